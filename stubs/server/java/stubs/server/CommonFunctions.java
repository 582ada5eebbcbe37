// Stands in for the warehouse server's shared functions: PO/ST/SO/COD lists, zones, printing, unlocking, barcode, bin, lot and serial look-ups.
package stubs.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

import static stubs.server.WarehouseServer.status;

public class CommonFunctions {
    static void register(Map<String, WarehouseServer.Fn> m) {
        m.put("fnGetPOSTSOByLocation", CommonFunctions::getPOSTSOByLocation);
        m.put("fnGetzones", CommonFunctions::getZones);
        m.put("fnPrintPt", CommonFunctions::printPt);
        m.put("fnUnlockProducts", CommonFunctions::unlockProducts);
        m.put("fnGetBarcodeQty", CommonFunctions::getBarcodeQty);
        m.put("fnGenerateLN", CommonFunctions::generateLN);
        m.put("fnCheckCSNSNDuplicate", CommonFunctions::checkCSNSNDuplicate);
        m.put("fnGetProductLocationFrmBarcode", CommonFunctions::productLocationFrmBarcode);
        m.put("fnGetProductsByLocationId", CommonFunctions::productsByLocationId);
    }

    static String s(JsonObject o, String... keys) {
        for (String k : keys) {
            JsonElement e = o == null ? null : o.get(k);
            if (e != null && e.isJsonPrimitive() && !e.getAsString().isEmpty()) return e.getAsString();
        }
        return "";
    }

    static int n(JsonElement e) {
        try {
            return e == null || e.isJsonNull() ? 0 : (int) e.getAsDouble();
        } catch (NumberFormatException x) {
            return 0;
        }
    }

    static Set<String> ids(String list) {
        Set<String> r = new HashSet<>();
        for (String id : list.split(",")) if (!id.trim().isEmpty()) r.add(id.trim());
        return r;
    }

    static String date(String v) {
        return v.matches("\\d\\d[-/]\\d\\d[-/]\\d{4}.*") ? v.substring(6, 10) + "-" + v.substring(0, 2) + "-" + v.substring(3, 5)
                : v.length() > 10 ? v.substring(0, 10) : v;
    }

    static boolean inZones(WarehouseServer s, Set<String> zones, JsonObject line) {
        for (JsonElement b : s.list("bins")) {
            JsonObject bin = b.getAsJsonObject();
            boolean has = line.has("ppl") ? line.getAsJsonArray("ppl").toString().contains("\"" + s(bin, "locid") + "\"")
                    : bin.getAsJsonArray("contents").toString().contains("\"productid\":\"" + s(line, "productid") + "\"");
            if (has && zones.contains(s(bin, "zoneid"))) return true;
        }
        return false;
    }

    static JsonObject getPOSTSOByLocation(JsonObject d, WarehouseServer s) {
        String type = s(d, "sotype").equalsIgnoreCase("cod") ? "COD" : s(d, "type").toUpperCase(), search = s(d, "searchtext").toLowerCase(),
                src = s(d, "soSource", "so_source"), from = date(s(d, "startDate", "start_date")), to = date(s(d, "endDate", "end_date"));
        boolean st = type.equals("ST"), po = type.equals("PO");
        if (!st && !po && !type.equals("SO") && !type.equals("COD")) return status("101");
        Set<String> zones = ids(s(d, "zoneid", "zonefilterids"));
        Map<String, Integer> sources = new LinkedHashMap<>();
        JsonArray rows = new JsonArray();
        for (JsonElement e : s.list(st ? "sts" : po ? "pos" : "sos")) {
            JsonObject o = e.getAsJsonObject(), r = new JsonObject();
            String num = s(o, "stnum", "ponum", "sonum"), day = s(o, "stdate", "podate", "sodate"), source = s(o, "sourceofcreation");
            int lines = 0, open = 0, left = 0;
            boolean zoned = zones.isEmpty() || po;
            for (JsonElement l : o.getAsJsonArray("lines")) {
                JsonObject line = l.getAsJsonObject();
                int q = line.has("closed") ? 0 : n(line.get("orderqty")) - n(line.get(po ? "receivedqty" : "pickedqty"));
                lines++;
                if (q > 0) {
                    open++;
                    left += q;
                    zoned = zoned || inZones(s, zones, line);
                }
            }
            if (open == 0 || !zoned || st && !s(d, "location").isEmpty() && !s(d, "location").equals(s(o, "fromlocationid"))
                    && !s(d, "location").equals(s(s.find("locations", "locationid", s(o, "fromlocationid")), "locationname"))
                    || !st && !po && s(o, "cod").equals("yes") != type.equals("COD") || !num.toLowerCase().contains(search)
                    || !from.isEmpty() && day.compareTo(from) < 0 || !to.isEmpty() && day.compareTo(to) > 0) continue;
            if (!st && !po) sources.merge(source, 1, Integer::sum);
            if (!src.isEmpty() && !src.equalsIgnoreCase(source)) continue;
            String[][] kv = st ? new String[][]{{"stid", s(o, "stid")}, {"storetransferid", s(o, "stid")}, {"stnumber", num},
                    {"tolocation", s(s.find("locations", "locationid", s(o, "tolocationid")), "locationname")},
                    {"ststatus", open < lines ? "Partially Picked" : "Open"}, {"sttype", "Store Transfer"}}
                    : po ? new String[][]{{"poid", s(o, "poid")}, {"ponum", num}, {"vendorname", s(o, "vendorname")}, {"podate", day}, {"totalqty", "" + left}}
                    : new String[][]{{"salesorderid", s(o, "soid")}, {"salesorder_no", num}, {"accountname", s(o, "accountname")},
                    {"sodate", day}, {"sourceofcreation", source}, {"totalshipqty", "" + left}};
            for (String[] p : kv) r.addProperty(p[0], p[1]);
            r.addProperty("createdtime", day);
            r.addProperty(st || po ? "totalproducts" : "linescount", "" + lines);
            r.addProperty("lockstatus", o.has("lockstatus") ? s(o, "lockstatus") : "no");
            rows.add(r);
        }
        int per = s(d, "showallrecord").equals("true") ? 0 : n(d.get("recordperpage")),
                first = per * (Math.max(1, n(d.get("currentpage"))) - 1);
        JsonArray page = new JsonArray(), so = new JsonArray();
        for (int i = first; i < rows.size() && (per == 0 || i < first + per); i++) page.add(rows.get(i));
        sources.forEach((k, v) -> {
            JsonObject o = new JsonObject();
            o.addProperty("sourceofcreation", k);
            o.addProperty("so_count", "" + v);
            so.add(o);
        });
        JsonObject r = status("100");
        r.addProperty("totalrecord", rows.size());
        r.add(st ? "stdata" : po ? "podata" : "sodata", page);
        r.add("so_source", so);
        return r;
    }

