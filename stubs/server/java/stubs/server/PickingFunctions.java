// Stands in for the warehouse server's picking functions: SO/COD/ST product lines, the pick update and the shortage notice.
package stubs.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.Map;
import java.util.Set;

import static stubs.server.CommonFunctions.ids;
import static stubs.server.CommonFunctions.n;
import static stubs.server.CommonFunctions.s;

public class PickingFunctions {
    static void register(Map<String, WarehouseServer.Fn> m) {
        m.put("fnGetProductLinesBySOSale", (d, s) -> lines(d, s, "sos", "solist", "sodata"));
        m.put("fnGetProductLinesByST", (d, s) -> lines(d, s, "sts", "stlist", "stdata"));
        m.put("fnUpdateProductQohDataInFuse5ForPICKER", (d, s) -> pick(d, s, false));
        m.put("fnSOSortageNotification", (d, s) -> pick(d, s, true));
    }

    static JsonObject lines(JsonObject d, WarehouseServer s, String list, String key, String out) {
        boolean so = list.equals("sos");
        Set<String> orders = ids(s(d, key)), zones = ids(s(d, "zonefilterids"));
        JsonArray rows = new JsonArray();
        for (JsonElement e : s.list(list)) {
            JsonObject o = e.getAsJsonObject();
            String id = o.get(so ? "soid" : "stid").getAsString(), num = o.get(so ? "sonum" : "stnum").getAsString();
            if (!orders.contains(id)) continue;
            int n = 0;
            for (JsonElement le : o.getAsJsonArray("lines")) {
                JsonObject l = le.getAsJsonObject(), p = s.find("products", "productid", l.get("productid").getAsString());
                int pending = n(l.get("orderqty")) - n(l.get("pickedqty"));
                n++;
                if (pending <= 0 || l.has("closed")) continue;
                JsonObject r = new JsonObject(), lot = new JsonObject();
                r.addProperty(so ? "soid" : "stid", id);
                r.addProperty(so ? "sonum" : "stnumber", num);
                if (!so) r.addProperty("storetransferlogid", id + "-" + n);
                r.addProperty("productid", p.get("productid").getAsString());
                r.addProperty("prodno", p.get("product_number").getAsString());
                r.addProperty("productname", p.get("product_number").getAsString());
                for (String k : new String[]{"linecode", "unitbarcode", "has_lot_number", "has_serial_number"}) r.add(k, p.get(k));
                r.add("has_case_serial_number", p.get("cf_has_case_serial_number"));
                if (so) r.addProperty("pendingqty", pending);
                else r.addProperty("pickpendingqty", String.valueOf(pending));
                lot.add("product_id", p.get("productid"));
                lot.addProperty("sonum", so ? num : "");
                lot.addProperty("stnum", so ? "" : num);
                lot.add("lot_numbers", new JsonArray());
                r.add("product_lot_number", lot);
                r.addProperty("select_ln_qty", 0);
                JsonArray ppl = new JsonArray();
                for (JsonElement be : s.list("bins")) {
                    JsonObject b = be.getAsJsonObject(), c = content(b, p.get("productid").getAsString());
                    if (c == null || n(c.get("qty")) <= 0 || (!zones.isEmpty() && !zones.contains(b.get("zoneid").getAsString()))
                            || (l.has("ppl") && !l.getAsJsonArray("ppl").toString().contains("\"" + b.get("locid").getAsString() + "\""))) continue;
                    JsonObject loc = new JsonObject(), info = new JsonObject();
                    for (String k : new String[]{"locid", "locname", "locbarcode", "zoneid", "fromtop_sequence"}) loc.add(k, b.get(k));
                    loc.addProperty("qty", String.valueOf(n(c.get("qty"))));
                    loc.add("systemaddress", b.get("locbarcode"));
                    loc.addProperty("is_locked", "no");
                    loc.addProperty("is_tote", "no");
                    loc.addProperty("default_prod_ppl", ppl.size() == 0 ? "yes" : "no");
                    JsonArray lots = new JsonArray();
                    for (JsonElement ce : c.getAsJsonArray("lots")) {
                        JsonObject cl = ce.getAsJsonObject(), ln = new JsonObject();
                        ln.add("lotid", cl.get("lot_number"));
                        ln.add("ln", cl.get("lot_number"));
                        ln.addProperty("total", String.valueOf(n(cl.get("qty"))));
                        ln.addProperty("allocated", "0");
                        ln.addProperty("available_ln_qty", n(cl.get("qty")));
                        lots.add(ln);
                    }
                    info.addProperty("count", lots.size());
                    info.add("data", lots);
                    loc.add("has_lot_info", info);
                    ppl.add(loc);
                }
                r.add("ppllocation", ppl);
                rows.add(r);
            }
        }
        JsonObject r = WarehouseServer.status(rows.size() > 0 ? "100" : "101");
        r.add(out, rows);
        return r;
    }

