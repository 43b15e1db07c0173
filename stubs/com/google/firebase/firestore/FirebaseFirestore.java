/*
 * Stand-in for Cloud Firestore, which no registry serves. Each collection is read from the file
 * <collection>.json, a JSON array of documents, in the folder that the system property
 * firebase.stub.dir names: a missing file is an empty collection, an unreadable one a failed get.
 */
package com.google.firebase.firestore;

public class FirebaseFirestore {
    private static final FirebaseFirestore INSTANCE = new FirebaseFirestore();

    public static FirebaseFirestore getInstance() {
        return INSTANCE;
    }

    public CollectionReference collection(String name) {
        return new CollectionReference(name);
    }
}
