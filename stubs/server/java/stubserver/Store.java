// Stands in for the app's server (stubs/server): the in-memory store, filled from the seed file
// /stubserver/seed.json, with the users, tokens and captchas the routes compute their answers from.
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.Reader;
import java.nio.charset.StandardCharsets;
import java.security.SecureRandom;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Date;
import java.util.Iterator;
import java.util.Map;
import java.util.stream.Collectors;
import java.util.Set;
import java.util.UUID;

/**
 * Records are kept as JSON objects in the shape of the app's beans (the JSON names of
 * {@code features/domain/bean/*}), so a route answers with a copy of a record plus what it computes.
 * Access is serialised by the server (one request at a time, under the store's lock).
 */
public final class Store {
    public static final String SEED = "/stubserver/seed.json";
    /** The server's date format, the one the app's Gson reads: {@code yyyy-MM-dd HH:mm:ss}. */
    public static final String DATE_FORMAT = "yyyy-MM-dd HH:mm:ss";
    static final long CAPTCHA_TTL_MS = 5 * 60 * 1000L;
    static final int PASSWORD_ATTEMPTS = 5;

    /** Keys of a user record that stay on the server and never reach an answer. */
    static final Set<String> PRIVATE_USER_KEYS = Set.of(
            "password", "failedLogins", "interests", "joined", "selectedFishpond", "bannedEndTime", "lastLoginType", "attentionReadId",
            "push", "pwdChangedAt", "mobileChangedAt", "cancelVerified", "cancelReason", "experienceRewarded");

    /** A captcha sent to a phone number, waiting for a login or a check. */
    static final class Captcha {
        final String code;
        final String operation;
        final long expiresAt;

        Captcha(String code, String operation, long expiresAt) {
            this.code = code;
            this.operation = operation;
            this.expiresAt = expiresAt;
        }
    }

    final JsonObject globalConfig;
    final List<JsonObject> agreements;
    final List<JsonObject> versions;
    final List<JsonObject> adverts;
    final List<JsonObject> activityConfigs;
    final List<JsonObject> areaCodes;
    final int defaultAreaCodeId;
    final List<JsonObject> fishponds;
    final List<JsonObject> topics;
    final List<JsonObject> users;

    /**
     * The areas' tables (productions, questions, answers, comments, goods, orders ...): every array
     * of the seed that has no field of its own, and the tables the routes create.
     */
    private final Map<String, List<JsonObject>> tables = new HashMap<>();
    private static final Set<String> OWN_FIELDS = Set.of("agreements", "versions", "adverts", "activityConfigs",
            "areaCodes", "fishponds", "topics", "users");

    /** Uploaded files: key -> bytes (UploadRoutes). */
    final Map<String, byte[]> files = new HashMap<>();

    /** token -> userId */
    final Map<String, Integer> tokens = new HashMap<>();
    /** Tokens whose session a login on another device ended. */
    final java.util.Set<String> endedTokens = new java.util.HashSet<>();
    /** Whether the address the app calls from is banned. */
    boolean addressBanned;
    /** mobile -> last captcha sent to it */
    final Map<String, Captcha> captchas = new HashMap<>();
    private final SecureRandom random = new SecureRandom();

    private final JsonObject seed;

    private Store(JsonObject seed) {
        this.seed = seed;
        globalConfig = seed.getAsJsonObject("globalConfig");
        agreements = objects(seed, "agreements");
        versions = objects(seed, "versions");
        adverts = objects(seed, "adverts");
        activityConfigs = objects(seed, "activityConfigs");
        areaCodes = objects(seed, "areaCodes");
        defaultAreaCodeId = seed.has("defaultAreaCodeId") ? seed.get("defaultAreaCodeId").getAsInt() : -1;
        fishponds = objects(seed, "fishponds");
        topics = objects(seed, "topics");
        users = objects(seed, "users");
        for (Map.Entry<String, JsonElement> entry : seed.entrySet()) {
            if (entry.getValue().isJsonArray() && !OWN_FIELDS.contains(entry.getKey())) {
                tables.put(entry.getKey(), objects(seed, entry.getKey()));
            }
        }
        // Flash-sale sessions are seeded in hours from now (beginHours, endHours), so their countdowns read hours.
        for (JsonObject a : table("spikeActivities")) {
            a.addProperty("activityBeginTime", hoursFromNow(Views.num(a, "beginHours", 0)));
            a.addProperty("activityEndTime", hoursFromNow(Views.num(a, "endHours", 0)));
        }
        // The user's coupons too (validBeginHours, validEndHours), so their expiry countdowns read hours.
        for (JsonObject c : table("userCoupons")) {
            if (c.has("validEndHours")) {
                c.addProperty("validBeginTime", hoursFromNow(Views.num(c, "validBeginHours", 0)));
                c.addProperty("validEndTime", hoursFromNow(Views.num(c, "validEndHours", 0)));
            }
        }
    }

