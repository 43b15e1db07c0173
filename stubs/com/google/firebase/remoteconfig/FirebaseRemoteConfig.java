/*
 * Stand-in for Firebase Remote Config, which no registry serves. fetchAndActivate reads
 * remote_config.json, one JSON object of keys and values, from the folder that the system property
 * firebase.stub.dir names; a key it lacks, or a missing file, gives the default (0, false), and an
 * unreadable file fails the fetch and keeps the values activated before.
 */
package com.google.firebase.remoteconfig;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.File;
import java.io.FileReader;
import java.io.Reader;

public class FirebaseRemoteConfig {
    private static final FirebaseRemoteConfig INSTANCE = new FirebaseRemoteConfig();
    private JsonObject values = new JsonObject();

    public static FirebaseRemoteConfig getInstance() {
        return INSTANCE;
    }

    public Task<Boolean> fetchAndActivate() {
        String dir = System.getProperty("firebase.stub.dir");
        File file = dir == null ? null : new File(dir, "remote_config.json");
        if (file == null || !file.isFile()) {
            values = new JsonObject();
            return Tasks.forResult(false);
        }
        try (Reader reader = new FileReader(file)) {
            values = JsonParser.parseReader(reader).getAsJsonObject();
            return Tasks.forResult(true);
        } catch (Exception e) {
            return Tasks.forException(e);
        }
    }

    public long getLong(String key) {
        return values.has(key) ? values.get(key).getAsLong() : 0L;
    }

    public boolean getBoolean(String key) {
        return values.has(key) && values.get(key).getAsBoolean();
    }
}
