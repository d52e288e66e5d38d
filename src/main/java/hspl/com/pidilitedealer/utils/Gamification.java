/*
 * Records gamification task completions as dealer score rows in the local database. Each public
 * static method reads one kind of task-master list from DatabaseHandler. It checks whether a score
 * row already exists for the contest and task IDs in that list's first row. Only when
 * getDealerScoreCount returns 0 and the method's own condition holds does it write one score row,
 * marked "N" and stamped with AppSettings' server date. The Express methods reuse the same task
 * masters but test counts from the getExpress* queries. Every method first replaces the shared
 * static dbHandler with a new handler for the given Context, so no set-up call is needed
 * beforehand.
 */
package hspl.com.pidilitedealer.utils;

import android.content.Context;

import hspl.com.pidilitedealer.database.DatabaseHandler;
import hspl.com.pidilitedealer.model.D_DealerScore;
import hspl.com.pidilitedealer.model.D_TaskMaster;

import java.util.ArrayList;
import java.util.List;

public class Gamification {

    /**
     * Public and static, and reassigned at the start of every Run method, so it always holds the
     * handler built from the Context of the most recent call.
     */
    public static DatabaseHandler dbHandler;
    public Context mContext;


    /********* Run The Login Task (if any) *********/
    public static void RunLogin(Context mContext) {
        // Each Run method builds its own DatabaseHandler from the Context it receives and stores
        // it here before any query runs.
        dbHandler = new DatabaseHandler (mContext);

        List<D_DealerScore> lst_DealerScore = new ArrayList<> ();
        // Only row 0 of the login task list is used; when the list is empty there is no login task
        // and nothing is written.
        ArrayList<D_TaskMaster> LoginTaskMaster = dbHandler.getLoginTaskMaster ();
        if (LoginTaskMaster.size () > 0 && LoginTaskMaster!=null) {
            // The contest ID is held as text and parsed here: "12" becomes 12, while a value such
            // as "12a" throws NumberFormatException out of this method. A row is written only when
            // the count for this contest and task is 0; any other count leaves the score table
            // alone.
            int count = dbHandler.getDealerScoreCount(Integer.parseInt (LoginTaskMaster.get (0).getContestID ()), LoginTaskMaster.get (0).getTaskID ());
            if (count == 0) {

                D_DealerScore obj = new D_DealerScore ();
                obj.setContestID (LoginTaskMaster.get (0).getContestID ());
                obj.setTaskID (LoginTaskMaster.get (0).getTaskID ());
                obj.setNumberOfRuns (LoginTaskMaster.get (0).getNumberOfRuns ());
                // "N" marks the new row as not yet synced; the same flag is passed again as the
                // second argument of add_D_DealerScore.
                obj.setIsSync ("N");
                lst_DealerScore.add (obj);
                // add_D_DealerScore takes a list, so the single row goes in a one-element list;
                // its date comes from AppSettings.getKEY_serverDate().
                dbHandler.add_D_DealerScore (lst_DealerScore, "N", AppSettings.getKEY_serverDate ());

            }
        }
    }

    /********* Run The Order Qty Task (if any) *********/
    public static void RunOrdProdtQty(Context mContext) {
        // Each row of this task master carries an NmgCode and NmgQty pair, and the rows are tested
        // in list order.
        dbHandler = new DatabaseHandler (mContext);

        ArrayList<D_TaskMaster> OrdProdQtyTaskMaster = dbHandler.getOrdProdQtyTaskMaster ();
        if (OrdProdQtyTaskMaster.size () > 0 && OrdProdQtyTaskMaster!=null) {
            // The contest and task come from row 0 only, so this single check stands for the whole
            // list.
            int ContestCount = dbHandler.getDealerScoreCount(Integer.parseInt (OrdProdQtyTaskMaster.get (0).getContestID ()), OrdProdQtyTaskMaster.get (0).getTaskID ());
            // This count is read once, before the loop. The first matching row adds a score row
            // and ends the loop.
            if (ContestCount == 0) { // if contest is not started
                for (int i = 0; i < OrdProdQtyTaskMaster.size (); i++) {
                    int count = dbHandler.getOrderScoreCount(OrdProdQtyTaskMaster.get (i).getNmgCode (), OrdProdQtyTaskMaster.get (i).getNmgQty ());
                    // Only a result of exactly 1 counts as met; 0, or 2 and above, moves on to the
                    // next row.
                    if (count == 1) { // if condition is met then make an entry to the dealer score
                        List<D_DealerScore> lst_DealerScore = new ArrayList<> ();
                        D_DealerScore obj = new D_DealerScore ();
                        // The score row always takes the contest, task and run count from row 0,
                        // not row i, so a match on row 3 records the same IDs as a match on row 0.
                        obj.setContestID (OrdProdQtyTaskMaster.get (0).getContestID ());
                        obj.setTaskID (OrdProdQtyTaskMaster.get (0).getTaskID ());
                        obj.setNumberOfRuns (OrdProdQtyTaskMaster.get (0).getNumberOfRuns ());
                        obj.setIsSync ("N");
                        lst_DealerScore.add (obj);
                        dbHandler.add_D_DealerScore (lst_DealerScore, "N", AppSettings.getKEY_serverDate ());
                        break;
                    }
                }
            }
        }
    }

