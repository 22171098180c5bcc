/*
 * Adapter that shows the attachments of a message being composed (pictures, files and voice clips)
 * in one RecyclerView list. The add methods turn picture, cloud-disk and recording data into
 * SendMsgAttachment entries in the shared mData list, sort it with Collections.sort and refresh
 * the view. The stored type code is also the view type: it selects the layout and holder, and
 * onSpan gives pictures one span and other rows three. Each delete button gets a listener that
 * blocks repeat clicks for 250 ms and posts the removal through a Handler. Once the entry is gone,
 * the listener reports the deletion to the matching callback, if one is set.
 */
package com.cmcc.andedu_phone.adapter.a2_message;

import android.app.Activity;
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
import java.util.Iterator;

/**
 * TYPE_PIC, TYPE_FILE and TYPE_VOICE are stored in each attachment and returned as view types, so
 * every switch below branches on them.
 */
public class SendMsgAttachmentAdapter extends BaseRecycleAdapter {
    public static final int TYPE_PIC = 0;
    public static final int TYPE_FILE = 1;
    public static final int TYPE_VOICE = 2;
    private Activity mContext;
    /**
     * The adapter creates this list and is the only code shown that adds to it or removes from it;
     * every position used below indexes into it.
     */
    private ArrayList<SendMsgAttachment> mData;
    private RequestOptions options;
    /**
     * These callbacks may stay null; the removal code checks for null before calling them.
     */
    OnDeleteListener onDeleteListener;
    OnVoiceDeleteListener onVoiceDeleteListener;
    OnVoicePlay onVoicePlay;

    /**
     * The Activity is used both to inflate row layouts and as the Glide context, so rows load
     * images in step with its lifecycle.
     */
    public SendMsgAttachmentAdapter(Activity context) {
        mContext = context;
        mData = new ArrayList<>();

        options = new RequestOptions();
        // The options are built once and shared by every picture row: CenterCrop runs first and
        // then a 6-pixel corner radius is applied, and override asks Glide for a 46dp by 46dp
        // image, converted to pixels with MoblieUtils.dp2px.
        RoundedCorners roundedCorners = new RoundedCorners(6);
        options.placeholder(R.drawable.default_image_3_2);
        options.error(R.drawable.default_image_3_2);
        //解决图片拉伸设置，一共设置
        options.transforms(new CenterCrop(), roundedCorners)
                .override(MoblieUtils.dp2px(mContext, 46), MoblieUtils.dp2px(mContext, 46));
    }

    public void addPhotos(ArrayList<PhotoTinyBean> data) {
        // Every existing picture is dropped first, so this call replaces the picture set while
        // files and voice clips stay. The removal is refreshed even when data is null or empty,
        // but sorting below runs only when data has items.
        if (mData != null && mData.size() > 0) {//先删除旧的图片
            // Removing through the iterator lets entries be deleted while the loop runs; calling
            // mData.remove inside a for-each loop would throw ConcurrentModificationException.
            for (Iterator<SendMsgAttachment> iterator = mData.iterator(); iterator.hasNext(); ) {
                SendMsgAttachment item = iterator.next();
                if (item.getType() == TYPE_PIC) {
                    iterator.remove();
                }
            }
            notifyDataSetChanged();
        }
        if (data != null && data.size() > 0) {
            //添加新的图片
            for (PhotoTinyBean bean : data) {
                SendMsgAttachment msgAttachment = new SendMsgAttachment();
                // Beans with an empty small-image URL are skipped, so the list can gain fewer
                // pictures than data holds.
                if (!TextUtils.isEmpty(bean.getSmallFileUrl())) {
                    msgAttachment.setType(TYPE_PIC);
                    msgAttachment.setName(bean.getFileName());
                    msgAttachment.setPath(bean.getSmallFileUrl());
                    // The byte count is stored as decimal text, because onBindViewHolder parses it
                    // back with Integer.parseInt when it builds the size label.
                    msgAttachment.setSize(bean.getImgSize() + "");
                    msgAttachment.setVoiceTime("");
                    mData.add(msgAttachment);
                }

            }
            // New entries are appended first and then the whole list is sorted, so where a picture
            // lands depends on SendMsgAttachment's ordering, not on the order of the calls.
            Collections.sort(mData);
            notifyDataSetChanged();
        }
    }

