/*
 * Gson-mapped row holding one NmgCode string. The field starts as an empty string, so a reply that
 * lacks that key leaves "" rather than null.
 */
package hspl.com.pidilitedealer.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class ChairmanClubNmgCodeList implements Serializable {

    @SerializedName("NmgCode")
    @Expose
    private String NmgCode = "";

    public String getNmgCode() {
        return NmgCode;
    }

    public void setNmgCode(String nmgCode) {
        NmgCode = nmgCode;
    }
}
