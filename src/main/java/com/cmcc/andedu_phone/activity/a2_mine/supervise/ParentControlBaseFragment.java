/*
 * Base class for the parent-control screens. onCreateView inflates the subclass's layout once,
 * binds ButterKnife to it and caches the view, and onDestroyView clears the cache and unbinds. The
 * navigation callbacks are static, so all instances share whichever callbacks the activity last
 * passed in through toNext, popAndAdd or a restore. startFragment uses the shared ToNextInterface
 * to push a screen without holding a reference to the activity. Once attached, each screen makes
 * the activity's title bar visible.
 */
package com.cmcc.andedu_phone.activity.a2_mine.supervise;

import android.content.res.Resources;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.cmcc.andedu_phone.base.BaseFragment;
import com.cmcc.andedu_phone.utils.logs.LogUtils;

/**
 * Desc: 接口+实现作用，统一fragment切换逻辑
 */

public abstract class ParentControlBaseFragment extends BaseFragment{
    /**
     * The simple class name, used by the activity as both the transaction tag and the back-stack
     * name.
     */
    public final String TAG = this.getClass().getSimpleName();
    Unbinder unbinder;
    private View mContentView;
    /**
     * Static, so setting them through any instance changes them for every parent-control fragment.
     */
    private static ToNextInterface mToNextInterface;
    private static ToBackInterface mToBackInterface;

    public abstract int getContentLayout();

    public View getmContentView() {
        return mContentView;
    }

    public void setmContentView(View mContentView) {
        this.mContentView = mContentView;
    }

    public void setmToNextInterface(ToNextInterface mToNextInterface) {
        ParentControlBaseFragment.mToNextInterface = mToNextInterface;
    }

    public void setmToBackInterface(ToBackInterface mToBackInterface) {
        ParentControlBaseFragment.mToBackInterface = mToBackInterface;
    }

    public static ToNextInterface getmToNextInterface() {
        return mToNextInterface;
    }

    public ToBackInterface getmToBackInterface() {
        return mToBackInterface;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

                LogUtils.i(getClass().getSimpleName()+"     onCreateView");
                // A cached view is returned as is, without inflating or binding again.
                if(mContentView ==null){
                    try {
                        mContentView =inflater.inflate(getContentLayout(), container, false);
                        unbinder = ButterKnife.bind(this,mContentView);
                    }catch (Resources.NotFoundException e) {
                        e.printStackTrace();
                    }
                }
        return mContentView;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        if(mActivity != null && mActivity instanceof ParentControlActivity)
        ((ParentControlActivity)mActivity).showOrHideTitle(View.VISIBLE);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        try {
            mContentView = null;
            // unbinder is null when inflation failed; the catch lets teardown finish in that case.
            unbinder.unbind();
        }catch (Exception e){
        }
    }

    /**
     * Does nothing if no callbacks have been set yet. Otherwise the push goes to whatever
     * ToNextInterface was stored last, which is normally ParentControlActivity.
     */
    public static void startFragment(ParentControlBaseFragment childFragment, boolean addToBackStack) {
        ToNextInterface mToNextInterface = getmToNextInterface();
        if (mToNextInterface != null) {
            mToNextInterface.toNext(childFragment,addToBackStack);
        }
    }
    @Override
    public void onDetach() {
        super.onDetach();
    }
}
