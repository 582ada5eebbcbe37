/*
 * Login screen: when the stored "islogin" flag is set, it opens MainActivity at once and finishes.
 * Otherwise it wires up the submit controls. After a 500 ms delay it refills the saved URL and
 * credentials if "remember" was stored, then shows the keyboard on the URL field 500 ms later.
 * Submitting checks connectivity and the form, wraps the credentials in a
 * {"fnAuthenticateUser":{"data":{...}}} object, and posts it to the typed URL through SoapApi on a
 * background thread. On inner status "100" it stores the session values and sets "islogin", so
 * later launches skip this screen.
 */
package com.torbeza.gwmsmobileapp.views.activitys;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.StrictMode;
import android.view.inputmethod.EditorInfo;

import androidx.databinding.DataBindingUtil;

import com.torbeza.gwmsmobileapp.R;
import com.torbeza.gwmsmobileapp.apicalls.SoapApi;
import com.torbeza.gwmsmobileapp.base.BaseActivity;
import com.torbeza.gwmsmobileapp.databinding.ActivityLoginBinding;
import com.torbeza.gwmsmobileapp.utils.AppConstants;
import com.torbeza.gwmsmobileapp.utils.AppPref;
import com.torbeza.gwmsmobileapp.utils.Utils;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import org.json.JSONException;
import org.json.JSONObject;

public class LoginActivity extends BaseActivity {

