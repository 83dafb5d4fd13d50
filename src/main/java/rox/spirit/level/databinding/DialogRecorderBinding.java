/*
 * Binds the dialog_recorder layout to a typed holder that exposes its LinearLayout root and one
 * EditText, editTextDescribe. inflate builds the view tree and bind finds the child by id,
 * throwing a NullPointerException that names the id when it is missing.
 */
package rox.spirit.level.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import rox.spirit.level.R;

public final class DialogRecorderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText editTextDescribe;

  private DialogRecorderBinding(@NonNull LinearLayout rootView,
      @NonNull EditText editTextDescribe) {
    this.rootView = rootView;
    this.editTextDescribe = editTextDescribe;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogRecorderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogRecorderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; attaching happens below, and only when
    // requested.
    View root = inflater.inflate(R.layout.dialog_recorder, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogRecorderBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Only one view is required, so a failed lookup always reports editText_describe.
      id = R.id.editText_describe;
      EditText editTextDescribe = ViewBindings.findChildViewById(rootView, id);
      if (editTextDescribe == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a LinearLayout; any other root raises
      // ClassCastException.
      return new DialogRecorderBinding((LinearLayout) rootView, editTextDescribe);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
