/*
 * Lets the user choose one grade for the area held in the application's temporary teach-book
 * record, then returns that choice to the caller. onCreate builds three fixed stage groups and a
 * list adapter over array, then getGrade posts the area id and parses the reply into one TeachBook
 * per grade. Grades whose name equals the temp record's current grade name are pre-selected,
 * initMethod buckets all grades into the stage groups by name prefix, and only non-empty groups
 * are shown. Tapping complete writes the first selected grade back into the temp record and
 * finishes with RESULT_OK.
 */
package com.cmcc.andedu_phone.activity.mine.setteachbook;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.cmcc.andedu_phone.BaseApplication;
import com.cmcc.andedu_phone.R;
import com.cmcc.andedu_phone.adapter.GradeBaseAdapter;
import com.cmcc.andedu_phone.base.BaseActivity;
import com.cmcc.andedu_phone.bean.mine.Grade;
import com.cmcc.andedu_phone.bean.mine.TeachBook;
import com.cmcc.andedu_phone.consts.Consts;
import com.cmcc.andedu_phone.http.WDStringJsonObjectRequest;
import com.cmcc.andedu_phone.utils.CustomProgressDialogUtils;
import com.cmcc.andedu_phone.utils.StatusUtils;
import com.cmcc.andedu_phone.widget.AndroidWindow;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * 选择学段
 */
public class GetGradeActivity extends BaseActivity {

	private TextView tv_grade_complete;
	private ListView listView;
	private LinearLayout ll_empty;
	/**
	 * Stage groups handed to the adapter; never reassigned, only cleared and refilled by
	 * initMethod, so the adapter keeps seeing the current content after notifyDataSetChanged.
	 */
	private ArrayList<Grade> array;
	/**
	 * Per-stage buckets filled by initMethod and attached to smallGrade, middleGrade and
	 * highGrade.
	 */
	private ArrayList<TeachBook> small;
	private ArrayList<TeachBook> middle;
	private ArrayList<TeachBook> high;
	private GradeBaseAdapter mGradeBaseAdapter;
	
