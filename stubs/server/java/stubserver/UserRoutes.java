// Stands in for the app's server (stubs/server): the user page routes (profile, the user's
// productions, likes, questions, answers, fans and followings, collect counts, profile edits,
// privacy), computed from the store.
package stubserver;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Map;
import java.util.Set;

/** User pages: InnerUserFragment, OtherUserFragment, AttentionPagesFragment, UserProfileFragment. */
final class UserRoutes {
    private UserRoutes() {
    }

    /** What updateUserProfile may change. */
    static final Set<String> PROFILE_KEYS = Set.of("nickName", "userNumber", "selfDescribe", "gender", "birthday",
            "province", "city", "headPhoto", "indexImage");

    static void register(Router router, Store store) {
        // ServerApi.getCleanLikeCount -> {"loseNumber": the caller's likes on productions deleted since}
        router.add("GET rocMyProduction/qryMyProductionLoseNumber", Router.Auth.USER, request -> {
            JsonObject counts = new JsonObject();
            counts.addProperty("loseNumber", disabledLikes(store, request.user()).size());
            return counts;
        });

        // ServerApi.cleanDisableLike: those likes are dropped.
        router.add("DELETE rocUserLikeProduction/delUserLikeProductionByDisabled", Router.Auth.USER, request -> {
            for (JsonObject like : disabledLikes(store, request.user())) {
                store.setMark(Views.LIKE_PRODUCTION, like.get("targetId").getAsInt(), request.user(), false);
            }
            return null;
        });

        // ServerApi.getUserLevelInfo(userId) -> UserLevelConfigInfo: the growth value is what the
        // user's records earn by the level tasks; the level is the last rung it reaches.
        router.add("GET rocLevelTaskConfig/qryRocLevelInfo", Router.Auth.OPTIONAL, request -> {
            JsonObject user = user(store, request);
            int growth = growth(store, user);
            int level = Views.num(rung(store, growth), "level", 0);
            JsonObject info = new JsonObject();
            info.addProperty("userId", Views.uid(user));
            info.addProperty("userLevel", level);
            info.addProperty("growthValue", growth);
            JsonObject config = new JsonObject();
            config.add("userLevelInfoVo", info);
            config.add("levelList", StartRoutes.copies(store.table("levels")));
            config.add("levelTaskConfigList", StartRoutes.copies(store.table("levelTasks")));
            return config;
        });

        // ServerApi.getUserProfile(userId) -> UserProfileInfo (with the name of the user's level)
        router.add("GET rocUserExtends/qryRocUserExtendsByUserIdNew", Router.Auth.OPTIONAL, request ->
                Views.profile(store, user(store, request), request.user()));

        // ServerApi.getUserProductionList(userId, fishCircleId?, page, rows): pinned first, then newest.
        router.add("GET rocMyProduction/qryMyProductionByUserIdNew", Router.Auth.OPTIONAL, request -> {
            int id = Views.uid(user(store, request));
            int pond = request.intParam("fishCircleId", -1);
            List<JsonObject> list = Views.select(store, "productions", p -> Views.num(p, "userId", -1) == id
                    && Views.visible(p, request.user()) && (pond <= 0 || Views.num(p, "fishCircleId", -1) == pond));
            list.sort(Comparator.comparing((JsonObject p) -> !Views.flag(p, "hasTop")));
            return Views.pageOf(request, list, p -> Views.production(store, p, request.user()));
        });

        // ServerApi.getLikeProductionList(userId, page, rows): what the user liked, last first;
        // nothing for others when the user hides their likes.
        router.add("GET rocMyProduction/qryMyProductionUserLikeByUserId", Router.Auth.OPTIONAL, request -> {
            JsonObject user = user(store, request);
            List<JsonObject> list = hidden(user, "likeSetting", request) ? new ArrayList<>()
                    : ProductionRoutes.marked(store, "productions", Views.LIKE_PRODUCTION, user);
            list.removeIf(p -> !Views.visible(p, request.user()));
            return Views.pageOf(request, list, p -> Views.production(store, p, request.user()));
        });

        // ServerApi.getUserQuestionList / getUserAnswerList (userId, page, rows)
        router.add("GET rocMyQuestion/qryMyQuestionByUserId", Router.Auth.OPTIONAL, request -> {
            int id = Views.uid(user(store, request));
            return Views.pageOf(request, Views.select(store, "questions", q -> Views.num(q, "userId", -1) == id),
                    q -> Views.production(store, q, request.user()));
        });
        router.add("GET rocQuestionAnswerList/qryQuestionAnswerListByUserId", Router.Auth.OPTIONAL, request -> {
            int id = Views.uid(user(store, request));
            return Views.pageOf(request, Views.select(store, "answers", a -> Views.num(a, "userId", -1) == id),
                    a -> Views.answer(store, a, request.user()));
        });

        // ServerApi.getUserFansList / getUserAttentionList (userId, page, rows) -> List<UserProfileInfo>;
        // the followings are hidden from others when the user keeps them private.
        router.add("GET rocUserExtends/qryUserExtendsFansByUserId", Router.Auth.OPTIONAL, request -> {
            JsonObject user = user(store, request);
            return users(store, request, store.marksOn(Views.FOLLOW, Views.uid(user)), "userId");
        });
        router.add("GET rocUserExtends/qryUserExtendsToUserByUserId", Router.Auth.OPTIONAL, request -> {
            JsonObject user = user(store, request);
            if (hidden(user, "followersSetting", request)) {
                return new com.google.gson.JsonArray();
            }
            return users(store, request, store.marksOf(Views.FOLLOW, Views.uid(user)), "targetId");
        });

        // ServerApi.getAtUserList(nickName, page, rows): users to @-mention whose nickname matches,
        // those the caller follows first (AtUserInfo: id, userId, name, avatar).
        router.add("GET rocUserExtends/qryUserExtendsByNickName", Router.Auth.USER, request -> {
            String text = request.param("nickName");
            List<JsonObject> users = new ArrayList<>();
            for (JsonObject u : store.users) {
                if (u != request.user() && (text == null || Views.contains(u, text, "nickName"))) {
                    users.add(u);
                }
            }
            users.sort(Comparator.comparing(u -> !Views.follows(store, request.user(), Views.uid(u))));
            return Views.pageOf(request, users, u -> {
                JsonObject item = new JsonObject();
                item.addProperty("id", Views.uid(u));
                item.addProperty("userId", Views.uid(u));
                item.addProperty("name", Views.str(u, "nickName"));
                item.addProperty("nickName", Views.str(u, "nickName"));
                item.addProperty("avatar", Views.str(u, "headPhoto"));
                item.addProperty("headPhoto", Views.str(u, "headPhoto"));
                return item;
            });
        });

        // ServerApi.getUserCollectCounts -> CollectCountResultInfo of the caller
        router.add("GET rocUserExtends/qryUserCollectCount", Router.Auth.USER, request -> {
            JsonObject counts = new JsonObject();
            int p = ProductionRoutes.marked(store, "productions", Views.COLLECT_PRODUCTION, request.user()).size();
            int q = ProductionRoutes.marked(store, "questions", Views.COLLECT_QUESTION, request.user()).size();
            int a = ProductionRoutes.marked(store, "answers", Views.COLLECT_ANSWER, request.user()).size();
            counts.addProperty("collectCount", p + q + a);
            counts.addProperty("productionCollectCount", p);
            counts.addProperty("questionCollectCount", q);
            counts.addProperty("answerCollectCount", a);
            return counts;
        });

        // ServerApi.updateUserProfile {one or more of PROFILE_KEYS}: a nickname or account id
        // another user has is refused.
        router.add("PUT rocUserExtends/updRocUserExtendsByUserId", Router.Auth.USER, request -> {
            JsonObject body = request.json.isJsonObject() ? request.json.getAsJsonObject() : new JsonObject();
            JsonObject me = request.user();
            for (Map.Entry<String, JsonElement> entry : body.entrySet()) {
                String key = entry.getKey();
                if (!PROFILE_KEYS.contains(key)) {
                    throw ApiError.badParam(key);
                }
                String value = entry.getValue().isJsonNull() ? "" : entry.getValue().getAsString().trim();
                if ((key.equals("nickName") || key.equals("userNumber")) && value.isEmpty()) {
                    throw ApiError.badParam(key);
                }
                if (key.equals("nickName") || key.equals("userNumber")) {
                    for (JsonObject other : store.users) {
                        if (other != me && Views.str(other, key).equals(value)) {
                            throw new ApiError(Codes.SYSTEM_ERROR, key.equals("nickName") ? "昵称已被使用" : "账号已被使用");
                        }
                    }
                }
            }
            for (Map.Entry<String, JsonElement> entry : body.entrySet()) {
                me.add(entry.getKey(), entry.getValue().deepCopy());
            }
            return null;
        });

        // ServerApi.setPrivate {likeSetting: 0|1} or {followersSetting: 0|1}
        router.add("PUT rocUserExtends/updUserExtends", Router.Auth.USER, request -> {
            boolean any = false;
            for (String key : new String[]{"likeSetting", "followersSetting"}) {
                if (request.param(key) != null) {
                    int value = request.intParam(key, 0);
                    if (value != 0 && value != 1) {
                        throw ApiError.badParam(key);
                    }
                    request.user().addProperty(key, value);
                    any = true;
                }
            }
            if (!any) {
                throw ApiError.badParam("likeSetting/followersSetting");
            }
            return null;
        });
    }

