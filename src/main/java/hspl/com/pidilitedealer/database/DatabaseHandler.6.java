package hspl.com.pidilitedealer.database;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.database.sqlite.SQLiteStatement;
import android.util.Log;
import hspl.com.pidilitedealer.model.DEALERGetEaringsResult;
import hspl.com.pidilitedealer.model.DEALERGetPushNotificationResult;
import hspl.com.pidilitedealer.model.D_NMGSchemeMaster;
import hspl.com.pidilitedealer.model.D_OrderBooking;
import hspl.com.pidilitedealer.model.D_OrderHistory;
import hspl.com.pidilitedealer.utils.AppSettings;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class DatabaseHandler extends SQLiteOpenHelper
{

    public float getRedeemablePoints() {
        SQLiteDatabase database = null;
        float f = 0.0F;
        Cursor cursor = null;
        database = getReadableDatabase();
        try
        {
            // An aggregate always returns exactly one row; sum over an empty table yields NULL,
            // which ifnull turns into 0, so the loop reads once and an empty table gives 0.
            cursor = database.rawQuery((new StringBuilder()).append("select ifnull(sum(Points),0) as RedeemablePoints from ").append("D_LoyaltyPointsMaster").toString(), null);
            // The do/while reads each row once and stops after the last; isLast is checked first
            // so moveToNext is never called past the end.
            if(cursor != null && cursor.moveToFirst())
                do
                    f = cursor.getFloat(cursor.getColumnIndex("RedeemablePoints"));
                while(!cursor.isLast() && cursor.moveToNext());
        }
        catch(Exception exception)
        {
            exception.printStackTrace();
        }
        finally
        {
            if(cursor != null)
            {
                cursor.close();
            }
        }
        return f;
    }

    public void dropHelplineNumber()
    {
        SQLiteDatabase sqlitedatabase = null;
        sqlitedatabase = getWritableDatabase();
        try
        {
            // Null where-clause and arguments delete every row of the table.
            sqlitedatabase.delete("D_HelplineNumbers", null, null);
        }
        catch(Exception exception)
        {
            exception.printStackTrace();
        }
        finally
        {
            // The handle is closed here only when writable.
            if(!sqlitedatabase.isReadOnly())
            {
                sqlitedatabase.close();
            }
        }
    }

    public void dropRequestTimeSlot()
    {
        SQLiteDatabase sqlitedatabase = getWritableDatabase();
        sqlitedatabase.delete("D_RequestCallTimings", null, null);
        // Re-runs this helper's onCreate on the open database right after the table is emptied.
        onCreate(sqlitedatabase);
        if(!sqlitedatabase.isReadOnly())
            sqlitedatabase.close();
    }

    public void add_dataEarningMaster(DEALERGetEaringsResult d)
    {
        SQLiteDatabase sqlitedatabase = null;
        sqlitedatabase = getWritableDatabase();
        ContentValues contentvalues = new ContentValues();
        contentvalues.put("EarningsDate", d.getEaringsDate());
        contentvalues.put("EarningsType", d.getEaringsType());
        contentvalues.put("Grams", d.getGrams());
        contentvalues.put("DCNo", d.getDCNo());
        contentvalues.put("EarningsPoints", d.getEaringsPoints());
        contentvalues.put("DivisionCode", d.getDivisionCode());
        // Each call inserts one row with no duplicate check; calling twice for the same result
        // stores it twice.
        sqlitedatabase.insert("D_Earnings", null, contentvalues);
    }

    public void add_notificationsmaster(List<DEALERGetPushNotificationResult> list)
    {
        SQLiteDatabase sqlitedatabase = null;
        sqlitedatabase = getWritableDatabase();
        String stringbuilder = "INSERT INTO " + "D_Notifications" + "(NotificationID,NotificationDesc,NotificationHead,DivisionCode," +
                "StartDate,EndDate,URLPath) " +
                "VALUES (?,?,?,?,?,?,?)";

        try
        {
            // All rows share one transaction and one compiled statement. Either the whole list is
            // committed or, on any exception, none of it is. An empty list commits nothing.
            sqlitedatabase.beginTransaction();
            SQLiteStatement sqliteStatement = sqlitedatabase.compileStatement(stringbuilder);
            Iterator<DEALERGetPushNotificationResult> iterator = list.iterator();
            while(iterator.hasNext())
            {
                DEALERGetPushNotificationResult d = iterator.next();
                // Clearing before each row keeps a previous row's bindings from carrying over.
                sqliteStatement.clearBindings();
                // bindString throws on a null value, so one notification with a null field aborts
                // the loop, skips setTransactionSuccessful and rolls back every row of this batch.
                sqliteStatement.bindString(1, d.getNotificationID());
                sqliteStatement.bindString(2, d.getNotificationDesc());
                sqliteStatement.bindString(3, d.getNotificationHead());
                sqliteStatement.bindString(4, d.getDivisionCode());
                sqliteStatement.bindString(5, d.getStartDate());
                sqliteStatement.bindString(6, d.getEndDate());
                sqliteStatement.bindString(7, d.getURLPath());
                sqliteStatement.execute();
            }

            sqlitedatabase.setTransactionSuccessful();

        }        catch(Exception exception)
        {
            exception.printStackTrace();
        }
            finally
        {
            sqlitedatabase.endTransaction();
        }
    }

    public void add_DNMGScheme_master(D_NMGSchemeMaster db_SchemeSkuMaster)
  {
      SQLiteDatabase sqlitedatabase = null;
      sqlitedatabase = this.getWritableDatabase();
      ContentValues values = new ContentValues();

      values.put("SchemeID", db_SchemeSkuMaster.getSchemeID());
      values.put("NmgCode", db_SchemeSkuMaster.getNmgCode());
      values.put("DivisionCode", db_SchemeSkuMaster.getDivisionCode());
      // The insert runs outside a transaction. insert returns -1 on failure rather than throwing,
      // and the result is ignored.
      sqlitedatabase.insert("D_NMGSchemeMaster", null, values);
  }

    public ArrayList<DEALERGetEaringsResult> getEarningsList()
    {
        ArrayList<DEALERGetEaringsResult> arraylist = new ArrayList<DEALERGetEaringsResult>();
        SQLiteDatabase sqlitedatabase = null;
        Cursor cursor = null;
        sqlitedatabase = getReadableDatabase();
        try
        {
            // This method has no catch, so a query or column error propagates to the caller after
            // the cursor is closed in finally.
            cursor = sqlitedatabase.rawQuery(" SELECT * FROM " +"D_Earnings", null);
            if(cursor != null && cursor.moveToFirst()) {
                do {

                    String EaringsDate = cursor.getString(cursor.getColumnIndex("EarningsDate"));
                    String EaringsType = cursor.getString(cursor.getColumnIndex("EarningsType"));
                    String Grams = cursor.getString(cursor.getColumnIndex("Grams"));
                    String DCNo = cursor.getString(cursor.getColumnIndex("DCNo"));
                    String EaringsPoints = cursor.getString(cursor.getColumnIndex("EarningsPoints"));
                    String DivisionCode = cursor.getString(cursor.getColumnIndex("DivisionCode"));


                    arraylist.add(new DEALERGetEaringsResult(EaringsDate, EaringsType, Grams,
                            DCNo, EaringsPoints, DivisionCode));

                } while (!cursor.isLast() && cursor.moveToNext());
            }
        }
        finally {
            if(cursor != null) {
                cursor.close();
            }
        }
        return arraylist;
    }

    public int getTotalEarningPts()
  {
     SQLiteDatabase sqlitedatabase = null;
     Cursor cursor = null;
     int cc = 0;
     sqlitedatabase = getReadableDatabase();
     try
             {
                // There is no ifnull here, so an empty D_EarningsNew yields a NULL sum. The
                // aggregate still returns one row, so the loop body runs once.
                cursor = sqlitedatabase.rawQuery("SELECT sum("+"EarningsPoints) as EarningsPoints from  " +"D_EarningsNew", null);
                if(cursor != null && cursor.moveToFirst())
                 do
                  {
                      cc = (cursor.getInt(cursor.getColumnIndex("EarningsPoints")));
                       if(cursor.isLast())
                   break;
                   }

                while(cursor.moveToNext());
            }
           catch (Exception exception)
     {
      exception.printStackTrace();
     }
           finally {
            if (cursor != null) {
                cursor.close();
            }
        }
     return cc;
  }

    public int getTotalLoyalityPts()
  {
    SQLiteDatabase sqlitedatabase = null;
    Cursor cursor = null;
    int cc = 0;
    sqlitedatabase = getReadableDatabase();
    try
            {
               // This sums the LoyaltyPoints column, whereas getRedeemablePoints sums the Points
               // column of the same table.
               cursor = sqlitedatabase.rawQuery("SELECT sum(LoyaltyPoints) as LoyaltyPoints from  " +"D_LoyaltyPointsMaster", null);
               if(cursor != null && cursor.moveToFirst())
                do
                 {
                     cc = (cursor.getInt(cursor.getColumnIndex("LoyaltyPoints")));
                      if(cursor.isLast())
                  break;
                  }

               while(cursor.moveToNext());
           }
          catch (Exception exception)
    {
     exception.printStackTrace();
    }
          finally {
           if (cursor != null) {
               cursor.close();
           }
       }
    return cc;
 }

    public ArrayList<D_OrderHistory> getOrderHistoryList(String str)
    {
        ArrayList<D_OrderHistory> arraylist = new ArrayList<D_OrderHistory>();
        SQLiteDatabase sqlitedatabase = null;
        Cursor cursor = null;
        String s1;
        // "VOLUME" in any letter case filters and reports by kilograms. Any other value falls back
        // to the invoice-value filter. A null argument throws before the query. Rows whose current
        // plus previous total is 0 are left out.
        if(str.equalsIgnoreCase("VOLUME")){
        s1 = "Select NmgDesc,CurrInvValue,PrevInvValue,CurrInvKg,PrevInvKg From D_NMGSelections where (CurrInvKg + PrevInvKg) >0 ORDER BY NmgDesc";
        }else
            s1 = "Select NmgDesc,CurrInvValue,PrevInvValue,CurrInvKg,PrevInvKg From D_NMGSelections where (CurrInvValue + PrevInvValue) >0 ORDER BY NmgDesc";
        Log.d("TAG", (new StringBuilder()).append("SelectQuery:").append(s1).toString());


        sqlitedatabase = getReadableDatabase();
        try
        {
            cursor = sqlitedatabase.rawQuery(s1, null);
            if(cursor != null && cursor.moveToFirst())
            {
                do
                {
                    String NmgDesc = cursor.getString(cursor.getColumnIndex("NmgDesc"));
                    String valueCY = cursor.getString(cursor.getColumnIndex("CurrInvValue"));
                    String valueLY = cursor.getString(cursor.getColumnIndex("PrevInvValue"));
                    String qtyCY = cursor.getString(cursor.getColumnIndex("CurrInvKg"));
                    String qtyLY = cursor.getString(cursor.getColumnIndex("PrevInvKg"));
                    // The constructor takes the current value before the description, not in
                    // column order.
                    arraylist.add(new D_OrderHistory(valueCY, NmgDesc, valueLY,
                            qtyCY, qtyLY));
                }
                while(!cursor.isLast() && cursor.moveToNext());
            }
        }
        finally {
        if(cursor != null) {
            cursor.close();
        }
    }
        return arraylist;
    }

    public String getServerDate()
    {
        String serverDate = "";
        SQLiteDatabase database = null;
        Cursor cursor = null;
        database = getReadableDatabase();
        try
        {
            // If D_Login holds several rows, the last one read wins. With no rows, the empty
            // string is returned.
            cursor = database.rawQuery(" select ServerDate from D_Login", null);
            if(cursor != null && cursor.moveToFirst()) {
                do {
                    serverDate = cursor.getString(cursor.getColumnIndex("ServerDate"));
                } while (!cursor.isLast() && cursor.moveToNext());
            }

        }
        catch(Exception exception)
        {
            exception.printStackTrace();
        }
        finally {
            if(cursor != null) {
                cursor.close();
            }
        }
        return serverDate;
    }

    public void add_dataOrderHistoryMaster(List<D_OrderHistory> list)
    {
        SQLiteDatabase sqlitedatabase = null;
        sqlitedatabase = getWritableDatabase();
         try
      {
          String s = (new StringBuilder()).append("INSERT INTO ").append("D_OrderHistory").append("(OrderDate,YearNo,MonthNo,MaterialCode,InvQty,InvValue,InvKg)").append("VALUES (?,?,?,?,?,?,?)").toString();
          sqlitedatabase.beginTransaction();
          SQLiteStatement sqlitestatement = sqlitedatabase.compileStatement(s);
          Iterator<D_OrderHistory> iterator = list.iterator();
          while(iterator.hasNext())
          {
              D_OrderHistory dorderhistorymaster = iterator.next();
              sqlitestatement.clearBindings();
              sqlitestatement.bindString(1, dorderhistorymaster.getOrderDate());
              sqlitestatement.bindString(2, dorderhistorymaster.getYearNo());
              sqlitestatement.bindString(3, dorderhistorymaster.getMonthNo());
              // The SKU code is written into the MaterialCode column. The column list and bind
              // positions 1 to 7 must stay in the same order.
              sqlitestatement.bindString(4, dorderhistorymaster.getSkuCode());
              sqlitestatement.bindString(5, dorderhistorymaster.getInvQty());
              sqlitestatement.bindString(6, dorderhistorymaster.getInvValue());
              sqlitestatement.bindString(7, dorderhistorymaster.getInvKG());
              sqlitestatement.execute();
          }

          sqlitedatabase.setTransactionSuccessful();

      }
           catch(Exception exception)
    {
        exception.printStackTrace();
    }
      finally {
           // The transaction is ended only on a writable handle. Without setTransactionSuccessful
           // having run, ending it rolls back the batch.
           if(!sqlitedatabase.isReadOnly())
               sqlitedatabase.endTransaction();
       }
    }

    public ArrayList<DEALERGetPushNotificationResult> getNotificationList(){
        ArrayList<DEALERGetPushNotificationResult> arraylist = new ArrayList<DEALERGetPushNotificationResult>();
        SQLiteDatabase sqlitedatabase = null;
        Cursor cursor = null;
         sqlitedatabase = getReadableDatabase();

         try{
             // DISTINCT collapses identical rows, since the insert path adds notifications without
             // checking for ones already stored.
             cursor = sqlitedatabase.rawQuery(" SELECT distinct NotificationID,NotificationDesc,NotificationHead,DivisionCode,StartDate,EndDate,URLPath FROM " +
                    "D_Notifications" +" order by NotificationID desc", null);
             if(cursor != null && cursor.moveToFirst()) {
                 do {
                     String s10 = cursor.getString(cursor.getColumnIndex("NotificationID"));
                     String s11 = cursor.getString(cursor.getColumnIndex("NotificationDesc"));

                     String s12 = cursor.getString(cursor.getColumnIndex("NotificationHead"));
                     String s13 = cursor.getString(cursor.getColumnIndex("DivisionCode"));
                     String s14 = cursor.getString(cursor.getColumnIndex("StartDate"));
                     String s15 = cursor.getString(cursor.getColumnIndex("EndDate"));

                     // The head (s12) is passed before the description (s11), the reverse of the
                     // column order.
                     DEALERGetPushNotificationResult dpl = new DEALERGetPushNotificationResult(s10, s12, s11, s13, s14,
                             s15);
                     dpl.setURLPath(cursor.getString(cursor.getColumnIndex("URLPath")));

                     arraylist.add(dpl);

                     boolean flag2 = cursor.isLast();
                     if (flag2)
                         break;
                 }
                 while (cursor.moveToNext());
             }
         }
         finally {
             if(cursor != null) {
                 cursor.close();
             }
         }
        return arraylist;
    }

    public ArrayList<D_OrderBooking> getOrderBookingList(String StrOrderNo)
    {
        ArrayList<D_OrderBooking> arraylist = new ArrayList<D_OrderBooking>();
        SQLiteDatabase sqlitedatabase = null;
        Cursor cursor = null;
        String s1;
        D_OrderBooking d;
        // The order number is bound as an argument instead of being concatenated into the query
        if(AppSettings.getKEY_isExpressOrder().equalsIgnoreCase("N"))
         s1 = "Select MaterialCode,BaseUOMDesc,PTR,CaseQty,PcsQty,OrdQty,OrdValue,MotherCode,OrderNo,DivisionCode,SalesGroupCode  from D_OrderBooking Where OrderNo=?  ";
       else
            s1 = "Select MaterialCode,BaseUOMDesc,PTR,CaseQty,PcsQty,OrdQty,OrdValue,MotherCode,OrderNo,DivisionCode,SalesGroupCode  from D_ExpressOrderBooking Where OrderNo=?  ";

        Log.e("TAG==", (new StringBuilder()).append("ordbooking::").append(s1).toString());

        sqlitedatabase = getReadableDatabase();
        try
        {
            // The parameter is String, so String.valueOf resolves to the Object overload and a
            // null order number becomes the literal "null", matching only rows whose OrderNo is
            // that text.
            cursor = sqlitedatabase.rawQuery(s1, new String[]{String.valueOf(StrOrderNo)});
            if(cursor != null && cursor.moveToFirst())
            {
                do
                {
                    String Material = cursor.getString(cursor.getColumnIndex("MaterialCode"));
                    String SKUCode = cursor.getString(cursor.getColumnIndex("BaseUOMDesc"));
                    String PTR = cursor.getString(cursor.getColumnIndex("PTR"));
                    String CaseQty = cursor.getString(cursor.getColumnIndex("CaseQty"));
                    String PcsQty = cursor.getString(cursor.getColumnIndex("PcsQty"));
                    String OrdQty = cursor.getString(cursor.getColumnIndex("OrdQty"));
                    // OrdValue goes through getDouble, so a stored 150 comes back as "150.0", not
                    // "150", unlike the other columns, which are read as strings.
                    String OrdValue = String.valueOf(cursor.getDouble(cursor.getColumnIndex("OrdValue")));
                    String MotherCode = cursor.getString(cursor.getColumnIndex("MotherCode"));

             // The D_OrderBooking constructor is positional with 24 arguments; Material sits in
             // position 6, SKUCode (BaseUOMDesc) in 8, PTR, OrdQty and OrdValue in 11 to 13,
             // CaseQty and PcsQty in 19 and 20, and MotherCode last.
             d = new D_OrderBooking("", "", "", "","", Material, "", SKUCode,
                             "",  "", PTR,  OrdQty,  OrdValue, "", "", "", "", "", CaseQty, PcsQty,  "", "", "", MotherCode);
                     d.setOrderNo(cursor.getString(cursor.getColumnIndex("OrderNo")));
                     d.setDivisionCode(cursor.getString(cursor.getColumnIndex("DivisionCode")));
                     d.setSalesGroupCode(cursor.getString(cursor.getColumnIndex("SalesGroupCode")));
             arraylist.add(d);

                }
                while(!cursor.isLast() && cursor.moveToNext());
            }
        }
        finally {
            if(cursor != null) {
                cursor.close();
            }
        }
        return arraylist;
    }

    public ArrayList<D_OrderBooking> getOutletCodeList()
  {
      ArrayList<D_OrderBooking> arraylist = new ArrayList<D_OrderBooking>();
   SQLiteDatabase sqlitedatabase = null;
   Cursor cursor = null;
          String s1;
          // Only orders still marked ISSync='N' are listed, one row per distinct OrderNo, date,
          // division and sales group combination.
          if(AppSettings.getKEY_isExpressOrder().equalsIgnoreCase("N"))
              s1 = "Select DISTINCT OrderNo,OrderDate,DivisionCode,SalesGroupCode  from D_OrderBooking Where ISSync='N'";
          else
              s1 = "Select DISTINCT OrderNo,OrderDate,DivisionCode,SalesGroupCode  from D_ExpressOrderBooking Where ISSync='N'";

      Log.e("TAG==", (new StringBuilder()).append("Order").append(s1).toString());

      sqlitedatabase = getReadableDatabase();
      try
      {
          cursor = sqlitedatabase.rawQuery(s1, null);
          if(cursor != null && cursor.moveToFirst())
          {
              do
              {
                  String s10 = cursor.getString(cursor.getColumnIndex("OrderNo"));
                  String s11 = cursor.getString(cursor.getColumnIndex("OrderDate"));
                  String s12 = cursor.getString(cursor.getColumnIndex("DivisionCode"));
                  String s13 = cursor.getString(cursor.getColumnIndex("SalesGroupCode"));
                  // Constructor order is date, division, order number, sales group.
                  arraylist.add(new D_OrderBooking(s11, s12, s10,s13));
              }
              while(!cursor.isLast() && cursor.moveToNext());
          }
      }
      catch(Exception exception)
      {
          exception.printStackTrace();
      }
      finally {
          if(cursor != null) {
              cursor.close();
          }
      }
      return arraylist;


  }
}
