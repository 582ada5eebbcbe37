/*
 * Static helpers shared by the screens. callApi runs a SOAP request on a cached thread pool,
 * merges session fields from AppPref into the request, and posts the parsed outcome back to the
 * main thread through OnApiCallResponse. The dialog helpers wrap AppDialog, and the remaining
 * methods count or filter product lists by lot-number, serial-number and quantity fields.
 * getCSForScannerList caches scanner settings in AppPref under "scannerlist", and
 * getCSSettingValue reads them from there.
 */
package com.torbeza.gwmsmobileapp.utils;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import com.google.gson.Gson;
import com.torbeza.gwmsmobileapp.R;
import com.torbeza.gwmsmobileapp.apicalls.SoapApi;
import com.torbeza.gwmsmobileapp.apimodals.fnGetProductLinesBySOSale.response.SOProduct;
import com.torbeza.gwmsmobileapp.apimodals.fnGetProductLinesByST.response.STProduct;
import com.torbeza.gwmsmobileapp.apimodals.getBarcodeQty.responce.BarcodeQtyData;
import com.torbeza.gwmsmobileapp.apimodals.receiveProductByPO.request.ProductsItem;
import com.torbeza.gwmsmobileapp.interfaces.AppDialogListener;
import com.torbeza.gwmsmobileapp.interfaces.OnApiCallResponse;
import com.torbeza.gwmsmobileapp.views.activitys.DemoScannerActivity;
import com.torbeza.gwmsmobileapp.views.activitys.LoginActivity;
import com.torbeza.gwmsmobileapp.views.dialogs.AppDialog;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.net.Inet4Address;
import java.net.InetAddress;
import java.net.NetworkInterface;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class AppConstants {
    public static final String BUYER = "Buyer";
    /**
     * A cached pool creates threads as needed and reuses idle ones, so concurrent API calls do not
     * wait in a queue for a fixed number of workers.
     */
    private static final ExecutorService API_EXECUTOR = Executors.newCachedThreadPool();
    /**
     * Static and mutable, shared by every screen in the process; no method in this class reads or
     * writes them.
     */
    public static List<SOProduct> soProducts = new ArrayList<>();
    public static List<STProduct> stProducts = new ArrayList<>();
    /**
     * When a view loses focus it posts a request to take focus back, which keeps focus pinned to
     * it; posting defers the request until the current focus change completes.
     */
    public static final View.OnFocusChangeListener continuousFocusGainer = (v, hasFocus) -> {
        if (!hasFocus) {
            v.post(v::requestFocus);
        }
    };

    /**
     * Logs under this class's name.
     */
    public static void callApi(Activity activity, String fnName, Object request, OnApiCallResponse onApiCallResponse) {
        callApi(activity, fnName, AppConstants.class.getName(), request, onApiCallResponse);
    }

    public static void callApi(Activity activity, String fnName, String callerClassName, Object request, OnApiCallResponse onApiCallResponse) {
        AppPref appPref = AppPref.getInstance(activity);
        // Bound to the main looper, so the callback runs on the UI thread wherever callApi was
        // invoked; the preference values themselves are read on the worker.
        Handler handler = new Handler(Looper.getMainLooper());
        API_EXECUTOR.execute(() -> {
            JSONObject response = null;
            try {
                // Gson serializes the request and it is parsed again so that session fields can be
                // added; a request that does not serialize to a JSON object, such as a string or
                // null, throws JSONException and ends in onFail.
                JSONObject data = new JSONObject(new Gson().toJson(request));
                // Session fields attached to each call: stored credentials, location, license key,
                // role, user id and the device's IPv4 address, plus fixed caller, version and
                // debug markers.
                String[][] session = {{"username", appPref.getStringValue("username")}, {"password", appPref.getStringValue("password")},
                        {"location", appPref.getStringValue("location")}, {"wsCallFrom", "scanner"}, {"licensekey", appPref.getStringValue("licensekey")},
                        {"version", "2.4.4"}, {"webservicedebug", "off"}, {"userrole", appPref.getStringValue("role")},
                        {"DeviceIpAddress", getLocalIpAddress()}, {"userid", appPref.getStringValue("userid")}};
                // Fills only keys the request left missing or empty, so a request can override any
                // of them; for example, username "x" stays "x", while username "" gets the stored
                // username.
                for (String[] pair : session) {
                    if (data.optString(pair[0]).isEmpty()) {
                        data.put(pair[0], pair[1]);
                    }
                }
                // Wraps the payload as {fnName: {data: ...}} and sends it to the stored url.
                String text = SoapApi.callSoapApi(appPref.getStringValue("url"), new JSONObject().put(fnName, new JSONObject().put("data", data)));
                Logger.e(callerClassName, fnName + " " + text);
                // Expects the reply shaped as {fnName: {response: {...}}}; a missing key throws
                // JSONException, and response stays null, as it also does for a null reply.
                response = text == null ? null : new JSONObject(text).getJSONObject(fnName).getJSONObject("response");
            } catch (JSONException e) {
                e.printStackTrace();
            }
            // Copied into an effectively final local so the posted lambda can capture it.
            JSONObject finalResponse = response;
            handler.post(() -> {
                // There are three outcomes. No parsed response gives the generic error. A status
                // other than exactly "SUCCESS" gives the server message, or the generic error when
                // that message is absent. "SUCCESS" passes message as status and data.status as
                // statusCode.
                if (finalResponse == null) {
                    onApiCallResponse.onFail(activity.getString(R.string.SomethingWentWrong));
                } else if (!finalResponse.optString("status").equals("SUCCESS")) {
                    onApiCallResponse.onFail(finalResponse.optString("message", activity.getString(R.string.SomethingWentWrong)));
                } else {
                    JSONObject data = finalResponse.optJSONObject("data");
                    // When data is absent, statusCode is "" and data is null, so a check on
                    // statusCode, as in getCSForScannerList, guards access to data.
                    onApiCallResponse.onSuccess(fnName, finalResponse.optString("message"), data == null ? "" : data.optString("status"), data);
                }
            });
        });
    }

    public static void callCSAPI(Activity activity, OnApiCallResponse onApiCallResponse) {
        // An empty Object serializes to {}, so the request carries only session fields.
        callApi(activity, "fnGetCSForScanner", new Object(), onApiCallResponse);
    }

    public static void getCSForScannerList(Activity activity) {
        callCSAPI(activity, new OnApiCallResponse() {
            @Override
            public void onSuccess(String apiName, String status, String statusCode, JSONObject data) {
                // Caches the list only when the inner status is "100" and scannercs is an array;
                // any other result, onFail included, keeps the previous cache.
                if (statusCode.equals("100") && data.optJSONArray("scannercs") != null) {
                    AppPref.getInstance(activity).setStringValue(activity, "scannerlist", data.optJSONArray("scannercs").toString());
                }
            }

            @Override
            public void onFail(String error) {
            }
        });
    }

    /**
     * Returns the value of the first entry whose name equals key, or "" when nothing matches or
     * the cached text does not parse.
     */
    public static String getCSSettingValue(Context context, AppPref appPref, String key) {
        try {
            JSONArray settings = new JSONArray(appPref.getStringValue(context, "scannerlist"));
            for (int i = 0; i < settings.length(); i++) {
                if (settings.getJSONObject(i).optString("name").equals(key)) {
                    return settings.getJSONObject(i).optString("value");
                }
            }
        } catch (JSONException e) {
            // Logs only the key; the parse error itself is dropped.
            Logger.e("getCSSettingValue", key);
        }
        return "";
    }

    public static void displayDefaultAlert(Activity activity, String msg) {
        AppDialog.getInstance(activity).setMessage(msg).showCloseButton().show();
    }

    public static void displayDefaultAlert(Activity activity, String msg, AppDialogListener appDialogListener) {
        AppDialog.getInstance(activity).setMessage(msg).showCloseButton().setAppDialogListener(appDialogListener).show();
    }

    public static void displayMsg(Activity activity, String msg, String positiveText, String negativeText, boolean showCloseButton) {
        AppDialog.getInstance(activity).setMessage(msg).setPositiveButtonText(positiveText).setNegativeButtonText(negativeText).showCloseButton(showCloseButton).show();
    }

    /**
     * finishOnClose makes closing the dialog finish the calling activity; yes and no do nothing.
     */
    public static void displayMainAlert(Activity activity, String msg, boolean finishOnClose) {
        displayDefaultAlert(activity, msg, new AppDialogListener() {
            @Override
            public void onClose() {
                if (finishOnClose) {
                    activity.finish();
                }
            }

            @Override
            public void onYes() {
            }

            @Override
            public void onNo() {
            }
        });
    }

    public static void versionChange(Activity activity, String msg, boolean showPositive, String positiveText, boolean showNegative, String negativeText, boolean showCloseButton, boolean logout) {
        // A false showPositive or showNegative replaces that button's text with "".
        AppDialog.getInstance(activity).setMessage(msg).setPositiveButtonText(showPositive ? positiveText : "").setNegativeButtonText(showNegative ? negativeText : "")
                .showCloseButton(showCloseButton).setAppDialogListener(new AppDialogListener() {
                    @Override
                    public void onClose() {
                        // With logout set, closing clears islogin and starts LoginActivity in a
                        // new task with the old task cleared, so back does not return to earlier
                        // screens.
                        if (logout) {
                            AppPref.getInstance(activity).setBooleanValue(activity, "islogin", false);
                            activity.startActivity(new Intent(activity, LoginActivity.class).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK));
                            activity.finish();
                        }
                    }

                    @Override
                    public void onYes() {
                    }

                    @Override
                    public void onNo() {
                    }
                }).show();
    }

    public static void startScannerActivity(Activity activity, int requestCode, String prompt) {
        // The prompt goes in the "title" extra; the result comes back to the caller's
        // onActivityResult under requestCode.
        activity.startActivityForResult(new Intent(activity, DemoScannerActivity.class).putExtra("title", prompt), requestCode);
    }

    public static boolean isInternetAvailable(Context context) {
        // A null active network counts as offline.
        NetworkInfo networkInfo = ((ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE)).getActiveNetworkInfo();
        return networkInfo != null && networkInfo.isConnected();
    }

    public static boolean isEmptyOrNull(String text) {
        // Whitespace-only text counts as empty: "  " returns true.
        return text == null || text.trim().isEmpty();
    }

    /**
     * Returns the first non-loopback IPv4 address in enumeration order, skipping IPv6, or "" when
     * there is none or enumeration throws.
     */
    public static String getLocalIpAddress() {
        try {
            for (NetworkInterface networkInterface : Collections.list(NetworkInterface.getNetworkInterfaces())) {
                for (InetAddress address : Collections.list(networkInterface.getInetAddresses())) {
                    if (!address.isLoopbackAddress() && address instanceof Inet4Address) {
                        return address.getHostAddress();
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return "";
    }

    public static void hideKeyboard(Activity activity) {
        // Falls back to the decor view when nothing has focus, so a window token is still
        // available.
        View view = activity.getCurrentFocus() != null ? activity.getCurrentFocus() : activity.getWindow().getDecorView();
        ((InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE)).hideSoftInputFromWindow(view.getWindowToken(), 0);
    }

    public static void showKeyboard(View view) {
        // Takes focus first, because the soft keyboard is shown for the focused view.
        view.requestFocus();
        ((InputMethodManager) view.getContext().getSystemService(Context.INPUT_METHOD_SERVICE)).showSoftInput(view, InputMethodManager.SHOW_IMPLICIT);
    }

    public static String formatAsDecimal(int value) {
        return Utils.getDisplayQty(value);
    }

    /**
     * Round-trips through JSON, so only fields that Gson serializes survive; the caller casts the
     * result to type.
     */
    public static Object deepCopy(Object object, Class<?> type) {
        return new Gson().fromJson(new Gson().toJson(object), type);
    }

    /**
     * Counts entries whose key is missing, non-numeric or at most 0; for example, values [3, 0,
     * -1, missing] give 3.
     */
    public static int getCountByKey(JSONArray jsonArray, String key) {
        int count = 0;
        for (int i = 0; i < jsonArray.length(); i++) {
            if (jsonArray.optJSONObject(i).optInt(key, 0) <= 0) {
                count++;
            }
        }
        return count;
    }

    /**
     * Counts the complement of getCountByKey, that is, entries with a positive value: for [3, 0,
     * -1, missing] that is 4 - 3 = 1.
     */
    public static int getNonZeroCountByKey(JSONArray jsonArray, String key) {
        return jsonArray.length() - getCountByKey(jsonArray, key);
    }

    /**
     * Case-insensitive count of entries whose key equals value; a missing key reads as "" and so
     * matches only an empty value.
     */
    public static int getAnyProductHasSerialNumber(JSONArray jsonArray, String key, String value) {
        int count = 0;
        for (int i = 0; i < jsonArray.length(); i++) {
            if (jsonArray.optJSONObject(i).optString(key).equalsIgnoreCase(value)) {
                count++;
            }
        }
        return count;
    }

    /**
     * Counts items whose required quantity is zero or negative; it does not sum quantities.
     */
    public static int getRequerQty(List<BarcodeQtyData> list) {
        int count = 0;
        for (BarcodeQtyData data : list) {
            if (data.getRequireqty() <= 0) {
                count++;
            }
        }
        return count;
    }

    /**
     * Keeps has_lot_number products whose lot_data is absent or JSON null and whose scanqty is
     * above 0; each kept item is a fresh copy with lot_data set to an empty array, leaving the
     * input unchanged.
     */
    public static JSONArray getProductHasLotNumber(JSONArray products) {
        JSONArray result = new JSONArray();
        try {
            for (int i = 0; i < products.length(); i++) {
                JSONObject product = products.getJSONObject(i);
                if (product.optBoolean("has_lot_number") && product.isNull("lot_data") && product.optInt("scanqty") > 0) {
                    result.put(new JSONObject(product.toString()).put("lot_data", new JSONArray()));
                }
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return result;
    }

    /**
     * Either serial flag qualifies when scanqty is above 0; matches are the same objects, so edits
     * to the result also change the input array.
     */
    public static JSONArray getProductHasSerialNumber(JSONArray products) {
        JSONArray result = new JSONArray();
        for (int i = 0; i < products.length(); i++) {
            JSONObject product = products.optJSONObject(i);
            if ((product.optBoolean("has_serial_number") || product.optBoolean("hascaseserialnumber")) && product.optInt("scanqty") > 0) {
                result.put(product);
            }
        }
        return result;
    }

    /**
     * Treats lot data as missing when it is null or empty; items are kept by reference.
     */
    public static List<ProductsItem> getProductHasLotNumber(List<ProductsItem> products) {
        List<ProductsItem> result = new ArrayList<>();
        for (ProductsItem item : products) {
            if (item.isHasLotNumber() && (item.getLotData() == null || item.getLotData().isEmpty()) && item.getScanqty() > 0) {
                result.add(item);
            }
        }
        return result;
    }

    public static List<ProductsItem> getProductHasSerialNumber(List<ProductsItem> products) {
        List<ProductsItem> result = new ArrayList<>();
        for (ProductsItem item : products) {
            if ((item.isHasSerialNumber() || item.isHascaseserialnumber()) && item.getScanqty() > 0) {
                result.add(item);
            }
        }
        return result;
    }

    /**
     * Has no quantity check: keeps any item whose lot flag is "yes", in any case, and that has no
     * lot data.
     */
    public static List<BarcodeQtyData> getProductHasUpdateQtyLotNumber(List<BarcodeQtyData> products) {
        List<BarcodeQtyData> result = new ArrayList<>();
        for (BarcodeQtyData item : products) {
            if ("yes".equalsIgnoreCase(item.getHasLotNumber()) && (item.getLotData() == null || item.getLotData().isEmpty())) {
                result.add(item);
            }
        }
        return result;
    }

    /**
     * Keeps items with either serial flag equal to "yes", ignoring case, whatever their lot data
     * or quantity.
     */
    public static List<BarcodeQtyData> getProductHasSerialUpdateQtyNumber(List<BarcodeQtyData> products) {
        List<BarcodeQtyData> result = new ArrayList<>();
        for (BarcodeQtyData item : products) {
            if ("yes".equalsIgnoreCase(item.getHasSerialNumber()) || "yes".equalsIgnoreCase(item.getCfHasCaseSerialNumber())) {
                result.add(item);
            }
        }
        return result;
    }

    /**
     * Keeps lot-tracked SO products whose qs is positive; the single-product variant below skips
     * the quantity test.
     */
    public static ArrayList<SOProduct> getProductHasLn(List<SOProduct> products) {
        ArrayList<SOProduct> result = new ArrayList<>();
        for (SOProduct item : products) {
            if ("yes".equalsIgnoreCase(item.getHasLotNumber()) && item.getQs() > 0) {
                result.add(item);
            }
        }
        return result;
    }

    /**
     * Returns a one-item list when the product is lot-tracked, otherwise an empty list.
     */
    public static ArrayList<SOProduct> getProductHasLnForSingleProduct(SOProduct product) {
        ArrayList<SOProduct> result = new ArrayList<>();
        if ("yes".equalsIgnoreCase(product.getHasLotNumber())) {
            result.add(product);
        }
        return result;
    }

    /**
     * Returns true only if each selected lot quantity equals qs exactly, so qs 5 with 3 or 6
     * selected fails; an empty list returns true.
     */
    public static boolean allLnQtySelected(ArrayList<SOProduct> products) {
        for (SOProduct item : products) {
            if (item.getSelectedLnQty() != item.getQs()) {
                return false;
            }
        }
        return true;
    }

    /**
     * Applies the same lot and positive-qs filter as getProductHasLn, for ST products.
     */
    public static ArrayList<STProduct> getProductHasLnST(List<STProduct> products) {
        ArrayList<STProduct> result = new ArrayList<>();
        for (STProduct item : products) {
            if ("yes".equalsIgnoreCase(item.getHasLotNumber()) && item.getQs() > 0) {
                result.add(item);
            }
        }
        return result;
    }

    public static ArrayList<STProduct> getProductHasLnForSTSingleProduct(STProduct product) {
        ArrayList<STProduct> result = new ArrayList<>();
        if ("yes".equalsIgnoreCase(product.getHasLotNumber())) {
            result.add(product);
        }
        return result;
    }

    /**
     * Runs the same exact-match check as allLnQtySelected for ST products; an empty list also
     * returns true.
     */
    public static boolean allStLnQtySelected(ArrayList<STProduct> products) {
        for (STProduct item : products) {
            if (item.getSelectedLnQty() != item.getQs()) {
                return false;
            }
        }
        return true;
    }
}
