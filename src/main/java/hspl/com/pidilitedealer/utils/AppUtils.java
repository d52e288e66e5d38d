package hspl.com.pidilitedealer.utils;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.provider.Settings;
import android.text.InputFilter;
import android.text.Spanned;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.webkit.MimeTypeMap;
import android.widget.Toast;

import com.squareup.picasso.Picasso;

import hspl.com.pidilitedealer.core.AppDetails;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.math.BigDecimal;
import java.text.DateFormatSymbols;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;

import okhttp3.ConnectionSpec;
import okhttp3.HttpUrl;

/**
 * Helpers shared by the screens, services and the local store.
 */
public class AppUtils {

    private static final String[] UNITS = {"", "One", "Two", "Three", "Four", "Five", "Six", "Seven", "Eight", "Nine",
            "Ten", "Eleven", "Twelve", "Thirteen", "Fourteen", "Fifteen", "Sixteen", "Seventeen", "Eighteen", "Nineteen"};
    private static final String[] TENS = {"", "", "Twenty", "Thirty", "Forty", "Fifty", "Sixty", "Seventy", "Eighty", "Ninety"};

    /**
     * The one server setting: the Java system property dealer.server (e.g. http://127.0.0.1:8080).
     * When it is set, the scheme, host and port of the given fixed URL are replaced by the
     * setting's and the path is kept; unset (as on a phone), the URL is returned as given.
     */
    public static String getServerUrl(String url) {
        String server = System.getProperty("dealer.server");
        if (server == null || server.trim().isEmpty()) {
            return url;
        }
        HttpUrl target = HttpUrl.get(server.trim());
        return HttpUrl.get(url).newBuilder().scheme(target.scheme()).host(target.host()).port(target.port()).build().toString();
    }

    /**
     * The TLS spec the REST clients give, plus cleartext only while dealer.server points them at an
     * http server on this machine.
     */
    public static List<ConnectionSpec> getConnectionSpecs(ConnectionSpec spec) {
        String server = System.getProperty("dealer.server");
        if (server != null && server.trim().startsWith("http:")) {
            return Arrays.asList(spec, ConnectionSpec.CLEARTEXT);
        }
        return Collections.singletonList(spec);
    }

    /**
     * Pin for the core service's certificate. The real server's pin is not part of the project, so
     * this is a well-formed placeholder (sha256/ and the base64 of 32 bytes); it only applies to the
     * pinned host, which a local server replaces.
     */
    public static String getCreticicatePinningKey() {
        return "sha256/AAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAA=";
    }

    /** Pin for the partner (user) service; a placeholder as well, for the same reason. */
    public static String getHeroKuAppCertificatePinningKey() {
        return "sha256/AAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAA=";
    }

    public static void showToast(Context context, String message) {
        Toast.makeText(context, message, Toast.LENGTH_SHORT).show();
    }

    public static void showCenterToast(Context context, String message) {
        Toast toast = Toast.makeText(context, message, Toast.LENGTH_SHORT);
        toast.setGravity(Gravity.CENTER, 0, 0);
        toast.show();
    }

    public static boolean isConnectingToInternet(Context context) {
        ConnectivityManager connectivity = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = connectivity == null ? null : connectivity.getActiveNetworkInfo();
        return info != null && info.isConnected();
    }

