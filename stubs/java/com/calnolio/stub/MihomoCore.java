/*
 * Stand-in for the mihomo proxy core binary. It is started the way the app starts the core
 * (mihomo's own flags: -d home dir, -f config file, -ext-ctl address, -secret token) and serves
 * the external-controller API that the app's core client calls, computed from the config.yaml:
 * REST (version, configs and PATCH, proxies and groups with selection, delay tests by a real
 * timed TCP connection to the node's server, providers, connections, DNS queries through the
 * system resolver, cache flushes, /calnolio/runtime) and the WebSocket streams (traffic, memory,
 * logs, connections). Its mixed port is a plain HTTP/CONNECT proxy that connects directly and
 * records each connection, so connections and traffic are real. The rule edits of the profile's
 * transform (profile.transform.json, which the app writes into the home dir before a start) are
 * applied to the config's rules at start, and the rules it added are logged. As mihomo does,
 * `PUT /configs {"path": ...}` loads that file as at start (settings, proxies, groups, providers,
 * rules with the transform's edits) and keeps the controller.
 */
package com.calnolio.stub;

import org.yaml.snakeyaml.Yaml;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.net.URI;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.time.Instant;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.atomic.AtomicLong;

public final class MihomoCore {
    private static final String VERSION = "v1.19.0-standin";
    private static final List<String> LEVELS = List.of("debug", "info", "warning", "error", "silent");

    private Map<String, Object> config;
    private final Map<String, Object> settings = new LinkedHashMap<>();
    private final Map<String, Map<String, Object>> proxies = new LinkedHashMap<>();
    private final Map<String, List<String>> groupMembers = new LinkedHashMap<>();
    private final Map<String, String> groupTypes = new LinkedHashMap<>();
    private final Map<String, String> selected = new ConcurrentHashMap<>();
    private final Map<String, String> fixed = new ConcurrentHashMap<>();
    private final Map<String, List<Map<String, Object>>> history = new ConcurrentHashMap<>();
    private final Map<String, Map<String, Object>> proxyProviders = new LinkedHashMap<>();
    private final Map<String, Map<String, Object>> ruleProviders = new LinkedHashMap<>();
    /** The URL of each http provider ("proxy:NAME" / "rule:NAME") and the nodes each proxy provider gave. */
    private final Map<String, String> providerUrls = new ConcurrentHashMap<>();
    private final Map<String, List<String>> providerNodes = new ConcurrentHashMap<>();
    private final Map<String, Conn> connections = new ConcurrentHashMap<>();
    private final List<String[]> logs = new CopyOnWriteArrayList<>();
    private final AtomicLong up = new AtomicLong();
    private final AtomicLong down = new AtomicLong();
    private final String secret;
    private final int runtimeId;
    /** The home dir (-d), where the app writes the transform. */
    private final String home;

    private static final class Conn {
        final String id = UUID.randomUUID().toString();
        final Map<String, Object> metadata = new LinkedHashMap<>();
        final String start = Instant.now().toString();
        final AtomicLong upload = new AtomicLong();
        final AtomicLong download = new AtomicLong();
        final List<Socket> sockets = new CopyOnWriteArrayList<>();

        Map<String, Object> json() {
            Map<String, Object> m = new LinkedHashMap<>();
            m.put("id", id);
            m.put("metadata", metadata);
            m.put("upload", upload.get());
            m.put("download", download.get());
            m.put("start", start);
            m.put("chains", List.of("DIRECT"));
            m.put("rule", "Match");
            m.put("rulePayload", "");
            return m;
        }

        void close() {
            for (Socket s : sockets) {
                try {
                    s.close();
                } catch (IOException ignored) {
                }
            }
        }
    }

    private MihomoCore(String home, String secret) {
        this.home = home;
        this.secret = secret;
        String id = System.getenv("CALNOLIO_RUNTIME_ID");
        this.runtimeId = id != null ? Integer.parseInt(id) : (int) ProcessHandle.current().pid();
    }

