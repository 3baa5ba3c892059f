// Stand-in for Firestore's Query (shrunk name u): b() reads the documents of a collection.
package com.google.firebase.firestore;

import d.b.a.c.i.i;

public class u {
    final FirebaseFirestore firestore;
    final String path;

    u(FirebaseFirestore firestore, String path) {
        this.firestore = firestore;
        this.path = path;
    }

    public i<QuerySnapshot> b() {
        return i.forResult(new QuerySnapshot(firestore.documents(path)));
    }
}
