/*
 * Shows one homework question and, depending on the mode string, either lets the student pick
 * options or shows the answer and analysis. The question bean and mode are packed into the
 * argument bundle by newInstance and read back in onCreate. onCreateView finds the views and calls
 * initData, which fills the title WebView, the HTML answer and analysis, the option list and the
 * title-image grid. In mode "2", option taps reach onItemClick, which flips the chosen flags on
 * the option beans, stores the selection list in OtherUtils.SAVE_RESULT_MAP under the question id,
 * and redraws the list from those flags.
 */
package com.cmcc.andedu_phone.fragment.main;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.text.Html;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.cmcc.andedu_phone.R;
import com.cmcc.andedu_phone.base.BasePagerFragment;
import com.cmcc.andedu_phone.bean.main.HomeWorkDetail;
import com.cmcc.andedu_phone.utils.ImageUtil;
import com.cmcc.andedu_phone.utils.OtherUtils;
import com.cmcc.andedu_phone.widget.CustomGridView;
import com.cmcc.andedu_phone.widget.CustomListView;
import com.cmcc.andedu_phone.widget.textviewhtml.URLImageGetter;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.display.FadeInBitmapDisplayer;

import java.util.ArrayList;
import java.util.List;

/**
 * Use the {@link DoHomeWorkFragment#newInstance} factory method to
 * create an instance of this fragment.
 */
public class DoHomeWorkFragment extends BasePagerFragment implements AdapterView.OnItemClickListener {

    /**
     * Bundle keys: the first holds the serialized question bean, the second holds the mode string
     * that is compared against "2".
     */
    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";

    /**
     * Question being shown; its option beans also carry the chosen flags that HomeWorkListAdapter
     * draws.
     */
    private HomeWorkDetail.MsglistBean subDataBean;
    private String type;
    private View view;
    private WebView home_work_title;
    private TextView home_work_answer;
    private TextView answer_analysis;
    private TextView answer_analysis_detail;
    private DisplayImageOptions options;
    private HomeWorkListAdapter homeWorkListAdapter;
    private HomeWorkGridAdapter homeWorkGridAdapter;
    private Context context;
    /**
     * Options the user has picked for this question; the same list object is stored in
     * OtherUtils.SAVE_RESULT_MAP, so edits made here are what the map holds.
     */
    private List<HomeWorkDetail.MsglistBean.OptionsBean> userChooseList;
    private CustomListView home_work_list;
    private CustomGridView home_work_grid;
    private LinearLayout job_if_show;

    public DoHomeWorkFragment() {
        // Required empty public constructor
    }

