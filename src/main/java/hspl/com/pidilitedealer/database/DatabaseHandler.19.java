package hspl.com.pidilitedealer.database;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.database.sqlite.SQLiteStatement;

import hspl.com.pidilitedealer.model.ChairmanClubNmgCodeList;
import hspl.com.pidilitedealer.model.D_OrderBooking;
import java.util.List;

public class DatabaseHandler extends SQLiteOpenHelper {  

	// Updating quantity and value of an Express Order cart line
	 public void updateExpressOrdCart(int ordqty, float ordValue,String NmgCode, String ProductCode, String MaterialCode){
	    String updatecartQty; 	        
		SQLiteDatabase database = this.getWritableDatabase();  
	    String str  ;
	    str  ="NmgCode=? and ProductCode=? and MaterialCode = ?";
	    Object[] whereArgs = new Object[] { NmgCode, ProductCode, MaterialCode };
	         // The three values in whereArgs bind the placeholders in str in order: NmgCode,
	         // ProductCode, then MaterialCode. Both updates reuse the same array, so any change to
	         // str must keep that order.
	         updatecartQty="update D_ExpressOrder set OrdQty = "+ordqty+" where "+str;
	         database.execSQL(updatecartQty, whereArgs);
	         updatecartQty="update D_ExpressOrder set OrdValue = "+ordValue+" where "+str;
	         database.execSQL(updatecartQty, whereArgs);
	 }

	// Storing Express Booking Order to Database
	public void add_Express_D_OrderBooking(D_OrderBooking _order) {
		SQLiteDatabase db = this.getWritableDatabase();
		ContentValues values = new ContentValues();

		values.put("NmgCode", _order.getNmgCode()); // NmgCode
		values.put("ProductCode", _order.getProductCode()); // ProductCode
		values.put("MaterialCode", _order.getMaterialCode()); // MaterialCode
		values.put("MaterialImgName", _order.getMaterialImgName()); // MaterialImgName
		values.put("BaseUOMDesc", _order.getBaseUOMDesc()); // BaseUOMDesc
		values.put("DecNweWeight", _order.getDecNweWeight()); // DecNweWeight
		values.put("CaseQty", _order.getCaseQty()); // CaseQty
		values.put("OrdQty", _order.getOrdQty()); // OrdQty
		values.put("OrdValue", _order.getOrdValue()); // OrdValue
		values.put("PTR", _order.getPTR()); // PTR
		values.put("IsSync", _order.getIsSync()); // IsSync
		values.put("DivisionCode", _order.getDivisionCode()); // DivisionCode
		values.put("OrderNo", _order.getOrderNo()); // OrderNo
		values.put("OrderStatus", _order.getOrderStatus()); // OrderStatus
		values.put("OrderDate", _order.getOrderDate()); // OrderDate
		values.put("CaseQty", _order.getCaseQty()); // CaseQty
		values.put("PcsQty", _order.getPcsQty()); // PcsQty
		values.put("VisitID", _order.getVisitID()); // VisitID
		values.put("SalesGroupCode", _order.getSalesGroupCode());// SalesGroupCode
		values.put("CasePack", _order.getCasePack());// CasePack
		values.put("MotherCode", _order.getMotherCode());// MotherCode

		// Inserting Row
		db.insert("D_ExpressOrderBooking", null, values);
	}

	// Deleting all rows of the Express Order Booking Table
	public void dropExpressOrderBooking() {

		SQLiteDatabase db = this.getWritableDatabase();
		db.delete("D_ExpressOrderBooking", null, null);
		// This method closes the database after the delete; the other methods here leave it open.
		if (!db.isReadOnly()) {
			db.close();
		}
	}

	// Clear the Express Ordered Cart Data
	public void ExpressOrd_clearCart(){
    	String updatecartQty;    	
    	SQLiteDatabase database = this.getWritableDatabase();     	
         // Rows are zeroed rather than deleted. They then fall out of the OrdQty > 0 count in
         // getExpressOrderCartCount.
         updatecartQty="update D_ExpressOrder set OrdQty = 0"; 
     	 database.execSQL(updatecartQty);
         updatecartQty="update D_ExpressOrder set OrdValue = 0"; 
     	 database.execSQL(updatecartQty);
     	         
    }

	// Find the Total of Express Order Cart Count
	public int getExpressOrderCartCount() {

		int cartcount = 0;
		// count(*) always returns exactly one row, so the loop below runs once.
		String getCartCount = "select count(*) as CartCount from D_ExpressOrder where OrdQty > 0";
		SQLiteDatabase db = this.getReadableDatabase();
		Cursor cur = null;
		try {
			cur = db.rawQuery(getCartCount, null);
			if (cur != null) {
				if (cur.moveToFirst() == true) {
					do {
						cartcount = cur.getInt(cur.getColumnIndex("CartCount"));
					} while (cur.isLast() == false && cur.moveToNext());
				}

			}
		} catch (Exception e) {
			e.printStackTrace();
		} finally {
			if (cur != null) {
				cur.close();
			}
		}

		return cartcount;
	}


