// Stand-in for Kotlin's IntRange (shrunk name g.f0.d_2): ints from first to last by 1.
package g.f0;

public class d_2 extends f_2 {

    public d_2(int start, int endInclusive) {
        super(start, endInclusive, 1);
    }

    @Override
    public String toString() {
        return getFirst() + ".." + getLast();
    }
}
