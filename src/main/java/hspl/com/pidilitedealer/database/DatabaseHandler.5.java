package hspl.com.pidilitedealer.database;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.util.Log;
import hspl.com.pidilitedealer.model.DEALERGetDivisionSalesGroupResult_;
import hspl.com.pidilitedealer.model.DEALERGetSchememasterResult;
import hspl.com.pidilitedealer.model.D_AdvertismentMaster;
import hspl.com.pidilitedealer.model.D_Profile;
import hspl.com.pidilitedealer.model.D_SchemeDetails;
import hspl.com.pidilitedealer.model.D_SchemeSku;
import hspl.com.pidilitedealer.model.D_SchemeSlab;
import hspl.com.pidilitedealer.model.D_TutorialMaster;

import java.util.ArrayList;
import java.util.List;

/**
 * Helper for the dealer app's local SQLite tables. Each reader returns an empty list, never null,
 * when no rows match, and always closes its cursor in a finally block.
 */
public class DatabaseHandler extends SQLiteOpenHelper {

    public ArrayList<DEALERGetSchememasterResult> getDistinctSchemeMasterList(){
        ArrayList<DEALERGetSchememasterResult> dealerGetSchemeMasterResultList =new ArrayList<>();
        SQLiteDatabase db = this.getReadableDatabase();
        Cursor cursor = null;
        try{
            // The join is on NmgCode only, with no division filter. The grouping gives one entry
            // per code and description pair, so a code listed with two descriptions appears twice.
            String selectQuery = "select A.NmgCode,B.NmgDesc from D_NMGSchemeMaster A,D_SkuMaster B Where A.NmgCode=B.NmgCode GROUP BY A.NmgCode,B.NmgDesc";
            cursor = db.rawQuery(selectQuery, null);
            if (cursor != null && cursor.moveToFirst()) {
                do {
                    // getColumnIndex returns -1 for a column missing from the result, and
                    // getString(-1) then throws; the finally block still closes the cursor.
                    String nmgCode = cursor.getString(cursor.getColumnIndex("NmgCode"));
                    String nmgDesc = cursor.getString(cursor.getColumnIndex("NmgDesc"));

                    // Only NmgCode and NmgDesc come from the query; every other field is set to
                    // "".
                    dealerGetSchemeMasterResultList.add(new DEALERGetSchememasterResult("", "",
                            "", "", "", "", "",
                            nmgCode, nmgDesc, ""));

                } while (cursor.isLast() == false && cursor.moveToNext());
            }
        } finally {
            if (cursor != null)
                cursor.close();
        }
        return dealerGetSchemeMasterResultList;
    }
    public List<D_SchemeSku> getSchemeSkuList(){
        List<D_SchemeSku> dealerSchemeSkuList = new ArrayList<>();
        SQLiteDatabase database= this.getReadableDatabase();
        Cursor cursor = null;
        // Loads every row of D_SchemeMaster and keeps only the columns D_SchemeSku needs.
        String sql="select * from D_SchemeMaster ";
        try{
            cursor =database.rawQuery(sql,null);
            if(cursor !=null && cursor.moveToFirst()){
                do{
                    String schemeSkuNmgCode=cursor.getString(cursor.getColumnIndex("NmgCode"));
                    String schemeskuSchemeId=cursor.getString(cursor.getColumnIndex("SchemeID"));
                    String schemeSkuMaterialCode=cursor.getString(cursor.getColumnIndex("MaterialCode"));
                    String schemeSkuMaterialName=cursor.getString(cursor.getColumnIndex("MaterialName"));
                    String schemeSkuApplicableOn1=cursor.getString(cursor.getColumnIndex("ApplicableOn1"));
                    String schemeSkuApplicableOn2=cursor.getString(cursor.getColumnIndex("ApplicableOn2"));
                    String schemeSkuDivisionCode=cursor.getString(cursor.getColumnIndex("DivisionCode"));

                    dealerSchemeSkuList.add(new D_SchemeSku(schemeSkuNmgCode,schemeskuSchemeId,schemeSkuMaterialCode,schemeSkuMaterialName
                            ,schemeSkuApplicableOn1,schemeSkuApplicableOn2,schemeSkuDivisionCode));
                }while (cursor.isLast()== false && cursor.moveToNext());
            }
        }
        finally {
            if (cursor!=null)
                cursor.close();
        }
        return dealerSchemeSkuList;
    }
    public List<D_SchemeSlab> getSchemeSlabList(){
        List<D_SchemeSlab> dealerGetSchemeSlabList = new ArrayList<>();
        SQLiteDatabase database= this.getReadableDatabase();
        Cursor cursor = null;
        // Reads the same table as getSchemeSkuList but keeps the slab columns.
        String sql="select * from D_SchemeMaster";
        try{
            cursor =database.rawQuery(sql,null);
            if(cursor !=null && cursor.moveToFirst()){
                do{
                    String schemeSlabNmgCode=cursor.getString(cursor.getColumnIndex("NmgCode"));
                    String schemeSlabSchemeId=cursor.getString(cursor.getColumnIndex("SchemeID"));
                    String schemeSlabSlab=cursor.getString(cursor.getColumnIndex("Slab"));
                    String schemeSlabSchemeValuePts=cursor.getString(cursor.getColumnIndex("SchemeValuePts"));
                    String schemeSlabDivisionCode=cursor.getString(cursor.getColumnIndex("DivisionCode"));
                    dealerGetSchemeSlabList.add(new D_SchemeSlab(schemeSlabNmgCode,schemeSlabSchemeId,schemeSlabSlab,schemeSlabSchemeValuePts,schemeSlabDivisionCode));
                }while (cursor.isLast()== false && cursor.moveToNext());
            }
        }
        finally {
            if (cursor!=null)
                cursor.close();
        }
        return dealerGetSchemeSlabList;
    }

