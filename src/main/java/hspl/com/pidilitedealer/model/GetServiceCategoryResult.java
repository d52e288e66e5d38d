/*
 * Maps the JSON reply under DEALER_GetServiceCategory_V1Result into nested lists: one wrapper
 * entry holds three parallel lists of categories, subcategories and service requests. The three
 * inner types are plain string holders, and they are linked only by shared ID strings: CategoryID
 * appears in every one, and SubCategoryID in requests and subcategories. The two name-and-ID types
 * also have hand-built constructors, so code can create entries locally beside the parsed ones.
 */
package hspl.com.pidilitedealer.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class GetServiceCategoryResult implements Serializable {
    /**
     * The key carries a V1 suffix that the Java field name drops. If the key is absent the list
     * stays null.
     */
    @SerializedName("DEALER_GetServiceCategory_V1Result")
    @Expose
    private List<DEALERGetServiceCategoryResult> dEALERGetServiceCategoryResult = null;

    public List<DEALERGetServiceCategoryResult> getDEALERGetServiceCategoryResult() {
        return dEALERGetServiceCategoryResult;
    }

    public void setDEALERGetServiceCategoryResult(List<DEALERGetServiceCategoryResult> dEALERGetServiceCategoryResult) {
        this.dEALERGetServiceCategoryResult = dEALERGetServiceCategoryResult;
    }

    /**
     * Unlike the three nested list types, this class is not static, so code that builds one
     * directly needs an enclosing GetServiceCategoryResult instance.
     */
    public class DEALERGetServiceCategoryResult implements Serializable {
        @SerializedName("ServiceCategoryList")
        @Expose
        private List<ServiceCategoryList> serviceCategoryList = null;

        /**
         * Filled from the key ServiceRequestV1List; each entry refers to its category and
         * subcategory by ID string only.
         */
        @SerializedName("ServiceRequestV1List")
        @Expose
        private List<ServiceRequestList> serviceRequestList = null;

        /**
         * Filled from ServiceSubCategoryV1List. Each entry carries its own CategoryID, so callers
         * can pick a category's subcategories by matching that string.
         */
        @SerializedName("ServiceSubCategoryV1List")
        @Expose
        private List<ServiceSubCategoryList> serviceSubCategoryList = null;

        public List<ServiceCategoryList> getServiceCategoryList() {
            return serviceCategoryList;
        }

        public void setServiceCategoryList(List<ServiceCategoryList> serviceCategoryList) {
            this.serviceCategoryList = serviceCategoryList;
        }

        public List<ServiceRequestList> getServiceRequestList() {
            return serviceRequestList;
        }

        public void setServiceRequestList(List<ServiceRequestList> serviceRequestList) {
            this.serviceRequestList = serviceRequestList;
        }

        public List<ServiceSubCategoryList> getServiceSubCategoryList() {
            return serviceSubCategoryList;
        }

        public void setServiceSubCategoryList(List<ServiceSubCategoryList> serviceSubCategoryList) {
            this.serviceSubCategoryList = serviceSubCategoryList;
        }

    }


    /**
     * One selectable category, pairing the ID string with its display name.
     */
    public static class ServiceCategoryList implements Serializable {

        @SerializedName("CategoryID")
        @Expose
        private String categoryID;
        @SerializedName("CategoryName")
        @Expose
        private String categoryName;

        /**
         * Lets code build an entry without JSON, for example an extra item placed in a list before
         * the parsed ones.
         */
        public ServiceCategoryList(String categoryID, String categoryName) {
            this.categoryID = categoryID;
            this.categoryName = categoryName;
        }

        /**
         * Leaves both fields null; a setter or Gson fills them.
         */
        public ServiceCategoryList() {

        }

        public String getCategoryID() {
            return categoryID;
        }

        public void setCategoryID(String categoryID) {
            this.categoryID = categoryID;
        }

        public String getCategoryName() {
            return categoryName;
        }

        public void setCategoryName(String categoryName) {
            this.categoryName = categoryName;
        }

    }


    /**
     * One service request row. The category and subCategory fields are bound to the CategoryID and
     * SubCategoryID keys, so they hold IDs rather than names despite their Java names.
     */
    public static class ServiceRequestList implements Serializable {

        @SerializedName("CategoryID")
        @Expose
        private String category;

        @SerializedName("CreateDate")
        @Expose
        private String createDate;

        @SerializedName("SRStatus")
        @Expose
        private String sRStatus;

        @SerializedName("ServiceRequestNo")
        @Expose
        private String serviceRequestNo;

        @SerializedName("SubCategoryID")
        @Expose
        private String subCategory;

        public String getServiceRequestNo() {
            return serviceRequestNo;
        }

        public void setServiceRequestNo(String serviceRequestNo) {
            this.serviceRequestNo = serviceRequestNo;
        }

        public String getCreateDate() {
            return createDate;
        }

        public void setCreateDate(String createDate) {
            this.createDate = createDate;
        }

        public String getCategory() {
            return category;
        }

        public void setCategory(String category) {
            this.category = category;
        }

        public String getSubCategory() {
            return subCategory;
        }

        public void setSubCategory(String subCategory) {
            this.subCategory = subCategory;
        }

        /**
         * The getter and setter names keep the field's lower-case s prefix, giving getsRStatus and
         * setsRStatus.
         */
        public String getsRStatus() {
            return sRStatus;
        }

        public void setsRStatus(String sRStatus) {
            this.sRStatus = sRStatus;
        }

    }

    /**
     * One subcategory, tied to its parent through the CategoryID string. That field is spelled
     * with a capital C, unlike the other fields.
     */
    public static class ServiceSubCategoryList implements Serializable {

        @SerializedName("SubCategoryID")
        @Expose
        private String subCategoryID;
        @SerializedName("SubCategoryName")
        @Expose
        private String subCategoryName;
        @SerializedName("CategoryID")
        @Expose
        private String CategoryID;

        /**
         * Sets only the ID and name; CategoryID stays null until setCategoryID is called.
         */
        public ServiceSubCategoryList(String subCategoryID, String subCategoryName) {
            this.subCategoryID = subCategoryID;
            this.subCategoryName = subCategoryName;
        }

        public ServiceSubCategoryList() {

        }

        public String getSubCategoryID() {
            return subCategoryID;
        }

        public void setSubCategoryID(String subCategoryID) {
            this.subCategoryID = subCategoryID;
        }

        public String getSubCategoryName() {
            return subCategoryName;
        }

        public void setSubCategoryName(String subCategoryName) {
            this.subCategoryName = subCategoryName;
        }


        public String getCategoryID() {
            return CategoryID;
        }

        public void setCategoryID(String CategoryID) {
            this.CategoryID = CategoryID;
        }

    }


}
