package hspl.com.pidilitedealer.database;

import android.database.Cursor;
import android.database.SQLException;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.util.Log;
import hspl.com.pidilitedealer.model.D_ExpressOrder;

import java.util.ArrayList;
import java.util.List;

/**
 * The express order table is rebuilt from the SKU master and reorder quantities, and cart
 * quantities and values are then edited in place by the methods below.
 */
public class DatabaseHandler extends SQLiteOpenHelper {

  // Rebuilds D_ExpressOrder from the reorder quantities and fills in SKU details and scheme flags
  public void addDataExpressOrder()
    {
        try
        {
            SQLiteDatabase db = this.getWritableDatabase();

            db.execSQL("delete from D_ExpressOrder");

            // Only bucket 1 quantities are loaded. OrdQty and PcsQty both start at the reorder
            // Qty, CaseQty and OrdValue at 0, and every scheme flag at 'N'. GROUP BY folds
            // duplicate join rows, but a different Qty for the same MotherCode and GName still
            // gives a second row.
            db.execSQL("INSERT INTO D_ExpressOrder (MotherCode,GName,CaseQty,PcsQty,OrdQty,OrdValue,IsSync,ISNewNmg,ISChClubNmg,\n" +
                    " ISQpsSchNmg,ISINBillSchNmg,ISQpsSchSku,IsInBillSchSku)\n"+
                    "Select A.MotherCode,A.GName,0,B.Qty,B.Qty,0,'N',A.ISNewNmg,'N','N','N','N','N'\n"+
                    "From D_SkuMaster A, D_ReOrderQTY B\n"+
                    "Where A.NmgCode=B.NmgCode And A.MotherCode=B.MotherCode And B.BucketID=1\n"+
                    "GROUP BY A.MotherCode,A.GName,A.ISNewNmg,B.Qty");



            // Only the mother row (MotherCode equal to MaterialCode) with the same MotherCode and
            // GName is picked. If there is none, MaterialCode becomes '' and the later lookups
            // keyed on it find nothing.
            db.execSQL("Update D_ExpressOrder Set MaterialCode=Ifnull((Select D_SkuMaster.MaterialCode From D_SkuMaster Where " +
                    "D_SkuMaster.MotherCode=D_SkuMaster.MaterialCode And D_ExpressOrder.MotherCode=D_SkuMaster.MotherCode " +
                    "And D_ExpressOrder.GName=D_SkuMaster.GName),'')");

            // Every detail column is copied from the mother SKU row keyed by the MaterialCode set
            // just above, so this must run after that update. When MaterialCode is '', every
            // column, NmgCode included, becomes ''.
            db.execSQL("Update D_ExpressOrder Set NmgCode=Ifnull((Select D_SkuMaster.NmgCode From D_SkuMaster " +
                    "Where D_SkuMaster.MotherCode=D_SkuMaster.MaterialCode And D_ExpressOrder.MaterialCode=D_SkuMaster.MaterialCode),''),\n" +
                    "MaterialImgName=Ifnull((Select D_SkuMaster.MaterialImgName From D_SkuMaster " +
                    "Where D_SkuMaster.MotherCode=D_SkuMaster.MaterialCode And D_ExpressOrder.MaterialCode=D_SkuMaster.MaterialCode),''),\n" +
                    "NmgImgName =Ifnull((Select D_SkuMaster.NmgImgName From D_SkuMaster Where D_SkuMaster.MotherCode=D_SkuMaster.MaterialCode " +
                    "And D_ExpressOrder.MaterialCode=D_SkuMaster.MaterialCode),''),\n" +
                    "ProductCode=Ifnull((Select D_SkuMaster.ProductCode From D_SkuMaster Where D_SkuMaster.MotherCode=D_SkuMaster.MaterialCode " +
                    "And D_ExpressOrder.MaterialCode=D_SkuMaster.MaterialCode),''),\n"+
                    "ProductDesc=Ifnull((Select D_SkuMaster.ProductDesc From D_SkuMaster Where D_SkuMaster.MotherCode=D_SkuMaster.MaterialCode " +
                    "And D_ExpressOrder.MaterialCode=D_SkuMaster.MaterialCode),''),\n" +
                    "ProductImgName=Ifnull((Select D_SkuMaster.ProductImgName From D_SkuMaster Where D_SkuMaster.MotherCode=D_SkuMaster.MaterialCode " +
                    "And D_ExpressOrder.MaterialCode=D_SkuMaster.MaterialCode),''),\n" +
                    "BaseUOMDesc=Ifnull((Select D_SkuMaster.BaseUOMDesc From D_SkuMaster Where D_SkuMaster.MotherCode=D_SkuMaster.MaterialCode " +
                    "And D_ExpressOrder.MaterialCode=D_SkuMaster.MaterialCode),''),\n" +
                    "DecNweWeight=Ifnull((Select D_SkuMaster.DecNweWeight From D_SkuMaster Where D_SkuMaster.MotherCode=D_SkuMaster.MaterialCode " +
                    "And D_ExpressOrder.MaterialCode=D_SkuMaster.MaterialCode),''),\n" +
                    "CasePack=Ifnull((Select D_SkuMaster.CasePack From D_SkuMaster Where D_SkuMaster.MotherCode=D_SkuMaster.MaterialCode " +
                    "And D_ExpressOrder.MaterialCode=D_SkuMaster.MaterialCode),''),\n" +
                    "PTR=Ifnull((Select D_SkuMaster.PTR From D_SkuMaster Where D_SkuMaster.MotherCode=D_SkuMaster.MaterialCode " +
                    "And D_ExpressOrder.MaterialCode=D_SkuMaster.MaterialCode),''),\n" +
                    "DivisionCode=Ifnull((Select D_SkuMaster.DivisionCode From D_SkuMaster Where D_SkuMaster.MotherCode=D_SkuMaster.MaterialCode " +
                    "And D_ExpressOrder.MaterialCode=D_SkuMaster.MaterialCode),''),\n" +
                    "MaterialSeq=Ifnull((Select D_SkuMaster.MaterialSeq From D_SkuMaster Where D_SkuMaster.MotherCode=D_SkuMaster.MaterialCode " +
                    "And D_ExpressOrder.MaterialCode=D_SkuMaster.MaterialCode),''),\n" +
                    "MaterialDesc=Ifnull((Select D_SkuMaster.MaterialDesc From D_SkuMaster Where D_SkuMaster.MotherCode=D_SkuMaster.MaterialCode " +
                    "And D_ExpressOrder.MaterialCode=D_SkuMaster.MaterialCode),''),\n" +
                    "HowToUse=Ifnull((Select D_SkuMaster.HowToUse From D_SkuMaster Where D_SkuMaster.MotherCode=D_SkuMaster.MaterialCode " +
                    "And D_ExpressOrder.MaterialCode=D_SkuMaster.MaterialCode),''),\n" +
                    "URL=Ifnull((Select D_SkuMaster.URL From D_SkuMaster Where D_SkuMaster.MotherCode=D_SkuMaster.MaterialCode " +
                    "And D_ExpressOrder.MaterialCode=D_SkuMaster.MaterialCode),'')");



            // PTR is '' for rows that got no mother SKU, and SQLite treats '' as 0 in arithmetic,
            // so those rows get OrdValue 0. Otherwise OrdQty 12 with PTR 45.5 gives 546.0. This
            // must run after the detail update, which is what fills PTR.
            db.execSQL("Update D_ExpressOrder Set OrdValue=OrdQty*PTR");

            // A row gets 'Y' when at least one live offer scheme for its NMG is not billed. That
            // means QUART A or C, DaysRemaining above 0 and IsBilled other than 'Y'. With no such
            // scheme the subquery yields NULL and Ifnull turns it into 'N'.
            db.execSQL("Update D_ExpressOrder Set IsQpsSchNmg=IFnull((Select 'Y' As IsQpsSchNmg FROM D_SchemeProductNew A,D_SchemeMasterNew B\n " +
                    " Where A.SchemeCode=B.DocumentNo And B.IsOffer='Y' And B.QUART in('A','C') And B.IsBilled<>'Y'   And B.DaysRemaining>0  " +
                    "And D_ExpressOrder.NmgCode=A.NmgCode),'N')");

            // This is the same test as the flag above, but for schemes with IsBilled 'Y'.
            db.execSQL("Update D_ExpressOrder Set IsInBillSchNmg=IFnull((Select 'Y' As IsQpsSchNmg FROM D_SchemeProductNew A,D_SchemeMasterNew B\n " +
                    " Where A.SchemeCode=B.DocumentNo And B.IsOffer='Y' And B.QUART in('A','C') And B.IsBilled='Y'   And B.DaysRemaining>0  " +
                    "And D_ExpressOrder.NmgCode=A.NmgCode),'N')");


            // A scheme product row with an empty MaterialCode covers every SKU of its NMG. A
            // non-empty one covers only the matching SKU. This relies on NmgCode and MaterialCode
            // being filled by the earlier updates.
            db.execSQL("Update D_ExpressOrder Set IsQpsSchSku=IFnull((Select 'Y' As IsQpsSchSku FROM D_SchemeProductNew A,D_SchemeMasterNew B\n " +
                    " Where A.SchemeCode=B.DocumentNo And B.IsOffer='Y' And B.QUART in('A','C') And B.IsBilled<>'Y' \n "+
                    " And (A.MaterialCode='' OR A.MaterialCode=D_ExpressOrder.MaterialCode)\n"+
                    "  And B.DaysRemaining>0  And D_ExpressOrder.NmgCode=A.NmgCode),'N')");


            // This is the in-bill counterpart of the SKU-level flag above.
            db.execSQL("Update D_ExpressOrder Set IsInBillSchSku=IFnull((Select 'Y' As IsQpsSchSku FROM D_SchemeProductNew A,D_SchemeMasterNew B\n " +
                    " Where A.SchemeCode=B.DocumentNo And B.IsOffer='Y' And B.QUART in('A','C') And B.IsBilled='Y'\n " +
                    " And (A.MaterialCode='' OR A.MaterialCode=D_ExpressOrder.MaterialCode)\n" +
                    "  And B.DaysRemaining>0  And D_ExpressOrder.NmgCode=A.NmgCode),'N')");

            // A row gets 'Y' when its NmgCode appears in D_ChairmanClubNmg. This needs NmgCode to
            // have been filled already.
            db.execSQL("Update D_ExpressOrder Set ISChClubNmg=IFnull((Select 'Y' As ISChClubNmg FROM D_ChairmanClubNmg\n" +
                    " Where D_ChairmanClubNmg.NmgCode=D_ExpressOrder.NmgCode),'N')");
        }
        catch(SQLException e)
        {
            e.printStackTrace();
        }
    }

