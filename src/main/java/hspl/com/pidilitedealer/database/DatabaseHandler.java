package hspl.com.pidilitedealer.database;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.util.Log;

// Local dealer database: builds the tables and their indexes.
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

}
