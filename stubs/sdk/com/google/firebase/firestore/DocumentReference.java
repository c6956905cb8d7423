// Stand-in for a Cloud Firestore document reference (com.google.firebase:firebase-firestore); see
// FirebaseFirestore beside it.
package com.google.firebase.firestore;

public class DocumentReference {
    private final CollectionReference parent;
    private final String id;

    DocumentReference(CollectionReference parent, String id) {
        this.parent = parent;
        this.id = id;
    }

    public String getId() {
        return id;
    }

    public String getPath() {
        return parent.getPath() + "/" + id;
    }
}
