/*
 * Binds wallet entries to a RecyclerView, followed by one extra row that holds a loading spinner.
 * Each entry row shows id, title, date, an optional change line, an amount with or without a
 * reference number, and a status label with matching color and background. Its protest button
 * opens a custom dialog whose confirm button is enabled only while the input is non-empty.
 * Confirming sends a POST with the entry id and text, and a successful reply closes the dialog and
 * shows the server's response text in an alert. The spinner row is hidden once its position equals
 * AppUtils.totalCount.
 */
package unnamed;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import ir.obvivex.driver.R;

import com.android.volley.AuthFailureError;
import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.StringRequest;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class WalletAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private final Context context;
    /**
     * Replaced by the caller's list in the constructor and kept as that same object.
     */
    private List<WalletItem> items = new ArrayList<>();
    /**
     * Replaced in the constructor by the session from a new SettingsBuilder.
     */
    private UserSession session = new UserSession();

    public WalletAdapter(Context context, List<WalletItem> items) {
        this.context = context;
        this.items = items;
        session = new SettingsBuilder().getUserSession();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Type 0 is an entry row; the -1 that getItemViewType gives the last position falls
        // through to the progress layout.
        if (viewType == 0)
            return new WalletHolder(LayoutInflater.from(context)
                    .inflate(R.layout.item_wallet, parent, false));
        else
            return new ProgressHolder(LayoutInflater.from(context)
                    .inflate(R.layout.item_progress, parent, false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Entry rows; the else branch handles the trailing progress row.
        if (holder.getItemViewType() == 0) {
            ((WalletAdapter.WalletHolder) holder).walletId.setText(String.valueOf(items.get(holder.getAdapterPosition()).getId()));
            ((WalletAdapter.WalletHolder) holder).titleText.setText(items.get(holder.getAdapterPosition()).getTitle());
            ((WalletAdapter.WalletHolder) holder).dateText.setText(items.get(holder.getAdapterPosition()).getDate());
            // The change line is hidden for type 4 entries and for entries that are both status 3
            // and type 3. INVISIBLE keeps its space in the layout. Otherwise it is shown, also on a
            // reused row that hid it, with one of two labels, chosen by isIncrease(), and the
            // change amount.
            if ((items.get(holder.getAdapterPosition()).getStatus() == 3 && items.get(holder.getAdapterPosition()).getType() == 3) || items.get(holder.getAdapterPosition()).getType() == 4) {
                ((WalletAdapter.WalletHolder) holder).changeText.setVisibility(View.INVISIBLE);
            } else {
                ((WalletAdapter.WalletHolder) holder).changeText.setVisibility(View.VISIBLE);
                ((WalletAdapter.WalletHolder) holder).changeText.setText(context.getString(R.string.wallet_change, (items.get(holder.getAdapterPosition()).isIncrease()?"افزایش":"کاهش"), items.get(holder.getAdapterPosition()).getChangeAmount()));
            }
            // With a reference number of 0, the shorter format carries only the amount; any other
            // value is shown beside the amount.
            if (items.get(holder.getAdapterPosition()).getReferenceNumber() != 0) {
                ((WalletAdapter.WalletHolder) holder).amountText.setText(context.getString(R.string.wallet_amount_reference, items.get(holder.getAdapterPosition()).getAmount(), items.get(holder.getAdapterPosition()).getReferenceNumber()));
            } else {
                ((WalletAdapter.WalletHolder) holder).amountText.setText(context.getString(R.string.wallet_amount, items.get(holder.getAdapterPosition()).getAmount()));
            }

            // Statuses 2 and 3 share the done background and differ in label and color. Any status
            // other than 1 to 3 sets nothing, so a reused row keeps the label, color and
            // background of the entry it showed before.
            switch (items.get(holder.getAdapterPosition()).getStatus())
            {
                case 1:
                    ((WalletAdapter.WalletHolder) holder).statusText.setText(context.getString(R.string.wallet_status_waiting));
                    ((WalletAdapter.WalletHolder) holder).statusText.setTextColor(ContextCompat.getColor(context, R.color.colorStatusWaiting));
                    ((WalletAdapter.WalletHolder) holder).container.setBackgroundResource(R.drawable.bg_wallet_waiting);
                    break;
                case 2:
                    ((WalletAdapter.WalletHolder) holder).statusText.setText(context.getString(R.string.wallet_status_paid));
                    ((WalletAdapter.WalletHolder) holder).statusText.setTextColor(ContextCompat.getColor(context, R.color.colorStatusPaid));
                    ((WalletAdapter.WalletHolder) holder).container.setBackgroundResource(R.drawable.bg_wallet_done);
                    break;
                case 3:
                    ((WalletAdapter.WalletHolder) holder).statusText.setText(context.getString(R.string.wallet_status_rejected));
                    ((WalletAdapter.WalletHolder) holder).statusText.setTextColor(ContextCompat.getColor(context, R.color.colorStatusRejected));
                    ((WalletAdapter.WalletHolder) holder).container.setBackgroundResource(R.drawable.bg_wallet_done);
                    break;
            }

            ((WalletAdapter.WalletHolder) holder).protestButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // A new dialog and its own progress dialog are built on each click, as locals
                    // captured by the listeners below.
                    Dialog dialog = new Dialog(context);
                    // requestWindowFeature must come before setContentView below; Android rejects
                    // it once content has been added.
                    dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);

                    ProgressDialog progressDialog = new ProgressDialog(context, R.style.ProgressDialogTheme);
                    progressDialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                    progressDialog.setMessage(context.getString(R.string.please_wait));
                    // The user cannot cancel it, so the request handlers below dismiss it.
                    progressDialog.setCancelable(false);

                    dialog.setContentView(R.layout.dialog_protest);
                    // Transparent window background, so only the layout's own background shows;
                    // the window is full width and content height.
                    dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                    dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);

                    TextView titleView = dialog.findViewById(R.id.text_protest_title);
                    Button confirmButton = dialog.findViewById(R.id.button_confirm);
                    Button cancelButton = dialog.findViewById(R.id.button_cancel);

                    // Confirm starts disabled with the disabled background, matching the empty
                    // input.
                    confirmButton.setEnabled(false);
                    confirmButton.setBackgroundResource(R.drawable.bg_button_disabled);
                    final EditText input = dialog.findViewById(R.id.input);
                    input.addTextChangedListener(new TextWatcher() {
                        @Override
                        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                        }

                        @Override
                        public void onTextChanged(CharSequence s, int start, int before, int count) {
                            // Any character counts, spaces included: typing " " enables confirm,
                            // and clearing the field disables it again.
                            if (input.length() == 0)
                            {
                                confirmButton.setEnabled(false);
                                confirmButton.setBackgroundResource(R.drawable.bg_button_disabled);
                            }
                            else
                            {
                                confirmButton.setEnabled(true);
                                confirmButton.setBackgroundResource(R.drawable.bg_button_enabled);
                            }
                        }

                        @Override
                        public void afterTextChanged(Editable s) {

                        }
                    });

                    // The title shows the entry id read when the dialog opens.
                    titleView.setText(context.getString(R.string.protest_title,
                            String.valueOf(items.get(holder.getAdapterPosition()).getId())));

                    confirmButton.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            // Whitespace-only input passes the watcher but stops here: "   " trims
                            // to length 0, so no request is sent and the dialog stays open.
                            if (input.getText().toString().trim().length() == 0) {
                                return;
                            }

                            // Shown over the protest dialog until a response or error arrives.
                            progressDialog.show();

                            StringRequest request = new StringRequest(Request.Method.POST,
                                    "https://app.freightservice.example/apiDriver/submitProtest",
                                    new Response.Listener<String>() {
                                        @Override
                                        public void onResponse(String response) {
                                            // Any successful HTTP reply closes both dialogs; the
                                            // body is not parsed, and its raw text goes into the
                                            // result message.
                                            progressDialog.dismiss();
                                            dialog.dismiss();

                                            final androidx.appcompat.app.AlertDialog alert = new androidx.appcompat.app.AlertDialog.Builder(context).create();
                                            // The entry id is read again from the holder's
                                            // position when the reply arrives, not taken from the
                                            // title set earlier.
                                            alert.setMessage(context.getString(R.string.protest_result,
                                                    String.valueOf(items.get(holder.getAdapterPosition()).getId()), response));
                                            alert.setButton(DialogInterface.BUTTON_POSITIVE, context.getString(R.string.ok),
                                                    new DialogInterface.OnClickListener() {
                                                        @Override
                                                        public void onClick(DialogInterface dialog, int which) {
                                                            alert.dismiss();
                                                        }
                                                    });
                                            // With cancel off, only the OK button closes the
                                            // result alert.
                                            alert.setCancelable(false);
                                            alert.show();

                                            // Styling is applied after show(), once the alert's
                                            // message and button views exist.
                                            TextView messageView = alert.getWindow().findViewById(android.R.id.message);
                                            Button button = alert.getWindow().findViewById(android.R.id.button1);
                                            messageView.setTypeface(AppDatabase.typeface);
                                            button.setTypeface(AppDatabase.typeface);
                                            button.setTextColor(ContextCompat.getColor(context, R.color.colorDialogOk));
                                            messageView.setTextColor(Color.BLACK);
                                        }
                                    },
                                    new Response.ErrorListener() {
                                        @Override
                                        public void onErrorResponse(VolleyError error) {
                                            // Only the progress dialog closes on failure; the
                                            // protest dialog and its text stay open for another
                                            // try.
                                            progressDialog.dismiss();

                                            Toast.makeText(context, context.getString(R.string.error_try_again), Toast.LENGTH_SHORT).show();
                                        }
                                    }) {
                                @Override
                                protected Map<String, String> getParams() throws AuthFailureError {
                                    Map<String, String> params = new HashMap<>();

                                    params.put("username", "sample_driver");
                                    params.put("token", "YOUR_API_TOKEN");
                                    params.put("Mobile", AppUtils.getMobile());
                                    params.put("DeviceToken", AppUtils.getDeviceToken());
                                    // items.get(holder.getAdapterPosition()) is evaluated when these fields are
                                    // built, not when the dialog was opened.
                                    params.put("WalletID", String.valueOf(items.get(holder.getAdapterPosition()).getId()));
                                    // The description is sent as typed, untrimmed, even though the
                                    // check above used the trimmed text.
                                    params.put("Description", input.getText().toString());

                                    return params;
                                }
                            };

                            // Queued through VolleyQueue for this context; the listeners above run
                            // when the request completes.
                            VolleyQueue.getInstance(context).addToRequestQueue(request);
                        }
                    });
                    cancelButton.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // Closes the protest dialog without sending anything.
                            dialog.dismiss();
                        }
                    });
                    // Shown last, after the watcher, title and button listeners are in place.
                    dialog.show();
                }
            });
        } else {
            // The extra last row is the loading indicator; hide it once everything is loaded
            if (position == AppUtils.totalCount && position != 0) {
                // With AppUtils.totalCount 20 and 20 entries loaded, the progress row is at
                // position 20 and its bar is hidden. With no entries, the row is at position 0 and
                // the bar keeps its current visibility.
                if (((ProgressHolder) holder).progressBar.getVisibility() == View.VISIBLE) {
                    ((ProgressHolder) holder).progressBar.setVisibility(View.GONE);
                }
            }
        }
    }

    @Override
    public int getItemCount() {
        // One more than the entries, for the trailing progress row: 3 entries give 4 rows, and an
        // empty list still gives 1.
        return items.size() + 1;
    }

    @Override
    public int getItemViewType(int position) {
        // The position just past the last entry is the progress row (type -1); every other
        // position is an entry (type 0).
        if (position == items.size()) {
            return -1;
        } else {
            return 0;
        }
    }

    /**
     * Entry-row views, looked up once from item_wallet and reused on every bind.
     */
    public class WalletHolder extends RecyclerView.ViewHolder {
        TextView walletId;
        TextView titleText;
        TextView statusText;
        TextView dateText;
        TextView changeText;
        TextView amountText;
        Button protestButton;
        /**
         * Receives the status background in onBindViewHolder.
         */
        ViewGroup container;

        public WalletHolder(View itemView) {
            super(itemView);

            walletId = itemView.findViewById(R.id.text_wallet_item_id);
            titleText = itemView.findViewById(R.id.text_wallet_title);
            statusText = itemView.findViewById(R.id.text_status);
            dateText = itemView.findViewById(R.id.text_wallet_date);
            changeText = itemView.findViewById(R.id.text_change);
            amountText = itemView.findViewById(R.id.text_wallet_amount);
            container = itemView.findViewById(R.id.container);

            protestButton = itemView.findViewById(R.id.button_protest);
        }
    }

    /**
     * Holder for the trailing row; its bar is hidden in onBindViewHolder when the position matches
     * AppUtils.totalCount.
     */
    public class ProgressHolder extends RecyclerView.ViewHolder {
        ProgressBar progressBar;

        public ProgressHolder(View itemView) {
            super(itemView);
            progressBar = itemView.findViewById(R.id.progress_bar);
        }
    }
}
