/*
 * Binds the a2_fragment_discovery_news layout: a keyword EditText, an EduHeaderView, a title
 * search LinearLayout, a MyRecyclerView and a SmartRefreshLayout under a RelativeLayout root. Both
 * inflate methods inflate the layout and hand the root to bind, and bind also accepts a root
 * inflated elsewhere. The allWindow field is not looked up as a child; it is the root itself, so
 * rootView and allWindow refer to one object. bind returns only when all five child views are
 * found and otherwise throws a NullPointerException naming the first missing id.
 */
package com.cmcc.andedu_phone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cmcc.andedu_phone.R;
import com.cmcc.andedu_phone.widget.EduHeaderView;
import com.cmcc.andedu_phone.widget.MyRecyclerView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public final class A2FragmentDiscoveryNewsBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    /**
     * Same instance as rootView; bind takes it from the cast root instead of searching by id.
     */
    @NonNull
    public final RelativeLayout allWindow;

    @NonNull
    public final EditText etNewsKeywords;

    @NonNull
    public final EduHeaderView llHead;

    @NonNull
    public final LinearLayout llTitleSearch;

    @NonNull
    public final MyRecyclerView recyclerView;

    @NonNull
    public final SmartRefreshLayout smartRefresh;

    /**
     * Private, so only bind creates instances, and it does so only after checking every child
     * argument for null.
     */
    private A2FragmentDiscoveryNewsBinding(@NonNull RelativeLayout rootView,
            @NonNull RelativeLayout allWindow, @NonNull EditText etNewsKeywords,
            @NonNull EduHeaderView llHead, @NonNull LinearLayout llTitleSearch,
            @NonNull MyRecyclerView recyclerView, @NonNull SmartRefreshLayout smartRefresh) {
        this.rootView = rootView;
        this.allWindow = allWindow;
        this.etNewsKeywords = etNewsKeywords;
        this.llHead = llHead;
        this.llTitleSearch = llTitleSearch;
        this.recyclerView = recyclerView;
        this.smartRefresh = smartRefresh;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static A2FragmentDiscoveryNewsBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is given, so the root is neither attached nor given parent layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static A2FragmentDiscoveryNewsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false here even when attachToParent is true, so the view is added by the
        // addView call below. That call needs a non-null parent.
        View root = inflater.inflate(R.layout.a2_fragment_discovery_news, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static A2FragmentDiscoveryNewsBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // The root itself doubles as the allWindow view
            RelativeLayout rootView1 = (RelativeLayout) rootView;
            // findChildViewById searches only the root's descendants, which is why the root is
            // taken directly above. The cast above runs before any lookup, so a root that is not a
            // RelativeLayout fails with ClassCastException before any id is checked.
            id = R.id.et_news_keywords;
            EditText etNewsKeywords = ViewBindings.findChildViewById(rootView, id);
            if (etNewsKeywords == null) {
                break missingId;
            }

            id = R.id.ll_head;
            EduHeaderView llHead = ViewBindings.findChildViewById(rootView, id);
            if (llHead == null) {
                break missingId;
            }

            id = R.id.ll_title_search;
            LinearLayout llTitleSearch = ViewBindings.findChildViewById(rootView, id);
            if (llTitleSearch == null) {
                break missingId;
            }

            // The found view is cast to MyRecyclerView on assignment, so a view of another class
            // under recycler_view throws ClassCastException rather than breaking out.
            id = R.id.recycler_view;
            MyRecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
            if (recyclerView == null) {
                break missingId;
            }

            id = R.id.smart_refresh;
            SmartRefreshLayout smartRefresh = ViewBindings.findChildViewById(rootView, id);
            if (smartRefresh == null) {
                break missingId;
            }

            // The first two arguments are the same root, once cast here and once cast above, which
            // gives rootView and allWindow a shared instance.
            return new A2FragmentDiscoveryNewsBinding((RelativeLayout) rootView, rootView1,
                    etNewsKeywords, llHead, llTitleSearch, recyclerView, smartRefresh);
        }
        // id still holds the last id tried, which is the first one not found; for example,
        // R.id.smart_refresh if only the refresh container is absent.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
