// Stands in for the warehouse server's receiving functions: receipt numbers, PO/ST receipts, receive by product, pending receipts, totes.
package stubs.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.Map;

import static stubs.server.CommonFunctions.n;
import static stubs.server.CommonFunctions.s;

public class ReceivingFunctions {
    static void register(Map<String, WarehouseServer.Fn> m) {
        m.put("fnGeneratePOReceiptNum", (d, s) -> receiptNum(s, "receiptnum", "R-"));
        m.put("fnGenerateSTReceiptNum", (d, s) -> receiptNum(s, "streceiptnum", "SR-"));
        m.put("fnCheckPONumber", (d, s) -> available(s.find("pos", "ponum", s(d, "ponum")) != null));
        m.put("fnCheckSTNumber", (d, s) -> available(s.find("sts", "stnum", s(d, "stnum")) != null));
        m.put("fnDisplayLines", ReceivingFunctions::displayLines);
        m.put("fnReceiveProductByPO", ReceivingFunctions::receiveByPO);
        m.put("fnGetProductForProductReceive", (d, s) -> openLines(d, s, "pos", "ponum", "polist"));
        m.put("fnGetSTListReceiveByProduct", (d, s) -> openLines(d, s, "sts", "stnum", "stlist"));
        m.put("fnReceiveProductByProduct", (d, s) -> receiveByProduct(d, s, "pos", "ponum", "po", "receiptnum", "R-"));
        m.put("fnReceiveByProductST", (d, s) -> receiveByProduct(d, s, "sts", "stnum", "st", "streceiptnum", "SR-"));
        m.put("fnGetPendingReceiveList", ReceivingFunctions::pendingList);
        m.put("fnGetPendingReceiveProductsByPendingRMId", ReceivingFunctions::pendingDetail);
        m.put("fnDeletePendingReceiveProductsByPendingRMId", ReceivingFunctions::deletePending);
        m.put("fnGetToteList", ReceivingFunctions::toteList);
        m.put("fnAttachBarcode", ReceivingFunctions::attachBarcode);
    }

    static JsonArray arr(JsonObject o, String k) {
        JsonElement e = o.get(k);
        if (e == null || !e.isJsonArray()) o.add(k, e = new JsonArray());
        return e.getAsJsonArray();
    }

    static JsonObject receiptNum(WarehouseServer s, String counter, String prefix) {
        JsonObject r = WarehouseServer.status("100");
        int n = s.state().getAsJsonObject("counters").get(counter).getAsInt();
        r.addProperty("receiptnum", prefix + n);
        r.addProperty("receiptid", String.valueOf(s.state().getAsJsonObject("counters").get("receiptid").getAsInt()));
        return r;
    }

    static JsonObject available(boolean yes) {
        JsonObject r = WarehouseServer.status(yes ? "100" : "101");
        r.addProperty("po_available", yes ? "yes" : "no");
        return r;
    }

    static JsonObject line(JsonObject order, String productid, boolean add) {
        for (JsonElement e : arr(order, "lines"))
            if (s(e.getAsJsonObject(), "productid").equals(productid)) return e.getAsJsonObject();
        if (!add) return null;
        JsonObject l = new JsonObject();
        l.addProperty("productid", productid);
        l.addProperty("orderqty", 0);
        l.addProperty("receivedqty", 0);
        arr(order, "lines").add(l);
        return l;
    }

    static JsonObject displayLines(JsonObject d, WarehouseServer s) {
        JsonObject po = s.find("pos", "ponum", s(d, "ponum"));
        if (po == null) return WarehouseServer.status("101");
        JsonArray lines = new JsonArray();
        for (JsonElement e : arr(po, "lines")) {
            JsonObject l = e.getAsJsonObject(), p = s.find("products", "productid", s(l, "productid")), o = new JsonObject();
            o.addProperty("productid", s(l, "productid"));
            o.addProperty("productnum", s(p, "product_number"));
            o.addProperty("linecode", s(p, "linecode"));
            o.addProperty("quantity", s(l, "orderqty"));
            o.addProperty("qty_received", s(l, "receivedqty"));
            o.addProperty("qty_bo", String.valueOf(Math.max(0, n(l.get("orderqty")) - n(l.get("receivedqty")))));
            o.addProperty("qty_cancelled", "0");
            lines.add(o);
        }
        JsonObject r = WarehouseServer.status("100");
        r.add("productlines", lines);
        return r;
    }

