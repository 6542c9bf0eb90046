/*
 * Robolectric tests of the loads lists in MainActivity. Each test may restart the backend with
 * edited loads, then opens a bottom-navigation tab. It waits until the expected fragment has bound
 * a given row before reading that row's views.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import ir.obvivex.driver.R;
import ir.obvivex.driver.activities.DetailsGoodsActivity;
import ir.obvivex.driver.activities.MainActivity;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h4000dp")
public class GoodsTest {
    @Rule
    public final BackendRule backend = new BackendRule();
    private MainActivity activity;
    private RecyclerView recycler;

    /**
     * Rebuilds the activity, switches tab, and polls until the fragment type matches and adapter
     * position rows is bound. The lookup repeats each poll because the fragment transaction
     * commits later.
     */
    private void openTab(int tab, Class<?> fragment, int rows) {
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        ((BottomNavigationView) activity.findViewById(R.id.bottom_navigation)).setSelectedItemId(tab);
        BackendRule.idleUntil(() -> {
            Fragment shown = activity.getSupportFragmentManager().findFragmentById(R.id.host_fragment);
            recycler = shown.getView().findViewById(R.id.recycler);
            return fragment.isInstance(shown) && recycler.findViewHolderForAdapterPosition(rows) != null;
        });
    }

    private View row(int position) {
        return recycler.findViewHolderForAdapterPosition(position).itemView;
    }

    private String text(int position, int id) {
        return ((TextView) row(position).findViewById(id)).getText().toString();
    }

    @Test
    public void rowsShowTheLoadsAndTheSpinnerHidesOnceAllAreIn() throws Exception {
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US);
        long now = System.currentTimeMillis();
        // CreatedAt loses its milliseconds in formatting, so the extra minute keeps the gap at no
        // less than 180 minutes and gives 3 hours. The LoadingDate one day ahead gives tomorrow.
        backend.start(data -> {
            JsonObject first = data.getAsJsonArray("Loads").get(0).getAsJsonObject();
            first.addProperty("LoadingDate", format.format(new Date(now + 86400000L)));
            first.addProperty("CreatedAt", format.format(new Date(now - 3 * 3600000L - 60000)));
            data.getAsJsonArray("Loads").get(1).getAsJsonObject().addProperty("Price", 10050000);
        });
        // Waits for position 3, the row after the three loads, whose spinner is checked at the
        // end.
        openTab(R.id.nav_home, HomeFragment.class, 3);

        assertEquals("تهران ", text(0, R.id.origin_item));
        assertEquals(" بارگیری فردا", text(0, R.id.time));
        assertEquals("3 ساعت پیش", text(0, R.id.timer));
        assertEquals("12.0 تن", text(0, R.id.capacity));
        assertEquals("4500000", text(0, R.id.price));
        assertEquals(" کرایه: 4500000", text(0, R.id.price_label));
        assertEquals("یزد ", text(1, R.id.destination_item));
        assertEquals("ظرفیت", text(1, R.id.capacity));
        assertEquals("10050000", text(1, R.id.price));
        assertEquals("سایر", text(1, R.id.dealer));
        assertEquals("سایر", text(1, R.id.kind));
        assertEquals(" کرایه: توافقی", text(1, R.id.price_label));
        assertEquals(View.GONE, row(1).findViewById(R.id.thumbnail).getVisibility());
        assertEquals(" کرایه: توافقی", text(2, R.id.price_label));
        assertEquals("آزاد", text(2, R.id.capacity));
        assertEquals(View.GONE, row(3).findViewById(R.id.progress_bar).getVisibility());
    }

    @Test
    public void spinnerStaysWhileNoLoadIsIn() {
        // With the server stopped, no load arrives, so the first row is the spinner row, which
        // stays visible.
        backend.server.stop();
        openTab(R.id.nav_home, HomeFragment.class, 0);
        assertEquals(View.VISIBLE, row(0).findViewById(R.id.progress_bar).getVisibility());
    }

    @Test
    public void iconFollowsTheTypeFlags() throws Exception {
        // Each pair of flags is set on a copy of load 0; icons is parallel, so row i expects
        // icons[i].
        String[][] flags = {{"Lbr", "Shodiz"}, {"JolAlt", "SmallSize"}, {"Chadored", "ThreeAndHalfTon"},
                {"Flatbed", "FourAndHalfTon"}, {"Kafi", "SevenTon"}, {"SemiTrailer", "Kamperssi"}, {"SemiTrailer", "Lowboy"}};
        int[] icons = {R.drawable.ic_truck3_side, R.drawable.ic_truck5_dump, R.drawable.ic_truck10_bunker,
                R.drawable.ic_truck15_bunker, R.drawable.ic_trailer_lowbed, R.drawable.ic_pickup_nissan,
                R.drawable.ic_pickup_mazda_flatbed};
        backend.start(data -> {
            JsonArray loads = new JsonArray();
            for (String[] set : flags) {
                JsonObject load = data.getAsJsonArray("Loads").get(0).getAsJsonObject().deepCopy();
                for (String flag : set) {
                    load.addProperty(flag, "1");
                }
                // Flatbed and Shodiz are written on every copy, so only the pairs naming them turn
                // them on, whatever load 0 holds.
                load.addProperty("Flatbed", set[0].equals("Flatbed") ? "1" : "0");
                load.addProperty("Shodiz", set[1].equals("Shodiz") ? "1" : "0");
                loads.add(load);
            }
            data.add("Loads", loads);
        });
        openTab(R.id.nav_home, HomeFragment.class, icons.length);

        for (int i = 0; i < icons.length; i++) {
            int position = i;
            // Each row's icon may be set after binding, so each one is awaited.
            BackendRule.idleUntil(() -> ((ImageView) row(position).findViewById(R.id.icon)).getDrawable() != null);
            Bitmap shown = ((BitmapDrawable) ((ImageView) row(i).findViewById(R.id.icon)).getDrawable()).getBitmap();
            int expected = BitmapFactory.decodeResource(activity.getResources(), icons[i]).getPixel(24, 24);
            int actual = shown.getPixel(shown.getWidth() / 2, shown.getHeight() / 2);
            // Shifts 0, 8 and 16 compare the blue, green and red channels of the centre pixels,
            // each within 6. Alpha is not compared.
            for (int shift = 0; shift <= 16; shift += 8) {
                assertTrue("row " + i, Math.abs((expected >> shift & 0xff) - (actual >> shift & 0xff)) <= 6);
            }
        }
    }

    @Test
    public void detailsOpenWithTheGoods() {
        openTab(R.id.nav_home, HomeFragment.class, 3);
        row(0).findViewById(R.id.details_button).performClick();

        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(DetailsGoodsActivity.class.getName(), intent.getComponent().getClassName());
        // The details intent carries type 1 and the goods as JSON under "data". The same intent
        // then starts the details screen.
        assertEquals(1, intent.getIntExtra("type", 0));
        assertEquals("کاشی و سرامیک", new Gson().fromJson(intent.getStringExtra("data"), Goods.class).getTitle());

        DetailsGoodsActivity details = Robolectric.buildActivity(DetailsGoodsActivity.class, intent).setup().get();
        String shown = ((TextView) details.findViewById(R.id.text_goods_details)).getText().toString();
        assertTrue(shown.contains("تهران (میدان بار) ← اصفهان"));
        assertTrue(shown.contains("شرکت کاشی نوین"));
    }

    @Test
    public void tripsShowTheDriversLoads() {
        // The trips tab ends with three items, but only the first two rows' origins are checked.
        openTab(R.id.nav_trips, TripsFragment.class, 2);
        assertEquals("شیراز", text(0, R.id.origin_item));
        assertEquals("رشت", text(1, R.id.origin_item));
        assertEquals(3, recycler.getAdapter().getItemCount());
    }
}
