// Stands in for the app's server (stubs/server): the user's bank cards (checked against the seed's
// card number prefixes, added with the SMS captcha sent to the card's phone, listed, deleted) and the
// real-name check by face, whose orders the face service stand-in never confirms.
package stubserver;

import com.google.gson.JsonObject;

import java.util.List;
import java.util.UUID;

/** SelectBankCardFragment, AddBankCardFragment, ManageBankCardFragment, RealNameAuthFragment. */
final class BankCardRoutes {
    private BankCardRoutes() {
    }

    static void register(Router router, Store store) {
        // ServerApi.checkBankCard ?bankCard -> CheckBankCardResult {bankCard, bank, cardType}
        router.add("GET rocUserBankCard/validateBankCard", Router.Auth.USER, request -> {
            String card = request.require("bankCard").trim();
            JsonObject bin = bin(store, card);
            JsonObject result = new JsonObject();
            result.addProperty("bankCard", card);
            result.addProperty("bank", Views.str(bin, "bank"));
            result.addProperty("cardType", Views.str(bin, "cardType"));
            return result;
        });

        // ServerApi.addBankCard {bankCard, bank, cardType, mobile, userName, captcha} -> BankCardInfo:
        // the captcha sent to the card's phone is checked and used up; the holder is the verified name.
        router.add("POST rocUserBankCard/insertUserBank", Router.Auth.USER, request -> {
            JsonObject me = request.user();
            if (!Views.flag(me, "hasReal") || Views.str(me, "realName").isEmpty()) {
                throw new ApiError(Codes.SYSTEM_ERROR, "请先完成实名认证");
            }
            String card = request.require("bankCard").trim();
            JsonObject bin = bin(store, card);
            if (!cards(store, me).stream().noneMatch(c -> Views.str(c, "bankCard").equals(card))) {
                throw new ApiError(Codes.SYSTEM_ERROR, "该银行卡已添加");
            }
            String mobile = request.require("mobile").trim();
            store.checkCaptcha(mobile, request.require("captcha"), true);
            JsonObject c = new JsonObject();
            c.addProperty("userId", Views.uid(me));
            c.addProperty("bankCard", card);
            c.addProperty("openBank", Views.str(bin, "bank"));
            c.addProperty("cardType", Views.str(bin, "cardType"));
            c.addProperty("mobile", mobile);
            c.addProperty("userName", Views.str(me, "realName"));
            c.addProperty("createTime", Store.now());
            return store.insert("bankCards", c);
        });

        // ServerApi.getBankCardList -> List<BankCardInfo> of the caller, last added first.
        router.add("GET rocUserBankCard/qryRocUserBankCardByUserId", Router.Auth.USER, request -> cards(store, request.user()));

        // ServerApi.deleteBankCard ?id: only the caller's own.
        router.add("DELETE rocUserBankCard/delete", Router.Auth.USER, request -> {
            JsonObject c = store.require("bankCards", request.intParam("id", -1), "id");
            if (Views.num(c, "userId", -1) != Views.uid(request.user())) {
                throw ApiError.badParam("id");
            }
            c.addProperty("hasDel", 1);
            return null;
        });

        // ServerApi.getFaceId {name, idNo} -> FaceDataInfo {orderNo, sign, faceId, nonceStr}: an order
        // for the face service to verify the caller against that identity.
        router.add("POST user/submitUserCertification", Router.Auth.USER, request -> {
            String name = request.require("name").trim();
            String idNo = request.require("idNo").trim();
            if (name.isEmpty()) {
                throw ApiError.badParam("name");
            }
            if (!idNo.matches("\\d{15}|\\d{17}[\\dXx]")) {
                throw new ApiError(Codes.SYSTEM_ERROR, "身份证号码不正确");
            }
            JsonObject order = new JsonObject();
            order.addProperty("userId", Views.uid(request.user()));
            order.addProperty("orderNo", UUID.randomUUID().toString().replace("-", ""));
            order.addProperty("faceId", UUID.randomUUID().toString().replace("-", ""));
            order.addProperty("nonceStr", UUID.randomUUID().toString().replace("-", "").substring(0, 16));
            order.addProperty("sign", Integer.toHexString((name + idNo).hashCode()));
            order.addProperty("name", name);
            order.addProperty("idNo", idNo);
            order.addProperty("status", "pending");
            store.insert("faceOrders", order);
            JsonObject face = new JsonObject();
            for (String key : new String[]{"orderNo", "sign", "faceId", "nonceStr"}) {
                face.add(key, order.get(key));
            }
            return face;
        });

        // ServerApi.submitAuthResult {order, success} -> UserInfo: the caller's order ends; it is
        // taken as passed only once the face service confirmed it, which its stand-in never does.
        router.add("POST user/updateUserCertification", Router.Auth.USER, request -> {
            String orderNo = request.require("order");
            List<JsonObject> found = Views.select(store, "faceOrders", o -> Views.str(o, "orderNo").equals(orderNo)
                    && Views.num(o, "userId", -1) == Views.uid(request.user()));
            if (found.isEmpty()) {
                throw ApiError.badParam("order");
            }
            JsonObject order = found.get(0);
            order.addProperty("status", "failed");
            if (Boolean.parseBoolean(request.require("success"))) {
                throw new ApiError(Codes.SYSTEM_ERROR, "人脸核身未通过");
            }
            return Store.userView(request.user(), null);
        });
    }

    /** The seed's card prefix entry that the number starts with; an error for an unknown or malformed number. */
    private static JsonObject bin(Store store, String card) throws ApiError {
        if (card.matches("\\d{15,19}")) {
            for (JsonObject bin : store.table("bankBins")) {
                if (card.startsWith(Views.str(bin, "prefix"))) {
                    return bin;
                }
            }
        }
        throw new ApiError(Codes.SYSTEM_ERROR, "无法识别的银行卡号");
    }

    private static List<JsonObject> cards(Store store, JsonObject user) {
        return Views.select(store, "bankCards", c -> Views.num(c, "userId", -1) == Views.uid(user));
    }
}