    /**
     * This counts rows whose OrdValue is above 0, treating NULL as 0. count(*) always returns
     * exactly one row.
     */
    public int getOrdValueCountforExpressOrd()
    {

        SQLiteDatabase db = this.getReadableDatabase();
        int count = 0 ;
        String selectQuery = "select count(*) as OrdValue from D_ExpressOrder where ifnull(OrdValue,0)>0";

        Cursor cursor = null;

        try
        {
            cursor = db.rawQuery(selectQuery,null);

            if (cursor != null) {
                if(cursor.moveToFirst())
                {

                    do {

                        count = cursor.getInt(cursor.getColumnIndex("OrdValue"));


                        if(cursor.isLast())
                            break;
                    } while (cursor.moveToNext());

                }
            }

        }
        catch(Exception e)
        {
            e.printStackTrace();

        }

        finally {
            if (cursor != null)
                cursor.close();
        }
        return count;

    }

  public List<D_ExpressOrder> getHeaderListCartExpOrd()
    {
        List<D_ExpressOrder> cartList = new ArrayList<D_ExpressOrder>();

        SQLiteDatabase db = this.getReadableDatabase();
        // Rows with zero quantity, or whose MaterialCode has no D_SkuMaster row, are left out.
        // NmgDesc, NmgImgName and the sort sequences come from one row of each group.
        String selectQuery = "select O.NmgCode,O.NmgImgName,O.ProductCode,O.ProductDesc,O.ProductImgName,sum(O.OrdQty) as OrdQty, sum(O.OrdValue) as OrdValue,A.NmgDesc \n" +
                "from D_ExpressOrder O,D_SkuMaster A \n"
                +"where O.OrdQty>0 and A.MaterialCode=O.MaterialCode \n"
                +"GROUP BY O.NmgCode,O.ProductCode,O.ProductDesc,O.ProductImgName  Order By A.ProductSeq,A.NmgSeq,A.MaterialSeq ";

        Cursor cursor = null;

        try
        {
            cursor = db.rawQuery(selectQuery,null);

            if (cursor != null) {
                if(cursor.moveToFirst())
                {

                    do {

                        String nmgCode = cursor.getString(cursor.getColumnIndex("NmgCode"));
                        String nmgDesc = cursor.getString(cursor.getColumnIndex("NmgDesc"));
                        String nmgImgName = cursor.getString(cursor.getColumnIndex("NmgImgName"));

                        String productCode = cursor.getString(cursor.getColumnIndex("ProductCode"));
                        String productDesc = cursor.getString(cursor.getColumnIndex("ProductDesc"));
                        String productImgName = cursor.getString(cursor.getColumnIndex("ProductImgName"));

                        String OrdQty = cursor.getString(cursor.getColumnIndex("OrdQty"));
                        // OrdValue is read as a double, so it comes back in Java form such as
                        // 546.0 instead of the stored text.
                        String OrdValue = String.valueOf(cursor.getDouble(cursor.getColumnIndex("OrdValue")));

                        // Fields not selected by the header query are passed as empty strings.
                        D_ExpressOrder mCartList = new D_ExpressOrder(nmgCode, nmgDesc, productCode, productDesc, productImgName, "", "", "", "", "", "", OrdQty, OrdValue, "", "", nmgImgName, "", "");
                        cartList.add(mCartList);
                        if(cursor.isLast())
                            break;
                    } while (cursor.moveToNext());

                }
            }

        }

        finally {
            if (cursor != null)
                cursor.close();
        }
        return cartList;
    }

