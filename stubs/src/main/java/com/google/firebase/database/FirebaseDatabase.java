// Stand-in for Firebase Realtime Database, which is not served: a database kept in memory for this process (no server here).
package com.google.firebase.database;

import java.util.Collections;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;

public class FirebaseDatabase {
    private static final FirebaseDatabase INSTANCE = new FirebaseDatabase();

    /** Leaf values by path, e.g. "reviews/2024-01-01/1704067200000" -> the object written there. */
    private final Map<String, Object> values = new LinkedHashMap<>();

    private FirebaseDatabase() {
    }

    public static FirebaseDatabase getInstance() {
        return INSTANCE;
    }

    public DatabaseReference getReference() {
        return new DatabaseReference(this, "");
    }

    /** What has been written so far, path -> value; a read-only snapshot for tests. */
    public synchronized Map<String, Object> getValues() {
        return Collections.unmodifiableMap(new LinkedHashMap<>(values));
    }

    /**
     * Writes value at path, replacing whatever the path and its children held; null deletes them.
     * A value written under a path that held a leaf turns that leaf into a parent.
     */
    synchronized void write(String path, Object value) {
        Iterator<String> keys = values.keySet().iterator();
        while (keys.hasNext()) {
            String key = keys.next();
            boolean sameOrChild = key.equals(path) || path.isEmpty() || key.startsWith(path + "/");
            boolean ancestor = key.isEmpty() || path.startsWith(key + "/");
            if (sameOrChild || ancestor) {
                keys.remove();
            }
        }
        if (value != null) {
            values.put(path, value);
        }
    }
}
