// Stands in for the app's server (stubs/server): the settings routes (password and mobile change by
// captcha, push settings, account cancellation, feedback), computed from the store.
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.Set;

/** Settings: ResetPassword/ModifyPassword, BindingMobile, PushSettings, CancelAccount*, Feedback. */
final class SettingsRoutes {
    private SettingsRoutes() {
    }

    static final Set<String> PUSH_KEYS = Set.of("hasAllMsg", "hasPraiseMsg", "hasRemarkMsg", "hasFocusMsg", "hasReplyMsg",
            "hasPrivateMsg", "hasSystemMsg", "hasProductionMsg");
    static final long WEEK_MS = 7L * 24 * 60 * 60 * 1000;

    static void register(Router router, Store store) {
        // ServerApi.updateUserPwd {mobile, areaCode, password, captcha, operator}: with the UPPWD
        // captcha sent to the number (forgotten password or change in the settings).
        router.add("PUT user/updateUserPwd", Router.Auth.NONE, request -> {
            String mobile = request.require("mobile");
            JsonObject user = store.userByMobile(mobile);
            if (user == null) {
                throw new ApiError(Codes.USER_NOT_EXIST, Codes.USER_NOT_EXIST_MSG);
            }
            String password = request.require("password");
            if (password.length() < 6 || password.length() > 20) {
                throw ApiError.badParam("password");
            }
            store.checkCaptcha(mobile, request.require("captcha"), true);
            user.addProperty("password", password);
            user.addProperty("failedLogins", 0);
            user.addProperty("pwdChangedAt", Store.now());
            return null;
        });

        // ServerApi.updateUserMobile {mobile (new), areaCode, oldMobile, captcha}: with the UPMOBILE
        // captcha sent to the new number.
        router.add("PUT user/updateUserMobile", Router.Auth.USER, request -> {
            String mobile = request.require("mobile");
            if (store.userByMobile(mobile) != null) {
                throw new ApiError(Codes.USER_MOBILE_EXIST_BIND, Codes.USER_MOBILE_EXIST_BIND_MSG.replace("{}", mobile));
            }
            store.checkCaptcha(mobile, request.require("captcha"), true);
            request.user().addProperty("mobile", mobile);
            String area = request.param("areaCode");
            if (area != null && !area.isBlank()) {
                request.user().addProperty("areaCode", area);
            }
            request.user().addProperty("mobileChangedAt", Store.now());
            return null;
        });

        // ServerApi.getPushSettings -> PushSettingsInfo (all on until changed) / updatePushSettings (PushSettingsInfo)
        router.add("GET pushSetting/selectRocPushSetting", Router.Auth.USER, request -> push(request.user()).deepCopy());
        router.add("PUT pushSetting/update", Router.Auth.USER, request -> {
            JsonObject push = push(request.user());
            for (String key : PUSH_KEYS) {
                if (request.param(key) != null) {
                    push.addProperty(key, Views.flag(request.json.getAsJsonObject(), key) ? 1 : 0);
                }
            }
            return null;
        });

        // ---- account cancellation: captcha, conditions, reasons, submit; revoked at a later login

        // ServerApi.checkCancelCaptcha {mobile, code, captcha}: the CANCELLATION captcha of the caller's number.
        router.add("POST rocUserExtends/verifyCancelCaptcha", Router.Auth.USER, request -> {
            String mobile = request.require("mobile");
            if (!mobile.equals(Views.str(request.user(), "mobile"))) {
                throw ApiError.badParam("mobile");
            }
            store.checkCaptcha(mobile, request.require("captcha"), true);
            request.user().addProperty("cancelVerified", 1);
            return null;
        });

        // ServerApi.getCancelConditionList -> CancelConditionInfo: a bound mobile, and no password
        // or mobile change in the last 7 days.
        router.add("GET rocCancellationRecord/qryCancellationRecordByUserId", Router.Auth.USER, request -> {
            JsonObject user = request.user();
            JsonObject info = new JsonObject();
            info.addProperty("bindingMobileCondition", !Views.str(user, "mobile").isEmpty());
            info.addProperty("updPwdCondition", !recent(user, "pwdChangedAt"));
            info.addProperty("updMobileCondition", !recent(user, "mobileChangedAt"));
            return info;
        });

        // ServerApi.getCancelReasonList -> List<CancelReasonInfo>
        router.add("GET rocCancellationReasonConfig/query", Router.Auth.USER, request ->
                StartRoutes.copies(store.table("cancelReasons")));

        // ServerApi.submitCancelReason {reason}: after the captcha and with the conditions met, the
        // account is in cancellation (the login answer says so until revoked).
        router.add("PUT rocUserExtends/updUserExtendsByCancellation", Router.Auth.USER, request -> {
            JsonObject user = request.user();
            if (!Views.flag(user, "cancelVerified")) {
                throw new ApiError(Codes.SYSTEM_ERROR, "请先完成短信验证");
            }
            if (Views.str(user, "mobile").isEmpty() || recent(user, "pwdChangedAt") || recent(user, "mobileChangedAt")) {
                throw new ApiError(Codes.SYSTEM_ERROR, "不满足注销条件");
            }
            user.addProperty("cancelReason", request.require("reason"));
            user.addProperty("hasCancellationApplyOf", 1);
            user.remove("cancelVerified");
            return null;
        });

        // ServerApi.revokeCancel: the account leaves cancellation.
        router.add("PUT rocUserCancellation/updCancellation", Router.Auth.USER, request -> {
            request.user().addProperty("hasCancellationApplyOf", 0);
            request.user().remove("cancelReason");
            return null;
        });

        // ServerApi.thirdUnbind {openId, platformType}: the caller's WeChat/QQ/Weibo account, bound
        // with that open id, is unbound (getUserByToken then shows it empty).
        router.add("POST user/thirdUnBind", Router.Auth.USER, request -> {
            String key = uniqueKey(request.require("platformType"));
            String bound = Views.str(request.user(), key);
            if (bound.isEmpty() || !bound.equals(request.param("openId"))) {
                throw new ApiError(Codes.SYSTEM_ERROR, "该账号未绑定");
            }
            request.user().addProperty(key, "");
            return null;
        });

        // ServerApi.getAskTicket {questionnaireId, sourceId, sourceType} -> AskTicketInfo, with
        // whether the caller already answered it for that source.
        router.add("GET rocUserExtends/qryQuestionnaire", Router.Auth.USER, request -> {
            JsonObject questionnaire = questionnaire(store, request).deepCopy();
            questionnaire.addProperty("hasAnswer", answered(store, request) ? 1 : 0);
            return questionnaire;
        });

        // ServerApi.submitAskTicket {sourceId, sourceType, questionnaireId, answer}: answer holds one
        // group per question ("1-3, 2"), each an option value list joined by '-'; required
        // questions need one, a single-choice question at most one; once per source.
        router.add("POST rocTalentQuestionnaireRecord/insert", Router.Auth.USER, request -> {
            JsonArray questions = questionnaire(store, request).getAsJsonArray("questions");
            String[] groups = request.require("answer").split(",", -1);
            if (groups.length != questions.size()) {
                throw ApiError.badParam("answer");
            }
            for (int i = 0; i < groups.length; i++) {
                JsonObject question = questions.get(i).getAsJsonObject();
                String group = groups[i].trim();
                String[] values = group.isEmpty() ? new String[0] : group.split("-");
                if ((values.length == 0 && Views.flag(question, "required"))
                        || (values.length > 1 && Views.num(question, "optionType", 1) == 1)) {
                    throw ApiError.badParam("answer");
                }
                for (String value : values) {
                    boolean known = false;
                    for (JsonElement option : question.getAsJsonArray("options")) {
                        known |= value.equals(option.getAsJsonObject().get("optionValue").getAsString());
                    }
                    if (!known) {
                        throw ApiError.badParam("answer");
                    }
                }
            }
            if (answered(store, request)) {
                throw new ApiError(Codes.SYSTEM_ERROR, "已提交过该问卷");
            }
            JsonObject record = request.json.getAsJsonObject().deepCopy();
            record.addProperty("userId", Views.uid(request.user()));
            record.addProperty("createTime", Store.now());
            store.insert("questionnaireRecords", record);
            return null;
        });

        // ServerApi.feedback (UploadFeedbackInfo): kept with the caller.
        router.add("POST rocOpinionFeedback/saveOpinionFeedback", Router.Auth.USER, request -> {
            JsonObject feedback = request.json.getAsJsonObject().deepCopy();
            if (request.intParam("opinionType", -1) < 0 || request.require("opinionContent").length() > 500) {
                throw ApiError.badParam("opinionType/opinionContent");
            }
            feedback.addProperty("userId", Views.uid(request.user()));
            feedback.addProperty("createTime", Store.now());
            store.insert("feedbacks", feedback);
            return null;
        });
    }

