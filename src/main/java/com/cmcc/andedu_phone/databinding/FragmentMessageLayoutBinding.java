/*
 * Exposes the four required child views of the fragment_message_layout layout: a LinearLayout, a
 * Button, a ListView and a TextView under a RelativeLayout root. inflate creates the layout and
 * delegates to bind. bind finds the views by id in a fixed order and then either builds the
 * binding or throws an exception naming the first id not found.
 */
package com.cmcc.andedu_phone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cmcc.andedu_phone.R;

public final class FragmentMessageLayoutBinding implements ViewBinding {
    /**
     * Top-level RelativeLayout, returned by getRoot.
     */
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final LinearLayout lyChatEmpty;

    @NonNull
    public final Button messageDel;

    @NonNull
    public final ListView messageList;

    @NonNull
    public final TextView tvPersonAlbumEmpty;

    /**
     * Stores the views found by bind and checks nothing itself.
     */
    private FragmentMessageLayoutBinding(@NonNull RelativeLayout rootView,
            @NonNull LinearLayout lyChatEmpty, @NonNull Button messageDel,
            @NonNull ListView messageList, @NonNull TextView tvPersonAlbumEmpty) {
        this.rootView = rootView;
        this.lyChatEmpty = lyChatEmpty;
        this.messageDel = messageDel;
        this.messageList = messageList;
        this.tvPersonAlbumEmpty = tvPersonAlbumEmpty;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentMessageLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentMessageLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false so inflate returns this layout's root, not parent. parent only
        // supplies layout params.
        View root = inflater.inflate(R.layout.fragment_message_layout, parent, false);
        // Requires a non-null parent when true; otherwise addView throws NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentMessageLayoutBinding bind(@NonNull View rootView) {
        // Each required view is looked up in turn; the first missing one breaks out with its id.
        int id;
        // id keeps the last attempted id, so after a break it names the missing view. With both
        // message_del and message_list absent, message_del is the one reported.
        missingId: {
            id = R.id.ly_chat_empty;
            LinearLayout lyChatEmpty = ViewBindings.findChildViewById(rootView, id);
            if (lyChatEmpty == null) {
                break missingId;
            }

            id = R.id.message_del;
            Button messageDel = ViewBindings.findChildViewById(rootView, id);
            if (messageDel == null) {
                break missingId;
            }

            id = R.id.message_list;
            ListView messageList = ViewBindings.findChildViewById(rootView, id);
            if (messageList == null) {
                break missingId;
            }

            id = R.id.tv_person_album_empty;
            TextView tvPersonAlbumEmpty = ViewBindings.findChildViewById(rootView, id);
            if (tvPersonAlbumEmpty == null) {
                break missingId;
            }

            // Reached only after all four lookups succeed. The root cast requires a
            // RelativeLayout.
            return new FragmentMessageLayoutBinding((RelativeLayout) rootView, lyChatEmpty,
                    messageDel, messageList, tvPersonAlbumEmpty);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
