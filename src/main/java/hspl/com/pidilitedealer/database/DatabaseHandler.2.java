package hspl.com.pidilitedealer.database;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.SQLException;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.util.Log;
import hspl.com.pidilitedealer.model.DEALERVerifyOTPResult_;

import java.util.ArrayList;

/**
 * Owns the local SQLite schema. Upgrades rebuild most tables from scratch, and the drop* helpers
 * empty a table's rows while keeping its schema.
 */
public class DatabaseHandler extends SQLiteOpenHelper {

    // Upgrading database
    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        Log.e("DatabaseHandler:", "Dropping Table in DB");
        // SQLiteOpenHelper calls onUpgrade only when the stored version is lower than the
        // requested one, so this check always holds here.
        if (oldVersion < newVersion) {
            // All statements share one try. The first one that throws, for example adding a column
            // that already exists or altering a missing table, skips every statement after it. The
            // exception is only printed.
            try {
                db.execSQL("ALTER TABLE D_SchemeMasterNew ADD COLUMN IsBilled varchar(2)");
                db.execSQL("ALTER TABLE D_HelplineNumbers ADD COLUMN UserCode varchar(100)");
                db.execSQL("ALTER TABLE D_KhazanaPointsMasterNew ADD COLUMN CN_Val decimal(18,2)");

                db.execSQL("CREATE TABLE IF NOT EXISTS D_SchemeInvoiceBills" +
                        " ( SchemeNo varchar(100), InvDate DateTime, " +
                        "InvNo varchar(50), SchemeDiscAmt decimal(18,2) )");
                db.execSQL("CREATE TABLE IF NOT EXISTS D_CRNoteInvoiceAdjust" +
                        "(TokenNo Varchar(50), SalNo VARCHAR(20), " +
                        "SalDate DateTime, CrnNo Varchar(20), CrnDate DateTime, " +
                        "AdjAmt decimal(18,2))");

                db.execSQL(" CREATE TABLE IF NOT EXISTS D_SchemeSlabExcel ( SchemeCode varchar(100), " +
                        "ProductCode varchar(50), ProductName varchar(100), " +
                        "BonusPoints decimal(18,2))");

                db.execSQL("ALTER TABLE D_SchemeMasterNew ADD COLUMN IsExcel varchar(2)");

                db.execSQL("ALTER TABLE D_KhajanLedger ADD COLUMN CNType varchar(10)");
                db.execSQL("ALTER TABLE D_KhajanLedger ADD COLUMN CNValue decimal(18,2)");

                db.execSQL("ALTER TABLE D_Notifications ADD COLUMN StartDate datetime");
                db.execSQL("ALTER TABLE D_Notifications ADD COLUMN EndDate datetime");

                db.execSQL("ALTER TABLE D_SkuMaster ADD COLUMN ProductUSP1 varchar(50)");
                db.execSQL("ALTER TABLE D_OrderTemp ADD COLUMN ProductUSP1 varchar(50)");

                db.execSQL("ALTER TABLE D_Purchase ADD COLUMN OrderFrom varchar(2)");
                db.execSQL("ALTER TABLE D_Purchase ADD COLUMN InvQty decimal(18,2)");
                db.execSQL("ALTER TABLE D_Purchase ADD COLUMN OrdValue DECIMAL(18,2)");
                db.execSQL("ALTER TABLE D_Purchase ADD COLUMN InvValue DECIMAL(18,2)");

                db.execSQL("CREATE TABLE IF NOT EXISTS D_TaskMaster(ContestID BigInt," +
                        "TaskID varchar(10),NumberOfRuns decimal(18,2),NmgCode1 Varchar(50)," +
                        "NmgCode2 Varchar(50),NmgCode3 Varchar(50),NmgCode4 Varchar(50)," +
                        "NmgCode1Qty Decimal(18,3),NmgCode2Qty Decimal(18,3),NmgCode3Qty Decimal(18,3),\n" +
                        "NmgCode4Qty Decimal(18,3),OrderLine Int,OrderValue Decimal(18,2)," +
                        "TaskDesc varchar(100))");

                db.execSQL("CREATE TABLE IF NOT EXISTS D_DealerScore(ContestID BigInt," +
                        "TaskID varchar(10),NumberOfRuns decimal(18,2)," +
                        "ScoreDate datetime,IsSync varchar(1))");

                db.execSQL("CREATE TABLE IF NOT EXISTS D_ScoreHistory(CreateDate datetime," +
                        "NumberOfRuns decimal(18,2),SrNo integer,TotalNumberOfRuns decimal(18,2))");

                db.execSQL("CREATE TABLE IF NOT EXISTS D_ProductURLs(NmgCode VARCHAR(50),NmgSeq INT,Seqno INT," +
                        "URLName VARCHAR(50),UrlDesc VARCHAR(200),UrlType VARCHAR(1))");

                db.execSQL("ALTER TABLE D_Login ADD COLUMN TotalNumberOfRuns decimal(18,2)");
                db.execSQL("ALTER TABLE D_Login ADD COLUMN DeferredOrderDayinteger");

                db.execSQL("ALTER TABLE D_MyProducts ADD COLUMN BucketID integer ");
                db.execSQL("ALTER TABLE D_MyProducts ADD COLUMN Seqno integer ");
                db.execSQL("ALTER TABLE D_SkuMaster ADD COLUMN ISNewNmg Varchar(1)");

                db.execSQL("CREATE TABLE IF NOT EXISTS D_ReOrderQTY(BucketID INT," +
                        "NmgCode VARCHAR(50),Qty Decimal(18,3),MotherCode VARCHAR(60))");

                /////////////////////////////Express Order//////////////////////
                db.execSQL("CREATE TABLE IF NOT EXISTS D_ExpressOrder " +
                        "(MaterialSeq INT," +
                        "MaterialCode VARCHAR(60)," +
                        "MaterialDesc VARCHAR(100)," +
                        "NmgCode VARCHAR(10)," +
                        "NmgImgName VARCHAR(100)," +
                        "MaterialImgName VARCHAR(100), " +
                        "ProductCode VARCHAR(50)," +
                        "ProductDesc VARCHAR(80)," +
                        "ProductImgName VARCHAR(100), " +
                        "BaseUOMDesc VARCHAR(40), " +
                        "DecNweWeight DECIMAL(18,3), " +
                        "CasePack int, PTR DECIMAL(18,4),CaseQty integer, PcsQty integer," +
                        "OrdQty int,OrdValue DECIMAL(18,2),IsSync varchar(1), OrderStatus varchar(100)," +
                        "DivisionCode NVARCHAR(50),MotherCode VarChar(60),GName VarChar(200)," +
                        "HowToUse VARCHAR(200),URL VARCHAR(200),ProductUSP1 varchar(50)," +
                        "ISNewNmg varchar(1),ISChClubNmg varchar(1),ISQpsSchNmg varchar(1)," +
                        "ISINBillSchNmg varchar(1),ISQpsSchSku varchar(1)," +
                        "IsInBillSchSku varchar(1))");

                db.execSQL("CREATE TABLE IF NOT EXISTS D_ExpressOrderBooking (OrderNo Varchar(50)," +
                        "OrderDate DateTime ,NmgCode VARCHAR(50),\n" +
                        "NmgDesc VARCHAR(80)," +
                        "ProductCode VARCHAR(50),\n" +
                        "ProductDesc VARCHAR(80)," +
                        "MaterialCode VARCHAR(60),\n" +
                        "MaterialDesc VARCHAR(80)," +
                        "BaseUOMDesc VARCHAR(40),\n" +
                        "DecNweWeight DECIMAL(18,3),\n" +
                        "CasePack int,\n" +
                        "PTR DECIMAL(18,4),\n" +
                        "CaseQty integer, PcsQty integer,OrdQty int,OrdValue DECIMAL(18,2),IsSync varchar(1),\n" +
                        "OrderStatus varchar(100),DivisionCode NVARCHAR(50),VisitID Varchar(50)," +
                        "MaterialImgName VARCHAR(100),SalesGroupCode VARCHAR(50)," +
                        "MotherCode VarChar(60),GName VarChar(200))");

                db.execSQL(" CREATE TABLE IF NOT EXISTS D_ChairmanClubNmg ( NmgCode VARCHAR(50))");

                db.execSQL("ALTER TABLE D_OrderTemp ADD COLUMN ISNewNmg varchar(1)");
                db.execSQL("ALTER TABLE D_OrderTemp ADD COLUMN ISChClubNmg varchar(1)");
                db.execSQL("ALTER TABLE D_OrderTemp ADD COLUMN ISQpsSchNmg varchar(1)");
                db.execSQL("ALTER TABLE D_OrderTemp ADD COLUMN ISINBillSchNmg varchar(1)");
                db.execSQL("ALTER TABLE D_OrderTemp ADD COLUMN ISQpsSchSku varchar(1)");
                db.execSQL("ALTER TABLE D_OrderTemp ADD COLUMN IsInBillSchSku varchar(1)");

                db.execSQL("ALTER TABLE D_ChairmanClub ADD COLUMN NmgDesc varchar(100)");

                db.execSQL("ALTER TABLE D_Notifications ADD COLUMN URLPath varchar(500)");

                db.execSQL("ALTER TABLE D_ChairmanClub ADD COLUMN Pidipoints decimal(18,2)");

                db.execSQL("ALTER TABLE D_Login ADD COLUMN IsEnrolledvarchar(2)");

                db.execSQL("ALTER TABLE D_KhajanLedger ADD COLUMN isReversal varchar(2)");

                db.execSQL("CREATE TABLE IF NOT EXISTS D_CCBonusPoint(BonusDate datetime,BonusDesc Varchar(100),BonusPoint decimal(18,2))");
                db.execSQL("CREATE TABLE IF NOT EXISTS D_CCTierMaster(TierName varchar(50),TierTargetPoints decimal(18,2),Rewards varchar(100))");

            } catch (SQLException e) {
                e.printStackTrace();
            }
        }
        // These drops run whether or not the statements above completed, because any SQLException
        // there is caught. Every table listed here is dropped with its rows and rebuilt by
        // onCreate, so the ALTER TABLE changes above do not survive for these tables. Tables
        // created above but not listed here, such as D_ChairmanClubNmg, D_CCBonusPoint and
        // D_CCTierMaster, keep their rows across upgrades. A failure in a DROP is not caught and
        // propagates out of onUpgrade.
        db.execSQL("DROP TABLE IF EXISTS D_Login");
        db.execSQL("DROP TABLE IF EXISTS D_SkuMaster");
        db.execSQL("DROP TABLE IF EXISTS D_OrderTemp");
        db.execSQL("DROP TABLE IF EXISTS D_OrderBooking");
        db.execSQL("DROP TABLE IF EXISTS D_Profile");
        db.execSQL("DROP TABLE IF EXISTS D_HelplineNumbers");
        db.execSQL("DROP TABLE IF EXISTS D_RequestCallTimings");
        db.execSQL("DROP TABLE IF EXISTS D_Profile_Update");
        db.execSQL("DROP TABLE IF EXISTS D_DivisionMaster");
        db.execSQL("DROP TABLE IF EXISTS D_Notifications");
        db.execSQL("DROP TABLE IF EXISTS D_NMGSchemeMaster");
        db.execSQL("DROP TABLE IF EXISTS D_OrderHistory");
        db.execSQL("DROP TABLE IF EXISTS D_ProductSequance");
        db.execSQL("DROP TABLE IF EXISTS D_SchemeMasterNew");
        db.execSQL("DROP TABLE IF EXISTS D_SchemeSlabNew");
        db.execSQL("DROP TABLE IF EXISTS D_SchemeProductNew");
        db.execSQL("DROP TABLE IF EXISTS D_KhazanaPointsMasterNew");
        db.execSQL("DROP TABLE IF EXISTS D_Purchase");
        db.execSQL("DROP TABLE IF EXISTS P_SurveyMaster");
        db.execSQL("DROP TABLE IF EXISTS P_SurveyQue");
        db.execSQL("DROP TABLE IF EXISTS P_SurveyAnswer");
        db.execSQL("DROP TABLE IF EXISTS D_NMGSelections");
        db.execSQL("DROP TABLE IF EXISTS D_KhazanaRedeemPoints");
        db.execSQL("DROP TABLE IF EXISTS D_MyProducts");
        db.execSQL("DROP TABLE IF EXISTS D_ServiceCategory");
        db.execSQL("DROP TABLE IF EXISTS D_ServiceSubCategory");
        db.execSQL("DROP TABLE IF EXISTS D_SchemePurchase");
        db.execSQL("DROP TABLE IF EXISTS D_ServiceRequest");
        db.execSQL("DROP TABLE IF EXISTS D_KhajanLedger");
        db.execSQL("DROP TABLE IF EXISTS D_ChairmanClub");
        db.execSQL("DROP TABLE IF EXISTS D_RemoveItemCode");
        db.execSQL("DROP TABLE IF EXISTS D_SchemeInvoiceBills");
        db.execSQL("DROP TABLE IF EXISTS D_CRNoteInvoiceAdjust");
        db.execSQL("DROP TABLE IF EXISTS D_SchemeSlabExcel");
        db.execSQL("DROP TABLE IF EXISTS D_TaskMaster");
        db.execSQL("DROP TABLE IF EXISTS D_DealerScore");
        db.execSQL("DROP TABLE IF EXISTS D_ProductURLs");
        db.execSQL("DROP TABLE IF EXISTS D_ScoreHistory");
        db.execSQL("DROP TABLE IF EXISTS D_ReOrderQTY");
        db.execSQL("DROP TABLE IF EXISTS D_ExpressOrder");
        db.execSQL("DROP TABLE IF EXISTS D_ExpressOrderBooking");

