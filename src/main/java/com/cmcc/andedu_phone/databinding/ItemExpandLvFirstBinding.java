/*
 * Binds the item_expand_lv_first layout, whose RelativeLayout root contains a CheckBox, two
 * ImageViews and a TextView. inflate creates the tree from the layout, and bind resolves the four
 * children by ID, checking cb, img, indicator and tv in that order. The resulting object keeps
 * those references for the caller, who can reuse it instead of searching the tree again.
 */
package com.cmcc.andedu_phone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cmcc.andedu_phone.R;

public final class ItemExpandLvFirstBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final CheckBox cb;

    @NonNull
    public final ImageView img;

    @NonNull
    public final ImageView indicator;

    @NonNull
    public final TextView tv;

    private ItemExpandLvFirstBinding(@NonNull RelativeLayout rootView, @NonNull CheckBox cb,
            @NonNull ImageView img, @NonNull ImageView indicator, @NonNull TextView tv) {
        this.rootView = rootView;
        this.cb = cb;
        this.img = img;
        this.indicator = indicator;
        this.tv = tv;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemExpandLvFirstBinding inflate(@NonNull LayoutInflater inflater) {
        // Without a parent, the root gets no layout params from a container and is left
        // unattached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemExpandLvFirstBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_expand_lv_first, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemExpandLvFirstBinding bind(@NonNull View rootView) {
        // Holds the ID being looked up; the labeled block is exited with it set to whichever view
        // was absent.
        int id;
        missingId: {
            id = R.id.cb;
            CheckBox cb = ViewBindings.findChildViewById(rootView, id);
            if (cb == null) {
                break missingId;
            }

            id = R.id.img;
            ImageView img = ViewBindings.findChildViewById(rootView, id);
            if (img == null) {
                break missingId;
            }

            id = R.id.indicator;
            ImageView indicator = ViewBindings.findChildViewById(rootView, id);
            if (indicator == null) {
                break missingId;
            }

            id = R.id.tv;
            TextView tv = ViewBindings.findChildViewById(rootView, id);
            if (tv == null) {
                break missingId;
            }

            // Reached only when all four lookups succeed. The root must be a RelativeLayout or the
            // cast fails.
            return new ItemExpandLvFirstBinding((RelativeLayout) rootView, cb, img, indicator, tv);
        }
        // getResourceName gives the full package:type/entry form of the ID. For example, it names
        // R.id.img when cb was found but img was not.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
