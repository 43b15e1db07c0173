/*
 * Builds a scrolling text dump of the app database at runtime. For each table listed in
 * sqlite_master it adds the table name, a header of its column names and one line per row, with
 * values joined by a vertical bar.
 */
package com.apps.serviceshelp.servicesinfo.playservicesupdates.playservices2019.db;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.apps.serviceshelp.servicesinfo.playservicesupdates.playservices2019.BaseActivity;

/**
 * Shows each table of the app database with its columns and rows.
 */
public class AndroidDatabaseManager extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LinearLayout list = new LinearLayout(this);
        list.setOrientation(LinearLayout.VERTICAL);
        // appData is set in BaseActivity.onCreate, so super.onCreate must come first.
        SQLiteDatabase db = appData.getReadableDatabase();
        try (Cursor tables = db.rawQuery("SELECT name FROM sqlite_master WHERE type = ? AND name != ?",
                new String[]{"table", "android_metadata"})) {
            while (tables.moveToNext()) {
                addText(list, tables.getString(0));
                // Null columns select every column of the table.
                try (Cursor rows = db.query(tables.getString(0), null, null, null, null, null, null)) {
                    addText(list, TextUtils.join(" | ", rows.getColumnNames()));
                    while (rows.moveToNext()) {
                        String[] values = new String[rows.getColumnCount()];
                        for (int i = 0; i < values.length; i++) {
                            // SQL NULL comes back as null, which TextUtils.join prints as the word
                            // null.
                            values[i] = rows.getString(i);
                        }
                        addText(list, TextUtils.join(" | ", values));
                    }
                }
            }
        }
        // A ScrollView holds a single child, so all lines go into the one LinearLayout.
        ScrollView scrollView = new ScrollView(this);
        scrollView.addView(list);
        setContentView(scrollView);
    }

    private void addText(LinearLayout list, String text) {
        TextView view = new TextView(this);
        view.setText(text);
        list.addView(view);
    }
}
