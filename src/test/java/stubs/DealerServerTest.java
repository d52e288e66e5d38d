/*
 * Checks the backend replacement over real HTTP: each test starts its own server on a free port,
 * and stop shuts it afterwards. post sends a body written with single quotes, which it swaps for
 * double ones, and first takes row 0 of the op's Result array. The OTP asked for with a mobile
 * number is read back under the dealer code D0001, and a zero lifetime makes every OTP expired.
 */
package stubs;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.junit.After;
import org.junit.Test;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.time.LocalDate;
import java.time.format.DateTimeFormatter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** The rules of the dealer backend replacement that the login and order jobs rest on. */
public class DealerServerTest {

    private DealerServer server;

    @After
    public void stop() {
        server.stop();
    }

    @Test
    public void loginOtpIsIssuedCheckedAndUsedUp() throws IOException {
        server = new DealerServer(0, DealerServer.OTP_MILLIS);
        assertEquals("NODATA", first("DEALER_GenerateLoginOTP", "{'UserID':'NOBODY'}").get("Result").getAsString());
        assertEquals("OK", first("DEALER_GenerateLoginOTP", "{'UserID':'9876543210'}").get("Result").getAsString());
        String otp = server.otp("D0001");
        String wrong = otp.equals("000000") ? "000001" : "000000";

        assertEquals("INVALID OTP", verify(wrong).get("Result").getAsString());
        JsonObject ok = verify(otp);
        assertEquals("Ok", ok.get("Result").getAsString());
        assertEquals(DealerServer.APP_VERSION, ok.get("VersionNo").getAsString());
        assertEquals(LocalDate.now().format(DateTimeFormatter.ofPattern("dd/MM/yyyy")), ok.get("ServerDate").getAsString());
        assertEquals("1001", ok.get("RTRUID").getAsString());
        assertEquals("INVALID OTP", verify(otp).get("Result").getAsString());
    }

    @Test
    public void expiredOtpIsRefusedAndANewOneIssued() throws IOException {
        server = new DealerServer(0, 0);
        first("DEALER_GenerateLoginOTP", "{'UserID':'D0001'}");
        String otp = server.otp("D0001");
        assertEquals("OTP EXPIRED", verify(otp).get("Result").getAsString());
        assertTrue(server.otp("D0001") != null);
    }

    @Test
    public void storedOrderComesBackInTheBackEndData() throws IOException {
        server = new DealerServer(0, DealerServer.OTP_MILLIS);
        JsonObject reply = post("DEALER_SetOrderData_V1", "{'SetOrderDataHdV1List':{'RTRUID':'1001','OrderNo':'D0001-77',"
                + "'DivisionCode':'10','SalesGroupCode':'105'},'SetOrderDataDtlList':[{'LinkNo':'M0002','OrderQty':'24',"
                + "'OrderAmt':'3120.00'}]}");
        JsonObject result = reply.getAsJsonArray("DEALER_SetOrderData_V1Result").get(0).getAsJsonObject();
        assertEquals("OK", result.get("Result").getAsString());
        assertEquals("D0001-77", result.get("OrderNo").getAsString());

        JsonArray orders = first("DEALER_GetDataForBackEND", "{'RTRUID':'1001','RTRCode':'D0001','DivisionCode':'10',"
                + "'SalesGroupCode':'105'}").getAsJsonArray("ResultGetPOList");
        JsonObject order = orders.get(orders.size() - 1).getAsJsonObject();
        assertEquals("D0001-77", order.get("ORDER_NO").getAsString());
        assertEquals("M0002", order.get("ITEM_CODE").getAsString());
        assertEquals("24", order.get("ORDER_QTY").getAsString());
        assertEquals("OPEN", order.get("OrderStatus").getAsString());
    }

    private JsonObject verify(String otp) throws IOException {
        return first("DEALER_VerifyOTP_V1", "{'UserID':'D0001','OTP':'" + otp + "','TokenNo':''}");
    }

    private JsonObject first(String op, String body) throws IOException {
        return post(op, body).getAsJsonArray(op + "Result").get(0).getAsJsonObject();
    }

    private JsonObject post(String op, String body) throws IOException {
        HttpURLConnection c = (HttpURLConnection) new URL("http://127.0.0.1:" + server.port() + "/WSDealerApp.svc/" + op)
                .openConnection();
        c.setRequestMethod("POST");
        c.setDoOutput(true);
        c.setRequestProperty("Content-Type", "application/json");
        try (OutputStream out = c.getOutputStream()) {
            out.write(body.replace('\'', '"').getBytes(StandardCharsets.UTF_8));
        }
        assertEquals(200, c.getResponseCode());
        try (InputStream in = c.getInputStream()) {
            return new JsonParser().parse(new String(in.readAllBytes(), StandardCharsets.UTF_8)).getAsJsonObject();
        }
    }
}
