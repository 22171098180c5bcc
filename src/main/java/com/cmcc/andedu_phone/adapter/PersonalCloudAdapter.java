/*
 * Lists shared files with name, creation time, creator, download count and size, plus one action
 * button per row. The button's icon and label depend on FileInfo.isExist(). The context given to
 * the constructor must implement CallbackInterface. Tapping the button builds a file name with the
 * share id added and passes it, with the share URL, to downloadListener. setCloudLst replaces the
 * list, and getCount treats a null list as empty.
 */
package com.cmcc.andedu_phone.adapter;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.cmcc.andedu_phone.R;
import com.cmcc.andedu_phone.bean.mine.FileInfo;

import java.util.List;

public class PersonalCloudAdapter extends BaseAdapter {
    private Context mContext;
    private LayoutInflater mInflater;
    private List<FileInfo> cloudLst;
    private CallbackInterface mListener;


    public List<FileInfo> getCloudLst() {
        return cloudLst;
    }

    public void setCloudLst(List<FileInfo> cloudLst) {
        this.cloudLst = cloudLst;
    }

    /**
     * The cast throws ClassCastException unless the context implements CallbackInterface.
     */
    public PersonalCloudAdapter(Context mContext) {
        super();
        this.mContext = mContext;
        mListener = (CallbackInterface) mContext;
        mInflater = LayoutInflater.from(mContext);
    }

    @Override
    public int getCount() {
        // A null list counts as empty, so the adapter can be attached before setCloudLst is
        // called.
        return (cloudLst == null) ? 0 : cloudLst.size();
    }

    @Override
    public Object getItem(int position) {
        return cloudLst.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        ViewHolder holder = null;

        final FileInfo fileInfo = cloudLst.get(position);
        if (convertView == null) {
            convertView = mInflater.inflate(R.layout.cloud_item_personal, parent, false);
            holder = new ViewHolder();
            holder.cloud_name = (TextView) convertView.findViewById(R.id.cloud_load_name);
            holder.cloud_down_load = (TextView) convertView.findViewById(R.id.cloud_icon);
            holder.cloud_time = (TextView) convertView.findViewById(R.id.cloud_time);
            holder.cloud_student = (TextView) convertView.findViewById(R.id.cloud_student_name);
            holder.cloud_cishu = (TextView) convertView.findViewById(R.id.cloud_load_cishu);
            holder.file_size = (TextView) convertView.findViewById(R.id.file_size);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        // Both branches set the drawable and text every time, so a recycled row never keeps the
        // other state. setBounds is needed because setCompoundDrawables uses the drawable's bounds
        // as given.
        if(fileInfo.isExist()){
            Drawable typeLeft = mContext.getResources().getDrawable(R.drawable.cloud_eye);
            typeLeft.setBounds(0, 0, typeLeft.getMinimumWidth(), typeLeft.getMinimumHeight());
            holder.cloud_down_load.setCompoundDrawables(typeLeft, null, null, null);
            holder.cloud_down_load.setText("查看");
        }else {
            Drawable typeLeft = mContext.getResources().getDrawable(R.drawable.cloud_download);
            typeLeft.setBounds(0, 0, typeLeft.getMinimumWidth(), typeLeft.getMinimumHeight());
            holder.cloud_down_load.setCompoundDrawables(typeLeft, null, null, null);
            holder.cloud_down_load.setText("下载");
        }

        //填充数据
        holder.cloud_name.setText(fileInfo.getShareOriginalName());
        holder.cloud_time.setText(fileInfo.getCreateTime());
        holder.cloud_student.setText(fileInfo.getCreateUserName());
        holder.cloud_cishu.setText(fileInfo.getDownloads() + "次下载");
        holder.file_size.setText(fileInfo.getShowShareSize());

        // A new listener per bind captures this row's fileInfo and position.
        holder.cloud_down_load.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                StringBuffer sb = new StringBuffer();
                String oriName = fileInfo.getShareOriginalName();
                // The share id goes before the last extension. "report.pdf" with id 42 becomes
                // "report_42.pdf", "a.b.txt" becomes "a.b_42.txt", and "notes" becomes "notes_42".
                // A null or empty name returns without any callback.
                if (oriName != null && oriName.length() > 0) {
                    if (oriName.lastIndexOf(".") < 0) {
                        sb.append(oriName).append("_").append(fileInfo.getShareId());
                    } else {
                        sb.append(oriName.substring(0, oriName.lastIndexOf(".")))
                                .append("_").append(fileInfo.getShareId())
                                .append(".").append(oriName.substring(oriName.lastIndexOf(".") + 1));
                    }
                } else {
                    return;
                }
                mListener.downloadListener(position, fileInfo.getShareUrl(), sb.toString());
            }
        });

        return convertView;
    }

    public static class ViewHolder {
        private TextView cloud_name;
        private TextView cloud_down_load;
        private TextView cloud_student;
        private TextView cloud_time;
        private TextView cloud_cishu;
        private TextView file_size;
    }

    /**
     * Implemented by the hosting context. It gets the row position, the share URL and the built
     * file name.
     */
    public interface CallbackInterface {
        void downloadListener(int position, String url, String fileName);
    }
}
