/*
 * Reacts to a failed vehicle delete request by showing a retry message and dismissing the progress
 * dialog that the confirm listener opened; the list and local database stay as they were.
 */
package unnamed;

import android.widget.Toast;

import ir.obvivex.driver.R;

import com.android.volley.Response;
import com.android.volley.VolleyError;

class DeleteVehicleErrorListener implements Response.ErrorListener {
    private final DeleteConfirmListener confirmListener;

    DeleteVehicleErrorListener(DeleteConfirmListener confirmListener) {
        this.confirmListener = confirmListener;
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        Toast.makeText(confirmListener.showDeleteDialogListener.vehicleAdapter.context, confirmListener.showDeleteDialogListener.vehicleAdapter.context.getString(R.string.error_try_again),
                Toast.LENGTH_SHORT).show();
        confirmListener.showDeleteDialogListener.vehicleAdapter.progressDialog.dismiss();
    }
}
