/*
 * Holds one row of monthly run figures that Gson fills from the JSON keys CreateDate,
 * NumberOfRuns, SrNo and TotalNumberOfRuns. Each value is kept as a String, so callers must parse
 * any counts themselves.
 */
package hspl.com.pidilitedealer.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class GemificationMonthlyDataList implements Serializable {
    @SerializedName("CreateDate")
    @Expose
    private String createDate;
    /**
     * Both run counts arrive as text and nothing here checks them; a key missing from the JSON
     * leaves its field null.
     */
    @SerializedName("NumberOfRuns")
    @Expose
    private String numberOfRuns;
    @SerializedName("SrNo")
    @Expose
    private String srNo;
    @SerializedName("TotalNumberOfRuns")
    @Expose
    private String totalNumberOfRuns;

    public String getCreateDate() {
        return createDate;
    }

    public void setCreateDate(String createDate) {
        this.createDate = createDate;
    }

    public String getNumberOfRuns() {
        return numberOfRuns;
    }

    public void setNumberOfRuns(String numberOfRuns) {
        this.numberOfRuns = numberOfRuns;
    }

    public String getSrNo() {
        return srNo;
    }

    public void setSrNo(String srNo) {
        this.srNo = srNo;
    }

    public String getTotalNumberOfRuns() {
        return totalNumberOfRuns;
    }

    public void setTotalNumberOfRuns(String totalNumberOfRuns) {
        this.totalNumberOfRuns = totalNumberOfRuns;
    }

}
