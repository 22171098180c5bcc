/*
 * Screen for writing a question of up to 500 characters, choosing a grade and subject, optionally
 * attaching one photo and targeting friends, then submitting it. onCreate builds the views and
 * starts two Volley requests, one for the grade and subject list and one for the friends list.
 * Each response attaches the click listener for its panel, so neither picker opens before its
 * request has returned. The grade popup edits tentative positions that tv_complete copies into the
 * committed positions sendQuestion reads. A photo comes back through onActivityResult and
 * onHandleLocalBitmapComplete into photos, and iv_delete or a DeleteEvent removes it.
 */
package com.cmcc.andedu_phone.activity.main;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Display;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.cmcc.andedu_phone.BaseApplication;
import com.cmcc.andedu_phone.R;
import com.cmcc.andedu_phone.adapter.main.MainAnswerPopwindowGradeAdapter;
import com.cmcc.andedu_phone.adapter.main.MainAnswerPopwindowSubjectAdapter;
import com.cmcc.andedu_phone.adapter.main.QuestionHeadRecyclerViewAdapter;
import com.cmcc.andedu_phone.base.BaseActivity;
import com.cmcc.andedu_phone.bean.main.MainAnswerGradeAndSubject;
import com.cmcc.andedu_phone.bean.main.SendQuestionEvent;
import com.cmcc.andedu_phone.bean.message.Friends;
import com.cmcc.andedu_phone.consts.Consts;
import com.cmcc.andedu_phone.http.ParamItem;
import com.cmcc.andedu_phone.http.WDJsonObjectBitmapFileRequest;
import com.cmcc.andedu_phone.http.WDJsonObjectRequest;
import com.cmcc.andedu_phone.http.WDMicroServiceRequest;
import com.cmcc.andedu_phone.utils.BitmapUtils;
import com.cmcc.andedu_phone.utils.CustomProgressDialogUtils;
import com.cmcc.andedu_phone.utils.FileUtils;
import com.cmcc.andedu_phone.utils.OnSingleClickListener;
import com.cmcc.andedu_phone.utils.StatusUtils;
import com.cmcc.andedu_phone.utils.ToastUtils;
import com.cmcc.andedu_phone.utils.logs.LogUtils;
import com.cmcc.andedu_phone.widget.AndroidWindow;
import com.cmcc.andedu_phone.widget.AnimationFactory;
import com.cmcc.andedu_phone.widget.dialog.CSDDialogwithBtn;
import com.cmcc.andedu_phone.widget.dialog.CustomPhotoDialog;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONArray;
import org.json.JSONObject;

/**
 * 我要提问
 */
public class QuestionActivity extends BaseActivity implements View.OnClickListener {

