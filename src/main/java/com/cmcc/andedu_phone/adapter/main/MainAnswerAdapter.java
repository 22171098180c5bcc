/*
 * Lists question entries from an ArrayList of MainAnswer in a ListView. Each row shows the asker's
 * avatar, grade and subject, answer count, trimmed question text, asker name, creation time,
 * favorite count and an image marker. Rows are recycled through a Holder stored in the view tag.
 * Every field is rebound from the list item on each getView, so a reused row does not keep the
 * previous item's text or marker state.
 */
package com.cmcc.andedu_phone.adapter.main;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.cmcc.andedu_phone.R;
import com.cmcc.andedu_phone.bean.main.MainAnswer;
import com.cmcc.andedu_phone.utils.ImageUtil;
import com.cmcc.andedu_phone.widget.CircularImage;

import java.util.ArrayList;

public class MainAnswerAdapter extends BaseAdapter {
	private ArrayList<MainAnswer> arrayList;
	private Context context;
	private LayoutInflater mLayoutInflater;

	public MainAnswerAdapter(Context context,final ArrayList<MainAnswer> arrayList) {
		this.context = context;
		this.arrayList = arrayList;
		this.mLayoutInflater = LayoutInflater.from(context);
	}

	@Override
	public int getCount() {
		// A null list passed to the constructor throws here.
		return arrayList.size();
	}

	@Override
	public Object getItem(int position) {
		// Returns the position boxed as an Integer rather than the MainAnswer, so callers that
		// need the item must index the list themselves.
		return position;
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(final int position, View convertView, ViewGroup parent) {
		Holder holder = null;
		if(convertView==null){
			holder=new Holder();
			convertView=mLayoutInflater.inflate(R.layout.main_answer_item, null);
			holder.tv_gradeAndSubject = (TextView) convertView.findViewById(R.id.tv_gradeAndSubject);
			holder.tv_answerNumber = (TextView) convertView.findViewById(R.id.tv_answerNumber);
			holder.tv_title = (TextView) convertView.findViewById(R.id.tv_title);
			holder.tv_name = (TextView) convertView.findViewById(R.id.tv_name);
			holder.tv_time = (TextView) convertView.findViewById(R.id.tv_time);
			holder.tv_collectionNumber = (TextView) convertView.findViewById(R.id.tv_collectionNumber);
			holder.circularImage = (CircularImage) convertView.findViewById(R.id.circularImage);
			holder.iv_collection = (ImageView) convertView.findViewById(R.id.iv_collection);
			holder.iv_icon = (ImageView) convertView.findViewById(R.id.iv_icon);
			convertView.setTag(holder);
		}else{
			holder = (Holder) convertView.getTag();
		}
		// The avatar URL is used exactly as the item gives it, with no suffix added.
		ImageUtil.displayAvtarlogoImage(arrayList.get(position).getHeader_url(),holder.circularImage);
		// Grade and subject are joined with a hyphen; for example, grade "Grade 3" and subject
		// "Math" give "Grade 3-Math".
		holder.tv_gradeAndSubject.setText(arrayList.get(position).getGrade()+"-"+arrayList.get(position).getSubject());
		// The counts and the time each get a fixed Chinese suffix; for example, an answer count of
		// 5 shows as 5个回答.
		holder.tv_answerNumber.setText(arrayList.get(position).getAnswercount()+"个回答");
		// trim() throws a NullPointerException if the message content is null.
		holder.tv_title.setText(arrayList.get(position).getMsgcontent().trim());
		holder.tv_name.setText(arrayList.get(position).getCreateuser_name());
		holder.tv_time.setText(arrayList.get(position).getCraatetime()+"提出");
		holder.tv_collectionNumber.setText(arrayList.get(position).getFav_count()+"人收藏");

		// The marker shows only when the item has at least one image, and a null image list counts
		// as none. Both branches set visibility, so a recycled row cannot keep the last item's
		// marker.
		if(arrayList.get(position).getImgs()!=null&&arrayList.get(position).getImgs().size()>0){
			holder.iv_icon.setVisibility(View.VISIBLE);
		}else{
			holder.iv_icon.setVisibility(View.GONE);
		}
		// Every row gets the same favorite drawable, whatever the item holds.
		holder.iv_collection.setImageResource(R.mipmap.res_detail_collect);
		return convertView;
	}


	static class Holder{
		public TextView tv_gradeAndSubject;
		public TextView tv_answerNumber;
		public TextView tv_title;
		public TextView tv_name;
		public TextView tv_time;
		public TextView tv_collectionNumber;
		public CircularImage circularImage;
		public ImageView iv_collection;
		public ImageView iv_icon;
	}

}