    //草稿箱照片
    public void addPhotosDrafts(ArrayList<PhotoTinyBean> data) {
        if (data != null && data.size() > 0) {
            //添加新的图片
            for (PhotoTinyBean bean : data) {
                SendMsgAttachment msgAttachment = new SendMsgAttachment();
                if (!TextUtils.isEmpty(bean.getSmallFileUrl())) {
                    msgAttachment.setType(TYPE_PIC);
                    msgAttachment.setName(bean.getFileName());
                    msgAttachment.setPath(bean.getSmallFileUrl());
                    msgAttachment.setSize(bean.getImgSize() + "");
                    msgAttachment.setVoiceTime("");
                    mData.add(msgAttachment);
                }
            }
            Collections.sort(mData);
            notifyDataSetChanged();
        }
    }

    /**
     * Files are appended with no filtering or de-duplication. The size text from getShowShareSize
     * is stored as given and shown unchanged, so unlike a picture's size it is never parsed.
     */
    public void addFiles(ArrayList<CloudDisk> data) {
        if (data != null && data.size() > 0) {
            for (CloudDisk bean : data) {
                SendMsgAttachment msgAttachment = new SendMsgAttachment();
                msgAttachment.setType(TYPE_FILE);
                msgAttachment.setName(bean.getShareOriginalName());
                msgAttachment.setPath(bean.getShareUrl());
                msgAttachment.setSize(bean.getShowShareSize());
                msgAttachment.setVoiceTime("");
                mData.add(msgAttachment);
            }
            Collections.sort(mData);
            notifyDataSetChanged();
        }
    }

    /**
     * A voice entry has no name and an empty size, which is harmless because onBindViewHolder
     * parses the size only for pictures. Each call adds one more clip, even for a path already
     * listed.
     */
    public void addVoice(String path, String time) {
        SendMsgAttachment msgAttachment = new SendMsgAttachment();
        msgAttachment.setType(TYPE_VOICE);
        msgAttachment.setPath(path);
        msgAttachment.setSize("");
        msgAttachment.setVoiceTime(time);
        mData.add(msgAttachment);
        Collections.sort(mData);
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return mData.size();
    }

    /**
     * No bounds check is made: a position outside 0 to size minus 1 throws
     * IndexOutOfBoundsException.
     */
    public SendMsgAttachment getItem(int position) {
        return mData.get(position);
    }

    @Override
    public int onSpan(int position) {
        int type = getItemViewType(position);
        if (type != TYPE_PIC) {
            return 3;
        }
        return 1;
    }

