/*
 * Shows one question and its answers, taking data by the "from" extra: stored or requested answers
 * for a known image, an interactive explanation request, or a fresh photo that is saved, uploaded
 * and then polled until answers arrive. onCreate reads the extras, builds the views and calls
 * loadData. The data paths end in buildQuestionList or parseInteractDetail filling detailList, and
 * showResultByStatus then shows a pager of AnswerFragments for several answers or one fragment
 * otherwise. A Handler drives the upload flow: message 3 pulls answers, 5 uploads again and 6 is a
 * 30-second fallback to the empty view. dispatchTouchEvent ties the scroll of questionLayout to
 * the question picture, sliding it between fully shown (scrollY = -picHeight) and hidden (scrollY
 * = 0), and snaps it on release.
 */
package com.zn.hjy.xxb.education;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Rect;
import android.graphics.drawable.AnimationDrawable;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v4.view.ViewPager;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewStub;
import android.view.animation.AccelerateInterpolator;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.google.gson.Gson;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.assist.FailReason;
import com.nostra13.universalimageloader.core.listener.ImageLoadingListener;
import com.nostra13.universalimageloader.utils.DiskCacheUtils;
import android.animation.ValueAnimator;
import com.zn.hjy.xxb.base.TeacherActionbarActivity;
import com.zn.hjy.xxb.network.ActivityUtils;
import com.zn.hjy.xxb.network.NetworkChecker;
import com.zn.hjy.xxb.education.adapter.AnswerPagerAdapter;
import com.zn.hjy.xxb.education.api.ApiCallbacks;
import com.zn.hjy.xxb.education.api.DeleteRequest;
import com.zn.hjy.xxb.education.api.ExerciseRequest;
import com.zn.hjy.xxb.education.api.LoginNavigator;
import com.zn.hjy.xxb.education.event.AudioListEvent;
import com.zn.hjy.xxb.education.event.BoardCloseEvent;
import com.zn.hjy.xxb.education.event.EvaluateSuccessEvent;
import com.zn.hjy.xxb.education.event.ExerciseSelectEvent;
import com.zn.hjy.xxb.education.event.InnerPlayEvent;
import com.zn.hjy.xxb.education.account.AccountChecker;
import com.zn.hjy.xxb.education.data.AnswerStore;
import com.zn.hjy.xxb.education.data.DataCache;
import com.zn.hjy.xxb.education.data.DataInitializer;
import com.zn.hjy.xxb.education.data.DataSync;
import com.zn.hjy.xxb.education.data.ImageStateStore;
import com.zn.hjy.xxb.education.fragment.AnswerFragment;
import com.zn.hjy.xxb.education.model.Answer;
import com.zn.hjy.xxb.education.model.AudioExerciseModel;
import com.zn.hjy.xxb.education.model.ClassModel;
import com.zn.hjy.xxb.education.model.DeletePAModel;
import com.zn.hjy.xxb.education.model.InteractQuestionAnswer;
import com.zn.hjy.xxb.education.model.InteractQuestionAudio;
import com.zn.hjy.xxb.education.model.InteractQuestionDetail;
import com.zn.hjy.xxb.education.model.InteractQuestionResult;
import com.zn.hjy.xxb.education.model.InteractQuestionTeacher;
import com.zn.hjy.xxb.education.model.MediaV2DataModel;
import com.zn.hjy.xxb.education.model.PASingleModel;
import com.zn.hjy.xxb.education.model.Problem;
import com.zn.hjy.xxb.education.model.UploadFiles;
import com.zn.hjy.xxb.education.util.AppUtil;
import com.zn.hjy.xxb.education.util.DisplayUtil;
import com.zn.hjy.xxb.education.util.Logger;
import com.zn.hjy.xxb.education.util.PageTracker;
import com.zn.hjy.xxb.education.widget.ConfirmDialog;
import com.zn.hjy.xxb.education.widget.PopupMenu;
import com.zn.hjy.xxb.education.widget.ZnImageView;
import com.zn.hjy.xxb.event.EventBus2;
import com.zn.hjy.xxb.http.AsyncHttpResponseHandler;
import com.zn.hjy.xxb.http.RequestParams;
import com.zn.hjy.xxb.util.ToastUtil;
import com.zn.hjy.xxb.viewpagerindicator.CirclePageIndicator;
import cn.dralelin.smarteye.storage.ImageFiles;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.net.ConnectException;
import java.util.ArrayList;
import java.util.HashMap;

