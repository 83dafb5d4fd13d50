/*
 * Binds the activity_digital layout to fifteen typed fields under a RelativeLayout root. inflate
 * produces the root and passes it to bind, which looks up each required child by id. bind returns
 * a binding only when every child is present; otherwise it throws a NullPointerException naming
 * the first missing id. Unlike in the compass binding, viewForCam here is a real child found by
 * id, so it is a different view from getRoot.
 */
package rox.spirit.level.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import rox.spirit.level.R;

public final class ActivityDigitalBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout digitalView;

  @NonNull
  public final ImageView imgCompassBG;

  @NonNull
  public final ImageView imgCompassNiddle;

  @NonNull
  public final ImageView imgDigitalBack;

  @NonNull
  public final ImageView imgDigitalTopBar;

  @NonNull
  public final ImageView imgMountain;

  @NonNull
  public final ImageView imgSunRise;

  @NonNull
  public final ImageView imgSunSet;

  @NonNull
  public final LinearLayout linearLayout2;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvLatLng;

  @NonNull
  public final TextView tvMountain;

  @NonNull
  public final TextView tvSunRise;

  @NonNull
  public final TextView tvSunSet;

  /**
   * bind finds this as a descendant of the root, so it is a separate ConstraintLayout nested
   * inside the RelativeLayout root.
   */
  @NonNull
  public final ConstraintLayout viewForCam;

  /**
   * Called only from bind, once all sixteen references are known to be non-null.
   */
  private ActivityDigitalBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout digitalView, @NonNull ImageView imgCompassBG,
      @NonNull ImageView imgCompassNiddle, @NonNull ImageView imgDigitalBack,
      @NonNull ImageView imgDigitalTopBar, @NonNull ImageView imgMountain,
      @NonNull ImageView imgSunRise, @NonNull ImageView imgSunSet,
      @NonNull LinearLayout linearLayout2, @NonNull TextView tvAddress, @NonNull TextView tvLatLng,
      @NonNull TextView tvMountain, @NonNull TextView tvSunRise, @NonNull TextView tvSunSet,
      @NonNull ConstraintLayout viewForCam) {
    this.rootView = rootView;
    this.digitalView = digitalView;
    this.imgCompassBG = imgCompassBG;
    this.imgCompassNiddle = imgCompassNiddle;
    this.imgDigitalBack = imgDigitalBack;
    this.imgDigitalTopBar = imgDigitalTopBar;
    this.imgMountain = imgMountain;
    this.imgSunRise = imgSunRise;
    this.imgSunSet = imgSunSet;
    this.linearLayout2 = linearLayout2;
    this.tvAddress = tvAddress;
    this.tvLatLng = tvLatLng;
    this.tvMountain = tvMountain;
    this.tvSunRise = tvSunRise;
    this.tvSunSet = tvSunSet;
    this.viewForCam = viewForCam;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDigitalBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so no layout params are produced for the root and it stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDigitalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so inflate returns the layout's own root; a parent, if given, only
    // supplies its layout params.
    View root = inflater.inflate(R.layout.activity_digital, parent, false);
    // A true value needs a non-null parent, because addView is then called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDigitalBinding bind(@NonNull View rootView) {
    // Any missing child breaks out so its resource name can be reported.
    int id;
    // Lookups run in field order, and each assignment to id comes before its lookup, so the id
    // left after a break is the missing one. For example, if only tvSunSet is absent, the thirteen
    // earlier lookups pass and the message names tvSunSet.
    missingId: {
      id = R.id.digitalView;
      LinearLayout digitalView = ViewBindings.findChildViewById(rootView, id);
      if (digitalView == null) {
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

      id = R.id.imgDigitalBack;
      ImageView imgDigitalBack = ViewBindings.findChildViewById(rootView, id);
      if (imgDigitalBack == null) {
        break missingId;
      }

      id = R.id.imgDigitalTopBar;
      ImageView imgDigitalTopBar = ViewBindings.findChildViewById(rootView, id);
      if (imgDigitalTopBar == null) {
        break missingId;
      }

      id = R.id.imgMountain;
      ImageView imgMountain = ViewBindings.findChildViewById(rootView, id);
      if (imgMountain == null) {
        break missingId;
      }

      id = R.id.imgSunRise;
      ImageView imgSunRise = ViewBindings.findChildViewById(rootView, id);
      if (imgSunRise == null) {
        break missingId;
      }

      id = R.id.imgSunSet;
      ImageView imgSunSet = ViewBindings.findChildViewById(rootView, id);
      if (imgSunSet == null) {
        break missingId;
      }

      id = R.id.linearLayout2;
      LinearLayout linearLayout2 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout2 == null) {
        break missingId;
      }

      id = R.id.tvAddress;
      TextView tvAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.tvLatLng;
      TextView tvLatLng = ViewBindings.findChildViewById(rootView, id);
      if (tvLatLng == null) {
        break missingId;
      }

      id = R.id.tvMountain;
      TextView tvMountain = ViewBindings.findChildViewById(rootView, id);
      if (tvMountain == null) {
        break missingId;
      }

      id = R.id.tvSunRise;
      TextView tvSunRise = ViewBindings.findChildViewById(rootView, id);
      if (tvSunRise == null) {
        break missingId;
      }

      id = R.id.tvSunSet;
      TextView tvSunSet = ViewBindings.findChildViewById(rootView, id);
      if (tvSunSet == null) {
        break missingId;
      }

      // viewForCam is checked last. It must exist as a descendant, so a layout without this id
      // fails with the missing-view message.
      id = R.id.viewForCam;
      ConstraintLayout viewForCam = ViewBindings.findChildViewById(rootView, id);
      if (viewForCam == null) {
        break missingId;
      }

      // The cast assumes the inflated root is a RelativeLayout; another type throws a
      // ClassCastException instead of the missing-view error.
      return new ActivityDigitalBinding((RelativeLayout) rootView, digitalView, imgCompassBG,
          imgCompassNiddle, imgDigitalBack, imgDigitalTopBar, imgMountain, imgSunRise, imgSunSet,
          linearLayout2, tvAddress, tvLatLng, tvMountain, tvSunRise, tvSunSet, viewForCam);
    }
    // This is reached only after a break, so id holds the value assigned by the lookup that
    // failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
