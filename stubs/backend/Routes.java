// Stand-in for the app's backend server: the path -> handler table. Each handler reads the request
// keys HttpDataSourceImpl sends and answers with the fields of the bean its ApiResult<...> names,
// computed from the state. Order statuses as the app reads them: 1 new (in the pool, or handed
// back), 11 accepted, 21 driving to pickup, 31 at pickup, 41 on the trip, 51 at destination,
// 61 waiting for the passenger's payment, 71 paid, 91-96 cancelled by the passenger, 97 by the driver.
package backend;

import static backend.State.*;

import backend.BackendServer.Call;
import backend.BackendServer.Fail;
import backend.BackendServer.Handler;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;
import java.util.function.BiConsumer;
import java.util.stream.Collectors;
import java.util.stream.IntStream;
import java.util.stream.Stream;

final class Routes {
    /** The driver fields LoginBean and MyInfoBean read. */
    static final String[] PROFILE = {"driverId", "phone", "realName", "nickName", "headPortrait", "carBrand", "carModelType",
            "carColor", "plateNo", "carTypeName", "onLineType", "idCardNo", "registeredType", "maxBigType", "driverDate"};

    private Routes() {
    }

    static void install(BackendServer b) {
        account(b, b.routes, b.state);
        home(b.routes, b.state);
        orders(b.routes, b.state);
        wallet(b.routes, b.state);
        service(b.routes, b.state);
    }

    // ---- login, account, registration, uploads

    private static void account(BackendServer b, Map<String, Handler> r, State st) {
        r.put("common/getSmsCode", c -> {
            String phone = c.s("phone");
            checkPhone(phone);
            String code = st.issueSms(phone);
            // The code only goes to this process's standard output. No text message reaches the
            // phone, as it would from a real SMS service, so the code must be read from the
            // console log.
            System.out.println("[backend SMS] " + phone + "：您的验证码是" + code + "，" + l(st.cfg(), "smsTtlSeconds") / 60 + "分钟内有效。");
            c.msg = "验证码已发送";
            return null;
        });
        r.put("validateSmsCode", c -> {
            st.checkSms(c.s("phone"), c.s("smsCode"), false);
            return null;
        });
        r.put("smsCodeLogin", c -> {
            String phone = c.s("phone");
            JsonObject d = st.driverByPhone(phone);
            if (c.i("loginType") == 2) { // by SMS code; an unknown number gets a new account
                st.checkSms(phone, c.s("smsCode"), true);
                if (d == null) d = newDriver(st, phone, "");
            } else if (d == null) {
                throw fail("该手机号尚未注册");
            } else if (c.s("password").isEmpty() || !c.s("password").equals(s(d, "password"))) {
                throw fail("手机号或密码错误");
            }
            for (String k : new String[]{"deviceNo", "deviceName", "pushIdGT", "pushIdJG"}) d.addProperty(k, c.s(k));
            if (c.d("landingLatitude") != 0) locate(d, c.d("landingLatitude"), c.d("landingLongitude"));
            JsonObject out = pick(d, PROFILE);
            out.addProperty("token", st.login(d));
            c.msg = "登录成功";
            return out;
        });
        r.put("register", c -> {
            if (st.driverByPhone(c.s("phone")) != null) throw fail("该手机号已注册，请直接登录");
            checkPassword(c.s("password"));
            st.checkSms(c.s("phone"), c.s("smsCode"), true);
            newDriver(st, c.s("phone"), c.s("password"));
            c.msg = "注册成功";
            return null;
        });
        r.put("common/forgetPassword", c -> {
            JsonObject d = st.driverByPhone(c.s("phone"));
            if (d == null) throw fail("该手机号尚未注册");
            checkPassword(c.s("password"));
            st.checkSms(c.s("phone"), c.s("smsCode"), true);
            d.addProperty("password", c.s("password"));
            c.msg = "密码已重置，请重新登录";
            return null;
        });
        r.put("common/changePassword", c -> {
            if (!c.s("smsCode").isEmpty()) st.checkSms(s(c.driver, "phone"), c.s("smsCode"), true);
            else if (!c.s("oldPassword").equals(s(c.driver, "password"))) throw fail("原密码错误");
            checkPassword(c.s("newPassword"));
            c.driver.addProperty("password", c.s("newPassword"));
            c.msg = "密码已修改";
            return null;
        });
        r.put("driver/changePhone", c -> {
            String phone = c.s("phone");
            checkPhone(phone);
            if (st.driverByPhone(phone) != null) throw fail("该手机号已被其他账号使用");
            st.checkSms(phone, c.s("smsCode"), true);
            c.driver.addProperty("phone", phone);
            c.msg = "手机号已更换";
            return null;
        });
        r.put("isLogin", c -> null);
        r.put("logout", c -> {
            goOffline(c.driver);
            st.tokens.remove(c.token);
            c.msg = "已退出登录";
            return null;
        });
        r.put("driver/info", c -> pick(c.driver, PROFILE));
        r.put("isRegisterService", c -> obj("status", c.driver.get("regStatus")));
        r.put("getRegistedType", c -> obj("typeList", c.driver.get("typeList")));
        r.put("getRegistedInfo", c -> obj("registedInfo", c.driver.get("registedInfo")));
        r.put("auditProgress", c -> { // type status: 0 in review, 1 approved, 2 rejected, 3 not applied
            JsonObject out = pick(c.driver, "realName", "phone", "registerTime", "auditRemark");
            out.add("status", regType(c.driver, c.i("maxBigTyp")).get("status"));
            out.add("atditTime", c.driver.get("auditTime"));
            return out;
        });
        r.put("registerService", c -> {
            JsonObject d = c.driver;
            if (i(d, "regStatus") == 5007) throw fail("您已通过认证，无需重复提交");
            if (c.s("realName").isEmpty()) throw fail("请填写真实姓名");
            if (!c.s("idCardNo").matches("\\d{17}[\\dXx]")) throw fail("请填写正确的身份证号");
            JsonObject info = c.in.deepCopy();
            st.all("companies").flatMap(co -> stream(co.getAsJsonArray("citys")))
                    .filter(city -> s(city, "areaId").equals(c.s("areaId"))).findFirst()
                    .ifPresent(city -> info.add("areaName", city.get("areaName")));
            d.add("registedInfo", info);
            for (String[] k : new String[][]{{"realName", "realName"}, {"idCardNo", "idCardNo"}, {"headPortrait", "headPortrait"},
                    {"carBrand", "carBrand"}, {"carModelType", "carModel"}, {"carColor", "carColor"}, {"plateNo", "plateNo"},
                    {"driverDate", "driverDate"}, {"maxBigType", "maxBigType"}})
                if (c.in.has(k[1])) d.add(k[0], c.in.get(k[1]));
            regType(d, c.i("maxBigType")).addProperty("status", 0);
            d.addProperty("regStatus", 5006);
            d.addProperty("registerTime", now());
            d.addProperty("auditRemark", "");
            c.msg = "资料已提交，请等待审核";
            return null;
        });
        r.put("upload/uploadPhoto", c -> {
            if (c.file == null || c.file.length == 0) throw fail("请选择要上传的图片");
            int dot = c.fileName.lastIndexOf('.');
            String name = st.newId() + (dot >= 0 ? c.fileName.substring(dot).toLowerCase() : ".jpg");
            st.files.put(name, c.file);
            return obj("path", b.baseUrl() + "files/" + name);
        });
    }

