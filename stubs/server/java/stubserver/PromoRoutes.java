// Stands in for the app's server (stubs/server): active scores of the user's actions, invitations,
// the newbie zone, credit goods, lottery and haggling, computed from the store.
package stubserver;

import com.google.gson.JsonObject;

import java.time.LocalDate;

/** UserAction (job M4) and the promotions: InvitationFragment, NewbieBenefitsFragment, credit goods, lottery, haggle. */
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
        order.addProperty("payAmount", 0);
        order.addProperty("orderAmount", credits);
        order.addProperty("orderType", OrderRoutes.TO_BE_DELIVERED);
        return order;
    }

    /** Job I16: the invitation page, its records (friends registered on the shared page) and reminders. */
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
     * Job H19: the newbie zone: the newbie coupon, the newbie goods and the beginners' video types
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
}
