// Stand-in for Kotlin's Unit (shrunk name g.w): the one value of a function that returns nothing.
package g;

public final class w {

    public static final w INSTANCE = new w();

    private w() {
    }
}
