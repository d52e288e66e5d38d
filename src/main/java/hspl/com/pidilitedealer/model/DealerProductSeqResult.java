/*
 * Models a JSON reply keyed DEALER_GetProductSeq_V1Result. Each of its entries carries a list of
 * material codes and a list of product code and sequence number pairs. The outer list has a getter
 * but no setter, so only deserialization fills it. Only D_ProductSequance is Serializable, so only
 * the pair rows can go through Java serialization on their own.
 */
package hspl.com.pidilitedealer.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class DealerProductSeqResult {

    @SerializedName("DEALER_GetProductSeq_V1Result")
    @Expose
    private List<DEALERGetProductSeqV1Result_> dEALERGetProductSeqV1Result = null;

    public List<DEALERGetProductSeqV1Result_> getDEALERGetProductSeqV1Result() {
        return dEALERGetProductSeqV1Result;
    }


    public static class DEALERGetProductSeqV1Result_ {

        @SerializedName("MaterialCodeList")
        @Expose
        private List<MaterialCodeList> materialCodeList = null;
        @SerializedName("ProductSeqList")
        @Expose
        private List<D_ProductSequance> productSeqList = null;

        public List<MaterialCodeList> getMaterialCodeList() {
            return materialCodeList;
        }

        public void setMaterialCodeList(List<MaterialCodeList> materialCodeList) {
            this.materialCodeList = materialCodeList;
        }

        public List<D_ProductSequance> getProductSeqList() {
            return productSeqList;
        }

        public void setProductSeqList(List<D_ProductSequance> productSeqList) {
            this.productSeqList = productSeqList;
        }

        /**
         * Static, with a constructor that lets code build pairs directly, for example new
         * D_ProductSequance("P1", "3"). The sequence number is text, so sorting it as a string
         * puts "10" before "2".
         */
        public static class D_ProductSequance implements Serializable {


            @SerializedName("ProductCode")
            @Expose
            private String productCode;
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


        /**
         * Not static, so outside code needs an enclosing DEALERGetProductSeqV1Result_ instance to
         * create one, via outer.new MaterialCodeList().
         */
        public class MaterialCodeList {

            @SerializedName("MaterialCode")
            @Expose
            private String materialCode;

            public String getMaterialCode() {
                return materialCode;
            }

            public void setMaterialCode(String materialCode) {
                this.materialCode = materialCode;
            }

        }

    }


}
