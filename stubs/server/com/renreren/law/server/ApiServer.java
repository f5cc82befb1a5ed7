// Stand-in for the app's backend API (BuildConfig.base_url cannot be reached here): every POST path
// of the app's *Api interfaces, answering {code, message, data} from in-memory state seeded from
// seed.json beside this file. Tests start it in-process; `main` runs it as a process of its own.
package com.renreren.law.server;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.security.SecureRandom;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.function.Function;
import java.util.zip.CRC32;
import java.util.zip.Deflater;

public class ApiServer {

    /** Code for a missing or invalid token; the app then clears its stored user. */
    public static final int NO_TOKEN = 90;
    private static final int FAILED = 1;
    private int holds;
    private volatile long latencyMs;
    private volatile boolean down;

    private final Gson gson = new GsonBuilder().serializeNulls().create();
    private final SecureRandom random = new SecureRandom();
    private final HttpServer http;
    private final JsonObject seed;
    private final Map<String, Function<Request, Object>> routes = new HashMap<>();

    private final Map<String, JsonObject> users = new ConcurrentHashMap<>();   // phone -> user
    private final Map<String, String> tokens = new ConcurrentHashMap<>();      // token -> phone
    private final Map<String, String> graphCaptchas = new ConcurrentHashMap<>(); // verify -> code
    private final Map<String, String> smsCaptchas = new ConcurrentHashMap<>();  // phone -> code
    private final Map<String, String> wxBindings = new ConcurrentHashMap<>();   // wx identity -> phone
    private final Map<String, String> wxPending = new ConcurrentHashMap<>();    // tmpIdentify -> wx identity
    private final Map<String, byte[]> files = new ConcurrentHashMap<>();
    private final List<JsonObject> orders = new ArrayList<>();
    private final List<JsonObject> contractRecords = new ArrayList<>();
    private final List<JsonObject> feedbacks = new ArrayList<>();
    private final List<JsonObject> invoices = new ArrayList<>();
    private volatile String lastGraphCode;
    private int nextUserNo = 1;
    private int nextOrderNo = 1;

    public ApiServer(int port) throws IOException {
        http = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        http.createContext("/", this::handle);
        try (InputStream in = ApiServer.class.getResourceAsStream("seed.json")) {
            seed = JsonParser.parseReader(new InputStreamReader(in, StandardCharsets.UTF_8)).getAsJsonObject();
        }
        for (JsonElement user : seed.getAsJsonArray("users")) {
            addUser(user.getAsJsonObject().deepCopy());
        }
        contractRecords.addAll(objects(seed.getAsJsonArray("contractRecords")));
        routes();
    }

    public ApiServer start() {
        http.start();
        return this;
    }

    public void stop() {
        http.stop(0);
    }

    public String baseUrl() {
        return "http://127.0.0.1:" + http.getAddress().getPort();
    }

    /** Holds every answer back until as many release() calls, as a network slower than the app would. */
    public synchronized void hold() {
        holds++;
    }

    public synchronized void release() {
        holds--;
        notifyAll();
    }

    /** The SMS code last sent to a phone: no SMS can be sent here, so it is printed and kept. */
    public String smsCode(String phone) {
        return smsCaptchas.get(phone);
    }

    /** The code the last graphic captcha shows, for a caller that cannot read the image. */
    public String lastGraphCode() {
        return lastGraphCode;
    }

    public List<JsonObject> feedbacks() {
        return feedbacks;
    }

    public List<JsonObject> invoices() {
        return invoices;
    }

    /** Drops a seeded list, so that the app meets an empty one. */
    public void clear(String list) {
        seed.add(list, new JsonArray());
    }

    /** While down, every request fails with HTTP 503, as when the network or the server is out. */
    public void setDown(boolean down) {
        this.down = down;
    }

