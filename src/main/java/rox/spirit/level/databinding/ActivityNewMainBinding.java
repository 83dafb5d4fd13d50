/*
 * View binding for the new main layout. bind looks up nine required child views by id under a
 * ConstraintLayout root and wraps them, together with the root, in one object whose fields give
 * direct typed access. The inflate overloads create the layout and then go through bind, so every
 * path runs the same checks. A missing view stops with an exception that names its resource.
 */
package rox.spirit.level.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import rox.spirit.level.R;
import rox.spirit.level.ruler.surfaceview.MainSurfaceView;

public final class ActivityNewMainBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout constraintTemp;

  @NonNull
  public final ImageView imgClock;

  @NonNull
  public final ImageView imgMainTopBar;

  @NonNull
  public final ImageView imgSave;

  @NonNull
  public final ImageView imgSetting;

  @NonNull
  public final ImageView imgrulerBack;

  @NonNull
  public final MainSurfaceView surfaceViewMain;

  @NonNull
  public final TextView tvTapToHideMenu;

  @NonNull
  public final View vMainView;

  /**
   * Private, so instances come only from bind, which has already checked that every argument is
   * non-null.
   */
  private ActivityNewMainBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout constraintTemp, @NonNull ImageView imgClock,
      @NonNull ImageView imgMainTopBar, @NonNull ImageView imgSave, @NonNull ImageView imgSetting,
      @NonNull ImageView imgrulerBack, @NonNull MainSurfaceView surfaceViewMain,
      @NonNull TextView tvTapToHideMenu, @NonNull View vMainView) {
    this.rootView = rootView;
    this.constraintTemp = constraintTemp;
    this.imgClock = imgClock;
    this.imgMainTopBar = imgMainTopBar;
    this.imgSave = imgSave;
    this.imgSetting = imgSetting;
    this.imgrulerBack = imgrulerBack;
    this.surfaceViewMain = surfaceViewMain;
    this.tvTapToHideMenu = tvTapToHideMenu;
    this.vMainView = vMainView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // The root view of the inflated layout, the same object that bind received.
    return rootView;
  }

  @NonNull
  public static ActivityNewMainBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root comes back detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNewMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach set to false to get the layout's own root back, then attaches it
    // by hand; attachToParent set to true needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_new_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNewMainBinding bind(@NonNull View rootView) {
    int id;
    // Labelled block: each lookup first records its id, so breaking out leaves id set to the first
    // view that is missing.
    missingId: {
      id = R.id.constraintTemp;
      // findChildViewById searches the root's descendants for the id and returns null when it is
      // absent.
      ConstraintLayout constraintTemp = ViewBindings.findChildViewById(rootView, id);
      if (constraintTemp == null) {
        break missingId;
      }

      id = R.id.imgClock;
      ImageView imgClock = ViewBindings.findChildViewById(rootView, id);
      if (imgClock == null) {
        break missingId;
      }

      id = R.id.imgMainTopBar;
      ImageView imgMainTopBar = ViewBindings.findChildViewById(rootView, id);
      if (imgMainTopBar == null) {
        break missingId;
      }

      id = R.id.imgSave;
      ImageView imgSave = ViewBindings.findChildViewById(rootView, id);
      if (imgSave == null) {
        break missingId;
      }

      id = R.id.imgSetting;
      ImageView imgSetting = ViewBindings.findChildViewById(rootView, id);
      if (imgSetting == null) {
        break missingId;
      }

      id = R.id.imgrulerBack;
      ImageView imgrulerBack = ViewBindings.findChildViewById(rootView, id);
      if (imgrulerBack == null) {
        break missingId;
      }

      id = R.id.surfaceViewMain;
      MainSurfaceView surfaceViewMain = ViewBindings.findChildViewById(rootView, id);
      if (surfaceViewMain == null) {
        break missingId;
      }

      id = R.id.tvTapToHideMenu;
      TextView tvTapToHideMenu = ViewBindings.findChildViewById(rootView, id);
      if (tvTapToHideMenu == null) {
        break missingId;
      }

      id = R.id.vMainView;
      View vMainView = ViewBindings.findChildViewById(rootView, id);
      if (vMainView == null) {
        break missingId;
      }

      // Reached only when all nine views were found; the root must itself be a ConstraintLayout,
      // or the cast throws.
      return new ActivityNewMainBinding((ConstraintLayout) rootView, constraintTemp, imgClock,
          imgMainTopBar, imgSave, imgSetting, imgrulerBack, surfaceViewMain, tvTapToHideMenu,
          vMainView);
    }
    // Turns the missing id into its resource name, in package:type/name form, for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
