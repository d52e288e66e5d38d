/*
 * Holds the name, version, SQL statements and identifier strings for a local database, all as
 * static final constants with no methods or state. The CREATE TABLE IF NOT EXISTS strings give
 * each table's full current column list. Each ALTER TABLE ADD COLUMN string adds one column that
 * the matching CREATE string already declares, so the ALTERs matter only for a table that was
 * built from an earlier, shorter definition. The KEY_ strings name columns and the TABLE_ strings
 * name tables. Other code can use these to build queries and read rows without repeating literals.
 */
package hspl.com.pidilitedealer.database;

/**
 * Every member is a Java constant variable: a static final String or int with a literal
 * initializer. Such values are copied into each class that reads them at compile time, so a
 * changed value reaches those classes only when they are also recompiled. The class has no
 * constructor of its own and nothing to instantiate; members are read statically.
 */
public class DBHelperConstants {

    /**
     * File name of the database; a different value here points the app at a different file rather
     * than renaming the existing one.
     */
    public static final String DATABASE_NAME = "Dealer.db";
    /**
     * Nothing in this class ties any SQL string to a particular version number. Editing a CREATE
     * or ALTER string and changing this number are separate steps, and the statements here do not
     * check which version a device is on.
     */
    public static final int DATABASE_VERSION = 8;

    /**
     * An ADD COLUMN on a column that already exists is an error in SQL. D_SkuMaster's CREATE
     * string already ends with ProductUSP1 varchar(50), so this statement succeeds only on a table
     * first created without that column. The same holds for every ALTER string in this class: each
     * target column is already in its table's current CREATE text. Running one against a freshly
     * created table therefore fails.
     */
    public static final String ALTER_TABLE_D_SkuMaster_USP = "ALTER TABLE D_SkuMaster ADD COLUMN ProductUSP1 varchar(50)";
    /**
     * Gives D_OrderTemp the same ProductUSP1 varchar(50) declaration that D_SkuMaster gets just
     * above. The two columns therefore have matching declared types, as they do in both CREATE
     * strings.
     */
    public static final String ALTER_TABLE_D_OrderTemp_USP = "ALTER TABLE D_OrderTemp ADD COLUMN ProductUSP1 varchar(50)";
    /**
     * The trailing space inside the string is ordinary SQL whitespace and has no effect. Seqno
     * here is spelled with a lowercase n, matching KEY_Seqno rather than KEY_SeqNo.
     */
    public static final String ALTER_TABLE_D_MyProducts_Seqno = "ALTER TABLE D_MyProducts ADD COLUMN Seqno integer ";
    /**
     * Pairs with the Seqno statement above. D_MyProducts' CREATE string declares both BucketID and
     * Seqno, in that order.
     */
    public static final String ALTER_TABLE_D_MyProducts_BucketID = "ALTER TABLE D_MyProducts ADD COLUMN BucketID integer ";
    /**
     * Despite having no column suffix in its name, this constant adds IsBilled. IsExcel comes from
     * the next constant.
     */
    public static final String ALTER_TABLE_D_SchemeMasterNew = "ALTER TABLE D_SchemeMasterNew ADD COLUMN IsBilled varchar(2)";
    public static final String ALTER_TABLE_D_SchemeMasterNew_IsExcel = "ALTER TABLE D_SchemeMasterNew ADD COLUMN IsExcel varchar(2)";
    /**
     * D_Login gets three separate ALTERs: IsEnrolled here, then DeferredOrderDay and
     * TotalNumberOfRuns. The CREATE string for D_Login lists them in the reverse order at its end.
     */
    public static final String ALTER_TABLE_D_Login_IsEnrolled = "ALTER TABLE D_Login ADD COLUMN IsEnrolled varchar(2)";
    public static final String ALTER_TABLE_D_Login_DeferredOrderDay = "ALTER TABLE D_Login ADD COLUMN DeferredOrderDay integer";
    /**
     * Declared decimal(18,2), the same as TotalNumberOfRuns in D_ScoreHistory and NumberOfRuns in
     * D_DealerScore and D_TaskMaster.
     */
    public static final String ALTER_TABLE_D_Login_TotalNumberOfRuns = "ALTER TABLE D_Login ADD COLUMN TotalNumberOfRuns decimal(18,2)";
    /**
     * The constant name is singular, but the SQL targets the table D_HelplineNumbers. That is the
     * same table named by TABLE_D_HelplineNumbers.
     */
    public static final String ALTER_TABLE_D_HelplineNumber = "ALTER TABLE D_HelplineNumbers ADD COLUMN UserCode varchar(100)";
    /**
     * StartDate and EndDate are added as separate statements. URLPath for the same table comes
     * later, from ALTER_TABLE_D_Notifications_URLPath.
     */
    public static final String ALTER_TABLE_D_D_Notifications_StartDate = "ALTER TABLE D_Notifications ADD COLUMN StartDate datetime";
    public static final String ALTER_TABLE_D_D_Notifications_EndDate = "ALTER TABLE D_Notifications ADD COLUMN EndDate datetime";
    /**
     * CN_Val keeps the underscore spelling. KEY_CN_Val is the matching column constant, distinct
     * from KEY_CNValue used by the ledger table.
     */
    public static final String ALTER_TABLE_D_KhazanaPointsMasterNew_CN_Val = "ALTER TABLE D_KhazanaPointsMasterNew ADD COLUMN CN_Val decimal(18,2)";
    /**
     * The constant names in this group say Khajana, but the SQL targets D_KhajanLedger, the same
     * string as TABLE_D_KhajanLedger. CNType follows in the next constant.
     */
    public static final String ALTER_TABLE_D_KhajanaLedger_CNValue = "ALTER TABLE D_KhajanLedger ADD COLUMN CNValue decimal(18,2)";
    public static final String ALTER_TABLE_D_KhajanaLedger_CNType = "ALTER TABLE D_KhajanLedger ADD COLUMN CNType varchar(10)";
    /**
     * Column name starts with a lowercase i. KEY_isReversal holds the same spelling.
     */
    public static final String ALTER_TABLE_D_KhajanLedger_isReversal = "ALTER TABLE D_KhajanLedger ADD COLUMN isReversal varchar(2)";
    public static final String ALTER_TABLE_D_Notifications_URLPath = "ALTER TABLE D_Notifications ADD COLUMN URLPath varchar(500)";
    /**
     * D_ChairmanClub gets Pidipoints and NmgDesc from two ALTERs. Its CREATE string lists NmgDesc
     * before Pidipoints.
     */
    public static final String ALTER_TABLE_D_ChairmanClub_Pidipoints = "ALTER TABLE D_ChairmanClub ADD COLUMN Pidipoints decimal(18,2)";
    public static final String ALTER_TABLE_D_ChairmanClub_NmgDesc = "ALTER TABLE D_ChairmanClub ADD COLUMN NmgDesc varchar(100)";
    /**
     * The type keyword's case, Varchar versus varchar, carries no meaning in SQL. D_SkuMaster's
     * CREATE string also uses Varchar(1) for this column.
     */
    public static final String ALTER_TABLE_D_SkuMaster_ISNewNmg = "ALTER TABLE D_SkuMaster ADD COLUMN ISNewNmg Varchar(1)";

