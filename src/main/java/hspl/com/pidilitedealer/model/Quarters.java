/*
 * Works out the calendar quarter that contains today and stores its first and last day, month
 * names, years and short labels in one shared static instance. getQuartersData runs the start step
 * and then the end step on one Calendar, and each step writes its results into that instance.
 * Every call overwrites the same object, so all holders of an earlier reference see the new
 * values. Date strings use Constants.dateFormat, and month names use the default locale.
 */
package hspl.com.pidilitedealer.model;

import hspl.com.pidilitedealer.constants.Constants;

import java.io.Serializable;
import java.text.SimpleDateFormat;
import java.util.Calendar;

public class Quarters implements Serializable {

    /**
     * "MMMM" gives the full month name in the default locale, for example April.
     */
    private static final SimpleDateFormat monthFormat = new SimpleDateFormat("MMMM");
    private static final SimpleDateFormat yearFormat = new SimpleDateFormat("yyyy");
    /**
     * Created lazily by getInstance; the static helper methods write straight into it, so it must
     * exist before they run.
     */
    static Quarters instance;
    String startDate;
    String endDate;
    String endYear;
    String startYear;
    String startMonth;
    String endMonth;
    String startMonthText;
    String endMonthText;

    public static Quarters getInstance() {
        if (instance == null) {
            instance = new Quarters();
        }
        return instance;
    }

    /**
     * Changes the Calendar it is given, moving it to day 1 of the quarter's first month. Integer
     * division gives that month: for August, index 7, 7 / 3 * 3 = 6, which is July. Setting the
     * day to 1 also keeps the month change in the end step from spilling into the next month.
     */
    private static void getQuarterStartDate(Calendar today) {
        //setting month to first month of a quarter

        today.set(Calendar.MONTH, today.get(Calendar.MONTH) / 3 * 3);
        //setting date to first date of the month
        today.set(Calendar.DAY_OF_MONTH, 1);
        instance.setStartMonth(monthFormat.format(today.getTime()));
        instance.setStartDate(Constants.dateFormat.format(today.getTime()));
        instance.setStartYear(yearFormat.format(today.getTime()));
        // Builds a short label from a three-letter month, a space, an apostrophe and the two-digit
        // year.
        instance.setStartMonthText(new SimpleDateFormat("MMM").format(today.getTime()) + " '" + new SimpleDateFormat("yy").format(today.getTime()));
    }

    /**
     * Same as getQuartersData; it recomputes from today rather than returning cached values.
     */
    public static Quarters getCurrentQuartersData() {
        return getQuartersData();
    }

    /**
     * getInstance must come first, because both helpers write to the static instance and would
     * fail on null. The order of the start and end steps matters too: the end step relies on the
     * day already being 1. For a current month of May, the start becomes April 1 and the end
     * becomes June 30.
     */
    public static Quarters getQuartersData() {
        getInstance();
        Calendar today = Calendar.getInstance();
        getQuarterStartDate(today);
        getQuarterEndDate(today);
        return instance;
    }

    /**
     * Reads the month again from the moved Calendar; that month is still in the same quarter, so
     * adding 2 gives its last month. getActualMaximum then picks that month's length: 30 for June,
     * and 28 or 29 for February in the first quarter.
     */
    private static void getQuarterEndDate(Calendar today) {
        //setting month to last month of a quarter
        today.set(Calendar.MONTH, (today.get(Calendar.MONTH) / 3 * 3) + 2);
        //setting date to last date of the month
        today.set(Calendar.DAY_OF_MONTH, today.getActualMaximum(Calendar.DAY_OF_MONTH));
        instance.setEndMonth(monthFormat.format(today.getTime()));
        instance.setEndDate(Constants.dateFormat.format(today.getTime()));
        instance.setEndYear(yearFormat.format(today.getTime()));
        instance.setEndMonthText(new SimpleDateFormat("MMM").format(today.getTime()) + " '" + new SimpleDateFormat("yy").format(today.getTime()));
    }

    /**
     * Joins the two short labels with " - ". Before getQuartersData has run on this object, both
     * labels are null and the text is "null - null".
     */
    public String getQuarterText() {
        return getStartMonthText() + " - " + getEndMonthText();
    }

    /**
     * Private, so outside code reads the labels only through getQuarterText.
     */
    private String getStartMonthText() {
        return startMonthText;
    }

    public void setStartMonthText(String startMonthText) {
        this.startMonthText = startMonthText;
    }

    private String getEndMonthText() {
        return endMonthText;
    }

    public void setEndMonthText(String endMonthText) {
        this.endMonthText = endMonthText;
    }

    public String getStartDate() {
        return startDate;
    }

    public void setStartDate(String startDate) {
        this.startDate = startDate;
    }

    public String getEndMonth() {
        return endMonth;
    }

    public void setEndMonth(String endMonth) {
        this.endMonth = endMonth;
    }

    public String getStartMonth() {
        return startMonth;
    }

    public void setStartMonth(String startMonth) {
        this.startMonth = startMonth;
    }

    public String getEndDate() {
        return endDate;
    }

    public void setEndDate(String endDate) {
        this.endDate = endDate;
    }

    public String getStartYear() {
        return startYear;
    }

    public void setStartYear(String startYear) {
        this.startYear = startYear;
    }

    public String getEndYear() {
        return endYear;
    }

    public void setEndYear(String endYear) {
        this.endYear = endYear;
    }

    /**
     * Leaves out startYear and endYear, so they do not appear in log output.
     */
    @Override
    public String toString() {
        return "Quarters{" +
                "startDate='" + startDate + '\'' +
                ", endDate='" + endDate + '\'' +
                ", startMonth='" + startMonth + '\'' +
                ", endMonth='" + endMonth + '\'' +
                ", startMonthText='" + startMonthText + '\'' +
                ", endMonthText='" + endMonthText + '\'' +
                '}';
    }
}
