/*
 * Gives typed access to the views of activity_ppvpicking. These are two
 * AppCompatAutoCompleteTextView fields, an AppBarcodeReader, seven value text views, and the
 * bindings of the included toolbar and bottom buttons layouts. The static inflate and bind methods
 * pass R.layout.activity_ppvpicking and the default binding component to ViewDataBinding. A
 * subclass supplies every reference through the protected constructor.
 */
package com.torbeza.gwmsmobileapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatAutoCompleteTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.torbeza.gwmsmobileapp.R;
import com.torbeza.gwmsmobileapp.views.customeviews.AppBarcodeReader;

public abstract class ActivityPpvpickingBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatAutoCompleteTextView barcodeLocation;

  @NonNull
  public final AppCompatAutoCompleteTextView barcodeProduct;

  @NonNull
  public final BottomButtonsLayoutBinding bottomButtonsLayout;

  @NonNull
  public final AppBarcodeReader cvScan;

  @NonNull
  public final ToolbarLayoutBinding toolBar;

  @NonNull
  public final TextView txtBarcodeVal;

  @NonNull
  public final TextView txtLocationQohVal;

  @NonNull
  public final TextView txtLocationVal;

  @NonNull
  public final TextView txtPaqVal;

  @NonNull
  public final TextView txtPnVal;

  @NonNull
  public final TextView txtSoVal;

  @NonNull
  public final TextView txtSqVal;

  /**
   * Each reference is stored once as a final field. _localFieldCount tells ViewDataBinding how
   * many observed fields the subclass tracks.
   */
  protected ActivityPpvpickingBinding(Object _bindingComponent, View _root, int _localFieldCount, AppCompatAutoCompleteTextView barcodeLocation, AppCompatAutoCompleteTextView barcodeProduct, BottomButtonsLayoutBinding bottomButtonsLayout, AppBarcodeReader cvScan, ToolbarLayoutBinding toolBar, TextView txtBarcodeVal, TextView txtLocationQohVal, TextView txtLocationVal, TextView txtPaqVal, TextView txtPnVal, TextView txtSoVal, TextView txtSqVal) {
    super(_bindingComponent, _root, _localFieldCount);
    this.barcodeLocation = barcodeLocation;
    this.barcodeProduct = barcodeProduct;
    this.bottomButtonsLayout = bottomButtonsLayout;
    this.cvScan = cvScan;
    this.toolBar = toolBar;
    this.txtBarcodeVal = txtBarcodeVal;
    this.txtLocationQohVal = txtLocationQohVal;
    this.txtLocationVal = txtLocationVal;
    this.txtPaqVal = txtPaqVal;
    this.txtPnVal = txtPnVal;
    this.txtSoVal = txtSoVal;
    this.txtSqVal = txtSqVal;
  }

  @NonNull
  public static ActivityPpvpickingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Inflates R.layout.activity_ppvpicking under root, attaching only when attachToRoot is true.
    return ViewDataBinding.<ActivityPpvpickingBinding>inflateInternal(inflater, R.layout.activity_ppvpicking, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityPpvpickingBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and no attaching, so the caller adds the view.
    return inflate(inflater, null, false);
  }

  public static ActivityPpvpickingBinding bind(@NonNull View view) {
    // Finds or creates the binding for a view inflated from activity_ppvpicking and casts it to
    // this type.
    return (ActivityPpvpickingBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_ppvpicking);
  }
}
