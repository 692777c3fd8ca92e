// Stands in for the app's server (stubs/server): the fishpond routes of start-up and first login
// (interest check, fishpond list, interested fishponds, selected fishpond), computed from the store.
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Fishponds: SplashViewModel (CheckInterestFishpond, GetSelectedFishpond), InterestActivity,
 * SelectFishpondFragment and FishpondFragment.
 */
final class FishpondRoutes {
    private FishpondRoutes() {
    }

    /** The app lets a user pick at most this many fishponds of interest (InterestFragment). */
    static final int MAX_INTERESTS = 10;

    static void register(Router router, Store store) {
        // ServerApi.checkInterestFishpond -> InterestCheckInfo: whether the user has chosen fishponds
        // of interest.
        router.add("GET rocUserExtends/qryRocInterestGathering", Router.Auth.USER, request -> {
            JsonObject info = new JsonObject();
            info.addProperty("hasInterestGathering", Store.ids(request.user(), "interests").isEmpty()
                    && !Views.flag(request.user(), "interestGathered") ? 0 : 1);
            return info;
        });

        // ServerApi.getFishpondList -> List<FishpondDetailInfo>: every fishpond, with its member count
        // and whether the caller (if logged in) joined it.
        router.add("GET rocFishCircle/query", Router.Auth.OPTIONAL, request -> {
            JsonArray list = new JsonArray();
            for (JsonObject pond : store.fishponds) {
                list.add(store.fishpondView(pond, request.user()));
            }
            return list;
        });

        // ServerApi.commitInterestedFishpondList {arrFishCataId: [fishpond ids]}: the user's fishponds
        // of interest become these; an empty list (the user passed) is not asked again.
        router.add("POST rocMyFishCircle/saveRocInterestGathering", Router.Auth.USER, request -> {
            List<Integer> ids = new ArrayList<>();
            for (JsonElement element : request.array("arrFishCataId")) {
                int id;
                try {
                    id = element.getAsInt();
                } catch (RuntimeException e) {
                    throw ApiError.badParam("arrFishCataId");
                }
                if (store.fishpondById(id) == null) {
                    throw ApiError.badParam("arrFishCataId");
                }
                if (!ids.contains(id)) {
                    ids.add(id);
                }
            }
            if (ids.size() > MAX_INTERESTS) {
                throw ApiError.badParam("arrFishCataId");
            }
            request.user().add("interests", Store.toArray(ids));
            request.user().addProperty("interestGathered", 1);
            return null;
        });

        // ServerApi.getFishpondSelected -> FishpondSelectedInfo: the fishpond the user last selected,
        // -1 when none.
        router.add("GET rocMyBrowseFishCircle/qryRocMyBrowseFishCircleByfishCircleId", Router.Auth.USER, request -> {
            JsonObject user = request.user();
            int id = user.has("selectedFishpond") ? user.get("selectedFishpond").getAsInt() : -1;
            JsonObject info = new JsonObject();
            info.addProperty("fishCircleId", store.fishpondById(id) != null ? id : -1);
            return info;
        });

        // ServerApi.getFishpondInterested -> List<FishpondInfo>: the ponds the caller joined.
        router.add("GET rocMyFishCircle/qryMyFishCircleByUserId", Router.Auth.USER, request -> {
            JsonArray list = new JsonArray();
            for (Integer id : Store.ids(request.user(), "joined")) {
                JsonObject pond = store.fishpondById(id);
                if (pond != null) {
                    list.add(Views.fishpondInfo(pond));
                }
            }
            return list;
        });

        // ServerApi.selectFishpond {fishCircleId}: the pond the user last looked at.
        router.add("POST rocMyBrowseFishCircle/insert", Router.Auth.USER, request -> {
            request.user().addProperty("selectedFishpond", pond(store, request).get("id").getAsInt());
            return null;
        });

        // ServerApi.getFishpondModuleList(fishCircleId) -> List<FishpondModuleInfo>
        router.add("GET rocFishModules/query", Router.Auth.NONE, request -> {
            int id = pond(store, request).get("id").getAsInt();
            JsonArray list = new JsonArray();
            for (JsonObject module : store.table("fishpondModules")) {
                if (Views.num(module, "fishCircleId", id) == id) {
                    list.add(module.deepCopy());
                }
            }
            return list;
        });

        // The pond's production pages (fishCircleId, page, rows): hot = most liked, newest, featured
        // (hasSuper), and its questions.
        router.add("GET rocMyProduction/qryMyProductionHotByFishCircleId", Router.Auth.OPTIONAL, request -> {
            List<JsonObject> list = productions(store, request, p -> true);
            list.sort(Comparator.comparingInt((JsonObject p) -> -store.markCount(Views.LIKE_PRODUCTION, p.get("id").getAsInt()))
                    .thenComparingInt(p -> -Views.num(p, "browseCount", 0)));
            return Views.pageOf(request, list, p -> Views.production(store, p, request.user()));
        });
        router.add("GET rocMyProduction/qryMyProductionTimeDescByFishCircleId", Router.Auth.OPTIONAL, request ->
                Views.pageOf(request, productions(store, request, p -> true), p -> Views.production(store, p, request.user())));
        router.add("GET rocMyGoodProduction/qryMyGoodProductionByfishCircleId", Router.Auth.OPTIONAL, request ->
                Views.pageOf(request, productions(store, request, p -> Views.flag(p, "hasSuper")),
                        p -> Views.production(store, p, request.user())));
        router.add("GET rocMyQuestion/qryMyQuestionByFishCircleId", Router.Auth.OPTIONAL, request -> {
            int id = pond(store, request).get("id").getAsInt();
            return Views.pageOf(request, Views.select(store, "questions", q -> Views.num(q, "fishCircleId", -1) == id),
                    q -> Views.production(store, q, request.user()));
        });

        // ServerApi.getCelebrityRanking(fishCircleId, page, rows) -> List<CelebrityRankingInfo>: the
        // pond's authors by their featured productions there, then by all of them.
        router.add("GET rocFishHallOfFame/qryRocFishHallOfFameVoByFishCircleId", Router.Auth.NONE, request -> {
            JsonObject pond = pond(store, request);
            int id = pond.get("id").getAsInt();
            Map<Integer, int[]> counts = new LinkedHashMap<>();
            for (JsonObject p : Views.select(store, "productions", p -> Views.num(p, "fishCircleId", -1) == id)) {
                int[] c = counts.computeIfAbsent(Views.num(p, "userId", -1), k -> new int[2]);
                c[0] += Views.flag(p, "hasSuper") ? 1 : 0;
                c[1]++;
            }
            List<Map.Entry<Integer, int[]>> ranked = new ArrayList<>(counts.entrySet());
            ranked.sort(Comparator.comparingInt((Map.Entry<Integer, int[]> e) -> -e.getValue()[0])
                    .thenComparingInt(e -> -e.getValue()[1]));
            List<JsonObject> rows = new ArrayList<>();
            for (Map.Entry<Integer, int[]> e : ranked) {
                JsonObject row = new JsonObject();
                row.addProperty("id", rows.size() + 1);
                row.addProperty("userId", e.getKey());
                row.addProperty("fishCircleId", id);
                row.addProperty("fishCircleName", Views.str(pond, "fishCircleName"));
                row.addProperty("superCount", e.getValue()[0]);
                row.add("author", Views.author(store, e.getKey()));
                row.addProperty("userRank", rows.size() + 1);
                rows.add(row);
            }
            return Views.pageOf(request, rows, row -> row);
        });

        registerWiki(router, store);
        registerAnnouncements(router, store);
        registerRankings(router, store);

        // ServerApi.getFishExperienceList -> List<ExperienceInfo>: the experience choices.
        router.add("GET rocSystemInitData/query", Router.Auth.NONE, request -> StartRoutes.copies(store.table("experiences")));

        // ServerApi.joinFishpond {fishCircleId} -> InsertFishpondResult: the pond and the caller's
        // experience in it (hasComplete 0 until one is set).
        router.add("POST rocMyFishCircle/insert", Router.Auth.USER, request -> {
            JsonObject pond = pond(store, request);
            int id = pond.get("id").getAsInt();
            List<Integer> joined = Store.ids(request.user(), "joined");
            if (!joined.contains(id)) {
                joined.add(id);
                request.user().add("joined", Store.toArray(joined));
            }
            JsonObject experience = experience(store, request.user(), id);
            JsonObject result = new JsonObject();
            result.addProperty("id", id);
            result.addProperty("termKey", experience == null ? -1 : Views.num(experience, "termKey", -1));
            result.addProperty("termValue", experience == null ? "" : Views.str(experience, "termValue"));
            result.addProperty("hasComplete", experience == null ? 0 : 1);
            return result;
        });

        // ServerApi.exitFishpond ?fishCircleId&userId: the caller leaves the pond.
        router.add("DELETE rocMyFishCircle/delMyFishCircleByUserId", Router.Auth.USER, request -> {
            int id = pond(store, request).get("id").getAsInt();
            List<Integer> joined = Store.ids(request.user(), "joined");
            if (!joined.remove(Integer.valueOf(id))) {
                throw new ApiError(Codes.SYSTEM_ERROR, "未加入该渔圈");
            }
            request.user().add("joined", Store.toArray(joined));
            return null;
        });

        // ServerApi.setFishExperience {fishCircleId, termKey, termValue}
        router.add("PUT rocMyFishCircle/updMyFishCicleByUserIdAndFishCicleId", Router.Auth.USER, request -> {
            setExperience(store, request.user(), pond(store, request).get("id").getAsInt(), request.intParam("termKey", -1));
            return null;
        });

        // ServerApi.getFishpondToComplete -> ToCompleteFishpondList: the caller's ponds (interests and
        // joined) without an experience, and the credits for completing them (once).
        router.add("GET rocMyFishCircle/qryMyFishCircleNotCompletedData", Router.Auth.USER, request -> {
            JsonArray list = new JsonArray();
            for (Integer id : toComplete(store, request.user())) {
                list.add(Views.fishpondInfo(store.fishpondById(id)));
            }
            JsonObject result = new JsonObject();
            result.addProperty("finishScore", Views.flag(request.user(), "experienceRewarded") ? 0
                    : Views.num(store.object("experienceReward"), "credits", 0));
            result.add("list", list);
            return result;
        });

        // ServerApi.setFishExperienceList [{fishCircleId, termKey, termValue}]: completing every pond
        // pays the reward once.
        router.add("PUT rocMyFishCircle/updBatchRocMyFishCircle", Router.Auth.USER, request -> {
            if (!request.json.isJsonArray() || request.json.getAsJsonArray().size() == 0) {
                throw ApiError.badParam("list");
            }
            for (JsonElement e : request.json.getAsJsonArray()) {
                JsonObject item = e.getAsJsonObject();
                if (store.fishpondById(Views.num(item, "fishCircleId", -1)) == null) {
                    throw ApiError.badParam("fishCircleId");
                }
                setExperience(store, request.user(), Views.num(item, "fishCircleId", -1), Views.num(item, "termKey", -1));
            }
            JsonObject user = request.user();
            if (toComplete(store, user).isEmpty() && !Views.flag(user, "experienceRewarded")) {
                user.addProperty("experienceRewarded", 1);
                Views.addCredits(store, user, Views.num(store.object("experienceReward"), "credits", 0), "完善钓龄");
            }
            return null;
        });
    }

