// Stand-in for Kotlin's StringsKt appendElement (shrunk name g.i0.h), handed on to kotlin-stdlib.
package g.i0;

import java.io.IOException;
import kotlin.jvm.functions.Function1;
import kotlin.text.StringsKt;

public class h {

    public static <T> void a(Appendable $this$appendElement, T element, g.d0.b.l<? super T, ? extends CharSequence> transform) throws IOException {
        Function1<T, CharSequence> function = transform == null ? null : value -> transform.invoke(value);
        StringsKt.appendElement($this$appendElement, element, function);
    }
}
