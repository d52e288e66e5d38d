/*
 * Holds one push notification as Gson reads it from JSON: an id, a heading, a description, a URL
 * path, a division code and start and end dates, all strings. It implements Serializable, so an
 * instance can pass through Java serialization as one object. The constructor sets every field
 * except URLPath, which only Gson or setURLPath fills.
 */
package hspl.com.pidilitedealer.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class DEALERGetPushNotificationResult implements Serializable {

    @SerializedName("NotificationID")
    @Expose
    private String notificationID;

    /**
     * Not set by the constructor, so a hand-built notification returns null here until setURLPath
     * is called.
     */
    @SerializedName("URLPath")
    @Expose
    private String URLPath;

    @SerializedName("NotificationHead")
    @Expose
    private String notificationHead;
    @SerializedName("NotificationDesc")
    @Expose
    private String notificationDesc;


    @SerializedName("DivisionCode")
    @Expose
    private String divisionCode;

    /**
     * The dates stay as server text, and string comparison orders them correctly only if the
     * format puts the year first, so parse them before checking whether a notification is current.
     */
    @SerializedName("StartDate")
    @Expose
    private String StartDate;

    @SerializedName("EndDate")
    @Expose
    private String EndDate;

    /**
     * Takes six string arguments: notificationHead comes before notificationDesc, and the two
     * dates come last.
     */
    public DEALERGetPushNotificationResult(String notificationID, String notificationHead, String notificationDesc, String divisionCode, String startDate, String endDate) {
        this.notificationID = notificationID;
        this.notificationHead = notificationHead;
        this.notificationDesc = notificationDesc;
        this.divisionCode = divisionCode;
        // The capitalised fields need no this prefix, because the lowercase parameters do not
        // shadow them.
        StartDate = startDate;
        EndDate = endDate;
    }

    public String getStartDate() {
        return StartDate;
    }

    public void setStartDate(String startDate) {
        StartDate = startDate;
    }

    public String getEndDate() {
        return EndDate;
    }

    public void setEndDate(String endDate) {
        EndDate = endDate;
    }

    public String getNotificationID() {
        return notificationID;
    }

    public void setNotificationID(String notificationID) {
        this.notificationID = notificationID;
    }

    public String getNotificationHead() {
        return notificationHead;
    }

    public void setNotificationHead(String notificationHead) {
        this.notificationHead = notificationHead;
    }

    public String getNotificationDesc() {
        return notificationDesc;
    }

    public void setNotificationDesc(String notificationDesc) {
        this.notificationDesc = notificationDesc;
    }

    public String getDivisionCode() {
        return divisionCode;
    }

    public void setDivisionCode(String divisionCode) {
        this.divisionCode = divisionCode;
    }

    public String getURLPath() {
        return URLPath;
    }

    public void setURLPath(String URLPath) {
        this.URLPath = URLPath;
    }
}
