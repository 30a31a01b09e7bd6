// Stand-in for the app's backend server: its state in memory, seeded from /backend/seed.json on the
// class path, plus the sessions, issued SMS codes and uploaded files, and JSON/fare/paging helpers.
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;
import java.io.InputStreamReader;
import java.io.Reader;
import java.nio.charset.StandardCharsets;
import java.time.Instant;
import java.time.LocalDate;
import java.time.ZoneId;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.UUID;
import java.util.stream.Collectors;
import java.util.stream.Stream;
import java.util.stream.StreamSupport;

class State {
    /** A login: whose it is, until when, and whether a later login of the same driver replaced it. */
    static class Session {
        String driverId;
        long expires;
        boolean replaced;
    }

    final JsonObject db;
    final Map<String, Session> tokens = new HashMap<>();
    /** phone -> {code, issued millis}. */
    final Map<String, String[]> sms = new HashMap<>();
    final Map<String, byte[]> files = new HashMap<>();
    final Random random = new Random();
    private long nextId;

    State() {
        try (Reader r = new InputStreamReader(State.class.getResourceAsStream("/backend/seed.json"), StandardCharsets.UTF_8)) {
            db = times(JsonParser.parseReader(r)).getAsJsonObject();
        } catch (Exception e) {
            throw new IllegalStateException("backend seed /backend/seed.json not readable", e);
        }
        nextId = l(cfg(), "nextId");
        all("orders").forEach(this::normalize);
    }

    // ---- seed and lookups

    /** Replaces every "@N" string by the time N minutes from now, in epoch millis. */
    private static JsonElement times(JsonElement e) {
        if (e.isJsonObject()) {
            JsonObject o = e.getAsJsonObject();
            for (String k : new ArrayList<>(o.keySet())) o.add(k, times(o.get(k)));
        } else if (e.isJsonArray()) {
            JsonArray a = e.getAsJsonArray();
            for (int i = 0; i < a.size(); i++) a.set(i, times(a.get(i)));
        } else if (e.isJsonPrimitive() && e.getAsString().matches("@[-+]?\\d+")) {
            return new JsonPrimitive(now() + Long.parseLong(e.getAsString().substring(1)) * 60000);
        }
        return e;
    }

    /** Gives an order every field the order beans read, so the app never meets a null string. */
    JsonObject normalize(JsonObject o) {
        for (Map.Entry<String, JsonElement> d : db.getAsJsonObject("orderDefaults").entrySet())
            if (!o.has(d.getKey())) o.add(d.getKey(), d.getValue().deepCopy());
        if (!o.has("imKey")) o.addProperty("imKey", "im" + s(o, "orderNo"));
        if (!o.has("autcalPassengerPhone")) o.addProperty("autcalPassengerPhone", s(o, "memberPhone"));
        return o;
    }

    JsonObject cfg() { return db.getAsJsonObject("config"); }

    JsonArray list(String key) { return db.getAsJsonArray(key); }

    Stream<JsonObject> all(String key) {
        return stream(list(key));
    }

    /** Records of a list that belong to the driver. */
    Stream<JsonObject> mine(String key, JsonObject driver) {
        return all(key).filter(o -> s(o, "driverId").equals(s(driver, "driverId")));
    }

    JsonObject find(String key, String field, String value) {
        return all(key).filter(o -> s(o, field).equals(value)).findFirst().orElse(null);
    }

    JsonObject driver(String id) { return find("drivers", "driverId", id); }

    JsonObject driverByPhone(String phone) { return find("drivers", "phone", phone); }

    /** The driver's order, or a new one still in the pool; anything else is refused. */
    JsonObject order(JsonObject driver, long id) {
        JsonObject o = find("orders", "orderId", String.valueOf(id));
        if (o == null || !(s(o, "driverId").equals(s(driver, "driverId")) || i(o, "status") == 1 && !o.has("driverId")))
            throw new BackendServer.Fail(BackendServer.ERROR, "订单不存在");
        return o;
    }

    long newId() { return ++nextId; }

    // ---- sessions and SMS codes

    String login(JsonObject driver) {
        String id = s(driver, "driverId");
        tokens.values().stream().filter(t -> t.driverId.equals(id)).forEach(t -> t.replaced = true);
        Session t = new Session();
        t.driverId = id;
        t.expires = now() + l(cfg(), "tokenTtlHours") * 3600_000;
        String token = UUID.randomUUID().toString().replace("-", "");
        tokens.put(token, t);
        return token;
    }

    /** The driver a token belongs to; otherwise the codes the app's subscribers send to login. */
    JsonObject session(String token) {
        if (token == null || token.isEmpty()) throw new BackendServer.Fail(BackendServer.NO_TOKEN, "请先登录");
        Session t = tokens.get(token);
        if (t == null || t.expires < now()) throw new BackendServer.Fail(BackendServer.TOKEN_EXPIRED, "登录已过期，请重新登录");
        if (t.replaced) throw new BackendServer.Fail(BackendServer.TOKEN_REPLACED, "您的账号已在其他设备登录，请重新登录");
        return driver(t.driverId);
    }

    String issueSms(String phone) {
        String[] last = sms.get(phone);
        long wait = l(cfg(), "smsResendSeconds") * 1000 - (last == null ? Long.MAX_VALUE / 2 : now() - Long.parseLong(last[1]));
        if (wait > 0) throw fail("验证码已发送，请" + (wait / 1000 + 1) + "秒后再试");
        StringBuilder code = new StringBuilder();
        for (int n = i(cfg(), "smsCodeLength"); n > 0; n--) code.append(random.nextInt(10));
        sms.put(phone, new String[]{code.toString(), String.valueOf(now())});
        return code.toString();
    }

