/*
 * Lists contacts with an avatar and a name, falling back to the phone number when the name is
 * empty, grouped by the first character of their pinyin. Each row compares its letter with its
 * neighbours: a letter header shows where the letter differs from the previous row, and a divider
 * line shows when the next row shares it. updateListView swaps in a new list and redraws.
 */
package com.cmcc.andedu_phone.adapter.home;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.ListAdapter;
import android.widget.TextView;

import com.cmcc.andedu_phone.R;
import com.cmcc.andedu_phone.bean.home.GoodMan;
import com.cmcc.andedu_phone.utils.ImageUtil;
import com.cmcc.andedu_phone.widget.CircularImage;

import java.util.ArrayList;

/**
 * Description 好友列表页面list适配器
 * ClassName：HomeAddressAdapter
 */
public class HomeAddressAdapter extends BaseAdapter implements ListAdapter {

    private Context mContext;
    private ArrayList<GoodMan> mPersons;
    /**
     * These are fields shared across getView calls. When a neighbour has no pinyin, an empty
     * string is compared instead.
     */
    private String mPreFirstLetter,mFirstLetter,mNextLetter;
    public HomeAddressAdapter(Context context, ArrayList<GoodMan> persons) {
        this.mContext = context;
        this.mPersons = persons;
    }

    @Override
    public int getCount() {
        return mPersons.size();
    }

    @Override
    public Object getItem(int position) {
        // Returns the position itself rather than the GoodMan, and every item id is 0.
        return position;
    }
    @Override
    public long getItemId(int position) {
        return 0;
    }
    @Override
	public View getView(int position, View view, ViewGroup parent) {
		ViewHolder holder;
		if (view == null) {
			view = View.inflate(mContext, R.layout.home_address_item, null);
			holder = new ViewHolder();
			holder.home_address_item_name = (TextView) view.findViewById(R.id.home_address_item_name);
			holder.home_address_item_letter = (TextView) view.findViewById(R.id.home_address_item_letter);
			holder.home_address_img_line = (ImageView) view.findViewById(R.id.home_address_img_line);
            holder.home_address_item_head = (CircularImage) view.findViewById(R.id.home_address_item_head);
			view.setTag(holder);
		} else {
			holder = (ViewHolder) view.getTag();
		}

        GoodMan good = mPersons.get(position);
        // 设置头像
        if(!TextUtils.isEmpty(good.getUserHead())){
            ImageUtil.displayAvtarlogoImage(good.getUserHead(), holder.home_address_item_head);
        } else {
            holder.home_address_item_head.setImageDrawable(null);
        }

        // 设置名称拼音首字母
        if (!TextUtils.isEmpty(good.getPinyin())) {
            // Letters are compared as exact characters, so case matters.
            mFirstLetter = String.valueOf(good.getPinyin().charAt(0));

            if(position == 0) {
                // The "-" sentinel makes the first row differ from its predecessor, so it shows
                // its header unless its pinyin starts with "-".
                mPreFirstLetter = "-";
            } else {
                mPreFirstLetter = "";
                GoodMan perosn = mPersons.get(position-1);
                if(perosn != null) {
                    if(!TextUtils.isEmpty(perosn.getPinyin())) {
                        mPreFirstLetter = String.valueOf(perosn.getPinyin().charAt(0));
                    }
                }
            }
            // The last row gets an empty next letter, so its divider stays hidden.
            if ((position + 1) < mPersons.size()) {
                mNextLetter = "";
                GoodMan perosn = mPersons.get(position+1);
                if(perosn != null) {
                    if(!TextUtils.isEmpty(perosn.getPinyin())) {
                        mNextLetter = String.valueOf(perosn.getPinyin().charAt(0));
                    }
                }
            } else {
                mNextLetter = "";
            }
            // For pinyin "li", "liu", "wang": row 0 shows header l and a line, row 1 shows
            // neither, and row 2 shows header w with no line.
            holder.home_address_item_letter.setVisibility(TextUtils.equals(
                    mPreFirstLetter, mFirstLetter) ? View.GONE
                    : View.VISIBLE);
            holder.home_address_item_letter.setText(String.valueOf(good.getPinyin().charAt(0)));
            holder.home_address_img_line.setVisibility(TextUtils.equals(
                    mNextLetter,mFirstLetter) ? View.VISIBLE
                    : View.GONE);
        } else {
            // Rows without pinyin show neither header nor line.
            holder.home_address_item_letter.setVisibility(View.GONE);
            holder.home_address_img_line.setVisibility(View.GONE);
        }

        // 设置名称
        String name = TextUtils.isEmpty(good.getName()) ? good.getmPhonenum(): good.getName();
        // Concatenating with "" turns a null name and phone into the text "null".
        holder.home_address_item_name.setText(name + "");

		return view;
	}

    // 刷新adapter
    public void updateListView(ArrayList<GoodMan> persons) {
        // The new list is kept by reference and every row is rebound.
        this.mPersons = persons;
        notifyDataSetChanged();
    }

    static class ViewHolder{
        ImageView home_address_item_head;
        TextView home_address_item_name;
        TextView home_address_item_letter;
        ImageView home_address_img_line;
    }
}
