/*
 * Binds one history_list row: a CardView root holding a delete icon and two text views. inflate
 * creates the row and bind resolves the children by id, reporting the first missing one in a
 * NullPointerException. The result lets a caller set texts and listeners without further lookups.
 */
package rox.spirit.level.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import rox.spirit.level.R;

public final class HistoryListBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  /**
   * Same object as rootView: bind casts the root itself rather than looking up a child, so
   * cvHistory and getRoot() are identical.
   */
  @NonNull
  public final CardView cvHistory;

  @NonNull
  public final ImageView imgHisDelete;

  @NonNull
  public final TextView tvHisDate;

  @NonNull
  public final TextView tvHisSize;

  private HistoryListBinding(@NonNull CardView rootView, @NonNull CardView cvHistory,
      @NonNull ImageView imgHisDelete, @NonNull TextView tvHisDate, @NonNull TextView tvHisSize) {
    this.rootView = rootView;
    this.cvHistory = cvHistory;
    this.imgHisDelete = imgHisDelete;
    this.tvHisDate = tvHisDate;
    this.tvHisSize = tvHisSize;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static HistoryListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HistoryListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; attaching is done separately below.
    View root = inflater.inflate(R.layout.history_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HistoryListBinding bind(@NonNull View rootView) {
    // The cast runs before any lookup, so a root that is not a CardView fails with
    // ClassCastException before missing children are checked.
    CardView cvHistory = (CardView) rootView;

    // id tracks the lookup in progress, so after a break it names the absent view. For example, it
    // holds tvHisSize when only that view is missing.
    int id;
    missingId: {
      id = R.id.imgHisDelete;
      ImageView imgHisDelete = ViewBindings.findChildViewById(rootView, id);
      if (imgHisDelete == null) {
        break missingId;
      }

      id = R.id.tvHisDate;
      TextView tvHisDate = ViewBindings.findChildViewById(rootView, id);
      if (tvHisDate == null) {
        break missingId;
      }

      id = R.id.tvHisSize;
      TextView tvHisSize = ViewBindings.findChildViewById(rootView, id);
      if (tvHisSize == null) {
        break missingId;
      }

      return new HistoryListBinding((CardView) rootView, cvHistory, imgHisDelete, tvHisDate,
          tvHisSize);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
