/*
 * Binds the item_home_result_teacher layout, a LinearLayout root with three TextViews for the
 * name, rank and score IDs. Both inflate overloads produce the tree and delegate to bind. bind
 * finds each TextView by ID in the order name, rank, score, and either returns the filled holder
 * or throws for the first one missing.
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

public final class ItemHomeResultTeacherBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView itemTResultName;

    @NonNull
    public final TextView itemTResultRank;

    @NonNull
    public final TextView itemTResultScore;

    private ItemHomeResultTeacherBinding(@NonNull LinearLayout rootView,
            @NonNull TextView itemTResultName, @NonNull TextView itemTResultRank,
            @NonNull TextView itemTResultScore) {
        this.rootView = rootView;
        this.itemTResultName = itemTResultName;
        this.itemTResultRank = itemTResultRank;
        this.itemTResultScore = itemTResultScore;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemHomeResultTeacherBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with a null parent and no attach, so the returned root carries no container
        // layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemHomeResultTeacherBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_home_result_teacher, parent, false);
        // Attaching is done here rather than by the inflater; a null parent with attachToParent
        // true throws a NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemHomeResultTeacherBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.item_t_result_name;
            TextView itemTResultName = ViewBindings.findChildViewById(rootView, id);
            if (itemTResultName == null) {
                break missingId;
            }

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

            // Reached only when all three views exist; the root must be a LinearLayout for the
            // cast.
            return new ItemHomeResultTeacherBinding((LinearLayout) rootView, itemTResultName,
                    itemTResultRank, itemTResultScore);
        }
        // id names the failed lookup. For example, it is R.id.item_t_result_rank when the name
        // view was found but rank was not.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
