/*
 * Shows every product group for the dealer's division in a two-column grid with a search box, and
 * opens TakeOrderActivity when a group is tapped. The activity context cached in onCreate feeds
 * DatabaseHandler, the adapter and the dialogs. initViews loads the list and restores the scroll
 * position, either from the saved index in AppSettings or by finding the saved group code when the
 * "FromFragment" preference is "FromOrder". A tap on a tile stores the chosen group in
 * AppSettings, and that saved index is what initViews scrolls back to next time. Taps on a tile's
 * icons open scheme or information dialogs instead.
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
import hspl.com.pidilitedealer.adapter.AllProductListAdapter;
import hspl.com.pidilitedealer.database.DatabaseHandler;
import hspl.com.pidilitedealer.interfaces.OnRecyclerClickListner;
import hspl.com.pidilitedealer.interfaces.OnRecyclerViewClickListner;
import hspl.com.pidilitedealer.model.D_SkuMaster;
import hspl.com.pidilitedealer.utils.AppSettings;
import hspl.com.pidilitedealer.utils.CommonDialogs;
import hspl.com.pidilitedealer.utils.MyPrefrences;

import java.util.ArrayList;

public class AllProductList extends Fragment implements OnRecyclerClickListner, OnRecyclerViewClickListner {
    private Context mContext;
    private DatabaseHandler dbHandler;
    private AllProductListAdapter adapter;
    private View view;
    /**
     * Product groups in the order returned by the database; the click handlers index into this
     * list by adapter position.
     */
    private ArrayList<D_SkuMaster> allnmgArraylist = new ArrayList<>();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Cached here because initViews and the dialog code need a Context, and the dialog code
        // casts it to Activity.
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
        // An empty first argument is passed with the division code from the database, and the
        // result may be null. In that case the whole block below is skipped, including the search
        // listener.
        allnmgArraylist = dbHandler.getNMGArrayList("", dbHandler.getDivisionCode());

        if (allnmgArraylist != null && allnmgArraylist.size() > 0) {
            recylerSku.setLayoutManager(new GridLayoutManager(mContext, 2, GridLayoutManager.VERTICAL, false));
            adapter = new AllProductListAdapter(mContext, allnmgArraylist, this, this);
            recylerSku.setAdapter(adapter);
            // A saved index of 0 counts as "nothing saved", so the code falls through to the
            // group-code search. Scrolling to the first item would change nothing anyway.
            if (AppSettings.getKEY_NMGSelectedPos() > 0) {
                recylerSku.smoothScrollToPosition(AppSettings.getKEY_NMGSelectedPos());
            } else {
                if (MyPrefrences.getValueFromPref(mContext, "FromFragment", "").equalsIgnoreCase("FromOrder")) {
                    int postion = 0, Count = 0;
                    String NMGCode = AppSettings.getKEY_NMGCode();
                    // Count ends one past the matching index. For example, a match at the third
                    // item stops with Count 3, giving position 2. If no code matches, the loop
                    // runs to the end and the scroll goes to the last item.
                    for (D_SkuMaster obj : allnmgArraylist) {
                        Count += 1;
                        if (obj.getNmgCode().equalsIgnoreCase(NMGCode))
                            break;
                    }
                    postion = Count - 1;
                    Log.d("TAG", "postion:" + String.valueOf(postion));
                    recylerSku.smoothScrollToPosition(postion);
                }
            }


            edt_skuSearch.addTextChangedListener(new TextWatcher() {

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {

                }

                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                }

                @Override
                public void afterTextChanged(Editable s) {

                    // Each edit in the search box is forwarded to the adapter's setFilter as the
                    // full current text.
                    if (null != adapter) {
                        adapter.setFilter(s.toString());
                    }
                }
            });
        }
    }

    /**
     * Saves the tapped group's index, code, description and image name in AppSettings and clears
     * the scheme-SKU flag, then opens TakeOrderActivity. FLAG_ACTIVITY_SINGLE_TOP reuses that
     * activity if it is already on top of the task instead of stacking another copy.
     */
    @Override
    public void onClick(int position) {
        AppSettings.setKEY_NMGSelectedPos(position);
        AppSettings.setKEY_NMGCode(allnmgArraylist.get(position).getNmgCode());
        AppSettings.setKEY_NMGName(allnmgArraylist.get(position).getNmgDesc());
        AppSettings.setKEY_NmgImgName(allnmgArraylist.get(position).getNmgImgName());
        AppSettings.setKEY_IsSchemeSku("");

        Intent intent = new Intent(mContext, TakeOrderActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
        startActivity(intent);
    }

    /**
     * Handles taps on a tile's icons, matched by view id in independent checks. imgOffer lists
     * "QPS" schemes, imgInvoice lists "Inbill" schemes, and the chairman and new-product icons
     * show fixed messages.
     */
    @Override
    public void onClick(View view, int position) {
        if (view.getId() == R.id.imgOffer) {
            showSchemeDialog((Activity) mContext, allnmgArraylist.get(position).getNmgCode(), "QPS");
        }
        if (view.getId() == R.id.imgChairman) {
            CommonDialogs.showDialogOK((Activity) mContext, "Chairman’s Club Product.", "Chairman Club", R.drawable.ic_close_white_24dp);
        }

        if (view.getId() == R.id.imgInvoice) {
            showSchemeDialog((Activity) mContext, allnmgArraylist.get(position).getNmgCode(), "Inbill");
        }
        if (view.getId() == R.id.imgNewSku) {
            CommonDialogs.showDialogOK((Activity) mContext, "New Product.", "Product", R.drawable.ic_close_white_24dp);
        }
    }

    /**
     * Looks up the scheme titles for the group and type, joins them one per line and shows them in
     * a dialog. Any type other than "QPS" gets the "In-Bill Scheme" title.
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
        // The dialog cannot be cancelled by back or an outside tap, so the two buttons wired below
        // are the only way to close it.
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
