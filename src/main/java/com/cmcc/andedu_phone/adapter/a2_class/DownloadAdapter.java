/*
 * Shows download tasks whose progress carries a CloudDisk record as rows with an icon, name,
 * author, size, time, a selection checkbox and a progress bar. initData restores saved Progress
 * records through OkDownload and keeps only the tasks with CloudDisk extras, and updateData
 * installs such a list and sets every checkbox at once. Each bind registers a ListDownloadListener
 * keyed by type plus the task's tag, so progress callbacks redraw the holder carrying that key. A
 * finished download reloads and rebinds the whole list. unRegister removes listeners under those
 * keys from every task OkDownload holds.
 */
package com.cmcc.andedu_phone.adapter.a2_class;

import android.content.Context;
import android.text.format.Formatter;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.cmcc.andedu_phone.R;
import com.cmcc.andedu_phone.activity.a2_class.CheckBoxStateInterface;
import com.cmcc.andedu_phone.activity.a2_class.MyDownloadActivity;
import com.cmcc.andedu_phone.bean.a2_class.CloudDisk;
import com.cmcc.andedu_phone.utils.FileUtils;
import com.cmcc.andedu_phone.utils.ImageUtil;
import com.cmcc.andedu_phone.utils.TextUtils;
import com.cmcc.andedu_phone.utils.okgo.okdownload.LogDownloadListener;
import com.lzy.okgo.db.DownloadManager;
import com.lzy.okgo.model.Progress;
import com.lzy.okserver.OkDownload;
import com.lzy.okserver.download.DownloadListener;
import com.lzy.okserver.download.DownloadTask;

import java.io.File;
import java.text.NumberFormat;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Map;

public class DownloadAdapter extends RecyclerView.Adapter<DownloadAdapter.ViewHolder> {

    public static final int TYPE_ALL = 0;
    public static final int TYPE_FINISH = 1;
    public static final int TYPE_ING = 2;

    private MyDownloadActivity mContext;
    private NumberFormat numberFormat;
    /**
     * Null until updateData runs; getItemCount treats null as an empty list, while refresh(List)
     * needs a list already installed so it can clear it.
     */
    private List<DownloadTask> values;
    private LayoutInflater inflater;
    // 监听tag的前缀
    private int type;

    private CheckBoxStateInterface mCheckBoxStateInterface;

