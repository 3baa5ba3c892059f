// Stand-in for Kotlin's Pair (shrunk name g.o): two values.
package g;

public class o<A, B> {

    private final A first;
    private final B second;

    public o(A first, B second) {
        this.first = first;
        this.second = second;
    }

    public A getFirst() {
        return first;
    }

    public B getSecond() {
        return second;
    }
}
