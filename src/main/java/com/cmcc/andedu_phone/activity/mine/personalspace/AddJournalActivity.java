/*
 * Lets the user write a journal entry with a title, content, category and visibility, then posts
 * it to the server. On start it fetches the category list, keeps it in baseBeans and preselects
 * the first entry. Tapping the category row hands that list to ChooseJournalCategoryActivity, and
 * onActivityResult takes back the marked list and the chosen name. A dialog of visibility options
 * sets privateFlag and moves the checkmark in ListAdapter. The send button checks that title and
 * content are non-empty, then send() posts every field, and on a zero result it returns RESULT_OK
 * and closes.
 */
package com.cmcc.andedu_phone.activity.mine.personalspace;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.cmcc.andedu_phone.BaseApplication;
import com.cmcc.andedu_phone.R;
import com.cmcc.andedu_phone.base.BaseActivity;
import com.cmcc.andedu_phone.bean.base.BaseBean;
import com.cmcc.andedu_phone.consts.Consts;
import com.cmcc.andedu_phone.http.WDStringJsonObjectRequest;
import com.cmcc.andedu_phone.utils.StatusUtils;
import com.cmcc.andedu_phone.utils.ToastUtils;
import com.cmcc.andedu_phone.widget.AndroidWindow;
import com.cmcc.andedu_phone.widget.CommonDialogwithList;
import com.cmcc.andedu_phone.widget.TextChangeEmoijListener;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.HashMap;

import org.json.JSONArray;
import org.json.JSONObject;

public class AddJournalActivity extends BaseActivity implements View.OnClickListener {

    private TextView tv_category, tv_power;
    private EditText et_title, et_content;
    private RelativeLayout rl_category, rl_power;

    public static final int REQUEST_CATRGORY = 1;

    /**
     * The dialog rows map to these values out of order: row 1 gives 2 and row 2 gives 1, as the
     * item listener below shows.
     */
    private int privateFlag = 0;//0 公开 1好友可见 2私有
    /**
     * Category id sent with the entry; replaced by the first fetched category's id and later by
     * the one picked in the chooser.
     */
    private String category = "1";

    /**
     * Cleared when send() starts and set again in both the response and error callbacks, so taps
     * on the send button do nothing while a post is pending.
     */
    private boolean isCanSend = true;

    private String[] types;
    private CommonDialogwithList dialog;
    private ListAdapter mAdapter;
    /**
     * Dialog row that is checked and shown in tv_power; starts at 0, the first option.
     */
    private int currentPosition = 0;

