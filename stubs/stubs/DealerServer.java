/*
 * A replacement for the dealer backend, for runs and tests on this machine (the real one can't be had). One HTTP
 * server answers every call the dealer app makes, on the main API, the user API and the download hosts alike: it
 * routes on the last path segment, whatever comes before it. Its data comes from stubs/seed.json and is held in
 * memory while it runs. It issues, remembers and checks the login and registration OTPs (printing each one, in place
 * of the SMS that would carry it), adds registered dealers, stores orders, service requests, sites, users, survey
 * answers, contest scores and uploaded files and serves them back in later replies, builds the product zip from
 * its product data, and serves the invoice page (InvoicePDF.aspx) that My Invoice Reports opens. Every logical
 * outcome on the main API is an HTTP 200 JSON reply, because the app reads any other status as a lost connection.
 *
 * A seed value "@", "@-10" or "@+20" is today's date, or that many days before or after it, in dd/MM/yyyy;
 * "@-10:yyyy" formats it with the pattern after the colon.
 */
package stubs;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.Reader;
import java.math.BigDecimal;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.security.GeneralSecurityException;
import java.security.MessageDigest;
import java.security.SecureRandom;
import java.time.LocalDate;
import java.time.format.DateTimeFormatter;
import java.time.temporal.ChronoUnit;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Base64;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;
import javax.imageio.ImageIO;

import static java.nio.charset.StandardCharsets.ISO_8859_1;
import static java.nio.charset.StandardCharsets.UTF_8;

public class DealerServer {

    /** The version the app compares with its own before it lets a dealer in. */
    static final String APP_VERSION = "1.0.8";
    static final long OTP_MILLIS = 10 * 60 * 1000;
    /** The key text MyInvoiceActivity encrypts the invoice link's values with. */
    private static final String INVOICE_KEY = "YOUR_AES_KEY";
    private static final DateTimeFormatter DAY = DateTimeFormatter.ofPattern("dd/MM/yyyy");
    private static final Pattern DATE_TOKEN = Pattern.compile("@([+-]\\d+)?(?::(.+))?");
    private static final Pattern PRODUCT_FILE = Pattern.compile("PROD_(\\w+)_(\\w+)\\.zip");
    /** Fields 2 to 26 of a ProductMaster line, in the order the app's FileReadService reads them. */
    private static final String[] PRODUCT_FIELDS = {"NmgCode", "NmgDesc", "NmgSeq", "NmgImgName", "ProductCode",
            "ProductDesc", "ProductSeq", "ProductImgName", "MaterialCode", "MaterialDesc", "MaterialSeq",
            "MaterialImgName", "BaseUOMDesc", "DecNweWeight", "CasePack", "PTR", "DivisionCode", "PackSizeUOMCode",
            "PackSizeUOMDesc", "HowToUse", "URL", "MotherCode", "GName", "ProductUSP1", "ISNewNmg"};
    private static final String[] LOGIN_FIELDS = {"UserID", "RTRUID", "UserName", "OwnerName", "ProfileImagePath",
            "Address1", "Address2", "Address3", "MobileNo", "EmailID", "TownName", "StateName", "StateCode", "PIN",
            "OwnerDOB", "AnniversaryDate"};

    private final HttpServer http;
    private final JsonObject data;
    private final long otpMillis;
    /** OTPs by dealer code (login) or "REG:" + mobile (registration): {otp, issue time in ms}. */
    private final Map<String, String[]> otps = new HashMap<>();
    /** Uploaded files by FolderName/FileName. */
    private final Map<String, byte[]> files = new HashMap<>();
    private final SecureRandom random = new SecureRandom();
    private int serial = 1000;

    /** Loads the seed and starts answering on port (0: any free one) of this machine's loopback address. */
    public DealerServer(int port, long otpMillis) throws IOException {
        try (Reader r = new InputStreamReader(DealerServer.class.getResourceAsStream("seed.json"), UTF_8)) {
            data = new JsonParser().parse(r).getAsJsonObject();
        }
        this.otpMillis = otpMillis;
        http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        http.createContext("/", this::handle);
        http.start();
    }

    public static void main(String[] args) throws IOException {
        DealerServer server = new DealerServer(args.length > 0 ? Integer.parseInt(args[0]) : 8080, OTP_MILLIS);
        System.out.println("Dealer backend replacement on port " + server.port());
    }

    public int port() {
        return http.getAddress().getPort();
    }

    public void stop() {
        http.stop(0);
    }

    /** The OTP last issued for a dealer code (or "REG:" + mobile), as the SMS would carry it; null if none. */
    public synchronized String otp(String key) {
        String[] issued = otps.get(key);
        return issued == null ? null : issued[0];
    }

