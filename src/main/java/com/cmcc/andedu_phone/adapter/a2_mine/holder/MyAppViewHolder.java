/*
 * Shows the user's apps in a five-column grid inside a RecyclerView row. The inner MyAppAdapter
 * reads the holder's myAppList, context and Glide options directly, so the holder owns the data
 * and the adapter only renders it. bindViewHolder refills the list by parsing a fixed JSON string
 * with AppBean.parseFromJsonArrayForList, then notifies the grid.
 */
package com.cmcc.andedu_phone.adapter.a2_mine.holder;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.cmcc.andedu_phone.R;
import com.cmcc.andedu_phone.bean.a2_app.AppBean;
import com.cmcc.andedu_phone.utils.MoblieUtils;
import com.cmcc.andedu_phone.widget.CircularImage;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;

public class MyAppViewHolder extends RecyclerView.ViewHolder {

    private String TAG;

    private Context mContext;

    private RecyclerView recyclerView;

    private List<AppBean> myAppList;

    /**
     * Shared by every logo load: the default image as placeholder and error, center-cropped, and
     * sized to 40 by 40 dp converted to pixels.
     */
    private RequestOptions options;

    private MyAppAdapter adapter;

    public MyAppViewHolder(View itemView, String tag) {
        super(itemView);
        mContext = itemView.getContext();
        TAG = tag;

        myAppList = new ArrayList<>();

        this.options = new RequestOptions();
        options.placeholder(R.drawable.default_image_3_2);
        options.error(R.drawable.default_image_3_2);
        options.centerCrop().override(MoblieUtils.dp2px(mContext, 40), MoblieUtils.dp2px(mContext, 40));

        recyclerView = itemView.findViewById(R.id.recyclerView);
        // Five cells per row, so the four parsed apps fill one row with one cell left empty.
        recyclerView.setLayoutManager(new GridLayoutManager(mContext, 5));
        adapter = new MyAppAdapter();
        recyclerView.setAdapter(adapter);

    }

    public void bindViewHolder() {
        fetchMyAppList();
    }

    private void fetchMyAppList() {
        // Clearing first keeps repeated binds from stacking copies of the same apps.
        myAppList.clear();
        // A JSON array of four objects, each with appLogo, appName, appId and groupId fields.
        String strApp = "[{\n" +
                "  \"appLogo\":\"http://static.example/test-upload//files/image/logo/4/1505185775636.png\",\n" +
                "  \"appName\":\"爱熊宝学生端\",\n" +
                "  \"appId\":13406,\n" +
                "  \"groupId\":\"245\"\n" +
                "},{\n" +
                "  \"appLogo\":\"http://static.example/test-upload//files/image/logo/2/1503654668609.png\",\n" +
                "  \"appName\":\"创恒同步课堂\",\n" +
                "  \"appId\":10064,\n" +
                "  \"groupId\":\"88\"\n" +
                "},{\n" +
                "  \"appLogo\":\"http://static.example/test-upload//files/image/logo/2/1503655700663.png\",\n" +
                "  \"appName\":\"华腾同步课堂\",\n" +
                "  \"appId\":10069,\n" +
                "  \"groupId\":\"94\"\n" +
                "},{\n" +
                "  \"appLogo\":\"http://static.example/test-upload//files/image/logo/2/1503655540550.png\",\n" +
                "  \"appName\":\"思鹿校园\\t\",\n" +
                "  \"appId\":10068,\n" +
                "  \"groupId\":\"93\"\n" +
                "}]";

        // If parsing throws a JSONException, the stack trace is printed and nothing from the
        // string reaches the list.
        try {
            JSONArray jsonArray = new JSONArray(strApp);
            this.myAppList.addAll(AppBean.parseFromJsonArrayForList(jsonArray));
        } catch (JSONException e) {
            e.printStackTrace();
        }

        // Runs after the try block on both paths, so the grid always redraws from whatever the
        // list now holds, even if that is nothing.
        adapter.notifyDataSetChanged();

    }

    /**
     * Declared as a non-static inner class so it can reach the holder's myAppList, mContext and
     * options.
     */
    class MyAppAdapter extends RecyclerView.Adapter {

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            return new MyAppItemViewHolder(LayoutInflater.from(mContext).inflate(R.layout.a2_adapter_my_app_item, parent, false));
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            AppBean bean = myAppList.get(position);
            MyAppItemViewHolder viewHolder = (MyAppItemViewHolder) holder;
            viewHolder.textView.setText(bean.getAppName());
            // Each logo request goes through Glide with the holder's shared options and is tied to
            // mContext's lifecycle.
            Glide.with(mContext).load(bean.getAppLogo()).apply(options).into(viewHolder.imageView);
        }

        @Override
        public int getItemCount() {
            // The list is created in the constructor and never set to null, so no null check is
            // needed here.
            return myAppList.size();
        }


        class MyAppItemViewHolder extends RecyclerView.ViewHolder {

            private CircularImage imageView;

            private TextView textView;

            public MyAppItemViewHolder(View itemView) {
                super(itemView);

                imageView = itemView.findViewById(R.id.imageView);
                textView = itemView.findViewById(R.id.textView);

            }
        }

    }

}