        // Create tables again
        onCreate(db);

    }

    @Override
    protected void finalize() throws Throwable {
        // Closes the helper's cached database when this object is collected.
        this.close();
        super.finalize();
    }

    // On Open of the DB.
    @Override
    public void onOpen(SQLiteDatabase db) {
        super.onOpen(db);
        // Runs on every open, so the file stays in rollback-journal mode instead of write-ahead
        // logging.
        db.disableWriteAheadLogging();
    }

    public void dropSKUTables() {
        SQLiteDatabase db = this.getWritableDatabase();

        // delete with a null where clause removes every row and keeps the table and its columns.
        db.delete("D_SkuMaster", null, null);
        db.delete("D_OrderTemp", null, null);
        db.delete("D_OrderBooking", null, null);
        db.delete("D_Profile", null, null);

        db.delete("D_ExpressOrder", null, null);
        db.delete("D_ExpressOrderBooking", null, null);

        // Create tables again
        onCreate(db);

        if (!db.isReadOnly()) {
            // SQLiteOpenHelper hands out one cached database, so closing it also closes it for any
            // other holder. The next getWritableDatabase or getReadableDatabase call reopens it.
            db.close();
        }

    }

    public void dropLoginTable() {
        SQLiteDatabase db = this.getWritableDatabase();
        // Empties the table that add_dataLogin fills, so the next login starts from no stored row.
        db.delete("D_Login", null, null);
        if (!db.isReadOnly()) {
            db.close();
        }
    }

    public void dropDivisionMasterTable() {
        SQLiteDatabase db = this.getWritableDatabase();
        db.delete("D_DivisionMaster", null, null);
        if (!db.isReadOnly()) {
            db.close();
        }
    }

    public void dropNotifcationMasterTable() {
        SQLiteDatabase db = this.getWritableDatabase();
        db.delete("D_Notifications", null, null);
        if (!db.isReadOnly()) {
            db.close();
        }
    }

    public void dropOrderHistoryTable() {
        SQLiteDatabase db = this.getWritableDatabase();
        db.delete("D_OrderHistory", null, null);
        if (!db.isReadOnly()) {
            db.close();
        }
    }

    public void dropProductSeqTable() {
        SQLiteDatabase db = this.getWritableDatabase();
        db.delete("D_ProductSequance", null, null);
        if (!db.isReadOnly()) {
            db.close();
        }
    }

    public void dropRemoveItemCodeTable() {
        SQLiteDatabase db = this.getWritableDatabase();
        db.delete("D_RemoveItemCode", null, null);
        if (!db.isReadOnly()) {
            db.close();
        }
    }

    public void dropChairmanClub() {
        SQLiteDatabase db = this.getWritableDatabase();
        db.delete("D_ChairmanClub", null, null);
        if (!db.isReadOnly()) {
            db.close();
        }
    }


    public void dropSchemeInvoiceBills() {
        SQLiteDatabase db = this.getWritableDatabase();
        db.delete("D_SchemeInvoiceBills", null, null);
        if (!db.isReadOnly()) {
            db.close();
        }
    }


    /**
     * Method to check if the table contains data.
     *
     * @param tableName - Name of the table to be checked for data.
     * @return - True/False. If data exist in Table-returns true.
     * Otherwise returns false.
     */
    public boolean isDataAvailable(String tableName) {
        boolean isDataAvailable;
        Cursor cursor = null;
        SQLiteDatabase db = this.getReadableDatabase();
        // The name is concatenated into the SQL text, so it must be a bare table name. A table
        // that does not exist makes rawQuery throw, and the exception leaves this method with the
        // cursor still null.
        String selectQuery = "SELECT * FROM " + tableName;

        try {
            cursor = db.rawQuery(selectQuery, null);
            // getCount steps through the whole result to count it. An empty table returns false.
            if (cursor.getCount() > 0) {
                Log.i("CHECK", "true");
                isDataAvailable = true;
            } else {
                isDataAvailable = false;
            }
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }

        return isDataAvailable;
    }


    //Method to insert of OTP verfy result to DB.
    public void add_dataLogin(DEALERVerifyOTPResult_ dealerLoginModel_2, String otp) {
        // Get the database in "write" mode.
        SQLiteDatabase db = this.getWritableDatabase();
        ContentValues values = new ContentValues();

        // Now, putting the data into the SQL Record.

        values.put("ServerDate", dealerLoginModel_2.getServerDate());
        values.put("DealerUID", dealerLoginModel_2.getRTRUID());
        values.put("DealerCode", dealerLoginModel_2.getUserID());
        values.put("DealerName", dealerLoginModel_2.getUserName());
        values.put("Address1", dealerLoginModel_2.getAddress1());
        values.put("Address2", dealerLoginModel_2.getAddress2());
        values.put("Address3", dealerLoginModel_2.getAddress3());
        values.put("MobileNo", dealerLoginModel_2.getMobileNo());
        values.put("EmailID", dealerLoginModel_2.getEmailID());
        values.put("City", dealerLoginModel_2.getTownName());
        values.put("Pin", dealerLoginModel_2.getPIN());
        values.put("OwnerName", dealerLoginModel_2.getOwnerName());
        // A null date of birth is stored as an empty string, while the other getters' values are
        // stored as given.
        values.put("OwnerDOB", (dealerLoginModel_2.getOwnerDOB() == null) ? "" : dealerLoginModel_2.getOwnerDOB());
        values.put("AnniversaryDate", dealerLoginModel_2.getAnniversaryDate());
        values.put("OTP", otp);
        values.put("OTPDate", dealerLoginModel_2.getOTPDate());
        values.put("ImgPath", dealerLoginModel_2.getImgPath());
        values.put("LastLogin", dealerLoginModel_2.getLastLogin());
        // Division code, sales group code and TotalNumberOfRuns always start as empty strings
        // here.
        values.put("DivisionCode", "");
        values.put("SalesGroupCode", "");
        values.put("State", dealerLoginModel_2.getStateName());
        values.put("StateCode", dealerLoginModel_2.getStateCode());
        values.put("FinStartDate", dealerLoginModel_2.getFinStartDt());
        values.put("TotalNumberOfRuns", "");

        // Inserting Row
        db.insert("D_Login", null, values);
    }


    //Method to get details of dealer.
    public ArrayList<DEALERVerifyOTPResult_> getLoginDetails() {
        ArrayList<DEALERVerifyOTPResult_> dealer = new ArrayList<DEALERVerifyOTPResult_>();
        SQLiteDatabase db = this.getReadableDatabase();
        Cursor cursor = null;
        try {
            String sqlQuery = " SELECT * FROM D_Login";
            cursor = db.rawQuery(sqlQuery, null);
            if (cursor != null && cursor.moveToFirst()) {
                do {
                    String serverDate = cursor.getString(cursor.getColumnIndex("ServerDate"));
                    String dealerUID = cursor.getString(cursor.getColumnIndex("DealerUID"));
                    String dealerCode = cursor.getString(cursor.getColumnIndex("DealerCode"));
                    String dealerName = cursor.getString(cursor.getColumnIndex("DealerName"));
                    String add1 = cursor.getString(cursor.getColumnIndex("Address1"));
                    String add2 = cursor.getString(cursor.getColumnIndex("Address2"));
                    String add3 = cursor.getString(cursor.getColumnIndex("Address3"));
                    String mobile = cursor.getString(cursor.getColumnIndex("MobileNo"));
                    String email = cursor.getString(cursor.getColumnIndex("EmailID"));
                    String townName = cursor.getString(cursor.getColumnIndex("City"));
                    String pinCode = cursor.getString(cursor.getColumnIndex("Pin"));
                    String stateName = cursor.getString(cursor.getColumnIndex("State"));
                    String ownerName = cursor.getString(cursor.getColumnIndex("OwnerName"));
                    String ownerDOB = cursor.getString(cursor.getColumnIndex("OwnerDOB"));
                    String ownerAnnv = cursor.getString(cursor.getColumnIndex("AnniversaryDate"));
                    String otp = cursor.getString(cursor.getColumnIndex("OTP"));
                    String otpDate = cursor.getString(cursor.getColumnIndex("OTPDate"));
                    String imgPath = cursor.getString(cursor.getColumnIndex("ImgPath"));
                    String lastlogin = cursor.getString(cursor.getColumnIndex("LastLogin"));
                    String divisionCode = cursor.getString(cursor.getColumnIndex("DivisionCode"));
                    String salesGroupCode = cursor.getString(cursor.getColumnIndex("SalesGroupCode"));
                    String stateCode = cursor.getString(cursor.getColumnIndex("StateCode"));
                    // getColumnIndex returns -1 for a column the table lacks, and getString(-1)
                    // then throws. The catch below ends the loop, so the list holds only the rows
                    // read before that point.
                    String image = cursor.getString(cursor.getColumnIndex("ImagePath"));

                    // The arguments are positional and follow the constructor's parameter order,
                    // not the order the columns are read above. The first argument is always an
                    // empty string.
                    DEALERVerifyOTPResult_ dealerLoginModel_2 = new DEALERVerifyOTPResult_("", dealerUID, dealerCode,
                            dealerName, add1, add2, add3, mobile, email, townName,
                            stateName, pinCode, ownerName, ownerDOB, ownerAnnv,
                            serverDate, imgPath, otpDate, lastlogin, stateCode,
                            salesGroupCode, image, divisionCode);

                    // The OTP is not a constructor argument, so it is set separately afterwards.
                    dealerLoginModel_2.setOtp(otp);
                    // Adding dealer to list
                    dealer.add(dealerLoginModel_2);
                } while (cursor.isLast() ? false : cursor.moveToNext());
            }

        } catch (Exception e) {
            // Any failure is only printed. The caller always gets a list, empty when D_Login has
            // no rows or the first row fails.
            e.printStackTrace();
        } finally {
            if (cursor != null)
                cursor.close();
        }
        return dealer;
    }


}
