package hspl.com.pidilitedealer.database;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.database.sqlite.SQLiteStatement;
import android.util.Log;
import hspl.com.pidilitedealer.model.DEALERGetSchemeResult;
import hspl.com.pidilitedealer.model.DKhazanaDataResult;
import hspl.com.pidilitedealer.model.D_SkuMaster;
import hspl.com.pidilitedealer.model.DealerProductSeqResult;
import hspl.com.pidilitedealer.model.P_SurveyRetailerAns;
import hspl.com.pidilitedealer.utils.AppSettings;

import java.util.ArrayList;
import java.util.List;

public class DatabaseHandler extends SQLiteOpenHelper {

    /**
     * An express-order flag of "N" selects D_OrderBooking, and any other value selects
     * D_ExpressOrderBooking. Only rows still marked 'N' change, so calling this twice for the same
     * order has no further effect.
     */
    public void updateIsSync(String OrderNo){
        SQLiteDatabase db=this.getWritableDatabase();
       if (AppSettings.getKEY_isExpressOrder().equalsIgnoreCase("N")){
           db.execSQL("update D_OrderBooking Set ISSync='Y' Where ISSync='N' And OrderNo=?", new Object[]{OrderNo});
        }else {
           db.execSQL("update D_ExpressOrderBooking Set ISSync='Y' Where ISSync='N' And OrderNo=?", new Object[]{OrderNo});

       }

    }

    /**
     * This marks every question of one survey for one retailer in both answer tables, so both stay
     * in step.
     */
    public void updateisSyncSurvey(String rtrId, String SurveyId){
        SQLiteDatabase db=this.getWritableDatabase();
        db.execSQL("update P_SurveyRetailerAns set isSync = 'Y' where RTRUID = ? and SurveyId = ?", new Object[]{rtrId, SurveyId});
        db.execSQL("update P_SurveyMultiselectionAns set isSync = 'Y' where RTRUID = ? and SurveyId = ?", new Object[]{rtrId, SurveyId});
        db.close();
    }

    public void updateisSurveyImages(String rtrId, String SurveyId){
        SQLiteDatabase db=this.getWritableDatabase();
        db.execSQL("update P_SurveyRetailerAns set isImageSync = 'Y' where RTRUID = ? and SurveyId=?", new Object[]{rtrId, SurveyId});
        db.execSQL("update P_SurveyMultiselectionAns set isImageSync = 'Y' where RTRUID = ? and SurveyId=?", new Object[]{rtrId, SurveyId});
        db.close();
    }

    public void dropSurvey(){
        SQLiteDatabase db = this.getReadableDatabase();
        db.execSQL("delete from P_SurveyRetailerAnsTemp");
        db.execSQL("delete from P_SurveyMultiselectionAnsTemp");
    }

    /**
     * This returns true as soon as at least one row matches all three ids.
     */
    public boolean isSurveyAnsAvailable(String table,String QueId,String surveyId,String RTRUID){
        SQLiteDatabase db = this.getReadableDatabase();
        // the table name cannot be bound, only the values
        String sql="SELECT * FROM "+table+" where SurveyId=? and QueId=? and RTRUID=?";
        Cursor cursor=null;
        try{
            cursor = db.rawQuery(sql, new String[]{String.valueOf(surveyId), String.valueOf(QueId), String.valueOf(RTRUID)});
            if(cursor.getCount() > 0) {
                Log.i("CHECK", "true");
                return true;
            }
        }finally {
            if(cursor!=null) {
                cursor.close();
            }
        }
        return false;
    }
    /**
     * This removes every survey definition and answer, including answers whose isSync is still
     * 'N', along with both temp tables.
     */
    public void dropAllSurvey() {
        SQLiteDatabase db = this.getReadableDatabase();
        db.execSQL("delete from P_SurveyQue");
        db.execSQL("delete from P_SurveyMaster");
        db.execSQL("delete from P_SurveyAnswer");
        db.execSQL("delete from P_SurveyMultiselectionAns");
        db.execSQL("delete from P_SurveyRetailerAns");
        db.execSQL("delete from P_SurveyMultiselectionAnsTemp");
        db.execSQL("delete from P_SurveyRetailerAnsTemp");
    }

