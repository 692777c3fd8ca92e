// Stands in for the app's server (stubs/server): the comment routes of the four things that take
// comments (production, answer, evaluation, pond activity): list, count, read, write, reply, like
// and delete, computed from the store.
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/** Comments: CommentFragment, CommentInputFragment, CommentRepository. */
final class CommentRoutes {
    private CommentRoutes() {
    }

    /** One commented thing: its table, the JSON names the app uses for it and its route paths. */
    static final class Kind {
        final String name;      // the comment record's "kind"
        final String type;      // CommentType name
        final String hostTable;
        final String hostKey;   // host id in requests
        final String hostOut;   // host id in CommentInfo
        final String parentKey; // comment id in reply requests and ReplyCommentInfo
        final String replyOut;  // the single reply in CommentInfo

        Kind(String name, String type, String hostTable, String hostKey, String hostOut, String parentKey, String replyOut) {
            this.name = name;
            this.type = type;
            this.hostTable = hostTable;
            this.hostKey = hostKey;
            this.hostOut = hostOut;
            this.parentKey = parentKey;
            this.replyOut = replyOut;
        }
    }

    static final Kind PRODUCTION = new Kind("production", "Production", "productions", "videoId", "videoId",
            "proCommentId", "rocProductionCommentReplyRespVo");
    static final Kind ANSWER = new Kind("answer", "Answer", "answers", "answerId", "anwserId",
            "answerCommentId", "rocAnswerCommentReplyRespVo");
    static final Kind EVALUATION = new Kind("evaluation", "Evaluation", "evaluations", "testId", "testId",
            "testCommentId", "rocTestProductionCommentReply");
    static final Kind ACTIVITY = new Kind("activity", "FishpondActivity", "activities", "activityId", "activityId",
            "activityCommentId", "rocActivityCommentReplyRespVo");

    static void register(Router router, Store store) {
        // publish, read one, like, list, author's, count, publish reply, replies, like reply, delete, delete reply
        routes(router, store, PRODUCTION, "POST rocVideoComment/saveRocVideoComment",
                "GET rocVideoComment/qryRocVideoCommentInfoById", "PUT rocVideoComment/likeRocVideoComment",
                "GET rocVideoComment/qryVideoCommentByProId", "GET rocVideoComment/qryVideoCommentByAuthorId",
                "GET rocVideoComment/qryRocVideoCommentCountByProId",
                "POST rocProductionCommentReply/saveRocProCommentReply",
                "GET rocProductionCommentReply/qryRocProductionCommentByCommentId",
                "PUT rocProductionCommentReply/updHasUserLike", "DELETE rocVideoComment/delRocVideoComment",
                "DELETE rocProductionCommentReply/delete");
        routes(router, store, ANSWER, "POST rocQuestionComment/saveRocQuestionComment",
                "GET rocQuestionComment/qryQuestionCommentInfoById", "PUT rocQuestionComment/likeRocQuestionComment",
                "GET rocQuestionComment/qryQuestionCommentByAnswerId", "GET rocQuestionComment/qryQuestionCommentByAuthorId",
                "GET rocQuestionComment/qryRocQuestionCommentCountByAnswerId",
                "POST rocAnswerCommentReply/saveRocAnswerCommentReply",
                "GET rocAnswerCommentReply/qryRocAnswerCommentReplyByCommentId",
                "PUT rocAnswerCommentReply/updHasLikeRocAnswerCommentReply",
                "DELETE rocQuestionComment/delRocQuestionComment", "DELETE rocAnswerCommentReply/delete");
        routes(router, store, EVALUATION, "POST rocTestProductComment/saveRocTestProComment",
                "GET rocTestProductComment/qryTestProductionInfoById", "PUT rocTestProductComment/hasLikeTestProComment",
                "GET rocTestProductComment/qryTestProductCommentByTestId", null,
                "GET rocTestProductComment/qryTestProductionCount",
                "POST rocTestProductionCommentReply/saveRocTestProCommentReply",
                "GET rocTestProductionCommentReply/qryRocTestReplyByCommentId",
                "PUT rocTestProductionCommentReply/hasLikeTestProCommentReply",
                "DELETE rocTestProductComment/delTestProComment", "DELETE rocTestProductionCommentReply/delete");
        routes(router, store, ACTIVITY, "POST rocFishCircleActivityComment/saveRocFishCircleActivityComment",
                "GET rocFishCircleActivityComment/qryFishCircleActivityCommentInfoById",
                "PUT rocFishCircleActivityComment/updHasLikeRocFishCircleActivityComment",
                "GET rocFishCircleActivityComment/qryRocFishCircleActivityCommentByActivityId", null,
                "GET rocFishCircleActivityComment/qryActivityCommentCount",
                "POST rocActivityCommentReply/saveRocActivityCommentReply",
                "GET rocActivityCommentReply/qryRocActivityCommentReplyByActivityId",
                "PUT rocActivityCommentReply/updHasLikeRocActivityCommentReply",
                "DELETE rocFishCircleActivityComment/delRocFishCircleActivityComment",
                "DELETE rocActivityCommentReply/delete");
    }

