// Stands in for the app's server (stubs/server): the market's promotions: flash-sale (spike) sessions,
// their goods and orders at the flash-sale price, reservation panic buying (reserve in a cycle's
// reservation time, then buy once its buying starts), group buys (start a group or join an open one
// at the group price; full groups are formed), and the newbie goods, computed from the store.
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

/**
 * Promotions: SpikeGoodsPagesFragment, SpikeGoodsListFragment, ReservationPanicBuyingFragment,
 * GoodsDetailFragment(GROUP), OrderGroupFragment, GoodsListFragment(NEWBIE).
 */
final class PromotionRoutes {
    private PromotionRoutes() {
    }

    static void register(Router router, Store store) {
        // ServerApi.getSpikeActivityList -> List<SpikeActivityInfo>: the sessions not ended yet, soonest first.
        router.add("GET rocPromotionActivity/queryFishMarketActivityList", Router.Auth.NONE, request -> {
            long now = System.currentTimeMillis();
            List<JsonObject> sessions = new ArrayList<>();
            for (JsonObject a : store.table("spikeActivities")) {
                if (Store.parseDate(Views.str(a, "activityEndTime")) > now) {
                    sessions.add(a);
                }
            }
            sessions.sort(Comparator.comparingLong(a -> Store.parseDate(Views.str(a, "activityBeginTime"))));
            JsonArray list = new JsonArray();
            for (JsonObject a : sessions) {
                JsonObject info = CouponRoutes.spike(store, a, now);
                info.remove("goodsList");
                list.add(info);
            }
            return list;
        });

        // ServerApi.getSpikeGoodsList(id, page, rows) -> List<SpikeGoodsInfo>: a session's goods.
        router.add("GET rocPromotionActivity/queryActivityGoodsList", Router.Auth.NONE, request -> {
            JsonObject a = store.require("spikeActivities", request.intParam("id", -1), "id");
            List<JsonObject> goods = new ArrayList<>();
            for (JsonElement e : CouponRoutes.spike(store, a, System.currentTimeMillis()).getAsJsonArray("goodsList")) {
                goods.add(e.getAsJsonObject());
            }
            return Views.pageOf(request, goods, JsonObject::deepCopy);
        });

        // ServerApi.submitSpikeOrder {goodsId, skuId, skuNumber, addrId, userCouponId, promotionActivityId,
        // payType, orderRemark} -> SubmitOrderResultInfo: an unpaid order at the flash-sale price, while the
        // session runs and its stock lasts.
        router.add("POST rocOrder/saveOrderPromotionActivity", Router.Auth.USER, request -> {
            JsonObject a = store.require("spikeActivities", request.intParam("promotionActivityId", -1), "promotionActivityId");
            long now = System.currentTimeMillis();
            if (now < Store.parseDate(Views.str(a, "activityBeginTime")) || now >= Store.parseDate(Views.str(a, "activityEndTime"))) {
                throw new ApiError(Codes.SYSTEM_ERROR, "秒杀活动未开始或已结束");
            }
            int goodsId = request.intParam("goodsId", -1);
            JsonObject item = null;
            for (JsonElement e : a.getAsJsonArray("goods")) {
                if (Views.num(e.getAsJsonObject(), "goodsId", -2) == goodsId) {
                    item = e.getAsJsonObject();
                }
            }
            if (item == null) {
                throw ApiError.badParam("goodsId");
            }
            int n = request.intParam("skuNumber", 0);
            if (n > Views.num(item, "stockNumber", 0)) {
                throw new ApiError(Codes.SYSTEM_ERROR, "秒杀商品已抢光");
            }
            JsonObject order = OrderRoutes.order(store, request, one(request), item.get("activitySalePrice").getAsBigDecimal());
            order.addProperty("promotionActivityId", a.get("id").getAsInt());
            item.addProperty("stockNumber", Views.num(item, "stockNumber", 0) - n);
            item.addProperty("sold", Views.num(item, "sold", 0) + n);
            return OrderRoutes.submitted(order);
        });

        // ServerApi.getReservationPanicBuying(id) -> ReservationInfo: the activity, its current cycle and
        // goods, whether the caller may reserve (signed in) and has reserved that cycle.
        router.add("GET rocReservationActivity/getActivityInfo", Router.Auth.OPTIONAL, request -> {
            JsonObject a = store.require("reservations", request.intParam("id", -1), "id");
            JsonObject cycle = cycle(a);
            JsonObject g = store.require("goods", Views.num(a, "goodsId", -1), "goodsId");
            JsonObject info = new JsonObject();
            info.addProperty("id", a.get("id").getAsInt());
            info.addProperty("activityName", Views.str(a, "activityName"));
            info.addProperty("activityImg", Views.str(a, "activityImg"));
            info.addProperty("activityStatus", status(a, cycle));
            info.add("cycleType", a.get("cycleType"));
            info.add("cycleTime", a.get("cycleTime"));
            info.addProperty("stockNumber", Views.num(cycle, "stockNumber", 0));
            info.addProperty("hasAllowReservation", request.user() != null ? 1 : 0);
            info.addProperty("hasReservation", reserved(store, request, cycle) ? 1 : 0);
            JsonArray cycles = new JsonArray();
            JsonObject c = cycle.deepCopy();
            c.addProperty("activityId", a.get("id").getAsInt());
            c.addProperty("cycleStatus", status(a, cycle));
            cycles.add(c);
            info.add("activityCycleList", cycles);
            JsonObject goods = new JsonObject();
            goods.addProperty("goodsId", g.get("id").getAsInt());
            goods.addProperty("goodsName", Views.str(g, "goodsName"));
            goods.addProperty("goodsImg", Views.str(g, "goodsImg"));
            goods.add("lowActivityPrice", a.get("activitySalePrice"));
            goods.add("lowMarketPrice", MarketRoutes.goodsInfo(g).get("lowPrice"));
            goods.addProperty("hasOnline", Views.num(g, "hasOnline", 1));
            JsonArray goodsList = new JsonArray();
            goodsList.add(goods);
            info.add("goodsList", goodsList);
            return info;
        });

        // ServerApi.browseReservation {activityId, activityType, cycleId}: a view of the activity, kept.
        router.add("POST rocActivityBrowseUser/insert", Router.Auth.OPTIONAL, request -> {
            JsonObject view = new JsonObject();
            view.addProperty("userId", request.user() == null ? -1 : Views.uid(request.user()));
            view.addProperty("activityId", request.intParam("activityId", -1));
            view.addProperty("cycleId", request.intParam("cycleId", -1));
            view.addProperty("createTime", Store.now());
            store.insert("activityBrowses", view);
            return null;
        });

        // ServerApi.submitReservation {cycleId}: the caller reserves the cycle while its reservation is open.
        router.add("POST rocReservationActivityUser/insert", Router.Auth.USER, request -> {
            int cycleId = request.intParam("cycleId", -1);
            for (JsonObject a : store.table("reservations")) {
                JsonObject cycle = cycle(a);
                if (Views.num(cycle, "id", -2) != cycleId) {
                    continue;
                }
                if (status(a, cycle) != 1) {
                    throw new ApiError(Codes.SYSTEM_ERROR, "预约已结束");
                }
                if (!reserved(store, request, cycle)) {
                    JsonObject r = new JsonObject();
                    r.addProperty("userId", Views.uid(request.user()));
                    r.addProperty("cycleId", cycleId);
                    r.addProperty("createTime", Store.now());
                    store.insert("reservationUsers", r);
                }
                return null;
            }
            throw ApiError.badParam("cycleId");
        });

        // ServerApi.submitReservationOrder {goodsId, skuId, skuNumber, addrId, promotionActivityId, payType,
        // orderRemark} -> SubmitOrderResultInfo: a caller who reserved the cycle buys at the activity price
        // once its buying has started, while the cycle's stock lasts.
        router.add("POST rocOrder/saveOrderReservationActivity", Router.Auth.USER, request -> {
            JsonObject a = store.require("reservations", request.intParam("promotionActivityId", -1), "promotionActivityId");
            JsonObject cycle = cycle(a);
            int n = request.intParam("skuNumber", 0);
            if (status(a, cycle) != 3) {
                throw new ApiError(Codes.SYSTEM_ERROR, "抢购未开始或已结束");
            }
            if (!reserved(store, request, cycle)) {
                throw new ApiError(Codes.SYSTEM_ERROR, "未预约本期活动");
            }
            if (request.intParam("goodsId", -1) != Views.num(a, "goodsId", -2)) {
                throw ApiError.badParam("goodsId");
            }
            if (n > Views.num(cycle, "stockNumber", 0)) {
                throw new ApiError(Codes.SYSTEM_ERROR, "已抢光");
            }
            JsonObject order = OrderRoutes.order(store, request, one(request), a.get("activitySalePrice").getAsBigDecimal());
            order.addProperty("promotionActivityId", a.get("id").getAsInt());
            cycle.addProperty("stockNumber", Views.num(cycle, "stockNumber", 0) - n);
            return OrderRoutes.submitted(order);
        });

        // ServerApi.submitGroupOrder {goodsId, skuId, skuNumber, addrId, groupBuyType 1 join / 2 start / 3 single,
        // groupBuyId, payType, orderRemark} -> SubmitOrderResultInfo: an unpaid order; starting a group or
        // joining an open one buys at the group price and takes a place in the group, which forms when full.
        router.add("POST rocOrder/saveOrderGroupBuy", Router.Auth.USER, request -> {
            JsonObject g = store.require("goods", request.intParam("goodsId", -1), "goodsId");
            int type = request.intParam("groupBuyType", 3);
            if (type == 3) {
                return OrderRoutes.submitted(OrderRoutes.order(store, request, one(request), null));
            }
            if ((type != 1 && type != 2) || !g.has("groupBuy")) {
                throw ApiError.badParam("groupBuyType");
            }
            JsonObject group;
            if (type == 1) {
                group = store.require("groupBuys", request.intParam("groupBuyId", -1), "groupBuyId");
                if (Views.num(group, "goodsId", -1) != g.get("id").getAsInt() || Views.num(group, "status", 0) != 1
                        || restTime(group) <= 0) {
                    throw new ApiError(Codes.SYSTEM_ERROR, "该团已结束");
                }
                if (Store.ids(group, "members").contains(Views.uid(request.user()))) {
                    throw new ApiError(Codes.SYSTEM_ERROR, "您已在该团中");
                }
            } else {
                group = new JsonObject();
                group.addProperty("goodsId", g.get("id").getAsInt());
                group.addProperty("size", Views.num(g.getAsJsonObject("groupBuy"), "members", 2));
                group.add("members", new JsonArray());
                group.addProperty("status", 1);
                group.addProperty("createTime", Store.now());
            }
            JsonObject order = OrderRoutes.order(store, request, one(request), g.getAsJsonObject("groupBuy").get("price").getAsBigDecimal());
            if (type == 2) {
                store.insert("groupBuys", group);
            }
            group.getAsJsonArray("members").add(Views.uid(request.user()));
            order.addProperty("groupBuyId", group.get("id").getAsInt());
            if (group.getAsJsonArray("members").size() >= Views.num(group, "size", 2)) {
                group.addProperty("status", 2);
                for (JsonObject o : store.table("orders")) {
                    if (Views.num(o, "groupBuyId", -1) == group.get("id").getAsInt() && Views.num(o, "orderType", 0) == OrderRoutes.TO_FORM_GROUP) {
                        o.addProperty("orderType", OrderRoutes.TO_BE_DELIVERED);
                    }
                }
            }
            return OrderRoutes.submitted(order);
        });

        // ServerApi.getNewbieGoodsList(page, rows) -> List<GoodsInfo>: the goods kept for new users.
        router.add("GET rocGoods/qryNewUserGoodsApp", Router.Auth.OPTIONAL, request ->
                Views.pageOf(request, MarketRoutes.goods(store, g -> Views.flag(g, "newbie")), MarketRoutes::goodsInfo));
    }

