/*
 * Callback that receives the selected D_MultipleMonth items together in one list.
 */
package hspl.com.pidilitedealer.interfaces;

import hspl.com.pidilitedealer.model.D_MultipleMonth;

import java.util.ArrayList;

public interface MultiSelectionClickChb {
	void onClick(ArrayList<D_MultipleMonth> monthList);
}
