// Stands in for the app's server (stubs/server): active scores of the user's actions, invitations,
// the newbie zone, credit goods, lottery and haggling, computed from the store.
package stubserver;

import com.google.gson.JsonObject;

import java.time.LocalDate;

/** UserAction and the promotions: InvitationFragment, NewbieBenefitsFragment, credit goods, lottery, haggle. */
final class PromoRoutes {
    private PromoRoutes() {
    }

    static void register(Router router, Store store) {
        // ServerApi.updateActiveScore {fromId, fishCircleId, activityType[, fromType]} (or {userId,
        // activityType} for a followed user) -> Int: the activity score the action earned in the pond.
        // An action is worth its rule's activityValue once a day for the same object; actions whose
        // rule counts posted records (publishing) earn nothing here, the records count already.
        router.add("PUT rocActivityDay/uptExtRocAtivityDayScoreByIdNew", Router.Auth.USER, request -> {
            String type = request.require("activityType");
            int fromId = request.intParam("fromId", request.intParam("userId", -1));
            int pond = request.intParam("fishCircleId", -1);
            String today = LocalDate.now().toString();
            int me = Views.uid(request.user());
            for (JsonObject done : store.table("activeDays")) {
                if (Views.num(done, "userId", -1) == me && Views.str(done, "activityType").equals(type)
                        && Views.num(done, "fromId", -1) == fromId && Views.str(done, "date").equals(today)) {
                    return 0;
                }
            }
            int score = 0;
            for (JsonObject rule : store.table("activeScoreRules")) {
                if (Views.str(rule, "activityType").equals(type) && !rule.has("counts")) {
                    score = Views.num(rule, "activityValue", 0);
                }
            }
            JsonObject done = new JsonObject();
            done.addProperty("userId", me);
            done.addProperty("fishCircleId", pond);
            done.addProperty("activityType", type);
            done.addProperty("fromId", fromId);
            done.addProperty("date", today);
            done.addProperty("score", score);
            store.insert("activeDays", done);
            return score;
        });

        registerInvitations(router, store);
        registerNewbie(router, store);
        registerLottery(router, store);
        registerHaggle(router, store);

        // ServerApi.getGoodsList(page, rows) -> List<GoodsDetailInfo>: the goods redeemed with credits (task center).
        router.add("GET rocGoods/qryRocGoodsByPageApp", Router.Auth.NONE, request -> Views.pageOf(request,
                Views.select(store, "goods", g -> Views.flag(g, "credit") && Views.num(g, "hasOnline", 1) == 1), MarketRoutes::goodsDetail));
    }

    /**
     * A credit goods order (ServerApi.submitOrder of a credit goods): paid with the sku's credits
     * at once, so it goes to be delivered; without enough credits nothing is ordered.
     */
    static JsonObject redeem(Store store, Request request, JsonObject order) throws ApiError {
        int credits = 0;
        for (com.google.gson.JsonElement d : order.getAsJsonArray("orderDetailList")) {
            JsonObject detail = d.getAsJsonObject();
            JsonObject sku = MarketRoutes.sku(store, Views.num(detail, "goodsId", -1), Views.num(detail, "skuId", -1));
            credits += Views.num(sku, "integral", 0) * Views.num(detail, "buyNumber", 0);
        }
        try {
            Views.addCredits(store, request.user(), -credits, "兑换商品");
        } catch (ApiError e) {
            for (com.google.gson.JsonElement d : order.getAsJsonArray("orderDetailList")) {
                JsonObject detail = d.getAsJsonObject();
                JsonObject sku = MarketRoutes.sku(store, Views.num(detail, "goodsId", -1), Views.num(detail, "skuId", -1));
                sku.addProperty("stockNumber", Views.num(sku, "stockNumber", 0) + Views.num(detail, "buyNumber", 0));
            }
            store.table("orders").remove(order);
            throw e;
        }
        order.addProperty("orderGoodsType", 1);
        order.addProperty("payType", 0);
        order.addProperty("payAmount", 0);
        order.addProperty("orderAmount", credits);
        order.addProperty("orderType", OrderRoutes.TO_BE_DELIVERED);
        return order;
    }

