package config;

/**
 * Values copied from Remote Config, shared by the screens.
 */
public class RemoteConfigValues {
    // 0 means the news should be fetched again, 1 that the cache is current.
    public static int newsState;
    public static boolean forceRefresh;
    public static long adTimestamp;
    public static boolean interstitialEnabled;
    public static long hideAds;
    public static int counter;
}
