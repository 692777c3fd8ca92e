// Stands in for the app's server (stubs/server): the routes of a user's collections (合集) of his
// own productions: list, create, rename, read, its productions, add and remove one; computed from
// the store. A production belongs to at most one collection (its aggregateId).
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.Comparator;
import java.util.List;

/** Collections: SelectCollectionFragment, EditFragment, CollectionDetailFragment, DragCollectionFragment. */
final class CollectionRoutes {
    private CollectionRoutes() {
    }

    static void register(Router router, Store store) {
        // ServerApi.getCollectionList -> List<CollectionInfo>: the caller's, newest first.
        router.add("GET rocAggregateProduction/qryAggregateProductionByUserId", Router.Auth.USER, request -> {
            JsonArray list = new JsonArray();
            for (JsonObject c : Views.select(store, "collections", c -> Views.num(c, "userId", -1) == Views.uid(request.user()))) {
                list.add(view(store, c));
            }
            return list;
        });

        // ServerApi.createCollection {title} -> CollectionInfo
        router.add("POST rocAggregateProduction/saveAggregateProduction", Router.Auth.USER, request -> {
            JsonObject c = new JsonObject();
            c.addProperty("userId", Views.uid(request.user()));
            c.addProperty("title", title(request));
            c.addProperty("browseCount", 0);
            c.addProperty("createTime", Store.now());
            return view(store, store.insert("collections", c));
        });

        // ServerApi.editCollection {id, title} -> CollectionInfo: the owner renames it.
        router.add("PUT rocAggregateProduction/updAggregateProduction", Router.Auth.USER, request -> {
            JsonObject c = ProductionRoutes.own(store, "collections", request);
            c.addProperty("title", title(request));
            return view(store, c);
        });

        // ServerApi.getCollectionId {id} -> CollectionInfo: opening it counts a visit.
        router.add("GET rocAggregateProduction/qryAggregateProductionInfoById", Router.Auth.OPTIONAL, request -> {
            JsonObject c = store.require("collections", request.intParam("id", -1), "id");
            c.addProperty("browseCount", Views.num(c, "browseCount", 0) + 1);
            return view(store, c);
        });

        // ServerApi.getCollectionItemList {id} -> List<ProductionInfo>: in the order they joined.
        router.add("GET rocAggregateProduction/qryProductionByAggreagte", Router.Auth.OPTIONAL, request -> {
            JsonObject c = store.require("collections", request.intParam("id", -1), "id");
            JsonArray list = new JsonArray();
            for (JsonObject p : items(store, c)) {
                if (Views.visible(p, request.user())) {
                    list.add(Views.production(store, p, request.user()));
                }
            }
            return list;
        });

        // ServerApi.joinToCollection {id, productionId}: one of the owner's productions joins
        // (leaving the collection it was in).
        router.add("POST rocAggregateProduction/addAggregateProduction", Router.Auth.USER, request -> {
            JsonObject c = ProductionRoutes.own(store, "collections", request);
            JsonObject p = production(store, request);
            p.addProperty("aggregateId", c.get("id").getAsInt());
            p.addProperty("aggregateTitle", Views.str(c, "title"));
            p.addProperty("aggregateTime", System.nanoTime());
            return null;
        });

        // ServerApi.removeFromCollection ?id&productionId
        router.add("DELETE rocAggregateProduction/delAggregateProduction", Router.Auth.USER, request -> {
            JsonObject c = ProductionRoutes.own(store, "collections", request);
            JsonObject p = production(store, request);
            if (Views.num(p, "aggregateId", -1) != c.get("id").getAsInt()) {
                throw ApiError.badParam("productionId");
            }
            p.addProperty("aggregateId", -1);
            p.addProperty("aggregateTitle", "");
            return null;
        });
    }

    private static String title(Request request) throws ApiError {
        String title = request.require("title").trim();
        if (title.length() > 20) {
            throw ApiError.badParam("title");
        }
        return title;
    }

    private static JsonObject production(Store store, Request request) throws ApiError {
        JsonObject p = store.require("productions", request.intParam("productionId", -1), "productionId");
        if (Views.num(p, "userId", -1) != Views.uid(request.user())) {
            throw new ApiError(Codes.SYSTEM_ERROR, "无权操作");
        }
        return p;
    }

    private static List<JsonObject> items(Store store, JsonObject c) {
        List<JsonObject> list = Views.select(store, "productions", p -> Views.num(p, "aggregateId", -1) == c.get("id").getAsInt());
        list.sort(Comparator.comparingLong(p -> p.has("aggregateTime") ? p.get("aggregateTime").getAsLong() : 0L));
        return list;
    }

    /** CollectionInfo: its productions' number and likes, its visits. */
    private static JsonObject view(Store store, JsonObject c) {
        List<JsonObject> items = items(store, c);
        JsonObject view = new JsonObject();
        view.addProperty("id", c.get("id").getAsInt());
        view.addProperty("title", Views.str(c, "title"));
        view.addProperty("updNumber", items.size());
        view.addProperty("browseCount", Views.num(c, "browseCount", 0));
        view.addProperty("likeCount", items.stream().mapToInt(p -> store.markCount(Views.LIKE_PRODUCTION, p.get("id").getAsInt())).sum());
        return view;
    }
}
