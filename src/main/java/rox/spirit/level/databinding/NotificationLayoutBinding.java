/*
 * Maps the notification_layout view tree, rooted at a RelativeLayout, to typed fields so callers
 * can set text and images without repeated id lookups. inflate builds the tree from the layout
 * resource and hands its root to bind. bind finds each required child in a fixed order and
 * constructs the holder only when all are present; otherwise it throws a NullPointerException that
 * names the first absent id.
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

public final class NotificationLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Typed as LinearLayout here, while the same R.id.body is bound as a RelativeLayout in
   * NotificationLayoutThreeBinding, so the declared type must match the view class in this layout
   * file.
   */
  @NonNull
  public final LinearLayout body;

  @NonNull
  public final RelativeLayout headerRl;

  @NonNull
  public final LinearLayout hideShowLl;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final TextView message;

  @NonNull
  public final TextView title;

  @NonNull
  public final ImageView viewImage;

  @NonNull
  public final ImageView viewImageTwo;

  private NotificationLayoutBinding(@NonNull RelativeLayout rootView, @NonNull LinearLayout body,
      @NonNull RelativeLayout headerRl, @NonNull LinearLayout hideShowLl, @NonNull ImageView icon,
      @NonNull TextView message, @NonNull TextView title, @NonNull ImageView viewImage,
      @NonNull ImageView viewImageTwo) {
    this.rootView = rootView;
    this.body = body;
    this.headerRl = headerRl;
    this.hideShowLl = hideShowLl;
    this.icon = icon;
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
  public static NotificationLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NotificationLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is never delegated to the inflater; when attachToParent is true the root is added
    // to parent afterwards, which needs a non-null parent.
    View root = inflater.inflate(R.layout.notification_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NotificationLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Failure path: if body, header_rl and hide_show_ll are found but icon is not, id is left as
    // R.id.icon and the exception below reports that name; later views such as title are never
    // searched.
    missingId: {
      id = R.id.body;
      LinearLayout body = ViewBindings.findChildViewById(rootView, id);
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

      // The cast assumes the bound root is a RelativeLayout; another root type throws
      // ClassCastException even though every child was found.
      return new NotificationLayoutBinding((RelativeLayout) rootView, body, headerRl, hideShowLl,
          icon, message, title, viewImage, viewImageTwo);
    }
    // Turns the last id tried into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
