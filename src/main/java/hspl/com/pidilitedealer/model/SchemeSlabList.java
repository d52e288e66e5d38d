/*
 * Holds one slab row of a scheme as Gson reads or writes it. Each @SerializedName gives the exact
 * JSON key, so a Java field can be renamed without changing the wire format. Every value,
 * including the slab number and points, stays a String, so callers parse it themselves.
 */
package hspl.com.pidilitedealer.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * Implements Serializable with no serialVersionUID, so the JVM computes one from the class shape,
 * and adding or removing fields breaks reading of copies serialized before the change.
 */
public class SchemeSlabList implements Serializable {

    @SerializedName("SchemeID")
    @Expose
    private String schemeID;

    @SerializedName("SlabNo")
    @Expose
    private String slabNo;

    @SerializedName("SlabBase")
    @Expose
    private String slabBase;

    @SerializedName("SlabON")
    @Expose
    private String slabON;

    @SerializedName("SchemeValuePts")
    @Expose
    private String schemeValuePts;

    @SerializedName("DivisionCode")
    @Expose
    private String divisionCode;


    public String getSchemeID() {
        return schemeID;
    }

    public void setSchemeID(String schemeID) {
        this.schemeID = schemeID;
    }

    public String getSlabNo() {
        return slabNo;
    }

    public void setSlabNo(String slabNo) {
        this.slabNo = slabNo;
    }

    public String getSlabBase() {
        return slabBase;
    }

    public void setSlabBase(String slabBase) {
        this.slabBase = slabBase;
    }

    public String getSlabON() {
        return slabON;
    }

    public void setSlabON(String slabON) {
        this.slabON = slabON;
    }

    public String getSchemeValuePts() {
        return schemeValuePts;
    }

    public void setSchemeValuePts(String schemeValuePts) {
        this.schemeValuePts = schemeValuePts;
    }

    public String getDivisionCode() {
        return divisionCode;
    }

    public void setDivisionCode(String divisionCode) {
        this.divisionCode = divisionCode;
    }
}
