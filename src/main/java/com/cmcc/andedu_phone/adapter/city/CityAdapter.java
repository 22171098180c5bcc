/*
 * Lists area names grouped by pinyin initial. The constructor walks the list once to record where
 * each initial first appears, and getView repeats the same neighbour comparison to decide whether
 * a row shows the initial as a header. The list should already be ordered by initial, because only
 * changes between neighbours are detected; if an initial comes back after a different one, put()
 * overwrites its first position with the later one. A tap hands the chosen area model to the
 * hosting FundArealistActivity, so the context passed in must be that activity.
 */
package com.cmcc.andedu_phone.adapter.city;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.cmcc.andedu_phone.R;
import com.cmcc.andedu_phone.activity.city.DigitUtil;
import com.cmcc.andedu_phone.activity.city.FundArealistActivity;
import com.cmcc.andedu_phone.activity.city.FundArealistResponse;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 地区列表的适配器
 */
public class CityAdapter extends BaseAdapter {

    /**
     * 上下文对象
     */
    private Context context;
    private LayoutInflater inflater;
    /**
     * 地区名称集合
     */
    private List<FundArealistResponse.AreaModel> list;
    /**
     * 拼音首字母与其首次出现位置的映射
     */
    private Map<String, Integer> alphaIndexer;
    /**
     * Same length as the list; index i holds an initial only where a new initial starts, and all
     * other entries stay null.
     */
    private String[] sections;

    /**
     * 构造方法
     *
     * @param context 上下文对象
     * @param list    地区名称集合
     */
    public CityAdapter(Context context, List<FundArealistResponse.AreaModel> list) {
        this.context = context;
        inflater = LayoutInflater.from(context);
        this.list = list;
        alphaIndexer = new HashMap<>();
        sections = new String[list.size()];

        //记录每个拼音首字母第一次出现的位置
        for (int i = 0; i < list.size(); i++) {
            //当前城市拼音首字母
            String currentStr = DigitUtil.getPinYinFirst(list.get(i).getCityName());
            //前一个地区名称拼音首字母
            String previewStr = (i - 1) >= 0 ? DigitUtil.getPinYinFirst(list.get(i - 1).getCityName()) : " ";
            // For initials A, A, B: i=0 is compared with a single space and records A at 0, i=1
            // matches A and is skipped, i=2 records B at 2.
            if (!previewStr.equals(currentStr)) {
                String name = DigitUtil.getPinYinFirst(list.get(i).getCityName());
                alphaIndexer.put(name, i);
                sections[i] = name;
            }
        }

    }

    /**
     * Returns the adapter's own map, so a caller that changes it also changes this index.
     */
    public Map<String, Integer> getCityMap() {
        return alphaIndexer;
    }

    @Override
    public int getCount() {
        return list.size();
    }

    @Override
    public Object getItem(int position) {
        return list.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The id is just the position, so it does not stay with an item when the list changes.
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder;
        if (convertView == null) {
            // Inflating with a null parent means the root layout parameters in item_city are not
            // applied.
            convertView = inflater.inflate(R.layout.item_city, null);

            viewHolder = new ViewHolder();
            //首字母
            viewHolder.alpha = (TextView) convertView.findViewById(R.id.item_city_alpha);
            //对应地区名称
            viewHolder.name = (TextView) convertView.findViewById(R.id.item_city_name);
            viewHolder.rl_item = (RelativeLayout) convertView.findViewById(R.id.rl_item);

            // The holder is stored in the tag so later calls with a recycled convertView skip
            // findViewById.
            convertView.setTag(viewHolder);

        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }

        //名称
        viewHolder.name.setText(list.get(position).getCityName());
        //当前城市拼音首字母
        String currentStr = DigitUtil.getPinYinFirst(list.get(position).getCityName());
        //前一个地区名称拼音首字母
        String previewStr = (position - 1) >= 0 ? DigitUtil.getPinYinFirst(list.get(position - 1).getCityName()) : " ";
        // The header is set in both branches because a recycled row may still carry the previous
        // row's visibility; INVISIBLE keeps its space so names stay aligned.
        if (!previewStr.equals(currentStr)) {
            //若当前地区名称拼音首字母与前一个地区名称拼音首字母不一致时，则让首字母显示出来
            viewHolder.alpha.setVisibility(View.VISIBLE);
            viewHolder.alpha.setText(currentStr);
        } else {
            viewHolder.alpha.setVisibility(View.INVISIBLE);
        }

        // A new listener is set on every bind so the tap uses this row's position rather than the
        // one the view showed before.
        viewHolder.rl_item.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ((FundArealistActivity) context).setItemClick(list.get(position));
            }
        });


        return convertView;
    }

    /**
     * Per-row view references cached in the convertView tag.
     */
    private class ViewHolder {
        /**
         * 首字母用于分类
         */
        TextView alpha;
        /**
         * 对应显示要显示的名字
         */
        TextView name;
        RelativeLayout rl_item;
    }
}