    /********* Run The Order Focus Task (if any) *********/
    public static void RunOrdProdFocus(Context mContext) {
        // Same flow as RunOrdProdtQty, but each row is tested by its NmgCode alone through
        // getOrderFocusCount, with no quantity involved.
        dbHandler = new DatabaseHandler (mContext);

        ArrayList<D_TaskMaster> OrdProdFocusTaskMaster = dbHandler.getOrdProdFocusTaskMaster ();
        if (OrdProdFocusTaskMaster.size () > 0 && OrdProdFocusTaskMaster!=null) {
            int ContestCount = dbHandler.getDealerScoreCount(Integer.parseInt (OrdProdFocusTaskMaster.get (0).getContestID ()), OrdProdFocusTaskMaster.get (0).getTaskID ());
            if (ContestCount == 0) { // if contest is not started
                for (int i = 0; i < OrdProdFocusTaskMaster.size (); i++) {
                    int count = dbHandler.getOrderFocusCount(OrdProdFocusTaskMaster.get (i).getNmgCode ());
                    // As with the quantity task, only a count of exactly 1 is a match; other
                    // values try the next row.
                    if (count == 1) { // if condition is met then make an entry to the dealer score
                        List<D_DealerScore> lst_DealerScore = new ArrayList<> ();
                        D_DealerScore obj = new D_DealerScore ();
                        // IDs and run count are taken from row 0 whichever row matched.
                        obj.setContestID (OrdProdFocusTaskMaster.get (0).getContestID ());
                        obj.setTaskID (OrdProdFocusTaskMaster.get (0).getTaskID ());
                        obj.setNumberOfRuns (OrdProdFocusTaskMaster.get (0).getNumberOfRuns ());
                        obj.setIsSync ("N");
                        lst_DealerScore.add (obj);
                        dbHandler.add_D_DealerScore (lst_DealerScore, "N", AppSettings.getKEY_serverDate ());
                        // Leaving the loop here means at most one score row is written per call,
                        // even if several rows would match.
                        break;
                    }
                }
            }
        }
    }

    /********* Run The Order Amount Task (if any) *********/
    public static void RunOrd_Amt(Context mContext) {
        // Unlike the list-driven tasks, only row 0 matters here: one figure from getOrderAmtCount
        // is compared with row 0's OrderValue.
        dbHandler = new DatabaseHandler (mContext);

        List<D_DealerScore> lst_DealerScore = new ArrayList<> ();
        ArrayList<D_TaskMaster> OrdAmtTaskMaster = dbHandler.getOrdAmtTaskMaster ();
        if (OrdAmtTaskMaster.size () > 0 && OrdAmtTaskMaster!=null) {
            int ContestCount = dbHandler.getDealerScoreCount(Integer.parseInt (OrdAmtTaskMaster.get (0).getContestID ()), OrdAmtTaskMaster.get (0).getTaskID ());
            if (ContestCount == 0) { // if contest is not started
                int count = dbHandler.getOrderAmtCount();
                // The int count is widened to float for the comparison. With an OrderValue of
                // "1500.5", a count of 1500 falls short and 1501 writes the row. A non-numeric
                // OrderValue throws NumberFormatException.
                if (count >= Float.parseFloat (OrdAmtTaskMaster.get (0).getOrderValue())) {
                    D_DealerScore obj = new D_DealerScore ();
                    obj.setContestID (OrdAmtTaskMaster.get (0).getContestID ());
                    obj.setTaskID (OrdAmtTaskMaster.get (0).getTaskID ());
                    obj.setNumberOfRuns (OrdAmtTaskMaster.get (0).getNumberOfRuns ());
                    obj.setIsSync ("N");
                    lst_DealerScore.add (obj);
                    dbHandler.add_D_DealerScore (lst_DealerScore, "N", AppSettings.getKEY_serverDate ());
                }
            }
        }
    }

