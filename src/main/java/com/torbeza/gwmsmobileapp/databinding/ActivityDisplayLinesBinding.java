/*
 * Exposes the views of the activity_display_lines layout as typed fields: two text views, a
 * RecyclerView, and the binding of an included toolbar layout. inflate and bind let
 * DataBindingUtil's default component choose the concrete subclass for the layout. That subclass
 * locates the views and passes them to the protected constructor, which only stores them.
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

public abstract class ActivityDisplayLinesBinding extends ViewDataBinding {
  @NonNull
  public final TextView rlNoDataFound;

  @NonNull
  public final RecyclerView rvDisplayLines;

  @NonNull
  public final ToolbarLayoutBinding toolBar;

  @NonNull
  public final TextView txtPoNum;

  /**
   * The parameter order follows the field order, so rlNoDataFound, despite its name, is received
   * as a TextView.
   */
  protected ActivityDisplayLinesBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView rlNoDataFound, RecyclerView rvDisplayLines, ToolbarLayoutBinding toolBar, TextView txtPoNum) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rlNoDataFound = rlNoDataFound;
    this.rvDisplayLines = rvDisplayLines;
    this.toolBar = toolBar;
    this.txtPoNum = txtPoNum;
  }

  @NonNull
  public static ActivityDisplayLinesBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<ActivityDisplayLinesBinding>inflateInternal(inflater, R.layout.activity_display_lines, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityDisplayLinesBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the caller adds the returned root view.
    return inflate(inflater, null, false);
  }

  public static ActivityDisplayLinesBinding bind(@NonNull View view) {
    return (ActivityDisplayLinesBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_display_lines);
  }
}