    private synchronized void handle(HttpExchange ex) throws IOException {
        try {
            String path = ex.getRequestURI().getPath();
            String op = path.substring(path.lastIndexOf('/') + 1);
            JsonObject q = query(ex.getRequestURI().getRawQuery());
            byte[] body = ex.getRequestBody().readAllBytes();
            if (path.contains("/images/")) {
                send(ex, 200, "image/png", png(op));
            } else if (op.equals("DownloadFile")) {
                download(ex, s(q, "FolderName"), s(q, "FileName"));
            } else if (op.equals("UploadFile")) {
                boolean named = !s(q, "fileName").isEmpty();
                if (named) files.put(s(q, "folderName") + "/" + s(q, "fileName"), body);
                sendJson(ex, 200, row("UploadFileResult", named ? "OK" : "ERROR"));
            } else if (op.equals("InvoicePDF.aspx")) {
                byte[] invoice = invoicePdf(s(q, "customer"), s(q, "invoice"));
                if (invoice == null) sendJson(ex, 404, row("error", "No such invoice"));
                else send(ex, 200, "application/pdf", invoice);
            } else if (op.equals("create-user-externally")) {
                createUser(ex, parse(body));
            } else if (op.equals("get-user-list-externally")) {
                listUsers(ex, q);
            } else {
                JsonObject reply = answer(op, parse(body), ex.getRequestHeaders().getFirst("Host"));
                if (reply == null) sendJson(ex, 404, row("error", "No such operation: " + op));
                else sendJson(ex, 200, reply);
            }
        } catch (RuntimeException | IOException e) {
            e.printStackTrace();
            sendJson(ex, 500, row("error", String.valueOf(e)));
        }
    }

