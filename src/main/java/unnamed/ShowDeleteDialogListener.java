/*
 * Opens a Yes/No confirmation when a row's delete button is clicked; No just closes it. Yes gets
 * this object, so the later request and response code can reach the adapter and the row's holder
 * through its two fields.
 */
package unnamed;

import android.app.AlertDialog;
import android.app.Dialog;
import android.graphics.Color;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import ir.obvivex.driver.R;

class ShowDeleteDialogListener implements View.OnClickListener {
    final VehicleAdapter vehicleAdapter;
    final VehicleAdapter.VehicleHolder holder;

    ShowDeleteDialogListener(VehicleAdapter vehicleAdapter, VehicleAdapter.VehicleHolder holder) {
        this.vehicleAdapter = vehicleAdapter;
        this.holder = holder;
    }

    @Override
    public void onClick(View v) {
        final Dialog dialog = new AlertDialog.Builder(vehicleAdapter.context)
                .setMessage(vehicleAdapter.context.getString(R.string.delete_vehicle_question))
                .setNegativeButton(R.string.no, null)
                .setPositiveButton(R.string.yes, new DeleteConfirmListener(this)).create();
        // Styling is applied after show(), which is when the AlertDialog creates its message and
        // button views.
        dialog.show();

        TextView messageView = dialog.getWindow().findViewById(android.R.id.message);
        Button button_ok = dialog.getWindow().findViewById(android.R.id.button1);
        Button button_no = dialog.getWindow().findViewById(android.R.id.button2);

        messageView.setTypeface(AppDatabase.typeface);
        button_ok.setTextColor(ContextCompat.getColor(vehicleAdapter.context, R.color.colorDialogOk));
        button_no.setTextColor(Color.RED);
    }
}
