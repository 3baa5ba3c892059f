// Stand-in for Kotlin's CharsKt (shrunk name g.i0.c_2): a char's digit value, handed on to kotlin-stdlib.
package g.i0;

import kotlin.text.CharsKt;

public class c_2 {

    public static int d(char $this$digitToIntOrNull) {
        Integer digit = CharsKt.digitToIntOrNull($this$digitToIntOrNull);
        return digit == null ? -1 : digit;
    }
}
