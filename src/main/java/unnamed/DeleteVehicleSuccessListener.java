/*
 * Handles the server reply to a vehicle delete. When the JSON reply's Status is 200, it removes
 * the vehicle from the local database, the adapter's list and the RecyclerView, asks the host
 * fragment to refresh and shows a confirmation. Any other status changes nothing, and a reply that
 * is not valid JSON only prints a stack trace.
 */
package unnamed;

import android.widget.Toast;

import ir.obvivex.driver.R;

import com.android.volley.Response;

import org.json.JSONException;
import org.json.JSONObject;

class DeleteVehicleSuccessListener implements Response.Listener<String> {
    private final DeleteConfirmListener confirmListener;

    DeleteVehicleSuccessListener(DeleteConfirmListener confirmListener) {
        this.confirmListener = confirmListener;
    }

    @Override
    public void onResponse(String response) {
        try {
            JSONObject object = new JSONObject(response);

            if (object.getInt("Status") == 200) {
                VehicleAdapter vehicleAdapter = confirmListener.showDeleteDialogListener.vehicleAdapter;

                // The smart number is read before items.remove below, because removing first would
                // shift the list and name the next vehicle.
                vehicleAdapter.vehicleDao.delete(
                        vehicleAdapter.items.get(confirmListener.showDeleteDialogListener.holder.getAdapterPosition()).getSmartNumber());
                vehicleAdapter.items.remove(confirmListener.showDeleteDialogListener.holder.getAdapterPosition());
                confirmListener.showDeleteDialogListener.vehicleAdapter.notifyItemRemoved(
                        confirmListener.showDeleteDialogListener.holder.getAdapterPosition());
                vehicleAdapter.fragmentHost.refreshList(0);

                Toast.makeText(vehicleAdapter.context,
                        vehicleAdapter.context.getString(R.string.vehicle_deleted),
                        Toast.LENGTH_SHORT).show();
            }
        } catch (JSONException e) {
            e.printStackTrace();
        } finally {
            // Runs on every path, including a non-200 status or a JSON error, so the progress
            // dialog shown at confirmation is closed.
            confirmListener.showDeleteDialogListener.vehicleAdapter.progressDialog.dismiss();
        }
    }
}
