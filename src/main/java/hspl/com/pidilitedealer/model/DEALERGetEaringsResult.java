/*
 * Carries one earnings entry as Gson reads it from JSON: six string fields, each bound to a server
 * key. A constructor sets all six, with plain accessors and a toString that lists them.
 */
package hspl.com.pidilitedealer.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class DEALERGetEaringsResult {

/**
 * The JSON keys keep the server's spelling, such as EaringsDate. Renaming the Java fields is
 * harmless, but changing the annotation strings stops these values from being filled.
 */
@SerializedName("EaringsDate")
@Expose
private String earingsDate;
@SerializedName("EaringsType")
@Expose
private String earingsType;
/**
 * Grams and EaringsPoints are numbers carried as text, so totals need each value parsed, and empty
 * or non-numeric values throw.
 */
@SerializedName("Grams")
@Expose
private String grams;
@SerializedName("DCNo")
@Expose
private String dCNo;
@SerializedName("EaringsPoints")
@Expose
private String earingsPoints;
@SerializedName("DivisionCode")
@Expose
private String divisionCode;

/**
 * Six same-typed arguments in declaration order, so a swapped pair compiles without warning.
 */
public DEALERGetEaringsResult(String earingsDate, String earingsType, String grams, String dCNo, String earingsPoints, String divisionCode) {
this.earingsDate = earingsDate;
this.earingsType = earingsType;
this.grams = grams;
this.dCNo = dCNo;
this.earingsPoints = earingsPoints;
this.divisionCode = divisionCode;
}

public String getEaringsDate() {
return earingsDate;
}

public void setEaringsDate(String earingsDate) {
this.earingsDate = earingsDate;
}

public String getEaringsType() {
return earingsType;
}

public void setEaringsType(String earingsType) {
this.earingsType = earingsType;
}

public String getGrams() {
return grams;
}

public void setGrams(String grams) {
this.grams = grams;
}

public String getDCNo() {
return dCNo;
}

public void setDCNo(String dCNo) {
this.dCNo = dCNo;
}

public String getEaringsPoints() {
return earingsPoints;
}

public void setEaringsPoints(String earingsPoints) {
this.earingsPoints = earingsPoints;
}

public String getDivisionCode() {
return divisionCode;
}

public void setDivisionCode(String divisionCode) {
this.divisionCode = divisionCode;
}

/**
 * Uses the Java field names rather than the JSON keys, so the output shows dCNo, not DCNo.
 */
@Override
public String toString() {
return "DEALERGetEaringsResult{" +
"earingsDate='" + earingsDate + '\'' +
", earingsType='" + earingsType + '\'' +
", grams='" + grams + '\'' +
", dCNo='" + dCNo + '\'' +
", earingsPoints='" + earingsPoints + '\'' +
", divisionCode='" + divisionCode + '\'' +
'}';
    }
}
