// Stands in for the warehouse server's inventory functions: restock jobs, loading a bin, moving stock between bins.
package stubs.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.Map;

import static stubs.server.CommonFunctions.n;
import static stubs.server.CommonFunctions.s;

public class InventoryFunctions {
    static void register(Map<String, WarehouseServer.Fn> m) {
        m.put("fnGetHotShotRestockJobList", InventoryFunctions::restockList);
        m.put("fnLoadProductintoWMSLocation", InventoryFunctions::load);
        m.put("fnGetListOfMoveProductSNs", InventoryFunctions::moveSNs);
        m.put("fnMoveProducts", (d, s) -> move(d.getAsJsonArray("move_products"), s));
        m.put("fnMultiMoveProducts", (d, s) -> move(d.getAsJsonArray("products"), s));
    }

    private static JsonObject fail(String code, String message) {
        JsonObject r = WarehouseServer.status(code);
        r.addProperty("message", message);
        return r;
    }

    static JsonObject restockList(JsonObject d, WarehouseServer s) {
        List<JsonObject> rows = new ArrayList<>();
        String q = s(d, "searchtext").toLowerCase();
        for (JsonElement e : s.list("hotshots")) {
            JsonObject h = e.getAsJsonObject(), r = new JsonObject();
            if (!s(h, "status").equals("open")) continue;
            r.add("jobid", h.get("jobid"));
            r.add("product_number", s.find("products", "productid", s(h, "productid")).get("product_number"));
            r.add("fromlocation", s.find("bins", "locid", s(h, "fromlocid")).get("locname"));
            r.add("tolocation", s.find("bins", "locid", s(h, "tolocid")).get("locname"));
            r.addProperty("qty", s(h, "qty"));
            r.add("fromtop_sequence", h.get("fromtop_sequence"));
            if (s(r, "product_number").toLowerCase().contains(q)) rows.add(r);
        }
        String col = d.has("sort_column") ? s(d, "sort_column") : "fromtop_sequence";
        rows.sort(col.equals("fromtop_sequence") ? Comparator.comparingInt((JsonObject r) -> n(r.get(col))) : Comparator.comparing((JsonObject r) -> s(r, col)));
        if (s(d, "sort_order").equalsIgnoreCase("DESC")) Collections.reverse(rows);
        int per = n(d.get("recordperpage")), first = per * (Math.max(1, n(d.get("currentpage"))) - 1);
        JsonArray list = new JsonArray();
        for (int i = first; i < rows.size() && (per == 0 || i < first + per); i++) list.add(rows.get(i));
        JsonObject r = WarehouseServer.status("100");
        r.addProperty("totalrecord", rows.size());
        r.add("hotshotlist", list);
        return r;
    }

    static JsonObject content(JsonObject bin, String productid) {
        for (JsonElement e : bin.getAsJsonArray("contents"))
            if (s(e.getAsJsonObject(), "productid").equals(productid)) return e.getAsJsonObject();
        JsonObject c = new JsonObject();
        c.addProperty("productid", productid);
        c.addProperty("qty", 0);
        c.add("lots", new JsonArray());
        c.add("serials", new JsonArray());
        bin.getAsJsonArray("contents").add(c);
        return c;
    }

    static void addLot(WarehouseServer s, JsonObject c, String productid, String lot, int qty) {
        if (s.find("lots", "lot_number", lot) == null) {
            JsonObject o = new JsonObject();
            o.addProperty("productid", productid);
            o.addProperty("lot_number", lot);
            s.list("lots").add(o);
        }
        for (JsonElement e : c.getAsJsonArray("lots"))
            if (s(e.getAsJsonObject(), "lot_number").equals(lot)) {
                e.getAsJsonObject().addProperty("qty", e.getAsJsonObject().get("qty").getAsInt() + qty);
                return;
            }
        JsonObject l = new JsonObject();
        l.addProperty("lot_number", lot);
        l.addProperty("qty", qty);
        c.getAsJsonArray("lots").add(l);
    }

    static void addSerial(WarehouseServer s, JsonObject c, String productid, String sn, String cs) {
        c.getAsJsonArray("serials").add(sn);
        if (s.find("serials", "serialnumber", sn) != null) return;
        JsonObject o = new JsonObject();
        o.addProperty("productid", productid);
        o.addProperty("serialnumber", sn);
        o.addProperty("casenumber", cs);
        s.list("serials").add(o);
    }

