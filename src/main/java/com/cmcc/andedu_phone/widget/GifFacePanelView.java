/*
 * Face picker panel with a grid of faces and a pager of fragment pages. Taps in the grid are
 * reported to an optional listener. The pager is paired with a row of indicator buttons that is
 * appended after the inflated children. The caller passes the page fragments together with an
 * adapter: the indicators are rebuilt at once, while attaching the adapter and linking page
 * changes to indicators happen in a posted task. The inner adapter reads the same fragments list
 * the indicators are built from, so pages and indicators match in number.
 */
package com.cmcc.andedu_phone.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.RadioButton;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.cmcc.andedu_phone.R;
import com.cmcc.andedu_phone.adapter.FaceListAdapter;
import com.cmcc.andedu_phone.fragment.main.GifFacePagerFragment;

import java.util.ArrayList;
import java.util.List;

public class GifFacePanelView extends LinearLayout implements AdapterView.OnItemClickListener {

    private GridView mGrid;
    private OnFaceClickListener mListener;
    private CustomViewPager viewPager;
    private RadioGroup radioGroup;
    private Context context;
    private List<GifFacePagerFragment> fragments;

    public GifFacePanelView(Context context, AttributeSet attr) {
        super(context, attr);
        this.context = context;
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        // Children are looked up here, not in the constructor, because they exist only once
        // inflation is done; the indicator group is built in code and added last.
        viewPager = (CustomViewPager) findViewById(R.id.face_page);
        mGrid = (GridView) findViewById(R.id.face_grid);
        mGrid.setOnItemClickListener(this);
        radioGroup = new RadioGroup(context);
        radioGroup.setOrientation(LinearLayout.HORIZONTAL);
        LayoutParams params1 = new LayoutParams(LayoutParams.WRAP_CONTENT,
                LayoutParams.WRAP_CONTENT);
        params1.gravity = Gravity.CENTER;
        // The margin is a raw pixel value, not scaled by screen density.
        params1.bottomMargin = 20;
        radioGroup.setLayoutParams(params1);
        addView(radioGroup);
    }

    public void setAdapter(FaceListAdapter adapter) {
        mGrid.setAdapter(adapter);
    }

    /**
     * The fragments list must be non-null because setPages reads its size at once; the adapter
     * should be this view's FacePagerAdapter so its page count comes from the same list.
     */
    public void setPagerAdapter(final FacePagerAdapter adapter, ArrayList<GifFacePagerFragment> fragments) {
        this.fragments = fragments;
        setPages();
        // Attaching the adapter and linking the indicators wait on the view's message queue, so
        // they run after the current pass; the indicators already exist by then.
        post(new Runnable() {
            @Override
            public void run() {
                viewPager.setAdapter(adapter);
                initLinkAgeEvent();
            }
        });
    }

    private void setPages() {
        // Clearing first lets setPagerAdapter be called again without doubling the indicators.
        if (radioGroup.getChildCount() != 0) {
            radioGroup.removeAllViews();
        }
        // A single page gets no indicators: 3 fragments give buttons with ids 0, 1 and 2, while 1
        // fragment gives none, so initLinkAgeEvent then installs no page listener.
        if (fragments.size() > 1) {
            for (int i = 0; i < fragments.size(); i++) {
                RadioButton radioButton = new RadioButton(getContext());
                RadioGroup.LayoutParams pl = new RadioGroup.LayoutParams(12, 12);
                pl.setMargins(10, 0, 10, 0);
                radioButton.setLayoutParams(pl);
                // The id equals the page index, which onPageSelected relies on when it checks by
                // position.
                radioButton.setId(i);
                // Indicators only show the current page and cannot be clicked; the transparent
                // button drawable leaves just the background shape visible.
                radioButton.setClickable(false);
                radioButton.setButtonDrawable(android.R.color.transparent);
                radioButton.setBackgroundResource(R.drawable.main_app_grid_btn_bo);
                radioGroup.addView(radioButton);
            }
        }
    }

    /**
     * 初始化事件
     */
    private void initLinkAgeEvent() {
        // Resets to the first page and drops any earlier listener before deciding whether to
        // install a new one.
        viewPager.setCurrentItem(0);
        viewPager.setOnPageChangeListener(null);
        if (radioGroup.getChildCount() != 0) {
            radioGroup.check(radioGroup.getChildAt(0).getId());
            viewPager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {

                @Override
                public void onPageSelected(int position) {
                    // Selecting page 2 checks the button whose id is 2, because ids were set to
                    // page indices.
                    radioGroup.check(position);
                }

                @Override
                public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                }

                @Override
                public void onPageScrollStateChanged(int state) {
                }
            });
        }
    }

    public void setOnFaceClickListener(OnFaceClickListener l) {
        mListener = l;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // Items of the grid's adapter must be Face objects, or this cast fails; with no listener
        // set the tap is ignored.
        FaceListAdapter.Face face = (FaceListAdapter.Face) parent.getAdapter().getItem(position);
        if (mListener != null) {
            mListener.onFaceClick(face);
        }
    }

    public interface OnFaceClickListener {
        void onFaceClick(FaceListAdapter.Face face);
    }

    /**
     * Non-static inner class, so it reads the outer view's fragments field; a null list gives a
     * count of zero.
     */
    public class FacePagerAdapter extends FragmentPagerAdapter {

        public FacePagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public Fragment getItem(int position) {
            return fragments.get(position);
        }

        @Override
        public int getCount() {
            return (fragments == null) ? 0 : fragments.size();
        }
    }
}
