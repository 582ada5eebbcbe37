// Stands in for the warehouse server: SoapApi's envelope on the JDK HTTP server, state in memory seeded from a JSON file.
package stubs.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.HashMap;
import java.util.Map;

import javax.xml.parsers.DocumentBuilderFactory;

import static java.nio.charset.StandardCharsets.UTF_8;

public class WarehouseServer {
    public interface Fn {
        JsonObject call(JsonObject data, WarehouseServer server);
    }

    private final Map<String, Fn> fns = new HashMap<>();
    private final JsonObject state;
    private final HttpServer http;

    private WarehouseServer(HttpServer http, JsonObject state) {
        this.http = http;
        this.state = state;
        ShellFunctions.register(fns);
        CommonFunctions.register(fns);
        PickingFunctions.register(fns);
        InventoryFunctions.register(fns);
        PpvFunctions.register(fns);
        ReceivingFunctions.register(fns);
        http.createContext("/ws", this::handle);
    }

    public static WarehouseServer start(int port, Path dataFile) throws IOException {
        WarehouseServer s = new WarehouseServer(HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0),
                JsonParser.parseString(Files.readString(dataFile)).getAsJsonObject());
        s.http.start();
        return s;
    }

    public static void main(String[] args) throws IOException {
        System.out.println(start(Integer.getInteger("port", 8080),
                Path.of(System.getProperty("data", "stubs/server/warehouse.json"))).url());
    }

    public String url() {
        return "http://127.0.0.1:" + http.getAddress().getPort() + "/ws";
    }

    public void stop() {
        http.stop(0);
    }

    public JsonObject state() {
        return state;
    }

    private void handle(HttpExchange ex) throws IOException {
        byte[] out;
        int code = 200;
        try {
            DocumentBuilderFactory f = DocumentBuilderFactory.newDefaultInstance();
            f.setFeature("http://apache.org/xml/features/disallow-doctype-decl", true);
            String req = f.newDocumentBuilder().parse(new ByteArrayInputStream(ex.getRequestBody().readAllBytes()))
                    .getElementsByTagName("request").item(0).getTextContent();
            String json = reply(JsonParser.parseString(req).getAsJsonObject()).replace("&", "&amp;")
                    .replace("<", "&lt;").replace(">", "&gt;").replace("\"", "&quot;");
            out = ("<?xml version=\"1.0\" encoding=\"utf-8\"?><soap:Envelope xmlns:soap=\"http://schemas.xmlsoap.org/soap/envelope/\">"
                    + "<soap:Body><CallWebServiceResponse xmlns=\"urn:wms\"><return>" + json
                    + "</return></CallWebServiceResponse></soap:Body></soap:Envelope>").getBytes(UTF_8);
            ex.getResponseHeaders().set("Content-Type", "text/xml; charset=utf-8");
        } catch (Exception e) {
            e.printStackTrace();
            code = 400;
            out = String.valueOf(e).getBytes(UTF_8);
        }
        ex.sendResponseHeaders(code, out.length);
        try (OutputStream o = ex.getResponseBody()) {
            o.write(out);
        }
    }

    private String reply(JsonObject req) {
        String name = req.keySet().iterator().next();
        JsonObject data = req.getAsJsonObject(name).getAsJsonObject("data"), resp = new JsonObject(), r = new JsonObject();
        JsonElement version = data == null ? null : data.get("version");
        Fn fn = fns.get(name);
        synchronized (state) {
            if (fn == null) {
                resp.addProperty("status", "FAIL");
                resp.addProperty("message", "Unknown function " + name);
            } else {
                resp.addProperty("status", "SUCCESS");
                resp.add("data", version != null && !version.equals(state.get("clientversion")) ? status("405")
                        : fn.call(data == null ? new JsonObject() : data, this));
            }
            r.add(name, new JsonObject());
            r.getAsJsonObject(name).add("response", resp);
            return r.toString();
        }
    }

    static JsonObject status(String code) {
        JsonObject o = new JsonObject();
        o.addProperty("status", code);
        return o;
    }

    JsonArray list(String name) {
        return state.getAsJsonArray(name);
    }

    JsonObject find(String list, String key, String value) {
        for (JsonElement e : list(list)) {
            JsonElement v = e.getAsJsonObject().get(key);
            if (v != null && v.isJsonPrimitive() && v.getAsString().equals(value)) return e.getAsJsonObject();
        }
        return null;
    }

    JsonObject product(String barcode) {
        for (String k : barcode == null || barcode.isEmpty() ? new String[0]
                : new String[]{"unitbarcode", "casebarcode", "innercasebarcode", "product_number"}) {
            JsonObject p = find("products", k, barcode);
            if (p != null) return p;
        }
        for (JsonElement e : barcode == null || barcode.isEmpty() ? new JsonArray() : list("products")) {
            JsonElement more = e.getAsJsonObject().get("barcodes");
            if (more != null && more.getAsJsonArray().contains(new JsonPrimitive(barcode))) return e.getAsJsonObject();
        }
        return null;
    }
}
