/*
 * Exposes the navigation_header_view layout's two text views, txtUsername and txtLocation, as
 * final typed fields. inflate builds the tree and the binding in one step, and bind wraps a tree
 * that is already inflated. A concrete subclass passes both views to the protected constructor.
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

import com.torbeza.gwmsmobileapp.R;

public abstract class NavigationHeaderViewBinding extends ViewDataBinding {
  @NonNull
  public final TextView txtLocation;

  @NonNull
  public final TextView txtUsername;

  /**
   * The parameter order is location then username; a subclass must keep this order or the two
   * fields swap.
   */
  protected NavigationHeaderViewBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView txtLocation, TextView txtUsername) {
    super(_bindingComponent, _root, _localFieldCount);
    this.txtLocation = txtLocation;
    this.txtUsername = txtUsername;
  }

  @NonNull
  public static NavigationHeaderViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<NavigationHeaderViewBinding>inflateInternal(inflater, R.layout.navigation_header_view, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static NavigationHeaderViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates a detached tree with no parent to supply layout parameters.
    return inflate(inflater, null, false);
  }

  public static NavigationHeaderViewBinding bind(@NonNull View view) {
    return (NavigationHeaderViewBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.navigation_header_view);
  }
}
