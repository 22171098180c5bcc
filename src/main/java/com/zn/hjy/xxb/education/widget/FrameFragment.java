package com.zn.hjy.xxb.education.widget;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

/**
 * A list page of the module. The content view is built by createContentView, data is loaded once
 * the activity exists, and pausing ends the page. Edit mode runs as the page's loading state, and
 * normal mode shows the camera button.
 */
public abstract class FrameFragment extends Fragment {

    protected abstract View createContentView(LayoutInflater inflater, ViewGroup container,
                                              Bundle savedInstanceState);

    protected abstract void initData();

    public abstract void onPageEnd();

    public abstract void setLoading(Boolean loading);

    public abstract void setCameraVisible(boolean visible);

    public void setEditMode(Boolean editMode) {
        setLoading(editMode);
    }

    public void setNormalMode(boolean normal) {
        setCameraVisible(normal);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return createContentView(inflater, container, savedInstanceState);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        initData();
    }

    @Override
    public void onPause() {
        super.onPause();
        onPageEnd();
    }
}