    public void dropSurveyRetailerAns(String SURVEYID, String QUEID,String RTRUID,String tblname){
        SQLiteDatabase db = this.getReadableDatabase();
        db.execSQL("delete from  '" + tblname + "' where SurveyId=? and QueId=? and RTRUID=?", new Object[]{SURVEYID, QUEID, RTRUID});

    }


    /**
     * The table name is concatenated into the SQL. Only the answer text and the ids are bound.
     */
    public void updateSurveyRetailerTemp(String tblname, String QUEID, String SURVEYID,String ansTxt,String RTRUID) {
        SQLiteDatabase db = this.getWritableDatabase();
        db.execSQL("update " + tblname + " set AnsText =? where QueId=? and SurveyId=? and RTRUID=?", new Object[]{ansTxt, QUEID, SURVEYID, RTRUID});
    }

    /**
     * This clears the temp answers of one survey for one retailer only. Other surveys and
     * retailers keep theirs.
     */
    public void dropSurvey(String SURVEYID,String RTRUID){
        SQLiteDatabase db = this.getReadableDatabase();
        db.execSQL("delete from P_SurveyRetailerAnsTemp where SurveyId=? and RTRUID=?", new Object[]{SURVEYID, RTRUID});
        db.execSQL("delete from P_SurveyMultiselectionAnsTemp where SurveyId=? and RTRUID=?", new Object[]{SURVEYID, RTRUID});
    }

    public void insertSurveyRetailerAns(){
        SQLiteDatabase db = this.getWritableDatabase();
        // The insert has no column list, so the select order must match the column order of
        // P_SurveyRetailerAns. The copied rows get isSync 'N', which updateisSyncSurvey later
        // flips to 'Y'. The temp rows stay in place until dropSurvey or dropAllSurveyTemp removes
        // them.
        db.execSQL("insert into P_SurveyRetailerAns " +
                "select RTRUID,SurveyId,QueId,AnsText,PhotoName,'N'," +
                "IsImageSync from P_SurveyRetailerAnsTemp");
        if (!db.isReadOnly())
            db.close();
    }

    public void insertSurveyMultiSelectionAns(){
        SQLiteDatabase db = this.getWritableDatabase();
        // The column order here differs from insertSurveyRetailerAns: 'N' and IsImageSync come
        // before PhotoName. It must follow the layout of P_SurveyMultiselectionAns, not the order
        // used for the retailer table.
        db.execSQL("insert into P_SurveyMultiselectionAns select RTRUID,SurveyId,QueId,AnsText,'N',IsImageSync,PhotoName from P_SurveyMultiselectionAnsTemp");
        if (!db.isReadOnly())
            db.close();
    }

    public void add_SurveyRetailerAnsTemp(P_SurveyRetailerAns surveyRetailerAns){

        SQLiteDatabase db = this.getWritableDatabase();

        ContentValues cValues = new ContentValues();
        cValues.put("RTRUID",surveyRetailerAns.getRTRUID());
        cValues.put("SurveyId",surveyRetailerAns.getSurveyId());
        cValues.put("QueId",surveyRetailerAns.getQueId());
        cValues.put("AnsText",surveyRetailerAns.getAnsText());
        cValues.put("PhotoName",surveyRetailerAns.getPhotoName());
        cValues.put("IsImageSync",surveyRetailerAns.getIsImageSync());
        // insert values
        db.insert("P_SurveyRetailerAnsTemp", null, cValues);

    }

    /**
     * Multi-selection answers use the same model type as single answers but go to their own temp
     * table.
     */
    public void add_SurveyMultiSelectionAnsTemp(P_SurveyRetailerAns surveyRetailerAns){

        SQLiteDatabase db = this.getWritableDatabase();

        ContentValues cValues = new ContentValues();
        cValues.put("RTRUID",surveyRetailerAns.getRTRUID());
        cValues.put("SurveyId",surveyRetailerAns.getSurveyId());
        cValues.put("QueId",surveyRetailerAns.getQueId());
        cValues.put("AnsText",surveyRetailerAns.getAnsText());
        cValues.put("PhotoName",surveyRetailerAns.getPhotoName());
        cValues.put("IsImageSync",surveyRetailerAns.getIsImageSync());
        // insert values
        db.insert("P_SurveyMultiselectionAnsTemp", null, cValues);

    }