    /**
     * Takes a config as the running one (at start, and again on PUT /configs): settings, proxies,
     * groups and providers from it, then the rule edits of the transform in the home dir. A
     * selection stays while its group still has that member.
     */
    @SuppressWarnings("unchecked")
    private synchronized void load(Map<String, Object> config) {
        this.config = config;
        for (Map<?, ?> m : List.of(settings, proxies, groupMembers, groupTypes, proxyProviders, ruleProviders, providerUrls, providerNodes)) {
            m.clear();
        }
        for (String key : List.of("port", "socks-port", "redir-port", "tproxy-port", "mixed-port")) {
            settings.put(key, number(config.get(key), key.equals("mixed-port") ? 7890 : 0));
        }
        settings.put("allow-lan", bool(config.get("allow-lan")));
        settings.put("bind-address", String.valueOf(config.getOrDefault("bind-address", "*")));
        settings.put("mode", String.valueOf(config.getOrDefault("mode", "rule")).toLowerCase(Locale.ROOT));
        settings.put("log-level", String.valueOf(config.getOrDefault("log-level", "info")));
        settings.put("ipv6", bool(config.get("ipv6")));
        settings.put("unified-delay", bool(config.get("unified-delay")));
        settings.put("tcp-concurrent", bool(config.get("tcp-concurrent")));
        settings.put("find-process-mode", String.valueOf(config.getOrDefault("find-process-mode", "off")));
        settings.put("geodata-mode", bool(config.get("geodata-mode")));
        Map<String, Object> tun = new LinkedHashMap<>();
        Object tunConfig = config.get("tun");
        if (tunConfig instanceof Map) tun.putAll((Map<String, Object>) tunConfig);
        tun.putIfAbsent("enable", false);
        tun.putIfAbsent("stack", "mixed");
        settings.put("tun", tun);

        addProxy("DIRECT", "Direct", null, 0, true);
        addProxy("REJECT", "Reject", null, 0, true);
        for (Object o : list(config.get("proxies"))) {
            Map<String, Object> p = (Map<String, Object>) o;
            addProxy(String.valueOf(p.get("name")), typeName(String.valueOf(p.get("type"))),
                    p.get("server") == null ? null : String.valueOf(p.get("server")),
                    number(p.get("port"), 0), bool(p.get("udp")));
        }
        for (Object o : list(config.get("proxy-groups"))) {
            Map<String, Object> g = (Map<String, Object>) o;
            String name = String.valueOf(g.get("name"));
            List<String> members = new ArrayList<>();
            for (Object m : list(g.get("proxies"))) members.add(String.valueOf(m));
            groupMembers.put(name, members);
            groupTypes.put(name, typeName(String.valueOf(g.get("type"))));
        }
        List<String> all = new ArrayList<>(groupMembers.keySet());
        for (String p : proxies.keySet()) all.add(p);
        groupMembers.put("GLOBAL", all);
        groupTypes.put("GLOBAL", "Selector");

        Map<String, Object> defaults = new LinkedHashMap<>();
        defaults.put("name", "default");
        defaults.put("type", "Proxy");
        defaults.put("vehicleType", "Compatible");
        proxyProviders.put("default", defaults);
        for (Map.Entry<String, Object> e : map(config.get("proxy-providers")).entrySet()) {
            Map<String, Object> p = new LinkedHashMap<>();
            Map<String, Object> c = map(e.getValue());
            p.put("name", e.getKey());
            p.put("type", "Proxy");
            p.put("vehicleType", vehicle(c));
            p.put("updatedAt", Instant.now().toString());
            proxyProviders.put(e.getKey(), p);
            if (c.get("url") != null) {
                providerUrls.put("proxy:" + e.getKey(), String.valueOf(c.get("url")));
                fetchProvider(false, e.getKey());
            }
        }
        for (Map.Entry<String, Object> e : map(config.get("rule-providers")).entrySet()) {
            Map<String, Object> p = new LinkedHashMap<>();
            Map<String, Object> c = map(e.getValue());
            p.put("name", e.getKey());
            p.put("type", "Rule");
            p.put("behavior", String.valueOf(c.getOrDefault("behavior", "domain")));
            p.put("ruleCount", list(c.get("payload")).size());
            p.put("vehicleType", vehicle(c));
            p.put("updatedAt", Instant.now().toString());
            ruleProviders.put(e.getKey(), p);
            if (c.get("url") != null) {
                providerUrls.put("rule:" + e.getKey(), String.valueOf(c.get("url")));
                fetchProvider(true, e.getKey());
            }
        }
        selected.entrySet().removeIf(e -> !groupMembers.getOrDefault(e.getKey(), List.of()).contains(e.getValue()));
        fixed.entrySet().removeIf(e -> !groupMembers.getOrDefault(e.getKey(), List.of()).contains(e.getValue()));
        applyRuleEdits(new File(home, "profile.transform.json"));
    }

    private static Map<String, Object> readConfig(File file) throws IOException {
        try (InputStream in = new FileInputStream(file)) {
            return map(new Yaml().load(in));
        }
    }

    /**
     * Downloads an http provider as mihomo does: a proxy provider's `proxies` become nodes and its
     * subscription-userinfo header its subscriptionInfo; a rule provider's `payload` gives ruleCount.
     * False when the download or the YAML fails (the provider keeps what it had).
     */
    private boolean fetchProvider(boolean rules, String name) {
        String url = providerUrls.get((rules ? "rule:" : "proxy:") + name);
        Map<String, Object> p = (rules ? ruleProviders : proxyProviders).get(name);
        if (url == null || p == null) return true;
        try {
            java.net.HttpURLConnection http = (java.net.HttpURLConnection) new java.net.URL(url).openConnection();
            http.setConnectTimeout(5000);
            http.setReadTimeout(5000);
            Map<String, Object> doc;
            try (InputStream in = http.getInputStream()) {
                doc = map(new Yaml().load(in));
            }
            if (rules) {
                p.put("ruleCount", list(doc.get("payload")).size());
            } else {
                List<String> names = new ArrayList<>();
                for (Object o : list(doc.get("proxies"))) {
                    Map<String, Object> n = map(o);
                    names.add(String.valueOf(n.get("name")));
                    addProxy(String.valueOf(n.get("name")), typeName(String.valueOf(n.get("type"))),
                            n.get("server") == null ? null : String.valueOf(n.get("server")), number(n.get("port"), 0), bool(n.get("udp")));
                }
                providerNodes.put(name, names);
                String userInfo = http.getHeaderField("subscription-userinfo");
                if (userInfo != null) {
                    Map<String, Object> info = new LinkedHashMap<>();
                    for (String part : userInfo.split(";")) {
                        String[] kv = part.trim().split("=", 2);
                        if (kv.length == 2 && !kv[0].isEmpty()) {
                            info.put(Character.toUpperCase(kv[0].charAt(0)) + kv[0].substring(1), Long.parseLong(kv[1].trim()));
                        }
                    }
                    p.put("subscriptionInfo", info);
                }
            }
            p.put("updatedAt", Instant.now().toString());
            return true;
        } catch (IOException | RuntimeException e) {
            log("warning", "[Provider] " + name + " pull error: " + e.getMessage());
            return false;
        }
    }

