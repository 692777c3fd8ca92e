// Stands in for the app's server (stubs/server): the message centre routes (notifications computed
// from what other users did to the user's records, read flags, unread counts per module) and the
// recent contacts and private-letter status of the chats.
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/** MainMessageFragment, MessageListFragment, CommentAndAtFragment, ChatFragment, SendMessageFragment. */
final class MessageRoutes {
    private MessageRoutes() {
    }

    // MessageModule keys (its ordinals) as the app's MessageModuleAdapter reads them.
    static final int LIKE = 1, COMMENT_AND_AT = 2, ATTENTION = 3, ANSWER = 4, SYSTEM = 5, PRIVATE = 6, COMMENT = 8, AT_ME = 9;
    /** The modules of the centre's entries, as MessageModule.modules() lists them. */
    static final int[] MODULES = {LIKE, COMMENT_AND_AT, ATTENTION, ANSWER, SYSTEM};

    static void register(Router router, Store store) {
        // ServerApi.getMsgList {msgModule, page, rows, orderBy} -> List<MessageInfo>, newest first;
        // the private module lists the recent contacts.
        router.add("GET systemMsg/getDataGrid", Router.Auth.USER, request -> {
            int module = request.intParam("msgModule", -1);
            if (module == PRIVATE) {
                return Views.pageOf(request, contacts(store, request.user()), c -> contactMessage(store, c));
            }
            return Views.pageOf(request, messages(store, request.user(), module), m -> message(store, m));
        });

        // ServerApi.getUnreadMsgCount -> the user's unread notifications
        router.add("GET systemMsg/selectUnreadMsgCount", Router.Auth.USER, request -> unread(store, request.user(), -1));

        // ServerApi.getModuleUnreadMsgCount -> List<UnreadInfo {msgModule, count}>
        router.add("GET systemMsg/getUnreadMsgModuleCount", Router.Auth.USER, request -> {
            JsonArray list = new JsonArray();
            for (int module : MODULES) {
                JsonObject info = new JsonObject();
                info.addProperty("msgModule", module);
                info.addProperty("count", unread(store, request.user(), module));
                list.add(info);
            }
            return list;
        });

        // ServerApi.setMsgRead {msgModule?}: the module's notifications (all without one) are read
        router.add("PUT systemMsg/updateMsgRead", Router.Auth.USER, request -> {
            for (JsonObject m : messages(store, request.user(), request.intParam("msgModule", -1))) {
                m.addProperty("hasRead", 1);
            }
            return null;
        });

        // ServerApi.requestUpdate {authorId}: a fan asks the author for new work, once a day
        router.add("POST rocFansUrgeUp/insert", Router.Auth.USER, request -> {
            int author = request.intParam("authorId", -1);
            int fan = Views.uid(request.user());
            if (store.userById(author) == null || author == fan) {
                throw ApiError.badParam("authorId");
            }
            String today = Store.now().substring(0, 10);
            if (!Views.select(store, "urgeUps", u -> Views.num(u, "authorId", -1) == author
                    && Views.num(u, "userId", -1) == fan && Views.str(u, "createTime").startsWith(today)).isEmpty()) {
                throw new ApiError(Codes.SYSTEM_ERROR, "今天已经催更过了");
            }
            JsonObject u = new JsonObject();
            u.addProperty("authorId", author);
            u.addProperty("userId", fan);
            u.addProperty("createTime", Store.now());
            store.insert("urgeUps", u);
            return null;
        });

        // ServerApi.getUpdateRequestList {page, rows} -> List<UpdateRequestInfo>: who asked the user, last first
        router.add("GET rocFansUrgeUp/qryRocFansUrgeUpPage", Router.Auth.USER, request -> Views.pageOf(request,
                Views.select(store, "urgeUps", u -> Views.num(u, "authorId", -1) == Views.uid(request.user())), u -> {
                    JsonObject info = Views.author(store, Views.num(u, "userId", -1));
                    info.addProperty("id", u.get("id").getAsInt());
                    info.add("createTime", u.get("createTime"));
                    return info;
                }));

        // ServerApi.addContact {recUserId | groupChatId}: the contact moves to the top
        router.add("POST rocRecentContact/insert", Router.Auth.USER, request -> {
            int user = request.intParam("recUserId", -1);
            int group = request.intParam("groupChatId", -1);
            if (user > 0 ? store.userById(user) == null : group <= 0) {
                throw ApiError.badParam("recUserId");
            }
            JsonObject c = contact(store, request.user(), user, group);
            if (c != null) {
                store.table("contacts").remove(c);
            }
            c = new JsonObject();
            c.addProperty("sendUserId", Views.uid(request.user()));
            c.addProperty("recUserId", user);
            c.addProperty("groupChatId", group);
            c.addProperty("time", Store.now());
            c.addProperty("hasDel", 0);
            store.insert("contacts", c);
            return null;
        });

        // ServerApi.deleteContact {id = the contact's user}
        router.add("DELETE rocRecentContact/delete", Router.Auth.USER, request -> {
            JsonObject c = contact(store, request.user(), request.intParam("id", -1), -1);
            if (c == null) {
                throw ApiError.badParam("id");
            }
            c.addProperty("hasDel", 1);
            return null;
        });

        // ServerApi.getRecentContacts -> List<ContactInfo>, last first
        router.add("GET rocRecentContact/qryRecentContactBySendId", Router.Auth.USER, request -> {
            JsonArray list = new JsonArray();
            contacts(store, request.user()).forEach(c -> list.add(contactInfo(store, c)));
            return list;
        });

        // ServerApi.searchContacts {recUserName, page, rows} -> the recent contacts whose name holds the text
        router.add("GET rocRecentContact/qryRecentContactByRecUserName", Router.Auth.USER, request -> {
            String text = request.param("recUserName") == null ? "" : request.param("recUserName");
            List<JsonObject> found = new ArrayList<>();
            for (JsonObject c : contacts(store, request.user())) {
                if (Views.contains(contactInfo(store, c), text, "recName")) {
                    found.add(c);
                }
            }
            return Views.pageOf(request, found, c -> contactInfo(store, c));
        });

        // ServerApi.getPrivateStatus {toUserId} -> PrivateStatusInfo: letters refused, blacklisted, cancelled
        router.add("GET rocUserExtends/qryUserExtendsLetterState", Router.Auth.USER, request -> {
            JsonObject to = store.userById(request.intParam("toUserId", -1));
            JsonObject status = new JsonObject();
            status.addProperty("hasPersonalLetter", to != null && Views.num(to, "hasPersonalLetter", 0) == 1 ? 1 : 0);
            status.addProperty("hasBlock", to != null && store.marked("blacklist", Views.uid(request.user()), to) ? 1 : 0);
            status.addProperty("isCanceled", to == null);
            return status;
        });
    }

