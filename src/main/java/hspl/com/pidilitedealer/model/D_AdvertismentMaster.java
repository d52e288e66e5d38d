/*
 * Describes one advertisement video record as Gson-mapped strings: its category, its own ID,
 * description, image and link, and a division code. It implements Serializable so instances can go
 * through Java serialization, and it offers an empty constructor for filling field by field
 * through setters as well as a full one that sets all seven fields at once. Nothing in the class
 * checks or converts the values.
 */
package hspl.com.pidilitedealer.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * Declares no serialVersionUID, so the serialization identifier is derived from the class
 * structure, and adding or changing fields changes it.
 */
public class D_AdvertismentMaster implements Serializable {

    @SerializedName("VideoCategoryID")
    @Expose
    private String videoCategoryID;
    @SerializedName("VideoCategoryDesc")
    @Expose
    private String videoCategoryDesc;
    @SerializedName("AdvVideoID")
    @Expose
    private String advVideoID;
    @SerializedName("AdvVideoDesc")
    @Expose
    private String advVideoDesc;
    @SerializedName("AdvVideoImg")
    @Expose
    private String advVideoImg;
    @SerializedName("AdvVideoLink")
    @Expose
    private String advVideoLink;
    @SerializedName("DivisionCode")
    @Expose
    private String divisionCode;

    /**
     * Leaves every field null until the setters run.
     */
    public D_AdvertismentMaster() {
    }

    /**
     * Arguments map in declaration order: category ID and description, video ID, description,
     * image, link, then division code; swapping two String arguments compiles but stores the
     * values in the wrong fields.
     */
    public D_AdvertismentMaster(String videoCategoryID, String videoCategoryDesc, String advVideoID, String advVideoDesc, String advVideoImg, String advVideoLink, String divisionCode) {
        this.videoCategoryID = videoCategoryID;
        this.videoCategoryDesc = videoCategoryDesc;
        this.advVideoID = advVideoID;
        this.advVideoDesc = advVideoDesc;
        this.advVideoImg = advVideoImg;
        this.advVideoLink = advVideoLink;
        this.divisionCode = divisionCode;
    }

    public String getVideoCategoryID() {
        return videoCategoryID;
    }

    public void setVideoCategoryID(String videoCategoryID) {
        this.videoCategoryID = videoCategoryID;
    }

    public String getVideoCategoryDesc() {
        return videoCategoryDesc;
    }

    public void setVideoCategoryDesc(String videoCategoryDesc) {
        this.videoCategoryDesc = videoCategoryDesc;
    }

    public String getAdvVideoID() {
        return advVideoID;
    }

    public void setAdvVideoID(String advVideoID) {
        this.advVideoID = advVideoID;
    }

    public String getAdvVideoDesc() {
        return advVideoDesc;
    }

    public void setAdvVideoDesc(String advVideoDesc) {
        this.advVideoDesc = advVideoDesc;
    }

    public String getAdvVideoImg() {
        return advVideoImg;
    }

    public void setAdvVideoImg(String advVideoImg) {
        this.advVideoImg = advVideoImg;
    }

    public String getAdvVideoLink() {
        return advVideoLink;
    }

    public void setAdvVideoLink(String advVideoLink) {
        this.advVideoLink = advVideoLink;
    }

    public String getDivisionCode() {
        return divisionCode;
    }

    public void setDivisionCode(String divisionCode) {
        this.divisionCode = divisionCode;
    }

    /**
     * Lists all seven fields in declaration order, printing a null field as the text null.
     */
    @Override
    public String toString() {
        return "D_AdvertismentMaster{" +
                "videoCategoryID='" + videoCategoryID + '\'' +
                ", videoCategoryDesc='" + videoCategoryDesc + '\'' +
                ", advVideoID='" + advVideoID + '\'' +
                ", advVideoDesc='" + advVideoDesc + '\'' +
                ", advVideoImg='" + advVideoImg + '\'' +
                ", advVideoLink='" + advVideoLink + '\'' +
                ", divisionCode='" + divisionCode + '\'' +
                '}';
    }
}
