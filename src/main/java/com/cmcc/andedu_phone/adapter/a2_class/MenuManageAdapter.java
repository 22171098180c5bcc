/*
 * Drives a grid for editing a shortcut menu: mData holds the chosen items (TYPE_MINE), then one
 * add item (TYPE_ADD), then the remaining web items (TYPE_WEB), and each item's positionType picks
 * its layout. setMineMenus and setWebMenus rebuild mData in that order, dropping web items whose
 * entrance id is already chosen. In edit mode each item shows a button that moves it between the
 * two groups, up to four chosen items, updating mineMenus and webMenus along with mData.
 * switchToShowState and switchToEditState toggle every item's editState and the flag the add
 * button checks.
 */
package com.cmcc.andedu_phone.adapter.a2_class;

import android.content.Context;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.cmcc.andedu_phone.R;
import com.cmcc.andedu_phone.activity.a2_class.MenuManageActivity;
import com.cmcc.andedu_phone.adapter.BaseRecycleAdapter;
import com.cmcc.andedu_phone.bean.a2_main.MainOffice;
import com.cmcc.andedu_phone.utils.ImageUtils;
import com.cmcc.andedu_phone.utils.ToastUtils;
import com.cmcc.andedu_phone.widget.CircularImage;

import java.util.ArrayList;
import java.util.List;

/**
 * 常用功能编辑
 */

public class MenuManageAdapter extends BaseRecycleAdapter {

    /**
     * Used for inflating and toasts; the add button also casts it to MenuManageActivity, so it
     * must be one.
     */
    private Context mContext;

    private List<MainOffice> mData;
    /**
     * One placeholder object, re-added between the two groups on every rebuild.
     */
    private MainOffice centerAddItem;

    public static final int TYPE_MINE = 0;
    public static final int TYPE_ADD = 1;
    public static final int TYPE_WEB = 2;

    private boolean editState;

    /**
     * Edits move the same MainOffice objects between these lists and mData, so they stay in step
     * with the grid.
     */
    private List<MainOffice> mineMenus;
    private List<MainOffice> webMenus;

    public boolean isEditState() {
        return editState;
    }

    public MenuManageAdapter(Context context, List<MainOffice> datas){
        mContext = context;
        mData = datas;
        mineMenus = new ArrayList<>();
        webMenus = new ArrayList<>();
        centerAddItem = new MainOffice();
        centerAddItem.setPositionType(TYPE_ADD);
        // Appends the placeholder to the caller's own list, since mData is that same list, not a
        // copy.
        mData.add(centerAddItem);
    }

    public List<MainOffice> getMineMenus() {
        return mineMenus;
    }

    /**
     * 我的应用
     */
    public void setMineMenus(List<MainOffice> mineMenus) {
        // The list must be non-null, because mData.addAll below throws on null.
        this.mineMenus = mineMenus;
        if (mineMenus != null && mineMenus.size() > 0) {
            for (MainOffice menu : mineMenus) {
                menu.setPositionType(TYPE_MINE);
            }
        }

        mData.clear();
        mData.addAll(mineMenus);
        mData.add(centerAddItem);

        // Re-filters the current web items against the new selection, so an item just chosen no
        // longer appears in the web group.
        this.webMenus = removeRepetitiveMenu(mineMenus, this.webMenus);
        mData.addAll(webMenus);

        notifyDataSetChanged();
    }

    /**
     * 网页应用
     */
    public void setWebMenus(List<MainOffice> webMenus) {
        if (webMenus != null && webMenus.size() > 0) {
            for (MainOffice menu : webMenus) {
                menu.setPositionType(TYPE_WEB);
            }
        }

        mData.clear();
        mData.addAll(mineMenus);
        mData.add(centerAddItem);

        // A null web list is treated as empty.
        this.webMenus = removeRepetitiveMenu(mineMenus, webMenus == null ? new ArrayList<MainOffice>() : webMenus);
        mData.addAll(this.webMenus);

        notifyDataSetChanged();
    }

    class MenuAddViewHolder extends RecyclerView.ViewHolder {
        ImageView btn;

        public MenuAddViewHolder(View view) {
            super(view);
            btn = (ImageView) view.findViewById(R.id.menu_btn);
        }
    }

    class MenuManageViewHolder extends RecyclerView.ViewHolder{

        TextView textView;
        CircularImage imageView;
        ImageView btn;

        public MenuManageViewHolder(View view) {
            super(view);
            textView = (TextView) view.findViewById(R.id.menu_name);
            imageView = (CircularImage) view.findViewById(R.id.menu_icon);
            btn = (ImageView) view.findViewById(R.id.menu_btn);
        }
    }

    @Override
    public int onSpan(int pos) {
        // 决定单元格合并
        if (getItemViewType(pos) == TYPE_ADD) {
            // The add item spans five units so it sits on a row of its own; every other item spans
            // one.
            return 5;
        }
        return 1;
    }

