/*
 * Stand-in for the dictionary server (api.dictionaryapi.dev): a small HTTP server on this
 * machine's loopback that answers GET api/v2/entries/{lang}/{word} from WordNet 3.1 (extjwnl and
 * its data jar) in the JSON shape the app parses (DictionaryResponse), and 404 with the server's
 * "No Definitions Found" body for a word WordNet does not know. Start it with start(port) and
 * point the app at baseUrl() through the system property "dictionary.base.url"
 * (RetrofitClientInstance).
 */
package standin;

import com.google.gson.Gson;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import net.sf.extjwnl.JWNLException;
import net.sf.extjwnl.data.IndexWord;
import net.sf.extjwnl.data.IndexWordSet;
import net.sf.extjwnl.data.PointerType;
import net.sf.extjwnl.data.Synset;
import net.sf.extjwnl.data.Word;
import net.sf.extjwnl.data.PointerTarget;
import net.sf.extjwnl.data.Pointer;
import net.sf.extjwnl.dictionary.Dictionary;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

public final class DictionaryServer {

    private static final String PREFIX = "/api/v2/entries/";
    private static HttpServer server;
    private static Dictionary dictionary;
    private static int lastPort;

    private DictionaryServer() {
    }

    /**
     * Starts the server on the loopback address unless it already runs, and returns its port.
     * Port 0 takes the port of the last run (so a restarted server keeps the URL the app was
     * given), else a free one.
     */
    public static synchronized int start(int port) throws IOException {
        if (server == null) {
            try {
                if (dictionary == null) dictionary = Dictionary.getDefaultResourceInstance();
            } catch (JWNLException e) {
                throw new IOException("WordNet could not be opened", e);
            }
            server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port == 0 ? lastPort : port), 0);
            lastPort = server.getAddress().getPort();
            server.createContext(PREFIX, DictionaryServer::handle);
            server.start();
        }
        return server.getAddress().getPort();
    }

    /** The base URL to give the app, e.g. "http://127.0.0.1:40123/". */
    public static synchronized String baseUrl() {
        if (server == null) throw new IllegalStateException("not started");
        return "http://127.0.0.1:" + server.getAddress().getPort() + "/";
    }

    public static synchronized void stop() {
        if (server != null) {
            server.stop(0);
            server = null;
        }
    }

    private static void handle(HttpExchange exchange) throws IOException {
        try {
            String[] parts = exchange.getRequestURI().getRawPath().substring(PREFIX.length()).split("/");
            String word = parts.length == 2 ? URLDecoder.decode(parts[1], StandardCharsets.UTF_8).trim() : "";
            List<Map<String, Object>> entries = parts.length == 2 && "en".equals(parts[0]) && !word.isEmpty()
                    ? lookUp(word) : new ArrayList<>();
            if (entries.isEmpty()) {
                Map<String, Object> error = new LinkedHashMap<>();
                error.put("title", "No Definitions Found");
                error.put("message", "Sorry pal, we couldn't find definitions for the word you were looking for.");
                error.put("resolution", "You can try the search again at later time or head to the web instead.");
                send(exchange, 404, error);
            } else {
                send(exchange, 200, entries);
            }
        } catch (JWNLException e) {
            send(exchange, 500, Map.of("title", "Something Went Wrong", "message", String.valueOf(e.getMessage())));
        } finally {
            exchange.close();
        }
    }

    /** One entry for the word, one meaning per part of speech WordNet lists it under. */
    private static List<Map<String, Object>> lookUp(String word) throws JWNLException {
        List<Map<String, Object>> entries = new ArrayList<>();
        IndexWordSet set = dictionary.lookupAllIndexWords(word.toLowerCase(Locale.ROOT));
        if (set == null || set.size() == 0) return entries;
        List<Map<String, Object>> meanings = new ArrayList<>();
        String lemma = null;
        for (IndexWord indexWord : set.getIndexWordArray()) {
            if (lemma == null) lemma = indexWord.getLemma();
            Set<String> synonyms = new LinkedHashSet<>();
            Set<String> antonyms = new LinkedHashSet<>();
            List<Map<String, Object>> definitions = new ArrayList<>();
            for (Synset synset : indexWord.getSenses()) {
                Set<String> senseSynonyms = new LinkedHashSet<>();
                for (Word w : synset.getWords()) {
                    if (!w.getLemma().equalsIgnoreCase(indexWord.getLemma())) senseSynonyms.add(w.getLemma());
                }
                Set<String> senseAntonyms = new LinkedHashSet<>();
                for (Word w : synset.getWords()) {
                    if (!w.getLemma().equalsIgnoreCase(indexWord.getLemma())) continue;
                    for (Pointer pointer : w.getPointers(PointerType.ANTONYM)) {
                        PointerTarget target = pointer.getTarget();
                        if (target instanceof Word) senseAntonyms.add(((Word) target).getLemma());
                    }
                }
                synonyms.addAll(senseSynonyms);
                antonyms.addAll(senseAntonyms);
                definitions.add(definition(synset.getGloss(), senseSynonyms, senseAntonyms));
            }
            Map<String, Object> meaning = new LinkedHashMap<>();
            meaning.put("partOfSpeech", indexWord.getPOS().getLabel());
            meaning.put("definitions", definitions);
            meaning.put("synonyms", new ArrayList<>(synonyms));
            meaning.put("antonyms", new ArrayList<>(antonyms));
            meanings.add(meaning);
        }
        Map<String, Object> entry = new LinkedHashMap<>();
        entry.put("word", lemma);
        entry.put("meanings", meanings);
        entries.add(entry);
        return entries;
    }

    /** A WordNet gloss reads 'definition; "example"; "example"'. */
    private static Map<String, Object> definition(String gloss, Set<String> synonyms, Set<String> antonyms) {
        String text = gloss;
        String example = null;
        int quote = gloss.indexOf('"');
        if (quote >= 0) {
            text = gloss.substring(0, quote);
            int end = gloss.indexOf('"', quote + 1);
            example = gloss.substring(quote + 1, end > quote ? end : gloss.length());
        }
        text = text.trim();
        while (text.endsWith(";")) text = text.substring(0, text.length() - 1).trim();
        Map<String, Object> definition = new LinkedHashMap<>();
        definition.put("definition", text);
        definition.put("synonyms", new ArrayList<>(synonyms));
        definition.put("antonyms", new ArrayList<>(antonyms));
        if (example != null) definition.put("example", example);
        return definition;
    }

    private static void send(HttpExchange exchange, int status, Object body) throws IOException {
        byte[] bytes = new Gson().toJson(body).getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(status, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }
}
