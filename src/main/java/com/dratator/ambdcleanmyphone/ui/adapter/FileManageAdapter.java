/*
 * The view type is each item's AdType type. Type 0 inflates item_file and is bound from the
 * FileItem; any other value inflates item_ad and is left unbound. A box click writes the new state
 * into the item and then tells the listener, so the owning screen can update its totals.
 */
package com.dratator.ambdcleanmyphone.ui.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import com.dratator.ambdcleanmyphone.R;
import com.dratator.ambdcleanmyphone.ad.entity.AdType;
import com.dratator.ambdcleanmyphone.entity.FileItem;
import com.dratator.ambdcleanmyphone.util.Tool;

import java.util.List;

/**
 * Lists the rows of a cleaner screen: a file row shows the name, the size and a check box that
 * follows the item; an ad row shows a plain placeholder.
 */
public class FileManageAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public interface OnClickListener {
        /**
         * position is the row's adapter position at click time; isCheck is the box's state after
         * the click.
         */
        void onClick(int position, boolean isCheck);
    }

    private final Context mContext;
    /**
     * Held as List<?> so typed lists can be passed. Every item must be an AdType, and every type-0
     * item a FileItem, or the casts below throw.
     */
    private final List<?> mList;
    private OnClickListener mListener;

    public FileManageAdapter(Context context, List<?> list) {
        mContext = context;
        mList = list;
    }

    public void setListener(OnClickListener listener) {
        mListener = listener;
    }

    @Override
    public int getItemViewType(int position) {
        return ((AdType) mList.get(position)).getType();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        int layout = viewType == 0 ? R.layout.item_file : R.layout.item_ad;
        View view = LayoutInflater.from(mContext).inflate(layout, parent, false);
        // RecyclerView.ViewHolder is abstract, so an empty anonymous subclass is used.
        return new RecyclerView.ViewHolder(view) {
        };
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (getItemViewType(position) != 0) {
            return;
        }
        FileItem item = (FileItem) mList.get(position);
        ((TextView) holder.itemView.findViewById(R.id.tv_name)).setText(item.getFile().getName());
        ((TextView) holder.itemView.findViewById(R.id.tv_size)).setText(Tool.getFormatSize(item.getFile().length()));
        CheckBox checkBox = holder.itemView.findViewById(R.id.cb_check);
        // Set from the item on each bind, since a recycled holder still shows the previous row's
        // state; setChecked does not fire the click listener.
        checkBox.setChecked(item.isCheck());
        checkBox.setOnClickListener(v -> {
            item.setCheck(checkBox.isChecked());
            if (mListener != null) {
                // Read at click time rather than taken from the bound position, which can be stale
                // once rows are removed.
                mListener.onClick(holder.getAdapterPosition(), checkBox.isChecked());
            }
        });
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }
}
