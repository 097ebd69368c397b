// Stand-in for Firebase Realtime Database, which no registry here serves: a working in-process database.
package com.google.firebase.database;

import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Holds a value for each path ("a/b", with surrounding slashes ignored) in this process. A value
 * listener is called on the main thread with the path's current value, then after every write.
 */
public class FirebaseDatabase {
    private static final FirebaseDatabase INSTANCE = new FirebaseDatabase();

    private final Map<String, Object> values = new HashMap<>();
    private final Map<String, List<ValueEventListener>> listeners = new HashMap<>();
    private final Handler mainThread = new Handler(Looper.getMainLooper());

    public static FirebaseDatabase getInstance() {
        return INSTANCE;
    }

    public DatabaseReference getReference(String path) {
        return new DatabaseReference(this, path.replaceAll("^/+|/+$", "").replaceAll("/+", "/"));
    }

    synchronized void write(String path, Object value) {
        values.put(path, value);
        for (ValueEventListener listener : listeners.getOrDefault(path, new ArrayList<>())) {
            notify(listener, value);
        }
    }

    synchronized void listen(String path, ValueEventListener listener) {
        listeners.computeIfAbsent(path, p -> new ArrayList<>()).add(listener);
        notify(listener, values.get(path));
    }

    private void notify(ValueEventListener listener, Object value) {
        mainThread.post(() -> listener.onDataChange(new DataSnapshot(value)));
    }
}
