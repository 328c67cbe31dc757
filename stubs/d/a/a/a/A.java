// Stand-in for a billing result: a response code and a debug message.
package d.a.a.a;

public class A {
    public int a;
    public String b;

    public A(int a, String b) {
        this.a = a;
        this.b = b;
    }

    public static a_2 a() {
        return new a_2();
    }

    public static class a_2 {
        public int a;
        public String b;

        public A a() {
            return new A(a, b);
        }
    }
}
