/*
 * Shows table Vehicle in a RecyclerView. The stored rows appear at once; then the server's list
 * replaces the table and the view is rebuilt from it. items is the one list the adapter holds, so
 * it is only ever mutated in place.
 */
package unnamed;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;


import java.util.ArrayList;
import java.util.List;

import ir.obvivex.driver.R;

/**
 * The driver's vehicles: the stored ones at once, then the server's list, which replaces them.
 */
public class VehicleListFragment extends Fragment {
    private final VehicleDao vehicleDao = new VehicleDao();
    /**
     * Shared with the adapter by reference; assigning a new list here would leave the adapter
     * showing the old one.
     */
    private final List<VehicleItem> items = new ArrayList<>();
    private VehicleAdapter adapter;
    private RecyclerView recycler;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The cast assumes fragment_list's root view is the RecyclerView itself.
        recycler = (RecyclerView) inflater.inflate(R.layout.fragment_list, container, false);
        adapter = new VehicleAdapter(requireActivity(), items, this);
        recycler.setLayoutManager(new LinearLayoutManager(getContext()));
        recycler.setAdapter(adapter);
        // Fills from the database before any network answer, so a failed request still leaves the
        // stored list.
        refreshList(0);

        VolleyQueue.getInstance(requireContext()).addToRequestQueue(VolleyQueue.driverRequest(requireContext(),
                "https://app.freightservice.example/apiDriver/getVehicles",
                response -> {
                    // Volley delivers on the main thread, so the database write and view refresh
                    // run there. On failure nothing is replaced, and driverRequest shows its
                    // toast.
                    vehicleDao.replaceAll(RetrofitClient.readList(response, VehicleItem.class));
                    refreshList(0);
                }));
        return recycler;
    }

    /**
     * Reloads the list from table Vehicle and scrolls to the given position.
     */
    public void refreshList(int position) {
        // Needs onCreateView to have run first, since adapter and recycler are set there.
        items.clear();
        items.addAll(vehicleDao.getVehicles());
        adapter.notifyDataSetChanged();
        recycler.scrollToPosition(position);
    }
}
