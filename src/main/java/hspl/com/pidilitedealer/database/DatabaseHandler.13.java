package hspl.com.pidilitedealer.database;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.database.sqlite.SQLiteStatement;
import android.util.Log;
import hspl.com.pidilitedealer.model.DEALERGetSchemeInvoicebillsResult;
import hspl.com.pidilitedealer.model.DEALERGetSchemeResult;
import hspl.com.pidilitedealer.model.D_SkuMaster;
import hspl.com.pidilitedealer.model.DealerGetChairmanClubResult;
import hspl.com.pidilitedealer.model.DealerProductSeqResult;

import java.util.ArrayList;
import java.util.List;

public class DatabaseHandler extends SQLiteOpenHelper {
    /**
     * The column aliases give all three queries the same SchemeDesc, GSDescription and PQty names,
     * so one reader below serves every branch. Any flag other than "N" returns a single row
     * echoing schemedesc with empty description and quantity.
     */
    public List<DEALERGetSchemeResult.GetSchemeList> getEarnedDesc(String tokenno,String schemedesc,String date,String flag) {
        List<DEALERGetSchemeResult.GetSchemeList> list = new ArrayList<DEALERGetSchemeResult.GetSchemeList>();
        String selectQuery="";
        String[] args;
        if(flag.equalsIgnoreCase("N")){

    if(schemedesc.isEmpty()){
        // The substr chain rearranges a day-first SchemeEndDate such as 25/03/2021 into
        // 2021/03/25, so the date argument must use the same year/month/day order for the text
        // comparison to match.
        selectQuery="select SchemeEndDate as SchemeDesc ,TrnDescription as GSDescription,TokenNo as PQty from D_KhazanaPointsMasterNew  where TokenNo=? and RedeemPoint>0 " +
                "and (substr(SchemeEndDate, 7, 4) || '/' || substr(SchemeEndDate, 4, 2) || '/' || substr(SchemeEndDate, 1, 2)) =? ";
        // String.valueOf turns a null argument into the text "null", which only matches that
        // literal value.
        args = new String[]{String.valueOf(tokenno), String.valueOf(date)};
    }else {

    // This branch takes neither schemedesc nor date as a filter; every redeem row is paired with
    // every ledger row of the same token.
    selectQuery="Select B.SchemeDesc,A.GSDescription,A.PQty from D_khazanaRedeemPoints A,D_KhajanLedger B \n" +
            " Where A.TokenNo=B.TokenNo And A.TokenNo=?";
    args = new String[]{String.valueOf(tokenno)};

        }}
        else
        {
            selectQuery="select  ? as SchemeDesc ,'' GSDescription,'' as PQty ";
            args = new String[]{String.valueOf(schemedesc)};
        }

        SQLiteDatabase db = this.getReadableDatabase();
        Cursor c = null;
        try {
            c = db.rawQuery(selectQuery, args);
            Log.d("TAG", "selectQuery:" + selectQuery);
            if (c != null && c.moveToFirst()) {
                do {

                    DEALERGetSchemeResult.GetSchemeList getSchemeList = new DEALERGetSchemeResult.GetSchemeList();
                    getSchemeList.setSchemeDesc(c.getString(c
                            .getColumnIndex("SchemeDesc")));
                    getSchemeList.setDescription(c.getString(c
                            .getColumnIndex("GSDescription")));
                    getSchemeList.setPqty(c.getString(c
                            .getColumnIndex("PQty")));

                    list.add(getSchemeList);
                    if(c.isLast()){break;}
                } while (c.moveToNext());
            }
        } finally {
            if (c != null)
                c.close();
        }
        return list;
    }
    public String getRevertPoint(String tokenno,String fdate,String tdate) {
        // Uses the same year/month/day rearrangement, so fdate and tdate must be year-first;
        // BETWEEN on the rearranged text then orders like dates. SUM returns one row, and it is
        // NULL when nothing matches, so the result is null rather than "".
        String selectQuery="Select SUM(EarnedPoint) EarnedPoint from D_KhazanaPointsMasterNew Where TokenNo=? " +
                " and (substr(SchemeEndDate, 7, 4) || '/' || substr(SchemeEndDate, 4, 2) || '/' || substr(SchemeEndDate, 1, 2)) between ? and ?\n";
        String Ponit="";
        SQLiteDatabase db = this.getReadableDatabase();
        Cursor c = null;
        try {
            Log.d("TAG", "selectQueryRevert:" + selectQuery);
            c = db.rawQuery(selectQuery, new String[]{String.valueOf(tokenno), String.valueOf(fdate), String.valueOf(tdate)});
            if (c != null && c.moveToFirst()) {
                do {
                    Ponit = (c.getString(c
                            .getColumnIndex("EarnedPoint")));
                    if(c.isLast()){break;}
                } while (c.moveToNext());
            }
        }catch (Exception e){
            e.printStackTrace();

        } finally {
            if (c != null)
                c.close();
        }
        return Ponit;
    }
    public void dropProductSeq(){
        SQLiteDatabase db = this.getReadableDatabase();
        // When D_ProductSequance is empty, no SKU has a match and every D_Skumaster row is
        // removed.
        String seletQuery="Delete  From D_Skumaster Where NOT EXISTS (Select A.ProductCode From D_ProductSequance A Where D_Skumaster.ProductCode=A.ProductCode)";
        db.execSQL(seletQuery);
        if(!db.isReadOnly()){
            // Closing here means the next getReadableDatabase or getWritableDatabase call reopens
            // the connection.
            db.close();
        }
    }
    //---- SURVEY----//

