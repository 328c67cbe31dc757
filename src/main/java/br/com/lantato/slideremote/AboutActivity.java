/*
 * Shows the about screen. The up arrow behaves like back, and each of the two click handlers hands
 * a fixed web address to whichever app handles ACTION_VIEW.
 */
package br.com.lantato.slideremote;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.widget.Toolbar;

import androidx.appcompat.app.AppCompatActivity;

public class AboutActivity extends AppCompatActivity {

    @Override
    public boolean onSupportNavigateUp() {
        // Up navigation reuses the back behaviour rather than a parent-activity lookup, and
        // returning true reports the event as handled.
        onBackPressed();
        return true;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_about);

        Toolbar toolbar = findViewById(R.id.toolbar);
        // The title and the setSupportActionBar(toolbar) call are skipped when the layout has no toolbar; the two
        // calls after this block run either way.
        if(toolbar != null) {
            toolbar.setTitle(R.string.drawer_about);
            setSupportActionBar(toolbar);
        }
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
    }

    /**
     * Takes a View only so it can serve as a click handler; the argument is not read.
     */
    public void DeveloperPressed(View v) {
        startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://developer.example")));
    }

    public void HomepagePressed(View v) {
        startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://developer.example/slideremote/")));
    }
}
