// Stands in for the app's server (stubs/server): delivery addresses, freight, orders made from goods
// or the cart, the order list and detail, cancel and delete, and the pay-info/pay-status routes of
// the third-party payment (which this stand-in never completes: an order stays unpaid unless
// StubServer.markPaid says otherwise), computed from the store.
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.math.BigDecimal;
import java.util.List;
import java.util.Set;

/** Orders: OrderSubmitFragment, AddressListFragment, OrderListFragment, OrderDetailFragment. */
final class OrderRoutes {
    private OrderRoutes() {
    }

    // OrderStatus ordinals (orderType)
    static final int TO_PAY = 1;
    static final int CLOSED = 2;
    static final int TO_BE_DELIVERED = 3;
    static final int DELIVERED = 5;
    static final int CANCELED = 6;
    static final int COMPLETE = 7;
    static final int TO_FORM_GROUP = 8;
    /** OrderGoodsType, 1-based: goods bought with money. */
    static final int B2C_GOODS = 4;
    /** The time an unpaid order waits for its payment. */
    static final long PAY_WINDOW_MS = 30 * 60 * 1000L;
    /** The order's payType, as the app's PayType ordinals read it: cash, Alipay, WeChat. */
    static final int PAY_MONEY = 1;
    static final int PAY_ALIPAY = 4;
    static final int PAY_WECHAT = 5;
    /** PayType.value of the payment services: 1 WeChat, 2 Alipay. */
    static final Set<Integer> PAY_SERVICES = Set.of(1, 2);
    static final String[] ADDRESS_KEYS = {"customerName", "customerMobile", "provinceId", "provinceName", "cityId",
            "cityName", "districtId", "districtName", "addr"};