    /********* Run The Order Line Task (if any) *********/
    public static void RunOrd_Line(Context mContext) {
        // Order-line task: getOrderLineCount is compared with row 0's OrderLine as whole numbers.
        dbHandler = new DatabaseHandler (mContext);

        List<D_DealerScore> lst_DealerScore = new ArrayList<> ();
        ArrayList<D_TaskMaster> OrdLineTaskMaster = dbHandler.getOrdLineTaskMaster ();
        if (OrdLineTaskMaster.size () > 0 && OrdLineTaskMaster!=null) {
            int ContestCount = dbHandler.getDealerScoreCount(Integer.parseInt (OrdLineTaskMaster.get (0).getContestID ()), OrdLineTaskMaster.get (0).getTaskID ());
            if (ContestCount == 0) { // if contest is not started
                int count = dbHandler.getOrderLineCount();
                // The threshold is inclusive: with OrderLine "3", a count of 3 or more writes the
                // row and 2 does not. OrderLine must parse as an int, so "3.0" throws
                // NumberFormatException.
                if (count >= Integer.parseInt (OrdLineTaskMaster.get (0).getOrderLine())) { // if condition is met then make an entry to the dealer score
                    D_DealerScore obj = new D_DealerScore ();
                    obj.setContestID (OrdLineTaskMaster.get (0).getContestID ());
                    obj.setTaskID (OrdLineTaskMaster.get (0).getTaskID ());
                    obj.setNumberOfRuns (OrdLineTaskMaster.get (0).getNumberOfRuns ());
                    obj.setIsSync ("N");
                    lst_DealerScore.add (obj);
                    dbHandler.add_D_DealerScore (lst_DealerScore, "N", AppSettings.getKEY_serverDate ());
                }
            }
        }
    }

    /********* Run The PVideos Task (if any) *********/
    public static void RunPVideos(Context mContext, String Dealer) {
        // Dealer is passed into the task query, so the list returned depends on the dealer as well
        // as on the task setup. No order figures are consulted in this method.
        dbHandler = new DatabaseHandler (mContext);

        List<D_DealerScore> lst_DealerScore = new ArrayList<> ();
        ArrayList<D_TaskMaster> OrdPVideosTaskMaster = dbHandler.getOrdPVideosTaskMaster (Dealer);
        if (OrdPVideosTaskMaster.size () > 0 && OrdPVideosTaskMaster!=null) {
            int ContestCount = dbHandler.getDealerScoreCount(Integer.parseInt (OrdPVideosTaskMaster.get (0).getContestID ()), OrdPVideosTaskMaster.get (0).getTaskID ());
            if (ContestCount == 0) { // if contest is not started
                // Row 0's NmgCode is read as a number here. "2" is above 0 and writes the score
                // row, "0" or a negative value writes nothing, and a non-numeric value throws
                // NumberFormatException.
                int count = Integer.parseInt (OrdPVideosTaskMaster.get (0).getNmgCode ());
                if (count > 0) { // if condition is met then make an entry to the dealer score
                    D_DealerScore obj = new D_DealerScore ();
                    obj.setContestID (OrdPVideosTaskMaster.get (0).getContestID ());
                    obj.setTaskID (OrdPVideosTaskMaster.get (0).getTaskID ());
                    obj.setNumberOfRuns (OrdPVideosTaskMaster.get (0).getNumberOfRuns ());
                    obj.setIsSync ("N");
                    lst_DealerScore.add (obj);
                    dbHandler.add_D_DealerScore (lst_DealerScore, "N", AppSettings.getKEY_serverDate ());
                }
            }
        }
    }