    public  String checkSurveyCompuslory(String surveyId,String QueId) {
        String iscompuslory = "";
        // Only single-answer questions are checked. Others, or no match, give "".
        String selectQuery = "SELECT isCompuslory FROM P_SurveyQue where QueId=? and SurveyID=? and AnsType='Single' ";
        SQLiteDatabase db = this.getReadableDatabase();
        Cursor c = null;
        try {
            c = db.rawQuery(selectQuery, new String[]{String.valueOf(QueId), String.valueOf(surveyId)});
            if (c != null && c.moveToFirst()) {
                do {
                    iscompuslory=c.getString(c
                            .getColumnIndex("isCompuslory"));

                    if(c.isLast()){break;}
                } while (c.moveToNext());
            }
        }finally {
            if (c != null)
                c.close();
        }
        return iscompuslory;

    }

    public void deleteQuestion(String queId) {
        SQLiteDatabase db = this.getWritableDatabase();
        db.execSQL("delete  from P_SurveyRetailerAnsTemp where QueId=?", new Object[]{String.valueOf(queId)});
        if (!db.isReadOnly()) {
            db.close();
        }
    }
    public void deleteMultiQuestion(String queId,String ansid) {
        SQLiteDatabase db = this.getWritableDatabase();
        // ansid is matched against the AnsText column.
        db.execSQL("delete  from P_SurveyMultiselectionAnsTemp where QueId=? and AnsText=?",
                new Object[]{String.valueOf(queId), String.valueOf(ansid)});
        if (!db.isReadOnly()) {
            db.close();
        }
    }
    //DEALER GET CHAIRMAN CLUB REPORT//