    @Override
    public int getItemViewType(int position) {
        return mData.get(position).getType();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        // An unknown type code falls through to null; every entry created by the add methods has
        // one of the three codes.
        switch (viewType) {
            case TYPE_PIC:
                View view1 = LayoutInflater.from(mContext).inflate(R.layout.a2_adapter_send_msg_pic,
                        viewGroup, false);
                return new PicViewHolder(view1);
            case TYPE_FILE:
                View view2 = LayoutInflater.from(mContext).inflate(R.layout.a2_adapter_send_msg_file,
                        viewGroup, false);
                return new FileViewHolder(view2);
            case TYPE_VOICE:
                View view3 = LayoutInflater.from(mContext).inflate(R.layout.a2_adapter_send_msg_voice,
                        viewGroup, false);
                return new VoiceViewHolder(view3);
        }
        return null;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        // The entry is read by the bound position, and the same position decides which listener
        // constructor captures it.
        SendMsgAttachment bean = mData.get(i);
        switch (getItemViewType(i)) {
            case TYPE_PIC: {
                PicViewHolder holder = (PicViewHolder) viewHolder;
                holder.name.setText(bean.getName());
                String size;
                // Sizes use decimal units and integer division, so 999 gives "999B", 1500 gives
                // "1KB" and 2500000 gives "2MB". A size that is not integer text makes parseInt
                // throw NumberFormatException.
                int sizeInt = Integer.parseInt(bean.getSize());
                if (sizeInt < 1000) {
                    size = "" + sizeInt + "B";
                } else if (sizeInt >= 1000 && sizeInt < 1000000) {
                    size = "" + (sizeInt / 1000) + "KB";
                } else if (sizeInt >= 1000000) {
                    size = "" + (sizeInt / 1000000) + "MB";
                } else {
                    size = "";
                }
                holder.size.setText(size);

                //显示图片
                Glide.with(mContext)
                        .load(bean.getPath())
                        .apply(options)
                        .into(holder.pic);

                // Each delete listener keeps the item bound here and looks up its current position
                // when the removal runs.
                holder.del.setOnClickListener(new SingleClickListener1(i));
                break;
            }
            case TYPE_FILE: {
                FileViewHolder holder = (FileViewHolder) viewHolder;
                holder.name.setText(bean.getName());
                holder.size.setText(bean.getSize());
                // The file path and the icon view go to FileUtils.showIcon, which sets the icon of
                // the row.
                FileUtils.showIcon(bean.getPath(), holder.icon);
                holder.del.setOnClickListener(new SingleClickListener(i));
                break;
            }
            case TYPE_VOICE: {
                VoiceViewHolder holder = (VoiceViewHolder) viewHolder;
                holder.time.setText(bean.getVoiceTime());
                // A new AudioClickListener is made on every bind and shared by the row click,
                // which plays the clip, and the delete listener, which stops that same player
                // before removing the row.
                final AudioClickListener audioClickListener = new AudioClickListener(mContext, bean.getPath(), holder.icon);
                // This listener keeps the bound index and the path, not the entry itself, so the
                // removal runs on whatever entry sits at that index when the posted task runs.
                holder.del.setOnClickListener(new SingleClickVoiceListener(audioClickListener, i, bean.getPath()));
                holder.itemView.setOnClickListener(audioClickListener);
                break;
            }
        }
    }

    /**
     * Views are looked up once when the holder is created, and then reused each time the row is
     * bound again.
     */
    class PicViewHolder extends RecyclerView.ViewHolder {
        private ImageView pic;
        private ImageView del;
        private TextView name;
        private TextView size;

        public PicViewHolder(View itemView) {
            super(itemView);
            pic = (ImageView) itemView.findViewById(R.id.send_msg_pic);
            del = (ImageView) itemView.findViewById(R.id.send_msg_pic_delete);
            name = (TextView) itemView.findViewById(R.id.send_msg_pic_name);
            size = (TextView) itemView.findViewById(R.id.send_msg_pic_size);
        }
    }

    class FileViewHolder extends RecyclerView.ViewHolder {
        private ImageView icon;
        private ImageView del;
        private TextView name;
        private TextView size;

        public FileViewHolder(View itemView) {
            super(itemView);
            icon = (ImageView) itemView.findViewById(R.id.send_msg_file_icon);
            del = (ImageView) itemView.findViewById(R.id.send_msg_file_delete);
            name = (TextView) itemView.findViewById(R.id.send_msg_file_name);
            size = (TextView) itemView.findViewById(R.id.send_msg_file_size);
        }
    }

    class VoiceViewHolder extends RecyclerView.ViewHolder {
        private ImageView icon;
        private ImageView del;
        private TextView time;

        public VoiceViewHolder(View itemView) {
            super(itemView);
            icon = (ImageView) itemView.findViewById(R.id.send_msg_voice_icon);
            del = (ImageView) itemView.findViewById(R.id.send_msg_voice_delete);
            time = (TextView) itemView.findViewById(R.id.send_msg_voice_time);
        }
    }

    /**
     * The voice delete listener stops playback, removes the entry at its captured position, and
     * then reports the clip's path instead of an index.
     */
    class SingleClickVoiceListener extends OnSingleClickListener {
        private boolean isDeleteAble = true;
        private AudioClickListener audioClickListener;
        private int position;
        private String path;

