package com.cmcc.andedu_phone.activity.a2_mine;

import static com.cmcc.andedu_phone.CampusSteps.call;
import static com.cmcc.andedu_phone.CampusSteps.clickRow;
import static com.cmcc.andedu_phone.CampusSteps.find;
import static com.cmcc.andedu_phone.CampusSteps.item;
import static com.cmcc.andedu_phone.CampusSteps.shows;
import static com.cmcc.andedu_phone.MineSteps.dialogWith;
import static com.cmcc.andedu_phone.MineSteps.get;
import static com.cmcc.andedu_phone.MineSteps.tap;
import static com.cmcc.andedu_phone.TestHost.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.webkit.WebView;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.cmcc.andedu_phone.BaseApplication;
import com.cmcc.andedu_phone.MineSteps;
import com.cmcc.andedu_phone.R;
import com.cmcc.andedu_phone.TestHost;
import com.cmcc.andedu_phone.activity.a2_favorite.MyFavoriteActivity;
import com.cmcc.andedu_phone.activity.a2_main.CommonWebViewActivity;
import com.cmcc.andedu_phone.activity.a2_mine.app.MyAppActivity;
import com.cmcc.andedu_phone.activity.a2_mine.order.AccomplishOrderDetailActivity;
import com.cmcc.andedu_phone.activity.a2_mine.order.MyOrderActivity;
import com.cmcc.andedu_phone.activity.a2_mine.score.MyScoreActivity;
import com.cmcc.andedu_phone.activity.a2_mine.score.ScoreDetailActivity;
import com.cmcc.andedu_phone.activity.app.PaymentHtml5Activity;
import com.cmcc.andedu_phone.bean.login.UserInfo;
import com.cmcc.andedu_phone.fragment.a2_favorite.FavoriteHotLiveFragment;
import com.cmcc.andedu_phone.fragment.a2_mine.app.FreeAppFragment;
import com.cmcc.andedu_phone.fragment.a2_mine.app.OrderAppFragment;
import com.cmcc.andedu_phone.fragment.a2_mine.order.AccomplishFragment;
import com.cmcc.andedu_phone.fragment.a2_mine.order.UnPaidFragment;
import com.google.android.material.tabs.TabLayout;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import stubs.server.AppServer;

/** The Mine tab's rows (apps, favourites, orders, study records, points, share, the privacy lists). */
@RunWith(RobolectricTestRunner.class)
public class MineJobsTest {
    /** Ends the requests and windows this test leaves, before the next test's set-up. */
    @After
    public void end() {
        TestHost.end();
    }

    private final AppServer server = TestHost.server();

    private static AppServer.User parent(String name) {
        return MineSteps.user(name, "3");
    }

    /** The Mine tab of a signed-in user, hosted as the tab host shows it. */
    private MineFragment mine(AppServer.User u) {
        TestHost.signIn(u);
        return TestHost.host(new MineFragment());
    }

    /** Taps the menu row with the text and returns the screen it starts. */
    private static Intent open(MineFragment mine, String row) {
        View v = find(mine.getView(), row);
        while (v.getTag() == null) {
            v = (View) v.getParent();
        }
        tap(v);
        return shadowOf(mine.getActivity()).getNextStartedActivity();
    }

