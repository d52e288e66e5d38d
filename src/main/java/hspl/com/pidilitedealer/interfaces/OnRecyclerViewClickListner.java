/*
 * Click callback that passes both the clicked View and its position.
 */
package hspl.com.pidilitedealer.interfaces;

import android.view.View;

public interface OnRecyclerViewClickListner {
	void onClick(View view, int position);
}
