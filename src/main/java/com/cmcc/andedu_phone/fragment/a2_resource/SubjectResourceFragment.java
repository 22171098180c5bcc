/*
 * Shows subject resources under a filter bar and six type tabs, with each tab backed by one
 * SubjectResourceDetailFragment child that is created lazily in R.id.frame and shown while the
 * others are hidden. The filter is five ids plus five display names. It is read from preferences
 * when the view is built, replaced by the result of SubjectResourceFilterActivity, saved back to
 * preferences, and handed to the current tab's child through setParams and refreshData. The
 * selected tab is saved as a position, and setType maps it back to a resourceTypeId, which
 * refreshData uses to pick the child. Tab positions, type ids and child tags must therefore stay
 * in step across onViewClicked, setType, refreshData and the restore lookups in onCreateView. An
 * EventBus subscription is registered when the view is created and dropped in onDestroy. It
 * reloads the current child on a favourite-list refresh event and re-reads the account on login.
 */
package com.cmcc.andedu_phone.fragment.a2_resource;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.cmcc.andedu_phone.BaseApplication;
import com.cmcc.andedu_phone.R;
import com.cmcc.andedu_phone.activity.a2_discovery.SubjectResourceFilterActivity;
import com.cmcc.andedu_phone.base.BaseFragment;
import com.cmcc.andedu_phone.bean.login.UserInfo;
import com.cmcc.andedu_phone.consts.EventCenter;
import com.cmcc.andedu_phone.utils.Buried;
import com.cmcc.andedu_phone.utils.PreferenceUtils;
import com.cmcc.andedu_phone.utils.logs.LogUtils;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 课程资源
 */
public class SubjectResourceFragment extends BaseFragment {
    /**
     * Kept on the instance after onDestroyView. onCreateView inflates only while this is null, so
     * a re-created view reuses the same tree instead of inflating a fresh layout.
     */
    private android.view.View rootView;
    /**
     * Close button of the hint panel. Its listener, set in initView, hides the panel and records
     * the preference flag that makes setUserVisibleHint keep the panel hidden on later visits.
     */
    @BindView(R.id.iv_filtrate_close)
    ImageView ivFiltrateClose;
    /**
     * Hint panel whose visibility setUserVisibleHint decides from the "online_course_filtrate"
     * preference each time the fragment becomes visible after its view exists.
     */
    @BindView(R.id.rl_exact_filtrate)
    RelativeLayout rlExactFiltrate;
    @BindView(R.id.rl_filtrate)
    RelativeLayout rlFiltrate;
    /**
     * Six tab containers. The selected tab gets the R.color.white background and the rest get
     * R.color.view_bg_f8, set both by a tab click and by setType.
     */
    @BindView(R.id.type_all)
    LinearLayout typeAll;
    @BindView(R.id.type_material)
    LinearLayout typeMaterial;
    @BindView(R.id.type_course)
    LinearLayout typeCourse;
    @BindView(R.id.type_teaching)
    LinearLayout typeTeaching;
    @BindView(R.id.type_exercises)
    LinearLayout typeExercises;
    @BindView(R.id.type_small_class)
    LinearLayout typeSmallClass;
    /**
     * One child per tab, all in R.id.frame and tagged with their type id. At most one is shown at a
     * time; the others are hidden, not removed.
     */
    private FragmentManager manager;
    /**
     * Each child stays null until its tab is first shown or it is found again by tag after
     * re-creation. The tags are All "0", Material "6", Course "5", Teaching "3", Exercises "2" and
     * SmallClass "1", each equal to the type id the child was built with.
     */
    private SubjectResourceDetailFragment fragmentAll;
    private SubjectResourceDetailFragment fragmentMaterial;
    private SubjectResourceDetailFragment fragmentCourse;
    private SubjectResourceDetailFragment fragmentTeaching;
    private SubjectResourceDetailFragment fragmentExercises;
    private SubjectResourceDetailFragment fragmentSmallClass;
    /**
     * Fallback ids that initView passes to PreferenceUtils.getString while nothing is stored under
     * the matching subject_* key. A filter result overwrites them and stores the new values.
     */
    private String phaseId = "155";
    private String subjectId = "42";
    private String versionId = "176";
    private String gradeId = "3";
    private String volumnId = "85";
    /**
     * The menu button and the five filter labels below share one click branch in onViewClicked,
     * which opens the filter screen only when isClick is true.
     */
    @BindView(R.id.filter_menu)
    ImageButton filterMenu;
    /**
     * Each label shows the stored or returned display name, or a fixed placeholder text when that
     * name is null or empty.
     */
    @BindView(R.id.tv_study_section)
    TextView tvStudySection;
    @BindView(R.id.tv_subject)
    TextView tvSubject;
    @BindView(R.id.tv_edition)
    TextView tvEdition;
    @BindView(R.id.tv_grade)
    TextView tvGrade;
    @BindView(R.id.tv_fascicule)
    TextView tvFascicule;
    /**
     * Gates the filter menu and labels. Set by the one-argument constructor, which also keeps it
     * in the arguments that onCreate reads back.
     */
    private boolean isClick;
    /**
     * Ties the startActivityForResult call for the filter screen to the check in onActivityResult.
     * Any other request code is ignored there.
     */
    private static final int REQUEST_CODE = 1000;
    private int position = 0;
    /**
     * Type of the current tab. refreshData switches on it, and the same value is the child's
     * constructor argument and its tag. Only 0, 1, 2, 3, 5 and 6 occur, and no branch produces 4.
     */
    private int resourceTypeId = 0;//全部（0）小班授课（1）测试练习（2）教学课件（3）同步课堂（5）网络学习资料(6)
    /**
     * The names start empty, so TextUtils.isEmpty selects the placeholder labels until a name has
     * been stored or returned by the filter screen.
     */
    private String phaseIdName = "";
    private String subjectIdName = "";
    private String versionIdName = "";
    private String gradeIdName = "";
    private String volumnIdName = "";
    /**
     * Marker icons, one per tab. A tab click or setType makes exactly one of them VISIBLE. The
     * others are set INVISIBLE rather than GONE, so they still keep their layout space.
     */
    @BindView(R.id.iv_all)
    ImageView ivAll;
    @BindView(R.id.iv_material)
    ImageView ivMaterial;
    @BindView(R.id.iv_teaching)
    ImageView ivTeaching;
    @BindView(R.id.iv_exercises)
    ImageView ivExercises;
    @BindView(R.id.iv_course)
    ImageView ivCourse;
    @BindView(R.id.iv_small_calss)
    ImageView ivSmallCalss;
    @BindView(R.id.frame)
    FrameLayout frameLayout;
    /**
     * Set from BaseApplication when the view is created, and from getCurrentAccount when a Login
     * event arrives.
     */
    private UserInfo mUserInfo;
    /**
     * Holds the binding from the latest onCreateView and is released in onDestroyView.
     */
    Unbinder unbinder;
    /**
     * Stays false until the first onCreateView has bound the views. setUserVisibleHint can run
     * before that, while rlExactFiltrate is still null. It is never reset, so it remains true
     * after onDestroyView.
     */
    private boolean isFirstView = false;