    static void register(Router router, Store store) {
        // ---- addresses (OrderAddressInfo)
        router.add("GET rocCustomerAddr/qryRocCustomerAddrByUserId", Router.Auth.USER, request ->
                StartRoutes.copies(addresses(store, request.user())));
        router.add("GET rocCustomerAddr/qryRocCustomerInfoByHasDefault", Router.Auth.USER, request -> {
            for (JsonObject a : addresses(store, request.user())) {
                if (Views.flag(a, "hasDefault")) {
                    return a.deepCopy();
                }
            }
            return new JsonObject();
        });
        router.add("POST rocCustomerAddr/saveRocCustomerAddr", Router.Auth.USER, request -> {
            JsonObject a = new JsonObject();
            a.addProperty("userId", Views.uid(request.user()));
            fill(a, request);
            boolean first = addresses(store, request.user()).isEmpty();
            store.insert("addresses", a);
            setDefault(store, request.user(), a, first || Views.flag(request.json.getAsJsonObject(), "hasDefault"));
            return a.deepCopy();
        });
        router.add("PUT rocCustomerAddr/update", Router.Auth.USER, request -> {
            JsonObject a = address(store, request, request.intParam("id", -1));
            fill(a, request);
            setDefault(store, request.user(), a, Views.flag(request.json.getAsJsonObject(), "hasDefault"));
            return null;
        });
        router.add("DELETE rocCustomerAddr/delete", Router.Auth.USER, request -> {
            address(store, request, request.intParam("id", -1)).addProperty("hasDel", 1);
            return null;
        });

        // ServerApi.getOrderFreight {addrId, goodsList} -> {freightFee}: free from the threshold up.
        router.add("POST jdGoods/getFreightFee", Router.Auth.USER, request -> {
            address(store, request, request.intParam("addrId", -1));
            JsonObject fee = new JsonObject();
            fee.addProperty("freightFee", freight(store, goodsTotal(store, request.array("goodsList"))));
            return fee;
        });

        // ServerApi.submitOrder {goodsId, skuId, skuNumber, addrId, orderRemark} -> SubmitOrderResultInfo
        router.add("POST rocOrder/insert", Router.Auth.USER, request -> {
            JsonArray goods = new JsonArray();
            JsonObject item = new JsonObject();
            item.addProperty("goodsId", request.intParam("goodsId", -1));
            item.addProperty("skuId", request.intParam("skuId", -1));
            item.addProperty("skuNumber", request.intParam("skuNumber", 0));
            goods.add(item);
            JsonObject credit = store.find("goods", request.intParam("goodsId", -1));
            if (credit != null && Views.flag(credit, "credit")) {
                return submitted(PromoRoutes.redeem(store, request, order(store, request, goods)));
            }
            return submitted(order(store, request, goods));
        });

        // ServerApi.submitCartOrder {submitSource, addrId, orderRemark, payType, userCouponId, goodsList}:
        // the ordered skus leave the cart.
        router.add("POST rocOrder/saveOrderCart", Router.Auth.USER, request -> {
            JsonArray goods = request.array("goodsList");
            JsonObject order = order(store, request, goods);
            for (JsonElement g : goods) {
                JsonObject line = MarketRoutes.line(store, request.user(), Views.num(g.getAsJsonObject(), "skuId", -1));
                if (line != null) {
                    store.table("carts").remove(line);
                }
            }
            return submitted(order);
        });

        // ServerApi.getOrderList(orderType?, page, rows) / getOrdersCount(orderType) -> the caller's orders, newest first.
        router.add("GET rocOrder/getDataGrid", Router.Auth.USER, request ->
                Views.pageOf(request, orders(store, request), o -> view(store, o)));
        router.add("GET rocOrder/countOrderNum", Router.Auth.USER, request -> orders(store, request).size());

        // ServerApi.getOrderDetail(orderId) -> OrderInfo
        router.add("GET rocOrder/queryOrderDetail", Router.Auth.USER, request -> view(store, order(store, request)));

        // ServerApi.getAfterSaleList(page, rows) -> List<AfterSaleInfo>: the caller's after-sale
        // applications (AfterSaleRoutes), their state as the list reads it.
        router.add("GET rocAftersalesApply/getAftersalesList", Router.Auth.USER, request -> Views.pageOf(request,
                Views.select(store, "afterSales", a -> Views.num(a, "userId", -1) == Views.uid(request.user())),
                AfterSaleRoutes::listed));

        // ServerApi.getPayInfo(orderId, payType 1 WeChat | 2 Alipay) -> PayInfo: what the app hands the
        // payment SDK. The SDK stand-in answers unpaid, so nothing here marks the order paid.
        router.add("GET rocOrderPayment/appPrePay", Router.Auth.USER, request -> {
            JsonObject order = order(store, request);
            int payType = request.intParam("payType", -1);
            if (!PAY_SERVICES.contains(payType)) {
                throw ApiError.badParam("payType");
            }
            if (Views.num(order, "orderType", 0) != TO_PAY) {
                throw new ApiError(Codes.SYSTEM_ERROR, "订单状态已变更");
            }
            return payInfo(order, payType);
        });

        // ServerApi.getPayStatus(payOrderNo, payType) -> {tradeStatus}: 2 once the order is paid, else 1.
        router.add("GET rocOrderPayment/tradeQuery", Router.Auth.USER, request -> {
            String payNo = request.require("payOrderNo");
            for (JsonObject order : store.table("orders")) {
                if (Views.num(order, "userId", -1) == Views.uid(request.user()) && Views.str(order, "payOrderNo").equals(payNo)) {
                    JsonObject status = new JsonObject();
                    status.addProperty("tradeStatus", order.has("paidTime") ? 2 : 1);
                    return status;
                }
            }
            throw ApiError.badParam("payOrderNo");
        });

        // ServerApi.cancelOrder {orderId, orderCancelCauseId, orderCancelCause}: an unpaid order is
        // canceled and its stock comes back.
        router.add("PUT rocOrder/orderCancel", Router.Auth.USER, request -> {
            JsonObject order = order(store, request);
            if (Views.num(order, "orderType", 0) != TO_PAY) {
                throw new ApiError(Codes.SYSTEM_ERROR, "订单不可取消");
            }
            for (JsonElement d : order.getAsJsonArray("orderDetailList")) {
                JsonObject detail = d.getAsJsonObject();
                JsonObject sku = MarketRoutes.sku(store, Views.num(detail, "goodsId", -1), Views.num(detail, "skuId", -1));
                sku.addProperty("stockNumber", Views.num(sku, "stockNumber", 0) + Views.num(detail, "buyNumber", 0));
            }
            JsonObject coupon = store.find("userCoupons", Views.num(order, "userCouponId", -1));
            if (coupon != null) {
                coupon.addProperty("used", 0);
            }
            order.addProperty("orderType", CANCELED);
            String cause = request.param("orderCancelCause");
            order.addProperty("orderCancelCause", cause == null ? "" : cause);
            return null;
        });

        // ServerApi.getExpressDetail(orderId | aftersalesId, businessType 1 order / 2, 3 after-sale)
        // -> ExpressDetailInfo: the parcel's company, number and tracking records, newest first.
        router.add("GET expressdetail/query", Router.Auth.USER, request -> {
            JsonObject express = new JsonObject();
            if (request.intParam("businessType", 1) == 1) {
                JsonObject order = order(store, request);
                express.addProperty("expressName", Views.str(order, "expressName"));
                express.addProperty("expressNo", Views.str(order, "expressNo"));
                express.add("expressDetailList", order.has("expressDetailList") ? order.get("expressDetailList").deepCopy() : new JsonArray());
            } else {
                JsonObject a = store.require("afterSales", request.intParam("aftersalesId", -1), "aftersalesId");
                if (Views.num(a, "userId", -1) != Views.uid(request.user())) {
                    throw ApiError.badParam("aftersalesId");
                }
                express.addProperty("expressName", Views.str(a, "returnExpressName"));
                express.addProperty("expressNo", Views.str(a, "returnExpressNo"));
                express.add("expressDetailList", new JsonArray());
            }
            return express;
        });

        // ServerApi.removeOrder {orderId}: a closed, canceled or complete order leaves the list.
        router.add("PUT rocOrder/orderDel", Router.Auth.USER, request -> {
            JsonObject order = order(store, request);
            int status = Views.num(order, "orderType", 0);
            if (status != CLOSED && status != CANCELED && status != COMPLETE) {
                throw new ApiError(Codes.SYSTEM_ERROR, "订单不可删除");
            }
            order.addProperty("hasDel", 1);
            return null;
        });
    }