import org.apache.http.Header;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class QuestionDetailActivity extends TeacherActionbarActivity implements View.OnClickListener {

    /**
     * Endpoint uploadImage posts the photo to; public, static and not final, so any code can
     * reassign it before an upload.
     */
    public static String IMAGE_API_URL = "https://imgapi2.example";

    public boolean hasPermission = false;
    /**
     * Read by onActivityResult: a request-91 result with RESULT_OK opens the audio evaluation
     * screen only while this is true, and the flag is then cleared so a second result does not
     * open it again.
     */
    public boolean evaluatePending = false;
    /**
     * For source 5, the photo decoded from imagePath; shown at once in questionPic and handed to
     * saveAndUpload, and decoded again from imagePath wherever it is found null.
     */
    public Bitmap questionBitmap;
    /**
     * Question id of the interactive explanation (source 3), passed with teacherId and exercisesId
     * to requestInteract.
     */
    public String extraQuestionId;

    //来源：1、4为Problem数据，2为image_id，3为互动讲解，5为拍照上传
    public int sourceType;
    public String imageId;//图片的image_id
    /**
     * For source 2, the question whose stored answer showOneQuestion selects as the starting
     * index.
     */
    public String questionId;
    public String teacherId;
    public String exercisesId;
    public String imageUrl;
    /**
     * Stays false until the server returns an image_id for the upload; while false in source 5,
     * both the back key and the back button ask before leaving.
     */
    public boolean uploadDone = false;
    /**
     * One slot per answer index; sources 1, 4 and 5 pre-fill three nulls so loadSingleMedia can
     * set by index, and a null slot means that answer's media has not been fetched yet.
     */
    public ArrayList<MediaV2DataModel> mediaList = new ArrayList<MediaV2DataModel>();
    public String audioId;
    /**
     * Keyed by ExerciseSelectEvent.key; created only for sources 1, 4 and 5, which is why the
     * event handler checks it for null.
     */
    public HashMap<String, ArrayList<AudioExerciseModel.AudioExercise>> audioExerciseMap;
    public ArrayList<AudioExerciseModel.AudioExercise> audioExercises;
    /**
     * Created with three empty lists, one per answer slot, matching the three slots of mediaList.
     */
    public ArrayList<ArrayList<AudioExerciseModel.AudioExercise>> audioExerciseGroups;
    public int price;
    public boolean isFree;
    /**
     * Index of the answer on screen; showPager resets it to 0 and showOneQuestion may move it to
     * the stored answer matching questionId.
     */
    public int currentIndex = 0;
    public int pendingIndex = 0;
    /**
     * Set only when the user confirms leaving; the dialog's dismiss listener then leaves
     * exitConfirmed true instead of clearing it.
     */
    public boolean discardUpload = false;

    /**
     * Local id of the photo from the "uuid" extra; used as the upload record key and to name the
     * gray copy.
     */
    public String uuid;
    /**
     * Photo file path from the "string" extra.
     */
    public String imagePath;

    /**
     * Top of the visible window frame, measured in scrollQuestionToTop after layout; moves whose
     * raw Y lies at or above this plus 48 dp go to default handling.
     */
    private int statusBarTop = 0;
    /**
     * Intent of the latest source-5 launch, held in a static field so it is shared by all
     * instances of this class.
     */
    private static Intent lastIntent;
    private ViewStub questionsStub;
    private ViewStub oneQuestionStub;
    /**
     * Set by whichever ViewStub was inflated; dispatchTouchEvent treats non-null as "answer views
     * exist" before asking the fragment for its web scroll.
     */
    private LinearLayout oneQuestionContainer;
    private ViewPager answerPager;
    private CirclePageIndicator pageIndicator;
    private AnswerPagerAdapter pagerAdapter;
    private ZnImageView questionPic;
    private TextView dogText;
    private RelativeLayout questionLayout;
    /**
     * Reference to this screen; asynchronous callbacks check it and isFinishing before touching
     * views.
     */
    private QuestionDetailActivity activity;
    private ConnectionChangeReceiver connectionReceiver;
    private Context appContext;
    /**
     * Raw response of the interactive request; parseInteractDetail converts it with Gson.
     */
    private JSONObject detailJson;
    private LinearLayout requestOrTakeLayout;
    private Button requestSuperScholarButton;
    private Button takePhotoButton;
    private RelativeLayout emptyMessageLayout;
    private RelativeLayout loadingLayout;
    private TextView noNetworkHint;
    private Button followNearbyButton;
    private ImageView loadingAnimation;
    private View divideLine;
    private RelativeLayout emptyViewLayout;
    private ProgressBar progressBar;
    private TextView clickUpload;
    private TextView clickRepull;

    private int picHeight;// 图片的显示高度
    /**
     * Latest positionOffset reported by the pager; vertical drags move the picture only while it
     * is below offsetThreshold, so a half-swiped page does not also scroll vertically.
     */
    private float pageOffset = 0;
    private float offsetThreshold = 0.01f;
    /**
     * Counts loadQuestionImage calls; a cancelled load reloads only while this is below 2, so the
     * first load gets at most one automatic retry (1 → cancel → retry at 2 → a second cancel
     * stops).
     */
    private int loadRetryCount = 0;
    /**
     * Decides whether drags also scroll questionLayout and whether snap animations also move the
     * picture.
     */
    private boolean scrollImage = true;
    /**
     * When true, onResume calls sendUserInfo on each pager fragment.
     */
    public boolean needRefresh = false;
    /**
     * True once leaving has been confirmed; dispatchTouchEvent then consumes moves and the back
     * button finishes without asking again.
     */
    boolean exitConfirmed = false;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        activity = this;
        appContext = EDUApplication.getInstance();
        // Subscribes the onEventMainThread handlers below; onDestroy unregisters them.
        EventBus2.getInstance().register(this);
        hasPermission = AppUtil.checkPermission(appContext);
        setContentView(R.layout.activity_question_detail_dralelin);
        // Order matters: initViews branches on sourceType read here, and loadData touches views
        // created by initViews.
        readIntentExtras();
        initViews();
        loadData();
    }

    /**
     * Copies the launch extras into fields according to "from". Requires extras to be present; a
     * missing "from" reads as 0, which matches no branch.
     */
    private void readIntentExtras() {
        Bundle extras = getIntent().getExtras();
        sourceType = extras.getInt("from");

        if (sourceType == 2) {
            imageId = extras.getString("image_id");
            questionId = extras.getString("question_id");
            // Without an image id nothing can be loaded; finish() only schedules closing, so
            // onCreate still runs initViews and loadData afterwards.
            if (TextUtils.isEmpty(imageId)) {
                ToastUtil.show(this, "未获取到imageId");
                this.finish();
                return;
            }
        } else if (sourceType == 3) {
            teacherId = extras.getString("teacher_id");
            extraQuestionId = extras.getString("question_id");
            exercisesId = extras.getString("exercises_id");
            price = extras.getInt("price");
            isFree = extras.getBoolean("isFree");
        } else if (sourceType == 4) {
            // Source 4 also records the image in ImageStateStore and sets its sync status to 3
            // before anything loads.
            Problem problem = (Problem) extras.getParcelable("problem");
            imageId = problem.imgUuid;
            imageUrl = problem.img_url;
            ImageStateStore.markImage(activity, imageId);
            DataSync.setSyncStatus(activity, imageId, 3);
        } else if (sourceType == 1) {
            Problem problem = (Problem) extras.getParcelable("problem");
            imageId = problem.imgUuid;
            imageUrl = problem.img_url;
            // Only source 1 passes the URL through ToastUtil.formatUrl; source 4 keeps it as
            // given.
            imageUrl = ToastUtil.formatUrl(imageUrl);
        } else if (sourceType == 5) {
            // Only source 5 registers this receiver, which is why onDestroy unregisters it only
            // for that source; unregistering a receiver that was never registered throws.
            IntentFilter filter = new IntentFilter(
                    ConnectivityManager.CONNECTIVITY_ACTION);
            connectionReceiver = new ConnectionChangeReceiver();
            registerReceiver(connectionReceiver, filter);
            lastIntent = getIntent();
            uuid = lastIntent.getStringExtra("uuid");
            imagePath = lastIntent.getStringExtra("string");
            // decodeFile returns null for an unreadable path; loadData and handler message 5 retry
            // the decode when the field is null.
            questionBitmap = BitmapFactory.decodeFile(imagePath);
        }
        // Three slots because stored answers are read at indexes 0 to 2 (see loadLocalAnswers),
        // and loadSingleMedia indexes mediaList directly.
        if (sourceType == 1 || sourceType == 4 || sourceType == 5) {
            audioExerciseGroups = new ArrayList<ArrayList<AudioExerciseModel.AudioExercise>>();
            for (int i = 0; i < 3; i++) {
                ArrayList<AudioExerciseModel.AudioExercise> exerciseArrayList = new ArrayList<AudioExerciseModel.AudioExercise>();
                audioExerciseGroups.add(exerciseArrayList);
                mediaList.add(null);
            }
            audioExerciseMap = new HashMap<String, ArrayList<AudioExerciseModel.AudioExercise>>();
            audioExercises = new ArrayList<AudioExerciseModel.AudioExercise>();
        }
        if (sourceType == 5) {
        }
    }

    /**
     * true shows the bar with the take-photo button and hides the request button; false hides the
     * bar and the take-photo button and leaves the request button as it was.
     */
    private void setUploadViews(boolean showPhoto) {
        if (showPhoto) {
            requestOrTakeLayout.setVisibility(View.VISIBLE);
            divideLine.setVisibility(View.VISIBLE);
            takePhotoButton.setVisibility(View.VISIBLE);
            requestSuperScholarButton.setVisibility(View.GONE);
        } else {
            requestOrTakeLayout.setVisibility(View.GONE);
            takePhotoButton.setVisibility(View.GONE);
            divideLine.setVisibility(View.GONE);
        }
    }

    /**
     * Binds the views and sets the action bar; for source 5 it also shows the local photo and
     * either the loading view or the network error at once.
     */
    private void initViews() {
        setCenterText("题目详情");
        setLeftImage(R.drawable.icon_back, backClickListener);
        questionLayout = (RelativeLayout) findViewById(R.id.rl_empty_and_question);
        emptyViewLayout = (RelativeLayout) findViewById(R.id.empty_view);
        loadingLayout = (RelativeLayout) findViewById(R.id.loading_animation);
        progressBar = (ProgressBar) findViewById(R.id.pb_progressbar);
        loadingAnimation = (ImageView) findViewById(R.id.loadanima);
        // The empty message is looked up inside empty_view, not in the whole layout.
        emptyMessageLayout = (RelativeLayout) findViewById(R.id.empty_view).findViewById(R.id.friend_empty_message);
        dogText = (TextView) findViewById(R.id.dog);
        noNetworkHint = (TextView) findViewById(R.id.no_network_hint);
        clickUpload = (TextView) findViewById(R.id.click_upload);
        clickRepull = (TextView) findViewById(R.id.click_repull_answer);
        followNearbyButton = (Button) findViewById(R.id.btn_follow_nearby);
        divideLine = findViewById(R.id.divide_line);
        requestOrTakeLayout = (LinearLayout) findViewById(R.id.request_or_take);
        requestSuperScholarButton = (Button) findViewById(R.id.request_super_scholar);
        requestSuperScholarButton.setOnClickListener(activity);
        takePhotoButton = (Button) findViewById(R.id.take_photo_ag);
        takePhotoButton.setOnClickListener(activity);
        questionPic = (ZnImageView) findViewById(R.id.iv_question_pic);
        questionPic.setOnClickListener(activity);
        // No right button until showResultByStatus installs the more menu.
        setRightImage(0, null);
        if (sourceType == 5) {
            questionPic.setImageBitmap(questionBitmap);
            // The local bitmap is already known, so the picture can be revealed before any network
            // answer.
            scrollQuestionToTop(questionLayout, "mBelowPicRl");
            if (!NetworkChecker.isNetworkAvailable(this)) {
                showNetworkError();
            } else {
                showLoading();
                // 10% marks the start of the upload; uploadImage raises it to 50, polling to 55
                // and up, and a successful pull to 95.
                progressBar.setProgress(10);
            }
        } else {
            // Other sources hide the empty view until a result decides what to show.
            this.emptyViewLayout.setVisibility(View.GONE);
        }
    }

    /**
     * requestStatus -2 shows the network error, -1 the empty result, and anything else the answer
     * views. A ViewStub can be inflated only once and is no longer found by findViewById
     * afterwards, so answer views are expected to be shown at most once per screen.
     */
    private void showResultByStatus(int requestStatus) {
        loadQuestionImage();
        questionsStub = (ViewStub) findViewById(R.id.view_stub_questions);
        oneQuestionStub = (ViewStub) findViewById(R.id.view_stub_one_question);
        // Photo-based sources keep room for the more menu; the others fill the screen with zero
        // bottom margin and no right button.
        if (sourceType == 1 || sourceType == 4 || sourceType == 5) {
            setMoreButton(true);
        } else {
            RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(
                    RelativeLayout.LayoutParams.MATCH_PARENT,
                    RelativeLayout.LayoutParams.MATCH_PARENT);
            params.bottomMargin = 0;
            questionLayout.setLayoutParams(params);
            setRightImage(0, null);
        }
        // Stays 0 for source 3, which has no stored answers and is handled by the last branch.
        int answerCount = 0;
        if (requestStatus == -2) {
            emptyViewLayout.setVisibility(View.VISIBLE);
            setRightImage(0, null);
            showNetworkError();
        } else if (requestStatus == -1) {
            // With hasAnswers false the right button gets moreHideListener.
            hasAnswers = false;
            emptyViewLayout.setVisibility(View.VISIBLE);
            showEmptyResult();
            setMoreButton(hasAnswers);
        } else {
            if (sourceType == 1 || sourceType == 4 || sourceType == 5 || sourceType == 2) {
                answerCount = AnswerStore.getAnswerCount(appContext, imageId);
            }
            // Two or more stored answers get a pager, exactly one a single fragment, and none
            // leaves only the menu.
            if (sourceType == 1 || sourceType == 4 || sourceType == 5) {
                if (answerCount > 1) {
                    showPager(answerCount);
                    hasAnswers = true;
                    setMoreButton(hasAnswers);
                } else {
                    // Inside this branch the source is already 1, 4 or 5, so with && binding
                    // tighter than || the test reduces to answerCount == 1.
                    if (sourceType == 2 || sourceType == 3 || (sourceType == 1 || sourceType == 4 || sourceType == 5) && answerCount == 1) {
                        showOneQuestion();
                        hasAnswers = true;
                        setMoreButton(hasAnswers);
                    } else if ((sourceType == 1 || sourceType == 4 || sourceType == 5) && answerCount <= 0) {
                        hasAnswers = false;
                        setMoreButton(hasAnswers);
                    }
                }
            } else if (sourceType == 2 || sourceType == 3) {
                showOneQuestion();
                hasAnswers = true;
                setMoreButton(hasAnswers);
            }
            // Reveals the picture again now that the answer views are laid out; it has no effect
            // if scrollY is no longer 0.
            scrollQuestionToTop(questionLayout, "mBelowPicRl");
        }
    }

    /**
     * Loads the question picture through ImageLoader for sources 1, 4 and 2 from getImagePath,
     * which may be a cached file or a URL; source 5 already shows its bitmap and source 3 hides
     * the picture. Each call counts toward loadRetryCount.
     */
    private void loadQuestionImage() {
        loadRetryCount++;
        if (sourceType == 1 || sourceType == 4 || sourceType == 2) {
            String path = getImagePath();
            // An empty path means neither a URL nor a local file is known, so no load is started.
            if (!TextUtils.isEmpty(path)) {
                ImageLoader.getInstance().loadImage(path, new ImageLoadingListener() {
                    @Override
                    public void onLoadingStarted(String imageUri, View view) {
                        Logger.d("loadImage", "started");
                    }

                    @Override
                    public void onLoadingFailed(String imageUri, View view, FailReason failReason) {
                        Logger.d("loadImage", "failed");
                        // A placeholder keeps the picture area sized, so the reveal still has a
                        // height to scroll by.
                        questionPic.showPlaceholder();
                        scrollQuestionToTop(questionLayout, "mBelowPicRl empty image");
                    }

                    @Override
                    public void onLoadingComplete(String imageUri, View view, Bitmap loadedImage) {
                        if (loadedImage != null) {
                            questionPic.setImageBitmap(loadedImage);
                            Logger.d("loadImage", "complete width : " + loadedImage.getWidth() + " height : " + loadedImage.getHeight() + " should scroll y : " + questionPic.getShowHeight());
                            scrollQuestionToTop(questionLayout, "mBelowPicRl");
                        }
                    }

                    @Override
                    public void onLoadingCancelled(String imageUri, View view) {
                        Logger.d("loadImage", "canceled");
                        // Retries once after a cancellation; see loadRetryCount.
                        if (loadRetryCount < 2) {
                            loadQuestionImage();
                        }
                    }
                });
            }
            // Bottom bar: source 1 hides it, source 4 offers the take-photo button, source 2
            // leaves it unchanged.
            if (sourceType == 1) {
                setUploadViews(false);
            } else if (sourceType == 4) {
                setUploadViews(true);
            }

        } else if (sourceType == 5) {
            setUploadViews(true);
        } else {
            questionPic.setVisibility(View.GONE);
        }
    }

    /**
     * Scrolls view to -showHeight to reveal the picture, only when scrollY is exactly 0 so
     * repeated calls do not stack offsets. Posted so it runs after layout, when the picture's show
     * height is known; the scroll is re-checked inside because it may change meanwhile. For show
     * height 600, scrollY becomes -600 and picHeight 600. It also records statusBarTop.
     */
    private void scrollQuestionToTop(final View view, final String name) {
        if (view != null && view.getScrollY() == 0) {
            view.post(new Runnable() {
                @Override
                public void run() {
                    int height = questionPic.getShowHeight();
                    if (view != null && view.getScrollY() == 0 && height > 0) {
                        view.scrollBy(0, -height);
                    } else {
                        Logger.d("QueDetailAc", name + " is null or scrollY is not 0 and height : " + height);
                    }
                    // A zero height (picture not measured yet) keeps the last known picHeight
                    // rather than clearing it.
                    if (height != 0) {
                        picHeight = height;
                    }
                    Rect rect = new Rect();
                    getWindow().getDecorView().getWindowVisibleDisplayFrame(rect);
                    statusBarTop = rect.top;
                }
            });
        } else {
            Logger.d("QueDetailAc", name + " is null or scrollY is not 0");
        }
    }

    /**
     * Inflates the pager stub and builds one page per stored answer from detailList, then sets up
     * the indicator and page tracking.
     */
    private void showPager(int answerCount) {
        this.emptyViewLayout.setVisibility(View.GONE);
        oneQuestionContainer = (LinearLayout) questionsStub.inflate();
        answerPager = (ViewPager) findViewById(R.id.pager);
        pagerAdapter = new AnswerPagerAdapter(getSupportFragmentManager(), answerCount, detailList);
        // 重新恢复位置
        currentIndex = 0;
        answerPager.setAdapter(pagerAdapter);
        // Keeps up to two pages on each side of the current one alive, so their media and scroll
        // state survive swipes.
        answerPager.setOffscreenPageLimit(2);
        pageIndicator = (CirclePageIndicator) findViewById(R.id.indicator);
        pageIndicator.setViewPager(answerPager);
        // Indicator sizes are in dp scaled by density: at density 2 the radius is 16 px, the big
        // radius 20 px, the gap 80 px and the text 24 px.
        float density = getResources().getDisplayMetrics().density;
        pageIndicator.setBackgroundColor(getResources().getColor(R.color.white));
        pageIndicator.setRadius(8.0F * density);
        pageIndicator.setBigRadius(10.0F * density);
        pageIndicator.setPageColor(getResources().getColor(R.color.text_color_gray));
        pageIndicator.setFillColor(getResources().getColor(R.color.orange_answer));
        pageIndicator.setStrokeColor(getResources().getColor(R.color.text_color_gray));
        pageIndicator.setStrokeWidth(0);
        pageIndicator.setPaddingBetween(40 * density);
        pageIndicator.setTextSize((int) (density * 12.0F));
        pageIndicator.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                pageOffset = positionOffset;
            }

            @Override
            public void onPageSelected(int position) {
                ((AnswerFragment)pagerAdapter.getItem(currentIndex)).pauseMedia();
                currentIndex = position;
                currentFragment = (AnswerFragment) pagerAdapter.getItem(position);
                int y = questionLayout.getScrollY();
                // When the picture is mostly shown, the new page's content starts at its top. With
                // picHeight 600 and threshold 5, y in [-605, -300) qualifies; -600 / 2 is -300 by
                // integer division.
                if (y >= -picHeight - threshold && y < -picHeight / 2) {
                    currentFragment.scrollToTop();
                }
            }

            @Override
            public void onPageScrollStateChanged(int i) {

            }
        });
        // Gives the touch and event code a fragment for page 0 before any swipe.
        currentFragment = (AnswerFragment) pagerAdapter.getItem(currentIndex);
    }

    /**
     * Fragment that receives pauses, events and purchase results; null until answer views exist.
     */
    private AnswerFragment currentFragment;
    /**
     * Inflates the single-answer stub and adds one AnswerFragment showing detailList at
     * currentIndex.
     */
    private void showOneQuestion() {
        this.emptyViewLayout.setVisibility(View.GONE);
        oneQuestionContainer = (LinearLayout) oneQuestionStub.inflate();
        currentFragment = AnswerFragment.newInstance();
        if (sourceType == 2) {
            // For source 2, moves currentIndex to the stored answer whose questionId matches; if
            // none matches it stays as it was. Assumes a stored answer exists at each index below
            // the count.
            int count = AnswerStore.getAnswerCount(appContext, imageId);
            for (int i = 0; i < count; i++) {
                Answer answer = AnswerStore.getAnswer(appContext, imageId, i);
                String pageQuestionId = answer.questionId;
                if (questionId != null && questionId.equals(pageQuestionId)) {
                    currentIndex = i;
                    Logger.e("QueDetailAc","interact question answer index is " + currentIndex);
                    break;
                }
            }
        }
        currentFragment.setData(detailList, currentIndex);
        // commitAllowingStateLoss lets the add go through even when the response arrives after
        // onSaveInstanceState, at the cost that the transaction may be lost on restore.
        getSupportFragmentManager().beginTransaction().add(R.id.ll_one_question, currentFragment).commitAllowingStateLoss();
    }

    private void showNetworkFailure() {
        // An empty array leaves detailList unchanged, so only the status decides what is shown.
        buildQuestionList(-2, new JSONArray());
    }

    private void showNotFound() {
        buildQuestionList(-1, new JSONArray());
    }

    /**
     * Set by ConnectionChangeReceiver once a connected state has been reported.
     */
    private boolean networkRestored = false;

    /**
     * Fetches media for the answer at index when its slot is still null or fullMedia forces a
     * refresh, and stores the MediaV2DataModel in that slot. Only sources 1, 4 and 5 have slots;
     * index must be below mediaList's size or get throws.
     */
    public void loadSingleMedia(final int index, boolean fullMedia) {
        if (sourceType == 1 || sourceType == 5 || sourceType == 4) {
            MediaV2DataModel mediaModel = mediaList.get(index);
            if (mediaModel == null || fullMedia) {
                Answer answer = AnswerStore.getAnswer(appContext, imageId, index);
                if (answer != null) {
                    requestAnswer(answer.questionId, fullMedia, new ApiCallbacks.Callback() {
                        @Override
                        public void onSuccess(Object obj) {
                            // A response arriving after the screen started closing is dropped.
                            if (activity == null || activity.isFinishing()) {
                                return;
                            }
                            MediaV2DataModel mediaV2Data = (MediaV2DataModel) obj;
                            mediaList.set(index, mediaV2Data);
                            if (pagerAdapter != null) {
                                pagerAdapter.getFragmentAt(index);
                            } else {
                                AnswerFragment fragment = currentFragment;
                            }
                        }

                        @Override
                        public void onFailed(Object obj) {
                        }
                    });
                }
            }
        }
    }

    /**
     * Slack in pixels added to picHeight when onPageSelected decides whether the picture counts as
     * shown.
     */
    int threshold = 5;
    /**
     * Raw position of the previous event, updated on each move so deltas are per event.
     */
    int touchStartRawX = 0;
    int touchStartRawY = 0;
    int deltaX = 0;
    int deltaY = 0;
    /**
     * View-relative position at ACTION_DOWN.
     */
    int downX = 0;
    int downY = 0;
    /**
     * Sum of consecutive vertical moves in one direction, restarted when the direction flips; on
     * release its sign picks the snap direction.
     */
    int accumulatedDeltaY = 0;

    /**
     * Moves the question picture with vertical drags before children see them, and snaps it fully
     * shown or hidden on release. Moves in the title bar, tiny moves, horizontal moves at either
     * end, moves during a page swipe and moves while the answer's web content is scrolled go to
     * default handling.
     */
    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        int width = DisplayUtil.getScreenSize(activity).x;
        if (width != 0) {
            width = width / 3;
        }
        // Source 3 hides the picture, so nothing is intercepted.
        if (sourceType == 3)
            return super.dispatchTouchEvent(ev);
        View view = questionLayout;
        switch (ev.getAction()) {
            case MotionEvent.ACTION_DOWN:
                touchStartRawX = (int) ev.getRawX();
                touchStartRawY = (int) ev.getRawY();
                downX = (int) ev.getX();
                downY = (int) ev.getY();
                break;
            case MotionEvent.ACTION_MOVE:
                // Positive deltaY means the finger moved up, which pushes scrollY toward 0 and
                // hides the picture.
                deltaX = touchStartRawX - (int) (ev.getRawX());
                deltaY = touchStartRawY - (int) (ev.getRawY());
                accumulatedDeltaY += deltaY;
                // A negative product means the sum and this move have opposite signs: after a sum
                // of 30, a move of -4 gives 26, 26 × -4 < 0, so the sum restarts at -4.
                if (accumulatedDeltaY * deltaY < 0) {
                    accumulatedDeltaY = deltaY;
                }
                touchStartRawX = (int) (ev.getRawX());
                touchStartRawY = (int) (ev.getRawY());
                //标题栏区域内交给默认处理
                int statusHeight = DisplayUtil.dpToPx(this, 48.0F);
                if (touchStartRawY <= (statusBarTop + statusHeight)) {
                    return super.dispatchTouchEvent(ev);
                }
                if (Math.abs(downX - touchStartRawX) < 3 && Math.abs(downY - touchStartRawY) < 3) {
                    return super.dispatchTouchEvent(ev);
                }
                int y = view.getScrollY();
                // After leaving was confirmed, moves are consumed so nothing scrolls while the
                // screen finishes.
                if (exitConfirmed) {
                    return true;
                }
                // A mostly horizontal move passes through only when the picture is fully shown or
                // fully hidden; while it sits part-way it falls through and is handled as a
                // vertical drag.
                if (Math.abs(deltaX) > Math.abs(deltaY)) {
                    if (y <= -picHeight || y >= 0) {
                        return super.dispatchTouchEvent(ev);
                    }
                } else {
                    // Once the pager is part-way through a swipe (offset at least 0.01), vertical
                    // moves go to the pager.
                    if (pageOffset < offsetThreshold) {

                    } else {
                        return super.dispatchTouchEvent(ev);
                    }
                }
                // When the answer's web content is scrolled away from its top, the fragment
                // scrolls instead of the picture.
                if (oneQuestionContainer != null) {
                    if (currentFragment == null && pagerAdapter != null) {
                        currentFragment = (AnswerFragment) pagerAdapter.getItem(currentIndex);
                    }
                    if (currentFragment != null) {
                        int scrollY = currentFragment.getWebScrollY();
                        if (scrollY != 0) {
                            return super.dispatchTouchEvent(ev);
                        }
                    }
                }
                // Moves the picture when it is part-way, when fully shown and the finger moves up,
                // or when hidden and the finger moves down.
                if ((y > -picHeight && y < 0) || (y <= -picHeight && deltaY > 0) || (y >= 0 && deltaY < 0)) {
                    // Clamps to the range [-picHeight, 0]. With picHeight 600: y = -20 and deltaY
                    // 50 gives toY 30, so deltaY becomes 20 and ends at 0; y = -580 and deltaY -50
                    // gives toY -630, so deltaY becomes -20 and ends at -600.
                    int toY = y + deltaY;
                    if (deltaY > 0) {//往上滑动时，移动到相应的位置
                        if (toY > 0) {
                            deltaY = 0 - view.getScrollY();
                        }
                    } else if (deltaY < 0) {
                        if (toY < -picHeight) {
                            deltaY = -picHeight - view.getScrollY();
                        }
                    }
                    // The picture scrolls by the same amount so it moves in step with the layout.
                    questionPic.scrollBy(0, deltaY);
                    if (scrollImage) {
                        view.scrollBy(0, deltaY);
                    }
                    // Consumed, so children do not also scroll for this move.
                    return true;
                } else {//到达顶部或底部后，由view的事件处理机制处理
                    return super.dispatchTouchEvent(ev);
                }
            case MotionEvent.ACTION_UP:
                deltaX = touchStartRawX - (int) (ev.getRawX());
                deltaY = touchStartRawY - (int) (ev.getRawY());
                touchStartRawX = (int) (ev.getRawX());
                touchStartRawY = (int) (ev.getRawY());
                // A release part-way snaps the picture to whichever end the last run of moves was
                // heading for.
                final int startScrollY = view.getScrollY();
                if (startScrollY > -picHeight && startScrollY < 0) {
                    int dy;
                    if (accumulatedDeltaY > 0) {//向上贴
                        // Example with picHeight 600 released at -250: moving up gives dy 250 and
                        // ends at 0; otherwise dy is -350 and ends at -600.
                        dy = -startScrollY;
                    } else {//向下贴
                        dy = -picHeight - startScrollY;
                    }
                    // With one value the animator runs from 0 to dy, added to the starting scroll
                    // on each frame.
                    ValueAnimator animator = ValueAnimator.ofInt(dy);
                    animator.setInterpolator(new AccelerateInterpolator());
                    animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                        @Override
                        public void onAnimationUpdate(ValueAnimator valueAnimator) {
                            int value = (Integer) valueAnimator.getAnimatedValue();
                            view.scrollTo(0, startScrollY + value);
                            if (scrollImage) {
                                // The picture sits at layout scroll plus picHeight: 0 when the
                                // layout is at -600, 600 when it is at 0.
                                questionPic.scrollTo(0, startScrollY + value + picHeight);
                            }
                        }
                    });
                    animator.setDuration(100);
                    animator.start();
                }
                break;
        }
        // Down and up events still reach children so taps and clicks work.
        return super.dispatchTouchEvent(ev);
    }

    /**
     * Collects stored answers at slots 0 to 2, skipping empty ones, converts them to JSON with the
     * given status and builds the answer views.
     */
    private void loadLocalAnswers(int status) {
        ArrayList<Answer> list = new ArrayList<Answer>();
        for (int i = 0; i < 3; i++) {
            Answer answer = AnswerStore.getAnswer(appContext, imageId, i);
            if (answer != null) {
                list.add(answer);
            }
        }
        // Any status other than -1 or -2 is shown as a result by showResultByStatus.
        JSONArray array = AppUtil.toJsonArray(list, status);
        buildQuestionList(status, array);
    }

    /**
     * Both states use the same icon; only the listener differs, passing hasAnswer on to
     * showMoreMenu.
     */
    private void setMoreButton(boolean hasAnswer) {
        if (!hasAnswer) {
            setRightImage(R.drawable.btn_message_selector, moreHideListener);
        } else {
            setRightImage(R.drawable.btn_message_selector, moreShowListener);
        }
    }

    private void showLoading() {
        emptyMessageLayout.setVisibility(View.GONE);
        loadingLayout.setVisibility(View.VISIBLE);
        // The loading image's drawable must be an AnimationDrawable, or this cast throws.
        AnimationDrawable animationDrawable = (AnimationDrawable) loadingAnimation.getDrawable();
        animationDrawable.start();
    }

    @Override
    public void onPause() {
        // Stops any playing media before the screen leaves the foreground.
        if (currentFragment != null) {
            currentFragment.pauseMedia();
        }
        super.onPause();
    }

    /**
     * Replaces the loading view with the error message and a retry action: source 5 uploads again
     * through message 5, sources 1, 4 and 2 reload answers, and source 3 shows only the hint.
     */
    private void showNetworkError() {
        divideLine.setVisibility(View.GONE);
        requestOrTakeLayout.setVisibility(View.GONE);
        loadingLayout.setVisibility(View.GONE);
        emptyMessageLayout.setVisibility(View.VISIBLE);
        dogText.setVisibility(View.VISIBLE);

        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(
                RelativeLayout.LayoutParams.MATCH_PARENT,
                RelativeLayout.LayoutParams.MATCH_PARENT);
        params.bottomMargin = 0;
        questionLayout.setLayoutParams(params);
        if (sourceType == 5) {
            clickUpload.setVisibility(View.VISIBLE);
            clickUpload.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Retrying is refused while still offline, so a retry is not sent without a
                    // connection.
                    if (!NetworkChecker.isNetworkAvailable(activity)) {
                        ToastUtil.show(activity, "网络未连接，请检查网络设置");
                    } else {
                        Message msg = Message.obtain();
                        msg.what = 5;
                        handler.sendMessage(msg);
                    }
                }
            });
        } else {
            clickUpload.setVisibility(View.GONE);
            noNetworkHint.setVisibility(View.VISIBLE);
            noNetworkHint.setText("网络异常，快检查一下网络设置");
            if (sourceType == 1 || sourceType == 4 || sourceType == 2) {
                clickRepull.setVisibility(View.VISIBLE);
                clickRepull.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if (!NetworkChecker.isNetworkAvailable(activity)) {
                            ToastUtil.show(activity, "网络未连接，请检查网络设置");
                        } else {
                            loadPendingAnswers();
                        }
                    }
                });
            }
        }
    }

    /**
     * Shows the no-answer message; sources 1 and 5 offer the take-photo button, others hide the
     * bar and offer the follow button, which starts the ask flow.
     */
    private void showEmptyResult() {
        // Ask status 1 counts as already asked, which relabels the request button.
        hasAsked = DataCache.getAskStatus(appContext, imageId) == 1;
        if (hasAsked) {
            requestSuperScholarButton.setText("查看我的求助");
        }
        loadingLayout.setVisibility(View.GONE);
        emptyMessageLayout.setVisibility(View.VISIBLE);
        if (sourceType == 1 || sourceType == 5) {
            requestSuperScholarButton.setVisibility(View.GONE);
            noNetworkHint.setText("未找到相关答案，再拍一张试试吧");
            followNearbyButton.setVisibility(View.GONE);
            takePhotoButton.setVisibility(View.VISIBLE);
        } else {
            divideLine.setVisibility(View.GONE);
            requestOrTakeLayout.setVisibility(View.GONE);
            requestSuperScholarButton.setVisibility(View.GONE);
            noNetworkHint.setText("未找到相关答案，再拍一张试试吧");
            followNearbyButton.setVisibility(View.VISIBLE);
        }
        clickUpload.setVisibility(View.GONE);
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(
                RelativeLayout.LayoutParams.MATCH_PARENT,
                RelativeLayout.LayoutParams.MATCH_PARENT);
        params.bottomMargin = 0;
        questionLayout.setLayoutParams(params);
        followNearbyButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                AppUtil.startAskFlow(QuestionDetailActivity.this, false);
            }
        });
    }

    /**
     * Asks the server for the result of an uploaded image. Success stops polling and the 30-second
     * fallback, sets progress 95 and chooses by sync status between the empty view and stored
     * answers; failure either ends with the empty view or schedules another pull.
     */
    public void pullAnswer(final String uuidString) {
        ExerciseRequest request = new ExerciseRequest(this);
        request.setCallback(new ApiCallbacks.Callback() {
            @Override
            public void onSuccess(Object obj) {
                if (activity == null || activity.isFinishing()) {
                    return;
                }
                PASingleModel paSingleModel = (PASingleModel) obj;
                imageUrl = paSingleModel.result.question.image_path;
                int status = DataSync.getSyncStatus(activity, imageId);
                // Resets the retry count so a later upload starts its delays from the beginning.
                pullCount = 0;
                progressBar.setProgress(95);
                LoginNavigator.navigate(appContext);
                // Cancels the 30-second fallback armed by uploadImage.
                handler.removeMessages(6);
                if (status == 500 || status == 400) {
                    showNotFound();
                } else if (status == 200 || status == -1) {
                    if (hasNoLocalAnswers(imageId)) {
                        showNotFound();
                    } else {
                        loadLocalAnswers(1);
                    }
                }
            }

            @Override
            public void onFailed(Object obj) {
                // Only the "noanswer" failure ends polling; any other failure retries.
                if ("noanswer".equals((String) obj)) {
                    showNotFound();
                } else {
                    scheduleAnswerPull(uuidString);
                }
            }
        });
        Logger.e("search_question", "开始第" + (pullCount + 1) + "次拉取");
        request.request(uuidString);
    }

    /**
     * JSON entries for the answer views, passed by reference to AnswerPagerAdapter and
     * AnswerFragment.setData.
     */
    private ArrayList<JSONObject> detailList = new ArrayList<>();
    /**
     * Wraps each question for the views: type 1 with photographInfo (imageId, hasAsk) for photo
     * sources, type 3 for source 2, type 0 otherwise; then shows the result for requestStatus.
     */
    private void buildQuestionList(int requestStatus, JSONArray questionList) {
        int askStatus = DataCache.getAskStatus(appContext, imageId);
        hasAsked = askStatus == 1;
        if (questionList != null && questionList.length() > 0) {
            int length = questionList.length();
            for (int i = 0; i < length; i++) {
                try {
                    JSONObject obj = new JSONObject();
                    int type = 0;
                    if (sourceType == 1 || sourceType == 4 || sourceType == 5) {
                        type = 1;
                        JSONObject photographInfo = new JSONObject();
                        photographInfo.put("imageId", imageId);
                        photographInfo.put("hasAsk", hasAsked);
                        obj.put("question", questionList.get(i));
                        obj.put("photographInfo", photographInfo);
                    } else if (sourceType == 2) {
                        type = 3;
                        obj.put("question", questionList.get(i));
                    }
                    obj.put("type", type);
                    // Inserting at i keeps the new entries in the order of questionList.
                    detailList.add(i, obj);
                } catch (JSONException e) {
                    // A malformed element is logged and skipped.
                    e.printStackTrace();
                }
            }
        }
        // Runs even with no questions, since requestStatus alone decides between error, empty and
        // answers.
        showResultByStatus(requestStatus);
    }

    /**
     * True when none of slots 0 to 2 holds a stored answer for the given id.
     */
    private boolean hasNoLocalAnswers(String uuid) {
        ArrayList<Answer> list = new ArrayList<Answer>();
        for (int i = 0; i < 3; i++) {
            Answer mAnswer = AnswerStore.getAnswer(appContext, uuid, i);
            if (mAnswer != null) {
                list.add(mAnswer);
            }
        }
        return list.size() == 0;
    }

    /**
     * Requests media for one question; loadSingleMedia's callback casts the result to
     * MediaV2DataModel.
     */
    private void requestAnswer(final String pageQuestionId, boolean fullMedia, ApiCallbacks.Callback callback) {
        ExerciseRequest request = new ExerciseRequest(this);
        request.setCallback(callback);
        request.request(pageQuestionId, fullMedia);
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Paired with onPageEnd in onStop for page tracking under the same name.
        PageTracker.getInstance().onPageStart("题目详情");
    }

    @Override
    public void onStop() {
        super.onStop();
        PageTracker.getInstance().onPageEnd("题目详情");
    }

    @Override
    public void onClick(View v) {
        if (questionPic == v) {
            // Tapping the picture opens the full-size viewer.
            openImage();
        } else if (takePhotoButton == v) {
            AppUtil.startAskFlow(this, false);
        }
    }

    /**
     * Only uploads intercept the back key: before the upload finishes, the discard dialog is
     * shown instead of leaving.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode != KeyEvent.KEYCODE_BACK || sourceType != 5) {
            return super.onKeyDown(keyCode, event);
        }
        if (!uploadDone) {
            confirmExit();
            return false;
        } else {
            finish();
            return super.onKeyDown(keyCode, event);
        }
    }

    /**
     * Failed pulls since the last reset; scheduleAnswerPull uses it for delays and the stop limit.
     */
    private int pullCount = 0;
    /**
     * Decides which more-menu listener is installed.
     */
    private boolean hasAnswers = true;

    // 3：拉取答案，5：显示加载并上传图片，6：拉取超时
    Handler handler = new Handler() {
        // Runs on the thread that created the activity, so these steps can update views directly.
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case 3:
                    pullAnswer((String) msg.obj);
                    break;
                case 5:
                    // Message 5 decodes the photo again if needed, shows loading at 10% and
                    // uploads again.
                    if (questionBitmap == null) {
                        questionBitmap = BitmapFactory.decodeFile(imagePath);
                    }
                    showLoading();
                    progressBar.setProgress(10);
                    saveAndUpload(questionBitmap, imagePath, QuestionDetailActivity.this, uuid);
                    break;
                case 6:
                    // Fallback after 30 seconds without a pull result: the empty view with the
                    // take-photo bar.
                    showEmptyResult();
                    setUploadViews(true);
                    break;
            }
        }
    };

    /**
     * Schedules the next pull with growing delays: retries 1 to 5 wait 600 ms, 6 to 10 wait 1000
     * ms, 11 to 14 wait 2000 ms, and the 15th failure stops (16 s of waiting in all). Progress is
     * 50 + 5n, e.g. 55 after the first failure.
     */
    private void scheduleAnswerPull(String uuidString) {
        pullCount++;
        if (pullCount < 15) {
            progressBar.setProgress(50 + pullCount * 5);
            // Skips scheduling when a pull is already queued, so overlapping failures do not queue
            // duplicates.
            if (!handler.hasMessages(3)) {
                Message msg = Message.obtain();
                msg.what = 3;
                msg.obj = uuidString;
                if (pullCount <= 5) {
                    handler.sendMessageDelayed(msg, 600);
                } else if (pullCount > 5 && pullCount <= 10) {
                    handler.sendMessageDelayed(msg, 1000);
                } else {
                    handler.sendMessageDelayed(msg, 2000);
                }
            }
        }
    }

    /**
     * Starts the load for the source; source 5 without a network does nothing here, since
     * initViews already showed the error with its retry.
     */
    private void loadData() {
        if (sourceType == 1 || sourceType == 4 || sourceType == 2) {
            loadPendingAnswers();
        } else if (sourceType == 3) {
            loadInteractDetail();
        } else if (sourceType == 5 && NetworkChecker.isNetworkAvailable(this)) {
            uploadDone = false;
            if (questionBitmap == null) {
                questionBitmap = BitmapFactory.decodeFile(imagePath);
            }
            saveAndUpload(questionBitmap, imagePath, QuestionDetailActivity.this, uuid);
        }
    }

    /**
     * Uses stored answers only when a cached detail string and at least one answer both exist;
     * otherwise asks the server.
     */
    private void loadPendingAnswers() {
        if (TextUtils.isEmpty(DataCache.getCachedDetail(appContext, imageId)) || AnswerStore.getAnswerCount(appContext, imageId) <= 0) {
            requestAnswerById(imageId);
        } else {
            loadLocalAnswers(2);
        }
    }

    /**
     * Requests the interactive explanation; status 0 parses it into detailList and shows one
     * answer, any other status shows the server's msg.
     */
    private void loadInteractDetail() {
        ExerciseRequest interactRequest = new ExerciseRequest(activity);
        interactRequest.setCallback(new ApiCallbacks.Callback() {
            @Override
            public void onSuccess(Object obj) {
                detailJson = (JSONObject) obj;
                try {
                    int status = detailJson.getInt("status");
                    if (status == 0) {
                        parseInteractDetail();
                        showResultByStatus(0);
                    } else {
                        String msg = detailJson.getString("msg");
                        ToastUtil.show(activity, msg);
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailed(Object obj) {
                detailJson = (JSONObject) obj;
            }
        });
        interactRequest.requestInteract(false, teacherId, extraQuestionId, exercisesId);
    }

    /**
     * Builds one type-2 entry from the first answer, the first teacher and all audios, and inserts
     * it at index 0 of detailList.
     */
    private void parseInteractDetail() {
        InteractQuestionDetail questionDetail = new Gson().fromJson(detailJson.toString(), InteractQuestionDetail.class);
        try {
            JSONObject object = new JSONObject();
            object.put("type", 2);
            JSONObject questionObj = new JSONObject();
            JSONObject exerciseInfo = new JSONObject();
            InteractQuestionResult data = questionDetail.result;
            if (data != null) {
                ArrayList<InteractQuestionAnswer> answers = data.answers;
                if (answers != null && answers.size() > 0) {
                    InteractQuestionAnswer ans = answers.get(0);
                    questionObj.put("id", ans.question_id);
                    questionObj.put("status", 0);
                    ClassModel model = AppUtil.findClassModel(ans.subject);
                    // Subject is the matched class id plus 1, or 0 when no class matches.
                    questionObj.put("subject", model != null ? model.getClassId() + 1 : 0);
                    questionObj.put("body", ans.question_body_html);
                    questionObj.put("answer", ans.question_answer);
                    questionObj.put("analysis", ans.answer_analysis);
                    questionObj.put("tags", ans.question_tag);
                }
                exerciseInfo.put("hasPay", data.isPay);
                ArrayList<InteractQuestionTeacher> teachers = data.teacher;
                JSONObject teacherJson = new JSONObject();
                if (teachers != null && teachers.size() >0) {
                    InteractQuestionTeacher teacher = teachers.get(0);
                    teacherJson.put("id", teacher.id);
                    teacherJson.put("star", teacher.star);
                    teacherJson.put("nickname", teacher.nickname);
                }
                exerciseInfo.put("teacher", teacherJson);
                ArrayList<InteractQuestionAudio> audios = data.audios;
                JSONArray audiosJson = new JSONArray();
                if (audios != null && audios.size() > 0) {
                    for (int j = 0;j < audios.size();j++) {
                        InteractQuestionAudio audioObject = data.audios.get(j);
                        JSONObject audioJson = new JSONObject();
                        audioJson.put("id",audioObject.id);
                        audioJson.put("hasCommentAudio",audioObject.hasCommentAudio);
                        audioJson.put("url",audioObject.url);
                        audioJson.put("type",audioObject.type);
                        audioJson.put("wb_type",audioObject.wb_type);
                        audioJson.put("gold",audioObject.gold);
                        audioJson.put("duration",audioObject.duration);
                        audiosJson.put(audioJson);
                    }
                }
                exerciseInfo.put("medias", audiosJson);
            }
            object.put("exerciseInfo", exerciseInfo);
            object.put("question", questionObj);
            detailList.add(0, object);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Requests answers for an image id. With no network it shows the failure at once; on success
     * the choice is made from the sync status and the stored answers, not from the response
     * object.
     */
    private void requestAnswerById(final String localUuid) {
        if (!NetworkChecker.isNetworkAvailable(appContext)) {
            showNetworkFailure();
            return;
        }
        ExerciseRequest request = new ExerciseRequest(activity);
        request.setCallback(new ApiCallbacks.Callback() {
            @Override
            public void onSuccess(Object result) {
                if (activity == null || activity.isFinishing()) {
                    return;
                }
                int status = DataSync.getSyncStatus(activity, imageId);
                if (status == 500 || status == 400) {
                    showNotFound();
                } else if (status == 200 || status == -1) {
                    if (hasNoLocalAnswers(imageId)) {
                        showNotFound();
                    } else {
                        loadLocalAnswers(1);
                    }
                }
            }

            @Override
            public void onFailed(Object obj) {
                // Sets the upload status of this id to 5 before choosing the failure view.
                DataInitializer.updateUploadStatus(appContext, localUuid, 5);
                // Only a ConnectException counts as a network failure; other errors show the empty
                // result.
                if (obj instanceof ConnectException) {
                    showNetworkFailure();
                } else {
                    showNotFound();
                }
            }
        });
        request.requestById(false, localUuid);
    }

    /**
     * The one open more menu; the listeners below toggle it, so a second tap closes it.
     */
    PopupMenu popupMenu = null;
    private View.OnClickListener moreHideListener = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            if (popupMenu != null && popupMenu.isShowing()) {
                popupMenu.dismiss();
                popupMenu = null;
                return;
            } else {
                popupMenu = null;
                showMoreMenu(false);
            }
        }
    };

    private View.OnClickListener moreShowListener = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            if (popupMenu != null && popupMenu.isShowing()) {
                popupMenu.dismiss();
                popupMenu = null;
                return;
            } else {
                popupMenu = null;
                showMoreMenu(true);
            }
        }
    };

    private View.OnClickListener backClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            // Before the upload finishes, leaving needs confirmation.
            if (sourceType == 5 && !uploadDone && !exitConfirmed) {
                confirmExit();
            } else {
                finish();
            }
        }
    };

    /**
     * Either way the menu has a single delete entry and no icons, anchored to the base class's
     * rightButton.
     */
    private void showMoreMenu(boolean hasAnswer) {
        ArrayList<String> strName = new ArrayList<String>();
        ArrayList<Integer> picId = new ArrayList<Integer>();
        if (!hasAnswer) {
            strName.add("删除");
        } else {
            strName.add("删除");
        }
        popupMenu = PopupMenu.create(this, popupItemListener, strName, picId, 0, rightButton, R.drawable.bg_popup_more, true);
    }

    AdapterView.OnItemClickListener popupItemListener = new AdapterView.OnItemClickListener() {
        @Override
        public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
            // Any entry leads to the delete confirmation, since the menu has only the delete
            // entry.
            if (popupMenu != null) {
                popupMenu.dismiss();
                popupMenu = null;
            }
            confirmDelete();
        }
    };

    /**
     * Ask status 1 for this image, refreshed by buildQuestionList and showEmptyResult.
     */
    private boolean hasAsked = false;

    public String getImagePath() {
        if ((sourceType == 2 || sourceType == 1 || sourceType == 4) && TextUtils.isEmpty(imageUrl)) {
            Answer answer = AnswerStore.getAnswer(appContext, imageId, 0);
            if (answer != null) {
                imageUrl = answer.imgUrl;
                // A null answer URL becomes "", so the code below falls back to the local path.
                if (imageUrl == null) {
                    imageUrl = "";
                }
            }
        }
        String picPath = imageUrl;
        if (!TextUtils.isEmpty(imageUrl)) {
            File file = DiskCacheUtils.findInCache(imageUrl, ImageLoader.getInstance().getDiskCache());
            if (file != null && file.exists()) {
                picPath = "file://" + file.getAbsolutePath();
            } else {
                // Starts a background download into the cache without a listener, so a later call
                // finds the file.
                ImageLoader.getInstance().loadImage(imageUrl,null,EDUApplication.options2,null);
            }
        } else {
           String localImagePath = DataInitializer.getLocalImagePath(appContext, imageId);
           if (TextUtils.isEmpty(localImagePath)) {
               Logger.e("QueDetailAc", "getImagePath mImageUrl and local path are all null");
               return "";
           } else {
               picPath = "file://" + localImagePath;
           }
        }
        return picPath;
    }

    /**
     * Asks before deleting; on success the local records for the returned id are removed and the
     * screen closes. Does nothing without an imageId.
     */
    private void confirmDelete() {
        if (!TextUtils.isEmpty(imageId)) {
            ConfirmDialog.ConfirmDialogListener listener = new ConfirmDialog.ConfirmDialogListener() {
                @Override
                public void onConfirm() {
                    DeleteRequest request = new DeleteRequest(activity);
                    request.setCallback(new ApiCallbacks.Callback() {

                        @Override
                        public void onSuccess(Object obj) {
                            if (obj instanceof DeletePAModel) {
                                String deleteId = ((DeletePAModel)obj).imageId;
                                // Local data is removed even if the screen is already closing;
                                // only finish() is skipped.
                                DataSync.removeImage(appContext, deleteId);
                                AnswerStore.removeAnswers(appContext, deleteId);
                                if (activity == null || activity.isFinishing()) {
                                    return;
                                }
                                finish();
                            }
                        }

                        @Override
                        public void onFailed(Object obj) {
                        }
                    });
                    request.delete(imageId);
                }

                @Override
                public void onCancel() {
                }
            };
            ConfirmDialog confirm = new ConfirmDialog(this, R.style.class_dialog,
                    1, getResources().getString(R.string.cancel),
                    getResources().getString(R.string.delete), getResources().getString(R.string.alert_delete), listener);
            // Showing a dialog on a finishing activity can fail, so it is skipped then.
            if (confirm != null && !isFinishing()) {
                confirm.show();
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        activity = this;
        Intent intent = getIntent();
        if (intent != null) {
            Bundle bundle = intent.getExtras();
            if (bundle != null && bundle.containsKey("type")) {
                String qType = bundle.getString("type");
                if (!TextUtils.isEmpty(qType)) {
                    bundle.remove("type");
                }
            }
        }
        // Only the pager path refreshes user info; with a single fragment the code logs instead.
        if (needRefresh) {
            if (pagerAdapter != null && pagerAdapter.getCount() > 0) {
                for (int i = 0; i < pagerAdapter.getCount(); i++) {
                    AnswerFragment fragment = pagerAdapter.getFragmentAt(i);
                    fragment.sendUserInfo();
                }
            } else {
                Logger.e("QueDetailAc", "onResume login out adapter null or count 0");
            }
        }
    }

    /**
     * Opens the picture viewer for logged-in users, falling back to the local file when no URL is
     * known.
     */
    public void openImage() {
        if (AppUtil.isLoggedIn()) {
            Intent intent = new Intent(this, ShowImageActivity.class);
            if (TextUtils.isEmpty(imageUrl)) {
                String localImagePath = DataInitializer.getLocalImagePath(this, imageId);
                if (TextUtils.isEmpty(localImagePath)) {
                    Logger.e("QueDetailAc", "openView pic mImageUrl and local path are all null");
                    return;
                } else {
                    // Stored back into imageUrl so later calls reuse the file path.
                    imageUrl = "file://" + localImagePath;
                }
            }
            intent.putExtra("zhaopian", "0");
            intent.putExtra("bitmap_url", imageUrl);
            startActivity(intent);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            case 3: {
                if (activity != null) {
                    if (AccountChecker.isAccountValid(appContext)) {

                    }
                }
                break;
            }
            case 21:
            // A purchase result refreshes media of the current fragment only.
            case 1001: {
                if (resultCode == MoreMediasActivity.RESULT_PURCHASED) {
                    if (currentFragment != null) {
                        currentFragment.updateMedia(false);
                    } else {
                        Logger.e("QueDetailAc", "onActivityResult buy success mCurrentFragment is null");
                    }
                }
                break;
            }
            case 91: {
                // Opens audio evaluation for audioId and imageId, with request code 60, only when
                // a request was pending.
                if (resultCode == RESULT_OK && evaluatePending) {
                    Intent intent = new Intent(this, EvaluateAudioActivity.class);
                    intent.putExtra("audio_id", audioId);
                    intent.putExtra("image_id", imageId);
                    startActivityForResult(intent, 60);
                    overridePendingTransition(R.anim.push_left_in, R.anim.push_left_out);
                    evaluatePending = false;
                }
                break;
            }
        }
    }

    /**
     * Replies with the exercise list stored for the selected key; the list is null when the key is
     * absent.
     */
    public void onEventMainThread(ExerciseSelectEvent selectEvent) {
        String key = selectEvent.key;
        if (audioExerciseMap != null && !TextUtils.isEmpty(key)) {
            ArrayList<AudioExerciseModel.AudioExercise> list = audioExerciseMap.get(key);
            AudioListEvent listEvent = new AudioListEvent();
            listEvent.audioExercises = list;
            EventBus2.getInstance().post(listEvent);
        }
    }

    /**
     * The events below are forwarded to the current fragment and only logged while none exists.
     */
    public void onEventMainThread(EvaluateSuccessEvent event) {
        if (currentFragment != null) {
            currentFragment.onEvaluateSuccess(event);
        } else {
            Logger.e("QueDetailAc", "onEventMainThread EvaluateAudioSuccessEvent mCurrentFragment is null");
        }
    }

    public void onEventMainThread(InnerPlayEvent playEvent) {
        if (currentFragment != null) {
            currentFragment.cancelFullScreenBoard(playEvent.resultIntent);
        } else {
            Logger.e("QueDetailAc", "onEventMainThread InnerPlayEvent mCurrentFragment null");
        }
    }

    public void onEventMainThread(BoardCloseEvent closeEvent) {
        if (currentFragment != null) {
            currentFragment.closeBoard(closeEvent.content);
        } else {
            Logger.e("QueDetailAc", "onEventMainThread closeBoard mCurrentFragment null");
        }
    }

    @Override
    public void onDestroy() {
        // Matches the registrations made in onCreate and readIntentExtras.
        EventBus2.getInstance().unregister(this);
        if (sourceType == 5) {
            unregisterReceiver(connectionReceiver);
        }
        super.onDestroy();
    }

    /**
     * Posts one file of the photo: status "1" sends the original, "0" sends the gray copy as
     * image/jpeg named realimg.jpg, and any other status returns without a request. On an image_id
     * it saves the record, sets progress 50, marks the upload done, arms the 30-second fallback
     * and starts pulling; otherwise it shows the server's msg.
     */
    private void uploadImage(final String uuidStr, String status, String origin, String gray) {
        Logger.e("上传图片前", "准备上传localUuid : " + uuidStr + " threadCount : " + Thread.activeCount());
        RequestParams requestParams = new RequestParams();
        try {
            if ("1".equals(status)) {
                File file = new File(origin);
                long size = file.length();
                requestParams.put("files[]", file);
            } else if ("0".equals(status)) {
                File file = new File(gray);
                long size = file.length();
                requestParams.put("files[]", file, "image/jpeg", "realimg.jpg");
            } else {
                return;
            }
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        }
        // blur_val repeats the status, so the server knows which file variant was sent.
        requestParams.put("blur_val", "" + status);
        requestParams.put("ver_client", "2");
        ActivityUtils.postRequest(null, false, IMAGE_API_URL, requestParams, new AsyncHttpResponseHandler() {
            @Override
            public void onFailure(int statusCode, Header[] headers, byte[] responseBody, Throwable error) {
                // A failed post shows the network error, whose retry uploads again.
                showNetworkError();
            }

            @Override
            public void onSuccess(int statusCode, Header[] headers, byte[] responseBody) {
                // An empty body fails JSON parsing and shows the format error.
                String result = responseBody == null ? "" : new String(responseBody);
                try {
                    JSONObject object = new JSONObject(result);
                    String imageId = "";
                    if (object.has("image_id")) {
                        imageId = object.getString("image_id");
                    }
                    // Default text shown when the server sends neither image_id nor msg.
                    String msg = "上传题目出错,请重拍";
                    if (object.has("msg")) {
                        msg = object.getString("msg");
                    }
                    if (!TextUtils.isEmpty(imageId)) {
                        Logger.e("UploadService uploadImage", "上传答案成功进行 imageId:" + imageId);
                        if (activity != null) {
                            long time = System.currentTimeMillis();
                            DataInitializer.saveUploadRecord(activity, uuidStr, imageId, UploadFiles.Columns.STATE_UPLOADED, time, 0);
                            if (!TextUtils.isEmpty(imageId)) {
                                progressBar.setProgress(50);
                                uploadDone = true;
                                Message timeoutMessage = Message.obtain();
                                timeoutMessage.what = 6;
                                handler.sendMessageDelayed(timeoutMessage, 30000);
                            }
                        }
                        sendPullMessage(imageId);
                    } else {
                        ToastUtil.show(activity, msg);
                    }
                } catch (JSONException e) {
                    ToastUtil.show(activity, "解析格式出现问题");
                }
            }
        }, true);
        ActivityUtils.setLoading(false);
    }

    /**
     * Switches imageId to the server's id, so later sync and answer lookups use it, then clears
     * queued pulls, resets the count and pulls at once.
     */
    private void sendPullMessage(String uuidStr) {
        handler.removeMessages(3);
        pullCount = 0;
        this.imageId = uuidStr;
        Message msg = Message.obtain();
        msg.what = 3;
        msg.obj = this.imageId;
        Logger.e("search_question", "send Msg PULL_ANSWER after upload files");
        handler.sendMessage(msg);
    }

    /**
     * Records the upload, copies the photo to a cache file named after the uuid, and uploads using
     * the paths read back from storage. Returns with no record when the upload folder is missing;
     * the bitmap is only checked for null or recycled and its size logged, while the files are
     * what get sent.
     */
    public void saveAndUpload(final Bitmap bitmap, String path, Context context, String uuidStr) {
        Context mContext = EDUApplication.getInstance();
        File file = new File(AppUtil.getUploadPath());
        if (file == null || !file.exists()) {
            return;
        }
        UploadFiles entity = new UploadFiles();
        entity.imgLocalUuid = uuidStr;
        entity.status = UploadFiles.Columns.STATE_INIT;
        entity.updateTimestamp = System.currentTimeMillis();
        DataInitializer.saveUploadFiles(mContext, entity);
        if (path != null && bitmap != null && !bitmap.isRecycled()) {
            Logger.e("pic size", "width : " + bitmap.getWidth() + " height : " + bitmap.getHeight());
            File origin = new File(path);
            File gray = ImageFiles.getCacheFile(uuidStr + "_gray.bin");
            int blur = 0;
            entity.blurValue = blur;
            entity.imgOriginPath = origin.getAbsolutePath();
            entity.imgGrayPath = gray.getAbsolutePath();
            // Blur is always 0 here; the stored paths are what getUploadPaths returns below.
            DataInitializer.saveUploadPaths(mContext, entity.imgLocalUuid, entity.imgGrayPath, entity.imgOriginPath, entity.blurValue);
            try {
                ImageFiles.copy(origin, gray);
            } catch (IOException ex) {
            }
            if (!TextUtils.isEmpty(uuidStr)) {
                String[] paths = DataInitializer.getUploadPaths(EDUApplication.getInstance().getApplicationContext(), uuidStr);
                // Expects five entries: local uuid, image uuid, blur status, original path and
                // gray path.
                if (paths != null && paths.length == 5) {
                    String imgLocalUuid = paths[0];
                    String imgUuid = paths[1];
                    uploadImage(uuidStr, paths[2], paths[3], paths[4]);
                }
            }
        }
    }

    /**
     * Inner class so it can reach the loading and error views; connected means the mobile or Wi-Fi
     * network reports connected.
     */
    public class ConnectionChangeReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            ConnectivityManager manager = (ConnectivityManager)context.getSystemService(Context.CONNECTIVITY_SERVICE);
            if (manager != null) {
                NetworkInfo mobileInfo = manager.getNetworkInfo(ConnectivityManager.TYPE_MOBILE);
                NetworkInfo wifiInfo = manager.getNetworkInfo(ConnectivityManager.TYPE_WIFI);
                boolean connected = false;
                if (mobileInfo != null) {
                    connected = mobileInfo.isConnected();
                }
                if (wifiInfo != null) {
                    connected = connected || wifiInfo.isConnected();
                }
                // A disconnect switches to the error view only while loading is visible and a
                // connected state was reported earlier.
                if (!connected) {
                    if (loadingLayout.getVisibility() == View.VISIBLE) {
                        if (networkRestored) {
                            networkRestored = true;
                            showNetworkError();
                        }
                    }
                } else {
                    networkRestored = true;
                }
            }
        }
    }

    /**
     * Asks whether to abandon the upload; confirming sets exitConfirmed and discardUpload and
     * finishes, cancelling clears exitConfirmed.
     */
    public void confirmExit() {
        ConfirmDialog.ConfirmDialogListener listener = new ConfirmDialog.ConfirmDialogListener() {

            @Override
            public void onConfirm() {
                exitConfirmed = true;
                discardUpload = true;
                finish();
            }

            @Override
            public void onCancel() {
                exitConfirmed = false;
            }
        };
        ConfirmDialog confirm = new ConfirmDialog(this, R.style.class_dialog, 1, "取消", "确定返回",
                "<p>图片上传失败</p>返回后将放弃本次上传", listener);
        // Closing the dialog any way other than confirming leaves exitConfirmed false, so back
        // navigation asks again next time.
        confirm.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialogInterface) {
                if (!discardUpload) {
                    exitConfirmed = false;
                }
            }
        });
        if (confirm != null) {
            confirm.show();
        }
    }
}
