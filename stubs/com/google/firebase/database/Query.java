// Stand-in for Firebase Realtime Database, which no registry here serves: a working in-process database.
package com.google.firebase.database;

public class Query {
    final FirebaseDatabase database;
    final String path;

    Query(FirebaseDatabase database, String path) {
        this.database = database;
        this.path = path;
    }

    public ValueEventListener addValueEventListener(ValueEventListener listener) {
        database.listen(path, listener);
        return listener;
    }
}
