// Stand-in for RxAndroid's AndroidSchedulers: a scheduler on the main looper.
package f.b.a.a;

import android.os.Handler;
import android.os.Looper;

import io.reactivex.Scheduler;
import io.reactivex.schedulers.Schedulers;

public class b_2 {

    public static Scheduler a() {
        return Schedulers.from(new Handler(Looper.getMainLooper())::post);
    }
}
