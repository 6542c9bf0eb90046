/*
 * Singleton whose writes all go through apply, so each call returns at once and the change reaches
 * disk in the background; reads go directly to AppDatabase.prefs.
 */
package unnamed;

/**
 * Writes to the app's preferences, AppDatabase.prefs.
 */
public class PreferenceHelper {
    private static final PreferenceHelper INSTANCE = new PreferenceHelper();

    public static PreferenceHelper getInstance() {
        return INSTANCE;
    }

    public void putString(String key, String value) {
        AppDatabase.prefs.edit().putString(key, value).apply();
    }

    public void putBoolean(String key, boolean value) {
        AppDatabase.prefs.edit().putBoolean(key, value).apply();
    }

    public void remove(String key) {
        AppDatabase.prefs.edit().remove(key).apply();
    }
}
