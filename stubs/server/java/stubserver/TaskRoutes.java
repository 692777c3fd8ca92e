// Stands in for the app's server (stubs/server): the task center (tasks, claiming, progress from
// the user's own records, credits) and the daily sign-in, computed from the store.
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.time.DayOfWeek;
import java.time.LocalDate;
import java.util.List;

/** Task center and sign-in: TaskCenterFragment, IntegralDetailFragment, SignInFragment. */
final class TaskRoutes {
    private TaskRoutes() {
    }

    // TaskInfo.status values
    static final int UNCLAIMED = 0;
    static final int CLAIMED = 3;
    static final int FINISHED = 5;
    static final int COMPLETE = 7;
    /** TaskType ordinal of the tasks that start again each day. */
    static final int DAILY = 1;

    static void register(Router router, Store store) {
        // ServerApi.initTaskCenter: nothing to prepare, the tasks are computed when read.
        router.add("GET rocMyTask/initializeMyTask", Router.Auth.USER, request -> null);

        // ServerApi.getTaskList -> TaskCenterInfo
        router.add("GET rocMyTask/queryTaskAll", Router.Auth.USER, request -> {
            JsonObject center = new JsonObject();
            JsonArray tasks = new JsonArray();
            for (JsonObject config : store.table("tasks")) {
                tasks.add(task(store, config, request.user()));
            }
            center.add("myTaskList", tasks);
            center.addProperty("integralSum", Views.num(request.user(), "credits", 0));
            center.add("taskConfigList", StartRoutes.copies(store.table("tasks")));
            center.addProperty("expireMsg", "");
            boolean missing = false;
            for (Integer pond : Store.ids(request.user(), "joined")) {
                missing |= FishpondRoutes.experience(store, request.user(), pond) == null;
            }
            center.addProperty("hasImperfectInfo", missing ? 1 : 0);
            return center;
        });

        // ServerApi.getCompleteTaskCount -> {"unclaimedTotal": tasks done whose credits wait}
        router.add("GET rocMyTask/qryRocMyTaskByUnclaimed", Router.Auth.USER, request -> {
            int n = 0;
            for (JsonObject config : store.table("tasks")) {
                n += Views.num(task(store, config, request.user()), "taskState", 0) == FINISHED ? 1 : 0;
            }
            JsonObject counts = new JsonObject();
            counts.addProperty("unclaimedTotal", n);
            return counts;
        });

        // ServerApi.getTaskById(id) -> List<TaskInfo>: the task's configuration.
        router.add("GET rocTaskConfig/query", Router.Auth.NONE, request -> {
            JsonArray list = new JsonArray();
            JsonObject config = store.find("tasks", request.intParam("id", -1));
            if (config != null) {
                list.add(config.deepCopy());
            }
            return list;
        });

        // ServerApi.claimTask {id}: the task starts counting.
        router.add("PUT rocMyTask/updateMyTask", Router.Auth.USER, request -> {
            JsonObject config = store.require("tasks", request.intParam("id", -1), "id");
            if (claim(store, config, request.user()) != null) {
                throw new ApiError(Codes.SYSTEM_ERROR, "任务已领取");
            }
            JsonObject claim = new JsonObject();
            claim.addProperty("userId", Views.uid(request.user()));
            claim.addProperty("taskId", config.get("id").getAsInt());
            claim.addProperty("claimTime", Store.now());
            claim.addProperty("paid", 0);
            store.insert("myTasks", claim);
            return null;
        });

        // ServerApi.claimCredits {id}: a finished task pays its credits once.
        router.add("PUT rocMyTask/updateMyTaskFinish", Router.Auth.USER, request -> {
            JsonObject config = store.require("tasks", request.intParam("id", -1), "id");
            if (Views.num(task(store, config, request.user()), "taskState", 0) != FINISHED) {
                throw new ApiError(Codes.SYSTEM_ERROR, "任务未完成");
            }
            claim(store, config, request.user()).addProperty("paid", 1);
            Views.addCredits(store, request.user(), Views.num(config, "finishScore", 0), Views.str(config, "taskTitle"));
            return null;
        });

        // ServerApi.getAllIntegral(page, rows, integralType? 1 income / 2 expense) -> List<IntegralInfo>
        router.add("GET rocMyScoreDetail/getDataGrid", Router.Auth.USER, request -> {
            int type = request.intParam("integralType", 0);
            int me = Views.uid(request.user());
            return Views.pageOf(request, Views.select(store, "integrals", i -> Views.num(i, "userId", -1) == me
                    && (type == 0 || Views.num(i, "integralType", 0) == type)), JsonObject::deepCopy);
        });

        // ---- sign-in

        // ServerApi.getSignInConfig -> SignInConfigInfo
        router.add("GET rocSignInConfig/qryRocSignInConfig", Router.Auth.NONE, request -> store.object("signInConfig").deepCopy());

        // ServerApi.getSignInWeeks -> List<WeekdayInfo>: this week, Monday first.
        router.add("GET rocSignInConfig/qryAlmanacListByWeek", Router.Auth.USER, request -> {
            LocalDate today = LocalDate.now();
            JsonArray week = new JsonArray();
            for (LocalDate day = today.with(DayOfWeek.MONDAY); week.size() < 7; day = day.plusDays(1)) {
                JsonObject sign = signIn(store, request.user(), day.toString());
                JsonObject item = new JsonObject();
                item.addProperty("year", day.getYear());
                item.addProperty("month", day.getMonthValue());
                item.addProperty("day", day.getDayOfMonth());
                item.addProperty("hasSameDay", day.equals(today) ? 1 : 0);
                item.addProperty("hasSignIn", sign != null ? 1 : 0);
                item.addProperty("hasSupplementSign", sign == null && day.isBefore(today) ? 1 : 0);
                item.addProperty("image", sign == null ? "" : Views.str(sign, "signInImg"));
                item.addProperty("signInContent", sign == null ? "" : Views.str(sign, "signInContent"));
                item.addProperty("tips", "今天也要好好养鱼");
                item.addProperty("hasShared", sign != null && Views.flag(sign, "shared"));
                week.add(item);
            }
            return week;
        });

        // ServerApi.signIn {signInContent, signInImg}: once a day; a day after a signed one adds the
        // continuous bonus.
        router.add("POST rocSignInRecord/signIn", Router.Auth.USER, request -> {
            JsonObject config = store.object("signInConfig");
            LocalDate today = LocalDate.now();
            int credits = Views.num(config, "signInIntegral", 0);
            if (signIn(store, request.user(), today.minusDays(1).toString()) != null) {
                credits += Views.num(config, "continuousIntegral", 0);
            }
            sign(store, request, today, credits, "每日签到");
            return null;
        });

        // ServerApi.supplementSignIn {date yyyy-MM-dd, signInContent, signInImg}: a missed day of this week.
        router.add("POST rocSignInRecord/supplementSign", Router.Auth.USER, request -> {
            LocalDate day;
            try {
                day = LocalDate.parse(request.require("date").substring(0, 10));
            } catch (RuntimeException e) {
                throw ApiError.badParam("date");
            }
            LocalDate today = LocalDate.now();
            if (!day.isBefore(today) || day.isBefore(today.with(DayOfWeek.MONDAY))) {
                throw ApiError.badParam("date");
            }
            sign(store, request, day, Views.num(store.object("signInConfig"), "supplementIntegral", 0), "补签");
            return null;
        });

        // ServerApi.shareSignIn -> Int: credits for sharing today's card, once.
        router.add("POST rocSignInRecord/shareSign", Router.Auth.USER, request -> {
            JsonObject sign = signIn(store, request.user(), LocalDate.now().toString());
            if (sign == null || Views.flag(sign, "shared")) {
                return 0;
            }
            sign.addProperty("shared", 1);
            int credits = Views.num(store.object("signInConfig"), "shareIntegral", 0);
            Views.addCredits(store, request.user(), credits, "分享签到");
            return credits;
        });
    }