    /** The wiki (百科) routes: one wiki per fishpond (its id is the pond's), catalogs of fish subjects. */
    static void registerWiki(Router router, Store store) {
        // ServerApi.getFishWikiList -> List<FishWikiInfo>
        router.add("GET rocFishBaike/qryFishBaike", Router.Auth.NONE, request -> {
            JsonArray list = new JsonArray();
            for (JsonObject pond : store.fishponds) {
                list.add(wiki(store, pond));
            }
            return list;
        });

        // ServerApi.getFishWikiById ?id (the wiki) or ?fishCircleId (the pond's wiki) -> FishWikiInfo
        router.add("GET rocFishBaike/qryFishBaiKeById", Router.Auth.NONE, request -> {
            JsonObject pond = store.fishpondById(request.intParam("id", request.intParam("fishCircleId", -1)));
            if (pond == null) {
                throw ApiError.badParam("id");
            }
            return wiki(store, pond);
        });

        // ServerApi.getFishSubjectById(id) -> [FishSubjectInfo]
        router.add("GET rocFishSubject/query", Router.Auth.NONE, request -> {
            JsonArray list = new JsonArray();
            JsonObject subject = store.find("fishSubjects", request.intParam("id", -1));
            if (subject != null && !Views.flag(subject, "hasDel")) {
                list.add(subject(store, subject));
            }
            return list;
        });

        // RecordRepository.browseWiki {baikeId}: counts a view of the wiki.
        router.add("POST rocFishBaikeBrowseUser/saveRocFishBaikeBrowseUser", Router.Auth.OPTIONAL, request -> {
            JsonObject pond = store.fishpondById(request.intParam("baikeId", -1));
            if (pond == null) {
                throw ApiError.badParam("baikeId");
            }
            pond.addProperty("wikiBrowseCount", Views.num(pond, "wikiBrowseCount", 0) + 1);
            return null;
        });

        // ServerApi.submitWiki (WikiSubmitInfo, CatalogSubmitInfo, SubjectSubmitInfo, SubjectEditInfo by auditType):
        // the edit waits in wikiAudits for review; one pending describe edit per wiki (40001).
        router.add("POST rocFishBaikeAudit/submitFishBaikeAudit", Router.Auth.USER, request -> {
            JsonObject pond = store.fishpondById(request.intParam("fishBaikeId", -1));
            int type = request.intParam("auditType", -1);
            if (pond == null || type < 1 || type > 4) {
                throw ApiError.badParam(pond == null ? "fishBaikeId" : "auditType");
            }
            int id = pond.get("id").getAsInt();
            JsonObject audit = new JsonObject();
            for (String key : new String[]{"fishName", "catalogName", "subjectName", "subjectImage", "subjectContent", "baikeContent"}) {
                audit.addProperty(key, request.param(key) == null ? "" : request.param(key));
            }
            audit.addProperty("fishId", id);
            audit.addProperty("fishBaikeId", id);
            audit.addProperty("auditType", type);
            audit.addProperty("catalogId", request.intParam("catalogId", -1));
            audit.addProperty("subjectId", request.param("subjectId") == null ? "" : request.param("subjectId"));
            if (type == 3) {
                if (pendingAudit(store, id, 3, "") != null) {
                    throw new ApiError(40001, "百科描述正在审核中，您的内容已复制到剪贴板");
                }
                if (Views.str(audit, "baikeContent").isBlank()) {
                    throw ApiError.badParam("baikeContent");
                }
                audit.addProperty("baikeContentOld", describe(pond));
            } else {
                if (Views.str(audit, "subjectName").isBlank() || Views.str(audit, "subjectContent").isBlank()) {
                    throw ApiError.badParam("subjectName");
                }
                JsonObject old = type == 2 ? store.find("fishSubjects", request.intParam("subjectId", -1)) : null;
                if (type == 2 && old == null) {
                    throw ApiError.badParam("subjectId");
                }
                audit.addProperty("subjectContentOld", old == null ? "" : Views.str(old, "subjectContent"));
            }
            audit.addProperty("userId", Views.uid(request.user()));
            audit.addProperty("auditStatus", 1);
            audit.addProperty("updateTime", Store.now());
            store.insert("wikiAudits", audit);
            return null;
        });

        // ServerApi.getWikiAuditRecordList ?page&rows -> List<WikiAuditRecordInfo>: the edits, newest first.
        router.add("GET rocFishBaikeAudit/qryFishBaikeAuditListApp", Router.Auth.USER, request -> {
            List<JsonObject> list = Views.select(store, "wikiAudits", a -> true);
            list.sort(Comparator.comparing((JsonObject a) -> Views.num(a, "id", 0)).reversed());
            return Views.pageOf(request, list, a -> {
                JsonObject view = a.deepCopy();
                view.add("userInfo", Views.author(store, Views.num(a, "userId", -1)));
                return view;
            });
        });

        // ServerApi.getWikiAuditDetail ?id -> WikiAuditDetailInfo
        router.add("GET rocFishBaikeAudit/qryFishBaikeAuditInfoApp", Router.Auth.USER, request ->
                store.require("wikiAudits", request.intParam("id", -1), "id"));

        // ServerApi.auditWiki {id, auditStatus: 2 passed / 4 rejected}: a pending edit only (else 40003); a passed
        // edit is applied to the wiki and counts as a version by its author.
        router.add("POST rocFishBaikeAudit/fishBaikeAuditApp", Router.Auth.USER, request -> {
            JsonObject audit = store.require("wikiAudits", request.intParam("id", -1), "id");
            int status = request.intParam("auditStatus", -1);
            if (status != 2 && status != 4) {
                throw ApiError.badParam("auditStatus");
            }
            if (Views.num(audit, "auditStatus", 1) != 1) {
                throw new ApiError(40003, "该修改已被他人审核");
            }
            audit.addProperty("auditStatus", status);
            audit.addProperty("firstTrialUserId", Views.uid(request.user()));
            audit.addProperty("firstTrialTime", Store.now());
            audit.addProperty("elapsedTime", System.currentTimeMillis() - Store.parseDate(Views.str(audit, "updateTime")));
            if (status == 2) {
                apply(store, audit);
            }
            return null;
        });
    }

