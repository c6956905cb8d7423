// Stand-in for Cloud Firestore (com.google.firebase:firebase-firestore, which the registry does
// not serve; its service cannot be reached either). Collections live in memory on this device:
// collection(name).add(data) stores a copy of the document under a new id and logs it.
package com.google.firebase.firestore;

import java.util.LinkedHashMap;
import java.util.Map;

public class FirebaseFirestore {
    private static FirebaseFirestore instance;

    final Map<String, CollectionReference> collections = new LinkedHashMap<>();

    public static synchronized FirebaseFirestore getInstance() {
        if (instance == null) {
            instance = new FirebaseFirestore();
        }
        return instance;
    }

    public synchronized CollectionReference collection(String collectionPath) {
        CollectionReference collection = collections.get(collectionPath);
        if (collection == null) {
            collection = new CollectionReference(this, collectionPath);
            collections.put(collectionPath, collection);
        }
        return collection;
    }
}
