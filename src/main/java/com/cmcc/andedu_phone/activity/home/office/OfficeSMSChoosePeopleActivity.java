/*
 * Lets the user pick SMS receivers from a list of teachers and returns the choice to the calling
 * activity. The teachers come from the "teachers" intent extra, or from a POST request when that
 * extra is absent or empty. The list is sorted and shown through ListAdapter with letter headers.
 * An A–Z side bar jumps through alphaIndexer and sections, which the adapter rebuilds whenever its
 * list changes. The search field and button narrow the rows by exact name match, and the confirm
 * button returns the selected names plus the full list. initView must run before initData, and the
 * overlay window added in initOverlay is removed in onDestroy.
 */
package com.cmcc.andedu_phone.activity.home.office;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.PixelFormat;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.cmcc.andedu_phone.BaseApplication;
import com.cmcc.andedu_phone.R;
import com.cmcc.andedu_phone.base.BaseActivity;
import com.cmcc.andedu_phone.bean.home.Teacher;
import com.cmcc.andedu_phone.consts.Consts;
import com.cmcc.andedu_phone.http.WDJsonObjectRequest;
import com.cmcc.andedu_phone.utils.Cn2Spell;
import com.cmcc.andedu_phone.utils.CustomProgressDialogUtils;
import com.cmcc.andedu_phone.utils.ImageUtil;
import com.cmcc.andedu_phone.utils.OnSingleClickListener;
import com.cmcc.andedu_phone.utils.StatusUtils;
import com.cmcc.andedu_phone.utils.ToastUtils;
import com.cmcc.andedu_phone.utils.logs.LogUtils;
import com.cmcc.andedu_phone.widget.AndroidWindow;
import com.cmcc.andedu_phone.widget.CustomAutoComplTextView;
import com.cmcc.andedu_phone.widget.MyLetterListView;
import com.google.gson.Gson;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.regex.Pattern;

import org.json.JSONArray;
import org.json.JSONObject;

public class OfficeSMSChoosePeopleActivity extends BaseActivity {

    /**
     * Master list holding every teacher. Search results are separate lists given to the adapter,
     * so selections made in a filtered view still land on these same Teacher objects.
     */
    private List<Teacher> teachers = new ArrayList<Teacher>();// 存放成员
    /**
     * Extra key for the readable receiver string built in sureListener.
     */
    public static final String OFFICESMSRECEIVERSSTR = "OfficeSMSReceiversStr";
    /**
     * Extra key for the whole teacher list, with each entry's selection flag.
     */
    public static final String OFFICESMSRECEIVERS = "OfficeSMSReceivers";
    private ListView personList;
    private TextView overlay;// 对话框首字母TextView
    private MyLetterListView letterListView;// A-Z listview
    private ListAdapter adapter;
    private OverlayThread overlayThread; // 显示首字母对话框
    /**
     * Maps an initial letter to the first row in the adapter's current list that starts a run of
     * that letter, for example {A=0, B=2} for initials A, A, B.
     */
    private HashMap<String, Integer> alphaIndexer;// 仅包含首字母在列表中位置
    /**
     * Sized to the current row count. Only the rows that start a new initial hold a letter, and
     * the other slots stay null.
     */
    private String[] sections;// 存放存在的汉语拼音首字母
    /**
     * Main-thread handler used to hide the overlay after a delay.
     */
    private Handler handler;
    private Button search_friend_bt;
    private InputMethodManager imm;
    private CustomAutoComplTextView search_friend_number;
    private LinearLayout empty_view,teacher_layout;
    private String phone;
    private ImageView common_title_left;
    private TextView common_title_right;
    /**
     * Id of the logged-in account, read once in onCreate and used to stop the user from selecting
     * themselves.
     */
    private long userId;

