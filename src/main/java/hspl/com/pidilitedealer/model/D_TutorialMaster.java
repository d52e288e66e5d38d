/*
 * Holds one tutorial entry from a web service reply. Gson maps each JSON key named in
 * @SerializedName to the matching String field, and the getters and setters read and replace those
 * fields. All seven values stay as strings, including the IDs and the division code, so any
 * numeric comparison must parse them first. The class is Serializable, so an instance can be
 * written and read back with Java serialization as a single unit.
 */
package hspl.com.pidilitedealer.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class D_TutorialMaster implements Serializable {

    @SerializedName("ProductCategoryID")
    @Expose
    private String productCategoryID;
    @SerializedName("ProductCategoryDesc")
    @Expose
    private String productCategoryDesc;
    @SerializedName("TutorialID")
    @Expose
    private String tutorialID;
    @SerializedName("TutorialDesc")
    @Expose
    private String tutorialDesc;
    @SerializedName("TutorialVideoLink")
    @Expose
    private String tutorialVideoLink;
    @SerializedName("TutorialImg")
    @Expose
    private String tutorialImg;
    @SerializedName("DivisionCode")
    @Expose
    private String divisionCode;

    /**
     * Builds an entry in code with all seven values at once, in the same order as the fields.
     * Every parameter is a String, so swapped arguments still compile and simply land in the wrong
     * fields.
     */
    public D_TutorialMaster(String productCategoryID, String productCategoryDesc, String tutorialID, String tutorialDesc, String tutorialVideoLink, String tutorialImg, String divisionCode) {
        this.productCategoryID = productCategoryID;
        this.productCategoryDesc = productCategoryDesc;
        this.tutorialID = tutorialID;
        this.tutorialDesc = tutorialDesc;
        this.tutorialVideoLink = tutorialVideoLink;
        this.tutorialImg = tutorialImg;
        this.divisionCode = divisionCode;
    }

    public String getProductCategoryID() {
        return productCategoryID;
    }

    public void setProductCategoryID(String productCategoryID) {
        this.productCategoryID = productCategoryID;
    }

    public String getProductCategoryDesc() {
        return productCategoryDesc;
    }

    public void setProductCategoryDesc(String productCategoryDesc) {
        this.productCategoryDesc = productCategoryDesc;
    }

    public String getTutorialID() {
        return tutorialID;
    }

    public void setTutorialID(String tutorialID) {
        this.tutorialID = tutorialID;
    }

    public String getTutorialDesc() {
        return tutorialDesc;
    }

    public void setTutorialDesc(String tutorialDesc) {
        this.tutorialDesc = tutorialDesc;
    }

    public String getTutorialVideoLink() {
        return tutorialVideoLink;
    }

    public void setTutorialVideoLink(String tutorialVideoLink) {
        this.tutorialVideoLink = tutorialVideoLink;
    }

    public String getTutorialImg() {
        return tutorialImg;
    }

    public void setTutorialImg(String tutorialImg) {
        this.tutorialImg = tutorialImg;
    }

    public String getDivisionCode() {
        return divisionCode;
    }

    public void setDivisionCode(String divisionCode) {
        this.divisionCode = divisionCode;
    }
}
