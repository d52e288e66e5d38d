/*
 * One row of the call-timings array: Gson copies the JSON "RequestCallTime" value into a plain
 * string and does not parse or check its format.
 */
package hspl.com.pidilitedealer.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class DEALERRequestCallTimingsResult_ {

    @SerializedName("RequestCallTime")
    @Expose
    private String requestCallTime;

    public String getRequestCallTime() {
        return requestCallTime;
    }

    public void setRequestCallTime(String requestCallTime) {
        this.requestCallTime = requestCallTime;
    }

}
