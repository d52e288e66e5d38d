package hspl.com.pidilitedealer.database;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.database.sqlite.SQLiteStatement;
import android.util.Log;
import hspl.com.pidilitedealer.model.DEALERGetHelplineNumbersResult_;
import hspl.com.pidilitedealer.model.DEALERGetSchemeResult;
import hspl.com.pidilitedealer.model.DEALERRequestCallTimingsResult_;
import hspl.com.pidilitedealer.model.D_HelplineNumbers;
import hspl.com.pidilitedealer.model.D_OrderBooking;
import hspl.com.pidilitedealer.model.D_OrderTemp;
import hspl.com.pidilitedealer.model.D_Profile;
import hspl.com.pidilitedealer.model.D_SkuMaster;
import hspl.com.pidilitedealer.utils.AppUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * Database class to perform all db related queries here.
 */
public class DatabaseHandler extends SQLiteOpenHelper {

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

}
