package hspl.com.pidilitedealer.database;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.SQLException;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.util.Log;
import hspl.com.pidilitedealer.model.D_SkuMaster;

import java.util.ArrayList;
import java.util.List;

/**
 * Holds the SKU master and the order working table D_OrderTemp, which addDataOrderTemp rebuilds
 * from the master and the scheme tables.
 */
public class DatabaseHandler extends SQLiteOpenHelper {

    public void add_dataProducMaster(List<D_SkuMaster> prodList) {

        SQLiteDatabase db = this.getWritableDatabase();

        // All rows are inserted in a single transaction. An exception before
        // setTransactionSuccessful leaves none of them stored.
        db.beginTransaction();

        try {

            for (D_SkuMaster master : prodList) {

                ContentValues values = new ContentValues();

                values.put("NmgCode", master.getNmgCode());
                values.put("NmgDesc", master.getNmgDesc());
                values.put("NmgSeq", master.getNmgSeq());
                values.put("NmgImgName", master.getNmgImgName());

                values.put("ProductCode", master.getProductCode());
                values.put("ProductDesc", master.getProductDesc());
                values.put("ProductSeq", master.getProductSeq());
                values.put("ProductImgName", master.getProductImgName());

                values.put("MaterialCode", master.getMaterialCode());
                values.put("MaterialDesc", master.getMaterialDesc());
                values.put("MaterialSeq", master.getMaterialSeq());
                values.put("MaterialImgName", master.getMaterialImgName());

                values.put("BaseUOMDesc", master.getBaseUOMDesc());
                values.put("DecNweWeight", master.getDecNweWeight());
                values.put("CasePack", master.getCasePack());
                values.put("PTR", master.getPTR());
                values.put("DivisionCode", master.getDivisionCode());
                values.put("PackSizeUOMCode", master.getPackSizeUOMCode());
                values.put("PackSizeUOMDesc", master.getPackSizeUOMDesc());
                values.put("HowToUse", master.getHowToUse());
                values.put("URL", master.getURL());
                // Every loaded row starts with IsMyProduct 'N', whatever the source object holds.
                values.put("IsMyProduct", "N");
                values.put("MotherCode", master.getMotherCode());
                values.put("GName", master.getGName());
                values.put("ProductUSP1", master.getProductUSP1());
                values.put("ISNewNmg", master.getISNewNmg());

                // insert returns -1 instead of throwing when a row fails, so such a row is skipped
                // and the rest are still committed.
                db.insert("D_SkuMaster", null, values);
            }

            db.setTransactionSuccessful();

        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            db.endTransaction();

        }
    }

