// Stand-in for Gson's @Expose: a marker, Gson here reads every field.
package d.b.d.a;

public @interface a_2 {
}
