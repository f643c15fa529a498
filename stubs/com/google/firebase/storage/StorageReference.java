// Stand-in for com.google.firebase.storage.StorageReference: held by the app, never used.
package com.google.firebase.storage;

public class StorageReference {
    StorageReference() {
    }
}