    /**
     * Use this factory method to create a new instance of
     * this fragment using the provided parameters.
     *
     * @param param1 Parameter 1.
     * @param param2 Parameter 2.
     * @return A new instance of fragment DoHomeWorkFragment.
     */
    public static DoHomeWorkFragment newInstance(HomeWorkDetail.MsglistBean param1, String param2) {
        DoHomeWorkFragment fragment = new DoHomeWorkFragment();
        Bundle args = new Bundle();
        args.putSerializable(ARG_PARAM1, param1);
        args.putString(ARG_PARAM2, param2);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            subDataBean = (HomeWorkDetail.MsglistBean) getArguments().getSerializable(ARG_PARAM1);
            type = getArguments().getString(ARG_PARAM2);
        }

    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        context = getContext();
        // Image options for pictures embedded in the HTML answer, analysis and option text: the
        // notification icon is shown while loading, for an empty URI and on failure, and images
        // are cached in memory and on disk, decoded as RGB_565 and faded in over 300 ms.
        options = new DisplayImageOptions.Builder()
                .showImageOnLoading(R.mipmap.ic_notification)
                .showImageForEmptyUri(R.mipmap.ic_notification)
                .showImageOnFail(R.mipmap.ic_notification)
                .cacheInMemory(true)
                .cacheOnDisk(true)
                .considerExifParams(true)
                .bitmapConfig(Bitmap.Config.RGB_565)
                .displayer(new FadeInBitmapDisplayer(300))
                .build();
        // Inflate the layout for this fragment
        view = inflater.inflate(R.layout.fragment_do_homework, container, false);
        // Without a question bean the bare layout is returned: no view fields are looked up and
        // nothing is bound.
        if (subDataBean == null) {
            return view;
        }
        home_work_list = (CustomListView) view.findViewById(R.id.home_work_list);
        home_work_grid = (CustomGridView) view.findViewById(R.id.home_work_grid);
        home_work_title = (WebView) view.findViewById(R.id.home_work_title);
        home_work_answer = (TextView) view.findViewById(R.id.home_work_answer);
        answer_analysis = (TextView) view.findViewById(R.id.answer_analysis);
        answer_analysis_detail = (TextView) view.findViewById(R.id.answer_analysis_detail);
        job_if_show = (LinearLayout) view.findViewById(R.id.job_if_show);
        // Mode "2" is answering: option taps are handled and the answer and analysis block is
        // hidden. Any other mode leaves taps unhandled and shows that block.
        if ("2".equals(type)) {
            home_work_list.setOnItemClickListener(this);
            job_if_show.setVisibility(View.GONE);
        } else {
            job_if_show.setVisibility(View.VISIBLE);
        }
        if (subDataBean != null) {
            // Reuses a selection saved earlier under this question id so choices survive the
            // fragment being rebuilt; otherwise the selection starts empty.
            if (OtherUtils.SAVE_RESULT_MAP.get(subDataBean.getQuestionid()) == null) {
                userChooseList = new ArrayList<>();
            } else {
                userChooseList = OtherUtils.SAVE_RESULT_MAP.get(subDataBean.getQuestionid());
            }
            initData();
        }
        return view;
    }

    /**
     * Must run after the view fields are found and userChooseList is set. The title is rendered by
     * the WebView, while the answer, analysis and option text go through Html.fromHtml with
     * URLImageGetter, which loads their images using the shared options.
     */
    private void initData() {
        //设置题目
        home_work_title.loadDataWithBaseURL(null, subDataBean.getTitle(), "text/html", "UTF-8", null);
        //设置答案
        home_work_answer.setText(Html.fromHtml(subDataBean.getAnswer(), new URLImageGetter(context, home_work_answer, options), null));
        //加载选项
        homeWorkListAdapter = new HomeWorkListAdapter();
        home_work_list.setAdapter(homeWorkListAdapter);
        //设置解析
        answer_analysis_detail.setText(Html.fromHtml(subDataBean.getAnalysis(), new URLImageGetter(context, answer_analysis_detail, options), null));
        //设置题目图片
        if (!TextUtils.isEmpty(subDataBean.getTitle_url())) {
            // title_url is a comma-separated list of image addresses, so "a.jpg,b.jpg" gives two
            // grid cells. When it is empty, no grid adapter is set.
            homeWorkGridAdapter = new HomeWorkGridAdapter(subDataBean.getTitle_url().split(","));
            home_work_grid.setAdapter(homeWorkGridAdapter);
        }
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // position indexes subDataBean.getOptions() directly, which matches the row order of
        // HomeWorkListAdapter.
        HomeWorkDetail.MsglistBean.OptionsBean optionsBean = subDataBean.getOptions().get(position);
        // Type 1 is single choice; every other value is handled as multiple choice.
        switch (subDataBean.getProblemsType()) {
            case 1:
                // Clearing every flag and the list first means the tapped option, once marked
                // below, is the only selection.
                for (HomeWorkDetail.MsglistBean.OptionsBean indexBean : subDataBean.getOptions()) {
                    indexBean.setChoosed(false);

                }
                userChooseList.clear();
                if (optionsBean.isChoosed()) {
                    optionsBean.setChoosed(false);
                } else {
                    userChooseList.add(optionsBean);
                    optionsBean.setChoosed(true);
                }
                break;
            default:
                // Toggles the tapped option; the contains checks keep the list free of duplicates
                // and skip removing an option that is not in it.
                if (optionsBean.isChoosed()) {
                    optionsBean.setChoosed(false);
                    if (userChooseList.contains(optionsBean)) {
                        userChooseList.remove(optionsBean);
                    }
                } else {
                    optionsBean.setChoosed(true);
                    if (!userChooseList.contains(optionsBean)) {
                        userChooseList.add(optionsBean);
                    }
                }
                break;
        }
        // Writing the list back under the question id keeps the map entry pointing at this list
        // even when it was created fresh in onCreateView. The redraw then picks up the changed
        // flags.
        OtherUtils.SAVE_RESULT_MAP.put(subDataBean.getQuestionid(), userChooseList);
        homeWorkListAdapter.notifyDataSetChanged();
    }

    /**
     * Grid of the question's images, one URL per cell.
     */
    public class HomeWorkGridAdapter extends BaseAdapter {
        private String[] imageUtl;

        public HomeWorkGridAdapter(String[] imageUtl) {
            this.imageUtl = imageUtl;
        }

        @Override
        public int getCount() {
            return imageUtl == null ? 0 : imageUtl.length;
        }

        @Override
        public Object getItem(int position) {
            return imageUtl[position];
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            // A new ImageView is built on every call, so convertView is never reused and each call
            // starts a fresh display request through ImageUtil.
            ImageView imageView = new ImageView(context);
            ImageUtil.displayWebImage(imageUtl[position], imageView);
            return imageView;
        }
    }

    /**
     * Option rows are read straight from subDataBean.getOptions(), so changes to the beans' chosen
     * flags appear after notifyDataSetChanged.
     */
    public class HomeWorkListAdapter extends BaseAdapter {

        public HomeWorkListAdapter() {

        }

        @Override
        public int getCount() {
            return subDataBean.getOptions() == null ? 0 : subDataBean.getOptions().size();
        }

        @Override
        public Object getItem(int position) {
            return subDataBean.getOptions().get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            ViewHolder holder;
            // A row is inflated only when no recycled view is offered, and its child views are
            // cached in the tag for later reuse.
            if (convertView == null) {
                convertView = LayoutInflater.from(context).inflate(R.layout.home_list_item, null);
                holder = new ViewHolder();
                holder.home_work_check = (ImageView) convertView.findViewById(R.id.home_work_check_box);
                holder.home_work_xuanxiang = (TextView) convertView.findViewById(R.id.home_work_xuanxiang);
                holder.home_work_wb = (TextView) convertView.findViewById(R.id.home_work_content);
                convertView.setTag(holder);
            } else {
                holder = (ViewHolder) convertView.getTag();
            }
            // The check image only displays state: it is disabled, shown just in mode "2", and its
            // picture follows the bean's chosen flag.
            holder.home_work_check.setEnabled(false);

            if ("2".equals(type)) {
                holder.home_work_check.setVisibility(View.VISIBLE);
            } else {
                holder.home_work_check.setVisibility(View.GONE);
            }

            if (subDataBean.getOptions().get(position).isChoosed()) {
                holder.home_work_check.setImageResource(R.mipmap.edu_login_checkbox_checked);
            } else {
                holder.home_work_check.setImageResource(R.mipmap.edu_login_checkbox_unchecked);
            }
            // Shows the label and then the HTML description; for example, value "A" puts "A . "
            // before the option text.
            holder.home_work_xuanxiang.setText(subDataBean.getOptions().get(position).getValue() + " . ");
            holder.home_work_wb.setText(Html.fromHtml(subDataBean.getOptions().get(position).getDesc(), new URLImageGetter(context, holder.home_work_wb, options), null));
            return convertView;
        }

        public class ViewHolder {
            public ImageView home_work_check;
            public TextView home_work_xuanxiang;
            public TextView home_work_wb;
        }
    }
}
