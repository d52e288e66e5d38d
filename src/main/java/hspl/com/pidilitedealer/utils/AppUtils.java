package hspl.com.pidilitedealer.utils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;

/**
 * Helpers shared by the screens, services and the local store.
 */
public class AppUtils {

    /** dd/MM/yyyy (the server's and the local SQL's form) to yyyy-MM-dd; the input when it doesn't parse. */
    public static String getConvertedDateWithDash(String date) {
        return convert(date, "dd/MM/yyyy", "yyyy-MM-dd");
    }

    /** The date, given in format, moved by days, in the same format; the input when it doesn't parse. */
    public static String getCalculatedDate(String date, String format, int days) {
        SimpleDateFormat sdf = new SimpleDateFormat(format, Locale.ENGLISH);
        try {
            Calendar calendar = Calendar.getInstance();
            calendar.setTime(sdf.parse(date));
            calendar.add(Calendar.DAY_OF_YEAR, days);
            return sdf.format(calendar.getTime());
        } catch (ParseException | NullPointerException e) {
            return date;
        }
    }

    private static String convert(String date, String from, String to) {
        try {
            return new SimpleDateFormat(to, Locale.ENGLISH).format(new SimpleDateFormat(from, Locale.ENGLISH).parse(date));
        } catch (ParseException | NullPointerException e) {
            return date;
        }
    }
}
