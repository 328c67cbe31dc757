// Stand-in for the acknowledge request timeout.
package d.a.a.a;

public class m implements Runnable {
    private final c_2 listener;

    public m(w client, c_2 listener) {
        this.listener = listener;
    }

    @Override
    public void run() {
        listener.a(B.n);
    }
}
