// Stand-in for Kotlin's MapsKt (shrunk name g.y.c0): the empty parent of the map facade.
package g.y;

public class c0 {
}