    /** The invitation page, its records (friends registered on the shared page) and reminders. */
    static void registerInvitations(Router router, Store store) {
        // ServerApi.getInvitationConfig(uniqueCode?) -> InvitationConfigInfo: the ranges the caller's
        // invitees reached are marked.
        router.add("GET rocInvitationConfig/qryRocInvitationConfig", Router.Auth.USER, request -> {
            JsonObject config = store.object("invitationConfig").deepCopy();
            String code = request.param("uniqueCode");
            if (code != null && !code.equals(Views.str(config, "uniqueCode"))) {
                throw ApiError.badParam("uniqueCode");
            }
            int count = 0;
            for (JsonObject invite : invites(store, request.user())) {
                count += store.tokens.containsValue(Views.num(invite, "userId", -1)) ? 1 : 0;
            }
            config.addProperty("invitedUserCount", count);
            for (com.google.gson.JsonElement e : config.getAsJsonArray("invitationRewardList")) {
                JsonObject reward = e.getAsJsonObject();
                reward.addProperty("hasRange", count >= Views.num(reward, "beforeRange", 0) ? 1 : 0);
                reward.addProperty("hasLastRule", count >= Views.num(reward, "afterRange", 0) ? 1 : 0);
            }
            config.add("robotUserList", new com.google.gson.JsonArray());
            return config;
        });

        // ServerApi.getInviteRecordList(uniqueCode) -> List<InviteRecordInfo>: the caller's invitees;
        // one who has logged in counts as a success (2), else not activated yet (1).
        router.add("GET rocInvitationUserRecord/queryRocInvitationUserRecordGrid", Router.Auth.USER, request -> {
            com.google.gson.JsonArray list = new com.google.gson.JsonArray();
            for (JsonObject invite : invites(store, request.user())) {
                JsonObject user = store.userById(Views.num(invite, "userId", -1));
                boolean logged = store.tokens.containsValue(Views.num(invite, "userId", -1));
                JsonObject row = new JsonObject();
                row.addProperty("id", invite.get("id").getAsInt());
                row.addProperty("nickName", Views.str(user, "nickName"));
                row.addProperty("userNumber", Views.str(user, "userNumber"));
                row.addProperty("mobile", Views.str(user, "mobile"));
                row.addProperty("invitedStatus", logged ? 2 : 1);
                row.addProperty("invitedDate", Views.str(invite, "createTime"));
                row.addProperty("hasLogin", logged ? 1 : 0);
                row.addProperty("hasRemind", Views.num(invite, "hasRemind", 0));
                row.addProperty("loginText", logged ? "已登录" : "未登录");
                list.add(row);
            }
            return list;
        });

        // ServerApi.inviteRemind {id}: a friend who has not logged in yet is reminded once.
        router.add("POST rocInvitationUserRecord/inviteRemind", Router.Auth.USER, request -> {
            JsonObject invite = store.require("invitations", request.intParam("id", -1), "id");
            if (Views.num(invite, "inviterId", -1) != Views.uid(request.user())) {
                throw ApiError.badParam("id");
            }
            if (store.tokens.containsValue(Views.num(invite, "userId", -1)) || Views.flag(invite, "hasRemind")) {
                throw new ApiError(Codes.SYSTEM_ERROR, "无需提醒");
            }
            invite.addProperty("hasRemind", 1);
            return null;
        });
    }

    static java.util.List<JsonObject> invites(Store store, JsonObject inviter) {
        return Views.select(store, "invitations", i -> Views.num(i, "inviterId", -1) == Views.uid(inviter));
    }

    /** The shared page's registration (regist.html?userId=): [mobile] becomes a user invited by [inviter]. */
    static void invited(Store store, JsonObject inviter, String mobile) {
        JsonObject user = store.createUser(mobile, LoginRoutes.defaultAreaCode(store).get("value").getAsString());
        JsonObject invite = new JsonObject();
        invite.addProperty("inviterId", Views.uid(inviter));
        invite.addProperty("userId", Views.uid(user));
        invite.addProperty("createTime", Store.now());
        store.insert("invitations", invite);
    }