    /**
     * This and the next five constants add six one-character flag columns to D_OrderTemp.
     * D_OrderTemp's CREATE string ends with the same six columns, and so does D_ExpressOrder's.
     * D_SkuMaster only carries the first of them, ISNewNmg.
     */
    public static final String ALTER_TABLE_D_OrderTemp_ISNewNmg = "ALTER TABLE D_OrderTemp ADD COLUMN ISNewNmg varchar(1)";
    public static final String ALTER_TABLE_D_OrderTemp_ISChClubNmg = "ALTER TABLE D_OrderTemp ADD COLUMN ISChClubNmg varchar(1)";
    public static final String ALTER_TABLE_D_OrderTemp_ISQpsSchNmg = "ALTER TABLE D_OrderTemp ADD COLUMN ISQpsSchNmg varchar(1)";
    public static final String ALTER_TABLE_D_OrderTemp_ISINBillSchNmg = "ALTER TABLE D_OrderTemp ADD COLUMN ISINBillSchNmg varchar(1)";
    public static final String ALTER_TABLE_D_OrderTemp_ISQpsSchSku = "ALTER TABLE D_OrderTemp ADD COLUMN ISQpsSchSku varchar(1)";
    public static final String ALTER_TABLE_D_OrderTemp_IsInBillSchSku = "ALTER TABLE D_OrderTemp ADD COLUMN IsInBillSchSku varchar(1)";

    /**
     * One row per scheme and invoice pair, holding the discount amount. SchemeNo matches
     * KEY_SchemeNo, while the scheme tables further down use SchemeCode.
     */
    public static final String CREATE_TABLE_D_SchemeInvoiceBills = "CREATE TABLE IF NOT EXISTS D_SchemeInvoiceBills ( SchemeNo varchar(100), InvDate DateTime, InvNo varchar(50), SchemeDiscAmt decimal(18,2) )";

    /**
     * Links a sales document (SalNo, SalDate) to a credit note (CrnNo, CrnDate) with the amount
     * adjusted, keyed by TokenNo.
     */
    public static final String CREATE_TABLE_D_CRNoteInvoiceAdjust = "CREATE TABLE IF NOT EXISTS D_CRNoteInvoiceAdjust(TokenNo Varchar(50), SalNo VARCHAR(20), SalDate DateTime, CrnNo Varchar(20), CrnDate DateTime, AdjAmt decimal(18,2))";

    /**
     * The embedded tab and newline characters are plain SQL whitespace, so they do not change the
     * table. YearNo and MonthNo are stored as separate int columns next to OrderDate. InvKg is
     * declared with scale 3, one more decimal place than InvQty and InvValue.
     */
    public static final String CREATE_TABLE_D_OrderHistory = "CREATE TABLE IF NOT EXISTS D_OrderHistory (\tOrderDate DateTime,\n\tYearNo int,\n\tMonthNo int,\n\tMaterialCode VARCHAR(60),\n\tInvQty decimal(18,2),\t\n\tInvValue DECIMAL(18,2),\tInvKg DECIMAL(18,3))";

    /**
     * The four D_Purchase ALTERs cover the columns that trail the original five in D_Purchase's
     * CREATE string: OrderFrom, InvQty, OrdValue and InvValue.
     */
    public static final String ALTER_TABLE_D_purchase_InvValue = "ALTER TABLE D_Purchase ADD COLUMN InvValue DECIMAL(18,2)";
    public static final String ALTER_TABLE_D_purchase_OrdValue = "ALTER TABLE D_Purchase ADD COLUMN OrdValue DECIMAL(18,2)";
    public static final String ALTER_TABLE_D_purchase_InvQty = "ALTER TABLE D_Purchase ADD COLUMN InvQty decimal(18,2)";
    public static final String ALTER_TABLE_D_purchase_OrderFrom = "ALTER TABLE D_Purchase ADD COLUMN OrderFrom varchar(2)";

    /**
     * Holds paired current and previous figures per Nmg code: quantity, value and kilograms.
     * Kilogram columns use scale 3 and the others scale 2.
     */
    public static final String CREATE_TABLE_D_NMGSelections = " CREATE TABLE IF NOT EXISTS D_NMGSelections (NmgCode Varchar(50),NmgDesc Varchar(100),CurrInvQTY decimal(18,2),CurrInvValue decimal(18,2),PrevInvQty decimal(18,2),PrevInvValue decimal(18,2),CurrInvKg decimal(18,3),PrevInvKg decimal(18,3))";

    /**
     * WSP_START_PTS and WSP_END_PTS are declared varchar(50), so any point range they bound is
     * stored as text. The unprefixed constants WSP_START_PTS through WSP_SPENDBY further down hold
     * these column names.
     */
    public static final String CREATE_TABLE_D_SchemeSlabNew = "CREATE TABLE IF NOT EXISTS D_SchemeSlabNew(SchemeCode varchar(100),\nWSP_START_PTS varchar(50),\nWSP_END_PTS varchar(50),\nWSP_GIFT varchar(100),\nWSP_SPENDBY varchar(100))";

    /**
     * Maps a scheme to items at three levels at once: ProductCode, NmgCode and MaterialCode. These
     * are the same three code columns that D_SkuMaster uses for its hierarchy.
     */
    public static final String CREATE_TABLE_D_SchemeProductNew = "CREATE TABLE IF NOT EXISTS D_SchemeProductNew (SchemeCode varchar(100),\nProductCode varchar(50),\nNmgCode varchar(50),\nMaterialCode varchar(60))";

    /**
     * The leading space before CREATE is ignored by SQL. Holds this period's and last year's
     * purchase quantity per scheme side by side.
     */
    public static final String CREATE_TABLE_D_SchemePurchase = " CREATE TABLE IF NOT EXISTS D_SchemePurchase (SchemeCode varchar(100),PurchaseQty decimal(18,2),LYPurchaseQty decimal(18,2))";

    /**
     * Lists bonus points per product for a scheme. Its SchemeCode is varchar(100), matching
     * SchemeCode in the other scheme tables.
     */
    public static final String CREATE_TABLE_D_SchemeSlabExcel = " CREATE TABLE IF NOT EXISTS D_SchemeSlabExcel ( SchemeCode varchar(100), ProductCode varchar(50), ProductName varchar(100), BonusPoints decimal(18,2))";

    /**
     * There is a space between varchar and (100) on ServiceRequestNo, which SQL accepts. Category
     * and SubCategory are stored here as varchar(200) text, not as the CategoryID and
     * SubCategoryID keys of the two service lookup tables.
     */
    public static final String CREATE_TABLE_D_ServiceRequest = " CREATE TABLE IF NOT EXISTS D_ServiceRequest ( ServiceRequestNo varchar (100), CreateDate DateTime,  Category varchar(200), SubCategory varchar(200), SRStatus varchar(200))";

    /**
     * One row per tier: its name, the target points, and a reward description.
     */
    public static final String CREATE_TABLE_D_CCTierMaster = "CREATE TABLE IF NOT EXISTS D_CCTierMaster(TierName varchar(50),TierTargetPoints decimal(18,2),Rewards varchar(100))";

    /**
     * Dated bonus entries with a description and a points amount.
     */
    public static final String CREATE_TABLE_D_CCBonusPoint = "CREATE TABLE IF NOT EXISTS D_CCBonusPoint(BonusDate datetime,BonusDesc Varchar(100),BonusPoint decimal(18,2))";

    /**
     * One score entry per ContestID and TaskID, with an IsSync flag. ContestID and TaskID are the
     * same key pair that D_TaskMaster uses.
     */
    public static final String CREATE_TABLE_D_DealerScore = "CREATE TABLE IF NOT EXISTS D_DealerScore(ContestID BigInt,TaskID varchar(10),NumberOfRuns decimal(18,2),ScoreDate datetime,IsSync varchar(1))";

