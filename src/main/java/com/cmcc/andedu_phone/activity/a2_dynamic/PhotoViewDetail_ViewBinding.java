/*
 * Connects PhotoViewDetail's photoview field to the view with the photoview id, searching the
 * given root or, by default, the activity's decor view. unbind nulls that field and may run only
 * once.
 */
package com.cmcc.andedu_phone.activity.a2_dynamic;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cmcc.andedu_phone.R;
import com.github.chrisbanes.photoview.PhotoView;

/**
 * 照片详情
 */

public class PhotoViewDetail_ViewBinding implements Unbinder {
    private PhotoViewDetail target;

    public PhotoViewDetail_ViewBinding(PhotoViewDetail target) {
        this(target, target.getWindow().getDecorView());
    }

    public PhotoViewDetail_ViewBinding(PhotoViewDetail target, View source) {
        this.target = target;

        target.photoview = Utils.findRequiredViewAsType(source, R.id.photoview, "field 'photoview'", PhotoView.class);
    }

    @Override
    public void unbind() {
        PhotoViewDetail target = this.target;
        // A repeated unbind throws because target is cleared on the first call.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.photoview = null;
    }
}
