/*
 * Decrease callback that passes position, sku_code, matrix and a second position index.
 */
package hspl.com.pidilitedealer.interfaces;

public interface OnCartItemDecreaseListnerOrderExp {
	public void onDecrease(int position, int sku_code, int matrix, int position1);
}
