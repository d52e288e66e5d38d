/*
 * Holds the reply Gson parses after a survey is submitted: the retailer ID, survey ID, visit ID
 * and a Result string. All values are Strings and are mapped from their exact JSON keys.
 */
package hspl.com.pidilitedealer.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class ProtonSetSurveyResult implements Serializable {

    @SerializedName("RTRUID")
    @Expose
    private String rTRUID;
    /**
     * Kept as raw text; nothing here interprets it, so callers decide what counts as success.
     */
    @SerializedName("Result")
    @Expose
    private String result;
    @SerializedName("SurveyID")
    @Expose
    private String surveyID;
    @SerializedName("VisitID")
    @Expose
    private String visitID;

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

    public String getVisitID() {
        return visitID;
    }

    public void setVisitID(String visitID) {
        this.visitID = visitID;
    }

}
