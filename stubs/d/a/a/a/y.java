// Stand-in for the billing flow params: the SKU to buy, an old SKU to update from and extras.
package d.a.a.a;

public class y {
    public E a;
    public String b, c, f;
    public boolean d;
    public int e;

    public boolean a() {
        return d || c != null || f != null || e != 0;
    }
}
