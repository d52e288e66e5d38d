package hspl.com.pidilitedealer.database;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.database.sqlite.SQLiteStatement;
import android.util.Log;
import hspl.com.pidilitedealer.model.D_SkuMaster;
import hspl.com.pidilitedealer.model.DealerChairmanClubBasePoints;
import hspl.com.pidilitedealer.model.TierMaster;

import java.util.ArrayList;
import java.util.List;

/**
 * Each method opens its own handle through this helper. Only runIndexes, dropIndexes and
 * deleteTable close the database afterwards.
 */
public class DatabaseHandler extends SQLiteOpenHelper {

    public double getExpressTotalOrdValue() {
        SQLiteDatabase db = this.getReadableDatabase();
        double expOrdVal = 0;
        Cursor cursor = null;
        try {
            // With no rows in D_ExpressOrder, SUM yields one NULL row rather than no rows. Any
            // exception while reading leaves the result at 0.
            String selectQuery = "select sum(OrdValue) as OrdValue from D_ExpressOrder";
            cursor = db.rawQuery(selectQuery, null);
            if (cursor != null && cursor.moveToFirst()) {
                // An aggregate without GROUP BY returns exactly one row, so this loop reads once.
                // If more rows came back, the last one's value would win.
                while (true) {
                    expOrdVal = cursor.getDouble(cursor.getColumnIndex("OrdValue"));
                    if (cursor.isLast()) {
                        break;
                    } else {
                        if (!cursor.moveToNext()) {
                            break;
                        }
                    }
                }
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
        return expOrdVal;
    }

    /**
     * Rebuilds quantities in D_OrderTemp from the purchase lines of one order. Every row in the
     * table is updated, and items absent from that order get 0 through Ifnull.
     */
    public void updateReOrdQty(String OrdNo) {
        SQLiteDatabase db = this.getWritableDatabase();
        db.execSQL("Update D_OrderTemp Set PcsQty=Ifnull((Select SUM(D_purchase.ORDER_QTY) ORDER_QTY\n" +
                "from D_purchase \n" +
                "Where D_purchase.Order_No=?\n" +
                "And D_OrderTemp.MaterialCode=D_purchase.Item_Code),0)", new Object[]{OrdNo});
        db.execSQL("Update D_OrderTemp Set OrdQty=Ifnull((Select SUM(D_purchase.ORDER_QTY) ORDER_QTY\n" +
                "from D_purchase \n" +
                "Where D_purchase.Order_No=?\n" +
                "And D_OrderTemp.MaterialCode=D_purchase.Item_Code),0)\n", new Object[]{OrdNo});
        // Must run after the OrdQty update, because OrdValue is derived from it. For example,
        // OrdQty 3 and PTR 10.333 give Round(30.999,2) = 31.0. caseQty is reset to 0 on every row.
        db.execSQL("Update D_OrderTemp Set caseQty=0,OrdValue=Round(OrdQty*PTR,2)");
    }

    /**
     * Adds to the existing quantity rather than replacing it, so a negative OrdQty lowers it. If
     * no row matches all three codes, nothing changes and no row is inserted.
     */
    public void updateOrderTempQty(String NMGCode, String ProductCode, String MaterialCode, int OrdQty) {
        SQLiteDatabase db = this.getWritableDatabase();
        // OrdQty is an int, so only digits and a minus sign can reach the SQL text.
        db.execSQL("update D_OrderTemp set OrdQty = OrdQty+" + OrdQty + " " +
                " where " +
                "NmgCode=? and " +
                "ProductCode=? and " +
                "MaterialCode=?", new Object[]{NMGCode, ProductCode, MaterialCode});
    }

    /**
     * CREATE INDEX has no IF NOT EXISTS here, so execSQL throws when an index already exists. Call
     * dropIndexes first, and keep these names in step with that method.
     */
    public void runIndexes() {
        SQLiteDatabase db = this.getWritableDatabase();
        db.execSQL("CREATE INDEX  IDX_D_SkuMaster ON D_SkuMaster(ProductCode,NmgCode,MaterialCode)");
        db.execSQL("CREATE INDEX  IDX2_D_SkuMaster ON D_SkuMaster(MotherCode)");
        db.execSQL("CREATE INDEX  IDX_D_SchemeProductNew ON D_SchemeProductNew(SchemeCode,ProductCode)");
        db.execSQL("CREATE INDEX  IDX_D_SchemeProductNew1 ON D_SchemeProductNew(MaterialCode)");
        db.execSQL("CREATE INDEX  IDX_D_KhazanaRedeemPoints ON D_KhazanaRedeemPoints(TokenNo)");
        db.close();
    }

    /**
     * IF EXISTS lets this run repeatedly, or before any index was created, without error.
     */
    public void dropIndexes() {
        SQLiteDatabase db = this.getWritableDatabase();
        db.execSQL("DROP INDEX IF EXISTS IDX_D_SkuMaster");
        db.execSQL("DROP INDEX IF EXISTS IDX2_D_SkuMaster");
        db.execSQL("DROP INDEX IF EXISTS IDX_D_SchemeProductNew");
        db.execSQL("DROP INDEX IF EXISTS IDX_D_SchemeProductNew1");
        db.execSQL("DROP INDEX IF EXISTS IDX_D_KhazanaRedeemPoints");
        db.close();
    }

    public ArrayList<D_SkuMaster> getRecommandedHome() {
        ArrayList<D_SkuMaster> recommendedHomeList = new ArrayList<>();
        // Only NMGs in bucket 4 are used. The GROUP BY collapses the many SKU rows of one NMG into
        // one entry, and the limit of 5 applies after the ordering.
        String selectQuery = "SELECT B.NmgSeq,B.NMGCode,B.NMGDesc,B.NMGImgName,B.ProductSeq\n" +
                "from D_MyProducts A ,D_SkuMaster B\n" +
                "WHERE A.BucketID=4 and A.NmgCode=B.NmgCode\n" +
                "GROUP By B.NmgSeq,B.NMGCode,B.NMGDesc,B.NMGImgName,B.ProductSeq\n" +
                "ORDER By  B.ProductSeq,B.NmgSeq,B.NmgDesc Limit 5  ";
        SQLiteDatabase db = this.getReadableDatabase();
        Log.e("TAG==", "Recommended Product===" + selectQuery);
        Cursor cursor = null;
        try {
            cursor = db.rawQuery(selectQuery, null);
            // These readers have no catch, so query errors reach the caller. The finally block
            // still closes the cursor.
            if (cursor != null && cursor.moveToFirst()) {
                do {
                    D_SkuMaster d_skuMaster = new D_SkuMaster();
                    d_skuMaster.setNmgDesc(cursor.getString(cursor.getColumnIndex("NmgDesc")));
                    d_skuMaster.setNmgImgName(cursor.getString(cursor.getColumnIndex("NmgImgName")));
                    d_skuMaster.setNmgCode(cursor.getString(cursor.getColumnIndex("NmgCode")));
                    d_skuMaster.setNmgSeq(cursor.getString(cursor.getColumnIndex("NmgSeq")));
                    d_skuMaster.setProductSeq(cursor.getString(cursor.getColumnIndex("ProductSeq")));
                    recommendedHomeList.add(d_skuMaster);
                } while (!cursor.isLast() && cursor.moveToNext());
            }
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
        return recommendedHomeList;
    }

    public ArrayList<D_SkuMaster> getNmgDetails(String NMGCode) {
        ArrayList<D_SkuMaster> nmgDetails = new ArrayList<>();
        String selectQuery = "select ProductCode,ProductDesc,HowToUse,URL,ISNewNmg,ISChClubNmg,ProductUSP1 FROM D_OrderTemp" +
                " WHERE NMGCode=? \n" +
                "GROUP By ProductCode,ProductDesc,HowToUse,URL,ISNewNmg,ISChClubNmg,ProductUSP1 ";
        SQLiteDatabase db = this.getReadableDatabase();
        Log.e("TAG==", "NMG Product===" + selectQuery);
        Cursor cursor = null;
        try {
            // String.valueOf turns a null code into the text "null" instead of passing a null bind
            // argument.
            cursor = db.rawQuery(selectQuery, new String[]{String.valueOf(NMGCode)});
            if (cursor != null && cursor.moveToFirst()) {
                do {
                    D_SkuMaster d_skuMaster = new D_SkuMaster();
                    d_skuMaster.setProductDesc(cursor.getString(cursor.getColumnIndex("ProductDesc")));
                    d_skuMaster.setProductCode(cursor.getString(cursor.getColumnIndex("ProductCode")));
                    d_skuMaster.setHowToUse(cursor.getString(cursor.getColumnIndex("HowToUse")));
                    d_skuMaster.setURL(cursor.getString(cursor.getColumnIndex("URL")));
                    d_skuMaster.setProductUSP1(cursor.getString(cursor.getColumnIndex("ProductUSP1")));
                    d_skuMaster.setISNewNmg(cursor.getString(cursor.getColumnIndex("ISNewNmg")));
                    d_skuMaster.setISChClubNmg(cursor.getString(cursor.getColumnIndex("ISChClubNmg")));
                    nmgDetails.add(d_skuMaster);
                } while (!cursor.isLast() && cursor.moveToNext());
            }
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
        return nmgDetails;
    }

    public double getPidiPointsValue() {
        SQLiteDatabase db = this.getReadableDatabase();
        double pidiPoints = 0;
        Cursor cursor = null;
        try {
            // ifnull makes an empty D_ChairmanClub read as 0 rather than NULL.
            String selectQuery = "select ifnull(sum(Pidipoints),0) as Pidipoints from D_ChairmanClub";
            cursor = db.rawQuery(selectQuery, null);
            if (cursor != null && cursor.moveToFirst()) {
                while (true) {
                    pidiPoints = cursor.getDouble(cursor.getColumnIndex("Pidipoints"));
                    if (cursor.isLast()) {
                        break;
                    } else {
                        if (!cursor.moveToNext()) {
                            break;
                        }
                    }
                }
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
        return pidiPoints;
    }

    public double getBonusValue() {
        SQLiteDatabase db = this.getReadableDatabase();
        double bonus = 0;
        Cursor cursor = null;
        try {
            String selectQuery = "select ifnull(sum(BonusPoint),0) as bonusPoint from D_CCBonusPoint";
            cursor = db.rawQuery(selectQuery, null);
            if (cursor != null && cursor.moveToFirst()) {
                while (true) {
                    bonus = cursor.getDouble(cursor.getColumnIndex("bonusPoint"));
                    if (cursor.isLast()) {
                        break;
                    } else {
                        if (!cursor.moveToNext()) {
                            break;
                        }
                    }
                }
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
        return bonus;
    }

    public void addCCBasePoints(List<DealerChairmanClubBasePoints> DealerChairmanClubBasePoints) {
        SQLiteDatabase db = this.getWritableDatabase();
        try {
            // All rows go in one transaction. If any row throws, setTransactionSuccessful is
            // skipped and endTransaction rolls back the whole batch. The exception is only
            // printed, not rethrown.
            db.beginTransaction();
            String sql = "INSERT INTO D_CCBonusPoint(bonusDate,bonusDesc,bonusPoint) VALUES (?,?,?)";
            SQLiteStatement s = db.compileStatement(sql);
            for (DealerChairmanClubBasePoints DealerChairmanClubBasePoint : DealerChairmanClubBasePoints) {
                s.clearBindings();
                // bindString throws on a null value, so one entry with a null field discards the
                // entire list.
                s.bindString(1, DealerChairmanClubBasePoint.getBonusdate());
                s.bindString(2, DealerChairmanClubBasePoint.getBonusDesc());
                // Points are bound as text. Summing them in getBonusValue relies on SQLite
                // converting the text to numbers.
                s.bindString(3, DealerChairmanClubBasePoint.getBonusPoints());
                s.execute();
            }
            db.setTransactionSuccessful();
        } catch (Exception ex) {
            ex.printStackTrace();
        } finally {
            if (!db.isReadOnly()) {
                db.endTransaction();
            }
        }
    }

    public void addTierMaster(List<TierMaster> tierMasterList) {
        SQLiteDatabase db = this.getWritableDatabase();
        try {
            // Same all-or-nothing rule as addCCBasePoints. A null field in any tier rolls back
            // every insert.
            db.beginTransaction();
            String sql = "INSERT INTO D_CCTierMaster(TierName,TierTargetPoints,Rewards) VALUES (?,?,?)";
            SQLiteStatement s = db.compileStatement(sql);
            for (TierMaster tierMaster : tierMasterList) {
                s.clearBindings();
                s.bindString(1, tierMaster.getTierName());
                s.bindString(2, tierMaster.getTierTargetPoints());
                s.bindString(3, tierMaster.getRewards());
                s.execute();
            }
            db.setTransactionSuccessful();
        } catch (Exception ex) {
            ex.printStackTrace();
        } finally {
            if (!db.isReadOnly()) {
                db.endTransaction();
            }
        }
    }

    public void deleteTable(String tableName) {
        SQLiteDatabase db = this.getWritableDatabase();
        // A null where clause deletes every row but keeps the table and its schema.
        db.delete(tableName, null, null);
        if (!db.isReadOnly()) {
            db.close();
        }
    }

    public List<DealerChairmanClubBasePoints> getBonusEarnedList() {
        List<DealerChairmanClubBasePoints> bonusList = new ArrayList<>();
        SQLiteDatabase db = this.getReadableDatabase();
        String selectQuery = "select * from D_CCBonusPoint ";
        Cursor cursor = null;
        try {
            cursor = db.rawQuery(selectQuery, null);
            if (cursor != null && cursor.moveToFirst()) {
                do {
                    DealerChairmanClubBasePoints dealerChairClub = new DealerChairmanClubBasePoints();
                    // The column names must match the D_CCBonusPoint columns written by
                    // addCCBasePoints.
                    dealerChairClub.setBonusdate(cursor.getString(cursor.getColumnIndex("BonusDate")));
                    dealerChairClub.setBonusDesc(cursor.getString(cursor.getColumnIndex("BonusDesc")));
                    dealerChairClub.setBonusPoints(cursor.getString(cursor.getColumnIndex("BonusPoint")));
                    bonusList.add(dealerChairClub);
                } while (!cursor.isLast() && cursor.moveToNext());
            }
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
        return bonusList;
    }

    public List<TierMaster> getCCTierMasterList() {
        String tgt = getFevikiloTgt();
        double target = 0;
        // An empty target becomes 0, so every tier is returned. Text that is not a number throws
        // NumberFormatException, which is not caught here.
        if (!tgt.isEmpty()) {
            target = Double.parseDouble(tgt);
        }
        List<TierMaster> TierMasters = new ArrayList<>();
        // The double is appended as text, for example 1500 becomes "TierTargetPoints>=1500.0".
        // Only tiers at or above the current target are kept.
        String selectQuery = "select * from D_CCTierMaster WHERE TierTargetPoints>=" + target + " ";
        SQLiteDatabase db = this.getReadableDatabase();
        Cursor cursor = null;
        try {
            cursor = db.rawQuery(selectQuery, null);
            if (cursor != null && cursor.moveToFirst()) {
                do {
                    TierMaster TierMasterData = new TierMaster();
                    TierMasterData.setRewards(cursor.getString(cursor.getColumnIndex("Rewards")));
                    TierMasterData.setTierName(cursor.getString(cursor.getColumnIndex("TierName")));
                    TierMasterData.setTierTargetPoints(cursor.getString(cursor.getColumnIndex("TierTargetPoints")));
                    TierMasters.add(TierMasterData);
                } while (!cursor.isLast() && cursor.moveToNext());
            }
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
        return TierMasters;
    }

    public void updateEnrollmentToLogin(String isEnrolled) {
        SQLiteDatabase db = this.getWritableDatabase();
        // This has no where clause, so every D_Login row gets the same flag.
        db.execSQL("update D_Login set  IsEnrolled =?", new Object[]{isEnrolled});
    }

    public String getEnrollmentFlag() {
        SQLiteDatabase db = this.getReadableDatabase();
        String isEnrolled = "";
        Cursor cursor = null;
        try {
            // ifnull maps a NULL flag to "". An empty D_Login also yields "", because the loop
            // never runs. If there are several rows, the last row's flag is returned.
            String selectQuery = " select ifnull(IsEnrolled,'') as IsEnrolled from D_Login";
            cursor = db.rawQuery(selectQuery, null);

            if (cursor != null && cursor.moveToFirst()) {
                while (true) {
                    isEnrolled = cursor.getString(cursor.getColumnIndex("IsEnrolled"));
                    if (cursor.isLast()) {
                        break;
                    } else {
                        if (!cursor.moveToNext()) {
                            break;
                        }
                    }
                }
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
        return isEnrolled;
    }
}
