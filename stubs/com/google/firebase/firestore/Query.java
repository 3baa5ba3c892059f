// Stand-in for Firestore's Query: get() reads the documents of a collection.
package com.google.firebase.firestore;

import com.google.android.gms.tasks.Task;

public class Query {
    final FirebaseFirestore firestore;
    final String path;

    Query(FirebaseFirestore firestore, String path) {
        this.firestore = firestore;
        this.path = path;
    }

    public Task<QuerySnapshot> get() {
        return Task.forResult(new QuerySnapshot(firestore.documents(path)));
    }
}
