/*
 * Holds one reorder quantity row as four strings that Gson maps to JSON keys through the
 * annotations. Being Serializable, it can be written as a Java object stream. Each field has a
 * plain getter and setter, and no value is parsed or checked.
 */
package hspl.com.pidilitedealer.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class D_ReOrderQtyList implements Serializable
{
    @Expose
    @SerializedName("BucketID")
    private String bucketID;
    @Expose
    @SerializedName("NmgCode")
    private String nmgCode;
    /**
     * Qty is kept as text exactly as received, so any arithmetic needs a parse by the caller, and
     * that parse fails on non-numeric text.
     */
    @Expose
    @SerializedName("Qty")
    private String qty;
    @Expose
    @SerializedName("SkuCode")
    private String skuCode;

    public String getBucketID() {
        return bucketID;
    }

    public void setBucketID(String bucketID) {
        this.bucketID = bucketID;
    }

    public String getNmgCode() {
        return nmgCode;
    }

    public void setNmgCode(String nmgCode) {
        this.nmgCode = nmgCode;
    }

    public String getQty() {
        return qty;
    }

    public void setQty(String qty) {
        this.qty = qty;
    }

    public String getSkuCode() {
        return skuCode;
    }

    public void setSkuCode(String skuCode) {
        this.skuCode = skuCode;
    }

}
