/*
 * Links a scheme ID to an NmgCode within a division, as three strings set by the only constructor;
 * a field with the same NmgCode name also appears on D_ExpressOrder.
 */
package hspl.com.pidilitedealer.model;

import java.io.Serializable;

public class D_NMGSchemeMaster implements Serializable  {

    private String SchemeID;
    private String NmgCode;
    private String DivisionCode;

    public D_NMGSchemeMaster(String schemeID, String nmgCode, String divisionCode) {
        SchemeID = schemeID;
        NmgCode = nmgCode;
        DivisionCode = divisionCode;
    }

    public String getSchemeID() {
        return SchemeID;
    }

    public void setSchemeID(String schemeID) {
        SchemeID = schemeID;
    }

    public String getNmgCode() {
        return NmgCode;
    }

    public void setNmgCode(String nmgCode) {
        NmgCode = nmgCode;
    }

    public String getDivisionCode() {
        return DivisionCode;
    }

    public void setDivisionCode(String divisionCode) {
        DivisionCode = divisionCode;
    }
}
