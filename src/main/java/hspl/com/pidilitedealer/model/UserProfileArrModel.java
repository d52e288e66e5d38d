package hspl.com.pidilitedealer.model;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * Holds the UserProfileResultModel records in DEALER_GetUserProfileResult. The list starts empty,
 * so the getter returns an empty list rather than null until the setter replaces the reference
 * with whatever list it is given.
 */
public class UserProfileArrModel implements Serializable{

    private ArrayList<UserProfileResultModel> DEALER_GetUserProfileResult = new ArrayList<>();

    public ArrayList<UserProfileResultModel> getDEALER_GetUserProfileResult() {
        return DEALER_GetUserProfileResult;
    }

    public void setDEALER_GetUserProfileResult(ArrayList<UserProfileResultModel> DEALER_GetUserProfileResult) {
        this.DEALER_GetUserProfileResult = DEALER_GetUserProfileResult;
    }

    @Override
    public String toString() {
        return "UserProfileArrModel{" +
                "DEALER_GetUserProfileResult=" + DEALER_GetUserProfileResult +
                '}';
    }
}
