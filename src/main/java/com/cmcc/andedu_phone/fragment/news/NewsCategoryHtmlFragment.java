package com.cmcc.andedu_phone.fragment.news;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.cmcc.andedu_phone.base.BaseWebViewFragment;

/**
 * 网页类资讯分类（type 1）：加载分类的 "URL"
 */
public class NewsCategoryHtmlFragment extends BaseWebViewFragment {

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Bundle args = getArguments();
        if (args != null && args.getString(Keys.OAUTH_URI_KEY) == null) {
            args.putString(Keys.OAUTH_URI_KEY, args.getString("URL"));
        }
        return super.onCreateView(inflater, container, savedInstanceState);
    }
}