    /********* Run The AVideos Task (if any) *********/
    public static void RunAVideos(Context mContext, String Dealer) {
        // Mirrors RunPVideos over the list from getOrdAVideosTaskMaster, with the same NmgCode
        // greater than 0 test on row 0.
        dbHandler = new DatabaseHandler (mContext);

        List<D_DealerScore> lst_DealerScore = new ArrayList<> ();
        ArrayList<D_TaskMaster> OrdAVideosTaskMaster = dbHandler.getOrdAVideosTaskMaster (Dealer);
        if (OrdAVideosTaskMaster.size () > 0 && OrdAVideosTaskMaster!=null) {
            int ContestCount = dbHandler.getDealerScoreCount(Integer.parseInt (OrdAVideosTaskMaster.get (0).getContestID ()), OrdAVideosTaskMaster.get (0).getTaskID ());
            if (ContestCount == 0) { // if contest is not started
                int count = Integer.parseInt (OrdAVideosTaskMaster.get (0).getNmgCode ());
                if (count > 0) { // if condition is met then make an entry to the dealer score
                    D_DealerScore obj = new D_DealerScore ();
                    obj.setContestID (OrdAVideosTaskMaster.get (0).getContestID ());
                    obj.setTaskID (OrdAVideosTaskMaster.get (0).getTaskID ());
                    obj.setNumberOfRuns (OrdAVideosTaskMaster.get (0).getNumberOfRuns ());
                    obj.setIsSync ("N");
                    lst_DealerScore.add (obj);
                    dbHandler.add_D_DealerScore (lst_DealerScore, "N", AppSettings.getKEY_serverDate ());
                }
            }
        }
    }

    /********* Run The Scheme Task (if any) *********/
    public static void RunScheme(Context mContext) {
        // No test beyond a non-empty list and the zero count: any row returned by
        // getSchemeMasterforDealerScore is enough to write the score row for row 0's contest and
        // task.
        dbHandler = new DatabaseHandler (mContext);

        List<D_DealerScore> lst_DealerScore = new ArrayList<> ();
        ArrayList<D_TaskMaster> SchemeMasterforDealerScore = dbHandler.getSchemeMasterforDealerScore();
        if (SchemeMasterforDealerScore.size () > 0 && SchemeMasterforDealerScore!=null) {
           int  ContestCount = dbHandler.getDealerScoreCount(Integer.parseInt (SchemeMasterforDealerScore.get (0).getContestID ()), SchemeMasterforDealerScore.get (0).getTaskID ());
           if(ContestCount==0) { // if contest is not started
                D_DealerScore obj = new D_DealerScore ();
                obj.setContestID (SchemeMasterforDealerScore.get (0).getContestID ());
                obj.setTaskID (SchemeMasterforDealerScore.get (0).getTaskID ());
                obj.setNumberOfRuns (SchemeMasterforDealerScore.get (0).getNumberOfRuns ());
                obj.setIsSync ("N");
                lst_DealerScore.add (obj);
                dbHandler.add_D_DealerScore (lst_DealerScore, "N", AppSettings.getKEY_serverDate ());
            }
        }
    }

    /********* Run The Purchase Task (if any) *********/
    public static void RunPurchase(Context mContext) {
        // Same unconditional pattern as RunScheme, driven by getPurchaseMasterforDealerScore.
        dbHandler = new DatabaseHandler (mContext);

        List<D_DealerScore> lst_DealerScore = new ArrayList<> ();
        ArrayList<D_TaskMaster> PurchaseMasterforDealerScore = dbHandler.getPurchaseMasterforDealerScore();
        if (PurchaseMasterforDealerScore.size () > 0 && PurchaseMasterforDealerScore!=null) {
            int ContestCount = dbHandler.getDealerScoreCount(Integer.parseInt (PurchaseMasterforDealerScore.get (0).getContestID ()), PurchaseMasterforDealerScore.get (0).getTaskID ());
            if (ContestCount == 0) { // if contest is not started
                D_DealerScore obj = new D_DealerScore ();
                obj.setContestID (PurchaseMasterforDealerScore.get (0).getContestID ());
                obj.setTaskID (PurchaseMasterforDealerScore.get (0).getTaskID ());
                obj.setNumberOfRuns (PurchaseMasterforDealerScore.get (0).getNumberOfRuns ());
                obj.setIsSync ("N");
                lst_DealerScore.add (obj);
                dbHandler.add_D_DealerScore (lst_DealerScore, "N", AppSettings.getKEY_serverDate ());
            }
        }
    }