    private static <T extends Fragment> T page(FragmentActivity a, Class<T> type) {
        for (Fragment f : a.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(f)) {
                return type.cast(f);
            }
        }
        throw new AssertionError("no " + type.getSimpleName());
    }

    private static boolean showsIn(FragmentActivity a, Fragment page, String text) {
        shows(a, "");
        return find(page.getView(), text) != null;
    }

    private static int favourites(AppServer.User u, int style) {
        try {
            return call(u, "/api/collect/getCollectCountByType").getJSONObject("body").getInt("type_" + style + "_count");
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    private JSONObject app(int free) {
        return server.list("apps").stream().filter(a -> a.optInt("isfree") == free).findFirst().get();
    }

    @Test
    public void j62_freeAppsAndTheAppsIPaidFor() throws Exception {
        AppServer.User u = parent("赵家长");
        JSONObject paid = app(0);
        // bought elsewhere: the payment stand-in never completes an order
        server.add("orders", new JSONObject().put("userId", u.id).put("pgroupId", paid.getString("pgroupId")).put("state", "2"));
        Intent intent = open(mine(u), "我的应用");
        MyAppActivity apps = Robolectric.buildActivity(MyAppActivity.class, intent).setup().get();
        FreeAppFragment free = page(apps, FreeAppFragment.class);
        OrderAppFragment ordered = page(apps, OrderAppFragment.class);
        await(() -> showsIn(apps, free, app(1).optString("pgroupName")) && showsIn(apps, ordered, paid.optString("pgroupName")));
        assertTrue(find(free.getView(), paid.getString("pgroupName")) == null);
        assertTrue(find(ordered.getView(), app(1).getString("pgroupName")) == null);
    }

    @Test
    public void j63_favouritesCountedListedAndPruned() throws Exception {
        AppServer.User u = parent("钱家长");
        JSONObject app = app(1);
        call(u, "/api/collect/addCollect", "type", "1", "style", "1", "collectId", app.getString("pgroupId"));
        call(u, "/api/collect/addCollect", "type", "1", "style", "3", "collectId", String.valueOf(server.list("news").get(0).getLong("id")));
        MyFavoriteActivity fav = Robolectric.buildActivity(MyFavoriteActivity.class, open(mine(u), "我的收藏")).setup().get();
        await(() -> shows(fav, app.optString("pgroupName")) && "1".equals(TestHost.text(fav, R.id.iv_tab_red)));
        View title = fav.findViewById(R.id.titile_bar);
        assertFalse("取消 outside edit mode", title.findViewById(R.id.title_cancel).isShown());
        assertFalse("完成 outside edit mode", title.findViewById(R.id.choose_all).isShown());
        assertFalse("全选 outside edit mode", fav.findViewById(R.id.cb_favorite_all_checkbox).isShown());

        tap(fav.findViewById(R.id.common_title_right_btn));
        assertTrue(title.findViewById(R.id.choose_all).isShown() && fav.findViewById(R.id.cb_favorite_all_checkbox).isShown());
        tap(fav.findViewById(R.id.cb_favorite_all_checkbox));
        tap(fav.findViewById(R.id.ll_delete));
        await(() -> dialogWith(R.id.ok) != null);
        dialogWith(R.id.ok).findViewById(R.id.ok).performClick();
        await(() -> favourites(u, 1) == 0 && !shows(fav, app.optString("pgroupName")));
        assertEquals(1, favourites(u, 3));
    }

    @Test
    public void j63_selectAllFollowsARowUntickedAndTickedAgain() throws Exception {
        AppServer.User u = parent("陈家长");
        JSONObject app = app(1);
        call(u, "/api/collect/addCollect", "type", "1", "style", "1", "collectId", app.getString("pgroupId"));
        MyFavoriteActivity fav = Robolectric.buildActivity(MyFavoriteActivity.class, open(mine(u), "我的收藏")).setup().get();
        await(() -> shows(fav, app.optString("pgroupName")));
        tap(fav.findViewById(R.id.common_title_right_btn));
        CheckBox all = fav.findViewById(R.id.cb_favorite_all_checkbox);
        tap(all);
        clickRow(fav, R.id.recycler_view, 0, R.id.cb_favorite_app_checkbox);
        assertFalse(all.isChecked());
        clickRow(fav, R.id.recycler_view, 0, R.id.cb_favorite_app_checkbox);
        assertTrue("the only row is ticked again", all.isChecked());
    }

    @Test
    public void j63_aLiveClassIsPrunedFromItsTabThroughTheTitleEditButton() throws Exception {
        AppServer.User u = parent("卫家长");
        JSONObject live = server.list("lives").get(0);
        call(u, "/api/collect/addCollect", "type", "1", "style", "5", "collectId", String.valueOf(live.getLong("id")));
        MyFavoriteActivity fav = Robolectric.buildActivity(MyFavoriteActivity.class, open(mine(u), "我的收藏")).setup().get();
        ((TabLayout) fav.findViewById(R.id.tab_layout)).getTabAt(1).select();
        FavoriteHotLiveFragment lives = page(fav, FavoriteHotLiveFragment.class);
        View edit = fav.findViewById(R.id.titile_bar).findViewById(R.id.common_title_right_btn);
        await(() -> showsIn(fav, lives, live.optString("name")) && edit.isShown());
        assertFalse(lives.getView().findViewById(R.id.ll_delete).isShown());
        tap(edit);
        assertTrue(lives.getView().findViewById(R.id.rl_bottom_all_delete).isShown());
        tap(lives.getView().findViewById(R.id.cb_favorite_all_checkbox));
        tap(lives.getView().findViewById(R.id.ll_delete));
        await(() -> dialogWith(R.id.ok) != null);
        dialogWith(R.id.ok).findViewById(R.id.ok).performClick();
        await(() -> favourites(u, 5) == 0);
    }

    @Test
    public void j64_anUnpaidOrderIsListedAndPaymentStaysUnpaid() throws Exception {
        AppServer.User u = parent("孙家长");
        JSONObject app = app(0);
        call(u, "/playMent/packParam", "groupBillingIds", "bill-" + app.getLong("id"));
        MyOrderActivity orders = Robolectric.buildActivity(MyOrderActivity.class, open(mine(u), "我的订单")).setup().get();
        UnPaidFragment unpaid = page(orders, UnPaidFragment.class);
        await(() -> showsIn(orders, unpaid, app.optString("pgroupName")) && find(unpaid.getView(), "待支付") != null);

        clickRow(orders, R.id.recycler_view, 0, 0);
        Intent detail = shadowOf(orders).getNextStartedActivity();
        assertEquals(AccomplishOrderDetailActivity.class.getName(), detail.getComponent().getClassName());
        Activity order = Robolectric.buildActivity(AccomplishOrderDetailActivity.class, detail).setup().get();
        order.findViewById(R.id.btn_pay).performClick();
        await(() -> shadowOf(order).peekNextStartedActivity() != null);
        Intent pay = shadowOf(order).getNextStartedActivity();
        assertEquals(PaymentHtml5Activity.class.getName(), pay.getComponent().getClassName());
        assertTrue(pay.getStringExtra("ciphertext").length() > 0);
        JSONObject stored = server.list("orders").stream().filter(o -> o.optLong("userId") == u.id).findFirst().get();
        assertEquals("0", stored.getString("state"));
    }

    @Test
    public void j64_unsubscribeAPaidMonthlyOrderThatThenRunsToTheMonthsEnd() throws Exception {
        AppServer.User u = parent("冯家长");
        JSONObject app = app(0);
        call(u, "/playMent/packParam", "groupBillingIds", "bill-" + app.getLong("id"));
        // paid elsewhere: the payment stand-in never completes an order
        JSONObject order = server.list("orders").stream().filter(o -> o.optLong("userId") == u.id).findFirst().get().put("state", "2");
        MyOrderActivity orders = Robolectric.buildActivity(MyOrderActivity.class, open(mine(u), "我的订单")).setup().get();
        AccomplishFragment paid = page(orders, AccomplishFragment.class);
        await(() -> showsIn(orders, paid, "话费包月"));
        item(find(paid.getView(), "话费包月")).performClick();
        Activity detail = Robolectric.buildActivity(AccomplishOrderDetailActivity.class, shadowOf(orders).getNextStartedActivity()).setup().get();
        assertEquals("退订", TestHost.text(detail, R.id.btn_pay));
        detail.findViewById(R.id.btn_pay).performClick();
        await(() -> showsIn(orders, paid, "包月退订"));
        // reopened, the unsubscribed order offers no action
        item(find(paid.getView(), "包月退订")).performClick();
        Activity after = Robolectric.buildActivity(AccomplishOrderDetailActivity.class, shadowOf(orders).getNextStartedActivity()).setup().get();
        assertFalse(after.findViewById(R.id.btn_pay).isShown());
        String end = order.getString("endTime").substring(0, 10);
        MineFragment mine = TestHost.host(new MineFragment());
        await(() -> find(mine.getView(), "订单将于" + end + "到期") != null);
    }

    @Test
    public void j64_aPaidOrderWithADiscountShowsItsPayableSumInYuan() throws Exception {
        AppServer.User u = parent("韦家长");
        JSONObject app = app(0);
        call(u, "/playMent/packParam", "groupBillingIds", "bill-" + app.getLong("id"));
        // paid elsewhere, with 0.20 off
        server.list("orders").stream().filter(o -> o.optLong("userId") == u.id).findFirst().get()
                .put("state", "2").put("price", "19.90").put("discountContent", "0.20");
        MyOrderActivity orders = Robolectric.buildActivity(MyOrderActivity.class, open(mine(u), "我的订单")).setup().get();
        AccomplishFragment paid = page(orders, AccomplishFragment.class);
        await(() -> showsIn(orders, paid, "话费包月"));
        item(find(paid.getView(), "话费包月")).performClick();
        Activity detail = Robolectric.buildActivity(AccomplishOrderDetailActivity.class, shadowOf(orders).getNextStartedActivity()).setup().get();
        assertEquals("￥20.1", TestHost.text(detail, R.id.price_payable));
    }

    @Test
    public void j65_studyRecordsPageOfTheSignedInUser() throws Exception {
        AppServer.User u = parent("李家长");
        JSONObject course = server.list("courses").get(0);
        call(u, "/eduapi/studentZone/getCoursesUrl", "courseId", String.valueOf(course.getLong("id")));
        MineFragment mine = mine(u);
        UserInfo me = BaseApplication.getInstance().getCurrentAccount();
        Activity records = Robolectric.buildActivity(MyStudyRecordActivity.class, open(mine, "学习记录")).setup().get();
        WebView web = records.findViewById(R.id.webView);
        await(() -> shadowOf(web).getLastLoadedUrl() != null);
        String loaded = shadowOf(web).getLastLoadedUrl();
        assertTrue(loaded, loaded.endsWith("/my/studyRecord/getViewCourse?token=" + me.getToken()));
        assertTrue(get(loaded).contains(course.getString("courseName")));
        assertTrue(get(loaded.replace(me.getToken(), "x")).contains("请先登录"));
    }

    @Test
    public void j66_signInOnceADayAddsPointsAndADetailLine() throws Exception {
        AppServer.User u = parent("周家长");
        MineFragment mine = mine(u);
        View points = mine.getView().findViewById(R.id.ll_sign_in);
        assertEquals("我的积分\n", TestHost.texts(points));
        tap(points);
        Activity score = Robolectric.buildActivity(MyScoreActivity.class, shadowOf(mine.getActivity()).getNextStartedActivity()).setup().get();
        await(() -> "0".equals(TestHost.text(score, R.id.tv_score)));
        score.findViewById(R.id.tv_immediately_get_score).performClick();
        await(() -> "5".equals(TestHost.text(score, R.id.tv_score)) && "已签到".equals(TestHost.text(score, R.id.tv_immediately_get_score)));
        Dialog signed = dialogWith(R.id.tv_sign_days);
        assertEquals("连续签到1天", ((TextView) signed.findViewById(R.id.tv_sign_days)).getText().toString());
        score.findViewById(R.id.tv_immediately_get_score).performClick();
        assertEquals("已签到", TestHost.toast());
        assertEquals(5, u.points);

        score.findViewById(R.id.tv_detail).performClick();
        Activity detail = Robolectric.buildActivity(ScoreDetailActivity.class, shadowOf(score).getNextStartedActivity()).setup().get();
        await(() -> shows(detail, "签到"));
        assertEquals(1, u.pointLog.size());
    }

    @Test
    public void j66_aGuestIsOfferedNoPointsEntry() {
        MineFragment mine = TestHost.host(new MineFragment());
        assertTrue(mine.getView().findViewById(R.id.btn_login).isShown());
        assertFalse(mine.getView().findViewById(R.id.ll_sign_in).isShown());
    }

    @Test
    public void j67_shareTheAppAfterConsent() throws Exception {
        MineFragment mine = mine(parent("吴家长"));
        open(mine, "分享");
        await(() -> mine.getParentFragmentManager().findFragmentByTag("") != null);
        mine.getParentFragmentManager().findFragmentByTag("").getView().findViewById(R.id.common_sure).performClick();
        AlertDialog platforms = (AlertDialog) ShadowDialog.getLatestDialog();
        assertNotNull(platforms);
        assertEquals("微信", platforms.getListView().getAdapter().getItem(0));
        // the share stand-in answers "not available": the user is told the share failed
        shadowOf(platforms).clickOnItem(0);
        await(() -> mine.getString(R.string.ssdk_oks_share_failed).equals(TestHost.toast()));
    }

    @Test
    public void j68_thirdPartySdkAndPersonalInformationLists() throws Exception {
        MineFragment mine = mine(parent("郑家长"));
        // signed in: the tourist's login and register buttons are not shown
        assertFalse(mine.getView().findViewById(R.id.btn_login).isShown());
        Intent sdk = open(mine, "第三方SDK清单");
        assertEquals(CommonWebViewActivity.class.getName(), sdk.getComponent().getClassName());
        String url = sdk.getStringExtra(CommonWebViewActivity.URL);
        assertTrue(url, url.startsWith(server.url() + AppServer.API + "/pages/Intro/newPrivacy/thirdPartyInfo_new.jsp?deviceId="));
        assertTrue(get(url).contains("ShareSDK"));
        String info = open(mine, "个人信息清单").getStringExtra(CommonWebViewActivity.URL);
        assertTrue(get(info).contains("个人信息清单"));
    }
}
