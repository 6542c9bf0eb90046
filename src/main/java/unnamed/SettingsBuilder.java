/*
 * Wraps the Driver table of AppDatabase.database. load reads the first row into a UserSession,
 * getUserSession falls back to an empty session, and insert and update write rows keyed by mobile.
 * Every call runs synchronously on the caller's thread.
 */
package unnamed;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

/**
 * Reads and saves the driver's profile in table Driver, one row per mobile number.
 */
public class SettingsBuilder {

    public interface OnSaveListener {
        void onSaved(boolean successful);
    }

    /**
     * The stored driver, or null when none is stored.
     */
    public UserSession load() {
        // There is no ORDER BY, so LIMIT 1 takes whichever row SQLite returns first; the result is
        // well defined only while a single driver is stored.
        try (Cursor cursor = AppDatabase.database.rawQuery(
                "SELECT DriverID, Name, Family, MelliCode, Mobile, Token, SessionKey FROM Driver LIMIT 1", null)) {
            if (!cursor.moveToFirst()) {
                return null;
            }
            return new UserSession(cursor.getString(0), cursor.getString(1), cursor.getString(2),
                    cursor.getString(3), cursor.getString(4), cursor.getString(5), cursor.getString(6));
        }
    }

    /**
     * The stored driver, or an empty session when none is stored.
     */
    public UserSession getUserSession() {
        UserSession session = load();
        return session != null ? session : new UserSession();
    }

    public void update(String mobile, ContentValues values) {
        AppDatabase.database.update("Driver", values, "Mobile = ?", new String[]{mobile});
    }

    /**
     * Saves a driver; one already stored under the same mobile is replaced.
     */
    public void insert(ContentValues values, OnSaveListener listener) {
        // CONFLICT_REPLACE deletes a row that clashes on a unique key and inserts the new one, so
        // columns missing from values are not kept from the old row. A failed insert returns -1
        // and is reported as false.
        long row = AppDatabase.database.insertWithOnConflict("Driver", null, values, SQLiteDatabase.CONFLICT_REPLACE);
        listener.onSaved(row != -1);
    }
}
