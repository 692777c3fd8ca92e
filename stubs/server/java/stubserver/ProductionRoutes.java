// Stands in for the app's server (stubs/server): the production routes (detail, like, follow,
// collect, browse, publish, delete, appeal, music, topics) and the upload of the files a publication carries,
// computed from the store.
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.Set;

/** Productions: ProductionFragment, PublishFragment, user pages. */
final class ProductionRoutes {
    private ProductionRoutes() {
    }

    /** What a publication copies from PublishProductionInfo. */
    static final Set<String> PUBLISH_KEYS = Set.of("fishCircleId", "titile", "description", "releaseLng", "releaseLat",
            "country", "province", "city", "district", "address", "locationPoint", "productionType", "cover",
            "videoLength", "visualRange", "aggregateId", "musicId");

    static void register(Router router, Store store) {
        // ServerApi.getProductionById(id) -> ProductionInfo; another user's private or deleted one is gone.
        router.add("GET rocMyProduction/qryMyProductionVideoCommentById", Router.Auth.OPTIONAL, request ->
                Views.production(store, visible(store, request, request.intParam("id", -1)), request.user()));

        // ServerApi.getProductionByIds(proIdArr "3,7,12") -> List<ProductionInfo>, in the order asked,
        // leaving out those the caller cannot see.
        router.add("GET rocMyProduction/qryMyProductionVideoCommentByIds", Router.Auth.OPTIONAL, request -> {
            JsonArray list = new JsonArray();
            for (String id : request.require("proIdArr").split(",")) {
                JsonObject p = id.isBlank() ? null : store.find("productions", Integer.parseInt(id.trim()));
                if (p != null && !Views.flag(p, "hasDel") && Views.visible(p, request.user())) {
                    list.add(Views.production(store, p, request.user()));
                }
            }
            return list;
        });

        // ServerApi.likeProduction {id, toUserId, operationType LIKE|NOTLIKE}
        router.add("POST rocMyProduction/likeMyProduction", Router.Auth.USER, request -> {
            JsonObject p = visible(store, request, request.intParam("id", -1));
            store.setMark(Views.LIKE_PRODUCTION, p.get("id").getAsInt(), request.user(), like(request));
            return null;
        });

        // ServerApi.collectProduction {id, collectOpt 1 = collect, 2 = remove}
        router.add("PUT rocMyProduction/collectMyProduction", Router.Auth.USER, request -> {
            JsonObject p = visible(store, request, request.intParam("id", -1));
            store.setMark(Views.COLLECT_PRODUCTION, p.get("id").getAsInt(), request.user(), collect(request));
            return null;
        });

        // ServerApi.getCollectProductionList(page, rows): the caller's collected productions, last collected first.
        router.add("GET rocMyProduction/qryMyCollectProduction", Router.Auth.USER, request ->
                Views.pageOf(request, marked(store, "productions", Views.COLLECT_PRODUCTION, request.user()),
                        p -> Views.production(store, p, request.user())));

        // ServerApi.focusOnUser {toUserId} / unfollowUser ?toUserId
        router.add("POST rocUserFocus/saveRocUserFocus", Router.Auth.USER, request -> follow(store, request, true));
        router.add("DELETE rocUserFocus/delete", Router.Auth.USER, request -> follow(store, request, false));

        // BrowseRecord.browseProduction {productionId, productionType, browseType}: counts a view.
        router.add("POST rocMyProductionBrowseUser/saveMyProductionBrowseUser", Router.Auth.USER, request -> {
            JsonObject p = visible(store, request, request.intParam("productionId", -1));
            p.addProperty("browseCount", Views.num(p, "browseCount", 0) + 1);
            return null;
        });

        // BrowseRecord.browseVideoDuration {productionId, videoLength, playDuration, hasFullPlay}: kept
        // as a record of the play.
        router.add("POST rocSeeProductionDurationUser/saveRocSeeProductionDurationUser", Router.Auth.USER, request -> {
            visible(store, request, request.intParam("productionId", -1));
            JsonObject play = request.json.getAsJsonObject().deepCopy();
            play.addProperty("userId", Views.uid(request.user()));
            store.insert("plays", play);
            return null;
        });

        // ServerApi.publishProduction (PublishProductionInfo) -> ProductionInfo: the new production,
        // first in the feeds and its pond.
        router.add("POST rocMyProduction/saveMyProduction", Router.Auth.USER, request -> {
            JsonObject body = request.json.isJsonObject() ? request.json.getAsJsonObject() : new JsonObject();
            JsonObject pond = store.fishpondById(request.intParam("fishCircleId", -1));
            if (pond == null) {
                throw ApiError.badParam("fishCircleId");
            }
            int type = request.intParam("productionType", 0);
            JsonArray resources = body.has("myProductionRes") && body.get("myProductionRes").isJsonArray()
                    ? body.getAsJsonArray("myProductionRes") : new JsonArray();
            if (type != 1 && type != 2 || resources.size() == 0) {
                throw ApiError.badParam(resources.size() == 0 ? "myProductionRes" : "productionType");
            }
            JsonObject p = new JsonObject();
            for (String key : PUBLISH_KEYS) {
                if (body.has(key)) {
                    p.add(key, body.get(key).deepCopy());
                }
            }
            p.addProperty("userId", Views.uid(request.user()));
            p.add("rocMyProductionResRespVoList", resources.deepCopy());
            if (Views.str(p, "cover").isEmpty()) {
                p.addProperty("cover", coverOf(resources));
            }
            p.addProperty("issueDate", Store.now());
            p.addProperty("browseCount", 0);
            p.addProperty("shareCount", 0);
            p.addProperty("hasTop", 0);
            p.addProperty("hasDel", 0);
            p.addProperty("auditStatus", 3);
            store.insert("productions", p);
            return Views.production(store, p, request.user());
        });

        // ServerApi.updateProduction (EditProductionInfo, or {id, visualRange} for the visibility):
        // the author's own; the fields sent replace the old ones.
        router.add("POST rocMyProduction/updateMyProduction", Router.Auth.USER, request -> {
            JsonObject p = own(store, "productions", request);
            JsonObject body = request.json.getAsJsonObject();
            if (body.has("fishCircleId") && store.fishpondById(request.intParam("fishCircleId", -1)) == null) {
                throw ApiError.badParam("fishCircleId");
            }
            if (body.has("myProductionRes")) {
                if (!body.get("myProductionRes").isJsonArray() || body.getAsJsonArray("myProductionRes").size() == 0) {
                    throw ApiError.badParam("myProductionRes");
                }
                p.add("rocMyProductionResRespVoList", body.get("myProductionRes").deepCopy());
            }
            for (String key : PUBLISH_KEYS) {
                if (body.has(key)) {
                    p.add(key, body.get(key).deepCopy());
                }
            }
            return Views.production(store, p, request.user());
        });

        // ServerApi.recordShare {id, param (ShareContentType), forwardType}: counts a share.
        router.add("PUT rocCurrencyController/updShareNumber", Router.Auth.OPTIONAL, request -> {
            String table;
            switch (request.require("param")) {
                case "SHARE_MYPRODUCTION": table = "productions"; break;
                case "SHARE_MYQUESTION": table = "questions"; break;
                case "SHARE_QUESTIONANSWER": table = "answers"; break;
                case "SHARE_TESTPRODUCTION": table = "evaluations"; break;
                case "SHARE_FISH_ACTIVITY": table = "activities"; break;
                default: throw ApiError.badParam("param");
            }
            JsonObject record = store.require(table, request.intParam("id", -1), "id");
            record.addProperty("shareCount", Views.num(record, "shareCount", 0) + 1);
            return null;
        });

        // ServerApi.deleteProduction ?id: only the author's own.
        router.add("DELETE rocMyProduction/delete", Router.Auth.USER, request -> {
            JsonObject p = own(store, "productions", request);
            p.addProperty("hasDel", 1);
            return null;
        });

        // ServerApi.setTopStatus {id, operationType TOP|NOTTOP}: pins the author's production on their page.
        router.add("POST rocMyProduction/topMyProduction", Router.Auth.USER, request -> {
            JsonObject p = own(store, "productions", request);
            p.addProperty("hasTop", "TOP".equals(request.require("operationType")) ? 1 : 0);
            return null;
        });

        // ServerApi.productionAppeal {productionId, appealReason, equipmentModel, systemEdition}: an
        // originality claim on a production, kept for review; the reason takes 2 to 50 characters.
        router.add("POST rocProductionAppeal/saveProductionAppeal", Router.Auth.USER, request -> {
            JsonObject p = visible(store, request, request.intParam("productionId", -1));
            String reason = request.require("appealReason").trim();
            if (reason.length() < 2 || reason.length() > 50) {
                throw ApiError.badParam("appealReason");
            }
            JsonObject appeal = request.json.getAsJsonObject().deepCopy();
            appeal.addProperty("appealReason", reason);
            appeal.addProperty("productionId", p.get("id").getAsInt());
            appeal.addProperty("userId", Views.uid(request.user()));
            appeal.addProperty("createTime", Store.now());
            store.insert("appeals", appeal);
            return null;
        });

        // ServerApi.getMusicList -> List<WebMusicInfo>: the music a video may carry, with how many live
        // productions use each (quoteNumber).
        router.add("GET rocProductionMusic/qryRocProductionMusic", Router.Auth.OPTIONAL, request -> {
            JsonArray list = new JsonArray();
            for (JsonObject music : store.table("musics")) {
                JsonObject view = music.deepCopy();
                int id = music.get("id").getAsInt();
                view.addProperty("quoteNumber", Views.select(store, "productions",
                        p -> Views.num(p, "musicId", -1) == id && !Views.flag(p, "hasDel")).size());
                list.add(view);
            }
            return list;
        });

        // ServerApi.getFishpondById(id) -> FishpondDetailInfo
        router.add("GET rocFishCircle/qryFishCircleById", Router.Auth.OPTIONAL, request -> {
            JsonObject pond = store.fishpondById(request.intParam("id", -1));
            if (pond == null) {
                throw ApiError.badParam("id");
            }
            return store.fishpondView(pond, request.user());
        });

        // ServerApi.getTopicByName(topicName) -> TopicDetailInfo; an empty object when there is none
        // (CheckTopicLambda reads that as "not taken").
        router.add("GET rocTopic/qryRocTopicByTopicName", Router.Auth.NONE, request -> {
            String name = request.require("topicName");
            for (JsonObject topic : store.topics) {
                if (Views.str(topic, "topicName").equals(name)) {
                    return topic.deepCopy();
                }
            }
            return new JsonObject();
        });

        // ServerApi.addTopic {topicName, topicType, topicCoverRes} -> TopicDetailInfo
        router.add("POST rocTopic/saveRocTopic", Router.Auth.USER, request -> {
            String name = request.require("topicName");
            int id = 0;
            for (JsonObject topic : store.topics) {
                if (Views.str(topic, "topicName").equals(name)) {
                    throw new ApiError(Codes.SYSTEM_ERROR, "话题已存在");
                }
                id = Math.max(id, topic.get("id").getAsInt());
            }
            JsonObject topic = new JsonObject();
            topic.addProperty("id", id + 1);
            topic.addProperty("userId", Views.uid(request.user()));
            topic.addProperty("topicName", name);
            topic.addProperty("topicType", request.intParam("topicType", 1));
            String cover = request.param("topicCoverRes");
            topic.addProperty("topicCoverRes", cover == null ? Views.str(request.json.getAsJsonObject(), "cover") : cover);
            topic.addProperty("topicDesc", "");
            store.topics.add(topic);
            return topic.deepCopy();
        });
    }

