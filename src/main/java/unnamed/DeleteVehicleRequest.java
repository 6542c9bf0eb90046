/*
 * Builds the form fields of the vehicle delete POST, reaching through the confirm listener to the
 * adapter's list and the clicked row's holder to find which vehicle to name.
 */
package unnamed;

import com.android.volley.AuthFailureError;
import com.android.volley.Response;
import com.android.volley.toolbox.StringRequest;

import java.util.HashMap;
import java.util.Map;

/**
 * POST body for deleting a vehicle. The smart number is read through holder.getAdapterPosition() when the fields
 * are built, not when the confirmation was opened.
 */
class DeleteVehicleRequest extends StringRequest {
    private final DeleteConfirmListener confirmListener;

    DeleteVehicleRequest(DeleteConfirmListener confirmListener, int method, String url, Response.Listener<String> listener, Response.ErrorListener errorListener) {
        super(method, url, listener, errorListener);
        this.confirmListener = confirmListener;
    }

    /**
     * Volley calls this when it builds the request body and form-encodes the returned map; each
     * call makes a new map of five fields.
     */
    @Override
    protected Map<String, String> getParams() throws AuthFailureError {
        Map<String, String> params = new HashMap<>();

        params.put("username", "sample_driver");
        params.put("token", "YOUR_API_TOKEN");
        params.put("DeviceToken", AppUtils.getDeviceToken());
        params.put("Mobile", AppUtils.getMobile());
        // The item must still be in items when the body is built, since the smart number is taken
        // from the list entry at that position.
        params.put("VehicleSmartNumber",
                confirmListener.showDeleteDialogListener.vehicleAdapter.items.get(
                        confirmListener.showDeleteDialogListener.holder.getAdapterPosition()).getSmartNumber());

        return params;
    }
}
