// Stand-in for the Facebook SDK's LoginResult (shrunk name g0): carries the signed-in account's token.
package com.facebook.login;

import com.facebook.AccessToken;

public class g0 {

    private final AccessToken token;

    g0(AccessToken token) {
        this.token = token;
    }

    public AccessToken a() {
        return token;
    }
}
