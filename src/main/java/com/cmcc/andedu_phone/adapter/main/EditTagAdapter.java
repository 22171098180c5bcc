/*
 * Backs a RecyclerView of the user's tags, which can be reordered by drag and removed with a
 * delete icon. As an ItemTouchHelperAdapter it receives onItemMove to swap entries and
 * onItemDismiss to drop them, both acting on the list given to the constructor, which is shared
 * with the caller. A drag starts through the drag-start listener when the tag text is pressed. The
 * showdel flag set by setShowDel, together with each tag's getCatnedit value, decides whether that
 * tag's delete icon appears.
 */
package com.cmcc.andedu_phone.adapter.main;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.view.MotionEventCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.cmcc.andedu_phone.R;
import com.cmcc.andedu_phone.activity.main.AddTagActivity;
import com.cmcc.andedu_phone.bean.main.AllTag;
import com.cmcc.andedu_phone.utils.OnSingleClickListener;
import com.cmcc.andedu_phone.utils.logs.LogUtils;
import com.cmcc.andedu_phone.widget.taggridview.ItemTouchHelperAdapter;
import com.cmcc.andedu_phone.widget.taggridview.ItemTouchHelperViewHolder;
import com.cmcc.andedu_phone.widget.taggridview.OnStartDragListener;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class EditTagAdapter extends RecyclerView.Adapter<EditTagAdapter.ItemViewHolder> implements ItemTouchHelperAdapter {
	private final OnStartDragListener mDragStartListener;
	/**
	 * The constructor replaces this initial list with its argument, so every change here acts on
	 * the caller's list.
	 */
	private List<AllTag> mItems = new ArrayList<>();
	private final AddTagActivity.DelMyTagInterface delListener;
	private final Context context;
	private boolean showdel = false;

	public EditTagAdapter(Context context, OnStartDragListener dragStartListener, AddTagActivity.DelMyTagInterface delListener, List<AllTag> items) {
		mDragStartListener = dragStartListener;
		mItems = items;
		this.delListener = delListener;
		this.context = context;
	}

	/**
	 * Redraws every row, because the delete icon's visibility is only decided in onBindViewHolder.
	 */
	public void setShowDel(boolean showdel) {
		this.showdel = showdel;
		notifyDataSetChanged();
	}

	public boolean getdel() {
		return showdel;
	}

	@Override
	public ItemViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
		View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.view_tag_item_my, parent, false);
		ItemViewHolder itemViewHolder = new ItemViewHolder(itemView);
		return itemViewHolder;
	}

	@Override
	public void onBindViewHolder(final ItemViewHolder holder, final int position) {
		holder.textView.setText(mItems.get(position).getTag_name());
		// Start a drag whenever the tag text is touched
		holder.textView.setOnTouchListener(new View.OnTouchListener() {
			@Override
			public boolean onTouch(View v, MotionEvent event) {
				if (MotionEventCompat.getActionMasked(event) == MotionEvent.ACTION_DOWN) {
					mDragStartListener.onStartDrag(holder);
				}
				// Returning false leaves the event unconsumed, so the text view's own touch
				// handling still runs.
				return false;
			}
		});

		// A catnedit value of 1 gets the blue background with white text; any other value gets the
		// gray background.
		if (mItems.get(position).getCatnedit() == 1) {
			holder.bg.setBackgroundResource(R.drawable.tag_icon_bluebg);
			holder.textView.setTextColor(context.getResources().getColor(R.color.white));
		} else {
			holder.bg.setBackgroundResource(R.drawable.tag_icon_graybg);
			holder.textView.setTextColor(context.getResources().getColor(R.color.mine_store_item_name));
		}

		// The delete icon shows only while delete mode is on, and only for tags whose catnedit is
		// 1.
		if (showdel && mItems.get(position).getCatnedit() == 1) {
			holder.handleView.setVisibility(View.VISIBLE);
		} else {
			holder.handleView.setVisibility(View.GONE);
		}

		holder.handleView.setOnClickListener(new OnSingleClickListener() {
			@Override
			public void doOnClick(View v) {
				// The icon is made unclickable at once so a second quick tap cannot delete again.
				// The setOnClickListener call on the next bind makes the view clickable again.
				v.setClickable(false);
				AllTag item = null;
				// The row's current adapter position is used. If it is now out of range, the
				// exception is caught and nothing is deleted.
				try {
					// The position is read at click time instead of using the bound position,
					// because moves and removals shift rows without rebinding them.
					item = mItems.get(holder.getAdapterPosition());
				} catch (Exception e) {
					e.printStackTrace();
				}
				if (item != null) {
					// List.remove(Object) drops the first entry equal to item. The callback is
					// told afterwards, and then every row is redrawn.
					mItems.remove(item);
					delListener.click(item);
					notifyDataSetChanged();
				}
			}
		});
	}

	@Override
	public void onItemDismiss(int position) {
		// Unlike the delete icon, this removal does not call delListener, and only the removed row
		// is animated out.
		mItems.remove(position);
		notifyItemRemoved(position);
	}


	@Override
	public boolean onItemMove(int fromPosition, int toPosition) {
		LogUtils.d("开始" + fromPosition + ":" + toPosition);
		// For a move from 2 to 3, entries 2 and 3 trade places and the row animates between those
		// slots.
		Collections.swap(mItems, fromPosition, toPosition);
		notifyItemMoved(fromPosition, toPosition);
		return true;
	}

	@Override
	public int getItemCount() {
		return mItems.size();
	}

	public static class ItemViewHolder extends RecyclerView.ViewHolder implements ItemTouchHelperViewHolder {
		public final TextView textView;
		public final ImageView handleView;
		public final RelativeLayout bg;

		public ItemViewHolder(View itemView) {
			super(itemView);
			textView = (TextView) itemView.findViewById(R.id.tagview_title);
			handleView = (ImageView) itemView.findViewById(R.id.tagview_delete);
			bg = (RelativeLayout) itemView.findViewById(R.id.tag_bg);
		}

		@Override
		public void onItemSelected() {
		}

		@Override
		public void onItemClear() {
		}
	}
}
