// Stand-in for Kotlin's StringsKt startsWith, isBlank, replace, endsWith (shrunk name g.i0.p), handed on to kotlin-stdlib.
package g.i0;

import kotlin.text.StringsKt;

public class p {

    public static boolean g(String $this$startsWith, String prefix, boolean ignoreCase, int i, Object obj) {
        if ((i & 2) != 0) {
            ignoreCase = false;
        }
        return StringsKt.startsWith($this$startsWith, prefix, ignoreCase);
    }

    public static boolean h(String $this$startsWithIgnoreCase, String prefix, boolean ignoreCase) {
        return StringsKt.startsWith($this$startsWithIgnoreCase, prefix, ignoreCase);
    }

    public static boolean i(CharSequence $this$isBlank) {
        return StringsKt.isBlank($this$isBlank);
    }

    public static String m(String str, char oldChar, char newChar, boolean b, int i, Object obj) {
        if ((i & 4) != 0) {
            b = false;
        }
        return StringsKt.replace(str, oldChar, newChar, b);
    }

    public static String n(String str, String oldValue, String newValue, boolean b, int i, Object obj) {
        if ((i & 4) != 0) {
            b = false;
        }
        return StringsKt.replace(str, oldValue, newValue, b);
    }

    public static boolean p(String str, String suffix, boolean b, int i, Object obj) {
        if ((i & 2) != 0) {
            b = false;
        }
        return StringsKt.endsWith(str, suffix, b);
    }
}
