/*
 * Callback that gives a position and its text after that text changes.
 */
package hspl.com.pidilitedealer.interfaces;

public interface OnAfterTextChanged {
	void onAfterTextChanged(int position, String text);
}
