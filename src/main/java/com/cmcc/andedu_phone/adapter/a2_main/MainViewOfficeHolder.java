/*
 * Shows the home screen's office section, a grid of entry tiles five to a row under a fixed title.
 * Binding the holder resets the tile list and its adapter, then posts a request for the office
 * menu. A successful reply fills the shared mData list, caches the raw JSON in the app's cache
 * store, and shows or hides the whole section depending on whether any tiles came back. On a
 * network error the last cached reply is parsed into the same list instead. Both callbacks first
 * tell the parent MainHomeAdapter to finish its refresh, and each tile click opens a screen chosen
 * by the tile's entrance type.
 */
package com.cmcc.andedu_phone.adapter.a2_main;

import android.content.Context;
import android.content.Intent;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.cmcc.andedu_phone.BaseApplication;
import com.cmcc.andedu_phone.R;
import com.cmcc.andedu_phone.activity.a2_album.ClassAlbumActivity;
import com.cmcc.andedu_phone.activity.a2_attend.AttendActivity;
import com.cmcc.andedu_phone.activity.a2_class.ClassCloudDiskActivity;
import com.cmcc.andedu_phone.activity.a2_class.ClassManagerActivity;
import com.cmcc.andedu_phone.activity.a2_class.MenuManageActivity;
import com.cmcc.andedu_phone.activity.a2_contact.ContactBookActivity;
import com.cmcc.andedu_phone.activity.a2_dynamic.ClassDynamicsActivity;
import com.cmcc.andedu_phone.activity.a2_im.IMActivity;
import com.cmcc.andedu_phone.activity.a2_message.SendMessageActivity;
import com.cmcc.andedu_phone.activity.a2_schedule.ScheduleCardActivity;
import com.cmcc.andedu_phone.activity.a2_score.TeacherResultActivity;
import com.cmcc.andedu_phone.adapter.BaseRecycleAdapter;
import com.cmcc.andedu_phone.bean.a2_main.MainHomeBaseData;
import com.cmcc.andedu_phone.bean.a2_main.MainOffice;
import com.cmcc.andedu_phone.bean.login.UserInfo;
import com.cmcc.andedu_phone.consts.UrlConsts;
import com.cmcc.andedu_phone.http.WDStringJsonObjectRequest;
import com.cmcc.andedu_phone.utils.Buried;
import com.cmcc.andedu_phone.utils.ImageUtils;
import com.cmcc.andedu_phone.utils.MoblieUtils;
import com.cmcc.andedu_phone.utils.OnSingleClickListener;
import com.cmcc.andedu_phone.utils.TextUtils;
import com.cmcc.andedu_phone.widget.CircularImage;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Holds the views of one section row. The fields set in bindViewHolder are read later by the
 * network callbacks, so they must be assigned before fetchData runs.
 */
public class MainViewOfficeHolder extends RecyclerView.ViewHolder {

    private Context mContext;
    /**
     * This field is static, so each constructor call overwrites it with its own tag, and fetchData
     * queues its request under whatever value is current.
     */
    private static String TAG;
    private TextView title;
    private TextView titleMore;
    private RecyclerView recyclerView;
    /**
     * The whole section container. It is hidden when a reply has a non-zero result or no tiles,
     * and only a later successful, non-empty reply makes it visible again.
     */
    private final LinearLayout itemLayout;
    private MainOfficeAdapter mAdapter;

    /**
     * Backing list for MainOfficeAdapter. Each bind replaces it, and the callbacks then clear and
     * refill it in place, so the adapter always reads the current list through this field.
     */
    private List<MainOffice> mData;

    private Gson gson;

    private UserInfo userInfo;
    private MainHomeBaseData mHomeData;
    private MainHomeAdapter mainAdapter;

    /**
     * Views are looked up once here, so the layout must contain all four ids or later calls on
     * them throw NullPointerException.
     */
    public MainViewOfficeHolder(View itemView, Context context, String tag) {
        super(itemView);
        this.mContext = context;
        TAG = tag;

        gson = new Gson();

        itemLayout = itemView.findViewById(R.id.common_layout_ll);
        title = itemView.findViewById(R.id.main_common_list_title);
        titleMore = itemView.findViewById(R.id.main_common_list_more);
        recyclerView = itemView.findViewById(R.id.recyclerView);
    }

