// Stand-in for Kotlin's StringsKt indexOf, split, substring*, trim, contains (shrunk name g.i0.q), handed on to kotlin-stdlib.
package g.i0;

import java.util.List;
import kotlin.text.StringsKt;

public class q {

    public static int A(CharSequence $this$indexOf, char c, int start, boolean b, int i, Object obj) {
        if ((i & 2) != 0) {
            start = 0;
        }
        if ((i & 4) != 0) {
            b = false;
        }
        return StringsKt.indexOf($this$indexOf, c, start, b);
    }

    public static int B(CharSequence $this$indexOf, String str, int startIndex, boolean ignoreCase, int i, Object obj) {
        if ((i & 2) != 0) {
            startIndex = 0;
        }
        if ((i & 4) != 0) {
            ignoreCase = false;
        }
        return StringsKt.indexOf($this$indexOf, str, startIndex, ignoreCase);
    }

    public static int G(CharSequence $this$lastIndexOf, String str, int start, boolean ignoreCase, int i, Object obj) {
        if ((i & 2) != 0) {
            start = StringsKt.getLastIndex($this$lastIndexOf);
        }
        if ((i & 4) != 0) {
            ignoreCase = false;
        }
        return StringsKt.lastIndexOf($this$lastIndexOf, str, start, ignoreCase);
    }

    public static List N(CharSequence $this$split, String[] delimiters, boolean ignoreCase, int limit, int i, Object obj) {
        if ((i & 2) != 0) {
            ignoreCase = false;
        }
        if ((i & 4) != 0) {
            limit = 0;
        }
        return StringsKt.split($this$split, delimiters, ignoreCase, limit);
    }

    public static String R(String str, char c, String str2, int i, Object obj) {
        if ((i & 2) != 0) {
            str2 = str;
        }
        return StringsKt.substringAfter(str, c, str2);
    }

    public static String S(String str, String delimiter, String str2, int i, Object obj) {
        if ((i & 2) != 0) {
            str2 = str;
        }
        return StringsKt.substringAfter(str, delimiter, str2);
    }

    public static String U(String str, char delimiter, String replacement, int i, Object obj) {
        if ((i & 2) != 0) {
            replacement = str;
        }
        return StringsKt.substringAfterLast(str, delimiter, replacement);
    }

    public static String X(String str, char delimiter, String replacement, int i, Object obj) {
        if ((i & 2) != 0) {
            replacement = str;
        }
        return StringsKt.substringBefore(str, delimiter, replacement);
    }

    public static String Y(String str, String delimiter, String replacement, int i, Object obj) {
        if ((i & 2) != 0) {
            replacement = str;
        }
        return StringsKt.substringBefore(str, delimiter, replacement);
    }

    public static CharSequence Z(CharSequence $this$trim) {
        return StringsKt.trim($this$trim);
    }

    public static boolean s(CharSequence $this$contains, CharSequence other, boolean ignoreCase, int i, Object obj) {
        if ((i & 2) != 0) {
            ignoreCase = false;
        }
        return StringsKt.contains($this$contains, other, ignoreCase);
    }
}
