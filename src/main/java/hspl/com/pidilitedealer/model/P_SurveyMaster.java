/*
 * Describes one survey: its ID, description and a compulsory flag. It also carries an isSelected
 * flag that the survey data itself does not fill, so callers can mark which survey is chosen.
 */
package hspl.com.pidilitedealer.model;

import java.io.Serializable;

public class P_SurveyMaster implements Serializable
{
    private String SurveyId;
    private String SurveDesc;
    /**
     * A String rather than a boolean, so callers compare its text; it stays null until
     * setIsCompulsory is called.
     */
    private String isCompulsory;
    /**
     * Starts false on every new object and changes only through setSelected.
     */
    private boolean isSelected;
    /**
     * Takes only the ID and description; isCompulsory stays null and isSelected stays false.
     */
    public P_SurveyMaster(String pk_surveyId, String desc )
    {
        this.SurveyId = pk_surveyId;
        this.SurveDesc = desc;
    }

    public String getSurveyId() {
        return SurveyId;
    }

    public void setSurveyId(String surveyId) {
        SurveyId = surveyId;
    }

    public String getSurveDesc() {
        return SurveDesc;
    }

    public void setSurveDesc(String surveDesc) {
        SurveDesc = surveDesc;
    }

    public String getIsCompulsory() {
        return isCompulsory;
    }

    public void setIsCompulsory(String isCompulsory) {
        this.isCompulsory = isCompulsory;
    }

    public boolean isSelected() {
        return isSelected;
    }

    public void setSelected(boolean selected) {
        isSelected = selected;
    }

    @Override
    public String toString() {
        return "P_SurveyMaster{" +
                "SurveyId='" + SurveyId + '\'' +
                ", SurveDesc='" + SurveDesc + '\'' +
                ", isCompulsory='" + isCompulsory + '\'' +
                ", isSelected=" + isSelected +
                '}';
    }
}
