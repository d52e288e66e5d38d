package hspl.com.pidilitedealer.database;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.SQLException;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.database.sqlite.SQLiteStatement;
import android.util.Log;
import hspl.com.pidilitedealer.model.ChairmanClubNmgCodeList;
import hspl.com.pidilitedealer.model.DEALERGetCRNoteInviceAdjustResult;
import hspl.com.pidilitedealer.model.DEALERGetDivisionSalesGroupResult_;
import hspl.com.pidilitedealer.model.DEALERGetEaringsResult;
import hspl.com.pidilitedealer.model.DEALERGetHelplineNumbersResult_;
import hspl.com.pidilitedealer.model.DEALERGetPushNotificationResult;
import hspl.com.pidilitedealer.model.DEALERGetSchemeInvoicebillsResult;
import hspl.com.pidilitedealer.model.DEALERGetSchemeResult;
import hspl.com.pidilitedealer.model.DEALERGetSchememasterResult;
import hspl.com.pidilitedealer.model.DEALERRequestCallTimingsResult_;
import hspl.com.pidilitedealer.model.DEALERVerifyOTPResult_;
import hspl.com.pidilitedealer.model.DEarningDataResult;
import hspl.com.pidilitedealer.model.DKhazanaDataResult;
import hspl.com.pidilitedealer.model.DPurchaseDataResult;
import hspl.com.pidilitedealer.model.DSurveyDataResult;
import hspl.com.pidilitedealer.model.D_AdvertismentMaster;
import hspl.com.pidilitedealer.model.D_DealerScore;
import hspl.com.pidilitedealer.model.D_ExpressOrder;
import hspl.com.pidilitedealer.model.D_HelplineNumbers;
import hspl.com.pidilitedealer.model.D_NMGSchemeMaster;
import hspl.com.pidilitedealer.model.D_OrderBooking;
import hspl.com.pidilitedealer.model.D_OrderHistory;
import hspl.com.pidilitedealer.model.D_OrderTemp;
import hspl.com.pidilitedealer.model.D_ProductURLList;
import hspl.com.pidilitedealer.model.D_Profile;
import hspl.com.pidilitedealer.model.D_ReOrderQtyList;
import hspl.com.pidilitedealer.model.D_SchemeDetails;
import hspl.com.pidilitedealer.model.D_SchemeSku;
import hspl.com.pidilitedealer.model.D_SchemeSlab;
import hspl.com.pidilitedealer.model.D_SchemeSlabExcel;
import hspl.com.pidilitedealer.model.D_SkuMaster;
import hspl.com.pidilitedealer.model.D_TaskMaster;
import hspl.com.pidilitedealer.model.D_TutorialMaster;
import hspl.com.pidilitedealer.model.DealerChairmanClubBasePoints;
import hspl.com.pidilitedealer.model.DealerGetChairmanClubResult;
import hspl.com.pidilitedealer.model.DealerProductSeqResult;
import hspl.com.pidilitedealer.model.GemificationMonthlyDataList;
import hspl.com.pidilitedealer.model.GetServiceCategoryResult;
import hspl.com.pidilitedealer.model.P_SurveyAnswer;
import hspl.com.pidilitedealer.model.P_SurveyMaster;
import hspl.com.pidilitedealer.model.P_SurveyRetailerAns;
import hspl.com.pidilitedealer.model.TierMaster;
import hspl.com.pidilitedealer.utils.AppSettings;
import hspl.com.pidilitedealer.utils.AppUtils;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * The app's local SQLite store, Dealer.db. onCreate builds every table and its indexes, and
 * onUpgrade brings an installed copy up to the current version. The other methods store what the
 * server sends, read it back for the screens, keep the order and express carts, and empty tables:
 * the drop* helpers delete rows and keep the schema, except dropIndexes, which drops the indexes.
 */
public class DatabaseHandler extends SQLiteOpenHelper {

    Context mContext;

    /**
     * Nothing is opened here. The file is created, and onCreate runs, on the first
     * getWritableDatabase or getReadableDatabase call.
     */
    public DatabaseHandler(Context context) {
        // The version is compared with the one stored in the file. onCreate runs only when no file
        // exists yet, so a table or column added below reaches installed copies only if this
        // number is raised and the upgrade path creates it. By default, a number lower than the
        // stored one makes opening throw.
        super(context, "Dealer.db", null, 8);
        this.mContext = context;
    }

    /**
     * SQLiteOpenHelper runs this in one transaction. If any statement throws, every table rolls
     * back and no version is recorded, so the next open runs the whole method again.
     */
    @Override
    public void onCreate(SQLiteDatabase db) {
        Log.e("DatabaseHandler:", "Creating DB");

        // IF NOT EXISTS leaves an existing table and its rows as they are, so a column added to
        // this list never reaches a table already present. Where one string piece ends with a
        // column name, the next piece starts with a space (as in "AnniversaryDate" + " datetime").
        // Dropping that space fuses name and type into one word.
        db.execSQL("CREATE TABLE IF NOT EXISTS D_Login (ServerDate DateTime ,DealerUID varchar(50)," +
                "DealerCode varchar(50),DealerName nvarchar(100),\n" +
                "Address1 varchar(60), Address2 varchar(60), Address3 varchar(60), " +
                "MobileNo varchar(15), EmailID varchar(50), City varchar(60), State varchar(60), \n" +
                "Pin varchar(6), OwnerName varchar(100), OwnerDOB datetime, AnniversaryDate" +
                " datetime,OTP nvarchar(20),OTPDate datetime,ImgPath nvarchar(50)," +
                "LastLogin DateTime,DivisionCode nvarchar(50),SalesGroupCode nvarchar(50)," +
                "StateCode nvarchar(20),ImagePath nvarchar(100),FinStartDate DateTime," +
                "TotalNumberOfRuns decimal(18,2),DeferredOrderDay integer,IsEnrolled varchar(2))");

        // SQLite uses declared types only for affinity, and VARCHAR lengths are not enforced.
        // DECIMAL(18,3) means NUMERIC affinity: '12.50' is stored as the real 12.5, '12.00' as the
        // integer 12, and 1.2345 keeps all four places. No table here has a key or unique
        // constraint, so inserting the same row twice gives two rows.
        db.execSQL("CREATE TABLE IF NOT EXISTS D_SkuMaster (NmgCode VARCHAR(50),\n" +
                "NmgDesc VARCHAR(100),\n" +
                "NmgSeq INT,\n" +
                "NmgImgName VARCHAR(100),\n" +
                "ProductCode VARCHAR(50),\n" +
                "ProductDesc VARCHAR(100),\n" +
                "ProductSeq INT,\n" +
                "ProductImgName VARCHAR(100),\n" +
                "MaterialCode VARCHAR(60),\n" +
                "MaterialDesc VARCHAR(100),\n" +
                "MaterialSeq INT,\n" +
                "MaterialImgName VARCHAR(100),\n" +
                "BaseUOMDesc VARCHAR(40),\n" +
                "DecNweWeight DECIMAL(18,3),\n" +
                "CasePack INT,\n" +
                "PTR DECIMAL(18,4)," +
                "DivisionCode NVARCHAR(50),PackSizeUOMCode VARCHAR(40),PackSizeUOMDesc VarChar(80)," +
                "HowToUse VARCHAR(200),URL VARCHAR(200),IsMyProduct VARCHAR(1),MotherCode " +
                "VarChar(60),GName VarChar(200),ProductUSP1 varchar(50),ISNewNmg Varchar(1))");

        // Same columns, in the same order, as D_ExpressOrder. NmgCode is declared VARCHAR(10) here
        // but 50 in D_SkuMaster; since lengths are not checked, a longer code copied in is stored
        // in full.
        db.execSQL("CREATE TABLE IF NOT EXISTS D_OrderTemp (MaterialSeq INT,MaterialCode VARCHAR(60),MaterialDesc VARCHAR(100)," +
                "NmgCode VARCHAR(10),NmgImgName VARCHAR(100),MaterialImgName VARCHAR(100), " +
                "ProductCode VARCHAR(50),ProductDesc VARCHAR(80),ProductImgName VARCHAR(100), " +
                "BaseUOMDesc VARCHAR(40), DecNweWeight DECIMAL(18,3), CasePack int, PTR DECIMAL(18,4)," +
                "CaseQty integer, PcsQty integer,OrdQty int,OrdValue DECIMAL(18,2),IsSync varchar(1), " +
                "OrderStatus varchar(100),DivisionCode NVARCHAR(50),MotherCode VarChar(60),GName VarChar(200)," +
                "HowToUse VARCHAR(200),URL VARCHAR(200),ProductUSP1 varchar(50),ISNewNmg varchar(1)," +
                "ISChClubNmg varchar(1),ISQpsSchNmg varchar(1),ISINBillSchNmg varchar(1)," +
                "ISQpsSchSku varchar(1),IsInBillSchSku varchar(1) )");

        // D_ExpressOrderBooking has the same columns in the same order.
        db.execSQL("CREATE TABLE IF NOT EXISTS D_OrderBooking (OrderNo Varchar(50),OrderDate DateTime ,NmgCode VARCHAR(50),\n" +
                "NmgDesc VARCHAR(80),ProductCode VARCHAR(50),\n" +
                "ProductDesc VARCHAR(80),MaterialCode VARCHAR(60),\n" +
                "MaterialDesc VARCHAR(80),BaseUOMDesc VARCHAR(40),\n" +
                "DecNweWeight DECIMAL(18,3),\n" +
                "CasePack int,\n" +
                "PTR DECIMAL(18,4),\n" +
                "CaseQty integer, PcsQty integer,OrdQty int,OrdValue DECIMAL(18,2),IsSync varchar(1),\n" +
                "OrderStatus varchar(100),DivisionCode NVARCHAR(50),VisitID Varchar(50),MaterialImgName VARCHAR(100),SalesGroupCode VARCHAR(50)," +
                "MotherCode VarChar(60),GName VarChar(200))");

        // TEXT affinity keeps MobileNo and Pin exactly as given, so a leading zero or plus sign
        // survives, which a numeric column would drop.
        db.execSQL("CREATE TABLE IF NOT EXISTS D_Profile (DealerUID varchar(50),DealerCode varchar(50), GroupCode varchar(10), DealerName varchar(100), Address1 varchar(60), Address2 varchar(60), Address3 varchar(60), MobileNo varchar(15), EmailID varchar(50), City varchar(60), State varchar(60), Pin varchar(6), OwnerName varchar(100), DOB datetime, AnniversaryDate datetime,isSync varchar(1),DivisionCode varchar(10))");

        db.execSQL("CREATE TABLE IF NOT EXISTS D_HelplineNumbers (ContactName VARCHAR(100),ContactNumber VARCHAR(20),SeqNo NVARCHAR(50),UserCode Varchar(100))");

        db.execSQL("CREATE TABLE IF NOT EXISTS D_RequestCallTimings (RequestCallTime varchar(100))");

        db.execSQL("CREATE TABLE IF NOT EXISTS D_Profile_Update (DealerCode varchar(50), DealerName varchar(100), Address2 varchar(60), Address3 varchar(60), EmailID varchar(50), AnniversaryDate datetime,isSync varchar(1), DivisionCode NVARCHAR(50))");

        // Any type name containing CHAR gets TEXT affinity, so DivisionDesc stores text like its
        // neighbours. MinOrdValue is text too, so comparing it with a number is string comparison:
        // '900' sorts above '1000' unless cast.
        db.execSQL("CREATE TABLE IF NOT EXISTS D_DivisionMaster (DivisionCode NVARCHAR(50),MinOrdValue VARCHAR(20),SalesGroupCode NVARCHAR(50),DivisionDesc navarchar(200),SalesgroupDesc nvarchar(200),ImageName varchar(100))");

        db.execSQL("CREATE TABLE IF NOT EXISTS D_NMGSchemeMaster (SchemeID VARCHAR(20),NmgCode VARCHAR(10),DivisionCode VARCHAR(50))");

        db.execSQL("CREATE TABLE IF NOT EXISTS D_Notifications (NotificationID int,NotificationHead VARCHAR(500),NotificationDesc VARCHAR(500),DivisionCode VARCHAR(50),StartDate datetime,EndDate datetime,URLPath varchar(500))");

        // DateTime has NUMERIC affinity, but a date written as text is not a number and stays
        // text. Ordering by OrderDate is then string order, which matches time order only for a
        // fixed-width, year-first format.
        db.execSQL("CREATE TABLE IF NOT EXISTS D_OrderHistory (\tOrderDate DateTime,\n" +
                "\tYearNo int,\n" +
                "\tMonthNo int,\n" +
                "\tMaterialCode VARCHAR(60),\n" +
                "\tInvQty decimal(18,2),\t\n" +
                "\tInvValue DECIMAL(18,2),\tInvKg DECIMAL(18,3))");

        db.execSQL("CREATE TABLE IF NOT EXISTS D_ProductSequance (ProductCode VARCHAR(50), SeqNo INT)");

        db.execSQL("CREATE TABLE IF NOT EXISTS D_SchemeMasterNew (DocumentNo varchar(50),\n" +
                "SchemeCode varchar(100),\n" +
                "SchemeTitle varchar(200),\n" +
                "SchemeDesc varchar(500),\n" +
                "StartDate DateTime,\n" +
                "EndDate DateTime,\n" +
                "DaysRemaining int,\n" +
                "SchemeType VARCHAR(10),IsAllSku VARCHAR(10),QUART varchar(1),IsOffer varchar(1),IsBilled varchar(2),IsExcel varchar(2))");

        db.execSQL("CREATE TABLE IF NOT EXISTS D_SchemeSlabNew(SchemeCode varchar(100),\n" +
                "WSP_START_PTS varchar(50),\n" +
                "WSP_END_PTS varchar(50),\n" +
                "WSP_GIFT varchar(100),\n" +
                "WSP_SPENDBY varchar(100))");

        db.execSQL("CREATE TABLE IF NOT EXISTS D_SchemeProductNew (SchemeCode varchar(100),\n" +
                "ProductCode varchar(50),\n" +
                "NmgCode varchar(50),\n" +
                "MaterialCode varchar(60))");

        // The tab after each column name is the only separator before its type; removing it turns,
        // for example, EarnedPoint and decimal into one word.
        db.execSQL("CREATE TABLE IF NOT EXISTS D_KhazanaPointsMasterNew (TransactionDate DateTime,\n" +
                "TrnDescription Varchar (500),\n" +
                "EarnedPoint\tdecimal(18,2),\n" +
                "SCHEME_ID\tbigint,\n" +
                "RedeemPoint\tdecimal(18,2),\n" +
                "TokenNo\tVarchar (50),\n" +
                "BalencePoint decimal(18,2),\n" +
                "SchemeDesc\tVarchar (500),\n" +
                "SchemeEndDate DateTime,\n" +
                "Id Varchar (50),\n" +
                "Flag  Varchar (50),CN_Val Decimal (18,2))");

        db.execSQL(" CREATE TABLE IF NOT EXISTS D_Purchase (ORDER_NO varchar(50)," +
                "ORDER_DATE datetime,ITEM_CODE varchar(50),ORDER_QTY varchar(50)" +
                ",OrderStatus varchar(50),OrderFrom varchar(2),InvQty decimal(18,2),OrdValue DECIMAL(18,2),InvValue DECIMAL(18,2))");

        // INT(20) contains INT, so SurveyId gets INTEGER affinity; the 20 has no effect.
        db.execSQL("CREATE TABLE IF NOT EXISTS P_SurveyMaster (SurveyId INT(20),SurveDesc varchar(100))");

        db.execSQL("CREATE TABLE IF NOT EXISTS P_SurveyQue (SurveyId integer,QueId integer,QueDesc varchar(100),AnsType varchar(10),isCompuslory varchar(1),isPhoto varchar(1),SeqNo varchar(10))");

        db.execSQL("CREATE TABLE IF NOT EXISTS P_SurveyAnswer (QueId integer,AnsText varchar(500),AnsID integer)");

        db.execSQL("CREATE TABLE IF NOT EXISTS P_SurveyRetailerAns (RTRUID integer,SurveyId integer ,QueId integer,AnsText varchar(500),PhotoName varchar(50),IsSync varchar(1),IsImageSync varchar(1))");

        // Same columns, in the same order, as P_SurveyRetailerAns.
        db.execSQL("CREATE TABLE IF NOT EXISTS P_SurveyRetailerAnsTemp (RTRUID integer,SurveyId integer ,QueId integer,AnsText varchar(500),PhotoName varchar(50),IsSync varchar(1),IsImageSync varchar(1))");

        db.execSQL("CREATE TABLE IF NOT EXISTS P_SurveyMultiselectionAnsTemp (RTRUID integer,SurveyId integer ,QueId integer,AnsText varchar(500),PhotoName varchar(50),IsSync varchar(1),IsImageSync varchar(1))");

        // Same columns as P_SurveyMultiselectionAnsTemp, but PhotoName comes last here. Copying
        // between the two must name the columns; INSERT ... SELECT * would put PhotoName into
        // IsSync, IsSync into IsImageSync and IsImageSync into PhotoName.
        db.execSQL("CREATE TABLE IF NOT EXISTS P_SurveyMultiselectionAns (RTRUID integer,SurveyId integer ,QueId integer,AnsText varchar(500),IsSync varchar(1),IsImageSync varchar(1),PhotoName varchar(50))");

        db.execSQL(" CREATE TABLE IF NOT EXISTS D_NMGSelections (NmgCode Varchar(50),NmgDesc Varchar(100),CurrInvQTY decimal(18,2),CurrInvValue decimal(18,2),PrevInvQty decimal(18,2),PrevInvValue decimal(18,2),CurrInvKg decimal(18,3),PrevInvKg decimal(18,3))");

        db.execSQL(" CREATE TABLE IF NOT EXISTS D_KhazanaRedeemPoints (TokenNo Varchar(50), \n" +
                "GSDescription VARCHAR(1000),\n" +
                "Points decimal(18,2),\n" +
                "ValueRS decimal(18,2),\n" +
                "PQty decimal(18,2),\n" +
                "GSType Varchar(50))");


        db.execSQL(" CREATE TABLE IF NOT EXISTS D_MyProducts (NmgName Varchar(100),NmgCode Varchar(50),BucketID integer,Seqno integer)");

        db.execSQL(" CREATE TABLE IF NOT EXISTS D_ServiceCategory (CategoryID Varchar(10),CategoryName Varchar(150))");

        db.execSQL(" CREATE TABLE IF NOT EXISTS D_ServiceSubCategory (SubCategoryID Varchar(10),SubCategoryName Varchar(150),CategoryID Varchar(10))");

        db.execSQL(" CREATE TABLE IF NOT EXISTS D_SchemePurchase (SchemeCode varchar(100),PurchaseQty decimal(18,2),LYPurchaseQty decimal(18,2))");

        db.execSQL(" CREATE TABLE IF NOT EXISTS D_ServiceRequest ( ServiceRequestNo varchar (100), CreateDate DateTime, " +
                " Category varchar(200), SubCategory varchar(200), SRStatus varchar(200))");

        db.execSQL(" CREATE TABLE IF NOT EXISTS D_KhajanLedger ( TrnDate DateTime, SchemeDesc varchar(500), Scheme_ID bigint," +
                " TokenNo varchar(50), Points decimal(18,2),CNType varchar(10),CNValue decimal(18,2),isReversal varchar(2))");

        db.execSQL(" CREATE TABLE IF NOT EXISTS D_ChairmanClub ( NmgCode VARCHAR(50), SaleQtyTYC DECIMAL(18,2),SaleValTYC DECIMAL(18,2), ChairmanClubTgt VARCHAR(50),FevikiloTot DECIMAL(18,2),FevikiloTgt DECIMAL(18,2),NmgDesc Varchar(100),Pidipoints decimal(18,2))");

        db.execSQL("CREATE TABLE IF NOT EXISTS D_RemoveItemCode (MaterialCode varchar(60))");

        db.execSQL("CREATE TABLE IF NOT EXISTS D_SchemeInvoiceBills ( SchemeNo varchar(100), InvDate DateTime, InvNo varchar(50), SchemeDiscAmt decimal(18,2) )");

        db.execSQL("CREATE TABLE IF NOT EXISTS D_CRNoteInvoiceAdjust(TokenNo Varchar(50), SalNo VARCHAR(20), SalDate DateTime, CrnNo Varchar(20), CrnDate DateTime, AdjAmt decimal(18,2))");

        db.execSQL(" CREATE TABLE IF NOT EXISTS D_SchemeSlabExcel ( SchemeCode varchar(100), ProductCode varchar(50), ProductName varchar(100), BonusPoints decimal(18,2))");

        // "NmgCode2 " ends with a space because the type starts the next string piece.
        db.execSQL("CREATE TABLE IF NOT EXISTS D_TaskMaster(ContestID BigInt,TaskID varchar(10),NumberOfRuns decimal(18,2),NmgCode1 Varchar(50),NmgCode2 " +
                "Varchar(50),NmgCode3 Varchar(50),NmgCode4 Varchar(50),NmgCode1Qty Decimal(18,3),NmgCode2Qty Decimal(18,3),NmgCode3Qty Decimal(18,3),\n" +
                "NmgCode4Qty Decimal(18,3),OrderLine Int,OrderValue Decimal(18,2),TaskDesc varchar(100))");
        db.execSQL("CREATE TABLE IF NOT EXISTS D_DealerScore(ContestID BigInt,TaskID varchar(10),NumberOfRuns decimal(18,2),ScoreDate datetime,IsSync varchar(1))");
        db.execSQL("CREATE TABLE IF NOT EXISTS D_ScoreHistory(CreateDate datetime,NumberOfRuns decimal(18,2),SrNo integer,TotalNumberOfRuns decimal(18,2))");
        db.execSQL("CREATE TABLE IF NOT EXISTS D_ProductURLs(NmgCode VARCHAR(50),NmgSeq INT,Seqno INT,URLName VARCHAR(50),UrlDesc VARCHAR(200),UrlType VARCHAR(1))");

        db.execSQL("CREATE TABLE IF NOT EXISTS D_ExpressOrder (MaterialSeq INT,MaterialCode VARCHAR(60),MaterialDesc VARCHAR(100)," +
                "NmgCode VARCHAR(10),NmgImgName VARCHAR(100),MaterialImgName VARCHAR(100), " +
                "ProductCode VARCHAR(50),ProductDesc VARCHAR(80),ProductImgName VARCHAR(100), " +
                "BaseUOMDesc VARCHAR(40), DecNweWeight DECIMAL(18,3), CasePack int, PTR DECIMAL(18,4)," +
                "CaseQty integer, PcsQty integer,OrdQty int,OrdValue DECIMAL(18,2),IsSync varchar(1), " +
                "OrderStatus varchar(100),DivisionCode NVARCHAR(50),MotherCode VarChar(60),GName VarChar(200)," +
                "HowToUse VARCHAR(200),URL VARCHAR(200),ProductUSP1 varchar(50),ISNewNmg varchar(1)," +
                "ISChClubNmg varchar(1),ISQpsSchNmg varchar(1),ISINBillSchNmg varchar(1)," +
                "ISQpsSchSku varchar(1),IsInBillSchSku varchar(1))");

        db.execSQL("CREATE TABLE IF NOT EXISTS D_ExpressOrderBooking (OrderNo Varchar(50),OrderDate DateTime ,NmgCode VARCHAR(50),\n" +
                "NmgDesc VARCHAR(80),ProductCode VARCHAR(50),\n" +
                "ProductDesc VARCHAR(80),MaterialCode VARCHAR(60),\n" +
                "MaterialDesc VARCHAR(80),BaseUOMDesc VARCHAR(40),\n" +
                "DecNweWeight DECIMAL(18,3),\n" +
                "CasePack int,\n" +
                "PTR DECIMAL(18,4),\n" +
                "CaseQty integer, PcsQty integer,OrdQty int,OrdValue DECIMAL(18,2),IsSync varchar(1),\n" +
                "OrderStatus varchar(100),DivisionCode NVARCHAR(50),VisitID Varchar(50),MaterialImgName VARCHAR(100),SalesGroupCode VARCHAR(50)," +
                "MotherCode VarChar(60),GName VarChar(200))");

        db.execSQL("CREATE TABLE IF NOT EXISTS D_ReOrderQTY(BucketID INT,NmgCode VARCHAR(50),Qty Decimal(18,3),MotherCode VARCHAR(60))");

        db.execSQL(" CREATE TABLE IF NOT EXISTS D_ChairmanClubNmg ( NmgCode VARCHAR(50))");

        db.execSQL("CREATE TABLE IF NOT EXISTS D_CCBonusPoint(BonusDate datetime,BonusDesc Varchar(100),BonusPoint decimal(18,2))");

        db.execSQL("CREATE TABLE IF NOT EXISTS D_CCTierMaster(TierName varchar(50),TierTargetPoints decimal(18,2),Rewards varchar(100))");

        // Create indexes
        db.execSQL("DROP INDEX IF EXISTS IDX_D_SkuMaster");
        // CREATE INDEX has no IF NOT EXISTS here, so the DROP before it is what lets this pair run
        // again on a database that already has the index. Without the DROP, a second run throws
        // and rolls back the whole method. Column order matters: the index mainly serves filters
        // on ProductCode, or ProductCode with NmgCode, not NmgCode or MaterialCode alone.
        db.execSQL("CREATE INDEX  IDX_D_SkuMaster ON D_SkuMaster(ProductCode,NmgCode,MaterialCode)");

        db.execSQL("DROP INDEX IF EXISTS IDX2_D_SkuMaster");
        db.execSQL("CREATE INDEX  IDX2_D_SkuMaster ON D_SkuMaster(MotherCode)");

        db.execSQL("DROP INDEX IF EXISTS IDX_D_SchemeProductNew");
        // Serves filters on SchemeCode alone or with ProductCode; lookups by MaterialCode use the
        // separate index below.
        db.execSQL("CREATE INDEX  IDX_D_SchemeProductNew ON D_SchemeProductNew(SchemeCode,ProductCode)");

        db.execSQL("DROP INDEX IF EXISTS IDX_D_SchemeProductNew1");
        db.execSQL("CREATE INDEX  IDX_D_SchemeProductNew1 ON D_SchemeProductNew(MaterialCode)");

        db.execSQL("DROP INDEX IF EXISTS IDX_D_KhazanaRedeemPoints");
        db.execSQL("CREATE INDEX  IDX_D_KhazanaRedeemPoints ON D_KhazanaRedeemPoints(TokenNo)");

    }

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

    public void add_dataProducMaster(List<D_SkuMaster> prodList) {

        SQLiteDatabase db = this.getWritableDatabase();

        // All rows are inserted in a single transaction. An exception before
        // setTransactionSuccessful leaves none of them stored.
        db.beginTransaction();

        try {

            for (D_SkuMaster master : prodList) {

                ContentValues values = new ContentValues();

                values.put("NmgCode", master.getNmgCode());
                values.put("NmgDesc", master.getNmgDesc());
                values.put("NmgSeq", master.getNmgSeq());
                values.put("NmgImgName", master.getNmgImgName());

                values.put("ProductCode", master.getProductCode());
                values.put("ProductDesc", master.getProductDesc());
                values.put("ProductSeq", master.getProductSeq());
                values.put("ProductImgName", master.getProductImgName());

                values.put("MaterialCode", master.getMaterialCode());
                values.put("MaterialDesc", master.getMaterialDesc());
                values.put("MaterialSeq", master.getMaterialSeq());
                values.put("MaterialImgName", master.getMaterialImgName());

                values.put("BaseUOMDesc", master.getBaseUOMDesc());
                values.put("DecNweWeight", master.getDecNweWeight());
                values.put("CasePack", master.getCasePack());
                values.put("PTR", master.getPTR());
                values.put("DivisionCode", master.getDivisionCode());
                values.put("PackSizeUOMCode", master.getPackSizeUOMCode());
                values.put("PackSizeUOMDesc", master.getPackSizeUOMDesc());
                values.put("HowToUse", master.getHowToUse());
                values.put("URL", master.getURL());
                // Every loaded row starts with IsMyProduct 'N', whatever the source object holds.
                values.put("IsMyProduct", "N");
                values.put("MotherCode", master.getMotherCode());
                values.put("GName", master.getGName());
                values.put("ProductUSP1", master.getProductUSP1());
                values.put("ISNewNmg", master.getISNewNmg());

                // insert returns -1 instead of throwing when a row fails, so such a row is skipped
                // and the rest are still committed.
                db.insert("D_SkuMaster", null, values);
            }

            db.setTransactionSuccessful();

        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            db.endTransaction();

        }
    }

    public ArrayList<D_SkuMaster> getNMGArrayList(String Proadctcode, String DivisionCode) {

        ArrayList<D_SkuMaster> lstSkuMaster = new ArrayList<>();

        String selectQuery="";
        String[] selectionArgs;
        // Proadctcode must not be null. An empty string switches to the join query below.
        if(Proadctcode.length()>0) {
             selectQuery = " SELECT distinct NmgCode,NmgDesc,NmgSeq,NmgImgName,HowToUse," +
                    "URL,ProductCode,ProductUSP1,ISNewNmg,ISChClubNmg,ISQpsSchNmg,ISINBillSchNmg FROM D_SkuMaster where ProductCode=? and DivisionCode=? order by NmgSeq,NmgDesc ";
             // String.valueOf turns a null DivisionCode into the text "null", which is bound as a
             // string rather than SQL NULL.
             selectionArgs = new String[]{Proadctcode, String.valueOf(DivisionCode)};
        }
        else
        {
            // Without a product code, only NMGs that have rows in D_OrderTemp are listed
            selectQuery=" SELECT A.NmgCode,A.NmgDesc,A.NmgSeq,A.NmgImgName,A.HowToUse,A.URL,A.ProductCode,A.ProductUSP1, A.ISNewNmg,B.ISChClubNmg,B.ISQpsSchNmg,B.ISINBillSchNmg\n" +
                    "FROM D_SkuMaster A,D_OrderTemp B\n" +
                    "where A.DivisionCode=?\n" +
                    "And A.MotherCode=B.MotherCode And A.NmgCode=B.NmgCode  \n" +
                    "Group By A.NmgCode,A.NmgDesc,A.NmgSeq,A.NmgImgName,A.HowToUse,A.URL,A.ProductCode,A.ProductUSP1,\n" +
                    " A.ISNewNmg,B.ISChClubNmg,B.ISQpsSchNmg,B.ISINBillSchNmg\n" +
                    "order by A.ProductSeq,A.NmgSeq,A.NmgDesc";
            selectionArgs = new String[]{String.valueOf(DivisionCode)};
        }
        SQLiteDatabase db = this.getReadableDatabase();

        Cursor cursor = null;

        try {
            Log.e("TAG", "QueryPrd::" + selectQuery);
            cursor = db.rawQuery(selectQuery, selectionArgs);
            if (cursor != null && cursor.moveToFirst()) {
                do {
                    String NmgCode = cursor.getString(cursor
                            .getColumnIndex("NmgCode"));
                    String NmgDesc = cursor.getString(cursor
                            .getColumnIndex("NmgDesc"));
                    String NmgSeq = cursor.getString(cursor
                            .getColumnIndex("NmgSeq"));
                    String NmgImgName = cursor.getString(cursor
                            .getColumnIndex("NmgImgName"));

                    String HowToUse = cursor.getString(cursor
                            .getColumnIndex("HowToUse"));
                    String URL = cursor.getString(cursor
                            .getColumnIndex("URL"));
                    D_SkuMaster  nmgdata = new D_SkuMaster(NmgCode, NmgDesc, NmgSeq, NmgImgName, HowToUse, URL);
                    String Productcode= cursor.getString(cursor
                            .getColumnIndex("ProductCode"));
                    nmgdata.setProductCode(Productcode);
                    nmgdata.setProductUSP1(cursor.getString(cursor
                            .getColumnIndex("ProductUSP1")));
                    nmgdata.setISNewNmg(cursor.getString(cursor
                            .getColumnIndex("ISNewNmg")));
                    nmgdata.setISChClubNmg((cursor.getString(cursor.getColumnIndex("ISChClubNmg"))));
                    nmgdata.setISQpsSchNmg(cursor.getString(cursor.getColumnIndex("ISQpsSchNmg")));

                    nmgdata.setISINBillSchNmg(cursor.getString(cursor.getColumnIndex("ISINBillSchNmg")));
                    lstSkuMaster.add(nmgdata);
                } while (!cursor.isLast() && cursor.moveToNext());
            }

        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }

        return lstSkuMaster;
    }

    /**
     * CompCode is matched against DivisionCode. Rows with an empty ProductCode are excluded, and
     * GROUP BY returns each product once.
     */
    public ArrayList<D_SkuMaster> getSkuArrayList(String CompCode) {

        ArrayList<D_SkuMaster> lstSkuMaster = new ArrayList<>();
        String selectQuery = " SELECT  ProductCode,ProductDesc,ProductSeq,ProductImgName FROM D_SkuMaster where DivisionCode=? and ProductCode<> '' Group by ProductCode,ProductDesc,ProductSeq,ProductImgName  order by ProductSeq,ProductDesc";
        SQLiteDatabase db = this.getReadableDatabase();

        Cursor cursor = null;

        try {
            cursor = db.rawQuery(selectQuery, new String[]{String.valueOf(CompCode)});
            if (cursor != null && cursor.moveToFirst()) {
                do {
                    String ProductCode = cursor.getString(cursor
                            .getColumnIndex("ProductCode"));
                    String ProductDesc = cursor.getString(cursor
                            .getColumnIndex("ProductDesc"));
                    String ProductSeq = cursor.getString(cursor
                            .getColumnIndex("ProductSeq"));
                    String ProductImgName = cursor.getString(cursor
                            .getColumnIndex("ProductImgName"));
                    // Only the product fields are filled. The four leading NMG fields are empty
                    // strings.
                    D_SkuMaster soMaster = new D_SkuMaster("",
                            "","", "", ProductCode, ProductDesc,ProductSeq,ProductImgName);

                    lstSkuMaster.add(soMaster);

                } while (!cursor.isLast() && cursor.moveToNext());
            }

        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }

        return lstSkuMaster;
    }
    public ArrayList<D_SkuMaster> getMaterialArrayList(String NMGCode, String ProductCode,int SOType,String  MotherCodes) {

        ArrayList<D_SkuMaster> lstSkuMaster = new ArrayList<>();

        String selectQuery="";
        String[] selectionArgs;
        // SOType 0 lists every D_OrderTemp material of the NMG. Any other value keeps only rows
        // whose MotherCode is in MotherCodes.
        if(SOType==0)
        {
            // A non-empty ProductCode narrows the list to that product. Null ProductCode throws
            // here.
            if(ProductCode.length()>0) {
                selectQuery = " SELECT MaterialCode,MaterialDesc,MaterialSeq,MaterialImgName,BaseUOMDesc,DecNweWeight,CasePack,PTR,DivisionCode,HowToUse,URL,GName, " +
                        "ProductUSP1,ISQpsSchSku,IsInBillSchSku,ISChClubNmg,OrdValue,CasePack,PTR,PcsQty,CaseQty,OrdQty FROM D_OrderTemp where NMGCode=? and ProductCode=? order by MaterialSeq,GName ";
                selectionArgs = new String[]{String.valueOf(NMGCode), ProductCode};
            } else {
            selectQuery = " SELECT MaterialCode,MaterialDesc,MaterialSeq,MaterialImgName,BaseUOMDesc,DecNweWeight,CasePack,PTR,DivisionCode,HowToUse,URL,GName, " +
                    "ProductUSP1,ISQpsSchSku,IsInBillSchSku,ISChClubNmg,OrdValue,CasePack,PTR,PcsQty,CaseQty,OrdQty FROM D_OrderTemp where NMGCode=? order by MaterialSeq,GName ";
                selectionArgs = new String[]{String.valueOf(NMGCode)};
            }
        }
        else
        {
            // MotherCodes is a ready-made SQL value list for the IN clause
            List<String> motherCodeList = parseSqlValueList(MotherCodes);
            // Builds one "?" per parsed value, so the IN clause always has exactly as many
            // placeholders as there are values to bind.
            StringBuilder placeholders = new StringBuilder();
            for (int i = 0; i < motherCodeList.size(); i++) {
                placeholders.append(i == 0 ? "?" : ",?");
            }
            List<String> args = new ArrayList<>();
            if(ProductCode.length()>0) {
                selectQuery = " SELECT MaterialCode,MaterialDesc,MaterialSeq,MaterialImgName,BaseUOMDesc,DecNweWeight,CasePack,PTR,DivisionCode,HowToUse,URL,GName, " +
                        "ProductUSP1,ISQpsSchSku,IsInBillSchSku,ISChClubNmg,OrdValue,CasePack,PTR,PcsQty,CaseQty,OrdQty FROM D_OrderTemp where NMGCode=? and ProductCode=?"+" and MotherCode in(" + placeholders + ") order by MaterialSeq,GName ";
                args.add(String.valueOf(NMGCode));
                args.add(ProductCode);
            } else {
            selectQuery = " SELECT MaterialCode,MaterialDesc,MaterialSeq,MaterialImgName,BaseUOMDesc,DecNweWeight,CasePack,PTR,DivisionCode,HowToUse,URL,GName, " +
                    "ProductUSP1,ISQpsSchSku,IsInBillSchSku,ISChClubNmg,OrdValue,CasePack,PTR,PcsQty,CaseQty,OrdQty FROM D_OrderTemp where NMGCode=? and MotherCode in(" + placeholders + ")  order by MaterialSeq,GName ";
                args.add(String.valueOf(NMGCode));
            }
            // The mother codes are appended after the NMG and product codes because the IN clause
            // comes last in both queries. The argument order must follow the order of the "?"
            // marks.
            args.addAll(motherCodeList);
            selectionArgs = args.toArray(new String[0]);

        }
        Log.e("TAG", "OrdQuery::" + selectQuery);

        SQLiteDatabase db = this.getReadableDatabase();

        Cursor cursor = null;

        try {
            cursor = db.rawQuery(selectQuery, selectionArgs);
            if (cursor != null && cursor.moveToFirst()) {
                do {
                    String MaterialCode = cursor.getString(cursor
                            .getColumnIndex("MaterialCode"));
                    String MaterialDesc = cursor.getString(cursor
                            .getColumnIndex("MaterialDesc"));
                    String MaterialSeq = cursor.getString(cursor
                            .getColumnIndex("MaterialSeq"));
                    String MaterialImgName = cursor.getString(cursor
                            .getColumnIndex("MaterialImgName"));
                    String BaseUOMDesc = cursor.getString(cursor
                            .getColumnIndex("BaseUOMDesc"));
                    String DecNweWeight = cursor.getString(cursor
                            .getColumnIndex("DecNweWeight"));
                    String CasePack = cursor.getString(cursor
                            .getColumnIndex("CasePack"));

                    String PTR = cursor.getString(cursor
                            .getColumnIndex("PTR"));



                    String DivisionCode = cursor.getString(cursor
                            .getColumnIndex("DivisionCode"));

                    String HowToUse = cursor.getString(cursor
                            .getColumnIndex("HowToUse"));


                    String URL = cursor.getString(cursor
                            .getColumnIndex("URL"));

                    String GName = cursor.getString(cursor
                            .getColumnIndex("GName"));

                    String ProductUsp1 = cursor.getString(cursor
                            .getColumnIndex("ProductUSP1"));


                    D_SkuMaster soMaster = new D_SkuMaster("",
                            "", "", "", "", "", "","",MaterialCode, MaterialDesc,MaterialSeq,
                            MaterialImgName, BaseUOMDesc, DecNweWeight, CasePack, PTR,DivisionCode,"","",HowToUse,URL,"",GName,ProductUsp1,"");

                    soMaster.setISQpsSchSku(cursor.getString(cursor
                            .getColumnIndex("ISQpsSchSku")));
                    soMaster.setIsInBillSchSku(cursor.getString(cursor
                            .getColumnIndex("IsInBillSchSku")));

                    soMaster.setISChClubNmg(cursor.getString(cursor
                            .getColumnIndex("ISChClubNmg")));

                    soMaster.setOrdValue(cursor.getString(cursor
                            .getColumnIndex("OrdValue")));


                    soMaster.setPcQty(cursor.getString(cursor
                            .getColumnIndex("PcsQty")));
                    soMaster.setCaseQty(cursor.getString(cursor
                            .getColumnIndex("CaseQty")));

                    soMaster.setOrdQty(cursor.getString(cursor
                            .getColumnIndex("OrdQty")));


                    lstSkuMaster.add(soMaster);
                } while (!cursor.isLast() && cursor.moveToNext());
            }

        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }

        return lstSkuMaster;
    }
    /**
     * Parses a SQL-style literal list into plain values for binding. Commas and whitespace
     * separate items, quoted items may hold commas and spaces, and bare items must be numbers. For
     * example "'AB''C', 12, -3.5" gives ["AB'C", "12", "-3.5"], and an empty or all-blank string
     * gives an empty list.
     */
    private static List<String> parseSqlValueList(String list) {
        List<String> values = new ArrayList<>();
        int i = 0;
        int n = list.length();
        while (i < n) {
            char c = list.charAt(i);
            if (Character.isWhitespace(c) || c == ',') {
                i++;
            } else if (c == '\'') {
                StringBuilder sb = new StringBuilder();
                i++;
                while (true) {
                    // Reaching the end of the string before the closing quote is treated as an
                    // error rather than as the end of the item.
                    if (i >= n) {
                        throw new IllegalArgumentException("Unterminated value in list");
                    }
                    char q = list.charAt(i++);
                    if (q == '\'') {
                        // Two quotes in a row inside a quoted item stand for one literal quote,
                        // and the item continues. A single quote ends the item.
                        if (i < n && list.charAt(i) == '\'') {
                            sb.append('\'');
                            i++;
                        } else {
                            break;
                        }
                    } else {
                        sb.append(q);
                    }
                }
                values.add(sb.toString());
            } else {
                int start = i;
                while (i < n && list.charAt(i) != ',' && !Character.isWhitespace(list.charAt(i))) {
                    i++;
                }
                String token = list.substring(start, i);
                // A bare token must be an optional sign, digits and an optional fraction. Forms
                // like ".5", "1e3" or an unquoted word throw here.
                if (!token.matches("[-+]?[0-9]+(\\.[0-9]+)?")) {
                    throw new IllegalArgumentException("Invalid value in list: " + token);
                }
                values.add(token);
            }
        }
        return values;
    }

    public void addDataOrderTemp() {

        SQLiteDatabase db = this.getWritableDatabase();


        // Rebuilds D_OrderTemp from D_SkuMaster and flags scheme and chairman-club items
        db.beginTransaction();
        try {
            db.execSQL("delete from D_OrderTemp");
            // Starts one row per distinct MotherCode, GName and ISNewNmg combination. Quantities
            // and value start at 0 and every flag starts at 'N'.
            String strSql = "INSERT INTO D_OrderTemp (MotherCode,GName,CaseQty,PcsQty,OrdQty,OrdValue,IsSync,ISNewNmg,ISChClubNmg,ISQpsSchNmg,ISINBillSchNmg,ISQpsSchSku, IsInBillSchSku)\n" +
                    "Select Distinct MotherCode,GName,0,0,0,0,'N',ISNewNmg,'N','N','N','N','N' From D_SkuMaster";
            db.execSQL(strSql);

           // MaterialCode comes from the mother row, which is the master row whose MotherCode
           // equals its own MaterialCode. With no such row it becomes ''.
           strSql = "UPdate D_OrderTemp Set MaterialCode=Ifnull((Select D_SkuMaster.MaterialCode From D_SkuMaster Where D_SkuMaster.MotherCode=D_SkuMaster.MaterialCode And D_OrderTemp.MotherCode=D_SkuMaster.MotherCode And D_OrderTemp.GName=D_SkuMaster.GName),'')";
            db.execSQL(strSql);

            // Every other descriptive column is copied from the mother row matched on the
            // MaterialCode set just above. A row left with MaterialCode '' gets '' in each column.
            strSql="UPdate D_OrderTemp Set NmgCode=Ifnull((Select D_SkuMaster.NmgCode From D_SkuMaster Where D_SkuMaster.MotherCode=D_SkuMaster.MaterialCode And D_OrderTemp.MaterialCode=D_SkuMaster.MaterialCode),''),\n" +
                    "MaterialImgName=Ifnull((Select D_SkuMaster.MaterialImgName From D_SkuMaster Where D_SkuMaster.MotherCode=D_SkuMaster.MaterialCode And D_OrderTemp.MaterialCode=D_SkuMaster.MaterialCode),''),\n" +
                    "NmgImgName =Ifnull((Select D_SkuMaster.NmgImgName From D_SkuMaster Where D_SkuMaster.MotherCode=D_SkuMaster.MaterialCode And D_OrderTemp.MaterialCode=D_SkuMaster.MaterialCode),''),\n" +
                    "ProductCode=Ifnull((Select D_SkuMaster.ProductCode From D_SkuMaster Where D_SkuMaster.MotherCode=D_SkuMaster.MaterialCode And D_OrderTemp.MaterialCode=D_SkuMaster.MaterialCode),''),\n" +
                    "ProductDesc=Ifnull((Select D_SkuMaster.ProductDesc From D_SkuMaster Where D_SkuMaster.MotherCode=D_SkuMaster.MaterialCode And D_OrderTemp.MaterialCode=D_SkuMaster.MaterialCode),''),\n" +
                    "ProductImgName=Ifnull((Select D_SkuMaster.ProductImgName From D_SkuMaster Where D_SkuMaster.MotherCode=D_SkuMaster.MaterialCode And D_OrderTemp.MaterialCode=D_SkuMaster.MaterialCode),''),\n" +
                    "BaseUOMDesc=Ifnull((Select D_SkuMaster.BaseUOMDesc From D_SkuMaster Where D_SkuMaster.MotherCode=D_SkuMaster.MaterialCode And D_OrderTemp.MaterialCode=D_SkuMaster.MaterialCode),''),\n" +
                    "DecNweWeight=Ifnull((Select D_SkuMaster.DecNweWeight From D_SkuMaster Where D_SkuMaster.MotherCode=D_SkuMaster.MaterialCode And D_OrderTemp.MaterialCode=D_SkuMaster.MaterialCode),''),\n" +
                    "CasePack=Ifnull((Select D_SkuMaster.CasePack From D_SkuMaster Where D_SkuMaster.MotherCode=D_SkuMaster.MaterialCode And D_OrderTemp.MaterialCode=D_SkuMaster.MaterialCode),''),\n" +
                    "PTR=Ifnull((Select D_SkuMaster.PTR From D_SkuMaster Where D_SkuMaster.MotherCode=D_SkuMaster.MaterialCode And D_OrderTemp.MaterialCode=D_SkuMaster.MaterialCode),''),\n" +
                    "DivisionCode=Ifnull((Select D_SkuMaster.DivisionCode From D_SkuMaster Where D_SkuMaster.MotherCode=D_SkuMaster.MaterialCode And D_OrderTemp.MaterialCode=D_SkuMaster.MaterialCode),''),\n" +
                    "MaterialSeq=Ifnull((Select D_SkuMaster.MaterialSeq From D_SkuMaster Where D_SkuMaster.MotherCode=D_SkuMaster.MaterialCode And D_OrderTemp.MaterialCode=D_SkuMaster.MaterialCode),''),\n" +
                    "MaterialDesc=Ifnull((Select D_SkuMaster.MaterialDesc From D_SkuMaster Where D_SkuMaster.MotherCode=D_SkuMaster.MaterialCode And D_OrderTemp.MaterialCode=D_SkuMaster.MaterialCode),''),\n" +
                    "HowToUse=Ifnull((Select D_SkuMaster.HowToUse From D_SkuMaster Where D_SkuMaster.MotherCode=D_SkuMaster.MaterialCode And D_OrderTemp.MaterialCode=D_SkuMaster.MaterialCode),''),\n" +
                    "URL=Ifnull((Select D_SkuMaster.URL From D_SkuMaster Where D_SkuMaster.MotherCode=D_SkuMaster.MaterialCode And D_OrderTemp.MaterialCode=D_SkuMaster.MaterialCode),'')";
            db.execSQL(strSql);


            // The NMG is flagged 'Y' when any scheme product row under an offer scheme that is not
            // billed, has days remaining and has QUART 'A' or 'C' names its NmgCode. Otherwise
            // IFNULL leaves it 'N'.
            strSql="Update D_OrderTemp Set IsQpsSchNmg=IFnull((Select 'Y' As IsQpsSchNmg FROM D_SchemeProductNew A,D_SchemeMasterNew B \n" +
                    "                Where A.SchemeCode=B.DocumentNo And B.IsOffer='Y' And B.QUART in('A','C') And B.IsBilled<>'Y'  \n" +
                    "                And B.DaysRemaining>0\n" +
                    "                And D_OrderTemp.NmgCode=A.NmgCode),'N')";
            db.execSQL(strSql);

            // Same test as above but for billed schemes (IsBilled 'Y'), which set the in-bill flag
            // instead.
            strSql="Update D_OrderTemp Set IsInBillSchNmg=IFnull((Select 'Y' As IsQpsSchNmg FROM D_SchemeProductNew A,D_SchemeMasterNew B \n" +
                    "                Where A.SchemeCode=B.DocumentNo And B.IsOffer='Y' And B.QUART in ('A','C') And B.IsBilled='Y'  \n" +
                    "                And B.DaysRemaining>0\n" +
                    "                And D_OrderTemp.NmgCode=A.NmgCode),'N')";
            db.execSQL(strSql);

            // At SKU level a scheme row matches when its MaterialCode is this material, empty, or
            // 'Allsku'. The last two apply the scheme to every SKU of the NMG.
            strSql="Update D_OrderTemp Set IsQpsSchSku=IFnull((Select 'Y' As IsQpsSchSku FROM D_SchemeProductNew A,D_SchemeMasterNew B \n" +
                    "                Where A.SchemeCode=B.DocumentNo And B.IsOffer='Y' And B.QUART in('A','C') And B.IsBilled<>'Y'  \n" +
                    "                And (A.MaterialCode='' OR A.MaterialCode=D_OrderTemp.MaterialCode OR A.MaterialCode='Allsku' ) \n" +
                    "                And B.DaysRemaining>0\n" +
                    "                And D_OrderTemp.NmgCode=A.NmgCode),'N')";
            db.execSQL(strSql);

            strSql="Update D_OrderTemp Set IsInBillSchSku=IFnull((Select 'Y' As IsQpsSchSku FROM D_SchemeProductNew A,D_SchemeMasterNew B \n" +
                    "                Where A.SchemeCode=B.DocumentNo And B.IsOffer='Y' And B.QUART in('A','C') And B.IsBilled='Y' \n" +
                    "                And (A.MaterialCode='' OR A.MaterialCode=D_OrderTemp.MaterialCode OR  A.MaterialCode='Allsku') \n" +
                    "                And B.DaysRemaining>0\n" +
                    "                And D_OrderTemp.NmgCode=A.NmgCode),'N')";
            db.execSQL(strSql);

            // The chairman club flag is 'Y' only when the NmgCode is listed in D_ChairmanClubNmg.
            strSql="Update D_OrderTemp Set ISChClubNmg=IFnull((Select 'Y' As ISChClubNmg FROM D_ChairmanClubNmg\n" +
                    " Where D_ChairmanClubNmg.NmgCode=D_OrderTemp.NmgCode),'N')";
            db.execSQL(strSql);
            db.setTransactionSuccessful();

        }  catch (SQLException e) {
            e.printStackTrace();

        } finally {
            if (!db.isReadOnly()) {

                db.endTransaction();

            }

        }

    }

    public void updateOrderTempQty(String NMGCode, String ProductCode, String MaterialCode,
                                   int CaseQty, float OrdQty) {

        SQLiteDatabase db = this.getWritableDatabase();

        // Adds CaseQty to the stored OrdQty instead of replacing it, so calling twice with 2
        // raises OrdQty by 4. Rows are matched on NMG, product and material code, and no match
        // changes nothing.
        String strTemp = "update D_OrderTemp set OrdQty = OrdQty+" + CaseQty + "  where NmgCode=? and ProductCode=? and MaterialCode=?";
        db.execSQL(strTemp, new Object[]{NMGCode, ProductCode, MaterialCode});
        // OrdValue is overwritten with the OrdQty argument, stored as quoted text in Java float
        // form, for example '12.5'.
        strTemp = "update D_OrderTemp set OrdValue ='" + OrdQty + "' where NmgCode=? and ProductCode=? and MaterialCode=?";
        db.execSQL(strTemp, new Object[]{NMGCode, ProductCode, MaterialCode});

    }
    public void updateCaseQty(String NMGCode,String ProductCode, String MaterialCode, int CaseQty, float PCQty,float Qty,float OrdValue) {
        SQLiteDatabase db = this.getWritableDatabase();
        // Overwrites all four figures at once. CaseQty, PcsQty and OrdValue are written as quoted
        // text (PCQty 3 becomes '3.0'), while OrdQty is written unquoted as a number.
        String strTemp="update D_OrderTemp set CaseQty='" + CaseQty + "',PcsQty='" + PCQty + "', OrdQty = " + Qty + ",OrdValue='" + OrdValue + "' where NmgCode=? and ProductCode=? and MaterialCode=?";

        db.execSQL(strTemp, new Object[]{NMGCode, ProductCode, MaterialCode});
    }
    public void updateBaseUOM(String NMGCode,String ProductCode, String MaterialCode,String BaseUOM) {
        SQLiteDatabase db = this.getWritableDatabase();
        String strTemp="update D_OrderTemp set BaseUOMDesc=? where NmgCode=? and ProductCode=? and MaterialCode=?";
        db.execSQL(strTemp, new Object[]{BaseUOM, NMGCode, ProductCode, MaterialCode});
    }
    public void updateQty(String NMGcode,String MaterialCode,int Caseqty,float Pieceqty,float Basequty,float OrdValue) {
        SQLiteDatabase db = this.getWritableDatabase();
        String strTemp;
        // Matches on NmgCode and MaterialCode only, so every row with that pair is updated
        // whatever its ProductCode.
        strTemp = "update D_ExpressOrder set CaseQty='" + Caseqty + "',PcsQty='" + Pieceqty + "', OrdQty = " + Basequty +",OrdValue='"+ OrdValue+"' where NmgCode=?" +
                "  and MaterialCode=? ";
        db.execSQL(strTemp, new Object[]{NMGcode, MaterialCode});
        Log.d("TAG","strTemp:"+strTemp);
    }
    public void dropOrderBooking() {
        SQLiteDatabase db = this.getWritableDatabase();

        // Removes all rows but keeps the table.
        db.delete("D_OrderBooking", null, null);

        if (!db.isReadOnly()) {

            // Closes the shared handle, and a later getWritableDatabase or getReadableDatabase
            // call reopens it.
            db.close();
        }
    }

    public int getCartCount() {
        int cartCount = 0;
        SQLiteDatabase db = this.getReadableDatabase();
        Cursor c = null;
        try {
            // This counts cart lines with a positive quantity, not the total units. Three lines of
            // 5 each give 3.
            String selectQuery = "select count(*) as CartCount from D_OrderTemp where OrdQty > 0";
            c = db.rawQuery(selectQuery, null);

            // looping through all rows
            if (c != null && c.moveToFirst()) {
                // count(*) always yields exactly one row, so the loop runs once. On any exception
                // 0 is returned.
                do {
                    cartCount = c.getInt(c.getColumnIndex("CartCount"));
                } while (!c.isLast() && c.moveToNext());
            }
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            if (c != null) {
                c.close();
            }
        }
        return cartCount;
    }

    public int getNotifationCount() {
        int cartCount = 0;
        // datebefore11 is the server date minus 7 days, in yyyy-MM-dd. It is written into the SQL
        // text as a literal, not bound.
        String datebefore11 = AppUtils.getCalculatedDate
                (AppUtils.getConvertedDateWithDash(getServerDate()), "yyyy-MM-dd", -7);
        Log.e("TAG", "datebefore11::" + datebefore11);
        String selectQuery = "select count(*) as NotificationCount from D_Notifications where " +
                "substr(StartDate, 7, 4) || '-' || substr(StartDate, 4, 2) || '-' || substr(StartDate, 1, 2) >= '" + datebefore11 + "'";
        Log.e("TAG", "selectQuery11::" + selectQuery);
        SQLiteDatabase db = this.getReadableDatabase();
        Cursor c = null;
        try {
            c = db.rawQuery(selectQuery, null);

            // looping through all rows
            if (c != null && c.moveToFirst()) {
                do {
                    cartCount = c.getInt(c.getColumnIndex("NotificationCount"));
                } while (!c.isLast() && c.moveToNext());
            }
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            if (c != null) {
                c.close();
            }
        }
        return cartCount;
    }

    public String getFTotalAmtCart() {
        String cartCount = "0";
        SQLiteDatabase db = this.getReadableDatabase();
        Cursor c = null;
        try {
            // This sums every row, including those with OrdQty 0. ifnull turns the NULL sum of an
            // empty table into 0. The result is formatted from a double, so an empty cart returns
            // "0.0"; "0" comes back only when the query itself fails.
            String selectQuery = "select  ifnull(Sum(OrdValue),0) as OrdValue from D_OrderTemp";
            c = db.rawQuery(selectQuery, null);

            // looping through all rows
            if (c != null && c.moveToFirst()) {
                do {
                    double ordValue = c.getDouble(c.getColumnIndex("OrdValue"));
                    cartCount = String.valueOf(ordValue);
                } while (!c.isLast() && c.moveToNext());
            }
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            if (c != null) {
                c.close();
            }
        }
        return cartCount;
    }

    public List<D_OrderTemp> getHeaderListCart() {
        List<D_OrderTemp> fnlqryDataList = new ArrayList<>();
        SQLiteDatabase db = this.getReadableDatabase();
        Cursor c = null;
        try {
            // The inner join drops cart rows whose MaterialCode has no D_SkuMaster entry. NmgDesc
            // and NmgImgName are not grouped, so SQLite takes them from one row of each group.
            // Quantity and value are summed per NmgCode and product.
            String selectQuery = "select O.NmgCode,O.NmgImgName,O.ProductCode,O.ProductDesc,O.ProductImgName,sum(O.OrdQty) as OrdQty," +
                    " sum(O.OrdValue) as OrdValue,A.NmgDesc \n" +
                    "from D_OrderTemp O,D_SkuMaster A \n" +
                    "where O.OrdQty>0 and A.MaterialCode=O.MaterialCode \n" +
                    "GROUP BY O.NmgCode,O.ProductCode,O.ProductDesc,O.ProductImgName  Order By A.ProductSeq,A.NmgSeq,A.MaterialSeq";
            c = db.rawQuery(selectQuery, null);

            // looping through all rows and adding to list
            if (c != null && c.moveToFirst()) {
                // Unlike the count methods, query errors here are not caught and reach the caller.
                do {
                    String nmgCode = c.getString(c.getColumnIndex("NmgCode"));
                    String nmgDesc = c.getString(c.getColumnIndex("NmgDesc"));
                    String nmgImgName = c.getString(c.getColumnIndex("NmgImgName"));
                    String productCode = c.getString(c.getColumnIndex("ProductCode"));
                    String productDesc = c.getString(c.getColumnIndex("ProductDesc"));
                    String productImgName = c.getString(c.getColumnIndex("ProductImgName"));
                    String ordQty = c.getString(c.getColumnIndex("OrdQty"));
                    double ordValue = c.getDouble(c.getColumnIndex("OrdValue"));
                    // Empty strings fill the material-level fields that a header row does not
                    // carry.
                    fnlqryDataList.add(new D_OrderTemp(nmgCode, nmgDesc, productCode, productDesc, productImgName,
                            "", "", "", "", "", "", ordQty, String.valueOf(ordValue), "", "", nmgImgName, "", ""));
                } while (!c.isLast() && c.moveToNext());
            }
        } finally {
            if (c != null) {
                c.close();
            }
        }
        return fnlqryDataList;
    }

    /**
     * Both codes are bound as parameters. A null code becomes the text "null" and matches nothing
     * unless stored that way.
     */
    public List<D_OrderTemp> getChildListCart(String nmgCode, String productCode) {
        List<D_OrderTemp> fnlqryDataList = new ArrayList<>();
        String selectQuery = "select O.MaterialCode,O.MotherCode,O.OrdValue,O.PTR,O.OrdQty,O.BaseUOMDesc,O.DecNweWeight, O.CasePack," +
                "O.ProductDesc,O.CaseQty,O.PcsQty,O.MaterialDesc,O.GName,O.NmgCode \n" +
                " from D_OrderTemp O where OrdQty>0 and O.NmgCode=? and O.ProductCode=? order by  O.MaterialSeq,O.GName";
        SQLiteDatabase db = this.getReadableDatabase();
        Cursor c = null;
        try {
            c = db.rawQuery(selectQuery, new String[]{String.valueOf(nmgCode), String.valueOf(productCode)});

            // looping through all rows and adding to list
            if (c != null && c.moveToFirst()) {
                do {
                    String materialCode = c.getString(c.getColumnIndex("MaterialCode"));
                    String materialDesc = c.getString(c.getColumnIndex("MaterialDesc"));
                    double ordValue = c.getDouble(c.getColumnIndex("OrdValue"));
                    String ptr = c.getString(c.getColumnIndex("PTR"));
                    String ordQty = c.getString(c.getColumnIndex("OrdQty"));
                    String baseUOMDesc = c.getString(c.getColumnIndex("BaseUOMDesc"));
                    String decNweWeight = c.getString(c.getColumnIndex("DecNweWeight"));
                    String casePack = c.getString(c.getColumnIndex("CasePack"));
                    String productDesc = c.getString(c.getColumnIndex("ProductDesc"));
                    String caseQty = c.getString(c.getColumnIndex("CaseQty"));
                    String pcsQty = c.getString(c.getColumnIndex("PcsQty"));
                    String motherCode = c.getString(c.getColumnIndex("MotherCode"));
                    String gName = c.getString(c.getColumnIndex("GName"));
                    String rowNmgCode = c.getString(c.getColumnIndex("NmgCode"));
                    fnlqryDataList.add(new D_OrderTemp(rowNmgCode, "", "", productDesc, "", materialCode, materialDesc,
                            baseUOMDesc, decNweWeight, casePack, ptr, ordQty, String.valueOf(ordValue), caseQty, pcsQty,
                            "", motherCode, gName));
                } while (!c.isLast() && c.moveToNext());
            }
        } finally {
            if (c != null) {
                c.close();
            }
        }
        return fnlqryDataList;
    }

    public void clearCart() {
        SQLiteDatabase db = this.getWritableDatabase();
        // Rows are zeroed rather than deleted, so they stay available for later updateCart calls.
        // Afterwards the count and total methods return 0 and "0.0".
        db.execSQL("update D_OrderTemp set OrdQty = 0,OrdValue = 0,CaseQty=0,PcsQty=0");
    }

    public void updateCart(int ordQty, float ordValue, String nmgCode, String productCode, String materialCode) {
        SQLiteDatabase db = this.getWritableDatabase();
        // String.valueOf turns a null code into the text "null", so a null argument matches only
        // rows whose code is literally "null". The same three arguments serve both updates.
        Object[] whereArgs = new Object[]{String.valueOf(nmgCode), String.valueOf(productCode), String.valueOf(materialCode)};
        // Only the key columns are bound. The quantity and value go straight into the SQL text, so
        // a float such as 12.5f becomes "12.5". SQLite also accepts the exponent form that large
        // floats print as.
        String updateQry = "update D_OrderTemp set OrdQty = " + ordQty
                + " where NmgCode=? and ProductCode=? and MaterialCode = ?";
        db.execSQL(updateQry, whereArgs);
        // This runs as a separate statement with no transaction around the pair. The quantity is
        // already stored if this one throws.
        String updateQry2 = "update D_OrderTemp set OrdValue = " + ordValue
                + " where NmgCode=? and ProductCode=? and MaterialCode = ?";
        db.execSQL(updateQry2, whereArgs);
    }

    /**
     * Every column is copied from the model as is. The row id returned by insert is not checked.
     */
    public void add_dataD_OrderBooking(D_OrderBooking OB) {
        SQLiteDatabase db = this.getWritableDatabase();
        ContentValues values = new ContentValues();
        values.put("NmgCode", OB.getNmgCode());
        values.put("ProductCode", OB.getProductCode());
        values.put("MaterialCode", OB.getMaterialCode());
        values.put("MaterialImgName", OB.getMaterialImgName());
        values.put("BaseUOMDesc", OB.getBaseUOMDesc());
        values.put("DecNweWeight", OB.getDecNweWeight());
        values.put("CaseQty", OB.getCaseQty());
        values.put("OrdQty", OB.getOrdQty());
        values.put("OrdValue", OB.getOrdValue());
        values.put("PTR", OB.getPTR());
        values.put("IsSync", OB.getIsSync());
        values.put("DivisionCode", OB.getDivisionCode());
        values.put("OrderNo", OB.getOrderNo());
        values.put("OrderStatus", OB.getOrderStatus());
        values.put("OrderDate", OB.getOrderDate());
        values.put("CaseQty", OB.getCaseQty());
        values.put("PcsQty", OB.getPcsQty());
        values.put("VisitID", OB.getVisitID());
        values.put("SalesGroupCode", OB.getSalesGroupCode());
        values.put("CasePack", OB.getCasePack());
        values.put("MotherCode", OB.getMotherCode());
        // Inserting Row
        db.insert("D_OrderBooking", null, values);
    }

    public void updateProfile(D_Profile model) {
        SQLiteDatabase db = this.getWritableDatabase();
        ContentValues values = new ContentValues();
        values.put("Address1", model.getAddress1());
        values.put("Address2", model.getAddress2());
        values.put("ImagePath", model.getImgPathStr());
        // Only the address lines and the image path change. The row is chosen by DealerCode.
        db.update("D_Login", values, "DealerCode = ?", new String[]{model.getDealerCode()});
    }

    public void add_HelplineNumbers(List<DEALERGetHelplineNumbersResult_> result) {
        SQLiteDatabase db = this.getWritableDatabase();
        try {
            db.beginTransaction();
            String columns = "ContactName,ContactNumber,SeqNo,UserCode";
            // The statement is compiled once and reused for every row. It appends rows and does
            // not clear earlier ones.
            SQLiteStatement stmt = db.compileStatement("INSERT INTO D_HelplineNumbers(" + columns + ")" +
                    "VALUES (?,?,?,?)");
            for (DEALERGetHelplineNumbersResult_ m : result) {
                // Clearing the bindings keeps values from the previous row out of this one.
                stmt.clearBindings();
                // bindString rejects null with IllegalArgumentException. That is caught below, and
                // since setTransactionSuccessful is never reached, every row in the batch is
                // rolled back.
                stmt.bindString(1, m.getContactName());
                stmt.bindString(2, m.getContactNumber());
                stmt.bindString(3, m.getSeqNo());
                stmt.bindString(4, m.getUserCode());
                stmt.execute();
            }
            db.setTransactionSuccessful();
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            // endTransaction runs only on a database that is not read-only. Without it, a
            // successful batch would not be committed.
            if (!db.isReadOnly()) {
                db.endTransaction();
            }
        }
    }

    public void add_RequestCallTimings(List<DEALERRequestCallTimingsResult_> result) {
        SQLiteDatabase db = this.getWritableDatabase();
        // All timings commit together. An exception on any item rolls back the whole list.
        db.beginTransaction();
        try {
            // One ContentValues serves every row. Each put replaces RequestCallTime, so each
            // insert carries only the current item.
            ContentValues values = new ContentValues();
            for (DEALERRequestCallTimingsResult_ m : result) {
                values.put("RequestCallTime", m.getRequestCallTime());
                db.insert("D_RequestCallTimings", null, values);
            }
            db.setTransactionSuccessful();
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            db.endTransaction();
        }
    }

    public ArrayList<D_HelplineNumbers> getHelplineNumbers() {
        ArrayList<D_HelplineNumbers> fnlqryDataList = new ArrayList<D_HelplineNumbers>();
        SQLiteDatabase db = this.getReadableDatabase();
        Cursor c = null;
        try {
            String selectQuery = " SELECT * FROM D_HelplineNumbers order by SeqNo";
            c = db.rawQuery(selectQuery, null);
            if (c != null && c.moveToFirst()) {
                // UserCode is set after construction because the three-argument constructor does
                // not take it.
                do {
                    String contactName = c.getString(c.getColumnIndex("ContactName"));
                    String contactNumber = c.getString(c.getColumnIndex("ContactNumber"));
                    String seqNo = c.getString(c.getColumnIndex("SeqNo"));
                    D_HelplineNumbers o = new D_HelplineNumbers(contactName, contactNumber, seqNo);
                    o.setUserCode(c.getString(c.getColumnIndex("UserCode")));
                    fnlqryDataList.add(o);
                } while (!c.isLast() && c.moveToNext());
            }
        } finally {
            if (c != null) {
                c.close();
            }
        }
        return fnlqryDataList;
    }

    public ArrayList<String> getRequestCallTimings() {
        ArrayList<String> fnlqryDataList = new ArrayList<>();
        SQLiteDatabase db = this.getReadableDatabase();
        Cursor c = null;
        try {
            String selectQuery = " SELECT * FROM D_RequestCallTimings";
            c = db.rawQuery(selectQuery, null);
            if (c != null && c.moveToFirst()) {
                do {
                    fnlqryDataList.add(c.getString(c.getColumnIndex("RequestCallTime")));
                } while (!c.isLast() && c.moveToNext());
            }
        } finally {
            if (c != null) {
                c.close();
            }
        }
        return fnlqryDataList;
    }

    public ArrayList<D_SkuMaster> getProductArrayList() {
        ArrayList<D_SkuMaster> fnlqryDataList = new ArrayList<>();
        SQLiteDatabase db = this.getReadableDatabase();
        Cursor c = null;
        try {
            // The test NmgDesc <> '' also drops rows where NmgDesc is NULL, because that
            // comparison is NULL rather than true. One entry is produced per NmgCode/NmgDesc pair.
            String selectQuery = "select NmgCode,NmgDesc from D_SkuMaster where NmgDesc<> '' " +
                    " group by NmgCode,NmgDesc  order by ProductSeq,NmgSeq,NmgDesc ";
            c = db.rawQuery(selectQuery, null);
            if (c != null && c.moveToFirst()) {
                do {
                    String nmgCode = c.getString(c.getColumnIndex("NmgCode"));
                    String nmgDesc = c.getString(c.getColumnIndex("NmgDesc"));
                    fnlqryDataList.add(new D_SkuMaster(nmgCode, nmgDesc, "", "", "", "", "", ""));
                } while (!c.isLast() && c.moveToNext());
            }
        } finally {
            if (c != null) {
                c.close();
            }
        }
        return fnlqryDataList;
    }

    public List<DEALERGetSchemeResult.GetSchemeList> getSchemeMasterList(String productCode, String quart) {
        List<DEALERGetSchemeResult.GetSchemeList> schemeModelList = new ArrayList<>();
        String selectQuery;
        // "C" (in any case) selects schemes that are still running: QUART is not 'P' and
        // DaysRemaining is above 0. Any other value selects QUART not 'C' with DaysRemaining 0.
        // Rows whose QUART is NULL fail both tests. A null quart throws before any query runs.
        if (quart.equalsIgnoreCase("C")) {
            selectQuery = "Select A.DocumentNo,A.SchemeCode,A.SchemeTitle,A.StartDate,A.EndDate,A.DaysRemaining,A.SchemeType," +
                    "A.IsAllSku,A.IsBilled, A.IsExcel from D_SchemeMasterNew A,D_SchemeProductNew B  \nWhere A.DocumentNo=B.SchemeCode " +
                    "And B.ProductCode=? and A.QUART <>'P'   and A.IsOffer='Y'  and A.DaysRemaining>0 " +
                    " GROUP BY A.DocumentNo,A.SchemeCode,A.SchemeTitle,A.StartDate,A.EndDate,A.\nDaysRemaining,A.SchemeType";
        } else {
            selectQuery = "Select A.DocumentNo,A.SchemeCode,A.SchemeTitle,A.StartDate,A.EndDate,A.DaysRemaining,A.SchemeType," +
                    "A.IsAllSku,A.IsBilled, A.IsExcel from D_SchemeMasterNew A,D_SchemeProductNew B  \nWhere A.DocumentNo=B.SchemeCode " +
                    "And B.ProductCode=? and A.QUART <>'C'  and A.IsOffer='Y' and A.DaysRemaining=0 " +
                    "GROUP BY A.DocumentNo,A.SchemeCode,A.SchemeTitle,A.StartDate,A.EndDate,A.\nDaysRemaining,A.SchemeType";
        }
        Log.d("TAG", "OfferQuery:" + selectQuery);
        SQLiteDatabase db = this.getReadableDatabase();
        Cursor c = null;
        try {
            c = db.rawQuery(selectQuery, new String[]{String.valueOf(productCode)});
            if (c != null && c.moveToFirst()) {
                do {
                    DEALERGetSchemeResult.GetSchemeList model = new DEALERGetSchemeResult.GetSchemeList();
                    model.setDocumentNo(c.getString(c.getColumnIndex("DocumentNo")));
                    model.setSchemeCode(c.getString(c.getColumnIndex("SchemeCode")));
                    model.setSchemeTitle(c.getString(c.getColumnIndex("SchemeTitle")));
                    model.setStartDate(c.getString(c.getColumnIndex("StartDate")));
                    model.setEndDate(c.getString(c.getColumnIndex("EndDate")));
                    model.setDaysRemaining(c.getString(c.getColumnIndex("DaysRemaining")));
                    model.setSchemeType(c.getString(c.getColumnIndex("SchemeType")));
                    model.setIsAllSku(c.getString(c.getColumnIndex("IsAllSku")));
                    model.setIsBilled(c.getString(c.getColumnIndex("IsBilled")));
                    model.setIsExcel(c.getString(c.getColumnIndex("IsExcel")));
                    schemeModelList.add(model);
                } while (!c.isLast() && c.moveToNext());
            }
        } finally {
            if (c != null) {
                c.close();
            }
        }
        return schemeModelList;
    }

    public ArrayList<DEALERGetSchememasterResult> getDistinctSchemeMasterList(){
        ArrayList<DEALERGetSchememasterResult> dealerGetSchemeMasterResultList =new ArrayList<>();
        SQLiteDatabase db = this.getReadableDatabase();
        Cursor cursor = null;
        try{
            // The join is on NmgCode only, with no division filter. The grouping gives one entry
            // per code and description pair, so a code listed with two descriptions appears twice.
            String selectQuery = "select A.NmgCode,B.NmgDesc from D_NMGSchemeMaster A,D_SkuMaster B Where A.NmgCode=B.NmgCode GROUP BY A.NmgCode,B.NmgDesc";
            cursor = db.rawQuery(selectQuery, null);
            if (cursor != null && cursor.moveToFirst()) {
                do {
                    // getColumnIndex returns -1 for a column missing from the result, and
                    // getString(-1) then throws; the finally block still closes the cursor.
                    String nmgCode = cursor.getString(cursor.getColumnIndex("NmgCode"));
                    String nmgDesc = cursor.getString(cursor.getColumnIndex("NmgDesc"));

                    // Only NmgCode and NmgDesc come from the query; every other field is set to
                    // "".
                    dealerGetSchemeMasterResultList.add(new DEALERGetSchememasterResult("", "",
                            "", "", "", "", "",
                            nmgCode, nmgDesc, ""));

                } while (cursor.isLast() == false && cursor.moveToNext());
            }
        } finally {
            if (cursor != null)
                cursor.close();
        }
        return dealerGetSchemeMasterResultList;
    }
    public List<D_SchemeSku> getSchemeSkuList(){
        List<D_SchemeSku> dealerSchemeSkuList = new ArrayList<>();
        SQLiteDatabase database= this.getReadableDatabase();
        Cursor cursor = null;
        // Loads every row of D_SchemeMaster and keeps only the columns D_SchemeSku needs.
        String sql="select * from D_SchemeMaster ";
        try{
            cursor =database.rawQuery(sql,null);
            if(cursor !=null && cursor.moveToFirst()){
                do{
                    String schemeSkuNmgCode=cursor.getString(cursor.getColumnIndex("NmgCode"));
                    String schemeskuSchemeId=cursor.getString(cursor.getColumnIndex("SchemeID"));
                    String schemeSkuMaterialCode=cursor.getString(cursor.getColumnIndex("MaterialCode"));
                    String schemeSkuMaterialName=cursor.getString(cursor.getColumnIndex("MaterialName"));
                    String schemeSkuApplicableOn1=cursor.getString(cursor.getColumnIndex("ApplicableOn1"));
                    String schemeSkuApplicableOn2=cursor.getString(cursor.getColumnIndex("ApplicableOn2"));
                    String schemeSkuDivisionCode=cursor.getString(cursor.getColumnIndex("DivisionCode"));

                    dealerSchemeSkuList.add(new D_SchemeSku(schemeSkuNmgCode,schemeskuSchemeId,schemeSkuMaterialCode,schemeSkuMaterialName
                            ,schemeSkuApplicableOn1,schemeSkuApplicableOn2,schemeSkuDivisionCode));
                }while (cursor.isLast()== false && cursor.moveToNext());
            }
        }
        finally {
            if (cursor!=null)
                cursor.close();
        }
        return dealerSchemeSkuList;
    }
    public List<D_SchemeSlab> getSchemeSlabList(){
        List<D_SchemeSlab> dealerGetSchemeSlabList = new ArrayList<>();
        SQLiteDatabase database= this.getReadableDatabase();
        Cursor cursor = null;
        // Reads the same table as getSchemeSkuList but keeps the slab columns.
        String sql="select * from D_SchemeMaster";
        try{
            cursor =database.rawQuery(sql,null);
            if(cursor !=null && cursor.moveToFirst()){
                do{
                    String schemeSlabNmgCode=cursor.getString(cursor.getColumnIndex("NmgCode"));
                    String schemeSlabSchemeId=cursor.getString(cursor.getColumnIndex("SchemeID"));
                    String schemeSlabSlab=cursor.getString(cursor.getColumnIndex("Slab"));
                    String schemeSlabSchemeValuePts=cursor.getString(cursor.getColumnIndex("SchemeValuePts"));
                    String schemeSlabDivisionCode=cursor.getString(cursor.getColumnIndex("DivisionCode"));
                    dealerGetSchemeSlabList.add(new D_SchemeSlab(schemeSlabNmgCode,schemeSlabSchemeId,schemeSlabSlab,schemeSlabSchemeValuePts,schemeSlabDivisionCode));
                }while (cursor.isLast()== false && cursor.moveToNext());
            }
        }
        finally {
            if (cursor!=null)
                cursor.close();
        }
        return dealerGetSchemeSlabList;
    }

    public List<D_SchemeDetails> getSchemeDetailsList(String nmgCode, String schemeId) {
        List<D_SchemeDetails> dealerGetSchemeDetailsList = new ArrayList<>();
        SQLiteDatabase database = this.getReadableDatabase();
        Cursor cursor = null;
        // UNION needs both halves to have the same column count, so each side fills the other's
        // columns with ''. The Header literal tags each row as 'SKU' or 'SLAB' so callers can tell
        // them apart. UNION also drops exact duplicate rows and gives no set order, so SKU and
        // SLAB rows may come back mixed.
        String sql = "select 'SKU' Header,MaterialCode,MaterialName,ApplicableOn1,ApplicableOn2,'' Slab,'' SchemeValuePts from D_SchemeSku  where SchemeID=? and NmgCode=?\n" +
                "Union \n" +
                "select 'SLAB' Header,'' MaterialCode,'' MaterialName,'' ApplicableOn1,'' ApplicableOn2,Slab,SchemeValuePts from D_SchemeSlab where SchemeID=? and NmgCode=?";
        // String.valueOf keeps null inputs matching the text "null" instead of failing the bind
        String[] args = new String[]{String.valueOf(schemeId), String.valueOf(nmgCode),
                String.valueOf(schemeId), String.valueOf(nmgCode)};
        try {
            cursor = database.rawQuery(sql, args);
            if (cursor != null && cursor.moveToFirst()) {
                do {
                    String schemeSlabHeader=cursor.getString(cursor.getColumnIndex("Header"));
                    String schemeSlabMaterialCode=cursor.getString(cursor.getColumnIndex("MaterialCode"));
                    String schemeSlabMaterialName=cursor.getString(cursor.getColumnIndex("MaterialName"));
                    String schemeSlabApplicableOn1=cursor.getString(cursor.getColumnIndex("ApplicableOn1"));
                    String schemeSlabApplicableOn2=cursor.getString(cursor.getColumnIndex("ApplicableOn2"));
                    String schemeSlabSlab=cursor.getString(cursor.getColumnIndex("Slab"));
                    String schemeSlabSchemeValuePts=cursor.getString(cursor.getColumnIndex("SchemeValuePts"));

                    dealerGetSchemeDetailsList.add(new D_SchemeDetails(schemeSlabHeader,schemeSlabMaterialCode,
                            schemeSlabMaterialName,schemeSlabApplicableOn1,schemeSlabApplicableOn2,
                            schemeSlabSlab,schemeSlabSchemeValuePts));

                } while (cursor.isLast() == false && cursor.moveToNext());
            }
        } finally {
            if (cursor != null)
                cursor.close();
        }
        return dealerGetSchemeDetailsList;
    }

    public void add_dataProfileUpdate(D_Profile dealerprofile) {
        SQLiteDatabase dp_db = this.getWritableDatabase();
        ContentValues Values = new ContentValues();
        Values.put("DealerCode", dealerprofile.getDealerCode());
        Values.put("DealerName", dealerprofile.getDealerName());
        Values.put("Address2", dealerprofile.getAddress2());
        Values.put("Address3", dealerprofile.getAddress3());
        Values.put("EmailID", dealerprofile.getEmailID());
        Values.put("AnniversaryDate", dealerprofile.getAnniversaryDate());
        Values.put("isSync", dealerprofile.getIsSync());
        // The row id returned by insert, or -1 on failure, is ignored. Nothing here checks for an
        // existing row, so saving the same profile twice can add two rows.
        dp_db.insert("D_Profile_Update", null, Values);
    }

    /**
     * Adds one row per call with no duplicate check; getProductTutorialsDistinct collapses repeats
     * when reading.
     */
    public void add_dataTutorialMaster(D_TutorialMaster dealer_tutorial_master) {
        SQLiteDatabase dp_db = this.getWritableDatabase();
        ContentValues Values = new ContentValues();
        Values.put("ProductCategoryID", dealer_tutorial_master.getProductCategoryID());
        Values.put("ProductCategoryDesc", dealer_tutorial_master.getProductCategoryDesc());
        Values.put("TutorialID", dealer_tutorial_master.getTutorialID());
        Values.put("TutorialDesc", dealer_tutorial_master.getTutorialDesc());
        Values.put("TutorialImg", dealer_tutorial_master.getTutorialImg());
        Values.put("TutorialVideoLink", dealer_tutorial_master.getTutorialVideoLink());
        Values.put("DivisionCode", dealer_tutorial_master.getDivisionCode());
        dp_db.insert("D_TutorialMaster", null, Values);
    }

    /**
     * Adds one row per call; getAdvertisementDistinct reads back only the category pairs.
     */
    public void add_dataAdvertiseMaster(D_AdvertismentMaster dealer_advertise_master) {
        SQLiteDatabase dp_db = this.getWritableDatabase();
        ContentValues Values = new ContentValues();
        Log.d("TAG","VideoID::"+dealer_advertise_master.getVideoCategoryID());
        Values.put("VideoCategoryID", dealer_advertise_master.getVideoCategoryID());
        Values.put("VideoCategoryDesc", dealer_advertise_master.getVideoCategoryDesc());
        Values.put("AdvVideoID", dealer_advertise_master.getAdvVideoID());
        Values.put("AdvVideoDesc", dealer_advertise_master.getAdvVideoDesc());
        Values.put("AdvVideoImg", dealer_advertise_master.getAdvVideoImg());
        Values.put("AdvVideoLink", dealer_advertise_master.getAdvVideoLink());
        Values.put("DivisionCode", dealer_advertise_master.getDivisionCode());
        dp_db.insert("D_AdvertisementMaster", null, Values);
    }

    public List<D_TutorialMaster> getProductTutorialsDistinct() {
        List<D_TutorialMaster> dealerGetProductTutorialList = new ArrayList<>();
        SQLiteDatabase database = this.getReadableDatabase();
        Cursor cursor = null;
        // Distinct applies to the pair, so one description with two IDs gives two entries. Rows
        // sort by description.
        String sql = "select distinct TutorialDesc,TutorialID from D_TutorialMaster order by TutorialDesc";
        try {
            cursor = database.rawQuery(sql, null);
            if (cursor != null && cursor.moveToFirst()) {
                do {
                    String getTutorialDesc = cursor.getString(cursor.getColumnIndex("TutorialDesc"));
                    String getTutorialID = cursor.getString(cursor.getColumnIndex("TutorialID"));

                    // Only the tutorial ID and description are set; the other fields are "".
                    dealerGetProductTutorialList.add(new D_TutorialMaster("", "",
                            getTutorialID, getTutorialDesc, "", "", ""));
                } while (cursor.isLast() == false && cursor.moveToNext());
            }
        } finally {
            if (cursor != null)
                cursor.close();
        }
        return dealerGetProductTutorialList;
    }

    public List<D_AdvertismentMaster> getAdvertisementDistinct() {
        List<D_AdvertismentMaster> advertisementMastersList = new ArrayList<>();
        SQLiteDatabase database = this.getReadableDatabase();
        Cursor cursor = null;
        // One entry per category ID and description pair, sorted by description; the video fields
        // stay "".
        String sql = "select distinct VideoCategoryID,VideoCategoryDesc from D_AdvertisementMaster order by VideoCategoryDesc";
        try {
            cursor =database.rawQuery(sql,null);
            if(cursor !=null && cursor.moveToFirst()){
                do{
                    String advertiseVideoCateId=cursor.getString(cursor.getColumnIndex("VideoCategoryID"));
                    String advertiseVideoCateDesc=cursor.getString(cursor.getColumnIndex("VideoCategoryDesc"));

                    advertisementMastersList.add(new D_AdvertismentMaster(advertiseVideoCateId,advertiseVideoCateDesc,
                            "","","","",""));
                }while (cursor.isLast()== false && cursor.moveToNext());
            }
        }
        finally {
            if (cursor!=null)
                cursor.close();
        }
        return advertisementMastersList;
    }

    /**
     * One call adds one row; callers that reload divisions add to what is already stored.
     */
    public void add_dataDivisionMaster(DEALERGetDivisionSalesGroupResult_ dealerGetDivisionSalesGroupResult_) {
        SQLiteDatabase dp_db = this.getWritableDatabase();
        ContentValues Values = new ContentValues();
        Values.put("DivisionCode", dealerGetDivisionSalesGroupResult_.getDivisionCode());
        Values.put("MinOrdValue", dealerGetDivisionSalesGroupResult_.getMinOrdValue());
        Values.put("SalesGroupCode", dealerGetDivisionSalesGroupResult_.getSalesGroupCode());
        Values.put("DivisionDesc", dealerGetDivisionSalesGroupResult_.getDivisionDesc());
        Values.put("SalesgroupDesc", dealerGetDivisionSalesGroupResult_.getSalesgroupDesc());
        Values.put("ImageName", dealerGetDivisionSalesGroupResult_.getImageName());
        dp_db.insert("D_DivisionMaster", null, Values);
    }

    public List<DEALERGetDivisionSalesGroupResult_> dealerGetDivisionSalesGroupResultList() {
        List<DEALERGetDivisionSalesGroupResult_> getDivisionSalesGroupList = new ArrayList<>();
        SQLiteDatabase database = this.getReadableDatabase();
        Cursor cursor = null;
        // Ordered by DivisionCode so callers get a stable list.
        String sql = "select DivisionCode,MinOrdValue,SalesGroupCode,DivisionDesc,SalesgroupDesc,ImageName " +
                " from D_DivisionMaster order by DivisionCode";
        try {
            cursor = database.rawQuery(sql, null);
            if (cursor != null && cursor.moveToFirst()) {
                do {
                    String divisionCode = cursor.getString(cursor.getColumnIndex("DivisionCode"));
                    String minOrdValue = cursor.getString(cursor.getColumnIndex("MinOrdValue"));
                    String salesGroupCode = cursor.getString(cursor.getColumnIndex("SalesGroupCode"));
                    String divisionDesc = cursor.getString(cursor.getColumnIndex("DivisionDesc"));
                    String salesGroupDesc = cursor.getString(cursor.getColumnIndex("SalesgroupDesc"));
                    String imageName = cursor.getString(cursor.getColumnIndex("ImageName"));

                    // The second constructor argument is not stored in D_DivisionMaster, so it is
                    // always "".
                    getDivisionSalesGroupList.add(new DEALERGetDivisionSalesGroupResult_(divisionCode, "",
                            minOrdValue, salesGroupCode, divisionDesc, salesGroupDesc, imageName));
                } while (cursor.isLast() == false && cursor.moveToNext());
            }
        } finally {
            if (cursor != null)
                cursor.close();
        }
        return getDivisionSalesGroupList;
    }

    public void updateSalegroupDivisionCode(String salesGroupCode,String divisionCode) {
        SQLiteDatabase myDataBase = this.getWritableDatabase();
        // Neither UPDATE has a WHERE clause, so both columns change on every row of D_Login. The
        // two statements run separately with no transaction, so if the second fails the new
        // DivisionCode stays with the old SalesGroupCode.
        String divisionQuery="update D_Login set DivisionCode =?";
        String salesGroupQuery ="update D_Login set SalesGroupCode =?";
        myDataBase.execSQL(divisionQuery, new Object[]{String.valueOf(divisionCode)});
        myDataBase.execSQL(salesGroupQuery, new Object[]{String.valueOf(salesGroupCode)});
        // The database is closed here, unlike in the other methods; the next getReadableDatabase
        // or getWritableDatabase call opens it again.
        if(!myDataBase.isReadOnly()){
            myDataBase.close();
        }
    }

    public String getDivisionCode() {
        String divisionCode = "";
        Cursor cursor =null;
        SQLiteDatabase sqLiteDatabase = this.getReadableDatabase();
        try {
            String sql =" select DivisionCode from D_Login";
            cursor = sqLiteDatabase.rawQuery(sql,null);
            if (cursor !=null && cursor.moveToFirst()){
                // Every row is visited and each one overwrites the value, so with several login
                // rows the last row read wins. An empty table, or an exception swallowed below,
                // returns "".
                do{
                    divisionCode = cursor.getString(cursor.getColumnIndex("DivisionCode"));

                }while(cursor.isLast() == false && cursor.moveToNext());
            }
        }catch (Exception ex){
            // Errors are printed and dropped, so callers cannot tell a failed read from an empty
            // D_Login.
            ex.printStackTrace();
        }finally {
            if (cursor!=null)
                cursor.close();
        }
        return divisionCode;
    }

    public ArrayList<DEALERGetSchememasterResult> getOffersHomePage(String divisionCode) {
        ArrayList<DEALERGetSchememasterResult> dealerGetSchemeMasterResultList =new ArrayList<>();

        SQLiteDatabase db = this.getReadableDatabase();
        Cursor cursor =null;
        try{
            // The division must match in both tables, so a code with SKUs only in another division
            // is left out. "limit 5" caps the home page at five groups, and with no ORDER BY the
            // choice of five is not fixed.
            String selectQuery="select DISTINCT A.NmgCode,B.NmgDesc,B.NmgImgName From D_NMGSchemeMaster A,D_SkuMaster B Where A.NmgCode=B.NmgCode " +
                    "And A.DivisionCode=B.DivisionCode And A.DivisionCode = ? GROUP BY A.NmgCode,B.NmgDesc,B.NmgImgName limit 5 ";
            // A null divisionCode is bound as the text "null", which matches no real code.
            cursor = db.rawQuery(selectQuery,new String[]{String.valueOf(divisionCode)});
            if (cursor != null && cursor.moveToFirst()){
                do{
                    String nmgCode = cursor.getString(cursor.getColumnIndex("NmgCode"));
                    String nmgDesc = cursor.getString(cursor.getColumnIndex("NmgDesc"));
                    String nmgImgName = cursor.getString(cursor.getColumnIndex("NmgImgName"));

                        dealerGetSchemeMasterResultList.add(new DEALERGetSchememasterResult("", "",
                                "", "", "", "", "",
                                nmgCode, nmgDesc, nmgImgName));

                }while (cursor.isLast()== false && cursor.moveToNext());
            }

        }finally {
            if (cursor!=null)
                cursor.close();
        }
        return dealerGetSchemeMasterResultList;

    }

    /**
     * Same last-row-wins rule as getDivisionCode; returns "" when D_Login is empty or the read
     * fails.
     */
    public String getDealerName() {
        String dealerName = "";
        Cursor cursor =null;
        SQLiteDatabase sqLiteDatabase = this.getReadableDatabase();
        try {
            String sql =" select DealerName from D_Login";
            cursor = sqLiteDatabase.rawQuery(sql,null);
            if (cursor !=null && cursor.moveToFirst()){
                do{
                    dealerName = cursor.getString(cursor.getColumnIndex("DealerName"));

                }while(cursor.isLast() == false && cursor.moveToNext());
            }
        }catch (Exception ex){
            ex.printStackTrace();
        }finally {
            if (cursor!=null)
                cursor.close();
        }
        return dealerName;

    }

    /**
     * Same pattern: the last D_Login row's DealerCode, or "".
     */
    public String getDealerCode() {
        String dealerCode = "";
        Cursor cursor =null;
        SQLiteDatabase sqLiteDatabase = this.getReadableDatabase();
        try {
            String sql =" select DealerCode from D_Login";
            cursor = sqLiteDatabase.rawQuery(sql,null);
            if (cursor !=null && cursor.moveToFirst()){
                do{
                    dealerCode = cursor.getString(cursor.getColumnIndex("DealerCode"));

                }while(cursor.isLast() == false && cursor.moveToNext());
            }
        }catch (Exception ex){
            ex.printStackTrace();
        }finally {
            if (cursor!=null)
                cursor.close();
        }
        return dealerCode;

    }
    /**
     * Same pattern: the last D_Login row's DealerUID, or "".
     */
    public String getDealerUID() {
        String dealerUid = "";
        Cursor cursor =null;
        SQLiteDatabase sqLiteDatabase = this.getReadableDatabase();
        try {
            String sql =" select DealerUID from D_Login";
            cursor = sqLiteDatabase.rawQuery(sql,null);
            if (cursor !=null && cursor.moveToFirst()){
                do{
                    dealerUid = cursor.getString(cursor.getColumnIndex("DealerUID"));

                }while(cursor.isLast() == false && cursor.moveToNext());
            }
        }catch (Exception ex){
            ex.printStackTrace();
        }finally {
            if (cursor!=null)
                cursor.close();
        }
        return dealerUid;

    }

    public float getRedeemablePoints() {
        SQLiteDatabase database = null;
        float f = 0.0F;
        Cursor cursor = null;
        database = getReadableDatabase();
        try
        {
            // An aggregate always returns exactly one row; sum over an empty table yields NULL,
            // which ifnull turns into 0, so the loop reads once and an empty table gives 0.
            cursor = database.rawQuery((new StringBuilder()).append("select ifnull(sum(Points),0) as RedeemablePoints from ").append("D_LoyaltyPointsMaster").toString(), null);
            // The do/while reads each row once and stops after the last; isLast is checked first
            // so moveToNext is never called past the end.
            if(cursor != null && cursor.moveToFirst())
                do
                    f = cursor.getFloat(cursor.getColumnIndex("RedeemablePoints"));
                while(!cursor.isLast() && cursor.moveToNext());
        }
        catch(Exception exception)
        {
            exception.printStackTrace();
        }
        finally
        {
            if(cursor != null)
            {
                cursor.close();
            }
        }
        return f;
    }

    public void dropHelplineNumber()
    {
        SQLiteDatabase sqlitedatabase = null;
        sqlitedatabase = getWritableDatabase();
        try
        {
            // Null where-clause and arguments delete every row of the table.
            sqlitedatabase.delete("D_HelplineNumbers", null, null);
        }
        catch(Exception exception)
        {
            exception.printStackTrace();
        }
        finally
        {
            // The handle is closed here only when writable.
            if(!sqlitedatabase.isReadOnly())
            {
                sqlitedatabase.close();
            }
        }
    }

    public void dropRequestTimeSlot()
    {
        SQLiteDatabase sqlitedatabase = getWritableDatabase();
        sqlitedatabase.delete("D_RequestCallTimings", null, null);
        // Re-runs this helper's onCreate on the open database right after the table is emptied.
        onCreate(sqlitedatabase);
        if(!sqlitedatabase.isReadOnly())
            sqlitedatabase.close();
    }

    public void add_dataEarningMaster(DEALERGetEaringsResult d)
    {
        SQLiteDatabase sqlitedatabase = null;
        sqlitedatabase = getWritableDatabase();
        ContentValues contentvalues = new ContentValues();
        contentvalues.put("EarningsDate", d.getEaringsDate());
        contentvalues.put("EarningsType", d.getEaringsType());
        contentvalues.put("Grams", d.getGrams());
        contentvalues.put("DCNo", d.getDCNo());
        contentvalues.put("EarningsPoints", d.getEaringsPoints());
        contentvalues.put("DivisionCode", d.getDivisionCode());
        // Each call inserts one row with no duplicate check; calling twice for the same result
        // stores it twice.
        sqlitedatabase.insert("D_Earnings", null, contentvalues);
    }

    public void add_notificationsmaster(List<DEALERGetPushNotificationResult> list)
    {
        SQLiteDatabase sqlitedatabase = null;
        sqlitedatabase = getWritableDatabase();
        String stringbuilder = "INSERT INTO " + "D_Notifications" + "(NotificationID,NotificationDesc,NotificationHead,DivisionCode," +
                "StartDate,EndDate,URLPath) " +
                "VALUES (?,?,?,?,?,?,?)";

        try
        {
            // All rows share one transaction and one compiled statement. Either the whole list is
            // committed or, on any exception, none of it is. An empty list commits nothing.
            sqlitedatabase.beginTransaction();
            SQLiteStatement sqliteStatement = sqlitedatabase.compileStatement(stringbuilder);
            Iterator<DEALERGetPushNotificationResult> iterator = list.iterator();
            while(iterator.hasNext())
            {
                DEALERGetPushNotificationResult d = iterator.next();
                // Clearing before each row keeps a previous row's bindings from carrying over.
                sqliteStatement.clearBindings();
                // bindString throws on a null value, so one notification with a null field aborts
                // the loop, skips setTransactionSuccessful and rolls back every row of this batch.
                sqliteStatement.bindString(1, d.getNotificationID());
                sqliteStatement.bindString(2, d.getNotificationDesc());
                sqliteStatement.bindString(3, d.getNotificationHead());
                sqliteStatement.bindString(4, d.getDivisionCode());
                sqliteStatement.bindString(5, d.getStartDate());
                sqliteStatement.bindString(6, d.getEndDate());
                sqliteStatement.bindString(7, d.getURLPath());
                sqliteStatement.execute();
            }

            sqlitedatabase.setTransactionSuccessful();

        }        catch(Exception exception)
        {
            exception.printStackTrace();
        }
            finally
        {
            sqlitedatabase.endTransaction();
        }
    }

    public void add_DNMGScheme_master(D_NMGSchemeMaster db_SchemeSkuMaster)
  {
      SQLiteDatabase sqlitedatabase = null;
      sqlitedatabase = this.getWritableDatabase();
      ContentValues values = new ContentValues();

      values.put("SchemeID", db_SchemeSkuMaster.getSchemeID());
      values.put("NmgCode", db_SchemeSkuMaster.getNmgCode());
      values.put("DivisionCode", db_SchemeSkuMaster.getDivisionCode());
      // The insert runs outside a transaction. insert returns -1 on failure rather than throwing,
      // and the result is ignored.
      sqlitedatabase.insert("D_NMGSchemeMaster", null, values);
  }

    public ArrayList<DEALERGetEaringsResult> getEarningsList()
    {
        ArrayList<DEALERGetEaringsResult> arraylist = new ArrayList<DEALERGetEaringsResult>();
        SQLiteDatabase sqlitedatabase = null;
        Cursor cursor = null;
        sqlitedatabase = getReadableDatabase();
        try
        {
            // This method has no catch, so a query or column error propagates to the caller after
            // the cursor is closed in finally.
            cursor = sqlitedatabase.rawQuery(" SELECT * FROM " +"D_Earnings", null);
            if(cursor != null && cursor.moveToFirst()) {
                do {

                    String EaringsDate = cursor.getString(cursor.getColumnIndex("EarningsDate"));
                    String EaringsType = cursor.getString(cursor.getColumnIndex("EarningsType"));
                    String Grams = cursor.getString(cursor.getColumnIndex("Grams"));
                    String DCNo = cursor.getString(cursor.getColumnIndex("DCNo"));
                    String EaringsPoints = cursor.getString(cursor.getColumnIndex("EarningsPoints"));
                    String DivisionCode = cursor.getString(cursor.getColumnIndex("DivisionCode"));


                    arraylist.add(new DEALERGetEaringsResult(EaringsDate, EaringsType, Grams,
                            DCNo, EaringsPoints, DivisionCode));

                } while (!cursor.isLast() && cursor.moveToNext());
            }
        }
        finally {
            if(cursor != null) {
                cursor.close();
            }
        }
        return arraylist;
    }

    public int getTotalEarningPts()
  {
     SQLiteDatabase sqlitedatabase = null;
     Cursor cursor = null;
     int cc = 0;
     sqlitedatabase = getReadableDatabase();
     try
             {
                // There is no ifnull here, so an empty D_EarningsNew yields a NULL sum. The
                // aggregate still returns one row, so the loop body runs once.
                cursor = sqlitedatabase.rawQuery("SELECT sum("+"EarningsPoints) as EarningsPoints from  " +"D_EarningsNew", null);
                if(cursor != null && cursor.moveToFirst())
                 do
                  {
                      cc = (cursor.getInt(cursor.getColumnIndex("EarningsPoints")));
                       if(cursor.isLast())
                   break;
                   }

                while(cursor.moveToNext());
            }
           catch (Exception exception)
     {
      exception.printStackTrace();
     }
           finally {
            if (cursor != null) {
                cursor.close();
            }
        }
     return cc;
  }

    public int getTotalLoyalityPts()
  {
    SQLiteDatabase sqlitedatabase = null;
    Cursor cursor = null;
    int cc = 0;
    sqlitedatabase = getReadableDatabase();
    try
            {
               // This sums the LoyaltyPoints column, whereas getRedeemablePoints sums the Points
               // column of the same table.
               cursor = sqlitedatabase.rawQuery("SELECT sum(LoyaltyPoints) as LoyaltyPoints from  " +"D_LoyaltyPointsMaster", null);
               if(cursor != null && cursor.moveToFirst())
                do
                 {
                     cc = (cursor.getInt(cursor.getColumnIndex("LoyaltyPoints")));
                      if(cursor.isLast())
                  break;
                  }

               while(cursor.moveToNext());
           }
          catch (Exception exception)
    {
     exception.printStackTrace();
    }
          finally {
           if (cursor != null) {
               cursor.close();
           }
       }
    return cc;
 }

    public ArrayList<D_OrderHistory> getOrderHistoryList(String str)
    {
        ArrayList<D_OrderHistory> arraylist = new ArrayList<D_OrderHistory>();
        SQLiteDatabase sqlitedatabase = null;
        Cursor cursor = null;
        String s1;
        // "VOLUME" in any letter case filters and reports by kilograms. Any other value falls back
        // to the invoice-value filter. A null argument throws before the query. Rows whose current
        // plus previous total is 0 are left out.
        if(str.equalsIgnoreCase("VOLUME")){
        s1 = "Select NmgDesc,CurrInvValue,PrevInvValue,CurrInvKg,PrevInvKg From D_NMGSelections where (CurrInvKg + PrevInvKg) >0 ORDER BY NmgDesc";
        }else
            s1 = "Select NmgDesc,CurrInvValue,PrevInvValue,CurrInvKg,PrevInvKg From D_NMGSelections where (CurrInvValue + PrevInvValue) >0 ORDER BY NmgDesc";
        Log.d("TAG", (new StringBuilder()).append("SelectQuery:").append(s1).toString());


        sqlitedatabase = getReadableDatabase();
        try
        {
            cursor = sqlitedatabase.rawQuery(s1, null);
            if(cursor != null && cursor.moveToFirst())
            {
                do
                {
                    String NmgDesc = cursor.getString(cursor.getColumnIndex("NmgDesc"));
                    String valueCY = cursor.getString(cursor.getColumnIndex("CurrInvValue"));
                    String valueLY = cursor.getString(cursor.getColumnIndex("PrevInvValue"));
                    String qtyCY = cursor.getString(cursor.getColumnIndex("CurrInvKg"));
                    String qtyLY = cursor.getString(cursor.getColumnIndex("PrevInvKg"));
                    // The constructor takes the current value before the description, not in
                    // column order.
                    arraylist.add(new D_OrderHistory(valueCY, NmgDesc, valueLY,
                            qtyCY, qtyLY));
                }
                while(!cursor.isLast() && cursor.moveToNext());
            }
        }
        finally {
        if(cursor != null) {
            cursor.close();
        }
    }
        return arraylist;
    }

    public String getServerDate()
    {
        String serverDate = "";
        SQLiteDatabase database = null;
        Cursor cursor = null;
        database = getReadableDatabase();
        try
        {
            // If D_Login holds several rows, the last one read wins. With no rows, the empty
            // string is returned.
            cursor = database.rawQuery(" select ServerDate from D_Login", null);
            if(cursor != null && cursor.moveToFirst()) {
                do {
                    serverDate = cursor.getString(cursor.getColumnIndex("ServerDate"));
                } while (!cursor.isLast() && cursor.moveToNext());
            }

        }
        catch(Exception exception)
        {
            exception.printStackTrace();
        }
        finally {
            if(cursor != null) {
                cursor.close();
            }
        }
        return serverDate;
    }

    public void add_dataOrderHistoryMaster(List<D_OrderHistory> list)
    {
        SQLiteDatabase sqlitedatabase = null;
        sqlitedatabase = getWritableDatabase();
         try
      {
          String s = (new StringBuilder()).append("INSERT INTO ").append("D_OrderHistory").append("(OrderDate,YearNo,MonthNo,MaterialCode,InvQty,InvValue,InvKg)").append("VALUES (?,?,?,?,?,?,?)").toString();
          sqlitedatabase.beginTransaction();
          SQLiteStatement sqlitestatement = sqlitedatabase.compileStatement(s);
          Iterator<D_OrderHistory> iterator = list.iterator();
          while(iterator.hasNext())
          {
              D_OrderHistory dorderhistorymaster = iterator.next();
              sqlitestatement.clearBindings();
              sqlitestatement.bindString(1, dorderhistorymaster.getOrderDate());
              sqlitestatement.bindString(2, dorderhistorymaster.getYearNo());
              sqlitestatement.bindString(3, dorderhistorymaster.getMonthNo());
              // The SKU code is written into the MaterialCode column. The column list and bind
              // positions 1 to 7 must stay in the same order.
              sqlitestatement.bindString(4, dorderhistorymaster.getSkuCode());
              sqlitestatement.bindString(5, dorderhistorymaster.getInvQty());
              sqlitestatement.bindString(6, dorderhistorymaster.getInvValue());
              sqlitestatement.bindString(7, dorderhistorymaster.getInvKG());
              sqlitestatement.execute();
          }

          sqlitedatabase.setTransactionSuccessful();

      }
           catch(Exception exception)
    {
        exception.printStackTrace();
    }
      finally {
           // The transaction is ended only on a writable handle. Without setTransactionSuccessful
           // having run, ending it rolls back the batch.
           if(!sqlitedatabase.isReadOnly())
               sqlitedatabase.endTransaction();
       }
    }

    public ArrayList<DEALERGetPushNotificationResult> getNotificationList(){
        ArrayList<DEALERGetPushNotificationResult> arraylist = new ArrayList<DEALERGetPushNotificationResult>();
        SQLiteDatabase sqlitedatabase = null;
        Cursor cursor = null;
         sqlitedatabase = getReadableDatabase();

         try{
             // DISTINCT collapses identical rows, since the insert path adds notifications without
             // checking for ones already stored.
             cursor = sqlitedatabase.rawQuery(" SELECT distinct NotificationID,NotificationDesc,NotificationHead,DivisionCode,StartDate,EndDate,URLPath FROM " +
                    "D_Notifications" +" order by NotificationID desc", null);
             if(cursor != null && cursor.moveToFirst()) {
                 do {
                     String s10 = cursor.getString(cursor.getColumnIndex("NotificationID"));
                     String s11 = cursor.getString(cursor.getColumnIndex("NotificationDesc"));

                     String s12 = cursor.getString(cursor.getColumnIndex("NotificationHead"));
                     String s13 = cursor.getString(cursor.getColumnIndex("DivisionCode"));
                     String s14 = cursor.getString(cursor.getColumnIndex("StartDate"));
                     String s15 = cursor.getString(cursor.getColumnIndex("EndDate"));

                     // The head (s12) is passed before the description (s11), the reverse of the
                     // column order.
                     DEALERGetPushNotificationResult dpl = new DEALERGetPushNotificationResult(s10, s12, s11, s13, s14,
                             s15);
                     dpl.setURLPath(cursor.getString(cursor.getColumnIndex("URLPath")));

                     arraylist.add(dpl);

                     boolean flag2 = cursor.isLast();
                     if (flag2)
                         break;
                 }
                 while (cursor.moveToNext());
             }
         }
         finally {
             if(cursor != null) {
                 cursor.close();
             }
         }
        return arraylist;
    }

    public ArrayList<D_OrderBooking> getOrderBookingList(String StrOrderNo)
    {
        ArrayList<D_OrderBooking> arraylist = new ArrayList<D_OrderBooking>();
        SQLiteDatabase sqlitedatabase = null;
        Cursor cursor = null;
        String s1;
        D_OrderBooking d;
        // The order number is bound as an argument instead of being concatenated into the query
        if(AppSettings.getKEY_isExpressOrder().equalsIgnoreCase("N"))
         s1 = "Select MaterialCode,BaseUOMDesc,PTR,CaseQty,PcsQty,OrdQty,OrdValue,MotherCode,OrderNo,DivisionCode,SalesGroupCode  from D_OrderBooking Where OrderNo=?  ";
       else
            s1 = "Select MaterialCode,BaseUOMDesc,PTR,CaseQty,PcsQty,OrdQty,OrdValue,MotherCode,OrderNo,DivisionCode,SalesGroupCode  from D_ExpressOrderBooking Where OrderNo=?  ";

        Log.e("TAG==", (new StringBuilder()).append("ordbooking::").append(s1).toString());

        sqlitedatabase = getReadableDatabase();
        try
        {
            // The parameter is String, so String.valueOf resolves to the Object overload and a
            // null order number becomes the literal "null", matching only rows whose OrderNo is
            // that text.
            cursor = sqlitedatabase.rawQuery(s1, new String[]{String.valueOf(StrOrderNo)});
            if(cursor != null && cursor.moveToFirst())
            {
                do
                {
                    String Material = cursor.getString(cursor.getColumnIndex("MaterialCode"));
                    String SKUCode = cursor.getString(cursor.getColumnIndex("BaseUOMDesc"));
                    String PTR = cursor.getString(cursor.getColumnIndex("PTR"));
                    String CaseQty = cursor.getString(cursor.getColumnIndex("CaseQty"));
                    String PcsQty = cursor.getString(cursor.getColumnIndex("PcsQty"));
                    String OrdQty = cursor.getString(cursor.getColumnIndex("OrdQty"));
                    // OrdValue goes through getDouble, so a stored 150 comes back as "150.0", not
                    // "150", unlike the other columns, which are read as strings.
                    String OrdValue = String.valueOf(cursor.getDouble(cursor.getColumnIndex("OrdValue")));
                    String MotherCode = cursor.getString(cursor.getColumnIndex("MotherCode"));

             // The D_OrderBooking constructor is positional with 24 arguments; Material sits in
             // position 6, SKUCode (BaseUOMDesc) in 8, PTR, OrdQty and OrdValue in 11 to 13,
             // CaseQty and PcsQty in 19 and 20, and MotherCode last.
             d = new D_OrderBooking("", "", "", "","", Material, "", SKUCode,
                             "",  "", PTR,  OrdQty,  OrdValue, "", "", "", "", "", CaseQty, PcsQty,  "", "", "", MotherCode);
                     d.setOrderNo(cursor.getString(cursor.getColumnIndex("OrderNo")));
                     d.setDivisionCode(cursor.getString(cursor.getColumnIndex("DivisionCode")));
                     d.setSalesGroupCode(cursor.getString(cursor.getColumnIndex("SalesGroupCode")));
             arraylist.add(d);

                }
                while(!cursor.isLast() && cursor.moveToNext());
            }
        }
        finally {
            if(cursor != null) {
                cursor.close();
            }
        }
        return arraylist;
    }

    public ArrayList<D_OrderBooking> getOutletCodeList()
  {
      ArrayList<D_OrderBooking> arraylist = new ArrayList<D_OrderBooking>();
   SQLiteDatabase sqlitedatabase = null;
   Cursor cursor = null;
          String s1;
          // Only orders still marked ISSync='N' are listed, one row per distinct OrderNo, date,
          // division and sales group combination.
          if(AppSettings.getKEY_isExpressOrder().equalsIgnoreCase("N"))
              s1 = "Select DISTINCT OrderNo,OrderDate,DivisionCode,SalesGroupCode  from D_OrderBooking Where ISSync='N'";
          else
              s1 = "Select DISTINCT OrderNo,OrderDate,DivisionCode,SalesGroupCode  from D_ExpressOrderBooking Where ISSync='N'";

      Log.e("TAG==", (new StringBuilder()).append("Order").append(s1).toString());

      sqlitedatabase = getReadableDatabase();
      try
      {
          cursor = sqlitedatabase.rawQuery(s1, null);
          if(cursor != null && cursor.moveToFirst())
          {
              do
              {
                  String s10 = cursor.getString(cursor.getColumnIndex("OrderNo"));
                  String s11 = cursor.getString(cursor.getColumnIndex("OrderDate"));
                  String s12 = cursor.getString(cursor.getColumnIndex("DivisionCode"));
                  String s13 = cursor.getString(cursor.getColumnIndex("SalesGroupCode"));
                  // Constructor order is date, division, order number, sales group.
                  arraylist.add(new D_OrderBooking(s11, s12, s10,s13));
              }
              while(!cursor.isLast() && cursor.moveToNext());
          }
      }
      catch(Exception exception)
      {
          exception.printStackTrace();
      }
      finally {
          if(cursor != null) {
              cursor.close();
          }
      }
      return arraylist;


  }

    /**
     * An express-order flag of "N" selects D_OrderBooking, and any other value selects
     * D_ExpressOrderBooking. Only rows still marked 'N' change, so calling this twice for the same
     * order has no further effect.
     */
    public void updateIsSync(String OrderNo){
        SQLiteDatabase db=this.getWritableDatabase();
       if (AppSettings.getKEY_isExpressOrder().equalsIgnoreCase("N")){
           db.execSQL("update D_OrderBooking Set ISSync='Y' Where ISSync='N' And OrderNo=?", new Object[]{OrderNo});
        }else {
           db.execSQL("update D_ExpressOrderBooking Set ISSync='Y' Where ISSync='N' And OrderNo=?", new Object[]{OrderNo});

       }

    }

    /**
     * This marks every question of one survey for one retailer in both answer tables, so both stay
     * in step.
     */
    public void updateisSyncSurvey(String rtrId, String SurveyId){
        SQLiteDatabase db=this.getWritableDatabase();
        db.execSQL("update P_SurveyRetailerAns set isSync = 'Y' where RTRUID = ? and SurveyId = ?", new Object[]{rtrId, SurveyId});
        db.execSQL("update P_SurveyMultiselectionAns set isSync = 'Y' where RTRUID = ? and SurveyId = ?", new Object[]{rtrId, SurveyId});
        db.close();
    }

    public void updateisSurveyImages(String rtrId, String SurveyId){
        SQLiteDatabase db=this.getWritableDatabase();
        db.execSQL("update P_SurveyRetailerAns set isImageSync = 'Y' where RTRUID = ? and SurveyId=?", new Object[]{rtrId, SurveyId});
        db.execSQL("update P_SurveyMultiselectionAns set isImageSync = 'Y' where RTRUID = ? and SurveyId=?", new Object[]{rtrId, SurveyId});
        db.close();
    }

    public void dropSurvey(){
        SQLiteDatabase db = this.getReadableDatabase();
        db.execSQL("delete from P_SurveyRetailerAnsTemp");
        db.execSQL("delete from P_SurveyMultiselectionAnsTemp");
    }

    /**
     * This returns true as soon as at least one row matches all three ids.
     */
    public boolean isSurveyAnsAvailable(String table,String QueId,String surveyId,String RTRUID){
        SQLiteDatabase db = this.getReadableDatabase();
        // the table name cannot be bound, only the values
        String sql="SELECT * FROM "+table+" where SurveyId=? and QueId=? and RTRUID=?";
        Cursor cursor=null;
        try{
            cursor = db.rawQuery(sql, new String[]{String.valueOf(surveyId), String.valueOf(QueId), String.valueOf(RTRUID)});
            if(cursor.getCount() > 0) {
                Log.i("CHECK", "true");
                return true;
            }
        }finally {
            if(cursor!=null) {
                cursor.close();
            }
        }
        return false;
    }
    /**
     * This removes every survey definition and answer, including answers whose isSync is still
     * 'N', along with both temp tables.
     */
    public void dropAllSurvey() {
        SQLiteDatabase db = this.getReadableDatabase();
        db.execSQL("delete from P_SurveyQue");
        db.execSQL("delete from P_SurveyMaster");
        db.execSQL("delete from P_SurveyAnswer");
        db.execSQL("delete from P_SurveyMultiselectionAns");
        db.execSQL("delete from P_SurveyRetailerAns");
        db.execSQL("delete from P_SurveyMultiselectionAnsTemp");
        db.execSQL("delete from P_SurveyRetailerAnsTemp");
    }

    public void dropSurveyRetailerAns(String SURVEYID, String QUEID,String RTRUID,String tblname){
        SQLiteDatabase db = this.getReadableDatabase();
        db.execSQL("delete from  '" + tblname + "' where SurveyId=? and QueId=? and RTRUID=?", new Object[]{SURVEYID, QUEID, RTRUID});

    }


    /**
     * The table name is concatenated into the SQL. Only the answer text and the ids are bound.
     */
    public void updateSurveyRetailerTemp(String tblname, String QUEID, String SURVEYID,String ansTxt,String RTRUID) {
        SQLiteDatabase db = this.getWritableDatabase();
        db.execSQL("update " + tblname + " set AnsText =? where QueId=? and SurveyId=? and RTRUID=?", new Object[]{ansTxt, QUEID, SURVEYID, RTRUID});
    }

    /**
     * This clears the temp answers of one survey for one retailer only. Other surveys and
     * retailers keep theirs.
     */
    public void dropSurvey(String SURVEYID,String RTRUID){
        SQLiteDatabase db = this.getReadableDatabase();
        db.execSQL("delete from P_SurveyRetailerAnsTemp where SurveyId=? and RTRUID=?", new Object[]{SURVEYID, RTRUID});
        db.execSQL("delete from P_SurveyMultiselectionAnsTemp where SurveyId=? and RTRUID=?", new Object[]{SURVEYID, RTRUID});
    }

    public void insertSurveyRetailerAns(){
        SQLiteDatabase db = this.getWritableDatabase();
        // The insert has no column list, so the select order must match the column order of
        // P_SurveyRetailerAns. The copied rows get isSync 'N', which updateisSyncSurvey later
        // flips to 'Y'. The temp rows stay in place until dropSurvey or dropAllSurveyTemp removes
        // them.
        db.execSQL("insert into P_SurveyRetailerAns " +
                "select RTRUID,SurveyId,QueId,AnsText,PhotoName,'N'," +
                "IsImageSync from P_SurveyRetailerAnsTemp");
        if (!db.isReadOnly())
            db.close();
    }

    public void insertSurveyMultiSelectionAns(){
        SQLiteDatabase db = this.getWritableDatabase();
        // The column order here differs from insertSurveyRetailerAns: 'N' and IsImageSync come
        // before PhotoName. It must follow the layout of P_SurveyMultiselectionAns, not the order
        // used for the retailer table.
        db.execSQL("insert into P_SurveyMultiselectionAns select RTRUID,SurveyId,QueId,AnsText,'N',IsImageSync,PhotoName from P_SurveyMultiselectionAnsTemp");
        if (!db.isReadOnly())
            db.close();
    }

    public void add_SurveyRetailerAnsTemp(P_SurveyRetailerAns surveyRetailerAns){

        SQLiteDatabase db = this.getWritableDatabase();

        ContentValues cValues = new ContentValues();
        cValues.put("RTRUID",surveyRetailerAns.getRTRUID());
        cValues.put("SurveyId",surveyRetailerAns.getSurveyId());
        cValues.put("QueId",surveyRetailerAns.getQueId());
        cValues.put("AnsText",surveyRetailerAns.getAnsText());
        cValues.put("PhotoName",surveyRetailerAns.getPhotoName());
        cValues.put("IsImageSync",surveyRetailerAns.getIsImageSync());
        // insert values
        db.insert("P_SurveyRetailerAnsTemp", null, cValues);

    }

    /**
     * Multi-selection answers use the same model type as single answers but go to their own temp
     * table.
     */
    public void add_SurveyMultiSelectionAnsTemp(P_SurveyRetailerAns surveyRetailerAns){

        SQLiteDatabase db = this.getWritableDatabase();

        ContentValues cValues = new ContentValues();
        cValues.put("RTRUID",surveyRetailerAns.getRTRUID());
        cValues.put("SurveyId",surveyRetailerAns.getSurveyId());
        cValues.put("QueId",surveyRetailerAns.getQueId());
        cValues.put("AnsText",surveyRetailerAns.getAnsText());
        cValues.put("PhotoName",surveyRetailerAns.getPhotoName());
        cValues.put("IsImageSync",surveyRetailerAns.getIsImageSync());
        // insert values
        db.insert("P_SurveyMultiselectionAnsTemp", null, cValues);

    }

    public void dropAllSurveyTemp() {
        SQLiteDatabase db = this.getReadableDatabase();
        db.execSQL("delete from P_SurveyRetailerAnsTemp");
        db.execSQL("delete from P_SurveyMultiselectionAnsTemp");
    }

    public void updateServerDateFromLoginDetails(String servDate){
        SQLiteDatabase db=this.getWritableDatabase();
        // There is no where clause, so every D_Login row gets the same ServerDate.
        db.execSQL("update D_Login set ServerDate = ?", new Object[]{servDate});
        if (!db.isReadOnly()){
            db.close();
        }
    }

    public void add_dataProductSequence(List<DealerProductSeqResult.DEALERGetProductSeqV1Result_.D_ProductSequance> dataSkuMastersList) {
        SQLiteDatabase db = this.getWritableDatabase();
        try {
            // All rows go into one transaction. bindString throws IllegalArgumentException on a
            // null value, which lands in the catch below. That skips setTransactionSuccessful, so
            // endTransaction rolls back the whole list, not just the bad row. The caller only sees
            // a printed stack trace.
            db.beginTransaction();
            String sql = "INSERT INTO D_ProductSequance(ProductCode,SeqNo) VALUES (?,?)";
            SQLiteStatement statement = db.compileStatement(sql);
            for (DealerProductSeqResult.DEALERGetProductSeqV1Result_.D_ProductSequance map : dataSkuMastersList) {
                // This clears the previous row's values before binding the next one.
                statement.clearBindings();
                statement.bindString(1, map.getProductCode());
                statement.bindString(2, map.getSeqNo());
                statement.execute();
            }
            db.setTransactionSuccessful();
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            if (!db.isReadOnly()) {
                db.endTransaction();
            }
        }
    }


    public void updateProductSeq(){
        SQLiteDatabase db=this.getWritableDatabase();
        // Every SKU gets the SeqNo of its ProductCode, or 9999 when D_ProductSequance has no row
        // for it. For example, a code with SeqNo 3 gets 3 and an unlisted code gets 9999, so in
        // getSchemeProductList's "Order By ProductSeq" the listed codes with lower numbers come
        // first. Run this after add_dataProductSequence has filled the table.
        db.execSQL("update D_SkuMaster set ProductSeq=ifnull(( select SeqNo from D_ProductSequance where D_SkuMaster.ProductCode=D_ProductSequance.ProductCode),9999)");
        // IsMyProduct becomes 'Y' only when the SKU's NmgCode is present in D_MyProducts,
        // otherwise 'N'. If this runs right after dropMyProductsTable, every SKU is set to 'N'.
        db.execSQL("update D_SkuMaster set IsMyProduct=ifnull(( select 'Y' from D_MyProducts where D_SkuMaster.NmgCode=D_MyProducts.NmgCode),'N')");
        if(!db.isReadOnly())
            db.close();
    }

    public void add_dataSchemeMasterNew(List<DEALERGetSchemeResult.GetSchemeList> getSchemeLists){

        SQLiteDatabase db = this.getWritableDatabase();

        try {
            db.beginTransaction();
            // The 13 placeholders are bound in the same order as this column list, so adding or
            // moving a column means changing both.
            String sql = "INSERT INTO D_SchemeMasterNew(DocumentNo,SchemeCode , SchemeTitle, SchemeDesc, StartDate , EndDate , DaysRemaining , SchemeType ,\n" +
                    " IsAllSku ,QUART ,IsOffer ,IsBilled ,IsExcel) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?)";
            SQLiteStatement statement = db.compileStatement(sql);
            for (DEALERGetSchemeResult.GetSchemeList map : getSchemeLists) {
                statement.clearBindings();
                statement.bindString(1, map.getDocumentNo());
                statement.bindString(2, map.getSchemeCode());
                statement.bindString(3, map.getSchemeTitle());
                statement.bindString(4, map.getSchemeDesc());
                statement.bindString(5, map.getStartDate());
                statement.bindString(6, map.getEndDate());
                statement.bindString(7, map.getDaysRemaining());
                statement.bindString(8, map.getSchemeType());
                statement.bindString(9, map.getIsAllSku());
                statement.bindString(10, map.getQUART());
                statement.bindString(11, map.getIsOffer());
                statement.bindString(12, map.getIsBilled());
                statement.bindString(13, map.getIsExcel());
                statement.execute();
            }
            db.setTransactionSuccessful();
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            db.endTransaction();
        }

    }

    public void add_dataSchemeSlabNew(List<DEALERGetSchemeResult.GetSchemeSlabList> getSchemeSlabLists){

        SQLiteDatabase db = this.getWritableDatabase();

        try {
            db.beginTransaction();
            String sql = "INSERT INTO D_SchemeSlabNew(SchemeCode,WSP_START_PTS,WSP_END_PTS,WSP_GIFT,WSP_SPENDBY) VALUES (?,?,?,?,?)";
            SQLiteStatement statement = db.compileStatement(sql);
            for (DEALERGetSchemeResult.GetSchemeSlabList map : getSchemeSlabLists) {
                statement.clearBindings();
                statement.bindString(1, map.getWSPSCHEMECODE());
                statement.bindString(2, map.getWSPSTARTPTS());
                statement.bindString(3, map.getWSPENDPTS());
                statement.bindString(4, map.getWSPGIFT());
                statement.bindString(5, map.getWSP_SPENDBY());
                statement.execute();
            }
            db.setTransactionSuccessful();
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            if(!db.isReadOnly()) {
                db.endTransaction();
            }
        }

    }

    public void add_dataSchemeProductNew(List<DEALERGetSchemeResult.GetSchemeProductList> getSchemeProductLists){
        SQLiteDatabase db = this.getWritableDatabase();
        try {
            db.beginTransaction();
            String sql = "INSERT INTO D_SchemeProductNew(SchemeCode,ProductCode,NmgCode,MaterialCode) VALUES (?,?,?,?)";
            SQLiteStatement statement = db.compileStatement(sql);
            for (DEALERGetSchemeResult.GetSchemeProductList map : getSchemeProductLists) {
                statement.clearBindings();
                statement.bindString(1, map.getSchemeCode());
                statement.bindString(2, map.getProductGroupCode());
                statement.bindString(3, map.getProductNMGCode());
                statement.bindString(4, map.getVcMaterialCode());
                statement.execute();
            }
            db.setTransactionSuccessful();
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            if(!db.isReadOnly()) {
                db.endTransaction();
            }
        }
    }

    public void dropSchemeMasterNewTable() {
        SQLiteDatabase db = this.getWritableDatabase();
        db.delete("D_SchemeMasterNew", null, null);
        if(!db.isReadOnly())
            db.close();

    }

    public void dropSchemeSlabMasterNewTable() {

        SQLiteDatabase db = this.getWritableDatabase();

        db.delete("D_SchemeSlabNew",null,null);
        if(!db.isReadOnly())
            db.close();

    }

    public void dropSchemeProductNewTable() {
        SQLiteDatabase db = this.getWritableDatabase();
        db.delete("D_SchemeProductNew",null,null);
        if(!db.isReadOnly())
            db.close();
    }

    public void dropMyProductsTable() {
        SQLiteDatabase db = this.getWritableDatabase();
        db.delete("D_MyProducts",null,null);
        if(!db.isReadOnly())
            db.close();
    }

    public void dropSchemePurchaseTable() {
        SQLiteDatabase db = this.getWritableDatabase();
        db.delete("D_SchemePurchase",null,null);
        if(!db.isReadOnly())
            db.close();
    }

    public void add_dataKhazanaMasterNew(List<DKhazanaDataResult.SchemePointRedemtionList> DKhazanaDataResultLists){

        SQLiteDatabase db = this.getWritableDatabase();

        try {
            db.beginTransaction();
            // The bind positions 1 to 12 follow this column list. As in the other bulk inserts,
            // one null field rolls back the whole batch.
            String sql = "INSERT INTO D_KhazanaPointsMasterNew(TransactionDate,TrnDescription, EarnedPoint,SCHEME_ID ,  RedeemPoint, TokenNo, BalencePoint, SchemeDesc, SchemeEndDate,Id, Flag,CN_Val) VALUES (?,?,?,?,?,?,?,?,?,?,?,?)";
            SQLiteStatement statement = db.compileStatement(sql);
            for (DKhazanaDataResult.SchemePointRedemtionList map : DKhazanaDataResultLists) {
                statement.clearBindings();
                statement.bindString(1, map.getTransactionDate());
                statement.bindString(2, map.getTrnDescription());
                statement.bindString(3, map.getEarnedPoint());
                statement.bindString(4, map.getSCHEMEID());
                statement.bindString(5, map.getRedeemPoint());
                statement.bindString(6, map.getTokenNo());
                statement.bindString(7, map.getBalencePoint());
                statement.bindString(8, map.getSchemedesc());
                statement.bindString(9, map.getSchemeenddate());
                statement.bindString(10, map.getId());
                statement.bindString(11, map.getFlag());
                statement.bindString(12, map.getCN_VAL());
                statement.execute();
            }
            db.setTransactionSuccessful();
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            db.endTransaction();
        }

    }

    public void dropKhazanaMasterNewTable() {
        SQLiteDatabase db = this.getWritableDatabase();
        db.delete("D_KhazanaPointsMasterNew", null, null);

        if(!db.isReadOnly())
            db.close();
    }

    public void dropPurchaseTable() {
        SQLiteDatabase db = this.getWritableDatabase();
        db.delete("D_Purchase",null,null);
        if(!db.isReadOnly())
            db.close();
    }



    public ArrayList<D_SkuMaster> getSchemeProductList(String quartType) {
        ArrayList<D_SkuMaster> mMastersList = new ArrayList<>();
        // Scheme products join to the master through DocumentNo, not SchemeCode. The inner GROUP
        // BY and the outer Group By keep each product to one row even when several offers include
        // it.
        String query = "Select ProductDesc,ProductImgName,ProductCode From D_SkuMaster \n" +
                "Where ProductCode in (Select B.ProductCode From D_SchemeProductNew B, D_SchemeMasterNew S \n" +
                "Where B.SchemeCode=S.DocumentNo and s.QUART<>'C' and S.IsOffer='Y' and S.DaysRemaining=0 GROUP by B.ProductCode)\n" +
                "Group By ProductDesc,ProductImgName,ProductCode\n" +
                "Order By ProductSeq";

        // Only "C", in any case, picks current schemes: QUART other than 'P' and DaysRemaining
        // above 0. Every other value keeps the first query, which uses QUART other than 'C' and
        // DaysRemaining equal to 0. A null quartType throws before any query runs.
        if(quartType.equalsIgnoreCase("C")){
            query = "Select ProductDesc,ProductImgName,ProductCode From D_SkuMaster \n" +
                    "Where ProductCode in (Select B.ProductCode From D_SchemeProductNew B, D_SchemeMasterNew S \n" +
                    "Where B.SchemeCode=S.DocumentNo and s.QUART<>'P' and S.IsOffer='Y' and S.DaysRemaining>0 GROUP by B.ProductCode)\n" +
                    "Group By ProductDesc,ProductImgName,ProductCode\n" +
                    "Order By ProductSeq";

        }
        Log.e("TAG","SchemeQuery"+query);
        SQLiteDatabase db = this.getReadableDatabase();
        Cursor cursor = null;

        try {

            cursor = db.rawQuery(query, null);
            if (cursor != null && cursor.moveToFirst()) {
                do {
                    D_SkuMaster obj = new D_SkuMaster();
                    obj.setProductCode(cursor.getString(cursor.getColumnIndex("ProductCode")));
                    obj.setProductImgName(cursor.getString(cursor.getColumnIndex("ProductImgName")));
                    obj.setProductDesc(cursor.getString(cursor.getColumnIndex("ProductDesc")));
                    mMastersList.add(obj);

                } while (!cursor.isLast() && cursor.moveToNext());
            }
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            if (cursor != null) {
                cursor.close();
            }

        }

        return mMastersList;
    }

    public ArrayList<D_SkuMaster> getNmgProductList(String strTodaySchemeCode) {
        ArrayList<D_SkuMaster> productArrayList = new ArrayList<>();
        // The inner query groups by NmgCode so each NMG in the scheme appears once in the join.
        // The join on MotherCode keeps only products that also have a row in D_OrderTemp.
        String selectQuery = "Select A.NMGDesc,A.NMGImgName,A.NMGCode,A.ProductCode,A.ProductDesc,A.HowtoUse,A.URL,A.ProductUSP1,A.ISNewNmg,C.ISChClubNmg  From D_SkuMaster A,(Select NmgCode from D_SchemeProductNew " +
                " where SchemeCode=? GROUP by NmgCode) B,D_OrderTemp C   Where A.NMGCode=B.NMGCode and A.MotherCode=C.MotherCode GROUP by A.NMGDesc,A.NMGImgName,A.NMGCode\n" +
                "ORDER BY A.NMGSeq";
        SQLiteDatabase database = this.getReadableDatabase();
        Cursor cursor = null;
        try {
            // Only the SQL text is logged. The bound scheme code is not part of it.
            Log.e("TAG", "NmgQuery:" + selectQuery);
            cursor = database.rawQuery(selectQuery, new String[]{String.valueOf(strTodaySchemeCode)});
            if (cursor != null && cursor.moveToFirst()) {
                do {
                    D_SkuMaster productData = new D_SkuMaster();
                    productData.setNmgDesc(cursor.getString(cursor.getColumnIndex("NmgDesc")));
                    productData.setNmgImgName(cursor.getString(cursor.getColumnIndex("NmgImgName")));
                    productData.setNmgCode(cursor.getString(cursor.getColumnIndex("NmgCode")));

                    productData.setProductDesc(cursor.getString(cursor.getColumnIndex("ProductDesc")));
                    productData.setProductCode(cursor.getString(cursor.getColumnIndex("ProductCode")));
                    productData.setHowToUse(cursor.getString(cursor.getColumnIndex("HowToUse")));
                    productData.setURL(cursor.getString(cursor.getColumnIndex("URL")));
                    productData.setProductUSP1(cursor.getString(cursor.getColumnIndex("ProductUSP1")));
                    productData.setISNewNmg(cursor.getString(cursor.getColumnIndex("ISNewNmg")));
                    productData.setISChClubNmg(cursor.getString(cursor.getColumnIndex("ISChClubNmg")));

                    productArrayList.add(productData);
                } while (cursor.isLast() == false && cursor.moveToNext());
            }
        } finally {
            if (cursor != null)
                cursor.close();
        }
        return productArrayList;
    }
    // Get Slab Scheme Information
    public ArrayList<DEALERGetSchemeResult.GetSchemeSlabList> getSlabSchemeList(String strTodaySchemeCode) {
        ArrayList<DEALERGetSchemeResult.GetSchemeSlabList> schemeSlabArrayList = new ArrayList<>();
        // One scheme can have several slabs. All of them are returned in table order.
        String selectQuery = "Select * From D_SchemeSlabNew Where SchemeCode=? ";
        SQLiteDatabase database = this.getReadableDatabase();
        Cursor cursor = null;
        try {
            cursor = database.rawQuery(selectQuery, new String[]{String.valueOf(strTodaySchemeCode)});
            if (cursor != null && cursor.moveToFirst()) {
                do {
                    DEALERGetSchemeResult.GetSchemeSlabList schemeSlab = new DEALERGetSchemeResult.GetSchemeSlabList();

                    schemeSlab.setWSPSTARTPTS(cursor.getString(cursor.getColumnIndex("WSP_START_PTS")));
                    schemeSlab.setWSPENDPTS(cursor.getString(cursor.getColumnIndex("WSP_END_PTS")));
                    schemeSlab.setWSPGIFT(cursor.getString(cursor.getColumnIndex("WSP_GIFT")));
                    schemeSlab.setWSP_SPENDBY(cursor.getString(cursor.getColumnIndex("WSP_SPENDBY")));
                    schemeSlabArrayList.add(schemeSlab);
                } while (cursor.isLast() == false && cursor.moveToNext());
            }
        } finally {
            if (cursor != null)
                cursor.close();
        }
        return schemeSlabArrayList;
    }


    public void add_dataPurchase(List<DPurchaseDataResult.DEALERGetPOResult> dealerGetPOResultList) {
        SQLiteDatabase db = this.getWritableDatabase();
        try {
            db.beginTransaction();
            String insert = "INSERT INTO D_Purchase(ORDER_NO ,ORDER_DATE,ITEM_CODE,ORDER_QTY,OrderStatus,\n" +
                    " OrderFrom ,InvQty,OrdValue,InvValue)VALUES (?,?,?,?,?,?,?,?,?)";

            // The statement is compiled once and reused for every row. clearBindings keeps values
            // from the previous row from carrying over.
            SQLiteStatement stmt = db.compileStatement(insert);
            for (DPurchaseDataResult.DEALERGetPOResult dpurchaseData : dealerGetPOResultList) {
                stmt.clearBindings();
                stmt.bindString(1, dpurchaseData.getORDERNO());
                stmt.bindString(2, dpurchaseData.getORDERDATE());
                stmt.bindString(3, dpurchaseData.getITEMCODE());
                stmt.bindString(4, dpurchaseData.getORDERQTY());
                stmt.bindString(5, dpurchaseData.getOrderStatus());
                stmt.bindString(6, dpurchaseData.getOrderFrom());
                stmt.bindString(7, dpurchaseData.getInvQty());
                // bindString rejects null, so a missing order or invoice value is stored as "0".
                // The other seven fields have no such default: a null there throws, and the
                // exception aborts the whole batch.
                stmt.bindString(8, (dpurchaseData.getOrdValue() == null) ? "0" : dpurchaseData.getOrdValue());
                stmt.bindString(9, (dpurchaseData.getInvValue() == null) ? "0" : dpurchaseData.getInvValue());
                stmt.execute();
            }
            db.setTransactionSuccessful();
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            // endTransaction runs in finally, so the transaction is closed whether or not the loop
            // completed.
            if (!db.isReadOnly()) {
                db.endTransaction();
            }
        }
    }

    // Purchase list filtered by date range and order status type
    public ArrayList<DPurchaseDataResult.DEALERGetPOResult> getPurchaseList(String fromDate, String toDate, String type) {
        ArrayList<DPurchaseDataResult.DEALERGetPOResult> purchaseSampleList = new ArrayList<>();
        String selectQuery = "";
        // type "P" keeps only OPEN and PARTIAL orders, "C" keeps every other status, and any other
        // value applies no status filter. type must not be null.
        if (type.equalsIgnoreCase("P")) {
            // Unknown or missing OrderFrom codes fall through to the ELSE branch and are shown as
            // App submissions.
            selectQuery = "Select Order_No,Order_Date,OrderStatus,(Case When OrderFrom='D' Then 'Submitted Via: App' When OrderFrom='P' Then 'Submitted Via: Salesperson' " +
                    " \nWhen OrderFrom='W' Then 'Submitted Via: Distributor' " +
                    " When OrderFrom='T' Then 'Submitted Via: Telephonic' " +
                    " Else 'Submitted Via: App' End) As OrderFrom from  D_Purchase " +
                    " where (substr(Order_Date, 7, 4) || '/' || substr(Order_Date, 4, 2) || '/' || substr(Order_Date, 1, 2))" +
                    " between ? and ?" +
                    "  and (OrderStatus='OPEN' or OrderStatus='PARTIAL' ) " +
                    "Group By Order_No,Order_Date,OrderStatus,OrderFrom " +
                    "Order by (substr(Order_Date, 7, 4) || '/' || substr(Order_Date, 4, 2) || '/' || substr(Order_Date, 1, 2)) DESC ";

        } else if (type.equalsIgnoreCase("C")) {
            selectQuery = "Select Order_No,Order_Date,OrderStatus,(Case When OrderFrom='D' Then 'Submitted Via: App' When OrderFrom='P' Then 'Submitted Via: Salesperson' " +
                    " \nWhen OrderFrom='W' Then 'Submitted Via: Distributor' " +
                    " When OrderFrom='T' Then 'Submitted Via: Telephonic' " +
                    " Else 'Submitted Via: App' End) As OrderFrom from  D_Purchase " +
                    " where (substr(Order_Date, 7, 4) || '/' || substr(Order_Date, 4, 2) || '/' || substr(Order_Date, 1, 2))" +
                    " between ? and ? " +
                    " and OrderStatus Not In ('OPEN','PARTIAL') " +
                    " Group By Order_No,Order_Date,OrderStatus,OrderFrom " +
                    "Order by (substr(Order_Date, 7, 4) || '/' || substr(Order_Date, 4, 2) || '/' || substr(Order_Date, 1, 2)) DESC ";

        } else {
            selectQuery = "Select Order_No,Order_Date,OrderStatus,(Case When OrderFrom='D' Then 'Submitted Via: App' When OrderFrom='P' Then 'Submitted Via: Salesperson' " +
                    " \nWhen OrderFrom='W' Then 'Submitted Via: Distributor' " +
                    " When OrderFrom='T' Then 'Submitted Via: Telephonic' " +
                    " Else 'Submitted Via: App' End) As OrderFrom from  D_Purchase " +
                    " where (substr(Order_Date, 7, 4) || '/' || substr(Order_Date, 4, 2) || '/' || substr(Order_Date, 1, 2))" +
                    " between ? and ?" +
                    "  Group By Order_No,Order_Date,OrderStatus,OrderFrom " +
                    "Order by (substr(Order_Date, 7, 4) || '/' || substr(Order_Date, 4, 2) || '/' || substr(Order_Date, 1, 2)) DESC ";
        }
        Log.e("TAG==", "OrderMy==" + selectQuery);

        SQLiteDatabase db = this.getReadableDatabase();
        Cursor cursor = null;

        try {
            cursor = db.rawQuery(selectQuery, new String[]{String.valueOf(fromDate), String.valueOf(toDate)});
            if (cursor != null && cursor.moveToFirst()) {
                do {
                    DPurchaseDataResult.DEALERGetPOResult orderList = new DPurchaseDataResult.DEALERGetPOResult();
                    String strOrderNo = cursor.getString(cursor.getColumnIndex("ORDER_NO"));
                    String strOrderDate = cursor.getString(cursor.getColumnIndex("ORDER_DATE"));
                    orderList.setORDERNO(strOrderNo);
                    orderList.setORDERDATE(strOrderDate);
                    orderList.setOrderStatus(cursor.getString(cursor.getColumnIndex("OrderStatus")));
                    orderList.setOrderFrom(cursor.getString(cursor.getColumnIndex("OrderFrom")));
                    purchaseSampleList.add(orderList);
                } while (cursor.isLast() == false && cursor.moveToNext());
            }
        } finally {
            if (cursor != null)
                cursor.close();
        }


        return purchaseSampleList;

    }
    public ArrayList<D_SkuMaster> getNmgProduct(String strOrderNoOnClick) {
        ArrayList<D_SkuMaster> nmgProductArrayList = new ArrayList<>();
        // Amounts are quantity times PTR, summed per NMG within one order. For example, an NMG
        // with items of qty 2 at PTR 50 and qty 3 at PTR 10 gives ORDER_QTY 5 and Amt 130. Items
        // whose code has no match in D_SkuMaster drop out of the join.
        String selectQuery = "Select A.NMGCode,A.NMGDesc,A.NMGImgName, A.NmgSeq,\n" +
                " SUM(B.ORDER_QTY) ORDER_QTY,SUM(B.ORDER_QTY*A.PTR) Amt,SUM(B.InvQty) as TotalInvQty\n" +
                "from D_SkuMaster A,D_purchase B\n" +
                "Where A.MaterialCode=B.Item_Code\n" +
                "And B.Order_No=?\n" +
                "Group By A.NMGCode,A.NMGDesc,A.NMGImgName, A.NmgSeq\n" +
                "Order By A.NmgSeq";
        Log.e("TAG==", "get NmgProduct==" + selectQuery);
        SQLiteDatabase db = this.getReadableDatabase();
        Cursor cursor = null;

        try {
            cursor = db.rawQuery(selectQuery, new String[]{String.valueOf(strOrderNoOnClick)});
            if (cursor != null && cursor.moveToFirst()) {
                do {
                    D_SkuMaster productListBaseOnNMGCode = new D_SkuMaster();
                    String strNmgDesc = cursor.getString(cursor.getColumnIndex("NmgDesc"));
                    String strNmgImgName = cursor.getString(cursor.getColumnIndex("NmgImgName"));
                    String strNmgCode = cursor.getString(cursor.getColumnIndex("NmgCode"));
                    String strNMgSeq = cursor.getString(cursor.getColumnIndex("NmgSeq"));
                    // getDouble turns the sums into text such as "5.0" and "130.0", not "5" and
                    // "130".
                    String strOrdQty = String.valueOf(cursor.getDouble(cursor.getColumnIndex("ORDER_QTY")));
                    String strAmt = String.valueOf(cursor.getDouble(cursor.getColumnIndex("Amt")));
                    // When every InvQty in the group is NULL, the SUM is NULL and String.valueOf
                    // turns it into the text "null".
                    String strTotalInvQty = String.valueOf(cursor.getString(cursor.getColumnIndex("TotalInvQty")));
                    productListBaseOnNMGCode.setNmgDesc(strNmgDesc);
                    productListBaseOnNMGCode.setNmgImgName(strNmgImgName);
                    productListBaseOnNMGCode.setNmgCode(strNmgCode);
                    productListBaseOnNMGCode.setNmgSeq(strNMgSeq);
                    productListBaseOnNMGCode.setOrderQty(strOrdQty);
                    productListBaseOnNMGCode.setAmt(strAmt);
                    productListBaseOnNMGCode.setTotInvQty(strTotalInvQty);
                    nmgProductArrayList.add(productListBaseOnNMGCode);
                } while (cursor.isLast() == false && cursor.moveToNext());
            }
        } finally {
            if (cursor != null)
                cursor.close();
        }
        return nmgProductArrayList;
    }
    public ArrayList<D_SkuMaster> getMaterialProductList(String strOrderNoOnClick, String strNmgCode) {
        ArrayList<D_SkuMaster> MaterialProductList = new ArrayList<>();
        // Subquery A sums per material. Subquery C computes one total for the whole NMG within the
        // order. The cross join repeats that total on every material row, so each row can be set
        // against the group total. For example, materials with Amt 100 and 30 both carry TotAmt
        // 130.
        String selectQuery = "Select A.MaterialCode,A.MaterialDesc,A.MaterialImgName,A.MaterialSeq," +
                "SUM(A.ORDER_QTY) ORDER_QTY,SUM(A.Amt) Amt,SUM(A.InvQty) AS InvQty,C.TotAmt TotAmt\n" +
                "FROM\n" +
                "(Select A.MaterialCode,A.MaterialDesc,A.MaterialImgName,A.MaterialSeq,\n" +
                "SUM(B.ORDER_QTY) ORDER_QTY,SUM(B.ORDER_QTY*A.PTR) Amt,SUM(B.InvQty) As InvQty \n" +
                "from D_SkuMaster A,D_purchase B\n" +
                "Where A.MaterialCode=B.Item_Code \n" +
                "And B.Order_No=? \n" +
                "And A.NMGCode=? \n" +
                "Group By A.MaterialCode,A.MaterialDesc,A.MaterialImgName,A.MaterialSeq \n" +
                ")A,(\n" +
                "Select SUM(B.ORDER_QTY*A.PTR) TotAmt \n" +
                "from D_SkuMaster A,D_purchase B \n" +
                "Where A.MaterialCode=B.Item_Code \n" +
                "And B.Order_No=? \n" +
                "And A.NMGCode=? \n" +
                ") C\n" +
                "GROUP BY A.MaterialCode,A.MaterialDesc,A.MaterialImgName,A.MaterialSeq,C.TotAmt\n" +
                "Order By A.MaterialSeq";
        Log.e("TAG==", "Material Desc==" + selectQuery);

        SQLiteDatabase db = this.getReadableDatabase();
        Cursor cursor = null;


        try {
            // The four placeholders appear in the order order-no, NMG, order-no, NMG: the first
            // pair filters subquery A and the second filters C. The bind array must follow that
            // order.
            cursor = db.rawQuery(selectQuery, new String[]{String.valueOf(strOrderNoOnClick), String.valueOf(strNmgCode),
                    String.valueOf(strOrderNoOnClick), String.valueOf(strNmgCode)});
            if (cursor != null && cursor.moveToFirst()) {
                do {
                    D_SkuMaster materialProductList = new D_SkuMaster();
                    materialProductList.setMaterialCode(cursor.getString(cursor.getColumnIndex("MaterialCode")));
                    materialProductList.setMaterialDesc(cursor.getString(cursor.getColumnIndex("MaterialDesc")));
                    materialProductList.setMaterialImgName(cursor.getString(cursor.getColumnIndex("MaterialImgName")));
                    materialProductList.setMaterialSeq(cursor.getString(cursor.getColumnIndex("MaterialSeq")));
                    // ORDER_QTY, Amt and TotAmt are read as doubles and become text with a decimal
                    // part. InvQty is read as the stored text.
                    materialProductList.setOrderQty(String.valueOf(cursor.getDouble(cursor.getColumnIndex("ORDER_QTY"))));
                    materialProductList.setAmt(String.valueOf(cursor.getDouble(cursor.getColumnIndex("Amt"))));
                    materialProductList.setTotAmt(String.valueOf(cursor.getDouble(cursor.getColumnIndex("TotAmt"))));
                    materialProductList.setStrInvQty(cursor.getString(cursor.getColumnIndex("InvQty")));
                    MaterialProductList.add(materialProductList);
                } while (cursor.isLast() == false && cursor.moveToNext());
            }
        } finally {
            if (cursor != null)
                cursor.close();
        }
        return MaterialProductList;
    }
    /* add Answer data*/
    public void add_P_SurveyAnswer(List<DSurveyDataResult.SurveAnsList> SurveAnsArrayList) {
        SQLiteDatabase db = this.getWritableDatabase();
        try {
            db.beginTransaction();
            // Answers are appended, and nothing here removes earlier rows. Loading the same list
            // twice stores each answer twice.
            String insert = "INSERT INTO P_SurveyAnswer(QueId,AnsText,AnsID)VALUES (?,?,?)";
            SQLiteStatement stmt = db.compileStatement(insert);
            for (DSurveyDataResult.SurveAnsList surveygetAns : SurveAnsArrayList) {
                stmt.clearBindings();
                // A null QueID, description or AnsID makes bindString throw, which rolls back the
                // whole batch.
                stmt.bindString(1, surveygetAns.getQueID());
                stmt.bindString(2, surveygetAns.getAnsDescription());
                stmt.bindString(3, surveygetAns.getAnsID());
                stmt.execute();
            }
            db.setTransactionSuccessful();
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            if (!db.isReadOnly()) {
                db.endTransaction();
            }
        }
    }
    /**
     * Returns answers in table order. Only QueId and AnsText are kept.
     */
    public ArrayList<P_SurveyAnswer> getSurveyAnswer(String strQueId) {
        ArrayList<P_SurveyAnswer> surveyAnsList = new ArrayList<>();
        SQLiteDatabase db = this.getReadableDatabase();
        Cursor cursor = null;
        String selectQuery = "Select * from P_SurveyAnswer where QueId=? ";
        try {
            cursor = db.rawQuery(selectQuery, new String[]{String.valueOf(strQueId)});
            if (cursor != null && cursor.moveToFirst()) {
                do {
                    String strSurvQueId = cursor.getString(cursor.getColumnIndex("QueId"));
                    String strAnsText = cursor.getString(cursor.getColumnIndex("AnsText"));
                    surveyAnsList.add(new P_SurveyAnswer(strSurvQueId, strAnsText));
                } while (cursor.isLast() == false && cursor.moveToNext());
            }
        } finally {
            if (cursor != null)
                cursor.close();
        }
        return surveyAnsList;
    }
    public ArrayList<String> getSurveyAnswerStringArraylist(String strQueId) {
        ArrayList<String> surveyAnsList = new ArrayList<>();
        SQLiteDatabase db = this.getReadableDatabase();
        Cursor cursor = null;
        // Same answers as getSurveyAnswer, but as plain text ordered by AnsID, so option order
        // follows the IDs rather than insertion order.
        String selectQuery = "Select * from P_SurveyAnswer where QueId=? Order by AnsID ";
        try {
            cursor = db.rawQuery(selectQuery, new String[]{String.valueOf(strQueId)});
            if (cursor != null && cursor.moveToFirst()) {
                do {
                    String strAnsText = cursor.getString(cursor.getColumnIndex("AnsText"));
                    surveyAnsList.add(strAnsText);
                } while (cursor.isLast() == false && cursor.moveToNext());
            }
        } finally {
            if (cursor != null)
                cursor.close();
        }
        return surveyAnsList;
    }

    // Adding New SurveyData
    public void add_dataSurveyMaster(List<DSurveyDataResult.SurveList> SurveyArrayList) {
        SQLiteDatabase db = this.getWritableDatabase();
        try {
            db.beginTransaction();
            // Rows are appended, so a survey loaded twice appears twice in P_SurveyMaster.
            String insert = "INSERT INTO P_SurveyMaster(SurveyId,SurveDesc)VALUES (?,?)";
            SQLiteStatement stmt = db.compileStatement(insert);
            for (DSurveyDataResult.SurveList getSurvey : SurveyArrayList) {
                stmt.clearBindings();
                stmt.bindString(1, getSurvey.getSurveID());
                stmt.bindString(2, getSurvey.getSurveyObjective());
                stmt.execute();
            }
            db.setTransactionSuccessful();
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            if (!db.isReadOnly()) {
                db.endTransaction();
            }
        }
    }
    //Get Survey Master data
    public ArrayList<DSurveyDataResult.SurveList> getP_surveyMasterArrayList() {
        ArrayList<DSurveyDataResult.SurveList> getP_SurveyMaster = new ArrayList<>();
        SQLiteDatabase db = this.getReadableDatabase();
        Cursor cursor = null;
        // DISTINCT collapses repeated SurveyId/SurveDesc pairs left by repeated loads.
        String selectQuery = "SELECT distinct SurveyId,SurveDesc FROM P_SurveyMaster  ";
        try {
            cursor = db.rawQuery(selectQuery, null);
            if (cursor != null && cursor.moveToFirst()) {
                do {
                    String strSurveyId = cursor.getString(cursor.getColumnIndex("SurveyId"));
                    String strSurvDescription = cursor.getString(cursor.getColumnIndex("SurveDesc"));
                    getP_SurveyMaster.add(new DSurveyDataResult.SurveList(strSurveyId, strSurvDescription));
                } while (cursor.isLast() == false && cursor.moveToNext());
            }
        } finally {
            if (cursor != null)
                cursor.close();
        }
        return getP_SurveyMaster;
    }
    /**
     * Unlike getP_surveyMasterArrayList, this returns every row, duplicates included.
     */
    public ArrayList<P_SurveyMaster> getP_SurveyList() {
        ArrayList<P_SurveyMaster> getP_SurveyMaster = new ArrayList<>();
        SQLiteDatabase db = this.getReadableDatabase();
        Cursor cursor = null;
        String selectQuery = "Select * FROM P_SurveyMaster";
        try {
            cursor = db.rawQuery(selectQuery, null);
            if (cursor != null && cursor.moveToFirst()) {
                do {
                    String strSurveyId = cursor.getString(cursor.getColumnIndex("SurveyId"));
                    String strSurvDescription = cursor.getString(cursor.getColumnIndex("SurveDesc"));
                    getP_SurveyMaster.add(new P_SurveyMaster(strSurveyId, strSurvDescription));

                } while (cursor.isLast() == false && cursor.moveToNext());
            }
        } finally {
            if (cursor != null)
                cursor.close();
        }
        return getP_SurveyMaster;
    }

    // Adding New SurveyQuestion
    public void add_SurveyQue(List<DSurveyDataResult.SurveQueList> SurveQueArrayList) {
        SQLiteDatabase db = this.getWritableDatabase();
        try {
            db.beginTransaction();
            // Bind positions must follow this column list: the mandatory flag goes to isCompuslory
            // at 5, the photo flag to isPhoto at 6 and the sequence number to SeqNo at 7.
            String insert = "INSERT INTO P_SurveyQue(SurveyId ,QueId ,QueDesc ,AnsType,isCompuslory,isPhoto,SeqNo)VALUES (?,?,?,?,?,?,?)";
            SQLiteStatement stmt = db.compileStatement(insert);
            for (DSurveyDataResult.SurveQueList getQueData : SurveQueArrayList) {
                stmt.clearBindings();
                stmt.bindString(1, getQueData.getSurveID());
                stmt.bindString(2, getQueData.getQueID());
                stmt.bindString(3, getQueData.getQueDescription());
                stmt.bindString(4, getQueData.getQueType());
                stmt.bindString(5, getQueData.getIsMandatory());
                stmt.bindString(6, getQueData.getIsPhoto());
                stmt.bindString(7, getQueData.getSeqNo());
                stmt.execute();
            }
            db.setTransactionSuccessful();
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            if (!db.isReadOnly()) {
                db.endTransaction();
            }
        }
    }

    /**
     * Returns every question stored for the given survey, in table order. Columns that are NULL
     * come back as null strings in the item.
     */
    public ArrayList<DSurveyDataResult.SurveQueList> getP_SurveyQueList(String surveyId)
    {
        ArrayList<DSurveyDataResult.SurveQueList> bill = new ArrayList<DSurveyDataResult.SurveQueList>();
        String selectQuery = "SELECT * FROM P_SurveyQue Where SurveyId=?";

        SQLiteDatabase db = this.getReadableDatabase();
        Cursor c = null;
        try {
            c = db.rawQuery(selectQuery, new String[]{String.valueOf(surveyId)});

            if (c != null && c.moveToFirst()) {
                String str_SurveyId,str_QueId,str_QueDesc,str_AnsType,str_IsCompuslory,str_IsPhoto;
                // The loop tests isLast first, so moveToNext is never called past the final row.
                // Each pass reads the row the cursor is on, and a query with no rows skips the
                // loop and returns an empty list.
                do {
                    str_SurveyId = c.getString(c.getColumnIndex("SurveyId"));
                    str_QueId = c.getString(c.getColumnIndex("QueId"));
                    str_QueDesc = c.getString(c.getColumnIndex("QueDesc"));
                    str_AnsType = c.getString(c.getColumnIndex("AnsType"));
                    str_IsCompuslory = c.getString(c.getColumnIndex("isCompuslory"));
                    str_IsPhoto = c.getString(c.getColumnIndex("isPhoto"));


                    DSurveyDataResult.SurveQueList item = new DSurveyDataResult.SurveQueList(
                            str_SurveyId,
                            str_QueId,
                            str_QueDesc,
                            str_AnsType,
                            str_IsCompuslory,
                            str_IsPhoto);

                    //insert data
                    bill.add(item);
                } while (!c.isLast() && c.moveToNext());
            }
        } finally {
            if (c != null) {
                c.close();
            }
        }
        return bill;
    }

    public ArrayList<P_SurveyRetailerAns> getSurveyRetailerAns(String retailerCode) {
        ArrayList<P_SurveyRetailerAns> bill = new ArrayList<P_SurveyRetailerAns>();

        // Merges single-answer and multi-selection answers that are not yet synced (IsSync = 'N')
        // for one retailer. UNION ALL keeps duplicates, and the GROUP BY over all five selected
        // columns then collapses identical rows, so each distinct answer appears once.
        String selectQuery = "Select RTRUID,SurveyId,QueId,PhotoName,Anstext FROM \n" +
                "                (Select R.RTRUID,R.SurveyId,R.QueId,R.PhotoName,AnsText from P_SurveyRetailerAns R WHERE R.RTRUID=?   and R.IsSync = 'N' \n" +
                "                UNION ALL \n" +
                "                Select R.RTRUID,R.SurveyId,R.QueId,R.PhotoName,AnsText from P_SurveyMultiselectionAns R WHERE R.RTRUID=?  and R.IsSync = 'N' \n" +
                "                ) \n" +
                "                GROUP BY RTRUID,SurveyId,QueId,PhotoName,AnsText \n" +
                "                Order BY RTRUID,SurveyId,QueId";

        SQLiteDatabase db = this.getReadableDatabase();
        Cursor c = null;
        try {
            // The same retailer code is bound twice, once for each half of the UNION. The
            // placeholders are filled in order.
            c = db.rawQuery(selectQuery, new String[]{String.valueOf(retailerCode), String.valueOf(retailerCode)});

            if (c != null && c.moveToFirst()) {
                String str_RTRUID, str_SurveyId, str_QueId, str_AnsText,str_PhotoName;
                do {
                    str_RTRUID = c.getString(c.getColumnIndex("RTRUID"));
                    str_SurveyId = c.getString(c.getColumnIndex("SurveyId"));
                    str_QueId = c.getString(c.getColumnIndex("QueId"));
                    str_AnsText = c.getString(c.getColumnIndex("AnsText"));
                    str_PhotoName = c.getString(c.getColumnIndex("PhotoName"));

                    // The option value id is not part of this query, so it is always passed as an
                    // empty string.
                    P_SurveyRetailerAns item = new P_SurveyRetailerAns(
                            str_RTRUID,
                            str_SurveyId,
                            str_QueId,
                            str_AnsText,
                            str_PhotoName,
                            "");

                    //insert data
                    bill.add(item);
                } while (!c.isLast() && c.moveToNext());
            }
        } finally {
            if (c != null) {
                c.close();
            }
        }
        return bill;
    }
    public ArrayList<P_SurveyRetailerAns> getSurveyMultipleAns(String retailerCode,String surveyId) {
        ArrayList<P_SurveyRetailerAns> bill = new ArrayList<P_SurveyRetailerAns>();

        // Same merge as getSurveyRetailerAns, narrowed to one survey.
        String selectQuery = "Select RTRUID,SurveyId,QueId,PhotoName,Anstext FROM\n" +
                "(Select R.RTRUID,R.SurveyId,R.QueId,R.PhotoName,AnsText from P_SurveyRetailerAns R WHERE R.RTRUID=? and R.SurveyId=?  and R.IsSync = 'N'\n" +
                "UNION ALL\n" +
                "Select R.RTRUID,R.SurveyId,R.QueId,R.PhotoName,AnsText from P_SurveyMultiselectionAns R WHERE R.RTRUID=? and R.SurveyId=?  and R.IsSync = 'N'\n" +
                ")\n" +
                "GROUP BY RTRUID,SurveyId,QueId,PhotoName,AnsText\n" +
                "Order BY RTRUID,SurveyId,QueId ";

        SQLiteDatabase db = this.getReadableDatabase();
        Cursor c = null;
        try {
            // Argument order must match the placeholders: retailer, survey for the first branch,
            // then retailer, survey for the second.
            c = db.rawQuery(selectQuery, new String[]{String.valueOf(retailerCode), String.valueOf(surveyId),
                    String.valueOf(retailerCode), String.valueOf(surveyId)});

            if (c != null && c.moveToFirst()) {
                String str_RTRUID, str_SurveyId, str_QueId, str_AnsText,str_PhotoName;
                do {
                    str_RTRUID = c.getString(c.getColumnIndex("RTRUID"));
                    str_SurveyId = c.getString(c.getColumnIndex("SurveyId"));
                    str_QueId = c.getString(c.getColumnIndex("QueId"));
                    str_PhotoName = c.getString(c.getColumnIndex("PhotoName"));
                    str_AnsText = c.getString(c.getColumnIndex("AnsText"));

                    String OptionValID = "";

                    P_SurveyRetailerAns item = new P_SurveyRetailerAns(
                            str_RTRUID,
                            str_SurveyId,
                            str_QueId,
                            str_AnsText,
                            str_PhotoName,
                            OptionValID);
                    //insert data
                    bill.add(item);
                } while (!c.isLast() && c.moveToNext());
            }
        } finally {
            if (c != null) {
                c.close();
            }
        }
        return bill;
    }
    public ArrayList<P_SurveyRetailerAns> getSurveyIsImageSyncList() {
        ArrayList<P_SurveyRetailerAns> bill = new ArrayList<P_SurveyRetailerAns>();
        // Lists photos still waiting for upload (IsImageSync = 'N') from both answer tables. A
        // NULL PHOTONAME fails the <> '' test as well, so only rows with a real name are returned.
        // Grouping is by retailer and photo name only, so a photo used under two surveys yields
        // one row, and SQLite takes SurveyId from one of the grouped rows.
        String selectQuery = "Select RTRUID,PHName,SurveyId FROM\n" +
                "                (Select R.RTRUID,R.PHOTONAME As PHName,SurveyId from P_SurveyRetailerAns R WHERE R.IsImageSync='N' AND R.PHOTONAME<>''\n" +
                "                UNION ALL\n" +
                "                Select R.RTRUID,R.PHOTONAME As PHName,SurveyId from P_SurveyMultiselectionAns R WHERE R.IsImageSync='N' AND R.PHOTONAME<>''\n" +
                "                )\n" +
                "                GROUP BY RTRUID,PHName\n" +
                "                Order BY RTRUID";

        SQLiteDatabase db = this.getReadableDatabase();
        Cursor c = null;
        try {
            c = db.rawQuery(selectQuery, null);

            if (c != null && c.moveToFirst()) {
                String str_RTRUID, str_PhotoName;
                do {
                    str_RTRUID = c.getString(c.getColumnIndex("RTRUID"));
                    str_PhotoName = c.getString(c.getColumnIndex("PHName"));

                    P_SurveyRetailerAns item = new P_SurveyRetailerAns(
                            str_RTRUID,
                            str_PhotoName,
                            "");
                    // The three-argument constructor has no survey id, so it is set afterwards.
                    item.setSurveyId(c.getString(c.getColumnIndex("SurveyId")));
                    //insert data
                    bill.add(item);
                } while (!c.isLast() && c.moveToNext());
            }
        } finally {
            if (c != null) {
                c.close();
            }
        }
        return bill;
    }


    public int getOrdValueCount()
    {
        int out = 0;
        // Counts temp order lines with a positive value. ifnull makes a NULL OrdValue count as 0,
        // so such rows are excluded. count(*) always yields exactly one row.
        String selectQuery = "select count(*) as OrdValue from D_OrderTemp where ifnull(OrdValue,0)>0";
        SQLiteDatabase db = this.getReadableDatabase();
        Cursor c = null;
        try {
            c = db.rawQuery(selectQuery, null);
            if (c != null && c.moveToFirst()) {
                do {
                    out = c.getInt(c.getColumnIndex("OrdValue"));

                } while (!c.isLast() && c.moveToNext());
            } else {
                out = 0;
            }

        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            if (c != null) {
                c.close();
            }

        }
        return out;
    }

    /**
     * Inserts one D_NMGSelections row per code, with an empty description and "0.00" for every
     * quantity and value. All inserts share one transaction. If any insert throws,
     * setTransactionSuccessful is skipped and endTransaction rolls back the whole batch; the error
     * is only printed.
     */
    public void add_NmgData(ArrayList<String> nmgDetail) {
        SQLiteDatabase database = this.getWritableDatabase();
        SQLiteStatement statement = null;
        try {
            database.beginTransaction();

            statement = database.compileStatement("INSERT INTO D_NMGSelections(NmgCode,NmgDesc,CurrInvQTY,CurrInvValue,PrevInvQty,PrevInvValue) " +
                    "VALUES (?,?,?,?,?,?)");
            for (int x = 0; x < nmgDetail.size(); x++) {

                String str_NmgCode, str_NmgDesc, str_CurrInvQty, str_CurrInvValue, str_PrevInvQty, str_PrevInvValue;
                str_NmgCode = nmgDetail.get(x);
                str_NmgDesc = "";
                str_CurrInvQty = "0.00";
                str_CurrInvValue = "0.00";
                str_PrevInvQty = "0.00";
                str_PrevInvValue = "0.00";


                // All six slots are rebound on every pass, so no value carries over from the
                // previous row.
                statement.bindString(1, str_NmgCode);
                statement.bindString(2, str_NmgDesc);
                statement.bindString(3, str_CurrInvQty);
                statement.bindString(4, str_CurrInvValue);
                statement.bindString(5, str_PrevInvQty);
                statement.bindString(6, str_PrevInvValue);


                statement.execute();
            }
            database.setTransactionSuccessful();
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            if (!database.isReadOnly()) {
                database.endTransaction();
            }
        }
    }

    /**
     * Deletes all rows but keeps the table, then closes the connection. A later
     * getWritableDatabase call on the helper opens it again.
     */
    public void dropD_NMGSelectionse() {
        SQLiteDatabase db = this.getWritableDatabase();
        db.delete("D_NMGSelections", null, null);
        if (!db.isReadOnly()) {
            db.close();
        }
    }
    public void dropKhazanaRedeemPoints() {
        SQLiteDatabase db = this.getWritableDatabase();
        db.delete("D_KhazanaRedeemPoints", null, null);
        if (!db.isReadOnly()) {
            db.close();
        }
    }
    public void dropKhazanaLedger() {
        SQLiteDatabase db = this.getWritableDatabase();
        db.delete("D_KhajanLedger", null, null);
        if (!db.isReadOnly()) {
            db.close();
        }
    }


    /**
     * Bulk insert in a single transaction. bindString throws on a null value, so any null field in
     * any item rolls back every row of the batch, and the exception is only printed.
     */
    public void add_D_KhazanaRedeemPoints(List<DKhazanaDataResult.SchemePointRedemptionGSList> kskyMasterList) {


        SQLiteDatabase database = this.getWritableDatabase();
        SQLiteStatement statement = null;
        try {
            database.beginTransaction();

            statement = database.compileStatement("INSERT INTO D_KhazanaRedeemPoints(TokenNo,GSDescription,Points,ValueRS,PQty,GSType) VALUES (?,?,?,?,?,?)");
            for (DKhazanaDataResult.SchemePointRedemptionGSList FRM : kskyMasterList) {
                // Clears the previous row's values before binding the next item.
                statement.clearBindings(); // clear all old data

                statement.bindString(1, FRM.getTokenNo());
                statement.bindString(2, FRM.getDescription());
                statement.bindString(3, FRM.getPoint());
                statement.bindString(4, FRM.getValueinRs());

                statement.bindString(5, FRM.getPqty());
                statement.bindString(6, FRM.getType());

                statement.execute();
            }
            database.setTransactionSuccessful();
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            if (!database.isReadOnly()) {
                database.endTransaction();
            }
        }
    }

    /**
     * Only NmgDesc is read. Every other field of each D_SkuMaster keeps its default.
     */
    public ArrayList<D_SkuMaster> getSelectedProducts() {
        ArrayList<D_SkuMaster> kdyList = new ArrayList<D_SkuMaster>();

        String selectQuery = " Select NmgDesc From D_NMGSelections ";

        SQLiteDatabase db = this.getReadableDatabase();
        Cursor c = null;
        try {
            c = db.rawQuery(selectQuery, null);

            if (c != null && c.moveToFirst()) {
                String str_NmgDesc;
                do {
                    str_NmgDesc = c.getString(c.getColumnIndex("NmgDesc"));

                    D_SkuMaster kyd = new D_SkuMaster();

                    kyd.setNmgDesc(str_NmgDesc);

                    //insert data
                    kdyList.add(kyd);
                } while (!c.isLast() && c.moveToNext());
            }
        } finally {
            if (c != null) {
                c.close();
            }
        }
        return kdyList;
    }

    public ArrayList<DEarningDataResult.GetKhazanaEarnedPointsList> getEarningsDetails(String trType) {
        ArrayList<DEarningDataResult.GetKhazanaEarnedPointsList> kdyList = new ArrayList<DEarningDataResult.GetKhazanaEarnedPointsList>();

        // EarningsDate is stored as text in day/month/year form with two-digit day and month. The
        // ORDER BY rebuilds it as yyyy/MM/dd from character positions 7-10, 4-5 and 1-2, so plain
        // string ordering becomes newest-first by date. Dates that are not fixed-width sort out of
        // order.
        String selectQuery = " Select EarningsDate,EarningsType,DCNO,RedeemPoint,EarningsPoints " +
                "From D_EarningsNew Where EarningsType=? Order By " +
                "(substr(EarningsDate, 7, 4) || '/' || substr(EarningsDate, 4, 2) || '/' || substr(EarningsDate, 1, 2)) DESC";

        SQLiteDatabase db = this.getReadableDatabase();
        Cursor c = null;
        try {
            c = db.rawQuery(selectQuery, new String[]{String.valueOf(trType)});

            if (c != null && c.moveToFirst()) {
                String str_EarningType,str_EarningDate,str_DCNo,str_RedeemPoint,str_EarningPoints;
                do {
                    str_EarningDate = c.getString(c.getColumnIndex("EarningsDate"));
                    str_EarningType = c.getString(c.getColumnIndex("EarningsType"));
                    str_DCNo = c.getString(c.getColumnIndex("DCNo"));
                    str_RedeemPoint = c.getString(c.getColumnIndex("RedeemPoint"));
                    str_EarningPoints = c.getString(c.getColumnIndex("EarningsPoints"));

                    DEarningDataResult.GetKhazanaEarnedPointsList getKhazanaEarnedPointsList=  new DEarningDataResult.GetKhazanaEarnedPointsList();

                    getKhazanaEarnedPointsList.setTransactionDate(str_EarningDate);
                    getKhazanaEarnedPointsList.setTrnType(str_EarningType);
                    // DCNO is exposed to callers as the token number.
                    getKhazanaEarnedPointsList.setTokenNo(str_DCNo);
                    getKhazanaEarnedPointsList.setRedeemPoint(str_RedeemPoint);
                    getKhazanaEarnedPointsList.setEarnedPoint(str_EarningPoints);

                    //insert data
                    kdyList.add(getKhazanaEarnedPointsList);
                } while (!c.isLast() && c.moveToNext());
            }
        } finally {
            if (c != null) {
                c.close();
            }
        }
        return kdyList;
    }

    public List<DEALERGetSchemeResult.GetSchemeList> getSchemeDesc(String schCode, String schemeTilte) {

        ArrayList<DEALERGetSchemeResult.GetSchemeList> kdyList = new ArrayList<DEALERGetSchemeResult.GetSchemeList>();
        String selectQuery="";
        String[] selectArgs;
        // When checkDivisionCode() returns 10, the scheme comes from the master joined with its
        // purchase rows, giving one result per matching D_SchemePurchase row. Otherwise no table
        // is read, and schemeTilte is echoed back as a single synthetic row.
        if (checkDivisionCode() == 10) {
             selectQuery = " Select A.DocumentNo,A.SchemeTitle,A.StartDate,A.EndDate,B.PurchaseQty\n" +
                    " From D_SchemeMasterNew A,D_SchemePurchase B\n" +
                    " Where A.DocumentNo=B.SchemeCode  And A.DocumentNo=?";
             selectArgs = new String[]{String.valueOf(schCode)};
        } else {

           // Always yields exactly one row: DocumentNo '0', the bound title, and a single space
           // for the dates and quantity.
           selectQuery=" Select '0' DocumentNo,? SchemeTitle,' 'StartDate,' 'EndDate,' 'PurchaseQty ";
           selectArgs = new String[]{String.valueOf(schemeTilte)};

        }
        SQLiteDatabase db = this.getReadableDatabase();
        // The query text is logged, but bound arguments are not.
        Log.d("TAG", "SchemeselectQuery" + selectQuery);
        Log.e("TAG","Query==="+selectQuery);

        Cursor c = null;
        try {
            c = db.rawQuery(selectQuery, selectArgs);

            if (c != null && c.moveToFirst()) {
                String str_SchemeDesc,str_StartDate,str_EndDate,str_Qty,str_SchemeNo;
                do {
                    str_SchemeDesc = c.getString(c.getColumnIndex("SchemeTitle"));
                    str_StartDate = c.getString(c.getColumnIndex("StartDate"));
                    str_EndDate = c.getString(c.getColumnIndex("EndDate"));
                    str_Qty = c.getString(c.getColumnIndex("PurchaseQty"));
                    str_SchemeNo=c.getString(c.getColumnIndex("DocumentNo"));

                    DEALERGetSchemeResult.GetSchemeList getSchemeList=  new DEALERGetSchemeResult.GetSchemeList();

                    getSchemeList.setSchemeDesc(str_SchemeDesc);
                    getSchemeList.setStartDate(str_StartDate);
                    getSchemeList.setEndDate(str_EndDate);
                    getSchemeList.setPurchaseQty(str_Qty);
                    getSchemeList.setDocumentNo(str_SchemeNo);

                    //insert data
                    kdyList.add(getSchemeList);
                } while (!c.isLast() && c.moveToNext());
            }
        } finally {
            if (c != null) {
                c.close();
            }
        }
        return kdyList;
    }

    public ArrayList<D_SkuMaster> getMyNmgProductList(String homeRecMaster) {

        ArrayList<D_SkuMaster> input = new ArrayList<D_SkuMaster>();
        String selectQuery="";
        // The comparison ignores case, so "Y" or "y" selects every product not in bucket 4. Any
        // other value selects bucket 4 only, capped at 5 rows. A null argument throws before any
        // query runs.
        if (homeRecMaster.equalsIgnoreCase("Y")) {
            // The inner join with D_OrderTemp drops products that have no temp order row on both
            // NmgCode and MotherCode. GROUP BY removes the repeats caused by multiple D_MyProducts
            // rows.
            selectQuery = "SELECT B.NMGDesc,B.NMGImgName,B.NMGCode,B.ProductCode,B.ProductDesc,B.HowtoUse,B.URL,B.ProductUSP1,C.ISNewNmg,C.ISChClubNmg,C.ISQpsSchNmg,C.ISINBillSchNmg   \n" +
                    "                    from D_MyProducts A ,D_SkuMaster B,D_OrderTemp C WHERE A.BucketID<>4 and A.NmgCode=B.NmgCode and B.MotherCode=C.MotherCode AND B.NmgCode=C.NmgCode\n" +
                    "                    GROUP By B.NMGDesc,B.NMGImgName,B.NMGCode,B.ProductCode,B.ProductDesc,B.HowtoUse,B.URL,B.ProductUSP1 ,C.ISNewNmg,C.ISChClubNmg,C.ISQpsSchNmg,C.ISINBillSchNmg  \n" +
                    "                    ORDER By  B.ProductSeq,B.NmgSeq,B.NmgDesc  ";

        }else {

            // Limit 5 applies after the ordering, so the first five by ProductSeq, NmgSeq and
            // NmgDesc are kept.
            selectQuery="SELECT B.NMGDesc,B.NMGImgName,B.NMGCode,B.ProductCode,B.ProductDesc,B.HowtoUse,B.URL,B.ProductUSP1,C.ISNewNmg,C.ISChClubNmg,C.ISQpsSchNmg,C.ISINBillSchNmg   \n" +
                    " from D_MyProducts A ,D_SkuMaster B,D_OrderTemp C WHERE A.BucketID=4 and A.NmgCode=B.NmgCode and B.MotherCode=C.MotherCode AND B.NmgCode=C.NmgCode\n" +
                    "GROUP By B.NMGDesc,B.NMGImgName,B.NMGCode,B.ProductCode,B.ProductDesc,B.HowtoUse,B.URL,B.ProductUSP1 ,C.ISNewNmg,C.ISChClubNmg,C.ISQpsSchNmg,C.ISINBillSchNmg  \n" +
                    "ORDER By  B.ProductSeq,B.NmgSeq,B.NmgDesc Limit 5 ";
        }

        Log.e("TAG==","Favourite Product==="+selectQuery);


        SQLiteDatabase db = this.getReadableDatabase();
        Cursor c = null;
        try {
            c = db.rawQuery(selectQuery, null);

            if (c != null && c.moveToFirst()) {
                String str_NmgImageName, str_NMGCode, str_NMGDesc,str_ProductDesc,str_ProductCode,str_HowToUse,str_URL,str_ProductUSP1,
                        str_ISNewNmg,str_ISChClubNmg,str_ISQpsSchNmg,str_ISINBillSchNmg;
                do {
                    str_NMGDesc = c.getString(c.getColumnIndex("NmgDesc"));
                    str_NmgImageName = c.getString(c.getColumnIndex("NmgImgName"));
                    str_NMGCode = c.getString(c.getColumnIndex("NmgCode"));
                    str_ProductDesc=c.getString(c.getColumnIndex("ProductDesc"));
                    str_ProductCode=c.getString(c.getColumnIndex("ProductCode"));
                    str_HowToUse=c.getString(c.getColumnIndex("HowToUse"));
                    str_URL=c.getString(c.getColumnIndex("URL"));
                    str_ProductUSP1=c.getString(c.getColumnIndex("ProductUSP1"));
                    str_ISNewNmg=c.getString(c.getColumnIndex("ISNewNmg"));
                    str_ISChClubNmg=c.getString(c.getColumnIndex("ISChClubNmg"));
                    str_ISQpsSchNmg=c.getString(c.getColumnIndex("ISQpsSchNmg"));
                    str_ISINBillSchNmg=c.getString(c.getColumnIndex("ISINBillSchNmg"));

                    D_SkuMaster kyd = new D_SkuMaster();

                    kyd.setNmgDesc(str_NMGDesc);
                    kyd.setNmgImgName(str_NmgImageName);
                    kyd.setNmgCode(str_NMGCode);
                    kyd.setProductDesc(str_ProductDesc);
                    kyd.setProductCode(str_ProductCode);
                    kyd.setHowToUse(str_HowToUse);
                    kyd.setURL(str_URL);
                    kyd.setProductUSP1(str_ProductUSP1);
                    kyd.setISNewNmg(str_ISNewNmg);
                    kyd.setISChClubNmg(str_ISChClubNmg);
                    kyd.setISQpsSchNmg(str_ISQpsSchNmg);
                    kyd.setISINBillSchNmg(str_ISINBillSchNmg);

                    //insert data
                    input.add(kyd);
                } while (!c.isLast() && c.moveToNext());
            }
        } finally {
            if (c != null) {
                c.close();
            }
        }
        return input;
    }

    public ArrayList<D_SkuMaster> getRecommandedProductList() {
        ArrayList<D_SkuMaster> nmgList = new ArrayList<D_SkuMaster>();
        SQLiteDatabase db = this.getReadableDatabase();
        Cursor cursor = null;
        // Only products in bucket 4 are listed. The GROUP BY folds rows that repeat when the joins
        // match more than one D_OrderTemp row.
        String nmg_select_query = "SELECT B.NMGDesc,B.NMGImgName,B.NMGCode,B.ProductCode,B.ProductDesc,B.HowtoUse,B.URL,B.ProductUSP1,C.ISNewNmg,C.ISChClubNmg,C.ISQpsSchNmg,C.ISINBillSchNmg   \n" +
                "from D_MyProducts A ,D_SkuMaster B,D_OrderTemp C WHERE A.BucketID=4 and A.NmgCode=B.NmgCode and B.MotherCode=C.MotherCode AND B.NmgCode=C.NmgCode\n" +
                "GROUP By B.NMGDesc,B.NMGImgName,B.NMGCode,B.ProductCode,B.ProductDesc,B.HowtoUse,B.URL,B.ProductUSP1 ,C.ISNewNmg,C.ISChClubNmg,C.ISQpsSchNmg,C.ISINBillSchNmg  \n" +
                "ORDER By  B.ProductSeq,B.NmgSeq,B.NmgDesc  ";
        Log.e("TAG==", "Recommended Product===" + nmg_select_query);
        try {
            cursor = db.rawQuery(nmg_select_query, null);
            if (cursor != null && cursor.moveToFirst()) {
                do {
                    D_SkuMaster nmg = new D_SkuMaster();
                    nmg.setNmgDesc(cursor.getString(cursor.getColumnIndex("NmgDesc")));
                    nmg.setNmgImgName(cursor.getString(cursor.getColumnIndex("NmgImgName")));
                    nmg.setNmgCode(cursor.getString(cursor.getColumnIndex("NmgCode")));
                    nmg.setProductDesc(cursor.getString(cursor.getColumnIndex("ProductDesc")));
                    nmg.setProductCode(cursor.getString(cursor.getColumnIndex("ProductCode")));
                    nmg.setHowToUse(cursor.getString(cursor.getColumnIndex("HowToUse")));
                    nmg.setURL(cursor.getString(cursor.getColumnIndex("URL")));
                    nmg.setProductUSP1(cursor.getString(cursor.getColumnIndex("ProductUSP1")));
                    nmg.setISNewNmg(cursor.getString(cursor.getColumnIndex("ISNewNmg")));
                    nmg.setISChClubNmg(cursor.getString(cursor.getColumnIndex("ISChClubNmg")));
                    nmg.setISQpsSchNmg(cursor.getString(cursor.getColumnIndex("ISQpsSchNmg")));
                    nmg.setISINBillSchNmg(cursor.getString(cursor.getColumnIndex("ISINBillSchNmg")));
                    nmgList.add(nmg);
                } while (!cursor.isLast() && cursor.moveToNext());
            }
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
        return nmgList;
    }

    /*
     * Table Insert Operation*/
    public void add_MyProducts(List<DEALERGetSchemeResult.GetNmgProductList> updateTable) {
        SQLiteDatabase sqLiteDatabaseOBJ = this.getWritableDatabase();
        try {
            // All rows go in one transaction. If any insert throws, the success flag is never set,
            // endTransaction rolls the whole batch back, and the error is only printed.
            sqLiteDatabaseOBJ.beginTransaction();

            SQLiteStatement stmtInsert = sqLiteDatabaseOBJ.compileStatement("INSERT INTO D_MyProducts(NmgName,NmgCode,BucketID,SeqNo) VALUES (?,?,?,?)");
            for (DEALERGetSchemeResult.GetNmgProductList table : updateTable) {
                // One compiled statement is reused for every row, so the previous row's values are
                // cleared first.
                stmtInsert.clearBindings();
                // bindString rejects null, so a null field aborts and rolls back the whole list.
                // BucketID and SeqNo are bound as text.
                stmtInsert.bindString(1, table.getNmgName());
                stmtInsert.bindString(2, table.getNmgCode());
                stmtInsert.bindString(3, table.getBucketID());
                stmtInsert.bindString(4, table.getSeqNo());
                stmtInsert.execute();
            }
            // An empty list still commits, with nothing inserted.
            sqLiteDatabaseOBJ.setTransactionSuccessful();
        } catch (Exception e) {
            // if exception is raised
            e.printStackTrace();
        } finally {
            if (!sqLiteDatabaseOBJ.isReadOnly()) {
                sqLiteDatabaseOBJ.endTransaction();
            }
        }
    }

    /*
     * Table Insert Operation*/
    public void add_SchemePurchase(List<DEALERGetSchemeResult.GetPURCHASEDList> updateTable) {
        SQLiteDatabase sqLiteDatabaseOBJ = this.getWritableDatabase();
        try {
            sqLiteDatabaseOBJ.beginTransaction();

            SQLiteStatement stmtInsert = sqLiteDatabaseOBJ.compileStatement("INSERT INTO D_SchemePurchase(SchemeCode,PurchaseQty,LYPurchaseQty) VALUES (?,?,?)");
            // Same single-transaction rule as add_MyProducts: one bad row discards the whole list.
            for (DEALERGetSchemeResult.GetPURCHASEDList table : updateTable) {
                stmtInsert.clearBindings();
                stmtInsert.bindString(1, table.getSCHEMECODE());
                stmtInsert.bindString(2, table.getQTYPURCHASED());
                stmtInsert.bindString(3, table.getQTYPURCHASEDLY());
                stmtInsert.execute();
            }
            sqLiteDatabaseOBJ.setTransactionSuccessful();
        } catch (Exception e) {
            // if exception is raised
            e.printStackTrace();
        } finally {
            if (!sqLiteDatabaseOBJ.isReadOnly()) {
                sqLiteDatabaseOBJ.endTransaction();
            }
        }
    }

    public ArrayList<D_SkuMaster> getMaterialList(String NMGCODE) {
        ArrayList<D_SkuMaster> materialList = new ArrayList<D_SkuMaster>();


        SQLiteDatabase db = this.getReadableDatabase();
        Cursor cursor = null;
        String material_select_query = "select GName,MaterialDesc,MaterialCode,PTR,CasePack from D_ExpressOrder where NmgCode=? order by MaterialSeq,MaterialDesc ";
        try {
            // String.valueOf turns a null code into the text "null", which is then matched
            // literally.
            cursor = db.rawQuery(material_select_query, new String[]{String.valueOf(NMGCODE)});
            if (cursor != null && cursor.moveToFirst()) {
                do {
                    String MATERIAL_CODE = cursor.getString(cursor.getColumnIndex("MaterialCode"));
                    String MATERIAL_DESC = cursor.getString(cursor.getColumnIndex("MaterialDesc"));

                    String PTR = cursor.getString(cursor.getColumnIndex("PTR"));
                    String CasePack = cursor.getString(cursor.getColumnIndex("CasePack"));
                    String GName = cursor.getString(cursor.getColumnIndex("GName"));
                    // Only material code, description, case pack, PTR and group name are filled.
                    // Every other field is left empty.
                    materialList.add(new D_SkuMaster("", "", "", "", "", "", "", "", MATERIAL_CODE, MATERIAL_DESC, "", "", "", "", CasePack, PTR, "", "", "", "", "", "", GName, "", ""));
                } while (!cursor.isLast() && cursor.moveToNext());
            }
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
        return materialList;
    }

    public ArrayList<D_SkuMaster> getNmgList() {
        ArrayList<D_SkuMaster> nmgList = new ArrayList<D_SkuMaster>();
        SQLiteDatabase db = this.getReadableDatabase();
        Cursor cursor = null;
        // One row per NmgSeq and NmgDesc pair. NmgCode comes from one row of each group. Rows with
        // an empty or NULL description are left out.
        String nmg_select_query = "select NmgDesc,NmgCode from D_SkuMaster where NmgDesc<>'' Group by NmgSeq,NmgDesc order by NmgSeq,NmgDesc  ";
        try {
            cursor = db.rawQuery(nmg_select_query, null);
            if (cursor != null && cursor.moveToFirst()) {
                do {
                    D_SkuMaster nmg = new D_SkuMaster();
                    nmg.setNmgDesc(cursor.getString(cursor.getColumnIndex("NmgDesc")));
                    nmg.setNmgCode(cursor.getString(cursor.getColumnIndex("NmgCode")));
                    nmgList.add(nmg);
                } while (!cursor.isLast() && cursor.moveToNext());
            }
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }

        return nmgList;
    }

    /**
     * sDate must be a zero-padded yyyy/MM/dd string, because the rearranged end date is compared
     * as text. For example, 05/11/yyyy becomes yyyy/11/05.
     */
    public float getEarnedPoint(String sDate) {
        float earnedPoints = 0.0f;
        // SchemeEndDate is stored as dd/MM/yyyy; it is rearranged to yyyy/MM/dd for comparison
        String earnedPointQuery = "Select Ifnull(SUM(EarnedPoint),0) EarnedPoint from D_KhazanaPointsMasterNew" +
                " where (substr(SchemeEndDate, 7, 4) || '/' || substr(SchemeEndDate, 4, 2) || '/' || substr(SchemeEndDate, 1, 2)) >=?" +
                " And  TrnDescription<>'Revert Point from GS Transaction'";
        SQLiteDatabase db = this.getReadableDatabase();
        Cursor cursor = null;
        try {
            Log.d("TAG", "Query:" + earnedPointQuery);
            cursor = db.rawQuery(earnedPointQuery, new String[]{String.valueOf(sDate)});
            if (cursor != null && cursor.moveToFirst()) {
                do {
                    // The aggregate yields a single row, so the loop reads one value.
                    earnedPoints = cursor.getFloat(cursor.getColumnIndex("EarnedPoint"));
                } while (!cursor.isLast() && cursor.moveToNext());
            }
        } catch (Exception e) {
            // Any query error leaves the result at 0.
            e.printStackTrace();
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
        return earnedPoints;
    }

    public float getReVertPoint(String sSchemeEndDate) {
        float revertPints = 0.0f;
        // SchemeEndDate is compared as stored, without the rearranging done in getEarnedPoint, so
        // the argument must use the stored text form.
        String rePointQuery = "select Ifnull(SUM(EarnedPoint),0) ReVertPoint from D_KhazanaPointsMasterNew where SchemeEndDate >=? and TrnDescription='Revert Point from GS Transaction'";
        SQLiteDatabase db = this.getReadableDatabase();
        Cursor cursor = null;
        try {
            cursor = db.rawQuery(rePointQuery, new String[]{String.valueOf(sSchemeEndDate)});
            if (cursor != null && cursor.moveToFirst()) {
                do {
                    revertPints = cursor.getFloat(cursor.getColumnIndex("ReVertPoint"));
                } while (!cursor.isLast() && cursor.moveToNext());
            }
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
        return revertPints;
    }

    public String getFinStartDate() {
        String finStartDate = "";
        SQLiteDatabase db = this.getReadableDatabase();
        Cursor cursor = null;
        try {
            // If D_Login holds several rows, the last one read wins. If it holds none, the result
            // is "".
            cursor = db.rawQuery(" select FinStartDate from D_Login", null);

            if (cursor != null && cursor.moveToFirst()) {
                do {
                    finStartDate = cursor.getString(cursor.getColumnIndex("FinStartDate"));
                } while (!cursor.isLast() && cursor.moveToNext());
            }
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
        return finStartDate;
    }

    public String getMonthDate() {
        String monthDate = "";
        SQLiteDatabase db = this.getReadableDatabase();
        Cursor cursor = null;
        try {
            // Assumes ServerDate is dd/MM/yyyy. Characters 4 and 5 hold the month, so 05/11/yyyy
            // gives "11".
            cursor = db.rawQuery(" select  SubStr(ServerDate,4,2) as MonthNo from D_login", null);

            if (cursor != null && cursor.moveToFirst()) {
                do {
                    monthDate = cursor.getString(cursor.getColumnIndex("MonthNo"));
                } while (!cursor.isLast() && cursor.moveToNext());
            }
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
        return monthDate;
    }

    public String getYearDate() {
        String yearDate = "";
        SQLiteDatabase db = this.getReadableDatabase();
        Cursor cursor = null;
        try {
            // Characters 7 to 10 of a dd/MM/yyyy ServerDate hold the four-digit year.
            cursor = db.rawQuery(" select   SubStr(ServerDate,7,4) as YearNo from D_login", null);

            if (cursor != null && cursor.moveToFirst()) {
                do {
                    yearDate = cursor.getString(cursor.getColumnIndex("YearNo"));
                } while (!cursor.isLast() && cursor.moveToNext());
            }
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
        return yearDate;
    }

    public String getFinYearDate() {
        String finYearDate = "";
        SQLiteDatabase db = this.getReadableDatabase();
        Cursor cursor = null;
        try {
            // The year of FinStartDate, taken on the same dd/MM/yyyy layout as ServerDate.
            cursor = db.rawQuery(" select   SubStr(FinStartDate,7,4) as YearNo from D_login", null);

            if (cursor != null && cursor.moveToFirst()) {
                do {
                    finYearDate = cursor.getString(cursor.getColumnIndex("YearNo"));
                } while (!cursor.isLast() && cursor.moveToNext());
            }
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
        return finYearDate;
    }

 /**
  * Returns exactly two rows in SeqNo order. Index 0 is the Gold/Silver redemption total and index
  * 1 is the CN total. Each UNION ALL branch is an aggregate without GROUP BY, so it yields one row
  * (0 via Ifnull) even when nothing matches.
  */
 public ArrayList<DKhazanaDataResult.SchemePointRedemtionList> getRedeemPoint(String FromDate,String Todate) {
     ArrayList<DKhazanaDataResult.SchemePointRedemtionList> result= new ArrayList<DKhazanaDataResult.SchemePointRedemtionList>();

     // Redeemed points: Gold/Silver (SeqNo 1) and CN (SeqNo 2)
     String selectQuery = " SELECT Ifnull(SUM(RedeemPoint),0) RedeemPoint,SeqNo\n" +
             "FROM\n" +
             "(\n" +
             "select Ifnull(SUM(RedeemPoint),0) RedeemPoint, 1 SeqNo from D_KhazanaPointsMasterNew \n" +
             "where TrnDescription in ('Points redeemed by Silver','Points redeemed by Gold','Points redeemed by Gold/Silver') \n" +
             "And (substr(SchemeEndDate, 7, 4) || '/' || substr(SchemeEndDate, 4, 2) || '/' || substr(SchemeEndDate, 1, 2)) between ? and ?\n" +
             "UNION ALL\n" +
             "select Ifnull(SUM(RedeemPoint),0) RedeemPoint, 2 SeqNo  from D_KhazanaPointsMasterNew \n" +
             "where TrnDescription in ('Points redeemed by CN') \n" +
             "And (substr(SchemeEndDate, 7, 4) || '/' || substr(SchemeEndDate, 4, 2) || '/' || substr(SchemeEndDate, 1, 2)) between ? and ?\n" +
             ") \n" +
             "GROUP BY SeqNo\n" +
             "ORDER BY SeqNo";



     SQLiteDatabase db = this.getReadableDatabase();
     Cursor cursor = null;
     try {
         // The same FromDate/Todate pair is bound twice, once for each branch, in placeholder
         // order. A null argument binds the text "null" through String.valueOf, which matches no
         // rebuilt date.
         cursor = db.rawQuery(selectQuery, new String[]{String.valueOf(FromDate), String.valueOf(Todate),
                 String.valueOf(FromDate), String.valueOf(Todate)});


         Log.d("TAG", "selectQueryRedeem:"+selectQuery);
         // looping through all rows and adding to list
         if (cursor != null && cursor.moveToFirst()) {
             // This stops after the last row. A result with no rows never enters the loop, so the
             // list stays empty.
             do {

                 DKhazanaDataResult.SchemePointRedemtionList attendanceMasterDB = new DKhazanaDataResult.SchemePointRedemtionList();
                 // Only RedeemPoint is read. SeqNo only fixes the row order that callers index by.
                 attendanceMasterDB.setRedeemPoint(cursor.getString(cursor.getColumnIndex("RedeemPoint")));

                 result.add(attendanceMasterDB);
             } while (!cursor.isLast() && cursor.moveToNext());

         }
     }
     finally
     {
         if(cursor != null) {
             cursor.close();
         }
     }

     return result;
 }

    /**
     * Lists Gold/Silver redeem items for one exact scheme end date (yyyy/MM/dd). GSType is the
     * constant "Gold/Silver" here, not the Flag column. The join by token number gives one row per
     * redeem item, and revert transactions are excluded.
     */
    public ArrayList < DKhazanaDataResult.SchemePointRedemptionGSList > getEarningsChildListDetails(
            String SchemeEndDate) {
        ArrayList < DKhazanaDataResult.SchemePointRedemptionGSList > result = new ArrayList <
                DKhazanaDataResult.SchemePointRedemptionGSList > ();

        String selectQuery =
                " select A.SchemeEndDate," +
                        "'Gold/Silver' As GSType," +
                        "B.GSDescription," +
                        "B.Points  \n" +
                        "from D_KhazanaPointsMasterNew A,D_khazanaRedeemPoints B\n" +
                        "Where (substr(A.SchemeEndDate, 7, 4) || '/' || substr(A.SchemeEndDate, 4, 2) || '/' || substr(A.SchemeEndDate, 1, 2))=?\n" +
                        "and A.tokenNo=b.TokenNo\n" +
                        "and A.TrnDescription <>'Revert Point from GS Transaction'";

        SQLiteDatabase db = this.getReadableDatabase();
        Cursor cursor = null;
        try {
            cursor = db.rawQuery(selectQuery, new String[]{String.valueOf(SchemeEndDate)});

            Log.d("TAG", "selectQueryDetails:" + selectQuery);
            // looping through all rows and adding to list
            if (cursor != null && cursor.moveToFirst()) {
                do {

                    DKhazanaDataResult.SchemePointRedemptionGSList schemePointRedemptionGSList =
                            new DKhazanaDataResult.SchemePointRedemptionGSList();
                    schemePointRedemptionGSList.setGSType(cursor.getString(cursor.getColumnIndex(
                            "GSType")));
                    schemePointRedemptionGSList.setPoint(cursor.getString(cursor.getColumnIndex(
                            "Points")));
                    schemePointRedemptionGSList.setDescription(cursor.getString(cursor.getColumnIndex(
                            "GSDescription")));
                    schemePointRedemptionGSList.setSchemeenddate(cursor.getString(cursor.getColumnIndex(
                            "SchemeEndDate")));


                    result.add(schemePointRedemptionGSList);
                } while (!cursor.isLast() && cursor.moveToNext());

            }
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }

        return result;
    }

/**
 * Lists redeem items whose scheme end date falls in the inclusive range, newest first. GSType
 * comes from the Flag column. Revert transactions are left out, and each token can yield several
 * rows, one per joined item.
 */
public ArrayList<DKhazanaDataResult.SchemePointRedemptionGSList> getEarningsChildList(String FromDate,String Todate) {
        ArrayList<DKhazanaDataResult.SchemePointRedemptionGSList> result = new ArrayList<DKhazanaDataResult.SchemePointRedemptionGSList>();

        String selectQuery = " Select A.SchemeEndDate,"+
                "A.TokenNo,"+
                "A.Flag As GSType, B.GSDescription," +
                "B.Points,"+
                "B.PQty  \n"+
                "From D_KhazanaPointsMasterNew A,D_khazanaRedeemPoints B\n" +
                "Where (substr(A.SchemeEndDate, 7, 4) || '/' || substr(A.SchemeEndDate, 4, 2) || '/' || substr(A.SchemeEndDate, 1, 2)) between ? and ?\n" +
                "AND A.tokenNo=B.TokenNo\n" +
                "and A.TrnDescription <>'Revert Point from GS Transaction'\n" +
                " order by (substr(SchemeEndDate, 7, 4) || '/' || substr(SchemeEndDate, 4, 2) || '/' || substr(SchemeEndDate, 1, 2)) Desc ";

        SQLiteDatabase db = this.getReadableDatabase();
        Cursor cursor=null;
        try{
             cursor = db.rawQuery(selectQuery, new String[]{String.valueOf(FromDate), String.valueOf(Todate)});
            Log.d("TAG", "selectQueryChildList:" + selectQuery);
            // looping through all rows and adding
            // to list
            if (cursor != null && cursor.moveToFirst()) {
                do {

                    DKhazanaDataResult.SchemePointRedemptionGSList schemePointRedemptionGSList = new DKhazanaDataResult.SchemePointRedemptionGSList();
                    schemePointRedemptionGSList.setGSType(cursor.getString(cursor.getColumnIndex("GSType")));
                    schemePointRedemptionGSList.setSchemeenddate(cursor.getString(cursor.getColumnIndex("SchemeEndDate")));
                    schemePointRedemptionGSList.setDescription(cursor.getString(cursor.getColumnIndex("GSDescription")));
                    schemePointRedemptionGSList.setPoint(cursor.getString(cursor.getColumnIndex("Points")));
                    schemePointRedemptionGSList.setTokenNo(cursor.getString(cursor.getColumnIndex("TokenNo")));
                    schemePointRedemptionGSList.setPqty(cursor.getString(cursor.getColumnIndex("PQty")));


                    result.add(schemePointRedemptionGSList);
                } while (!cursor.isLast() && cursor.moveToNext());

            }
        }
        finally {
            if(cursor != null) {
                cursor.close();
            }
        }

        return result;
    }



    /**
     * The aggregate has no GROUP BY, so the list always holds exactly one row: the CN redemption
     * total, or 0 when nothing is in range.
     */
    public ArrayList < DKhazanaDataResult.SchemePointRedemtionList > getBlueRedeemPoint(
            String FromDate, String Todate) {
        ArrayList < DKhazanaDataResult.SchemePointRedemtionList > result = new ArrayList <
                DKhazanaDataResult.SchemePointRedemtionList > ();

        String selectQuery =
                "\nselect Ifnull(SUM(RedeemPoint),0) RedeemPoint from D_KhazanaPointsMasterNew \n" +
                        "where TrnDescription in ('Points redeemed by CN') \n" +
                        "And (substr(SchemeEndDate, 7, 4) || '/' || substr(SchemeEndDate, 4, 2) || '/' || substr(SchemeEndDate, 1, 2)) between ? and ?";



        SQLiteDatabase db = this.getReadableDatabase();
        Cursor cursor = null;
        try {
            cursor = db.rawQuery(selectQuery, new String[]{String.valueOf(FromDate), String.valueOf(Todate)});


            Log.d("TAG", "selectQueryRedeem:" + selectQuery);
            // looping through all rows and adding to list
            if (cursor != null && cursor.moveToFirst()) {
                do {

                    DKhazanaDataResult.SchemePointRedemtionList attendanceMasterDB =
                            new DKhazanaDataResult.SchemePointRedemtionList();
                    attendanceMasterDB.setRedeemPoint(cursor.getString(cursor.getColumnIndex(
                            "RedeemPoint")));

                    result.add(attendanceMasterDB);
                } while (!cursor.isLast() && cursor.moveToNext());

            }
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }

        return result;
    }

    /*Latest Khazana balance point for division 10, otherwise scheme discount total from endDate on*/
    public float getLoyalityPtsNew(String endDate) {

        float BalPoint = 0;

        String selectQuery = "";
        // Stays null for the division-10 query, which has no placeholders.
        String[] selectionArgs = null;
        // Division 10 reads the balance from the row with the highest ID. The cast to int makes
        // this a numeric max, so "10" ranks above "9". Other divisions sum scheme discounts for
        // invoices dated on or after endDate (yyyy/MM/dd).
        if(checkDivisionCode()==10) {
            selectQuery = "Select IfNull(BalencePoint,0) As BalencePoint from D_KhazanaPointsMasterNew Where ID " +
                    "in ( Select MAX(Cast(ID as  int)) ID from D_KhazanaPointsMasterNew )";
        }
        else{
            selectQuery = "select SUM(SchemeDiscAmt) as  BalencePoint from D_SchemeInvoiceBills "+
                    "Where (substr(InvDate, 7, 4) || '/' || substr(InvDate, 4, 2) || '/' || substr(InvDate, 1, 2)) >=?";
            selectionArgs = new String[]{String.valueOf(endDate)};
        }

        SQLiteDatabase db = this.getReadableDatabase();

        Cursor cursor = null;
        try {
            Log.d("TAG", "selectQuery:"+selectQuery);
            cursor = db.rawQuery(selectQuery, selectionArgs);

            // looping through all rows and adding to list
            if (cursor != null && cursor.moveToFirst()) {
                do {

                    // Each row overwrites the value, so the last row read wins. Both queries
                    // return one row at most.
                    BalPoint = cursor.getFloat(cursor.getColumnIndex("BalencePoint"));


                } while (!cursor.isLast() && cursor.moveToNext());

            }
        } catch (Exception e) {
            // A failed query is only logged, and the method then returns the initial 0.
            e.printStackTrace();
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }

        return BalPoint;
    }

    /**
     * One row per scheme end date and token for CN redemptions, with EarnedPoint summed within
     * each group and the newest date first.
     */
    public ArrayList < DKhazanaDataResult.SchemePointRedemtionList > getBlueEarningsChildList(
            String FromDate, String Todate) {
        ArrayList < DKhazanaDataResult.SchemePointRedemtionList > result = new ArrayList <
                DKhazanaDataResult.SchemePointRedemtionList > ();

        String selectQuery = "  Select SchemeEndDate,TrnDescription," +
                "TokenNo,Ifnull(SUM(EarnedPoint),0) EarnedPoint \n" +
                "From D_KhazanaPointsMasterNew\n" +
                "Where (substr(SchemeEndDate, 7, 4) || '/' || substr(SchemeEndDate, 4, 2) || '/' || substr(SchemeEndDate, 1, 2)) between ? and ?\n" +
                "And TrnDescription in ('Points redeemed by CN')\n" +
                "Group by SchemeEndDate,TrnDescription,TokenNo\n" +
                "order by (substr(SchemeEndDate, 7, 4) || '/' || substr(SchemeEndDate, 4, 2) || '/' || substr(SchemeEndDate, 1, 2)) Desc ";


        SQLiteDatabase db = this.getReadableDatabase();

        Cursor cursor = null;
        try {
            cursor = db.rawQuery(selectQuery, new String[]{String.valueOf(FromDate), String.valueOf(Todate)});
            Log.d("TAG", "selectQueryBlueChildList:" + selectQuery);
            // looping through all rows and adding
            // to list
            if (cursor != null && cursor.moveToFirst()) {
                do {
                    DKhazanaDataResult.SchemePointRedemtionList schemePointRedemtionGSList =
                            new DKhazanaDataResult.SchemePointRedemtionList();
                    schemePointRedemtionGSList.setSchemeenddate(cursor.getString(cursor.getColumnIndex(
                            "SchemeEndDate")));
                    schemePointRedemtionGSList.setTrnDescription(cursor.getString(cursor.getColumnIndex(
                            "TrnDescription")));
                    schemePointRedemtionGSList.setEarnedPoint(cursor.getString(cursor.getColumnIndex(
                            "EarnedPoint")));
                    schemePointRedemtionGSList.setTokenNo(cursor.getString(cursor.getColumnIndex(
                            "TokenNo")));

                    result.add(schemePointRedemtionGSList);
                } while (!cursor.isLast() && cursor.moveToNext());

            }
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }

        return result;
    }

    public ArrayList < D_SkuMaster > getAdvertiseList(String ProductGrp) {
        ArrayList < D_SkuMaster > result =
                new ArrayList < D_SkuMaster > ();

        // URL<>'' drops empty URLs, and NULL URLs also fail the comparison. Grouping on NmgDesc
        // and URL returns each URL once per group. NmgCode then comes from one row of that group.
        String selectQuery = "select URL,NmgCode from D_SkuMaster where URL<>'' " +
                "and  NmgDesc =? group by NmgDesc,URL order by NmgSeq,NmgDesc";


        SQLiteDatabase db = this.getReadableDatabase();
        Cursor cursor = null;
        try {
            cursor = db.rawQuery(selectQuery, new String[]{String.valueOf(ProductGrp)});

            // looping through all rows and adding
            // to list
            if (cursor != null && cursor.moveToFirst()) {
                do {

                    D_SkuMaster d_SkuMaster = new D_SkuMaster();
                    d_SkuMaster.setURL(cursor.getString(cursor.getColumnIndex("URL")));
                    d_SkuMaster.setNmgCode(cursor.getString(cursor.getColumnIndex("NmgCode")));


                    result.add(d_SkuMaster);
                } while (!cursor.isLast() && cursor.moveToNext());

            }
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }

        return result;
    }

    /*Select tutorial data from Product URLs table */
    public ArrayList < D_ProductURLList > getProductTutList(String NmgCode,String TutType) {
        ArrayList < D_ProductURLList > result =
                new ArrayList < D_ProductURLList > ();

        String selectQuery = "Select UrlName,UrlDesc,SeqNo,NmgCode FROM D_ProductURLs Where Nmgcode=? And UrlType=? Order By SeqNo";

        Log.e("TAG==", "NMG List==" + selectQuery);

        SQLiteDatabase db = this.getReadableDatabase();
        Cursor cursor = null;
        try {
            cursor = db.rawQuery(selectQuery, new String[]{String.valueOf(NmgCode), String.valueOf(TutType)});

            // looping through all rows and adding
            // to list
            if (cursor != null && cursor.moveToFirst()) {
                do {

                    D_ProductURLList d_productURLList = new D_ProductURLList();
                    // These lookup names differ in case from the SELECT columns (UrlName, SeqNo).
                    // Android's cursor column lookup ignores case, so they still resolve.
                    d_productURLList.setuRLName(cursor.getString(cursor.getColumnIndex("URLName")));
                    d_productURLList.setUrlDesc(cursor.getString(cursor.getColumnIndex("UrlDesc")));
                    d_productURLList.setSeqno(cursor.getString(cursor.getColumnIndex("Seqno")));
                    d_productURLList.setnMGCode(cursor.getString(cursor.getColumnIndex("NmgCode")));


                    result.add(d_productURLList);
                } while (!cursor.isLast() && cursor.moveToNext());

            }
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }

        return result;
    }

    /*Select header (product group) data from product table*/
    public ArrayList < D_ProductURLList > getProductURLheaderList(String UrlType) {
        ArrayList < D_ProductURLList > result =
                new ArrayList < D_ProductURLList > ();

        // Only product groups with at least one URL of the given type appear, one row per group,
        // ordered by group sequence.
        String selectQuery = "Select S.NmgDesc,S.NmgSeq,S.NmgCode From D_SkuMaster S ,D_ProductURLs  P\n" +
                "Where P.Nmgcode=S.NmgCode And P.UrlType=?\n" +
                "Group by S.NmgDesc,S.NmgSeq\n" +
                "Order by S.NmgSeq";

        Log.e("TAG==", "Prduct Group List==" + selectQuery);

        SQLiteDatabase db = this.getReadableDatabase();
        Cursor cursor = null;
        try {
            cursor = db.rawQuery(selectQuery, new String[]{String.valueOf(UrlType)});

            // looping through all rows and adding
            // to list
            if (cursor != null && cursor.moveToFirst()) {
                do {

                    D_ProductURLList d_ProductURLList = new D_ProductURLList();
                    d_ProductURLList.setNmgDesc(cursor.getString(cursor.getColumnIndex(
                            "NmgDesc")));
                    d_ProductURLList.setnMGseq(cursor.getString(cursor.getColumnIndex(
                            "NmgSeq")));
                    d_ProductURLList.setnMGCode(cursor.getString(cursor.getColumnIndex(
                            "NmgCode")));


                    result.add(d_ProductURLList);
                } while (!cursor.isLast() && cursor.moveToNext());

            }
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }

        return result;
    }
    /**
     * Inserts all categories as one batch. Rows are added to what is already stored; nothing is
     * cleared first.
     */
    public void add_ServiceCategory(List<GetServiceCategoryResult.ServiceCategoryList> lstServiceCategoryList) {

        SQLiteDatabase db = this.getWritableDatabase();
        try {
            // Any failure, such as a null list or a null field (bindString rejects null), skips
            // setTransactionSuccessful. endTransaction then rolls back every insert from this
            // call. The exception is only logged, so the caller cannot tell the batch was lost.
            db.beginTransaction();
            String sql = "INSERT INTO D_ServiceCategory(CategoryID,CategoryName)VALUES (?,?)";
            // The statement is compiled once and reused for every row.
            SQLiteStatement statement = db.compileStatement(sql);
            for(GetServiceCategoryResult.ServiceCategoryList model:lstServiceCategoryList){
                // Clears the previous row's values before binding the next.
                statement.clearBindings();
                statement.bindString(1, model.getCategoryID());
                statement.bindString(2, model.getCategoryName());
                statement.execute();
            }

            // Marks the batch for commit. The commit itself happens in endTransaction. An empty
            // list commits nothing.
            db.setTransactionSuccessful();
        }
        catch(Exception ex)
        {
            ex.printStackTrace();
        }
        finally {
            // endTransaction must run after beginTransaction, or the transaction stays open on
            // this connection.
            if (!db.isReadOnly()) {
                db.endTransaction();
            }
        }
    }

    /**
     * Same batch and rollback rules as add_ServiceCategory. Each sub-category carries its parent
     * CategoryID, which getSubCategoryList filters on.
     */
    public void add_ServiceSubCategory(List<GetServiceCategoryResult.ServiceSubCategoryList> lstServiceSubCategoryList) {

        SQLiteDatabase db = this.getWritableDatabase();
        try {
            db.beginTransaction();
            String sql = "INSERT INTO D_ServiceSubCategory(SubCategoryID,SubCategoryName,CategoryID)VALUES (?,?,?)";
            SQLiteStatement statement = db.compileStatement(sql);
            for(GetServiceCategoryResult.ServiceSubCategoryList model:lstServiceSubCategoryList){
                statement.clearBindings();
                statement.bindString(1, model.getSubCategoryID());
                statement.bindString(2, model.getSubCategoryName());
                statement.bindString(3, model.getCategoryID());
                statement.execute();
            }

            db.setTransactionSuccessful();
        }
        catch(Exception ex)
        {
            ex.printStackTrace();
        }
        finally {
            if (!db.isReadOnly()) {
                db.endTransaction();
            }
        }
    }


    /**
     * Returns every stored category ordered by CategoryID, or an empty list when none are stored.
     */
    public ArrayList<GetServiceCategoryResult.ServiceCategoryList> getCategoryList() {
        ArrayList<GetServiceCategoryResult.ServiceCategoryList> result = new ArrayList<>();

        String selectQuery = "select CategoryID,CategoryName from D_ServiceCategory order by CategoryID ";

        SQLiteDatabase db = this.getReadableDatabase();
        Cursor cursor = null;
        try {
            cursor = db.rawQuery(selectQuery, null);

            // looping through all rows and adding
            // to list
            if (cursor != null && cursor.moveToFirst()) {
                do {

                    GetServiceCategoryResult.ServiceCategoryList serviceCategoryList = new GetServiceCategoryResult.ServiceCategoryList();
                    serviceCategoryList.setCategoryID(cursor.getString(cursor.getColumnIndex("CategoryID")));
                    serviceCategoryList.setCategoryName(cursor.getString(cursor.getColumnIndex("CategoryName")));



                    result.add(serviceCategoryList);
                } while (!cursor.isLast() && cursor.moveToNext());

            }
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }

        return result;
    }

    /**
     * A null CategoryId binds the text "null" through String.valueOf.
     */
    public ArrayList<GetServiceCategoryResult.ServiceSubCategoryList> getSubCategoryList(String CategoryId) {

        ArrayList<GetServiceCategoryResult.ServiceSubCategoryList> result = new ArrayList<>();

        String selectQuery = "select SubCategoryID,SubCategoryName from D_ServiceSubCategory where CategoryID=? order by SubCategoryID ";

        SQLiteDatabase db = this.getReadableDatabase();
        Cursor cursor = null;
        try {
            cursor = db.rawQuery(selectQuery, new String[]{String.valueOf(CategoryId)});

            // looping through all rows and adding
            // to list
            if (cursor != null && cursor.moveToFirst()) {
                do {

                    GetServiceCategoryResult.ServiceSubCategoryList model = new GetServiceCategoryResult.ServiceSubCategoryList();
                    model.setSubCategoryID(cursor.getString(cursor.getColumnIndex("SubCategoryID")));
                    model.setSubCategoryName(cursor.getString(cursor.getColumnIndex("SubCategoryName")));

                    result.add(model);
                } while (!cursor.isLast() && cursor.moveToNext());

            }
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }

        return result;
    }


    /**
     * Empties both tables but keeps their structure. The two deletes are not in one transaction,
     * so a failure in the second leaves the first already applied.
     */
    public void dropAllCategoryTables() {
        SQLiteDatabase db = this.getReadableDatabase();
        db.execSQL("delete from D_ServiceCategory");
        db.execSQL("delete from D_ServiceSubCategory");
    }


    public void dropServiceRequestTable(){
        SQLiteDatabase db = this.getWritableDatabase();
        // A null where clause deletes every row in the table.
        db.delete("D_ServiceRequest",null,null);
        if (!db.isReadOnly()) {
            // Closes the shared connection. Later getReadableDatabase or getWritableDatabase calls
            // on this helper open a new one.
            db.close();
        }
    }

    /**
     * All rows go in one transaction. If any insert throws, including bindString on a null field,
     * the exception is only logged and nothing from the batch is committed.
     */
    public void add_ServiceDetails(List<GetServiceCategoryResult.ServiceRequestList> ServiceRequest) {
        SQLiteStatement insert;
        SQLiteDatabase db = this.getWritableDatabase();
        try
        {
            db.beginTransaction();

            String rawQuery = "INSERT INTO " + "D_ServiceRequest" + "(" +
                    "ServiceRequestNo" + "," +
                    "CreateDate" + "," +
                    "Category" + "," +
                    "SubCategory" + "," +
                    "SRStatus" + ")"
                    + "VALUES (?,?,?,?,?)";
            insert = db.compileStatement(rawQuery);
            for (GetServiceCategoryResult.ServiceRequestList contact : ServiceRequest)
            {
                insert.clearBindings();

                insert.bindString(1, contact.getServiceRequestNo());
                insert.bindString(2, contact.getCreateDate());
                insert.bindString(3, contact.getCategory());
                insert.bindString(4, contact.getSubCategory());
                insert.bindString(5, contact.getsRStatus());
                insert.execute();
            }
            db.setTransactionSuccessful();
        } catch (Exception e)
        {
            e.printStackTrace();
        } finally
        {
            // endTransaction commits only when setTransactionSuccessful was reached; otherwise the
            // whole batch is rolled back.
            if (!db.isReadOnly()) {
                db.endTransaction();
            }
        }


    }


    public ArrayList<GetServiceCategoryResult.ServiceRequestList> getServiceRequest() {

        ArrayList<GetServiceCategoryResult.ServiceRequestList> ServiceRequest = new ArrayList<GetServiceCategoryResult.ServiceRequestList>();

        String query = "select * from " + "D_ServiceRequest" + " order by Category ";
        SQLiteDatabase db = this.getReadableDatabase();
        Cursor cursor = null;
        try
        {
            cursor = db.rawQuery(query, null);
            if (cursor != null)
            {
                if (cursor.moveToFirst())
                {
                    // The isLast check ends the loop after the final row. An empty result skips
                    // the loop entirely and leaves the list empty.
                    do
                    {
                        GetServiceCategoryResult.ServiceRequestList contacts = new GetServiceCategoryResult.ServiceRequestList();
                        contacts.setCategory(cursor.getString(cursor.getColumnIndex("Category")));
                        contacts.setSubCategory(cursor.getString(cursor.getColumnIndex("SubCategory")));
                        contacts.setServiceRequestNo(cursor.getString(cursor.getColumnIndex("ServiceRequestNo")));
                        contacts.setsRStatus(cursor.getString(cursor.getColumnIndex("SRStatus")));
                        contacts.setCreateDate(cursor.getString(cursor.getColumnIndex("CreateDate")));

                        ServiceRequest.add(contacts);

                    } while ((!cursor.isLast() && cursor.moveToNext()));

                }
            }
        } finally
        {
            if (cursor != null)
            {
                cursor.close();
            }
        }

        return ServiceRequest;

    }


    /**
     * The second argument is matched against SRStatus, not SubCategory. Only Category, SubCategory
     * and CreateDate are filled in the results. A null argument becomes the text "null" through
     * String.valueOf.
     */
    public ArrayList<GetServiceCategoryResult.ServiceRequestList> getServiceRequestByCategory(String Cat, String Subcat) {

        ArrayList<GetServiceCategoryResult.ServiceRequestList> ServiceRequest = new ArrayList<GetServiceCategoryResult.ServiceRequestList>();

        String query = "select Category,SubCategory,CreateDate from " + "D_ServiceRequest" + " where Category=?" + " and SRStatus=?" + " order by Category ";
        SQLiteDatabase db = this.getReadableDatabase();
        Cursor cursor = null;
        try
        {
            cursor = db.rawQuery(query, new String[]{String.valueOf(Cat), String.valueOf(Subcat)});
            if (cursor != null)
            {
                if (cursor.moveToFirst())
                {
                    do
                    {
                        GetServiceCategoryResult.ServiceRequestList contacts = new GetServiceCategoryResult.ServiceRequestList();
                        contacts.setSubCategory(cursor.getString(cursor.getColumnIndex("SubCategory")));
                        contacts.setCategory(cursor.getString(cursor.getColumnIndex("Category")));
                        contacts.setCreateDate(cursor.getString(cursor.getColumnIndex("CreateDate")));

                        ServiceRequest.add(contacts);

                    } while ((!cursor.isLast() && cursor.moveToNext()));

                }
            }
        } finally
        {
            if (cursor != null)
            {
                cursor.close();
            }
        }

        return ServiceRequest;

    }




    /**
     * Returns the PurchaseQty of the last matching row, or "" when no row matches or the query
     * fails.
     */
    public String getPurchaseQty(String strSchemeCode)
    {
        String str="";
        String query;
        query =
                " select PurchaseQty from "+"D_SchemePurchase"
                +" where SchemeCode=?";



        SQLiteDatabase db = this.getReadableDatabase();
        Cursor cursor = null;
        try
        {

            cursor = db.rawQuery(query, new String[]{String.valueOf(strSchemeCode)});
            if (cursor != null)
            {
                if (cursor.moveToFirst())
                {
                    do
                    {

                        str = cursor.getString(cursor.getColumnIndex("PurchaseQty"));

                    } while ((!cursor.isLast() && cursor.moveToNext()));
                }
            }
        } catch (Exception e)
        {
            e.printStackTrace();

        } finally
        {
            if (cursor != null)
            {
                cursor.close();
            }
        }

        return str;
    }





    /**
     * This is an inner join with D_SkuMaster. Order lines whose MaterialCode has no SKU row are
     * not returned, and neither are lines with OrdQty of 0 or less.
     */
    public List<D_OrderTemp> getOrderDetails(String productCode, String strNmg)
    {
        List<D_OrderTemp> OrderDetails = new ArrayList<D_OrderTemp>();
        String query;
        query = "\n"
                +"select O.MaterialCode,O.CasePack,O.PTR,O.PcsQty,O.CaseQty,O.OrdQty,O.OrdValue,O.BaseUOMDesc,S.MaterialDesc\n" +
                "                from "+"D_OrderTemp"+" O ,"+"D_SkuMaster"+" S where O.ProductCode=? and O.NmgCode=?" +" and  O.MaterialCode=S.MaterialCode " +
                " and O.OrdQty>0";
        SQLiteDatabase db = this.getReadableDatabase();
        Cursor cursor = null;
        try
        {
            cursor = db.rawQuery(query, new String[]{String.valueOf(productCode), String.valueOf(strNmg)});
            if (cursor != null)
            {
                if (cursor.moveToFirst())
                {
                    do
                    {
                        D_OrderTemp OrderDetail = new D_OrderTemp();
                        OrderDetail.setMaterialCode(cursor.getString(cursor.getColumnIndex("MaterialCode")));
                        OrderDetail.setMaterialDesc(cursor.getString(cursor.getColumnIndex("MaterialDesc")));
                        OrderDetail.setCasePack(cursor.getString(cursor.getColumnIndex("CasePack")));
                        OrderDetail.setPTR(cursor.getString(cursor.getColumnIndex("PTR")));
                        OrderDetail.setPcsQty(cursor.getString(cursor.getColumnIndex("PcsQty")));
                        OrderDetail.setCaseQty(cursor.getString(cursor.getColumnIndex("CaseQty")));
                        OrderDetail.setOrdQty(cursor.getString(cursor.getColumnIndex("OrdQty")));
                        // OrdValue is read as a double and turned back into text, so a stored 150
                        // becomes "150.0".
                        OrderDetail.setOrdValue(String.valueOf(cursor.getDouble(cursor.getColumnIndex("OrdValue"))));
                        OrderDetail.setBaseUOMDesc(cursor.getString(cursor.getColumnIndex("BaseUOMDesc")));

                        OrderDetails.add(OrderDetail);

                    } while ((!cursor.isLast() && cursor.moveToNext()));
                }
            }
        } finally
        {
            if (cursor != null)
            {
                cursor.close();
            }
        }

        return OrderDetails;
    }

    /**
     * count(*) always yields one row. Rows where QUART or IsOffer is NULL are not counted, since
     * comparisons with NULL are never true. Returns 0 when the query fails.
     */
    public int getOfferCount()
    {
        int intOfferCount=0;
        String query;

        query="Select count(*) as cnt From "+"D_SchemeMasterNew"+" S"+
         " Where S.QUART<>'P' and S.IsOffer='Y' ";

        SQLiteDatabase db = this.getReadableDatabase();
        Cursor cursor = null;
        try
        {
            cursor = db.rawQuery(query, null);
            if (cursor != null)
            {
                if (cursor.moveToFirst())
                {
                    do
                    {
                        intOfferCount = cursor.getInt(cursor.getColumnIndex("cnt"));

                    } while ((!cursor.isLast() && cursor.moveToNext()));
                }
            }
        } catch (Exception e)
        {
            e.printStackTrace();

        } finally
        {
            if (cursor != null)
            {
                cursor.close();
            }
        }

        return intOfferCount;
    }

    /**
     * Fills the description and the current and previous-year invoice totals for each NMG.
     * strMonthList is pasted into IN(...), so it must be a comma-separated list such as "4,5,6";
     * an empty string makes the SQL invalid. Exceptions from execSQL are not caught.
     */
    public void updateNmgSelection(String strMonthList,int YearNo)
    {
        SQLiteDatabase db = this.getWritableDatabase();
        // The previous period is the same months one year earlier, so YearNo 5 is compared against
        // 4.
        int intPrevYearNo=YearNo-1;

        String strCurrent;

        // NMGs with no SKU get an empty description instead of NULL. If several SKUs share an NMG,
        // the subquery takes whichever row SQLite returns first.
        db.execSQL("Update D_NMGSelections Set NmgDesc=ifnull((Select NmgDesc From D_SkuMaster Where D_NMGSelections.NMGCode=D_SkuMaster.NMGCode),'')");

        // Material codes are trimmed on both sides so padded codes still join. Each total falls
        // back to 0 when there is no matching history.
        strCurrent="UPDATE D_NMGSelections Set                 " +
                "CurrInvQTY=ifnull((Select SUM(B.InvQTY) As CurrInvQTY FROM D_SkuMaster A,D_OrderHistory B " +
                "Where LTrim(RTrim(A.MaterialCode))=LTrim(RTrim(B.MaterialCode)) And B.YearNo='"+YearNo+"'" +
                "And B.Monthno in("+strMonthList+") AND D_NMGSelections.NmgCode=A.NmgCode),0),                " +
                "CurrInvKg=ifnull((Select SUM(B.InvKg) As CurrInvKg FROM D_SkuMaster A,D_OrderHistory B " +
                "Where LTrim(RTrim(A.MaterialCode))=LTrim(RTrim(B.MaterialCode)) And B.YearNo='"+YearNo+"'" +
                "And B.Monthno in("+strMonthList+") AND D_NMGSelections.NmgCode=A.NmgCode),0),                " +
                "CurrInvValue=ifnull((Select SUM(B.InvValue) As CurrInvValue FROM D_SkuMaster A,D_OrderHistory B " +
                "Where LTrim(RTrim(A.MaterialCode))=LTrim(RTrim(B.MaterialCode)) And B.YearNo='"+YearNo+"'" +
                "And B.Monthno in("+strMonthList+") AND D_NMGSelections.NmgCode=A.NmgCode),0)";

        db.execSQL(strCurrent);

        String strPrevious;

        strPrevious="UPDATE D_NMGSelections Set " +
                "PrevInvQTY=ifnull((Select SUM(B.InvQTY) As PrevInvQTY FROM D_SkuMaster A,D_OrderHistory B " +
                "Where LTrim(RTrim(A.MaterialCode))=LTrim(RTrim(B.MaterialCode)) And B.YearNo='"+intPrevYearNo+"'" +
                "And B.Monthno in("+strMonthList+") AND D_NMGSelections.NmgCode=A.NmgCode),0),\n" +
                "PrevInvKg=ifnull((Select SUM(B.InvKg) As PrevInvKg FROM D_SkuMaster A,D_OrderHistory B " +
                "Where LTrim(RTrim(A.MaterialCode))=LTrim(RTrim(B.MaterialCode)) And B.YearNo='"+intPrevYearNo+"'" +
                "And B.Monthno in("+strMonthList+") AND D_NMGSelections.NmgCode=A.NmgCode),0),\n" +
                "PrevInvValue=ifnull((Select SUM(B.InvValue) As PrevInvValue FROM D_SkuMaster A,D_OrderHistory B " +
                "Where LTrim(RTrim(A.MaterialCode))=LTrim(RTrim(B.MaterialCode)) And B.YearNo='"+intPrevYearNo+"'" +
                "And B.Monthno in("+strMonthList+") AND D_NMGSelections.NmgCode=A.NmgCode),0)\n";

        db.execSQL(strPrevious);

        Log.d("TAG","strCurrent="+strCurrent);
        Log.d("TAG","strPrevious="+strPrevious);

    }


    public ArrayList<String> getGName(String strNmgCode,String strSchemeCode)
    {
        ArrayList<String> gName = new ArrayList<String>();

        String query;

        // The fallback order is GName, then MaterialDesc, then MotherCode, and it applies only to
        // empty strings, not NULL. Only mother SKUs (MaterialCode equal to MotherCode) are listed,
        // one entry per distinct GName.
        query = "select (CASE WHEN A.GName='' THEN (Case When A.MaterialDesc='' Then A.MotherCode Else A.MaterialDesc End) ELSE A.GName END)as GName \n" +
                "from D_SkuMaster A,(Select MaterialCode " +
                "from D_SchemeProductNew  where SchemeCode=?" +
                " And NmgCode=? GROUP By MaterialCode) B \n" +
                "where A.MaterialCode=B.MaterialCode And A.MaterialCode=A.MotherCode Group By A.GName order By A.GName";




        SQLiteDatabase db = this.getReadableDatabase();
        Cursor cursor = null;
        try
        {
            Log.e("TAG","GQuery:"+query);
            // The first placeholder is SchemeCode and the second is NmgCode, the reverse of the
            // parameter order.
            cursor = db.rawQuery(query, new String[]{String.valueOf(strSchemeCode), String.valueOf(strNmgCode)});
            if (cursor != null)
            {
                if (cursor.moveToFirst())
                {
                    do
                    {
                        gName.add(cursor.getString(cursor.getColumnIndex("GName")));

                    } while ((!cursor.isLast() && cursor.moveToNext()));

                }
            }
        } finally
        {
            if (cursor != null)
            {
                cursor.close();
            }
        }

        return gName;


    }


  public ArrayList<String> getMotherCode(String strNmgCode,String strSchemeCode)
  {
      ArrayList<String> gName = new ArrayList<String>();

      String query;

      // Grouping by GName, MaterialDesc and MotherCode means one GName covering several mother
      // codes yields several entries. This list can therefore be longer than getGName's for the
      // same arguments.
      query ="select A.MotherCode from D_SkuMaster A,(Select MaterialCode from D_SchemeProductNew"+
              "  where SchemeCode=? And NmgCode=? GROUP by MaterialCode) B \n"+
              "where A.MaterialCode=B.MaterialCode And A.MaterialCode=A.MotherCode Group By A.GName,A.MaterialDesc,A.MotherCode order by A.GName";

      SQLiteDatabase db = this.getReadableDatabase();
      Cursor cursor = null;
      try
      {
          // As in getGName, SchemeCode is bound first and NmgCode second.
          cursor = db.rawQuery(query, new String[]{String.valueOf(strSchemeCode), String.valueOf(strNmgCode)});
          if (cursor != null)
          {
              if (cursor.moveToFirst())
              {
                  do
                  {
                      gName.add(cursor.getString(cursor.getColumnIndex("MotherCode")));

                  } while ((!cursor.isLast() && cursor.moveToNext()));

              }
          }
      } finally
      {
          if (cursor != null)
          {
              cursor.close();
          }
      }

      return gName;

     }




    /**
     * FDate and ToDate are compared as text against the rearranged date, so they must be
     * zero-padded yyyy/mm/dd with slashes. Both bounds are inclusive. Rows with zero points are
     * left out, and the newest come first.
     */
    public ArrayList<DKhazanaDataResult.SchemePointRedemtionList> getKhajanaLedgerHeadingPoints(String FDate,String ToDate) {
        ArrayList<DKhazanaDataResult.SchemePointRedemtionList> KhajanaPoints = new ArrayList<>();

        String query;

        // TrnDate is stored as dd?mm?yyyy; it is rearranged to yyyy/mm/dd for range comparison and sorting
        query = "select * from D_KhajanLedger  Where (substr(TrnDate, 7, 4) || '/' || substr(TrnDate, 4, 2) || '/' || substr(TrnDate, 1, 2)) between ? and ?"
                + "\n and Points <> 0 order by substr(TrnDate, 7, 4) || '/' || substr(TrnDate, 4, 2) || '/' || substr(TrnDate, 1, 2) desc";




        SQLiteDatabase db = this.getReadableDatabase();
        Cursor cursor = null;
        try {
            Log.d("TAG","QueryLedgerPoint:"+query);
            cursor = db.rawQuery(query, new String[]{String.valueOf(FDate), String.valueOf(ToDate)});
            if (cursor != null) {
                if (cursor.moveToFirst()) {
                    do {
                        DKhazanaDataResult.SchemePointRedemtionList RedemtionPoints = new DKhazanaDataResult.SchemePointRedemtionList();
                        RedemtionPoints.setTransactionDate(cursor.getString(cursor.getColumnIndex("TrnDate")));
                        RedemtionPoints.setSchemedesc(cursor.getString(cursor.getColumnIndex("SchemeDesc")));
                        RedemtionPoints.setSCHEMEID(cursor.getString(cursor.getColumnIndex("Scheme_ID")));
                        RedemtionPoints.setTokenNo(cursor.getString(cursor.getColumnIndex("TokenNo")));
                        RedemtionPoints.setEarnedPoint(cursor.getString(cursor.getColumnIndex("Points")));
                        RedemtionPoints.setIsReversal(cursor.getString(cursor.getColumnIndex("isReversal")));

                        KhajanaPoints.add(RedemtionPoints);

                    } while ((!cursor.isLast() && cursor.moveToNext()));

                }
            }
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }

        return KhajanaPoints;
    }


    /**
     * Rebuilds D_KhajanLedger from D_KhazanaPointsMasterNew in this order: clear the table, add
     * reversals ('Y'), add earnings ('N'), add redemptions, then apply the GOLD relabel. The
     * statements run outside a transaction, so an SQLException partway leaves the rows inserted so
     * far. That exception is only logged, while other exceptions propagate.
     */
    public void add_D_KhajanLedger()
    {
        String query;
        try
        {
            SQLiteDatabase db = this.getWritableDatabase();
            // Clearing first makes each call a full rebuild rather than an append.
            db.execSQL("delete from " + "D_KhajanLedger");

            query = "INSERT INTO " + "D_KhajanLedger" + " (TrnDate,SchemeDesc,Scheme_ID,TokenNo,Points,isReversal)\n" +
                    "select SchemeEndDate,TrnDescription,Scheme_ID,TokenNo,sum(EarnedPoint) Points,'Y' \n" +
                    "from " + "D_KhazanaPointsMasterNew" + "\n" +
                    "where TrnDescription like 'Point Reversal%' \n" +
                    "group by SchemeEndDate,TrnDescription,Scheme_ID,TokenNo\n" +
                    "order by SchemeEndDate";
            db.execSQL(query);

            query = "INSERT INTO " + "D_KhajanLedger" + " (TrnDate,SchemeDesc,Scheme_ID,TokenNo,Points,isReversal)\n" +
                    "select SchemeEndDate,TrnDescription,Scheme_ID,TokenNo,sum(EarnedPoint) Points,'Y' \n" +
                    "from " + "D_KhazanaPointsMasterNew" + "\n" +
                    "where TrnDescription like 'Token Reversal%' \n" +
                    "group by SchemeEndDate,TrnDescription,Scheme_ID,TokenNo\n" +
                    "order by SchemeEndDate";

            db.execSQL(query);

            int DivisionSno=checkDivisionCode();

            // Division 10 takes only 'Points as per EC' rows. Any other division takes every
            // non-zero row except the two reversal kinds, which were already inserted above as 'Y'
            // rows and would otherwise be counted twice.
            if(DivisionSno==10)
                query = "INSERT INTO " + "D_KhajanLedger" + " (TrnDate,SchemeDesc,Scheme_ID,TokenNo,Points,isReversal)\n" +
                        "select SchemeEndDate,SchemeDesc,Scheme_ID,TokenNo,sum(EarnedPoint) Points,'N' \n" +
                        "from " + "D_KhazanaPointsMasterNew" + "\n" +
                        "where TrnDescription='Points as per EC'\n" +
                        "group by SchemeEndDate,SchemeDesc,Scheme_ID,TokenNo\n" +
                        "order by SchemeEndDate";
            else
                query = "INSERT INTO " + "D_KhajanLedger" + " (TrnDate,SchemeDesc,Scheme_ID,TokenNo,Points,isReversal)\n" +
                        "select SchemeEndDate,SchemeDesc,Scheme_ID,TokenNo,sum(EarnedPoint) Points,'N' \n" +
                        "from " + "D_KhazanaPointsMasterNew" + "\n" +
                        "where EarnedPoint<>0  and TrnDescription NOT like 'Point Reversal%'  and TrnDescription NOT like 'Token Reversal%'" +
                        "group by SchemeEndDate,SchemeDesc,Scheme_ID,TokenNo\n" +
                        "order by SchemeEndDate";


            db.execSQL(query);

            // Redemptions are stored as negative points. For example, RedeemPoint 40 and 60 for
            // one token on one end date give a single row of -100. CNType and CN_Val come from one
            // row of each group, since TrnDescription and CN_Val are not grouped.
            query = "INSERT INTO " + "D_KhajanLedger" + " (TrnDate,SchemeDesc,Scheme_ID,TokenNo,Points,CNType,CNValue,isReversal)\n" +
                    "select SchemeEndDate,Flag As SchemeDesc,0 Scheme_ID,TokenNo,0-sum(RedeemPoint) Points,\n" +
                    "CASE WHEN TrnDescription='Points redeemed by CN'\n" +
                    "THEN 'C'\n" +
                    "ELSE 'G'\n" +
                    "END ,CN_Val,'N'\n" +
                    "from " + "D_KhazanaPointsMasterNew" + "\n" +
                    "where TokenNo<>'' and RedeemPoint>0 \n" +
                    "group by SchemeEndDate,Flag,TokenNo\n" +
                    "order by SchemeEndDate";
            db.execSQL(query);



            // Only ledger rows with a non-empty CNType, which are the redemption rows, can change
            // here. A matching non-CN redemption relabels them 'GOLD', and IfNull keeps the
            // existing SchemeDesc when nothing matches. Rows whose CNType is NULL never match.
            query = "Update " + "D_KhajanLedger" + " Set SchemeDesc=IfNull((\n" +
                    "Select 'GOLD' As SchemeDesc from " + "D_KhazanaPointsMasterNew" + "\n" +
                    "Where RedeemPoint>0 And TrnDescription<>'Points redeemed by CN'   \n" +
                    "And " + "D_KhajanLedger" + ".TrnDate=" + "D_KhazanaPointsMasterNew" + ".SchemeEndDate\n" +
                    "And " + "D_KhajanLedger" + ".TokenNo=" + "D_KhazanaPointsMasterNew" + ".TokenNo\n" +
                    "And " + "D_KhajanLedger" + ".CNType<>'' \n" +
                    "Group By SchemeEndDate,TokenNo\n" +
                    "),SchemeDesc)";
            db.execSQL(query);

        } catch (SQLException e) {
            e.printStackTrace();
        }

    }

    /**
     * The column aliases give all three queries the same SchemeDesc, GSDescription and PQty names,
     * so one reader below serves every branch. Any flag other than "N" returns a single row
     * echoing schemedesc with empty description and quantity.
     */
    public List<DEALERGetSchemeResult.GetSchemeList> getEarnedDesc(String tokenno,String schemedesc,String date,String flag) {
        List<DEALERGetSchemeResult.GetSchemeList> list = new ArrayList<DEALERGetSchemeResult.GetSchemeList>();
        String selectQuery="";
        String[] args;
        if(flag.equalsIgnoreCase("N")){

    if(schemedesc.isEmpty()){
        // The substr chain rearranges a day-first SchemeEndDate such as 25/03/2021 into
        // 2021/03/25, so the date argument must use the same year/month/day order for the text
        // comparison to match.
        selectQuery="select SchemeEndDate as SchemeDesc ,TrnDescription as GSDescription,TokenNo as PQty from D_KhazanaPointsMasterNew  where TokenNo=? and RedeemPoint>0 " +
                "and (substr(SchemeEndDate, 7, 4) || '/' || substr(SchemeEndDate, 4, 2) || '/' || substr(SchemeEndDate, 1, 2)) =? ";
        // String.valueOf turns a null argument into the text "null", which only matches that
        // literal value.
        args = new String[]{String.valueOf(tokenno), String.valueOf(date)};
    }else {

    // This branch takes neither schemedesc nor date as a filter; every redeem row is paired with
    // every ledger row of the same token.
    selectQuery="Select B.SchemeDesc,A.GSDescription,A.PQty from D_khazanaRedeemPoints A,D_KhajanLedger B \n" +
            " Where A.TokenNo=B.TokenNo And A.TokenNo=?";
    args = new String[]{String.valueOf(tokenno)};

        }}
        else
        {
            selectQuery="select  ? as SchemeDesc ,'' GSDescription,'' as PQty ";
            args = new String[]{String.valueOf(schemedesc)};
        }

        SQLiteDatabase db = this.getReadableDatabase();
        Cursor c = null;
        try {
            c = db.rawQuery(selectQuery, args);
            Log.d("TAG", "selectQuery:" + selectQuery);
            if (c != null && c.moveToFirst()) {
                do {

                    DEALERGetSchemeResult.GetSchemeList getSchemeList = new DEALERGetSchemeResult.GetSchemeList();
                    getSchemeList.setSchemeDesc(c.getString(c
                            .getColumnIndex("SchemeDesc")));
                    getSchemeList.setDescription(c.getString(c
                            .getColumnIndex("GSDescription")));
                    getSchemeList.setPqty(c.getString(c
                            .getColumnIndex("PQty")));

                    list.add(getSchemeList);
                    if(c.isLast()){break;}
                } while (c.moveToNext());
            }
        } finally {
            if (c != null)
                c.close();
        }
        return list;
    }
    public String getRevertPoint(String tokenno,String fdate,String tdate) {
        // Uses the same year/month/day rearrangement, so fdate and tdate must be year-first;
        // BETWEEN on the rearranged text then orders like dates. SUM returns one row, and it is
        // NULL when nothing matches, so the result is null rather than "".
        String selectQuery="Select SUM(EarnedPoint) EarnedPoint from D_KhazanaPointsMasterNew Where TokenNo=? " +
                " and (substr(SchemeEndDate, 7, 4) || '/' || substr(SchemeEndDate, 4, 2) || '/' || substr(SchemeEndDate, 1, 2)) between ? and ?\n";
        String Ponit="";
        SQLiteDatabase db = this.getReadableDatabase();
        Cursor c = null;
        try {
            Log.d("TAG", "selectQueryRevert:" + selectQuery);
            c = db.rawQuery(selectQuery, new String[]{String.valueOf(tokenno), String.valueOf(fdate), String.valueOf(tdate)});
            if (c != null && c.moveToFirst()) {
                do {
                    Ponit = (c.getString(c
                            .getColumnIndex("EarnedPoint")));
                    if(c.isLast()){break;}
                } while (c.moveToNext());
            }
        }catch (Exception e){
            e.printStackTrace();

        } finally {
            if (c != null)
                c.close();
        }
        return Ponit;
    }
    public void dropProductSeq(){
        SQLiteDatabase db = this.getReadableDatabase();
        // When D_ProductSequance is empty, no SKU has a match and every D_Skumaster row is
        // removed.
        String seletQuery="Delete  From D_Skumaster Where NOT EXISTS (Select A.ProductCode From D_ProductSequance A Where D_Skumaster.ProductCode=A.ProductCode)";
        db.execSQL(seletQuery);
        if(!db.isReadOnly()){
            // Closing here means the next getReadableDatabase or getWritableDatabase call reopens
            // the connection.
            db.close();
        }
    }
    //---- SURVEY----//

    public  String checkSurveyCompuslory(String surveyId,String QueId) {
        String iscompuslory = "";
        // Only single-answer questions are checked. Others, or no match, give "".
        String selectQuery = "SELECT isCompuslory FROM P_SurveyQue where QueId=? and SurveyID=? and AnsType='Single' ";
        SQLiteDatabase db = this.getReadableDatabase();
        Cursor c = null;
        try {
            c = db.rawQuery(selectQuery, new String[]{String.valueOf(QueId), String.valueOf(surveyId)});
            if (c != null && c.moveToFirst()) {
                do {
                    iscompuslory=c.getString(c
                            .getColumnIndex("isCompuslory"));

                    if(c.isLast()){break;}
                } while (c.moveToNext());
            }
        }finally {
            if (c != null)
                c.close();
        }
        return iscompuslory;

    }

    public void deleteQuestion(String queId) {
        SQLiteDatabase db = this.getWritableDatabase();
        db.execSQL("delete  from P_SurveyRetailerAnsTemp where QueId=?", new Object[]{String.valueOf(queId)});
        if (!db.isReadOnly()) {
            db.close();
        }
    }
    public void deleteMultiQuestion(String queId,String ansid) {
        SQLiteDatabase db = this.getWritableDatabase();
        // ansid is matched against the AnsText column.
        db.execSQL("delete  from P_SurveyMultiselectionAnsTemp where QueId=? and AnsText=?",
                new Object[]{String.valueOf(queId), String.valueOf(ansid)});
        if (!db.isReadOnly()) {
            db.close();
        }
    }
    //DEALER GET CHAIRMAN CLUB REPORT//

    public void add_ChairmanClubDetails(List<DealerGetChairmanClubResult.DealerGetChairmanClubResult_> beatlist) {
        SQLiteDatabase db = this.getWritableDatabase();
        try {
            db.beginTransaction();
            SQLiteStatement stmt = db.compileStatement("INSERT INTO D_ChairmanClub(NmgDesc,NmgCode,SaleQtyTYC,SaleValTYC,ChairmanClubTgt,FevikiloTot,FevikiloTgt,Pidipoints) VALUES (?,?,?,?,?,?,?,?)");
            // All rows go in one transaction. A null field makes bindString throw, and since
            // setTransactionSuccessful is then never reached, none of the list is stored. Rows are
            // appended, so repeated calls add duplicates.
            for (DealerGetChairmanClubResult.DealerGetChairmanClubResult_ beat : beatlist) {
                stmt.clearBindings();
                stmt.bindString(1 , beat.getNmgDesc());
                stmt.bindString(2, beat.getNMGCODE());
                stmt.bindString(3, beat.getSALEQTYTYC());
                stmt.bindString(4, beat.getSALEVALTYC());
                stmt.bindString(5, beat.getCHAIRMANCLUBTARGET());
                stmt.bindString(6, beat.getFEVIKILOTOTAL());
                stmt.bindString(7, beat.getFEVIKILOTAGET());
                stmt.bindString(8, beat.getPidipoints());
                stmt.execute();
            }
            db.setTransactionSuccessful();

        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            // Without setTransactionSuccessful, ending the transaction rolls back every row
            // inserted in this call.
            if (!db.isReadOnly()) {
                db.endTransaction();
            }
        }

    }
    public String getTargetClub(){
        String Target="";
        SQLiteDatabase db = this.getReadableDatabase();
        // Grouping keeps one row per distinct non-empty target. If several exist, only the last
        // one read is returned, and "" when none.
        String selectQuery = "select ChairmanClubTgt from D_ChairmanClub where ChairmanClubTgt <>'' group by ChairmanClubTgt";
        Cursor c = null;
        try {

            c = db.rawQuery(selectQuery, null);
            if (c != null && c.moveToFirst()) {
                do {
                    Target=c.getString(c
                            .getColumnIndex("ChairmanClubTgt"));

                    if(c.isLast()){break;}
                } while (c.moveToNext());
            }
        }finally {
            if (c != null)
                c.close();
        }
        return Target;
    }
    public String getFevikiloTgt(){
        String FevikiloTgt="";
        SQLiteDatabase db = this.getReadableDatabase();
        // Every row is read and the last one wins. "" when the table is empty.
        String selectQuery = "select  FevikiloTgt from D_ChairmanClub ";
        Cursor c = null;
        try {

            c = db.rawQuery(selectQuery, null);
            if (c != null && c.moveToFirst()) {
                do {
                    FevikiloTgt=c.getString(c
                            .getColumnIndex("FevikiloTgt"));

                    if(c.isLast()){break;}
                } while (c.moveToNext());
            }
        }finally {
            if (c != null)
                c.close();
        }
        return FevikiloTgt;
    }
    public String getFevikiloTot(){
        String Fevikilottl="";
        SQLiteDatabase db = this.getReadableDatabase();
        // With no rows, SUM yields NULL and the method returns null.
        String selectQuery = "select Sum(FevikiloTot) as FevikiloTot from D_ChairmanClub ";
        Cursor c = null;
        try {

            c = db.rawQuery(selectQuery, null);
            if (c != null && c.moveToFirst()) {
                do {
                    Fevikilottl=c.getString(c
                            .getColumnIndex("FevikiloTot"));

                    if(c.isLast()){break;}
                } while (c.moveToNext());
            }
        }finally {
            if (c != null)
                c.close();
        }
        return Fevikilottl;
    }



    public List<DealerGetChairmanClubResult.DealerGetChairmanClubResult_> getChairmanNmgList(){
        List<DealerGetChairmanClubResult.DealerGetChairmanClubResult_> list=new ArrayList<DealerGetChairmanClubResult.DealerGetChairmanClubResult_>();
        SQLiteDatabase db = this.getReadableDatabase();
        // Each row adds its quantity when SaleQtyTYC is positive, else its value, so a group with
        // rows (qty 5, val 200) and (qty 0, val 300) sums to 305. UNIT comes from one row of the
        // group. Sorting on column 3 puts 'VOL' groups before 'VAL', then larger sums first.
        String selectQuery = "select NmgDesc,Sum(Case When A.SaleQtyTYC>0 Then A.SaleQtyTYC Else A.SaleValTYC End ) SaleQtyTYC,(Case When A.SaleQtyTYC>0 Then 'VOL' Else 'VAL' End ) as UNIT,Pidipoints from D_ChairmanClub A GROUP BY NmgDesc Order By 3 Desc,2 Desc";
        //NmgDesc,SaleQtyTYC,UNIT,Pidipoints
        Cursor c = null;
        try {

            c = db.rawQuery(selectQuery, null);
            if (c != null && c.moveToFirst()) {
                do {
                    DealerGetChairmanClubResult.DealerGetChairmanClubResult_ result=new DealerGetChairmanClubResult.DealerGetChairmanClubResult_();
                    result.setNmgDesc(c.getString(c.getColumnIndex("NmgDesc")));
                    // getDouble turns the sum into text such as "305.0".
                    result.setSALEQTYTYC(String.valueOf(c.getDouble(c.getColumnIndex("SaleQtyTYC"))));
                    result.setUNIT(c.getString(c.getColumnIndex("UNIT")));
                    result.setPidipoints(c.getString(c.getColumnIndex("Pidipoints")));
                    list.add(result);

                    if(c.isLast()){break;}
                } while (c.moveToNext());
            }
        }finally {
            if (c != null)
                c.close();
        }
        return list;
    }





    public boolean isSurveyDataAvailable(String tableName,String surveyId){

        SQLiteDatabase db = this.getReadableDatabase();
        // tableName is joined into the SQL text, so it must name a table that has a SurveyId
        // column. Any matching row gives true.
        String selectQuery = "SELECT * FROM "+ tableName + " where SurveyId=? ";

        Cursor c = null;
        try {
            c = db.rawQuery(selectQuery, new String[]{String.valueOf(surveyId)});

            if (c.getCount() > 0) {
                Log.i("CHECK", "true");
                return true;
            }
        } finally {
            if (c != null)
                c.close();
        }

        return false;
    }

    public void insertPurchase(){
        SQLiteDatabase db=this.getWritableDatabase();
        // Columns are matched by position, so this list must follow D_Purchase's column order.
        // Every copied order starts as 'OPEN'.
        String insert="insert into D_Purchase select OrderNo,OrderDate,MotherCode,OrdQty,'OPEN','D',0,OrdValue,0 from D_OrderBooking";
        db.execSQL(insert);
        if (!db.isReadOnly()) {
            db.close();
        }
    }
    public void insertExpressOrderPurchase(){
        SQLiteDatabase db=this.getWritableDatabase();
        // Orders with no quantity are left out.
        String insert="insert into D_Purchase select OrderNo,OrderDate,MotherCode,OrdQty,'OPEN','D',0,OrdValue,0 from D_ExpressOrderBooking where OrdQty>0 ";
        db.execSQL(insert);
        if (!db.isReadOnly()) {
            db.close();
        }
    }

    //DEALER GET PRODUCT SEQUENCE REPORT//

    public void add_dataRemoveItemCode(List<DealerProductSeqResult.DEALERGetProductSeqV1Result_.MaterialCodeList> beatlist) {
        SQLiteDatabase db = this.getWritableDatabase();
        try {
            db.beginTransaction();
            SQLiteStatement stmt = db.compileStatement("INSERT INTO D_RemoveItemCode(MaterialCode) VALUES (?)");
            // A null material code aborts the whole batch, leaving no codes inserted.
            for (DealerProductSeqResult.DEALERGetProductSeqV1Result_.MaterialCodeList beat : beatlist) {
                stmt.clearBindings();
                stmt.bindString(1, beat.getMaterialCode());
                stmt.execute();
            }
            db.setTransactionSuccessful();

        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            if (!db.isReadOnly()) {
                db.endTransaction();
            }
        }

    }

    public void deleteMotherCode(){

        SQLiteDatabase db=this.getReadableDatabase();
        // Relies on add_dataRemoveItemCode having filled D_RemoveItemCode first. That table is not
        // emptied here, so codes from earlier calls still apply.
        String update="Delete  From D_Skumaster Where EXISTS (Select A.MaterialCode From D_RemoveItemCode A Where D_Skumaster.MotherCode=A.MaterialCode)";
        db.execSQL(update);
        if(!db.isReadOnly()){
            db.close();
        }
    }

    public void addNmgCode(ArrayList<D_SkuMaster> nmglist) {
        SQLiteDatabase db = this.getWritableDatabase();
        try {
            db.beginTransaction();
            SQLiteStatement stmt = db.compileStatement("INSERT INTO D_NMGSelections(NmgCode,NmgDesc,CurrInvQTY,CurrInvValue,PrevInvQty,PrevInvValue) VALUES (?,?,?,?,?,?)");
            // Every parameter is rebound on each pass, so no stale bindings carry over. NmgDesc
            // starts blank and the amounts start as "0.00" until updateNmg fills the description.
            for (int i=0;i<nmglist.size();i++) {
                stmt.bindString(1, nmglist.get(i).getNmgCode());
                stmt.bindString(2, "");
                stmt.bindString(3, "0.00");
                stmt.bindString(4, "0.00");
                stmt.bindString(5, "0.00");
                stmt.bindString(6, "0.00");
                stmt.execute();
            }
            db.setTransactionSuccessful();
        } catch (Exception e) {
            e.printStackTrace();
        }
        finally {
            if (!db.isReadOnly()) {
                db.endTransaction();
            }
        }
    }

    public ArrayList<String> getSelectedNmgList() {
        ArrayList<String> list = new ArrayList<String>();
        String selectQuery =" SELECT * FROM D_NMGSelections";
        SQLiteDatabase db = this.getReadableDatabase();
        Cursor c = null;
        try {
            c = db.rawQuery(selectQuery, null);
            if (c != null && c.moveToFirst()) {
                do {

                    // Holds "" before updateNmg runs and may hold null afterwards.
                    String nmg=c.getString(c.getColumnIndex("NmgDesc"));
                    list.add(nmg);
                    if(c.isLast()){break;}
                } while (c.moveToNext());
            }
        } finally {
            if (c != null)
                c.close();
        }
        return list;
    }

    public void updateNmg() {
        // NmgDesc becomes NULL for codes with no SkuMaster row. When several SKUs share a code,
        // one of them supplies the description.
        String query = "update D_NMGSelections set NmgDesc=(Select NmgDesc from D_SkuMaster where D_NMGSelections.NmgCode=D_SkuMaster.NmgCode)";
        SQLiteDatabase db = this.getWritableDatabase();
        db.execSQL(query);
    }

    public int checkDivisionCode() {
        int divisioncode = 0;
        String selectQuery = "select DivisionCode from D_Login ";
        SQLiteDatabase db = this.getReadableDatabase();
        Cursor c = null;
        try {
            c = db.rawQuery(selectQuery, null);
            if (c != null && c.moveToFirst()) {
                do {
                    // The last login row wins. 0 when there is no row, the read fails, or the
                    // value is not numeric.
                    divisioncode=(c.getInt(c
                            .getColumnIndex("DivisionCode")));

                    if(c.isLast()){break;}
                } while (c.moveToNext());
            }
        }catch (Exception e){
            e.printStackTrace();
        }
        finally {
            if (c != null)
                c.close();
        }
        return divisioncode;

    }

    public void add_SchemeInvoiceDetails(List<DEALERGetSchemeInvoicebillsResult.DEALERGetSchemeInvoicebillsResult_> invoicelist) {
        SQLiteDatabase db = this.getWritableDatabase();
        try {
            db.beginTransaction();
            SQLiteStatement stmt = db.compileStatement("INSERT INTO D_SchemeInvoiceBills(SchemeNo,InvDate,InvNo,SchemeDiscAmt) VALUES (?,?,?,?)");
            // A null field rolls back the whole list. Rows are appended, so repeated calls add
            // duplicates.
            for (DEALERGetSchemeInvoicebillsResult.DEALERGetSchemeInvoicebillsResult_ invbill : invoicelist) {
                stmt.clearBindings();
                stmt.bindString(1, invbill.getSchNo());
                stmt.bindString(2, invbill.getVdate());
                stmt.bindString(3, invbill.getVno());
                stmt.bindString(4,invbill.getDiscAmt());
                stmt.execute();
            }
            db.setTransactionSuccessful();

        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            if (!db.isReadOnly()) {
                db.endTransaction();
            }
        }

    }
    public ArrayList<DEALERGetSchemeInvoicebillsResult.DEALERGetSchemeInvoicebillsResult_> getSchemInvoiceList(String SchemeNo) {
        ArrayList<DEALERGetSchemeInvoicebillsResult.DEALERGetSchemeInvoicebillsResult_> list=new ArrayList<>();

        // Sorts on the year/month/day rearrangement of InvDate so the newest invoices come first.
        String selectQuery = " select * from D_SchemeInvoiceBills where SchemeNo=? order by  (substr(InvDate, 7, 4) || '/' || substr(InvDate, 4, 2) || '/' || substr(InvDate, 1, 2)) Desc";

        SQLiteDatabase db = this.getReadableDatabase();
        Cursor c = null;

        try {
            c = db.rawQuery(selectQuery, new String[]{String.valueOf(SchemeNo)});
            Log.d("TAG", "selectQueryInvoiceList:" + selectQuery);
            if (c != null && c.moveToFirst()) {
                do {

                    DEALERGetSchemeInvoicebillsResult.DEALERGetSchemeInvoicebillsResult_ invoicebillsResult_=new DEALERGetSchemeInvoicebillsResult.DEALERGetSchemeInvoicebillsResult_();
                    invoicebillsResult_.setSchNo(c.getString(c.getColumnIndex("SchemeNo")));
                    invoicebillsResult_.setVdate(c.getString(c.getColumnIndex("InvDate")));
                    invoicebillsResult_.setVno(c.getString(c.getColumnIndex("InvNo")));
                    invoicebillsResult_.setDiscAmt(c.getString(c.getColumnIndex("SchemeDiscAmt")));

                    list.add(invoicebillsResult_);

                    if(c.isLast()){break;}
                } while (c.moveToNext());
            }
        }finally {
            if (c != null)
                c.close();
        }
        return list;
    }

    public float getSchemeDiscTotalAmt(String schemeNo) {
        float SchemeDiscAmt = 0f;

        // SUM always yields one row; with no matching bills it is NULL, which getFloat reads as 0.
        String selectQuery = "select sum(SchemeDiscAmt) as SchemeDiscAmt from D_SchemeInvoiceBills where SchemeNo=? ";

        SQLiteDatabase db = this.getReadableDatabase();
        Cursor cursor = null;
        try {
            // String.valueOf turns a null schemeNo into the text "null" instead of throwing, so it
            // simply matches no rows.
            cursor = db.rawQuery(selectQuery, new String[]{String.valueOf(schemeNo)});

            if (cursor != null && cursor.moveToFirst()) {
                // Each pass overwrites the value, so when several rows come back the last one
                // wins.
                do {
                    SchemeDiscAmt = cursor.getFloat(cursor.getColumnIndex("SchemeDiscAmt"));
                } while (!cursor.isLast() && cursor.moveToNext());
            }

        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            if (cursor != null)
                cursor.close();

        }
        return SchemeDiscAmt;
    }

    /**
     * Returns "" when D_Login is empty, or the last row's SalesGroupCode when it has several.
     */
    public String getSalesGroupCode() {
        String SalesGroupCode = "";
        SQLiteDatabase db = this.getReadableDatabase();
        Cursor cursor1 = null;
        try {

            cursor1 = db.rawQuery(" select SalesGroupCode from D_Login", null);

            if (cursor1 != null && cursor1.moveToFirst()) {
                do {
                    SalesGroupCode = cursor1.getString(cursor1.getColumnIndex("SalesGroupCode"));
                } while (!cursor1.isLast() && cursor1.moveToNext());
            }

        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            if (cursor1 != null) {
                cursor1.close();
            }
        }
        return SalesGroupCode;
    }

    /**
     * Returns "" when there is no row with SeqNo '4'.
     */
    public String getFileName() {
        String FileName = "";
        SQLiteDatabase db = this.getReadableDatabase();
        Cursor cursor1 = null;
        try {

            cursor1 = db.rawQuery(" select UserCode from  D_HelplineNumbers where SeqNo='4' ", null);

            if (cursor1 != null && cursor1.moveToFirst()) {
                do {
                    FileName = cursor1.getString(cursor1.getColumnIndex("UserCode"));
                } while (!cursor1.isLast() && cursor1.moveToNext());
            }

        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            if (cursor1 != null) {
                cursor1.close();
            }
        }
        return FileName;
    }

    public void add_CRNoteInvoiceAdjust(List<DEALERGetCRNoteInviceAdjustResult.DEALERGetCRNoteInviceAdjustResult_> List) {
        SQLiteDatabase sqLiteDatabase = this.getWritableDatabase();
        try {
            // All rows go in one transaction, so either every row is stored or none is.
            sqLiteDatabase.beginTransaction();
            String sql = "INSERT INTO D_CRNoteInvoiceAdjust(TokenNo,SalNo,SalDate,CrnNo,CrnDate,AdjAmt)VALUES (?,?,?,?,?,?)";

            SQLiteStatement sqLiteStatement = sqLiteDatabase.compileStatement(sql);
            for (DEALERGetCRNoteInviceAdjustResult.DEALERGetCRNoteInviceAdjustResult_ D : List) {

                sqLiteStatement.clearBindings();
                // bindString rejects null, so one null field ends the loop with an exception and
                // the whole batch is rolled back, because setTransactionSuccessful is never
                // reached.
                sqLiteStatement.bindString(1, D.getTockenNo());
                sqLiteStatement.bindString(2, D.getDMSSalNo());
                sqLiteStatement.bindString(3, D.getSalDate());
                sqLiteStatement.bindString(4, D.getDMSCrnNo());
                sqLiteStatement.bindString(5, D.getVouDate());
                sqLiteStatement.bindString(6, D.getAdjAmt());

                sqLiteStatement.execute();


            }
            // Only reached once every row has been inserted; without it endTransaction rolls the
            // batch back.
            sqLiteDatabase.setTransactionSuccessful();

        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            if (!sqLiteDatabase.isReadOnly()) {
                sqLiteDatabase.endTransaction();
            }
        }
    }

    /**
     * Empties the table but keeps its schema.
     */
    public void dropCRNoteInvoiceAdjust() {
        SQLiteDatabase database = this.getWritableDatabase();
        database.delete("D_CRNoteInvoiceAdjust", null, null);
        if (!database.isReadOnly()) {
            // Closes the helper's shared handle; the next get*Database call reopens it.
            database.close();
        }
    }

    public float getCNAdjAmt(String TokenNo) {
        float CNAdjAmt = 0f;

        // With no adjustments for the token the sum is NULL and 0 is returned.
        String selectQuery = "select sum(AdjAmt) as AdjAmt from D_CRNoteInvoiceAdjust where TokenNo=? ";

        SQLiteDatabase db = this.getReadableDatabase();
        Cursor cursor = null;
        try {
            cursor = db.rawQuery(selectQuery, new String[]{String.valueOf(TokenNo)});

            if (cursor != null && cursor.moveToFirst()) {
                do {
                    CNAdjAmt = cursor.getFloat(cursor.getColumnIndex("AdjAmt"));
                } while (!cursor.isLast() && cursor.moveToNext());
            }
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            if (cursor != null)
                cursor.close();
        }
        return CNAdjAmt;
    }

    /**
     * Rows come newest first by SalDate, compared as stored text. There is no catch here, so query
     * errors reach the caller, while the cursor is still closed.
     */
    public ArrayList<String> getSalNo(String TokenNo) {
        String SalNo = "";

        ArrayList<String> SalNoList = new ArrayList<String>();

        String selectQuery = "select SalNo from D_CRNoteInvoiceAdjust where TokenNo=? Order By SalDate DESC";

        SQLiteDatabase db = this.getReadableDatabase();
        Cursor cursor = null;
        try {
            cursor = db.rawQuery(selectQuery, new String[]{String.valueOf(TokenNo)});

            if (cursor != null && cursor.moveToFirst()) {
                do {
                    SalNo = cursor.getString(cursor.getColumnIndex("SalNo"));
                    SalNoList.add(SalNo);
                } while (!cursor.isLast() && cursor.moveToNext());
            }
        } finally {
            if (cursor != null)
                cursor.close();
        }
        return SalNoList;
    }

    public int getDivisionCount() {
        int totalComboCount = 0;
        // count(*) always returns exactly one row, so 0 means no division in either sales group.
        String selectQuery = "select  count(*) as cnt from D_DivisionMaster where SalesGroupCode IN (901, 902) ";

        SQLiteDatabase db = this.getReadableDatabase();
        Cursor cursor = null;
        try {
            cursor = db.rawQuery(selectQuery, null);
            if (cursor != null && cursor.moveToFirst()) {
                do {
                    // The "cnt" alias in the query must match this column name, otherwise
                    // getColumnIndex returns -1.
                    totalComboCount = cursor.getInt(cursor.getColumnIndex("cnt"));
                } while (!cursor.isLast() && cursor.moveToNext());
            }
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            if (cursor != null)
                cursor.close();
        }
        return totalComboCount;
    }

    /**
     * Adds up CN_Val for every scheme whose end date falls on or after SchemeStartDate; 0 when
     * none do.
     */
    public float getCreditNoteAmt(String SchemeStartDate) {
        float CNAdjAmt = 0f;
        // SchemeEndDate is stored as dd?MM?yyyy; rebuilt as yyyy/MM/dd for a string comparison
        String selectQuery = "select SUM(CN_Val) as  AdjAmt from D_KhazanaPointsMasterNew  Where (substr(SchemeEndDate, 7, 4) || '/' || substr(SchemeEndDate, 4, 2) || '/' || substr(SchemeEndDate, 1, 2)) >=?";
        SQLiteDatabase db = this.getReadableDatabase();
        Cursor cursor = null;
        try {
            Log.d("TAG", "selectQuery:" + selectQuery);
            cursor = db.rawQuery(selectQuery, new String[]{String.valueOf(SchemeStartDate)});

            if (cursor != null && cursor.moveToFirst()) {
                do {
                    CNAdjAmt = cursor.getFloat(cursor.getColumnIndex("AdjAmt"));
                } while (!cursor.isLast() && cursor.moveToNext());
            }
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            if (cursor != null)
                cursor.close();
        }
        return CNAdjAmt;
    }

    public void add_dataSchemeSlabExcel(List<D_SchemeSlabExcel> SchemeSlabExcelList) {
        SQLiteDatabase sqLiteDatabase = this.getWritableDatabase();
        try {
            sqLiteDatabase.beginTransaction();
            String sql = "INSERT INTO D_SchemeSlabExcel(SchemeCode,ProductCode,ProductName,BonusPoints) VALUES (?,?,?,?)";

            SQLiteStatement sqLiteStatement = sqLiteDatabase.compileStatement(sql);
            for (D_SchemeSlabExcel D : SchemeSlabExcelList) {

                sqLiteStatement.clearBindings();
                sqLiteStatement.bindString(1, D.getSchemeCode());
                sqLiteStatement.bindString(2, D.getProductCode());
                sqLiteStatement.bindString(3, D.getProductName());
                sqLiteStatement.bindString(4, D.getBonusPoints());


                sqLiteStatement.execute();


            }
            sqLiteDatabase.setTransactionSuccessful();

        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            if (!sqLiteDatabase.isReadOnly()) {
                sqLiteDatabase.endTransaction();
            }
        }
    }

    public ArrayList<D_SchemeSlabExcel> getProductListforBonusPoints(String SchemeCode) {
        D_SchemeSlabExcel SchemeMasterOrder;
        ArrayList<D_SchemeSlabExcel> featureProductsList = new ArrayList<D_SchemeSlabExcel>();

        // The LEFT JOINs keep every slab row of the scheme even with no SKU or order match; IfNull
        // turns the missing columns into "" rather than null. A product appears once for each
        // matching B row and each matching C row.
        String selectQuery = "Select A.ProductCode as ProductCode,A.ProductName as ProductName,A.BonusPoints as BonusPoints,\n" +
                "                 IfNull(B.NmgImgName,'') As NmgImgName,IfNull(B.HowToUse,'') As HowToUse,IfNull(B.URL,'') As URL,IfNull(B.ProductUSP1,'') As ProductUSP1,IfNull(B.ISNewNmg,'') As ISNewNmg,IfNull(C.ISChClubNmg,'') As ISChClubNmg\n" +
                "                FROM\n" +
                "                (Select ProductCode,ProductName,BonusPoints from D_SchemeSlabExcel where SchemeCode=?) A\n" +
                "                LEFT JOIN\n" +
                "                (Select NmgCode,NmgImgName,HowToUse,URL,ProductUSP1,ISNewNmg,MotherCode FROM D_SkuMaster\n" +
                "                Group BY NmgCode,NmgImgName,HowToUse,URL,ProductUSP1,ISNewNmg) B\n" +
                "                ON A.ProductCode=B.NmgCode\n" +
                "              LEFT JOIN\n" +
                "                (Select NmgCode,ISChClubNmg FROM D_OrderTemp Group BY NmgCode,ISChClubNmg) C\n" +
                "        ON A.ProductCode=C.NmgCode\n" +
                "                order By A.ProductName";


        SQLiteDatabase db = this.getReadableDatabase();
        Cursor cursor = null;
        try {
            Log.e("TAG", "SlabExcel==:" + selectQuery);
            cursor = db.rawQuery(selectQuery, new String[]{String.valueOf(SchemeCode)});

            if (cursor != null && cursor.moveToFirst()) {
                do {
                    SchemeMasterOrder = new D_SchemeSlabExcel();
                    SchemeMasterOrder.setProductCode(cursor.getString(cursor.getColumnIndex("ProductCode")));
                    SchemeMasterOrder.setProductName(cursor.getString(cursor.getColumnIndex("ProductName")));
                    SchemeMasterOrder.setBonusPoints(cursor.getString(cursor.getColumnIndex("BonusPoints")));

                    SchemeMasterOrder.setNmgImgName(cursor.getString(cursor.getColumnIndex("NmgImgName")));
                    SchemeMasterOrder.setHowToUse(cursor.getString(cursor.getColumnIndex("HowToUse")));
                    SchemeMasterOrder.setURL(cursor.getString(cursor.getColumnIndex("URL")));
                    SchemeMasterOrder.setProductUSP1(cursor.getString(cursor.getColumnIndex("ProductUSP1")));
                    SchemeMasterOrder.setISNMGNew(cursor.getString(cursor.getColumnIndex("ISNewNmg")));
                    SchemeMasterOrder.setISChairman(cursor.getString(cursor.getColumnIndex("ISChClubNmg")));

                    featureProductsList.add(SchemeMasterOrder);
                } while (!cursor.isLast() && cursor.moveToNext());
            }
        } finally {
            if (cursor != null)
                cursor.close();
        }
        return featureProductsList;
    }

    public void dropSchemeSlabExcelTable() {
        SQLiteDatabase database = this.getWritableDatabase();
        database.delete("D_SchemeSlabExcel", null, null);
        if (!database.isReadOnly()) {
            database.close();
        }
    }

    /**
     * Inserts the whole list as one all-or-nothing batch.
     */
    public void add_D_TaskMaster(List<D_TaskMaster> model) {
        SQLiteDatabase sqLiteDatabase = this.getWritableDatabase();
        try {

            sqLiteDatabase.beginTransaction();

            String sql = "INSERT INTO D_TaskMaster(ContestID,TaskID,NumberOfRuns,NmgCode1,NmgCode2,NmgCode3,NmgCode4" +
                    ",NmgCode1Qty,NmgCode2Qty,NmgCode3Qty,NmgCode4Qty,OrderLine,OrderValue,TaskDesc)" +
                    " VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?)";

            SQLiteStatement sqLiteStatement = sqLiteDatabase.compileStatement(sql);

            for (D_TaskMaster I : model) {

                sqLiteStatement.clearBindings();
                sqLiteStatement.bindString(1, I.getContestID());
                sqLiteStatement.bindString(2, I.getTaskID());
                sqLiteStatement.bindString(3, I.getNumberOfRuns());
                sqLiteStatement.bindString(4, I.getNmgCode1());
                sqLiteStatement.bindString(5, I.getNmgCode2());
                sqLiteStatement.bindString(6, I.getNmgCode3());
                sqLiteStatement.bindString(7, I.getNmgCode4());
                sqLiteStatement.bindString(8, I.getNmgCode1Qty());
                sqLiteStatement.bindString(9, I.getNmgCode2Qty());
                sqLiteStatement.bindString(10, I.getNmgCode3Qty());
                sqLiteStatement.bindString(11, I.getNmgCode4Qty());
                sqLiteStatement.bindString(12, I.getOrderLine());
                sqLiteStatement.bindString(13, I.getOrderValue());
                sqLiteStatement.bindString(14, I.getTaskDesc());


                sqLiteStatement.execute();

            }
            sqLiteDatabase.setTransactionSuccessful();

        } catch (Exception ignored) {

        } finally {
            // Ends the transaction on every path, so a failed batch is rolled back.
            sqLiteDatabase.endTransaction();
        }
    }

    public void dropD_TaskMaster() {
        SQLiteDatabase database = this.getWritableDatabase();
        database.delete("D_TaskMaster", null, null);
        if (!database.isReadOnly()) {
            database.close();
        }
    }

    public ArrayList<D_TaskMaster> getTodaysDetails() {
        ArrayList<D_TaskMaster> taskmasterlist = new ArrayList<D_TaskMaster>();
        // The LEFT JOIN keeps tasks that have no score row, and IfNull turns their RunScore into
        // 0. A task appears once for every D_DealerScore row that matches its ContestID and
        // TaskID, so duplicate score rows duplicate the task in the list.
        String selectQuery = "  Select A.TaskDesc,A.NmgCode1,A.NmgCode2,A.NmgCode3,A.NmgCode4,\n" +
                " A.NumberOfRuns,IfNull(B.NumberOfRuns,0) As RunScore,A.TaskID,A.NmgCode1Qty,A.NmgCode2Qty,A.NmgCode3Qty,A.NmgCode4Qty,A.OrderValue,A.OrderLine\n" +
                "from D_TaskMaster A\n" +
                "LEFT JOIN D_DealerScore B\n" +
                "ON A.ContestID=B.ContestID And A.TaskID=B.TaskID";
        SQLiteDatabase db = this.getReadableDatabase();
        Cursor cursor = null;
        try {
            Log.e("TAG", "taskmaster:" + selectQuery);
            cursor = db.rawQuery(selectQuery, null);
            // moveToFirst is false for an empty result, so an empty list is returned.
            if (cursor != null && cursor.moveToFirst()) {
                do {
                    D_TaskMaster item = new D_TaskMaster();
                    item.setTaskDesc(cursor.getString(cursor.getColumnIndex("TaskDesc")));
                    String Desc = "";

                    // Build a bullet list describing the task's products, quantities or order target
                    if (cursor.getString(cursor.getColumnIndex("TaskID")).equalsIgnoreCase("ORDQTY")) {
                        // Every NmgCode column must be non-NULL, with an empty string for an
                        // unused slot. A NULL value makes getString return null, and length() then
                        // throws out of this method.
                        if (cursor.getString(cursor.getColumnIndex("NmgCode1")).length() > 0) {
                            // The loop with its i checks only fixes the order of slots 1 to 4.
                            // Each slot ends with "\n" except slot 4, so the text ends with a
                            // newline when slot 4 is empty.
                            for (int i = 0; i <= 3; i++) {

                                // On this screen a slot is listed only when both its code and its
                                // quantity are non-empty.
                                if (i == 0 && cursor.getString(cursor.getColumnIndex("NmgCode1")).length() > 0 && cursor.getString(cursor.getColumnIndex("NmgCode1Qty")).length()>0) {
                                    Desc = (Desc + "\u2022 " + getNmgDesc(cursor.getString(cursor.getColumnIndex("NmgCode1"))) + "-[Qty:" + cursor.getString(cursor.getColumnIndex("NmgCode1Qty")) + "]" + "\n");
                                }
                                if (i == 1 && cursor.getString(cursor.getColumnIndex("NmgCode2")).length() > 0 && cursor.getString(cursor.getColumnIndex("NmgCode2Qty")).length()>0) {
                                    Desc = (Desc + "\u2022 " + getNmgDesc(cursor.getString(cursor.getColumnIndex("NmgCode2"))) + "-[Qty:" + cursor.getString(cursor.getColumnIndex("NmgCode2Qty")) + "]" + "\n");
                                }
                                if (i == 2 && cursor.getString(cursor.getColumnIndex("NmgCode3")).length() > 0 && cursor.getString(cursor.getColumnIndex("NmgCode3Qty")).length()>0) {
                                    Desc = (Desc + "\u2022 " + getNmgDesc(cursor.getString(cursor.getColumnIndex("NmgCode3"))) + "-[Qty:" + cursor.getString(cursor.getColumnIndex("NmgCode3Qty")) + "]" + "\n");
                                }
                                if (i == 3 && cursor.getString(cursor.getColumnIndex("NmgCode4")).length() > 0 && cursor.getString(cursor.getColumnIndex("NmgCode4Qty")).length()>0) {
                                    Desc = (Desc + "\u2022 " + getNmgDesc(cursor.getString(cursor.getColumnIndex("NmgCode4"))) + "-[Qty:" + cursor.getString(cursor.getColumnIndex("NmgCode4Qty")) + "]" );
                                }
                            }
                        }
                    }
                    else if (cursor.getString(cursor.getColumnIndex("TaskID")).equalsIgnoreCase("ORDAMT")) {
                        // ORDAMT and ORDRANGE tasks show a single bullet with the stored value and
                        // ignore the product slots.
                        Desc =  "\u2022 " +cursor.getString(cursor.getColumnIndex("OrderValue"));
                    } else if (cursor.getString(cursor.getColumnIndex("TaskID")).equalsIgnoreCase("ORDRANGE")) {
                        Desc = "\u2022 " + cursor.getString(cursor.getColumnIndex("OrderLine"));
                    } else {
                        if (cursor.getString(cursor.getColumnIndex("NmgCode1")).length() > 0) {
                            for (int i = 0; i <= 3; i++) {
                                if (i == 0 && cursor.getString(cursor.getColumnIndex("NmgCode1")).length() > 0) {
                                    Desc = (Desc+ "\u2022 " + getNmgDesc(cursor.getString(cursor.getColumnIndex("NmgCode1"))) + "\n") ;
                                }
                                if (i == 1 && cursor.getString(cursor.getColumnIndex("NmgCode2")).length() > 0) {
                                    Desc = (Desc + "\u2022 " + getNmgDesc(cursor.getString(cursor.getColumnIndex("NmgCode2")))+ "\n");
                                }
                                if (i == 2 && cursor.getString(cursor.getColumnIndex("NmgCode3")).length() > 0) {
                                    Desc = (Desc + "\u2022 " + getNmgDesc(cursor.getString(cursor.getColumnIndex("NmgCode3")))+ "\n");
                                }
                                if (i == 3 && cursor.getString(cursor.getColumnIndex("NmgCode4")).length() > 0) {
                                    Desc = (Desc + "\u2022 " + getNmgDesc(cursor.getString(cursor.getColumnIndex("NmgCode4")))) ;
                                }
                            }
                        }
                    }
                    item.setNmgDesc(Desc);
                    item.setNumberOfRuns(cursor.getString(cursor.getColumnIndex("NumberOfRuns")));

                    item.setRunScore(cursor.getString(cursor.getColumnIndex("RunScore")));
                    taskmasterlist.add(item);

                } while (!cursor.isLast() && cursor.moveToNext());
            }
        } finally {
            // The cursor is always closed, even when row mapping throws. The exception itself
            // still propagates.
            if (cursor != null)
                cursor.close();
        }
        return taskmasterlist;
    }

    public ArrayList<D_TaskMaster> getScoreRunsDetails() {
        ArrayList<D_TaskMaster> taskmasterlist = new ArrayList<>();
        // RunScore here is the task's own NumberOfRuns target, not an earned score, because no
        // score table is joined.
        String selectQuery = "  Select TaskDesc,TaskID,NmgCode1,NmgCode2,NmgCode3,NmgCode4,NumberOfRuns as RunScore,NmgCode1Qty,NmgCode2Qty,NmgCode3Qty,NmgCode4Qty,OrderLine,OrderValue \n" +
                "from D_TaskMaster";
        SQLiteDatabase db = this.getReadableDatabase();
        Cursor cursor = null;
        try {
            Log.e("TAG", "taskmaster:" + selectQuery);
            cursor = db.rawQuery(selectQuery, null);
            if (cursor != null && cursor.moveToFirst()) {
                do {
                    D_TaskMaster item = new D_TaskMaster();
                    item.setTaskDesc(cursor.getString(cursor.getColumnIndex("TaskDesc")));
                    String Desc = "";

                    if (cursor.getString(cursor.getColumnIndex("TaskID")).equalsIgnoreCase("ORDQTY")) {
                        if (cursor.getString(cursor.getColumnIndex("NmgCode1")).length() > 0) {
                            for (int i = 0; i <= 3; i++) {
                                // Here only the code is checked. A slot with a code but an empty
                                // quantity still renders as "-[Qty:]".
                                if (i == 0 && cursor.getString(cursor.getColumnIndex("NmgCode1")).length() > 0) {
                                    Desc = (Desc + "\u2022 " + getNmgDesc(cursor.getString(cursor.getColumnIndex("NmgCode1"))) + "-[Qty:" + cursor.getString(cursor.getColumnIndex("NmgCode1Qty")) + "]" + "\n");
                                }
                                if (i == 1 && cursor.getString(cursor.getColumnIndex("NmgCode2")).length() > 0) {
                                    Desc = (Desc + "\u2022 " + getNmgDesc(cursor.getString(cursor.getColumnIndex("NmgCode2"))) + "-[Qty:" + cursor.getString(cursor.getColumnIndex("NmgCode2Qty")) + "]" + "\n");
                                }
                                if (i == 2 && cursor.getString(cursor.getColumnIndex("NmgCode3")).length() > 0) {
                                    Desc = (Desc + "\u2022 " + getNmgDesc(cursor.getString(cursor.getColumnIndex("NmgCode3"))) + "-[Qty:" + cursor.getString(cursor.getColumnIndex("NmgCode3Qty")) + "]" + "\n");
                                }
                                if (i == 3 && cursor.getString(cursor.getColumnIndex("NmgCode4")).length() > 0) {
                                    Desc = (Desc + "\u2022 " + getNmgDesc(cursor.getString(cursor.getColumnIndex("NmgCode4"))) + "-[Qty:" + cursor.getString(cursor.getColumnIndex("NmgCode4Qty")) + "]");
                                }
                            }
                        }
                    } else if (cursor.getString(cursor.getColumnIndex("TaskID")).equalsIgnoreCase("ORDAMT")) {
                        Desc = "\u2022 " + cursor.getString(cursor.getColumnIndex("OrderValue"));
                    } else if (cursor.getString(cursor.getColumnIndex("TaskID")).equalsIgnoreCase("ORDRANGE")) {
                        Desc = "\u2022 " + cursor.getString(cursor.getColumnIndex("OrderLine"));
                    } else {
                        if (cursor.getString(cursor.getColumnIndex("NmgCode1")).length() > 0) {
                            for (int i = 0; i <= 3; i++) {
                                if (i == 0 && cursor.getString(cursor.getColumnIndex("NmgCode1")).length() > 0) {
                                    Desc = (Desc + "\u2022 " + getNmgDesc(cursor.getString(cursor.getColumnIndex("NmgCode1"))) + "\n");
                                }
                                if (i == 1 && cursor.getString(cursor.getColumnIndex("NmgCode2")).length() > 0) {
                                    Desc = (Desc + "\u2022 " + getNmgDesc(cursor.getString(cursor.getColumnIndex("NmgCode2"))) + "\n");
                                }
                                if (i == 2 && cursor.getString(cursor.getColumnIndex("NmgCode3")).length() > 0) {
                                    Desc = (Desc + "\u2022 " + getNmgDesc(cursor.getString(cursor.getColumnIndex("NmgCode3"))) + "\n");
                                }
                                if (i == 3 && cursor.getString(cursor.getColumnIndex("NmgCode4")).length() > 0) {
                                    Desc = (Desc + "\u2022 " + getNmgDesc(cursor.getString(cursor.getColumnIndex("NmgCode4"))));
                                }
                            }
                        }
                    }
                    item.setNmgDesc(Desc);
                    item.setRunScore(cursor.getString(cursor.getColumnIndex("RunScore")));
                    taskmasterlist.add(item);

                } while (!cursor.isLast() && cursor.moveToNext());
            }
        } finally {
           if (cursor != null)
               cursor.close();
        }
        return taskmasterlist;
    }

    public ArrayList<D_TaskMaster> getLoginTaskMaster() {
        ArrayList<D_TaskMaster> taskmasterlist = new ArrayList<>();
        // Only rows whose TaskID is exactly 'LOGIN' in that case are returned.
        String selectQuery = "Select ContestID,TaskID,NumberOfRuns from D_TaskMaster where TaskID='LOGIN' ";
        SQLiteDatabase db = this.getReadableDatabase();
        Cursor cursor = null;
        try {
            Log.e("TAG", "BonusPoints:" + selectQuery);
            cursor = db.rawQuery(selectQuery, null);
            if (cursor != null && cursor.moveToFirst()) {
                do {
                    D_TaskMaster item = new D_TaskMaster();
                    item.setContestID(cursor.getString(cursor.getColumnIndex("ContestID")));
                    item.setTaskID(cursor.getString(cursor.getColumnIndex("TaskID")));
                    item.setNumberOfRuns(cursor.getString(cursor.getColumnIndex("NumberOfRuns")));
                      taskmasterlist.add(item);

                } while (!cursor.isLast() && cursor.moveToNext());
            }
        } finally {
          if (cursor != null)
            cursor.close();
        }
        return taskmasterlist;
    }

    public void add_D_DealerScore(List<D_DealerScore> DealerScore, String issync, String date) {
        // This is outside the try, so a failure to open the database propagates to the caller
        // instead of being swallowed.
        SQLiteDatabase db = this.getWritableDatabase();
        try {
            // All rows are inserted in a single transaction. Any exception, including bindString
            // on a null getter value, skips setTransactionSuccessful, so endTransaction rolls back
            // the whole batch. The exception is swallowed, and the caller cannot tell that nothing
            // was written.
            db.beginTransaction();
            // The statement is compiled once and reused for each row. clearBindings resets the
            // previous row's values before the new ones are bound.
            SQLiteStatement insert = db.compileStatement("INSERT INTO D_DealerScore(ContestID,TaskID,NumberOfRuns,ScoreDate,IsSync) VALUES (?,?,?,?,?)");
            for (D_DealerScore item : DealerScore) {
                insert.clearBindings();
                insert.bindString(1, item.getContestID());
                insert.bindString(2, item.getTaskID());
                insert.bindString(3, item.getNumberOfRuns());
                insert.bindString(4, date);
                insert.bindString(5, issync);
                insert.execute();
            }
            db.setTransactionSuccessful();
        } catch (Exception e) {

        } finally {
            db.endTransaction();

        }
    }

    public void dropD_DealerScore() {
        SQLiteDatabase database = this.getWritableDatabase();
        // Passing null as the where clause deletes every row, and the table itself stays. Closing
        // the database means the next getReadableDatabase or getWritableDatabase call reopens it.
        database.delete("D_DealerScore", null, null);
        if(!database.isReadOnly())
            database.close();
    }

    public boolean isScoreDataAvailableforLogin(String TaskID,int ContestID) {
        // The cursor is opened before the try, so a failed query is not covered by the finally.
        // ContestID is bound as its decimal text.
        Cursor cursor = this.getReadableDatabase().rawQuery("SELECT * FROM D_DealerScore where TaskID=? and ContestID=?",
                new String[]{String.valueOf(TaskID), String.valueOf(ContestID)});
        try {
            // Any matching row, whatever its content, counts as available.
            if (cursor.getCount() > 0) {
                Log.i("CHECK","true");
                return true;
            }
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
        return false;
    }
    public int getDealerScoreCount(int contestID, String columnname) {
        int count = 0;
        String selectQuery = "SELECT count(*) as cnt FROM D_DealerScore where ContestID=? and TaskID=? ";
        SQLiteDatabase db = this.getReadableDatabase();
        Cursor cursor = null;
        try {
            // columnname is bound as the TaskID value, not used as a column name.
            cursor = db.rawQuery(selectQuery, new String[]{String.valueOf(contestID), String.valueOf(columnname)});
            if (cursor != null && cursor.moveToFirst()) {
                // count(*) always returns exactly one row, so this loop runs once.
                do {
                    count = cursor.getInt(cursor.getColumnIndex("cnt"));
                } while (!cursor.isLast() && cursor.moveToNext());
            }
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
        return count;
    }

    public ArrayList<D_TaskMaster> getOrdProdQtyTaskMaster() {
        ArrayList<D_TaskMaster> taskmasterlist = new ArrayList<D_TaskMaster>();
        // One row per product code slot (1-4) of every ORDQTY task
        String selectQuery = "Select ContestID,TaskID,NumberOfRuns,NmgCode,NmgQty \n" +
                "FROM (\n" +
                "Select ContestID,TaskID,NumberOfRuns,NmgCode1 As NmgCode,nmgCode1Qty As NmgQty FROM D_TaskMaster where TaskID='ORDQTY'\n" +
                "UNION ALL \n" +
                "Select ContestID,TaskID,NumberOfRuns,NmgCode2 As NmgCode, nmgCode2Qty As NmgQty FROM D_TaskMaster where TaskID='ORDQTY'\n" +
                "UNION ALL\n" +
                "Select ContestID,TaskID,NumberOfRuns,NmgCode3 As NmgCode,nmgCode3Qty As NmgQty FROM D_TaskMaster where TaskID='ORDQTY'\n" +
                "UNION ALL\n" +
                "Select ContestID,TaskID,NumberOfRuns,NmgCode4 As NmgCode,nmgCode4Qty As NmgQty FROM D_TaskMaster where TaskID='ORDQTY'\n" +
                ") A\n" +
                "ORDER BY contestID,TaskID,NumberOfRuns,NmgCode,nmgQty ";
        SQLiteDatabase db = this.getReadableDatabase();
        Cursor cursor = null;
        try {
            Log.e("TAG", "OrdQty:" + selectQuery);
            cursor = db.rawQuery(selectQuery, null);
            if (cursor != null && cursor.moveToFirst()) {
                do {
                    D_TaskMaster item = new D_TaskMaster();
                    item.setContestID(cursor.getString(cursor.getColumnIndex("ContestID")));
                    item.setTaskID(cursor.getString(cursor.getColumnIndex("TaskID")));
                    item.setNumberOfRuns(cursor.getString(cursor.getColumnIndex("NumberOfRuns")));
                    item.setNmgCode(cursor.getString(cursor.getColumnIndex("NmgCode")));
                    item.setNmgQty(cursor.getString(cursor.getColumnIndex("NmgQty")));
                    taskmasterlist.add(item);

                } while (!cursor.isLast() && cursor.moveToNext());
            }

        } catch (Exception ex)
        {
            ex.printStackTrace();
        }
        finally {
            if (cursor != null)
                cursor.close();
        }
        return taskmasterlist;
    }

    public ArrayList<D_OrderBooking> getOrderBookingList()
    {
        ArrayList<D_OrderBooking> bookingList = new ArrayList<D_OrderBooking>();
        Cursor cursor = null;
        SQLiteDatabase db=this.getReadableDatabase();
        try {
            // DISTINCT collapses repeated (NmgCode, MotherCode) pairs among unsynced rows. Only
            // rows whose ISSync is exactly 'N' are included.
            String selectQuery = "Select DISTINCT NmgCode,MotherCode  from D_OrderBooking Where ISSync='N'";
            cursor = db.rawQuery(selectQuery, null);
            if (cursor != null && cursor.moveToFirst()) {
                do {
                    D_OrderBooking item = new D_OrderBooking();
                    item.setNmgCode(cursor.getString(cursor.getColumnIndex("NmgCode")));
                    item.setMotherCode(cursor.getString(cursor.getColumnIndex("MotherCode")));
                    bookingList.add(item);
                } while (!cursor.isLast() && cursor.moveToNext());
            }
        } finally {
            if (cursor != null)
                cursor.close();
        }
        return bookingList;
    }

    public ArrayList<D_TaskMaster> getOrdProdFocusTaskMaster() {
        ArrayList<D_TaskMaster> arrTaskMaster = new ArrayList<>();
        SQLiteDatabase db = this.getReadableDatabase();
        Cursor cursor = null;
        // UNION ALL turns the four NmgCode1..NmgCode4 columns into rows, so each ORDFOCUS task
        // gives four rows, one per slot. Slots holding NULL still give a row, and SQLite sorts
        // NULLs first in ascending order. Duplicate codes are kept because UNION ALL does not
        // dedupe.
        String strQuery = "Select ContestID,TaskID,NumberOfRuns,NmgCode \n" +
                "FROM (\n" +
                "Select ContestID,TaskID,NumberOfRuns,NmgCode1 As NmgCode FROM D_TaskMaster where TaskID='ORDFOCUS'\n" +
                "UNION ALL \n" +
                "Select ContestID,TaskID,NumberOfRuns,NmgCode2 As NmgCode FROM D_TaskMaster where TaskID='ORDFOCUS'\n" +
                "UNION ALL\n" +
                "Select ContestID,TaskID,NumberOfRuns,NmgCode3 As NmgCode FROM D_TaskMaster where TaskID='ORDFOCUS'\n" +
                "UNION ALL\n" +
                "Select ContestID,TaskID,NumberOfRuns,NmgCode4 As NmgCode FROM D_TaskMaster where TaskID='ORDFOCUS'\n" +
                ") A\n" +
                "ORDER BY contestID,TaskID,NumberOfRuns,NmgCode ";
        try {
            Log.e("TAG", "ORDFOCUS:" + strQuery);
            // Exceptions are not caught here and reach the caller; the finally block still closes
            // the cursor.
            cursor = db.rawQuery(strQuery, null);
            if (cursor != null && cursor.moveToFirst()) {
                do {
                    D_TaskMaster model = new D_TaskMaster();
                    model.setContestID(cursor.getString(cursor.getColumnIndex("ContestID")));
                    model.setTaskID(cursor.getString(cursor.getColumnIndex("TaskID")));
                    model.setNumberOfRuns(cursor.getString(cursor.getColumnIndex("NumberOfRuns")));
                    model.setNmgCode(cursor.getString(cursor.getColumnIndex("NmgCode")));
                    arrTaskMaster.add(model);
                } while (!(cursor.isLast() || !cursor.moveToNext()));
            }

        } finally {
            if (cursor != null)
                cursor.close();
        }

        return arrTaskMaster;
    }

    public ArrayList<D_TaskMaster> getOrdAmtTaskMaster() {
        ArrayList<D_TaskMaster> arrTaskMaster = new ArrayList<>();
        SQLiteDatabase db = this.getReadableDatabase();
        Cursor cursor = null;
        // The columns are selected as Orderline and Ordervalue but read below as OrderLine and
        // OrderValue.
        String strQuery = "Select ContestID,TaskID,NumberOfRuns,Orderline,Ordervalue from D_TaskMaster WHERE TaskID ='ORDAMT' ORDER BY TaskID ";
        try {
            Log.e("TAG", "ORDAMT:" + strQuery);
            cursor = db.rawQuery(strQuery, null);
            if (cursor != null && cursor.moveToFirst()) {
                do {
                    D_TaskMaster model = new D_TaskMaster();
                    model.setContestID(cursor.getString(cursor.getColumnIndex("ContestID")));
                    model.setTaskID(cursor.getString(cursor.getColumnIndex("TaskID")));
                    model.setNumberOfRuns(cursor.getString(cursor.getColumnIndex("NumberOfRuns")));
                    model.setOrderLine(cursor.getString(cursor.getColumnIndex("OrderLine")));
                    model.setOrderValue(cursor.getString(cursor.getColumnIndex("OrderValue")));
                    arrTaskMaster.add(model);
                } while (!(cursor.isLast() || !cursor.moveToNext()));
            }

        } finally {
            if (cursor != null)
                cursor.close();
        }

        return arrTaskMaster;
    }

    public ArrayList<D_TaskMaster> getOrdLineTaskMaster() {
        ArrayList<D_TaskMaster> arrTaskMaster = new ArrayList<>();
        SQLiteDatabase db = this.getReadableDatabase();
        Cursor cursor = null;
        String strQuery = "Select ContestID,TaskID,NumberOfRuns,Orderline,Ordervalue from D_TaskMaster WHERE TaskID ='ORDRANGE' ORDER BY TaskID ";
        try {
            Log.e("TAG", "ORDLine:" + strQuery);
            cursor = db.rawQuery(strQuery, null);
            if (cursor != null && cursor.moveToFirst()) {
                do {
                    D_TaskMaster model = new D_TaskMaster();
                    model.setContestID(cursor.getString(cursor.getColumnIndex("ContestID")));
                    model.setTaskID(cursor.getString(cursor.getColumnIndex("TaskID")));
                    model.setNumberOfRuns(cursor.getString(cursor.getColumnIndex("NumberOfRuns")));
                    model.setOrderLine(cursor.getString(cursor.getColumnIndex("OrderLine")));
                    model.setOrderValue(cursor.getString(cursor.getColumnIndex("OrderValue")));
                    arrTaskMaster.add(model);
                } while (!(cursor.isLast() || !cursor.moveToNext()));
            }

        } finally {
            if (cursor != null)
                cursor.close();
        }

        return arrTaskMaster;
    }

    public int getOrderAmtCount() {
        SQLiteDatabase db = this.getReadableDatabase();
        Cursor cursor = null;
        int rowCount = 0;
        // One row per order, holding the summed ordvalue, largest total first.
        String strQuery = "SELECT OrderNo,Sum(ordvalue) as ordamt FROM D_OrderBooking  GROUP By OrderNo Order By 2 Desc";
        try {
            cursor = db.rawQuery(strQuery, null);
            if (cursor != null && cursor.moveToFirst()) {
                // Only the first row is read. With the descending sort that is the largest order
                // total, cut to int by getInt. For example, totals 900.5 and 120.7 return 900.
                rowCount = cursor.getInt(cursor.getColumnIndex("ordamt"));
            }

        } catch (Exception e) {
            // Any failure is logged and the method returns 0, the same result as having no
            // bookings.
            e.printStackTrace();
        } finally {
            if (cursor != null)
                cursor.close();

        }

        return rowCount;
    }

    public int getOrderScoreCount(String NMGCod, String ordQty) {
        SQLiteDatabase db = this.getReadableDatabase();
        Cursor cursor = null;
        int rowCount = 0;
        // Counts the orders whose summed OrdQty for this NmgCode reaches ordQty. The CAST makes
        // the bound text argument compare as a number, not as a string. Count(*) always gives
        // exactly one row, so the loop runs once.
        String strQuery = "SELECT Count(*) as cnt FROM (\n" +
                "SELECT OrderNo,NmgCode,sum(OrdQty) as ordqty FROM D_OrderBooking where NmgCode=?  GROUP By OrderNo,NmgCode HAVING sum(ordqty)>=CAST(? AS NUMERIC) )A";
        try {
            // String.valueOf turns a null argument into the text "null", so a null code matches no
            // rows instead of being passed to rawQuery as a null bind argument.
            cursor = db.rawQuery(strQuery, new String[]{String.valueOf(NMGCod), String.valueOf(ordQty)});
            if (cursor != null && cursor.moveToFirst()) {
                do {
                    rowCount = cursor.getInt(cursor.getColumnIndex("cnt"));

                } while (!(cursor.isLast() || !cursor.moveToNext()));
            }

        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            if (cursor != null)
                cursor.close();

        }

        return rowCount;
    }

    public int getOrderFocusCount(String NMGCode) {
        SQLiteDatabase db = this.getReadableDatabase();
        Cursor cursor = null;
        int rowCount = 0;
        // S holds the code only when D_SkuMaster marks it IsMyProduct='Y'. Its GROUP BY keeps
        // duplicate SKU rows from multiplying the join. The outer GROUP BY collapses several lines
        // of one order into one, so the result is a count of distinct orders, or 0 when the
        // product is not flagged.
        String strQuery = "SELECT Count(*) as cnt FROM (SELECT A.OrderNo,A.NmgCode FROM D_OrderBooking A,\n" +
                "(Select NmgCode from D_SkuMaster Where NmgCode=? And IsMyProduct='Y' Group By NmgCode) S " +
                " where A.NmgCode=S.NmgCode and A.NmgCode=?  GROUP By A.OrderNo,A.NmgCode )A";
        String nmgCodeArg = String.valueOf(NMGCode);
        try {
            // The same code fills both placeholders, in the subquery and in the outer filter.
            cursor = db.rawQuery(strQuery, new String[]{nmgCodeArg, nmgCodeArg});
            if (cursor != null && cursor.moveToFirst()) {
                do {
                    rowCount = cursor.getInt(cursor.getColumnIndex("cnt"));

                } while (!(cursor.isLast() || !cursor.moveToNext()));
            }

        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            if (cursor != null)
                cursor.close();

        }

        return rowCount;
    }

    public ArrayList<D_TaskMaster> getOrdPVideosTaskMaster(String NMGCode) {
        ArrayList<D_TaskMaster> arrTaskMaster = new ArrayList<>();
        SQLiteDatabase db = this.getReadableDatabase();
        Cursor cursor = null;
        // The NmgCode alias here holds a number, not a code. It counts how many of
        // NmgCode1..NmgCode4 equal the argument, from 0 to 4. A NULL slot compares as not equal
        // and adds 0. Every PVIDEO task appears even when its count is 0.
        String strQuery = "Select ContestID,TaskID,NumberOfRuns,Sum(Cnt) as NmgCode \n" +
                "FROM (\n" +
                "Select ContestID,TaskID,NumberOfRuns,(Case when NmgCode1 = ? then 1 else 0 End) As Cnt FROM D_TaskMaster where TaskID='PVIDEO'\n" +
                "UNION ALL \n" +
                "Select ContestID,TaskID,NumberOfRuns,(Case when NmgCode2 = ? then 1 else 0 End) As Cnt FROM D_TaskMaster where TaskID='PVIDEO'\n" +
                "UNION ALL\n" +
                "Select ContestID,TaskID,NumberOfRuns,(Case when NmgCode3 = ? then 1 else 0 End) As Cnt FROM D_TaskMaster where TaskID='PVIDEO'\n" +
                "UNION ALL\n" +
                "Select ContestID,TaskID,NumberOfRuns,(Case when NmgCode4 = ? then 1 else 0 End) As Cnt FROM D_TaskMaster where TaskID='PVIDEO'\n" +
                ") A\n" +
                "Group BY contestID,TaskID,NumberOfRuns ORDER BY contestID,TaskID,NumberOfRuns ";
        String nmgCodeArg = String.valueOf(NMGCode);
        try {
            Log.e("TAG", "PVIDEO:" + strQuery);
            // Four placeholders, one per slot comparison, all bound to the same code.
            cursor = db.rawQuery(strQuery, new String[]{nmgCodeArg, nmgCodeArg, nmgCodeArg, nmgCodeArg});
            if (cursor != null && cursor.moveToFirst()) {
                do {
                    D_TaskMaster model = new D_TaskMaster();
                    model.setContestID(cursor.getString(cursor.getColumnIndex("ContestID")));
                    model.setTaskID(cursor.getString(cursor.getColumnIndex("TaskID")));
                    model.setNumberOfRuns(cursor.getString(cursor.getColumnIndex("NumberOfRuns")));
                    model.setNmgCode(cursor.getString(cursor.getColumnIndex("NmgCode")));
                    arrTaskMaster.add(model);
                } while (!(cursor.isLast() || !cursor.moveToNext()));
            }

        } finally {
            if (cursor != null)
                cursor.close();
        }

        return arrTaskMaster;
    }

    public ArrayList<D_TaskMaster> getOrdAVideosTaskMaster(String NMGCode) {
        ArrayList<D_TaskMaster> arrTaskMaster = new ArrayList<>();
        SQLiteDatabase db = this.getReadableDatabase();
        Cursor cursor = null;
        // Same shape as the PVIDEO query. NmgCode returns the match count (0 to 4) for AVIDEO
        // tasks, not a code.
        String strQuery = "Select ContestID,TaskID,NumberOfRuns,Sum(Cnt) as NmgCode \n" +
                "FROM (\n" +
                "Select ContestID,TaskID,NumberOfRuns,(Case when NmgCode1 = ? then 1 else 0 End) As Cnt FROM D_TaskMaster where TaskID='AVIDEO'\n" +
                "UNION ALL \n" +
                "Select ContestID,TaskID,NumberOfRuns,(Case when NmgCode2 = ? then 1 else 0 End) As Cnt FROM D_TaskMaster where TaskID='AVIDEO'\n" +
                "UNION ALL\n" +
                "Select ContestID,TaskID,NumberOfRuns,(Case when NmgCode3 = ? then 1 else 0 End) As Cnt FROM D_TaskMaster where TaskID='AVIDEO'\n" +
                "UNION ALL\n" +
                "Select ContestID,TaskID,NumberOfRuns,(Case when NmgCode4 = ? then 1 else 0 End) As Cnt FROM D_TaskMaster where TaskID='AVIDEO'\n" +
                ") A\n" +
                "Group BY contestID,TaskID,NumberOfRuns ORDER BY contestID,TaskID,NumberOfRuns ";
        String nmgCodeArg = String.valueOf(NMGCode);
        try {
            Log.e("TAG", "AVIDEO:" + strQuery);
            cursor = db.rawQuery(strQuery, new String[]{nmgCodeArg, nmgCodeArg, nmgCodeArg, nmgCodeArg});
            if (cursor != null && cursor.moveToFirst()) {
                do {
                    D_TaskMaster model = new D_TaskMaster();
                    model.setContestID(cursor.getString(cursor.getColumnIndex("ContestID")));
                    model.setTaskID(cursor.getString(cursor.getColumnIndex("TaskID")));
                    model.setNumberOfRuns(cursor.getString(cursor.getColumnIndex("NumberOfRuns")));
                    model.setNmgCode(cursor.getString(cursor.getColumnIndex("NmgCode")));
                    arrTaskMaster.add(model);
                } while (!(cursor.isLast() || !cursor.moveToNext()));
            }

        } finally {
            if (cursor != null)
                cursor.close();
        }

        return arrTaskMaster;
    }

    public ArrayList<D_TaskMaster> getSchemeMasterforDealerScore() {
        ArrayList<D_TaskMaster> arrScheme = new ArrayList<>();
        SQLiteDatabase db = this.getReadableDatabase();
        Cursor cursor = null;
        // Only ContestID, TaskID and NumberOfRuns are filled. The other fields of each model stay
        // at their defaults.
        String strQuery = "Select ContestID,TaskID,NumberOfRuns from D_TaskMaster where TaskID='SCHEME'";
        try {
            Log.e("TAG", "Login:" + strQuery);
            cursor = db.rawQuery(strQuery, null);
            if (cursor != null && cursor.moveToFirst()) {
                do {
                    D_TaskMaster model = new D_TaskMaster();
                    model.setContestID(cursor.getString(cursor.getColumnIndex("ContestID")));
                    model.setTaskID(cursor.getString(cursor.getColumnIndex("TaskID")));
                    model.setNumberOfRuns(cursor.getString(cursor.getColumnIndex("NumberOfRuns")));
                    arrScheme.add(model);
                } while (!(cursor.isLast() || !cursor.moveToNext()));
            }

        } finally {
            if (cursor != null)
                cursor.close();
        }
        return arrScheme;
    }

    public ArrayList<D_TaskMaster> getPurchaseMasterforDealerScore() {
        ArrayList<D_TaskMaster> arrScheme = new ArrayList<>();
        SQLiteDatabase db = this.getReadableDatabase();
        Cursor cursor = null;
        // Same three-column read as the SCHEME query, for PURCHASE tasks.
        String strQuery = "Select ContestID,TaskID,NumberOfRuns from D_TaskMaster where TaskID='PURCHASE' ";
        try {
            Log.e("TAG", "purchase:" + strQuery);
            cursor = db.rawQuery(strQuery, null);
            if (cursor != null && cursor.moveToFirst()) {
                do {
                    D_TaskMaster model = new D_TaskMaster();
                    model.setContestID(cursor.getString(cursor.getColumnIndex("ContestID")));
                    model.setTaskID(cursor.getString(cursor.getColumnIndex("TaskID")));
                    model.setNumberOfRuns(cursor.getString(cursor.getColumnIndex("NumberOfRuns")));
                    arrScheme.add(model);
                } while (!(cursor.isLast() || !cursor.moveToNext()));
            }

        } finally {
            if (cursor != null)
                cursor.close();
        }
        return arrScheme;
    }

    public ArrayList<D_TaskMaster> getLatestInvoiceMaster() {
        ArrayList<D_TaskMaster> arrInvoice = new ArrayList<>();
        SQLiteDatabase db = this.getReadableDatabase();
        Cursor cursor = null;
        // Same three-column read, for INVOICE tasks.
        String strQuery = "Select ContestID,TaskID,NumberOfRuns from D_TaskMaster where TaskID='INVOICE'";
        try {
            Log.e("TAG", "Scheme:" + strQuery);
            cursor = db.rawQuery(strQuery, null);
            if (cursor != null && cursor.moveToFirst()) {
                do {
                    D_TaskMaster model = new D_TaskMaster();
                    model.setContestID(cursor.getString(cursor.getColumnIndex("ContestID")));
                    model.setTaskID(cursor.getString(cursor.getColumnIndex("TaskID")));
                    model.setNumberOfRuns(cursor.getString(cursor.getColumnIndex("NumberOfRuns")));
                    arrInvoice.add(model);
                } while (!(cursor.isLast() || !cursor.moveToNext()));
            }

        } finally {
            if (cursor != null)
                cursor.close();
        }
        return arrInvoice;
    }

    public ArrayList<D_DealerScore> getDealerScoreForSync() {
        ArrayList<D_DealerScore> arrInvoice = new ArrayList<>();
        SQLiteDatabase db = this.getReadableDatabase();
        Cursor cursor = null;
        // Picks only scores still flagged IsSync='N'. This method does not change the flag, so the
        // same rows come back on every call.
        String strQuery = "Select ContestID,TaskID,NumberOfRuns from D_DealerScore where IsSync='N'";
        try {
            Log.e("TAG", "Sync:" + strQuery);
            cursor = db.rawQuery(strQuery, null);
            if (cursor != null && cursor.moveToFirst()) {
                do {
                    D_DealerScore model = new D_DealerScore();
                    model.setContestID(cursor.getString(cursor.getColumnIndex("ContestID")));
                    model.setTaskID(cursor.getString(cursor.getColumnIndex("TaskID")));
                    model.setNumberOfRuns(cursor.getString(cursor.getColumnIndex("NumberOfRuns")));
                    arrInvoice.add(model);

                } while (!(cursor.isLast() || !cursor.moveToNext()));
            }

        } finally {
            if (cursor != null)
                cursor.close();
        }
        return arrInvoice;
    }

    // Highest number of distinct NMG codes found in a single order
    public int getOrderLineCount() {
        int count = 0;
        SQLiteDatabase db = this.getReadableDatabase();
        Cursor cursor = null;
        // Ordering by column 2 (ordline) descending puts the largest per-order count first. For
        // example, orders with 3, 5 and 2 distinct codes give 5. An empty D_OrderBooking, or any
        // query error, gives 0.
        String query = "SELECT OrderNo,Count(distinct NmgCode) as ordline FROM D_OrderBooking  GROUP By OrderNo Order By 2 Desc";
        try {
            cursor = db.rawQuery(query, null);
            if (cursor.moveToFirst()) {
                count = cursor.getInt(cursor.getColumnIndex("ordline"));
            }
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            if (cursor != null)
                cursor.close();
        }

        return count;
    }

    public void updateisSyncContest() {

        SQLiteDatabase db = this.getWritableDatabase();

        // There is no WHERE clause, so every score row is marked as synced.
        db.execSQL("update D_DealerScore set isSync = 'Y' ");
        db.close();
    }

    public void add_D_DealerScoreHistory(List<GemificationMonthlyDataList> carDetailss_list) {

        SQLiteDatabase db = this.getWritableDatabase();

        try {
            db.beginTransaction();

            // Every row goes into one transaction. If any insert throws, setTransactionSuccessful
            // is skipped and endTransaction rolls back the whole batch.
            String strSQL = "INSERT INTO D_ScoreHistory(CreateDate,NumberOfRuns,SrNo,TotalNumberOfRuns) VALUES (?,?,?,?)";
            SQLiteStatement stmt = db.compileStatement(strSQL);

            for (GemificationMonthlyDataList item : carDetailss_list) {

                // Clears the previous item's values before binding, because the compiled statement
                // is reused for every item.
                stmt.clearBindings();
                // bindString throws on null, so one null field in any item aborts and rolls back
                // the whole list.
                stmt.bindString(1, item.getCreateDate());
                stmt.bindString(2, item.getNumberOfRuns());
                stmt.bindString(3, item.getSrNo());
                stmt.bindString(4, item.getTotalNumberOfRuns());
                stmt.execute();
            }
            db.setTransactionSuccessful();
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            db.endTransaction();
        }
    }

    public void dropD_DealerScoreHistory() {
        SQLiteDatabase db = this.getWritableDatabase();
        db.delete("D_ScoreHistory", null, null);
        // Runs this helper's onCreate on the same handle, so it must stay before the close below.
        onCreate(db);
        if (!db.isReadOnly())
            db.close();
    }

    public void add_D_ProductUrls(List<D_ProductURLList> carDetailss_list) {

        SQLiteDatabase db = this.getWritableDatabase();

        try {
            db.beginTransaction();

            // Same all-or-nothing batch as the score history insert. A null field in any item
            // rolls back every URL row.
            String strSQL = "INSERT INTO D_ProductURLs(NMGCode,NmgSeq,Seqno,URLName,UrlDesc,UrlType) VALUES (?,?,?,?,?,?)";
            SQLiteStatement stmt = db.compileStatement(strSQL);

            for (D_ProductURLList item : carDetailss_list) {

                stmt.clearBindings();
                stmt.bindString(1, item.getnMGCode());
                stmt.bindString(2, item.getnMGseq());
                stmt.bindString(3, item.getSeqno());
                stmt.bindString(4, item.getuRLName());
                stmt.bindString(5, item.getUrlDesc());
                stmt.bindString(6, item.getUrlType());
                stmt.execute();
            }
            db.setTransactionSuccessful();
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            db.endTransaction();
        }
    }

    public void dropPrductUrlLists() {
        SQLiteDatabase db = this.getWritableDatabase();
        db.delete("D_ProductURLs", null, null);
        if (!db.isReadOnly())
            db.close();
    }

    public String getTodaysNumberOfRuns() {
        String numberOfRuns = "";
        SQLiteDatabase db = this.getReadableDatabase();
        Cursor cursor = null;

        // SUM over an empty table yields NULL, and ifnull turns that into "0". An empty string
        // comes back only when the query throws.
        String query = " select ifnull(Sum(NumberOfRuns),0) as NumberOfRuns from D_DealerScore  ";
        try {
            cursor = db.rawQuery(query, null);
            if (cursor != null && cursor.moveToFirst()) {
                do {
                    numberOfRuns = cursor.getString(cursor.getColumnIndex("NumberOfRuns"));

                } while (!cursor.isLast() && cursor.moveToNext());
            }
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
        return numberOfRuns;
    }

    public String getTotalTaskCount() {
        String numberOfRuns = "";
        SQLiteDatabase db = this.getReadableDatabase();
        Cursor cursor = null;

        // COUNT always returns one row, so the result is a numeric string such as "0", or an empty
        // string only on error.
        String query = " select count(ContestID) as Cnt from D_TaskMaster  ";
        try {
            cursor = db.rawQuery(query, null);
            if (cursor != null && cursor.moveToFirst()) {
                do {
                    numberOfRuns = cursor.getString(cursor.getColumnIndex("Cnt"));

                } while (!cursor.isLast() && cursor.moveToNext());
            }
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
        return numberOfRuns;
    }

    public String getTodaysTaskCount() {
        String numberOfRuns = "";
        SQLiteDatabase db = this.getReadableDatabase();
        Cursor cursor = null;

        String query = " select count(ContestID) as Cnt from D_DealerScore ";
        try {
            cursor = db.rawQuery(query, null);
            if (cursor != null && cursor.moveToFirst()) {
                do {
                    numberOfRuns = cursor.getString(cursor.getColumnIndex("Cnt"));

                } while (!cursor.isLast() && cursor.moveToNext());
            }
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
        return numberOfRuns;
    }

    public void dropD_ScoreHistory() {
        SQLiteDatabase db = this.getWritableDatabase();
        db.delete("D_ScoreHistory", null, null);
        if (!db.isReadOnly())
            db.close();
    }

    public ArrayList<GemificationMonthlyDataList> getDealergenieScorelist() {
        ArrayList<GemificationMonthlyDataList> temp = new ArrayList<GemificationMonthlyDataList>();
        SQLiteDatabase db = this.getReadableDatabase();
        Cursor cursor = null;

        // There is no catch here, so query errors reach the caller. The cursor is still closed in
        // finally.
        String query = "select * from D_ScoreHistory Order by SrNo";
        try {
            Log.e("TAG", "GemificationMonthlyDataList:" + query);
            cursor = db.rawQuery(query, null);
            if (cursor != null && cursor.moveToFirst()) {
                do {
                    GemificationMonthlyDataList model = new GemificationMonthlyDataList();
                    model.setCreateDate(cursor.getString(cursor.getColumnIndex("CreateDate")));
                    model.setNumberOfRuns(cursor.getString(cursor.getColumnIndex("NumberOfRuns")));
                    model.setSrNo(cursor.getString(cursor.getColumnIndex("SrNo")));
                    model.setTotalNumberOfRuns(cursor.getString(cursor.getColumnIndex("TotalNumberOfRuns")));

                    temp.add(model);

                } while (!cursor.isLast() && cursor.moveToNext());
            }
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
        return temp;
    }

    public String getNmgDesc(String NmgCode) {
        String NmgDesc = "";
        // An empty description falls back to the code itself. The loop keeps the last row, which
        // under DESC order is the lowest description. For example, rows "B" and "A" return "A". An
        // unknown code returns "".
        String query = " SELECT (Case when NmgDesc = '' then NmgCode ELSE NmgDesc END) as NmgDesc from D_SkuMaster WHERE NmgCode=?  GROUP by NmgDesc,NmgCode Order By NmgDesc DESC ";
        SQLiteDatabase db = this.getReadableDatabase();
        Cursor cursor = null;

        try {
            cursor = db.rawQuery(query, new String[]{NmgCode});
            if (cursor != null && cursor.moveToFirst()) {
                do {
                    NmgDesc = cursor.getString(cursor.getColumnIndex("NmgDesc"));

                } while (!cursor.isLast() && cursor.moveToNext());
            }
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            if (cursor != null)
                cursor.close();
        }
        return NmgDesc;
    }

    public String getTotalNumberOfRuns() {
        String totalRuns = "";
        SQLiteDatabase db = this.getReadableDatabase();
        Cursor cursor = null;

        // Each row is read, but only the last row's value is returned. An empty D_Login gives "",
        // while a NULL total gives "0".
        String query = " select ifnull(TotalNumberOfRuns,0) as TotalNumberOfRuns from D_Login";
        try {
            cursor = db.rawQuery(query, null);
            if (cursor != null && cursor.moveToFirst()) {
                do {
                    totalRuns = cursor.getString(cursor.getColumnIndex("TotalNumberOfRuns"));

                } while (!cursor.isLast() && cursor.moveToNext());
            }
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
        return totalRuns;
    }

    public void updateTotalRunsToLogin(String totalRuns) {
        SQLiteDatabase sqLiteDatabase = this.getWritableDatabase();
        // There is no WHERE clause, so every D_Login row gets the same total.
        sqLiteDatabase.execSQL("update D_Login set TotalNumberOfRuns = ?", new Object[]{totalRuns});
    }

    public void updateDeferredDayToLogin(int Days) {
        SQLiteDatabase sqLiteDatabase = this.getWritableDatabase();
        // The int is written as a quoted literal, so 5 is stored as '5' on every D_Login row.
        sqLiteDatabase.execSQL("update D_Login set  DeferredOrderDay ='" + Days + "'");
    }

    public void updateHowToUseandURL() {
        SQLiteDatabase sqLiteDatabase = this.getWritableDatabase();
        // For each SKU, this takes the sequence-1 'V' description for its code. ifnull keeps the
        // current HowToUse when there is no match. Grouping collapses duplicate descriptions. If
        // distinct ones remain, the scalar subquery uses its first row.
        String query = "update D_SkuMaster set HowToUse=ifnull((\n" +
                "select UrlDesc from D_ProductURLs where UrlType='V' and SeqNo=1 and D_SkuMaster.NmgCode=D_ProductURLs.NmgCode\n" +
                "Group By UrlDesc ),HowToUse)";
        sqLiteDatabase.execSQL(query);

        // Same rule as above, for 'A' rows into URL.
        query = "update D_SkuMaster set URL=ifnull((\n" +
                "select UrlDesc from D_ProductURLs where UrlType='A' and SeqNo=1 and D_SkuMaster.NmgCode=D_ProductURLs.NmgCode\n" +
                "Group By UrlDesc ),URL)";
        sqLiteDatabase.execSQL(query);
    }

    public void add_D_ReOrderQty(List<D_ReOrderQtyList> carDetailssList) {
        SQLiteDatabase db = this.getWritableDatabase();
        try {
            db.beginTransaction();
            String strSQL = "INSERT INTO D_ReOrderQTY(BucketID,NmgCode,Qty,MotherCode) VALUES (?,?,?,?)";
            SQLiteStatement stmt = db.compileStatement(strSQL);
            for (D_ReOrderQtyList item : carDetailssList) {
                stmt.clearBindings();
                stmt.bindString(1, item.getBucketID());
                stmt.bindString(2, item.getNmgCode());
                stmt.bindString(3, item.getQty());
                // The MotherCode column is filled from the item's SKU code.
                stmt.bindString(4, item.getSkuCode());
                stmt.execute();
            }
            db.setTransactionSuccessful();
        } catch (Exception e) {
        } finally {
            db.endTransaction();
        }
    }

    public void deletTableReOrderQty() {
        SQLiteDatabase db = this.getWritableDatabase();
        db.delete("D_ReOrderQTY", null, null);
        if (!db.isReadOnly())
            db.close();
    }

    public void deletTableChairmanClubNmg() {
        SQLiteDatabase db = this.getWritableDatabase();
        db.delete("D_ChairmanClubNmg", null, null);
        if (!db.isReadOnly())
            db.close();
    }

  // Rebuilds D_ExpressOrder from the reorder quantities and fills in SKU details and scheme flags
  public void addDataExpressOrder()
    {
        try
        {
            SQLiteDatabase db = this.getWritableDatabase();

            db.execSQL("delete from D_ExpressOrder");

            // Only bucket 1 quantities are loaded. OrdQty and PcsQty both start at the reorder
            // Qty, CaseQty and OrdValue at 0, and every scheme flag at 'N'. GROUP BY folds
            // duplicate join rows, but a different Qty for the same MotherCode and GName still
            // gives a second row.
            db.execSQL("INSERT INTO D_ExpressOrder (MotherCode,GName,CaseQty,PcsQty,OrdQty,OrdValue,IsSync,ISNewNmg,ISChClubNmg,\n" +
                    " ISQpsSchNmg,ISINBillSchNmg,ISQpsSchSku,IsInBillSchSku)\n"+
                    "Select A.MotherCode,A.GName,0,B.Qty,B.Qty,0,'N',A.ISNewNmg,'N','N','N','N','N'\n"+
                    "From D_SkuMaster A, D_ReOrderQTY B\n"+
                    "Where A.NmgCode=B.NmgCode And A.MotherCode=B.MotherCode And B.BucketID=1\n"+
                    "GROUP BY A.MotherCode,A.GName,A.ISNewNmg,B.Qty");



            // Only the mother row (MotherCode equal to MaterialCode) with the same MotherCode and
            // GName is picked. If there is none, MaterialCode becomes '' and the later lookups
            // keyed on it find nothing.
            db.execSQL("Update D_ExpressOrder Set MaterialCode=Ifnull((Select D_SkuMaster.MaterialCode From D_SkuMaster Where " +
                    "D_SkuMaster.MotherCode=D_SkuMaster.MaterialCode And D_ExpressOrder.MotherCode=D_SkuMaster.MotherCode " +
                    "And D_ExpressOrder.GName=D_SkuMaster.GName),'')");

            // Every detail column is copied from the mother SKU row keyed by the MaterialCode set
            // just above, so this must run after that update. When MaterialCode is '', every
            // column, NmgCode included, becomes ''.
            db.execSQL("Update D_ExpressOrder Set NmgCode=Ifnull((Select D_SkuMaster.NmgCode From D_SkuMaster " +
                    "Where D_SkuMaster.MotherCode=D_SkuMaster.MaterialCode And D_ExpressOrder.MaterialCode=D_SkuMaster.MaterialCode),''),\n" +
                    "MaterialImgName=Ifnull((Select D_SkuMaster.MaterialImgName From D_SkuMaster " +
                    "Where D_SkuMaster.MotherCode=D_SkuMaster.MaterialCode And D_ExpressOrder.MaterialCode=D_SkuMaster.MaterialCode),''),\n" +
                    "NmgImgName =Ifnull((Select D_SkuMaster.NmgImgName From D_SkuMaster Where D_SkuMaster.MotherCode=D_SkuMaster.MaterialCode " +
                    "And D_ExpressOrder.MaterialCode=D_SkuMaster.MaterialCode),''),\n" +
                    "ProductCode=Ifnull((Select D_SkuMaster.ProductCode From D_SkuMaster Where D_SkuMaster.MotherCode=D_SkuMaster.MaterialCode " +
                    "And D_ExpressOrder.MaterialCode=D_SkuMaster.MaterialCode),''),\n"+
                    "ProductDesc=Ifnull((Select D_SkuMaster.ProductDesc From D_SkuMaster Where D_SkuMaster.MotherCode=D_SkuMaster.MaterialCode " +
                    "And D_ExpressOrder.MaterialCode=D_SkuMaster.MaterialCode),''),\n" +
                    "ProductImgName=Ifnull((Select D_SkuMaster.ProductImgName From D_SkuMaster Where D_SkuMaster.MotherCode=D_SkuMaster.MaterialCode " +
                    "And D_ExpressOrder.MaterialCode=D_SkuMaster.MaterialCode),''),\n" +
                    "BaseUOMDesc=Ifnull((Select D_SkuMaster.BaseUOMDesc From D_SkuMaster Where D_SkuMaster.MotherCode=D_SkuMaster.MaterialCode " +
                    "And D_ExpressOrder.MaterialCode=D_SkuMaster.MaterialCode),''),\n" +
                    "DecNweWeight=Ifnull((Select D_SkuMaster.DecNweWeight From D_SkuMaster Where D_SkuMaster.MotherCode=D_SkuMaster.MaterialCode " +
                    "And D_ExpressOrder.MaterialCode=D_SkuMaster.MaterialCode),''),\n" +
                    "CasePack=Ifnull((Select D_SkuMaster.CasePack From D_SkuMaster Where D_SkuMaster.MotherCode=D_SkuMaster.MaterialCode " +
                    "And D_ExpressOrder.MaterialCode=D_SkuMaster.MaterialCode),''),\n" +
                    "PTR=Ifnull((Select D_SkuMaster.PTR From D_SkuMaster Where D_SkuMaster.MotherCode=D_SkuMaster.MaterialCode " +
                    "And D_ExpressOrder.MaterialCode=D_SkuMaster.MaterialCode),''),\n" +
                    "DivisionCode=Ifnull((Select D_SkuMaster.DivisionCode From D_SkuMaster Where D_SkuMaster.MotherCode=D_SkuMaster.MaterialCode " +
                    "And D_ExpressOrder.MaterialCode=D_SkuMaster.MaterialCode),''),\n" +
                    "MaterialSeq=Ifnull((Select D_SkuMaster.MaterialSeq From D_SkuMaster Where D_SkuMaster.MotherCode=D_SkuMaster.MaterialCode " +
                    "And D_ExpressOrder.MaterialCode=D_SkuMaster.MaterialCode),''),\n" +
                    "MaterialDesc=Ifnull((Select D_SkuMaster.MaterialDesc From D_SkuMaster Where D_SkuMaster.MotherCode=D_SkuMaster.MaterialCode " +
                    "And D_ExpressOrder.MaterialCode=D_SkuMaster.MaterialCode),''),\n" +
                    "HowToUse=Ifnull((Select D_SkuMaster.HowToUse From D_SkuMaster Where D_SkuMaster.MotherCode=D_SkuMaster.MaterialCode " +
                    "And D_ExpressOrder.MaterialCode=D_SkuMaster.MaterialCode),''),\n" +
                    "URL=Ifnull((Select D_SkuMaster.URL From D_SkuMaster Where D_SkuMaster.MotherCode=D_SkuMaster.MaterialCode " +
                    "And D_ExpressOrder.MaterialCode=D_SkuMaster.MaterialCode),'')");



            // PTR is '' for rows that got no mother SKU, and SQLite treats '' as 0 in arithmetic,
            // so those rows get OrdValue 0. Otherwise OrdQty 12 with PTR 45.5 gives 546.0. This
            // must run after the detail update, which is what fills PTR.
            db.execSQL("Update D_ExpressOrder Set OrdValue=OrdQty*PTR");

            // A row gets 'Y' when at least one live offer scheme for its NMG is not billed. That
            // means QUART A or C, DaysRemaining above 0 and IsBilled other than 'Y'. With no such
            // scheme the subquery yields NULL and Ifnull turns it into 'N'.
            db.execSQL("Update D_ExpressOrder Set IsQpsSchNmg=IFnull((Select 'Y' As IsQpsSchNmg FROM D_SchemeProductNew A,D_SchemeMasterNew B\n " +
                    " Where A.SchemeCode=B.DocumentNo And B.IsOffer='Y' And B.QUART in('A','C') And B.IsBilled<>'Y'   And B.DaysRemaining>0  " +
                    "And D_ExpressOrder.NmgCode=A.NmgCode),'N')");

            // This is the same test as the flag above, but for schemes with IsBilled 'Y'.
            db.execSQL("Update D_ExpressOrder Set IsInBillSchNmg=IFnull((Select 'Y' As IsQpsSchNmg FROM D_SchemeProductNew A,D_SchemeMasterNew B\n " +
                    " Where A.SchemeCode=B.DocumentNo And B.IsOffer='Y' And B.QUART in('A','C') And B.IsBilled='Y'   And B.DaysRemaining>0  " +
                    "And D_ExpressOrder.NmgCode=A.NmgCode),'N')");


            // A scheme product row with an empty MaterialCode covers every SKU of its NMG. A
            // non-empty one covers only the matching SKU. This relies on NmgCode and MaterialCode
            // being filled by the earlier updates.
            db.execSQL("Update D_ExpressOrder Set IsQpsSchSku=IFnull((Select 'Y' As IsQpsSchSku FROM D_SchemeProductNew A,D_SchemeMasterNew B\n " +
                    " Where A.SchemeCode=B.DocumentNo And B.IsOffer='Y' And B.QUART in('A','C') And B.IsBilled<>'Y' \n "+
                    " And (A.MaterialCode='' OR A.MaterialCode=D_ExpressOrder.MaterialCode)\n"+
                    "  And B.DaysRemaining>0  And D_ExpressOrder.NmgCode=A.NmgCode),'N')");


            // This is the in-bill counterpart of the SKU-level flag above.
            db.execSQL("Update D_ExpressOrder Set IsInBillSchSku=IFnull((Select 'Y' As IsQpsSchSku FROM D_SchemeProductNew A,D_SchemeMasterNew B\n " +
                    " Where A.SchemeCode=B.DocumentNo And B.IsOffer='Y' And B.QUART in('A','C') And B.IsBilled='Y'\n " +
                    " And (A.MaterialCode='' OR A.MaterialCode=D_ExpressOrder.MaterialCode)\n" +
                    "  And B.DaysRemaining>0  And D_ExpressOrder.NmgCode=A.NmgCode),'N')");

            // A row gets 'Y' when its NmgCode appears in D_ChairmanClubNmg. This needs NmgCode to
            // have been filled already.
            db.execSQL("Update D_ExpressOrder Set ISChClubNmg=IFnull((Select 'Y' As ISChClubNmg FROM D_ChairmanClubNmg\n" +
                    " Where D_ChairmanClubNmg.NmgCode=D_ExpressOrder.NmgCode),'N')");
        }
        catch(SQLException e)
        {
            e.printStackTrace();
        }
    }

    /**
     * This counts rows whose OrdValue is above 0, treating NULL as 0. count(*) always returns
     * exactly one row.
     */
    public int getOrdValueCountforExpressOrd()
    {

        SQLiteDatabase db = this.getReadableDatabase();
        int count = 0 ;
        String selectQuery = "select count(*) as OrdValue from D_ExpressOrder where ifnull(OrdValue,0)>0";

        Cursor cursor = null;

        try
        {
            cursor = db.rawQuery(selectQuery,null);

            if (cursor != null) {
                if(cursor.moveToFirst())
                {

                    do {

                        count = cursor.getInt(cursor.getColumnIndex("OrdValue"));


                        if(cursor.isLast())
                            break;
                    } while (cursor.moveToNext());

                }
            }

        }
        catch(Exception e)
        {
            e.printStackTrace();

        }

        finally {
            if (cursor != null)
                cursor.close();
        }
        return count;

    }

  public List<D_ExpressOrder> getHeaderListCartExpOrd()
    {
        List<D_ExpressOrder> cartList = new ArrayList<D_ExpressOrder>();

        SQLiteDatabase db = this.getReadableDatabase();
        // Rows with zero quantity, or whose MaterialCode has no D_SkuMaster row, are left out.
        // NmgDesc, NmgImgName and the sort sequences come from one row of each group.
        String selectQuery = "select O.NmgCode,O.NmgImgName,O.ProductCode,O.ProductDesc,O.ProductImgName,sum(O.OrdQty) as OrdQty, sum(O.OrdValue) as OrdValue,A.NmgDesc \n" +
                "from D_ExpressOrder O,D_SkuMaster A \n"
                +"where O.OrdQty>0 and A.MaterialCode=O.MaterialCode \n"
                +"GROUP BY O.NmgCode,O.ProductCode,O.ProductDesc,O.ProductImgName  Order By A.ProductSeq,A.NmgSeq,A.MaterialSeq ";

        Cursor cursor = null;

        try
        {
            cursor = db.rawQuery(selectQuery,null);

            if (cursor != null) {
                if(cursor.moveToFirst())
                {

                    do {

                        String nmgCode = cursor.getString(cursor.getColumnIndex("NmgCode"));
                        String nmgDesc = cursor.getString(cursor.getColumnIndex("NmgDesc"));
                        String nmgImgName = cursor.getString(cursor.getColumnIndex("NmgImgName"));

                        String productCode = cursor.getString(cursor.getColumnIndex("ProductCode"));
                        String productDesc = cursor.getString(cursor.getColumnIndex("ProductDesc"));
                        String productImgName = cursor.getString(cursor.getColumnIndex("ProductImgName"));

                        String OrdQty = cursor.getString(cursor.getColumnIndex("OrdQty"));
                        // OrdValue is read as a double, so it comes back in Java form such as
                        // 546.0 instead of the stored text.
                        String OrdValue = String.valueOf(cursor.getDouble(cursor.getColumnIndex("OrdValue")));

                        // Fields not selected by the header query are passed as empty strings.
                        D_ExpressOrder mCartList = new D_ExpressOrder(nmgCode, nmgDesc, productCode, productDesc, productImgName, "", "", "", "", "", "", OrdQty, OrdValue, "", "", nmgImgName, "", "");
                        cartList.add(mCartList);
                        if(cursor.isLast())
                            break;
                    } while (cursor.moveToNext());

                }
            }

        }

        finally {
            if (cursor != null)
                cursor.close();
        }
        return cartList;
    }

    /**
     * Every row of the NMG and product is returned, including rows with OrdQty 0.
     */
    public List<D_ExpressOrder> getChildListCartExpOrd(String nmgCode, String productCode)
    {
        List<D_ExpressOrder> cartList = new ArrayList<D_ExpressOrder>();

        String selectQuery =  "select O.MaterialCode,O.MotherCode,O.OrdValue,O.PTR,O.OrdQty,O.BaseUOMDesc,O.DecNweWeight, O.CasePack,O.ProductDesc,O.CaseQty,O.PcsQty,O.MaterialDesc,O.GName,O.NmgCode \n "+
                "from D_ExpressOrder O where  O.NmgCode=? and O.ProductCode=? order by  O.MaterialSeq,O.GName";
        SQLiteDatabase db = this.getReadableDatabase();


        Cursor cursor = null;

        try
        {
            cursor = db.rawQuery(selectQuery,new String[]{String.valueOf(nmgCode), String.valueOf(productCode)});

            if (cursor != null) {
                if(cursor.moveToFirst())
                {

                    do {

                        String materialCode = cursor.getString(cursor.getColumnIndex("MaterialCode"));
                        String materialDesc = cursor.getString(cursor.getColumnIndex("MaterialDesc"));

                        String OrdValue = String.valueOf(cursor.getDouble(cursor.getColumnIndex("OrdValue")));

                        String PTR = cursor.getString(cursor.getColumnIndex("PTR"));
                        String OrdQty = cursor.getString(cursor.getColumnIndex("OrdQty"));
                        String BaseUOMDesc = cursor.getString(cursor.getColumnIndex("BaseUOMDesc"));

                        String DecNweWeight = cursor.getString(cursor.getColumnIndex("DecNweWeight"));
                        String CasePack = cursor.getString(cursor.getColumnIndex("CasePack"));
                        String ProductDesc = cursor.getString(cursor.getColumnIndex("ProductDesc"));
                        String CaseQty = cursor.getString(cursor.getColumnIndex("CaseQty"));

                        String PcsQty = cursor.getString(cursor.getColumnIndex("PcsQty"));

                        String motherCode = cursor.getString(cursor.getColumnIndex("MotherCode"));
                        String gName = cursor.getString(cursor.getColumnIndex("GName"));

                        String rowNmgCode = cursor.getString(cursor.getColumnIndex("NmgCode"));


                        D_ExpressOrder mCartList = new D_ExpressOrder(rowNmgCode, "", "", ProductDesc, "", materialCode, materialDesc, BaseUOMDesc, DecNweWeight, CasePack, PTR, OrdQty, OrdValue+"", CaseQty, PcsQty, "", motherCode, gName);
                        cartList.add(mCartList);
                        if(cursor.isLast())
                            break;
                    } while (cursor.moveToNext());

                }
            }

        }

        finally {
            if (cursor != null)
                cursor.close();
        }
        return cartList;
    }

    /**
     * Only OrdQty and OrdValue are reset, on every row. CaseQty and PcsQty keep their values.
     */
    public void clearCartExpOrd()
    {
        String updateQuery="update D_ExpressOrder "
                + "set OrdQty = 0";

        SQLiteDatabase database=this.getWritableDatabase();
        database.execSQL(updateQuery);

        String updateQuery1="update D_ExpressOrder "
                + "set OrdValue = 0";

        database.execSQL(updateQuery1);
    }


    /**
     * qty and amount are written into the SQL text. The float uses Java's Float.toString form, for
     * example 546.0, or 1.0E7 for large values. Only rows matching all three keys change, and if
     * none match, nothing is updated.
     */
    public void updateCarExpOrd(int qty, float amount,String nmgCode, String productCode, String materialCode)
    {
        Object[] whereArgs = new Object[]{String.valueOf(nmgCode), String.valueOf(productCode), String.valueOf(materialCode)};

        String updateQtyQuery="update D_ExpressOrder "
                + "set OrdQty = " +qty
                +" where NmgCode=?"+" and ProductCode=?"+" and MaterialCode = ?";

        SQLiteDatabase database=this.getWritableDatabase();
        database.execSQL(updateQtyQuery, whereArgs);


        String updateTotalQuery="update D_ExpressOrder "
                + "set OrdValue = " +amount
                +" where NmgCode=?"+" and ProductCode=?"+" and MaterialCode = ?";
        database.execSQL(updateTotalQuery, whereArgs);

    }


    /**
     * sum() over an empty table is NULL, so this returns null, not "0", when D_ExpressOrder has no
     * rows.
     */
    public String getFTotalAmtCartExpOrd()
    {
        String FTotalAmt="0";
        String selectQuery =  "select sum(OrdValue) as OrdValue from D_ExpressOrder";
        SQLiteDatabase db = this.getReadableDatabase();
        Cursor cursor = null;

        try
        {
            cursor = db.rawQuery(selectQuery,null);

            if (cursor != null) {
                if(cursor.moveToFirst())
                {

                    do {

                        FTotalAmt = cursor.getString(cursor.getColumnIndex("OrdValue"));
                        if(cursor.isLast())
                            break;
                    } while (cursor.moveToNext());

                }
            }

        }
        catch(Exception e)
        {
            e.printStackTrace();

        }

        finally {
            if (cursor != null)
                cursor.close();
        }
        return FTotalAmt;



    }

    /**
     * Schemes are listed only for SKUs of this NMG present in D_OrderTemp. Any billType other than
     * "Inbill" (case ignored) selects the not-billed schemes.
     */
    public List<String> getSchemeTitleList(String nmgCode,String billType)
    {
        List<String> schemeList = new ArrayList<String>();
        String selectSchemeQuery="";
         if (billType.equalsIgnoreCase("Inbill"))
        {
            // A scheme MaterialCode of '' or 'Allsku' matches every SKU. GROUP BY keeps each title
            // once.
            selectSchemeQuery="Select A.SchemeTitle from D_SchemeMasterNew A,D_SchemeProductNew B,D_OrderTemp C\n" +
                    "Where A.QUART in ('A','C') And A.IsOffer='Y' And A.IsBilled='Y'\n" +
                    "And A.DaysRemaining>0\n" +
                    "And A.DocumentNo=B.SchemeCode\n" +
                    "And B.NmgCode=?\n" +
                    "And B.NmgCode=C.NmgCode\n" + "" +
                    "And (B.MaterialCode='' OR B.MaterialCode=C.MaterialCode OR  B.MaterialCode='Allsku')\n" +
                    "GROUP BY A.SchemeTitle Order by A.SchemeTitle";
        }
        else
        {
            selectSchemeQuery="Select A.SchemeTitle from D_SchemeMasterNew A,D_SchemeProductNew B,D_OrderTemp C\n" +
                    "Where A.QUART in ('A','C') And A.IsOffer='Y' And A.IsBilled<>'Y'\n" +
                    "And A.DaysRemaining>0\n" +
                    "And A.DocumentNo=B.SchemeCode\n" +
                    "And B.NmgCode=?\n" +
                    "And B.NmgCode=C.NmgCode\n" + "" +
                    "And (B.MaterialCode='' OR B.MaterialCode=C.MaterialCode OR  B.MaterialCode='Allsku')\n" +
                    "GROUP BY A.SchemeTitle order by A.SchemeTitle";
        }
        Log.d("TAG","SchemeQuery:"+selectSchemeQuery);


        SQLiteDatabase db = this.getReadableDatabase();


        Cursor cursor = null;

        try
        {
            cursor = db.rawQuery(selectSchemeQuery,new String[]{String.valueOf(nmgCode)});

            if (cursor != null) {
                if(cursor.moveToFirst())
                {

                    do {
                        String schemeTitle = cursor.getString(cursor.getColumnIndex("SchemeTitle"));
                        schemeList.add(schemeTitle);
                        if(cursor.isLast())
                            break;
                    } while (cursor.moveToNext());

                }
            }

        }

        finally {
            if (cursor != null)
                cursor.close();
        }
        return schemeList;



    }

    /**
     * The float values are written as Java text, for example caseQty 2 as '2.0'. CaseQty, PcsQty
     * and OrdValue are quoted, while OrdQty is not.
     */
    public void updateExpressOrdCaseQty(String nmgCode, String productCode, String materialCode, float caseQty, float pcsQty, float ordqty, float ordValue) {


        String updateQuery="update D_ExpressOrder set CaseQty='"+caseQty+"',PcsQty='"+pcsQty+"', OrdQty = "+ordqty+",OrdValue='"+ordValue+"' where NmgCode=? and ProductCode=? and MaterialCode=?";


        SQLiteDatabase database=this.getWritableDatabase();
        database.execSQL(updateQuery, new Object[]{String.valueOf(nmgCode), String.valueOf(productCode), String.valueOf(materialCode)});
    }

    /**
     * This runs the same query as getFTotalAmtCartExpOrd and has the same null result on an empty
     * table.
     */
    public String getExpressOrdFTotalAmtCart()
    {
        String FTotalAmt="0";

        String selectQuery =  "select sum(OrdValue) as OrdValue from D_ExpressOrder";
        SQLiteDatabase db = this.getReadableDatabase();
        Cursor cursor = null;

        try
        {
            cursor = db.rawQuery(selectQuery,null);

            if (cursor != null) {
                if(cursor.moveToFirst())
                {

                    do {

                        FTotalAmt = cursor.getString(cursor.getColumnIndex("OrdValue"));
                        if(cursor.isLast())
                            break;
                    } while (cursor.moveToNext());

                }
            }

        }
        catch(Exception e)
        {
            e.printStackTrace();

        }

        finally {
            if (cursor != null)
                cursor.close();
        }
        return FTotalAmt;



    }

	// Updating quantity and value of an Express Order cart line
	 public void updateExpressOrdCart(int ordqty, float ordValue,String NmgCode, String ProductCode, String MaterialCode){
	    String updatecartQty; 	        
		SQLiteDatabase database = this.getWritableDatabase();  
	    String str  ;
	    str  ="NmgCode=? and ProductCode=? and MaterialCode = ?";
	    Object[] whereArgs = new Object[] { NmgCode, ProductCode, MaterialCode };
	         // The three values in whereArgs bind the placeholders in str in order: NmgCode,
	         // ProductCode, then MaterialCode. Both updates reuse the same array, so any change to
	         // str must keep that order.
	         updatecartQty="update D_ExpressOrder set OrdQty = "+ordqty+" where "+str;
	         database.execSQL(updatecartQty, whereArgs);
	         updatecartQty="update D_ExpressOrder set OrdValue = "+ordValue+" where "+str;
	         database.execSQL(updatecartQty, whereArgs);
	 }

	// Storing Express Booking Order to Database
	public void add_Express_D_OrderBooking(D_OrderBooking _order) {
		SQLiteDatabase db = this.getWritableDatabase();
		ContentValues values = new ContentValues();

		values.put("NmgCode", _order.getNmgCode()); // NmgCode
		values.put("ProductCode", _order.getProductCode()); // ProductCode
		values.put("MaterialCode", _order.getMaterialCode()); // MaterialCode
		values.put("MaterialImgName", _order.getMaterialImgName()); // MaterialImgName
		values.put("BaseUOMDesc", _order.getBaseUOMDesc()); // BaseUOMDesc
		values.put("DecNweWeight", _order.getDecNweWeight()); // DecNweWeight
		values.put("CaseQty", _order.getCaseQty()); // CaseQty
		values.put("OrdQty", _order.getOrdQty()); // OrdQty
		values.put("OrdValue", _order.getOrdValue()); // OrdValue
		values.put("PTR", _order.getPTR()); // PTR
		values.put("IsSync", _order.getIsSync()); // IsSync
		values.put("DivisionCode", _order.getDivisionCode()); // DivisionCode
		values.put("OrderNo", _order.getOrderNo()); // OrderNo
		values.put("OrderStatus", _order.getOrderStatus()); // OrderStatus
		values.put("OrderDate", _order.getOrderDate()); // OrderDate
		values.put("CaseQty", _order.getCaseQty()); // CaseQty
		values.put("PcsQty", _order.getPcsQty()); // PcsQty
		values.put("VisitID", _order.getVisitID()); // VisitID
		values.put("SalesGroupCode", _order.getSalesGroupCode());// SalesGroupCode
		values.put("CasePack", _order.getCasePack());// CasePack
		values.put("MotherCode", _order.getMotherCode());// MotherCode

		// Inserting Row
		db.insert("D_ExpressOrderBooking", null, values);
	}

	// Deleting all rows of the Express Order Booking Table
	public void dropExpressOrderBooking() {

		SQLiteDatabase db = this.getWritableDatabase();
		db.delete("D_ExpressOrderBooking", null, null);
		// This method closes the database after the delete; the other methods here leave it open.
		if (!db.isReadOnly()) {
			db.close();
		}
	}

	// Clear the Express Ordered Cart Data
	public void ExpressOrd_clearCart(){
    	String updatecartQty;    	
    	SQLiteDatabase database = this.getWritableDatabase();     	
         // Rows are zeroed rather than deleted. They then fall out of the OrdQty > 0 count in
         // getExpressOrderCartCount.
         updatecartQty="update D_ExpressOrder set OrdQty = 0"; 
     	 database.execSQL(updatecartQty);
         updatecartQty="update D_ExpressOrder set OrdValue = 0"; 
     	 database.execSQL(updatecartQty);
     	         
    }

	// Find the Total of Express Order Cart Count
	public int getExpressOrderCartCount() {

		int cartcount = 0;
		// count(*) always returns exactly one row, so the loop below runs once.
		String getCartCount = "select count(*) as CartCount from D_ExpressOrder where OrdQty > 0";
		SQLiteDatabase db = this.getReadableDatabase();
		Cursor cur = null;
		try {
			cur = db.rawQuery(getCartCount, null);
			if (cur != null) {
				if (cur.moveToFirst() == true) {
					do {
						cartcount = cur.getInt(cur.getColumnIndex("CartCount"));
					} while (cur.isLast() == false && cur.moveToNext());
				}

			}
		} catch (Exception e) {
			e.printStackTrace();
		} finally {
			if (cur != null) {
				cur.close();
			}
		}

		return cartcount;
	}


	// Find the highest Express Booking Order LineCount (distinct NmgCodes per OrderNo)
	public int getExpressOrderLineCount() {
		int orderLinecount = 0;
		// Ordering by the second column descending puts the order with the most distinct NmgCodes
		// first. Only that row is read, so the result is the maximum, or 0 when the table is
		// empty.
		String query = "SELECT OrderNo,Count(distinct NmgCode) as ordline FROM D_ExpressOrderBooking  GROUP By OrderNo Order By 2 Desc";
		SQLiteDatabase db = this.getReadableDatabase();
		Cursor cur = null;
		try {
			cur = db.rawQuery(query, null);
			if (cur.moveToFirst() == true) {
				orderLinecount = cur.getInt(cur.getColumnIndex("ordline"));
			}
		} catch (Exception e) {
			e.printStackTrace();
		} finally {
			if (cur != null) {
				cur.close();
			}
		}

		return orderLinecount;
	}

	// Find the Total Express Booking Order Amount By OrderNo
	public int getExpressOrderAmtCount() {
		int orderAmtcount = 0;
		// Only the first row is read, which with the descending sort is the highest per-order sum.
		// It is read as an int.
		String query = "SELECT OrderNo,Sum(ordvalue) as ordamt FROM D_ExpressOrderBooking  GROUP By OrderNo Order By 2 Desc";
		SQLiteDatabase db = this.getReadableDatabase();
		Cursor cur = null;
		try {
			cur = db.rawQuery(query, null);
			if (cur != null) {
				if (cur.moveToFirst() == true) {
					orderAmtcount = cur.getInt(cur.getColumnIndex("ordamt"));
				}

			}
		} catch (Exception e) {
			e.printStackTrace();
		} finally {
			if (cur != null) {
				cur.close();
			}
		}

		return orderAmtcount;
	}

	// Find the Total Express Booking Order Focus Line Count By OrderNo and NmgCode
	public int getExpressOrderFocusCount(String FocusBrand) {
		SQLiteDatabase db = this.getReadableDatabase();
		// FocusBrand is bound twice, once for each placeholder. The inner select yields the
		// NmgCode only if some D_SkuMaster row for it has IsMyProduct='Y'. The outer count then
		// gives one per OrderNo: two rows of that NmgCode in order O1 and one in O2 give 2.
		String Query = "SELECT Count(*) as cnt FROM (SELECT A.OrderNo,A.NmgCode FROM D_ExpressOrderBooking A,\n"
				+ "(Select NmgCode from D_SkuMaster Where NmgCode=?"
				+ " And IsMyProduct='Y' Group By NmgCode) S  "
				+ "where A.NmgCode=S.NmgCode and A.NmgCode=?"
				+ "  GROUP By A.OrderNo,A.NmgCode )A";
		int _whole = 0;
		Cursor cur = null;
		try {
			cur = db.rawQuery(Query, new String[] { FocusBrand, FocusBrand });
			if (cur != null) {
				if (cur.moveToFirst() == true) {
					do {
						_whole = cur.getInt(cur.getColumnIndex("cnt"));
					} while (cur.isLast() == false && cur.moveToNext());

				}

			}
		} catch (Exception e) {
			e.printStackTrace();
		} finally {
			if (cur != null) {
				cur.close();
			}
		}

		return _whole;
	}

	// Find the number of Express Booking Orders whose quantity of the NmgCode reaches the given value
	public int getExpressOrderScoreCount(String NmgCode, String value) {
		SQLiteDatabase db = this.getReadableDatabase();
		// The sum is compared with the CAST value, so a value bound as text such as "10" is
		// compared as a number. Example: for O1, quantities 5 and 7 sum to 12, which meets "10";
		// O2 sums to 4, which does not; the result is 1.
		String Query = "SELECT Count(*) as cnt FROM (\n"
				+ "SELECT OrderNo,NmgCode,sum(OrdQty) as ordqty FROM D_ExpressOrderBooking where NmgCode=?"
				+ "  GROUP By OrderNo,NmgCode HAVING sum(ordqty)>="
				+ "CAST(? AS NUMERIC) )A";
		int _whole = 0;
		Cursor cur = null;
		try {
			cur = db.rawQuery(Query, new String[] { NmgCode, value });
			if (cur != null) {
				if (cur.moveToFirst() == true) {
					do {
						_whole = cur.getInt(cur.getColumnIndex("cnt"));
					} while (cur.isLast() == false && cur.moveToNext());

				}

			}

		} catch (Exception e) {
			e.printStackTrace();
		} finally {
			if (cur != null) {
				cur.close();
			}
		}

		return _whole;
	}
	
	//GETTING DEFFERED ORDER DAY
	
		public int getDeferredOrderDay(){
			int DeferredOrderDay=0;
			// ifnull turns a NULL DeferredOrderDay into 0. When D_Login has several rows, the last
			// row's value is returned. There is no catch here, so query errors reach the caller.
			String query = "Select ifnull((DeferredOrderDay),0) as DeferredOrderDay  from D_Login ";			
			SQLiteDatabase db = this.getReadableDatabase();
			Cursor cur = null;
			try {
				cur = db.rawQuery(query, null);
				if (cur != null) {
					if (cur.moveToFirst() == true) {
						do {
							DeferredOrderDay = cur.getInt(cur.getColumnIndex("DeferredOrderDay"));

						} while (cur.isLast() == false && cur.moveToNext());
					}

				}
			} finally {
				if (cur != null) {
					cur.close();
				}
			}

			return DeferredOrderDay;

	}

		// Storing the Chairman Club NmgCodes to Database
		public void add_ChairmanClubNmg(List<ChairmanClubNmgCodeList> nmgcode) {
			SQLiteDatabase db = this.getWritableDatabase();

			try {
				// All inserts commit together. If any bind or execute throws,
				// setTransactionSuccessful is skipped and endTransaction rolls the batch back. An
				// empty list commits nothing.
				db.beginTransaction();
				String sql = "INSERT INTO D_ChairmanClubNmg(NmgCode) VALUES (?)";
				// The statement is compiled once, and its bindings are cleared before each row.
				SQLiteStatement statement = db.compileStatement(sql);
				for (ChairmanClubNmgCodeList _pcList : nmgcode) {
					statement.clearBindings();
					statement.bindString(1, _pcList.getNmgCode());
					statement.execute();
				}

				db.setTransactionSuccessful();
			} catch (Exception e) {
				e.printStackTrace();
			} finally {
				if (!db.isReadOnly())
					db.endTransaction();
			}

		}


	// Find the Minimum Order Value of the Division
	public double getMinOrdValue() {
		double MinOrderValue=0.0;
		// Every row of D_DivisionMaster overwrites the result, so the last row's MinOrdValue is
		// returned. The result is 0.0 when the table is empty.
		String query = "select MinOrdValue from D_DivisionMaster";
		
		SQLiteDatabase db = this.getReadableDatabase();
		Cursor cur = null;
		try {
			cur = db.rawQuery(query, null);
			if (cur != null) {
				if (cur.moveToFirst() == true) {
					do {
						
						//-- Get the Data

						MinOrderValue = cur.getDouble(cur.getColumnIndex("MinOrdValue"));
						} while (cur.isLast() == false && cur.moveToNext());
				}

			}

		} catch (Exception e) {
			e.printStackTrace();
		} finally {

			if (cur != null) {
				cur.close();
			}
		}
		return MinOrderValue;

	}




	// Find the Order Value of a material in the order cart
	public double getSelectedOrdValue(String NmgCode, String MaterialCode) {
		double OrdValue=0.0;
		// SQLite table names are case-insensitive, so D_ordertemp is the same table as
		// D_OrderTemp.
		String query = "SELECT OrdValue from D_ordertemp WHERE NmgCode=? and MaterialCode =?";
		
		SQLiteDatabase db = this.getReadableDatabase();
		Cursor cur = null;
		try {
			cur = db.rawQuery(query, new String[] { NmgCode, MaterialCode });
			if (cur != null) {
				if (cur.moveToFirst() == true) {
					do {
						
						OrdValue = cur.getDouble(cur.getColumnIndex("OrdValue"));
						} while (cur.isLast() == false && cur.moveToNext());
				}

			}

		} catch (Exception e) {
			e.printStackTrace();
		} finally {

			if (cur != null) {
				cur.close();
			}
		}
		return OrdValue;

	}

	// Find the Order Value of a material in the express order cart
	public double getSelecteExpressdOrdValue(String NmgCode, String MaterialCode) {
		double OrdValue=0.0;
		String query = "SELECT OrdValue from D_ExpressOrder WHERE NmgCode=? and MaterialCode =?";
		
		SQLiteDatabase db = this.getReadableDatabase();
		Cursor cur = null;
		try {
			cur = db.rawQuery(query, new String[] { NmgCode, MaterialCode });
			if (cur != null) {
				if (cur.moveToFirst() == true) {
					do {
						
						OrdValue = cur.getDouble(cur.getColumnIndex("OrdValue"));
						} while (cur.isLast() == false && cur.moveToNext());
				}

			}

		} catch (Exception e) {
			e.printStackTrace();
		} finally {

			if (cur != null) {
				cur.close();
			}
		}
		return OrdValue;

	}





	//Find the Total Order Cart Value
		public double getTotalOrdValue() {
			double OrdValue = 0.0;
			// sum always yields one row. Over an empty table that row is NULL, which is read as
			// 0.0.
			String query = "select sum(OrdValue) as OrdValue from D_OrderTemp";
			SQLiteDatabase db = this.getReadableDatabase();
			Cursor cur = null;
			try {
				cur = db.rawQuery(query, null);
				if (cur != null) {
					if (cur.moveToFirst() == true) {
						do {
							OrdValue = cur.getDouble(cur.getColumnIndex("OrdValue"));
						} while (cur.isLast() == false && cur.moveToNext());
					}
				}

			} catch (Exception e) {
				e.printStackTrace();
			} finally {

				
				if (cur != null) {
					cur.close();
				}
			}
			return OrdValue;
		}

    public double getExpressTotalOrdValue() {
        SQLiteDatabase db = this.getReadableDatabase();
        double expOrdVal = 0;
        Cursor cursor = null;
        try {
            // With no rows in D_ExpressOrder, SUM yields one NULL row rather than no rows. Any
            // exception while reading leaves the result at 0.
            String selectQuery = "select sum(OrdValue) as OrdValue from D_ExpressOrder";
            cursor = db.rawQuery(selectQuery, null);
            if (cursor != null && cursor.moveToFirst()) {
                // An aggregate without GROUP BY returns exactly one row, so this loop reads once.
                // If more rows came back, the last one's value would win.
                while (true) {
                    expOrdVal = cursor.getDouble(cursor.getColumnIndex("OrdValue"));
                    if (cursor.isLast()) {
                        break;
                    } else {
                        if (!cursor.moveToNext()) {
                            break;
                        }
                    }
                }
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
        return expOrdVal;
    }

    /**
     * Rebuilds quantities in D_OrderTemp from the purchase lines of one order. Every row in the
     * table is updated, and items absent from that order get 0 through Ifnull.
     */
    public void updateReOrdQty(String OrdNo) {
        SQLiteDatabase db = this.getWritableDatabase();
        db.execSQL("Update D_OrderTemp Set PcsQty=Ifnull((Select SUM(D_purchase.ORDER_QTY) ORDER_QTY\n" +
                "from D_purchase \n" +
                "Where D_purchase.Order_No=?\n" +
                "And D_OrderTemp.MaterialCode=D_purchase.Item_Code),0)", new Object[]{OrdNo});
        db.execSQL("Update D_OrderTemp Set OrdQty=Ifnull((Select SUM(D_purchase.ORDER_QTY) ORDER_QTY\n" +
                "from D_purchase \n" +
                "Where D_purchase.Order_No=?\n" +
                "And D_OrderTemp.MaterialCode=D_purchase.Item_Code),0)\n", new Object[]{OrdNo});
        // Must run after the OrdQty update, because OrdValue is derived from it. For example,
        // OrdQty 3 and PTR 10.333 give Round(30.999,2) = 31.0. caseQty is reset to 0 on every row.
        db.execSQL("Update D_OrderTemp Set caseQty=0,OrdValue=Round(OrdQty*PTR,2)");
    }

    /**
     * Adds to the existing quantity rather than replacing it, so a negative OrdQty lowers it. If
     * no row matches all three codes, nothing changes and no row is inserted.
     */
    public void updateOrderTempQty(String NMGCode, String ProductCode, String MaterialCode, int OrdQty) {
        SQLiteDatabase db = this.getWritableDatabase();
        // OrdQty is an int, so only digits and a minus sign can reach the SQL text.
        db.execSQL("update D_OrderTemp set OrdQty = OrdQty+" + OrdQty + " " +
                " where " +
                "NmgCode=? and " +
                "ProductCode=? and " +
                "MaterialCode=?", new Object[]{NMGCode, ProductCode, MaterialCode});
    }

    /**
     * CREATE INDEX has no IF NOT EXISTS here, so execSQL throws when an index already exists. Call
     * dropIndexes first, and keep these names in step with that method.
     */
    public void runIndexes() {
        SQLiteDatabase db = this.getWritableDatabase();
        db.execSQL("CREATE INDEX  IDX_D_SkuMaster ON D_SkuMaster(ProductCode,NmgCode,MaterialCode)");
        db.execSQL("CREATE INDEX  IDX2_D_SkuMaster ON D_SkuMaster(MotherCode)");
        db.execSQL("CREATE INDEX  IDX_D_SchemeProductNew ON D_SchemeProductNew(SchemeCode,ProductCode)");
        db.execSQL("CREATE INDEX  IDX_D_SchemeProductNew1 ON D_SchemeProductNew(MaterialCode)");
        db.execSQL("CREATE INDEX  IDX_D_KhazanaRedeemPoints ON D_KhazanaRedeemPoints(TokenNo)");
        db.close();
    }

    /**
     * IF EXISTS lets this run repeatedly, or before any index was created, without error.
     */
    public void dropIndexes() {
        SQLiteDatabase db = this.getWritableDatabase();
        db.execSQL("DROP INDEX IF EXISTS IDX_D_SkuMaster");
        db.execSQL("DROP INDEX IF EXISTS IDX2_D_SkuMaster");
        db.execSQL("DROP INDEX IF EXISTS IDX_D_SchemeProductNew");
        db.execSQL("DROP INDEX IF EXISTS IDX_D_SchemeProductNew1");
        db.execSQL("DROP INDEX IF EXISTS IDX_D_KhazanaRedeemPoints");
        db.close();
    }

    public ArrayList<D_SkuMaster> getRecommandedHome() {
        ArrayList<D_SkuMaster> recommendedHomeList = new ArrayList<>();
        // Only NMGs in bucket 4 are used. The GROUP BY collapses the many SKU rows of one NMG into
        // one entry, and the limit of 5 applies after the ordering.
        String selectQuery = "SELECT B.NmgSeq,B.NMGCode,B.NMGDesc,B.NMGImgName,B.ProductSeq\n" +
                "from D_MyProducts A ,D_SkuMaster B\n" +
                "WHERE A.BucketID=4 and A.NmgCode=B.NmgCode\n" +
                "GROUP By B.NmgSeq,B.NMGCode,B.NMGDesc,B.NMGImgName,B.ProductSeq\n" +
                "ORDER By  B.ProductSeq,B.NmgSeq,B.NmgDesc Limit 5  ";
        SQLiteDatabase db = this.getReadableDatabase();
        Log.e("TAG==", "Recommended Product===" + selectQuery);
        Cursor cursor = null;
        try {
            cursor = db.rawQuery(selectQuery, null);
            // These readers have no catch, so query errors reach the caller. The finally block
            // still closes the cursor.
            if (cursor != null && cursor.moveToFirst()) {
                do {
                    D_SkuMaster d_skuMaster = new D_SkuMaster();
                    d_skuMaster.setNmgDesc(cursor.getString(cursor.getColumnIndex("NmgDesc")));
                    d_skuMaster.setNmgImgName(cursor.getString(cursor.getColumnIndex("NmgImgName")));
                    d_skuMaster.setNmgCode(cursor.getString(cursor.getColumnIndex("NmgCode")));
                    d_skuMaster.setNmgSeq(cursor.getString(cursor.getColumnIndex("NmgSeq")));
                    d_skuMaster.setProductSeq(cursor.getString(cursor.getColumnIndex("ProductSeq")));
                    recommendedHomeList.add(d_skuMaster);
                } while (!cursor.isLast() && cursor.moveToNext());
            }
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
        return recommendedHomeList;
    }

    public ArrayList<D_SkuMaster> getNmgDetails(String NMGCode) {
        ArrayList<D_SkuMaster> nmgDetails = new ArrayList<>();
        String selectQuery = "select ProductCode,ProductDesc,HowToUse,URL,ISNewNmg,ISChClubNmg,ProductUSP1 FROM D_OrderTemp" +
                " WHERE NMGCode=? \n" +
                "GROUP By ProductCode,ProductDesc,HowToUse,URL,ISNewNmg,ISChClubNmg,ProductUSP1 ";
        SQLiteDatabase db = this.getReadableDatabase();
        Log.e("TAG==", "NMG Product===" + selectQuery);
        Cursor cursor = null;
        try {
            // String.valueOf turns a null code into the text "null" instead of passing a null bind
            // argument.
            cursor = db.rawQuery(selectQuery, new String[]{String.valueOf(NMGCode)});
            if (cursor != null && cursor.moveToFirst()) {
                do {
                    D_SkuMaster d_skuMaster = new D_SkuMaster();
                    d_skuMaster.setProductDesc(cursor.getString(cursor.getColumnIndex("ProductDesc")));
                    d_skuMaster.setProductCode(cursor.getString(cursor.getColumnIndex("ProductCode")));
                    d_skuMaster.setHowToUse(cursor.getString(cursor.getColumnIndex("HowToUse")));
                    d_skuMaster.setURL(cursor.getString(cursor.getColumnIndex("URL")));
                    d_skuMaster.setProductUSP1(cursor.getString(cursor.getColumnIndex("ProductUSP1")));
                    d_skuMaster.setISNewNmg(cursor.getString(cursor.getColumnIndex("ISNewNmg")));
                    d_skuMaster.setISChClubNmg(cursor.getString(cursor.getColumnIndex("ISChClubNmg")));
                    nmgDetails.add(d_skuMaster);
                } while (!cursor.isLast() && cursor.moveToNext());
            }
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
        return nmgDetails;
    }

    public double getPidiPointsValue() {
        SQLiteDatabase db = this.getReadableDatabase();
        double pidiPoints = 0;
        Cursor cursor = null;
        try {
            // ifnull makes an empty D_ChairmanClub read as 0 rather than NULL.
            String selectQuery = "select ifnull(sum(Pidipoints),0) as Pidipoints from D_ChairmanClub";
            cursor = db.rawQuery(selectQuery, null);
            if (cursor != null && cursor.moveToFirst()) {
                while (true) {
                    pidiPoints = cursor.getDouble(cursor.getColumnIndex("Pidipoints"));
                    if (cursor.isLast()) {
                        break;
                    } else {
                        if (!cursor.moveToNext()) {
                            break;
                        }
                    }
                }
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
        return pidiPoints;
    }

    public double getBonusValue() {
        SQLiteDatabase db = this.getReadableDatabase();
        double bonus = 0;
        Cursor cursor = null;
        try {
            String selectQuery = "select ifnull(sum(BonusPoint),0) as bonusPoint from D_CCBonusPoint";
            cursor = db.rawQuery(selectQuery, null);
            if (cursor != null && cursor.moveToFirst()) {
                while (true) {
                    bonus = cursor.getDouble(cursor.getColumnIndex("bonusPoint"));
                    if (cursor.isLast()) {
                        break;
                    } else {
                        if (!cursor.moveToNext()) {
                            break;
                        }
                    }
                }
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
        return bonus;
    }

    public void addCCBasePoints(List<DealerChairmanClubBasePoints> DealerChairmanClubBasePoints) {
        SQLiteDatabase db = this.getWritableDatabase();
        try {
            // All rows go in one transaction. If any row throws, setTransactionSuccessful is
            // skipped and endTransaction rolls back the whole batch. The exception is only
            // printed, not rethrown.
            db.beginTransaction();
            String sql = "INSERT INTO D_CCBonusPoint(bonusDate,bonusDesc,bonusPoint) VALUES (?,?,?)";
            SQLiteStatement s = db.compileStatement(sql);
            for (DealerChairmanClubBasePoints DealerChairmanClubBasePoint : DealerChairmanClubBasePoints) {
                s.clearBindings();
                // bindString throws on a null value, so one entry with a null field discards the
                // entire list.
                s.bindString(1, DealerChairmanClubBasePoint.getBonusdate());
                s.bindString(2, DealerChairmanClubBasePoint.getBonusDesc());
                // Points are bound as text. Summing them in getBonusValue relies on SQLite
                // converting the text to numbers.
                s.bindString(3, DealerChairmanClubBasePoint.getBonusPoints());
                s.execute();
            }
            db.setTransactionSuccessful();
        } catch (Exception ex) {
            ex.printStackTrace();
        } finally {
            if (!db.isReadOnly()) {
                db.endTransaction();
            }
        }
    }

    public void addTierMaster(List<TierMaster> tierMasterList) {
        SQLiteDatabase db = this.getWritableDatabase();
        try {
            // Same all-or-nothing rule as addCCBasePoints. A null field in any tier rolls back
            // every insert.
            db.beginTransaction();
            String sql = "INSERT INTO D_CCTierMaster(TierName,TierTargetPoints,Rewards) VALUES (?,?,?)";
            SQLiteStatement s = db.compileStatement(sql);
            for (TierMaster tierMaster : tierMasterList) {
                s.clearBindings();
                s.bindString(1, tierMaster.getTierName());
                s.bindString(2, tierMaster.getTierTargetPoints());
                s.bindString(3, tierMaster.getRewards());
                s.execute();
            }
            db.setTransactionSuccessful();
        } catch (Exception ex) {
            ex.printStackTrace();
        } finally {
            if (!db.isReadOnly()) {
                db.endTransaction();
            }
        }
    }

    public void deleteTable(String tableName) {
        SQLiteDatabase db = this.getWritableDatabase();
        // A null where clause deletes every row but keeps the table and its schema.
        db.delete(tableName, null, null);
        if (!db.isReadOnly()) {
            db.close();
        }
    }

    public List<DealerChairmanClubBasePoints> getBonusEarnedList() {
        List<DealerChairmanClubBasePoints> bonusList = new ArrayList<>();
        SQLiteDatabase db = this.getReadableDatabase();
        String selectQuery = "select * from D_CCBonusPoint ";
        Cursor cursor = null;
        try {
            cursor = db.rawQuery(selectQuery, null);
            if (cursor != null && cursor.moveToFirst()) {
                do {
                    DealerChairmanClubBasePoints dealerChairClub = new DealerChairmanClubBasePoints();
                    // The column names must match the D_CCBonusPoint columns written by
                    // addCCBasePoints.
                    dealerChairClub.setBonusdate(cursor.getString(cursor.getColumnIndex("BonusDate")));
                    dealerChairClub.setBonusDesc(cursor.getString(cursor.getColumnIndex("BonusDesc")));
                    dealerChairClub.setBonusPoints(cursor.getString(cursor.getColumnIndex("BonusPoint")));
                    bonusList.add(dealerChairClub);
                } while (!cursor.isLast() && cursor.moveToNext());
            }
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
        return bonusList;
    }

    public List<TierMaster> getCCTierMasterList() {
        String tgt = getFevikiloTgt();
        double target = 0;
        // An empty target becomes 0, so every tier is returned. Text that is not a number throws
        // NumberFormatException, which is not caught here.
        if (!tgt.isEmpty()) {
            target = Double.parseDouble(tgt);
        }
        List<TierMaster> TierMasters = new ArrayList<>();
        // The double is appended as text, for example 1500 becomes "TierTargetPoints>=1500.0".
        // Only tiers at or above the current target are kept.
        String selectQuery = "select * from D_CCTierMaster WHERE TierTargetPoints>=" + target + " ";
        SQLiteDatabase db = this.getReadableDatabase();
        Cursor cursor = null;
        try {
            cursor = db.rawQuery(selectQuery, null);
            if (cursor != null && cursor.moveToFirst()) {
                do {
                    TierMaster TierMasterData = new TierMaster();
                    TierMasterData.setRewards(cursor.getString(cursor.getColumnIndex("Rewards")));
                    TierMasterData.setTierName(cursor.getString(cursor.getColumnIndex("TierName")));
                    TierMasterData.setTierTargetPoints(cursor.getString(cursor.getColumnIndex("TierTargetPoints")));
                    TierMasters.add(TierMasterData);
                } while (!cursor.isLast() && cursor.moveToNext());
            }
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
        return TierMasters;
    }

    public void updateEnrollmentToLogin(String isEnrolled) {
        SQLiteDatabase db = this.getWritableDatabase();
        // This has no where clause, so every D_Login row gets the same flag.
        db.execSQL("update D_Login set  IsEnrolled =?", new Object[]{isEnrolled});
    }

    public String getEnrollmentFlag() {
        SQLiteDatabase db = this.getReadableDatabase();
        String isEnrolled = "";
        Cursor cursor = null;
        try {
            // ifnull maps a NULL flag to "". An empty D_Login also yields "", because the loop
            // never runs. If there are several rows, the last row's flag is returned.
            String selectQuery = " select ifnull(IsEnrolled,'') as IsEnrolled from D_Login";
            cursor = db.rawQuery(selectQuery, null);

            if (cursor != null && cursor.moveToFirst()) {
                while (true) {
                    isEnrolled = cursor.getString(cursor.getColumnIndex("IsEnrolled"));
                    if (cursor.isLast()) {
                        break;
                    } else {
                        if (!cursor.moveToNext()) {
                            break;
                        }
                    }
                }
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
        return isEnrolled;
    }

}