    static JsonObject newDriver(State st, String phone, String password) {
        JsonObject d = st.db.getAsJsonObject("newDriver").deepCopy();
        d.addProperty("driverId", st.newId());
        d.addProperty("phone", phone);
        d.addProperty("password", password);
        st.list("drivers").add(d);
        return d;
    }

    static void checkPhone(String phone) {
        if (!phone.matches("1\\d{10}")) throw fail("请输入正确的手机号");
    }

    static void checkPassword(String p) {
        if (p.length() < 6 || p.length() > 20) throw fail("密码长度需为6-20位");
    }

    /** The registration type entry for a type, or the first one. */
    static JsonObject regType(JsonObject d, int type) {
        List<JsonObject> types = stream(d.getAsJsonArray("typeList")).collect(Collectors.toList());
        return types.stream().filter(t -> i(t, "type") == type).findFirst().orElse(types.get(0));
    }

    // ---- home page, going online, location, messages, listening mode, help

    private static void home(Map<String, Handler> r, State st) {
        r.put("driver/getIndexPageData", c -> {
            JsonObject d = c.driver;
            long today = dayStart(now());
            List<JsonObject> done = st.mine("orders", d)
                    .filter(o -> paid(o) && l(o, "settlementTime") >= today).collect(Collectors.toList());
            return obj("baseData", obj("orderNum", done.size(), "orderAmount", money(sum(done.stream(), "acturalPrice")), "onLineTime", onlineSeconds(d)),
                    "onlineData", obj("onlineType", d.get("onLineType"), "onlineStatus", online(d) ? 3 : 1, "isShowAccept", "Y"),
                    "driverMessages", arr(st.mine("messages", d).filter(m -> i(m, "status") == 0 && !m.has("deleted")).sorted(newestFirst("sendTime"))),
                    "bookingOrders", arr(st.mine("orders", d).filter(o -> (i(o, "status") == 11 || i(o, "status") == 12) && "Y".equals(s(o, "setOutFlag")))
                            .sorted(Comparator.comparingLong(o -> l(o, "departureTime")))),
                    "driverDispatch", st.mine("dispatches", d).filter(x -> i(x, "status") < 2).findFirst().orElse(null),
                    "driverDispatchRange", st.cfg().get("dispatchRange"));
        });
        r.put("common/onLine", c -> {
            JsonObject d = c.driver;
            if (i(d, "regStatus") != 5007) throw new Fail(5016, "您的认证资料尚未审核通过，暂时不能出车");
            if (c.d("lat") != 0) locate(d, c.d("lat"), c.d("lon"));
            if (!online(d)) d.addProperty("onlineSince", now());
            c.msg = "出车成功";
            return null;
        });
        r.put("common/downLine", c -> {
            goOffline(c.driver);
            c.msg = "收车成功";
            return null;
        });
        r.put("location/updateLocation", c -> {
            for (String k : new String[]{"accuracy", "speed", "orientation", "appStatus"}) if (c.in.has(k)) c.driver.add(k, c.in.get(k));
            if (c.d("latitude") != 0) locate(c.driver, c.d("latitude"), c.d("longitude"));
            return null;
        });
        r.put("common/updatePushId", c -> {
            c.driver.addProperty("jgPushId", c.s("jgPushId"));
            c.driver.addProperty("gtPushId", c.s("gtPushId"));
            return null;
        });
        r.put("common/updatePushLog", c -> { // type 2 grabbed, 3 ignored or timed out
            c.driver.addProperty("pushType" + c.i("type"), l(c.driver, "pushType" + c.i("type")) + 1);
            return null;
        });
        r.put("common/checkDriverStatus", c -> {
            JsonObject d = c.driver;
            if (i(d, "regStatus") != 5007) throw new Fail(5011, "司机未通过审核");
            if (!online(d)) throw new Fail(5002, "未处于上线接单状态");
            if (st.mine("orders", d).anyMatch(o -> i(o, "status") >= 21 && i(o, "status") <= 51)) throw new Fail(7005, "司机有未完成订单");
            c.msg = "状态正常";
            return null;
        });
        r.put("driver/getListenModel", c -> c.driver.get("listenModel"));
        r.put("driver/updateListenModel", c -> { // 1 all orders, 2 live orders (optionally towards an address), 3 bookings in a time window
            int type = c.i("listenModelType");
            if (type < 1 || type > 3) throw fail("请选择听单模式");
            if (type == 3 && c.l("advanceEndTime") <= c.l("advanceStartTime")) throw fail("结束时间需晚于开始时间");
            c.driver.add("listenModel", pick(c.in, "listenModelType", "listenAddress", "listenAddressLat", "listenAddressLon", "advanceStartTime", "advanceEndTime"));
            c.msg = "听单模式已保存";
            return null;
        });
        r.put("location/getNearbyDriver", c -> {
            JsonObject me = c.driver;
            double lat = c.d("latitude") != 0 ? c.d("latitude") : d(me, "lat"), lon = c.d("latitude") != 0 ? c.d("longitude") : d(me, "lon");
            Stream<JsonObject> others = Stream.concat(st.all("nearbyDrivers").map(JsonObject::deepCopy),
                    st.all("drivers").filter(x -> x != me && online(x))
                            .map(x -> obj("driverId", x.get("driverId"), "nickName", x.get("nickName"), "phone", x.get("phone"), "latitude", x.get("lat"), "longitude", x.get("lon"))));
            return obj("nearDriverList", arr(others.peek(x -> x.addProperty("distance", Math.round(km(lat, lon, d(x, "latitude"), d(x, "longitude")) * 10) / 10.0))
                    .filter(x -> d(x, "distance") <= d(st.cfg(), "nearbyRadiusKm")).sorted(Comparator.comparingDouble(x -> d(x, "distance")))));
        });
        r.put("driver/updateDispatchStatus", c -> {
            JsonObject x = mineRecord(st, c, "dispatches", "driverDispatchId", "driverDispatchId", "调度任务不存在");
            for (String k : new String[]{"sid", "tid", "trid", "key"}) x.add(k, c.in.get(k));
            x.addProperty("status", c.i("type"));
            return null;
        });
        r.put("driver/getDriverMessage", c -> {
            List<JsonObject> page = page(st.mine("messages", c.driver).filter(m -> !m.has("deleted")).sorted(newestFirst("sendTime")), c.i("pageNum"), c.i("pageSize"));
            JsonArray days = new JsonArray();
            byDay(page, "sendTime").forEach((day, ms) -> days.add(obj("dayTime", day(day), "dayTimeStamp", day, "driverMessage", arr(ms.stream()))));
            return obj("driverMessages", days);
        });
        r.put("driver/updateDriverMessage", c -> { // type 1 read, 2 deleted
            JsonObject m = mineRecord(st, c, "messages", "driverMessageDetailId", "driverMessageDetailId", "消息不存在");
            if (c.i("type") == 2) m.addProperty("deleted", true);
            else m.addProperty("status", 1);
            return null;
        });
        r.put("common/getQuestion", c -> obj("showList", st.list("questions")));
        r.put("common/checkAppVersion", c -> st.db.get("appVersion"));
        r.put("common/getAd", c -> obj("ad", st.list("ads")));
    }

