/*
 * Lets the user pick one area from a list passed in by the caller and sends the choice back as the
 * activity result. The list arrives as the "cityList" extra and backs the adapter. If the list is
 * non-empty, a background thread builds pinyin strings for each name, and a text watcher on the
 * search box filters by Chinese characters, a single letter or longer pinyin, swapping in a new
 * adapter over the filtered areaSearch list. Item clicks put areaId, areaName and isLocal into the
 * result intent and close; they read from areaSearch when it holds results and from cityList
 * otherwise. Back or the left title button first clear an active search and only close when the
 * box is already empty.
 */
package com.cmcc.andedu_phone.activity.login;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ListView;

import com.cmcc.andedu_phone.R;
import com.cmcc.andedu_phone.adapter.ChooseXXTCityAdapter;
import com.cmcc.andedu_phone.base.BaseActivity;
import com.cmcc.andedu_phone.bean.tab.JudgePhone;
import com.cmcc.andedu_phone.utils.OnSingleClickListener;
import com.cmcc.andedu_phone.utils.OnSingleItemClickListener;
import com.cmcc.andedu_phone.widget.AndroidWindow;
import com.cmcc.andedu_phone.widget.PinYinUtil;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class ChooseXXTCityActivity extends BaseActivity {
    private EditText searchEdit;
    private ListView cityGridView;
    private ImageButton title_back;
    private InputMethodManager imm;
    private ChooseXXTCityAdapter cityAdapter;
    /**
     * Full list from the caller; its order defines the index used by pinyinList and shouZMList.
     */
    private List<JudgePhone> cityList;
    /**
     * Current filter result; null while the search box is empty, so item clicks fall back to
     * cityList.
     */
    private List<JudgePhone> areaSearch;
    /**
     * Filled in changePinYin in two halves: the first cityList.size() entries are the full pinyin
     * of each name and the next cityList.size() entries are head letters, so an index i in the
     * second half maps to city i - cityList.size().
     */
    private ArrayList<String> pinyinList;
    /**
     * Head letters per name, at the same index as the matching entry in cityList.
     */
    private ArrayList<String> shouZMList;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_choose_city);
        AndroidWindow.assistActivity(findViewById(R.id.all_window));
        cityList = new ArrayList<>();
        pinyinList = new ArrayList<>();
        shouZMList = new ArrayList<>();
        //得到传过来的列表
        Intent intent = getIntent();
        if (intent != null) {
            // Replaces the empty list created above with the caller's list.
            cityList = (List<JudgePhone>) intent.getSerializableExtra("cityList");
        }

        initView();
        setItemOnClick();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    public void initView() {
        title_back = (ImageButton) findViewById(R.id.title_back);
        cityGridView = (ListView) findViewById(R.id.search_gridView);
        searchEdit = (EditText) findViewById(R.id.commen_title_search);
        cityAdapter = new ChooseXXTCityAdapter(this, cityList);
        cityGridView.setAdapter(cityAdapter);
        searchEdit.setVisibility(View.VISIBLE);
        imm = (InputMethodManager) searchEdit.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        // A color of 0 is fully transparent, so pressed rows show no selector highlight.
        cityGridView.setSelector(new ColorDrawable(0));

        // Must run after the adapter and searchEdit exist, because it notifies the adapter and
        // attaches the text watcher to searchEdit.
        setData();

        // common_title_left comes from BaseActivity and may be absent from this layout, hence the
        // null check.
        if (common_title_left != null) {
            common_title_left.setOnClickListener(new OnSingleClickListener() {
                public void doOnClick(View v) {
                    // With text in the box, the first press only clears the search, restores the
                    // full list and hides the keyboard; a second press with an empty box closes
                    // the screen.
                    if (!TextUtils.isEmpty(searchEdit.getText().toString())) {
                        searchEdit.setText("");
                        cityAdapter = new ChooseXXTCityAdapter(ChooseXXTCityActivity.this, cityList);
                        cityGridView.setAdapter(cityAdapter);
                        imm.hideSoftInputFromWindow(ChooseXXTCityActivity.this.getWindow().getDecorView().getWindowToken(), 0);
                    } else {
                        finish();
                    }
                }
            });
        }

        title_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    public void setItemOnClick() {
        cityGridView.setOnItemClickListener(new OnSingleItemClickListener() {
            @Override
            public void doOnItemClick(AdapterView<?> parent, View view, int position, long id) {
                Intent intent = new Intent();
                // Default to the entry at the same position in the full list.
                if (cityList != null && cityList.size() > 0) {
                    if (position >= 0 && position < cityList.size()) {
                        intent.putExtra("areaId", cityList.get(position).getProvinceId());
                        intent.putExtra("areaName", cityList.get(position).getProvinceName());
                        intent.putExtra("isLocal", cityList.get(position).getIsLocal());
                        setResult(RESULT_OK, intent);
                    }
                }

                // While a search is active its results are what the list shows, so they overwrite
                // the extras set from cityList above; e.g. clicking row 0 while filtering returns
                // areaSearch's first entry, not cityList's.
                if (areaSearch != null && areaSearch.size() > 0) {
                    if (position >= 0 && position < areaSearch.size()) {
                        intent.putExtra("areaId", areaSearch.get(position).getProvinceId());
                        intent.putExtra("areaName", areaSearch.get(position).getProvinceName());
                        intent.putExtra("isLocal", areaSearch.get(position).getIsLocal());
                        setResult(RESULT_OK, intent);
                    }
                }
                // Finishes even when position matched neither list; in that case no result was
                // set, and the caller sees the default canceled result.
                finish();
            }
        });
    }

    /*
     * 监听搜索框发生的内容变化
     */
    public void startSearch(final List<JudgePhone> list) {
        searchEdit.addTextChangedListener(new TextWatcher() {
            public void beforeTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Clearing the box resets areaSearch to null so clicks use cityList again.
                if (TextUtils.isEmpty(s)) {
                    areaSearch = null;
                    cityAdapter = new ChooseXXTCityAdapter(ChooseXXTCityActivity.this, cityList);
                    cityGridView.setAdapter(cityAdapter);
                } else {
                    // Each change rebuilds the filter from scratch against the full list and
                    // attaches a fresh adapter rather than updating the old one.
                    areaSearch = query(s.toString());
                    cityAdapter = new ChooseXXTCityAdapter(ChooseXXTCityActivity.this, areaSearch);
                    cityGridView.setAdapter(cityAdapter);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
            }

        });
    }

    public ArrayList<JudgePhone> query(String key) {
        ArrayList<JudgePhone> cityList2 = new ArrayList<JudgePhone>();
        // Input made only of CJK ideographs is matched as a substring of the name; mixed input
        // such as letters plus characters fits neither branch and yields an empty result.
        if (key.matches("^[\u4e00-\u9fa5]+$")) { // 如果输入的为汉字
            for (int i = 0; i < cityList.size(); i++) {
                if (cityList.get(i).getProvinceName().contains(key)) { // 直接在名称中匹配
                    cityList2.add(cityList.get(i));
                }
            }
        } else if (key.matches("^[A-Za-z]+$")) { // 输入的为字母
            // One letter is tested with contains against each name's head-letter string, so it
            // matches that letter at any position in the string, not only the first.
            if (key.length() <= 1) { // 为首字母
                for (int i = 0; i < shouZMList.size(); i++) {
                    if (shouZMList.get(i).contains(key.toLowerCase())) { // 首字母字符串匹配
                        if (i < cityList.size()) {
                            cityList2.add(cityList.get(i));
                        }
                    }
                }
            } else {
                // Longer keys are tested against both halves of pinyinList, so a key can hit a
                // name by its full pinyin or by its head letters; e.g. with 3 cities, index 4
                // holds the head letters of city 1.
                for (int i = 0; i < pinyinList.size(); i++) {
                    if (pinyinList.get(i).contains(key.toLowerCase())) {
                        if (i < cityList.size()) {
                            cityList2.add(cityList.get(i));
                        } else {
                            if (cityList2.size() != 0) {
                                for (int j = 0; j < cityList2.size(); j++) { // 判断是否已经添加
                                    if (cityList2.get(j).getProvinceName().equals(cityList.get(i - cityList.size()).getProvinceName())) {
                                        break;
                                    }
                                    cityList2.add(cityList.get(i - cityList.size()));
                                }
                            } else {
                                cityList2.add(cityList.get(i - cityList.size()));
                            }
                        }
                    }
                }
            }
        }
        // Drops repeats while keeping first-found order; contains relies on JudgePhone's equals,
        // so entries equal by that method appear once.
        ArrayList<JudgePhone> resultList = new ArrayList<JudgePhone>();
        for (int i = 0; i < cityList2.size(); i++) {
            if (!resultList.contains(cityList2.get(i))) {
                resultList.add(cityList2.get(i));
            }

        }
        return resultList;
    }

    public void changePinYin() {
        final PinYinUtil pinYin = new PinYinUtil();
        final ArrayList<String> subList = new ArrayList<String>();

        // Runs off the UI thread, so the pinyin and head-letter lists fill while the screen is
        // already shown; query reads whatever entries they hold when it runs.
        new Thread(new Runnable() {

            @Override
            public void run() {
                // Copies the names first so each lookup below uses the same index as cityList.
                for (int i = 0; i < cityList.size(); i++) {
                    subList.add(cityList.get(i).getProvinceName());
                }

                // Builds the lookup map from the named file; every conversion below takes this
                // map.
                Map<String, List<String>> map = PinYinUtil.initPinyin(ChooseXXTCityActivity.this, "duoyinzi_dic.txt");

                for (int i = 0; i < cityList.size(); i++) {
                    pinyinList.add(PinYinUtil.getPingYin(map, subList.get(i)));
                }

                // Appended after the full-pinyin block, forming the second half that query reaches
                // through i - cityList.size().
                for (int i = 0; i < cityList.size(); i++) {
                    pinyinList.add(PinYinUtil.getPinYinHeadChar(map, subList.get(i)));
                }

                for (int i = 0; i < cityList.size(); i++) {
                    shouZMList.add(PinYinUtil.getPinYinHeadChar(map, subList.get(i)));
                }
            }
        }).start();

    }

    @Override
    public void onBackPressed() {
        // With a search active, back only clears it and restores the full list;
        // super.onBackPressed is not called, and finish closes the screen directly.
        if (!TextUtils.isEmpty(searchEdit.getText().toString())) {
            searchEdit.setText("");
            cityAdapter = new ChooseXXTCityAdapter(ChooseXXTCityActivity.this, cityList);
            cityGridView.setAdapter(cityAdapter);
        } else {
            finish();
        }
    }

    public void setData() {
        // With an empty list no pinyin is built and no watcher is attached, so typing does not
        // filter.
        if (cityList.size() > 0) {
            cityAdapter.notifyDataSetChanged();

            changePinYin();
            startSearch(cityList);
        }
    }

}
