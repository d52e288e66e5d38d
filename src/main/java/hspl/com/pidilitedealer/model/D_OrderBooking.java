/*
 * Holds one line of a booked order as plain string fields: the order number and date, the product
 * and material being ordered with its pack and price details, the quantities and value, and sync
 * and status markers. An instance is filled by one of the constructors or field by field through
 * setters, and read back through getters. The class does no parsing, validation or calculation.
 * The short constructor fills only header-level fields. The long one fills every line field except
 * GName and SalesGroupCode.
 */
package hspl.com.pidilitedealer.model;

import java.io.Serializable;

/**
 * No serialVersionUID is declared, so the JVM derives one from the class shape. Adding, removing
 * or retyping a field changes it, and instances serialized before the change then fail to
 * deserialize.
 */
public class D_OrderBooking implements Serializable {

    /**
     * Neither constructor assigns GName, so it stays null unless setGName is called afterwards.
     */
    private String GName;

    public String getGName() {
        return GName;
    }

    public void setGName(String GName) {
        this.GName = GName;
    }

    public String getSalesGroupCode() {
        return SalesGroupCode;
    }

    public void setSalesGroupCode(String salesGroupCode) {
        SalesGroupCode = salesGroupCode;
    }

    /**
     * Only the four-argument constructor or setSalesGroupCode assigns this field; the long
     * constructor leaves it null.
     */
    private String SalesGroupCode;

    /**
     * Every value is kept as a String, including numeric-looking ones such as PTR, OrdQty,
     * OrdValue, CaseQty and PcsQty. Any caller doing arithmetic must parse them and handle null or
     * non-numeric text itself.
     */
    private String OrderDate;
    private String DivisionCode;
    private String OrderNo;
    private String NmgCode;
    private String NmgDesc;
    private String ProductCode;
    private String ProductDesc;
    private String MaterialCode;
    private String MaterialDesc;
    private String BaseUOMDesc;
    private String DecNweWeight;
    private String CasePack;
    private String PTR;
    private String OrdQty;
    private String OrdValue;
    /**
     * These sync, order-number and status fields hold whatever text the caller passes; no default
     * is assigned and no allowed values are checked here.
     */
    private String IsSync;
    private String LocalOrderNo;
    private String ServerOrderNo;
    private String OrderStatus;
    private String CaseQty;
    private String PcsQty;
    private String MaterialImgName;

    public String getVisitID() {
        return VisitID;
    }

    public void setVisitID(String visitID) {
        VisitID = visitID;
    }

    private String VisitID;

    public String getOrderNo() {
        return OrderNo;
    }

    public void setOrderNo(String orderNo) {
        OrderNo = orderNo;
    }

    public D_OrderBooking() {
    }

    /**
     * Fills only OrderDate, DivisionCode, OrderNo and SalesGroupCode; all product, quantity, sync
     * and status fields stay null.
     */
    public D_OrderBooking(String orderDate, String divisionCode, String orderNo, String salesGroupCode) {
        OrderDate = orderDate;
        DivisionCode = divisionCode;
        OrderNo = orderNo;
        SalesGroupCode = salesGroupCode;
    }

