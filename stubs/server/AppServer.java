// Stand-in for the app's own HTTP server (the "AiquApp" backend and the channel packaging server),
// which cannot be reached here: it answers every endpoint of the team's app-server protocol from
// in-memory state seeded by data.json. SMS codes are printed to System.out instead of being sent.
package server;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.io.Reader;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.security.SecureRandom;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.time.temporal.ChronoUnit;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

/**
 * Small HTTP server standing in for the app's own server; state lives in memory, seeded from a
 * JSON file, and every answer is computed from that state and the request.
 */
public class AppServer {
    private static final DateTimeFormatter DAY_TIME = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm");
    private static final DateTimeFormatter SECONDS = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");

    /** Shape of data.json. */
    static class Data {
        List<User> users;
        List<Card> cards;
        List<Game> games;
        Version version;
    }

    static class User {
        int id;
        String username, password, nicename, avatar, id_card, mobile;
        double cash;
        List<Device> devices;
        List<Record> records;
    }

    /** Serialized as DeviceListResult.CBean.DataBean; days is counted to the deadline at each answer. */
    static class Device {
        int id;
        String title;
        long orderid;
        int cardtype;
        String deadline;
        int days;
        String shortName, vipName;
    }

    static class Record {
        String title, money;
        int num;
        String addtime, paytype;
    }

    static class Card {
        int type;
        String vipName, shortName, desc;
        List<Config> config;
        List<Price> price;
    }

    static class Config {
        String text;
        int icon;
    }

    /** Serialized as Price.PriceBean; cardtype is filled from the card it belongs to. */
    static class Price {
        int id;
        String title;
        int days;
        String money;
        int cardtype;
    }

    static class Game {
        String id, gamename, apkname, pic1, gamesize;
    }

    static class Version {
        String version, download_url, text;
    }

    /** A purchase or renewal waiting for Alipay/WeChat, or completed. */
    static class Order {
        long no;
        User user;
        Price price;
        int num;
        String yuntype, paytype;
        long deviceOrderId;
        double cash, total;
        boolean paid;
    }

    private final Gson gson = new GsonBuilder().disableHtmlEscaping().create();
    private final SecureRandom random = new SecureRandom();
    private final Data data;
    private final Map<String, String> codes = new HashMap<>();
    private final Map<Long, Order> orders = new LinkedHashMap<>();
    private HttpServer http;
    private int nextDeviceId;
    private long nextOrderId, nextOrderNo = 10001;

    public AppServer(File dataFile) throws IOException {
        try (Reader reader = Files.newBufferedReader(dataFile.toPath(), StandardCharsets.UTF_8)) {
            data = gson.fromJson(reader, Data.class);
        }
        for (Card card : data.cards) {
            for (Price price : card.price) {
                price.cardtype = card.type;
            }
        }
        for (User user : data.users) {
            for (Device device : user.devices) {
                nextDeviceId = Math.max(nextDeviceId, device.id);
                nextOrderId = Math.max(nextOrderId, device.orderid);
            }
        }
    }

    /** Starts a server on 127.0.0.1 (port 0 = any free port) seeded from the data file. */
    public static AppServer start(int port, File dataFile) throws IOException {
        AppServer server = new AppServer(dataFile);
        server.http = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.http.createContext("/", server::handle);
        server.http.start();
        return server;
    }

    public int port() {
        return http.getAddress().getPort();
    }

    public void stop() {
        http.stop(0);
    }

    /**
     * Test-only: completes a pending Alipay/WeChat order as if the payment had arrived.
     * Returns false when no such unpaid order exists.
     */
    public synchronized boolean markPaid(String orderNo) {
        Order order = orders.get(Long.parseLong(orderNo));
        if (order == null || order.paid) {
            return false;
        }
        complete(order);
        return true;
    }

    public static void main(String[] args) throws IOException {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 8765;
        File file = new File(args.length > 1 ? args[1] : "stubs/server/data.json");
        AppServer server = start(port, file);
        System.out.println("AppServer on http://127.0.0.1:" + server.port() + "/");
    }