    public List<D_SchemeDetails> getSchemeDetailsList(String nmgCode, String schemeId) {
        List<D_SchemeDetails> dealerGetSchemeDetailsList = new ArrayList<>();
        SQLiteDatabase database = this.getReadableDatabase();
        Cursor cursor = null;
        // UNION needs both halves to have the same column count, so each side fills the other's
        // columns with ''. The Header literal tags each row as 'SKU' or 'SLAB' so callers can tell
        // them apart. UNION also drops exact duplicate rows and gives no set order, so SKU and
        // SLAB rows may come back mixed.
        String sql = "select 'SKU' Header,MaterialCode,MaterialName,ApplicableOn1,ApplicableOn2,'' Slab,'' SchemeValuePts from D_SchemeSku  where SchemeID=? and NmgCode=?\n" +
                "Union \n" +
                "select 'SLAB' Header,'' MaterialCode,'' MaterialName,'' ApplicableOn1,'' ApplicableOn2,Slab,SchemeValuePts from D_SchemeSlab where SchemeID=? and NmgCode=?";
        // String.valueOf keeps null inputs matching the text "null" instead of failing the bind
        String[] args = new String[]{String.valueOf(schemeId), String.valueOf(nmgCode),
                String.valueOf(schemeId), String.valueOf(nmgCode)};
        try {
            cursor = database.rawQuery(sql, args);
            if (cursor != null && cursor.moveToFirst()) {
                do {
                    String schemeSlabHeader=cursor.getString(cursor.getColumnIndex("Header"));
                    String schemeSlabMaterialCode=cursor.getString(cursor.getColumnIndex("MaterialCode"));
                    String schemeSlabMaterialName=cursor.getString(cursor.getColumnIndex("MaterialName"));
                    String schemeSlabApplicableOn1=cursor.getString(cursor.getColumnIndex("ApplicableOn1"));
                    String schemeSlabApplicableOn2=cursor.getString(cursor.getColumnIndex("ApplicableOn2"));
                    String schemeSlabSlab=cursor.getString(cursor.getColumnIndex("Slab"));
                    String schemeSlabSchemeValuePts=cursor.getString(cursor.getColumnIndex("SchemeValuePts"));

                    dealerGetSchemeDetailsList.add(new D_SchemeDetails(schemeSlabHeader,schemeSlabMaterialCode,
                            schemeSlabMaterialName,schemeSlabApplicableOn1,schemeSlabApplicableOn2,
                            schemeSlabSlab,schemeSlabSchemeValuePts));

                } while (cursor.isLast() == false && cursor.moveToNext());
            }
        } finally {
            if (cursor != null)
                cursor.close();
        }
        return dealerGetSchemeDetailsList;
    }

    public void add_dataProfileUpdate(D_Profile dealerprofile) {
        SQLiteDatabase dp_db = this.getWritableDatabase();
        ContentValues Values = new ContentValues();
        Values.put("DealerCode", dealerprofile.getDealerCode());
        Values.put("DealerName", dealerprofile.getDealerName());
        Values.put("Address2", dealerprofile.getAddress2());
        Values.put("Address3", dealerprofile.getAddress3());
        Values.put("EmailID", dealerprofile.getEmailID());
        Values.put("AnniversaryDate", dealerprofile.getAnniversaryDate());
        Values.put("isSync", dealerprofile.getIsSync());
        // The row id returned by insert, or -1 on failure, is ignored. Nothing here checks for an
        // existing row, so saving the same profile twice can add two rows.
        dp_db.insert("D_Profile_Update", null, Values);
    }

