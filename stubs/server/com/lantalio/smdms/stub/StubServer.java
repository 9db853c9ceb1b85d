/*
 * StubServer: a small working stand-in for the company server the app talks to, which can't be had.
 * It is not part of the app. It answers the calls the app makes (login, day start, day close, the
 * report, OTP and password calls, product/banner images and message attachments) on 127.0.0.1 from
 * its own data in stubs/data/*.json and from what the app has uploaded at day close. Messages it
 * would send by SMS or e-mail are only recorded (see outbox()).
 *
 * Start: java -cp <gson jar> stubs/server/com/lantalio/smdms/stub/StubServer.java [port] [data dir]
 * Tests start it in-process: new StubServer(0, new File("stubs/data")).start().
 *
 * Large values travel as Base64(gzip(UTF-8 JSON)), as the app's AppUtils.compressGZIP/decompressGZIP
 * write and read them. Calls carrying a token send it as "Authorization: Bearer <token>".
 */
package com.lantalio.smdms.stub;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import javax.imageio.ImageIO;
import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.Reader;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.security.SecureRandom;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.time.Instant;
import java.time.LocalDate;
import java.time.ZoneId;
import java.time.temporal.ChronoUnit;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Calendar;
import java.util.Collections;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.Executors;
import java.util.zip.GZIPInputStream;
import java.util.zip.GZIPOutputStream;

public class StubServer {

    /** Paths of the sync calls; the app's string resources download_local_url, download_distMaster_url, upload_local_url. */
    public static final String DAY_START = "download/local", DISTR_MASTER = "download/distMaster", DAY_CLOSE = "upload/local";
    public static final String LOGIN = "login/validateuser";

    private static final long OTP_LIFETIME = 10 * 60 * 1000L;
    private static final Gson GSON = new GsonBuilder().serializeNulls().create();
    private static final SecureRandom RANDOM = new SecureRandom();

    /** Day-close key -> [status list key, key fields...]; the status echoes the key fields of each stored row. */
    private static final String[][] UPLOADS = {
            {"route", "routeStatusList", "cmpCode", "distrCode", "routeCode"},
            {"customer", "customerStatusList", "cmpCode", "distrCode", "customerCode"},
            {"customerBank", "customerBankStatusList", "cmpCode", "distrCode", "customerCode", "bankCode", "accountNumber"},
            {"customerRouteMapping", "customerRouteMappingStatusList", "cmpCode", "distrCode", "customerCode", "routeCode"},
            {"customerShipAddress", "customerShipAddressStatusList", "cmpCode", "distrCode", "customerCode", "customerShipCode"},
            {"distributorInfraStructureFreezer", "distributorInfraStructureFreezerStatusList", "cmpCode", "distrCode", "freezerCapacity"},
            {"salesman", "salesmanStatusList", "cmpCode", "distrCode", "salesmanCode"},
            {"salesmanKYC", "salesmanKYCStatusList", "cmpCode", "distrCode", "salesmanCode", "type"},
            {"salesmanLOBMapping", "salesmanLOBMappingStatusList", "cmpCode", "distrCode", "salesmanCode", "lobCode"},
            {"salesmanRouteMapping", "salesmanRouteMappingStatusList", "cmpCode", "distrCode", "salesmanCode", "routeCode"},
            {"purchaseOrder", "purchaseOrderStatusList", "cmpCode", "distrCode", "poRefNo", "prodCode", "prodBatchCode"},
            {"purchaseInvoice", "purchaseInvoiceStatusList", "cmpCode", "distrCode", "invoiceNo", "prodCode", "prodBatchCode"},
            {"logisticMaterialStock", "logisticMaterialStockStatusList", "cmpCode", "distrCode", "invoiceNo", "materialCode"},
            {"invoiceHeader", "invoiceStatusList", "cmpCode", "distrCode", "invoiceNo"},
            {"routeCoveragePlan", "routeCoveragePlanStatusList", "cmpCode", "distrCode", "salesmanCode", "coverageDt"},
            {"stockOnHand", "stockOnHandStatusList", "cmpCode", "distrCode", "prodCode", "prodBatchCode", "godownCode"},
            {"collection", "collectionStatusList", "cmpCode", "distrCode", "collectionNo", "collectionMode", "instrumentNo"},
            {"billAdjustment", "billAdjustmentStatusList", "cmpCode", "distrCode", "collectionNo", "collectionMode", "adjustmentMode", "adjustRefNo"},
            {"updatePendingBills", "updatePendingBills", "cmpCode", "distrCode", "invoiceNo"},
            {"stockAdjustmentHeader", "stockAdjustmentStatusList", "cmpCode", "distrCode", "godownCode", "stockAdjustNo"},
            {"salesReturnHeader", "salesReturnStatusList", "cmpCode", "distrCode", "salesReturnNo"},
            {"updateSchemeDistributorBudget", "schemeDistributorBudgetStatusList", "cmpCode", "distrCode", "schemeCode"},
            {"invoiceCrDbAdjustment", "invoiceCrDbAdjustmentStatusList", "cmpCode", "distrCode", "invoiceNo", "salesDBCRRefNo"},
            {"salesDBCRNote", "salesDBCRNoteStatusList", "cmpCode", "distrCode", "customerCode", "salesDBCRRefNo"},
            {"customerApprovalData", "customerApprovalStatusList", "cmpCode", "distrCode", "customerCode"},
            {"batchTransferData", "batchTransferStatusModelList", "cmpCode", "distrCode", "batchTransferNo", "stockType", "prodCode", "fromBatchCode", "toBatchCode"},
            {"keyGenerator", "keyGeneratorStatusList", "cmpCode", "distrCode", "screenName", "prefix", "suffixYY"},
            {"keyGeneratorHistory", "keyGeneratorHistoryStatusList", "cmpCode", "distrCode", "screenName", "prefix", "suffixYY"},
            {"orderBookingHeader", "orderBookingStatusList", "cmpCode", "distrCode", "orderNo"},
            {"pendingCustomer", "pendingCustomerStatusList", "cmpCode", "distrCode", "customerCode"},
            {"tempOrderBookingHeader", "tempOrderBookingHeaderStatusList", "cmpCode", "distrCode", "orderNo"},
            {"updateClaimStatus", "claimHeaderStatusList", "cmpCode", "distrCode", "claimsTopSheetRefNo", "claimRefNo"},
            {"closingStock", "closingStockStatusList", "cmpCode", "distrCode", "transDate", "prodCode", "prodBatchCode"},
            {"billDeclaration", "billDeclarationStatusList", "cmpCode", "distrCode"},
            {"stockManagement", "stockManagementStatusList", "cmpCode", "distrCode", "transactionDate", "prodCode"},
    };

    /** Uploaded keys whose rows replace the day-start master rows of the same key (next day start sends them down). */
    private static final List<String> MASTER_KEYS = List.of("route", "customer", "customerBank", "customerRouteMapping",
            "customerShipAddress", "distributorInfraStructureFreezer", "salesman", "salesmanKYC", "salesmanLOBMapping",
            "salesmanRouteMapping", "stockOnHand", "keyGenerator", "keyGeneratorHistory", "salesDBCRNote", "billDeclaration",
            "stockManagement", "distributorKyc");

    /** Day-start keys sent as Base64(gzip(JSON array)) straight from the table of the same name. */
    private static final List<String> GZ_KEYS = List.of("configuration", "lobMaster", "reasonMaster", "retailerCategory",
            "gstStateMaster", "distributorLOBMapping", "distributorKyc", "branchStock", "company", "kycMaster", "keyGenerator",
            "keyGeneratorHistory", "claimsConfiguration", "product", "retailerSkuLineMaster", "retailerSkuLineMapping", "productBatch",
            "productUom", "productHierLevel", "productHierValue", "taxStructure", "stockOnHand", "geoHierLevel",
            "distributorInfraStructureFreezer", "route", "customer", "customerShipAddress", "customerRouteMapping", "customerBank",
            "salesman", "salesmanKYC", "salesmanRouteMapping", "salesmanLOBMapping", "logisticMaterialStock", "contractPricing",
            "supplier", "rateEdit", "customerProductMapping", "salesDBCRNote", "notification", "billDeclaration", "stockManagement",
            "closingStockConfiguration", "geoWiseProduct", "assortedCustMapping", "pendingCustomer", "tempRoute", "tempCustomer",
            "tempCustomerShipAddress", "tempCustomerRouteMapping");

    /** Day-start keys sent as plain JSON arrays straight from the table of the same name. */
    private static final List<String> ARR_KEYS = List.of("bankList", "categorySequenceList", "leaveReasonList", "feedBackMasterList",
            "focusBrandProductList", "mustSellSKUProductList", "focusBrandRetailerList", "mustSellSKURetailerList",
            "attributeMasterList", "attributeValuesList", "mtdFieldWorkingList", "suggestedOrderList");

    private final int requestedPort;
    private final File dataDir;
    private HttpServer server;

    private final Map<String, List<JsonObject>> tables = new ConcurrentHashMap<>();
    private final Map<String, List<JsonObject>> uploads = new ConcurrentHashMap<>();
    private final List<JsonObject> users = new ArrayList<>();
    private JsonObject screens = new JsonObject();
    private JsonObject app = new JsonObject();
    private JsonObject claimLayout = new JsonObject();
    /** Each state ("code^name") with its places; day start sends each state's list as Base64(gzip). */
    private JsonObject geoHierValue = new JsonObject();
    private final Map<String, JsonObject> sessions = new ConcurrentHashMap<>();
    private final Map<String, String[]> otps = new ConcurrentHashMap<>();
    private final List<String> outbox = Collections.synchronizedList(new ArrayList<>());

    public StubServer(int port, File dataDir) {
        this.requestedPort = port;
        this.dataDir = dataDir;
    }

    public static void main(String[] args) throws IOException {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 8080;
        File data = new File(args.length > 1 ? args[1] : "stubs/data");
        StubServer stub = new StubServer(port, data).start();
        System.out.println("Stub server on " + stub.baseUrl() + " (data " + data.getAbsolutePath() + ")");
    }

