// Stand-in for the sticker server the app talks to: answers the app's API and serves the packs' files from data/.
package server;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.Reader;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.function.Predicate;

/**
 * The data set is data/packs.json (categories and packs with their counts and categories) and one folder per pack
 * holding its contents.json, tray/thumb, banner and sticker images. Likes and downloads are counted in memory, per
 * device id, for as long as the server runs. Every answer is computed from the data set and the request.
 */
public class StickerServer {
    private static final Gson GSON = new Gson();

    private final File dataDir;
    private final List<Category> categories;
    private final Map<String, Pack> packs = new LinkedHashMap<>();
    private final Map<String, Set<String>> likesByDevice = new HashMap<>();
    private final Map<String, Set<String>> downloadsByDevice = new HashMap<>();
    private HttpServer http;

    static class Category {
        String _id;
        String name;
        String image;
    }

    static class Pack {
        String _id;
        String name;
        String folder;
        int like_count;
        int download_count;
        List<String> categories;
        String i_url;
        String created;
        transient int sticker;
    }

    static class DataSet {
        List<Category> categories;
        List<Pack> packs;
    }

    public StickerServer(File dataDir) throws IOException {
        this.dataDir = dataDir;
        DataSet data;
        try (Reader reader = Files.newBufferedReader(new File(dataDir, "packs.json").toPath())) {
            data = GSON.fromJson(reader, DataSet.class);
        }
        categories = data.categories;
        for (Pack pack : data.packs) {
            try (Reader reader = Files.newBufferedReader(new File(dataDir, pack.folder + "/contents.json").toPath())) {
                pack.sticker = JsonParser.parseReader(reader).getAsJsonObject().getAsJsonArray("sticker_packs")
                        .get(0).getAsJsonObject().getAsJsonArray("stickers").size();
            }
            packs.put(pack._id, pack);
        }
    }

    /** Starts listening on the loopback address at the given port (0 picks a free one); returns the port. */
    public int start(int port) throws IOException {
        http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        http.createContext("/", this::handle);
        http.start();
        return http.getAddress().getPort();
    }

    public void stop() {
        http.stop(0);
    }

    private void handle(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath();
        try {
            if ("POST".equals(exchange.getRequestMethod())) {
                JsonObject body;
                try (Reader reader = new InputStreamReader(exchange.getRequestBody(), StandardCharsets.UTF_8)) {
                    JsonElement parsed = JsonParser.parseReader(reader);
                    body = parsed.isJsonObject() ? parsed.getAsJsonObject() : new JsonObject();
                }
                Object data = answer(path, body);
                if (data == null) {
                    send(exchange, 404, "application/json", message("not found: " + path));
                } else {
                    Map<String, Object> envelope = new LinkedHashMap<>();
                    envelope.put("status", 200);
                    envelope.put("message", "OK");
                    envelope.put("data", data);
                    send(exchange, 200, "application/json", GSON.toJson(envelope).getBytes(StandardCharsets.UTF_8));
                }
            } else {
                serveFile(exchange, path);
            }
        } catch (RuntimeException e) {
            send(exchange, 400, "application/json", message(String.valueOf(e.getMessage())));
        }
    }

    private synchronized Object answer(String path, JsonObject body) {
        switch (path) {
            case "/sticker/homepage": {
                Map<String, Object> home = new LinkedHashMap<>();
                home.put("banner", views(top(p -> true, Comparator.comparing((Pack p) -> p.created).reversed()), 1, 5));
                home.put("download", views(top(p -> true, byDownloads()), 1, 12));
                home.put("like", views(top(p -> true, byLikes()), 1, 12));
                home.put("newlest", views(top(p -> true, Comparator.comparing((Pack p) -> p.created).reversed()), 1, 12));
                home.put("categories", categories);
                return home;
            }
            case "/category/list":
                return categories;
            case "/sticker/getlist": {
                int sort = body.get("sort").getAsInt();
                Comparator<Pack> order = sort == 1 ? byDownloads() : sort == 3 ? byLikes()
                        : Comparator.comparingInt((Pack p) -> p.like_count + p.download_count).reversed()
                                .thenComparing(p -> p.name);
                return views(top(p -> true, order), page(body), numberItem(body));
            }
            case "/sticker/search": {
                String keyword = body.get("keyword").getAsString().trim().toLowerCase();
                return views(top(p -> p.name.toLowerCase().contains(keyword), byDownloads()), page(body), numberItem(body));
            }
            case "/sticker/category": {
                String category = body.get("category").getAsString();
                return views(top(p -> p.categories.stream().anyMatch(category::equalsIgnoreCase), byDownloads()),
                        page(body), numberItem(body));
            }
            case "/sticker/like-list":
                return views(ofDevice(likesByDevice, deviceId(body)), page(body), numberItem(body));
            case "/sticker/download-list":
                return views(ofDevice(downloadsByDevice, deviceId(body)), page(body), numberItem(body));
            case "/sticker/like": {
                Pack pack = pack(body);
                if (pack == null) return null;
                Set<String> liked = likesByDevice.computeIfAbsent(deviceId(body), key -> new LinkedHashSet<>());
                if (liked.remove(pack._id)) {
                    pack.like_count--;
                } else {
                    liked.add(pack._id);
                    pack.like_count++;
                }
                return status(pack, liked.contains(pack._id));
            }
            case "/sticker/like-status": {
                Pack pack = pack(body);
                if (pack == null) return null;
                return List.of(status(pack, likesByDevice.getOrDefault(deviceId(body), Set.of()).contains(pack._id)));
            }
            case "/sticker/download": {
                Pack pack = pack(body);
                if (pack == null) return null;
                Set<String> downloaded = downloadsByDevice.computeIfAbsent(deviceId(body), key -> new LinkedHashSet<>());
                downloaded.remove(pack._id);
                downloaded.add(pack._id);
                pack.download_count++;
                Map<String, Object> result = new LinkedHashMap<>();
                result.put("_id", pack._id);
                result.put("download_count", pack.download_count);
                result.put("is_downloaded", 1);
                return result;
            }
            default:
                return null;
        }
    }

