/*
 * Shows a full-screen tutorial image and closes on any tap of it. Callers build the launch intent
 * with createIntent, which stores the form type under "FORM_TYPE". onCreate reads that value back
 * before inflating the layout, and form type 1 swaps in the student image in place of the layout's
 * default picture.
 */
package cn.dralelin.smarteye.ui.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;

import com.zn.hjy.xxb.education.R;

/**
 * 拍题教程
 *
 */
public class TakePhotoGuider extends Activity implements View.OnClickListener{

    /**
     * 图片区域
     */
    private ImageView photoView;
    /**
     * 表单类型
     */
    private int formType = 2;

    /**
     * create intent
     * @param context 上下文
     * @param type 表单类型
     * @return Intent
     */
    public static Intent createIntent(Context context, int type){
        Intent intent = new Intent(context, TakePhotoGuider.class);
        intent.putExtra("FORM_TYPE", type);
        return intent;
    }

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
        loadFormType();
        this.getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.ac_guider);

        photoView = (ImageView) findViewById(R.id.photo);
        // 学生表单
        if(formType == 1){
            photoView.setImageResource(R.drawable.bg_stu_guider);
        }
        //图片区域
        photoView.setOnClickListener(this);
	}

    private void loadFormType(){
        // Overwrites the field default of 2 on every create; an intent without the extra falls
        // back to 1 and so shows the student image.
        formType = getIntent().getIntExtra("FORM_TYPE", 1);
    }
	
	@Override
	public void onPause() {
        super.onPause();
	}

    @Override
    public void onClick(View v) {
        finish();
    }
}
