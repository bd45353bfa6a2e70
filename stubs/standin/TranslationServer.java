// Stand-in for the translation server the app calls (the Google Translate v2 shape that
// data/api/TranslationAPI and app/translate2/TranslationResponse use). A small HTTP server on the
// loopback address that hands the text to Apertium (standin.Apertium) for the installed pairs and
// answers 400 "Bad language pair: s|t" for the others, as the real service does. It also answers the
// shorter "translate_a/single?client=gtx" shape that the magic overlay's client (translation/
// TranslationHelper.translateOnline) reads.
// Start it with TranslationServer.start(port) (0 picks a free port) and point the app at
// baseUrl() through the system property "translate.base.url", and at gtxBaseUrl() through
// "translate.gtx.base.url".
package standin;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public final class TranslationServer {
    public static final String PATH = "/language/translate/v2/";

    private static HttpServer server;
    private static ExecutorService executor;

    private TranslationServer() {
    }

    /** Starts the server once on 127.0.0.1 and returns its port. */
    public static synchronized int start(int port) throws IOException {
        if (server == null) {
            server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
            server.createContext("/", TranslationServer::handle);
            executor = Executors.newFixedThreadPool(4, r -> {
                Thread t = new Thread(r, "translation-server");
                t.setDaemon(true);
                return t;
            });
            server.setExecutor(executor);
            server.start();
        }
        return server.getAddress().getPort();
    }

    public static synchronized void stop() {
        if (server != null) {
            server.stop(0);
            executor.shutdown();
            server = null;
        }
    }

    /** The base URL to give the app, e.g. http://127.0.0.1:PORT/language/translate/v2/ . */
    public static synchronized String baseUrl() {
        if (server == null) throw new IllegalStateException("not started");
        return "http://127.0.0.1:" + server.getAddress().getPort() + PATH;
    }

    /** The base URL of the gtx shape, e.g. http://127.0.0.1:PORT/ . */
    public static synchronized String gtxBaseUrl() {
        if (server == null) throw new IllegalStateException("not started");
        return "http://127.0.0.1:" + server.getAddress().getPort() + "/";
    }

    private static void handle(HttpExchange exchange) throws IOException {
        if (exchange.getRequestURI().getPath().equals("/translate_a/single")) {
            handleGtx(exchange);
            return;
        }
        try {
            Map<String, List<String>> params = new LinkedHashMap<>();
            parse(exchange.getRequestURI().getRawQuery(), params);
            String body = new String(readAll(exchange.getRequestBody()), StandardCharsets.UTF_8);
            String type = exchange.getRequestHeaders().getFirst("Content-Type");
            if (type != null && type.startsWith("application/x-www-form-urlencoded")) parse(body, params);

            List<String> texts = params.getOrDefault("q", new ArrayList<>());
            String source = first(params, "source");
            String target = first(params, "target");
            if (texts.isEmpty()) {
                error(exchange, 400, "Required Text", "required");
                return;
            }
            if (target == null || target.isEmpty()) {
                error(exchange, 400, "Required Target", "required");
                return;
            }
            if (source == null || source.isEmpty() || source.equals(target) || !Apertium.supports(source, target)) {
                error(exchange, 400, "Bad language pair: " + source + "|" + target, "invalid");
                return;
            }
            StringBuilder json = new StringBuilder("{\"data\":{\"translations\":[");
            for (int i = 0; i < texts.size(); i++) {
                if (i > 0) json.append(',');
                json.append("{\"translatedText\":").append(quote(Apertium.translate(texts.get(i), source, target))).append('}');
            }
            json.append("]}}");
            send(exchange, 200, json.toString());
        } catch (Exception e) {
            error(exchange, 500, "Backend Error: " + e.getMessage(), "backendError");
        }
    }

    /** Answers [[["translation","source",null,null,1]],null,"sl"]: the segments the gtx client joins. */
    private static void handleGtx(HttpExchange exchange) throws IOException {
        try {
            Map<String, List<String>> params = new LinkedHashMap<>();
            parse(exchange.getRequestURI().getRawQuery(), params);
            String text = first(params, "q"), source = first(params, "sl"), target = first(params, "tl");
            if (text == null || source == null || target == null || source.equals(target) || !Apertium.supports(source, target)) {
                error(exchange, 400, "Bad language pair: " + source + "|" + target, "invalid");
                return;
            }
            send(exchange, 200, "[[[" + quote(Apertium.translate(text, source, target)) + "," + quote(text)
                    + ",null,null,1]],null," + quote(source) + "]");
        } catch (Exception e) {
            error(exchange, 500, "Backend Error: " + e.getMessage(), "backendError");
        }
    }

    private static void error(HttpExchange exchange, int code, String message, String reason) throws IOException {
        String m = quote(message);
        send(exchange, code, "{\"error\":{\"code\":" + code + ",\"message\":" + m + ",\"errors\":[{\"message\":" + m
                + ",\"domain\":\"global\",\"reason\":\"" + reason + "\"}]}}");
    }

    private static void send(HttpExchange exchange, int code, String json) throws IOException {
        byte[] bytes = json.getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=UTF-8");
        exchange.sendResponseHeaders(code, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    private static void parse(String raw, Map<String, List<String>> into) {
        if (raw == null || raw.isEmpty()) return;
        for (String pair : raw.split("&")) {
            if (pair.isEmpty()) continue;
            int eq = pair.indexOf('=');
            String key = decode(eq < 0 ? pair : pair.substring(0, eq));
            String value = eq < 0 ? "" : decode(pair.substring(eq + 1));
            into.computeIfAbsent(key, k -> new ArrayList<>()).add(value);
        }
    }

    private static String first(Map<String, List<String>> params, String key) {
        List<String> values = params.get(key);
        return values == null || values.isEmpty() ? null : values.get(0);
    }

    private static String decode(String s) {
        return URLDecoder.decode(s, StandardCharsets.UTF_8);
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] chunk = new byte[8192];
        int n;
        while ((n = in.read(chunk)) > 0) out.write(chunk, 0, n);
        return out.toByteArray();
    }

    private static String quote(String s) {
        StringBuilder b = new StringBuilder("\"");
        for (char c : s.toCharArray()) {
            switch (c) {
                case '"': b.append("\\\""); break;
                case '\\': b.append("\\\\"); break;
                case '\n': b.append("\\n"); break;
                case '\r': b.append("\\r"); break;
                case '\t': b.append("\\t"); break;
                default:
                    if (c < 0x20) b.append(String.format("\\u%04x", (int) c));
                    else b.append(c);
            }
        }
        return b.append('"').toString();
    }
}
