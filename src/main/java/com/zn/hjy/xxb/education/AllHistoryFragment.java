/*
 * Shows the user's history list from a local cursor and pages it from the server by
 * pull-to-refresh. initData registers a HistoryObserver on Problem.Columns.URI and starts loader
 * 3; onCreateLoader builds the HistoryCursorLoader and onLoadFinished turns its cursor into a
 * HistoryAdapter that the observer also holds. Pulling down or up calls loadPage, which sends a
 * DeleteRequest whose callback stops the refresh animation and reports the row count through
 * notifyCallback. The shared loading flag mutes notifyCallback and updateEmptyView while set, and
 * setLoading also changes which pull directions the list accepts.
 */
package com.zn.hjy.xxb.education;

import android.database.Cursor;
import android.os.Bundle;
import android.support.v4.app.LoaderManager;
import android.support.v4.content.Loader;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.zn.hjy.xxb.network.NetworkChecker;
import com.zn.hjy.xxb.education.adapter.HistoryAdapter;
import com.zn.hjy.xxb.education.request.BaseRequest;
import com.zn.hjy.xxb.education.api.DeleteRequest;
import com.zn.hjy.xxb.education.data.DataSync;
import com.zn.hjy.xxb.education.data.HistoryCursorLoader;
import com.zn.hjy.xxb.education.data.HistoryObserver;
import com.zn.hjy.xxb.education.model.Problem;
import com.zn.hjy.xxb.education.util.AppUtil;
import com.zn.hjy.xxb.education.util.LoadStateHelper;
import com.zn.hjy.xxb.education.widget.FrameFragment;
import com.zn.hjy.xxb.library.PullToRefreshBase;
import com.zn.hjy.xxb.library.PullToRefreshListView;
import com.zn.hjy.xxb.util.ToastUtil;