	// Find the highest Express Booking Order LineCount (distinct NmgCodes per OrderNo)
	public int getExpressOrderLineCount() {
		int orderLinecount = 0;
		// Ordering by the second column descending puts the order with the most distinct NmgCodes
		// first. Only that row is read, so the result is the maximum, or 0 when the table is
		// empty.
		String query = "SELECT OrderNo,Count(distinct NmgCode) as ordline FROM D_ExpressOrderBooking  GROUP By OrderNo Order By 2 Desc";
		SQLiteDatabase db = this.getReadableDatabase();
		Cursor cur = null;
		try {
			cur = db.rawQuery(query, null);
			if (cur.moveToFirst() == true) {
				orderLinecount = cur.getInt(cur.getColumnIndex("ordline"));
			}
		} catch (Exception e) {
			e.printStackTrace();
		} finally {
			if (cur != null) {
				cur.close();
			}
		}

		return orderLinecount;
	}

	// Find the Total Express Booking Order Amount By OrderNo
	public int getExpressOrderAmtCount() {
		int orderAmtcount = 0;
		// Every row overwrites the result, so the value kept comes from the last row, which is the
		// lowest per-order sum. It is read as an int.
		String query = "SELECT OrderNo,Sum(ordvalue) as ordamt FROM D_ExpressOrderBooking  GROUP By OrderNo Order By 2 Desc";
		SQLiteDatabase db = this.getReadableDatabase();
		Cursor cur = null;
		try {
			cur = db.rawQuery(query, null);
			if (cur != null) {
				if (cur.moveToFirst() == true) {
					do {
						orderAmtcount = cur.getInt(cur.getColumnIndex("ordamt"));
					} while (cur.isLast() == false && cur.moveToNext());

				}

			}
		} catch (Exception e) {
			e.printStackTrace();
		} finally {
			if (cur != null) {
				cur.close();
			}
		}

		return orderAmtcount;
	}

	// Find the Total Express Booking Order Focus Line Count By OrderNo and NmgCode
	public int getExpressOrderFocusCount(String FocusBrand) {
		SQLiteDatabase db = this.getReadableDatabase();
		// FocusBrand is bound twice, once for each placeholder. The inner select yields the
		// NmgCode only if some D_SkuMaster row for it has IsMyProduct='Y'. The outer count then
		// gives one per OrderNo: two rows of that NmgCode in order O1 and one in O2 give 2.
		String Query = "SELECT Count(*) as cnt FROM (SELECT A.OrderNo,A.NmgCode FROM D_ExpressOrderBooking A,\n"
				+ "(Select NmgCode from D_SkuMaster Where NmgCode=?"
				+ " And IsMyProduct='Y' Group By NmgCode) S  "
				+ "where A.NmgCode=S.NmgCode and A.NmgCode=?"
				+ "  GROUP By A.OrderNo,A.NmgCode )A";
		int _whole = 0;
		Cursor cur = null;
		try {
			cur = db.rawQuery(Query, new String[] { FocusBrand, FocusBrand });
			if (cur != null) {
				if (cur.moveToFirst() == true) {
					do {
						_whole = cur.getInt(cur.getColumnIndex("cnt"));
					} while (cur.isLast() == false && cur.moveToNext());

				}

			}
		} catch (Exception e) {
			e.printStackTrace();
		} finally {
			if (cur != null) {
				cur.close();
			}
		}

		return _whole;
	}

	// Find the number of Express Booking Orders whose quantity of the NmgCode reaches the given value
	public int getExpressOrderScoreCount(String NmgCode, String value) {
		SQLiteDatabase db = this.getReadableDatabase();
		// The sum is compared with the CAST value, so a value bound as text such as "10" is
		// compared as a number. Example: for O1, quantities 5 and 7 sum to 12, which meets "10";
		// O2 sums to 4, which does not; the result is 1.
		String Query = "SELECT Count(*) as cnt FROM (\n"
				+ "SELECT OrderNo,NmgCode,sum(OrdQty) as ordqty FROM D_ExpressOrderBooking where NmgCode=?"
				+ "  GROUP By OrderNo,NmgCode HAVING sum(ordqty)>="
				+ "CAST(? AS NUMERIC) )A";
		int _whole = 0;
		Cursor cur = null;
		try {
			cur = db.rawQuery(Query, new String[] { NmgCode, value });
			if (cur != null) {
				if (cur.moveToFirst() == true) {
					do {
						_whole = cur.getInt(cur.getColumnIndex("cnt"));
					} while (cur.isLast() == false && cur.moveToNext());

				}

			}

		} catch (Exception e) {
			e.printStackTrace();
		} finally {
			if (cur != null) {
				cur.close();
			}
		}

		return _whole;
	}
	
	//GETTING DEFFERED ORDER DAY
	
