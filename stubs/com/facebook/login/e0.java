// Stand-in for the Facebook SDK's LoginManager (shrunk name e0): signs in the facebook.user property's account, else cancels.
package com.facebook.login;

import android.app.Activity;

import com.facebook.AccessToken;
import com.facebook.d0;
import com.facebook.f0;
import com.facebook.h0;

import java.util.Collection;

public class e0 {

    private static e0 instance;

    private f0<g0> callback;

    private e0() {
    }

    public static synchronized e0 g() {
        if (instance == null) {
            instance = new e0();
        }
        return instance;
    }

    public void p(d0 callbackManager, f0<g0> callback) {
        this.callback = callback;
    }

    public void l(Activity activity, Collection<String> permissions) {
        if (callback == null) {
            return;
        }
        String user = System.getProperty("facebook.user");
        if (user == null || user.isEmpty()) {
            callback.b();
            return;
        }
        String[] parts = user.split("\\|", -1);
        if (parts.length != 4 || parts[0].isEmpty()) {
            callback.c(new h0("facebook.user must be <id>|<first name>|<last name>|<email>"));
            return;
        }
        callback.a(new g0(new AccessToken(parts[0], parts[1], parts[2], parts[3])));
    }
}
