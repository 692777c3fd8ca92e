// Stands in for the app's server (stubs/server): the routes the start-up reads (global configs,
// agreements, upgrade check, adverts, activity configs), computed from the store.
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.List;

/** Start-up: SplashActivity, RocApplication and MainFragment. */
final class StartRoutes {
    private StartRoutes() {
    }

    static void register(Router router, Store store) {
        // ServerApi.getGlobalConfigs -> GlobalConfigInfo
        router.add("GET rocConfig/queryConfig", Router.Auth.NONE, request -> store.globalConfig.deepCopy());

        // ServerApi.getAllAgreement -> List<AgreementInfo>
        router.add("GET rocAgreement/queryAllAgreement", Router.Auth.NONE, request -> copies(store.agreements));

        // DingApi.send (the crash report robot, pointed here by -Dgallavio.ding_url): the message is
        // kept with its signature query; the robot answers with no content.
        router.add("POST robot/send", Router.Auth.NONE, request -> {
            JsonObject report = request.json.isJsonObject() ? request.json.getAsJsonObject().deepCopy() : new JsonObject();
            report.addProperty("timestamp", request.param("timestamp"));
            store.table("crashReports").add(report);
            return null;
        });

        // ServerApi.getUpgradeInfo(versionStr, platform) -> UpgradeInfo
        router.add("GET rocVersionManager/upgradeVersion", Router.Auth.NONE, request -> {
            String client = request.param("versionStr");
            int platform = request.intParam("platform", 1);
            JsonObject latest = null;
            boolean forced = false;
            for (JsonObject version : store.versions) {
                if (version.get("platform").getAsInt() != platform) {
                    continue;
                }
                String name = version.get("versionStr").getAsString();
                if (latest == null || compareVersions(name, latest.get("versionStr").getAsString()) > 0) {
                    latest = version;
                }
                // An upgrade is forced when any release newer than the client's is marked forced.
                if (client != null && compareVersions(name, client) > 0 && version.get("hasForce").getAsInt() == 1) {
                    forced = true;
                }
            }
            boolean needed = latest != null && client != null && !client.isBlank()
                    && compareVersions(latest.get("versionStr").getAsString(), client) > 0;
            JsonObject info = new JsonObject();
            info.addProperty("hasUpgrade", needed ? 1 : 0);
            info.addProperty("hasForce", needed && forced ? 1 : 0);
            if (latest != null) {
                info.add("lastVersion", latest.deepCopy());
            }
            return info;
        });

        // ServerApi.getAdvList(hasEnable=1) -> List<AdvInfo>; advertsPosition narrows to one position.
        router.add("GET rocAdvertsManage/queryByCondition", Router.Auth.NONE, request -> {
            int enabled = request.intParam("hasEnable", -1);
            int position = request.intParam("advertsPosition", -1);
            JsonArray list = new JsonArray();
            for (JsonObject adv : store.adverts) {
                if (enabled >= 0 && adv.get("hasEnable").getAsInt() != enabled) {
                    continue;
                }
                if (position >= 0 && adv.get("advertsPosition").getAsInt() != position) {
                    continue;
                }
                list.add(adv.deepCopy());
            }
            return list;
        });

        // ServerApi.getActivityConfigList(reportType=4) -> List<ActivityConfigInfo>
        router.add("GET rocUserReportParameterConfig/queryByCondition", Router.Auth.NONE, request -> {
            int type = request.intParam("reportType", -1);
            int source = request.intParam("reportSource", -1);
            JsonArray list = new JsonArray();
            for (JsonObject config : store.activityConfigs) {
                if (type >= 0 && config.get("reportType").getAsInt() != type) {
                    continue;
                }
                if (source >= 0 && config.get("reportSource").getAsInt() != source) {
                    continue;
                }
                list.add(config.deepCopy());
            }
            return list;
        });
    }

    static JsonArray copies(List<JsonObject> records) {
        JsonArray array = new JsonArray();
        for (JsonObject record : records) {
            array.add(record.deepCopy());
        }
        return array;
    }

    /** Compares dotted versions part by part as numbers ("1.10" > "1.9"); "2.3.1_beta" counts as 2.3.1. */
    static int compareVersions(String a, String b) {
        String[] x = a.split("_")[0].split("\\.");
        String[] y = b.split("_")[0].split("\\.");
        for (int i = 0; i < Math.max(x.length, y.length); i++) {
            int p = i < x.length ? number(x[i]) : 0;
            int q = i < y.length ? number(y[i]) : 0;
            if (p != q) {
                return Integer.compare(p, q);
            }
        }
        return 0;
    }

    private static int number(String part) {
        String digits = part.replaceAll("\\D", "");
        try {
            return digits.isEmpty() ? 0 : Integer.parseInt(digits);
        } catch (NumberFormatException e) {
            return Integer.MAX_VALUE;
        }
    }
}