    static JsonObject getZones(JsonObject d, WarehouseServer s) {
        JsonArray list = new JsonArray();
        for (JsonElement e : s.list("zones")) {
            JsonObject z = new JsonObject();
            z.addProperty("wmsid", s(e.getAsJsonObject(), "wmsid"));
            z.addProperty("title", s(e.getAsJsonObject(), "zonename"));
            z.addProperty("systemaddress", s(e.getAsJsonObject(), "zonename"));
            z.addProperty("type", "Zone");
            z.addProperty("locationid", s(d, "location"));
            list.add(z);
        }
        JsonObject r = status("100");
        r.add("zonelist", list);
        return r;
    }

    static JsonObject printPt(JsonObject d, WarehouseServer s) {
        Set<String> ids = ids(s(d, "record"));
        for (String id : ids) if (s.find("sts", "stid", id) == null && s.find("sos", "soid", id) == null) return status("101");
        if (ids.isEmpty()) return status("101");
        JsonObject job = d.deepCopy(), r = status("100");
        for (String k : new String[]{"password", "licensekey", "DeviceIpAddress", "webservicedebug", "version", "wsCallFrom"}) job.remove(k);
        job.addProperty("printid", s.list("prints").size() + 1);
        s.list("prints").add(job);
        r.add("printid", job.get("printid"));
        return r;
    }

    static JsonObject unlockProducts(JsonObject d, WarehouseServer s) {
        boolean st = s(d, "type").equalsIgnoreCase("st");
        int count = 0;
        for (String id : ids(s(d, "orderidlist"))) {
            JsonObject o = s.find(st ? "sts" : "sos", st ? "stid" : "soid", id);
            if (o != null) {
                o.addProperty("lockstatus", "no");
                count++;
            }
        }
        JsonObject r = status(count > 0 ? "100" : "101");
        r.addProperty("unlocked", count);
        return r;
    }

