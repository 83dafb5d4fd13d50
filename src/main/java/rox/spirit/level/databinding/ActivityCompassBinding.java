/*
 * Binds the views of the activity_compass layout to typed final fields, so callers reach them
 * without repeated findViewById calls. Callers either use one of the two inflate overloads, which
 * both end in bind, or pass an existing root straight to bind. bind looks up twelve children by
 * id, in field order, and stops at the first one that is absent with a NullPointerException naming
 * its resource. Only when all twelve are found does it call the private constructor. The instance
 * holds no other state, and each field is fixed once it is constructed.
 */
package rox.spirit.level.databinding;

import android.view.LayoutInflater;
import android.view.SurfaceView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import rox.spirit.level.R;

public final class ActivityCompassBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout framMapA;

  @NonNull
  public final ImageView imgComCamera;

  @NonNull
  public final ImageView imgComSetting;

  @NonNull
  public final ImageView imgCompassBG;

  @NonNull
  public final ImageView imgCompassNiddle;

  @NonNull
  public final ImageView imgStandardBack;

  @NonNull
  public final ImageView imgStandardTopBar;

  @NonNull
  public final SurfaceView sfCamera;

  @NonNull
  public final LinearLayout standardView;

  @NonNull
  public final TextView tvDegree;

  @NonNull
  public final TextView tvDegreeT;

  @NonNull
  public final TextView tvNorth;

  /**
   * viewForCam is not looked up as a child: bind assigns it the root itself, so this field and
   * getRoot return the same ConstraintLayout.
   */
  @NonNull
  public final ConstraintLayout viewForCam;

  /**
   * Only bind calls this, and only after every lookup has succeeded, so each argument is non-null
   * as its annotation states.
   */
  private ActivityCompassBinding(@NonNull ConstraintLayout rootView, @NonNull FrameLayout framMapA,
      @NonNull ImageView imgComCamera, @NonNull ImageView imgComSetting,
      @NonNull ImageView imgCompassBG, @NonNull ImageView imgCompassNiddle,
      @NonNull ImageView imgStandardBack, @NonNull ImageView imgStandardTopBar,
      @NonNull SurfaceView sfCamera, @NonNull LinearLayout standardView, @NonNull TextView tvDegree,
      @NonNull TextView tvDegreeT, @NonNull TextView tvNorth,
      @NonNull ConstraintLayout viewForCam) {
    this.rootView = rootView;
    this.framMapA = framMapA;
    this.imgComCamera = imgComCamera;
    this.imgComSetting = imgComSetting;
    this.imgCompassBG = imgCompassBG;
    this.imgCompassNiddle = imgCompassNiddle;
    this.imgStandardBack = imgStandardBack;
    this.imgStandardTopBar = imgStandardTopBar;
    this.sfCamera = sfCamera;
    this.standardView = standardView;
    this.tvDegree = tvDegree;
    this.tvDegreeT = tvDegreeT;
    this.tvNorth = tvNorth;
    this.viewForCam = viewForCam;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCompassBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so no container supplies layout params for the root and nothing is
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCompassBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so inflate returns the layout's own root rather than the
    // parent, which is what bind needs. The parent, when given, only supplies layout params.
    View root = inflater.inflate(R.layout.activity_compass, parent, false);
    // A true attachToParent needs a non-null parent, because addView is then called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCompassBinding bind(@NonNull View rootView) {
    // Any missing child breaks out so its resource name can be reported.
    int id;
    // id is reassigned before each lookup, so after a break it still holds the id of the first
    // child not found. For example, if tvDegree is absent, the message names tvDegree even though
    // the nine earlier lookups passed.
    missingId: {
      id = R.id.framMapA;
      // findChildViewById searches the root's descendants, not the root itself, and returns null
      // when no view has the id.
      FrameLayout framMapA = ViewBindings.findChildViewById(rootView, id);
      if (framMapA == null) {
        break missingId;
      }

      id = R.id.imgComCamera;
      ImageView imgComCamera = ViewBindings.findChildViewById(rootView, id);
      if (imgComCamera == null) {
        break missingId;
      }

      id = R.id.imgComSetting;
      ImageView imgComSetting = ViewBindings.findChildViewById(rootView, id);
      if (imgComSetting == null) {
        break missingId;
      }

      id = R.id.imgCompassBG;
      ImageView imgCompassBG = ViewBindings.findChildViewById(rootView, id);
      if (imgCompassBG == null) {
        break missingId;
      }

      id = R.id.imgCompassNiddle;
      ImageView imgCompassNiddle = ViewBindings.findChildViewById(rootView, id);
      if (imgCompassNiddle == null) {
        break missingId;
      }

      id = R.id.imgStandardBack;
      ImageView imgStandardBack = ViewBindings.findChildViewById(rootView, id);
      if (imgStandardBack == null) {
        break missingId;
      }

      id = R.id.imgStandardTopBar;
      ImageView imgStandardTopBar = ViewBindings.findChildViewById(rootView, id);
      if (imgStandardTopBar == null) {
        break missingId;
      }

      id = R.id.sfCamera;
      SurfaceView sfCamera = ViewBindings.findChildViewById(rootView, id);
      if (sfCamera == null) {
        break missingId;
      }

      id = R.id.standardView;
      LinearLayout standardView = ViewBindings.findChildViewById(rootView, id);
      if (standardView == null) {
        break missingId;
      }

      id = R.id.tvDegree;
      TextView tvDegree = ViewBindings.findChildViewById(rootView, id);
      if (tvDegree == null) {
        break missingId;
      }

      id = R.id.tvDegreeT;
      TextView tvDegreeT = ViewBindings.findChildViewById(rootView, id);
      if (tvDegreeT == null) {
        break missingId;
      }

      id = R.id.tvNorth;
      TextView tvNorth = ViewBindings.findChildViewById(rootView, id);
      if (tvNorth == null) {
        break missingId;
      }

      // The root is cast rather than searched, so a root that is not a ConstraintLayout fails here
      // with a ClassCastException instead of the missing-view message.
      ConstraintLayout viewForCam = (ConstraintLayout) rootView;

      return new ActivityCompassBinding((ConstraintLayout) rootView, framMapA, imgComCamera,
          imgComSetting, imgCompassBG, imgCompassNiddle, imgStandardBack, imgStandardTopBar,
          sfCamera, standardView, tvDegree, tvDegreeT, tvNorth, viewForCam);
    }
    // This is reached only by a break; getResourceName turns the numeric id into its
    // package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
