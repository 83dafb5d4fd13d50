/*
 * Binds the activity_history_size2 layout, which exposes no child views. The binding only wraps
 * its ConstraintLayout root for getRoot, and both inflate overloads end in bind.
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

public final class ActivityHistorySize2Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  private ActivityHistorySize2Binding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHistorySize2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHistorySize2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_history_size2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHistorySize2Binding bind(@NonNull View rootView) {
    // Nothing else is looked up, so a null root is the only failure checked, and it is reported
    // with the parameter name.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of any type other than ConstraintLayout throws a ClassCastException at this cast.
    return new ActivityHistorySize2Binding((ConstraintLayout) rootView);
  }
}