    @Override
    public int getItemViewType(int position) {
        // The item's own positionType is the view type, so the three TYPE_ constants double as
        // view types.
        return mData.get(position).getPositionType();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Chosen and web items share one layout; only the add item gets its own.
        if (viewType == TYPE_ADD) {
            View itemView = LayoutInflater.from(mContext).inflate(R.layout.
                    a2_adapter_menu_management_add, parent, false);
            return new MenuAddViewHolder(itemView);
        } else {
            View itemView = LayoutInflater.from(mContext).inflate(R.layout.
                    a2_adapter_menu_management, parent, false);
            return new MenuManageViewHolder(itemView);
        }
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, final int position) {
        if (getItemViewType(position) == TYPE_ADD) {
            MenuAddViewHolder addHolder = (MenuAddViewHolder) holder;
            addHolder.btn.setOnClickListener(v -> {
                // Only starts edit mode; while editing, the add button does nothing.
                if (!editState) {
                    MenuManageActivity menuManageActivity = (MenuManageActivity) mContext;
                    menuManageActivity.switchEditState();
                }
            });
        } else {
            MenuManageViewHolder menuHolder = (MenuManageViewHolder) holder;
            MainOffice office = mData.get(position);
            // 给View设置图片
            ImageUtils.loadImage( menuHolder.imageView, office.getEntranceIcon(), R.drawable.default_image_3_2
                    ,R.drawable.default_image_3_2);
            menuHolder.textView.setText(office.getEntranceTitle());
            switch (office.getPositionType()) {
                case TYPE_MINE:
                    // An editState of 0 hides the button but keeps its space, since INVISIBLE
                    // leaves the layout unchanged.
                    if (office.getEditState() == 0) {
                        menuHolder.btn.setVisibility(View.INVISIBLE);
                    } else {
                        menuHolder.btn.setVisibility(View.VISIBLE);
                        menuHolder.btn.setBackgroundResource(R.mipmap.office_sms_del);
                        menuHolder.btn.setOnClickListener(v -> {
                            // Moves the item to the end of mData, which is the end of the web
                            // group. The full refresh a second later rebinds every row with its
                            // new position and button.
                            itemMove(position, mData.size() - 1);
                            mineMenus.remove(office);
                            office.setPositionType(TYPE_WEB);
                            office.setEditState(1);
                            webMenus.add(office);
                            new Handler().postDelayed(() -> notifyDataSetChanged() , 1000);
                        });
                    }

                    break;
                case TYPE_WEB:
                    if (office.getEditState() == 0) {
                        menuHolder.btn.setVisibility(View.INVISIBLE);
                    } else {
                        menuHolder.btn.setVisibility(View.VISIBLE);
                        menuHolder.btn.setBackgroundResource(R.mipmap.office_sms_add);
                        menuHolder.btn.setOnClickListener(v -> {
                            // At most four chosen items; a fifth is refused with a toast.
                            if (mineMenus != null && mineMenus.size() == 4) {
                                ToastUtils.showToast(mContext, "最多不超过4个");
                                return;
                            }
                            // Inserting at mineMenus.size() before the item is added places it
                            // right after the last chosen item: with two chosen, it lands at index
                            // 2 and the add item shifts to 3.
                            itemMove(position, mineMenus.size());
                            webMenus.remove(office);
                            office.setPositionType(TYPE_MINE);
                            office.setEditState(1);
                            mineMenus.add(office);
                            new Handler().postDelayed(() -> notifyDataSetChanged() , 1000);
                        });
                    }
                    break;
            }
        }
    }

    @Override
    public int getItemCount() {
        return mData == null ? 0 : mData.size();
    }

    public void itemMove(int posF, int posT) {
        // Removes first, so posT counts in the shortened list, and a posT of size - 1 appends. The
        // changed range covers both ends: moving 1 to 4 refreshes indices 1 to 4, four items.
        mData.add(posT, mData.remove(posF));
        //调用adapter的方法刷新数据
        notifyItemMoved(posF, posT);
        //刷新其他（可能变化的）Item数据
        notifyItemRangeChanged(Math.min(posF, posT), Math.abs(posF - posT) + 1);
    }

    /**
     * 切换为查看状态
     */
    public void switchToShowState() {
        // Clears editState on every item so the next bind hides all buttons.
        this.editState = false;
        if (mineMenus != null) {
            for (MainOffice menu : mineMenus) {
                menu.setEditState(0);
            }
        }
        if (webMenus != null) {
            for (MainOffice menu : webMenus) {
                menu.setEditState(0);
            }
        }
        notifyDataSetChanged();
    }

    /**
     * 切换为编辑状态
     */
    public void switchToEditState() {
        this.editState = true;
        if (mineMenus != null) {
            for (MainOffice menu : mineMenus) {
                menu.setEditState(1);
            }
        }
        if (webMenus != null) {
            for (MainOffice menu : webMenus) {
                menu.setEditState(1);
            }
        }
        // Drops already chosen items from webMenus; mData is left as it is.
        webMenus = removeRepetitiveMenu(mineMenus, webMenus);
        notifyDataSetChanged();
    }

    /**
     * 移除重复的菜单
     */
    private List<MainOffice> removeRepetitiveMenu(List<MainOffice> mineMenus, List<MainOffice> webMenus) {
        if (mineMenus == null || mineMenus.size() == 0) {
            // With no chosen items, the same web list comes back unfiltered and its positionTypes
            // are left untouched.
            return webMenus;
        }
        List<Integer> mineMenuIds = new ArrayList<>();
        for (MainOffice menu : mineMenus) {
            mineMenuIds.add(menu.getEntranceId());
        }
        // Otherwise a new list is built, matching by entrance id: chosen ids 3 and 7 drop web
        // items 3 and 7, and every kept item is retagged TYPE_WEB.
        List<MainOffice> target = new ArrayList<>();
        if (webMenus != null && webMenus.size() > 0) {
            for (MainOffice menu : webMenus) {
                if (!mineMenuIds.contains(menu.getEntranceId()) ) {
                    menu.setPositionType(TYPE_WEB);
                    target.add(menu);
                }
            }
        }
        return target;
    }
}
