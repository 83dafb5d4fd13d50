/*
 * A generic RecyclerView adapter where every row uses the same data-binding layout.
 * onCreateViewHolder inflates that layout into a BindingViewHolder. onBindViewHolder sets the item
 * at the row's position on the configured binding variable. Items come from a list that setData
 * replaces as a whole, which then refreshes every row.
 */
package rox.spirit.level.ruler.baseview;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

/**
 * Inflates one data-binding layout per row and binds each item to the given variable id.
 */
public class BaseRecyclerViewAdapter<T> extends RecyclerView.Adapter<BaseRecyclerViewAdapter.BindingViewHolder> {

    protected Context mContext;
    private final int layoutResourceId;
    private final int bindingVariableId;
    /**
     * Starts empty, so getItemCount is 0 before setData. setData keeps the caller's list reference
     * rather than a copy, so later changes to that list appear at the next bind.
     */
    private List<T> data = new ArrayList<>();

    public BaseRecyclerViewAdapter(Context mContext, int layoutResourceId, int bindingVariableId) {
        this.mContext = mContext;
        this.layoutResourceId = layoutResourceId;
        this.bindingVariableId = bindingVariableId;
    }

    public void setData(List<T> data) {
        this.data = data;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public BindingViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the row view itself.
        ViewDataBinding binding = DataBindingUtil.inflate(LayoutInflater.from(mContext), layoutResourceId, parent, false);
        return new BindingViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull BindingViewHolder holder, int position) {
        holder.getBinding().setVariable(bindingVariableId, data.get(position));
        // Applies the new variable at once instead of on the next frame, so a recycled row does
        // not briefly show its previous item.
        holder.getBinding().executePendingBindings();
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    public static class BindingViewHolder extends RecyclerView.ViewHolder {

        private final ViewDataBinding binding;

        public BindingViewHolder(ViewDataBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        public ViewDataBinding getBinding() {
            return binding;
        }
    }
}
