/*
 * Callback that receives a list of strings, named monthList, from a multi-selection.
 */
package hspl.com.pidilitedealer.interfaces;

import java.util.ArrayList;

public interface MultiSelectionClick {
	void onMultiSelection(ArrayList<String> monthList);
}
