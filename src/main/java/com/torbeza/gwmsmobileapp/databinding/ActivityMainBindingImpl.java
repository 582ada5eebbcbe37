/*
 * Locates the views of activity_main once, wires in three included bindings, and tracks when a
 * rebind is due. The layout holds no expressions, so a rebind clears mDirtyFlags and runs each
 * included binding in turn. The bits are 0x1 for app bar changes, 0x2 for navigation header
 * changes, 0x4 for drawerLogout changes, and 0x8 for a full invalidation; for example, an app bar
 * change followed by a header change leaves 0x3.
 */
package com.torbeza.gwmsmobileapp.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.lifecycle.LifecycleOwner;

import com.torbeza.gwmsmobileapp.R;

public class ActivityMainBindingImpl extends ActivityMainBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  /**
   * No views are mapped by id; every slot is filled by the root, a tagged LinearLayout or an
   * include.
   */
  @Nullable
  private static final SparseIntArray sViewsWithIds = null;
  static {
    // Five slots: the DrawerLayout root is slot 0, its app_bar_main include is slot 2, the
    // LinearLayout is slot 1, and that LinearLayout's two includes fill slots 3 and 4.
    sIncludes = new ViewDataBinding.IncludedLayouts(5);
    sIncludes.setIncludes(0,
        new String[] {"app_bar_main"},
        new int[] {2},
        new int[] {R.layout.app_bar_main});
    sIncludes.setIncludes(1,
        new String[] {"navigation_header_view", "drawer_options_item"},
        new int[] {3, 4},
        new int[] {R.layout.navigation_header_view, R.layout.drawer_options_item});
  }
  @NonNull
  private final LinearLayout mboundView1;

  public ActivityMainBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }
  private ActivityMainBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The 3 counts the watched local fields, one per included binding; the DrawerLayout root is
    // read from slot 0.
    super(bindingComponent, root, 3
      , (AppBarMainBinding) bindings[2]
      , (DrawerLayout) bindings[0]
      , (DrawerOptionsItemBinding) bindings[4]
      , (NavigationHeaderViewBinding) bindings[3]
      );
    this.mboundView1 = (LinearLayout) bindings[1];
    this.mboundView1.setTag(null);
    // Both tagged views have their mapping tags cleared now that mapBindings has found them.
    this.drawerLayout.setTag(null);
    // Each included binding is marked as contained, so their rebind requests are routed through
    // this binding.
    setContainedBinding(this.appBarMain);
    setContainedBinding(this.navHeader);
    setContainedBinding(this.drawerLogout);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 0x8L;
    }
    // All three included bindings are invalidated too, so one call refreshes the whole tree.
    appBarMain.invalidateAll();
    navHeader.invalidateAll();
    drawerLogout.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    // Checks the included bindings in the same order as executeBindings and stops at the first one
    // with pending work.
    if (appBarMain.hasPendingBindings()) {
      return true;
    }
    if (navHeader.hasPendingBindings()) {
      return true;
    }
    if (drawerLogout.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    return true;
  }

  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    appBarMain.setLifecycleOwner(lifecycleOwner);
    navHeader.setLifecycleOwner(lifecycleOwner);
    drawerLogout.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Local field ids 0, 1 and 2 map to the app bar, the navigation header and drawerLogout; any
    // other id returns false.
    switch (localFieldId) {
      case 0 :
        return onChangeAppBarMain((AppBarMainBinding) object, fieldId);
      case 1 :
        return onChangeNavHeader((NavigationHeaderViewBinding) object, fieldId);
      case 2 :
        return onChangeDrawerLogout((DrawerOptionsItemBinding) object, fieldId);
    }
    return false;
  }
  private boolean onChangeAppBarMain(AppBarMainBinding AppBarMain, int fieldId) {
    // Field id 0 means the whole object changed; only that case sets bit 0x1 and returns true to
    // request a rebind.
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeNavHeader(NavigationHeaderViewBinding NavHeader, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeDrawerLogout(DrawerOptionsItemBinding DrawerLogout, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x4L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      // Flags are cleared before the included bindings run, so a change during the pass is kept as
      // a new bit.
      mDirtyFlags = 0;
    }
    executeBindingsOn(appBarMain);
    executeBindingsOn(navHeader);
    executeBindingsOn(drawerLogout);
  }
  /**
   * All bits start set; the constructor's invalidateAll narrows this to 0x8.
   */
  private long mDirtyFlags = 0xffffffffffffffffL;
}
