// Stand-in for the welcome screen's background colour.
package d.d.a;

public class a_2 {

    final int color;

    public a_2(int color) {
        this.color = color;
    }
}
