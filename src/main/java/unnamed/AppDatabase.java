/*
 * Application subclass that sets up shared state before any activity starts: the "driver"
 * preferences, a writable SQLite database whose tables come from a raw SQL script when it is first
 * created, and a default typeface. All of these are static fields, so code that reads them before
 * onCreate runs sees null.
 */
package unnamed;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.graphics.Typeface;

import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;

import ir.obvivex.driver.R;

/**
 * The application class. It opens the shared preferences, the local database and the typeface
 * before any activity runs; the rest of the app reaches them through these static fields.
 */
public class AppDatabase extends Application {

    public static SharedPreferences prefs;
    public static SQLiteDatabase database;
    public static Typeface typeface;
    /**
     * Server id of the stored driver, copied here by MainActivity.
     */
    public static String driverId;

    @Override
    public void onCreate() {
        super.onCreate();
        prefs = getSharedPreferences("driver", MODE_PRIVATE);
        // Opens or creates driver.db on the main thread. On first creation it runs
        // OpenHelper.onCreate, so the tables exist before any query.
        database = new OpenHelper(this).getWritableDatabase();
        typeface = Typeface.DEFAULT;
    }

    /**
     * Builds the tables from res/raw/schema.sql, whose statements end with ";" at a line end.
     */
    private static class OpenHelper extends SQLiteOpenHelper {
        private final Context context;

        OpenHelper(Context context) {
            super(context, "driver.db", null, 1);
            this.context = context;
        }

        @Override
        public void onCreate(SQLiteDatabase db) {
            try (InputStream in = context.getResources().openRawResource(R.raw.schema)) {
                String sql = new String(in.readAllBytes(), StandardCharsets.UTF_8);
                // Splitting on ";" followed by optional whitespace and a newline lets a statement
                // span several lines. A ";" in the middle of a line, such as one inside a string
                // literal, does not split. Blank lines after a ";" are taken up by the whitespace.
                // execSQL runs only one statement per call, which is why each piece is passed on
                // its own.
                for (String statement : sql.split(";\\s*\n")) {
                    // The piece after the final ";" is empty or blank and is skipped.
                    if (!statement.trim().isEmpty()) {
                        db.execSQL(statement);
                    }
                }
            } catch (IOException e) {
                // A script that can't be read stops the database from being created, rather than
                // leaving it without tables.
                throw new IllegalStateException("schema.sql can't be read", e);
            }
        }

        @Override
        public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        }
    }
}
