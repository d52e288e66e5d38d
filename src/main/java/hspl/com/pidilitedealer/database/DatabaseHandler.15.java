package hspl.com.pidilitedealer.database;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.database.sqlite.SQLiteStatement;
import android.util.Log;
import hspl.com.pidilitedealer.model.D_DealerScore;
import hspl.com.pidilitedealer.model.D_OrderBooking;
import hspl.com.pidilitedealer.model.D_TaskMaster;

import java.util.ArrayList;
import java.util.List;

/**
 * The read methods close their cursors in finally and leave the database open for reuse.
 */
public class DatabaseHandler extends SQLiteOpenHelper {

    public ArrayList<D_TaskMaster> getTodaysDetails() {
        ArrayList<D_TaskMaster> taskmasterlist = new ArrayList<D_TaskMaster>();
        // The LEFT JOIN keeps tasks that have no score row, and IfNull turns their RunScore into
        // 0. A task appears once for every D_DealerScore row that matches its ContestID and
        // TaskID, so duplicate score rows duplicate the task in the list.
        String selectQuery = "  Select A.TaskDesc,A.NmgCode1,A.NmgCode2,A.NmgCode3,A.NmgCode4,\n" +
                " A.NumberOfRuns,IfNull(B.NumberOfRuns,0) As RunScore,A.TaskID,A.NmgCode1Qty,A.NmgCode2Qty,A.NmgCode3Qty,A.NmgCode4Qty,A.OrderValue,A.OrderLine\n" +
                "from D_TaskMaster A\n" +
                "LEFT JOIN D_DealerScore B\n" +
                "ON A.ContestID=B.ContestID And A.TaskID=B.TaskID";
        SQLiteDatabase db = this.getReadableDatabase();
        Cursor cursor = null;
        try {
            Log.e("TAG", "taskmaster:" + selectQuery);
            cursor = db.rawQuery(selectQuery, null);
            // moveToFirst is false for an empty result, so an empty list is returned.
            if (cursor != null && cursor.moveToFirst()) {
                do {
                    D_TaskMaster item = new D_TaskMaster();
                    item.setTaskDesc(cursor.getString(cursor.getColumnIndex("TaskDesc")));
                    String Desc = "";

                    // Build a bullet list describing the task's products, quantities or order target
                    if (cursor.getString(cursor.getColumnIndex("TaskID")).equalsIgnoreCase("ORDQTY")) {
                        // Every NmgCode column must be non-NULL, with an empty string for an
                        // unused slot. A NULL value makes getString return null, and length() then
                        // throws out of this method.
                        if (cursor.getString(cursor.getColumnIndex("NmgCode1")).length() > 0) {
                            // The loop with its i checks only fixes the order of slots 1 to 4.
                            // Each slot ends with "\n" except slot 4, so the text ends with a
                            // newline when slot 4 is empty.
                            for (int i = 0; i <= 3; i++) {

                                // On this screen a slot is listed only when both its code and its
                                // quantity are non-empty.
                                if (i == 0 && cursor.getString(cursor.getColumnIndex("NmgCode1")).length() > 0 && cursor.getString(cursor.getColumnIndex("NmgCode1Qty")).length()>0) {
                                    Desc = (Desc + "\u2022 " + getNmgDesc(cursor.getString(cursor.getColumnIndex("NmgCode1"))) + "-[Qty:" + cursor.getString(cursor.getColumnIndex("NmgCode1Qty")) + "]" + "\n");
                                }
                                if (i == 1 && cursor.getString(cursor.getColumnIndex("NmgCode2")).length() > 0 && cursor.getString(cursor.getColumnIndex("NmgCode2Qty")).length()>0) {
                                    Desc = (Desc + "\u2022 " + getNmgDesc(cursor.getString(cursor.getColumnIndex("NmgCode2"))) + "-[Qty:" + cursor.getString(cursor.getColumnIndex("NmgCode2Qty")) + "]" + "\n");
                                }
                                if (i == 2 && cursor.getString(cursor.getColumnIndex("NmgCode3")).length() > 0 && cursor.getString(cursor.getColumnIndex("NmgCode3Qty")).length()>0) {
                                    Desc = (Desc + "\u2022 " + getNmgDesc(cursor.getString(cursor.getColumnIndex("NmgCode3"))) + "-[Qty:" + cursor.getString(cursor.getColumnIndex("NmgCode3Qty")) + "]" + "\n");
                                }
                                if (i == 3 && cursor.getString(cursor.getColumnIndex("NmgCode4")).length() > 0 && cursor.getString(cursor.getColumnIndex("NmgCode4Qty")).length()>0) {
                                    Desc = (Desc + "\u2022 " + getNmgDesc(cursor.getString(cursor.getColumnIndex("NmgCode4"))) + "-[Qty:" + cursor.getString(cursor.getColumnIndex("NmgCode4Qty")) + "]" );
                                }
                            }
                        }
                    }
                    else if (cursor.getString(cursor.getColumnIndex("TaskID")).equalsIgnoreCase("ORDAMT")) {
                        // ORDAMT and ORDRANGE tasks show a single bullet with the stored value and
                        // ignore the product slots.
                        Desc =  "\u2022 " +cursor.getString(cursor.getColumnIndex("OrderValue"));
                    } else if (cursor.getString(cursor.getColumnIndex("TaskID")).equalsIgnoreCase("ORDRANGE")) {
                        Desc = "\u2022 " + cursor.getString(cursor.getColumnIndex("OrderLine"));
                    } else {
                        if (cursor.getString(cursor.getColumnIndex("NmgCode1")).length() > 0) {
                            for (int i = 0; i <= 3; i++) {
                                if (i == 0 && cursor.getString(cursor.getColumnIndex("NmgCode1")).length() > 0) {
                                    Desc = (Desc+ "\u2022 " + getNmgDesc(cursor.getString(cursor.getColumnIndex("NmgCode1"))) + "\n") ;
                                }
                                if (i == 1 && cursor.getString(cursor.getColumnIndex("NmgCode2")).length() > 0) {
                                    Desc = (Desc + "\u2022 " + getNmgDesc(cursor.getString(cursor.getColumnIndex("NmgCode2")))+ "\n");
                                }
                                if (i == 2 && cursor.getString(cursor.getColumnIndex("NmgCode3")).length() > 0) {
                                    Desc = (Desc + "\u2022 " + getNmgDesc(cursor.getString(cursor.getColumnIndex("NmgCode3")))+ "\n");
                                }
                                if (i == 3 && cursor.getString(cursor.getColumnIndex("NmgCode4")).length() > 0) {
                                    Desc = (Desc + "\u2022 " + getNmgDesc(cursor.getString(cursor.getColumnIndex("NmgCode4")))) ;
                                }
                            }
                        }
                    }
                    item.setNmgDesc(Desc);
                    item.setNumberOfRuns(cursor.getString(cursor.getColumnIndex("NumberOfRuns")));

                    item.setRunScore(cursor.getString(cursor.getColumnIndex("RunScore")));
                    taskmasterlist.add(item);

                } while (!cursor.isLast() && cursor.moveToNext());
            }
        } finally {
            // The cursor is always closed, even when row mapping throws. The exception itself
            // still propagates.
            if (cursor != null)
                cursor.close();
        }
        return taskmasterlist;
    }

