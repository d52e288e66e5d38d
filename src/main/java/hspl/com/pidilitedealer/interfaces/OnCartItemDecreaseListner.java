/*
 * Decrease callback with position, SKU code, case matrix and a second position.
 */
package hspl.com.pidilitedealer.interfaces;

public interface OnCartItemDecreaseListner {
	public void onDecrease(int position, int skuCode, int casematrix, int position2);
}
