/*
 * Describes one site record and also the response wrapper that holds a list of such records,
 * because the field under the DEALER_GetSiteDetailsResult key has this same class as its element
 * type. Gson fills the twelve String fields from their named keys. In a row, the nested list stays
 * null unless the key appears at that level; in the wrapper, the String fields do. The class is
 * Serializable, so instances can go wherever Java serialization is used.
 */
package hspl.com.pidilitedealer.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class DEALERGetSiteDetailsResult implements Serializable {
    @SerializedName("SiteName")
    @Expose
    private String siteName;
    @SerializedName("SiteAddress")
    @Expose
    private String siteAddress;
    @SerializedName("ProductsUsedatSite")
    @Expose
    private String productsUsedatSite;
    @SerializedName("EndUserName")
    @Expose
    private String endUserName;
    @SerializedName("UserMobile")
    @Expose
    private String userMobile;
    /**
     * The creation date stays as text, so sorting sites by it needs the string parsed into a date
     * first.
     */
    @SerializedName("SiteCreatedDate")
    @Expose
    private String siteCreatedDate;
    @SerializedName("SiteType")
    @Expose
    private String siteType;
    @SerializedName("Leadsource")
    @Expose
    private String leadsource;
    @SerializedName("CMDIName")
    @Expose
    private String cMDIName;
    @SerializedName("CMDIMobileNumber")
    @Expose
    private String cMDIMobileNumber;
    @SerializedName("SiteStatus")
    @Expose
    private String siteStatus;
    @SerializedName("SiteConverted")
    @Expose
    private String siteConverted;
    /**
     * A self-referencing list. Java serialization of the wrapper also writes every nested row, and
     * it succeeds only if the list's runtime class is itself serializable, as ArrayList is.
     */
    @SerializedName("DEALER_GetSiteDetailsResult")
    @Expose
    private List<DEALERGetSiteDetailsResult> dEALERGetSiteDetailsResult = null;

    /**
     * Returns the stored list itself, so changes through it alter this object. It is null when the
     * key was absent.
     */
    public List<DEALERGetSiteDetailsResult> getDEALERGetSiteDetailsResult() {
        return dEALERGetSiteDetailsResult;
    }

    public void setDEALERGetSiteDetailsResult(List<DEALERGetSiteDetailsResult> dEALERGetSiteDetailsResult) {
        this.dEALERGetSiteDetailsResult = dEALERGetSiteDetailsResult;
    }

    /**
     * Accessor names follow the JSON casing, so the field cMDIMobileNumber is reached through
     * getCMDIMobileNumber.
     */
    public String getCMDIMobileNumber() {
        return cMDIMobileNumber;
    }

    public void setCMDIMobileNumber(String cMDIMobileNumber) {
        this.cMDIMobileNumber = cMDIMobileNumber;
    }

    public String getCMDIName() {
        return cMDIName;
    }

    public void setCMDIName(String cMDIName) {
        this.cMDIName = cMDIName;
    }

    public String getEndUserName() {
        return endUserName;
    }

    public void setEndUserName(String endUserName) {
        this.endUserName = endUserName;
    }

    public String getLeadsource() {
        return leadsource;
    }

    public void setLeadsource(String leadsource) {
        this.leadsource = leadsource;
    }

    public String getProductsUsedatSite() {
        return productsUsedatSite;
    }

    public void setProductsUsedatSite(String productsUsedatSite) {
        this.productsUsedatSite = productsUsedatSite;
    }

    public String getSiteAddress() {
        return siteAddress;
    }

    public void setSiteAddress(String siteAddress) {
        this.siteAddress = siteAddress;
    }

    public String getSiteConverted() {
        return siteConverted;
    }

    public void setSiteConverted(String siteConverted) {
        this.siteConverted = siteConverted;
    }

    public String getSiteCreatedDate() {
        return siteCreatedDate;
    }

    public void setSiteCreatedDate(String siteCreatedDate) {
        this.siteCreatedDate = siteCreatedDate;
    }

    public String getSiteName() {
        return siteName;
    }

    public void setSiteName(String siteName) {
        this.siteName = siteName;
    }

    public String getSiteStatus() {
        return siteStatus;
    }

    public void setSiteStatus(String siteStatus) {
        this.siteStatus = siteStatus;
    }

    public String getSiteType() {
        return siteType;
    }

    public void setSiteType(String siteType) {
        this.siteType = siteType;
    }

    public String getUserMobile() {
        return userMobile;
    }

    public void setUserMobile(String userMobile) {
        this.userMobile = userMobile;
    }

}
