/*
 * Remote-control screen for one session: a ViewPager with navigation and pointer tabs, a
 * navigation drawer, and command methods that each send one partial Session update for the hash
 * received in the hashCode extra. Each command builds a fresh Session with a single field set
 * (state +1 or -1, a slide to jump to, or a pointer position). It posts that Session through
 * sessionService on the io scheduler and handles the reply on the main thread. A null reply is
 * handled as a lost session and closes the activity, while an error is logged and shown as a
 * connectivity message. sessionHash and sessionService are set in onCreate, and every subscription
 * shares one CompositeDisposable that is disposed in onDestroy.
 */
package br.com.lantato.slideremote;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.drawable.LayerDrawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.Toast;

import androidx.appcompat.app.ActionBarDrawerToggle;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import app.remote.util.Utils;

import app.remote.api.Session;
import app.remote.api.SessionApi;
import ads.callback.ApiFactory;
import ads.callback.InsetsListener;
import ads.callback.NavigationFragment;
import ads.callback.PointerFragment;

import com.crashlytics.android.Crashlytics;
import com.google.android.material.tabs.TabLayout;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;

import java.util.Arrays;

public class MainActivity extends AppCompatActivity {

    /**
     * Created once in onCreate and reused by every command method.
     */
    public SessionApi sessionService;
    /**
     * Read from the hashCode extra; if the extra is absent it stays null and is passed unchanged
     * to every update.
     */
    public String sessionHash = null;
    public ViewPager viewPager;
    public CompositeDisposable disposables;

    @Override
    public void onBackPressed() {
        // Back moves the pager one tab to the left; on the first tab it does nothing, because
        // super is never called.
        if(viewPager.getCurrentItem() > 0)
            viewPager.setCurrentItem(viewPager.getCurrentItem()-1, true);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);

        disposables = new CompositeDisposable();
        viewPager = findViewById(R.id.viewpager);
        Toolbar toolbar = findViewById(R.id.toolbar);
        TabLayout tabLayout = findViewById(R.id.tab_layout);
        DrawerLayout drawerLayout = findViewById(R.id.drawer_layout);
        View drawerContent = findViewById(R.id.drawer_content);

        setSupportActionBar(toolbar);
        setTitle(R.string.app_name);

        TabsAdapter adapter = new TabsAdapter(getSupportFragmentManager(), this);

        // The adapter is set before setupWithViewPager so the tabs are built from getPageTitle.
        viewPager.setAdapter(adapter);
        tabLayout.setupWithViewPager(viewPager);
        // Links the drawer to the toolbar's navigation icon, and registering it as a drawer
        // listener lets the icon follow drawer slides.
        ActionBarDrawerToggle toggle = new ActionBarDrawerToggle(this, drawerLayout, toolbar, R.string.drawer_open, R.string.drawer_close);

        drawerLayout.addDrawerListener(toggle);

        // sync the drawer indicator with the current drawer state
        toggle.syncState();