    /**
     * A task can name up to four Nmg codes, each with its own quantity at scale 3, plus an
     * OrderLine count and an OrderValue. The single \n inside the string is whitespace only.
     */
    public static final String CREATE_TABLE_D_TaskMaster = "CREATE TABLE IF NOT EXISTS D_TaskMaster(ContestID BigInt,TaskID varchar(10),NumberOfRuns decimal(18,2),NmgCode1 Varchar(50),NmgCode2 Varchar(50),NmgCode3 Varchar(50),NmgCode4 Varchar(50),NmgCode1Qty Decimal(18,3),NmgCode2Qty Decimal(18,3),NmgCode3Qty Decimal(18,3),\nNmgCode4Qty Decimal(18,3),OrderLine Int,OrderValue Decimal(18,2),TaskDesc varchar(100))";

    /**
     * Keeps both the runs of each entry and a TotalNumberOfRuns column. D_Login also has a
     * TotalNumberOfRuns column, added by its own ALTER above.
     */
    public static final String CREATE_TABLE_D_ScoreHistory = "CREATE TABLE IF NOT EXISTS D_ScoreHistory(CreateDate datetime,NumberOfRuns decimal(18,2),SrNo integer,TotalNumberOfRuns decimal(18,2))";

    /**
     * Has the same shape as D_TutorialMaster: category id and description, item id, description,
     * image, link, and DivisionCode as NVARCHAR(50).
     */
    public static final String CREATE_TABLE_D_AdvertisementMaster = "CREATE TABLE IF NOT EXISTS D_AdvertisementMaster (VideoCategoryID VARCHAR(10), VideoCategoryDesc VARCHAR(200), AdvVideoID VARCHAR(10),AdvVideoDesc varchar(200),AdvVideoImg varchar(100),AdvVideoLink varchar(200),DivisionCode NVARCHAR(50))";

    /**
     * Pairs each DivisionCode with a SalesGroupCode and their descriptions. MinOrdValue is
     * declared VARCHAR(20), so it is stored as text.
     */
    public static final String CREATE_TABLE_D_DivisionMaster = "CREATE TABLE IF NOT EXISTS D_DivisionMaster (DivisionCode NVARCHAR(50),MinOrdValue VARCHAR(20),SalesGroupCode NVARCHAR(50),DivisionDesc navarchar(200),SalesgroupDesc nvarchar(200),ImageName varchar(100))";

    /**
     * Has exactly the same columns in the same order as D_OrderTemp, including the six trailing
     * flag columns. The same KEY_ constants therefore address both tables, and a positional copy
     * between them lines up column for column.
     */
    public static final String CREATE_TABLE_D_ExpressOrder = "CREATE TABLE IF NOT EXISTS D_ExpressOrder (MaterialSeq INT,MaterialCode VARCHAR(60),MaterialDesc VARCHAR(100),NmgCode VARCHAR(10),NmgImgName VARCHAR(100),MaterialImgName VARCHAR(100), ProductCode VARCHAR(50),ProductDesc VARCHAR(80),ProductImgName VARCHAR(100), BaseUOMDesc VARCHAR(40), DecNweWeight DECIMAL(18,3), CasePack int, PTR DECIMAL(18,4),CaseQty integer, PcsQty integer,OrdQty int,OrdValue DECIMAL(18,2),IsSync varchar(1), OrderStatus varchar(100),DivisionCode NVARCHAR(50),MotherCode VarChar(60),GName VarChar(200),HowToUse VARCHAR(200),URL VARCHAR(200),ProductUSP1 varchar(50),ISNewNmg varchar(1),ISChClubNmg varchar(1),ISQpsSchNmg varchar(1),ISINBillSchNmg varchar(1),ISQpsSchSku varchar(1),IsInBillSchSku varchar(1))";

    /**
     * Links a SchemeID to an Nmg code within a division. NmgCode here is VARCHAR(10), while most
     * other tables declare NmgCode as VARCHAR(50).
     */
    public static final String CREATE_TABLE_D_NMGSchemeMaster = "CREATE TABLE IF NOT EXISTS D_NMGSchemeMaster (SchemeID VARCHAR(20),NmgCode VARCHAR(10),DivisionCode VARCHAR(50))";

    /**
     * Mirrors D_AdvertisementMaster's column layout, with Tutorial and ProductCategory names in
     * place of AdvVideo and VideoCategory.
     */
    public static final String CREATE_TABLE_D_TutorialMaster = "CREATE TABLE IF NOT EXISTS D_TutorialMaster (ProductCategoryID VARCHAR(10), ProductCategoryDesc VARCHAR(200), TutorialID VARCHAR(10),TutorialDesc varchar(200),TutorialImg varchar(100),TutorialVideoLink varchar(200),DivisionCode NVARCHAR(50))";


    /**
     * Has exactly the same column list and order as D_OrderBooking, so the booking-related KEY_
     * constants apply to both.
     */
    public static final String CREATE_TABLE_D_ExpressOrderBooking = "CREATE TABLE IF NOT EXISTS D_ExpressOrderBooking (OrderNo Varchar(50),OrderDate DateTime ,NmgCode VARCHAR(50),\nNmgDesc VARCHAR(80),ProductCode VARCHAR(50),\nProductDesc VARCHAR(80),MaterialCode VARCHAR(60),\nMaterialDesc VARCHAR(80),BaseUOMDesc VARCHAR(40),\nDecNweWeight DECIMAL(18,3),\nCasePack int,\nPTR DECIMAL(18,4),\nCaseQty integer, PcsQty integer,OrdQty int,OrdValue DECIMAL(18,2),IsSync varchar(1),\nOrderStatus varchar(100),DivisionCode NVARCHAR(50),VisitID Varchar(50),MaterialImgName VARCHAR(100),SalesGroupCode VARCHAR(50),MotherCode VarChar(60),GName VarChar(200))";

    /**
     * The CREATE text already includes StartDate, EndDate and URLPath, which the three
     * D_Notifications ALTERs above add to older tables.
     */
    public static final String CREATE_TABLE_D_Notifications = "CREATE TABLE IF NOT EXISTS D_Notifications (NotificationID int,NotificationHead VARCHAR(500),NotificationDesc VARCHAR(500),DivisionCode VARCHAR(50),StartDate datetime,EndDate datetime,URLPath varchar(500))";

    /**
     * A single-column list of material codes, declared VARCHAR(60) like MaterialCode in the order
     * and SKU tables.
     */
    public static final String CREATE_TABLE_D_RemoveItemCode = "CREATE TABLE IF NOT EXISTS D_RemoveItemCode (MaterialCode varchar(60))";

    /**
     * SeqNo is NVARCHAR(50), so it is stored as text, and UserCode is the column its ALTER adds.
     * In SQL, unquoted identifiers are case-insensitive, so SeqNo and the Seqno of D_MyProducts
     * differ only to Java string comparison.
     */
    public static final String CREATE_TABLE_D_HelplineNumbers = "CREATE TABLE IF NOT EXISTS D_HelplineNumbers (ContactName VARCHAR(100),ContactNumber VARCHAR(20),SeqNo NVARCHAR(50),UserCode Varchar(100))";

    /**
     * A single-column list of call-time labels, stored as text.
     */
    public static final String CREATE_TABLE_D_RequestCallTimings = "CREATE TABLE IF NOT EXISTS D_RequestCallTimings (RequestCallTime varchar(100))";

    /**
     * Each row carries EarnedPoint, RedeemPoint and BalencePoint together with a SCHEME_ID
     * (bigint) and TokenNo. Columns are separated by \n and \t, which SQL treats as whitespace.
     * CN_Val at the end is the column its ALTER adds.
     */
    public static final String CREATE_TABLE_D_KhazanaPointsMasterNew = "CREATE TABLE IF NOT EXISTS D_KhazanaPointsMasterNew (TransactionDate DateTime,\nTrnDescription Varchar (500),\nEarnedPoint\tdecimal(18,2),\nSCHEME_ID\tbigint,\nRedeemPoint\tdecimal(18,2),\nTokenNo\tVarchar (50),\nBalencePoint decimal(18,2),\nSchemeDesc\tVarchar (500),\nSchemeEndDate DateTime,\nId Varchar (50),\nFlag  Varchar (50),CN_Val Decimal (18,2))";

