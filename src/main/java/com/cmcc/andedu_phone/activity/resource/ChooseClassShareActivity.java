/*
 * Lets the user pick classes from a list passed in by the caller and share one resource to them
 * with a message typed in a popup. onCreate unpacks the resource id, its details and the class
 * array from the intent, then binds the classes to a checkable list. The title-right button
 * gathers the chosen class ids into classIds, then builds and shows the share popup in that order,
 * because showing needs the popup object the builder creates. The popup's confirm button calls
 * share, which posts the message, the resource and classIds and closes the activity on success.
 */
package com.cmcc.andedu_phone.activity.resource;

import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.os.Build;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.cmcc.andedu_phone.BaseApplication;
import com.cmcc.andedu_phone.R;
import com.cmcc.andedu_phone.base.BaseActivity;
import com.cmcc.andedu_phone.bean.home.AnnouncementClass;
import com.cmcc.andedu_phone.bean.resource.ResourceDetails;
import com.cmcc.andedu_phone.consts.Consts;
import com.cmcc.andedu_phone.http.WDStringJsonObjectRequest;
import com.cmcc.andedu_phone.utils.CustomProgressDialogUtils;
import com.cmcc.andedu_phone.utils.ImageUtil;
import com.cmcc.andedu_phone.utils.MoblieUtils;
import com.cmcc.andedu_phone.utils.StatusUtils;
import com.cmcc.andedu_phone.utils.ToastUtils;
import com.cmcc.andedu_phone.widget.AndroidWindow;
import com.cmcc.andedu_phone.widget.TextChangeEmoijAndNumberListener;

import java.util.ArrayList;
import java.util.HashMap;

import org.json.JSONObject;

public class ChooseClassShareActivity extends BaseActivity {
    /**
     * Character limit for the share message, handed to the edit text's change listener together
     * with the edit text.
     */
    private static final int MAX_LENGTH = 140;
    private LayoutInflater mLayoutInflater;
    private ListView listView;
    private ImageView iv_background;
    private ArrayList<AnnouncementClass> arrayList;
    private ChooseClassShareAdapter chooseClassShareAdapter;
    private Intent intent;
    private String title;
    private ResourceDetails resourceDetails;
    private long resourceId;

    private View popShareDocumentView;
    private PopupWindow shareDocumentPopupWindow;
    private TextView tv_share;
    private ImageView iv_share;
    private TextView tv_title;
    private EditText edittext;
    private TextView tv_document_cancel;
    private TextView tv_document_ok;
    private CharSequence temp;
    private int selectionStart;
    private int selectionEnd;

