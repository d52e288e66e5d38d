/*
 * Holds one earnings entry, made of a date, a type, grams, a DCNo, points and a division code, as
 * unparsed strings set all at once by the single constructor. The class has no Gson annotations
 * and no no-argument constructor, and its setters allow each field to be changed later.
 */
package hspl.com.pidilitedealer.model;

import java.io.Serializable;

public class D_Earnings implements Serializable {

    private String EarningsDate;
    private String EarningsType;
    /**
     * Grams and EarningsPoints are text, so any arithmetic on them needs the caller to parse them
     * first.
     */
    private String Grams;
    private String DCNo;
    private String EarningsPoints;
    private String DivisionCode;

    /**
     * Arguments are assigned in declaration order; DCNo needs this. because the parameter has the
     * same name as the field.
     */
    public D_Earnings(String earningsDate, String earningsType, String grams, String DCNo, String earningsPoints, String divisionCode) {
        EarningsDate = earningsDate;
        EarningsType = earningsType;
        Grams = grams;
        this.DCNo = DCNo;
        EarningsPoints = earningsPoints;
        DivisionCode = divisionCode;
    }

    public String getEarningsDate() {
        return EarningsDate;
    }

    public void setEarningsDate(String earningsDate) {
        EarningsDate = earningsDate;
    }

    public String getEarningsType() {
        return EarningsType;
    }

    public void setEarningsType(String earningsType) {
        EarningsType = earningsType;
    }

    public String getGrams() {
        return Grams;
    }

    public void setGrams(String grams) {
        Grams = grams;
    }

    public String getDCNo() {
        return DCNo;
    }

    public void setDCNo(String DCNo) {
        this.DCNo = DCNo;
    }

    public String getEarningsPoints() {
        return EarningsPoints;
    }

    public void setEarningsPoints(String earningsPoints) {
        EarningsPoints = earningsPoints;
    }

    public String getDivisionCode() {
        return DivisionCode;
    }

    public void setDivisionCode(String divisionCode) {
        DivisionCode = divisionCode;
    }
}
