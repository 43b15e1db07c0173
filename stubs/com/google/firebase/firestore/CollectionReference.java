/*
 * Stand-in for Cloud Firestore (see FirebaseFirestore): a whole collection.
 */
package com.google.firebase.firestore;

public class CollectionReference extends Query {
    CollectionReference(String collection) {
        super(collection, null, null);
    }
}
