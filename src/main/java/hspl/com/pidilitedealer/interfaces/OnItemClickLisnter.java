/*
 * Click callback with a single method that reports only the position.
 */
package hspl.com.pidilitedealer.interfaces;

public interface OnItemClickLisnter {
	void onClick(int position);
}
