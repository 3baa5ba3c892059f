// Stand-in for the Facebook SDK's LoginManager: signs in the facebook.user property's account, else cancels.
package com.facebook.login;

import android.app.Activity;

import com.facebook.AccessToken;
import com.facebook.CallbackManager;
import com.facebook.FacebookCallback;
import com.facebook.FacebookException;

import java.util.Collection;

public class LoginManager {

    private static LoginManager instance;

    private FacebookCallback<LoginResult> callback;

    private LoginManager() {
    }

    public static synchronized LoginManager getInstance() {
        if (instance == null) {
            instance = new LoginManager();
        }
        return instance;
    }

    public void registerCallback(CallbackManager callbackManager, FacebookCallback<LoginResult> callback) {
        this.callback = callback;
    }

    /**
     * Opens no log-in screen and ignores the permissions; the account comes from the facebook.user
     * system property, answered at once.
     */
    public void logInWithReadPermissions(Activity activity, Collection<String> permissions) {
        if (callback == null) {
            return;
        }
        String user = System.getProperty("facebook.user");
        if (user == null || user.isEmpty()) {
            callback.onCancel();
            return;
        }
        String[] parts = user.split("\\|", -1);
        if (parts.length != 4 || parts[0].isEmpty()) {
            callback.onError(new FacebookException("facebook.user must be <id>|<first name>|<last name>|<email>"));
            return;
        }
        callback.onSuccess(new LoginResult(new AccessToken(parts[0], parts[1], parts[2], parts[3])));
    }
}
