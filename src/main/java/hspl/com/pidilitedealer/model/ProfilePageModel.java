/*
 * Pairs a parent label with a sub label as two Strings, both set by the constructor.
 */
package hspl.com.pidilitedealer.model;

import java.io.Serializable;

public class ProfilePageModel implements Serializable
{
    private  String ParentName;
    private String subName;

    /**
     * The only constructor takes both values, so neither can start as null unless the caller
     * passes null.
     */
    public ProfilePageModel(String parentName, String subName)
    {
        ParentName = parentName;
        this.subName = subName;
    }

    public String getParentName() {
        return ParentName;
    }

    public void setParentName(String parentName) {
        ParentName = parentName;
    }

    public String getSubName() {
        return subName;
    }

    public void setSubName(String subName) {
        this.subName = subName;
    }
}
