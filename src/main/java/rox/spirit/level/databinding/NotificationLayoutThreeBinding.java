/*
 * Gives typed access to the views of notification_layout_three, which, unlike the other
 * notification bindings here, also has large_icon and large_image children. inflate creates the
 * tree and passes its root to bind. bind resolves every child id in sequence and builds the holder
 * through the private constructor only after the last lookup succeeds, so callers never see a
 * partially filled instance. The first absent view ends binding with a NullPointerException
 * carrying its resource name.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import rox.spirit.level.R;

public final class NotificationLayoutThreeBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Bound as a RelativeLayout, unlike the LinearLayout body in the other notification bindings;
   * the lookup result is cast to the declared type, so a class mismatch throws ClassCastException.
   */
  @NonNull
  public final RelativeLayout body;

  @NonNull
  public final RelativeLayout headerRl;

  @NonNull
  public final LinearLayout hideShowLl;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final ImageView largeIcon;

  /**
   * Declared and looked up as a LinearLayout, so only container operations apply to it.
   */
  @NonNull
  public final LinearLayout largeImage;

  @NonNull
  public final TextView message;

  @NonNull
  public final TextView title;

  @NonNull
  public final ImageView viewImage;

  @NonNull
  public final ImageView viewImageTwo;

  private NotificationLayoutThreeBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout body, @NonNull RelativeLayout headerRl,
      @NonNull LinearLayout hideShowLl, @NonNull ImageView icon, @NonNull ImageView largeIcon,
      @NonNull LinearLayout largeImage, @NonNull TextView message, @NonNull TextView title,
      @NonNull ImageView viewImage, @NonNull ImageView viewImageTwo) {
    this.rootView = rootView;
    this.body = body;
    this.headerRl = headerRl;
    this.hideShowLl = hideShowLl;
    this.icon = icon;
    this.largeIcon = largeIcon;
    this.largeImage = largeImage;
    this.message = message;
    this.title = title;
    this.viewImage = viewImage;
    this.viewImageTwo = viewImageTwo;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NotificationLayoutThreeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NotificationLayoutThreeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching; the manual addView below does that instead
    // and fails with NullPointerException if attachToParent is true but parent is null.
    View root = inflater.inflate(R.layout.notification_layout_three, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NotificationLayoutThreeBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before every lookup so the code after this block can name the failing view;
    // e.g. a missing large_image after large_icon was found leaves id as R.id.large_image.
    missingId: {
      id = R.id.body;
      RelativeLayout body = ViewBindings.findChildViewById(rootView, id);
      if (body == null) {
        break missingId;
      }

      id = R.id.header_rl;
      RelativeLayout headerRl = ViewBindings.findChildViewById(rootView, id);
      if (headerRl == null) {
        break missingId;
      }

      id = R.id.hide_show_ll;
      LinearLayout hideShowLl = ViewBindings.findChildViewById(rootView, id);
      if (hideShowLl == null) {
        break missingId;
      }

      id = R.id.icon;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.large_icon;
      ImageView largeIcon = ViewBindings.findChildViewById(rootView, id);
      if (largeIcon == null) {
        break missingId;
      }

      id = R.id.large_image;
      LinearLayout largeImage = ViewBindings.findChildViewById(rootView, id);
      if (largeImage == null) {
        break missingId;
      }

      id = R.id.message;
      TextView message = ViewBindings.findChildViewById(rootView, id);
      if (message == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.view_image;
      ImageView viewImage = ViewBindings.findChildViewById(rootView, id);
      if (viewImage == null) {
        break missingId;
      }

      id = R.id.view_image_two;
      ImageView viewImageTwo = ViewBindings.findChildViewById(rootView, id);
      if (viewImageTwo == null) {
        break missingId;
      }

      // All ten children have passed their null checks by this point; only the root cast can still
      // fail, with ClassCastException if the root is not a RelativeLayout.
      return new NotificationLayoutThreeBinding((RelativeLayout) rootView, body, headerRl,
          hideShowLl, icon, largeIcon, largeImage, message, title, viewImage, viewImageTwo);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