    /**
     * Sends a paid order off by [expressName] with parcel number [expressNo] (what the seller does): the
     * order is delivered and its tracking starts with the courier's pick-up. False when it is not paid.
     */
    static boolean ship(Store store, int orderId, String expressName, String expressNo) {
        JsonObject order = store.find("orders", orderId);
        if (order == null || Views.num(order, "orderType", 0) != TO_BE_DELIVERED) {
            return false;
        }
        JsonObject record = new JsonObject();
        record.addProperty("id", 1);
        record.addProperty("orderId", orderId);
        record.addProperty("context", expressName + " 已揽收");
        record.addProperty("time", Store.now());
        record.addProperty("status", "揽收");
        JsonArray records = new JsonArray();
        records.add(record);
        order.addProperty("orderType", DELIVERED);
        order.addProperty("expressName", expressName);
        order.addProperty("expressNo", expressNo);
        order.add("expressDetailList", records);
        return true;
    }

    /** Marks an unpaid order paid (what the payment service's notice would do); false when it is not unpaid. */
    static boolean markPaid(Store store, int orderId) {
        JsonObject order = store.find("orders", orderId);
        if (order == null || Views.num(order, "orderType", 0) != TO_PAY) {
            return false;
        }
        JsonObject group = store.find("groupBuys", Views.num(order, "groupBuyId", -1));
        order.addProperty("orderType", group != null && Views.num(group, "status", 1) == 1 ? TO_FORM_GROUP : TO_BE_DELIVERED);
        order.addProperty("paidTime", Store.now());
        return true;
    }

    static List<JsonObject> addresses(Store store, JsonObject user) {
        return Views.select(store, "addresses", a -> Views.num(a, "userId", -1) == Views.uid(user));
    }

