// Stand-in for com.google.firebase.auth.FirebaseAuth (a sign-in service, not rebuilt): one user is
// always signed in, described by the system properties recipes.user.uid, recipes.user.name and
// recipes.user.photo (an image address; without it the user has no photo).
package com.google.firebase.auth;

public class FirebaseAuth {
    private static final FirebaseAuth INSTANCE = new FirebaseAuth();

    private FirebaseAuth() {
    }

    public static FirebaseAuth getInstance() {
        return INSTANCE;
    }

    public FirebaseUser getCurrentUser() {
        return new FirebaseUser(System.getProperty("recipes.user.uid", "local-user"),
                System.getProperty("recipes.user.name", "Recipes User"),
                System.getProperty("recipes.user.photo"));
    }
}
