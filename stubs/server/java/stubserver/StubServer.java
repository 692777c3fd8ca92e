// Stands in for the app's server (stubs/server), which cannot be had: a small HTTP server on
// 127.0.0.1 (the JDK's com.sun.net.httpserver and Gson) answering the routes of ServerApi that the
// app's jobs call, computed from an in-memory store filled from /stubserver/seed.json.
package stubserver;

import com.google.gson.JsonObject;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;

/**
 * Start it, point the app's base URL at {@link #baseUrl()}, stop it. Each start has a fresh store.
 * Every answer is the envelope {@code {code, message, result, errorResult}} of
 * {@code core/extension/Response}. A login answers with the user and its token; the app sends the
 * token back in the header {@link Request#TOKEN_HEADER}, and routes that need a user answer
 * {@link Codes#UNAUTHORIZED} without a known one.
 */
public final class StubServer {
    /** Set to "true" to log each request and its answer code on stderr. */
    public static final String LOG_PROPERTY = "stubserver.log";

    private final HttpServer http;
    private final Store store;
    private final Router router;
    private final Gson gson = new GsonBuilder().setDateFormat(Store.DATE_FORMAT).disableHtmlEscaping().create();
    private final boolean log = Boolean.getBoolean(LOG_PROPERTY);

    private StubServer(int port) throws IOException {
        http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        store = Store.load(baseUrl() + UploadRoutes.FILES + SEED_FILES);
        router = new Router(store, gson);
        StartRoutes.register(router, store);
        LoginRoutes.register(router, store);
        FishpondRoutes.register(router, store);
        FeedRoutes.register(router, store);
        ProductionRoutes.register(router, store);
        CommentRoutes.register(router, store);
        QuestionRoutes.register(router, store);
        UserRoutes.register(router, store);
        SearchRoutes.register(router, store);
        TaskRoutes.register(router, store);
        MarketRoutes.register(router, store);
        OrderRoutes.register(router, store);
        SettingsRoutes.register(router, store);
        BlacklistRoutes.register(router, store);
        WalletRoutes.register(router, store);
        MedalRoutes.register(router, store);
        BankCardRoutes.register(router, store);
        WalletRoutes.registerCashOut(router, store);
        CreatorRoutes.register(router, store);
        CouponRoutes.register(router, store);
        PromotionRoutes.register(router, store);
        ReportRoutes.register(router, store);
        LocationRoutes.register(router, store);
        CollectionRoutes.register(router, store);
        AfterSaleRoutes.register(router, store);
        MessageRoutes.register(router, store);
        ChatRoutes.register(router, store);
        DiscoverRoutes.register(router, store);
        PromoRoutes.register(router, store);
        http.createContext("/", this::serve);
        http.createContext("/" + ClassifyRoutes.ANIMAL, exchange -> ClassifyRoutes.serve(exchange, store, baseUrl()));
        http.start();
    }

    /** Starts a server on 127.0.0.1 on a free port. */
    public static StubServer start() {
        return start(0);
    }

    /** Starts a server on 127.0.0.1 on the given port (0: a free one). */
    public static StubServer start(int port) {
        try {
            return new StubServer(port);
        } catch (IOException e) {
            throw new IllegalStateException("cannot start the stub server on port " + port, e);
        }
    }

    /** {@code http://127.0.0.1:PORT/}, with the trailing slash Retrofit needs before ServerApi's relative paths. */
    public String baseUrl() {
        return "http://127.0.0.1:" + http.getAddress().getPort() + "/";
    }

    public int port() {
        return http.getAddress().getPort();
    }

    public void stop() {
        http.stop(0);
    }

    /** The last captcha sent to the number (user/getCaptcha) and not yet used by a login, or null. */
    public String lastCaptcha(String phone) {
        synchronized (store) {
            return store.lastCaptcha(phone);
        }
    }

    /** Publishes a new Android release, as the back office would; a forced one must be installed to go on. */
    public void release(String versionStr, boolean forced) {
        synchronized (store) {
            JsonObject version = new JsonObject();
            version.addProperty("id", store.versions.size() + 1);
            version.addProperty("platform", 1);
            version.addProperty("versionStr", versionStr);
            version.addProperty("hasForce", forced ? 1 : 0);
            version.addProperty("content", "Release " + versionStr);
            version.addProperty("downloadUrl", baseUrl() + UploadRoutes.FILES + "app-" + versionStr + ".apk");
            store.versions.add(version);
        }
    }

