package app.remote.util;

import android.app.Activity;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.widget.Toast;

import com.google.gson.Gson;

/**
 * Small helpers shared by the screens: network state, user messages and the JSON converter.
 */
public class Utils {

    private static final Gson GSON = new Gson();

    /**
     * Whether a network is connected.
     */
    public static boolean isNetworkConnected(Context context) {
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo network = manager == null ? null : manager.getActiveNetworkInfo();
        return network != null && network.isConnected();
    }

    /**
     * Shows the message to the user, for longer when longDuration is set, and closes the screen
     * afterwards when finish is set.
     */
    public static void showMessage(Activity activity, String message, boolean longDuration, boolean finish) {
        Toast.makeText(activity, message, longDuration ? Toast.LENGTH_LONG : Toast.LENGTH_SHORT).show();
        if (finish) {
            activity.finish();
        }
    }

    /**
     * The app's one JSON converter.
     */
    public static Gson gson() {
        return GSON;
    }
}