    public static void hideSoftKeyboard(Activity activity) {
        View view = activity.getCurrentFocus();
        if (view != null) {
            InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }

    public static void showSoftKeyboard(Activity activity, View view) {
        view.requestFocus();
        InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.showSoftInput(view, InputMethodManager.SHOW_IMPLICIT);
    }

    /** Today on the device, as dd/MM/yyyy (the form of the server date it is compared with). */
    public static String getDate() {
        return new SimpleDateFormat("dd/MM/yyyy", Locale.ENGLISH).format(new Date());
    }

    /**
     * dd/MM/yyyy to yyyy/MM/dd: the form the local SQL builds from its stored dates with
     * substr(x,7,4)||'/'||substr(x,4,2)||'/'||substr(x,1,2), so that the two compare as text.
     */
    public static String getConvertedDate(String date) {
        return convert(date, "dd/MM/yyyy", "yyyy/MM/dd");
    }

    /** A dd/MM/yyyy date for display, e.g. 05/04/2021 gives "05 Apr 2021". */
    public static String getFormatedDate(String date) {
        return convert(date, "dd/MM/yyyy", "dd MMM yyyy");
    }

    /** A server date (dd/MM/yyyy, any time after it ignored) for display, as getFormatedDate. */
    public static String getConvertedServerDate(String date) {
        return getFormatedDate(date);
    }

    /** The score history's server date for display, as getFormatedDate. */
    public static String getNewDate(String date) {
        return getFormatedDate(date);
    }

    /** 0 when the device's automatic date and time is off. */
    public static int CheckAutoDateTime(Context context) {
        return Settings.Global.getInt(context.getContentResolver(), Settings.Global.AUTO_TIME, 0);
    }

    /** The month names of the year from January to the current month, each as "March 2021". */
    public static ArrayList<String> getAllMonthsDataCurrentMonth(String year) {
        ArrayList<String> months = new ArrayList<>();
        String[] names = new DateFormatSymbols(Locale.ENGLISH).getMonths();
        int currentMonth = Calendar.getInstance().get(Calendar.MONTH);
        for (int i = 0; i <= currentMonth; i++) {
            months.add(names[i] + " " + year);
        }
        return months;
    }

    /** 1 for "January" to 12 for "December"; 0 for anything else. */
    public static int getMonthNumber(String monthName) {
        String[] names = new DateFormatSymbols(Locale.ENGLISH).getMonths();
        for (int i = 0; i < 12; i++) {
            if (names[i].equalsIgnoreCase(monthName)) {
                return i + 1;
            }
        }
        return 0;
    }

    /** A new order number: the dealer code and the time to the millisecond (yyMMddHHmmssSSS). */
    public static String generateOrderNo(String dealerCode) {
        return dealerCode + new SimpleDateFormat("yyMMddHHmmssSSS", Locale.ENGLISH).format(new Date());
    }

    /** A size in bytes as whole kilobytes. */
    public static long getReadableFileSize(long size) {
        return size / 1024;
    }

    /** An amount in words, Indian style, e.g. 150000 gives "One Lakh Fifty Thousand". */
    public static String numberToword(long number) {
        if (number == 0) {
            return "Zero";
        }
        StringBuilder words = new StringBuilder();
        if (number >= 10000000) {
            words.append(numberToword(number / 10000000)).append(" Crore ");
            number %= 10000000;
        }
        if (number >= 100000) {
            words.append(belowHundred((int) (number / 100000))).append(" Lakh ");
            number %= 100000;
        }
        if (number >= 1000) {
            words.append(belowHundred((int) (number / 1000))).append(" Thousand ");
            number %= 1000;
        }
        if (number >= 100) {
            words.append(UNITS[(int) (number / 100)]).append(" Hundred ");
            number %= 100;
        }
        words.append(belowHundred((int) number));
        return words.toString().trim();
    }

    private static String belowHundred(int number) {
        if (number < 20) {
            return UNITS[number];
        }
        return (TENS[number / 10] + " " + UNITS[number % 10]).trim();
    }

    /**
     * A number (commas already in it are ignored) with Indian comma grouping, e.g. "1234567.50"
     * gives "12,34,567.5". Throws NumberFormatException when the text is not a number.
     */
    public static String commaSeparatedValue(String value) {
        String plain = new BigDecimal(value.replace(",", "").trim()).stripTrailingZeros().toPlainString();
        String sign = plain.startsWith("-") ? "-" : "";
        plain = plain.substring(sign.length());
        int dot = plain.indexOf('.');
        String whole = dot < 0 ? plain : plain.substring(0, dot);
        String fraction = dot < 0 ? "" : plain.substring(dot);
        if (whole.length() > 3) {
            String head = whole.substring(0, whole.length() - 3);
            StringBuilder grouped = new StringBuilder();
            for (int i = 0; i < head.length(); i++) {
                if (i > 0 && (head.length() - i) % 2 == 0) {
                    grouped.append(',');
                }
                grouped.append(head.charAt(i));
            }
            whole = grouped + "," + whole.substring(whole.length() - 3);
        }
        return sign + whole + fraction;
    }

    /** Keeps an integer field within min and max: an edit that would leave it outside is refused. */
    public static class InputFilterMinMax implements InputFilter {
        private final int min, max;

        public InputFilterMinMax(int min, int max) {
            this.min = min;
            this.max = max;
        }

        @Override
        public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
            try {
                String result = dest.subSequence(0, dstart).toString() + source.subSequence(start, end) + dest.subSequence(dend, dest.length());
                int input = Integer.parseInt(result);
                if (input >= min && input <= max) {
                    return null;
                }
            } catch (NumberFormatException ignored) {
            }
            return "";
        }
    }

