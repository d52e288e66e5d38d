package hspl.com.pidilitedealer.database;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.database.sqlite.SQLiteStatement;
import android.util.Log;
import hspl.com.pidilitedealer.model.DEALERGetSchemeResult;
import hspl.com.pidilitedealer.model.D_SkuMaster;

import java.util.ArrayList;
import java.util.List;

/**
 * Local SQLite access for the dealer screens. Readers return an empty list, an empty string or 0
 * when no row matches, and close their cursor in finally.
 */
public class DatabaseHandler extends SQLiteOpenHelper {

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
        String material_select_query = "select GName,MaterialDesc,MaterialCode,PTR,CasePack from D_OrderTemp where NmgCode=? order by MaterialSeq,MaterialDesc ";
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
}
