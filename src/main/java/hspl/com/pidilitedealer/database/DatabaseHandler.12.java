package hspl.com.pidilitedealer.database;

import android.database.Cursor;
import android.database.SQLException;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.database.sqlite.SQLiteStatement;
import android.util.Log;
import hspl.com.pidilitedealer.model.DKhazanaDataResult;
import hspl.com.pidilitedealer.model.D_OrderTemp;
import hspl.com.pidilitedealer.model.GetServiceCategoryResult;

import java.util.ArrayList;
import java.util.List;

/**
 * Query and bulk-write helpers over the app's local SQLite tables. Each method closes its own
 * cursor but leaves the database open for the helper to manage.
 */
public class DatabaseHandler extends SQLiteOpenHelper
{

    /**
     * All rows go in one transaction. If any insert throws, including bindString on a null field,
     * the exception is only logged and nothing from the batch is committed.
     */
    public void add_ServiceDetails(List<GetServiceCategoryResult.ServiceRequestList> ServiceRequest) {
        SQLiteStatement insert;
        SQLiteDatabase db = this.getWritableDatabase();
        try
        {
            db.beginTransaction();

            String rawQuery = "INSERT INTO " + "D_ServiceRequest" + "(" +
                    "ServiceRequestNo" + "," +
                    "CreateDate" + "," +
                    "Category" + "," +
                    "SubCategory" + "," +
                    "SRStatus" + ")"
                    + "VALUES (?,?,?,?,?)";
            insert = db.compileStatement(rawQuery);
            for (GetServiceCategoryResult.ServiceRequestList contact : ServiceRequest)
            {
                insert.clearBindings();

                insert.bindString(1, contact.getServiceRequestNo());
                insert.bindString(2, contact.getCreateDate());
                insert.bindString(3, contact.getCategory());
                insert.bindString(4, contact.getSubCategory());
                insert.bindString(5, contact.getsRStatus());
                insert.execute();
            }
            db.setTransactionSuccessful();
        } catch (Exception e)
        {
            e.printStackTrace();
        } finally
        {
            // endTransaction commits only when setTransactionSuccessful was reached; otherwise the
            // whole batch is rolled back.
            if (!db.isReadOnly()) {
                db.endTransaction();
            }
        }


    }


    public ArrayList<GetServiceCategoryResult.ServiceRequestList> getServiceRequest() {

        ArrayList<GetServiceCategoryResult.ServiceRequestList> ServiceRequest = new ArrayList<GetServiceCategoryResult.ServiceRequestList>();

        String query = "select * from " + "D_ServiceRequest" + " order by Category ";
        SQLiteDatabase db = this.getReadableDatabase();
        Cursor cursor = null;
        try
        {
            cursor = db.rawQuery(query, null);
            if (cursor != null)
            {
                if (cursor.moveToFirst())
                {
                    // The isLast check ends the loop after the final row. An empty result skips
                    // the loop entirely and leaves the list empty.
                    do
                    {
                        GetServiceCategoryResult.ServiceRequestList contacts = new GetServiceCategoryResult.ServiceRequestList();
                        contacts.setCategory(cursor.getString(cursor.getColumnIndex("Category")));
                        contacts.setSubCategory(cursor.getString(cursor.getColumnIndex("SubCategory")));
                        contacts.setServiceRequestNo(cursor.getString(cursor.getColumnIndex("ServiceRequestNo")));
                        contacts.setsRStatus(cursor.getString(cursor.getColumnIndex("SRStatus")));
                        contacts.setCreateDate(cursor.getString(cursor.getColumnIndex("CreateDate")));

                        ServiceRequest.add(contacts);

                    } while ((!cursor.isLast() && cursor.moveToNext()));

                }
            }
        } finally
        {
            if (cursor != null)
            {
                cursor.close();
            }
        }

        return ServiceRequest;

    }


