/*
 * Holds one product line being prepared for an order: the product group, product and material
 * codes and descriptions, two image names, unit, weight, case pack and price, plus the quantities
 * and value entered for it. Unlike D_OrderBooking, it has no order number, date, visit, sync or
 * status fields. The full constructor fills all eighteen fields at once. The no-argument one
 * leaves them null for setter-based population, and getters return values exactly as stored.
 */
package hspl.com.pidilitedealer.model;

import java.io.Serializable;

public class D_OrderTemp implements Serializable {

    /**
     * All fields are Strings, so OrdQty, OrdValue, CaseQty, PcsQty, PTR and CasePack hold whatever
     * text the caller supplies and must be parsed before any arithmetic.
     */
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
    private String OrdQty;
    private String OrdValue;
    private String CaseQty;
    private String PcsQty;
    private String NmgImgName;

    public D_OrderTemp() {
    }

    /**
     * Takes eighteen Strings in a fixed order and assigns each to its field. Because all the types
     * match, swapping two arguments still compiles and silently stores the values in the wrong
     * fields. PTR, MotherCode and GName share their field's exact name, which is why those three
     * assignments use this.
     */
    public D_OrderTemp(String nmgCode, String nmgDesc, String productCode, String productDesc, String productImgName, String materialCode, String materialDesc, String baseUOMDesc, String decNweWeight, String casePack, String PTR, String ordQty, String ordValue, String caseQty, String pcsQty, String nmgImgName, String MotherCode, String GName) {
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
        this.MotherCode = MotherCode;
        this.GName = GName;
    }

    public String getMotherCode() {
        return MotherCode;
    }

    public void setMotherCode(String motherCode) {
        MotherCode = motherCode;
    }

    /**
     * MotherCode and GName are declared after the constructor but are still assigned by it, since
     * a field's position within the class does not limit where it can be set. Unlike
     * D_OrderBooking's long constructor, this one does fill GName.
     */
    private String MotherCode;

    public String getGName() {
        return GName;
    }

    public void setGName(String GName) {
        this.GName = GName;
    }

    private String GName;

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
}