    public void dropAllSurveyTemp() {
        SQLiteDatabase db = this.getReadableDatabase();
        db.execSQL("delete from P_SurveyRetailerAnsTemp");
        db.execSQL("delete from P_SurveyMultiselectionAnsTemp");
    }

    public void updateServerDateFromLoginDetails(String servDate){
        SQLiteDatabase db=this.getWritableDatabase();
        // There is no where clause, so every D_Login row gets the same ServerDate.
        db.execSQL("update D_Login set ServerDate = ?", new Object[]{servDate});
        if (!db.isReadOnly()){
            db.close();
        }
    }

    public void add_dataProductSequence(List<DealerProductSeqResult.DEALERGetProductSeqV1Result_.D_ProductSequance> dataSkuMastersList) {
        SQLiteDatabase db = this.getWritableDatabase();
        try {
            // All rows go into one transaction. bindString throws IllegalArgumentException on a
            // null value, which lands in the catch below. That skips setTransactionSuccessful, so
            // endTransaction rolls back the whole list, not just the bad row. The caller only sees
            // a printed stack trace.
            db.beginTransaction();
            String sql = "INSERT INTO D_ProductSequance(ProductCode,SeqNo) VALUES (?,?)";
            SQLiteStatement statement = db.compileStatement(sql);
            for (DealerProductSeqResult.DEALERGetProductSeqV1Result_.D_ProductSequance map : dataSkuMastersList) {
                // This clears the previous row's values before binding the next one.
                statement.clearBindings();
                statement.bindString(1, map.getProductCode());
                statement.bindString(2, map.getSeqNo());
                statement.execute();
            }
            db.setTransactionSuccessful();
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            if (!db.isReadOnly()) {
                db.endTransaction();
            }
        }
    }


    public void updateProductSeq(){
        SQLiteDatabase db=this.getWritableDatabase();
        // Every SKU gets the SeqNo of its ProductCode, or 9999 when D_ProductSequance has no row
        // for it. For example, a code with SeqNo 3 gets 3 and an unlisted code gets 9999, so in
        // getSchemeProductList's "Order By ProductSeq" the listed codes with lower numbers come
        // first. Run this after add_dataProductSequence has filled the table.
        db.execSQL("update D_SkuMaster set ProductSeq=ifnull(( select SeqNo from D_ProductSequance where D_SkuMaster.ProductCode=D_ProductSequance.ProductCode),9999)");
        // IsMyProduct becomes 'Y' only when the SKU's NmgCode is present in D_MyProducts,
        // otherwise 'N'. If this runs right after dropMyProductsTable, every SKU is set to 'N'.
        db.execSQL("update D_SkuMaster set IsMyProduct=ifnull(( select 'Y' from D_MyProducts where D_SkuMaster.NmgCode=D_MyProducts.NmgCode),'N')");
        if(!db.isReadOnly())
            db.close();
    }

    public void add_dataSchemeMasterNew(List<DEALERGetSchemeResult.GetSchemeList> getSchemeLists){

        SQLiteDatabase db = this.getWritableDatabase();

        try {
            db.beginTransaction();
            // The 13 placeholders are bound in the same order as this column list, so adding or
            // moving a column means changing both.
            String sql = "INSERT INTO D_SchemeMasterNew(DocumentNo,SchemeCode , SchemeTitle, SchemeDesc, StartDate , EndDate , DaysRemaining , SchemeType ,\n" +
                    " IsAllSku ,QUART ,IsOffer ,IsBilled ,IsExcel) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?)";
            SQLiteStatement statement = db.compileStatement(sql);
            for (DEALERGetSchemeResult.GetSchemeList map : getSchemeLists) {
                statement.clearBindings();
                statement.bindString(1, map.getDocumentNo());
                statement.bindString(2, map.getSchemeCode());
                statement.bindString(3, map.getSchemeTitle());
                statement.bindString(4, map.getSchemeDesc());
                statement.bindString(5, map.getStartDate());
                statement.bindString(6, map.getEndDate());
                statement.bindString(7, map.getDaysRemaining());
                statement.bindString(8, map.getSchemeType());
                statement.bindString(9, map.getIsAllSku());
                statement.bindString(10, map.getQUART());
                statement.bindString(11, map.getIsOffer());
                statement.bindString(12, map.getIsBilled());
                statement.bindString(13, map.getIsExcel());
                statement.execute();
            }
            db.setTransactionSuccessful();
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            db.endTransaction();
        }

    }