    public void add_ChairmanClubDetails(List<DealerGetChairmanClubResult.DealerGetChairmanClubResult_> beatlist) {
        SQLiteDatabase db = this.getWritableDatabase();
        try {
            db.beginTransaction();
            SQLiteStatement stmt = db.compileStatement("INSERT INTO D_ChairmanClub(NmgDesc,NmgCode,SaleQtyTYC,SaleValTYC,ChairmanClubTgt,FevikiloTot,FevikiloTgt,Pidipoints) VALUES (?,?,?,?,?,?,?,?)");
            // All rows go in one transaction. A null field makes bindString throw, and since
            // setTransactionSuccessful is then never reached, none of the list is stored. Rows are
            // appended, so repeated calls add duplicates.
            for (DealerGetChairmanClubResult.DealerGetChairmanClubResult_ beat : beatlist) {
                stmt.clearBindings();
                stmt.bindString(1 , beat.getNmgDesc());
                stmt.bindString(2, beat.getNMGCODE());
                stmt.bindString(3, beat.getSALEQTYTYC());
                stmt.bindString(4, beat.getSALEVALTYC());
                stmt.bindString(5, beat.getCHAIRMANCLUBTARGET());
                stmt.bindString(6, beat.getFEVIKILOTOTAL());
                stmt.bindString(7, beat.getFEVIKILOTAGET());
                stmt.bindString(8, beat.getPidipoints());
                stmt.execute();
            }
            db.setTransactionSuccessful();

        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            // Without setTransactionSuccessful, ending the transaction rolls back every row
            // inserted in this call.
            if (!db.isReadOnly()) {
                db.endTransaction();
            }
        }

    }
    public String getTargetClub(){
        String Target="";
        SQLiteDatabase db = this.getReadableDatabase();
        // Grouping keeps one row per distinct non-empty target. If several exist, only the last
        // one read is returned, and "" when none.
        String selectQuery = "select ChairmanClubTgt from D_ChairmanClub where ChairmanClubTgt <>'' group by ChairmanClubTgt";
        Cursor c = null;
        try {

            c = db.rawQuery(selectQuery, null);
            if (c != null && c.moveToFirst()) {
                do {
                    Target=c.getString(c
                            .getColumnIndex("ChairmanClubTgt"));

                    if(c.isLast()){break;}
                } while (c.moveToNext());
            }
        }finally {
            if (c != null)
                c.close();
        }
        return Target;
    }
    public String getFevikiloTgt(){
        String FevikiloTgt="";
        SQLiteDatabase db = this.getReadableDatabase();
        // Every row is read and the last one wins. "" when the table is empty.
        String selectQuery = "select  FevikiloTgt from D_ChairmanClub ";
        Cursor c = null;
        try {

            c = db.rawQuery(selectQuery, null);
            if (c != null && c.moveToFirst()) {
                do {
                    FevikiloTgt=c.getString(c
                            .getColumnIndex("FevikiloTgt"));

                    if(c.isLast()){break;}
                } while (c.moveToNext());
            }
        }finally {
            if (c != null)
                c.close();
        }
        return FevikiloTgt;
    }
    public String getFevikiloTot(){
        String Fevikilottl="";
        SQLiteDatabase db = this.getReadableDatabase();
        // With no rows, SUM yields NULL and the method returns null.
        String selectQuery = "select Sum(FevikiloTot) as FevikiloTot from D_ChairmanClub ";
        Cursor c = null;
        try {

            c = db.rawQuery(selectQuery, null);
            if (c != null && c.moveToFirst()) {
                do {
                    Fevikilottl=c.getString(c
                            .getColumnIndex("FevikiloTot"));

                    if(c.isLast()){break;}
                } while (c.moveToNext());
            }
        }finally {
            if (c != null)
                c.close();
        }
        return Fevikilottl;
    }



    public List<DealerGetChairmanClubResult.DealerGetChairmanClubResult_> getChairmanNmgList(){
        List<DealerGetChairmanClubResult.DealerGetChairmanClubResult_> list=new ArrayList<DealerGetChairmanClubResult.DealerGetChairmanClubResult_>();
        SQLiteDatabase db = this.getReadableDatabase();
        // Each row adds its quantity when SaleQtyTYC is positive, else its value, so a group with
        // rows (qty 5, val 200) and (qty 0, val 300) sums to 305. UNIT comes from one row of the
        // group. Sorting on column 3 puts 'VOL' groups before 'VAL', then larger sums first.
        String selectQuery = "select NmgDesc,Sum(Case When A.SaleQtyTYC>0 Then A.SaleQtyTYC Else A.SaleValTYC End ) SaleQtyTYC,(Case When A.SaleQtyTYC>0 Then 'VOL' Else 'VAL' End ) as UNIT,Pidipoints from D_ChairmanClub A GROUP BY NmgDesc Order By 3 Desc,2 Desc";
        //NmgDesc,SaleQtyTYC,UNIT,Pidipoints
        Cursor c = null;
        try {

            c = db.rawQuery(selectQuery, null);
            if (c != null && c.moveToFirst()) {
                do {
                    DealerGetChairmanClubResult.DealerGetChairmanClubResult_ result=new DealerGetChairmanClubResult.DealerGetChairmanClubResult_();
                    result.setNmgDesc(c.getString(c.getColumnIndex("NmgDesc")));
                    // getDouble turns the sum into text such as "305.0".
                    result.setSALEQTYTYC(String.valueOf(c.getDouble(c.getColumnIndex("SaleQtyTYC"))));
                    result.setUNIT(c.getString(c.getColumnIndex("UNIT")));
                    result.setPidipoints(c.getString(c.getColumnIndex("Pidipoints")));
                    list.add(result);

                    if(c.isLast()){break;}
                } while (c.moveToNext());
            }
        }finally {
            if (c != null)
                c.close();
        }
        return list;
    }





