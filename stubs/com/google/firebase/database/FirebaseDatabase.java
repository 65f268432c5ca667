// Stand-in for Firebase Realtime Database (not served here): one in-process database held as a
// JSON tree, addressed by paths split at '/'.
package com.google.firebase.database;

import com.google.gson.JsonElement;
import com.google.gson.JsonNull;

public class FirebaseDatabase {
    private static FirebaseDatabase instance;
    JsonElement root = JsonNull.INSTANCE;

    public static synchronized FirebaseDatabase getInstance() {
        if (instance == null) {
            instance = new FirebaseDatabase();
        }
        return instance;
    }

    public DatabaseReference getReference(String path) {
        return new DatabaseReference(this, path);
    }
}