    /** Seconds a group has left to fill (a day from its start). */
    private static long restTime(JsonObject group) {
        return Math.max(0, Store.parseDate(Views.str(group, "createTime")) + GROUP_WINDOW_MS - System.currentTimeMillis()) / 1000;
    }

    static final long GROUP_WINDOW_MS = 24 * 60 * 60 * 1000L;

    /** GoodsGroupInfo: status 1 grouping / 2 formed / 3 expired, members' avatars, places and time left. */
    static JsonObject group(Store store, JsonObject group) {
        List<Integer> members = Store.ids(group, "members");
        int status = Views.num(group, "status", 1);
        JsonObject info = new JsonObject();
        info.addProperty("id", group.get("id").getAsInt());
        info.addProperty("status", status == 1 && restTime(group) <= 0 ? 3 : status);
        info.addProperty("completeCountdown", status == 1 ? restTime(group) : 0);
        info.addProperty("surplusGroupBuyNumber", Math.max(0, Views.num(group, "size", 2) - members.size()));
        JsonArray photos = new JsonArray();
        for (int i = 0; i < members.size(); i++) {
            JsonObject user = store.userById(members.get(i));
            JsonObject member = new JsonObject();
            member.addProperty("userId", members.get(i));
            member.addProperty("userHeadPhoto", user == null ? "" : Views.str(user, "headPhoto"));
            member.addProperty("hasGroupBuy", i == 0 ? 1 : 0);
            photos.add(member);
        }
        info.add("headPhotoList", photos);
        return info;
    }

