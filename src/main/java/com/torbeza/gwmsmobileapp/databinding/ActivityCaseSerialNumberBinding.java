/*
 * Holds typed references to the views of the activity_case_serial_number layout, and static
 * helpers that create the binding either by inflating that layout or by attaching to a view
 * already inflated from it. The overloads without a component pass DataBindingUtil's default
 * component to the overloads that take one. Those overloads end in inflateInternal or bind with
 * R.layout.activity_case_serial_number. The concrete subclass supplies every view through the
 * protected constructor, so each final field is set once.
 */
package com.torbeza.gwmsmobileapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.torbeza.gwmsmobileapp.R;
import com.torbeza.gwmsmobileapp.views.customeviews.AppBarcodeReader;

public abstract class ActivityCaseSerialNumberBinding extends ViewDataBinding {
  /**
   * The toolbar and bottom buttons are included layouts, so they are held as their own binding
   * objects, and their child views are reached through those bindings.
   */
  @NonNull
  public final BottomButtonsLayoutBinding bottomButtonsLayout;

  @NonNull
  public final CardView cvHeaderDetails;

  @NonNull
  public final AppBarcodeReader cvScan;

  @NonNull
  public final LinearLayout llCaseSnView;

  @NonNull
  public final RecyclerView rvSerialNumber;

  @NonNull
  public final ToolbarLayoutBinding toolBar;

  @NonNull
  public final TextView txtCaseSnNumber;

  @NonNull
  public final TextView txtProductNumber;

  @NonNull
  public final TextView txtScannedQty;

  @NonNull
  public final TextView txtSnQty;

  /**
   * _localFieldCount sizes the base class's table of observed fields; the concrete subclass passes
   * 2, one for each included binding.
   */
  protected ActivityCaseSerialNumberBinding(Object _bindingComponent, View _root, int _localFieldCount,
      BottomButtonsLayoutBinding bottomButtonsLayout, CardView cvHeaderDetails,
      AppBarcodeReader cvScan, LinearLayout llCaseSnView, RecyclerView rvSerialNumber,
      ToolbarLayoutBinding toolBar, TextView txtCaseSnNumber, TextView txtProductNumber,
      TextView txtScannedQty, TextView txtSnQty) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomButtonsLayout = bottomButtonsLayout;
    this.cvHeaderDetails = cvHeaderDetails;
    this.cvScan = cvScan;
    this.llCaseSnView = llCaseSnView;
    this.rvSerialNumber = rvSerialNumber;
    this.toolBar = toolBar;
    this.txtCaseSnNumber = txtCaseSnNumber;
    this.txtProductNumber = txtProductNumber;
    this.txtScannedQty = txtScannedQty;
    this.txtSnQty = txtSnQty;
  }

  @NonNull
  public static ActivityCaseSerialNumberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityCaseSerialNumberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the layout under root and returns the binding the library builds for it; component
    // is handed on to any binding adapters that need it.
    return ViewDataBinding.<ActivityCaseSerialNumberBinding>inflateInternal(inflater, R.layout.activity_case_serial_number, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityCaseSerialNumberBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityCaseSerialNumberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the returned root view is not attached anywhere and gets
    // no layout params from a parent.
    return ViewDataBinding.<ActivityCaseSerialNumberBinding>inflateInternal(inflater, R.layout.activity_case_serial_number, null, false, component);
  }

  public static ActivityCaseSerialNumberBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCaseSerialNumberBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only if view was inflated from activity_case_serial_number, because bind
    // picks the binding class by the layout id given here.
    return (ActivityCaseSerialNumberBinding)bind(component, view, R.layout.activity_case_serial_number);
  }
}
