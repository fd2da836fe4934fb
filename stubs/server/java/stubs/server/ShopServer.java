package stubs.server;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonObject;
import com.ixmerex.unexpectedlystore.common.ApiConstant;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.awt.Color;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.UncheckedIOException;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Paths;
import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import javax.imageio.ImageIO;

/**
 * Stand-in for the shop's API server (not served here): one JDK HTTP server on port 91 answering
 * api.shop.example and api.sample-shop.example (the form POSTs to appapi with their sign checked,
 * the web pages the app opens and the placeholder pictures), and one on port 98 for
 * img.upload.example (avatar upload). State lives in memory in {@link ShopData}, loaded from
 * stubs/server/shop-data.json (or the file named by -Dshop.data or the first argument of main).
 */
public class ShopServer {

    public static final String API_BASE = "http://api.shop.example:91/";
    public static final String UPLOAD_BASE = "http://img.upload.example:98/";
    static final Gson GSON = new GsonBuilder().serializeNulls().disableHtmlEscaping().create();
    private static final String[] SIGNED_QUERY = {"appid", "eqtime", "version", "token", "imei", "comeFrom"};

    private static HttpServer api, upload;
    private static ExecutorService pool;
    private static ShopData data;
    private static final Map<String, byte[]> pictures = new HashMap<>();

    public static void main(String[] args) throws Exception {
        if (args.length > 0) System.setProperty("shop.data", args[0]);
        start();
        System.out.println("[shop-server] listening on 127.0.0.1:91 and 127.0.0.1:98");
        Thread.currentThread().join();
    }

    /** Starts both servers; does nothing when they already run. */
    public static synchronized void start() {
        if (api != null) return;
        data();
        try {
            pool = Executors.newFixedThreadPool(4);
            api = HttpServer.create(new InetSocketAddress("127.0.0.1", 91), 0);
            api.createContext("/", ShopServer::handleApi);
            api.setExecutor(pool);
            upload = HttpServer.create(new InetSocketAddress("127.0.0.1", 98), 0);
            upload.createContext("/", ShopServer::handleUpload);
            upload.setExecutor(pool);
            api.start();
            upload.start();
        } catch (IOException e) {
            stop();
            throw new UncheckedIOException(e);
        }
    }

    public static synchronized void stop() {
        if (api != null) api.stop(0);
        if (upload != null) upload.stop(0);
        if (pool != null) pool.shutdownNow();
        api = upload = null;
        pool = null;
    }

    /** The loaded state, loading it first if needed. Lock on ShopServer.class to change it while running. */
    public static synchronized ShopData data() {
        if (data == null) reset();
        return data;
    }

