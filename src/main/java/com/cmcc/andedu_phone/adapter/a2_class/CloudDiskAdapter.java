/*
 * Shows a class cloud-disk listing in a RecyclerView, one row per CloudDisk with icon, name,
 * creator and size, and creation time. Tapping a row searches OkDownload's finished tasks for a
 * download whose attached CloudDisk has the same original name and opens its local file. Each
 * row's checkbox flips the model's checked flag and reports the change, with the entry's delete
 * permission and position, to the CheckBoxStateInterface set on the adapter. Data comes from the
 * constructor or setDataAndNotify, and the progress area is hidden at every bind.
 */
package com.cmcc.andedu_phone.adapter.a2_class;

import android.content.Context;
import android.content.SharedPreferences;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.cmcc.andedu_phone.R;
import com.cmcc.andedu_phone.activity.a2_class.CheckBoxStateInterface;
import com.cmcc.andedu_phone.adapter.BaseRecycleAdapter;
import com.cmcc.andedu_phone.bean.a2_class.CloudDisk;
import com.cmcc.andedu_phone.bean.a2_class.CloudDiskDownloadItem;
import com.cmcc.andedu_phone.utils.FileUtils;
import com.cmcc.andedu_phone.utils.MoblieUtils;
import com.cmcc.andedu_phone.utils.TextUtils;
import com.lzy.okgo.db.DownloadManager;
import com.lzy.okgo.model.Progress;
import com.lzy.okserver.OkDownload;
import com.lzy.okserver.download.DownloadTask;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class CloudDiskAdapter extends BaseRecycleAdapter {
    private static final String TAG = "CloudDiskAdapter";

    private Context mContext;
    private List<CloudDisk> mDatas;
    private SharedPreferences sp;

    private int type;

    public static final int TYPE_ALL = 0;
    public static final int TYPE_FINISH = 1;
    public static final int TYPE_ING = 2;
    private boolean mIsEditing;
    private CheckBoxStateInterface mCheckBoxStateInterface;
    private String mFileIds;
    private String mFolderIds;
    private long mClassId;

    private boolean mIsAdmin = false;
    private int mRole;
    private CheckBox mSelAllCb;

    private RequestOptions options;
    private Map<String, CloudDiskDownloadItem> mDownloadMap = new HashMap<String, CloudDiskDownloadItem>();
    private List<DownloadTask> values;

    public CloudDiskAdapter(Context context, boolean isAdmin, List<CloudDisk> cloudDisk) {
        this.mContext = context;
        this.mDatas = cloudDisk;
        this.mIsAdmin = isAdmin;

        // Private preferences file named clouddisk, opened once per adapter.
        sp = context.getSharedPreferences("clouddisk", Context.MODE_PRIVATE);

        options = new RequestOptions();
        RoundedCorners roundedCors = new RoundedCorners(6);
        options.placeholder(R.drawable.default_image_3_2);
        options.error(R.drawable.default_image_3_2);
        // Glide options: the default image drawable serves as placeholder and error, the bitmap is
        // center-cropped then given 6 px rounded corners, and it is sized to a 46 dp square
        // converted to pixels for the device density.
        options.transforms(new CenterCrop(), roundedCors).override(MoblieUtils.dp2px(mContext, 46), MoblieUtils.dp2px(mContext, 46));
    }

    /**
     * Must be set before any checkbox is tapped, as the click handler calls it without a null
     * check.
     */
    public void setCheckBoxChangeListener(CheckBoxStateInterface listener) {
        mCheckBoxStateInterface = listener;
    }

    public void setFileIds(String ids) {
        mFileIds = ids;
    }

    public void setFolderIds(String ids) {
        mFolderIds = ids;
    }

    /**
     * Only stores the flag; it triggers no rebind and onBindViewHolder does not read it.
     */
    public void setEditing(boolean isEditing) {
        mIsEditing = isEditing;
    }

    public boolean isEditing() {
        return mIsEditing;
    }

    /**
     * Replaces the list reference and rebinds every row.
     */
    public void setDataAndNotify(List<CloudDisk> data) {
        this.mDatas = data;
        notifyDataSetChanged();
    }

    public List<CloudDisk> getDatas() {
        return mDatas;
    }


    @Override
    public int onSpan(int position) {
        //这个设定RecyclerView中这个位置上的Item 跨越的列数位
        return 1;
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View viewItem = LayoutInflater.from(mContext).inflate(
                R.layout.a2_adapter_class_clouddisk, parent, false);

        return new CloudDiskViewHolder(viewItem);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder2, int position) {
        CloudDiskViewHolder holder = (CloudDiskViewHolder) holder2;
        CloudDisk disk = mDatas.get(position);
        // Folders get a fixed generic icon; files have their icon chosen by FileUtils from the
        // share URL.
        if (disk.isFolder()) {
            holder.diskIv.setImageResource(R.drawable.file_ext_unknown);
        } else {
            FileUtils.showIcon(disk.getShareUrl(), holder.diskIv);
        }

        holder.diskName.setText(disk.getShareOriginalName());
        // With a creator the info reads like "(Teacher  2MB)", two spaces apart, for a size text
        // of 2MB; without one it is just "(2MB)".
        if(!TextUtils.isEmpty(disk.getCreateUserName())){
            holder.diskInfo.setText("("+disk.getCreateUserName()+"  "+disk.getShowShareSize()+")");
        }else{
            holder.diskInfo.setText("("+disk.getShowShareSize()+")");
        }
        holder.diskTime.setText(disk.getCreateTime());

        holder.item.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String targetName = disk.getShareOriginalName();
                // The finished tasks are restored from OkGo's download database on each tap, so
                // downloads completed after binding are found too.
                List<DownloadTask> downloaded  = OkDownload.restore(DownloadManager.getInstance().getFinished());
                for (int i = 0; i < downloaded.size(); i++) {
                    Progress progress = downloaded.get(i).progress;
                    CloudDisk extra1 = (CloudDisk) progress.extra1;
                    if (extra1 != null && !TextUtils.isEmpty(extra1.getShareOriginalName())) {
                        // Matching is by original name only; every finished task with that name is
                        // opened, and with no match the tap does nothing.
                        if (extra1.getShareOriginalName().equals(targetName)) {
                            FileUtils.openFile(mContext, progress.filePath, "");
                        }
                    }
                }


            }
        });

        holder.progressLayout.setVisibility(View.GONE);

        // The checkbox is set from the model on every bind so a recycled row does not keep another
        // entry's tick.
        holder.diskCheckBox.setChecked(disk.isChecked());
        holder.diskCheckBox.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The model flag is flipped first; the CheckBox has already toggled itself on
                // click, so isChecked here is the new state sent to the listener together with
                // getIsCanDel and the holder's current position.
                disk.setChecked(!disk.isChecked());
                boolean isCheck = holder.diskCheckBox.isChecked();
                mCheckBoxStateInterface.onCheck(isCheck, disk.getIsCanDel(), holder.getPosition());
            }
        });
    }

    class CloudDiskViewHolder extends RecyclerView.ViewHolder {
        LinearLayout item;
        CheckBox diskCheckBox;
        ImageView diskIv;
        TextView diskName;
        TextView diskAuthor;
        TextView diskInfo;
        TextView diskTime;
        LinearLayout progressLayout;
        TextView progressText;
        ProgressBar downloadProgress;

        public CloudDiskViewHolder(View view) {
            super(view);

            diskCheckBox = (CheckBox) view.findViewById(R.id.disk_checkbox);
            item = (LinearLayout) view.findViewById(R.id.disk_item);
            diskIv = (ImageView) view.findViewById(R.id.disk_iv);
            diskName = (TextView) view.findViewById(R.id.disk_name);
            diskAuthor = (TextView) view.findViewById(R.id.disk_author);
            diskTime = (TextView) view.findViewById(R.id.disk_time);
            diskInfo = (TextView) view.findViewById(R.id.disk_info);
            progressLayout = (LinearLayout) view.findViewById(R.id.progress_layout);
            progressText = (TextView) view.findViewById(R.id.progress_bar_text);
            downloadProgress = (ProgressBar) view.findViewById(R.id.progress_bar);
        }
    }

    @Override
    public int getItemCount() {
        // A null list counts as zero rows.
        return (mDatas == null ? 0 : mDatas.size());
    }
}
