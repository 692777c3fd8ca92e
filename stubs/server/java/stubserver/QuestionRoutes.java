// Stands in for the app's server (stubs/server): the question and answer routes (ask, read, answer,
// like, collect, adopt, delete, reward options), computed from the store.
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.Comparator;
import java.util.List;

/** Q&A: PublishFragment (question), QuestionDetailFragment, AnswerDetailFragment, PublishAnswer. */
final class QuestionRoutes {
    private QuestionRoutes() {
    }

    static void register(Router router, Store store) {
        // ServerApi.getRewardList(rewardPointsType 1 = asking, 2 = adding) -> RewardListInfo: the
        // reward options and the caller's credits.
        router.add("GET rocRewardPointsConfig/query", Router.Auth.USER, request -> {
            int type = request.intParam("rewardPointsType", 1);
            JsonObject info = new JsonObject();
            JsonArray options = new JsonArray();
            for (JsonObject option : store.table("rewardOptions")) {
                if (Views.num(option, "rewardPointsType", 1) == type) {
                    options.add(option.deepCopy());
                }
            }
            info.add("rewardPointsConfigList", options);
            info.addProperty("myPoints", Views.num(request.user(), "credits", 0));
            return info;
        });

        // ServerApi.publishQuestion (PublishQuestionInfo) -> ProductionInfo: the reward is taken from
        // the asker's credits; the question leads its pond's Q&A lists.
        router.add("POST rocMyQuestion/saveMyQuestion", Router.Auth.USER, request -> {
            JsonObject body = request.json.getAsJsonObject();
            JsonObject pond = store.fishpondById(request.intParam("fishCircleId", -1));
            if (pond == null) {
                throw ApiError.badParam("fishCircleId");
            }
            String title = request.require("titile");
            int reward = request.intParam("rewardPoints", 0);
            if (reward < 0) {
                throw ApiError.badParam("rewardPoints");
            }
            if (reward > 0) {
                Views.addCredits(store, request.user(), -reward, "提问悬赏: " + title);
            }
            JsonObject q = new JsonObject();
            q.addProperty("fishCircleId", pond.get("id").getAsInt());
            q.addProperty("userId", Views.uid(request.user()));
            q.addProperty("titile", title);
            q.addProperty("description", Views.str(body, "description"));
            q.addProperty("productionType", 3);
            q.addProperty("cover", Views.str(body, "cover"));
            q.add("myQuestionResList", body.has("rocMyQuestionResList") && body.get("rocMyQuestionResList").isJsonArray()
                    ? body.get("rocMyQuestionResList").deepCopy() : new JsonArray());
            q.addProperty("videoLength", request.intParam("videoLength", 0));
            q.addProperty("rewardPoints", reward);
            q.addProperty("issueDate", Store.now());
            q.addProperty("browseCount", 0);
            q.addProperty("hasDel", 0);
            store.insert("questions", q);
            return Views.production(store, q, request.user());
        });

        // ServerApi.updateQuestion (EditQuestionInfo) -> ProductionInfo: the asker's own; the
        // fields sent replace the old ones.
        router.add("PUT rocMyQuestion/updMyQuestionById", Router.Auth.USER, request -> {
            JsonObject q = ProductionRoutes.own(store, "questions", request);
            JsonObject body = request.json.getAsJsonObject();
            if (body.has("fishCircleId") && store.fishpondById(request.intParam("fishCircleId", -1)) == null) {
                throw ApiError.badParam("fishCircleId");
            }
            q.addProperty("titile", request.require("titile"));
            for (String key : new String[] {"fishCircleId", "description", "cover", "videoLength"}) {
                if (body.has(key)) {
                    q.add(key, body.get(key).deepCopy());
                }
            }
            if (body.has("rocMyQuestionResList") && body.get("rocMyQuestionResList").isJsonArray()) {
                q.add("myQuestionResList", body.get("rocMyQuestionResList").deepCopy());
            }
            return Views.production(store, q, request.user());
        });

        // ServerApi.getQuestionById(id) -> ProductionInfo
        router.add("GET rocMyQuestion/qryMyQuestionInfo", Router.Auth.OPTIONAL, request ->
                Views.production(store, store.require("questions", request.intParam("id", -1), "id"), request.user()));

        // BrowseRecord.browseQuestion {questionId}
        router.add("POST rocMyQuestionBrowseUser/saveRocMyQuestionBrowseUser", Router.Auth.USER, request -> {
            JsonObject q = store.require("questions", request.intParam("questionId", -1), "questionId");
            q.addProperty("browseCount", Views.num(q, "browseCount", 0) + 1);
            return null;
        });

        // ServerApi.getAnswerList(questionId, answerId?, page, rows) -> List<AnswerInfo>: the adopted
        // answer first, then by likes, then newest; a named answer leads the first page.
        router.add("GET rocQuestionAnswerList/qryAnswerById", Router.Auth.OPTIONAL, request -> {
            int questionId = request.intParam("questionId", -1);
            store.require("questions", questionId, "questionId");
            int first = request.intParam("answerId", -1);
            List<JsonObject> answers = answersOf(store, questionId);
            answers.sort(Comparator.comparing((JsonObject a) -> a.get("id").getAsInt() != first)
                    .thenComparing(a -> !Views.flag(a, "hasAccept"))
                    .thenComparing(a -> -store.markCount(Views.LIKE_ANSWER, a.get("id").getAsInt())));
            return Views.pageOf(request, answers, a -> Views.answer(store, a, request.user()));
        });

        // ServerApi.getAnswerById(id) -> AnswerInfo
        router.add("GET rocQuestionAnswerList/qryQuestionAnswerInfoById", Router.Auth.OPTIONAL, request ->
                Views.answer(store, store.require("answers", request.intParam("id", -1), "id"), request.user()));

        // ServerApi.publishAnswer (PublishAnswerInfo) -> AnswerInfo; one answer per user and question.
        router.add("POST rocQuestionAnswerList/saveQuestionAnswerList", Router.Auth.USER, request -> {
            JsonObject body = request.json.getAsJsonObject();
            JsonObject q = store.require("questions", request.intParam("questionId", -1), "questionId");
            int me = Views.uid(request.user());
            if (answersOf(store, q.get("id").getAsInt()).stream().anyMatch(a -> Views.num(a, "userId", -1) == me)) {
                throw new ApiError(Codes.SYSTEM_ERROR, "你已回答过该问题");
            }
            boolean rich = Views.flag(body, "hasRichText");
            String text = Views.str(body, "commentDetail");
            if (text.isBlank() && Views.str(body, "textCommentDetail").isBlank()) {
                throw ApiError.badParam("commentDetail");
            }
            JsonObject a = new JsonObject();
            a.addProperty("questionId", q.get("id").getAsInt());
            a.addProperty("userId", me);
            a.addProperty("commentDetail", text);
            a.addProperty("textCommentDetail", Views.str(body, "textCommentDetail"));
            a.addProperty("hasRichText", rich ? 1 : 0);
            a.add("rocMyAnswerResList", body.has("rocMyAnswerResList") && body.get("rocMyAnswerResList").isJsonArray()
                    ? body.get("rocMyAnswerResList").deepCopy() : new JsonArray());
            a.addProperty("commentDate", Store.now());
            a.addProperty("hasAccept", 0);
            a.addProperty("hasHighAnswer", 0);
            a.addProperty("hasDel", 0);
            a.addProperty("shareCount", 0);
            store.insert("answers", a);
            for (JsonObject invite : FeedRoutes.pendingInvites(store, request.user())) {
                if (Views.num(invite, "questionId", -1) == q.get("id").getAsInt()) {
                    invite.addProperty("status", 1);
                }
            }
            return Views.answer(store, a, request.user());
        });

        // ServerApi.likeAnswer {id, questionId, toUserId, operationType}
        router.add("POST rocQuestionAnswerList/likeQuestionAnswerList", Router.Auth.USER, request -> {
            JsonObject a = store.require("answers", request.intParam("id", -1), "id");
            store.setMark(Views.LIKE_ANSWER, a.get("id").getAsInt(), request.user(), ProductionRoutes.like(request));
            return null;
        });

        // ServerApi.collectAnswer / collectQuestion {id, collectOpt 1|2}
        router.add("PUT rocQuestionAnswerList/collectAnswer", Router.Auth.USER, request -> {
            JsonObject a = store.require("answers", request.intParam("id", -1), "id");
            store.setMark(Views.COLLECT_ANSWER, a.get("id").getAsInt(), request.user(), ProductionRoutes.collect(request));
            return null;
        });
        router.add("PUT rocMyQuestion/collectMyQuestion", Router.Auth.USER, request -> {
            JsonObject q = store.require("questions", request.intParam("id", -1), "id");
            store.setMark(Views.COLLECT_QUESTION, q.get("id").getAsInt(), request.user(), ProductionRoutes.collect(request));
            return null;
        });

        // ServerApi.getCollectQuestionList / getCollectAnswerList (page, rows)
        router.add("GET rocMyQuestion/qryMyCollectQuestion", Router.Auth.USER, request -> Views.pageOf(request,
                ProductionRoutes.marked(store, "questions", Views.COLLECT_QUESTION, request.user()),
                q -> Views.production(store, q, request.user())));
        router.add("GET rocQuestionAnswerList/qryMyCollectAnswer", Router.Auth.USER, request -> Views.pageOf(request,
                ProductionRoutes.marked(store, "answers", Views.COLLECT_ANSWER, request.user()),
                a -> Views.answer(store, a, request.user())));

        // ServerApi.adoptAnswer {id}: the asker adopts one answer of another user; the reward goes
        // to its author.
        router.add("PUT rocQuestionAnswerList/updateAnswerByHasAccept", Router.Auth.USER, request -> {
            JsonObject a = store.require("answers", request.intParam("id", -1), "id");
            JsonObject q = store.require("questions", Views.num(a, "questionId", -1), "questionId");
            if (Views.num(q, "userId", -1) != Views.uid(request.user()) || Views.num(a, "userId", -1) == Views.uid(request.user())) {
                throw new ApiError(Codes.SYSTEM_ERROR, "无权操作");
            }
            if (answersOf(store, q.get("id").getAsInt()).stream().anyMatch(x -> Views.flag(x, "hasAccept"))) {
                throw new ApiError(Codes.SYSTEM_ERROR, "该问题已采纳回答");
            }
            a.addProperty("hasAccept", 1);
            JsonObject author = store.userById(Views.num(a, "userId", -1));
            int reward = Views.num(q, "rewardPoints", 0);
            if (author != null && reward > 0) {
                Views.addCredits(store, author, reward, "回答被采纳: " + Views.str(q, "titile"));
            }
            return null;
        });

        // ServerApi.appendReward {id, rewardPoints}: the asker adds credits of his own to the
        // reward of a question whose answer is not adopted yet.
        router.add("PUT rocMyQuestion/updateMyQuestionAddToIntegral", Router.Auth.USER, request -> {
            JsonObject q = ProductionRoutes.own(store, "questions", request);
            int more = request.intParam("rewardPoints", 0);
            if (more <= 0) {
                throw ApiError.badParam("rewardPoints");
            }
            if (answersOf(store, q.get("id").getAsInt()).stream().anyMatch(x -> Views.flag(x, "hasAccept"))) {
                throw new ApiError(Codes.SYSTEM_ERROR, "该问题已采纳回答");
            }
            Views.addCredits(store, request.user(), -more, "追加悬赏: " + Views.str(q, "titile"));
            q.addProperty("rewardPoints", Views.num(q, "rewardPoints", 0) + more);
            return null;
        });

        // ServerApi.getInviteList {questionId, fishCircleId, page, rows} -> InviteListInfo: the
        // pond's members other than the asker who have not answered; isInvited once asked.
        router.add("GET rocUserExtends/qryInviteUserInfoByFishCircle", Router.Auth.USER, request -> {
            JsonObject q = store.require("questions", request.intParam("questionId", -1), "questionId");
            JsonObject pond = store.fishpondById(request.intParam("fishCircleId", Views.num(q, "fishCircleId", -1)));
            if (pond == null) {
                throw ApiError.badParam("fishCircleId");
            }
            int pondId = pond.get("id").getAsInt();
            java.util.List<JsonObject> members = new java.util.ArrayList<>();
            for (JsonObject user : store.users) {
                int id = Views.uid(user);
                if (Store.ids(user, "joined").contains(pondId) && id != Views.num(q, "userId", -1)
                        && answersOf(store, q.get("id").getAsInt()).stream().noneMatch(a -> Views.num(a, "userId", -1) == id)) {
                    members.add(user);
                }
            }
            JsonObject info = new JsonObject();
            info.addProperty("fishCircleName", Views.str(pond, "fishCircleName"));
            info.add("answerUserList", Views.pageOf(request, members, user -> {
                JsonObject view = Views.author(store, Views.uid(user));
                view.addProperty("userId", Views.uid(user));
                view.addProperty("isInvited", invite(store, q, Views.uid(user), request.user()) != null);
                return view;
            }));
            return info;
        });

        // ServerApi.inviteUser {inviteToUserId, questionId, fishCircleId}: once per invitee.
        router.add("POST rocQuestionInviteAnswer/inviteUser", Router.Auth.USER, request -> {
            JsonObject q = store.require("questions", request.intParam("questionId", -1), "questionId");
            int to = request.intParam("inviteToUserId", -1);
            if (store.userById(to) == null || to == Views.uid(request.user())) {
                throw ApiError.badParam("inviteToUserId");
            }
            if (invite(store, q, to, request.user()) != null) {
                throw new ApiError(Codes.SYSTEM_ERROR, "已邀请");
            }
            JsonObject invite = new JsonObject();
            invite.addProperty("questionId", q.get("id").getAsInt());
            invite.addProperty("userId", to);
            invite.addProperty("fromUserId", Views.uid(request.user()));
            invite.addProperty("status", 0);
            store.insert("invites", invite);
            return null;
        });

        // ServerApi.deleteQuestion / deleteAnswer ?id: the author's own.
        router.add("DELETE rocMyQuestion/delete", Router.Auth.USER, request -> {
            ProductionRoutes.own(store, "questions", request).addProperty("hasDel", 1);
            return null;
        });
        router.add("DELETE rocQuestionAnswerList/delete", Router.Auth.USER, request -> {
            ProductionRoutes.own(store, "answers", request).addProperty("hasDel", 1);
            return null;
        });
    }

    private static JsonObject invite(Store store, JsonObject q, int to, JsonObject from) {
        for (JsonObject i : store.table("invites")) {
            if (Views.num(i, "questionId", -1) == q.get("id").getAsInt() && Views.num(i, "userId", -1) == to
                    && Views.num(i, "fromUserId", -1) == Views.uid(from)) {
                return i;
            }
        }
        return null;
    }

    static List<JsonObject> answersOf(Store store, int questionId) {
        return Views.select(store, "answers", a -> Views.num(a, "questionId", -1) == questionId);
    }
}