    private static String vehicle(Map<String, Object> c) {
        String type = String.valueOf(c.getOrDefault("type", "file"));
        return type.isEmpty() ? "File" : Character.toUpperCase(type.charAt(0)) + type.substring(1);
    }

    private static String typeName(String type) {
        switch (type.toLowerCase(Locale.ROOT)) {
            case "select": return "Selector";
            case "url-test": return "URLTest";
            case "fallback": return "Fallback";
            case "load-balance": return "LoadBalance";
            case "relay": return "Relay";
            case "ss": return "Shadowsocks";
            case "ssr": return "ShadowsocksR";
            case "vmess": return "Vmess";
            case "vless": return "Vless";
            case "trojan": return "Trojan";
            case "hysteria2": return "Hysteria2";
            case "socks5": return "Socks5";
            case "http": return "Http";
            default: return type.isEmpty() ? type : Character.toUpperCase(type.charAt(0)) + type.substring(1);
        }
    }

    private void addProxy(String name, String type, String server, int port, boolean udp) {
        Map<String, Object> p = new LinkedHashMap<>();
        p.put("name", name);
        p.put("type", type);
        if (server != null) {
            p.put("server", server);
            p.put("port", port);
        }
        p.put("udp", udp);
        proxies.put(name, p);
    }

    // ---- values ----

    @SuppressWarnings("unchecked")
    private static Map<String, Object> map(Object o) {
        return o instanceof Map ? (Map<String, Object>) o : new LinkedHashMap<>();
    }

    private static List<?> list(Object o) {
        return o instanceof List ? (List<?>) o : List.of();
    }

    private static boolean bool(Object o) {
        return o instanceof Boolean ? (Boolean) o : o != null && Boolean.parseBoolean(String.valueOf(o));
    }

    private static int number(Object o, int def) {
        if (o instanceof Number) return ((Number) o).intValue();
        try {
            return o == null ? def : Integer.parseInt(String.valueOf(o).trim());
        } catch (NumberFormatException e) {
            return def;
        }
    }

    // ---- proxies and groups ----

    private String now(String group) {
        String fix = fixed.get(group);
        if (fix != null) return fix;
        String sel = selected.get(group);
        if (sel != null) return sel;
        List<String> members = groupMembers.get(group);
        if (members == null || members.isEmpty()) return "";
        if (!"Selector".equals(groupTypes.get(group))) {
            String best = null;
            int bestDelay = Integer.MAX_VALUE;
            for (String m : members) {
                int d = lastDelay(m);
                if (d > 0 && d < bestDelay) {
                    best = m;
                    bestDelay = d;
                }
            }
            if (best != null) return best;
        }
        return members.get(0);
    }

    private int lastDelay(String name) {
        List<Map<String, Object>> h = history.get(name);
        return h == null || h.isEmpty() ? 0 : ((Number) h.get(h.size() - 1).get("delay")).intValue();
    }

    private Map<String, Object> proxyJson(String name) {
        Map<String, Object> p;
        if (groupMembers.containsKey(name)) {
            p = new LinkedHashMap<>();
            p.put("name", name);
            p.put("type", groupTypes.get(name));
            p.put("now", now(name));
            p.put("all", groupMembers.get(name));
            p.put("udp", true);
            if (fixed.containsKey(name)) p.put("fixed", fixed.get(name));
            if ("GLOBAL".equals(name)) p.put("hidden", false);
        } else {
            Map<String, Object> base = proxies.get(name);
            if (base == null) return null;
            p = new LinkedHashMap<>(base);
            p.remove("server");
            p.remove("port");
            p.put("xudp", false);
            p.put("tfo", false);
        }
        List<Map<String, Object>> h = history.getOrDefault(name, List.of());
        p.put("history", h);
        p.put("alive", h.isEmpty() || lastDelay(name) > 0);
        return p;
    }

    private Map<String, Object> allProxies() {
        Map<String, Object> out = new LinkedHashMap<>();
        for (String n : proxies.keySet()) out.put(n, proxyJson(n));
        for (String n : groupMembers.keySet()) out.put(n, proxyJson(n));
        return out;
    }

    /** Resolves a group down to the node it currently uses. */
    private String leaf(String name) {
        for (int i = 0; i < 16 && groupMembers.containsKey(name); i++) name = now(name);
        return name;
    }

