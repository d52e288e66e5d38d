/*
 * Holds one retailer's answer to a survey question or one photo record, keyed by RTRUID. Its
 * constructors each fill a different subset of fields for those uses and leave every other field
 * null. Sync flags, answer type and mandatory marker are all Strings. isSync and editTextValue are
 * never set by any constructor, only by setters. toString prints every field, showing null for
 * unset ones.
 */
package hspl.com.pidilitedealer.model;

import java.io.Serializable;

public class P_SurveyRetailerAns implements Serializable
{
    private String RTRUID;
    private String SurveyId;
    private String QueId;
    private String AnsText;
    private String PhotoName;
    /**
     * No constructor assigns this field, so it stays null until setIsSync is called.
     */
    private String isSync;
    private String PHName;
    private String isImageSync;
    private String ansType ;
    private String isMandatory ;
    /**
     * Set only through setEditTextValue; every constructor leaves it null.
     */
    private String editTextValue ;

    public String getEditTextValue() {
        return editTextValue;
    }

    public void setEditTextValue(String editTextValue) {
        this.editTextValue = editTextValue;
    }

    /**
     * The fullest constructor: it also records the answer type and mandatory marker. PHName,
     * isSync and editTextValue stay null.
     */
    public P_SurveyRetailerAns(String pk_RTRUID, String pk_SurveyId, String pk_QueId, String pk_AnsText, String pPhotoName, String pIsImageSync, String ansType, String isMandatory)
    {

        this.RTRUID = pk_RTRUID;
        this.SurveyId = pk_SurveyId;
        this.QueId = pk_QueId;
        this.AnsText = pk_AnsText;
        this.PhotoName = pPhotoName;
        this.isImageSync = pIsImageSync ;
        this.ansType = ansType;
        this.isMandatory = isMandatory ;

    }


    /**
     * Leaves every field null, so setters must fill in whatever the caller needs.
     */
    public P_SurveyRetailerAns() {

    }

    /**
     * Builds a photo record: only RTRUID, PHName and PhotoName are set, so SurveyId and QueId stay
     * null.
     */
    public P_SurveyRetailerAns(String pk_RTRUID, String pk_PHName, String pPhotoName )
    {

        this.RTRUID = pk_RTRUID;
        this.PHName = pk_PHName ;
        this.PhotoName = pPhotoName;

    }
    /**
     * Builds a text-only answer with no photo; PhotoName, isImageSync and the type fields stay
     * null.
     */
    public P_SurveyRetailerAns(String pk_RTRUID, String pk_SurveyId, String pk_QueId, String pk_AnsText)
    {

        this.RTRUID = pk_RTRUID;
        this.SurveyId = pk_SurveyId;
        this.QueId = pk_QueId;
        this.AnsText = pk_AnsText;

    }
    /**
     * Like the four-argument form, but also sets the photo name and the image-sync flag; ansType
     * and isMandatory stay null.
     */
    public P_SurveyRetailerAns(String pk_RTRUID, String pk_SurveyId, String pk_QueId, String pk_AnsText, String pPhotoName, String pIsImageSync)
    {

        this.RTRUID = pk_RTRUID;
        this.SurveyId = pk_SurveyId;
        this.QueId = pk_QueId;
        this.AnsText = pk_AnsText;
        this.PhotoName = pPhotoName;
        this.isImageSync = pIsImageSync ;

    }

    /**
     * Sets only the question ID and photo name; RTRUID and SurveyId stay null, so the caller must
     * set them before the object is usable as a full answer.
     */
    public P_SurveyRetailerAns(String pk_QueId, String pPhotoName)
    {

        this.QueId = pk_QueId;
        this.PhotoName = pPhotoName;

    }

    public String getRTRUID() {
        return RTRUID;
    }

    public void setRTRUID(String RTRUID) {
        this.RTRUID = RTRUID;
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

    public String getAnsText() {
        return AnsText;
    }

    public void setAnsText(String ansText) {
        AnsText = ansText;
    }

    public String getPhotoName() {
        return PhotoName;
    }

    public void setPhotoName(String photoName) {
        PhotoName = photoName;
    }

    public String getIsSync() {
        return isSync;
    }

    public void setIsSync(String isSync) {
        this.isSync = isSync;
    }

    public String getPHName() {
        return PHName;
    }

    public void setPHName(String PHName) {
        this.PHName = PHName;
    }

    public String getIsImageSync() {
        return isImageSync;
    }

    public void setIsImageSync(String isImageSync) {
        this.isImageSync = isImageSync;
    }

    public String getAnsType() {
        return ansType;
    }

    public void setAnsType(String ansType) {
        this.ansType = ansType;
    }

    public String getIsMandatory() {
        return isMandatory;
    }

    public void setIsMandatory(String isMandatory) {
        this.isMandatory = isMandatory;
    }

    /**
     * Concatenates all eleven fields, printing the word null for unset ones.
     */
    @Override
    public String toString() {
        return "P_SurveyRetailerAns{" +
                "RTRUID='" + RTRUID + '\'' +
                ", SurveyId='" + SurveyId + '\'' +
                ", QueId='" + QueId + '\'' +
                ", AnsText='" + AnsText + '\'' +
                ", PhotoName='" + PhotoName + '\'' +
                ", isSync='" + isSync + '\'' +
                ", PHName='" + PHName + '\'' +
                ", isImageSync='" + isImageSync + '\'' +
                ", ansType='" + ansType + '\'' +
                ", isMandatory='" + isMandatory + '\'' +
                ", editTextValue='" + editTextValue + '\'' +
                '}';
    }
}