    private static JsonObject questionnaire(Store store, Request request) throws ApiError {
        JsonObject questionnaire = store.find("questionnaires", request.intParam("questionnaireId", -1));
        if (questionnaire == null) {
            throw ApiError.badParam("questionnaireId");
        }
        return questionnaire;
    }

    /** Whether the caller answered the request's questionnaire for its source. */
    private static boolean answered(Store store, Request request) throws ApiError {
        for (JsonObject record : store.table("questionnaireRecords")) {
            if (Views.num(record, "userId", -1) == Views.uid(request.user())
                    && Views.num(record, "questionnaireId", -1) == request.intParam("questionnaireId", -1)
                    && Views.num(record, "sourceId", -1) == request.intParam("sourceId", -1)
                    && Views.num(record, "sourceType", -1) == request.intParam("sourceType", -1)) {
                return true;
            }
        }
        return false;
    }

    /** The user's field of the open id bound on a platform (LoginPlatform's names). */
    static String uniqueKey(String platformType) throws ApiError {
        switch (platformType) {
            case "WEIXIN":
                return "wxUnique";
            case "QQ":
                return "qqUnique";
            case "WEIBO":
                return "wbUnique";
            case "ALI":
                return "aliUnique";
            default:
                throw ApiError.badParam("platformType");
        }
    }

    private static JsonObject push(JsonObject user) {
        if (!user.has("push")) {
            JsonObject push = new JsonObject();
            for (String key : PUSH_KEYS) {
                push.addProperty(key, 1);
            }
            user.add("push", push);
        }
        return user.getAsJsonObject("push");
    }

    private static boolean recent(JsonObject user, String key) {
        return user.has(key) && System.currentTimeMillis() - Store.parseDate(Views.str(user, key)) < WEEK_MS;
    }
}
