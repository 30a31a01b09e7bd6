// Stand-in for the app's backend server (the HTTP API that HttpDataSourceImpl and the update check
// call): a small working server on localhost over the JDK's HttpServer. Every path answers the
// envelope ApiResult reads ({code, msg, data}); state lives in memory (State), the handlers are in
// Routes. Paths work with or without the "/api/" prefix of the app's base URL.
package backend;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLConnection;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class BackendServer {
    /** Success, business refusal, and the session codes the app's subscribers send to the login screen. */
    static final int OK = 200, ERROR = 500, NO_TOKEN = 4001, TOKEN_EXPIRED = 9000, TOKEN_REPLACED = 4006;
    /** Paths answered without a token. */
    static final Set<String> OPEN = Set.of("smsCodeLogin", "common/getSmsCode", "validateSmsCode", "register",
            "common/forgetPassword", "common/checkAppVersion");
    static final Gson GSON = new GsonBuilder().disableHtmlEscaping().create();

    /** Returns the envelope's data (null for none) or throws Fail. */
    public interface Handler {
        Object handle(Call c);
    }

    /** A refused request: its code and message go into the envelope. */
    public static class Fail extends RuntimeException {
        final int code;

        Fail(int code, String msg) {
            super(msg);
            this.code = code;
        }
    }

    /** One request: its JSON (or form / multipart fields), the uploaded file, the caller. */
    public static class Call {
        final JsonObject in = new JsonObject();
        String token;
        JsonObject driver;
        String msg = "成功";
        byte[] file;
        String fileName = "";

        String s(String k) { return State.s(in, k); }

        double d(String k) { return State.d(in, k); }

        long l(String k) { return State.l(in, k); }

        int i(String k) { return State.i(in, k); }
    }

    final State state = new State();
    final Map<String, Handler> routes = new HashMap<>();
    private final HttpServer server;

    /** A server on 127.0.0.1:port, 0 for any free port; call start(). */
    public BackendServer(int port) throws IOException {
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.createContext("/", this::exchange);
        Routes.install(this);
    }

    public BackendServer start() {
        server.start();
        return this;
    }

    public void stop() { server.stop(0); }

    public int port() { return server.getAddress().getPort(); }

    /** The base URL to give the app's HTTP client. */
    public String baseUrl() { return "http://127.0.0.1:" + port() + "/api/"; }

    /** The SMS code last issued to a phone and not yet used (what the phone would have received). */
    public synchronized String smsCode(String phone) {
        String[] s = state.sms.get(phone);
        return s == null ? null : s[0];
    }

    /** The operator's review of a driver's certification (the service's back office): type status 1 approved or 2 rejected. */
    public synchronized void audit(String phone, boolean approved, String remark) {
        JsonObject d = state.driverByPhone(phone);
        Routes.regType(d, State.i(d, "maxBigType")).addProperty("status", approved ? 1 : 2);
        d.addProperty("regStatus", approved ? 5007 : 5008);
        d.addProperty("auditTime", State.now());
        d.addProperty("auditRemark", remark);
    }

    /** The push id ("jgPushId" or "gtPushId") a driver's app uploaded, which pushes are sent to. */
    public synchronized String pushId(String phone, String key) {
        return State.s(state.driverByPhone(phone), key);
    }

    private void exchange(HttpExchange ex) throws IOException {
        try {
            String path = ex.getRequestURI().getPath().replaceFirst("^/+(api/+)?", "");
            if (path.startsWith("files/")) {
                byte[] f;
                synchronized (this) {
                    f = state.files.get(path.substring(6));
                }
                String type = URLConnection.guessContentTypeFromName(path);
                send(ex, f == null ? 404 : 200, type == null ? "application/octet-stream" : type, f == null ? new byte[0] : f);
                return;
            }
            Call c = read(ex);
            Handler h = routes.get(path);
            JsonObject env = h == null ? envelope(404, "接口不存在：" + path, null) : answer(path, h, c);
            System.out.println("[backend] " + path + " " + c.in + " -> " + env.get("code") + " " + env.get("msg"));
            send(ex, h == null ? 404 : 200, "application/json; charset=utf-8", GSON.toJson(env).getBytes(StandardCharsets.UTF_8));
        } catch (RuntimeException e) {
            e.printStackTrace();
            send(ex, 500, "application/json; charset=utf-8", GSON.toJson(envelope(ERROR, "服务器错误", null)).getBytes(StandardCharsets.UTF_8));
        } finally {
            ex.close();
        }
    }

    /** One request at a time over the state, so handlers need no locking. */
    private synchronized JsonObject answer(String path, Handler h, Call c) {
        try {
            if (!OPEN.contains(path)) c.driver = state.session(c.token);
            Object data = h.handle(c);
            return envelope(OK, c.msg, data);
        } catch (Fail f) {
            return envelope(f.code, f.getMessage(), null);
        }
    }

    static JsonObject envelope(int code, String msg, Object data) {
        return State.obj("code", code, "msg", msg, "data", data);
    }

    private static Call read(HttpExchange ex) throws IOException {
        Call c = new Call();
        c.token = ex.getRequestHeaders().getFirst("token");
        byte[] body = ex.getRequestBody().readAllBytes();
        String type = String.valueOf(ex.getRequestHeaders().getFirst("Content-Type"));
        String text = new String(body, StandardCharsets.UTF_8).trim();
        if (type.startsWith("multipart/")) {
            multipart(c, type, body);
        } else if (text.startsWith("{")) {
            JsonParser.parseString(text).getAsJsonObject().entrySet().forEach(e -> c.in.add(e.getKey(), e.getValue()));
        } else {
            String q = ex.getRequestURI().getRawQuery();
            for (String pair : (text + "&" + (q == null ? "" : q)).split("&")) {
                String[] kv = pair.split("=", 2);
                if (!kv[0].isEmpty()) c.in.addProperty(URLDecoder.decode(kv[0], StandardCharsets.UTF_8),
                        kv.length > 1 ? URLDecoder.decode(kv[1], StandardCharsets.UTF_8) : "");
            }
        }
        return c;
    }

    /** Form fields go into the call's JSON, the (last) file part into file/fileName. */
    private static void multipart(Call c, String type, byte[] body) {
        String boundary = "--" + type.replaceFirst(".*boundary=\"?([^\";]+)\"?.*", "$1");
        String all = new String(body, StandardCharsets.ISO_8859_1); // one char per byte
        Pattern name = Pattern.compile("[; ]name=\"([^\"]*)\""), file = Pattern.compile("filename=\"([^\"]*)\"");
        for (String part : all.split(Pattern.quote(boundary))) {
            int sep = part.indexOf("\r\n\r\n");
            if (sep < 0) continue;
            String head = part.substring(0, sep), content = part.substring(sep + 4);
            if (content.endsWith("\r\n")) content = content.substring(0, content.length() - 2);
            byte[] bytes = content.getBytes(StandardCharsets.ISO_8859_1);
            Matcher n = name.matcher(head), f = file.matcher(head);
            if (f.find()) {
                c.fileName = f.group(1);
                c.file = bytes;
            } else if (n.find()) {
                c.in.addProperty(n.group(1), new String(bytes, StandardCharsets.UTF_8));
            }
        }
    }

    private static void send(HttpExchange ex, int status, String type, byte[] bytes) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(status, bytes.length == 0 ? -1 : bytes.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(bytes);
        }
    }

    public static void main(String[] args) throws IOException {
        BackendServer s = new BackendServer(args.length > 0 ? Integer.parseInt(args[0]) : 8089).start();
        System.out.println("backend stand-in listening at " + s.baseUrl());
    }
}
