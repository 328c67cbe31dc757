// Holds the purchases updated listener of a billing client.
package d.a.a.a;

public class Updates {
    private final D listener;

    public Updates(D listener) {
        this.listener = listener;
    }

    public D a() {
        return listener;
    }
}
