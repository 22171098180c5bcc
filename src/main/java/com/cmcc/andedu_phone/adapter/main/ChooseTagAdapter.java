/*
 * Builds a list of tag categories, one row per entry of an ordered map from SimpleValue to that
 * category's tags, and each row holds a grid of its tags. Every bind gives the row's grid a fresh
 * inner BaseAdapter over that category's list. Tapping an unselected grid tag marks it selected
 * and passes it to the add callback. The delete icon on tags whose category id is 7 passes the tag
 * to the delete callback. The selected-tag list from the caller is read only for its size, which
 * caps new selections.
 */
package com.cmcc.andedu_phone.adapter.main;

import android.app.Activity;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.cmcc.andedu_phone.R;
import com.cmcc.andedu_phone.activity.main.AddMyTagActivity;
import com.cmcc.andedu_phone.activity.main.AddTagActivity;
import com.cmcc.andedu_phone.bean.main.AllTag;
import com.cmcc.andedu_phone.bean.tab.SimpleValue;
import com.cmcc.andedu_phone.utils.OnSingleClickListener;
import com.cmcc.andedu_phone.utils.ToastUtils;
import com.cmcc.andedu_phone.widget.CustomGridView;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Set;

public class ChooseTagAdapter extends BaseAdapter {

	/**
	 * Insertion order decides which category appears at which row. Row n takes its name from the
	 * nth key and its tags from the nth value, and both walks follow the same entry order.
	 */
	private LinkedHashMap<SimpleValue, ArrayList<AllTag>> tagMap;
	private LayoutInflater mLayoutInflater;
	/**
	 * This is a live view of the map's keys, so entries added to the map later are also seen here.
	 */
	private Set<SimpleValue> keySet;
	private AddTagActivity.AddTagInterface addclick;
	private AddTagActivity.DelTagInterface delclick;
	/**
	 * Only its size is read, in the grid click handler; this adapter never adds to it.
	 */
	private List<AllTag> myTagList;
	private Activity activity;

	public ChooseTagAdapter(Activity activity, LinkedHashMap<SimpleValue, ArrayList<AllTag>> tagMap, List<AllTag> myTagList, AddTagActivity.AddTagInterface addclick, AddTagActivity.DelTagInterface delclick) {
		this.tagMap = tagMap;
		this.mLayoutInflater = LayoutInflater.from(activity);
		this.keySet = this.tagMap.keySet();
		this.addclick = addclick;
		this.delclick = delclick;
		this.myTagList = myTagList;
		this.activity = activity;
	}

	@Override
	public int getCount() {
		return tagMap.size();
	}

