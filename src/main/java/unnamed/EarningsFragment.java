/*
 * Shows the driver's wallet entries in a recycler. The adapter is bound to an empty list first. A
 * Volley request then fetches the wallet, and its reply fills that same list and records the
 * server's total for the trailing spinner.
 */
package unnamed;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonParser;

import java.util.ArrayList;
import java.util.List;

import ir.obvivex.driver.R;

/**
 * Earnings tab: the driver's wallet entries.
 */
public class EarningsFragment extends Fragment {

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_list, container, false);
        RecyclerView recycler = view.findViewById(R.id.recycler);
        List<WalletItem> items = new ArrayList<>();
        WalletAdapter adapter = new WalletAdapter(requireActivity(), items);
        recycler.setLayoutManager(new LinearLayoutManager(getContext()));
        recycler.setAdapter(adapter);

        VolleyQueue.getInstance(requireContext()).addToRequestQueue(VolleyQueue.driverRequest(requireContext(),
                "https://app.freightservice.example/apiDriver/getWallet",
                response -> {
                    // The adapter holds this same items list, so adding to it and then notifying
                    // is how the rows appear; readList gives nothing unless the Status is 200.
                    items.addAll(RetrofitClient.readList(response, WalletItem.class));
                    // Total is read from the top level of the same reply, apart from the Data
                    // list, and is the count the trailing spinner waits for.
                    AppUtils.totalCount = JsonParser.parseString(response).getAsJsonObject().get("Total").getAsInt();
                    adapter.notifyDataSetChanged();
                }));
        return view;
    }
}
