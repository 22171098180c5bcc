/*
 * Hosts AllHistoryFragment as a history list and runs a small mode machine on the title bar's
 * right button. Mode -1 means no records. Mode 0 shows a menu whose single entry enters batch
 * delete. Mode 1 is batch delete, with a visible delete bar. The fragment reports back through one
 * ApiCallbacks.Callback, which updates the right button from a record count or restyles the delete
 * button from DataSync's selection. Deleting sends the selected ids to DeleteRequest and on
 * success prunes DataSync and returns to mode 0 or -1. The activity also turns push extras into
 * navigation and turns ResponseEvent results into notifications that reopen it.
 */
package com.zn.hjy.xxb.education;

import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Intent;
import android.content.res.ColorStateList;
import android.content.res.Configuration;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.app.NotificationCompat;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.LinearLayout;

import com.google.gson.Gson;
import com.zn.hjy.xxb.base.TeacherActionbarActivity;
import com.zn.hjy.xxb.education.api.ApiCallbacks;
import com.zn.hjy.xxb.education.api.DeleteRequest;
import com.zn.hjy.xxb.education.api.LoginNavigator;
import com.zn.hjy.xxb.education.account.AccountChecker;
import com.zn.hjy.xxb.education.data.DataSync;
import com.zn.hjy.xxb.education.event.ResponseEvent;
import com.zn.hjy.xxb.education.model.ClassModel;
import com.zn.hjy.xxb.education.model.PASingleModel;
import com.zn.hjy.xxb.education.model.QuestionModel;
import com.zn.hjy.xxb.education.model.UserInfo;
import com.zn.hjy.xxb.education.util.AppUtil;
import com.zn.hjy.xxb.education.util.Logger;
import com.zn.hjy.xxb.education.util.PageTracker;
import com.zn.hjy.xxb.education.util.StringUtils;
import com.zn.hjy.xxb.education.widget.PopupMenu;
import com.zn.hjy.xxb.event.EventBus2;
import com.zn.hjy.xxb.util.AppForegroundChecker;
import com.zn.hjy.xxb.util.ToastUtil;

import java.util.ArrayList;

