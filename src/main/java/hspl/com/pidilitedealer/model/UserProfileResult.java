package hspl.com.pidilitedealer.model;

import java.io.Serializable;

/**
 * Carries a single Result text that starts as an empty string, so getResult returns empty text,
 * not null, until it is set.
 */
public class UserProfileResult implements Serializable{

    private String Result = "";

    public String getResult() {
        return Result;
    }

    public void setResult(String Result) {
        this.Result = Result;
    }

    @Override
    public String toString() {
        return "UserProfileResult{" +
                "Result='" + Result + '\'' +
                '}';
    }
}
