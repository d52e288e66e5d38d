/*
 * Click callback that reports a position through onProductClick.
 */
package hspl.com.pidilitedealer.interfaces;

public interface OnProductItemClickLisnter {
	void onProductClick(int position);
}
