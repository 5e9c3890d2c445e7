/*
 * Sets text on a TextView only after a content comparison shows it differs.
 */
package support.core.adapters;

import android.text.TextUtils;
import android.widget.TextView;

/**
 * Binding adapter for a bound text: the view is only touched when the text really changes.
 */
public final class ViewModelExtensions {
    private ViewModelExtensions() {
    }

    public static void setText(TextView view, CharSequence text) {
        // TextUtils.equals compares contents and treats two nulls as equal, so equal text never
        // calls setText.
        if (!TextUtils.equals(view.getText(), text)) {
            view.setText(text);
        }
    }
}
