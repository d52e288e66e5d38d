package hspl.com.pidilitedealer.database;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.database.sqlite.SQLiteStatement;
import android.util.Log;
import hspl.com.pidilitedealer.model.DKhazanaDataResult;
import hspl.com.pidilitedealer.model.D_ProductURLList;
import hspl.com.pidilitedealer.model.D_SkuMaster;
import hspl.com.pidilitedealer.model.GetServiceCategoryResult;

import java.util.ArrayList;
import java.util.List;

/**
 * Local SQLite queries and bulk inserts. Scheme dates are stored as dd?MM?yyyy text, and every
 * date range below rebuilds them as yyyy/MM/dd so that plain string comparison sorts them by date.
 * For example, "05-03-2021" becomes "2021/03/05". Any date passed in must therefore already be in
 * yyyy/MM/dd form. The characters at positions 3 and 6 are skipped, so the stored separator does
 * not matter.
 */
public class DatabaseHandler extends SQLiteOpenHelper {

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
}
