// Stand-in for Firestore's QueryDocumentSnapshot (shrunk name v): a document's id and a copy of its fields.
package com.google.firebase.firestore;

import java.util.Map;

public class v {
    private final String id;
    private final Map<String, Object> fields;

    v(String id, Map<String, Object> fields) {
        this.id = id;
        this.fields = fields;
    }

    public String c() {
        return id;
    }

    public Map<String, Object> a() {
        return fields;
    }
}
