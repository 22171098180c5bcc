/*
 * Drives the "消息" section of the home list. bindViewHolder sets the header and its "more" link,
 * builds a fresh MainMessageAdapter over a new mData list, and fetchData posts to the home message
 * endpoint. A result of 0 replaces mData with the body's MsgList and redraws the list. Both
 * success and failure call the parent adapter's onfinishRefresh, so fetchData relies on
 * bindViewHolder having stored mainAdapter first. The inner adapter reads the holder's mData
 * field, so the list and adapter built in one bind stay paired.
 */
package com.cmcc.andedu_phone.adapter.a2_main;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.android.volley.Request;
import com.cmcc.andedu_phone.BaseApplication;
import com.cmcc.andedu_phone.R;
import com.cmcc.andedu_phone.activity.a2_main.LoginNewActivity;
import com.cmcc.andedu_phone.activity.a2_receiver.ReceiverMessageActivity;
import com.cmcc.andedu_phone.adapter.BaseRecycleAdapter;
import com.cmcc.andedu_phone.bean.a2_main.MainHomeBaseData;
import com.cmcc.andedu_phone.bean.a2_main.MainMessage;
import com.cmcc.andedu_phone.bean.login.UserInfo;
import com.cmcc.andedu_phone.consts.UrlConsts;
import com.cmcc.andedu_phone.http.WDStringJsonObjectRequest;
import com.cmcc.andedu_phone.utils.ImageUtils;
import com.cmcc.andedu_phone.utils.MoblieUtils;
import com.cmcc.andedu_phone.utils.OnSingleClickListener;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public class MainViewMessageHolder extends RecyclerView.ViewHolder {
    private Context mContext;
    private MainHomeAdapter mainAdapter;
    private UserInfo userInfo;
    /**
     * Static, so each new holder overwrites it with its requestUrl and every instance queues
     * requests under the latest value.
     */
    private static String TAG;
    private Gson gson;
    private TextView title;
    private TextView titleMore;
    private List<MainMessage> mData;
    private MainMessageAdapter mAdapter;
    private RecyclerView recyclerView;
    private MainHomeBaseData mHomeData;

    /**
     * Only looks up views; the list, adapter and request are set up in bindViewHolder, which must
     * run before any messages show.
     */
    public MainViewMessageHolder(View itemView, Context context, String requestUrl) {
        super(itemView);
        this.mContext = context;
        this.TAG = requestUrl;
        gson = new Gson();
        title = itemView.findViewById(R.id.main_common_list_title);
        titleMore = itemView.findViewById(R.id.main_common_list_more);
        recyclerView = itemView.findViewById(R.id.recyclerView);
    }

    public void bindViewHolder(MainHomeAdapter mainAdapter, MainHomeBaseData mHomeData, final UserInfo userInfo) {
        // This is an identity check: binding the same data object for the same user again keeps the
        // current list and skips the request, while a new object or a user who logged in reloads.
        if(this.mHomeData == mHomeData && this.userInfo == userInfo){
            return;
        }
        // The inputs are stored before any other work so the identity check can skip the next
        // identical bind.
        this.mHomeData = mHomeData;
        this.mainAdapter = mainAdapter;
        this.userInfo = userInfo;

        Drawable drawable = mContext.getResources().getDrawable(R.mipmap.edu_blue_bg);
        drawable.setBounds(0, 0, MoblieUtils.dp2px(mContext, 6), MoblieUtils.dp2px(mContext, 15));
        title.setCompoundDrawables(drawable, null, null, null);
        title.setText("消息");
        titleMore.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void doOnClick(View v) {
                // Guests are sent to login; logged-in users open the full message list.
                if (userInfo == null) {
                    Intent intent = new Intent(mContext, LoginNewActivity.class);
                    mContext.startActivity(intent);
                } else {
                    Intent intent = new Intent(mContext, ReceiverMessageActivity.class);
                    mContext.startActivity(intent);
                }
            }
        });
        // mData and the adapter are recreated together, so earlier rows are dropped and the list
        // stays empty until fetchData fills the new list.
        mData = new ArrayList<>();
        mAdapter = new MainMessageAdapter();
        LinearLayoutManager manager = new LinearLayoutManager(mContext);
        recyclerView.setLayoutManager(manager);
        recyclerView.setAdapter(mAdapter);
        fetchData();
    }

    class MainMessageAdapter extends BaseRecycleAdapter {
        int width = MoblieUtils.dp2px(mContext, 42);

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View rootview = LayoutInflater.from(mContext).inflate(R.layout.message_list_item, parent, false);
            return new MessageViewHolder(rootview);
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            MainMessage item = mData.get(position);
            MessageViewHolder messageViewHolder = (MessageViewHolder) holder;
            // The sender's picture is loaded as a circle, with default_image_3_2 given for both
            // fallback drawables.
            ImageUtils.loadCircleImg(messageViewHolder.sendUserIcon, item.getSendUserPicUrl(), R.drawable.default_image_3_2, R.drawable.default_image_3_2);
            messageViewHolder.sendUserName.setText(item.getSendUserName());
            messageViewHolder.content.setText(item.getContent());
            messageViewHolder.time.setText(item.getCreateTime());
            // The unread dot is hidden on every row, whatever the message's state.
            messageViewHolder.unread.setVisibility(View.GONE);
        }

        @Override
        public int getItemCount() {
            return mData == null ? 0 : mData.size();
        }

        @Override
        public int onSpan(int position) {
            return 1;
        }
    }

    /**
     * Holds the views of one message_list_item row, looked up once when the row is created rather
     * than on each bind.
     */
    class MessageViewHolder extends RecyclerView.ViewHolder {
        private ImageView sendUserIcon;
        private TextView sendUserName;
        private TextView content;
        private TextView time;
        private TextView unread;

        public MessageViewHolder(View rootView) {
            super(rootView);
            sendUserIcon = rootView.findViewById(R.id.message_head);
            sendUserName = rootView.findViewById(R.id.message_name);
            content = rootView.findViewById(R.id.message_content);
            time = rootView.findViewById(R.id.message_time);
            unread = rootView.findViewById(R.id.message_unread_dot);
        }
    }

    private void fetchData() {
        HashMap<String, String> params = new HashMap<>();
        WDStringJsonObjectRequest request = new WDStringJsonObjectRequest(UrlConsts.getInstance().mainHomeMessage, Request.Method.POST, params, true
                , (JSONObject response) -> {
            // Called first so the parent's refresh indicator stops even if the parsing below
            // fails.
            mainAdapter.onfinishRefresh();
            String msg = response.optString("msg");
            int result = response.optInt("result");
            // Any result other than 0 leaves mData and the displayed rows unchanged.
            if (result == 0) {
                JSONObject body = response.optJSONObject("body");
                // A missing body or MsgList gives a null unitList; mData is still cleared, and
                // notifyDataSetChanged runs only when a list was parsed.
                JSONArray jsonArray = body == null ? null : body.optJSONArray("MsgList");
                List<MainMessage> unitList = jsonArray == null ? null : gson.fromJson(jsonArray.toString(),
                        new TypeToken<List<MainMessage>>() {
                        }.getType());
                mData.clear();
                if(unitList != null) {
                    mData.addAll(unitList);
                    mAdapter.notifyDataSetChanged();
                }
            }
        }, error -> {
            // On failure only the refresh indicator is stopped, and the existing rows stay as they
            // are.
            mainAdapter.onfinishRefresh();
        });
        BaseApplication.getInstance().addToRequestQueue(request, TAG);
    }

}