    /** Delay of one node: a timed TCP connection to its server, or to the test URL's host for DIRECT. */
    private int measure(String name, String testUrl, int timeoutMs) {
        String node = leaf(name);
        Map<String, Object> p = proxies.get(node);
        if (p == null || "REJECT".equals(node)) return 0;
        String host;
        int port;
        if (p.get("server") != null) {
            host = String.valueOf(p.get("server"));
            port = number(p.get("port"), 0);
        } else {
            URI uri = URI.create(testUrl == null || testUrl.isEmpty() ? "http://www.gstatic.com/generate_204" : testUrl);
            host = uri.getHost();
            port = uri.getPort() > 0 ? uri.getPort() : "https".equals(uri.getScheme()) ? 443 : 80;
        }
        long startNs = System.nanoTime();
        int delay;
        try (Socket s = new Socket()) {
            s.connect(new InetSocketAddress(host, port), timeoutMs);
            delay = (int) Math.max(1, (System.nanoTime() - startNs) / 1_000_000);
        } catch (IOException e) {
            delay = 0;
        }
        Map<String, Object> entry = new LinkedHashMap<>();
        entry.put("time", Instant.now().toString());
        entry.put("delay", delay);
        history.compute(node, (k, v) -> {
            List<Map<String, Object>> l = v == null ? new ArrayList<>() : new ArrayList<>(v);
            l.add(entry);
            while (l.size() > 10) l.remove(0);
            return l;
        });
        if (!node.equals(name)) history.put(name, history.get(node));
        log("info", "[Delay] " + name + " -> " + (delay > 0 ? delay + "ms" : "timeout"));
        return delay;
    }

    // ---- HTTP ----

    private static final class Request {
        String method;
        String path;
        Map<String, String> query = new LinkedHashMap<>();
        Map<String, String> headers = new LinkedHashMap<>();
        byte[] body = new byte[0];
    }

    private static String readLine(InputStream in) throws IOException {
        ByteArrayOutputStream b = new ByteArrayOutputStream();
        int c;
        while ((c = in.read()) != -1) {
            if (c == '\n') break;
            if (c != '\r') b.write(c);
        }
        if (c == -1 && b.size() == 0) return null;
        return b.toString(StandardCharsets.UTF_8);
    }

    private static Request parse(InputStream in) throws IOException {
        String line = readLine(in);
        if (line == null || line.isEmpty()) return null;
        String[] parts = line.split(" ");
        Request r = new Request();
        r.method = parts[0];
        String target = parts.length > 1 ? parts[1] : "/";
        int q = target.indexOf('?');
        r.path = URLDecoder.decode(q < 0 ? target : target.substring(0, q), StandardCharsets.UTF_8);
        if (q >= 0) {
            for (String kv : target.substring(q + 1).split("&")) {
                int eq = kv.indexOf('=');
                if (eq > 0) {
                    r.query.put(URLDecoder.decode(kv.substring(0, eq), StandardCharsets.UTF_8),
                            URLDecoder.decode(kv.substring(eq + 1), StandardCharsets.UTF_8));
                }
            }
        }
        while ((line = readLine(in)) != null && !line.isEmpty()) {
            int colon = line.indexOf(':');
            if (colon > 0) r.headers.put(line.substring(0, colon).trim().toLowerCase(Locale.ROOT), line.substring(colon + 1).trim());
        }
        int length = number(r.headers.get("content-length"), 0);
        if (length > 0) r.body = in.readNBytes(length);
        return r;
    }

    private static void respond(OutputStream out, int code, Object json) throws IOException {
        byte[] body = json == null ? new byte[0] : Json.write(json).getBytes(StandardCharsets.UTF_8);
        String reason = code == 200 ? "OK" : code == 204 ? "No Content" : code == 400 ? "Bad Request"
                : code == 401 ? "Unauthorized" : code == 404 ? "Not Found" : code == 503 ? "Service Unavailable"
                : code == 504 ? "Gateway Timeout" : "Error";
        String head = "HTTP/1.1 " + code + " " + reason + "\r\nContent-Type: application/json\r\nContent-Length: "
                + body.length + "\r\nConnection: close\r\n\r\n";
        out.write(head.getBytes(StandardCharsets.US_ASCII));
        out.write(body);
        out.flush();
    }

