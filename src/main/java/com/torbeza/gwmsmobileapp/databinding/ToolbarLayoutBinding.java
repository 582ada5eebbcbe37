/*
 * Abstract binding for toolbar_layout that exposes the search field, five icon views and the title
 * text as final fields. The subclass sets these once from its slot array. Static inflate and bind
 * go through the default DataBindingComponent with this layout id.
 */
package com.torbeza.gwmsmobileapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.torbeza.gwmsmobileapp.R;

public abstract class ToolbarLayoutBinding extends ViewDataBinding {
  @NonNull
  public final EditText edSearch;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivBarcode;

  @NonNull
  public final ImageView ivHamburger;

  @NonNull
  public final ImageView ivMore;

  @NonNull
  public final ImageView ivSearch;

  @NonNull
  public final TextView txtTitle;

  /**
   * Only stores the views handed in by the subclass; the order of the parameters must match the
   * casts made there.
   */
  protected ToolbarLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount, EditText edSearch, ImageView ivBack, ImageView ivBarcode, ImageView ivHamburger, ImageView ivMore, ImageView ivSearch, TextView txtTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.edSearch = edSearch;
    this.ivBack = ivBack;
    this.ivBarcode = ivBarcode;
    this.ivHamburger = ivHamburger;
    this.ivMore = ivMore;
    this.ivSearch = ivSearch;
    this.txtTitle = txtTitle;
  }

  @NonNull
  public static ToolbarLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<ToolbarLayoutBinding>inflateInternal(inflater, R.layout.toolbar_layout, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ToolbarLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the caller places the root view.
    return inflate(inflater, null, false);
  }

  public static ToolbarLayoutBinding bind(@NonNull View view) {
    // Wraps an existing toolbar_layout view; the cast relies on the view coming from that layout.
    return (ToolbarLayoutBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.toolbar_layout);
  }
}
