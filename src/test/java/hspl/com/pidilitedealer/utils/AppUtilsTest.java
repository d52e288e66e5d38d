package hspl.com.pidilitedealer.utils;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.text.SpannableStringBuilder;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/**
 * Runs AppUtils' helpers on Robolectric with worked values: Indian number words and comma
 * grouping, date rearranging that an SQLite query relies on, order number format, the min/max
 * input filter, and the server URL override from a system property.
 */
@RunWith(RobolectricTestRunner.class)
public class AppUtilsTest {

    @Test
    public void amountsAreSpelledOutIndianStyle() {
        assertEquals("Zero", AppUtils.numberToword(0));
        assertEquals("One Thousand Five", AppUtils.numberToword(1005));
        assertEquals("Fifty Thousand", AppUtils.numberToword(50000));
        // 123456789 splits Indian-style as 12 crore, 34 lakh, 56 thousand, 7 hundred and 89.
        assertEquals("Twelve Crore Thirty Four Lakh Fifty Six Thousand Seven Hundred Eighty Nine",
                AppUtils.numberToword(123456789));
    }

    @Test
    public void valuesGetIndianCommaGrouping() {
        assertEquals("999", AppUtils.commaSeparatedValue("999"));
        // The last three digits form one group and the rest go in pairs, so 1234567 becomes
        // 12,34,567.
        assertEquals("12,34,567", AppUtils.commaSeparatedValue("1234567"));
        // a field already formatted and typed into again
        assertEquals("12,500", AppUtils.commaSeparatedValue("1,2500"));
        // A zero fraction is dropped and trailing zeros are trimmed: 1200.0 gives 1,200 and
        // 1200.50 gives 1,200.5.
        assertEquals("1,200", AppUtils.commaSeparatedValue("1200.0"));
        assertEquals("1,200.5", AppUtils.commaSeparatedValue("1200.50"));
    }

    @Test(expected = NumberFormatException.class)
    public void commaSeparationRefusesText() {
        AppUtils.commaSeparatedValue("abc");
    }

    @Test
    public void convertedDatesCompareWithTheSqlsRearrangedDates() {
        // Passing null to create opens an in-memory database, so nothing is left on disk.
        SQLiteDatabase db = SQLiteDatabase.create(null);
        db.execSQL("create table D_Purchase(Order_Date text)");
        db.execSQL("insert into D_Purchase values ('15/05/2021'), ('30/06/2021'), ('01/07/2021'), ('31/03/2022')");
        // The SQL rewrites dd/MM/yyyy as yyyy/MM/dd, so text order follows date order. Of the four
        // rows, only 15/05/2021 and 30/06/2021 lie between 2021/04/01 and 2021/06/30, which gives
        // the count of 2.
        Cursor cursor = db.rawQuery("select count(*) from D_Purchase where (substr(Order_Date, 7, 4) || '/' || substr(Order_Date, 4, 2) || '/' || substr(Order_Date, 1, 2)) between ? and ?",
                new String[]{AppUtils.getConvertedDate("01/04/2021"), AppUtils.getConvertedDate("30/06/2021")});
        cursor.moveToFirst();
        assertEquals(2, cursor.getInt(0));
        cursor.close();
        assertEquals("2021/04/01", AppUtils.getConvertedDate("01/04/2021"));
        assertEquals(new SimpleDateFormat("dd/MM/yyyy", Locale.ENGLISH).format(new Date()), AppUtils.getDate());
        // the notification window: seven days before the server date
        assertEquals("2021-02-26", AppUtils.getCalculatedDate(AppUtils.getConvertedDateWithDash("05/03/2021"), "yyyy-MM-dd", -7));
    }

    @Test
    public void orderNumbersStartWithTheDealerCodeAndDiffer() throws InterruptedException {
        String first = AppUtils.generateOrderNo("D0001");
        // The pause puts the two calls at different clock milliseconds. The pattern then asks for
        // the dealer code followed by exactly 15 digits.
        Thread.sleep(2);
        String second = AppUtils.generateOrderNo("D0001");
        assertTrue(first, first.matches("D0001\\d{15}"));
        assertNotEquals(first, second);
    }

    @Test
    public void minMaxFilterRefusesEditsOutsideTheRange() {
        AppUtils.InputFilterMinMax filter = new AppUtils.InputFilterMinMax(0, 100);
        SpannableStringBuilder dest = new SpannableStringBuilder("10");
        // Under Android's InputFilter contract, null accepts the edit and "" rejects it. Appending
        // 0 to "10" gives 100, which is inside 0..100. Appending 1 gives 101, and typing '-' at
        // the start gives -10, so both are refused.
        assertNull(filter.filter("0", 0, 1, dest, 2, 2));
        assertEquals("", filter.filter("1", 0, 1, dest, 2, 2));
        assertEquals("", filter.filter("-", 0, 1, dest, 0, 0));
    }

    @Test
    public void serverSettingReplacesSchemeHostAndPortOnly() {
        String given = "https://dealer-core.example/WSDealerApp.svc/";
        // With the property cleared, the given URL must come back unchanged. The finally block
        // clears it again so later tests start without an override.
        System.clearProperty("dealer.server");
        assertEquals(given, AppUtils.getServerUrl(given));
        System.setProperty("dealer.server", "http://127.0.0.1:8089");
        try {
            assertEquals("http://127.0.0.1:8089/WSDealerApp.svc/", AppUtils.getServerUrl(given));
            // Only the scheme, host and port change: the path /apis/v.1.0/ of a different host is
            // kept as it is.
            assertEquals("http://127.0.0.1:8089/apis/v.1.0/", AppUtils.getServerUrl("https://partner-main.example/apis/v.1.0/"));
        } finally {
            System.clearProperty("dealer.server");
        }
    }
}