    private static Map<String, Object> message(String text) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("message", text);
        return m;
    }

    private boolean authorized(Request r) {
        if (secret == null || secret.isEmpty()) return true;
        if (("Bearer " + secret).equals(r.headers.get("authorization"))) return true;
        return secret.equals(r.query.get("token"));
    }

    private void serve(Socket socket) {
        try (socket) {
            InputStream in = socket.getInputStream();
            OutputStream out = socket.getOutputStream();
            Request r = parse(in);
            if (r == null) return;
            if (!authorized(r)) {
                respond(out, 401, message("Unauthorized"));
                return;
            }
            if ("websocket".equalsIgnoreCase(r.headers.get("upgrade"))) {
                stream(r, out);
                return;
            }
            route(r, out);
        } catch (IOException | RuntimeException e) {
            log("warning", "[API] " + e);
        }
    }

    @SuppressWarnings("unchecked")
    private void route(Request r, OutputStream out) throws IOException {
        String[] seg = r.path.replaceAll("^/+|/+$", "").split("/");
        String m = r.method;
        switch (seg[0]) {
            case "": {
                Map<String, Object> hello = message("hello");
                respond(out, 200, hello);
                return;
            }
            case "version": {
                Map<String, Object> v = new LinkedHashMap<>();
                v.put("meta", true);
                v.put("version", VERSION);
                respond(out, 200, v);
                return;
            }
            case "calnolio": {
                Map<String, Object> v = new LinkedHashMap<>();
                v.put("runtimeId", runtimeId);
                respond(out, 200, v);
                return;
            }
            case "configs": {
                if ("GET".equals(m)) {
                    respond(out, 200, settings);
                } else {
                    Map<String, Object> patch = map(Json.read(new String(r.body, StandardCharsets.UTF_8)));
                    if ("PUT".equals(m) && patch.get("path") != null) {
                        // mihomo's reload: the file becomes the running config, the controller stays.
                        String path = String.valueOf(patch.get("path"));
                        try {
                            load(readConfig(new File(path)));
                        } catch (IOException | RuntimeException e) {
                            respond(out, 400, message("Parse config error: " + e.getMessage()));
                            return;
                        }
                        log("info", "[Config] loaded " + path);
                        respond(out, 204, null);
                        return;
                    }
                    for (Map.Entry<String, Object> e : patch.entrySet()) {
                        if (e.getValue() instanceof Map && settings.get(e.getKey()) instanceof Map) {
                            ((Map<String, Object>) settings.get(e.getKey())).putAll((Map<String, Object>) e.getValue());
                        } else {
                            settings.put(e.getKey(), e.getValue() instanceof String && e.getKey().equals("mode")
                                    ? ((String) e.getValue()).toLowerCase(Locale.ROOT) : e.getValue());
                        }
                    }
                    log("info", "[Config] updated " + patch.keySet());
                    respond(out, 204, null);
                }
                return;
            }
            case "proxies": {
                if (seg.length == 1) {
                    Map<String, Object> all = new LinkedHashMap<>();
                    all.put("proxies", allProxies());
                    respond(out, 200, all);
                    return;
                }
                String name = seg[1];
                if (!proxies.containsKey(name) && !groupMembers.containsKey(name)) {
                    respond(out, 404, message("resource not found"));
                } else if (seg.length > 2 && "delay".equals(seg[2])) {
                    int delay = measure(name, r.query.get("url"), number(r.query.get("timeout"), 5000));
                    if (delay > 0) {
                        Map<String, Object> d = new LinkedHashMap<>();
                        d.put("delay", delay);
                        respond(out, 200, d);
                    } else {
                        respond(out, 504, message("Timeout"));
                    }
                } else if ("PUT".equals(m)) {
                    String target = String.valueOf(map(Json.read(new String(r.body, StandardCharsets.UTF_8))).get("name"));
                    List<String> members = groupMembers.get(name);
                    if (members == null || !members.contains(target)) {
                        respond(out, 400, message("Selector update error: Proxy does not exist"));
                        return;
                    }
                    if ("Selector".equals(groupTypes.get(name))) selected.put(name, target);
                    else fixed.put(name, target);
                    log("info", "[Proxy] " + name + " -> " + target);
                    respond(out, 204, null);
                } else if ("DELETE".equals(m)) {
                    fixed.remove(name);
                    respond(out, 204, null);
                } else {
                    respond(out, 200, proxyJson(name));
                }
                return;
            }
            case "group": {
                if (seg.length == 1) {
                    List<Object> groups = new ArrayList<>();
                    for (String g : groupMembers.keySet()) groups.add(proxyJson(g));
                    Map<String, Object> all = new LinkedHashMap<>();
                    all.put("proxies", groups);
                    respond(out, 200, all);
                    return;
                }
                String name = seg[1];
                List<String> members = groupMembers.get(name);
                if (members == null) {
                    respond(out, 404, message("resource not found"));
                } else if (seg.length > 2 && "delay".equals(seg[2])) {
                    Map<String, Object> delays = new LinkedHashMap<>();
                    int timeout = number(r.query.get("timeout"), 5000);
                    for (String member : members) {
                        int d = measure(member, r.query.get("url"), timeout);
                        if (d > 0) delays.put(member, d);
                    }
                    respond(out, 200, delays);
                } else {
                    respond(out, 200, proxyJson(name));
                }
                return;
            }
            case "providers": {
                boolean rules = seg.length > 1 && "rules".equals(seg[1]);
                Map<String, Map<String, Object>> source = rules ? ruleProviders : proxyProviders;
                if (seg.length <= 2) {
                    Map<String, Object> all = new LinkedHashMap<>();
                    Map<String, Object> listed = new LinkedHashMap<>();
                    for (Map.Entry<String, Map<String, Object>> e : source.entrySet()) {
                        Map<String, Object> p = new LinkedHashMap<>(e.getValue());
                        if (!rules) {
                            List<Object> nodes = new ArrayList<>();
                            if ("default".equals(e.getKey())) {
                                for (String n : proxies.keySet()) {
                                    boolean provided = providerNodes.values().stream().anyMatch(l -> l.contains(n));
                                    if (!n.equals("DIRECT") && !n.equals("REJECT") && !provided) nodes.add(proxyJson(n));
                                }
                            }
                            for (String n : providerNodes.getOrDefault(e.getKey(), List.of())) nodes.add(proxyJson(n));
                            p.put("proxies", nodes);
                        }
                        listed.put(e.getKey(), p);
                    }
                    all.put("providers", listed);
                    respond(out, 200, all);
                    return;
                }
                Map<String, Object> p = source.get(seg[2]);
                if (p == null) {
                    respond(out, 404, message("resource not found"));
                } else if ("PUT".equals(m)) {
                    if (fetchProvider(rules, seg[2])) {
                        p.put("updatedAt", Instant.now().toString());
                        log("info", "[Provider] " + seg[2] + " updated");
                        respond(out, 204, null);
                    } else {
                        respond(out, 503, message("pull error"));
                    }
                } else {
                    respond(out, 200, p);
                }
                return;
            }
            case "connections": {
                if ("DELETE".equals(m)) {
                    Collection<Conn> targets = seg.length > 1
                            ? (connections.containsKey(seg[1]) ? List.of(connections.get(seg[1])) : List.of())
                            : new ArrayList<>(connections.values());
                    for (Conn c : targets) {
                        c.close();
                        connections.remove(c.id);
                    }
                    respond(out, 204, null);
                } else {
                    respond(out, 200, connectionsJson());
                }
                return;
            }
            case "dns": {
                respond(out, 200, dnsQuery(r.query.getOrDefault("name", ""), r.query.getOrDefault("type", "A")));
                return;
            }
            case "cache": {
                log("info", "[Cache] " + String.join("/", seg) + " flushed");
                respond(out, 204, null);
                return;
            }
            default:
                respond(out, 404, message("resource not found"));
        }
    }

    private Map<String, Object> connectionsJson() {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("downloadTotal", down.get());
        m.put("uploadTotal", up.get());
        List<Object> list = new ArrayList<>();
        for (Conn c : connections.values()) list.add(c.json());
        m.put("connections", list);
        m.put("memory", Runtime.getRuntime().totalMemory() - Runtime.getRuntime().freeMemory());
        return m;
    }

    private static Map<String, Object> dnsQuery(String name, String type) {
        boolean v6 = "AAAA".equalsIgnoreCase(type) || "28".equals(type);
        String fqdn = name.endsWith(".") ? name : name + ".";
        Map<String, Object> result = new LinkedHashMap<>();
        Map<String, Object> question = new LinkedHashMap<>();
        question.put("Name", fqdn);
        question.put("Qtype", v6 ? 28 : 1);
        question.put("Qclass", 1);
        result.put("Question", List.of(question));
        result.put("TC", false);
        result.put("RD", true);
        result.put("RA", true);
        result.put("AD", false);
        result.put("CD", false);
        List<Object> answers = new ArrayList<>();
        try {
            for (InetAddress a : InetAddress.getAllByName(name)) {
                if ((a.getAddress().length == 16) != v6) continue;
                Map<String, Object> ans = new LinkedHashMap<>();
                ans.put("name", fqdn);
                ans.put("type", v6 ? 28 : 1);
                ans.put("TTL", 600);
                ans.put("data", a.getHostAddress());
                answers.add(ans);
            }
            result.put("Status", 0);
        } catch (IOException e) {
            result.put("Status", 3);
        }
        if (!answers.isEmpty()) result.put("Answer", answers);
        return result;
    }

    // ---- WebSocket streams ----

    private void stream(Request r, OutputStream out) throws IOException {
        String key = r.headers.getOrDefault("sec-websocket-key", "");
        String accept;
        try {
            accept = Base64.getEncoder().encodeToString(MessageDigest.getInstance("SHA-1")
                    .digest((key + "258EAFA5-E914-47DA-95CA-C5AB0DC85B11").getBytes(StandardCharsets.US_ASCII)));
        } catch (java.security.NoSuchAlgorithmException e) {
            throw new IOException(e);
        }
        out.write(("HTTP/1.1 101 Switching Protocols\r\nUpgrade: websocket\r\nConnection: Upgrade\r\nSec-WebSocket-Accept: "
                + accept + "\r\n\r\n").getBytes(StandardCharsets.US_ASCII));
        out.flush();
        String path = r.path.replaceAll("/+$", "");
        int minLevel = LEVELS.indexOf(r.query.getOrDefault("level", "info"));
        int logIndex = Math.max(0, logs.size() - 50);
        long lastUp = up.get();
        long lastDown = down.get();
        while (true) {
            switch (path) {
                case "/traffic": {
                    long u = up.get();
                    long d = down.get();
                    Map<String, Object> t = new LinkedHashMap<>();
                    t.put("up", u - lastUp);
                    t.put("down", d - lastDown);
                    lastUp = u;
                    lastDown = d;
                    frame(out, Json.write(t));
                    break;
                }
                case "/memory": {
                    Map<String, Object> mem = new LinkedHashMap<>();
                    mem.put("inuse", Runtime.getRuntime().totalMemory() - Runtime.getRuntime().freeMemory());
                    mem.put("oslimit", 0);
                    frame(out, Json.write(mem));
                    break;
                }
                case "/connections":
                    frame(out, Json.write(connectionsJson()));
                    break;
                case "/logs":
                    while (logIndex < logs.size()) {
                        String[] entry = logs.get(logIndex++);
                        if (LEVELS.indexOf(entry[0]) >= minLevel) {
                            Map<String, Object> l = new LinkedHashMap<>();
                            l.put("type", entry[0]);
                            l.put("payload", entry[1]);
                            frame(out, Json.write(l));
                        }
                    }
                    break;
                default:
                    return;
            }
            try {
                Thread.sleep(1000);
            } catch (InterruptedException e) {
                return;
            }
        }
    }

    private static void frame(OutputStream out, String text) throws IOException {
        byte[] data = text.getBytes(StandardCharsets.UTF_8);
        out.write(0x81);
        if (data.length < 126) {
            out.write(data.length);
        } else if (data.length < 65536) {
            out.write(126);
            out.write(data.length >>> 8);
            out.write(data.length & 0xff);
        } else {
            out.write(127);
            for (int i = 7; i >= 0; i--) out.write((int) ((long) data.length >>> (8 * i)) & 0xff);
        }
        out.write(data);
        out.flush();
    }

    // ---- mixed port: HTTP and CONNECT proxy, direct ----

    private void proxy(Socket client) {
        Conn conn = new Conn();
        try {
            InputStream in = client.getInputStream();
            Request r = parse(in);
            if (r == null) return;
            String host;
            int port;
            byte[] replay = null;
            if ("CONNECT".equals(r.method)) {
                String target = r.path;
                int colon = target.lastIndexOf(':');
                host = target.substring(0, colon);
                port = Integer.parseInt(target.substring(colon + 1));
            } else {
                URI uri = URI.create(r.path);
                host = uri.getHost();
                port = uri.getPort() > 0 ? uri.getPort() : 80;
                StringBuilder head = new StringBuilder(r.method + " " + (uri.getRawPath().isEmpty() ? "/" : uri.getRawPath())
                        + (uri.getRawQuery() != null ? "?" + uri.getRawQuery() : "") + " HTTP/1.1\r\n");
                for (Map.Entry<String, String> h : r.headers.entrySet()) {
                    if (!h.getKey().startsWith("proxy-")) head.append(h.getKey()).append(": ").append(h.getValue()).append("\r\n");
                }
                head.append("\r\n");
                ByteArrayOutputStream b = new ByteArrayOutputStream();
                b.write(head.toString().getBytes(StandardCharsets.UTF_8));
                b.write(r.body);
                replay = b.toByteArray();
            }
            Socket upstream = new Socket();
            upstream.connect(new InetSocketAddress(host, port), 10000);
            conn.metadata.put("network", "tcp");
            conn.metadata.put("type", "Mixed");
            conn.metadata.put("sourceIP", client.getInetAddress().getHostAddress());
            conn.metadata.put("sourcePort", String.valueOf(client.getPort()));
            conn.metadata.put("destinationIP", upstream.getInetAddress().getHostAddress());
            conn.metadata.put("destinationPort", String.valueOf(port));
            conn.metadata.put("host", host);
            conn.metadata.put("processPath", "");
            conn.sockets.add(client);
            conn.sockets.add(upstream);
            connections.put(conn.id, conn);
            log("info", "[TCP] " + client.getInetAddress().getHostAddress() + ":" + client.getPort() + " --> "
                    + host + ":" + port + " match Match using DIRECT");
            if (replay != null) {
                upstream.getOutputStream().write(replay);
                conn.upload.addAndGet(replay.length);
                up.addAndGet(replay.length);
            } else {
                client.getOutputStream().write("HTTP/1.1 200 Connection established\r\n\r\n".getBytes(StandardCharsets.US_ASCII));
            }
            Thread pump = new Thread(() -> pipe(client, upstream, conn.upload, up), "pump-up");
            pump.start();
            pipe(upstream, client, conn.download, down);
            pump.join();
        } catch (IOException | RuntimeException | InterruptedException e) {
            log("warning", "[TCP] " + e.getMessage());
        } finally {
            conn.close();
            connections.remove(conn.id);
            try {
                client.close();
            } catch (IOException ignored) {
            }
        }
    }

    private static void pipe(Socket from, Socket to, AtomicLong counter, AtomicLong total) {
        byte[] buf = new byte[16384];
        try {
            InputStream in = from.getInputStream();
            OutputStream out = to.getOutputStream();
            int n;
            while ((n = in.read(buf)) > 0) {
                out.write(buf, 0, n);
                counter.addAndGet(n);
                total.addAndGet(n);
            }
            to.shutdownOutput();
        } catch (IOException ignored) {
        }
    }

    /**
     * The transform's rule edits: the rules whose keys (as the rule context gives them)
     * disabledRuleSets names are dropped, and the enabled rule lines of ruleSetPatterns go first, in
     * their order (added rules take priority).
     */
    private void applyRuleEdits(File transform) {
        if (!transform.isFile()) return;
        Map<String, Object> edits;
        try {
            edits = map(Json.read(new String(java.nio.file.Files.readAllBytes(transform.toPath()), StandardCharsets.UTF_8)));
        } catch (IOException | RuntimeException e) {
            log("warning", "[Rule] cannot read " + transform + ": " + e.getMessage());
            return;
        }
        List<?> disabled = list(edits.get("disabledRuleSets"));
        List<String> rules = new ArrayList<>();
        for (Object o : list(edits.get("ruleSetPatterns"))) {
            Map<String, Object> pattern = map(o);
            if (!Boolean.FALSE.equals(pattern.get("enabled"))) rules.add(String.valueOf(pattern.get("pattern")));
        }
        int added = rules.size();
        Map<String, Integer> seen = new LinkedHashMap<>();
        for (Object r : list(config.get("rules"))) {
            String text = String.valueOf(r).trim();
            if (!disabled.contains(CoreBridgeStandIn.ruleKey(text, seen))) rules.add(text);
        }
        config.put("rules", rules);
        for (int i = 0; i < added; i++) log("info", "[Rule] " + (i + 1) + ". " + rules.get(i) + " (added)");
        log("info", "[Rule] " + rules.size() + " rules, " + added + " added, " + disabled.size() + " disabled");
    }

    // ---- logs ----

    private void log(String level, String text) {
        logs.add(new String[]{level, text});
        if (logs.size() > 2000) logs.remove(0);
        int wanted = LEVELS.indexOf(String.valueOf(settings.getOrDefault("log-level", "info")));
        if (LEVELS.indexOf(level) >= Math.max(0, wanted)) {
            System.out.println("time=\"" + Instant.now() + "\" level=" + level + " msg=\"" + text + "\"");
        }
    }

    private static Thread daemon(Runnable r, String name) {
        Thread t = new Thread(r, name);
        t.setDaemon(false);
        t.start();
        return t;
    }

    private static void listen(ServerSocket server, java.util.function.Consumer<Socket> handler, String name) {
        daemon(() -> {
            while (!server.isClosed()) {
                try {
                    Socket s = server.accept();
                    daemon(() -> handler.accept(s), name + "-conn");
                } catch (IOException e) {
                    return;
                }
            }
        }, name);
    }

    public static void main(String[] args) throws Exception {
        String home = ".";
        String configPath = null;
        String controller = null;
        String secret = null;
        for (int i = 0; i < args.length; i++) {
            String a = args[i];
            String next = i + 1 < args.length ? args[i + 1] : null;
            switch (a) {
                case "-d": home = next; i++; break;
                case "-f": configPath = next; i++; break;
                case "-ext-ctl": controller = next; i++; break;
                case "-secret": secret = next; i++; break;
                case "-t": break;
                case "-v": System.out.println("Mihomo Meta " + VERSION); return;
                default: break;
            }
        }
        File file = new File(configPath != null ? configPath : new File(home, "config.yaml").getPath());
        Map<String, Object> config;
        try {
            config = readConfig(file);
        } catch (IOException | RuntimeException e) {
            System.out.println("time=\"" + Instant.now() + "\" level=error msg=\"Parse config error: " + e.getMessage() + "\"");
            System.exit(1);
            return;
        }
        if (List.of(args).contains("-t")) {
            System.out.println("configuration file " + file + " test is successful");
            return;
        }
        if (controller == null) controller = String.valueOf(config.getOrDefault("external-controller", "127.0.0.1:9090"));
        if (secret == null && config.get("secret") != null) secret = String.valueOf(config.get("secret"));
        MihomoCore core = new MihomoCore(home, secret);
        core.load(config);
        int colon = controller.lastIndexOf(':');
        String bindHost = colon > 0 ? controller.substring(0, colon) : "127.0.0.1";
        int ctlPort = Integer.parseInt(controller.substring(colon + 1));
        ServerSocket api = new ServerSocket();
        api.setReuseAddress(true);
        api.bind(new InetSocketAddress(bindHost.isEmpty() ? "127.0.0.1" : bindHost, ctlPort));
        listen(api, core::serve, "api");
        core.log("info", "RESTful API listening at: " + api.getLocalSocketAddress());
        int mixed = (Integer) core.settings.get("mixed-port");
        if (mixed > 0) {
            try {
                ServerSocket mixedServer = new ServerSocket();
                mixedServer.setReuseAddress(true);
                mixedServer.bind(new InetSocketAddress(bool(config.get("allow-lan")) ? "0.0.0.0" : "127.0.0.1", mixed));
                listen(mixedServer, core::proxy, "mixed");
                core.log("info", "Mixed(http+socks) proxy listening at: " + mixedServer.getLocalSocketAddress());
            } catch (IOException e) {
                core.log("error", "Start Mixed(http+socks) server error: " + e.getMessage());
            }
        }
        core.log("info", "Start initial configuration in progress");
        core.log("info", "Initial configuration complete, total time: 1ms");
    }

    /** Minimal JSON writer and reader for the API's bodies. */
    static final class Json {
        static String write(Object o) {
            StringBuilder b = new StringBuilder();
            write(b, o);
            return b.toString();
        }

        private static void write(StringBuilder b, Object o) {
            if (o == null) {
                b.append("null");
            } else if (o instanceof Map) {
                b.append('{');
                boolean first = true;
                for (Map.Entry<?, ?> e : ((Map<?, ?>) o).entrySet()) {
                    if (!first) b.append(',');
                    first = false;
                    string(b, String.valueOf(e.getKey()));
                    b.append(':');
                    write(b, e.getValue());
                }
                b.append('}');
            } else if (o instanceof Collection) {
                b.append('[');
                boolean first = true;
                for (Object v : (Collection<?>) o) {
                    if (!first) b.append(',');
                    first = false;
                    write(b, v);
                }
                b.append(']');
            } else if (o instanceof Number || o instanceof Boolean) {
                b.append(o);
            } else {
                string(b, String.valueOf(o));
            }
        }

        private static void string(StringBuilder b, String s) {
            b.append('"');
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
            b.append('"');
        }

        static Object read(String s) {
            if (s == null || s.isBlank()) return new LinkedHashMap<>();
            Object v = new Yaml().load(s);
            return v;
        }
    }
}