    /** Where the seed's pictures point at; the server serves them under its own address. */
    static final String SEED_IMAGES = "https://img.app.example/";

    /** A fresh store from the seed file on the class path, its pictures under {@code imageBase}. */
    static Store load(String imageBase) {
        try (InputStream in = Store.class.getResourceAsStream(SEED)) {
            if (in == null) {
                throw new IllegalStateException("seed not on the class path: " + SEED);
            }
            try (Reader reader = new InputStreamReader(in, StandardCharsets.UTF_8)) {
                String text = new BufferedReader(reader).lines().collect(Collectors.joining("\n"));
                return new Store(JsonParser.parseString(text.replace(SEED_IMAGES, imageBase)).getAsJsonObject());
            }
        } catch (IOException e) {
            throw new IllegalStateException("cannot read " + SEED, e);
        }
    }

    private static List<JsonObject> objects(JsonObject seed, String key) {
        List<JsonObject> list = new ArrayList<>();
        JsonArray array = seed.has(key) ? seed.getAsJsonArray(key) : new JsonArray();
        for (JsonElement element : array) {
            list.add(element.getAsJsonObject());
        }
        return list;
    }

    // ---- users and tokens

    JsonObject userById(int id) {
        for (JsonObject user : users) {
            if (user.get("userId").getAsInt() == id) {
                return user;
            }
        }
        return null;
    }

    JsonObject userByMobile(String mobile) {
        for (JsonObject user : users) {
            if (user.has("mobile") && user.get("mobile").getAsString().equals(mobile)) {
                return user;
            }
        }
        return null;
    }

    /** A user registered by a captcha login with a number the store does not know yet. */
    JsonObject createUser(String mobile, String areaCode) {
        int id = 0;
        for (JsonObject user : users) {
            id = Math.max(id, user.get("userId").getAsInt());
        }
        id++;
        JsonObject user = new JsonObject();
        user.addProperty("userId", id);
        user.addProperty("areaCode", areaCode);
        user.addProperty("mobile", mobile);
        user.addProperty("nickName", "渔友" + mobile.substring(Math.max(0, mobile.length() - 4)));
        user.addProperty("userNumber", String.valueOf(100000 + id));
        user.addProperty("headPhoto", "");
        user.addProperty("hasTalent", 0);
        user.addProperty("talentType", 0);
        user.addProperty("hasReal", 0);
        user.add("interests", new JsonArray());
        user.add("joined", new JsonArray());
        users.add(user);
        return user;
    }

    /** A new token for the user; earlier tokens stay valid until logout. */
    String newToken(JsonObject user) {
        String token = UUID.randomUUID().toString().replace("-", "");
        tokens.put(token, user.get("userId").getAsInt());
        return token;
    }

    JsonObject userOfToken(String token) {
        if (token == null) {
            return null;
        }
        Integer id = tokens.get(token);
        return id == null ? null : userById(id);
    }

    void dropToken(String token) {
        tokens.remove(token);
    }

    /** The user as the app's {@code UserInfo} reads it: the record without its private keys, with the token. */
    static JsonObject userView(JsonObject user, String token) {
        JsonObject view = new JsonObject();
        for (Map.Entry<String, JsonElement> entry : user.entrySet()) {
            if (!PRIVATE_USER_KEYS.contains(entry.getKey())) {
                view.add(entry.getKey(), entry.getValue().deepCopy());
            }
        }
        if (token != null) {
            view.addProperty("token", token);
            // the IM signature a release build logs in with (RemoteRepository.updateLogin), issued with the session
            view.addProperty("userSig", "sig." + user.get("userId").getAsInt() + "." + Integer.toHexString(token.hashCode()));
        }
        return view;
    }