    private synchronized void handle(HttpExchange ex) throws IOException {
        try {
            Map<String, String> p = new HashMap<>();
            parseForm(ex.getRequestURI().getRawQuery(), p);
            if ("POST".equalsIgnoreCase(ex.getRequestMethod())) {
                parseForm(new String(ex.getRequestBody().readAllBytes(), StandardCharsets.UTF_8), p);
            }
            String encrypted = p.remove("data");
            if (encrypted != null) {
                JsonObject json = JsonParser.parseString(new String(Base64.getDecoder().decode(encrypted),
                        StandardCharsets.UTF_8)).getAsJsonObject();
                for (Map.Entry<String, JsonElement> e : json.entrySet()) {
                    JsonElement v = e.getValue();
                    p.put(e.getKey(), v.isJsonNull() ? "" : v.isJsonPrimitive() ? v.getAsString() : v.toString());
                }
            }
            String host = ex.getRequestHeaders().getFirst("Host");
            String base = "http://" + (host != null ? host : "127.0.0.1:" + port()) + "/";
            String path = ex.getRequestURI().getPath();
            String name = (path.startsWith("/AiquApp/") ? path.substring(9) : path.substring(1)).toLowerCase(Locale.ROOT);
            Object answer = answer(name, p, base);
            if (answer instanceof String) {
                send(ex, 200, "text/html; charset=utf-8", (String) answer);
            } else if (answer != null) {
                send(ex, 200, "application/json; charset=utf-8", gson.toJson(answer));
            } else {
                send(ex, 404, "text/plain; charset=utf-8", "未知接口 " + path);
            }
        } catch (RuntimeException e) {
            send(ex, 500, "text/plain; charset=utf-8", String.valueOf(e));
        }
    }

    /** Returns a bean tree to send as JSON, a String to send as HTML, or null for an unknown path. */
    private Object answer(String name, Map<String, String> p, String base) {
        User user = user(p);
        if (user != null) {
            for (Device device : user.devices) {
                device.days = (int) Math.max(0, ChronoUnit.DAYS.between(LocalDateTime.now(),
                        LocalDateTime.parse(device.deadline, DAY_TIME)));
            }
        }
        switch (name) {
            case "yun/getuser": {
                List<Device> list = user == null ? new ArrayList<>() : user.devices;
                return map("a", list.isEmpty() ? "0" : "1", "c", map("data", list));
            }
            case "yun/getuserid":
                return map("c", map("data", device(user, p.get("id"))));
            case "yun/editphone": {
                Device device = device(user, p.get("id"));
                if (device == null) {
                    return map("a", "0", "b", "设备不存在");
                }
                device.title = p.get("title");
                return map("a", "1", "b", "修改成功");
            }
            case "yun/yunrecord": {
                List<Record> list = user == null ? new ArrayList<>() : new ArrayList<>(user.records);
                Collections.reverse(list);
                return map("data", page(list, p.get("pagecode"), 5));
            }
            case "gameindex/alltypegame":
                return page(data.games, p.get("pagecode"), 10);
            case "two/game.html":
                for (Game game : data.games) {
                    if (game.id.equals(p.get("game"))) {
                        return map("a", "1", "b", "apk/" + game.apkname + ".apk");
                    }
                }
                return map("a", "0");
            case "yun/phone": {
                Card card = card(parseInt(p.get("type")));
                return card == null ? null
                        : map("c", map("price", card.price, "type", map("desc", card.desc, "config", card.config)));
            }
            case "yun/pay_cash":
                return payCash(user, p, base);
            case "yun/cashpay":
                return cashPay(user, p);
            case "user/getinfo":
                if (user == null) {
                    return map("z", 0);
                }
                return map("z", 1, "c", map("id", user.id, "username", user.username, "nicename", user.nicename,
                        "avatar", user.avatar, "id_card", user.id_card, "cash", user.cash, "mobile", user.mobile));
            case "yun/versioncode":
                return map("z", "1", "c", data.version);
            case "user/login":
                if (user == null || !user.password.equals(p.get("password"))) {
                    return map("a", "0", "d", "账号或密码错误");
                }
                String token = Long.toHexString(random.nextLong()) + Long.toHexString(random.nextLong());
                return map("a", "1", "b", user.username, "c", token, "d", "登录成功");
            case "user/sendcode":
                return sendCode(user, p);
            case "user/bindphone": {
                if (user == null) {
                    return map("b", "用户不存在");
                }
                String phone = p.get("phone");
                if (!checkCode("1", phone, p.get("code"))) {
                    return map("b", "验证码错误");
                }
                user.mobile = phone;
                return map("b", "绑定成功");
            }
            case "user/unbindphone":
                if (user == null || empty(user.mobile)) {
                    return map("b", "未绑定手机");
                }
                if (!checkCode("7", user.mobile, p.get("code"))) {
                    return map("b", "验证码错误");
                }
                user.mobile = "";
                return map("b", "解绑成功");
            case "user/checkbind":
                if (user == null) {
                    return map("a", "0");
                }
                return map("a", "1", "c", map("state", empty(user.mobile) ? 0 : 1,
                        "phoneNumber", user.mobile == null ? "" : user.mobile));
            case "user/setpass":
                if (user == null || !user.password.equals(p.get("oldpwd"))) {
                    return map("a", "0", "b", "原密码错误");
                }
                user.password = p.get("newpwd");
                return map("a", "1", "b", "密码修改成功");
            case "privacy.html":
                return html("隐私政策", "<p>我们仅收集提供云手机服务所必需的信息：账号、绑定手机号与设备使用记录，"
                        + "不会向第三方出售您的个人信息。</p>");
            case "agreement.html":
                return html("用户协议", "<p>使用云手机服务即表示您同意遵守本协议；云手机按购买的天数计时，到期未续费将被回收。</p>");
            case "indentify/index":
                if (user == null) {
                    return html("实名认证", "<p>用户不存在</p>");
                }
                return html("实名认证", empty(user.id_card) ? "<p>" + user.username + " 尚未实名认证</p>"
                        : "<p>" + user.username + " 已实名认证：" + user.id_card.substring(0, 4) + "**********"
                        + user.id_card.substring(user.id_card.length() - 4) + "</p>");
            case "pay/page": {
                Order order = orders.get((long) parseInt(p.get("order")));
                if (order == null) {
                    return html("支付", "<p>订单不存在</p>");
                }
                return html("支付", "<p>订单号：" + order.no + "</p><p>" + title(order) + " × " + order.num + "</p>"
                        + "<p>支付方式：" + order.paytype + "</p><p>应付：¥" + money(order.total - order.cash) + "</p>"
                        + "<p>状态：" + (order.paid ? "已支付" : "待支付") + "</p>");
            }
            default:
                return null;
        }
    }

