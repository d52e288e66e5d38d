/*
 * Gson uses this one class at two levels: the outer object reads error, message and user_list, and
 * each element of user_list is parsed into the same class, filling the person fields. So on the
 * outer object the person getters return null, and on a list element getUserList, error and
 * message are null unless that element carries those keys.
 */
package hspl.com.pidilitedealer.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

/**
 * Serves both as the reply to get-user-list-externally (user_list, error, message) and as each
 * user of the list.
 */
public class UserListResult implements Serializable {

    @SerializedName("user_list")
    @Expose
    private List<UserListResult> userList = null;
    @SerializedName("error")
    @Expose
    private String error;
    @SerializedName("message")
    @Expose
    private String message;
    @SerializedName("firstname")
    @Expose
    private String firstname;
    @SerializedName("lastname")
    @Expose
    private String lastname;
    @SerializedName("phone")
    @Expose
    private String phone;
    /**
     * Keys with a __c suffix map to Java names ending in C, e.g. alternate_phone__c to
     * alternatePhoneC.
     */
    @SerializedName("endusercategory__c")
    @Expose
    private String endusercategoryC;
    @SerializedName("alternate_phone__c")
    @Expose
    private String alternatePhoneC;
    @SerializedName("cmdi_name")
    @Expose
    private String cmdiName;
    @SerializedName("cmdi_mobile_no")
    @Expose
    private String cmdiMobileNo;
    @SerializedName("lead_source")
    @Expose
    private String leadSource;

    public List<UserListResult> getUserList() {
        return userList;
    }

    public String getError() {
        return error;
    }

    public String getMessage() {
        return message;
    }

    public String getFirstname() {
        return firstname;
    }

    public String getLastname() {
        return lastname;
    }

    public String getPhone() {
        return phone;
    }

    public String getEndusercategoryC() {
        return endusercategoryC;
    }

    public String getAlternatePhoneC() {
        return alternatePhoneC;
    }

    public String getCmdiName() {
        return cmdiName;
    }

    public String getCmdiMobileNo() {
        return cmdiMobileNo;
    }

    public String getLeadSource() {
        return leadSource;
    }
}
