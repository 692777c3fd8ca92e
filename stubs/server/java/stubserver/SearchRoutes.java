// Stands in for the app's server (stubs/server): the search routes (result counts, productions,
// questions, users, fishponds, wiki subjects, hot topics), matching the text in the store.
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/** Search: SearchFragment, SearchResultFragment and the hot topics. */
final class SearchRoutes {
    private SearchRoutes() {
    }

    static void register(Router router, Store store) {
        // ServerApi.search(param) -> SearchResultInfo: how many of each kind match.
        router.add("GET rocMyProduction/qryLikeSearch", Router.Auth.OPTIONAL, request -> {
            String text = request.require("param");
            JsonObject counts = new JsonObject();
            counts.addProperty("myProductionSum", productions(store, request, text).size());
            counts.addProperty("myProductionAnswerSum", questions(store, text, -1).size());
            counts.addProperty("fishSubjectSum", subjects(store, text).size());
            counts.addProperty("userExtendsSum", users(store, text).size());
            counts.addProperty("fishCircleSum", ponds(store, text).size());
            return counts;
        });

        // (param, page, rows) lists of each kind
        router.add("GET rocMyProduction/qryMyProductionByLikeSearch", Router.Auth.OPTIONAL, request ->
                Views.pageOf(request, productions(store, request, request.require("param")),
                        p -> Views.production(store, p, request.user())));
        router.add("GET rocMyQuestion/qryQuestionByLikeSearch", Router.Auth.OPTIONAL, request ->
                Views.pageOf(request, questions(store, request.require("param"), request.intParam("fishCircleId", -1)),
                        q -> Views.production(store, q, request.user())));
        router.add("GET rocUserExtends/qryUserExtendsByLikeSearch", Router.Auth.OPTIONAL, request ->
                Views.pageOf(request, users(store, request.require("param")), u -> Views.profile(store, u, request.user())));
        router.add("GET rocFishCircle/qryFishCircleByLikeSearch", Router.Auth.OPTIONAL, request ->
                Views.pageOf(request, ponds(store, request.require("param")), p -> store.fishpondView(p, request.user())));
        router.add("GET rocFishSubject/qryFishSubjectByLikeSearch", Router.Auth.NONE, request ->
                Views.pageOf(request, subjects(store, request.require("param")), s -> subject(store, s)));

        // ServerApi.getSearchFishpondList(param) -> List<FishpondDetailInfo>: the ponds whose
        // questions match, to narrow the question results.
        router.add("GET rocMyQuestion/queryIndexQuestionSearchFishList", Router.Auth.OPTIONAL, request -> {
            Map<Integer, JsonObject> ponds = new LinkedHashMap<>();
            for (JsonObject q : questions(store, request.require("param"), -1)) {
                JsonObject pond = store.fishpondById(Views.num(q, "fishCircleId", -1));
                if (pond != null) {
                    ponds.putIfAbsent(pond.get("id").getAsInt(), store.fishpondView(pond, request.user()));
                }
            }
            JsonArray list = new JsonArray();
            ponds.values().forEach(list::add);
            return list;
        });

        // ServerApi.getHotTopicList -> List<TopicRankInfo>: topics by the views of their
        // productions (tagged by topicId or "#name" in the text).
        router.add("GET rocTopicHot/qryHotTopicPage", Router.Auth.NONE, request -> hotTopics(store));

        // ServerApi.getTopicDetail(id) -> TopicDetailInfo with the count and views of its productions.
        router.add("GET rocTopic/qryRocTopicById", Router.Auth.NONE, request -> {
            JsonObject topic = topic(store, request.intParam("id", -1));
            if (topic == null) {
                throw ApiError.badParam("id");
            }
            List<JsonObject> tagged = tagged(store, request, topic);
            JsonObject view = topic.deepCopy();
            view.addProperty("productionCount", tagged.size());
            view.addProperty("quoteNumber", tagged.size());
            view.addProperty("browseNumber", tagged.stream().mapToInt(p -> Views.num(p, "browseCount", 0)).sum());
            return view;
        });

        // ServerApi.getTopicList {topicName, page, rows} -> List<TopicDetailInfo>: the topics whose name holds
        // topicName (the publish screen's "#" list), the most quoted (productions tagged with it) first.
        router.add("GET rocTopic/qryRocTopicByHeat", Router.Auth.NONE, request -> {
            String name = request.param("topicName");
            List<JsonObject> list = new ArrayList<>();
            for (JsonObject topic : store.topics) {
                if (name == null || Views.str(topic, "topicName").contains(name)) {
                    JsonObject view = topic.deepCopy();
                    view.addProperty("quoteNumber", tagged(store, request, topic).size());
                    list.add(view);
                }
            }
            list.sort(Comparator.comparingInt(t -> -t.get("quoteNumber").getAsInt()));
            return Views.pageOf(request, list, t -> t);
        });

        // ServerApi.getTopicProductions(topicId, operationType heat|newTime, page, rows): the topic's
        // productions, most viewed or newest first.
        router.add("GET rocMyProduction/qryRocMyProductionByTopicId", Router.Auth.OPTIONAL, request -> {
            JsonObject topic = topic(store, request.intParam("topicId", -1));
            if (topic == null) {
                throw ApiError.badParam("topicId");
            }
            List<JsonObject> list = tagged(store, request, topic);
            if ("heat".equals(request.param("operationType"))) {
                list.sort(Comparator.comparingInt(p -> -Views.num(p, "browseCount", 0)));
            }
            return Views.pageOf(request, list, p -> Views.production(store, p, request.user()));
        });
    }

