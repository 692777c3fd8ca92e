// Stands in for the app's server (stubs/server): the user's coupons (list by state, one coupon,
// the coupons a set of goods can use) and the market activities of the home and market heads
// (current flash sale, group-buy goods), computed from the store.
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.math.BigDecimal;
import java.util.List;

/** Coupons and activities: CouponListFragment, OrderSubmitFragment, MarketDetailFragment. */
final class CouponRoutes {
    private CouponRoutes() {
    }

    // CouponInfo.state
    static final int USABLE = 1;
    static final int USED = 2;
    static final int EXPIRED = 3;

    static void register(Router router, Store store) {
        // ServerApi.getCouponList(couponState?) -> List<CouponInfo>
        router.add("GET rocCoupon/qryMyCouponPage", Router.Auth.USER, request -> {
            int state = request.intParam("couponState", 0);
            JsonArray list = new JsonArray();
            for (JsonObject c : coupons(store, request.user())) {
                JsonObject view = view(c);
                if (state <= 0 || Views.num(view, "couponState", 0) == state) {
                    list.add(view);
                }
            }
            return list;
        });

        // ServerApi.getCouponInfo(userCouponId) -> CouponInfo
        router.add("GET rocCoupon/qryMyCouponById", Router.Auth.USER, request -> view(coupon(store, request.user(),
                request.intParam("userCouponId", -1))));

        // ServerApi.getGoodsCouponList {goodsList} -> CouponPageInfo: the usable coupons whose
        // threshold the goods reach, and the others.
        router.add("POST rocCoupon/qryAllWaitUsedUserCoupon", Router.Auth.USER, request -> {
            BigDecimal total = total(store, request.array("goodsList"));
            JsonArray usable = new JsonArray();
            JsonArray not = new JsonArray();
            for (JsonObject c : coupons(store, request.user())) {
                JsonObject view = view(c);
                if (Views.num(view, "couponState", 0) == USABLE) {
                    (applies(c, total) ? usable : not).add(view);
                }
            }
            JsonObject page = new JsonObject();
            page.add("usableCouponList", usable);
            page.add("notUsableCouponList", not);
            page.add("list", new JsonArray());
            return page;
        });

        // ServerApi.getCouponGoodsList(couponId, page, rows) -> List<GoodsInfo>: the goods a coupon
        // can be used on (all online goods unless the coupon names its goods).
        router.add("GET rocCoupon/qryRocCouponGoodsPage", Router.Auth.USER, request -> {
            int couponId = request.intParam("couponId", -1);
            JsonObject coupon = null;
            for (JsonObject c : coupons(store, request.user())) {
                if (Views.num(c, "couponId", -2) == couponId) {
                    coupon = c;
                }
            }
            if (coupon == null) {
                throw ApiError.badParam("couponId");
            }
            List<Integer> only = Store.ids(coupon, "goodsIds");
            return Views.pageOf(request, MarketRoutes.goods(store, g -> only.isEmpty() || only.contains(g.get("id").getAsInt())),
                    MarketRoutes::goodsInfo);
        });

        // ServerApi.getSpikeGoodsDetail(goodsId, promotionActivityId?) -> GoodsDetailInfo with the
        // flash-sale price and countdowns of the activity that sells it.
        router.add("GET rocGoods/qryRocGoodsPromotionActivityInfo", Router.Auth.OPTIONAL, request -> {
            int goodsId = request.intParam("goodsId", -1);
            JsonObject detail = MarketRoutes.goodsDetail(store.require("goods", goodsId, "goodsId"));
            int activityId = request.intParam("promotionActivityId", -1);
            long now = System.currentTimeMillis();
            for (JsonObject a : store.table("spikeActivities")) {
                if (activityId > 0 && a.get("id").getAsInt() != activityId) {
                    continue;
                }
                for (JsonElement e : a.getAsJsonArray("goods")) {
                    if (Views.num(e.getAsJsonObject(), "goodsId", -1) == goodsId) {
                        JsonObject s = spike(store, a, now);
                        detail.addProperty("promotionActivityId", a.get("id").getAsInt());
                        MarketRoutes.activityPrice(detail, e.getAsJsonObject().get("activitySalePrice"));
                        detail.add("activityStatus", s.get("activityStatus"));
                        detail.add("beginCountdown", s.get("beginCountdown"));
                        detail.add("endCountdown", s.get("endCountdown"));
                        return detail;
                    }
                }
            }
            throw ApiError.badParam("promotionActivityId");
        });

        // ServerApi.getGroupGoodsDetail(goodsId) -> GoodsDetailInfo with the group-buy price and size.
        router.add("GET rocGoods/qryRocGoodsGroupBuyInfo", Router.Auth.OPTIONAL, request -> {
            JsonObject g = store.require("goods", request.intParam("goodsId", -1), "goodsId");
            if (!g.has("groupBuy")) {
                throw ApiError.badParam("goodsId");
            }
            JsonObject group = g.getAsJsonObject("groupBuy");
            JsonObject detail = MarketRoutes.goodsDetail(g);
            MarketRoutes.activityPrice(detail, group.get("price"));
            groupBuy(detail, group);
            detail.add("groupBuyRecordList", PromotionRoutes.openGroups(store, g.get("id").getAsInt()));
            return detail;
        });

        // ServerApi.checkBuyGoodsCondition(goodsId, groupBuyId?, groupBuyType 1 join / 2 start group /
        // 3 single / 4 spike): the goods can be bought that way.
        router.add("GET rocGoods/qryGoodsGroupBuyByUserCheck", Router.Auth.USER, request -> {
            JsonObject g = store.require("goods", request.intParam("goodsId", -1), "goodsId");
            int type = request.intParam("groupBuyType", 3);
            if (Views.num(g, "hasOnline", 1) != 1 || MarketRoutes.stock(g) <= 0) {
                throw new ApiError(Codes.SYSTEM_ERROR, "商品已售罄或下架");
            }
            if ((type == 1 || type == 2) && !g.has("groupBuy")) {
                throw new ApiError(Codes.SYSTEM_ERROR, "该商品不支持拼团");
            }
            return null;
        });

        // ServerApi.getSpikeActivityInfo -> MarketSpikeActivityInfo: the flash sale running now (else
        // the next one), with its goods; an empty object when there is none.
        router.add("GET rocPromotionActivity/queryTopSecKillActivity", Router.Auth.NONE, request -> {
            long now = System.currentTimeMillis();
            JsonObject best = null;
            for (JsonObject a : store.table("spikeActivities")) {
                long begin = Store.parseDate(Views.str(a, "activityBeginTime"));
                long end = Store.parseDate(Views.str(a, "activityEndTime"));
                if (end > now && (best == null || begin < Store.parseDate(Views.str(best, "activityBeginTime")))) {
                    best = a;
                }
            }
            return best == null ? new JsonObject() : spike(store, best, now);
        });

        // ServerApi.getGroupGoodsList(page, rows) -> List<GroupGoodsInfo>: goods sold as group buys.
        router.add("GET rocGoods/qryRocGoodsGroupBuyList", Router.Auth.NONE, request ->
                Views.pageOf(request, MarketRoutes.goods(store, g -> g.has("groupBuy")), g -> {
                    JsonObject info = MarketRoutes.goodsInfo(g);
                    JsonObject group = g.getAsJsonObject("groupBuy");
                    info.addProperty("goodsDesc", Views.str(g, "goodsDesc"));
                    info.addProperty("resUrl", Views.str(g, "goodsImg"));
                    info.add("activitySalePrice", group.get("price"));
                    groupBuy(info, group);
                    return info;
                }));
    }

