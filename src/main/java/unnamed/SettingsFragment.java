/*
 * Profile tab: a button shows CargoTermsDialog, and the vehicle list is attached to fl_root in
 * onStart and removed in onStop, both through the parent fragment manager.
 */
package unnamed;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import ir.obvivex.driver.R;

/**
 * Profile tab: the cargo terms, and the driver's vehicles in fl_root.
 */
public class SettingsFragment extends Fragment {

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_settings, container, false);
        view.findViewById(R.id.button_terms).setOnClickListener(v -> new CargoTermsDialog(requireContext()).show());
        return view;
    }

    /**
     * The vehicle list lives in this tab's fl_root only while the tab is started, so the activity
     * never saves it and a rebuilt activity looks for no fl_root.
     */
    @Override
    public void onStart() {
        // Runs on every start, and replace puts in a new VehicleListFragment each time, so the
        // list is loaded again whenever the tab comes back.
        super.onStart();
        // The activity's fragment manager, which VehicleAdapter also uses to reload the list here.
        getParentFragmentManager().beginTransaction().replace(R.id.fl_root, new VehicleListFragment()).commit();
    }

    @Override
    public void onStop() {
        super.onStop();
        Fragment list = getParentFragmentManager().findFragmentById(R.id.fl_root);
        // Null when fl_root holds no fragment, so there is nothing to remove.
        if (list != null) {
            // The activity's state may already count as saved; the list is not part of it.
            getParentFragmentManager().beginTransaction().remove(list).commitAllowingStateLoss();
        }
    }
}