    /**
     * Filled by getCategoryFromNetWork and replaced wholesale in onActivityResult; the category
     * row does nothing while this is empty.
     */
    private ArrayList<BaseBean> baseBeans;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_addjournal);
        AndroidWindow.assistActivity(findViewById(R.id.all_window));
        initViews();
        setTitle("写日志");
        getCategoryFromNetWork();
        // The last entry acts as a cancel row: ListAdapter gives it its own colour and the
        // listener's default branch leaves the choice unchanged.
        types = new String[]{"所有人可见", "仅自己可见", "好友可见", "取消"};
        mAdapter = new ListAdapter(types);
        dialog = new CommonDialogwithList(this,
                types, true, false,
                R.layout.mine_main_role_dialog_item, mAdapter);
        dialog.setItemLister(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position,
                                    long id) {
                dialog.dismiss();
                // Row 0 gives flag 0, row 1 (only self) gives flag 2, row 2 (friends) gives flag
                // 1. Row 3 falls to default, so tv_power is just rewritten with the unchanged
                // current choice.
                switch (position) {
                    case 0:
                        privateFlag = 0;
                        currentPosition = 0;
                        break;
                    case 1:
                        privateFlag = 2;
                        currentPosition = 1;
                        break;
                    case 2:
                        privateFlag = 1;
                        currentPosition = 2;
                        break;
                    default:
                        break;
                }
                tv_power.setText(types[currentPosition]);
                mAdapter.setSel_P(currentPosition);
                mAdapter.notifyDataSetChanged();
            }
        });
        // Marks the starting choice so the first opening of the dialog already checks row 0;
        // otherwise sel_p stays -1 and no row is checked.
        mAdapter.setSel_P(currentPosition);
        setTitleRight(R.mipmap.send_say, new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (isCanSend) {
                    // TextUtils.isEmpty checks only for zero length, so text made of spaces
                    // passes.
                    if (TextUtils.isEmpty(et_title.getText().toString())) {
                        ToastUtils.showToast(AddJournalActivity.this, "标题不能为空");
                        return;
                    }
                    if (TextUtils.isEmpty(et_content.getText().toString())) {
                        ToastUtils.showToast(AddJournalActivity.this, "内容不能为空");
                        return;
                    }
                    send();
                }
            }
        });
    }

    /**
     * Posts an empty parameter map. On a zero result the list is cleared and refilled from
     * body.categoriesStat; when that array has entries, the first is marked chosen and becomes
     * both the category id and the displayed name. A non-zero result changes nothing, and network
     * errors go to StatusUtils.
     */
    private void getCategoryFromNetWork() {
        String url = Consts.INTERDACE_SERVER + Consts.SERVER_PDIARY_CATEGORY;
        HashMap<String, String> params = new HashMap<>();

        WDStringJsonObjectRequest wyRequest = new WDStringJsonObjectRequest(url, Request.Method.POST,
                params, false, new Response.Listener<JSONObject>() {
            @Override
            public void onResponse(JSONObject jsonObject) {
//分类
                int result = jsonObject.optInt("result");
                if (result == 0) {
                    // Clearing happens before the array check, so a successful reply with no
                    // categories leaves baseBeans empty, keeps the chooser row inactive and leaves
                    // category at "1".
                    baseBeans.clear();
                    JSONObject response = jsonObject.optJSONObject("body");
                    JSONArray array = response.optJSONArray("categoriesStat");
                    if (array != null && array.length() > 0) {
                        ArrayList<BaseBean> tempBeans = new ArrayList<BaseBean>();
                        for (int i = 0; i < array.length(); i++) {
                            JSONObject subObject = (JSONObject) array.opt(i);
                            tempBeans.add(BaseBean.parseFromJson(subObject));
                        }
                        baseBeans.addAll(tempBeans);
                        baseBeans.get(0).setIsChoose(true);
                        category = baseBeans.get(0).getId();
                        tv_category.setText(baseBeans.get(0).getName());
                    }
                }
            }
        }, new Response.ErrorListener() {

            @Override
            public void onErrorResponse(VolleyError volleyError) {
                StatusUtils.handleError(volleyError, AddJournalActivity.this);
            }
        });

        BaseApplication.getInstance().addToRequestQueue(wyRequest, TAG);
    }

    /**
     * Category and privateFlag come from the current selections; diaryType, diaryKind and status
     * are always 1, and diaryTimeLine is the current time in milliseconds.
     */
    private void send() {
        // Set before the request is built so repeated taps are ignored until a callback resets it.
        isCanSend = false;
        String url = Consts.INTERDACE_SERVER + Consts.SERVER_PDIARY_ADDDIARY;
        HashMap<String, String> params = new HashMap<String, String>();
        try {
            URLEncoder.encode(et_title.getText().toString(), "UTF-8");
            URLEncoder.encode(et_content.getText().toString(), "UTF-8");
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
            et_title.getText().toString();
            et_content.getText().toString();
        }
        params.put("diaryTitle", et_title.getText().toString());
        params.put("diaryContent", et_content.getText().toString());
        params.put("category", "" + category);
        params.put("privateFlag", "" + privateFlag);
        params.put("diaryType", "" + 1);
        params.put("diaryKind", 1 + "");
        params.put("status", 1 + "");
        params.put("diaryTimeLine", System.currentTimeMillis() + "");
        WDStringJsonObjectRequest wyRequest = new WDStringJsonObjectRequest(url, Request.Method.POST,
                params, false, new Response.Listener<JSONObject>() {
            @Override
            public void onResponse(JSONObject jsonObject) {
                int result = jsonObject.optInt("result");
                // Only a zero result counts as success and closes the screen with RESULT_OK; any
                // other result goes to StatusUtils, and the flag is reset so the user can try
                // again.
                if (result == 0) {
                    ToastUtils.showToast(
                            AddJournalActivity.this, "发表日志成功");
                    setResult(RESULT_OK);
                    finish();
                } else {
                    StatusUtils.handleStatus(jsonObject, AddJournalActivity.this);
                }
                isCanSend = true;
            }
        }, new Response.ErrorListener() {

            @Override
            public void onErrorResponse(VolleyError volleyError) {
                isCanSend = true;
                StatusUtils.handleError(volleyError, AddJournalActivity.this);
            }
        });

        BaseApplication.getInstance().addToRequestQueue(wyRequest, TAG);
    }

    /**
     * baseBeans is created here, before getCategoryFromNetWork runs in onCreate, so the response
     * callback and onClick always find a list to use.
     */
    private void initViews() {
        et_title = (EditText) findViewById(R.id.et_title);
        et_content = (EditText) findViewById(R.id.et_content);
        rl_category = (RelativeLayout) findViewById(R.id.rl_category);
        tv_category = (TextView) findViewById(R.id.tv_category);
        rl_power = (RelativeLayout) findViewById(R.id.rl_power);
        tv_power = (TextView) findViewById(R.id.tv_power);
        rl_category.setOnClickListener(this);
        rl_power.setOnClickListener(this);

        et_title.addTextChangedListener(new TextChangeEmoijListener(et_title, this));
        et_content.addTextChangedListener(new TextChangeEmoijListener(et_content, this));
        baseBeans = new ArrayList<>();
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.rl_category:
                // Opens the chooser only once categories exist. The list goes as an Object array
                // extra under LIST together with a title, and the reply comes back to
                // onActivityResult under REQUEST_CATRGORY.
                if (baseBeans.size() > 0) {
                    Intent intent = new Intent(AddJournalActivity.this, ChooseJournalCategoryActivity.class);
                    intent.putExtra("title", "请选择");
                    Bundle bundle = new Bundle();
                    intent.putExtra("LIST", baseBeans.toArray());
                    intent.putExtras(bundle);
                    startActivityForResult(intent, REQUEST_CATRGORY);
                }
                break;
            case R.id.rl_power:
                dialog.show();
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any result other than RESULT_OK, such as backing out of the chooser, leaves label, list
        // and category untouched.
        if (resultCode == RESULT_OK) {
            if (requestCode == REQUEST_CATRGORY) {
                // The chooser sends an empty CHOOSE when no bean is marked, which shows the
                // placeholder text here.
                if (data.getStringExtra("CHOOSE") != null
                        && !TextUtils.isEmpty(data.getStringExtra("CHOOSE"))) {
                    tv_category.setText(data.getStringExtra("CHOOSE"));
                } else {
                    tv_category.setText("请选择");
                }
                // The returned list carries the chooser's isChoose marks and replaces the local
                // copy.
                Object[] objects = (Object[]) data.getExtras().getSerializable("LIST");
                baseBeans.clear();
                for (int i = 0; i < objects.length; i++) {
                    baseBeans.add((BaseBean) objects[i]);
                }
                // category takes the id of the last marked bean; if none is marked it keeps its
                // old value even though the label shows the placeholder.
                for (int i = 0; i < baseBeans.size(); i++) {
                    if (baseBeans.get(i).isChoose()) {
                        category = baseBeans.get(i).getId();
                    }
                }
            }
        }
    }

    /**
     * Adapter for the visibility dialog rows; sel_p is the row that shows the check icon, with -1
     * meaning none.
     */
    public class ListAdapter extends BaseAdapter {
        private String[] name;
        private int sel_p = -1;

        public ListAdapter(String[] name) {
            this.name = name;
        }

        public void setSel_P(int sel_p) {
            this.sel_p = sel_p;
        }

        @Override
        public int getCount() {
            return name.length;
        }

        @Override
        public Object getItem(int position) {
            return name[position];
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        /**
         * Reuses convertView through its ViewHolder tag. The last row is coloured edu_blue and all
         * others set_text, and the sel image shows only on row sel_p. Example: with four rows and
         * sel_p 2, row 3 is blue and only row 2 shows the check.
         */
        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            ViewHolder holder;
            if (convertView == null) {
                convertView = LayoutInflater.from(AddJournalActivity.this)
                        .inflate(R.layout.mine_main_role_dialog_item, null);
                holder = new ViewHolder();
                holder.nameTv = (TextView) convertView.findViewById(R.id.tv);
                holder.selImg = (ImageView) convertView.findViewById(R.id.sel);
                convertView.setTag(holder);
            } else {
                holder = (ViewHolder) convertView.getTag();
            }
            holder.nameTv.setText(name[position]);
            if (position == name.length - 1) {
                holder.nameTv.setTextColor(getResources().getColor(R.color.edu_blue));
            } else {
                holder.nameTv.setTextColor(getResources().getColor(R.color.set_text));
            }
            if (sel_p == position) {
                holder.selImg.setVisibility(View.VISIBLE);
            } else {
                holder.selImg.setVisibility(View.GONE);
            }

            return convertView;
        }

        public class ViewHolder {
            public TextView nameTv;
            public ImageView selImg;
        }
    }
}