		public int getDeferredOrderDay(){
			int DeferredOrderDay=0;
			// ifnull turns a NULL DeferredOrderDay into 0. When D_Login has several rows, the last
			// row's value is returned. There is no catch here, so query errors reach the caller.
			String query = "Select ifnull((DeferredOrderDay),0) as DeferredOrderDay  from D_Login ";			
			SQLiteDatabase db = this.getReadableDatabase();
			Cursor cur = null;
			try {
				cur = db.rawQuery(query, null);
				if (cur != null) {
					if (cur.moveToFirst() == true) {
						do {
							DeferredOrderDay = cur.getInt(cur.getColumnIndex("DeferredOrderDay"));

						} while (cur.isLast() == false && cur.moveToNext());
					}

				}
			} finally {
				if (cur != null) {
					cur.close();
				}
			}

			return DeferredOrderDay;

	}

		// Storing the Chairman Club NmgCodes to Database
		public void add_ChairmanClubNmg(List<ChairmanClubNmgCodeList> nmgcode) {
			SQLiteDatabase db = this.getWritableDatabase();

			try {
				// All inserts commit together. If any bind or execute throws,
				// setTransactionSuccessful is skipped and endTransaction rolls the batch back. An
				// empty list commits nothing.
				db.beginTransaction();
				String sql = "INSERT INTO D_ChairmanClubNmg(NmgCode) VALUES (?)";
				// The statement is compiled once, and its bindings are cleared before each row.
				SQLiteStatement statement = db.compileStatement(sql);
				for (ChairmanClubNmgCodeList _pcList : nmgcode) {
					statement.clearBindings();
					statement.bindString(1, _pcList.getNmgCode());
					statement.execute();
				}

				db.setTransactionSuccessful();
			} catch (Exception e) {
				e.printStackTrace();
			} finally {
				if (!db.isReadOnly())
					db.endTransaction();
			}

		}


	// Find the Minimum Order Value of the Division
	public double getMinOrdValue() {
		double MinOrderValue=0.0;
		// Every row of D_DivisionMaster overwrites the result, so the last row's MinOrdValue is
		// returned. The result is 0.0 when the table is empty.
		String query = "select MinOrdValue from D_DivisionMaster";
		
		SQLiteDatabase db = this.getReadableDatabase();
		Cursor cur = null;
		try {
			cur = db.rawQuery(query, null);
			if (cur != null) {
				if (cur.moveToFirst() == true) {
					do {
						
						//-- Get the Data

						MinOrderValue = cur.getDouble(cur.getColumnIndex("MinOrdValue"));
						} while (cur.isLast() == false && cur.moveToNext());
				}

			}

		} catch (Exception e) {
			e.printStackTrace();
		} finally {

			if (cur != null) {
				cur.close();
			}
		}
		return MinOrderValue;

	}




	// Find the Order Value of a material in the order cart
	public double getSelectedOrdValue(String NmgCode, String MaterialCode) {
		double OrdValue=0.0;
		// SQLite table names are case-insensitive, so D_ordertemp is the same table as
		// D_OrderTemp.
		String query = "SELECT OrdValue from D_ordertemp WHERE NmgCode=? and MaterialCode =?";
		
		SQLiteDatabase db = this.getReadableDatabase();
		Cursor cur = null;
		try {
			cur = db.rawQuery(query, new String[] { NmgCode, MaterialCode });
			if (cur != null) {
				if (cur.moveToFirst() == true) {
					do {
						
						OrdValue = cur.getDouble(cur.getColumnIndex("OrdValue"));
						} while (cur.isLast() == false && cur.moveToNext());
				}

			}

		} catch (Exception e) {
			e.printStackTrace();
		} finally {

			if (cur != null) {
				cur.close();
			}
		}
		return OrdValue;

	}

	// Find the Order Value of a material in the express order cart
	public double getSelecteExpressdOrdValue(String NmgCode, String MaterialCode) {
		double OrdValue=0.0;
		String query = "SELECT OrdValue from D_ExpressOrder WHERE NmgCode=? and MaterialCode =?";
		
		SQLiteDatabase db = this.getReadableDatabase();
		Cursor cur = null;
		try {
			cur = db.rawQuery(query, new String[] { NmgCode, MaterialCode });
			if (cur != null) {
				if (cur.moveToFirst() == true) {
					do {
						
						OrdValue = cur.getDouble(cur.getColumnIndex("OrdValue"));
						} while (cur.isLast() == false && cur.moveToNext());
				}

			}

		} catch (Exception e) {
			e.printStackTrace();
		} finally {

			if (cur != null) {
				cur.close();
			}
		}
		return OrdValue;

	}





	//Find the Total Order Cart Value
		public double getTotalOrdValue() {
			double OrdValue = 0.0;
			// sum always yields one row. Over an empty table that row is NULL, which is read as
			// 0.0.
			String query = "select sum(OrdValue) as OrdValue from D_OrderTemp";
			SQLiteDatabase db = this.getReadableDatabase();
			Cursor cur = null;
			try {
				cur = db.rawQuery(query, null);
				if (cur != null) {
					if (cur.moveToFirst() == true) {
						do {
							OrdValue = cur.getDouble(cur.getColumnIndex("OrdValue"));
						} while (cur.isLast() == false && cur.moveToNext());
					}
				}

			} catch (Exception e) {
				e.printStackTrace();
			} finally {

				
				if (cur != null) {
					cur.close();
				}
			}
			return OrdValue;
		}

   
}