    static JsonObject getBarcodeQty(JsonObject d, WarehouseServer s) {
        String bc = s(d, "barcode"), ponum = s(d, "ponum");
        JsonObject p = s.product(bc), r = status(p == null ? "101" : "100");
        for (String k : new String[]{"productid", "linecode", "has_lot_number", "has_serial_number", "cf_has_case_serial_number", "casebarcode_qty"})
            r.addProperty(k, p == null ? k.startsWith("has") || k.startsWith("cf") ? "no" : k.equals("casebarcode_qty") ? "0" : "" : s(p, k));
        r.addProperty("product_number", p == null ? bc : s(p, "product_number"));
        String kind = p == null ? "unit" : bc.equals(s(p, "casebarcode")) ? "case" : bc.equals(s(p, "innercasebarcode")) ? "innercase" : "unit";
        r.addProperty("barcode_type", kind);
        r.addProperty("quantity", kind.equals("unit") ? "1" : s(p, kind + "barcode_qty"));
        int qoh = 0, orderqty = 0;
        for (JsonElement b : s.list("bins"))
            for (JsonElement c : b.getAsJsonObject().getAsJsonArray("contents"))
                if (p != null && s(c.getAsJsonObject(), "productid").equals(s(p, "productid"))) qoh += n(c.getAsJsonObject().get("qty"));
        r.addProperty("qoh", "" + qoh);
        if (p != null && !ponum.isEmpty()) {
            JsonObject po = s.find("pos", "ponum", ponum);
            po = po == null ? s.find("pos", "poid", ponum) : po;
            JsonArray lines = po == null ? new JsonArray() : po.getAsJsonArray("lines");
            r.addProperty("status", "111");
            for (int i = 0; i < lines.size(); i++) {
                JsonObject line = lines.get(i).getAsJsonObject();
                if (s(line, "productid").equals(s(p, "productid"))) {
                    r.addProperty("status", "100");
                    orderqty = Math.max(0, n(line.get("orderqty")) - n(line.get("receivedqty")));
                    r.addProperty("sequence_no", "" + (i + 1));
                }
            }
            if (s(p, "has_lot_number").equals("yes") && s(p, "has_serial_number").equals("yes")) r.addProperty("status", "115");
            else if (s(p, "has_lot_number").equals("yes") && s(p, "cf_has_case_serial_number").equals("yes")) r.addProperty("status", "116");
        }
        r.addProperty("orderqty", orderqty);
        return r;
    }

    static JsonObject generateLN(JsonObject d, WarehouseServer s) {
        JsonObject p = s.find("products", "productid", s(d, "productid")), r = status("100");
        if (p == null || !s(p, "has_lot_number").equals("yes")) {
            r.addProperty("status", "122");
            r.addProperty("error", p == null ? "Product not found." : "Product " + s(p, "product_number") + " has no lot numbers.");
            return r;
        }
        long max = 0;
        for (JsonElement l : s.list("lots")) if (s(l.getAsJsonObject(), "lot_number").matches("\\d{1,18}"))
            max = Math.max(max, Long.parseLong(s(l.getAsJsonObject(), "lot_number")));
        r.addProperty("highest_ln", max);
        return r;
    }

    static JsonObject checkCSNSNDuplicate(JsonObject d, WarehouseServer s) {
        String sn = s(d, "serialNumber"), cs = s(d, "caseSerialNumber");
        if (sn.isEmpty() && cs.isEmpty()) return status("101");
        for (JsonElement e : s.list("serials")) {
            JsonObject o = e.getAsJsonObject();
            if (!sn.isEmpty() && sn.equalsIgnoreCase(s(o, "serialnumber")) || !cs.isEmpty() && cs.equalsIgnoreCase(s(o, "casenumber"))) {
                JsonObject r = status("102");
                r.addProperty("message", "Serial number " + (sn.isEmpty() ? cs : sn) + " already exists.");
                return r;
            }
        }
        return status("100");
    }

    static JsonObject productLocationFrmBarcode(JsonObject d, WarehouseServer s) {
        String bc = s(d, "barcode", "locationbarcode");
        JsonObject b = s.find("bins", "locbarcode", bc), r = status("100");
        b = b == null ? s.find("bins", "locname", bc) : b;
        if (b == null) return status("101");
        String[][] kv = {{"locationid", "locid"}, {"locationname", "locname"}, {"locationbarcode", "locbarcode"}, {"location_type", "loc_type"}, {"zoneid", "zoneid"}};
        for (String[] k : kv) r.addProperty(k[0], s(b, k[1]));
        return r;
    }

    static JsonObject productsByLocationId(JsonObject d, WarehouseServer s) {
        String id = s(d, "locationid", "wmsid", "locid");
        JsonObject b = s.find("bins", "locid", id), r = status("100");
        if (b == null) return status("101");
        JsonArray list = new JsonArray();
        for (JsonElement c : b.getAsJsonArray("contents")) {
            JsonObject in = c.getAsJsonObject(), p = s.find("products", "productid", s(in, "productid")), o = new JsonObject();
            int qty = n(in.get("qty")), allocated = 0;
            for (JsonElement so : s.list("sos"))
                for (JsonElement l : so.getAsJsonObject().getAsJsonArray("lines")) {
                    JsonObject line = l.getAsJsonObject();
                    if (s(line, "productid").equals(s(in, "productid")) && line.getAsJsonArray("ppl").toString().contains("\"" + id + "\""))
                        allocated += Math.max(0, n(line.get("orderqty")) - n(line.get("pickedqty")));
                }
            allocated = Math.min(qty, allocated);
            o.addProperty("productid", n(in.get("productid")));
            o.addProperty("productnum", s(p, "product_number"));
            for (String k : new String[]{"linecode", "has_lot_number", "has_serial_number"}) o.addProperty(k, s(p, k));
            o.addProperty("pplqty", "" + qty);
            o.addProperty("allocated_qty", "" + allocated);
            o.addProperty("total_available", qty - allocated);
            o.addProperty("auto_generate_ln", s(p, "has_lot_number"));
            list.add(o);
        }
        r.add("productdetail", list);
        return r;
    }
}
