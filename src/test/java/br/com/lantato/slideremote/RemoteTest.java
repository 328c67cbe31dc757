/*
 * Exercises the remote screen opened for the session demo and checks what it sends by reading,
 * field by field as JSON, the session object the test server keeps. Commands reach the server off
 * the main thread, so waitForSent and waitForToast poll through TestSupport.waitFor until the
 * value or message appears. The drawer is opened through the toolbar's navigation button and
 * animated by stepping the looper clock; the about screen and API logging are checked last.
 */
package br.com.lantato.slideremote;

import static br.com.lantato.slideremote.TestSupport.SERVER;
import static br.com.lantato.slideremote.TestSupport.click;
import static br.com.lantato.slideremote.TestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Insets;
import android.graphics.drawable.LayerDrawable;
import android.os.SystemClock;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowInsets;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageButton;

import ads.callback.ApiFactory;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.Toolbar;
import androidx.drawerlayout.widget.DrawerLayout;
import app.remote.api.Session;

import com.google.gson.JsonElement;

import java.time.Duration;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

/** The remote screen: navigation, go to slide, pointer, tabs, drawer, and the about screen. */
@RunWith(RobolectricTestRunner.class)
public class RemoteTest {

    private MainActivity activity;

    @Before
    public void setUp() {
        TestSupport.reset();
        // Built with the hashCode extra demo, as the connect screen passes it, so every command is
        // addressed to that session.
        activity = Robolectric.buildActivity(MainActivity.class, new Intent().putExtra("hashCode", "demo")).setup().get();
    }

    /**
     * Compares the JSON text of one field, so a number matches without quotes and a pair as [a,b];
     * a missing field keeps waiting.
     */
    private void waitForSent(String field, String json) throws InterruptedException {
        waitFor(() -> {
            JsonElement value = SERVER.sessions.get("demo").get(field);
            return value != null && json.equals(value.toString());
        });
    }

    private void waitForToast(String text) throws InterruptedException {
        waitFor(() -> text.equals(ShadowToast.getTextOfLatestToast()));
    }

    /**
     * The navigation button is the toolbar's ImageButton child; clicking it starts the drawer's
     * slide.
     */
    private void openDrawer() {
        Toolbar toolbar = activity.findViewById(R.id.toolbar);
        for (int i = 0; i < toolbar.getChildCount(); i++) {
            if (toolbar.getChildAt(i) instanceof ImageButton) toolbar.getChildAt(i).performClick();
        }
        // the frames that draw the drawer sliding in
        DrawerLayout drawer = activity.findViewById(R.id.drawer_layout);
        // Sixty 16 ms steps, about one second, let the slide finish, with computeScroll called by
        // hand each step to move the drawer.
        for (int frame = 0; frame < 60; frame++) {
            shadowOf(activity.getMainLooper()).idleFor(Duration.ofMillis(16));
            drawer.computeScroll();
        }
    }

    @Test
    public void nextAndPreviousSendTheState() throws Exception {
        // Opening the remote shows the on-status toast followed by the session code.
        assertEquals(activity.getString(R.string.status_on) + ": demo", ShadowToast.getTextOfLatestToast());
        click(activity, activity.getString(R.string.button_next));
        // Next sends state 1 and back sends state -1, each confirmed by a toast carrying the
        // button's own label.
        waitForSent("state", "1");
        waitForToast(activity.getString(R.string.button_next));
        click(activity, activity.getString(R.string.button_back));
        waitForSent("state", "-1");
        waitForToast(activity.getString(R.string.button_back));
    }

    @Test
    public void gotoDialogChecksTheNumberAndSendsIt() throws Exception {
        openDrawer();
        click(activity, activity.getString(R.string.goto_title));
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        EditText input = dialog.findViewById(R.id.input);
        // An empty number is refused with goto_error_0.
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        assertEquals(activity.getString(R.string.goto_error_0), ShadowToast.getTextOfLatestToast());
        input.setText("x");
        input.onEditorAction(EditorInfo.IME_ACTION_DONE);
        // Toasts so far are the connected message, the empty-number error and now one for x, three
        // in all, and the dialog stays open.
        assertEquals(2, ShadowToast.shownToastCount() - 1);
        assertTrue(dialog.isShowing());
        input.setText("7");
        // A valid number sent from the keyboard's done action closes the dialog and arrives as
        // jump_to 7.
        input.onEditorAction(EditorInfo.IME_ACTION_DONE);
        assertFalse(dialog.isShowing());
        waitForSent("jump_to", "7");

        // Opening the dialog directly and confirming with the positive button shows surrounding
        // spaces are trimmed: 12 arrives as a number.
        activity.GotoPressed(null);
        dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        ((EditText) dialog.findViewById(R.id.input)).setText(" 12 ");
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        assertFalse(dialog.isShowing());
        waitForSent("jump_to", "12");
    }

