// Stand-in for the Facebook SDK's CallbackManager: log-ins finish at once, so no result is ever pending.
package com.facebook;

import android.content.Intent;

public class CallbackManager {

    public static class Factory {

        public static CallbackManager create() {
            return new CallbackManager();
        }
    }

    private CallbackManager() {
    }

    public boolean onActivityResult(int requestCode, int resultCode, Intent data) {
        return false;
    }
}