    /**
     * Adds one row per call with no duplicate check; getProductTutorialsDistinct collapses repeats
     * when reading.
     */
    public void add_dataTutorialMaster(D_TutorialMaster dealer_tutorial_master) {
        SQLiteDatabase dp_db = this.getWritableDatabase();
        ContentValues Values = new ContentValues();
        Values.put("ProductCategoryID", dealer_tutorial_master.getProductCategoryID());
        Values.put("ProductCategoryDesc", dealer_tutorial_master.getProductCategoryDesc());
        Values.put("TutorialID", dealer_tutorial_master.getTutorialID());
        Values.put("TutorialDesc", dealer_tutorial_master.getTutorialDesc());
        Values.put("TutorialImg", dealer_tutorial_master.getTutorialImg());
        Values.put("TutorialVideoLink", dealer_tutorial_master.getTutorialVideoLink());
        Values.put("DivisionCode", dealer_tutorial_master.getDivisionCode());
        dp_db.insert("D_TutorialMaster", null, Values);
    }

    /**
     * Adds one row per call; getAdvertisementDistinct reads back only the category pairs.
     */
    public void add_dataAdvertiseMaster(D_AdvertismentMaster dealer_advertise_master) {
        SQLiteDatabase dp_db = this.getWritableDatabase();
        ContentValues Values = new ContentValues();
        Log.d("TAG","VideoID::"+dealer_advertise_master.getVideoCategoryID());
        Values.put("VideoCategoryID", dealer_advertise_master.getVideoCategoryID());
        Values.put("VideoCategoryDesc", dealer_advertise_master.getVideoCategoryDesc());
        Values.put("AdvVideoID", dealer_advertise_master.getAdvVideoID());
        Values.put("AdvVideoDesc", dealer_advertise_master.getAdvVideoDesc());
        Values.put("AdvVideoImg", dealer_advertise_master.getAdvVideoImg());
        Values.put("AdvVideoLink", dealer_advertise_master.getAdvVideoLink());
        Values.put("DivisionCode", dealer_advertise_master.getDivisionCode());
        dp_db.insert("D_AdvertisementMaster", null, Values);
    }

    public List<D_TutorialMaster> getProductTutorialsDistinct() {
        List<D_TutorialMaster> dealerGetProductTutorialList = new ArrayList<>();
        SQLiteDatabase database = this.getReadableDatabase();
        Cursor cursor = null;
        // Distinct applies to the pair, so one description with two IDs gives two entries. Rows
        // sort by description.
        String sql = "select distinct TutorialDesc,TutorialID from D_TutorialMaster order by TutorialDesc";
        try {
            cursor = database.rawQuery(sql, null);
            if (cursor != null && cursor.moveToFirst()) {
                do {
                    String getTutorialDesc = cursor.getString(cursor.getColumnIndex("TutorialDesc"));
                    String getTutorialID = cursor.getString(cursor.getColumnIndex("TutorialID"));

                    // Only the tutorial ID and description are set; the other fields are "".
                    dealerGetProductTutorialList.add(new D_TutorialMaster("", "",
                            getTutorialID, getTutorialDesc, "", "", ""));
                } while (cursor.isLast() == false && cursor.moveToNext());
            }
        } finally {
            if (cursor != null)
                cursor.close();
        }
        return dealerGetProductTutorialList;
    }

    public List<D_AdvertismentMaster> getAdvertisementDistinct() {
        List<D_AdvertismentMaster> advertisementMastersList = new ArrayList<>();
        SQLiteDatabase database = this.getReadableDatabase();
        Cursor cursor = null;
        // One entry per category ID and description pair, sorted by description; the video fields
        // stay "".
        String sql = "select distinct VideoCategoryID,VideoCategoryDesc from D_AdvertisementMaster order by VideoCategoryDesc";
        try {
            cursor =database.rawQuery(sql,null);
            if(cursor !=null && cursor.moveToFirst()){
                do{
                    String advertiseVideoCateId=cursor.getString(cursor.getColumnIndex("VideoCategoryID"));
                    String advertiseVideoCateDesc=cursor.getString(cursor.getColumnIndex("VideoCategoryDesc"));

                    advertisementMastersList.add(new D_AdvertismentMaster(advertiseVideoCateId,advertiseVideoCateDesc,
                            "","","","",""));
                }while (cursor.isLast()== false && cursor.moveToNext());
            }
        }
        finally {
            if (cursor!=null)
                cursor.close();
        }
        return advertisementMastersList;
    }

