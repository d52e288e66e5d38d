/*
 * Gson maps the reply's DEALER_SetOrderData_V1Result array to a list of the nested rows, each
 * pairing the outcome text with the order number it concerns, read through getResult and
 * getOrderNo.
 */
package hspl.com.pidilitedealer.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

/**
 * Reply to DEALER_SetOrderData_V1: rows of Result and the OrderNo it is for.
 */
public class DEOrderDataResult implements Serializable {

    @SerializedName("DEALER_SetOrderData_V1Result")
    @Expose
    private List<DEALERSetOrderDataResult> dEALERSetOrderDataResult = null;

    public List<DEALERSetOrderDataResult> getDEALERSetOrderDataResult() {
        return dEALERSetOrderDataResult;
    }

    public static class DEALERSetOrderDataResult implements Serializable {

        @SerializedName("Result")
        @Expose
        private String result;

        @SerializedName("OrderNo")
        @Expose
        private String orderNo;

        public String getResult() {
            return result;
        }

        public String getOrderNo() {
            return orderNo;
        }
    }
}
