/*
 * Binds Item rows through the generic data-binding base adapter and adds click and long-click
 * handling to each row's card, reported by adapter position to a registered CardViewClickListener.
 */
package rox.spirit.level.ruler.adapter;

import android.content.Context;

import androidx.annotation.NonNull;

import rox.spirit.level.databinding.ItemBinding;
import rox.spirit.level.ruler.baseview.BaseRecyclerViewAdapter;
import rox.spirit.level.ruler.bean.Item;

public class RecordAdapter extends BaseRecyclerViewAdapter<Item> {

    public RecordAdapter(Context mContext, int layoutResourceId, int bindingVariableId) {
        super(mContext, layoutResourceId, bindingVariableId);
    }

    @Override
    public void onBindViewHolder(@NonNull BindingViewHolder holder, int position) {
        super.onBindViewHolder(holder, position);

        // Handlers are attached only if a listener is set when the row is bound. Rows bound
        // earlier get them only when they are rebound.
        if (listener != null){
            // The cast requires the layout passed to the constructor to produce an ItemBinding.
            ItemBinding binding = (ItemBinding) holder.getBinding();
            binding.cardView.setOnClickListener(v -> {
                // The position is read at click time, so it reflects moves made after binding.
                listener.onItemClick(holder.getAdapterPosition());
            });

            binding.cardView.setOnLongClickListener(v -> {
                listener.onItemLongClick(holder.getAdapterPosition());
                // Returning true consumes the long press, so no ordinary click follows it.
                return true;
            });
        }
    }

    public interface CardViewClickListener {

        void onItemClick(int position);

        void onItemLongClick(int position);
    }
    private CardViewClickListener listener;

    public void setCardViewClickListener(CardViewClickListener listener){
        this.listener = listener;
    }
}
