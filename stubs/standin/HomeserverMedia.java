/*
 * Part of the stand-in (see StandInServer) for the chat homeserver's media repository under _matrix/media/r0/:
 * upload (ContentAPI), download and thumbnail (DefaultContentUrlResolver, DefaultFileService), config and
 * preview_url (MediaApi). Uploads are kept in memory and served back by their content URI
 * (mxc://<serverName>/<id>). URL previews fetch only pages on this machine's loopback address.
 */
package standin;

import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import javax.imageio.ImageIO;
import java.awt.Graphics2D;
import java.awt.RenderingHints;
import java.awt.image.BufferedImage;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.net.URI;
import java.net.http.HttpClient;
import java.net.http.HttpRequest;
import java.net.http.HttpResponse;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicLong;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

final class HomeserverMedia {

    /** An upload: its bytes, content type and file name. */
    static final class Media {
        final byte[] bytes;
        final String contentType;
        final String fileName;

        Media(byte[] bytes, String contentType, String fileName) {
            this.bytes = bytes;
            this.contentType = contentType;
            this.fileName = fileName;
        }
    }

    /** The largest upload accepted, as `m.upload.size` tells the client. */
    static final long MAX_UPLOAD_SIZE = 50L * 1024 * 1024;
    private static final Pattern META = Pattern.compile("<meta\\s+[^>]*>", Pattern.CASE_INSENSITIVE);
    private static final Pattern ATTRIBUTE = Pattern.compile("(property|name|content)\\s*=\\s*\"([^\"]*)\"", Pattern.CASE_INSENSITIVE);
    private static final Pattern TITLE = Pattern.compile("<title[^>]*>([^<]*)</title>", Pattern.CASE_INSENSITIVE);

    private final Homeserver hs;
    /** Media id to upload. */
    final Map<String, Media> media = new ConcurrentHashMap<>();
    private final AtomicLong nextId = new AtomicLong(1);

    HomeserverMedia(Homeserver hs) {
        this.hs = hs;
    }

    void register(HttpServer http) {
        http.createContext("/_matrix/media/r0/", HomeserverAccount.guarded(this::handle));
    }

    private void handle(HttpExchange exchange) throws IOException {
        String[] path = HomeserverAccount.segments(exchange, "/_matrix/media/r0/");
        String method = exchange.getRequestMethod();
        String area = path.length > 0 ? path[0] : "";
        if (area.equals("upload") && method.equals("POST")) {
            upload(exchange);
        } else if ((area.equals("download") || area.equals("thumbnail")) && path.length >= 3 && method.equals("GET")) {
            Media found = path[1].equals(hs.serverName()) ? media.get(path[2]) : null;
            if (found == null) {
                Homeserver.error(exchange, 404, "M_NOT_FOUND", "Unknown media");
            } else if (area.equals("download")) {
                String fileName = path.length > 3 ? path[3] : found.fileName;
                if (fileName != null) {
                    exchange.getResponseHeaders().set("Content-Disposition", "inline; filename=\"" + fileName.replace("\"", "") + "\"");
                }
                Http.send(exchange, 200, found.contentType, found.bytes);
            } else {
                thumbnail(exchange, found);
            }
        } else if (area.equals("config") && method.equals("GET")) {
            if (hs.authenticate(exchange) != null) {
                JsonObject config = new JsonObject();
                config.addProperty("m.upload.size", MAX_UPLOAD_SIZE);
                Http.json(exchange, 200, config);
            }
        } else if (area.equals("preview_url") && method.equals("GET")) {
            previewUrl(exchange);
        } else {
            Homeserver.error(exchange, 404, "M_UNRECOGNIZED", "Unrecognized request");
        }
    }

    private void upload(HttpExchange exchange) throws IOException {
        if (hs.authenticate(exchange) == null) {
            return;
        }
        byte[] bytes = Http.body(exchange);
        if (bytes.length > MAX_UPLOAD_SIZE) {
            Homeserver.error(exchange, 413, "M_TOO_LARGE", "Upload is larger than " + MAX_UPLOAD_SIZE + " bytes");
            return;
        }
        String contentType = exchange.getRequestHeaders().getFirst("Content-Type");
        JsonObject response = new JsonObject();
        response.addProperty("content_uri", store(bytes, contentType, Http.query(exchange).get("filename")));
        Http.json(exchange, 200, response);
    }

    /** Stores bytes as a new upload and returns its content URI. */
    String store(byte[] bytes, String contentType, String fileName) {
        String id = "m" + nextId.getAndIncrement() + StudyServer.token().substring(0, 8);
        media.put(id, new Media(bytes, contentType == null ? "application/octet-stream" : contentType, fileName));
        return "mxc://" + hs.serverName() + "/" + id;
    }