    /** The group buy's fields on goods [info] (with its lowPrice): the buy-alone price (the goods' low price), the group's size and sold count. */
    static void groupBuy(JsonObject info, JsonObject group) {
        info.add("libraryGoodsPrice", info.get("lowPrice"));
        info.addProperty("groupBuyNumber", Views.num(group, "members", 2));
        info.addProperty("activitySoldTotal", Views.num(group, "sold", 0));
    }

    static List<JsonObject> coupons(Store store, JsonObject user) {
        return Views.select(store, "userCoupons", c -> Views.num(c, "userId", -1) == Views.uid(user));
    }

    /** The user's coupon, else an error. */
    static JsonObject coupon(Store store, JsonObject user, int id) throws ApiError {
        JsonObject c = store.require("userCoupons", id, "userCouponId");
        if (Views.num(c, "userId", -1) != Views.uid(user)) {
            throw ApiError.badParam("userCouponId");
        }
        return c;
    }

    static int state(JsonObject c) {
        if (Views.flag(c, "used")) {
            return USED;
        }
        return Store.parseDate(Views.str(c, "validEndTime")) < System.currentTimeMillis() ? EXPIRED : USABLE;
    }

    static boolean applies(JsonObject c, BigDecimal total) {
        return state(c) == USABLE && total.compareTo(c.get("fullAmount").getAsBigDecimal()) >= 0;
    }

