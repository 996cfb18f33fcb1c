// Part of the stand-in for the hospital's server: start, routing, the Status/Message/Result envelope and static files.
package server;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import com.sun.net.httpserver.HttpsConfigurator;
import com.sun.net.httpserver.HttpsServer;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.Reader;
import java.io.UncheckedIOException;
import java.io.UnsupportedEncodingException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLConnection;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.security.KeyStore;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;

/**
 * 以 HTTPS 监听 hosts 文件给 app 主机名的地址（stubs/hosts：127.0.0.1）的 5202 端口和 443 端口（支付平台的主机名不带端口），主机名不参与路由。
 * 证书和私钥是构建时 scripts/tls.sh 为这些主机名生成的 target/tls/server.p12。
 */
public class HospitalServer {
    public static final int PORT = 5202;
    static final File DIR = new File("stubs/server");
    static final Gson GSON = new GsonBuilder().serializeNulls().disableHtmlEscaping().create();
    private static final Map<String, Handler> routes = new HashMap<>();
    private static final List<HttpServer> servers = new ArrayList<>();
    private static State state;

    interface Handler {
        Object handle(Req r) throws Exception;
    }

    /** 一次请求：表单、JSON 或查询串的参数（缺少时为 ""），以及原始请求体 */
    static class Req {
        final Map<String, String> p = new HashMap<>();
        byte[] body;
        String type;

        String get(String key) {
            String value = p.get(key);
            return value == null ? "" : value;
        }

        JsonObject pick(String... keys) {
            JsonObject o = new JsonObject();
            for (String key : keys) o.addProperty(key, get(key));
            return o;
        }
    }

    /** 失败：Status 0，Message 由 app 提示 */
    static class Fail extends RuntimeException {
        Fail(String message) {
            super(message);
        }
    }

    /** 不套信封、原样返回的应答体（支付平台） */
    static class Whole {
        final JsonObject body;

        Whole(JsonObject body) {
            this.body = body;
        }
    }

    static {
        AccountApi.register(routes);
        ContentApi.register(routes);
        DoctorApi.register(routes);
        BookingApi.register(routes);
        PaymentApi.register(routes);
        FamilyApi.register(routes);
        ReportApi.register(routes);
        ChatApi.register(routes);
        MapApi.register(routes);
        FileApi.register(routes);
    }

    public static synchronized void start() {
        if (!servers.isEmpty()) return;
        if (state == null) reset();
        HttpsConfigurator https = new HttpsConfigurator(tls());
        for (int port : new int[]{PORT, 443}) {
            try {
                HttpsServer server = HttpsServer.create(new InetSocketAddress(InetAddress.getByName("app.hospital.example"), port), 0);
                server.setHttpsConfigurator(https);
                server.createContext("/", HospitalServer::serve);
                server.start();
                servers.add(server);
            } catch (IOException e) {
                if (port == PORT) throw new UncheckedIOException(e);
                System.out.println("[server] 443 端口不可用，支付平台无法访问: " + e.getMessage());
            }
        }
        System.out.println("[server] 已启动 " + servers.get(0).getAddress());
    }

    private static SSLContext tls() {
        try (InputStream in = new FileInputStream("target/tls/server.p12")) {
            KeyStore keys = KeyStore.getInstance("PKCS12");
            keys.load(in, "changeit".toCharArray());
            KeyManagerFactory factory = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
            factory.init(keys, "changeit".toCharArray());
            SSLContext context = SSLContext.getInstance("TLS");
            context.init(factory.getKeyManagers(), null, null);
            // 先建一个引擎：JDK 的 TLS 在此时初始化；等 Robolectric 把 Conscrypt 排到最前，它就初始化不了了
            context.createSSLEngine();
            return context;
        } catch (IOException | java.security.GeneralSecurityException e) {
            throw new IllegalStateException("target/tls/server.p12", e);
        }
    }

    public static synchronized void stop() {
        for (HttpServer server : servers) server.stop(0);
        servers.clear();
    }

