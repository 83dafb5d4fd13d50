/*
 * Collects the views of the start_page layout into typed fields, including a nested holder for the
 * view found under the mainbanner id. inflate builds the tree and delegates to bind. bind searches
 * the child ids in a fixed order, hands the banner's view to BannerAllBigBinding.bind to build the
 * nested holder, and constructs this object only after every lookup succeeds. The first missing id
 * is reported in a NullPointerException.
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

public final class StartPageBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView btnstart;

  @NonNull
  public final LinearLayout linearBottom;

  @NonNull
  public final LinearLayout linearCenter;

  @NonNull
  public final LinearLayout main;

  /**
   * Not a view but a nested binding built from the view with id mainbanner, so that view's
   * children are reached through this object.
   */
  @NonNull
  public final BannerAllBigBinding mainbanner;

  @NonNull
  public final ImageView policy;

  @NonNull
  public final ImageView rate;

  @NonNull
  public final ImageView settitleimg;

  @NonNull
  public final ImageView share;

  @NonNull
  public final RelativeLayout text;

  @NonNull
  public final ImageView txt;

  private StartPageBinding(@NonNull RelativeLayout rootView, @NonNull ImageView btnstart,
      @NonNull LinearLayout linearBottom, @NonNull LinearLayout linearCenter,
      @NonNull LinearLayout main, @NonNull BannerAllBigBinding mainbanner,
      @NonNull ImageView policy, @NonNull ImageView rate, @NonNull ImageView settitleimg,
      @NonNull ImageView share, @NonNull RelativeLayout text, @NonNull ImageView txt) {
    this.rootView = rootView;
    this.btnstart = btnstart;
    this.linearBottom = linearBottom;
    this.linearCenter = linearCenter;
    this.main = main;
    this.mainbanner = mainbanner;
    this.policy = policy;
    this.rate = rate;
    this.settitleimg = settitleimg;
    this.share = share;
    this.text = text;
    this.txt = txt;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static StartPageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StartPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; when attachToParent is true the code adds the root itself,
    // which requires a non-null parent.
    View root = inflater.inflate(R.layout.start_page, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StartPageBinding bind(@NonNull View rootView) {
    int id;
    // Failure example: if btnstart, linear_bottom and linear_center are found but main is not, id
    // is R.id.main when the block exits and the message names it.
    missingId: {
      id = R.id.btnstart;
      ImageView btnstart = ViewBindings.findChildViewById(rootView, id);
      if (btnstart == null) {
        break missingId;
      }

      id = R.id.linear_bottom;
      LinearLayout linearBottom = ViewBindings.findChildViewById(rootView, id);
      if (linearBottom == null) {
        break missingId;
      }

      id = R.id.linear_center;
      LinearLayout linearCenter = ViewBindings.findChildViewById(rootView, id);
      if (linearCenter == null) {
        break missingId;
      }

      id = R.id.main;
      LinearLayout main = ViewBindings.findChildViewById(rootView, id);
      if (main == null) {
        break missingId;
      }

      id = R.id.mainbanner;
      // Kept as a plain View; its children are resolved by BannerAllBigBinding.bind below.
      View mainbanner = ViewBindings.findChildViewById(rootView, id);
      if (mainbanner == null) {
        break missingId;
      }
      // Runs before policy, rate and the remaining ids are checked, so anything this nested bind
      // throws surfaces ahead of a missing view later in the sequence.
      BannerAllBigBinding binding_mainbanner = BannerAllBigBinding.bind(mainbanner);

      id = R.id.policy;
      ImageView policy = ViewBindings.findChildViewById(rootView, id);
      if (policy == null) {
        break missingId;
      }

      id = R.id.rate;
      ImageView rate = ViewBindings.findChildViewById(rootView, id);
      if (rate == null) {
        break missingId;
      }

      id = R.id.settitleimg;
      ImageView settitleimg = ViewBindings.findChildViewById(rootView, id);
      if (settitleimg == null) {
        break missingId;
      }

      id = R.id.share;
      ImageView share = ViewBindings.findChildViewById(rootView, id);
      if (share == null) {
        break missingId;
      }

      id = R.id.text;
      RelativeLayout text = ViewBindings.findChildViewById(rootView, id);
      if (text == null) {
        break missingId;
      }

      id = R.id.txt;
      ImageView txt = ViewBindings.findChildViewById(rootView, id);
      if (txt == null) {
        break missingId;
      }

      // The root cast needs a RelativeLayout; another class throws ClassCastException after all
      // checks have passed.
      return new StartPageBinding((RelativeLayout) rootView, btnstart, linearBottom, linearCenter,
          main, binding_mainbanner, policy, rate, settitleimg, share, text, txt);
    }
    // id still holds the id from the failing check, which getResourceName turns into a readable
    // package:id/name string.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