    /** The app's own folder for downloaded files, created when missing. */
    public static File getAppFolder(Context context) {
        File folder = new File(context.getExternalFilesDir(null), "Dealer");
        if (!folder.exists()) {
            folder.mkdirs();
        }
        return folder;
    }

    /** Creates the folder for compressed photos and returns its path. */
    public static String setCompressImagePath() {
        File folder = new File(getCompressImagePath());
        if (!folder.exists()) {
            folder.mkdirs();
        }
        return folder.getAbsolutePath();
    }

    /** The folder compressed photos are written to. */
    public static String getCompressImagePath() {
        return new File(getAppFolder(AppDetails.getContext()), "CompressImages").getAbsolutePath();
    }

    /** The last part of a path, e.g. "/a/b/photo.jpg" gives "photo.jpg". */
    public static String getFileName(String path) {
        return path.substring(path.lastIndexOf('/') + 1);
    }

    /** Unpacks the zip file zipName of folder into the same folder. */
    public static void unzip(String folder, String zipName) {
        try (ZipFile zip = new ZipFile(new File(folder, zipName))) {
            byte[] buffer = new byte[8192];
            for (ZipEntry entry : Collections.list(zip.entries())) {
                File target = new File(folder, entry.getName());
                if (entry.isDirectory()) {
                    target.mkdirs();
                    continue;
                }
                target.getParentFile().mkdirs();
                try (InputStream in = zip.getInputStream(entry); OutputStream out = new FileOutputStream(target)) {
                    int count;
                    while ((count = in.read(buffer)) != -1) {
                        out.write(buffer, 0, count);
                    }
                }
            }
        } catch (IOException e) {
            Log.e("AppUtils", "unzip " + zipName, e);
        }
    }

    /** The image at url, loaded on the calling (background) thread; null when it can't be had. */
    public static Bitmap getImageBitmapFromURL(Context context, String url) {
        try {
            return Picasso.with(context).load(url).get();
        } catch (IOException e) {
            return null;
        }
    }

    /** The app's version name, sent with the version log. */
    public static String getVersioncode(Context context) {
        try {
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
        } catch (Exception e) {
            return "";
        }
    }

    public static void freeMemory() {
        System.runFinalization();
        Runtime.getRuntime().gc();
        System.gc();
    }

    /** Opens a downloaded file in the app that views its type. */
    public static class FileOpen {
        public static void openFile(Context context, File file) throws IOException {
            String extension = file.getName().substring(file.getName().lastIndexOf('.') + 1);
            String type = MimeTypeMap.getSingleton().getMimeTypeFromExtension(extension.toLowerCase(Locale.ENGLISH));
            Intent intent = new Intent(Intent.ACTION_VIEW);
            intent.setDataAndType(Uri.fromFile(file), type == null ? "*/*" : type);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(intent);
        }
    }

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
