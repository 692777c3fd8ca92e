// Stands in for the app's server (stubs/server): the home feed routes (recommended, following and
// Q&A pages with their heads), computed from the store.
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/** Home: PostListFragment HomeRecommend / HomeAttention / HomeQuestion. */
final class FeedRoutes {
    private FeedRoutes() {
    }

    static void register(Router router, Store store) {
        // ServerApi.getRecommendList(page, rows) -> List<ProductionInfo>: the public productions,
        // newest first.
        router.add("GET rocMyProduction/qryDataGrid", Router.Auth.OPTIONAL, request -> Views.pageOf(request,
                Views.select(store, "productions", p -> Views.num(p, "visualRange", 1) != 2),
                p -> Views.production(store, p, request.user())));

        // ServerApi.getAttentionList(page, rows): productions of the users the caller follows;
        // reading the first page clears the unread count.
        router.add("GET rocMyProduction/qryMyFocusProductionByUserId", Router.Auth.USER, request -> {
            List<JsonObject> list = followed(store, request.user());
            if (request.intParam("page", 1) <= 1 && !list.isEmpty()) {
                request.user().addProperty("attentionReadId", list.get(0).get("id").getAsInt());
            }
            return Views.pageOf(request, list, p -> Views.production(store, p, request.user()));
        });

        // ServerApi.getUnreadAttentionCount -> Int: followed users' productions newer than the
        // caller last read.
        router.add("GET rocMyProduction/qryMyFocusProductionCountByUserId", Router.Auth.USER, request -> {
            int read = Views.num(request.user(), "attentionReadId", 0);
            return followed(store, request.user()).stream().filter(p -> p.get("id").getAsInt() > read).count();
        });

        // ServerApi.getChosenWeeklyInfo -> ChosenWeeklyInfo: the picked (hasSuper) public productions,
        // newest first, as PickItemInfo.
        router.add("GET rocPickWeeklyConfig/qryPickWeeklyList", Router.Auth.NONE, request -> {
            JsonArray picks = new JsonArray();
            for (JsonObject p : Views.select(store, "productions", p -> Views.flag(p, "hasSuper") && Views.num(p, "visualRange", 1) != 2)) {
                JsonObject author = Views.author(store, Views.num(p, "userId", -1));
                JsonObject pick = new JsonObject();
                pick.addProperty("id", p.get("id").getAsInt());
                pick.addProperty("productionId", p.get("id").getAsInt());
                pick.addProperty("description", Views.str(p, "titile"));
                pick.addProperty("cover", Views.str(p, "cover"));
                pick.addProperty("userId", Views.num(p, "userId", -1));
                pick.addProperty("userNumber", Views.str(author, "userNumber"));
                pick.addProperty("nickName", Views.str(author, "nickName"));
                pick.addProperty("browseCount", Views.num(p, "browseCount", 0));
                picks.add(pick);
            }
            JsonObject weekly = new JsonObject();
            weekly.addProperty("updTime", Store.now());
            weekly.addProperty("backgroundImage", "https://img.app.example/weekly/bg.png");
            weekly.add("pickWeeklyList", picks);
            return weekly;
        });

        // ServerApi.getSwitchList -> SwitchListInfo: which market shortcuts the home shows.
        router.add("GET rocConfig/getLabelEnable", Router.Auth.NONE, request -> store.object("labelEnable").deepCopy());

        // ServerApi.getRecommendAdvList(advertsPosition) -> List<AdvInfo>: enabled adverts of the position.
        router.add("GET rocAdvertsManage/queryRecommendAdverts", Router.Auth.NONE, request -> {
            int position = request.intParam("advertsPosition", -1);
            JsonArray list = new JsonArray();
            for (JsonObject adv : store.adverts) {
                if (Views.flag(adv, "hasEnable") && (position < 0 || Views.num(adv, "advertsPosition", -1) == position)) {
                    list.add(adv.deepCopy());
                }
            }
            return list;
        });

        // ServerApi.getHomeFishpondList -> List<FishpondDetailInfo>: the ponds of the Q&A page, the
        // caller's joined ones (all for a visitor or a user who joined none).
        router.add("GET rocFishCircle/qryFishCircleByQuestionList", Router.Auth.OPTIONAL, request -> {
            List<Integer> joined = Store.ids(request.user(), "joined");
            JsonArray list = new JsonArray();
            for (JsonObject pond : store.fishponds) {
                if (joined.isEmpty() || joined.contains(pond.get("id").getAsInt())) {
                    list.add(store.fishpondView(pond, request.user()));
                }
            }
            return list;
        });

        // ServerApi.getProductionFishpondList(userId) -> List<FishpondInfo>: the ponds the user
        // published productions in.
        router.add("GET rocMyProduction/qryMyProductionFishCircle", Router.Auth.OPTIONAL, request -> {
            int userId = request.intParam("userId", Views.uid(request.user()));
            Map<Integer, JsonObject> ponds = new LinkedHashMap<>();
            for (JsonObject p : Views.select(store, "productions", p -> Views.num(p, "userId", -1) == userId)) {
                JsonObject pond = store.fishpondById(Views.num(p, "fishCircleId", -1));
                if (pond != null) {
                    ponds.putIfAbsent(pond.get("id").getAsInt(), Views.fishpondInfo(pond));
                }
            }
            JsonArray list = new JsonArray();
            ponds.values().forEach(list::add);
            return list;
        });

        // ServerApi.getQuestionList(fishCircleId, paramType, page, rows): paramType 0 = all ponds,
        // 1 = the given pond, 2 = the caller's joined ponds (FishpondType ordinals).
        router.add("GET rocMyQuestion/qryRocMyQuestionByFishCircleId", Router.Auth.OPTIONAL, request -> {
            int type = request.intParam("paramType", 1);
            int pondId = request.intParam("fishCircleId", -1);
            List<Integer> joined = Store.ids(request.user(), "joined");
            return Views.pageOf(request, Views.select(store, "questions", q -> {
                int pond = Views.num(q, "fishCircleId", -1);
                return type == 0 || type == 1 && pond == pondId || type == 2 && joined.contains(pond);
            }), q -> Views.production(store, q, request.user()));
        });

        // ServerApi.getHighQualityAnswers(page, rows) -> List<SimpleAnswerInfo>: answers marked high
        // quality, newest first.
        router.add("GET rocQuestionAnswerList/qryHighQualityAnswer", Router.Auth.NONE, request ->
                Views.pageOf(request, Views.select(store, "answers", a -> Views.flag(a, "hasHighAnswer")), a -> {
                    JsonObject item = new JsonObject();
                    item.addProperty("id", a.get("id").getAsInt());
                    item.addProperty("userId", Views.num(a, "userId", -1));
                    item.addProperty("questionId", Views.num(a, "questionId", -1));
                    JsonObject q = store.find("questions", Views.num(a, "questionId", -1));
                    item.addProperty("questionsTitle", q == null ? "" : Views.str(q, "titile"));
                    JsonObject author = Views.author(store, Views.num(a, "userId", -1));
                    item.addProperty("headPhoto", Views.str(author, "headPhoto"));
                    item.addProperty("nickName", Views.str(author, "nickName"));
                    item.addProperty("highAnswerScore", Views.num(a, "highAnswerScore", 0));
                    return item;
                }));

        // ServerApi.getRaceAnswer -> ProductionInfo: the newest unanswered question of another
        // user in the caller's joined ponds (any pond when none); an empty object when none.
        router.add("GET rocMyQuestion/qryRaceAnswer", Router.Auth.OPTIONAL, request -> {
            List<Integer> joined = Store.ids(request.user(), "joined");
            for (JsonObject q : Views.select(store, "questions", q -> Views.num(q, "userId", -1) != Views.uid(request.user())
                    && (joined.isEmpty() || joined.contains(Views.num(q, "fishCircleId", -1))))) {
                int id = q.get("id").getAsInt();
                if (Views.select(store, "answers", a -> Views.num(a, "questionId", -1) == id).isEmpty()) {
                    return Views.production(store, q, request.user());
                }
            }
            return new JsonObject();
        });

        // ServerApi.getInviteAnswersCount -> Map<String, Int>: questionId -> unread invitations to
        // answer it (the app counts the entries).
        router.add("GET rocQuestionInviteAnswer/qryQuestionInviteAnswerNumber", Router.Auth.USER, request -> {
            JsonObject counts = new JsonObject();
            for (JsonObject invite : pendingInvites(store, request.user())) {
                String key = String.valueOf(Views.num(invite, "questionId", -1));
                counts.addProperty(key, counts.has(key) ? counts.get(key).getAsInt() + 1 : 1);
            }
            return counts;
        });

        // ServerApi.updateQuestionsInviteStatus {status: 1}: the caller's invitations are read.
        router.add("PUT rocQuestionInviteAnswer/updQuestionInviteAnswerByStatus", Router.Auth.USER, request -> {
            int status = request.intParam("status", 1);
            for (JsonObject invite : pendingInvites(store, request.user())) {
                invite.addProperty("status", status);
            }
            return null;
        });
    }

    /** Productions the user may see by the users they follow, newest first. */
    static List<JsonObject> followed(Store store, JsonObject user) {
        List<Integer> following = new java.util.ArrayList<>();
        for (JsonObject m : store.marksOf(Views.FOLLOW, Views.uid(user))) {
            following.add(m.get("targetId").getAsInt());
        }
        return Views.select(store, "productions",
                p -> following.contains(Views.num(p, "userId", -1)) && Views.visible(p, user));
    }

    static List<JsonObject> pendingInvites(Store store, JsonObject user) {
        return Views.select(store, "invites",
                i -> Views.num(i, "userId", -1) == Views.uid(user) && Views.num(i, "status", 0) == 0);
    }
}