        // The insets listener is installed only on Lollipop and later, and drawerContent is handed
        // to it.
        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP)
            ViewCompat.setOnApplyWindowInsetsListener(this.findViewById(android.R.id.content), new InsetsListener(drawerContent));

        sessionHash = getIntent().getStringExtra("hashCode");
        sessionService = ApiFactory.createApi();

        // Shows the connected status followed by the session hash, for example a status label, a
        // colon, then the hash.
        Utils.showMessage(this, getString(R.string.status_on)+": "+sessionHash, false, false);
    }

    /**
     * Moves layer 1 of the drawer's LayerDrawable background down by the top system-window inset;
     * a 24 px status bar gives that layer a 24 px top inset. The background must be a
     * LayerDrawable with at least two layers. The insets are returned unconsumed, so other views
     * still receive them.
     */
    public static WindowInsetsCompat applyDrawerInsets(View drawer, View content, WindowInsetsCompat insets) {
        ((LayerDrawable)drawer.getBackground()).setLayerInset(1, 0, insets.getSystemWindowInsetTop(), 0, 0);
        return insets;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        disposables.dispose();
    }

    /* <NAV DRAWER METHODS> */

    public void AboutPressed(View v) {
        startActivity(new Intent(this, AboutActivity.class));
    }

    public void DisconnectPressed(View v) {
        // Disconnecting only closes this screen and sends nothing to the API; the command
        // callbacks call it with a null view, which is fine because the argument is ignored.
        finish();
    }

    public void GotoPressed(View v) {
        AlertDialog.Builder alert = new AlertDialog.Builder(this, R.style.DialogTheme);
        String title = getResources().getString(R.string.goto_title);
        alert.setTitle(title);
        alert.setView(R.layout.dialog_goto);
        alert.setPositiveButton(android.R.string.ok, null);
        alert.setNegativeButton(android.R.string.cancel, (dialog, id) -> {
            dialog.cancel();
        });

        final AlertDialog dialog = alert.create();

        // The dialog is shown before findViewById and getButton, since its content view and
        // buttons exist only after show().
        dialog.show();

        EditText text = dialog.findViewById(R.id.input);
        text.setOnEditorActionListener((textView, actionId, event) -> {
            // Keyboard Done runs the same checks as the OK button, so on either path an empty or
            // non-numeric entry shows goto_error_0 and the dialog stays open.
            if(actionId == EditorInfo.IME_ACTION_DONE) {
                if(text.getText().toString().isEmpty()) {
                    Toast.makeText(MainActivity.this, getResources().getString(R.string.goto_error_0), Toast.LENGTH_SHORT).show();
                    return true;
                }
                int slideNumber;
                try {
                    // Any parse failure is caught, including a value beyond int range such as
                    // 3000000000; zero and negative numbers pass straight to jumpToSlide.
                    slideNumber = Integer.parseInt(text.getText().toString().trim());
                } catch (Exception ex) {
                    Toast.makeText(MainActivity.this, getResources().getString(R.string.goto_error_0), Toast.LENGTH_SHORT).show();
                    return true;
                }
                jumpToSlide(slideNumber);

                dialog.dismiss();
                return true;
            }
            return false;
        });

        //set listener on onclick button so we can check before it closes
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).setOnClickListener(button -> {
            if(text.getText().toString().isEmpty()) {
                Toast.makeText(MainActivity.this, getResources().getString(R.string.goto_error_0), Toast.LENGTH_SHORT).show();
                return;
            }
            int slideNumber;
            try{
                slideNumber = Integer.parseInt(text.getText().toString().trim());
            } catch (Exception ex) {
                Toast.makeText(MainActivity.this, getResources().getString(R.string.goto_error_0), Toast.LENGTH_SHORT).show();
                return;
            }
            jumpToSlide(slideNumber);

            dialog.dismiss();
        });

        // Keeps the keyboard open while the dialog shows, so a number can be typed at once.
        dialog.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE);
    }

    public void HelpPressed(View v) {
        startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("http://developer.example/old/games/support.html")));
    }

    /* </NAV DRAWER METHODS */

    /* <NAVIGATION FRAGMENT METHODS> */

    public void NextButtonPressed(final View view) {
        // Only state is set, to 1; PreviousButtonPressed follows the same path with -1 and a
        // different success toast.
        Session s = new Session();
        s.setState(1);

        disposables.add(sessionService.updateSession(sessionHash, s)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(response -> {
                // A null reply shows error_disconnected and then closes this activity through
                // DisconnectPressed.
                if(response == null){
                    Toast.makeText(MainActivity.this, getString(R.string.error_disconnected), Toast.LENGTH_SHORT).show();
                    DisconnectPressed(null);
                } else {
                    Toast.makeText(MainActivity.this, getString(R.string.button_next), Toast.LENGTH_SHORT).show();
                }
            }, e -> {
                // Every error, whatever its cause, is sent to the crash reporter and shown as the
                // no-internet message.
                Crashlytics.logException(e);
                e.printStackTrace();

                Toast.makeText(MainActivity.this, getString(R.string.no_internet), Toast.LENGTH_SHORT).show();
            })
        );
    }

    public void PreviousButtonPressed(final View view) {
        Session s = new Session();
        s.setState(-1);

        disposables.add(sessionService.updateSession(sessionHash, s)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(response -> {
                if(response == null){
                    Toast.makeText(MainActivity.this, getString(R.string.error_disconnected), Toast.LENGTH_SHORT).show();
                    DisconnectPressed(null);
                } else {
                    Toast.makeText(MainActivity.this, getString(R.string.button_back), Toast.LENGTH_SHORT).show();
                }
            }, e -> {
                Crashlytics.logException(e);
                e.printStackTrace();

                Toast.makeText(MainActivity.this, getString(R.string.no_internet), Toast.LENGTH_SHORT).show();
            })
        );
    }

    public final void jumpToSlide(int number) {
        Session s = new Session();
        // Only jumpTo is set; unlike the step commands, a successful reply shows nothing.
        s.setJumpTo(number);

        disposables.add(sessionService.updateSession(sessionHash, s)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(response -> {
                if(response == null){
                    Toast.makeText(MainActivity.this, getString(R.string.error_disconnected), Toast.LENGTH_SHORT).show();
                    DisconnectPressed(null);
                }
            }, e -> {
                Crashlytics.logException(e);
                e.printStackTrace();

                Toast.makeText(MainActivity.this, getString(R.string.no_internet), Toast.LENGTH_SHORT).show();
            })
        );
    }

    /* </NAVIGATION FRAGMENT METHODS> */

    /* <POINTER FRAGMENT METHODS */

    public void sendPointerPosition(int px, int py) {
        Session s = new Session();
        // The coordinates go as a two-element list in x, y order; the success toast adds a percent
        // sign to each, so 25 and 60 appear as "25%, 60%".
        s.setPointerPosition(Arrays.asList(px, py));

        // Each call starts its own request, so several moves can be in flight at once and their
        // replies may arrive in any order.
        disposables.add(sessionService.updateSession(sessionHash, s)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(response -> {
                if(response == null){
                    Toast.makeText(MainActivity.this, getString(R.string.error_disconnected), Toast.LENGTH_SHORT).show();
                    DisconnectPressed(null);
                } else {
                    Toast.makeText(MainActivity.this, px+"%, "+py+"%", Toast.LENGTH_SHORT).show();
                }
            }, e -> {
                Crashlytics.logException(e);
                e.printStackTrace();

                Toast.makeText(MainActivity.this, getString(R.string.no_internet), Toast.LENGTH_SHORT).show();
            })
        );
    }

    /* <POINTER FRAGMENT METHODS> */

    private static class TabsAdapter extends FragmentPagerAdapter {

        /**
         * getCount is this array's length, so the titles and the cases in getItem must stay in
         * step at positions 0 and 1.
         */
        public String titles[];

        public TabsAdapter(FragmentManager fm, Activity act) {
            super(fm);
            titles = new String[] { act.getResources().getString(R.string.fragment_navigation_title),
                act.getResources().getString(R.string.fragment_pointer_title)};
        }

        @Override
        public int getCount() {
            return titles.length;
        }

        /**
         * FragmentPagerAdapter calls this only when no fragment exists yet for the position, so
         * every call returns a new instance.
         */
        @Override
        public Fragment getItem(int position) {
            switch(position) {
                case 0:
                    return new NavigationFragment();
                case 1:
                    return new PointerFragment();
            }
            return null;
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return titles[position];
        }
    }
}
