package com.cmcc.andedu_phone.widget;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.cmcc.andedu_phone.R;
import com.cmcc.andedu_phone.databinding.DialogActionsheetBinding;

/**
 * Bottom sheet with a row per "other" button and a cancel row; a tap on an other button reports
 * its index and closes the sheet.
 */
public class ActionSheet extends Dialog {

    public interface ActionSheetListener {
        void onOtherButtonClick(int index);
    }

    private ActionSheet(Context context) {
        super(context, R.style.MineMyDialogStyleBottom);
    }

    public static Builder createBuilder(Context context) {
        return new Builder(context);
    }

    public static class Builder {
        private final Context context;
        private String cancelTitle;
        private String[] otherTitles = new String[0];
        private boolean cancelableOnTouchOutside;
        private ActionSheetListener listener;

        Builder(Context context) {
            this.context = context;
        }

        public Builder setCancelButtonTitle(String title) {
            cancelTitle = title;
            return this;
        }

        public Builder setOtherButtonTitles(String... titles) {
            otherTitles = titles;
            return this;
        }

        public Builder setCancelableOnTouchOutside(boolean cancelable) {
            cancelableOnTouchOutside = cancelable;
            return this;
        }

        public Builder setListener(ActionSheetListener listener) {
            this.listener = listener;
            return this;
        }

        public ActionSheet show() {
            final ActionSheet sheet = new ActionSheet(context);
            DialogActionsheetBinding binding = DialogActionsheetBinding.inflate(LayoutInflater.from(context));
            for (int i = 0; i < otherTitles.length; i++) {
                final int index = i;
                TextView item = new TextView(context);
                item.setText(otherTitles[i]);
                item.setGravity(Gravity.CENTER);
                item.setTextSize(16);
                item.setMinHeight((int) (48 * context.getResources().getDisplayMetrics().density));
                item.setOnClickListener(v -> {
                    sheet.dismiss();
                    if (listener != null) {
                        listener.onOtherButtonClick(index);
                    }
                });
                binding.llayOther.addView(item, new LinearLayout.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            }
            if (cancelTitle != null) {
                binding.txtCancel.setText(cancelTitle);
            }
            binding.txtCancel.setOnClickListener(v -> sheet.dismiss());
            sheet.setContentView(binding.getRoot());
            sheet.setCanceledOnTouchOutside(cancelableOnTouchOutside);
            Window window = sheet.getWindow();
            window.setGravity(Gravity.BOTTOM);
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            sheet.show();
            return sheet;
        }
    }
}
