// Stand-in for Kotlin's Function1 (shrunk name g.d0.b.l): a function of one argument.
package g.d0.b;

public interface l<P, R> {

    R invoke(P p);
}