    public boolean isSurveyDataAvailable(String tableName,String surveyId){

        SQLiteDatabase db = this.getReadableDatabase();
        // tableName is joined into the SQL text, so it must name a table that has a SurveyId
        // column. Any matching row gives true.
        String selectQuery = "SELECT * FROM "+ tableName + " where SurveyId=? ";

        Cursor c = null;
        try {
            c = db.rawQuery(selectQuery, new String[]{String.valueOf(surveyId)});

            if (c.getCount() > 0) {
                Log.i("CHECK", "true");
                return true;
            }
        } finally {
            if (c != null)
                c.close();
        }

        return false;
    }

    public void insertPurchase(){
        SQLiteDatabase db=this.getWritableDatabase();
        // Columns are matched by position, so this list must follow D_Purchase's column order.
        // Every copied order starts as 'OPEN'.
        String insert="insert into D_Purchase select OrderNo,OrderDate,MotherCode,OrdQty,'OPEN','D',0,OrdValue,0 from D_OrderBooking";
        db.execSQL(insert);
        if (!db.isReadOnly()) {
            db.close();
        }
    }
    public void insertExpressOrderPurchase(){
        SQLiteDatabase db=this.getWritableDatabase();
        // Orders with no quantity are left out.
        String insert="insert into D_Purchase select OrderNo,OrderDate,MotherCode,OrdQty,'OPEN','D',0,OrdValue,0 from D_ExpressOrderBooking where OrdQty>0 ";
        db.execSQL(insert);
        if (!db.isReadOnly()) {
            db.close();
        }
    }

    //DEALER GET PRODUCT SEQUENCE REPORT//

