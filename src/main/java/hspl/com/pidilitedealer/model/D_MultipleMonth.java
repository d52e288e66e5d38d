package hspl.com.pidilitedealer.model;

/**
 * One month of the month picker ("March 2021") and whether it is picked.
 */
public class D_MultipleMonth {

    private String strMonth;
    private boolean selected;

    public String getStrMonth() {
        return strMonth;
    }

    public void setStrMonth(String strMonth) {
        this.strMonth = strMonth;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }
}