    // ---- notifications

    /** The user's notifications of a module (-1: all; the comment-and-at module: comments and mentions), newest first. */
    static List<JsonObject> messages(Store store, JsonObject user, int module) {
        collect(store);
        int id = Views.uid(user);
        return Views.select(store, "messages", m -> Views.num(m, "toUserId", -1) == id && (module < 0
                || Views.num(m, "msgModule", -1) == module
                || module == COMMENT_AND_AT && (Views.num(m, "msgModule", -1) == COMMENT || Views.num(m, "msgModule", -1) == AT_ME)));
    }

    static int unread(Store store, JsonObject user, int module) {
        int n = 0;
        for (JsonObject m : messages(store, user, module)) {
            n += Views.flag(m, "hasRead") ? 0 : 1;
        }
        return n;
    }

    /**
     * Turns what others did since the last look into notifications for the owner: likes and collections
     * of their records, follows of them, comments and replies to them, answers to their questions.
     * Each source is taken once; what users do to their own records tells them nothing.
     */
    static void collect(Store store) {
        Set<String> seen = new HashSet<>();
        for (JsonObject m : store.table("messages")) {
            seen.add(Views.str(m, "source"));
        }
        for (JsonObject mark : new ArrayList<>(store.table("marks"))) {
            String kind = Views.str(mark, "kind");
            int target = Views.num(mark, "targetId", -1);
            String source = kind + ":" + target + ":" + Views.num(mark, "userId", -1) + ":" + Views.str(mark, "time");
            JsonObject m = new JsonObject();
            JsonObject owner;
            if (kind.equals(Views.FOLLOW)) {
                m.addProperty("msgModule", ATTENTION);
                m.addProperty("msgType", 1);
                owner = store.userById(target);
            } else if (kind.equals(Views.LIKE_PRODUCTION) || kind.equals(Views.COLLECT_PRODUCTION)) {
                owner = on(m, store.find("productions", target), "productionId", LIKE, kind.equals(Views.LIKE_PRODUCTION) ? 1 : 5);
            } else if (kind.equals(Views.LIKE_ANSWER) || kind.equals(Views.COLLECT_ANSWER)) {
                owner = on(m, store.find("answers", target), "answerId", LIKE, kind.equals(Views.LIKE_ANSWER) ? 3 : 7);
            } else if (kind.equals(Views.COLLECT_QUESTION)) {
                owner = on(m, store.find("questions", target), "questionId", LIKE, 6);
            } else if (kind.equals("likeComment:production")) {
                JsonObject c = store.find("comments", target);
                owner = on(m, c, "proCommentId", LIKE, 2);
                m.addProperty("productionId", c == null ? -1 : Views.num(c, "hostId", -1));
            } else {
                continue;
            }
            add(store, seen, source, m, owner, Views.num(mark, "userId", -1), Views.str(mark, "time"));
        }
        for (JsonObject c : store.table("comments")) {
            if (Views.flag(c, "hasDel")) {
                continue;
            }
            JsonObject m = new JsonObject();
            JsonObject owner;
            String kind = Views.str(c, "kind");
            if (kind.equals("production")) {
                owner = on(m, store.find("productions", Views.num(c, "hostId", -1)), "productionId", COMMENT, 1);
            } else if (kind.equals("answer")) {
                owner = on(m, store.find("answers", Views.num(c, "hostId", -1)), "answerId", COMMENT, 2);
            } else {
                continue;
            }
            m.addProperty("proCommentId", c.get("id").getAsInt());
            m.addProperty("msgComment", Views.str(c, "commentDetail"));
            add(store, seen, "comment:" + c.get("id"), m, owner, Views.num(c, "userId", -1), Views.str(c, "commentDate"));
        }
        for (JsonObject r : store.table("replies")) {
            JsonObject c = store.find("comments", Views.num(r, "parentId", -1));
            if (Views.flag(r, "hasDel") || c == null || !Views.str(r, "kind").equals("production")) {
                continue;
            }
            JsonObject m = new JsonObject();
            m.addProperty("msgModule", COMMENT);
            m.addProperty("msgType", 3);
            m.addProperty("productionId", Views.num(c, "hostId", -1));
            m.addProperty("proCommentId", c.get("id").getAsInt());
            m.addProperty("replyId", r.get("id").getAsInt());
            m.addProperty("msgComment", Views.str(r, "replyContent"));
            add(store, seen, "reply:" + r.get("id"), m, store.userById(Views.num(r, "toUserId", -1)),
                    Views.num(r, "userId", -1), Views.str(r, "createTime"));
        }
        for (JsonObject a : store.table("answers")) {
            JsonObject m = new JsonObject();
            JsonObject owner = Views.flag(a, "hasDel") ? null
                    : on(m, store.find("questions", Views.num(a, "questionId", -1)), "questionId", ANSWER, 1);
            m.addProperty("answerId", a.get("id").getAsInt());
            m.addProperty("msgComment", Views.str(a, "textCommentDetail"));
            add(store, seen, "answer:" + a.get("id"), m, owner, Views.num(a, "userId", -1), Views.str(a, "commentDate"));
        }
    }

