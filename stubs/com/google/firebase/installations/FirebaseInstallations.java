/*
 * Stand-in for Firebase Installations, which needs Firebase's servers: the token is made here, a
 * random UUID valid for an hour, and kept until a forced refresh.
 */
package com.google.firebase.installations;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.UUID;

public class FirebaseInstallations {
    private static final FirebaseInstallations INSTANCE = new FirebaseInstallations();
    private InstallationTokenResult token;

    public static FirebaseInstallations getInstance() {
        return INSTANCE;
    }

    public synchronized Task<InstallationTokenResult> getToken(boolean forceRefresh) {
        if (token == null || forceRefresh) {
            long now = System.currentTimeMillis();
            token = InstallationTokenResult.builder()
                    .setToken(UUID.randomUUID().toString())
                    .setTokenCreationTimestamp(now)
                    .setTokenExpirationTimestamp(now + 3_600_000L)
                    .build();
        }
        return Tasks.forResult(token);
    }
}
