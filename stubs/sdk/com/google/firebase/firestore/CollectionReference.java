// Stand-in for a Cloud Firestore collection (com.google.firebase:firebase-firestore); see
// FirebaseFirestore beside it.
package com.google.firebase.firestore;

import android.util.Log;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.UUID;

public class CollectionReference {
    private final FirebaseFirestore firestore;
    private final String path;
    public final Map<String, Map<String, Object>> documents = new LinkedHashMap<>();

    CollectionReference(FirebaseFirestore firestore, String path) {
        this.firestore = firestore;
        this.path = path;
    }

    public String getPath() {
        return path;
    }

    public Task<DocumentReference> add(Object data) {
        // Only maps are stored here; Firestore's add also takes plain objects and stores their
        // fields.
        if (!(data instanceof Map)) {
            return Tasks.forException(new IllegalArgumentException("only maps are stored here"));
        }
        String id = UUID.randomUUID().toString().replace("-", "").substring(0, 20);
        synchronized (firestore) {
            documents.put(id, new HashMap<>((Map<String, Object>) data));
        }
        Log.i("FirebaseFirestore", path + "/" + id + " " + data);
        return Tasks.forResult(new DocumentReference(this, id));
    }
}
