/*
 * Callback that passes a position, sku_Code and the selected quantity.
 */
package hspl.com.pidilitedealer.interfaces;

public interface OnOrderAddtoCartListner {
	void onClick(int position, int sku_Code, int selectedQty);
}
