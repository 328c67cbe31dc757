/*
 * Inflates the pointer layout and turns a finger lifted off its button into a position, in percent
 * of the button's size, which it hands to the hosting MainActivity.
 */
package ads.callback;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.fragment.app.Fragment;

import br.com.lantato.slideremote.MainActivity;
import br.com.lantato.slideremote.R;

public class PointerFragment extends Fragment implements View.OnTouchListener {

    public Button pointerButton;
    public View view;

    @Override
    @SuppressLint("ClickableViewAccessibility")
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        view = inflater.inflate(R.layout.fragment_pointer, container, false);

        pointerButton = view.findViewById(R.id.pointer_button);
        pointerButton.setOnTouchListener(this);

        return view;
    }

    @Override
    public boolean onTouch(View view, MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_UP) {
            // Dividing by the button's size and scaling by 100 gives percent, e.g. x 150 on a
            // 300-pixel-wide button gives 50; a lift outside the button yields values below 0 or
            // above 100.
            int x = Math.round(event.getX() / (pointerButton.getWidth() * 1.0f) * 100);
            int y = Math.round(event.getY() / (pointerButton.getHeight() * 1.0f) * 100);

            Activity activity = getActivity();

            if (!(activity instanceof MainActivity)) {
                return false;
            }

            ((MainActivity) activity).sendPointerPosition(x, y);
        }

        // Returning false leaves the event to the button's own touch handling.
        return false;
    }

}
