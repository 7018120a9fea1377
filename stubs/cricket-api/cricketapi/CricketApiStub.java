/*
 * Stand-in for the app's cricket data servers, which can't be had here: the GraphQL API host
 * (https://apiv2.cricket.com/cricket), the app config (https://app-config.example/config.json),
 * the sports stories feed (https://sports-feed.example/sports.json), the three live-match list
 * hosts (<host>/api/values/getAllLiveMatchs) and the LiveLine_Match feed
 * (http://api.scoreprovider.example/api/values//LiveLine_Match). A hosts file points all of them
 * at 127.0.0.1, so requests are told apart by path. Every answer is read from a data directory:
 *
 *   config.json, sports.json          served as they are
 *   graphql/<root>.json               entry of a root field without arguments
 *   graphql/<root>/<argument>.json    entry of a root field for its argument value
 *   live/matches.json                 rows of the live-match list (Vm_Cric_AllMatch without jsondata/jsonruns)
 *   live/<matchid>.json               the match's snapshots [{"jsondata":{..},"jsonruns":{..}}, ..]; each one
 *                                     lists what changed since the one before
 *
 * JDK only. Run alone: java CricketApiStub.java <dataDir> [httpPort [httpsPort keystore.p12 password]]
 */
package cricketapi;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import com.sun.net.httpserver.HttpsConfigurator;
import com.sun.net.httpserver.HttpsServer;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.math.BigDecimal;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.security.KeyStore;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;

public final class CricketApiStub {

    private final Path dataDir;
    private final Map<String, Integer> polls = new ConcurrentHashMap<>();
    private final ExecutorService executor = Executors.newCachedThreadPool(r -> {
        Thread t = new Thread(r, "cricket-api");
        t.setDaemon(true);
        return t;
    });
    private HttpServer http;
    private HttpsServer https;
    private boolean verbose;

    private CricketApiStub(Path dataDir) {
        this.dataDir = dataDir;
    }

    /**
     * Serves dataDir on 127.0.0.1: plain HTTP on httpPort (none when negative) and HTTPS on
     * httpsPort when an SSLContext is given. Port 0 takes a free port; see httpPort()/httpsPort().
     */
    public static CricketApiStub start(Path dataDir, int httpPort, int httpsPort, SSLContext sslContextOrNull)
            throws IOException {
        CricketApiStub stub = new CricketApiStub(dataDir);
        InetAddress loopback = InetAddress.getByAddress(new byte[]{127, 0, 0, 1});
        try {
            if (httpPort >= 0) {
                stub.http = HttpServer.create(new InetSocketAddress(loopback, httpPort), 0);
                stub.serve(stub.http);
            }
            if (sslContextOrNull != null) {
                stub.https = HttpsServer.create(new InetSocketAddress(loopback, httpsPort), 0);
                stub.https.setHttpsConfigurator(new HttpsConfigurator(sslContextOrNull));
                stub.serve(stub.https);
            }
        } catch (IOException | RuntimeException e) {
            stub.stop();
            throw e;
        }
        return stub;
    }

    public int httpPort() {
        return http == null ? -1 : http.getAddress().getPort();
    }

    public int httpsPort() {
        return https == null ? -1 : https.getAddress().getPort();
    }

    public void stop() {
        if (http != null) http.stop(0);
        if (https != null) https.stop(0);
        executor.shutdownNow();
    }

    public static void main(String[] args) throws Exception {
        if (args.length != 1 && args.length != 2 && args.length != 5) {
            System.err.println("usage: CricketApiStub <dataDir> [httpPort [httpsPort keystore.p12 password]]");
            System.exit(2);
        }
        SSLContext ssl = null;
        if (args.length == 5) {
            char[] password = args[4].toCharArray();
            KeyStore keys = KeyStore.getInstance("PKCS12");
            try (InputStream in = Files.newInputStream(Paths.get(args[3]))) {
                keys.load(in, password);
            }
            KeyManagerFactory kmf = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
            kmf.init(keys, password);
            ssl = SSLContext.getInstance("TLS");
            ssl.init(kmf.getKeyManagers(), null, null);
        }
        CricketApiStub stub = start(Paths.get(args[0]), args.length > 1 ? Integer.parseInt(args[1]) : 8080,
                args.length == 5 ? Integer.parseInt(args[2]) : -1, ssl);
        stub.verbose = true;
        System.out.println("cricket data stand-in on http://127.0.0.1:" + stub.httpPort()
                + (ssl != null ? " and https://127.0.0.1:" + stub.httpsPort() : "") + ", data " + args[0]);
    }

