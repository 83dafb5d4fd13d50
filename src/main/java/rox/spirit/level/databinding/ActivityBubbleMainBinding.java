/*
 * Inflates or wraps the activity_bubble_main layout and exposes 27 child views plus the
 * RelativeLayout root as final typed fields. Callers reach the views in one of two ways: they call
 * an inflate overload, which inflates and then calls bind, or they call bind on a view they
 * already hold. bind searches for every required id in a fixed order, and the constructor runs
 * only once all of them have been found. A single missing or wrongly typed view stops the whole
 * binding, so no holder is ever returned half filled.
 */
package rox.spirit.level.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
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

public final class ActivityBubbleMainBinding implements ViewBinding {
  /**
   * Kept private and returned by getRoot; its type is fixed by the RelativeLayout cast in bind, so
   * a layout whose root is another class cannot be bound.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Like every public field here, this is assigned once in the constructor, and bind has already
   * checked it against null, so callers may use it without a null test.
   */
  @NonNull
  public final TextView angleTest;

  @NonNull
  public final TextView angleTestY;

  @NonNull
  public final ImageView bubbleGridHorizontal;

  @NonNull
  public final ImageView bubbleGridVertical;

  @NonNull
  public final ImageView bubbleHorizontal;

  @NonNull
  public final ImageView bubblePointHorizontal;

  @NonNull
  public final ImageView bubblePointVertical;

  @NonNull
  public final RelativeLayout bubbleSurface;

  @NonNull
  public final ImageView bubbleVertical;

  @NonNull
  public final ImageButton calibrateBtn;

  @NonNull
  public final ImageView centerPoint;

  @NonNull
  public final LinearLayout compassView;

  @NonNull
  public final ImageView imgBubbleLevelSlide;

  @NonNull
  public final ImageView imgBubbleLevelSlideRound;

  @NonNull
  public final ImageView imgCompassBack;

  @NonNull
  public final ImageView imgCompassTopBar;

  @NonNull
  public final ImageView imgMainBtmBubbleLev;

  @NonNull
  public final ImageView imgMainBtmGsp;

  @NonNull
  public final ImageView imgMainColor;

  @NonNull
  public final ImageView imgMainRefresh;

  @NonNull
  public final ImageView imgxBG;

  @NonNull
  public final ImageView imgyBG;

  @NonNull
  public final RelativeLayout levelRelative;

  @NonNull
  public final LinearLayout linearLayout;

  @NonNull
  public final ConstraintLayout mainLayout;

  @NonNull
  public final RelativeLayout mainn;

  @NonNull
  public final ImageButton positionOkBtn;

  /**
   * Private, so the only way in is through bind, which passes references it has already looked up
   * and checked. The argument order must match the field order of the call in bind, because many
   * arguments share the ImageView type and a swap would still compile.
   */
  private ActivityBubbleMainBinding(@NonNull RelativeLayout rootView, @NonNull TextView angleTest,
      @NonNull TextView angleTestY, @NonNull ImageView bubbleGridHorizontal,
      @NonNull ImageView bubbleGridVertical, @NonNull ImageView bubbleHorizontal,
      @NonNull ImageView bubblePointHorizontal, @NonNull ImageView bubblePointVertical,
      @NonNull RelativeLayout bubbleSurface, @NonNull ImageView bubbleVertical,
      @NonNull ImageButton calibrateBtn, @NonNull ImageView centerPoint,
      @NonNull LinearLayout compassView, @NonNull ImageView imgBubbleLevelSlide,
      @NonNull ImageView imgBubbleLevelSlideRound, @NonNull ImageView imgCompassBack,
      @NonNull ImageView imgCompassTopBar, @NonNull ImageView imgMainBtmBubbleLev,
      @NonNull ImageView imgMainBtmGsp, @NonNull ImageView imgMainColor,
      @NonNull ImageView imgMainRefresh, @NonNull ImageView imgxBG, @NonNull ImageView imgyBG,
      @NonNull RelativeLayout levelRelative, @NonNull LinearLayout linearLayout,
      @NonNull ConstraintLayout mainLayout, @NonNull RelativeLayout mainn,
      @NonNull ImageButton positionOkBtn) {
    this.rootView = rootView;
    this.angleTest = angleTest;
    this.angleTestY = angleTestY;
    this.bubbleGridHorizontal = bubbleGridHorizontal;
    this.bubbleGridVertical = bubbleGridVertical;
    this.bubbleHorizontal = bubbleHorizontal;
    this.bubblePointHorizontal = bubblePointHorizontal;
    this.bubblePointVertical = bubblePointVertical;
    this.bubbleSurface = bubbleSurface;
    this.bubbleVertical = bubbleVertical;
    this.calibrateBtn = calibrateBtn;
    this.centerPoint = centerPoint;
    this.compassView = compassView;
    this.imgBubbleLevelSlide = imgBubbleLevelSlide;
    this.imgBubbleLevelSlideRound = imgBubbleLevelSlideRound;
    this.imgCompassBack = imgCompassBack;
    this.imgCompassTopBar = imgCompassTopBar;
    this.imgMainBtmBubbleLev = imgMainBtmBubbleLev;
    this.imgMainBtmGsp = imgMainBtmGsp;
    this.imgMainColor = imgMainColor;
    this.imgMainRefresh = imgMainRefresh;
    this.imgxBG = imgxBG;
    this.imgyBG = imgyBG;
    this.levelRelative = levelRelative;
    this.linearLayout = linearLayout;
    this.mainLayout = mainLayout;
    this.mainn = mainn;
    this.positionOkBtn = positionOkBtn;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the same root that bind received, so a caller that inflated without attaching must
    // add this view to a container or set it as content itself.
    return rootView;
  }

