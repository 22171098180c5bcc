/*
 * Shows a message's details screen, with sender details, content text and a grid of attachments.
 * onCreate sets the layout, applies AndroidWindow to the root view and sets the title. It then
 * finds the views in initView before initData builds the attachment grid, which needs recyclerView
 * already found. The grid has three columns, takes span sizes from the adapter's onSpan, and gets
 * side margins from MarginDecoration. The back button finishes the activity.
 */
package com.cmcc.andedu_phone.activity.a2_message;

import android.content.Context;
import android.content.Intent;
import android.graphics.Rect;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.cmcc.andedu_phone.R;
import com.cmcc.andedu_phone.adapter.a2_message.SendMsgAttachmentAdapter;
import com.cmcc.andedu_phone.base.BaseActivity;
import com.cmcc.andedu_phone.utils.MoblieUtils;
import com.cmcc.andedu_phone.widget.AndroidWindow;
import com.cmcc.andedu_phone.widget.CircularImage;

public class MessageDetailsActivity extends BaseActivity
    implements View.OnClickListener {
  private ImageButton titleBack;
  private TextView titleText;
  private TextView menu1;
  private CircularImage senderAvatar;
  private TextView senderName;
  private TextView senderRole;
  private TextView senderTime;
  private RecyclerView recyclerView;
  private TextView contentText;
  private SendMsgAttachmentAdapter attachmentAdapter;
  /**
   * Other code can store this callback with setStopMediaPlayInterface and read it back with the
   * getter.
   */
  private StopMediaPlayInterface stopMediaPlayInterface;

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.a2_activity_send_message_details);
    AndroidWindow.assistActivity(findViewById(R.id.all_window));
    // The setTitle overload below looks up title_text on each call, so it must follow
    // setContentView or findViewById returns null.
    setTitle("信息详情");
    initView();
    initData();
    fetchData();
  }

  private void initView() {
    titleBack = (ImageButton) findViewById(R.id.title_back);
    menu1 = (TextView) findViewById(R.id.choose_all);
    menu1.setText("发送");
    // The send menu gets its text and a click listener but stays hidden. onClick has no case for
    // its id, so its clicks would do nothing.
    menu1.setVisibility(View.GONE);
    titleBack.setOnClickListener(this);
    menu1.setOnClickListener(this);
    senderAvatar = (CircularImage) findViewById(R.id.msg_sender_avatar);
    senderName = (TextView) findViewById(R.id.msg_sender_name);
    senderRole = (TextView) findViewById(R.id.msg_sender_role);
    senderTime = (TextView) findViewById(R.id.msg_send_time);
    contentText = (TextView) findViewById(R.id.send_jx_msg_et_content);
    recyclerView = (RecyclerView) findViewById(R.id.recycler_view);
  }

  private void initData() {
    attachmentAdapter = new SendMsgAttachmentAdapter(this);
    recyclerView.setAdapter(attachmentAdapter);
    GridLayoutManager layoutManager = new GridLayoutManager(this, 3);
    // onSpan gives how many of the three columns an item takes. For example, 1 puts three items
    // per row, and 3 gives an item a full-width row.
    layoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
      @Override
      public int getSpanSize(int position) {
        return attachmentAdapter.onSpan(position);
      }
    });
    layoutManager.setSmoothScrollbarEnabled(true);
    recyclerView.setLayoutManager(layoutManager);
    // Nested scrolling is turned off so the grid scrolls with its parent instead of on its own.
    recyclerView.setNestedScrollingEnabled(false);
    recyclerView.addItemDecoration(new MarginDecoration(this));
  }

  private void fetchData() {
  }

  @Override
  public void setTitle(String text) {
    titleText = (TextView) findViewById(R.id.title_text);
    titleText.setText(text);
  }

  public interface StopMediaPlayInterface {
    public void stop();
  }

  public StopMediaPlayInterface getStopMediaPlayInterface() {
    return stopMediaPlayInterface;
  }

  public void setStopMediaPlayInterface(StopMediaPlayInterface stopMediaPlayInterface) {
    this.stopMediaPlayInterface = stopMediaPlayInterface;
  }

  @Override
  public void onClick(View v) {
    // Only the back button is handled. Any other id falls through the switch unchanged.
    switch (v.getId()) {
      case R.id.title_back:
        finish();
        break;
    }
  }

  @Override
  protected void onActivityResult(int requestCode, int resultCode, Intent data) {
  }

  // Adds outer margins to the first and last columns of the three-column grid for items of view type 0.
  class MarginDecoration extends RecyclerView.ItemDecoration {
    private int margin;

    public MarginDecoration(Context context) {
      // The 7dp margin is converted to pixels once and reused for every item.
      margin = MoblieUtils.dp2px(context, 7.0f);
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
      int position = parent.getChildAdapterPosition(view);
      // Only view type 0 gets offsets. Other types keep the rect RecyclerView passes in, which is
      // zeroed before this call.
      if (parent.getAdapter() != null && parent.getAdapter().getItemViewType(position) == 0) {
        // The column is taken as adapter position modulo 3. For example, position 3 gives 0 (left
        // margin), 4 gives 1 (no margin) and 5 gives 2 (right margin).
        int spanIndex = parent.getChildAdapterPosition(view) % 3;
        if (spanIndex == 0) {
          outRect.set(margin, 0, 0, 0);
        } else if (spanIndex == 1) {
          outRect.set(0, 0, 0, 0);
        } else {
          outRect.set(0, 0, margin, 0);
        }
      }
    }
  }

  @Override
  protected void onDestroy() {
    super.onDestroy();
  }

}
