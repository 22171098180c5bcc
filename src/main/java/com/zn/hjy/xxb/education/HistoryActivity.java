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
	 * Set in onCreate and cleared in onDestroy, so getInstance returns null outside that span.
	 * Callbacks below use it as their context.
	 */
	private static HistoryActivity instance;
	
	public static HistoryActivity getInstance() {
		return instance;
	}
	
    public void onCreate(Bundle paramBundle) {
        super.onCreate(paramBundle);
        instance = this;
        EventBus2.getDefault().register(this);
        setContentView(R.layout.education2);
        setCenterText("拍题记录");
        setDefaultLeftBack();
        historyFragment = new AllHistoryFragment();
		getSupportFragmentManager().beginTransaction().replace(R.id.content_education_2, historyFragment).commitAllowingStateLoss();
        ApiCallbacks.Callback mo = new ApiCallbacks.Callback()
        {
          public void onSuccess(Object paramObject)
          {
            int i = ((Integer)paramObject).intValue();
            // The callback receives the record count. With none, the right button is removed and
            // mode becomes -1.
            if (i <= 0)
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

          public void onFailed(Object paramObject)
          {
            // A failure callback switches to edit mode 1. The delete button looks inactive when
            // nothing is selected and pressable otherwise.
            mode = 1;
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
        deleteButton.setTextColor(getResources().getColor(R.color.grade_subject_text_color));
        deleteButton.setBackgroundResource(R.drawable.radius_grays_border);
        Logger.debug("HisAc", "count " + DataSync.getCount(this));
        // Hides the right button up front when there are no records.
        if (DataSync.getCount(this) <= 0) setRightImage(0, null);
        if (paramBundle == null) handleIntentExtras();
    }

    protected void onDestroy() {
      super.onDestroy();
      // Uses the application context because this activity is being torn down.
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

    public void onConfigurationChanged(Configuration paramConfiguration) {
      super.onConfigurationChanged(paramConfiguration);
      Logger.error("HistoryAc", " == onConfigurationChanged taskId is " + getTaskId());
    }

    public void onClick(View paramView) {
      if (deleteButton == paramView)
      {
        ArrayList<String> localArrayList = DataSync.getSelectedIds(instance);
        // A null selection skips the request entirely.
        if (localArrayList != null) deleteSelected(localArrayList);
      }
    }

    /**
     * Mode 0 opens the menu. Mode 1 leaves batch-delete mode and restores the normal toolbar. Mode
     * -1 does nothing.
     */
    private void onActionButtonClick() {
      if (mode == 0) showMoreMenu();
      else if (mode == 1)
      {
        // 8 is View.GONE.
        batchDeleteLayout.setVisibility(8);
        historyFragment.setNormalMode(true);
        setDefaultLeftBack();
        setRightImage(R.drawable.selector_msg, new View.OnClickListener()
        {
          public void onClick(View paramAnonymousView)
          {
            onActionButtonClick();
          }
        });
        mode = 0;
        // Selection is cleared whenever edit mode ends, so a later delete starts empty.
        DataSync.clearSelection(instance);
        deleteButton.setTextColor(getResources().getColor(R.color.grade_subject_text_color));
        deleteButton.setBackgroundResource(R.drawable.radius_grays_border);
        if (historyFragment != null) historyFragment.setEditMode(Boolean.valueOf(false));
      }
    }

    AdapterView.OnItemClickListener itemClickListener = new AdapterView.OnItemClickListener()
    {
      public void onItemClick(AdapterView<?> paramAnonymousAdapterView, View paramAnonymousView, int paramAnonymousInt, long paramAnonymousLong)
      {
        // The popup is closed first so it never stays open over edit mode.
        if (popupMenu != null)
        {
          popupMenu.dismiss();
          popupMenu = null;
        }
        switch (paramAnonymousInt)
        {
        default:
          return;
        // Only the first entry ("管理题目") has an action. It enters edit mode with the back button
        // hidden and a cancel button on the right.
        case 0:
    		historyFragment.setNormalMode(false);
            // 0 is View.VISIBLE.
            batchDeleteLayout.setVisibility(0);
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
    private int mode = 0;
		
    private void showMoreMenu() {
      ArrayList<String> localArrayList1 = new ArrayList<>();
      ArrayList<Integer> localArrayList2 = new ArrayList<>();
      localArrayList1.add("管理题目");
      // One text entry and no icons.
      popupMenu = PopupMenu.create(this, itemClickListener, localArrayList1, localArrayList2, 2, this.rightButton, R.drawable.bg_popup_more, true);
    }

    private void deleteSelected(ArrayList<String> paramList)
    {
      DeleteRequest request = new DeleteRequest(this);
      request.setCallback(new ApiCallbacks.Callback()
      {
        public void onSuccess(Object paramObject)
        {
          // Local records are removed only after the server accepts the delete. The count is then
          // read again to choose mode -1 or 0.
          DataSync.removeSelected(EDUApplication.getInstance());
          LoginNavigator.sync(EDUApplication.getInstance());
          historyFragment.setNormalMode(true);
          batchDeleteLayout.setVisibility(8);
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

        public void onFailed(Object paramObject)
        {
          setDefaultLeftBack();
        }
      });
      // ids joined as "a,b,c" without brackets or spaces
      request.delete(paramList.toString().replaceAll("\\[", "").replaceAll("\\]", "").replaceAll(" ", ""));
    }

    protected void onNewIntent(Intent paramIntent)
    {
      super.onNewIntent(paramIntent);
      setIntent(paramIntent);
      handleIntentExtras();
    }

    private void handleIntentExtras() {
      Bundle localBundle = getIntent().getExtras();
      if (localBundle == null) return;
      String str1 = localBundle.getString("type");
      String str2 = localBundle.getString("json");
      int i = localBundle.getInt("direction");
      try
      {
        if ("showResult".equals(str1)) {
          PASingleModel localPASingleModel = new Gson().fromJson(str2, PASingleModel.class);
          if ((localPASingleModel != null) && (localPASingleModel.result != null) && (localPASingleModel.result.question != null) && (localPASingleModel.result.question.image_id != null))
          {
            // A missing pushCount reads as 0, which still opens the single answer.
            int j = localBundle.getInt("pushCount");
            if (j <= 1) {
              QuestionModel localQuestionModel = localPASingleModel.result.question;
              String str3 = localQuestionModel.image_id;
              String str4 = localQuestionModel.image_path;
              long l = localQuestionModel.update_time;
              AppUtil.openAnswer(instance, str3, str4, l, str1);
            }
            else
            {
              Intent localIntent1 = new Intent(this, HistoryActivity.class);
              AppUtil.startActivity(instance, localIntent1);
            }
          }
        }
        else if ("showNewAudio".equals(str1)) {
          int k = localBundle.getInt("notifyId");
          // The current time is used as the answer's update time.
          long l2 = System.currentTimeMillis();
          String str5 = localBundle.getString("image_id");
          String str6 = DataSync.getImagePath(EDUApplication.getInstance(), str5);
          EDUApplication.refreshSolvedList();
          int m = localBundle.getInt("pushCount");
          // Unlike showResult, a missing pushCount here (0) opens the history list instead of the
          // answer.
          if (m == 1) AppUtil.openAnswer(instance, str5, str6, l2, str1);
          else
          {
            Intent localIntent3 = new Intent(this, HistoryActivity.class);
            AppUtil.startActivity(instance, localIntent3);
          }
        } else if ("openCamera".equals(str1)) {
          AppUtil.openCamera(getInstance(), false);
        } else if ("openHistory".equals(str1)) {
          AppUtil.openHistory(instance);
        } else if ("search_question".equals(str1)) ;
      }
      catch (Exception localException)
      {
          ToastUtil.show(this, "解析格式出现问题");
      }
    }

    
	public void onEventMainThread(ResponseEvent paramResponseEvent)
	{
	    sendResultNotification(paramResponseEvent.data);
	}

	private void sendResultNotification(Object paramObject)
	{
	    // Only PASingleModel events with notifySound set produce a notification.
	    if ((paramObject instanceof PASingleModel))
	    {
	      PASingleModel localPASingleModel = (PASingleModel)paramObject;
	      if (localPASingleModel.notifySound)
	      {
	        Intent localIntent1 = new Intent(getApplicationContext(), HistoryActivity.class);
	        localIntent1.setFlags(603979776);
	        Bundle localBundle = new Bundle();
	        localBundle.putString("type", "showResult");
	        String str2 = new Gson().toJson(localPASingleModel);
	        localBundle.putString("json", str2);
	        NotificationManager localNotificationManager = (NotificationManager)getSystemService("notification");
	        String str3 = null;
	        int i;
	        // Precondition: result and result.question are non-null here, otherwise this throws.
	        if (localPASingleModel.result.question.search_type == 200)
	        {
	          ClassModel cl;
	          if ((localPASingleModel.result.answers != null) && (localPASingleModel.result.answers.size() > 0)
	              && ((cl = AppUtil.getClassModel(localPASingleModel.result.answers.get(0).subject - 1)) != null)) {
	            str3 = cl.getClassName();
	          }
	          else str3 = "";
	          // No answers, no matching class or an empty name all show "未知学科".
	          if (StringUtils.isEmpty(str3)) str3 = "未知学科";
	          String str5 = String.format(getString(R.string.push_find_answer), str3);
	          // The two outcomes use separate ids. A new result of the same kind replaces the
	          // previous notification, while the other kind stays.
	          i = 10010;
	          str3 = str5;
	        }
	        else
	        {
	          i = 10011;
	          String str4 = getString(R.string.push_no_answer);
	          str3 = str4;
	        }
	        // A count of 1 makes a tap open this answer directly (see handleIntentExtras).
	        localBundle.putInt("pushCount", 1);
	        localIntent1.putExtras(localBundle);
	        // The same id serves as request code and notification id.
	        PendingIntent pi = PendingIntent.getActivity(this, i, localIntent1, 134217728);
	        Notification notification = new NotificationCompat.Builder(this).setContentTitle(getString(R.string.app_name)).setContentText(str3).setContentIntent(pi).setSmallIcon(R.drawable.ic_launcher).setTicker(str3).setWhen(System.currentTimeMillis()).setAutoCancel(true).setOngoing(false).setDefaults(2).build();
	        UserInfo info = AccountChecker.getUserInfo(this);
	        if ((info != null) && (info.isQuestion_answer_voice_config()))
	        {
	            notification.sound = Uri.parse("android.resource://" + getPackageName() + "/" + R.raw.puremusic);
	        }
	        // While the history screen is in front, any pending notification with this id is
	        // removed instead of shown.
	        if (new AppForegroundChecker().isActivityOnTop(this, "HistoryActivity"))
	          localNotificationManager.cancel(i);
	        else localNotificationManager.notify(i, notification);
	        Logger.error("HomeAc", "id : " + i);
	      }
	    }
	}

    protected void onStart() {
        super.onStart();
        PageTracker.getInstance().onPageStart("拍题记录");
	}

	protected void onStop() {
        super.onStop();
        PageTracker.getInstance().onPageEnd("拍题记录");
	}
}
