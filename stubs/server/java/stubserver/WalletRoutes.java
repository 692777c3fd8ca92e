// Stands in for the app's server (stubs/server): the wallet routes (account sums, income records),
// computed from the caller's records in the store's "accountDetails" table.
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.math.BigDecimal;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;

/**
 * Wallet: AccountFragment, IncomeRecordFragment. An account record is
 * {userId, dealType, dealDesc, dealId, accountType (1 income, else expense), amount, createTime}.
 */
final class WalletRoutes {
    private WalletRoutes() {
    }

    static final String DETAILS = "accountDetails";
    static final long DAY_MS = 24L * 60 * 60 * 1000;

    static void register(Router router, Store store) {
        // ServerApi.getAccount -> AccountInfo: all income, the balance (income less expenses) and
        // yesterday's income.
        router.add("GET rocUserAccount/qryRocUserAccountByUserId", Router.Auth.USER, request -> {
            BigDecimal total = BigDecimal.ZERO;
            BigDecimal balance = BigDecimal.ZERO;
            BigDecimal yesterday = BigDecimal.ZERO;
            String day = new SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH).format(new Date(System.currentTimeMillis() - DAY_MS));
            for (JsonObject r : details(store, request.user())) {
                BigDecimal amount = r.get("amount").getAsBigDecimal();
                if (Views.num(r, "accountType", 1) == 1) {
                    total = total.add(amount);
                    balance = balance.add(amount);
                    if (Views.str(r, "createTime").startsWith(day)) {
                        yesterday = yesterday.add(amount);
                    }
                } else {
                    balance = balance.subtract(amount);
                }
            }
            JsonObject account = new JsonObject();
            account.addProperty("id", Views.uid(request.user()));
            account.addProperty("amountTotal", total);
            account.addProperty("amountBalance", balance);
            account.addProperty("amountYester", yesterday);
            return account;
        });

        // ServerApi.getIncomeRecordList {dateTime: yyyy-MM, dealType?} -> List<IncomeRecordInfo>, newest first.
        router.add("GET rocUserAccountDetail/qryRocUserAccountDetailBydealType", Router.Auth.USER, request -> {
            String month = request.require("dateTime");
            int type = request.intParam("dealType", -1);
            JsonArray list = new JsonArray();
            for (JsonObject r : details(store, request.user())) {
                if (Views.str(r, "createTime").startsWith(month) && (type == -1 || Views.num(r, "dealType", -1) == type)) {
                    list.add(r.deepCopy());
                }
            }
            return list;
        });
    }

    static void registerCashOut(Router router, Store store) {
        // ServerApi.getCashCountList -> List<CashCountInfo>: the amounts one may cash out.
        router.add("GET rocWithdrawConfig/query", Router.Auth.NONE, request -> StartRoutes.copies(store.table("withdrawConfigs")));

        // ServerApi.getAliPayAccount -> AliPayAccountInfo of the Alipay account bound to the caller
        // (empty while none is: the Alipay stand-in never authorizes one).
        router.add("GET alipay/queryAlipayInfo", Router.Auth.USER, request -> {
            JsonObject info = new JsonObject();
            info.addProperty("thirdUserId", Views.str(request.user(), "aliUserId"));
            info.addProperty("nickName", Views.str(request.user(), "aliNickName"));
            return info;
        });
    }

    private static List<JsonObject> details(Store store, JsonObject user) {
        List<JsonObject> list = Views.select(store, DETAILS, r -> Views.num(r, "userId", -1) == Views.uid(user));
        list.sort((a, b) -> Views.str(b, "createTime").compareTo(Views.str(a, "createTime")));
        return list;
    }
}
