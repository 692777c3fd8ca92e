// Stands in for the app's server (stubs/server): the report routes (reasons offered for a kind of
// report, a report filed), computed from the store.
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

/** Reports: ReportReasonFragment, ReportFragment. */
final class ReportRoutes {
    private ReportRoutes() {
    }

    static void register(Router router, Store store) {
        // ServerApi.getReportReasonList {reportType, reportSource} -> List<ReasonInfo>: for reportType 1
        // the reasons offered for that kind of report, each carrying the kind (the app keys the report
        // on it); for the after-sale types (5 refund, 6 return, 7 exchange) the reasons of that type.
        router.add("GET rocUserReportParameterConfig/qryUserReportParameterConfig", Router.Auth.OPTIONAL, request -> {
            int source = request.intParam("reportSource", -1);
            int type = request.intParam("reportType", 1);
            JsonArray list = new JsonArray();
            for (JsonObject reason : store.table("reportReasons")) {
                if (Views.num(reason, "reportType", 1) == type && (type != 1 || offered(reason, source))) {
                    JsonObject view = new JsonObject();
                    view.addProperty("id", reason.get("id").getAsInt());
                    view.addProperty("reportType", type);
                    view.addProperty("parameterDescribe", Views.str(reason, "parameterDescribe"));
                    view.addProperty("reportSource", source);
                    view.addProperty("state", Views.num(reason, "state", 0));
                    list.add(view);
                }
            }
            return list;
        });

        // ServerApi.report (SubmitReportInfo): a reason offered for the kind, a reported user who
        // is not the reporter, a description of at most 200 letters.
        router.add("POST rocUserReportRecord/saveUserReportRecord", Router.Auth.USER, request -> {
            int source = request.intParam("reportSource", -1);
            JsonObject reason = store.find("reportReasons", request.intParam("reportReasonId", -1));
            if (reason == null || !offered(reason, source) || !Views.flag(reason, "state")) {
                throw ApiError.badParam("reportReasonId");
            }
            int toUser = request.intParam("toUserId", -1);
            if (store.userById(toUser) == null || toUser == Views.uid(request.user())) {
                throw ApiError.badParam("toUserId");
            }
            String description = request.param("reportDescribe");
            if (description != null && description.length() > 200) {
                throw ApiError.badParam("reportDescribe");
            }
            JsonObject report = request.json.getAsJsonObject().deepCopy();
            report.addProperty("userId", Views.uid(request.user()));
            report.addProperty("createTime", Store.now());
            store.insert("reports", report);
            return null;
        });
    }

    private static boolean offered(JsonObject reason, int source) {
        if (reason.has("sources")) {
            for (JsonElement s : reason.getAsJsonArray("sources")) {
                if (s.getAsInt() == source) {
                    return true;
                }
            }
        }
        return false;
    }
}
