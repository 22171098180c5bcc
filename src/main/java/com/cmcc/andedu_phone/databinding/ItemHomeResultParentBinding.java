/*
 * Binds the item_home_result_parent layout, a LinearLayout root containing four TextViews, one
 * each for the rank, score, subject and todetail IDs. inflate creates the tree and hands it to
 * bind. bind resolves item_t_result_rank, item_t_result_score, item_t_result_subject and
 * item_t_result_todetail in that order and constructs the holder only once all four exist;
 * otherwise it throws, naming the first missing ID.
 */
package com.cmcc.andedu_phone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cmcc.andedu_phone.R;

public final class ItemHomeResultParentBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView itemTResultRank;

    @NonNull
    public final TextView itemTResultScore;

    @NonNull
    public final TextView itemTResultSubject;

    @NonNull
    public final TextView itemTResultTodetail;

    private ItemHomeResultParentBinding(@NonNull LinearLayout rootView,
            @NonNull TextView itemTResultRank, @NonNull TextView itemTResultScore,
            @NonNull TextView itemTResultSubject, @NonNull TextView itemTResultTodetail) {
        this.rootView = rootView;
        this.itemTResultRank = itemTResultRank;
        this.itemTResultScore = itemTResultScore;
        this.itemTResultSubject = itemTResultSubject;
        this.itemTResultTodetail = itemTResultTodetail;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemHomeResultParentBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the root is neither given layout params from a container nor attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemHomeResultParentBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // false is fixed here so attaching happens only through the explicit addView, after the
        // inflater has used parent for layout params.
        View root = inflater.inflate(R.layout.item_home_result_parent, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemHomeResultParentBinding bind(@NonNull View rootView) {
        // Updated before each lookup, so a break leaves it pointing at the view that was not
        // found.
        int id;
        missingId: {
            id = R.id.item_t_result_rank;
            TextView itemTResultRank = ViewBindings.findChildViewById(rootView, id);
            if (itemTResultRank == null) {
                break missingId;
            }

            id = R.id.item_t_result_score;
            TextView itemTResultScore = ViewBindings.findChildViewById(rootView, id);
            if (itemTResultScore == null) {
                break missingId;
            }

            id = R.id.item_t_result_subject;
            TextView itemTResultSubject = ViewBindings.findChildViewById(rootView, id);
            if (itemTResultSubject == null) {
                break missingId;
            }

            id = R.id.item_t_result_todetail;
            TextView itemTResultTodetail = ViewBindings.findChildViewById(rootView, id);
            if (itemTResultTodetail == null) {
                break missingId;
            }

            // All four lookups succeeded; the cast throws ClassCastException unless the root is a
            // LinearLayout.
            return new ItemHomeResultParentBinding((LinearLayout) rootView, itemTResultRank,
                    itemTResultScore, itemTResultSubject, itemTResultTodetail);
        }
        // For example, a layout lacking item_t_result_score but with the rest present stops at the
        // second check and reports that name. It never reaches the subject or todetail lookups.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
