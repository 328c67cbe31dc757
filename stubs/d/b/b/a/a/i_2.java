// Stand-in for the interstitial ad: no ad network; a load succeeds when a network is connected.
package d.b.b.a.a;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import app.remote.util.Utils;

import d.b.b.a.g.a.x;

public class i_2 {

    public final Ad a;

    public i_2(Context context) {
        a = new Ad(context);
    }

    public void a(String unitId) {
    }

    public void a(b_2 listener) {
        a.listener = listener;
    }

    public static class Ad {

        private final Context context;
        private final Handler main = new Handler(Looper.getMainLooper());
        private b_2 listener;
        private boolean loaded, loading;

        Ad(Context context) {
            this.context = context;
        }

        public boolean b() {
            return loaded;
        }

        public boolean c() {
            return loading;
        }

        /** Load: answers on the main looper after a request's round trip (half a second), d() when a network is connected, else a(2). */
        public void a(x request) {
            loading = true;
            main.postDelayed(() -> {
                loading = false;
                loaded = Utils.isNetworkConnected(context);
                if (loaded) listener.d(); else listener.a(2);
            }, 500);
        }

        /** Show: a loaded ad is used up and closes at once. */
        public void d() {
            if (!loaded) return;
            loaded = false;
            main.post(listener::a);
        }
    }
}
