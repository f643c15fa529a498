// Stand-in for com.google.firebase.database.DatabaseError. The in-memory tree never fails a read,
// so none is ever made and onCancelled is never called.
package com.google.firebase.database;

public class DatabaseError {
    private DatabaseError() {
    }
}
