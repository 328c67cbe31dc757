// Stand-in for the scanner's decode result: the decoded text is a.a.
package d.c.a;

public class b_2 {

    public final Text a;

    public b_2(String text) {
        a = new Text(text);
    }

    public static class Text {

        public final String a;

        Text(String a) {
            this.a = a;
        }
    }
}