    private static void sign(Store store, Request request, LocalDate day, int credits, String title) throws ApiError {
        if (signIn(store, request.user(), day.toString()) != null) {
            throw new ApiError(Codes.SYSTEM_ERROR, "今日已签到");
        }
        JsonObject sign = new JsonObject();
        sign.addProperty("userId", Views.uid(request.user()));
        sign.addProperty("date", day.toString());
        String content = request.param("signInContent");
        sign.addProperty("signInContent", content == null ? "" : content);
        String img = request.param("signInImg");
        sign.addProperty("signInImg", img == null ? "" : img);
        sign.addProperty("createTime", Store.now());
        store.insert("signIns", sign);
        Views.addCredits(store, request.user(), credits, title);
    }

    static JsonObject signIn(Store store, JsonObject user, String date) {
        for (JsonObject s : store.table("signIns")) {
            if (Views.num(s, "userId", -1) == Views.uid(user) && Views.str(s, "date").equals(date)) {
                return s;
            }
        }
        return null;
    }

    /** The user's claim of the task (today's, for a daily task), or null. */
    static JsonObject claim(Store store, JsonObject config, JsonObject user) {
        String today = LocalDate.now().toString();
        for (JsonObject c : store.table("myTasks")) {
            if (Views.num(c, "userId", -1) == Views.uid(user) && Views.num(c, "taskId", -1) == config.get("id").getAsInt()
                    && (Views.num(config, "taskType", 0) != DAILY || Views.str(c, "claimTime").startsWith(today))) {
                return c;
            }
        }
        return null;
    }

    /** TaskInfo of the user: progress counts the user's records of the task's kind made since the claim. */
    static JsonObject task(Store store, JsonObject config, JsonObject user) {
        JsonObject claim = claim(store, config, user);
        int total = Math.max(1, Views.num(config, "finishCount", 1));
        int step = claim == null ? 0 : Math.min(total, progress(store, Views.str(config, "counts"), user, Views.str(claim, "claimTime")));
        int state = claim == null ? UNCLAIMED : Views.flag(claim, "paid") ? COMPLETE : step >= total ? FINISHED : CLAIMED;
        JsonObject task = config.deepCopy();
        task.remove("counts");
        task.addProperty("taskId", config.get("id").getAsInt());
        task.addProperty("havingCount", step);
        task.addProperty("taskState", state);
        task.addProperty("hasFinish", state == COMPLETE ? 1 : 0);
        return task;
    }

    private static int progress(Store store, String kind, JsonObject user, String since) {
        int me = Views.uid(user);
        List<JsonObject> records;
        String time;
        switch (kind) {
            case "productions": records = store.table("productions"); time = "issueDate"; break;
            case "questions": records = store.table("questions"); time = "issueDate"; break;
            case "answers": records = store.table("answers"); time = "commentDate"; break;
            case "comments": records = store.table("comments"); time = "commentDate"; break;
            case "signIns": records = store.table("signIns"); time = "createTime"; break;
            case "joined": return Store.ids(user, "joined").isEmpty() ? 0 : 1;
            default: return 0;
        }
        int n = 0;
        for (JsonObject r : records) {
            if (Views.num(r, "userId", -1) == me && !Views.flag(r, "hasDel") && Views.str(r, time).compareTo(since) >= 0) {
                n++;
            }
        }
        return n;
    }
}