    static List<Integer> ids(JsonObject record, String key) {
        List<Integer> ids = new ArrayList<>();
        if (record != null && record.has(key) && record.get(key).isJsonArray()) {
            for (JsonElement id : record.getAsJsonArray(key)) {
                ids.add(id.getAsInt());
            }
        }
        return ids;
    }

    static JsonArray toArray(List<Integer> ids) {
        JsonArray array = new JsonArray();
        for (Integer id : ids) {
            array.add(id);
        }
        return array;
    }

    // ---- captchas

    /** Generates a 6-digit captcha for the number and remembers it (the last one sent counts). */
    String sendCaptcha(String mobile, String operation) {
        String code = String.format(Locale.ROOT, "%06d", random.nextInt(1_000_000));
        captchas.put(mobile, new Captcha(code, operation, System.currentTimeMillis() + CAPTCHA_TTL_MS));
        return code;
    }

    /** Checks the captcha sent to the number; {@code consume} uses it up. */
    void checkCaptcha(String mobile, String code, boolean consume) throws ApiError {
        Captcha captcha = captchas.get(mobile);
        if (captcha == null || captcha.expiresAt < System.currentTimeMillis()) {
            captchas.remove(mobile);
            throw new ApiError(Codes.CAPTCHA_EXPIRE_OR_DO_NOT_EXIST, Codes.CAPTCHA_EXPIRE_OR_DO_NOT_EXIST_MSG);
        }
        if (!captcha.code.equals(code.trim())) {
            throw new ApiError(Codes.CAPTCHA_ERROR, Codes.CAPTCHA_ERROR_MSG);
        }
        if (consume) {
            captchas.remove(mobile);
        }
    }

    String lastCaptcha(String mobile) {
        Captcha captcha = captchas.get(mobile);
        return captcha == null ? null : captcha.code;
    }

    // ---- fishponds

    JsonObject fishpondById(int id) {
        for (JsonObject pond : fishponds) {
            if (pond.get("id").getAsInt() == id) {
                return pond;
            }
        }
        return null;
    }

    /**
     * A fishpond as {@code FishpondDetailInfo} reads it: the member count is counted from the users
     * who joined it, and {@code isFollow} says whether the given user (null: a visitor) is one of them.
     * productionNum and answerNum count the pond's live productions and the answers to its questions.
     */
    JsonObject fishpondView(JsonObject pond, JsonObject user) {
        int id = pond.get("id").getAsInt();
        int members = 0;
        for (JsonObject u : users) {
            if (ids(u, "joined").contains(id)) {
                members++;
            }
        }
        JsonObject view = pond.deepCopy();
        view.addProperty("fishNum", members);
        boolean joined = user != null && ids(user, "joined").contains(id);
        view.addProperty("isFollow", joined ? 1 : 0);
        // A member of the pond who is not (or no longer) in its group chat may apply to it.
        JsonObject chat = joined ? ChatRoutes.member(this, Views.num(pond, "groupChatId", -1), Views.uid(user)) : null;
        view.addProperty("hasIntoGroupApply", joined && Views.num(pond, "groupChatId", -1) > 0
                && (chat == null || Views.num(chat, "hasDel", 0) == 1) ? 1 : 0);
        List<Integer> questions = new ArrayList<>();
        int productions = 0;
        for (JsonObject p : table("productions")) {
            productions += live(p) && p.get("fishCircleId").getAsInt() == id ? 1 : 0;
        }
        for (JsonObject q : table("questions")) {
            if (live(q) && q.get("fishCircleId").getAsInt() == id) {
                questions.add(q.get("id").getAsInt());
            }
        }
        int answers = 0;
        for (JsonObject a : table("answers")) {
            answers += live(a) && questions.contains(a.get("questionId").getAsInt()) ? 1 : 0;
        }
        view.addProperty("productionNum", productions);
        view.addProperty("answerNum", answers);
        return view;
    }

    // ---- tables

    /** A settings object of the seed (e.g. "labelEnable"), or an empty one. */
    JsonObject object(String name) {
        return seed.has(name) && seed.get(name).isJsonObject() ? seed.getAsJsonObject(name) : new JsonObject();
    }

