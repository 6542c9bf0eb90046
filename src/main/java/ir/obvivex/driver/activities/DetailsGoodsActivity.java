/*
 * Rebuilds a load from the JSON string in the launching intent with Gson, then shows it: the
 * load's title goes in the title bar and eight of its fields fill one formatted text block.
 */
package ir.obvivex.driver.activities;

import android.os.Bundle;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.google.gson.Gson;

import ir.obvivex.driver.R;
import unnamed.Goods;

/**
 * Shows the goods handed over as JSON in the "data" extra.
 */
public class DetailsGoodsActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_details_goods);
        // Gson returns null for a null string, so the launching intent must carry "data" or the
        // next line fails.
        Goods goods = new Gson().fromJson(getIntent().getStringExtra("data"), Goods.class);
        // The eight values below fill the placeholders of R.string.goods_details in this order, so
        // reordering them means changing the string resource as well.
        setTitle(goods.getTitle());
        ((TextView) findViewById(R.id.text_goods_details)).setText(getString(R.string.goods_details,
                goods.getOrigin(), goods.getDestination(), goods.getTitle(), goods.getKind(), goods.getWeight(),
                goods.getFare(), goods.getLoadingDate(), goods.getDealer()));
    }
}