    /**
     * The second argument is matched against SRStatus, not SubCategory. Only Category, SubCategory
     * and CreateDate are filled in the results. A null argument becomes the text "null" through
     * String.valueOf.
     */
    public ArrayList<GetServiceCategoryResult.ServiceRequestList> getServiceRequestByCategory(String Cat, String Subcat) {

        ArrayList<GetServiceCategoryResult.ServiceRequestList> ServiceRequest = new ArrayList<GetServiceCategoryResult.ServiceRequestList>();

        String query = "select Category,SubCategory,CreateDate from " + "D_ServiceRequest" + " where Category=?" + " and SRStatus=?" + " order by Category ";
        SQLiteDatabase db = this.getReadableDatabase();
        Cursor cursor = null;
        try
        {
            cursor = db.rawQuery(query, new String[]{String.valueOf(Cat), String.valueOf(Subcat)});
            if (cursor != null)
            {
                if (cursor.moveToFirst())
                {
                    do
                    {
                        GetServiceCategoryResult.ServiceRequestList contacts = new GetServiceCategoryResult.ServiceRequestList();
                        contacts.setSubCategory(cursor.getString(cursor.getColumnIndex("SubCategory")));
                        contacts.setCategory(cursor.getString(cursor.getColumnIndex("Category")));
                        contacts.setCreateDate(cursor.getString(cursor.getColumnIndex("CreateDate")));

                        ServiceRequest.add(contacts);

                    } while ((!cursor.isLast() && cursor.moveToNext()));

                }
            }
        } finally
        {
            if (cursor != null)
            {
                cursor.close();
            }
        }

        return ServiceRequest;

    }




    /**
     * Returns the PurchaseQty of the last matching row, or "" when no row matches or the query
     * fails.
     */
    public String getPurchaseQty(String strSchemeCode)
    {
        String str="";
        String query;
        query =
                " select PurchaseQty from "+"D_SchemePurchase"
                +" where SchemeCode=?";



        SQLiteDatabase db = this.getReadableDatabase();
        Cursor cursor = null;
        try
        {

            cursor = db.rawQuery(query, new String[]{String.valueOf(strSchemeCode)});
            if (cursor != null)
            {
                if (cursor.moveToFirst())
                {
                    do
                    {

                        str = cursor.getString(cursor.getColumnIndex("PurchaseQty"));

                    } while ((!cursor.isLast() && cursor.moveToNext()));
                }
            }
        } catch (Exception e)
        {
            e.printStackTrace();

        } finally
        {
            if (cursor != null)
            {
                cursor.close();
            }
        }

        return str;
    }





    /**
     * This is an inner join with D_SkuMaster. Order lines whose MaterialCode has no SKU row are
     * not returned, and neither are lines with OrdQty of 0 or less.
     */
    public List<D_OrderTemp> getOrderDetails(String productCode, String strNmg)
    {
        List<D_OrderTemp> OrderDetails = new ArrayList<D_OrderTemp>();
        String query;
        query = "\n"
                +"select O.MaterialCode,O.CasePack,O.PTR,O.PcsQty,O.CaseQty,O.OrdQty,O.OrdValue,O.BaseUOMDesc,S.MaterialDesc\n" +
                "                from "+"D_OrderTemp"+" O ,"+"D_SkuMaster"+" S where O.ProductCode=? and O.NmgCode=?" +" and  O.MaterialCode=S.MaterialCode " +
                " and O.OrdQty>0";
        SQLiteDatabase db = this.getReadableDatabase();
        Cursor cursor = null;
        try
        {
            cursor = db.rawQuery(query, new String[]{String.valueOf(productCode), String.valueOf(strNmg)});
            if (cursor != null)
            {
                if (cursor.moveToFirst())
                {
                    do
                    {
                        D_OrderTemp OrderDetail = new D_OrderTemp();
                        OrderDetail.setMaterialCode(cursor.getString(cursor.getColumnIndex("MaterialCode")));
                        OrderDetail.setMaterialDesc(cursor.getString(cursor.getColumnIndex("MaterialDesc")));
                        OrderDetail.setCasePack(cursor.getString(cursor.getColumnIndex("CasePack")));
                        OrderDetail.setPTR(cursor.getString(cursor.getColumnIndex("PTR")));
                        OrderDetail.setPcsQty(cursor.getString(cursor.getColumnIndex("PcsQty")));
                        OrderDetail.setCaseQty(cursor.getString(cursor.getColumnIndex("CaseQty")));
                        OrderDetail.setOrdQty(cursor.getString(cursor.getColumnIndex("OrdQty")));
                        // OrdValue is read as a double and turned back into text, so a stored 150
                        // becomes "150.0".
                        OrderDetail.setOrdValue(String.valueOf(cursor.getDouble(cursor.getColumnIndex("OrdValue"))));
                        OrderDetail.setBaseUOMDesc(cursor.getString(cursor.getColumnIndex("BaseUOMDesc")));

                        OrderDetails.add(OrderDetail);

                    } while ((!cursor.isLast() && cursor.moveToNext()));
                }
            }
        } finally
        {
            if (cursor != null)
            {
                cursor.close();
            }
        }

        return OrderDetails;
    }

