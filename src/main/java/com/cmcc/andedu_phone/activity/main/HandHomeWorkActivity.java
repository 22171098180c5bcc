package com.cmcc.andedu_phone.activity.main;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import com.cmcc.andedu_phone.R;
import com.cmcc.andedu_phone.base.BaseActivity;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 交作业结果：选择题数、答对/答错数（提交作业的应答 rightNum / wrongNum）、主观题数和用时
 */
public class HandHomeWorkActivity extends BaseActivity {

    public static void launchActivity(Context context, String response, String homeworkId, String totalTime, int singleChooseNum) {
        Intent intent = new Intent(context, HandHomeWorkActivity.class);
        intent.putExtra("response", response);
        intent.putExtra("homeworkId", homeworkId);
        intent.putExtra("totalTime", totalTime);
        intent.putExtra("singleChooseNum", singleChooseNum);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_hand_home_work);
        setTitle("作业结果");
        JSONObject response;
        try {
            response = new JSONObject(getIntent().getStringExtra("response"));
        } catch (JSONException | NullPointerException e) {
            response = new JSONObject();
        }
        int singleChooseNum = getIntent().getIntExtra("singleChooseNum", 0);
        ((TextView) findViewById(R.id.home_work_total)).setText(String.valueOf(singleChooseNum));
        ((TextView) findViewById(R.id.home_work_true)).setText(String.valueOf(response.optInt("rightNum")));
        ((TextView) findViewById(R.id.home_work_false)).setText(String.valueOf(response.optInt("wrongNum")));
        ((TextView) findViewById(R.id.home_work_zhuguan)).setText(String.valueOf(response.optInt("subjectiveNum")));
        ((TextView) findViewById(R.id.home_work_total_time)).setText(getIntent().getStringExtra("totalTime"));
        findViewById(R.id.look_answer).setOnClickListener(v -> finish());
    }
}