	@Override
	public ArrayList<AllTag> getItem(int position) {
		// Copies all map values into a new list on every call and then indexes it, so each lookup
		// takes time linear in the number of categories. An out-of-range position throws
		// IndexOutOfBoundsException.
		return new ArrayList<ArrayList<AllTag>>(tagMap.values()).get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {

		ViewHolder holder = null;
		if (convertView == null) {
			convertView = mLayoutInflater.inflate(R.layout.main_addtag_list_item, null);
			holder = new ViewHolder();
			holder.category_name = (TextView) convertView.findViewById(R.id.category_name);
			holder.customGrid = (CustomGridView) convertView.findViewById(R.id.tag_detail_list);
			holder.edit_my_tag = (ImageView) convertView.findViewById(R.id.edit_my_tag);
			convertView.setTag(holder);
		} else {
			holder = (ViewHolder) convertView.getTag();
		}

		// The key for this row is found by walking the key set to the nth entry and copying its id
		// and name into a fresh SimpleValue. For position 2 with keys A, B, C, the loop skips A
		// and B and copies C.
		SimpleValue tagKey = new SimpleValue();
		int temp = 0;
		for (SimpleValue key : keySet) {
			if (temp == position) {
				tagKey.setId(key.getId());
				tagKey.setName(key.getName());
				break;
			}
			temp++;
		}
		// When the map holds a null list for this category, the row is returned without binding.
		final ArrayList<AllTag> tagValue = getItem(position);
		if (tagValue != null) {
			holder.category_name.setText(tagKey.getName());
			// Only the category with id 7 shows the edit icon. Tapping it starts AddMyTagActivity
			// for a result with request code 7799, which the activity receives back in
			// onActivityResult.
			if (tagKey.getId() == 7) {
				holder.edit_my_tag.setVisibility(View.VISIBLE);
			} else {
				holder.edit_my_tag.setVisibility(View.GONE);
			}
			holder.edit_my_tag.setOnClickListener(new OnSingleClickListener() {
				@Override
				public void doOnClick(View v) {
					Intent intent = new Intent(activity, AddMyTagActivity.class);
					activity.startActivityForResult(intent, 7799);
				}
			});
			// A new grid adapter is made on each bind of this row. It captures tagValue and
			// tagKey, both effectively final, so the grid reads this category's list directly.
			BaseAdapter customGridAdapter = new BaseAdapter() {
				@Override
				public int getCount() {
					return tagValue.size();
				}

				@Override
				public Object getItem(int position) {
					return tagValue.get(position);
				}

				@Override
				public long getItemId(int position) {
					// Grid item ids are the tags' own ids, not their positions.
					return tagValue.get(position).getTag_id();
				}

				@Override
				public View getView(int position, View convertView, ViewGroup parent) {
					GridViewHolder holder = null;
					if (convertView == null) {
						// The layout is chosen by the row's category only when a cell is inflated;
						// a recycled cell keeps the layout it was built with.
						if (tagKey.getId() == 7) {
							convertView = mLayoutInflater.inflate(R.layout.view_tag_item_my, null);
						} else {
							convertView = mLayoutInflater.inflate(R.layout.view_tag_item, null);
						}

						holder = new GridViewHolder();
						holder.tag_name = (TextView) convertView.findViewById(R.id.tagview_title);
						holder.tag_del = (ImageView) convertView.findViewById(R.id.tagview_delete);
						holder.tag_bg = (RelativeLayout) convertView.findViewById(R.id.tag_bg);
						convertView.setTag(holder);
					} else {
						holder = (GridViewHolder) convertView.getTag();
					}
					final AllTag tag = tagValue.get(position);
					holder.tag_name.setText(tag.getTag_name());
					// Styling follows the tag's own category id, not the row key. Id 7 gets the
					// delete icon and the tag_icon backgrounds; other ids get the
					// rounded-rectangle backgrounds. In both cases a selected tag is drawn blue
					// with white text.
					if (tag.getCategory_id() == 7) {
						holder.tag_del.setVisibility(View.VISIBLE);
						// A new listener is set on each bind, so the delete callback receives the
						// tag now shown in this cell.
						holder.tag_del.setOnClickListener(new OnSingleClickListener() {
							@Override
							public void doOnClick(View v) {
								delclick.click(tag, v);
							}
						});
						if (tag.issel()) {
							holder.tag_bg.setBackgroundResource(R.drawable.tag_icon_bluebg);
							holder.tag_name.setTextColor(activity.getResources().getColor(R.color.edu_white));
						} else {
							holder.tag_bg.setBackgroundResource(R.drawable.tag_icon_graybg);
							holder.tag_name.setTextColor(activity.getResources().getColor(R.color.mine_store_item_name));
						}
					} else {
						holder.tag_del.setVisibility(View.GONE);
						if (tag.issel()) {
							holder.tag_bg.setBackgroundResource(R.drawable.rectangle_blue_radius);
							holder.tag_name.setTextColor(activity.getResources().getColor(R.color.edu_white));
						} else {
							holder.tag_bg.setBackgroundResource(R.drawable.rectangle_gray_radius);
							holder.tag_name.setTextColor(activity.getResources().getColor(R.color.mine_store_item_name));
						}

					}
					return convertView;
				}
			};

			// Setting the adapter again on each bind redraws the grid with this row's category.
			holder.customGrid.setAdapter(customGridAdapter);

			holder.customGrid.setOnItemClickListener(new AdapterView.OnItemClickListener() {

				@Override
				public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

					// A new selection is refused once the selected list holds 19 or more tags. At
					// size 18 a tap is accepted; at size 19 a toast is shown instead.
					if (!(myTagList.size() < 19)) {
						ToastUtils.showToast(activity, "已选标签数已超过19个，请删除几个吧");
					} else {
						// Tapping a tag that is already selected does nothing. An unselected tag
						// is marked, passed to the add callback, and only this row's grid is
						// redrawn.
						if (!tagValue.get(position).issel()) {
							tagValue.get(position).setIssel(true);
							addclick.click(tagValue.get(position));
							customGridAdapter.notifyDataSetChanged();
						}
					}

				}
			});
		}
		return convertView;
	}

	final static class ViewHolder {
		private TextView category_name;
		private CustomGridView customGrid;
		private ImageView edit_my_tag;
	}

	static class GridViewHolder {
		private TextView tag_name;
		private ImageView tag_del;
		private RelativeLayout tag_bg;
	}

}
