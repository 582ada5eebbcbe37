/*
 * Typed view holder for activity_multi_move_locations_scan: a barcode reader, a text view, and the
 * included toolbar and bottom-button bindings, with no bindable variables. inflate builds a fresh
 * view tree from the layout and bind wraps one that already exists; both use the library's default
 * component, and a concrete subclass fills the fields.
 */
package com.torbeza.gwmsmobileapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.appcompat.widget.AppCompatTextView;

import com.torbeza.gwmsmobileapp.R;
import com.torbeza.gwmsmobileapp.views.customeviews.AppBarcodeReader;

public abstract class ActivityMultiMoveLocationsScanBinding extends ViewDataBinding {
  @NonNull
  public final BottomButtonsLayoutBinding bottomButtonsLayout;

  @NonNull
  public final AppBarcodeReader cvScan;

  @NonNull
  public final ToolbarLayoutBinding toolBar;

  @NonNull
  public final AppCompatTextView txtLocations;

  /**
   * Fields are final and set only here, in the parameter order the subclass passes them.
   */
  protected ActivityMultiMoveLocationsScanBinding(Object _bindingComponent, View _root, int _localFieldCount, BottomButtonsLayoutBinding bottomButtonsLayout, AppBarcodeReader cvScan, ToolbarLayoutBinding toolBar, AppCompatTextView txtLocations) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomButtonsLayout = bottomButtonsLayout;
    this.cvScan = cvScan;
    this.toolBar = toolBar;
    this.txtLocations = txtLocations;
  }

  /**
   * When attachToRoot is false, root only supplies layout parameters, and the caller must add the
   * returned root view.
   */
  @NonNull
  public static ActivityMultiMoveLocationsScanBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<ActivityMultiMoveLocationsScanBinding>inflateInternal(inflater, R.layout.activity_multi_move_locations_scan, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Shortcut with a null parent and no attachment.
   */
  @NonNull
  public static ActivityMultiMoveLocationsScanBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Reuses a view already inflated from activity_multi_move_locations_scan; the cast assumes the
   * view came from that layout.
   */
  public static ActivityMultiMoveLocationsScanBinding bind(@NonNull View view) {
    return (ActivityMultiMoveLocationsScanBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_multi_move_locations_scan);
  }
}