	/**
	 * Flat list of grades parsed from the server reply, one TeachBook per grade, holding only
	 * grade id, name and selection flag.
	 */
	private List<TeachBook> teachBookList;
	private Grade smallGrade,middleGrade,highGrade;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_getgrade);
		AndroidWindow.assistActivity(findViewById(R.id.all_window));
		setTitle(R.string.teachbook_grade_choice);
		
		tv_grade_complete=(TextView) findViewById(R.id.tv_grade_complete);
		listView=(ListView) findViewById(R.id.listView);
		ll_empty=(LinearLayout) findViewById(R.id.ll_empty);
		
		teachBookList=new ArrayList<TeachBook>();
		small = new ArrayList<TeachBook>();
		middle = new ArrayList<TeachBook>();
		high = new ArrayList<TeachBook>();
		array = new ArrayList<Grade>();
		smallGrade=new Grade();
		smallGrade.setGradeName("小学");
		middleGrade=new Grade();
		middleGrade.setGradeName("初中");
		highGrade=new Grade();
		highGrade.setGradeName("高中");
		mGradeBaseAdapter = new GradeBaseAdapter(GetGradeActivity.this, array);
		listView.setAdapter(mGradeBaseAdapter);
		tv_grade_complete.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				// Walks groups in display order, then grades within each; the first selected grade
				// found wins and the screen closes, while with nothing selected the tap does
				// nothing.
				for (int i = 0; i < array.size(); i++) {
					for (int j = 0; j < array.get(i).getTeachBookArrayList().size(); j++) {
						if(array.get(i).getTeachBookArrayList().get(j).isSelect()){
							BaseApplication.getInstance().getTempTeachBook().setGrade_id(array.get(i).getTeachBookArrayList().get(j).getGrade_id());
							BaseApplication.getInstance().getTempTeachBook().setGrade_name(array.get(i).getTeachBookArrayList().get(j).getGrade_name());
							// The temp record starts with an empty book list, so books picked
							// under a different grade are not carried over into
							// GetTeachBookActivity.
							BaseApplication.getInstance().getTempTeachBook().setBookList(new ArrayList<>());
							setResult(RESULT_OK);
							finish();
							return;
						}
					}
				}
			}
		});
		getGrade();
	}
	
	/**
	 * Buckets grades by name prefix, e.g. a grade named "小学三年级" lands only in small; a name
	 * starting with none of the three stage labels ends up in no group and is not shown.
	 */
	private void initMethod(){
		array.clear();
		for (int i = 0; i < teachBookList.size(); i++) {
			if (teachBookList.get(i).getGrade_name().startsWith("小学")) {
				small.add(teachBookList.get(i));
			}
		}
		smallGrade.setTeachBookArrayList(small);

		for (int i = 0; i < teachBookList.size(); i++) {
			if (teachBookList.get(i).getGrade_name().startsWith("初中")) {
				middle.add(teachBookList.get(i));
			}
		}
		middleGrade.setTeachBookArrayList(middle);

		for (int i = 0; i < teachBookList.size(); i++) {
			if (teachBookList.get(i).getGrade_name().startsWith("高中")) {
				high.add(teachBookList.get(i));
			}
		}
		highGrade.setTeachBookArrayList(high);
		// Groups are added in the fixed order primary, middle, high, and a stage with no grades is
		// left out of the list entirely.
		if(smallGrade.getTeachBookArrayList().size()>0){
			array.add(smallGrade);
		}
		if(middleGrade.getTeachBookArrayList().size()>0){
			array.add(middleGrade);
		}
		if(highGrade.getTeachBookArrayList().size()>0){
			array.add(highGrade);
		}
		
	}
	
	/**
	 * 获取学段
	 */
	private void getGrade() {
		// The dialog is dismissed in both the success and the error listener.
		CustomProgressDialogUtils.showProgressDialog(GetGradeActivity.this);
		String url = Consts.INTERDACE_SERVER
				+ Consts.SERVER_USERSETTINGS_GETGRADELIST;

		HashMap<String, String> params = new HashMap<String, String>();
		params.put("areaId", "" + BaseApplication.getInstance().getTempTeachBook().getArea_id());
		WDStringJsonObjectRequest WDStringJsonObjectRequest = new WDStringJsonObjectRequest(url, Request.Method.POST, params,true,
	    		new Response.Listener<JSONObject>() {
		        @Override
		        public void onResponse(JSONObject response) {
		        	CustomProgressDialogUtils.dismissProgressDialog();
		        	// A result of 0 marks success; any other code goes to StatusUtils and shows
		        	// the empty view.
		        	if (response.optInt("result") == 0) {
		        		CustomProgressDialogUtils.dismissProgressDialog();
		        		teachBookList.clear();
		        		if(response.optJSONObject("body")!=null){
		        			JSONArray resultArray = response.optJSONObject("body").optJSONArray("gradeList");
			        		if(resultArray!=null&&resultArray.length()>0){
			        			for (int i = 0; i < resultArray.length(); i++) {
									TeachBook teachBook=new TeachBook();
									// optInt yields 0 and optString yields an empty string when a
									// field is missing.
									teachBook.setGrade_id(resultArray.optJSONObject(i).optInt("gradeId"));
									teachBook.setGrade_name(resultArray.optJSONObject(i).optString("gradeName"));
									teachBookList.add(teachBook);
								}
			        			
			        			for (int i = 0; i < teachBookList.size(); i++) {
									// Pre-selects by exact name match against the temp record, so
									// the grade chosen earlier shows as checked; every other grade
									// is explicitly cleared.
									if(teachBookList.get(i).getGrade_name().equals(BaseApplication.getInstance().getTempTeachBook().getGrade_name())){
										teachBookList.get(i).setSelect(true);
									}else{
										teachBookList.get(i).setSelect(false);
									}
								}
		    					initMethod();
		    					mGradeBaseAdapter.notifyDataSetChanged();
		    					// The complete button appears only once at least one grade was
		    					// parsed.
		    					tv_grade_complete.setVisibility(View.VISIBLE);
			        		}else{
			        			// A missing body, an empty gradeList, a failed result and a
			        			// network error all end the same way: list hidden, empty view
			        			// shown.
			        			listView.setVisibility(View.GONE);
			        			ll_empty.setVisibility(View.VISIBLE);
			        		}
		        		}else{
		        			listView.setVisibility(View.GONE);
		        			ll_empty.setVisibility(View.VISIBLE);
		        		}
		        	}else{
		        		StatusUtils.handleStatus(response,GetGradeActivity.this);
		        		listView.setVisibility(View.GONE);
	        			ll_empty.setVisibility(View.VISIBLE);
		        	}
		        }
		    }, new Response.ErrorListener() {
		    	@Override
		        public void onErrorResponse(VolleyError error) {
		    		CustomProgressDialogUtils.dismissProgressDialog();
		    		StatusUtils.handleError(error,GetGradeActivity.this);
		    		listView.setVisibility(View.GONE);
        			ll_empty.setVisibility(View.VISIBLE);
		        }
		    });

			BaseApplication.getInstance().addToRequestQueue(WDStringJsonObjectRequest, TAG);
	}

	
}
