/*
 * Tests DatabaseHandler directly against Robolectric's SQLite, with a new handler for each test.
 * It covers the version 8 schema on a fresh database and on upgrade from version 7, and the login
 * row round trip. It also covers the order temp table and cart built from the SKU master, and the
 * express cart built from reorder buckets. The rest covers the largest-order amount queries and
 * the emptiness check. Most tests follow the app's own order: load the SKU master, build the temp
 * or express table from it, then set quantities or book lines, because each call reads what the
 * earlier one wrote.
 */
package hspl.com.pidilitedealer.database;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.google.gson.Gson;

import hspl.com.pidilitedealer.model.DEALERVerifyOTPResult;
import hspl.com.pidilitedealer.model.DEALERVerifyOTPResult_;
import hspl.com.pidilitedealer.model.D_ExpressOrder;
import hspl.com.pidilitedealer.model.D_OrderBooking;
import hspl.com.pidilitedealer.model.D_OrderTemp;
import hspl.com.pidilitedealer.model.D_ReOrderQtyList;
import hspl.com.pidilitedealer.model.D_SkuMaster;
import hspl.com.pidilitedealer.utils.AppSettings;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

@RunWith(RobolectricTestRunner.class)
public class DatabaseHandlerTest {

    /** Every table that onCreate builds. */
    private static final List<String> TABLES = Arrays.asList("D_Login", "D_SkuMaster", "D_OrderTemp",
            "D_OrderBooking", "D_Profile", "D_HelplineNumbers", "D_RequestCallTimings", "D_Profile_Update",
            "D_DivisionMaster", "D_NMGSchemeMaster", "D_Notifications", "D_OrderHistory", "D_ProductSequance",
            "D_SchemeMasterNew", "D_SchemeSlabNew", "D_SchemeProductNew", "D_KhazanaPointsMasterNew",
            "D_Purchase", "P_SurveyMaster", "P_SurveyQue", "P_SurveyAnswer", "P_SurveyRetailerAns",
            "P_SurveyRetailerAnsTemp", "P_SurveyMultiselectionAnsTemp", "P_SurveyMultiselectionAns",
            "D_NMGSelections", "D_KhazanaRedeemPoints", "D_MyProducts", "D_ServiceCategory",
            "D_ServiceSubCategory", "D_SchemePurchase", "D_ServiceRequest", "D_KhajanLedger", "D_ChairmanClub",
            "D_RemoveItemCode", "D_SchemeInvoiceBills", "D_CRNoteInvoiceAdjust", "D_SchemeSlabExcel",
            "D_TaskMaster", "D_DealerScore", "D_ScoreHistory", "D_ProductURLs", "D_ExpressOrder",
            "D_ExpressOrderBooking", "D_ReOrderQTY", "D_ChairmanClubNmg", "D_CCBonusPoint", "D_CCTierMaster");

