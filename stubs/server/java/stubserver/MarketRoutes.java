// Stands in for the app's server (stubs/server): the fish market routes (categories, goods lists,
// goods detail, stock, delivery area, shopping cart and its amount), computed from the store.
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

/** Market: MarketDetailFragment, GoodsListFragment, GoodsDetailFragment, ShoppingCartFragment. */
final class MarketRoutes {
    private MarketRoutes() {
    }

    static void register(Router router, Store store) {
        // ServerApi.getGoodsCategoryList -> List<GoodsCategoryInfo>
        router.add("GET rocGoodsCategory/qryFishMarketCategory", Router.Auth.NONE, request ->
                StartRoutes.copies(store.table("goodsCategories")));

        // Goods lists (page, rows) -> List<GoodsInfo>: featured, self-run, hot (by sales), new (newest),
        // by category (catoyId), search (param; when nothing matches, code 30047 with hot sellers as its result).
        router.add("GET rocGoods/qryFishMarketSiftGoods", Router.Auth.NONE, request ->
                goodsPage(store, request, goods(store, g -> Views.flag(g, "sift"))));
        router.add("GET rocGoods/qryFishMarketAutotrophyGoods", Router.Auth.NONE, request ->
                goodsPage(store, request, goods(store, g -> Views.flag(g, "autotrophy"))));
        router.add("GET rocGoods/qryFishMarketHotSellGoods", Router.Auth.NONE, request -> {
            List<JsonObject> list = goods(store, g -> true);
            list.sort(Comparator.comparingInt(g -> -Views.num(g, "saleTotal", 0)));
            return goodsPage(store, request, list);
        });
        router.add("GET rocGoods/qryFishMarketNewProductGoods", Router.Auth.NONE, request ->
                goodsPage(store, request, goods(store, g -> true)));
        router.add("GET rocGoods/qryFishMarketGoodsByCatoy", Router.Auth.NONE, request -> {
            int category = request.intParam("catoyId", -1);
            return goodsPage(store, request, goods(store, g -> Views.num(g, "catoyId", -2) == category));
        });
        router.add("GET rocGoods/searchFishMarketGoods", Router.Auth.NONE, request -> {
            String text = request.require("param");
            List<JsonObject> found = goods(store, g -> Views.contains(g, text, "goodsName", "goodsDesc"));
            if (found.isEmpty()) {
                // Nothing matches: the hot sellers are recommended instead.
                List<JsonObject> hot = goods(store, g -> true);
                hot.sort(Comparator.comparingInt(g -> -Views.num(g, "saleTotal", 0)));
                ApiError none = new ApiError(Codes.MARKET_SEARCH_HAS_NO_RESULTS, "没有找到相关商品");
                none.result = goodsPage(store, request, hot);
                throw none;
            }
            return goodsPage(store, request, found);
        });

        // ServerApi.getRecommendGoodsInDetail(goodsId, rows): others of the same category.
        router.add("GET rocGoods/qryRelatedGoodsByGoodsId", Router.Auth.NONE, request -> {
            JsonObject g = store.require("goods", request.intParam("goodsId", -1), "goodsId");
            return goodsPage(store, request, goods(store, o -> o != g && Views.num(o, "catoyId", -1) == Views.num(g, "catoyId", -2)));
        });

        // ServerApi.getRecommendGoodsInCart -> List<GoodsInfo>: goods of the cart's categories not in it.
        router.add("GET rocShoppingCart/qryRelatedGoods", Router.Auth.USER, request -> {
            List<Integer> inCart = new ArrayList<>();
            List<Integer> categories = new ArrayList<>();
            for (JsonObject line : cart(store, request.user())) {
                JsonObject g = store.find("goods", Views.num(line, "goodsId", -1));
                inCart.add(Views.num(line, "goodsId", -1));
                if (g != null) {
                    categories.add(Views.num(g, "catoyId", -1));
                }
            }
            JsonArray list = new JsonArray();
            for (JsonObject g : goods(store, g -> categories.contains(Views.num(g, "catoyId", -1)) && !inCart.contains(g.get("id").getAsInt()))) {
                list.add(goodsInfo(g));
            }
            return list;
        });

        // ServerApi.getGoodsDetail(goodsId) -> GoodsDetailInfo
        // Goods sold in a reservation activity not over yet carry its state for the caller.
        router.add("GET rocGoods/qryRocGoodsByAppInfo", Router.Auth.OPTIONAL, request ->
                PromotionRoutes.reservation(store, request, goodsDetail(store.require("goods", request.intParam("goodsId", -1), "goodsId"))));

        // ServerApi.getGoodsStockState {goodsId, skuId, skuNumber} -> {areaStockState}
        router.add("POST jdGoods/qryJDAreaStockState", Router.Auth.NONE, request -> {
            JsonObject sku = sku(store, request.intParam("goodsId", -1), request.intParam("skuId", -1));
            JsonObject state = new JsonObject();
            state.addProperty("areaStockState", Views.num(sku, "stockNumber", 0) >= Math.max(1, request.intParam("skuNumber", 1)));
            return state;
        });

        // ServerApi.filterNotSupportGoodsList(addressId or province/city/district ids, goodsIdArr)
        // -> List<GoodsInfo>: the goods that are not delivered to that province.
        router.add("GET rocModelCurbSales/qryVerifyCurbSalesAddressV1", Router.Auth.USER, request -> {
            int province = request.param("addressId") != null
                    ? Views.num(OrderRoutes.address(store, request, request.intParam("addressId", -1)), "provinceId", -1)
                    : request.intParam("provinceId", -1);
            JsonArray list = new JsonArray();
            for (String id : request.require("goodsIdArr").split(",")) {
                JsonObject g = id.isBlank() ? null : store.find("goods", Integer.parseInt(id.trim()));
                if (g != null && !delivers(g, province)) {
                    list.add(goodsInfo(g));
                }
            }
            return list;
        });

        // ---- cart (lines: userId, goodsId, skuId, activityId, num, addTime)

        // ServerApi.addToShoppingCart {goodsId, activityId, skuId, num}: adds to the sku's line, within stock.
        router.add("POST rocShoppingCart/addCart", Router.Auth.USER, request -> {
            int goodsId = request.intParam("goodsId", -1);
            JsonObject sku = sku(store, goodsId, request.intParam("skuId", -1));
            int num = request.intParam("num", 0);
            if (num <= 0) {
                throw ApiError.badParam("num");
            }
            JsonObject line = line(store, request.user(), sku.get("skuId").getAsInt());
            int total = num + (line == null ? 0 : Views.num(line, "num", 0));
            if (total > Views.num(sku, "stockNumber", 0)) {
                throw new ApiError(Codes.SYSTEM_ERROR, "库存不足");
            }
            if (line == null) {
                line = new JsonObject();
                line.addProperty("userId", Views.uid(request.user()));
                line.addProperty("goodsId", goodsId);
                line.addProperty("skuId", sku.get("skuId").getAsInt());
                line.addProperty("activityId", request.intParam("activityId", -1));
                line.addProperty("addTime", Store.now());
                store.insert("carts", line);
            }
            line.addProperty("num", total);
            return null;
        });

        // ServerApi.getShoppingCart (area optional) -> ShoppingCartInfo: one shop with the lines, newest first.
        router.add("GET rocShoppingCart/getCartGoodsList", Router.Auth.USER, request -> {
            JsonArray goods = new JsonArray();
            List<JsonObject> lines = cart(store, request.user());
            for (int i = lines.size() - 1; i >= 0; i--) {
                goods.add(cartGoods(store, lines.get(i)));
            }
            JsonObject shop = new JsonObject();
            shop.addProperty("shopId", 1);
            shop.addProperty("shopName", "渔市自营");
            shop.add("goodsList", goods);
            JsonArray shops = new JsonArray();
            if (goods.size() > 0) {
                shops.add(shop);
            }
            JsonObject info = new JsonObject();
            info.add("shopList", shops);
            JsonObject area = new JsonObject();
            for (String key : new String[]{"provinceId", "provinceName", "cityId", "cityName", "districtId", "districtName"}) {
                if (request.param(key) != null) {
                    area.addProperty(key, request.param(key));
                }
            }
            info.add("defaultAddr", area);
            info.addProperty("remainingAmount", 0);
            return info;
        });

        // ServerApi.getShoppingCartCount -> Int: pieces in the cart.
        router.add("GET rocShoppingCart/getGoodsNum", Router.Auth.USER, request ->
                cart(store, request.user()).stream().mapToInt(l -> Views.num(l, "num", 0)).sum());

        // ServerApi.setCartGoodsCount {skuId, num, area...}: 1..stock.
        router.add("POST rocShoppingCart/updateCartSku", Router.Auth.USER, request -> {
            JsonObject line = line(store, request.user(), request.intParam("skuId", -1));
            if (line == null) {
                throw ApiError.badParam("skuId");
            }
            int num = request.intParam("num", 0);
            JsonObject sku = sku(store, Views.num(line, "goodsId", -1), Views.num(line, "skuId", -1));
            if (num <= 0 || num > Views.num(sku, "stockNumber", 0)) {
                throw new ApiError(Codes.SYSTEM_ERROR, num <= 0 ? "数量错误" : "库存不足");
            }
            line.addProperty("num", num);
            return null;
        });

        // ServerApi.deleteFromShoppingCart {skuList: [{skuId}]}
        router.add("POST rocShoppingCart/deleteCart", Router.Auth.USER, request -> {
            for (JsonElement item : request.array("skuList")) {
                JsonObject line = line(store, request.user(), Views.num(item.getAsJsonObject(), "skuId", -1));
                if (line != null) {
                    store.table("carts").remove(line);
                }
            }
            return null;
        });

        // ServerApi.getCartAmount {goodsList: [{goodsId, skuId, skuNumber}]} -> CartAmountInfo: the
        // sum of the chosen goods less the best usable coupon (userCouponId -1 when none applies).
        router.add("POST rocCoupon/qryOptimalUserCouponByGoodsList", Router.Auth.USER, request -> {
            BigDecimal total = BigDecimal.ZERO;
            for (JsonElement item : request.array("goodsList")) {
                JsonObject g = item.getAsJsonObject();
                JsonObject sku = sku(store, Views.num(g, "goodsId", -1), Views.num(g, "skuId", -1));
                total = total.add(sku.get("salePrice").getAsBigDecimal().multiply(BigDecimal.valueOf(Views.num(g, "skuNumber", 1))));
            }
            JsonObject freight = store.object("freight");
            JsonObject coupon = CouponRoutes.best(store, request.user(), total);
            BigDecimal off = coupon == null ? BigDecimal.ZERO : coupon.get("reduceAmount").getAsBigDecimal();
            JsonObject amount = new JsonObject();
            amount.addProperty("userCouponId", coupon == null ? -1 : coupon.get("id").getAsInt());
            amount.addProperty("couponAmount", off);
            amount.addProperty("totalAmount", total.subtract(off));
            amount.addProperty("totalJdAgreementPrice", total);
            amount.add("jdFreightLimit", freight.has("threshold") ? freight.get("threshold") : new com.google.gson.JsonPrimitive(0));
            amount.add("userUsableGoodsList", new JsonArray());
            return amount;
        });
    }

