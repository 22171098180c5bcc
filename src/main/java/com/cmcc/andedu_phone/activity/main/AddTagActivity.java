/*
 * Lets the user choose tags grouped by category and reorder or remove their own chosen tags, then
 * saves the chosen set to the server. On start, getAlreadyTagList loads the chosen tags into
 * myTagList and then calls getAllTagList, which rebuilds tagMap and marks the tags already in
 * myTagList as selected. ChooseTagAdapter shows tagMap in a list, and EditTagAdapter shows
 * myTagList in a four-column draggable grid. Both adapters share these same collections, so every
 * change is made to the lists first and then followed by notifyDataSetChanged. The title-bar
 * button sends the final order through EditMyTag.
 */
package com.cmcc.andedu_phone.activity.main;

import android.content.Intent;
import android.graphics.Rect;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.cmcc.andedu_phone.BaseApplication;
import com.cmcc.andedu_phone.R;
import com.cmcc.andedu_phone.adapter.main.ChooseTagAdapter;
import com.cmcc.andedu_phone.adapter.main.EditTagAdapter;
import com.cmcc.andedu_phone.base.BaseActivity;
import com.cmcc.andedu_phone.bean.main.AllTag;
import com.cmcc.andedu_phone.bean.tab.SimpleValue;
import com.cmcc.andedu_phone.consts.Consts;
import com.cmcc.andedu_phone.http.WDStringJsonObjectRequest;
import com.cmcc.andedu_phone.utils.CustomProgressDialogUtils;
import com.cmcc.andedu_phone.utils.OnSingleClickListener;
import com.cmcc.andedu_phone.utils.StatusUtils;
import com.cmcc.andedu_phone.utils.ToastUtils;
import com.cmcc.andedu_phone.utils.logs.LogUtils;
import com.cmcc.andedu_phone.widget.AndroidWindow;
import com.cmcc.andedu_phone.widget.CustomListView;
import com.cmcc.andedu_phone.widget.taggridview.OnStartDragListener;
import com.cmcc.andedu_phone.widget.taggridview.SimpleItemTouchHelperCallback;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 描述:添加标签
 */
public class AddTagActivity extends BaseActivity implements OnStartDragListener {

    /**
     * List view that ChooseTagAdapter fills with tagMap, one section per category.
     */
    private CustomListView tagList;
    /**
     * Flat list of every tag from the last getAllTagList response, kept in server order before
     * grouping.
     */
    private List<AllTag> allTagList;
    private ChooseTagAdapter tagAdapter;
    /**
     * The user's chosen tags, in grid order; EditTagAdapter and ChooseTagAdapter both get this
     * same list, so edits here show in both after a refresh.
     */
    private ArrayList<AllTag> myTagList;
    private ImageView editTag;
    /**
     * Maps each category key to its tags; LinkedHashMap keeps categories in the order they first
     * appear in the server response.
     */
    LinkedHashMap<SimpleValue, ArrayList<AllTag>> tagMap;
    /**
     * Comma-wrapped string of chosen tag ids, rebuilt on each getAllTagList response and used only
     * there for the selected check.
     */
    private String ids;
    private RecyclerView recycler_view;
    private EditTagAdapter adapter;
    private ItemTouchHelper mItemTouchHelper;
    /**
     * Key of the category whose id is 7, set while grouping; stays null when no tag of that
     * category has ever been loaded.
     */
    private SimpleValue mytagkey;
    /**
     * Layout that is shown only when tagMap has no group for mytagkey.
     */
    private LinearLayout add_my_ly;

    /**
     * Saves the current myTagList to the server when the title-bar button is tapped.
     */
    View.OnClickListener sureListener = new OnSingleClickListener() {
        @Override
        public void doOnClick(View v) {
            EditMyTag();
        }
    };


