/*
 * Data-binding base type for the ruler screen layout. It holds the top bar image, the
 * MainSurfaceView and a plain view as final fields, and it offers inflate and bind factories.
 * Every factory resolves to the library's inflateInternal or bind with the activity_main_ruler
 * layout, and the non-deprecated overloads fill in the default binding component.
 */
package rox.spirit.level.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import rox.spirit.level.R;
import rox.spirit.level.ruler.surfaceview.MainSurfaceView;

public abstract class ActivityMainRulerBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imgMainTopBar;

  @NonNull
  public final MainSurfaceView surfaceViewMain;

  @NonNull
  public final View vMainView;

  /**
   * The subclass passes in views it has already located, in this parameter order, and the base
   * type only stores them.
   */
  protected ActivityMainRulerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imgMainTopBar, MainSurfaceView surfaceViewMain, View vMainView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgMainTopBar = imgMainTopBar;
    this.surfaceViewMain = surfaceViewMain;
    this.vMainView = vMainView;
  }

  @NonNull
  public static ActivityMainRulerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default component, which stays null unless one was set through
    // DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityMainRulerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityMainRulerBinding>inflateInternal(inflater, R.layout.activity_main_ruler, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMainRulerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityMainRulerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing a null parent and false means the view is returned unattached.
    return ViewDataBinding.<ActivityMainRulerBinding>inflateInternal(inflater, R.layout.activity_main_ruler, null, false, component);
  }

  @NonNull
  public static ActivityMainRulerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityMainRulerBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the library returning the subclass that matches this layout.
    return (ActivityMainRulerBinding)bind(component, view, R.layout.activity_main_ruler);
  }
}