    void checkSms(String phone, String code, boolean consume) {
        String[] s = sms.get(phone);
        if (s == null || !s[0].equals(code)) throw fail("验证码错误");
        if (now() - Long.parseLong(s[1]) > l(cfg(), "smsTtlSeconds") * 1000) {
            sms.remove(phone);
            throw fail("验证码已过期，请重新获取");
        }
        if (consume) sms.remove(phone);
    }

    // ---- money

    /** Adds a line to the driver's bill; balances are changed by the callers. */
    void bill(JsonObject driver, String name, double amount) {
        list("capital").add(obj("driverId", driver.get("driverId"), "name", name, "amount", money(amount), "createdTime", now()));
    }

    void addBalance(JsonObject driver, double amount) {
        driver.addProperty("balance", money(d(driver, "balance") + amount));
        driver.addProperty("withdrawalBalance", money(d(driver, "withdrawalBalance") + amount));
    }

    /** The fare for a distance in km, a wait and a trip duration in ms, with the app's amount fields. */
    JsonObject fare(double km, long waitMs, long durationMs) {
        JsonObject f = db.getAsJsonObject("fare");
        double base = d(f, "baseAmount");
        double mileage = money(Math.max(0, km - d(f, "baseKm")) * d(f, "perKm"));
        double duration = money(Math.max(0, durationMs / 60000) * d(f, "perMinute"));
        double wait = money(Math.max(0, waitMs / 60000 - l(f, "freeWaitMinutes")) * d(f, "waitPerMinute"));
        double total = money(base + mileage + duration + wait);
        return obj("baseAmount", base, "baseAmountText", "含" + f.get("baseKm") + "公里",
                "mileageAmount", mileage, "mileageAmountText", money(km) + "公里",
                "durationAmount", duration, "durationAmountText", durationMs / 60000 + "分钟",
                "waitAmount", wait, "waitAmountText", waitMs / 60000 + "分钟",
                "addAmount", 0, "remoteAmount", 0, "serviceChargeAmount", 0, "couponDiscountAmount", 0, "totalAmount", total);
    }

    // ---- JSON, time and list helpers

    static BackendServer.Fail fail(String msg) { return new BackendServer.Fail(BackendServer.ERROR, msg); }

    static long now() { return System.currentTimeMillis(); }

    static double money(double v) { return Math.round(v * 100) / 100.0; }

    static String s(JsonObject o, String k) {
        JsonElement e = o.get(k);
        return e == null || e.isJsonNull() ? "" : e.isJsonPrimitive() ? e.getAsString() : e.toString();
    }

    static double d(JsonObject o, String k) {
        try {
            return Double.parseDouble(s(o, k));
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    static long l(JsonObject o, String k) { return (long) d(o, k); }

    static int i(JsonObject o, String k) { return (int) d(o, k); }

    /** A JSON object from key/value pairs. */
    static JsonObject obj(Object... kv) {
        JsonObject o = new JsonObject();
        for (int n = 0; n < kv.length; n += 2) o.add((String) kv[n], BackendServer.GSON.toJsonTree(kv[n + 1]));
        return o;
    }

    static JsonObject pick(JsonObject src, String... keys) {
        JsonObject o = new JsonObject();
        for (String k : keys) if (src.has(k)) o.add(k, src.get(k).deepCopy());
        return o;
    }

    /** The objects of a JSON array. */
    static Stream<JsonObject> stream(JsonArray a) {
        return StreamSupport.stream(a.spliterator(), false).map(JsonElement::getAsJsonObject);
    }

    static JsonArray arr(Stream<? extends JsonElement> items) {
        JsonArray a = new JsonArray();
        items.forEach(a::add);
        return a;
    }

    /** Page pageNum (from 1) of size pageSize; a size of 0 or less gives everything. */
    static <T> List<T> page(Stream<T> items, int pageNum, int pageSize) {
        return pageSize <= 0 ? items.collect(Collectors.toList())
                : items.skip((long) Math.max(0, pageNum - 1) * pageSize).limit(pageSize).collect(Collectors.toList());
    }

    static Comparator<JsonObject> newestFirst(String timeKey) {
        return Comparator.comparingLong((JsonObject o) -> l(o, timeKey)).reversed();
    }

    /** The local date of an instant in epoch millis. */
    static LocalDate date(long millis) { return LocalDate.ofInstant(Instant.ofEpochMilli(millis), ZoneId.systemDefault()); }

    /** The start of a local date in epoch millis. */
    static long millis(LocalDate date) { return date.atStartOfDay(ZoneId.systemDefault()).toInstant().toEpochMilli(); }

    static long dayStart(long millis) { return millis(date(millis)); }

    static String day(long millis) { return date(millis).toString(); }

    /** Items grouped by the day of timeKey, keyed by the day's start, in the items' order. */
    static Map<Long, List<JsonObject>> byDay(List<JsonObject> items, String timeKey) {
        Map<Long, List<JsonObject>> days = new LinkedHashMap<>();
        for (JsonObject o : items) days.computeIfAbsent(dayStart(l(o, timeKey)), k -> new ArrayList<>()).add(o);
        return days;
    }

    /** Great-circle distance in km. */
    static double km(double lat1, double lon1, double lat2, double lon2) {
        double p = Math.PI / 180, a = Math.pow(Math.sin((lat2 - lat1) * p / 2), 2)
                + Math.cos(lat1 * p) * Math.cos(lat2 * p) * Math.pow(Math.sin((lon2 - lon1) * p / 2), 2);
        return 12742 * Math.asin(Math.sqrt(a));
    }
}