    static boolean online(JsonObject d) { return l(d, "onlineSince") > 0; }

    /** Seconds online today, the running session included. */
    static long onlineSeconds(JsonObject d) {
        long today = dayStart(now()), since = l(d, "onlineSince");
        return (l(d, "onlineDay") == today ? l(d, "onlineSeconds") : 0) + (since > 0 ? (now() - Math.max(since, today)) / 1000 : 0);
    }

    /** Seconds online in all, the running session included. */
    static long totalOnlineSeconds(JsonObject d) {
        return l(d, "onlineTotalSeconds") + (online(d) ? (now() - l(d, "onlineSince")) / 1000 : 0);
    }

    static void goOffline(JsonObject d) {
        if (!online(d)) return;
        d.addProperty("onlineTotalSeconds", totalOnlineSeconds(d));
        d.addProperty("onlineSeconds", onlineSeconds(d));
        d.addProperty("onlineDay", dayStart(now()));
        d.addProperty("onlineSince", 0);
    }

    static void locate(JsonObject d, double lat, double lon) {
        d.addProperty("lat", lat);
        d.addProperty("lon", lon);
        d.addProperty("locationTime", now());
    }

    // ---- orders: lists, the trip from acceptance to payment, cancelling, fares

    private static void orders(Map<String, Handler> r, State st) {
        r.put("driver/order/getOrderList", c -> {
            List<JsonObject> page = page(st.mine("orders", c.driver).sorted(newestFirst("departureTime")), c.i("pageNum"), c.i("pageSize"));
            JsonArray days = new JsonArray();
            byDay(page, "departureTime").forEach((day, os) -> days.add(obj("dayTimeStamp", day, "dayTime", day(day), "order", arr(os.stream().map(Routes::out)))));
            return obj("orderList", days);
        });
        r.put("driver/order/getTripOrder", c -> { // the driver's orders not yet paid, optionally one order or one batch
            List<JsonObject> os = st.mine("orders", c.driver).filter(o -> i(o, "status") >= 1 && i(o, "status") <= 61)
                    .filter(o -> c.s("orderId").isEmpty() || s(o, "orderId").equals(c.s("orderId")))
                    .filter(o -> c.s("batchNo").isEmpty() || s(o, "batchNo").equals(c.s("batchNo")))
                    .sorted(Comparator.comparingLong(o -> l(o, "departureTime"))).collect(Collectors.toList());
            JsonObject first = os.isEmpty() ? new JsonObject() : os.get(0);
            return obj("bigType", i(first, "bigTypeId"), "smallType", i(first, "smallTypeId"), "batchNo", s(first, "batchNo"), "orderList", arr(os.stream().map(Routes::out)));
        });
        r.put("driver/order/getOrderAllDetail", c -> out(st.order(c.driver, c.l("orderId"))));
        r.put("driver/order/getBatchOrderList", c -> obj("showList", arr(st.all("orders")
                .filter(o -> !c.s("batchNo").isEmpty() && s(o, "batchNo").equals(c.s("batchNo")) && i(o, "status") == 1 && !o.has("driverId")).map(Routes::out))));
        r.put("driver/order/acceptOrder", c -> {
            JsonObject d = c.driver;
            if (!online(d)) throw fail("您当前未出车，请先出车再接单");
            String batch = c.s("orderBatch");
            List<JsonObject> os = st.all("orders").filter(o -> c.in.has("orderBatch") ? !batch.isEmpty() && s(o, "batchNo").equals(batch)
                    : s(o, "orderId").equals(c.s("orderId"))).collect(Collectors.toList());
            if (os.isEmpty()) throw fail("订单不存在");
            for (JsonObject o : os) {
                if (s(o, "driverId").equals(s(d, "driverId"))) throw fail("您已接过该订单");
                if (i(o, "status") >= 91) throw fail("订单已取消");
                if (i(o, "status") != 1 || o.has("driverId")) throw fail("手慢了，订单已被其他司机抢走");
            }
            for (JsonObject o : os) {
                o.add("driverId", d.get("driverId"));
                o.addProperty("status", 11);
                o.addProperty("acceptTime", now());
            }
            c.msg = "抢单成功";
            return null;
        });
        r.put("driver/order/pickUpPassengers", step(st, "已出发去接乘客", 21, "pickUpTime", null, 1, 11, 12));
        r.put("driver/order/arrivedStart", step(st, "已到达上车点", 31, "arriveStartTime", null, 21));
        r.put("driver/order/goToEndLocation", step(st, "乘客已上车，行程开始", 41, "startTripTime", (c, o) -> {
            if (l(o, "arriveStartTime") > 0) o.addProperty("waitTimeBefore", now() - l(o, "arriveStartTime"));
        }, 1, 11, 12, 21, 31));
        r.put("driver/order/arrivedEnd", step(st, "已到达目的地", 51, "endTime", (c, o) -> {
            if (c.d("lat") != 0) {
                o.addProperty("endLatitude", c.d("lat"));
                o.addProperty("endLongitude", c.d("lon"));
            }
            if (!c.s("endAddress").isEmpty()) {
                o.addProperty("endAddress", c.s("endAddress"));
                o.addProperty("endAddressDetail", c.s("endAddressDetail"));
            }
            if (d(o, "realDistance") == 0)
                o.addProperty("realDistance", money(km(d(o, "startLatitude"), d(o, "startLongitude"), d(o, "endLatitude"), d(o, "endLongitude"))));
            price(st, o);
        }, 41));
        r.put("driver/order/updateOrderPrice", c -> { // distance in km, waitTimeAfter in ms
            JsonObject o = mineOrder(st, c);
            if (i(o, "status") < 31 || i(o, "status") > 51) throw fail("订单当前状态不能更新费用");
            o.addProperty("realDistance", money(c.d("distance")));
            o.addProperty("waitTimeAfter", c.l("waitTimeAfter"));
            o.addProperty("appRemark", c.s("appRemark"));
            price(st, o);
            return cost(st, o);
        });
        r.put("driver/order/getOrderCostDetail", c -> cost(st, st.order(c.driver, c.l("orderId"))));
        r.put("driver/order/getEstimateAmount", c -> { // duration in ms, distance in km
            JsonObject f = st.fare(c.d("distance"), 0, c.l("duration"));
            f.addProperty("smallTypeId", c.i("smallTypeId"));
            return f;
        });
        r.put("driver/order/updateOrderEndLocation", c -> {
            JsonObject o = mineOrder(st, c);
            if (i(o, "status") >= 51) throw fail("行程已结束，不能修改终点");
            if (c.d("endLat") == 0 || c.s("endAddress").isEmpty()) throw fail("请选择新的终点");
            o.addProperty("endAddress", c.s("endAddress"));
            o.addProperty("endAddressDetail", c.s("endAddressDetail"));
            o.addProperty("endLatitude", c.d("endLat"));
            o.addProperty("endLongitude", c.d("endLon"));
            o.addProperty("endPoiId", c.s("endPoiId"));
            c.msg = "终点已修改";
            return null;
        });
        r.put("location/saveOrderLocation", c -> { // the whole trace so far: the app's list of trace points
            JsonObject o = mineOrder(st, c);
            JsonArray points;
            try {
                points = JsonParser.parseString(c.s("locationContent")).getAsJsonArray();
            } catch (RuntimeException e) {
                throw fail("轨迹数据格式错误");
            }
            double length = 0;
            for (int n = 1; n < points.size(); n++) {
                JsonObject p = points.get(n - 1).getAsJsonObject(), q = points.get(n).getAsJsonObject();
                length += km(d(p, "latitude"), d(p, "longitude"), d(q, "latitude"), d(q, "longitude"));
            }
            o.add("traces", points);
            o.addProperty("traceCount", points.size());
            o.addProperty("traceDistance", money(length));
            if (d(o, "realDistance") < length) o.addProperty("realDistance", money(length));
            return null;
        });
        r.put("driver/order/settlingOrder", c -> { // payType 1 passenger pays later, 21/22 online, 23 from the driver's balance
            JsonObject d = c.driver, o = mineOrder(st, c);
            int pay = c.i("payType");
            if (i(o, "status") < 51) throw fail("行程尚未结束，不能结算");
            if (i(o, "status") > 61) throw fail("订单已结算");
            double amount = money((c.d("taxiAmount") > 0 ? c.d("taxiAmount") : d(o, "acturalPrice")) + c.d("otherCharges") + c.d("roadToll"));
            if (pay != 1 && pay != 21 && pay != 22 && pay != 23) throw fail("不支持的支付方式");
            if (pay == 23 && d(d, "balance") < amount) throw fail("账户余额不足（余额" + d(d, "balance") + "元）");
            o.addProperty("acturalPrice", amount);
            o.addProperty("otherCharges", c.d("otherCharges"));
            o.addProperty("roadToll", c.d("roadToll"));
            o.addProperty("payChannel", pay);
            if (pay != 23) { // 21/22: paid only when the payment gateway confirms, which no stand-in does
                o.addProperty("status", 61);
                c.msg = pay == 1 ? "已发起收款，等待乘客支付" : "请在支付页面完成支付";
            } else {
                st.addBalance(d, -amount);
                st.bill(d, "代乘客支付车费", -amount);
                double income = money(amount * d(st.db.getAsJsonObject("fare"), "driverShare"));
                o.addProperty("status", 71);
                o.addProperty("payStatus", 1);
                o.addProperty("settlementTime", now());
                st.addBalance(d, income);
                st.bill(d, "订单收入", income);
                c.msg = "收款成功";
            }
            // charData is only an unsigned query string of pay type, order number and amount. A
            // real online payment channel returns order data signed by that channel, so a payment
            // SDK in the app will not accept this string.
            return obj("charData", pay == 21 || pay == 22 ? "pay=" + pay + "&orderNo=" + s(o, "orderNo") + "&amount=" + amount : "");
        });
        r.put("driver/order/pressForMoney", c -> {
            JsonObject o = mineOrder(st, c);
            if (i(o, "status") != 61) throw fail("该订单无需催款");
            o.addProperty("remindCount", l(o, "remindCount") + 1);
            c.msg = "已提醒乘客尽快支付";
            return null;
        });
        r.put("driver/order/beforeCancelInfo", c -> {
            JsonObject o = mineOrder(st, c);
            if (i(o, "status") >= 41) throw fail("行程已开始，不能取消订单");
            long waited = l(o, "arriveStartTime") > 0 ? (now() - l(o, "arriveStartTime")) / 60000 : 0;
            long month = st.mine("orders", c.driver).filter(x -> i(x, "status") == 97 && l(x, "cancelTime") >= monthStart(now())).count();
            return obj("cancelDetailText", i(o, "status") == 31 && waited >= l(st.db.getAsJsonObject("fare"), "freeWaitMinutes")
                    ? "乘客已超过免费等待时间（已等待" + waited + "分钟），本次取消不计入您的取消次数。"
                    : "取消后将计入您的取消次数（本月已取消" + month + "次），确定要取消订单吗？");
        });
        r.put("driver/order/returnInitStatus", c -> { // the driver hands the order back to the pool
            JsonObject o = mineOrder(st, c);
            if (i(o, "status") >= 41) throw fail("行程已开始，不能取消订单");
            o.remove("driverId");
            o.addProperty("status", 1);
            for (String k : new String[]{"acceptTime", "pickUpTime", "arriveStartTime"}) o.remove(k);
            c.driver.addProperty("returnCount", l(c.driver, "returnCount") + 1);
            c.msg = "订单已取消";
            return null;
        });
        r.put("driver/order/cancelOrder", c -> {
            JsonObject o = mineOrder(st, c);
            if (i(o, "status") >= 41) throw fail(i(o, "status") >= 91 ? "订单已取消" : "行程已开始，不能取消订单");
            if (c.s("cancelReason").isEmpty()) throw fail("请选择取消原因");
            o.addProperty("status", 97);
            o.addProperty("cancelReason", c.s("cancelReason"));
            o.addProperty("cancelTime", now());
            c.msg = "订单已取消";
            return null;
        });
        r.put("driver/order/createDjOrder", c -> {
            JsonObject d = c.driver;
            if (!c.s("memberPhone").matches("1\\d{10}")) throw fail("请输入正确的乘客手机号");
            if (!online(d)) throw fail("请先出车再创建订单");
            if (st.mine("orders", d).anyMatch(o -> i(o, "status") >= 21 && i(o, "status") <= 61)) throw fail("您有进行中的订单，请先完成");
            long id = st.newId();
            JsonObject o = pick(c.in, "memberPhone", "startAddress", "endAddress", "startAddressDetail", "endAddressDetail", "bigTypeId",
                    "smallTypeId", "estimateDistance", "estimateTime", "startPoiId", "endPoiId", "areaId");
            double estimate = c.d("estimateAmount") > 0 ? c.d("estimateAmount") : d(st.fare(c.d("estimateDistance"), 0, c.l("estimateTime") * 60000), "totalAmount");
            for (Map.Entry<String, JsonElement> e : obj("orderId", id, "orderNo", "DJ" + id, "driverId", d.get("driverId"), "status", 31, "fromType", 2,
                    "createdTime", now(), "acceptTime", now(), "arriveStartTime", now(), "departureTime", c.l("departureTime") > 0 ? c.l("departureTime") : now(),
                    "startLatitude", c.d("startlatitude"), "startLongitude", c.d("startlongitude"), "endLatitude", c.d("endlatitude"),
                    "endLongitude", c.d("endlongitude"), "estimateAmount", estimate).entrySet()) o.add(e.getKey(), e.getValue());
            st.list("orders").add(st.normalize(o));
            c.msg = "订单已创建";
            return obj("orderId", id, "orderNo", "DJ" + id);
        });
    }

