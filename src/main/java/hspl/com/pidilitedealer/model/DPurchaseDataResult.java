/*
 * Parses a purchase-order listing under "DEALER_GetPOResult" into a list of order rows. Each row
 * holds order number, date, type, item code, the two quantities, status, and order and invoice
 * values, all as strings. The row class is static and Serializable, so a row can go through Java
 * serialization on its own even though the wrapper is not Serializable.
 */
package hspl.com.pidilitedealer.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class DPurchaseDataResult {

    @SerializedName("DEALER_GetPOResult")
    @Expose
    private List<DEALERGetPOResult> dEALERGetPOResult = null;

    public List<DEALERGetPOResult> getDEALERGetPOResult() {
        return dEALERGetPOResult;
    }

    public void setDEALERGetPOResult(List<DEALERGetPOResult> dEALERGetPOResult) {
        this.dEALERGetPOResult = dEALERGetPOResult;
    }

    /**
     * Static nested and Serializable. All its fields are String, which is itself serializable, so
     * no field blocks serialization.
     */
    public static class DEALERGetPOResult implements Serializable {

        @SerializedName("ORDER_NO")
        @Expose
        private String oRDERNO;
        @SerializedName("ORDER_DATE")
        @Expose
        private String oRDERDATE;
        /**
         * INV_ITEM_QTY goes into invQty and is kept apart from ORDER_QTY, which goes into
         * oRDERQTY.
         */
        @SerializedName("INV_ITEM_QTY")
        @Expose
        private String invQty;
        /**
         * ORDER_TYPE from the server goes into a field named orderFrom, which is read through
         * getOrderFrom.
         */
        @SerializedName("ORDER_TYPE")
        @Expose
        private String orderFrom;
        @SerializedName("ITEM_CODE")
        @Expose
        private String iTEMCODE;
        @SerializedName("ORDER_QTY")
        @Expose
        private String oRDERQTY;
        @SerializedName("OrderStatus")
        @Expose
        private String orderStatus;

        @SerializedName("OrdValue")
        @Expose
        private String ordValue;

        @SerializedName("InvValue")
        @Expose
        private String invValue;


        public DEALERGetPOResult() {
        }

        public String getORDERNO() {
            return oRDERNO;
        }

        public void setORDERNO(String oRDERNO) {
            this.oRDERNO = oRDERNO;
        }

        public String getORDERDATE() {
            return oRDERDATE;
        }

        public void setORDERDATE(String oRDERDATE) {
            this.oRDERDATE = oRDERDATE;
        }

        public String getITEMCODE() {
            return iTEMCODE;
        }

        public void setITEMCODE(String iTEMCODE) {
            this.iTEMCODE = iTEMCODE;
        }

        public String getORDERQTY() {
            return oRDERQTY;
        }

        public void setORDERQTY(String oRDERQTY) {
            this.oRDERQTY = oRDERQTY;
        }

        public String getOrderStatus() {
            return orderStatus;
        }

        public void setOrderStatus(String orderStatus) {
            this.orderStatus = orderStatus;
        }

        public String getOrderFrom() {
            return orderFrom;
        }

        public void setOrderFrom(String orderFrom) {
            this.orderFrom = orderFrom;
        }

        public String getInvQty() {
            return invQty;
        }

        public void setInvQty(String invQty) {
            this.invQty = invQty;
        }

        public String getOrdValue() {
            return ordValue;
        }

        public void setOrdValue(String ordValue) {
            this.ordValue = ordValue;
        }

        public String getInvValue() {
            return invValue;
        }

        public void setInvValue(String invValue) {
            this.invValue = invValue;
        }

        /**
         * Prints only number, date, item code, quantity and status. invQty, orderFrom, ordValue
         * and invValue are left out, so log output does not show them.
         */
        @Override
        public String toString() {
            return "DEALERGetPOResult{" +
                    "oRDERNO='" + oRDERNO + '\'' +
                    ", oRDERDATE='" + oRDERDATE + '\'' +
                    ", iTEMCODE='" + iTEMCODE + '\'' +
                    ", oRDERQTY='" + oRDERQTY + '\'' +
                    ", orderStatus='" + orderStatus + '\'' +
                    '}';
        }
    }
}