    /** Loads the data file again, dropping every change. */
    public static synchronized ShopData reset() {
        try {
            data = ShopData.load(Paths.get(System.getProperty("shop.data", "stubs/server/shop-data.json")));
            return data;
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    /** A reply of appapi: recode, remsg, redata, and for a few actions more members at the top. */
    static class Reply {
        final Map<String, Object> body = new LinkedHashMap<>();

        Reply(String recode, String remsg, Object redata) {
            body.put("recode", recode);
            body.put("remsg", remsg);
            body.put("redata", redata);
        }

        static Reply ok(String remsg, Object redata) {
            return new Reply("200", remsg, redata);
        }

        static Reply ok(Object redata) {
            return ok("成功", redata);
        }

        static Reply fail(String recode, String remsg) {
            return new Reply(recode, remsg, null);
        }
    }

    private static void handleApi(HttpExchange ex) throws IOException {
        try {
            String path = ex.getRequestURI().getPath();
            if (path.equals("/appapi")) {
                String body = new String(readAll(ex.getRequestBody()), StandardCharsets.UTF_8);
                Map<String, String> query = parse(ex.getRequestURI().getRawQuery());
                Reply reply;
                if (!sign(query, body).equalsIgnoreCase(query.getOrDefault("sign", ""))) {
                    reply = Reply.fail("403", "签名错误");
                } else {
                    Map<String, String> form = parse(body);
                    synchronized (ShopServer.class) {
                        reply = new ShopActions(data(), form, query.get("token")).run(form.getOrDefault("action", ""));
                    }
                }
                send(ex, 200, "application/json;charset=utf-8", GSON.toJson(reply.body).getBytes(StandardCharsets.UTF_8));
            } else if (path.startsWith("/img/") && path.endsWith(".png")) {
                send(ex, 200, "image/png", picture(path.substring(5, path.length() - 4)));
            } else if (path.equals(apkPath())) {
                send(ex, 200, "application/vnd.android.package-archive", apk());
            } else {
                String html;
                synchronized (ShopServer.class) {
                    html = page(path, String.valueOf(ex.getRequestHeaders().getFirst("Host")));
                }
                if (html == null) send(ex, 404, "text/plain;charset=utf-8", "没有这个页面".getBytes(StandardCharsets.UTF_8));
                else send(ex, 200, "text/html;charset=utf-8", html.getBytes(StandardCharsets.UTF_8));
            }
        } catch (RuntimeException e) {
            e.printStackTrace();
            send(ex, 500, "text/plain;charset=utf-8", String.valueOf(e).getBytes(StandardCharsets.UTF_8));
        }
    }

    /**
     * The sign as utils/ParamsUtil makes it in CommonInterceptor: the six query values, then the
     * form body split at '&' and the first '=', each key and value then decoded (parsing stops at a
     * pair without '=' or with a bad escape; a body key replaces a query key), sorted with signkey,
     * joined as k=v&..., MD5 in hex.
     */
    static String sign(Map<String, String> query, String body) {
        Map<String, String> map = new HashMap<>();
        for (String k : SIGNED_QUERY) map.put(k, query.getOrDefault(k, ""));
        for (String pair : body.split("&")) {
            int i = pair.indexOf('=');
            if (i < 0) break;
            try {
                map.put(URLDecoder.decode(pair.substring(0, i), "UTF-8"), URLDecoder.decode(pair.substring(i + 1), "UTF-8"));
            } catch (IOException | IllegalArgumentException e) {
                break;
            }
        }
        List<String> keys = new ArrayList<>(map.keySet());
        keys.add("signkey");
        Collections.sort(keys);
        StringBuilder text = new StringBuilder();
        for (String k : keys) {
            if (text.length() > 0) text.append('&');
            text.append(k).append('=').append(k.equals("signkey") ? ApiConstant.SIGN_KEY : map.get(k));
        }
        return md5(text.toString());
    }

    static String md5(String text) {
        try {
            StringBuilder hex = new StringBuilder();
            for (byte b : MessageDigest.getInstance("MD5").digest(text.getBytes(StandardCharsets.UTF_8))) {
                hex.append(String.format("%02x", b));
            }
            return hex.toString();
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    /** Splits "a=1&b&c=2" into decoded pairs; a name without '=' gets "". */
    static Map<String, String> parse(String raw) {
        Map<String, String> map = new LinkedHashMap<>();
        if (raw == null || raw.isEmpty()) return map;
        for (String pair : raw.split("&")) {
            int i = pair.indexOf('=');
            map.put(decode(i < 0 ? pair : pair.substring(0, i)), i < 0 ? "" : decode(pair.substring(i + 1)));
        }
        return map;
    }

    private static String decode(String s) {
        try {
            return URLDecoder.decode(s, "UTF-8");
        } catch (IOException | IllegalArgumentException e) {
            return s;
        }
    }

    /** The web pages the app opens: about / agreement, a product, a news item. Null when none. */
    private static String page(String path, String host) {
        ShopData d = data();
        if (path.equals("/information/company_about")) {
            JsonObject p = d.pages.get(host.startsWith("api.sample-shop.example") ? "agreement" : "company_about");
            return html(p.get("title").getAsString(), p.get("content").getAsString());
        }
        if (path.startsWith("/product/")) {
            ShopData.Product p = d.product(path.substring(9));
            if (p == null) return null;
            ShopData.Shop s = d.shop(p.shopId);
            return html(p.productName, "<img src=\"" + p.imagePath + "\" width=\"100%\"><p>"
                    + esc(s == null ? "" : s.shopName) + "</p><p>¥" + ShopActions.money(ShopActions.minPrice(p))
                    + "</p>" + ShopActions.description(p));
        }
        if (path.startsWith("/news/")) {
            ShopData.News n = d.newsItem(path.substring(6));
            if (n == null) return null;
            n.clickNum++;
            return html(n.titles, "<img src=\"" + n.newsImg + "\" width=\"100%\"><p>" + esc(n.content)
                    + "</p><p>阅读 " + n.clickNum + " · 赞 " + n.praiseNum + "</p>");
        }
        return null;
    }

    static String html(String title, String body) {
        return "<!DOCTYPE html><html><head><meta charset=\"utf-8\"><meta name=\"viewport\" "
                + "content=\"width=device-width\"><title>" + esc(title) + "</title></head><body><h2>"
                + esc(title) + "</h2>" + body + "</body></html>";
    }

    static String esc(String s) {
        return s == null ? "" : s.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;").replace("\"", "&quot;");
    }

    /** The path of the current version's download URL (its "note"); null when there is no version. */
    private static synchronized String apkPath() {
        return data().version == null ? null : java.net.URI.create(data().version.note).getPath();
    }

    /** A small stand-in package for the current version: a zip holding one text entry. */
    static synchronized byte[] apk() {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        try (java.util.zip.ZipOutputStream zip = new java.util.zip.ZipOutputStream(out)) {
            java.util.zip.ZipEntry entry = new java.util.zip.ZipEntry("version.txt");
            entry.setTime(315532800000L); // a fixed time, so every download gives the same bytes
            zip.putNextEntry(entry);
            zip.write((data().version.versionName + " (" + data().version.versionMun + ")").getBytes(StandardCharsets.UTF_8));
            zip.closeEntry();
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        return out.toByteArray();
    }

    /** A placeholder PNG of one solid colour, the colour picked from the name. */
    static synchronized byte[] picture(String name) {
        byte[] png = pictures.get(name);
        if (png == null) {
            int h = name.hashCode();
            int rgb = Color.HSBtoRGB((h & 0xffff) / 65536f, 0.35f + ((h >>> 16) & 0xff) / 640f, 0.85f);
            BufferedImage img = new BufferedImage(240, 240, BufferedImage.TYPE_INT_RGB);
            for (int y = 0; y < 240; y++) {
                for (int x = 0; x < 240; x++) img.setRGB(x, y, rgb);
            }
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            try {
                ImageIO.write(img, "png", out);
            } catch (IOException e) {
                throw new UncheckedIOException(e);
            }
            png = out.toByteArray();
            pictures.put(name, png);
        }
        return png;
    }

    /** Port 98: POST /index.php/index.php takes part "file"; GET /uploads/NAME gives it back. */
    private static void handleUpload(HttpExchange ex) throws IOException {
        String path = ex.getRequestURI().getPath();
        if (ex.getRequestMethod().equals("POST") && path.equals("/index.php/index.php")) {
            String type = String.valueOf(ex.getRequestHeaders().getFirst("Content-Type"));
            Object[] file = filePart(readAll(ex.getRequestBody()), type);
            Map<String, Object> reply = new LinkedHashMap<>();
            if (file == null) {
                reply.put("recode", "201");
                reply.put("remsg", "没有收到文件");
                reply.put("path", null);
            } else {
                String name;
                synchronized (ShopServer.class) {
                    ShopData d = data();
                    name = d.nextId() + file[0];
                    d.uploads.put(name, new Object[]{file[1], file[2]});
                }
                reply.put("recode", "200");
                reply.put("remsg", "上传成功");
                reply.put("path", UPLOAD_BASE + "uploads/" + name);
            }
            send(ex, 200, "application/json;charset=utf-8", GSON.toJson(reply).getBytes(StandardCharsets.UTF_8));
        } else if (path.startsWith("/uploads/")) {
            Object[] file;
            synchronized (ShopServer.class) {
                file = data().uploads.get(path.substring(9));
            }
            if (file == null) send(ex, 404, "text/plain", new byte[0]);
            else send(ex, 200, (String) file[0], (byte[]) file[1]);
        } else {
            send(ex, 404, "text/plain", new byte[0]);
        }
    }

    /** The part named "file" of a multipart body: {name suffix, content type, bytes}, or null. */
    private static Object[] filePart(byte[] body, String contentType) {
        int b = contentType.indexOf("boundary=");
        if (b < 0) return null;
        String boundary = "--" + contentType.substring(b + 9).replace("\"", "").split(";")[0].trim();
        // ISO-8859-1 maps each byte to one char and back, so the bytes survive the split.
        String text = new String(body, StandardCharsets.ISO_8859_1);
        for (String part : text.split(java.util.regex.Pattern.quote(boundary))) {
            int end = part.indexOf("\r\n\r\n");
            if (end < 0) continue;
            String head = part.substring(0, end);
            if (!head.contains("name=\"file\"")) continue;
            String content = part.substring(end + 4);
            if (content.endsWith("\r\n")) content = content.substring(0, content.length() - 2);
            java.util.regex.Matcher m = java.util.regex.Pattern.compile("filename=\"[^\"]*?(\\.\\w{1,4})\"").matcher(head);
            String suffix = m.find() ? m.group(1) : ".png";
            // The app sends its picture as "multipart/form-data"; a non-image type is told by the name.
            String type = java.util.Objects.requireNonNullElse(
                    java.net.URLConnection.guessContentTypeFromName("f" + suffix), "application/octet-stream");
            for (String line : head.split("\r\n")) {
                if (line.toLowerCase().startsWith("content-type: image/")) type = line.substring(13).trim();
            }
            return new Object[]{suffix, type, content.getBytes(StandardCharsets.ISO_8859_1)};
        }
        return null;
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buf = new byte[8192];
        for (int n; (n = in.read(buf)) > 0; ) out.write(buf, 0, n);
        return out.toByteArray();
    }

    private static void send(HttpExchange ex, int status, String type, byte[] bytes) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(status, bytes.length == 0 ? -1 : bytes.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(bytes);
        }
    }
}
