// Stand-in for the Facebook SDK's GraphRequest (shrunk name o0): a "me" request answered from the token's account.
package com.facebook;

import android.os.Bundle;

import org.json.JSONException;
import org.json.JSONObject;

public class o0 {

    public interface d_2 {
        void a(JSONObject object, r0 response);
    }

    private final AccessToken token;
    private final d_2 callback;
    private Bundle parameters = new Bundle();

    private o0(AccessToken token, d_2 callback) {
        this.token = token;
        this.callback = callback;
    }

    public static o0 B(AccessToken token, d_2 callback) {
        return new o0(token, callback);
    }

    public void H(Bundle parameters) {
        this.parameters = parameters;
    }

    public void k() {
        String fields = parameters == null ? null : parameters.getString("fields");
        if (fields == null || fields.trim().isEmpty()) {
            fields = "id,name";
        }
        JSONObject object = new JSONObject();
        try {
            for (String field : fields.split(",")) {
                String value = valueOf(field.trim());
                if (value != null && !value.isEmpty()) {
                    object.put(field.trim(), value);
                }
            }
        } catch (JSONException e) {
            throw new h0(e.getMessage());
        }
        if (callback != null) {
            callback.a(object, new r0(object));
        }
    }

    private String valueOf(String field) {
        switch (field) {
            case "id":
                return token.userId;
            case "first_name":
                return token.firstName;
            case "last_name":
                return token.lastName;
            case "email":
                return token.email;
            case "name":
                return (token.firstName + " " + token.lastName).trim();
            default:
                return null;
        }
    }
}
