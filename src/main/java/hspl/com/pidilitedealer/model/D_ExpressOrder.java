/*
 * Holds one product order line as 24 string fields: group code and description, product and
 * material details, unit, weight, case pack, PTR, ordered quantities and value, image names,
 * MotherCode and GName, plus six flag fields. The 18-argument constructor fills everything except
 * the six flags, which start null and are set only through their setters, while the empty
 * constructor leaves all 24 null. No field is parsed or cross-checked, so quantities, prices and
 * values remain text and agree with each other only as far as the caller keeps them so. The class
 * implements Serializable and has no Gson annotations.
 */
package hspl.com.pidilitedealer.model;

import java.io.Serializable;

public class D_ExpressOrder implements Serializable {

    private String NmgCode;
    private String NmgDesc;
    private String ProductCode;
    private String ProductDesc;
    private String ProductImgName;
    private String MaterialCode;
    private String MaterialDesc;
    private String BaseUOMDesc;
    private String DecNweWeight;
    private String CasePack;
    private String PTR;
    /**
     * OrdQty, OrdValue, CaseQty and PcsQty are stored independently; nothing here recomputes
     * OrdValue or the case and piece split, so calling the setter for one leaves the others
     * unchanged.
     */
    private String OrdQty;
    private String OrdValue;
    private String CaseQty;
    private String PcsQty;
    private String NmgImgName;
    private String MotherCode;
    private String GName;
    /**
     * These six flags are not constructor parameters; after the 18-argument constructor each is
     * null until its setter runs, so a reader comparing them must handle null.
     */
    private String ISNewNmg;
    private String ISChClubNmg;
    private String ISQpsSchNmg;
    private String ISINBillSchNmg;
    private String ISQpsSchSku;
    private String IsInBillSchSku;

    /**
     * Leaves all 24 fields null, for filling through setters.
     */
    public D_ExpressOrder() {
    }

    /**
     * Parameters follow the field order from NmgCode to GName and skip the six flags; PTR shares
     * its field's name, hence this.PTR below, and with this many String parameters a swapped pair
     * compiles but stores the values in the wrong fields.
     */
    public D_ExpressOrder(String nmgCode, String nmgDesc, String productCode, String productDesc, String productImgName, String materialCode, String materialDesc, String baseUOMDesc, String decNweWeight, String casePack, String PTR, String ordQty, String ordValue,  String caseQty, String pcsQty, String nmgImgName, String motherCode, String gName) {
        NmgCode = nmgCode;
        NmgDesc = nmgDesc;
        ProductCode = productCode;
        ProductDesc = productDesc;
        ProductImgName = productImgName;
        MaterialCode = materialCode;
        MaterialDesc = materialDesc;
        BaseUOMDesc = baseUOMDesc;
        DecNweWeight = decNweWeight;
        CasePack = casePack;
        this.PTR = PTR;
        OrdQty = ordQty;
        OrdValue = ordValue;
        CaseQty = caseQty;
        PcsQty = pcsQty;
        NmgImgName = nmgImgName;
        MotherCode = motherCode;
        GName = gName;
    }

    public String getMotherCode() {
        return MotherCode;
    }

    public void setMotherCode(String motherCode) {
        MotherCode = motherCode;
    }

    public String getGName() {
        return GName;
    }

    /**
     * The parameter has the field's exact name, so this. is what makes the assignment reach the
     * field.
     */
    public void setGName(String GName) {
        this.GName = GName;
    }

    public String getNmgImgName() {
        return NmgImgName;
    }

    public void setNmgImgName(String nmgImgName) {
        NmgImgName = nmgImgName;
    }

    public String getCaseQty() {
        return CaseQty;
    }

    public void setCaseQty(String caseQty) {
        CaseQty = caseQty;
    }

    public String getPcsQty() {
        return PcsQty;
    }

    public void setPcsQty(String pcsQty) {
        PcsQty = pcsQty;
    }

    public String getNmgCode() {
        return NmgCode;
    }

    public void setNmgCode(String nmgCode) {
        NmgCode = nmgCode;
    }

    public String getNmgDesc() {
        return NmgDesc;
    }

    public void setNmgDesc(String nmgDesc) {
        NmgDesc = nmgDesc;
    }

    public String getProductCode() {
        return ProductCode;
    }

    public void setProductCode(String productCode) {
        ProductCode = productCode;
    }

    public String getProductDesc() {
        return ProductDesc;
    }

    public void setProductDesc(String productDesc) {
        ProductDesc = productDesc;
    }

    public String getProductImgName() {
        return ProductImgName;
    }

    public void setProductImgName(String productImgName) {
        ProductImgName = productImgName;
    }

    public String getMaterialCode() {
        return MaterialCode;
    }

    public void setMaterialCode(String materialCode) {
        MaterialCode = materialCode;
    }

    public String getMaterialDesc() {
        return MaterialDesc;
    }

    public void setMaterialDesc(String materialDesc) {
        MaterialDesc = materialDesc;
    }

    public String getBaseUOMDesc() {
        return BaseUOMDesc;
    }

    public void setBaseUOMDesc(String baseUOMDesc) {
        BaseUOMDesc = baseUOMDesc;
    }

    public String getDecNweWeight() {
        return DecNweWeight;
    }

    public void setDecNweWeight(String decNweWeight) {
        DecNweWeight = decNweWeight;
    }

    public String getCasePack() {
        return CasePack;
    }

    public void setCasePack(String casePack) {
        CasePack = casePack;
    }

    public String getPTR() {
        return PTR;
    }

    /**
     * As in setGName, the parameter shadows the field and this. directs the assignment to the
     * field.
     */
    public void setPTR(String PTR) {
        this.PTR = PTR;
    }

    public String getOrdQty() {
        return OrdQty;
    }

    public void setOrdQty(String ordQty) {
        OrdQty = ordQty;
    }

    public String getOrdValue() {
        return OrdValue;
    }

    public void setOrdValue(String ordValue) {
        OrdValue = ordValue;
    }

    public String getISNewNmg() {
        return ISNewNmg;
    }

    public void setISNewNmg(String ISNewNmg) {
        this.ISNewNmg = ISNewNmg;
    }

    public String getISChClubNmg() {
        return ISChClubNmg;
    }

    public void setISChClubNmg(String ISChClubNmg) {
        this.ISChClubNmg = ISChClubNmg;
    }

    public String getISQpsSchNmg() {
        return ISQpsSchNmg;
    }

    public void setISQpsSchNmg(String ISQpsSchNmg) {
        this.ISQpsSchNmg = ISQpsSchNmg;
    }

    public String getISINBillSchNmg() {
        return ISINBillSchNmg;
    }

    public void setISINBillSchNmg(String ISINBillSchNmg) {
        this.ISINBillSchNmg = ISINBillSchNmg;
    }

    public String getISQpsSchSku() {
        return ISQpsSchSku;
    }

    public void setISQpsSchSku(String ISQpsSchSku) {
        this.ISQpsSchSku = ISQpsSchSku;
    }

    /**
     * Spelled IsInBillSchSku, unlike the other flag accessors that start with IS, so callers must
     * use this exact casing.
     */
    public String getIsInBillSchSku() {
        return IsInBillSchSku;
    }

    public void setIsInBillSchSku(String IsInBillSchSku) {
        this.IsInBillSchSku = IsInBillSchSku;
    }
}
