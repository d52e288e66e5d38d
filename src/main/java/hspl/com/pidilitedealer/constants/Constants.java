package hspl.com.pidilitedealer.constants;

import android.os.Environment;

import hspl.com.pidilitedealer.utils.AppUtils;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.Locale;

/**
 * Values shared across the app.
 */
public class Constants {

    /** Prefix of every product, division and scheme image; set at login from the server's ImgPath. */
    public static String ImagesURL = "";

    /** Invoice page; the caller appends customer=...&invoice=... (both AES-encrypted). */
    public static String PDFURL = AppUtils.getServerUrl("https://dealer-core.example/InvoicePDF.aspx?");

    /** Local folder for PDFs. */
    public static String PDF_FILE_PATH = new File(Environment.getExternalStorageDirectory(), "Dealer/PDF").getAbsolutePath();

    /** dd/MM/yyyy, the date form of the server and the local store. */
    public static final SimpleDateFormat dateFormat = new SimpleDateFormat("dd/MM/yyyy", Locale.ENGLISH);
}
