/*
 * Lets the user rate either an exercise or an answer recording at one of three levels, with an
 * optional remark and a character counter against 200, then submits the rating through
 * EvaluateSubmitter. The from_type extra picks the mode: "ExercisesListActivity" sends an exercise
 * rating with the exercise and teacher ids, and any other value rates the audio by its id. Every
 * level change goes through handleLevelClick. Levels 1 and 2 apply at once. Level 3 goes through a
 * confirmation dialog and keeps submit disabled until text is typed. The activity is its own
 * submit callback; on success it reports the result by event and finishes.
 */
package com.zn.hjy.xxb.education;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Editable;
import android.text.Html;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.zn.hjy.xxb.base.BaseFragmentActivity;
import com.zn.hjy.xxb.education.api.ApiCallbacks;
import com.zn.hjy.xxb.education.api.EvaluateSubmitter;
import com.zn.hjy.xxb.education.event.EvaluateResultEvent;
import com.zn.hjy.xxb.education.event.EvaluateSuccessEvent;
import com.zn.hjy.xxb.education.data.AnswerStore;
import com.zn.hjy.xxb.education.util.AppUtil;
import com.zn.hjy.xxb.education.util.PageTracker;
import com.zn.hjy.xxb.education.widget.ConfirmDialog;
import com.zn.hjy.xxb.event.EventBus2;
import com.zn.hjy.xxb.util.ToastUtil;

/**
 * 评价
 */