    static List<JsonObject> goods(Store store, java.util.function.Predicate<JsonObject> filter) {
        // credit goods are redeemed in the task center (PromoRoutes), not sold in the market
        return Views.select(store, "goods", g -> Views.num(g, "hasOnline", 1) == 1 && !Views.flag(g, "credit") && filter.test(g));
    }

    private static JsonArray goodsPage(Store store, Request request, List<JsonObject> goods) throws ApiError {
        return Views.pageOf(request, goods, MarketRoutes::goodsInfo);
    }

    static boolean delivers(JsonObject goods, int provinceId) {
        return !goods.has("noDeliveryProvinces") || !Store.ids(goods, "noDeliveryProvinces").contains(provinceId);
    }

    /** The goods' sku, else an error. */
    static JsonObject sku(Store store, int goodsId, int skuId) throws ApiError {
        JsonObject g = store.require("goods", goodsId, "goodsId");
        if (Views.num(g, "hasOnline", 1) != 1) {
            throw new ApiError(Codes.SYSTEM_ERROR, "商品已下架");
        }
        for (JsonElement sku : g.getAsJsonArray("skuList")) {
            if (Views.num(sku.getAsJsonObject(), "skuId", -2) == skuId) {
                return sku.getAsJsonObject();
            }
        }
        throw ApiError.badParam("skuId");
    }

