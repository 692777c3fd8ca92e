// Stands in for the app's server (stubs/server): the routes of a place that productions were taken
// at (its visits and cover, its productions by heat or newest), computed from the store.
package stubserver;

import com.google.gson.JsonObject;

import java.util.Comparator;
import java.util.List;

/** A place: LocationFragment and its PostListFragment pages LocationHot / LocationNewest. */
final class LocationRoutes {
    private LocationRoutes() {
    }

    static void register(Router router, Store store) {
        // ServerApi.getLocationInfo {address, locationPoint} -> LocationDetailInfo: opening the
        // place's page counts a visit; the cover is its newest production's.
        router.add("GET rocMyProduction/qryProductionInfoBylocationPoint", Router.Auth.OPTIONAL, request -> {
            JsonObject place = place(store, request);
            place.addProperty("browseCount", Views.num(place, "browseCount", 0) + 1);
            List<JsonObject> productions = productions(store, request);
            JsonObject info = new JsonObject();
            info.addProperty("browseCount", Views.num(place, "browseCount", 0));
            info.addProperty("cover", productions.isEmpty() ? "" : Views.str(productions.get(0), "cover"));
            return info;
        });

        // ServerApi.getLocationBrowseCount {address, locationPoint} -> Int
        router.add("GET rocMyProduction/qryRocMyProductionPositionBrowseCount", Router.Auth.OPTIONAL, request ->
                Views.num(place(store, request), "browseCount", 0));

        // ServerApi.getLocationProductions {address, locationPoint, operationType heat|newTime,
        // page, rows} -> List<ProductionInfo>: most liked first, or newest first.
        router.add("GET rocMyProduction/qryRocMyProductionByPosition", Router.Auth.OPTIONAL, request -> {
            List<JsonObject> productions = productions(store, request);
            String operation = request.require("operationType");
            if (operation.equals("heat")) {
                productions.sort(Comparator.comparing((JsonObject p) -> -store.markCount(Views.LIKE_PRODUCTION, p.get("id").getAsInt())));
            } else if (!operation.equals("newTime")) {
                throw ApiError.badParam("operationType");
            }
            return Views.pageOf(request, productions, p -> Views.production(store, p, request.user()));
        });
    }

    /** The place's record (created on first use). */
    private static JsonObject place(Store store, Request request) throws ApiError {
        String address = request.require("address");
        String point = request.require("locationPoint");
        for (JsonObject place : store.table("places")) {
            if (Views.str(place, "address").equals(address) && Views.str(place, "locationPoint").equals(point)) {
                return place;
            }
        }
        JsonObject place = new JsonObject();
        place.addProperty("address", address);
        place.addProperty("locationPoint", point);
        return store.insert("places", place);
    }

    /** Productions visible to the caller taken at the place, newest first. */
    private static List<JsonObject> productions(Store store, Request request) throws ApiError {
        String address = request.require("address");
        String point = request.require("locationPoint");
        return Views.select(store, "productions", p -> Views.str(p, "address").equals(address)
                && Views.str(p, "locationPoint").equals(point) && Views.visible(p, request.user()));
    }
}
