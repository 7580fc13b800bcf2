package androidx.databinding.adapters;

import android.widget.TextView;

/** Stand-in for the data-binding runtime (not served here): sets text only when it changed. */
public class TextViewBindingAdapter {
    public static void setText(TextView view, CharSequence text) {
        CharSequence old = view.getText();
        // Spans are ignored here, so a change of spans alone is skipped; the library checks
        // Spanned text with equals.
        if (text == old || (text == null && old.length() == 0) || (text != null && text.toString().contentEquals(old))) return;
        view.setText(text);
    }
}
