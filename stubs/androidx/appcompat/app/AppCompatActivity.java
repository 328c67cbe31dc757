// Stand-in for AppCompatActivity: the toolbar becomes the framework action bar; up navigation goes through onSupportNavigateUp().
package androidx.appcompat.app;

import android.view.MenuItem;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.FragmentActivity;

public class AppCompatActivity extends FragmentActivity {

    public void setSupportActionBar(Toolbar toolbar) {
        setActionBar(toolbar);
    }

    public ActionBar getSupportActionBar() {
        return new ActionBar(getActionBar());
    }

    /** Runs on up navigation; false leaves it to the framework's up. */
    public boolean onSupportNavigateUp() {
        return false;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        return item.getItemId() == android.R.id.home ? onSupportNavigateUp() : super.onOptionsItemSelected(item);
    }

}
