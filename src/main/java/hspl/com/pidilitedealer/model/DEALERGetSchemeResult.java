/*
 * Holds one scheme response as Gson decodes it. Each @SerializedName key names a JSON array, and
 * the elements of that array become instances of the row classes nested here, apart from the V2
 * slab list, which uses D_SchemeSlabExcel. Callers read the lists through the getGet… accessors.
 * The setters and the row constructors let code build or replace the same structures by hand.
 * Every row value is a String, so numbers, flags and dates must be parsed by whoever reads them.
 */
package hspl.com.pidilitedealer.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class DEALERGetSchemeResult {
    /**
     * Starts as null, and Gson replaces it only when the key is present in the response. A missing
     * key therefore leaves null, not an empty list, so callers must null-check before iterating;
     * the same holds for every list field below.
     */
    @SerializedName("GetNmgProductList")
    @Expose
    private List<GetNmgProductList> getNmgProductList = null;
    @SerializedName("GetSchemeList")
    @Expose
    private List<GetSchemeList> getSchemeList = null;
    @SerializedName("GetSchemeSlabList")
    @Expose
    private List<GetSchemeSlabList> getSchemeSlabList = null;
    @SerializedName("GetSchemeProductList")
    @Expose
    private List<GetSchemeProductList> getSchemeProductList = null;
    @SerializedName("GetSchemeSlab_V2List")
    @Expose
    private List<D_SchemeSlabExcel> getSchemeSlabExcelList = null;

    @SerializedName("GetPURCHASEDList")
    @Expose
    private List<GetPURCHASEDList> getPURCHASEDList = null;

    /**
     * Returns the stored list itself, not a copy, so adding to or removing from the returned list
     * changes this result too.
     */
    public List<GetSchemeProductList> getGetSchemeProductList() {
        return getSchemeProductList;
    }

    public void setGetSchemeProductList(List<GetSchemeProductList> getSchemeProductList) {
        this.getSchemeProductList = getSchemeProductList;
    }

    public List<GetSchemeList> getGetSchemeList() {
        return getSchemeList;
    }

    public void setGetSchemeList(List<GetSchemeList> getSchemeList) {
        this.getSchemeList = getSchemeList;
    }

    public List<GetNmgProductList> getGetNmgProductList() {
        return getNmgProductList;
    }

    public void setGetNmgProductList(List<GetNmgProductList> getNmgProductList) {
        this.getNmgProductList = getNmgProductList;
    }

    public List<GetSchemeSlabList> getGetSchemeSlabList() {
        return getSchemeSlabList;
    }

    public void setGetSchemeSlabList(List<GetSchemeSlabList> getSchemeSlabList) {
        this.getSchemeSlabList = getSchemeSlabList;
    }

    public List<D_SchemeSlabExcel> getGetSchemeSlabExcelList() {
        return getSchemeSlabExcelList;
    }

    public void setGetSchemeSlabExcelList(List<D_SchemeSlabExcel> getSchemeSlabExcelList) {
        this.getSchemeSlabExcelList = getSchemeSlabExcelList;
    }

    public List<GetPURCHASEDList> getGetPURCHASEDList() {
        return getPURCHASEDList;
    }

    public void setGetPURCHASEDList(List<GetPURCHASEDList> getPURCHASEDList) {
        this.getPURCHASEDList = getPURCHASEDList;
    }

    /**
     * Prints only the scheme list and the slab list. The Nmg product, scheme product, V2 slab and
     * purchased lists are left out of the text.
     */
    @Override
    public String toString() {
        return "DEALERGetSchemeResult{" +
                "getSchemeList=" + getSchemeList +
                ", getSchemeSlabList=" + getSchemeSlabList +
                '}';
    }
    /**
     * A non-static inner class, so Java code that builds one needs an enclosing result, as in
     * result.new GetPURCHASEDList(). Both purchase quantities stay as strings and must be parsed
     * before they are added or compared.
     */
    public class GetPURCHASEDList {

        /**
         * Nothing in this class links the row to a GetSchemeList entry. Any match on SCHEME_CODE
         * is done by the caller.
         */
        @SerializedName("SCHEME_CODE")
        @Expose
        private String sCHEMECODE;
        @SerializedName("QTY_PURCHASED")
        @Expose
        private String qTYPURCHASED;
        @SerializedName("QTY_PURCHASED_LY")
        @Expose
        private String qTYPURCHASEDLY;

        public String getSCHEMECODE() {
            return sCHEMECODE;
        }

        public void setSCHEMECODE(String sCHEMECODE) {
            this.sCHEMECODE = sCHEMECODE;
        }

        public String getQTYPURCHASED() {
            return qTYPURCHASED;
        }

        public void setQTYPURCHASED(String qTYPURCHASED) {
            this.qTYPURCHASED = qTYPURCHASED;
        }

        public String getQTYPURCHASEDLY() {
            return qTYPURCHASEDLY;
        }

        public void setQTYPURCHASEDLY(String qTYPURCHASEDLY) {
            this.qTYPURCHASEDLY = qTYPURCHASEDLY;
        }

        @Override
        public String toString() {
            return "GetPURCHASEDList{" +
                    "sCHEMECODE='" + sCHEMECODE + '\'' +
                    ", qTYPURCHASED='" + qTYPURCHASED + '\'' +
                    ", qTYPURCHASEDLY='" + qTYPURCHASEDLY + '\'' +
                    '}';
        }
    }
    /**
     * Also a non-static inner class with only the implicit constructor, so creating one in code
     * needs an enclosing DEALERGetSchemeResult instance.
     */
    public class GetNmgProductList {
        @SerializedName("NmgCode")
        @Expose
        private String nmgCode;
        @SerializedName("NmgName")
        @Expose
        private String nmgName;
        /**
         * BucketID and SeqNo keep capitalised field names. Their setters can assign without this.
         * because the parameters, bucketID and seqNo, differ in case.
         */
        @SerializedName("BucketID")
        @Expose
        private String BucketID;

        /**
         * SeqNo is a String, so sorting on it orders by text: "10" comes before "9" unless the
         * value is parsed to a number first.
         */
        @SerializedName("SeqNo")
        @Expose
        private String SeqNo;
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

        public String getBucketID() {
            return BucketID;
        }

        public void setBucketID(String bucketID) {
            BucketID = bucketID;
        }

        public String getSeqNo() {
            return SeqNo;
        }

        public void setSeqNo(String seqNo) {
            SeqNo = seqNo;
        }

        /**
         * Leaves BucketID and SeqNo out of the text, so two rows that differ only in those fields
         * print the same.
         */
        @Override
        public String toString() {
            return "GetNmgProductList{" +
                    "nmgCode='" + nmgCode + '\'' +
                    ", nmgName='" + nmgName + '\'' +
                    '}';
        }
    }

    /**
     * A static nested class, so it can be created without an enclosing result. The empty
     * constructor serves decoding, and the four-argument one serves rows built in code.
     */
    public static class GetSchemeProductList {
        @SerializedName("ProductGroupCode")
        @Expose
        private String productGroupCode;
        @SerializedName("ProductNMGCode")
        @Expose
        private String productNMGCode;
        /**
         * DocumentNo doubles as the scheme code: getSchemeCode and setSchemeCode read and write
         * this same field. So setSchemeCode("A") makes getDocumentNo() return "A" as well.
         */
        @SerializedName("DocumentNo")
        @Expose
        private String DocumentNo;
        /**
         * Has no Gson annotations. An expose-only Gson never fills it; otherwise Gson matches it
         * by the field name IsBilled. Code sets it through the constructor or setIsBilled.
         */
        private String IsBilled;

        @SerializedName("VcMaterialCode")
        @Expose
        private String vcMaterialCode;

        public String getDocumentNo() {
            return DocumentNo;
        }

        public void setDocumentNo(String documentNo) {
            DocumentNo = documentNo;
        }

        private String isExcel;
        public String getIsExcel() {
            return isExcel;
        }

        public void setIsExcel(String isExcel) {
            this.isExcel = isExcel;
        }

        public String getIsBilled() {
            return IsBilled;
        }

        public void setIsBilled(String isBilled) {
            IsBilled = isBilled;
        }

        public GetSchemeProductList() {
        }

        /**
         * Fills only the group code, the document number and the two flags. productNMGCode and
         * vcMaterialCode stay null until their setters are called.
         */
        public GetSchemeProductList(String productGroupCode, String DocumentNo,String isBilled,String isExcel) {
            this.productGroupCode = productGroupCode;
            this.DocumentNo = DocumentNo;
            this.IsBilled = isBilled;
            this.isExcel = isExcel;
        }

        public String getProductGroupCode() {
            return productGroupCode;
        }

        public void setProductGroupCode(String productGroupCode) {
            this.productGroupCode = productGroupCode;
        }

        public String getProductNMGCode() {
            return productNMGCode;
        }

        public void setProductNMGCode(String productNMGCode) {
            this.productNMGCode = productNMGCode;
        }

        /**
         * An alias for getDocumentNo, since this row keeps no separate scheme code field.
         * GetSchemeList, by contrast, holds SchemeCode and DocumentNo in two distinct fields.
         */
        public String getSchemeCode() {
            return DocumentNo;
        }

        public void setSchemeCode(String schemeCode) {
            this.DocumentNo = schemeCode;
        }


        public String getVcMaterialCode() {
            return vcMaterialCode;
        }

        public void setVcMaterialCode(String vcMaterialCode) {
            this.vcMaterialCode = vcMaterialCode;
        }

        /**
         * Omits IsBilled and isExcel, so the printed text does not show the flags that the
         * four-argument constructor sets.
         */
        @Override
        public String toString() {
            return "GetSchemeProductList{" +
                    "productGroupCode='" + productGroupCode + '\'' +
                    ", productNMGCode='" + productNMGCode + '\'' +
                    ", DocumentNo='" + DocumentNo + '\'' +
                    ", vcMaterialCode='" + vcMaterialCode + '\'' +
                    '}';
        }
    }

    /**
     * One slab row per array element. The start and end points, the gift and the spend-by value
     * all arrive as strings, so any range test needs them parsed: compared as text, "25" ranks
     * above "100".
     */
    public static class GetSchemeSlabList {

        @SerializedName("WSP_END_PTS")
        @Expose
        private String wSPENDPTS;
        @SerializedName("WSP_GIFT")
        @Expose
        private String wSPGIFT;
        /**
         * The scheme code is the only value that ties a slab to its scheme. Grouping slabs by
         * scheme is done outside this class.
         */
        @SerializedName("WSP_SCHEME_CODE")
        @Expose
        private String wSPSCHEMECODE;
        @SerializedName("WSP_START_PTS")
        @Expose
        private String wSPSTARTPTS;
        /**
         * This field keeps the JSON spelling as its Java name, which is why its accessors are
         * getWSP_SPENDBY and setWSP_SPENDBY, unlike the other four.
         */
        @SerializedName("WSP_SPENDBY")
        @Expose
        private String WSP_SPENDBY;

        public String getWSPENDPTS() {
            return wSPENDPTS;
        }

        public void setWSPENDPTS(String wSPENDPTS) {
            this.wSPENDPTS = wSPENDPTS;
        }

        public String getWSPGIFT() {
            return wSPGIFT;
        }

        public void setWSPGIFT(String wSPGIFT) {
            this.wSPGIFT = wSPGIFT;
        }

        public String getWSPSCHEMECODE() {
            return wSPSCHEMECODE;
        }

        public void setWSPSCHEMECODE(String wSPSCHEMECODE) {
            this.wSPSCHEMECODE = wSPSCHEMECODE;
        }

        public String getWSPSTARTPTS() {
            return wSPSTARTPTS;
        }

        public void setWSPSTARTPTS(String wSPSTARTPTS) {
            this.wSPSTARTPTS = wSPSTARTPTS;
        }

        public String getWSP_SPENDBY() {
            return WSP_SPENDBY;
        }

        public void setWSP_SPENDBY(String WSP_SPENDBY) {
            this.WSP_SPENDBY = WSP_SPENDBY;
        }

        @Override
        public String toString() {
            return "GetSchemeSlabList{" +
                    "wSPENDPTS='" + wSPENDPTS + '\'' +
                    ", wSPGIFT='" + wSPGIFT + '\'' +
                    ", wSPSCHEMECODE='" + wSPSCHEMECODE + '\'' +
                    ", wSPSTARTPTS='" + wSPSTARTPTS + '\'' +
                    ", WSP_SPENDBY='" + WSP_SPENDBY + '\'' +
                    '}';
        }
    }

    /**
     * A scheme row that mixes JSON-mapped fields with four fields that carry no annotations:
     * schemeenddate, GSType, PurchaseQty and productGroupCode. An expose-only Gson never fills
     * those four. They are set through setters, and productGroupCode also through the
     * five-argument constructor.
     */
    public static class GetSchemeList {
        @SerializedName("SchemeCode")
        @Expose
        private String schemeCode;
        @SerializedName("SchemeTitle")
        @Expose
        private String schemeTitle;
        @SerializedName("StartDate")
        @Expose
        private String startDate;
        @SerializedName("EndDate")
        @Expose
        private String endDate;
        @SerializedName("DaysRemaining")
        @Expose
        private String daysRemaining;
        @SerializedName("SchemeType")
        @Expose
        private String schemeType;
        @SerializedName("SchemeDesc")
        @Expose
        private String SchemeDesc;
        @SerializedName("IsAllSku")
        @Expose
        private String IsAllSku;
        @SerializedName("IsOffer")
        @Expose
        private String IsOffer;

        /**
         * Kept apart from schemeCode, which is filled from the SchemeCode key. getDocumentNo and
         * getSchemeCode can therefore return different values here, unlike in
         * GetSchemeProductList.
         */
        @SerializedName("DocumentNo")
        @Expose
        private String documentNo;

        @SerializedName("TokenNo")
        @Expose
        private String tokenNo;
        @SerializedName("Description")
        @Expose
        private String description;
        @SerializedName("Point")
        @Expose
        private String point;
        @SerializedName("Type")
        @Expose
        private String type;
        @SerializedName("ValueinRs")
        @Expose
        private String valueinRs;
        @SerializedName("pqty")
        @Expose
        private String pqty;
        /**
         * schemeenddate, GSType and productGroupCode are package-private, so other classes in this
         * package can write them directly without going through the setters.
         */
        String schemeenddate;

        String GSType;
        @SerializedName("QUART")
        @Expose
        private String QUART;
        private String PurchaseQty;

        String productGroupCode;

        @SerializedName("IsBilled")
        @Expose
        private String IsBilled;

        /**
         * The JSON key is ExcelScheme, not IsExcel, so getIsExcel returns whatever that key
         * carried.
         */
        @SerializedName("ExcelScheme")
        @Expose
        private String IsExcel;


        public GetSchemeList() {

        }


        /**
         * Builds a row by hand with the group code, the document number, the billed and Excel
         * flags and the all-SKU flag. schemeCode, the title, the dates and the quantities stay
         * null, and toString prints them as null.
         */
        public GetSchemeList(String productGroupCode, String DocumentNo, String IsBilled, String IsExcel, String IsAllSku) {
            this.productGroupCode = productGroupCode;
            this.documentNo = DocumentNo;
            this.IsBilled = IsBilled;
            this.IsExcel = IsExcel;
            this.IsAllSku = IsAllSku;
        }

        public String getProductGroupCode() {
            return productGroupCode;
        }

        public void setProductGroupCode(String productGroupCode) {
            this.productGroupCode = productGroupCode;
        }

        public String getIsBilled() {
            return IsBilled;
        }

        public void setIsBilled(String isBilled) {
            IsBilled = isBilled;
        }

        public String getIsExcel() {
            return IsExcel;
        }

        public void setIsExcel(String isExcel) {
            IsExcel = isExcel;
        }

        public String getTokenNo() {
            return tokenNo;
        }

        public void setTokenNo(String tokenNo) {
            this.tokenNo = tokenNo;
        }

        public String getDescription() {
            return description;
        }

        public void setDescription(String description) {
            this.description = description;
        }

        public String getPoint() {
            return point;
        }

        public void setPoint(String point) {
            this.point = point;
        }

        public String getType() {
            return type;
        }

        public void setType(String type) {
            this.type = type;
        }

        public String getValueinRs() {
            return valueinRs;
        }

        public void setValueinRs(String valueinRs) {
            this.valueinRs = valueinRs;
        }

        public String getPqty() {
            return pqty;
        }

        public void setPqty(String pqty) {
            this.pqty = pqty;
        }

        public String getSchemeenddate() {
            return schemeenddate;
        }

        public void setSchemeenddate(String schemeenddate) {
            this.schemeenddate = schemeenddate;
        }

        public String getGSType() {
            return GSType;
        }

        public void setGSType(String GSType) {
            this.GSType = GSType;
        }

        public String getIsOffer() {
            return IsOffer;
        }

        public void setIsOffer(String isOffer) {
            IsOffer = isOffer;
        }

        public String getDocumentNo() {
            return documentNo;
        }

        public void setDocumentNo(String DocumentNo) {
            this.documentNo = DocumentNo;
        }
        public String getPurchaseQty() {
            return PurchaseQty;
        }

        public void setPurchaseQty(String purchaseQty) {
            PurchaseQty = purchaseQty;
        }

        public String getSchemeCode() {
            return schemeCode;
        }

        public void setSchemeCode(String schemeCode) {
            this.schemeCode = schemeCode;
        }

        public String getSchemeTitle() {
            return schemeTitle;
        }

        public void setSchemeTitle(String schemeTitle) {
            this.schemeTitle = schemeTitle;
        }

        public String getStartDate() {
            return startDate;
        }

        public void setStartDate(String startDate) {
            this.startDate = startDate;
        }

        public String getEndDate() {
            return endDate;
        }

        public void setEndDate(String endDate) {
            this.endDate = endDate;
        }

        public String getDaysRemaining() {
            return daysRemaining;
        }

        public void setDaysRemaining(String daysRemaining) {
            this.daysRemaining = daysRemaining;
        }

        public String getSchemeType() {
            return schemeType;
        }

        public void setSchemeType(String schemeType) {
            this.schemeType = schemeType;
        }

        public String getSchemeDesc() {
            return SchemeDesc;
        }

        public void setSchemeDesc(String schemeDesc) {
            SchemeDesc = schemeDesc;
        }

        public String getIsAllSku() {
            return IsAllSku;
        }

        public void setIsAllSku(String isAllSku) {
            IsAllSku = isAllSku;
        }

        public String getQUART() {
            return QUART;
        }

        public void setQUART(String QUART) {
            this.QUART = QUART;
        }

        /**
         * Lists every field except productGroupCode, IsBilled and IsExcel, so the values set by
         * the five-argument constructor are only partly visible in this text.
         */
        @Override
        public String toString() {
            return "GetSchemeList{" +
                    "documentNo='" + documentNo + '\'' +
                    ", schemeCode='" + schemeCode + '\'' +
                    ", schemeTitle='" + schemeTitle + '\'' +
                    ", startDate='" + startDate + '\'' +
                    ", endDate='" + endDate + '\'' +
                    ", daysRemaining='" + daysRemaining + '\'' +
                    ", schemeType='" + schemeType + '\'' +
                    ", SchemeDesc='" + SchemeDesc + '\'' +
                    ", IsAllSku='" + IsAllSku + '\'' +
                    ", QUART='" + QUART + '\'' +
                    ", IsOffer='" + IsOffer + '\'' +
                    ", PurchaseQty='" + PurchaseQty + '\'' +
                    ", tokenNo='" + tokenNo + '\'' +
                    ", description='" + description + '\'' +
                    ", point='" + point + '\'' +
                    ", type='" + type + '\'' +
                    ", valueinRs='" + valueinRs + '\'' +
                    ", pqty='" + pqty + '\'' +
                    ", schemeenddate='" + schemeenddate + '\'' +
                    ", GSType='" + GSType + '\'' +
                    '}';
        }
    }
}
