/*
 * Stand-in for the app's backend, which can't be had here: the onboarding API of api.ApiService (form posts told apart by
 * path and requesttype), the pincode lookup (api/pincode/{code}) and the review-video list and PDF downloads of the portal.
 * One server on 127.0.0.1 answers all three hosts' paths with state kept in memory; its plain data (plans, coupons,
 * courses, videos, people, pincodes) is read from stubs/localapi/data.json (or the path in -Dlocalapi.data).
 * Issued OTP and e-mail codes are printed on stdout so that a person at the app can type them.
 * Start: java localapi.LocalApiServer PORT; from a test: LocalApiServer.start(0) ... stop().
 */
package localapi;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.awt.Color;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;
import javax.imageio.ImageIO;

public final class LocalApiServer {
    /** Payment signatures are hex HMAC-SHA256 of "order_id|payment_id" with this secret. */
    public static final String SECRET = "local_test_secret";
    /** Version code and name that version_check answers; a code above the app's (23) locks it behind the update dialog. */
    public volatile int versionCode = 23;
    public volatile String versionName = "2.8";

    private static final Gson GSON = new GsonBuilder().disableHtmlEscaping().serializeNulls().create();
    private static final List<String> OLD_PLANS = List.of("A", "B", "C");
    private static final List<String> GST_FREE_PLANS = List.of("D", "E");
    private final HttpServer http;
    private final JsonObject data;
    private final SecureRandom random = new SecureRandom();
    private final Map<String, JsonObject> users = new LinkedHashMap<>();
    private final Map<String, String> otps = new HashMap<>(), lastOtps = new HashMap<>();
    private final Map<String, String> emailCodes = new HashMap<>(), lastEmailCodes = new HashMap<>();
    private final Map<String, JsonObject> orders = new LinkedHashMap<>();
    private final Map<String, JsonArray> userNotifications = new HashMap<>();
    private final Map<String, byte[]> uploads = new HashMap<>();
    /** Kept per user id: device token, language, utm source; and every rating sent. */
    public final Map<String, String> deviceTokens = new HashMap<>(), languages = new HashMap<>(), utmSources = new HashMap<>();
    public final List<JsonObject> ratings = new ArrayList<>();
    private int nextUserId = 1001, nextReceipt = 1, nextUpload = 1;

    private LocalApiServer(int port, String dataPath) throws IOException {
        data = JsonParser.parseString(Files.readString(Paths.get(dataPath))).getAsJsonObject();
        http = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        http.createContext("/", this::handle);
        http.start();
    }

    public static LocalApiServer start(int port) throws IOException {
        return new LocalApiServer(port, System.getProperty("localapi.data", "stubs/localapi/data.json"));
    }

    public static void main(String[] args) throws IOException {
        LocalApiServer server = start(args.length > 0 ? Integer.parseInt(args[0]) : 8080);
        System.out.println("Local API server at " + server.baseUrl());
    }

    public String baseUrl() { return "http://127.0.0.1:" + http.getAddress().getPort(); }

    public void stop() { http.stop(0); }

    // ---- accessors for tests (copies) ----
    public synchronized JsonObject user(String id) { JsonObject u = users.get(id); return u == null ? null : u.deepCopy(); }
    public synchronized JsonObject userByEmail(String email) { return copy(find("email", email)); }
    public synchronized JsonObject userByMobile(String mobile) { return copy(find("mobile", mobile)); }
    public synchronized String lastOtp(String mobile) { return lastOtps.get(mobile); }
    public synchronized String lastEmailCode(String email) { return lastEmailCodes.get(email.toLowerCase(Locale.ROOT)); }
    public synchronized JsonObject order(String orderId) { return copy(orders.get(orderId)); }
    public synchronized List<JsonObject> orders() { List<JsonObject> l = new ArrayList<>(); orders.values().forEach(o -> l.add(o.deepCopy())); return l; }
    public static String secret() { return SECRET; }

    /** The signature the payment gateway would give for this order and payment. */
    public static String sign(String orderId, String paymentId) {
        try {
            Mac mac = Mac.getInstance("HmacSHA256");
            mac.init(new SecretKeySpec(SECRET.getBytes(StandardCharsets.UTF_8), "HmacSHA256"));
            StringBuilder hex = new StringBuilder();
            for (byte b : mac.doFinal((orderId + "|" + paymentId).getBytes(StandardCharsets.UTF_8))) hex.append(String.format("%02x", b));
            return hex.toString();
        } catch (Exception e) { throw new IllegalStateException(e); }
    }

