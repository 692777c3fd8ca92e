// Stands in for the app's server (stubs/server): a failed answer, sent as the envelope with the
// error code, the server's message and an optional errorResult.
package stubserver;

/** Thrown by a handler to answer with an error code instead of a result. */
public final class ApiError extends Exception {
    public final int code;
    public final Object errorResult;
    /** A result sent along with the error code (some codes carry one, e.g. a search's recommendations). */
    public Object result;

    public ApiError(int code, String message) {
        this(code, message, null);
    }

    public ApiError(int code, String message, Object errorResult) {
        super(message, null, false, false);
        this.code = code;
        this.errorResult = errorResult;
    }

    /** A request that lacks a value or carries a malformed one. */
    public static ApiError badParam(String name) {
        return new ApiError(Codes.SYSTEM_ERROR, "参数错误: " + name);
    }
}