    static List<JsonObject> cart(Store store, JsonObject user) {
        List<JsonObject> lines = new ArrayList<>();
        for (JsonObject line : store.table("carts")) {
            if (Views.num(line, "userId", -1) == Views.uid(user)) {
                lines.add(line);
            }
        }
        return lines;
    }

    static JsonObject line(Store store, JsonObject user, int skuId) {
        for (JsonObject line : cart(store, user)) {
            if (Views.num(line, "skuId", -1) == skuId) {
                return line;
            }
        }
        return null;
    }

    private static BigDecimal[] prices(JsonObject goods) {
        BigDecimal low = null;
        BigDecimal high = null;
        for (JsonElement sku : goods.getAsJsonArray("skuList")) {
            BigDecimal price = sku.getAsJsonObject().get("salePrice").getAsBigDecimal();
            low = low == null || price.compareTo(low) < 0 ? price : low;
            high = high == null || price.compareTo(high) > 0 ? price : high;
        }
        return new BigDecimal[]{low == null ? BigDecimal.ZERO : low, high == null ? BigDecimal.ZERO : high};
    }

    static int stock(JsonObject goods) {
        int stock = 0;
        for (JsonElement sku : goods.getAsJsonArray("skuList")) {
            stock += Views.num(sku.getAsJsonObject(), "stockNumber", 0);
        }
        return stock;
    }