    static JsonObject topic(Store store, int id) {
        return store.topics.stream().filter(t -> t.get("id").getAsInt() == id).findFirst().orElse(null);
    }

    /** The productions the caller may see that carry the topic (by topicId or "#name" in the text), newest first. */
    static List<JsonObject> tagged(Store store, Request request, JsonObject topic) {
        int id = topic.get("id").getAsInt();
        String tag = "#" + Views.str(topic, "topicName");
        return Views.select(store, "productions", p -> Views.visible(p, request.user())
                && (Views.num(p, "topicId", -1) == id || Views.str(p, "description").contains(tag)));
    }

    static List<JsonObject> productions(Store store, Request request, String text) {
        return Views.select(store, "productions", p -> Views.visible(p, request.user())
                && Views.contains(p, text, "titile", "description", "address"));
    }

    static List<JsonObject> questions(Store store, String text, int pondId) {
        return Views.select(store, "questions", q -> (pondId <= 0 || Views.num(q, "fishCircleId", -1) == pondId)
                && Views.contains(q, text, "titile", "description"));
    }

    static List<JsonObject> users(Store store, String text) {
        List<JsonObject> list = new ArrayList<>();
        for (JsonObject u : store.users) {
            if (Views.contains(u, text, "nickName", "userNumber")) {
                list.add(u);
            }
        }
        return list;
    }

    static List<JsonObject> ponds(Store store, String text) {
        List<JsonObject> list = new ArrayList<>();
        for (JsonObject p : store.fishponds) {
            if (Views.contains(p, text, "fishCircleName", "fishCircleType")) {
                list.add(p);
            }
        }
        return list;
    }

    static List<JsonObject> subjects(Store store, String text) {
        return Views.select(store, "fishSubjects", s -> Views.contains(s, text, "subjectName", "subjectContentSynopsis"));
    }

    /** FishSubjectInfo with its pond's name. */
    static JsonObject subject(Store store, JsonObject record) {
        JsonObject view = record.deepCopy();
        JsonObject pond = store.fishpondById(Views.num(record, "fishCircleId", -1));
        view.addProperty("fishCircleName", pond == null ? "" : Views.str(pond, "fishCircleName"));
        return view;
    }

    /** The hot topic list (TopicRankInfo, ranked): topics by the views of their productions. */
    static JsonArray hotTopics(Store store) {
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject topic : store.topics) {
            int id = topic.get("id").getAsInt();
            String tag = "#" + Views.str(topic, "topicName");
            int views = 0;
            int count = 0;
            for (JsonObject p : Views.select(store, "productions", p -> Views.num(p, "visualRange", 1) != 2)) {
                if (Views.num(p, "topicId", -1) == id || Views.str(p, "description").contains(tag)) {
                    views += Views.num(p, "browseCount", 0) + 1;
                    count++;
                }
            }
            if (count == 0) {
                continue;
            }
            JsonObject row = new JsonObject();
            row.addProperty("id", id);
            row.addProperty("topicId", id);
            row.addProperty("topicName", Views.str(topic, "topicName"));
            row.addProperty("topicCoverRes", Views.str(topic, "topicCoverRes"));
            row.addProperty("browseNumber", views);
            row.addProperty("updateTime", Store.now());
            rows.add(row);
        }
        rows.sort(Comparator.comparingInt(r -> -r.get("browseNumber").getAsInt()));
        JsonArray list = new JsonArray();
        for (JsonObject row : rows) {
            row.addProperty("rank", list.size() + 1);
            list.add(row);
        }
        return list;
    }
}
