/*
 * Checks the cart screen's order submission against a real DatabaseHandler under Robolectric, with
 * no server. setUp writes a login row, a division value cap and two cart lines straight into the
 * database, and each test builds ShowCartList fresh so it reads that state. Confirming the order
 * and pressing OK books the lines into D_OrderBooking and starts SyncLocalDataService. The first
 * test then plays the service's part by sending a result through the ResultReceiver found in the
 * service intent. The other tests cover task scoring, refusal at the value cap, and a line stepped
 * down to zero.
 */
package hspl.com.pidilitedealer.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Dialog;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.os.Bundle;
import android.os.Looper;
import android.os.ResultReceiver;
import android.provider.Settings;
import android.widget.ExpandableListView;
import android.widget.TextView;

import com.google.gson.Gson;

import hspl.com.pidilitedealer.R;
import hspl.com.pidilitedealer.database.DatabaseHandler;
import hspl.com.pidilitedealer.model.DEALERVerifyOTPResult;
import hspl.com.pidilitedealer.model.D_SkuMaster;
import hspl.com.pidilitedealer.service.SyncLocalDataService;
import hspl.com.pidilitedealer.utils.AppSettings;
import hspl.com.pidilitedealer.utils.AppUtils;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class ShowCartListTest {
    private Application app;
    private DatabaseHandler db;

    /**
     * A logged-in dealer with today's server date, auto time on, a value cap of 1000, and a cart
     * of two lines of one product: 3 each of M1 at PTR 10 and 1 case of 12 of M2 at PTR 5, 90 in
     * all.
     */
    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
        // A new handler on the Robolectric application, so each test starts from an empty
        // database.
        db = new DatabaseHandler(app);
        Settings.Global.putInt(app.getContentResolver(), Settings.Global.AUTO_TIME, 1);

        String login = "{\"DEALER_VerifyOTP_V1Result\":[{\"Result\":\"Ok\",\"ServerDate\":\"" + AppUtils.getDate()
                + "\",\"UserID\":\"D0001\",\"RTRUID\":\"1001\",\"UserName\":\"Demo Hardware\"}]}";
        // The typed OTP "4321" is stored with the login row; the row must exist before the next
        // line updates it.
        db.add_dataLogin(new Gson().fromJson(login, DEALERVerifyOTPResult.class).getDEALER_VerifyOTPResult().get(0), "4321");
        // Sets sales group 105 and division 10 on the login row, and the division master row below
        // uses the same code "10".
        db.updateSalegroupDivisionCode("105", "10");
        ContentValues division = new ContentValues();
        division.put("DivisionCode", "10");
        // MinOrdValue is the value cap of 1000; orderReachingTheValueCapIsRefused lowers it to the
        // cart total.
        division.put("MinOrdValue", 1000);
        db.getWritableDatabase().insert("D_DivisionMaster", null, division);

        List<D_SkuMaster> skus = new ArrayList<>();
        skus.add(new D_SkuMaster("N1", "Glue", "1", "n1.png", "P1", "Adhesives", "1", "p1.png", "M1",
                "Glue 50g", "1", "m1.png", "each", "0.05", "12", "10", "10", "", "", "", "", "M1", "Glue 50g", "", "N"));
        skus.add(new D_SkuMaster("N1", "Glue", "1", "n1.png", "P1", "Adhesives", "1", "p1.png", "M2",
                "Glue 100g", "2", "m2.png", "each", "0.1", "12", "5", "10", "", "", "", "", "M2", "Glue 100g", "", "N"));
        db.add_dataProducMaster(skus);
        // Builds one temp order line per mother SKU from the SKU master, so it must follow
        // add_dataProducMaster.
        db.addDataOrderTemp();
        // Arguments are case count, each count, total quantity and value: 0 cases plus 3 each
        // gives quantity 3, and 3 × PTR 10 gives 30.
        db.updateCaseQty("N1", "P1", "M1", 0, 3f, 3f, 30f);
        // One case of 12 plus 0 each gives quantity 12, and 12 × PTR 5 gives 60, so the cart
        // totals 90.
        db.updateCaseQty("N1", "P1", "M2", 1, 0f, 12f, 60f);
    }

    private ShowCartList openCart() {
        // Builds and resumes a new activity, so it reads whatever the test has changed in the
        // database before this call.
        return Robolectric.buildActivity(ShowCartList.class).setup().get();
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The booked lines: order number, material, quantity and value of each. */
    private List<String[]> booked() {
        List<String[]> rows = new ArrayList<>();
        try (Cursor c = db.getReadableDatabase().rawQuery(
                "select OrderNo, MaterialCode, OrdQty, OrdValue, IsSync from D_OrderBooking order by MaterialCode", null)) {
            while (c.moveToNext()) {
                rows.add(new String[]{c.getString(0), c.getString(1), c.getString(2), String.valueOf(c.getDouble(3)), c.getString(4)});
            }
        }
        return rows;
    }

    @Test
    public void submittedCartIsBookedAsOneOrderForSyncAndEmptiedWhenUploaded() {
        ShowCartList cart = openCart();
        ExpandableListView list = cart.findViewById(R.id.cartExpandableList);
        // Both lines share product P1 under N1, so the cart shows one group with two children.
        assertEquals(1, list.getExpandableListAdapter().getGroupCount());
        assertEquals(2, list.getExpandableListAdapter().getChildrenCount(0));
        // The total is the sum of the line values: 30 + 60 = 90.
        assertEquals(cart.getString(R.string.rupee) + " 90", ((TextView) cart.findViewById(R.id.txtTotAmount)).getText().toString());

        cart.findViewById(R.id.btnConfirmOrder).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.btnOk).performClick();

        List<String[]> rows = booked();
        assertEquals(2, rows.size());
        assertEquals("M1", rows.get(0)[1]);
        assertEquals("3", rows.get(0)[2]);
        assertEquals("30.0", rows.get(0)[3]);
        assertEquals("M2", rows.get(1)[1]);
        assertEquals("12", rows.get(1)[2]);
        assertEquals("60.0", rows.get(1)[3]);
        // Both lines carry one order number, which starts with the dealer's UserID from the login
        // row.
        assertEquals(rows.get(0)[0], rows.get(1)[0]);
        assertTrue(rows.get(0)[0].startsWith("D0001"));
        // "N" marks the booking as not yet uploaded.
        assertEquals("N", rows.get(0)[4]);

        // The sync service is started for the normal cart's table and reports back through the
        // receiver it was handed.
        Intent sync = shadowOf(app).getNextStartedService();
        assertEquals(SyncLocalDataService.class.getName(), sync.getComponent().getClassName());
        // The intent carries requestId 103 and a receiver extra; the test uses the receiver below.
        assertEquals(103, sync.getIntExtra("requestId", 0));
        assertEquals("N", AppSettings.getKEY_isExpressOrder());
        // getOutletCodeList lists bookings still waiting for sync, so one order gives one entry.
        assertEquals(1, db.getOutletCodeList().size());

        Bundle answer = new Bundle();
        answer.putString(Intent.EXTRA_TEXT, "Order Uploaded Successfully");
        ((ResultReceiver) sync.getParcelableExtra("receiver")).send(1, answer);
        // The receiver's reply is handled on the main looper, so the looper is idled before the
        // resulting dialog is read.
        idle();
        ShadowDialog.getLatestDialog().findViewById(R.id.btnOk).performClick();

        // Only after the upload reply and OK is the cart emptied and HomePage started.
        assertEquals(0, db.getCartCount());
        assertEquals(HomePage.class.getName(), shadowOf(cart).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void quantityTaskMetByTwoOfItsProductSlotsScoresOnce() {
        // The task row is inserted positionally, so it depends on D_TaskMaster's column order. The
        // test expects both cart lines to meet it, yet only one score to be recorded.
        db.getWritableDatabase().execSQL("insert into D_TaskMaster values(1,'ORDQTY',10,'N1','N1','','',3,12,0,0,0,0,'t')");
        openCart().findViewById(R.id.btnConfirmOrder).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.btnOk).performClick();

        assertEquals(1, db.getDealerScoreCount(1, "ORDQTY"));
    }

    @Test
    public void orderReachingTheValueCapIsRefused() {
        // The cap is set to 90, exactly the cart total, so an order equal to the cap is refused.
        db.getWritableDatabase().execSQL("update D_DivisionMaster set MinOrdValue = ?", new Object[]{90});
        ShowCartList cart = openCart();

        cart.findViewById(R.id.btnConfirmOrder).performClick();

        Dialog dialog = ShadowDialog.getLatestDialog();
        // The message spells the amount in words after the currency prefix.
        assertTrue(((TextView) dialog.findViewById(R.id.txt_dia)).getText().toString().startsWith("Single Transaction Limit capped at INR \nNinety"));
        assertTrue(booked().isEmpty());
        assertNull(shadowOf(app).getNextStartedService());
        // The refusal leaves both cart lines in place, with nothing booked and no sync started.
        assertEquals(2, db.getCartCount());
    }

    @Test
    public void lineDecreasedToZeroLeavesTheCartAndTheOrder() {
        ShowCartList cart = openCart();
        ExpandableListView list = cart.findViewById(R.id.cartExpandableList);

        // What CartExpandableAdapter reports when M1's count of each is stepped down to 0
        cart.onDecrease(0, 0, 0, 0);

        // Stepping M1's count of each from 3 to 0 removes its line from the cart table and from
        // the list.
        assertEquals(1, db.getCartCount());
        assertEquals(1, list.getExpandableListAdapter().getChildrenCount(0));
        // Only M2's 60 is left of the 90 total.
        assertEquals(cart.getString(R.string.rupee) + " 60", ((TextView) cart.findViewById(R.id.txtTotAmount)).getText().toString());

        cart.findViewById(R.id.btnConfirmOrder).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.btnOk).performClick();
        List<String[]> rows = booked();
        assertEquals(1, rows.size());
        // The removed line stays out of the booked order, so only M2 is booked.
        assertEquals("M2", rows.get(0)[1]);
    }
}
