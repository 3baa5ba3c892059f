// Stand-in for Kotlin's Random (shrunk name g.e0.c_2): a source of random numbers, java.util.Random's.
package g.e0;

public class c_2 extends java.util.Random {

    public c_2() {
        super();
    }

    public c_2(long seed) {
        super(seed);
    }
}
