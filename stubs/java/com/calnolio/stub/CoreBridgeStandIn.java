/*
 * Stand-in for the core library behind CalnolioCoreBridge's natives (libcalnolio hands each
 * native call here, stubs/native/calnolio.c). Profiles are fetched over HTTP (user agent, optional
 * HTTP proxy, subscription-userinfo counters) or read from a local file; configs are validated by
 * parsing the YAML and checking that groups and rules name proxies that exist; age-encrypted files
 * (X25519 recipients) are decrypted with the secret key. A failure is thrown as an exception whose
 * message the native layer hands on as CoreBridgeException.
 */
package com.calnolio.stub;

import org.yaml.snakeyaml.Yaml;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.math.BigInteger;
import java.net.HttpURLConnection;
import java.net.InetSocketAddress;
import java.net.Proxy;
import java.net.URI;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.security.GeneralSecurityException;
import java.security.KeyFactory;
import java.security.MessageDigest;
import java.security.PrivateKey;
import java.security.PublicKey;
import java.security.spec.NamedParameterSpec;
import java.security.spec.XECPrivateKeySpec;
import java.security.spec.XECPublicKeySpec;
import java.util.ArrayList;
import java.util.Base64;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

import javax.crypto.Cipher;
import javax.crypto.KeyAgreement;
import javax.crypto.Mac;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

public final class CoreBridgeStandIn {
    private static final Map<Integer, HttpURLConnection> REQUESTS = new ConcurrentHashMap<>();
    private static volatile String protectorSocket;

    private CoreBridgeStandIn() {
    }

    // ---- profiles ----

    public static String fetchProfile(int requestId, String url, boolean remote, String sourceUrl, String proxy,
                                      String userAgent, String encrypted) throws Exception {
        String content;
        long upload = 0, download = 0, total = 0;
        if (remote) {
            HttpURLConnection conn = (HttpURLConnection) new URL(url).openConnection(proxyOf(proxy));
            REQUESTS.put(requestId, conn);
            try {
                conn.setConnectTimeout(15000);
                conn.setReadTimeout(30000);
                conn.setRequestProperty("User-Agent", userAgent == null || userAgent.isEmpty() ? "clash.meta" : userAgent);
                int code = conn.getResponseCode();
                if (code / 100 != 2) throw new IOException("HTTP " + code + " from " + url);
                try (InputStream in = conn.getInputStream()) {
                    content = new String(in.readAllBytes(), StandardCharsets.UTF_8);
                }
                String info = conn.getHeaderField("subscription-userinfo");
                if (info != null) {
                    for (String part : info.split(";")) {
                        String[] kv = part.trim().split("=", 2);
                        if (kv.length < 2) continue;
                        long v = parseLong(kv[1]);
                        switch (kv[0].trim().toLowerCase(Locale.ROOT)) {
                            case "upload": upload = v; break;
                            case "download": download = v; break;
                            case "total": total = v; break;
                            default: break;
                        }
                    }
                }
            } catch (IOException e) {
                if (!REQUESTS.containsKey(requestId)) throw new IOException("request cancelled");
                throw e;
            } finally {
                REQUESTS.remove(requestId);
            }
        } else {
            String path = sourceUrl.startsWith("file://") ? URI.create(sourceUrl).getPath() : sourceUrl;
            content = Files.readString(new File(path).toPath());
        }
        Map<String, Object> config = parse(content, null);
        Map<String, Object> result = new LinkedHashMap<>();
        result.put("content", content);
        result.put("upload", upload);
        result.put("download", download);
        result.put("total", total);
        result.put("consumed", upload + download);
        result.put("builtinChains", builtinChains(config));
        return MihomoCore.Json.write(result);
    }