    public ArrayList<D_SkuMaster> getNMGArrayList(String Proadctcode, String DivisionCode) {

        ArrayList<D_SkuMaster> lstSkuMaster = new ArrayList<>();

        String selectQuery="";
        String[] selectionArgs;
        // Proadctcode must not be null. An empty string switches to the join query below.
        if(Proadctcode.length()>0) {
             selectQuery = " SELECT distinct NmgCode,NmgDesc,NmgSeq,NmgImgName,HowToUse," +
                    "URL,ProductCode,ProductUSP1,ISNewNmg,ISChClubNmg,ISQpsSchNmg,ISINBillSchNmg FROM D_SkuMaster where ProductCode=? and DivisionCode=? order by NmgSeq,NmgDesc ";
             // String.valueOf turns a null DivisionCode into the text "null", which is bound as a
             // string rather than SQL NULL.
             selectionArgs = new String[]{Proadctcode, String.valueOf(DivisionCode)};
        }
        else
        {
            // Without a product code, only NMGs that have rows in D_OrderTemp are listed
            selectQuery=" SELECT A.NmgCode,A.NmgDesc,A.NmgSeq,A.NmgImgName,A.HowToUse,A.URL,A.ProductCode,A.ProductUSP1, A.ISNewNmg,B.ISChClubNmg,B.ISQpsSchNmg,B.ISINBillSchNmg\n" +
                    "FROM D_SkuMaster A,D_OrderTemp B\n" +
                    "where A.DivisionCode=?\n" +
                    "And A.MotherCode=B.MotherCode And A.NmgCode=B.NmgCode  \n" +
                    "Group By A.NmgCode,A.NmgDesc,A.NmgSeq,A.NmgImgName,A.HowToUse,A.URL,A.ProductCode,A.ProductUSP1,\n" +
                    " A.ISNewNmg,B.ISChClubNmg,B.ISQpsSchNmg,B.ISINBillSchNmg\n" +
                    "order by A.ProductSeq,A.NmgSeq,A.NmgDesc";
            selectionArgs = new String[]{String.valueOf(DivisionCode)};
        }
        SQLiteDatabase db = this.getReadableDatabase();

        Cursor cursor = null;

        try {
            Log.e("TAG", "QueryPrd::" + selectQuery);
            cursor = db.rawQuery(selectQuery, selectionArgs);
            if (cursor != null && cursor.moveToFirst()) {
                do {
                    String NmgCode = cursor.getString(cursor
                            .getColumnIndex("NmgCode"));
                    String NmgDesc = cursor.getString(cursor
                            .getColumnIndex("NmgDesc"));
                    String NmgSeq = cursor.getString(cursor
                            .getColumnIndex("NmgSeq"));
                    String NmgImgName = cursor.getString(cursor
                            .getColumnIndex("NmgImgName"));

                    String HowToUse = cursor.getString(cursor
                            .getColumnIndex("HowToUse"));
                    String URL = cursor.getString(cursor
                            .getColumnIndex("URL"));
                    D_SkuMaster  nmgdata = new D_SkuMaster(NmgCode, NmgDesc, NmgSeq, NmgImgName, HowToUse, URL);
                    String Productcode= cursor.getString(cursor
                            .getColumnIndex("ProductCode"));
                    nmgdata.setProductCode(Productcode);
                    nmgdata.setProductUSP1(cursor.getString(cursor
                            .getColumnIndex("ProductUSP1")));
                    nmgdata.setISNewNmg(cursor.getString(cursor
                            .getColumnIndex("ISNewNmg")));
                    nmgdata.setISChClubNmg((cursor.getString(cursor.getColumnIndex("ISChClubNmg"))));
                    nmgdata.setISQpsSchNmg(cursor.getString(cursor.getColumnIndex("ISQpsSchNmg")));

                    nmgdata.setISINBillSchNmg(cursor.getString(cursor.getColumnIndex("ISINBillSchNmg")));
                    lstSkuMaster.add(nmgdata);
                } while (!cursor.isLast() && cursor.moveToNext());
            }

        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }

        return lstSkuMaster;
    }

