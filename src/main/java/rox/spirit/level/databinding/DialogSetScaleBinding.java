/*
 * Gives typed access to the four CardViews of the dialog_set_scale layout and to its
 * ConstraintLayout root. inflate creates the views without attaching them through the inflater,
 * adds them to the parent if asked, then calls bind. bind resolves the cards in a fixed order and
 * stops at the first one missing.
 */
package rox.spirit.level.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import rox.spirit.level.R;

public final class DialogSetScaleBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView cvDiaCentimeter;

  @NonNull
  public final CardView cvDiaInchesDec;

  @NonNull
  public final CardView cvDiaInchesFra;

  @NonNull
  public final CardView cvDiaMillimeters;

  private DialogSetScaleBinding(@NonNull ConstraintLayout rootView,
      @NonNull CardView cvDiaCentimeter, @NonNull CardView cvDiaInchesDec,
      @NonNull CardView cvDiaInchesFra, @NonNull CardView cvDiaMillimeters) {
    this.rootView = rootView;
    this.cvDiaCentimeter = cvDiaCentimeter;
    this.cvDiaInchesDec = cvDiaInchesDec;
    this.cvDiaInchesFra = cvDiaInchesFra;
    this.cvDiaMillimeters = cvDiaMillimeters;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSetScaleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSetScaleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to produce matching layout params; attachToRoot stays false so the
    // view is never added twice.
    View root = inflater.inflate(R.layout.dialog_set_scale, parent, false);
    if (attachToParent) {
      // Attaching needs a non-null parent, because addView is called on it directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSetScaleBinding bind(@NonNull View rootView) {
    int id;
    // The labelled block stands in for nested ifs. Each failed lookup breaks out with id still set
    // to that card, so only the first missing card is reported even when several are absent.
    missingId: {
      id = R.id.cvDiaCentimeter;
      CardView cvDiaCentimeter = ViewBindings.findChildViewById(rootView, id);
      if (cvDiaCentimeter == null) {
        break missingId;
      }

      id = R.id.cvDiaInchesDec;
      CardView cvDiaInchesDec = ViewBindings.findChildViewById(rootView, id);
      if (cvDiaInchesDec == null) {
        break missingId;
      }

      id = R.id.cvDiaInchesFra;
      CardView cvDiaInchesFra = ViewBindings.findChildViewById(rootView, id);
      if (cvDiaInchesFra == null) {
        break missingId;
      }

      id = R.id.cvDiaMillimeters;
      CardView cvDiaMillimeters = ViewBindings.findChildViewById(rootView, id);
      if (cvDiaMillimeters == null) {
        break missingId;
      }

      // Construction happens only after all four lookups succeed. The root cast throws
      // ClassCastException if the layout root is not a ConstraintLayout.
      return new DialogSetScaleBinding((ConstraintLayout) rootView, cvDiaCentimeter, cvDiaInchesDec,
          cvDiaInchesFra, cvDiaMillimeters);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
