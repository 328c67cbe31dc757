// Stand-in for one welcome page: a drawing, a title and a description.
package d.d.a;

public class b_2 {

    final int drawing;
    final String title, description;

    public b_2(int drawing, String title, String description) {
        this.drawing = drawing;
        this.title = title;
        this.description = description;
    }
}
