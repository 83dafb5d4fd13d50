/*
 * Inflates or wraps the activity_choose_color layout and exposes its RelativeLayout root plus ten
 * required child views, one of them a RecyclerView, as final typed fields. The inflate overloads
 * create the views and then call bind. bind looks each id up below the root in a fixed order; when
 * any lookup fails it stops and throws an exception naming that id, so a holder is only built when
 * every view is present and of the declared type.
 */
package rox.spirit.level.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import rox.spirit.level.R;

public final class ActivityChooseColorBinding implements ViewBinding {
  /**
   * Kept private and returned by getRoot; the cast in bind fixes it as a RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout chooseColView;

  @NonNull
  public final ImageView imgChooseColBack;

  @NonNull
  public final ImageView imgChooseColHori;

  @NonNull
  public final ImageView imgChooseColRound;

  @NonNull
  public final ImageView imgChooseColTopBar;

  @NonNull
  public final ImageView imgChooseColVerti;

  @NonNull
  public final ImageView imgHoriBG;

  @NonNull
  public final ImageView imgMainBblTheme;

  @NonNull
  public final ImageView imgVErtiBG;

  /**
   * Only the reference is held here; no adapter or layout manager is set on this RecyclerView
   * here.
   */
  @NonNull
  public final RecyclerView rvChooseColor;

  /**
   * Private and reached only from bind, after every argument has passed its null check. Eight of
   * the ten child arguments are ImageViews, so the order in the call must follow this parameter
   * list exactly.
   */
  private ActivityChooseColorBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout chooseColView, @NonNull ImageView imgChooseColBack,
      @NonNull ImageView imgChooseColHori, @NonNull ImageView imgChooseColRound,
      @NonNull ImageView imgChooseColTopBar, @NonNull ImageView imgChooseColVerti,
      @NonNull ImageView imgHoriBG, @NonNull ImageView imgMainBblTheme,
      @NonNull ImageView imgVErtiBG, @NonNull RecyclerView rvChooseColor) {
    this.rootView = rootView;
    this.chooseColView = chooseColView;
    this.imgChooseColBack = imgChooseColBack;
    this.imgChooseColHori = imgChooseColHori;
    this.imgChooseColRound = imgChooseColRound;
    this.imgChooseColTopBar = imgChooseColTopBar;
    this.imgChooseColVerti = imgChooseColVerti;
    this.imgHoriBG = imgHoriBG;
    this.imgMainBblTheme = imgMainBblTheme;
    this.imgVErtiBG = imgVErtiBG;
    this.rvChooseColor = rvChooseColor;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityChooseColorBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is inflated without container layout params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityChooseColorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when present, only supplies layout params; attachToRoot is always false, so a
    // duplicate add cannot happen through the inflater.
    View root = inflater.inflate(R.layout.activity_choose_color, parent, false);
    // When attachToParent is true, parent must be non-null, or the addView call throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityChooseColorBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    // The block exits early with break at the first lookup that returns null; id then holds the
    // failed id, which the code after the block turns into the exception message.
    missingId: {
      // findChildViewById casts to the declared type, so a view with this id that is not a
      // LinearLayout throws ClassCastException instead of a missing-view error.
      id = R.id.chooseColView;
      LinearLayout chooseColView = ViewBindings.findChildViewById(rootView, id);
      if (chooseColView == null) {
        break missingId;
      }

      id = R.id.imgChooseColBack;
      ImageView imgChooseColBack = ViewBindings.findChildViewById(rootView, id);
      if (imgChooseColBack == null) {
        break missingId;
      }

      id = R.id.imgChooseColHori;
      ImageView imgChooseColHori = ViewBindings.findChildViewById(rootView, id);
      if (imgChooseColHori == null) {
        break missingId;
      }

      id = R.id.imgChooseColRound;
      ImageView imgChooseColRound = ViewBindings.findChildViewById(rootView, id);
      if (imgChooseColRound == null) {
        break missingId;
      }

      id = R.id.imgChooseColTopBar;
      ImageView imgChooseColTopBar = ViewBindings.findChildViewById(rootView, id);
      if (imgChooseColTopBar == null) {
        break missingId;
      }

      id = R.id.imgChooseColVerti;
      ImageView imgChooseColVerti = ViewBindings.findChildViewById(rootView, id);
      if (imgChooseColVerti == null) {
        break missingId;
      }

      // Checks run in field order, and only the first failure is reported; if imgHoriBG and
      // imgVErtiBG are both absent, the message names imgHoriBG alone.
      id = R.id.imgHoriBG;
      ImageView imgHoriBG = ViewBindings.findChildViewById(rootView, id);
      if (imgHoriBG == null) {
        break missingId;
      }

      id = R.id.imgMainBblTheme;
      ImageView imgMainBblTheme = ViewBindings.findChildViewById(rootView, id);
      if (imgMainBblTheme == null) {
        break missingId;
      }

      id = R.id.imgVErtiBG;
      ImageView imgVErtiBG = ViewBindings.findChildViewById(rootView, id);
      if (imgVErtiBG == null) {
        break missingId;
      }

      // The last check; a view with this id that is not a RecyclerView fails at the typed
      // assignment.
      id = R.id.rvChooseColor;
      RecyclerView rvChooseColor = ViewBindings.findChildViewById(rootView, id);
      if (rvChooseColor == null) {
        break missingId;
      }

      // Runs only after all ten lookups succeed; the root cast throws if the view passed to bind
      // is not a RelativeLayout.
      return new ActivityChooseColorBinding((RelativeLayout) rootView, chooseColView,
          imgChooseColBack, imgChooseColHori, imgChooseColRound, imgChooseColTopBar,
          imgChooseColVerti, imgHoriBG, imgMainBblTheme, imgVErtiBG, rvChooseColor);
    }
    // getResourceName gives the package:type/entry form of the failed id, which is appended to the
    // exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
