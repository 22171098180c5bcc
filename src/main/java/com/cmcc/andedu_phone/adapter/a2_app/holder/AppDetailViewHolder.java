/*
 * Shows the detail header for one app, filling it from a server request rather than from the
 * adapter's bind call. The constructor finds its views, then posts the current user's id and the
 * app's group id to the app-center detail URL. On a reply with ret 0 the JSON is parsed into a new
 * AppBean, and bindData fills the logo, name, description, labels and a horizontal strip of
 * screenshots drawn by the inner AppImageAdapter. Otherwise the server's message is toasted, and
 * transport errors go to StatusUtils.
 */
package com.cmcc.andedu_phone.adapter.a2_app.holder;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.bumptech.glide.Glide;
import com.cmcc.andedu_phone.BaseApplication;
import com.cmcc.andedu_phone.R;
import com.cmcc.andedu_phone.bean.a2_app.AppBean;
import com.cmcc.andedu_phone.bean.login.UserInfo;
import com.cmcc.andedu_phone.consts.UrlConsts;
import com.cmcc.andedu_phone.http.WDStringJsonObjectRequest;
import com.cmcc.andedu_phone.utils.ImageUtils;
import com.cmcc.andedu_phone.utils.MoblieUtils;
import com.cmcc.andedu_phone.utils.StatusUtils;
import com.cmcc.andedu_phone.utils.ToastUtils;
import com.cmcc.andedu_phone.widget.LabelsView;
import com.cmcc.andedu_phone.widget.RatingBar;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.json.JSONObject;

public class AppDetailViewHolder extends RecyclerView.ViewHolder {

    private final String TAG = "AppDetailViewHolder";
    private Context mContext;
    private UserInfo userInfo;
    private ImageView appLogo;
    private TextView appName;
    private RatingBar ratingBar;
    private TextView ratingBarText;
    private LabelsView appLabel;
    private Button open;
    private Button trial;
    private TextView desc;
    private RecyclerView recyclerView;
    private TextView recommendText;
    private AppBean appBean;
    private boolean hasNoRecommend;

    public AppDetailViewHolder(View view, AppBean appBean, boolean hasNoRecommend, String TAG) {
        super(view);
        // The current account must be set before construction, because fetchAppDetail reads its
        // user id straight away.
        this.userInfo = BaseApplication.getInstance().getCurrentAccount();
        this.appBean = appBean;
        this.mContext = view.getContext();
        this.hasNoRecommend = hasNoRecommend;
        appLogo = view.findViewById(R.id.app_image);
        appName = view.findViewById(R.id.app_name);
        ratingBar = view.findViewById(R.id.app_rating_bar);
        ratingBarText = view.findViewById(R.id.app_rating_bar_text);
        appLabel = view.findViewById(R.id.app_label);
        open = view.findViewById(R.id.app_btn_open);
        trial = view.findViewById(R.id.app_btn_trial);
        desc = view.findViewById(R.id.app_desc);
        recyclerView = view.findViewById(R.id.recycler_view);
        // Runs after every view lookup, so bindData finds all its views when the reply arrives.
        fetchAppDetail();
    }

    /**
     * Does nothing; the views are filled only by bindData once the detail reply arrives.
     */
    public void bindViewHolder(){

    }