    /**
     * CompCode is matched against DivisionCode. Rows with an empty ProductCode are excluded, and
     * GROUP BY returns each product once.
     */
    public ArrayList<D_SkuMaster> getSkuArrayList(String CompCode) {

        ArrayList<D_SkuMaster> lstSkuMaster = new ArrayList<>();
        String selectQuery = " SELECT  ProductCode,ProductDesc,ProductSeq,ProductImgName FROM D_SkuMaster where DivisionCode=? and ProductCode<> '' Group by ProductCode,ProductDesc,ProductSeq,ProductImgName  order by ProductSeq,ProductDesc";
        SQLiteDatabase db = this.getReadableDatabase();

        Cursor cursor = null;

        try {
            cursor = db.rawQuery(selectQuery, new String[]{String.valueOf(CompCode)});
            if (cursor != null && cursor.moveToFirst()) {
                do {
                    String ProductCode = cursor.getString(cursor
                            .getColumnIndex("ProductCode"));
                    String ProductDesc = cursor.getString(cursor
                            .getColumnIndex("ProductDesc"));
                    String ProductSeq = cursor.getString(cursor
                            .getColumnIndex("ProductSeq"));
                    String ProductImgName = cursor.getString(cursor
                            .getColumnIndex("ProductImgName"));
                    // Only the product fields are filled. The four leading NMG fields are empty
                    // strings.
                    D_SkuMaster soMaster = new D_SkuMaster("",
                            "","", "", ProductCode, ProductDesc,ProductSeq,ProductImgName);

                    lstSkuMaster.add(soMaster);

                } while (!cursor.isLast() && cursor.moveToNext());
            }

        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }

        return lstSkuMaster;
    }
    public ArrayList<D_SkuMaster> getMaterialArrayList(String NMGCode, String ProductCode,int SOType,String  MotherCodes) {

        ArrayList<D_SkuMaster> lstSkuMaster = new ArrayList<>();

        String selectQuery="";
        String[] selectionArgs;
        // SOType 0 lists every D_OrderTemp material of the NMG. Any other value keeps only rows
        // whose MotherCode is in MotherCodes.
        if(SOType==0)
        {
            // A non-empty ProductCode narrows the list to that product. Null ProductCode throws
            // here.
            if(ProductCode.length()>0) {
                selectQuery = " SELECT MaterialCode,MaterialDesc,MaterialSeq,MaterialImgName,BaseUOMDesc,DecNweWeight,CasePack,PTR,DivisionCode,HowToUse,URL,GName, " +
                        "ProductUSP1,ISQpsSchSku,IsInBillSchSku,ISChClubNmg,OrdValue,CasePack,PTR,PcsQty,CaseQty,OrdQty FROM D_OrderTemp where NMGCode=? and ProductCode=? order by MaterialSeq,GName ";
                selectionArgs = new String[]{String.valueOf(NMGCode), ProductCode};
            } else {
            selectQuery = " SELECT MaterialCode,MaterialDesc,MaterialSeq,MaterialImgName,BaseUOMDesc,DecNweWeight,CasePack,PTR,DivisionCode,HowToUse,URL,GName, " +
                    "ProductUSP1,ISQpsSchSku,IsInBillSchSku,ISChClubNmg,OrdValue,CasePack,PTR,PcsQty,CaseQty,OrdQty FROM D_OrderTemp where NMGCode=? order by MaterialSeq,GName ";
                selectionArgs = new String[]{String.valueOf(NMGCode)};
            }
        }
        else
        {
            // MotherCodes is a ready-made SQL value list for the IN clause
            List<String> motherCodeList = parseSqlValueList(MotherCodes);
            // Builds one "?" per parsed value, so the IN clause always has exactly as many
            // placeholders as there are values to bind.
            StringBuilder placeholders = new StringBuilder();
            for (int i = 0; i < motherCodeList.size(); i++) {
                placeholders.append(i == 0 ? "?" : ",?");
            }
            List<String> args = new ArrayList<>();
            if(ProductCode.length()>0) {
                selectQuery = " SELECT MaterialCode,MaterialDesc,MaterialSeq,MaterialImgName,BaseUOMDesc,DecNweWeight,CasePack,PTR,DivisionCode,HowToUse,URL,GName, " +
                        "ProductUSP1,ISQpsSchSku,IsInBillSchSku,ISChClubNmg,OrdValue,CasePack,PTR,PcsQty,CaseQty,OrdQty FROM D_OrderTemp where NMGCode=? and ProductCode=?"+" and MotherCode in(" + placeholders + ") order by MaterialSeq,GName ";
                args.add(String.valueOf(NMGCode));
                args.add(ProductCode);
            } else {
            selectQuery = " SELECT MaterialCode,MaterialDesc,MaterialSeq,MaterialImgName,BaseUOMDesc,DecNweWeight,CasePack,PTR,DivisionCode,HowToUse,URL,GName, " +
                    "ProductUSP1,ISQpsSchSku,IsInBillSchSku,ISChClubNmg,OrdValue,CasePack,PTR,PcsQty,CaseQty,OrdQty FROM D_OrderTemp where NMGCode=? and MotherCode in(" + placeholders + ")  order by MaterialSeq,GName ";
                args.add(String.valueOf(NMGCode));
            }
            // The mother codes are appended after the NMG and product codes because the IN clause
            // comes last in both queries. The argument order must follow the order of the "?"
            // marks.
            args.addAll(motherCodeList);
            selectionArgs = args.toArray(new String[0]);

        }
        Log.e("TAG", "OrdQuery::" + selectQuery);

        SQLiteDatabase db = this.getReadableDatabase();

        Cursor cursor = null;

        try {
            cursor = db.rawQuery(selectQuery, selectionArgs);
            if (cursor != null && cursor.moveToFirst()) {
                do {
                    String MaterialCode = cursor.getString(cursor
                            .getColumnIndex("MaterialCode"));
                    String MaterialDesc = cursor.getString(cursor
                            .getColumnIndex("MaterialDesc"));
                    String MaterialSeq = cursor.getString(cursor
                            .getColumnIndex("MaterialSeq"));
                    String MaterialImgName = cursor.getString(cursor
                            .getColumnIndex("MaterialImgName"));
                    String BaseUOMDesc = cursor.getString(cursor
                            .getColumnIndex("BaseUOMDesc"));
                    String DecNweWeight = cursor.getString(cursor
                            .getColumnIndex("DecNweWeight"));
                    String CasePack = cursor.getString(cursor
                            .getColumnIndex("CasePack"));

                    String PTR = cursor.getString(cursor
                            .getColumnIndex("PTR"));



                    String DivisionCode = cursor.getString(cursor
                            .getColumnIndex("DivisionCode"));

                    String HowToUse = cursor.getString(cursor
                            .getColumnIndex("HowToUse"));


                    String URL = cursor.getString(cursor
                            .getColumnIndex("URL"));

                    String GName = cursor.getString(cursor
                            .getColumnIndex("GName"));

                    String ProductUsp1 = cursor.getString(cursor
                            .getColumnIndex("ProductUSP1"));


                    D_SkuMaster soMaster = new D_SkuMaster("",
                            "", "", "", "", "", "","",MaterialCode, MaterialDesc,MaterialSeq,
                            MaterialImgName, BaseUOMDesc, DecNweWeight, CasePack, PTR,DivisionCode,"","",HowToUse,URL,"",GName,ProductUsp1,"");

                    soMaster.setISQpsSchSku(cursor.getString(cursor
                            .getColumnIndex("ISQpsSchSku")));
                    soMaster.setIsInBillSchSku(cursor.getString(cursor
                            .getColumnIndex("IsInBillSchSku")));

                    soMaster.setISChClubNmg(cursor.getString(cursor
                            .getColumnIndex("ISChClubNmg")));

                    soMaster.setOrdValue(cursor.getString(cursor
                            .getColumnIndex("OrdValue")));


                    soMaster.setPcQty(cursor.getString(cursor
                            .getColumnIndex("PcsQty")));
                    soMaster.setCaseQty(cursor.getString(cursor
                            .getColumnIndex("CaseQty")));

                    soMaster.setOrdQty(cursor.getString(cursor
                            .getColumnIndex("OrdQty")));


                    lstSkuMaster.add(soMaster);
                } while (!cursor.isLast() && cursor.moveToNext());
            }

        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }

        return lstSkuMaster;
    }
    /**
     * Parses a SQL-style literal list into plain values for binding. Commas and whitespace
     * separate items, quoted items may hold commas and spaces, and bare items must be numbers. For
     * example "'AB''C', 12, -3.5" gives ["AB'C", "12", "-3.5"], and an empty or all-blank string
     * gives an empty list.
     */
    private static List<String> parseSqlValueList(String list) {
        List<String> values = new ArrayList<>();
        int i = 0;
        int n = list.length();
        while (i < n) {
            char c = list.charAt(i);
            if (Character.isWhitespace(c) || c == ',') {
                i++;
            } else if (c == '\'') {
                StringBuilder sb = new StringBuilder();
                i++;
                while (true) {
                    // Reaching the end of the string before the closing quote is treated as an
                    // error rather than as the end of the item.
                    if (i >= n) {
                        throw new IllegalArgumentException("Unterminated value in list");
                    }
                    char q = list.charAt(i++);
                    if (q == '\'') {
                        // Two quotes in a row inside a quoted item stand for one literal quote,
                        // and the item continues. A single quote ends the item.
                        if (i < n && list.charAt(i) == '\'') {
                            sb.append('\'');
                            i++;
                        } else {
                            break;
                        }
                    } else {
                        sb.append(q);
                    }
                }
                values.add(sb.toString());
            } else {
                int start = i;
                while (i < n && list.charAt(i) != ',' && !Character.isWhitespace(list.charAt(i))) {
                    i++;
                }
                String token = list.substring(start, i);
                // A bare token must be an optional sign, digits and an optional fraction. Forms
                // like ".5", "1e3" or an unquoted word throw here.
                if (!token.matches("[-+]?[0-9]+(\\.[0-9]+)?")) {
                    throw new IllegalArgumentException("Invalid value in list: " + token);
                }
                values.add(token);
            }
        }
        return values;
    }

