/*
 * Reads the data file once in the constructor: a line starting with config replaces the default
 * config row, empty and # lines are skipped, and each other line becomes a program row, with
 * distinct tags gathered in first-seen order so that a tag's JSON id is its index plus one. It
 * then starts an HttpServer on localhost whose one synchronized handler serves requests one at a
 * time against the in-memory sets. The handler routes on the method and the first path segment,
 * taking the second segment as the id; refused favorites or recordings calls get 409, and other
 * unmatched requests get 404. epg builds each broadcast's JSON from fixed columns, turning minute
 * offsets into epoch ms and empty texts into null; the favourite and periodic flags key on the
 * show id column, and recorded keys on the broadcast id.
 */
package backend;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.function.Predicate;
import java.util.stream.Collectors;

/**
 * A small working replacement of the app's backend, which can't be had here. It serves the
 * programs of a data file (programs.tsv: one broadcast a line, times in minutes from the moment
 * the stub starts, so some are always on air) and keeps the user's favourites, recordings and
 * periodic recordings in memory. Run it on its own from the project's root:
 * {@code java stubs/backend/StubBackend.java [port]} (8089 by default, as the app's backend_url).
 */
public class StubBackend {
    public static final int PORT = 8089;
    private static final Path DIR = Path.of("stubs", "backend");

    private final HttpServer server;
    private final long startedAt = System.currentTimeMillis();
    private final List<String[]> programs = new ArrayList<>();
    private final List<String> tagNames = new ArrayList<>();
    private final Set<String> favorites = new HashSet<>();
    private final Set<String> recordings = new HashSet<>();
    private final Set<String> periodic = new HashSet<>();
    private String[] config = {"config", "false", "false", "0"};

    public StubBackend(int port, Path data) throws IOException {
        for (String line : Files.readAllLines(data)) {
            String[] fields = line.split("\t", -1);
            if (line.startsWith("config")) {
                config = fields;
            } else if (!line.isEmpty() && !line.startsWith("#")) {
                programs.add(fields);
                Arrays.stream(fields[12].split(";")).filter(tag -> !tag.isEmpty() && !tagNames.contains(tag)).forEach(tagNames::add);
            }
        }
        server = HttpServer.create(new InetSocketAddress("localhost", port), 0);
        server.createContext("/", this::handle);
        server.start();
    }

    public StubBackend() throws IOException {
        this(PORT, DIR.resolve("programs.tsv"));
    }

    public static void main(String[] args) throws IOException {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : PORT;
        new StubBackend(port, DIR.resolve("programs.tsv"));
        System.out.println("Stub backend on http://localhost:" + port + "/");
    }

    public void stop() {
        server.stop(0);
    }

