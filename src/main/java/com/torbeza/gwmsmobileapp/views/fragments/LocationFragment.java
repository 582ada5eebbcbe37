/*
 * Lets the user choose a location and hands the choice to the LocationEvents callback received
 * through the arguments. After the view is laid out, initUI shows the saved location name and,
 * when online, requests the full location list from the SOAP service on a worker thread. The reply
 * is parsed back on the main thread. It fills locationlist for the dropdown, auto-selects a single
 * entry and fetches scanner data for it, and prefers a saved location id when one exists. Tapping
 * the location field opens the dropdown, and the next button forwards selectedLocation or asks for
 * a location first.
 */
package com.torbeza.gwmsmobileapp.views.fragments;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.ListPopupWindow;

import com.torbeza.gwmsmobileapp.R;
import com.torbeza.gwmsmobileapp.adapters.LocationListDropdownAdapter;
import com.torbeza.gwmsmobileapp.apicalls.SoapApi;
import com.torbeza.gwmsmobileapp.base.BaseFragment;
import com.torbeza.gwmsmobileapp.databinding.FragmentLocationBinding;
import com.torbeza.gwmsmobileapp.interfaces.LocationEvents;
import com.torbeza.gwmsmobileapp.utils.AppConstants;
import com.torbeza.gwmsmobileapp.utils.AppPref;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class LocationFragment extends BaseFragment implements View.OnClickListener {
    /**
     * Key under which newInstance stores the Parcelable LocationEvents, and from which onCreate
     * reads it back.
     */
    private static final String ARG_PARAM1 = "param1";

    private LocationEvents locationEvents;
    private AppPref appPref;
    private ListPopupWindow listPopupWindow;
    /**
     * Filled only by a successful location reply that is not the 405 case; the dropdown adapter is
     * built from it.
     */
    private JSONArray locationlist;
    private JSONObject locationRequest;
    private JSONObject locationResponce;

    private FragmentLocationBinding binding;

    /**
     * The callback has to be Parcelable to travel in the arguments Bundle, and onCreate restores
     * it from there.
     */
    public static LocationFragment newInstance(LocationEvents locationEvents) {
        LocationFragment fragment = new LocationFragment();
        Bundle args = new Bundle();
        args.putParcelable(ARG_PARAM1, locationEvents);
        fragment.setArguments(args);
        return fragment;
    }

    public LocationFragment() {
        // Required empty public constructor
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            locationEvents = getArguments().getParcelable(ARG_PARAM1);
        }
    }


    /**
     * The location that the next button forwards. It is set by a single-entry reply, a saved
     * location id or a dropdown pick, and stays null until one of these happens.
     */
    private JSONObject selectedLocation = null;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        binding = FragmentLocationBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        appPref = AppPref.getInstance(getMyActivity());
        // initUI is posted to the root view's queue so that it runs after this callback returns
        // and the view is attached.
        binding.getRoot().post(new Runnable() {
            @Override
            public void run() {
                initUI();
            }
        });
    }

    public void initUI() {
        binding.fabNext.setOnClickListener(this);
        binding.edLocation.setOnClickListener(this);

        // Shows the last chosen name at once, before the list request answers.
        binding.edLocation.setText(appPref.getStringValue("location"));

        if (AppConstants.isInternetAvailable(getMyActivity())) {
            getInitApiCall();
        } else {
            AppConstants.displayDefaultAlert(getMyActivity(), getResources().getString(R.string.noInternetConnection));
        }
    }

    /**
     * Wraps the shared credential and device fields as {"fnGetAllLocations": {"data": {...}}}. If
     * any put throws, the error is only printed and no request is sent.
     */
    private void getInitApiCall() {
        try {

            JSONObject data = new JSONObject();
            data.put("username", appPref.getStringValue("username"));
            data.put("password", appPref.getStringValue("password"));
            data.put("location", appPref.getStringValue("location"));
            data.put("wsCallFrom", "scanner");
            data.put("licensekey", "");
            data.put("version", "2.4.4");
            data.put("webservicedebug", "off");
            data.put("userrole", AppPref.getInstance().getStringValue("role"));
            data.put("DeviceIpAddress", AppConstants.getLocalIpAddress());
            data.put("userid", appPref.getStringValue("userid"));

            JSONObject fnGetAllLocations = new JSONObject();
            fnGetAllLocations.put("data", data);

            locationRequest = new JSONObject();
            locationRequest.put("fnGetAllLocations", fnGetAllLocations);

            getLocationList(locationRequest);

        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    public void getLocationList(JSONObject obj) {
        showProgress();
        // Each call creates a new single-thread executor to run the blocking SOAP request.
        // shutdown() right after execute lets that one task finish and then ends the thread. The
        // Handler brings the result back to the main thread for UI work.
        ExecutorService executor = Executors.newSingleThreadExecutor();
        Handler handler = new Handler(Looper.getMainLooper());

        executor.execute(() -> {

            String responce = SoapApi.callSoapApi(appPref.getStringValue("url"), obj);

            handler.post(() -> {
                hideProgress();
                // The progress indicator is hidden first. Everything else is skipped once the
                // fragment is no longer attached, since the alerts and resources below need its
                // activity.
                if (!isAdded()) return;
                // A null response shows the generic error alert.
                if (responce != null) {
                    try {
                        locationResponce = new JSONObject(responce);
                        // There are two status levels. The outer response status must be SUCCESS,
                        // and then an inner data status of 405 is answered with the version-update
                        // prompt instead of reading the list.
                        if (locationResponce.getJSONObject("fnGetAllLocations").getJSONObject("response").getString("status").equals("SUCCESS")) {
                            if (locationResponce.getJSONObject("fnGetAllLocations").getJSONObject("response").getJSONObject("data").getString("status").equals("405")) {
                                AppConstants.versionChange(getMyActivity(),
                                        "The Latest Version of the Acme Scanner App. is not installed. Please logout update to Current Version.",
                                        false,
                                        "Yes",
                                        false,
                                        "No",
                                        true,
                                        true);
                            } else {
                                locationlist = locationResponce.getJSONObject("fnGetAllLocations").getJSONObject("response").getJSONObject("data").getJSONArray("locationlist");
                                // Order matters here. A single-entry list is selected and its
                                // scanner data fetched first, and then a non-empty saved
                                // locationid replaces that selection with an object built from the
                                // saved id and name. Example: one location returned with
                                // locationid "12" saved still triggers the scanner fetch, but
                                // selectedLocation ends as {locationid:"12", locationname: saved
                                // name}.
                                if (locationlist.length() == 1) {
                                    selectedLocation = locationlist.getJSONObject(0);
                                    getCSForScannerList();
                                }
                                if (!appPref.getStringValue("locationid").equals("")) {
                                    selectedLocation = new JSONObject();
                                    selectedLocation.put("locationid", appPref.getStringValue("locationid"));
                                    selectedLocation.put("locationname", appPref.getStringValue("location"));
                                }
                            }

                        } else {
                            AppConstants.displayDefaultAlert(getMyActivity(), getResources().getString(R.string.SomethingWentWrong));
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                } else {
                    AppConstants.displayDefaultAlert(getMyActivity(), getResources().getString(R.string.SomethingWentWrong));
                }
            });
        });
        executor.shutdown();
    }


    /**
     * Sends the same credential block under fnGetCSForScanner. Only when the outer status is
     * SUCCESS and the data status is 100 does it save the scannercs array, as a JSON string, in
     * the scannerlist preference. Any other reply, a null response or a parse error leaves the
     * preference unchanged and shows nothing.
     */
    public void getCSForScannerList() {
        JSONObject data = new JSONObject();
        try {
            data.put("username", appPref.getStringValue("username"));
            data.put("password", appPref.getStringValue("password"));
            data.put("location", appPref.getStringValue("location"));
            data.put("wsCallFrom", "scanner");
            data.put("licensekey", "");
            data.put("version", "2.4.4");
            data.put("webservicedebug", "off");
            data.put("userrole", AppPref.getInstance().getStringValue("role"));
            data.put("DeviceIpAddress", AppConstants.getLocalIpAddress());
            data.put("userid", appPref.getStringValue("userid"));

            JSONObject fnGetCSForScanner = new JSONObject();
            fnGetCSForScanner.put("data", data);

            JSONObject csForScannerRequest = new JSONObject();
            csForScannerRequest.put("fnGetCSForScanner", fnGetCSForScanner);
            showProgress();
            ExecutorService executor = Executors.newSingleThreadExecutor();
            Handler handler = new Handler(Looper.getMainLooper());
            executor.execute(() -> {
                String responce = SoapApi.callSoapApi(appPref.getStringValue("url"), csForScannerRequest);
                handler.post(() -> {
                    hideProgress();
                    if (responce != null) {
                        try {
                            JSONObject csForScannerResponce = new JSONObject(responce);
                            if (csForScannerResponce.getJSONObject("fnGetCSForScanner").getJSONObject("response").getString("status").equals("SUCCESS")) {
                                if (csForScannerResponce.getJSONObject("fnGetCSForScanner").getJSONObject("response").getJSONObject("data").getString("status").equals("100")) {
                                    appPref.setStringValue(getMyActivity(), "scannerlist", csForScannerResponce.getJSONObject("fnGetCSForScanner").getJSONObject("response").getJSONObject("data").getJSONArray("scannercs").toString());
                                }
                            }
                        } catch (JSONException ex) {
                            ex.printStackTrace();
                        }
                    }

                });

            });
            executor.shutdown();

        } catch (JSONException e) {
            e.printStackTrace();
        }

    }

    /**
     * Each tap builds a new popup, anchored to the location card, over the current locationlist.
     */
    private void showListPopupWindow(View anchorView) {

        listPopupWindow = new ListPopupWindow(getMyActivity());
        listPopupWindow.setAnchorView(anchorView);

        LocationListDropdownAdapter listPopupWindowAdapter = new LocationListDropdownAdapter(getMyActivity(), locationlist, new LocationListDropdownAdapter.OnClickDeleteButtonListener() {
            @Override
            public void onClickDeleteButton(JSONObject obj) {
            }

            // Saves only the name under "location" and leaves the locationid preference as it was.
            // It then reports the pick to LocationEvents straight away and closes the popup.
            @Override
            public void onLocationSelect(JSONObject obj) {
                try {
                    binding.edLocation.setText(obj.getString("locationname"));
                    appPref.setStringValue(getMyActivity(), "location", obj.getString("locationname"));
                    selectedLocation = obj;
                    locationEvents.locationSelection(selectedLocation);
                    listPopupWindow.dismiss();
                } catch (JSONException e) {
                    e.printStackTrace();
                }

            }
        });
        listPopupWindow.setAdapter(listPopupWindowAdapter);
        listPopupWindow.show();
    }

    @Override
    public void onClick(View v) {
        // Both ids are checked independently, and a view matches at most one. The next button
        // sends selectedLocation again even if a dropdown pick has already reported it, or asks
        // the user to scan a location when none is set.
        if (v.getId() == R.id.fab_next) {
            if (selectedLocation != null) {
                locationEvents.locationSelection(selectedLocation);
            } else {
                AppConstants.displayDefaultAlert(getMyActivity(), getString(R.string.please_scan_location));
            }
        }
        if (v.getId() == R.id.ed_location) {
            showListPopupWindow(binding.cvLocation);
        }
    }
}
