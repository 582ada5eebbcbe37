/*
 * Posts a JSON payload wrapped in a SOAP 1.1 envelope and returns the unescaped text of the first
 * <return> element, or null on any failure. The JSON is XML-escaped into one request element. The
 * whole response is read as UTF-8 and cut out by string search, not parsed as XML.
 */
package com.torbeza.gwmsmobileapp.apicalls;

import org.json.JSONObject;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

public class SoapApi {

    public static String callSoapApi(String url, JSONObject body) {
        HttpURLConnection connection = null;
        try {
            // The & replacement must run first; running it after < would turn &lt; into &amp;lt;.
            String request = "<?xml version=\"1.0\" encoding=\"utf-8\"?><soap:Envelope xmlns:soap=\"http://schemas.xmlsoap.org/soap/envelope/\"><soap:Body><CallWebService xmlns=\"urn:wms\"><request>"
                    + body.toString().replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;").replace("\"", "&quot;")
                    + "</request></CallWebService></soap:Body></soap:Envelope>";
            connection = (HttpURLConnection) new URL(url).openConnection();
            connection.setRequestMethod("POST");
            connection.setDoOutput(true);
            // 15 seconds to connect and 60 to read; a timeout throws into the catch, which returns
            // null.
            connection.setConnectTimeout(15000);
            connection.setReadTimeout(60000);
            connection.setRequestProperty("Content-Type", "text/xml; charset=utf-8");
            connection.setRequestProperty("SOAPAction", "\"urn:wms/CallWebService\"");
            try (OutputStream out = connection.getOutputStream()) {
                out.write(request.getBytes(StandardCharsets.UTF_8));
            }
            // Any status other than 200, including other 2xx codes, returns null without reading
            // the body.
            if (connection.getResponseCode() != 200) {
                return null;
            }
            ByteArrayOutputStream bytes = new ByteArrayOutputStream();
            try (InputStream in = connection.getInputStream()) {
                byte[] buffer = new byte[8192];
                // Copies in 8 KB chunks until read returns -1 at the end of the stream.
                for (int n; (n = in.read(buffer)) > 0; ) {
                    bytes.write(buffer, 0, n);
                }
            }
            String response = bytes.toString("UTF-8");
            int start = response.indexOf("<return>");
            int end = response.indexOf("</return>");
            // Returns null when either tag is missing, or when the closing tag comes before the
            // opening one.
            if (start < 0 || end < start) {
                return null;
            }
            // start + 8 skips the eight characters of "<return>". &amp; is unescaped last, so a
            // literal "&amp;lt;" comes out as "&lt;" and not "<".
            return response.substring(start + 8, end).replace("&lt;", "<").replace("&gt;", ">").replace("&quot;", "\"").replace("&apos;", "'").replace("&amp;", "&");
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        } finally {
            if (connection != null) {
                // Runs on every path, including the early null returns.
                connection.disconnect();
            }
        }
    }
}
