/*
 * Binds a list of personal activity entries to rows that show the author's avatar, name and time,
 * a body that depends on the entry's category, a grid of pictures, a praise button with its count,
 * and the comments. Each row builds small nested adapters for its picture grid and comment list
 * from the same entry. Taps are handled in three ways: delete and comment taps go to listener
 * callbacks supplied by the owner, praise taps send a POST request and flip the entry's praise
 * state when the reply succeeds, and picture or avatar taps start other activities. Every callback
 * looks up the entry again by its row position in the shared list.
 */
package com.cmcc.andedu_phone.adapter;

import android.content.Context;
import android.content.Intent;
import android.text.Html;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.cmcc.andedu_phone.BaseApplication;
import com.cmcc.andedu_phone.R;
import com.cmcc.andedu_phone.activity.message.FriendsDetailActivity;
import com.cmcc.andedu_phone.activity.mine.personalspace.CSDBigImageViewPageActivity;
import com.cmcc.andedu_phone.bean.mine.PersonalDynamic;
import com.cmcc.andedu_phone.consts.Consts;
import com.cmcc.andedu_phone.http.WDStringJsonObjectRequest;
import com.cmcc.andedu_phone.utils.FaceImageGetter;
import com.cmcc.andedu_phone.utils.FaceNewUtils;
import com.cmcc.andedu_phone.utils.ImageUtil;
import com.cmcc.andedu_phone.utils.TimeUtils;
import com.cmcc.andedu_phone.widget.CircularImage;
import com.cmcc.andedu_phone.widget.CustomListView;

import java.util.ArrayList;
import java.util.HashMap;

import org.json.JSONObject;

/**
 * List adapter whose rows are inflated from personaldynamiclist_item and rebound on every getView
 * call.
 */
public class PersonalDynamicListAdapter extends BaseAdapter {

    private Context context;

    /**
     * Backs every row and every nested adapter; the praise reply handler also changes entries in
     * it in place.
     */
    private ArrayList<PersonalDynamic> personalDynamicArrayList;

    private int isOwn;

    /**
     * Only the five-argument constructor sets this, and getView and the nested adapters need it to
     * inflate their rows.
     */
    private LayoutInflater mLayoutInflater;

    private OnEditCommentListener onEditCommentListener;

    private OnDeleteListener onDeleteListener;

    /**
     * Sets only the context; the list, the listeners and the inflater stay null.
     */
    public PersonalDynamicListAdapter(Context context) {
        this.context = context;
    }


    /**
     * Keeps the caller's list by reference, so changes the caller makes to it show after
     * notifyDataSetChanged.
     */
    public PersonalDynamicListAdapter(Context context, ArrayList<PersonalDynamic> personalDynamicArrayList, OnEditCommentListener onEditCommentListener, OnDeleteListener onDeleteListener, int isOwn) {
        this.context = context;
        this.isOwn = isOwn;
        this.personalDynamicArrayList = personalDynamicArrayList;
        this.onEditCommentListener = onEditCommentListener;
        this.onDeleteListener = onDeleteListener;
        mLayoutInflater = LayoutInflater.from(context);
    }

    @Override
    public int getCount() {
        // One row per entry; an empty list gives an empty view.
        return personalDynamicArrayList.size();
    }

