// Stands in for the app's server (stubs/server): the object storage the app uploads its pictures
// and videos to (UploadFile -> OssHelper.uploadFile(bucket, key, file)), which is not part of
// ServerApi. A plain route keeps the bytes under their key; GET files/<key> serves them back.
package stubserver;

import com.google.gson.JsonObject;

import java.nio.charset.StandardCharsets;
import java.util.Arrays;

/**
 * {@code POST upload?bucket=roc-world&key=image/42/<md5>.jpg} with the file as the raw body (or as
 * the first part of a multipart/form-data body) -> {@code {key, url}}; the url is
 * {@code <baseUrl>files/<key>}. The app stores the key (ResourceInfo.resUrl) and shows it through
 * URL.prefix, which points at {@code <baseUrl>files/} when run against this server.
 */
final class UploadRoutes {
    private UploadRoutes() {
    }

    static final String FILES = "files/";

    static void register(Router router, Store store) {
        router.add("POST upload", Router.Auth.NONE, request -> {
            String key = request.require("key");
            if (key.startsWith("/") || key.contains("..")) {
                throw ApiError.badParam("key");
            }
            byte[] bytes = fileBytes(request);
            if (bytes.length == 0) {
                throw ApiError.badParam("file");
            }
            store.files.put(key, bytes);
            JsonObject result = new JsonObject();
            result.addProperty("key", key);
            String host = request.headers.getFirst("Host");
            result.addProperty("url", "http://" + (host == null ? "127.0.0.1" : host) + "/" + FILES + key);
            return result;
        });
    }

    /** The raw body, or the content of the first part of a multipart body. */
    static byte[] fileBytes(Request request) {
        String type = String.valueOf(request.headers.getFirst("Content-Type"));
        int b = type.indexOf("boundary=");
        if (!type.toLowerCase().startsWith("multipart/") || b < 0) {
            return request.body;
        }
        String boundary = type.substring(b + 9).replace("\"", "").split(";")[0].trim();
        byte[] body = request.body;
        byte[] headEnd = "\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1);
        int start = indexOf(body, headEnd, 0);
        if (start < 0) {
            return new byte[0];
        }
        start += headEnd.length;
        int end = indexOf(body, ("\r\n--" + boundary).getBytes(StandardCharsets.ISO_8859_1), start);
        return Arrays.copyOfRange(body, start, end < 0 ? body.length : end);
    }

    private static int indexOf(byte[] data, byte[] pattern, int from) {
        outer:
        for (int i = from; i <= data.length - pattern.length; i++) {
            for (int j = 0; j < pattern.length; j++) {
                if (data[i + j] != pattern[j]) {
                    continue outer;
                }
            }
            return i;
        }
        return -1;
    }
}