    /** Fills the notification's module, type and record id; the record's owner, or null when it is gone. */
    private static JsonObject on(JsonObject m, JsonObject record, String key, int module, int type) {
        m.addProperty("msgModule", module);
        m.addProperty("msgType", type);
        m.addProperty(key, record == null ? -1 : record.get("id").getAsInt());
        if (record != null && key.equals("answerId")) {
            m.addProperty("questionId", Views.num(record, "questionId", -1));
        }
        return record;
    }

    private static void add(Store store, Set<String> seen, String source, JsonObject m, JsonObject record, int from, String time) {
        int to = record == null ? -1 : record.has("userId") ? record.get("userId").getAsInt() : -1;
        if (seen.contains(source) || to < 0 || to == from) {
            return;
        }
        seen.add(source);
        m.addProperty("source", source);
        m.addProperty("formUserId", from);
        m.addProperty("toUserId", to);
        m.addProperty("hasRead", 0);
        m.addProperty("issueDate", time.isEmpty() ? Store.now() : time);
        store.insert("messages", m);
    }

    /** MessageInfo: the notification with its sender as author and the cover of a production. */
    private static JsonObject message(Store store, JsonObject m) {
        JsonObject view = m.deepCopy();
        view.remove("source");
        view.add("author", Views.author(store, Views.num(m, "formUserId", -1)));
        // The title the centre shows for the module's latest message: who did what
        int module = Views.num(m, "msgModule", -1);
        view.addProperty("msgTitle", Views.str(view.getAsJsonObject("author"), "nickName") + (module == LIKE ? " 赞了你"
                : module == ATTENTION ? " 关注了你" : module == ANSWER ? " 回答了你的问题" : " 评论了你"));
        JsonObject p = store.find("productions", Views.num(m, "productionId", -1));
        if (p != null && p.has("cover")) {
            view.add("cover", p.get("cover"));
        }
        return view;
    }