    /**
     * Lists items by TokenNo with their points, rupee value (ValueRS), quantity and a GSType. All
     * numeric columns use scale 2.
     */
    public static final String CREATE_TABLE_D_KhazanaRedeemPoints = " CREATE TABLE IF NOT EXISTS D_KhazanaRedeemPoints (TokenNo Varchar(50), \nGSDescription VARCHAR(1000),\nPoints decimal(18,2),\nValueRS decimal(18,2),\nPQty decimal(18,2),\nGSType Varchar(50))";

    /**
     * BucketID and Seqno are the two columns the D_MyProducts ALTERs add to older tables.
     */
    public static final String CREATE_TABLE_D_MyProducts = " CREATE TABLE IF NOT EXISTS D_MyProducts (NmgName Varchar(100),NmgCode Varchar(50),BucketID integer,Seqno integer)";

    /**
     * Gives each ProductCode a SeqNo. The table name's spelling, Sequance, is part of the SQL
     * identifier and has to match TABLE_D_ProductSequance exactly.
     */
    public static final String CREATE_TABLE_D_ProductSequance = "CREATE TABLE IF NOT EXISTS D_ProductSequance (ProductCode VARCHAR(50), SeqNo INT)";

    /**
     * Compared with D_OrderTemp, this table adds OrderNo, OrderDate, NmgDesc, VisitID and
     * SalesGroupCode. It drops the sequence, image (except MaterialImgName), HowToUse, URL, USP
     * and flag columns.
     */
    public static final String CREATE_TABLE_D_OrderBooking = "CREATE TABLE IF NOT EXISTS D_OrderBooking (OrderNo Varchar(50),OrderDate DateTime ,NmgCode VARCHAR(50),\nNmgDesc VARCHAR(80),ProductCode VARCHAR(50),\nProductDesc VARCHAR(80),MaterialCode VARCHAR(60),\nMaterialDesc VARCHAR(80),BaseUOMDesc VARCHAR(40),\nDecNweWeight DECIMAL(18,3),\nCasePack int,\nPTR DECIMAL(18,4),\nCaseQty integer, PcsQty integer,OrdQty int,OrdValue DECIMAL(18,2),IsSync varchar(1),\nOrderStatus varchar(100),DivisionCode NVARCHAR(50),VisitID Varchar(50),MaterialImgName VARCHAR(100),SalesGroupCode VARCHAR(50),MotherCode VarChar(60),GName VarChar(200))";

    /**
     * Order lines carry CaseQty, PcsQty and OrdQty as integers, with PTR at scale 4 and OrdValue
     * at scale 2. This is the table the six flag ALTERs target.
     */
    public static final String CREATE_TABLE_D_OrderTemp = "CREATE TABLE IF NOT EXISTS D_OrderTemp (MaterialSeq INT,MaterialCode VARCHAR(60),MaterialDesc VARCHAR(100),NmgCode VARCHAR(10),NmgImgName VARCHAR(100),MaterialImgName VARCHAR(100), ProductCode VARCHAR(50),ProductDesc VARCHAR(80),ProductImgName VARCHAR(100), BaseUOMDesc VARCHAR(40), DecNweWeight DECIMAL(18,3), CasePack int, PTR DECIMAL(18,4),CaseQty integer, PcsQty integer,OrdQty int,OrdValue DECIMAL(18,2),IsSync varchar(1), OrderStatus varchar(100),DivisionCode NVARCHAR(50),MotherCode VarChar(60),GName VarChar(200),HowToUse VARCHAR(200),URL VARCHAR(200),ProductUSP1 varchar(50),ISNewNmg varchar(1),ISChClubNmg varchar(1),ISQpsSchNmg varchar(1),ISINBillSchNmg varchar(1),ISQpsSchSku varchar(1),IsInBillSchSku varchar(1) )";

    /**
     * Gives a reorder quantity at scale 3 per BucketID and Nmg code, with MotherCode. BucketID
     * matches the column of the same name in D_MyProducts.
     */
    public static final String CREATE_TABLE_D_ReOrderQTY = "CREATE TABLE IF NOT EXISTS D_ReOrderQTY(BucketID INT,NmgCode VARCHAR(50),Qty Decimal(18,3),MotherCode VARCHAR(60))";

    /**
     * ORDER_QTY is declared varchar(50) while InvQty is decimal(18,2), so ordered and invoiced
     * quantities are stored with different declared types. ORDER_NO, ORDER_DATE, ITEM_CODE and
     * ORDER_QTY use uppercase underscored names, matching KEY_ORDER_NO and its neighbours.
     */
    public static final String CREATE_TABLE_D_Purchase = " CREATE TABLE IF NOT EXISTS D_Purchase (ORDER_NO varchar(50),ORDER_DATE datetime,ITEM_CODE varchar(50),ORDER_QTY varchar(50),OrderStatus varchar(50),OrderFrom varchar(2),InvQty decimal(18,2),OrdValue DECIMAL(18,2),InvValue DECIMAL(18,2))";

    /**
     * DaysRemaining is stored as an int column alongside StartDate and EndDate. IsBilled and
     * IsExcel at the end are the two columns added by the D_SchemeMasterNew ALTERs.
     */
    public static final String CREATE_TABLE_D_SchemeMasterNew = "CREATE TABLE IF NOT EXISTS D_SchemeMasterNew (DocumentNo varchar(50),\nSchemeCode varchar(100),\nSchemeTitle varchar(200),\nSchemeDesc varchar(500),\nStartDate DateTime,\nEndDate DateTime,\nDaysRemaining int,\nSchemeType VARCHAR(10),IsAllSku VARCHAR(10),QUART varchar(1),IsOffer varchar(1),IsBilled varchar(2),IsExcel varchar(2))";

    /**
     * The leading space before CREATE is ignored. Scheme_ID is written with that casing here,
     * while D_KhazanaPointsMasterNew spells it SCHEME_ID; SQL treats the two the same way.
     */
    public static final String CREATE_TABLE_D_KhajanLedger = " CREATE TABLE IF NOT EXISTS D_KhajanLedger ( TrnDate DateTime, SchemeDesc varchar(500), Scheme_ID bigint, TokenNo varchar(50), Points decimal(18,2),CNType varchar(10),CNValue decimal(18,2),isReversal varchar(2))";

    /**
     * ChairmanClubTgt is VARCHAR(50), so it is stored as text, while the sale and Fevikilo totals
     * and targets are DECIMAL(18,2).
     */
    public static final String CREATE_TABLE_D_ChairmanClub = " CREATE TABLE IF NOT EXISTS D_ChairmanClub ( NmgCode VARCHAR(50), SaleQtyTYC DECIMAL(18,2),SaleValTYC DECIMAL(18,2), ChairmanClubTgt VARCHAR(50),FevikiloTot DECIMAL(18,2),FevikiloTgt DECIMAL(18,2),NmgDesc Varchar(100),Pidipoints decimal(18,2))";

    /**
     * A single-column list of Nmg codes.
     */
    public static final String CREATE_TABLE_D_ChairmanClubNmg = " CREATE TABLE IF NOT EXISTS D_ChairmanClubNmg ( NmgCode VARCHAR(50))";

