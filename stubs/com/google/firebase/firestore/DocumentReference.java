// Stand-in for Firestore's DocumentReference: writes its fields; collection(name) is a sub-collection.
package com.google.firebase.firestore;

import com.google.android.gms.tasks.Task;
import java.util.Map;

public class DocumentReference {
    private final FirebaseFirestore firestore;
    private final String collectionPath;
    private final String id;

    DocumentReference(FirebaseFirestore firestore, String collectionPath, String id) {
        this.firestore = firestore;
        this.collectionPath = collectionPath;
        this.id = id;
    }

    public CollectionReference collection(String collectionName) {
        return new CollectionReference(firestore, collectionPath + "/" + id + "/" + collectionName);
    }

    public Task<Void> set(Map<String, Object> fields) {
        firestore.set(collectionPath, id, fields, false);
        return Task.forResult(null);
    }

    /**
     * Creates a missing document, whereas Firestore's update fails on one; the task is already
     * complete.
     */
    public Task<Void> update(Map<String, Object> fields) {
        firestore.set(collectionPath, id, fields, true);
        return Task.forResult(null);
    }
}
