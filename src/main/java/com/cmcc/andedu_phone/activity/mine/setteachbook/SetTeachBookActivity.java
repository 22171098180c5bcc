/*
 * Lets the user choose a province, then a grade, then textbooks, and shows the chosen books in a
 * grid. All selection state is held in the application-wide temp TeachBook, which this screen
 * reads back whenever a picker screen returns. On start it clears that temp book, asks the server
 * for the user's saved settings, and stores the result, or a default or an empty book, as both the
 * teach book and the temp book. setViews then draws the screen from the temp book. Leaving by the
 * title button or the back key is held up with a prompt while no books are set.
 */
package com.cmcc.andedu_phone.activity.mine.setteachbook;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.cmcc.andedu_phone.BaseApplication;
import com.cmcc.andedu_phone.R;
import com.cmcc.andedu_phone.adapter.TeachBookGridAdapter;
import com.cmcc.andedu_phone.base.BaseActivity;
import com.cmcc.andedu_phone.bean.mine.TeachBook;
import com.cmcc.andedu_phone.consts.Consts;
import com.cmcc.andedu_phone.http.WDStringJsonObjectRequest;
import com.cmcc.andedu_phone.utils.CustomProgressDialogUtils;
import com.cmcc.andedu_phone.utils.OnSingleClickListener;
import com.cmcc.andedu_phone.utils.StatusUtils;
import com.cmcc.andedu_phone.utils.ToastUtils;
import com.cmcc.andedu_phone.widget.AndroidWindow;
import com.cmcc.andedu_phone.widget.dialog.CSDDialogwithBtn;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

public class SetTeachBookActivity extends BaseActivity {

    /**
     * Rows that open the book, grade and province pickers; the grade and book rows check that the
     * earlier step is done before opening.
     */
    private RelativeLayout select_teachbook;
    private RelativeLayout select_grade;
    private RelativeLayout select_province;
    private TextView tv_grade;
    private TextView tv_province;
    private GridView gridview;

    /**
     * Prompt shown when leaving with no books: cancel closes the screen, confirm only dismisses
     * the prompt so the user can keep going.
     */
    private CSDDialogwithBtn commonDialog;
    /**
     * Notice that a chosen book's version changed; both of its buttons only dismiss it.
     */
    private CSDDialogwithBtn dialog;

