// Stands in for the app's server (stubs/server): the creator certification routes (conditions,
// application), computed from the user's records in the store.
package stubserver;

import com.google.gson.JsonObject;

/** Creator certification: CreatorAuthFragment, CreatorAuthResultFragment. */
final class CreatorRoutes {
    private CreatorRoutes() {
    }

    static void register(Router router, Store store) {
        // ServerApi.getCreatorAuthConditionList -> CreatorAuthConditionInfo
        router.add("GET rocUserExtends/qryCreatorHasCondition", Router.Auth.USER, request -> conditions(store, request.user()));

        // ServerApi.authCreator: with every condition met, the application waits for review
        // (greatorState 1, as UserProfileInfo reads it).
        router.add("POST rocUserExtends/userCreatorAuthenticationApply", Router.Auth.USER, request -> {
            JsonObject user = request.user();
            if (Views.num(user, "greatorState", 0) == 1 || Views.num(user, "greatorState", 0) == 2) {
                throw new ApiError(Codes.SYSTEM_ERROR, "已提交申请");
            }
            for (String key : conditions(store, user).keySet()) {
                if (!conditions(store, user).get(key).getAsBoolean()) {
                    throw new ApiError(Codes.SYSTEM_ERROR, "不满足认证条件");
                }
            }
            user.addProperty("greatorState", 1);
            return null;
        });
    }

    /** Real name verified, followed by someone, a production, and a production or answer picked as high quality. */
    private static JsonObject conditions(Store store, JsonObject user) {
        int id = Views.uid(user);
        JsonObject info = new JsonObject();
        info.addProperty("hasRealNameInfo", Views.flag(user, "hasReal"));
        info.addProperty("hasFocus", !store.marksOn(Views.FOLLOW, id).isEmpty());
        info.addProperty("hasProduction", !Views.select(store, "productions", p -> Views.num(p, "userId", -1) == id).isEmpty());
        info.addProperty("hasHighProAndAnsuer",
                !Views.select(store, "productions", p -> Views.num(p, "userId", -1) == id && Views.flag(p, "hasSuper")).isEmpty()
                        || !Views.select(store, "answers", a -> Views.num(a, "userId", -1) == id && Views.flag(a, "hasHighAnswer")).isEmpty());
        return info;
    }
}
