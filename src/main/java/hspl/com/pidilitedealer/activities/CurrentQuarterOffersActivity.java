/*
 * Lists scheme products read from the local database with flag "C" in a RecyclerView, or shows an
 * empty view when there are none. The list loaded in initView is kept in a field so that
 * onClick(position) can look up the tapped product. It then passes the product's code, description
 * and the same flag to SchemeDetailsActivity. Back returns to HomePage and finishes this screen.
 */
package hspl.com.pidilitedealer.activities;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import hspl.com.pidilitedealer.R;
import hspl.com.pidilitedealer.adapter.SchemeAdapter;
import hspl.com.pidilitedealer.customview.LinearLayoutManagerWithSmoothScroller;
import hspl.com.pidilitedealer.database.DatabaseHandler;
import hspl.com.pidilitedealer.interfaces.OnRecyclerClickListner;
import hspl.com.pidilitedealer.model.D_SkuMaster;
import hspl.com.pidilitedealer.utils.SimpleDividerItemDecoration;

import java.util.ArrayList;

public class CurrentQuarterOffersActivity extends BaseDrawerActivity implements OnRecyclerClickListner {

    /**
     * empty_view is shown only when the query returns no rows.
     */
    TextView txDisclaimer, empty_view;
    /**
     * Adapter positions index into this list, so it must stay the list handed to the adapter.
     */
    private ArrayList<D_SkuMaster> d_skuMasterArrayList = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getLayoutInflater().inflate(R.layout.scheme_quarter_offers, frameLayout);

        initView();
    }

    private void initView() {
        singleText.setText("My Offers");
        DatabaseHandler dh = new DatabaseHandler(this);
        empty_view=(TextView)findViewById(R.id.empty_view);
        txDisclaimer = (TextView) findViewById(R.id.txDisclaimer);
        // Selecting the view lets a marquee-style disclaimer scroll, provided the layout sets
        // marquee ellipsizing.
        txDisclaimer.setSelected(true);

        RecyclerView recylerView = (RecyclerView) findViewById(R.id.recylerOffer);
        recylerView.setLayoutManager(new LinearLayoutManagerWithSmoothScroller(CurrentQuarterOffersActivity.this));
        recylerView.addItemDecoration(new SimpleDividerItemDecoration(this));
        // Flag "C" chooses which scheme rows are read, and onClick passes the same flag to the
        // details screen.
        d_skuMasterArrayList = dh.getSchemeProductList("C");
        if (d_skuMasterArrayList.size() > 0) {

            empty_view.setVisibility( View.GONE);
            recylerView.setVisibility(View.VISIBLE);
            recylerView.setAdapter(new SchemeAdapter(this, d_skuMasterArrayList, CurrentQuarterOffersActivity.this));
        }else {
            empty_view.setVisibility( View.VISIBLE);
            recylerView.setVisibility(View.GONE);
        }
    }

    /**
     * position comes from the adapter and indexes d_skuMasterArrayList, which supplies the code
     * and description extras.
     */
    @Override
    public void onClick(int position) {
        Intent intent = new Intent(CurrentQuarterOffersActivity.this, SchemeDetailsActivity.class);
        intent.putExtra("ProductCode", d_skuMasterArrayList.get(position).getProductCode());
        intent.putExtra("ProductName", d_skuMasterArrayList.get(position).getProductDesc());
        intent.putExtra("Flag", "C");
        startActivity(intent);
    }

    @Override
    public void onBackPressed() {
        // Finishing after starting HomePage keeps this screen from reappearing on the next back
        // press.
        startActivity(new Intent(CurrentQuarterOffersActivity.this, HomePage.class));
        finish();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // setCartCount runs only once the base class's cart count view exists.
        if (txt_Count != null) {
            setCartCount();
        }
    }
}