    /** Yun/pay_cash: Alipay/WeChat with amount > 0 stays pending; otherwise the balance pays it all. */
    private Object payCash(User user, Map<String, String> p, String base) {
        Order order = order(user, p);
        if (order == null) {
            return map("a", "0", "b", "订单参数错误");
        }
        double cash = parseDouble(p.get("cash"));
        if (cash > user.cash + 1e-6) {
            return map("a", "0", "b", "余额不足");
        }
        String type = p.get("type");
        if (parseDouble(p.get("amount")) > 0) {
            if (!"zfb".equals(type) && !"wx".equals(type)) {
                return map("a", "0", "b", "不支持的支付方式");
            }
            order.paytype = "zfb".equals(type) ? "支付宝" : "微信";
            order.cash = cash;
            order.no = nextOrderNo++;
            orders.put(order.no, order);
            return map("a", "1", "c", base + "AiquApp/pay/page?order=" + order.no);
        }
        return payFromBalance(order, "11");
    }

    /** yun/cashPay: the whole price from the balance. */
    private Object cashPay(User user, Map<String, String> p) {
        Order order = order(user, p);
        if (order == null) {
            return map("a", "0", "b", "订单参数错误");
        }
        return payFromBalance(order, "1");
    }

    private Object payFromBalance(Order order, String code) {
        if (order.total > order.user.cash + 1e-6) {
            return map("a", "0", "b", "余额不足");
        }
        order.paytype = "余额";
        order.cash = order.total;
        complete(order);
        return map("a", code, "b", "支付成功");
    }

    /** Builds an unsaved order from the request, or null when the user, price or device is unknown. */
    private Order order(User user, Map<String, String> p) {
        Price price = null;
        for (Card card : data.cards) {
            for (Price each : card.price) {
                if (String.valueOf(each.id).equals(p.get("id"))) {
                    price = each;
                }
            }
        }
        if (user == null || price == null) {
            return null;
        }
        Order order = new Order();
        order.user = user;
        order.price = price;
        order.yuntype = "2".equals(p.get("yuntype")) ? "2" : "1";
        order.num = "2".equals(order.yuntype) ? 1 : Math.max(1, parseInt(p.get("num")));
        order.total = Double.parseDouble(price.money) * order.num;
        if ("2".equals(order.yuntype)) {
            order.deviceOrderId = (long) parseDouble(p.get("orderId"));
            if (deviceByOrder(user, order.deviceOrderId) == null) {
                return null;
            }
        }
        return order;
    }

    /** Puts a paid order on the ledger: balance, new or extended devices, purchase record. */
    private void complete(Order order) {
        User user = order.user;
        Card card = card(order.price.cardtype);
        user.cash = Math.round((user.cash - Math.min(order.cash, user.cash)) * 100) / 100.0;
        LocalDateTime now = LocalDateTime.now().withSecond(0).withNano(0);
        if ("1".equals(order.yuntype)) {
            for (int i = 0; i < order.num; i++) {
                Device device = new Device();
                device.id = ++nextDeviceId;
                device.title = "云手机" + device.id;
                device.orderid = ++nextOrderId;
                device.cardtype = card.type;
                device.shortName = card.shortName;
                device.vipName = card.vipName;
                device.deadline = now.plusDays(order.price.days).format(DAY_TIME);
                user.devices.add(device);
            }
        } else {
            Device device = deviceByOrder(user, order.deviceOrderId);
            LocalDateTime deadline = LocalDateTime.parse(device.deadline, DAY_TIME);
            device.deadline = (deadline.isAfter(now) ? deadline : now).plusDays(order.price.days).format(DAY_TIME);
        }
        Record record = new Record();
        record.title = title(order);
        record.money = money(order.total);
        record.num = order.num;
        record.addtime = LocalDateTime.now().format(SECONDS);
        record.paytype = order.paytype;
        user.records.add(record);
        order.paid = true;
    }