  @NonNull
  public static ActivityBubbleMainBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has no container from which to build layout params for the
    // root, and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBubbleMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so that layout params can be built for the root; attachToRoot is
    // always false here, and attaching is left to the next lines.
    View root = inflater.inflate(R.layout.activity_bubble_main, parent, false);
    if (attachToParent) {
      // Reached only when attachToParent is true, so in that case parent must be non-null, or this
      // call throws.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBubbleMainBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    // The labeled block exits with break at the first failed lookup and skips the return. Control
    // then falls through to the code that builds an error message from the current id.
    missingId: {
      // Each lookup assigns id first, so when a break happens, id still holds the id that failed.
      // If angleTest is present but angleTestY is absent, the message names angleTestY and no
      // later lookups run.
      id = R.id.angleTest;
      TextView angleTest = ViewBindings.findChildViewById(rootView, id);
      if (angleTest == null) {
        break missingId;
      }

      id = R.id.angleTestY;
      TextView angleTestY = ViewBindings.findChildViewById(rootView, id);
      if (angleTestY == null) {
        break missingId;
      }

      id = R.id.bubble_grid_horizontal;
      ImageView bubbleGridHorizontal = ViewBindings.findChildViewById(rootView, id);
      if (bubbleGridHorizontal == null) {
        break missingId;
      }

      id = R.id.bubble_grid_vertical;
      ImageView bubbleGridVertical = ViewBindings.findChildViewById(rootView, id);
      if (bubbleGridVertical == null) {
        break missingId;
      }

      id = R.id.bubble_horizontal;
      ImageView bubbleHorizontal = ViewBindings.findChildViewById(rootView, id);
      if (bubbleHorizontal == null) {
        break missingId;
      }

      id = R.id.bubble_point_horizontal;
      ImageView bubblePointHorizontal = ViewBindings.findChildViewById(rootView, id);
      if (bubblePointHorizontal == null) {
        break missingId;
      }

      id = R.id.bubble_point_vertical;
      ImageView bubblePointVertical = ViewBindings.findChildViewById(rootView, id);
      if (bubblePointVertical == null) {
        break missingId;
      }

      id = R.id.bubble_surface;
      // findChildViewById is generic and casts its result to the declared type, so a view with
      // this id but a class other than RelativeLayout fails with ClassCastException instead of
      // taking the missing-view path.
      RelativeLayout bubbleSurface = ViewBindings.findChildViewById(rootView, id);
      if (bubbleSurface == null) {
        break missingId;
      }

      id = R.id.bubble_vertical;
      ImageView bubbleVertical = ViewBindings.findChildViewById(rootView, id);
      if (bubbleVertical == null) {
        break missingId;
      }

      id = R.id.calibrateBtn;
      ImageButton calibrateBtn = ViewBindings.findChildViewById(rootView, id);
      if (calibrateBtn == null) {
        break missingId;
      }

      id = R.id.center_point;
      ImageView centerPoint = ViewBindings.findChildViewById(rootView, id);
      if (centerPoint == null) {
        break missingId;
      }

      id = R.id.compassView;
      LinearLayout compassView = ViewBindings.findChildViewById(rootView, id);
      if (compassView == null) {
        break missingId;
      }

      id = R.id.imgBubbleLevelSlide;
      ImageView imgBubbleLevelSlide = ViewBindings.findChildViewById(rootView, id);
      if (imgBubbleLevelSlide == null) {
        break missingId;
      }

      id = R.id.imgBubbleLevelSlideRound;
      ImageView imgBubbleLevelSlideRound = ViewBindings.findChildViewById(rootView, id);
      if (imgBubbleLevelSlideRound == null) {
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

      id = R.id.imgMainBtmBubbleLev;
      ImageView imgMainBtmBubbleLev = ViewBindings.findChildViewById(rootView, id);
      if (imgMainBtmBubbleLev == null) {
        break missingId;
      }

      id = R.id.imgMainBtmGsp;
      ImageView imgMainBtmGsp = ViewBindings.findChildViewById(rootView, id);
      if (imgMainBtmGsp == null) {
        break missingId;
      }

      id = R.id.imgMainColor;
      ImageView imgMainColor = ViewBindings.findChildViewById(rootView, id);
      if (imgMainColor == null) {
        break missingId;
      }

      id = R.id.imgMainRefresh;
      ImageView imgMainRefresh = ViewBindings.findChildViewById(rootView, id);
      if (imgMainRefresh == null) {
        break missingId;
      }

      id = R.id.imgxBG;
      ImageView imgxBG = ViewBindings.findChildViewById(rootView, id);
      if (imgxBG == null) {
        break missingId;
      }

      id = R.id.imgyBG;
      ImageView imgyBG = ViewBindings.findChildViewById(rootView, id);
      if (imgyBG == null) {
        break missingId;
      }

      id = R.id.levelRelative;
      RelativeLayout levelRelative = ViewBindings.findChildViewById(rootView, id);
      if (levelRelative == null) {
        break missingId;
      }

      id = R.id.linearLayout;
      LinearLayout linearLayout = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout == null) {
        break missingId;
      }

      id = R.id.mainLayout;
      // The same typed-lookup rule applies here: the view with this id must be a ConstraintLayout
      // or one of its subclasses.
      ConstraintLayout mainLayout = ViewBindings.findChildViewById(rootView, id);
      if (mainLayout == null) {
        break missingId;
      }

      id = R.id.mainn;
      RelativeLayout mainn = ViewBindings.findChildViewById(rootView, id);
      if (mainn == null) {
        break missingId;
      }

      // This is the last of the 27 checks, and the order decides which id an error reports; when
      // both calibrateBtn and positionOkBtn are absent, only calibrateBtn is named, because it is
      // checked first.
      id = R.id.positionOkBtn;
      ImageButton positionOkBtn = ViewBindings.findChildViewById(rootView, id);
      if (positionOkBtn == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded. The cast of rootView throws if the root passed
      // in is not a RelativeLayout.
      return new ActivityBubbleMainBinding((RelativeLayout) rootView, angleTest, angleTestY,
          bubbleGridHorizontal, bubbleGridVertical, bubbleHorizontal, bubblePointHorizontal,
          bubblePointVertical, bubbleSurface, bubbleVertical, calibrateBtn, centerPoint,
          compassView, imgBubbleLevelSlide, imgBubbleLevelSlideRound, imgCompassBack,
          imgCompassTopBar, imgMainBtmBubbleLev, imgMainBtmGsp, imgMainColor, imgMainRefresh,
          imgxBG, imgyBG, levelRelative, linearLayout, mainLayout, mainn, positionOkBtn);
    }
    // getResourceName turns the numeric id into its package:type/entry name, so the exception text
    // shows a readable id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
