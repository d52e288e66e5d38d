/*
 * Shows an empty-cart screen whose New Order button starts an AsyncTask. The task resets saved
 * product tab and selection state and creates a temporary order row if none exists, then opens the
 * product list. A non-cancelable progress dialog blocks input while the task runs. Both the dialog
 * and the database handler are fields shared between the activity and the task.
 */
package hspl.com.pidilitedealer.activities;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.AsyncTask;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;

import hspl.com.pidilitedealer.R;
import hspl.com.pidilitedealer.base.BaseActivity;
import hspl.com.pidilitedealer.customview.CustomProgressDialog;
import hspl.com.pidilitedealer.database.DatabaseHandler;
import hspl.com.pidilitedealer.utils.AppSettings;
import hspl.com.pidilitedealer.utils.MyPrefrences;

public class EmptyCartActivity extends BaseActivity {

    /**
     * Created in initViews and used by the task to check for and create the temporary order.
     */
    private DatabaseHandler dbHandler;
    /**
     * Shown in onPreExecute and closed in onPostExecute before the product list opens.
     */
    private CustomProgressDialog progressDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.empty_card);
        initViews();
    }

    private void initViews() {
        singleText.setText("Cart");
        dbHandler = new DatabaseHandler(this);
        EmptyCartActivity _EmptyCardActivity = this;
        Button btnNewOrder = findViewById(R.id.btnNewOrder);
        // Each tap starts a new task instance, because an AsyncTask can run only once.
        btnNewOrder.setOnClickListener(view -> new InsertOrderTempAsynTask(_EmptyCardActivity).execute());
    }

    @Override
    public void onBackPressed() {
        // Back only finishes this screen and returns to whatever is beneath it in the stack.
        finish();
    }

    private class InsertOrderTempAsynTask extends AsyncTask<Void, Void, String> {
        Context cnt = null;

        InsertOrderTempAsynTask(Context cnt) {
            this.cnt = cnt;
        }

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            progressDialog = new CustomProgressDialog(cnt, "Please Wait..");
            progressDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            progressDialog.setCancelable(false);
            progressDialog.show();
        }

        @Override
        protected String doInBackground(final Void... params) {
            // Resets saved tab and selection positions to 0, so the product list opens at its
            // first tab and item.
            MyPrefrences.setIntValueInPref(EmptyCartActivity.this, "ProductTabPos", 0);
            AppSettings.setKEY_SKUSelectedPos(0);
            AppSettings.setKEY_NMGSelectedPos(0);
            MyPrefrences.setValueInPref(EmptyCartActivity.this, "FromFragment", "");
            MyPrefrences.setValueInPref(EmptyCartActivity.this, "FragmentName", "");
            // A row is added only when the count is 0, so an existing temporary order is not
            // duplicated on repeated taps.
            if (dbHandler.getOrdValueCount() == 0) {
                dbHandler.addDataOrderTemp();
            }

            return null;
        }

        @Override
        protected void onPostExecute(final String userResponse) {
            // The dialog is closed before navigating so it does not outlive this screen's window.
            if (progressDialog != null && progressDialog.isShowing())
                progressDialog.dismiss();
            Intent int_ = new Intent(EmptyCartActivity.this, ProductListTabActivityNew.class);
            // SINGLE_TOP reuses the product list if it is already at the top of the stack instead
            // of creating another copy.
            int_.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
            startActivity(int_);
        }
    }
}