    private RelativeLayout rl_choose;
    private LinearLayout ll_camera;
    private ImageView iv_choose;
    private ImageView iv_camera;
    private EditText editText;
    private TextView tv_number;
    private TextView tv_choose;
    private RecyclerView recyclerView;
    /**
     * Head image URLs of the chosen friends; the avatar RecyclerView adapter holds this same list,
     * so it is cleared and refilled in place in onActivityResult and never reassigned.
     */
    private ArrayList<String> headCircularImage;
    private QuestionHeadRecyclerViewAdapter questionHeadRecyclerViewAdapter;
    private RelativeLayout rl_friend;
    private ImageView iv_mc;
    private RelativeLayout rl_pic;
    private ImageView iv_pic;
    private ImageView iv_delete;
    private TextView tv_modify;
    /**
     * Holds at most one path: onHandleLocalBitmapComplete clears it before adding, and the
     * preview, delete and viewer code all use index 0.
     */
    private List<String> photos;
    private PopupWindow popupWindow;
    private View popView;
    private GridView gradeGridView, subjectGridView;
    private TextView tv_complete;
    /**
     * Grades with their nested subjects, shared with the grade adapter, so responses clear and
     * refill it in place.
     */
    private ArrayList<MainAnswerGradeAndSubject> mainAnswerGradeAndSubjectArrayList;
    /**
     * Subjects of the grade currently highlighted in the popup, shared with the subject adapter;
     * it can hold an uncommitted grade's subjects while the popup is open.
     */
    private ArrayList<MainAnswerGradeAndSubject.SubjectsEntity> subjectsEntityArrayList;
    /**
     * Every friend with its isChoose flag; getChooseId and the avatar row both read the flags.
     */
    private ArrayList<Friends> friendsArrayList;
    private MainAnswerPopwindowGradeAdapter mainAnswerPopwindowGradeAdapter;
    private MainAnswerPopwindowSubjectAdapter mainAnswerPopwindowSubjectAdapter;
    private TextView tv_gradeChoice;
    private TextView tv_subjectChoice;
    private ImageView iv_gradeDown;
    private ImageView iv_subjectDown;
    private RelativeLayout rl_gradeName;
    private RelativeLayout rl_subjectName;
    private TextView tv_question;
    /**
     * Request code for ChooseFriendsActivity; as a final int with a constant initializer it can
     * serve as a switch case label next to the literal codes 2001 and 2002.
     */
    public final int REQUEST_CHOOSEFRIEND = 1;
    /**
     * Extra keys passed to BigImageActivity with the photo path and its index.
     */
    public final static String KEY_FILEPATH = "file_path";
    public final static String THUMBNAIL_POSITION = "thumbnail_position";
    private CustomPhotoDialog dialog;
    private TextView take_photo;
    private TextView choose_album;
    private TextView exit_choose;
    private LayoutInflater mLayoutInflater;
    private CSDDialogwithBtn csdDialogwithBtn;
    /**
     * Server values sent with the question, not list positions; sendQuestion derives them from the
     * committed positions.
     */
    private int grade = 0;
    private int subject = 0;
    /**
     * Tentative positions changed by clicks inside the popup; initPopupwindow resets them from the
     * committed ones each time it opens.
     */
    private int gradePosition = 0;
    private int subjectPosition = 0;
    /**
     * Committed positions, changed only when tv_complete is pressed, so closing the popup another
     * way discards the tentative choice.
     */
    private int finalGradePosition = 0;
    private int finalSubjectPosition = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        setSupportSwipeBack(false);
        super.onCreate(savedInstanceState);
        // The check avoids a second register call, which EventBus rejects with an exception for an
        // already registered subscriber.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        setContentView(R.layout.activity_main_question);
        AndroidWindow.assistActivity(findViewById(R.id.all_window));
        setTitle("我要提问");
        mLayoutInflater = LayoutInflater.from(this);
        // initViews must run before the two requests, because their callbacks fill the lists and
        // adapters it creates.
        initViews();
        getGradeAndSubjectFromNetWork();
        getFriendsList();
        initListeners();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unregistering stops EventBus from delivering DeleteEvent to a destroyed activity and
        // from keeping a reference to it.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

