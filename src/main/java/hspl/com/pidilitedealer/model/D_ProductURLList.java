/*
 * Holds one URL entry tied to a product group code, read from the JSON keys NMGCode, NMGseq,
 * Seqno, URLName, UrlDesc and UrlType, plus a separately set NmgDesc. The accessors read and write
 * each field without checks.
 */
package hspl.com.pidilitedealer.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class D_ProductURLList implements Serializable {

    public String getnMGCode() {
        return nMGCode;
    }

    public void setnMGCode(String nMGCode) {
        this.nMGCode = nMGCode;
    }

    public String getnMGseq() {
        return nMGseq;
    }

    public void setnMGseq(String nMGseq) {
        this.nMGseq = nMGseq;
    }

    public String getSeqno() {
        return seqno;
    }

    public void setSeqno(String seqno) {
        this.seqno = seqno;
    }

    public String getuRLName() {
        return uRLName;
    }

    public void setuRLName(String uRLName) {
        this.uRLName = uRLName;
    }

    public String getUrlDesc() {
        return urlDesc;
    }

    public void setUrlDesc(String urlDesc) {
        this.urlDesc = urlDesc;
    }

    public String getUrlType() {
        return urlType;
    }

    public void setUrlType(String urlType) {
        this.urlType = urlType;
    }

    public String getNmgDesc() {
        return NmgDesc;
    }

    public void setNmgDesc(String nmgDesc) {
        NmgDesc = nmgDesc;
    }

    private String NmgDesc = "";

    @SerializedName("NMGCode")
    @Expose
    private String nMGCode;
    @SerializedName("NMGseq")
    @Expose
    private String nMGseq;
    @SerializedName("Seqno")
    @Expose
    private String seqno;
    @SerializedName("URLName")
    @Expose
    private String uRLName;
    @SerializedName("UrlDesc")
    @Expose
    private String urlDesc;
    @SerializedName("UrlType")
    @Expose
    private String urlType;
}
