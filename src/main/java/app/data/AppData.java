/*
 * Keeps two tables with the same six text columns. In the news table a repeated time and title
 * replace the older row, while in the notifications table every save adds a row. Writes go through
 * values(), which maps six strings onto COLUMNS in order. getCachedNews reads the news rows back
 * by the same positions into NewsModel, and clear empties only the news table.
 */
package app.data;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.apps.serviceshelp.servicesinfo.playservicesupdates.playservices2019.model.NewsModel;

import java.util.ArrayList;

/**
 * The app's SQLite store: the news cache and the received push messages.
 */
public class AppData extends SQLiteOpenHelper {
    private static final String NEWS = "news";
    private static final String NOTIFICATIONS = "notifications";
    /**
     * Order matters: values() and the positional getString(0..5) calls in getCachedNews both
     * follow it.
     */
    private static final String[] COLUMNS = {"time", "title", "description", "url", "imageUrl", "number"};

    public AppData(Context context) {
        super(context, "app_data.db", null, 1);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        // A news item is known by its time and title, so saving it again replaces it.
        db.execSQL("CREATE TABLE " + NEWS + " (time TEXT, title TEXT, description TEXT, url TEXT,"
                + " imageUrl TEXT, number TEXT, UNIQUE (time, title) ON CONFLICT REPLACE)");
        // No unique key here, so a repeated message is stored again.
        db.execSQL("CREATE TABLE " + NOTIFICATIONS + " (time TEXT, title TEXT, description TEXT,"
                + " url TEXT, imageUrl TEXT, number TEXT)");
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }

    public void initialize() {
        // Opening the database creates the file and runs onCreate the first time.
        getWritableDatabase();
    }

    public void saveNews(String time, String title, String description, String url, String imageUrl, String number) {
        getWritableDatabase().insert(NEWS, null, values(time, title, description, url, imageUrl, number));
    }

    public void saveNotification(String time, String title, String msg, String webUrl, String img, String number) {
        getWritableDatabase().insert(NOTIFICATIONS, null, values(time, title, msg, webUrl, img, number));
    }

    public ArrayList<NewsModel> getCachedNews() {
        ArrayList<NewsModel> news = new ArrayList<>();
        // With no selection and no order, every news row comes back in the table's own order;
        // try-with-resources closes the cursor.
        try (Cursor cursor = getReadableDatabase().query(NEWS, COLUMNS, null, null, null, null, null)) {
            while (cursor.moveToNext()) {
                news.add(new NewsModel(cursor.getString(0), cursor.getString(1), cursor.getString(2),
                        cursor.getString(3), cursor.getString(4), cursor.getString(5)));
            }
        }
        return news;
    }

    public void clear() {
        getWritableDatabase().delete(NEWS, null, null);
    }

    private static ContentValues values(String... values) {
        ContentValues contentValues = new ContentValues();
        for (int i = 0; i < COLUMNS.length; i++) {
            // Callers must pass at least six values; with fewer, values[i] throws
            // ArrayIndexOutOfBoundsException.
            contentValues.put(COLUMNS[i], values[i]);
        }
        return contentValues;
    }
}