    public ArrayList<D_TaskMaster> getScoreRunsDetails() {
        ArrayList<D_TaskMaster> taskmasterlist = new ArrayList<>();
        // RunScore here is the task's own NumberOfRuns target, not an earned score, because no
        // score table is joined.
        String selectQuery = "  Select TaskDesc,TaskID,NmgCode1,NmgCode2,NmgCode3,NmgCode4,NumberOfRuns as RunScore,NmgCode1Qty,NmgCode2Qty,NmgCode3Qty,NmgCode4Qty,OrderLine,OrderValue \n" +
                "from D_TaskMaster";
        SQLiteDatabase db = this.getReadableDatabase();
        Cursor cursor = null;
        try {
            Log.e("TAG", "taskmaster:" + selectQuery);
            cursor = db.rawQuery(selectQuery, null);
            if (cursor != null && cursor.moveToFirst()) {
                do {
                    D_TaskMaster item = new D_TaskMaster();
                    item.setTaskDesc(cursor.getString(cursor.getColumnIndex("TaskDesc")));
                    String Desc = "";

                    if (cursor.getString(cursor.getColumnIndex("TaskID")).equalsIgnoreCase("ORDQTY")) {
                        if (cursor.getString(cursor.getColumnIndex("NmgCode1")).length() > 0) {
                            for (int i = 0; i <= 3; i++) {
                                // Here only the code is checked. A slot with a code but an empty
                                // quantity still renders as "-[Qty:]".
                                if (i == 0 && cursor.getString(cursor.getColumnIndex("NmgCode1")).length() > 0) {
                                    Desc = (Desc + "\u2022 " + getNmgDesc(cursor.getString(cursor.getColumnIndex("NmgCode1"))) + "-[Qty:" + cursor.getString(cursor.getColumnIndex("NmgCode1Qty")) + "]" + "\n");
                                }
                                if (i == 1 && cursor.getString(cursor.getColumnIndex("NmgCode2")).length() > 0) {
                                    Desc = (Desc + "\u2022 " + getNmgDesc(cursor.getString(cursor.getColumnIndex("NmgCode2"))) + "-[Qty:" + cursor.getString(cursor.getColumnIndex("NmgCode2Qty")) + "]" + "\n");
                                }
                                if (i == 2 && cursor.getString(cursor.getColumnIndex("NmgCode3")).length() > 0) {
                                    Desc = (Desc + "\u2022 " + getNmgDesc(cursor.getString(cursor.getColumnIndex("NmgCode3"))) + "-[Qty:" + cursor.getString(cursor.getColumnIndex("NmgCode3Qty")) + "]" + "\n");
                                }
                                if (i == 3 && cursor.getString(cursor.getColumnIndex("NmgCode4")).length() > 0) {
                                    Desc = (Desc + "\u2022 " + getNmgDesc(cursor.getString(cursor.getColumnIndex("NmgCode4"))) + "-[Qty:" + cursor.getString(cursor.getColumnIndex("NmgCode4Qty")) + "]");
                                }
                            }
                        }
                    } else if (cursor.getString(cursor.getColumnIndex("TaskID")).equalsIgnoreCase("ORDAMT")) {
                        Desc = "\u2022 " + cursor.getString(cursor.getColumnIndex("OrderValue"));
                    } else if (cursor.getString(cursor.getColumnIndex("TaskID")).equalsIgnoreCase("ORDRANGE")) {
                        Desc = "\u2022 " + cursor.getString(cursor.getColumnIndex("OrderLine"));
                    } else {
                        if (cursor.getString(cursor.getColumnIndex("NmgCode1")).length() > 0) {
                            for (int i = 0; i <= 3; i++) {
                                if (i == 0 && cursor.getString(cursor.getColumnIndex("NmgCode1")).length() > 0) {
                                    Desc = (Desc + "\u2022 " + getNmgDesc(cursor.getString(cursor.getColumnIndex("NmgCode1"))) + "\n");
                                }
                                if (i == 1 && cursor.getString(cursor.getColumnIndex("NmgCode2")).length() > 0) {
                                    Desc = (Desc + "\u2022 " + getNmgDesc(cursor.getString(cursor.getColumnIndex("NmgCode2"))) + "\n");
                                }
                                if (i == 2 && cursor.getString(cursor.getColumnIndex("NmgCode3")).length() > 0) {
                                    Desc = (Desc + "\u2022 " + getNmgDesc(cursor.getString(cursor.getColumnIndex("NmgCode3"))) + "\n");
                                }
                                if (i == 3 && cursor.getString(cursor.getColumnIndex("NmgCode4")).length() > 0) {
                                    Desc = (Desc + "\u2022 " + getNmgDesc(cursor.getString(cursor.getColumnIndex("NmgCode4"))));
                                }
                            }
                        }
                    }
                    item.setNmgDesc(Desc);
                    item.setRunScore(cursor.getString(cursor.getColumnIndex("RunScore")));
                    taskmasterlist.add(item);

                } while (!cursor.isLast() && cursor.moveToNext());
            }
        } finally {
           if (cursor != null)
               cursor.close();
        }
        return taskmasterlist;
    }

