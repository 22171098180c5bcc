/*
 * Gives typed access to the nine required child views of the fragment_mainresourcelist layout,
 * whose root must be a RelativeLayout. inflate creates the layout and passes its root to bind.
 * bind finds each view by id and throws on the first one absent; otherwise it builds the binding
 * through the private constructor. listView is the app's XListView widget, and the rest are
 * platform views.
 */
package com.cmcc.andedu_phone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cmcc.andedu_phone.R;
import com.cmcc.andedu_phone.widget.xlistview.XListView;

public final class FragmentMainresourcelistBinding implements ViewBinding {
    /**
     * Root of the inflated layout, returned unchanged by getRoot.
     */
    @NonNull
    private final RelativeLayout rootView;

    /**
     * Like the other public fields, set once in the constructor and never null once bind has
     * returned.
     */
    @NonNull
    public final ImageView ivAll;

    @NonNull
    public final ImageView ivImage;

    @NonNull
    public final XListView listView;

    @NonNull
    public final LinearLayout llAll;

    @NonNull
    public final LinearLayout llEmpty;

    @NonNull
    public final LinearLayout llTop;

    @NonNull
    public final RelativeLayout rlAll;

    @NonNull
    public final TextView tvAll;

    @NonNull
    public final TextView tvNumber;

    private FragmentMainresourcelistBinding(@NonNull RelativeLayout rootView,
            @NonNull ImageView ivAll, @NonNull ImageView ivImage, @NonNull XListView listView,
            @NonNull LinearLayout llAll, @NonNull LinearLayout llEmpty, @NonNull LinearLayout llTop,
            @NonNull RelativeLayout rlAll, @NonNull TextView tvAll, @NonNull TextView tvNumber) {
        this.rootView = rootView;
        this.ivAll = ivAll;
        this.ivImage = ivImage;
        this.listView = listView;
        this.llAll = llAll;
        this.llEmpty = llEmpty;
        this.llTop = llTop;
        this.rlAll = rlAll;
        this.tvAll = tvAll;
        this.tvNumber = tvNumber;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentMainresourcelistBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentMainresourcelistBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated with attachToRoot false so the returned view is this layout's root. Attaching
        // happens on the next lines when requested.
        View root = inflater.inflate(R.layout.fragment_mainresourcelist, parent, false);
        // When attachToParent is true and parent is null, addView throws NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentMainresourcelistBinding bind(@NonNull View rootView) {
        // Each required view is looked up in turn; the first missing one breaks out with its id.
        int id;
        // After a break, id holds the id that was not found, and the code after the block turns it
        // into the error message.
        missingId: {
            id = R.id.iv_all;
            ImageView ivAll = ViewBindings.findChildViewById(rootView, id);
            if (ivAll == null) {
                break missingId;
            }

            id = R.id.iv_image;
            ImageView ivImage = ViewBindings.findChildViewById(rootView, id);
            if (ivImage == null) {
                break missingId;
            }

            // XListView is assigned from the generic lookup, so a view of another class under
            // listView fails with ClassCastException rather than the missing-view message.
            id = R.id.listView;
            XListView listView = ViewBindings.findChildViewById(rootView, id);
            if (listView == null) {
                break missingId;
            }

            id = R.id.ll_all;
            LinearLayout llAll = ViewBindings.findChildViewById(rootView, id);
            if (llAll == null) {
                break missingId;
            }

            id = R.id.ll_empty;
            LinearLayout llEmpty = ViewBindings.findChildViewById(rootView, id);
            if (llEmpty == null) {
                break missingId;
            }

            id = R.id.ll_top;
            LinearLayout llTop = ViewBindings.findChildViewById(rootView, id);
            if (llTop == null) {
                break missingId;
            }

            id = R.id.rl_all;
            RelativeLayout rlAll = ViewBindings.findChildViewById(rootView, id);
            if (rlAll == null) {
                break missingId;
            }

            id = R.id.tv_all;
            TextView tvAll = ViewBindings.findChildViewById(rootView, id);
            if (tvAll == null) {
                break missingId;
            }

            id = R.id.tv_number;
            TextView tvNumber = ViewBindings.findChildViewById(rootView, id);
            if (tvNumber == null) {
                break missingId;
            }

            // Built only when all nine views were found. The root cast fails if the layout's top
            // element is not a RelativeLayout.
            return new FragmentMainresourcelistBinding((RelativeLayout) rootView, ivAll, ivImage,
                    listView, llAll, llEmpty, llTop, rlAll, tvAll, tvNumber);
        }
        // getResourceName gives the package:type/entry form of the failed id, for example a name
        // ending in id/tv_number when only that view is absent.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
