package com.cmcc.andedu_phone.activity.main;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.CheckBox;
import android.widget.TextView;

import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.cmcc.andedu_phone.BaseApplication;
import com.cmcc.andedu_phone.R;
import com.cmcc.andedu_phone.base.BaseActivity;
import com.cmcc.andedu_phone.bean.login.UserInfo;
import com.cmcc.andedu_phone.consts.Consts;
import com.cmcc.andedu_phone.datebase.XXTDB;
import com.cmcc.andedu_phone.http.WDStringJsonObjectRequest;
import com.cmcc.andedu_phone.utils.CustomProgressDialogUtils;
import com.cmcc.andedu_phone.utils.OnSingleClickListener;
import com.cmcc.andedu_phone.utils.StatusUtils;
import com.cmcc.andedu_phone.utils.ToastUtils;
import com.cmcc.andedu_phone.utils.logs.LogUtils;
import com.cmcc.andedu_phone.widget.AndroidWindow;
import com.cmcc.andedu_phone.widget.CustomListView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 添加自定义标签
 */
public class AddMyTagActivity extends BaseActivity {

	private CustomListView mylistView;
	private List<Map<String,Object>> mylist;
	private TagAdapter mAdapter;
	private String test;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_add_mytag);
		AndroidWindow.assistActivity(findViewById(R.id.all_window));

		setTitle(R.string.add_tag);
		setTitleRight(R.mipmap.send_say, sureListener);

		initView();
	}

	public void initView(){
		mylistView = (CustomListView) findViewById(R.id.history_tag_list);
		mylist = new ArrayList<Map<String, Object>>();

		// History comes from the per-user "searchHistory" store keyed by userId. Logged out, the
		// list stays empty.
		UserInfo userInfo = BaseApplication.getInstance().getCurrentAccount();
		List<String> mapHistory = new ArrayList<String>();

		if(userInfo != null){
			XXTDB xikiDB = new XXTDB(this, "searchHistory",String.valueOf(userInfo.getUserId()));
			mapHistory = xikiDB.getAllSearchContent();
		}

		LogUtils.d(mapHistory.size()+"...");

		// Each row is a map with a Boolean "ischeck" and a "text". Both keys must be set, because
		// the adapter and the handlers unbox and call toString without null checks.
		if(mapHistory!=null && mapHistory.size()>0){
			for(int i=0;i<mapHistory.size();i++){
				Map<String,Object> map = new HashMap<String, Object>();
				map.put("ischeck",false);
				map.put("text",mapHistory.get(i));
				mylist.add(map);
			}
		}
		mAdapter = new TagAdapter(mylist,this);
		mylistView.setAdapter(mAdapter);

		mylistView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> parent, View view,int position, long id) {
					// No header views are added, so position indexes mylist directly.
					boolean currentvalid = (Boolean) mylist.get(position).get("ischeck");
					// The checked state lives in the map, not the CheckBox. Redrawing makes the
					// box follow it.
					mylist.get(position).put("ischeck",!currentvalid);
					mAdapter.notifyDataSetChanged();
				}
		});
		mAdapter.notifyDataSetChanged();
	}

	View.OnClickListener sureListener = new OnSingleClickListener() {

		@Override
		public void doOnClick(View v) {
			// Builds [{"name": text}, ...] from the checked rows only, in list order.
			JSONArray tagArray = new JSONArray();
			for(int i=0;i<mylist.size();i++){
				if((Boolean) mylist.get(i).get("ischeck")){
					try {
						JSONObject obj = new JSONObject();
						obj.put("name", mylist.get(i).get("text"));
						tagArray.put(obj);
					} catch (JSONException e) {
						e.printStackTrace();
					}
				}
			}

			// With nothing checked, a toast is shown and no request is sent.
			if(tagArray.length() == 0){
				ToastUtils.showToast(AddMyTagActivity.this, "请选择自定义标签");
				return;

			}
			AddMyTag(tagArray);
		}
	};

	/** 网络请求 设置自定义标签 */
	public void AddMyTag(JSONArray tags){
		CustomProgressDialogUtils.showProgressDialog(this);
		String url = Consts.INTERDACE_SERVER+"/"+Consts.SET_MY_TAG;

		HashMap<String,String> params = new HashMap<String,String>();
		// The array goes as its JSON text, e.g. [{"name":"math"}].
		params.put("tags", tags+"");
		WDStringJsonObjectRequest request = new WDStringJsonObjectRequest(url, Request.Method.POST, params,false, new Response.Listener<JSONObject>() {
			@Override
			public void onResponse(JSONObject response) {
				LogUtils.d("response:"+response);
				// The dialog is dismissed on every response path, error included.
				CustomProgressDialogUtils.dismissProgressDialog();
				if(response.optInt("result") == 0){
					ToastUtils.showToast(AddMyTagActivity.this, "添加成功");
					// RESULT_OK is set only for result 0. Any other result keeps the screen open
					// so the user can retry.
					setResult(RESULT_OK);
					finish();
				}
				else{
					LogUtils.d("添加失败1111");
				}
			}
		}, new Response.ErrorListener() {
			@Override
			public void onErrorResponse(VolleyError error) {
				StatusUtils.handleError(error, AddMyTagActivity.this);
				CustomProgressDialogUtils.dismissProgressDialog();
			}
		});
		BaseApplication.getInstance().addToRequestQueue(request, TAG);
	}

	/** 自定义标签列表适配器 */
	public class TagAdapter extends BaseAdapter {
		private LayoutInflater mLayoutInflater;
		private List<Map<String,Object>> tags;
		private Context context;

		public TagAdapter(List<Map<String,Object>> tags,Context context){
			super();
			// This is the same list instance as mylist, so toggles there show after
			// notifyDataSetChanged.
			this.tags = tags;
			this.context = context;
			this.mLayoutInflater = LayoutInflater.from(context);
		}

		/**
		 * How many items are in the data set represented by this Adapter.
		 * 
		 * @return Count of items.
		 */
		@Override
		public int getCount() {
			return tags.size();
		}

		/**
		 * Get the data item associated with the specified position in the data
		 * set.
		 * 
		 * @param position
		 *            Position of the item whose data we want within the
		 *            adapter's data set.
		 * @return The data at the specified position.
		 */
		@Override
		public Object getItem(int position) {
			return tags.get(position);
		}

		/**
		 * Get the row id associated with the specified position in the list.
		 * 
		 * @param position
		 *            The position of the item within the adapter's data set
		 *            whose row id we want.
		 * @return The id of the item at the specified position.
		 */
		@Override
		public long getItemId(int position) {
			// The id is just the position; rows have no stable id.
			return position;
		}

		/**
		 * Get a View that displays the data at the specified position in the
		 * data set. You can either create a View manually or inflate it from an
		 * XML layout file. When the View is inflated, the parent View (
		 * GridView, ListView...) will apply layout parameters using
		 * the LayoutParams of the parent View. You can also
		 * specify an exact row, column or cell span for this item by setting
		 * the GridView.LayoutParams when returning a View from this
		 * method.
		 * 
		 * @param position
		 *            The position of the item within the adapter's data set of
		 *            the item whose view we want.
		 * @param convertView
		 *            The old view to reuse, if possible. Note: You should check
		 *            that this view is non-null and of an appropriate type
		 *            before using. If it is not possible to convert this view
		 *            to display the correct data, this method can create a new
		 *            view. Heterogeneous lists can specify their number of view
		 *            types, so that this View is always of the right type (see
		 *            {@link #getViewTypeCount()} and {@link #getItemViewType(int)}
		 *            ).
		 * @return A View corresponding to the data at the specified position.
		 */
		@Override
		public View getView(int position, View convertView, ViewGroup parent) {

			ViewHolder holder;
			// New rows are inflated only when there is no recycled view. The holder caches the two
			// child views on the row's tag.
			if (convertView == null) {
				convertView = mLayoutInflater.inflate(R.layout.add_mytag_item, null);
				holder = new ViewHolder();
				holder.titleView = (TextView) convertView.findViewById(R.id.mytag_item_text);
				holder.checkBox =(CheckBox) convertView.findViewById(R.id.checkbox_store);
				convertView.setTag(holder);

			} else {
				holder = (ViewHolder) convertView.getTag();
			}

			Map<String,Object> map;
			map = tags.get(position);

			
			// The label is trimmed for display only. The name sent to the server keeps the
			// untrimmed text.
			holder.titleView.setText(""+map.get("text").toString().trim());
			// Both branches set the box, because a recycled row still carries the previous row's
			// checked state.
			if((Boolean) map.get("ischeck")){
				holder.checkBox.setChecked(true);
			}
			else{
				holder.checkBox.setChecked(false);
			}

			return convertView;
		}
		public class ViewHolder {
			private TextView titleView;
			private CheckBox checkBox;
		}
	}
}