    /** The main API: one JSON reply for each operation, or null for an unknown one. */
    private JsonObject answer(String op, JsonObject req, String host) {
        String today = LocalDate.now().format(DAY);
        switch (op) {
            case "DEALER_GenerateLoginOTP": {
                JsonObject d = dealer(s(req, "UserID"));
                if (d == null) return wrap(op, row("Result", "NODATA", "Msg", "User not found"));
                issueOtp(s(d, "UserID"));
                return wrap(op, row("Result", "OK", "Msg", "OTP sent to your registered mobile number "
                        + s(d, "MobileNo").replaceAll(".(?=.{4})", "*")));
            }
            case "DEALER_VerifyOTP_V1":
                return wrap(op, verifyOtp(req, host, today));
            case "DEALER_GetDivisionSalesGroup": {
                JsonObject d = dealer(s(req, "RTRUID"));
                return wrap(op, d == null ? new JsonArray() : (JsonArray) resolve(list(d, "divisions")));
            }
            case "DEALER_GetScheme_V2": {
                JsonObject b = bundle("schemes", dealer(s(req, "RTRUID")), req, "GetSchemeList", "GetSchemeSlabList",
                        "GetSchemeProductList", "GetNmgProductList", "GetPURCHASEDList", "GetSchemeSlab_V2List");
                for (JsonElement e : list(b, "GetSchemeList")) {
                    JsonObject scheme = e.getAsJsonObject();
                    long left = ChronoUnit.DAYS.between(LocalDate.now(), LocalDate.parse(s(scheme, "EndDate"), DAY));
                    scheme.addProperty("DaysRemaining", String.valueOf(Math.max(0, left)));
                }
                return wrap(op, b);
            }
            case "Dealer_VersionLog": {
                JsonObject d = dealer(s(req, "RTRCode"));
                if (d != null) d.addProperty("VersionNo", s(req, "VersionNo"));
                return wrap(op, row("Result", d == null ? "ERROR" : "Ok"));
            }
            case "DEALER_GetDataForFrontEND_V2":
                return wrap(op, frontEnd(dealer(s(req, "RTRUID")), req));
            case "DEALER_GetDataForBackEND":
                return wrap(op, backEnd(dealer(s(req, "RTRUID")), req, today));
            case "DEALER_SetOrderData_V1": {
                JsonObject hd = req.has("SetOrderDataHdV1List") ? req.getAsJsonObject("SetOrderDataHdV1List") : row();
                JsonObject d = dealer(s(hd, "RTRUID"));
                String orderNo = s(hd, "OrderNo");
                JsonArray lines = list(req, "SetOrderDataDtlList");
                boolean ok = d != null && !orderNo.isEmpty() && lines.size() > 0;
                if (ok) {
                    JsonArray orders = list(obj(d, "backEnd"), "ResultGetPOList");
                    // A resent order (its reply was lost) replaces the first copy.
                    for (int i = orders.size() - 1; i >= 0; i--)
                        if (s(orders.get(i).getAsJsonObject(), "ORDER_NO").equals(orderNo)) orders.remove(i);
                    for (JsonElement e : lines) {
                        JsonObject line = e.getAsJsonObject();
                        orders.add(row("ORDER_NO", orderNo, "ORDER_DATE", today, "ITEM_CODE", s(line, "LinkNo"),
                                "ORDER_QTY", s(line, "OrderQty"), "OrderStatus", "OPEN", "ORDER_TYPE", "D",
                                "INV_ITEM_QTY", "0", "OrdValue", s(line, "OrderAmt"), "InvValue", "0",
                                "DivisionCode", s(hd, "DivisionCode")));
                    }
                }
                return wrap(op, row("Result", ok ? "OK" : "ERROR", "OrderNo", orderNo));
            }
            case "DEALER_SetSurvey": {
                JsonObject hd = req.has("SetSurveyList") ? req.getAsJsonObject("SetSurveyList") : row();
                JsonObject d = dealer(s(hd, "RTRUID"));
                String surveyId = s(hd, "SurveyID");
                boolean ok = d != null && find(list(obj(data, "backEnd"), "SurveList"), "SurveID", surveyId) != null;
                if (ok) obj(d, "surveyAnswers").add(surveyId, list(req, "DTProtonSurveyDtlsList"));
                return wrap(op, row("RTRUID", s(hd, "RTRUID"), "Result", ok ? "OK" : "ERROR", "SurveyID", surveyId));
            }
            case "DEALER_SetContestData": {
                JsonObject d = dealer(s(req, "RTRUID"));
                if (d != null) {
                    for (JsonElement e : list(req, "DTContestDtlsList")) {
                        JsonObject score = e.getAsJsonObject();
                        list(d, "scores").add(row("ContestID", s(score, "ContestID"), "TaskID", s(score, "TaskID"),
                                "NumberOfRuns", s(score, "NumberOfRuns"), "ScoreDate", today));
                    }
                }
                return wrap(op, row("Result", d == null ? "ERROR" : "OK"));
            }
            case "DEALER_SetServiceRequestDetails": {
                JsonObject d = dealer(s(req, "RTRUID"));
                JsonObject backEnd = obj(data, "backEnd");
                JsonObject category = find(list(backEnd, "ServiceCategoryList"), "CategoryID", s(req, "CategoryID"));
                JsonObject sub = find(list(backEnd, "ServiceSubCategoryV1List"), "SubCategoryID", s(req, "SubCategoryID"));
                boolean ok = d != null && category != null && sub != null
                        && s(sub, "CategoryID").equals(s(category, "CategoryID"));
                if (ok) {
                    // The app shows these values as they come, so the request list carries the names.
                    list(obj(d, "backEnd"), "ServiceRequestV1List").add(row("ServiceRequestNo", "SR" + ++serial,
                            "CreateDate", today, "CategoryID", s(category, "CategoryName"),
                            "SubCategoryID", s(sub, "SubCategoryName"), "SRStatus", "Open",
                            "Description", s(req, "Description"), "Mobile", s(req, "Mobile"),
                            "AlternateNo", s(req, "AlternateNo"), "DivisionCode", s(req, "DivisionCode")));
                }
                return wrap(op, row("Result", ok ? "Ok" : "ERROR"));
            }
            case "DEALER_SetSiteDetails": {
                JsonObject d = dealer(s(req, "DealerCode"));
                boolean ok = d != null && !s(req, "SiteName").isEmpty();
                if (ok) {
                    list(d, "sites").add(row("SiteName", s(req, "SiteName"), "SiteAddress", s(req, "SiteAddress"),
                            "ProductsUsedatSite", "", "EndUserName", s(req, "HomeownerName"),
                            "UserMobile", s(req, "HomeownerMobile"), "SiteCreatedDate", today,
                            "SiteType", s(req, "SiteType"), "Leadsource", "Dealer App",
                            "CMDIName", s(d, "CMDIName"), "CMDIMobileNumber", s(d, "CMDIMobileNumber"),
                            "SiteStatus", "Open", "SiteConverted", "N", "SalesGroupCode", s(req, "SalesGroup"),
                            "SiteLocation", s(req, "SiteLocation"), "SiteCity", s(req, "SiteCity"),
                            "SiteState", s(req, "SiteState"), "PINCODE", s(req, "PINCODE")));
                }
                return wrap(op, row("Result", ok ? "Ok" : "ERROR"));
            }
            case "DEALER_GetSiteDetails": {
                JsonObject d = dealer(s(req, "DealerCode"));
                return wrap(op, d == null ? new JsonArray()
                        : rows(list(d, "sites"), row("SalesGroupCode", s(req, "SalesGroup"))));
            }
            case "DEALER_GetCallBackDetails": {
                JsonObject d = dealer(s(req, "RTRCode"));
                boolean ok = d != null && !s(req, "MobileNo").isEmpty();
                if (ok) list(d, "callbacks").add(req);
                return wrap(op, row("Result", ok ? "Ok" : "ERROR", "Msg", ok
                        ? "Thank you. Our executive will call you on " + s(req, "MobileNo") + " shortly."
                        : "No dealer or mobile number to call back."));
            }
            case "Dealer_GetMyInvoice": {
                JsonObject d = dealer(s(req, "RTRUID"));
                JsonArray invoices = d == null ? new JsonArray() : rows(list(d, "invoices"), req);
                for (int i = 0; i < invoices.size(); i++) {
                    invoices.get(i).getAsJsonObject().addProperty("SrNo", String.valueOf(i + 1));
                    invoices.get(i).getAsJsonObject().addProperty("CustomerCode", s(d, "UserID"));
                }
                return wrap(op, invoices);
            }
            case "Dealer_CCGetEnrolmentMaster": {
                JsonObject d = dealer(s(req, "RTRCode"));
                JsonObject master = new JsonObject();
                master.add("GetCCPidiPointCalDataList", d == null ? new JsonArray() : rows(list(d, "enrolment"), req));
                master.add("GetCCGetTierMasterList", rows(list(obj(data, "frontEnd"), "TierMasterList"), req));
                return wrap(op, master);
            }
            case "DEALER_GenerateRegOTP": {
                String mobile = s(req, "MobileNo").trim();
                String error = !mobile.matches("[6-9]\\d{9}") ? "Please enter a valid mobile number."
                        : dealer(mobile) != null ? "This mobile number is already registered." : null;
                if (error != null) return wrap(op, row("Result", "ERROR", "Msg", error));
                issueOtp("REG:" + mobile);
                return wrap(op, row("Result", "OK", "Msg", "OTP sent to " + mobile));
            }
            case "DEALER_NewDealerReg_V1": {
                String mobile = s(req, "MobileNo").trim();
                String check = checkOtp("REG:" + mobile, s(req, "OTP"));
                if (!check.equals("Ok")) {
                    return wrap(op, row("Result", "ERROR", "Msg", check.equals("OTP EXPIRED")
                            ? "OTP expired. Please get a new OTP." : "Invalid OTP."));
                }
                JsonArray dealers = list(data, "dealers");
                String code = String.format("D%04d", dealers.size() + 1);
                dealers.add(row("UserID", code, "RTRUID", String.valueOf(1000 + dealers.size() + 1),
                        "UserName", s(req, "ShopName"), "OwnerName", s(req, "Name"), "Address1", s(req, "Address"),
                        "MobileNo", mobile, "TownName", s(req, "City"), "StateName", s(req, "State"),
                        "PIN", s(req, "Pincode"), "TypeofShop", s(req, "TypeofShop"), "Lat", s(req, "Lat"),
                        "Long", s(req, "Long")));
                return wrap(op, row("Result", "OK", "Msg", "Registered. Your dealer code is " + code + "."));
            }
            case "DEALER_SetUserProfile": {
                JsonObject d = dealer(s(req, "RTRUID"));
                if (d != null) {
                    d.addProperty("UserName", s(req, "RTRName"));
                    d.addProperty("Address1", s(req, "Address1"));
                    d.addProperty("Address2", s(req, "Address2"));
                    d.addProperty("ProfileImagePath", s(req, "ProfileImage"));
                }
                return wrap(op, row("Result", d == null ? "ERROR" : "OK"));
            }
            case "DEALER_MailForCommonDealer": {
                JsonObject d = dealer(s(req, "RTRCode"));
                return wrap(op, row("Result", d == null ? "ERROR" : "OK",
                        "Msg", d == null ? "Dealer not found." : "Mail sent to " + s(d, "EmailID") + "."));
            }
            default:
                return null;
        }
    }