    /**
     * Every row of the NMG and product is returned, including rows with OrdQty 0.
     */
    public List<D_ExpressOrder> getChildListCartExpOrd(String nmgCode, String productCode)
    {
        List<D_ExpressOrder> cartList = new ArrayList<D_ExpressOrder>();

        String selectQuery =  "select O.MaterialCode,O.MotherCode,O.OrdValue,O.PTR,O.OrdQty,O.BaseUOMDesc,O.DecNweWeight, O.CasePack,O.ProductDesc,O.CaseQty,O.PcsQty,O.MaterialDesc,O.GName,O.NmgCode \n "+
                "from D_ExpressOrder O where  O.NmgCode=? and O.ProductCode=? order by  O.MaterialSeq,O.GName";
        SQLiteDatabase db = this.getReadableDatabase();


        Cursor cursor = null;

        try
        {
            cursor = db.rawQuery(selectQuery,new String[]{String.valueOf(nmgCode), String.valueOf(productCode)});

            if (cursor != null) {
                if(cursor.moveToFirst())
                {

                    do {

                        String materialCode = cursor.getString(cursor.getColumnIndex("MaterialCode"));
                        String materialDesc = cursor.getString(cursor.getColumnIndex("MaterialDesc"));

                        String OrdValue = String.valueOf(cursor.getDouble(cursor.getColumnIndex("OrdValue")));

                        String PTR = cursor.getString(cursor.getColumnIndex("PTR"));
                        String OrdQty = cursor.getString(cursor.getColumnIndex("OrdQty"));
                        String BaseUOMDesc = cursor.getString(cursor.getColumnIndex("BaseUOMDesc"));

                        String DecNweWeight = cursor.getString(cursor.getColumnIndex("DecNweWeight"));
                        String CasePack = cursor.getString(cursor.getColumnIndex("CasePack"));
                        String ProductDesc = cursor.getString(cursor.getColumnIndex("ProductDesc"));
                        String CaseQty = cursor.getString(cursor.getColumnIndex("CaseQty"));

                        String PcsQty = cursor.getString(cursor.getColumnIndex("PcsQty"));

                        String motherCode = cursor.getString(cursor.getColumnIndex("MotherCode"));
                        String gName = cursor.getString(cursor.getColumnIndex("GName"));

                        String rowNmgCode = cursor.getString(cursor.getColumnIndex("NmgCode"));


                        D_ExpressOrder mCartList = new D_ExpressOrder(rowNmgCode, "", "", ProductDesc, "", materialCode, materialDesc, BaseUOMDesc, DecNweWeight, CasePack, PTR, OrdQty, OrdValue+"", CaseQty, PcsQty, "", motherCode, gName);
                        cartList.add(mCartList);
                        if(cursor.isLast())
                            break;
                    } while (cursor.moveToNext());

                }
            }

        }

        finally {
            if (cursor != null)
                cursor.close();
        }
        return cartList;
    }

