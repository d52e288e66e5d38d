/*
 * Carries login details as ten strings: mobile number, OTP, user ID, server date, division code,
 * image path, last login time, sales group code, user image and user name. The single constructor
 * takes all ten, setters change them one at a time, and toString renders every field. It
 * implements Serializable and has no Gson annotations.
 */
package hspl.com.pidilitedealer.model;

import java.io.Serializable;

public class D_LoginModel implements Serializable {

    /**
     * These empty-string initializers run before the constructor body, which then assigns every
     * field from its arguments; a field therefore ends up empty only if the caller passes an empty
     * string, and passing null leaves it null.
     */
    private String MobileNo = "";
    private String OTP = "";
    private String UserID = "";
    private String ServerDate = "";
    private String DivisionCode = "";
    private String ImgPath = "";
    private String LastLogin = "";
    private String SalesGroupCode = "";
    private String UserImage = "";
    private String UserName = "";

    /**
     * Ten String parameters in field order; OTP needs this. because the parameter shares the
     * field's name, and swapping two arguments compiles without error.
     */
    public D_LoginModel(String mobileNo, String OTP, String userID, String serverDate, String divisionCode, String imgPath, String lastLogin, String salesGroupCode, String userImage, String userName) {
        MobileNo = mobileNo;
        this.OTP = OTP;
        UserID = userID;
        ServerDate = serverDate;
        DivisionCode = divisionCode;
        ImgPath = imgPath;
        LastLogin = lastLogin;
        SalesGroupCode = salesGroupCode;
        UserImage = userImage;
        UserName = userName;
    }

    public String getMobileNo() {
        return MobileNo;
    }

    public void setMobileNo(String mobileNo) {
        MobileNo = mobileNo;
    }

    public String getOTP() {
        return OTP;
    }

    public void setOTP(String OTP) {
        this.OTP = OTP;
    }

    public String getUserID() {
        return UserID;
    }

    public void setUserID(String userID) {
        UserID = userID;
    }

    public String getServerDate() {
        return ServerDate;
    }

    public void setServerDate(String serverDate) {
        ServerDate = serverDate;
    }

    public String getDivisionCode() {
        return DivisionCode;
    }

    public void setDivisionCode(String divisionCode) {
        DivisionCode = divisionCode;
    }

    public String getImgPath() {
        return ImgPath;
    }

    public void setImgPath(String imgPath) {
        ImgPath = imgPath;
    }

    public String getLastLogin() {
        return LastLogin;
    }

    public void setLastLogin(String lastLogin) {
        LastLogin = lastLogin;
    }

    public String getSalesGroupCode() {
        return SalesGroupCode;
    }

    public void setSalesGroupCode(String salesGroupCode) {
        SalesGroupCode = salesGroupCode;
    }

    public String getUserImage() {
        return UserImage;
    }

    public void setUserImage(String userImage) {
        UserImage = userImage;
    }

    public String getUserName() {
        return UserName;
    }

    public void setUserName(String userName) {
        UserName = userName;
    }

    /**
     * Emits all ten fields in declaration order, including OTP, with a null field shown as the
     * text null.
     */
    @Override
    public String toString() {
        return "D_LoginModel{" +
                "MobileNo='" + MobileNo + '\'' +
                ", OTP='" + OTP + '\'' +
                ", UserID='" + UserID + '\'' +
                ", ServerDate='" + ServerDate + '\'' +
                ", DivisionCode='" + DivisionCode + '\'' +
                ", ImgPath='" + ImgPath + '\'' +
                ", LastLogin='" + LastLogin + '\'' +
                ", SalesGroupCode='" + SalesGroupCode + '\'' +
                ", UserImage='" + UserImage + '\'' +
                ", UserName='" + UserName + '\'' +
                '}';
    }
}
