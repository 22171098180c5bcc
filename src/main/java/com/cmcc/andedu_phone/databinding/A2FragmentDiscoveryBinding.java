/*
 * Holds typed references to the four child views of the a2_fragment_discovery layout: a ViewPager,
 * a FrameLayout, a TabLayout and a plain View, all under a RelativeLayout root. Callers can
 * inflate the layout through either inflate method, and both end in bind. Callers can also pass an
 * already inflated root straight to bind. bind looks up each child by id and builds the object
 * only when all four are found, so every public field is non-null once an instance exists.
 * Otherwise bind throws and names the first id it could not find.
 */
package com.cmcc.andedu_phone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.cmcc.andedu_phone.R;
import com.google.android.material.tabs.TabLayout;

/**
 * 发现页面
 */
public final class A2FragmentDiscoveryBinding implements ViewBinding {
    /**
     * The view handed to bind, cast to RelativeLayout; getRoot returns it unchanged.
     */
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final ViewPager discoveryViewpager;

    @NonNull
    public final FrameLayout frame;

    @NonNull
    public final TabLayout tabLayout;

    @NonNull
    public final View viewStatusBar;

    private A2FragmentDiscoveryBinding(@NonNull RelativeLayout rootView,
            @NonNull ViewPager discoveryViewpager, @NonNull FrameLayout frame,
            @NonNull TabLayout tabLayout, @NonNull View viewStatusBar) {
        this.rootView = rootView;
        this.discoveryViewpager = discoveryViewpager;
        this.frame = frame;
        this.tabLayout = tabLayout;
        this.viewStatusBar = viewStatusBar;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static A2FragmentDiscoveryBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the root gets no layout params from a container and is not
        // attached anywhere.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static A2FragmentDiscoveryBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent with attachToRoot false lets the inflater build layout params from parent
        // without adding the view, which is then added only on request. When attachToParent is
        // true, parent must be non-null, because addView is called on it.
        View root = inflater.inflate(R.layout.a2_fragment_discovery, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static A2FragmentDiscoveryBinding bind(@NonNull View rootView) {
        int id;
        // Each step sets id before searching, so a break leaves id holding the first view not
        // found. For example, with frame absent id is R.id.frame and the message ends in a full
        // resource name of the form "<package>:id/frame".
        missingId: {
            id = R.id.discovery_viewpager;
            ViewPager discoveryViewpager = ViewBindings.findChildViewById(rootView, id);
            if (discoveryViewpager == null) {
                break missingId;
            }

            id = R.id.frame;
            FrameLayout frame = ViewBindings.findChildViewById(rootView, id);
            if (frame == null) {
                break missingId;
            }

            id = R.id.tab_layout;
            TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
            if (tabLayout == null) {
                break missingId;
            }

            id = R.id.view_status_bar;
            View viewStatusBar = ViewBindings.findChildViewById(rootView, id);
            if (viewStatusBar == null) {
                break missingId;
            }

            // The cast requires the root to be a RelativeLayout; any other root type throws
            // ClassCastException here, after all four children were found.
            return new A2FragmentDiscoveryBinding((RelativeLayout) rootView, discoveryViewpager,
                    frame, tabLayout, viewStatusBar);
        }
        String missingId = rootView.getResources().getResourceName(id);
        // Reaching this line means one lookup returned null; getResourceName turns the integer id
        // into a readable name for the exception message.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
