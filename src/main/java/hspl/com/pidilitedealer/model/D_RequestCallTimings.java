/*
 * Wraps a single call-time string that is set at construction and can be replaced through the
 * setter; it is Serializable so it can travel in a Java object stream.
 */
package hspl.com.pidilitedealer.model;

import java.io.Serializable;

public class D_RequestCallTimings implements Serializable
{
    private String RequestCallTime;

    public D_RequestCallTimings(String requestCallTime) {
        RequestCallTime = requestCallTime;
    }

    public String getRequestCallTime() {
        return RequestCallTime;
    }

    public void setRequestCallTime(String requestCallTime) {
        RequestCallTime = requestCallTime;
    }

}