    /**
     * Orders URLs per Nmg code by NmgSeq and Seqno. UrlType is a one-character column, and
     * KEY_URLType holds its spelling UrlType.
     */
    public static final String CREATE_TABLE_D_ProductURLs = "CREATE TABLE IF NOT EXISTS D_ProductURLs(NmgCode VARCHAR(50),NmgSeq INT,Seqno INT,URLName VARCHAR(50),UrlDesc VARCHAR(200),UrlType VARCHAR(1))";

    /**
     * Describes a three-level catalogue: Nmg, then Product, then Material. Each level has its own
     * code, description, sequence and image name. Pack, price (PTR at scale 4) and weight (scale
     * 3) sit on the material level. ProductUSP1 and ISNewNmg at the end are the columns the
     * D_SkuMaster ALTERs add.
     */
    public static final String CREATE_TABLE_D_SkuMaster = "CREATE TABLE IF NOT EXISTS D_SkuMaster (NmgCode VARCHAR(50),\nNmgDesc VARCHAR(100),\nNmgSeq INT,\nNmgImgName VARCHAR(100),\nProductCode VARCHAR(50),\nProductDesc VARCHAR(100),\nProductSeq INT,\nProductImgName VARCHAR(100),\nMaterialCode VARCHAR(60),\nMaterialDesc VARCHAR(100),\nMaterialSeq INT,\nMaterialImgName VARCHAR(100),\nBaseUOMDesc VARCHAR(40),\nDecNweWeight DECIMAL(18,3),\nCasePack INT,\nPTR DECIMAL(18,4),DivisionCode NVARCHAR(50),PackSizeUOMCode VARCHAR(40),PackSizeUOMDesc VarChar(80),HowToUse VARCHAR(200),URL VARCHAR(200),IsMyProduct VARCHAR(1),MotherCode VarChar(60),GName VarChar(200),ProductUSP1 varchar(50),ISNewNmg Varchar(1))";
    /**
     * Same value as it would have in the TABLE_ block further down, but this constant is declared
     * here on its own, away from that block.
     */
    public static final String TABLE_D_Purchase = "D_Purchase";

    /**
     * These unprefixed constants are column names for the scheme tables. SchemeCode, SchemeDesc,
     * StartDate, EndDate, SchemeType and PurchaseQty hold the same strings as the KEY_ constants
     * of the same suffix, so either name can be used.
     */
    public static final String SchemeCode = "SchemeCode";
    public static final String SchemeTitle = "SchemeTitle";
    public static final String SchemeDesc = "SchemeDesc";
    public static final String StartDate = "StartDate";
    public static final String EndDate = "EndDate";
    public static final String DaysRemaining = "DaysRemaining";
    public static final String SchemeType = "SchemeType";
    public static final String QUART = "QUART";

    /**
     * DocumentNo, IsAllSku, IsOffer, IsBilled and IsExcel are all columns of D_SchemeMasterNew as
     * its CREATE string defines it.
     */
    public static final String DocumentNo = "DocumentNo";
    public static final String IsAllSku = "IsAllSku";
    public static final String IsOffer = "IsOffer";
    public static final String SchemeNumber = "SchemeNumber";
    public static final String IsBilled = "IsBilled";
    public static final String IsExcel = "IsExcel";
    public static final String WSP_SCHEME_ID = "WSP_SCHEME_ID";
    public static final String WSP_SCHEME_CODE = "WSP_SCHEME_CODE";
    /**
     * These four strings equal the WSP_ column names in D_SchemeSlabNew's CREATE string.
     */
    public static final String WSP_START_PTS = "WSP_START_PTS";
    public static final String WSP_END_PTS = "WSP_END_PTS";
    public static final String WSP_GIFT = "WSP_GIFT";
    public static final String WSP_SPENDBY = "WSP_SPENDBY";
    public static final String PurchaseQty = "PurchaseQty";

    /**
     * The leading D_ in the table name matches TABLE_D_Profile. This table spells its sync flag
     * isSync with a lowercase i, and DivisionCode here is varchar(10).
     */
    public static final String CREATE_TABLE_PROFILE_DETAILS = "CREATE TABLE IF NOT EXISTS D_Profile (DealerUID varchar(50),DealerCode varchar(50), GroupCode varchar(10), DealerName varchar(100), Address1 varchar(60), Address2 varchar(60), Address3 varchar(60), MobileNo varchar(15), EmailID varchar(50), City varchar(60), State varchar(60), Pin varchar(6), OwnerName varchar(100), DOB datetime, AnniversaryDate datetime,isSync varchar(1),DivisionCode varchar(10))";

    /**
     * Each question has an AnsType, a compulsory flag, a photo flag and a SeqNo stored as
     * varchar(10). The column is spelled isCompuslory, which KEY_isCompuslory matches.
     */
    public static final String CREATE_TABLE_P_SurveyQue = "CREATE TABLE IF NOT EXISTS P_SurveyQue (SurveyId integer,QueId integer,QueDesc varchar(100),AnsType varchar(10),isCompuslory varchar(1),isPhoto varchar(1),SeqNo varchar(10))";

    /**
     * Holds answer options per QueId, with their own AnsID.
     */
    public static final String CREATE_TABLE_P_SurveyAnswer = "CREATE TABLE IF NOT EXISTS P_SurveyAnswer (QueId integer,AnsText varchar(500),AnsID integer)";

    /**
     * Has the same columns as P_SurveyMultiselectionAnsTemp but in a different order: PhotoName is
     * last here and comes before IsSync in the temp table. A copy between them that relies on
     * column position would put values in the wrong columns.
     */
    public static final String CREATE_TABLE_P_SurveyMultiselectionAns = "CREATE TABLE IF NOT EXISTS P_SurveyMultiselectionAns (RTRUID integer,SurveyId integer ,QueId integer,AnsText varchar(500),IsSync varchar(1),IsImageSync varchar(1),PhotoName varchar(50))";

    public static final String CREATE_TABLE_P_SurveyMultiselectionAnsTemp = "CREATE TABLE IF NOT EXISTS P_SurveyMultiselectionAnsTemp (RTRUID integer,SurveyId integer ,QueId integer,AnsText varchar(500),PhotoName varchar(50),IsSync varchar(1),IsImageSync varchar(1))";


    /**
     * SurveyId is declared INT(20) here and integer elsewhere. The description column is spelled
     * SurveDesc, as KEY_SurveDesc is.
     */
    public static final String CREATE_TABLE_P_SurveyMaster = "CREATE TABLE IF NOT EXISTS P_SurveyMaster (SurveyId INT(20),SurveDesc varchar(100))";

    /**
     * Has exactly the same columns and order as P_SurveyRetailerAnsTemp, so rows line up between
     * the two by position.
     */
    public static final String CREATE_TABLE_P_SurveyRetailerAns = "CREATE TABLE IF NOT EXISTS P_SurveyRetailerAns (RTRUID integer,SurveyId integer ,QueId integer,AnsText varchar(500),PhotoName varchar(50),IsSync varchar(1),IsImageSync varchar(1))";

    public static final String CREATE_TABLE_P_SurveyRetailerAnsTemp = "CREATE TABLE IF NOT EXISTS P_SurveyRetailerAnsTemp (RTRUID integer,SurveyId integer ,QueId integer,AnsText varchar(500),PhotoName varchar(50),IsSync varchar(1),IsImageSync varchar(1))";

