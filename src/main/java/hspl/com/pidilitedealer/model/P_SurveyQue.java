/*
 * Describes one survey question: its survey and question IDs, its text and answer type, and
 * whether it is compulsory or needs a photo, all kept as Strings. SeqNo and editTextValue are set
 * only through setters, so they stay null until a caller fills them.
 */
package hspl.com.pidilitedealer.model;

import java.io.Serializable;

public class P_SurveyQue implements Serializable
{
    private String SurveyId;
    private String QueId;
    private String QueDesc;
    private String AnsType;
    /**
     * The field and its accessors keep the spelling isCompuslory, so code that calls them must use
     * that exact spelling.
     */
    private String isCompuslory;
    private String isPhoto;
    /**
     * The constructor does not take this value; if setSeqNo is never called it stays null.
     */
    private String SeqNo;
    /**
     * Filled through setEditTextValue, for example with free text typed for this question; no
     * constructor sets it.
     */
    private String editTextValue;

    public String getEditTextValue() {
        return editTextValue;
    }

    public void setEditTextValue(String editTextValue) {
        this.editTextValue = editTextValue;
    }

    /**
     * Takes every descriptive value except SeqNo and editTextValue, which are left null.
     */
    public P_SurveyQue(String pk_SurveyId, String pk_QueId,
                       String queDesc, String ansType, String iscompulsory, String isPhoto )
    {

        this.SurveyId = pk_SurveyId;
        this.QueId = pk_QueId;
        this.QueDesc = queDesc;
        this.AnsType = ansType;
        this.isCompuslory = iscompulsory;
        this.isPhoto= isPhoto ;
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

    public String getQueDesc() {
        return QueDesc;
    }

    public void setQueDesc(String queDesc) {
        QueDesc = queDesc;
    }

    public String getAnsType() {
        return AnsType;
    }

    public void setAnsType(String ansType) {
        AnsType = ansType;
    }

    public String getIsCompuslory() {
        return isCompuslory;
    }

    public void setIsCompuslory(String isCompuslory) {
        this.isCompuslory = isCompuslory;
    }

    public String getIsPhoto() {
        return isPhoto;
    }

    public void setIsPhoto(String isPhoto) {
        this.isPhoto = isPhoto;
    }

    public String getSeqNo() {
        return SeqNo;
    }

    public void setSeqNo(String seqNo) {
        SeqNo = seqNo;
    }
}