    /**
     * The newbie zone: the newbie coupon, the newbie goods and the beginners' video types
     * (the goods list rocGoods/qryNewUserGoodsApp and the videos rocNewUserVideoRelevancy/qryNewUserVideoList
     * are served with the market's and the discover page's routes).
     */
    static void registerNewbie(Router router, Store store) {
        // ServerApi.getNewbieBenefitsInfo -> NewbieBenefitsInfo: a user who has ordered nothing gets the
        // newbie coupon on the first visit; it counts down to its end.
        router.add("GET rocCoupon/qryNewUserCouponPage", Router.Auth.USER, request -> {
            JsonObject config = store.object("newbieCoupon");
            int me = Views.uid(request.user());
            JsonObject coupon = null;
            for (JsonObject c : store.table("userCoupons")) {
                if (Views.num(c, "userId", -1) == me && Views.flag(c, "newUser")) {
                    coupon = c;
                }
            }
            boolean ordered = !Views.select(store, "orders", o -> Views.num(o, "userId", -1) == me).isEmpty();
            if (coupon == null && !ordered) {
                coupon = new JsonObject();
                coupon.addProperty("couponId", Views.num(config, "couponId", -1));
                coupon.addProperty("userId", me);
                for (String key : new String[]{"couponName", "couponType", "reduceAmount", "fullAmount"}) {
                    coupon.add(key, config.get(key).deepCopy());
                }
                coupon.addProperty("validBeginTime", Store.now());
                coupon.addProperty("validEndTime", new java.text.SimpleDateFormat(Store.DATE_FORMAT, java.util.Locale.ROOT)
                        .format(new java.util.Date(System.currentTimeMillis() + Views.num(config, "validHours", 0) * 3600_000L)));
                coupon.addProperty("used", 0);
                coupon.addProperty("newUser", 1);
                store.insert("userCoupons", coupon);
            }
            long left = coupon == null || Views.flag(coupon, "used") ? 0
                    : Math.max(0, (Store.parseDate(Views.str(coupon, "validEndTime")) - System.currentTimeMillis()) / 1000);
            JsonObject info = new JsonObject();
            info.addProperty("hasOwned", left > 0 ? 1 : 0);
            info.addProperty("countdown", left);
            info.addProperty("couponName", Views.str(config, "couponName"));
            com.google.gson.JsonArray goods = new com.google.gson.JsonArray();
            for (JsonObject g : MarketRoutes.goods(store, g -> Views.flag(g, "newbie"))) {
                goods.add(MarketRoutes.goodsInfo(g));
            }
            info.add("goodsList", goods);
            com.google.gson.JsonArray types = new com.google.gson.JsonArray();
            for (JsonObject type : store.table("raiderTypes")) {
                JsonObject view = type.deepCopy();
                // the type's videos: raiderVideos {videoTypeId, productionId}, listed by getRaiderVideoList
                view.addProperty("videoNumber", Views.select(store, "raiderVideos",
                        r -> Views.num(r, "videoTypeId", -1) == type.get("id").getAsInt()).size());
                types.add(view);
            }
            info.add("newUserVideTypeList", types);
            return info;
        });
    }

    // LotteryTicketInfo.status
    static final int TICKET_WAITING = 0;
    static final int TICKET_WIN = 1;
    static final int TICKET_RECEIVED = 2;
    static final int TICKET_LOSE = 4;

