// Stand-in for the transit operator's server, which can't be had here; see README. It answers
// the one request that the arrivals screen makes, a stop's arrivals and departures, from the
// timetable file (stubs/timetable.csv), which repeats daily: each trip of that stop scheduled
// from two minutes before the request to thirty minutes after it. Start it with
//   java stubs/transitstub/TransitServer.java [port [timetable]]
package transitstub;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.time.LocalDate;
import java.time.ZoneId;
import java.util.ArrayList;
import java.util.List;

public final class TransitServer {
    private static final String PATH = "/api/where/arrivals-and-departures-for-stop/";
    private static final long MINUTE = 60000;

    private final List<String[]> rows = new ArrayList<>();
    private final HttpServer server;

    /** Serves the timetable on this machine's loopback address; port 0 takes a free one. */
    public TransitServer(int port, Path timetable) throws IOException {
        for (String line : Files.readAllLines(timetable, StandardCharsets.UTF_8)) {
            if (!line.isEmpty() && !line.startsWith("#")) {
                rows.add(line.split(",", -1));
            }
        }
        server = HttpServer.create(new InetSocketAddress("localhost", port), 0);
        server.createContext(PATH, this::handle);
        server.start();
    }

    public int getPort() {
        return server.getAddress().getPort();
    }

    public void stop() {
        server.stop(0);
    }

    private void handle(HttpExchange exchange) throws IOException {
        String stop = exchange.getRequestURI().getPath().substring(PATH.length()).replaceAll("\\.json$", "");
        long now = System.currentTimeMillis();
        String body = arrivals(stop, now);
        int status = body == null ? 404 : 200;
        if (body == null) {
            body = "{\"code\":404,\"text\":\"unknown stop " + quote(stop) + "\"}";
        }
        byte[] bytes = body.getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json");
        exchange.sendResponseHeaders(status, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    /** The stop's arrivals near now as JSON, or null for a stop that the timetable lacks. */
    String arrivals(String stop, long now) {
        long midnight = LocalDate.now().atStartOfDay(ZoneId.systemDefault()).toInstant().toEpochMilli();
        StringBuilder json = new StringBuilder();
        boolean known = false;
        for (String[] row : rows) {
            if (!row[0].equals(stop)) {
                continue;
            }
            known = true;
            int headway = Integer.parseInt(row[6]);
            // The timetable repeats every day: yesterday's and tomorrow's trips count near midnight.
            for (int day = -1; day <= 1; day++) {
                for (int minute = minutes(row[4]); minute <= minutes(row[5]); minute += headway) {
                    long scheduled = midnight + day * 24 * 60 * MINUTE + minute * MINUTE;
                    if (scheduled < now - 2 * MINUTE || scheduled > now + 30 * MINUTE) {
                        continue;
                    }
                    long predicted = row[7].isEmpty() ? 0 : scheduled + Long.parseLong(row[7]) * MINUTE;
                    json.append(json.length() == 0 ? "" : ",")
                            .append("{\"routeId\":\"").append(quote(row[1]))
                            .append("\",\"routeShortName\":\"").append(quote(row[2]))
                            .append("\",\"tripHeadsign\":\"").append(quote(row[3]))
                            .append("\",\"tripId\":\"").append(quote(row[1] + "_" + String.format("%02d%02d", minute / 60, minute % 60)))
                            .append("\",\"scheduledArrivalTime\":").append(scheduled)
                            .append(",\"predictedArrivalTime\":").append(predicted)
                            .append(row[8].isEmpty() ? "" : ",\"historicalOccupancy\":\"" + row[8] + "\"")
                            .append(row[9].isEmpty() ? "" : ",\"predictedOccupancy\":\"" + row[9] + "\"")
                            .append("}");
                }
            }
        }
        return known ? "{\"currentTime\":" + now + ",\"arrivalsAndDepartures\":[" + json + "]}" : null;
    }

    private static int minutes(String time) {
        String[] parts = time.split(":");
        return Integer.parseInt(parts[0]) * 60 + Integer.parseInt(parts[1]);
    }

    private static String quote(String text) {
        return text.replace("\\", "\\\\").replace("\"", "\\\"");
    }

    public static void main(String[] args) throws IOException {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 8080;
        TransitServer server = new TransitServer(port, Paths.get(args.length > 1 ? args[1] : "stubs/timetable.csv"));
        System.out.println("Transit server stand-in on http://localhost:" + server.getPort());
    }
}