    /** The goods' groups still open to join. */
    static JsonArray openGroups(Store store, int goodsId) {
        JsonArray list = new JsonArray();
        for (JsonObject group : store.table("groupBuys")) {
            if (Views.num(group, "goodsId", -1) == goodsId && Views.num(group, "status", 0) == 1 && restTime(group) > 0) {
                list.add(group(store, group));
            }
        }
        return list;
    }

    /**
     * The goods [detail] with the state of the reservation activity that sells it, when one is not over:
     * its price, issue, status, and whether the caller reserved its cycle and may buy now.
     */
    static JsonObject reservation(Store store, Request request, JsonObject detail) {
        for (JsonObject a : store.table("reservations")) {
            JsonObject cycle = cycle(a);
            int status = status(a, cycle);
            if (Views.num(a, "goodsId", -1) != detail.get("goodsId").getAsInt() || status == 5) {
                continue;
            }
            boolean reserved = reserved(store, request, cycle);
            detail.addProperty("promotionActivityId", a.get("id").getAsInt());
            MarketRoutes.activityPrice(detail, a.get("activitySalePrice"));
            detail.add("lowActivityPrice", a.get("activitySalePrice"));
            detail.add("lowMarketPrice", detail.get("lowPrice"));
            detail.addProperty("cycleNumber", Views.num(cycle, "cycleNumber", 0));
            detail.add("cycleType", a.get("cycleType"));
            detail.add("cycleTime", a.get("cycleTime"));
            detail.addProperty("activityStatus", status);
            detail.addProperty("hasReservation", reserved ? 1 : 0);
            detail.addProperty("hasPanicBuying", reserved && status == 3 ? 1 : 0);
        }
        return detail;
    }

