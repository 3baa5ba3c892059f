// Stand-in for the Facebook SDK's AccessToken: a fresh token string kept with the signed-in account's fields.
package com.facebook;

import java.util.UUID;

public final class AccessToken {

    private final String token;
    final String userId;
    final String firstName;
    final String lastName;
    final String email;

    public AccessToken(String userId, String firstName, String lastName, String email) {
        this.token = "EAA" + UUID.randomUUID().toString().replace("-", "");
        this.userId = userId;
        this.firstName = firstName;
        this.lastName = lastName;
        this.email = email;
    }

    public String getToken() {
        return token;
    }
}
