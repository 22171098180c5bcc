/*
 * Binds the views of the fragment_main_new layout to typed fields, so callers can reach them
 * without lookups by id. Either inflate method inflates that layout and hands its root to bind.
 * bind looks up twenty-two required child views and passes them, with the root cast to
 * RelativeLayout, to the private constructor. The resulting object only holds references: its
 * fields are final and set once, and getRoot returns the same top-level view on every call. If the
 * layout lacks any of the ids, bind throws instead of returning a partly filled binding.
 */
package com.cmcc.andedu_phone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cmcc.andedu_phone.R;
import com.cmcc.andedu_phone.widget.AutoMaticPageGridView;
import com.cmcc.andedu_phone.widget.CustomGridView;
import com.cmcc.andedu_phone.widget.CustomListView;
import com.cmcc.andedu_phone.widget.NotifyingScrollView;
import com.cmcc.andedu_phone.widget.sliderlayout.SliderLayout;

/**
 * Holds one reference per required view. The class is final and its constructor private, so
 * instances come only from bind or the inflate methods.
 */
public final class FragmentMainNewBinding implements ViewBinding {
    /**
     * Top-level view of the inflated layout, kept private and exposed through getRoot. bind casts
     * it to RelativeLayout, so a layout whose root is another type fails there.
     */
    @NonNull
    private final RelativeLayout rootView;

    /**
     * Each public field below is final and marked NonNull. bind builds the binding only after
     * every lookup has returned a view, so none of these fields is null afterwards.
     */
    @NonNull
    public final Button btnMainApp;

    @NonNull
    public final Button btnMainAppManage;

    @NonNull
    public final Button btnMainLiveManage;

    @NonNull
    public final Button btnMainResourceManage;

    @NonNull
    public final Button btnMainSiteManage;

    @NonNull
    public final Button btnMainWeikeManage;

    /**
     * AutoMaticPageGridView and the Custom widgets are assigned from the same generic lookup as
     * the platform views. A view of another class under the same id therefore makes the assignment
     * in bind throw ClassCastException rather than the missing-view error.
     */
    @NonNull
    public final AutoMaticPageGridView gridviewApp;

    @NonNull
    public final CustomGridView gridviewAppRecommend;

    @NonNull
    public final RelativeLayout layoutBottom;

    @NonNull
    public final LinearLayout layoutMainApp;

    @NonNull
    public final CustomListView liveArea;

    @NonNull
    public final LinearLayout mainBell;

    @NonNull
    public final EditText mainEdit;

    @NonNull
    public final FrameLayout mainFrame;

    @NonNull
    public final NotifyingScrollView mainScrollView;

    @NonNull
    public final LinearLayout mainSearch;

    @NonNull
    public final CustomListView resourcesArea;

    @NonNull
    public final CustomGridView siteArea;

    @NonNull
    public final SliderLayout slider;

    @NonNull
    public final CustomGridView tagArea;

    @NonNull
    public final TextView tvMainAppTitle;

    @NonNull
    public final CustomGridView weikeArea;

