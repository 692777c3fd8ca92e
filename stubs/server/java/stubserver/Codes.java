// Stands in for the app's server (stubs/server): the answer codes and the server's own messages,
// as the app knows them from core/utils/ResponseCode.kt and core/extension/Network.kt.
package stubserver;

/** Codes of the envelope {@code core/extension/Response} and the messages the server sends with them. */
public final class Codes {
    private Codes() {
    }

    public static final int SUCCESS = 200;
    public static final String SUCCESS_MSG = "请求成功.";

    public static final int SYSTEM_ERROR = 500;
    public static final String SYSTEM_ERROR_MSG = "系统错误，请重试.";

    /** Not a code of ResponseCode.kt: the HTTP status and code of a route this server does not have. */
    public static final int NOT_FOUND = 404;

    /**
     * The code the app reads as unauthorized: {@code Response.isUnauthorized()} in Network.kt turns
     * 10005 into {@code Failure.Unauthorized}, which sends the user to login.
     */
    public static final int UNAUTHORIZED = 10005;
    public static final String UNAUTHORIZED_MSG = "用户信息不存在.";

    /** The caller's address is banned (ResponseCode.SYSTEM_IP_FORBID_CODE). */
    public static final int IP_FORBID = 997;
    public static final String IP_FORBID_MSG = "IP已被禁止访问.";

    /** The session ended by a login on another device (ResponseCode.LOGIN_TO_OTHER_CODE). */
    public static final int LOGIN_TO_OTHER = 9001;
    public static final String LOGIN_TO_OTHER_MSG = "账号已在其他设备登录.";

    public static final int USER_NOT_EXIST = 10002;
    public static final String USER_NOT_EXIST_MSG = "用户不存在.";

    public static final int CAPTCHA_EXPIRE_OR_DO_NOT_EXIST = 10003;
    public static final String CAPTCHA_EXPIRE_OR_DO_NOT_EXIST_MSG = "验证码已过期或不存在.";

    public static final int CAPTCHA_ERROR = 10004;
    public static final String CAPTCHA_ERROR_MSG = "验证码错误.";

    public static final int USER_MOBILE_EXIST_BIND = 10010;
    public static final String USER_MOBILE_EXIST_BIND_MSG = "手机号: {} 已存在.";

    public static final int LOGIN_COUNT_OVER_LIMIT = 10014;
    public static final String LOGIN_COUNT_OVER_LIMIT_MSG = "登录次数超过限制";

    /** Sent with the number of attempts left as errorResult, which the app formats into its warning. */
    public static final int PASSWORD_ERROR = 10015;
    public static final String PASSWORD_ERROR_MSG = "密码错误";

    /** Sent with errorResult {"bannedEndTime": "yyyy-MM-dd HH:mm:ss"}. */
    public static final int USER_BANNED = 10058;
    public static final String USER_BANNED_MSG = "该用户已被封禁,禁止登陆.";

    /** A market search found nothing; its result carries goods recommended instead. */
    public static final int MARKET_SEARCH_HAS_NO_RESULTS = 30047;
}
