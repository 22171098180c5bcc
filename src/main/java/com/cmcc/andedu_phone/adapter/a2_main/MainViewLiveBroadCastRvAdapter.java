/*
 * Binds each live course into one list row: course name, slogan, the first character of the
 * subject name as an icon label, and price, plus the first teacher's name and avatar. The avatar
 * falls back to a bundled header image when there is no teacher or the teacher has no picture URL.
 * Otherwise the avatar is loaded with Glide through setImageDefault, which uses that same image as
 * both placeholder and error drawable.
 */
package com.cmcc.andedu_phone.adapter.a2_main;

import android.content.Context;
import android.widget.ImageView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.cmcc.andedu_phone.R;
import com.cmcc.andedu_phone.bean.a2_main.MainHomeLiveBean;
import com.cmcc.andedu_phone.bean.a2_main.MainLiveTeacherBean;

import java.util.ArrayList;
import java.util.List;

class MainViewLiveBroadCastRvAdapter extends BaseQuickAdapter<MainHomeLiveBean.CourseListBean, BaseViewHolder> {

    private RecyclerView recyclerView;
    private List<MainHomeLiveBean.CourseListBean> mList = new ArrayList<>();
    private Context mContext;

    public MainViewLiveBroadCastRvAdapter(int layoutResId, List<MainHomeLiveBean.CourseListBean> data, Context context) {
        super(layoutResId, data);

        mContext = context;
        mList = data;
    }

    @Override
    protected void convert(BaseViewHolder helper, final MainHomeLiveBean.CourseListBean item) {
        helper.setText(R.id.home_live_class_type, item.getName());
        helper.setText(R.id.home_live_class_des, item.getSeasonSlogan());
        // The subject name must be non-null with at least one character, because substring(0, 1)
        // takes only its first character as the icon label.
        helper.setText(R.id.home_live_icon1, item.getSubjectName().substring(0, 1));
        helper.setText(R.id.home_live_price, item.getPrice());
        // Each bind gives the row's teacher RecyclerView a fresh horizontal LinearLayoutManager,
        // replacing any manager left from an earlier bind of a recycled view.
        recyclerView = helper.getView(R.id.home_live_broadcast_teacher_rv);
        LinearLayoutManager manager = new LinearLayoutManager(mContext);
        manager.setOrientation(LinearLayoutManager.HORIZONTAL);
        recyclerView.setLayoutManager(manager);
        MainLiveTeacherBean teacherBean = new MainLiveTeacherBean();
        List<MainHomeLiveBean.CourseListBean.TeacherListBean> teacherListBeans = item.getTeacherList();
        // Only the first teacher is shown; a null or empty list takes the else branch, which also
        // clears the name so a recycled row shows no earlier teacher.
        if (teacherListBeans != null && teacherListBeans.size() > 0) {
            MainHomeLiveBean.CourseListBean.TeacherListBean teacherListBean = teacherListBeans.get(0);
            helper.setText(R.id.main_live_teacher_name, teacherListBean.getTeacherName());
            if (teacherListBean.getAvatarPicture() == null) {
                helper.setImageResource(R.id.main_live_broadcast_item_icon, R.mipmap.icon_main_live_header_img);
            } else {
                setImageDefault((ImageView) helper.getView(R.id.main_live_broadcast_item_icon), teacherListBean.getAvatarPicture(), R.mipmap.icon_main_live_header_img);
            }
        } else { //没有老师信息的情况下
            helper.setImageResource(R.id.main_live_broadcast_item_icon, R.mipmap.icon_main_live_header_img);
            helper.setText(R.id.main_live_teacher_name, "");
        }
    }

    /**
     * Loads imageUrl with Glide into view, centre-cropped, showing imageRes while loading and
     * again if the load fails.
     */
    public void setImageDefault(ImageView view, String imageUrl, int imageRes) {
        RequestOptions options = new RequestOptions();
        options.centerCrop();
        options.placeholder(imageRes);
        options.error(imageRes);
        Glide.with(mContext).load(imageUrl).apply(options).into(view);
    }
}
