// Stand-in for the Facebook SDK's GraphRequest: a "me" request answered from the token's account.
package com.facebook;

import android.os.Bundle;

import org.json.JSONException;
import org.json.JSONObject;

public class GraphRequest {

    public interface GraphJSONObjectCallback {
        void onCompleted(JSONObject object, GraphResponse response);
    }

    private final AccessToken token;
    private final GraphJSONObjectCallback callback;
    private Bundle parameters = new Bundle();

    private GraphRequest(AccessToken token, GraphJSONObjectCallback callback) {
        this.token = token;
        this.callback = callback;
    }

    public static GraphRequest newMeRequest(AccessToken token, GraphJSONObjectCallback callback) {
        return new GraphRequest(token, callback);
    }

    public void setParameters(Bundle parameters) {
        this.parameters = parameters;
    }

    /**
     * Answers on the calling thread before returning, with no network call, unlike the SDK's
     * asynchronous request; fields other than id, first_name, last_name, email and name are left
     * out.
     */
    public void executeAsync() {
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
            throw new FacebookException(e.getMessage());
        }
        if (callback != null) {
            callback.onCompleted(object, new GraphResponse(object));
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