    /**
     * Only OrdQty and OrdValue are reset, on every row. CaseQty and PcsQty keep their values.
     */
    public void clearCartExpOrd()
    {
        String updateQuery="update D_ExpressOrder "
                + "set OrdQty = 0";

        SQLiteDatabase database=this.getWritableDatabase();
        database.execSQL(updateQuery);

        String updateQuery1="update D_ExpressOrder "
                + "set OrdValue = 0";

        database.execSQL(updateQuery1);
    }


    /**
     * qty and amount are written into the SQL text. The float uses Java's Float.toString form, for
     * example 546.0, or 1.0E7 for large values. Only rows matching all three keys change, and if
     * none match, nothing is updated.
     */
    public void updateCarExpOrd(int qty, float amount,String nmgCode, String productCode, String materialCode)
    {
        Object[] whereArgs = new Object[]{String.valueOf(nmgCode), String.valueOf(productCode), String.valueOf(materialCode)};

        String updateQtyQuery="update D_ExpressOrder "
                + "set OrdQty = " +qty
                +" where NmgCode=?"+" and ProductCode=?"+" and MaterialCode = ?";

        SQLiteDatabase database=this.getWritableDatabase();
        database.execSQL(updateQtyQuery, whereArgs);


        String updateTotalQuery="update D_ExpressOrder "
                + "set OrdValue = " +amount
                +" where NmgCode=?"+" and ProductCode=?"+" and MaterialCode = ?";
        database.execSQL(updateTotalQuery, whereArgs);

    }