    public void add_dataRemoveItemCode(List<DealerProductSeqResult.DEALERGetProductSeqV1Result_.MaterialCodeList> beatlist) {
        SQLiteDatabase db = this.getWritableDatabase();
        try {
            db.beginTransaction();
            SQLiteStatement stmt = db.compileStatement("INSERT INTO D_RemoveItemCode(MaterialCode) VALUES (?)");
            // A null material code aborts the whole batch, leaving no codes inserted.
            for (DealerProductSeqResult.DEALERGetProductSeqV1Result_.MaterialCodeList beat : beatlist) {
                stmt.clearBindings();
                stmt.bindString(1, beat.getMaterialCode());
                stmt.execute();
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

    public void deleteMotherCode(){

        SQLiteDatabase db=this.getReadableDatabase();
        // Relies on add_dataRemoveItemCode having filled D_RemoveItemCode first. That table is not
        // emptied here, so codes from earlier calls still apply.
        String update="Delete  From D_Skumaster Where EXISTS (Select A.MaterialCode From D_RemoveItemCode A Where D_Skumaster.MotherCode=A.MaterialCode)";
        db.execSQL(update);
        if(!db.isReadOnly()){
            db.close();
        }
    }

    public void addNmgCode(ArrayList<D_SkuMaster> nmglist) {
        SQLiteDatabase db = this.getWritableDatabase();
        try {
            db.beginTransaction();
            SQLiteStatement stmt = db.compileStatement("INSERT INTO D_NMGSelections(NmgCode,NmgDesc,CurrInvQTY,CurrInvValue,PrevInvQty,PrevInvValue) VALUES (?,?,?,?,?,?)");
            // Every parameter is rebound on each pass, so no stale bindings carry over. NmgDesc
            // starts blank and the amounts start as "0.00" until updateNmg fills the description.
            for (int i=0;i<nmglist.size();i++) {
                stmt.bindString(1, nmglist.get(i).getNmgCode());
                stmt.bindString(2, "");
                stmt.bindString(3, "0.00");
                stmt.bindString(4, "0.00");
                stmt.bindString(5, "0.00");
                stmt.bindString(6, "0.00");
                stmt.execute();
            }
            db.setTransactionSuccessful();
        } catch (Exception e) {
            e.printStackTrace();
        }
        finally {
            if (!db.isReadOnly()) {
                db.endTransaction();
            }
        }
    }

    public ArrayList<String> getSelectedNmgList() {
        ArrayList<String> list = new ArrayList<String>();
        String selectQuery =" SELECT * FROM D_NMGSelections";
        SQLiteDatabase db = this.getReadableDatabase();
        Cursor c = null;
        try {
            c = db.rawQuery(selectQuery, null);
            if (c != null && c.moveToFirst()) {
                do {

                    // Holds "" before updateNmg runs and may hold null afterwards.
                    String nmg=c.getString(c.getColumnIndex("NmgDesc"));
                    list.add(nmg);
                    if(c.isLast()){break;}
                } while (c.moveToNext());
            }
        } finally {
            if (c != null)
                c.close();
        }
        return list;
    }

    public void updateNmg() {
        // NmgDesc becomes NULL for codes with no SkuMaster row. When several SKUs share a code,
        // one of them supplies the description.
        String query = "update D_NMGSelections set NmgDesc=(Select NmgDesc from D_SkuMaster where D_NMGSelections.NmgCode=D_SkuMaster.NmgCode)";
        SQLiteDatabase db = this.getWritableDatabase();
        db.execSQL(query);
    }

    public int checkDivisionCode() {
        int divisioncode = 0;
        String selectQuery = "select DivisionCode from D_Login ";
        SQLiteDatabase db = this.getReadableDatabase();
        Cursor c = null;
        try {
            c = db.rawQuery(selectQuery, null);
            if (c != null && c.moveToFirst()) {
                do {
                    // The last login row wins. 0 when there is no row, the read fails, or the
                    // value is not numeric.
                    divisioncode=(c.getInt(c
                            .getColumnIndex("DivisionCode")));

                    if(c.isLast()){break;}
                } while (c.moveToNext());
            }
        }catch (Exception e){
            e.printStackTrace();
        }
        finally {
            if (c != null)
                c.close();
        }
        return divisioncode;

    }

    public void add_SchemeInvoiceDetails(List<DEALERGetSchemeInvoicebillsResult.DEALERGetSchemeInvoicebillsResult_> invoicelist) {
        SQLiteDatabase db = this.getWritableDatabase();
        try {
            db.beginTransaction();
            SQLiteStatement stmt = db.compileStatement("INSERT INTO D_SchemeInvoiceBills(SchemeNo,InvDate,InvNo,SchemeDiscAmt) VALUES (?,?,?,?)");
            // A null field rolls back the whole list. Rows are appended, so repeated calls add
            // duplicates.
            for (DEALERGetSchemeInvoicebillsResult.DEALERGetSchemeInvoicebillsResult_ invbill : invoicelist) {
                stmt.clearBindings();
                stmt.bindString(1, invbill.getSchNo());
                stmt.bindString(2, invbill.getVdate());
                stmt.bindString(3, invbill.getVno());
                stmt.bindString(4,invbill.getDiscAmt());
                stmt.execute();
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
    public ArrayList<DEALERGetSchemeInvoicebillsResult.DEALERGetSchemeInvoicebillsResult_> getSchemInvoiceList(String SchemeNo) {
        ArrayList<DEALERGetSchemeInvoicebillsResult.DEALERGetSchemeInvoicebillsResult_> list=new ArrayList<>();

        // Sorts on the year/month/day rearrangement of InvDate so the newest invoices come first.
        String selectQuery = " select * from D_SchemeInvoiceBills where SchemeNo=? order by  (substr(InvDate, 7, 4) || '/' || substr(InvDate, 4, 2) || '/' || substr(InvDate, 1, 2)) Desc";

        SQLiteDatabase db = this.getReadableDatabase();
        Cursor c = null;

        try {
            c = db.rawQuery(selectQuery, new String[]{String.valueOf(SchemeNo)});
            Log.d("TAG", "selectQueryInvoiceList:" + selectQuery);
            if (c != null && c.moveToFirst()) {
                do {

                    DEALERGetSchemeInvoicebillsResult.DEALERGetSchemeInvoicebillsResult_ invoicebillsResult_=new DEALERGetSchemeInvoicebillsResult.DEALERGetSchemeInvoicebillsResult_();
                    invoicebillsResult_.setSchNo(c.getString(c.getColumnIndex("SchemeNo")));
                    invoicebillsResult_.setVdate(c.getString(c.getColumnIndex("InvDate")));
                    invoicebillsResult_.setVno(c.getString(c.getColumnIndex("InvNo")));
                    invoicebillsResult_.setDiscAmt(c.getString(c.getColumnIndex("SchemeDiscAmt")));

                    list.add(invoicebillsResult_);

                    if(c.isLast()){break;}
                } while (c.moveToNext());
            }
        }finally {
            if (c != null)
                c.close();
        }
        return list;
    }


}
