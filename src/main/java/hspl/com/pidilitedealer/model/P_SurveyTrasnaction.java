/*
 * Holds one recorded survey answer for a retailer: the retailer ID, survey ID, question ID, answer
 * and sync flag. The constructor requires all five values, and each can later be replaced through
 * its setter.
 */
package hspl.com.pidilitedealer.model;

import java.io.Serializable;

public class P_SurveyTrasnaction implements Serializable
{
    private String RetailerUID;
    private String SurveyId;
    private String QueId;
    private String Ans;
    private String IsSync;

    /**
     * There is no no-arg constructor, so even the sync flag must be given up front; it is a
     * String, not a boolean.
     */
    public P_SurveyTrasnaction(String retailerUID, String surveyId, String queId, String ans, String isSync )
    {
       this.RetailerUID = retailerUID;
        this.SurveyId = surveyId ;
        this.QueId = queId ;
        this.Ans = ans;
        this.IsSync =isSync;
    }

    public String getRetailerUID() {
        return RetailerUID;
    }

    public void setRetailerUID(String retailerUID) {
        RetailerUID = retailerUID;
    }

    public String getSurveyId() {
        return SurveyId;
    }

    public void setSurveyId(String surveyId) {
        SurveyId = surveyId;
    }

    public String getQueId() {
        return QueId;
    }

    public void setQueId(String queId) {
        QueId = queId;
    }

    public String getAns() {
        return Ans;
    }

    public void setAns(String ans) {
        Ans = ans;
    }

    public String getIsSync() {
        return IsSync;
    }

    public void setIsSync(String isSync) {
        IsSync = isSync;
    }
}
