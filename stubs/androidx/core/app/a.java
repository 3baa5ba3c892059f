// Stand-in for androidx.core's ActivityCompat (shrunk name a): hands the permission request to the activity.
package androidx.core.app;

import android.app.Activity;

public class a {

    public static void q(Activity activity, String[] permissions, int requestCode) {
        activity.requestPermissions(permissions, requestCode);
    }
}
