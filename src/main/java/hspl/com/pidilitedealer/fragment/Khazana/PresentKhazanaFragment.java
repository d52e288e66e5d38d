/*
 * Builds the current financial year's points ledger as an expandable list. It reads the year range
 * from DatabaseHandler and loads the ledger headings for that range. Each heading gets a child
 * list from one of two queries, and the ordered headings, the heading-to-children map and the
 * converted bounds go to KhazanaExpandableAdapter. A group-expand listener then keeps only the
 * most recently expanded group open.
 */
package hspl.com.pidilitedealer.fragment.Khazana;

import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ExpandableListView;

import androidx.fragment.app.Fragment;

import hspl.com.pidilitedealer.R;
import hspl.com.pidilitedealer.adapter.KhazanaExpandableAdapter;
import hspl.com.pidilitedealer.customview.CustomTextView;
import hspl.com.pidilitedealer.database.DatabaseHandler;
import hspl.com.pidilitedealer.interfaces.OnRecyclerClickListner;
import hspl.com.pidilitedealer.model.DEALERGetSchemeResult;
import hspl.com.pidilitedealer.model.DKhazanaDataResult;
import hspl.com.pidilitedealer.utils.AppUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class PresentKhazanaFragment extends Fragment implements OnRecyclerClickListner {

    private View view;
    private ExpandableListView layExpandableListKhazana;

    public PresentKhazanaFragment() {
        // Required empty public constructor
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        view = inflater.inflate(R.layout.fevicolkhazana_list, container, false);
        initViews();
        return view;
    }

    private void initViews() {
        DatabaseHandler db = new DatabaseHandler(getActivity());
        CustomTextView txt_khazana = view.findViewById(R.id.txt_khazana);
        // The title depends on the division code: 10 shows the transaction-history string, 70 the
        // bandhan string, and any other code the fixit string.
        if (db.checkDivisionCode() == 10)
            txt_khazana.setText(getResources().getString(R.string.txt_transaction_history));
        else if (db.checkDivisionCode() == 70)
            txt_khazana.setText(R.string.bandhan);
        else
            txt_khazana.setText(R.string.fixit);
        layExpandableListKhazana = (ExpandableListView) view.findViewById(R.id.layExpandableListKhazana);
        HashMap<DKhazanaDataResult.SchemePointRedemtionList, List<DEALERGetSchemeResult.GetSchemeList>> listDataChild = new HashMap<DKhazanaDataResult.SchemePointRedemtionList, List<DEALERGetSchemeResult.GetSchemeList>>();
        String finStartDate = "", finEndDate = "";
        try {
            // The start comes straight from the database, but the end is 31 March of the year
            // after the stored financial year: with a stored year Y the range ends at 31/03/(Y+1).
            // If Y does not parse, the start is already set and the end stays empty.
            finStartDate = db.getFinStartDate();
            finEndDate = "31/03/" + (Integer.parseInt(db.getFinYearDate()) + 1);
            Log.d("TAG", "QStartDate:" + finStartDate);
            Log.d("TAG", "QEndDate:" + finEndDate);

        } catch (NumberFormatException e) {
            e.printStackTrace();
        }
        ArrayList<DKhazanaDataResult.SchemePointRedemtionList> listDataHeader = db.getKhajanaLedgerHeadingPoints(AppUtils.getConvertedDate(finStartDate), AppUtils.getConvertedDate(finEndDate));
        // A null or empty heading list leaves the list without an adapter, yet the expand listener
        // below is still attached.
        if (listDataHeader != null && listDataHeader.size() > 0) {

            for (int i = 0; i < listDataHeader.size(); i++) {

                // Positive earned points select the scheme lookup by scheme id. Zero or negative
                // points, such as "0" or "-50", select the earned lookup by token number,
                // converted transaction date and reversal flag. This float parse is outside the
                // try block above.
                if (Float.parseFloat(listDataHeader.get(i).getEarnedPoint()) > 0) {
                    List<DEALERGetSchemeResult.GetSchemeList> schemeDetailsList = new ArrayList<DEALERGetSchemeResult.GetSchemeList>();

                    schemeDetailsList = db.getSchemeDesc(listDataHeader.get(i).getSCHEMEID(), listDataHeader.get(i).getSchemedesc());
                    // The map is keyed by the heading object itself and travels to the adapter
                    // alongside the ordered heading list.
                    listDataChild.put(listDataHeader.get(i), schemeDetailsList);
                } else {
                    List<DEALERGetSchemeResult.GetSchemeList> schemeDetailsList = new ArrayList<DEALERGetSchemeResult.GetSchemeList>();
                    schemeDetailsList = db.getEarnedDesc(listDataHeader.get(i).getTokenNo(), listDataHeader.get(i).getSchemedesc(), AppUtils.getConvertedDate(listDataHeader.get(i).getTransactionDate()), listDataHeader.get(i).getIsReversal());
                    listDataChild.put(listDataHeader.get(i), schemeDetailsList);
                }
            }

            KhazanaExpandableAdapter listAdapter = new KhazanaExpandableAdapter(getActivity(), listDataHeader, listDataChild, AppUtils.getConvertedDate(finStartDate), AppUtils.getConvertedDate(finEndDate));
            layExpandableListKhazana.setAdapter(listAdapter);
        }
        // Listview Group expanded listener
        layExpandableListKhazana.setOnGroupExpandListener(new ExpandableListView.OnGroupExpandListener() {

            int previousGroup = -1;

            @Override
            public void onGroupExpand(final int groupPosition) {
                // previousGroup starts at -1 because nothing is expanded yet. Expanding group 5
                // after group 2 collapses 2 and records 5. Re-expanding 5 after the user closed it
                // skips the collapse, since 5 is already recorded.
                if (groupPosition != previousGroup)
                    layExpandableListKhazana.collapseGroup(previousGroup);
                previousGroup = groupPosition;
            }
        });
    }

    /**
     * Required by OnRecyclerClickListner; clicks are ignored here.
     */
    @Override
    public void onClick(int position) {

    }

}
