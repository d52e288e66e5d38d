/*
 * Holds one loyalty-points entry: the date and point count, a points period given by from and to
 * dates, an invoice number, an offer description and a division code. All seven fields are strings
 * set together by the only constructor and changed through setters. Nothing parses the dates or
 * points or checks that the from date comes before the to date.
 */
package hspl.com.pidilitedealer.model;

import java.io.Serializable;

public class D_LoyaltyPointsMaster implements Serializable {

    private String LoyaltyPointDate;
    private String LoyaltyPoints;
    /**
     * PointsFromDate and PointsToDate are independent strings, and the class enforces no rule
     * between them.
     */
    private String PointsFromDate;
    private String PointsToDate;
    private String InvoiceNo;
    private String OffersDescription;
    private String DivisionCode;

    /**
     * Arguments map one-to-one onto the fields in declaration order; every field is set here, so
     * none is null unless null is passed.
     */
    public D_LoyaltyPointsMaster(String loyaltyPointDate, String loyaltyPoints, String pointsFromDate, String pointsToDate, String invoiceNo, String offersDescription, String divisionCode) {
        LoyaltyPointDate = loyaltyPointDate;
        LoyaltyPoints = loyaltyPoints;
        PointsFromDate = pointsFromDate;
        PointsToDate = pointsToDate;
        InvoiceNo = invoiceNo;
        OffersDescription = offersDescription;
        DivisionCode = divisionCode;
    }

    public String getLoyaltyPointDate() {
        return LoyaltyPointDate;
    }

    public void setLoyaltyPointDate(String loyaltyPointDate) {
        LoyaltyPointDate = loyaltyPointDate;
    }

    public String getLoyaltyPoints() {
        return LoyaltyPoints;
    }

    public void setLoyaltyPoints(String loyaltyPoints) {
        LoyaltyPoints = loyaltyPoints;
    }

    public String getPointsFromDate() {
        return PointsFromDate;
    }

    public void setPointsFromDate(String pointsFromDate) {
        PointsFromDate = pointsFromDate;
    }

    public String getPointsToDate() {
        return PointsToDate;
    }

    public void setPointsToDate(String pointsToDate) {
        PointsToDate = pointsToDate;
    }

    public String getInvoiceNo() {
        return InvoiceNo;
    }

    public void setInvoiceNo(String invoiceNo) {
        InvoiceNo = invoiceNo;
    }

    public String getOffersDescription() {
        return OffersDescription;
    }

    public void setOffersDescription(String offersDescription) {
        OffersDescription = offersDescription;
    }

    public String getDivisionCode() {
        return DivisionCode;
    }

    public void setDivisionCode(String divisionCode) {
        DivisionCode = divisionCode;
    }
}
