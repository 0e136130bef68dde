/*
 * Shows BJDTBean items in a RecyclerView: each row inflates item_bjdt, takes its title and time
 * from the bean at that position, and always shows the launcher icon whatever the bean holds. A
 * tap on a row passes the row's adapter position to the recycleItemClick listener, if one is set.
 * The listener is read only when the tap happens, so setItemClick may be called before or after
 * the rows are bound.
 */
package com.example.csplanproject.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.example.csplanproject.R;
import com.example.csplanproject.bean.BJDTBean;
import com.example.csplanproject.interfaces.recycleItemClick;

import java.util.ArrayList;

public class BJDTListAdapter extends RecyclerView.Adapter<BJDTListAdapter.ItemViewHolder> {
    private recycleItemClick itemClick;
    private Context context;
    /**
     * Kept as passed in, not copied; the item count and each bind read this list directly.
     */
    private ArrayList<BJDTBean> blist;

    public BJDTListAdapter(Context context, ArrayList<BJDTBean> list) {
        this.context = context;
        this.blist = list;
    }

    public void setItemClick(recycleItemClick itemClick) {
        this.itemClick = itemClick;
    }

    @Override
    public ItemViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ItemViewHolder(LayoutInflater.from(context).inflate(R.layout.item_bjdt, parent, false));
    }

    @Override
    public void onBindViewHolder(ItemViewHolder holder, int position) {
        BJDTBean bean = blist.get(position);
        holder.itembjdtTitle.setText(bean.getTitle());
        holder.itembjdtTime.setText(bean.getTime());
        holder.itembjdtIcon.setImageResource(R.mipmap.ic_launcher);
        //点击
        holder.convertView.setTag(position);
        // The position is saved as the row's tag on each bind and parsed back when the row is
        // tapped. For example, a row bound at position 3 reports 3, even if it was first created
        // for another item.
        holder.convertView.setOnClickListener(v -> {
            if (itemClick != null) {
                int position1 = Integer.parseInt(v.getTag().toString());
                // A tap with no listener set does nothing.
                itemClick.onItemClick(position1);
            }
        });
    }

    @Override
    public int getItemCount() {
        return blist.size();
    }

    public class ItemViewHolder extends RecyclerView.ViewHolder {
        @Bind(R.id.convertView)
        View convertView;
        @Bind(R.id.item_bjdt_icon)
        ImageView itembjdtIcon;
        @Bind(R.id.item_bjdt_title)
        TextView itembjdtTitle;
        @Bind(R.id.item_bjdt_time)
        TextView itembjdtTime;

        ItemViewHolder(View view) {
            super(view);
            // Fills the four @Bind fields from the inflated row, so these ids must exist in
            // item_bjdt.
            ButterKnife.bind(this, view);
        }
    }
}
