/*
 * Notified once BaseActivity.initRemoteConfig has copied the fetched values.
 */
package callbacks;

public interface RemoteConfigCallback {
    void onRemoteConfigFetched();
}
