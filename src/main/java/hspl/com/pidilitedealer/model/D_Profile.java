/*
 * Stores a dealer's profile as strings: identity and group codes, name, three address lines,
 * contact details, city, state, pin, owner, birth and anniversary dates, a sync marker, the
 * division and an image path. Every field starts as an empty string, so a getter returns null only
 * if null was passed into a constructor or setter. The two argument-taking constructors fill
 * different subsets, and the no-argument one keeps every default. toString lists the fields for
 * logging.
 */
package hspl.com.pidilitedealer.model;

import java.io.Serializable;

public class D_Profile implements Serializable {

    /**
     * These defaults are applied before any constructor body runs, so a field that a constructor
     * does not assign keeps its empty string instead of becoming null.
     */
    private String DealerUID = "";
    private String DealerCode = "";
    private String GroupCode = "";
    private String DealerName = "";
    private String Address1 = "";
    private String Address2 = "";
    private String Address3 = "";
    private String MobileNo = "";
    private String EmailID = "";
    private String City = "";
    private String State = "";
    private String Pin = "";
    private String OwnerName = "";
    private String DOB = "";
    private String AnniversaryDate = "";
    /**
     * The sync marker is stored exactly as passed; no set of allowed values is enforced here.
     */
    private String isSync = "";
    private String DivisionCode = "";
    private String ImgPathStr = "";

    public D_Profile() {
    }

    /**
     * Sets seven fields: code, name, the second and third address lines, email, anniversary date
     * and sync marker. UID, group, Address1, mobile, city, state, pin, owner, DOB, division and
     * image path keep their empty defaults.
     */
    public D_Profile(String dealerCode, String dealerName, String address2, String address3, String emailID, String anniversaryDate, String isSync) {
        DealerCode = dealerCode;
        DealerName = dealerName;
        Address2 = address2;
        Address3 = address3;
        EmailID = emailID;
        AnniversaryDate = anniversaryDate;
        this.isSync = isSync;
    }

    /**
     * Sets every field except ImgPathStr, in the order given. All seventeen parameters are
     * Strings, so swapped arguments such as city and state compile and end up in each other's
     * fields. DOB, isSync and DivisionCode match their field names exactly and therefore need
     * this.
     */
    public D_Profile(String dealerUID, String dealerCode, String groupCode, String dealerName, String address1, String address2, String address3, String mobileNo, String emailID, String city, String state, String pin, String ownerName, String DOB, String anniversaryDate, String isSync, String DivisionCode) {
        DealerUID = dealerUID;
        DealerCode = dealerCode;
        GroupCode = groupCode;
        DealerName = dealerName;
        Address1 = address1;
        Address2 = address2;
        Address3 = address3;
        MobileNo = mobileNo;
        EmailID = emailID;
        City = city;
        State = state;
        Pin = pin;
        OwnerName = ownerName;
        this.DOB = DOB;
        AnniversaryDate = anniversaryDate;
        this.isSync = isSync;
        this.DivisionCode = DivisionCode;

    }

    /**
     * Neither constructor assigns ImgPathStr, so it holds the empty string until setImgPathStr is
     * called.
     */
    public String getImgPathStr() {
        return ImgPathStr;
    }

    public void setImgPathStr(String imgPathStr) {
        ImgPathStr = imgPathStr;
    }

    public String getDealerUID() {
        return DealerUID;
    }

    public void setDealerUID(String dealerUID) {
        DealerUID = dealerUID;
    }

    public String getDealerCode() {
        return DealerCode;
    }

    public void setDealerCode(String dealerCode) {
        DealerCode = dealerCode;
    }

    public String getGroupCode() {
        return GroupCode;
    }

    public void setGroupCode(String groupCode) {
        GroupCode = groupCode;
    }

    public String getDealerName() {
        return DealerName;
    }

    public void setDealerName(String dealerName) {
        DealerName = dealerName;
    }

    public String getAddress1() {
        return Address1;
    }

    public void setAddress1(String address1) {
        Address1 = address1;
    }

    public String getAddress2() {
        return Address2;
    }

    public void setAddress2(String address2) {
        Address2 = address2;
    }

    public String getAddress3() {
        return Address3;
    }

    public void setAddress3(String address3) {
        Address3 = address3;
    }

    public String getMobileNo() {
        return MobileNo;
    }

    public void setMobileNo(String mobileNo) {
        MobileNo = mobileNo;
    }

    public String getEmailID() {
        return EmailID;
    }

    public void setEmailID(String emailID) {
        EmailID = emailID;
    }

    public String getCity() {
        return City;
    }

    public void setCity(String city) {
        City = city;
    }

    public String getState() {
        return State;
    }

    public void setState(String state) {
        State = state;
    }

    public String getPin() {
        return Pin;
    }

    public void setPin(String pin) {
        Pin = pin;
    }

    public String getOwnerName() {
        return OwnerName;
    }

    public void setOwnerName(String ownerName) {
        OwnerName = ownerName;
    }

    public String getDOB() {
        return DOB;
    }

    public void setDOB(String DOB) {
        this.DOB = DOB;
    }

    public String getAnniversaryDate() {
        return AnniversaryDate;
    }

    public void setAnniversaryDate(String anniversaryDate) {
        AnniversaryDate = anniversaryDate;
    }

    public String getIsSync() {
        return isSync;
    }

    public void setIsSync(String isSync) {
        this.isSync = isSync;
    }

    public String getDivisionCode() {
        return DivisionCode;
    }

    public void setDivisionCode(String divisionCode) {
        DivisionCode = divisionCode;
    }

    /**
     * Prints the seventeen profile fields, each quoted, in declaration order. ImgPathStr is left
     * out, so the image path never appears in this text.
     */
    @Override
    public String toString() {
        return "D_Profile{" +
                "DealerUID='" + DealerUID + '\'' +
                ", DealerCode='" + DealerCode + '\'' +
                ", GroupCode='" + GroupCode + '\'' +
                ", DealerName='" + DealerName + '\'' +
                ", Address1='" + Address1 + '\'' +
                ", Address2='" + Address2 + '\'' +
                ", Address3='" + Address3 + '\'' +
                ", MobileNo='" + MobileNo + '\'' +
                ", EmailID='" + EmailID + '\'' +
                ", City='" + City + '\'' +
                ", State='" + State + '\'' +
                ", Pin='" + Pin + '\'' +
                ", OwnerName='" + OwnerName + '\'' +
                ", DOB='" + DOB + '\'' +
                ", AnniversaryDate='" + AnniversaryDate + '\'' +
                ", isSync='" + isSync + '\'' +
                ", DivisionCode='" + DivisionCode + '\'' +
                '}';
    }
}
