package hspl.com.pidilitedealer.database;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.database.sqlite.SQLiteStatement;
import android.util.Log;
import hspl.com.pidilitedealer.model.DEALERGetCRNoteInviceAdjustResult;
import hspl.com.pidilitedealer.model.D_SchemeSlabExcel;
import hspl.com.pidilitedealer.model.D_TaskMaster;

import java.util.ArrayList;
import java.util.List;

public class DatabaseHandler extends SQLiteOpenHelper {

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
}
