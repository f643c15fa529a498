// Stand-in for com.google.firebase.auth.FirebaseUser: the signed-in user FirebaseAuth describes.
package com.google.firebase.auth;

import android.net.Uri;

/**
 * Unlike the SDK's abstract FirebaseUser, a concrete class whose three values are set at
 * construction.
 */
public class FirebaseUser {
    private final String uid;
    private final String displayName;
    private final String photoUrl;

    FirebaseUser(String uid, String displayName, String photoUrl) {
        this.uid = uid;
        this.displayName = displayName;
        this.photoUrl = photoUrl;
    }

    public String getUid() {
        return uid;
    }

    public String getDisplayName() {
        return displayName;
    }

    public Uri getPhotoUrl() {
        return photoUrl == null ? null : Uri.parse(photoUrl);
    }
}
