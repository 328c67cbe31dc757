// Stand-in for the welcome-screen activity: shows the configured pages one by one.
package d.d.a;

import android.app.Activity;
import android.graphics.Color;
import android.os.Bundle;
import android.view.Gravity;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * Shows one page at a time in a vertical layout with the configured background colour; the button
 * advances, and on the last page sets RESULT_OK and finishes. The skip, back and fade settings go
 * unread.
 */
public abstract class y extends Activity {

    private B.b_2 config;
    private int page;
    private LinearLayout screen;
    private ImageView drawing;
    private TextView title, description;
    private Button next;

    public abstract B r();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        config = r().config;
        screen = new LinearLayout(this);
        screen.setOrientation(LinearLayout.VERTICAL);
        screen.setPadding(48, 48, 48, 48);
        screen.setBackgroundColor(config.e.color);
        drawing = new ImageView(this);
        screen.addView(drawing, new LinearLayout.LayoutParams(-1, 0, 1));
        title = text(24);
        description = text(16);
        next = new Button(this);
        next.setOnClickListener(v -> {
            if (page < config.pages.size() - 1) {
                show(page + 1);
            } else {
                setResult(RESULT_OK);
                finish();
            }
        });
        screen.addView(next);
        setContentView(screen);
        show(0);
    }

    private TextView text(float size) {
        TextView view = new TextView(this);
        view.setTextSize(size);
        view.setTextColor(Color.WHITE);
        view.setGravity(Gravity.CENTER);
        screen.addView(view);
        return view;
    }

    private void show(int index) {
        page = index;
        b_2 shown = config.pages.get(index);
        drawing.setImageResource(shown.drawing);
        title.setText(shown.title);
        description.setText(shown.description);
        next.setText(index == config.pages.size() - 1 ? "Done" : "Next");
    }
}