    private static long parseLong(String s) {
        try {
            return (long) Double.parseDouble(s.trim());
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    private static Proxy proxyOf(String proxy) {
        if (proxy == null || proxy.isEmpty()) return Proxy.NO_PROXY;
        URI uri = URI.create(proxy.contains("://") ? proxy : "http://" + proxy);
        return new Proxy(Proxy.Type.HTTP, new InetSocketAddress(uri.getHost(), uri.getPort() > 0 ? uri.getPort() : 80));
    }

    /** The names of the proxies that chain through another one (dialer-proxy). */
    private static List<String> builtinChains(Map<String, Object> config) {
        List<String> names = new ArrayList<>();
        for (Map<String, Object> p : maps(config.get("proxies"))) {
            if (p.get("dialer-proxy") != null) names.add(String.valueOf(p.get("name")));
        }
        return names;
    }

    public static void cancelRequest(int requestId) {
        HttpURLConnection conn = REQUESTS.remove(requestId);
        if (conn != null) conn.disconnect();
    }

    public static void setSocketProtector(String socketPath) {
        protectorSocket = socketPath;
    }

    // ---- configs ----

    public static boolean validateConfig(String configPath, String validatePath, String key) throws Exception {
        Map<String, Object> config = parse(read(configPath, key), configPath);
        if (validatePath != null) {
            Object extra = new Yaml().load(Files.readString(new File(validatePath).toPath()));
            if (extra instanceof Map) {
                for (Map.Entry<?, ?> e : ((Map<?, ?>) extra).entrySet()) {
                    config.put(String.valueOf(e.getKey()), e.getValue());
                }
            }
        }
        Set<String> names = new LinkedHashSet<>(List.of("DIRECT", "REJECT", "REJECT-DROP", "PASS", "COMPATIBLE", "GLOBAL"));
        for (Map<String, Object> p : maps(config.get("proxies"))) {
            Object name = p.get("name");
            if (name == null || p.get("type") == null) throw new IllegalArgumentException("proxy without name or type: " + p);
            if (!names.add(String.valueOf(name))) throw new IllegalArgumentException("duplicate proxy name: " + name);
        }
        List<Map<String, Object>> groups = maps(config.get("proxy-groups"));
        for (Map<String, Object> g : groups) names.add(String.valueOf(g.get("name")));
        Set<String> providers = asMap(config.get("proxy-providers")).keySet();
        for (Map<String, Object> g : groups) {
            for (Object member : list(g.get("proxies"))) {
                if (!names.contains(String.valueOf(member))) {
                    throw new IllegalArgumentException("proxy group " + g.get("name") + ": proxy " + member + " not found");
                }
            }
            for (Object use : list(g.get("use"))) {
                if (!providers.contains(String.valueOf(use))) {
                    throw new IllegalArgumentException("proxy group " + g.get("name") + ": provider " + use + " not found");
                }
            }
        }
        Set<String> ruleSets = asMap(config.get("rule-providers")).keySet();
        for (Object r : list(config.get("rules"))) {
            String[] parts = String.valueOf(r).split(",");
            String type = parts[0].trim().toUpperCase(Locale.ROOT);
            String target = (type.equals("MATCH") ? (parts.length > 1 ? parts[1] : "") : parts.length > 2 ? parts[2] : "").trim();
            if (target.isEmpty()) throw new IllegalArgumentException("rules: payload error in " + r);
            if (!names.contains(target)) throw new IllegalArgumentException("rules: proxy " + target + " not found in " + r);
            if (type.equals("RULE-SET") && !ruleSets.contains(parts[1].trim())) {
                throw new IllegalArgumentException("rules: rule set " + parts[1].trim() + " not found");
            }
        }
        return true;
    }

    public static String loadChainContext(String configPath, String contextPath, String key) throws Exception {
        Map<String, Object> config = parse(read(configPath, key), configPath);
        Map<String, Object> result = new LinkedHashMap<>();
        List<String> proxies = new ArrayList<>();
        for (Map<String, Object> p : maps(config.get("proxies"))) proxies.add(String.valueOf(p.get("name")));
        List<String> groups = new ArrayList<>();
        for (Map<String, Object> g : maps(config.get("proxy-groups"))) groups.add(String.valueOf(g.get("name")));
        result.put("proxies", proxies);
        result.put("groups", groups);
        result.put("builtinChains", builtinChains(config));
        return MihomoCore.Json.write(result);
    }

    public static String loadRuleContext(String configPath, String contextPath, String key) throws Exception {
        Map<String, Object> config = parse(read(configPath, key), configPath);
        Map<String, Object> result = new LinkedHashMap<>();
        // The profile's own rules, one object each as the app's BuiltinRule models them: type,
        // payload, proxy (the target), options (the rest, e.g. no-resolve), key (unique in the
        // list: the rule text, "#n" added to repeats) and matchKey ("TYPE,payload").
        List<Map<String, Object>> rules = new ArrayList<>();
        Map<String, Integer> seen = new LinkedHashMap<>();
        for (Object r : list(config.get("rules"))) {
            String text = String.valueOf(r).trim();
            String[] parts = text.split(",", -1);
            String type = parts[0].trim();
            boolean hasPayload = !type.equals("MATCH") && parts.length > 2;
            String payload = hasPayload ? parts[1].trim() : "";
            int targetIndex = hasPayload ? 2 : 1;
            String proxy = parts.length > targetIndex ? parts[targetIndex].trim() : "";
            StringBuilder options = new StringBuilder();
            for (int i = targetIndex + 1; i < parts.length; i++) {
                if (options.length() > 0) options.append(',');
                options.append(parts[i].trim());
            }
            Map<String, Object> rule = new LinkedHashMap<>();
            rule.put("type", type);
            rule.put("payload", payload);
            rule.put("proxy", proxy);
            rule.put("options", options.toString());
            rule.put("key", ruleKey(text, seen));
            rule.put("matchKey", type + "," + payload);
            rules.add(rule);
        }
        List<String> groups = new ArrayList<>();
        for (Map<String, Object> g : maps(config.get("proxy-groups"))) groups.add(String.valueOf(g.get("name")));
        List<String> targets = new ArrayList<>(List.of("DIRECT", "REJECT"));
        targets.addAll(groups);
        for (Map<String, Object> p : maps(config.get("proxies"))) targets.add(String.valueOf(p.get("name")));
        result.put("builtinRules", rules);
        result.put("groupNames", groups);
        result.put("policyNames", targets);
        result.put("ruleProviders", new ArrayList<>(asMap(config.get("rule-providers")).keySet()));
        return MihomoCore.Json.write(result);
    }

    /** A rule's key in the rule context: its text, "#n" added to its n-th repeat (seen counts them). */
    static String ruleKey(String text, Map<String, Integer> seen) {
        int n = seen.merge(text, 1, Integer::sum);
        return n == 1 ? text : text + "#" + n;
    }

    private static String read(String path, String key) throws Exception {
        byte[] data = Files.readAllBytes(new File(path).toPath());
        if (key != null && !key.isEmpty() && Age.isEncrypted(data)) data = Age.decrypt(data, key);
        return new String(data, StandardCharsets.UTF_8);
    }

    @SuppressWarnings("unchecked")
    private static Map<String, Object> parse(String text, String path) {
        Object loaded;
        try {
            loaded = new Yaml().load(text);
        } catch (RuntimeException e) {
            throw new IllegalArgumentException("yaml: " + e.getMessage().split("\n")[0]);
        }
        if (!(loaded instanceof Map)) {
            throw new IllegalArgumentException(path == null ? "profile is not a YAML mapping" : path + " is not a YAML mapping");
        }
        return (Map<String, Object>) loaded;
    }

    @SuppressWarnings("unchecked")
    private static Map<String, Object> asMap(Object o) {
        return o instanceof Map ? (Map<String, Object>) o : new LinkedHashMap<>();
    }

    private static List<?> list(Object o) {
        return o instanceof List ? (List<?>) o : List.of();
    }

    private static List<Map<String, Object>> maps(Object o) {
        List<Map<String, Object>> out = new ArrayList<>();
        for (Object item : list(o)) out.add(asMap(item));
        return out;
    }

    // ---- age ----

    public static void decryptFile(String inputPath, String outputPath, String key) throws Exception {
        byte[] plain = Age.decrypt(Files.readAllBytes(new File(inputPath).toPath()), key);
        Files.write(new File(outputPath).toPath(), plain);
    }

    /** age v1 decryption for X25519 recipients (the format's own encoding: bech32 keys, base64 stanzas). */
    static final class Age {
        private static final byte[] MAGIC = "age-encryption.org/v1\n".getBytes(StandardCharsets.US_ASCII);

        static boolean isEncrypted(byte[] data) {
            if (data.length < MAGIC.length) return false;
            for (int i = 0; i < MAGIC.length; i++) if (data[i] != MAGIC[i]) return false;
            return true;
        }

        static byte[] decrypt(byte[] data, String identity) throws GeneralSecurityException, IOException {
            if (!isEncrypted(data)) throw new IOException("not an age file");
            byte[] scalar = bech32Decode(identity.trim(), "age-secret-key-");
            int pos = MAGIC.length;
            byte[] fileKey = null;
            int macLineStart;
            while (true) {
                int end = indexOf(data, (byte) '\n', pos);
                if (end < 0) throw new IOException("age header truncated");
                String line = new String(data, pos, end - pos, StandardCharsets.US_ASCII);
                if (line.startsWith("---")) {
                    macLineStart = pos;
                    byte[] mac = Base64.getDecoder().decode(line.substring(4).trim());
                    byte[] header = new byte[macLineStart + 3];
                    System.arraycopy(data, 0, header, 0, header.length);
                    if (fileKey == null) throw new IOException("no identity matched any of the recipients");
                    Mac hmac = Mac.getInstance("HmacSHA256");
                    hmac.init(new SecretKeySpec(hkdf(fileKey, new byte[0], "header"), "HmacSHA256"));
                    if (!MessageDigest.isEqual(hmac.doFinal(header), mac)) throw new IOException("age header MAC mismatch");
                    pos = end + 1;
                    break;
                }
                pos = end + 1;
                if (!line.startsWith("-> ")) throw new IOException("malformed age header");
                String[] args = line.substring(3).split(" ");
                ByteArrayOutputStream body = new ByteArrayOutputStream();
                while (true) {
                    int e2 = indexOf(data, (byte) '\n', pos);
                    if (e2 < 0) throw new IOException("age header truncated");
                    String b = new String(data, pos, e2 - pos, StandardCharsets.US_ASCII);
                    pos = e2 + 1;
                    body.write(Base64.getDecoder().decode(b));
                    if (b.length() < 64) break;
                }
                if (fileKey == null && args.length == 2 && args[0].equals("X25519")) {
                    fileKey = unwrap(scalar, Base64.getDecoder().decode(args[1]), body.toByteArray());
                }
            }
            byte[] nonce = new byte[16];
            System.arraycopy(data, pos, nonce, 0, 16);
            pos += 16;
            byte[] payloadKey = hkdf(fileKey, nonce, "payload");
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            long counter = 0;
            int chunk = 64 * 1024 + 16;
            while (pos < data.length) {
                int len = Math.min(chunk, data.length - pos);
                boolean last = pos + len >= data.length;
                byte[] chunkNonce = new byte[12];
                for (int i = 0; i < 8; i++) chunkNonce[10 - i] = (byte) (counter >>> (8 * i));
                chunkNonce[11] = (byte) (last ? 1 : 0);
                Cipher c = Cipher.getInstance("ChaCha20-Poly1305");
                c.init(Cipher.DECRYPT_MODE, new SecretKeySpec(payloadKey, "ChaCha20"), new IvParameterSpec(chunkNonce));
                out.write(c.doFinal(data, pos, len));
                pos += len;
                counter++;
            }
            return out.toByteArray();
        }

        private static byte[] unwrap(byte[] scalar, byte[] share, byte[] body) throws GeneralSecurityException {
            byte[] shared = x25519(scalar, share);
            byte[] recipient = x25519(scalar, basePoint());
            byte[] salt = new byte[64];
            System.arraycopy(share, 0, salt, 0, 32);
            System.arraycopy(recipient, 0, salt, 32, 32);
            byte[] wrapKey = hkdf(shared, salt, "age-encryption.org/v1/X25519");
            Cipher c = Cipher.getInstance("ChaCha20-Poly1305");
            c.init(Cipher.DECRYPT_MODE, new SecretKeySpec(wrapKey, "ChaCha20"), new IvParameterSpec(new byte[12]));
            return c.doFinal(body);
        }

        private static byte[] basePoint() {
            byte[] u = new byte[32];
            u[0] = 9;
            return u;
        }

        private static byte[] x25519(byte[] scalar, byte[] u) throws GeneralSecurityException {
            KeyFactory kf = KeyFactory.getInstance("XDH");
            PrivateKey priv = kf.generatePrivate(new XECPrivateKeySpec(NamedParameterSpec.X25519, scalar));
            byte[] be = new byte[32];
            for (int i = 0; i < 32; i++) be[i] = u[31 - i];
            be[0] &= 0x7f;
            PublicKey pub = kf.generatePublic(new XECPublicKeySpec(NamedParameterSpec.X25519, new BigInteger(1, be)));
            KeyAgreement ka = KeyAgreement.getInstance("XDH");
            ka.init(priv);
            ka.doPhase(pub, true);
            return ka.generateSecret();
        }

        private static byte[] hkdf(byte[] ikm, byte[] salt, String info) throws GeneralSecurityException {
            Mac mac = Mac.getInstance("HmacSHA256");
            mac.init(new SecretKeySpec(salt.length == 0 ? new byte[32] : salt, "HmacSHA256"));
            byte[] prk = mac.doFinal(ikm);
            mac.init(new SecretKeySpec(prk, "HmacSHA256"));
            mac.update(info.getBytes(StandardCharsets.US_ASCII));
            mac.update((byte) 1);
            byte[] okm = mac.doFinal();
            byte[] out = new byte[32];
            System.arraycopy(okm, 0, out, 0, 32);
            return out;
        }

        private static int indexOf(byte[] data, byte b, int from) {
            for (int i = from; i < data.length; i++) if (data[i] == b) return i;
            return -1;
        }

        private static byte[] bech32Decode(String text, String hrp) throws IOException {
            String s = text.toLowerCase(Locale.ROOT);
            int sep = s.lastIndexOf('1');
            if (sep < 0 || !s.substring(0, sep).equals(hrp)) throw new IOException("malformed age secret key");
            String charset = "qpzry9x8gf2tvdw0s3jn54khce6mua7l";
            int acc = 0, bits = 0;
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            String data = s.substring(sep + 1, s.length() - 6);
            for (char c : data.toCharArray()) {
                int v = charset.indexOf(c);
                if (v < 0) throw new IOException("malformed age secret key");
                acc = (acc << 5) | v;
                bits += 5;
                if (bits >= 8) {
                    bits -= 8;
                    out.write((acc >>> bits) & 0xff);
                }
            }
            byte[] key = out.toByteArray();
            if (key.length != 32) throw new IOException("malformed age secret key");
            return key;
        }
    }
}
