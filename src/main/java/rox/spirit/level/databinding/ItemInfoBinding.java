/*
 * Abstract data-binding holder for the item_info layout that exposes the icon ImageView and the
 * bound InfoBean, leaving setInfoBean to a subclass. Its inflate and bind overloads create or
 * attach the binding through ViewDataBinding with R.layout.item_info. They use DataBindingUtil's
 * default component unless one is passed to a deprecated overload.
 */
package rox.spirit.level.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import rox.spirit.level.R;
import rox.spirit.level.ruler.bean.InfoBean;

public abstract class ItemInfoBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivInfoIcon;

  /**
   * Returned by getInfoBean; it is null until a subclass's setInfoBean stores a bean.
   */
  @Bindable
  protected InfoBean mInfoBean;

  protected ItemInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivInfoIcon) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivInfoIcon = ivInfoIcon;
  }

  public abstract void setInfoBean(@Nullable InfoBean infoBean);

  @Nullable
  public InfoBean getInfoBean() {
    return mInfoBean;
  }

  @NonNull
  public static ItemInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // The cast assumes R.layout.item_info yields an ItemInfoBinding; otherwise it raises
    // ClassCastException.
    return (ItemInfoBinding)inflateInternal(inflater, R.layout.item_info, parent, attachToParent, component);
  }

  @NonNull
  public static ItemInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (ItemInfoBinding)inflateInternal(inflater, R.layout.item_info, null, false, component);
  }

  @NonNull
  public static ItemInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemInfoBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view already inflated from item_info rather than inflating a new one.
    return (ItemInfoBinding)bind(component, view, R.layout.item_info);
  }
}
