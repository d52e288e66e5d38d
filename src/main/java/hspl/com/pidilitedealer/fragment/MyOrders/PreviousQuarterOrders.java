/*
 * Shows the dealer's purchase orders from the calendar quarter before the one containing the month
 * and year read from DatabaseHandler, with an All/Pending/Closed filter. initView builds the list
 * and spinner, computes PrevQStartDate and PrevQEndDate, loads the unfiltered orders and then
 * listens for filter changes. setListData queries with those two bounds and replaces
 * listDataHeader on each call. onClick hands that list and the tapped position to MyOrdersDetails.
 */
package hspl.com.pidilitedealer.fragment.MyOrders;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.RecyclerView;

import hspl.com.pidilitedealer.R;
import hspl.com.pidilitedealer.activities.MyOrdersDetails;
import hspl.com.pidilitedealer.adapter.MyOrderAdapter;
import hspl.com.pidilitedealer.customview.LinearLayoutManagerWithSmoothScroller;
import hspl.com.pidilitedealer.database.DatabaseHandler;
import hspl.com.pidilitedealer.interfaces.OnRecyclerClickListner;
import hspl.com.pidilitedealer.model.DPurchaseDataResult;
import hspl.com.pidilitedealer.utils.AppSettings;
import hspl.com.pidilitedealer.utils.AppUtils;

import java.util.ArrayList;
import java.util.List;

public class PreviousQuarterOrders extends Fragment implements OnRecyclerClickListner {
    private ArrayList<DPurchaseDataResult.DEALERGetPOResult> listDataHeader = new ArrayList<>();
    private RecyclerView recylerOrders;
    private DatabaseHandler dbHandler;
    private View view;
    private TextView empty_view;
    /**
     * Previous-quarter bounds as day/month/year strings. They are left empty if the month string
     * fits none of the branches in initView.
     */
    private String PrevQStartDate = "", PrevQEndDate = "";

    /**
     * Inflates the shared order-list layout and calls initView, which relies on the view field
     * being assigned first.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        view = inflater.inflate(R.layout.current_month_order_list, container, false);
        initView();
        return view;
    }

    private void initView() {
        dbHandler = new DatabaseHandler(getContext());
        recylerOrders = (RecyclerView) view.findViewById(R.id.recylerOrders);
        empty_view = (TextView) view.findViewById(R.id.empty_view);

        recylerOrders.setLayoutManager(new LinearLayoutManagerWithSmoothScroller(getActivity()));
        recylerOrders.addItemDecoration(new DividerItemDecoration(recylerOrders.getContext(), DividerItemDecoration.VERTICAL));

        Spinner spnFilter = (Spinner) view.findViewById(R.id.spnFilter);
        List<String> list = new ArrayList<String>();
        list.add("All");
        list.add("Pending");
        list.add("Closed");
        ArrayAdapter<String> dataAdapter = new ArrayAdapter<String>(getActivity(), android.R.layout.simple_spinner_item, list);
        dataAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        spnFilter.setAdapter(dataAdapter);

        // Month is compared against zero-padded two-digit strings, so a value such as "5" would
        // leave both bounds empty. Year has to parse as an int, otherwise parseInt throws here.
        String Month = dbHandler.getMonthDate();
        String Year = dbHandler.getYearDate();
        String PreviousYear = String.valueOf(Integer.parseInt(Year) - 1);


        // January to March rolls back into the prior year. For example, Month "02" sets the range
        // to "01/10/"+PreviousYear through "31/12/"+PreviousYear, where PreviousYear is Year minus
        // one.
        if (Month.equalsIgnoreCase("01") || Month.equalsIgnoreCase("02") || Month.equalsIgnoreCase("03")) {
            String QStartDate = "01/01/" + Year;
            String QEndDate = "31/03/" + Year;

            PrevQStartDate = "01/10/" + PreviousYear;
            PrevQEndDate = "31/12/" + PreviousYear;
        }

        // From April on, the previous quarter stays in the same year. For example, Month "05"
        // gives "01/01/"+Year through "31/03/"+Year.
        if (Month.equalsIgnoreCase("04") || Month.equalsIgnoreCase("05") || Month.equalsIgnoreCase("06")) {
            String QStartDate = "01/04/" + Year;
            String QEndDate = "30/06/" + Year;

            PrevQStartDate = "01/01/" + Year;
            PrevQEndDate = "31/03/" + Year;
        }
        if (Month.equalsIgnoreCase("07") || Month.equalsIgnoreCase("08") || Month.equalsIgnoreCase("09")) {
            String QStartDate = "01/07/" + Year;
            String QEndDate = "30/09/" + Year;

            PrevQStartDate = "01/04/" + Year;
            PrevQEndDate = "30/06/" + Year;
        }
        if (Month.equalsIgnoreCase("10") || Month.equalsIgnoreCase("11") || Month.equalsIgnoreCase("12")) {
            String QStartDate = "01/10/" + Year;
            String QEndDate = "31/12/" + Year;

            PrevQStartDate = "01/07/" + Year;
            PrevQEndDate = "30/09/" + Year;
        }
        // First load with no status filter, made before the spinner listener exists.
        setListData("");

        spnFilter.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // Chooses the status code for getPurchaseList from the selected label: an empty
                // string for All, "P" for Pending and "C" for Closed.
                if (spnFilter.getSelectedItem().toString().equalsIgnoreCase("All")) {
                    setListData("");
                } else if (spnFilter.getSelectedItem().toString().equalsIgnoreCase("Pending")) {
                    setListData("P");

                } else if (spnFilter.getSelectedItem().toString().equalsIgnoreCase("Closed")) {
                    setListData("C");

                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });
    }

    /**
     * Replaces listDataHeader with the orders between the converted previous-quarter bounds for
     * the given status, then shows either a new MyOrderAdapter over it or empty_view.
     */
    private void setListData(String Status) {
        listDataHeader.clear();
        listDataHeader = dbHandler.getPurchaseList(AppUtils.getConvertedDate(PrevQStartDate), AppUtils.getConvertedDate(PrevQEndDate), Status);
        // Null and empty results are handled alike: the empty-state text appears and the list is
        // hidden.
        if (listDataHeader != null && listDataHeader.size() > 0) {
            empty_view.setVisibility(View.GONE);
            recylerOrders.setVisibility(View.VISIBLE);

            MyOrderAdapter adapter = new MyOrderAdapter(getActivity(), listDataHeader, this);
            recylerOrders.setAdapter(adapter);
        } else {
            empty_view.setVisibility(View.VISIBLE);
            recylerOrders.setVisibility(View.GONE);
        }
    }

    /**
     * Starts MyOrdersDetails with the full list and the tapped index as extras. It first writes
     * that order's status to AppSettings, so the status is stored before the new screen opens.
     */
    @Override
    public void onClick(int position) {
        Intent intent = new Intent(getActivity(), MyOrdersDetails.class);
        intent.putExtra("ProductList", listDataHeader);
        intent.putExtra("Position", position);
        AppSettings.setKEY_OrderText(listDataHeader.get(position).getOrderStatus());
        startActivity(intent);
    }
}