    static JsonObject place(WarehouseServer s, String plid) {
        JsonObject tote = plid.isEmpty() ? null : s.find("totes", "toteid", plid);
        return tote != null ? tote : s.find("bins", "loc_type", "Receiving");
    }

    static void receive(WarehouseServer s, JsonObject order, JsonObject p, String plid, JsonArray receiptLines) {
        int qty = n(p.get("scanqty"));
        if (qty <= 0) return;
        if (s(p, "productid").isEmpty()) p.addProperty("productid", s(newPart(s, p), "productid"));
        String productid = s(p, "productid");
        JsonObject l = line(order, productid, true), c = InventoryFunctions.content(place(s, plid), productid);
        l.addProperty("receivedqty", n(l.get("receivedqty")) + qty);
        c.addProperty("qty", n(c.get("qty")) + qty);
        JsonArray lots = new JsonArray(), serials = new JsonArray();
        if (p.has("lot_data") && p.get("lot_data").isJsonArray()) for (JsonElement e : p.getAsJsonArray("lot_data")) {
            JsonObject lot = new JsonObject();
            lot.addProperty("lot_number", s(e.getAsJsonObject(), "lot_number"));
            lot.addProperty("qty", n(e.getAsJsonObject().get("qty")));
            lots.add(lot);
            arr(l, "lots").add(lot);
            InventoryFunctions.addLot(s, c, productid, s(lot, "lot_number"), n(lot.get("qty")));
        }
        if (p.has("onlySN") && p.get("onlySN").isJsonArray()) for (JsonElement e : p.getAsJsonArray("onlySN")) serial(s, c, productid, e.getAsString(), "", serials);
        if (p.has("CSN") && p.get("CSN").isJsonArray()) for (JsonElement e : p.getAsJsonArray("CSN"))
            for (JsonElement sn : arr(e.getAsJsonObject(), "SN")) serial(s, c, productid, sn.getAsString(), s(e.getAsJsonObject(), "Id"), serials);
        arr(l, "serials").addAll(serials);
        JsonObject rl = new JsonObject();
        rl.addProperty("ordernum", s(order, order.has("ponum") ? "ponum" : "stnum"));
        rl.addProperty("productid", productid);
        rl.addProperty("qty", qty);
        rl.add("lots", lots);
        rl.add("serials", serials);
        receiptLines.add(rl);
    }

    /** An appended line of a part the server doesn't know: the part is created under its scanned number and barcode. */
    static JsonObject newPart(WarehouseServer s, JsonObject line) {
        JsonObject part = s.product(s(line, "barcode", "productnum"));
        if (part != null) return part;
        int id = 0;
        for (JsonElement e : s.list("products")) id = Math.max(id, n(e.getAsJsonObject().get("productid")));
        part = new JsonObject();
        part.addProperty("productid", String.valueOf(id + 1));
        part.addProperty("product_number", s(line, "productnum", "barcode"));
        part.addProperty("linecode", s(line, "linecode"));
        part.addProperty("description", "");
        part.addProperty("unitbarcode", s(line, "barcode", "productnum"));
        for (String k : new String[]{"casebarcode", "innercasebarcode"}) part.addProperty(k, "");
        for (String k : new String[]{"casebarcode_qty", "innercasebarcode_qty"}) part.addProperty(k, "0");
        for (String k : new String[]{"has_lot_number", "has_serial_number", "cf_has_case_serial_number"}) part.addProperty(k, "no");
        s.list("products").add(part);
        return part;
    }

    /** Whether a line names a product the server doesn't have. */
    static boolean unknown(WarehouseServer s, JsonArray lines) {
        for (JsonElement e : lines) {
            String id = s(e.getAsJsonObject(), "productid");
            if (!id.isEmpty() && s.find("products", "productid", id) == null) return true;
        }
        return false;
    }

    static void serial(WarehouseServer s, JsonObject c, String productid, String sn, String cs, JsonArray serials) {
        InventoryFunctions.addSerial(s, c, productid, sn, cs);
        serials.add(sn);
    }

