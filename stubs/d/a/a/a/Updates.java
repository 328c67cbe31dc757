// Holds the purchases updated listener of a billing client.
package d.a.a.a;

public interface Updates {
    D a();
}
