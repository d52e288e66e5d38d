/*
 * Carries one scheme product row exchanged as JSON through Gson. Five fields carry
 * @SerializedName, so their JSON keys differ from the Java names: for example, key Schemeid fills
 * schemeCode and Base_Bonus_Points fills bonusPoints. The six other fields have no annotations. A
 * Gson set to exclude fields without @Expose skips them in both directions; otherwise they match
 * keys spelled exactly like the field names. All values are plain strings.
 */
package hspl.com.pidilitedealer.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class D_SchemeSlabExcel implements Serializable {
    /**
     * The JSON key comes from the SerializedName value, not the Java name. Renaming a field keeps
     * parsing intact, but editing the annotation value changes which key is read and written.
     */
    @Expose
    @SerializedName("Schemeid")
    private String schemeCode;
    @Expose
    @SerializedName("Productnmgcode")
    private String productCode;
    @Expose
    @SerializedName("ProductNMGName")
    private String productName;
    @Expose
    @SerializedName("Base_Bonus_Points")
    private String bonusPoints;
    @Expose
    @SerializedName("SEQNo")
    private String seqNo;

    private  String NmgImgName;
    private  String HowToUse;
    private  String URL;
    private  String ProductUSP1;
    private  String ISNMGNew;
    private  String ISChairman;

    public String getSchemeCode() {
        return schemeCode;
    }

    public void setSchemeCode(String schemeCode) {
        this.schemeCode = schemeCode;
    }

    public String getProductCode() {
        return productCode;
    }

    public void setProductCode(String productCode) {
        this.productCode = productCode;
    }

    public String getProductName() {
        return productName;
    }

    public void setProductName(String productName) {
        this.productName = productName;
    }

    public String getBonusPoints() {
        return bonusPoints;
    }

    public void setBonusPoints(String bonusPoints) {
        this.bonusPoints = bonusPoints;
    }

    public String getSeqNo() {
        return seqNo;
    }

    public void setSeqNo(String seqNo) {
        this.seqNo = seqNo;
    }

    public String getNmgImgName() {
        return NmgImgName;
    }

    public void setNmgImgName(String nmgImgName) {
        NmgImgName = nmgImgName;
    }

    public String getHowToUse() {
        return HowToUse;
    }

    public void setHowToUse(String howToUse) {
        HowToUse = howToUse;
    }

    public String getURL() {
        return URL;
    }

    public void setURL(String URL) {
        this.URL = URL;
    }

    public String getProductUSP1() {
        return ProductUSP1;
    }

    public void setProductUSP1(String productUSP1) {
        ProductUSP1 = productUSP1;
    }

    public String getISNMGNew() {
        return ISNMGNew;
    }

    public void setISNMGNew(String ISNMGNew) {
        this.ISNMGNew = ISNMGNew;
    }

    public String getISChairman() {
        return ISChairman;
    }

    public void setISChairman(String ISChairman) {
        this.ISChairman = ISChairman;
    }
}