    /********* Run The Latest Invoice Task (if any) *********/
    public static void RunLatestInvoice(Context mContext) {
        // Same unconditional pattern again, driven by getLatestInvoiceMaster; row 0 supplies every
        // value written.
        dbHandler = new DatabaseHandler (mContext);

        List<D_DealerScore> lst_DealerScore = new ArrayList<> ();
        ArrayList<D_TaskMaster> LatestInvoiceMaster = dbHandler.getLatestInvoiceMaster();
        if (LatestInvoiceMaster.size () > 0 && LatestInvoiceMaster!=null) {
            int ContestCount = dbHandler.getDealerScoreCount(Integer.parseInt (LatestInvoiceMaster.get (0).getContestID ()), LatestInvoiceMaster.get (0).getTaskID ());
            if (ContestCount == 0) { // if contest is not started
                D_DealerScore obj = new D_DealerScore ();
                obj.setContestID (LatestInvoiceMaster.get (0).getContestID ());
                obj.setTaskID (LatestInvoiceMaster.get (0).getTaskID ());
                obj.setNumberOfRuns (LatestInvoiceMaster.get (0).getNumberOfRuns ());
                obj.setIsSync ("N");
                lst_DealerScore.add (obj);
                dbHandler.add_D_DealerScore (lst_DealerScore, "N", AppSettings.getKEY_serverDate ());

            }
        }
    }

    /**
     * Express counterpart of RunOrdProdtQty: it uses the same task master and contest check, but
     * tests each NmgCode and NmgQty pair with getExpressOrderScoreCount.
     */
    public static void RunExpressOrdProdtQty(Context mContext) {
        dbHandler = new DatabaseHandler (mContext);

        ArrayList<D_TaskMaster> OrdProdQtyTaskMaster = dbHandler.getOrdProdQtyTaskMaster ();
        if (OrdProdQtyTaskMaster.size () > 0 && OrdProdQtyTaskMaster!=null) {
            int ContestCount = dbHandler.getDealerScoreCount(Integer.parseInt (OrdProdQtyTaskMaster.get (0).getContestID ()), OrdProdQtyTaskMaster.get (0).getTaskID ());
            if (ContestCount == 0) { // if contest is not started
                for (int i = 0; i < OrdProdQtyTaskMaster.size (); i++) {
                    // This call is the only difference from RunOrdProdtQty. A result of exactly 1
                    // writes row 0's IDs and stops the loop.
                    int count = dbHandler.getExpressOrderScoreCount(OrdProdQtyTaskMaster.get (i).getNmgCode (), OrdProdQtyTaskMaster.get (i).getNmgQty ());
                    if (count == 1) { // if condition is met then make an entry to the dealer score
                        List<D_DealerScore> lst_DealerScore = new ArrayList<> ();
                        D_DealerScore obj = new D_DealerScore ();
                        obj.setContestID (OrdProdQtyTaskMaster.get (0).getContestID ());
                        obj.setTaskID (OrdProdQtyTaskMaster.get (0).getTaskID ());
                        obj.setNumberOfRuns (OrdProdQtyTaskMaster.get (0).getNumberOfRuns ());
                        obj.setIsSync ("N");
                        lst_DealerScore.add (obj);
                        dbHandler.add_D_DealerScore (lst_DealerScore, "N", AppSettings.getKEY_serverDate ());
                        break;
                    }
                }
            }
        }
    }

