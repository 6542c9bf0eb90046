/*
 * Launches MainActivity once against the local BackendServer and waits for both the load list and
 * the driver login. It then prints every visible, non-empty text on the screen, indented by
 * RecyclerView depth.
 */
package unnamed;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import ir.obvivex.driver.R;
import ir.obvivex.driver.activities.MainActivity;

/**
 * Starts the app in its host: Robolectric launches MainActivity against the backend stand-in on
 * 127.0.0.1, and the texts on the screen are printed once the loads are in.
 * Not part of the test suite: mvn -B test -Dtest=StartApp
 */
@RunWith(RobolectricTestRunner.class)
public class StartApp {
    @Rule
    public final BackendRule backend = new BackendRule();

    @Test
    public void start() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Waits until the recycler holds more than one item and driverId is stored, so both loads
        // and profile are in before printing.
        BackendRule.idleUntil(() -> {
            RecyclerView loads = activity.findViewById(R.id.recycler);
            return loads.getAdapter().getItemCount() > 1 && AppDatabase.prefs.contains("driverId");
        });
        BackendRule.settle();
        System.out.println("== Screen of MainActivity, backend stand-in at " + backend.server.url());
        print(activity.getWindow().getDecorView(), "");
    }

    private static void print(View view, String indent) {
        // A view that isn't VISIBLE ends the walk for its whole subtree, so children of a GONE
        // container are never printed.
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            System.out.println(indent + ((TextView) view).getText().toString().replace("\n", " / "));
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                // Only children of a RecyclerView get two more spaces, so list items print under
                // their list and nested lists indent further.
                print(((ViewGroup) view).getChildAt(i), view instanceof RecyclerView ? indent + "  " : indent);
            }
        }
    }
}