    // ---- HTTP ----
    private synchronized void handle(HttpExchange ex) throws IOException {
        try {
            String path = ex.getRequestURI().getRawPath().replaceAll("/+", "/");
            if (path.length() > 1 && path.endsWith("/")) path = path.substring(0, path.length() - 1);
            Map<String, String> query = parseForm(ex.getRequestURI().getRawQuery());
            Map<String, String> form = new HashMap<>();
            Map<String, byte[]> files = new HashMap<>();
            byte[] body = ex.getRequestBody().readAllBytes();
            String type = String.valueOf(ex.getRequestHeaders().getFirst("Content-Type"));
            if (type.startsWith("multipart/")) parseMultipart(body, type, form, files);
            else form = parseForm(new String(body, StandardCharsets.UTF_8));
            query.forEach(form::putIfAbsent);
            String base = "http://" + ex.getRequestHeaders().getFirst("Host");
            Object reply = route(path, query.getOrDefault("requesttype", ""), form, files, base);
            byte[] out;
            String contentType = "application/json; charset=utf-8";
            if (reply instanceof byte[]) {
                out = (byte[]) reply;
                contentType = path.endsWith(".pdf") ? "application/pdf" : path.endsWith(".jpg") ? "image/jpeg" : "image/png";
            } else if (reply == null) {
                out = "{\"status\":0,\"message\":\"Not found\"}".getBytes(StandardCharsets.UTF_8);
            } else out = GSON.toJson((JsonElement) reply).replace("{base}", base).getBytes(StandardCharsets.UTF_8);
            ex.getResponseHeaders().set("Content-Type", contentType);
            ex.sendResponseHeaders(reply == null ? 404 : 200, out.length);
            ex.getResponseBody().write(out);
        } catch (Exception e) {
            e.printStackTrace();
            ex.sendResponseHeaders(500, -1);
        } finally {
            ex.close();
        }
    }

    private Object route(String path, String requestType, Map<String, String> f, Map<String, byte[]> files, String base) throws IOException {
        switch (path) {
            case "/onboarding-app-email-login-url": return emailLogin(f);
            case "/onboarding-app-login-url": return otpLogin(f);
            case "/onboarding-app-email-verification": return emailVerify(f);
            case "/onboarding-app-update-details-url": return details(requestType, f, files, base);
            case "/onboarding-app-razorpay-create-order-2-0": return createOrder(f);
            case "/onboarding-app-razorpay-verify-order-payment": return verifyPayment(f);
            case "/onboarding-app-lead-board-api": return leadBoard(f);
            case "/onboarding-refer-code-check": return referral(requestType, f);
            case "/Home/app_course_api_data": {
                JsonObject r = result(1, "");
                r.add("course_full_data", data.get("courses"));
                return r;
            }
            case "/youtube-api-call-for-mobile": {
                JsonArray videos = data.getAsJsonArray("videos"), page = new JsonArray();
                int from = Math.max(0, toInt(f.get("size"))), count = Math.max(0, toInt(f.get("item")));
                for (int i = from; i < Math.min(videos.size(), from + count); i++) page.add(videos.get(i));
                return page;
            }
        }
        if (path.startsWith("/api/pincode/")) {
            JsonElement offices = data.getAsJsonObject("pincodes").get(path.substring("/api/pincode/".length()));
            JsonObject r = new JsonObject();
            r.addProperty("Message", offices == null ? "No records found" : "Number of Post office(s) found: " + offices.getAsJsonArray().size());
            r.addProperty("Status", offices == null ? "Error" : "Success");
            r.add("PostOffice", offices == null ? new JsonArray() : offices);
            return r;
        }
        if (path.endsWith(".pdf")) return pdf(path.substring(path.lastIndexOf('/') + 1));
        if (path.startsWith("/media/") && path.endsWith(".png")) return png();
        return uploads.get(path);
    }