    /** GoodsInfo */
    static JsonObject goodsInfo(JsonObject g) {
        BigDecimal[] prices = prices(g);
        JsonObject info = new JsonObject();
        info.addProperty("goodsId", g.get("id").getAsInt());
        info.addProperty("goodsName", Views.str(g, "goodsName"));
        info.addProperty("goodsImg", Views.str(g, "goodsImg"));
        info.addProperty("salePrice", prices[0]);
        info.addProperty("lowPrice", prices[0]);
        info.addProperty("highPrice", prices[1]);
        info.addProperty("activitySalePrice", 0);
        info.addProperty("stockTotal", stock(g));
        info.addProperty("hasOnline", Views.num(g, "hasOnline", 1));
        return info;
    }

    /** GoodsDetailInfo */
    static JsonObject goodsDetail(JsonObject g) {
        BigDecimal[] prices = prices(g);
        JsonObject detail = new JsonObject();
        detail.addProperty("goodsId", g.get("id").getAsInt());
        detail.addProperty("catoyId", Views.num(g, "catoyId", -1));
        detail.addProperty("goodsName", Views.str(g, "goodsName"));
        detail.addProperty("goodsDesc", Views.str(g, "goodsDesc"));
        detail.addProperty("resUrl", Views.str(g, "goodsImg"));
        detail.addProperty("lowPrice", prices[0]);
        detail.addProperty("highPrice", prices[1]);
        detail.addProperty("salePrice", prices[0]);
        detail.add("marketPrice", g.has("marketPrice") ? g.get("marketPrice") : new com.google.gson.JsonPrimitive(prices[1]));
        detail.addProperty("stockTotal", stock(g));
        detail.addProperty("saleTotal", Views.num(g, "saleTotal", 0));
        JsonArray images = new JsonArray();
        JsonObject image = new JsonObject();
        image.addProperty("resUrl", Views.str(g, "goodsImg"));
        image.addProperty("hasCover", 1);
        images.add(image);
        detail.add("imgList", images);
        detail.add("videoList", new JsonArray());
        JsonArray skus = new JsonArray();
        for (JsonElement s : g.getAsJsonArray("skuList")) {
            JsonObject sku = s.getAsJsonObject().deepCopy();
            sku.addProperty("goodsId", g.get("id").getAsInt());
            // SkuInfo reads its attribute ids as one comma-separated string.
            StringBuilder ids = new StringBuilder();
            for (int id : Store.ids(sku, "attrSymbolId")) {
                ids.append(ids.length() == 0 ? "" : ",").append(id);
            }
            sku.addProperty("attrSymbolId", ids.toString());
            skus.add(sku);
        }
        detail.add("skuList", skus);
        detail.add("propertiesList", g.has("propertiesList") ? g.get("propertiesList").deepCopy() : new JsonArray());
        int low = Integer.MAX_VALUE;
        int high = 0;
        for (JsonElement s : skus) {
            low = Math.min(low, Views.num(s.getAsJsonObject(), "integral", 0));
            high = Math.max(high, Views.num(s.getAsJsonObject(), "integral", 0));
        }
        detail.addProperty("lowIntegral", skus.size() == 0 ? 0 : low);
        detail.addProperty("highIntegral", high);
        detail.addProperty("dataFrom", 1);
        detail.addProperty("hasOnline", Views.num(g, "hasOnline", 1));
        return detail;
    }

