/*
 * Shows the previous financial year's points ledger in the same layout as PresentKhazanaFragment,
 * with the same title choice, child lookups and adapter; only the date range differs. Both bounds
 * come from the stored financial year alone. Headings for that range get child lists from one of
 * two queries, and a group-expand listener keeps only the most recently expanded group open.
 */
package hspl.com.pidilitedealer.fragment.Khazana;

import android.os.Bundle;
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

public class PreviousKhazanaFragment extends Fragment implements OnRecyclerClickListner {

    private View view;
    private ExpandableListView layExpandableListKhazana;

    public PreviousKhazanaFragment() {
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
        // Division code 10 shows the transaction-history title, 70 the bandhan title, and any
        // other code the fixit title.
        if (db.checkDivisionCode() == 10)
            txt_khazana.setText(getResources().getString(R.string.txt_transaction_history));
        else if (db.checkDivisionCode() == 70)
            txt_khazana.setText(R.string.bandhan);
        else
            txt_khazana.setText(R.string.fixit);
        layExpandableListKhazana = (ExpandableListView) view.findViewById(R.id.layExpandableListKhazana);
        HashMap<DKhazanaDataResult.SchemePointRedemtionList, List<DEALERGetSchemeResult.GetSchemeList>> listDataChild = new HashMap<DKhazanaDataResult.SchemePointRedemtionList, List<DEALERGetSchemeResult.GetSchemeList>>();
        // With a stored year Y the range runs from 01/04/(Y-1) to 31/03/Y, ending one year before
        // the present fragment's range. A non-numeric year throws before either assignment, so
        // both bounds stay empty.
        String finStartDate = "", finEndDate = "";
        try {
            finStartDate = "01/04/" + (Integer.parseInt(db.getFinYearDate()) - 1);
            finEndDate = "31/03/" + Integer.parseInt(db.getFinYearDate());
        } catch (NumberFormatException e) {
            e.printStackTrace();
        }
        ArrayList<DKhazanaDataResult.SchemePointRedemtionList> listDataHeader = db.getKhajanaLedgerHeadingPoints(AppUtils.getConvertedDate(finStartDate), AppUtils.getConvertedDate(finEndDate));
        // A null or empty heading list leaves the list without an adapter, and the expand listener
        // is attached regardless.
        if (listDataHeader != null && listDataHeader.size() > 0) {
            for (int i = 0; i < listDataHeader.size(); i++) {

                // Headings with positive earned points take children from the scheme lookup by
                // scheme id. Zero or negative ones take them from the earned lookup by token,
                // converted transaction date and reversal flag. This float parse is not covered by
                // the try block.
                if (Float.parseFloat(listDataHeader.get(i).getEarnedPoint()) > 0) {
                    List<DEALERGetSchemeResult.GetSchemeList> schemeDetailsList = new ArrayList<>();
                    schemeDetailsList = db.getSchemeDesc(listDataHeader.get(i).getSCHEMEID(), listDataHeader.get(i).getSchemedesc());
                    listDataChild.put(listDataHeader.get(i), schemeDetailsList);
                } else {
                    List<DEALERGetSchemeResult.GetSchemeList> schemeDetailsList = new ArrayList<>();
                    schemeDetailsList = db.getEarnedDesc(listDataHeader.get(i).getTokenNo(), listDataHeader.get(i).getSchemedesc(), AppUtils.getConvertedDate(listDataHeader.get(i).getTransactionDate()), listDataHeader.get(i).getIsReversal());
                    listDataChild.put(listDataHeader.get(i), schemeDetailsList);

                }
            }

            // The adapter receives the range bounds in the same converted form used for the
            // heading query.
            KhazanaExpandableAdapter listAdapter = new KhazanaExpandableAdapter(getActivity(), listDataHeader, listDataChild, AppUtils.getConvertedDate(finStartDate), AppUtils.getConvertedDate(finEndDate));
            layExpandableListKhazana.setAdapter(listAdapter);
        }
        // Listview Group expanded listener
        layExpandableListKhazana.setOnGroupExpandListener(new ExpandableListView.OnGroupExpandListener() {

            // -1 marks that nothing has been expanded yet; the value lives inside this one
            // listener instance.
            int previousGroup = -1;

            @Override
            public void onGroupExpand(final int groupPosition) {
                if (groupPosition != previousGroup) {
                    // collapse the old expanded group, if not the same
                    // as new group to expand
                    layExpandableListKhazana.collapseGroup(previousGroup);
                }
                // The group is recorded even when no collapse happened, so a later expansion of a
                // different group closes this one.
                previousGroup = groupPosition;
            }
        });
    }

    @Override
    public void onClick(int position) {
    }
}
