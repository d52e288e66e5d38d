/*
 * Wraps a single record with TotalNumberOfRuns, DeferedOrderDay, ContestFlag and EnrolmentFlag,
 * each bound by @SerializedName to its JSON key and stored as a String. The getters and setters
 * only read and write these fields, and no value is checked, parsed or defaulted. A key missing
 * from the input therefore leaves its field null.
 */
package hspl.com.pidilitedealer.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class TotalNumberOfRunsScoreList implements Serializable {

    @SerializedName("TotalNumberOfRuns")
    @Expose
    private String TotalNumberOfRuns;

    @SerializedName("DeferedOrderDay")
    @Expose
    private String DeferedOrderDay;

    /**
     * Both flags arrive as text, so callers compare String values rather than booleans.
     */
    @SerializedName("ContestFlag")
    @Expose
    private String ContestFlag;

    @SerializedName("EnrolmentFlag")
    @Expose
    private String EnrolmentFlag;

    /**
     * @return The TotalNumberOfRuns
     */
    public String getTotalNumberOfRuns() {
        return TotalNumberOfRuns;
    }

    /**
     * @param TotalNumberOfRuns The TotalNumberOfRuns
     */
    public void setTotalNumberOfRuns(String TotalNumberOfRuns) {
        this.TotalNumberOfRuns = TotalNumberOfRuns;
    }

    /**
     * @return The DeferedOrderDay
     */
    public String getDeferedOrderDay() {
        return DeferedOrderDay;
    }

    /**
     * @param DeferedOrderDay The DeferedOrderDay
     */
    public void setDeferedOrderDay(String DeferedOrderDay) {
        this.DeferedOrderDay = DeferedOrderDay;
    }

    /**
     * @return The ContestFlag
     */
    public String getContestFlag() {
        return ContestFlag;
    }

    /**
     * @param ContestFlag The ContestFlag
     */
    public void setContestFlag(String ContestFlag) {
        this.ContestFlag = ContestFlag;
    }

    /**
     * @return The EnrolmentFlag
     */
    public String getEnrolmentFlag() {
        return EnrolmentFlag;
    }

    /**
     * @param EnrolmentFlag The EnrolmentFlag
     */
    public void setEnrolmentFlag(String EnrolmentFlag) {
        this.EnrolmentFlag = EnrolmentFlag;
    }
}