    private void serve(HttpServer server) {
        server.createContext("/", this::handle);
        server.setExecutor(executor);
        server.start();
    }

    // ---------------------------------------------------------------------------------------------
    // Dispatch

    private void handle(HttpExchange ex) throws IOException {
        int status;
        try {
            byte[] body = ex.getRequestBody().readAllBytes();
            String path = ex.getRequestURI().getPath().replaceAll("/{2,}", "/");
            String method = ex.getRequestMethod();
            if (path.equals("/cricket")) {
                status = method.equals("POST") ? graphql(ex, new String(body, StandardCharsets.UTF_8)) : notAllowed(ex);
            } else if (path.equals("/config.json") || path.equals("/sports.json")) {
                status = method.equals("GET") ? file(ex, dataDir.resolve(path.substring(1))) : notAllowed(ex);
            } else if (path.equals("/api/values/getAllLiveMatchs")) {
                status = method.equals("GET") ? liveMatches(ex) : notAllowed(ex);
            } else if (path.equals("/api/values/LiveLine_Match")) {
                status = method.equals("POST") ? liveLine(ex, new String(body, StandardCharsets.UTF_8)) : notAllowed(ex);
            } else {
                status = send(ex, 404, "text/plain", "not found");
            }
        } catch (RuntimeException e) {
            status = send(ex, 500, "text/plain", String.valueOf(e));
        } finally {
            ex.close();
        }
        if (verbose) System.out.println(ex.getRequestMethod() + " " + ex.getRequestURI() + " -> " + status);
    }

    private static int notAllowed(HttpExchange ex) throws IOException {
        return send(ex, 405, "text/plain", "method not allowed");
    }

    private static int send(HttpExchange ex, int status, String type, String text) throws IOException {
        return send(ex, status, type, text.getBytes(StandardCharsets.UTF_8));
    }

