/*
 * Holds one catalogue item with fields grouped by the prefixes Nmg, Product and Material, plus
 * pack, price and flag data. It also holds per-line order values that only setters fill. Five
 * constructors cover growing amounts of data: none, description only, Nmg level with usage text
 * and URL, Nmg plus product, and a full 25-argument form. Every string a constructor skips stays
 * null, while selected starts true. No value is parsed or validated. The class is Serializable for
 * Java object streams.
 */
package hspl.com.pidilitedealer.model;

import java.io.Serializable;

public class D_SkuMaster implements Serializable {

    /**
     * Declares thirty-two String fields. The full constructor sets 25 of them and leaves
     * strInvQty, totInvQty, ISChClubNmg, ISQpsSchNmg, ISINBillSchNmg, ISQpsSchSku and
     * IsInBillSchSku null until their setters run.
     */
    private String NmgCode, NmgDesc, NmgSeq, NmgImgName, HowToUse, URL, ProductCode, ProductDesc, ProductSeq, ProductImgName, MaterialCode, MaterialDesc, MaterialSeq, MaterialImgName, BaseUOMDesc, DecNweWeight, CasePack, PTR, DivisionCode, PackSizeUOMCode, PackSizeUOMDesc,strInvQty,totInvQty, MotherCode, GName,ProductUSP1,ISNewNmg,ISChClubNmg,ISQpsSchNmg,ISINBillSchNmg,ISQpsSchSku,IsInBillSchSku;
    /**
     * Starts true, so every new instance counts as selected until setSelected(false) is called. It
     * is the only field with a non-null default and the only one that is not a String.
     */
    private boolean selected = true;
    /**
     * No constructor sets the fields from here down; each stays null until its setter runs, so
     * code that parses them must handle null.
     */
    private String OrderQty;
    private String Amt;
    private String TotAmt;
    /**
     * A flag kept as a String rather than a boolean; a check against it only matches the exact
     * text the writer stored.
     */
    private String IsMyProduct;
    private String CaseQty;
    private String OrdQty;
    private String PcQty;
    private String OrdValue;

    public D_SkuMaster() {

    }

    /**
     * Sets only NmgDesc; every other string stays null.
     */
    public D_SkuMaster(String nmgDesc) {
        NmgDesc = nmgDesc;
    }

    /**
     * Fills the Nmg-level fields plus HowToUse and URL; product and material fields stay null.
     */
    public D_SkuMaster(String nmgCode, String nmgDesc, String nmgSeq, String nmgImgName, String howToUse, String URL) {
        NmgCode = nmgCode;
        NmgDesc = nmgDesc;
        NmgSeq = nmgSeq;
        NmgImgName = nmgImgName;
        HowToUse = howToUse;
        this.URL = URL;
    }

    /**
     * Fills the Nmg and Product fields. Unlike the six-argument form, it leaves HowToUse and URL
     * null.
     */
    public D_SkuMaster(String nmgCode, String nmgDesc, String nmgSeq, String nmgImgName, String productCode, String productDesc, String productSeq, String productImgName) {
        NmgCode = nmgCode;
        NmgDesc = nmgDesc;
        NmgSeq = nmgSeq;
        NmgImgName = nmgImgName;
        ProductCode = productCode;
        ProductDesc = productDesc;
        ProductSeq = productSeq;
        ProductImgName = productImgName;
    }

    /**
     * Arguments are positional and all are String, so swapping two still compiles. The packSizeUOM
     * argument is stored in PackSizeUOMDesc, not in a field of that name.
     */
    public D_SkuMaster(String nmgCode, String nmgDesc, String nmgSeq, String nmgImgName,
                       String productCode, String productDesc, String productSeq,
                       String productImgName, String materialCode, String materialDesc,
                       String materialSeq, String materialImgName, String baseUOMDesc,
                       String decNweWeight, String casePack, String PTR, String divisionCode,
                       String packSizeUOMCode, String packSizeUOM, String howToUse, String URL,
                       String motherCode, String GName, String productUSP1, String ISNewNmg) {
        NmgCode = nmgCode;
        NmgDesc = nmgDesc;
        NmgSeq = nmgSeq;
        NmgImgName = nmgImgName;
        ProductCode = productCode;
        ProductDesc = productDesc;
        ProductSeq = productSeq;
        ProductImgName = productImgName;
        MaterialCode = materialCode;
        MaterialDesc = materialDesc;
        MaterialSeq = materialSeq;
        MaterialImgName = materialImgName;
        BaseUOMDesc = baseUOMDesc;
        DecNweWeight = decNweWeight;
        CasePack = casePack;
        // PTR, URL, GName, ProductUSP1 and ISNewNmg share names with their parameters, so their
        // assignments need this. to reach the field; without it the parameter would be assigned to
        // itself and the field would stay null.
        this.PTR = PTR;
        DivisionCode = divisionCode;
        this.PackSizeUOMCode = packSizeUOMCode;
        this.PackSizeUOMDesc = packSizeUOM;
        HowToUse = howToUse;
        this.URL = URL;
        MotherCode = motherCode;
        this.GName = GName;
        this.ProductUSP1 = productUSP1;
        this.ISNewNmg = ISNewNmg;
    }

