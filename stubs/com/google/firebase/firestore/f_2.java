// Stand-in for Firestore's CollectionReference (shrunk name f_2): k(id) names one of its documents.
package com.google.firebase.firestore;

public class f_2 extends u {
    f_2(FirebaseFirestore firestore, String path) {
        super(firestore, path);
    }

    public h k(String documentId) {
        return new h(firestore, path, documentId);
    }
}