    private void bindData(AppBean appBean) {
        Glide.with(mContext).load(appBean.getAppLogoUrl()).into(appLogo);
        ImageUtils.loadRoundImg(appLogo, appBean.getAppLogoUrl(), R.drawable.default_image_3_2, R.drawable.default_image_3_2, 5f);
        appName.setText(appBean.getAppName());
        ratingBar.setStar(2.5f);
        ratingBarText.setText("4");
        desc.setText(appBean.getSuggest());

        List<String> appScreenShot = new ArrayList<>();
        appBean.setAppScreenshotUrls("http://t10.baidu.com/it/u=4203509949,2637322541&fm=76;http://t11.baidu.com/it/u=3907403368,1284439814&fm=76;http://t12.baidu.com/it/u=427022645,2681190770&fm=76");
        // Splits on ';' into one screenshot per piece, e.g. "a;b;c" gives three; a string without
        // ';' gives one item and an empty one gives none. String.split drops trailing empty
        // pieces, so "a;b;" gives two.
        if (!TextUtils.isEmpty(appBean.getAppScreenshotUrls())) {
            if (appBean.getAppScreenshotUrls().contains(";")) {
                String[] arr = appBean.getAppScreenshotUrls().split(";");
                for (String s : arr) { appScreenShot.add(s); }
            } else { appScreenShot.add(appBean.getAppScreenshotUrls()); }
        }
        // A fresh adapter over this response's list replaces any earlier one; the horizontal
        // LinearLayoutManager makes the screenshots scroll sideways.
        AppImageAdapter appImageAdapter = new AppImageAdapter(appScreenShot);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mContext);
        linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        recyclerView.setLayoutManager(linearLayoutManager);
        recyclerView.setAdapter(appImageAdapter);

        ArrayList<String> labels = new ArrayList<>();
        labels.add("Android");
        labels.add("IOS");
        labels.add("前端");
        appLabel.setLabels(labels);

    }

    private void fetchAppDetail(){
        String urlString =  UrlConsts.getInstance().appCenterDetail;
        HashMap<String,String> hashMap = new HashMap<>();
        hashMap.put("userId", String.valueOf(userInfo.getUserId()));
        hashMap.put("groupId", appBean.getGroupId());

        WDStringJsonObjectRequest jsonObjectRequest = new WDStringJsonObjectRequest(urlString, 1, hashMap, true, new Response.Listener<JSONObject>() {
            @Override
            public void onResponse(JSONObject json) {
                // optInt yields 0 when "ret" is absent, so a reply without it is handled like a
                // success.
                int ret = json.optInt("ret");
                if (ret == 0) {
                    // The parsed bean replaces the one given to the constructor.
                    appBean = AppBean.parseFromJsonForDetail(json);
                    bindData(appBean);
                } else {
                    ToastUtils.showToast(mContext, json.optString("msg"));
                }
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError volleyError) {
                StatusUtils.handleError(volleyError, mContext);
            }
        });
        // Queued on the application's request queue under this class's TAG field.
        BaseApplication.getInstance().addToRequestQueue(jsonObjectRequest, TAG );
    }

    /**
     * Non-static inner class, so it can build views with the holder's mContext.
     */
    class AppImageAdapter extends RecyclerView.Adapter {
        private List<String> appScreenShot;

        public AppImageAdapter(List<String> appScreenShot) {
            this.appScreenShot = appScreenShot;
        }
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
            // Each screenshot row is a bare ImageView made in code. Its 198 by 330 size and 15
            // right margin are passed through MoblieUtils.dp2px, and FIT_XY stretches the image to
            // fill it.
            ImageView imageView = new ImageView(mContext);
            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(MoblieUtils.dp2px(mContext, 198f),MoblieUtils.dp2px(mContext,330f));
            layoutParams.setMargins(0, 0,MoblieUtils.dp2px(mContext, 15f) , 0);
            imageView.setLayoutParams(layoutParams);
            imageView.setScaleType(ImageView.ScaleType.FIT_XY);

            return new AppImageViewHolder(imageView);
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
            // Uses default_image_3_2 for both drawable arguments and 0 where bindData passes 5f
            // for the logo.
            ImageUtils.loadRoundImg(((AppImageViewHolder)viewHolder).imageView, appScreenShot.get(i), R.drawable.default_image_3_2, R.drawable.default_image_3_2, 0);

        }

        @Override
        public int getItemCount() {
            // A null list gives no rows.
            return appScreenShot == null ? 0 : appScreenShot.size();
        }

    }

    class AppImageViewHolder extends RecyclerView.ViewHolder {
        private ImageView imageView;
        public AppImageViewHolder(View itemView) {
            super(itemView);
            // The item view is the ImageView itself, so it only needs a cast.
            imageView = (ImageView) itemView;
        }
    }
}