    /** A pond's announcements (公告), newest first, and the users' support of them. */
    static void registerAnnouncements(Router router, Store store) {
        // ServerApi.getFishpondAnnouncementList(fishCircleId, page, rows) -> List<FishpondAnnouncementInfo>
        router.add("GET rocFishCircleNotice/qryRocFishCircleNot", Router.Auth.OPTIONAL, request -> {
            int id = pond(store, request).get("id").getAsInt();
            List<JsonObject> list = Views.select(store, "fishpondAnnouncements", a -> Views.num(a, "fishCircleId", -1) == id);
            list.sort(Comparator.comparing((JsonObject a) -> Views.str(a, "issueDate")).reversed());
            return Views.pageOf(request, list, a -> announcement(store, a, request.user()));
        });

        // ServerApi.getFishpondAnnouncementById(id) -> FishpondAnnouncementInfo
        router.add("GET rocFishCircleNotice/qryRocFishCircleNotById", Router.Auth.OPTIONAL, request ->
                announcement(store, store.require("fishpondAnnouncements", request.intParam("id", -1), "id"), request.user()));

        // ServerApi.supportFishpondAnnouncement {id}: once per user.
        router.add("PUT rocFishCircleNotice/updFishCircleNoticeVoLikeCountById", Router.Auth.USER, request -> {
            JsonObject a = store.require("fishpondAnnouncements", request.intParam("id", -1), "id");
            if (store.marked(SUPPORT_ANNOUNCEMENT, a.get("id").getAsInt(), request.user())) {
                throw new ApiError(Codes.SYSTEM_ERROR, "已支持过");
            }
            store.setMark(SUPPORT_ANNOUNCEMENT, a.get("id").getAsInt(), request.user(), true);
            return null;
        });

        // RecordRepository.browseFishpondAnnouncement {id}: counts a view.
        router.add("PUT rocFishCircleNotice/updRocFishCircleNoticeViewCount", Router.Auth.OPTIONAL, request -> {
            JsonObject a = store.require("fishpondAnnouncements", request.intParam("id", -1), "id");
            a.addProperty("viewCount", Views.num(a, "viewCount", 0) + 1);
            return null;
        });

        // ServerApi.getWikiVersionList ?baikeId&page&rows -> List<WikiVersionInfo>: the wiki's versions, newest first.
        router.add("GET rocFishBaikeVersion/qryFishBaikeVersion", Router.Auth.OPTIONAL, request -> {
            int id = request.intParam("baikeId", -1);
            List<JsonObject> list = Views.select(store, "wikiVersions", v -> Views.num(v, "baikeId", -1) == id);
            list.sort(Comparator.comparing((JsonObject v) -> Views.str(v, "transitTime")).reversed());
            return Views.pageOf(request, list, v -> {
                JsonObject view = v.deepCopy();
                view.addProperty("wikiId", id);
                view.add("userInfo", Views.author(store, Views.num(v, "userId", -1)));
                return view;
            });
        });

        // ServerApi.getFishpondActivityList ?fishCircleId&page&rows -> List<FishpondActivityInfo>, latest start first.
        router.add("GET rocFishCircleActivity/qryRocFishCircleActivityVo", Router.Auth.OPTIONAL, request -> {
            int id = pond(store, request).get("id").getAsInt();
            List<JsonObject> list = Views.select(store, "activities", a -> Views.num(a, "fishCircleId", -1) == id);
            list.sort(Comparator.comparing((JsonObject a) -> Views.str(a, "activityDate")).reversed());
            return Views.pageOf(request, list, a -> activity(store, a, request.user()));
        });

        // ServerApi.getFishpondActivityById ?id -> FishpondActivityInfo
        router.add("GET rocFishCircleActivity/qryRocFishCircleActivityVoById", Router.Auth.OPTIONAL, request ->
                activity(store, store.require("activities", request.intParam("id", -1), "id"), request.user()));

        // ServerApi.joinFishpondActivity {id}: signs the caller up, once, while the activity has not started.
        router.add("PUT rocFishCircleActivity/updRocFishCircleActivityApplyCountById", Router.Auth.USER, request -> {
            JsonObject a = store.require("activities", request.intParam("id", -1), "id");
            if (Views.str(a, "activityDate").compareTo(Store.now()) <= 0) {
                throw new ApiError(Codes.SYSTEM_ERROR, "报名已截止");
            }
            if (store.marked(SIGN_UP_ACTIVITY, a.get("id").getAsInt(), request.user())) {
                throw new ApiError(Codes.SYSTEM_ERROR, "已报名");
            }
            store.setMark(SIGN_UP_ACTIVITY, a.get("id").getAsInt(), request.user(), true);
            a.addProperty("applyCount", Views.num(a, "applyCount", 0) + 1);
            return null;
        });

        // RecordRepository.browseFishpondActivity {id}: counts a view.
        router.add("PUT rocFishCircleActivity/updRocFishCircleActivityBrowseCount", Router.Auth.OPTIONAL, request -> {
            JsonObject a = store.require("activities", request.intParam("id", -1), "id");
            a.addProperty("browseCount", Views.num(a, "browseCount", 0) + 1);
            return null;
        });
    }

