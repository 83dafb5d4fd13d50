/*
 * Inflates or wraps the activity_bubble layout and keeps typed references to its root
 * RelativeLayout and to two required child views. Both inflate overloads end in bind, which looks
 * each id up below the root and either builds the holder or throws, naming the first id it could
 * not find.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import rox.spirit.level.R;

public final class ActivityBubbleBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout bubbleContainer;

  @NonNull
  public final ImageView showCalibrate;

  private ActivityBubbleBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout bubbleContainer, @NonNull ImageView showCalibrate) {
    this.rootView = rootView;
    this.bubbleContainer = bubbleContainer;
    this.showCalibrate = showCalibrate;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBubbleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBubbleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build layout params from the parent
    // without adding the view, so attachToParent true needs a non-null parent for the next step.
    View root = inflater.inflate(R.layout.activity_bubble, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBubbleBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    missingId: {
      id = R.id.bubble_container;
      LinearLayout bubbleContainer = ViewBindings.findChildViewById(rootView, id);
      if (bubbleContainer == null) {
        break missingId;
      }

      // Each lookup sets id before it searches, so after a break id holds the id that failed; if
      // show_calibrate is absent, the message names it.
      id = R.id.show_calibrate;
      ImageView showCalibrate = ViewBindings.findChildViewById(rootView, id);
      if (showCalibrate == null) {
        break missingId;
      }

      return new ActivityBubbleBinding((RelativeLayout) rootView, bubbleContainer, showCalibrate);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
