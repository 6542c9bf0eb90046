/*
 * Serves form-encoded POSTs under /apiDriver/ on the loopback address from a JSON state that the
 * constructor reads once, mutating that state in place. The handler decodes the body into a map,
 * takes the action from the path suffix and checks one of two credential pairs: username and
 * password for login and addSpecialServices, or username and token for the list, vehicle and
 * protest actions. Every read and write of the state, including state(), happens under the
 * server's own lock. Most actions answer with a JSON object carrying a Code or Status (login puts
 * its 401 in the JSON with HTTP 200). submitProtest, unknown paths and failures answer in plain
 * text, and a stored protest gets the protest count as its number.
 */
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.HashMap;
import java.util.Map;

/**
 * Stand-in for the app's backend, which can't be had here: a small HTTP server on 127.0.0.1 that
 * answers the form POSTs under apiDriver/ as the app sends them. Its state starts from
 * stubs/backend-data.json (one driver, the credentials the app sends, vehicles, loads, wallet
 * entries), lives in memory, and keeps the changes the app asks for.
 * Run alone: mvn -q compile exec:java -Dexec.mainClass=backend.BackendServer [-Dexec.args=PORT]
 */
public class BackendServer {
    private final HttpServer server;
    private final JsonObject state;

    public BackendServer(Path dataFile, int port) throws IOException {
        state = JsonParser.parseString(Files.readString(dataFile)).getAsJsonObject();
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.createContext("/apiDriver/", this::handle);
        server.start();
    }

    /**
     * Starts on the given port (0 for a free one) with the data file in stubs/.
     */
    public static BackendServer start(int port) throws IOException {
        return new BackendServer(Paths.get("stubs", "backend-data.json"), port);
    }

    public static void main(String[] args) throws IOException {
        BackendServer server = start(args.length > 0 ? Integer.parseInt(args[0]) : 8080);
        System.out.println("Backend stand-in at " + server.url());
    }

    /**
     * The base url to point the app at.
     */
    public String url() {
        return "http://127.0.0.1:" + server.getAddress().getPort() + "/";
    }

    public void stop() {
        server.stop(0);
    }

    /**
     * A copy of the whole state: Driver, Vehicles, Loads, Wallet, and the Filters and Protests received.
     */
    public synchronized JsonObject state() {
        return state.deepCopy();
    }

    private void handle(HttpExchange exchange) throws IOException {
        Map<String, String> form = new HashMap<>();
        for (String pair : new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8).split("&")) {
            int eq = pair.indexOf('=');
            if (eq > 0) {
                form.put(URLDecoder.decode(pair.substring(0, eq), StandardCharsets.UTF_8),
                        URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8));
            }
        }
        String name = exchange.getRequestURI().getPath().substring("/apiDriver/".length());
        int code = 200;
        String type = "application/json";
        String body;
        synchronized (this) {
            JsonObject credentials = state.getAsJsonObject("Credentials");
            boolean apiUser = credentials.get("ApiUser").getAsString().equals(form.get("username"))
                    && credentials.get("ApiPassword").getAsString().equals(form.get("password"));
            boolean driverUser = credentials.get("Username").getAsString().equals(form.get("username"))
                    && credentials.get("Token").getAsString().equals(form.get("token"));
            JsonObject reply = new JsonObject();
            switch (name) {
                case "login":
                    reply.addProperty("Code", apiUser ? 200 : 401);
                    if (apiUser) {
                        reply.add("Data", state.get("Driver"));
                    }
                    break;
                case "addSpecialServices":
                    reply.addProperty("Status", addFilter(apiUser, form));
                    break;
                case "getVehicles":
                case "getLoads":
                case "getTrips":
                case "getWallet":
                    reply.addProperty("Status", driverUser ? 200 : 401);
                    if (driverUser) {
                        JsonArray list = list(name);
                        reply.addProperty("Total", list.size());
                        reply.add("Data", list);
                    }
                    break;
                case "setVehicleActive":
                case "deleteVehicle":
                    reply.addProperty("Status", !driverUser ? 401 : changeVehicle(name, form.get("VehicleSmartNumber")));
                    break;
                case "submitProtest":
                    type = "text/plain";
                    JsonObject entry = find(state.getAsJsonArray("Wallet"), "WalletID", form.get("WalletID"));
                    if (!driverUser || entry == null) {
                        code = driverUser ? 404 : 401;
                        reply = null;
                        break;
                    }
                    JsonObject protest = new JsonObject();
                    protest.addProperty("WalletID", form.get("WalletID"));
                    protest.addProperty("Description", form.get("Description"));
                    state.getAsJsonArray("Protests").add(protest);
                    reply = null;
                    break;
                default:
                    code = 404;
                    reply = null;
            }
            body = reply != null ? reply.toString()
                    : code == 200 ? "شماره پیگیری اعتراض: " + state.getAsJsonArray("Protests").size()
                    : "Error " + code;
        }
        byte[] bytes = body.getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", type + "; charset=utf-8");
        exchange.sendResponseHeaders(code, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    /**
     * Stores a filter of wanted loads: 201, or 401 for wrong credentials or another driver, 400
     * when the state, the cities or the vehicle is missing ("-1" or empty).
     */
    private int addFilter(boolean apiUser, Map<String, String> form) {
        if (!apiUser || !state.getAsJsonObject("Driver").get("DriverID").getAsString().equals(form.get("UserID"))) {
            return 401;
        }
        JsonObject filter = new JsonObject();
        for (String field : new String[]{"State", "City", "LoadType", "Vehicle"}) {
            String value = form.get(field);
            if (!field.equals("LoadType") && (value == null || value.isEmpty() || value.equals("-1"))) {
                return 400;
            }
            filter.addProperty(field, value);
        }
        state.getAsJsonArray("Filters").add(filter);
        return 201;
    }

    /**
     * Makes the vehicle the only selected one, or deletes it: 200, or 404 for an unknown one.
     */
    private int changeVehicle(String name, String smartNumber) {
        JsonArray vehicles = state.getAsJsonArray("Vehicles");
        JsonObject vehicle = find(vehicles, "SmartNumber", smartNumber);
        if (vehicle == null) {
            return 404;
        }
        if (name.equals("deleteVehicle")) {
            vehicles.remove(vehicle);
        } else {
            for (JsonElement other : vehicles) {
                other.getAsJsonObject().addProperty("Selected", other == vehicle);
            }
        }
        return 200;
    }

    /**
     * The driver's vehicles or wallet; the loads free to take, or the driver's trips.
     */
    private JsonArray list(String name) {
        if (name.equals("getVehicles")) {
            return state.getAsJsonArray("Vehicles");
        } else if (name.equals("getWallet")) {
            return state.getAsJsonArray("Wallet");
        }
        String driverId = state.getAsJsonObject("Driver").get("DriverID").getAsString();
        JsonArray loads = new JsonArray();
        for (JsonElement load : state.getAsJsonArray("Loads")) {
            JsonElement carrier = load.getAsJsonObject().get("DriverID");
            if (name.equals("getLoads") ? carrier == null : carrier != null && carrier.getAsString().equals(driverId)) {
                loads.add(load);
            }
        }
        return loads;
    }

    private static JsonObject find(JsonArray items, String key, String value) {
        for (JsonElement item : items) {
            if (item.getAsJsonObject().get(key).getAsString().equals(value)) {
                return item.getAsJsonObject();
            }
        }
        return null;
    }
}
