/*
 * Lets the user pick one area from a server-supplied list and stores it in the application's
 * shared temporary teach-book settings. onCreate binds an initially empty teachBookList to the
 * grid through AreaBaseAdapter, and getProvince later fills that same list and refreshes the
 * adapter. Each TeachBook carries a select flag. Tapping a cell leaves only that cell's flag set,
 * and the complete button copies the selected area into the shared teach book and returns
 * RESULT_OK to the caller.
 */
package com.cmcc.andedu_phone.activity.mine.setteachbook;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.cmcc.andedu_phone.BaseApplication;
import com.cmcc.andedu_phone.R;
import com.cmcc.andedu_phone.adapter.AreaBaseAdapter;
import com.cmcc.andedu_phone.base.BaseActivity;
import com.cmcc.andedu_phone.bean.mine.TeachBook;
import com.cmcc.andedu_phone.consts.Consts;
import com.cmcc.andedu_phone.http.WDStringJsonObjectRequest;
import com.cmcc.andedu_phone.utils.CustomProgressDialogUtils;
import com.cmcc.andedu_phone.utils.StatusUtils;
import com.cmcc.andedu_phone.widget.AndroidWindow;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;

public class GetAreaActivity extends BaseActivity {

    private GridView gridView;

    private LinearLayout ll_empty;

    private LayoutInflater mLayoutInflater;
    /**
     * Shared with mAreaBaseAdapter, so it is changed in place and followed by notifyDataSetChanged
     * rather than replaced by a new list.
     */
    private List<TeachBook> teachBookList;
    private AreaBaseAdapter mAreaBaseAdapter;

    private TextView tv_province_complete;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_getarea);

        AndroidWindow.assistActivity(findViewById(R.id.all_window));

        setTitle(R.string.teachbook_area_choice);

        gridView = (GridView) findViewById(R.id.gridView);
        ll_empty = (LinearLayout) findViewById(R.id.ll_empty);
        tv_province_complete = (TextView) findViewById(R.id.tv_province_complete);

        mLayoutInflater = LayoutInflater.from(this);
        teachBookList = new ArrayList<TeachBook>();
        mAreaBaseAdapter = new AreaBaseAdapter(this, teachBookList);
        gridView.setAdapter(mAreaBaseAdapter);

        gridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Single choice: tapping position 1 in a list of three leaves the flags as false,
                // true, false.
                for (int i = 0; i < teachBookList.size(); i++) {
                    if (i == position) {
                        teachBookList.get(i).setSelect(true);
                    } else {
                        teachBookList.get(i).setSelect(false);
                    }
                }
                mAreaBaseAdapter.notifyDataSetChanged();
            }
        });

        tv_province_complete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Uses the first selected entry; if none is selected the click does nothing and
                // the screen stays open.
                for (int i = 0; i < teachBookList.size(); i++) {
                    if (teachBookList.get(i).isSelect()) {
                        BaseApplication.getInstance().getTempTeachBook().setArea_id(teachBookList.get(i).getArea_id());
                        BaseApplication.getInstance().getTempTeachBook().setArea_name(teachBookList.get(i).getArea_name());
                        // Grade and book list are reset so that choices made under the previous
                        // area are not kept with the new one.
                        BaseApplication.getInstance().getTempTeachBook().setGrade_id(null);
                        BaseApplication.getInstance().getTempTeachBook().setGrade_name(null);
                        BaseApplication.getInstance().getTempTeachBook().setBookList(new ArrayList<>());
                        setResult(RESULT_OK);
                        finish();
                        // Returning right after finish stops the loop from examining later
                        // entries.
                        return;
                    }
                }
            }
        });
        getProvince();

    }


    /**
     * Posts an empty parameter map to the area-list endpoint and rebuilds teachBookList from
     * body.areaList.
     */
    private void getProvince() {
        CustomProgressDialogUtils.showProgressDialog(GetAreaActivity.this);
        String url = Consts.INTERDACE_SERVER + Consts.SERVER_USERSETTINGS_GETAREALIST;
        Map<String, String> params = new HashMap<>();
        WDStringJsonObjectRequest jsObjRequest = new WDStringJsonObjectRequest(url, Request.Method.POST, params, true,new Response.Listener<JSONObject>() {
            @Override
            public void onResponse(JSONObject response) {
                CustomProgressDialogUtils.dismissProgressDialog();
                int ret = response.optInt("result");
                if (ret == 0) {
                    CustomProgressDialogUtils.dismissProgressDialog();
                    TeachBook teachBook;
                    // The list is cleared before parsing so that a repeated load does not
                    // duplicate areas.
                    teachBookList.clear();
                    if (response.optJSONObject("body") != null) {
                        JSONArray array = response.optJSONObject("body").optJSONArray("areaList");
                        // A missing or empty areaList swaps the grid for the empty view; the
                        // complete button keeps its current visibility.
                        if (array == null || array.length() <= 0) {
                            gridView.setVisibility(View.GONE);
                            ll_empty.setVisibility(View.VISIBLE);
                        } else {
                            for (int i = 0; i < array.length(); i++) {
                                teachBook = new TeachBook();
                                // Each array element supplies areaId and areaName for one
                                // TeachBook.
                                teachBook.setArea_id(array.optJSONObject(i).optInt("areaId"));
                                teachBook.setArea_name(array.optJSONObject(i).optString("areaName"));
                                teachBookList.add(teachBook);
                            }
                            // Preselects the entry whose name equals the area name already in the
                            // shared teach book, so reopening the screen shows the current choice;
                            // names are compared, not ids.
                            for (int i = 0; i < teachBookList.size(); i++) {
                                if (teachBookList.get(i).getArea_name().equals(BaseApplication.getInstance().getTempTeachBook().getArea_name())) {
                                    teachBookList.get(i).setSelect(true);
                                } else {
                                    teachBookList.get(i).setSelect(false);
                                }
                            }
                            mAreaBaseAdapter.notifyDataSetChanged();
                            // The complete button becomes visible only after a non-empty list has
                            // loaded.
                            tv_province_complete.setVisibility(View.VISIBLE);
                        }
                    } else {
                        gridView.setVisibility(View.GONE);
                        ll_empty.setVisibility(View.VISIBLE);
                    }
                } else {
                    // A non-zero result is passed to StatusUtils.handleStatus, and the grid is
                    // replaced by the empty view.
                    StatusUtils.handleStatus(response, GetAreaActivity.this);
                    gridView.setVisibility(View.GONE);
                    ll_empty.setVisibility(View.VISIBLE);
                }
            }
        }, new Response.ErrorListener() {

            @Override
            public void onErrorResponse(VolleyError error) {
                CustomProgressDialogUtils.dismissProgressDialog();
                StatusUtils.handleError(error, GetAreaActivity.this);
                // A network failure also hides the grid and shows the empty view, so the complete
                // button is never made visible.
                gridView.setVisibility(View.GONE);
                ll_empty.setVisibility(View.VISIBLE);
            }
        });
        BaseApplication.getInstance().addToRequestQueue(jsObjRequest, TAG);
    }



}
