/*
 * Click callback that reports a position through onNotifcationClick.
 */
package hspl.com.pidilitedealer.interfaces;

public interface OnNotifcationClickLisnter {
	void onNotifcationClick(int position);
}
