// Stand-in for WebProgress (me.jingbin.progress), not served by any registry here: only the members this project calls.
package me.jingbin.progress;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ProgressBar;

/** A thin horizontal progress bar for a web page; the project uses only the view itself. */
public class WebProgress extends ProgressBar {
    public WebProgress(Context context) {
        this(context, null);
    }

    public WebProgress(Context context, AttributeSet attrs) {
        super(context, attrs, android.R.attr.progressBarStyleHorizontal);
    }
}
