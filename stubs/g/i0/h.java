// Stand-in for Kotlin's StringsKt appendElement (shrunk name g.i0.h), handed on to kotlin-stdlib.
package g.i0;

import java.io.IOException;
import kotlin.jvm.functions.Function1;
import kotlin.text.StringsKt;

public class h {

    public static <T> void a(Appendable $this$appendElement, T element, Function1<? super T, ? extends CharSequence> transform) throws IOException {
        StringsKt.appendElement($this$appendElement, element, transform);
    }
}
