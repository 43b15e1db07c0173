/*
 * Stand-in for Cloud Firestore (see FirebaseFirestore): one document, mapped onto a class by its
 * field names through Gson.
 */
package com.google.firebase.firestore;

import com.google.gson.Gson;
import com.google.gson.JsonObject;

public class QueryDocumentSnapshot {
    private static final Gson GSON = new Gson();
    private final JsonObject data;

    QueryDocumentSnapshot(JsonObject data) {
        this.data = data;
    }

    public <T> T toObject(Class<T> valueType) {
        return GSON.fromJson(data, valueType);
    }
}
