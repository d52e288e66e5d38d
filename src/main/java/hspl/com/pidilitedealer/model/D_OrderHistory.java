/*
 * Carries one row of invoice history as strings. It mixes Gson-mapped fields for date, month,
 * year, SKU and invoiced quantity, value and weight with unannotated fields for the description,
 * the current value and current versus previous weight. The only constructor fills the invoice
 * value, the description, the current value and both weight figures. The remaining fields are
 * filled through setters or by Gson from the JSON keys named in the annotations. toString dumps
 * all twelve fields.
 */
package hspl.com.pidilitedealer.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class D_OrderHistory implements Serializable {

    String NmgDesc,productDesc, CurrentValue, CurrInvKg, PrevInvKg;
    /**
     * The first argument is stored in the annotated invValue field, so it also serializes under
     * InvValue. productDesc and the other annotated fields stay null. There is no no-argument
     * constructor, so code that builds instances directly must supply all five values.
     */
    public D_OrderHistory(String invValue, String nmgDesc, String CurrValue, String CurrInvKg, String PrevInvKg) {

        this.invValue = invValue;
        NmgDesc = nmgDesc;
        CurrentValue = CurrValue;
        this.CurrInvKg = CurrInvKg;
        this.PrevInvKg = PrevInvKg;
    }



    public String getPrevInvKg() {
        return PrevInvKg;
    }

    public void setPrevInvKg(String prevInvKg) {
        PrevInvKg = prevInvKg;
    }

    public String getCurrInvKg() {
        return CurrInvKg;
    }

    public void setCurrInvKg(String currInvKg) {
        CurrInvKg = currInvKg;
    }

    public String getNmgDesc() {
        return NmgDesc;
    }

    public void setNmgDesc(String nmgDesc) {
        NmgDesc = nmgDesc;
    }

    public String getProductDesc() {
        return productDesc;
    }

    public void setProductDesc(String productDesc) {
        this.productDesc = productDesc;
    }

    public String getCurrentValue() {
        return CurrentValue;
    }

    public void setCurrentValue(String CurrentValue) {
        this.CurrentValue = CurrentValue;
    }

    @SerializedName("OrderDate")
    @Expose
    private String orderDate;
    @SerializedName("MonthNo")
    @Expose
    private String monthNo;
    @SerializedName("YearNo")
    @Expose
    private String yearNo;
    @SerializedName("InvQty")
    @Expose
    private String invQty;
    @SerializedName("InvValue")
    @Expose
    private String invValue;
    @SerializedName("InvKG")
    @Expose
    private String invKG;
    @SerializedName("SkuCode")
    @Expose
    private String skuCode;



    public String getOrderDate() {
        return orderDate;
    }

    public void setOrderDate(String orderDate) {
        this.orderDate = orderDate;
    }

    public String getYearNo() {
        return yearNo;
    }

    public void setYearNo(String yearNo) {
        this.yearNo = yearNo;
    }

    public String getMonthNo() {
        return monthNo;
    }

    public void setMonthNo(String monthNo) {
        this.monthNo = monthNo;
    }

    public String getSkuCode() {
        return skuCode;
    }

    public void setSkuCode(String skuCode) {
        this.skuCode = skuCode;
    }

    public String getInvQty() {
        return invQty;
    }

    public void setInvQty(String invQty) {
        this.invQty = invQty;
    }

    public String getInvValue() {
        return invValue;
    }

    public void setInvValue(String invValue) {
        this.invValue = invValue;
    }

    public String getInvKG() {
        return invKG;
    }

    public void setInvKG(String invKG) {
        this.invKG = invKG;
    }

    @Override
    public String toString() {
        return "D_OrderHistory{" +
                "NmgDesc='" + NmgDesc + '\'' +
                ", orderDate='" + orderDate + '\'' +
                ", yearNo='" + yearNo + '\'' +
                ", monthNo='" + monthNo + '\'' +
                ", skuCode='" + skuCode + '\'' +
                ", invQty='" + invQty + '\'' +
                ", invValue='" + invValue + '\'' +
                ", invKG='" + invKG + '\'' +
                ", productDesc='" + productDesc + '\'' +
                ", CurrentValue='" + CurrentValue + '\'' +
                ", PrevInvKg='" + PrevInvKg + '\'' +
                ", CurrInvKg='" + CurrInvKg + '\'' +
                '}';
    }
}