    /**
     * Only stores views already found by bind and performs no lookup or check of its own. The
     * arguments must come in the same order as the parameters, because many share a type and a
     * swap would still compile.
     */
    private FragmentMainNewBinding(@NonNull RelativeLayout rootView, @NonNull Button btnMainApp,
            @NonNull Button btnMainAppManage, @NonNull Button btnMainLiveManage,
            @NonNull Button btnMainResourceManage, @NonNull Button btnMainSiteManage,
            @NonNull Button btnMainWeikeManage, @NonNull AutoMaticPageGridView gridviewApp,
            @NonNull CustomGridView gridviewAppRecommend, @NonNull RelativeLayout layoutBottom,
            @NonNull LinearLayout layoutMainApp, @NonNull CustomListView liveArea,
            @NonNull LinearLayout mainBell, @NonNull EditText mainEdit, @NonNull FrameLayout mainFrame,
            @NonNull NotifyingScrollView mainScrollView, @NonNull LinearLayout mainSearch,
            @NonNull CustomListView resourcesArea, @NonNull CustomGridView siteArea,
            @NonNull SliderLayout slider, @NonNull CustomGridView tagArea,
            @NonNull TextView tvMainAppTitle, @NonNull CustomGridView weikeArea) {
        this.rootView = rootView;
        this.btnMainApp = btnMainApp;
        this.btnMainAppManage = btnMainAppManage;
        this.btnMainLiveManage = btnMainLiveManage;
        this.btnMainResourceManage = btnMainResourceManage;
        this.btnMainSiteManage = btnMainSiteManage;
        this.btnMainWeikeManage = btnMainWeikeManage;
        this.gridviewApp = gridviewApp;
        this.gridviewAppRecommend = gridviewAppRecommend;
        this.layoutBottom = layoutBottom;
        this.layoutMainApp = layoutMainApp;
        this.liveArea = liveArea;
        this.mainBell = mainBell;
        this.mainEdit = mainEdit;
        this.mainFrame = mainFrame;
        this.mainScrollView = mainScrollView;
        this.mainSearch = mainSearch;
        this.resourcesArea = resourcesArea;
        this.siteArea = siteArea;
        this.slider = slider;
        this.tagArea = tagArea;
        this.tvMainAppTitle = tvMainAppTitle;
        this.weikeArea = weikeArea;
    }

