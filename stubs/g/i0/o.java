// Stand-in for Kotlin's StringsKt toIntOrNull / toLongOrNull (shrunk name g.i0.o), handed on to kotlin-stdlib.
package g.i0;

import kotlin.text.StringsKt;

public class o {

    public static Integer b(String $this$toIntOrNull) {
        return StringsKt.toIntOrNull($this$toIntOrNull);
    }

    public static Long d(String $this$toLongOrNull) {
        return StringsKt.toLongOrNull($this$toLongOrNull);
    }
}
