// Stand-in for Firebase Realtime Database (not served here): a path into the JSON tree of
// FirebaseDatabase. Reads answer once on the main thread, as the real client does.
package com.google.firebase.database;

import android.os.Handler;
import android.os.Looper;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;

public class DatabaseReference {
    private final FirebaseDatabase database;
    private final String path;

    DatabaseReference(FirebaseDatabase database, String path) {
        this.database = database;
        this.path = path;
    }

    public DatabaseReference child(String name) {
        return new DatabaseReference(database, path + "/" + name);
    }

    private String[] names() {
        return path.replaceAll("^/+|/+$", "").split("/+");
    }

    /**
     * Writes into the in-memory tree at once and returns nothing, unlike Firebase, whose setValue
     * returns a Task; values are turned into JSON by Gson rather than by Firebase's own mapper.
     */
    public void setValue(Object value) {
        JsonElement json = value == null ? JsonNull.INSTANCE : new Gson().toJsonTree(value);
        String[] names = names();
        if (names[0].isEmpty()) {
            database.root = json;
            return;
        }
        if (!database.root.isJsonObject()) {
            database.root = new JsonObject();
        }
        JsonObject node = database.root.getAsJsonObject();
        for (int i = 0; i < names.length - 1; i++) {
            if (!node.has(names[i]) || !node.get(names[i]).isJsonObject()) {
                node.add(names[i], new JsonObject());
            }
            node = node.getAsJsonObject(names[i]);
        }
        node.add(names[names.length - 1], json);
    }

    private JsonElement read() {
        JsonElement node = database.root;
        for (String name : names()) {
            if (name.isEmpty()) {
                continue;
            }
            if (!node.isJsonObject() || !node.getAsJsonObject().has(name)) {
                return JsonNull.INSTANCE;
            }
            node = node.getAsJsonObject().get(name);
        }
        return node;
    }

    public void addListenerForSingleValueEvent(final ValueEventListener listener) {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                listener.onDataChange(new DataSnapshot(read()));
            }
        });
    }
}
