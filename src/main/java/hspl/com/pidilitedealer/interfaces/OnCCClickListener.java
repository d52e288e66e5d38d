/*
 * Click callback that carries an item position and a ccFlag string.
 */
package hspl.com.pidilitedealer.interfaces;

public interface OnCCClickListener {
	void onClick(int position, String ccFlag);
}
