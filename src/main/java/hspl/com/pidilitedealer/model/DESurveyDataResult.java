/*
 * Parses the reply to a survey submission. The outer class holds the list found under
 * "DEALER_SetSurveyResult". Each element carries the RTRUID, Result and SurveyID values as
 * strings, exactly as sent.
 */
package hspl.com.pidilitedealer.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class DESurveyDataResult {

    @SerializedName("DEALER_SetSurveyResult")
    @Expose
    private List<DEALERSetSurveyResult> dEALERSetSurveyResult = null;

    public List<DEALERSetSurveyResult> getDEALERSetSurveyResult() {
        return dEALERSetSurveyResult;
    }

    public void setDEALERSetSurveyResult(List<DEALERSetSurveyResult> dEALERSetSurveyResult) {
        this.dEALERSetSurveyResult = dEALERSetSurveyResult;
    }



    /**
     * Declared without static, so every instance needs an enclosing DESurveyDataResult, and code
     * outside this class cannot create one with a plain new.
     */
    public class DEALERSetSurveyResult {

        @SerializedName("RTRUID")
        @Expose
        private String rTRUID;
        /**
         * The JSON key is "Result" with a capital R; the lowercase field name matters only to Java
         * code.
         */
        @SerializedName("Result")
        @Expose
        private String result;

        @SerializedName("SurveyID")
        @Expose
        private String surveyID;

        public String getRTRUID() {
            return rTRUID;
        }

        public void setRTRUID(String rTRUID) {
            this.rTRUID = rTRUID;
        }

        public String getResult() {
            return result;
        }

        public void setResult(String result) {
            this.result = result;
        }

        public String getSurveyID() {
            return surveyID;
        }

        public void setSurveyID(String surveyID) {
            this.surveyID = surveyID;
        }
    }
}
