/*
 * Holds app settings kept as JSON; showLanding maps to show_landing and stays false when that key
 * is missing.
 */
package app.remote.api;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Settings {

    @Expose
    @SerializedName("show_landing")
    public boolean showLanding;

    public boolean isShowLanding() {
        return showLanding;
    }

    public void setShowLanding(boolean showLanding) {
        this.showLanding = showLanding;
    }

}
