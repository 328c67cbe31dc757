// Stand-in for the ad listener: a(int) failed (2 = network error), d() loaded, a() closed.
package d.b.b.a.a;

public class b_2 {

    public void a(int errorCode) {
    }

    public void d() {
    }

    public void a() {
    }
}
