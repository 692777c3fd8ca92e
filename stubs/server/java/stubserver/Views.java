// Stands in for the app's server (stubs/server): how records of the store are shown to a viewer
// (the JSON names of the app's beans), with the counts and flags computed from the marks, and the
// paging every list route shares.
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.function.Predicate;

/** Views of productions, questions, answers, comments and users; paging by {@code page}/{@code rows}. */
final class Views {
    private Views() {
    }

    static final int DEFAULT_ROWS = 10;

    // Mark kinds (Store.setMark): likes, collections and follows.
    static final String LIKE_PRODUCTION = "likeProduction";
    static final String LIKE_ANSWER = "likeAnswer";
    static final String COLLECT_PRODUCTION = "collectProduction";
    static final String COLLECT_QUESTION = "collectQuestion";
    static final String COLLECT_ANSWER = "collectAnswer";
    /** targetId = the followed user. */
    static final String FOLLOW = "follow";

    /** The page the request asks for: {@code page} (from 1) and {@code rows}, or pageNum/pageSize. */
    static <T> List<T> page(Request request, List<T> all) throws ApiError {
        int page = Math.max(1, request.intParam("page", request.intParam("pageNum", 1)));
        int rows = request.intParam("rows", request.intParam("pageSize", DEFAULT_ROWS));
        if (rows <= 0) {
            rows = DEFAULT_ROWS;
        }
        long from = (long) (page - 1) * rows;
        if (from >= all.size()) {
            return new ArrayList<>();
        }
        return new ArrayList<>(all.subList((int) from, (int) Math.min(all.size(), from + rows)));
    }

    interface View {
        JsonObject of(JsonObject record);
    }

    /** One page of the records, each shown by the view. */
    static JsonArray pageOf(Request request, List<JsonObject> records, View view) throws ApiError {
        JsonArray array = new JsonArray();
        for (JsonObject record : page(request, records)) {
            array.add(view.of(record));
        }
        return array;
    }

    /** The live (not deleted) records of a table that match, newest (highest id) first. */
    static List<JsonObject> select(Store store, String table, Predicate<JsonObject> filter) {
        List<JsonObject> list = new ArrayList<>();
        for (JsonObject record : store.table(table)) {
            if (!flag(record, "hasDel") && filter.test(record)) {
                list.add(record);
            }
        }
        list.sort(Comparator.comparingInt((JsonObject r) -> r.get("id").getAsInt()).reversed());
        return list;
    }

    static boolean flag(JsonObject record, String key) {
        JsonElement value = record.get(key);
        return value != null && !value.isJsonNull() && (value.getAsJsonPrimitive().isBoolean()
                ? value.getAsBoolean() : value.getAsDouble() != 0);
    }

    static int num(JsonObject record, String key, int fallback) {
        JsonElement value = record.get(key);
        return value == null || value.isJsonNull() ? fallback : value.getAsInt();
    }

    static String str(JsonObject record, String key) {
        JsonElement value = record.get(key);
        return value == null || value.isJsonNull() ? "" : value.getAsString();
    }

    static int uid(JsonObject user) {
        return user == null ? -1 : user.get("userId").getAsInt();
    }

    static boolean contains(JsonObject record, String text, String... keys) {
        String needle = text.toLowerCase();
        for (String key : keys) {
            if (str(record, key).toLowerCase().contains(needle)) {
                return true;
            }
        }
        return false;
    }

    // ---- users

    /** AuthorInfo of a user. */
    static JsonObject author(Store store, int userId) {
        JsonObject user = store.userById(userId);
        JsonObject author = new JsonObject();
        author.addProperty("userId", userId);
        author.addProperty("nickName", user == null ? "" : str(user, "nickName"));
        author.addProperty("headPhoto", user == null ? "" : str(user, "headPhoto"));
        author.addProperty("userNumber", user == null ? "" : str(user, "userNumber"));
        author.addProperty("hasTalent", user == null ? 0 : num(user, "hasTalent", 0));
        author.addProperty("talentType", user == null ? 0 : num(user, "talentType", 0));
        author.addProperty("hasCancellation", user == null ? 1 : 0);
        return author;
    }

    static boolean follows(Store store, JsonObject viewer, int userId) {
        return store.marked(FOLLOW, userId, viewer);
    }

