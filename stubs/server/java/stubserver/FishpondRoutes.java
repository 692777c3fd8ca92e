// Stands in for the app's server (stubs/server): the fishpond routes of start-up and first login
// (interest check, fishpond list, interested fishponds, selected fishpond), computed from the store.
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;

/** Fishponds: SplashViewModel (CheckInterestFishpond, GetSelectedFishpond) and InterestActivity. */
final class FishpondRoutes {
    private FishpondRoutes() {
    }

    /** The app lets a user pick at most this many fishponds of interest (InterestFragment). */
    static final int MAX_INTERESTS = 10;

    static void register(Router router, Store store) {
        // ServerApi.checkInterestFishpond -> InterestCheckInfo: whether the user has chosen fishponds
        // of interest.
        router.add("GET rocUserExtends/qryRocInterestGathering", Router.Auth.USER, request -> {
            JsonObject info = new JsonObject();
            info.addProperty("hasInterestGathering", Store.ids(request.user(), "interests").isEmpty() ? 0 : 1);
            return info;
        });

        // ServerApi.getFishpondList -> List<FishpondDetailInfo>: every fishpond, with its member count
        // and whether the caller (if logged in) joined it.
        router.add("GET rocFishCircle/query", Router.Auth.OPTIONAL, request -> {
            JsonArray list = new JsonArray();
            for (JsonObject pond : store.fishponds) {
                list.add(store.fishpondView(pond, request.user()));
            }
            return list;
        });

        // ServerApi.commitInterestedFishpondList {arrFishCataId: [fishpond ids]}: the user's fishponds
        // of interest become these.
        router.add("POST rocMyFishCircle/saveRocInterestGathering", Router.Auth.USER, request -> {
            List<Integer> ids = new ArrayList<>();
            for (JsonElement element : request.array("arrFishCataId")) {
                int id;
                try {
                    id = element.getAsInt();
                } catch (RuntimeException e) {
                    throw ApiError.badParam("arrFishCataId");
                }
                if (store.fishpondById(id) == null) {
                    throw ApiError.badParam("arrFishCataId");
                }
                if (!ids.contains(id)) {
                    ids.add(id);
                }
            }
            if (ids.isEmpty() || ids.size() > MAX_INTERESTS) {
                throw ApiError.badParam("arrFishCataId");
            }
            request.user().add("interests", Store.toArray(ids));
            return null;
        });

        // ServerApi.getFishpondSelected -> FishpondSelectedInfo: the fishpond the user last selected,
        // -1 when none.
        router.add("GET rocMyBrowseFishCircle/qryRocMyBrowseFishCircleByfishCircleId", Router.Auth.USER, request -> {
            JsonObject user = request.user();
            int id = user.has("selectedFishpond") ? user.get("selectedFishpond").getAsInt() : -1;
            JsonObject info = new JsonObject();
            info.addProperty("fishCircleId", store.fishpondById(id) != null ? id : -1);
            return info;
        });
    }
}