    @Override
    public void onBackPressed() {
        // When adapter.getdel() is true, the first back press only calls setShowDel(false) and
        // stays on the screen; otherwise the screen closes without saving.
        if (adapter.getdel()) {
            adapter.setShowDel(false);
        } else {
            finish();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main_addtag);
        AndroidWindow.assistActivity(findViewById(R.id.all_window));
        setTitle(R.string.choose_tag);
        setTitleRight(R.mipmap.send_say, sureListener);
        initView();
        setListener();
        // Both lists are loaded in a chain: the chosen tags first, then all tags, so the selected
        // flags can be set from myTagList.
        getAlreadyTagList();
    }

    /**
     * Creates the shared collections before the adapters that read them, then wires three
     * callbacks into the adapters.
     */
    public void initView() {
        editTag = (ImageView) findViewById(R.id.edit_my_tag);
        tagList = (CustomListView) findViewById(R.id.main_tag_list);
        allTagList = new ArrayList<>();
        myTagList = new ArrayList<>();
        tagMap = new LinkedHashMap<>();
        // Called by ChooseTagAdapter to append a tag to the user's list; only the edit grid is
        // refreshed here.
        AddTagInterface add = new AddTagInterface() {
            @Override
            public void click(AllTag tag) {
                myTagList.add(tag);
                adapter.notifyDataSetChanged();
            }
        };
        DelTagInterface del = new DelTagInterface() {
            @Override
            public void click(AllTag tag, View v) {
                DelMyTag(tag, v);
            }
        };
        // Called by EditTagAdapter when a chosen tag is removed; it clears the issel flag on the
        // matching tag in tagMap so the category list no longer shows it as selected.
        DelMyTagInterface delmy = new DelMyTagInterface() {
            @Override
            public void click(AllTag tag) {
                synchronized (this) {
                    // With no usable category name, which can be empty or the literal text "null",
                    // every group is searched; the loop breaks only the inner group, so a match in
                    // each group is cleared.
                    if ("null".equals(tag.getCategory_name()) || TextUtils.isEmpty(tag.getCategory_name())) {
                        Iterator iterator = tagMap.keySet().iterator();
                        while (iterator.hasNext()) {
                            SimpleValue value = (SimpleValue) iterator.next();
                            if (tagMap.get(value) != null && tagMap.get(value).size() > 0) {
                                for (int i = 0; i < tagMap.get(value).size(); i++) {
                                    if (tag.getTag_id() == tagMap.get(value).get(i).getTag_id()) {
                                        tagMap.get(value).get(i).setIssel(false);
                                        tagAdapter.notifyDataSetChanged();
                                        break;
                                    }
                                }
                            }
                        }
                    } else {
                        // A new key is built from the tag's own category id and name, so the map
                        // lookup finds a group only when this key equals one stored by
                        // getAllTagList.
                        SimpleValue simpleValue = new SimpleValue(tag.getCategory_id(), tag.getCategory_name());
                        if (tagMap.get(simpleValue) != null && tagMap.get(simpleValue).size() > 0) {
                            for (int i = 0; i < tagMap.get(simpleValue).size(); i++) {
                                if (tag.getTag_id() == tagMap.get(simpleValue).get(i).getTag_id()) {
                                    tagMap.get(simpleValue).get(i).setIssel(false);
                                    tagAdapter.notifyDataSetChanged();
                                    break;
                                }
                            }
                        }
                    }
                }
            }
        };
        tagAdapter = new ChooseTagAdapter(this, tagMap, myTagList, add, del);
        tagList.setAdapter(tagAdapter);
        recycler_view = (RecyclerView) findViewById(R.id.recycler_view);
        adapter = new EditTagAdapter(this, this, delmy, myTagList);
        // Delete mode starts on, which is why the first back press turns it off rather than
        // closing.
        adapter.setShowDel(true);
        recycler_view.setAdapter(adapter);
        //网格布局 4列
        final GridLayoutManager manager = new GridLayoutManager(this, 4);
        recycler_view.setLayoutManager(manager);
        // Ten units of left spacing between grid cells, with none on the first column; see
        // SpaceItemDecoration.
        recycler_view.addItemDecoration(new SpaceItemDecoration(10));
        //所需要的回调
        ItemTouchHelper.Callback callback = new SimpleItemTouchHelperCallback(adapter);
        mItemTouchHelper = new ItemTouchHelper(callback);
        mItemTouchHelper.attachToRecyclerView(recycler_view);
        add_my_ly = (LinearLayout) findViewById(R.id.add_my_ly);
    }