public class HistoryActivity extends TeacherActionbarActivity implements
		View.OnClickListener {

	/**
	 * Set in onCreate and cleared in onDestroy. Callbacks here pass it as a Context, and
	 * getInstance returns null after destruction.
	 */
	private static HistoryActivity instance;
	
	public static HistoryActivity getInstance() {
		return instance;
	}
	
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        instance = this;
        // Matched by unregister in onDestroy. While registered, onEventMainThread receives
        // ResponseEvent posts.
        EventBus2.getDefault().register(this);
        setContentView(R.layout.education2);
        setCenterText("拍题记录");
        setDefaultLeftBack();
        historyFragment = new AllHistoryFragment();
		// commitAllowingStateLoss lets the fragment transaction go through even if the activity
		// state was already saved.
		getSupportFragmentManager().beginTransaction().replace(R.id.content_education_2, historyFragment).commitAllowingStateLoss();
        // onSuccess casts its payload to Integer and treats it as the record count. onFailed
        // switches to mode 1 and restyles the delete button from DataSync's selected count.
        ApiCallbacks.Callback mo = new ApiCallbacks.Callback()
        {
          public void onSuccess(Object data)
          {
            int count = ((Integer)data).intValue();
            // With no records the right button is removed and mode -1 makes onActionButtonClick a
            // no-op. Otherwise the button opens the menu in mode 0.
            if (count <= 0)
            {
              setRightImage(0, null);
              mode = -1;
            }
            else
            {
              setRightImage(R.drawable.selector_msg, new View.OnClickListener()
              {
                public void onClick(View v)
                {
                    onActionButtonClick();
                }
              });
              mode = 0;
            }
          }

          public void onFailed(Object data)
          {
            mode = 1;
            // The delete button gets a grey border when nothing is selected and the yellow
            // pressed-state style as soon as one or more items are selected.
            if (DataSync.getSelectedCount(instance) == 0)
            {
              deleteButton.setTextColor(getResources().getColor(R.color.grade_subject_text_color));
              deleteButton.setBackgroundResource(R.drawable.radius_grays_border);
            }
            else
            {
                ColorStateList cs = getResources().getColorStateList(R.color.selector_yellow_default_white_pressed);
                deleteButton.setTextColor(cs);
                deleteButton.setBackgroundResource(R.drawable.selector_w1_default_yellow_pressed);
            }
          }
        };
        historyFragment.setCallback(mo);
        batchDeleteLayout = ((LinearLayout)findViewById(R.id.layout_batch_delete));
        deleteButton = ((Button)findViewById(R.id.delete_bt));
        deleteButton.setOnClickListener(this);
        // Delete starts out greyed because nothing is selected yet.
        deleteButton.setTextColor(getResources().getColor(R.color.grade_subject_text_color));
        deleteButton.setBackgroundResource(R.drawable.radius_grays_border);
        Logger.debug("HisAc", "count " + DataSync.getCount(this));
        // Hides the right button at once when DataSync holds no records, before the fragment
        // reports a count.
        if (DataSync.getCount(this) <= 0) setRightImage(0, null);
        // Extras are handled only on a fresh start, so an activity restored from saved state does
        // not repeat the push navigation.
        if (savedInstanceState == null) handleIntentExtras();
    }

    protected void onDestroy() {
      super.onDestroy();
      // Uses the application context because this activity is being destroyed.
      DataSync.clearSelection(EDUApplication.getInstance());
      EventBus2.getDefault().unregister(this);
      instance = null;
    }

    public void onResume() {
        super.onResume();
    }

    public void onPause() {
        super.onPause();
    }

    public void onConfigurationChanged(Configuration newConfig) {
      super.onConfigurationChanged(newConfig);
      Logger.error("HistoryAc", " == onConfigurationChanged taskId is " + getTaskId());
    }

    public void onClick(View v) {
      if (deleteButton == v)
      {
        // Ids come from DataSync's stored selection, not from the list view; a null result sends
        // nothing.
        ArrayList<String> selectedIds = DataSync.getSelectedIds(instance);
        if (selectedIds != null) deleteSelected(selectedIds);
      }
    }

    /**
     * Mode 0 opens the menu. Mode 1 leaves batch delete: it restores the back and menu buttons,
     * clears the selection, greys the delete button and ends the fragment's edit mode. Mode -1
     * does nothing.
     */
    private void onActionButtonClick() {
      if (mode == 0) showMoreMenu();
      else if (mode == 1)
      {
        batchDeleteLayout.setVisibility(View.GONE);
        historyFragment.setNormalMode(true);
        setDefaultLeftBack();
        setRightImage(R.drawable.selector_msg, new View.OnClickListener()
        {
          public void onClick(View v)
          {
            onActionButtonClick();
          }
        });
        mode = 0;
        DataSync.clearSelection(instance);
        deleteButton.setTextColor(getResources().getColor(R.color.grade_subject_text_color));
        deleteButton.setBackgroundResource(R.drawable.radius_grays_border);
        if (historyFragment != null) historyFragment.setEditMode(Boolean.valueOf(false));
      }
    }

    /**
     * Dismisses the menu first. Only position 0, the single 管理题目 entry, acts: it shows the delete
     * bar, hides the back button, turns the right button into a cancel button and puts the
     * fragment into edit mode with mode 1.
     */
    AdapterView.OnItemClickListener itemClickListener = new AdapterView.OnItemClickListener()
    {
      public void onItemClick(AdapterView<?> parent, View view, int position, long id)
      {
        if (popupMenu != null)
        {
          popupMenu.dismiss();
          popupMenu = null;
        }
        switch (position)
        {
        default:
          return;
        case 0:
    		historyFragment.setNormalMode(false);
            batchDeleteLayout.setVisibility(View.VISIBLE);
            setLeftImage(0, null);
            setRightImage(R.drawable.ic_cancel_pressed, new View.OnClickListener()
            {
              public void onClick(View v)
              {
                onActionButtonClick();
              }
            });
            mode = 1;
            if (historyFragment != null) historyFragment.setEditMode(Boolean.valueOf(true));
        }
      }
    };
		
    private AllHistoryFragment historyFragment;
    private LinearLayout batchDeleteLayout;
    private Button deleteButton;
    private PopupMenu popupMenu;
    /**
     * Right-button state: -1 no records, 0 menu, 1 batch delete.
     */
    private int mode = 0;
		
    private void showMoreMenu() {
      ArrayList<String> names = new ArrayList<>();
      ArrayList<Integer> icons = new ArrayList<>();
      names.add("管理题目");
      // The popup is anchored on rightButton and stored so the item click can dismiss it.
      popupMenu = PopupMenu.create(this, itemClickListener, names, icons, 2, this.rightButton, R.drawable.bg_popup_more, true);
    }

    /**
     * On success, DataSync drops the selected rows and a sync runs. Batch mode then ends and mode
     * is recomputed from the remaining count: 0 with the menu button, or -1 without it. On failure
     * only the back button returns; the delete bar and mode 1 stay, so delete or cancel still
     * work.
     */
    private void deleteSelected(ArrayList<String> ids)
    {
      DeleteRequest request = new DeleteRequest(this);
      request.setCallback(new ApiCallbacks.Callback()
      {
        public void onSuccess(Object data)
        {
          DataSync.removeSelected(EDUApplication.getInstance());
          LoginNavigator.sync(EDUApplication.getInstance());
          historyFragment.setNormalMode(true);
          batchDeleteLayout.setVisibility(View.GONE);
          setDefaultLeftBack();
          int count = DataSync.getCount(EDUApplication.getInstance());
          if (historyFragment != null) historyFragment.setEditMode(Boolean.valueOf(false));
          if (count <= 0)
          {
            setRightImage(0, null);
            mode = -1;
          }
          else
          {
            setRightImage(R.drawable.selector_msg, new View.OnClickListener()
            {
              public void onClick(View v)
              {
                onActionButtonClick();
              }
            });
            mode = 0;
          }
        }

        public void onFailed(Object data)
        {
          setDefaultLeftBack();
        }
      });
      // ids joined as "a,b,c" without brackets or spaces
      request.delete(ids.toString().replaceAll("\\[", "").replaceAll("\\]", "").replaceAll(" ", ""));
    }

    protected void onNewIntent(Intent intent)
    {
      super.onNewIntent(intent);
      // setIntent must come first, because handleIntentExtras reads getIntent and would otherwise
      // see the launching extras.
      setIntent(intent);
      handleIntentExtras();
    }

    /**
     * For showResult, the json extra must parse to a PASingleModel that has a question image id; a
     * pushCount of 0 or 1 opens that answer, and a higher count reopens this screen. showNewAudio
     * looks up the image path, refreshes the solved list and opens the answer only when pushCount
     * is exactly 1. A missing pushCount reads as 0, so it opens the answer for showResult but the
     * history screen for showNewAudio.
     */
    private void handleIntentExtras() {
      Bundle extras = getIntent().getExtras();
      if (extras == null) return;
      String type = extras.getString("type");
      String json = extras.getString("json");
      int direction = extras.getInt("direction");
      try
      {
        if ("showResult".equals(type)) {
          PASingleModel model = new Gson().fromJson(json, PASingleModel.class);
          if ((model != null) && (model.result != null) && (model.result.question != null) && (model.result.question.image_id != null))
          {
            int pushCount = extras.getInt("pushCount");
            if (pushCount <= 1) {
              QuestionModel question = model.result.question;
              String imageId = question.image_id;
              String imagePath = question.image_path;
              long updateTime = question.update_time;
              AppUtil.openAnswer(instance, imageId, imagePath, updateTime, type);
            }
            else
            {
              Intent intent = new Intent(this, HistoryActivity.class);
              AppUtil.startActivity(instance, intent);
            }
          }
        }
        else if ("showNewAudio".equals(type)) {
          int notifyId = extras.getInt("notifyId");
          long updateTime = System.currentTimeMillis();
          String imageId = extras.getString("image_id");
          String imagePath = DataSync.getImagePath(EDUApplication.getInstance(), imageId);
          EDUApplication.refreshSolvedList();
          int pushCount = extras.getInt("pushCount");
          if (pushCount == 1) AppUtil.openAnswer(instance, imageId, imagePath, updateTime, type);
          else
          {
            Intent intent = new Intent(this, HistoryActivity.class);
            AppUtil.startActivity(instance, intent);
          }
        } else if ("openCamera".equals(type)) {
          AppUtil.openCamera(getInstance(), false);
        } else if ("openHistory".equals(type)) {
          AppUtil.openHistory(instance);
        } else if ("search_question".equals(type)) ;
      }
      catch (Exception e)
      {
          // Any exception above, such as malformed json rejected by Gson, only shows a parse-error
          // toast.
          ToastUtil.show(this, "解析格式出现问题");
      }
    }

    
	public void onEventMainThread(ResponseEvent event)
	{
	    sendResultNotification(event.data);
	}

	/**
	 * Acts only on PASingleModel payloads whose notifySound flag is set.
	 */
	private void sendResultNotification(Object data)
	{
	    if ((data instanceof PASingleModel))
	    {
	      PASingleModel model = (PASingleModel)data;
	      if (model.notifySound)
	      {
	        Intent intent = new Intent(getApplicationContext(), HistoryActivity.class);
	        // SINGLE_TOP with CLEAR_TOP routes a tap to an existing HistoryActivity through
	        // onNewIntent, which then handles the showResult extras built here.
	        intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP | Intent.FLAG_ACTIVITY_CLEAR_TOP);
	        Bundle extras = new Bundle();
	        extras.putString("type", "showResult");
	        String json = new Gson().toJson(model);
	        extras.putString("json", json);
	        NotificationManager notificationManager = (NotificationManager)getSystemService("notification");
	        String text = null;
	        int notifyId;
	        // search_type 200 gives the found-answer text with a subject name, under id 10010; any
	        // other value gives the no-answer text under id 10011.
	        if (model.result.question.search_type == 200)
	        {
	          ClassModel cl;
	          if ((model.result.answers != null) && (model.result.answers.size() > 0)
	              && ((cl = AppUtil.getClassModel(model.result.answers.get(0).subject - 1)) != null)) {
	            text = cl.getClassName();
	          }
	          else text = "";
	          if (StringUtils.isEmpty(text)) text = "未知学科";
	          String message = String.format(getString(R.string.push_find_answer), text);
	          notifyId = 10010;
	          text = message;
	        }
	        else
	        {
	          notifyId = 10011;
	          text = getString(R.string.push_no_answer);
	        }
	        // pushCount 1 makes handleIntentExtras open the answer directly when the notification
	        // is tapped.
	        extras.putInt("pushCount", 1);
	        intent.putExtras(extras);
	        // The notification id doubles as the request code. FLAG_UPDATE_CURRENT replaces the
	        // extras of an earlier pending intent with the same code, so a tap carries the latest
	        // result of that kind.
	        PendingIntent pi = PendingIntent.getActivity(this, notifyId, intent, PendingIntent.FLAG_UPDATE_CURRENT);
	        Notification notification = new NotificationCompat.Builder(this).setContentTitle(getString(R.string.app_name)).setContentText(text).setContentIntent(pi).setSmallIcon(R.drawable.ic_launcher).setTicker(text).setWhen(System.currentTimeMillis()).setAutoCancel(true).setOngoing(false).setDefaults(Notification.DEFAULT_VIBRATE).build();
	        UserInfo info = AccountChecker.getUserInfo(this);
	        if ((info != null) && (info.isQuestion_answer_voice_config()))
	        {
	            // The custom sound is attached only when the user's question-answer voice setting
	            // is on; otherwise only the default vibration applies.
	            notification.sound = Uri.parse("android.resource://" + getPackageName() + "/" + R.raw.puremusic);
	        }
	        // While this screen is on top, nothing is posted, and any earlier notification with
	        // the same id is removed.
	        if (new AppForegroundChecker().isActivityOnTop(this, "HistoryActivity"))
	          notificationManager.cancel(notifyId);
	        else notificationManager.notify(notifyId, notification);
	        Logger.error("HomeAc", "id : " + notifyId);
	      }
	    }
	}

    protected void onStart() {
        super.onStart();
        // Brackets the visible span of the screen in PageTracker under 拍题记录, ended in onStop.
        PageTracker.getInstance().onPageStart("拍题记录");
	}

	protected void onStop() {
        super.onStop();
        PageTracker.getInstance().onPageEnd("拍题记录");
	}
}
