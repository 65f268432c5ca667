// Stand-in for Firebase Realtime Database (not served here): the error a failed read reports.
package com.google.firebase.database;

public class DatabaseError {
    private String message;

    public String getMessage() {
        return message;
    }
}