    public void addDataOrderTemp() {

        SQLiteDatabase db = this.getWritableDatabase();


        // Rebuilds D_OrderTemp from D_SkuMaster and flags scheme and chairman-club items
        db.beginTransaction();
        try {
            db.execSQL("delete from D_OrderTemp");
            // Starts one row per distinct MotherCode, GName and ISNewNmg combination. Quantities
            // and value start at 0 and every flag starts at 'N'.
            String strSql = "INSERT INTO D_OrderTemp (MotherCode,GName,CaseQty,PcsQty,OrdQty,OrdValue,IsSync,ISNewNmg,ISChClubNmg,ISQpsSchNmg,ISINBillSchNmg,ISQpsSchSku, IsInBillSchSku)\n" +
                    "Select Distinct MotherCode,GName,0,0,0,0,'N',ISNewNmg,'N','N','N','N','N' From D_SkuMaster";
            db.execSQL(strSql);

           // MaterialCode comes from the mother row, which is the master row whose MotherCode
           // equals its own MaterialCode. With no such row it becomes ''.
           strSql = "UPdate D_OrderTemp Set MaterialCode=Ifnull((Select D_SkuMaster.MaterialCode From D_SkuMaster Where D_SkuMaster.MotherCode=D_SkuMaster.MaterialCode And D_OrderTemp.MotherCode=D_SkuMaster.MotherCode And D_OrderTemp.GName=D_SkuMaster.GName),'')";
            db.execSQL(strSql);

            // Every other descriptive column is copied from the mother row matched on the
            // MaterialCode set just above. A row left with MaterialCode '' gets '' in each column.
            strSql="UPdate D_OrderTemp Set NmgCode=Ifnull((Select D_SkuMaster.NmgCode From D_SkuMaster Where D_SkuMaster.MotherCode=D_SkuMaster.MaterialCode And D_OrderTemp.MaterialCode=D_SkuMaster.MaterialCode),''),\n" +
                    "MaterialImgName=Ifnull((Select D_SkuMaster.MaterialImgName From D_SkuMaster Where D_SkuMaster.MotherCode=D_SkuMaster.MaterialCode And D_OrderTemp.MaterialCode=D_SkuMaster.MaterialCode),''),\n" +
                    "NmgImgName =Ifnull((Select D_SkuMaster.NmgImgName From D_SkuMaster Where D_SkuMaster.MotherCode=D_SkuMaster.MaterialCode And D_OrderTemp.MaterialCode=D_SkuMaster.MaterialCode),''),\n" +
                    "ProductCode=Ifnull((Select D_SkuMaster.ProductCode From D_SkuMaster Where D_SkuMaster.MotherCode=D_SkuMaster.MaterialCode And D_OrderTemp.MaterialCode=D_SkuMaster.MaterialCode),''),\n" +
                    "ProductDesc=Ifnull((Select D_SkuMaster.ProductDesc From D_SkuMaster Where D_SkuMaster.MotherCode=D_SkuMaster.MaterialCode And D_OrderTemp.MaterialCode=D_SkuMaster.MaterialCode),''),\n" +
                    "ProductImgName=Ifnull((Select D_SkuMaster.ProductImgName From D_SkuMaster Where D_SkuMaster.MotherCode=D_SkuMaster.MaterialCode And D_OrderTemp.MaterialCode=D_SkuMaster.MaterialCode),''),\n" +
                    "BaseUOMDesc=Ifnull((Select D_SkuMaster.BaseUOMDesc From D_SkuMaster Where D_SkuMaster.MotherCode=D_SkuMaster.MaterialCode And D_OrderTemp.MaterialCode=D_SkuMaster.MaterialCode),''),\n" +
                    "DecNweWeight=Ifnull((Select D_SkuMaster.DecNweWeight From D_SkuMaster Where D_SkuMaster.MotherCode=D_SkuMaster.MaterialCode And D_OrderTemp.MaterialCode=D_SkuMaster.MaterialCode),''),\n" +
                    "CasePack=Ifnull((Select D_SkuMaster.CasePack From D_SkuMaster Where D_SkuMaster.MotherCode=D_SkuMaster.MaterialCode And D_OrderTemp.MaterialCode=D_SkuMaster.MaterialCode),''),\n" +
                    "PTR=Ifnull((Select D_SkuMaster.PTR From D_SkuMaster Where D_SkuMaster.MotherCode=D_SkuMaster.MaterialCode And D_OrderTemp.MaterialCode=D_SkuMaster.MaterialCode),''),\n" +
                    "DivisionCode=Ifnull((Select D_SkuMaster.DivisionCode From D_SkuMaster Where D_SkuMaster.MotherCode=D_SkuMaster.MaterialCode And D_OrderTemp.MaterialCode=D_SkuMaster.MaterialCode),''),\n" +
                    "MaterialSeq=Ifnull((Select D_SkuMaster.MaterialSeq From D_SkuMaster Where D_SkuMaster.MotherCode=D_SkuMaster.MaterialCode And D_OrderTemp.MaterialCode=D_SkuMaster.MaterialCode),''),\n" +
                    "MaterialDesc=Ifnull((Select D_SkuMaster.MaterialDesc From D_SkuMaster Where D_SkuMaster.MotherCode=D_SkuMaster.MaterialCode And D_OrderTemp.MaterialCode=D_SkuMaster.MaterialCode),''),\n" +
                    "HowToUse=Ifnull((Select D_SkuMaster.HowToUse From D_SkuMaster Where D_SkuMaster.MotherCode=D_SkuMaster.MaterialCode And D_OrderTemp.MaterialCode=D_SkuMaster.MaterialCode),''),\n" +
                    "URL=Ifnull((Select D_SkuMaster.URL From D_SkuMaster Where D_SkuMaster.MotherCode=D_SkuMaster.MaterialCode And D_OrderTemp.MaterialCode=D_SkuMaster.MaterialCode),'')";
            db.execSQL(strSql);


            // The NMG is flagged 'Y' when any scheme product row under an offer scheme that is not
            // billed, has days remaining and has QUART 'A' or 'C' names its NmgCode. Otherwise
            // IFNULL leaves it 'N'.
            strSql="Update D_OrderTemp Set IsQpsSchNmg=IFnull((Select 'Y' As IsQpsSchNmg FROM D_SchemeProductNew A,D_SchemeMasterNew B \n" +
                    "                Where A.SchemeCode=B.DocumentNo And B.IsOffer='Y' And B.QUART in('A','C') And B.IsBilled<>'Y'  \n" +
                    "                And B.DaysRemaining>0\n" +
                    "                And D_OrderTemp.NmgCode=A.NmgCode),'N')";
            db.execSQL(strSql);

            // Same test as above but for billed schemes (IsBilled 'Y'), which set the in-bill flag
            // instead.
            strSql="Update D_OrderTemp Set IsInBillSchNmg=IFnull((Select 'Y' As IsQpsSchNmg FROM D_SchemeProductNew A,D_SchemeMasterNew B \n" +
                    "                Where A.SchemeCode=B.DocumentNo And B.IsOffer='Y' And B.QUART in ('A','C') And B.IsBilled='Y'  \n" +
                    "                And B.DaysRemaining>0\n" +
                    "                And D_OrderTemp.NmgCode=A.NmgCode),'N')";
            db.execSQL(strSql);

            // At SKU level a scheme row matches when its MaterialCode is this material, empty, or
            // 'Allsku'. The last two apply the scheme to every SKU of the NMG.
            strSql="Update D_OrderTemp Set IsQpsSchSku=IFnull((Select 'Y' As IsQpsSchSku FROM D_SchemeProductNew A,D_SchemeMasterNew B \n" +
                    "                Where A.SchemeCode=B.DocumentNo And B.IsOffer='Y' And B.QUART in('A','C') And B.IsBilled<>'Y'  \n" +
                    "                And (A.MaterialCode='' OR A.MaterialCode=D_OrderTemp.MaterialCode OR A.MaterialCode='Allsku' ) \n" +
                    "                And B.DaysRemaining>0\n" +
                    "                And D_OrderTemp.NmgCode=A.NmgCode),'N')";
            db.execSQL(strSql);

            strSql="Update D_OrderTemp Set IsInBillSchSku=IFnull((Select 'Y' As IsQpsSchSku FROM D_SchemeProductNew A,D_SchemeMasterNew B \n" +
                    "                Where A.SchemeCode=B.DocumentNo And B.IsOffer='Y' And B.QUART in('A','C') And B.IsBilled='Y' \n" +
                    "                And (A.MaterialCode='' OR A.MaterialCode=D_OrderTemp.MaterialCode OR  A.MaterialCode='Allsku') \n" +
                    "                And B.DaysRemaining>0\n" +
                    "                And D_OrderTemp.NmgCode=A.NmgCode),'N')";
            db.execSQL(strSql);

            // The chairman club flag is 'Y' only when the NmgCode is listed in D_ChairmanClubNmg.
            strSql="Update D_OrderTemp Set ISChClubNmg=IFnull((Select 'Y' As ISChClubNmg FROM D_ChairmanClubNmg\n" +
                    " Where D_ChairmanClubNmg.NmgCode=D_OrderTemp.NmgCode),'N')";
            db.execSQL(strSql);
            db.setTransactionSuccessful();

        }  catch (SQLException e) {
            e.printStackTrace();

        } finally {
            if (!db.isReadOnly()) {

                db.endTransaction();

            }

        }

    }