    /**
     * Holds a subset of D_Profile's columns: DealerCode, DealerName, two address lines, EmailID,
     * AnniversaryDate, isSync and DivisionCode. DivisionCode is declared NVARCHAR(50) here and
     * varchar(10) in D_Profile.
     */
    public static final String CREATE_TABLE_PROFILE_DETAILS_Update = "CREATE TABLE IF NOT EXISTS D_Profile_Update (DealerCode varchar(50), DealerName varchar(100), Address2 varchar(60), Address3 varchar(60), EmailID varchar(50), AnniversaryDate datetime,isSync varchar(1), DivisionCode NVARCHAR(50))";

    /**
     * Pairs with D_ServiceSubCategory, whose CategoryID column refers to the CategoryID values
     * stored here.
     */
    public static final String CREATE_TABLE_D_ServiceCategory = " CREATE TABLE IF NOT EXISTS D_ServiceCategory (CategoryID Varchar(10),CategoryName Varchar(150))";

    public static final String CREATE_TABLE_D_ServiceSubCategory = " CREATE TABLE IF NOT EXISTS D_ServiceSubCategory (SubCategoryID Varchar(10),SubCategoryName Varchar(150),CategoryID Varchar(10))";

    /**
     * Keeps login, OTP and dealer details, including FinStartDate. The last three columns are the
     * ones the D_Login ALTERs add. The embedded \n characters are whitespace.
     */
    public static final String CREATE_TABLE_LOGIN_DETAILS = "CREATE TABLE IF NOT EXISTS D_Login (ServerDate DateTime ,DealerUID varchar(50),DealerCode varchar(50),DealerName nvarchar(100),\nAddress1 varchar(60), Address2 varchar(60), Address3 varchar(60), MobileNo varchar(15), EmailID varchar(50), City varchar(60), State varchar(60), \nPin varchar(6), OwnerName varchar(100), OwnerDOB datetime, AnniversaryDate datetime,OTP nvarchar(20),OTPDate datetime,ImgPath nvarchar(50),LastLogin DateTime,DivisionCode nvarchar(50),SalesGroupCode nvarchar(50),StateCode nvarchar(20),ImagePath nvarchar(100),FinStartDate DateTime,TotalNumberOfRuns decimal(18,2),DeferredOrderDay integer,IsEnrolled varchar(2))";

