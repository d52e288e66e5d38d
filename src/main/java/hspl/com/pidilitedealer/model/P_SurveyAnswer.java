/*
 * Holds one survey answer: a question ID, an answer ID and the answer text. toString prints all
 * three and is meant for logging.
 */
package hspl.com.pidilitedealer.model;

import java.io.Serializable;

public class P_SurveyAnswer implements Serializable
{
    private String QueId;
    private String AnsID;
    private String AnsText;

    /**
     * Sets only the question ID and text; AnsID stays null until setAnsID is called, and toString
     * then prints it as null.
     */
    public P_SurveyAnswer(String quesID, String ansTxt )
    {
        this.QueId = quesID;
        this.AnsText = ansTxt ;
    }

    public String getQueId() {
        return QueId;
    }

    public void setQueId(String queId) {
        QueId = queId;
    }

    public String getAnsText() {
        return AnsText;
    }

    public void setAnsText(String ansText) {
        AnsText = ansText;
    }

    public String getAnsID() {
        return AnsID;
    }

    public void setAnsID(String ansID) {
        AnsID = ansID;
    }

    @Override
    public String toString() {
        return "P_SurveyAnswer{" +
                "QueId='" + QueId + '\'' +
                ", AnsID='" + AnsID + '\'' +
                ", AnsText='" + AnsText + '\'' +
                '}';
    }
}