    /** The user's production likes whose production is gone or deleted. */
    private static List<JsonObject> disabledLikes(Store store, JsonObject user) {
        List<JsonObject> likes = new ArrayList<>();
        for (JsonObject like : store.marksOf(Views.LIKE_PRODUCTION, Views.uid(user))) {
            JsonObject p = store.find("productions", like.get("targetId").getAsInt());
            if (p == null || Views.flag(p, "hasDel")) {
                likes.add(like);
            }
        }
        return likes;
    }

    /** The user named by {@code userId} (the caller when absent). */
    static JsonObject user(Store store, Request request) throws ApiError {
        int id = request.intParam("userId", Views.uid(request.user()));
        JsonObject user = store.userById(id);
        if (user == null) {
            throw new ApiError(Codes.USER_NOT_EXIST, Codes.USER_NOT_EXIST_MSG);
        }
        return user;
    }

    private static boolean hidden(JsonObject user, String setting, Request request) {
        return Views.flag(user, setting) && Views.uid(user) != Views.uid(request.user());
    }

    private static Object users(Store store, Request request, List<JsonObject> marks, String key) throws ApiError {
        List<JsonObject> users = new ArrayList<>();
        for (JsonObject m : marks) {
            JsonObject u = store.userById(m.get(key).getAsInt());
            if (u != null) {
                users.add(u);
            }
        }
        return Views.pageOf(request, users, u -> Views.profile(store, u, request.user()));
    }

    /** What the user's records earn by the level tasks. */
    static int growth(Store store, JsonObject user) {
        int growth = 0;
        for (JsonObject task : store.table("levelTasks")) {
            growth += Views.num(task, "finishScore", 0)
                    * Views.select(store, Views.str(task, "counts"), r -> Views.num(r, "userId", -1) == Views.uid(user)).size();
        }
        return growth;
    }

    /** The last level rung the growth reaches. */
    static JsonObject rung(Store store, int growth) {
        JsonObject reached = new JsonObject();
        for (JsonObject rung : store.table("levels")) {
            if (growth >= Views.num(rung, "beforeRange", 0)) {
                reached = rung;
            }
        }
        return reached;
    }
}
