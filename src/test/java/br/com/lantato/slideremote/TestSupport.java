package br.com.lantato.slideremote;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import ads.callback.ApiFactory;
import app.remote.util.SettingsStore;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.time.Duration;
import java.util.function.BooleanSupplier;

import server.SessionServer;

/** Shared by the tests: the session server stand-in on this machine, the app's static state, waiting and clicking. */
final class TestSupport {

    static final SessionServer SERVER = new SessionServer("demo");

    static {
        try {
            System.setProperty("slideremote.api", SERVER.start(0));
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    static void reset() {
        SettingsStore.preferencesJson = null;
        StartActivity.proUnlocked = false;
        StartActivity.proTitle = null;
        d.a.a.a.w.owned.clear();
        ApiFactory.debugLogging = false;
    }

    /** Runs the main looper, and its clock, until the condition holds: server calls and the store answer from other threads. */
    static void waitFor(BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 500 && !condition.getAsBoolean(); i++) {
            Thread.sleep(5);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10));
        }
        assertTrue(condition.getAsBoolean());
    }

    /** Clicks the first visible view that shows this text, or the clickable view holding it, as a user would. */
    static void click(Activity activity, String text) {
        View view = find(activity.getWindow().getDecorView(), text);
        while (!view.isClickable()) view = (View) view.getParent();
        assertTrue(text, view.performClick());
    }

    /** The first visible view that shows this text, or null. */
    static View find(View view, String text) {
        if (view.getVisibility() != View.VISIBLE) return null;
        if (view instanceof TextView && text.equals(((TextView) view).getText().toString())) return view;
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            View found = find(((ViewGroup) view).getChildAt(i), text);
            if (found != null) return found;
        }
        return null;
    }
}