    /********* Run The Order Focus Task (if any) *********/
    public static void RunExpressOrdProdFocus(Context mContext) {
        // Express counterpart of RunOrdProdFocus; rows are tested with getExpressOrderFocusCount,
        // by NmgCode alone.
        dbHandler = new DatabaseHandler (mContext);

        ArrayList<D_TaskMaster> OrdProdFocusTaskMaster = dbHandler.getOrdProdFocusTaskMaster ();
        if (OrdProdFocusTaskMaster.size () > 0 && OrdProdFocusTaskMaster!=null) {
            int ContestCount = dbHandler.getDealerScoreCount(Integer.parseInt (OrdProdFocusTaskMaster.get (0).getContestID ()), OrdProdFocusTaskMaster.get (0).getTaskID ());
            if (ContestCount == 0) { // if contest is not started
                for (int i = 0; i < OrdProdFocusTaskMaster.size (); i++) {
                    int count = dbHandler.getExpressOrderFocusCount(OrdProdFocusTaskMaster.get (i).getNmgCode ());
                    if (count == 1) { // if condition is met then make an entry to the dealer score
                        List<D_DealerScore> lst_DealerScore = new ArrayList<> ();
                        D_DealerScore obj = new D_DealerScore ();
                        obj.setContestID (OrdProdFocusTaskMaster.get (0).getContestID ());
                        obj.setTaskID (OrdProdFocusTaskMaster.get (0).getTaskID ());
                        obj.setNumberOfRuns (OrdProdFocusTaskMaster.get (0).getNumberOfRuns ());
                        obj.setIsSync ("N");
                        lst_DealerScore.add (obj);
                        dbHandler.add_D_DealerScore (lst_DealerScore, "N", AppSettings.getKEY_serverDate ());
                        break;
                    }
                }
            }
        }
    }

    /********* Run The Order Amount Task (if any) *********/
    public static void RunExpressOrd_Amt(Context mContext) {
        // Express counterpart of RunOrd_Amt; the figure comes from getExpressOrderAmtCount.
        dbHandler = new DatabaseHandler (mContext);

        List<D_DealerScore> lst_DealerScore = new ArrayList<> ();
        ArrayList<D_TaskMaster> OrdAmtTaskMaster = dbHandler.getOrdAmtTaskMaster ();
        if (OrdAmtTaskMaster.size () > 0 && OrdAmtTaskMaster!=null) {
            int ContestCount = dbHandler.getDealerScoreCount(Integer.parseInt (OrdAmtTaskMaster.get (0).getContestID ()), OrdAmtTaskMaster.get (0).getTaskID ());
            if (ContestCount == 0) { // if contest is not started
                int count = dbHandler.getExpressOrderAmtCount();
                // The same float comparison applies: an OrderValue of "1500.5" needs a count of at
                // least 1501.
                if (count >= Float.parseFloat (OrdAmtTaskMaster.get (0).getOrderValue())) {
                    D_DealerScore obj = new D_DealerScore ();
                    obj.setContestID (OrdAmtTaskMaster.get (0).getContestID ());
                    obj.setTaskID (OrdAmtTaskMaster.get (0).getTaskID ());
                    obj.setNumberOfRuns (OrdAmtTaskMaster.get (0).getNumberOfRuns ());
                    obj.setIsSync ("N");
                    lst_DealerScore.add (obj);
                    dbHandler.add_D_DealerScore (lst_DealerScore, "N", AppSettings.getKEY_serverDate ());
                }
            }
        }
    }

    /********* Run The Order Line Task (if any) *********/
    public static void RunExpressOrd_Line(Context mContext) {
        // Express counterpart of RunOrd_Line; getExpressOrderLineCount is compared with row 0's
        // OrderLine, inclusive.
        dbHandler = new DatabaseHandler (mContext);

        List<D_DealerScore> lst_DealerScore = new ArrayList<> ();
        ArrayList<D_TaskMaster> OrdLineTaskMaster = dbHandler.getOrdLineTaskMaster ();
        if (OrdLineTaskMaster.size () > 0 && OrdLineTaskMaster!=null) {
            int ContestCount = dbHandler.getDealerScoreCount(Integer.parseInt (OrdLineTaskMaster.get (0).getContestID ()), OrdLineTaskMaster.get (0).getTaskID ());
            if (ContestCount == 0) { // if contest is not started
                int count = dbHandler.getExpressOrderLineCount();
                if (count >= Integer.parseInt (OrdLineTaskMaster.get (0).getOrderLine())) { // if condition is met then make an entry to the dealer score
                    D_DealerScore obj = new D_DealerScore ();
                    obj.setContestID (OrdLineTaskMaster.get (0).getContestID ());
                    obj.setTaskID (OrdLineTaskMaster.get (0).getTaskID ());
                    obj.setNumberOfRuns (OrdLineTaskMaster.get (0).getNumberOfRuns ());
                    obj.setIsSync ("N");
                    lst_DealerScore.add (obj);
                    dbHandler.add_D_DealerScore (lst_DealerScore, "N", AppSettings.getKEY_serverDate ());
                }
            }
        }
    }
}
