// Stand-in for Kotlin's StringsKt (shrunk name g.i0.s): the empty parent of the text facade.
package g.i0;

public class s {
}