    @Override
    public void onStartDrag(RecyclerView.ViewHolder viewHolder) {
        mItemTouchHelper.startDrag(viewHolder);
    }

    public void setListener() {
        editTag.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void doOnClick(View v) {
                Intent intent = new Intent(AddTagActivity.this, AddMyTagActivity.class);
                // Request code 7799 is matched in onActivityResult to reload the tag lists after a
                // tag is added.
                AddTagActivity.this.startActivityForResult(intent, 7799);
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only the full tag list is reloaded; myTagList is kept, so the user's choices and order
        // survive.
        if (resultCode == RESULT_OK && requestCode == 7799) {//添加标签返回
            CustomProgressDialogUtils.showProgressDialog(this);
            getAllTagList();
        }
    }


    //获取所有分类标签
    public void getAllTagList() {
        Map<String, String> params = new HashMap<String, String>();
        WDStringJsonObjectRequest wdStringJsonObjectRequest = new WDStringJsonObjectRequest(Consts.INTERDACE_SERVER + "/" + Consts.SERVER_GETALL_TAGLIST,
                Request.Method.POST, params, false, new Response.Listener<JSONObject>() {
            @Override
            public void onResponse(JSONObject response) {
                LogUtils.d("所有标签:" + response);
                // The progress dialog opened by getAlreadyTagList or onActivityResult is closed
                // here.
                CustomProgressDialogUtils.dismissProgressDialog();
                if (response.optInt("result") == 0) {
                    JSONObject body = response.optJSONObject("body");
                    JSONArray array = body.optJSONArray("taglist");
                    if (array != null) {
                        // Builds a string with a comma on each side of every id, for example ids 3
                        // and 15 give ",3,15,,". Checking ",1," against it is false, so id 1 does
                        // not match inside 15.
                        ids = ",";
                        for (int i = 0; i < myTagList.size(); i++) {
                            ids = ids + myTagList.get(i).getTag_id() + ",";
                        }
                        ids = ids + ",";
                        // Both collections are cleared before refilling, so a reload after adding
                        // a tag replaces the old data instead of duplicating it.
                        allTagList.clear();
                        tagMap.clear();
                        for (int i = 0; i < array.length(); i++) {
                            try {
                                JSONObject allTagJson = array.getJSONObject(i);
                                AllTag allTag = AllTag.parseFromJson(allTagJson);
                                if (ids.contains("," + allTag.getTag_id() + ",")) {//把已经选择的标签改为已选择
                                    allTag.setIssel(true);
                                }
                                allTagList.add(allTag);
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                        }

                        // Tags with equal category keys go into one list, in response order; the
                        // first tag of a new category creates the list for it.
                        for (int j = 0; j < allTagList.size(); j++) {
                            SimpleValue simpleValue = new SimpleValue(allTagList.get(j).getCategory_id(), allTagList.get(j).getCategory_name());
                            if (allTagList.get(j).getCategory_id() == 7) {
                                mytagkey = simpleValue;
                            }
                            if (tagMap.containsKey(simpleValue)) {
                                tagMap.get(simpleValue).add(allTagList.get(j));
                            } else {
                                ArrayList<AllTag> list = new ArrayList<>();
                                list.add(allTagList.get(j));
                                tagMap.put(simpleValue, list);
                            }
                        }
                        // When no category 7 group exists, mytagkey is either null or a key from
                        // an older load, and the get returns null in both cases, so the add layout
                        // is shown.
                        if (tagMap.get(mytagkey) == null) {//没有我的tag,则显示添加标签的ui
                            add_my_ly.setVisibility(View.VISIBLE);
                        } else {
                            add_my_ly.setVisibility(View.GONE);
                        }
                        tagAdapter.notifyDataSetChanged();
                    }
                }
            }
        }, new Response.ErrorListener() {

            @Override
            public void onErrorResponse(VolleyError error) {
                StatusUtils.handleError(error, AddTagActivity.this);
                CustomProgressDialogUtils.dismissProgressDialog();
            }
        });
        BaseApplication.getInstance().addToRequestQueue(wdStringJsonObjectRequest, TAG);
    }

    //获取已选中的tag
    public void getAlreadyTagList() {
        CustomProgressDialogUtils.showProgressDialog(this);
        Map<String, String> params = new HashMap<String, String>();
        WDStringJsonObjectRequest wdStringJsonObjectRequest = new WDStringJsonObjectRequest(Consts.INTERDACE_SERVER + "/" + Consts.SERVER_GETALLALREADYTAGLIST,
                Request.Method.POST, params, false, new Response.Listener<JSONObject>() {
            @Override
            public void onResponse(JSONObject response) {
                LogUtils.d("response:我的" + response);
                if (response.optInt("result") == 0) {
                    JSONObject body = response.optJSONObject("body");
                    JSONArray array = body.optJSONArray("taglist");
                    if (array != null) {
                        for (int i = 0; i < array.length(); i++) {
                            try {
                                JSONObject alltagJson = array.getJSONObject(i);
                                AllTag alltag = AllTag.parseFromJson(alltagJson);
                                // Tags are appended and not cleared first, so this method is meant
                                // to run once per screen.
                                myTagList.add(alltag);
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                        }
                        if (myTagList.size() > 0) {
                            adapter.notifyDataSetChanged();
                        }
                        // Called only after myTagList is filled, because getAllTagList builds its
                        // selected check from that list.
                        getAllTagList();
                    }
                } else {
                    CustomProgressDialogUtils.dismissProgressDialog();
                }
            }
        }, new Response.ErrorListener() {

            @Override
            public void onErrorResponse(VolleyError error) {
                StatusUtils.handleError(error, AddTagActivity.this);
                CustomProgressDialogUtils.dismissProgressDialog();
            }
        });
        BaseApplication.getInstance().addToRequestQueue(wdStringJsonObjectRequest, TAG);
    }

    //删除我的Tag
    public void DelMyTag(final AllTag mytag, final View view) {
        CustomProgressDialogUtils.showProgressDialog(this);
        Map<String, String> params = new HashMap<String, String>();
        // The tag id is sent as a decimal string.
        params.put("tag_id", mytag.getTag_id() + "");
        WDStringJsonObjectRequest wdStringJsonObjectRequest = new WDStringJsonObjectRequest(Consts.INTERDACE_SERVER + "/" + Consts.DEL_MY_TAG,
                Request.Method.POST, params, false, new Response.Listener<JSONObject>() {
            @Override
            public void onResponse(JSONObject response) {
                LogUtils.d("response:" + response);
                CustomProgressDialogUtils.dismissProgressDialog();
                if (response.optInt("result") == 0) {
                    for (int j = 0; j < allTagList.size(); j++) {
                        if (mytag.getTag_id() == allTagList.get(j).getTag_id()) {
                            allTagList.remove(j);
                        }
                    }
                    // Only the mytagkey group is searched, and only the first matching entry is
                    // removed.
                    if (tagMap.get(mytagkey) != null && tagMap.get(mytagkey).size() > 0) {
                        for (int j = 0; j < tagMap.get(mytagkey).size(); j++) {
                            if (mytag.getTag_id() == tagMap.get(mytagkey).get(j).getTag_id()) {
                                tagMap.get(mytagkey).remove(j);
                                break;
                            }
                        }
                    }
                    for (int j = 0; j < myTagList.size(); j++) {
                        if (mytag.getTag_id() == myTagList.get(j).getTag_id()) {
                            myTagList.remove(j);
                        }
                    }
                    adapter.notifyDataSetChanged();
                    tagAdapter.notifyDataSetChanged();
                } else {
                    // On a non-zero result nothing is removed, and the local lists stay as they
                    // were.
                    ToastUtils.showToast(AddTagActivity.this, "删除失败，请重试");
                }
            }
        }, new Response.ErrorListener() {

            @Override
            public void onErrorResponse(VolleyError error) {
                StatusUtils.handleError(error, AddTagActivity.this);
                CustomProgressDialogUtils.dismissProgressDialog();
                // Makes the tapped view clickable again after a network error so the delete can be
                // retried.
                view.setClickable(true);
            }
        });
        BaseApplication.getInstance().addToRequestQueue(wdStringJsonObjectRequest, TAG);
    }

    //修改我的标签id集合
    public void EditMyTag() {
        // Joins the ids with commas and drops the trailing one, for example 3 and 15 give "3,15,",
        // then "3,15"; an empty list sends an empty string.
        String BST_ids = "";
        for (int i = 0; i < myTagList.size(); i++) {
            BST_ids = BST_ids + (myTagList.get(i).getTag_id()) + ",";
        }
        if (!TextUtils.isEmpty(BST_ids)) {
            BST_ids = BST_ids.substring(0, BST_ids.length() - 1);
        }
        CustomProgressDialogUtils.showProgressDialog(this);
        Map<String, String> params = new HashMap<>();
        params.put("Tag_ids", BST_ids);
        WDStringJsonObjectRequest wdStringJsonObjectRequest = new WDStringJsonObjectRequest(Consts.INTERDACE_SERVER + "/" + Consts.EDIT_MY_TAG,
                Request.Method.POST, params, false, new Response.Listener<JSONObject>() {
            @Override
            public void onResponse(JSONObject response) {
                CustomProgressDialogUtils.dismissProgressDialog();
                LogUtils.d("response:" + response);
                if (response.optInt("result") == 0) {
                    // RESULT_OK tells the caller that the tags changed; a failure shows a toast
                    // and keeps the screen open.
                    setResult(RESULT_OK);
                    finish();
                } else {
                    ToastUtils.showToast(AddTagActivity.this, "设置失败");
                }
            }
        }, new Response.ErrorListener() {

            @Override
            public void onErrorResponse(VolleyError error) {
                CustomProgressDialogUtils.dismissProgressDialog();
                StatusUtils.handleError(error, AddTagActivity.this);

            }
        });
        BaseApplication.getInstance().addToRequestQueue(wdStringJsonObjectRequest, TAG);
    }

    /**
     * ChooseTagAdapter calls this when a tag is picked from a category.
     */
    public interface AddTagInterface {
        void click(AllTag alltag);
    }

    /**
     * ChooseTagAdapter calls this to delete one of the user's own tags, passing the tapped view.
     */
    public interface DelTagInterface {
        void click(AllTag alltag, View v);
    }

    /**
     * EditTagAdapter calls this after a tag is removed from the grid.
     */
    public interface DelMyTagInterface {
        void click(AllTag alltag);
    }

    /**
     * Gives each grid cell a left gap, except the cells in the first column of the four-column
     * grid.
     */
    public class SpaceItemDecoration extends RecyclerView.ItemDecoration {
        private int space;

        public SpaceItemDecoration(int space) {
            this.space = space;
        }

        @Override
        public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
            outRect.left = space;
            // Positions 0, 4, 8 and so on start a row, so they get no left gap; position 5 gets
            // space, which is 10 here.
            if (parent.getChildPosition(view) % 4 == 0) {
                outRect.left = 0;
            }

        }
    }
}