    /**
     * count(*) always yields one row. Rows where QUART or IsOffer is NULL are not counted, since
     * comparisons with NULL are never true. Returns 0 when the query fails.
     */
    public int getOfferCount()
    {
        int intOfferCount=0;
        String query;

        query="Select count(*) as cnt From "+"D_SchemeMasterNew"+" S"+
         " Where S.QUART<>'P' and S.IsOffer='Y' ";

        SQLiteDatabase db = this.getReadableDatabase();
        Cursor cursor = null;
        try
        {
            cursor = db.rawQuery(query, null);
            if (cursor != null)
            {
                if (cursor.moveToFirst())
                {
                    do
                    {
                        intOfferCount = cursor.getInt(cursor.getColumnIndex("cnt"));

                    } while ((!cursor.isLast() && cursor.moveToNext()));
                }
            }
        } catch (Exception e)
        {
            e.printStackTrace();

        } finally
        {
            if (cursor != null)
            {
                cursor.close();
            }
        }

        return intOfferCount;
    }

    /**
     * Fills the description and the current and previous-year invoice totals for each NMG.
     * strMonthList is pasted into IN(...), so it must be a comma-separated list such as "4,5,6";
     * an empty string makes the SQL invalid. Exceptions from execSQL are not caught.
     */
    public void updateNmgSelection(String strMonthList,int YearNo)
    {
        SQLiteDatabase db = this.getWritableDatabase();
        // The previous period is the same months one year earlier, so YearNo 5 is compared against
        // 4.
        int intPrevYearNo=YearNo-1;

        String strCurrent;

        // NMGs with no SKU get an empty description instead of NULL. If several SKUs share an NMG,
        // the subquery takes whichever row SQLite returns first.
        db.execSQL("Update D_NMGSelections Set NmgDesc=ifnull((Select NmgDesc From D_SkuMaster Where D_NMGSelections.NMGCode=D_SkuMaster.NMGCode),'')");

        // Material codes are trimmed on both sides so padded codes still join. Each total falls
        // back to 0 when there is no matching history.
        strCurrent="UPDATE D_NMGSelections Set                 " +
                "CurrInvQTY=ifnull((Select SUM(B.InvQTY) As CurrInvQTY FROM D_SkuMaster A,D_OrderHistory B " +
                "Where LTrim(RTrim(A.MaterialCode))=LTrim(RTrim(B.MaterialCode)) And B.YearNo='"+YearNo+"'" +
                "And B.Monthno in("+strMonthList+") AND D_NMGSelections.NmgCode=A.NmgCode),0),                " +
                "CurrInvKg=ifnull((Select SUM(B.InvKg) As CurrInvKg FROM D_SkuMaster A,D_OrderHistory B " +
                "Where LTrim(RTrim(A.MaterialCode))=LTrim(RTrim(B.MaterialCode)) And B.YearNo='"+YearNo+"'" +
                "And B.Monthno in("+strMonthList+") AND D_NMGSelections.NmgCode=A.NmgCode),0),                " +
                "CurrInvValue=ifnull((Select SUM(B.InvValue) As CurrInvValue FROM D_SkuMaster A,D_OrderHistory B " +
                "Where LTrim(RTrim(A.MaterialCode))=LTrim(RTrim(B.MaterialCode)) And B.YearNo='"+YearNo+"'" +
                "And B.Monthno in("+strMonthList+") AND D_NMGSelections.NmgCode=A.NmgCode),0)";

        db.execSQL(strCurrent);

        String strPrevious;

        strPrevious="UPDATE D_NMGSelections Set " +
                "PrevInvQTY=ifnull((Select SUM(B.InvQTY) As PrevInvQTY FROM D_SkuMaster A,D_OrderHistory B " +
                "Where LTrim(RTrim(A.MaterialCode))=LTrim(RTrim(B.MaterialCode)) And B.YearNo='"+intPrevYearNo+"'" +
                "And B.Monthno in("+strMonthList+") AND D_NMGSelections.NmgCode=A.NmgCode),0),\n" +
                "PrevInvKg=ifnull((Select SUM(B.InvKg) As PrevInvKg FROM D_SkuMaster A,D_OrderHistory B " +
                "Where LTrim(RTrim(A.MaterialCode))=LTrim(RTrim(B.MaterialCode)) And B.YearNo='"+intPrevYearNo+"'" +
                "And B.Monthno in("+strMonthList+") AND D_NMGSelections.NmgCode=A.NmgCode),0),\n" +
                "PrevInvValue=ifnull((Select SUM(B.InvValue) As PrevInvValue FROM D_SkuMaster A,D_OrderHistory B " +
                "Where LTrim(RTrim(A.MaterialCode))=LTrim(RTrim(B.MaterialCode)) And B.YearNo='"+intPrevYearNo+"'" +
                "And B.Monthno in("+strMonthList+") AND D_NMGSelections.NmgCode=A.NmgCode),0)\n";

        db.execSQL(strPrevious);

        Log.d("TAG","strCurrent="+strCurrent);
        Log.d("TAG","strPrevious="+strPrevious);

    }


