/*
 * Describes one contest task read from JSON by Gson. Fourteen annotated fields map keys for
 * ContestID, TaskID, NumberOfRuns, up to four code and quantity pairs, OrderLine, OrderValue and
 * TaskDesc. Each annotated field starts as an empty string, so a key missing from the JSON leaves
 * it that way rather than null. Four unannotated package-private fields (NmgCode, NmgDesc, NmgQty
 * and RunScore) start null and are filled through setters. A Gson that requires @Expose skips
 * them. All values are strings with plain accessors.
 */
package hspl.com.pidilitedealer.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class D_TaskMaster implements Serializable {


    /**
     * The empty-string defaults let readers call String methods on a fresh instance without a null
     * check, unless a setter or the JSON later supplies null.
     */
    @Expose
    @SerializedName("ContestID")
    private String ContestID="";
    @Expose
    @SerializedName("TaskID")
    private String TaskID="";
    /**
     * A count kept as text; parse it before any arithmetic.
     */
    @Expose
    @SerializedName("NumberOfRuns")
    private String NumberOfRuns="";
    /**
     * The four code slots pair by number with the four Qty fields below: NmgCode1 goes with
     * NmgCode1Qty, and so on. A task with fewer codes leaves its later slots at their default.
     */
    @Expose
    @SerializedName("NmgCode1")
    private String NmgCode1="";
    @Expose
    @SerializedName("NmgCode2")
    private String NmgCode2="";
    @Expose
    @SerializedName("NmgCode3")
    private String NmgCode3="";
    @Expose
    @SerializedName("NmgCode4")
    private String NmgCode4="";
    @Expose
    @SerializedName("NmgCode1Qty")
    private String NmgCode1Qty="";
    @Expose
    @SerializedName("NmgCode2Qty")
    private String NmgCode2Qty="";
    @Expose
    @SerializedName("NmgCode3Qty")
    private String NmgCode3Qty="";
    @Expose
    @SerializedName("NmgCode4Qty")
    private String NmgCode4Qty="";
    @Expose
    @SerializedName("OrderLine")
    private String OrderLine="";
    @Expose
    @SerializedName("OrderValue")
    private String OrderValue="";
    @Expose
    @SerializedName("TaskDesc")
    private String TaskDesc="";

    /**
     * These package-private fields have no annotations and start null. They hold a single code,
     * description, quantity and run score, separate from the numbered slots, and only setters or
     * same-package code fill them.
     */
    String NmgCode, NmgDesc, NmgQty, RunScore;


    public String getTaskDesc() {
        return TaskDesc;
    }

    public void setTaskDesc(String taskDesc) {
        TaskDesc = taskDesc;
    }

    /**
     * Returns the unnumbered NmgCode, not any of NmgCode1 to NmgCode4; nothing in this class
     * copies values between them.
     */
    public String getNmgCode() {
        return NmgCode;
    }

    public void setNmgCode(String nmgCode) {
        NmgCode = nmgCode;
    }

    /**
     * NmgQty is separate from NmgCode1Qty to NmgCode4Qty and stays null until set.
     */
    public String getNmgQty() {
        return NmgQty;
    }

    public void setNmgQty(String nmgQty) {
        NmgQty = nmgQty;
    }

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


    public String getNmgCode1() {
        return NmgCode1;
    }

    public void setNmgCode1(String nmgCode1) {
        NmgCode1 = nmgCode1;
    }

    public String getNmgCode2() {
        return NmgCode2;
    }

    public void setNmgCode2(String nmgCode2) {
        NmgCode2 = nmgCode2;
    }

    public String getNmgCode3() {
        return NmgCode3;
    }

    public void setNmgCode3(String nmgCode3) {
        NmgCode3 = nmgCode3;
    }

    public String getNmgCode4() {
        return NmgCode4;
    }

    public void setNmgCode4(String nmgCode4) {
        NmgCode4 = nmgCode4;
    }

    public String getNmgCode1Qty() {
        return NmgCode1Qty;
    }

    public void setNmgCode1Qty(String nmgCode1Qty) {
        NmgCode1Qty = nmgCode1Qty;
    }

    public String getNmgCode2Qty() {
        return NmgCode2Qty;
    }

    public void setNmgCode2Qty(String nmgCode2Qty) {
        NmgCode2Qty = nmgCode2Qty;
    }

    public String getNmgCode3Qty() {
        return NmgCode3Qty;
    }

    public void setNmgCode3Qty(String nmgCode3Qty) {
        NmgCode3Qty = nmgCode3Qty;
    }

    public String getNmgCode4Qty() {
        return NmgCode4Qty;
    }

    public void setNmgCode4Qty(String nmgCode4Qty) {
        NmgCode4Qty = nmgCode4Qty;
    }

    public String getOrderLine() {
        return OrderLine;
    }

    public void setOrderLine(String orderLine) {
        OrderLine = orderLine;
    }

    /**
     * Returned as stored text, with no link to the quantities or to OrderLine.
     */
    public String getOrderValue() {
        return OrderValue;
    }

    public void setOrderValue(String orderValue) {
        OrderValue = orderValue;
    }

    /**
     * RunScore is not derived from NumberOfRuns or any other field; it holds whatever the setter
     * stored, and is null before that.
     */
    public String getRunScore() {
        return RunScore;
    }

    public void setRunScore(String runScore) {
        RunScore = runScore;
    }

    public String getNmgDesc() {
        return NmgDesc;
    }

    public void setNmgDesc(String nmgDesc) {
        NmgDesc = nmgDesc;
    }
}