    /** Moves the driver's order (or batch) from one of the statuses `from` to `to`, stamping timeKey. */
    static Handler step(State st, String msg, int to, String timeKey, BiConsumer<Call, JsonObject> also, int... from) {
        return c -> {
            List<JsonObject> os = c.in.has("orderBatch")
                    ? st.mine("orders", c.driver).filter(o -> !c.s("orderBatch").isEmpty() && s(o, "batchNo").equals(c.s("orderBatch"))).collect(Collectors.toList())
                    : List.of(mineOrder(st, c));
            if (os.isEmpty()) throw fail("订单不存在");
            for (JsonObject o : os)
                if (IntStream.of(from).noneMatch(f -> f == i(o, "status")))
                    throw i(o, "status") >= 91 ? new Fail(7003, "订单已取消") : fail("订单状态已变更，请刷新后重试"); // 7003: the journey's cancelled-order code
            for (JsonObject o : os) {
                o.addProperty("status", to);
                o.addProperty(timeKey, now());
                if (also != null) also.accept(c, o);
            }
            c.msg = msg;
            return null;
        };
    }

    /** The caller's record of a list whose idField equals the request's key; otherwise fail(missing). */
    static JsonObject mineRecord(State st, Call c, String list, String idField, String key, String missing) {
        return st.mine(list, c.driver).filter(x -> s(x, idField).equals(c.s(key))).findFirst().orElseThrow(() -> fail(missing));
    }

