package app.data;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The app's settings, kept in SharedPreferences.
 */
public class AppSettings {
    private static final String REVIEW_SHOWN = "review_shown";
    private final SharedPreferences preferences;

    public AppSettings(Context context) {
        preferences = context.getSharedPreferences("app_settings", Context.MODE_PRIVATE);
    }

    // The in-app review is due until one has been shown.
    public boolean shouldShowReview() {
        return !preferences.getBoolean(REVIEW_SHOWN, false);
    }

    public void setReviewShown(boolean shown) {
        preferences.edit().putBoolean(REVIEW_SHOWN, shown).apply();
    }
}
