/*
 * Shows one contact passed in by intent (name, role, avatar, school and phone) and offers buttons
 * to dial or text that contact. onCreate decides from the phone value whether the two buttons get
 * listeners and whether they are enabled. onClick builds the dial or SMS intent from that same
 * value.
 */
package com.cmcc.andedu_phone.activity.home.address;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.cmcc.andedu_phone.R;
import com.cmcc.andedu_phone.base.BaseActivity;
import com.cmcc.andedu_phone.bean.home.GoodMan;
import com.cmcc.andedu_phone.utils.ImageUtil;
import com.cmcc.andedu_phone.widget.AndroidWindow;
import com.cmcc.andedu_phone.widget.CircularImage;

public class AddressDdetail extends BaseActivity implements View.OnClickListener {
    private CircularImage homeDetailHead;
    private TextView homeDetailTvName,homeDetailTvRole,homeDetailSchool,homeDetailPhone;
    private ImageView  homeDetailLine;
    private TextView address_detail_tophone;
    private TextView address_detail_tomsg;


    public static final String ADDRESS_DETAIL = "address_detail";

    private GoodMan address;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_address_detail);
        AndroidWindow.assistActivity(findViewById(R.id.all_window));
        setTitle(R.string.home_detail_title);
        // The caller must supply a GoodMan under ADDRESS_DETAIL, because every field shown below
        // is read from it directly.
        address = (GoodMan)getIntent().getSerializableExtra(ADDRESS_DETAIL);

        homeDetailHead = (CircularImage)findViewById(R.id.home_detail_head);
        homeDetailTvName = (TextView)findViewById(R.id.home_detail_tv_name);
        homeDetailTvRole = (TextView)findViewById(R.id.home_detail_role);
        homeDetailSchool = (TextView)findViewById(R.id.home_detail_school);
        homeDetailLine = (ImageView)findViewById(R.id.home_detail_line);
        homeDetailPhone = (TextView)findViewById(R.id.home_detail_phone);

        address_detail_tophone = (TextView)findViewById(R.id.address_detail_tophone);
        address_detail_tomsg = (TextView)findViewById(R.id.address_detail_tomsg);

        homeDetailTvName.setText(address.getName());
        // A role id of 1 shows "teacher"; any other value shows "parent".
        if(address.getRoleId() == 1){
            homeDetailTvRole.setText("教师");
        }else{
            homeDetailTvRole.setText("家长");
        }

        // The avatar is loaded only when a head URL is present; otherwise the layout's default
        // image stays.
        if(!TextUtils.isEmpty(address.getUserHead())){
            ImageUtil.displayAvtarlogoImage(address.getUserHead(), homeDetailHead);
        }
        homeDetailSchool.setText("学校："+address.getSchoolName());
        // There are three phone cases. An empty value disables both buttons without attaching
        // listeners and shows "no phone number". The literal "隐藏" attaches listeners but disables
        // both buttons and shows "not public". Any other value leaves both buttons active and
        // shows the number.
        if(!TextUtils.isEmpty(address.getmPhonenum())){
            homeDetailPhone.setText("电话："+address.getmPhonenum());
            address_detail_tophone.setOnClickListener(this);
            address_detail_tomsg.setOnClickListener(this);
            homeDetailPhone.setTextColor(getResources().getColor(R.color.home_text_color1));

            if(address.getmPhonenum().equals("隐藏")){
                address_detail_tophone.setEnabled(false);
                address_detail_tomsg.setEnabled(false);
                homeDetailPhone.setText("电话：暂未公开");
                homeDetailPhone.setTextColor(getResources().getColor(R.color.tab_text_color));
            }
        }else{
            address_detail_tophone.setEnabled(false);
            address_detail_tomsg.setEnabled(false);
            homeDetailPhone.setText("电话：暂无手机号");
            homeDetailPhone.setTextColor(getResources().getColor(R.color.tab_text_color));
        }
    }


    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.address_detail_tophone:
                // ACTION_DIAL opens the dialer with the number filled in, and the user still has
                // to press call.
                Uri uri = Uri.parse("tel:" + address.getmPhonenum());
                Intent intent = new Intent();
                intent.setAction(Intent.ACTION_DIAL);
                intent.setData(uri);
                startActivity(intent);
                break;
            case R.id.address_detail_tomsg:
                // The smsto: URI hands the number to the messaging app as the recipient.
                Uri uri2 = Uri.parse("smsto:"+address.getmPhonenum());
                Intent intent2 = new Intent();
                intent2.setAction("android.intent.action.VIEW");
                intent2.setType("vnd.android-dir/mms-sms");
                intent2.setData(uri2);
                startActivity(intent2);
                break;
            default:
                break;
        }
    }
}
