/*
 * Exposes the views of the activity_login layout as typed fields: a Button, a CheckBox, three
 * EditTexts (edUrl, edUsername, edPassword), a TextView and a LinearLayout. There are no included
 * layouts, so every field is a plain view. inflate and bind reach the concrete subclass through
 * DataBindingUtil's default component. That subclass finds the views and passes them to the
 * protected constructor, which only stores them.
 */
package com.torbeza.gwmsmobileapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.torbeza.gwmsmobileapp.R;

public abstract class ActivityLoginBinding extends ViewDataBinding {
  @NonNull
  public final Button btnSubmit;

  @NonNull
  public final CheckBox ckbIsRemember;

  @NonNull
  public final EditText edPassword;

  @NonNull
  public final EditText edUrl;

  @NonNull
  public final EditText edUsername;

  @NonNull
  public final TextView tvCopyRight;

  @NonNull
  public final LinearLayout vCheck;

  /**
   * Stores the views passed in by a subclass; nothing is looked up here.
   */
  protected ActivityLoginBinding(Object _bindingComponent, View _root, int _localFieldCount, Button btnSubmit, CheckBox ckbIsRemember, EditText edPassword, EditText edUrl, EditText edUsername, TextView tvCopyRight, LinearLayout vCheck) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSubmit = btnSubmit;
    this.ckbIsRemember = ckbIsRemember;
    this.edPassword = edPassword;
    this.edUrl = edUrl;
    this.edUsername = edUsername;
    this.tvCopyRight = tvCopyRight;
    this.vCheck = vCheck;
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<ActivityLoginBinding>inflateInternal(inflater, R.layout.activity_login, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching; the caller adds the returned root view.
    return inflate(inflater, null, false);
  }

  public static ActivityLoginBinding bind(@NonNull View view) {
    // Binds a view already inflated from activity_login instead of inflating a new one.
    return (ActivityLoginBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_login);
  }
}