    private JsonObject verifyOtp(JsonObject req, String host, String today) {
        JsonObject d = dealer(s(req, "UserID"));
        if (d == null) return row("Result", "INVALID CREDENTIALS");
        String check = checkOtp(s(d, "UserID"), s(req, "OTP"));
        if (check.equals("OTP EXPIRED")) issueOtp(s(d, "UserID"));  // the app tells the dealer a new one was sent
        if (!check.equals("Ok")) return row("Result", check);
        JsonObject r = row("Result", "Ok", "VersionNo", APP_VERSION, "ServerDate", today, "OTPDate", today,
                "LastLogin", s(d, "LastLogin").isEmpty() ? today : s(d, "LastLogin"), "ImgPath", "http://" + host + "/images/");
        for (String k : LOGIN_FIELDS) r.addProperty(k, s(d, k));
        LocalDate now = LocalDate.now();
        r.addProperty("FinStartDt", "01/04/" + (now.getMonthValue() >= 4 ? now.getYear() : now.getYear() - 1));
        r.addProperty("SalesGroupCode", "");
        r.addProperty("DivisionCode", "");
        d.addProperty("LastLogin", today);
        d.addProperty("TokenNo", s(req, "TokenNo"));
        return r;
    }

    private void issueOtp(String key) {
        String otp = String.format("%06d", random.nextInt(1_000_000));
        otps.put(key, new String[]{otp, String.valueOf(System.currentTimeMillis())});
        System.out.println("OTP for " + key + ": " + otp);
    }

