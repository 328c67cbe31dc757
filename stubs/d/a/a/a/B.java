// Stand-in for the billing result constants.
package d.a.a.a;

public class B {
    public static final A b = new A(-2, "Acknowledge is not supported.");
    public static final A f = new A(5, "SKU type can't be empty.");
    public static final A g = new A(-2, "Extra params are not supported.");
    public static final A h = new A(5, "Invalid purchase token.");
    public static final A i = new A(6, "Error.");
    public static final A j = new A(5, "SKU can't be null.");
    public static final A k = new A(5, "SKU type can't be null.");
    public static final A l = new A(0, "");
    public static final A m = new A(-1, "Service disconnected.");
    public static final A n = new A(-3, "Timeout.");
    public static final A o = new A(-2, "Subscriptions are not supported.");
    public static final A p = new A(-2, "Subscription update is not supported.");
    // The stand-in store's answer to every purchase: not completed, as if the user cancelled
    public static final A cancelled = new A(1, "The store completes no purchase.");
}