    /**
     * One call adds one row; callers that reload divisions add to what is already stored.
     */
    public void add_dataDivisionMaster(DEALERGetDivisionSalesGroupResult_ dealerGetDivisionSalesGroupResult_) {
        SQLiteDatabase dp_db = this.getWritableDatabase();
        ContentValues Values = new ContentValues();
        Values.put("DivisionCode", dealerGetDivisionSalesGroupResult_.getDivisionCode());
        Values.put("MinOrdValue", dealerGetDivisionSalesGroupResult_.getMinOrdValue());
        Values.put("SalesGroupCode", dealerGetDivisionSalesGroupResult_.getSalesGroupCode());
        Values.put("DivisionDesc", dealerGetDivisionSalesGroupResult_.getDivisionDesc());
        Values.put("SalesgroupDesc", dealerGetDivisionSalesGroupResult_.getSalesgroupDesc());
        Values.put("ImageName", dealerGetDivisionSalesGroupResult_.getImageName());
        dp_db.insert("D_DivisionMaster", null, Values);
    }

    public List<DEALERGetDivisionSalesGroupResult_> dealerGetDivisionSalesGroupResultList() {
        List<DEALERGetDivisionSalesGroupResult_> getDivisionSalesGroupList = new ArrayList<>();
        SQLiteDatabase database = this.getReadableDatabase();
        Cursor cursor = null;
        // Ordered by DivisionCode so callers get a stable list.
        String sql = "select DivisionCode,MinOrdValue,SalesGroupCode,DivisionDesc,SalesgroupDesc,ImageName " +
                " from D_DivisionMaster order by DivisionCode";
        try {
            cursor = database.rawQuery(sql, null);
            if (cursor != null && cursor.moveToFirst()) {
                do {
                    String divisionCode = cursor.getString(cursor.getColumnIndex("DivisionCode"));
                    String minOrdValue = cursor.getString(cursor.getColumnIndex("MinOrdValue"));
                    String salesGroupCode = cursor.getString(cursor.getColumnIndex("SalesGroupCode"));
                    String divisionDesc = cursor.getString(cursor.getColumnIndex("DivisionDesc"));
                    String salesGroupDesc = cursor.getString(cursor.getColumnIndex("SalesgroupDesc"));
                    String imageName = cursor.getString(cursor.getColumnIndex("ImageName"));

                    // The second constructor argument is not stored in D_DivisionMaster, so it is
                    // always "".
                    getDivisionSalesGroupList.add(new DEALERGetDivisionSalesGroupResult_(divisionCode, "",
                            minOrdValue, salesGroupCode, divisionDesc, salesGroupDesc, imageName));
                } while (cursor.isLast() == false && cursor.moveToNext());
            }
        } finally {
            if (cursor != null)
                cursor.close();
        }
        return getDivisionSalesGroupList;
    }

    public void updateSalegroupDivisionCode(String salesGroupCode,String divisionCode) {
        SQLiteDatabase myDataBase = this.getWritableDatabase();
        // Neither UPDATE has a WHERE clause, so both columns change on every row of D_Login. The
        // two statements run separately with no transaction, so if the second fails the new
        // DivisionCode stays with the old SalesGroupCode.
        String divisionQuery="update D_Login set DivisionCode =?";
        String salesGroupQuery ="update D_Login set SalesGroupCode =?";
        myDataBase.execSQL(divisionQuery, new Object[]{String.valueOf(divisionCode)});
        myDataBase.execSQL(salesGroupQuery, new Object[]{String.valueOf(salesGroupCode)});
        // The database is closed here, unlike in the other methods; the next getReadableDatabase
        // or getWritableDatabase call opens it again.
        if(!myDataBase.isReadOnly()){
            myDataBase.close();
        }
    }

    public String getDivisionCode() {
        String divisionCode = "";
        Cursor cursor =null;
        SQLiteDatabase sqLiteDatabase = this.getReadableDatabase();
        try {
            String sql =" select DivisionCode from D_Login";
            cursor = sqLiteDatabase.rawQuery(sql,null);
            if (cursor !=null && cursor.moveToFirst()){
                // Every row is visited and each one overwrites the value, so with several login
                // rows the last row read wins. An empty table, or an exception swallowed below,
                // returns "".
                do{
                    divisionCode = cursor.getString(cursor.getColumnIndex("DivisionCode"));

                }while(cursor.isLast() == false && cursor.moveToNext());
            }
        }catch (Exception ex){
            // Errors are printed and dropped, so callers cannot tell a failed read from an empty
            // D_Login.
            ex.printStackTrace();
        }finally {
            if (cursor!=null)
                cursor.close();
        }
        return divisionCode;
    }

