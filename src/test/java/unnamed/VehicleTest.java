/*
 * Checks the vehicle list on the profile tab: the row layouts, activating and deleting a vehicle
 * after the confirmation dialog, a reply for an unknown vehicle, a stopped server, the actions
 * dialog and recreating the activity. openProfileTab stores a driver with a token and starts on
 * the profile tab before each test. Tests then compare three places: the rows of the recycler in
 * fl_root, what VehicleDao returns, and BackendServer's Vehicles array read through state().
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.gson.JsonElement;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;

import ir.obvivex.driver.R;
import ir.obvivex.driver.activities.MainActivity;

/**
 * The 2000dp screen height lets all three rows be laid out at once, since
 * findViewHolderForAdapterPosition gives null for a row that isn't.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h2000dp")
public class VehicleTest {
    @Rule
    public final BackendRule backend = new BackendRule();
    private MainActivity activity;
    /**
     * getVehicles gives the stored list and getVehicle the selected vehicle, which is null once
     * that vehicle is deleted.
     */
    private final VehicleDao vehicleDao = new VehicleDao();

    /**
     * Kept so turn() can recreate the same activity.
     */
    private ActivityController<MainActivity> controller;

    @Before
    public void openProfileTab() {
        BackendRule.storeDriver("token");
        AppDatabase.prefs.edit().putBoolean("ShouldCheckMsg", true).commit();
        controller = Robolectric.buildActivity(MainActivity.class).setup();
        activity = controller.get();
        // Waits for both three stored vehicles and a laid-out third row, since the list can be
        // filled before the recycler has drawn it.
        BackendRule.idleUntil(() -> vehicleDao.getVehicles().size() == 3 && row(2) != null);
    }

    /**
     * Returns null while no fragment is in fl_root or while the row isn't laid out, so wait
     * conditions can call it freely. The fragment's root view is cast straight to RecyclerView.
     */
    private View row(int position) {
        Fragment list = activity.getSupportFragmentManager().findFragmentById(R.id.fl_root);
        if (list == null) {
            return null;
        }
        RecyclerView recycler = (RecyclerView) list.getView();
        RecyclerView.ViewHolder holder = recycler.findViewHolderForAdapterPosition(position);
        return holder == null ? null : holder.itemView;
    }

    private static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    /**
     * Presses the positive button of the latest AlertDialog, the confirmation that follows an
     * activate or delete click in these tests.
     */
    private static void confirm() {
        AlertDialog dialog = (AlertDialog) ShadowAlertDialog.getLatestDialog();
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
    }

    /**
     * state() returns a deep copy, so this reads the server's vehicles as they are at the call,
     * and nothing done to the result reaches the server.
     */
    private JsonElement serverVehicle(int index) {
        return backend.server.state().getAsJsonArray("Vehicles").get(index);
    }

    @Test
    public void selectedVehicleHasTheFullRowAndOthersTheCompactOne() {
        // The selected vehicle is row 0 and uses the full layout, with button_delete. The others
        // use the compact layout, with button_active and no delete button.
        View selected = row(0);
        assertEquals("345ب12-11", text(selected, R.id.text_amount));
        assertEquals("ولوو - FH12", text(selected, R.id.text_title));
        assertEquals("25تن", text(selected, R.id.text_details));
        assertEquals("13.05 * 2.5", text(selected, R.id.text_date));
        assertNotNull(selected.findViewById(R.id.button_delete));

        View other = row(1);
        assertEquals("678ج45-22", text(other, R.id.text_amount));
        assertEquals("3398120", text(other, R.id.text_subtitle));
        assertNull(other.findViewById(R.id.button_delete));
        assertNotNull(other.findViewById(R.id.button_active));
    }

    @Test
    public void activatingMovesTheSelection() {
        row(1).findViewById(R.id.button_active).performClick();
        confirm();
        BackendRule.idleUntil(() -> "خودرو فعال شد.".equals(ShadowToast.getTextOfLatestToast()));

        // changeVehicle in BackendServer sets Selected true on the matching vehicle and false on
        // every other one, so index 0 turns false and index 1 true.
        assertEquals("3398120", vehicleDao.getVehicle().getSmartNumber());
        assertFalse(serverVehicle(0).getAsJsonObject().get("Selected").getAsBoolean());
        assertTrue(serverVehicle(1).getAsJsonObject().get("Selected").getAsBoolean());
        // After the reload, the newly selected vehicle is expected in row 0.
        BackendRule.idleUntil(() -> row(0) != null && text(row(0), R.id.text_subtitle).equals("3398120"));
    }

    @Test
    public void deletingRemovesTheVehicleEverywhere() {
        row(0).findViewById(R.id.button_delete).performClick();
        confirm();
        BackendRule.idleUntil(() -> "خودرو حذف شد.".equals(ShadowToast.getTextOfLatestToast()));

        assertEquals(2, vehicleDao.getVehicles().size());
        // Deleting the selected vehicle leaves no selected one, so getVehicle gives null.
        assertNull(vehicleDao.getVehicle());
        assertEquals(2, backend.server.state().getAsJsonArray("Vehicles").size());
        RecyclerView recycler = (RecyclerView) activity.getSupportFragmentManager().findFragmentById(R.id.fl_root).getView();
        assertEquals(2, recycler.getAdapter().getItemCount());
    }

    @Test
    public void unknownVehicleChangesNothing() throws Exception {
        // Removing index 1 from the server's data makes find in changeVehicle miss that
        // SmartNumber, so the status is 404. Row 1 still shows it from the earlier load.
        backend.start(data -> data.getAsJsonArray("Vehicles").remove(1));
        row(1).findViewById(R.id.button_active).performClick();
        confirm();
        // No toast is awaited here, so settle() lets the reply arrive before the stored selection
        // and count are checked.
        BackendRule.settle();

        assertEquals("4521783", vehicleDao.getVehicle().getSmartNumber());
        assertEquals(3, vehicleDao.getVehicles().size());
    }

    @Test
    public void stoppedServerGivesTheErrorToast() {
        // With the server stopped, the delete fails: the error toast shows and all three stored
        // vehicles stay.
        backend.server.stop();
        row(0).findViewById(R.id.button_delete).performClick();
        confirm();
        BackendRule.idleUntil(() -> "خطایی رخ داد، لطفا دوباره تلاش کنید.".equals(ShadowToast.getTextOfLatestToast()));

        assertEquals(3, vehicleDao.getVehicles().size());
    }

    @Test
    public void actionsOpenTheSelectedVehiclesDialog() {
        row(0).findViewById(R.id.button_vehicle_actions).performClick();
        BackendRule.settle();

        VehicleActionDialog dialog = null;
        // The last VehicleActionDialog found among the fragments is kept if more than one is
        // attached.
        for (Fragment fragment : activity.getSupportFragmentManager().getFragments()) {
            if (fragment instanceof VehicleActionDialog) {
                dialog = (VehicleActionDialog) fragment;
            }
        }
        assertNotNull(dialog);
        TextView message = dialog.getDialog().findViewById(android.R.id.message);
        assertTrue(message.getText().toString().contains("4521783"));
    }

    private void select(int tab) {
        ((BottomNavigationView) activity.findViewById(R.id.bottom_navigation)).setSelectedItemId(tab);
    }

    private void turn() {
        // recreate() builds a new MainActivity instance, so the field must be refreshed or later
        // row() calls would read the destroyed activity.
        controller.recreate();
        activity = controller.get();
    }

    /**
     * Opens the profile tab with no stored vehicles, so the rows that show are those of the list's
     * own server reply, and that reply's reload is done before the test goes on.
     */
    private void openProfileTabFromServer() {
        vehicleDao.replaceAll(new ArrayList<>());
        select(R.id.nav_profile);
        BackendRule.idleUntil(() -> vehicleDao.getVehicles().size() == 3 && row(2) != null);
    }

    @Test
    public void turningTheDeviceKeepsTheVehicleList() {
        // With ShouldCheckMsg off, the recreated activity doesn't open the profile tab by itself,
        // so the profile tab is reached through openProfileTabFromServer.
        AppDatabase.prefs.edit().putBoolean("ShouldCheckMsg", false).commit();
        turn();
        openProfileTabFromServer();
        select(R.id.nav_earnings);
        turn();
        openProfileTabFromServer();

        // After two recreations, one from the profile tab and one from earnings, activating must
        // still update the list now shown and bring 3398120 to row 0.
        row(1).findViewById(R.id.button_active).performClick();
        confirm();
        BackendRule.idleUntil(() -> row(0) != null && text(row(0), R.id.text_subtitle).equals("3398120"));
    }
}
