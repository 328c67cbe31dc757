/*
 * Walks through the app from the splash screen and prints it to the console instead of asserting
 * anything. It starts a SessionServer for the session demo, points the app at it through the
 * slideremote.api system property, then follows each started intent into the next screen, printing
 * that screen's class name and visible texts.
 */
package br.com.lantato.slideremote;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import server.SessionServer;

/**
 * The README's start: runs the app in its host, Robolectric, against the session server
 * stand-in on this machine, and prints each screen that opens with its visible texts.
 */
@RunWith(RobolectricTestRunner.class)
public class Launch {

    @Test
    public void start() throws Exception {
        // Port 0 asks for any free port; start returns the URL the property then hands to the app.
        String url = new SessionServer("demo").start(0);
        System.setProperty("slideremote.api", url);
        System.out.println("Session server at " + url + " with the session \"demo\"");
        Activity screen = Robolectric.setupActivity(SplashActivity.class);
        print(screen);
        // Each pass builds the next screen through resume and prints it; the walk stops at the
        // first screen that has started nothing.
        for (Intent next; (next = shadowOf(screen).getNextStartedActivity()) != null; print(screen)) {
            Class<? extends Activity> type = Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class);
            screen = Robolectric.buildActivity(type, next).setup().get();
        }
    }

    private static void print(Activity screen) {
        StringBuilder texts = new StringBuilder();
        collect(screen.getWindow().getDecorView(), texts);
        System.out.println("== " + screen.getClass().getSimpleName() + texts);
    }

    private static void collect(View view, StringBuilder texts) {
        // Hidden views and everything inside them are skipped, and empty text views add nothing,
        // so only what a user could read is printed.
        if (view.getVisibility() != View.VISIBLE) return;
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            texts.append("\n   ").append(((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) collect(((ViewGroup) view).getChildAt(i), texts);
        }
    }
}