    /**
     * OrdQty and OrderQty are separate fields; setting one leaves the other unchanged.
     */
    public String getOrdQty() {
        return OrdQty;
    }

    public void setOrdQty(String ordQty) {
        OrdQty = ordQty;
    }

    /**
     * CaseQty and PcQty are stored independently. Nothing here derives them from OrdQty or
     * CasePack, so callers must keep them consistent.
     */
    public String getCaseQty() {
        return CaseQty;
    }

    public void setCaseQty(String caseQty) {
        CaseQty = caseQty;
    }

    public String getPcQty() {
        return PcQty;
    }

    public void setPcQty(String pcQty) {
        PcQty = pcQty;
    }

    public String getProductUSP1() {
        return ProductUSP1;
    }

    public void setProductUSP1(String productUSP1) {
        ProductUSP1 = productUSP1;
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

    public void setGName(String GName) {
        this.GName = GName;
    }

    /**
     * Returns the stored text as given; it is not computed from Amt or any quantity.
     */
    public String getTotAmt() {
        return TotAmt;
    }

    public void setTotAmt(String totAmt) {
        TotAmt = totAmt;
    }

    public String getURL() {
        return URL;
    }

    public void setURL(String URL) {
        this.URL = URL;
    }

    public String getIsMyProduct() {
        return IsMyProduct;
    }

    public void setIsMyProduct(String isMyProduct) {
        IsMyProduct = isMyProduct;
    }

    public String getHowToUse() {
        return HowToUse;
    }

    public void setHowToUse(String howToUse) {
        HowToUse = howToUse;
    }

    public String getPackSizeUOMDesc() {
        return PackSizeUOMDesc;
    }

    public void setPackSizeUOMDesc(String packSizeUOMDesc) {
        PackSizeUOMDesc = packSizeUOMDesc;
    }

    public String getPackSizeUOMCode() {
        return PackSizeUOMCode;
    }

    public void setPackSizeUOMCode(String packSizeUOMCode) {
        PackSizeUOMCode = packSizeUOMCode;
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

    public String getNmgSeq() {
        return NmgSeq;
    }

    public void setNmgSeq(String nmgSeq) {
        NmgSeq = nmgSeq;
    }

    public String getOrderQty() {
        return OrderQty;
    }

    public void setOrderQty(String orderQty) {
        OrderQty = orderQty;
    }

    public String getAmt() {
        return Amt;
    }

    public void setAmt(String amt) {
        Amt = amt;
    }

    public String getNmgImgName() {
        return NmgImgName;
    }

    public void setNmgImgName(String nmgImgName) {
        NmgImgName = nmgImgName;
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

    public String getProductSeq() {
        return ProductSeq;
    }

    public void setProductSeq(String productSeq) {
        ProductSeq = productSeq;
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

    public String getMaterialSeq() {
        return MaterialSeq;
    }

    public void setMaterialSeq(String materialSeq) {
        MaterialSeq = materialSeq;
    }

    public String getMaterialImgName() {
        return MaterialImgName;
    }

    public void setMaterialImgName(String materialImgName) {
        MaterialImgName = materialImgName;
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

    /**
     * Reflects the true default unless a caller has changed it.
     */
    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    public String getDivisionCode() {
        return DivisionCode;
    }

    public void setDivisionCode(String divisionCode) {
        DivisionCode = divisionCode;
    }

    public String getStrInvQty() {
        return strInvQty;
    }

    public void setStrInvQty(String strInvQty) {
        this.strInvQty = strInvQty;
    }

    public String getTotInvQty() {
        return totInvQty;
    }

    public void setTotInvQty(String totInvQty) {
        this.totInvQty = totInvQty;
    }

    /**
     * ISNewNmg is the only one of the six scheme flags that the full constructor sets.
     */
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

    public String getIsInBillSchSku() {
        return IsInBillSchSku;
    }

    public void setIsInBillSchSku(String isInBillSchSku) {
        IsInBillSchSku = isInBillSchSku;
    }

    /**
     * Independent of Amt and TotAmt; the getter returns whatever string the setter last received.
     */
    public String getOrdValue() {
        return OrdValue;
    }

    public void setOrdValue(String ordValue) {
        OrdValue = ordValue;
    }
}
