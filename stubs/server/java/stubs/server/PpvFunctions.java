// Stands in for the warehouse server's PPV functions: open sales orders to verify, their lines with pick locations, finalize.
package stubs.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.Map;
import java.util.Set;
import java.util.TreeMap;

import static stubs.server.CommonFunctions.date;
import static stubs.server.CommonFunctions.ids;
import static stubs.server.CommonFunctions.inZones;
import static stubs.server.CommonFunctions.n;
import static stubs.server.CommonFunctions.s;
import static stubs.server.PickingFunctions.content;
import static stubs.server.PickingFunctions.fail;

public class PpvFunctions {
    static void register(Map<String, WarehouseServer.Fn> m) {
        m.put("fnPPVSOList", PpvFunctions::soList);
        m.put("fnPPVSOProductList", PpvFunctions::soProductList);
        m.put("fnPPVSOFinalize", PpvFunctions::finalizeSo);
    }

    static JsonObject soList(JsonObject d, WarehouseServer s) {
        Set<String> zones = ids(s(d, "zoneid"));
        String from = date(s(d, "startDate")), to = date(s(d, "endDate")), source = s(d, "soSource");
        int page = Math.max(1, n(d.get("currentpage"))), per = n(d.get("recordperpage")) > 0 ? n(d.get("recordperpage")) : 150;
        JsonArray list = new JsonArray();
        Map<String, Integer> sources = new TreeMap<>();
        int total = 0;
        for (JsonElement e : s.list("sos")) {
            JsonObject so = e.getAsJsonObject();
            boolean open = zones.isEmpty();
            for (JsonElement l : so.getAsJsonArray("lines")) open |= inZones(s, zones, l.getAsJsonObject());
            if (!open || so.has("ppvstatus")) continue;
            String date = s(so, "sodate");
            if (!from.isEmpty() && date.compareTo(from) < 0 || !to.isEmpty() && date.compareTo(to) > 0) continue;
            sources.merge(s(so, "sourceofcreation"), 1, Integer::sum);
            if (!source.isEmpty() && !source.equals(s(so, "sourceofcreation"))) continue;
            if (total++ / per != page - 1) continue;
            JsonObject o = new JsonObject();
            int qty = 0;
            for (JsonElement l : so.getAsJsonArray("lines")) qty += l.getAsJsonObject().get("orderqty").getAsInt();
            o.addProperty("salesorderid", s(so, "soid"));
            o.addProperty("salesorder_no", s(so, "sonum"));
            o.addProperty("accountname", s(so, "accountname"));
            o.addProperty("sodate", s(so, "sodate"));
            o.addProperty("createdtime", s(so, "sodate"));
            o.addProperty("sourceofcreation", s(so, "sourceofcreation"));
            o.addProperty("linescount", String.valueOf(so.getAsJsonArray("lines").size()));
            o.addProperty("totalshipqty", String.valueOf(qty));
            o.addProperty("lockstatus", so.has("lockstatus") ? s(so, "lockstatus") : "no");
            list.add(o);
        }
        JsonArray src = new JsonArray();
        sources.forEach((k, v) -> {
            JsonObject o = new JsonObject();
            o.addProperty("sourceofcreation", k);
            o.addProperty("so_count", String.valueOf(v));
            src.add(o);
        });
        JsonObject r = WarehouseServer.status("100");
        r.addProperty("totalrecord", total);
        r.add("ppvsolist", list);
        r.add("so_source", src);
        return r;
    }

    private static int binQty(JsonObject bin, String productid) {
        JsonObject c = content(bin, productid);
        return c == null ? 0 : n(c.get("qty"));
    }