    /** Takes a release back (a test's own release, so that later starts are not asked to upgrade). */
    public void withdraw(String versionStr) {
        synchronized (store) {
            store.versions.removeIf(version -> version.get("versionStr").getAsString().equals(versionStr));
        }
    }

    /** Turns the advert [id] on with its link, or off (linkUrl null), as the back office would. */
    public void advert(int id, String linkUrl) {
        synchronized (store) {
            for (JsonObject adv : store.adverts) {
                if (adv.get("id").getAsInt() == id) {
                    adv.addProperty("hasEnable", linkUrl == null ? 0 : 1);
                    adv.addProperty("linkUrl", linkUrl == null ? "" : linkUrl);
                }
            }
        }
    }

    /** Registers [phone] on the invitation page shared by the user of [inviterPhone], as the web page would. */
    public void invited(String inviterPhone, String phone) {
        synchronized (store) {
            PromoRoutes.invited(store, store.userByMobile(inviterPhone), phone);
        }
    }

    /** A cut by the user of [phone] in the haggle [haggleId], made on the shared page; false when refused. */
    public boolean cut(int haggleId, String phone) {
        synchronized (store) {
            try {
                PromoRoutes.cut(store, haggleId, store.userByMobile(phone));
                return true;
            } catch (ApiError e) {
                return false;
            }
        }
    }

    /** The user of [phone] bound a WeChat/QQ/Weibo account ([platformType] as LoginPlatform names it) on another device. */
    public void bindThirdParty(String phone, String platformType, String openId) throws ApiError {
        synchronized (store) {
            store.userByMobile(phone).addProperty(SettingsRoutes.uniqueKey(platformType), openId);
        }
    }

    /** Bans the address the app calls from, or lifts the ban, as the back office would: every answer is IP_FORBID. */
    public void banAddress(boolean banned) {
        synchronized (store) {
            store.addressBanned = banned;
        }
    }

    /** The user of [phone] logs in on another device: the sessions they had end (LOGIN_TO_OTHER); the new token. */
    public String loginElsewhere(String phone) {
        synchronized (store) {
            int id = store.userByMobile(phone).get("userId").getAsInt();
            store.tokens.entrySet().removeIf(token -> token.getValue() == id && store.endedTokens.add(token.getKey()));
            return store.newToken(store.userByMobile(phone));
        }
    }

    /** The texts of the crash reports the robot (POST robot/send) was sent, oldest first. */
    public java.util.List<String> crashReports() {
        synchronized (store) {
            java.util.List<String> texts = new java.util.ArrayList<>();
            for (JsonObject report : store.table("crashReports")) {
                texts.add(report.has("text") ? report.getAsJsonObject("text").get("content").getAsString() : "");
            }
            return texts;
        }
    }

    /** A new token for the known number, as a login from another session would give; null for an unknown number. */
    public String signIn(String phone) {
        synchronized (store) {
            JsonObject user = store.userByMobile(phone);
            return user == null ? null : store.newToken(user);
        }
    }

    /** A new token for the number, registering it first as a first captcha login would. */
    public String signUp(String phone) {
        synchronized (store) {
            JsonObject user = store.userByMobile(phone);
            return store.newToken(user != null ? user : store.createUser(phone, LoginRoutes.defaultAreaCode(store).get("value").getAsString()));
        }
    }

    /**
     * Marks an unpaid order paid, as the payment service's notice would (the payment SDK stand-in
     * never pays); the order goes to be delivered. False when there is no such unpaid order.
     */
    public boolean markPaid(int orderId) {
        synchronized (store) {
            return OrderRoutes.markPaid(store, orderId);
        }
    }

    /** Ships a paid order (the seller's part): it is delivered by [expressName], parcel [expressNo]. */
    public boolean ship(int orderId, String expressName, String expressNo) {
        synchronized (store) {
            return OrderRoutes.ship(store, orderId, expressName, expressNo);
        }
    }

