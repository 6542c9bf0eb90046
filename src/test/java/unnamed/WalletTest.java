/*
 * Checks the wallet rows on the earnings tab and the protest dialog opened from a row.
 * showWalletTab starts a new activity, selects the earnings tab, waits for EarningsFragment and
 * keeps its recycler in the recycler field. A test that edits the server's data calls it again so
 * the field points at the new list. Entries come from the server's Wallet array, and protests land
 * in its Protests array, read through state().
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import ir.obvivex.driver.R;
import ir.obvivex.driver.activities.MainActivity;

/**
 * The 2000dp height lets rows 0 to 4 be laid out together.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h2000dp")
public class WalletTest {
    @Rule
    public final BackendRule backend = new BackendRule();
    private RecyclerView recycler;

    @Before
    public void openWalletTab() {
        BackendRule.storeDriver("token");
        showWalletTab();
    }

    private void showWalletTab() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        activity.<com.google.android.material.bottomnavigation.BottomNavigationView>findViewById(R.id.bottom_navigation)
                .setSelectedItemId(R.id.nav_earnings);
        BackendRule.idleUntil(() -> activity.getSupportFragmentManager().findFragmentById(R.id.host_fragment) instanceof EarningsFragment);
        recycler = activity.getSupportFragmentManager().findFragmentById(R.id.host_fragment).getView().findViewById(R.id.recycler);
        // The wait is on row 4, not row 0, so all five rows are bound before a test reads them.
        BackendRule.idleUntil(() -> row(4) != null);
    }

    private View row(int position) {
        RecyclerView.ViewHolder holder = recycler.findViewHolderForAdapterPosition(position);
        // Returns null while the row at that position isn't laid out.
        return holder == null ? null : holder.itemView;
    }

    private static String text(View view, int id) {
        return ((TextView) view.findViewById(id)).getText().toString();
    }

    @Test
    public void rowsShowStatusChangeAndAmount() {
        assertEquals("101", text(row(0), R.id.text_wallet_item_id));
        assertEquals("در انتظار بررسی", text(row(0), R.id.text_status));
        assertEquals("افزایش موجودی: 45000000 ریال", text(row(0), R.id.text_change));
        assertEquals("مبلغ: 45000000 ریال", text(row(0), R.id.text_wallet_amount));

        assertEquals("پرداخت شده", text(row(1), R.id.text_status));
        // For this entry, the amount line adds the tracking number after the amount.
        assertEquals("مبلغ: 15000000 ریال، شماره پیگیری: 884512", text(row(1), R.id.text_wallet_amount));

        assertEquals("رد شده", text(row(2), R.id.text_status));
        // INVISIBLE, unlike GONE, keeps the hidden change line's space in the row.
        assertEquals(View.INVISIBLE, row(2).findViewById(R.id.text_change).getVisibility());
        assertEquals(View.INVISIBLE, row(3).findViewById(R.id.text_change).getVisibility());
        assertEquals(View.GONE, row(4).findViewById(R.id.progress_bar).getVisibility());
    }

    @Test
    public void reusedRowsShowTheirOwnChangeLine() throws Exception {
        // Builds 60 entries: positions 0 to 2 copy entry 3, whose change line is hidden, and the
        // rest copy entry 0, whose change line shows. WalletIDs run from 200 to 259.
        backend.start(data -> {
            JsonArray wallet = new JsonArray();
            for (int i = 0; i < 60; i++) {
                JsonObject entry = data.getAsJsonArray("Wallet").get(i < 3 ? 3 : 0).getAsJsonObject().deepCopy();
                entry.addProperty("WalletID", 200 + i);
                wallet.add(entry);
            }
            data.add("Wallet", wallet);
        });
        showWalletTab();

        // Scrolls 100 pixels at a time until the end, checking every laid-out row of view type 0
        // at each step. A holder bound to position 1 and reused for position 40, for example, must
        // switch its change line back to VISIBLE. The do-while scrolls at least once.
        do {
            recycler.scrollBy(0, 100);
            for (int i = 0; i < recycler.getChildCount(); i++) {
                RecyclerView.ViewHolder holder = recycler.getChildViewHolder(recycler.getChildAt(i));
                if (holder.getItemViewType() == 0) {
                    assertEquals("row " + holder.getAdapterPosition(), holder.getAdapterPosition() < 3 ? View.INVISIBLE : View.VISIBLE,
                            holder.itemView.findViewById(R.id.text_change).getVisibility());
                }
            }
        } while (recycler.canScrollVertically(1));
    }

    @Test
    public void protestReachesTheServerAndItsReplyIsShown() {
        row(0).findViewById(R.id.button_protest).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertEquals("اعتراض به تراکنش 101", text(dialog.getWindow().getDecorView(), R.id.text_protest_title));
        View confirm = dialog.findViewById(R.id.button_confirm);
        // The confirm button starts disabled while the input is empty.
        assertFalse(confirm.isEnabled());

        EditText input = dialog.findViewById(R.id.input);
        // Whitespace-only input must send nothing: the server's Protests array stays empty and the
        // dialog stays open.
        input.setText("  ");
        confirm.performClick();
        BackendRule.settle();
        assertEquals(0, backend.server.state().getAsJsonArray("Protests").size());
        assertTrue(dialog.isShowing());

        input.setText("مبلغ اشتباه است");
        assertTrue(confirm.isEnabled());
        confirm.performClick();
        // The wait ends when an androidx AlertDialog, the reply dialog, becomes the latest dialog.
        BackendRule.idleUntil(() -> ShadowDialog.getLatestDialog() instanceof androidx.appcompat.app.AlertDialog);

        JsonObject protest = backend.server.state().getAsJsonArray("Protests").get(0).getAsJsonObject();
        assertEquals("101", protest.get("WalletID").getAsString());
        assertEquals("مبلغ اشتباه است", protest.get("Description").getAsString());
        assertFalse(dialog.isShowing());
        TextView message = ShadowDialog.getLatestDialog().findViewById(android.R.id.message);
        // The second line is the text/plain body BackendServer.handle returns for submitProtest:
        // its prefix plus the Protests count, 1 after this first protest.
        assertEquals("اعتراض به تراکنش 101 ثبت شد.\nشماره پیگیری اعتراض: 1", message.getText().toString());
    }

    @Test
    public void failedProtestKeepsTheDialogOpen() {
        // The server is stopped before the protest is sent, so the error toast must appear and the
        // dialog must still be open afterwards.
        backend.server.stop();
        row(1).findViewById(R.id.button_protest).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((EditText) dialog.findViewById(R.id.input)).setText("رسید نیامد");
        dialog.findViewById(R.id.button_confirm).performClick();
        BackendRule.idleUntil(() -> "خطایی رخ داد، لطفا دوباره تلاش کنید.".equals(ShadowToast.getTextOfLatestToast()));

        assertTrue(dialog.isShowing());
    }
}