    /** The caller's address, else an error. */
    static JsonObject address(Store store, Request request, int id) throws ApiError {
        JsonObject a = store.require("addresses", id, "addrId");
        if (Views.num(a, "userId", -1) != Views.uid(request.user())) {
            throw ApiError.badParam("addrId");
        }
        return a;
    }

    private static void fill(JsonObject a, Request request) throws ApiError {
        for (String key : ADDRESS_KEYS) {
            String value = request.require(key);
            if (key.equals("customerMobile") && !value.matches("\\d{5,15}")) {
                throw ApiError.badParam(key);
            }
            if (key.endsWith("Id")) {
                a.addProperty(key, request.intParam(key, -1));
            } else {
                a.addProperty(key, value);
            }
        }
    }

    private static void setDefault(Store store, JsonObject user, JsonObject chosen, boolean on) {
        if (on) {
            for (JsonObject a : addresses(store, user)) {
                a.addProperty("hasDefault", 0);
            }
        }
        chosen.addProperty("hasDefault", on ? 1 : Views.num(chosen, "hasDefault", 0));
    }

    private static BigDecimal goodsTotal(Store store, JsonArray goods) throws ApiError {
        BigDecimal total = BigDecimal.ZERO;
        for (JsonElement g : goods) {
            JsonObject item = g.getAsJsonObject();
            JsonObject sku = MarketRoutes.sku(store, Views.num(item, "goodsId", -1), Views.num(item, "skuId", -1));
            total = total.add(sku.get("salePrice").getAsBigDecimal().multiply(BigDecimal.valueOf(count(item))));
        }
        return total;
    }

    private static int count(JsonObject item) {
        return Views.num(item, "skuNumber", Views.num(item, "num", 0));
    }

    static BigDecimal freight(Store store, BigDecimal total) {
        JsonObject freight = store.object("freight");
        BigDecimal threshold = freight.has("threshold") ? freight.get("threshold").getAsBigDecimal() : BigDecimal.ZERO;
        return total.compareTo(threshold) >= 0 ? BigDecimal.ZERO
                : freight.has("fee") ? freight.get("fee").getAsBigDecimal() : BigDecimal.ZERO;
    }

    /** Makes an unpaid order of the goods for the request's address, taking the stock. */
    static JsonObject order(Store store, Request request, JsonArray goods) throws ApiError {
        return order(store, request, goods, null);
    }