    /**
     * sum() over an empty table is NULL, so this returns null, not "0", when D_ExpressOrder has no
     * rows.
     */
    public String getFTotalAmtCartExpOrd()
    {
        String FTotalAmt="0";
        String selectQuery =  "select sum(OrdValue) as OrdValue from D_ExpressOrder";
        SQLiteDatabase db = this.getReadableDatabase();
        Cursor cursor = null;

        try
        {
            cursor = db.rawQuery(selectQuery,null);

            if (cursor != null) {
                if(cursor.moveToFirst())
                {

                    do {

                        FTotalAmt = cursor.getString(cursor.getColumnIndex("OrdValue"));
                        if(cursor.isLast())
                            break;
                    } while (cursor.moveToNext());

                }
            }

        }
        catch(Exception e)
        {
            e.printStackTrace();

        }

        finally {
            if (cursor != null)
                cursor.close();
        }
        return FTotalAmt;



    }

    /**
     * Schemes are listed only for SKUs of this NMG present in D_OrderTemp. Any billType other than
     * "Inbill" (case ignored) selects the not-billed schemes.
     */
    public List<String> getSchemeTitleList(String nmgCode,String billType)
    {
        List<String> schemeList = new ArrayList<String>();
        String selectSchemeQuery="";
         if (billType.equalsIgnoreCase("Inbill"))
        {
            // A scheme MaterialCode of '' or 'Allsku' matches every SKU. GROUP BY keeps each title
            // once.
            selectSchemeQuery="Select A.SchemeTitle from D_SchemeMasterNew A,D_SchemeProductNew B,D_OrderTemp C\n" +
                    "Where A.QUART in ('A','C') And A.IsOffer='Y' And A.IsBilled='Y'\n" +
                    "And A.DaysRemaining>0\n" +
                    "And A.DocumentNo=B.SchemeCode\n" +
                    "And B.NmgCode=?\n" +
                    "And B.NmgCode=C.NmgCode\n" + "" +
                    "And (B.MaterialCode='' OR B.MaterialCode=C.MaterialCode OR  B.MaterialCode='Allsku')\n" +
                    "GROUP BY A.SchemeTitle Order by A.SchemeTitle";
        }
        else
        {
            selectSchemeQuery="Select A.SchemeTitle from D_SchemeMasterNew A,D_SchemeProductNew B,D_OrderTemp C\n" +
                    "Where A.QUART in ('A','C') And A.IsOffer='Y' And A.IsBilled<>'Y'\n" +
                    "And A.DaysRemaining>0\n" +
                    "And A.DocumentNo=B.SchemeCode\n" +
                    "And B.NmgCode=?\n" +
                    "And B.NmgCode=C.NmgCode\n" + "" +
                    "And (B.MaterialCode='' OR B.MaterialCode=C.MaterialCode OR  B.MaterialCode='Allsku')\n" +
                    "GROUP BY A.SchemeTitle order by A.SchemeTitle";
        }
        Log.d("TAG","SchemeQuery:"+selectSchemeQuery);


        SQLiteDatabase db = this.getReadableDatabase();


        Cursor cursor = null;

        try
        {
            cursor = db.rawQuery(selectSchemeQuery,new String[]{String.valueOf(nmgCode)});

            if (cursor != null) {
                if(cursor.moveToFirst())
                {

                    do {
                        String schemeTitle = cursor.getString(cursor.getColumnIndex("SchemeTitle"));
                        schemeList.add(schemeTitle);
                        if(cursor.isLast())
                            break;
                    } while (cursor.moveToNext());

                }
            }

        }

        finally {
            if (cursor != null)
                cursor.close();
        }
        return schemeList;



    }

