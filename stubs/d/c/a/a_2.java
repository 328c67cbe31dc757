// Stand-in for the scanner's callback: the decoded code and its points.
package d.c.a;

import d.b.e.l;

import java.util.List;

public interface a_2 {

    void a(b_2 result);

    void a(List<l> points);
}