    public ArrayList<String> getGName(String strNmgCode,String strSchemeCode)
    {
        ArrayList<String> gName = new ArrayList<String>();

        String query;

        // The fallback order is GName, then MaterialDesc, then MotherCode, and it applies only to
        // empty strings, not NULL. Only mother SKUs (MaterialCode equal to MotherCode) are listed,
        // one entry per distinct GName.
        query = "select (CASE WHEN A.GName='' THEN (Case When A.MaterialDesc='' Then A.MotherCode Else A.MaterialDesc End) ELSE A.GName END)as GName \n" +
                "from D_SkuMaster A,(Select MaterialCode " +
                "from D_SchemeProductNew  where SchemeCode=?" +
                " And NmgCode=? GROUP By MaterialCode) B \n" +
                "where A.MaterialCode=B.MaterialCode And A.MaterialCode=A.MotherCode Group By A.GName order By A.GName";




        SQLiteDatabase db = this.getReadableDatabase();
        Cursor cursor = null;
        try
        {
            Log.e("TAG","GQuery:"+query);
            // The first placeholder is SchemeCode and the second is NmgCode, the reverse of the
            // parameter order.
            cursor = db.rawQuery(query, new String[]{String.valueOf(strSchemeCode), String.valueOf(strNmgCode)});
            if (cursor != null)
            {
                if (cursor.moveToFirst())
                {
                    do
                    {
                        gName.add(cursor.getString(cursor.getColumnIndex("GName")));

                    } while ((!cursor.isLast() && cursor.moveToNext()));

                }
            }
        } finally
        {
            if (cursor != null)
            {
                cursor.close();
            }
        }

        return gName;


    }


  public ArrayList<String> getMotherCode(String strNmgCode,String strSchemeCode)
  {
      ArrayList<String> gName = new ArrayList<String>();

      String query;

      // Grouping by GName, MaterialDesc and MotherCode means one GName covering several mother
      // codes yields several entries. This list can therefore be longer than getGName's for the
      // same arguments.
      query ="select A.MotherCode from D_SkuMaster A,(Select MaterialCode from D_SchemeProductNew"+
              "  where SchemeCode=? And NmgCode=? GROUP by MaterialCode) B \n"+
              "where A.MaterialCode=B.MaterialCode And A.MaterialCode=A.MotherCode Group By A.GName,A.MaterialDesc,A.MotherCode order by A.GName";

      SQLiteDatabase db = this.getReadableDatabase();
      Cursor cursor = null;
      try
      {
          // As in getGName, SchemeCode is bound first and NmgCode second.
          cursor = db.rawQuery(query, new String[]{String.valueOf(strSchemeCode), String.valueOf(strNmgCode)});
          if (cursor != null)
          {
              if (cursor.moveToFirst())
              {
                  do
                  {
                      gName.add(cursor.getString(cursor.getColumnIndex("MotherCode")));

                  } while ((!cursor.isLast() && cursor.moveToNext()));

              }
          }
      } finally
      {
          if (cursor != null)
          {
              cursor.close();
          }
      }

      return gName;

     }