    private JsonObject emailLogin(Map<String, String> f) {
        String email = f.getOrDefault("email", "").trim().toLowerCase(Locale.ROOT);
        if (!email.contains("@")) return result(0, "Please enter a valid email");
        JsonObject user = find("email", email);
        if (user == null) {
            user = new JsonObject();
            String id = String.valueOf(nextUserId++);
            for (String field : new String[]{"current_step", "email", "age", "goal", "mobile", "name", "pincode", "plan_purchased",
                    "profile_url", "refer_by", "refer_by_user_id", "state", "user_id", "your_refer_code", "city"}) user.addProperty(field, "");
            user.addProperty("user_id", id);
            user.addProperty("email", email);
            user.addProperty("name", f.getOrDefault("google_name", ""));
            user.addProperty("your_refer_code", newReferCode());
            user.addProperty("user_status", 1);
            users.put(id, user);
        }
        if (f.containsKey("utm_source")) utmSources.put(str(user, "user_id"), f.get("utm_source"));
        return userResult(user, "Login successful");
    }

    private JsonObject otpLogin(Map<String, String> f) {
        String mobile = f.getOrDefault("mobile", "").trim(), action = f.getOrDefault("action", "");
        if (!mobile.matches("\\d{10}")) return result(0, "Please enter a valid mobile number");
        if (action.equals("send") || action.equals("resend")) {
            String otp = code();
            otps.put(mobile, otp);
            lastOtps.put(mobile, otp);
            System.out.println("OTP for " + mobile + ": " + otp);
            return result(1, "OTP sent to " + mobile);
        }
        if (!action.equals("verify")) return result(0, "Unknown action");
        JsonObject user = users.get(f.getOrDefault("userid", ""));
        if (user == null) return result(0, "User not found");
        if (!f.getOrDefault("otp_to_verify", "").equals(otps.get(mobile))) return result(0, "Invalid OTP");
        otps.remove(mobile);
        user.addProperty("mobile", mobile);
        return result(1, "Mobile number verified");
    }

    private JsonObject emailVerify(Map<String, String> f) {
        String email = f.getOrDefault("email", "").trim().toLowerCase(Locale.ROOT);
        if (!email.contains("@")) return result(0, "Please enter a valid email");
        if (f.getOrDefault("action", "").equals("send")) {
            String code = code();
            emailCodes.put(email, code);
            lastEmailCodes.put(email, code);
            System.out.println("E-mail code for " + email + ": " + code);
            return result(1, "Verification code sent to " + email);
        }
        boolean ok = f.getOrDefault("code", "").trim().equals(emailCodes.get(email));
        if (ok) emailCodes.remove(email);
        return result(ok ? 1 : 0, ok ? "Email verified" : "Invalid verification code");
    }

    private JsonElement details(String requestType, Map<String, String> f, Map<String, byte[]> files, String base) throws IOException {
        switch (requestType) {
            case "version_check": {
                JsonObject r = new JsonObject();
                r.addProperty("code", versionCode);
                r.addProperty("name", versionName);
                return r;
            }
            case "coupon_details": {
                JsonObject r = result(1, "");
                r.add("data", data.get("coupons"));
                return r;
            }
            case "plan_E_course_data": return data.get("students");
        }
        JsonObject user = users.get(f.getOrDefault("userid", f.getOrDefault("user_id", "")));
        if (user == null) return requestType.equals("get_RM_Details") ? rm(null) : result(0, "User not found, please login again");
        String id = str(user, "user_id");
        switch (requestType) {
            case "getprofiledata": return userResult(user, "Profile data");
            case "update_device_token":
                deviceTokens.put(id, f.getOrDefault("device_token", ""));
                return userResult(user, "Device token updated");
            case "updategoal":
                user.addProperty("goal", f.getOrDefault("gsk_goal", ""));
                return result(1, "Goal updated");
            case "updatestatus":
                user.addProperty("current_step", f.getOrDefault("gsk_step_status", ""));
                return result(1, "Status updated");
            case "updatelanguage":
                languages.put(id, f.getOrDefault("lang_code", ""));
                return result(1, "Language updated");
            case "updaterating": {
                JsonObject rating = new JsonObject();
                for (String k : new String[]{"userid", "type", "rating", "suggestion"}) rating.addProperty(k, f.getOrDefault(k, ""));
                ratings.add(rating);
                return result(1, "Thank you for your feedback");
            }
            case "fetchpushnotification": {
                JsonArray list = new JsonArray();
                list.addAll(userNotifications.getOrDefault(id, new JsonArray()));
                list.addAll(data.getAsJsonArray("notifications"));
                JsonObject r = result(1, "");
                r.add("data", list);
                return r;
            }
            case "get_RM_Details": return rm(user);
            case "updateprofileimage": {
                byte[] image = files.get("profile_image");
                if (image == null || image.length == 0) return result(0, "Please select an image");
                String path = "/uploads/profile/" + id + "-" + nextUpload++ + ".jpg";
                uploads.put(path, image);
                user.addProperty("profile_url", base + path);
                JsonObject r = result(1, "Profile image updated");
                r.addProperty("profile_url", base + path);
                return r;
            }
        }
        // The profile form (gsk_* fields), whatever requesttype it comes with.
        for (String[] m : new String[][]{{"gsk_name", "name"}, {"gsk_age", "age"}, {"gsk_pincode", "pincode"}, {"gsk_state", "state"},
                {"gsk_city", "city"}, {"gsk_step_status", "current_step"}}) if (f.containsKey(m[0])) user.addProperty(m[1], f.get(m[0]));
        if (f.containsKey("device_token")) deviceTokens.put(id, f.get("device_token"));
        return result(1, "Profile updated");
    }