    //绑定数据
    public void bindViewHolder(MainHomeAdapter adapter, MainHomeBaseData homeData, UserInfo userInfo) {
        mHomeData = homeData;
        mainAdapter = adapter;
        this.userInfo = userInfo;

        Drawable drawable = mContext.getResources().getDrawable(R.mipmap.edu_blue_bg);
        title.setCompoundDrawablesWithIntrinsicBounds(drawable, null, null, null);
        title.setText("办公");

        // The more link stays hidden, but its listener is still attached. It opens the same menu
        // screen, with the same codes, as the tile of entrance type -1.
        titleMore.setVisibility(View.GONE);

        titleMore.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void doOnClick(View v) {
                Buried.buried("A211", "A211005");
                Intent intent = new Intent(mContext, MenuManageActivity.class);
                mContext.startActivity(intent);
            }
        });

        mData = new ArrayList<>();
        mAdapter = new MainOfficeAdapter();

        // The grid has five columns, and the tile adapter is attached before any data exists, so
        // the first layout shows no tiles.
        GridLayoutManager layoutmanager = new GridLayoutManager(mContext, 5);
        recyclerView.setLayoutManager(layoutmanager);
        recyclerView.setAdapter(mAdapter);

        //列表左侧留出10dp边距
        LinearLayout.LayoutParams lp = (LinearLayout.LayoutParams) recyclerView.getLayoutParams();
        lp.setMargins(MoblieUtils.dp2px(mContext, 10.0F), 0, 0, 0);
        recyclerView.setLayoutParams(lp);

        fetchData();  //网络请求
    }

    //办公菜单接口
    private void fetchData() {

        // All four request parameters are fixed strings, so every bind sends the same request
        // body.
        Map<String, String> params = new HashMap<String, String>();
        params.put("id", "1");
        params.put("type", "0");
        params.put("officeSmsMenu", "1");

        params.put("moduletype", "1");

        WDStringJsonObjectRequest request = new WDStringJsonObjectRequest(UrlConsts.getInstance().mainHomeOffice, Request.Method.POST, params, true,
                new Response.Listener<JSONObject>() {

                    @Override
                    public void onResponse(JSONObject response) {
                        // The parent is told the refresh finished before the result is checked, so
                        // it is told whether or not the result is 0.
                        mainAdapter.onfinishRefresh();
                        String msg = response.optString("msg");
                        int result = response.optInt("result");

                        if (result == 0) {
                            // The raw reply is cached only when the result is 0, under the key
                            // that fetchLocalData reads back. A later failed request can then show
                            // the last good menu.
                            BaseApplication.getInstance().getCacheSpUtils().setObject("key_home_cache_office", response.toString());
                            // Expects body.data to be a JSON array of MainOffice objects, which
                            // Gson maps into the list type given by the TypeToken.
                            List<MainOffice> list = gson.fromJson(response.optJSONObject("body").optJSONArray("data").toString(), new TypeToken<List<MainOffice>>() {
                            }.getType());

                            // Clearing first means an empty successful reply removes tiles left
                            // from earlier. For example, 0 items hide the section, while 3 items
                            // show one row of three tiles.
                            mData.clear();
                            if (list != null && list.size() > 0) {
                                itemLayout.setVisibility(View.VISIBLE);
                                mData.addAll(list);
                                mAdapter.notifyDataSetChanged();
                            } else {
                                itemLayout.setVisibility(View.GONE);
                            }
                        } else {
                            itemLayout.setVisibility(View.GONE);
                        }
                    }
                },
                new Response.ErrorListener() {

                    @Override
                    public void onErrorResponse(VolleyError error) {
                        // On a network failure the list falls back to the cache, and itemLayout's
                        // visibility is not changed.
                        mainAdapter.onfinishRefresh();
                        fetchLocalData();
                    }
                });

        BaseApplication.getInstance().addToRequestQueue(request, TAG);
    }

    //获取本地缓存
    private void fetchLocalData(){
        // Reads back the string stored by the last successful reply. An empty or missing cache
        // leaves the current list untouched.
        String response = BaseApplication.getInstance().getCacheSpUtils().getObject("key_home_cache_office", String.class);
        if (!TextUtils.isEmpty(response)) {
            try {
                JSONObject jsonObject = new JSONObject(response);
                int result = jsonObject.optInt("result");
                if (result == 0) {
                    List<MainOffice> list = gson.fromJson(jsonObject.optJSONObject("body").optJSONArray("data").toString(), new TypeToken<List<MainOffice>>() {
                    }.getType());

                    // Any cached reply that parses to a non-null list replaces the tiles, even an
                    // empty one. Visibility stays as the network path last set it.
                    mData.clear();
                    if (list != null) {
                        mData.addAll(list);
                        mAdapter.notifyDataSetChanged();
                    }
                }
            } catch (JSONException e) {
                // Malformed cached JSON fails while it is being parsed, before the list is
                // cleared, so the tiles stay as they were and the error is only printed.
                e.printStackTrace();
            }
        }
    }


    /**
     * Inflates one circular-icon tile per MainOffice entry. It reads the outer holder's mData
     * directly, so it always shows whatever that list currently holds.
     */
    class MainOfficeAdapter extends BaseRecycleAdapter{

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(mContext).inflate(R.layout.a2_adapter_image_text_item_circle, parent, false);
            return new OfficeSimpleViewHolder(view);
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            // The item is captured as final, so the click lambda acts on the entry bound at this
            // position.
            final MainOffice item = mData.get(position);
            OfficeSimpleViewHolder officeNormalView = (OfficeSimpleViewHolder)holder;

            officeNormalView.appName.setText(item.getEntranceTitle());

            ImageUtils.loadImage(officeNormalView.appIcon, item.getEntranceIcon(), R.drawable.default_image_3_2, R.drawable.default_image_3_2);
            // Each listed entrance type records its own code pair with Buried.buried and starts
            // one screen. Types 3, 4, 8 and any value not listed fall to default and do nothing.
            officeNormalView.rootView.setOnClickListener(v->{

                switch (item.getEntranceType()){
                    case -1: //更多
                        Buried.buried("A211", "A211005");
                        Intent intent4 = new Intent(mContext, MenuManageActivity.class);
                        mContext.startActivity(intent4);
                        break;
                    // Types 0, 1 and 2 all open SendMessageActivity and differ only in the msgType
                    // extra. Type 0 sends "1", type 1 sends "3" and type 2 sends "2", so the extra
                    // does not follow the type order.
                    case 0:
                        Buried.buried("A211", "A211001");
                        Intent intent = new Intent(mContext, SendMessageActivity.class);
                        intent.putExtra("msgType", "1");
                        mContext.startActivity(intent);
                        break;
                    case 1:
                        Buried.buried("A211", "A211002");
                        Intent intent2 = new Intent(mContext, SendMessageActivity.class);
                        intent2.putExtra("msgType", "3");
                        mContext.startActivity(intent2);
                        break;
                    case 2:
                        Buried.buried("A211", "A211003");
                        Intent intent3 = new Intent(mContext, SendMessageActivity.class);
                        intent3.putExtra("msgType", "2");
                        mContext.startActivity(intent3);
                        break;
                    case 5: //班级管理
                        Buried.buried("A211", "A211004");
                        Intent intent5 = new Intent(mContext, ClassManagerActivity.class);
                        mContext.startActivity(intent5);
                        break;

                    case 6: //通讯录
                        Buried.buried("A211", "A211007");
                        Intent intent6 = new Intent(mContext, ContactBookActivity.class);
                        mContext.startActivity(intent6);
                        break;

                    case 7: //考勤
                        Buried.buried("A211", "A211008");
                        Intent intent7 = new Intent(mContext, AttendActivity.class);
                        mContext.startActivity(intent7);
                        break;

                    case 9: //成绩
                        Buried.buried("A211", "A211009");
                        Intent intent9 = new Intent(mContext, TeacherResultActivity.class);
                        mContext.startActivity(intent9);
                        break;

                    case 10: //IM通讯
                        Buried.buried("A211", "A211006");
                        Intent intent10 = new Intent(mContext, IMActivity.class);
                        mContext.startActivity(intent10);
                        break;
                    case 11: //班级动态
                        Buried.buried("A211", "A211010");
                        Intent intent11 = new Intent(mContext, ClassDynamicsActivity.class);
                        mContext.startActivity(intent11);
                        break;
                    case 12: //课表
                        Buried.buried("A211", "A211011");
                        Intent intent12 = new Intent(mContext, ScheduleCardActivity.class);
                        mContext.startActivity(intent12);
                        break;
                    case 13: //班级网盘
                        Buried.buried("A211", "A211012");
                        Intent intent13 = new Intent(mContext, ClassCloudDiskActivity.class);
                        mContext.startActivity(intent13);
                        break;

                    case 14: //班级相册
                        Buried.buried("A211", "A211013");
                        Intent intent14 = new Intent(mContext, ClassAlbumActivity.class);
                        mContext.startActivity(intent14);
                        break;
                    default:
                        break;
                }
            });
        }

        @Override
        public int getItemCount() {
            // After a bind the list is never null, so the count is simply its size, which is zero
            // until a reply or cached data arrives.
            return mData == null ? 0 :mData.size();
        }

        @Override
        public int onSpan(int position) {
            return 1;
        }
    }

    /**
     * Clicks are attached to rootView, so the tile layout must provide the rootView, imageView and
     * textView ids.
     */
    class OfficeSimpleViewHolder extends RecyclerView.ViewHolder{
        private CircularImage appIcon;
        private TextView appName;
        private LinearLayout rootView;
        public OfficeSimpleViewHolder(View itemView) {
            super(itemView);
            rootView = itemView.findViewById(R.id.rootView);
            appIcon = itemView.findViewById(R.id.imageView);
            appName = itemView.findViewById(R.id.textView);
        }
    }

    /**
     * Gives a 10dp left offset to items whose adapter position is a multiple of 5, which is the
     * first column of a five-column grid. Positions 0, 5 and 10 get the margin, while positions 1
     * to 4 get none.
     */
    class MarginDecoration extends RecyclerView.ItemDecoration{
        private int margin;

        public MarginDecoration(Context context) {
            this.margin = MoblieUtils.dp2px(context, 10.0F);
        }

        @Override
        public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
            // No offset is written while the list has no adapter.
            if(parent.getAdapter() != null){
                if(parent.getChildAdapterPosition(view) % 5 == 0){
                    outRect.set(margin, 0, 0, 0);
                }else {
                    outRect.set(0, 0, 0, 0);
                }
            }
        }
    }

}
