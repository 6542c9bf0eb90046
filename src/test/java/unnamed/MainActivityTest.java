/*
 * Drives MainActivity under Robolectric against the local BackendServer held by BackendRule, then
 * checks the screen, the preferences in AppDatabase.prefs and the Driver table after a start. Each
 * test builds its own activity through start(). Where work finishes later, the test waits with
 * BackendRule.idleUntil on a condition, or calls BackendRule.settle, before asserting. Several
 * tests edit the server's data through backend.start and then start a second activity, so one test
 * can compare a first reply with a changed one. The login check in BackendServer.handle decides
 * whether the reply carries Data at all.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Dialog;
import android.content.Intent;
import android.database.Cursor;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.firebase.messaging.FirebaseMessaging;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import ir.obvivex.driver.R;
import ir.obvivex.driver.activities.AddSpecialServices;
import ir.obvivex.driver.activities.MainActivity;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    @Rule
    public final BackendRule backend = new BackendRule();

    /**
     * setup() runs the activity through create, start, postCreate, resume and visible, so its
     * fragments and views exist when this returns.
     */
    private MainActivity start() {
        return Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    /**
     * Returns whatever fragment sits in the host_fragment container, or null when none has been
     * added. Tests check its class to tell which tab is open.
     */
    private static Fragment shown(MainActivity activity) {
        return activity.getSupportFragmentManager().findFragmentById(R.id.host_fragment);
    }

    @Test
    public void storedDriverIsShownWithoutTheServer() {
        // The server is stopped first, so the name and driverId checked below can only come from
        // the driver written by storeDriver, not from a login reply.
        backend.server.stop();
        BackendRule.storeDriver("token");
        MainActivity activity = start();
        BackendRule.settle();

        TextView name = activity.findViewById(R.id.nameText);
        assertEquals("علی رضایی", name.getText().toString());
        assertEquals(View.VISIBLE, name.getVisibility());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.profileImage).getVisibility());
        assertEquals("1024", AppDatabase.driverId);
        assertTrue(shown(activity) instanceof HomeFragment);
    }

    @Test
    public void startRegistersForPushAndAsksForNotifications() {
        MainActivity activity = start();
        // The wait is on the FTOKEN preference, which the first assertion compares with the token
        // FirebaseMessaging reports.
        BackendRule.idleUntil(() -> AppDatabase.prefs.contains("FTOKEN"));

        assertEquals(FirebaseMessaging.getInstance().getToken().getResult(), AppDatabase.prefs.getString("FTOKEN", null));
        assertTrue(FirebaseMessaging.getInstance().getSubscribedTopics().contains("All"));
        assertTrue(FirebaseMessaging.getInstance().getSubscribedTopics().contains("Driver"));
        // Index 0 assumes POST_NOTIFICATIONS is the first permission of the last request made
        // during start.
        assertEquals(Manifest.permission.POST_NOTIFICATIONS,
                shadowOf(activity).getLastRequestedPermission().requestedPermissions[0]);
    }

    @Test
    public void shouldCheckMsgOpensTheProfileTab() {
        // commit() writes synchronously, so the flag is in place before start() lets MainActivity
        // read it. With the flag set, the activity opens on the profile tab instead of home.
        AppDatabase.prefs.edit().putBoolean("ShouldCheckMsg", true).commit();
        MainActivity activity = start();

        assertTrue(shown(activity) instanceof SettingsFragment);
        assertTrue(((BottomNavigationView) activity.findViewById(R.id.bottom_navigation)).getMenu()
                .findItem(R.id.nav_profile).isChecked());
    }

    @Test
    public void tabsShowTheirFragments() {
        MainActivity activity = start();
        BottomNavigationView navigation = activity.findViewById(R.id.bottom_navigation);

        // Each selection is followed by settle() because the fragment swap may be committed after
        // setSelectedItemId returns. Returning to nav_home last checks that a tab already left can
        // be shown again.
        navigation.setSelectedItemId(R.id.nav_trips);
        BackendRule.settle();
        assertTrue(shown(activity) instanceof TripsFragment);
        navigation.setSelectedItemId(R.id.nav_earnings);
        BackendRule.settle();
        assertTrue(shown(activity) instanceof EarningsFragment);
        navigation.setSelectedItemId(R.id.nav_profile);
        BackendRule.settle();
        assertTrue(shown(activity) instanceof SettingsFragment);
        navigation.setSelectedItemId(R.id.nav_home);
        BackendRule.settle();
        assertTrue(shown(activity) instanceof HomeFragment);
    }

    @Test
    public void homeButtonOpensTheFilterScreen() {
        MainActivity activity = start();
        // button_special_services is in HomeFragment, the tab shown when ShouldCheckMsg is unset,
        // so no tab change is needed first.
        activity.findViewById(R.id.button_special_services).performClick();

        // getNextStartedActivity removes the intent it returns from Robolectric's record, so a
        // second call would see the next started intent.
        assertEquals(AddSpecialServices.class.getName(),
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void helpOpensAndClosesWithItsButton() {
        MainActivity activity = start();
        activity.findViewById(R.id.helpText).performClick();

        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog instanceof HelpDialog);
        // A non-cancelable dialog ignores back and touches outside it, so button_ok is the close
        // path checked here.
        assertFalse(shadowOf(dialog).isCancelable());
        dialog.findViewById(R.id.button_ok).performClick();
        assertFalse(dialog.isShowing());
    }

    @Test
    public void cargoTermsOpenFromTheProfileTabAndClose() {
        // button_terms lives on the profile tab, so ShouldCheckMsg is set to open that tab at
        // start.
        AppDatabase.prefs.edit().putBoolean("ShouldCheckMsg", true).commit();
        MainActivity activity = start();
        activity.findViewById(R.id.button_terms).performClick();

        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog instanceof CargoTermsDialog);
        // Only one known heading inside the terms text is checked, not the whole text.
        assertTrue(((TextView) dialog.findViewById(R.id.terms)).getText().toString().contains("تعاریف و اصطلاحات"));
        dialog.findViewById(R.id.close_button).performClick();
        assertFalse(dialog.isShowing());
    }

    @Test
    public void shareStartsAChooser() {
        MainActivity activity = start();
        activity.findViewById(R.id.imgShare).performClick();

        Intent chooser = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        // The chooser carries the real share intent under EXTRA_INTENT, so the subject and text
        // are read from that inner intent.
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(activity.getString(R.string.shareAppText), share.getStringExtra(Intent.EXTRA_TEXT));
        assertEquals(activity.getString(R.string.app_name), share.getStringExtra(Intent.EXTRA_SUBJECT));
    }

    @Test
    public void profileIsInsertedThenUpdatedByMobile() throws Exception {
        // The first start works from the unedited login reply. Afterwards exactly one Driver row
        // and driverId 1024 are expected.
        start();
        BackendRule.idleUntil(() -> AppDatabase.prefs.contains("driverId"));
        BackendRule.settle();
        assertEquals("1024", AppDatabase.prefs.getString("driverId", null));
        assertEquals(1, driverRows());

        // A stored driver with a token is updated by the mobile in the reply.
        AppDatabase.database.execSQL("UPDATE Driver SET Token = 'token', Name = 'old'");
        // The edit changes FirstName in the Driver object that login sends. The name shown after
        // the second start must therefore come from this reply: the new first name followed by the
        // unchanged last name.
        backend.start(data -> data.getAsJsonObject("Driver").addProperty("FirstName", "رضا"));
        MainActivity activity = start();
        BackendRule.idleUntil(() -> ((TextView) activity.findViewById(R.id.nameText)).getText().toString().equals("رضا رضایی"));
        BackendRule.settle();
        // Token keeps the value set by the UPDATE, while Name and StateTitle take the reply's
        // values. A count of 1 shows the reply updated the existing row instead of adding one.
        try (Cursor cursor = AppDatabase.database.rawQuery("SELECT Name, Token, StateTitle FROM Driver", null)) {
            assertTrue(cursor.moveToFirst());
            assertEquals("رضا", cursor.getString(0));
            assertEquals("token", cursor.getString(1));
            assertEquals("تهران", cursor.getString(2));
            assertEquals(1, cursor.getCount());
        }
    }

    @Test
    public void authStateFollowsNationalCodeAndFlags() throws Exception {
        MainActivity activity = start();
        // With the unedited data, isAuth is stored as true and the help link is hidden.
        BackendRule.idleUntil(() -> AppDatabase.prefs.contains("isAuth"));
        assertTrue(AppDatabase.prefs.getBoolean("isAuth", false));
        assertEquals(View.GONE, activity.findViewById(R.id.helpText).getVisibility());

        // A NationalCode of a single space counts as missing: isAuth is stored as false and the
        // help link shows again.
        backend.start(data -> data.getAsJsonObject("Driver").addProperty("NationalCode", " "));
        MainActivity noCode = start();
        BackendRule.idleUntil(() -> !AppDatabase.prefs.getBoolean("isAuth", true));
        assertEquals(View.VISIBLE, noCode.findViewById(R.id.helpText).getVisibility());

        // AuthStatus 0 removes the isAuth key instead of writing false, so this wait tests for the
        // key's absence, not its value.
        backend.start(data -> data.getAsJsonObject("Driver").addProperty("AuthStatus", 0));
        MainActivity notVerified = start();
        BackendRule.idleUntil(() -> !AppDatabase.prefs.contains("isAuth"));
        assertEquals(View.VISIBLE, notVerified.findViewById(R.id.helpText).getVisibility());
    }

    @Test
    public void refusedProfileChangesNothing() throws Exception {
        // The login check in BackendServer.handle compares the sent password with
        // Credentials.ApiPassword. This edit makes it fail, so login answers Code 401 with no
        // Data.
        backend.start(data -> data.getAsJsonObject("Credentials").addProperty("ApiPassword", "other"));
        MainActivity activity = start();
        // A refused login leaves nothing to wait for, so settle() is used instead of idleUntil.
        BackendRule.settle();

        // Nothing from the refused reply may reach prefs, the name view or the Driver table.
        assertNull(AppDatabase.prefs.getString("driverId", null));
        assertFalse(AppDatabase.prefs.contains("isAuth"));
        assertEquals(View.GONE, activity.findViewById(R.id.nameText).getVisibility());
        assertEquals(0, driverRows());
    }

    /**
     * getCount is read before try-with-resources closes the cursor.
     */
    private static int driverRows() {
        try (Cursor cursor = AppDatabase.database.rawQuery("SELECT * FROM Driver", null)) {
            return cursor.getCount();
        }
    }
}
