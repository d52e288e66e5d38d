/*
 * Holds a survey response parsed by Gson: the top-level object wraps a list of entries, and each
 * entry carries three separate lists of surveys, their questions and the answer choices. The three
 * leaf types are flat string records, and the only links between them are shared key fields:
 * SurveQueList carries a SurveID that matches SurveList, and SurveAnsList carries a QueID that
 * matches SurveQueList. Nothing here joins or validates those links, so callers pair the lists by
 * comparing these strings themselves. All values, including flags and sequence numbers, stay as
 * strings exactly as received.
 */
package hspl.com.pidilitedealer.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Root of the parsed response; its one field is filled from the JSON key named in the annotation,
 * so renaming the Java field leaves parsing intact but changing that key breaks the mapping.
 */
public class DSurveyDataResult {

    @SerializedName("DEALER_GetSurveResult")
    @Expose
    private List<DEALERGetSurveResult> dEALERGetSurveResult = null;

    public List<DEALERGetSurveResult> getDEALERGetSurveResult() {
        return dEALERGetSurveResult;
    }

    public void setDEALERGetSurveResult(List<DEALERGetSurveResult> dEALERGetSurveResult) {
        this.dEALERGetSurveResult = dEALERGetSurveResult;
    }


    /**
     * One entry of the response list, grouping the survey, question and answer lists; it is
     * declared without static, so each instance belongs to an enclosing DSurveyDataResult
     * instance.
     */
    public class DEALERGetSurveResult {

        /**
         * Each of the three lists stays null when its key is absent from the entry, independently
         * of the other two.
         */
        @SerializedName("SurveAnsList")
        @Expose
        private List<SurveAnsList> surveAnsList = null;
        @SerializedName("SurveList")
        @Expose
        private List<SurveList> surveList = null;
        @SerializedName("SurveQueList")
        @Expose
        private List<SurveQueList> surveQueList = null;

        public List<SurveAnsList> getSurveAnsList() {
            return surveAnsList;
        }

        public void setSurveAnsList(List<SurveAnsList> surveAnsList) {
            this.surveAnsList = surveAnsList;
        }

        public List<SurveList> getSurveList() {
            return surveList;
        }

        public void setSurveList(List<SurveList> surveList) {
            this.surveList = surveList;
        }

        public List<SurveQueList> getSurveQueList() {
            return surveQueList;
        }

        public void setSurveQueList(List<SurveQueList> surveQueList) {
            this.surveQueList = surveQueList;
        }

    }


    /**
     * One answer choice; queID is the only field that can tie it to a question, by string equality
     * with SurveQueList.queID.
     */
    public static class SurveAnsList {

        @SerializedName("AnsDescription")
        @Expose
        private String ansDescription;
        @SerializedName("AnsID")
        @Expose
        private String ansID;
        @SerializedName("QueID")
        @Expose
        private String queID;

        public String getAnsDescription() {
            return ansDescription;
        }

        public void setAnsDescription(String ansDescription) {
            this.ansDescription = ansDescription;
        }

        public String getAnsID() {
            return ansID;
        }

        public void setAnsID(String ansID) {
            this.ansID = ansID;
        }

        public String getQueID() {
            return queID;
        }

        public void setQueID(String queID) {
            this.queID = queID;
        }

        @Override
        public String toString() {
            return "SurveAnsList{" +
                    "ansDescription='" + ansDescription + '\'' +
                    ", ansID='" + ansID + '\'' +
                    ", queID='" + queID + '\'' +
                    '}';
        }
    }

    /**
     * One survey header; it has only the two-argument constructor below and no no-argument
     * constructor.
     */
    public static class SurveList {

        @SerializedName("SurveID")
        @Expose
        private String surveID;
        @SerializedName("SurveyObjective")
        @Expose
        private String surveyObjective;

        /**
         * Lets code build a survey entry by hand with both fields set, outside JSON parsing.
         */
        public SurveList(String surveID, String surveyObjective) {
            this.surveID = surveID;
            this.surveyObjective = surveyObjective;
        }

        public String getSurveID() {
            return surveID;
        }

        public void setSurveID(String surveID) {
            this.surveID = surveID;
        }

        public String getSurveyObjective() {
            return surveyObjective;
        }

        public void setSurveyObjective(String surveyObjective) {
            this.surveyObjective = surveyObjective;
        }

        @Override
        public String toString() {
            return "SurveList{" +
                    "surveID='" + surveID + '\'' +
                    ", surveyObjective='" + surveyObjective + '\'' +
                    '}';
        }
    }

    /**
     * One question of a survey, tied to its survey by surveID and identified to its answers by
     * queID.
     */
    public static class SurveQueList {

        @SerializedName("SurveID")
        @Expose
        private String surveID;
        @SerializedName("QueID")
        @Expose
        private String queID;
        @SerializedName("QueDescription")
        @Expose
        private String queDescription;
        /**
         * queType, isMandatory and isPhoto are kept as raw strings; any meaning given to their
         * values comes from the code that reads them.
         */
        @SerializedName("QueType")
        @Expose
        private String queType;
        @SerializedName("IsMandatory")
        @Expose
        private String isMandatory;
        @SerializedName("IsPhoto")
        @Expose
        private String isPhoto;
        /**
         * seqNo is the only field the constructor below does not set.
         */
        @SerializedName("SeqNo")
        @Expose
        private String seqNo;

        /**
         * Sets six of the seven fields; seqNo stays null after this constructor until setSeqNo is
         * called, so any ordering by it must handle null.
         */
        public SurveQueList(String surveID, String queID, String queDescription, String queType, String isMandatory, String isPhoto) {
            this.surveID = surveID;
            this.queID = queID;
            this.queDescription = queDescription;
            this.queType = queType;
            this.isMandatory = isMandatory;
            this.isPhoto = isPhoto;
        }

        public String getSurveID() {
            return surveID;
        }

        public void setSurveID(String surveID) {
            this.surveID = surveID;
        }

        public String getQueID() {
            return queID;
        }

        public void setQueID(String queID) {
            this.queID = queID;
        }

        public String getQueDescription() {
            return queDescription;
        }

        public void setQueDescription(String queDescription) {
            this.queDescription = queDescription;
        }

        public String getIsPhoto() {
            return isPhoto;
        }

        public void setIsPhoto(String isPhoto) {
            this.isPhoto = isPhoto;
        }

        public String getIsMandatory() {
            return isMandatory;
        }

        public void setIsMandatory(String isMandatory) {
            this.isMandatory = isMandatory;
        }

        public String getQueType() {
            return queType;
        }

        public void setQueType(String queType) {
            this.queType = queType;
        }

        public String getSeqNo() {
            return seqNo;
        }

        public void setSeqNo(String seqNo) {
            this.seqNo = seqNo;
        }

        /**
         * Prints the fields in a different order from their declaration: isPhoto and isMandatory
         * come before queType.
         */
        @Override
        public String toString() {
            return "SurveQueList{" +
                    "surveID='" + surveID + '\'' +
                    ", queID='" + queID + '\'' +
                    ", queDescription='" + queDescription + '\'' +
                    ", isPhoto='" + isPhoto + '\'' +
                    ", isMandatory='" + isMandatory + '\'' +
                    ", queType='" + queType + '\'' +
                    ", seqNo='" + seqNo + '\'' +
                    '}';
        }
    }
}
