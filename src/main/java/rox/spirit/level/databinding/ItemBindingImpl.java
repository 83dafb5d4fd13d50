/*
 * Concrete binding for the item layout that copies an Item's date, length, description and checked
 * state into the row's views. Each change sets bits in mDirtyFlags under the object's lock:
 * setItem sets 0x1, invalidateAll sets 0x10, and observed field changes on the registered Item set
 * 0x2, 0x4 or 0x8. executeBindings later takes and clears the bits and updates only the views
 * whose mask overlaps them. A single field change therefore touches one view, while a new Item
 * refreshes all four.
 */
package rox.spirit.level.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import rox.spirit.level.R;
import rox.spirit.level.ruler.bean.Item;

public class ItemBindingImpl extends ItemBinding {
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  private static final SparseIntArray sViewsWithIds;

  private long mDirtyFlags = -1L;

  static {
    sIncludes = null;
    sViewsWithIds = null;
  }

  public ItemBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
    // The 4 is the number of view slots mapBindings fills; the private constructor reads slots 0
    // to 3.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }

  private ItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The local field count of 1 matches the single observed slot in which setItem registers the
    // Item. Slot order differs from field order: slot 2 is the date, slot 3 the description and
    // slot 1 the length.
    super(bindingComponent, root, 1
        , (CardView) bindings[0]
        , (TextView) bindings[2]
        , (TextView) bindings[3]
        , (TextView) bindings[1]
        );
    this.cardView.setTag(null);
    this.textViewDate.setTag(null);
    this.textViewDescribe.setTag(null);
    this.textViewLength.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x10 is part of every mask executeBindings tests, so a full invalidation refreshes all
        // four views.
        mDirtyFlags = 0x10L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Only variable id 3 is accepted, the same id setItem reports through notifyPropertyChanged.
    // Any other id returns false and changes nothing.
    if (3 == variableId) {
      setItem((Item) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setItem(@Nullable Item Item) {
    // Registering in slot 0 means later property changes on this Item reach onFieldChange with
    // localFieldId 0.
    updateRegistration(0, Item);
    this.mItem = Item;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(3);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeItem((rox.spirit.level.ruler.bean.Item) object, fieldId);
    }
    return false;
  }
  /**
   * Maps the Item's field id to a dirty bit: 0 sets 0x1 (all views), 6 sets 0x2 (card colour), 7
   * sets 0x4 (length) and 5 sets 0x8 (description). Unknown ids return false and mark nothing.
   */
  private boolean onChangeItem(rox.spirit.level.ruler.bean.Item Item, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    else if (fieldId == 6) {
      synchronized(this) {
          mDirtyFlags |= 0x2L;
      }
      return true;
    }
    else if (fieldId == 7) {
      synchronized(this) {
          mDirtyFlags |= 0x4L;
      }
      return true;
    }
    else if (fieldId == 5) {
      synchronized(this) {
          mDirtyFlags |= 0x8L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
        // Flags are read and cleared in one locked step. A change that arrives during the view
        // updates then sets fresh bits for the next pass instead of being lost.
        dirtyFlags = mDirtyFlags;
        mDirtyFlags = 0;
    }
    java.lang.String itemGetDescriptionJavaLangStringItemDescriptionText = null;
    rox.spirit.level.ruler.bean.Item item = mItem;
    java.lang.String itemGetShowDate = null;
    java.lang.String itemGetLength = null;
    int CardViewGetColorFromResourceItemIsCheckedColorCardViewOrangeColor = 0;
    java.lang.String itemGetDescription = null;
    boolean itemIsChecked = false;
    boolean ItemDescriptionEquals = false;

    if ((dirtyFlags & 0x1fL) != 0) {

            if ((dirtyFlags & 0x13L) != 0) {

                    // A null item leaves itemIsChecked false, so the card gets the blue colour.
                    if (item != null) {
                        // read item.isChecked
                        itemIsChecked = item.getIsChecked();
                    }
                    if((dirtyFlags & 0x13L) != 0) {
                        if(itemIsChecked) {
                                dirtyFlags |= 0x40L;
                        }
                        else {
                                dirtyFlags |= 0x20L;
                        }
                    }

                    // read item.isChecked ? @color/colorCardViewOrange : @color/colorCardViewBlue
                    CardViewGetColorFromResourceItemIsCheckedColorCardViewOrangeColor = itemIsChecked ? getColorFromResource(cardView, R.color.colorCardViewOrange) : getColorFromResource(cardView, R.color.colorCardViewBlue);
            }
            if ((dirtyFlags & 0x11L) != 0) {

                    if (item != null) {
                        // read item.showDate
                        itemGetShowDate = item.getShowDate();
                    }
            }
            if ((dirtyFlags & 0x15L) != 0) {

                    if (item != null) {
                        // read item.length
                        itemGetLength = item.getLength();
                    }
            }
            if ((dirtyFlags & 0x19L) != 0) {

                    if (item != null) {
                        // read item.description
                        itemGetDescription = item.getDescription();
                    }

                    // read item.description.equals("")
                    ItemDescriptionEquals = (itemGetDescription) != null ? itemGetDescription.equals("") : false;
                    if((dirtyFlags & 0x19L) != 0) {
                        if(ItemDescriptionEquals) {
                                dirtyFlags |= 0x100L;
                        }
                        else {
                                dirtyFlags |= 0x80L;
                        }
                    }


                    // read item.description.equals("") ? @string/no_description : item.description
                    itemGetDescriptionJavaLangStringItemDescriptionText = ItemDescriptionEquals ? textViewDescribe.getResources().getString(R.string.no_description) : itemGetDescription;
            }
    }
    // Example: a change to field 7 leaves dirtyFlags at 0x4. Only 0x15 shares a bit with it, so
    // only textViewLength is rewritten.
    if ((dirtyFlags & 0x13L) != 0) {

        this.cardView.setCardBackgroundColor(CardViewGetColorFromResourceItemIsCheckedColorCardViewOrangeColor);
    }
    if ((dirtyFlags & 0x11L) != 0) {

        TextViewBindingAdapter.setText(this.textViewDate, itemGetShowDate);
    }
    if ((dirtyFlags & 0x19L) != 0) {

        TextViewBindingAdapter.setText(this.textViewDescribe, itemGetDescriptionJavaLangStringItemDescriptionText);
    }
    if ((dirtyFlags & 0x15L) != 0) {

        TextViewBindingAdapter.setText(this.textViewLength, itemGetLength);
    }
  }
}
