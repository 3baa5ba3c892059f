// Stand-in for Kotlin's SetsKt (shrunk name g.y.g0): the empty parent of the set facade.
package g.y;

public class g0 {
}