    /** An image scaled to fit width x height ("scale") or filling it, cut to size ("crop"); other media as stored. */
    private void thumbnail(HttpExchange exchange, Media found) throws IOException {
        Map<String, String> query = Http.query(exchange);
        BufferedImage image = ImageIO.read(new ByteArrayInputStream(found.bytes));
        int width = Integer.parseInt(query.getOrDefault("width", "0"));
        int height = Integer.parseInt(query.getOrDefault("height", "0"));
        if (image == null || width <= 0 || height <= 0 || (image.getWidth() <= width && image.getHeight() <= height)) {
            Http.send(exchange, 200, found.contentType, found.bytes);
            return;
        }
        boolean crop = "crop".equals(query.get("method"));
        double ratio = crop
                ? Math.max((double) width / image.getWidth(), (double) height / image.getHeight())
                : Math.min((double) width / image.getWidth(), (double) height / image.getHeight());
        int scaledWidth = Math.max(1, (int) Math.round(image.getWidth() * ratio));
        int scaledHeight = Math.max(1, (int) Math.round(image.getHeight() * ratio));
        int outWidth = crop ? Math.min(width, scaledWidth) : scaledWidth;
        int outHeight = crop ? Math.min(height, scaledHeight) : scaledHeight;
        BufferedImage thumbnail = new BufferedImage(outWidth, outHeight, BufferedImage.TYPE_INT_RGB);
        Graphics2D graphics = thumbnail.createGraphics();
        graphics.setRenderingHint(RenderingHints.KEY_INTERPOLATION, RenderingHints.VALUE_INTERPOLATION_BILINEAR);
        graphics.drawImage(image, (outWidth - scaledWidth) / 2, (outHeight - scaledHeight) / 2, scaledWidth, scaledHeight, null);
        graphics.dispose();
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        ImageIO.write(thumbnail, "png", out);
        Http.send(exchange, 200, "image/png", out.toByteArray());
    }

    /** Whether the URL names this machine by its loopback name or address (no name is looked up). */
    static boolean isLoopback(URI uri) {
        String host = uri.getHost();
        return uri.getScheme() != null && uri.getScheme().startsWith("http") && host != null
                && (host.equals("localhost") || host.matches("127\\.\\d+\\.\\d+\\.\\d+") || host.equals("[::1]") || host.equals("::1"));
    }

    /** The page's OpenGraph properties (og:title falls back to its title); og:image is stored as an upload. */
    private void previewUrl(HttpExchange exchange) throws IOException {
        if (hs.authenticate(exchange) == null) {
            return;
        }
        String url = Http.query(exchange).get("url");
        URI uri;
        try {
            uri = url == null ? null : URI.create(url);
        } catch (IllegalArgumentException e) {
            uri = null;
        }
        if (uri == null || uri.getHost() == null || !uri.getScheme().startsWith("http")) {
            Homeserver.error(exchange, 400, "M_MISSING_PARAM", "Missing or invalid url");
            return;
        }
        if (!isLoopback(uri)) {
            Homeserver.error(exchange, 403, "M_UNKNOWN", "The stand-in previews pages on this machine only");
            return;
        }
        HttpClient client = HttpClient.newBuilder().connectTimeout(Duration.ofSeconds(10)).followRedirects(HttpClient.Redirect.NORMAL).build();
        HttpResponse<String> page;
        try {
            page = client.send(HttpRequest.newBuilder(uri).timeout(Duration.ofSeconds(10)).build(), HttpResponse.BodyHandlers.ofString(StandardCharsets.UTF_8));
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
            throw new IOException(e);
        } catch (IOException e) {
            Homeserver.error(exchange, 502, "M_UNKNOWN", "The page could not be fetched");
            return;
        }
        if (page.statusCode() != 200) {
            Homeserver.error(exchange, 502, "M_UNKNOWN", "The page answered HTTP " + page.statusCode());
            return;
        }
        JsonObject properties = new JsonObject();
        Matcher meta = META.matcher(page.body());
        while (meta.find()) {
            String key = null;
            String content = null;
            Matcher attribute = ATTRIBUTE.matcher(meta.group());
            while (attribute.find()) {
                if (attribute.group(1).equalsIgnoreCase("content")) {
                    content = attribute.group(2);
                } else {
                    key = attribute.group(2);
                }
            }
            if (key != null && key.startsWith("og:") && content != null) {
                properties.addProperty(key, content);
            }
        }
        Matcher title = TITLE.matcher(page.body());
        if (!properties.has("og:title") && title.find()) {
            properties.addProperty("og:title", title.group(1).trim());
        }
        if (properties.has("og:image")) {
            URI image = uri.resolve(properties.get("og:image").getAsString());
            properties.remove("og:image");
            try {
                if (isLoopback(image)) {
                    HttpResponse<byte[]> bytes = client.send(HttpRequest.newBuilder(image).timeout(Duration.ofSeconds(10)).build(), HttpResponse.BodyHandlers.ofByteArray());
                    if (bytes.statusCode() == 200) {
                        properties.addProperty("og:image", store(bytes.body(), bytes.headers().firstValue("Content-Type").orElse(null), null));
                    }
                }
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
                throw new IOException(e);
            } catch (IOException | IllegalArgumentException e) {
                // A preview without its image.
            }
        }
        Http.json(exchange, 200, properties);
    }
}