    /**
     * The logo and the grid are shown one at a time: the logo when there are no books, the grid
     * when there are some.
     */
    private LinearLayout logo;
    private RelativeLayout rl_gridview;
    /**
     * Request codes passed to startActivityForResult so onActivityResult can tell which picker
     * returned.
     */
    public static final int REQUEST_AREA = 1;
    public static final int REQUEST_GRADE = 2;
    public static final int REQUEST_BOOK = 3;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        setSupportSwipeBack(false);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_teachbook);
        AndroidWindow.assistActivity(findViewById(R.id.all_window));
        setTitle(R.string.teachbook);
        initViews();
        initCommonDialog();
        initDialog();
        // Starting from an empty TeachBook means the click guards and back checks see no area, no
        // grade and no books until the server reply fills it in.
        BaseApplication.getInstance().setTempTeachBook(new TeachBook());
        getTeachSetThis();
    }

    private void initViews() {
        select_teachbook = (RelativeLayout) findViewById(R.id.select_teachbook);
        select_grade = (RelativeLayout) findViewById(R.id.select_grade);
        select_province = (RelativeLayout) findViewById(R.id.select_province);
        tv_province = (TextView) findViewById(R.id.tv_province);
        tv_grade = (TextView) findViewById(R.id.tv_grade);
        logo = (LinearLayout) findViewById(R.id.logo);
        rl_gridview = (RelativeLayout) findViewById(R.id.rl_gridview);
        gridview = (GridView) findViewById(R.id.gridview);

        select_province.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void doOnClick(View v) {
                Intent intent1 = new Intent(SetTeachBookActivity.this, GetAreaActivity.class);
                startActivityForResult(intent1, REQUEST_AREA);
            }
        });
        select_grade.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void doOnClick(View v) {
                // Null and the empty string both count as no province, so the grade picker opens
                // only after an area has been chosen.
                if (BaseApplication.getInstance().getTempTeachBook().getArea_name() == null || "".equals(
                        BaseApplication.getInstance().getTempTeachBook().getArea_name())) {
                    ToastUtils.showToast(SetTeachBookActivity.this, "您还没有选择省份");
                } else {
                    Intent intent1 = new Intent(SetTeachBookActivity.this, GetGradeActivity.class);
                    startActivityForResult(intent1, REQUEST_GRADE);
                }
            }

        });
        select_teachbook.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void doOnClick(View v) {
                // Only the grade is checked, but a grade can only be picked after a province, so
                // the message names both.
                if (BaseApplication.getInstance().getTempTeachBook().getGrade_name() == null || "".equals(
                        BaseApplication.getInstance().getTempTeachBook().getGrade_name())) {
                    ToastUtils.showToast(SetTeachBookActivity.this, "您还没有选择省份或年级");
                } else {
                    Intent intent1 = new Intent(SetTeachBookActivity.this, GetTeachBookActivity.class);
                    startActivityForResult(intent1, REQUEST_BOOK);
                }
            }
        });
        common_title_left.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Same check as the back key: with no books the prompt is shown instead of closing
                // the screen.
                if (BaseApplication.getInstance().getTempTeachBook().getBookList() == null || BaseApplication
                        .getInstance().getTempTeachBook().getBookList().size() == 0) {
                    commonDialog.show();
                } else {
                    finish();
                }
            }
        });
    }

    /**
     * Cancel and confirm have opposite effects here: cancel leaves without finishing the setup,
     * confirm stays on the screen.
     */
    private void initCommonDialog() {
        /**加载没有的教材弹出的提示*/
        commonDialog = new CSDDialogwithBtn(this, null, "未完成教材设置,是否继续设置", "取消", "确定",
                true, true, false, true);
        commonDialog.setCancelListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        commonDialog.setOkListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (commonDialog != null) {
                    commonDialog.dismiss();
                }
            }
        });
    }

    private void initDialog() {
        // The cancel text is empty and both listeners dismiss, so either button just closes the
        // notice.
        dialog = new CSDDialogwithBtn(this, null, "教材版本已更新,请重新设置", "", "知道了", false,
                true, false, true);
        dialog.setCancelListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });

        dialog.setOkListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
    }

    /**
     * Draws the screen from the temp book. Only a null name falls back to the hint text; an empty
     * string shows as blank. It ends by scanning the books for one that needs setting again.
     */
    private void setViews() {
        if (BaseApplication.getInstance().getTempTeachBook() != null) {
            if (BaseApplication.getInstance().getTempTeachBook().getArea_name() != null) {
                tv_province.setText(BaseApplication.getInstance().getTempTeachBook().getArea_name());
            } else {
                tv_province.setText("请选择省份");
            }
            if (BaseApplication.getInstance().getTempTeachBook().getGrade_name() != null) {
                tv_grade.setText(BaseApplication.getInstance().getTempTeachBook().getGrade_name());
            } else {
                tv_grade.setText("请选择年级");
            }
            // Example: a list of size 0 shows the logo, hides the grid and skips setting the
            // adapter, so any older adapter stays attached but hidden.
            if (BaseApplication.getInstance().getTempTeachBook().getBookList() == null || BaseApplication
                    .getInstance().getTempTeachBook().getBookList().size() <= 0) {
                logo.setVisibility(View.VISIBLE);
                gridview.setVisibility(View.GONE);
            } else {
                logo.setVisibility(View.GONE);
                gridview.setVisibility(View.VISIBLE);
            }
            if (BaseApplication.getInstance().getTempTeachBook().getBookList() != null && BaseApplication
                    .getInstance().getTempTeachBook().getBookList().size() > 0) {
                gridview.setAdapter(new TeachBookGridAdapter(SetTeachBookActivity.this, BaseApplication.getInstance()
                        .getTempTeachBook().getBookList()));
            }
            // With no list there is nothing to scan, so the method stops here.
            if (BaseApplication.getInstance().getTempTeachBook().getBookList() == null) {
                return;
            }
            // A book without a semester url means its version changed and must be set again
            for (int i = 0; i < BaseApplication.getInstance().getTempTeachBook().getBookList().size(); i++) {
                if (BaseApplication.getInstance().getTempTeachBook().getBookList().get(i).getSemester_url() == null ||
                        "".equals(BaseApplication.getInstance().getTempTeachBook().getBookList().get(i)
                                .getSemester_url())) {
                    // Returning after the first match shows the notice once per call, even if
                    // several books lack a url.
                    dialog.show();
                    return;
                }
            }
        }
    }

    /**
     * 获取所选省份、年级、教材知识点
     */
    private void getTeachSetThis() {
        // The spinner is shown before the account check, so the early return must dismiss it.
        CustomProgressDialogUtils.showProgressDialog(SetTeachBookActivity.this);
        String url = Consts.INTERDACE_SERVER + Consts.SERVER_USERSETTINGS_GETBOOKINFO;
        Map<String, Object> params = new HashMap<String, Object>();
        if (BaseApplication.getInstance().getCurrentAccount() == null) {
            CustomProgressDialogUtils.dismissProgressDialog();
            return;
        }
        // The user id is sent as a string because it is joined with the empty string.
        params.put("userId", BaseApplication.getInstance().getCurrentAccount().getUserId() + "");
        WDStringJsonObjectRequest request = new WDStringJsonObjectRequest(url, Request.Method.POST, params, true,
                new Response.Listener<JSONObject>() {
                    @Override
                    public void onResponse(JSONObject response) {
                        CustomProgressDialogUtils.dismissProgressDialog();
                        // A result of 0 is taken as success. optInt gives 0 for a missing key, so
                        // a missing areaId falls back to the fixed default book. Each default is a
                        // new instance for each setter.
                        if (response.optInt("result") == 0) {
                            JSONObject body = response.optJSONObject("body");
                            if (body == null || body.optInt("areaId") == 0) {
                                BaseApplication.getInstance().setTeachBook(new TeachBook(1, "北京", 7712,
                                        "初中一年级"));
                                BaseApplication.getInstance().setTempTeachBook(new TeachBook(1, "北京", 7712,
                                        "初中一年级"));
                            } else {
                                // Parsed settings are used only when an area id is present;
                                // otherwise the same default as above is stored.
                                TeachBook book = TeachBook.parseToObject(response.optJSONObject("body"));
                                if (book.getArea_id() != null) {
                                    BaseApplication.getInstance().setTeachBook(book);
                                    BaseApplication.getInstance().setTempTeachBook(book);
                                } else {
                                    BaseApplication.getInstance().setTeachBook(new TeachBook(1, "北京", 7712,
                                            "初中一年级"));
                                    BaseApplication.getInstance().setTempTeachBook(new TeachBook(1, "北京", 7712,
                                            "初中一年级"));
                                }
                            }
                        } else {
                            // On a non-zero result StatusUtils handles the status, and both books
                            // are reset to empty so the guards treat the user as having no
                            // settings.
                            StatusUtils.handleStatus(response, SetTeachBookActivity.this);
                            CustomProgressDialogUtils.dismissProgressDialog();
                            BaseApplication.getInstance().setTeachBook(new TeachBook());
                            BaseApplication.getInstance().setTempTeachBook(new TeachBook());
                        }

                        // Every success branch above leaves a book in place, so the screen is
                        // redrawn after each one.
                        setViews();
                    }
                }, new Response.ErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError error) {
                        // A network failure is handled like a non-zero result: the error goes to
                        // StatusUtils and both books are reset to empty before redrawing.
                        CustomProgressDialogUtils.dismissProgressDialog();
                        StatusUtils.handleError(error, SetTeachBookActivity.this);
                        BaseApplication.getInstance().setTeachBook(new TeachBook());
                        BaseApplication.getInstance().setTempTeachBook(new TeachBook());
                        setViews();
                    }
                });
        // The request is queued under this screen's TAG.
        BaseApplication.getInstance().addToRequestQueue(request, TAG);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only RESULT_OK is handled; a cancelled picker leaves the screen as it was.
        if (resultCode == Activity.RESULT_OK) {
            // A new province makes the old grade and books stale on screen: the grade label goes
            // back to its hint and the grid is hidden behind the logo.
            if (requestCode == REQUEST_AREA) {
                if (tv_province != null) {
                    tv_province.setText(BaseApplication.getInstance().getTempTeachBook().getArea_name());
                }
                if (tv_grade != null) {
                    tv_grade.setText("请选择年级");
                }
                logo.setVisibility(View.VISIBLE);
                select_teachbook.setVisibility(View.VISIBLE);
                gridview.setVisibility(View.GONE);
            }
            // Only the labels and visibility change here; books appear only after the book picker
            // returns.
            if (requestCode == REQUEST_GRADE) {
                tv_grade.setText(BaseApplication.getInstance().getTempTeachBook().getGrade_name());
                logo.setVisibility(View.VISIBLE);
                select_teachbook.setVisibility(View.VISIBLE);
                gridview.setVisibility(View.GONE);
            }
            // After a book is picked the settings are fetched again, so the grid and the back
            // checks use what the server returns.
            if (requestCode == REQUEST_BOOK) {
                getTeachSetThis();
            }
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The back key is consumed, returning true, while no books are set; in every other case
        // the default handling runs.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (BaseApplication.getInstance().getTempTeachBook().getBookList() == null || BaseApplication
                    .getInstance()
                    .getTempTeachBook().getBookList().size() == 0) {
                commonDialog.show();
                return true;
            }
        }
        return super.onKeyDown(keyCode, event);
    }

}
