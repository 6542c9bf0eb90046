/*
 * Home tab: a button opens AddSpecialServices, and loadGoods fills the recycler with the loads on
 * offer. loadGoods is static and needs only a recycler, a URL and the details flag. It binds the
 * adapter to an empty list at once and fills that list when the Volley reply arrives.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;


import java.util.ArrayList;

import ir.obvivex.driver.R;
import ir.obvivex.driver.activities.AddSpecialServices;

/**
 * Home tab: the loads on offer, and the button that opens the filter of wanted loads.
 */
public class HomeFragment extends Fragment {

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_home, container, false);
        view.findViewById(R.id.button_special_services).setOnClickListener(v ->
                startActivity(new Intent(getContext(), AddSpecialServices.class)));
        loadGoods(view.findViewById(R.id.recycler), "https://app.freightservice.example/apiDriver/getLoads", true);
        return view;
    }

    /**
     * Shows the goods of a list request in the recycler; the trailing spinner hides once they are in.
     */
    static void loadGoods(RecyclerView recycler, String url, boolean showDetails) {
        Context context = recycler.getContext();
        ArrayList<Goods> goods = new ArrayList<>();
        // showDetails goes to GoodsAdapter unchanged; the home tab passes true.
        GoodsAdapter adapter = new GoodsAdapter(context, goods, showDetails);
        recycler.setLayoutManager(new LinearLayoutManager(context));
        recycler.setAdapter(adapter);

        VolleyQueue.getInstance(context).addToRequestQueue(VolleyQueue.driverRequest(context, url, response -> {
            goods.addAll(RetrofitClient.readList(response, Goods.class));
            // AppUtils.lastPosition is shared, so each list loaded overwrites it. A reply with 12
            // loads sets it to 12, and a reply whose Status isn't 200 sets it to 0.
            AppUtils.lastPosition = goods.size();
            adapter.notifyDataSetChanged();
        }));
    }
}
