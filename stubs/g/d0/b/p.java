// Stand-in for Kotlin's Function2 (shrunk name g.d0.b.p): a function of two arguments.
package g.d0.b;

public interface p<P1, P2, R> {

    R invoke(P1 p1, P2 p2);
}