    static final String SIGN_UP_ACTIVITY = "signUpActivity";

    /** An activity as FishpondActivityInfo reads it, for [user] (signed up or not). */
    private static JsonObject activity(Store store, JsonObject a, JsonObject user) {
        JsonObject view = a.deepCopy();
        view.addProperty("currentTime", Store.now());
        view.addProperty("fishCircleActivityCommentNum", CommentRoutes.comments(store, CommentRoutes.ACTIVITY, a.get("id").getAsInt()).size());
        view.addProperty("applyCount", Views.num(a, "applyCount", 0));
        view.addProperty("isSignUp", user != null && store.marked(SIGN_UP_ACTIVITY, a.get("id").getAsInt(), user) ? 1 : 0);
        return view;
    }

    /** The pond's rankings' rules and its activity ranking (the celebrity ranking is above). */
    static void registerRankings(Router router, Store store) {
        // ServerApi.getRankingRule -> [RankingRuleInfo]
        router.add("GET rocFishCircleTopConfig/query", Router.Auth.NONE, request -> {
            JsonArray list = new JsonArray();
            list.add(store.object("rankingRule").deepCopy());
            return list;
        });

        // ServerApi.getChooseGoodsList ?fishId -> List<FishpondGoodsCategoryInfo>: the goods the pond offers
        // (seed "fishpondGoods": one sku of a goods each) by the pond's own categories, online goods only.
        router.add("GET rocFishGoods/qryRocFishGoodsByFishId", Router.Auth.OPTIONAL, request -> {
            int id = store.fishpondById(request.intParam("fishId", -1)) == null ? -1 : request.intParam("fishId", -1);
            Map<Integer, JsonObject> categories = new LinkedHashMap<>();
            for (JsonObject row : Views.select(store, "fishpondGoods", r -> Views.num(r, "fishId", -1) == id)) {
                JsonObject goods = store.find("goods", Views.num(row, "goodsId", -1));
                if (goods == null || Views.num(goods, "hasOnline", 1) != 1 || Views.num(goods, "hasDel", 0) == 1) {
                    continue;
                }
                JsonObject sku = MarketRoutes.sku(store, goods.get("id").getAsInt(), Views.num(row, "skuId", -1));
                JsonObject item = row.deepCopy();
                item.addProperty("goodsName", Views.str(goods, "goodsName"));
                item.addProperty("goodsResUrl", Views.str(goods, "goodsImg"));
                item.add("lowPrice", sku.get("salePrice"));
                item.add("lowMarketPrice", goods.has("marketPrice") ? goods.get("marketPrice") : sku.get("salePrice"));
                item.addProperty("attrSymbolVal", "规格:" + Views.str(sku, "merchantSku"));
                item.addProperty("hasOnline", 1);
                JsonObject category = categories.computeIfAbsent(Views.num(row, "fishGoodsCategoryId", -1), key -> {
                    JsonObject c = new JsonObject();
                    c.addProperty("id", key);
                    c.addProperty("categoryName", Views.str(row, "fishGoodsCategoryName"));
                    c.add("fishGoodsList", new JsonArray());
                    return c;
                });
                category.getAsJsonArray("fishGoodsList").add(item);
            }
            JsonArray list = new JsonArray();
            categories.values().forEach(list::add);
            return list;
        });

        // ServerApi.pushToShoppingCart {shoppingCartList: [{goodsId, activityId, skuId, num}]}: each line is
        // added to the caller's cart as rocShoppingCart/addCart adds one, all within stock or none.
        router.add("POST rocShoppingCart/addCartBatch", Router.Auth.USER, request -> {
            JsonArray lines = request.array("shoppingCartList");
            Map<Integer, Integer> wanted = new LinkedHashMap<>();
            for (JsonElement e : lines) {
                JsonObject l = e.getAsJsonObject();
                JsonObject sku = MarketRoutes.sku(store, Views.num(l, "goodsId", -1), Views.num(l, "skuId", -1));
                int num = Views.num(l, "num", 0);
                if (num <= 0) {
                    throw ApiError.badParam("num");
                }
                int skuId = sku.get("skuId").getAsInt();
                JsonObject line = MarketRoutes.line(store, request.user(), skuId);
                int total = wanted.merge(skuId, num, Integer::sum) + (line == null ? 0 : Views.num(line, "num", 0));
                if (total > Views.num(sku, "stockNumber", 0)) {
                    throw new ApiError(Codes.SYSTEM_ERROR, "库存不足");
                }
            }
            for (JsonElement e : lines) {
                JsonObject l = e.getAsJsonObject();
                int skuId = Views.num(l, "skuId", -1);
                JsonObject line = MarketRoutes.line(store, request.user(), skuId);
                if (line == null) {
                    line = new JsonObject();
                    line.addProperty("userId", Views.uid(request.user()));
                    line.addProperty("goodsId", Views.num(l, "goodsId", -1));
                    line.addProperty("skuId", skuId);
                    line.addProperty("activityId", Views.num(l, "activityId", -1));
                    line.addProperty("addTime", Store.now());
                    line.addProperty("num", 0);
                    store.insert("carts", line);
                }
                line.addProperty("num", Views.num(line, "num", 0) + Views.num(l, "num", 0));
            }
            return null;
        });

        // ServerApi.getActiveScoreRule -> List<ActiveScoreRuleInfo>: what each action is worth.
        router.add("GET rocActivityRule/query", Router.Auth.NONE, request -> StartRoutes.copies(store.table("activeScoreRules")));

        // ServerApi.getActiveRanking(fishCircleId, page, rows) -> List<ActiveRankingInfo>: the pond's
        // users by the worth of what they posted there.
        router.add("GET rocActivityList/qryRocActivityListByfishCircleId", Router.Auth.NONE, request -> {
            JsonObject pond = pond(store, request);
            int id = pond.get("id").getAsInt();
            Map<Integer, Integer> scores = new LinkedHashMap<>();
            for (JsonObject rule : store.table("activeScoreRules")) {
                for (JsonObject r : Views.select(store, Views.str(rule, "counts"), r -> Views.num(r, "fishCircleId", -1) == id)) {
                    scores.merge(Views.num(r, "userId", -1), Views.num(rule, "activityValue", 0), Integer::sum);
                }
            }
            // and what their actions there earned (PromoRoutes: UserAction's reports)
            for (JsonObject done : Views.select(store, "activeDays", d -> Views.num(d, "fishCircleId", -1) == id)) {
                scores.merge(Views.num(done, "userId", -1), Views.num(done, "score", 0), Integer::sum);
            }
            List<Map.Entry<Integer, Integer>> ranked = new ArrayList<>(scores.entrySet());
            ranked.sort(Comparator.comparingInt((Map.Entry<Integer, Integer> e) -> -e.getValue()));
            List<JsonObject> rows = new ArrayList<>();
            for (Map.Entry<Integer, Integer> e : ranked) {
                JsonObject row = new JsonObject();
                row.addProperty("id", rows.size() + 1);
                row.addProperty("userId", e.getKey());
                row.addProperty("fishCircleId", id);
                row.addProperty("fishCircleName", Views.str(pond, "fishCircleName"));
                row.addProperty("activityTotal", e.getValue());
                row.add("author", Views.author(store, e.getKey()));
                row.addProperty("userRank", rows.size() + 1);
                rows.add(row);
            }
            return Views.pageOf(request, rows, row -> row);
        });
    }

