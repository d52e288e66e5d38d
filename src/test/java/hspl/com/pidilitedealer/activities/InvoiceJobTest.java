/*
 * Walks from the home page through drawer item 6 to the invoice list. It checks which seeded
 * invoices show and which one carries the bill-discount marker, then taps the first row's PDF
 * icon. The browser intent's URL is compared against the PDF base URL plus the AES-encrypted
 * dealer code and invoice number. That URL is fetched over HTTP to confirm a PDF comes back, then
 * altered to confirm a 404. Finally it checks that the sync service was started.
 */
package hspl.com.pidilitedealer.activities;

import android.content.Intent;
import android.view.View;
import android.widget.ListView;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.List;

import hspl.com.pidilitedealer.AppHost;
import hspl.com.pidilitedealer.R;
import hspl.com.pidilitedealer.constants.Constants;
import hspl.com.pidilitedealer.service.SyncLocalDataService;
import hspl.com.pidilitedealer.utils.AESHelper;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** My Invoice Reports from the drawer: the division's invoices and the link to an invoice's PDF. */
@RunWith(RobolectricTestRunner.class)
public class InvoiceJobTest {

    @Test
    public void invoiceListOpensTheInvoicePdfLinkInTheBrowser() throws Exception {
        HomePage home = AppHost.openHome(AppHost.start());
        ((ListView) home.findViewById(R.id.left_drawer)).performItemClick(null, 6, 6);
        MyInvoiceActivity invoices = AppHost.next(home, MyInvoiceActivity.class);
        RecyclerView list = invoices.findViewById(R.id.recylerDarpaninvoice);
        // Waits for exactly two rows, matching the two invoices expected while INV1002 stays
        // absent.
        AppHost.await(() -> list.getChildCount() == 2);

        List<String> texts = AppHost.visibleTexts(invoices);
        assertTrue(texts.toString(), texts.containsAll(List.of("INV1001", "5400.00", "INV1003", "2150.00")));
        assertFalse(texts.contains("INV1002"));
        // Only the invoice with a scheme amount carries the bill-discount marker.
        assertEquals(View.GONE, list.getChildAt(0).findViewById(R.id.img_billdiscount).getVisibility());
        assertEquals(View.VISIBLE, list.getChildAt(1).findViewById(R.id.img_billdiscount).getVisibility());

        AppHost.tap(list.getChildAt(0).findViewById(R.id.img_billdarpan));

        Intent browser = shadowOf(invoices).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, browser.getAction());
        assertEquals("com.android.chrome", browser.getPackage());
        // The expected link is rebuilt with the same helper and key, so this checks the query
        // layout (customer, then invoice) rather than any fixed ciphertext.
        assertEquals(Constants.PDFURL + "customer=" + AESHelper.encrypt("YOUR_AES_KEY", "D0001")
                + "&invoice=" + AESHelper.encrypt("YOUR_AES_KEY", "INV1001"), browser.getDataString());
        // The backend replacement answers the link with that invoice's PDF, and a link naming no dealer with 404.
        HttpURLConnection page = (HttpURLConnection) new URL(browser.getDataString()).openConnection();
        // ISO-8859-1 maps each byte to one char, so the binary PDF bytes survive the read and the
        // header and text can be searched.
        String pdf = new String(page.getInputStream().readAllBytes(), StandardCharsets.ISO_8859_1);
        assertTrue(pdf, pdf.startsWith("%PDF") && pdf.contains("Invoice INV1001"));
        // Only the customer value is altered; the invoice part of the link is left intact.
        String wrong = browser.getDataString().replace("customer=", "customer=x");
        assertEquals(404, ((HttpURLConnection) new URL(wrong).openConnection()).getResponseCode());
        // The newest invoice (SrNo 1) also starts the sync.
        Intent sync = shadowOf(invoices.getApplication()).getNextStartedService();
        assertEquals(SyncLocalDataService.class.getName(), sync.getComponent().getClassName());
    }
}
