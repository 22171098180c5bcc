package com.cmcc.andedu_phone.utils;

import android.app.Activity;
import android.content.Context;
import android.text.SpannableString;
import android.view.View;
import android.widget.AdapterView;
import android.widget.GridView;

import com.cmcc.andedu_phone.R;
import com.cmcc.andedu_phone.adapter.FaceListAdapter;
import com.cmcc.andedu_phone.fragment.main.FacePagerFragment;

import java.util.List;

/**
 * The face panel of the chat and homework input, over the face table of GifFaceUtils.
 */
public class FaceUtils {

    public static final List<FaceListAdapter.Face> FACES = GifFaceUtils.FACES;

    public static SpannableString replaceFace(Context context, String msg) {
        return GifFaceUtils.replaceFace(context, msg);
    }

    /**
     * Fills the face grid (R.id.face_grid) inside the activity's R.id.face_panel; does nothing when
     * the layout has none.
     */
    public static void install(Activity activity, final FacePagerFragment.OnFacePagerClickListener l) {
        View panel = activity.findViewById(R.id.face_panel);
        View grid = panel == null ? null : panel.findViewById(R.id.face_grid);
        if (!(grid instanceof GridView)) {
            return;
        }
        ((GridView) grid).setAdapter(new FaceListAdapter(activity, FACES));
        ((GridView) grid).setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                if (l != null) {
                    l.onFaceClick(FACES.get(position));
                }
            }
        });
    }
}
