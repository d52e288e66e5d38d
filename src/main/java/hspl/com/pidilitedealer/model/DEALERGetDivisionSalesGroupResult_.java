/*
 * Holds one division and sales-group record as Gson reads it from JSON. Each field is bound to a
 * server key through @SerializedName, and Gson fills the fields directly rather than through the
 * setters. The seven-argument constructor lets code build a record by hand, the accessors do no
 * checking, and toString prints every field.
 */
package hspl.com.pidilitedealer.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class DEALERGetDivisionSalesGroupResult_ {

/**
 * The only field the constructor leaves unset, so a hand-built record returns null here until
 * setCustomerCode is called. The capitalised name is harmless because the JSON key comes from the
 * annotation.
 */
@SerializedName("CustomerCode")
@Expose
private String CustomerCode;

@SerializedName("DivisionCode")
@Expose
private String divisionCode;

@SerializedName("DivisionName")
@Expose
private String divisionName;

/**
 * Kept as the text received, so numeric use needs the caller to parse it first, and parsing throws
 * on empty or non-numeric text.
 */
@SerializedName("MinOrdValue")
@Expose
private String minOrdValue;

/**
 * All seven arguments are strings in field order, so a swapped pair compiles silently and stores
 * the wrong values.
 */
public DEALERGetDivisionSalesGroupResult_(String divisionCode, String divisionName, String minOrdValue, String salesGroupCode, String divisionDesc, String salesgroupDesc, String imageName) {
this.divisionCode = divisionCode;
this.divisionName = divisionName;
this.minOrdValue = minOrdValue;
this.salesGroupCode = salesGroupCode;
this.divisionDesc = divisionDesc;
this.salesgroupDesc = salesgroupDesc;
this.imageName = imageName;
}

public String getCustomerCode() {
return CustomerCode;
}

public void setCustomerCode(String customerCode) {
CustomerCode = customerCode;
}

public String getDivisionCode() {
return divisionCode;
}

public void setDivisionCode(String divisionCode) {
this.divisionCode = divisionCode;
}

public String getDivisionName() {
return divisionName;
}

public void setDivisionName(String divisionName) {
this.divisionName = divisionName;
}

public String getMinOrdValue() {
return minOrdValue;
}

public void setMinOrdValue(String minOrdValue) {
this.minOrdValue = minOrdValue;
}

/**
 * These four fields sit below the accessors, but Gson binds them by annotation, so their place in
 * the class does not matter.
 */
@SerializedName("SalesGroupCode")
@Expose
private String salesGroupCode;
@SerializedName("DivisionDesc")
@Expose
private String divisionDesc;
@SerializedName("SalesgroupDesc")
@Expose
private String salesgroupDesc;
@SerializedName("ImageName")
@Expose
private String imageName;

public String getSalesGroupCode() {
return salesGroupCode;
}

public void setSalesGroupCode(String salesGroupCode) {
this.salesGroupCode = salesGroupCode;
}

public String getDivisionDesc() {
return divisionDesc;
}

public void setDivisionDesc(String divisionDesc) {
this.divisionDesc = divisionDesc;
}

public String getSalesgroupDesc() {
return salesgroupDesc;
}

public void setSalesgroupDesc(String salesgroupDesc) {
this.salesgroupDesc = salesgroupDesc;
}

public String getImageName() {
return imageName;
}

public void setImageName(String imageName) {
this.imageName = imageName;
}

/**
 * Prints nulls as the text null inside quotes, so a hand-built record shows CustomerCode='null'.
 */
@Override
public String toString() {
return "DEALERGetDivisionSalesGroupResult_{" +
"CustomerCode='" + CustomerCode + '\'' +
", divisionCode='" + divisionCode + '\'' +
", divisionName='" + divisionName + '\'' +
", minOrdValue='" + minOrdValue + '\'' +
", salesGroupCode='" + salesGroupCode + '\'' +
", divisionDesc='" + divisionDesc + '\'' +
", salesgroupDesc='" + salesgroupDesc + '\'' +
", imageName='" + imageName + '\'' +
'}';
    }
}