    private static int send(HttpExchange ex, int status, String type, byte[] bytes) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type + "; charset=utf-8");
        ex.sendResponseHeaders(status, bytes.length == 0 ? -1 : bytes.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(bytes);
        }
        return status;
    }

    private static int file(HttpExchange ex, Path file) throws IOException {
        if (!Files.isRegularFile(file)) return send(ex, 404, "text/plain", "not found");
        return send(ex, 200, "application/json", Files.readAllBytes(file));
    }

    private Object readJson(Path file) throws IOException {
        return Json.parse(Files.readString(file));
    }

    // ---------------------------------------------------------------------------------------------
    // GraphQL: each root field of the query is answered with its data entry, cut down to the
    // fields the query selects.

    private int graphql(HttpExchange ex, String body) throws IOException {
        List<Field> roots;
        try {
            Object request = Json.parse(body);
            Object query = request instanceof Map ? ((Map<?, ?>) request).get("query") : null;
            if (!(query instanceof String)) throw new IllegalArgumentException("the body needs a \"query\" string");
            roots = new GraphQl((String) query).document();
        } catch (IllegalArgumentException e) {
            return send(ex, 400, "application/json", Json.write(Map.of("errors", List.of(error(e.getMessage(), null)))));
        }
        Path dir = dataDir.resolve("graphql");
        Map<String, Object> data = new LinkedHashMap<>();
        List<Object> errors = new ArrayList<>();
        for (Field root : roots) {
            data.put(root.name, null);
            // In GraphQL, a field that Query does not define is a validation error, and the result
            // then has no data entry. Here that root still appears in data as null, next to an
            // error, and the other roots are still answered.
            if (!Files.isRegularFile(dir.resolve(root.name + ".json")) && !Files.isDirectory(dir.resolve(root.name))) {
                errors.add(error("Cannot query field \"" + root.name + "\" on type \"Query\".", null));
                continue;
            }
            // GraphQL arguments are unordered, but here the file is picked by the values joined
            // with '_' in the order written. So f(a: 1, b: 2) reads f/1_2.json and f(b: 2, a: 1)
            // reads f/2_1.json, and argument names play no part.
            String argument = String.join("_", root.args.values());
            Path entry = root.args.isEmpty() ? dir.resolve(root.name + ".json")
                    : dir.resolve(root.name).resolve(argument + ".json");
            if (!argument.matches("[A-Za-z0-9_-]*") || !Files.isRegularFile(entry)) {
                errors.add(error("No " + root.name + " for " + root.args, root.name));
                continue;
            }
            data.put(root.name, project(readJson(entry), root.selection));
        }
        Map<String, Object> answer = new LinkedHashMap<>();
        if (!errors.isEmpty()) answer.put("errors", errors);
        answer.put("data", data);
        return send(ex, 200, "application/json", Json.write(answer));
    }

    private static Map<String, Object> error(String message, String path) {
        Map<String, Object> error = new LinkedHashMap<>();
        error.put("message", message);
        if (path != null) error.put("path", List.of(path));
        return error;
    }

    private static Object project(Object value, List<Field> selection) {
        if (selection == null || value == null) return value;
        if (value instanceof List) {
            List<Object> out = new ArrayList<>();
            for (Object item : (List<?>) value) out.add(project(item, selection));
            return out;
        }
        if (!(value instanceof Map)) return value;
        Map<String, Object> out = new LinkedHashMap<>();
        for (Field f : selection) {
            // A selected field that the entry lacks comes back as null, where GraphQL gives a
            // validation error. __typename is looked up as an ordinary key instead of naming the
            // object's type.
            out.put(f.name, project(((Map<?, ?>) value).get(f.name), f.selection));
        }
        return out;
    }

    /** One selected field: its name, argument values as text, sub-selection (null for a leaf). */
    record Field(String name, Map<String, String> args, List<Field> selection) {
    }

    /** Text read left to right; the string rule is the same in GraphQL and JSON. */
    abstract static class Scanner {
        final String s;
        int i;

        Scanner(String s) {
            this.s = s;
        }

        abstract IllegalArgumentException fail(String message);

        char peek() {
            return i < s.length() ? s.charAt(i) : '\0';
        }

        void expect(char c) {
            if (peek() != c) throw fail("expected '" + c + "'");
            i++;
        }

        String string() {
            expect('"');
            StringBuilder b = new StringBuilder();
            while (true) {
                if (i >= s.length() || s.charAt(i) == '\n') throw fail("unterminated string");
                char c = s.charAt(i++);
                if (c == '"') return b.toString();
                if (c != '\\') {
                    b.append(c);
                    continue;
                }
                char e = peek();
                i++;
                switch (e) {
                    case '"', '\\', '/' -> b.append(e);
                    case 'b' -> b.append('\b');
                    case 'f' -> b.append('\f');
                    case 'n' -> b.append('\n');
                    case 'r' -> b.append('\r');
                    case 't' -> b.append('\t');
                    case 'u' -> {
                        if (i + 4 > s.length()) throw fail("bad escape");
                        b.append((char) Integer.parseInt(s.substring(i, i + 4), 16));
                        i += 4;
                    }
                    default -> throw fail("bad escape \\" + e);
                }
            }
        }
    }

    /** Reads the query operations the app sends: query [Name] { field(arg: value) { ... } ... }. */
    static final class GraphQl extends Scanner {
        GraphQl(String s) {
            super(s);
        }

        /**
         * A GraphQL document may hold several operations, mutations, subscriptions and variable
         * definitions. Here only one query, named or shorthand and without variables, is read, and
         * any text after it fails as a syntax error.
         */
        List<Field> document() {
            skip();
            if (peek() != '{') {
                String operation = name();
                if (!operation.equals("query")) throw fail("only query operations are served, not " + operation);
                skip();
                if (peek() != '{' && peek() != '(') name();
                skip();
                if (peek() == '(') throw fail("variables are not supported");
            }
            List<Field> roots = selectionSet();
            skip();
            if (i < s.length()) throw fail("unexpected text after the operation");
            return roots;
        }

        private List<Field> selectionSet() {
            expect('{');
            List<Field> fields = new ArrayList<>();
            while (true) {
                skip();
                if (peek() == '}') {
                    i++;
                    if (fields.isEmpty()) throw fail("empty selection");
                    return fields;
                }
                // GraphQL's fragment spreads and inline fragments start with '...'; this parser
                // rejects them, so every selection must be written out in full.
                if (peek() == '.') throw fail("fragments are not supported");
                fields.add(field());
            }
        }

        private Field field() {
            String name = name();
            skip();
            Map<String, String> args = new LinkedHashMap<>();
            if (peek() == '(') {
                i++;
                while (true) {
                    skip();
                    if (peek() == ')') {
                        i++;
                        break;
                    }
                    String arg = name();
                    skip();
                    expect(':');
                    skip();
                    args.put(arg, value());
                }
                skip();
            }
            // Aliases (alias: field) and directives (@include, @skip), which GraphQL allows around
            // a field name, are not read. The next field() call meets ':' or '@' and fails with
            // "expected a name".
            return new Field(name, args, peek() == '{' ? selectionSet() : null);
        }

        private String value() {
            char c = peek();
            if (c == '"') return string();
            if (c == '-' || Character.isDigit(c)) {
                int start = i++;
                while (i < s.length() && "0123456789.eE+-".indexOf(s.charAt(i)) >= 0) i++;
                return s.substring(start, i);
            }
            if (c == '$') throw fail("variables are not supported");
            if (c == '[' || c == '{') throw fail("list and object arguments are not supported");
            return name();
        }

        private String name() {
            int start = i;
            while (i < s.length() && (Character.isLetterOrDigit(s.charAt(i)) || s.charAt(i) == '_')) i++;
            if (start == i || Character.isDigit(s.charAt(start))) throw fail("expected a name");
            return s.substring(start, i);
        }

        /** Skips white space, commas and comments, which carry no meaning in GraphQL. */
        private void skip() {
            while (i < s.length()) {
                char c = s.charAt(i);
                if (c == '#') {
                    while (i < s.length() && s.charAt(i) != '\n') i++;
                } else if (Character.isWhitespace(c) || c == ',' || c == '\uFEFF') {
                    i++;
                } else {
                    return;
                }
            }
        }

        @Override
        IllegalArgumentException fail(String message) {
            return new IllegalArgumentException("Syntax Error: " + message + " at offset " + i);
        }
    }

    // ---------------------------------------------------------------------------------------------
    // Live matches: the list shows each match at its latest served snapshot; every LiveLine_Match
    // poll of a match moves it on to its next snapshot, the last one repeating.

    private List<?> rows() throws IOException {
        Path file = dataDir.resolve("live/matches.json");
        return Files.isRegularFile(file) ? (List<?>) readJson(file) : List.of();
    }

    private int liveMatches(HttpExchange ex) throws IOException {
        List<Object> rows = new ArrayList<>();
        for (Object row : rows()) {
            String id = Json.text(((Map<?, ?>) row).get("matchid"));
            rows.add(withSnapshot((Map<?, ?>) row, id, polls.getOrDefault(id, 1)));
        }
        return send(ex, 200, "application/json", Json.write(rows));
    }

    private int liveLine(HttpExchange ex, String body) throws IOException {
        Map<String, String> form = new LinkedHashMap<>();
        for (String pair : body.split("&")) {
            int eq = pair.indexOf('=');
            if (eq > 0) form.put(URLDecoder.decode(pair.substring(0, eq), StandardCharsets.UTF_8),
                    URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8));
        }
        String id = form.getOrDefault("MatchId", "").trim();
        if (id.isEmpty()) return send(ex, 400, "text/plain", "MatchId is required");
        if (!id.matches("[0-9]+") || !Files.isRegularFile(dataDir.resolve("live/" + id + ".json"))) {
            return send(ex, 200, "application/json", "[]");
        }
        int poll = polls.merge(id, 1, Integer::sum);
        Map<?, ?> row = Map.of("matchid", new BigDecimal(id));
        for (Object r : rows()) {
            if (Json.text(((Map<?, ?>) r).get("matchid")).equals(id)) row = (Map<?, ?>) r;
        }
        return send(ex, 200, "application/json", Json.write(List.of(withSnapshot(row, id, poll))));
    }

    /** The row with "jsondata"/"jsonruns" holding the JSON text of the match's snapshot number n (from 1). */
    private Map<String, Object> withSnapshot(Map<?, ?> row, String id, int n) throws IOException {
        Map<String, Object> out = new LinkedHashMap<>();
        row.forEach((k, v) -> out.put((String) k, v));
        out.put("jsondata", "");
        out.put("jsonruns", "");
        Path file = dataDir.resolve("live/" + id + ".json");
        if (!id.matches("[0-9]+") || !Files.isRegularFile(file)) return out;
        List<?> snapshots = (List<?>) readJson(file);
        Map<String, Object> data = new LinkedHashMap<>();
        Map<String, Object> runs = new LinkedHashMap<>();
        for (int k = 0; k < Math.min(n, snapshots.size()); k++) {
            Map<?, ?> snapshot = (Map<?, ?>) snapshots.get(k);
            merge(data, snapshot.get("jsondata"));
            merge(runs, snapshot.get("jsonruns"));
        }
        out.put("jsondata", Json.write(Map.of("jsondata", data)));
        out.put("jsonruns", Json.write(Map.of("jsonruns", runs)));
        return out;
    }

    private static void merge(Map<String, Object> into, Object changes) {
        if (changes instanceof Map) ((Map<?, ?>) changes).forEach((k, v) -> into.put((String) k, v));
    }

    // ---------------------------------------------------------------------------------------------
    // JSON: objects are LinkedHashMaps, arrays Lists, numbers BigDecimals. Output is ASCII.

    static final class Json extends Scanner {
        private Json(String s) {
            super(s);
        }

        static Object parse(String text) {
            Json p = new Json(text);
            Object value = p.value();
            p.skip();
            if (p.i < p.s.length()) throw p.fail("unexpected text after the value");
            return value;
        }

        static String text(Object value) {
            return value instanceof BigDecimal ? ((BigDecimal) value).toPlainString() : String.valueOf(value);
        }

        static String write(Object value) {
            StringBuilder b = new StringBuilder();
            write(value, b);
            return b.toString();
        }

        private static void write(Object v, StringBuilder b) {
            if (v instanceof String) {
                b.append('"');
                for (char c : ((String) v).toCharArray()) {
                    if (c == '"' || c == '\\') b.append('\\').append(c);
                    else if (c == '\n') b.append("\\n");
                    else if (c < 0x20 || c > 0x7e) b.append(String.format("\\u%04x", (int) c));
                    else b.append(c);
                }
                b.append('"');
            } else if (v instanceof Map) {
                b.append('{');
                String sep = "";
                for (Map.Entry<?, ?> e : ((Map<?, ?>) v).entrySet()) {
                    b.append(sep);
                    write(String.valueOf(e.getKey()), b);
                    b.append(':');
                    write(e.getValue(), b);
                    sep = ",";
                }
                b.append('}');
            } else if (v instanceof List) {
                b.append('[');
                String sep = "";
                for (Object item : (List<?>) v) {
                    b.append(sep);
                    write(item, b);
                    sep = ",";
                }
                b.append(']');
            } else {
                b.append(text(v));
            }
        }

        private Object value() {
            skip();
            switch (peek()) {
                case '{': {
                    i++;
                    Map<String, Object> map = new LinkedHashMap<>();
                    skip();
                    if (next('}')) return map;
                    do {
                        skip();
                        String key = string();
                        skip();
                        expect(':');
                        map.put(key, value());
                        skip();
                    } while (next(','));
                    expect('}');
                    return map;
                }
                case '[': {
                    i++;
                    List<Object> list = new ArrayList<>();
                    skip();
                    if (next(']')) return list;
                    do {
                        list.add(value());
                        skip();
                    } while (next(','));
                    expect(']');
                    return list;
                }
                case '"':
                    return string();
                case 't':
                    return literal("true", Boolean.TRUE);
                case 'f':
                    return literal("false", Boolean.FALSE);
                case 'n':
                    return literal("null", null);
                default: {
                    int start = i;
                    while (i < s.length() && "0123456789.eE+-".indexOf(s.charAt(i)) >= 0) i++;
                    try {
                        return new BigDecimal(s.substring(start, i));
                    } catch (NumberFormatException e) {
                        i = start;
                        throw fail("expected a value");
                    }
                }
            }
        }

        private Object literal(String word, Object value) {
            if (!s.startsWith(word, i)) throw fail("expected a value");
            i += word.length();
            return value;
        }

        private void skip() {
            while (i < s.length() && Character.isWhitespace(s.charAt(i))) i++;
        }

        private boolean next(char c) {
            if (peek() != c) return false;
            i++;
            return true;
        }

        @Override
        IllegalArgumentException fail(String message) {
            return new IllegalArgumentException("JSON: " + message + " at offset " + i);
        }
    }
}
