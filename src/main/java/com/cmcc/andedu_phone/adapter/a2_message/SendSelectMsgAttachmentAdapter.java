/*
 * Shows the attachments picked for an outgoing message (pictures, cloud-disk files and voice
 * clips) as rows of one RecyclerView list held in mData. The add methods turn photo, file or voice
 * input into SendMsgAttachment entries, append them, re-sort the whole list by the entries' own
 * ordering and refresh the view. The entry's stored type is also its view type, which picks the
 * row layout, the holder and the span. Delete buttons get listeners that post the removal through
 * a Handler, notify the adapter, and then report the removed item to the registered delete
 * callback.
 */
package com.cmcc.andedu_phone.adapter.a2_message;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.cmcc.andedu_phone.R;
import com.cmcc.andedu_phone.adapter.BaseRecycleAdapter;
import com.cmcc.andedu_phone.bean.a2_album.PhotoTinyBean;
import com.cmcc.andedu_phone.bean.a2_class.CloudDisk;
import com.cmcc.andedu_phone.bean.a2_message.SendMsgAttachment;
import com.cmcc.andedu_phone.bean.message.AudioClickListener;
import com.cmcc.andedu_phone.utils.FileUtils;
import com.cmcc.andedu_phone.utils.MoblieUtils;
import com.cmcc.andedu_phone.utils.OnSingleClickListener;
import com.cmcc.andedu_phone.utils.TextUtils;

import java.util.ArrayList;
import java.util.Collections;

public class SendSelectMsgAttachmentAdapter extends BaseRecycleAdapter {
    private Context mContext;
    /**
     * Single source for all rows: adapter position i is mData index i, and the list is re-sorted
     * after every add, so an entry's position can change whenever something is added.
     */
    private ArrayList<SendMsgAttachment> mData;
    private RequestOptions options;
    /**
     * These three values are also the RecyclerView view types, so every stored entry must carry
     * one of them for getItemViewType and onCreateViewHolder to produce a holder.
     */
    public static final int TYPE_PIC = 0;//图片
    public static final int TYPE_FILE = 1;//文件
    public static final int TYPE_VOICE = 2;//语音
    OnImgItemClickListener onImgItemClickListener;
    OnDeleteListener onDeleteListener;
    OnVoiceDeleteListener onVoiceDeleteListener;
    OnVoicePlay onVoicePlay;

    public SendSelectMsgAttachmentAdapter(Context context) {
        this.mContext = context;
        mData = new ArrayList<>();
        // Built once and reused by every picture bind: placeholder and error image, centre crop
        // then 6-pixel rounded corners, and decoding to a 46dp square.
        options = new RequestOptions();
        RoundedCorners roundedCorners = new RoundedCorners(6);
        options.placeholder(R.drawable.default_image_3_2);
        options.error(R.drawable.default_image_3_2);
        options.transforms(new CenterCrop(), roundedCorners)
                .override(MoblieUtils.dp2px(mContext, 46), MoblieUtils.dp2px(mContext, 46));
    }

    /**
     * @description 添加图片列表
     */
    public void addPhotos(ArrayList<PhotoTinyBean> data) {
        // A null or empty list changes nothing, so existing pictures stay in place when no photos
        // are passed.
        if (data != null && data.size() > 0) {
            if (mData != null && mData.size() > 0) {
                //清除 所有的图片资源
                for (int i = 0; i < mData.size(); i++) {
                    // Each matching entry is removed and i is stepped back, because removal shifts
                    // the next entry into slot i and it must be checked too; after the loop only
                    // files and voice clips remain.
                    if (mData.get(i).getType() == TYPE_PIC) {
                        mData.remove(i);
                        i--;
                    }
                }
            }
            for (PhotoTinyBean photo : data) {
                SendMsgAttachment obj = new SendMsgAttachment();
                // Photos without a small-file URL are skipped, so the picture count can be lower
                // than data.size().
                if (!TextUtils.isEmpty(photo.getSmallFileUrl())) {
                    obj.setType(TYPE_PIC);
                    obj.setName(photo.getFileName());
                    obj.setPath(photo.getSmallFileUrl());
                    // The byte count is stored as a decimal string because onBindViewHolder parses
                    // it back with Integer.parseInt.
                    obj.setSize("" + photo.getImgSize());
                    obj.setVoiceTime("");
                    mData.add(obj);
                }
            }
            // Sorting uses SendMsgAttachment's natural ordering, which decides where pictures,
            // files and voice rows appear relative to each other.
            Collections.sort(mData);
            notifyDataSetChanged();
        }
    }