    /**
     * Credit lotteries. A lottery (seed "lotteries": goods, sku, threshold credits a bet,
     * upperLimit bets a user, totalIntegral the pool) is drawn once its pool is full: the user with
     * the most bets wins (the earliest of them on a tie) and may order the prize for free.
     */
    static void registerLottery(Router router, Store store) {
        // ServerApi.getLotteryConfig -> LotteryConfigInfo
        router.add("GET rocLotteryDrawConfig/qryRocLotteryDrawConfig", Router.Auth.NONE, request -> store.object("lotteryConfig").deepCopy());

        // ServerApi.getInLotteryList(page, rows) -> List<LotteryGoodsInfo>: the lotteries not drawn yet.
        router.add("GET rocLotteryDrawRecord/queryLotteryDrawGoodsList", Router.Auth.OPTIONAL, request -> Views.pageOf(request,
                Views.select(store, "lotteries", l -> Views.flag(l, "hasOnline") && !l.has("winnerId")), l -> lotteryView(store, l)));

        // ServerApi.getLotteryGoodsDetail(goodsId, lotteryId) -> GoodsDetailInfo with the caller's bets.
        router.add("GET rocGoods/qryRocGoodsLotteryByAppInfo", Router.Auth.USER, request -> {
            JsonObject lottery = store.require("lotteries", request.intParam("lotteryId", -1), "lotteryId");
            JsonObject detail = MarketRoutes.goodsDetail(store.require("goods", Views.num(lottery, "goodsId", -1), "goodsId"));
            detail.addProperty("threshold", Views.num(lottery, "threshold", 0));
            detail.addProperty("upperLimit", Views.num(lottery, "upperLimit", 1));
            detail.addProperty("partakeNumber", bets(store, lottery, Views.uid(request.user())));
            detail.addProperty("activityStatus", lottery.has("winnerId") ? 2 : 1);
            return detail;
        });

        // ServerApi.beginLottery {lotteryDrawId, goodsId, skuId, partakeNumber} -> Int (the bets placed):
        // each bet takes the lottery's threshold in credits; a full pool draws the lottery.
        router.add("POST rocLotteryDrawUserRecord/savedLotteryDrawUser", Router.Auth.USER, request -> {
            JsonObject lottery = store.require("lotteries", request.intParam("lotteryDrawId", -1), "lotteryDrawId");
            int n = request.intParam("partakeNumber", 0);
            int me = Views.uid(request.user());
            if (lottery.has("winnerId")) {
                throw new ApiError(Codes.SYSTEM_ERROR, "抽奖已结束");
            }
            if (n <= 0 || bets(store, lottery, me) + n > Views.num(lottery, "upperLimit", 1)) {
                throw ApiError.badParam("partakeNumber");
            }
            Views.addCredits(store, request.user(), -n * Views.num(lottery, "threshold", 0), "参与抽奖");
            JsonObject bet = new JsonObject();
            bet.addProperty("lotteryId", lottery.get("id").getAsInt());
            bet.addProperty("userId", me);
            bet.addProperty("partakeNumber", n);
            bet.addProperty("createTime", Store.now());
            store.insert("lotteryBets", bet);
            if (pool(store, lottery) >= Views.num(lottery, "totalIntegral", 0)) {
                java.util.Map<Integer, Integer> counts = new java.util.LinkedHashMap<>();
                java.util.List<JsonObject> all = Views.select(store, "lotteryBets", b -> Views.num(b, "lotteryId", -1) == lottery.get("id").getAsInt());
                java.util.Collections.reverse(all);
                for (JsonObject b : all) {
                    counts.merge(Views.num(b, "userId", -1), Views.num(b, "partakeNumber", 0), Integer::sum);
                }
                int winner = -1;
                for (java.util.Map.Entry<Integer, Integer> e : counts.entrySet()) {
                    winner = winner == -1 || e.getValue() > counts.get(winner) ? e.getKey() : winner;
                }
                lottery.addProperty("winnerId", winner);
                lottery.addProperty("drawTime", Store.now());
            }
            return n;
        });

        // ServerApi.getLotteryTicketList(page, rows) -> List<LotteryTicketInfo>: the lotteries the caller bet in.
        router.add("GET rocLotteryDrawUserRecord/queryRecordList", Router.Auth.USER, request -> {
            int me = Views.uid(request.user());
            return Views.pageOf(request, Views.select(store, "lotteries", l -> bets(store, l, me) > 0), l -> {
                JsonObject ticket = lotteryView(store, l);
                ticket.addProperty("id", l.get("id").getAsInt());
                ticket.addProperty("periodNumber", Views.num(l, "periodNumber", 1));
                ticket.addProperty("payIntegral", bets(store, l, me) * Views.num(l, "threshold", 0));
                ticket.addProperty("partakeNumber", bets(store, l, me));
                JsonObject sku = l;
                int winner = Views.num(l, "winnerId", -1);
                ticket.addProperty("activityStatus", l.has("winnerId") ? 2 : 1);
                ticket.addProperty("status", winner == -1 ? TICKET_WAITING : winner != me ? TICKET_LOSE
                        : Views.flag(l, "prizeOrdered") ? TICKET_RECEIVED : TICKET_WIN);
                if (winner != -1) {
                    JsonObject user = store.userById(winner);
                    ticket.addProperty("prizeUserId", winner);
                    ticket.addProperty("prizeNickName", Views.str(user, "nickName"));
                    ticket.addProperty("prizeUserNumber", Views.str(user, "userNumber"));
                    ticket.addProperty("receiveOvertime", new java.text.SimpleDateFormat(Store.DATE_FORMAT, java.util.Locale.ROOT)
                            .format(new java.util.Date(Store.parseDate(Views.str(l, "drawTime")) + 7 * 24 * 3600_000L)));
                }
                ticket.addProperty("createTime", Views.str(sku, "drawTime").isEmpty() ? Store.now() : Views.str(sku, "drawTime"));
                return ticket;
            });
        });

        // ServerApi.submitLotteryOrder {goodsId, lotteryId, addrId, orderRemark}: the winner's free prize, once.
        router.add("POST rocOrder/saveOrderLottery", Router.Auth.USER, request -> {
            JsonObject lottery = store.require("lotteries", request.intParam("lotteryId", -1), "lotteryId");
            if (Views.num(lottery, "winnerId", -1) != Views.uid(request.user()) || Views.flag(lottery, "prizeOrdered")) {
                throw new ApiError(Codes.SYSTEM_ERROR, "奖品不可领取");
            }
            JsonObject order = prizeOrder(store, request, lottery, 3);
            lottery.addProperty("prizeOrdered", 1);
            JsonObject result = new JsonObject();
            result.addProperty("orderId", order.get("id").getAsInt());
            return result;
        });
    }