    /** The seller passes an after-sale application under audit (the seller's part): goods may be sent back. */
    public boolean passAfterSale(int applyId) throws ApiError {
        synchronized (store) {
            return AfterSaleRoutes.pass(store, applyId);
        }
    }

    private void serve(HttpExchange exchange) throws IOException {
        try {
            Router.Answer answer;
            Request request = Request.from(exchange);
            if (request.method.equals("GET") && request.path.startsWith(UploadRoutes.FILES)) {
                serveFile(exchange, request.path.substring(UploadRoutes.FILES.length()));
                return;
            }
            if (request.method.equals("PUT") && request.path.startsWith(UploadRoutes.OSS)) {
                int status;
                synchronized (store) {
                    status = UploadRoutes.put(store, request.path.substring(UploadRoutes.OSS.length()), request.body);
                }
                exchange.sendResponseHeaders(status, -1);
                return;
            }
            synchronized (store) {
                answer = router.dispatch(request);
            }
            if (log) {
                System.err.println("[stubserver] " + request.method + " " + request.path + " -> "
                        + answer.envelope.get("code").getAsInt());
            }
            byte[] bytes = gson.toJson(answer.envelope).getBytes(StandardCharsets.UTF_8);
            exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
            exchange.sendResponseHeaders(answer.status, bytes.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(bytes);
            }
        } finally {
            exchange.close();
        }
    }

    /** The seed's pictures: files/seed/<path>, each a plain square in a colour of its own, from its path; its music (.wav), half a second of silence. */
    static final String SEED_FILES = "seed/";

    static byte[] placeholder(String key) throws IOException {
        java.awt.image.BufferedImage image = new java.awt.image.BufferedImage(64, 64, java.awt.image.BufferedImage.TYPE_INT_RGB);
        java.awt.Graphics2D g = image.createGraphics();
        g.setColor(java.awt.Color.getHSBColor(Math.floorMod(key.hashCode(), 360) / 360f, 0.45f, 0.85f));
        g.fillRect(0, 0, 64, 64);
        g.dispose();
        java.io.ByteArrayOutputStream out = new java.io.ByteArrayOutputStream();
        javax.imageio.ImageIO.write(image, "png", out);
        return out.toByteArray();
    }

    /** A WAV file (PCM, 8 kHz, mono, 8 bits) of half a second of silence. */
    private static byte[] silence() {
        int samples = 4000;
        java.nio.ByteBuffer wav = java.nio.ByteBuffer.allocate(44 + samples).order(java.nio.ByteOrder.LITTLE_ENDIAN);
        wav.put("RIFF".getBytes(StandardCharsets.US_ASCII)).putInt(36 + samples).put("WAVE".getBytes(StandardCharsets.US_ASCII));
        wav.put("fmt ".getBytes(StandardCharsets.US_ASCII)).putInt(16).putShort((short) 1).putShort((short) 1)
                .putInt(8000).putInt(8000).putShort((short) 1).putShort((short) 8);
        wav.put("data".getBytes(StandardCharsets.US_ASCII)).putInt(samples);
        while (wav.hasRemaining()) {
            wav.put((byte) 0x80);
        }
        return wav.array();
    }

    /** An uploaded file as it was sent (a seed picture: a placeholder), or 404. */
    private void serveFile(HttpExchange exchange, String key) throws IOException {
        byte[] bytes;
        synchronized (store) {
            bytes = store.files.get(key);
        }
        if (bytes == null && key.startsWith(SEED_FILES)) {
            bytes = key.endsWith(".wav") ? silence() : placeholder(key);
        }
        if (bytes == null) {
            exchange.sendResponseHeaders(404, -1);
            return;
        }
        String type = java.net.URLConnection.guessContentTypeFromName(key);
        exchange.getResponseHeaders().set("Content-Type", type == null ? "application/octet-stream" : type);
        exchange.sendResponseHeaders(200, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    /** Starts the server (port from the first argument, else a free one), prints its base URL and waits. */
    public static void main(String[] args) throws InterruptedException {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 0;
        StubServer server = start(port);
        Runtime.getRuntime().addShutdownHook(new Thread(server::stop));
        System.out.println(server.baseUrl());
        System.out.flush();
        Thread.currentThread().join();
    }
}
