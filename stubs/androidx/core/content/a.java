// Stand-in for androidx.core's ContextCompat (shrunk name a): the context's own permission check.
package androidx.core.content;

import android.content.Context;

public class a {

    public static int a(Context context, String permission) {
        return context.checkSelfPermission(permission);
    }
}
