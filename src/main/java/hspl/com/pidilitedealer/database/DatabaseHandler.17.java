package hspl.com.pidilitedealer.database;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.database.sqlite.SQLiteStatement;
import android.util.Log;
import hspl.com.pidilitedealer.model.D_ProductURLList;
import hspl.com.pidilitedealer.model.D_ReOrderQtyList;
import hspl.com.pidilitedealer.model.GemificationMonthlyDataList;

import java.util.ArrayList;
import java.util.List;

public class DatabaseHandler extends SQLiteOpenHelper {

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

}
