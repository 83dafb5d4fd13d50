/*
 * Concrete item_info binding that writes an InfoBean's title and text into two private TextViews.
 * setInfoBean stores the bean and sets dirty bit 0x1, and invalidateAll sets 0x2. executeBindings
 * clears the bits under the lock and rewrites both texts when either bit is set. The bean is not
 * registered for observation, so changes inside an existing InfoBean show only after setInfoBean
 * is called again or the binding is invalidated.
 */
package rox.spirit.level.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import rox.spirit.level.R;
import rox.spirit.level.ruler.bean.InfoBean;

public class ItemInfoBindingImpl extends ItemInfoBinding {
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Places the view with id iv_infoIcon in slot 3 of the array mapBindings returns, which the
    // constructor hands up as ivInfoIcon.
    sViewsWithIds.put(R.id.iv_infoIcon, 3);
  }
  // views
  @NonNull
  private final RelativeLayout mboundView0;
  @NonNull
  private final TextView mboundView1;
  @NonNull
  private final TextView mboundView2;

  private long mDirtyFlags = -1L;
  public ItemInfoBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }
  private ItemInfoBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // A local field count of 0 means nothing is observed, which is why onFieldChange has no cases.
    super(bindingComponent, root, 0
        , (ImageView) bindings[3]
        );
    this.mboundView0 = (RelativeLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView1 = (TextView) bindings[1];
    this.mboundView1.setTag(null);
    this.mboundView2 = (TextView) bindings[2];
    this.mboundView2.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x2L;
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
    // Variable id 2 is the only one accepted, matching the id setInfoBean passes to
    // notifyPropertyChanged.
    if (2 == variableId) {
      setInfoBean((InfoBean) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setInfoBean(@Nullable InfoBean InfoBean) {
    this.mInfoBean = InfoBean;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(2);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
        dirtyFlags = mDirtyFlags;
        mDirtyFlags = 0;
    }
    java.lang.String infoBeanText = null;
    rox.spirit.level.ruler.bean.InfoBean infoBean = mInfoBean;
    java.lang.String infoBeanTitle = null;

    if ((dirtyFlags & 0x3L) != 0) {



            // A null bean leaves both strings null, so both TextViews get null text.
            if (infoBean != null) {
                // read infoBean.title
                infoBeanTitle = infoBean.getTitle();
                // read infoBean.text
                infoBeanText = infoBean.getText();
            }
    }
    // Title and text share the 0x3 mask, so either bit rewrites both views together.
    if ((dirtyFlags & 0x3L) != 0) {

        TextViewBindingAdapter.setText(this.mboundView1, infoBeanTitle);
        TextViewBindingAdapter.setText(this.mboundView2, infoBeanText);
    }
  }
  /* flag mapping
      flag 0 (0x1L): infoBean
      flag 1 (0x2L): null
    flag mapping end*/
}
