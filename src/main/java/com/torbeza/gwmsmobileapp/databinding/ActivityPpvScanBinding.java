/*
 * Gives typed access to the views of the layout activity_ppv_scan. These are a list, a no-data
 * RelativeLayout, six text views, and the bindings of the included toolbar and bottom buttons
 * layouts. The static inflate and bind methods pass the layout id and the default binding
 * component to ViewDataBinding, and a subclass supplies the view references through the protected
 * constructor.
 */
package com.torbeza.gwmsmobileapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.torbeza.gwmsmobileapp.R;

public abstract class ActivityPpvScanBinding extends ViewDataBinding {
  @NonNull
  public final BottomButtonsLayoutBinding bottomButtonsLayout;

  @NonNull
  public final RelativeLayout rlNoDataFound;

  @NonNull
  public final RecyclerView rvPpvLocation;

  @NonNull
  public final ToolbarLayoutBinding toolBar;

  @NonNull
  public final TextView txtBarcode;

  @NonNull
  public final TextView txtOq;

  @NonNull
  public final TextView txtPickLocation;

  @NonNull
  public final TextView txtPn;

  @NonNull
  public final TextView txtSo;

  @NonNull
  public final TextView txtSq;

  /**
   * Stores each reference once, and they stay final. _localFieldCount sets how many observed
   * fields ViewDataBinding tracks for the subclass.
   */
  protected ActivityPpvScanBinding(Object _bindingComponent, View _root, int _localFieldCount, BottomButtonsLayoutBinding bottomButtonsLayout, RelativeLayout rlNoDataFound, RecyclerView rvPpvLocation, ToolbarLayoutBinding toolBar, TextView txtBarcode, TextView txtOq, TextView txtPickLocation, TextView txtPn, TextView txtSo, TextView txtSq) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomButtonsLayout = bottomButtonsLayout;
    this.rlNoDataFound = rlNoDataFound;
    this.rvPpvLocation = rvPpvLocation;
    this.toolBar = toolBar;
    this.txtBarcode = txtBarcode;
    this.txtOq = txtOq;
    this.txtPickLocation = txtPickLocation;
    this.txtPn = txtPn;
    this.txtSo = txtSo;
    this.txtSq = txtSq;
  }

  @NonNull
  public static ActivityPpvScanBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Inflates R.layout.activity_ppv_scan under root, attaching only when attachToRoot is true,
    // and returns its binding.
    return ViewDataBinding.<ActivityPpvScanBinding>inflateInternal(inflater, R.layout.activity_ppv_scan, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityPpvScanBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and does not attach, so the caller places the root view.
    return inflate(inflater, null, false);
  }

  public static ActivityPpvScanBinding bind(@NonNull View view) {
    // Returns the binding tied to a view that was already inflated from activity_ppv_scan, cast to
    // this type.
    return (ActivityPpvScanBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_ppv_scan);
  }
}