    private static void routes(Router router, Store store, Kind kind, String publish, String one, String like,
                               String list, String byAuthor, String count, String publishReply, String replies,
                               String likeReply, String delete, String deleteReply) {
        String likeKind = "likeComment:" + kind.name;
        String likeReplyKind = "likeReply:" + kind.name;

        // {hostKey, commentDetail} -> CommentInfo
        router.add(publish, Router.Auth.USER, request -> {
            JsonObject host = store.require(kind.hostTable, request.intParam(kind.hostKey, -1), kind.hostKey);
            JsonObject c = new JsonObject();
            c.addProperty("kind", kind.name);
            c.addProperty("hostId", host.get("id").getAsInt());
            c.addProperty("userId", Views.uid(request.user()));
            c.addProperty("commentDetail", text(request, "commentDetail"));
            c.addProperty("commentDate", Store.now());
            c.addProperty("hasDel", 0);
            store.insert("comments", c);
            return comment(store, kind, c, request.user());
        });

        // {id, replyId?} -> CommentInfo, with the reply when one is named
        router.add(one, Router.Auth.OPTIONAL, request -> {
            JsonObject c = find(store, kind, "comments", request.intParam("id", -1));
            JsonObject view = comment(store, kind, c, request.user());
            int replyId = request.intParam("replyId", -1);
            if (replyId > 0) {
                view.add(kind.replyOut, reply(store, kind, find(store, kind, "replies", replyId), request.user()));
            }
            return view;
        });

        // {id, toUserId, operationType}
        router.add(like, Router.Auth.USER, request -> {
            JsonObject c = find(store, kind, "comments", request.intParam("id", -1));
            store.setMark(likeKind, c.get("id").getAsInt(), request.user(), ProductionRoutes.like(request));
            return null;
        });

        // {hostKey, id?, page, rows, hasDel}: the host's comments, newest first, less those the app
        // shows from the other calls: the named comment and, where the kind has an author route, the
        // host author's comments.
        router.add(list, Router.Auth.OPTIONAL, request -> {
            int hostId = request.intParam(kind.hostKey, -1);
            int named = request.intParam("id", -1);
            JsonObject host = store.find(kind.hostTable, hostId);
            int author = byAuthor == null || host == null ? -2 : Views.num(host, "userId", -2);
            List<JsonObject> all = new ArrayList<>();
            for (JsonObject c : comments(store, kind, hostId)) {
                if (c.get("id").getAsInt() != named && Views.num(c, "userId", -1) != author) {
                    all.add(c);
                }
            }
            return Views.pageOf(request, all, c -> comment(store, kind, c, request.user()));
        });

        // {hostKey, id?, hasDel}: the comments the host's author wrote on it, less the named one
        if (byAuthor != null) {
            router.add(byAuthor, Router.Auth.OPTIONAL, request -> {
                int hostId = request.intParam(kind.hostKey, -1);
                int author = Views.num(store.require(kind.hostTable, hostId, kind.hostKey), "userId", -1);
                int named = request.intParam("id", -1);
                JsonArray array = new JsonArray();
                for (JsonObject c : comments(store, kind, hostId)) {
                    if (Views.num(c, "userId", -1) == author && c.get("id").getAsInt() != named) {
                        array.add(comment(store, kind, c, request.user()));
                    }
                }
                return array;
            });
        }

        // {hostKey} -> Int: comments and their replies
        router.add(count, Router.Auth.NONE, request -> {
            int n = 0;
            for (JsonObject c : comments(store, kind, request.intParam(kind.hostKey, -1))) {
                n += 1 + replies(store, kind, c.get("id").getAsInt()).size();
            }
            return n;
        });

        // {parentKey, toUserId?, replyContent} -> ReplyCommentInfo
        router.add(publishReply, Router.Auth.USER, request -> {
            JsonObject c = find(store, kind, "comments", request.intParam(kind.parentKey, -1));
            int to = request.intParam("toUserId", Views.num(c, "userId", -1));
            if (store.userById(to) == null) {
                throw ApiError.badParam("toUserId");
            }
            JsonObject r = new JsonObject();
            r.addProperty("kind", kind.name);
            r.addProperty("parentId", c.get("id").getAsInt());
            r.addProperty("userId", Views.uid(request.user()));
            r.addProperty("toUserId", to);
            r.addProperty("replyContent", text(request, "replyContent"));
            r.addProperty("createTime", Store.now());
            r.addProperty("hasDel", 0);
            store.insert("replies", r);
            return reply(store, kind, r, request.user());
        });

        // {parentKey, excludeArrId?, page, rows}: replies oldest first, less the ones the app shows already
        router.add(replies, Router.Auth.OPTIONAL, request -> {
            String exclude = request.param("excludeArrId");
            List<String> excluded = exclude == null ? List.of() : Arrays.asList(exclude.split(","));
            List<JsonObject> all = new ArrayList<>();
            for (JsonObject r : replies(store, kind, request.intParam(kind.parentKey, -1))) {
                if (!excluded.contains(String.valueOf(r.get("id").getAsInt()))) {
                    all.add(r);
                }
            }
            return Views.pageOf(request, all, r -> reply(store, kind, r, request.user()));
        });

        // {id, operationType}
        router.add(likeReply, Router.Auth.USER, request -> {
            JsonObject r = find(store, kind, "replies", request.intParam("id", -1));
            store.setMark(likeReplyKind, r.get("id").getAsInt(), request.user(), ProductionRoutes.like(request));
            return null;
        });

        // ?id: by the comment's writer or the host's author
        router.add(delete, Router.Auth.USER, request -> {
            JsonObject c = find(store, kind, "comments", request.intParam("id", -1));
            mayDelete(store, kind, c, Views.num(c, "hostId", -1), request.user());
            c.addProperty("hasDel", 1);
            return null;
        });
        router.add(deleteReply, Router.Auth.USER, request -> {
            JsonObject r = find(store, kind, "replies", request.intParam("id", -1));
            JsonObject c = store.find("comments", Views.num(r, "parentId", -1));
            mayDelete(store, kind, r, c == null ? -1 : Views.num(c, "hostId", -1), request.user());
            r.addProperty("hasDel", 1);
            return null;
        });
    }

