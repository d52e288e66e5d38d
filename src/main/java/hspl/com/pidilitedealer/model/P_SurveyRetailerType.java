/*
 * Links a survey to a retailer type by pairing the survey ID with the Typ1ID string; both values
 * are required at construction.
 */
package hspl.com.pidilitedealer.model;

import java.io.Serializable;

public class P_SurveyRetailerType implements Serializable
{
    private String SurveyId;
    private String Typ1ID;


    public P_SurveyRetailerType(String pk_SurveyId, String pk_Typ1ID)
    {

        this.SurveyId = pk_SurveyId;
        this.Typ1ID = pk_Typ1ID;
    }

    public String getSurveyId() {
        return SurveyId;
    }

    public void setSurveyId(String surveyId) {
        SurveyId = surveyId;
    }

    public String getTyp1ID() {
        return Typ1ID;
    }

    public void setTyp1ID(String typ1ID) {
        Typ1ID = typ1ID;
    }

}
