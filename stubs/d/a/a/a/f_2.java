// Stand-in for the billing client.
package d.a.a.a;

public abstract class f_2 {
    public abstract boolean a();

    public abstract void a(x listener);
}