    static JsonObject content(JsonObject bin, String productid) {
        for (JsonElement e : bin.getAsJsonArray("contents"))
            if (e.getAsJsonObject().get("productid").getAsString().equals(productid)) return e.getAsJsonObject();
        return null;
    }

    static JsonObject pick(JsonObject d, WarehouseServer s, boolean notify) {
        JsonArray products = d.has("products") ? d.getAsJsonArray("products") : new JsonArray();
        for (int pass = 0; pass < 2; pass++) {
            for (JsonElement pe : products) {
                JsonObject p = pe.getAsJsonObject();
                boolean so = "SalesOrder".equals(p.get("module").getAsString());
                JsonObject order = s.find(so ? "sos" : "sts", so ? "soid" : "stid", p.get(so ? "soid" : "stid").getAsString());
                String pid = p.get("productid").getAsString();
                JsonObject line = order == null ? null : ReceivingFunctions.line(order, pid, false);
                if (line == null) return fail("Line not found: " + p.get("productnum"));
                for (JsonElement le : p.has("picklocations") ? p.getAsJsonArray("picklocations") : new JsonArray()) {
                    JsonObject pl = le.getAsJsonObject(), b = s.find("bins", "locid", pl.get("picklocationid").getAsString());
                    JsonObject c = b == null ? null : content(b, pid);
                    int q = n(pl.get("pickqty"));
                    if (c == null || n(c.get("qty")) < q) return fail("Not enough quantity at " + pl.get("picklocationid"));
                    if (pass == 1) c.addProperty("qty", n(c.get("qty")) - q);
                }
                JsonObject lotNumber = p.has("product_lot_number") ? p.getAsJsonObject("product_lot_number") : new JsonObject();
                for (JsonElement le : lotNumber.has("lot_numbers") ? lotNumber.getAsJsonArray("lot_numbers") : new JsonArray()) {
                    JsonObject ln = le.getAsJsonObject(), b = s.find("bins", "locid", ln.get("ppl_location").getAsString()), lot = null;
                    for (JsonElement ce : b == null || content(b, pid) == null ? new JsonArray() : content(b, pid).getAsJsonArray("lots"))
                        if (ce.getAsJsonObject().get("lot_number").getAsString().equals(ln.get("lot_number_pro").getAsString())) lot = ce.getAsJsonObject();
                    if (lot == null || n(lot.get("qty")) < n(ln.get("qty"))) return fail("Not enough quantity of lot " + ln.get("lot_number_pro"));
                    if (pass == 1) lot.addProperty("qty", n(lot.get("qty")) - n(ln.get("qty")));
                }
                if (pass == 0) continue;
                line.addProperty("pickedqty", n(line.get("pickedqty")) + n(p.get("pickqty")));
                if (!notify) line.addProperty("closed", true);
                if (notify && n(p.get("shortage")) > 0) {
                    JsonObject n = new JsonObject();
                    n.addProperty("type", d.has("type") ? d.get("type").getAsString() : "");
                    n.add("orderid", p.get(so ? "soid" : "stid"));
                    n.add("ordernum", p.get(so ? "sonumber" : "stnumber"));
                    for (String k : new String[]{"productid", "productnum", "orderqty", "pickqty", "shortage"}) n.add(k, p.get(k));
                    if (!s.state().has("shortages")) s.state().add("shortages", new JsonArray());
                    s.list("shortages").add(n);
                }
            }
        }
        return WarehouseServer.status("100");
    }

    static JsonObject fail(String message) {
        JsonObject r = WarehouseServer.status("101");
        r.addProperty("message", message);
        return r;
    }
}
