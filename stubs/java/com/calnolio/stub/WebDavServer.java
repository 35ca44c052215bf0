/*
 * Stand-in for a WebDAV server (a NAS or a cloud drive's WebDAV door), for the data page's backup
 * upload and restore. It serves a folder on disk with the methods the app's WebDavClient sends:
 * MKCOL, PUT, PROPFIND (Depth 0 or 1), GET and DELETE, each with HTTP Basic credentials.
 * Run: java -cp target/classes com.calnolio.stub.WebDavServer PORT FOLDER USER PASSWORD
 */
package com.calnolio.stub;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;
import java.time.Instant;
import java.time.ZoneOffset;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Base64;
import java.util.List;

public final class WebDavServer {
    private final HttpServer server;
    private final File root;
    private final String auth;

    public WebDavServer(int port, File root, String user, String password) throws IOException {
        this.root = root;
        this.auth = "Basic " + Base64.getEncoder().encodeToString((user + ":" + password).getBytes(StandardCharsets.UTF_8));
        root.mkdirs();
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.createContext("/", this::handle);
        server.start();
    }

    public void stop() {
        server.stop(0);
    }

    public static void main(String[] args) throws IOException {
        new WebDavServer(Integer.parseInt(args[0]), new File(args[1]), args[2], args[3]);
        System.out.println("webdav on 127.0.0.1:" + args[0] + " serving " + args[1]);
    }

    private void handle(HttpExchange ex) throws IOException {
        try (ex) {
            String method = ex.getRequestMethod();
            String path = ex.getRequestURI().getPath();
            System.out.println("webdav " + method + " " + path);
            if (!auth.equals(ex.getRequestHeaders().getFirst("Authorization"))) {
                ex.getResponseHeaders().add("WWW-Authenticate", "Basic realm=\"webdav\"");
                send(ex, 401, null);
                return;
            }
            File file = new File(root, path);
            if (!file.getCanonicalPath().startsWith(root.getCanonicalPath())) {
                send(ex, 403, null);
                return;
            }
            switch (method) {
                case "MKCOL":
                    if (file.exists()) send(ex, 405, null);
                    else if (!file.getParentFile().isDirectory()) send(ex, 409, null);
                    else send(ex, file.mkdir() ? 201 : 500, null);
                    break;
                case "PUT": {
                    if (!file.getParentFile().isDirectory()) {
                        send(ex, 409, null);
                        break;
                    }
                    boolean existed = file.exists();
                    try (InputStream in = ex.getRequestBody()) {
                        Files.copy(in, file.toPath(), StandardCopyOption.REPLACE_EXISTING);
                    }
                    send(ex, existed ? 204 : 201, null);
                    break;
                }
                case "GET":
                    if (!file.isFile()) send(ex, 404, null);
                    else send(ex, 200, Files.readAllBytes(file.toPath()));
                    break;
                case "DELETE":
                    if (!file.exists()) send(ex, 404, null);
                    else send(ex, delete(file) ? 204 : 500, null);
                    break;
                case "PROPFIND": {
                    if (!file.exists()) {
                        send(ex, 404, null);
                        break;
                    }
                    List<File> listed = new ArrayList<>();
                    listed.add(file);
                    File[] children = file.listFiles();
                    if (!"0".equals(ex.getRequestHeaders().getFirst("Depth")) && children != null) listed.addAll(List.of(children));
                    StringBuilder xml = new StringBuilder("<?xml version=\"1.0\" encoding=\"utf-8\"?>\n<D:multistatus xmlns:D=\"DAV:\">\n");
                    for (File f : listed) {
                        String href = f == file ? path : (path.endsWith("/") ? path : path + "/")
                                + URLEncoder.encode(f.getName(), StandardCharsets.UTF_8).replace("+", "%20");
                        xml.append("<D:response><D:href>").append(href).append(f.isDirectory() && !href.endsWith("/") ? "/" : "")
                                .append("</D:href><D:propstat><D:prop>")
                                .append(f.isDirectory() ? "<D:resourcetype><D:collection/></D:resourcetype>" : "<D:resourcetype/><D:getcontentlength>" + f.length() + "</D:getcontentlength>")
                                .append("<D:getlastmodified>")
                                .append(DateTimeFormatter.RFC_1123_DATE_TIME.format(Instant.ofEpochMilli(f.lastModified()).atZone(ZoneOffset.UTC)))
                                .append("</D:getlastmodified></D:prop><D:status>HTTP/1.1 200 OK</D:status></D:propstat></D:response>\n");
                    }
                    xml.append("</D:multistatus>\n");
                    ex.getResponseHeaders().add("Content-Type", "application/xml; charset=utf-8");
                    send(ex, 207, xml.toString().getBytes(StandardCharsets.UTF_8));
                    break;
                }
                default:
                    ex.getResponseHeaders().add("Allow", "MKCOL, PUT, GET, DELETE, PROPFIND");
                    send(ex, 405, null);
            }
        }
    }

    private static boolean delete(File file) {
        File[] children = file.listFiles();
        if (children != null) for (File child : children) delete(child);
        return file.delete();
    }

    private static void send(HttpExchange ex, int status, byte[] body) throws IOException {
        ex.sendResponseHeaders(status, body == null ? -1 : body.length);
        if (body != null) {
            try (OutputStream out = ex.getResponseBody()) {
                out.write(body);
            }
        }
    }
}
