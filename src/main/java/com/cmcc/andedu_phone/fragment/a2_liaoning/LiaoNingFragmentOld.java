/*
 * Inflates a fixed menu layout once, binds its tiles and labels, and sets a click listener on each
 * tile. The only logic is role-based: an account whose role is not 3 sees the home-school row and
 * the 金币商城 label, while role 3 or no signed-in account hides that row and shows 积分商城.
 */
package com.cmcc.andedu_phone.fragment.a2_liaoning;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.cmcc.andedu_phone.R;
import com.cmcc.andedu_phone.base.BaseFragment;
import com.cmcc.andedu_phone.utils.StatusBarUtil;

/**
 * Extends BaseFragment and makes no network calls; all its work happens while the view is created.
 */
public class LiaoNingFragmentOld extends BaseFragment {
    private View rootView, mViewStatusBar;
    private LinearLayout llHomeSchool, llJinbiShop, llMyTask;
    private ImageView yiqingshangbao, diaocha, activityArea, heathArea, vrArea,
            zhihuiStudentCard, lessonVideo, lesson, teachCenter;
    private TextView jinbiShopTitle, jinbinShopText;
    private ImageView mingxiaoTopic, youxiao;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The inflated view is kept when the view is recreated, while initView still rebinds and
        // relabels it each time.
        if (null == rootView) {
            rootView = inflater.inflate(R.layout.a2_fragment_liaoning_old, container, false);
        }
        mViewStatusBar = rootView.findViewById(R.id.view_status_bar);
        // Makes the status-bar placeholder transparent, as LiaoNingFragment does.
        StatusBarUtil.setStatusViewAttr(mViewStatusBar, getActivity(), getResources().getColor(R.color.transparent));
        initView();
        return rootView;
    }


    private void initView() {
        // Each lookup needs the a2_fragment_liaoning_old layout to hold this id; a missing id
        // gives null, and the setOnClickListener call below then throws.
        llHomeSchool = rootView.findViewById(R.id.ll_home_school);
        yiqingshangbao = rootView.findViewById(R.id.iv_yiqingshangbao);
        diaocha = rootView.findViewById(R.id.iv_diaocha);
        jinbiShopTitle = rootView.findViewById(R.id.tv_jinbi_shop_title);
        jinbinShopText = rootView.findViewById(R.id.tv_jinbi_shop);
        llJinbiShop = rootView.findViewById(R.id.ll_jinbi_shop);
        llMyTask = rootView.findViewById(R.id.ll_my_task);

        activityArea = rootView.findViewById(R.id.iv_activity_area);
        heathArea = rootView.findViewById(R.id.iv_heath_area);
        vrArea = rootView.findViewById(R.id.iv_vr_area);


        zhihuiStudentCard = rootView.findViewById(R.id.zhihui_student_card);
        lesson = rootView.findViewById(R.id.iv_lesson_hudong);
        teachCenter = rootView.findViewById(R.id.iv_teach_center);
        lessonVideo = rootView.findViewById(R.id.iv_lesson_video);
        mingxiaoTopic = rootView.findViewById(R.id.iv_mingxiao_topic);
        youxiao = rootView.findViewById(R.id.iv_youxiao);

        yiqingshangbao.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            }
        });
        diaocha.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            }
        });
        llJinbiShop.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            }
        });

        llMyTask.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            }
        });

        activityArea.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            }
        });

        heathArea.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            }
        });

        vrArea.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            }
        });

        zhihuiStudentCard.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            }
        });


        lesson.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            }
        });

        teachCenter.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            }
        });


        lessonVideo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            }
        });

        mingxiaoTopic.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            }
        });

        youxiao.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            }
        });

        // The role is read each time the view is created, so a change of account shows once the
        // view is rebuilt.
        if (getCurrentAccount() != null && getCurrentAccount().getRole() != 3) {
            llHomeSchool.setVisibility(View.VISIBLE);
            // The title and the tile text get the same label, so the two always match.
            jinbiShopTitle.setText("金币商城");
            jinbinShopText.setText("金币商城");
        } else {
            llHomeSchool.setVisibility(View.GONE);
            jinbiShopTitle.setText("积分商城");
            jinbinShopText.setText("积分商城");
        }


    }


}
