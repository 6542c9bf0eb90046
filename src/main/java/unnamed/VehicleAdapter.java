/*
 * Binds a list of vehicles to a RecyclerView with two row layouts. The selected vehicle gets a
 * full row with delete and actions buttons, and every other vehicle gets a compact row with an
 * activate button. Deleting is handed to ShowDeleteDialogListener and the listeners it creates,
 * which reach back into this adapter's package-visible fields; activating is handled inline with a
 * POST request. Both flows share the non-cancelable progress dialog built in the constructor,
 * showing it before a request and dismissing it in the response or error handler. A successful
 * activation moves the selected flag in the local Vehicle table and replaces the list fragment, so
 * the list is rebuilt rather than updated in place.
 */
package unnamed;

import android.app.AlertDialog;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.ContentValues;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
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

import org.json.JSONException;
import org.json.JSONObject;

public class VehicleAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Used for layouts, strings, dialogs and the request queue; the actions and activate flows
     * cast it to AppCompatActivity, so it must be one.
     */
    final Context context;
    /**
     * Shared by the delete and activate flows; because it cannot be cancelled, each request path
     * dismisses it on success, failure and parse error.
     */
    final ProgressDialog progressDialog;
    /**
     * Replaced by the caller's list in the constructor; the adapter keeps that same list object,
     * so removals here are visible to the caller and the other way round.
     */
    List<VehicleItem> items = new ArrayList<>();
    /**
     * Holds the most recent actions dialog; each click on an actions button creates a new one.
     */
    private VehicleActionDialog dialogFragment;
    final VehicleListFragment fragmentHost;
    /**
     * Local vehicle store; the delete flow removes rows through it, and the activate flow marks
     * the chosen row as selected.
     */
    VehicleDao vehicleDao = new VehicleDao();
    SettingsBuilder settingsBuilder = new SettingsBuilder();
    /**
     * Replaced in the constructor by the session from settingsBuilder; its national code is sent
     * with activation requests.
     */
    UserSession driverSession = new UserSession();
    /**
     * Scratch value overwritten on every bind before it is shown.
     */
    String plateNumber;

    public VehicleAdapter(Context context, List<VehicleItem> items, VehicleListFragment host) {
        this.context = context;
        this.items = items;
        this.fragmentHost = host;
        progressDialog = new ProgressDialog(context, R.style.ProgressDialogTheme);
        progressDialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        progressDialog.setMessage(context.getString(R.string.please_wait));
        // Back presses and outside taps cannot close it, so it stays up until a request handler
        // dismisses it.
        progressDialog.setCancelable(false);

        driverSession = settingsBuilder.getUserSession();
    }

    @Override
    public int getItemCount() {
        // One row per vehicle with no extra rows, so positions map directly to indexes in items.
        return items.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Selected vehicles use view type 0 and all others 1; onCreateViewHolder and
        // onBindViewHolder switch on these same values.
        if (items.get(position).isSelected()) return 0;
        else return 1;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Any type other than 0 gets the compact layout.
        if (viewType == 0)
            return new VehicleHolder(LayoutInflater.from(context)
                    .inflate(R.layout.item_vehicle, parent, false));
        else
            return new VehicleLightHolder(LayoutInflater.from(context)
                    .inflate(R.layout.item_vehicle_light, parent, false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Items are read through holder.getAdapterPosition() throughout. Full rows strip a
        // trailing ".0" from capacity and size: capacity "10.0" becomes "10" followed by the ton
        // string with no space, and "6.0 * 2.5" becomes "6 * 2.5". "10.05" is kept, because a
        // digit follows its ".0". A new delete listener bound to this holder is attached on each
        // bind, so the vehicle it acts on is looked up later from the holder's position.
        if (holder.getItemViewType() == 0) {
            // Reorders the stored plate parts for display
            plateNumber = (items.get(holder.getAdapterPosition()).getPlateNumber().substring(3) +
                    items.get(holder.getAdapterPosition()).getPlateNumber().charAt(2) +
                    items.get(holder.getAdapterPosition()).getPlateNumber().substring(0, 2) + "-" +
                    (items.get(holder.getAdapterPosition()).getPlateCode()));

            ((VehicleHolder) holder).amountText.setText(plateNumber);
            ((VehicleHolder) holder).titleText.setText(items.get(holder.getAdapterPosition()).getBrand() + " - " + items.get(holder.getAdapterPosition()).getModel());
            ((VehicleHolder) holder).detailsText.setText(String.valueOf(items.get(holder.getAdapterPosition()).getCapacity()).replaceAll("\\.0(?!\\d)", "") + context.getString(R.string.ton));
            ((VehicleHolder) holder).dateText.setText((items.get(holder.getAdapterPosition()).getLength() + " * " + items.get(holder.getAdapterPosition()).getWidth()).replaceAll("\\.0(?!\\d)", ""));
            ((VehicleHolder) holder).subtitleText.setText(items.get(holder.getAdapterPosition()).getSmartNumber());

            ((VehicleHolder) holder).deleteButton.setOnClickListener(new ShowDeleteDialogListener(this, (VehicleHolder) holder));

            ((VehicleHolder) holder).actionsButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The item handed to the dialog is the one at the holder's position when the
                    // button is clicked.
                    dialogFragment = VehicleActionDialog.newInstance(
                            (byte) 1, items.get(holder.getAdapterPosition()));
                    // Requires context to be an AppCompatActivity; any other Context throws
                    // ClassCastException here.
                    dialogFragment.show(((androidx.appcompat.app.AppCompatActivity) context).getSupportFragmentManager(), null);
                }
            });
        } else {
            // Compact rows show the same reordered plate as full rows. For a stored plate "12A345"
            // and plate code "45", the parts are "345", 'A' and "12", giving "345A12-45". A plate
            // shorter than three characters throws StringIndexOutOfBoundsException. Capacity and
            // size are not stripped here, so 10.0 stays "10.0" with a space before the ton string.
            plateNumber = (items.get(holder.getAdapterPosition()).getPlateNumber().substring(3) +
                    items.get(holder.getAdapterPosition()).getPlateNumber().charAt(2) +
                    items.get(holder.getAdapterPosition()).getPlateNumber().substring(0, 2) + "-" +
                    (items.get(holder.getAdapterPosition()).getPlateCode()));

            ((VehicleLightHolder) holder).amountText.setText(plateNumber);
            ((VehicleLightHolder) holder).titleText.setText(items.get(holder.getAdapterPosition()).getBrand() + " - " + items.get(holder.getAdapterPosition()).getModel());
            ((VehicleLightHolder) holder).subtitleText.setText(items.get(holder.getAdapterPosition()).getSmartNumber());
            ((VehicleLightHolder) holder).detailsText.setText(items.get(holder.getAdapterPosition()).getCapacity() + " " + context.getString(R.string.ton));
            ((VehicleLightHolder) holder).dateText.setText(items.get(holder.getAdapterPosition()).getLength() + " * " + items.get(holder.getAdapterPosition()).getWidth());

            ((VehicleLightHolder) holder).activateButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // A new confirmation dialog is built on each click; No only closes it, and Yes
                    // sends the activation request.
                    final Dialog dialog = new AlertDialog.Builder(context)
                            .setMessage(context.getString(R.string.activate_vehicle_question))
                            .setNegativeButton(R.string.no, null)
                            .setPositiveButton(R.string.yes, new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    // Shown before queuing; the success handler's finally block
                                    // and the error handler both dismiss it.
                                    progressDialog.show();

                                    // Anonymous StringRequest whose getParams override below
                                    // supplies the form body.
                                    StringRequest request = new StringRequest(Request.Method.POST,
                                            "https://app.freightservice.example/apiDriver/setVehicleActive",
                                            new Response.Listener<String>() {

                                                @Override
                                                public void onResponse(String response) {
                                                    try {
                                                        JSONObject object = new JSONObject(response);
                                                        // Only a JSON reply with Status 200 changes
                                                        // anything; other statuses just reach the finally
                                                        // block.
                                                        if (object.getInt("Status") == 200) {
                                                            ContentValues values1 = new ContentValues();
                                                            values1.put("Selected", 0);
                                                            // Clearing every row marked 1 before marking this
                                                            // vehicle removes the flag from the previously
                                                            // active one; in the reverse order, this statement
                                                            // would also clear the new mark.
                                                            AppDatabase.database.update("Vehicle", values1, "Selected = ?", new String[]{"1"});

                                                            ContentValues values = new ContentValues();
                                                            values.put("Selected", 1);
                                                            // The smart number is read from the holder's
                                                            // position at the time the reply arrives.
                                                            vehicleDao.update(values,
                                                                    items.get(holder.getAdapterPosition()).getSmartNumber());

                                                            // After the toast, the fragment in fl_root is
                                                            // replaced with a new VehicleListFragment, which
                                                            // rebuilds the list with the new selection instead
                                                            // of updating this adapter.
                                                            Toast.makeText(context, context.getString(R.string.vehicle_activated), Toast.LENGTH_SHORT).show();

                                                            ((androidx.appcompat.app.AppCompatActivity) context).getSupportFragmentManager().beginTransaction().
                                                                    replace(R.id.fl_root, new VehicleListFragment()).
                                                                    commit();
                                                        }
                                                    } catch (JSONException e) {
                                                        // A reply that is not JSON is only logged; finally
                                                        // still closes the progress dialog.
                                                        e.printStackTrace();
                                                    } finally {
                                                        progressDialog.dismiss();
                                                    }
                                                }
                                            },
                                            new Response.ErrorListener() {
                                                @Override
                                                public void onErrorResponse(VolleyError error) {
                                                    // Network or server errors leave the database and
                                                    // the list untouched.
                                                    Toast.makeText(context, context.getString(R.string.error_try_again), Toast.LENGTH_SHORT).show();
                                                    progressDialog.dismiss();
                                                }
                                            }) {
                                        @Override
                                        protected Map<String, String> getParams() throws AuthFailureError {
                                            Map<String, String> params = new HashMap<>();

                                            params.put("username", "sample_driver");
                                            params.put("token", "YOUR_API_TOKEN");
                                            params.put("Mobile", AppUtils.getMobile());
                                            params.put("DeviceToken", AppUtils.getDeviceToken());
                                            // Read when Volley builds the body, from the holder's
                                            // position at that moment.
                                            params.put("VehicleSmartNumber", items.get(holder.getAdapterPosition()).getSmartNumber());
                                            // Taken from the session loaded in the constructor.
                                            params.put("DriverMelliCode", driverSession.getNationalCode());

                                            return params;
                                        }
                                    };

                                    // Queued through VolleyQueue for this context; the listeners
                                    // above run when the request completes.
                                    VolleyQueue.getInstance(context).addToRequestQueue(request);
                                }
                            }).create();
                    // Shown before styling, because the message view and buttons are created when
                    // the dialog is shown.
                    dialog.show();

                    TextView messageView = dialog.getWindow().findViewById(android.R.id.message);
                    Button button_ok = dialog.getWindow().findViewById(android.R.id.button1);
                    Button button_no = dialog.getWindow().findViewById(android.R.id.button2);

                    messageView.setTypeface(AppDatabase.typeface);
                    button_ok.setTextColor(ContextCompat.getColor(context, R.color.colorDialogOk));
                    button_no.setTextColor(Color.RED);
                }
            });
        }
    }

    /**
     * Full-row holder for the selected vehicle; its views are looked up once here from
     * item_vehicle and reused on every bind.
     */
    public class VehicleHolder extends RecyclerView.ViewHolder {
        Button actionsButton;
        /**
         * Wired on each bind to a new ShowDeleteDialogListener.
         */
        Button deleteButton;
        TextView titleText;
        TextView subtitleText;
        TextView amountText;
        TextView detailsText;
        TextView dateText;

        public VehicleHolder(View itemView) {
            super(itemView);

            actionsButton = itemView.findViewById(R.id.button_vehicle_actions);
            deleteButton = itemView.findViewById(R.id.button_delete);

            titleText = itemView.findViewById(R.id.text_title);
            subtitleText = itemView.findViewById(R.id.text_subtitle);
            amountText = itemView.findViewById(R.id.text_amount);
            detailsText = itemView.findViewById(R.id.text_details);
            dateText = itemView.findViewById(R.id.text_date);
        }
    }

    /**
     * Compact-row holder for unselected vehicles, looked up once from item_vehicle_light. It
     * shares the full row's text view ids but has an activate button instead of delete and
     * actions.
     */
    public class VehicleLightHolder extends RecyclerView.ViewHolder {
        Button activateButton;
        TextView titleText;
        TextView subtitleText;
        TextView amountText;
        TextView detailsText;
        TextView dateText;

        public VehicleLightHolder(View itemView) {
            super(itemView);

            activateButton = itemView.findViewById(R.id.button_active);

            titleText = itemView.findViewById(R.id.text_title);
            subtitleText = itemView.findViewById(R.id.text_subtitle);
            amountText = itemView.findViewById(R.id.text_amount);
            detailsText = itemView.findViewById(R.id.text_details);
            dateText = itemView.findViewById(R.id.text_date);
        }
    }
}