    /**
     * FDate and ToDate are compared as text against the rearranged date, so they must be
     * zero-padded yyyy/mm/dd with slashes. Both bounds are inclusive. Rows with zero points are
     * left out, and the newest come first.
     */
    public ArrayList<DKhazanaDataResult.SchemePointRedemtionList> getKhajanaLedgerHeadingPoints(String FDate,String ToDate) {
        ArrayList<DKhazanaDataResult.SchemePointRedemtionList> KhajanaPoints = new ArrayList<>();

        String query;

        // TrnDate is stored as dd?mm?yyyy; it is rearranged to yyyy/mm/dd for range comparison and sorting
        query = "select * from D_KhajanLedger  Where (substr(TrnDate, 7, 4) || '/' || substr(TrnDate, 4, 2) || '/' || substr(TrnDate, 1, 2)) between ? and ?"
                + "\n and Points <> 0 order by substr(TrnDate, 7, 4) || '/' || substr(TrnDate, 4, 2) || '/' || substr(TrnDate, 1, 2) desc";




        SQLiteDatabase db = this.getReadableDatabase();
        Cursor cursor = null;
        try {
            Log.d("TAG","QueryLedgerPoint:"+query);
            cursor = db.rawQuery(query, new String[]{String.valueOf(FDate), String.valueOf(ToDate)});
            if (cursor != null) {
                if (cursor.moveToFirst()) {
                    do {
                        DKhazanaDataResult.SchemePointRedemtionList RedemtionPoints = new DKhazanaDataResult.SchemePointRedemtionList();
                        RedemtionPoints.setTransactionDate(cursor.getString(cursor.getColumnIndex("TrnDate")));
                        RedemtionPoints.setSchemedesc(cursor.getString(cursor.getColumnIndex("SchemeDesc")));
                        RedemtionPoints.setSCHEMEID(cursor.getString(cursor.getColumnIndex("Scheme_ID")));
                        RedemtionPoints.setTokenNo(cursor.getString(cursor.getColumnIndex("TokenNo")));
                        RedemtionPoints.setEarnedPoint(cursor.getString(cursor.getColumnIndex("Points")));
                        RedemtionPoints.setIsReversal(cursor.getString(cursor.getColumnIndex("isReversal")));

                        KhajanaPoints.add(RedemtionPoints);

                    } while ((!cursor.isLast() && cursor.moveToNext()));

                }
            }
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }

        return KhajanaPoints;
    }


