/*
 * Binds the a2_fragment_discovery_number_book layout under a RelativeLayout root. The layout holds
 * a search EditText, an ImageView, a ClassicsHeader, a title search LinearLayout, a
 * MyRecyclerView, a RelativeLayout menu container, a SmartRefreshLayout and five TextViews:
 * tvArea, tvCity, tvGrade, tvSchool and tvSubject. Both inflate methods inflate the layout and
 * call bind, which can also take a root inflated elsewhere. bind checks all twelve children in a
 * fixed order and builds the object only if every one is found. The first absent id makes it
 * throw, so callers never get a binding with a null field.
 */
package com.cmcc.andedu_phone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cmcc.andedu_phone.R;
import com.cmcc.andedu_phone.widget.MyRecyclerView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;

public final class A2FragmentDiscoveryNumberBookBinding implements ViewBinding {
    /**
     * The root passed to bind; getRoot returns it as a RelativeLayout.
     */
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final EditText etNumberBookSearch;

    @NonNull
    public final ImageView ivSelectMenu;

    /**
     * Typed as ClassicsHeader, so the view carrying ll_head in this layout must be of that class,
     * or the assignment in bind throws ClassCastException.
     */
    @NonNull
    public final ClassicsHeader llHead;

    @NonNull
    public final LinearLayout llTitleSearch;

    @NonNull
    public final MyRecyclerView recyclerView;

    /**
     * A child container found by id, distinct from the root.
     */
    @NonNull
    public final RelativeLayout resourceMenuLayout;

    @NonNull
    public final SmartRefreshLayout smartRefresh;

    @NonNull
    public final TextView tvArea;

    @NonNull
    public final TextView tvCity;

    @NonNull
    public final TextView tvGrade;

    @NonNull
    public final TextView tvSchool;

    @NonNull
    public final TextView tvSubject;

    private A2FragmentDiscoveryNumberBookBinding(@NonNull RelativeLayout rootView,
            @NonNull EditText etNumberBookSearch, @NonNull ImageView ivSelectMenu,
            @NonNull ClassicsHeader llHead, @NonNull LinearLayout llTitleSearch,
            @NonNull MyRecyclerView recyclerView, @NonNull RelativeLayout resourceMenuLayout,
            @NonNull SmartRefreshLayout smartRefresh, @NonNull TextView tvArea,
            @NonNull TextView tvCity, @NonNull TextView tvGrade, @NonNull TextView tvSchool,
            @NonNull TextView tvSubject) {
        this.rootView = rootView;
        this.etNumberBookSearch = etNumberBookSearch;
        this.ivSelectMenu = ivSelectMenu;
        this.llHead = llHead;
        this.llTitleSearch = llTitleSearch;
        this.recyclerView = recyclerView;
        this.resourceMenuLayout = resourceMenuLayout;
        this.smartRefresh = smartRefresh;
        this.tvArea = tvArea;
        this.tvCity = tvCity;
        this.tvGrade = tvGrade;
        this.tvSchool = tvSchool;
        this.tvSubject = tvSubject;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static A2FragmentDiscoveryNumberBookBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the root gets no container layout params and stays detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static A2FragmentDiscoveryNumberBookBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater uses parent only to build layout params. The view is attached by the
        // addView below only when attachToParent is true, and parent must then be non-null.
        View root = inflater.inflate(R.layout.a2_fragment_discovery_number_book, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static A2FragmentDiscoveryNumberBookBinding bind(@NonNull View rootView) {
        int id;
        // A break from any step jumps past the return to the exception code. Because id is set
        // before each search, it names the failing view.
        missingId: {
            // findChildViewById looks only below the root and casts its result to the variable's
            // type. A view missing the id gives null, but a view of the wrong class under that id
            // throws ClassCastException instead.
            id = R.id.et_number_book_search;
            EditText etNumberBookSearch = ViewBindings.findChildViewById(rootView, id);
            if (etNumberBookSearch == null) {
                break missingId;
            }

            id = R.id.iv_select_menu;
            ImageView ivSelectMenu = ViewBindings.findChildViewById(rootView, id);
            if (ivSelectMenu == null) {
                break missingId;
            }

            id = R.id.ll_head;
            ClassicsHeader llHead = ViewBindings.findChildViewById(rootView, id);
            if (llHead == null) {
                break missingId;
            }

            id = R.id.ll_title_search;
            LinearLayout llTitleSearch = ViewBindings.findChildViewById(rootView, id);
            if (llTitleSearch == null) {
                break missingId;
            }

            id = R.id.recycler_view;
            MyRecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
            if (recyclerView == null) {
                break missingId;
            }

            id = R.id.resource_menu_layout;
            RelativeLayout resourceMenuLayout = ViewBindings.findChildViewById(rootView, id);
            if (resourceMenuLayout == null) {
                break missingId;
            }

            id = R.id.smart_refresh;
            SmartRefreshLayout smartRefresh = ViewBindings.findChildViewById(rootView, id);
            if (smartRefresh == null) {
                break missingId;
            }

            // The five TextViews are checked in the order area, city, grade, school, subject. If
            // several are missing, only the first in this order is reported; for example, tv_grade
            // when tv_grade and tv_subject are both absent.
            id = R.id.tv_area;
            TextView tvArea = ViewBindings.findChildViewById(rootView, id);
            if (tvArea == null) {
                break missingId;
            }

            id = R.id.tv_city;
            TextView tvCity = ViewBindings.findChildViewById(rootView, id);
            if (tvCity == null) {
                break missingId;
            }

            id = R.id.tv_grade;
            TextView tvGrade = ViewBindings.findChildViewById(rootView, id);
            if (tvGrade == null) {
                break missingId;
            }

            id = R.id.tv_school;
            TextView tvSchool = ViewBindings.findChildViewById(rootView, id);
            if (tvSchool == null) {
                break missingId;
            }

            id = R.id.tv_subject;
            TextView tvSubject = ViewBindings.findChildViewById(rootView, id);
            if (tvSubject == null) {
                break missingId;
            }

            // The root cast comes last, so a root that is not a RelativeLayout fails here only
            // after all twelve children were found.
            return new A2FragmentDiscoveryNumberBookBinding((RelativeLayout) rootView,
                    etNumberBookSearch, ivSelectMenu, llHead, llTitleSearch, recyclerView,
                    resourceMenuLayout, smartRefresh, tvArea, tvCity, tvGrade, tvSchool, tvSubject);
        }
        // getResourceName turns the integer id left in id into its full package:id/name form for
        // the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