    /** The caller's own order named by orderId. */
    static JsonObject mineOrder(State st, Call c) {
        JsonObject o = st.order(c.driver, c.l("orderId"));
        if (!s(o, "driverId").equals(s(c.driver, "driverId"))) throw fail("订单不存在");
        return o;
    }

    /** An order as the order beans read it. */
    static JsonObject out(JsonObject o) {
        JsonObject x = o.deepCopy();
        x.remove("traces");
        x.add("actualPrice", o.get("acturalPrice"));
        x.addProperty("dayTime", day(l(o, "departureTime")));
        return x;
    }

    static boolean paid(JsonObject o) { return i(o, "status") == 71 || i(o, "status") == 72; }

    /** The fare of the trip so far: driven (or estimated) distance, waits, and time since the start. */
    static JsonObject quote(State st, JsonObject o) {
        long start = l(o, "startTripTime"), end = l(o, "endTime") > 0 ? l(o, "endTime") : now();
        return st.fare(d(o, d(o, "realDistance") > 0 ? "realDistance" : "estimateDistance"), l(o, "waitTimeAfter"),
                start > 0 ? end - start : l(o, "estimateTime") * 60000);
    }

    /** Prices the order from quote(); extra charges stay on top. */
    static void price(State st, JsonObject o) {
        JsonObject f = quote(st, o);
        for (Map.Entry<String, JsonElement> e : f.entrySet()) o.add(e.getKey(), e.getValue());
        o.addProperty("acturalPrice", money(d(f, "totalAmount") + d(o, "otherCharges") + d(o, "roadToll")));
    }

