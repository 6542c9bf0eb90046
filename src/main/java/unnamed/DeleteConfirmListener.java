/*
 * Handles the Yes button of the vehicle delete confirmation. It shows the adapter's progress
 * dialog and queues a POST delete request through Volley, passing itself to the success and error
 * listeners.
 */
package unnamed;

import android.content.DialogInterface;

import com.android.volley.Request;

class DeleteConfirmListener implements DialogInterface.OnClickListener {
    /**
     * Read by the request and both listeners to reach the adapter, its progress dialog and the
     * clicked row's holder.
     */
    final ShowDeleteDialogListener showDeleteDialogListener;

    DeleteConfirmListener(ShowDeleteDialogListener showDeleteDialogListener) {
        this.showDeleteDialogListener = showDeleteDialogListener;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        showDeleteDialogListener.vehicleAdapter.progressDialog.show();

        DeleteVehicleRequest request = new DeleteVehicleRequest(this,
                Request.Method.POST,
                "https://app.freightservice.example/apiDriver/deleteVehicle",
                new DeleteVehicleSuccessListener(this),
                new DeleteVehicleErrorListener(this));

        VolleyQueue.getInstance(showDeleteDialogListener.vehicleAdapter.context).addToRequestQueue(request);
    }
}