    public ArrayList<DEALERGetSchememasterResult> getOffersHomePage(String divisionCode) {
        ArrayList<DEALERGetSchememasterResult> dealerGetSchemeMasterResultList =new ArrayList<>();

        SQLiteDatabase db = this.getReadableDatabase();
        Cursor cursor =null;
        try{
            // The division must match in both tables, so a code with SKUs only in another division
            // is left out. "limit 5" caps the home page at five groups, and with no ORDER BY the
            // choice of five is not fixed.
            String selectQuery="select DISTINCT A.NmgCode,B.NmgDesc,B.NmgImgName From D_NMGSchemeMaster A,D_SkuMaster B Where A.NmgCode=B.NmgCode " +
                    "And A.DivisionCode=B.DivisionCode And A.DivisionCode = ? GROUP BY A.NmgCode,B.NmgDesc,B.NmgImgName limit 5 ";
            // A null divisionCode is bound as the text "null", which matches no real code.
            cursor = db.rawQuery(selectQuery,new String[]{String.valueOf(divisionCode)});
            if (cursor != null && cursor.moveToFirst()){
                do{
                    String nmgCode = cursor.getString(cursor.getColumnIndex("NmgCode"));
                    String nmgDesc = cursor.getString(cursor.getColumnIndex("NmgDesc"));
                    String nmgImgName = cursor.getString(cursor.getColumnIndex("NmgImgName"));

                        dealerGetSchemeMasterResultList.add(new DEALERGetSchememasterResult("", "",
                                "", "", "", "", "",
                                nmgCode, nmgDesc, nmgImgName));

                }while (cursor.isLast()== false && cursor.moveToNext());
            }

        }finally {
            if (cursor!=null)
                cursor.close();
        }
        return dealerGetSchemeMasterResultList;

    }

    /**
     * Same last-row-wins rule as getDivisionCode; returns "" when D_Login is empty or the read
     * fails.
     */
    public String getDealerName() {
        String dealerName = "";
        Cursor cursor =null;
        SQLiteDatabase sqLiteDatabase = this.getReadableDatabase();
        try {
            String sql =" select DealerName from D_Login";
            cursor = sqLiteDatabase.rawQuery(sql,null);
            if (cursor !=null && cursor.moveToFirst()){
                do{
                    dealerName = cursor.getString(cursor.getColumnIndex("DealerName"));

                }while(cursor.isLast() == false && cursor.moveToNext());
            }
        }catch (Exception ex){
            ex.printStackTrace();
        }finally {
            if (cursor!=null)
                cursor.close();
        }
        return dealerName;

    }

    /**
     * Same pattern: the last D_Login row's DealerCode, or "".
     */
    public String getDealerCode() {
        String dealerCode = "";
        Cursor cursor =null;
        SQLiteDatabase sqLiteDatabase = this.getReadableDatabase();
        try {
            String sql =" select DealerCode from D_Login";
            cursor = sqLiteDatabase.rawQuery(sql,null);
            if (cursor !=null && cursor.moveToFirst()){
                do{
                    dealerCode = cursor.getString(cursor.getColumnIndex("DealerCode"));

                }while(cursor.isLast() == false && cursor.moveToNext());
            }
        }catch (Exception ex){
            ex.printStackTrace();
        }finally {
            if (cursor!=null)
                cursor.close();
        }
        return dealerCode;

    }
    /**
     * Same pattern: the last D_Login row's DealerUID, or "".
     */
    public String getDealerUID() {
        String dealerUid = "";
        Cursor cursor =null;
        SQLiteDatabase sqLiteDatabase = this.getReadableDatabase();
        try {
            String sql =" select DealerUID from D_Login";
            cursor = sqLiteDatabase.rawQuery(sql,null);
            if (cursor !=null && cursor.moveToFirst()){
                do{
                    dealerUid = cursor.getString(cursor.getColumnIndex("DealerUID"));

                }while(cursor.isLast() == false && cursor.moveToNext());
            }
        }catch (Exception ex){
            ex.printStackTrace();
        }finally {
            if (cursor!=null)
                cursor.close();
        }
        return dealerUid;

    }
}