    public ArrayList<D_TaskMaster> getLoginTaskMaster() {
        ArrayList<D_TaskMaster> taskmasterlist = new ArrayList<>();
        // Only rows whose TaskID is exactly 'LOGIN' in that case are returned.
        String selectQuery = "Select ContestID,TaskID,NumberOfRuns from D_TaskMaster where TaskID='LOGIN' ";
        SQLiteDatabase db = this.getReadableDatabase();
        Cursor cursor = null;
        try {
            Log.e("TAG", "BonusPoints:" + selectQuery);
            cursor = db.rawQuery(selectQuery, null);
            if (cursor != null && cursor.moveToFirst()) {
                do {
                    D_TaskMaster item = new D_TaskMaster();
                    item.setContestID(cursor.getString(cursor.getColumnIndex("ContestID")));
                    item.setTaskID(cursor.getString(cursor.getColumnIndex("TaskID")));
                    item.setNumberOfRuns(cursor.getString(cursor.getColumnIndex("NumberOfRuns")));
                      taskmasterlist.add(item);

                } while (!cursor.isLast() && cursor.moveToNext());
            }
        } finally {
          if (cursor != null)
            cursor.close();
        }
        return taskmasterlist;
    }

    public void add_D_DealerScore(List<D_DealerScore> DealerScore, String issync, String date) {
        // This is outside the try, so a failure to open the database propagates to the caller
        // instead of being swallowed.
        SQLiteDatabase db = this.getWritableDatabase();
        try {
            // All rows are inserted in a single transaction. Any exception, including bindString
            // on a null getter value, skips setTransactionSuccessful, so endTransaction rolls back
            // the whole batch. The exception is swallowed, and the caller cannot tell that nothing
            // was written.
            db.beginTransaction();
            // The statement is compiled once and reused for each row. clearBindings resets the
            // previous row's values before the new ones are bound.
            SQLiteStatement insert = db.compileStatement("INSERT INTO D_DealerScore(ContestID,TaskID,NumberOfRuns,ScoreDate,IsSync) VALUES (?,?,?,?,?)");
            for (D_DealerScore item : DealerScore) {
                insert.clearBindings();
                insert.bindString(1, item.getContestID());
                insert.bindString(2, item.getTaskID());
                insert.bindString(3, item.getNumberOfRuns());
                insert.bindString(4, date);
                insert.bindString(5, issync);
                insert.execute();
            }
            db.setTransactionSuccessful();
        } catch (Exception e) {

        } finally {
            db.endTransaction();

        }
    }