    /** An activity's unit [price] on the goods detail and on each of its skus (what the purchase popup and order form read). */
    static void activityPrice(JsonObject detail, JsonElement price) {
        detail.add("activitySalePrice", price);
        detail.add("lowActivitySalePrice", price);
        detail.add("highActivitySalePrice", price);
        for (JsonElement sku : detail.getAsJsonArray("skuList")) {
            sku.getAsJsonObject().add("activitySalePrice", price);
        }
    }

    /** A sku's attributes as the app reads them (attrSymbolVal): a JSON array of one-key objects. */
    static String attrs(JsonObject sku) {
        JsonObject spec = new JsonObject();
        spec.addProperty("规格", Views.str(sku, "merchantSku"));
        JsonArray list = new JsonArray();
        list.add(spec);
        return list.toString();
    }

    /** CartGoodsInfo of a cart line: price, stock and whether it can still be bought. */
    static JsonObject cartGoods(Store store, JsonObject line) {
        JsonObject g = store.find("goods", Views.num(line, "goodsId", -1));
        JsonObject sku = null;
        for (JsonElement s : g == null ? new JsonArray() : g.getAsJsonArray("skuList")) {
            if (Views.num(s.getAsJsonObject(), "skuId", -2) == Views.num(line, "skuId", -1)) {
                sku = s.getAsJsonObject();
            }
        }
        int num = Views.num(line, "num", 0);
        BigDecimal price = sku == null ? BigDecimal.ZERO : sku.get("salePrice").getAsBigDecimal();
        int stock = sku == null ? 0 : Views.num(sku, "stockNumber", 0);
        JsonObject item = new JsonObject();
        item.addProperty("goodsId", Views.num(line, "goodsId", -1));
        item.addProperty("goodsName", g == null ? "" : Views.str(g, "goodsName"));
        item.addProperty("goodsImg", g == null ? "" : Views.str(g, "goodsImg"));
        item.addProperty("salePrice", price);
        item.addProperty("preferentialPrice", price);
        item.addProperty("activitySalePrice", 0);
        item.addProperty("skuId", Views.num(line, "skuId", -1));
        item.addProperty("activityId", Views.num(line, "activityId", -1));
        item.addProperty("attrSymbolVal", sku == null ? "" : attrs(sku));
        item.addProperty("stockNumber", stock);
        item.addProperty("num", num);
        item.addProperty("addTime", Views.str(line, "addTime"));
        boolean valid = g != null && !Views.flag(g, "hasDel") && Views.num(g, "hasOnline", 1) == 1 && stock >= num;
        item.addProperty("hasValid", valid ? 1 : 0);
        item.addProperty("hasOnline", g == null ? 0 : Views.num(g, "hasOnline", 1));
        item.addProperty("totalAmount", price.multiply(BigDecimal.valueOf(num)));
        return item;
    }
}
