// Stands in for the app's server (stubs/server): after-sale of a paid order (the types an order
// line allows, the reasons, the application, its detail, cancel, the parcel sent back and the
// express companies), computed from the store.
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.math.BigDecimal;

/** After-sale: AfterSaleTypeSelectFragment, AfterSaleSubmitFragment, AfterSaleDetailFragment. */
final class AfterSaleRoutes {
    private AfterSaleRoutes() {
    }

    // AfterSaleDetailInfo.aftersalesState
    static final int AUDITING = 1;
    static final int AUDIT_PASS = 2;
    static final int CANCELED = 4;
    static final int SENT_RETURN = 5;
    /** The time the seller takes to audit an application. */
    static final long AUDIT_WINDOW_MS = 48 * 3600 * 1000L;
    /** AfterSaleType ordinals: refund, return, exchange. */
    static final int REFUND = 0;

    static void register(Router router, Store store) {
        // ServerApi.getAfterSaleTypeList(orderId, orderDetailId) -> SupportAfterSaleTypeInfo: a paid
        // order not yet sent can be refunded; once sent, goods can be returned or exchanged.
        router.add("GET rocOrder/qryOrderAfterType", Router.Auth.USER, request -> {
            JsonObject order = paidOrder(store, request, request.intParam("orderId", -1));
            JsonObject line = line(order, request.intParam("orderDetailId", -1));
            boolean sent = Views.num(order, "orderType", 0) != OrderRoutes.TO_BE_DELIVERED;
            JsonObject info = new JsonObject();
            info.addProperty("goodsName", Views.str(line, "goodsName"));
            info.addProperty("goodsImage", Views.str(line, "goodsImg"));
            info.addProperty("hasRefund", sent ? 0 : 1);
            info.addProperty("hasSalesRefund", sent ? 1 : 0);
            info.addProperty("hasExchange", sent ? 1 : 0);
            return info;
        });

        // ServerApi.applyAfterSale(AfterSaleSubmitInfo) -> the application's id: the lines of a paid
        // order, at most what was bought of each, while none of them is in an open application.
        router.add("POST rocAftersalesApply/saveAftersalesApply", Router.Auth.USER, request -> {
            JsonObject order = paidOrder(store, request, request.intParam("orderId", -1));
            JsonArray lines = new JsonArray();
            for (JsonElement e : request.array("goodsDetailList")) {
                JsonObject line = line(order, Views.num(e.getAsJsonObject(), "orderDetailId", -1)).deepCopy();
                int n = Views.num(e.getAsJsonObject(), "applyNumber", 0);
                if (n <= 0 || n > Views.num(line, "buyNumber", 0)) {
                    throw ApiError.badParam("applyNumber");
                }
                if (Views.num(line, "aftersalesState", 0) != 0 && Views.num(line, "aftersalesState", 0) != CANCELED) {
                    throw new ApiError(Codes.SYSTEM_ERROR, "该商品已在售后中");
                }
                line.addProperty("orderDetailId", Views.num(line, "detailId", -1));
                lines.add(line);
            }
            if (lines.size() == 0) {
                throw ApiError.badParam("goodsDetailList");
            }
            JsonObject a = new JsonObject();
            a.addProperty("userId", Views.uid(request.user()));
            a.addProperty("orderId", order.get("id").getAsInt());
            a.addProperty("orderNo", Views.str(order, "orderNo"));
            a.addProperty("aftersalesType", request.intParam("aftersalesType", REFUND));
            a.addProperty("applyNumber", request.intParam("applyNumber", 0));
            a.addProperty("applyAmount", new BigDecimal(request.param("applyAmount") == null ? "0" : request.param("applyAmount")));
            a.addProperty("applyCause", request.require("applyCause"));
            a.addProperty("applyDesc", request.param("applyDesc") == null ? "" : request.param("applyDesc"));
            a.addProperty("applyTime", Store.now());
            a.addProperty("aftersalesState", AUDITING);
            a.addProperty("dataFrom", 1);
            a.add("orderDetailList", lines);
            store.insert("afterSales", a);
            a.addProperty("aftersalesId", a.get("id").getAsInt());
            a.addProperty("aftersalesApplyId", a.get("id").getAsInt());
            a.addProperty("aftersalesNo", "AS" + Views.str(order, "orderNo") + a.get("id").getAsInt());
            setLines(order, lines, AUDITING, a.get("id").getAsInt());
            return a.get("id").getAsInt();
        });

        // ServerApi.getAfterSaleDetail(aftersalesApplyId) -> AfterSaleDetailInfo
        router.add("GET rocAftersalesApply/getAftersales", Router.Auth.USER, request ->
                detail(application(store, request, request.intParam("aftersalesApplyId", -1))));

        // ServerApi.cancelAfterSaleApply {aftersalesId}: an application not yet closed is canceled.
        router.add("POST rocAftersalesApply/updateRevoke", Router.Auth.USER, request -> {
            JsonObject a = application(store, request, request.intParam("aftersalesId", -1));
            if (Views.num(a, "aftersalesState", 0) == CANCELED) {
                throw new ApiError(Codes.SYSTEM_ERROR, "售后已取消");
            }
            a.addProperty("aftersalesState", CANCELED);
            a.addProperty("handleTime", Store.now());
            JsonObject order = store.find("orders", Views.num(a, "orderId", -1));
            if (order != null) {
                setLines(order, a.getAsJsonArray("orderDetailList"), CANCELED, a.get("id").getAsInt());
            }
            return null;
        });

        // ServerApi.getExpressCompanyList -> List<ExpressCompanyInfo>
        router.add("GET rocExpressCompanyCode/queryByCondition", Router.Auth.USER, request ->
                StartRoutes.copies(store.table("expressCompanies")));

        // ServerApi.submitExpressInfo {aftersalesId, expressId, expressNo}: the parcel sent back.
        router.add("POST rocAftersales/updateByUserDeliver", Router.Auth.USER, request -> {
            JsonObject a = application(store, request, request.intParam("aftersalesId", -1));
            JsonObject company = store.require("expressCompanies", request.intParam("expressId", -1), "expressId");
            if (Views.num(a, "aftersalesType", REFUND) == REFUND || Views.num(a, "aftersalesState", 0) == CANCELED) {
                throw new ApiError(Codes.SYSTEM_ERROR, "售后状态已变更");
            }
            a.addProperty("returnExpressName", Views.str(company, "expressName"));
            a.addProperty("returnExpressNo", request.require("expressNo"));
            a.addProperty("aftersalesState", SENT_RETURN);
            a.addProperty("handleTime", Store.now());
            return null;
        });
    }

