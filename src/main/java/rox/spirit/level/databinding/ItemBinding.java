/*
 * Abstract data-binding holder for the item layout. It keeps the card, three text views and the
 * bound Item, and leaves setItem to a subclass that pushes the Item's values into those views.
 * Every inflate and bind overload goes through ViewDataBinding's inflateInternal or bind with
 * R.layout.item; the non-deprecated ones supply DataBindingUtil's default component.
 */
package rox.spirit.level.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import rox.spirit.level.R;
import rox.spirit.level.ruler.bean.Item;

public abstract class ItemBinding extends ViewDataBinding {
  @NonNull
  public final CardView cardView;

  @NonNull
  public final TextView textViewDate;

  @NonNull
  public final TextView textViewDescribe;

  @NonNull
  public final TextView textViewLength;

  /**
   * Read back by getItem and assigned by a subclass in setItem, so it is null until an Item is
   * bound.
   */
  @Bindable
  protected Item mItem;

  protected ItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView cardView, TextView textViewDate, TextView textViewDescribe,
      TextView textViewLength) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardView = cardView;
    this.textViewDate = textViewDate;
    this.textViewDescribe = textViewDescribe;
    this.textViewLength = textViewLength;
  }

  public abstract void setItem(@Nullable Item item);

  @Nullable
  public Item getItem() {
    return mItem;
  }

  @NonNull
  public static ItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // The cast assumes the binding created for R.layout.item is an ItemBinding; a mismatch raises
    // ClassCastException.
    return (ItemBinding)inflateInternal(inflater, R.layout.item, parent, attachToParent, component);
  }

  @NonNull
  public static ItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return (ItemBinding)inflateInternal(inflater, R.layout.item, null, false, component);
  }

  @NonNull
  public static ItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view that is already inflated instead of creating one, tying it to the R.layout.item
    // layout id.
    return (ItemBinding)bind(component, view, R.layout.item);
  }
}