    /**
     * 初始化监听事件
     */
    private void initListeners() {
        ll_camera.setOnClickListener(this);
        tv_modify.setOnClickListener(this);
        iv_pic.setOnClickListener(this);
        iv_delete.setOnClickListener(this);
        editText.addTextChangedListener(new TextWatcher() {
            private CharSequence previousText;
            private int editStart;
            private int editEnd;

            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                previousText = charSequence;
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                // Shows the current length against the limit, for example "37/500".
                tv_number.setText(charSequence.length() + "/500");
            }

            @Override
            public void afterTextChanged(Editable editable) {
                // The cursor is read before any deletion so the trim can be placed relative to it.
                editStart = editText.getSelectionStart();
                editEnd = editText.getSelectionEnd();
                // The limit is 500 characters. Over it, as many characters as are too many are
                // removed from just before the cursor and the text is set again. setText fires
                // this watcher again, so the restored cursor position is saved first.
                if (previousText.length() > 500) {
                    ToastUtils.showToast(QuestionActivity.this, "输入的字数已经超过了限制!", true);
                    // Example: 503 characters with the cursor at 503 gives excess 3 and
                    // deleteStart 500, deleting 500..503; with the cursor at 1, deleteStart is
                    // clamped to 0 and 0..3 is deleted.
                    int excess = editable.length() - 500;
                    int deleteStart = Math.max(editStart - excess, 0);
                    editable.delete(deleteStart, deleteStart + excess);
                    int tempSelection = deleteStart;
                    editText.setText(editable);
                    editText.setSelection(tempSelection);
                }
            }
        });
    }

    /**
     * 获取年级和科目数据
     */
    private void getGradeAndSubjectFromNetWork() {
        // POSTs the user id; this service reports success with ret equal to 1.
        String url = Consts.ANSWERQUESTION_SERVER + Consts.SERVER_QUESTION_GETGRADESUBJECT;
        HashMap<String, String> para = new HashMap<>();
        para.put("userId", "" + BaseApplication.getInstance().getCurrentAccount().getUserId());
        WDJsonObjectRequest request = new WDJsonObjectRequest(url, Request.Method.POST, para, true, new Response.Listener<JSONObject>() {
            @Override
            public void onResponse(JSONObject response) {
                if (response.optInt("ret") == 1) {
                    // The list is cleared before msglist is checked, so an empty msglist leaves it
                    // empty, a case sendQuestion checks for.
                    mainAnswerGradeAndSubjectArrayList.clear();
                    JSONArray jsonArray = response.optJSONArray("msglist");
                    if (jsonArray != null && jsonArray.length() > 0) {
                        ArrayList<MainAnswerGradeAndSubject> temp = new ArrayList<MainAnswerGradeAndSubject>();
                        for (int i = 0; i < jsonArray.length(); i++) {
                            temp.add(MainAnswerGradeAndSubject.parseFromJson((JSONObject) jsonArray.opt(i)));
                        }
                        mainAnswerGradeAndSubjectArrayList.addAll(temp);
                        // On the first load both committed positions are 0, so this fills the
                        // first grade's subjects, marks the first items and shows "grade-subject"
                        // in tv_choose.
                        subjectsEntityArrayList.clear();
                        subjectsEntityArrayList.addAll(mainAnswerGradeAndSubjectArrayList.get(finalSubjectPosition).getSubjects());
                        mainAnswerPopwindowGradeAdapter.setChoosePosition(finalGradePosition);
                        mainAnswerPopwindowSubjectAdapter.notifyDataSetChanged();
                        mainAnswerPopwindowSubjectAdapter.setChoosePosition(finalSubjectPosition);
                        tv_choose.setText(mainAnswerGradeAndSubjectArrayList.get(finalGradePosition).getGrade_name() + "-" + subjectsEntityArrayList.get
                                (finalSubjectPosition).getName());
                    }
                } else {
                    StatusUtils.handleStatus(response, QuestionActivity.this);
                }
                // The picker becomes clickable only after a reply arrives, whether or not ret is
                // 1; the error listener does not attach it.
                rl_choose.setOnClickListener(QuestionActivity.this);
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError volleyError) {
                StatusUtils.handleError(volleyError, QuestionActivity.this);
            }
        });
        // Tagged with TAG so requests of this screen can be found in the shared queue.
        BaseApplication.getInstance().addToRequestQueue(request, TAG);
    }

    /**
     * 初始化控件id
     */
    private void initViews() {
        rl_choose = (RelativeLayout) findViewById(R.id.rl_choose);
        ll_camera = (LinearLayout) findViewById(R.id.ll_camera);
        iv_choose = (ImageView) findViewById(R.id.iv_choose);
        editText = (EditText) findViewById(R.id.editText);
        tv_number = (TextView) findViewById(R.id.tv_number);
        tv_choose = (TextView) findViewById(R.id.tv_choose);
        iv_camera = (ImageView) findViewById(R.id.iv_camera);
        tv_question = (TextView) findViewById(R.id.tv_question);
        rl_friend = (RelativeLayout) findViewById(R.id.rl_friend);
        iv_mc = (ImageView) findViewById(R.id.iv_mc);
        recyclerView = (RecyclerView) findViewById(R.id.recyclerView);
        rl_pic = (RelativeLayout) findViewById(R.id.rl_pic);
        iv_pic = (ImageView) findViewById(R.id.iv_pic);
        iv_delete = (ImageView) findViewById(R.id.iv_delete);
        tv_modify = (TextView) findViewById(R.id.tv_modify);
        // All lists are created before the adapters below, which keep references to these same
        // objects.
        photos = new ArrayList<>();
        friendsArrayList = new ArrayList<>();
        mainAnswerGradeAndSubjectArrayList = new ArrayList<>();
        subjectsEntityArrayList = new ArrayList<>();
        headCircularImage = new ArrayList<>();
        mainAnswerPopwindowGradeAdapter = new MainAnswerPopwindowGradeAdapter(this, mainAnswerGradeAndSubjectArrayList);
        mainAnswerPopwindowSubjectAdapter = new MainAnswerPopwindowSubjectAdapter(this, subjectsEntityArrayList);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        // Friend avatars are shown in a single horizontal row.
        linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        recyclerView.setLayoutManager(linearLayoutManager);
        questionHeadRecyclerViewAdapter = new QuestionHeadRecyclerViewAdapter(QuestionActivity.this, headCircularImage);
        recyclerView.setAdapter(questionHeadRecyclerViewAdapter);
        mainAnswerPopwindowGradeAdapter = new MainAnswerPopwindowGradeAdapter(this, mainAnswerGradeAndSubjectArrayList);
        // The title-bar button is the only path to sendQuestion.
        setTitleRight("提交", new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                sendQuestion();
            }
        });
    }

    /**
     * 发送问题
     */
    private void sendQuestion() {
        // Reads from the committed positions, so the grade list must already be loaded.
        if (mainAnswerGradeAndSubjectArrayList.isEmpty()) {
            ToastUtils.showToast(QuestionActivity.this, "年级和科目尚未加载，请稍后再试");
            return;
        }
        // Positions become server values here; the subject is read through the committed grade's
        // own list rather than subjectsEntityArrayList, which may still hold an uncommitted
        // grade's subjects.
        grade = mainAnswerGradeAndSubjectArrayList.get(finalGradePosition).getGrade_value();
        subject = mainAnswerGradeAndSubjectArrayList.get(finalGradePosition).getSubjects().get(finalSubjectPosition).getValue();
        // Whitespace-only text is rejected, but the content sent below is the untrimmed text.
        if ("".equals(editText.getText().toString().trim())) {
            ToastUtils.showToast(QuestionActivity.this, "请输入问题描述");
            return;
        }
        String url = Consts.ANSWERQUESTION_SERVER + Consts.SERVER_QUESTION_ADDQUESTION;
        // The progress dialog shown here is dismissed in both the success and the error listener.
        CustomProgressDialogUtils.showProgressDialog(QuestionActivity.this, "提问发布中...");
        List<ParamItem> params = new ArrayList<>();
        // Every text field uses kind 1; only the photo path below is added with kind 2.
        params.add(new ParamItem("userId", Long.valueOf(BaseApplication.getInstance().getCurrentAccount().getUserId()), 1));
        params.add(new ParamItem("grade", Integer.valueOf(grade), 1));
        params.add(new ParamItem("subject", Integer.valueOf(subject), 1));
        params.add(new ParamItem("content", editText.getText().toString(), 1));
        // Comma-separated ids of the chosen friends, or an empty string when none are chosen.
        params.add(new ParamItem("targetfriends", getChooseId(), 1));
        // Empty paths are skipped, so no pic_upload item is sent without a photo.
        for (int i = 0; i < photos.size(); i++) {
            if (!TextUtils.isEmpty(photos.get(i))) {
                params.add(new ParamItem("pic_upload", photos.get(i), 2));
            }
        }
        WDJsonObjectBitmapFileRequest request = new WDJsonObjectBitmapFileRequest(url, Request.Method.POST, params, new Response.Listener<JSONObject>() {
            @Override
            public void onResponse(JSONObject response) {
                CustomProgressDialogUtils.dismissProgressDialog();
                if (response.optInt("ret") == 1) {
                    ToastUtils.showToast(QuestionActivity.this, "提交成功");
                    // Subscribers to SendQuestionEvent are notified before the screen closes.
                    EventBus.getDefault().post(new SendQuestionEvent());
                    finish();
                } else {
                    StatusUtils.handleStatus(response, QuestionActivity.this);
                }
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError volleyError) {
                CustomProgressDialogUtils.dismissProgressDialog();
                StatusUtils.handleError(volleyError, QuestionActivity.this);
            }
        });
        BaseApplication.getInstance().addToRequestQueue(request, TAG);
    }

    /**
     * 获取选择的好友的id
     */
    private String getChooseId() {
        // Example: chosen ids 11 and 42 build "11,42,", and the trailing comma is cut to give
        // "11,42"; with none chosen the empty string is returned unchanged.
        String chooseStr = "";
        for (int i = 0; i < friendsArrayList.size(); i++) {
            if (friendsArrayList.get(i).isChoose()) {
                chooseStr += friendsArrayList.get(i).getUserId() + ",";
            }
        }
        return chooseStr.length() > 0 ? chooseStr.substring(0, chooseStr.length() - 1) : chooseStr;
    }

    @Override
    public void onClick(View view) {
        // One handler serves views in the activity, in the photo dialog built by showDialog and in
        // the popup built by initPopupwindow, so ids from all three meet here.
        switch (view.getId()) {
            // The gallery is launched first and the choice dialog is then closed; the picked image
            // comes back through onActivityResult.
            case R.id.choose_album:
                startTakeGallery(QuestionActivity.class.getName());
                if (dialog != null && dialog.isShowing()) {
                    dialog.dismiss();
                }
                break;
            case R.id.exit_choose:
                if (dialog != null && dialog.isShowing()) {
                    dialog.dismiss();
                }
                break;
            case R.id.iv_delete:
                // The OK action removes the only photo and swaps the preview back for the add
                // button; cancel only closes the dialog.
                csdDialogwithBtn = new CSDDialogwithBtn(this, null, "确定删除该照片？", "取消", "确定");
                csdDialogwithBtn.setOkListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        photos.remove(0);
                        rl_pic.setVisibility(View.GONE);
                        ll_camera.setVisibility(View.VISIBLE);
                        csdDialogwithBtn.dismiss();
                    }
                });
                csdDialogwithBtn.setCancelListener(new OnSingleClickListener() {
                    @Override
                    public void doOnClick(View v) {
                        csdDialogwithBtn.dismiss();
                    }
                });
                csdDialogwithBtn.show();
                break;
            case R.id.iv_pic:
                Intent intentShowImage = new Intent(QuestionActivity.this, BigImageActivity.class);
                // Index 0 is sent because photos never holds more than one path.
                intentShowImage.putExtra(KEY_FILEPATH, photos.get(0));
                intentShowImage.putExtra(THUMBNAIL_POSITION, 0);
                intentShowImage.setAction("action_edit");
                startActivity(intentShowImage);
                break;
            case R.id.ll_camera:
                // Any open dialog is closed before showDialog replaces the dialog field with a new
                // one.
                if (dialog != null && dialog.isShowing()) {
                    dialog.dismiss();
                }
                showDialog();
                break;
            case R.id.rl_choose:
                // The popup is rebuilt on every open, so it always starts from the committed grade
                // and subject.
                initPopupwindow();
                showPopuwindow(view);
                break;
            case R.id.rl_friend:
                Intent intentFriend = new Intent(QuestionActivity.this, ChooseFriendsActivity.class);
                Bundle bundle = new Bundle();
                // The whole friends list, with choose flags, goes to the chooser; the same key is
                // read back in onActivityResult.
                intentFriend.putExtra("FRIENDLIST", friendsArrayList.toArray());
                intentFriend.putExtras(bundle);
                startActivityForResult(intentFriend, REQUEST_CHOOSEFRIEND);
                break;
            case R.id.take_photo:
                startPhoto(QuestionActivity.class.getName());
                if (dialog != null && dialog.isShowing()) {
                    dialog.dismiss();
                }
                break;
            case R.id.tv_complete:
                if (popupWindow != null && popupWindow.isShowing()) {
                    popupWindow.dismiss();
                }
                // Example: choosing grade 2, then subject 1, then pressing complete stores 2 and
                // 1; subjectsEntityArrayList already holds grade 2's subjects for the label.
                finalGradePosition = gradePosition;
                finalSubjectPosition = subjectPosition;
                String string = mainAnswerGradeAndSubjectArrayList.get(finalGradePosition).getGrade_name() + "-" + subjectsEntityArrayList.get(finalSubjectPosition).getName();
                tv_choose.setText(string);
                break;
            case R.id.tv_modify:
                if (dialog != null && dialog.isShowing()) {
                    dialog.dismiss();
                }
                // Shows the dialog built earlier by showDialog again, so the photo can be
                // replaced.
                dialog.show();
                break;
            default:
                break;
        }
    }

    /**
     * 显示popupwindow
     */
    private void showPopuwindow(final View parent) {
        // iv_mc stays visible while the popup is open; the dismiss listener hides it and restores
        // the down arrow however the popup closes.
        iv_mc.setVisibility(View.VISIBLE);
        popupWindow.showAsDropDown(rl_choose, 0, 0);
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                parent.setSelected(false);
                iv_choose.setImageResource(R.mipmap.main_answer_popupwindow_down_gray);
                iv_mc.setVisibility(View.GONE);
            }
        });
        // Focus and outside touch are set after showAsDropDown, so update() is needed for them to
        // apply to the window already shown; a touch outside then closes it.
        popupWindow.setFocusable(true);
        popupWindow.setOutsideTouchable(true);
        popupWindow.update();
        AnimationFactory.playAnimation(6, null, popView, 200, null);
        // The up arrow marks the open state until onDismiss restores the gray down arrow.
        iv_choose.setImageResource(R.mipmap.main_answer_popupwindow_up_blue);
    }

    private void initPopupwindow() {
        //加载自定义布局文件
        popView = mLayoutInflater.inflate(R.layout.main_question_popupwindow, null);
        tv_complete = (TextView) popView.findViewById(R.id.tv_complete);
        gradeGridView = (GridView) popView.findViewById(R.id.gradeGridView);
        subjectGridView = (GridView) popView.findViewById(R.id.subjectGridView);
        tv_gradeChoice = (TextView) popView.findViewById(R.id.tv_gradeChoice);
        tv_subjectChoice = (TextView) popView.findViewById(R.id.tv_subjectChoice);
        iv_gradeDown = (ImageView) popView.findViewById(R.id.iv_gradeDown);
        iv_subjectDown = (ImageView) popView.findViewById(R.id.iv_subjectDown);
        rl_gradeName = (RelativeLayout) popView.findViewById(R.id.rl_gradeName);
        rl_subjectName = (RelativeLayout) popView.findViewById(R.id.rl_subjectName);
        // The header labels and arrows in this layout are hidden for this screen.
        tv_gradeChoice.setVisibility(View.GONE);
        tv_subjectChoice.setVisibility(View.GONE);
        iv_gradeDown.setVisibility(View.GONE);
        iv_subjectDown.setVisibility(View.GONE);
        popupWindow = new PopupWindow(popView, -2, -2);
        popupWindow.setBackgroundDrawable(new BitmapDrawable());
        gradeGridView.setAdapter(mainAnswerPopwindowGradeAdapter);
        subjectGridView.setAdapter(mainAnswerPopwindowSubjectAdapter);
        // Tentative positions restart from the committed ones, so a previously cancelled choice
        // does not reappear.
        gradePosition = finalGradePosition;
        subjectPosition = finalSubjectPosition;
        mainAnswerPopwindowGradeAdapter.setChoosePosition(finalGradePosition);
        subjectsEntityArrayList.clear();
        // Subjects are filled for the committed grade before the subject adapter is refreshed and
        // marked.
        subjectsEntityArrayList.addAll(mainAnswerGradeAndSubjectArrayList.get(finalGradePosition).getSubjects());
        mainAnswerPopwindowSubjectAdapter.notifyDataSetChanged();
        mainAnswerPopwindowSubjectAdapter.setChoosePosition(finalSubjectPosition);
        gradeGridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int position, long l) {
                // Picking a grade swaps the shared subject list to that grade's subjects; nothing
                // is committed until tv_complete.
                gradePosition = position;
                mainAnswerPopwindowGradeAdapter.setChoosePosition(position);
                subjectsEntityArrayList.clear();
                subjectsEntityArrayList.addAll(mainAnswerGradeAndSubjectArrayList.get(position).getSubjects());
                // a new grade starts with its first subject selected
                subjectPosition = 0;
                mainAnswerPopwindowSubjectAdapter.setChoosePosition(0);
            }
        });
        subjectGridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int position, long l) {
                subjectPosition = position;
                mainAnswerPopwindowSubjectAdapter.setChoosePosition(position);
            }
        });
        popupWindow = new PopupWindow(popView, -1, -2);
        popupWindow.setBackgroundDrawable(new BitmapDrawable());
        // Complete is routed to onClick, which commits the tentative positions.
        tv_complete.setOnClickListener(this);
    }

    /**
     * 点击添加图片按钮showDialog()
     */
    public void showDialog() {
        // A new dialog is built on each call and shown at the bottom; the attributes below stretch
        // it to the full screen width.
        dialog = new CustomPhotoDialog(this, R.style.customPhotoDialog2, R.layout.photo_choose);
        Window window = dialog.getWindow();
        window.setGravity(Gravity.BOTTOM);
        window.setLayout(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        dialog.show();
        Display d = getWindowManager().getDefaultDisplay(); // 获取屏幕宽、高用
        WindowManager.LayoutParams p = dialog.getWindow().getAttributes(); // 获取对话框当前的参数值
        p.width = d.getWidth(); // 宽度设置为屏幕
        dialog.getWindow().setAttributes(p); // 设置生效
        take_photo = (TextView) dialog.findViewById(R.id.take_photo);
        choose_album = (TextView) dialog.findViewById(R.id.choose_album);
        exit_choose = (TextView) dialog.findViewById(R.id.exit_choose);
        // All three buttons are routed to the activity's onClick.
        take_photo.setOnClickListener(this);
        choose_album.setOnClickListener(this);
        exit_choose.setOnClickListener(this);
        dialog.setCancelable(true);
    }

    /**
     * 获取好友列表
     */
    @Override
    public void getFriendsList() {
        // Microservice request for all friends of the user; unlike the grade request, success here
        // is result equal to 0.
        String url = Consts.INTERDACE_SERVER + Consts.SERVER_PUBLIC;
        HashMap<String, String> para = new HashMap<>();
        para.put("userId", "" + BaseApplication.getInstance().getCurrentAccount().getUserId());
        para.put("pageCurrent", "");
        para.put("pageSize", "");
        para.put("isFromapp", "1");
        WDMicroServiceRequest request = new WDMicroServiceRequest(url, Request.Method.POST, para, "user_url", "/friend/getAllFriendsListByUserId", new Response.Listener<JSONObject>() {
            @Override
            public void onResponse(JSONObject response) {
                if (response.optInt("result") == 0) {
                    JSONObject body = response.optJSONObject("body");
                    if (body != null) {
                        JSONArray array = body.optJSONArray("list");
                        if (array != null && array.length() > 0) {
                            ArrayList<Friends> temp = new ArrayList<Friends>();
                            for (int i = 0; i < array.length(); i++) {
                                temp.add(Friends.parseFromJson((JSONObject) array.opt(i)));
                            }
                            // Friends are appended without clearing friendsArrayList first.
                            friendsArrayList.addAll(temp);
                        }
                    }
                } else {
                    StatusUtils.handleStatus(response, QuestionActivity.this);
                }
                // The friend chooser is enabled in both the response and the error path, so it
                // opens even when loading failed, with whatever list is present.
                rl_friend.setOnClickListener(QuestionActivity.this);
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError volleyError) {
                rl_friend.setOnClickListener(QuestionActivity.this);
                StatusUtils.handleError(volleyError, QuestionActivity.this);
            }
        });
        BaseApplication.getInstance().addToRequestQueue(request, TAG);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            // A returned list replaces friendsArrayList with its choose flags, and the avatars are
            // rebuilt from the chosen entries; resultCode is not checked, only whether data is
            // present.
            case REQUEST_CHOOSEFRIEND:
                if (data != null) {
                    friendsArrayList.clear();
                    Object[] datas = (Object[]) data.getExtras().getSerializable("FRIENDLIST");
                    for (int j = 0; j < datas.length; j++) {
                        friendsArrayList.add((Friends) datas[j]);
                    }
                    headCircularImage.clear();
                    for (int p = 0; p < friendsArrayList.size(); p++) {
                        if (friendsArrayList.get(p).isChoose()) {
                            headCircularImage.add(friendsArrayList.get(p).getHeadUrl());
                        }
                    }
                    questionHeadRecyclerViewAdapter.notifyDataSetChanged();
                }
                break;
            case 2001:
                // photo taken with the camera
                if (CurrentPhoto == null)
                    CurrentPhoto = new File(ImageDirPath, image_path);
                // The file is processed by HandleLocalBitmapTask, and onHandleLocalBitmapComplete
                // below receives a result path.
                new HandleLocalBitmapTask(ImageDirPath, CurrentPhoto.getAbsolutePath()).execute("");
                break;
            case 2002:
                // photo picked from the gallery
                if (data != null) {
                    // The picked content Uri is turned into a file path before processing.
                    String selectPicPath = FileUtils.getPath(this, data.getData());
                    new HandleLocalBitmapTask(ImageDirPath, selectPicPath).execute("");
                }
                break;
            default:
                break;
        }
    }

    @Override
    protected void onHandleLocalBitmapComplete(String result) {
        super.onHandleLocalBitmapComplete(result);
        // The 300x300 thumbnail is only for the preview; photos keeps the full path that
        // sendQuestion uploads.
        Bitmap bitmap = BitmapUtils.getImageThumbnail(result, 300, 300);
        // On a failed decode the previous photo, if any, is kept unchanged.
        if (bitmap == null) {
            Toast.makeText(this, "获取图片失败", Toast.LENGTH_SHORT).show();
            return;
        }
        // Clearing first keeps photos at one entry when a new photo replaces the old one.
        if (photos.size() > 0) {
            photos.clear();
        }
        photos.add(result);
        rl_pic.setVisibility(View.VISIBLE);
        ll_camera.setVisibility(View.GONE);
        iv_pic.setImageBitmap(bitmap);
    }

    /**
     * Delivered on the main thread because the handler changes view visibility.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(DeleteEvent deleteEvent) {
        int position = deleteEvent.getPosition();
        String path = deleteEvent.getPath();
        // A negative position only resets the preview; otherwise it must be a valid index into
        // photos, which holds only index 0.
        if (position >= 0) {
            LogUtils.d("去除：" + path + "位置:" + position);
            photos.remove(position);
        }
        rl_pic.setVisibility(View.GONE);
        ll_camera.setVisibility(View.VISIBLE);
    }
}
