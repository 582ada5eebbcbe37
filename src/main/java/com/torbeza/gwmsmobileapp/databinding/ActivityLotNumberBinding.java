/*
 * Exposes typed, non-null references to the views of the activity_lot_number layout, including the
 * add button and the lot-number list, plus static helpers that create the binding. Helpers either
 * inflate the layout fresh or attach to a view already inflated from it. Overloads without a
 * component fall back to DataBindingUtil's default component, and each path ends in
 * inflateInternal or bind with R.layout.activity_lot_number. The concrete subclass fills all final
 * fields once through the protected constructor.
 */
package com.torbeza.gwmsmobileapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.torbeza.gwmsmobileapp.R;
import com.torbeza.gwmsmobileapp.views.customeviews.AppBarcodeReader;

public abstract class ActivityLotNumberBinding extends ViewDataBinding {
  /**
   * The included toolbar and bottom buttons are kept as child bindings rather than plain views.
   */
  @NonNull
  public final BottomButtonsLayoutBinding bottomButtonsLayout;

  @NonNull
  public final AppCompatButton btnAddLn;

  @NonNull
  public final CardView cvHeaderDetails;

  @NonNull
  public final AppBarcodeReader cvScan;

  @NonNull
  public final RecyclerView rvLotNumber;

  @NonNull
  public final ToolbarLayoutBinding toolBar;

  @NonNull
  public final TextView txtLnQty;

  @NonNull
  public final TextView txtProductNumber;

  @NonNull
  public final TextView txtSnQty;

  /**
   * _localFieldCount is 2 from the concrete subclass, one observed slot per included binding.
   */
  protected ActivityLotNumberBinding(Object _bindingComponent, View _root, int _localFieldCount,
      BottomButtonsLayoutBinding bottomButtonsLayout, AppCompatButton btnAddLn,
      CardView cvHeaderDetails, AppBarcodeReader cvScan, RecyclerView rvLotNumber,
      ToolbarLayoutBinding toolBar, TextView txtLnQty, TextView txtProductNumber,
      TextView txtSnQty) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomButtonsLayout = bottomButtonsLayout;
    this.btnAddLn = btnAddLn;
    this.cvHeaderDetails = cvHeaderDetails;
    this.cvScan = cvScan;
    this.rvLotNumber = rvLotNumber;
    this.toolBar = toolBar;
    this.txtLnQty = txtLnQty;
    this.txtProductNumber = txtProductNumber;
    this.txtSnQty = txtSnQty;
  }

  @NonNull
  public static ActivityLotNumberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityLotNumberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates activity_lot_number under root, attaching it only when attachToRoot is true, and
    // returns its binding.
    return ViewDataBinding.<ActivityLotNumberBinding>inflateInternal(inflater, R.layout.activity_lot_number, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityLotNumberBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityLotNumberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes no parent, so the root view comes back detached and must be added by the caller, for
    // example through setContentView.
    return ViewDataBinding.<ActivityLotNumberBinding>inflateInternal(inflater, R.layout.activity_lot_number, null, false, component);
  }

  public static ActivityLotNumberBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityLotNumberBinding bind(@NonNull View view, @Nullable Object component) {
    // bind chooses the binding class from the layout id, so the cast fails unless view came from
    // activity_lot_number.
    return (ActivityLotNumberBinding)bind(component, view, R.layout.activity_lot_number);
  }
}
