/*
 * Shows one 24-item page of the animated face list from GifFaceUtils.FACES in a grid. newInstance
 * stores the page number in the argument bundle, onCreate reads it back, and onCreateView builds
 * the grid through initData. Each tapped face is handed to the listener registered with
 * setOnFaceClickListener, if there is one.
 */
package com.cmcc.andedu_phone.fragment.main;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;

import com.cmcc.andedu_phone.R;
import com.cmcc.andedu_phone.adapter.FaceListAdapter;
import com.cmcc.andedu_phone.base.BasePagerFragment;
import com.cmcc.andedu_phone.utils.GifFaceUtils;
import com.cmcc.andedu_phone.utils.OnSingleItemClickListener;
import com.cmcc.andedu_phone.widget.CustomGridView;

import java.util.ArrayList;
import java.util.List;

public class GifFacePagerFragment extends BasePagerFragment {
    public static final String ARGUMENT = "argument";
    private int                position;
    private FaceListAdapter    adapter;
    private List<FaceListAdapter.Face> faceList;
    private CustomGridView     gridView;

    public void setOnFaceClickListener(OnFacePagerClickListener listener) {
        this.mListener = listener;
    }

    /**
     * May stay null, in which case taps do nothing. It is looked up only when a tap happens, so it
     * can be registered at any point.
     */
    private OnFacePagerClickListener mListener;

    public GifFacePagerFragment() {

    }

    public static GifFacePagerFragment newInstance(int pagerIndex) {
        Bundle bd = new Bundle();
        bd.putInt(ARGUMENT, pagerIndex);
        GifFacePagerFragment f = new GifFacePagerFragment();
        f.setArguments(bd);
        return f;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle bd = getArguments();
        if (null != bd) {
            position = bd.getInt(ARGUMENT);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_main_addjob_face, container, false);
        gridView = (CustomGridView) view.findViewById(R.id.face_grid);
        initData();
        return view;
    }

    private void initData() {
        faceList = new ArrayList<>();
        List<FaceListAdapter.Face> faces = new ArrayList<>();
        // The final page may be short. With 30 faces, page 0 ends at index 23, within 29, so
        // subList(0, 24) is used; page 1 ends at 47, past 29, so subList(24, 30) gives the last
        // six faces.
        if ((position + 1) * 24 - 1 > GifFaceUtils.FACES.size() - 1) {
            faces = GifFaceUtils.FACES.subList(position * 24, GifFaceUtils.FACES.size());
        } else {
            faces = GifFaceUtils.FACES.subList(position * 24, (position + 1) * 24);
        }

        // Copies the slice into its own list instead of handing the adapter a subList view of
        // GifFaceUtils.FACES.
        faceList.addAll(faces);
        adapter = new FaceListAdapter(mActivity, faceList);
        gridView.setAdapter(adapter);
        gridView.setOnItemClickListener(new OnSingleItemClickListener() {
            @Override
            public void doOnItemClick(AdapterView<?> parent, View view, int position, long id) {
                // position here is the cell tapped on this page, not the page index field of the
                // same name.
                FaceListAdapter.Face item = (FaceListAdapter.Face) parent.getAdapter().getItem(position);
                if (mListener != null) {
                    mListener.onFaceClick(item);
                }
            }
        });
    }

    public interface OnFacePagerClickListener {
        void onFaceClick(FaceListAdapter.Face item);
    }

}
