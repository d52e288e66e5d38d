/*
 * Holds one profile record as plain String fields, each starting as an empty string so getters
 * return empty text rather than null until set. There are no serialization annotations, so a
 * mapper that works from field names sees keys spelled exactly like the fields, such as RTRUID or
 * MobileNo. toString prints every field except Result and DivisionCode.
 */
package hspl.com.pidilitedealer.model;

import java.io.Serializable;

public class UserProfileResultModel implements Serializable{

    private String RTRUID = "";
    private String RTRCode = "";
    private String SalesGroupCode = "";
    private String RTRName = "";
    private String Address1 = "";
    private String Address2 = "";
    private String Address3 = "";
    /**
     * MobileNo, EmailID, OwnerDOB and the address fields are all part of toString, so anything
     * that logs this object logs that contact data too.
     */
    private String MobileNo = "";
    private String EmailID = "";
    private String TownName = "";
    private String StateName = "";
    private String PIN = "";
    private String OwnerName = "";
    /**
     * OwnerDOB and AnniversaryDate stay unparsed text, and no date format is enforced here.
     */
    private String OwnerDOB = "";
    private String AnniversaryDate = "";
    /**
     * Result is kept alongside the profile fields, but like DivisionCode it is left out of
     * toString, so it does not show when the object is logged.
     */
    private String Result = "";
    private String DivisionCode = "";

    public String getRTRUID() {
        return RTRUID;
    }

    public void setRTRUID(String RTRUID) {
        this.RTRUID = RTRUID;
    }

    public String getRTRCode() {
        return RTRCode;
    }

    public void setRTRCode(String RTRCode) {
        this.RTRCode = RTRCode;
    }

    public String getSalesGroupCode() {
        return SalesGroupCode;
    }

    /**
     * The parameter differs from the field only in case, so the assignment without "this" reaches
     * the field. Renaming the parameter to SalesGroupCode would turn it into a self-assignment,
     * and the setter would then do nothing.
     */
    public void setSalesGroupCode(String salesGroupCode) {
        SalesGroupCode = salesGroupCode;
    }

    public String getRTRName() {
        return RTRName;
    }

    public void setRTRName(String RTRName) {
        this.RTRName = RTRName;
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

    public String getTownName() {
        return TownName;
    }

    public void setTownName(String townName) {
        TownName = townName;
    }

    public String getStateName() {
        return StateName;
    }

    public void setStateName(String stateName) {
        StateName = stateName;
    }

    public String getPIN() {
        return PIN;
    }

    public void setPIN(String PIN) {
        this.PIN = PIN;
    }

    public String getOwnerName() {
        return OwnerName;
    }

    public void setOwnerName(String ownerName) {
        OwnerName = ownerName;
    }

    public String getOwnerDOB() {
        return OwnerDOB;
    }

    public void setOwnerDOB(String ownerDOB) {
        OwnerDOB = ownerDOB;
    }

    public String getAnniversaryDate() {
        return AnniversaryDate;
    }

    public void setAnniversaryDate(String anniversaryDate) {
        AnniversaryDate = anniversaryDate;
    }

    public String getResult() {
        return Result;
    }

    public void setResult(String result) {
        Result = result;
    }

    public String getDivisionCode() {
        return DivisionCode;
    }

    public void setDivisionCode(String divisionCode) {
        DivisionCode = divisionCode;
    }

    @Override
    public String toString() {
        // String concatenation prints a null field as the text null, so a field set to null shows
        // as 'null' here while an unset field shows as empty quotes.
        return "UserProfileResultModel{" +
                "RTRUID='" + RTRUID + '\'' +
                ", RTRCode='" + RTRCode + '\'' +
                ", SalesGroupCode='" + SalesGroupCode + '\'' +
                ", RTRName='" + RTRName + '\'' +
                ", Address1='" + Address1 + '\'' +
                ", Address2='" + Address2 + '\'' +
                ", Address3='" + Address3 + '\'' +
                ", MobileNo='" + MobileNo + '\'' +
                ", EmailID='" + EmailID + '\'' +
                ", TownName='" + TownName + '\'' +
                ", StateName='" + StateName + '\'' +
                ", PIN='" + PIN + '\'' +
                ", OwnerName='" + OwnerName + '\'' +
                ", OwnerDOB='" + OwnerDOB + '\'' +
                ", AnniversaryDate='" + AnniversaryDate + '\'' +
                '}';
    }
}