    /** An application under audit passes (a return or exchange gets its send-back deadline and address); false when there is none such. */
    static boolean pass(Store store, int applyId) throws ApiError {
        JsonObject a = store.find("afterSales", applyId);
        if (a == null || Views.num(a, "aftersalesState", 0) != AUDITING) {
            return false;
        }
        a.addProperty("aftersalesState", AUDIT_PASS);
        if (Views.num(a, "aftersalesType", REFUND) != REFUND) {
            // Returned or exchanged goods go back to the seller's address of the seed, within its
            // sendBackDays from the pass.
            JsonObject back = store.object("afterSaleReturn");
            a.addProperty("userDeliverDeadline", Store.hoursFromNow(24 * Views.num(back, "sendBackDays", 7)));
            JsonObject address = back.has("address") ? back.getAsJsonObject("address").deepCopy() : new JsonObject();
            address.addProperty("aftersalesId", applyId);
            a.add("returnRocAftersalesAddress", address);
        }
        JsonObject order = store.find("orders", Views.num(a, "orderId", -1));
        if (order != null) {
            setLines(order, a.getAsJsonArray("orderDetailList"), AUDIT_PASS, applyId);
        }
        return true;
    }

    /** The caller's order once paid (not unpaid, closed or canceled), else an error. */
    private static JsonObject paidOrder(Store store, Request request, int id) throws ApiError {
        JsonObject order = store.require("orders", id, "orderId");
        int status = Views.num(order, "orderType", 0);
        if (Views.num(order, "userId", -1) != Views.uid(request.user())) {
            throw ApiError.badParam("orderId");
        }
        if (status == OrderRoutes.TO_PAY || status == OrderRoutes.CLOSED || status == OrderRoutes.CANCELED) {
            throw new ApiError(Codes.SYSTEM_ERROR, "订单未支付");
        }
        return order;
    }

    private static JsonObject line(JsonObject order, int detailId) throws ApiError {
        for (JsonElement d : order.getAsJsonArray("orderDetailList")) {
            if (Views.num(d.getAsJsonObject(), "detailId", -2) == detailId) {
                return d.getAsJsonObject();
            }
        }
        throw ApiError.badParam("orderDetailId");
    }

    private static void setLines(JsonObject order, JsonArray lines, int state, int applyId) throws ApiError {
        for (JsonElement e : lines) {
            JsonObject line = line(order, Views.num(e.getAsJsonObject(), "orderDetailId", -1));
            line.addProperty("aftersalesApplyId", applyId);
            line.addProperty("aftersalesState", state);
            line.addProperty("hasAfterSale", state == CANCELED ? 0 : 1);
        }
    }

    /** AfterSaleDetailInfo: the state under its type's name, whether it can still be canceled, the audit's time left, a passed return's or exchange's time left to send the goods back. */
    private static JsonObject detail(JsonObject a) {
        JsonObject view = a.deepCopy();
        int state = Views.num(a, "aftersalesState", AUDITING);
        String[] byType = {"refundStatus", "returnStatus", "exchangeStatus"};
        view.addProperty(byType[Math.max(0, Math.min(2, Views.num(a, "aftersalesType", REFUND)))], state);
        view.addProperty("hasCancel", state == AUDITING ? 1 : 0);
        view.addProperty("revokeCount", 1);
        long left = Store.parseDate(Views.str(a, "applyTime")) + AUDIT_WINDOW_MS - System.currentTimeMillis();
        view.addProperty("auditCountdown", state == AUDITING ? Math.max(0, left / 1000) : 0);
        long sendLeft = Store.parseDate(Views.str(a, "userDeliverDeadline")) - System.currentTimeMillis();
        view.addProperty("userDeliverCountdown", state == AUDIT_PASS && a.has("userDeliverDeadline") ? Math.max(0, sendLeft / 1000) : 0);
        return view;
    }

    /** AfterSaleInfo of the list: its aftersalesState is AfterSaleStatus's ordinal, not the detail's state; a passed refund is paid. */
    static JsonObject listed(JsonObject a) {
        JsonObject view = a.deepCopy();
        int state = Views.num(a, "aftersalesState", AUDITING);
        // detail 0 idle, 1 auditing, 2 passed, 3 rejected, 4 canceled, 5 sent back -> Idle, Auditing, WaitingInput, Reject, Canceled, WaitingReceive
        view.addProperty("aftersalesState", state == AUDIT_PASS && Views.num(a, "aftersalesType", REFUND) == REFUND ? 2 : new int[] {0, 1, 5, 9, 4, 6}[state]);
        return view;
    }

    private static JsonObject application(Store store, Request request, int id) throws ApiError {
        JsonObject a = store.require("afterSales", id, "aftersalesId");
        if (Views.num(a, "userId", -1) != Views.uid(request.user())) {
            throw ApiError.badParam("aftersalesId");
        }
        return a;
    }
}