    public synchronized StubServer start() throws IOException {
        load();
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), requestedPort), 0);
        server.createContext("/", this::handle);
        server.setExecutor(Executors.newFixedThreadPool(4));
        server.start();
        return this;
    }

    public synchronized void stop() {
        if (server != null) {
            server.stop(0);
            ((java.util.concurrent.ExecutorService) server.getExecutor()).shutdownNow();
            server = null;
        }
    }

    public int port() {
        return server.getAddress().getPort();
    }

    /** Base URL the app's PREF_URL / BASE_URL_RELEASE point to, ending in "/". */
    public String baseUrl() {
        return "http://127.0.0.1:" + port() + "/";
    }

    /** SMS and e-mails the server would have sent, oldest first ("SMS to ...: text" / "MAIL to ...: subject"). */
    public List<String> outbox() {
        synchronized (outbox) {
            return new ArrayList<>(outbox);
        }
    }

    /** Rows uploaded at day close under the given key (e.g. "invoiceHeader"), as stored. */
    public List<JsonObject> uploaded(String key) {
        return new ArrayList<>(uploads.getOrDefault(key, List.of()));
    }

    // ------------------------------------------------------------------ data

    private void load() throws IOException {
        tables.clear();
        uploads.clear();
        users.clear();
        JsonObject masters = read("masters.json");
        for (Map.Entry<String, JsonElement> e : masters.entrySet()) {
            if (e.getValue().isJsonArray()) {
                List<JsonObject> rows = Collections.synchronizedList(new ArrayList<>());
                for (JsonElement row : e.getValue().getAsJsonArray()) rows.add(row.getAsJsonObject());
                tables.put(e.getKey(), rows);
            }
        }
        // key counters without a year run on this year's, and history rows without one hold last year's, by the clock
        int year = Calendar.getInstance().get(Calendar.YEAR) % 100;
        for (JsonObject k : table("keyGenerator")) if (!k.has("suffixYY")) k.addProperty("suffixYY", String.format(Locale.US, "%02d", year));
        for (JsonObject h : table("keyGeneratorHistory")) if (!h.has("suffixYY")) h.addProperty("suffixYY", String.format(Locale.US, "%02d", (year + 99) % 100));
        app = masters.getAsJsonObject("app");
        claimLayout = masters.getAsJsonObject("claimReportLayout");
        geoHierValue = masters.getAsJsonObject("geoHierValue");
        for (JsonElement u : read("users.json").getAsJsonArray("users")) users.add(u.getAsJsonObject());
        screens = read("screens.json");
    }

    private JsonObject read(String name) throws IOException {
        try (Reader r = Files.newBufferedReader(new File(dataDir, name).toPath(), StandardCharsets.UTF_8)) {
            return JsonParser.parseReader(r).getAsJsonObject();
        }
    }

    private List<JsonObject> table(String name) {
        return tables.computeIfAbsent(name, k -> Collections.synchronizedList(new ArrayList<>()));
    }

    /** Rows of a table for one company and distributor; rows without a distrCode are company-wide. */
    private List<JsonObject> rows(String name, String cmp, String distr) {
        List<JsonObject> out = new ArrayList<>();
        synchronized (table(name)) {
            for (JsonObject row : table(name)) {
                if (row.has("cmpCode") && !str(row, "cmpCode").equals(cmp)) continue;
                if (row.has("distrCode") && !str(row, "distrCode").equals(distr)) continue;
                out.add(row);
            }
        }
        return out;
    }

    private JsonObject find(String name, String field, String value) {
        synchronized (table(name)) {
            for (JsonObject row : table(name)) if (str(row, field).equals(value)) return row;
        }
        return null;
    }

    private static String str(JsonObject o, String key) {
        JsonElement e = o == null ? null : o.get(key);
        return e == null || e.isJsonNull() ? "" : e.isJsonPrimitive() ? e.getAsString() : e.toString();
    }

    private static double num(JsonObject o, String key) {
        try {
            return Double.parseDouble(str(o, key));
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    private static String sameKey(JsonObject row, List<String> fields) {
        StringBuilder sb = new StringBuilder();
        for (String f : fields) sb.append(str(row, f)).append('\u0001');
        return sb.toString();
    }

    /** Inserts the row, or replaces the row with the same key fields. */
    private static void upsert(List<JsonObject> list, JsonObject row, List<String> keyFields) {
        synchronized (list) {
            String key = sameKey(row, keyFields);
            for (int i = 0; i < list.size(); i++) {
                if (sameKey(list.get(i), keyFields).equals(key)) {
                    list.set(i, row);
                    return;
                }
            }
            list.add(row);
        }
    }

    // ------------------------------------------------------------------ encoding

    public static String gzip(String json) {
        try {
            ByteArrayOutputStream bytes = new ByteArrayOutputStream();
            try (GZIPOutputStream gz = new GZIPOutputStream(bytes)) {
                gz.write(json.getBytes(StandardCharsets.UTF_8));
            }
            return Base64.getEncoder().encodeToString(bytes.toByteArray());
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    public static String gunzip(String base64) throws IOException {
        byte[] raw = Base64.getMimeDecoder().decode(base64);
        try (InputStream in = new GZIPInputStream(new ByteArrayInputStream(raw))) {
            return new String(in.readAllBytes(), StandardCharsets.UTF_8);
        }
    }

    private static JsonArray array(List<JsonObject> rows) {
        JsonArray a = new JsonArray();
        for (JsonObject r : rows) a.add(r);
        return a;
    }

    // ------------------------------------------------------------------ http

    private void handle(HttpExchange ex) throws IOException {
        // The app joins PREF_URL ("http://host/") and paths that start with "/", so a request may
        // start with "//", which URI would read as a host; take the request text as it came.
        String path = ex.getRequestURI().toString().replaceFirst("[?#].*$", "").replaceAll("/+", "/").replaceAll("^/|/$", "");
        byte[] body = ex.getRequestBody().readAllBytes();
        Object answer;
        try {
            answer = route(path, ex, new String(body, StandardCharsets.UTF_8));
        } catch (HttpError e) {
            send(ex, e.code, "text/plain", String.valueOf(e.code).getBytes(StandardCharsets.UTF_8));
            return;
        } catch (RuntimeException | IOException e) {
            // an unreadable request (bad JSON, a value that is not Base64 gzip)
            e.printStackTrace();
            send(ex, 500, "text/plain", "500".getBytes(StandardCharsets.UTF_8));
            return;
        }
        if (answer instanceof byte[]) {
            send(ex, 200, path.startsWith("app/") ? "application/vnd.android.package-archive"
                    : path.endsWith("png") ? "image/png" : "image/jpeg", (byte[]) answer);
        } else {
            String text = answer instanceof JsonElement ? GSON.toJson((JsonElement) answer) : String.valueOf(answer);
            send(ex, 200, answer instanceof JsonElement ? "application/json; charset=utf-8" : "text/plain; charset=utf-8",
                    text.getBytes(StandardCharsets.UTF_8));
        }
    }

    private static void send(HttpExchange ex, int code, String type, byte[] bytes) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(code, bytes.length);
        try (OutputStream os = ex.getResponseBody()) {
            os.write(bytes);
        }
    }

    private static final class HttpError extends RuntimeException {
        final int code;

        HttpError(int code) {
            super(null, null, false, false);
            this.code = code;
        }
    }

    private JsonObject user(HttpExchange ex) {
        String auth = ex.getRequestHeaders().getFirst("Authorization");
        String token = auth == null ? "" : auth.replaceFirst("(?i)^Bearer\\s+", "").trim();
        JsonObject user = sessions.get(token);
        if (user == null) throw new HttpError(401);
        return user;
    }

    private Object route(String path, HttpExchange ex, String body) throws IOException {
        JsonObject req = body.trim().startsWith("{") ? JsonParser.parseString(body).getAsJsonObject() : new JsonObject();
        switch (path) {
            case LOGIN: return login(req);
            case "login/sendotp": return sendPasswordOtp(req);
            case "login/changepassword": return changePassword(req);
            case DAY_START:
            case DISTR_MASTER: return dayStart(user(ex), req, path.equals(DISTR_MASTER));
            case DAY_CLOSE: return dayClose(user(ex), req);
            case "sms/sendcustomerotp": user(ex); return sendCustomerOtp(req);
            case "sms/validatecustomerotp": return validateCustomerOtp(req);
            case "controller/billprint": user(ex); return billPrint(req);
            case "controller/salesreturnprint": user(ex); return salesReturnPrint(req);
            case "controller/downloadclaimreport": user(ex); return claimReport(req);
            case "controller/downloadreporttemplate": user(ex); return reportTemplate(req);
            case "controller/downloadonlinereport": user(ex); return onlineReport(req);
            case "controller/extractreport": user(ex); return gstReport(req);
            case "controller/downloadschemedetails": user(ex); return schemeZip(req);
            case "controller/downloadclaimdetails": user(ex); return claimZip(req);
            default: break;
        }
        String[] parts = path.split("/");
        if (path.startsWith("controller/getproductimage/") && parts.length >= 3) {
            JsonObject p = find("product", "prodCode", parts[2]);
            if (p != null) return image(new Color(0x2E7D32), path.endsWith("png"));
        } else if (path.startsWith("redirect/getproductimage/ORG_") && parts.length >= 3) {
            JsonObject b = find("productHierValue", "prodHierValCode", parts[2].substring(4));
            if (b != null) return image(new Color(0x1565C0), path.endsWith("png"));
        } else if (path.startsWith("controller/getbannerimage/") && parts.length >= 3) {
            for (JsonElement e : screens.getAsJsonArray("banners")) {
                JsonObject banner = e.getAsJsonObject();
                if (str(banner, "fileName").startsWith("/getbannerimage/" + parts[2] + ".")) {
                    return image(new Color(0xEF6C00), false);
                }
            }
        } else if (path.startsWith("app/") && parts.length == 2) {
            File apk = new File(new File(dataDir, "app"), parts[1]);
            if (apk.isFile()) return Files.readAllBytes(apk.toPath());
        } else if (path.startsWith("controller/downloadattachment/") && parts.length >= 3) {
            user(ex);
            String file = path.substring("controller/downloadattachment/".length());
            for (JsonObject n : table("notification")) {
                if (str(n, "attachment").equals(file)) return image(new Color(0x6A1B9A), file.endsWith("png"));
            }
        }
        throw new HttpError(404);
    }

    /** A plain block of one colour per kind, standing in for the company's product, brand, banner and attachment images. */
    private static byte[] image(Color background, boolean png) throws IOException {
        BufferedImage img = new BufferedImage(320, 200, BufferedImage.TYPE_INT_RGB);
        Graphics2D g = img.createGraphics();
        g.setColor(background);
        g.fillRect(0, 0, 320, 200);
        g.dispose();
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        ImageIO.write(img, png ? "png" : "jpg", out);
        return out.toByteArray();
    }

    // ------------------------------------------------------------------ login and password

    private JsonObject userByLogin(String loginCode) {
        for (JsonObject u : users) if (str(u, "loginCode").equalsIgnoreCase(loginCode.trim())) return u;
        return null;
    }

    private JsonObject login(JsonObject req) {
        JsonObject u = userByLogin(str(req, "loginCode"));
        JsonObject out = new JsonObject();
        if (u == null || !str(u, "password").equals(str(req, "password"))) {
            out.addProperty("loginStatus", false);
            out.addProperty("message", u == null ? "Invalid user name" : "Invalid password");
            return out;
        }
        if (!u.get("active").getAsBoolean()) {
            out.addProperty("loginStatus", false);
            out.addProperty("message", "User is blocked, contact your administrator");
            return out;
        }
        String token = UUID.randomUUID().toString();
        sessions.put(token, u);
        String cmp = str(u, "cmpCode"), distr = str(u, "distrCode");
        out.addProperty("userCode", str(u, "userCode"));
        out.addProperty("cmpCode", cmp);
        out.addProperty("distrCode", distr);
        out.addProperty("password", str(u, "password"));
        out.addProperty("userName", str(u, "userName"));
        out.addProperty("userType", str(u, "userType"));
        out.addProperty("mappedCode", str(u, "mappedCode"));
        out.addProperty("isLastLevel", u.get("isLastLevel").getAsBoolean());
        out.addProperty("hierLevel", str(u, "hierLevel"));
        out.addProperty("lastHierLevel", str(u, "lastHierLevel"));
        out.addProperty("loginStatus", true);
        out.addProperty("message", "Login successful");
        out.addProperty("enableSubSearch", false);
        out.addProperty("mobileNo", str(u, "mobileNo"));
        out.addProperty("token", token);
        out.addProperty("syncDate", String.valueOf(System.currentTimeMillis()));
        JsonObject salesman = new JsonObject();
        salesman.addProperty("distrSalesmanCode", str(u, "salesmanCode"));
        salesman.addProperty("distrSalesmanName", str(u, "salesmanName"));
        salesman.addProperty("configUserCode", str(u, "userCode"));
        salesman.addProperty("distrBrCode", str(u, "distrBrCode"));
        salesman.addProperty("passwordHash", str(u, "password"));
        salesman.addProperty("imei", str(req, "advId"));
        salesman.addProperty("activeFlag", true);
        salesman.addProperty("userState", "A");
        salesman.addProperty("cmpCode", cmp);
        salesman.addProperty("distrCode", distr);
        out.add("salesman", salesman);
        out.add("stockistMappingList", u.getAsJsonArray("stockists"));
        JsonArray access = new JsonArray();
        for (JsonElement e : screens.getAsJsonArray("screenConfig")) {
            JsonObject s = e.getAsJsonObject().deepCopy();
            s.addProperty("cmpCode", cmp);
            s.addProperty("distrCode", distr);
            s.addProperty("loginCode", str(u, "loginCode"));
            access.add(s);
        }
        out.add("screenAccess", access);
        out.add("dashboardBlocks", dashboardBlocks(cmp, distr));
        JsonArray banners = new JsonArray();
        for (JsonElement e : screens.getAsJsonArray("banners")) if (str(e.getAsJsonObject(), "cmpCode").equals(cmp)) banners.add(e);
        out.add("banners", banners);
        return out;
    }

    /** Dashboard blocks with their values counted from the distributor's current data. */
    private JsonArray dashboardBlocks(String cmp, String distr) {
        JsonArray out = new JsonArray();
        for (JsonElement e : screens.getAsJsonArray("dashboardBlocks")) {
            JsonObject def = e.getAsJsonObject();
            String source = str(def, "source"), measure = str(def, "measure");
            List<JsonObject> rows = source.equals("invoiceHeader") ? uploadedRows(source, cmp, distr) : rows(source, cmp, distr);
            if (source.equals("claims")) rows.removeIf(r -> !str(r, "claimStatus").equals("S"));
            String today = new SimpleDateFormat("yyyy-MM-dd", Locale.US).format(new Date());
            if (source.equals("invoiceHeader")) rows.removeIf(r -> !within(str(r, "invoiceDt"), today, today));
            String value;
            if (measure.startsWith("sum:")) {
                double sum = 0;
                for (JsonObject r : rows) sum += num(r, measure.substring(4));
                value = String.format(Locale.US, "%.2f", sum);
            } else if (measure.equals("stockValue")) {
                double sum = 0;
                for (JsonObject r : rows) {
                    JsonObject batch = batch(str(r, "prodCode"), str(r, "prodBatchCode"));
                    sum += num(r, "saleableQty") * num(batch, "sellRate");
                }
                value = String.format(Locale.US, "%.2f", sum);
            } else {
                value = String.valueOf(rows.size());
            }
            JsonObject b = new JsonObject();
            b.addProperty("cmpCode", cmp);
            b.addProperty("distrCode", distr);
            b.addProperty("key", str(def, "key"));
            b.addProperty("value", value);
            for (String f : new String[]{"moduleNo", "screenNo", "screenName", "redirectScreen"}) b.addProperty(f, str(def, f));
            out.add(b);
        }
        return out;
    }

    private JsonObject sendPasswordOtp(JsonObject req) {
        JsonObject u = userByLogin(str(req, "loginCode"));
        JsonObject out = new JsonObject();
        if (u == null) {
            out.addProperty("refCode", "");
            out.addProperty("message", "Login code not found");
            return out;
        }
        String otp = String.format(Locale.US, "%04d", RANDOM.nextInt(10000));
        String ref = "FP" + (100000 + RANDOM.nextInt(900000));
        otps.put("pwd:" + str(u, "loginCode"), new String[]{otp, ref, String.valueOf(System.currentTimeMillis())});
        outbox.add("SMS to " + str(u, "mobileNo") + ": OTP " + otp + " to reset your password, ref " + ref);
        out.addProperty("refCode", ref);
        out.addProperty("mobileNo", str(u, "mobileNo"));
        out.addProperty("message", "OTP sent");
        out.addProperty("otpCode", otp);
        out.addProperty("loginCode", str(u, "loginCode"));
        out.addProperty("cmpCode", str(u, "cmpCode"));
        return out;
    }

    private JsonObject changePassword(JsonObject req) {
        JsonObject u = userByLogin(str(req, "loginCode"));
        String password = str(req, "password");
        if (u == null || !str(u, "cmpCode").equals(str(req, "cmpCode"))) return ack(false, "Login code not found");
        if (password.length() < 4) return ack(false, "Password must have at least 4 characters");
        if (otps.remove("pwd:" + str(u, "loginCode")) == null) return ack(false, "Request an OTP first");
        u.addProperty("password", password);
        sessions.values().removeIf(s -> s == u);
        return ack(true, "Password updated");
    }

    private static JsonObject ack(boolean ok, String message) {
        JsonObject o = new JsonObject();
        o.addProperty("status", ok);
        o.addProperty("message", message);
        return o;
    }

    // ------------------------------------------------------------------ OTP for a new retailer

    private JsonObject sendCustomerOtp(JsonObject req) {
        String cmp = str(req, "cmpCode"), distr = str(req, "distrCode"), mobile = str(req, "mobileNo");
        JsonObject out = new JsonObject();
        for (String f : new String[]{"cmpCode", "distrCode", "customerName", "mobileNo"}) out.addProperty(f, str(req, f));
        out.addProperty("distrSalesmanCode", str(req, "distrSalesmanCode"));
        JsonArray same = new JsonArray();
        for (JsonObject c : rows("customer", cmp, distr)) {
            if (str(c, "mobileNo").equals(mobile) && !str(c, "customerCode").equals(str(req, "customerCode"))) same.add(c);
        }
        out.add("customerList", same);
        out.addProperty("duplicateCount", same.size());
        if (!mobile.matches("[6-9][0-9]{9}")) {
            out.addProperty("responseFlag", false);
            out.addProperty("remarks", "Enter a valid 10 digit mobile number");
            return out;
        }
        String otp = String.format(Locale.US, "%04d", RANDOM.nextInt(10000));
        String ref = "RT" + (100000 + RANDOM.nextInt(900000));
        otps.put("cust:" + distr + ":" + mobile, new String[]{otp, ref, String.valueOf(System.currentTimeMillis())});
        outbox.add("SMS to " + mobile + ": OTP " + otp + " to verify " + str(req, "customerName") + ", ref " + ref);
        out.addProperty("responseFlag", true);
        out.addProperty("remarks", "OTP sent to " + mobile);
        out.addProperty("refCode", ref);
        out.addProperty("refDate", new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US).format(new Date()));
        return out;
    }

    private JsonObject validateCustomerOtp(JsonObject req) {
        String key = "cust:" + str(req, "distrCode") + ":" + str(req, "mobileNo");
        String[] otp = otps.get(key);
        if (otp == null || System.currentTimeMillis() - Long.parseLong(otp[2]) > OTP_LIFETIME) {
            otps.remove(key);
            return ack(false, "OTP expired, send it again");
        }
        if (!otp[0].equals(str(req, "otpCode"))) return ack(false, "Please check the OTP");
        otps.remove(key);
        return ack(true, "Mobile number verified");
    }

    // ------------------------------------------------------------------ day start

    private JsonObject dayStart(JsonObject user, JsonObject req, boolean distrMasterOnly) {
        String cmp = str(req, "cmpCode"), distr = str(req, "distrCode");
        JsonObject out = new JsonObject();
        out.addProperty("systemDateAuthFlag", sameDay(str(req, "systemDate"), app.has("clockOffsetDays") ? app.get("clockOffsetDays").getAsInt() : 0));
        boolean active = true;
        for (JsonObject d : rows("distributor", cmp, distr)) active &= str(d, "distrStatus").equals("A");
        out.addProperty("authFlag", active && mayUse(user, cmp, distr));
        String latest = str(app, "latestVersion");
        out.addProperty("newAppVersion", latest);
        if (compareVersions(str(req, "appVersion"), latest) < 0) out.addProperty("newAppDownloadURL", baseUrl() + str(app, "downloadPath"));
        out.addProperty("coverageExists", !rows("distributor", cmp, distr).isEmpty());
        // opening stock is done once the distributor holds stock (its rows come at zero until then)
        boolean stocked = false;
        for (JsonObject s : rows("stockOnHand", cmp, distr)) stocked |= num(s, "saleableQty") + num(s, "unSaleableQty") + num(s, "offerQty") > 0;
        out.addProperty("openingStock", stocked);
        if (!out.get("authFlag").getAsBoolean() || !out.get("systemDateAuthFlag").getAsBoolean()) return out;

        out.addProperty("distributor", gzip(GSON.toJson(first(rows("distributor", cmp, distr)))));
        out.addProperty("distributorBalance", gzip(GSON.toJson(first(rows("distributorBalance", cmp, distr)))));
        out.addProperty("distributorInfraStructureStorage", gzip(GSON.toJson(first(rows("distributorInfraStructureStorage", cmp, distr)))));
        out.addProperty("company", gzip(GSON.toJson(array(rows("company", cmp, distr)))));
        if (distrMasterOnly) return out;

        for (String key : GZ_KEYS) out.addProperty(key, gzip(GSON.toJson(array(rows(key, cmp, distr)))));
        for (String key : ARR_KEYS) out.add(key, array(rows(key, cmp, distr)));
        JsonObject places = new JsonObject();
        for (Map.Entry<String, JsonElement> state : geoHierValue.entrySet()) places.addProperty(state.getKey(), gzip(GSON.toJson(state.getValue())));
        out.add("geoHierValue", places);

        JsonArray products = productList(cmp, distr);
        out.add("productList", products);
        out.add("productDumpList", products);
        out.add("openingStockProductList", products);
        out.add("stockLoadingList", products);
        JsonArray uoms = productUomList(cmp, distr);
        out.add("productUOMList", uoms);
        out.add("productUOMDumpList", uoms);
        out.add("taxStructureList", taxStructureList(cmp, distr));
        // the slabs come with the scheme download (controller/downloadschemedetails), which would
        // otherwise insert them a second time

        List<JsonObject> pending = new ArrayList<>();
        for (JsonObject b : rows("pendingBill", cmp, distr)) {
            if (num(b, "balanceOS") <= 0) continue;
            // an uploaded bill keeps its date as it came; the answer carries epoch millis, as the data does
            JsonObject p = b.deepCopy();
            long invoiceDt = time(str(b, "invoiceDt"));
            p.addProperty("invoiceDt", invoiceDt);
            // its age in days, from its invoice date to the day the server answers
            p.addProperty("noOfDays", ChronoUnit.DAYS.between(Instant.ofEpochMilli(invoiceDt).atZone(ZoneId.systemDefault()).toLocalDate(), LocalDate.now()));
            pending.add(p);
        }
        out.addProperty("pendingBill", gzip(GSON.toJson(array(pending))));
        out.add("pendingBillsList", pendingBillsList(pending, cmp, distr));
        List<JsonObject> purchase = new ArrayList<>();
        for (JsonObject p : rows("pendingPurchaseInvoice", cmp, distr)) if (!str(p, "grnStatus").equals("Y")) purchase.add(p);
        out.addProperty("pendingPurchaseInvoice", gzip(GSON.toJson(array(purchase))));
        out.addProperty("previousPurchaseOrder", gzip(GSON.toJson(previousPurchaseOrders(cmp, distr))));
        reportData(out, cmp, distr);
        orders(out, cmp, distr);
        return out;
    }

    private static JsonElement first(List<JsonObject> rows) {
        return rows.isEmpty() ? new JsonObject() : rows.get(0);
    }

    private static boolean mayUse(JsonObject user, String cmp, String distr) {
        if (!str(user, "cmpCode").equals(cmp)) return false;
        if (str(user, "distrCode").equals(distr)) return true;
        for (JsonElement s : user.getAsJsonArray("stockists")) if (str(s.getAsJsonObject(), "stockistCode").equals(distr)) return true;
        return false;
    }

    /**
     * True unless the device's date can be read and is more than a day away from the server's
     * (this machine's clock moved by the data's clockOffsetDays).
     */
    private static boolean sameDay(String systemDate, int clockOffsetDays) {
        for (String pattern : new String[]{"yyyy-MM-dd HH:mm:ss", "yyyy-MM-dd", "dd-MM-yyyy HH:mm:ss", "dd-MM-yyyy", "dd/MM/yyyy", "MM/dd/yyyy"}) {
            try {
                SimpleDateFormat f = new SimpleDateFormat(pattern, Locale.US);
                f.setLenient(false);
                Date d = f.parse(systemDate);
                return Math.abs(d.getTime() - System.currentTimeMillis() - clockOffsetDays * 86400000L) < 2 * 86400000L;
            } catch (ParseException ignored) {
                // try the next pattern
            }
        }
        return true;
    }

    static int compareVersions(String a, String b) {
        String[] x = a.split("\\."), y = b.split("\\.");
        for (int i = 0; i < Math.max(x.length, y.length); i++) {
            int p = i < x.length && x[i].matches("\\d+") ? Integer.parseInt(x[i]) : 0;
            int q = i < y.length && y[i].matches("\\d+") ? Integer.parseInt(y[i]) : 0;
            if (p != q) return Integer.compare(p, q);
        }
        return 0;
    }

    private JsonObject batch(String prodCode, String batchCode) {
        synchronized (table("productBatch")) {
            for (JsonObject b : table("productBatch")) {
                if (str(b, "prodCode").equals(prodCode) && str(b, "prodBatchCode").equals(batchCode)) return b;
            }
        }
        return null;
    }

    private JsonObject latestBatch(String prodCode, String distr) {
        JsonObject latest = null;
        synchronized (table("productBatch")) {
            for (JsonObject b : table("productBatch")) {
                if (!str(b, "prodCode").equals(prodCode) || distr != null && !str(b, "distrCode").equals(distr)) continue;
                if (latest == null || str(b, "latestBatch").equals("Y")) latest = b;
            }
        }
        return latest;
    }

    /** One ProductsVO per product: its latest batch's prices and the distributor's saleable stock of all batches. */
    private JsonArray productList(String cmp, String distr) {
        JsonArray out = new JsonArray();
        JsonObject distributor = (JsonObject) first(rows("distributor", cmp, distr));
        for (JsonObject p : rows("product", cmp, distr)) {
            String code = str(p, "prodCode");
            JsonObject b = latestBatch(code, distr);
            if (b == null) b = latestBatch(code, null);
            double stock = 0;
            for (JsonObject s : rows("stockOnHand", cmp, distr)) if (str(s, "prodCode").equals(code)) stock += num(s, "saleableQty");
            JsonObject uom = null;
            for (JsonObject u : rows("productUom", cmp, distr)) if (str(u, "prodCode").equals(code) && str(u, "defaultUOM").equals("Y")) uom = u;
            JsonObject vo = new JsonObject();
            vo.addProperty("cmpCode", cmp);
            vo.addProperty("distrCode", distr);
            vo.addProperty("distrName", str(distributor, "distrName"));
            vo.addProperty("prodCode", code);
            vo.addProperty("prodHierLvlCode", "3");
            vo.addProperty("prodHierValCode", str(p, "prodHierLastValCode"));
            vo.addProperty("productHierPath", str(p, "productHierPathCode"));
            vo.addProperty("productHierPathName", str(p, "productHierPathName"));
            vo.addProperty("prodName", str(p, "prodName"));
            vo.addProperty("prodShortName", str(p, "prodShortName"));
            vo.addProperty("sellPrice", num(b, "sellRate"));
            vo.addProperty("mrp", num(b, "mrp"));
            vo.addProperty("primaryDisc", 0.0);
            vo.addProperty("purchPrice", num(b, "purchaseRate"));
            vo.addProperty("stockInHand", stock);
            vo.addProperty("uom", str(uom, "uomCode"));
            vo.addProperty("prodBatchCode", str(b, "prodBatchCode"));
            vo.addProperty("prodNetWgt", str(p, "prodNetWgt"));
            vo.addProperty("prodWgtType", str(p, "prodWgtType"));
            for (String f : new String[]{"categoryCode", "categoryName", "brandCode", "brandName"}) vo.addProperty(f, str(p, f));
            out.add(vo);
        }
        return out;
    }

    private JsonArray productUomList(String cmp, String distr) {
        JsonArray out = new JsonArray();
        for (JsonObject u : rows("productUom", cmp, distr)) {
            JsonObject p = find("product", "prodCode", str(u, "prodCode"));
            JsonObject vo = new JsonObject();
            vo.addProperty("cmpCode", cmp);
            vo.addProperty("distrCode", distr);
            vo.addProperty("prodCode", str(u, "prodCode"));
            vo.addProperty("productHierPath", str(p, "productHierPathCode"));
            vo.addProperty("productHierPathName", str(p, "productHierPathName"));
            for (String f : new String[]{"uomCode", "uomDescription", "baseUom"}) vo.addProperty(f, str(u, f));
            vo.addProperty("conversionFactor", num(u, "conversionFactor"));
            out.add(vo);
        }
        return out;
    }

    private JsonArray taxStructureList(String cmp, String distr) {
        JsonArray out = new JsonArray();
        String state = str((JsonObject) first(rows("distributor", cmp, distr)), "gstStateCode");
        for (JsonObject t : rows("taxStructure", cmp, distr)) {
            if (!state.isEmpty() && !str(t, "taxStateCode").equals(state)) continue;
            JsonObject p = find("product", "prodCode", str(t, "prodCode"));
            for (String[] tax : new String[][]{{"CGST", "cgst"}, {"SGST", "sgst"}, {"CESS", "cess"}}) {
                JsonObject vo = new JsonObject();
                vo.addProperty("cmpCode", cmp);
                vo.addProperty("distrCode", distr);
                vo.addProperty("prodCode", str(t, "prodCode"));
                vo.addProperty("productHierPath", str(p, "productHierPathCode"));
                vo.addProperty("productHierPathName", str(p, "productHierPathName"));
                vo.addProperty("taxState", str(t, "taxStateCode"));
                vo.addProperty("taxType", tax[0]);
                vo.addProperty("taxCode", tax[0] + "_" + str(t, tax[1]));
                vo.addProperty("taxDesc", tax[0] + " " + str(t, tax[1]) + "%");
                vo.addProperty("taxName", tax[0]);
                vo.addProperty("effectiveFrom", "2025-04-01");
                vo.addProperty("schemeReduce", "Y");
                vo.addProperty("cashDiscount", "Y");
                vo.addProperty("dBDiscount", "Y");
                vo.addProperty("inputTaxPerc", num(t, tax[1]));
                vo.addProperty("inputApplyOn", "GROSS");
                vo.addProperty("outputTaxPerc", num(t, tax[1]));
                vo.addProperty("outputApplyon", "GROSS");
                out.add(vo);
            }
        }
        return out;
    }

    private JsonArray pendingBillsList(List<JsonObject> bills, String cmp, String distr) {
        JsonArray out = new JsonArray();
        String distrName = str((JsonObject) first(rows("distributor", cmp, distr)), "distrName");
        for (JsonObject b : bills) {
            JsonObject c = find("customer", "customerCode", str(b, "customerCode"));
            JsonObject s = find("salesman", "salesmanCode", str(b, "salesmanCode"));
            int count = 0;
            for (JsonObject other : bills) if (str(other, "customerCode").equals(str(b, "customerCode"))) count++;
            JsonObject vo = new JsonObject();
            vo.addProperty("cmpCode", cmp);
            vo.addProperty("distrCode", distr);
            vo.addProperty("salesmanCode", str(b, "salesmanCode"));
            vo.addProperty("salesmanName", str(s, "salesmanName"));
            vo.addProperty("customerCode", str(b, "customerCode"));
            vo.addProperty("customerName", str(c, "customerName"));
            vo.addProperty("invoiceNo", str(b, "invoiceNo"));
            vo.addProperty("invoiceDate", str(b, "invoiceDt"));
            vo.addProperty("salesValue", num(b, "balanceOS"));
            vo.addProperty("totNetAmt", num(b, "totNetAmt"));
            vo.addProperty("paidAmt", num(b, "totNetAmt") - num(b, "balanceOS"));
            vo.addProperty("pendingBills", count);
            vo.addProperty("creditDays", (int) num(c, "creditDays"));
            vo.addProperty("distrName", distrName);
            vo.addProperty("routeCode", str(b, "routeCode"));
            out.add(vo);
        }
        return out;
    }

    /**
     * Earlier purchase orders, as the app's PreviousPOModel reads them: the data's history plus
     * the order lines uploaded at day close (still awaiting approval).
     */
    private JsonArray previousPurchaseOrders(String cmp, String distr) {
        String[][] names = {{"purchaseOrderNo", "poRefNo"}, {"date", "poDate"}, {"purchasePrice", "purchaseRate"},
                {"cgstValue", "cgstAmt"}, {"sgstValue", "sgstAmt"}, {"igstValue", "igstAmt"}, {"utgstPerc", "ugstPerc"},
                {"utgstValue", "ugstAmt"}};
        JsonArray out = new JsonArray();
        for (JsonObject h : rows("previousOrders", cmp, distr)) {
            JsonObject o = h.deepCopy();
            for (String[] n : names) if (o.has(n[0])) o.add(n[1], o.remove(n[0]));
            out.add(o);
        }
        String[] fields = {"poRefNo", "poDate", "prodCode", "prodName", "prodBatchCode", "uomCode", "purchaseRate", "orderQty",
                "taxAmt", "cgstPerc", "cgstAmt", "sgstPerc", "sgstAmt", "igstPerc", "igstAmt", "ugstPerc", "ugstAmt", "orderValue"};
        for (JsonObject po : uploadedRows("purchaseOrder", cmp, distr)) {
            JsonObject o = new JsonObject();
            o.addProperty("cmpCode", cmp);
            o.addProperty("distrCode", distr);
            for (String f : fields) if (po.has(f)) o.add(f, po.get(f));
            o.addProperty("approvalStatus", "P");
            out.add(o);
        }
        return out;
    }

    /** Order history (data and uploads): headers, lines, and the orders still pending as pendingOrder. */
    private void orders(JsonObject out, String cmp, String distr) {
        JsonArray headers = new JsonArray(), details = new JsonArray(), pending = new JsonArray();
        List<JsonObject> all = new ArrayList<>(rows("orderBookingHistory", cmp, distr));
        for (JsonObject o : uploadedRows("orderBookingHeader", cmp, distr)) {
            JsonObject h = o.deepCopy();
            h.addProperty("orderDate", str(o, "orderDt"));
            h.add("lines", o.has("orderBookingDetailsList") ? o.get("orderBookingDetailsList") : new JsonArray());
            all.add(h);
        }
        for (JsonObject o : all) {
            double total = 0;
            JsonArray lines = o.getAsJsonArray("lines");
            for (JsonElement e : lines) {
                JsonObject l = e.getAsJsonObject().deepCopy();
                double value = num(l, "orderQty") * num(l, "sellRate");
                total += value;
                l.addProperty("cmpCode", cmp);
                l.addProperty("distrCode", distr);
                l.addProperty("orderNo", str(o, "orderNo"));
                l.addProperty("customerCode", str(o, "customerCode"));
                l.addProperty("orderValue", value);
                details.add(l);
            }
            JsonObject h = new JsonObject();
            for (String f : new String[]{"cmpCode", "distrCode", "orderNo", "customerCode", "salesmanCode", "routeCode", "orderDate",
                    "orderStatus", "orderType", "newCustomerFlag"}) h.addProperty(f, str(o, f));
            h.addProperty("totalOrderValue", total);
            headers.add(h);
            if (str(o, "orderStatus").equals("P")) {
                JsonObject p = h.deepCopy();
                p.addProperty("orderDt", str(o, "orderDate"));
                p.addProperty("customerShipCode", str(o, "customerCode") + "-S1");
                p.addProperty("customerName", str(find("customer", "customerCode", str(o, "customerCode")), "customerName"));
                p.addProperty("salesmanName", str(find("salesman", "salesmanCode", str(o, "salesmanCode")), "salesmanName"));
                p.addProperty("routeName", str(find("route", "routeCode", str(o, "routeCode")), "routeName"));
                p.addProperty("totNetAmt", total);
                p.addProperty("lineCount", lines.size());
                p.addProperty("liquidation", "N");
                JsonArray pl = new JsonArray();
                for (JsonElement e : lines) {
                    JsonObject l = e.getAsJsonObject().deepCopy();
                    l.addProperty("prodName", str(find("product", "prodCode", str(l, "prodCode")), "prodName"));
                    l.addProperty("orderValue", num(l, "orderQty") * num(l, "sellRate"));
                    pl.add(l);
                }
                p.add("orderBookingDetailsList", pl);
                pending.add(p);
            }
        }
        out.addProperty("orderBookingHeaderList", gzip(GSON.toJson(headers)));
        out.addProperty("orderBookingDetailsList", gzip(GSON.toJson(details)));
        out.addProperty("pendingOrder", gzip(GSON.toJson(pending)));
        out.addProperty("pendingCustomerOrder", gzip(GSON.toJson(array(uploadedRows("tempOrderBookingHeader", cmp, distr)))));
    }

    // ------------------------------------------------------------------ day close

    private List<JsonObject> uploadedRows(String key, String cmp, String distr) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject r : uploads.getOrDefault(key, List.of())) {
            if (str(r, "distrCode").equals(distr) && (!r.has("cmpCode") || str(r, "cmpCode").equals(cmp))) out.add(r);
        }
        return out;
    }

    private JsonObject dayClose(JsonObject user, JsonObject req) throws IOException {
        JsonObject out = new JsonObject();
        String cmp = str(user, "cmpCode");
        for (String[] spec : UPLOADS) {
            String key = spec[0];
            if (!req.has(key) || str(req, key).isEmpty()) continue;
            JsonElement payload = JsonParser.parseString(gunzip(str(req, key)));
            JsonArray status = new JsonArray();
            List<String> keyFields = List.of(spec).subList(2, spec.length);
            for (JsonElement e : payload.isJsonArray() ? payload.getAsJsonArray() : single(payload)) {
                JsonObject row = e.getAsJsonObject();
                if (!row.has("cmpCode")) row.addProperty("cmpCode", cmp);
                if (!mayUse(user, cmp, str(row, "distrCode").isEmpty() ? str(user, "distrCode") : str(row, "distrCode"))) continue;
                store(key, row, keyFields);
                JsonObject s = new JsonObject();
                s.addProperty("uploadStatus", true);
                for (String f : keyFields) if (row.has(f)) s.add(f, row.get(f));
                status.add(s);
            }
            out.add(spec[1], status);
        }
        if (req.has("distributorInfraStructureStorage") && !str(req, "distributorInfraStructureStorage").isEmpty()) {
            JsonObject row = JsonParser.parseString(gunzip(str(req, "distributorInfraStructureStorage"))).getAsJsonObject();
            row.addProperty("uploadFlag", "Y");
            upsert(table("distributorInfraStructureStorage"), row, List.of("cmpCode", "distrCode"));
            JsonObject s = new JsonObject();
            s.addProperty("uploadStatus", true);
            out.add("distributorInfraStructureStorageStatus", s);
        }
        if (req.has("distributor") && !str(req, "distributor").isEmpty()) {
            JsonObject row = JsonParser.parseString(gunzip(str(req, "distributor"))).getAsJsonObject();
            row.addProperty("uploadFlag", "Y");
            // an update: what the upload doesn't carry (addresses, licence, KYC answer) stays as it was
            for (JsonObject d : rows("distributor", cmp, str(row, "distrCode"))) {
                for (String k : d.keySet()) if (!row.has(k)) row.add(k, d.get(k));
            }
            if (mayUse(user, cmp, str(row, "distrCode"))) upsert(table("distributor"), row, List.of("cmpCode", "distrCode"));
            JsonObject s = new JsonObject();
            s.addProperty("uploadStatus", true);
            s.addProperty("distrCode", str(row, "distrCode"));
            out.add("distributorStatus", s);
        }
        if (req.has("distributorKyc") && !str(req, "distributorKyc").isEmpty()) {
            JsonElement kyc = JsonParser.parseString(gunzip(str(req, "distributorKyc")));
            for (JsonElement e : kyc.isJsonArray() ? kyc.getAsJsonArray() : single(kyc)) {
                JsonObject row = e.getAsJsonObject();
                if (!mayUse(user, cmp, str(row, "distrCode"))) continue;
                store("distributorKyc", row, List.of("cmpCode", "distrCode"));
                // the next day start answers the distributor's KYC as completed
                for (JsonObject d : rows("distributor", cmp, str(row, "distrCode"))) {
                    d.addProperty("isKycCompleted", "Y");
                    d.addProperty("kycStatus", "Y");
                }
            }
            JsonObject s = new JsonObject();
            s.addProperty("uploadStatus", true);
            s.addProperty("distrCode", str(user, "distrCode"));
            out.add("distributorKyc", s);
        }
        out.addProperty("authFlag", true);
        return out;
    }

    private static JsonArray single(JsonElement e) {
        JsonArray a = new JsonArray();
        if (e.isJsonObject()) a.add(e);
        return a;
    }

    /** Keeps an uploaded row: masters replace the day-start rows, documents are kept for the reports and update what they settle. */
    private void store(String key, JsonObject row, List<String> keyFields) {
        JsonObject stored = row.deepCopy();
        stored.addProperty("uploadFlag", "Y");
        upsert(uploads.computeIfAbsent(key, k -> Collections.synchronizedList(new ArrayList<>())), stored, keyFields);
        if (MASTER_KEYS.contains(key)) {
            upsert(table(key), stored, keyFields);
        }
        switch (key) {
            case "updatePendingBills":
                JsonObject bill = find("pendingBill", "invoiceNo", str(row, "invoiceNo"));
                if (bill != null) bill.addProperty("balanceOS", num(row, "balanceOS"));
                break;
            case "invoiceHeader":
                if (num(row, "balanceOS") > 0 && find("pendingBill", "invoiceNo", str(row, "invoiceNo")) == null) {
                    JsonObject b = new JsonObject();
                    for (String f : new String[]{"cmpCode", "distrCode", "invoiceNo", "invoiceDt", "salesmanCode", "customerCode", "routeCode"}) {
                        b.addProperty(f, str(row, f));
                    }
                    b.addProperty("totNetAmt", num(row, "totNetAmt"));
                    b.addProperty("balanceOS", num(row, "balanceOS"));
                    b.addProperty("uploadFlag", "Y");
                    table("pendingBill").add(b);
                }
                break;
            case "purchaseInvoice":
                synchronized (table("pendingPurchaseInvoice")) {
                    for (JsonObject p : table("pendingPurchaseInvoice")) {
                        if (sameKey(p, keyFields).equals(sameKey(row, keyFields))) {
                            p.addProperty("grnStatus", "Y");
                            p.addProperty("grnNo", str(row, "grnNo"));
                            if (row.has("grnDt")) p.add("grnDt", row.get("grnDt"));
                            p.addProperty("receivedQty", num(row, "receivedQty"));
                        }
                    }
                }
                break;
            case "updateClaimStatus":
                upsert(table("claims"), stored, List.of("cmpCode", "distrCode", "claimRefNo"));
                break;
            case "customerApprovalData":
                JsonObject customer = find("customer", "customerCode", str(row, "customerCode"));
                if (customer != null) customer.addProperty("approvalStatus", str(row, "approvalStatus"));
                break;
            default:
                break;
        }
    }

    // ------------------------------------------------------------------ reports

    private static long time(String value) {
        if (value.matches("-?\\d{9,}")) return Long.parseLong(value);
        for (String pattern : new String[]{"yyyy-MM-dd HH:mm:ss", "yyyy-MM-dd", "dd-MM-yyyy", "dd/MM/yyyy"}) {
            try {
                SimpleDateFormat format = new SimpleDateFormat(pattern, Locale.US);
                format.setLenient(false);
                return format.parse(value).getTime();
            } catch (ParseException ignored) {
                // next pattern
            }
        }
        return Long.MIN_VALUE;
    }

    /** True when the value's day lies within [start, end] (dates yyyy-MM-dd, inclusive). */
    private static boolean within(String value, String start, String end) {
        long t = time(value), from = time(start), to = time(end);
        if (t == Long.MIN_VALUE) return false;
        return (from == Long.MIN_VALUE || t >= from) && (to == Long.MIN_VALUE || t < to + 86400000L);
    }

    /**
     * The report data of day start, each under its process name as Base64(gzip(JSON array)): the
     * month's sales from the invoices uploaded this month (lines, by day, week, customer, channel,
     * salesman, route and product), the purchase invoices of the last three months, the credit
     * notes with their adjustments and the uploaded sales returns.
     */
    private void reportData(JsonObject out, String cmp, String distr) {
        Calendar now = Calendar.getInstance();
        String month = new SimpleDateFormat("MMM", Locale.US).format(now.getTime());
        JsonArray lines = new JsonArray();
        Map<String, JsonObject> days = new LinkedHashMap<>(), weeks = new LinkedHashMap<>(), customers = new LinkedHashMap<>(),
                channels = new LinkedHashMap<>(), salesmen = new LinkedHashMap<>(), routes = new LinkedHashMap<>(),
                products = new LinkedHashMap<>();
        Map<String, List<String>> channelCustomers = new LinkedHashMap<>();
        for (JsonObject inv : uploadedRows("invoiceHeader", cmp, distr)) {
            Calendar day = Calendar.getInstance();
            day.setTimeInMillis(time(str(inv, "invoiceDt")));
            if (day.get(Calendar.YEAR) != now.get(Calendar.YEAR) || day.get(Calendar.MONTH) != now.get(Calendar.MONTH)) continue;
            JsonObject c = find("customer", "customerCode", str(inv, "customerCode"));
            JsonObject category = null;
            for (JsonObject k : rows("retailerCategory", cmp, distr)) {
                if (str(k, "channelCode").equals(str(c, "channelCode")) && str(k, "subChannelCode").equals(str(c, "subChannelCode"))) category = k;
            }
            String salesmanName = str(find("salesman", "salesmanCode", str(inv, "salesmanCode")), "salesmanName");
            String routeName = str(find("route", "routeCode", str(inv, "routeCode")), "routeName");
            int dayOfMonth = day.get(Calendar.DAY_OF_MONTH);
            String week = "WEEK" + day.get(Calendar.WEEK_OF_MONTH);
            double net = num(inv, "totNetAmt");

            add(days, month + dayOfMonth, net, 0, "monthName", month, "invoiceDay", dayOfMonth);
            add(weeks, week, net, 0, "monthName", month, "invoiceWeek", week);
            JsonObject customer = add(customers, str(inv, "customerCode") + dayOfMonth, net, 1, "customerCode", str(inv, "customerCode"),
                    "customerName", str(c, "customerName"), "monthName", month, "invoiceWeek", week, "invoiceDay", dayOfMonth);
            JsonObject channel = add(channels, str(c, "channelCode") + "/" + str(c, "subChannelCode"), net, 0,
                    "noOfCustomer", 0);
            for (String f : new String[]{"channelCode", "channelName", "subChannelCode", "subChannelName", "groupCode", "groupName",
                    "classCode", "className"}) {
                String v = str(category, f).isEmpty() ? str(c, f) : str(category, f);
                customer.addProperty(f, v);
                channel.addProperty(f, v);
            }
            List<String> seen = channelCustomers.computeIfAbsent(str(c, "channelCode") + "/" + str(c, "subChannelCode"), k -> new ArrayList<>());
            if (!seen.contains(str(inv, "customerCode"))) seen.add(str(inv, "customerCode"));
            channel.addProperty("noOfCustomer", seen.size());
            add(salesmen, str(inv, "salesmanCode") + week + dayOfMonth, net, 1, "salesmanCode", str(inv, "salesmanCode"),
                    "salesmanName", salesmanName, "monthName", month, "invoiceWeek", week, "invoiceDay", dayOfMonth);
            add(routes, str(inv, "routeCode") + week + dayOfMonth, net, 1, "routeCode", str(inv, "routeCode"),
                    "routeName", routeName, "monthName", month, "invoiceWeek", week, "invoiceDay", dayOfMonth);

            List<String> invoiced = new ArrayList<>();
            for (JsonElement e : inv.has("invoiceDetailsList") ? inv.getAsJsonArray("invoiceDetailsList") : new JsonArray()) {
                JsonObject l = e.getAsJsonObject().deepCopy();
                String prodName = str(find("product", "prodCode", str(l, "prodCode")), "prodName");
                for (String f : new String[]{"invoiceNo", "salesmanCode", "routeCode", "customerCode", "liquidation"}) l.addProperty(f, str(inv, f));
                l.addProperty("invoiceDt", String.valueOf(day.getTimeInMillis()));
                l.addProperty("salesmanName", salesmanName);
                l.addProperty("routeName", routeName);
                l.addProperty("customerName", str(c, "customerName"));
                l.addProperty("prodName", prodName);
                lines.add(l);
                JsonObject product = add(products, str(l, "prodCode"), num(l, "netAmt"), invoiced.contains(str(l, "prodCode")) ? 0 : 1,
                        "prodCode", str(l, "prodCode"), "prodName", prodName, "totalInvoiceQty", 0);
                product.addProperty("totalInvoiceQty", (int) (num(product, "totalInvoiceQty") + num(l, "totalInvoiceQty")));
                invoiced.add(str(l, "prodCode"));
            }
        }
        out.addProperty("MTD_SALES_DETAIL", gzip(GSON.toJson(lines)));
        out.addProperty("MTD_SALES_DAY_WISE", gzip(GSON.toJson(days.values())));
        out.addProperty("MTD_SALES_WEEK_WISE", gzip(GSON.toJson(weeks.values())));
        out.addProperty("MTD_SALES_CUSTOMER_WISE", gzip(GSON.toJson(customers.values())));
        out.addProperty("MTD_SALES_CHANNEL_WISE", gzip(GSON.toJson(channels.values())));
        out.addProperty("MTD_SALES_SALESMAN_WISE", gzip(GSON.toJson(salesmen.values())));
        out.addProperty("MTD_SALES_ROUTE_WISE", gzip(GSON.toJson(routes.values())));
        out.addProperty("MTD_SALES_PRODHIER_PRODUCT_WISE", gzip(GSON.toJson(products.values())));

        JsonArray purchases = new JsonArray();
        Calendar from = Calendar.getInstance();
        from.add(Calendar.MONTH, -3);
        for (JsonObject p : rows("pendingPurchaseInvoice", cmp, distr)) {
            if (Math.max(time(str(p, "invoiceDt")), time(str(p, "grnDt"))) < from.getTimeInMillis()) continue;
            JsonObject line = p.deepCopy();
            line.addProperty("prodName", str(find("product", "prodCode", str(p, "prodCode")), "prodName"));
            purchases.add(line);
        }
        out.addProperty("L3M_PURCHASE_INVOICE", gzip(GSON.toJson(purchases)));

        JsonArray notes = new JsonArray();
        for (JsonObject n : rows("salesDBCRNote", cmp, distr)) {
            if (!str(n, "dbcrType").startsWith("C")) continue;
            JsonObject note = new JsonObject();
            for (String f : new String[]{"customerCode", "salesDBCRRefNo", "dbcrReason", "isActive"}) note.addProperty(f, str(n, f));
            note.addProperty("customerName", str(find("customer", "customerCode", str(n, "customerCode")), "customerName"));
            note.addProperty("dbcrDt", String.valueOf(time(str(n, "dbcrDt"))));
            note.addProperty("dbcrAmt", String.format(Locale.US, "%.2f", num(n, "dbcrAmt")));
            note.addProperty("dbcrBalance", String.format(Locale.US, "%.2f", num(n, "dbcrBal")));
            List<JsonObject> adjustments = new ArrayList<>();
            for (JsonObject a : uploadedRows("invoiceCrDbAdjustment", cmp, distr)) {
                if (str(a, "salesDBCRRefNo").equals(str(n, "salesDBCRRefNo"))) adjustments.add(a);
            }
            if (adjustments.isEmpty()) adjustments.add(new JsonObject());
            for (JsonObject a : adjustments) {
                JsonObject row = note.deepCopy();
                row.addProperty("invoiceNo", str(a, "invoiceNo"));
                row.addProperty("adjustedAmt", String.format(Locale.US, "%.2f", num(a, "adjustedAmt")));
                notes.add(row);
            }
        }
        out.addProperty("MTD_CREDIT_NOTE_REPORT", gzip(GSON.toJson(notes)));

        JsonArray returns = new JsonArray();
        for (JsonObject sr : uploadedRows("salesReturnHeader", cmp, distr)) {
            for (JsonElement e : sr.has("salesReturnDetailsList") ? sr.getAsJsonArray("salesReturnDetailsList") : new JsonArray()) {
                JsonObject l = e.getAsJsonObject();
                JsonObject row = new JsonObject();
                for (String f : new String[]{"salesReturnNo", "salesmanCode", "routeCode", "customerCode"}) row.addProperty(f, str(sr, f));
                for (String f : new String[]{"prodCode", "prodBatchCode", "batchDetail", "stockType", "reasonCode", "reasonName", "invoiceNo"}) {
                    row.addProperty(f, str(l, f));
                }
                row.addProperty("returnDt", String.valueOf(time(str(sr, "returnDt"))));
                row.addProperty("customerName", str(find("customer", "customerCode", str(sr, "customerCode")), "customerName"));
                row.addProperty("salesmanName", str(find("salesman", "salesmanCode", str(sr, "salesmanCode")), "salesmanName"));
                row.addProperty("routeName", str(find("route", "routeCode", str(sr, "routeCode")), "routeName"));
                row.addProperty("prodName", str(l, "prodName").isEmpty() ? str(find("product", "prodCode", str(l, "prodCode")), "prodName") : str(l, "prodName"));
                row.addProperty("returnQty", (int) num(l, "returnQty"));
                row.addProperty("mrp", num(l, "mrp"));
                row.addProperty("grossAmount", num(l, "returnQty") * num(l, "sellRate"));
                row.addProperty("netAmount", num(l, "returnAmt"));
                returns.add(row);
            }
        }
        out.addProperty("MTD_SALES_RETURN_REPORT", gzip(GSON.toJson(returns)));
    }

    /**
     * Adds a sale to the row of its key (made with the given fields on first use): its net amount,
     * and the invoices counted.
     */
    private static JsonObject add(Map<String, JsonObject> rows, String key, double net, int invoices, Object... fields) {
        JsonObject row = rows.computeIfAbsent(key, k -> {
            JsonObject r = new JsonObject();
            for (int i = 0; i < fields.length; i += 2) {
                if (fields[i + 1] instanceof Number) r.addProperty((String) fields[i], (Number) fields[i + 1]);
                else r.addProperty((String) fields[i], String.valueOf(fields[i + 1]));
            }
            r.addProperty("totNetAmt", 0.0);
            r.addProperty("invoiceCount", 0);
            return r;
        });
        row.addProperty("totNetAmt", Math.round((num(row, "totNetAmt") + net) * 100) / 100.0);
        row.addProperty("invoiceCount", (int) num(row, "invoiceCount") + invoices);
        return row;
    }

    private JsonArray billPrint(JsonObject req) {
        String cmp = str(req, "cmpCode"), distr = str(req, "distrCode");
        JsonArray out = new JsonArray();
        for (JsonObject inv : uploadedRows("invoiceHeader", cmp, distr)) {
            if (!within(str(inv, "invoiceDt"), str(req, "startDate"), str(req, "endDate"))) continue;
            JsonObject c = find("customer", "customerCode", str(inv, "customerCode"));
            JsonObject ship = null;
            for (JsonObject a : table("customerShipAddress")) {
                if (str(a, "customerCode").equals(str(inv, "customerCode"))
                        && (str(a, "customerShipCode").equals(str(inv, "customerShipCode")) || ship == null)) ship = a;
            }
            JsonObject bill = new JsonObject();
            for (String f : new String[]{"cmpCode", "distrCode", "invoiceNo", "invoiceDt", "customerCode", "salesmanCode", "routeCode", "remarks",
                    "liquidation", "totGrossAmt", "totCashDiscAmt", "totDBDiscAmt", "totSchDiscAmt", "totTaxAmt", "totNetAmt", "roundOffAmt",
                    "totCrNoteAmt"}) {
                if (inv.has(f)) bill.add(f, inv.get(f));
            }
            bill.addProperty("customerName", str(c, "customerName"));
            bill.addProperty("customerShipAddr", String.join(", ", List.of(str(ship, "customerShipAddr1"), str(ship, "customerShipAddr2"),
                    str(ship, "city"))).replaceAll("(, )+$", ""));
            bill.addProperty("salesmanName", str(find("salesman", "salesmanCode", str(inv, "salesmanCode")), "salesmanName"));
            bill.addProperty("routeName", str(find("route", "routeCode", str(inv, "routeCode")), "routeName"));
            for (String f : new String[]{"mobileNo", "gstTinNo", "panNo", "fssaiNo"}) bill.addProperty(f, str(c, f));
            bill.addProperty("gstStateCode", str(ship, "gstStateCode"));
            JsonArray lines = new JsonArray();
            if (inv.has("invoiceDetailsList")) {
                for (JsonElement e : inv.getAsJsonArray("invoiceDetailsList")) {
                    JsonObject l = e.getAsJsonObject().deepCopy();
                    JsonObject p = find("product", "prodCode", str(l, "prodCode"));
                    l.addProperty("prodName", str(p, "prodName"));
                    l.addProperty("hsnCode", str(p, "hsnCode"));
                    lines.add(l);
                }
            }
            bill.add("billPrintDetailModelList", lines);
            out.add(bill);
        }
        return out;
    }

    private JsonArray salesReturnPrint(JsonObject req) {
        String cmp = str(req, "cmpCode"), distr = str(req, "distrCode");
        JsonArray out = new JsonArray();
        for (JsonObject sr : uploadedRows("salesReturnHeader", cmp, distr)) {
            if (!within(str(sr, "returnDt"), str(req, "startDate"), str(req, "endDate"))) continue;
            JsonObject c = find("customer", "customerCode", str(sr, "customerCode"));
            JsonObject ship = find("customerShipAddress", "customerCode", str(sr, "customerCode"));
            JsonObject m = new JsonObject();
            for (String f : new String[]{"cmpCode", "distrCode", "salesReturnNo", "salesmanCode", "routeCode", "customerCode", "remarks"}) {
                m.addProperty(f, str(sr, f));
            }
            m.addProperty("returnDt", time(str(sr, "returnDt")));
            m.addProperty("modDt", time(str(sr, "modDt")) == Long.MIN_VALUE ? System.currentTimeMillis() : time(str(sr, "modDt")));
            m.addProperty("salesmanName", str(find("salesman", "salesmanCode", str(sr, "salesmanCode")), "salesmanName"));
            m.addProperty("routeName", str(find("route", "routeCode", str(sr, "routeCode")), "routeName"));
            for (String f : new String[]{"customerName", "mobileNo", "gstTinNo", "fssaiNo"}) m.addProperty(f, str(c, f));
            m.addProperty("address", String.join(", ", List.of(str(ship, "customerShipAddr1"), str(ship, "customerShipAddr2"), str(ship, "city"))));
            double gross = 0, tax = 0, net = 0, sch = 0, cash = 0, db = 0;
            JsonArray lines = new JsonArray();
            if (sr.has("salesReturnDetailsList")) {
                for (JsonElement e : sr.getAsJsonArray("salesReturnDetailsList")) {
                    JsonObject l = e.getAsJsonObject().deepCopy();
                    if (str(l, "prodName").isEmpty()) l.addProperty("prodName", str(find("product", "prodCode", str(l, "prodCode")), "prodName"));
                    gross += l.has("grossAmt") ? num(l, "grossAmt") : num(l, "returnQty") * num(l, "sellRate");
                    tax += num(l, "taxAmt");
                    sch += num(l, "schDiscAmt");
                    cash += num(l, "cashDiscAmt");
                    db += num(l, "dbDiscAmt");
                    net += num(l, "returnAmt");
                    lines.add(l);
                }
            }
            m.addProperty("totGrossAmt", gross);
            m.addProperty("totSchDiscAmt", sch);
            m.addProperty("totCashDiscAmt", cash);
            m.addProperty("totDBDiscAmt", db);
            m.addProperty("totTaxAmt", tax);
            m.addProperty("roundOffAmt", Math.round(net) - net);
            m.addProperty("totNetAmt", (double) Math.round(net));
            m.addProperty("totCrNoteAmt", (double) Math.round(net));
            m.add("salesReturnDetailModelList", lines);
            out.add(m);
        }
        return out;
    }

    /** One ClaimModel in an array, or an empty array when no claim of the type falls in the period. */
    private JsonArray claimReport(JsonObject req) {
        String cmp = str(req, "cmpCode"), distr = str(req, "distrCode"), type = str(req, "claimType");
        JsonArray headerCols = claimLayout.getAsJsonArray("headerColumn"), detailCols = claimLayout.getAsJsonArray("detailColumn");
        JsonArray headers = new JsonArray(), details = new JsonArray();
        for (JsonObject claim : rows("claims", cmp, distr)) {
            if (!type.isEmpty() && !str(claim, "claimType").equals(type)) continue;
            if (!within(str(claim, "claimFromDate"), str(req, "startDate"), str(req, "endDate"))
                    && !within(str(claim, "claimToDate"), str(req, "startDate"), str(req, "endDate"))) continue;
            Map<String, String> values = new LinkedHashMap<>();
            values.put("Claim Ref No", str(claim, "claimRefNo"));
            values.put("Claim Type", str(claim, "claimType"));
            values.put("Month", str(claim, "claimMonth") + "/" + str(claim, "claimYear"));
            values.put("Claim Amount", String.format(Locale.US, "%.2f", num(claim, "claimAmt")));
            values.put("Approved Amount", String.format(Locale.US, "%.2f", num(claim, "approvedAmt")));
            values.put("Status", str(claim, "claimStatusDesc"));
            JsonObject h = new JsonObject();
            for (JsonElement col : headerCols) h.addProperty(col.getAsString(), values.getOrDefault(col.getAsString(), ""));
            h.addProperty("ApprovedAmt", String.format(Locale.US, "%.2f", num(claim, "approvedAmt")));
            h.addProperty("ApprovalStatus", str(claim, "claimStatus"));
            headers.add(h);
            if (claim.has("claimDetailList")) {
                for (JsonElement e : claim.getAsJsonArray("claimDetailList")) {
                    JsonObject d = e.getAsJsonObject();
                    Map<String, String> dv = new LinkedHashMap<>();
                    dv.put("Claim Ref No", str(claim, "claimRefNo"));
                    dv.put("Invoice No", str(d, "invoiceNo"));
                    dv.put("Invoice Date", str(d, "invoiceDt"));
                    dv.put("Retailer", str(find("customer", "customerCode", str(d, "customerCode")), "customerName"));
                    dv.put("Amount", String.format(Locale.US, "%.2f", num(d, "utilizedAmt")));
                    JsonObject row = new JsonObject();
                    for (JsonElement col : detailCols) row.addProperty(col.getAsString(), dv.getOrDefault(col.getAsString(), ""));
                    details.add(row);
                }
            }
        }
        JsonArray out = new JsonArray();
        if (headers.isEmpty()) return out;
        JsonObject model = new JsonObject();
        model.add("claimHeader", headers);
        model.add("claimDetail", details);
        model.add("claimsHeaderColumn", headerCols);
        model.add("claimsHeaderWidth", claimLayout.get("headerWidth"));
        model.add("claimDetailId", claimLayout.get("detailId"));
        model.add("claimsDetailColumn", detailCols);
        model.add("claimsDetailWidth", claimLayout.get("detailWidth"));
        model.add("claimableAmountField", claimLayout.get("claimableAmountField"));
        out.add(model);
        return out;
    }

    private JsonObject reportTemplate(JsonObject req) {
        String cmp = str(req, "cmpCode"), distr = str(req, "distrCode");
        JsonObject out = new JsonObject();
        out.addProperty("reportProcessMapping", gzip(GSON.toJson(array(rows("reportProcessMapping", cmp, distr)))));
        out.addProperty("reportFieldMapping", gzip(GSON.toJson(array(rows("reportFieldMapping", cmp, distr)))));
        return out;
    }

    /** Rows an online report reads: uploaded documents (invoice lines flattened) or the distributor's masters. */
    private List<JsonObject> reportSource(String table, String cmp, String distr) {
        if (table.equals("invoiceDetails")) {
            List<JsonObject> lines = new ArrayList<>();
            for (JsonObject inv : uploadedRows("invoiceHeader", cmp, distr)) {
                if (!inv.has("invoiceDetailsList")) continue;
                for (JsonElement e : inv.getAsJsonArray("invoiceDetailsList")) {
                    JsonObject l = e.getAsJsonObject().deepCopy();
                    l.addProperty("invoiceDt", str(inv, "invoiceDt"));
                    l.addProperty("customerCode", str(inv, "customerCode"));
                    lines.add(l);
                }
            }
            return lines;
        }
        return uploads.containsKey(table) || !tables.containsKey(table) ? uploadedRows(table, cmp, distr) : rows(table, cmp, distr);
    }

    /**
     * Runs a report template: groups the source rows by the group columns and applies each measure column's
     * function (SUM, COUNT, AVG, MIN, MAX). The answer is a chart data table {cols, rows}; with emailOption it
     * is e-mailed (recorded) and acknowledged in plain text.
     */
    private Object onlineReport(JsonObject req) {
        String cmp = str(req, "cmpCode"), distr = str(req, "distrCode");
        JsonObject custom = req.has("customReport") && req.get("customReport").isJsonObject() ? req.getAsJsonObject("customReport") : new JsonObject();
        JsonArray columns = custom.has("reportColumns") ? custom.getAsJsonArray("reportColumns") : new JsonArray();
        List<JsonObject> cols = new ArrayList<>();
        for (JsonElement e : columns) if (!"false".equalsIgnoreCase(str(e.getAsJsonObject(), "output"))) cols.add(e.getAsJsonObject());
        String table = cols.isEmpty() ? str(custom, "queryName") : str(cols.get(0), "tableName");
        List<JsonObject> source = new ArrayList<>();
        for (JsonObject row : reportSource(table, cmp, distr)) {
            boolean keep = true;
            for (JsonObject c : cols) {
                JsonArray dates = c.has("dates") && c.get("dates").isJsonArray() ? c.getAsJsonArray("dates") : null;
                if (dates != null && dates.size() == 2 && !within(str(row, str(c, "columnField")), dates.get(0).getAsString(), dates.get(1).getAsString())) {
                    keep = false;
                }
            }
            if (keep) source.add(row);
        }
        Map<String, List<JsonObject>> groups = new LinkedHashMap<>();
        for (JsonObject row : source) {
            StringBuilder key = new StringBuilder();
            for (JsonObject c : cols) if (isGroup(c)) key.append(str(row, str(c, "columnField"))).append('\u0001');
            groups.computeIfAbsent(key.toString(), k -> new ArrayList<>()).add(row);
        }
        JsonObject data = new JsonObject();
        JsonArray outCols = new JsonArray(), outRows = new JsonArray();
        for (JsonObject c : cols) {
            JsonObject col = new JsonObject();
            col.addProperty("id", str(c, "columnField"));
            col.addProperty("label", str(c, "columnHeader"));
            col.addProperty("type", isGroup(c) || str(c, "columnFunction").isEmpty() ? columnType(c) : "number");
            outCols.add(col);
        }
        for (List<JsonObject> group : groups.values()) {
            JsonArray cells = new JsonArray();
            for (JsonObject c : cols) {
                JsonObject cell = new JsonObject();
                String field = str(c, "columnField"), fn = str(c, "columnFunction").toUpperCase(Locale.US);
                if (isGroup(c) || fn.isEmpty()) {
                    String v = str(group.get(0), field);
                    if (field.equals("customerCode")) v = v + " " + str(find("customer", "customerCode", v), "customerName");
                    if (field.equals("prodCode")) v = v + " " + str(find("product", "prodCode", v), "prodName");
                    cell.addProperty("v", v.trim());
                } else {
                    cell.addProperty("v", aggregate(fn, group, field));
                }
                cells.add(cell);
            }
            JsonObject row = new JsonObject();
            row.add("c", cells);
            outRows.add(row);
        }
        data.add("cols", outCols);
        data.add("rows", outRows);
        data.addProperty("title", str(custom, "processName").isEmpty() ? str(req, "title") : str(custom, "processName"));
        data.addProperty("chartType", str(req, "chartType"));
        if (req.has("emailOption") && req.get("emailOption").getAsBoolean()) {
            outbox.add("MAIL to " + str(req, "emailId") + ": " + str(data, "title") + " (" + outRows.size() + " rows) " + GSON.toJson(data));
            return "Report sent to " + str(req, "emailId");
        }
        return data;
    }

    /** A column of any group but "Measure" is one the report's rows are grouped by. */
    private static boolean isGroup(JsonObject c) {
        return !str(c, "columnGroup").equalsIgnoreCase("Measure");
    }

    private static String columnType(JsonObject c) {
        String t = str(c, "columnType").toLowerCase(Locale.US);
        return t.equals("number") || t.equals("date") || t.equals("boolean") ? t : "string";
    }

    private static double aggregate(String fn, List<JsonObject> group, String field) {
        if (fn.equals("COUNT")) return group.size();
        double sum = 0, min = Double.MAX_VALUE, max = -Double.MAX_VALUE;
        for (JsonObject r : group) {
            double v = num(r, field);
            sum += v;
            min = Math.min(min, v);
            max = Math.max(max, v);
        }
        switch (fn) {
            case "AVG": return group.isEmpty() ? 0 : Math.round(sum / group.size() * 100) / 100.0;
            case "MIN": return min;
            case "MAX": return max;
            default: return Math.round(sum * 100) / 100.0;
        }
    }

    /** GSTR1 (outward: uploaded invoices) or GSTR2 (inward: received purchase invoices) of a month, e-mailed (recorded). */
    private JsonObject gstReport(JsonObject req) {
        String cmp = str(req, "cmpCode"), distr = str(req, "distrCode"), title = str(req, "title"), mail = str(req, "emailId");
        if (!mail.matches("[^@\\s]+@[^@\\s]+\\.[^@\\s]+")) return ack(false, "Enter a valid e-mail id");
        int month = (int) num(req, "month"), year = (int) num(req, "year");
        String start = String.format(Locale.US, "%04d-%02d-01", year, month);
        String end = String.format(Locale.US, "%04d-%02d-%02d", year, month, java.time.YearMonth.of(year, Math.max(1, Math.min(12, month))).lengthOfMonth());
        int count = 0;
        double taxable = 0, tax = 0;
        if (title.equalsIgnoreCase("GSTR2")) {
            for (JsonObject p : rows("pendingPurchaseInvoice", cmp, distr)) {
                if (!str(p, "grnStatus").equals("Y") || !within(str(p, "invoiceDt"), start, end)) continue;
                count++;
                taxable += num(p, "lineLevelGrossAmt");
                tax += num(p, "lineLevelTaxAmt");
            }
        } else {
            for (JsonObject inv : uploadedRows("invoiceHeader", cmp, distr)) {
                if (!within(str(inv, "invoiceDt"), start, end)) continue;
                count++;
                taxable += num(inv, "totGrossAmt");
                tax += num(inv, "totTaxAmt");
            }
        }
        outbox.add(String.format(Locale.US, "MAIL to %s: %s %02d/%d for %s (%s): %d documents, taxable %.2f, tax %.2f",
                mail, title, month, year, distr, str(req, "userName"), count, taxable, tax));
        return ack(true, "Report sent successfully");
    }

    private JsonObject schemeZip(JsonObject req) {
        String cmp = str(req, "cmpCode"), distr = str(req, "distrCode");
        JsonObject out = new JsonObject();
        out.addProperty("schemeDefinition", gzip(GSON.toJson(array(rows("schemeDefinition", cmp, distr)))));
        out.addProperty("schemeSlab", gzip(GSON.toJson(array(rows("schemeSlab", cmp, distr)))));
        out.addProperty("schemeSlabProduct", gzip(GSON.toJson(array(rows("schemeSlabProduct", cmp, distr)))));
        out.addProperty("schemeDistributorBudget", gzip(GSON.toJson(array(rows("schemeDistributorBudget", cmp, distr)))));
        out.addProperty("schemeCombiProduct", gzip(GSON.toJson(array(rows("schemeCombiProduct", cmp, distr)))));
        JsonArray perCustomer = new JsonArray();
        for (JsonObject c : rows("customer", cmp, distr)) {
            JsonArray schemes = new JsonArray();
            for (JsonObject def : rows("schemeDefinition", cmp, distr)) {
                if (!str(def, "isActive").equals("Y")) continue;
                for (JsonObject sp : rows("schemeProduct", cmp, distr)) {
                    if (!str(sp, "schemeCode").equals(str(def, "schemeCode"))) continue;
                    JsonObject s = new JsonObject();
                    s.addProperty("cmpCode", cmp);
                    s.addProperty("customerCode", str(c, "customerCode"));
                    s.addProperty("prodCode", str(sp, "prodCode"));
                    s.addProperty("prodName", str(find("product", "prodCode", str(sp, "prodCode")), "prodName"));
                    s.addProperty("schemeCode", str(def, "schemeCode"));
                    s.addProperty("schemeBase", str(def, "schemeBase"));
                    s.addProperty("payOutType", str(def, "payOutType"));
                    s.add("startTime", def.get("schemeFromDt"));
                    s.add("endTime", def.get("schemeToDt"));
                    s.addProperty("combi", str(def, "combi"));
                    s.addProperty("schemeDescription", str(def, "schemeDescription"));
                    schemes.add(s);
                }
            }
            JsonObject entry = new JsonObject();
            entry.addProperty("key", str(c, "customerCode"));
            entry.addProperty("value", gzip(GSON.toJson(schemes)));
            perCustomer.add(entry);
        }
        out.addProperty("schemeCustomerMapping", gzip(GSON.toJson(perCustomer)));
        return out;
    }

    private JsonObject claimZip(JsonObject req) {
        String cmp = str(req, "cmpCode"), distr = str(req, "distrCode");
        JsonArray pending = new JsonArray(), confirmed = new JsonArray();
        for (JsonObject claim : rows("claims", cmp, distr)) {
            if (str(claim, "claimStatus").equals("A") || str(claim, "claimStatus").equals("R")) confirmed.add(claim);
            else pending.add(claim);
        }
        JsonObject out = new JsonObject();
        out.addProperty("claimTypeMaster", gzip(GSON.toJson(array(rows("claimTypeMaster", cmp, distr)))));
        out.addProperty("pendingClaim", gzip(GSON.toJson(pending)));
        out.addProperty("confirmedClaim", gzip(GSON.toJson(confirmed)));
        out.addProperty("headerMapping", gzip(GSON.toJson(array(rows("claimHeaderMapping", cmp, distr)))));
        out.addProperty("detailMapping", gzip(GSON.toJson(array(rows("claimDetailMapping", cmp, distr)))));
        out.addProperty("printMapping", gzip(GSON.toJson(array(rows("claimPrintMapping", cmp, distr)))));
        return out;
    }
}
