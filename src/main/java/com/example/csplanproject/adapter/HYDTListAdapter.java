/*
 * Shows HYDTBean items in a RecyclerView: each row inflates item_hydt, sets its title and time
 * from the bean, and loads its icon from the bean's image URL. A tap on a row passes its position
 * to the recycleItemClick listener, if one is set. The listener is checked only when the tap
 * happens, so it can be set after the adapter is attached. The list passed to the constructor is
 * used directly as the data source for the item count and for every bind.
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
import com.example.csplanproject.base.tools.ImageUtils;
import com.example.csplanproject.bean.HYDTBean;
import com.example.csplanproject.interfaces.recycleItemClick;

import java.util.ArrayList;

public class HYDTListAdapter extends RecyclerView.Adapter<HYDTListAdapter.ItemViewHolder> {
    private recycleItemClick itemClick;
    private Context context;
    private ArrayList<HYDTBean> blist;

    public HYDTListAdapter(Context context, ArrayList<HYDTBean> list) {
        this.context = context;
        this.blist = list;
    }

    public void setItemClick(recycleItemClick itemClick) {
        this.itemClick = itemClick;
    }

    @Override
    public ItemViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ItemViewHolder(LayoutInflater.from(context).inflate(R.layout.item_hydt, parent, false));
    }

    @Override
    public void onBindViewHolder(ItemViewHolder holder, int position) {
        HYDTBean bean = blist.get(position);
        holder.itemhydtTitle.setText(bean.getTitle());
        holder.itemhydtTime.setText(bean.getTime());
        // Unlike the title and time, the icon comes from a URL; the context, the URL and the
        // target view are passed to ImageUtils.loadImg.
        ImageUtils.loadImg(context, bean.getImg_url(), holder.itemhydtIcon);
        //点击
        holder.convertView.setTag(position);
        // Reads the position from the tag set just above, so a reused row reports the item it now
        // shows, such as 5 rather than the 0 it was first bound to.
        holder.convertView.setOnClickListener(v -> {
            if (itemClick != null) {
                int position1 = Integer.parseInt(v.getTag().toString());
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
        @Bind(R.id.item_hydt_icon)
        ImageView itemhydtIcon;
        @Bind(R.id.item_hydt_title)
        TextView itemhydtTitle;
        @Bind(R.id.item_hydt_time)
        TextView itemhydtTime;

        ItemViewHolder(View view) {
            super(view);
            // The ids must exist in item_hydt for ButterKnife to fill these fields.
            ButterKnife.bind(this, view);
        }
    }
}
