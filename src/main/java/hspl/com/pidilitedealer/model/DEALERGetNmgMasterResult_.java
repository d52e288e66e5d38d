/*
 * Holds one flat row as Gson reads it. The row has Nmg, product and material columns, each with
 * its own code, description, sequence and image name. It also carries a unit, a weight, a case
 * pack, a PTR and a division code. Every row carries its Nmg and product columns next to the
 * material, so a list of rows repeats them; a grouped view has to collect rows by nmgCode and then
 * by productCode. Every value is a String, and the class holds no logic beyond its getters and
 * setters.
 */
package hspl.com.pidilitedealer.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class DEALERGetNmgMasterResult_ {

@SerializedName("NmgCode")
@Expose
private String nmgCode;
@SerializedName("NmgDesc")
@Expose
private String nmgDesc;
/**
 * The three sequence fields are text, so ordering by them needs parsing; as strings, "10" sorts
 * before "2".
 */
@SerializedName("NmgSeq")
@Expose
private String nmgSeq;
/**
 * The image fields hold whatever name the server sends, and nothing here builds a path or URL from
 * them.
 */
@SerializedName("NmgImgName")
@Expose
private String nmgImgName;
@SerializedName("ProductCode")
@Expose
private String productCode;
@SerializedName("ProductDesc")
@Expose
private String productDesc;
@SerializedName("ProductSeq")
@Expose
private String productSeq;
@SerializedName("ProductImgName")
@Expose
private String productImgName;
@SerializedName("MaterialCode")
@Expose
private String materialCode;
@SerializedName("MaterialDesc")
@Expose
private String materialDesc;
@SerializedName("MaterialSeq")
@Expose
private String materialSeq;
@SerializedName("MaterialImgName")
@Expose
private String materialImgName;
/**
 * The unit, net weight, case pack and PTR arrive as strings, so arithmetic needs each one parsed
 * first. For example, a weight of "0.5" and a case pack of "12" give 6.0 only after both are
 * converted.
 */
@SerializedName("BaseUOMDesc")
@Expose
private String baseUOMDesc;
@SerializedName("DecNweWeight")
@Expose
private String decNweWeight;
@SerializedName("CasePack")
@Expose
private String casePack;
/**
 * The field is named pTR, but its accessors are getPTR and setPTR, and the JSON key PTR comes from
 * the annotation.
 */
@SerializedName("PTR")
@Expose
private String pTR;
/**
 * Allows rows to be filtered by division; the same DivisionCode key appears in other result types
 * in this package.
 */
@SerializedName("DivisionCode")
@Expose
private String divisionCode;

public String getNmgCode() {
return nmgCode;
    }

public void setNmgCode(String nmgCode) {
this.nmgCode = nmgCode;
    }

public String getNmgDesc() {
return nmgDesc;
    }

public void setNmgDesc(String nmgDesc) {
this.nmgDesc = nmgDesc;
    }

public String getNmgSeq() {
return nmgSeq;
    }

public void setNmgSeq(String nmgSeq) {
this.nmgSeq = nmgSeq;
    }

public String getNmgImgName() {
return nmgImgName;
    }

public void setNmgImgName(String nmgImgName) {
this.nmgImgName = nmgImgName;
    }

public String getProductCode() {
return productCode;
    }

public void setProductCode(String productCode) {
this.productCode = productCode;
    }

public String getProductDesc() {
return productDesc;
    }

public void setProductDesc(String productDesc) {
this.productDesc = productDesc;
    }

public String getProductSeq() {
return productSeq;
    }

public void setProductSeq(String productSeq) {
this.productSeq = productSeq;
    }

public String getProductImgName() {
return productImgName;
    }

public void setProductImgName(String productImgName) {
this.productImgName = productImgName;
    }

public String getMaterialCode() {
return materialCode;
    }

public void setMaterialCode(String materialCode) {
this.materialCode = materialCode;
    }

public String getMaterialDesc() {
return materialDesc;
    }

public void setMaterialDesc(String materialDesc) {
this.materialDesc = materialDesc;
    }

public String getMaterialSeq() {
return materialSeq;
    }

public void setMaterialSeq(String materialSeq) {
this.materialSeq = materialSeq;
    }

public String getMaterialImgName() {
return materialImgName;
    }

public void setMaterialImgName(String materialImgName) {
this.materialImgName = materialImgName;
    }

public String getBaseUOMDesc() {
return baseUOMDesc;
    }

public void setBaseUOMDesc(String baseUOMDesc) {
this.baseUOMDesc = baseUOMDesc;
    }

public String getDecNweWeight() {
return decNweWeight;
    }

public void setDecNweWeight(String decNweWeight) {
this.decNweWeight = decNweWeight;
    }

public String getCasePack() {
return casePack;
    }

public void setCasePack(String casePack) {
this.casePack = casePack;
    }

public String getPTR() {
return pTR;
    }

public void setPTR(String pTR) {
this.pTR = pTR;
    }

public String getDivisionCode() {
return divisionCode;
}

public void setDivisionCode(String divisionCode) {
this.divisionCode = divisionCode;
    }

}
