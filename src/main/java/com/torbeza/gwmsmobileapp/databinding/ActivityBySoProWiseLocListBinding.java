/*
 * Holds typed references to the views of the activity_by_so_pro_wise_loc_list layout: the bindings
 * of two included layouts (toolbar and bottom buttons), a barcode reader, a RecyclerView and six
 * value text views. Callers get an instance through inflate or bind, which use DataBindingUtil's
 * default component to pick the concrete subclass for the layout. The protected constructor only
 * stores what that subclass passes in, so every field is set once and never reassigned.
 */
package com.torbeza.gwmsmobileapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.torbeza.gwmsmobileapp.R;
import com.torbeza.gwmsmobileapp.views.customeviews.AppBarcodeReader;

public abstract class ActivityBySoProWiseLocListBinding extends ViewDataBinding {
  @NonNull
  public final BottomButtonsLayoutBinding bottomButtonsLayout;

  @NonNull
  public final AppBarcodeReader cvScan;

  @NonNull
  public final RecyclerView rvToteProLoc;

  @NonNull
  public final ToolbarLayoutBinding toolBar;

  @NonNull
  public final TextView txtBarcodeVal;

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
   * Stores the views handed in by a subclass and reads nothing from the layout itself, so every
   * argument must already be the view of the matching name.
   */
  protected ActivityBySoProWiseLocListBinding(Object _bindingComponent, View _root, int _localFieldCount, BottomButtonsLayoutBinding bottomButtonsLayout, AppBarcodeReader cvScan, RecyclerView rvToteProLoc, ToolbarLayoutBinding toolBar, TextView txtBarcodeVal, TextView txtLocationVal, TextView txtPaqVal, TextView txtPnVal, TextView txtSoVal, TextView txtSqVal) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomButtonsLayout = bottomButtonsLayout;
    this.cvScan = cvScan;
    this.rvToteProLoc = rvToteProLoc;
    this.toolBar = toolBar;
    this.txtBarcodeVal = txtBarcodeVal;
    this.txtLocationVal = txtLocationVal;
    this.txtPaqVal = txtPaqVal;
    this.txtPnVal = txtPnVal;
    this.txtSoVal = txtSoVal;
    this.txtSqVal = txtSqVal;
  }

  @NonNull
  public static ActivityBySoProWiseLocListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<ActivityBySoProWiseLocListBinding>inflateInternal(inflater, R.layout.activity_by_so_pro_wise_loc_list, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityBySoProWiseLocListBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and does not attach, so the caller adds the returned root itself.
    return inflate(inflater, null, false);
  }

  public static ActivityBySoProWiseLocListBinding bind(@NonNull View view) {
    // Binds a view already inflated from this layout instead of inflating a new one.
    return (ActivityBySoProWiseLocListBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_by_so_pro_wise_loc_list);
  }
}
