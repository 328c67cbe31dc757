// Stand-in for the REST client's RxJava 2 call adapter: a call becomes an f.b.e_2 that runs it on subscribe.
package j.a.a;

import f.b.e_2;

import io.reactivex.Observable;
import io.reactivex.Scheduler;

import j.CallAdapter;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.concurrent.Callable;

public class g_2 implements CallAdapter {

    public g_2(Scheduler scheduler, boolean async) {
    }

    @Override
    public boolean handles(Type returnType) {
        return returnType instanceof ParameterizedType
                && ((ParameterizedType) returnType).getRawType() == e_2.class;
    }

    // A null result reaches onError as RxJava's NullPointerException.
    @Override
    public Object adapt(Callable<Object> call) {
        return new e_2<>(Observable.fromCallable(call));
    }
}