    /** The activity's current cycle (its last). */
    private static JsonObject cycle(JsonObject activity) {
        JsonArray cycles = activity.getAsJsonArray("cycles");
        return cycles.get(cycles.size() - 1).getAsJsonObject();
    }

    /** ReservationInfo.activityStatus now: 1 reserving, 2 reservation closed, 3 buying, 5 over (stock or time). */
    private static int status(JsonObject activity, JsonObject cycle) {
        long now = System.currentTimeMillis();
        if (now < Store.parseDate(Views.str(cycle, "reservationEndTime"))) {
            return 1;
        }
        if (now < Store.parseDate(Views.str(cycle, "activityBeginTime"))) {
            return 2;
        }
        return now < Store.parseDate(Views.str(activity, "activityEndTime")) && Views.num(cycle, "stockNumber", 0) > 0 ? 3 : 5;
    }

    private static boolean reserved(Store store, Request request, JsonObject cycle) {
        if (request.user() == null) {
            return false;
        }
        for (JsonObject r : store.table("reservationUsers")) {
            if (Views.num(r, "userId", -1) == Views.uid(request.user()) && Views.num(r, "cycleId", -2) == Views.num(cycle, "id", -1)) {
                return true;
            }
        }
        return false;
    }

    /** The request's one goods line {goodsId, skuId, skuNumber}, as the order routes take it. */
    static JsonArray one(Request request) throws ApiError {
        JsonObject item = new JsonObject();
        item.addProperty("goodsId", request.intParam("goodsId", -1));
        item.addProperty("skuId", request.intParam("skuId", -1));
        item.addProperty("skuNumber", request.intParam("skuNumber", 0));
        JsonArray goods = new JsonArray();
        goods.add(item);
        return goods;
    }
}
