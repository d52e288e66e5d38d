/*
 * Shows the dealer's favourite product groups in a two-column searchable grid, and tapping a group
 * opens TakeOrderActivity. onCreate caches the activity context; initViews loads the groups marked
 * "Y" through getMyNmgProductList and restores the scroll position from AppSettings or the
 * "FromFragment" preference. Tile taps save the chosen group into AppSettings for the order screen
 * and for later scroll restoration. Icon taps open scheme or information dialogs built from
 * database lookups.
 */
package hspl.com.pidilitedealer.fragment.NewOrder;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import hspl.com.pidilitedealer.R;
import hspl.com.pidilitedealer.activities.TakeOrderActivity;
import hspl.com.pidilitedealer.adapter.FavProductListAdapter;
import hspl.com.pidilitedealer.database.DatabaseHandler;
import hspl.com.pidilitedealer.interfaces.OnRecyclerClickListner;
import hspl.com.pidilitedealer.interfaces.OnRecyclerViewClickListner;
import hspl.com.pidilitedealer.model.D_SkuMaster;
import hspl.com.pidilitedealer.utils.AppSettings;
import hspl.com.pidilitedealer.utils.CommonDialogs;
import hspl.com.pidilitedealer.utils.MyPrefrences;

import java.util.ArrayList;

public class FavouriteProductList  extends Fragment implements OnRecyclerClickListner, OnRecyclerViewClickListner {
    private Context mContext;
    private FavProductListAdapter adapter;
    private View view;
    private DatabaseHandler dbHandler;
    /**
     * Favourite groups as returned by the database; positions reported by the adapter index into
     * this list.
     */
    private ArrayList<D_SkuMaster> favnmgArraylist = new ArrayList<>();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Kept for the database handler, adapter and dialogs; the dialog code casts it to
        // Activity.
        mContext = getActivity();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        view = inflater.inflate(R.layout.tab_all_layout, container, false);
        initViews();
        return view;
    }

    private void initViews() {
        RecyclerView recylerSku = (RecyclerView) view.findViewById(R.id.recylerSku);
        EditText edt_skuSearch = (EditText) view.findViewById(R.id.edt_skuSearch);

        dbHandler = new DatabaseHandler(mContext);
        // The result can be null or empty, in which case no adapter is created and the grid stays
        // blank.
        favnmgArraylist = dbHandler.getMyNmgProductList("Y");

        if (favnmgArraylist != null && favnmgArraylist.size() > 0) {
            recylerSku.setLayoutManager(new GridLayoutManager(mContext, 2, GridLayoutManager.VERTICAL, false));
            adapter = new FavProductListAdapter(mContext, favnmgArraylist, this, this);
            recylerSku.setAdapter(adapter);
            // A saved index above 0 wins. Index 0 is treated as unset, so the code looks for the
            // saved group code when the user came back from an order.
            if (AppSettings.getKEY_NMGSelectedPos() > 0) {
                recylerSku.smoothScrollToPosition(AppSettings.getKEY_NMGSelectedPos());
            } else {
                if (MyPrefrences.getValueFromPref(mContext, "FromFragment", "").equalsIgnoreCase("FromOrder")) {
                    int postion = 0, Count = 0;
                    String NMGCode = AppSettings.getKEY_NMGCode();
                    // The match index is Count minus one. For example, a hit on the first item
                    // leaves Count at 1 and scrolls to 0. With no hit, Count equals the list size
                    // and the scroll goes to the last item.
                    for (D_SkuMaster obj : favnmgArraylist) {
                        Count += 1;
                        if (obj.getNmgCode().equalsIgnoreCase(NMGCode))
                            break;
                    }
                    postion = Count - 1;
                    Log.d("TAG", "postion:" + String.valueOf(postion));
                    recylerSku.smoothScrollToPosition(postion);
                }
            }
        }

        // Unlike the all-products tab, this listener is attached even when the list is empty. The
        // null check on adapter keeps typing harmless in that case.
        edt_skuSearch.addTextChangedListener(new TextWatcher() {

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void afterTextChanged(Editable s) {

                if (null != adapter) {
                    adapter.setFilter(s.toString());
                }
            }
        });

    }

    /**
     * Records the tapped favourite's index, code, description and image name in AppSettings,
     * clears the scheme-SKU flag and starts TakeOrderActivity with FLAG_ACTIVITY_SINGLE_TOP, so an
     * instance already on top of the task is reused.
     */
    @Override
    public void onClick(int position) {
        AppSettings.setKEY_NMGSelectedPos(position);
        AppSettings.setKEY_NMGCode(favnmgArraylist.get(position).getNmgCode());
        AppSettings.setKEY_NMGName(favnmgArraylist.get(position).getNmgDesc());
        AppSettings.setKEY_NmgImgName(favnmgArraylist.get(position).getNmgImgName());
        AppSettings.setKEY_IsSchemeSku("");

        Intent intent = new Intent(mContext, TakeOrderActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
        startActivity(intent);
    }

    /**
     * Dispatches icon taps by view id, and each check runs independently. The offer icon shows
     * "QPS" schemes, the invoice icon shows "Inbill" schemes, and the chairman and new-product
     * icons show fixed messages.
     */
    @Override
    public void onClick(View view, int position) {

        if (view.getId() == R.id.imgOffer) {
            showSchemeDialog((Activity) mContext, favnmgArraylist.get(position).getNmgCode(), "QPS");
        }
        if (view.getId() == R.id.imgChairman) {
            CommonDialogs.showDialogOK((Activity) mContext, "Chairman’s Club Product.", "Chairman Club", R.drawable.ic_close_white_24dp);
        }

        if (view.getId() == R.id.imgInvoice) {
            showSchemeDialog((Activity) mContext, favnmgArraylist.get(position).getNmgCode(), "Inbill");

        }
        if (view.getId() == R.id.imgNewSku) {
            CommonDialogs.showDialogOK((Activity) mContext, "New Product.", "Product", R.drawable.ic_close_white_24dp);
        }
    }

    /**
     * Fetches scheme titles for one group and type from the database and shows them
     * newline-separated in a dialog. The title is "Scheme" only for "QPS" and "In-Bill Scheme" for
     * anything else.
     */
    public void showSchemeDialog(Activity mActivity, String NmgCode, String IsInBill) {
        ArrayList<String> SchemeIDList = new ArrayList<String>();
        String schemeList = "", Title = "";
        if (IsInBill.equalsIgnoreCase("QPS")) {
            Title = "Scheme";
        } else {
            Title = "In-Bill Scheme";
        }
        SchemeIDList = (ArrayList<String>) dbHandler.getSchemeTitleList(NmgCode, IsInBill);
        schemeList = TextUtils.join("\n", SchemeIDList);

        final Dialog dialog = CommonDialogs.showNMGDialogOK((Activity) mContext, schemeList, Title, R.drawable.ic_close_white_24dp);
        // Back presses and outside taps do not close the dialog; only the OK and close buttons
        // below dismiss it.
        dialog.setCancelable(false);
        View btn_OK = dialog.findViewById(R.id.btnOk);
        View btnCloseDialog = dialog.findViewById(R.id.btnCloseDialog);

        btn_OK.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });

        btnCloseDialog.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
    }
}