    static int bets(Store store, JsonObject lottery, int userId) {
        int n = 0;
        for (JsonObject b : Views.select(store, "lotteryBets", b -> Views.num(b, "lotteryId", -1) == lottery.get("id").getAsInt()
                && Views.num(b, "userId", -1) == userId)) {
            n += Views.num(b, "partakeNumber", 0);
        }
        return n;
    }

    static int pool(Store store, JsonObject lottery) {
        int n = 0;
        for (JsonObject b : Views.select(store, "lotteryBets", b -> Views.num(b, "lotteryId", -1) == lottery.get("id").getAsInt())) {
            n += Views.num(b, "partakeNumber", 0) * Views.num(lottery, "threshold", 0);
        }
        return n;
    }

    /** LotteryGoodsInfo */
    static JsonObject lotteryView(Store store, JsonObject lottery) {
        JsonObject g = store.find("goods", Views.num(lottery, "goodsId", -1));
        JsonObject view = new JsonObject();
        view.addProperty("id", lottery.get("id").getAsInt());
        view.addProperty("goodsId", Views.num(lottery, "goodsId", -1));
        view.addProperty("lotteryDrawRecordId", lottery.get("id").getAsInt());
        view.addProperty("goodsName", Views.str(g, "goodsName"));
        view.addProperty("goodsImg", Views.str(g, "goodsImg"));
        view.addProperty("activitySalePrice", 0);
        view.add("marketPrice", g.has("marketPrice") ? g.get("marketPrice") : MarketRoutes.goodsInfo(g).get("highPrice"));
        view.addProperty("threshold", Views.num(lottery, "threshold", 0));
        view.addProperty("upperLimit", Views.num(lottery, "upperLimit", 1));
        int total = Views.num(lottery, "totalIntegral", 0);
        view.addProperty("partakeIntegral", pool(store, lottery));
        view.addProperty("totalIntegral", total);
        view.addProperty("percentage", total == 0 ? 0f : Math.min(1f, pool(store, lottery) / (float) total));
        view.addProperty("hasOnline", Views.num(lottery, "hasOnline", 1));
        return view;
    }