    static JsonObject soProductList(JsonObject d, WarehouseServer s) {
        Set<String> zones = ids(s(d, "zonefilterids"));
        JsonArray list = new JsonArray();
        for (String soid : ids(s(d, "solist"))) {
            JsonObject so = s.find("sos", "soid", soid);
            if (so == null) return WarehouseServer.status("101");
            so.addProperty("lockstatus", "yes");
            int seq = 0;
            for (JsonElement e : so.getAsJsonArray("lines")) {
                JsonObject line = e.getAsJsonObject(), p = s.find("products", "productid", s(line, "productid")), o = new JsonObject();
                o.addProperty("salesorderid", soid);
                o.addProperty("salesorder_no", s(so, "sonum"));
                o.addProperty("sequence_no", String.valueOf(++seq));
                o.addProperty("productid", s(p, "productid"));
                o.addProperty("productnumber", s(p, "product_number"));
                o.addProperty("productname", s(p, "description"));
                o.addProperty("linecode", s(p, "linecode"));
                o.addProperty("totalqty", String.valueOf(line.get("orderqty").getAsInt()));
                for (String k : new String[]{"unitbarcode", "casebarcode", "casebarcode_qty", "innercasebarcode", "innercasebarcode_qty", "has_serial_number", "has_lot_number"})
                    o.addProperty(k, s(p, k));
                o.addProperty("unitbarcode_qty", "1");
                JsonArray locs = new JsonArray();
                for (JsonElement l : line.getAsJsonArray("ppl")) {
                    JsonObject bin = s.find("bins", "locid", l.getAsString()), loc = new JsonObject();
                    if (!zones.isEmpty() && !zones.contains(s(bin, "zoneid"))) continue;
                    for (String k : new String[]{"locid", "locname", "locbarcode", "loc_type", "zoneid", "fromtop_sequence"})
                        loc.addProperty(k, s(bin, k));
                    loc.addProperty("pplid", s(bin, "locid"));
                    loc.addProperty("qty", binQty(bin, s(p, "productid")));
                    loc.addProperty("qoh", String.valueOf(binQty(bin, s(p, "productid"))));
                    loc.addProperty("default_prod_ppl", "yes");
                    loc.addProperty("is_tote", "no");
                    loc.addProperty("is_locked", "no");
                    locs.add(loc);
                }
                o.add("ppllocation", locs);
                list.add(o);
            }
        }
        JsonObject r = WarehouseServer.status("100");
        r.add("ppvsoproductlist", list);
        return r;
    }

    static JsonObject finalizeSo(JsonObject d, WarehouseServer s) {
        JsonArray products = d.has("products") ? d.getAsJsonArray("products") : new JsonArray();
        if (products.isEmpty()) return fail("No products to finalize");
        for (int pass = 0; pass < 2; pass++) {
            for (JsonElement e : products) {
                JsonObject p = e.getAsJsonObject(), so = s.find("sos", "soid", s(p, "soid"));
                if (so == null || pass == 0 && so.has("ppvstatus")) return fail("Sales order " + s(p, "sonumber") + " is not open for PPV");
                JsonArray lines = so.getAsJsonArray("lines");
                int i = n(p.get("sequence_no")) - 1;
                JsonObject line = i >= 0 && i < lines.size() ? lines.get(i).getAsJsonObject() : null;
                if (line == null || !s(line, "productid").equals(s(p, "productid"))) return fail("Unknown line " + s(p, "productid"));
                int total = 0;
                JsonArray verified = new JsonArray();
                for (JsonElement le : p.has("picklocations") ? p.getAsJsonArray("picklocations") : new JsonArray()) {
                    JsonObject pl = le.getAsJsonObject(), bin = s.find("bins", "locid", s(pl, "picklocationid"));
                    int q = n(pl.get("pickqty"));
                    if (bin == null || q > binQty(bin, s(p, "productid"))) return fail("Not enough quantity at " + s(pl, "picklocation"));
                    total += q;
                    if (pass == 1) {
                        if (q > 0) content(bin, s(p, "productid")).addProperty("qty", binQty(bin, s(p, "productid")) - q);
                        JsonObject v = new JsonObject();
                        v.addProperty("locid", s(pl, "picklocationid"));
                        v.addProperty("qty", q);
                        verified.add(v);
                    }
                }
                int short_ = line.get("orderqty").getAsInt() - total;
                if (short_ < 0) return fail("More quantity verified than ordered for " + s(p, "productid"));
                if (pass == 1) {
                    line.addProperty("pickedqty", line.get("pickedqty").getAsInt() + total);
                    line.add("ppvlocations", verified);
                    String mode = s(p, "discrepancysmode");
                    if (short_ > 0 && (mode.equals("backorder") || mode.equals("cancel")))
                        line.addProperty(mode.equals("backorder") ? "backorderqty" : "cancelqty", short_);
                    so.addProperty("ppvstatus", "finalized");
                }
            }
        }
        JsonObject r = WarehouseServer.status("100");
        r.addProperty("message", "Sales order verified");
        return r;
    }
}
