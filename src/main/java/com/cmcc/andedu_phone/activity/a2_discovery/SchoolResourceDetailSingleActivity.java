/*
 * Shows a one-choice list and returns the tapped entry to the caller. onCreate reads the type and
 * id extras and closes at once when the type is 0. showTitle then sets the title and points mData
 * at the subject list for type 1 or the grade list for type 2. initView hands that same list
 * object to the adapter, and onCreate fills it afterwards. Tapping a row sends back its id, name
 * and code with RESULT_OK; the "all" bar sends -2 values instead; either way the activity
 * finishes.
 */
package com.cmcc.andedu_phone.activity.a2_discovery;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.cmcc.andedu_phone.R;
import com.cmcc.andedu_phone.adapter.BaseRecycleAdapter;
import com.cmcc.andedu_phone.base.BaseActivity;
import com.cmcc.andedu_phone.bean.main.CityInfoBean;
import com.cmcc.andedu_phone.utils.ItemClickSupport;
import com.cmcc.andedu_phone.utils.logs.LogUtils;
import com.cmcc.andedu_phone.widget.AndroidWindow;
import com.cmcc.andedu_phone.widget.MyRecyclerView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class SchoolResourceDetailSingleActivity extends BaseActivity {

    public static final String TAG = "SchoolResourceDetailSingleActivity";

    private ImageButton imageButtonBack;
    private SmartRefreshLayout smartRefreshLayout;

    /**
     * Intent keys the caller uses: EXTRA_TYPE picks which list is shown, and EXTRA_ID is read into
     * parentId.
     */
    public static final String EXTRA_TYPE = "extra_type";
    public static final String EXTRA_ID = "extra_id";

    /**
     * Values for EXTRA_TYPE: 1 shows the list titled "选择学科", 2 the list titled "选择年级".
     */
    public static final int TYPE_PROVINCE = 1;
    public static final int TYPE_CITY = 2;

    /**
     * Stays 0 when the intent carries no EXTRA_TYPE, which makes onCreate finish before any layout
     * is set.
     */
    private int type = 0;
    /**
     * Only logged in the code shown here.
     */
    private String parentId = "";

    private MyRecyclerView recyclerView;
    private ItemAdapter adapter;
    /**
     * After showTitle this is the same object as itemSubjectList or itemGradelList. The click
     * listener indexes it with the adapter position, and the two match because the adapter was
     * built on this very list.
     */
    private List<Item> mData;

    /**
     * Result extra keys. RESULT_LABLE_ID carries the item's code, which is null for every entry
     * except the two "xz" ones.
     */
    public static final String RESULT_ID = "result_id";
    public static final String RESULT_NAME = "result_name";
    public static final String RESULT_LABLE_ID = "lable_id";


    public static final int REQUEST_PROVINCE = 1;
    public static final int REQUEST_CITY = 2;

    /**
     * The "all" bar. Tapping it returns -2 as an int for both id and label id, rather than an
     * item's String values.
     */
    private RelativeLayout mRlAll;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Called before super.onCreate, so the setting is in place before the base class's
        // onCreate runs.
        setSupportSwipeBack(false);
        super.onCreate(savedInstanceState);
        type = getIntent().getIntExtra(EXTRA_TYPE, 0);
        parentId = getIntent().getStringExtra(EXTRA_ID);
        LogUtils.e("TAG","parentId---------"+parentId);
        // A launch without EXTRA_TYPE ends here with no content view and no result set, so the
        // caller receives RESULT_CANCELED.
        if (type==0 ){
            finish();
            return;
        }
        setContentView(R.layout.a2_activity_online_course_recyclerview);
        AndroidWindow.assistActivity(findViewById(R.id.all_window));

        // showTitle must run before initView, because initView builds the adapter from mData and
        // mData is only assigned in showTitle.
        showTitle();

        initView();

        // The adapter already holds the list chosen in showTitle(), so filling it here is enough
        Item general = new Item();
        // Using "xz" as both id and code marks the catch-all entry. It is the only grade entry
        // whose code is set, so picking it returns "xz" as the label id.
        general.setId("xz");
        general.setName("不限");
        general.setCode("xz");


        Item grade1 = new Item();
        grade1.setId("12");
        grade1.setName("高中一年级");


        Item grade2 = new Item();
        grade2.setId("13");
        grade2.setName("高中二年级");


        Item grade3 = new Item();
        grade3.setId("14");
        grade3.setName("高中三年级");


        // Insertion order is display order: with type 2, position 0 is "不限" and position 2 returns
        // id "13".
        itemGradelList.add(general);
        itemGradelList.add(grade1);
        itemGradelList.add(grade2);
        itemGradelList.add(grade3);


        // Catch-all entry for the subject list, again with id and code both "xz".
        Item general1 = new Item();
        general1.setId("xz");
        general1.setName("全部");
        general1.setCode("xz");


        Item grade11 = new Item();
        grade11.setId("510");
        grade11.setName("自然与科学");


        Item grade12 = new Item();
        grade12.setId("42");
        grade12.setName("语文");


        Item grade13 = new Item();
        grade13.setId("43");
        grade13.setName("数学");


        Item grade14 = new Item();
        grade14.setId("50");
        grade14.setName("英语");


        Item grade15 = new Item();
        grade15.setId("44");
        grade15.setName("物理");


        Item grade16 = new Item();
        grade16.setId("45");
        grade16.setName("化学");


        Item grade17 = new Item();
        grade17.setId("46");
        grade17.setName("政治");


        Item grade18 = new Item();
        grade18.setId("47");
        grade18.setName("历史");


        Item grade19 = new Item();
        grade19.setId("48");
        grade19.setName("地理");


        Item grade20 = new Item();
        grade20.setId("49");
        grade20.setName("生物");


        Item grade21 = new Item();
        grade21.setId("65");
        grade21.setName("品德与生活");


        Item grade22 = new Item();
        grade22.setId("274");
        grade22.setName("科学");


        // With type 1 the list holds 13 entries. Tapping position 3 returns id "43", name "数学" and
        // a null label id, since that entry's code was never set.
        itemSubjectList.add(general1);
        itemSubjectList.add(grade11);
        itemSubjectList.add(grade12);
        itemSubjectList.add(grade13);
        itemSubjectList.add(grade14);
        itemSubjectList.add(grade15);
        itemSubjectList.add(grade16);
        itemSubjectList.add(grade17);
        itemSubjectList.add(grade18);
        itemSubjectList.add(grade19);
        itemSubjectList.add(grade20);
        itemSubjectList.add(grade21);
        itemSubjectList.add(grade22);
    }

    /**
     * Wires the back button, the "all" bar and row taps, turns off pull-to-refresh, and binds the
     * adapter to the list chosen by showTitle.
     */
    private void initView() {
        smartRefreshLayout = findViewById(R.id.smart_refresh);
        imageButtonBack = findViewById(R.id.title_back);

        mRlAll = findViewById(R.id.rl_all);

        mRlAll.setOnClickListener(view ->{
            Intent intent = new Intent();
            // An int extra here, whereas row taps put String extras under the same keys, so a
            // reader must fetch each extra by its matching type.
            intent.putExtra(RESULT_ID,-2);
            intent.putExtra(RESULT_NAME,"全部");
            intent.putExtra(RESULT_LABLE_ID,-2);
            setResult(RESULT_OK, intent);
            finish();
        });

        imageButtonBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });


        // Pull-to-refresh is switched off, so the refresh layout only hosts the list.
        smartRefreshLayout.setEnableRefresh(false);

        recyclerView = findViewById(R.id.recycler_view);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));

        adapter = new ItemAdapter(mData);
        recyclerView.setAdapter(adapter);

        // The listener is attached to the RecyclerView returned by getRecyclerView(). The position
        // it receives is used directly as an index into mData.
        ItemClickSupport.addTo(recyclerView.getRecyclerView()).setOnItemClickListener(new ItemClickSupport.OnItemClickListener() {
            @Override
            public void onItemClicked(RecyclerView recyclerView, View view, int position) {
                Item item = mData.get(position);
                Intent intent = new Intent();
                LogUtils.e("RESULT_ID",item.id+"---"+item.name+"---"+item.code);
                intent.putExtra(RESULT_ID,item.id);
                intent.putExtra(RESULT_NAME,item.name);
                intent.putExtra(RESULT_LABLE_ID,item.code);
                setResult(RESULT_OK, intent);
                finish();
            }
        });

    }


    /**
     * Created with the activity, so showTitle never assigns null from these. They are filled in
     * onCreate only after the adapter already holds one of them.
     */
    private List<Item> itemSubjectList = new ArrayList<>();
    private List<Item> itemGradelList = new ArrayList<>();

    /**
     * Picks the title and the list for the current type. Any type other than 1 or 2 keeps the
     * title "选择" and leaves mData unassigned.
     */
    private void showTitle() {

        String title = "选择";
        switch (type) {
            case TYPE_PROVINCE://学科列表
                title = "选择学科";

                mData = itemSubjectList;

                break;
            case TYPE_CITY://年级列表
                title = "选择年级";

                mData = itemGradelList;

                break;
        }


        setTitleWhite(title);
    }



    /**
     * Keeps the row's single TextView so onBindViewHolder need not look it up again on every bind.
     */
    class ItemViewHolder extends RecyclerView.ViewHolder{

        private TextView textView;

        public ItemViewHolder(View itemView) {
            super(itemView);
            textView = itemView.findViewById(R.id.item_text);
        }
    }


    /**
     * Shows each Item's name in one row. It stores the given list reference rather than a copy, so
     * entries added to that list before layout are displayed.
     */
    class ItemAdapter extends BaseRecycleAdapter{
        private List<com.cmcc.andedu_phone.activity.a2_discovery.SchoolResourceDetailSingleActivity.Item> list;

        public ItemAdapter(List<com.cmcc.andedu_phone.activity.a2_discovery.SchoolResourceDetailSingleActivity.Item> list){
            this.list = list;
        }
        /**
         * Replaces the backing list and asks RecyclerView to rebind every row.
         */
        public void updateList(List<com.cmcc.andedu_phone.activity.a2_discovery.SchoolResourceDetailSingleActivity.Item> list){
            this.list = list;
            notifyDataSetChanged();
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            // attachToRoot is false because RecyclerView adds the row itself. The parent is passed
            // only so the row's layout params are resolved against it.
            return new ItemViewHolder(LayoutInflater.from(SchoolResourceDetailSingleActivity.this).inflate(R.layout.common_adapter_single_item,parent,false));
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            // Only the name is displayed; the id and code travel back to the caller only when the
            // row is tapped.
            final com.cmcc.andedu_phone.activity.a2_discovery.SchoolResourceDetailSingleActivity.Item item = this.list.get(position);

            ((ItemViewHolder)holder).textView.setText(item.name);
        }

        @Override
        public int getItemCount() {
            return this.list.size();
        }

        @Override
        public int onSpan(int position) {
            return 1;
        }
    }

    /**
     * Serializable row model. Entries built in onCreate set id and name, and only the catch-all
     * ones also set code.
     */
    class Item implements Serializable{

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getCode() {
            return code;
        }

        public void setCode(String code) {
            this.code = code;
        }

        private String id;

        private String code;

        private String name;


    }

    /**
     * Copies id and name from each CityInfoBean into a new Item, leaving code null. A null input
     * gives an empty list; two beans give two Items in the same order.
     */
    public List<Item> exchange(List<CityInfoBean> cityInfoList) {
        List<Item> items = new ArrayList<>();
        if (cityInfoList!=null){
            for (CityInfoBean cityInfoBean : cityInfoList){
                Item item = new Item();
                item.id = cityInfoBean.getId();
                item.name = cityInfoBean.getName();
                items.add(item);
            }
        }
        return items;
    }
}