    private static String text(Request request, String key) throws ApiError {
        String text = request.require(key);
        if (text.length() > 1000) {
            throw ApiError.badParam(key);
        }
        return text;
    }

    private static JsonObject find(Store store, Kind kind, String table, int id) throws ApiError {
        JsonObject record = store.require(table, id, "id");
        if (!Views.str(record, "kind").equals(kind.name)) {
            throw new ApiError(Codes.SYSTEM_ERROR, "数据不存在: id");
        }
        return record;
    }

    private static void mayDelete(Store store, Kind kind, JsonObject record, int hostId, JsonObject user) throws ApiError {
        JsonObject host = store.find(kind.hostTable, hostId);
        int me = Views.uid(user);
        if (Views.num(record, "userId", -1) != me && (host == null || Views.num(host, "userId", -1) != me)) {
            throw new ApiError(Codes.SYSTEM_ERROR, "无权操作");
        }
    }

    static List<JsonObject> comments(Store store, Kind kind, int hostId) {
        return Views.select(store, "comments",
                c -> Views.str(c, "kind").equals(kind.name) && Views.num(c, "hostId", -1) == hostId);
    }

    /** Replies of a comment, oldest first. */
    static List<JsonObject> replies(Store store, Kind kind, int commentId) {
        List<JsonObject> list = Views.select(store, "replies",
                r -> Views.str(r, "kind").equals(kind.name) && Views.num(r, "parentId", -1) == commentId);
        java.util.Collections.reverse(list);
        return list;
    }