    private Application app;
    private DatabaseHandler db;

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
        // Opening is lazy, so the upgrade test can write an old file before the handler's first
        // getWritableDatabase.
        db = new DatabaseHandler(app);
    }

    /**
     * Reads object names of one type from sqlite_master. A set is used, so containsAll ignores
     * extra objects and order.
     */
    private Set<String> names(SQLiteDatabase sqlite, String type) {
        Set<String> names = new HashSet<>();
        try (Cursor c = sqlite.rawQuery("select name from sqlite_master where type=?", new String[]{type})) {
            while (c.moveToNext()) {
                names.add(c.getString(0));
            }
        }
        return names;
    }

    /**
     * Returns the first column of the first row; every query passed here is an aggregate, so a row
     * always exists.
     */
    private int count(String sql, String... args) {
        try (Cursor c = db.getReadableDatabase().rawQuery(sql, args)) {
            c.moveToFirst();
            return c.getInt(0);
        }
    }

    /** Two mother SKUs of one NMG and product, with PTR 10 and 5 and a case pack of 12. */
    private void loadSkuMaster() {
        List<D_SkuMaster> skus = new ArrayList<>();
        skus.add(new D_SkuMaster("N1", "Glue", "1", "n1.png", "P1", "Adhesives", "1", "p1.png", "M1",
                "Glue 50g", "1", "m1.png", "each", "0.05", "12", "10", "10", "", "", "", "", "M1", "Glue 50g", "", "N"));
        skus.add(new D_SkuMaster("N1", "Glue", "1", "n1.png", "P1", "Adhesives", "1", "p1.png", "M2",
                "Glue 100g", "2", "m2.png", "each", "0.1", "12", "5", "10", "", "", "", "", "M2", "Glue 100g", "", "N"));
        db.add_dataProducMaster(skus);
    }

    @Test
    public void freshDatabaseGetsTheWholeSchema() {
        SQLiteDatabase sqlite = db.getReadableDatabase();

        // A fresh file is created directly at version 8, not stepped through upgrades.
        assertEquals(8, sqlite.getVersion());
        assertTrue(names(sqlite, "table").containsAll(TABLES));
        assertTrue(names(sqlite, "index").containsAll(Arrays.asList("IDX_D_SkuMaster", "IDX2_D_SkuMaster",
                "IDX_D_SchemeProductNew", "IDX_D_SchemeProductNew1", "IDX_D_KhazanaRedeemPoints")));
    }

    @Test
    public void upgradeRebuildsTheDroppedTablesAndKeepsTheOthers() {
        // Creates the databases folder so the old file can be written before the handler ever
        // opens it.
        app.getDatabasePath("Dealer.db").getParentFile().mkdirs();
        // The file must be the one DatabaseHandler opens, or the handler would create a new
        // database and never upgrade.
        SQLiteDatabase old = SQLiteDatabase.openOrCreateDatabase(app.getDatabasePath("Dealer.db"), null);
        old.execSQL("CREATE TABLE D_Login (DealerCode varchar(50), OTP nvarchar(20))");
        old.execSQL("INSERT INTO D_Login VALUES ('D1', '1234')");
        old.execSQL("CREATE TABLE P_SurveyRetailerAns (RTRUID integer,SurveyId integer ,QueId integer,"
                + "AnsText varchar(500),PhotoName varchar(50),IsSync varchar(1),IsImageSync varchar(1))");
        old.execSQL("INSERT INTO P_SurveyRetailerAns VALUES (1, 2, 3, 'Yes', '', 'N', 'N')");
        old.execSQL("CREATE TABLE D_CCTierMaster(TierName varchar(50),TierTargetPoints decimal(18,2),Rewards varchar(100))");
        old.execSQL("INSERT INTO D_CCTierMaster VALUES ('Gold', 1000, 'Trip')");
        // Version 7 below the handler's 8 makes the next open run the upgrade.
        old.setVersion(7);
        old.close();

        // Opening through the handler is what triggers the upgrade, and the checks below read the
        // result.
        SQLiteDatabase sqlite = db.getWritableDatabase();

        assertEquals(8, sqlite.getVersion());
        assertTrue(names(sqlite, "table").containsAll(TABLES));
        // Survey answers and the tier master keep their rows across the upgrade.
        assertEquals(1, count("select count(*) from P_SurveyRetailerAns where AnsText='Yes'"));
        assertEquals(1, count("select count(*) from D_CCTierMaster"));
        // D_Login is rebuilt empty, with the columns the old one lacked
        assertEquals(0, count("select count(IsEnrolled) from D_Login"));
    }

    @Test
    public void loginRowRoundTripsWithTheTypedOtp() {
        // OwnerDOB is sent as null, and the checks below expect it back as an empty string.
        String json = "{\"DEALER_VerifyOTP_V1Result\":[{\"Result\":\"Ok\",\"VersionNo\":\"1.0.8\","
                + "\"ServerDate\":\"15/06/2025\",\"UserID\":\"D0001\",\"RTRUID\":\"1001\",\"UserName\":\"Demo Hardware\","
                + "\"OwnerName\":\"Ravi\",\"ImgPath\":\"http://host/images/\",\"Address1\":\"1 Main Rd\",\"Address2\":\"\","
                + "\"Address3\":\"\",\"MobileNo\":\"9876543210\",\"EmailID\":\"d@x.in\",\"TownName\":\"Pune\","
                + "\"StateName\":\"Maharashtra\",\"StateCode\":\"27\",\"PIN\":\"411001\",\"OwnerDOB\":null,"
                + "\"AnniversaryDate\":\"\",\"OTPDate\":\"15/06/2025\",\"LastLogin\":\"14/06/2025\","
                + "\"FinStartDt\":\"01/04/2025\"}]}";
        DEALERVerifyOTPResult_ answer = new Gson().fromJson(json, DEALERVerifyOTPResult.class)
                .getDEALER_VerifyOTPResult().get(0);

        // The typed OTP is passed separately from the server answer and comes back through getOtp.
        db.add_dataLogin(answer, "4321");
        // Must follow add_dataLogin, since it fills sales group and division on the existing login
        // row.
        db.updateSalegroupDivisionCode("105", "10");
        ArrayList<DEALERVerifyOTPResult_> rows = db.getLoginDetails();

        assertEquals(1, rows.size());
        DEALERVerifyOTPResult_ row = rows.get(0);
        assertEquals("D0001", row.getUserID());
        assertEquals("1001", row.getRTRUID());
        assertEquals("Demo Hardware", row.getUserName());
        assertEquals("Pune", row.getTownName());
        assertEquals("Maharashtra", row.getStateName());
        assertEquals("411001", row.getPIN());
        assertEquals("", row.getOwnerDOB());
        assertEquals("15/06/2025", row.getServerDate());
        assertEquals("http://host/images/", row.getImgPath());
        assertEquals("14/06/2025", row.getLastLogin());
        assertEquals("27", row.getStateCode());
        assertEquals("105", row.getSalesGroupCode());
        assertEquals("10", row.getDivCode());
        assertEquals("4321", row.getOtp());
        // The financial start date is read through its own getter, not through the login row list.
        assertEquals("01/04/2025", db.getFinStartDate());

        // After the table is dropped, getLoginDetails returns an empty list rather than failing.
        db.dropLoginTable();
        assertTrue(db.getLoginDetails().isEmpty());
    }

    @Test
    public void orderTempHasOneLinePerMotherSkuWithItsSchemeFlags() {
        loadSkuMaster();
        SQLiteDatabase sqlite = db.getWritableDatabase();
        // Scheme S1 covers only M2 of P1 under N1, and N1 is listed in the chairman club.
        sqlite.execSQL("INSERT INTO D_SchemeMasterNew (DocumentNo,DaysRemaining,QUART,IsOffer,IsBilled) "
                + "VALUES ('S1', 5, 'C', 'Y', 'N')");
        sqlite.execSQL("INSERT INTO D_SchemeProductNew VALUES ('S1', 'P1', 'N1', 'M2')");
        sqlite.execSQL("INSERT INTO D_ChairmanClubNmg VALUES ('N1')");

        // The scheme and club rows are inserted before the temp lines are built.
        db.addDataOrderTemp();

        List<D_SkuMaster> lines = db.getMaterialArrayList("N1", "P1", 0, "");
        assertEquals(2, lines.size());
        assertEquals("M1", lines.get(0).getMaterialCode());
        assertEquals("10", lines.get(0).getPTR());
        // M1 is outside the scheme, so it gets "N" while M2 gets "Y".
        assertEquals("N", lines.get(0).getISQpsSchSku());
        assertEquals("M2", lines.get(1).getMaterialCode());
        assertEquals("Y", lines.get(1).getISQpsSchSku());
        assertEquals("Y", lines.get(1).getISChClubNmg());
        // Temp lines without quantity don't count toward the cart.
        assertEquals(0, db.getCartCount());
    }

    @Test
    public void cartCountsLinesWithQuantityUntilCleared() {
        loadSkuMaster();
        db.addDataOrderTemp();

        // 2 cases of 12 and 3 each at PTR 10, as TakeOrderActivity records them
        db.updateCaseQty("N1", "P1", "M1", 2, 3f, 27f, 270f);
        // Records that the line was entered in cases, which getBaseUOMDesc returns.
        db.updateBaseUOM("N1", "P1", "M1", "Cases");

        assertEquals(1, db.getCartCount());
        assertEquals(270.0, db.getTotalOrdValue(), 0.001);
        List<D_OrderTemp> cart = db.getChildListCart("N1", "P1");
        assertEquals(1, cart.size());
        assertEquals("M1", cart.get(0).getMaterialCode());
        assertEquals("27", cart.get(0).getOrdQty());
        // OrdQty holds the unit total 27, while CaseQty keeps the 2 cases.
        assertEquals("2", cart.get(0).getCaseQty());
        assertEquals("Cases", cart.get(0).getBaseUOMDesc());

        db.clearCart();
        assertEquals(0, db.getCartCount());
        assertEquals(0.0, db.getTotalOrdValue(), 0.001);
    }

    @Test
    public void expressCartComesFromReorderBucketOneAndIsBookedForSync() {
        loadSkuMaster();
        List<D_ReOrderQtyList> reorder = new ArrayList<>();
        // Each row holds bucket, NMG, quantity and SKU.
        for (String[] r : new String[][]{{"1", "N1", "4", "M1"}, {"2", "N1", "7", "M2"}}) {
            D_ReOrderQtyList q = new D_ReOrderQtyList();
            q.setBucketID(r[0]);
            q.setNmgCode(r[1]);
            q.setQty(r[2]);
            q.setSkuCode(r[3]);
            reorder.add(q);
        }
        db.add_D_ReOrderQty(reorder);

        // Only bucket 1 reaches the express cart: M1 with 4 × PTR 10 = 40. M2 in bucket 2 is left
        // out.
        db.addDataExpressOrder();

        assertEquals(1, db.getExpressOrderCartCount());
        assertEquals(40.0, db.getExpressTotalOrdValue(), 0.001);
        List<D_ExpressOrder> lines = db.getChildListCartExpOrd("N1", "P1");
        assertEquals(1, lines.size());

        D_ExpressOrder line = lines.get(0);
        D_OrderBooking booking = new D_OrderBooking();
        booking.setOrderNo("EX1");
        booking.setOrderDate("15/06/2025");
        booking.setNmgCode(line.getNmgCode());
        booking.setProductCode(line.getProductCode());
        booking.setMaterialCode(line.getMaterialCode());
        booking.setMotherCode(line.getMotherCode());
        booking.setPTR(line.getPTR());
        booking.setOrdQty(line.getOrdQty());
        booking.setOrdValue(line.getOrdValue());
        booking.setIsSync("N");
        // The booking copies the express line's fields and goes to the express booking table with
        // IsSync "N".
        db.add_Express_D_OrderBooking(booking);
        // With the express flag set, getOutletCodeList finds the express booking, as the next
        // check shows.
        AppSettings.setKEY_isExpressOrder("Y");

        assertEquals(1, db.getOutletCodeList().size());
        ArrayList<D_OrderBooking> booked = db.getOrderBookingList("EX1");
        assertEquals(1, booked.size());
        assertEquals("M1", booked.get(0).getMaterialCode());
        assertEquals("4", booked.get(0).getOrdQty());
        assertEquals("40.0", booked.get(0).getOrdValue());

        // Marking EX1 synced takes it off the pending list.
        db.updateIsSync("EX1");
        assertTrue(db.getOutletCodeList().isEmpty());
        db.ExpressOrd_clearCart();
        assertEquals(0, db.getExpressOrderCartCount());
    }

    @Test
    public void orderAmountTaskUsesTheLargestOrder() {
        SQLiteDatabase sqlite = db.getWritableDatabase();
        // Order O1 is two lines, 500 + 400.5 = 900.5, above O2's 120.7, so the largest order is a
        // per-order sum.
        sqlite.execSQL("INSERT INTO D_OrderBooking (OrderNo, OrdValue) VALUES ('O1', 500), ('O1', 400.5), ('O2', 120.7)");
        sqlite.execSQL("INSERT INTO D_ExpressOrderBooking (OrderNo, OrdValue) VALUES ('E1', 120.7), ('E2', 900.5)");

        // The largest total, 900.5, comes back as 900, as does express order E2's 900.5.
        assertEquals(900, db.getOrderAmtCount());
        assertEquals(900, db.getExpressOrderAmtCount());
    }

    @Test
    public void isDataAvailableTellsAnEmptyTableFromAFilledOne() {
        // A fresh database has the table but no rows, which reads as false.
        assertFalse(db.isDataAvailable("D_DivisionMaster"));

        db.getWritableDatabase().execSQL("INSERT INTO D_DivisionMaster (DivisionCode) VALUES ('10')");

        assertTrue(db.isDataAvailable("D_DivisionMaster"));
    }
}
