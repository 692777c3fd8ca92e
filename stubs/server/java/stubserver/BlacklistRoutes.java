// Stands in for the app's server (stubs/server): the blacklist routes (block, unblock, my blacklist),
// computed from the store's marks.
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

/** Blacklist: BlacklistFragment, OtherUserFragment's block, the blacklist kept over a relogin. */
final class BlacklistRoutes {
    private BlacklistRoutes() {
    }

    /** A mark of the caller on the user blocked. */
    static final String BLOCK = "block";

    static void register(Router router, Store store) {
        // ServerApi.getBlacklist -> List<BlacklistUserInfo>, the last blocked first.
        router.add("GET rocUserBlacklist/qryUserBlacklistByUserId", Router.Auth.USER, request -> {
            JsonArray list = new JsonArray();
            for (JsonObject mark : store.marksOf(BLOCK, Views.uid(request.user()))) {
                int to = mark.get("targetId").getAsInt();
                JsonObject item = new JsonObject();
                item.addProperty("id", to);
                item.addProperty("userId", Views.uid(request.user()));
                item.addProperty("toUserId", to);
                JsonObject detail = Views.author(store, to);
                JsonObject user = store.userById(to);
                detail.addProperty("selfDescribe", user == null ? "" : Views.str(user, "selfDescribe"));
                item.add("toUserInfo", detail);
                list.add(item);
            }
            return list;
        });

        // ServerApi.pullToBlacklist {userBlackList: [{toUserId}]}: each known user other than the caller.
        router.add("POST rocUserBlacklist/saveUserBlacklist", Router.Auth.USER, request -> {
            JsonElement users = request.json.isJsonObject() ? request.json.getAsJsonObject().get("userBlackList") : null;
            if (users == null || !users.isJsonArray()) {
                throw ApiError.badParam("userBlackList");
            }
            for (JsonElement e : users.getAsJsonArray()) {
                int to = Views.num(e.getAsJsonObject(), "toUserId", -1);
                if (store.userById(to) == null || to == Views.uid(request.user())) {
                    throw ApiError.badParam("toUserId");
                }
                store.setMark(BLOCK, to, request.user(), true);
            }
            return null;
        });

        // ServerApi.removeFromBlacklist(toUserId)
        router.add("DELETE rocUserBlacklist/delUserBlacklist", Router.Auth.USER, request -> {
            store.setMark(BLOCK, request.intParam("toUserId", -1), request.user(), false);
            return null;
        });
    }
}
