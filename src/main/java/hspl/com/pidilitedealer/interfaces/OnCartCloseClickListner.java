/*
 * Click callback that passes a row position and the sku_code of that row.
 */
package hspl.com.pidilitedealer.interfaces;

public interface OnCartCloseClickListner {
	public void onClick(int position, int sku_code);
}