    public void add_dataSchemeSlabNew(List<DEALERGetSchemeResult.GetSchemeSlabList> getSchemeSlabLists){

        SQLiteDatabase db = this.getWritableDatabase();

        try {
            db.beginTransaction();
            String sql = "INSERT INTO D_SchemeSlabNew(SchemeCode,WSP_START_PTS,WSP_END_PTS,WSP_GIFT,WSP_SPENDBY) VALUES (?,?,?,?,?)";
            SQLiteStatement statement = db.compileStatement(sql);
            for (DEALERGetSchemeResult.GetSchemeSlabList map : getSchemeSlabLists) {
                statement.clearBindings();
                statement.bindString(1, map.getWSPSCHEMECODE());
                statement.bindString(2, map.getWSPSTARTPTS());
                statement.bindString(3, map.getWSPENDPTS());
                statement.bindString(4, map.getWSPGIFT());
                statement.bindString(5, map.getWSP_SPENDBY());
                statement.execute();
            }
            db.setTransactionSuccessful();
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            if(!db.isReadOnly()) {
                db.endTransaction();
            }
        }

    }

    public void add_dataSchemeProductNew(List<DEALERGetSchemeResult.GetSchemeProductList> getSchemeProductLists){
        SQLiteDatabase db = this.getWritableDatabase();
        try {
            db.beginTransaction();
            String sql = "INSERT INTO D_SchemeProductNew(SchemeCode,ProductCode,NmgCode,MaterialCode) VALUES (?,?,?,?)";
            SQLiteStatement statement = db.compileStatement(sql);
            for (DEALERGetSchemeResult.GetSchemeProductList map : getSchemeProductLists) {
                statement.clearBindings();
                statement.bindString(1, map.getSchemeCode());
                statement.bindString(2, map.getProductGroupCode());
                statement.bindString(3, map.getProductNMGCode());
                statement.bindString(4, map.getVcMaterialCode());
                statement.execute();
            }
            db.setTransactionSuccessful();
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            if(!db.isReadOnly()) {
                db.endTransaction();
            }
        }
    }

    public void dropSchemeMasterNewTable() {
        SQLiteDatabase db = this.getWritableDatabase();
        db.delete("D_SchemeMasterNew", null, null);
        if(!db.isReadOnly())
            db.close();

    }

    public void dropSchemeSlabMasterNewTable() {

        SQLiteDatabase db = this.getWritableDatabase();

        db.delete("D_SchemeSlabNew",null,null);
        if(!db.isReadOnly())
            db.close();

    }

    public void dropSchemeProductNewTable() {
        SQLiteDatabase db = this.getWritableDatabase();
        db.delete("D_SchemeProductNew",null,null);
        if(!db.isReadOnly())
            db.close();
    }

    public void dropMyProductsTable() {
        SQLiteDatabase db = this.getWritableDatabase();
        db.delete("D_MyProducts",null,null);
        if(!db.isReadOnly())
            db.close();
    }

    public void dropSchemePurchaseTable() {
        SQLiteDatabase db = this.getWritableDatabase();
        db.delete("D_SchemePurchase",null,null);
        if(!db.isReadOnly())
            db.close();
    }

