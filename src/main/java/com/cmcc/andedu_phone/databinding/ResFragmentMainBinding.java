/*
 * Wraps the res_fragment_main layout, a LinearLayout root holding a TabLayout and a ViewPager.
 * Both inflate overloads inflate the layout and pass its root to bind. bind can also be called
 * directly on a tree that is already inflated. bind looks up each child by ID and stores it in a
 * final field, so a built instance never holds a null view.
 */
package com.cmcc.andedu_phone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.cmcc.andedu_phone.R;
import com.google.android.material.tabs.TabLayout;

/**
 * 类描述：资源页面 资源导航栏
 */

public final class ResFragmentMainBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TabLayout topTable;

    @NonNull
    public final ViewPager viewPager;

    private ResFragmentMainBinding(@NonNull LinearLayout rootView, @NonNull TabLayout topTable,
                                   @NonNull ViewPager viewPager) {
        this.rootView = rootView;
        this.topTable = topTable;
        this.viewPager = viewPager;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ResFragmentMainBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The parent is passed with attachToRoot false so the root gets layout params that suit that
     * parent without being added to it. addView then attaches it only when attachToParent is true.
     */
    @NonNull
    public static ResFragmentMainBinding inflate(@NonNull LayoutInflater inflater,
                                                 @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.res_fragment_main, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ResFragmentMainBinding bind(@NonNull View rootView) {
        int id;
        // Each step writes its ID into id before the lookup. Breaking out of this block therefore
        // leaves id naming the view that was not found, and the error text below is built from
        // that ID's resource name.
        missingId: {
            id = R.id.top_table;
            TabLayout topTable = ViewBindings.findChildViewById(rootView, id);
            if (topTable == null) {
                break missingId;
            }

            id = R.id.viewPager;
            ViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
            if (viewPager == null) {
                break missingId;
            }

            // The cast requires the layout's root element to be a LinearLayout; any other root
            // type fails here with ClassCastException.
            return new ResFragmentMainBinding((LinearLayout) rootView, topTable, viewPager);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