    static JsonObject record(WarehouseServer s, JsonObject d, String counter, String prefix, JsonArray lines) {
        if (lines.size() == 0) return WarehouseServer.status("101");
        JsonObject c = s.state().getAsJsonObject("counters"), rec = new JsonObject();
        String num = s(d, "receiptnum");
        if (num.startsWith(prefix)) c.addProperty(counter, Math.max(c.get(counter).getAsInt(), Integer.parseInt(num.substring(prefix.length())) + 1));
        if (s(d, "receiptid").equals(c.get("receiptid").getAsString())) c.addProperty("receiptid", c.get("receiptid").getAsInt() + 1);
        rec.addProperty("receiptnum", num);
        rec.addProperty("receiptid", s(d, "receiptid"));
        rec.add("lines", lines);
        arr(s.state(), "receipts").add(rec);
        JsonObject r = WarehouseServer.status("100");
        r.addProperty("receiptnum", num);
        return r;
    }

    static JsonObject receiveByPO(JsonObject d, WarehouseServer s) {
        JsonArray lines = new JsonArray();
        for (JsonElement e : arr(d, "polist")) if (unknown(s, arr(e.getAsJsonObject(), "products"))) return WarehouseServer.status("101");
        for (JsonElement e : arr(d, "polist")) {
            JsonObject pl = e.getAsJsonObject();
            JsonObject po = s.find("pos", "ponum", s(pl, "ponum").isEmpty() ? s(d, "ponum") : s(pl, "ponum"));
            if (po == null) return WarehouseServer.status("101");
            for (JsonElement p : arr(pl, "products")) receive(s, po, p.getAsJsonObject(), s(p.getAsJsonObject(), "plid"), lines);
        }
        return record(s, d, "receiptnum", "R-", lines);
    }

    static JsonObject openLines(JsonObject d, WarehouseServer s, String orders, String key, String listKey) {
        String barcode = s(d, "barcode");
        JsonObject p = s.product(barcode);
        if (p == null) {
            JsonObject r = WarehouseServer.status("101");
            r.addProperty("barcode", barcode);
            return r;
        }
        JsonArray list = new JsonArray();
        boolean st = orders.equals("sts");
        JsonObject site = s.find("locations", "locationname", s(d, "location"));
        for (JsonElement e : s.list(orders)) {
            JsonObject o = e.getAsJsonObject(), l = line(o, s(p, "productid"), false), i = new JsonObject();
            int remain = l == null ? 0 : n(l.get("orderqty")) - n(l.get("receivedqty"));
            if (remain <= 0 || st && site != null && !s(o, "tolocationid").equals(s(site, "locationid"))) continue;
            i.addProperty(st ? "stnumber" : key, s(o, key));
            i.addProperty("quantity", st ? n(l.get("orderqty")) : remain);
            i.addProperty("remainqty", String.valueOf(remain));
            i.addProperty("qty_received", s(l, "receivedqty"));
            i.addProperty("iprid", s(o, st ? "stid" : "poid") + "-" + s(p, "productid"));
            i.addProperty("sequence_no", "");
            list.add(i);
        }
        JsonObject r = WarehouseServer.status(list.size() == 0 ? "121" : "100");
        r.addProperty("productid", s(p, "productid"));
        r.addProperty("productnum", s(p, "product_number"));
        r.addProperty("linecode", s(p, "linecode"));
        r.addProperty("barcodeqty", barcode.equals(s(p, "casebarcode")) ? s(p, "casebarcode_qty")
                : barcode.equals(s(p, "innercasebarcode")) ? s(p, "innercasebarcode_qty") : "1");
        for (String k : new String[]{"has_lot_number", "has_serial_number", "cf_has_case_serial_number"}) r.add(k, p.get(k));
        r.addProperty("casebarcode_qty", n(p.get("casebarcode_qty")));
        r.addProperty("manufactures_pop_code", "");
        r.addProperty("product_default_location", "");
        r.add(listKey, list);
        return r;
    }