    /** UserProfileInfo: the user with counts computed from the store, seen by the viewer. */
    static JsonObject profile(Store store, JsonObject user, JsonObject viewer) {
        int id = uid(user);
        JsonObject view = Store.userView(user, null);
        if (uid(viewer) != id) {
            view.remove("mobile");
            view.remove("credits");
        }
        view.addProperty("id", id);
        view.addProperty("levelName", str(UserRoutes.rung(store, UserRoutes.growth(store, user)), "levelName"));
        view.addProperty("fansNum", store.marksOn(FOLLOW, id).size());
        view.addProperty("followCount", store.marksOf(FOLLOW, id).size());
        int beLiked = 0;
        for (JsonObject p : select(store, "productions", p -> num(p, "userId", -1) == id)) {
            beLiked += store.markCount(LIKE_PRODUCTION, p.get("id").getAsInt());
        }
        view.addProperty("likeCount", beLiked);
        view.addProperty("productionTotal", select(store, "productions", p -> num(p, "userId", -1) == id).size());
        view.addProperty("questionTotal", select(store, "questions", q -> num(q, "userId", -1) == id).size());
        view.addProperty("answerTotal", select(store, "answers", a -> num(a, "userId", -1) == id).size());
        view.addProperty("myLikeTotal", store.marksOf(LIKE_PRODUCTION, id).size());
        view.addProperty("collectCount", store.marksOf(COLLECT_PRODUCTION, id).size()
                + store.marksOf(COLLECT_QUESTION, id).size() + store.marksOf(COLLECT_ANSWER, id).size());
        JsonArray ponds = new JsonArray();
        for (Integer pondId : Store.ids(user, "joined")) {
            JsonObject pond = store.fishpondById(pondId);
            if (pond != null) {
                ponds.add(fishpondInfo(pond));
            }
        }
        view.add("rocMyFishCircleRespVoList", ponds);
        view.addProperty("isfocusUser", store.marked(FOLLOW, uid(viewer), user) ? 1 : 0);
        view.addProperty("hasFollow", follows(store, viewer, id) ? 1 : 0);
        view.addProperty("hasToUserFollow", store.marked(FOLLOW, uid(viewer), user) ? 1 : 0);
        view.addProperty("isCurrentUser", viewer != null && uid(viewer) == id);
        view.addProperty("relSum", num(user, "credits", 0));
        view.addProperty("medalNumber", MedalRoutes.owned(store, user).size());
        return view;
    }

    /** FishpondInfo: id, name and icon of a fishpond. */
    static JsonObject fishpondInfo(JsonObject pond) {
        JsonObject info = new JsonObject();
        info.addProperty("fishCircleId", pond.get("id").getAsInt());
        info.addProperty("fishCircleName", str(pond, "fishCircleName"));
        info.addProperty("fishImage", str(pond, "fishImage"));
        return info;
    }

    // ---- productions and questions (ProductionInfo)

