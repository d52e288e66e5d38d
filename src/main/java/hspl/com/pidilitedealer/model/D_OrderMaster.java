/*
 * Represents one material line of a dealer order as thirteen string fields: dealer, order number
 * and date, a flag, the material, case, piece and total quantities, the amount, due date, period
 * and division. The short constructor records only the dealer, date, number and flag. The long one
 * fills every field, and setters and getters give per-field access afterwards. No value is parsed
 * or checked, so quantities and amounts must be converted by whoever computes with them.
 */
package hspl.com.pidilitedealer.model;

import java.io.Serializable;

public class D_OrderMaster implements Serializable {

    private String DealerCode;
    private String OrderDate;
    private String OrderNo;
    private String OrderFlag;
    private String MaterialCode;
    private String MaterialDesc;
    private String CaseQty;
    private String PcsQty;
    /**
     * TotalQty is stored as given; nothing here derives it from CaseQty and PcsQty or checks that
     * they agree.
     */
    private String TotalQty;
    private String Amount;
    private String DueDate;
    private String OrderPeriod;
    private String DivisionCode;

    public D_OrderMaster() {
    }

    /**
     * Sets only DealerCode, OrderDate, OrderNo and OrderFlag; the material, quantity, amount, due
     * date, period and division fields stay null.
     */
    public D_OrderMaster(String dealerCode, String orderDate, String orderNo, String orderFlag) {
        DealerCode = dealerCode;
        OrderDate = orderDate;
        OrderNo = orderNo;
        OrderFlag = orderFlag;
    }

    /**
     * Assigns all thirteen fields. orderFlag is the eleventh argument here but the fourth in the
     * short constructor, and every argument is a String. A call written by analogy with the short
     * constructor therefore compiles, puts the flag into MaterialCode and shifts each later value
     * one field along.
     */
    public D_OrderMaster(String dealerCode, String orderDate, String orderNo, String materialCode, String materialDesc, String caseQty, String pcsQty, String totalQty, String amount, String dueDate, String orderFlag, String OrderPeriod, String divisionCode) {
        DealerCode = dealerCode;
        OrderDate = orderDate;
        OrderNo = orderNo;
        MaterialCode = materialCode;
        MaterialDesc = materialDesc;
        CaseQty = caseQty;
        PcsQty = pcsQty;
        TotalQty = totalQty;
        Amount = amount;
        DueDate = dueDate;
        OrderFlag = orderFlag;
        this.OrderPeriod = OrderPeriod;
        DivisionCode = divisionCode;
    }

    public String getDealerCode() {
        return DealerCode;
    }

    public void setDealerCode(String dealerCode) {
        DealerCode = dealerCode;
    }

    public String getOrderDate() {
        return OrderDate;
    }

    public void setOrderDate(String orderDate) {
        OrderDate = orderDate;
    }

    public String getOrderNo() {
        return OrderNo;
    }

    public void setOrderNo(String orderNo) {
        OrderNo = orderNo;
    }

    public String getMaterialCode() {
        return MaterialCode;
    }

    public void setMaterialCode(String materialCode) {
        MaterialCode = materialCode;
    }

    public String getMaterialDesc() {
        return MaterialDesc;
    }

    public void setMaterialDesc(String materialDesc) {
        MaterialDesc = materialDesc;
    }

    public String getCaseQty() {
        return CaseQty;
    }

    public void setCaseQty(String caseQty) {
        CaseQty = caseQty;
    }

    public String getPcsQty() {
        return PcsQty;
    }

    public void setPcsQty(String pcsQty) {
        PcsQty = pcsQty;
    }

    public String getTotalQty() {
        return TotalQty;
    }

    public void setTotalQty(String totalQty) {
        TotalQty = totalQty;
    }

    public String getAmount() {
        return Amount;
    }

    public void setAmount(String amount) {
        Amount = amount;
    }

    public String getDueDate() {
        return DueDate;
    }

    public void setDueDate(String dueDate) {
        DueDate = dueDate;
    }

    public String getOrderFlag() {
        return OrderFlag;
    }

    public void setOrderFlag(String orderFlag) {
        OrderFlag = orderFlag;
    }

    public String getOrderPeriod() {
        return OrderPeriod;
    }

    public void setOrderPeriod(String OrderPeriod) {
        this.OrderPeriod = OrderPeriod;
    }

    public String getDivisionCode() {
        return DivisionCode;
    }

    public void setDivisionCode(String divisionCode) {
        DivisionCode = divisionCode;
    }
}
