/*
 * Fragment base that forwards progress calls to its host when the host is a BaseActivity, so
 * fragments share the activity's single dialog.
 */
package com.torbeza.gwmsmobileapp.base;

import android.app.Activity;

import androidx.fragment.app.Fragment;

public class BaseFragment extends Fragment {

    protected Activity getMyActivity() {
        return getActivity();
    }

    /**
     * getActivity returns null when the fragment is detached, and null fails instanceof, so this
     * call then does nothing.
     */
    protected void showProgress() {
        if (getActivity() instanceof BaseActivity) {
            ((BaseActivity) getActivity()).showProgress();
        }
    }

    protected void hideProgress() {
        if (getActivity() instanceof BaseActivity) {
            ((BaseActivity) getActivity()).hideProgress();
        }
    }
}
