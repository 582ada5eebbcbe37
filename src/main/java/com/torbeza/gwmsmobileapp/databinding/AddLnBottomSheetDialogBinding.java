/*
 * Abstract binding for the add_ln_bottom_sheet_dialog layout. It exposes the dialog's two buttons,
 * two text inputs with their surrounding input layouts, and two text views as final fields. The
 * concrete subclass finds those views in the inflated tree and passes them to the constructor. The
 * static inflate and bind helpers produce an instance through the data binding library's default
 * component.
 */
package com.torbeza.gwmsmobileapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.torbeza.gwmsmobileapp.R;

public abstract class AddLnBottomSheetDialogBinding extends ViewDataBinding {
  @NonNull
  public final Button btnCancel;

  @NonNull
  public final Button btnSave;

  @NonNull
  public final TextInputEditText edLN;

  @NonNull
  public final TextInputEditText edQty;

  @NonNull
  public final TextInputLayout tvLN;

  @NonNull
  public final TextView tvProductNo;

  @NonNull
  public final TextInputLayout tvQty;

  @NonNull
  public final TextView tvRemainingQty;

  /**
   * Views arrive already located by the subclass, and every field is final, so no view can be
   * replaced after construction.
   */
  protected AddLnBottomSheetDialogBinding(Object _bindingComponent, View _root, int _localFieldCount, Button btnCancel, Button btnSave, TextInputEditText edLN, TextInputEditText edQty, TextInputLayout tvLN, TextView tvProductNo, TextInputLayout tvQty, TextView tvRemainingQty) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCancel = btnCancel;
    this.btnSave = btnSave;
    this.edLN = edLN;
    this.edQty = edQty;
    this.tvLN = tvLN;
    this.tvProductNo = tvProductNo;
    this.tvQty = tvQty;
    this.tvRemainingQty = tvRemainingQty;
  }

  @NonNull
  public static AddLnBottomSheetDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, the parent only supplies layout parameters and the inflated view
    // stays unattached.
    return ViewDataBinding.<AddLnBottomSheetDialogBinding>inflateInternal(inflater, R.layout.add_ln_bottom_sheet_dialog, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static AddLnBottomSheetDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means no container layout parameters are applied, and the caller must attach
    // the root itself.
    return inflate(inflater, null, false);
  }

  public static AddLnBottomSheetDialogBinding bind(@NonNull View view) {
    // Works on a view already inflated from add_ln_bottom_sheet_dialog; the layout id picks the
    // matching binding class.
    return (AddLnBottomSheetDialogBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.add_ln_bottom_sheet_dialog);
  }
}
