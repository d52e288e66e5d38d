/*
 * Holds one loyalty points entry: a date, a points value, the period it covers, an invoice number,
 * an offer description and a division code, each mapped by Gson from its named key. All seven are
 * Strings, so points must be parsed before summing and dates before comparing.
 */
package hspl.com.pidilitedealer.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class DEALERLoyaltyPointsMasterResult {
    @SerializedName("LoyaltyPointDate")
    @Expose
    private String loyaltyPointDate;
    /**
     * LoyaltyPoints is text: joining "10" and "5" with + gives "105", so parse each value before
     * adding.
     */
    @SerializedName("LoyaltyPoints")
    @Expose
    private String loyaltyPoints;
    /**
     * The start and end of the points period are stored separately and independently. Nothing here
     * checks that the start comes before the end.
     */
    @SerializedName("PointsFromDate")
    @Expose
    private String pointsFromDate;
    @SerializedName("PointsToDate")
    @Expose
    private String pointsToDate;

    @SerializedName("InvoiceNo")
    @Expose
    private String invoiceNo;
    @SerializedName("OffersDescription")
    @Expose
    private String offersDescription;
    @SerializedName("DivisionCode")
    @Expose
    private String divisionCode;

    public String getLoyaltyPointDate() {
        return loyaltyPointDate;
    }

    /**
     * The only constructor, which takes all seven values in field order. Every parameter is a
     * String, so swapped arguments still compile, and callers must keep to this order.
     */
    public DEALERLoyaltyPointsMasterResult(String loyaltyPointDate, String loyaltyPoints, String pointsFromDate, String pointsToDate, String invoiceNo, String offersDescription, String divisionCode) {
        this.loyaltyPointDate = loyaltyPointDate;
        this.loyaltyPoints = loyaltyPoints;
        this.pointsFromDate = pointsFromDate;
        this.pointsToDate = pointsToDate;
        this.invoiceNo = invoiceNo;
        this.offersDescription = offersDescription;
        this.divisionCode = divisionCode;
    }

    public void setLoyaltyPointDate(String loyaltyPointDate) {
        this.loyaltyPointDate = loyaltyPointDate;
    }

    public String getLoyaltyPoints() {
        return loyaltyPoints;
    }

    public void setLoyaltyPoints(String loyaltyPoints) {
        this.loyaltyPoints = loyaltyPoints;
    }

    public String getPointsFromDate() {
        return pointsFromDate;
    }

    public void setPointsFromDate(String pointsFromDate) {
        this.pointsFromDate = pointsFromDate;
    }

    public String getPointsToDate() {
        return pointsToDate;
    }

    public void setPointsToDate(String pointsToDate) {
        this.pointsToDate = pointsToDate;
    }

    public String getInvoiceNo() {
        return invoiceNo;
    }

    public void setInvoiceNo(String invoiceNo) {
        this.invoiceNo = invoiceNo;
    }

    public String getOffersDescription() {
        return offersDescription;
    }

    public void setOffersDescription(String offersDescription) {
        this.offersDescription = offersDescription;
    }

    public String getDivisionCode() {
        return divisionCode;
    }

    public void setDivisionCode(String divisionCode) {
        this.divisionCode = divisionCode;
    }

}
