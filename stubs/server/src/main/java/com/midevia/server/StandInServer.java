/*
 * Each request goes through serve on the pool's threads; serve routes by path and query: uploads
 * read from store.uploads under the store lock, the two sign-in paths go straight to Store,
 * agreement pages are built here, and any other index.php route has its urlencoded or multipart
 * body and its token, lat and lon headers packed into a Store.Req for Store.call. A
 * RuntimeException becomes a code-500 envelope sent with HTTP 200, and every exchange is closed in
 * finally.
 */
package com.midevia.server;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.UnsupportedEncodingException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Stand-in for the app's backend, which can't be had here: the PHP-style server behind
 * "index.php?s=/Module/action" (shared/API.md), plus WeChat's sign-in endpoints
 * (/sns/oauth2/access_token and /sns/userinfo) as a sign-in stand-in. Plain JDK HttpServer and
 * Gson, state in memory (Store), seed data in Seed. It listens on 127.0.0.1 only.
 *
 * Routes: POST (or GET) /index.php?s=/Module/action with urlencoded or multipart bodies, answered
 * with {"code","message","data"} (success 200) and always HTTP 200; GET /Uploads/... serves
 * uploaded and seed files; GET /index.php?s=/Index/wenben/type/NAME serves the agreement pages.
 * The token comes from the header "token", the caller's position from the headers "lat"/"lon".
 *
 * Payments are billing and answer "unpaid". Only tests may set {@link #payAnswersPaid}.
 *
 * Usage: java com.midevia.server.StandInServer PORT; in tests StandInServer.start(0).
 */
public class StandInServer {

    /** When true, app_pay_order marks the order paid. Nothing in this module sets it. */
    public static volatile boolean payAnswersPaid = false;

    public final Store store;
    private final HttpServer http;
    private final ExecutorService pool;
    private final Gson gson = new GsonBuilder().serializeNulls().disableHtmlEscaping().create();

    private StandInServer(Store store, int port) throws IOException {
        this.store = store;
        http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        pool = Executors.newCachedThreadPool();
        http.setExecutor(pool);
        http.createContext("/", new com.sun.net.httpserver.HttpHandler() {
            @Override
            public void handle(HttpExchange ex) throws IOException {
                try {
                    serve(ex);
                } catch (RuntimeException e) {
                    e.printStackTrace();
                    send(ex, "application/json; charset=utf-8",
                            gson.toJson(Store.envelope(500, "服务器错误: " + e, null)).getBytes(StandardCharsets.UTF_8));
                } finally {
                    ex.close();
                }
            }
        });
        http.start();
    }

    /** Starts a server with fresh seeded state on port (0 = any free port). */
    public static StandInServer start(int port) throws IOException {
        return new StandInServer(new Store(), port);
    }

    public int port() {
        return http.getAddress().getPort();
    }

    public String baseUrl() {
        return "http://127.0.0.1:" + port() + "/";
    }

    public void stop() {
        http.stop(0);
        pool.shutdownNow();
    }

    public static void main(String[] args) throws IOException {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 8080;
        StandInServer server = start(port);
        System.out.println("[stand-in] backend listening at " + server.baseUrl());
    }

    // ------------------------------------------------------------------------------------------

    private void serve(HttpExchange ex) throws IOException {
        String path = ex.getRequestURI().getPath();
        Map<String, String> query = parseUrlencoded(ex.getRequestURI().getRawQuery());
        String host = ex.getRequestHeaders().getFirst("Host");
        String base = "http://" + (host == null || host.isEmpty() ? "127.0.0.1:" + port() : host) + "/";
        byte[] body = readAll(ex.getRequestBody());

        if (path.startsWith("/Uploads/")) {
            Store.Upload u;
            synchronized (store) {
                u = store.uploads.get(path.substring(1));
            }
            if (u == null) {
                ex.sendResponseHeaders(404, -1);
            } else {
                send(ex, u.contentType, u.bytes);
            }
            return;
        }
        if (path.equals("/sns/oauth2/access_token")) {
            sendJson(ex, store.wxAccessToken(query));
            return;
        }
        if (path.equals("/sns/userinfo")) {
            sendJson(ex, store.wxUserInfo(query, base));
            return;
        }
        String route = query.get("s");
        if (route == null || !path.equals("/index.php")) {
            ex.sendResponseHeaders(404, -1);
            return;
        }
        if (route.startsWith("/Index/wenben/type/")) {
            String page = page(route.substring("/Index/wenben/type/".length()));
            if (page == null) {
                ex.sendResponseHeaders(404, -1);
            } else {
                send(ex, "text/html; charset=utf-8", page.getBytes(StandardCharsets.UTF_8));
            }
            return;
        }

        Store.Req r = new Store.Req();
        r.base = base;
        String type = ex.getRequestHeaders().getFirst("Content-Type");
        if (type != null && type.toLowerCase().startsWith("multipart/")) {
            parseMultipart(body, type, r);
        } else {
            r.form.putAll(parseUrlencoded(new String(body, StandardCharsets.UTF_8)));
        }
        r.token = header(ex, "token");
        r.lat = header(ex, "lat");
        r.lon = header(ex, "lon");
        JsonObject reply = store.call(route, r);
        System.out.println("[stand-in] " + route + " -> " + reply.get("code") + " " + reply.get("message").getAsString());
        sendJson(ex, reply);
    }

    /** The agreement, privacy and about pages the app's WebViews show; null for any other name. */
    private static String page(String name) {
        String title;
        String text;
        switch (name) {
            case "yonghu_xieyi":
                title = "用户协议";
                text = "欢迎使用本平台。您发布的信息应真实、合法，不得侵犯他人权益。平台有权对违规信息进行审核和删除。";
                break;
            case "yinsi_zhengce":
                title = "隐私政策";
                text = "我们仅为提供服务收集必要的信息（手机号、位置、您上传的图片），不会向第三方出售您的个人信息。";
                break;
            case "personal_center_about_us":
                title = "关于我们";
                text = "本地生活信息平台：同城车辆、房产、招聘、生活服务信息，以及快递柜存取件。";
                break;
            default:
                return null;
        }
        return "<!DOCTYPE html><html><head><meta charset=\"utf-8\">"
                + "<meta name=\"viewport\" content=\"width=device-width,initial-scale=1\"><title>" + title + "</title></head>"
                + "<body><h3>" + title + "</h3><p>" + text + "</p></body></html>";
    }

    private void sendJson(HttpExchange ex, JsonObject o) throws IOException {
        send(ex, "application/json; charset=utf-8", gson.toJson(o).getBytes(StandardCharsets.UTF_8));
    }

    private static void send(HttpExchange ex, String contentType, byte[] bytes) throws IOException {
        ex.getResponseHeaders().set("Content-Type", contentType);
        ex.sendResponseHeaders(200, bytes.length);
        OutputStream out = ex.getResponseBody();
        out.write(bytes);
        out.close();
    }

    private static String header(HttpExchange ex, String name) {
        String v = ex.getRequestHeaders().getFirst(name);
        return v == null ? "" : v.trim();
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buf = new byte[8192];
        int n;
        while ((n = in.read(buf)) > 0) {
            out.write(buf, 0, n);
        }
        return out.toByteArray();
    }

    static Map<String, String> parseUrlencoded(String s) {
        Map<String, String> map = new LinkedHashMap<>();
        if (s == null || s.isEmpty()) {
            return map;
        }
        for (String pair : s.split("&")) {
            if (pair.isEmpty()) {
                continue;
            }
            int eq = pair.indexOf('=');
            String key = eq < 0 ? pair : pair.substring(0, eq);
            String value = eq < 0 ? "" : pair.substring(eq + 1);
            map.put(decode(key), decode(value));
        }
        return map;
    }

    private static String decode(String s) {
        try {
            return URLDecoder.decode(s, "UTF-8");
        } catch (UnsupportedEncodingException | IllegalArgumentException e) {
            return s;
        }
    }

    /** The file part (the app sends one, "upfile") goes into the file fields. */
    private static void parseMultipart(byte[] body, String contentType, Store.Req r) {
        String boundary = null;
        for (String p : contentType.split(";")) {
            p = p.trim();
            if (p.toLowerCase().startsWith("boundary=")) {
                boundary = p.substring(9).replace("\"", "");
            }
        }
        if (boundary == null) {
            return;
        }
        byte[] delimiter = ("--" + boundary).getBytes(StandardCharsets.ISO_8859_1);
        int pos = indexOf(body, delimiter, 0);
        while (pos >= 0) {
            int start = pos + delimiter.length;
            if (start + 1 < body.length && body[start] == '-' && body[start + 1] == '-') {
                break;
            }
            start += 2; // CRLF after the delimiter
            int headerEnd = indexOf(body, "\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1), start);
            int next = indexOf(body, delimiter, start);
            if (headerEnd < 0 || next < 0) {
                break;
            }
            String headers = new String(body, start, headerEnd - start, StandardCharsets.UTF_8);
            int dataStart = headerEnd + 4;
            int dataEnd = Math.max(dataStart, next - 2); // CRLF before the next delimiter
            Map<String, String> disposition = new HashMap<>();
            String partType = null;
            for (String line : headers.split("\r\n")) {
                String lower = line.toLowerCase();
                if (lower.startsWith("content-disposition:")) {
                    for (String p : line.substring(line.indexOf(':') + 1).split(";")) {
                        int eq = p.indexOf('=');
                        if (eq > 0) {
                            disposition.put(p.substring(0, eq).trim().toLowerCase(), p.substring(eq + 1).trim().replace("\"", ""));
                        }
                    }
                } else if (lower.startsWith("content-type:")) {
                    partType = line.substring(line.indexOf(':') + 1).trim();
                }
            }
            byte[] data = new byte[dataEnd - dataStart];
            System.arraycopy(body, dataStart, data, 0, data.length);
            if (disposition.containsKey("filename")) {
                r.fileName = disposition.get("filename");
                r.fileType = partType;
                r.fileBytes = data;
            }
            pos = next;
        }
    }

    private static int indexOf(byte[] data, byte[] pattern, int from) {
        outer:
        for (int i = Math.max(0, from); i <= data.length - pattern.length; i++) {
            for (int j = 0; j < pattern.length; j++) {
                if (data[i + j] != pattern[j]) {
                    continue outer;
                }
            }
            return i;
        }
        return -1;
    }
}
