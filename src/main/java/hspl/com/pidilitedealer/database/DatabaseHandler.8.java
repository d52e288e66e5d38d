package hspl.com.pidilitedealer.database;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.database.sqlite.SQLiteStatement;
import android.util.Log;
import hspl.com.pidilitedealer.model.DEALERGetSchemeResult;
import hspl.com.pidilitedealer.model.DPurchaseDataResult;
import hspl.com.pidilitedealer.model.DSurveyDataResult;
import hspl.com.pidilitedealer.model.D_SkuMaster;
import hspl.com.pidilitedealer.model.P_SurveyAnswer;
import hspl.com.pidilitedealer.model.P_SurveyMaster;

import java.util.ArrayList;
import java.util.List;

/**
 * Local SQLite store for scheme, purchase and survey data. Every read returns a new list, which is
 * empty when nothing matches, and closes its cursor in a finally block. Every bulk insert runs in
 * one transaction, so a batch is either stored whole or not at all.
 */
public class DatabaseHandler extends SQLiteOpenHelper {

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


}