    /** "Ok" (the OTP is used up), "INVALID OTP" or "OTP EXPIRED". */
    private String checkOtp(String key, String otp) {
        String[] issued = otps.get(key);
        if (issued == null || !issued[0].equals(otp.trim())) return "INVALID OTP";
        otps.remove(key);
        return System.currentTimeMillis() - Long.parseLong(issued[1]) >= otpMillis ? "OTP EXPIRED" : "Ok";
    }

    private JsonObject frontEnd(JsonObject d, JsonObject req) {
        JsonObject b = bundle("frontEnd", d, req, "TotalNumberOfRunsScoreList", "ResultGetPushNotification_V1List",
                "MaterialCodeList", "ProductSeqList", "SchemePointRedemtionList", "SchemePointRedemptionGSList");
        // Every product of the zip is listed: the app deletes the products this list leaves out.
        JsonArray seq = list(b, "ProductSeqList");
        for (JsonObject p : products(s(req, "DivisionCode")))
            if (find(seq, "ProductCode", s(p, "ProductCode")) == null)
                seq.add(row("ProductCode", s(p, "ProductCode"), "SeqNo", s(p, "ProductSeq")));
        if (d != null) {
            BigDecimal runs = BigDecimal.ZERO;
            for (JsonElement e : list(d, "scores")) runs = runs.add(new BigDecimal(s(e.getAsJsonObject(), "NumberOfRuns")));
            list(b, "TotalNumberOfRunsScoreList").add(row("TotalNumberOfRuns", runs.stripTrailingZeros().toPlainString(),
                    "DeferedOrderDay", s(d, "DeferedOrderDay"), "ContestFlag", s(d, "ContestFlag"),
                    "EnrolmentFlag", s(d, "EnrolmentFlag")));
        }
        return b;
    }

    private JsonObject backEnd(JsonObject d, JsonObject req, String today) {
        JsonObject b = bundle("backEnd", d, req, "ServiceCategoryList", "ServiceSubCategoryV1List",
                "ServiceRequestV1List", "GemificationDailyDataList", "GemificationMonthlyDataList");
        if (d == null) return b;
        // A survey the dealer has answered is not asked again.
        JsonObject answered = obj(d, "surveyAnswers");
        List<String> droppedQuestions = new ArrayList<>();
        for (String key : new String[]{"SurveList", "SurveQueList"}) {
            JsonArray rows = list(b, key);
            for (int i = rows.size() - 1; i >= 0; i--) {
                JsonObject r = rows.get(i).getAsJsonObject();
                if (answered.has(s(r, "SurveID"))) {
                    droppedQuestions.add(s(r, "QueID"));
                    rows.remove(i);
                }
            }
        }
        JsonArray answers = list(b, "SurveAnsList");
        for (int i = answers.size() - 1; i >= 0; i--)
            if (droppedQuestions.contains(s(answers.get(i).getAsJsonObject(), "QueID"))) answers.remove(i);
        // Today's scores, and the score history: runs per day with the running total.
        TreeMap<LocalDate, BigDecimal> perDay = new TreeMap<>();
        for (JsonElement e : (JsonArray) resolve(list(d, "scores"))) {
            JsonObject score = e.getAsJsonObject();
            if (s(score, "ScoreDate").equals(today)) list(b, "GemificationDailyDataList").add(score);
            perDay.merge(LocalDate.parse(s(score, "ScoreDate"), DAY), new BigDecimal(s(score, "NumberOfRuns")), BigDecimal::add);
        }
        BigDecimal total = BigDecimal.ZERO;
        for (Map.Entry<LocalDate, BigDecimal> day : perDay.entrySet()) {
            total = total.add(day.getValue());
            list(b, "GemificationMonthlyDataList").add(row("CreateDate", day.getKey().format(DAY),
                    "NumberOfRuns", day.getValue().stripTrailingZeros().toPlainString(),
                    "SrNo", String.valueOf(list(b, "GemificationMonthlyDataList").size() + 1),
                    "TotalNumberOfRuns", total.stripTrailingZeros().toPlainString()));
        }
        return b;
    }