    /**
     * Haggling. A user starts a haggle of a goods (seed "haggleGoods": goods, sku,
     * bargainPeopleNumber friends to ask, hours to finish); each friend's cut on the shared page
     * takes an equal part off the price; when all have cut in time the goods is the user's for free,
     * ordered once within receiveHours.
     */
    static void registerHaggle(Router router, Store store) {
        // ServerApi.getHaggleConfig -> HaggleConfigInfo
        router.add("GET rocBargainConfig/qryRocBargainConfig", Router.Auth.NONE, request -> store.object("haggleConfig").deepCopy());

        // ServerApi.getAllHaggleGoodsList / getTopHaggleGoodsList(page, rows) -> List<HaggleGoodsInfo>: the
        // haggle goods with the caller's latest haggle of each.
        router.add("GET rocBargainRecord/queryBargainGoodsList", Router.Auth.USER, request -> {
            com.google.gson.JsonArray list = new com.google.gson.JsonArray();
            for (JsonObject h : Views.select(store, "haggleGoods", h -> true)) {
                list.add(haggleView(store, h, latestHaggle(store, h, request.user())));
            }
            return list;
        });
        router.add("GET rocBargainRecord/queryTopBargainGoodsList", Router.Auth.USER, request -> Views.pageOf(request,
                Views.select(store, "haggleGoods", h -> true), h -> haggleView(store, h, latestHaggle(store, h, request.user()))));

        // ServerApi.beginHaggling {goodsId} -> HaggleGoodsInfo of the new haggle.
        router.add("POST rocBargainRecord/saveBargainRecord", Router.Auth.USER, request -> {
            JsonObject h = haggleGoods(store, request.intParam("goodsId", -1));
            JsonObject last = latestHaggle(store, h, request.user());
            if (last != null && haggleStatus(store, h, last) == 1) {
                throw new ApiError(Codes.SYSTEM_ERROR, "砍价进行中");
            }
            JsonObject record = new JsonObject();
            record.addProperty("haggleGoodsId", h.get("id").getAsInt());
            record.addProperty("userId", Views.uid(request.user()));
            record.addProperty("createTime", Store.now());
            store.insert("haggles", record);
            return haggleView(store, h, record);
        });

        // ServerApi.getHaggleDetail(bargainRecordId) -> HaggleGoodsInfo
        router.add("GET rocBargainRecord/queryBargainDetail", Router.Auth.USER, request -> {
            JsonObject record = store.require("haggles", request.intParam("bargainRecordId", -1), "bargainRecordId");
            return haggleView(store, store.find("haggleGoods", Views.num(record, "haggleGoodsId", -1)), record);
        });

        // ServerApi.getHaggleGoodsDetail(goodsId) -> GoodsDetailInfo of a haggle goods: its haggle sku
        // only, at the price the friends' cuts take off (the sku's price), with that sku's stock.
        router.add("GET rocGoods/qryRocGoodsBargainByAppInfo", Router.Auth.OPTIONAL, request -> {
            int goodsId = request.intParam("goodsId", -1);
            JsonObject h = haggleGoods(store, goodsId);
            JsonObject detail = MarketRoutes.goodsDetail(store.require("goods", goodsId, "goodsId"));
            com.google.gson.JsonArray skus = new com.google.gson.JsonArray();
            for (com.google.gson.JsonElement s : detail.getAsJsonArray("skuList")) {
                if (Views.num(s.getAsJsonObject(), "skuId", -1) == Views.num(h, "skuId", -2)) {
                    skus.add(s);
                    detail.addProperty("stockTotal", Views.num(s.getAsJsonObject(), "stockNumber", 0));
                    MarketRoutes.activityPrice(detail, s.getAsJsonObject().get("salePrice"));
                }
            }
            detail.add("skuList", skus);
            return detail;
        });

        // ServerApi.getHaggleRecordList(bargainRecordId) -> List<HaggleRecordInfo>: the friends' cuts.
        router.add("GET rocBargainUserRecord/queryBargainUserRecordList", Router.Auth.USER, request -> {
            int id = request.intParam("bargainRecordId", -1);
            com.google.gson.JsonArray list = new com.google.gson.JsonArray();
            for (JsonObject cut : Views.select(store, "haggleCuts", c -> Views.num(c, "bargainRecordId", -1) == id)) {
                JsonObject view = cut.deepCopy();
                JsonObject user = store.userById(Views.num(cut, "userId", -1));
                view.addProperty("mobile", Views.str(user, "mobile"));
                view.addProperty("nickName", Views.str(user, "nickName"));
                view.addProperty("headPhoto", Views.str(user, "headPhoto"));
                list.add(view);
            }
            return list;
        });

        // ServerApi.submitHaggleOrder {goodsId, addrId, bargainRecordId} -> the free order of a haggle
        // that succeeded, once, in time.
        router.add("POST rocOrder/saveOrderBargain", Router.Auth.USER, request -> {
            JsonObject record = store.require("haggles", request.intParam("bargainRecordId", -1), "bargainRecordId");
            JsonObject h = store.find("haggleGoods", Views.num(record, "haggleGoodsId", -1));
            if (Views.num(record, "userId", -1) != Views.uid(request.user()) || haggleStatus(store, h, record) != 2
                    || receiveStatus(h, record) != 1) {
                throw new ApiError(Codes.SYSTEM_ERROR, "不可领取");
            }
            JsonObject order = prizeOrder(store, request, h, 2);
            record.addProperty("orderId", order.get("id").getAsInt());
            JsonObject result = new JsonObject();
            result.addProperty("orderId", order.get("id").getAsInt());
            return result;
        });
    }

