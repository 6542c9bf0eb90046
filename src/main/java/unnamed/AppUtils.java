/*
 * Static helpers that supply the identity values sent with requests. The device id and push token
 * come from the preferences, the model from Build, the driver id from the preferences, and the
 * token and mobile from the stored driver row through SettingsBuilder. All of them need
 * AppDatabase.onCreate to have run.
 */
package unnamed;

import android.os.Build;

import java.util.UUID;

/**
 * What the requests send about this device and driver.
 */
public class AppUtils {

    /**
     * Number of goods the loads list holds once all are in; its trailing spinner hides there.
     */
    public static int lastPosition;
    /**
     * Number of wallet entries the server has; the wallet's trailing spinner hides there.
     */
    public static int totalCount;

    /**
     * An id made once on this device and kept in the preferences.
     */
    public static String getDeviceId() {
        String id = AppDatabase.prefs.getString("DeviceID", null);
        // The first call makes a random UUID and stores it, so later calls and restarts return the
        // same id until the app's data is cleared.
        if (id == null) {
            id = UUID.randomUUID().toString();
            AppDatabase.prefs.edit().putString("DeviceID", id).apply();
        }
        return id;
    }

    public static String getDeviceModel() {
        return Build.MANUFACTURER + " " + Build.MODEL;
    }

    /**
     * The driver id that the profile reply stored.
     */
    public static String getUserId() {
        return AppDatabase.prefs.getString("driverId", "");
    }

    /**
     * The stored driver's token, null when there is none.
     */
    public static String getToken() {
        return new SettingsBuilder().getUserSession().getToken();
    }

    /**
     * The push token, stored as "FTOKEN" by MainActivity.
     */
    public static String getDeviceToken() {
        return AppDatabase.prefs.getString("FTOKEN", "");
    }

    public static String getMobile() {
        String mobile = new SettingsBuilder().getUserSession().getMobile();
        // Unlike getToken, a missing mobile comes back as "".
        return mobile == null ? "" : mobile;
    }
}