    /** The lists of a section, shared ones then the dealer's own, for the request's division and sales group. */
    private JsonObject bundle(String section, JsonObject d, JsonObject req, String... present) {
        JsonObject b = new JsonObject();
        for (String key : present) list(b, key);
        for (JsonObject source : new JsonObject[]{data, d}) {
            if (source == null || !source.has(section)) continue;
            for (Map.Entry<String, JsonElement> e : source.getAsJsonObject(section).entrySet())
                list(b, e.getKey()).addAll(rows(e.getValue().getAsJsonArray(), req));
        }
        return b;
    }

    /** Resolved copies of the rows whose DivisionCode and SalesGroupCode, where they have one, match the filter's. */
    private static JsonArray rows(JsonArray rows, JsonObject filter) {
        JsonArray out = new JsonArray();
        for (JsonElement e : rows) {
            JsonObject r = e.getAsJsonObject();
            boolean match = true;
            for (String k : new String[]{"DivisionCode", "SalesGroupCode"})
                match &= !r.has(k) || !filter.has(k) || s(r, k).equals(s(filter, k));
            if (match) out.add(resolve(r));
        }
        return out;
    }

    /** The product rows of a division, each SKU with the fields of its NMG and product. */
    private List<JsonObject> products(String division) {
        List<JsonObject> out = new ArrayList<>();
        flatten(list(data, "products"), new JsonObject(), out);
        out.removeIf(p -> !s(p, "DivisionCode").equals(division));
        return out;
    }

    private static void flatten(JsonArray rows, JsonObject parent, List<JsonObject> out) {
        for (JsonElement e : rows) {
            JsonObject r = parent.deepCopy();
            JsonArray children = null;
            for (Map.Entry<String, JsonElement> f : e.getAsJsonObject().entrySet()) {
                if (f.getValue().isJsonArray()) children = f.getValue().getAsJsonArray();
                else r.add(f.getKey(), f.getValue());
            }
            if (children == null) out.add(r);
            else flatten(children, r, out);
        }
    }

    private void download(HttpExchange ex, String folder, String name) throws IOException {
        byte[] file = files.get(folder + "/" + name);
        Matcher m = PRODUCT_FILE.matcher(name);
        if (file == null && folder.equals("DealerOnlineFile") && m.matches()) file = productZip(m.group(1), name);
        for (JsonElement e : list(data, "documents")) {
            JsonObject doc = e.getAsJsonObject();
            if (file == null && s(doc, "FolderName").equals(folder) && name.startsWith(s(doc, "Prefix")))
                file = name.endsWith(".png") ? png(name) : name.endsWith(".pdf") ? pdf(s(doc, "Text")) : null;
        }
        if (file == null) sendJson(ex, 404, row("error", "File not found: " + folder + "/" + name));
        else send(ex, 200, "application/octet-stream", file);
    }

    /** PROD_<division>_<state>.zip holding PROD_<division>_<state>.txt, the ProductMaster lines FileReadService reads. */
    private byte[] productZip(String division, String zipName) throws IOException {
        List<JsonObject> products = products(division);
        if (products.isEmpty()) return null;
        StringBuilder txt = new StringBuilder();
        int n = 0;
        for (JsonObject p : products) {
            txt.append("ProductMaster||").append(++n);
            for (String f : PRODUCT_FIELDS)
                txt.append("||").append(f.equals("MotherCode") && !p.has(f) ? s(p, "MaterialCode") : s(p, f));
            txt.append('\n');
        }
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        try (ZipOutputStream zip = new ZipOutputStream(out)) {
            zip.putNextEntry(new ZipEntry(zipName.replace(".zip", ".txt")));
            zip.write(txt.toString().getBytes(UTF_8));
        }
        return out.toByteArray();
    }

