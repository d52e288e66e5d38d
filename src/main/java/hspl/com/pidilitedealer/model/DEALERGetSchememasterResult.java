/*
 * Holds one scheme master row. Seven values are mapped by Gson from named JSON keys, plus three
 * Nmg fields (code, name and image name) that carry no annotations. Unless Gson requires @Expose,
 * it matches those three by their field names; otherwise they are filled only through the
 * constructor or the setters. All ten values are Strings, dates included.
 */
package hspl.com.pidilitedealer.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class DEALERGetSchememasterResult {

    @SerializedName("SchemeNo")
    @Expose
    private String schemeNo;
    @SerializedName("TradeLoadCode")
    @Expose
    private String tradeLoadCode;
    @SerializedName("SlabBase")
    @Expose
    private String slabBase;
    /**
     * FromDate and ToDate are kept as text in whatever format the server sends. Comparing them as
     * strings orders them correctly only when that format puts the year first.
     */
    @SerializedName("FromDate")
    @Expose
    private String fromDate;
    @SerializedName("ToDate")
    @Expose
    private String toDate;
    @SerializedName("SchemePeriod")
    @Expose
    private String schemePeriod;
    @SerializedName("DivisionCode")
    @Expose
    private String divisionCode;

    private String nmgCode;
    private String nmgName;
    private String nmgImgName;

    /**
     * The only constructor, taking all ten values in this fixed order. Swapping two String
     * arguments still compiles, so call sites must follow the parameter order exactly.
     */
    public DEALERGetSchememasterResult(String schemeNo, String tradeLoadCode, String slabBase, String fromDate, String toDate, String schemePeriod, String divisionCode, String nmgCode, String nmgName, String nmgImgName) {
        this.schemeNo = schemeNo;
        this.tradeLoadCode = tradeLoadCode;
        this.slabBase = slabBase;
        this.fromDate = fromDate;
        this.toDate = toDate;
        this.schemePeriod = schemePeriod;
        this.divisionCode = divisionCode;
        this.nmgCode = nmgCode;
        this.nmgName = nmgName;
        this.nmgImgName = nmgImgName;
    }

    public String getNmgCode() {
        return nmgCode;
    }

    public void setNmgCode(String nmgCode) {
        this.nmgCode = nmgCode;
    }

    public String getNmgName() {
        return nmgName;
    }

    public void setNmgName(String nmgName) {
        this.nmgName = nmgName;
    }

    public String getNmgImgName() {
        return nmgImgName;
    }

    public void setNmgImgName(String nmgImgName) {
        this.nmgImgName = nmgImgName;
    }

    public String getSchemeNo() {
        return schemeNo;
    }

    public void setSchemeNo(String schemeNo) {
        this.schemeNo = schemeNo;
    }

    public String getTradeLoadCode() {
        return tradeLoadCode;
    }

    public void setTradeLoadCode(String tradeLoadCode) {
        this.tradeLoadCode = tradeLoadCode;
    }

    public String getSlabBase() {
        return slabBase;
    }

    public void setSlabBase(String slabBase) {
        this.slabBase = slabBase;
    }

    public String getFromDate() {
        return fromDate;
    }

    public void setFromDate(String fromDate) {
        this.fromDate = fromDate;
    }

    public String getToDate() {
        return toDate;
    }

    public void setToDate(String toDate) {
        this.toDate = toDate;
    }

    public String getSchemePeriod() {
        return schemePeriod;
    }

    public void setSchemePeriod(String schemePeriod) {
        this.schemePeriod = schemePeriod;
    }

    public String getDivisionCode() {
        return divisionCode;
    }

    public void setDivisionCode(String divisionCode) {
        this.divisionCode = divisionCode;
    }

}
