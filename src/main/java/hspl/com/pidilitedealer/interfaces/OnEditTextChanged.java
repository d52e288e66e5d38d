/*
 * Text-change callback that passes the position, the new text, the survey answer list and rQCode
 * together.
 */
package hspl.com.pidilitedealer.interfaces;

import hspl.com.pidilitedealer.model.P_SurveyRetailerAns;

import java.util.ArrayList;

public interface OnEditTextChanged {
	void onTextChanged(int position, String charSequence, ArrayList<P_SurveyRetailerAns> surveyRetailerAnsArrayList, String rQCode);
}
