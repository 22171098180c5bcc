/*
 * Shows a teacher's contact details taken entirely from intent extras: an avatar, a name, an
 * identity line built from the subject and a masked phone number. Two buttons let the user dial or
 * text the teacher. onCreate binds the views, reads the extras into fields, wires the two buttons
 * and then calls initView to fill the views. Nothing is fetched from the network, and the call and
 * SMS buttons keep whatever visibility the layout gives them.
 */
package com.cmcc.andedu_phone.activity.a2_contact;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.cmcc.andedu_phone.R;
import com.cmcc.andedu_phone.base.BaseActivity;
import com.cmcc.andedu_phone.utils.Buried;
import com.cmcc.andedu_phone.widget.CircularImage;

public class ContactTeacherInfoActivity extends BaseActivity {
    @BindView(R.id.iv_thumbnail)
    CircularImage ivThumbnail;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.identification_content)
    TextView identificationContent;
    @BindView(R.id.teacher_tele_number)
    TextView teacherTeleNumber;
    private TextView textCall;
    private TextView textSendMes;
    private String name = "";
    private String subjectName = "";
    private String phone = "";
    private String imgUrl = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.a2_activity_contact_info_teacher);
        ButterKnife.bind(this);
        setTitleWhite("详细资料");
        // The keys read here, such as trueName and imgurl, differ from the ones the parent screen
        // reads, so callers must pass these exact names.
        Bundle extras = getIntent().getExtras();
        name = extras.getString("trueName");
        subjectName = extras.getString("subjectName");
        phone = extras.getString("phone");
        imgUrl = extras.getString("imgurl");

        textCall = (TextView) findViewById(R.id.tete_call);
        // The listeners read the phone field at click time, so it holds the unmasked number even
        // though the screen shows a masked one.
        textCall.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                Buried.buried("A301", "A3010040201");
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
                Buried.buried("A301", "A3010040202");
                Intent it = new Intent();
                it.setAction("android.intent.action.SENDTO");
                it.addCategory("android.intent.category.DEFAULT");
                Uri uri = Uri.parse("smsto:" + phone);
                it.setData(uri);
                it.putExtra("sms_body", "");
                startActivity(it);
            }
        });
        initView();
    }

    private void initView() {
        RequestOptions options = new RequestOptions();
        // The placeholder shows while loading and the error image shows if loading fails; both use
        // the default icon.
        options.placeholder(R.mipmap.icon_default).error(R.mipmap.icon_default);
        if (!TextUtils.isEmpty(imgUrl)) {
            Glide.with(this)
                    .load(imgUrl)
                    .apply(options)
                    .into(ivThumbnail);
        } else {
            // With no URL, the default icon is loaded directly as a resource, without the options.
            Glide.with(this)
                    .load(R.mipmap.icon_default)
                    .into(ivThumbnail);
        }


        if (!TextUtils.isEmpty(name)) {
            tvName.setText(name);
        } else {
            tvName.setText("");
        }


        // Builds the identity label: the subject 数学 gives 身份：数学老师, and an empty subject gives
        // 身份：老师.
        if (!TextUtils.isEmpty(subjectName)) {
            identificationContent.setText("身份：" + subjectName + "老师");
        } else {
            identificationContent.setText("身份：老师");
        }


        // Uses the same masking as the parent screen, replacing indexes 3 to 6 with ****, so
        // 12345678901 shows as 123****8901. Numbers shorter than seven characters show nothing.
        if (!TextUtils.isEmpty(phone) && phone.length() >= 7) {
            String start = phone.substring(0, 3);
            String end = phone.substring(7, phone.length());

            String mAddress = start + "****" + end;
            teacherTeleNumber.setText(mAddress);
        } else {
            teacherTeleNumber.setText("");
        }

    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }
}
