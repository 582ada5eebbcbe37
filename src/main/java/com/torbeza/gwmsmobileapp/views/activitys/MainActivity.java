/*
 * Home screen with a side drawer showing the stored username and current location, and a fragment
 * container that starts with LocationFragment. Choosing a location stores its name and id in
 * AppPref, shows the name in the drawer header and swaps in AllJobsFragment. The hamburger opens
 * the drawer. Logout clears the login flag and the stored location, starts LoginActivity and
 * finishes this screen.
 */
package com.torbeza.gwmsmobileapp.views.activitys;

import android.content.Intent;
import android.os.Bundle;
import android.os.Parcel;

import androidx.core.view.GravityCompat;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import com.torbeza.gwmsmobileapp.R;
import com.torbeza.gwmsmobileapp.base.BaseActivity;
import com.torbeza.gwmsmobileapp.databinding.ActivityMainBinding;
import com.torbeza.gwmsmobileapp.interfaces.LocationEvents;
import com.torbeza.gwmsmobileapp.interfaces.ToolbarOptionClickListener;
import com.torbeza.gwmsmobileapp.modals.ToolbarOptions;
import com.torbeza.gwmsmobileapp.views.fragments.AllJobsFragment;
import com.torbeza.gwmsmobileapp.views.fragments.LocationFragment;

import org.json.JSONObject;

public class MainActivity extends BaseActivity {
    private ActivityMainBinding binding;

    /**
     * LocationEvents requires the Parcelable methods; writeToParcel writes no fields.
     */
    private final LocationEvents locationEvents = new LocationEvents() {
        @Override
        public void locationSelection(JSONObject location) {
            // optString returns "" for a missing key, so an incomplete location JSON stores empty
            // strings.
            appPref.setStringValue(mActivity, "location", location.optString("locationname"));
            appPref.setStringValue(mActivity, "locationid", location.optString("locationid"));
            binding.navHeader.txtLocation.setText(location.optString("locationname"));
            showFragment(new AllJobsFragment());
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_main);
        // The home screen has no back arrow. A hamburger click opens the drawer, and clicks on the
        // more-menu items are ignored.
        initToolBar(new ToolbarOptions(binding.appBarMain.toolBar, getString(R.string.app_name)).setHasBackArrow(false).setHasHamburger(true).setToolbarOptionClickListener(new ToolbarOptionClickListener() {
            @Override
            public void onClick(String clickOptionText) {
                binding.drawerLayout.openDrawer(GravityCompat.START);
            }

            @Override
            public void onMoreItemClick(int position, String clickOptionText) {
            }
        }));
        binding.navHeader.txtUsername.setText(appPref.getStringValue(this, "username"));
        binding.drawerLogout.getRoot().setOnClickListener(v -> logout());
        showFragment(LocationFragment.newInstance(locationEvents));
    }

    private void showFragment(Fragment fragment) {
        // replace removes whichever fragment is in fl_container, so the location list is gone once
        // the jobs are shown.
        getSupportFragmentManager().beginTransaction().replace(R.id.fl_container, fragment).commit();
    }

    private void logout() {
        // Clearing location and locationid makes the next login start with no location chosen.
        appPref.setBooleanValue(this, "islogin", false);
        appPref.setStringValue(this, "location", "");
        appPref.setStringValue(this, "locationid", "");
        startActivity(new Intent(this, LoginActivity.class));
        // Finishing removes this screen from the back stack, so Back from the login screen does
        // not return here.
        finish();
    }
}