    /** The relationship manager of a user on an old plan (A, B, C). */
    private JsonObject rm(JsonObject user) {
        boolean has = user != null && OLD_PLANS.contains(str(user, "plan_purchased"));
        JsonObject r = result(has ? 1 : 0, has ? "" : "No relationship manager assigned");
        r.add("data", has ? pick("rms", user) : null);
        return r;
    }

    private JsonElement pick(String list, JsonObject user) {
        JsonArray people = data.getAsJsonArray(list);
        return people.get(toInt(str(user, "user_id")) % people.size());
    }

    private JsonObject plan(String name) {
        for (JsonElement p : data.getAsJsonArray("plans")) if (str(p.getAsJsonObject(), "plan").equals(name)) return p.getAsJsonObject();
        return null;
    }

    private JsonObject createOrder(Map<String, String> f) {
        JsonObject user = users.get(f.getOrDefault("user_id", "")), plan = plan(f.getOrDefault("plan_name", ""));
        if (user == null) return result(0, "User not found, please login again");
        if (plan == null) return result(0, "Unknown plan");
        // The cart orders at the offer price (it sends offer_price); the plans page at the regular price (offer_price 0).
        boolean atOffer = toDouble(f.get("offer_price")) > 0 && !str(plan, "offer").isEmpty();
        double price = Double.parseDouble(atOffer ? str(plan, "offer") : str(plan, "regular")), discount = 0;
        String couponCode = f.getOrDefault("coupon_code", "");
        if (!couponCode.isEmpty()) {
            JsonObject coupon = null;
            for (JsonElement c : data.getAsJsonArray("coupons"))
                if (couponCode.equalsIgnoreCase(str(c.getAsJsonObject(), "coupon_name")) && str(plan, "plan").equals(str(c.getAsJsonObject(), "plan_name"))) coupon = c.getAsJsonObject();
            if (coupon == null) return result(0, "Invalid coupon code");
            String expiry = str(coupon, "coupon_expiry_date");
            if (!expiry.isEmpty() && expiry.compareTo(new java.text.SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new java.util.Date())) < 0) return result(0, "Coupon expired");
            double amount = coupon.get("coupon_amount").getAsDouble();
            discount = str(coupon, "coupon_type").equals("percent") ? price * amount / 100 : amount;
        }
        // GST (18%) is added to every plan but D and E, as the app shows them.
        double gst = GST_FREE_PLANS.contains(str(plan, "plan")) ? 0 : price * 18 / 100;
        long paise = Math.round((price + gst - discount) * 100);
        StringBuilder orderId = new StringBuilder("order_");
        for (int i = 0; i < 14; i++) orderId.append("ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz0123456789".charAt(random.nextInt(62)));
        JsonObject order = new JsonObject();
        order.addProperty("order_id", orderId.toString());
        order.addProperty("receipt", "rcpt_" + nextReceipt++);
        order.addProperty("amount", String.valueOf(paise));
        order.addProperty("user_id", str(user, "user_id"));
        order.addProperty("plan_name", str(plan, "plan"));
        order.addProperty("coupon_code", couponCode);
        order.addProperty("status", "created");
        orders.put(orderId.toString(), order);
        JsonObject r = result(1, "Order created");
        for (String k : new String[]{"amount", "order_id", "receipt"}) r.add(k, order.get(k));
        r.add("razorpay_key_id", data.get("razorpay_key_id"));
        return r;
    }

    private JsonObject verifyPayment(Map<String, String> f) {
        JsonObject order = orders.get(f.getOrDefault("order_id", ""));
        if (order == null) return result(0, "Order not found");
        if (!str(order, "user_id").equals(f.get("user_id")) || !str(order, "receipt").equals(f.get("receipt"))) return result(0, "Order does not match");
        String paymentId = f.getOrDefault("payment_id", "");
        if (paymentId.isEmpty() || !sign(str(order, "order_id"), paymentId).equals(f.get("signature"))) {
            order.addProperty("status", "failed");
            return result(0, "Payment failed");
        }
        order.addProperty("status", "paid");
        order.addProperty("payment_id", paymentId);
        JsonObject user = users.get(str(order, "user_id"));
        user.addProperty("plan_purchased", str(order, "plan_name"));
        JsonObject note = new JsonObject();
        note.addProperty("noti_title", "Plan " + str(order, "plan_name") + " purchased");
        note.addProperty("noti_body", "Your payment for plan " + str(order, "plan_name") + " was received.");
        note.addProperty("noti_type", "alert");
        note.addProperty("noti_web_url", "");
        note.addProperty("noti_image", "{base}/media/payment.png");
        note.addProperty("created_date", new java.text.SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new java.util.Date()));
        userNotifications.computeIfAbsent(str(user, "user_id"), k -> new JsonArray()).add(note);
        return result(1, "Payment successful");
    }

    private JsonObject leadBoard(Map<String, String> f) {
        JsonObject user = users.get(f.getOrDefault("userid", "")), r = new JsonObject();
        boolean offers = "get_offer_new3".equals(f.get("action"));
        boolean ok = user != null && (offers || "get_agent_detail".equals(f.get("action")));
        r.addProperty("status", ok ? "1" : "0");
        r.addProperty("err_msg", ok ? "" : user == null ? "User not found" : "Unknown action");
        r.add("data", !ok ? null : offers ? data.get("plans") : pick("agents", user));
        return r;
    }

    private JsonElement referral(String requestType, Map<String, String> f) {
        switch (requestType) {
            case "refercode":
                return find("your_refer_code", f.get("refer_code")) == null ? result(0, "Invalid referral code") : result(1, "Referral code applied");
            case "updatereferby": {
                JsonObject user = users.get(f.getOrDefault("user_id", "")), referrer = find("your_refer_code", f.get("refer_by"));
                if (user == null) return result(0, "User not found");
                if (referrer == null || referrer == user) return result(0, "Invalid referral code");
                user.addProperty("refer_by", str(referrer, "your_refer_code"));
                user.addProperty("refer_by_user_id", str(referrer, "user_id"));
                return result(1, "Referral code applied");
            }
            case "getrefered": {
                JsonArray list = new JsonArray();
                for (JsonObject u : users.values()) {
                    if (!str(u, "refer_by_user_id").equals(f.get("user_id"))) continue;
                    JsonObject item = new JsonObject();
                    for (String k : new String[]{"user_id", "name", "email", "mobile"}) item.add(k, u.get(k));
                    list.add(item);
                }
                return list;
            }
        }
        return result(0, "Unknown request");
    }

    // ---- helpers ----
    private JsonObject find(String field, String value) {
        if (value == null || value.isEmpty()) return null;
        for (JsonObject u : users.values()) if (value.equalsIgnoreCase(str(u, field))) return u;
        return null;
    }

    private static JsonObject copy(JsonObject o) { return o == null ? null : o.deepCopy(); }

    private static String str(JsonObject o, String field) { JsonElement e = o.get(field); return e == null || e.isJsonNull() ? "" : e.getAsString(); }

    private static int toInt(String s) { try { return Integer.parseInt(s.trim()); } catch (Exception e) { return 0; } }

    private static double toDouble(String s) { try { return Double.parseDouble(s.trim()); } catch (Exception e) { return 0; } }

    private static JsonObject result(int status, String message) {
        JsonObject r = new JsonObject();
        r.addProperty("status", status);
        r.addProperty("message", message);
        return r;
    }

    private static JsonObject userResult(JsonObject user, String message) {
        JsonObject r = result(1, message);
        r.add("data", user);
        return r;
    }

    private String code() { return String.format("%04d", random.nextInt(10000)); }

    private String newReferCode() {
        String chars = "ABCDEFGHJKLMNPQRSTUVWXYZ23456789", c;
        do {
            StringBuilder b = new StringBuilder("REF");
            for (int i = 0; i < 3; i++) b.append(chars.charAt(random.nextInt(chars.length())));
            c = b.toString();
        } while (find("your_refer_code", c) != null);
        return c;
    }

    private static Map<String, String> parseForm(String s) {
        Map<String, String> m = new HashMap<>();
        if (s == null) return m;
        for (String pair : s.split("&")) {
            if (pair.isEmpty()) continue;
            int eq = pair.indexOf('=');
            m.put(URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), StandardCharsets.UTF_8),
                    eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8));
        }
        return m;
    }

    /** Splits a multipart/form-data body: text parts go to form, parts with a filename to files. */
    private static void parseMultipart(byte[] body, String type, Map<String, String> form, Map<String, byte[]> files) {
        Matcher bm = Pattern.compile("boundary=\"?([^\";]+)").matcher(type);
        if (!bm.find()) return;
        String text = new String(body, StandardCharsets.ISO_8859_1);
        for (String part : text.split(Pattern.quote("--" + bm.group(1)))) {
            int split = part.indexOf("\r\n\r\n");
            if (split < 0) continue;
            String headers = part.substring(0, split), content = part.substring(split + 4);
            if (content.endsWith("\r\n")) content = content.substring(0, content.length() - 2);
            Matcher name = Pattern.compile("name=\"([^\"]*)\"").matcher(headers);
            if (!name.find()) continue;
            byte[] bytes = content.getBytes(StandardCharsets.ISO_8859_1);
            if (headers.contains("filename=")) files.put(name.group(1), bytes);
            else form.put(name.group(1), new String(bytes, StandardCharsets.UTF_8));
        }
    }

    /** A one-page PDF showing the file name. */
    static byte[] pdf(String title) {
        String text = "BT /F1 18 Tf 72 760 Td (" + title.replaceAll("[^A-Za-z0-9 ._-]", "") + ") Tj ET";
        String[] objects = {
                "<< /Type /Catalog /Pages 2 0 R >>",
                "<< /Type /Pages /Kids [3 0 R] /Count 1 >>",
                "<< /Type /Page /Parent 2 0 R /MediaBox [0 0 595 842] /Contents 4 0 R /Resources << /Font << /F1 5 0 R >> >> >>",
                "<< /Length " + text.length() + " >>\nstream\n" + text + "\nendstream",
                "<< /Type /Font /Subtype /Type1 /BaseFont /Helvetica >>"};
        StringBuilder b = new StringBuilder("%PDF-1.4\n");
        StringBuilder xref = new StringBuilder("xref\n0 " + (objects.length + 1) + "\n0000000000 65535 f \n");
        for (int i = 0; i < objects.length; i++) {
            xref.append(String.format("%010d 00000 n \n", b.length()));
            b.append(i + 1).append(" 0 obj\n").append(objects[i]).append("\nendobj\n");
        }
        int start = b.length();
        b.append(xref).append("trailer\n<< /Size ").append(objects.length + 1).append(" /Root 1 0 R >>\nstartxref\n").append(start).append("\n%%EOF\n");
        return b.toString().getBytes(StandardCharsets.ISO_8859_1);
    }

    /** A plain solid placeholder image for the media URLs in the data file. */
    private static byte[] png() throws IOException {
        BufferedImage image = new BufferedImage(64, 64, BufferedImage.TYPE_INT_RGB);
        for (int x = 0; x < 64; x++) for (int y = 0; y < 64; y++) image.setRGB(x, y, new Color(0x00, 0x32, 0x69).getRGB());
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        ImageIO.write(image, "png", out);
        return out.toByteArray();
    }
}