    List<JsonObject> table(String name) {
        return tables.computeIfAbsent(name, key -> new ArrayList<>());
    }

    JsonObject find(String table, int id) {
        for (JsonObject record : table(table)) {
            if (record.has("id") && record.get("id").getAsInt() == id) {
                return record;
            }
        }
        return null;
    }

    /** Like {@link #find} but an unknown id is an error naming the parameter. */
    JsonObject require(String table, int id, String param) throws ApiError {
        JsonObject record = find(table, id);
        if (record == null || record.has("hasDel") && record.get("hasDel").getAsInt() == 1) {
            throw new ApiError(Codes.SYSTEM_ERROR, "数据不存在: " + param);
        }
        return record;
    }

    /** Adds the record with the next free id of the table. */
    JsonObject insert(String table, JsonObject record) {
        int id = 0;
        for (JsonObject r : table(table)) {
            id = Math.max(id, r.get("id").getAsInt());
        }
        record.addProperty("id", id + 1);
        table(table).add(record);
        return record;
    }

    // ---- marks: likes, collections, follows (kind, targetId, userId, time)

    boolean marked(String kind, int targetId, JsonObject user) {
        return user != null && mark(kind, targetId, user.get("userId").getAsInt()) != null;
    }

    private JsonObject mark(String kind, int targetId, int userId) {
        for (JsonObject m : table("marks")) {
            if (m.get("kind").getAsString().equals(kind) && m.get("targetId").getAsInt() == targetId
                    && m.get("userId").getAsInt() == userId) {
                return m;
            }
        }
        return null;
    }

    /** Sets or clears the user's mark; setting twice keeps one. */
    void setMark(String kind, int targetId, JsonObject user, boolean on) {
        int userId = user.get("userId").getAsInt();
        JsonObject present = mark(kind, targetId, userId);
        if (on && present == null) {
            JsonObject m = new JsonObject();
            m.addProperty("kind", kind);
            m.addProperty("targetId", targetId);
            m.addProperty("userId", userId);
            m.addProperty("time", now());
            table("marks").add(m);
        } else if (!on && present != null) {
            table("marks").remove(present);
        }
    }

    int markCount(String kind, int targetId) {
        int n = 0;
        for (JsonObject m : table("marks")) {
            if (m.get("kind").getAsString().equals(kind) && m.get("targetId").getAsInt() == targetId) {
                n++;
            }
        }
        return n;
    }

    /** The user's marks of a kind, newest first. */
    List<JsonObject> marksOf(String kind, int userId) {
        List<JsonObject> list = new ArrayList<>();
        for (JsonObject m : table("marks")) {
            if (m.get("kind").getAsString().equals(kind) && m.get("userId").getAsInt() == userId) {
                list.add(0, m);
            }
        }
        return list;
    }

    /** The marks of a kind on a target (e.g. a user's fans: "follow" marks on the user), newest first. */
    List<JsonObject> marksOn(String kind, int targetId) {
        List<JsonObject> list = new ArrayList<>();
        for (JsonObject m : table("marks")) {
            if (m.get("kind").getAsString().equals(kind) && m.get("targetId").getAsInt() == targetId) {
                list.add(0, m);
            }
        }
        return list;
    }

    void dropMarksOn(String kind, int targetId) {
        for (Iterator<JsonObject> it = table("marks").iterator(); it.hasNext(); ) {
            JsonObject m = it.next();
            if (m.get("kind").getAsString().equals(kind) && m.get("targetId").getAsInt() == targetId) {
                it.remove();
            }
        }
    }

    private static boolean live(JsonObject record) {
        return !record.has("hasDel") || record.get("hasDel").getAsInt() == 0;
    }

    // ---- dates

    static String now() {
        return new SimpleDateFormat(DATE_FORMAT, Locale.ROOT).format(new Date());
    }

    static String hoursFromNow(int hours) {
        return new SimpleDateFormat(DATE_FORMAT, Locale.ROOT).format(new Date(System.currentTimeMillis() + hours * 3600_000L));
    }

    static long parseDate(String text) {
        try {
            return new SimpleDateFormat(DATE_FORMAT, Locale.ROOT).parse(text).getTime();
        } catch (ParseException e) {
            return 0L;
        }
    }
}
