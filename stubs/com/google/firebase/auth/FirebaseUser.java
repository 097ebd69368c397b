// Stand-in for Firebase Authentication, which no registry here serves: nobody is signed in and sign-in fails.
package com.google.firebase.auth;

public abstract class FirebaseUser {
}
