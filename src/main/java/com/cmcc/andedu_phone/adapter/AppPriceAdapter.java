/*
 * Lists billing options for an app as a price and a unit label, highlighting one chosen option.
 * Prices are stored as integers and divided by 100 for display, and whole amounts are shown
 * without decimals. A billing day of 99999 gets the label 元/次, billing type 1 gets 元/月, and
 * anything else gets 元/N天 with N days. Selection works as in the package list: index 0 is
 * highlighted first, and setCurrentPosition redraws all rows.
 */
package com.cmcc.andedu_phone.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.cmcc.andedu_phone.R;
import com.cmcc.andedu_phone.bean.app.GroupBill;

import java.util.ArrayList;

public class AppPriceAdapter extends BaseAdapter{
    private Context context;
    private LayoutInflater mLayoutInflater;
    private ArrayList<GroupBill> groupBills;
    private int currentPosition = 0; // 当前被点击的item的position

    public AppPriceAdapter(Context context, ArrayList<GroupBill> groupBills) {
        this.context = context;
        this.groupBills = groupBills;
        mLayoutInflater = LayoutInflater.from(context);
    }

    public int getCurrentPosition() {
        return currentPosition;
    }

    /**
     * Stores the new index and redraws, so only the row at this index is drawn highlighted.
     */
    public void setCurrentPosition(int currentPosition) {
        this.currentPosition = currentPosition;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return groupBills.size();
    }

    @Override
    public Object getItem(int position) {
        return groupBills.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder = null;
        if(convertView == null){
            viewHolder = new ViewHolder();
            convertView = mLayoutInflater.inflate(R.layout.fragment_appdetails_price_item, null);
            viewHolder.rl_price = (RelativeLayout)convertView.findViewById(R.id.rl_price);
            viewHolder.tv_price_price = (TextView) convertView.findViewById(R.id.tv_price_price);
            viewHolder.tv_price_day = (TextView) convertView.findViewById(R.id.tv_price_day);
            convertView.setTag(viewHolder);
        }else {
            viewHolder = (ViewHolder) convertView.getTag();
        }


        // 若价格为整数,则显示为多少元，不显示.00
        if (groupBills.get(position).getPrice() % 100 == 0) {
            if (groupBills.get(position).getBillingDay() == 99999) {
                viewHolder.tv_price_price.setText(groupBills.get(position).getPrice() / 100 + "");
                viewHolder.tv_price_day.setText("元/次");
            } else {
                if (groupBills.get(position).getBillingType() == 1) {
                    viewHolder.tv_price_price.setText(groupBills.get(position).getPrice() / 100 + "");
                    viewHolder.tv_price_day.setText("元/月");
                } else {
                    viewHolder.tv_price_price.setText(groupBills.get(position).getPrice() / 100 + "");
                    // For any billing type other than 1 the day count is placed in the label; for
                    // example, 30 days gives 元/30天.
                    viewHolder.tv_price_day.setText("元/" + groupBills.get(position).getBillingDay() + "天");
                }
            }
        } else {
            // Float division keeps the fraction and Float.toString drops trailing zeros, so 1505
            // shows as 15.05 and 1550 as 15.5.
            if (groupBills.get(position).getBillingDay() == 99999) {
                viewHolder.tv_price_price.setText((Float.valueOf(groupBills.get(position).getPrice() + "")) / 100 + "");
                viewHolder.tv_price_day.setText("元/次");
            } else {
                if (groupBills.get(position).getBillingType() == 1) {
                    viewHolder.tv_price_price.setText(Float.valueOf(groupBills.get(position).getPrice() + "") / 100 + "");
                    viewHolder.tv_price_day.setText("元/月");
                } else {
                    viewHolder.tv_price_price.setText((Float.valueOf(groupBills.get(position).getPrice() + "")) / 100 + "");
                    viewHolder.tv_price_day.setText("元/" + groupBills.get(position).getBillingDay() + "天");
                }
            }
        }

        // The highlight colours both the price and the unit text; the other branch resets both, so
        // a reused row loses the earlier highlight.
        if (currentPosition == position) {
            viewHolder.rl_price.setBackgroundResource(R.drawable.app_item_checked);
            viewHolder.rl_price.setPadding(0, 0, 0, 0);
            viewHolder.tv_price_price.setTextColor(context.getResources().getColor(R.color.edu_blue));
            viewHolder.tv_price_day.setTextColor(context.getResources().getColor(R.color.edu_blue));

        } else {
            viewHolder.rl_price.setBackgroundResource(R.drawable.app_item_default);
            viewHolder.rl_price.setPadding(0, 0, 0, 0);
            viewHolder.tv_price_price.setTextColor(context.getResources().getColor(R.color.set_text_black));
            viewHolder.tv_price_day.setTextColor(context.getResources().getColor(R.color.set_text_black));
        }
        return convertView;
    }

    /**
     * Caches the row container and its two labels for reuse through the view tag.
     */
    static class ViewHolder{
        private RelativeLayout rl_price;
        private TextView tv_price_price;
        private TextView tv_price_day;
    }
}
