/*
 * Binds the activity_compass_type layout to typed fields with the same inflate-then-bind flow:
 * both inflate overloads call bind, and bind checks each required child in turn before the private
 * constructor runs. One child, mainbanner, is an included layout. It is stored as a
 * BannerLayoutBinding rather than a plain view, and its own children are reached through that
 * nested binding. A missing child ends bind with a NullPointerException naming the first absent
 * id.
 */
package rox.spirit.level.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import rox.spirit.level.R;

public final class ActivityCompassTypeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView Compass;

  @NonNull
  public final ImageView btnDegitalCom;

  @NonNull
  public final ImageView btnStandardCom;

  @NonNull
  public final LinearLayout btns;

  @NonNull
  public final LinearLayout compassView;

  @NonNull
  public final ImageView imgCompassBack;

  @NonNull
  public final ImageView imgCompassTopBar;

  /**
   * This is the nested binding for the included banner layout; bind creates it from the view found
   * under the mainbanner id.
   */
  @NonNull
  public final BannerLayoutBinding mainbanner;

  @NonNull
  public final ImageView txt;

  private ActivityCompassTypeBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView Compass, @NonNull ImageView btnDegitalCom,
      @NonNull ImageView btnStandardCom, @NonNull LinearLayout btns,
      @NonNull LinearLayout compassView, @NonNull ImageView imgCompassBack,
      @NonNull ImageView imgCompassTopBar, @NonNull BannerLayoutBinding mainbanner,
      @NonNull ImageView txt) {
    this.rootView = rootView;
    this.Compass = Compass;
    this.btnDegitalCom = btnDegitalCom;
    this.btnStandardCom = btnStandardCom;
    this.btns = btns;
    this.compassView = compassView;
    this.imgCompassBack = imgCompassBack;
    this.imgCompassTopBar = imgCompassTopBar;
    this.mainbanner = mainbanner;
    this.txt = txt;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCompassTypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCompassTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only shapes layout params here; attaching is done below, so the
    // layout's own root is what gets bound.
    View root = inflater.inflate(R.layout.activity_compass_type, parent, false);
    // Passing true with a null parent would call addView on null, so a parent is required whenever
    // attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCompassTypeBinding bind(@NonNull View rootView) {
    // Any missing child breaks out so its resource name can be reported.
    int id;
    // Checks run in field order, and id always names the current lookup, so a break reports the
    // first missing child. For example, it names btns when Compass through btnStandardCom were
    // found.
    missingId: {
      id = R.id.Compass;
      ImageView Compass = ViewBindings.findChildViewById(rootView, id);
      if (Compass == null) {
        break missingId;
      }

      id = R.id.btnDegitalCom;
      ImageView btnDegitalCom = ViewBindings.findChildViewById(rootView, id);
      if (btnDegitalCom == null) {
        break missingId;
      }

      id = R.id.btnStandardCom;
      ImageView btnStandardCom = ViewBindings.findChildViewById(rootView, id);
      if (btnStandardCom == null) {
        break missingId;
      }

      id = R.id.btns;
      LinearLayout btns = ViewBindings.findChildViewById(rootView, id);
      if (btns == null) {
        break missingId;
      }

      id = R.id.compassView;
      LinearLayout compassView = ViewBindings.findChildViewById(rootView, id);
      if (compassView == null) {
        break missingId;
      }

      id = R.id.imgCompassBack;
      ImageView imgCompassBack = ViewBindings.findChildViewById(rootView, id);
      if (imgCompassBack == null) {
        break missingId;
      }

      id = R.id.imgCompassTopBar;
      ImageView imgCompassTopBar = ViewBindings.findChildViewById(rootView, id);
      if (imgCompassTopBar == null) {
        break missingId;
      }

      id = R.id.mainbanner;
      // Looked up as a plain View because only its presence matters here; typed access comes from
      // the nested binding built next.
      View mainbanner = ViewBindings.findChildViewById(rootView, id);
      if (mainbanner == null) {
        break missingId;
      }
      // This is built before txt is checked, so if txt is missing the nested binding is dropped
      // when the exception is thrown.
      BannerLayoutBinding binding_mainbanner = BannerLayoutBinding.bind(mainbanner);

      id = R.id.txt;
      ImageView txt = ViewBindings.findChildViewById(rootView, id);
      if (txt == null) {
        break missingId;
      }

      // The root is cast, so a root of another type fails with a ClassCastException rather than
      // the missing-view message.
      return new ActivityCompassTypeBinding((ConstraintLayout) rootView, Compass, btnDegitalCom,
          btnStandardCom, btns, compassView, imgCompassBack, imgCompassTopBar, binding_mainbanner,
          txt);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