    /** A friend's cut on the shared page (bargainFree.html?bargainRecordId=): once a friend, while the haggle runs. */
    static void cut(Store store, int haggleId, JsonObject friend) throws ApiError {
        JsonObject record = store.require("haggles", haggleId, "bargainRecordId");
        JsonObject h = store.find("haggleGoods", Views.num(record, "haggleGoodsId", -1));
        if (haggleStatus(store, h, record) != 1 || Views.uid(friend) == Views.num(record, "userId", -1)
                || !Views.select(store, "haggleCuts", c -> Views.num(c, "bargainRecordId", -1) == haggleId
                        && Views.num(c, "userId", -1) == Views.uid(friend)).isEmpty()) {
            throw new ApiError(Codes.SYSTEM_ERROR, "不能砍价");
        }
        java.math.BigDecimal price = MarketRoutes.sku(store, Views.num(h, "goodsId", -1), Views.num(h, "skuId", -1)).get("salePrice").getAsBigDecimal();
        JsonObject cut = new JsonObject();
        cut.addProperty("bargainRecordId", haggleId);
        cut.addProperty("userId", Views.uid(friend));
        cut.addProperty("bargainPrice", price.divide(java.math.BigDecimal.valueOf(Math.max(1, Views.num(h, "bargainPeopleNumber", 1))), 2, java.math.RoundingMode.DOWN));
        cut.addProperty("bargainTime", Store.now());
        store.insert("haggleCuts", cut);
        if (cuts(store, record) >= Views.num(h, "bargainPeopleNumber", 1)) {
            record.addProperty("successTime", Store.now());
        }
    }

    static int cuts(Store store, JsonObject record) {
        return Views.select(store, "haggleCuts", c -> Views.num(c, "bargainRecordId", -1) == record.get("id").getAsInt()).size();
    }

    /** The haggle of the goods [goodsId] (the last listed one); a bad parameter when it has none. */
    static JsonObject haggleGoods(Store store, int goodsId) throws ApiError {
        JsonObject h = null;
        for (JsonObject g : store.table("haggleGoods")) {
            h = Views.num(g, "goodsId", -2) == goodsId ? g : h;
        }
        if (h == null) {
            throw ApiError.badParam("goodsId");
        }
        return h;
    }

    static JsonObject latestHaggle(Store store, JsonObject h, JsonObject user) {
        java.util.List<JsonObject> mine = Views.select(store, "haggles", r -> Views.num(r, "haggleGoodsId", -1) == h.get("id").getAsInt()
                && Views.num(r, "userId", -1) == Views.uid(user));
        return mine.isEmpty() ? null : mine.get(0);
    }

    static long left(String since, int hours) {
        return Math.max(0, (Store.parseDate(since) + hours * 3600_000L - System.currentTimeMillis()) / 1000);
    }