    static JsonObject cost(State st, JsonObject o) {
        JsonObject f = o.has("baseAmount") ? o : quote(st, o);
        JsonArray normal = new JsonArray(), cancel = new JsonArray();
        String[][] items = {{"起步价", "baseAmount", "baseAmountText"}, {"里程费", "mileageAmount", "mileageAmountText"},
                {"时长费", "durationAmount", "durationAmountText"}, {"等待费", "waitAmount", "waitAmountText"},
                {"其他费用", "otherCharges", ""}, {"路桥费", "roadToll", ""}};
        for (String[] it : items) // a cancelled order was never driven: its only charge is the cancellation fee
            if (i(o, "status") < 91 && (it[1].equals("baseAmount") || d(f, it[1]) > 0))
                normal.add(obj("amountName", it[0], "amountValue", d(f, it[1]), "amountUnit", "元", "amountText", s(f, it[2])));
        if (d(o, "cancelAmount") > 0) cancel.add(obj("amountName", "取消费", "amountValue", d(o, "cancelAmount"), "amountUnit", "元", "amountText", ""));
        double total = d(o, "acturalPrice") > 0 ? d(o, "acturalPrice") : d(f, "totalAmount");
        return obj("acturalAmount", total, "chargeUrl", "https://page.example/fare-rules", "normalAmountList", normal, "cancelAmountList", cancel);
    }

    // ---- wallet, bill, withdrawals, banks, assessment, evaluations