    public static final int RESULT_CODE = 1022;
    private LinearLayout ll_right_image;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The order matters: initView finds the views that initData uses, and initData creates the
        // handler and runnable the letter listener needs.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_office_smschoose_people);
        AndroidWindow.assistActivity(findViewById(R.id.all_window));
        setTitle("选择");
        userId = BaseApplication.getInstance().getCurrentAccount().getUserId();
        initView();
        initData();
        initOverlay();

    }

    private void initView() {
        search_friend_bt = (Button) findViewById(R.id.search_friend_bt);
        search_friend_number = (CustomAutoComplTextView) findViewById(R.id.search_friend_number);
        empty_view = (LinearLayout) findViewById(R.id.empty_view);
        teacher_layout = (LinearLayout) findViewById(R.id.teacher_layout);
        common_title_left = (ImageView) findViewById(R.id.common_title_left);
        personList = (ListView) findViewById(R.id.add_people_view);
        letterListView = (MyLetterListView) findViewById(R.id.MyLetterListView02);
        common_title_right = (TextView) findViewById(R.id.tv_right);
        setTitleRight(sureListener);
        imm = (InputMethodManager) search_friend_number.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);

        if (common_title_left != null) {
            common_title_left.setOnClickListener(new OnSingleClickListener() {

                @Override
                public void doOnClick(View v) {
                    finish();

                }
            });
        }
    }

    /**
     * Shows the right title item as a "确定" (confirm) button and attaches the given listener to it.
     */
    public void setTitleRight(View.OnClickListener l) {
        common_title_right.setOnClickListener(l);
        common_title_right.setText("确定");
        common_title_right.setVisibility(View.VISIBLE);
    }

    View.OnClickListener sureListener = new View.OnClickListener() {

        @Override
        public void onClick(View v) {
            // Joins the names of the selected teachers with commas and replaces the last comma
            // with "。". For example, A and B selected gives "A,B。", and no selection gives an
            // empty string.
            StringBuffer buffer = new StringBuffer();
            for(int i=0;i<teachers.size();i++){
                if(teachers.get(i).isSelected()){
                    buffer.append(teachers.get(i).getTrueName()+",");
                }
            }
            if(buffer.length()>0){
                buffer.replace(buffer.length()-1,buffer.length(),"。");
            }
            Intent in = new Intent();
            in.putExtra(OFFICESMSRECEIVERSSTR, buffer.toString());
            // The full list is returned, not only the selected rows, so the caller has to read
            // each Teacher's selection flag.
            in.putExtra(OFFICESMSRECEIVERS, (Serializable) teachers);
            setResult(Activity.RESULT_OK, in);
            finish();
        }
    };

    private void initData() {
        // Replaces the initial empty list with the one passed by the caller, which may be null.
        teachers = (List<Teacher>) getIntent().getSerializableExtra("teachers");
        final List<String> stringList = new ArrayList<>();

        if (teachers != null && teachers.size() != 0) {
            empty_view.setVisibility(View.GONE);
            teacher_layout.setVisibility(View.VISIBLE);
            // The letter headers and the side-bar index group names correctly only when equal
            // initials sit next to each other, and that depends on the order Teacher's compareTo
            // gives.
            Collections.sort(teachers);
            for (Teacher teacher : teachers){
                // The names feed the search field's suggestion popup.
                stringList.add(teacher.getTrueName());
            }
        } else {
            // 没有传入成员时使用空列表，由网络请求填充
            if (teachers == null) {
                // A non-null list is needed because the request callback clears and refills this
                // same object and the adapter is built on it.
                teachers = new ArrayList<Teacher>();
            }
            empty_view.setVisibility(View.VISIBLE);
            teacher_layout.setVisibility(View.GONE);
            // The request runs before setAdapter below. Its callback only runs after onCreate
            // returns to the main thread, so adapter exists by then.
            getTeachersList();
        }
        search_friend_number.setDatas(stringList);
        search_friend_number.setOnPopupItemClickListener(new CustomAutoComplTextView.OnPopupItemClickListener() {
            @Override
            public void onPopupItemClick(CharSequence name) {
                // Hides the keyboard, then matches the trimmed field text exactly against each
                // teacher's name.
                imm.hideSoftInputFromWindow(getWindow().getDecorView().getWindowToken(), 0);
                String key=search_friend_number.getText().toString().trim();
                if (!TextUtils.isEmpty(key)) {

                    if (teachers != null && teachers.size() > 0) {
                        List<Teacher> teacherList = new ArrayList<>();

                        boolean hasSearched = false;
                        for (int i = 0; i < teachers.size(); i++) {
                            // Exact, case-sensitive comparison, so teachers who share a name are
                            // all listed.
                            if (key.equals(teachers.get(i).getTrueName())) {
                                teacherList.add(teachers.get(i));
                                hasSearched = true;
                            }
                        }
                        if (!hasSearched) {
                            ToastUtils.showToast(OfficeSMSChoosePeopleActivity.this, "没查到您要搜索的内容哦!!");
                        }
                        // Shows the matches even when there are none, which leaves the list empty
                        // alongside the toast.
                        adapter.setTeacherList(teacherList);
                        adapter.notifyDataSetChanged();
                    } else {
                        ToastUtils.showToast(OfficeSMSChoosePeopleActivity.this, "没查到您要搜索的内容哦!!");
                    }
                }

            }
        });

        letterListView.setOnTouchingLetterChangedListener(new LetterListViewListener());
        handler = new Handler();
        overlayThread = new OverlayThread();
        setAdapter();
    }

    private void setAdapter() {

        adapter = new ListAdapter(this, teachers);

        search_friend_bt.setOnClickListener(new OnSingleClickListener() {

            @Override
            public void doOnClick(View v) {

                imm.hideSoftInputFromWindow(getWindow().getDecorView().getWindowToken(), 0);

                // An empty field restores the full list, which undoes an earlier filter.
                if (TextUtils.isEmpty(search_friend_number.getText().toString().trim())) {
                    adapter.setTeacherList(teachers);
                    adapter.notifyDataSetChanged();
                } else {
                    List<String> searchList = search_friend_number.getSearchStrings();
                    // Removes duplicate search strings while keeping their order, so a teacher is
                    // not added twice for the same string.
                    List<String> searchlist = new ArrayList<>();
                    for (String s : searchList) {
                        if (!searchlist.contains(s))
                            searchlist.add(s);
                    }

                    if (teachers != null && teachers.size() > 0 && searchlist.size() > 0) {
                        List<Teacher> teacherList = new ArrayList<>();
                        // Results follow the order of the search strings rather than the sorted
                        // list. The adapter rebuilds its letter index for this new order.
                        for (int i = 0; i < searchlist.size(); i++) {
                            for (int j = 0; j < teachers.size(); j++) {
                                if (teachers.get(j).getTrueName().equals(searchlist.get(i))) {
                                    teacherList.add(teachers.get(j));
                                }
                            }
                        }
                        adapter.setTeacherList(teacherList);
                        adapter.notifyDataSetChanged();
                    } else {
                        ToastUtils.showToast(OfficeSMSChoosePeopleActivity.this, "没查到您要搜索的内容哦!!");
                    }
                }
            }
        });
        personList.setAdapter(adapter);
    }
    /**
     * Fetches the teacher list from the server with an empty parameter map and shows a progress
     * dialog until a response or error arrives.
     */
    public void getTeachersList() {
        CustomProgressDialogUtils.showProgressDialog(this);
        HashMap<String, String> params = new HashMap<>();
        WDJsonObjectRequest request = new WDJsonObjectRequest(
                Consts.INTERDACE_SERVER + "/" + Consts.SERVER_GETTEACHERS,
                Request.Method.POST, params, true,
                new Response.Listener<JSONObject>() {
                    @Override
                    public void onResponse(JSONObject response) {
                        CustomProgressDialogUtils.dismissProgressDialog();
                        LogUtils.i("getTeachers response ="
                                + response);
                        String desc = response.optString("desc");
                        int result = response.optInt("result");
                        // A result of 0 means success, and any other value shows the server's desc
                        // text as a toast.
                        if (result == 0) {
                            // Clears the shared list in place, so the adapter, which holds this
                            // same object, sees the new contents.
                            teachers.clear();
                            JSONObject body = response.optJSONObject("body");
                            if (body != null) {
                                JSONArray amusementArray = body.optJSONArray("list");
                                if (amusementArray != null && amusementArray.length() > 0) {
                                    for (int i = 0; i < amusementArray.length(); i++) {
                                        JSONObject itemObject = amusementArray.optJSONObject(i);
                                        Teacher teacherBean = new Gson().fromJson(itemObject.toString(), Teacher.class);
                                        // Adds the "_a2.jpg" suffix to each head URL before it is
                                        // stored.
                                        teacherBean.setHeadUrl(teacherBean.getHeadUrl()+"_a2.jpg");
                                        teachers.add(teacherBean);
                                    }
                                }
                                if (teachers != null && teachers.size() > 0) {

                                    // Sorted again for the same reason as in initData, so that
                                    // headers and the letter index line up.
                                    Collections.sort(teachers);
                                    ArrayList<String> stringArrayList = new ArrayList<>();
                                    for (Teacher teacherBean:teachers){
                                        stringArrayList.add(teacherBean.getTrueName());
                                    }
                                    //更新自动提示框
                                    search_friend_number.setDatas(stringArrayList);
                                }

                                adapter.setTeacherList(teachers);
                                adapter.notifyDataSetChanged();
                            }
                            // BaseAdapter.isEmpty is true when getCount is 0. This picks either
                            // the empty placeholder or the list layout.
                            if (adapter.isEmpty()) {
                                empty_view.setVisibility(View.VISIBLE);
                                teacher_layout.setVisibility(View.GONE);
                            } else {
                                empty_view.setVisibility(View.GONE);
                                teacher_layout.setVisibility(View.VISIBLE);
                            }

                        } else {
                            ToastUtils.showToast(OfficeSMSChoosePeopleActivity.this,desc);
                        }

                    }
                }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                CustomProgressDialogUtils.dismissProgressDialog();
                StatusUtils.handleError(error, OfficeSMSChoosePeopleActivity.this);
            }
        });
        // The request is tagged with TAG so it can be found in the queue by that tag.
        BaseApplication.getInstance().addToRequestQueue(request, TAG);
    }

    /**
     * Adds a floating TextView that shows the touched letter while the user drags on the side bar.
     */
    private void initOverlay() {
        overlay = (TextView) LayoutInflater.from(this).inflate(R.layout.overlay,
                null);
        overlay.setVisibility(View.INVISIBLE);
        // Because of FLAG_NOT_FOCUSABLE and FLAG_NOT_TOUCHABLE, the overlay never takes focus or
        // touches, so the list under it stays usable.
        WindowManager.LayoutParams lp = new WindowManager.LayoutParams(
                WindowManager.LayoutParams.WRAP_CONTENT,
                WindowManager.LayoutParams.WRAP_CONTENT,
                WindowManager.LayoutParams.TYPE_APPLICATION,
                WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE
                        | WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE,
                PixelFormat.TRANSLUCENT);
        WindowManager windowManager = (WindowManager) this
                .getSystemService(Context.WINDOW_SERVICE);
        windowManager.addView(overlay, lp);
    }

    @Override
    protected void onDestroy() {
        // The overlay was added straight to the WindowManager, so it has to be removed by hand
        // before the activity goes away.
        if (overlay != null) {
            ((WindowManager) getSystemService(Context.WINDOW_SERVICE)).removeViewImmediate(overlay);
        }
        super.onDestroy();
    }

    @SuppressWarnings("rawtypes")
    private class ListAdapter extends BaseAdapter {

        private LayoutInflater inflater;
        private List<Teacher> teacherList;

        public List<Teacher> getTeacherList() {
            return teacherList;
        }

        /**
         * Every list change goes through here so that alphaIndexer and sections always match the
         * rows on screen.
         */
        public void setTeacherList(List<Teacher> teacherList) {
            this.teacherList = teacherList;
            buildIndex();
        }


        @SuppressWarnings("unchecked")
        public ListAdapter(Context context, List<Teacher> teacherList) {
            this.inflater = LayoutInflater.from(context);
            this.teacherList = teacherList;
            buildIndex();
        }

        // The letter index and sections are rebuilt from the current list at construction and
        // on every setTeacherList, so their positions match the rows shown.
        private void buildIndex() {
            alphaIndexer = new HashMap<>();
            // Creates a fresh index each time, so letters from a previous list never remain.
            sections = new String[teacherList.size()];
            for (int i = 0; i < this.teacherList.size(); i++) {
                // 当前汉语拼音首字母
                String currentStr = getAlpha(Cn2Spell.getPinYin(this.teacherList.get(i).getTrueName()));
                // 上一个汉语拼音首字母，如果不存在为" "
                String previewStr = (i - 1) >= 0 ? getAlpha(Cn2Spell
                        .getPinYin(this.teacherList.get(i - 1).getTrueName())) : " ";
                // A letter is recorded only where it differs from the row before it, and the first
                // row is compared against " ". If a letter appears again in a later run, put
                // replaces the earlier position.
                if (!previewStr.equals(currentStr)) {
                    String name = getAlpha(Cn2Spell.getPinYin(this.teacherList.get(i).getTrueName()));
                    alphaIndexer.put(name, i);
                    sections[i] = name;

                }
            }

        }

        @Override
        public int getCount() {
            // Reports 0 for a null list, so the view and isEmpty handle that case.
            return this.teacherList == null ? 0 : this.teacherList.size();
        }

        @Override
        public Object getItem(int position) {
            return this.teacherList.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(final int position, View convertView, ViewGroup parent) {
            ViewHolder holder = null;
            final Teacher teacher = this.teacherList.get(position);
            if (convertView == null) {
                convertView = inflater.inflate(R.layout.message_friends_item,
                        null);
                holder = new ViewHolder();
                holder.alpha = (TextView) convertView.findViewById(R.id.alpha);
                holder.name = (TextView) convertView.findViewById(R.id.name);
                holder.checkBox = (CheckBox) convertView.findViewById(R.id.choose_people);
                holder.delete_members = (ImageView) convertView.findViewById(R.id.delete_members);
                holder.image_view = (ImageView) convertView.findViewById(R.id.image_view);
                convertView.setTag(holder);
            } else {
                holder = (ViewHolder) convertView.getTag();
            }
            phone = teacher.getPhone();
            // Hides the checkbox for the logged-in user's own row and for teachers whose phone is
            // empty or the literal text "null".
            if (teacher.getUserId().equals(BaseApplication.getInstance().getCurrentAccount().getUserId())||TextUtils.isEmpty(phone) || "null".equals(phone)) {
                holder.checkBox.setVisibility(View.GONE);
            } else {
                holder.checkBox.setVisibility(View.VISIBLE);
            }
            holder.checkBox.setChecked(teacher.isSelected());
            // The checkbox only shows state. Taps are handled by the row's click listener below.
            holder.checkBox.setClickable(false);
            holder.delete_members.setVisibility(View.GONE);
            holder.name.setText(this.teacherList.get(position).getTrueName());

            String currentStr = getAlpha(Cn2Spell.getPinYin(this.teacherList.get(position).getTrueName()));
            String previewStr = (position - 1) >= 0 ? getAlpha(Cn2Spell.getPinYin(this.teacherList.get(position - 1).getTrueName())) : " ";
            // Same rule as the letter index: a header shows only where the initial
            // changes from the previous row, so filtered lists get headers of their own.
            if (!previewStr.equals(currentStr)) {
                holder.alpha.setVisibility(View.VISIBLE);
                holder.alpha.setText(currentStr);
            } else {
                holder.alpha.setVisibility(View.GONE);
            }
            final ViewHolder finalHolder = holder;
            // A new listener is set on every bind, because recycled views must toggle the teacher
            // now at this position.
            convertView.setOnClickListener(new OnSingleClickListener() {
                @Override
                public void doOnClick(View v) {
                    // The user's own row never toggles, which matches the hidden checkbox above.
                    if (!teacherList.get(position).getUserId().equals(userId)){
                        teacherList.get(position).setIsSelected(!teacherList.get(position).isSelected());
                    }
                    // Refreshes the checkbox from the model flag right away, without notifying the
                    // whole adapter.
                    finalHolder.checkBox.setChecked(teacher.isSelected());
                }
            });
            // Loads the avatar from the head URL that was given its suffix when the list was
            // fetched.
            ImageUtil.sImageLoader.displayImage(teacher.getHeadUrl(), holder.image_view, ImageUtil.DISYPLAY_OPTION_AVATAR_IMAGE);
            holder.image_view.setOnClickListener(new OnSingleClickListener() {
                @Override
                public void doOnClick(View v) {

                }
            });
            return convertView;
        }

        /**
         * Caches a row's child views in the view's tag so that recycled rows skip findViewById.
         */
        private class ViewHolder {
            TextView alpha;
            TextView name;
            CheckBox checkBox;
            ImageView delete_members;
            ImageView image_view;
        }

    }

    /**
     * Jumps the list to the first row of the touched letter and flashes that letter in the
     * overlay. Letters that are not in alphaIndexer are ignored.
     */
    private class LetterListViewListener implements
            MyLetterListView.OnTouchingLetterChangedListener {

        @Override
        public void onTouchingLetterChanged(final String s) {
            if (alphaIndexer.get(s) != null) {
                int position = alphaIndexer.get(s);
                personList.setSelection(position);
                // sections holds a letter at this position, because alphaIndexer only stores
                // positions where a letter was also written to sections.
                overlay.setText(sections[position]);
                overlay.setVisibility(View.VISIBLE);
                // Removing the pending hide first restarts the delay, so the overlay stays visible
                // while the user keeps sliding.
                handler.removeCallbacks(overlayThread);
                // 延迟1.5秒后执行，让overlay为不可见
                handler.postDelayed(overlayThread, 1500);
            }
        }
    }

    // 设置overlay不可见
    private class OverlayThread implements Runnable {
        @Override
        public void run() {
            // Runs on the handler's thread after the delay and hides the letter overlay again.
            overlay.setVisibility(View.GONE);
        }
    }


    // 获得汉语拼音首字母
    private String getAlpha(String str) {
        // Returns "#" for null, blank or non-letter input, and otherwise the upper-cased first
        // non-space character. For example, "zhang" gives "Z", " li" gives "L" and "9abc" gives
        // "#".
        if (str == null) {
            return "#";
        }
        if (str.trim().length() == 0) {
            return "#";
        }
        char c = str.trim().substring(0, 1).charAt(0);
        // 正则表达式，判断首字母是否是英文字母
        Pattern pattern = Pattern.compile("^[A-Za-z]+$");
        // Only ASCII letters A–Z and a–z match, so every other character falls into the "#" group.
        if (pattern.matcher(c + "").matches()) {
            return (c + "").toUpperCase();
        }
        return "#";
    }
}
