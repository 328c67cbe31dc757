// Stand-in for the acknowledge listener.
package d.a.a.a;

public interface c_2 {
    void a(A result);
}
