// Stands in for the app's server (stubs/server): the login routes (area codes, captcha, login by
// captcha or password, current user, logout), computed from the store.
package stubserver;

import com.google.gson.JsonObject;

import java.util.Set;

/** Login: LoginActivity and its fragments, CaptchaLoginAction, PasswordLoginAction, CurrentUserFetch. */
final class LoginRoutes {
    private LoginRoutes() {
    }

    /** The values of the app's CaptchaType, sent as {@code operation}. */
    static final Set<String> CAPTCHA_OPERATIONS = Set.of("LOGIN", "UPPWD", "UPMOBILE", "WITHDRAW", "CANCELLATION");

    static void register(Router router, Store store) {
        // ServerApi.getAreaCodeList -> List<AreaCodeInfo>
        router.add("GET user/getLocations", Router.Auth.NONE, request -> StartRoutes.copies(store.areaCodes));

        // ServerApi.getCurrentAreaCode -> AreaCodeInfo: the area of the caller's address; every caller
        // of this server is on 127.0.0.1, so it is the seed's default area.
        router.add("GET user/getLocation", Router.Auth.NONE, request -> defaultAreaCode(store).deepCopy());

        // CountryRepository.Network: ServerApi.getCountryInfo -> List<ProvinceInfo> (provinces, their
        // cities and districts) and getHotCityList -> List<HotCityInfo> (the cities marked hot).
        router.add("GET rocArea/query", Router.Auth.NONE, request -> StartRoutes.copies(store.table("areas")));
        router.add("GET rocArea/hotCity", Router.Auth.NONE, request -> {
            com.google.gson.JsonArray hot = new com.google.gson.JsonArray();
            for (JsonObject province : store.table("areas")) {
                for (com.google.gson.JsonElement c : province.getAsJsonArray("city")) {
                    JsonObject city = c.getAsJsonObject();
                    if (city.has("hot") && city.get("hot").getAsInt() == 1) {
                        JsonObject item = new JsonObject();
                        item.addProperty("id", city.get("cityId").getAsInt());
                        item.addProperty("cityName", city.get("name").getAsString());
                        item.addProperty("provinceId", province.get("privinceId").getAsInt());
                        item.addProperty("provinceName", province.get("name").getAsString());
                        hot.add(item);
                    }
                }
            }
            return hot;
        });

        // ServerApi.getCaptcha(mobile, areaCode, operation) -> String: a new 6-digit captcha is
        // remembered for the number. It is also the result, which the app shows as a notice
        // ("验证码： ...", LoginActivity.getCaptcha), standing in for the SMS.
        router.add("GET user/getCaptcha", Router.Auth.NONE, request -> {
            String mobile = mobile(request);
            String operation = request.param("operation");
            operation = operation == null || operation.isBlank() ? "LOGIN" : operation.trim();
            if (!CAPTCHA_OPERATIONS.contains(operation)) {
                throw ApiError.badParam("operation");
            }
            JsonObject owner = store.userByMobile(mobile);
            switch (operation) {
                case "UPPWD":
                case "WITHDRAW":
                case "CANCELLATION":
                    if (owner == null) {
                        throw new ApiError(Codes.USER_NOT_EXIST, Codes.USER_NOT_EXIST_MSG);
                    }
                    break;
                case "UPMOBILE":
                    if (owner != null) {
                        throw new ApiError(Codes.USER_MOBILE_EXIST_BIND, Codes.USER_MOBILE_EXIST_BIND_MSG.replace("{}", mobile));
                    }
                    break;
                default:
                    break;
            }
            return store.sendCaptcha(mobile, operation);
        });

        // ServerApi.checkCaptcha {mobile, areaCode, captcha}: checks without using the captcha up, as
        // the reset-password step sends it again with the new password.
        router.add("PUT user/validateCode", Router.Auth.NONE, request -> {
            store.checkCaptcha(mobile(request), request.require("captcha"), false);
            return null;
        });

        // ServerApi.userLogin -> UserInfo with a new token.
        //   by captcha  {mobile, areaCode, captcha, lastLoginType, deviceId}: the captcha sent to the
        //               number is checked and used up; an unknown number is registered.
        //   by password {mobile, areaCode, password, lastLoginType, deviceId}: the number must be known
        //               and the password right; 5 wrong passwords in a row lock the password login
        //               until a captcha login.
        router.add("POST user/userLogin", Router.Auth.NONE, request -> {
            String mobile = mobile(request);
            String captcha = request.param("captcha");
            String password = request.param("password");
            JsonObject user;
            if (captcha != null && !captcha.isBlank()) {
                store.checkCaptcha(mobile, captcha, true);
                user = store.userByMobile(mobile);
                if (user == null) {
                    String areaCode = request.param("areaCode");
                    if (areaCode == null || areaCode.isBlank()) {
                        areaCode = defaultAreaCode(store).get("value").getAsString();
                    }
                    user = store.createUser(mobile, areaCode.trim());
                }
                user.addProperty("failedLogins", 0);
            } else if (password != null && !password.isEmpty()) {
                user = store.userByMobile(mobile);
                if (user == null) {
                    throw new ApiError(Codes.USER_NOT_EXIST, Codes.USER_NOT_EXIST_MSG);
                }
                int failed = user.has("failedLogins") ? user.get("failedLogins").getAsInt() : 0;
                if (failed >= Store.PASSWORD_ATTEMPTS) {
                    throw new ApiError(Codes.LOGIN_COUNT_OVER_LIMIT, Codes.LOGIN_COUNT_OVER_LIMIT_MSG);
                }
                if (!user.has("password") || !user.get("password").getAsString().equals(password)) {
                    failed++;
                    user.addProperty("failedLogins", failed);
                    if (failed >= Store.PASSWORD_ATTEMPTS) {
                        throw new ApiError(Codes.LOGIN_COUNT_OVER_LIMIT, Codes.LOGIN_COUNT_OVER_LIMIT_MSG);
                    }
                    // errorResult: the attempts left, which the app puts into its warning.
                    throw new ApiError(Codes.PASSWORD_ERROR, Codes.PASSWORD_ERROR_MSG, Store.PASSWORD_ATTEMPTS - failed);
                }
                user.addProperty("failedLogins", 0);
            } else {
                throw ApiError.badParam("captcha/password");
            }
            if (user.has("bannedEndTime")) {
                String end = user.get("bannedEndTime").getAsString();
                if (Store.parseDate(end) > System.currentTimeMillis()) {
                    JsonObject ban = new JsonObject();
                    ban.addProperty("bannedEndTime", end);
                    throw new ApiError(Codes.USER_BANNED, Codes.USER_BANNED_MSG, ban);
                }
            }
            user.addProperty("lastLoginType", request.intParam("lastLoginType", 1));
            return Store.userView(user, store.newToken(user));
        });

        // ServerApi.getCurrentUser -> UserInfo of the token's user.
        router.add("GET user/getUserByToken", Router.Auth.USER, request -> Store.userView(request.user(), request.token));

        // ServerApi.userLogout: the token stops being valid.
        router.add("DELETE user/userLogout", Router.Auth.USER, request -> {
            store.dropToken(request.token);
            return null;
        });
    }

    private static String mobile(Request request) throws ApiError {
        String mobile = request.require("mobile");
        if (!mobile.matches("\\d{5,15}")) {
            throw ApiError.badParam("mobile");
        }
        return mobile;
    }

    static JsonObject defaultAreaCode(Store store) {
        for (JsonObject area : store.areaCodes) {
            if (area.get("id").getAsInt() == store.defaultAreaCodeId) {
                return area;
            }
        }
        return store.areaCodes.get(0);
    }
}
