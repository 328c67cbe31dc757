// Stand-in for the SKU details query timeout.
package d.a.a.a;

public class i_2 implements Runnable {
    private final F listener;

    public i_2(w client, F listener) {
        this.listener = listener;
    }

    @Override
    public void run() {
        listener.a(B.n, null);
    }
}