    static JsonObject load(JsonObject d, WarehouseServer s) {
        JsonObject bin = s.find("bins", "locid", s(d, "wmsid"));
        if (bin == null) return fail("101", "Location not found");
        JsonArray products = d.has("products") ? d.getAsJsonArray("products") : new JsonArray();
        for (JsonElement e : products) {
            JsonObject p = e.getAsJsonObject();
            if (s.find("products", "productid", s(p, "productid")) == null) return fail("101", "Product not found");
        }
        for (JsonElement e : products) {
            JsonObject p = e.getAsJsonObject(), c = content(bin, s(p, "productid"));
            c.addProperty("qty", c.get("qty").getAsInt() + p.get("scanqty").getAsInt());
            if (p.has("lot_data")) for (JsonElement l : p.getAsJsonArray("lot_data")) {
                JsonObject lot = l.getAsJsonObject();
                addLot(s, c, s(p, "productid"), s(lot, "lot_number", "lotnumber"), lot.get("qty").getAsInt());
            }
            if (p.has("onlySN")) for (JsonElement sn : p.getAsJsonArray("onlySN")) addSerial(s, c, s(p, "productid"), sn.getAsString(), "");
            if (p.has("CSN")) for (JsonElement cs : p.getAsJsonArray("CSN"))
                for (JsonElement sn : cs.getAsJsonObject().getAsJsonArray("SN"))
                    addSerial(s, c, s(p, "productid"), sn.getAsString(), s(cs.getAsJsonObject(), "Id"));
        }
        return WarehouseServer.status("100");
    }

    static JsonObject moveSNs(JsonObject d, WarehouseServer s) {
        JsonObject bin = s.find("bins", "locid", s(d, "wmsid"));
        if (bin == null) return fail("101", "Location not found");
        JsonObject r = WarehouseServer.status("100");
        r.add("serialnumber", content(bin.deepCopy(), s(d, "productid")).getAsJsonArray("serials"));
        return r;
    }

    static JsonObject move(JsonArray items, WarehouseServer s) {
        if (items == null || items.size() == 0) return fail("101", "No products to move");
        for (JsonElement e : items) {
            JsonObject p = e.getAsJsonObject(), from = s.find("bins", "locid", s(p, "fromlocationid"));
            if (from == null || s.find("bins", "locid", s(p, "tolocationid")) == null) return fail("101", "Location not found");
            JsonObject c = content(from, s(p, "productid"));
            if (c.get("qty").getAsInt() < Integer.parseInt(s(p, "moveqty"))) return fail("101", "Not enough quantity in " + s(from, "locname"));
            if (p.has("serialnumbers") && p.get("serialnumbers").isJsonArray())
                for (JsonElement sn : p.getAsJsonArray("serialnumbers"))
                    if (!c.getAsJsonArray("serials").contains(sn)) return fail("101", "Serial " + sn.getAsString() + " is not in " + s(from, "locname"));
        }
        for (JsonElement e : items) {
            JsonObject p = e.getAsJsonObject(), from = s.find("bins", "locid", s(p, "fromlocationid"));
            JsonObject c = content(from, s(p, "productid")), to = content(s.find("bins", "locid", s(p, "tolocationid")), s(p, "productid"));
            int qty = Integer.parseInt(s(p, "moveqty"));
            c.addProperty("qty", c.get("qty").getAsInt() - qty);
            to.addProperty("qty", to.get("qty").getAsInt() + qty);
            for (int left = qty, i = 0; left > 0 && i < c.getAsJsonArray("lots").size(); i++) {
                JsonObject lot = c.getAsJsonArray("lots").get(i).getAsJsonObject();
                int take = Math.min(left, lot.get("qty").getAsInt());
                lot.addProperty("qty", lot.get("qty").getAsInt() - take);
                addLot(s, to, s(p, "productid"), s(lot, "lot_number"), take);
                left -= take;
            }
            if (p.has("serialnumbers") && p.get("serialnumbers").isJsonArray())
                for (JsonElement sn : p.getAsJsonArray("serialnumbers")) {
                    c.getAsJsonArray("serials").remove(sn);
                    to.getAsJsonArray("serials").add(sn);
                }
        }
        return WarehouseServer.status("100");
    }
}