    /** A production or a question with its pond, author, counts and the viewer's flags. */
    static JsonObject production(Store store, JsonObject record, JsonObject viewer) {
        boolean question = num(record, "productionType", 0) == 3;
        int id = record.get("id").getAsInt();
        JsonObject view = record.deepCopy();
        JsonObject pond = store.fishpondById(num(record, "fishCircleId", -1));
        view.addProperty("fishCircleName", pond == null ? "" : str(pond, "fishCircleName"));
        view.addProperty("fishImg", pond == null ? "" : str(pond, "fishImage"));
        int author = num(record, "userId", -1);
        view.add("author", author(store, author));
        view.addProperty("isfocusUser", follows(store, viewer, author) ? 1 : 0);
        if (question) {
            List<JsonObject> answers = select(store, "answers", a -> num(a, "questionId", -1) == id);
            view.addProperty("answerTotal", answers.size());
            view.addProperty("hasAnswer", answers.stream().anyMatch(a -> num(a, "userId", -2) == uid(viewer)) ? 1 : 0);
            view.addProperty("hasAccept", answers.stream().anyMatch(a -> flag(a, "hasAccept")) ? 1 : 0);
            view.addProperty("hasCollect", store.marked(COLLECT_QUESTION, id, viewer) ? 1 : 0);
            view.addProperty("collectCount", store.markCount(COLLECT_QUESTION, id));
        } else {
            view.addProperty("likeCount", store.markCount(LIKE_PRODUCTION, id));
            view.addProperty("hasLike", store.marked(LIKE_PRODUCTION, id, viewer) ? 1 : 0);
            view.addProperty("commentCount", select(store, "comments",
                    c -> str(c, "kind").equals("production") && num(c, "hostId", -1) == id).size());
            view.addProperty("hasCollect", store.marked(COLLECT_PRODUCTION, id, viewer) ? 1 : 0);
            view.addProperty("collectCount", store.markCount(COLLECT_PRODUCTION, id));
            // rocTopicHotRespVo: the production's topic (by topicId or "#name" in its text) when it is on the hot list.
            for (com.google.gson.JsonElement row : SearchRoutes.hotTopics(store)) {
                JsonObject hot = row.getAsJsonObject();
                if (num(record, "topicId", -1) == hot.get("topicId").getAsInt() || str(record, "description").contains("#" + str(hot, "topicName"))) {
                    view.add("rocTopicHotRespVo", hot);
                    break;
                }
            }
        }
        collectTime(store, view, question ? COLLECT_QUESTION : COLLECT_PRODUCTION, id, viewer);
        if (!view.has("auditStatus")) {
            view.addProperty("auditStatus", 3);
        }
        return view;
    }

    private static void collectTime(Store store, JsonObject view, String kind, int id, JsonObject viewer) {
        if (viewer != null) {
            for (JsonObject m : store.marksOf(kind, uid(viewer))) {
                if (m.get("targetId").getAsInt() == id) {
                    view.addProperty("collectTime", str(m, "time"));
                }
            }
        }
    }

    /** Whether the viewer may see the production: public ones, and the author's own. */
    static boolean visible(JsonObject record, JsonObject viewer) {
        return num(record, "visualRange", 1) != 2 || num(record, "userId", -1) == uid(viewer);
    }

    // ---- answers (AnswerInfo)

    static JsonObject answer(Store store, JsonObject record, JsonObject viewer) {
        int id = record.get("id").getAsInt();
        JsonObject view = record.deepCopy();
        JsonObject question = store.find("questions", num(record, "questionId", -1));
        if (question != null) {
            view.addProperty("questionsTitle", str(question, "titile"));
            view.addProperty("questionsUrl", str(question, "cover"));
            JsonObject pond = store.fishpondById(num(question, "fishCircleId", -1));
            view.addProperty("fishCircleName", pond == null ? "" : str(pond, "fishCircleName"));
        }
        int author = num(record, "userId", -1);
        view.add("author", author(store, author));
        view.addProperty("likeCount", store.markCount(LIKE_ANSWER, id));
        view.addProperty("hasLike", store.marked(LIKE_ANSWER, id, viewer) ? 1 : 0);
        view.addProperty("isfocusUser", follows(store, viewer, author) ? 1 : 0);
        view.addProperty("commentsNum", select(store, "comments",
                c -> str(c, "kind").equals("answer") && num(c, "hostId", -1) == id).size());
        view.addProperty("hasCollect", store.marked(COLLECT_ANSWER, id, viewer) ? 1 : 0);
        view.addProperty("collectCount", store.markCount(COLLECT_ANSWER, id));
        collectTime(store, view, COLLECT_ANSWER, id, viewer);
        return view;
    }

    // ---- credits (稻谷): the user's "credits" and the ledger "integrals" (IntegralInfo)

    /** Adds (or, negative, spends) credits, with a ledger line; spending more than the balance is an error. */
    static void addCredits(Store store, JsonObject user, int delta, String title) throws ApiError {
        int balance = num(user, "credits", 0);
        if (balance + delta < 0) {
            throw new ApiError(Codes.SYSTEM_ERROR, "稻谷不足");
        }
        user.addProperty("credits", balance + delta);
        JsonObject line = new JsonObject();
        line.addProperty("userId", uid(user));
        line.addProperty("goalScore", Math.abs(delta));
        line.addProperty("taskTitle", title);
        line.addProperty("taskDesc", title);
        line.addProperty("createTime", Store.now());
        line.addProperty("integralType", delta >= 0 ? 1 : 2);
        store.insert("integrals", line);
    }
}
