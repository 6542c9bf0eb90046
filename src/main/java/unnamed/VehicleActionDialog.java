/*
 * Builds an AlertDialog from a VehicleItem carried in the fragment arguments rather than in a
 * field. Because of that, the framework can rebuild the dialog from its Bundle when it is
 * recreated.
 */
package unnamed;

import android.app.Dialog;
import android.os.Bundle;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;

import ir.obvivex.driver.R;

/**
 * Shows one vehicle's details, with a button that closes it.
 */
public class VehicleActionDialog extends DialogFragment {

    public static VehicleActionDialog newInstance(byte type, VehicleItem vehicle) {
        VehicleActionDialog dialog = new VehicleActionDialog();
        Bundle args = new Bundle();
        // VehicleItem is Serializable, which is what lets it travel in the Bundle.
        args.putSerializable("vehicle", vehicle);
        dialog.setArguments(args);
        return dialog;
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // requireArguments throws if the dialog was created without newInstance.
        VehicleItem vehicle = (VehicleItem) requireArguments().getSerializable("vehicle");
        // The vehicle_details placeholders are filled in order: plate as number-code, smart
        // number, capacity, length, width. The close button has no listener, so only the dialog's
        // own dismissal runs.
        return new AlertDialog.Builder(requireContext())
                .setTitle(vehicle.getBrand() + " - " + vehicle.getModel())
                .setMessage(getString(R.string.vehicle_details, vehicle.getPlateNumber() + "-" + vehicle.getPlateCode(),
                        vehicle.getSmartNumber(), vehicle.getCapacity(), vehicle.getLength(), vehicle.getWidth()))
                .setPositiveButton(R.string.close, null)
                .create();
    }
}
