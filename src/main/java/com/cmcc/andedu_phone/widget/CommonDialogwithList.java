/*
 * Shows a list of choices in a dialog styled by the bottom dialog theme. The constructors only
 * store the items, title, flags and an optional adapter or row layout, and nothing is inflated
 * until onCreate. onCreate builds the list adapter from whichever source was stored, attaches the
 * click listener, applies the title and sets both cancel behaviours from one flag. dismiss
 * refreshes the built-in adapter before the dialog closes.
 */
package com.cmcc.andedu_phone.widget;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.BaseAdapter;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.cmcc.andedu_phone.R;
import com.cmcc.andedu_phone.bean.base.BaseBean;
import com.cmcc.andedu_phone.bean.tab.SimpleValue;

import java.util.List;

public class CommonDialogwithList extends Dialog {
    private ListView listView;
    private BaseAdapter bAdapter;
    private Context context;
    private String title;
    private int itemRes;
    private List<SimpleValue> valueList;
    private String[] itemText;
    private AdapterView.OnItemClickListener mItemClickListener;
    private ArrayAdapter mAdapter;
    /**
     * Defaults to true, so unless a constructor passes false the dialog can be cancelled both by
     * the back key and by a touch outside it.
     */
    private boolean cancelable = true;
    private boolean titleIsVisible = true;
    private boolean isList = false;
    private List<BaseBean> beanList;

    /**
     * Every other constructor chains here, so all of them share the theme and the stored context
     * that onCreate later uses to build adapters.
     */
    public CommonDialogwithList(Context context) {
        super(context, R.style.MineMyDialogStyleBottom);
        this.context = context;
    }

    public CommonDialogwithList(Context mContext, String[] itemText, boolean isChargeItem) {
        this(mContext);
        this.itemText = itemText;
    }

    public CommonDialogwithList(Context mContext, String title, String[] itemText, boolean isChargeItem) {
        this(mContext);
        this.title = title;
        this.itemText = itemText;
    }

    public CommonDialogwithList(Context mContext, String title, String[] itemText, AdapterView.OnItemClickListener mItemClickListener, boolean isChargeItem) {
        this(mContext);
        this.title = title;
        this.itemText = itemText;
        this.mItemClickListener = mItemClickListener;
    }

    public CommonDialogwithList(Context mContext, String[] itemText, boolean cancelable, boolean titleIsVisible) {
        this(mContext);
        this.cancelable = cancelable;
        this.titleIsVisible = titleIsVisible;
        this.itemText = itemText;
    }

    /**
     * itemRes is used as the row layout only when it is positive; 0, the field default, falls back
     * to the built-in row layout.
     */
    public CommonDialogwithList(Context mContext, String[] itemText, boolean cancelable, boolean titleIsVisible, int itemRes) {
        this(mContext);
        this.cancelable = cancelable;
        this.titleIsVisible = titleIsVisible;
        this.itemText = itemText;
        this.itemRes = itemRes;
    }

    public CommonDialogwithList(Context mContext, String[] itemText, boolean cancelable, boolean titleIsVisible, int itemRes, BaseAdapter bAdapter) {
        this(mContext);
        this.cancelable = cancelable;
        this.titleIsVisible = titleIsVisible;
        this.itemText = itemText;
        this.itemRes = itemRes;
        this.bAdapter = bAdapter;
    }

    /**
     * The rows come from bAdapter whenever it is non-null, because a supplied adapter takes
     * precedence over every other source in onCreate.
     */
    public CommonDialogwithList(Context mContext, List<BaseBean> list, boolean cancelable, boolean titleIsVisible, int itemRes, BaseAdapter bAdapter) {
        this(mContext);
        this.cancelable = cancelable;
        this.titleIsVisible = titleIsVisible;
        this.beanList = list;
        this.itemRes = itemRes;
        this.bAdapter = bAdapter;
    }

    /**
     * With no adapter and itemRes left at 0, onCreate backs the default row layout with valueList,
     * and ArrayAdapter shows each SimpleValue through its toString.
     */
    public CommonDialogwithList(Context mContext, List<SimpleValue> valueList, boolean cancelable, boolean titleIsVisible, boolean isList) {
        this(mContext);
        this.cancelable = cancelable;
        this.titleIsVisible = titleIsVisible;
        this.valueList = valueList;
        this.isList = isList;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.edu_dialog_list);
        RelativeLayout relativeLayout = (RelativeLayout) findViewById(R.id.relativelayout1);
        TextView title_view = (TextView) findViewById(R.id.title);
        listView = (ListView) findViewById(R.id.contentListView);

        // Adapter precedence: a supplied adapter wins, then a positive itemRes as the row layout
        // for itemText, else the default row layout. The default branch is backed by valueList
        // when one was given, otherwise by itemText.
        if (bAdapter != null) {
            listView.setAdapter(bAdapter);
        } else if (itemRes > 0) {
            // An ArrayAdapter given only a layout id expects that layout's root to be a TextView,
            // so a custom itemRes must meet that rule.
            mAdapter = new ArrayAdapter(context, itemRes, itemText);
            listView.setAdapter(mAdapter);
        } else {
            mAdapter = valueList != null
                    ? new ArrayAdapter(context, R.layout.edu_dialog_common_list_item, valueList)
                    : new ArrayAdapter(context, R.layout.edu_dialog_common_list_item, itemText);
            listView.setAdapter(mAdapter);
        }
        // The listener is read only once, here, so setItemLister must be called before the dialog
        // is first shown for clicks to be handled.
        if (getItemLister() != null) {
            listView.setOnItemClickListener(getItemLister());
        }

        // A null or empty title leaves the title view with whatever text the layout gives it.
        if (!TextUtils.isEmpty(title)) {
            title_view.setText(title);
        }
        // Hides the whole relativelayout1 container, not only the title text view.
        if (!titleIsVisible) {
            relativeLayout.setVisibility(View.GONE);
        }
        // One flag governs both outside-touch cancelling and back-key cancelling.
        setCanceledOnTouchOutside(cancelable);
        setCancelable(cancelable);
    }

    public AdapterView.OnItemClickListener getItemLister() {
        return mItemClickListener;
    }

    public void setItemLister(AdapterView.OnItemClickListener mItemLister) {
        this.mItemClickListener = mItemLister;
    }

    @Override
    public void dismiss() {
        // Only the ArrayAdapter built in onCreate is refreshed here; a bAdapter supplied by the
        // caller is left as it is, and mAdapter is still null if onCreate never ran.
        if (mAdapter != null) {
            mAdapter.notifyDataSetChanged();
        }
        super.dismiss();
    }


}