    // ---- contacts

    private static JsonObject contact(Store store, JsonObject user, int userId, int groupId) {
        for (JsonObject c : contacts(store, user)) {
            if (userId > 0 ? Views.num(c, "recUserId", -1) == userId : Views.num(c, "groupChatId", -1) == groupId) {
                return c;
            }
        }
        return null;
    }

    /** The user's live recent contacts, last first. */
    static List<JsonObject> contacts(Store store, JsonObject user) {
        int id = Views.uid(user);
        return Views.select(store, "contacts", c -> Views.num(c, "sendUserId", -1) == id);
    }

    /** ContactInfo: a user (recUserId, recName ...) or a group (groupChatId). */
    private static JsonObject contactInfo(Store store, JsonObject c) {
        JsonObject info = new JsonObject();
        int user = Views.num(c, "recUserId", -1);
        if (user > 0) {
            JsonObject author = Views.author(store, user);
            info.addProperty("recUserId", user);
            info.add("recName", author.get("nickName"));
            info.add("recHeadPhoto", author.get("headPhoto"));
            info.add("recHasTalent", author.get("hasTalent"));
            info.add("recTalentType", author.get("talentType"));
        }
        info.addProperty("groupChatId", Views.num(c, "groupChatId", -1));
        return info;
    }

    /** A private conversation as the message centre lists it (MessageInfo of the private module). */
    private static JsonObject contactMessage(Store store, JsonObject c) {
        JsonObject m = new JsonObject();
        m.addProperty("id", c.get("id").getAsInt());
        m.addProperty("msgModule", PRIVATE);
        m.addProperty("formUserId", Views.num(c, "recUserId", -1));
        m.addProperty("toUserId", Views.num(c, "sendUserId", -1));
        m.addProperty("hasRead", 1);
        m.addProperty("issueDate", Views.str(c, "time"));
        m.add("author", Views.author(store, Views.num(c, "recUserId", -1)));
        return m;
    }
}
