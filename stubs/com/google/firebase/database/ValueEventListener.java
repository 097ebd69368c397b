// Stand-in for Firebase Realtime Database, which no registry here serves: a working in-process database.
package com.google.firebase.database;

public interface ValueEventListener {
    void onDataChange(DataSnapshot snapshot);

    void onCancelled(DatabaseError error);
}
