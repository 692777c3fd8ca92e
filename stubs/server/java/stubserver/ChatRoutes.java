// Stands in for the app's server (stubs/server): the pond group chats (one per fishpond that has a
// groupChatId), their members with roles, receive options and bans, the notice and the mute-all switch.
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.List;

/** ChatGroupFragment, ChatGroupDetailFragment, ChatGroupMembersFragment, ChatGroupNoticeFragment, SendMessageFragment, GroupQuestionsFragment. */
final class ChatRoutes {
    private ChatRoutes() {
    }

    /** GroupSelfInfo.groupRole: 2 is an admin, 3 a member. */
    static final int ADMIN = 2, MEMBER = 3;
    static final int MAX_MEMBERS = 500;
    /** The template a notice starts from (rocGroupChat/queryGroupTemplate). */
    static final String NOTICE_TEMPLATE = "欢迎加入本群！\n1. 友善交流，禁止广告；\n2. 提问请描述鱼种、水质与症状。";

    static void register(Router router, Store store) {
        // ServerApi.applyChatGroup {fishCircleId}: a member of the pond joins its group chat
        router.add("POST rocGroupChatApplyAudit/saveApply", Router.Auth.USER, request -> {
            JsonObject pond = store.fishpondById(request.intParam("fishCircleId", -1));
            if (pond == null || Views.num(pond, "groupChatId", -1) <= 0) {
                throw ApiError.badParam("fishCircleId");
            }
            if (!Store.ids(request.user(), "joined").contains(pond.get("id").getAsInt())) {
                throw new ApiError(Codes.SYSTEM_ERROR, "请先加入鱼塘");
            }
            int group = pond.get("groupChatId").getAsInt();
            JsonObject row = member(store, group, Views.uid(request.user()));
            if (row == null) {
                row = new JsonObject();
                row.addProperty("groupChatId", group);
                row.addProperty("groupUserId", Views.uid(request.user()));
                row.addProperty("groupRole", MEMBER);
                row.addProperty("msgFlag", 1);
                row.addProperty("bannedType", 0);
                store.insert("groupMembers", row);
            }
            row.addProperty("hasDel", 0);
            row.addProperty("exitType", 0);
            return null;
        });

        // ServerApi.getChatGroupInfo {id} -> ChatGroupInfo seen by the user
        router.add("GET rocGroupChat/queryById", Router.Auth.USER, request ->
                info(store, group(store, request.intParam("id", -1)), request.user()));

        // ServerApi.getChatGroupList -> the groups the user is in
        router.add("GET rocGroupChat/queryGroupByUserId", Router.Auth.USER, request -> {
            JsonArray list = new JsonArray();
            for (JsonObject row : Views.select(store, "groupMembers", r -> Views.num(r, "groupUserId", -1) == Views.uid(request.user()))) {
                list.add(info(store, group(store, Views.num(row, "groupChatId", -1)), request.user()));
            }
            return list;
        });

        // ServerApi.modifyChatGroupInfo {id, shutUpType? | notification?}: admins only
        router.add("PUT rocGroupChat/updGroupChat", Router.Auth.USER, request -> {
            JsonObject group = group(store, request.intParam("id", -1));
            admin(store, group, request.user());
            int shutUp = request.intParam("shutUpType", -1);
            if (shutUp == 1 || shutUp == 2) {
                group.addProperty("shutUpType", shutUp);
            } else if (shutUp != -1) {
                throw ApiError.badParam("shutUpType");
            }
            if (request.param("notification") != null) {
                group.addProperty("notification", request.param("notification"));
            }
            return null;
        });

        router.add("GET rocGroupChat/queryGroupTemplate", Router.Auth.USER, request -> NOTICE_TEMPLATE);

        // ServerApi.getGroupQuestionList {groupChatId} -> List<GroupQuestionInfo>, newest first: the group's
        // question messages with their askers, for its members
        router.add("GET rocGroupChatRecord/qryGroupQuestionList", Router.Auth.USER, request -> {
            JsonObject group = group(store, request.intParam("groupChatId", -1));
            inGroup(store, group, request.user());
            List<JsonObject> rows = questions(store, group.get("id").getAsInt(), null);
            rows.sort((a, b) -> Views.str(b, "createTime").compareTo(Views.str(a, "createTime")));
            JsonArray list = new JsonArray();
            for (JsonObject r : rows) {
                JsonObject info = r.deepCopy();
                JsonObject asker = Views.author(store, Views.num(r, "fromUserId", -1));
                for (String key : new String[] {"nickName", "headPhoto", "userNumber"}) {
                    info.add(key, asker.get(key));
                }
                list.add(info);
            }
            return list;
        });

        // ServerApi.getQuestionMsgStatus {groupChatId, msgSeq} -> QuestionMsgStatusInfo: whether the member may
        // answer it (hasAnswer), else why (type: 1 no such question, 2 recalled)
        router.add("GET rocGroupChatRecord/checkQuestionHasAnswer", Router.Auth.USER, request -> {
            JsonObject group = group(store, request.intParam("groupChatId", -1));
            inGroup(store, group, request.user());
            List<JsonObject> found = questions(store, group.get("id").getAsInt(), request.param("msgSeq"));
            int type = found.isEmpty() ? 1 : Views.flag(found.get(0), "hasShelf") ? 2 : 0;
            JsonObject status = new JsonObject();
            status.addProperty("hasAnswer", type == 0 ? 1 : 0);
            status.addProperty("type", type);
            status.addProperty("alterMsg", new String[] {"", "问题不存在", "问题已被撤回"}[type]);
            return status;
        });

        // ServerApi.updateMsgRevokeStatus {groupChatId, msgSeq}: the asker recalled his question message
        router.add("PUT rocGroupChatRecord/updGroupMsgRecall", Router.Auth.USER, request -> {
            JsonObject group = group(store, request.intParam("groupChatId", -1));
            for (JsonObject r : questions(store, group.get("id").getAsInt(), request.param("msgSeq"))) {
                if (Views.num(r, "fromUserId", -1) == Views.uid(request.user())) {
                    r.addProperty("hasShelf", 1);
                }
            }
            return null;
        });

        // ServerApi.getQuestionByMsgSeq {groupChatId, msgSeq} -> the question (ProductionInfo) the message asks
        router.add("GET rocGroupChatRecord/qryQuestionInfoByGroup", Router.Auth.USER, request -> {
            JsonObject group = group(store, request.intParam("groupChatId", -1));
            inGroup(store, group, request.user());
            List<JsonObject> found = questions(store, group.get("id").getAsInt(), request.param("msgSeq"));
            if (found.isEmpty()) {
                throw ApiError.badParam("msgSeq");
            }
            return Views.production(store, store.require("questions", Views.num(found.get(0), "questionId", -1), "msgSeq"), request.user());
        });

        // ServerApi.getChatGroupMembers {groupChatId} -> List<GroupMemberInfo>, admins first
        router.add("GET rocGroupChatUser/getDataGrid", Router.Auth.USER, request -> {
            JsonObject group = group(store, request.intParam("groupChatId", -1));
            JsonArray list = new JsonArray();
            List<JsonObject> rows = members(store, group);
            rows.sort((a, b) -> Views.num(a, "groupRole", MEMBER) - Views.num(b, "groupRole", MEMBER));
            rows.forEach(r -> list.add(memberInfo(store, r)));
            return list;
        });

        // ServerApi.setMessageReceiveOption {groupChatId, groupUserId, msgFlag 1-3}: the user's own option
        router.add("PUT rocGroupChatUser/updateRocGroupChatUser", Router.Auth.USER, request -> {
            JsonObject row = member(store, request.intParam("groupChatId", -1), Views.uid(request.user()));
            int flag = request.intParam("msgFlag", -1);
            if (row == null || flag < 1 || flag > 3) {
                throw ApiError.badParam(row == null ? "groupChatId" : "msgFlag");
            }
            row.addProperty("msgFlag", flag);
            return null;
        });

        // ServerApi.setGroupMemberForbiddenState {groupChatId, operateType 1 message off shelf | 2 ban | 3 remove,
        // userId, bannedType, bannedDuration, bannedDurationType}: admins only, never on an admin
        router.add("POST rocGroupChatRecord/updGroupBanned", Router.Auth.USER, request -> {
            JsonObject group = group(store, request.intParam("groupChatId", -1));
            admin(store, group, request.user());
            int op = request.intParam("operateType", -1);
            if (op == 1) {
                request.require("msgSeq");
                return null;
            }
            JsonObject row = member(store, group.get("id").getAsInt(), request.intParam("userId", -1));
            if (row == null || Views.num(row, "groupRole", MEMBER) == ADMIN || op != 2 && op != 3) {
                throw ApiError.badParam(row == null ? "userId" : "operateType");
            }
            if (op == 2) {
                row.addProperty("bannedType", request.intParam("bannedType", 1));
                row.addProperty("bannedDuration", request.intParam("bannedDuration", 0));
                row.addProperty("bannedDurationType", request.intParam("bannedDurationType", 0));
            } else {
                row.addProperty("hasDel", 1);
                row.addProperty("exitType", 2);
            }
            return null;
        });

        // ServerApi.getGroupChatStatus -> GroupChatStatusInfo: forbidden to chat when banned in a group
        router.add("GET rocUserExtends/qryUserExtendsGroupState", Router.Auth.USER, request -> {
            int id = Views.uid(request.user());
            JsonObject status = new JsonObject();
            status.addProperty("hasGroupChat", Views.select(store, "groupMembers",
                    r -> Views.num(r, "groupUserId", -1) == id && Views.num(r, "bannedType", 0) == 1).isEmpty() ? 0 : 1);
            status.addProperty("userNickName", Views.str(request.user(), "nickName"));
            status.addProperty("userId", id);
            status.addProperty("userNumber", Views.str(request.user(), "userNumber"));
            return status;
        });
    }

