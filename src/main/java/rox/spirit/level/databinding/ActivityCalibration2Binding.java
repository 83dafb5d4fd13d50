/*
 * Wraps the activity_calibration2 layout and keeps only its ConstraintLayout root, since no child
 * views are bound. The inflate overloads end in bind, which checks the root against null and casts
 * it.
 */
package rox.spirit.level.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import rox.spirit.level.R;

public final class ActivityCalibration2Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  private ActivityCalibration2Binding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCalibration2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCalibration2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // As in the other bindings, parent only supplies layout params here, and a true attachToParent
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_calibration2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCalibration2Binding bind(@NonNull View rootView) {
    // With no child lookups to fail, this null check is the only way bind throws before it reaches
    // the cast.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException when the root is not a ConstraintLayout.
    return new ActivityCalibration2Binding((ConstraintLayout) rootView);
  }
}
