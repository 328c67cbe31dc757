// Stand-in for RxJava's Observable: wraps io.reactivex.Observable.
package f.b;

import io.reactivex.Observable;
import io.reactivex.Scheduler;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

public class e_2<T> {

    private final Observable<T> observable;

    public e_2(Observable<T> observable) {
        this.observable = observable;
    }

    public e_2<T> b(Scheduler scheduler) {
        return new e_2<>(observable.subscribeOn(scheduler));
    }

    public e_2<T> a(Scheduler scheduler) {
        return new e_2<>(observable.observeOn(scheduler));
    }

    public Disposable a(Consumer<? super T> onNext, Consumer<? super Throwable> onError) {
        return observable.subscribe(onNext, onError);
    }
}
