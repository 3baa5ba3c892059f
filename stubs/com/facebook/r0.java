// Stand-in for the Facebook SDK's GraphResponse (shrunk name r0): holds the answer of a graph request.
package com.facebook;

import org.json.JSONObject;

public class r0 {

    private final JSONObject jsonObject;

    r0(JSONObject jsonObject) {
        this.jsonObject = jsonObject;
    }
}