    private String title(Order order) {
        return ("1".equals(order.yuntype) ? "购买" : "续费") + card(order.price.cardtype).vipName + " " + order.price.title;
    }

    /** user/sendCode: a random 6-digit code remembered per type and phone, "sent" to the log. */
    private Object sendCode(User user, Map<String, String> p) {
        String type = p.get("type");
        String phone = p.get("phone");
        if ("7".equals(type)) {
            if (user == null || empty(user.mobile)) {
                return map("a", "0", "b", "未绑定手机");
            }
            phone = user.mobile;
        }
        if (empty(phone)) {
            return map("a", "0", "b", "手机号不能为空");
        }
        String code = String.format(Locale.ROOT, "%06d", random.nextInt(1000000));
        codes.put(type + "|" + phone, code);
        System.out.println("SMS " + phone + " " + code);
        return map("a", "1", "b", "验证码已发送");
    }

    private boolean checkCode(String type, String phone, String code) {
        String key = type + "|" + phone;
        if (code == null || !code.equals(codes.get(key))) {
            return false;
        }
        codes.remove(key);
        return true;
    }

    /** The user named by uid (its numeric id) when given, else by username. */
    private User user(Map<String, String> p) {
        for (User user : data.users) {
            if (!empty(p.get("uid")) ? String.valueOf(user.id).equals(p.get("uid")) : user.username.equals(p.get("username"))) {
                return user;
            }
        }
        return null;
    }

    private Device device(User user, String id) {
        if (user != null) {
            for (Device device : user.devices) {
                if (String.valueOf(device.id).equals(id)) {
                    return device;
                }
            }
        }
        return null;
    }

    private Device deviceByOrder(User user, long orderid) {
        for (Device device : user.devices) {
            if (device.orderid == orderid) {
                return device;
            }
        }
        return null;
    }

    private Card card(int type) {
        for (Card card : data.cards) {
            if (card.type == type) {
                return card;
            }
        }
        return null;
    }

    /** One page (from 1) of the list with now_page and total_page. */
    private static Map<String, Object> page(List<?> all, String pagecode, int size) {
        int total = Math.max(1, (all.size() + size - 1) / size);
        int now = Math.max(1, parseInt(pagecode));
        int from = Math.min(all.size(), (now - 1) * size);
        return map("lists", new ArrayList<>(all.subList(from, Math.min(all.size(), from + size))),
                "now_page", now, "total_page", total);
    }

    private static Map<String, Object> map(Object... kv) {
        Map<String, Object> map = new LinkedHashMap<>();
        for (int i = 0; i < kv.length; i += 2) {
            map.put((String) kv[i], kv[i + 1]);
        }
        return map;
    }

    private static String html(String title, String body) {
        return "<!DOCTYPE html><html><head><meta charset=\"utf-8\"><title>" + title + "</title></head><body><h2>"
                + title + "</h2>" + body + "</body></html>";
    }

    private static String money(double value) {
        return String.format(Locale.ROOT, "%.2f", value);
    }

    private static boolean empty(String s) {
        return s == null || s.isEmpty();
    }

    private static int parseInt(String s) {
        try {
            return Integer.parseInt(s.trim());
        } catch (RuntimeException e) {
            return 0;
        }
    }

    private static double parseDouble(String s) {
        try {
            return Double.parseDouble(s.trim());
        } catch (RuntimeException e) {
            return 0;
        }
    }

    private static void parseForm(String form, Map<String, String> into) {
        if (empty(form)) {
            return;
        }
        for (String pair : form.split("&")) {
            int eq = pair.indexOf('=');
            String key = eq < 0 ? pair : pair.substring(0, eq);
            String value = eq < 0 ? "" : pair.substring(eq + 1);
            into.put(URLDecoder.decode(key, StandardCharsets.UTF_8), URLDecoder.decode(value, StandardCharsets.UTF_8));
        }
    }

    private static void send(HttpExchange ex, int status, String type, String body) throws IOException {
        byte[] bytes = body.getBytes(StandardCharsets.UTF_8);
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(status, bytes.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(bytes);
        }
    }
}
