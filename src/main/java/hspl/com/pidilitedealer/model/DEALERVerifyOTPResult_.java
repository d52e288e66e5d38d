/*
 * Gson fills each field from the JSON key named in its @SerializedName, while the 23-argument
 * constructor rebuilds a row from values held elsewhere. Every field has a getter, and otp is the
 * only one with a setter. The constructor takes the fields from result through divCode in
 * declaration order and leaves versionNo, finStartDt and otp unset.
 */
package hspl.com.pidilitedealer.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * One row of the DEALER_VerifyOTP_V1 answer: the dealer's login and profile, which add_dataLogin
 * stores in D_Login and getLoginDetails reads back through the constructor.
 */
public class DEALERVerifyOTPResult_ implements Serializable {

    @SerializedName("Result")
    @Expose
    private String result;

    @SerializedName("RTRUID")
    @Expose
    private String RTRUID;

    @SerializedName("UserID")
    @Expose
    private String userID;

    @SerializedName("UserName")
    @Expose
    private String userName;

    @SerializedName("Address1")
    @Expose
    private String address1;

    @SerializedName("Address2")
    @Expose
    private String address2;

    @SerializedName("Address3")
    @Expose
    private String address3;

    @SerializedName("MobileNo")
    @Expose
    private String mobileNo;

    @SerializedName("EmailID")
    @Expose
    private String emailID;

    @SerializedName("TownName")
    @Expose
    private String townName;

    @SerializedName("StateName")
    @Expose
    private String stateName;

    @SerializedName("PIN")
    @Expose
    private String PIN;

    @SerializedName("OwnerName")
    @Expose
    private String ownerName;

    @SerializedName("OwnerDOB")
    @Expose
    private String ownerDOB;

    @SerializedName("AnniversaryDate")
    @Expose
    private String anniversaryDate;

    /**
     * ServerDate, OTPDate, LastLogin and the other dates stay as the raw text of the reply;
     * nothing here parses them.
     */
    @SerializedName("ServerDate")
    @Expose
    private String serverDate;

    @SerializedName("ImgPath")
    @Expose
    private String imgPath;

    @SerializedName("OTPDate")
    @Expose
    private String OTPDate;

    @SerializedName("LastLogin")
    @Expose
    private String lastLogin;

    @SerializedName("StateCode")
    @Expose
    private String stateCode;

    @SerializedName("SalesGroupCode")
    @Expose
    private String salesGroupCode;

    @SerializedName("ProfileImagePath")
    @Expose
    private String profileImagePath;

    /**
     * The Java name is divCode but the JSON key is DivisionCode; renaming the field keeps parsing
     * intact, changing the annotation does not.
     */
    @SerializedName("DivisionCode")
    @Expose
    private String divCode;

    /**
     * VersionNo, FinStartDt and OTP are outside the constructor's arguments, so an object built
     * through it has them null; of the three, only otp can be filled in later.
     */
    @SerializedName("VersionNo")
    @Expose
    private String versionNo;

    @SerializedName("FinStartDt")
    @Expose
    private String finStartDt;

    @SerializedName("OTP")
    @Expose
    private String otp;

    /**
     * Argument order must follow the field order up to divCode; all are Strings, so swapping two,
     * say address2 and address3, still compiles but stores each in the other's field.
     */
    public DEALERVerifyOTPResult_(String result, String RTRUID, String userID, String userName,
            String address1, String address2, String address3, String mobileNo, String emailID,
            String townName, String stateName, String PIN, String ownerName, String ownerDOB,
            String anniversaryDate, String serverDate, String imgPath, String OTPDate,
            String lastLogin, String stateCode, String salesGroupCode, String profileImagePath,
            String divCode) {
        this.result = result;
        this.RTRUID = RTRUID;
        this.userID = userID;
        this.userName = userName;
        this.address1 = address1;
        this.address2 = address2;
        this.address3 = address3;
        this.mobileNo = mobileNo;
        this.emailID = emailID;
        this.townName = townName;
        this.stateName = stateName;
        this.PIN = PIN;
        this.ownerName = ownerName;
        this.ownerDOB = ownerDOB;
        this.anniversaryDate = anniversaryDate;
        this.serverDate = serverDate;
        this.imgPath = imgPath;
        this.OTPDate = OTPDate;
        this.lastLogin = lastLogin;
        this.stateCode = stateCode;
        this.salesGroupCode = salesGroupCode;
        this.profileImagePath = profileImagePath;
        this.divCode = divCode;
    }

    public String getResult() {
        return result;
    }

    public String getRTRUID() {
        return RTRUID;
    }

    public String getUserID() {
        return userID;
    }

    public String getUserName() {
        return userName;
    }

    public String getAddress1() {
        return address1;
    }

    public String getAddress2() {
        return address2;
    }

    public String getAddress3() {
        return address3;
    }

    public String getMobileNo() {
        return mobileNo;
    }

    public String getEmailID() {
        return emailID;
    }

    public String getTownName() {
        return townName;
    }

    public String getStateName() {
        return stateName;
    }

    public String getPIN() {
        return PIN;
    }

    public String getOwnerName() {
        return ownerName;
    }

    public String getOwnerDOB() {
        return ownerDOB;
    }

    public String getAnniversaryDate() {
        return anniversaryDate;
    }

    public String getServerDate() {
        return serverDate;
    }

    public String getImgPath() {
        return imgPath;
    }

    public String getOTPDate() {
        return OTPDate;
    }

    public String getLastLogin() {
        return lastLogin;
    }

    public String getStateCode() {
        return stateCode;
    }

    public String getSalesGroupCode() {
        return salesGroupCode;
    }

    public String getProfileImagePath() {
        return profileImagePath;
    }

    public String getDivCode() {
        return divCode;
    }

    public String getVersionNo() {
        return versionNo;
    }

    public String getFinStartDt() {
        return finStartDt;
    }

    public String getOtp() {
        return otp;
    }

    /**
     * Lets otp be filled in after the object exists, e.g. on one built by the constructor, which
     * leaves it null.
     */
    public void setOtp(String otp) {
        this.otp = otp;
    }
}
