/*
 * Stand-in for Cloud Firestore (see FirebaseFirestore): a collection's documents in an order,
 * read from the collection's local JSON file.
 */
package com.google.firebase.firestore;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;

import java.io.File;
import java.io.FileReader;
import java.io.Reader;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

public class Query {
    public enum Direction { ASCENDING, DESCENDING }

    private final String collection;
    private final String field;
    private final Direction direction;

    Query(String collection, String field, Direction direction) {
        this.collection = collection;
        this.field = field;
        this.direction = direction;
    }

    /**
     * A second orderBy replaces the first here, unlike Firestore, where each call adds a further
     * sort key.
     */
    public Query orderBy(String field, Direction direction) {
        return new Query(collection, field, direction);
    }

    public Task<QuerySnapshot> get() {
        List<QueryDocumentSnapshot> documents = new ArrayList<>();
        String dir = System.getProperty("firebase.stub.dir");
        File file = dir == null ? null : new File(dir, collection + ".json");
        if (file == null || !file.isFile()) {
            return Tasks.forResult(new QuerySnapshot(documents));
        }
        try (Reader reader = new FileReader(file)) {
            List<JsonObject> objects = new ArrayList<>();
            for (JsonElement element : JsonParser.parseReader(reader).getAsJsonArray()) {
                // As in Firestore, ordering by a field leaves out the documents that lack it.
                if (field == null || element.getAsJsonObject().has(field)) {
                    objects.add(element.getAsJsonObject());
                }
            }
            if (field != null) {
                Comparator<JsonObject> order = (a, b) -> compare(a.get(field), b.get(field));
                objects.sort(direction == Direction.DESCENDING ? order.reversed() : order);
            }
            for (JsonObject object : objects) {
                documents.add(new QueryDocumentSnapshot(object));
            }
            return Tasks.forResult(new QuerySnapshot(documents));
        } catch (Exception e) {
            return Tasks.forException(e);
        }
    }

    private static int compare(JsonElement a, JsonElement b) {
        if (a instanceof JsonPrimitive && ((JsonPrimitive) a).isNumber()
                && b instanceof JsonPrimitive && ((JsonPrimitive) b).isNumber()) {
            return Double.compare(a.getAsDouble(), b.getAsDouble());
        }
        // Values that are not both numbers compare by their JSON text here, whereas Firestore
        // orders by value type first.
        return a.toString().compareTo(b.toString());
    }
}