    /**
     * @description 添加文件
     */
    public void addFiles(ArrayList<CloudDisk> data) {
        if (data != null && data.size() > 0) {
            // Unlike addPhotos, existing files are kept and new ones appended, so adding the same
            // file twice gives two rows.
            for (CloudDisk file : data) {
                SendMsgAttachment obj = new SendMsgAttachment();
                obj.setType(TYPE_FILE);
                obj.setName(file.getShareOriginalName());
                // The stored size is the already formatted share size and is shown as is, not
                // parsed like picture sizes.
                obj.setPath(file.getShareUrl());
                obj.setSize(file.getShowShareSize());
                obj.setVoiceTime("");
                mData.add(obj);
            }
            Collections.sort(mData);
            notifyDataSetChanged();
        }
    }

    /**
     * @description 设置语音
     * @param path： 语音路径
     * @param time： 录音时间
     */
    public void addVoice(String path, String time) {
        // Each call appends a new voice entry with no null or duplicate check; the size is left
        // empty and only the recording time is shown.
        SendMsgAttachment obj = new SendMsgAttachment();
        obj.setType(TYPE_VOICE);
        obj.setPath(path);
        obj.setSize("");
        obj.setVoiceTime(time);
        mData.add(obj);
        Collections.sort(mData);
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return mData.size();
    }

    //获取数据
    public SendMsgAttachment getItem(int position) {
        return mData.get(position);
    }

    @Override
    public int onSpan(int position) {
        // Picture rows return 1 and file and voice rows return 3, so a picture takes a third of
        // the span a file or voice row takes.
        return getItemViewType(position) == TYPE_PIC ? 1 : 3;
    }

