// Stand-in for the acknowledge params: a payload and the purchase token.
package d.a.a.a;

public class b_2 {
    public String a, b;

    public b_2(String a) {
    }
}