    /** As above, each piece at [unitPrice] (an activity's price) when given, else at its sku's price. */
    static JsonObject order(Store store, Request request, JsonArray goods, BigDecimal unitPrice) throws ApiError {
        JsonObject address = address(store, request, request.intParam("addrId", -1));
        if (goods.size() == 0) {
            throw ApiError.badParam("goodsList");
        }
        JsonArray details = new JsonArray();
        for (JsonElement g : goods) {
            JsonObject item = g.getAsJsonObject();
            int goodsId = Views.num(item, "goodsId", -1);
            JsonObject sku = MarketRoutes.sku(store, goodsId, Views.num(item, "skuId", -1));
            int n = count(item);
            if (n <= 0) {
                throw ApiError.badParam("skuNumber");
            }
            if (n > Views.num(sku, "stockNumber", 0)) {
                throw new ApiError(Codes.SYSTEM_ERROR, "库存不足");
            }
            JsonObject goodsRecord = store.find("goods", goodsId);
            if (!MarketRoutes.delivers(goodsRecord, Views.num(address, "provinceId", -1))) {
                throw new ApiError(Codes.SYSTEM_ERROR, "该地区暂不支持配送: " + Views.str(goodsRecord, "goodsName"));
            }
            BigDecimal price = unitPrice != null ? unitPrice : sku.get("salePrice").getAsBigDecimal();
            JsonObject detail = new JsonObject();
            detail.addProperty("detailId", details.size() + 1);
            detail.addProperty("goodsId", goodsId);
            detail.addProperty("skuId", sku.get("skuId").getAsInt());
            detail.addProperty("goodsName", Views.str(goodsRecord, "goodsName"));
            detail.addProperty("goodsImg", Views.str(goodsRecord, "goodsImg"));
            detail.addProperty("attrSymbolVal", MarketRoutes.attrs(sku));
            detail.addProperty("buyNumber", n);
            detail.addProperty("goodsPrice", price);
            detail.addProperty("payUnitPrice", price);
            detail.addProperty("totalAmount", price.multiply(BigDecimal.valueOf(n)));
            detail.addProperty("actualAmount", price.multiply(BigDecimal.valueOf(n)));
            detail.addProperty("dataFrom", 1);
            details.add(detail);
        }
        for (JsonElement d : details) {
            JsonObject detail = d.getAsJsonObject();
            JsonObject sku = MarketRoutes.sku(store, Views.num(detail, "goodsId", -1), Views.num(detail, "skuId", -1));
            sku.addProperty("stockNumber", Views.num(sku, "stockNumber", 0) - Views.num(detail, "buyNumber", 0));
        }
        BigDecimal total = BigDecimal.ZERO;
        for (JsonElement d : details) {
            total = total.add(d.getAsJsonObject().get("totalAmount").getAsBigDecimal());
        }
        BigDecimal carriage = freight(store, total);
        int couponId = request.intParam("userCouponId", -1);
        BigDecimal off = BigDecimal.ZERO;
        if (couponId > 0) {
            JsonObject coupon = CouponRoutes.coupon(store, request.user(), couponId);
            if (!CouponRoutes.applies(coupon, total)) {
                throw new ApiError(Codes.SYSTEM_ERROR, "优惠券不可用");
            }
            coupon.addProperty("used", 1);
            off = coupon.get("reduceAmount").getAsBigDecimal();
        }
        JsonObject order = new JsonObject();
        order.addProperty("userId", Views.uid(request.user()));
        for (String key : ADDRESS_KEYS) {
            order.add(key.equals("addr") ? "detailAddr" : key, address.get(key).deepCopy());
        }
        order.addProperty("orderAmount", total.add(carriage));
        order.addProperty("saleAmount", total);
        order.addProperty("carriageAmount", carriage);
        order.addProperty("couponAmount", off);
        order.addProperty("userCouponId", couponId);
        order.addProperty("payAmount", total.add(carriage).subtract(off));
        order.addProperty("orderType", TO_PAY);
        order.addProperty("orderGoodsType", B2C_GOODS);
        int service = request.intParam("payType", -1);
        order.addProperty("payType", service == 1 ? PAY_WECHAT : service == 2 ? PAY_ALIPAY : PAY_MONEY);
        String remark = request.param("orderRemark");
        order.addProperty("orderRemark", remark == null ? "" : remark);
        order.addProperty("createTime", Store.now());
        // the app shows payTime as the order's submit time (OrderBinder, OrderDetailFragment)
        order.addProperty("payTime", Views.str(order, "createTime"));
        order.add("orderDetailList", details);
        order.addProperty("hasDel", 0);
        store.insert("orders", order);
        int id = order.get("id").getAsInt();
        order.addProperty("orderId", id);
        order.addProperty("orderNo", String.format("%s%06d", Store.now().replaceAll("\\D", ""), id));
        for (JsonElement d : details) {
            d.getAsJsonObject().addProperty("orderId", id);
            d.getAsJsonObject().addProperty("orderNo", Views.str(order, "orderNo"));
        }
        return order;
    }