    /**
     * Overrides ViewBinding.getRoot with the narrower RelativeLayout return type, so callers get
     * the concrete root without a cast.
     */
    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates without a parent, so the root's layout_ attributes from the XML are not resolved
     * against any container; the three-argument form resolves them when a parent is available.
     */
    @NonNull
    public static FragmentMainNewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentMainNewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // parent is passed only for layout params, and attachToRoot is false, so inflate returns
        // this layout's own root. With true it would return parent, and bind would search and cast
        // the wrong view.
        View root = inflater.inflate(R.layout.fragment_main_new, parent, false);
        // A true attachToParent needs a non-null parent; with a null parent the addView call
        // throws NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Also usable on a view inflated elsewhere, as long as it is a RelativeLayout containing every
     * id looked up below.
     */
    @NonNull
    public static FragmentMainNewBinding bind(@NonNull View rootView) {
        // Each required view is looked up in turn; the first missing one breaks out with its id.
        int id;
        // id is declared outside the labelled block, so after a break it still holds the id whose
        // lookup failed and can be turned into a name for the message.
        missingId: {
            // Lookups run in the order written here. If both main_edit and slider were absent, the
            // check on main_edit breaks first and the message names only that id.
            id = R.id.btn_main_app;
            Button btnMainApp = ViewBindings.findChildViewById(rootView, id);
            if (btnMainApp == null) {
                break missingId;
            }

            id = R.id.btn_main_app_manage;
            Button btnMainAppManage = ViewBindings.findChildViewById(rootView, id);
            if (btnMainAppManage == null) {
                break missingId;
            }

            id = R.id.btn_main_live_manage;
            Button btnMainLiveManage = ViewBindings.findChildViewById(rootView, id);
            if (btnMainLiveManage == null) {
                break missingId;
            }

            id = R.id.btn_main_resource_manage;
            Button btnMainResourceManage = ViewBindings.findChildViewById(rootView, id);
            if (btnMainResourceManage == null) {
                break missingId;
            }

            id = R.id.btn_main_site_manage;
            Button btnMainSiteManage = ViewBindings.findChildViewById(rootView, id);
            if (btnMainSiteManage == null) {
                break missingId;
            }

            id = R.id.btn_main_weike_manage;
            Button btnMainWeikeManage = ViewBindings.findChildViewById(rootView, id);
            if (btnMainWeikeManage == null) {
                break missingId;
            }

            id = R.id.gridview_app;
            AutoMaticPageGridView gridviewApp = ViewBindings.findChildViewById(rootView, id);
            if (gridviewApp == null) {
                break missingId;
            }

            id = R.id.gridview_app_recommend;
            CustomGridView gridviewAppRecommend = ViewBindings.findChildViewById(rootView, id);
            if (gridviewAppRecommend == null) {
                break missingId;
            }

            id = R.id.layout_bottom;
            RelativeLayout layoutBottom = ViewBindings.findChildViewById(rootView, id);
            if (layoutBottom == null) {
                break missingId;
            }

            id = R.id.layout_main_app;
            LinearLayout layoutMainApp = ViewBindings.findChildViewById(rootView, id);
            if (layoutMainApp == null) {
                break missingId;
            }

            id = R.id.live_area;
            CustomListView liveArea = ViewBindings.findChildViewById(rootView, id);
            if (liveArea == null) {
                break missingId;
            }

            id = R.id.main_bell;
            LinearLayout mainBell = ViewBindings.findChildViewById(rootView, id);
            if (mainBell == null) {
                break missingId;
            }

            id = R.id.main_edit;
            EditText mainEdit = ViewBindings.findChildViewById(rootView, id);
            if (mainEdit == null) {
                break missingId;
            }

            id = R.id.main_frame;
            FrameLayout mainFrame = ViewBindings.findChildViewById(rootView, id);
            if (mainFrame == null) {
                break missingId;
            }

            id = R.id.main_scrollView;
            NotifyingScrollView mainScrollView = ViewBindings.findChildViewById(rootView, id);
            if (mainScrollView == null) {
                break missingId;
            }

            id = R.id.main_search;
            LinearLayout mainSearch = ViewBindings.findChildViewById(rootView, id);
            if (mainSearch == null) {
                break missingId;
            }

            id = R.id.resources_area;
            CustomListView resourcesArea = ViewBindings.findChildViewById(rootView, id);
            if (resourcesArea == null) {
                break missingId;
            }

            id = R.id.site_area;
            CustomGridView siteArea = ViewBindings.findChildViewById(rootView, id);
            if (siteArea == null) {
                break missingId;
            }

            id = R.id.slider;
            SliderLayout slider = ViewBindings.findChildViewById(rootView, id);
            if (slider == null) {
                break missingId;
            }

            id = R.id.tag_area;
            CustomGridView tagArea = ViewBindings.findChildViewById(rootView, id);
            if (tagArea == null) {
                break missingId;
            }

            id = R.id.tv_main_app_title;
            TextView tvMainAppTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvMainAppTitle == null) {
                break missingId;
            }

            id = R.id.weike_area;
            CustomGridView weikeArea = ViewBindings.findChildViewById(rootView, id);
            if (weikeArea == null) {
                break missingId;
            }

            // Reached only when all twenty-two lookups have succeeded. The RelativeLayout cast is
            // not checked until here, so a wrong root type throws ClassCastException rather than
            // the missing-view error.
            return new FragmentMainNewBinding((RelativeLayout) rootView, btnMainApp,
                    btnMainAppManage, btnMainLiveManage, btnMainResourceManage, btnMainSiteManage,
                    btnMainWeikeManage, gridviewApp, gridviewAppRecommend, layoutBottom,
                    layoutMainApp, liveArea, mainBell, mainEdit, mainFrame, mainScrollView,
                    mainSearch, resourcesArea, siteArea, slider, tagArea, tvMainAppTitle, weikeArea);
        }
        // getResourceName turns the numeric id into its package:type/entry name, for example
        // com.cmcc.andedu_phone:id/main_edit when main_edit was the one not found.
        String missingId = rootView.getResources().getResourceName(id);
        // Throwing instead of returning null means no caller ever holds a binding with absent
        // views. The layout therefore has to keep every id matching the fields above.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
