/*
 * Maps a JSON record with keys ProductCode and SeqNo to a product code and its sequence number,
 * both kept as strings.
 */
package hspl.com.pidilitedealer.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class D_ProductSequance implements Serializable {

    @SerializedName("ProductCode")
    @Expose
    private String productCode;
    /**
     * seqNo is a String, so ordering by it directly is textual: "10" sorts before "9" unless it is
     * first parsed to a number.
     */
    @SerializedName("SeqNo")
    @Expose
    private String seqNo;

    public D_ProductSequance(String productCode, String seqNo) {
        this.productCode = productCode;
        this.seqNo = seqNo;
    }

    public String getProductCode() {
        return productCode;
    }

    public void setProductCode(String productCode) {
        this.productCode = productCode;
    }

    public String getSeqNo() {
        return seqNo;
    }

    public void setSeqNo(String seqNo) {
        this.seqNo = seqNo;
    }

}
