/*
 * Inflates the navigation layout as the fragment's content and keeps it in the public view field,
 * which stays null until onCreateView has run.
 */
package ads.callback;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import br.com.lantato.slideremote.R;

public class NavigationFragment extends Fragment {

    public View view;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        view = inflater.inflate(R.layout.fragment_navigation, container, false);

        return view;
    }

}
