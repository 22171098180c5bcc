/*
 * Lists one student's exam scores by subject and opens a detail table for the subject the user
 * taps. The owner passes the score list to the constructor. Before any tap it also supplies either
 * a child list through setChildList or a single child through setChild, and it can store examid
 * through setExamid. Each row's detail link starts ResultTableActivity with the subject id and
 * name, the whole score list, and either the child list or the single child's id and name.
 */
package com.cmcc.andedu_phone.adapter.home;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.cmcc.andedu_phone.R;
import com.cmcc.andedu_phone.activity.a2_score.ResultTableActivity;
import com.cmcc.andedu_phone.bean.home.ExamStudentScore;
import com.cmcc.andedu_phone.bean.message.Friends;
import com.cmcc.andedu_phone.utils.OnSingleClickListener;

import java.io.Serializable;
import java.util.List;

public class ResultParentAdapter extends BaseAdapter {
	private Context context;
	private LayoutInflater mLayoutInflater;
	private List<ExamStudentScore> array;
	
	/**
	 * When non-null, this list goes into the intent instead of childid and childname.
	 */
	private List<Friends> childList;
	
	private String childname,childid;
	
	private String examid;
	
	public ResultParentAdapter(Context context, List<ExamStudentScore> array) {
		this.context = context;
		this.array = array;
		mLayoutInflater = LayoutInflater.from(context);
	}
	
	/**
	 * Takes effect for taps after the call; passing null makes taps send the single child set by
	 * setChild.
	 */
	public void setChildList(List<Friends> childList){
		this.childList = childList;
	}

	/**
	 * The id comes first and the name second, the reverse of the field declaration.
	 */
	public void setChild(String childid, String childname) {
		// 接收参数
		this.childname = childname;
		this.childid = childid;
	}

	public void setExamid(String examid) {
		this.examid = examid;
	}

	@Override
	public int getCount() {
		return array.size();
	}

	@Override
	public Object getItem(int arg0) {
		return array.get(arg0);
	}

	@Override
	public long getItemId(int arg0) {
		return arg0;
	}

	@Override
	public View getView(final int position, View convertView, ViewGroup parent) {
		ViewHolder holder;
		if(convertView == null){
			convertView = mLayoutInflater.inflate(R.layout.item_home_result_parent, null);
			holder = new ViewHolder();
			holder.subject = (TextView) convertView.findViewById(R.id.item_t_result_subject);
			holder.score = (TextView) convertView.findViewById(R.id.item_t_result_score);
			holder.rank = (TextView) convertView.findViewById(R.id.item_t_result_rank);
			holder.todetail = (TextView) convertView.findViewById(R.id.item_t_result_todetail);
			convertView.setTag(holder);
		}else{
			holder = (ViewHolder) convertView.getTag();
		}
		holder.subject.setText(array.get(position).getSubjectName());
		// Score and rank are turned into text by concatenation, so a score of 95 shows as "95".
		holder.score.setText(array.get(position).getScore()+"");
		holder.rank.setText(array.get(position).getPx()+"");
		// Set on every bind so the listener captures this row's position.
		holder.todetail.setOnClickListener(new OnSingleClickListener() {
			@Override
			public void doOnClick(View v) {
				Intent intent = new Intent(context,ResultTableActivity.class);
				// The child list takes precedence; childid and childname are sent only when no
				// list was set.
				if(childList != null){
					intent.putExtra("childs", (Serializable)childList);
				}else{
					intent.putExtra("childid", childid);
					intent.putExtra("childname", childname);
				}
				intent.putExtra("subjectid", array.get(position).getSubjectId());
				intent.putExtra("subjectname", array.get(position).getSubjectName());
				// The whole score list goes along so the detail screen can offer every subject.
				// The cast throws ClassCastException if the list's runtime class is not
				// Serializable; ArrayList, for example, is Serializable.
				intent.putExtra("subjectlist", (Serializable)array);
				context.startActivity(intent);
			}
		});
		return convertView;
	}
	static class ViewHolder{
		private TextView subject;
		private TextView score;
		private TextView rank;
		private TextView todetail;
	}

}