    /** The production the caller may see, else an error. */
    static JsonObject visible(Store store, Request request, int id) throws ApiError {
        JsonObject p = store.require("productions", id, "id");
        if (!Views.visible(p, request.user())) {
            throw new ApiError(Codes.SYSTEM_ERROR, "作品不存在");
        }
        return p;
    }

    /** The record of the table with the request's id, which must be the caller's. */
    static JsonObject own(Store store, String table, Request request) throws ApiError {
        JsonObject record = store.require(table, request.intParam("id", -1), "id");
        if (Views.num(record, "userId", -1) != Views.uid(request.user())) {
            throw new ApiError(Codes.SYSTEM_ERROR, "无权操作");
        }
        return record;
    }

    static boolean like(Request request) throws ApiError {
        String op = request.require("operationType");
        if (!op.equals("LIKE") && !op.equals("NOTLIKE")) {
            throw ApiError.badParam("operationType");
        }
        return op.equals("LIKE");
    }

    static boolean collect(Request request) throws ApiError {
        int opt = request.intParam("collectOpt", 0);
        if (opt != 1 && opt != 2) {
            throw ApiError.badParam("collectOpt");
        }
        return opt == 1;
    }

    /** The live records of the table the user marked with the kind, last marked first. */
    static java.util.List<JsonObject> marked(Store store, String table, String kind, JsonObject user) {
        java.util.List<JsonObject> list = new java.util.ArrayList<>();
        for (JsonObject m : store.marksOf(kind, Views.uid(user))) {
            JsonObject record = store.find(table, m.get("targetId").getAsInt());
            if (record != null && !Views.flag(record, "hasDel")) {
                list.add(record);
            }
        }
        return list;
    }

    private static Object follow(Store store, Request request, boolean on) throws ApiError {
        int to = request.intParam("toUserId", -1);
        if (store.userById(to) == null || to == Views.uid(request.user())) {
            throw ApiError.badParam("toUserId");
        }
        store.setMark(Views.FOLLOW, to, request.user(), on);
        return null;
    }

    private static String coverOf(JsonArray resources) {
        for (JsonElement r : resources) {
            if (Views.flag(r.getAsJsonObject(), "hasCover")) {
                return Views.str(r.getAsJsonObject(), "resUrl");
            }
        }
        return Views.str(resources.get(0).getAsJsonObject(), "resUrl");
    }
}
