// Stands in for the app's server (stubs/server): the object storage the app uploads its pictures
// and videos to (UploadFile -> OssHelper.uploadFile(bucket, key, file)), which is not part of
// ServerApi. OssHelper sends PUT oss/<bucket>/<key> with the file as the raw body; the bytes are
// kept under their key and GET files/<key> serves them back.
package stubserver;

/**
 * {@code PUT oss/roc-world/image/42/<md5>.jpg} -> 200 with no body (400 for an empty file or a
 * bad key). The app stores the key (ResourceInfo.resUrl) and shows it through URL.prefix, which
 * is {@code <baseUrl>files/} when the app runs against this server.
 */
final class UploadRoutes {
    private UploadRoutes() {
    }

    static final String OSS = "oss/";
    static final String FILES = "files/";

    /** bucketAndKey is the path after {@code oss/}; answers the HTTP status. */
    static int put(Store store, String bucketAndKey, byte[] body) {
        int slash = bucketAndKey.indexOf('/');
        String key = slash < 0 ? "" : bucketAndKey.substring(slash + 1);
        if (slash <= 0 || key.isEmpty() || key.startsWith("/") || key.contains("..") || body.length == 0) {
            return 400;
        }
        store.files.put(key, body);
        return 200;
    }
}
