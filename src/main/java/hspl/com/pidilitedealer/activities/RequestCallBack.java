/*
 * Lets the user pick a call-back time slot from timings stored in the local database. initViews
 * fills the spinner with those timings behind a "Select Time" prompt at position 0 and keeps the
 * chosen text in strTimeSlot. The submit button only checks that text, showing a toast while the
 * prompt is still chosen, and the back button ends the screen.
 */
package hspl.com.pidilitedealer.activities;

import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.Spinner;

import hspl.com.pidilitedealer.R;
import hspl.com.pidilitedealer.database.DatabaseHandler;
import hspl.com.pidilitedealer.utils.AppUtils;

import java.util.ArrayList;

public class RequestCallBack extends BaseDrawerActivity implements View.OnClickListener{

    private ArrayList<String> mArrayList=new ArrayList<>();
    private String strTimeSlot = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // frameLayout and the singleText header used below are not declared here and come from
        // BaseDrawerActivity.
        getLayoutInflater().inflate(R.layout.request_call, frameLayout);
        initViews();
    }

    private void initViews() {
        singleText.setText("Slot Selection");

        Spinner customSpinner = (Spinner) findViewById(R.id.customSpinner);
        Button btnBack = (Button) findViewById(R.id.btnBack);
        Button btnSumbit = (Button) findViewById(R.id.btnSumbit);

        btnSumbit.setOnClickListener(this);
        btnBack.setOnClickListener(this);

        DatabaseHandler dbHandler = new DatabaseHandler(RequestCallBack.this);

        mArrayList = dbHandler.getRequestCallTimings();

        if(mArrayList!=null && mArrayList.size()>0){
            // The prompt is inserted into the same list the adapter shows, so a spinner position
            // is also an index into mArrayList. With a null or empty list no adapter is set,
            // strTimeSlot stays empty and submit shows no toast.
            mArrayList.add(0,"Select Time");
            ArrayAdapter arrayAdapter = new ArrayAdapter(RequestCallBack.this, android.R.layout.simple_spinner_dropdown_item, mArrayList);
            customSpinner.setAdapter(arrayAdapter);
        }

        customSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                strTimeSlot = mArrayList.get(position).toString();
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.btnSumbit:
                if(strTimeSlot.equalsIgnoreCase("Select Time")){
                    AppUtils.showToast(this,"Please select valid time slot");
                }
                break;

            case R.id.btnBack:
                onBackPressed();
                break;

        }

    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        finish();
    }

    @Override
    protected void onResume() {
        super.onResume();
    }
}
