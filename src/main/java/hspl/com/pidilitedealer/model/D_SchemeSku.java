/*
 * Describes one material entry tied to a scheme as seven strings, with getters and setters and no
 * checks. The no-argument constructor leaves every field null so setters can fill them one at a
 * time, while the seven-argument one sets all of them at once. It is Serializable for Java object
 * streams.
 */
package hspl.com.pidilitedealer.model;

import java.io.Serializable;

public class D_SchemeSku  implements Serializable{

    /**
     * Most field names start upper-case but divisionCode does not; callers see only the accessor
     * names, so this does not affect them.
     */
    private String NmgCode, SchemeID,MaterialCode,MaterialName,ApplicableOn1,ApplicableOn2,divisionCode;

    public D_SchemeSku() {
    }

    /**
     * Arguments are positional and all are String, so swapping two still compiles; keep calls in
     * this exact order.
     */
    public D_SchemeSku(String nmgCode, String schemeID, String materialCode, String materialName, String applicableOn1, String applicableOn2,String divisionCode) {
        NmgCode = nmgCode;
        SchemeID = schemeID;
        MaterialCode = materialCode;
        MaterialName = materialName;
        ApplicableOn1 = applicableOn1;
        ApplicableOn2 = applicableOn2;
        this.divisionCode = divisionCode;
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

    public String getMaterialCode() {
        return MaterialCode;
    }

    public void setMaterialCode(String materialCode) {
        MaterialCode = materialCode;
    }

    public String getMaterialName() {
        return MaterialName;
    }

    public void setMaterialName(String materialName) {
        MaterialName = materialName;
    }

    public String getApplicableOn1() {
        return ApplicableOn1;
    }

    public void setApplicableOn1(String applicableOn1) {
        ApplicableOn1 = applicableOn1;
    }

    public String getApplicableOn2() {
        return ApplicableOn2;
    }

    public void setApplicableOn2(String applicableOn2) {
        ApplicableOn2 = applicableOn2;
    }

    public String getDivisionCode() {
        return divisionCode;
    }

    public void setDivisionCode(String divisionCode) {
        this.divisionCode = divisionCode;
    }
}
