/*
 * Binds a list of Store favourites into ListView rows and decides what a tap on each row does. The
 * type given to the constructor selects one branch for every row, which sets the course, resource
 * or question text and the click target. Each row runs in one of two modes taken from its Store:
 * in delete mode a tap toggles the item's flag, which drives the checkbox. Otherwise a tap opens a
 * detail screen, and a course tap first posts to the server for OAuth launch data and then opens a
 * web view. The adapter-wide isDelet flag only chooses between checkboxes and arrows.
 */
package com.cmcc.andedu_phone.activity.mine.store;

import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.text.Html;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.cmcc.andedu_phone.BaseApplication;
import com.cmcc.andedu_phone.R;
import com.cmcc.andedu_phone.activity.main.QuestionDetailsActivity;
import com.cmcc.andedu_phone.activity.main.SchoolHtmlActivity;
import com.cmcc.andedu_phone.activity.resource.ResourceDetailsActivity;
import com.cmcc.andedu_phone.activity.resource.ResourceHtmlActivity;
import com.cmcc.andedu_phone.base.OauthWebViewActivity;
import com.cmcc.andedu_phone.bean.mine.Store;
import com.cmcc.andedu_phone.consts.Consts;
import com.cmcc.andedu_phone.fragment.MyStoreFragment;
import com.cmcc.andedu_phone.http.WDStringJsonObjectRequest;
import com.cmcc.andedu_phone.utils.CustomProgressDialogUtils;
import com.cmcc.andedu_phone.utils.ImageUtil;
import com.cmcc.andedu_phone.utils.OnSingleClickListener;
import com.cmcc.andedu_phone.utils.StatusUtils;
import com.cmcc.andedu_phone.utils.ToastUtils;

import java.util.HashMap;
import java.util.List;

import org.json.JSONObject;

public class StoreListAdapter extends BaseAdapter {
    /**
     * Adapter-wide switch read on every bind: true shows each row's checkbox and hides its arrow.
     * It is separate from the per-item isList_isDelet, which decides what a tap on the row does.
     */
    boolean isDelet = false;
    private LayoutInflater inflater;
    /**
     * Held by reference; the flags toggled below change these Store objects directly, so a caller
     * holding the same list can see which rows are ticked.
     */
    private List<Store> storeList;
    private Activity activity;
    private String ids;
    /**
     * The last course or question row tapped in normal mode; resource taps do not set it. Read
     * through getStore.
     */
    private Store store;
    /**
     * 课程
     */
    public static final int COURSE = 1;
    /**
     * 资源
     */
    public static final int RESOURCE = 2;
    /**
     * 问答
     */
    public static final int ASK = 3;
    /**
     * 资源-名师讲坛
     */
    public static final int RESOURCE_FAMOUS = 4;
    /**
     * 资源-专题资源
     */
    public static final int RESOURCE_SUBJECT = 5;

    /**
     * Fixed for the adapter's life and matched against the constants above in getView; 4, 5 or any
     * other value matches no case, so only the image, checkbox and arrow are bound.
     */
    private int type;
    private static final String TAG = "StoreListAdapter";

    public StoreListAdapter(List<Store> storeList, LayoutInflater inflater, Activity activity, int type) {
        this.storeList = storeList;
        this.inflater = inflater;
        this.activity = activity;
        this.type = type;
        ids = "";
    }

    public boolean isDelet() {
        return isDelet;
    }

    public void setDelet(boolean isDelet) {
        this.isDelet = isDelet;
    }

    public Store getStore() {
        return store;
    }

    @Override
    public int getCount() {
        return storeList.size();
    }