    @Override
    public int getItemViewType(int position) {
        // The view type comes straight from the entry's stored type.
        return mData.get(position).getType();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder holder = null;
        View view = null;
        switch (viewType) {
            case TYPE_PIC:
                view = LayoutInflater.from(mContext).inflate(R.layout.a2_adapter_send_select_msg_pic, parent, false);
                holder = new PicViewHolder(view);
                break;
            case TYPE_FILE:
                view = LayoutInflater.from(mContext).inflate(R.layout.a2_adapter_send_msg_file, parent, false);
                holder = new FileViewHolder(view);
                break;
            case TYPE_VOICE:
                view = LayoutInflater.from(mContext).inflate(R.layout.a2_adapter_send_select_msg_voice, parent, false);
                holder = new VoiceViewHolder(view);
                break;
        }
        // A type outside the three constants matches no case and leaves holder null.
        return holder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        SendMsgAttachment msgAttachment = mData.get(position);
        int type = getItemViewType(position);
        switch (type) {
            case TYPE_PIC:
                final PicViewHolder picViewHolder = (PicViewHolder) holder;
                picViewHolder.name.setText(msgAttachment.getName());
                // Picture sizes use decimal units with integer division: 999 gives "999B", 1500
                // gives "1KB", 2345678 gives "2MB". A size string that is not a plain integer
                // throws NumberFormatException here.
                int sizeI = Integer.parseInt(msgAttachment.getSize());
                String length = "";
                if (sizeI < 1000)
                    length = sizeI + "B";
                if (sizeI >= 1000 && sizeI < 1000000)
                    length = sizeI / 1000 + "KB";
                if (sizeI >= 1000000)
                    length = sizeI / 1000000 + "MB";
                picViewHolder.size.setText(length);
                // Loads the stored small-file URL into the thumbnail, using the shared options.
                Glide.with(mContext).load(msgAttachment.getPath()).apply(options).into(picViewHolder.pic);
                // The delete listeners capture the item, and the preview listener the position as
                // it was when the item was bound.
                picViewHolder.del.setOnClickListener(new SingleClickPicListener(position));

                picViewHolder.pic.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The position passed to the callback is the one bound here; it stays the
                        // same if a later insert or re-sort moves the item before this row is
                        // rebound.
                        if (onImgItemClickListener != null)
                            onImgItemClickListener.onImgItemClick(position);
                    }
                });
                break;
            case TYPE_FILE:
                final FileViewHolder fileViewHolder = (FileViewHolder) holder;
                fileViewHolder.name.setText(msgAttachment.getName());
                fileViewHolder.size.setText(msgAttachment.getSize());
                // The file icon is picked by FileUtils from the path.
                FileUtils.showIcon(msgAttachment.getPath(), fileViewHolder.icon);
                fileViewHolder.del.setOnClickListener(new SingleClickListener(position));
                break;
            case TYPE_VOICE:
                final VoiceViewHolder voiceViewHolder = (VoiceViewHolder) holder;
                voiceViewHolder.time.setText(msgAttachment.getVoiceTime());
                // The context is cast to Activity, so this adapter must be built with an Activity
                // context whenever a voice row is bound; tapping the row hands playback to
                // AudioClickListener for that path and icon.
                AudioClickListener listener = new AudioClickListener((Activity)mContext,msgAttachment.getPath(),voiceViewHolder.icon);
                // The voice delete listener keeps the bound position and path, not the entry
                // itself.
                voiceViewHolder.del.setOnClickListener(new SingleClickVoiceListener(position,msgAttachment.getPath()));
                voiceViewHolder.itemView.setOnClickListener(listener);
                break;
        }
    }

    class PicViewHolder extends RecyclerView.ViewHolder {
        private ImageView pic;
        private ImageView del;
        private TextView name;
        private TextView size;

        public PicViewHolder(View item) {
            super(item);
            pic = item.findViewById(R.id.send_msg_pic);
            del = item.findViewById(R.id.send_msg_pic_delete);
            name = item.findViewById(R.id.send_msg_pic_name);
            size = item.findViewById(R.id.send_msg_pic_size);
        }
    }

    class FileViewHolder extends RecyclerView.ViewHolder {
        private ImageView icon;
        private ImageView del;
        private TextView name;
        private TextView size;

        public FileViewHolder(View item) {
            super(item);
            icon = item.findViewById(R.id.send_msg_file_icon);
            del = item.findViewById(R.id.send_msg_file_delete);
            name = item.findViewById(R.id.send_msg_file_name);
            size = item.findViewById(R.id.send_msg_file_size);
        }
    }
    class VoiceViewHolder extends RecyclerView.ViewHolder{
        private ImageView icon;
        private ImageView del;
        private TextView time;
        public VoiceViewHolder(View item) {
            super(item);
            icon = item.findViewById(R.id.send_msg_voice_icon);
            del = item.findViewById(R.id.send_msg_voice_delete);
            time = item.findViewById(R.id.send_msg_voice_time);
        }
    }
    /**
     *  防止重复点击的点击类
     */
    class SingleClickVoiceListener extends OnSingleClickListener {
        private boolean isDeleteAble = true;
        private int position;
        private String path;

        public SingleClickVoiceListener(int position,String path) {
            this.position = position;
            this.path = path;
        }

        @Override
        public void doOnClick(View v) {
            // The flag drops repeat taps: after one removal is queued, further clicks on this
            // listener are ignored until the background thread sets it back about 250 ms later.
            if (isDeleteAble) {
                isDeleteAble = false;
                remove(position);
                new Thread(new Runnable() {
                    @Override
                    public void run() {
                        try {
                            Thread.sleep(250);
                        } catch (InterruptedException e) {
                            e.printStackTrace();
                        }
                        isDeleteAble = true;
                    }
                }).start();
            }
        }

        private void remove(final int position) {
            // Handler() binds to the looper of the thread that creates it, here the click's UI
            // thread, so the list change and notifications run on it after the current click
            // finishes.
            new Handler().post(new Runnable() {
                @Override
                public void run() {
                    // Removes whatever entry is now at the captured position, so if the list
                    // changed after binding, this can be a different entry.
                    mData.remove(position);
                    notifyItemRemoved(position);
                    // After notifyItemRemoved, the range change makes the later rows rebind, which
                    // refreshes the positions captured by their listeners; notifyDataSetChanged
                    // then rebinds everything.
                    notifyItemRangeChanged(position, mData.size());
                    notifyDataSetChanged();
                    if(onVoiceDeleteListener != null){
                        // The callback gets TYPE_VOICE and the stored path, so the caller can
                        // match the deleted clip by path.
                        onVoiceDeleteListener.onItemVoice(TYPE_VOICE,path);
                    }
                }
            });
        }
    }
    /**
     *  防止重复点击的点击类
     */
    class SingleClickPicListener extends OnSingleClickListener {
        private boolean isDeleteAble = true;
        private int position;
        private SendMsgAttachment item;

        public SingleClickPicListener(int position) {
            this.position = position;
            // The entry is captured when the listener is built, so the removal below finds it by
            // indexOf and still removes the right row after re-sorts.
            this.item = mData.get(position);
        }

        @Override
        public void doOnClick(View v) {
            if (isDeleteAble) {
                isDeleteAble = false;
                remove(position);
                new Thread(new Runnable() {
                    @Override
                    public void run() {
                        try {
                            Thread.sleep(250);
                        } catch (InterruptedException e) {
                            e.printStackTrace();
                        }
                        isDeleteAble = true;
                    }
                }).start();
            }
        }

        private void remove(final int position) {
            new Handler().post(new Runnable() {
                @Override
                public void run() {
                    // If the entry is no longer in the list, for example after addPhotos replaced
                    // all pictures, nothing is removed and the callback is not fired.
                    int index = mData.indexOf(item);
                    if (index < 0) {
                        return;
                    }
                    mData.remove(index);
                    notifyItemRemoved(index);
                    notifyItemRangeChanged(index, mData.size());
                    notifyDataSetChanged();
                    if(onDeleteListener != null){
                        // Here 1 marks a picture deletion; the index is the one it had before
                        // removal.
                        onDeleteListener.onItemDelete(1,index);
                    }
                }
            });
        }

    }

    /**
     * Same flow as the picture listener, for file rows.
     */
    class SingleClickListener extends OnSingleClickListener {
        private boolean isDeleteAble = true;
        private int position;
        private SendMsgAttachment item;

        public SingleClickListener(int position) {
            this.position = position;
            // Looks up the entry for this row at bind time; position must be valid in mData here.
            this.item = mData.get(position);
        }

        @Override
        public void doOnClick(View v) {
            if (isDeleteAble) {
                isDeleteAble = false;
                remove(position);
                new Thread(new Runnable() {
                    @Override
                    public void run() {
                        try {
                            Thread.sleep(250);
                        } catch (InterruptedException e) {
                            e.printStackTrace();
                        }
                        isDeleteAble = true;
                    }
                }).start();
            }
        }

        private void remove(final int position) {
            new Handler().post(new Runnable() {
                @Override
                public void run() {
                    int index = mData.indexOf(item);
                    if (index < 0) {
                        return;
                    }
                    mData.remove(index);
                    notifyItemRemoved(index);
                    notifyItemRangeChanged(index, mData.size());
                    notifyDataSetChanged();
                    if(onDeleteListener != null){
                        // Here 2 marks a file deletion; the index is the one it had before
                        // removal.
                        onDeleteListener.onItemDelete(2,index);
                    }
                }
            });
        }

    }

    /**
     * Receives the code 1 for pictures or 2 for files, and the list index of the removed entry.
     */
    public interface OnDeleteListener{
        public void onItemDelete(int type,int position);
    }
    /**
     * Receives the voice view type and the removed clip's path.
     */
    public interface OnVoiceDeleteListener{
        public void onItemVoice(int type,String path);
    }

    public void setOnDeleteListener(OnDeleteListener onDeleteListener) {
        this.onDeleteListener = onDeleteListener;
    }

    public void setOnVoiceDeleteListener(OnVoiceDeleteListener onVoiceDeleteListener) {
        this.onVoiceDeleteListener = onVoiceDeleteListener;
    }

    public void setOnVoicePlay(OnVoicePlay onVoicePlay) {
        this.onVoicePlay = onVoicePlay;
    }

    /**
     * Takes a voice path; the adapter stores the instance set through setOnVoicePlay.
     */
    public interface OnVoicePlay{
        public void onVoicePlay(String path);
    }

    /**
     * Gets the adapter position of a tapped picture, as captured when the row was bound.
     */
    public interface OnImgItemClickListener{
        public void onImgItemClick(int position);
    }

    public void setOnImgItemClickListener(OnImgItemClickListener onImgItemClickListener) {
        this.onImgItemClickListener = onImgItemClickListener;
    }

}