    static final String SUPPORT_ANNOUNCEMENT = "supportAnnouncement";

    private static JsonObject announcement(Store store, JsonObject a, JsonObject viewer) {
        JsonObject view = a.deepCopy();
        view.addProperty("likeCount", store.markCount(SUPPORT_ANNOUNCEMENT, a.get("id").getAsInt()));
        view.addProperty("isLike", store.marked(SUPPORT_ANNOUNCEMENT, a.get("id").getAsInt(), viewer) ? 1 : 0);
        return view;
    }

    private static JsonObject wiki(Store store, JsonObject pond) {
        int id = pond.get("id").getAsInt();
        JsonObject wiki = new JsonObject();
        wiki.addProperty("id", id);
        wiki.addProperty("fishCircleId", id);
        wiki.addProperty("fishImage", Views.str(pond, "fishImage"));
        wiki.addProperty("fishCircleName", Views.str(pond, "fishCircleName"));
        wiki.addProperty("baikeDescribe", describe(pond));
        Map<Integer, JsonObject> catalogs = new LinkedHashMap<>();
        for (JsonObject s : Views.select(store, "fishSubjects", s -> Views.num(s, "fishCircleId", -1) == id)) {
            JsonObject catalog = catalogs.computeIfAbsent(Views.num(s, "catalogId", -1), k -> {
                JsonObject c = new JsonObject();
                c.addProperty("id", k);
                c.addProperty("baikeId", id);
                c.addProperty("baikeCatalog", Views.str(s, "catalogName"));
                c.add("rocFishSubjectVoList", new JsonArray());
                return c;
            });
            catalog.getAsJsonArray("rocFishSubjectVoList").add(subject(store, s));
        }
        JsonArray list = new JsonArray();
        catalogs.values().forEach(list::add);
        wiki.add("rocFishCatalogVoList", list);
        // The wiki's contributors: the authors of its versions, the one with most of them named.
        Map<Integer, Integer> authors = new LinkedHashMap<>();
        for (JsonObject v : Views.select(store, "wikiVersions", v -> Views.num(v, "baikeId", -1) == id)) {
            authors.merge(Views.num(v, "userId", -1), 1, Integer::sum);
        }
        authors.entrySet().stream().max(Map.Entry.comparingByValue()).ifPresent(top ->
                wiki.add("contributionNickName", Views.author(store, top.getKey()).get("nickName")));
        wiki.addProperty("contributionCount", authors.size());
        wiki.add("rocFishBaikeResList", new JsonArray());
        wiki.addProperty("hasAudit", pendingAudit(store, id, 3, "") != null ? 1 : 0);
        return wiki;
    }

