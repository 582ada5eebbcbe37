/*
 * Gives typed access to the views of activity_ppv_shortage: the shortage list and the bindings of
 * the included toolbar and bottom buttons layouts. inflate and bind pass the layout id and the
 * default component to ViewDataBinding, and a subclass supplies the references.
 */
package com.torbeza.gwmsmobileapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.torbeza.gwmsmobileapp.R;

public abstract class ActivityPpvShortageBinding extends ViewDataBinding {
  @NonNull
  public final BottomButtonsLayoutBinding bottomButtonsLayout;

  @NonNull
  public final RecyclerView rvShortage;

  @NonNull
  public final ToolbarLayoutBinding toolBar;

  /**
   * Each field is set once from the subclass. _localFieldCount is the number of observed fields
   * that ViewDataBinding tracks.
   */
  protected ActivityPpvShortageBinding(Object _bindingComponent, View _root, int _localFieldCount, BottomButtonsLayoutBinding bottomButtonsLayout, RecyclerView rvShortage, ToolbarLayoutBinding toolBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomButtonsLayout = bottomButtonsLayout;
    this.rvShortage = rvShortage;
    this.toolBar = toolBar;
  }

  @NonNull
  public static ActivityPpvShortageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Inflates R.layout.activity_ppv_shortage and attaches it to root only when attachToRoot is
    // true.
    return ViewDataBinding.<ActivityPpvShortageBinding>inflateInternal(inflater, R.layout.activity_ppv_shortage, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityPpvShortageBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching, so the caller adds the view.
    return inflate(inflater, null, false);
  }

  public static ActivityPpvShortageBinding bind(@NonNull View view) {
    // Returns the existing or a new binding for an already inflated view, cast to this type.
    return (ActivityPpvShortageBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_ppv_shortage);
  }
}