    private static void wallet(Map<String, Handler> r, State st) {
        r.put("driver/getAccountBalance", c -> pick(c.driver, "balance", "withdrawalBalance"));
        r.put("driver/getRecentlyWithdraw", c -> st.mine("withdrawals", c.driver).max(Comparator.comparingLong(w -> l(w, "createdTime")))
                .map(w -> pick(w, "bankName", "cardHolder", "cardNo", "openingBank"))
                .orElse(obj("bankName", "", "cardHolder", s(c.driver, "realName"), "cardNo", "", "openingBank", "")));
        r.put("driver/getBankNameByCardNo", c -> { // the app asks with the card's first six digits
            String no = c.s("cardNo").replace(" ", "");
            if (!no.matches("\\d{6,19}")) throw fail("请输入正确的银行卡号");
            JsonObject bank = st.all("banks").filter(b -> no.startsWith(s(b, "bin"))).findFirst().orElseThrow(() -> fail("暂不支持该银行的银行卡"));
            return obj("bankList", arr(Stream.of(pick(bank, "name", "sysBankId"))));
        });
        r.put("driver/getBankList", c -> {
            JsonArray out = new JsonArray();
            if (c.i("pageNum") <= 1)
                st.all("banks").collect(Collectors.groupingBy(b -> s(b, "letter"), TreeMap::new, Collectors.toList()))
                        .forEach((letter, bs) -> out.add(obj("letter", letter, "bank", arr(bs.stream().map(b -> pick(b, "name", "sysBankId"))))));
            return obj("bankList", out);
        });
        r.put("driver/submitWithdraw", c -> {
            JsonObject d = c.driver;
            double amount;
            try {
                amount = money(Double.parseDouble(c.s("withdrawAmount")));
            } catch (NumberFormatException e) {
                throw fail("请输入正确的提现金额");
            }
            if (amount < d(st.cfg(), "minWithdraw")) throw fail("单笔提现金额不能少于" + st.cfg().get("minWithdraw") + "元");
            if (amount > d(d, "withdrawalBalance")) throw fail("提现金额超过可提现余额（可提现" + d(d, "withdrawalBalance") + "元）");
            String no = cardNo(c);
            if (c.s("bankName").isEmpty()) throw fail("请选择开户银行");
            st.list("withdrawals").add(obj("driverWithdrawDetailId", st.newId(), "driverId", d.get("driverId"), "amount", amount, "realAmount", amount,
                    "cardNo", no, "bankName", c.s("bankName"), "openingBank", c.s("openingBank"), "cardHolder", s(d, "realName"),
                    "createdTime", now(), "updatedTime", now(), "status", 0, "remark", ""));
            st.addBalance(d, -amount);
            st.bill(d, "提现", -amount);
            c.msg = "提现申请已提交";
            return null;
        });
        r.put("driver/getWithdrawList", c -> obj("withdrawList",
                arr(page(st.mine("withdrawals", c.driver).sorted(newestFirst("createdTime")), c.i("pageNum"), c.i("pageSize")).stream())));
        r.put("driver/getWithdrawDetail", c -> obj("driverWithdrawDatail", mineRecord(st, c, "withdrawals", "driverWithdrawDetailId", "withdrawId", "提现记录不存在")));
        r.put("driver/getCapitalDetailList", c -> { // type 0 all, 1 income, 2 expense; time = the month's first day
            long from = c.l("time") > 0 ? c.l("time") : monthStart(now());
            long to = millis(date(from).plusMonths(1));
            List<JsonObject> month = st.mine("capital", c.driver).filter(x -> l(x, "createdTime") >= from && l(x, "createdTime") < to).collect(Collectors.toList());
            double income = sum(month.stream().filter(x -> d(x, "amount") > 0), "amount"), pay = -sum(month.stream().filter(x -> d(x, "amount") < 0), "amount");
            int type = c.i("type");
            List<JsonObject> page = page(month.stream().filter(x -> type == 0 || (type == 1) == (d(x, "amount") > 0)).sorted(newestFirst("createdTime")),
                    c.i("pageNum"), c.i("pageSize"));
            JsonArray days = new JsonArray();
            byDay(page, "createdTime").forEach((day, xs) -> days.add(obj("dayTime", day, "dayAmount", money(sum(xs.stream(), "amount")),
                    "dayCapitalDetailList", arr(xs.stream().map(x -> pick(x, "name", "amount", "createdTime"))))));
            return obj("capital", obj("incomeAmount", money(income), "payAmount", money(pay), "netIncome", money(income - pay), "showList", days));
        });
        r.put("driver/getAssessment", c -> {
            JsonObject d = c.driver;
            long from = c.l("startTime"), to = c.l("endTime") > 0 ? c.l("endTime") : Long.MAX_VALUE;
            List<JsonObject> os = st.mine("orders", d).filter(o -> l(o, "departureTime") >= from && l(o, "departureTime") <= to).collect(Collectors.toList());
            List<JsonObject> done = os.stream().filter(Routes::paid).collect(Collectors.toList());
            long cancelled = os.stream().filter(o -> i(o, "status") == 97).count();
            double hours = done.stream().mapToLong(o -> l(o, "endTime") - l(o, "startTripTime")).filter(t -> t > 0).sum() / 3600_000.0;
            return obj("order", obj("acceptOrderNum", str(os.size()), "totalFinishedOrderNum", str(done.size()), "rejectOrderNum", str(l(d, "pushType3")),
                            "rateOfSuccess", os.isEmpty() ? "0%" : Math.round(done.size() * 100.0 / os.size()) + "%"),
                    "capital", obj("orderCapital", str(money(sum(done.stream(), "acturalPrice"))), "incomeCapital",
                            str(money(sum(st.mine("capital", d).filter(x -> d(x, "amount") > 0 && l(x, "createdTime") >= from && l(x, "createdTime") <= to), "amount")))),
                    "service", obj("avgGrade", String.format("%.1f", avg(st.mine("evaluations", d))), "cancelOrderNum", str(cancelled),
                            "complainNum", str(st.mine("complainLogs", d).filter(x -> l(x, "createdTime") >= from && l(x, "createdTime") <= to).count())),
                    "work", obj("onlineTime", String.format("%.1f", totalOnlineSeconds(d) / 3600.0), "onlineDistance", "0", "serviceTime", String.format("%.1f", hours),
                            "serviceDistance", String.format("%.1f", sum(done.stream(), "realDistance")), "dispatchTime", "0", "dispatchDistance", "0"));
        });
        r.put("driver/getEvaluate", c -> {
            List<JsonObject> ev = st.mine("evaluations", c.driver).collect(Collectors.toList());
            List<JsonObject> recent = ev.stream().filter(e -> l(e, "createdTime") >= now() - 30L * 86400_000).collect(Collectors.toList());
            Map<String, List<JsonObject>> tags = new LinkedHashMap<>();
            for (JsonObject e : ev) for (JsonElement t : e.getAsJsonArray("tags")) tags.computeIfAbsent(t.getAsString(), k -> new ArrayList<>()).add(e);
            JsonArray items = new JsonArray();
            tags.forEach((t, es) -> items.add(obj("content", t, "num", str(es.size()), "allOrderNum", str(ev.size()), "avgGrade", money(avg(es.stream())))));
            return obj("evaluateInfo", obj("avgGradeForAccumulate", String.format("%.1f", avg(ev.stream())), "avgGradeForRecently", money(avg(recent.stream())),
                    "orderNumAccumulate", str(ev.size()), "recentlyOrderNum", str(recent.size()), "evaluates", items));
        });
    }