    private static Comparator<Pack> byDownloads() {
        return Comparator.comparingInt((Pack p) -> p.download_count).reversed().thenComparing(p -> p.name);
    }

    private static Comparator<Pack> byLikes() {
        return Comparator.comparingInt((Pack p) -> p.like_count).reversed().thenComparing(p -> p.name);
    }

    private List<Pack> top(Predicate<Pack> filter, Comparator<Pack> order) {
        return packs.values().stream().filter(filter).sorted(order).toList();
    }

    /** The device's packs, the most recent first. */
    private List<Pack> ofDevice(Map<String, Set<String>> byDevice, String deviceId) {
        List<Pack> list = new ArrayList<>();
        for (String id : byDevice.getOrDefault(deviceId, Set.of())) list.add(0, packs.get(id));
        return list;
    }

    /** One page (1-based) of packs in the form of the app's ApiStickerPackModel. */
    private static List<Map<String, Object>> views(List<Pack> list, int page, int numberItem) {
        List<Map<String, Object>> out = new ArrayList<>();
        int from = Math.max(0, (page - 1) * numberItem);
        for (int i = from; i < Math.min(list.size(), from + numberItem); i++) {
            Pack pack = list.get(i);
            Map<String, Object> view = new LinkedHashMap<>();
            view.put("_id", pack._id);
            view.put("name", pack.name);
            view.put("url", pack.folder + "/contents.json");
            view.put("folder", pack.folder);
            view.put("like_count", pack.like_count);
            view.put("download_count", pack.download_count);
            view.put("sticker", pack.sticker);
            view.put("i_url", pack.i_url);
            out.add(view);
        }
        return out;
    }

    private static Map<String, Object> status(Pack pack, boolean liked) {
        Map<String, Object> status = new LinkedHashMap<>();
        status.put("like_count", pack.like_count);
        status.put("_id", pack._id);
        status.put("is_liked", liked ? 1 : 0);
        return status;
    }

    private Pack pack(JsonObject body) {
        return packs.get(body.get("stickerId").getAsString());
    }

    private static String deviceId(JsonObject body) {
        return body.get("deviceId").getAsString();
    }

    private static int page(JsonObject body) {
        return body.get("page").getAsInt();
    }

    private static int numberItem(JsonObject body) {
        return body.has("numberItem") ? body.get("numberItem").getAsInt() : 12;
    }

    /** GET {folder}/{file}, also under packs/ (the store's previews): the pack's own files. */
    private void serveFile(HttpExchange exchange, String path) throws IOException {
        String relative = path.startsWith("/packs/") ? path.substring("/packs".length()) : path;
        File file = new File(dataDir, relative);
        if (relative.contains("..") || !file.isFile() || file.getParentFile().equals(dataDir)) {
            send(exchange, 404, "application/json", message("not found: " + path));
            return;
        }
        String name = file.getName();
        String type = name.endsWith(".json") ? "application/json" : name.endsWith(".png") ? "image/png"
                : name.endsWith(".webp") ? "image/webp" : "application/octet-stream";
        send(exchange, 200, type, Files.readAllBytes(file.toPath()));
    }

    private static byte[] message(String text) {
        return GSON.toJson(Map.of("message", text)).getBytes(StandardCharsets.UTF_8);
    }

    private static void send(HttpExchange exchange, int code, String type, byte[] bytes) throws IOException {
        exchange.getResponseHeaders().set("Content-Type", type);
        exchange.sendResponseHeaders(code, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }
}
