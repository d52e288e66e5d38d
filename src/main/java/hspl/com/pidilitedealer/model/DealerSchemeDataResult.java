/*
 * Maps a scheme reply with three list keys. DEALER_GetSchememasterResult holds items that are
 * again DealerSchemeDataResult, while SchemeMasterList and SchemeSlabList hold scheme and slab
 * rows. One outer object can therefore carry a list of inner objects, each with its own two lists.
 * The nested list has only a getter, so Gson alone fills it.
 */
package hspl.com.pidilitedealer.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class DealerSchemeDataResult  {

    @SerializedName("DEALER_GetSchememasterResult")
    @Expose
    private List<DealerSchemeDataResult> dMSGetMasterDataResult = null;

    public List<DealerSchemeDataResult> getDMSGetMasterDataResult() {
        return dMSGetMasterDataResult;
    }

    @SerializedName("SchemeMasterList")
    @Expose
    private List<DEALERGetSchememasterResult> schemeMasterList = null;

    public List<DEALERGetSchememasterResult> getSchemeMasterList() {
        return schemeMasterList;
    }

    public void setSchemeMasterList(List<DEALERGetSchememasterResult> schemeMasterList) {
        this.schemeMasterList = schemeMasterList;
    }

    @SerializedName("SchemeSlabList")
    @Expose
    private List<SchemeSlabList> schemeSlabList = null;

    public List<SchemeSlabList> getSchemeSlabList() {
        return schemeSlabList;
    }

    public void setSchemeSlabList(List<SchemeSlabList> schemeSlabList) {
        this.schemeSlabList = schemeSlabList;
    }




}
