/*
 * Increase callback with the same four int arguments as OnCartItemIncreaseListner.
 */
package hspl.com.pidilitedealer.interfaces;

public interface OnCartItemIncreaseListnerExpOrd {
	public void onIncrease(int position, int sku_code, int casematrix,int flecMatrix);
}
