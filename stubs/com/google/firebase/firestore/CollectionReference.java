// Stand-in for Firestore's CollectionReference: document(id) names one of its documents.
package com.google.firebase.firestore;

public class CollectionReference extends Query {
    CollectionReference(FirebaseFirestore firestore, String path) {
        super(firestore, path);
    }

    public DocumentReference document(String documentId) {
        return new DocumentReference(firestore, path, documentId);
    }
}
