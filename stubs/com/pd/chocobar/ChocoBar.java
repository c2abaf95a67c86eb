package com.pd.chocobar;

import android.app.Activity;
import android.util.TypedValue;
import android.widget.TextView;

import com.google.android.material.snackbar.Snackbar;

/**
 * Stand-in for the ChocoBar library (a styled Material snackbar), which no registry here serves: the builder
 * members that Helper.showSnackBar calls, building a real Snackbar on the activity's content view.
 */
public final class ChocoBar {

    private ChocoBar() {
    }

    public static Builder builder() {
        return new Builder();
    }

    public static final class Builder {
        private Activity activity;
        private CharSequence text = "";
        private int duration = Snackbar.LENGTH_SHORT;
        private int backgroundColor;
        private int textColor;
        private float textSize;
        private int maxLines = 1;
        private boolean hasBackgroundColor;
        private boolean hasTextColor;

        public Builder setActivity(Activity activity) {
            this.activity = activity;
            return this;
        }

        public Builder setText(CharSequence text) {
            this.text = text;
            return this;
        }

        public Builder setDuration(int duration) {
            this.duration = duration;
            return this;
        }

        public Builder setBackgroundColor(int color) {
            this.backgroundColor = color;
            this.hasBackgroundColor = true;
            return this;
        }

        public Builder setTextColor(int color) {
            this.textColor = color;
            this.hasTextColor = true;
            return this;
        }

        public Builder setTextSize(float sizeSp) {
            this.textSize = sizeSp;
            return this;
        }

        public Builder setMaxLines(int maxLines) {
            this.maxLines = maxLines;
            return this;
        }

        public Snackbar build() {
            Snackbar snackbar = Snackbar.make(activity.findViewById(android.R.id.content), text, duration);
            if (hasBackgroundColor) {
                snackbar.getView().setBackgroundColor(backgroundColor);
            }
            TextView textView = snackbar.getView().findViewById(com.google.android.material.R.id.snackbar_text);
            if (textView != null) {
                if (hasTextColor) {
                    textView.setTextColor(textColor);
                }
                if (textSize > 0) {
                    textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, textSize);
                }
                textView.setMaxLines(maxLines);
            }
            return snackbar;
        }
    }
}