    @Override
    public Object getItem(int position) {
        // Returns the position boxed as an Integer, not the Store, so callers must index storeList
        // themselves.
        return position;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    public View getView(final int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        // Child views are looked up once per inflated row and cached in its tag. Rows are
        // recycled, so every visibility, text and listener below is set again on each bind;
        // otherwise a row would keep the previous item's state.
        if (convertView == null) {
            holder = new ViewHolder();
            convertView = inflater.inflate(R.layout.mine_adapter_store_item, null);
            holder.store_item_title = (TextView) convertView.findViewById(R.id.store_item_title);
            holder.store_item_name = (TextView) convertView.findViewById(R.id.store_item_name);
            holder.store_item_package = (TextView) convertView.findViewById(R.id.store_item_package);
            holder.tv_store_condition = (TextView) convertView.findViewById(R.id.tv_store_condition);
            holder.iv_store_pic = (ImageView) convertView.findViewById(R.id.iv_store_pic);
            holder.checkbox_store = (CheckBox) convertView.findViewById(R.id.checkbox_store);
            holder.item = (RelativeLayout) convertView.findViewById(R.id.item);
            holder.descLayout = convertView.findViewById(R.id.l3);
            holder.next = (ImageView) convertView.findViewById(R.id.mine_item_next);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        // Reset on every bind because the question branch hides this layout for a row without a
        // URL, and a recycled row would otherwise stay hidden.
        holder.descLayout.setVisibility(View.VISIBLE);

        final Store currentStore = storeList.get(position);
        // Rows without a URL get a cleared image and a visible name. For rows with a URL, an
        // scType of 2 hides the grade/subject line.
        if (currentStore != null && !TextUtils.isEmpty(currentStore.getUrl())) {
            ImageUtil.displayWebImage(currentStore.getUrl(), holder.iv_store_pic);
            if (currentStore.getScType() == 2) {
                holder.store_item_name.setVisibility(View.GONE);
            } else {
                holder.store_item_name.setVisibility(View.VISIBLE);
            }
        } else {
            // Clearing is needed when a recycled row last showed another item's picture.
            holder.iv_store_pic.setImageDrawable(null);
            holder.store_item_name.setVisibility(View.VISIBLE);
        }

        switch (type) {
            case COURSE:
                holder.store_item_title.setText(storeList.get(position).getSrcname());
                holder.store_item_name.setText(storeList.get(position).getGradename() + "  " + storeList.get(position).getSubject());
                holder.store_item_package.setVisibility(View.GONE);
                // In delete mode a tap flips the flag and redraws the list, so the checkbox is
                // bound checked or unchecked again; in normal mode the tap opens the course
                // through getUrl.
                if (storeList.get(position).isList_isDelet()) {
                    holder.item.setOnClickListener(new View.OnClickListener() {

                        @Override
                        public void onClick(View v) {
                            storeList.get(position).setFlag(!storeList.get(position).isFlag());
                            notifyDataSetChanged();
                        }
                    });
                } else {
                    holder.item.setOnClickListener(new OnSingleClickListener() {

                        @Override
                        public void doOnClick(View v) {
                            // Saved to the field so getStore returns it, then handed to getUrl,
                            // which needs its resource id and name.
                            store = storeList.get(position);
                            getUrl(store);
                        }
                    });
                }

                break;
            case RESOURCE:
                holder.store_item_name.setText(storeList.get(position).getGradename() + "  " + storeList.get(position).getSubject());
                // Resource names are parsed as HTML with Html.fromHtml; course and question texts
                // are set as plain strings.
                holder.store_item_title.setText(Html.fromHtml(storeList.get(position).getSrcname()));
                holder.store_item_package.setVisibility(View.GONE);
                if (storeList.get(position).isList_isDelet()) {
                    holder.item.setOnClickListener(new View.OnClickListener() {

                        @Override
                        public void onClick(View v) {
                            storeList.get(position).setFlag(!storeList.get(position).isFlag());
                            notifyDataSetChanged();
                        }
                    });
                } else {
                    holder.item.setOnClickListener(new OnSingleClickListener() {

                        @Override
                        public void doOnClick(View v) {
                            // Three targets: scType 2 opens the redirect URL in
                            // SchoolHtmlActivity, type "微视频" opens ResourceDetailsActivity, and
                            // anything else opens ResourceHtmlActivity with the title. Both later
                            // paths need getResourceId to be a decimal long, since Long.parseLong
                            // throws NumberFormatException otherwise.
                            if (currentStore.getScType() == 2) {
                                SchoolHtmlActivity.startActivity(activity, currentStore.getRedirectUrl(), "名校资源");
                            } else if (currentStore.getType().equals("微视频")) {
                                Intent intent = new Intent(activity, ResourceDetailsActivity.class);
                                intent.putExtra("resourceId", Long.parseLong(currentStore.getResourceId()));
                                activity.startActivity(intent);
                            } else {
                                Intent intent = new Intent(activity, ResourceHtmlActivity.class);
                                intent.putExtra("title", currentStore.getTitle());
                                intent.putExtra("resourceId", Long.parseLong(currentStore.getResourceId()));
                                activity.startActivity(intent);
                            }
                        }
                    });
                }

                break;
            case ASK:
                holder.store_item_name.setText(storeList.get(position).getQuestionGradeName() + "  " + storeList.get(position).getQuestionSubjectName());
                holder.store_item_title.setText(storeList.get(position).getQuestionContent());
                holder.store_item_package.setVisibility(View.GONE);
                if (storeList.get(position).isList_isDelet()) {
                    holder.item.setOnClickListener(new View.OnClickListener() {

                        @Override
                        public void onClick(View v) {
                            storeList.get(position).setFlag(!storeList.get(position).isFlag());
                            notifyDataSetChanged();
                        }
                    });
                } else {
                    holder.item.setOnClickListener(new OnSingleClickListener() {

                        @Override
                        public void doOnClick(View v) {
                            store = storeList.get(position);
                            Intent is = new Intent(activity, QuestionDetailsActivity.class);
                            // An empty question id leaves out the questionId extra, and the detail
                            // screen is still started.
                            if (!TextUtils.isEmpty(store.getQuestionid())) {
                                is.putExtra("questionId", Long.parseLong(store.getQuestionid()));
                            }
                            activity.startActivity(is);
                        }
                    });
                }

                // A question row with no URL hides the grade/subject layout and puts a marker
                // drawable left of the title. setBounds is required because setCompoundDrawables,
                // unlike the WithIntrinsicBounds variant, draws with bounds already set. The else
                // branch removes the marker from recycled rows.
                if (TextUtils.isEmpty(storeList.get(position).getUrl())) {
                    holder.descLayout.setVisibility(View.GONE);
                    // 隐藏图片
                    Drawable drawable = activity.getResources().getDrawable(R.drawable.mine_store_item_title_left);
                    drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                    holder.store_item_title.setCompoundDrawables(drawable, null, null, null);
                    holder.store_item_title.setCompoundDrawablePadding(10);
                } else {
                    holder.store_item_title.setCompoundDrawables(null, null, null, null);
                }
                break;
        }

        if (storeList.get(position).isFlag()) {
            holder.checkbox_store.setChecked(true);
        } else {
            holder.checkbox_store.setChecked(false);
        }
        if (isDelet) {
            holder.checkbox_store.setVisibility(View.VISIBLE);
            holder.next.setVisibility(View.GONE);
        } else {
            holder.checkbox_store.setVisibility(View.GONE);
            holder.next.setVisibility(View.VISIBLE);
        }
        // Tapping the box itself only flips the flag: CheckBox already toggles its own checked
        // state on click, so no redraw is needed to keep the two in step.
        holder.checkbox_store.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                storeList.get(position).setFlag(!storeList.get(position).isFlag());
            }
        });

