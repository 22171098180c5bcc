/*
 * Shows a parent's contact details passed in intent extras: an avatar, a name and a masked phone
 * number. It also fetches the child's name from the server by class and user id. onCreate inflates
 * the layout and binds the annotated views before initView reads the extras, so every bound field
 * is set by the time initView writes to it. The call and SMS buttons are looked up directly and
 * open the dialer or SMS app with the full, unmasked number. The child name arrives asynchronously
 * and is written into its view only when the response succeeds.
 */
package com.cmcc.andedu_phone.activity.a2_contact;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.android.volley.Request;
import com.cmcc.andedu_phone.BaseApplication;
import com.cmcc.andedu_phone.R;
import com.cmcc.andedu_phone.base.BaseActivity;
import com.cmcc.andedu_phone.consts.UrlConsts;
import com.cmcc.andedu_phone.http.WDStringJsonObjectRequest;
import com.cmcc.andedu_phone.utils.Buried;
import com.cmcc.andedu_phone.utils.ImageUtils;
import com.cmcc.andedu_phone.utils.StatusUtils;
import com.cmcc.andedu_phone.widget.CircularImage;

import java.util.HashMap;

import org.json.JSONObject;

public class ContactParentInfoActivity extends BaseActivity{
    @BindView(R.id.parent_head_img)
    CircularImage parentHeadImg;
    @BindView(R.id.parent_name)
    TextView parentName;
    @BindView(R.id.identification_img)
    ImageView identificationImg;
    @BindView(R.id.parent_identification)
    TextView parentIdentification;
    @BindView(R.id.child_img)
    ImageView childImg;
    @BindView(R.id.child_name)
    TextView childName;
    private TextView textCall;
    private TextView textSendMes;
    @BindView(R.id.teacher_tele_num_id)
    ImageView teacherTeleNumId;
    @BindView(R.id.parent_tele_num_tv)
    TextView parentTeleNumTv;
    @BindView(R.id.phone_number)
    TextView phoneNumber;
    @BindView(R.id.tv_phone_show)
    TextView tvPhoneShow;

    /**
     * Values copied from the intent extras or the server reply; the two ids are kept as strings
     * because they go straight into the request parameters.
     */
    private String userHeadImg = "";
    private String mParentName = "";
    private String phone = "";
    private String mChildName = "";
    private String mClassId = "";
    private String mUserId = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.a2_activity_contact_info_parent);
        // Binding must follow setContentView, because the views are found in the layout just
        // inflated, and must precede initView, which writes to them.
        ButterKnife.bind(this);
        setTitleWhite("详细资料");
        initView();
    }

    private void initView() {

        Bundle extras = getIntent().getExtras();
        userHeadImg = extras.getString("user_head_img");
        mParentName = extras.getString("true_name");
        phone = extras.getString("phone");
        // getLong returns 0 when a key is absent, so a missing id is sent to the server as "0".
        mClassId = String.valueOf(extras.getLong("class_id"));
        mUserId = String.valueOf(extras.getLong("user_id"));

        if (!TextUtils.isEmpty(mClassId) && !TextUtils.isEmpty(mUserId)) {
            loadChild(mClassId, mUserId);
        }

        ImageUtils.loadImage(parentHeadImg,userHeadImg,R.mipmap.icon_default,R.mipmap.icon_default);

        if (!TextUtils.isEmpty(mParentName)) {
            parentName.setText(mParentName);
        } else {
            parentName.setText("");
        }

        // Masks the middle of the number by keeping the first three characters, replacing indexes
        // 3 to 6 with four asterisks and keeping everything from index 7, so 12345678901 becomes
        // 123****8901. A seven-character number keeps only its first three characters and shows
        // 123****, while shorter or empty numbers show nothing.
        if (!TextUtils.isEmpty(phone) && phone.length() >= 7) {
            String start = phone.substring(0, 3);
            String end = phone.substring(7, phone.length());

            String mAddress = start + "****" + end;
            phoneNumber.setText(mAddress);
        } else {
            phoneNumber.setText("");
        }


        // These two buttons are looked up here rather than bound, so the binding's unbind does not
        // clear them.
        textCall = (TextView) findViewById(R.id.tete_call);
        textCall.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                Buried.buried("A301", "A3010040201");//点击“通话”-A3010040201
                // ACTION_DIAL only opens the dialer with the number filled in, and the user still
                // places the call; it uses the unmasked phone field, not the masked text.
                Intent intent = new Intent(Intent.ACTION_DIAL);
                Uri data = Uri.parse("tel:" + phone);
                intent.setData(data);
                startActivity(intent);
            }
        });

        textSendMes = (TextView) findViewById(R.id.send_msg);
        textSendMes.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                Buried.buried("A301", "A3010040202");//点击“发消息”-A3010040202
                Intent it = new Intent();
                // SENDTO with an smsto: URI opens the SMS app addressed to the phone number, with
                // an empty body prefilled.
                it.setAction("android.intent.action.SENDTO");
                it.addCategory("android.intent.category.DEFAULT");
                Uri uri = Uri.parse("smsto:" + phone);
                it.setData(uri);
                it.putExtra("sms_body", "");
                startActivity(it);
            }
        });

        // Call and SMS buttons are hidden for roles 0, 3 and 2
        if (BaseApplication.getInstance().getRole() != 0 &&
                BaseApplication.getInstance().getRole() != 3 &&
                BaseApplication.getInstance().getRole() != 2){
            textCall.setVisibility(View.VISIBLE);
            textSendMes.setVisibility(View.VISIBLE);
        }else {
            textCall.setVisibility(View.GONE);
            textSendMes.setVisibility(View.GONE);
        }

    }


    /**
     * Posts classId and userId to the child-name endpoint. The view changes only when the result
     * code is 0 and a body object exists; any other reply leaves the child label as the layout
     * shows it. Network errors go to StatusUtils, and the request is queued under this activity's
     * TAG.
     */
    private void loadChild(String mClassId, String mUserId) {
        HashMap<String, String> params = new HashMap<>();
        params.put("classId", mClassId);
        params.put("userId", mUserId);

        WDStringJsonObjectRequest request = new WDStringJsonObjectRequest(
                UrlConsts.getInstance().CONTACT_CHILD_NAME, Request.Method.POST, params, true,
                response -> {
                    if (response.optInt("result") == 0) {
                        JSONObject body = response.optJSONObject("body");
                        if (body != null) {
                            mChildName = body.optString("childNames");
                            // optString returns an empty string when childNames is missing, so the
                            // label then reads just the prefix.
                            if (!TextUtils.isEmpty(mChildName)) {
                                childName.setText("孩子：" + mChildName);
                            } else {
                                childName.setText("孩子：");
                            }
                        }
                    }

                }, error -> StatusUtils.handleError(error, ContactParentInfoActivity.this));

        BaseApplication.getInstance().addToRequestQueue(request, TAG);
    }

}
