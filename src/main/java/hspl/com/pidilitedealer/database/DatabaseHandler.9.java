package hspl.com.pidilitedealer.database;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.database.sqlite.SQLiteStatement;
import android.util.Log;

import hspl.com.pidilitedealer.model.DEALERGetSchemeResult;
import hspl.com.pidilitedealer.model.DEarningDataResult;
import hspl.com.pidilitedealer.model.DKhazanaDataResult;
import hspl.com.pidilitedealer.model.DSurveyDataResult;
import hspl.com.pidilitedealer.model.D_SkuMaster;
import hspl.com.pidilitedealer.model.P_SurveyRetailerAns;

import java.util.ArrayList;
import java.util.List;

/**
 * Reads and writes the app's local SQLite tables. Query methods close their cursor in a finally
 * block but leave the shared database open; only the drop methods close it.
 */
public class DatabaseHandler extends SQLiteOpenHelper {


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



}
