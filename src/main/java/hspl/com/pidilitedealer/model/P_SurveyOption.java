/*
 * Holds one answer option for a question, keyed by survey ID and question ID. The option text sits
 * beside them, and all three values are set together by the constructor.
 */
package hspl.com.pidilitedealer.model;

import java.io.Serializable;

public class P_SurveyOption implements Serializable
{
    private String SurveyId;
    private String QueId;
    private String Option;


    /**
     * There is no no-arg constructor, so every instance needs all three values up front.
     */
    public P_SurveyOption(String pk_SurveyId, String pk_QueId, String pk_Option )
    {
        this.SurveyId = pk_SurveyId;
        this.QueId = pk_QueId;
        this.Option = pk_Option;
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

    public String getOption() {
        return Option;
    }

    public void setOption(String option) {
        Option = option;
    }
}
