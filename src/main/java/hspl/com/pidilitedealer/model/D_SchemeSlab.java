/*
 * Holds one scheme slab row as eight strings, filled by one of two constructors. The five-argument
 * form sets NmgCode and Slab but leaves SlabNo, SlabON and SlabBase null. The six-argument form
 * sets those three fields but leaves NmgCode and Slab null. Readers must know which constructor
 * built an instance before relying on a getter.
 */
package hspl.com.pidilitedealer.model;

import java.io.Serializable;

public class D_SchemeSlab implements Serializable{

    private String NmgCode, SchemeID, Slab, SchemeValuePts, divisionCode,SlabNo,SlabON,SlabBase;

    /**
     * Leaves all eight fields null; fill them through the setters.
     */
    public D_SchemeSlab() {
    }

    /**
     * Sets NmgCode, SchemeID, Slab, SchemeValuePts and divisionCode; SlabNo, SlabON and SlabBase
     * stay null.
     */
    public D_SchemeSlab(String nmgCode, String schemeID, String slab, String schemeValuePts, String divisionCode) {
        NmgCode = nmgCode;
        SchemeID = schemeID;
        Slab = slab;
        SchemeValuePts = schemeValuePts;
        this.divisionCode = divisionCode;
    }

    /**
     * Sets SchemeID, SchemeValuePts, divisionCode, SlabNo, SlabON and SlabBase; NmgCode and Slab
     * stay null. All arguments are String, so keep them in this order.
     */
    public D_SchemeSlab(String schemeID, String schemeValuePts, String divisionCode, String slabNo, String slabON, String slabBase) {
        SchemeID = schemeID;
        SchemeValuePts = schemeValuePts;
        this.divisionCode = divisionCode;
        SlabNo = slabNo;
        SlabON = slabON;
        SlabBase = slabBase;
    }

    public String getSlabNo() {
        return SlabNo;
    }

    public void setSlabNo(String slabNo) {
        SlabNo = slabNo;
    }

    public String getSlabON() {
        return SlabON;
    }

    public void setSlabON(String slabON) {
        SlabON = slabON;
    }

    public String getSlabBase() {
        return SlabBase;
    }

    public void setSlabBase(String slabBase) {
        SlabBase = slabBase;
    }

    public String getNmgCode() {
        return NmgCode;
    }

    public void setNmgCode(String nmgCode) {
        NmgCode = nmgCode;
    }

    public String getSchemeID() {
        return SchemeID;
    }

    public void setSchemeID(String schemeID) {
        SchemeID = schemeID;
    }

    public String getSlab() {
        return Slab;
    }

    public void setSlab(String slab) {
        Slab = slab;
    }

    public String getSchemeValuePts() {
        return SchemeValuePts;
    }

    public void setSchemeValuePts(String schemeValuePts) {
        SchemeValuePts = schemeValuePts;
    }

    public String getDivisionCode() {
        return divisionCode;
    }

    public void setDivisionCode(String divisionCode) {
        this.divisionCode = divisionCode;
    }
}