    /** The usable coupon that takes the most off the total, or null. */
    static JsonObject best(Store store, JsonObject user, BigDecimal total) {
        JsonObject best = null;
        for (JsonObject c : coupons(store, user)) {
            if (applies(c, total) && (best == null
                    || c.get("reduceAmount").getAsBigDecimal().compareTo(best.get("reduceAmount").getAsBigDecimal()) > 0)) {
                best = c;
            }
        }
        return best;
    }

    static BigDecimal total(Store store, JsonArray goods) throws ApiError {
        BigDecimal total = BigDecimal.ZERO;
        for (JsonElement g : goods) {
            JsonObject item = g.getAsJsonObject();
            JsonObject sku = MarketRoutes.sku(store, Views.num(item, "goodsId", -1), Views.num(item, "skuId", -1));
            int n = Views.num(item, "skuNumber", Views.num(item, "num", 0));
            total = total.add(sku.get("salePrice").getAsBigDecimal().multiply(BigDecimal.valueOf(n)));
        }
        return total;
    }

    /** CouponInfo; countdowns are in seconds, as the app counts them. */
    static JsonObject view(JsonObject c) {
        JsonObject view = new JsonObject();
        view.addProperty("userCouponId", c.get("id").getAsInt());
        view.addProperty("couponId", Views.num(c, "couponId", -1));
        view.addProperty("userId", Views.num(c, "userId", -1));
        view.addProperty("couponName", Views.str(c, "couponName"));
        view.addProperty("couponType", Views.num(c, "couponType", 1));
        view.add("reduceAmount", c.get("reduceAmount"));
        view.add("couponAmount", c.get("reduceAmount"));
        view.add("fullAmount", c.get("fullAmount"));
        view.addProperty("validBeginTime", Views.str(c, "validBeginTime"));
        view.addProperty("validEndTime", Views.str(c, "validEndTime"));
        view.addProperty("endCountdown", Math.max(0, Store.parseDate(Views.str(c, "validEndTime")) - System.currentTimeMillis()) / 1000);
        view.addProperty("couponState", state(c));
        // CouponType ordinal: 1 goods (the goods it names, else all), 2 category, 3 brand, 4 supplier
        view.addProperty("limitType", Views.num(c, "limitType", 1));
        return view;
    }

    static JsonObject spike(Store store, JsonObject a, long now) {
        long begin = Store.parseDate(Views.str(a, "activityBeginTime"));
        long end = Store.parseDate(Views.str(a, "activityEndTime"));
        int status = now < begin ? 1 : 2;
        JsonObject info = new JsonObject();
        info.addProperty("id", a.get("id").getAsInt());
        info.addProperty("activityBeginTime", Views.str(a, "activityBeginTime"));
        info.addProperty("activityEndTime", Views.str(a, "activityEndTime"));
        info.addProperty("beginCountdown", Math.max(0, begin - now) / 1000);
        info.addProperty("endCountdown", Math.max(0, end - now) / 1000);
        info.addProperty("activityStatus", status);
        JsonArray goods = new JsonArray();
        for (JsonElement e : a.getAsJsonArray("goods")) {
            JsonObject item = e.getAsJsonObject();
            JsonObject g = store.find("goods", Views.num(item, "goodsId", -1));
            if (g == null || Views.flag(g, "hasDel")) {
                continue;
            }
            int stock = Views.num(item, "stockNumber", 0);
            int sold = Views.num(item, "sold", 0);
            JsonObject view = new JsonObject();
            view.addProperty("promotionActivityId", a.get("id").getAsInt());
            view.addProperty("goodsId", g.get("id").getAsInt());
            view.addProperty("goodsName", Views.str(g, "goodsName"));
            view.addProperty("goodsDesc", Views.str(g, "goodsDesc"));
            view.addProperty("goodsImg", Views.str(g, "goodsImg"));
            view.add("activitySalePrice", item.get("activitySalePrice"));
            view.add("marketPrice", MarketRoutes.goodsInfo(g).get("lowPrice"));
            view.addProperty("stockNumber", stock);
            view.addProperty("buyProgress", stock + sold == 0 ? 1f : (float) sold / (stock + sold));
            view.addProperty("activityStatus", status);
            view.addProperty("hasOnline", status == 2 && stock > 0 ? 1 : 0);
            goods.add(view);
        }
        info.add("goodsList", goods);
        return info;
    }
}
