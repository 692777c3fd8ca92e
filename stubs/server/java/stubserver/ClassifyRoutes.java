// Stands in for Baidu's image-recognition cloud (its animal recognition), which nothing here can reach:
// SmartImageClassify posts a photo here when -Dgallavio.classify_url points at this server.
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;

import java.awt.image.BufferedImage;
import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Base64;
import java.util.List;

/**
 * {@code POST rest/2.0/image-classify/v1/animal}, form {@code image=<base64>&top_num&baike_num}, as the
 * served com.baidu.aip SDK sends it (signed with the app's placeholder keys, which no one checks here).
 * The answer is the cloud's own JSON, not the app server's envelope: {@code log_id} and {@code result},
 * the wiki species (seed {@code fishSubjects}) whose picture's average colour is near the photo's, nearest
 * first, with {@code score} 1 - distance and {@code baike_info} (the first {@code baike_num}); when no
 * species is near, one result {@code 非动物}. A photo that is missing or cannot be read gets the cloud's
 * {@code error_code}/{@code error_msg}.
 */
public final class ClassifyRoutes {
    /** The path of the cloud's animal recognition. */
    public static final String ANIMAL = "rest/2.0/image-classify/v1/animal";
    /** A species is near when its colour is closer than this (0: same colour, 1: black to white). */
    static final double NEAR = 0.1;
    static final String NOT_ANIMAL = "非动物";

    private ClassifyRoutes() {
    }

    static void serve(HttpExchange exchange, Store store, String baseUrl) throws IOException {
        try {
            Request request = Request.from(exchange);
            JsonObject answer;
            synchronized (store) {
                answer = animal(store, baseUrl, request);
            }
            byte[] bytes = answer.toString().getBytes(StandardCharsets.UTF_8);
            exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
            exchange.sendResponseHeaders(200, bytes.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(bytes);
            }
        } finally {
            exchange.close();
        }
    }

    static JsonObject animal(Store store, String baseUrl, Request request) throws IOException {
        JsonObject log = store.insert("recognitions", new JsonObject());
        JsonObject answer = new JsonObject();
        answer.addProperty("log_id", log.get("id").getAsLong());
        String image = request.form.get("image");
        if (image == null || image.isEmpty()) {
            return error(answer, 216100, "invalid param");
        }
        double[] photo;
        try {
            photo = averageColour(Base64.getMimeDecoder().decode(image));
        } catch (IllegalArgumentException notBase64) {
            photo = null;
        }
        if (photo == null) {
            return error(answer, 216201, "image format error");
        }
        int topNum = number(request.form.get("top_num"), 6);
        int baikeNum = number(request.form.get("baike_num"), 0);
        List<JsonObject> near = new ArrayList<>();
        double nearest = 1;
        for (JsonObject subject : store.table("fishSubjects")) {
            double[] colour = Views.flag(subject, "hasDel") ? null : pictureColour(store, baseUrl, Views.str(subject, "resUrl"));
            if (colour == null) {
                continue;
            }
            double distance = distance(photo, colour);
            nearest = Math.min(nearest, distance);
            if (distance < NEAR) {
                JsonObject item = new JsonObject();
                item.addProperty("name", Views.str(subject, "subjectName"));
                item.addProperty("score", Math.round((1 - distance) * 1000) / 1000.0);
                JsonObject baike = new JsonObject();
                baike.addProperty("baike_url", baseUrl + "rocFishSubject/query?id=" + Views.str(subject, "id"));
                baike.addProperty("image_url", Views.str(subject, "resUrl"));
                baike.addProperty("description", Views.str(subject, "subjectContent"));
                item.add("baike_info", baike);
                near.add(item);
            }
        }
        near.sort((a, b) -> Double.compare(b.get("score").getAsDouble(), a.get("score").getAsDouble()));
        JsonArray result = new JsonArray();
        for (JsonObject item : near.subList(0, Math.min(topNum, near.size()))) {
            if (result.size() >= baikeNum) {
                item.remove("baike_info");
            }
            result.add(item);
        }
        if (result.size() == 0) {
            JsonObject item = new JsonObject();
            item.addProperty("name", NOT_ANIMAL);
            item.addProperty("score", Math.round(Math.min(1, nearest / (2 * NEAR)) * 1000) / 1000.0);
            result.add(item);
        }
        answer.add("result", result);
        log.add("result", result);
        return answer;
    }

    /** The average colour of the picture at [url] when this server serves it (an upload or a seed placeholder). */
    private static double[] pictureColour(Store store, String baseUrl, String url) throws IOException {
        String files = baseUrl + UploadRoutes.FILES;
        if (!url.startsWith(files)) {
            return null;
        }
        String key = url.substring(files.length());
        byte[] bytes = store.files.get(key);
        if (bytes == null && key.startsWith(StubServer.SEED_FILES)) {
            bytes = StubServer.placeholder(key);
        }
        return bytes == null ? null : averageColour(bytes);
    }

    /** Red, green and blue from 0 to 1, averaged over the picture; null when it is no picture. */
    private static double[] averageColour(byte[] bytes) throws IOException {
        BufferedImage image = javax.imageio.ImageIO.read(new ByteArrayInputStream(bytes));
        if (image == null) {
            return null;
        }
        double[] sum = new double[3];
        for (int y = 0; y < image.getHeight(); y++) {
            for (int x = 0; x < image.getWidth(); x++) {
                int rgb = image.getRGB(x, y);
                sum[0] += (rgb >> 16 & 0xFF) / 255.0;
                sum[1] += (rgb >> 8 & 0xFF) / 255.0;
                sum[2] += (rgb & 0xFF) / 255.0;
            }
        }
        int pixels = image.getWidth() * image.getHeight();
        return new double[] {sum[0] / pixels, sum[1] / pixels, sum[2] / pixels};
    }

    private static double distance(double[] a, double[] b) {
        double dr = a[0] - b[0];
        double dg = a[1] - b[1];
        double db = a[2] - b[2];
        return Math.sqrt((dr * dr + dg * dg + db * db) / 3);
    }

    private static int number(String value, int fallback) {
        try {
            return value == null ? fallback : Integer.parseInt(value.trim());
        } catch (NumberFormatException e) {
            return fallback;
        }
    }

    private static JsonObject error(JsonObject answer, int code, String message) {
        answer.addProperty("error_code", code);
        answer.addProperty("error_msg", message);
        return answer;
    }
}