    @Test
    public void pointerTapSendsPositionInPercent() throws Exception {
        // The pointer tab is selected by its title; idling lets the page lay out so the button has
        // a size and is shown.
        click(activity, activity.getString(R.string.fragment_pointer_title));
        shadowOf(activity.getMainLooper()).idle();
        View button = activity.findViewById(R.id.pointer_button);
        assertTrue(button.isShown());
        long now = SystemClock.uptimeMillis();
        // A release at a quarter of the width and half the height reaches the server as whole
        // percentages [25,50] and is echoed as 25%, 50%.
        button.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_UP,
                button.getWidth() * 0.25f, button.getHeight() * 0.5f, 0));
        waitForSent("pointer_position", "[25,50]");
        waitForToast("25%, 50%");
    }

    @Test
    public void tabsSwitchPagesAndBackMovesLeftOnly() {
        click(activity, activity.getString(R.string.fragment_pointer_title));
        assertEquals(1, activity.viewPager.getCurrentItem());
        // Back on the second page returns to the first; on the first it neither moves nor closes
        // the screen.
        activity.onBackPressed();
        assertEquals(0, activity.viewPager.getCurrentItem());
        activity.onBackPressed();
        assertEquals(0, activity.viewPager.getCurrentItem());
        assertFalse(activity.isFinishing());
    }

    @Test
    public void drawerOpensAndItsItemsWork() {
        DrawerLayout drawer = activity.findViewById(R.id.drawer_layout);
        assertFalse(drawer.isDrawerOpen(Gravity.START));
        openDrawer();
        assertTrue(drawer.isDrawerOpen(Gravity.START));
        // About opens the about screen, help opens a VIEW intent, and disconnect closes the remote
        // screen.
        click(activity, activity.getString(R.string.drawer_about));
        assertEquals(AboutActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        click(activity, activity.getString(R.string.drawer_help));
        assertEquals(Intent.ACTION_VIEW, shadowOf(activity).getNextStartedActivity().getAction());
        click(activity, activity.getString(R.string.drawer_disconnect));
        assertTrue(activity.isFinishing());
    }

    @Test
    public void drawerBackgroundFollowsTheWindowsTopInset() {
        // A 42 px top system-window inset on the content view must reach layer 1 of the drawer
        // background as its top inset.
        activity.findViewById(android.R.id.content).dispatchApplyWindowInsets(
                new WindowInsets.Builder().setSystemWindowInsets(Insets.of(0, 42, 0, 0)).build());
        LayerDrawable background = (LayerDrawable) activity.findViewById(R.id.drawer_content).getBackground();
        assertEquals(42, background.getLayerInsetTop(1));
    }

    @Test
    public void aboutLinksOpenBrowserAndUpCloses() {
        AboutActivity about = Robolectric.setupActivity(AboutActivity.class);
        // The developer and homepage rows each open their address in a browser intent, and the
        // action bar's home item closes the screen.
        click(about, about.getString(R.string.about_developer));
        assertEquals("https://developer.example", shadowOf(about).getNextStartedActivity().getDataString());
        click(about, about.getString(R.string.about_homepage));
        assertEquals("https://developer.example/slideremote/", shadowOf(about).getNextStartedActivity().getDataString());
        shadowOf(about).clickMenuItem(android.R.id.home);
        assertTrue(about.isFinishing());
    }

    @Test
    public void debugLoggingKeepsTheSessionWholeAndLogsTheTraffic() {
        // With debugLogging on, requests and responses are logged under LoggingInterceptor, yet
        // the session must still parse to the hash demo. The assertion right after subscribe needs
        // the call to complete before subscribe returns.
        ApiFactory.debugLogging = true;
        Session[] fetched = new Session[1];
        ApiFactory.createApi().getSession("demo").subscribe(session -> fetched[0] = session, Throwable::printStackTrace);
        assertEquals("demo", fetched[0].getHash());
        String log = ShadowLog.getLogsForTag("LoggingInterceptor").toString();
        assertTrue(log, log.contains("Sending request") && log.contains("/api/sessions/demo"));
        assertTrue(log, log.contains("{\"hash\":\"demo\""));
    }
}
