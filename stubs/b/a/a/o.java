// Stand-in for AppCompatActivity: the toolbar becomes the framework action bar; up navigation goes through m().
package b.a.a;

import android.app.ActionBar;
import android.view.MenuItem;

import androidx.appcompat.widget.Toolbar;

import b.k.a.i_2;

public class o extends i_2 {

    public void a(Toolbar toolbar) {
        setActionBar(toolbar);
    }

    public Bar k() {
        return new Bar(getActionBar());
    }

    /** Runs on up navigation; false leaves it to the framework's up. */
    public boolean m() {
        return false;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        return item.getItemId() == android.R.id.home ? m() : super.onOptionsItemSelected(item);
    }

    /** The action bar's home options. */
    public static class Bar {

        private final ActionBar bar;

        Bar(ActionBar bar) {
            this.bar = bar;
        }

        public void c(boolean homeAsUp) {
            bar.setDisplayHomeAsUpEnabled(homeAsUp);
        }

        public void d(boolean showHome) {
            bar.setDisplayShowHomeEnabled(showHome);
        }

    }

}