    public void updateOrderTempQty(String NMGCode, String ProductCode, String MaterialCode,
                                   int CaseQty, float OrdQty) {

        SQLiteDatabase db = this.getWritableDatabase();

        // Adds CaseQty to the stored OrdQty instead of replacing it, so calling twice with 2
        // raises OrdQty by 4. Rows are matched on NMG, product and material code, and no match
        // changes nothing.
        String strTemp = "update D_OrderTemp set OrdQty = OrdQty+" + CaseQty + "  where NmgCode=? and ProductCode=? and MaterialCode=?";
        db.execSQL(strTemp, new Object[]{NMGCode, ProductCode, MaterialCode});
        // OrdValue is overwritten with the OrdQty argument, stored as quoted text in Java float
        // form, for example '12.5'.
        strTemp = "update D_OrderTemp set OrdValue ='" + OrdQty + "' where NmgCode=? and ProductCode=? and MaterialCode=?";
        db.execSQL(strTemp, new Object[]{NMGCode, ProductCode, MaterialCode});

    }
    public void updateCaseQty(String NMGCode,String ProductCode, String MaterialCode, int CaseQty, float PCQty,float Qty,float OrdValue) {
        SQLiteDatabase db = this.getWritableDatabase();
        // Overwrites all four figures at once. CaseQty, PcsQty and OrdValue are written as quoted
        // text (PCQty 3 becomes '3.0'), while OrdQty is written unquoted as a number.
        String strTemp="update D_OrderTemp set CaseQty='" + CaseQty + "',PcsQty='" + PCQty + "', OrdQty = " + Qty + ",OrdValue='" + OrdValue + "' where NmgCode=? and ProductCode=? and MaterialCode=?";

        db.execSQL(strTemp, new Object[]{NMGCode, ProductCode, MaterialCode});
    }
    public void updateBaseUOM(String NMGCode,String ProductCode, String MaterialCode,String BaseUOM) {
        SQLiteDatabase db = this.getWritableDatabase();
        String strTemp="update D_OrderTemp set BaseUOMDesc=? where NmgCode=? and ProductCode=? and MaterialCode=?";
        db.execSQL(strTemp, new Object[]{BaseUOM, NMGCode, ProductCode, MaterialCode});
    }
    public void updateQty(String NMGcode,String MaterialCode,int Caseqty,float Pieceqty,float Basequty,float OrdValue) {
        SQLiteDatabase db = this.getWritableDatabase();
        String strTemp;
        // Matches on NmgCode and MaterialCode only, so every row with that pair is updated
        // whatever its ProductCode.
        strTemp = "update D_OrderTemp set CaseQty='" + Caseqty + "',PcsQty='" + Pieceqty + "', OrdQty = " + Basequty +",OrdValue='"+ OrdValue+"' where NmgCode=?" +
                "  and MaterialCode=? ";
        db.execSQL(strTemp, new Object[]{NMGcode, MaterialCode});
        Log.d("TAG","strTemp:"+strTemp);
    }
    public void dropOrderBooking() {
        SQLiteDatabase db = this.getWritableDatabase();

        // Removes all rows but keeps the table.
        db.delete("D_OrderBooking", null, null);

        if (!db.isReadOnly()) {

            // Closes the shared handle, and a later getWritableDatabase or getReadableDatabase
            // call reopens it.
            db.close();
        }
    }

   }
