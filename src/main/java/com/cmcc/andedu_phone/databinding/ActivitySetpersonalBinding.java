/*
 * Binds the activity_setpersonal layout to typed final fields: a RelativeLayout root, one nested
 * title binding, and twenty-one other views found by id. Either inflate overload turns the layout
 * into a view tree and passes it to bind. bind looks up every id in a fixed order and builds the
 * object only when all twenty-two lookups succeed. Otherwise it throws, naming the first id that
 * was not found. The root is exposed through getRoot and also, as the same object, through
 * allWindow. Instances hold no state beyond these references and never change after construction.
 */
package com.cmcc.andedu_phone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cmcc.andedu_phone.R;
import com.cmcc.andedu_phone.widget.switchbutton.SwitchButton;

/**
 * Implements ViewBinding so callers can use it generically through getRoot. Every public field is
 * final and set once by the private constructor, which only bind calls, so a constructed binding
 * never holds a null view.
 */
public final class ActivitySetpersonalBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;
    @NonNull
    public final RelativeLayout allWindow;
    @NonNull
    public final CommonTitleBinding commonTitle;
    @NonNull
    public final TextView endTimeTv;
    @NonNull
    public final ImageView imCache;
    @NonNull
    public final ImageView imStatusNotice;
    @NonNull
    public final TextView logOut;
    @NonNull
    public final SwitchButton messageShieldCb;
    @NonNull
    public final ProgressBar messageShieldProgressbar;
    @NonNull
    public final RelativeLayout messageShieldTimeLayout;
    @NonNull
    public final TextView messageShieldTx;
    @NonNull
    public final RelativeLayout rlAlertPassword;
    @NonNull
    public final RelativeLayout rlClearcache;
    @NonNull
    public final RelativeLayout rlFeedbacks;
    @NonNull
    public final RelativeLayout rlServicePrivacy;
    @NonNull
    public final RelativeLayout rlServiceTerms;
    @NonNull
    public final RelativeLayout rlStatusNotice;
    @NonNull
    public final RelativeLayout rlVersionInformation;
    @NonNull
    public final SwitchButton sbVibrateNotify;
    @NonNull
    public final SwitchButton sbVoiceNotify;
    @NonNull
    public final TextView segTv;
    @NonNull
    public final TextView startTimeTv;
    @NonNull
    public final TextView tvCache;
    @NonNull
    public final TextView tvCachesize;

    /**
     * Private, so instances come only from bind, which has already checked every argument for
     * null. The constructor itself only stores references and does no checking.
     */
    private ActivitySetpersonalBinding(@NonNull RelativeLayout rootView,
            @NonNull RelativeLayout allWindow, @NonNull CommonTitleBinding commonTitle,
            @NonNull TextView endTimeTv, @NonNull ImageView imCache,
            @NonNull ImageView imStatusNotice, @NonNull TextView logOut,
            @NonNull SwitchButton messageShieldCb, @NonNull ProgressBar messageShieldProgressbar,
            @NonNull RelativeLayout messageShieldTimeLayout, @NonNull TextView messageShieldTx,
            @NonNull RelativeLayout rlAlertPassword, @NonNull RelativeLayout rlClearcache,
            @NonNull RelativeLayout rlFeedbacks, @NonNull RelativeLayout rlServicePrivacy,
            @NonNull RelativeLayout rlServiceTerms, @NonNull RelativeLayout rlStatusNotice,
            @NonNull RelativeLayout rlVersionInformation, @NonNull SwitchButton sbVibrateNotify,
            @NonNull SwitchButton sbVoiceNotify, @NonNull TextView segTv,
            @NonNull TextView startTimeTv, @NonNull TextView tvCache,
            @NonNull TextView tvCachesize) {
        this.rootView = rootView;
        this.allWindow = allWindow;
        this.commonTitle = commonTitle;
        this.endTimeTv = endTimeTv;
        this.imCache = imCache;
        this.imStatusNotice = imStatusNotice;
        this.logOut = logOut;
        this.messageShieldCb = messageShieldCb;
        this.messageShieldProgressbar = messageShieldProgressbar;
        this.messageShieldTimeLayout = messageShieldTimeLayout;
        this.messageShieldTx = messageShieldTx;
        this.rlAlertPassword = rlAlertPassword;
        this.rlClearcache = rlClearcache;
        this.rlFeedbacks = rlFeedbacks;
        this.rlServicePrivacy = rlServicePrivacy;
        this.rlServiceTerms = rlServiceTerms;
        this.rlStatusNotice = rlStatusNotice;
        this.rlVersionInformation = rlVersionInformation;
        this.sbVibrateNotify = sbVibrateNotify;
        this.sbVoiceNotify = sbVoiceNotify;
        this.segTv = segTv;
        this.startTimeTv = startTimeTv;
        this.tvCache = tvCache;
        this.tvCachesize = tvCachesize;
    }

    /**
     * The return type is narrowed from View to RelativeLayout. The result is the very object also
     * exposed as allWindow.
     */
    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivitySetpersonalBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the inflater cannot give the root layout params from a container, and
        // the root is left unattached. The caller attaches it, for example through setContentView.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivitySetpersonalBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The third argument is always false here. The parent, if given, only lets the inflater
        // build layout params for the root. Attaching is done separately below, because inflating
        // with attach set to true returns the parent instead of the layout root, and bind needs
        // the layout root.
        View root = inflater.inflate(R.layout.activity_setpersonal, parent, false);
        if (attachToParent) {
            // A true attachToParent requires a non-null parent; with a null parent this call
            // throws NullPointerException.
            parent.addView(root);
        }
        // bind runs after attaching, so a layout lacking a required view throws only once its root
        // is already inside the parent.
        return bind(root);
    }

    @NonNull
    public static ActivitySetpersonalBinding bind(@NonNull View rootView) {
        // A missing view breaks out of the block with its id for the error message.
        int id;
        missingId: {
            // This cast comes before any lookup. A root that is not a RelativeLayout therefore
            // fails with ClassCastException, not with the missing-view error.
            RelativeLayout rlWindow = (RelativeLayout) rootView;
            // Each id is stored before its lookup so that, on a break, id still names the view
            // that was not found. For example, if end_time_tv is absent, the checks stop at the
            // second lookup and the message ends with the resource name of end_time_tv.
            id = R.id.common_title;
            // ViewBindings.findChildViewById searches the descendants of the root, not the root
            // itself, and returns null when no view carries the id.
            View commonTitle = ViewBindings.findChildViewById(rootView, id);
            if (commonTitle == null) {
                break missingId;
            }
            // Only the presence of the title view is checked here; what the nested title layout
            // must contain is left to CommonTitleBinding.bind.
            CommonTitleBinding binding_commonTitle = CommonTitleBinding.bind(commonTitle);
            id = R.id.end_time_tv;
            TextView endTimeTv = ViewBindings.findChildViewById(rootView, id);
            if (endTimeTv == null) {
                break missingId;
            }
            id = R.id.im_cache;
            ImageView imCache = ViewBindings.findChildViewById(rootView, id);
            if (imCache == null) {
                break missingId;
            }
            id = R.id.im_status_notice;
            ImageView imStatusNotice = ViewBindings.findChildViewById(rootView, id);
            if (imStatusNotice == null) {
                break missingId;
            }
            id = R.id.log_out;
            TextView logOut = ViewBindings.findChildViewById(rootView, id);
            if (logOut == null) {
                break missingId;
            }
            id = R.id.message_shield_cb;
            // findChildViewById has a generic return type, so the cast happens at this assignment.
            // A view with this id but of another class would throw ClassCastException here rather
            // than take the missing-id path.
            SwitchButton messageShieldCb = ViewBindings.findChildViewById(rootView, id);
            if (messageShieldCb == null) {
                break missingId;
            }
            id = R.id.message_shield_progressbar;
            ProgressBar messageShieldProgressbar = ViewBindings.findChildViewById(rootView, id);
            if (messageShieldProgressbar == null) {
                break missingId;
            }
            id = R.id.message_shield_time_layout;
            RelativeLayout messageShieldTimeLayout = ViewBindings.findChildViewById(rootView, id);
            if (messageShieldTimeLayout == null) {
                break missingId;
            }
            id = R.id.message_shield_tx;
            TextView messageShieldTx = ViewBindings.findChildViewById(rootView, id);
            if (messageShieldTx == null) {
                break missingId;
            }
            id = R.id.rl_alert_password;
            RelativeLayout rlAlertPassword = ViewBindings.findChildViewById(rootView, id);
            if (rlAlertPassword == null) {
                break missingId;
            }
            id = R.id.rl_clearcache;
            RelativeLayout rlClearcache = ViewBindings.findChildViewById(rootView, id);
            if (rlClearcache == null) {
                break missingId;
            }
            id = R.id.rl_feedbacks;
            RelativeLayout rlFeedbacks = ViewBindings.findChildViewById(rootView, id);
            if (rlFeedbacks == null) {
                break missingId;
            }
            id = R.id.rl_service_privacy;
            RelativeLayout rlServicePrivacy = ViewBindings.findChildViewById(rootView, id);
            if (rlServicePrivacy == null) {
                break missingId;
            }
            id = R.id.rl_service_terms;
            RelativeLayout rlServiceTerms = ViewBindings.findChildViewById(rootView, id);
            if (rlServiceTerms == null) {
                break missingId;
            }
            id = R.id.rl_status_notice;
            RelativeLayout rlStatusNotice = ViewBindings.findChildViewById(rootView, id);
            if (rlStatusNotice == null) {
                break missingId;
            }
            id = R.id.rl_version_information;
            RelativeLayout rlVersionInformation = ViewBindings.findChildViewById(rootView, id);
            if (rlVersionInformation == null) {
                break missingId;
            }
            id = R.id.sb_vibrate_notify;
            SwitchButton sbVibrateNotify = ViewBindings.findChildViewById(rootView, id);
            if (sbVibrateNotify == null) {
                break missingId;
            }
            id = R.id.sb_voice_notify;
            SwitchButton sbVoiceNotify = ViewBindings.findChildViewById(rootView, id);
            if (sbVoiceNotify == null) {
                break missingId;
            }
            id = R.id.seg_tv;
            TextView segTv = ViewBindings.findChildViewById(rootView, id);
            if (segTv == null) {
                break missingId;
            }
            id = R.id.start_time_tv;
            TextView startTimeTv = ViewBindings.findChildViewById(rootView, id);
            if (startTimeTv == null) {
                break missingId;
            }
            id = R.id.tv_cache;
            TextView tvCache = ViewBindings.findChildViewById(rootView, id);
            if (tvCache == null) {
                break missingId;
            }
            id = R.id.tv_cachesize;
            TextView tvCachesize = ViewBindings.findChildViewById(rootView, id);
            if (tvCachesize == null) {
                break missingId;
            }

            // This line is reached only when all twenty-two lookups returned non-null. rootView
            // goes in twice, as the root and as allWindow. Arguments match the constructor by
            // position only, and many share the RelativeLayout or TextView type, so their order
            // must follow the parameter list exactly.
            return new ActivitySetpersonalBinding((RelativeLayout) rootView, rlWindow,
                    binding_commonTitle, endTimeTv, imCache, imStatusNotice, logOut,
                    messageShieldCb, messageShieldProgressbar, messageShieldTimeLayout,
                    messageShieldTx, rlAlertPassword, rlClearcache, rlFeedbacks, rlServicePrivacy,
                    rlServiceTerms, rlStatusNotice, rlVersionInformation, sbVibrateNotify,
                    sbVoiceNotify, segTv, startTimeTv, tvCache, tvCachesize);
        }
        // id holds the last id assigned, which is the one whose lookup failed. getResourceName
        // turns that number into its package:type/entry form, for example an entry ending in
        // id/tv_cachesize when the final lookup fails.
        String missingId = rootView.getResources().getResourceName(id);
        // Throwing here makes a layout that lacks a required view fail at bind time, with the id
        // in the message, instead of later when a field is first used.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
