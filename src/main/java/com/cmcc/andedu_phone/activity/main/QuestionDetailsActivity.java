/*
 * Shows one question, chosen by the "questionId" intent extra, with its answer list below it. The
 * user can favorite or unfavorite the question and post an answer with an optional photo. onCreate
 * queues a details request and a first-page comment request. The details response is parsed into
 * mainAnswerDetails and drawn by setViews. The comment responses fill mainAnswerCommentArrayList,
 * the same list the adapter holds, and currentId serves as the paging cursor between calls. A
 * picked image ends in onHandleLocalBitmapComplete, which stores its path in photos for send().
 * isChange records any successful favorite toggle or posted answer, so that leaving returns
 * RESULT_OK.
 */
package com.cmcc.andedu_phone.activity.main;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.text.Layout;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.cmcc.andedu_phone.BaseApplication;
import com.cmcc.andedu_phone.R;
import com.cmcc.andedu_phone.activity.mine.personalspace.CSDBigImageViewPageActivity;
import com.cmcc.andedu_phone.adapter.main.MainQuestionDetailsAdapter;
import com.cmcc.andedu_phone.base.BaseActivity;
import com.cmcc.andedu_phone.bean.main.MainAnswerComment;
import com.cmcc.andedu_phone.bean.main.MainAnswerDetails;
import com.cmcc.andedu_phone.consts.Consts;
import com.cmcc.andedu_phone.http.ParamItem;
import com.cmcc.andedu_phone.http.WDJsonObjectBitmapFileRequest;
import com.cmcc.andedu_phone.http.WDJsonObjectRequest;
import com.cmcc.andedu_phone.utils.BitmapUtils;
import com.cmcc.andedu_phone.utils.CustomProgressDialogUtils;
import com.cmcc.andedu_phone.utils.FileUtils;
import com.cmcc.andedu_phone.utils.ImageUtil;
import com.cmcc.andedu_phone.utils.OnSingleClickListener;
import com.cmcc.andedu_phone.utils.StatusUtils;
import com.cmcc.andedu_phone.utils.ToastUtils;
import com.cmcc.andedu_phone.utils.logs.LogUtils;
import com.cmcc.andedu_phone.widget.AndroidWindow;
import com.cmcc.andedu_phone.widget.CircularImage;
import com.cmcc.andedu_phone.widget.CommonDialogwithList;
import com.cmcc.andedu_phone.widget.MyXListView;
import com.cmcc.andedu_phone.widget.TextChangeEmoijAndNumberListener;
import com.cmcc.andedu_phone.widget.dialog.CSDDialogwithBtn;
import com.cmcc.andedu_phone.widget.xlistview.XListView;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Implements View.OnClickListener only for the answer button (tvAnswer); every other view gets its
 * own anonymous listener.
 */
public class QuestionDetailsActivity extends BaseActivity implements View.OnClickListener{
    private static final String ADD_BUTTON_ITEM = "";
    /**
     * Intent extra keys passed to BigImageActivity when the chosen photo's thumbnail is tapped.
     */
    public static final String KEY_FILEPATH = "file_path";
    public static final String THUMBNAIL_POSITION = "thumbnail_position";
    private MainAnswerDetails mainAnswerDetails;
    private MyXListView listView;
    private ImageView iv_camera,iv_collection;
    private TextView tvAnswer;
    private List<String> photos;
    private MainQuestionDetailsAdapter mainQuestionDetailsAdapter;
    /**
     * Paging cursor for the comment list. A value of 0 asks for the first page and makes the
     * success handler clear the list first. After any non-empty page it holds the answer id of
     * that page's last parsed comment.
     */
    private long currentId = 0;
    private LinearLayout llDetails,ll_empty;
    private TextView tvGradeandsubject,tvAnswernumber;
    private ImageView ivPic;
    private TextView tvContent;
    private RelativeLayout rlSplit;
    private TextView tvChange;
    private ImageView ivIcon;
    private CircularImage iv_head;
    private TextView tvName,tvTime,tvCollectionnumber;
    private EditText edittext;
    private CSDDialogwithBtn csdDialogwithBtn;
    /**
     * Set true after a successful favorite change or posted answer. The title-left button and the
     * back key read it to return RESULT_OK before finishing.
     */
    private boolean isChange = false;//是否有改变
    private CommonDialogwithList dialog;
    /**
     * Guards against double posting: send() clears it and both of its callbacks set it back, so
     * taps during an upload do nothing.
     */
    private boolean isCansendComment = true;
    private ArrayList<MainAnswerComment> mainAnswerCommentArrayList;