    /**
     * The float values are written as Java text, for example caseQty 2 as '2.0'. CaseQty, PcsQty
     * and OrdValue are quoted, while OrdQty is not.
     */
    public void updateExpressOrdCaseQty(String nmgCode, String productCode, String materialCode, float caseQty, float pcsQty, float ordqty, float ordValue) {


        String updateQuery="update D_ExpressOrder set CaseQty='"+caseQty+"',PcsQty='"+pcsQty+"', OrdQty = "+ordqty+",OrdValue='"+ordValue+"' where NmgCode=? and ProductCode=? and MaterialCode=?";


        SQLiteDatabase database=this.getWritableDatabase();
        database.execSQL(updateQuery, new Object[]{String.valueOf(nmgCode), String.valueOf(productCode), String.valueOf(materialCode)});
    }

    /**
     * This runs the same query as getFTotalAmtCartExpOrd and has the same null result on an empty
     * table.
     */
    public String getExpressOrdFTotalAmtCart()
    {
        String FTotalAmt="0";

        String selectQuery =  "select sum(OrdValue) as OrdValue from D_ExpressOrder";
        SQLiteDatabase db = this.getReadableDatabase();
        Cursor cursor = null;

        try
        {
            cursor = db.rawQuery(selectQuery,null);

            if (cursor != null) {
                if(cursor.moveToFirst())
                {

                    do {

                        FTotalAmt = cursor.getString(cursor.getColumnIndex("OrdValue"));
                        if(cursor.isLast())
                            break;
                    } while (cursor.moveToNext());

                }
            }

        }
        catch(Exception e)
        {
            e.printStackTrace();

        }

        finally {
            if (cursor != null)
                cursor.close();
        }
        return FTotalAmt;



    }
}