    /** The group of a fishpond's groupChatId, kept in the store from its first use. */
    static JsonObject group(Store store, int id) throws ApiError {
        JsonObject group = store.find("chatGroups", id);
        if (group != null) {
            return group;
        }
        for (JsonObject pond : store.fishponds) {
            if (id > 0 && Views.num(pond, "groupChatId", -1) == id) {
                group = new JsonObject();
                group.addProperty("id", id);
                group.addProperty("fishCircleId", pond.get("id").getAsInt());
                group.addProperty("groupName", Views.str(pond, "fishCircleName"));
                group.addProperty("faceUrl", Views.str(pond, "fishImage"));
                group.addProperty("notification", "");
                group.addProperty("shutUpType", 1);
                store.table("chatGroups").add(group);
                return group;
            }
        }
        throw ApiError.badParam("groupChatId");
    }

    /** The user's member row of the group, also a removed one (hasDel 1); null when never a member. */
    static JsonObject member(Store store, int groupId, int userId) {
        for (JsonObject r : store.table("groupMembers")) {
            if (Views.num(r, "groupChatId", -1) == groupId && Views.num(r, "groupUserId", -1) == userId) {
                return r;
            }
        }
        return null;
    }

    /** The group's question messages (seed "groupQuestions"), the one of msgSeq when given. */
    private static List<JsonObject> questions(Store store, int groupId, String msgSeq) {
        return Views.select(store, "groupQuestions", r -> Views.num(r, "groupChatId", -1) == groupId
                && (msgSeq == null || msgSeq.equals(Views.str(r, "msgSeq"))));
    }