    /** HaggleGoodsInfo.haggleStatus: 0 none, 1 haggling, 2 succeeded, 3 failed (time ran out). */
    static int haggleStatus(Store store, JsonObject h, JsonObject record) {
        if (record == null) {
            return 0;
        }
        if (record.has("successTime")) {
            return 2;
        }
        return left(Views.str(record, "createTime"), Views.num(h, "hours", 24)) > 0 ? 1 : 3;
    }

    /** HaggleGoodsInfo.receiveStatus: 1 to receive, 2 missed, 4 received. */
    static int receiveStatus(JsonObject h, JsonObject record) {
        if (record.has("orderId")) {
            return 4;
        }
        return !record.has("successTime") || left(Views.str(record, "successTime"), Views.num(h, "receiveHours", 24)) > 0 ? 1 : 2;
    }

    /** HaggleGoodsInfo of the goods with the user's haggle (record null: none yet). */
    static JsonObject haggleView(Store store, JsonObject h, JsonObject record) {
        JsonObject g = store.find("goods", Views.num(h, "goodsId", -1));
        JsonObject sku = null;
        for (com.google.gson.JsonElement e : g.getAsJsonArray("skuList")) {
            sku = Views.num(e.getAsJsonObject(), "skuId", -1) == Views.num(h, "skuId", -2) ? e.getAsJsonObject() : sku;
        }
        JsonObject view = new JsonObject();
        view.addProperty("bargainRecordId", record == null ? -1 : record.get("id").getAsInt());
        view.addProperty("goodsId", Views.num(h, "goodsId", -1));
        view.addProperty("goodsName", Views.str(g, "goodsName"));
        view.addProperty("goodsImg", Views.str(g, "goodsImg"));
        view.addProperty("skuId", Views.num(h, "skuId", -1));
        view.add("activitySalePrice", sku.get("salePrice").deepCopy());
        view.add("salePrice", sku.get("salePrice").deepCopy());
        view.addProperty("stockNumber", Views.num(sku, "stockNumber", 0));
        view.addProperty("sendNumber", Views.select(store, "haggles", r -> r.has("orderId")
                && Views.num(r, "haggleGoodsId", -1) == h.get("id").getAsInt()).size());
        view.addProperty("bargainPeopleNumber", Views.num(h, "bargainPeopleNumber", 1));
        int status = haggleStatus(store, h, record);
        view.addProperty("bargainStatus", status);
        view.addProperty("receiveStatus", record == null ? 1 : receiveStatus(h, record));
        view.addProperty("bargainCountdown", status == 1 ? left(Views.str(record, "createTime"), Views.num(h, "hours", 24)) : 0);
        view.addProperty("receiveCountdown", status == 2 ? left(Views.str(record, "successTime"), Views.num(h, "receiveHours", 24)) : 0);
        int n = record == null ? 0 : cuts(store, record);
        view.addProperty("successPeopleNumber", n);
        java.math.BigDecimal cut = java.math.BigDecimal.ZERO;
        if (record != null) {
            for (JsonObject c : Views.select(store, "haggleCuts", c -> Views.num(c, "bargainRecordId", -1) == record.get("id").getAsInt())) {
                cut = cut.add(c.get("bargainPrice").getAsBigDecimal());
            }
        }
        view.addProperty("bargainPrice", cut);
        view.addProperty("hasOnline", Views.num(g, "hasOnline", 1));
        return view;
    }

    /** A free order of one piece of the [prize]'s goods/sku ([orderGoodsType] 2 haggle, 3 lottery), straight to delivery. */
    private static JsonObject prizeOrder(Store store, Request request, JsonObject prize, int orderGoodsType) throws ApiError {
        com.google.gson.JsonArray goods = new com.google.gson.JsonArray();
        JsonObject item = new JsonObject();
        item.addProperty("goodsId", Views.num(prize, "goodsId", -1));
        item.addProperty("skuId", Views.num(prize, "skuId", -1));
        item.addProperty("skuNumber", 1);
        goods.add(item);
        JsonObject order = OrderRoutes.order(store, request, goods);
        order.addProperty("orderGoodsType", orderGoodsType);
        order.addProperty("payAmount", 0);
        order.addProperty("orderType", OrderRoutes.TO_BE_DELIVERED);
        return order;
    }
}
