/*
 * Base screen that every subclass inherits. It registers with EventBus, keeps a shared progress
 * dialog and builds the common toolbar from a ToolbarOptions object. Registration happens in
 * onCreate and unregistration in onDestroy, so subclasses calling super keep that pairing. Toolbar
 * taps and search text go back to listeners held in ToolbarOptions, and subclasses show and hide
 * the dialog around work.
 */
package com.torbeza.gwmsmobileapp.base;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.PopupMenu;

import androidx.appcompat.app.AppCompatActivity;

import com.torbeza.gwmsmobileapp.R;
import com.torbeza.gwmsmobileapp.apimodals.EventModel;
import com.torbeza.gwmsmobileapp.databinding.ToolbarLayoutBinding;
import com.torbeza.gwmsmobileapp.modals.ToolbarOptions;
import com.torbeza.gwmsmobileapp.utils.AppPref;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class BaseActivity extends AppCompatActivity {
    protected Activity mActivity;
    /**
     * Set to this together with mActivity in onCreate, so both refer to the same activity.
     */
    protected Activity currentActivity;
    protected AppPref appPref;
    /**
     * Created on the first showProgress and reused afterwards, so there is at most one dialog per
     * activity.
     */
    private Dialog progressDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mActivity = currentActivity = this;
        appPref = AppPref.getInstance(this);
        // EventBus rejects registering an object with no @Subscribe methods. The empty EventCall
        // below keeps this call valid for subclasses that add none.
        EventBus.getDefault().register(this);
    }

    @Override
    protected void onDestroy() {
        EventBus.getDefault().unregister(this);
        // Dismisses any dialog still showing, because a dialog left attached to a destroyed
        // activity's window is leaked.
        hideProgress();
        super.onDestroy();
    }

    /**
     * Runs on the main thread for each posted EventModel. It does nothing here, and subclasses
     * override it to react.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void EventCall(EventModel eventModel) {
    }

    protected void showProgress() {
        if (progressDialog == null) {
            progressDialog = new Dialog(this);
            progressDialog.setContentView(R.layout.prograss_bar_dialog);
            progressDialog.setCancelable(false);
        }
        // isShowing stops a second show when the method is called again. isFinishing stops showing
        // a dialog on an activity that is closing.
        if (!progressDialog.isShowing() && !isFinishing()) {
            progressDialog.show();
        }
    }

    /**
     * Does nothing if the dialog was never created or is already hidden, so it can be called
     * freely after any request.
     */
    protected void hideProgress() {
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
    }

    /**
     * Configures the toolbar binding carried in options: title, icon visibility and click
     * listeners. options.toolbarLayoutBinding must be set.
     */
    protected void initToolBar(ToolbarOptions options) {
        ToolbarLayoutBinding tb = options.toolbarLayoutBinding;
        tb.txtTitle.setText(options.title);
        tb.ivBack.setVisibility(options.hasBackArrow ? View.VISIBLE : View.GONE);
        tb.ivHamburger.setVisibility(options.hasHamburger ? View.VISIBLE : View.GONE);
        tb.ivBarcode.setVisibility(options.hasBarcode ? View.VISIBLE : View.GONE);
        tb.ivSearch.setVisibility(options.hasSearch ? View.VISIBLE : View.GONE);
        tb.ivMore.setVisibility(options.hasMore ? View.VISIBLE : View.GONE);
        // The listener hears "backArrow" before finish runs, so it can react even when the screen
        // closes right afterwards.
        tb.ivBack.setOnClickListener(v -> {
            toolbarClick(options, "backArrow");
            if (options.finishOnBack) {
                finish();
            }
        });
        tb.ivHamburger.setOnClickListener(v -> toolbarClick(options, "hamburger"));
        tb.ivBarcode.setOnClickListener(v -> toolbarClick(options, "barcode"));
        // The search icon only toggles the edit box between visible and gone; no listener is told.
        tb.ivSearch.setOnClickListener(v -> tb.edSearch.setVisibility(tb.edSearch.getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE));
        tb.edSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            // Reports the full current text after every edit, not just the changed part.
            @Override
            public void afterTextChanged(Editable s) {
                if (options.searchOptionsListener != null) {
                    options.searchOptionsListener.onTextChange(s.toString());
                }
            }
        });
        // Returning false leaves the keyboard action unconsumed, so its default handling still
        // runs.
        tb.edSearch.setOnEditorActionListener((v, actionId, event) -> {
            if (options.searchOptionsListener != null) {
                options.searchOptionsListener.onSearch(v.getText().toString());
            }
            return false;
        });
        // The menu is rebuilt on each tap, and each item id is its index in moreItemOptions. For
        // example, with ["Print", "Refresh"], tapping Refresh calls onMoreItemClick(1, "Refresh").
        // moreItemOptions must be non-null.
        tb.ivMore.setOnClickListener(v -> {
            PopupMenu popupMenu = new PopupMenu(this, v);
            for (int i = 0; i < options.moreItemOptions.size(); i++) {
                popupMenu.getMenu().add(0, i, i, options.moreItemOptions.get(i));
            }
            popupMenu.setOnMenuItemClickListener(item -> {
                if (options.toolbarOptionClickListener != null) {
                    options.toolbarOptionClickListener.onMoreItemClick(item.getItemId(), item.getTitle().toString());
                }
                return true;
            });
            popupMenu.show();
        });
    }

    /**
     * Passes the tag "backArrow", "hamburger" or "barcode" to the listener, if one is set.
     */
    private void toolbarClick(ToolbarOptions options, String text) {
        if (options.toolbarOptionClickListener != null) {
            options.toolbarOptionClickListener.onClick(text);
        }
    }
}
