// Stand-in for Cloud Firestore: a small in-memory database held for the whole process; getInstance() is the instance.
package com.google.firebase.firestore;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class FirebaseFirestore {
    private static final FirebaseFirestore INSTANCE = new FirebaseFirestore();

    // collection path -> document id -> fields, documents in insertion order
    private final Map<String, Map<String, Map<String, Object>>> collections = new HashMap<>();

    private FirebaseFirestore() {
    }

    public static FirebaseFirestore getInstance() {
        return INSTANCE;
    }

    public CollectionReference collection(String collectionPath) {
        return new CollectionReference(this, collectionPath);
    }

    synchronized void set(String collectionPath, String id, Map<String, Object> fields, boolean merge) {
        Map<String, Map<String, Object>> documents = collections.computeIfAbsent(collectionPath, p -> new LinkedHashMap<>());
        Map<String, Object> document = documents.get(id);
        if (document == null || !merge) {
            document = new LinkedHashMap<>();
            documents.put(id, document);
        }
        document.putAll(fields);
    }

    /**
     * Documents come back in insertion order, whereas Firestore orders query results by document
     * ID by default.
     */
    synchronized List<QueryDocumentSnapshot> documents(String collectionPath) {
        List<QueryDocumentSnapshot> snapshot = new ArrayList<>();
        Map<String, Map<String, Object>> documents = collections.get(collectionPath);
        if (documents != null) {
            for (Map.Entry<String, Map<String, Object>> document : documents.entrySet()) {
                snapshot.add(new QueryDocumentSnapshot(document.getKey(), new LinkedHashMap<>(document.getValue())));
            }
        }
        return snapshot;
    }
}