    @Override
    public Object getItem(int position) {
        return personalDynamicArrayList.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The position doubles as the id, so ids are not stable when entries are removed.
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        // A new row is inflated only when there is none to recycle; its child views are looked up
        // once and cached in a ViewHolder kept as the row's tag.
        if (convertView == null) {
            // Inflated with a null parent, so the root layout parameters in the XML are not
            // applied against the list.
            convertView = mLayoutInflater.inflate(R.layout.personaldynamiclist_item, null);
            holder = new ViewHolder();
            holder.circularImage = (CircularImage) convertView.findViewById(R.id.circularImage);
            holder.tv_username = (TextView) convertView.findViewById(R.id.tv_username);
            holder.tv_time = (TextView) convertView.findViewById(R.id.tv_time);
            holder.tv_dynamic_content = (TextView) convertView.findViewById(R.id.tv_dynamic_content);

            holder.iv_delete = (ImageView) convertView.findViewById(R.id.iv_delete);
            holder.tv_title = (TextView) convertView.findViewById(R.id.tv_title);
            holder.ll_content = (LinearLayout) convertView.findViewById(R.id.ll_content);
            holder.iv_icon = (ImageView) convertView.findViewById(R.id.iv_icon);
            holder.tv_content = (TextView) convertView.findViewById(R.id.tv_content);
            holder.gridview_pic = (GridView) convertView.findViewById(R.id.gridview_pic);
            holder.rl_zan = (RelativeLayout) convertView.findViewById(R.id.rl_zan);
            holder.tv_zan_num = (TextView) convertView.findViewById(R.id.tv_zan_num);
            holder.iv_zan = (ImageView) convertView.findViewById(R.id.iv_zan);
            holder.listView_comments = (CustomListView) convertView.findViewById(R.id.listView_comments);
            holder.ll_comment = (LinearLayout) convertView.findViewById(R.id.ll_comment);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        // Listeners are set again on every bind because recycled rows still carry the listener
        // from the entry they showed before.
        holder.circularImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                Intent intent = new Intent(context, FriendsDetailActivity.class);
                // The author id is passed as a string by joining it with an empty string.
                intent.putExtra("userId", personalDynamicArrayList.get(position).getAction().getActionAction().getCreateUserId() + "");
                context.startActivity(intent);

            }
        });
        // The praise icon reflects the entry's current flag, so it changes on the next bind after
        // the flag is toggled.
        if (personalDynamicArrayList.get(position).getAction().getActionAction().isPraise()) {
            holder.iv_zan.setImageResource(R.mipmap.personal_zan_blue);
        } else {
            holder.iv_zan.setImageResource(R.mipmap.personal_zan_gray);
        }
        ImageUtil.displayAvtarlogoImage(personalDynamicArrayList.get(position).getAction().getActionAction().getUserHeadUrl(), holder.circularImage);
        holder.tv_zan_num.setText(personalDynamicArrayList.get(position).getAction().getActionAction().getPraiseCount() + "");

        holder.tv_username.setText(personalDynamicArrayList.get(position).getAction().getActionAction().getCreateUserNickName());
        // The creation time is passed as a millisecond stamp to be formatted as text.
        holder.tv_time.setText(TimeUtils.stampToDate(personalDynamicArrayList.get(position).getAction().getActionAction().getCreateTime().getTime()));
        // The delete control shows only on entries whose author id equals the signed-in account's
        // id.
        if (personalDynamicArrayList.get(position).getAction().getActionAction().getCreateUserId() == BaseApplication.getInstance().getCurrentAccount().getUserId()){
            holder.iv_delete.setVisibility(View.VISIBLE);
        }else {
            holder.iv_delete.setVisibility(View.GONE);
        }
        // its word (beside it in its parent) goes with it
        ((View) holder.iv_delete.getParent()).setVisibility(holder.iv_delete.getVisibility());

        // Each branch sets the visibility and text of every title, body and icon view, because a
        // recycled row would otherwise keep what the previous entry's category left on it.
        // Category 100048 has no title and shows the entry's own text.
        if (personalDynamicArrayList.get(position).getAction().getActionAction().getActionOptCategory() == 100048) {
            holder.tv_title.setVisibility(View.GONE);
            holder.tv_title.setText("");
            // The empty check comes first and is called on the literal, so a null value falls
            // through to the null check without throwing.
            if (!"".equals(personalDynamicArrayList.get(position).getAction().getOrigin().getWBCONTENT()) && personalDynamicArrayList.get(position).getAction().getOrigin().getWBCONTENT() != null) {
                holder.tv_dynamic_content.setVisibility(View.VISIBLE);
                // Emotion codes are converted first, then the HTML is parsed with the face image
                // getter, so the converted tags render as inline images.
                holder.tv_dynamic_content.setText(Html.fromHtml(FaceNewUtils.convertEmotion(personalDynamicArrayList.get(position).getAction().getOrigin().getWBCONTENT()), FaceImageGetter.getIntance(context), null));
            } else {
                holder.tv_dynamic_content.setVisibility(View.GONE);
                holder.tv_dynamic_content.setText("");
            }
            holder.ll_content.setVisibility(View.GONE);
            // The icon bitmap is cleared as well as hidden, so a recycled row cannot show an old
            // image once it is made visible again.
            holder.iv_icon.setImageBitmap(null);
            holder.iv_icon.setVisibility(View.GONE);
            holder.tv_content.setText("");
        } else if (personalDynamicArrayList.get(position).getAction().getActionAction().getActionOptCategory() == 100002) {
            // Category 100002 shows a fixed title and puts the parsed diary text in the content
            // box, with no icon.
            holder.tv_title.setVisibility(View.VISIBLE);
            holder.tv_title.setText("发表了一篇日志");
            holder.tv_dynamic_content.setVisibility(View.GONE);
            holder.tv_dynamic_content.setText("");
            holder.ll_content.setVisibility(View.VISIBLE);
            holder.iv_icon.setImageBitmap(null);
            holder.iv_icon.setVisibility(View.GONE);
            // Parsed twice because the content may arrive with its markup escaped. For example,
            // "&lt;p&gt;hi&lt;/p&gt;" becomes "<p>hi</p>" on the first pass and "hi" on the
            // second. trim() removes the line breaks that block tags leave behind.
            holder.tv_content.setText(String.valueOf(Html.fromHtml(Html.fromHtml(personalDynamicArrayList.get(position).getAction().getOrigin().getDiarycontent()) + "")).trim());
        } else if (personalDynamicArrayList.get(position).getAction().getActionAction().getActionOptCategory() == 100009) {
            // Category 100009 shows a title built from the album list size; its pictures are bound
            // in the grid section further down.
            holder.tv_title.setVisibility(View.VISIBLE);
            holder.tv_title.setText("上传了" + personalDynamicArrayList.get(position).getAction().getOriginAlbumListEntityArrayList().size() + "张照片");
            holder.tv_dynamic_content.setVisibility(View.GONE);
            holder.tv_dynamic_content.setText("");
            holder.ll_content.setVisibility(View.GONE);
            holder.iv_icon.setImageBitmap(null);
            holder.iv_icon.setVisibility(View.GONE);
            holder.tv_content.setText("");
        } else if (personalDynamicArrayList.get(position).getAction().getActionAction().getActionOptCategory() == 100045) {
            // Categories 100045 and 3013 add a colon and the trimmed action content to a fixed
            // title when that content is not empty, and show a web image with a name in the
            // content box.
            holder.tv_title.setVisibility(View.VISIBLE);
            if (!TextUtils.isEmpty(personalDynamicArrayList.get(position).getAction().getActionAction().getActionContent())) {
                holder.tv_title.setText("分享了一个资源:" + personalDynamicArrayList.get(position).getAction().getActionAction().getActionContent().trim());
            } else {
                holder.tv_title.setText("分享了一个资源");
            }

            holder.tv_dynamic_content.setVisibility(View.GONE);
            holder.tv_dynamic_content.setText("");
            holder.ll_content.setVisibility(View.VISIBLE);
            holder.iv_icon.setVisibility(View.VISIBLE);
            // The icon is made visible before loading, and the cover URL is handed to the image
            // loader.
            ImageUtil.displayWebImage(personalDynamicArrayList.get(position).getAction().getOrigin().getCoverUrl(), holder.iv_icon);
            holder.tv_content.setText(personalDynamicArrayList.get(position).getAction().getOrigin().getTitle().trim());
        } else if (personalDynamicArrayList.get(position).getAction().getActionAction().getActionOptCategory() == 3013) {
            holder.tv_title.setVisibility(View.VISIBLE);
            if (!TextUtils.isEmpty(personalDynamicArrayList.get(position).getAction().getActionAction().getActionContent())) {
                holder.tv_title.setText("分享了一个课程:" + personalDynamicArrayList.get(position).getAction().getActionAction().getActionContent().trim());
            } else {
                holder.tv_title.setText("分享了一个课程");
            }

            holder.tv_dynamic_content.setVisibility(View.GONE);
            holder.tv_dynamic_content.setText("");
            holder.ll_content.setVisibility(View.VISIBLE);
            holder.iv_icon.setVisibility(View.VISIBLE);
            // Same layout as the branch above, but it uses the course image URL and course name,
            // and the name is not trimmed.
            ImageUtil.displayWebImage(personalDynamicArrayList.get(position).getAction().getOrigin().getCourseImgUrl(), holder.iv_icon);
            holder.tv_content.setText(personalDynamicArrayList.get(position).getAction().getOrigin().getCourseName());
        } else {
            // Any other category shows the raw action content as its title and leaves the content
            // box visible but empty.
            holder.tv_title.setVisibility(View.VISIBLE);
            holder.tv_title.setText(personalDynamicArrayList.get(position).getAction().getActionAction().getActionContent());
            holder.tv_dynamic_content.setVisibility(View.GONE);
            holder.tv_dynamic_content.setText("");
            holder.ll_content.setVisibility(View.VISIBLE);
            holder.iv_icon.setImageBitmap(null);
            holder.iv_icon.setVisibility(View.GONE);
            holder.tv_content.setText("");
        }
        // The grid has three sources: the album list for 100009, the comma-separated picture field
        // for 100048, and otherwise the action's image list. When the chosen source is empty, the
        // grid is hidden and its adapter removed.
        if (personalDynamicArrayList.get(position).getAction().getActionAction().getActionOptCategory() == 100009) {
            if (personalDynamicArrayList.get(position).getAction().getOriginAlbumListEntityArrayList() != null && personalDynamicArrayList.get(position).getAction().getOriginAlbumListEntityArrayList().size() > 0) {
                // The viewer gets the large picture URLs, while the grid tiles load the
                // middle-sized ones.
                final ArrayList<String> arrayList = new ArrayList<>();
                for (int i = 0; i < personalDynamicArrayList.get(position).getAction().getOriginAlbumListEntityArrayList().size(); i++) {
                    arrayList.add(personalDynamicArrayList.get(position).getAction().getOriginAlbumListEntityArrayList().get(i).getBigPicUrl());
                }
                holder.gridview_pic.setVisibility(View.VISIBLE);
                holder.gridview_pic.setAdapter(new BaseAdapter() {
                    @Override
                    public int getCount() {
                        // At most three tiles are shown. For example, seven pictures give three
                        // tiles, and the third one is labelled "+4".
                        if (personalDynamicArrayList.get(position).getAction().getOriginAlbumListEntityArrayList().size() > 3) {
                            return 3;
                        } else {
                            return personalDynamicArrayList.get(position).getAction().getOriginAlbumListEntityArrayList().size();
                        }
                    }

                    @Override
                    public Object getItem(int i) {
                        // Returns the album entity itself, not its URL.
                        return personalDynamicArrayList.get(position).getAction().getOriginAlbumListEntityArrayList().get(i);
                    }

                    @Override
                    public long getItemId(int i) {
                        return i;
                    }

                    @Override
                    public View getView(int i, View view, ViewGroup viewGroup) {

                        PicHolder picHolder;
                            if (view == null){
                                view = mLayoutInflater.inflate(R.layout.personaldynamiclist_albumitem_picitem, null);
                                picHolder = new PicHolder();
                                picHolder.iv_pic = (ImageView) view.findViewById(R.id.iv_pic);
                                picHolder.tv_number = (TextView) view.findViewById(R.id.tv_number);
                                view.setTag(picHolder);
                            }else {
                                picHolder = (PicHolder) view.getTag();
                            }
                        ImageUtil.displayWebImage(personalDynamicArrayList.get(position).getAction().getOriginAlbumListEntityArrayList().get(i).getMiddlePicUrl(), picHolder.iv_pic);
                        // The third tile shows how many more pictures are hidden
                        if (personalDynamicArrayList.get(position).getAction().getOriginAlbumListEntityArrayList().size() > 3 && i == 2) {
                            // The label is only ever made visible here, never hidden, so the
                            // layout's default state decides what a tile shows when this branch is
                            // skipped.
                            picHolder.tv_number.setVisibility(View.VISIBLE);
                            picHolder.tv_number.setText("+" + (personalDynamicArrayList.get(position).getAction().getOriginAlbumListEntityArrayList().size() - 3));
                        }
                        return view;
                    }
                });


                // A tile index is always 0 to 2, so the viewer opens at one of the first three
                // pictures but can page through the full list of large URLs.
                holder.gridview_pic.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                    @Override
                    public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                        context.startActivity(CSDBigImageViewPageActivity.getIntent(context, arrayList,
                                i));
                    }
                });
            } else {
                holder.gridview_pic.setVisibility(View.GONE);
                holder.gridview_pic.setAdapter(null);
            }
        } else if (personalDynamicArrayList.get(position).getAction().getActionAction().getActionOptCategory() == 100048) {
            if (personalDynamicArrayList.get(position).getAction().getOrigin().getWBPICURL() != null && !"".equals(personalDynamicArrayList.get(position).getAction().getOrigin().getWBPICURL())) {
                holder.gridview_pic.setVisibility(View.VISIBLE);
                final ArrayList<String> arrayList = new ArrayList<>();
                // Splits on commas, so "a,b" gives two URLs. Java's split drops trailing empty
                // pieces, so a trailing comma adds no blank tile.
                String[] urls = personalDynamicArrayList.get(position).getAction().getOrigin().getWBPICURL().split(",");
                for (int i = 0; i < urls.length; i++) {
                    arrayList.add(getPicUrl(urls[i]));
                }
                holder.gridview_pic.setAdapter(new BaseAdapter() {
                    @Override
                    public int getCount() {
                        // Unlike the album grid, every picture in the field gets a tile.
                        return arrayList.size();
                    }

                    @Override
                    public Object getItem(int i) {
                        return arrayList.get(i);
                    }

                    @Override
                    public long getItemId(int i) {
                        return i;
                    }

                    @Override
                    public View getView(int i, View view, ViewGroup viewGroup) {

                        VHolder vHolder;
                            if (view == null) {
                                view = mLayoutInflater.inflate(R.layout.writesaygridview_item, null);
                                vHolder = new VHolder();
                                vHolder.iv_pic = (ImageView) view.findViewById(R.id.iv_pic);
                                view.setTag(vHolder);
                            } else {
                                vHolder = (VHolder) view.getTag();
                            }
                        ImageUtil.displayWebImage(arrayList.get(i), vHolder.iv_pic);
                        return view;
                    }
                });
                holder.gridview_pic.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                    @Override
                    public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                        context.startActivity(CSDBigImageViewPageActivity.getIntent(context, arrayList, i));
                    }
                });
            } else {
                holder.gridview_pic.setVisibility(View.GONE);
                holder.gridview_pic.setAdapter(null);
            }
        } else if (personalDynamicArrayList.get(position).getAction().getActionAction().getImgList() != null && personalDynamicArrayList.get(position).getAction().getActionAction().getImgList().size() > 0) {
            holder.gridview_pic.setVisibility(View.VISIBLE);
            holder.gridview_pic.setAdapter(new BaseAdapter() {
                @Override
                public int getCount() {
                    return personalDynamicArrayList.get(position).getAction().getActionAction().getImgList().size();
                }

                @Override
                public Object getItem(int i) {
                    return personalDynamicArrayList.get(position).getAction().getActionAction().getImgList().get(i);
                }

                @Override
                public long getItemId(int i) {
                    return i;
                }

                @Override
                public View getView(int i, View view, ViewGroup viewGroup) {
                    VHolder vHolder;

                    if (view == null) {
                        view = mLayoutInflater.inflate(R.layout.writesaygridview_item, null);
                        vHolder = new VHolder();
                        vHolder.iv_pic = (ImageView) view.findViewById(R.id.iv_pic);
                        view.setTag(vHolder);
                    } else {
                        vHolder = (VHolder) view.getTag();
                    }
                    ImageUtil.displayWebImage(personalDynamicArrayList.get(position).getAction().getActionAction().getImgList().get(i), vHolder.iv_pic);
                    return view;
                }
            });

            holder.gridview_pic.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                    // The viewer is given the image list stored on the entry, not a copy.
                    context.startActivity(CSDBigImageViewPageActivity.getIntent(context, personalDynamicArrayList.get(position).getAction().getActionAction().getImgList(), i));
                }
            });
        } else {
            holder.gridview_pic.setVisibility(View.GONE);
            holder.gridview_pic.setAdapter(null);
        }
        // The comment list gets its own adapter holding every comment of this entry, and is hidden
        // with its adapter removed when there are none.
        if (personalDynamicArrayList.get(position).getComs() != null && personalDynamicArrayList.get(position).getComs().size() > 0) {
            holder.listView_comments.setVisibility(View.VISIBLE);
            holder.listView_comments.setAdapter(new BaseAdapter() {
                @Override
                public int getCount() {
                    return personalDynamicArrayList.get(position).getComs().size();
                }

                @Override
                public Object getItem(int i) {
                    return personalDynamicArrayList.get(position).getComs().get(i);
                }

                @Override
                public long getItemId(int i) {
                    return i;
                }

                @Override
                public View getView(int i, View view, ViewGroup viewGroup) {
                    // Comment rows are recycled in the same way as the outer rows, with a Holder
                    // kept in the tag.
                    Holder commentHolder;

                        if (view == null) {
                            view = mLayoutInflater.inflate(R.layout.personaldynamic_commentlist_item, null);
                             commentHolder = new Holder();
                            commentHolder.tv_commentUsername = (TextView) view.findViewById(R.id.tv_commentUsername);
                            commentHolder.tv_commentcontent = (TextView) view.findViewById(R.id.tv_commentcontent);
                            view.setTag(commentHolder);
                        } else {
                            commentHolder = (Holder) view.getTag();
                        }

                    // The commenter's name is shown with a trailing colon, and the comment body
                    // goes through the same emotion conversion as the entry text.
                    commentHolder.tv_commentUsername.setText(personalDynamicArrayList.get(position).getComs().get(i).getCreateUserNickName() + ":");
                    commentHolder.tv_commentcontent.setText(Html.fromHtml(FaceNewUtils.convertEmotion(personalDynamicArrayList.get(position).getComs().get(i).getContent()), FaceImageGetter.getIntance(context), null));
                    return view;
                }
            });
        } else {
            holder.listView_comments.setVisibility(View.GONE);
            holder.listView_comments.setAdapter(null);
        }

        holder.iv_delete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Deletion is left to the owner, which gets only the row position.
                onDeleteListener.onDelete(position);
            }
        });
        holder.iv_zan.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The request carries the action id and a type that depends on whether the entry
                // is praised right now.
                String url = Consts.INTERDACE_SERVER + Consts.SERVER_PERSON_PRAISEPACTION;
                HashMap<String, String> params = new HashMap<String, String>();
                params.put("actionId", personalDynamicArrayList.get(position).getAction().getActionAction().getId() + "");
                // type 1 withdraws the praise, 0 adds it
                if (personalDynamicArrayList.get(position).getAction().getActionAction().isPraise()) {
                    params.put("type", "1");
                } else {
                    params.put("type", "0");
                }
                WDStringJsonObjectRequest request = new WDStringJsonObjectRequest(url, Request.Method.POST, params, false, new Response.Listener<JSONObject>() {
                    @Override
                    public void onResponse(JSONObject jsonObject) {
                        // Local state changes only when the reply's code is 1. The flag is flipped
                        // and the count moves one step with it, so a count of 5 becomes 6 on
                        // praise and 4 on withdrawal.
                        if (jsonObject.optInt("code") == 1) {
                            if (personalDynamicArrayList.get(position).getAction().getActionAction().isPraise()) {
                                personalDynamicArrayList.get(position).getAction().getActionAction().setPraise(false);
                                personalDynamicArrayList.get(position).getAction().getActionAction().setPraiseCount(personalDynamicArrayList.get(position).getAction().getActionAction().getPraiseCount() - 1);
                            } else {
                                personalDynamicArrayList.get(position).getAction().getActionAction().setPraise(true);
                                personalDynamicArrayList.get(position).getAction().getActionAction().setPraiseCount(personalDynamicArrayList.get(position).getAction().getActionAction().getPraiseCount() + 1);

                            }
                            // Rebinds the visible rows so that the icon and the count pick up the
                            // new values.
                            notifyDataSetChanged();
                        }
                    }
                }, new Response.ErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError volleyError) {

                    }
                });
                // The request is queued under a tag, which lets Volley cancel it together with
                // others sharing that tag.
                BaseApplication.getInstance().addToRequestQueue(request, "PersonalSpaceActivity");
            }
        });
        holder.ll_comment.setOnTouchListener(new View.OnTouchListener() {
            public boolean onTouch(View touchedView, MotionEvent event) {
                // Stops the enclosing list from taking over the gesture once it starts on the
                // comment area. Returning false lets the touch go on to the click listener.
                touchedView.getParent().requestDisallowInterceptTouchEvent(true);
                return false;
            }
        });
        holder.ll_comment.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // The comment callback is null-checked here, but the delete callback above is
                // called without a check.
                if (onEditCommentListener != null) {
                    onEditCommentListener.onShowCommentEdit(position);
                }

            }
        });
        return convertView;
    }

    /**
     * Caches the child views of one outer row so that rebinding needs no findViewById calls.
     */
    static class ViewHolder {
        private LinearLayout ll_content;
        private ImageView iv_icon;
        private TextView tv_content, tv_dynamic_content;
        private LinearLayout ll_delete;
        private ImageView iv_delete;
        private TextView tv_title, tv_username, tv_time, tv_zan_num;
        private GridView gridview_pic;
        private CircularImage circularImage;
        private CustomListView listView_comments;
        private RelativeLayout rl_zan;
        private ImageView iv_zan;
        private LinearLayout ll_comment;

    }

    /**
     * Child views of one album tile: the picture and the overlay for the hidden-picture count.
     */
    static class PicHolder {
        private TextView tv_number;
        private ImageView iv_pic;
    }

    /**
     * Name and body views of one comment row.
     */
    static class Holder {
        private TextView tv_commentUsername, tv_commentcontent;
    }

    /**
     * Picture view of one tile in the picture-field and image-list grids.
     */
    static class VHolder {
        private ImageView iv_pic;
    }

    /**
     * Implemented by the owner to open comment entry for the entry at the given row.
     */
    public interface OnEditCommentListener {
        public void onShowCommentEdit(int position);
    }

    /**
     * Implemented by the owner to delete the entry at the given row.
     */
    public interface OnDeleteListener {
        public void onDelete(int position);
    }

    // Builds the full picture URL for the server currently in use
    private static String getPicUrl(String url) {
        // The first pattern matches a single backslash, so escaped slashes become plain ones, and
        // removing "/middle" turns a middle-size path into the full-size one. For example,
        // "\/uploads\/middle\/a.jpg" becomes "/uploads/a.jpg".
        String tempUrl = url.replaceAll("\\\\", "").replaceAll("/middle", "");
        // The prefix is chosen by an exact string match against the configured interface server,
        // with one prefix for each of the two known servers.
        if (Consts.getINTERFACE_SERVER().equals("http://203.0.113.1:9005")) {
            tempUrl = "http://203.0.113.1:9005/educloud/uploads" + tempUrl;
        } else if (Consts.getINTERFACE_SERVER().equals("http://203.0.113.2:9000")) {
            tempUrl = "http://203.0.113.3:9010/" + tempUrl;
        } else {
            // For any other server the fallback prefix is used, and "/uploads" is also removed, so
            // "/uploads/a.jpg" keeps only "/a.jpg" after the prefix.
            tempUrl = "https://static.example/files/webupload" + tempUrl.replaceAll("/uploads", "");
        }
        return tempUrl;
    }

}
