// Stands in for the app's server (stubs/server): medals (wall, series detail, owners) and the medal
// ranking, computed from the store: a task medal is the user's once their records of its kind reach
// its finishCount, an award medal once the user is among its owners.
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/** MedalListFragment, MedalDetailFragment, MedalOwnerListFragment, NewRankingFragment(Medal). */
final class MedalRoutes {
    private MedalRoutes() {
    }

    static void register(Router router, Store store) {
        // ServerApi.getMedalList(userId) -> MedalListInfo: per type the user's medal of each series
        // (the highest level gained, else the first level), with counts, honor and rank.
        router.add("GET rocMedalUserObtain/qryMedalListV1", Router.Auth.OPTIONAL, request -> {
            JsonObject user = UserRoutes.user(store, request);
            Map<String, JsonArray> groups = new LinkedHashMap<>();
            Map<String, JsonObject> shown = new LinkedHashMap<>();
            for (JsonObject medal : store.table("medals")) {
                String series = series(medal);
                if (!shown.containsKey(series) || gained(store, medal, user)) {
                    shown.put(series, medal);
                }
            }
            JsonArray all = new JsonArray();
            for (JsonObject medal : shown.values()) {
                JsonObject view = view(store, medal, user);
                groups.computeIfAbsent(Views.str(medal, "typeName"), k -> new JsonArray()).add(view);
                all.add(view);
            }
            JsonArray grouped = new JsonArray();
            for (Map.Entry<String, JsonArray> group : groups.entrySet()) {
                JsonObject g = new JsonObject();
                g.addProperty("typeName", group.getKey());
                g.add("medalList", group.getValue());
                grouped.add(g);
            }
            JsonObject info = new JsonObject();
            info.addProperty("medalNumber", owned(store, user).size());
            info.addProperty("medalHonor", honor(store, user));
            info.addProperty("userRank", rank(store, user));
            info.add("userInfo", Views.profile(store, user, request.user()));
            info.add("medalList", all);
            info.add("medalTypeRespVoList", grouped);
            return info;
        });

        // ServerApi.getMedalDetailInfo(id, medalType, userId) -> the medal's series, level by level.
        router.add("GET rocMedalUserObtain/qryMedalInfo", Router.Auth.OPTIONAL, request -> {
            JsonObject user = UserRoutes.user(store, request);
            JsonObject medal = medal(store, request);
            JsonArray levels = new JsonArray();
            for (JsonObject m : store.table("medals")) {
                if (series(m).equals(series(medal))) {
                    levels.add(view(store, m, user));
                }
            }
            return levels;
        });

        // ServerApi.getMedalOwnerList(id, medalType, page, rows) -> List<UserProfileInfo>
        router.add("GET rocMedalUserObtain/qryRocMedalUserInfo", Router.Auth.OPTIONAL, request -> {
            JsonObject medal = medal(store, request);
            List<JsonObject> owners = new ArrayList<>();
            for (JsonObject u : store.users) {
                if (gained(store, medal, u)) {
                    owners.add(u);
                }
            }
            return Views.pageOf(request, owners, u -> Views.profile(store, u, request.user()));
        });

        // ServerApi.getMedalRanking(page, rows) -> List<MedalRankingInfo>: users with medals, most honor first.
        router.add("GET rocMedalUserObtain/qryMedalRankingList", Router.Auth.OPTIONAL, request ->
                Views.pageOf(request, ranked(store), u -> ranking(store, u)));

        // ServerApi.getUserMedalRanking(userId) -> MedalRankingInfo of the user (rank 0: not ranked).
        router.add("GET rocMedalUserObtain/qryUserMedalRankInfo", Router.Auth.OPTIONAL, request ->
                ranking(store, UserRoutes.user(store, request)));
    }

    private static String series(JsonObject medal) {
        return Views.num(medal, "medalType", 0) + "/" + Views.num(medal, "taskType", 0) + "/" + Views.str(medal, "counts");
    }

    private static JsonObject medal(Store store, Request request) throws ApiError {
        JsonObject medal = store.find("medals", request.intParam("id", -1));
        if (medal == null) {
            throw ApiError.badParam("id");
        }
        return medal;
    }

    /** The user's records that count for the medal. */
    private static int progress(Store store, JsonObject medal, JsonObject user) {
        String counts = Views.str(medal, "counts");
        return counts.isEmpty() ? 0 : Views.select(store, counts, r -> Views.num(r, "userId", -1) == Views.uid(user)).size();
    }

    /** When the user earned the medal: the award's time, or the date of the record that reached finishCount. */
    private static String gainedAt(Store store, JsonObject medal, JsonObject user) {
        if (medal.has("owners")) {
            return Views.str(medal, "awardTime");
        }
        List<JsonObject> records = Views.select(store, Views.str(medal, "counts"), r -> Views.num(r, "userId", -1) == Views.uid(user));
        JsonObject reached = records.get(records.size() - Views.num(medal, "finishCount", 1));
        for (String key : new String[]{"issueDate", "commentDate", "createTime"}) {
            if (!Views.str(reached, key).isEmpty()) {
                return Views.str(reached, key);
            }
        }
        return Store.now();
    }

    private static boolean gained(Store store, JsonObject medal, JsonObject user) {
        if (medal.has("owners")) {
            return Store.ids(medal, "owners").contains(Views.uid(user));
        }
        return progress(store, medal, user) >= Views.num(medal, "finishCount", 1);
    }

    /** MedalInfo of the medal as the user stands with it. */
    private static JsonObject view(Store store, JsonObject medal, JsonObject user) {
        JsonObject view = medal.deepCopy();
        view.remove("counts");
        view.remove("owners");
        view.remove("typeName");
        view.remove("awardTime");
        view.addProperty("taskSchedule", Math.min(progress(store, medal, user), Views.num(medal, "finishCount", 1)));
        view.addProperty("hasGet", gained(store, medal, user) ? 1 : 0);
        if (gained(store, medal, user)) {
            view.addProperty("getTime", gainedAt(store, medal, user));
        }
        int owners = 0;
        for (JsonObject u : store.users) {
            owners += gained(store, medal, u) ? 1 : 0;
        }
        view.addProperty("medalUserCount", owners);
        return view;
    }

    static List<JsonObject> owned(Store store, JsonObject user) {
        List<JsonObject> list = new ArrayList<>();
        for (JsonObject medal : store.table("medals")) {
            if (gained(store, medal, user)) {
                list.add(medal);
            }
        }
        return list;
    }

    private static int honor(Store store, JsonObject user) {
        int honor = 0;
        for (JsonObject medal : owned(store, user)) {
            honor += Views.num(medal, "medalHonor", 0);
        }
        return honor;
    }

    private static List<JsonObject> ranked(Store store) {
        List<JsonObject> users = new ArrayList<>();
        for (JsonObject u : store.users) {
            if (!owned(store, u).isEmpty()) {
                users.add(u);
            }
        }
        users.sort(Comparator.comparingInt((JsonObject u) -> -honor(store, u)).thenComparingInt(Views::uid));
        return users;
    }

    private static int rank(Store store, JsonObject user) {
        return ranked(store).indexOf(user) + 1;
    }

    private static JsonObject ranking(Store store, JsonObject user) {
        JsonObject info = new JsonObject();
        info.addProperty("id", Views.uid(user));
        info.addProperty("medalNumber", owned(store, user).size());
        info.addProperty("medalHonor", honor(store, user));
        info.add("author", Views.author(store, Views.uid(user)));
        info.addProperty("rank", rank(store, user));
        return info;
    }
}
