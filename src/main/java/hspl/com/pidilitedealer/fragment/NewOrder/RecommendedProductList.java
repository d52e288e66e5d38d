/*
 * Shows the recommended products from the local database in a two-column grid, filters it from the
 * search box, and opens the order screen for a tapped product. initViews loads the list each time
 * the view is created. It scrolls either to the last tapped position kept in AppSettings or, when
 * the "FromFragment" preference is "FromOrder", to the item whose code matches the stored code.
 * Tapping an item stores its position, code, description and image name in AppSettings before
 * starting TakeOrderActivity, so the next view creation can scroll back to it. Icon taps open
 * scheme or info dialogs, and these rely on dbHandler being set by initViews.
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
import hspl.com.pidilitedealer.adapter.RecomanProductListAdapter;
import hspl.com.pidilitedealer.database.DatabaseHandler;
import hspl.com.pidilitedealer.interfaces.OnRecyclerClickListner;
import hspl.com.pidilitedealer.interfaces.OnRecyclerViewClickListner;
import hspl.com.pidilitedealer.model.D_SkuMaster;
import hspl.com.pidilitedealer.utils.AppSettings;
import hspl.com.pidilitedealer.utils.CommonDialogs;
import hspl.com.pidilitedealer.utils.MyPrefrences;

import java.util.ArrayList;
import java.util.List;

public class RecommendedProductList extends Fragment implements OnRecyclerClickListner, OnRecyclerViewClickListner
{
    /**
     * Set from getActivity() in onCreate; the click handlers cast it to Activity when they open
     * dialogs.
     */
    private Context mContext;
    private DatabaseHandler dbHandler;
    private View view;
    private RecomanProductListAdapter adapter;
    /**
     * Backing list handed to the adapter; both onClick handlers read from it by the adapter
     * position.
     */
    private ArrayList<D_SkuMaster> recommandednmgArraylist = new ArrayList<>();

    public RecommendedProductList()
    {
    }

    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        mContext = getActivity();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
    {
        view = inflater.inflate(R.layout.tab_all_layout, container, false);
        initViews();
        return view;
    }

    private void initViews()
    {
        RecyclerView rv_SkusList = (RecyclerView) view.findViewById(R.id.recylerSku);
        EditText Edt_SkuSearch = (EditText) view.findViewById(R.id.edt_skuSearch);

        dbHandler = new DatabaseHandler(mContext);
        // Read fresh from the database on every view creation, so the list reflects the current
        // table contents.
        recommandednmgArraylist = dbHandler.getRecommandedProductList();
        // When the list is null or empty, no layout manager or adapter is set and adapter stays
        // null, so the search watcher below has nothing to filter.
        if (recommandednmgArraylist != null && recommandednmgArraylist.size() > 0)
        {
            rv_SkusList.setLayoutManager(new GridLayoutManager(mContext, 2, RecyclerView.VERTICAL, false));

            adapter = new RecomanProductListAdapter(mContext, recommandednmgArraylist,
                    RecommendedProductList.this,RecommendedProductList.this);
            rv_SkusList.setAdapter(adapter);

            //SmoothScrollToPosition Code
            if (AppSettings.getKEY_NMGSelectedPos() > 0)
            {
                // A stored position above zero wins; a stored 0 cannot be told apart from none, so
                // it falls through to the code lookup.
                rv_SkusList.smoothScrollToPosition(AppSettings.getKEY_NMGSelectedPos());
            }
            else
            {
                // An absent preference yields the default, which never equals "FromOrder", so no
                // scroll happens.
                if (MyPrefrences.getValueFromPref(mContext, "FromFragment", "").equalsIgnoreCase("FromOrder"))
                {
                    String FromNmgCode = AppSettings.getKEY_NMGCode();
                    int position = 0;
                    for (D_SkuMaster object : recommandednmgArraylist)
                    {
                        // The count is 1-based and includes the matching item; a match at the
                        // third item leaves 3, and subtracting one below gives index 2.
                        position = position + 1;
                        if (object.getNmgCode().equalsIgnoreCase(FromNmgCode))
                        {
                            break;
                        }
                    }
                    // Falls back to the last item when no code matches
                    position = position - 1;
                    Log.d("TAG", "postion:" + String.valueOf(position));
                    rv_SkusList.smoothScrollToPosition(position);
                }
            }
        }
        // Attached even when the list is empty; the null check inside keeps that case harmless.
        Edt_SkuSearch.addTextChangedListener(new TextWatcher()
        {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after)
            {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count)
            {

            }

            @Override
            public void afterTextChanged(Editable s)
            {
                if(adapter!=null)
                {
                    // The whole current text is passed after every edit, not just the changed
                    // part.
                    adapter.setFilter(s.toString());
                }
            }
        });
    }

    @Override
    public void onClick(int position)
    {
        // State is stored before the activity starts so that initViews can scroll back to this
        // item the next time the view is built.
        AppSettings.setKEY_NMGSelectedPos(position);
        AppSettings.setKEY_NMGCode(recommandednmgArraylist.get(position).getNmgCode());
        AppSettings.setKEY_NMGName(recommandednmgArraylist.get(position).getNmgDesc());
        AppSettings.setKEY_NmgImgName(recommandednmgArraylist.get(position).getNmgImgName());
        // Reset to an empty string on this path for every tapped product.
        AppSettings.setKEY_IsSchemeSku("");
        Intent i = new Intent(mContext, TakeOrderActivity.class);
        // SINGLE_TOP reuses a TakeOrderActivity already on top of the task instead of stacking a
        // second one.
        i.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
        startActivity(i);
    }

    @Override
    public void onClick(View view, int position)
    {
        // The ids differ, so at most one branch runs. imgOffer asks for "QPS" schemes and
        // imgInvoice asks for "Inbill" schemes.
        if(view.getId()==R.id.imgOffer)
        {
            showSchemeDialog((Activity)mContext,recommandednmgArraylist.get(position).getNmgCode(),"QPS");
        }
        if(view.getId()==R.id.imgChairman)
        {
            CommonDialogs.showDialogOK((Activity)mContext,"Chairman’s Club Product.","Chairman Club", R.drawable.ic_close_white_24dp);
        }
        if(view.getId()==R.id.imgInvoice)
        {
            showSchemeDialog((Activity)mContext,recommandednmgArraylist.get(position).getNmgCode(),"Inbill");
        }
        if(view.getId()==R.id.imgNewSku)
        {
            CommonDialogs.showDialogOK((Activity)mContext,"New Product.","Product", R.drawable.ic_close_white_24dp);
        }
    }

    /**
     * Any scheme type other than "QPS" (case-insensitive) gets the In-Bill title. The titles from
     * the database are joined one per line, so an empty list gives an empty message. The dialog is
     * built on mContext.
     */
    public void showSchemeDialog(Activity act, String prod_code,String discountScheme)
    {
        String schemeTitle="";
        if(discountScheme.equalsIgnoreCase("QPS"))
        {
            schemeTitle="Scheme";
        }
        else
        {
            schemeTitle="In-Bill Scheme";
        }
        List<String> qpsSchemeList = dbHandler.getSchemeTitleList(prod_code, discountScheme);
        final Dialog builder = CommonDialogs.showNMGDialogOK((Activity) mContext, TextUtils.join("\n", qpsSchemeList),
                schemeTitle, R.drawable.ic_close_white_24dp);
        // Not cancelable, so only the two buttons wired below can close it.
        builder.setCancelable(false);
        // OK View
        View customBranz = builder.findViewById(R.id.btnOk);
        customBranz.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                // OK and close both simply dismiss; neither triggers further work.
                builder.dismiss();

            }
        });
        // Cancel View
        View customCancel = builder.findViewById(R.id.btnCloseDialog);
        customCancel.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                builder.dismiss();
            }
        });
    }


}
