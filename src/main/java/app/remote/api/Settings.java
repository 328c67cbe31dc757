package app.remote.api;

import d.b.d.a.a_2;
import d.b.d.a.c_2;

public class Settings {

    @a_2
    @c_2("show_landing")
    public boolean showLanding;

    public boolean isShowLanding() {
        return showLanding;
    }

    public void setShowLanding(boolean showLanding) {
        this.showLanding = showLanding;
    }

}
