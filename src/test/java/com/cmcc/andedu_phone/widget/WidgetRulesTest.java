package com.cmcc.andedu_phone.widget;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Dialog;
import android.os.Looper;
import android.os.SystemClock;
import android.text.SpannableString;
import android.text.style.ImageSpan;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.cmcc.andedu_phone.R;
import com.cmcc.andedu_phone.utils.GifFaceUtils;
import com.cmcc.andedu_phone.widget.dialog.CSDDialogwithBtn;
import com.cmcc.andedu_phone.widget.dialog.VersionUpdateDialogFragment;
import com.cmcc.andedu_phone.widget.expandablerecyclerview.ExpandableRecyclerViewAdapter;
import com.cmcc.andedu_phone.widget.expandablerecyclerview.models.ExpandableGroup;
import com.cmcc.andedu_phone.widget.expandablerecyclerview.viewholders.ChildViewHolder;
import com.cmcc.andedu_phone.widget.expandablerecyclerview.viewholders.GroupViewHolder;
import com.cmcc.andedu_phone.widget.loopview.LoopView;
import com.cmcc.andedu_phone.widget.picker.CustomDatePicker;
import com.cmcc.andedu_phone.widget.recordvoice.AudioRecordButton;
import com.cmcc.andedu_phone.widget.xlistview.XListView;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/**
 * The widget rules the jobs rest on: dialog buttons reach their callbacks, lists load more at
 * their end, pickers and wheels report what the user settles on, the record button hands over
 * only real recordings.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class WidgetRulesTest {
    private AppCompatActivity activity;

    @Before
    public void setUp() {
        ActivityController<AppCompatActivity> controller = Robolectric.buildActivity(AppCompatActivity.class);
        controller.get().setTheme(R.style.AppTheme);
        activity = controller.setup().get();
    }

    private void idle(long millis) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    private static MotionEvent touch(int action, float x, float y) {
        long now = SystemClock.uptimeMillis();
        return MotionEvent.obtain(now, now, action, x, y, 0);
    }

    @Test
    public void dialogButtonsReachTheirCallbacks() {
        List<String> clicks = new ArrayList<>();
        CSDDialogwithBtn dialog = new CSDDialogwithBtn(activity, "提示", "确定删除吗？", "取消", "确定", true, true, true, false);
        dialog.setOkListener(v -> clicks.add("ok"));
        dialog.setCancelListener(v -> clicks.add("cancel"));
        dialog.show();
        dialog.findViewById(R.id.ok).performClick();
        dialog.findViewById(R.id.cancel).performClick();
        assertEquals(Arrays.asList("ok", "cancel"), clicks);
    }

    @Test
    public void forcedUpdateCanOnlyUpdate() {
        List<String> calls = new ArrayList<>();
        VersionUpdateDialogFragment forced = new VersionUpdateDialogFragment(() -> calls.add("update"), true);
        forced.show(activity.getSupportFragmentManager(), "forced");
        idle(0);
        assertFalse(forced.isCancelable());
        assertEquals(View.GONE, forced.requireView().findViewById(R.id.version_dialog_cancel).getVisibility());
        forced.requireView().findViewById(R.id.version_dialog_update).performClick();
        assertEquals(Arrays.asList("update"), calls);
        assertTrue(forced.isAdded());
    }

    @Test
    public void optionalUpdateClosedWithBackReportsCancel() {
        List<String> calls = new ArrayList<>();
        VersionUpdateDialogFragment optional = new VersionUpdateDialogFragment(() -> calls.add("update"), false);
        optional.setOnCancelListener(() -> calls.add("cancel"));
        optional.show(activity.getSupportFragmentManager(), "optional");
        idle(0);
        optional.requireDialog().onBackPressed();
        idle(0);
        assertEquals(Arrays.asList("cancel"), calls);
    }

    @Test
    public void emojiTypedAtTheEndOfAFieldIsRemovedWhole() {
        EditText title = new EditText(activity);
        title.addTextChangedListener(new TextChangeEmoijListener(title, activity));
        title.setText("读书笔记\uD83D\uDE00");
        assertEquals("读书笔记", title.getText().toString());
    }

    @Test
    public void aChineseFaceTokenShowsItsIconAndIsFilteredOut() {
        SpannableString shown = GifFaceUtils.replaceFace(activity, "好的[呵呵]");
        assertEquals(1, shown.getSpans(0, shown.length(), ImageSpan.class).length);
        assertEquals("好的", GifFaceUtils.filterFace("好的[呵呵]"));
    }

    @Test
    public void xListViewLoadsMoreAtTheEndOnlyWhenEnabledAndOncePerLoad() {
        XListView list = new XListView(activity);
        List<String> items = new ArrayList<>();
        for (int i = 0; i < 40; i++) {
            items.add("row " + i);
        }
        list.setAdapter(new ArrayAdapter<>(activity, android.R.layout.simple_list_item_1, items));
        int[] calls = new int[2];
        list.setXListViewListener(new XListView.IXListViewListener() {
            @Override
            public void onRefresh() {
                calls[0]++;
            }

            @Override
            public void onLoadMore() {
                calls[1]++;
            }
        });
        // 40 rows plus the header and footer rows; first 32 and 10 visible shows the footer.
        list.setPullLoadEnable(false);
        list.onScrollStateChanged(list, XListView.OnScrollListener.SCROLL_STATE_TOUCH_SCROLL);
        list.onScroll(list, 32, 10, 42);
        assertEquals(0, calls[1]);

        list.setPullLoadEnable(true);
        list.onScroll(list, 20, 10, 42);
        assertEquals(0, calls[1]);
        list.onScroll(list, 32, 10, 42);
        list.onScroll(list, 32, 10, 42);
        assertEquals(1, calls[1]);
        list.stopLoadMore();
        list.onScroll(list, 32, 10, 42);
        assertEquals(2, calls[1]);

        list.stopLoadMore();
        list.autoRefresh();
        assertEquals(1, calls[0]);
        // No load-more while a refresh runs.
        list.onScroll(list, 32, 10, 42);
        assertEquals(2, calls[1]);
    }

    @Test
    public void labelsKeepASingleSelection() {
        LabelsView2 phases = new LabelsView2(activity);
        phases.setLabels(Arrays.asList(1, 2, 3), (label, position, data) -> "学段" + data);
        List<String> changes = new ArrayList<>();
        phases.setOnLabelSelectChangeListener((label, data, isSelect, position) -> changes.add(data + "=" + isSelect));
        phases.setSelects(0);
        phases.getChildAt(1).performClick();
        phases.getChildAt(1).performClick();
        assertEquals(Arrays.asList("1=true", "1=false", "2=true", "2=false"), changes);
        assertEquals("学段3", ((TextView) phases.getChildAt(2)).getText().toString());
    }

    @Test
    public void loopViewReportsTheIndexADragSettlesOn() {
        LoopView wheel = new LoopView(activity);
        ArrayList<String> hours = new ArrayList<>();
        for (int i = 0; i < 24; i++) {
            hours.add(String.format("%02d", i));
        }
        wheel.setArrayList(hours);
        wheel.setCurrentItem(5);
        wheel.measure(View.MeasureSpec.makeMeasureSpec(300, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        wheel.layout(0, 0, 300, wheel.getMeasuredHeight());
        List<Integer> selected = new ArrayList<>();
        boolean[] scrolled = new boolean[1];
        wheel.setLoopListener(selected::add);
        wheel.setScrollListener(() -> scrolled[0] = true);
        float itemHeight = wheel.getMeasuredHeight() / 5f;
        wheel.onTouchEvent(touch(MotionEvent.ACTION_DOWN, 150, 400));
        wheel.onTouchEvent(touch(MotionEvent.ACTION_MOVE, 150, 400 - itemHeight));
        wheel.onTouchEvent(touch(MotionEvent.ACTION_MOVE, 150, 400 - 2 * itemHeight - 5));
        wheel.onTouchEvent(touch(MotionEvent.ACTION_UP, 150, 400 - 2 * itemHeight - 5));
        idle(500);
        assertTrue(scrolled[0]);
        assertEquals(Arrays.asList(7), selected);
        assertEquals(7, LoopView.getSelectItem(wheel));

        // The wheel loops: dragging down from the first hour reaches the last.
        wheel.setCurrentItem(0);
        wheel.onTouchEvent(touch(MotionEvent.ACTION_DOWN, 150, 100));
        wheel.onTouchEvent(touch(MotionEvent.ACTION_MOVE, 150, 100 + itemHeight));
        wheel.onTouchEvent(touch(MotionEvent.ACTION_UP, 150, 100 + itemHeight));
        idle(500);
        assertEquals(23, LoopView.getSelectItem(wheel));
    }

    @Test
    public void datePickerConfirmsATimeInsideItsRangeAndCancelGivesZero() {
        List<Long> results = new ArrayList<>();
        CustomDatePicker picker = new CustomDatePicker(activity, results::add, "2024-01-10 08:00", "2025-01-10 08:00");
        picker.setCanShowPreciseTime(true);
        Calendar wanted = Calendar.getInstance();
        wanted.set(2024, Calendar.MARCH, 5, 10, 20, 33);
        picker.show(wanted.getTimeInMillis());
        Dialog dialog = ShadowDialog.getLatestDialog();
        dialog.findViewById(R.id.tv_confirm).performClick();
        wanted.set(Calendar.SECOND, 0);
        wanted.set(Calendar.MILLISECOND, 0);
        assertEquals(Long.valueOf(wanted.getTimeInMillis()), results.get(0));

        // A time before the range opens at the range's start.
        Calendar early = Calendar.getInstance();
        early.set(2023, Calendar.JUNE, 1, 9, 0);
        picker.show(early.getTimeInMillis());
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_confirm).performClick();
        Calendar begin = Calendar.getInstance();
        begin.setTimeInMillis(results.get(1));
        assertEquals(Arrays.asList(2024, Calendar.JANUARY, 10, 8, 0),
                Arrays.asList(begin.get(Calendar.YEAR), begin.get(Calendar.MONTH), begin.get(Calendar.DAY_OF_MONTH),
                        begin.get(Calendar.HOUR_OF_DAY), begin.get(Calendar.MINUTE)));

        picker.show(wanted.getTimeInMillis());
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_cancel).performClick();
        assertEquals(Long.valueOf(0), results.get(2));
    }

    @Test
    public void recordButtonHandsOverOnlyKeptRecordingsOfASecondOrMore() {
        AudioRecordButton button = new AudioRecordButton(activity);
        button.layout(0, 0, 400, 100);
        List<String> finished = new ArrayList<>();
        button.setAudioFinishRecorderListener((seconds, filePath) -> finished.add(Math.round(seconds) + "s " + filePath));

        button.onTouchEvent(touch(MotionEvent.ACTION_DOWN, 50, 50));
        assertEquals("松开 结束", button.getText().toString());
        idle(2000);
        button.onTouchEvent(touch(MotionEvent.ACTION_UP, 50, 50));
        assertEquals(1, finished.size());
        assertTrue(finished.get(0), finished.get(0).startsWith("2s ") && finished.get(0).endsWith(".amr"));
        assertEquals("按住 说话", button.getText().toString());

        // Too short: dropped with a hint.
        button.onTouchEvent(touch(MotionEvent.ACTION_DOWN, 50, 50));
        idle(300);
        button.onTouchEvent(touch(MotionEvent.ACTION_UP, 50, 50));
        assertEquals("录音时间太短", ShadowToast.getTextOfLatestToast());

        // Slid up off the button: cancelled.
        button.onTouchEvent(touch(MotionEvent.ACTION_DOWN, 50, 50));
        idle(2000);
        button.onTouchEvent(touch(MotionEvent.ACTION_MOVE, 50, -400));
        assertEquals("松开手指，取消发送", button.getText().toString());
        button.onTouchEvent(touch(MotionEvent.ACTION_UP, 50, -400));
        assertEquals(1, finished.size());
    }

    @Test
    public void expandableAdapterShowsAGroupsItemsOnlyWhileExpanded() {
        List<ExpandableGroup<String>> groups = Arrays.asList(
                new ExpandableGroup<>("老师", Arrays.asList("王老师", "李老师")),
                new ExpandableGroup<>("一班", Arrays.asList("张三", "李四", "王五")));
        List<String> bound = new ArrayList<>();
        ExpandableRecyclerViewAdapter<GroupViewHolder, ChildViewHolder> adapter =
                new ExpandableRecyclerViewAdapter<GroupViewHolder, ChildViewHolder>(groups) {
                    @Override
                    public GroupViewHolder onCreateGroupViewHolder(android.view.ViewGroup parent, int viewType) {
                        return new GroupViewHolder(new View(parent.getContext()));
                    }

                    @Override
                    public ChildViewHolder onCreateChildViewHolder(android.view.ViewGroup parent, int viewType) {
                        return new ChildViewHolder(new View(parent.getContext()));
                    }

                    @Override
                    public void onBindChildViewHolder(ChildViewHolder holder, int flatPosition, ExpandableGroup group, int childIndex) {
                        bound.add(flatPosition + ":" + group.getItems().get(childIndex));
                    }

                    @Override
                    public void onBindGroupViewHolder(GroupViewHolder holder, int flatPosition, ExpandableGroup group) {
                        bound.add(flatPosition + ":" + group.getTitle());
                    }
                };
        assertEquals(2, adapter.getItemCount());
        adapter.onGroupClick(1);
        assertEquals(5, adapter.getItemCount());
        android.widget.FrameLayout parent = new android.widget.FrameLayout(activity);
        for (int i = 0; i < adapter.getItemCount(); i++) {
            androidx.recyclerview.widget.RecyclerView.ViewHolder holder = adapter.onCreateViewHolder(parent, adapter.getItemViewType(i));
            adapter.onBindViewHolder(holder, i);
        }
        assertEquals(Arrays.asList("0:老师", "1:一班", "2:张三", "3:李四", "4:王五"), bound);
        adapter.onGroupClick(1);
        assertEquals(2, adapter.getItemCount());
    }

    // a polyphone whose words the lists do not hold keeps its first reading
    @Test
    public void anUnlistedPolyphoneKeepsItsFirstReading() {
        Map<String, List<String>> lists = new HashMap<>();
        lists.put("yue", Arrays.asList("音乐"));
        assertEquals("leshan", PinYinUtil.getPingYin(lists, "乐山"));
        assertEquals("ls", PinYinUtil.getPinYinHeadChar(lists, "乐山"));
    }
}