public class AllHistoryFragment extends FrameFragment implements LoaderManager.LoaderCallbacks<Cursor>,
        View.OnClickListener {
    private HistoryAdapter adapter;
    private PullToRefreshListView listView;
    private HistoryObserver cursorObserver;
    private HistoryCursorLoader cursorLoader;

    private RelativeLayout emptyLayout;
    private ImageView emptyTakeImage, cameraButton;
    private BaseRequest.Callback callback;
    private boolean loading = false;
    private DeleteRequest historyLoader;
    /**
     * Rows asked for per request, passed to every loadData call from loadPage.
     */
    private int pageSize = 9;
    /**
     * Codes that loadPage compares against to choose between a fresh first page and the next page.
     */
    private static int REFRESH_FROM_TOP = 1;
    private static int LOAD_MORE = 2;

    /**
     * View ids matched by position with HistoryCursorLoader.COLUMNS in the adapter, so the first
     * column fills R.id.name, the second R.id.subject_text, and so on; both arrays must keep the
     * same length and order.
     */
    int[] columns = new int[]{
            R.id.name,
            R.id.subject_text,
            R.id.body,
            R.id.photo
    };
    private LoadStateHelper<PullToRefreshListView> refreshHelper;
    private HistoryObserver.OnChangeListener changeListener;

    public void setCallback(BaseRequest.Callback callback) {
        this.callback = callback;
    }


    /**
     * While loading, only pulling from the end is allowed, so a pull-down refresh cannot start;
     * clearing the flag allows both directions again. The adapter is used without a null check, so
     * this expects onCursorLoaded to have run already.
     */
    public void setLoading(Boolean isLoading) {
        if (isLoading) {
            if (listView != null) {
                listView.setMode(PullToRefreshBase.Mode.PULL_FROM_END);
            }
        } else {
            if (listView != null) {
                listView.setMode(PullToRefreshBase.Mode.BOTH);
            }
        }
        this.loading = isLoading;
        adapter.setLoading(isLoading);
        adapter.notifyDataSetChanged();
    }

    @Override
    public Loader<Cursor> onCreateLoader(int id, Bundle args) {
        // The application context keeps the loader from holding a reference to the activity.
        cursorLoader = new HistoryCursorLoader(getActivity().getApplicationContext(),
                9);
        return cursorLoader;
    }

    @Override
    public void onLoadFinished(Loader<Cursor> loader, Cursor data) {
        onCursorLoaded(loader, data);
    }

    /**
     * Each finished load builds a new adapter instead of swapping the cursor, and points the
     * observer and its change listener at it. On a data change, the callback gets onFailure(null)
     * only while loading; notifyCallback and updateEmptyView then do nothing until loading is
     * cleared.
     */
    public void onCursorLoaded(Loader<Cursor> loader, Cursor data) {
        adapter = new HistoryAdapter(getActivity(),
                R.layout.favorite_item, data, HistoryCursorLoader.COLUMNS,
                columns);
        listView.setAdapter(adapter);
        cursorObserver.setAdapter(adapter);
        changeListener = new HistoryObserver.OnChangeListener() {
            @Override
            public void onDataChanged() {
                if (loading && callback != null) {
                    callback.onFailure(null);
                }
                notifyCallback();
                updateEmptyView();
            }
        };
        cursorObserver.setOnChangeListener(changeListener);
        updateEmptyView();
        notifyCallback();
    }

    /**
     * Returns early while loading. With no rows and no network, the helper is shown in state 1;
     * with no rows but a network, the empty layout appears and the camera container is hidden.
     * With rows, an offline user gets a toast, and the list stays visible with the camera
     * container shown.
     */
    protected void updateEmptyView() {
        if (loading) {
            return;
        }
        if (getActivity() != null && DataSync.getCount(getActivity()) <= 0) {
            if (!NetworkChecker.isNetworkAvailable(getActivity())) {
                refreshHelper.showState(1);
            } else {
                emptyLayout.setVisibility(View.VISIBLE);
                showCamera(View.GONE);
            }
        } else {
            if (!NetworkChecker.isNetworkAvailable(getActivity())) {
                ToastUtil.show(getActivity(), "没有网络了，检查一下吧！");
            }
            emptyLayout.setVisibility(View.GONE);
            showCamera(View.VISIBLE);
        }
    }

    @Override
    public void onLoaderReset(Loader<Cursor> loader) {
        // Drops the adapter's cursor so the loader can close it.
        adapter.swapCursor(null);
    }

    @Override
    protected View createContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.history, null);

        emptyLayout = (RelativeLayout) view.findViewById(R.id.empty);

        listView = (PullToRefreshListView) view.findViewById(R.id.pull_refresh_list);
        listView.getRefreshableView().setVerticalScrollBarEnabled(true);
        emptyTakeImage = (ImageView) view.findViewById(R.id.empty_take_iv);
        cameraButton = (ImageView) view.findViewById(R.id.camera_ib);
        cameraButton.setOnClickListener(this);
        emptyTakeImage.setOnClickListener(this);
        // Both pull directions start enabled; setLoading narrows this while a load runs.
        listView.setMode(PullToRefreshBase.Mode.BOTH);
        listView.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2() {
            @Override
            public void onPullDownToRefresh(PullToRefreshBase refreshView) {
                loadPage(REFRESH_FROM_TOP);
            }

            @Override
            public void onPullUpToRefresh(PullToRefreshBase refreshView) {
                loadPage(LOAD_MORE);
            }

        });
        // The helper wraps the list so updateEmptyView can switch it to another state when there
        // is no data and no network.
        refreshHelper = new LoadStateHelper<PullToRefreshListView>(listView, getActivity(), LoadStateHelper.TYPE_HISTORY);
        return view;
    }

    /**
     * A top refresh sends a null anchor with isRefresh true. Load-more sends the "id" column of
     * the adapter's last row; for example, with 9 rows it reads row 8. An empty or missing adapter
     * gives a null anchor.
     */
    private void loadPage(int value) {
        if (value == REFRESH_FROM_TOP) {
            loadData(false, true, null, pageSize);
        } else if (value == LOAD_MORE) {
            // id of the last item, used as the paging anchor
            String preId = adapter == null || adapter.getCount() < 1 ? null : ((Cursor) adapter.getItem(adapter.getCount() - 1)).getString(((Cursor) adapter.getItem(adapter.getCount() - 1)).getColumnIndex("id"));
            loadData(false, false, preId, pageSize);
        }
    }

    @Override
    protected void initData() {
        // The observer has to exist before initLoader, because onCursorLoaded hands it the
        // adapter. It watches the URI and every descendant URI through the application context's
        // resolver, and onDestroy unregisters it there.
        cursorObserver = new HistoryObserver(getActivity());
        getActivity().getApplicationContext()
                .getContentResolver()
                .registerContentObserver(Problem.Columns.URI,
                        true, cursorObserver);
        getLoaderManager().initLoader(3, null, this);
    }

    /**
     * Does nothing when the fragment is detached. Each call creates a new request and replaces
     * historyLoader. Success and failure are handled the same way: the refresh indicator stops and
     * the current count is reported.
     */
    public void loadData(boolean needDelete, boolean isRefresh, String preId, int pageSize) {
        if (getActivity() != null) {
            historyLoader = new DeleteRequest(getActivity());
            historyLoader.setCallback(new BaseRequest.Callback() {
                @Override
                public void onSuccess(Object data) {
                    listView.onRefreshComplete();
                    notifyCallback();
                }

                @Override
                public void onFailure(Object data) {
                    listView.onRefreshComplete();
                    notifyCallback();
                }
            });
            historyLoader.load(needDelete, isRefresh, preId, pageSize, true);
        }
    }

    /**
     * The count comes through the application context, so it can still be read after the fragment
     * has lost its activity. Nothing is reported while loading is set.
     */
    protected void notifyCallback() {
        if (!loading) {
            Integer count = DataSync.getCount(EDUApplication.getInstance());
            if (callback != null) {
                callback.onSuccess(count);
            }
        }

    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onDestroy() {
        // Unregisters the observer added in initData, but only while an activity is still
        // attached.
        if (getActivity() != null) {
            getActivity().getApplicationContext()
                    .getContentResolver()
                    .unregisterContentObserver(cursorObserver);
        }
        super.onDestroy();
    }


    @Override
    public void onResume() {
        super.onResume();
    }


    @Override
    public void onPageEnd() {

    }

    @Override
    public void onClick(View v) {
        // Clicks on either the empty-state image or the camera button are dropped when
        // AppUtil.isFastClick reports true.
        if (v == emptyTakeImage || v == cameraButton) {
            if (!AppUtil.isFastClick()) {
                openSettings();
            }
        }
    }

    private void openSettings() {
        // Starts AppUtil.takePhoto only when the activity is attached and not finishing.
        if (getActivity() != null && !getActivity().isFinishing()) {
            AppUtil.takePhoto(getActivity(), false);
        }
    }

    /**
     * The camera button is shown and hidden with its word: both are in the picture's container.
     */
    private void showCamera(int visibility) {
        ((View) cameraButton.getParent()).setVisibility(visibility);
    }

    /**
     * Public toggle for the camera container, also set by updateEmptyView.
     */
    public void setCameraVisible(boolean visible) {
        if (visible) {
            showCamera(View.VISIBLE);
        } else {
            showCamera(View.GONE);
        }
    }
}