    private static void inGroup(Store store, JsonObject group, JsonObject user) throws ApiError {
        JsonObject row = member(store, group.get("id").getAsInt(), Views.uid(user));
        if (row == null || Views.flag(row, "hasDel")) {
            throw new ApiError(Codes.SYSTEM_ERROR, "请先加入群聊");
        }
    }

    static List<JsonObject> members(Store store, JsonObject group) {
        int id = group.get("id").getAsInt();
        return Views.select(store, "groupMembers", r -> Views.num(r, "groupChatId", -1) == id);
    }

    private static void admin(Store store, JsonObject group, JsonObject user) throws ApiError {
        JsonObject row = member(store, group.get("id").getAsInt(), Views.uid(user));
        if (row == null || Views.flag(row, "hasDel") || Views.num(row, "groupRole", MEMBER) != ADMIN) {
            throw new ApiError(Codes.SYSTEM_ERROR, "仅群管理员可操作");
        }
    }

    /** ChatGroupInfo: counts from the members, the user's own row (rocGroupChatUser) and why they left. */
    private static JsonObject info(Store store, JsonObject group, JsonObject user) {
        JsonObject view = group.deepCopy();
        int count = members(store, group).size();
        view.addProperty("userCount", count);
        view.addProperty("totalUserCount", count);
        view.addProperty("maxUserCount", MAX_MEMBERS);
        JsonObject row = member(store, group.get("id").getAsInt(), Views.uid(user));
        if (row != null && !Views.flag(row, "hasDel")) {
            JsonObject self = row.deepCopy();
            self.addProperty("fishpondId", Views.num(group, "fishCircleId", -1));
            view.add("rocGroupChatUser", self);
        }
        view.addProperty("exitType", row == null ? 0 : Views.num(row, "exitType", 0));
        return view;
    }

    private static JsonObject memberInfo(Store store, JsonObject row) {
        JsonObject author = Views.author(store, Views.num(row, "groupUserId", -1));
        JsonObject info = row.deepCopy();
        info.add("nickName", author.get("nickName"));
        info.add("faceUrl", author.get("headPhoto"));
        info.add("hasTalent", author.get("hasTalent"));
        info.add("talentType", author.get("talentType"));
        return info;
    }
}
