/*
 * Lets the user review or adjust how many people are chosen in each class passed in under
 * classList, then returns the selection to the caller. The incoming Object[] is copied into a
 * typed list and shown through ChoosePeopleAdapter, with edit_able deciding the adapter's mode.
 * The title-bar button writes a summary back into the launching intent and finishes with
 * RESULT_OK.
 */
package com.cmcc.andedu_phone.activity.home.sms;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;

import com.cmcc.andedu_phone.R;
import com.cmcc.andedu_phone.adapter.home.ChoosePeopleAdapter;
import com.cmcc.andedu_phone.base.BaseActivity;
import com.cmcc.andedu_phone.bean.home.Classes;
import com.cmcc.andedu_phone.widget.AndroidWindow;

import java.util.ArrayList;

//点击班级 显示人数选择
public class ChoosePeopleActivity extends BaseActivity{

    public static final String EDITABLE = "edit_able";
    
	private LinearLayout emptyLatout;
	
	private ChoosePeopleAdapter choosePeopleAdapter;
	
	private ListView listView;

	private ArrayList<Classes> classList;

    private Intent intent;

    /**
     * Defaults to true when the caller omits the edit_able extra.
     */
    private boolean edit_able = true;
	
	@Override
	protected void onCreate(Bundle savedInstanceState){
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_home_sms_choose);
		AndroidWindow.assistActivity(findViewById(R.id.all_window));
		setTitle(R.string.home_sms_choose);
		setTitleRight(R.mipmap.setting_alterpassword_title_right, sureLintener);
		
		intent = getIntent();
		Bundle bundle = intent.getExtras();
		Object[] classArray = (Object[]) bundle.getSerializable("classList");
        edit_able = intent.getBooleanExtra(EDITABLE, true);
		classList = new ArrayList<Classes>();
		// Every array element must be a Classes instance, or the cast below fails.
		if(classArray.length != 0){
		    for(int i=0;i<classArray.length;i++){
	             classList.add((Classes)classArray[i]);
	        }
		}
				
		initView();
	}
	
	
	public void initView(){
		listView = (ListView) findViewById(R.id.listView);
		emptyLatout = (LinearLayout) findViewById(R.id.empty_latout);
		choosePeopleAdapter = new ChoosePeopleAdapter(this,classList,edit_able);
		listView.setAdapter(choosePeopleAdapter);
		listView.setEmptyView(emptyLatout);
	}
	
	
	/**
	 * Created as a field initializer, so it already exists when onCreate hands it to
	 * setTitleRight.
	 */
	View.OnClickListener sureLintener = new View.OnClickListener(){

		@Override
		public void onClick(View v) {
			int totalNum = 0;//总人数
			StringBuilder sbl = new StringBuilder();
			for(int i=0;i<classList.size();i++){
				int selectNum = classList.get(i).getSelectNum();//班级人数
				// Classes with nothing selected are left out of the label but still add 0 to the
				// total. For example, selections 5 and 0 give the text 一年级1班(5人) and a count of 5.
				if(selectNum != 0){
					sbl.append(classList.get(i).getGradeName()+classList.get(i).getClassName()+"("+selectNum+"人)、");
				}
				totalNum += selectNum;
			}
			String signText = sbl.length()>0 ? sbl.substring(0,sbl.length()-1) : "";
			intent.putExtra("text", signText);
			intent.putExtra("count", totalNum);
			Bundle bundle = new Bundle(); 
            // Returns the whole list, unselected classes included, so the caller receives every
            // class's selection state.
            intent.putExtra("classList", classList);
			intent.putExtras(bundle);
			setResult(RESULT_OK, intent);
			finish();
		}
		
	};
	
}