    private synchronized void handle(HttpExchange exchange) throws IOException {
        String method = exchange.getRequestMethod();
        String[] path = exchange.getRequestURI().getPath().substring(1).split("/");
        String id = path.length > 1 ? path[1] : "";
        String[] program = programs.stream().filter(p -> p[0].equals(id)).findFirst().orElse(null);
        int status = 200;
        String body;
        if (method.equals("GET") && path[0].equals("posters") && Files.exists(DIR.resolve("posters").resolve(id))) {
            exchange.sendResponseHeaders(200, 0);
            try (OutputStream out = exchange.getResponseBody()) {
                Files.copy(DIR.resolve("posters").resolve(id), out);
            }
            return;
        } else if (method.equals("GET") && path[0].equals("config")) {
            body = "{\"favoriteShowEnabled\": " + config[1] + ", \"periodicPvrEnabled\": " + config[2]
                    + ", \"favoritesFreeCount\": " + favoritesFree() + "}";
        } else if (method.equals("GET") && path[0].equals("live")) {
            long now = System.currentTimeMillis();
            body = list(p -> time(p[3]) <= now && now < time(p[4]));
        } else if (method.equals("GET") && path[0].equals("epg") && program != null && path.length == 2) {
            body = epg(program);
        } else if (method.equals("GET") && path[0].equals("epg") && program != null && path[2].equals("episodes")) {
            body = list(p -> p != program && !p[1].isEmpty() && p[1].equals(program[1]));
        } else if (method.equals("GET") && path[0].equals("epg") && program != null && path[2].equals("similar")) {
            body = list(p -> !p[1].equals(program[1]) && Arrays.stream(p[12].split(";")).anyMatch(tag -> !tag.isEmpty() && Arrays.asList(program[12].split(";")).contains(tag)));
        } else if (path[0].equals("favorites") && (method.equals("DELETE") || favorites.contains(id) || favoritesFree() > 0)) {
            if (method.equals("PUT")) favorites.add(id); else favorites.remove(id);
            body = "{\"favoritesFreeCount\": " + favoritesFree() + "}";
        } else if (path[0].equals("recordings") && program != null && (method.equals("DELETE") || program[13].contains("r"))) {
            if (method.equals("PUT")) recordings.add(id); else recordings.remove(id);
            body = epg(program);
        } else if (path[0].equals("periodic") && !id.isEmpty()) {
            if (method.equals("PUT")) periodic.add(id); else periodic.remove(id);
            body = "{}";
        } else {
            status = path[0].equals("favorites") || path[0].equals("recordings") ? 409 : 404;
            body = "{\"error\": \"" + (status == 409 ? "refused" : "not found") + "\"}";
        }
        byte[] bytes = body.getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(status, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    private int favoritesFree() {
        return Integer.parseInt(config[3]) - favorites.size();
    }

    private long time(String minutes) {
        return startedAt + Long.parseLong(minutes) * 60_000;
    }

    private String list(Predicate<String[]> which) {
        return programs.stream().filter(which).map(this::epg).collect(Collectors.joining(", ", "[", "]"));
    }

    /** A broadcast as JSON; its columns are named in the data file's first line. */
    private String epg(String[] p) {
        String base = "http://localhost:" + server.getAddress().getPort() + "/";
        String tags = Arrays.stream(p[12].split(";")).filter(tag -> !tag.isEmpty())
                .map(tag -> "{\"id\": " + (tagNames.indexOf(tag) + 1) + ", \"name\": " + quote(tag) + "}")
                .collect(Collectors.joining(", ", "[", "]"));
        return "{\"id\": " + p[0] + ", \"id_show\": " + (p[1].isEmpty() ? "null" : p[1])
                + ", \"channel\": " + quote(p[2]) + ", \"start\": " + time(p[3]) + ", \"end\": " + time(p[4])
                + ", \"title\": " + quote(p[5]) + ", \"subtitle\": " + quote(p[6]) + ", \"country\": " + quote(p[7])
                + ", \"year\": " + p[8] + ", \"rating\": " + p[9] + ", \"directors\": " + strings(p[10])
                + ", \"actors\": " + strings(p[11]) + ", \"tags\": " + tags
                + ", \"series\": " + p[13].contains("s") + ", \"one_time\": " + p[13].contains("o")
                + ", \"can_record\": " + p[13].contains("r") + ", \"backwards_playable\": " + p[13].contains("b")
                + ", \"episodes_on_more_channels\": " + p[13].contains("m") + ", \"last_position\": " + p[14]
                + ", \"poster\": " + quote(base + "posters/" + p[15]) + ", \"stream\": " + quote(base + "streams/" + p[0])
                + ", \"description\": " + quote(p[16]) + ", \"show_description\": " + quote(p[17])
                + ", \"favorite\": " + favorites.contains(p[1]) + ", \"recorded\": " + recordings.contains(p[0])
                + ", \"periodic_record\": " + periodic.contains(p[1]) + "}";
    }

    private static String strings(String list) {
        return Arrays.stream(list.split(";")).filter(s -> !s.isEmpty()).map(StubBackend::quote).collect(Collectors.joining(", ", "[", "]"));
    }

    private static String quote(String text) {
        return text.isEmpty() ? "null" : "\"" + text.replace("\\", "\\\\").replace("\"", "\\\"") + "\"";
    }
}
