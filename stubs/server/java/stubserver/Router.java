// Stands in for the app's server (stubs/server): maps "METHOD path" (as in ServerApi's Retrofit
// annotations) to a handler, resolves the token to its user and wraps every answer in the envelope.
package stubserver;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * The route table. Each area registers its routes in one class ({@code StartRoutes},
 * {@code LoginRoutes}, {@code FishpondRoutes} ...) with {@link #add}.
 */
public final class Router {

    /** Whether a route needs the user of the request's token. */
    public enum Auth {
        /** No user is looked at. */
        NONE,
        /** The user is given when the token is known; otherwise the request is a visitor's. */
        OPTIONAL,
        /** A known token is required; without one the answer is {@link Codes#UNAUTHORIZED}. */
        USER
    }

    /** Computes the result of a route; the router wraps it in the envelope. */
    @FunctionalInterface
    public interface Handler {
        Object handle(Request request) throws ApiError;
    }

    /** An answer: the HTTP status and the envelope. */
    static final class Answer {
        final int status;
        final JsonObject envelope;

        Answer(int status, JsonObject envelope) {
            this.status = status;
            this.envelope = envelope;
        }
    }

    private static final class Route {
        final Auth auth;
        final Handler handler;

        Route(Auth auth, Handler handler) {
            this.auth = auth;
            this.handler = handler;
        }
    }

    private final Map<String, Route> routes = new LinkedHashMap<>();
    private final Store store;
    private final Gson gson;

    Router(Store store, Gson gson) {
        this.store = store;
        this.gson = gson;
    }

    /**
     * Registers a route: {@code "POST user/userLogin"}, the path as written in ServerApi (the part of
     * a path before '?' only; query parameters are read from the request).
     */
    public Router add(String methodAndPath, Auth auth, Handler handler) {
        String key = methodAndPath.trim();
        int q = key.indexOf('?');
        if (q >= 0) {
            key = key.substring(0, q);
        }
        if (routes.put(key, new Route(auth, handler)) != null) {
            throw new IllegalStateException("route twice: " + key);
        }
        return this;
    }

    Answer dispatch(Request request) {
        Route route = routes.get(request.method + " " + request.path);
        if (route == null) {
            return new Answer(404, envelope(Codes.NOT_FOUND, "接口不存在: " + request.method + " " + request.path, null, null));
        }
        if (store.addressBanned) {
            return new Answer(200, envelope(Codes.IP_FORBID, Codes.IP_FORBID_MSG, null, null));
        }
        if (route.auth != Auth.NONE) {
            if (store.endedTokens.contains(request.token)) {
                return new Answer(200, envelope(Codes.LOGIN_TO_OTHER, Codes.LOGIN_TO_OTHER_MSG, null, null));
            }
            request.user = store.userOfToken(request.token);
            if (route.auth == Auth.USER && request.user == null) {
                return new Answer(200, envelope(Codes.UNAUTHORIZED, Codes.UNAUTHORIZED_MSG, null, null));
            }
        }
        try {
            Object result = route.handler.handle(request);
            return new Answer(200, envelope(Codes.SUCCESS, Codes.SUCCESS_MSG, result, null));
        } catch (ApiError error) {
            // Errors go out with HTTP 200 too: the app reads the code from the envelope only when
            // Retrofit gives it a body, which it does for 2xx answers.
            return new Answer(200, envelope(error.code, error.getMessage(), error.result, error.errorResult));
        } catch (RuntimeException bug) {
            bug.printStackTrace();
            return new Answer(200, envelope(Codes.SYSTEM_ERROR, Codes.SYSTEM_ERROR_MSG, null, null));
        }
    }

    private JsonObject envelope(int code, String message, Object result, Object errorResult) {
        JsonObject envelope = new JsonObject();
        envelope.addProperty("code", code);
        envelope.addProperty("message", message);
        if (result != null) {
            envelope.add("result", result instanceof JsonElement ? (JsonElement) result : gson.toJsonTree(result));
        }
        if (errorResult != null) {
            envelope.add("errorResult", errorResult instanceof JsonElement
                    ? (JsonElement) errorResult : gson.toJsonTree(errorResult));
        }
        return envelope;
    }
}
