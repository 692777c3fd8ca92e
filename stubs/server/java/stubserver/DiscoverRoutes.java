// Stands in for the app's server (stubs/server): the discovery routes (product evaluations, the
// quality ranking boards, the exhibition column with its raider videos) and the ad statistics,
// computed from the store.
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.Comparator;
import java.util.List;

/** Home evaluations and detail, quality boards, exhibition, ad statistics. */
final class DiscoverRoutes {
    private DiscoverRoutes() {
    }

    static final String LIKE_EVALUATION = "likeEvaluation";

    static void register(Router router, Store store) {
        // ServerApi.getEvaluationList(page, rows) -> List<EvaluationInfo>: the published evaluations, newest first.
        router.add("GET rocTestProduct/qryTestProductByTime", Router.Auth.OPTIONAL, request ->
                Views.pageOf(request, Views.select(store, "evaluations", e -> true), e -> evaluation(store, e, request.user())));

        // ServerApi.getEvaluationById(id) -> EvaluationInfo
        router.add("GET rocTestProduct/qryTestProductById", Router.Auth.OPTIONAL, request ->
                evaluation(store, store.require("evaluations", request.intParam("id", -1), "id"), request.user()));

        // ServerApi.likeEvaluation {id, operationType LIKE|NOTLIKE}
        router.add("POST rocTestProduct/hasLikeTestProduct", Router.Auth.USER, request -> {
            JsonObject e = store.require("evaluations", request.intParam("id", -1), "id");
            store.setMark(LIKE_EVALUATION, e.get("id").getAsInt(), request.user(), ProductionRoutes.like(request));
            return null;
        });

        // BrowseRecord.browseEvaluation {testId}: one more view.
        router.add("POST rocTestProductionBrowseUser/saveRocTestProductionBrowseUser", Router.Auth.USER, request -> {
            JsonObject e = store.require("evaluations", request.intParam("testId", -1), "testId");
            e.addProperty("browseCount", Views.num(e, "browseCount", 0) + 1);
            return null;
        });

        // ServerApi.getQualityProductionRank(page, rows) -> List<ProductionRewardInfo>: the picked
        // (hasSuper) public productions by their award, then views.
        router.add("GET rocHighProductionStatis/qryHighProductionByPage", Router.Auth.OPTIONAL, request -> {
            List<JsonObject> list = Views.select(store, "productions", p -> Views.flag(p, "hasSuper") && Views.num(p, "visualRange", 1) != 2);
            list.sort(Comparator.comparingInt((JsonObject p) -> -Views.num(p, "awardAmount", 0))
                    .thenComparingInt(p -> -Views.num(p, "browseCount", 0)));
            return Views.pageOf(request, list, p -> {
                JsonObject row = new JsonObject();
                row.addProperty("id", p.get("id").getAsInt());
                row.addProperty("productionId", p.get("id").getAsInt());
                row.add("rocMyProduction", Views.production(store, p, request.user()));
                row.addProperty("awardAmount", Views.num(p, "awardAmount", 0));
                return row;
            });
        });

        // ServerApi.getQualityAnswerRank(page, rows) -> List<AnswerRewardInfo>: the high quality
        // answers by their score.
        router.add("GET rocHighAnswerStatis/qryRocHighAnswerStatisByPage", Router.Auth.OPTIONAL, request -> {
            List<JsonObject> list = Views.select(store, "answers", a -> Views.flag(a, "hasHighAnswer"));
            list.sort(Comparator.comparingInt(a -> -Views.num(a, "highAnswerScore", 0)));
            return Views.pageOf(request, list, a -> {
                JsonObject answer = Views.answer(store, a, request.user());
                JsonObject row = new JsonObject();
                row.addProperty("id", a.get("id").getAsInt());
                row.addProperty("questionId", Views.num(a, "questionId", -1));
                row.addProperty("answerId", a.get("id").getAsInt());
                row.add("rocMyAnswer", answer);
                row.addProperty("questionsTitle", Views.str(answer, "questionsTitle"));
                row.addProperty("fishCircleName", Views.str(answer, "fishCircleName"));
                row.addProperty("awardAmount", Views.num(a, "awardAmount", 0));
                return row;
            });
        });

        // ServerApi.getExhibitionInfo -> ExhibitionInfo: the column's items by type (1 top ads,
        // 2 activity entries, 3 raiders, 4 competitions), by sort.
        router.add("GET rocExhibitionColumn/qryExhibitionColumn", Router.Auth.NONE, request -> {
            JsonObject info = new JsonObject();
            for (int type = 1; type <= 4; type++) {
                int t = type;
                List<JsonObject> items = Views.select(store, "exhibitionColumns", c -> Views.num(c, "columnType", -1) == t);
                items.sort(Comparator.comparingInt(c -> Views.num(c, "sort", 0)));
                JsonArray list = new JsonArray();
                items.forEach(c -> list.add(c.deepCopy()));
                info.add("type" + type + "List", list);
            }
            return info;
        });

        // ServerApi.getExhibitionProductionList(sortCriteria likeCount|newTime, page, rows): the
        // productions of the exhibition's topic, most liked or newest first.
        router.add("GET rocMyProduction/qryMyProductionByColumn", Router.Auth.OPTIONAL, request -> {
            String sort = request.require("sortCriteria");
            if (!sort.equals("likeCount") && !sort.equals("newTime")) {
                throw ApiError.badParam("sortCriteria");
            }
            String name = Views.str(store.object("exhibition"), "topicName");
            JsonObject topic = store.topics.stream().filter(t -> Views.str(t, "topicName").equals(name)).findFirst().orElse(null);
            List<JsonObject> list = topic == null ? new java.util.ArrayList<>() : SearchRoutes.tagged(store, request, topic);
            if (sort.equals("likeCount")) {
                list.sort(Comparator.comparingInt(p -> -store.markCount(Views.LIKE_PRODUCTION, p.get("id").getAsInt())));
            }
            return Views.pageOf(request, list, p -> Views.production(store, p, request.user()));
        });

        // ServerApi.getRaiderVideoList(videoTypeId, page, rows): the videos listed under a raider.
        router.add("GET rocNewUserVideoRelevancy/qryNewUserVideoList", Router.Auth.OPTIONAL, request -> {
            int type = request.intParam("videoTypeId", -1);
            List<JsonObject> list = new java.util.ArrayList<>();
            for (JsonObject link : Views.select(store, "raiderVideos", r -> Views.num(r, "videoTypeId", -1) == type)) {
                JsonObject p = store.find("productions", Views.num(link, "productionId", -1));
                if (p != null && Views.visible(p, request.user())) {
                    list.add(p);
                }
            }
            return Views.pageOf(request, list, p -> Views.production(store, p, request.user()));
        });

        // ServerApi.updateAdvStatistics {listReqVo: [{userId, id, operateType 1 shown | 2 clicked, count}]}
        router.add("POST rocAdvertsManage/updateCountByIds", Router.Auth.OPTIONAL, request -> {
            for (JsonElement e : request.array("listReqVo")) {
                JsonObject item = e.getAsJsonObject();
                int id = Views.num(item, "id", -1);
                JsonObject adv = store.adverts.stream().filter(a -> a.get("id").getAsInt() == id).findFirst().orElse(null);
                int type = Views.num(item, "operateType", 0);
                if (adv == null || type != 1 && type != 2) {
                    throw ApiError.badParam("listReqVo");
                }
                String key = type == 1 ? "exposureCount" : "clickCount";
                adv.addProperty(key, Views.num(adv, key, 0) + Math.max(1, Views.num(item, "count", 1)));
            }
            return null;
        });
    }

    /** EvaluationInfo with its likes, comments and the viewer's like. */
    static JsonObject evaluation(Store store, JsonObject record, JsonObject viewer) {
        int id = record.get("id").getAsInt();
        JsonObject view = record.deepCopy();
        view.addProperty("likeCount", store.markCount(LIKE_EVALUATION, id));
        view.addProperty("hasLike", store.marked(LIKE_EVALUATION, id, viewer) ? 1 : 0);
        view.addProperty("commentCount", Views.select(store, "comments",
                c -> Views.str(c, "kind").equals("evaluation") && Views.num(c, "hostId", -1) == id).size());
        return view;
    }
}
