/*
 * Wraps the JSON reply keyed DEALER_GetPushNotification_V1Result into a list of
 * DEALERGetPushNotificationResult entries.
 */
package hspl.com.pidilitedealer.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class DealerNotificationResult implements Serializable {

    /**
     * Fixed so that Java deserialization accepts copies written before a recompile, as long as the
     * fields stay compatible. Changing it makes previously serialized copies fail with
     * InvalidClassException.
     */
    private static final long serialVersionUID = -3639615174367591137L;
    @SerializedName("DEALER_GetPushNotification_V1Result")
    @Expose
    private List<DEALERGetPushNotificationResult> dEALERGetPushNotificationResult = null;

    public List<DEALERGetPushNotificationResult> getDEALERGetPushNotificationResult() {
        return dEALERGetPushNotificationResult;
    }

    public void setDEALERGetPushNotificationResult(List<DEALERGetPushNotificationResult> dEALERGetPushNotificationResult) {
        this.dEALERGetPushNotificationResult = dEALERGetPushNotificationResult;
    }

}