    /** OrderInfo: the stored order with the seconds left to pay it (obligationCountdown). */
    static JsonObject view(Store store, JsonObject order) {
        JsonObject view = order.deepCopy();
        JsonObject group = store.find("groupBuys", Views.num(order, "groupBuyId", -1));
        if (group != null) {
            view.add("groupBuyRecordRespVo", PromotionRoutes.group(store, group));
            // the group's goods lines: the group's size, and the goods' group-buy sold count and buy-alone price
            for (JsonElement d : view.getAsJsonArray("orderDetailList")) {
                JsonObject line = d.getAsJsonObject();
                line.addProperty("groupBuyNumber", Views.num(group, "size", 2));
                JsonObject goods = store.find("goods", Views.num(line, "goodsId", -1));
                if (goods != null && goods.has("groupBuy")) {
                    line.addProperty("activitySoldTotal", Views.num(goods.getAsJsonObject("groupBuy"), "sold", 0));
                    line.add("libraryGoodsPrice", MarketRoutes.goodsInfo(goods).get("lowPrice"));
                }
            }
        }
        long left = Store.parseDate(Views.str(order, "createTime")) + PAY_WINDOW_MS - System.currentTimeMillis();
        int status = Views.num(order, "orderType", 0);
        view.addProperty("obligationCountdown", status == TO_PAY ? Math.max(0, left / 1000) : 0);
        // hasExchange: a line of a paid order that is in no open after-sale can be taken to after-sale,
        // for as many pieces as were bought (aftersalesNumber).
        boolean paid = status != TO_PAY && status != CLOSED && status != CANCELED;
        for (JsonElement d : view.getAsJsonArray("orderDetailList")) {
            boolean open = paid && !Views.flag(d.getAsJsonObject(), "hasAfterSale");
            d.getAsJsonObject().addProperty("hasExchange", open ? 1 : 0);
            d.getAsJsonObject().addProperty("aftersalesNumber", open ? Views.num(d.getAsJsonObject(), "buyNumber", 0) : 0);
        }
        return view;
    }

    /**
     * SubmitOrderResultInfo: the order and, for an amount to pay, the pay info of the pay service it was
     * placed with (its payType), as getPayInfo gives it.
     */
    static JsonObject submitted(JsonObject order) {
        JsonObject result = new JsonObject();
        result.addProperty("orderId", order.get("id").getAsInt());
        int payType = Views.num(order, "payType", PAY_MONEY);
        JsonObject pay;
        if (order.get("payAmount").getAsBigDecimal().signum() <= 0) {
            pay = new JsonObject();
            pay.addProperty("hasPay", 0);
        } else if (payType == PAY_WECHAT || payType == PAY_ALIPAY) {
            pay = payInfo(order, payType == PAY_WECHAT ? 1 : 2);
        } else {
            pay = new JsonObject();
            pay.addProperty("hasPay", 1);
        }
        result.add("payResultPojo", pay);
        return result;
    }

    /** PayInfo of an unpaid order for the pay service [service] (1 WeChat, 2 Alipay): what the app hands the SDK. */
    private static JsonObject payInfo(JsonObject order, int service) {
        String payNo = "P" + Views.str(order, "orderNo") + service;
        order.addProperty("payOrderNo", payNo);
        JsonObject info = new JsonObject();
        info.addProperty("hasPay", 1);
        info.addProperty("payOrderNo", payNo);
        if (service == 1) {
            JsonObject wx = new JsonObject();
            wx.addProperty("appId", "wx-stub");
            wx.addProperty("partnerId", "stub-partner");
            wx.addProperty("prepayId", "prepay-" + payNo);
            wx.addProperty("packageStr", "Sign=WXPay");
            wx.addProperty("nonceStr", payNo);
            wx.addProperty("timeStamp", System.currentTimeMillis() / 1000);
            wx.addProperty("signType", "MD5");
            wx.addProperty("sign", Integer.toHexString(payNo.hashCode()));
            info.add("wxPayTradeAppPayResponse", wx);
        } else {
            JsonObject ali = new JsonObject();
            ali.addProperty("body", "out_trade_no=" + payNo + "&total_amount=" + order.get("payAmount").getAsString());
            info.add("alipayTradeAppPayResponse", ali);
        }
        return info;
    }

    private static List<JsonObject> orders(Store store, Request request) throws ApiError {
        int type = request.intParam("orderType", 0);
        return Views.select(store, "orders", o -> Views.num(o, "userId", -1) == Views.uid(request.user())
                && (type == 0 || Views.num(o, "orderType", 0) == type));
    }

    private static JsonObject order(Store store, Request request) throws ApiError {
        JsonObject order = store.require("orders", request.intParam("orderId", -1), "orderId");
        if (Views.num(order, "userId", -1) != Views.uid(request.user())) {
            throw ApiError.badParam("orderId");
        }
        return order;
    }
}