    /** The wiki's text: the last passed describe edit, at first the pond's kinds of fish. */
    private static String describe(JsonObject pond) {
        return pond.has("baikeDescribe") ? Views.str(pond, "baikeDescribe") : Views.str(pond, "fishCircleType");
    }

    /** The pending edit of [type] on wiki [wikiId] (of subject [subjectId] for subject edits), or null. */
    private static JsonObject pendingAudit(Store store, int wikiId, int type, String subjectId) {
        for (JsonObject a : Views.select(store, "wikiAudits", a -> Views.num(a, "fishBaikeId", -1) == wikiId)) {
            if (Views.num(a, "auditType", -1) == type && Views.num(a, "auditStatus", 1) == 1
                    && (type != 2 || Views.str(a, "subjectId").equals(subjectId))) {
                return a;
            }
        }
        return null;
    }

    /** Applies a passed edit: the wiki's text, a new catalog with its first subject, a new or changed subject. */
    private static void apply(Store store, JsonObject audit) {
        int wikiId = Views.num(audit, "fishBaikeId", -1);
        int type = Views.num(audit, "auditType", -1);
        if (type == 3) {
            store.fishpondById(wikiId).addProperty("baikeDescribe", Views.str(audit, "baikeContent"));
        } else {
            JsonObject subject = type == 2 ? store.find("fishSubjects", Integer.parseInt(Views.str(audit, "subjectId"))) : new JsonObject();
            if (type != 2) {
                int catalogId = Views.num(audit, "catalogId", -1);
                if (type == 4) {
                    catalogId = 1;
                    for (JsonObject s : store.table("fishSubjects")) {
                        catalogId = Math.max(catalogId, Views.num(s, "catalogId", 0) + 1);
                    }
                }
                subject.addProperty("catalogId", catalogId);
                subject.addProperty("baikeId", wikiId);
                subject.addProperty("fishCircleId", wikiId);
                subject.addProperty("catalogName", Views.str(audit, "catalogName"));
                subject.addProperty("hasAudit", 0);
                subject.addProperty("hasDel", 0);
                store.insert("fishSubjects", subject);
            }
            subject.addProperty("subjectName", Views.str(audit, "subjectName"));
            subject.addProperty("subjectContent", Views.str(audit, "subjectContent"));
            subject.addProperty("subjectContentSynopsis", Views.str(audit, "subjectContent").replaceAll("<[^>]*>", ""));
            subject.addProperty("resUrl", Views.str(audit, "subjectImage"));
        }
        JsonObject version = new JsonObject();
        version.addProperty("baikeId", wikiId);
        version.addProperty("userId", Views.num(audit, "userId", -1));
        version.addProperty("transitTime", Store.now());
        store.insert("wikiVersions", version);
    }