        public SingleClickVoiceListener(AudioClickListener audioClickListener, int position, String path) {
            this.audioClickListener = audioClickListener;
            this.position = position;
            this.path = path;
        }

        @Override
        public void doOnClick(View v) {
            // The flag turns off further clicks on this listener, and a background thread turns it
            // back on after about 250 ms. This happens on top of any filtering that
            // OnSingleClickListener itself does.
            if (isDeleteAble) {
                isDeleteAble = false;
                // Playback stops first, so the clip does not keep playing after its row is gone.
                audioClickListener.stop();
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
            // The Handler is created on the thread handling the click, which is the main thread
            // for a view click. The removal therefore runs as a later message on that thread,
            // after the current click handling ends.
            new Handler().post(new Runnable() {
                @Override
                public void run() {
                    mData.remove(position);
                    notifyItemRemoved(position);
                    // After the item-removed animation, the rows that follow are marked changed
                    // and the whole list is refreshed. Rebinding gives their delete listeners new
                    // positions to capture.
                    notifyItemRangeChanged(position, mData.size());
                    notifyDataSetChanged();
                    if (null != onVoiceDeleteListener) {
                        onVoiceDeleteListener.onItemVoice(TYPE_VOICE, path);
                    }
                }
            });
        }
    }

    /**
     * Used for picture rows. It keeps the entry bound at construction and finds that entry's
     * current index again when the removal runs.
     */
    class SingleClickListener1 extends OnSingleClickListener {
        private boolean isDeleteAble = true;
        private int position;
        private SendMsgAttachment item;

        public SingleClickListener1(int position) {
            this.position = position;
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
                    // indexOf returns the first entry equal to the kept one. A result below zero
                    // means it has already left the list, for example after addPhotos replaced the
                    // pictures, so nothing is removed or reported.
                    int index = mData.indexOf(item);
                    if (index < 0) {
                        return;
                    }
                    mData.remove(index);
                    notifyItemRemoved(index);
                    notifyItemRangeChanged(index, mData.size());
                    notifyDataSetChanged();
                    if (null != onDeleteListener) {
                        // Picture deletions report code 1 and file deletions code 2, as the
                        // senders' listeners match on 1 for a picture.
                        onDeleteListener.onItemDelete(TYPE_FILE, index);
                    }
                }
            });
        }
    }

    /**
     * Used for file rows. Apart from the type code it reports, it behaves the same as
     * SingleClickListener1: it finds the kept entry by indexOf, skips the removal if the entry is
     * gone, and reports the index the entry had before removal.
     */
    class SingleClickListener extends OnSingleClickListener {
        private boolean isDeleteAble = true;
        private int position;
        private SendMsgAttachment item;

        public SingleClickListener(int position) {
            this.position = position;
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
                    if (null != onDeleteListener) {
                        onDeleteListener.onItemDelete(TYPE_VOICE, index);
                    }
                }
            });
        }
    }

    /**
     * Receives a type code and the index the removed entry held, and is called after mData has
     * already been changed.
     */
    public interface OnDeleteListener {
        void onItemDelete(int type, int position);
    }

    /**
     * A null value is allowed and turns off the callback; deletions still happen.
     */
    public void setOnDeleteListener(OnDeleteListener onDeleteListener) {
        this.onDeleteListener = onDeleteListener;
    }

    /**
     * Receives TYPE_VOICE and the path of the removed clip, so the caller can match it against its
     * own recording data.
     */
    public interface OnVoiceDeleteListener {
        void onItemVoice(int type, String path);
    }

    /**
     * A null value is allowed here too; voice rows are still removed, only without the callback.
     */
    public void setOnVoiceDeleteListener(OnVoiceDeleteListener onVoiceDeleteListener) {
        this.onVoiceDeleteListener = onVoiceDeleteListener;
    }


    public interface OnVoicePlay {
        void onVoicePlay(String type);
    }

    /**
     * The listener is stored in onVoicePlay; the play click itself is handled by the
     * AudioClickListener set in onBindViewHolder.
     */
    public void setOnVoicePlay(OnVoicePlay onVoicePlay) {
        this.onVoicePlay = onVoicePlay;
    }
}