    static JsonObject receiveByProduct(JsonObject d, WarehouseServer s, String orders, String key, String linesKey, String counter, String prefix) {
        JsonArray lines = new JsonArray();
        for (JsonElement e : arr(d, "products")) if (unknown(s, arr(e.getAsJsonObject(), linesKey))) return WarehouseServer.status("101");
        for (JsonElement e : arr(d, "products")) {
            JsonObject p = e.getAsJsonObject();
            for (JsonElement x : arr(p, linesKey)) {
                JsonObject l = x.getAsJsonObject(), o = s.find(orders, key, s(l, key));
                if (o == null) return WarehouseServer.status("101");
                if (s(l, "productid").isEmpty()) l.add("productid", p.get("productid"));
                receive(s, o, l, String.valueOf(n(p.get("plid"))), lines);
            }
        }
        return record(s, d, counter, prefix, lines);
    }

    static JsonObject pendingList(JsonObject d, WarehouseServer s) {
        JsonArray list = new JsonArray();
        for (JsonElement e : s.list("pendingreceipts")) {
            JsonObject p = e.getAsJsonObject(), i = new JsonObject(), tote = s.find("totes", "toteid", s(p, "toteid"));
            for (String k : new String[]{"pendingrmid", "receiptnum", "ponum", "toteid"}) i.add(k, p.get(k));
            i.addProperty("totename", s(tote, "totename"));
            i.addProperty("totalproducts", arr(p, "lines").size());
            list.add(i);
        }
        JsonObject r = WarehouseServer.status("100");
        r.add("pendinglist", list);
        return r;
    }

    static JsonObject pendingDetail(JsonObject d, WarehouseServer s) {
        JsonObject p = s.find("pendingreceipts", "pendingrmid", s(d, "pendingrmid"));
        if (p == null) return WarehouseServer.status("101");
        JsonObject po = s.find("pos", "ponum", s(p, "ponum")), data = new JsonObject();
        JsonArray products = new JsonArray();
        for (JsonElement e : arr(p, "lines")) {
            JsonObject l = e.getAsJsonObject(), pr = s.find("products", "productid", s(l, "productid")), i = new JsonObject();
            JsonObject ol = po == null ? null : line(po, s(l, "productid"), false);
            i.addProperty("productid", s(l, "productid"));
            i.addProperty("productnum", s(pr, "product_number"));
            i.addProperty("linecode", s(pr, "linecode"));
            i.addProperty("quantity", n(l.get("qty")));
            i.addProperty("orderqty", String.valueOf(ol == null ? 0 : n(ol.get("orderqty")) - n(ol.get("receivedqty"))));
            i.addProperty("barcode", s(pr, "unitbarcode"));
            for (String k : new String[]{"has_lot_number", "has_serial_number", "cf_has_case_serial_number", "casebarcode_qty"}) i.add(k, pr.get(k));
            i.addProperty("sequence_no", "");
            i.addProperty("manufactures_pop_code", "");
            i.addProperty("product_default_location", "");
            i.add("productlocations", new JsonArray());
            products.add(i);
        }
        data.add("poproduct", products);
        data.add("receiptnum", p.get("receiptnum"));
        data.add("receiptid", p.get("receiptid"));
        data.add("ponumber", p.get("ponum"));
        JsonObject r = WarehouseServer.status("100");
        r.addProperty("fncallfrom", "scanner");
        r.add("popendingdata", data);
        return r;
    }

    static JsonObject deletePending(JsonObject d, WarehouseServer s) {
        JsonObject p = s.find("pendingreceipts", "pendingrmid", s(d, "pendingrmid"));
        if (p == null) return WarehouseServer.status("101");
        s.list("pendingreceipts").remove(p);
        return WarehouseServer.status("100");
    }

    static JsonObject toteList(JsonObject d, WarehouseServer s) {
        JsonObject r = WarehouseServer.status("100");
        r.add("totelist", s.list("totes"));
        return r;
    }

    static JsonObject attachBarcode(JsonObject d, WarehouseServer s) {
        JsonObject p = s.product(s(d, "productnumber"));
        if (p == null) return WarehouseServer.status("101");
        if (s.product(s(d, "barcode")) != null) return WarehouseServer.status("102");
        arr(p, "barcodes").add(s(d, "barcode"));
        return WarehouseServer.status("100");
    }
}
