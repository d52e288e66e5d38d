/*
 * Gson maps the create reply's success, error and message keys onto these fields, exposed through
 * plain getters.
 */
package hspl.com.pidilitedealer.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * Reply to create-user-externally: success, and the error or message text to show.
 */
public class UserSavedResult implements Serializable {

    /**
     * A primitive, so a reply without success reads as false.
     */
    @SerializedName("success")
    @Expose
    private boolean success;
    @SerializedName("error")
    @Expose
    private String error;
    @SerializedName("message")
    @Expose
    private String message;

    public boolean getSuccess() {
        return success;
    }

    public String getError() {
        return error;
    }

    public String getMessage() {
        return message;
    }
}
