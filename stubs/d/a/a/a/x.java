// Stand-in for the connection listener.
package d.a.a.a;

public interface x {
    void b(A result);

    void c();
}