    public void add_dataKhazanaMasterNew(List<DKhazanaDataResult.SchemePointRedemtionList> DKhazanaDataResultLists){

        SQLiteDatabase db = this.getWritableDatabase();

        try {
            db.beginTransaction();
            // The bind positions 1 to 12 follow this column list. As in the other bulk inserts,
            // one null field rolls back the whole batch.
            String sql = "INSERT INTO D_KhazanaPointsMasterNew(TransactionDate,TrnDescription, EarnedPoint,SCHEME_ID ,  RedeemPoint, TokenNo, BalencePoint, SchemeDesc, SchemeEndDate,Id, Flag,CN_Val) VALUES (?,?,?,?,?,?,?,?,?,?,?,?)";
            SQLiteStatement statement = db.compileStatement(sql);
            for (DKhazanaDataResult.SchemePointRedemtionList map : DKhazanaDataResultLists) {
                statement.clearBindings();
                statement.bindString(1, map.getTransactionDate());
                statement.bindString(2, map.getTrnDescription());
                statement.bindString(3, map.getEarnedPoint());
                statement.bindString(4, map.getSCHEMEID());
                statement.bindString(5, map.getRedeemPoint());
                statement.bindString(6, map.getTokenNo());
                statement.bindString(7, map.getBalencePoint());
                statement.bindString(8, map.getSchemedesc());
                statement.bindString(9, map.getSchemeenddate());
                statement.bindString(10, map.getId());
                statement.bindString(11, map.getFlag());
                statement.bindString(12, map.getCN_VAL());
                statement.execute();
            }
            db.setTransactionSuccessful();
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            db.endTransaction();
        }

    }

    public void dropKhazanaMasterNewTable() {
        SQLiteDatabase db = this.getWritableDatabase();
        db.delete("D_KhazanaPointsMasterNew", null, null);

        if(!db.isReadOnly())
            db.close();
    }

    public void dropPurchaseTable() {
        SQLiteDatabase db = this.getWritableDatabase();
        db.delete("D_Purchase",null,null);
        if(!db.isReadOnly())
            db.close();
    }



    public ArrayList<D_SkuMaster> getSchemeProductList(String quartType) {
        ArrayList<D_SkuMaster> mMastersList = new ArrayList<>();
        // Scheme products join to the master through DocumentNo, not SchemeCode. The inner GROUP
        // BY and the outer Group By keep each product to one row even when several offers include
        // it.
        String query = "Select ProductDesc,ProductImgName,ProductCode From D_SkuMaster \n" +
                "Where ProductCode in (Select B.ProductCode From D_SchemeProductNew B, D_SchemeMasterNew S \n" +
                "Where B.SchemeCode=S.DocumentNo and s.QUART<>'C' and S.IsOffer='Y' and S.DaysRemaining=0 GROUP by B.ProductCode)\n" +
                "Group By ProductDesc,ProductImgName,ProductCode\n" +
                "Order By ProductSeq";

        // Only "C", in any case, picks current schemes: QUART other than 'P' and DaysRemaining
        // above 0. Every other value keeps the first query, which uses QUART other than 'C' and
        // DaysRemaining equal to 0. A null quartType throws before any query runs.
        if(quartType.equalsIgnoreCase("C")){
            query = "Select ProductDesc,ProductImgName,ProductCode From D_SkuMaster \n" +
                    "Where ProductCode in (Select B.ProductCode From D_SchemeProductNew B, D_SchemeMasterNew S \n" +
                    "Where B.SchemeCode=S.DocumentNo and s.QUART<>'P' and S.IsOffer='Y' and S.DaysRemaining>0 GROUP by B.ProductCode)\n" +
                    "Group By ProductDesc,ProductImgName,ProductCode\n" +
                    "Order By ProductSeq";

        }
        Log.e("TAG","SchemeQuery"+query);
        SQLiteDatabase db = this.getReadableDatabase();
        Cursor cursor = null;

        try {

            cursor = db.rawQuery(query, null);
            if (cursor != null && cursor.moveToFirst()) {
                do {
                    D_SkuMaster obj = new D_SkuMaster();
                    obj.setProductCode(cursor.getString(cursor.getColumnIndex("ProductCode")));
                    obj.setProductImgName(cursor.getString(cursor.getColumnIndex("ProductImgName")));
                    obj.setProductDesc(cursor.getString(cursor.getColumnIndex("ProductDesc")));
                    mMastersList.add(obj);

                } while (!cursor.isLast() && cursor.moveToNext());
            }
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            if (cursor != null) {
                cursor.close();
            }

        }

        return mMastersList;
    }

}