    /** A plain image of one colour, picked from the name, as a placeholder picture. */
    private static byte[] png(String name) throws IOException {
        BufferedImage image = new BufferedImage(160, 160, BufferedImage.TYPE_INT_RGB);
        int colour = 0x404040 | (name.hashCode() & 0xbfbfbf);
        for (int y = 0; y < 160; y++) for (int x = 0; x < 160; x++) image.setRGB(x, y, colour);
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        ImageIO.write(image, "png", out);
        return out.toByteArray();
    }

    /** The invoice page: the dealer's invoice as a PDF; null if a value doesn't decrypt or the invoice isn't the dealer's. */
    private byte[] invoicePdf(String customer, String invoice) {
        JsonObject d, row;
        try {
            d = dealer(decrypt(customer));
            row = d == null ? null : find(list(d, "invoices"), "TRNNO", decrypt(invoice));
        } catch (GeneralSecurityException | IllegalArgumentException e) {
            return null;
        }
        if (row == null) return null;
        row = resolve(row).getAsJsonObject();
        return pdf("Invoice " + s(row, "TRNNO") + "  Date " + s(row, "TRNDATE") + "  Amount " + s(row, "ITEMAMT")
                + "  Dealer " + s(d, "UserID") + " " + s(d, "UserName"));
    }

    /**
     * A value of the invoice link, decrypted as the app's AESHelper encrypts it under MyInvoiceActivity's key text:
     * AES/ECB/PKCS5Padding, the key the first 16 bytes of the text's SHA-256, the result URL-safe base64.
     */
    private static String decrypt(String value) throws GeneralSecurityException {
        byte[] key = Arrays.copyOf(MessageDigest.getInstance("SHA-256").digest(INVOICE_KEY.getBytes(UTF_8)), 16);
        Cipher cipher = Cipher.getInstance("AES/ECB/PKCS5Padding");
        cipher.init(Cipher.DECRYPT_MODE, new SecretKeySpec(key, "AES"));
        return new String(cipher.doFinal(Base64.getUrlDecoder().decode(value)), UTF_8);
    }

    /** A one-page PDF showing the text in one line. */
    private static byte[] pdf(String text) {
        String content = "BT /F1 14 Tf 40 780 Td (" + text.replaceAll("([\\\\()])", "\\\\$1") + ") Tj ET";
        String[] objects = {"<</Type/Catalog/Pages 2 0 R>>", "<</Type/Pages/Kids[3 0 R]/Count 1>>",
                "<</Type/Page/Parent 2 0 R/MediaBox[0 0 595 842]/Contents 4 0 R/Resources<</Font<</F1 5 0 R>>>>>>",
                "<</Length " + content.length() + ">>stream\n" + content + "\nendstream",
                "<</Type/Font/Subtype/Type1/BaseFont/Helvetica>>"};
        StringBuilder pdf = new StringBuilder("%PDF-1.4\n");
        StringBuilder xref = new StringBuilder("xref\n0 6\n0000000000 65535 f \n");
        for (int i = 0; i < objects.length; i++) {
            xref.append(String.format("%010d 00000 n \n", pdf.length()));
            pdf.append(i + 1).append(" 0 obj\n").append(objects[i]).append("\nendobj\n");
        }
        int start = pdf.length();
        pdf.append(xref).append("trailer\n<</Size 6/Root 1 0 R>>\nstartxref\n").append(start).append("\n%%EOF\n");
        return pdf.toString().getBytes(ISO_8859_1);
    }

    /** The user API: 201 for a new user, 400 for a wrong request, 404 for an unknown dealer; always a JSON body. */
    private void createUser(HttpExchange ex, JsonObject req) throws IOException {
        JsonObject d = dealer(s(req, "primary_dealer_code"));
        String phone = s(req, "phone").trim();
        String error = d == null ? "Dealer not found"
                : s(req, "first_name").trim().isEmpty() || !phone.matches("\\d{10}") ? "First name and a 10-digit phone are required"
                : find(list(d, "users"), "phone", phone) != null ? "A user with this phone number already exists" : null;
        if (error == null) {
            list(d, "users").add(row("firstname", s(req, "first_name"), "lastname", s(req, "last_name"), "phone", phone,
                    "endusercategory__c", s(req, "enduser_category"),
                    "alternate_phone__c", s(req, "alternate_phone"), "cmdi_name", s(d, "CMDIName"),
                    "cmdi_mobile_no", s(d, "CMDIMobileNumber"), "lead_source", "Dealer App",
                    "no_of_permanent_labours", s(req, "no_of_permanent_labours"),
                    "salesgroup_code", s(req, "salesgroup_code"), "division_code", s(req, "division_code")));
        }
        JsonObject reply = row("error", error == null ? "" : error, "message", error == null ? "User created" : error);
        reply.addProperty("success", error == null);
        sendJson(ex, error == null ? 201 : d == null ? 404 : 400, reply);
    }

