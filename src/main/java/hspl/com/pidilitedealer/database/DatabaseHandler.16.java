package hspl.com.pidilitedealer.database;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.util.Log;
import hspl.com.pidilitedealer.model.D_DealerScore;
import hspl.com.pidilitedealer.model.D_TaskMaster;

import java.util.ArrayList;

/**
 * Read-side queries over the contest tables. Each method opens the readable database and closes
 * its own cursor in a finally block. List methods return an empty list when nothing matches; count
 * methods return 0.
 */
public class DatabaseHandler extends SQLiteOpenHelper {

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
                do {
                    // Each row overwrites rowCount, so the value returned comes from the last row.
                    // With the descending sort that is the smallest order total, cut to int by
                    // getInt. For example, totals 900.5 and 120.7 return 120.
                    rowCount = cursor.getInt(cursor.getColumnIndex("ordamt"));

                } while (!(cursor.isLast() || !cursor.moveToNext()));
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
}
