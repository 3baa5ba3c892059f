// Stand-in for Firestore's DocumentReference (shrunk name h): writes its fields; a(name) is a sub-collection.
package com.google.firebase.firestore;

import d.b.a.c.i.i;
import java.util.Map;

public class h {
    private final FirebaseFirestore firestore;
    private final String collectionPath;
    private final String id;

    h(FirebaseFirestore firestore, String collectionPath, String id) {
        this.firestore = firestore;
        this.collectionPath = collectionPath;
        this.id = id;
    }

    public f_2 a(String collectionName) {
        return new f_2(firestore, collectionPath + "/" + id + "/" + collectionName);
    }

    public i<Void> e(Map<String, Object> fields) {
        firestore.set(collectionPath, id, fields, false);
        return i.forResult(null);
    }

    public i<Void> h(Map<String, Object> fields) {
        firestore.set(collectionPath, id, fields, true);
        return i.forResult(null);
    }
}