public class EvaluateAudioActivity extends BaseFragmentActivity implements
		View.OnClickListener, ApiCallbacks.Callback {

	private EditText contentInput;
	private Button submitButton;
	private TextView lengthCounter;
	
	/**
	 * Index i is the good, middling or bad choice and stands for rating level i + 1.
	 */
	private LinearLayout[] levelLayouts = new LinearLayout[3];
	private ImageView[] levelIcons = new ImageView[3];

	/**
	 * These defaults of "" apply when the intent omits an extra, so fromType can be compared with
	 * equals in onClick and onSuccess.
	 */
	private String audioId = "";
	private String imageId = "";
	private String exercisesId = "";
	private String fromType = "";
	private String teacherId = "";
	
	/**
	 * Rating sent to the server: 1 good, 2 middling, 3 bad. It is set to 1 at creation and
	 * otherwise only by selectLevel, as the chosen index plus one.
	 */
	private int level;
	/**
	 * Answer position handed to AnswerStore after a successful answer rating. The index parameter
	 * of selectLevel shadows it.
	 */
	private int index = 0;

	/**
	 * Text actually submitted, kept so onSuccess can put it into EvaluateResultEvent; for
	 * exercises it may be the level's default wording.
	 */
	private String evaluateContent;

	/**
	 * Set when a request starts and cleared by either callback, so taps on submit while a request
	 * is pending are ignored.
	 */
	private boolean submitting = false;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_evaluate_audio);

		Intent intent = getIntent();
		if (intent != null) {

			Bundle bd = intent.getExtras();
			if (bd != null) {
				if (bd.containsKey("from_type"))
				{
					fromType = intent.getStringExtra("from_type");
				}

				if (bd.containsKey("audio_id"))
				{
					audioId = intent.getStringExtra("audio_id");
				}

				if (bd.containsKey("image_id"))
				{
					imageId = intent.getStringExtra("image_id");
				}

				if (bd.containsKey("index"))
				{
					index = intent.getIntExtra("index", 0);
				}
				if (bd.containsKey("exercises_id"))
				{
					exercisesId = intent.getStringExtra("exercises_id");
				}
				
				// Unlike the other extras this one is read without a presence check, so teacherId
				// becomes null when the intent lacks teacher_id.
				teacherId = intent.getStringExtra("teacher_id");
			}
		}

		// handleLevelClick(0) at the end of onCreate applies this level again, together with the
		// highlight and an enabled submit button.
		level = 1;
		// Must run before the watcher is attached and before handleLevelClick, because it fills
		// contentInput, submitButton, lengthCounter and the level arrays they use.
		initActionBar();
		contentInput.addTextChangedListener(new TextWatcher() {
			@Override
			public void onTextChanged(CharSequence s, int start, int before,
					int count) {
				// Shows the current length in blue over 200; for example, 5 characters display as
				// 5/200. It refreshes on every edit.
				lengthCounter.setText(Html.fromHtml("<font color='#0091ff'>"
						+ contentInput.getText().toString().length()
						+ "</font>/200"));

				// Only the bad rating needs text. Submit is enabled while the box is non-empty and
				// disabled once it is emptied; levels 1 and 2 keep the state handleLevelClick gave
				// the button.
				if (level == 3) {
					if (contentInput.getText().toString().length() > 0) {
						submitButton.setClickable(true);
						submitButton.setTextColor(getResources()
								.getColorStateList(R.color.text_color_press));
						submitButton.setBackgroundResource(R.drawable.textview_style);
					} else {
						submitButton.setClickable(false);
						submitButton.setTextColor(getResources()
								.getColorStateList(R.color.text_color_unpress));
						submitButton.setBackgroundResource(R.drawable.textview_unpress);
					}
				}
			}

			public void beforeTextChanged(CharSequence s, int start, int count,
					int after) {
			}

			public void afterTextChanged(Editable s) {
			}
		});
		// Sets the counter's starting value, since the watcher fires only on later edits.
		lengthCounter.setText(Html.fromHtml("<font color='#0091ff'>"
				+ contentInput.getText().toString().length() + "</font>/200"));
		handleLevelClick(0);

	}

	private void initActionBar() {
		
		levelLayouts[0] = (LinearLayout) findViewById(R.id.evaluate_good_layout);
		levelLayouts[1] = (LinearLayout) findViewById(R.id.evaluate_soso_layout_1);
		levelLayouts[2] = (LinearLayout) findViewById(R.id.evaluate_bad_layout);
		
		levelIcons[0] = (ImageView) findViewById(R.id.ic_evluate_good_image);
		levelIcons[1] = (ImageView) findViewById(R.id.ic_evluate_soso_image);
		levelIcons[2] = (ImageView) findViewById(R.id.ic_evluate_bad_image);
		
		contentInput = (EditText) findViewById(R.id.evaluate_content);
		submitButton = (Button) findViewById(R.id.evaluate_confirm);
		lengthCounter = (TextView) findViewById(R.id.evaluate_content_lenth);
		levelLayouts[1].setOnClickListener(this);
		levelLayouts[2].setOnClickListener(this);
		levelLayouts[0].setOnClickListener(this);
		submitButton.setOnClickListener(this);
	}
	@Override
	public int getCenterTextResId() {
		return R.string.evaluate_title;
	}
	/**
	 * With no back icon, the close button on the right is the way out, and it finishes without
	 * setting a result.
	 */
	@Override
	public boolean isBackIconEnabled() {
		return false;
	}
	@Override
	public void onLeftClick() {
	}
	@Override
	public int getLeftButtonBackground() {
		return 0;
	}
	@Override
	public int getRightButtonBackground() {
		return R.drawable.close_click;
	}
	@Override
	public int getRightButtonSelectedBackground() {
		return R.drawable.close_click_yes;
	}
	@Override
	public void onRightClick() {
		finish();
	}
	/**
	 * Receives the server message as a String and shows it in a toast. It clears the resubmit
	 * guard, notifies listeners in the way that fits the mode, and closes the screen.
	 */
	@Override
	public void onSuccess(Object obj) {
		submitting = false;
		String msg = (String) obj;
		if (fromType.equals("ExercisesListActivity")) { //习题评价
		
			ToastUtil.show(this, msg);
			EvaluateResultEvent event = new EvaluateResultEvent();
			event.setExercisesId(exercisesId);
			event.setLevel(level);
			event.setContent(evaluateContent);
			EventBus2.getDefault().post(event);
			// The result code is the level itself, 1 to 3, so a caller that started this screen
			// for a result can read the rating from it.
			this.setResult(level);
		} else { //答案评价
			
			if (this != null && imageId != null) {
				// Records evaluate state 1 in AnswerStore for this image id and answer position.
				AnswerStore.updateEvaluateState(this, imageId, index, 1);
			}
			EvaluateSuccessEvent event = new EvaluateSuccessEvent();
			event.success = true;
			event.level = level;
			event.audioId = audioId;
			EventBus2.getDefault().post(event);
			ToastUtil.show(this, msg);
		}

		finish();
	}
	@Override
	public void onFailed(Object obj) {
		// Clears the guard so the user can submit again. Only String payloads are shown; null or
		// other payloads produce no message.
		submitting = false;
		// A failure message is shown for every level.
		if (obj != null) {
			if ((obj instanceof String)) {
				String msg = (String) obj;
				ToastUtil.show(this, msg);
			}
		}

	}
	@Override
	public void onClick(View v) {

		// Choosing good or middling clears typed text and swaps the hint. For the bad rating, the
		// text reset happens inside the dialog callback instead.
		if (v == levelLayouts[0]) {
			handleLevelClick(0);
			contentInput.setText("");
			contentInput.setHint("你的认可是老师们最大的动力，快写下你的赞美吧~");
		} else if (v == levelLayouts[1]) {
			handleLevelClick(1);
			contentInput.setText("");
			contentInput.setHint("请如实输入中评原因，我们会尽快核实并做相应处理。");
		} else if (v == levelLayouts[2]) {
			handleLevelClick(2);
		} else if (v == submitButton) {

			if (submitting) { // 防止重复提交
				return;
			}

			// Set before the request is built, so a second tap during the network call returns
			// early.
			submitting = true;

			EvaluateSubmitter submitter = new EvaluateSubmitter(this);
			submitter.setCallback(this);

			evaluateContent = contentInput.getText().toString();
			// TextUtils.isEmpty covers both null and "", so evaluateContent is never null after
			// this point.
			if (TextUtils.isEmpty(evaluateContent)) { // 看看返回空还是null
				evaluateContent = "";
			}

			if (fromType.equals("ExercisesListActivity")) { // 习题评价
				// An exercise rating is never sent blank: empty text is replaced by the string
				// resource for the level, so a blank level 2 sends evaluate_soso.
				if (TextUtils.isEmpty(evaluateContent)) {
					if (level == 1)
						evaluateContent = getResources().getString(
								R.string.evaluate_good);
					else if (level == 2)
						evaluateContent = getResources().getString(
								R.string.evaluate_soso);
					else if (level == 3)
						evaluateContent = getResources().getString(
								R.string.evaluate_bad);
				}
				
				submitter.evaluateExercise(exercisesId, teacherId, level, evaluateContent);
			} else { // 答案评价
				// Answer ratings send the text as typed, which can be empty for levels 1 and 2.
				submitter.evaluateAudio(audioId, level,
						evaluateContent);
			}
		}

	}

	/**
	 * Sets level to index + 1 and marks exactly one layout selected. Its icon gets a flat light
	 * grey background and the other two get shape_evaluate_no. For example, index 2 gives level 3.
	 */
	private void selectLevel(int index) {
		level = index + 1;
		for (int i = 0; i < 3; i++) {
			if (index == i){
				levelLayouts[i].setSelected(true);
			}
			else {
				levelLayouts[i].setSelected(false);
			}
			
			if (levelLayouts[i].isSelected()) {
				levelIcons[i].setBackgroundColor(Color.rgb(245, 245, 245));
			} else {
				levelIcons[i].setBackgroundDrawable(getResources()
						.getDrawable(R.drawable.shape_evaluate_no));
			}
		}
	}

	/**
	 * onConfirm does nothing, so the earlier selection stays. onCancel applies level 3, clears the
	 * text, sets the required-reason hint and disables submit until the watcher sees text.
	 * AppUtil.isFastDoubleClick screens out a rapid repeat.
	 */
	private void showNegativeDialog(final int index) {
		ConfirmDialog dialog = new ConfirmDialog(this, 1,
				"你的差评会对老师的评级有一定影响", "确定差评", "我再想想",
				new ConfirmDialog.ConfirmDialogListener() {
					@Override
					public void onConfirm() {
					}

					@Override
					public void onCancel() {
						if (!AppUtil.isFastDoubleClick()) {

							selectLevel(index);
							contentInput.setText("");
							contentInput.setHint("请如实输入差评原因，我们会尽快核实并做相应处理（必填）。");
							submitButton.setClickable(false);
							submitButton.setTextColor(getResources()
									.getColorStateList(R.color.text_color_unpress));
							submitButton.setBackgroundResource(R.drawable.textview_unpress);
						}
					}
				});

		dialog.show();
	}

	/**
	 * Cases 0 and 1 select at once and enable submit. Case 2 only opens the dialog, so the level
	 * stays the same until its cancel callback runs. Any other value does nothing.
	 */
	private void handleLevelClick(int i) {
		switch (i) {
		case 0:
			// 好评
			selectLevel(i);
			submitButton.setClickable(true);
			submitButton.setTextColor(getResources().getColorStateList(
					R.color.text_color_press));
			submitButton.setBackgroundResource(R.drawable.textview_style);
			break;
		case 1:
		
			selectLevel(i);
			submitButton.setClickable(true);
			submitButton.setTextColor(getResources().getColorStateList(
					R.color.text_color_press));
			submitButton.setBackgroundResource(R.drawable.textview_style);
			break;
		case 2:
			showNegativeDialog(i);
			break;
		default:

			break;
		}
	}

	@Override
	public void onResume() {
		super.onResume();

	}

	@Override
	public void onPause() {
		super.onPause();

	}
	@Override
	protected void onStart() {
		super.onStart();
		// Brackets the visible span of this screen in PageTracker under the page name 音频播放, ended
		// in onStop.
		PageTracker.getInstance().onPageStart("音频播放");
	}
	@Override
	protected void onStop() {
		super.onStop();
		PageTracker.getInstance().onPageEnd("音频播放");
	}
}