    public DownloadAdapter(MyDownloadActivity context) {
        mContext = context;
        // Percent format with at least two decimals, so a fraction of 0.4567 prints as 45.67% in
        // an English locale.
        numberFormat = NumberFormat.getPercentInstance();
        numberFormat.setMinimumFractionDigits(2);
        inflater = (LayoutInflater) mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    public void setCheckBoxChangeListener(CheckBoxStateInterface mCheckBoxStateInterface) {
        this.mCheckBoxStateInterface = mCheckBoxStateInterface;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = inflater.inflate(R.layout.a2_adapter_class_clouddisk, parent,
                false);
        return new ViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        DownloadTask task = values.get(position);
        // 关联监听
        String tag = createTag(task);
        task.register(new ListDownloadListener(tag, holder)).register(new LogDownloadListener());
        // The holder keeps the same key object so the listener can tell whether the holder still
        // shows this task before redrawing it.
        holder.setTag(tag);
        // 绑定task
        holder.setTask(task);
        // 绑定数据
        holder.bind();
        // 根据进度刷新
        holder.refresh(task.progress);
    }

    // 解注册监听
    public void unRegister() {
        // Walks every task OkDownload holds, not only the ones in values, and rebuilds the key
        // each one was registered with.
        Map<String, DownloadTask> taskMap = OkDownload.getInstance().getTaskMap();
        Collection<DownloadTask> tasks = taskMap.values();
        for (DownloadTask task : tasks) {
            String tag = createTag(task);
            task.unRegister(tag);
        }
    }

    /**
     * 生成监听tag
     */
    private String createTag(DownloadTask task) {
        // With type 0 and a task tag of "abc", the key is "0_abc".
        return type + "_" + task.progress.tag;
    }

    @Override
    public int getItemCount() {
        return values == null ? 0 : values.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        private String tag;
        private DownloadTask task;

        CheckBox diskCheckBox;
        ImageView diskIv;
        TextView diskName;
        TextView diskAuthor;
        TextView diskTime;
        TextView diskInfo;
        LinearLayout progressLayout;
        TextView progressText;
        ProgressBar downloadProgress;


        // 构造方法
        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            diskCheckBox = itemView.findViewById(R.id.disk_checkbox);
            diskIv = itemView.findViewById(R.id.disk_iv);
            diskName = itemView.findViewById(R.id.disk_name);
            diskAuthor = itemView.findViewById(R.id.disk_author);
            diskTime = itemView.findViewById(R.id.disk_time);
            diskInfo = itemView.findViewById(R.id.disk_info);
            progressLayout = itemView.findViewById(R.id.progress_layout);
            progressText = itemView.findViewById(R.id.progress_bar_text);
            downloadProgress = itemView.findViewById(R.id.progress_bar);
        }

        // 设置task
        public void setTask(DownloadTask task) {
            this.task = task;
        }

        // 绑定数据
        public void bind() {
            // 绑定数据
            Progress progress = task.progress;
            // When progress or its CloudDisk extra is null, nothing here is reset, so the row
            // keeps the texts and checkbox listener from its previous bind.
            if (null != progress) {
                final CloudDisk fileModel = (CloudDisk) progress.extra1;
                if (null != fileModel) {
                    // Folders get a fixed icon, and files get one chosen by FileUtils from their
                    // share URL.
                    if (fileModel.isFolder()) {
                        diskIv.setImageResource(R.drawable.file_ext_unknown);
                    } else {
                        FileUtils.showIcon(fileModel.getShareUrl(), diskIv);
                    }
                    diskName.setText(fileModel.getShareOriginalName());
                    if (!TextUtils.isEmpty(fileModel.getCreateUserName())) {
                        diskAuthor.setText(fileModel.getCreateUserName());
                    } else {
                        diskAuthor.setText("");
                    }
                    // With author A and size "2 MB" the info line reads "(A  2 MB)"; without an
                    // author it is just "(2 MB)".
                    if (!TextUtils.isEmpty(fileModel.getCreateUserName())) {
                        diskInfo.setText("(" + fileModel.getCreateUserName() + "  " + fileModel.getShowShareSize() + ")");
                    } else {
                        diskInfo.setText("(" + fileModel.getShowShareSize() + ")");
                    }
                    diskTime.setText(fileModel.getCreateTime());
                    // The check state comes from the model, not the view, so a recycled row shows
                    // this item's own selection.
                    diskCheckBox.setChecked(fileModel.isChecked());

                    // 监听CheckBox
                    diskCheckBox.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // The model is updated first so later rebinds keep the new state; the
                            // activity then gets the state, the item's deletable flag and the
                            // adapter position.
                            fileModel.setChecked(diskCheckBox.isChecked());
                            boolean state = diskCheckBox.isChecked();
                            DownloadAdapter.this.mCheckBoxStateInterface.onCheck(state, fileModel.getIsCanDel(), getPosition());
                        }
                    });
                }
            }
            // ItemView的点击
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Progress progress = task.progress;
                    if (progress.status == Progress.FINISH) {
                        String filePath = progress.filePath;
                        FileUtils.openFile(mContext, progress.filePath, "");
                    }
                    if (progress.status == Progress.PAUSE || progress.status == Progress.ERROR) {
                        task.restart();
                    }
                }
            });
        }

        // 刷新进度
        public void refresh(Progress progress) {
            Formatter.formatFileSize(mContext, progress.currentSize);
            Formatter.formatFileSize(mContext, progress.totalSize);
            // The progress area is hidden once the download has finished and shown for every other
            // status.
            if (progress.status == Progress.FINISH) {
                progressLayout.setVisibility(View.GONE);
            } else {
                progressLayout.setVisibility(View.VISIBLE);
            }
            // A max of 10000 keeps two decimal places of the fraction: 0.4567 sets the bar to
            // 4567.
            downloadProgress.setMax(10000);
            String progressPercent = ImageUtil.floatToString(progress.fraction);
            Integer.parseInt(progressPercent.substring(2, progressPercent.length())); //取百分比小数点后面的值并转成整数
            progressText.setText(numberFormat.format(progress.fraction));
            downloadProgress.setProgress((int) (progress.fraction * 10000));
        }

        public void setTag(String tag) {
            this.tag = tag;
        }

        public String getTag() {
            return tag;
        }
    }

    /**
     * 专属下载监听
     */
    private class ListDownloadListener extends DownloadListener {
        private ViewHolder holder;

        ListDownloadListener(Object tag, ViewHolder holder) {
            super(tag);
            this.holder = holder;
        }

        @Override
        public void onStart(Progress progress) {

        }

        @Override
        public void onProgress(Progress progress) {
            // Redraws only while the holder still carries the key object given to this listener at
            // bind time; a holder rebound to another task holds a different key and is left alone.
            if (tag == holder.getTag()) {
                holder.refresh(progress);
            }
        }

        @Override
        public void onError(Progress progress) {
            Throwable throwable = progress.exception;
            if (throwable != null)
                throwable.printStackTrace();
        }

        @Override
        public void onFinish(File file, Progress progress) {
            // A finished download reloads every CloudDisk task from the local store and clears all
            // checkboxes.
            updateData(initData(), "SELECT_CANCEL"); //下载完成后，重新读取本地已下载数据
        }

        @Override
        public void onRemove(Progress progress) {

        }
    }

    /**
     * Replaces the list and sets every item's check state in one pass: "SELECT_CANCEL" or
     * "SELECT_CANCEL_ALL" clears all, and any other string checks all. Each task's extra1 is cast
     * to CloudDisk, which holds for lists built by initData.
     */
    public void updateData(List<DownloadTask> tasks, String selectAll) {
        this.values = tasks;
        if ("SELECT_CANCEL".equals(selectAll) || "SELECT_CANCEL_ALL".equals(selectAll)) {
            for (int i = 0; i < values.size(); i++) {
                CloudDisk fileModel = (CloudDisk) values.get(i).progress.extra1;
                fileModel.setChecked(false);
            }
        } else {
            for (int i = 0; i < values.size(); i++) {
                CloudDisk fileModel = (CloudDisk) values.get(i).progress.extra1;
                fileModel.setChecked(true);
            }
        }
        notifyDataSetChanged();
    }

    /**
     * Copies the given tasks into the current list instead of swapping the reference, so the list
     * installed by updateData is reused.
     */
    public void refresh(List<DownloadTask> values) {
        this.values.clear();
        this.values.addAll(values);
        notifyDataSetChanged();
    }

    /**
     * 获取已经下载的数据
     */
    public List<DownloadTask> initData() {
        // Returns null when restore yields null; otherwise it returns a new list, possibly empty,
        // holding only tasks whose extra1 is a CloudDisk.
        List<Progress> localdata = DownloadManager.getInstance().getAll();
        List<DownloadTask> dataTasks = OkDownload.restore(localdata);
        List<DownloadTask> realTask = null;
        if (null != dataTasks) {
            realTask = new ArrayList<DownloadTask>();
            realTask.clear();
            for (DownloadTask task : dataTasks) {
                if (null != task && task.progress != null && task.progress.extra1 != null && task.progress.extra1 instanceof CloudDisk) {
                    realTask.add(task);
                }
            }
        }
        return realTask;
    }
}