    /** 重新载入种子数据，丢弃验证码、上传文件、挂号和交易 */
    public static synchronized void reset() {
        try (Reader reader = new InputStreamReader(new FileInputStream(new File(DIR, "seed.json")), StandardCharsets.UTF_8)) {
            state = GSON.fromJson(reader, State.class);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        BookingApi.schedule(state);
    }

    public static synchronized State state() {
        return state;
    }

    /** 发给该手机号的最近一个短信验证码（没有手机网络，验证码只记在这里并打印到日志） */
    public static synchronized String smsCode(String phone) {
        return state.codes.get(phone);
    }

    /** 支付平台：只有测试自己的调用能把交易标记为已支付 */
    public static synchronized boolean markPaid(String tradeNo) {
        return PaymentApi.markPaid(tradeNo);
    }

    public static void main(String[] args) throws InterruptedException {
        start();
        Thread.currentThread().join();
    }

    private static void serve(HttpExchange x) throws IOException {
        String path = x.getRequestURI().getPath();
        String type = "application/json; charset=utf-8";
        int code = 200;
        byte[] out;
        synchronized (HospitalServer.class) {
            Req r = read(x);
            String key = path.startsWith("/Api/api/") ? path.substring(9) : path.endsWith("/trade/create") ? "trade/create" : null;
            if (key != null) {
                JsonObject envelope = new JsonObject();
                try {
                    Handler handler = routes.get(key);
                    if (handler == null) throw new Fail("接口不存在: " + key);
                    Object result = handler.handle(r);
                    if (result instanceof Whole) {
                        envelope = ((Whole) result).body;
                    } else {
                        envelope.addProperty("Status", 1);
                        envelope.addProperty("Message", "成功");
                        envelope.add("Result", GSON.toJsonTree(result));
                    }
                } catch (Exception e) {
                    if (!(e instanceof Fail)) e.printStackTrace(System.out);
                    envelope.addProperty("Status", 0);
                    envelope.addProperty("Message", e instanceof Fail ? e.getMessage() : "服务器异常");
                    envelope.add("Result", JsonNull.INSTANCE);
                }
                out = GSON.toJson(envelope).getBytes(StandardCharsets.UTF_8);
            } else {
                out = state.uploads.get(path);
                File file = new File(new File(DIR, "files"), path);
                if (out == null && file.isFile()) out = Files.readAllBytes(file.toPath());
                type = URLConnection.guessContentTypeFromName(path);
                if (out == null) {
                    code = 404;
                    out = "Not Found".getBytes(StandardCharsets.UTF_8);
                }
                if (type == null || code == 404) type = "text/plain";
            }
        }
        x.getResponseHeaders().set("Content-Type", type);
        x.sendResponseHeaders(code, out.length);
        x.getResponseBody().write(out);
        x.close();
    }

    private static Req read(HttpExchange x) throws IOException {
        Req r = new Req();
        ByteArrayOutputStream body = new ByteArrayOutputStream();
        InputStream in = x.getRequestBody();
        byte[] buffer = new byte[8192];
        for (int n; (n = in.read(buffer)) > 0; ) body.write(buffer, 0, n);
        r.body = body.toByteArray();
        r.type = String.valueOf(x.getRequestHeaders().getFirst("Content-Type"));
        form(r.p, x.getRequestURI().getRawQuery());
        String text = new String(r.body, StandardCharsets.UTF_8);
        if (r.type.contains("json") && !text.trim().isEmpty()) {
            JsonElement json = JsonParser.parseString(text);
            if (json.isJsonObject()) {
                for (Map.Entry<String, JsonElement> e : json.getAsJsonObject().entrySet()) {
                    JsonElement v = e.getValue();
                    r.p.put(e.getKey(), v.isJsonNull() ? "" : v.isJsonPrimitive() ? v.getAsString() : v.toString());
                }
            }
        } else if (r.type.contains("x-www-form-urlencoded")) {
            form(r.p, text);
        }
        return r;
    }

    private static void form(Map<String, String> p, String text) throws UnsupportedEncodingException {
        if (text == null || text.isEmpty()) return;
        for (String pair : text.split("&")) {
            int i = pair.indexOf('=');
            p.put(URLDecoder.decode(i < 0 ? pair : pair.substring(0, i), "UTF-8"), i < 0 ? "" : URLDecoder.decode(pair.substring(i + 1), "UTF-8"));
        }
    }

    // 各接口共用的小工具

    static Fail fail(String message) {
        return new Fail(message);
    }

    static String s(JsonObject o, String key) {
        JsonElement e = o == null ? null : o.get(key);
        return e == null || e.isJsonNull() ? "" : e.getAsString();
    }

    static int i(JsonObject o, String key) {
        return (int) toDouble(s(o, key));
    }

    static int toInt(String value, int otherwise) {
        try {
            return Integer.parseInt(value.trim());
        } catch (NumberFormatException e) {
            return otherwise;
        }
    }

    static double toDouble(String value) {
        try {
            return Double.parseDouble(value.trim());
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    static JsonObject find(List<JsonObject> list, String key, String value) {
        for (JsonObject o : list) if (s(o, key).equals(value)) return o;
        return null;
    }

    static List<JsonObject> where(List<JsonObject> list, String key, String value) {
        List<JsonObject> found = new ArrayList<>();
        for (JsonObject o : list) if (s(o, key).equals(value)) found.add(o);
        return found;
    }

    /** 按 app 发来的 PageIndex（从 1 起）和每页条数取一页 */
    static <T> List<T> page(List<T> list, Req r, String sizeKey) {
        int size = Math.max(1, toInt(r.get(sizeKey), 10)), index = Math.max(1, toInt(r.get("PageIndex"), 1));
        int from = (int) Math.min(list.size(), (long) (index - 1) * size);
        return new ArrayList<>(list.subList(from, Math.min(list.size(), from + size)));
    }

    static JsonObject obj(Object... keyValues) {
        JsonObject o = new JsonObject();
        for (int n = 0; n < keyValues.length; n += 2) o.add((String) keyValues[n], GSON.toJsonTree(keyValues[n + 1]));
        return o;
    }

    static JsonObject copy(JsonObject source, String... keys) {
        JsonObject o = new JsonObject();
        for (String key : keys) if (source.has(key)) o.add(key, source.get(key));
        return o;
    }

    static String now() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date());
    }

    static String newId() {
        return UUID.randomUUID().toString();
    }
}
