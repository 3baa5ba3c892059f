// Stand-in for the Facebook SDK's CallbackManager (shrunk name d0): log-ins finish at once, so no result is ever pending.
package com.facebook;

import android.content.Intent;

public class d0 {

    public static class a {

        public static d0 a() {
            return new d0();
        }
    }

    private d0() {
    }

    public boolean onActivityResult(int requestCode, int resultCode, Intent data) {
        return false;
    }
}
