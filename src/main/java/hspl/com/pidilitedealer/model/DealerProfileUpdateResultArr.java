/*
 * Holds the UserProfileResult list for key DEALER_SetUserProfileResult; with no annotations, Gson
 * matches the key to the field name exactly.
 */
package hspl.com.pidilitedealer.model;

import java.io.Serializable;
import java.util.ArrayList;

public class DealerProfileUpdateResultArr implements Serializable {
    /**
     * Starts as an empty list, so it stays empty rather than null when the key is missing.
     */
    private ArrayList<UserProfileResult> DEALER_SetUserProfileResult = new ArrayList<>();

    public ArrayList<UserProfileResult> getDEALER_SetUserProfileResult() {
        return DEALER_SetUserProfileResult;
    }

    public void setDEALER_SetUserProfileResult(ArrayList<UserProfileResult> DEALER_SetUserProfileResult) {
        this.DEALER_SetUserProfileResult = DEALER_SetUserProfileResult;
    }

    @Override
    public String toString() {

        return "DealerProfileUpdateResultArr{" +
                "DEALER_SetUserProfileResult=" + DEALER_SetUserProfileResult +
                '}';
    }
}
