// Stand-in for the billing log and Bundle helpers.
package d.a.a.b;

import android.os.Bundle;
import android.util.Log;

import d.a.a.a.y;

public class a_2 {
    public static void b(String tag, String message) {
        Log.i(tag, message);
    }

    public static void c(String tag, String message) {
        Log.w(tag, message);
    }

    // The extra params of a buy intent request: the stand-in store reads none
    public static Bundle a(y params, boolean acknowledge, boolean pendingPurchases, String version) {
        return new Bundle();
    }

    public static int b(Bundle bundle, String tag) {
        return bundle == null ? 6 : bundle.getInt("RESPONSE_CODE");
    }

    public static String a(Bundle bundle, String tag) {
        return bundle == null ? "" : bundle.getString("DEBUG_MESSAGE", "");
    }
}
