// Stand-in for the app's API server (MainApi), which can't be had here: a small local server on
// 127.0.0.1 that computes each answer from the request and the data file beside it (data.json), in the
// envelope the app's converter reads ({status, msg, result}), and serves the files its data points at.
// Start: mvn -B -q compile exec:java -Dexec.mainClass=server.MainApiServer -Dexec.arguments=8080
package server;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.Moshi;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class MainApiServer {
    private static final JsonAdapter<Object> JSON = new Moshi.Builder().build().adapter(Object.class);

    private final Path dir;
    private final Map<String, Object> data;
    private final HttpServer http;
    /** Ad reports received, kept in order. */
    public final List<Object> reports = Collections.synchronizedList(new ArrayList<>());
    private int nextDeviceId = 1;

    @SuppressWarnings("unchecked")
    public MainApiServer(Path dir, int port) throws IOException {
        this.dir = dir;
        this.data = (Map<String, Object>) JSON.fromJson(new String(Files.readAllBytes(dir.resolve("data.json")), StandardCharsets.UTF_8));
        http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        http.createContext("/", this::handle);
        http.start();
    }

    /** Base URL of this server, ending in '/'. */
    public String url() {
        return "http://127.0.0.1:" + http.getAddress().getPort() + "/";
    }

    public void stop() {
        http.stop(0);
    }

    public static void main(String[] args) throws IOException {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 8080;
        Path dir = Paths.get(args.length > 1 ? args[1] : "stubs/server");
        System.out.println("MainApi stand-in at " + new MainApiServer(dir, port).url());
    }

    private void handle(HttpExchange ex) throws IOException {
        String path = ex.getRequestURI().getPath().replaceAll("^/+", "");
        try {
            if (path.startsWith("files/")) {
                Path file = dir.resolve(path).normalize();
                if (!file.startsWith(dir.resolve("files")) || !Files.isRegularFile(file)) {
                    send(ex, 404, new byte[0]);
                } else {
                    send(ex, 200, Files.readAllBytes(file));
                }
                return;
            }
            byte[] body = ex.getRequestBody().readAllBytes();
            Map<?, ?> req = body.length == 0 ? Collections.emptyMap() : (Map<?, ?>) JSON.fromJson(new String(body, StandardCharsets.UTF_8));
            Object update = updateFor(ex.getRequestHeaders().getFirst("Authorization"));
            if (update != null) {
                reply(ex, 410, "update", update);
            } else {
                Object result = answer(path, req);
                if (result == null) {
                    reply(ex, 404, "not found: " + path, null);
                } else {
                    reply(ex, 0, "", result);
                }
            }
        } catch (NotFound e) {
            reply(ex, 1, e.getMessage(), null);
        } catch (RuntimeException e) {
            reply(ex, 500, String.valueOf(e), null);
        }
    }

    /** The update of the data file, when it is newer than the versionCode the app sends in its Authorization header (hex of JSON). */
    private Object updateFor(String authorization) {
        Map<?, ?> update = (Map<?, ?>) data.get("update");
        if (authorization == null || update == null) {
            return null;
        }
        byte[] bytes = new byte[authorization.length() / 2];
        for (int i = 0; i < bytes.length; i++) {
            bytes[i] = (byte) Integer.parseInt(authorization.substring(2 * i, 2 * i + 2), 16);
        }
        try {
            Object sent = ((Map<?, ?>) JSON.fromJson(new String(bytes, StandardCharsets.UTF_8))).get("versionCode");
            return sent != null && num(sent) < num(update.get("versionCode")) ? update : null;
        } catch (IOException e) {
            return null;
        }
    }

    /** An id the data doesn't hold: answered with status 1 (COMMON), whose message the app shows. */
    private static class NotFound extends RuntimeException {
        NotFound(String message) {
            super(message);
        }
    }

    private Object answer(String path, Map<?, ?> req) {
        int page = req.containsKey("page") ? (int) num(req.get("page")) : 1;
        int size = (int) num(data.get("pageSize"));
        switch (path) {
            case "video":
                return page(list("videos"), page, (int) num(data.get("videoPageSize")));
            case "app/block": {
                List<?> blocks = (List<?>) ((Map<?, ?>) data.get("blocks")).get(req.get("name"));
                if (blocks == null) {
                    return null;
                }
                return page == 1 ? resolveBlocks(blocks) : Collections.emptyList();
            }
            case "tag/category":
                return data.get("categories");
            case "app":
                if (req.containsKey("tagTitle")) {
                    List<Object> tagged = new ArrayList<>();
                    for (Object app : list("apps")) {
                        if (req.get("tagTitle") == null || hasTag(app, String.valueOf(req.get("tagTitle")))) {
                            tagged.add(app);
                        }
                    }
                    return page(tagged, page, size);
                }
                return app(num(req.get("app")));
            case "app/like": {
                List<Object> like = new ArrayList<>();
                for (Object app : list("apps")) {
                    if (num(((Map<?, ?>) app).get("id")) != num(req.get("app"))) {
                        like.add(app);
                    }
                }
                return page(like, page, size);
            }
            case "search/submit":
                return search(String.valueOf(req.get("keyword")), String.valueOf(req.get("facet")), page, size, req);
            case "search/autocomplete": {
                List<Object> titles = new ArrayList<>();
                String prefix = String.valueOf(req.get("keyword"));
                for (Object app : list("apps")) {
                    String title = String.valueOf(((Map<?, ?>) app).get("title"));
                    if (title.startsWith(prefix)) {
                        titles.add(title);
                    }
                }
                return titles;
            }
            case "report":
                reports.add(req);
                return Collections.singletonMap("count", reports.size());
            case "device":
                synchronized (this) {
                    return Collections.singletonMap("id", nextDeviceId++);
                }
            default:
                if (path.matches("app/\\d+")) {
                    Object app = app(Long.parseLong(path.substring(4)));
                    if (app == null) {
                        throw new NotFound("应用不存在");
                    }
                    return app;
                }
                return null;
        }
    }

    private Object search(String keyword, String facet, int page, int size, Map<?, ?> req) {
        List<Object> matches = new ArrayList<>();
        Map<String, Object> facets = new LinkedHashMap<>();
        for (Object app : list("apps")) {
            Map<?, ?> a = (Map<?, ?>) app;
            if (String.valueOf(a.get("title")).contains(keyword) || String.valueOf(a.get("memo")).contains(keyword)) {
                Map<?, ?> category = (Map<?, ?>) ((List<?>) a.get("category")).get(0);
                String name = String.valueOf(category.get("type"));
                Map<String, Object> f = (Map<String, Object>) facets.computeIfAbsent(name, n -> new LinkedHashMap<>(Map.of("name", n, "title", category.get("title"), "searchCount", 0)));
                f.put("searchCount", (int) num(f.get("searchCount")) + 1);
                if ("all".equals(facet) || name.equals(facet)) {
                    matches.add(app);
                }
            }
        }
        List<Object> items = new ArrayList<>();
        for (Object app : page(matches, page, size)) {
            items.add(Map.of("type", "app", "entity", app));
        }
        List<Object> related = new ArrayList<>();
        for (Object app : matches) {
            related.add(((Map<?, ?>) app).get("title"));
        }
        if ("all".equals(facet) && page == 1) {
            items.add(Map.of("type", "hot_search", "entity", data.get("hotKeywords")));
            items.add(Map.of("type", "relative_search", "entity", related));
        }
        List<Object> facetList = new ArrayList<>();
        facetList.add(Map.of("name", "all", "title", "全部", "searchCount", matches.size()));
        facetList.addAll(facets.values());
        Map<String, Object> query = new LinkedHashMap<>();
        query.put("facet", facet);
        query.put("keyword", keyword);
        query.put("realKeyword", keyword);
        query.put("page", page);
        query.put("openCorrect", req.containsKey("openCorrect") ? req.get("openCorrect") : true);
        Map<String, Object> result = new LinkedHashMap<>();
        result.put("correctedKeyword", Collections.emptyList());
        result.put("relatedKeyword", related);
        result.put("hotKeyword", data.get("hotKeywords"));
        result.put("facet", facetList);
        result.put("list", items);
        result.put("searchTime", 0.01);
        result.put("query", query);
        return result;
    }

    /** Blocks in the data file name their apps by id; the reply carries the apps themselves. */
    private List<Object> resolveBlocks(List<?> blocks) {
        List<Object> out = new ArrayList<>();
        for (Object b : blocks) {
            out.add(resolve(b));
        }
        return out;
    }

    private Object resolve(Object node) {
        if (node instanceof Map) {
            Map<String, Object> copy = new LinkedHashMap<>();
            for (Map.Entry<?, ?> e : ((Map<?, ?>) node).entrySet()) {
                Object v = e.getValue();
                if ("app".equals(e.getKey()) && v instanceof Number) {
                    v = app(num(v));
                } else if ("app".equals(e.getKey()) && v instanceof List) {
                    List<Object> apps = new ArrayList<>();
                    for (Object id : (List<?>) v) {
                        apps.add(app(num(id)));
                    }
                    v = apps;
                } else {
                    v = resolve(v);
                }
                copy.put(String.valueOf(e.getKey()), v);
            }
            return copy;
        }
        if (node instanceof List) {
            List<Object> copy = new ArrayList<>();
            for (Object v : (List<?>) node) {
                copy.add(resolve(v));
            }
            return copy;
        }
        return node;
    }

    private Object app(double id) {
        for (Object app : list("apps")) {
            if (num(((Map<?, ?>) app).get("id")) == id) {
                return app;
            }
        }
        return null;
    }

    private static boolean hasTag(Object app, String title) {
        for (Object category : (List<?>) ((Map<?, ?>) app).get("category")) {
            if (title.equals(((Map<?, ?>) category).get("title"))) {
                return true;
            }
        }
        for (Object tag : (List<?>) ((Map<?, ?>) app).get("tag")) {
            if (title.equals(((Map<?, ?>) tag).get("title"))) {
                return true;
            }
        }
        return false;
    }

    private List<?> list(String key) {
        return (List<?>) data.get(key);
    }

    private static List<Object> page(List<?> all, int page, int size) {
        int from = Math.max(0, (page - 1) * size);
        return new ArrayList<>(all.subList(Math.min(from, all.size()), Math.min(from + size, all.size())));
    }

    private static double num(Object o) {
        return o instanceof Number ? ((Number) o).doubleValue() : o == null ? -1 : Double.parseDouble(String.valueOf(o));
    }

    private void reply(HttpExchange ex, int status, String msg, Object result) throws IOException {
        Map<String, Object> envelope = new LinkedHashMap<>();
        envelope.put("status", status);
        envelope.put("msg", msg);
        envelope.put("result", result);
        ex.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        send(ex, 200, JSON.serializeNulls().toJson(envelope).getBytes(StandardCharsets.UTF_8));
    }

    private static void send(HttpExchange ex, int code, byte[] bytes) throws IOException {
        ex.sendResponseHeaders(code, bytes.length == 0 ? -1 : bytes.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(bytes);
        }
    }
}