    /**
     * Takes 24 strings and assigns each to its field, leaving only GName and SalesGroupCode null.
     * Every parameter is a String, so a call with two arguments swapped still compiles and
     * silently stores each value in the other's field. Callers must follow this exact order, in
     * which divisionCode comes after orderStatus and orderNo sits near the end rather than beside
     * orderDate.
     */
    public D_OrderBooking(String orderDate, String nmgCode, String nmgDesc, String productCode, String productDesc, String materialCode, String materialDesc, String baseUOMDesc, String decNweWeight, String casePack, String PTR, String ordQty, String ordValue, String isSync, String local_orderno, String server_orderno, String orderStatus, String DivisionCode, String caseQty, String pcsQty, String MaterialImgName, String orderNo, String VisitID, String MotherCode) {
        OrderDate = orderDate;
        NmgCode = nmgCode;
        NmgDesc = nmgDesc;
        ProductCode = productCode;
        ProductDesc = productDesc;
        MaterialCode = materialCode;
        MaterialDesc = materialDesc;
        BaseUOMDesc = baseUOMDesc;
        DecNweWeight = decNweWeight;
        CasePack = casePack;
        // Parameters with exactly the field's name (PTR, DivisionCode, MaterialImgName, VisitID,
        // MotherCode) shadow it, so these assignments need this. Without it, the parameter would
        // be assigned to itself and the field would stay null.
        this.PTR = PTR;
        OrdQty = ordQty;
        OrdValue = ordValue;
        IsSync = isSync;
        // local_orderno and server_orderno go into LocalOrderNo and ServerOrderNo, which are kept
        // apart from the OrderNo assigned further down.
        LocalOrderNo = local_orderno;
        ServerOrderNo = server_orderno;
        OrderStatus = orderStatus;
        this.DivisionCode = DivisionCode;
        CaseQty = caseQty;
        PcsQty = pcsQty;
        this.MaterialImgName = MaterialImgName;
        OrderNo = orderNo;
        this.VisitID = VisitID;
        this.MotherCode = MotherCode;
    }

    public String getMotherCode() {
        return MotherCode;
    }

    public void setMotherCode(String motherCode) {
        MotherCode = motherCode;
    }

    private String MotherCode;

    public String getMaterialImgName() {
        return MaterialImgName;
    }

    public void setMaterialImgName(String materialImgName) {
        MaterialImgName = materialImgName;
    }

    public String getOrderDate() {
        return OrderDate;
    }

    public void setOrderDate(String orderDate) {
        OrderDate = orderDate;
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

    public String getIsSync() {
        return IsSync;
    }

    public void setIsSync(String isSync) {
        IsSync = isSync;
    }

    public String getLocalOrderNo() {
        return LocalOrderNo;
    }

    public void setLocalOrderNo(String local_orderno) {
        this.LocalOrderNo = local_orderno;
    }

    public String getServerOrderNo() {
        return ServerOrderNo;
    }

    public void setServerOrderNo(String server_orderno) {
        this.ServerOrderNo = server_orderno;
    }

    public String getOrderStatus() {
        return OrderStatus;
    }

    public void setOrderStatus(String orderStatus) {
        OrderStatus = orderStatus;
    }

    public String getDivisionCode() {
        return DivisionCode;
    }

    public void setDivisionCode(String divisionCode) {
        DivisionCode = divisionCode;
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

    /**
     * Builds a one-line dump with each field quoted, printing a null field as null. GName and
     * MotherCode are not included, so two instances that differ only in those produce the same
     * text.
     */
    @Override
    public String toString() {
        return "D_OrderBooking{" +
                "OrderDate='" + OrderDate + '\'' +
                ", NmgCode='" + NmgCode + '\'' +
                ", NmgDesc='" + NmgDesc + '\'' +
                ", ProductCode='" + ProductCode + '\'' +
                ", ProductDesc='" + ProductDesc + '\'' +
                ", MaterialCode='" + MaterialCode + '\'' +
                ", MaterialDesc='" + MaterialDesc + '\'' +
                ", BaseUOMDesc='" + BaseUOMDesc + '\'' +
                ", DecNweWeight='" + DecNweWeight + '\'' +
                ", CasePack='" + CasePack + '\'' +
                ", PTR='" + PTR + '\'' +
                ", OrdQty='" + OrdQty + '\'' +
                ", OrdValue='" + OrdValue + '\'' +
                ", IsSync='" + IsSync + '\'' +
                ", LocalOrderNo='" + LocalOrderNo + '\'' +
                ", ServerOrderNo='" + ServerOrderNo + '\'' +
                ", OrderStatus='" + OrderStatus + '\'' +
                ", DivisionCode='" + DivisionCode + '\'' +
                ", CaseQty='" + CaseQty + '\'' +
                ", PcsQty='" + PcsQty + '\'' +
                ", MaterialImgName='" + MaterialImgName + '\'' +
                ", OrderNo='" + OrderNo + '\'' +
                ", VisitID='" + VisitID + '\'' +

                ", SalesGroupCode='" + SalesGroupCode + '\'' +
                '}';
    }
}