        return convertView;
    }

    /**
     * Posts the course id, shows a progress dialog that both callbacks dismiss, and on success
     * opens OauthWebViewActivity with the client id, the course-list URL as OAuth URI and the
     * detail URL as jump target.
     */
    private void getUrl(final Store currentStore) {
        String url = Consts.INTERDACE_SERVER + Consts.STORE_CURSE_DETAIL;
        HashMap<String, String> mRequestParamsMap = new HashMap<>();
        mRequestParamsMap.put("courseId", currentStore.getResourceId());
        CustomProgressDialogUtils.showProgressDialog(activity);
        WDStringJsonObjectRequest mJsonObjectRequest = new WDStringJsonObjectRequest(url, Request.Method.POST, mRequestParamsMap, true, new Response.Listener<JSONObject>() {

            @Override
            public void onResponse(JSONObject response) {
                CustomProgressDialogUtils.dismissProgressDialog();
                // optInt returns 0 when "code" is missing or not a number, so such a response
                // counts as success, and any missing string field passes through optString as an
                // empty string.
                int respCode = response.optInt("code");
                if (respCode == 0) {
                    Intent intent = new Intent(activity, OauthWebViewActivity.class);
                    // 标题
                    intent.putExtra("TITLE_KEY", currentStore.getSrcname());
                    // ClientId
                    intent.putExtra("CLIENT_ID_KEY", response.optString("clientId"));
                    // OauthUri
                    intent.putExtra("OAUTH_URI_KEY", response.optString("courseListUrl"));
                    // JumpUrl
                    intent.putExtra("JUMPTO_URL_KEY", response.optString("toDetailUrl"));
                    // shouldJumpToNewWebView
                    intent.putExtra("SHOULD_JUMP_TO_NEW_WEBVIEW_KEY", false);
                    activity.startActivity(intent);
                } else {
                    // Any non-zero code shows the generic network error toast; no message from the
                    // response is read.
                    ToastUtils.showToast(activity, activity.getString(R.string.net_error));
                }
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                CustomProgressDialogUtils.dismissProgressDialog();
                StatusUtils.handleError(error, activity);
            }
        });
        // Queued on the application's shared request queue under MyStoreFragment.TAG rather than a
        // tag of this adapter.
        BaseApplication.getInstance().addToRequestQueue(mJsonObjectRequest, MyStoreFragment.TAG);
    }

    /**
     * Holds one row's child views; filled once in getView when a row is inflated and read back
     * from the view tag on reuse.
     */
    class ViewHolder {
        public TextView store_item_title, store_item_name, store_item_package, tv_store_condition;

        public ImageView iv_store_pic, next;

        public CheckBox checkbox_store;

        public RelativeLayout item;

        public View descLayout;
    }

}
