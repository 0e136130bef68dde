/*
 * Lists recorded rides (RouteBean) for a ListView through a BaseAdapter whose rows can be swiped.
 * setData swaps in a new list and asks for a redraw. getView inflates a row only when there is
 * none to reuse and keeps its view holder in the row's tag. On every call it writes the route
 * name, the formatted distance, the time range and the route-type icon. Tapping a row opens
 * QxNewDetailActivity with the route's fields as extras, while the swipe action button passes the
 * position to the recycleItemClick listener. Rows still recording show a marker and cannot be
 * swiped.
 */
package com.example.csplanproject.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.daimajia.swipe.SwipeLayout;
import com.example.csplanproject.R;
import com.example.csplanproject.activity.qxactivity.QxDetailActivity;
import com.example.csplanproject.activity.qxactivity.QxNewDetailActivity;
import com.example.csplanproject.base.tools.DateUtils;
import com.example.csplanproject.bean.RouteBean;
import com.example.csplanproject.interfaces.recycleItemClick;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

public class QxRecordAdapter extends BaseAdapter {

    private Context context;
    private recycleItemClick itemClick;
    /**
     * Indexed by RouteBean.getRouteType(), so a route type must be 0, 1 or 2; any other value
     * throws when the row is bound.
     */
    private int[] typeRes = {R.drawable.renwen_tr, R.drawable.shanshui_tr, R.drawable.chengshi_tr};
    /**
     * Starts empty, so getCount returns 0 until setData is called.
     */
    private List<RouteBean> beanList = new ArrayList<>();

    public QxRecordAdapter(Context context) {
        this.context = context;
    }

    public void setItemClick(recycleItemClick itemClick) {
        this.itemClick = itemClick;
    }

    public void setData(List<RouteBean> beanList){
        // The given list is used as is, not copied; notifyDataSetChanged makes the list redraw
        // from it.
        this.beanList=beanList;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return beanList.size();
    }

    @Override
    public RouteBean getItem(int position) {
        return beanList.get(position);
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.adapter_qx_record, parent, false);
            holder = new ViewHolder(convertView);
            //设置监听
            holder.convertView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // This listener is attached only when the row is first inflated, so it cannot
                    // capture the position. It reads the position tag refreshed on every bind and
                    // fetches the bean again through getItem for each extra.
                    int position = Integer.parseInt(v.getTag().toString());
                    Intent intent = new Intent(context, QxNewDetailActivity.class);
                    intent.putExtra(QxDetailActivity.KEY_ROUTE_ID, getItem(position).getRouteId());
                    intent.putExtra(QxDetailActivity.KEY_ROUTE_TITLE, getItem(position).getRouteTitle());
                    intent.putExtra(QxDetailActivity.KEY_ROUTE_DISTANCE, getItem(position).getDistance());
                    intent.putExtra(QxDetailActivity.KEY_ROUTE_BEGIN, getItem(position).getBeginTime());
                    intent.putExtra(QxDetailActivity.KEY_ROUTE_END, getItem(position).getEndTime());
                    intent.putExtra(QxDetailActivity.KEY_ROUTE_TYPE, getItem(position).getRouteType());
                    context.startActivity(intent);
                }
            });
            holder.swipeCs.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The swipe button follows the same tag pattern; when no listener is set, a
                    // tap on it does nothing.
                    int position = Integer.parseInt(v.getTag().toString());
                    if (itemClick != null) {
                        itemClick.onItemClick(position);
                    }
                }
            });
            // Saving the holder on the row lets later calls with a reused view skip inflating and
            // binding.
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        RouteBean bean = getItem(position);
        holder.routeNameTv.setText(bean.getRouteTitle());
        //处理距离        存储距离单位是米
        try {
            DecimalFormat df = new DecimalFormat("0.0");//格式化小数
            // The distance is stored as a string in metres and is shown in kilometres only above
            // 1000. For example, "1500" gives 1.5 and shows "1.5公里", while "1000" stays "1000.0米".
            double dis = Double.parseDouble(bean.getDistance());
            if (dis > 1000) {
                dis = dis / 1000;
                holder.routeDistanceTv.setText("骑行总里程： " + df.format(dis) + "公里");
            } else {
                holder.routeDistanceTv.setText("骑行总里程： " + df.format(dis) + "米");
            }
        } catch (NumberFormatException e) {
            // A distance that is not a number clears the text, so a reused row shows no stale
            // value.
            holder.routeDistanceTv.setText("");
            e.printStackTrace();
        }
        //处理时间
        String beginTime = DateUtils.timeTransFormat(bean.getBeginTime(), DateUtils.DATE_FORMAT_YMDHMS, "yyyy.MM.dd HH:mm");
        // Both times are parsed with DateUtils.DATE_FORMAT_YMDHMS; the start shows the full date,
        // while the end shows only the hour and minute.
        String endTime = DateUtils.timeTransFormat(bean.getEndTime(), DateUtils.DATE_FORMAT_YMDHMS, "HH:mm");
        holder.routeTimeTv.setText("骑行时间： " + beginTime + " 至 " + endTime);
        holder.typeImage.setImageResource(typeRes[bean.getRouteType()]);
        //点击
        holder.convertView.setTag(position);
        // Both tags are refreshed on each bind because the listeners set at inflation read them at
        // click time.
        holder.swipeCs.setTag(position);
        //正在录制时显示标记且禁止侧滑
        holder.typeCs.setVisibility(bean.isGetting()?View.VISIBLE:View.GONE);
        // Swiping is set in both cases, so a reused row that showed a recording becomes swipeable
        // again.
        holder.swipeLayout.setSwipeEnabled(!bean.isGetting());
        return convertView;
    }

    class ViewHolder {
        @Bind(R.id.route_name_tv)
        TextView routeNameTv;
        @Bind(R.id.route_distance_tv)
        TextView routeDistanceTv;
        @Bind(R.id.route_time_tv)
        TextView routeTimeTv;
        @Bind(R.id.type_image)
        ImageView typeImage;
        @Bind(R.id.swipe_cs)
        TextView swipeCs;
        @Bind(R.id.swipe)
        SwipeLayout swipeLayout;
        @Bind(R.id.type_cs)
        ImageView typeCs;
        @Bind(R.id.convertView)
        RelativeLayout convertView;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
