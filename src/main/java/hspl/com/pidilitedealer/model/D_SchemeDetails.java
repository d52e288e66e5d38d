/*
 * Carries one scheme row as nine string fields, with no parsing or validation. The seven-argument
 * constructor leaves schemeId and schemeNMG null, while the nine-argument one sets every field.
 * Any field can be changed later through its setter. Serializable lets a whole instance be written
 * as a Java object stream.
 */
package hspl.com.pidilitedealer.model;

import java.io.Serializable;

public class D_SchemeDetails  implements Serializable{

    /**
     * All values are text; numeric-looking ones such as slab and schemeValuePts must be parsed by
     * whoever reads them, and the fields only the longer constructor sets may be null.
     */
    private  String header, materialCode, materialName, applicableOn1, applicableOn2,
                slab, schemeValuePts, schemeId, schemeNMG;



    /**
     * Builds a row without scheme identifiers: getSchemeId and getSchemeNMG return null until
     * their setters are called.
     */
    public D_SchemeDetails(String header, String materialCode, String materialName, String applicableOn1, String applicableOn2, String slab, String schemeValuePts) {
        this.header = header;
        this.materialCode = materialCode;
        this.materialName = materialName;
        this.applicableOn1 = applicableOn1;
        this.applicableOn2 = applicableOn2;
        this.slab = slab;
        this.schemeValuePts = schemeValuePts;
    }

    /**
     * Takes the same first seven arguments in the same order, plus schemeId and schemeNMG. Every
     * argument is a String, so two swapped arguments compile without error.
     */
    public D_SchemeDetails(String header, String materialCode, String materialName, String applicableOn1, String applicableOn2, String slab, String schemeValuePts, String schemeId, String schemeNMG) {
        this.header = header;
        this.materialCode = materialCode;
        this.materialName = materialName;
        this.applicableOn1 = applicableOn1;
        this.applicableOn2 = applicableOn2;
        this.slab = slab;
        this.schemeValuePts = schemeValuePts;
        this.schemeId = schemeId;
        this.schemeNMG = schemeNMG;
    }

    public String getHeader() {
        return header;
    }

    public void setHeader(String header) {
        this.header = header;
    }

    public String getMaterialCode() {
        return materialCode;
    }

    public void setMaterialCode(String materialCode) {
        this.materialCode = materialCode;
    }

    public String getMaterialName() {
        return materialName;
    }

    public void setMaterialName(String materialName) {
        this.materialName = materialName;
    }

    public String getApplicableOn1() {
        return applicableOn1;
    }

    public void setApplicableOn1(String applicableOn1) {
        this.applicableOn1 = applicableOn1;
    }

    public String getApplicableOn2() {
        return applicableOn2;
    }

    public void setApplicableOn2(String applicableOn2) {
        this.applicableOn2 = applicableOn2;
    }

    public String getSlab() {
        return slab;
    }

    public void setSlab(String slab) {
        this.slab = slab;
    }

    public String getSchemeValuePts() {
        return schemeValuePts;
    }

    public void setSchemeValuePts(String schemeValuePts) {
        this.schemeValuePts = schemeValuePts;
    }

    public String getSchemeId() {
        return schemeId;
    }

    public void setSchemeId(String schemeId) {
        this.schemeId = schemeId;
    }

    public String getSchemeNMG() {
        return schemeNMG;
    }

    public void setSchemeNMG(String schemeNMG) {
        this.schemeNMG = schemeNMG;
    }
}
