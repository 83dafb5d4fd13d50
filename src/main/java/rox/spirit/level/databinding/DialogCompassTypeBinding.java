/*
 * Holds direct references to the views of the dialog_compass_type layout so callers need no
 * repeated lookups. Both inflate overloads build that layout and pass its root to bind. bind looks
 * up four ImageViews by id and throws as soon as one is absent. getRoot returns the top
 * ConstraintLayout for use as the dialog's content.
 */
package rox.spirit.level.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import rox.spirit.level.R;

public final class DialogCompassTypeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView cvMap;

  @NonNull
  public final ImageView cvSatellite;

  @NonNull
  public final ImageView cvStandard;

  @NonNull
  public final ImageView cvTelescope;

  /**
   * Set from the same object as rootView in bind, so lay and getRoot() refer to one view.
   */
  @NonNull
  public final ConstraintLayout lay;

  private DialogCompassTypeBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView cvMap,
      @NonNull ImageView cvSatellite, @NonNull ImageView cvStandard,
      @NonNull ImageView cvTelescope, @NonNull ConstraintLayout lay) {
    this.rootView = rootView;
    this.cvMap = cvMap;
    this.cvSatellite = cvSatellite;
    this.cvStandard = cvStandard;
    this.cvTelescope = cvTelescope;
    this.lay = lay;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCompassTypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCompassTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build layout params for parent. The
    // view is added only by the step below, and only when asked.
    View root = inflater.inflate(R.layout.dialog_compass_type, parent, false);
    // Attaching needs a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCompassTypeBinding bind(@NonNull View rootView) {
    // id is updated before each lookup, so after a break it still holds the id that was not found.
    // For example, a missing cvSatellite makes the exception name that id's resource.
    int id;
    missingId: {
      id = R.id.cvMap;
      ImageView cvMap = ViewBindings.findChildViewById(rootView, id);
      if (cvMap == null) {
        break missingId;
      }

      id = R.id.cvSatellite;
      ImageView cvSatellite = ViewBindings.findChildViewById(rootView, id);
      if (cvSatellite == null) {
        break missingId;
      }

      id = R.id.cvStandard;
      ImageView cvStandard = ViewBindings.findChildViewById(rootView, id);
      if (cvStandard == null) {
        break missingId;
      }

      id = R.id.cvTelescope;
      ImageView cvTelescope = ViewBindings.findChildViewById(rootView, id);
      if (cvTelescope == null) {
        break missingId;
      }

      // The root itself is cast, so bind throws ClassCastException when given a view that is not a
      // ConstraintLayout.
      ConstraintLayout lay = (ConstraintLayout) rootView;

      return new DialogCompassTypeBinding((ConstraintLayout) rootView, cvMap, cvSatellite,
          cvStandard, cvTelescope, lay);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
