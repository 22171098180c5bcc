/*
 * Lists filter screens, each with a header row that shows the screen name and its chosen option,
 * and a collapsible grid of that screen's options. Each row builds a fresh anonymous adapter for
 * its inner grid, which reads the options of the Screen at the captured position. Tapping an
 * option marks it as the only chosen one in the shared Screen data and redraws the whole outer
 * list, which refreshes both the header text and the grid. Collapse state lives in the expanded
 * array keyed by position, so it survives view recycling.
 */
package com.cmcc.andedu_phone.adapter.main;

import android.animation.ObjectAnimator;
import android.content.Context;
import android.util.SparseBooleanArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.cmcc.andedu_phone.R;
import com.cmcc.andedu_phone.bean.main.Option;
import com.cmcc.andedu_phone.bean.main.Screen;
import com.cmcc.andedu_phone.widget.MyGridView;

import java.util.ArrayList;

public class MainAnswerPopupwindowAdapter extends BaseAdapter {

    private LayoutInflater mLayoutInflater;
    private ArrayList<Screen> screens;
    private Context context;
    /**
     * Maps each row position to whether its option grid is shown; a position that has never been
     * toggled reads as true, so every screen starts expanded.
     */
    private SparseBooleanArray expanded = new SparseBooleanArray();

    public MainAnswerPopupwindowAdapter(Context mContext, ArrayList<Screen> screens) {
        this.context = mContext;
        this.screens = screens;
        mLayoutInflater = LayoutInflater.from(mContext);
    }

    @Override
    public int getCount() {
        return screens.size();
    }

    @Override
    public Object getItem(int i) {
        return screens.get(i);
    }

    @Override
    public long getItemId(int i) {
        return i;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup viewGroup) {
        ViewHolder viewHolder;
        if (convertView == null) {
            // The holder caches all six child views once for each inflated row, and recycled rows
            // reuse them.
            convertView = mLayoutInflater.inflate(R.layout.main_answer_popupwindow_item, null);
            viewHolder = new ViewHolder();
            viewHolder.tv_name = (TextView) convertView.findViewById(R.id.tv_name);
            viewHolder.tv_choice = (TextView) convertView.findViewById(R.id.tv_choice);
            viewHolder.iv_down = (ImageView) convertView.findViewById(R.id.iv_down);
            viewHolder.gridView = (MyGridView) convertView.findViewById(R.id.gridView);
            viewHolder.rl_name = (RelativeLayout) convertView.findViewById(R.id.rl_name);
            viewHolder.rl_gridView = (RelativeLayout) convertView.findViewById(R.id.rl_gridView);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }
        viewHolder.tv_name.setText(screens.get(position).getName());
        // Shows the first chosen option and stops. The text is cleared first, so a screen with no
        // chosen option, or an empty options list, shows nothing.
        viewHolder.tv_choice.setText("");
        for (int i = 0; i < screens.get(position).getOptions().size(); i++) {
            if (screens.get(position).getOptions().get(i).isChoose()) {
                viewHolder.tv_choice.setText(screens.get(position).getOptions().get(i).getName());
                break;
            } else {
                viewHolder.tv_choice.setText("");
            }
        }
        // This final copy lets the anonymous click listener reach this row's holder.
        final ViewHolder finalViewHolder = viewHolder;
        // Visibility and the arrow are set from expanded on every bind, because a recycled row may
        // still show the state of the position it last displayed.
        viewHolder.rl_gridView.setVisibility(expanded.get(position, true) ? View.VISIBLE : View.GONE);
        viewHolder.iv_down.setImageResource(expanded.get(position, true) ? R.mipmap.main_answer_popupwindow_up_blue : R.mipmap.main_answer_popupwindow_down_gray);
        // Toggles the option grid and flips the arrow icon
        viewHolder.rl_name.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The expanded state is kept per position in expanded, not in the Screen
                // data.
                if (finalViewHolder.rl_gridView.getVisibility() == View.GONE) {
                    expanded.put(position, true);
                    finalViewHolder.rl_gridView.setVisibility(View.VISIBLE);
                    finalViewHolder.iv_down.setImageResource(R.mipmap.main_answer_popupwindow_up_blue);
                    // Rotates the arrow from 180 to 360 degrees over 1 ms and ends at a full turn,
                    // so the icon settles in its drawn orientation after the image swap.
                    ObjectAnimator jump1 = ObjectAnimator.ofFloat(finalViewHolder.iv_down, "rotation", 180, 360);
                    jump1.setDuration(1);
                    jump1.start();
                } else {
                    expanded.put(position, false);
                    finalViewHolder.rl_gridView.setVisibility(View.GONE);
                    finalViewHolder.iv_down.setImageResource(R.mipmap.main_answer_popupwindow_down_gray);
                    ObjectAnimator jump1 = ObjectAnimator.ofFloat(finalViewHolder.iv_down, "rotation", 180, 360);
                    jump1.setDuration(1);
                    jump1.start();
                }
            }
        });
        // A new inner adapter is set on each bind, so the grid always reflects the options of the
        // Screen at the current position.
        viewHolder.gridView.setAdapter(new BaseAdapter() {
            @Override
            public int getCount() {
                return screens.get(position).getOptions().size();
            }

            @Override
            public Object getItem(int i) {
                return screens.get(position).getOptions().get(i);
            }

            @Override
            public long getItemId(int i) {
                return i;
            }

            @Override
            public View getView(int pos, View view, ViewGroup viewGroup) {
                Holder holder;
                if (view == null) {
                    view = mLayoutInflater.inflate(R.layout.main_answer_popupwindow_item_gridviewitem, null);
                    holder = new Holder();
                    holder.name = (TextView) view.findViewById(R.id.name);
                    view.setTag(holder);
                } else {
                    holder = (Holder) view.getTag();
                }
                holder.name.setText(screens.get(position).getOptions().get(pos).getName());
                // Chosen options get white text on the rounded blue drawable, and the others are
                // reset because grid cells are recycled too.
                if (screens.get(position).getOptions().get(pos).isChoose()) {
                    holder.name.setTextColor(context.getResources().getColor(R.color.edu_white));
                    holder.name.setBackground(context.getResources().getDrawable(R.drawable.news_rectangle_blue_circular));

                } else {
                    holder.name.setTextColor(context.getResources().getColor(R.color.set_text_black));
                    holder.name.setBackground(null);
                }
                return view;
            }
        });
        // Single choice: mark only the clicked option as chosen
        viewHolder.gridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int pos, long l) {
                // For example, tapping pos 2 of 4 options leaves only option 2 chosen and clears
                // any earlier choice.
                for (int i = 0; i < screens.get(position).getOptions().size(); i++) {
                    if (i == pos) {
                        screens.get(position).getOptions().get(i).setIsChoose(true);
                    } else {
                        screens.get(position).getOptions().get(i).setIsChoose(false);
                    }
                }
                // Redraws the outer list, which rebinds the header text to the new choice and
                // replaces the inner adapter.
                notifyDataSetChanged();
            }
        });
        return convertView;
    }


    /**
     * Holds the name view of one option cell in the inner grid.
     */
    static class Holder {
        public TextView name;
    }

    static class ViewHolder {
        public TextView tv_name;
        public TextView tv_choice;
        public ImageView iv_down;
        public MyGridView gridView;
        public RelativeLayout rl_name;
        public RelativeLayout rl_gridView;
    }

}
