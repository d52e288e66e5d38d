/*
 * Holds one helpline contact as read by Gson: a user code, a sequence number, a contact name and a
 * contact number, each bound to a JSON key, with plain accessors.
 */
package hspl.com.pidilitedealer.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class DEALERGetHelplineNumbersResult_ {

@SerializedName("UserCode")
@Expose
private String UserCode;

/**
 * SeqNo is text, so sorting contacts by it compares character by character, and "10" sorts before
 * "9" unless it is parsed first.
 */
@SerializedName("SeqNo")
@Expose
private String SeqNo;

@SerializedName("ContactName")
@Expose
private String contactName;
/**
 * Holds whatever string the server sends; nothing here checks or formats it.
 */
@SerializedName("ContactNumber")
@Expose
private String contactNumber;

public String getUserCode() {
return UserCode;
}

public void setUserCode(String userCode) {
UserCode = userCode;
}

public String getSeqNo() {
return SeqNo;
}

public void setSeqNo(String seqNo) {
SeqNo = seqNo;
}

public String getContactName() {
return contactName;
}

public void setContactName(String contactName) {
this.contactName = contactName;
}

public String getContactNumber() {
return contactNumber;
}

public void setContactNumber(String contactNumber) {
this.contactNumber = contactNumber;
}

}
