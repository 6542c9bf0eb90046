/*
 * Robolectric tests of the AddSpecialServices screen against the local server started by
 * BackendRule. Each test stores a driver id, builds the activity, drives the pick dialogs with
 * clicks, and submits. It then idles the main looper until a MessageDialog appears and checks that
 * dialog's text and the Filters the server recorded in its state.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.gson.JsonObject;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import ir.obvivex.driver.R;
import ir.obvivex.driver.activities.AddSpecialServices;

@RunWith(RobolectricTestRunner.class)
public class AddSpecialServicesTest {
    @Rule
    public final BackendRule backend = new BackendRule();
    private AddSpecialServices activity;

    @Before
    public void open() {
        // commit writes synchronously, so the id is there when setup reads it.
        AppDatabase.prefs.edit().putString("driverId", "1024").commit();
        activity = Robolectric.buildActivity(AddSpecialServices.class).setup().get();
    }

    /**
     * Reads the latest dialog, so it must follow the click that opened the list, before any other
     * dialog appears.
     */
    private static ListView options() {
        return ShadowDialog.getLatestDialog().findViewById(R.id.list_options);
    }

    private String text(int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /**
     * Order matters: the vehicle comes first because load types refuse to open until one is
     * chosen, and each multi-pick ends with its confirm button.
     */
    private void pickVehicleStateAndCities() {
        activity.findViewById(R.id.vehicleLayout).performClick();
        options().performItemClick(null, 3, 0);
        activity.findViewById(R.id.checkboxLayout).performClick();
        options().performItemClick(null, 0, 0);
        options().performItemClick(null, 2, 0);
        ShadowDialog.getLatestDialog().findViewById(R.id.button_confirm).performClick();
        activity.findViewById(R.id.stateLayout).performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getListView().performItemClick(null, 7, 0);
        activity.findViewById(R.id.cityLayout).performClick();
        options().performItemClick(null, 3, 0);
        ((EditText) ShadowDialog.getLatestDialog().findViewById(R.id.search_input)).setText("تهر");
        options().performItemClick(null, 0, 0);
        ShadowDialog.getLatestDialog().findViewById(R.id.button_confirm).performClick();
    }

    @Test
    public void filterIsSubmittedThenTheScreenCloses() {
        pickVehicleStateAndCities();
        assertEquals("کامیون تا 10 تن", text(R.id.vehicleText));
        assertEquals("کفی, کمپرسی", text(R.id.checkboxText));
        assertEquals("تهران", text(R.id.stateText));
        assertEquals("اصفهان, تهران", text(R.id.cityText));

        activity.findViewById(R.id.submitButton).performClick();
        // The request runs off the main thread, so the looper is pumped until the result dialog
        // shows.
        BackendRule.idleUntil(() -> ShadowDialog.getLatestDialog() instanceof MessageDialog);
        // The server sends ids, joined by commas for several cities, not the names shown on
        // screen.
        JsonObject filter = backend.server.state().getAsJsonArray("Filters").get(0).getAsJsonObject();
        assertEquals("8", filter.get("State").getAsString());
        assertEquals("4,8", filter.get("City").getAsString());
        assertEquals("4", filter.get("Vehicle").getAsString());

        Dialog success = ShadowDialog.getLatestDialog();
        assertEquals("موفقیت آمیز", ((TextView) success.findViewById(R.id.text_message_title)).getText().toString());
        success.findViewById(R.id.button_ok).performClick();
        // Runs the work posted by the OK click before checking that the screen is finishing.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void loadTypesWaitForAVehicleAndFollowIt() {
        activity.findViewById(R.id.checkboxLayout).performClick();
        assertEquals("لطفا ابتدا ظرفیت را مشخص کنید.", ShadowToast.getTextOfLatestToast());
        // Passes when no dialog exists or the latest one is not showing.
        assertFalse(ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());

        activity.findViewById(R.id.vehicleLayout).performClick();
        options().performItemClick(null, 0, 0);
        activity.findViewById(R.id.checkboxLayout).performClick();
        assertEquals(6, options().getAdapter().getCount());
        // After a vehicle is picked, its load types list holds six options, whose subtitle rows
        // are hidden.
        assertEquals(View.GONE, options().getAdapter().getView(0, null, options()).findViewById(R.id.option_subtitle).getVisibility());
    }

    @Test
    public void clearIconsResetTheirRows() {
        pickVehicleStateAndCities();
        activity.findViewById(R.id.state_clear_icon).performClick();
        activity.findViewById(R.id.city_clear_icon).performClick();
        activity.findViewById(R.id.vehicle_clear_icon).performClick();

        assertEquals("کجا؟", text(R.id.stateText));
        // A tag of -1 marks no state chosen.
        assertEquals("-1", activity.findViewById(R.id.stateSpinner).getTag());
        assertEquals(View.INVISIBLE, activity.findViewById(R.id.state_clear_icon).getVisibility());
        assertEquals("کجا؟", text(R.id.cityText));
        assertEquals("-1", activity.findViewById(R.id.citySpinner).getTag());
        assertEquals("", text(R.id.vehicleText));
        activity.findViewById(R.id.checkboxLayout).performClick();
        // Clearing the vehicle also blocks load types again.
        assertEquals("لطفا ابتدا ظرفیت را مشخص کنید.", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void capacityAndLoaderTypeListsComeFromTheDatabase() {
        activity.findViewById(R.id.capacity_spinner).performClick();
        AlertDialog capacities = (AlertDialog) ShadowDialog.getLatestDialog();
        // Seven capacities and ten loader types come from the database. Picking position 2 sets
        // both the text and the tag.
        assertEquals(7, capacities.getListView().getAdapter().getCount());
        capacities.getListView().performItemClick(null, 2, 0);
        assertEquals("کامیونت 2 تا 3 تن", text(R.id.capacity_spinner));
        assertEquals("2", activity.findViewById(R.id.capacity_spinner).getTag());

        activity.findViewById(R.id.loader_type_spinner).performClick();
        assertEquals(10, ((AlertDialog) ShadowDialog.getLatestDialog()).getListView().getAdapter().getCount());
    }

    @Test
    public void missingStateGivesTheServersStatus() {
        // A vehicle but no state: the server answers 400, stores no filter, and the dialog title
        // carries the status.
        activity.findViewById(R.id.vehicleLayout).performClick();
        options().performItemClick(null, 0, 0);
        activity.findViewById(R.id.submitButton).performClick();
        BackendRule.idleUntil(() -> ShadowDialog.getLatestDialog() instanceof MessageDialog);

        assertEquals("خطا 400", ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.text_message_title)).getText().toString());
        assertEquals(0, backend.server.state().getAsJsonArray("Filters").size());
    }

    @Test
    public void httpErrorAndNetworkFailureGiveTheirDialogs() {
        // Changing baseUrl after the activity is built must take effect on the next submit.
        RetrofitClient.baseUrl = backend.server.url() + "missing/";
        activity.findViewById(R.id.submitButton).performClick();
        BackendRule.idleUntil(() -> ShadowDialog.getLatestDialog() instanceof MessageDialog);
        assertEquals("خطا 404", ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.text_message_title)).getText().toString());

        // With the server stopped and baseUrl restored, the next request fails to connect instead
        // of getting an HTTP status.
        backend.server.stop();
        RetrofitClient.baseUrl = backend.server.url();
        activity.findViewById(R.id.submitButton).performClick();
        // Waits on the message text rather than the dialog type, because the 404's MessageDialog
        // is already the latest.
        BackendRule.idleUntil(() -> ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.text_message)).getText()
                .toString().contains("اینترنت"));
        assertFalse(activity.isFinishing());
    }

    @Test
    public void toolbarBackClosesTheScreen() {
        // The navigation button is found as the toolbar's ImageButton child, having no id.
        MaterialToolbar toolbar = activity.findViewById(R.id.toolbar);
        for (int i = 0; i < toolbar.getChildCount(); i++) {
            if (toolbar.getChildAt(i) instanceof ImageButton) {
                toolbar.getChildAt(i).performClick();
            }
        }
        assertTrue(activity.isFinishing());
    }
}