    private void listUsers(HttpExchange ex, JsonObject q) throws IOException {
        JsonObject d = dealer(s(q, "primary_dealer_code"));
        JsonArray users = new JsonArray();
        if (d != null)
            for (JsonElement e : list(d, "users"))
                if (s(q, "salesgroup_code").isEmpty() || s(e.getAsJsonObject(), "salesgroup_code").equals(s(q, "salesgroup_code")))
                    users.add(e);
        JsonObject reply = row("error", d == null ? "Dealer not found" : "", "message", d == null ? "Dealer not found" : "");
        reply.addProperty("success", d != null);
        reply.add("user_list", users);
        sendJson(ex, d == null ? 404 : 200, reply);
    }

    /** The dealer whose code, RTRUID or mobile number this is, or null. */
    private JsonObject dealer(String id) {
        for (JsonElement e : list(data, "dealers")) {
            JsonObject d = e.getAsJsonObject();
            for (String k : new String[]{"UserID", "RTRUID", "MobileNo"})
                if (!id.trim().isEmpty() && s(d, k).equalsIgnoreCase(id.trim())) return d;
        }
        return null;
    }

    private static JsonObject find(JsonArray rows, String key, String value) {
        for (JsonElement e : rows) if (s(e.getAsJsonObject(), key).equals(value)) return e.getAsJsonObject();
        return null;
    }

    /** A copy with the date tokens of the seed replaced by dates. */
    private static JsonElement resolve(JsonElement e) {
        if (e.isJsonArray()) {
            JsonArray a = new JsonArray();
            for (JsonElement x : e.getAsJsonArray()) a.add(resolve(x));
            return a;
        }
        if (e.isJsonObject()) {
            JsonObject o = new JsonObject();
            for (Map.Entry<String, JsonElement> f : e.getAsJsonObject().entrySet()) o.add(f.getKey(), resolve(f.getValue()));
            return o;
        }
        Matcher m = e.isJsonPrimitive() ? DATE_TOKEN.matcher(e.getAsString()) : null;
        if (m == null || !m.matches()) return e;
        LocalDate day = LocalDate.now().plusDays(m.group(1) == null ? 0 : Long.parseLong(m.group(1)));
        return new JsonPrimitive(day.format(m.group(2) == null ? DAY : DateTimeFormatter.ofPattern(m.group(2))));
    }

    private static JsonObject wrap(String op, JsonElement rowOrList) {
        JsonArray a = new JsonArray();
        if (rowOrList.isJsonArray()) a = rowOrList.getAsJsonArray();
        else a.add(rowOrList);
        JsonObject reply = new JsonObject();
        reply.add(op + "Result", a);
        return reply;
    }

    private static JsonObject row(String... keysAndValues) {
        JsonObject o = new JsonObject();
        for (int i = 0; i < keysAndValues.length; i += 2) o.addProperty(keysAndValues[i], keysAndValues[i + 1]);
        return o;
    }

    private static String s(JsonObject o, String key) {
        JsonElement e = o == null ? null : o.get(key);
        return e == null || e.isJsonNull() ? "" : e.getAsString();
    }

    private static JsonArray list(JsonObject o, String key) {
        if (!o.has(key) || !o.get(key).isJsonArray()) o.add(key, new JsonArray());
        return o.getAsJsonArray(key);
    }

    private static JsonObject obj(JsonObject o, String key) {
        if (!o.has(key)) o.add(key, new JsonObject());
        return o.getAsJsonObject(key);
    }

    private static JsonObject parse(byte[] body) {
        JsonElement e = body.length == 0 ? null : new JsonParser().parse(new String(body, UTF_8));
        return e != null && e.isJsonObject() ? e.getAsJsonObject() : new JsonObject();
    }

    private static JsonObject query(String raw) {
        JsonObject q = new JsonObject();
        if (raw != null)
            for (String pair : raw.split("&")) {
                int i = pair.indexOf('=');
                if (i > 0) q.addProperty(URLDecoder.decode(pair.substring(0, i), UTF_8), URLDecoder.decode(pair.substring(i + 1), UTF_8));
            }
        return q;
    }

    private static void sendJson(HttpExchange ex, int code, JsonObject reply) throws IOException {
        send(ex, code, "application/json; charset=utf-8", reply.toString().getBytes(UTF_8));
    }

    private static void send(HttpExchange ex, int code, String type, byte[] body) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(code, body.length == 0 ? -1 : body.length);
        ex.getResponseBody().write(body);
        ex.close();
    }
}
