// Stands in for the warehouse server's session functions: login, the user's site locations, client settings.
package stubs.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.Map;

public class ShellFunctions {
    static void register(Map<String, WarehouseServer.Fn> m) {
        m.put("fnAuthenticateUser", ShellFunctions::authenticateUser);
        m.put("fnGetAllLocations", ShellFunctions::getAllLocations);
        m.put("fnGetCSForScanner", ShellFunctions::getCSForScanner);
    }

    private static JsonObject user(JsonObject d, WarehouseServer s) {
        JsonObject u = s.find("users", "username", CommonFunctions.s(d, "username"));
        return u != null && u.get("password").equals(d.get("password")) ? u : null;
    }

    static JsonObject authenticateUser(JsonObject d, WarehouseServer s) {
        JsonObject u = user(d, s);
        if (u == null) return WarehouseServer.status("102");
        JsonObject r = WarehouseServer.status("100");
        for (String k : new String[]{"role", "userid", "licensekey"}) r.add(k, u.get(k));
        return r;
    }

    static JsonObject getAllLocations(JsonObject d, WarehouseServer s) {
        JsonObject u = user(d, s);
        if (u == null) return WarehouseServer.status("102");
        JsonArray list = new JsonArray();
        for (JsonElement id : u.getAsJsonArray("locations")) list.add(s.find("locations", "locationid", id.getAsString()));
        JsonObject r = WarehouseServer.status("100");
        r.add("locationlist", list);
        return r;
    }

    static JsonObject getCSForScanner(JsonObject d, WarehouseServer s) {
        JsonObject r = WarehouseServer.status("100");
        r.add("scannercs", s.list("scannercs"));
        return r;
    }
}
