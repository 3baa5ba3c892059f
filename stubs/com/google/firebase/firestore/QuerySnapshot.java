// Stand-in for Firestore's QuerySnapshot: the documents a collection held when it was read.
package com.google.firebase.firestore;

import java.util.Iterator;
import java.util.List;

public class QuerySnapshot implements Iterable<v> {
    private final List<v> documents;

    QuerySnapshot(List<v> documents) {
        this.documents = documents;
    }

    public int size() {
        return documents.size();
    }

    @Override
    public Iterator<v> iterator() {
        return documents.iterator();
    }
}
