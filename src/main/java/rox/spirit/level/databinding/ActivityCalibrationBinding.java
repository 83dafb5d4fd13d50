/*
 * Declares the data-binding holder for the activity_calibration layout, with a NumberPicker and a
 * CalibrationSurfaceView as typed fields. The static inflate and bind methods hand off to
 * ViewDataBinding, which builds the concrete subclass.
 */
package rox.spirit.level.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.NumberPicker;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import rox.spirit.level.R;
import rox.spirit.level.ruler.surfaceview.CalibrationSurfaceView;

public abstract class ActivityCalibrationBinding extends ViewDataBinding {
  @NonNull
  public final NumberPicker npCalibration;

  @NonNull
  public final CalibrationSurfaceView surfaceVieCalibration;

  /**
   * The subclass supplies both views and the count of observed local fields; the base class keeps
   * the binding component and root.
   */
  protected ActivityCalibrationBinding(Object _bindingComponent, View _root, int _localFieldCount,
      NumberPicker npCalibration, CalibrationSurfaceView surfaceVieCalibration) {
    super(_bindingComponent, _root, _localFieldCount);
    this.npCalibration = npCalibration;
    this.surfaceVieCalibration = surfaceVieCalibration;
  }

  @NonNull
  public static ActivityCalibrationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The overloads without a component use DataBindingUtil's default component, so the two forms
    // act the same unless a component is passed explicitly.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityCalibrationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityCalibrationBinding>inflateInternal(inflater, R.layout.activity_calibration, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityCalibrationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityCalibrationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The null parent and false attach mean the inflated root is neither attached nor given layout
    // params from a container.
    return ViewDataBinding.<ActivityCalibrationBinding>inflateInternal(inflater, R.layout.activity_calibration, null, false, component);
  }

  @NonNull
  public static ActivityCalibrationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityCalibrationBinding bind(@NonNull View view, @Nullable Object component) {
    // The static ViewDataBinding.bind takes the layout id so it can check the view against
    // activity_calibration before it returns the matching implementation.
    return (ActivityCalibrationBinding)bind(component, view, R.layout.activity_calibration);
  }
}