    /**
     * The KEY_ constants are listed in ASCII order of their names, so uppercase letters sort
     * before lowercase. For example, KEY_SeqNo comes before KEY_Seqno and KEY_IsSync before
     * KEY_isSync. Keeping that order lets a new key be placed by name.
     */
    public static final String KEY_Address1 = "Address1";
    public static final String KEY_Address2 = "Address2";
    public static final String KEY_Address3 = "Address3";
    public static final String KEY_AdjAmt = "AdjAmt";
    public static final String KEY_AdvName = "AdvName";
    public static final String KEY_AdvVideoDesc = "AdvVideoDesc";
    public static final String KEY_AdvVideoID = "AdvVideoID";
    public static final String KEY_AdvVideoImg = "AdvVideoImg";
    public static final String KEY_AdvVideoLink = "AdvVideoLink";
    public static final String KEY_AlternateNo = "AlternateNo";
    public static final String KEY_Amount = "Amount";
    public static final String KEY_AnniversaryDate = "AnniversaryDate";
    public static final String KEY_Ans = "Ans";
    public static final String KEY_AnsID = "AnsID";
    public static final String KEY_AnsText = "AnsText";
    public static final String KEY_AnsType = "AnsType";
    public static final String KEY_ApplicableOn1 = "ApplicableOn1";
    public static final String KEY_ApplicableOn2 = "ApplicableOn2";
    public static final String KEY_BalPoints = "BalPoints";
    public static final String KEY_BalencePoint = "BalencePoint";
    public static final String KEY_BaseUOMDesc = "BaseUOMDesc";
    public static final String KEY_BonusDate = "BonusDate";
    public static final String KEY_BonusDesc = "BonusDesc";
    public static final String KEY_BonusPoint = "BonusPoint";
    public static final String KEY_BonusPoints = "BonusPoints";
    public static final String KEY_BucketID = "BucketID";
    public static final String KEY_CNType = "CNType";
    public static final String KEY_CNValue = "CNValue";
    public static final String KEY_CN_Val = "CN_Val";
    public static final String KEY_CasePack = "CasePack";
    public static final String KEY_CaseQty = "CaseQty";
    public static final String KEY_Category = "Category";
    public static final String KEY_CategoryID = "CategoryID";
    public static final String KEY_CategoryName = "CategoryName";
    public static final String KEY_ChairmanClubTgt = "ChairmanClubTgt";
    public static final String KEY_City = "City";
    public static final String KEY_ContactName = "ContactName";
    public static final String KEY_ContactNumber = "ContactNumber";
    public static final String KEY_ContactPost = "ContactPost";
    public static final String KEY_ContestID = "ContestID";
    public static final String KEY_CreateDate = "CreateDate";
    public static final String KEY_CrnDate = "CrnDate";
    public static final String KEY_CrnNo = "CrnNo";
    public static final String KEY_CurrInvKg = "CurrInvKg";
    public static final String KEY_DCNo = "DCNo";
    /**
     * KEY_DealerCode and KEY_Dealercode both hold DealerCode, so they are interchangeable.
     */
    public static final String KEY_DealerCode = "DealerCode";
    public static final String KEY_DealerName = "DealerName";
    public static final String KEY_DealerUID = "DealerUID";
    public static final String KEY_Dealercode = "DealerCode";
    public static final String KEY_DecNweWeight = "DecNweWeight";
    public static final String KEY_DeferredOrderDay = "DeferredOrderDay";
    public static final String KEY_DivisionCode = "DivisionCode";
    public static final String KEY_DivisionDesc = "DivisionDesc";
    public static final String KEY_DivisionName = "DivisionName";
    public static final String KEY_DueDate = "DueDate";
    public static final String KEY_EarnedPoint = "EarnedPoint";
    public static final String KEY_EarningsDate = "EarningsDate";
    public static final String KEY_EarningsDesc = "EarningsDesc";
    public static final String KEY_EarningsPoints = "EarningsPoints";
    public static final String KEY_EarningsType = "EarningsType";
    public static final String KEY_EmailID = "EmailID";
    public static final String KEY_EndDate = "EndDate";
    public static final String KEY_FevikiloTgt = "FevikiloTgt";
    public static final String KEY_FevikiloTot = "FevikiloTot";
    public static final String KEY_FinStartDate = "FinStartDate";
    public static final String KEY_Flag = "Flag";
    public static final String KEY_GName = "GName";
    public static final String KEY_GSDescription = "GSDescription";
    public static final String KEY_GSType = "GSType";
    public static final String KEY_GoldDesc = "GoldDesc";
    public static final String KEY_Grams = "Grams";
    public static final String KEY_Groupcode = "GroupCode";
    public static final String KEY_HowToUse = "HowToUse";
    public static final String KEY_ISChClubNmg = "ISChClubNmg";
    public static final String KEY_ISINBillSchNmg = "ISINBillSchNmg";
    public static final String KEY_ISNewNmg = "ISNewNmg";
    public static final String KEY_ISQpsSchNmg = "ISQpsSchNmg";
    public static final String KEY_ISQpsSchSku = "ISQpsSchSku";
    public static final String KEY_ITEM_CODE = "ITEM_CODE";
    public static final String KEY_Id = "Id";
    public static final String KEY_ImageName = "ImageName";
    public static final String KEY_ImagePath = "ImagePath";
    public static final String KEY_ImgPath = "ImgPath";
    public static final String KEY_InvDate = "InvDate";
    public static final String KEY_InvKg = "InvKg";
    public static final String KEY_InvNo = "InvNo";
    public static final String KEY_InvQty = "InvQty";
    public static final String KEY_InvValue = "InvValue";
    public static final String KEY_InvoiceNo = "InvoiceNo";
    public static final String KEY_IsEnrolled = "IsEnrolled";
    public static final String KEY_IsImageSync = "IsImageSync";
    public static final String KEY_IsInBillSchSku = "IsInBillSchSku";
    public static final String KEY_IsMyProduct = "IsMyProduct";
    /**
     * KEY_IsSync and KEY_isSync differ only in case. SQL matches both to the same column, but Java
     * string comparison treats them as different keys.
     */
    public static final String KEY_IsSync = "IsSync";
    public static final String KEY_LYPurchaseQty = "LYPurchaseQty";
    public static final String KEY_LastLogin = "LastLogin";
    public static final String KEY_LocalOrderNo = "LocalOrderNo";
    public static final String KEY_LoyaltyPointDate = "LoyaltyPointDate";
    public static final String KEY_LoyaltyPoints = "LoyaltyPoints";
    public static final String KEY_MRP = "MRP";
    public static final String KEY_MaterialCode = "MaterialCode";
    public static final String KEY_MaterialDesc = "MaterialDesc";
    public static final String KEY_MaterialImgName = "MaterialImgName";
    public static final String KEY_MaterialName = "MaterialName";
    public static final String KEY_MaterialSeq = "MaterialSeq";
    public static final String KEY_MinOrdValue = "MinOrdValue";
    public static final String KEY_MobileNo = "MobileNo";
    public static final String KEY_MonthNo = "MonthNo";
    public static final String KEY_MotherCode = "MotherCode";
    public static final String KEY_NmgCode = "NmgCode";
    public static final String KEY_NmgCode1 = "NmgCode1";
    public static final String KEY_NmgCode1Qty = "NmgCode1Qty";
    public static final String KEY_NmgCode2 = "NmgCode2";
    public static final String KEY_NmgCode2Qty = "NmgCode2Qty";
    public static final String KEY_NmgCode3 = "NmgCode3";
    public static final String KEY_NmgCode3Qty = "NmgCode3Qty";
    public static final String KEY_NmgCode4 = "NmgCode4";
    public static final String KEY_NmgCode4Qty = "NmgCode4Qty";
    public static final String KEY_NmgDesc = "NmgDesc";
    public static final String KEY_NmgImgName = "NmgImgName";
    public static final String KEY_NmgName = "NmgName";
    public static final String KEY_NmgQty = "NmgQty";
    public static final String KEY_NmgSeq = "NmgSeq";
    public static final String KEY_NotificationDesc = "NotificationDesc";
    public static final String KEY_NotificationHead = "NotificationHead";
    public static final String KEY_NotificationID = "NotificationID";
    public static final String KEY_NumberOfRuns = "NumberOfRuns";
    public static final String KEY_ORDER_DATE = "ORDER_DATE";
    public static final String KEY_ORDER_NO = "ORDER_NO";
    public static final String KEY_ORDER_QTY = "ORDER_QTY";
    public static final String KEY_OTP = "OTP";
    public static final String KEY_OTPDate = "OTPDate";
    public static final String KEY_OffersDescription = "OffersDescription";
    public static final String KEY_OrdKg = "OrdKg";
    public static final String KEY_OrdQty = "OrdQty";
    public static final String KEY_OrdValue = "OrdValue";
    public static final String KEY_OrderDate = "OrderDate";
    public static final String KEY_OrderFlag = "OrderFlag";
    public static final String KEY_OrderFrom = "OrderFrom";
    public static final String KEY_OrderLine = "OrderLine";
    public static final String KEY_OrderNo = "OrderNo";
    public static final String KEY_OrderPeriod = "OrderPeriod";
    public static final String KEY_OrderStatus = "OrderStatus";
    public static final String KEY_OrderValue = "OrderValue";
    public static final String KEY_OwnerDOB = "OwnerDOB";
    public static final String KEY_OwnerName = "OwnerName";
    public static final String KEY_PQty = "PQty";
    public static final String KEY_PTR = "PTR";
    public static final String KEY_PackSizeUOMCode = "PackSizeUOMCode";
    public static final String KEY_PackSizeUOMDesc = "PackSizeUOMDesc";
    public static final String KEY_PcsQty = "PcsQty";
    public static final String KEY_PhotoName = "PhotoName";
    public static final String KEY_Pidipoints = "Pidipoints";
    public static final String KEY_Pin = "Pin";
    public static final String KEY_Points = "Points";
    public static final String KEY_PointsFromDate = "PointsFromDate";
    public static final String KEY_PointsToDate = "PointsToDate";
    public static final String KEY_PrevInvKg = "PrevInvKg";
    public static final String KEY_ProductCategoryDesc = "ProductCategoryDesc";
    public static final String KEY_ProductCategoryID = "ProductCategoryID";
    public static final String KEY_ProductCode = "ProductCode";
    public static final String KEY_ProductDesc = "ProductDesc";
    public static final String KEY_ProductImgName = "ProductImgName";
    public static final String KEY_ProductName = "ProductName";
    public static final String KEY_ProductSeq = "ProductSeq";
    public static final String KEY_ProductUSP1 = "ProductUSP1";
    public static final String KEY_PurchaseQty = "PurchaseQty";
    public static final String KEY_Qty = "Qty";
    public static final String KEY_QueDesc = "QueDesc";
    public static final String KEY_QueId = "QueId";
    public static final String KEY_RTRUID = "RTRUID";
    public static final String KEY_RedeemPoint = "RedeemPoint";
    public static final String KEY_RequestCallTime = "RequestCallTime";
    public static final String KEY_Rewards = "Rewards";
    public static final String KEY_SCHEME_ID = "SCHEME_ID";
    public static final String KEY_SRDescription = "SRDescription";
    public static final String KEY_SRStatus = "SRStatus";
    public static final String KEY_SalDate = "SalDate";
    public static final String KEY_SalNo = "SalNo";
    public static final String KEY_SaleQtyTYC = "SaleQtyTYC";
    public static final String KEY_SaleValTYC = "SaleValTYC";
    public static final String KEY_SalesGroupCode = "SalesGroupCode";
    public static final String KEY_SalesgroupDesc = "SalesgroupDesc";
    public static final String KEY_SchemeCode = "SchemeCode";
    public static final String KEY_SchemeDesc = "SchemeDesc";
    public static final String KEY_SchemeDiscAmt = "SchemeDiscAmt";
    public static final String KEY_SchemeEndDate = "SchemeEndDate";
    public static final String KEY_SchemeFrom = "SchemeFrom";
    public static final String KEY_SchemeID = "SchemeID";
    public static final String KEY_SchemeName = "SchemeName";
    public static final String KEY_SchemeNo = "SchemeNo";
    public static final String KEY_SchemePeriod = "SchemePeriod";
    public static final String KEY_SchemeTo = "SchemeTo";
    public static final String KEY_SchemeType = "SchemeType";
    public static final String KEY_SchemeValuePts = "SchemeValuePts";
    public static final String KEY_ScoreDate = "ScoreDate";
    public static final String KEY_ScoreRun = "ScoreRun";
    /**
     * KEY_SeqNo holds SeqNo, used by D_HelplineNumbers and D_ProductSequance. KEY_Seqno holds
     * Seqno, used by D_MyProducts and D_ProductURLs.
     */
    public static final String KEY_SeqNo = "SeqNo";
    public static final String KEY_Seqno = "Seqno";
    public static final String KEY_ServerDate = "ServerDate";
    public static final String KEY_ServerOrderNo = "ServerOrderNo";
    public static final String KEY_ServiceRequestNo = "ServiceRequestNo";
    public static final String KEY_ServiceRequestUID = "ServiceRequestUID";
    public static final String KEY_SkuCode = "SkuCode";
    public static final String KEY_Slab = "Slab";
    public static final String KEY_SlabBase = "SlabBase";
    public static final String KEY_SlabNo = "SlabNo";
    public static final String KEY_SlabON = "SlabON";
    public static final String KEY_SrNo = "SrNo";
    public static final String KEY_StartDate = "StartDate";
    public static final String KEY_State = "State";
    public static final String KEY_StateCode = "StateCode";
    public static final String KEY_SubCategory = "SubCategory";
    public static final String KEY_SubCategoryID = "SubCategoryID";
    public static final String KEY_SubCategoryName = "SubCategoryName";
    public static final String KEY_SurveDesc = "SurveDesc";
    public static final String KEY_SurveyId = "SurveyId";
    public static final String KEY_TaskDesc = "TaskDesc";
    public static final String KEY_TaskID = "TaskID";
    public static final String KEY_TierName = "TierName";
    public static final String KEY_TierTargetPoints = "TierTargetPoints";
    public static final String KEY_TokenNo = "TokenNo";
    public static final String KEY_TotalNumberOfRuns = "TotalNumberOfRuns";
    public static final String KEY_TotalQty = "TotalQty";
    public static final String KEY_TransactionDate = "TransactionDate";
    public static final String KEY_TrnDescription = "TrnDescription";
    public static final String KEY_TutorialDesc = "TutorialDesc";
    public static final String KEY_TutorialID = "TutorialID";
    public static final String KEY_TutorialImg = "TutorialImg";
    public static final String KEY_TutorialVideoLink = "TutorialVideoLink";
    public static final String KEY_Type1ID = "Type1ID";
    public static final String KEY_URL = "URL";
    public static final String KEY_URLName = "URLName";
    public static final String KEY_URLPath = "URLPath";
    /**
     * The constant is spelled URLType but its value is UrlType, the exact spelling in
     * D_ProductURLs.
     */
    public static final String KEY_URLType = "UrlType";
    public static final String KEY_UrlDesc = "UrlDesc";
    public static final String KEY_UserCode = "UserCode";
    public static final String KEY_UserImage = "UserImage";
    public static final String KEY_ValueRS = "ValueRS";
    public static final String KEY_VideoCategoryDesc = "VideoCategoryDesc";
    public static final String KEY_VideoCategoryID = "VideoCategoryID";
    public static final String KEY_VideoName = "VideoName";
    public static final String KEY_VisitID = "VisitID";
    public static final String KEY_YearNo = "YearNo";
    public static final String KEY_isCompuslory = "isCompuslory";
    public static final String KEY_isPhoto = "isPhoto";
    public static final String KEY_isReversal = "isReversal";
    public static final String KEY_isSync = "isSync";