    public void dropD_DealerScore() {
        SQLiteDatabase database = this.getWritableDatabase();
        // Passing null as the where clause deletes every row, and the table itself stays. Closing
        // the database means the next getReadableDatabase or getWritableDatabase call reopens it.
        database.delete("D_DealerScore", null, null);
        if(!database.isReadOnly())
            database.close();
    }

    public boolean isScoreDataAvailableforLogin(String TaskID,int ContestID) {
        // The cursor is opened before the try, so a failed query is not covered by the finally.
        // ContestID is bound as its decimal text.
        Cursor cursor = this.getReadableDatabase().rawQuery("SELECT * FROM D_DealerScore where TaskID=? and ContestID=?",
                new String[]{String.valueOf(TaskID), String.valueOf(ContestID)});
        try {
            // Any matching row, whatever its content, counts as available.
            if (cursor.getCount() > 0) {
                Log.i("CHECK","true");
                return true;
            }
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
        return false;
    }
    public int getDealerScoreCount(int contestID, String columnname) {
        int count = 0;
        String selectQuery = "SELECT count(*) as cnt FROM D_DealerScore where ContestID=? and TaskID=? ";
        SQLiteDatabase db = this.getReadableDatabase();
        Cursor cursor = null;
        try {
            // columnname is bound as the TaskID value, not used as a column name.
            cursor = db.rawQuery(selectQuery, new String[]{String.valueOf(contestID), String.valueOf(columnname)});
            if (cursor != null && cursor.moveToFirst()) {
                // count(*) always returns exactly one row, so this loop runs once.
                do {
                    count = cursor.getInt(cursor.getColumnIndex("cnt"));
                } while (!cursor.isLast() && cursor.moveToNext());
            }
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
        return count;
    }

    public ArrayList<D_TaskMaster> getOrdProdQtyTaskMaster() {
        ArrayList<D_TaskMaster> taskmasterlist = new ArrayList<D_TaskMaster>();
        // One row per product code slot (1-4) of every ORDQTY task
        String selectQuery = "Select ContestID,TaskID,NumberOfRuns,NmgCode,NmgQty \n" +
                "FROM (\n" +
                "Select ContestID,TaskID,NumberOfRuns,NmgCode1 As NmgCode,nmgCode1Qty As NmgQty FROM D_TaskMaster where TaskID='ORDQTY'\n" +
                "UNION ALL \n" +
                "Select ContestID,TaskID,NumberOfRuns,NmgCode2 As NmgCode, nmgCode2Qty As NmgQty FROM D_TaskMaster where TaskID='ORDQTY'\n" +
                "UNION ALL\n" +
                "Select ContestID,TaskID,NumberOfRuns,NmgCode3 As NmgCode,nmgCode3Qty As NmgQty FROM D_TaskMaster where TaskID='ORDQTY'\n" +
                "UNION ALL\n" +
                "Select ContestID,TaskID,NumberOfRuns,NmgCode4 As NmgCode,nmgCode4Qty As NmgQty FROM D_TaskMaster where TaskID='ORDQTY'\n" +
                ") A\n" +
                "ORDER BY contestID,TaskID,NumberOfRuns,NmgCode,nmgQty ";
        SQLiteDatabase db = this.getReadableDatabase();
        Cursor cursor = null;
        try {
            Log.e("TAG", "OrdQty:" + selectQuery);
            cursor = db.rawQuery(selectQuery, null);
            if (cursor != null && cursor.moveToFirst()) {
                do {
                    D_TaskMaster item = new D_TaskMaster();
                    item.setContestID(cursor.getString(cursor.getColumnIndex("ContestID")));
                    item.setTaskID(cursor.getString(cursor.getColumnIndex("TaskID")));
                    item.setNumberOfRuns(cursor.getString(cursor.getColumnIndex("NumberOfRuns")));
                    item.setNmgCode(cursor.getString(cursor.getColumnIndex("NmgCode")));
                    item.setNmgQty(cursor.getString(cursor.getColumnIndex("NmgQty")));
                    taskmasterlist.add(item);

                } while (!cursor.isLast() && cursor.moveToNext());
            }

        } catch (Exception ex)
        {
            ex.printStackTrace();
        }
        finally {
            if (cursor != null)
                cursor.close();
        }
        return taskmasterlist;
    }

    public ArrayList<D_OrderBooking> getOrderBookingList()
    {
        ArrayList<D_OrderBooking> bookingList = new ArrayList<D_OrderBooking>();
        Cursor cursor = null;
        SQLiteDatabase db=this.getReadableDatabase();
        try {
            // DISTINCT collapses repeated (NmgCode, MotherCode) pairs among unsynced rows. Only
            // rows whose ISSync is exactly 'N' are included.
            String selectQuery = "Select DISTINCT NmgCode,MotherCode  from D_OrderBooking Where ISSync='N'";
            cursor = db.rawQuery(selectQuery, null);
            if (cursor != null && cursor.moveToFirst()) {
                do {
                    D_OrderBooking item = new D_OrderBooking();
                    item.setNmgCode(cursor.getString(cursor.getColumnIndex("NmgCode")));
                    item.setMotherCode(cursor.getString(cursor.getColumnIndex("MotherCode")));
                    bookingList.add(item);
                } while (!cursor.isLast() && cursor.moveToNext());
            }
        } finally {
            if (cursor != null)
                cursor.close();
        }
        return bookingList;
    }

}