    static String cardNo(Call c) {
        String no = c.s("cardNo").replace(" ", "");
        if (!no.matches("\\d{16,19}")) throw fail("请输入正确的银行卡号");
        return no;
    }

    static long monthStart(long t) {
        return millis(date(t).withDayOfMonth(1));
    }

    static double sum(Stream<JsonObject> xs, String k) { return xs.mapToDouble(x -> d(x, k)).sum(); }

    static double avg(Stream<JsonObject> evaluations) { return evaluations.mapToDouble(e -> d(e, "grade")).average().orElse(0); }

    static String str(Object v) { return String.valueOf(v); }

    // ---- complaints, feedback, reasons, cars and cities for registration

    private static void service(Map<String, Handler> r, State st) {
        r.put("common/getComplainList", c -> obj("showList", st.list("complainReasons")));
        r.put("common/getCancelList", c -> obj("showList", st.list("cancelReasons")));
        r.put("common/submitComplainInfo", c -> {
            JsonObject o = mineOrder(st, c);
            if (c.s("content").isEmpty()) throw fail("请选择或填写投诉内容");
            if ("Y".equals(s(o, "isComplainFlag"))) throw fail("该订单已投诉，请勿重复提交");
            long id = st.newId();
            st.list("complainLogs").add(obj("complainLogId", id, "driverId", c.driver.get("driverId"), "orderId", o.get("orderId"), "content", c.s("content"),
                    "status", 0, "createdTime", now(), "updatedTime", now(), "replyContent", "", "replyTime", 0));
            o.addProperty("isComplainFlag", "Y");
            o.addProperty("complainId", String.valueOf(id));
            c.msg = "投诉已提交，我们会尽快处理";
            return null;
        });
        r.put("common/getComplainLogList", c -> obj("myComplainLogList", arr(st.mine("complainLogs", c.driver).sorted(newestFirst("updatedTime")))));
        r.put("common/getComplainLogInfo", c -> mineRecord(st, c, "complainLogs", "complainLogId", "complainLogId", "投诉记录不存在"));
        r.put("common/submitFeedback", c -> {
            if (c.s("content").trim().isEmpty()) throw fail("请填写反馈内容");
            JsonArray pics = new JsonArray();
            for (String p : c.s("picList").split(",")) if (!p.trim().isEmpty()) pics.add(p.trim());
            st.list("feedbackLogs").add(obj("feedbackLogId", st.newId(), "driverId", c.driver.get("driverId"), "content", c.s("content"), "picList", pics,
                    "status", 0, "createdTime", now(), "updatedTime", now(), "replyContent", "", "replyTime", 0));
            c.msg = "感谢您的反馈";
            return null;
        });
        r.put("common/findDriverFeedbackLogList", c -> obj("feedbackLogList", arr(st.mine("feedbackLogs", c.driver).sorted(newestFirst("updatedTime")))));
        r.put("common/getFeedbackLogInfo", c -> mineRecord(st, c, "feedbackLogs", "feedbackLogId", "feedbackLogId", "反馈记录不存在"));
        r.put("common/getCarList", c -> {
            String q = c.s("carName");
            List<JsonObject> brands = st.all("carBrands").filter(b -> q.isEmpty() || s(b, "brand").contains(q)).collect(Collectors.toList());
            JsonArray groups = new JsonArray();
            brands.stream().collect(Collectors.groupingBy(b -> s(b, "letter"), TreeMap::new, Collectors.toList()))
                    .forEach((letter, bs) -> groups.add(obj("letter", letter, "brand", arr(bs.stream().map(b -> pick(b, "brand", "letter"))))));
            return obj("carList", groups, "hotCarList", arr(brands.stream().filter(b -> b.get("hot").getAsBoolean()).map(b -> pick(b, "brand", "letter"))));
        });
        r.put("common/getCarModelList", c -> {
            JsonObject b = st.find("carBrands", "brand", c.s("brand"));
            if (b == null) throw fail("未找到该品牌");
            JsonArray models = new JsonArray();
            b.getAsJsonArray("models").forEach(m -> models.add(obj("model", m, "brand", b.get("brand"))));
            return obj("carModelList", models);
        });
        r.put("common/getListByRegisteType", c -> obj("companyList", st.list("companies")));
        r.put("common/getChatMessage", c -> obj("contentList", st.list("chatPhrases")));
    }
}