    /**
     * When the system re-creates the fragment through this constructor, isClick is then taken from
     * the arguments in onCreate. A fresh instance built here without arguments keeps isClick
     * false.
     */
    public SubjectResourceFragment() {
    }

    public SubjectResourceFragment(boolean isClick) {
        this.isClick = isClick;
        // Kept in the arguments too: a fragment the system re-creates gets the empty constructor.
        Bundle args = new Bundle();
        args.putBoolean("isClick", isClick);
        setArguments(args);
    }

    /**
     * Runs before onCreateView, so the filter gate is settled before any click can reach
     * onViewClicked. With no arguments, isClick keeps its current value.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            isClick = getArguments().getBoolean("isClick");
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        LogUtils.e("TAG--", "SubjectResourceFragment");
        // onCreateView can run again on the same instance while the registration still holds,
        // because it is only dropped in onDestroy. EventBus throws if an already registered
        // subscriber registers again, hence the check.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        if (rootView == null)
            rootView = inflater.inflate(R.layout.a2_fragment_subject_resource, container, false);
        // Bound again on every call because onDestroyView unbinds, even when rootView itself is
        // reused.
        unbinder = ButterKnife.bind(this, rootView);
        // The child manager belongs to this fragment. Every tab transaction in onViewClicked and
        // refreshData goes through it, and so does the tag lookup below.
        manager = getChildFragmentManager();
        if (savedInstanceState != null) {
            // After a re-creation the child manager has already restored the children, tagged by
            // their type id; they are reused instead of adding new ones over them.
            fragmentAll = (SubjectResourceDetailFragment) manager.findFragmentByTag("0");
            fragmentSmallClass = (SubjectResourceDetailFragment) manager.findFragmentByTag("1");
            fragmentExercises = (SubjectResourceDetailFragment) manager.findFragmentByTag("2");
            fragmentTeaching = (SubjectResourceDetailFragment) manager.findFragmentByTag("3");
            fragmentCourse = (SubjectResourceDetailFragment) manager.findFragmentByTag("5");
            fragmentMaterial = (SubjectResourceDetailFragment) manager.findFragmentByTag("6");
        }
        // Read before initView, although initView itself does not use it.
        mUserInfo = BaseApplication.getInstance().getCurrentAccount();
        // Must come after binding and after the tag lookup. initView writes to bound views, and
        // its refreshData call must reuse restored children instead of adding a second child under
        // the same tag.
        initView();
        // Set only after initView, so setUserVisibleHint changes the hint panel only once the
        // bound views exist.
        isFirstView = true;
        return rootView;
    }

    /**
     * Runs on every onCreateView. It loads the filter from preferences, fills the five labels,
     * restores the saved tab through setType, shows and reloads that tab's child through
     * refreshData, and wires the close button of the hint panel.
     */
    private void initView() {
        // Each lookup falls back to the current field value. On a first run that is the default
        // literal; on a later onCreateView of the same instance it is whatever the field last
        // held.
        phaseId = PreferenceUtils.getString(mActivity.getApplicationContext(), "subject_phaseId", phaseId);
        subjectId = PreferenceUtils.getString(mActivity.getApplicationContext(), "subject_subjectId", subjectId);
        versionId = PreferenceUtils.getString(mActivity.getApplicationContext(), "subject_versionId", versionId);
        gradeId = PreferenceUtils.getString(mActivity.getApplicationContext(), "subject_gradeId", gradeId);
        volumnId = PreferenceUtils.getString(mActivity.getApplicationContext(), "subject_volumnId", volumnId);
        phaseIdName = PreferenceUtils.getString(mActivity.getApplicationContext(), "subject_phaseIdName", phaseIdName);
        subjectIdName = PreferenceUtils.getString(mActivity.getApplicationContext(), "subject_subjectIdName", subjectIdName);
        versionIdName = PreferenceUtils.getString(mActivity.getApplicationContext(), "subject_versionIdName", versionIdName);
        gradeIdName = PreferenceUtils.getString(mActivity.getApplicationContext(), "subject_gradeIdName", gradeIdName);
        volumnIdName = PreferenceUtils.getString(mActivity.getApplicationContext(), "subject_volumnIdName", volumnIdName);
        // The same rule applies to all five labels: a null or empty name shows the fixed
        // placeholder text, and anything else shows the name itself.
        if (TextUtils.isEmpty(phaseIdName)) {
            tvStudySection.setText("学段");
        } else {
            tvStudySection.setText(phaseIdName);
        }
        if (TextUtils.isEmpty(subjectIdName)) {
            tvSubject.setText("学科");
        } else {
            tvSubject.setText(subjectIdName);
        }
        if (TextUtils.isEmpty(versionIdName)) {
            tvEdition.setText("教版");
        } else {
            tvEdition.setText(versionIdName);
        }
        if (TextUtils.isEmpty(gradeIdName)) {
            tvGrade.setText("年级");
        } else {
            tvGrade.setText(gradeIdName);
        }
        if (TextUtils.isEmpty(volumnIdName)) {
            tvFascicule.setText("分册");
        } else {
            tvFascicule.setText(volumnIdName);
        }
        // The saved position restores the tab highlight and resourceTypeId through setType, so
        // refreshData shows that tab's child. Position and type id differ: positions
        // 0,1,2,3,4,5 pair with types 0,6,5,3,2,1.
        int type_position = PreferenceUtils.getInt(mActivity, "type_position", 0);
        // For example, a stored position of 4 makes setType set resourceTypeId to 2, so
        // refreshData adds or shows fragmentExercises under tag "2". With nothing stored, the
        // position is 0 and the All child is used.
        setType(type_position);
        // The fields are passed as arguments, and refreshData hands them unchanged to the chosen
        // child's setParams.
        refreshData(phaseId, subjectId, versionId, gradeId, volumnId);
        ivFiltrateClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Acts only while the panel is showing. Writing true here makes every later
                // setUserVisibleHint call keep the panel GONE.
                if (rlExactFiltrate.getVisibility() == View.VISIBLE) {
                    rlExactFiltrate.setVisibility(View.GONE);
                    PreferenceUtils.putBoolean(mActivity.getApplication(), "online_course_filtrate", true);
                }
            }
        });
    }


    /**
     * Acts only when the fragment turns visible after the first onCreateView. Earlier calls still
     * reach super but leave the panel untouched.
     */
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (isFirstView && isVisibleToUser) {
            // Both branches store true. So the panel appears only on the first visible call while
            // the flag is still false, or has never been stored. For example, a first visit reads
            // false and shows the panel, and a second visit reads true and hides it.
            boolean booleanFiltrate = PreferenceUtils.getBoolean(mActivity, "online_course_filtrate", false);
            if (booleanFiltrate) {
                rlExactFiltrate.setVisibility(View.GONE);
                PreferenceUtils.putBoolean(mActivity.getApplication(), "online_course_filtrate", true);
            } else {
                rlExactFiltrate.setVisibility(View.VISIBLE);
                PreferenceUtils.putBoolean(mActivity.getApplication(), "online_course_filtrate", true);
            }
            LogUtils.e("subject-isVisibleToUser", "---" + booleanFiltrate);
        }

    }

    /**
     * Only the ButterKnife binding is released here. rootView, the child references and the
     * EventBus registration stay until the instance is destroyed or the view is rebuilt.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }

    /**
     * Each of the six tab ids runs the same sequence. It passes the tab's own fixed code pair to
     * Buried.buried, sets the marker icons and backgrounds, saves the tab position and sets
     * resourceTypeId. It then creates the tab's child if needed, adds or shows it, hides every
     * other existing child and commits. The filter ids open the filter screen instead.
     */
    @OnClick({R.id.filter_menu, R.id.tv_study_section, R.id.tv_subject, R.id.tv_edition, R.id.tv_grade, R.id.tv_fascicule, R.id.type_all, R.id.type_course, R.id.type_teaching, R.id.type_exercises, R.id.type_small_class, R.id.type_material})
    public void onViewClicked(View view) {
        // Started before the switch. Each tab branch ends by committing it.
        FragmentTransaction transaction = manager.beginTransaction();
        switch (view.getId()) {
            case R.id.type_all:
                Buried.buried("A403", "A403009");
                ivAll.setVisibility(View.VISIBLE);
                ivMaterial.setVisibility(View.INVISIBLE);
                ivCourse.setVisibility(View.INVISIBLE);
                ivTeaching.setVisibility(View.INVISIBLE);
                ivExercises.setVisibility(View.INVISIBLE);
                ivSmallCalss.setVisibility(View.INVISIBLE);
                typeAll.setBackgroundResource(R.color.white);
                typeMaterial.setBackgroundResource(R.color.view_bg_f8);
                typeCourse.setBackgroundResource(R.color.view_bg_f8);
                typeTeaching.setBackgroundResource(R.color.view_bg_f8);
                typeExercises.setBackgroundResource(R.color.view_bg_f8);
                typeSmallClass.setBackgroundResource(R.color.view_bg_f8);
                // Saved at once, so the next initView, through setType, restores this tab. The
                // positions written in these branches match setType's cases 0 to 5.
                PreferenceUtils.putInt(mActivity, "type_position", 0);
                resourceTypeId = 0;
                // The child is built with the tab's type id, so it is tied to one resource type
                // for its whole life.
                if (fragmentAll == null) {
                    fragmentAll = new SubjectResourceDetailFragment(resourceTypeId);
                }
                // The first time, the child is added under a tag equal to its type id, which is
                // the tag onCreateView looks up after re-creation. After that it is only shown,
                // since adding a fragment that is already added makes the fragment manager throw.
                if (!fragmentAll.isAdded()) {
                    transaction.add(R.id.frame, fragmentAll, "0");
                } else {
                    transaction.show(fragmentAll);
                }
                // Null checks skip children whose tab has never been opened. Children that exist
                // are hidden, not removed, so their state survives tab switches.
                if (fragmentMaterial != null) {
                    transaction.hide(fragmentMaterial);
                }
                if (fragmentExercises != null) {
                    transaction.hide(fragmentExercises);
                }
                if (fragmentTeaching != null) {
                    transaction.hide(fragmentTeaching);
                }
                if (fragmentCourse != null) {
                    transaction.hide(fragmentCourse);
                }
                if (fragmentSmallClass != null) {
                    transaction.hide(fragmentSmallClass);
                }
                // Unlike refreshData, this branch calls neither setParams nor refreshData on the
                // child. Only refreshData hands the filter ids to a child.
                transaction.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_OPEN);
                transaction.commit();
                break;
            case R.id.type_material:
                Buried.buried("A403", "A403011");

                ivAll.setVisibility(View.INVISIBLE);
                ivMaterial.setVisibility(View.VISIBLE);
                ivCourse.setVisibility(View.INVISIBLE);
                ivTeaching.setVisibility(View.INVISIBLE);
                ivExercises.setVisibility(View.INVISIBLE);
                ivSmallCalss.setVisibility(View.INVISIBLE);
                typeAll.setBackgroundResource(R.color.view_bg_f8);
                typeMaterial.setBackgroundResource(R.color.white);
                typeCourse.setBackgroundResource(R.color.view_bg_f8);
                typeTeaching.setBackgroundResource(R.color.view_bg_f8);
                typeExercises.setBackgroundResource(R.color.view_bg_f8);
                typeSmallClass.setBackgroundResource(R.color.view_bg_f8);
                PreferenceUtils.putInt(mActivity, "type_position", 1);
                // Position 1 pairs with type 6 and tag "6", the same pairing setType uses for case
                // 1.
                resourceTypeId = 6;//网络资源
                if (fragmentMaterial == null) {
                    fragmentMaterial = new SubjectResourceDetailFragment(resourceTypeId);
                }
                if (!fragmentMaterial.isAdded()) {
                    transaction.add(R.id.frame, fragmentMaterial, "6");
                } else {
                    transaction.show(fragmentMaterial);
                }
                if (fragmentAll != null) {
                    transaction.hide(fragmentAll);
                }
                if (fragmentExercises != null) {
                    transaction.hide(fragmentExercises);
                }
                if (fragmentTeaching != null) {
                    transaction.hide(fragmentTeaching);
                }
                if (fragmentCourse != null) {
                    transaction.hide(fragmentCourse);
                }
                if (fragmentSmallClass != null) {
                    transaction.hide(fragmentSmallClass);
                }
                transaction.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_OPEN);
                transaction.commit();
                break;
            case R.id.type_course:
                Buried.buried("A403", "A403013");
                ivAll.setVisibility(View.INVISIBLE);
                ivMaterial.setVisibility(View.INVISIBLE);
                ivCourse.setVisibility(View.VISIBLE);
                ivTeaching.setVisibility(View.INVISIBLE);
                ivExercises.setVisibility(View.INVISIBLE);
                ivSmallCalss.setVisibility(View.INVISIBLE);
                typeAll.setBackgroundResource(R.color.view_bg_f8);
                typeMaterial.setBackgroundResource(R.color.view_bg_f8);
                typeCourse.setBackgroundResource(R.color.white);
                typeTeaching.setBackgroundResource(R.color.view_bg_f8);
                typeExercises.setBackgroundResource(R.color.view_bg_f8);
                typeSmallClass.setBackgroundResource(R.color.view_bg_f8);
                PreferenceUtils.putInt(mActivity, "type_position", 2);
                // Position 2 pairs with type 5 and tag "5", as in setType case 2 and refreshData
                // case 5.
                resourceTypeId = 5;
                if (fragmentCourse == null) {
                    fragmentCourse = new SubjectResourceDetailFragment(resourceTypeId);
                }
                if (!fragmentCourse.isAdded()) {
                    transaction.add(R.id.frame, fragmentCourse, "5");
                } else {
                    transaction.show(fragmentCourse);
                }
                if (fragmentAll != null) {
                    transaction.hide(fragmentAll);
                }
                if (fragmentMaterial != null) {
                    transaction.hide(fragmentMaterial);
                }
                if (fragmentExercises != null) {
                    transaction.hide(fragmentExercises);
                }
                if (fragmentTeaching != null) {
                    transaction.hide(fragmentTeaching);
                }
                if (fragmentSmallClass != null) {
                    transaction.hide(fragmentSmallClass);
                }
                transaction.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_OPEN);
                transaction.commit();
                break;
            case R.id.type_teaching:
                Buried.buried("A403", "A403015");
                ivAll.setVisibility(View.INVISIBLE);
                ivMaterial.setVisibility(View.INVISIBLE);
                ivCourse.setVisibility(View.INVISIBLE);
                ivTeaching.setVisibility(View.VISIBLE);
                ivExercises.setVisibility(View.INVISIBLE);
                ivSmallCalss.setVisibility(View.INVISIBLE);
                typeAll.setBackgroundResource(R.color.view_bg_f8);
                typeMaterial.setBackgroundResource(R.color.view_bg_f8);
                typeCourse.setBackgroundResource(R.color.view_bg_f8);
                typeTeaching.setBackgroundResource(R.color.white);
                typeExercises.setBackgroundResource(R.color.view_bg_f8);
                typeSmallClass.setBackgroundResource(R.color.view_bg_f8);
                PreferenceUtils.putInt(mActivity, "type_position", 3);
                // Position 3 and type 3 are the only pair where the tab position and the type id
                // are equal.
                resourceTypeId = 3;
                if (fragmentTeaching == null) {
                    fragmentTeaching = new SubjectResourceDetailFragment(resourceTypeId);
                }
                if (!fragmentTeaching.isAdded()) {
                    transaction.add(R.id.frame, fragmentTeaching, "3");
                } else {
                    transaction.show(fragmentTeaching);
                }
                if (fragmentAll != null) {
                    transaction.hide(fragmentAll);
                }
                if (fragmentMaterial != null) {
                    transaction.hide(fragmentMaterial);
                }
                if (fragmentExercises != null) {
                    transaction.hide(fragmentExercises);
                }
                if (fragmentCourse != null) {
                    transaction.hide(fragmentCourse);
                }
                if (fragmentSmallClass != null) {
                    transaction.hide(fragmentSmallClass);
                }
                transaction.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_OPEN);
                transaction.commit();
                break;
            case R.id.type_exercises:
                Buried.buried("A403", "A403017");
                ivAll.setVisibility(View.INVISIBLE);
                ivMaterial.setVisibility(View.INVISIBLE);
                ivCourse.setVisibility(View.INVISIBLE);
                ivTeaching.setVisibility(View.INVISIBLE);
                ivExercises.setVisibility(View.VISIBLE);
                ivSmallCalss.setVisibility(View.INVISIBLE);
                typeAll.setBackgroundResource(R.color.view_bg_f8);
                typeMaterial.setBackgroundResource(R.color.view_bg_f8);
                typeCourse.setBackgroundResource(R.color.view_bg_f8);
                typeTeaching.setBackgroundResource(R.color.view_bg_f8);
                typeExercises.setBackgroundResource(R.color.white);
                typeSmallClass.setBackgroundResource(R.color.view_bg_f8);
                PreferenceUtils.putInt(mActivity, "type_position", 4);
                // Position 4 pairs with type 2, so this child is the one refreshData case 2
                // reloads.
                resourceTypeId = 2;
                if (fragmentExercises == null) {
                    fragmentExercises = new SubjectResourceDetailFragment(resourceTypeId);
                }
                if (!fragmentExercises.isAdded()) {
                    transaction.add(R.id.frame, fragmentExercises, "2");
                } else {
                    transaction.show(fragmentExercises);
                }
                if (fragmentAll != null) {
                    transaction.hide(fragmentAll);
                }
                if (fragmentMaterial != null) {
                    transaction.hide(fragmentMaterial);
                }
                if (fragmentTeaching != null) {
                    transaction.hide(fragmentTeaching);
                }
                if (fragmentCourse != null) {
                    transaction.hide(fragmentCourse);
                }
                if (fragmentSmallClass != null) {
                    transaction.hide(fragmentSmallClass);
                }
                transaction.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_OPEN);
                transaction.commit();
                break;
            case R.id.type_small_class:
                Buried.buried("A403", "A403019");
                ivAll.setVisibility(View.INVISIBLE);
                ivMaterial.setVisibility(View.INVISIBLE);
                ivCourse.setVisibility(View.INVISIBLE);
                ivTeaching.setVisibility(View.INVISIBLE);
                ivExercises.setVisibility(View.INVISIBLE);
                ivSmallCalss.setVisibility(View.VISIBLE);
                typeAll.setBackgroundResource(R.color.view_bg_f8);
                typeMaterial.setBackgroundResource(R.color.view_bg_f8);
                typeCourse.setBackgroundResource(R.color.view_bg_f8);
                typeTeaching.setBackgroundResource(R.color.view_bg_f8);
                typeExercises.setBackgroundResource(R.color.view_bg_f8);
                typeSmallClass.setBackgroundResource(R.color.white);
                PreferenceUtils.putInt(mActivity, "type_position", 5);
                // Position 5 pairs with type 1, matching setType case 5 and the "1" tag lookup in
                // onCreateView.
                resourceTypeId = 1;
                if (fragmentSmallClass == null) {
                    fragmentSmallClass = new SubjectResourceDetailFragment(resourceTypeId);
                }
                if (!fragmentSmallClass.isAdded()) {
                    transaction.add(R.id.frame, fragmentSmallClass, "1");
                } else {
                    transaction.show(fragmentSmallClass);
                }
                if (fragmentAll != null) {
                    transaction.hide(fragmentAll);
                }
                if (fragmentMaterial != null) {
                    transaction.hide(fragmentMaterial);
                }
                if (fragmentExercises != null) {
                    transaction.hide(fragmentExercises);
                }
                if (fragmentTeaching != null) {
                    transaction.hide(fragmentTeaching);
                }
                if (fragmentCourse != null) {
                    transaction.hide(fragmentCourse);
                }
                transaction.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_OPEN);
                transaction.commit();
                break;
            // The menu button and all five labels share this branch. It starts no transaction work
            // of its own, and the transaction begun above is not committed here.
            case R.id.filter_menu:
            case R.id.tv_study_section:
            case R.id.tv_subject:
            case R.id.tv_edition:
            case R.id.tv_grade:
            case R.id.tv_fascicule:
                // isClick comes from the one-argument constructor, or from the arguments when the
                // framework re-creates the fragment; false leaves every filter entry point idle.
                if (isClick) {
                    Buried.buried("A403", "A403008");
                    // Started from the fragment, so the result comes back to this fragment's
                    // onActivityResult, which checks REQUEST_CODE.
                    startActivityForResult(new Intent(mActivity, SubjectResourceFilterActivity.class), REQUEST_CODE);
                }
                break;
        }
    }

    /**
     * Sets the marker icons and backgrounds for tab positions 0 to 5, and resourceTypeId to the
     * type the tab's click sets. Other values change nothing. It does not touch the child
     * fragments.
     */
    private void setType(int type) {
        // Called from initView with the saved position. It mirrors the highlight part of the tab
        // clicks, but it passes nothing to Buried.buried and writes no position back, since the
        // position was just read from preferences.
        switch (type) {
            case 0:
                ivAll.setVisibility(View.VISIBLE);
                ivMaterial.setVisibility(View.INVISIBLE);
                ivCourse.setVisibility(View.INVISIBLE);
                ivTeaching.setVisibility(View.INVISIBLE);
                ivExercises.setVisibility(View.INVISIBLE);
                ivSmallCalss.setVisibility(View.INVISIBLE);
                typeAll.setBackgroundResource(R.color.white);
                typeMaterial.setBackgroundResource(R.color.view_bg_f8);
                typeCourse.setBackgroundResource(R.color.view_bg_f8);
                typeTeaching.setBackgroundResource(R.color.view_bg_f8);
                typeExercises.setBackgroundResource(R.color.view_bg_f8);
                typeSmallClass.setBackgroundResource(R.color.view_bg_f8);
                // Case 0 is also what initView reaches when no position has been stored, because
                // getInt falls back to 0.
                resourceTypeId = 0;
                break;
            case 1:
                ivAll.setVisibility(View.INVISIBLE);
                ivMaterial.setVisibility(View.VISIBLE);
                ivCourse.setVisibility(View.INVISIBLE);
                ivTeaching.setVisibility(View.INVISIBLE);
                ivExercises.setVisibility(View.INVISIBLE);
                ivSmallCalss.setVisibility(View.INVISIBLE);
                typeAll.setBackgroundResource(R.color.view_bg_f8);
                typeMaterial.setBackgroundResource(R.color.white);
                typeCourse.setBackgroundResource(R.color.view_bg_f8);
                typeTeaching.setBackgroundResource(R.color.view_bg_f8);
                typeExercises.setBackgroundResource(R.color.view_bg_f8);
                typeSmallClass.setBackgroundResource(R.color.view_bg_f8);
                // Keeps the same position-to-type pairing as the type_material click.
                resourceTypeId = 6;
                break;
            case 2:
                ivAll.setVisibility(View.INVISIBLE);
                ivMaterial.setVisibility(View.INVISIBLE);
                ivCourse.setVisibility(View.VISIBLE);
                ivTeaching.setVisibility(View.INVISIBLE);
                ivExercises.setVisibility(View.INVISIBLE);
                ivSmallCalss.setVisibility(View.INVISIBLE);
                typeAll.setBackgroundResource(R.color.view_bg_f8);
                typeMaterial.setBackgroundResource(R.color.view_bg_f8);
                typeCourse.setBackgroundResource(R.color.white);
                typeTeaching.setBackgroundResource(R.color.view_bg_f8);
                typeExercises.setBackgroundResource(R.color.view_bg_f8);
                typeSmallClass.setBackgroundResource(R.color.view_bg_f8);
                resourceTypeId = 5;
                break;
            case 3:
                ivAll.setVisibility(View.INVISIBLE);
                ivMaterial.setVisibility(View.INVISIBLE);
                ivCourse.setVisibility(View.INVISIBLE);
                ivTeaching.setVisibility(View.VISIBLE);
                ivExercises.setVisibility(View.INVISIBLE);
                ivSmallCalss.setVisibility(View.INVISIBLE);
                typeAll.setBackgroundResource(R.color.view_bg_f8);
                typeMaterial.setBackgroundResource(R.color.view_bg_f8);
                typeCourse.setBackgroundResource(R.color.view_bg_f8);
                typeTeaching.setBackgroundResource(R.color.white);
                typeExercises.setBackgroundResource(R.color.view_bg_f8);
                typeSmallClass.setBackgroundResource(R.color.view_bg_f8);
                resourceTypeId = 3;
                break;
            case 4:
                ivAll.setVisibility(View.INVISIBLE);
                ivMaterial.setVisibility(View.INVISIBLE);
                ivCourse.setVisibility(View.INVISIBLE);
                ivTeaching.setVisibility(View.INVISIBLE);
                ivExercises.setVisibility(View.VISIBLE);
                ivSmallCalss.setVisibility(View.INVISIBLE);
                typeAll.setBackgroundResource(R.color.view_bg_f8);
                typeMaterial.setBackgroundResource(R.color.view_bg_f8);
                typeCourse.setBackgroundResource(R.color.view_bg_f8);
                typeTeaching.setBackgroundResource(R.color.view_bg_f8);
                typeExercises.setBackgroundResource(R.color.white);
                typeSmallClass.setBackgroundResource(R.color.view_bg_f8);
                resourceTypeId = 2;
                break;
            case 5:
                ivAll.setVisibility(View.INVISIBLE);
                ivMaterial.setVisibility(View.INVISIBLE);
                ivCourse.setVisibility(View.INVISIBLE);
                ivTeaching.setVisibility(View.INVISIBLE);
                ivExercises.setVisibility(View.INVISIBLE);
                ivSmallCalss.setVisibility(View.VISIBLE);
                typeAll.setBackgroundResource(R.color.view_bg_f8);
                typeMaterial.setBackgroundResource(R.color.view_bg_f8);
                typeCourse.setBackgroundResource(R.color.view_bg_f8);
                typeTeaching.setBackgroundResource(R.color.view_bg_f8);
                typeExercises.setBackgroundResource(R.color.view_bg_f8);
                typeSmallClass.setBackgroundResource(R.color.white);
                // Case 5 is the last one; any other position leaves resourceTypeId at its previous
                // value.
                resourceTypeId = 1;
                break;
        }
    }

    /**
     * Takes a confirmed filter from SubjectResourceFilterActivity. It replaces all ten filter
     * fields, refreshes the labels, saves everything for the next initView, and reloads the
     * current tab's child with the new ids.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Checked before the request code, so a result with no Intent, whatever its code, keeps
        // the previous filter unchanged.
        if (data == null) {
            return;
        }

        // A missing extra comes back null, and TextUtils.isEmpty treats
        // null as empty, so that label falls back to its placeholder. Ids and names are saved as
        // returned, null included.
        if (requestCode == REQUEST_CODE && resultCode == Activity.RESULT_OK) {
            LogUtils.e("TAG", "onActivityResult*----");
            // Each id and name is overwritten even when its extra is absent. The "select_phrase"
            // extra feeds phaseId, and the "select_term" extra feeds volumnId.
            phaseId = data.getStringExtra("select_phrase");
            subjectId = data.getStringExtra("select_subject");
            versionId = data.getStringExtra("select_version");
            gradeId = data.getStringExtra("select_grade");
            volumnId = data.getStringExtra("select_term");
            phaseIdName = data.getStringExtra("select_phrase_name");
            subjectIdName = data.getStringExtra("select_subject_name");
            versionIdName = data.getStringExtra("select_version_name");
            gradeIdName = data.getStringExtra("select_grade_name");
            volumnIdName = data.getStringExtra("select_term_name");
            LogUtils.e("TAG", "----------" + phaseId + "------" + phaseIdName);
            LogUtils.e("TAG", "----------" + subjectId + "------" + subjectIdName);
            LogUtils.e("TAG", "----------" + versionId + "------" + versionIdName);
            LogUtils.e("TAG", "----------" + gradeId + "------" + gradeIdName);
            LogUtils.e("TAG", "----------" + volumnId + "------" + volumnIdName);
            //更新筛选条件显示
            if (TextUtils.isEmpty(phaseIdName)) {
                tvStudySection.setText("学段");
            } else {
                tvStudySection.setText(phaseIdName);
            }
            if (TextUtils.isEmpty(subjectIdName)) {
                tvSubject.setText("学科");
            } else {
                tvSubject.setText(subjectIdName);
            }
            if (TextUtils.isEmpty(versionIdName)) {
                tvEdition.setText("教版");
            } else {
                tvEdition.setText(versionIdName);
            }
            if (TextUtils.isEmpty(gradeIdName)) {
                tvGrade.setText("年级");
            } else {
                tvGrade.setText(gradeIdName);
            }
            if (TextUtils.isEmpty(volumnIdName)) {
                tvFascicule.setText("分册");
            } else {
                tvFascicule.setText(volumnIdName);
            }
            //针对二次进入存储
            PreferenceUtils.putString(mActivity.getApplicationContext(), "subject_phaseId", phaseId);
            PreferenceUtils.putString(mActivity.getApplicationContext(), "subject_subjectId", subjectId);
            PreferenceUtils.putString(mActivity.getApplicationContext(), "subject_versionId", versionId);
            PreferenceUtils.putString(mActivity.getApplicationContext(), "subject_gradeId", gradeId);
            PreferenceUtils.putString(mActivity.getApplicationContext(), "subject_volumnId", volumnId);
            PreferenceUtils.putString(mActivity.getApplicationContext(), "subject_phaseIdName", phaseIdName);
            PreferenceUtils.putString(mActivity.getApplicationContext(), "subject_subjectIdName", subjectIdName);
            PreferenceUtils.putString(mActivity.getApplicationContext(), "subject_versionIdName", versionIdName);
            PreferenceUtils.putString(mActivity.getApplicationContext(), "subject_gradeIdName", gradeIdName);
            PreferenceUtils.putString(mActivity.getApplicationContext(), "subject_volumnIdName", volumnIdName);
            // Only the child of the current tab receives the new ids. Other children keep their
            // earlier parameters until refreshData runs while their type is current.
            refreshData(phaseId, subjectId, versionId, gradeId, volumnId);
        }
    }

    /**
     * The parameters shadow the fields of the same names, and all callers pass those fields. The
     * child is picked from resourceTypeId: it is created if needed, added under its tag or shown,
     * every other existing child is hidden, and the transaction is committed. The new ids are then
     * handed to the child through setParams and refreshData.
     */
    private void refreshData(String phaseId, String subjectId, String versionId, String gradeId, String volumnId) {
        FragmentTransaction transaction = manager.beginTransaction();
        // There is no case 4. A resourceTypeId outside 0, 1, 2, 3, 5 and 6 matches no branch, so
        // no child is shown or refreshed.
        switch (resourceTypeId) {//默认0 全部（0）小班授课（1）测试练习（2）教学课件（3）同步课堂（5）网络学习资料(6)
            case 0:
                if (fragmentAll == null) {
                    fragmentAll = new SubjectResourceDetailFragment(resourceTypeId);
                }
                if (!fragmentAll.isAdded()) {
                    transaction.add(R.id.frame, fragmentAll, "0");
                } else {
                    transaction.show(fragmentAll);
                }
                if (fragmentMaterial != null) {
                    transaction.hide(fragmentMaterial);
                }
                if (fragmentExercises != null) {
                    transaction.hide(fragmentExercises);
                }
                if (fragmentTeaching != null) {
                    transaction.hide(fragmentTeaching);
                }
                if (fragmentCourse != null) {
                    transaction.hide(fragmentCourse);
                }
                if (fragmentSmallClass != null) {
                    transaction.hide(fragmentSmallClass);
                }
                // commit only schedules the transaction. When setParams and refreshData are called
                // on the next lines, a child added in this call is not yet attached.
                transaction.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_OPEN);
                transaction.commit();
                fragmentAll.setParams(phaseId, subjectId, versionId, gradeId, volumnId);
                fragmentAll.refreshData();
                break;
            // Type 1 is the small class child under tag "1", reached from saved position 5.
            case 1:
                if (fragmentSmallClass == null) {
                    fragmentSmallClass = new SubjectResourceDetailFragment(resourceTypeId);
                }
                if (!fragmentSmallClass.isAdded()) {
                    transaction.add(R.id.frame, fragmentSmallClass, "1");
                } else {
                    transaction.show(fragmentSmallClass);
                }
                if (fragmentAll != null) {
                    transaction.hide(fragmentAll);
                }
                if (fragmentMaterial != null) {
                    transaction.hide(fragmentMaterial);
                }
                if (fragmentExercises != null) {
                    transaction.hide(fragmentExercises);
                }
                if (fragmentTeaching != null) {
                    transaction.hide(fragmentTeaching);
                }
                if (fragmentCourse != null) {
                    transaction.hide(fragmentCourse);
                }
                transaction.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_OPEN);
                transaction.commit();
                fragmentSmallClass.setParams(phaseId, subjectId, versionId, gradeId, volumnId);
                fragmentSmallClass.refreshData();
                break;
            // Type 2 is the exercises child under tag "2", reached from saved position 4.
            case 2:
                if (fragmentExercises == null) {
                    fragmentExercises = new SubjectResourceDetailFragment(resourceTypeId);
                }
                if (!fragmentExercises.isAdded()) {
                    transaction.add(R.id.frame, fragmentExercises, "2");
                } else {
                    transaction.show(fragmentExercises);
                }
                if (fragmentAll != null) {
                    transaction.hide(fragmentAll);
                }
                if (fragmentMaterial != null) {
                    transaction.hide(fragmentMaterial);
                }
                if (fragmentTeaching != null) {
                    transaction.hide(fragmentTeaching);
                }
                if (fragmentCourse != null) {
                    transaction.hide(fragmentCourse);
                }
                if (fragmentSmallClass != null) {
                    transaction.hide(fragmentSmallClass);
                }
                transaction.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_OPEN);
                transaction.commit();
                fragmentExercises.setParams(phaseId, subjectId, versionId, gradeId, volumnId);
                fragmentExercises.refreshData();
                break;
            // Type 3 is the teaching child under tag "3", reached from saved position 3.
            case 3:
                if (fragmentTeaching == null) {
                    fragmentTeaching = new SubjectResourceDetailFragment(resourceTypeId);
                }
                if (!fragmentTeaching.isAdded()) {
                    transaction.add(R.id.frame, fragmentTeaching, "3");
                } else {
                    transaction.show(fragmentTeaching);
                }
                if (fragmentAll != null) {
                    transaction.hide(fragmentAll);
                }
                if (fragmentMaterial != null) {
                    transaction.hide(fragmentMaterial);
                }
                if (fragmentExercises != null) {
                    transaction.hide(fragmentExercises);
                }
                if (fragmentCourse != null) {
                    transaction.hide(fragmentCourse);
                }
                if (fragmentSmallClass != null) {
                    transaction.hide(fragmentSmallClass);
                }
                transaction.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_OPEN);
                transaction.commit();
                fragmentTeaching.setParams(phaseId, subjectId, versionId, gradeId, volumnId);
                fragmentTeaching.refreshData();
                break;
            // Type 5 is the course child under tag "5", reached from saved position 2.
            case 5:
                if (fragmentCourse == null) {
                    fragmentCourse = new SubjectResourceDetailFragment(resourceTypeId);
                }
                if (!fragmentCourse.isAdded()) {
                    transaction.add(R.id.frame, fragmentCourse, "5");
                } else {
                    transaction.show(fragmentCourse);
                }
                if (fragmentAll != null) {
                    transaction.hide(fragmentAll);
                }
                if (fragmentMaterial != null) {
                    transaction.hide(fragmentMaterial);
                }
                if (fragmentExercises != null) {
                    transaction.hide(fragmentExercises);
                }
                if (fragmentTeaching != null) {
                    transaction.hide(fragmentTeaching);
                }
                if (fragmentSmallClass != null) {
                    transaction.hide(fragmentSmallClass);
                }
                transaction.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_OPEN);
                transaction.commit();
                fragmentCourse.setParams(phaseId, subjectId, versionId, gradeId, volumnId);
                fragmentCourse.refreshData();
                break;
            // Type 6 is the material child under tag "6", reached from saved position 1.
            case 6:
                if (fragmentMaterial == null) {
                    fragmentMaterial = new SubjectResourceDetailFragment(resourceTypeId);
                }
                if (!fragmentMaterial.isAdded()) {
                    transaction.add(R.id.frame, fragmentMaterial, "6");
                } else {
                    transaction.show(fragmentMaterial);
                }
                if (fragmentAll != null) {
                    transaction.hide(fragmentAll);
                }
                if (fragmentExercises != null) {
                    transaction.hide(fragmentExercises);
                }
                if (fragmentTeaching != null) {
                    transaction.hide(fragmentTeaching);
                }
                if (fragmentCourse != null) {
                    transaction.hide(fragmentCourse);
                }
                if (fragmentSmallClass != null) {
                    transaction.hide(fragmentSmallClass);
                }
                transaction.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_OPEN);
                transaction.commit();
                fragmentMaterial.setParams(phaseId, subjectId, versionId, gradeId, volumnId);
                fragmentMaterial.refreshData();
                break;
        }

    }

    /**
     * With POSTING the handler runs on whatever thread posted the event. The refresh branch
     * commits a fragment transaction, so that event has to be posted from the main thread.
     */
    @Subscribe(threadMode = ThreadMode.POSTING)
    public void onEventBus(EventCenter center) {
        switch (center.getEventType()) {
            case EventCenter.Login:
                // Re-reads the account through the base class helper, not through BaseApplication
                // as onCreateView does.
                mUserInfo = getCurrentAccount();
                break;
            case EventCenter.SUBJECT_FAVOURITE_REFRESH_LIST:
                // Reloads only the current tab's child with the filter fields as they now stand.
                // Children of other tabs are not refreshed.
                refreshData(phaseId, subjectId, versionId, gradeId, volumnId);
                break;
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Paired with the guarded register in onCreateView. The subscription therefore lasts
        // across view re-creations and ends only here.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

}