    /** Arguments: the port (8080), and how long each answer takes in ms (300, as over a mobile network). */
    public static void main(String[] args) throws IOException {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 8080;
        ApiServer server = new ApiServer(port).start();
        server.latencyMs = args.length > 1 ? Long.parseLong(args[1]) : 300;
        System.out.println("API stand-in on " + server.baseUrl());
    }

    // ---- requests and answers ----

    static class Request {
        final JsonObject body;
        final String phone;          // the token's account, or null
        final Map<String, byte[]> parts;

        Request(JsonObject body, String phone, Map<String, byte[]> parts) {
            this.body = body;
            this.phone = phone;
            this.parts = parts;
        }

        String str(String key) {
            JsonElement e = body.get(key);
            return e == null || e.isJsonNull() ? null : e.getAsString();
        }

        int integer(String key, int fallback) {
            String s = str(key);
            return s == null || s.isEmpty() ? fallback : (int) Double.parseDouble(s);
        }
    }

    /** A refusal: its code and message go back in the envelope. */
    static class Refusal extends RuntimeException {
        final int code;

        Refusal(int code, String message) {
            super(message);
            this.code = code;
        }
    }

    private static Refusal refuse(String message) {
        return new Refusal(FAILED, message);
    }

    private void handle(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath();
        try {
            // latencyMs is assigned only in main, so a server started in-process answers without
            // this delay.
            Thread.sleep(latencyMs);
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
        synchronized (this) {
            while (holds > 0) {
                try {
                    wait();
                } catch (InterruptedException e) {
                    Thread.currentThread().interrupt();
                    break;
                }
            }
        }
        try {
            if (down) {
                send(exchange, 503, "text/plain", new byte[0]);
                return;
            }
            if (exchange.getRequestMethod().equals("GET")) {
                serveFile(exchange, path);
                return;
            }
            Function<Request, Object> route = routes.get(path);
            Map<String, Object> envelope = new LinkedHashMap<>();
            if (route == null) {
                envelope.put("code", 404);
                envelope.put("message", "no such path: " + path);
            } else {
                try {
                    Object data = route.apply(readRequest(exchange));
                    envelope.put("code", 0);
                    envelope.put("message", "success");
                    envelope.put("data", data);
                } catch (Refusal r) {
                    envelope.put("code", r.code);
                    envelope.put("message", r.getMessage());
                }
            }
            String json;
            synchronized (this) {
                // The "{base}" placeholders, such as those in the avatar URLs that addUser makes,
                // become this server's own address, so the /img/ branch of serveFile serves those
                // links.
                json = gson.toJson(envelope).replace("{base}", baseUrl());
            }
            send(exchange, 200, "application/json; charset=utf-8", json.getBytes(StandardCharsets.UTF_8));
        } catch (RuntimeException e) {
            e.printStackTrace();
            send(exchange, 500, "text/plain", String.valueOf(e).getBytes(StandardCharsets.UTF_8));
        }
    }

    private Request readRequest(HttpExchange exchange) throws IOException {
        byte[] raw = readAll(exchange.getRequestBody());
        String contentType = String.valueOf(exchange.getRequestHeaders().getFirst("Content-Type"));
        Map<String, byte[]> parts = new HashMap<>();
        JsonObject body = new JsonObject();
        if (contentType.startsWith("multipart/")) {
            parts = Multipart.parse(raw, contentType.substring(contentType.indexOf("boundary=") + 9));
        } else if (raw.length > 0) {
            JsonElement parsed = JsonParser.parseString(new String(raw, StandardCharsets.UTF_8));
            if (parsed.isJsonObject()) {
                body = parsed.getAsJsonObject();
            }
        }
        String token = exchange.getRequestHeaders().getFirst("token");
        return new Request(body, token == null ? null : tokens.get(token), parts);
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buffer = new byte[8192];
        for (int n; (n = in.read(buffer)) > 0; ) {
            out.write(buffer, 0, n);
        }
        return out.toByteArray();
    }

    private static void send(HttpExchange exchange, int status, String type, byte[] bytes) throws IOException {
        exchange.getResponseHeaders().set("Content-Type", type);
        exchange.sendResponseHeaders(status, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    /** Uploaded files, contract documents and the placeholder images the seed names. */
    private void serveFile(HttpExchange exchange, String path) throws IOException {
        if (path.startsWith("/files/") && files.containsKey(path.substring(7))) {
            send(exchange, 200, "application/octet-stream", files.get(path.substring(7)));
        } else if (path.startsWith("/img/")) {
            int hash = path.hashCode();
            // Any /img/ path gets a 32 by 32 image of one colour, taken from the path's hash, so
            // the same path always gets the same colour.
            send(exchange, 200, "image/png", Png.solid(32, 32, hash >> 16 & 0xff, hash >> 8 & 0xff, hash & 0xff));
        } else if (path.startsWith("/contract/") && template(path.substring(10)) != null) {
            JsonObject template = template(path.substring(10));
            String text = template.get("title").getAsString() + "\n\n甲方：\n乙方：\n\n（" + template.get("totalPages").getAsInt() + "页）\n";
            send(exchange, 200, "text/plain; charset=utf-8", text.getBytes(StandardCharsets.UTF_8));
        } else {
            send(exchange, 404, "text/plain", new byte[0]);
        }
    }

    // ---- state helpers ----

    private synchronized JsonObject addUser(JsonObject user) {
        String no = String.format(Locale.ROOT, "%04d", nextUserNo++);
        if (!user.has("nickname")) {
            user.addProperty("nickname", "用户" + user.get("phoneNumber").getAsString().substring(7));
        }
        if (!user.has("vipLevel")) {
            user.addProperty("vipLevel", 0);
        }
        if (!user.has("avatar")) {
            user.addProperty("avatar", "{base}/img/avatar" + no + ".png");
        }
        user.addProperty("imUserNo", "user_im_" + no);
        user.addProperty("imUserToken", UUID.randomUUID().toString());
        users.put(user.get("phoneNumber").getAsString(), user);
        return user;
    }

    private void newUser(String phone, String password) {
        JsonObject user = new JsonObject();
        user.addProperty("phoneNumber", phone);
        user.addProperty("password", password);
        addUser(user);
    }

    private String issueToken(String phone) {
        String token = UUID.randomUUID().toString();
        tokens.put(token, phone);
        return token;
    }

    private JsonObject tokenAnswer(String phone) {
        JsonObject data = new JsonObject();
        data.addProperty("token", issueToken(phone));
        return data;
    }

    private JsonObject user(Request r) {
        if (r.phone == null || !users.containsKey(r.phone)) {
            throw new Refusal(NO_TOKEN, "请先登录");
        }
        return users.get(r.phone);
    }

    private static String required(Request r, String key, String message) {
        String value = r.str(key);
        if (value == null || value.trim().isEmpty()) {
            throw refuse(message);
        }
        return value.trim();
    }

    /** A picture code stays valid through failed tries, until the request that carries it succeeds. */
    private void checkGraph(Request r) {
        String verify = required(r, "graphVerify", "请获取图形验证码");
        String code = graphCaptchas.get(verify);
        if (code == null || !code.equalsIgnoreCase(required(r, "graphCaptcha", "请输入图形验证码"))) {
            throw refuse("图形验证码错误");
        }
    }

    private void checkSms(String phone, String code) {
        if (code == null || !code.equals(smsCaptchas.get(phone))) {
            throw refuse("短信验证码错误");
        }
        smsCaptchas.remove(phone);
    }

    private String digits(int n) {
        StringBuilder s = new StringBuilder();
        for (int i = 0; i < n; i++) {
            s.append(random.nextInt(10));
        }
        return s.toString();
    }

    /** A seeded list as it is served; a change to it is what later answers give. */
    public JsonArray list(String name) {
        return seed.getAsJsonArray(name);
    }

    private JsonObject template(String id) {
        for (JsonElement t : list("templates")) {
            if (t.getAsJsonObject().get("id").getAsString().equals(id)) {
                return t.getAsJsonObject();
            }
        }
        return null;
    }

    private static JsonObject listAnswer(List<? extends JsonElement> items) {
        JsonArray array = new JsonArray();
        items.forEach(array::add);
        JsonObject data = new JsonObject();
        data.add("list", array);
        return data;
    }

    private static JsonObject listAnswer(JsonArray items) {
        List<JsonElement> all = new ArrayList<>();
        items.forEach(all::add);
        return listAnswer(all);
    }

    /** One page of the items: pageIndex counts from 1. */
    private static JsonObject page(Request r, List<? extends JsonElement> items) {
        int size = Math.max(1, r.integer("pageSize", 20));
        int from = Math.max(0, (r.integer("pageIndex", 1) - 1) * size);
        return listAnswer(items.subList(Math.min(from, items.size()), Math.min(from + size, items.size())));
    }

    private static List<JsonObject> objects(JsonArray array) {
        List<JsonObject> list = new ArrayList<>();
        array.forEach(e -> list.add(e.getAsJsonObject()));
        return list;
    }

    /** Whether the node with this id, or any node under it, has the wanted id. */
    private static boolean within(JsonArray tree, String rootId, String wanted) {
        for (JsonElement e : tree) {
            JsonObject node = e.getAsJsonObject();
            boolean isRoot = node.get("id").getAsString().equals(rootId);
            JsonArray children = node.has("children") ? node.getAsJsonArray("children") : new JsonArray();
            if (isRoot && (rootId.equals(wanted) || within(children, wanted, wanted))) {
                return true;
            }
            if (!isRoot && within(children, rootId, wanted)) {
                return true;
            }
        }
        return false;
    }

    private static String now() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ROOT).format(new Date());
    }

    private synchronized JsonObject newOrder(JsonObject user, String content, int fee) {
        JsonObject order = new JsonObject();
        order.addProperty("id", String.valueOf(nextOrderNo++));
        order.addProperty("phoneNumber", user.get("phoneNumber").getAsString());
        order.addProperty("orderContent", content);
        order.addProperty("orderFee", fee);
        order.addProperty("status", "待支付");
        order.addProperty("statusCode", 1);
        order.addProperty("createTime", now());
        order.addProperty("expiryDate", new SimpleDateFormat("yyyy-MM-dd", Locale.ROOT)
                .format(new Date(System.currentTimeMillis() + 365L * 24 * 3600 * 1000)));
        orders.add(0, order);
        return order;
    }

    private synchronized JsonObject order(Request r) {
        JsonObject user = user(r);
        String id = required(r, "id", "缺少订单号");
        for (JsonObject order : orders) {
            if (order.get("id").getAsString().equals(id)
                    && order.get("phoneNumber").getAsString().equals(user.get("phoneNumber").getAsString())) {
                return order;
            }
        }
        throw refuse("订单不存在");
    }

    private synchronized List<JsonObject> mine(List<JsonObject> all, JsonObject user) {
        List<JsonObject> list = new ArrayList<>();
        for (JsonObject o : all) {
            if (o.get("phoneNumber").getAsString().equals(user.get("phoneNumber").getAsString())) {
                list.add(o);
            }
        }
        return list;
    }

    // ---- the paths ----

    private void routes() {
        // accounts
        routes.put("/client/captcha/graph", r -> {
            String code = digits(4);
            String verify = UUID.randomUUID().toString();
            graphCaptchas.put(verify, code);
            lastGraphCode = code;
            JsonObject data = new JsonObject();
            data.addProperty("imgData", "data:image/png;base64," + Base64.getEncoder().encodeToString(Png.digits(code)));
            data.addProperty("verify", verify);
            return data;
        });
        routes.put("/client/captcha/sms", r -> {
            String phone = required(r, "phoneNumber", "请输入手机号");
            if (!phone.matches("1\\d{10}")) {
                throw refuse("手机号格式不正确");
            }
            String code = digits(6);
            smsCaptchas.put(phone, code);
            System.out.println("SMS code for " + phone + ": " + code);
            return null;
        });
        routes.put("/client/register", r -> {
            String phone = required(r, "phoneNumber", "请输入手机号");
            checkGraph(r);
            checkSms(phone, r.str("smsCaptcha"));
            String password = required(r, "password", "请输入密码");
            if (users.containsKey(phone)) {
                throw refuse("该手机号已注册");
            }
            newUser(phone, password);
            graphCaptchas.remove(r.str("graphVerify"));
            return null;
        });
        routes.put("/client/login/pwd", r -> {
            JsonObject user = users.get(required(r, "phoneNumber", "请输入手机号"));
            if (user == null || !user.get("password").getAsString().equals(r.str("password"))) {
                throw refuse("手机号或密码错误");
            }
            return tokenAnswer(user.get("phoneNumber").getAsString());
        });
        routes.put("/client/login/sms", r -> {
            String phone = required(r, "phoneNumber", "请输入手机号");
            checkSms(phone, r.str("captcha"));
            if (!users.containsKey(phone)) {
                newUser(phone, UUID.randomUUID().toString());
            }
            return tokenAnswer(phone);
        });
        routes.put("/client/login/wx", r -> {
            // The WeChat auth code stands for the WeChat account that granted it.
            String identity = "wx:" + required(r, "code", "缺少微信授权码");
            String phone = wxBindings.get(identity);
            if (phone != null) {
                return tokenAnswer(phone);
            }
            String tmpIdentify = UUID.randomUUID().toString();
            wxPending.put(tmpIdentify, identity);
            JsonObject data = new JsonObject();
            data.addProperty("tmpIdentify", tmpIdentify);
            return data;
        });
        routes.put("/client/wx/bind/phoneNumber", r -> {
            String identity = wxPending.get(required(r, "tmpIdentify", "请重新微信登录"));
            if (identity == null) {
                throw refuse("请重新微信登录");
            }
            String phone = required(r, "phoneNumber", "请输入手机号");
            checkGraph(r);
            checkSms(phone, r.str("smsCaptcha"));
            if (!users.containsKey(phone)) {
                newUser(phone, UUID.randomUUID().toString());
            }
            wxPending.remove(r.str("tmpIdentify"));
            graphCaptchas.remove(r.str("graphVerify"));
            wxBindings.put(identity, phone);
            return tokenAnswer(phone);
        });
        routes.put("/client/logout", r -> {
            user(r);
            tokens.values().removeIf(phone -> phone.equals(r.phone));
            return null;
        });
        routes.put("/client/member/info", r -> {
            JsonObject user = user(r).deepCopy();
            user.remove("password");
            return user;
        });
        routes.put("/client/member/modify/info", r -> {
            JsonObject user = user(r);
            for (String key : new String[]{"nickname", "gender", "email", "avatar"}) {
                if (r.body.has(key)) {
                    user.add(key, r.body.get(key));
                }
            }
            return null;
        });
        routes.put("/client/member/modify/password", r -> {
            JsonObject user = user(r);
            if (!user.get("password").getAsString().equals(r.str("oldPassword"))) {
                throw refuse("原密码错误");
            }
            user.addProperty("password", required(r, "newPassword", "请输入新密码"));
            return null;
        });
        routes.put("/client/member/modify/phoneNumber", r -> {
            JsonObject user = user(r);
            String phone = required(r, "phoneNumber", "请输入手机号");
            checkSms(phone, r.str("smsCaptcha"));
            if (users.containsKey(phone)) {
                throw refuse("该手机号已被使用");
            }
            users.remove(user.get("phoneNumber").getAsString());
            user.addProperty("phoneNumber", phone);
            users.put(phone, user);
            tokens.replaceAll((token, owner) -> owner.equals(r.phone) ? phone : owner);
            wxBindings.replaceAll((identity, owner) -> owner.equals(r.phone) ? phone : owner);
            // the user's records follow the user to the new number
            synchronized (this) {
                for (List<JsonObject> records : List.of(orders, contractRecords, feedbacks, invoices)) {
                    records.stream().filter(o -> o.get("phoneNumber").getAsString().equals(r.phone))
                            .forEach(o -> o.addProperty("phoneNumber", phone));
                }
            }
            return null;
        });
        routes.put("/client/file/upload", r -> {
            user(r);
            if (r.parts.isEmpty()) {
                throw refuse("没有文件");
            }
            // Only the first part is kept, under a random id with the part's name appended.
            String id = UUID.randomUUID() + "-" + r.parts.keySet().iterator().next();
            files.put(id, r.parts.values().iterator().next());
            JsonObject data = new JsonObject();
            data.addProperty("url", baseUrl() + "/files/" + id);
            return data;
        });

        // home
        routes.put("/client/banner/list", r -> listAnswer(list("banners")));
        routes.put("/client/news/listPage", r -> page(r, objects(list("news"))));
        routes.put("/client/lawyer/major/category/list", r -> listAnswer(list("majors")));
        routes.put("/client/lawyer/major/category/hotList", r -> {
            List<JsonObject> hot = new ArrayList<>();
            for (JsonObject major : objects(list("majors"))) {
                if (major.get("hotFlag").getAsInt() == 1) {
                    hot.add(major);
                }
            }
            return listAnswer(hot);
        });
        routes.put("/client/dict/area/treeList", r -> listAnswer(list("areas")));
        routes.put("/client/lawyer/listPage", r -> {
            String areaId = r.str("areaId");
            String majorId = r.str("majorCategoryId");
            int workYears = r.integer("workYears", 0);
            String keywords = r.str("keywords");
            List<JsonObject> found = new ArrayList<>();
            for (JsonObject lawyer : objects(list("lawyers"))) {
                if (areaId != null && !within(list("areas"), areaId, lawyer.get("areaId").getAsString())) {
                    continue;
                }
                if (majorId != null && !majorId.equals(lawyer.get("majorCategoryId").getAsString())) {
                    continue;
                }
                if (workYears != 0 && workYears != lawyer.get("workYears").getAsInt()) {
                    continue;
                }
                if (keywords != null && !(lawyer.get("name").getAsString() + lawyer.get("areasExpertise").getAsString()
                        + lawyer.get("companyName").getAsString()).contains(keywords)) {
                    continue;
                }
                found.add(lawyer);
            }
            return page(r, found);
        });
        routes.put("/client/contract/template/category/treeList", r -> listAnswer(list("templateCategories")));
        routes.put("/client/contract/template/listPage", r -> {
            String categoryId = r.str("categoryId");
            String keywords = r.str("keywords");
            List<JsonObject> found = new ArrayList<>();
            for (JsonObject template : objects(list("templates"))) {
                if (categoryId != null && !within(list("templateCategories"), categoryId, template.get("categoryId").getAsString())) {
                    continue;
                }
                if (keywords != null && !template.get("title").getAsString().contains(keywords)) {
                    continue;
                }
                found.add(template);
            }
            return page(r, found);
        });
        routes.put("/client/product/onlineLawConsult", r -> listAnswer(list("consultProducts")));
        routes.put("/client/product/shop/list", r -> listAnswer(list("shopProducts")));

        // orders: nothing here can pay, so every order stays unpaid
        routes.put("/client/order/place/contract", r -> {
            JsonObject user = user(r);
            JsonObject template = template(required(r, "templateId", "缺少合同模板"));
            if (template == null) {
                throw refuse("合同模板不存在");
            }
            JsonObject order = newOrder(user, template.get("title").getAsString(), template.get("price").getAsInt());
            JsonObject record = new JsonObject();
            record.addProperty("id", template.get("id").getAsString());
            record.addProperty("phoneNumber", user.get("phoneNumber").getAsString());
            record.addProperty("title", template.get("title").getAsString());
            record.addProperty("type", r.integer("type", 6) == 6 ? 1 : 2);
            record.addProperty("createTime", order.get("createTime").getAsString());
            record.addProperty("canDownload", false);
            record.addProperty("totalFee", template.get("price").getAsInt());
            synchronized (this) {
                contractRecords.add(0, record);
            }
            JsonObject data = new JsonObject();
            data.addProperty("orderId", order.get("id").getAsString());
            return data;
        });
        routes.put("/client/order/place/product", r -> {
            JsonObject user = user(r);
            String productId = required(r, "productId", "缺少商品");
            int count = Math.max(1, r.integer("buyCount", 1));
            for (JsonObject product : objects(list("shopProducts"))) {
                if (product.get("id").getAsString().equals(productId)) {
                    JsonObject order = newOrder(user, product.get("name").getAsString(), product.get("minPrice").getAsInt() * count);
                    JsonObject data = new JsonObject();
                    data.addProperty("orderId", order.get("id").getAsString());
                    return data;
                }
            }
            throw refuse("商品不存在");
        });
        routes.put("/client/order/payment", r -> {
            JsonObject order = order(r);
            order.addProperty("paymentRequested", true);
            JsonObject data = new JsonObject();
            data.addProperty("appPaymentParams", "out_trade_no=" + order.get("id").getAsString()
                    + "&total_amount=" + order.get("orderFee").getAsInt()
                    + "&subject=" + order.get("orderContent").getAsString()
                    + "&pay_type=" + r.integer("payType", 1) + "&trade_type=" + r.integer("tradeType", 3));
            return data;
        });
        routes.put("/client/order/status", r -> {
            JsonObject data = new JsonObject();
            // newOrder sets statusCode to 1 and no path changes it, so every order reports 1 here.
            data.addProperty("status", order(r).get("statusCode").getAsInt());
            return data;
        });
        routes.put("/client/order/listPage", r -> page(r, mine(orders, user(r))));
        routes.put("/client/contract/template/download/listPage", r -> page(r, mine(contractRecords, user(r))));

        // mine
        routes.put("/client/feedback/category/list", r -> listAnswer(list("feedbackCategories")));
        routes.put("/client/feedback/add", r -> keep(feedbacks, r,
                "categoryId", "请选择反馈类型", "content", "请填写反馈内容"));
        routes.put("/client/invoice/add", r -> keep(invoices, r,
                "companyName", "请输入公司名称", "taxIssue", "请输入税号", "callNumber", "请输入联系电话"));
    }

    /** Keeps the user's record of the required fields, given as name, refusal, name, refusal... */
    private Object keep(List<JsonObject> records, Request r, String... fields) {
        JsonObject record = new JsonObject();
        record.addProperty("phoneNumber", user(r).get("phoneNumber").getAsString());
        for (int i = 0; i < fields.length; i += 2) {
            record.addProperty(fields[i], required(r, fields[i], fields[i + 1]));
        }
        synchronized (this) {
            records.add(record);
        }
        return null;
    }

    /** multipart/form-data: each part's file name (or field name) and bytes. */
    static class Multipart {
        static Map<String, byte[]> parse(byte[] raw, String boundary) {
            Map<String, byte[]> parts = new LinkedHashMap<>();
            String text = new String(raw, StandardCharsets.ISO_8859_1);
            String delimiter = "--" + boundary.replace("\"", "");
            for (String part : text.split(java.util.regex.Pattern.quote(delimiter))) {
                int headerEnd = part.indexOf("\r\n\r\n");
                if (headerEnd < 0) {
                    continue;
                }
                String headers = part.substring(0, headerEnd);
                java.util.regex.Matcher name = java.util.regex.Pattern.compile("(?:filename|name)=\"([^\"]*)\"(?!.*filename)").matcher(headers);
                String key = name.find() ? name.group(1) : "file";
                String body = part.substring(headerEnd + 4, Math.max(headerEnd + 4, part.length() - 2));
                parts.put(key, body.getBytes(StandardCharsets.ISO_8859_1));
            }
            return parts;
        }
    }

    /** Writes PNG images: a solid colour, or digits drawn as seven-segment shapes. */
    static class Png {
        // segments a..g of each digit, as bits
        private static final int[] SEGMENTS = {0x3F, 0x06, 0x5B, 0x4F, 0x66, 0x6D, 0x7D, 0x07, 0x7F, 0x6F};

        static byte[] solid(int w, int h, int r, int g, int b) {
            int[] rgb = new int[w * h];
            java.util.Arrays.fill(rgb, r << 16 | g << 8 | b);
            return encode(w, h, rgb);
        }

        static byte[] digits(String code) {
            int cw = 20, w = cw * code.length() + 8, h = 36;
            int[] rgb = new int[w * h];
            java.util.Arrays.fill(rgb, 0xF2F4F8);
            for (int i = 0; i < code.length(); i++) {
                int bits = SEGMENTS[code.charAt(i) - '0'];
                int x = 6 + i * cw, color = 0x1E5EFF - i * 0x200010;
                int[][] rects = {{x + 2, 4, 10, 2}, {x + 12, 6, 2, 11}, {x + 12, 19, 2, 11}, {x + 2, 30, 10, 2},
                        {x, 19, 2, 11}, {x, 6, 2, 11}, {x + 2, 17, 10, 2}};
                for (int s = 0; s < 7; s++) {
                    if ((bits >> s & 1) == 1) {
                        for (int yy = rects[s][1]; yy < rects[s][1] + rects[s][3]; yy++) {
                            for (int xx = rects[s][0]; xx < rects[s][0] + rects[s][2]; xx++) {
                                rgb[yy * w + xx] = color;
                            }
                        }
                    }
                }
            }
            return encode(w, h, rgb);
        }

        private static byte[] encode(int w, int h, int[] rgb) {
            ByteArrayOutputStream raw = new ByteArrayOutputStream();
            for (int y = 0; y < h; y++) {
                raw.write(0);
                for (int x = 0; x < w; x++) {
                    int p = rgb[y * w + x];
                    raw.write(p >> 16 & 0xff);
                    raw.write(p >> 8 & 0xff);
                    raw.write(p & 0xff);
                }
            }
            Deflater deflater = new Deflater();
            deflater.setInput(raw.toByteArray());
            deflater.finish();
            ByteArrayOutputStream compressed = new ByteArrayOutputStream();
            byte[] buffer = new byte[8192];
            while (!deflater.finished()) {
                compressed.write(buffer, 0, deflater.deflate(buffer));
            }
            ByteArrayOutputStream png = new ByteArrayOutputStream();
            png.write(new byte[]{(byte) 0x89, 'P', 'N', 'G', '\r', '\n', 0x1a, '\n'}, 0, 8);
            java.nio.ByteBuffer header = java.nio.ByteBuffer.allocate(13).putInt(w).putInt(h).put((byte) 8).put((byte) 2).put((byte) 0).put((byte) 0).put((byte) 0);
            chunk(png, "IHDR", header.array());
            chunk(png, "IDAT", compressed.toByteArray());
            chunk(png, "IEND", new byte[0]);
            return png.toByteArray();
        }

        private static void chunk(ByteArrayOutputStream out, String type, byte[] data) {
            byte[] typeBytes = type.getBytes(StandardCharsets.US_ASCII);
            CRC32 crc = new CRC32();
            crc.update(typeBytes);
            crc.update(data);
            java.nio.ByteBuffer b = java.nio.ByteBuffer.allocate(12 + data.length);
            b.putInt(data.length).put(typeBytes).put(data).putInt((int) crc.getValue());
            out.write(b.array(), 0, b.capacity());
        }
    }
}