    /** CommentInfo: the comment, its author, likes, the first replies and the host author's part in it. */
    static JsonObject comment(Store store, Kind kind, JsonObject c, JsonObject viewer) {
        int id = c.get("id").getAsInt();
        JsonObject host = store.find(kind.hostTable, Views.num(c, "hostId", -1));
        int hostAuthor = host == null ? -1 : Views.num(host, "userId", -1);
        JsonObject view = new JsonObject();
        view.addProperty("type", kind.type);
        view.addProperty("id", id);
        view.addProperty("userId", Views.num(c, "userId", -1));
        view.addProperty("toUserId", hostAuthor);
        view.addProperty(kind.hostOut, Views.num(c, "hostId", -1));
        view.addProperty("commentDetail", Views.str(c, "commentDetail"));
        view.add("author", Views.author(store, Views.num(c, "userId", -1)));
        String likeKind = "likeComment:" + kind.name;
        view.addProperty("likeCount", store.markCount(likeKind, id));
        view.addProperty("hasLike", store.marked(likeKind, id, viewer) ? 1 : 0);
        view.addProperty("commentDate", Views.str(c, "commentDate"));
        List<JsonObject> replies = replies(store, kind, id);
        JsonArray first = new JsonArray();
        for (JsonObject r : replies.subList(0, Math.min(2, replies.size()))) {
            first.add(reply(store, kind, r, viewer));
        }
        view.add("replyList", first);
        JsonObject authorUser = store.userById(hostAuthor);
        view.addProperty("hasAuthorLike", authorUser != null && store.marked(likeKind, id, authorUser) ? 1 : 0);
        view.addProperty("hasAuthorReply", replies.stream().anyMatch(r -> Views.num(r, "userId", -2) == hostAuthor) ? 1 : 0);
        view.addProperty("notAuthorCommentNumber", replies.size());
        view.addProperty("hasDel", Views.flag(c, "hasDel") ? 1 : 0);
        return view;
    }

    /** ReplyCommentInfo */
    static JsonObject reply(Store store, Kind kind, JsonObject r, JsonObject viewer) {
        int id = r.get("id").getAsInt();
        JsonObject view = new JsonObject();
        view.addProperty("type", kind.type);
        view.addProperty("id", id);
        view.addProperty("userId", Views.num(r, "userId", -1));
        view.addProperty("toUserId", Views.num(r, "toUserId", -1));
        view.addProperty(kind.parentKey, Views.num(r, "parentId", -1));
        view.addProperty("replyContent", Views.str(r, "replyContent"));
        view.add("author", Views.author(store, Views.num(r, "userId", -1)));
        view.add("toAuthor", Views.author(store, Views.num(r, "toUserId", -1)));
        String likeKind = "likeReply:" + kind.name;
        view.addProperty("likeCount", store.markCount(likeKind, id));
        view.addProperty("hasLike", store.marked(likeKind, id, viewer) ? 1 : 0);
        view.addProperty("createTime", Views.str(r, "createTime"));
        JsonObject parent = store.find("comments", Views.num(r, "parentId", -1));
        view.addProperty("isParentDel", parent == null || Views.flag(parent, "hasDel"));
        return view;
    }
}
