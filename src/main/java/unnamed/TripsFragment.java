/*
 * Inflates the shared list layout and hands its recycler to HomeFragment.loadGoods with the trips
 * endpoint and false. Rows, paging and errors come from that shared routine, not from this class.
 */
package unnamed;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import ir.obvivex.driver.R;

/**
 * Trips tab: the loads that the driver carries.
 */
public class TripsFragment extends Fragment {

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_list, container, false);
        HomeFragment.loadGoods(view.findViewById(R.id.recycler), "https://app.freightservice.example/apiDriver/getTrips", false);
        return view;
    }
}
