package com.cmcc.andedu_phone.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.cmcc.andedu_phone.databinding.MyRecyclerviewBinding;
import com.cmcc.andedu_phone.databinding.MySlideRecyclerviewBinding;

/**
 * A RecyclerView with an empty page and an error page in its place: showData shows the list,
 * showEmpty and showEmptyView show a message (and picture), showErrorView the load-failed page.
 */
public class MyRecyclerView extends FrameLayout {
    private RecyclerView mRecyclerView;
    private View mEmptyLayout, mErrorLayout;
    private TextView mEmptyText;
    private ImageView mEmptyImage;

    public MyRecyclerView(Context context) {
        this(context, null);
    }

    public MyRecyclerView(Context context, AttributeSet attrs) {
        this(context, attrs, false);
    }

    protected MyRecyclerView(Context context, AttributeSet attrs, boolean slide) {
        super(context, attrs);
        LayoutInflater inflater = LayoutInflater.from(context);
        if (slide) {
            MySlideRecyclerviewBinding b = MySlideRecyclerviewBinding.inflate(inflater, this, true);
            init(b.RecyclerView, b.layoutEmpty, b.moduleBaseEmptyText, b.moduleBaseIdEmptyImg, b.layoutError, b.moduleBaseIdFailRetry);
        } else {
            MyRecyclerviewBinding b = MyRecyclerviewBinding.inflate(inflater, this, true);
            init(b.RecyclerView, b.layoutEmpty, b.moduleBaseEmptyText, b.moduleBaseIdEmptyImg, b.layoutError, b.moduleBaseIdFailRetry);
        }
        showData();
    }

    private void init(RecyclerView recyclerView, View emptyLayout, TextView emptyText, ImageView emptyImage,
                      View errorLayout, View retry) {
        mRecyclerView = recyclerView;
        mEmptyLayout = emptyLayout;
        mEmptyText = emptyText;
        mEmptyImage = emptyImage;
        mErrorLayout = errorLayout;
        // Nothing hands this view a way to reload, so the page offers no retry button.
        retry.setVisibility(GONE);
    }

    public RecyclerView getRecyclerView() {
        return mRecyclerView;
    }

    public void setLayoutManager(RecyclerView.LayoutManager layoutManager) {
        mRecyclerView.setLayoutManager(layoutManager);
    }

    public void setAdapter(RecyclerView.Adapter<?> adapter) {
        mRecyclerView.setAdapter(adapter);
    }

    public void showData() {
        show(mRecyclerView);
    }

    public void showEmpty(String text) {
        mEmptyText.setText(text);
        mEmptyLayout.setOnClickListener(null);
        show(mEmptyLayout);
    }

    public void showEmptyView(String text, int imageRes, OnClickListener listener) {
        mEmptyImage.setImageResource(imageRes);
        showEmpty(text);
        mEmptyLayout.setOnClickListener(listener);
    }

    public void showErrorView() {
        show(mErrorLayout);
    }

    private void show(View view) {
        mRecyclerView.setVisibility(view == mRecyclerView ? VISIBLE : GONE);
        mEmptyLayout.setVisibility(view == mEmptyLayout ? VISIBLE : GONE);
        mErrorLayout.setVisibility(view == mErrorLayout ? VISIBLE : GONE);
    }
}
