/*
 * Position-only click callback; RecentlyClosedScheme implements it to open the details of a scheme
 * row.
 */
package hspl.com.pidilitedealer.interfaces;

public interface OnRecyclerClickListner {
	void onClick(int position);
}
