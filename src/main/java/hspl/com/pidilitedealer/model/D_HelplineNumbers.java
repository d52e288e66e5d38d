/*
 * Holds one helpline contact: the constructor sets only name, number and sequence number, and
 * DivisionCode, UserCode and ContactPost stay null until their setters are called. All values are
 * strings, and SeqNo is not parsed.
 */
package hspl.com.pidilitedealer.model;

import java.io.Serializable;

public class D_HelplineNumbers implements Serializable {

    private String DivisionCode;
    private String UserCode;
    private String ContactName;
    private String ContactPost;
    private String ContactNumber;
    private String SeqNo;

    /**
     * Takes three of the six fields, so a record built here has null DivisionCode, UserCode and
     * ContactPost.
     */
    public D_HelplineNumbers(String contactName, String contactNumber, String seqNo) {
        ContactName = contactName;
        ContactNumber = contactNumber;
        SeqNo = seqNo;
    }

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
        return ContactName;
    }

    public void setContactName(String contactName) {
        ContactName = contactName;
    }

    public String getContactPost() {
        return ContactPost;
    }

    /**
     * Whatever is passed is stored in ContactPost, whatever the parameter's name says.
     */
    public void setContactPost(String contactName) {
        ContactPost = contactName;
    }

    public String getContactNumber() {
        return ContactNumber;
    }

    public void setContactNumber(String contactNumber) {
        ContactNumber = contactNumber;
    }

    public String getDivisionCode() {
        return DivisionCode;
    }

    public void setDivisionCode(String divisionCode) {
        DivisionCode = divisionCode;
    }
}