    /**
     * Table names, listed in ASCII order of the constant names. Each value equals the table name
     * inside its CREATE string where one is declared in this class.
     */
    public static final String TABLE_D_AdvertisementMaster = "D_AdvertisementMaster";
    public static final String TABLE_D_CCBonusPoint = "D_CCBonusPoint";
    public static final String TABLE_D_CCTierMaster = "D_CCTierMaster";
    public static final String TABLE_D_CRNoteInvoiceAdjust = "D_CRNoteInvoiceAdjust";
    public static final String TABLE_D_ChairmanClub = "D_ChairmanClub";
    public static final String TABLE_D_ChairmanClubNmg = "D_ChairmanClubNmg";
    public static final String TABLE_D_DealerScore = "D_DealerScore";
    public static final String TABLE_D_DivisionMaster = "D_DivisionMaster";
    public static final String TABLE_D_Earnings = "D_Earnings";
    public static final String TABLE_D_EarningsNew = "D_EarningsNew";
    public static final String TABLE_D_ExpressOrder = "D_ExpressOrder";
    public static final String TABLE_D_ExpressOrderBooking = "D_ExpressOrderBooking";
    public static final String TABLE_D_HelplineNumbers = "D_HelplineNumbers";
    public static final String TABLE_D_KhajanLedger = "D_KhajanLedger";
    public static final String TABLE_D_KhazanaPointsMasterNew = "D_KhazanaPointsMasterNew";
    public static final String TABLE_D_KhazanaRedeemPoints = "D_KhazanaRedeemPoints";
    public static final String TABLE_D_Login = "D_Login";
    public static final String TABLE_D_LoyaltyPointsMaster = "D_LoyaltyPointsMaster";
    public static final String TABLE_D_MyProducts = "D_MyProducts";
    public static final String TABLE_D_NMGSchemeMaster = "D_NMGSchemeMaster";
    public static final String TABLE_D_NMGSelections = "D_NMGSelections";
    public static final String TABLE_D_Notifications = "D_Notifications";
    public static final String TABLE_D_OrderBooking = "D_OrderBooking";
    public static final String TABLE_D_OrderHistory = "D_OrderHistory";
    public static final String TABLE_D_OrderTemp = "D_OrderTemp";
    public static final String TABLE_D_ProductSequance = "D_ProductSequance";
    public static final String TABLE_D_ProductURLs = "D_ProductURLs";
    public static final String TABLE_D_Profile = "D_Profile";
    public static final String TABLE_D_ReOrderQTY = "D_ReOrderQTY";
    public static final String TABLE_D_RemoveItemCode = "D_RemoveItemCode";
    public static final String TABLE_D_RequestCallTimings = "D_RequestCallTimings";
    public static final String TABLE_D_SchemeInvoiceBills = "D_SchemeInvoiceBills";
    public static final String TABLE_D_SchemeMasterNew = "D_SchemeMasterNew";
    public static final String TABLE_D_SchemeProductNew = "D_SchemeProductNew";
    public static final String TABLE_D_SchemePurchase = "D_SchemePurchase";
    public static final String TABLE_D_SchemeSku = "D_SchemeSku";
    public static final String TABLE_D_SchemeSlab = "D_SchemeSlab";
    public static final String TABLE_D_SchemeSlabExcel = "D_SchemeSlabExcel";
    public static final String TABLE_D_SchemeSlabNew = "D_SchemeSlabNew";
    public static final String TABLE_D_ScoreHistory = "D_ScoreHistory";
    public static final String TABLE_D_ServiceCategory = "D_ServiceCategory";
    public static final String TABLE_D_ServiceRequest = "D_ServiceRequest";
    public static final String TABLE_D_ServiceSubCategory = "D_ServiceSubCategory";
    public static final String TABLE_D_SkuMaster = "D_SkuMaster";
    public static final String TABLE_D_TaskMaster = "D_TaskMaster";
    public static final String TABLE_D_TutorialMaster = "D_TutorialMaster";
    public static final String TABLE_P_SurveyAnswer = "P_SurveyAnswer";
    public static final String TABLE_P_SurveyMaster = "P_SurveyMaster";
    public static final String TABLE_P_SurveyMultiselectionAns = "P_SurveyMultiselectionAns";
    public static final String TABLE_P_SurveyMultiselectionAnsTemp = "P_SurveyMultiselectionAnsTemp";
    public static final String TABLE_P_SurveyQue = "P_SurveyQue";
    public static final String TABLE_P_SurveyRetailerAns = "P_SurveyRetailerAns";
    public static final String TABLE_P_SurveyRetailerAnsTemp = "P_SurveyRetailerAnsTemp";
    /**
     * Unlike the other TABLE_ constants, this name does not repeat the table name. Its value
     * D_Profile_Update matches CREATE_TABLE_PROFILE_DETAILS_Update.
     */
    public static final String TABLE_Update_Profile = "D_Profile_Update";

}