    /**
     * Rebuilds D_KhajanLedger from D_KhazanaPointsMasterNew in this order: clear the table, add
     * reversals ('Y'), add earnings ('N'), add redemptions, then apply the GOLD relabel. The
     * statements run outside a transaction, so an SQLException partway leaves the rows inserted so
     * far. That exception is only logged, while other exceptions propagate.
     */
    public void add_D_KhajanLedger()
    {
        String query;
        try
        {
            SQLiteDatabase db = this.getWritableDatabase();
            // Clearing first makes each call a full rebuild rather than an append.
            db.execSQL("delete from " + "D_KhajanLedger");

            query = "INSERT INTO " + "D_KhajanLedger" + " (TrnDate,SchemeDesc,Scheme_ID,TokenNo,Points,isReversal)\n" +
                    "select SchemeEndDate,TrnDescription,Scheme_ID,TokenNo,sum(EarnedPoint) Points,'Y' \n" +
                    "from " + "D_KhazanaPointsMasterNew" + "\n" +
                    "where TrnDescription like 'Point Reversal%' \n" +
                    "group by SchemeEndDate,TrnDescription,Scheme_ID,TokenNo\n" +
                    "order by SchemeEndDate";
            db.execSQL(query);

            query = "INSERT INTO " + "D_KhajanLedger" + " (TrnDate,SchemeDesc,Scheme_ID,TokenNo,Points,isReversal)\n" +
                    "select SchemeEndDate,TrnDescription,Scheme_ID,TokenNo,sum(EarnedPoint) Points,'Y' \n" +
                    "from " + "D_KhazanaPointsMasterNew" + "\n" +
                    "where TrnDescription like 'Token Reversal%' \n" +
                    "group by SchemeEndDate,TrnDescription,Scheme_ID,TokenNo\n" +
                    "order by SchemeEndDate";

            db.execSQL(query);

            int DivisionSno=checkDivisionCode();

            // Division 10 takes only 'Points as per EC' rows. Any other division takes every
            // non-zero row except the two reversal kinds, which were already inserted above as 'Y'
            // rows and would otherwise be counted twice.
            if(DivisionSno==10)
                query = "INSERT INTO " + "D_KhajanLedger" + " (TrnDate,SchemeDesc,Scheme_ID,TokenNo,Points,isReversal)\n" +
                        "select SchemeEndDate,SchemeDesc,Scheme_ID,TokenNo,sum(EarnedPoint) Points,'N' \n" +
                        "from " + "D_KhazanaPointsMasterNew" + "\n" +
                        "where TrnDescription='Points as per EC'\n" +
                        "group by SchemeEndDate,SchemeDesc,Scheme_ID,TokenNo\n" +
                        "order by SchemeEndDate";
            else
                query = "INSERT INTO " + "D_KhajanLedger" + " (TrnDate,SchemeDesc,Scheme_ID,TokenNo,Points,isReversal)\n" +
                        "select SchemeEndDate,SchemeDesc,Scheme_ID,TokenNo,sum(EarnedPoint) Points,'N' \n" +
                        "from " + "D_KhazanaPointsMasterNew" + "\n" +
                        "where EarnedPoint<>0  and TrnDescription NOT like 'Point Reversal%'  and TrnDescription NOT like 'Token Reversal%'" +
                        "group by SchemeEndDate,SchemeDesc,Scheme_ID,TokenNo\n" +
                        "order by SchemeEndDate";


            db.execSQL(query);

            // Redemptions are stored as negative points. For example, RedeemPoint 40 and 60 for
            // one token on one end date give a single row of -100. CNType and CN_Val come from one
            // row of each group, since TrnDescription and CN_Val are not grouped.
            query = "INSERT INTO " + "D_KhajanLedger" + " (TrnDate,SchemeDesc,Scheme_ID,TokenNo,Points,CNType,CNValue,isReversal)\n" +
                    "select SchemeEndDate,Flag As SchemeDesc,0 Scheme_ID,TokenNo,0-sum(RedeemPoint) Points,\n" +
                    "CASE WHEN TrnDescription='Points redeemed by CN'\n" +
                    "THEN 'C'\n" +
                    "ELSE 'G'\n" +
                    "END ,CN_Val,'N'\n" +
                    "from " + "D_KhazanaPointsMasterNew" + "\n" +
                    "where TokenNo<>'' and RedeemPoint>0 \n" +
                    "group by SchemeEndDate,Flag,TokenNo\n" +
                    "order by SchemeEndDate";
            db.execSQL(query);



            // Only ledger rows with a non-empty CNType, which are the redemption rows, can change
            // here. A matching non-CN redemption relabels them 'GOLD', and IfNull keeps the
            // existing SchemeDesc when nothing matches. Rows whose CNType is NULL never match.
            query = "Update " + "D_KhajanLedger" + " Set SchemeDesc=IfNull((\n" +
                    "Select 'GOLD' As SchemeDesc from " + "D_KhazanaPointsMasterNew" + "\n" +
                    "Where RedeemPoint>0 And TrnDescription<>'Points redeemed by CN'   \n" +
                    "And " + "D_KhajanLedger" + ".TrnDate=" + "D_KhazanaPointsMasterNew" + ".SchemeEndDate\n" +
                    "And " + "D_KhajanLedger" + ".TokenNo=" + "D_KhazanaPointsMasterNew" + ".TokenNo\n" +
                    "And " + "D_KhajanLedger" + ".CNType<>'' \n" +
                    "Group By SchemeEndDate,TokenNo\n" +
                    "),SchemeDesc)";
            db.execSQL(query);

        } catch (SQLException e) {
            e.printStackTrace();
        }

    }


  }