    private final Activity activity = LoginActivity.this;
    private ActivityLoginBinding binding;
    private AppPref appPref;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(activity, R.layout.activity_login);
        appPref = AppPref.getInstance(this);
        // The year comes from Utils.getYear, so the notice follows the device date.
        binding.tvCopyRight.setText("©Copyright " + Utils.getYear() + ". Fabrikam Group.");
        if (appPref.getBooleanValue(this, "islogin")) {
            startActivity(new Intent(this, MainActivity.class));
            finish();
        } else {
            // Sets a StrictMode thread policy that permits all operations on this thread; it is
            // only set when the login form is shown.
            StrictMode.ThreadPolicy policy = new StrictMode.ThreadPolicy.Builder().permitAll().build();
            StrictMode.setThreadPolicy(policy);
            initUI();
        }
        final Handler handler = new Handler(Looper.getMainLooper());
        handler.postDelayed(() -> {
            boolean b = appPref.getBooleanValue(this, "isremember");
            if (b) {
                String url = appPref.getStringValue(this, "url");
                String username = appPref.getStringValue(this, "username");
                String password = appPref.getStringValue(this, "password");
                binding.edUrl.setText(url);
                binding.edUsername.setText(username);
                binding.edPassword.setText(password);
                binding.ckbIsRemember.setChecked(true);
                // Moves the cursor to the end of the restored URL.
                binding.edUrl.setSelection(url.length());
            }
            // This nested delay shows the keyboard about one second after onCreate in total.
            new Handler(Looper.getMainLooper()).postDelayed(() -> AppConstants.showKeyboard(binding.edUrl), 500);
        }, 500);
    }

    private void initUI() {
        // A tap on vCheck toggles the checkbox as well.
        binding.vCheck.setOnClickListener(v -> {
            boolean b = binding.ckbIsRemember.isChecked();
            binding.ckbIsRemember.setChecked(!b);
        });
        binding.edPassword.setOnEditorActionListener((v, actionId, event) -> {
            if (actionId == EditorInfo.IME_ACTION_DONE) {
                performActionDone();
            }
            // Returning false leaves the action unconsumed, so the editor's default handling still
            // runs after the login attempt.
            return false;
        });
        binding.btnSubmit.setOnClickListener(v -> performActionDone());
    }

    /**
     * Connectivity is checked before the fields, so an empty form with no network shows only the
     * no-internet alert.
     */
    private void performActionDone() {
        if (AppConstants.isInternetAvailable(this)) {
            if (dataValid()) {
                try {
                    JSONObject mobLogin = new JSONObject();
                    mobLogin.put("username", binding.edUsername.getText().toString());
                    mobLogin.put("password", binding.edPassword.getText().toString());
                    mobLogin.put("location", "Site 9 Springfield");
                    mobLogin.put("wsCallFrom", "scanner");
                    mobLogin.put("licensekey", "");
                    mobLogin.put("version", "2.4.4");
                    mobLogin.put("webservicedebug", "off");
                    // Read from whatever an earlier successful login stored under "role".
                    mobLogin.put("userrole", AppPref.getInstance().getStringValue("role"));
                    mobLogin.put("DeviceIpAddress", AppConstants.getLocalIpAddress());
                    mobLogin.put("userid", "115");

                    JSONObject fnAuthenticateUser = new JSONObject();
                    fnAuthenticateUser.put("data", mobLogin);

                    JSONObject jsonObject = new JSONObject();
                    jsonObject.put("fnAuthenticateUser", fnAuthenticateUser);

                    apiCall(jsonObject);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        } else {
            AppConstants.displayDefaultAlert(this, getResources().getString(R.string.noInternetConnection));
        }
    }

    /**
     * Uses a new single-thread executor per call; shutdown lets the queued task finish and then
     * ends the thread. The response is handled through a main-looper Handler because views,
     * dialogs and startActivity belong on the UI thread.
     */
    public void apiCall(JSONObject jsonObject) {
        showProgress();
        ExecutorService executor = Executors.newSingleThreadExecutor();
        Handler handler = new Handler(Looper.getMainLooper());

        executor.execute(() -> {
            String response = SoapApi.callSoapApi(binding.edUrl.getText().toString(), jsonObject);
            handler.post(() -> {
                hideProgress();
                // A null response from SoapApi gets the generic alert.
                if (response != null) {
                    try {
                        JSONObject loginResponce = new JSONObject(response);

                        // The outer status must be "SUCCESS". The inner data status then picks the
                        // branch: "405" opens the version dialog, "102" shows the
                        // invalid-credential alert and "100" logs in. Any other inner value does
                        // nothing beyond hiding the progress, and a missing key ends in the catch
                        // block's generic alert.
                        if (loginResponce.getJSONObject("fnAuthenticateUser").getJSONObject("response").getString("status").equals("SUCCESS")) {

                            if (loginResponce.getJSONObject("fnAuthenticateUser").getJSONObject("response").getJSONObject("data").getString("status").equals("405")) {
                                AppConstants.versionChange(this, "The Latest Version of the Fabrikam Mobile Client. is not installed. Please logout update to Current Version.", false, "Yes", false, "No", true, false);
                            } else if (loginResponce.getJSONObject("fnAuthenticateUser").getJSONObject("response").getJSONObject("data").getString("status").equals("102")) {
                                AppConstants.displayDefaultAlert(this, "Invalid Credential");
                            } else if (loginResponce.getJSONObject("fnAuthenticateUser").getJSONObject("response").getJSONObject("data").getString("status").equals("100")) {

                                // The typed credentials and URL are stored on every successful
                                // login, and "isremember" records whether onCreate should refill
                                // them next time.
                                appPref.setBooleanValue(activity, "isremember", binding.ckbIsRemember.isChecked());
                                appPref.setStringValue(activity, "username", binding.edUsername.getText().toString());
                                appPref.setStringValue(activity, "password", binding.edPassword.getText().toString());
                                appPref.setStringValue(activity, "url", binding.edUrl.getText().toString());

                                appPref.setStringValue(activity, "role", loginResponce.getJSONObject("fnAuthenticateUser").getJSONObject("response").getJSONObject("data").getString("role"));
                                appPref.setStringValue(activity, "location", "");
                                appPref.setStringValue(activity, "userid", loginResponce.getJSONObject("fnAuthenticateUser").getJSONObject("response").getJSONObject("data").getString("userid"));
                                // JSONObject.getString throws when the key is absent. A response
                                // without licensekey therefore lands in the catch block after role
                                // and userid have already been stored, and "islogin" is not set.
                                appPref.setStringValue(activity, "licensekey", loginResponce.getJSONObject("fnAuthenticateUser").getJSONObject("response").getJSONObject("data").getString("licensekey") != null ? loginResponce.getJSONObject("fnAuthenticateUser").getJSONObject("response").getJSONObject("data").getString("licensekey") : "");

                                appPref.setBooleanValue(activity, "islogin", true);
                                startActivity(new Intent(activity, MainActivity.class));
                                finish();
                            }
                        } else {
                            AppConstants.displayDefaultAlert(activity, getResources().getString(R.string.SomethingWentWrong));
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                        AppConstants.displayDefaultAlert(activity, getResources().getString(R.string.SomethingWentWrong));
                    }
                } else {
                    AppConstants.displayDefaultAlert(activity, getResources().getString(R.string.SomethingWentWrong));
                }
            });
        });
        executor.shutdown();
    }

    /**
     * Fields are checked in order URL, username, password, and only the first empty one is
     * reported. A value of spaces counts as filled.
     */
    private boolean dataValid() {
        boolean isValid = true;

        if (binding.edUrl.getText().toString().equals("")) {
            AppConstants.displayDefaultAlert(this, getResources().getString(R.string.please_enter_url));
            isValid = false;
        } else if (binding.edUsername.getText().toString().equals("")) {
            AppConstants.displayDefaultAlert(this, getResources().getString(R.string.please_enter_username));
            isValid = false;
        } else if (binding.edPassword.getText().toString().equals("")) {
            AppConstants.displayDefaultAlert(this, getResources().getString(R.string.please_enter_password));
            isValid = false;
        }

        return isValid;
    }
}
