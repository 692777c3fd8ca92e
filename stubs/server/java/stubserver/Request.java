// Stands in for the app's server (stubs/server): one request as a handler sees it, with its query,
// form fields, JSON body, headers and the user its token belongs to.
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.Headers;
import com.sun.net.httpserver.HttpExchange;

import java.io.IOException;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

/** What a handler gets: query (@QueryMap), form (@Field), JSON body (@Body), headers and the current user. */
public final class Request {
    /**
     * The header the token is read from. No header name survives in the app (its
     * AuthorizationInterceptor is missing), so the interceptor's name is taken. A {@code Bearer } prefix
     * is dropped; a header named {@code token} is read when this one is absent.
     */
    public static final String TOKEN_HEADER = "Authorization";
    static final String TOKEN_HEADER_FALLBACK = "token";

    public final String method;
    /** Path without the leading slash, as in ServerApi: {@code user/userLogin}. */
    public final String path;
    public final Map<String, String> query;
    public final Map<String, String> form;
    /** The parsed JSON body, or JsonNull when the body is not JSON. */
    public final JsonElement json;
    /** The raw body (multipart parts are left to the route that takes them). */
    public final byte[] body;
    public final Headers headers;
    /** The token sent with the request, or null. */
    public final String token;
    /** The user the token belongs to, or null for a visitor; set by the router. */
    JsonObject user;

    Request(String method, String path, Map<String, String> query, Map<String, String> form,
            JsonElement json, byte[] body, Headers headers, String token) {
        this.method = method;
        this.path = path;
        this.query = query;
        this.form = form;
        this.json = json;
        this.body = body;
        this.headers = headers;
        this.token = token;
    }

    static Request from(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath();
        while (path.startsWith("/")) {
            path = path.substring(1);
        }
        Map<String, String> query = parse(exchange.getRequestURI().getRawQuery());
        byte[] body = exchange.getRequestBody().readAllBytes();
        String type = String.valueOf(exchange.getRequestHeaders().getFirst("Content-Type")).toLowerCase();
        String text = new String(body, StandardCharsets.UTF_8);
        Map<String, String> form = type.contains("application/x-www-form-urlencoded")
                ? parse(text) : Collections.emptyMap();
        JsonElement json = JsonNull.INSTANCE;
        if (!type.contains("multipart/") && !type.contains("x-www-form-urlencoded") && !text.isBlank()) {
            try {
                json = JsonParser.parseString(text);
            } catch (RuntimeException notJson) {
                json = JsonNull.INSTANCE;
            }
        }
        Headers headers = exchange.getRequestHeaders();
        String token = headers.getFirst(TOKEN_HEADER);
        if (token == null || token.isBlank()) {
            token = headers.getFirst(TOKEN_HEADER_FALLBACK);
        }
        if (token != null) {
            token = token.trim();
            if (token.regionMatches(true, 0, "Bearer ", 0, 7)) {
                token = token.substring(7).trim();
            }
            if (token.isEmpty()) {
                token = null;
            }
        }
        return new Request(exchange.getRequestMethod().toUpperCase(), path, query, form, json, body, headers, token);
    }

    /** The current user; null for a visitor (only on routes that do not need a user). */
    public JsonObject user() {
        return user;
    }

    /** A JSON body member, else a form field, else a query parameter; null when none is given. */
    public String param(String name) {
        if (json.isJsonObject()) {
            JsonElement value = json.getAsJsonObject().get(name);
            if (value != null && !value.isJsonNull()) {
                return value.isJsonPrimitive() ? value.getAsString() : value.toString();
            }
        }
        if (form.containsKey(name)) {
            return form.get(name);
        }
        return query.get(name);
    }

    /** Like {@link #param} but a missing or empty value is an error. */
    public String require(String name) throws ApiError {
        String value = param(name);
        if (value == null || value.trim().isEmpty()) {
            throw ApiError.badParam(name);
        }
        return value.trim();
    }

    public int intParam(String name, int fallback) throws ApiError {
        String value = param(name);
        if (value == null || value.trim().isEmpty()) {
            return fallback;
        }
        try {
            return (int) Double.parseDouble(value.trim());
        } catch (NumberFormatException e) {
            throw ApiError.badParam(name);
        }
    }

    /** A JSON array member of the body; an error when it is missing. */
    public JsonArray array(String name) throws ApiError {
        JsonElement value = json.isJsonObject() ? json.getAsJsonObject().get(name) : null;
        if (value == null || !value.isJsonArray()) {
            throw ApiError.badParam(name);
        }
        return value.getAsJsonArray();
    }

    private static Map<String, String> parse(String raw) {
        Map<String, String> map = new LinkedHashMap<>();
        if (raw == null || raw.isEmpty()) {
            return map;
        }
        for (String pair : raw.split("&")) {
            if (pair.isEmpty()) {
                continue;
            }
            int eq = pair.indexOf('=');
            String key = decode(eq < 0 ? pair : pair.substring(0, eq));
            String value = eq < 0 ? "" : decode(pair.substring(eq + 1));
            map.put(key, value);
        }
        return map;
    }

    private static String decode(String s) {
        return URLDecoder.decode(s, StandardCharsets.UTF_8);
    }
}