    private static JsonObject subject(Store store, JsonObject s) {
        JsonObject subject = s.deepCopy();
        JsonObject pond = store.fishpondById(Views.num(s, "fishCircleId", -1));
        subject.addProperty("fishCircleName", pond == null ? "" : Views.str(pond, "fishCircleName"));
        subject.addProperty("hasAudit", pendingAudit(store, Views.num(s, "baikeId", -1), 2, Views.str(s, "id")) != null ? 1 : 0);
        return subject;
    }

    private static void setExperience(Store store, JsonObject user, int pondId, int key) throws ApiError {
        JsonObject choice = null;
        for (JsonObject e : store.table("experiences")) {
            if (Views.num(e, "systemKey", -2) == key) {
                choice = e;
            }
        }
        if (choice == null) {
            throw ApiError.badParam("termKey");
        }
        JsonObject experience = experience(store, user, pondId);
        if (experience == null) {
            experience = new JsonObject();
            experience.addProperty("userId", Views.uid(user));
            experience.addProperty("fishCircleId", pondId);
            store.insert("pondExperiences", experience);
        }
        experience.addProperty("termKey", key);
        experience.addProperty("termValue", Views.str(choice, "systemValue"));
    }

    /** The user's ponds (interests, then joined) that have no experience yet. */
    static List<Integer> toComplete(Store store, JsonObject user) {
        List<Integer> ids = new ArrayList<>();
        List<Integer> all = Store.ids(user, "interests");
        all.addAll(Store.ids(user, "joined"));
        for (Integer id : all) {
            if (!ids.contains(id) && store.fishpondById(id) != null && experience(store, user, id) == null) {
                ids.add(id);
            }
        }
        return ids;
    }

    static JsonObject pond(Store store, Request request) throws ApiError {
        JsonObject pond = store.fishpondById(request.intParam("fishCircleId", -1));
        if (pond == null) {
            throw ApiError.badParam("fishCircleId");
        }
        return pond;
    }

    private static List<JsonObject> productions(Store store, Request request,
                                                java.util.function.Predicate<JsonObject> filter) throws ApiError {
        int id = pond(store, request).get("id").getAsInt();
        return Views.select(store, "productions", p -> Views.num(p, "fishCircleId", -1) == id
                && Views.visible(p, request.user()) && filter.test(p));
    }

    static JsonObject experience(Store store, JsonObject user, int pondId) {
        for (JsonObject e : store.table("pondExperiences")) {
            if (Views.num(e, "userId", -1) == Views.uid(user) && Views.num(e, "fishCircleId", -1) == pondId) {
                return e;
            }
        }
        return null;
    }
}
