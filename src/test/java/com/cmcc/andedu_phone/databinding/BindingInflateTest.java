package com.cmcc.andedu_phone.databinding;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewParent;
import android.widget.FrameLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.viewbinding.ViewBinding;

import com.cmcc.andedu_phone.R;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

/**
 * The layouts behind the view bindings inflate and hold every view their binding names: one binding
 * of each root type the bindings use.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class BindingInflateTest {
    private LayoutInflater inflater;

    @Before
    public void setUp() {
        ActivityController<AppCompatActivity> controller = Robolectric.buildActivity(AppCompatActivity.class);
        controller.get().setTheme(R.style.AppTheme);
        inflater = LayoutInflater.from(controller.setup().get());
    }

    /** Every public view of the binding is found inside its root; an included binding has its root there. */
    private static void assertBound(ViewBinding binding, Class<? extends View> rootType) throws Exception {
        View root = binding.getRoot();
        assertTrue(rootType.getSimpleName() + " root", rootType.isInstance(root));
        int views = 0;
        for (Field f : binding.getClass().getFields()) {
            if (Modifier.isStatic(f.getModifiers())) {
                continue;
            }
            Object v = f.get(binding);
            assertNotNull(f.getName(), v);
            View view = v instanceof ViewBinding ? ((ViewBinding) v).getRoot() : (View) v;
            ViewParent p = view == root ? null : view.getParent();
            while (p != null && p != root) {
                p = p.getParent();
            }
            assertTrue(f.getName() + " inside the root", view == root || p == root);
            views++;
        }
        assertTrue(views > 0);
    }

    @Test
    public void eachRootTypeInflatesWithItsViews() throws Exception {
        assertBound(ActivityMyOrderDetailBinding.inflate(inflater), android.widget.LinearLayout.class);
        assertBound(A2FragmentCampusTempBinding.inflate(inflater), android.widget.RelativeLayout.class);
        assertBound(ActivityAttendanceBinding.inflate(inflater), androidx.constraintlayout.widget.ConstraintLayout.class);
        assertBound(ActivitySignInBinding.inflate(inflater), FrameLayout.class);
        assertBound(FragmentCloseBinding.inflate(inflater), android.widget.ScrollView.class);
        assertBound(A2FragmentMineBinding.inflate(inflater), androidx.core.widget.NestedScrollView.class);
        assertBound(BaseLoadEmptyLayoutBinding.inflate(inflater), android.widget.TextView.class);
        assertBound(FragmentLiaoningItemItemBinding.inflate(inflater), android.widget.ImageView.class);
        assertBound(A2ActivityMainBinding.inflate(inflater), androidx.drawerlayout.widget.DrawerLayout.class);
        assertBound(CommonRecyclerviewBinding.inflate(inflater), com.scwang.smartrefresh.layout.SmartRefreshLayout.class);
        assertBound(BasePullListLayoutBinding.inflate(inflater), com.cmcc.andedu_phone.widget.xlistview.XListView.class);
        assertBound(CommonPullGridLayoutBinding.inflate(inflater),
                com.cmcc.andedu_phone.widget.pulltorefresh.PullToRefreshGridView.class);
        assertBound(MainTagAreaBinding.inflate(inflater), com.cmcc.andedu_phone.widget.CustomGridView.class);
        assertBound(FacePanelBinding.inflate(inflater), com.cmcc.andedu_phone.widget.FacePanelView.class);
        assertBound(GifFacePanelBinding.inflate(inflater), com.cmcc.andedu_phone.widget.GifFacePanelView.class);
        assertBound(MessageSingleChatBinding.inflate(inflater), com.cmcc.andedu_phone.widget.ResizeLayout.class);
        assertBound(ActivityDoHomeWorkBinding.inflate(inflater), com.cmcc.andedu_phone.widget.SlidingUpPanelLayout.class);

        // A <merge> layout goes into the parent it is given, which becomes the binding's root.
        FrameLayout parent = new FrameLayout(inflater.getContext());
        ActivityAppGridLayoutBinding merged = ActivityAppGridLayoutBinding.inflate(inflater, parent);
        assertSame(parent, merged.getRoot());
        assertBound(merged, FrameLayout.class);
        assertEquals(android.R.id.empty, merged.empty.getRoot().getId());
    }
}
