/*
 * Holds one score entry as strings: contest, task and run count map to JSON keys through Gson
 * annotations, while ScoreDate and IsSync carry no annotations and are plain fields set through
 * setters.
 */
package hspl.com.pidilitedealer.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class D_DealerScore implements Serializable {

    @SerializedName("ContestID")
    @Expose
    private String ContestID;

    @SerializedName("TaskID")
    @Expose
    private String TaskID;

    @SerializedName("NumberOfRuns")
    @Expose
    private String NumberOfRuns;
    private String ScoreDate;
    private String IsSync;

    public String getContestID() {
        return ContestID;
    }

    public void setContestID(String contestID) {
        ContestID = contestID;
    }

    public String getTaskID() {
        return TaskID;
    }

    public void setTaskID(String taskID) {
        TaskID = taskID;
    }

    public String getNumberOfRuns() {
        return NumberOfRuns;
    }

    public void setNumberOfRuns(String numberOfRuns) {
        NumberOfRuns = numberOfRuns;
    }

    public String getScoreDate() {
        return ScoreDate;
    }

    public void setScoreDate(String scoreDate) {
        ScoreDate = scoreDate;
    }

    public String getIsSync() {
        return IsSync;
    }

    public void setIsSync(String isSync) {
        IsSync = isSync;
    }
}