    /**
     * Read once from the intent with a default of 0. It is sent under different parameter names
     * (scId, questionId, questionid, msg_id, msgid) to the different endpoints.
     */
    private long questionId;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registration is checked first because EventBus throws if the same subscriber registers
        // twice; it is needed for onMessageEvent.
        if (!EventBus.getDefault().isRegistered(this))
            EventBus.getDefault().register(this);
        setContentView(R.layout.activity_main_questiondetails);
        AndroidWindow.assistActivity(findViewById(R.id.all_window));
        setTitle("问题详情");
        questionId = getIntent().getLongExtra("questionId",0);
        initViews();
        // Leaving through the title bar mirrors onKeyDown: RESULT_OK is set only if something
        // changed here, otherwise the activity just finishes.
        common_title_left.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (isChange) {
                    setResult(RESULT_OK);
                    finish();
                }else {
                    finish();
                }
            }
        });
        // Refresh resets the cursor to 0 so the response replaces the list, while load-more keeps
        // the cursor and appends. Both pass true, so no modal progress dialog appears.
        listView.setXListViewListener(new XListView.IXListViewListener() {
            @Override
            public void onRefresh() {
                currentId = 0;
                getCommentListFromNetWork(true);

            }

            @Override
            public void onLoadMore() {
                getCommentListFromNetWork(true);
            }
        });
        // Load-more starts disabled and is only turned on by a comment response that returns a
        // full page.
        listView.setPullLoadEnable(false);
        // Both requests are queued independently, each showing and dismissing the shared progress
        // dialog. The header and the list can therefore fill in either order.
        getQuestionDetailsFromNetWork();
        getCommentListFromNetWork(false);
        // Does nothing until the details have loaded. isfav 1 means the question is already
        // favorited, so the tap removes it; any other value adds it.
        common_title_right.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (mainAnswerDetails != null) {
                    if (mainAnswerDetails.getIsfav() == 1) {
                        //已收藏
                        removeCollection();
                    }else {
                        //未收藏
                        collection();
                    }
                }
            }
        });
        // Positions follow the order of R.array.choose_photo: 0 opens the camera and 1 opens the
        // gallery. The class name is handed to the base-class pickers, and either result comes
        // back through onActivityResult.
        AdapterView.OnItemClickListener onItemClickListener = new AdapterView.OnItemClickListener() {
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                switch (position) {
                    case 0:
                        startPhoto(QuestionDetailsActivity.class.getName());
                        dialog.dismiss();
                        break;
                    case 1:
                        startTakeGallery(QuestionDetailsActivity.class.getName());
                        dialog.dismiss();
                        break;
                }
            }
        };
        // Built once and reused: every path that resets the camera button reinstalls a listener
        // that shows this same dialog.
        dialog = new CommonDialogwithList(this, "选择", getResources().getStringArray(R.array.choose_photo), onItemClickListener, true);
        iv_camera.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.show();
            }
        });
    }

    /**取消收藏*/
    private void removeCollection(){
        // Success here is signalled by "code" equal to 1, unlike the detail and list endpoints,
        // which use "ret". The local favorite flag and count are then adjusted and redrawn without
        // refetching. For example, a count of 5 becomes 4.
        String url = Consts.ANSWERQUESTION_SERVER + Consts.SERVER_QUESTION_REMQCOLLECT;
        Map<String,String> params = new HashMap<String, String>();
        params.put("userId", BaseApplication.getInstance().getCurrentAccount().getUserId()+"");
        params.put("scId", questionId+"");
        params.put("type", "3");
        WDJsonObjectRequest request = new WDJsonObjectRequest(url, Request.Method.POST, params, true, new Response.Listener<JSONObject>() {
            @Override
            public void onResponse(JSONObject jsonObject) {
                if(jsonObject.optInt("code")==1){
                    isChange= true;
                    ToastUtils.showToast(QuestionDetailsActivity.this,"取消收藏成功");
                    mainAnswerDetails.setIsfav(0);
                    mainAnswerDetails.setFav_count(mainAnswerDetails.getFav_count()-1);
                    setViews();
                }else{
                    StatusUtils.handleStatus(jsonObject,QuestionDetailsActivity.this);
                }
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError volleyError) {
                StatusUtils.handleError(volleyError,QuestionDetailsActivity.this);
            }
        });
        BaseApplication.getInstance().addToRequestQueue(request,TAG);
    }
    /**收藏*/
    private void collection(){
        // The question text is sent as targetName, so this needs mainAnswerDetails loaded; the
        // title-right listener checks that. On success the count is raised by one, for example
        // from 4 to 5, and the header is redrawn.
        String url = Consts.ANSWERQUESTION_SERVER + Consts.SERVER_QUESTION_ADDQCOLLECT;
        Map<String,String> params = new HashMap<String, String>();
        params.put("userId", BaseApplication.getInstance().getCurrentAccount().getUserId()+"");
        params.put("questionId", questionId+"");
        params.put("targetName", mainAnswerDetails.getMsgcontent());
        WDJsonObjectRequest request = new WDJsonObjectRequest(url, Request.Method.POST, params, true, new Response.Listener<JSONObject>() {
            @Override
            public void onResponse(JSONObject jsonObject) {
                if(jsonObject.optInt("code")==1){
                    isChange= true;
                    mainAnswerDetails.setIsfav(1);
                    mainAnswerDetails.setFav_count(mainAnswerDetails.getFav_count()+1);
                    setViews();
                }else{
                    StatusUtils.handleStatus(jsonObject,QuestionDetailsActivity.this);
                }
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError volleyError) {
                StatusUtils.handleError(volleyError,QuestionDetailsActivity.this);
            }
        });
        BaseApplication.getInstance().addToRequestQueue(request,TAG);
    }

    /**获取评论列表*/
    private void getCommentListFromNetWork(boolean noDialog){
        // noDialog is true for pull-to-refresh and load-more, and false for the initial load and
        // the reload after posting.
        if(!noDialog){
            CustomProgressDialogUtils.showProgressDialog(this);
        }
        String url = Consts.ANSWERQUESTION_SERVER + Consts.SERVER_QUESTION_COMMENTLIST;
        Map<String,String> params = new HashMap<String, String>();
        params.put("userId", BaseApplication.getInstance().getCurrentAccount().getUserId()+"");
        params.put("questionid", questionId+"");
        // Sends the cursor: 0 for the first page, otherwise the last answer id already shown, so
        // the server continues after it.
        params.put("msgid",currentId+"");
        params.put("page_size", Consts.PAGE_SIZE+"");
        WDJsonObjectRequest request = new WDJsonObjectRequest(url, Request.Method.POST, params, true, new Response.Listener<JSONObject>() {
            @Override
            public void onResponse(JSONObject jsonObject) {
                // Both list indicators are stopped on every response, whichever gesture started
                // it, so neither spinner is left running.
                listView.stopRefresh();
                listView.stopLoadMore();
                if(jsonObject.optInt("ret")==1){
                    // A first-page response replaces the old contents instead of appending. After
                    // a refresh or a new answer, items therefore aren't duplicated.
                    if(currentId == 0){
                        mainAnswerCommentArrayList.clear();
                    }
                    JSONArray array = jsonObject.optJSONArray("msglist");
                    // A missing or empty array adds nothing and leaves load-more as it was, but
                    // the adapter is still notified and the empty view is updated.
                    if(array!=null && array.length()>0){
                        ArrayList<MainAnswerComment> temp = new ArrayList<MainAnswerComment>();
                        for (int i =0;i<array.length();i++){
                            temp.add(MainAnswerComment.parseFromJson((JSONObject)array.opt(i)));
                            // The cursor is overwritten on each iteration, so it ends at the last
                            // element. For example, a page with answer ids 90, 87, 85 leaves
                            // currentId at 85, and the next load-more sends msgid=85.
                            currentId = temp.get(temp.size()-1).getAnswer_id();
                        }
                        // Only a full page suggests more may exist. With a page size of N,
                        // receiving N items enables load-more; receiving fewer disables it.
                        if(temp.size() >= Consts.PAGE_SIZE){
                            listView.setPullLoadEnable(true);
                        }else{
                            listView.setPullLoadEnable(false);
                        }
                        mainAnswerCommentArrayList.addAll(temp);
                    }
                    mainQuestionDetailsAdapter.notifyDataSetChanged();
                }else{
                    StatusUtils.handleStatus(jsonObject,QuestionDetailsActivity.this);
                }
                // The empty placeholder follows the list size whether the status was success or
                // failure. Items kept from earlier pages stay visible after a failed page.
                if(mainAnswerCommentArrayList.size()>0){
                    ll_empty.setVisibility(View.GONE);
                }else{
                    ll_empty.setVisibility(View.VISIBLE);
                }
                CustomProgressDialogUtils.dismissProgressDialog();
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError volleyError) {
                // On a network error the current items are kept, and only the indicators, the
                // dialog and the empty view are updated.
                CustomProgressDialogUtils.dismissProgressDialog();
                listView.stopRefresh();
                listView.stopLoadMore();
                StatusUtils.handleError(volleyError,QuestionDetailsActivity.this);
                if(mainAnswerCommentArrayList.size()>0){
                    ll_empty.setVisibility(View.GONE);
                }else{
                    ll_empty.setVisibility(View.VISIBLE);
                }
            }
        });
        BaseApplication.getInstance().addToRequestQueue(request,TAG);
    }

    /**从服务器获取问题详情*/
    private void getQuestionDetailsFromNetWork(){
        // Always shows the blocking dialog, because the header has nothing to show until this
        // returns.
        CustomProgressDialogUtils.showProgressDialog(this);
        String url = Consts.ANSWERQUESTION_SERVER + Consts.SERVER_QUESTION_QUESTIONBYID;
        Map<String,String> params = new HashMap<String, String>();
        params.put("userId", BaseApplication.getInstance().getCurrentAccount().getUserId()+"");
        params.put("msg_id", questionId+"");
        WDJsonObjectRequest request = new WDJsonObjectRequest(url, Request.Method.POST, params, true, new Response.Listener<JSONObject>() {
            @Override
            public void onResponse(JSONObject jsonObject) {
                if(jsonObject.optInt("ret")==1){
                    // The whole response object is parsed as the details, replacing any earlier
                    // instance; favorite changes later edit this object in place.
                    mainAnswerDetails = MainAnswerDetails.parseFromJson(jsonObject);
                    setViews();
                }else{
                    StatusUtils.handleStatus(jsonObject,QuestionDetailsActivity.this);
                }
                CustomProgressDialogUtils.dismissProgressDialog();
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError volleyError) {
                CustomProgressDialogUtils.dismissProgressDialog();
                StatusUtils.handleError(volleyError,QuestionDetailsActivity.this);
            }
        });
        BaseApplication.getInstance().addToRequestQueue(request,TAG);

    }

    /**控制展开全部及收起展示以及操作*/
    private void initDatas() {
        // Posted so it runs after the text has been laid out; before that, getLayout can return
        // null and the check is skipped. Ellipsis on the last visible line means the text was cut,
        // so the expand control is shown. Otherwise it is hidden, unless the label reads "收起展示",
        // which means the text is currently expanded. Without that check, a redraw after a
        // favorite toggle would hide the collapse control, because expanded text has no ellipsis.
        rlSplit.post(new Runnable() {
            @Override
            public void run() {
                Layout layout = tvContent.getLayout();
                if (layout != null) {
                    int lines = layout.getLineCount();
                    if (lines > 0) {
                        // Converts the line count into the index of the last line, which is where
                        // end ellipsis is reported.
                        lines--;
                        if (layout.getEllipsisCount(lines) > 0) {
                            rlSplit.setVisibility(View.VISIBLE);
                            tvChange.setText("展开全部");
                            ivIcon.setImageResource(R.mipmap.message_arrow_down);
                        } else if (!"收起展示".equals(tvChange.getText().toString())) {
                            rlSplit.setVisibility(View.GONE);
                        }
                    }
                }
            }
        });
        // The label text doubles as the state. "展开全部" removes the line cap and ellipsis; "收起展示"
        // restores six lines with end ellipsis. Each tap flips the label and arrow icon to the
        // other value.
        rlSplit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if("展开全部".equals(tvChange.getText().toString())) {
                    tvContent.setEllipsize(null); // 展开
                    // Integer.MAX_VALUE effectively removes the line limit so the full question
                    // text is shown.
                    tvContent.setMaxLines(Integer.MAX_VALUE);
                    tvChange.setText("收起展示");
                    ivIcon.setImageResource(R.mipmap.message_arrow_up);
                }else if("收起展示".equals(tvChange.getText().toString())){
                    tvContent.setEllipsize(TextUtils.TruncateAt.END); // 收起
                    tvContent.setMaxLines(6);
                    tvChange.setText("展开全部");
                    ivIcon.setImageResource(R.mipmap.message_arrow_down);
                }
            }
        });
    }

    private void initViews() {
        listView = (MyXListView) findViewById(R.id.listView);
        iv_camera = (ImageView) findViewById(R.id.iv_camera);
        iv_collection = (ImageView) findViewById(R.id.iv_collection);
        tvAnswer = (TextView) findViewById(R.id.tv_answer);
        llDetails = (LinearLayout) findViewById(R.id.ll_details);
        tvGradeandsubject = (TextView) findViewById(R.id.tv_gradeandsubject);
        tvAnswernumber = (TextView) findViewById(R.id.tv_answernumber);
        ivPic = (ImageView) findViewById(R.id.iv_pic);
        tvContent = (TextView) findViewById(R.id.tv_content);
        rlSplit = (RelativeLayout) findViewById(R.id.rl_split);
        tvChange = (TextView) findViewById(R.id.tv_change);
        ivIcon = (ImageView) findViewById(R.id.iv_icon);
        iv_head = (CircularImage) findViewById(R.id.iv_head);
        tvName = (TextView) findViewById(R.id.tv_name);
        tvTime = (TextView) findViewById(R.id.tv_time);
        tvCollectionnumber = (TextView) findViewById(R.id.tv_collectionnumber);
        edittext = (EditText) findViewById(R.id.edittext);
        ll_empty = (LinearLayout) findViewById(R.id.ll_empty);
        // Attaches the shared input listener to the answer field, with the activity, the field and
        // 140 as its arguments.
        edittext.addTextChangedListener(new TextChangeEmoijAndNumberListener(this,edittext,140));
        tvAnswer.setOnClickListener(this);
        // Both lists are created before any request is queued. The adapter keeps this exact
        // comment list instance, so the clear, addAll and notifyDataSetChanged calls in the
        // response handler update the list view.
        photos = new ArrayList<String>();
        mainAnswerCommentArrayList = new ArrayList<MainAnswerComment>();
        mainQuestionDetailsAdapter = new MainQuestionDetailsAdapter(this,mainAnswerCommentArrayList);
        listView.setAdapter(mainQuestionDetailsAdapter);
    }

    /**设置控件*/
    private void setViews(){
        ImageUtil.displayAvtarlogoImage(mainAnswerDetails.getHeader_url(),iv_head);
        tvGradeandsubject.setText(mainAnswerDetails.getGrade()+"-"+mainAnswerDetails.getSubject());
        tvAnswernumber.setText(mainAnswerDetails.getAnswercount()+"个回答");
        tvName.setText(mainAnswerDetails.getCreateuser_name());
        tvTime.setText(mainAnswerDetails.getCraatetime() + "提出");
        tvCollectionnumber.setText(mainAnswerDetails.getFav_count() + "人收藏");
        tvContent.setText(mainAnswerDetails.getMsgcontent());
        // Only the first image is shown inline. Tapping it opens the pager with every big-image
        // URL, starting at index 0. A question with no images hides the image view.
        if(mainAnswerDetails.getImgs()!=null && mainAnswerDetails.getImgs().size()>0){
            final ArrayList<String> arrayList =  new ArrayList<String>();
            for(int i = 0;i<mainAnswerDetails.getImgs().size(); i++){
                arrayList.add(mainAnswerDetails.getImgs().get(i).getUrl_big());
            }
            ImageUtil.displayWebImage(mainAnswerDetails.getImgs().get(0).getUrl_big(),ivPic);
            ivPic.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    startActivity(CSDBigImageViewPageActivity.getIntent(QuestionDetailsActivity.this, arrayList, 0));
                }
            });
        }else{
            ivPic.setVisibility(View.GONE);
        }
        // The title-right icon reflects the favorite state, while iv_collection is always set to
        // the same resource.
        if(mainAnswerDetails.getIsfav()==1){
            common_title_right.setImageResource(R.mipmap.collection_yes_icon);
        }else{
            common_title_right.setImageResource(R.mipmap.collection_no_icon);
        }
        iv_collection.setImageResource(R.mipmap.res_detail_collect);
        // Runs on every redraw, so the ellipsis check is reposted against the new text and the
        // expand/collapse listener is replaced.
        initDatas();
    }


    @Override
    public void onClick(View view) {
        switch (view.getId()){
            case R.id.tv_answer://回答
                // Ignored until details have loaded and while a post is in flight. Input that is
                // blank after trimming only shows a prompt, though the untrimmed text is what
                // send() uploads.
                if(mainAnswerDetails!=null&&isCansendComment){
                    if("".equals(edittext.getText().toString().trim())){
                        ToastUtils.showToast(this,"请输入内容");
                    }else{
                        send();
                    }
                }
                break;
        }
    }

    /**发送评论*/
    private void send() {
        isCansendComment = false;
        CustomProgressDialogUtils.showProgressDialog(this,"发表中...");
        String url = Consts.ANSWERQUESTION_SERVER + Consts.SERVER_QUESTION_ADDCOMMENT;
        List<ParamItem> params = new ArrayList<ParamItem>();
        // Text fields and each non-empty photo path (as "pic_upload") are added as multipart
        // items, each with its own type code, for the bitmap-file request.
        params.add(new ParamItem("userId", Long.valueOf(BaseApplication.getInstance().getCurrentAccount().getUserId()), 1));
        params.add(new ParamItem("msgid", Long.valueOf(questionId), 1));
        params.add(new ParamItem("content", edittext.getText().toString(), 1));
        for(int i = 0; i < photos.size() ; i++) {
            if(!TextUtils.isEmpty(photos.get(i))){
                params.add(new ParamItem("pic_upload", photos.get(i), 2));
            }
        }
        WDJsonObjectBitmapFileRequest request = new WDJsonObjectBitmapFileRequest(url, Request.Method.POST, params, new Response.Listener<JSONObject>() {
            @Override
            public void onResponse(JSONObject jsonObject) {
                CustomProgressDialogUtils.dismissProgressDialog();
                // On success the keyboard is hidden and the answer count label is raised by one;
                // mainAnswerDetails keeps its old count, so a later setViews redraws the stored
                // value. The input, the photo list and the camera button are then reset, and the
                // list reloads from the first page.
                if (jsonObject.optInt("ret") == 1) {
                    isChange = true;
                    InputMethodManager imm = (InputMethodManager) getSystemService( INPUT_METHOD_SERVICE);
                    imm.hideSoftInputFromWindow(edittext.getWindowToken(), 0);
                    ToastUtils.showToast(QuestionDetailsActivity.this,"回答成功");
                    tvAnswernumber.setText(mainAnswerDetails.getAnswercount()+1+"个回答");
                    edittext.setText("");
                    photos.clear();
                    iv_camera.setImageResource(R.mipmap.main_question_camera);
                    // Restores the camera button's picker behavior, which
                    // onHandleLocalBitmapComplete replaced with preview and delete actions.
                    iv_camera.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            dialog.show();
                        }
                    });
                    iv_camera.setOnLongClickListener(null);
                    currentId = 0;
                    getCommentListFromNetWork(false);
                } else {
                    StatusUtils.handleStatus(jsonObject, QuestionDetailsActivity.this);
                }
                // Restored after both success and a failure status, so the user can try again.
                isCansendComment = true;
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError volleyError) {
                isCansendComment = true;
                CustomProgressDialogUtils.dismissProgressDialog();
                StatusUtils.handleError(volleyError,QuestionDetailsActivity.this);
            }
        });
        BaseApplication.getInstance().addToRequestQueue(request,TAG);
    }

    @Override
    protected void onHandleLocalBitmapComplete(final String path) {
        super.onHandleLocalBitmapComplete(path);
        // A null thumbnail means the image couldn't be decoded. The path is then not stored and
        // the camera button is left unchanged.
        Bitmap bitmap = BitmapUtils.getImageThumbnail(path, 10, 10);
        if (bitmap == null) {
            Toast.makeText(this, "获取图片失败", Toast.LENGTH_SHORT).show();
            return;
        }
        // The camera button turns into the attachment: it shows the thumbnail, a tap opens
        // BigImageActivity in "action_edit" mode at position 0, and a long press asks to delete.
        photos.add(path);
        iv_camera.setImageBitmap(bitmap);
        iv_camera.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(QuestionDetailsActivity.this, BigImageActivity.class);
                intent.putExtra(KEY_FILEPATH, path);
                intent.putExtra(THUMBNAIL_POSITION, 0);
                intent.setAction("action_edit");
                startActivity(intent);
            }
        });
        iv_camera.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View view) {
                csdDialogwithBtn = new CSDDialogwithBtn(QuestionDetailsActivity.this,
                        null, "确定删除该照片？", "取消", "确定");
                csdDialogwithBtn.setOkListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // Removes the first stored path, matching the preview's position 0, then
                        // turns the button back into the picker trigger.
                        photos.remove(0);
                        iv_camera.setImageResource(R.mipmap.main_question_camera);
                        iv_camera.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                dialog.show();
                            }
                        });
                        iv_camera.setOnLongClickListener(null);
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
                // Consumed, so lifting the finger does not also count as a tap that opens the preview.
                return true;
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        // Only successful results are handled; 2001 and 2002 are the camera and gallery request
        // codes. Both routes hand a file path to HandleLocalBitmapTask for processing.
        if (resultCode == Activity.RESULT_OK) {
            switch (requestCode) {
                //拍照
                case 2001:
                    // If the camera file reference is null, it is rebuilt from the base class's
                    // ImageDirPath and image_path before processing.
                    if (null == CurrentPhoto) {
                        CurrentPhoto = new File(ImageDirPath, image_path);
                    }
                    new HandleLocalBitmapTask(ImageDirPath, CurrentPhoto.getAbsolutePath()).execute("");
                    break;
                //打开相册
                case 2002:
                    // A gallery result without an intent is ignored. Otherwise the content URI is
                    // resolved to a file path first.
                    if (intent != null) {
                        String tempPath = FileUtils.getPath(this, intent.getData());
                        new HandleLocalBitmapTask(ImageDirPath, tempPath).execute("");
                    }
                    break;
            }
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unregisters in onDestroy, matching the registration in onCreate, so events stop reaching
        // this finished activity.
        if (EventBus.getDefault().isRegistered(this))
            EventBus.getDefault().unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(DeleteEvent event) {
        int position = event.getPosition();//点击的位置
        String path = event.getPath();//上个页面（原图）传回来的 filePath
        if (position >= 0) {
            LogUtils.d("去除：" + path + "位置:" + position);
            photos.remove(position);
        }
        iv_camera.setImageResource(R.mipmap.main_question_camera);
        iv_camera.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.show();
            }
        });
        iv_camera.setOnLongClickListener(null);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The back key follows the same rule as the title-left button, setting RESULT_OK only when
        // isChange is true. After finish, the key event is still passed to the superclass.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (isChange) {
                setResult(RESULT_OK);
                finish();
            }else {
                finish();
            }
        }
        return super.onKeyDown(keyCode, event);
    }

}