    /**
     * Comma-joined ids of the checked classes. It is set just before the popup opens and read by
     * share when the request is built.
     */
    private String classIds;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_chooseclassshare);
        AndroidWindow.assistActivity(findViewById(R.id.all_window));
        mLayoutInflater = LayoutInflater.from(this);
        intent = getIntent();
        title = intent.getStringExtra("title");
        // Defaults to 0 when the caller sent no id, and is posted as is.
        resourceId = intent.getLongExtra("resourceId", 0);
        resourceDetails = (ResourceDetails) intent.getSerializableExtra("RESOURCEDETAILS");
        setTitle(title);
        Bundle bundle = intent.getExtras();
        // The caller must put an array of AnnouncementClass under "CLASSTLIST". It is copied into
        // arrayList, whose choose flags the adapter and the title button both read.
        Object[] objectArray = (Object[]) bundle.getSerializable("CLASSTLIST");
        arrayList = new ArrayList<>();
        for (int i = 0; i < objectArray.length; i++) {
            arrayList.add((AnnouncementClass) objectArray[i]);
        }
        listView = (ListView) findViewById(R.id.listView);
        iv_background = (ImageView) findViewById(R.id.iv_background);
        chooseClassShareAdapter = new ChooseClassShareAdapter(this, arrayList);
        listView.setAdapter(chooseClassShareAdapter);
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Toggles the tapped class's choose flag in the shared list and redraws; nothing
                // is sent until the title button is pressed.
                arrayList.get(position).setIsChoose(!arrayList.get(position).isChoose());
                chooseClassShareAdapter.notifyDataSetChanged();
            }
        });
        setTitleRight(R.mipmap.setting_alterpassword_title_right, new View.OnClickListener() {
            @Override
            public void onClick(final View view) {
                StringBuilder stringBuilder = new StringBuilder();
                for (int i = 0; i < arrayList.size(); i++) {
                    if (arrayList.get(i).isChoose()) {
                        stringBuilder.append(arrayList.get(i).getClassId() + ",");
                    }
                }
                // Each chosen id adds at least one character plus a comma, so a length over 1
                // means something was chosen. For example, ids 12 and 30 build "12,30," and the
                // trailing comma is cut to give "12,30".
                if(stringBuilder.length()>1) {
                    classIds = stringBuilder.substring(0, stringBuilder.length() - 1);
                    // Type 2 labels the popup as a class-space share and is later posted as the
                    // share type.
                    initShareDocumentPopupwindow(2);
                    showShareDocumentPopupwindow(view);
                }else {
                    ToastUtils.showToast(ChooseClassShareActivity.this, "请选择班级");
                }
            }
        });
    }

    private void showShareDocumentPopupwindow(final View view) {
        iv_background.setVisibility(View.VISIBLE);
        // On API level 24 the popup is placed by offsets of half the window width and a quarter of
        // its height instead of by centre gravity.
        if (Build.VERSION.SDK_INT == 24) {
            shareDocumentPopupWindow.showAtLocation(view, 0, MoblieUtils.getWindowWidth(this) / 2, MoblieUtils.getWindowHeight(this) / 4);
        } else {
            shareDocumentPopupWindow.showAtLocation(view, Gravity.CENTER, 0, 0);
        }

        // However the popup is dismissed, this hides the background image again and clears the
        // anchor view's selected state.
        shareDocumentPopupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                view.setSelected(false);
                iv_background.setVisibility(View.GONE);
            }
        });
        // 设置让popupwindow获得焦点
        shareDocumentPopupWindow.setFocusable(true);
        // 设置可触
        shareDocumentPopupWindow.setOutsideTouchable(true);
        // 更新 popupwindow 状态
        shareDocumentPopupWindow.update();
    }

    /**
     * Inflates a fresh popup on every call, so the edittext and popup fields point at the newest
     * one. The resource's cover and title fill its header.
     */
    private void initShareDocumentPopupwindow(int type) {
        // 初始化layout
        popShareDocumentView = mLayoutInflater.inflate(R.layout.resource_share_document_popwindow, null);
        tv_share = (TextView) popShareDocumentView.findViewById(R.id.tv_share);
        iv_share = (ImageView) popShareDocumentView.findViewById(R.id.iv_share);
        tv_title = (TextView) popShareDocumentView.findViewById(R.id.tv_title);
        edittext = (EditText) popShareDocumentView.findViewById(R.id.edittext);
        tv_document_cancel = (TextView) popShareDocumentView.findViewById(R.id.tv_document_cancel);
        tv_document_ok = (TextView) popShareDocumentView.findViewById(R.id.tv_document_ok);

        // 设置整个popupwindow的样式。
        shareDocumentPopupWindow = new PopupWindow(popShareDocumentView,
                LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.WRAP_CONTENT);
        // 背景
        shareDocumentPopupWindow.setBackgroundDrawable(new BitmapDrawable());


        ImageUtil.displayWebImage(resourceDetails.getCoverUrl(), iv_share);
        tv_title.setText(resourceDetails.getTitle());

        // Type 1 labels the popup as a personal-space share; any other value labels it as a
        // class-space share.
        if (type == 1) {
            tv_share.setText("分享到个人空间");
        } else {
            tv_share.setText("分享到班级空间");
        }
        // 输入框字数监听
        edittext.addTextChangedListener(new TextChangeEmoijAndNumberListener(this, edittext, MAX_LENGTH));

        /**
         * 取消
         */
        tv_document_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                shareDocumentPopupWindow.dismiss();
            }
        });

        /**
         * 分享
         */
        tv_document_ok.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The popup's type is passed on, so the posted type matches the label the user
                // saw.
                share(type);
            }
        });
    }

    /**
     * Posts the current user, the popup's message, the type, resourceId, resourceType 1 and
     * classIds. A result code of 0 closes the popup and the activity; any other code only shows a
     * failure toast.
     */
    private void share(int type) {
        String url = Consts.INTERDACE_SERVER + Consts.SERVER_RESOURCE_SHARE;
        HashMap<String, String> params = new HashMap<String, String>();
        params.put("userId", BaseApplication.getInstance().getCurrentAccount().getUserId() + "");
        params.put("actionContent", edittext.getText().toString());
        params.put("type", type + "");
        params.put("resourceId", resourceId + "");
        params.put("resourceType", "1");
        // Can only be set here after at least one class was chosen, because the popup doesn't open
        // otherwise.
        params.put("classList", classIds);
        WDStringJsonObjectRequest mRequest = new WDStringJsonObjectRequest(
                url, Request.Method.POST, params, false,
                new Response.Listener<JSONObject>() {
                    @Override
                    public void onResponse(JSONObject response) {
                        CustomProgressDialogUtils.dismissProgressDialog();
                        if (response.optInt("result") == 0) {
                            shareDocumentPopupWindow.dismiss();
                            ToastUtils.showToast(ChooseClassShareActivity.this, "分享成功");
                            finish();
                        } else {
                            ToastUtils.showToast(ChooseClassShareActivity.this, "分享失败");
                        }
                    }
                }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                // On a network or server error the popup stays open, so the user can retry or
                // cancel.
                StatusUtils.handleError(error,ChooseClassShareActivity.this);
                CustomProgressDialogUtils.dismissProgressDialog();
            }
        });

        // The request is tagged with the activity's TAG in the application-wide queue.
        BaseApplication.getInstance().addToRequestQueue(mRequest, TAG);
    }

    TextWatcher mTextWatcher = new TextWatcher() {

        @Override
        public void onTextChanged(CharSequence s, int start, int before,
                                  int count) {
        }

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count,
                                      int after) {
            temp = s;
        }

        @Override
        public void afterTextChanged(Editable s) {
            selectionStart = edittext.getSelectionStart();
            selectionEnd = edittext.getSelectionEnd();
            if (temp.length() > MAX_LENGTH) {
                ToastUtils.showToast(ChooseClassShareActivity.this, "只能输入140个字");
                s.delete(selectionStart - 1, selectionEnd);
                edittext.setText(s);
                edittext.setSelection(s.length());
            }
        }
    };
}
