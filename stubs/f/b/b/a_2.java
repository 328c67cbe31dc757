// Stand-in for RxJava's CompositeDisposable: wraps io.reactivex.disposables.CompositeDisposable.
package f.b.b;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

public class a_2 {

    private final CompositeDisposable disposables = new CompositeDisposable();

    public void b(Disposable disposable) {
        disposables.add(disposable);
    }

    public void a() {
        disposables.dispose();
    }
}
