/*
 * Fragment pager adapter that can rebuild chosen pages. Each page has a boolean flag marking it
 * stale, and getItemPosition reports a flagged page as POSITION_NONE so the pager removes it.
 * instantiateItem then passes the reused fragment to reflashFragment and clears the flag. The
 * update methods set flags and call notifyDataSetChanged to start this cycle.
 */
package com.cmcc.andedu_phone.adapter;

import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.List;

/**
 * FragmentPagerAdapter用于刷新指定的Fragment
 */

public abstract class BaseFragmentAdapter<T extends Fragment> extends FragmentPagerAdapter {
    protected List<T> fragments;
    protected boolean[] fragmentsUpdateFlag;

    public BaseFragmentAdapter(FragmentManager fm, List<T> fragments) {
        super(fm);
        this.fragments = fragments;
    }

    @Override
    public Fragment getItem(int position) {
        return fragments.get(position);
    }

    @Override
    public int getCount() {
        // Rebuilds the flag array as all false whenever its length differs from the fragment
        // count, so the array keeps one entry per fragment.
        if (fragmentsUpdateFlag == null || fragmentsUpdateFlag.length != fragments.size()) {
            fragmentsUpdateFlag = new boolean[fragments.size()];
        }
        return fragments == null ? 0 : fragments.size();
    }

    @Override
    public int getItemPosition(Object object) {
        // FragmentPagerAdapter tags each fragment with a name ending in ':' and its item id, and
        // the item id is the position here; for example, a tag ending ":3" gives page 3. The
        // modulo keeps the index inside the flag array.
        String strHashCode = ((Fragment) object).getTag();
        String charPos = strHashCode.substring(strHashCode.lastIndexOf(':') + 1);
        int pos = Integer.parseInt(charPos);
        if (fragmentsUpdateFlag[pos % fragmentsUpdateFlag.length]) {
            return POSITION_NONE;
        }
        return POSITION_UNCHANGED;
    }

    @SuppressWarnings("unchecked")
    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        Fragment fragment = (Fragment) super.instantiateItem(container, position);
        // The flag is cleared after the refresh so the next getItemPosition keeps this page
        // instead of discarding it again.
        if (fragmentsUpdateFlag[position % fragmentsUpdateFlag.length]) {
            fragment = reflashFragment((T) fragment, position);
            fragmentsUpdateFlag[position % fragmentsUpdateFlag.length] = false;
        }
        return fragment;
    }

    protected abstract T reflashFragment(T fragment, int position);

    /**
     * 更新 Fragment
     *
     * @param index ATTENTION: Fragment位置，从0开始
     */
    public void updateFragment(int index) {
        // Marks only the given page; other pages keep their current flags.
        fragmentsUpdateFlag[index] = true;
        notifyDataSetChanged();
    }

    /**
     * 分别跟新Fragment
     */
    public void updateFragments(boolean[] fragmentsUpdateFlag) {
        // Takes the given array as the flags directly; if its length differs from the fragment
        // count, the next getCount replaces it with an all-false array.
        this.fragmentsUpdateFlag = fragmentsUpdateFlag;
        notifyDataSetChanged();
    }

    /**
     * 跟新所有Fragment
     */
    public void updateAllFragments() {
        // Sizes the flags from getCount and sets every entry, so each page is rebuilt on the next
        // pass.
        fragmentsUpdateFlag = new boolean[getCount()];
        for (int i = 0; i < fragmentsUpdateFlag.length; i++) {
            fragmentsUpdateFlag[i] = true;
        }
        notifyDataSetChanged();
    }

}
