// Stand-in for SpinKit's SpinKitView: a plain indeterminate ProgressBar showing a FadingCircle.
package com.github.ybq.android.spinkit;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ProgressBar;
import com.github.ybq.android.spinkit.style.FadingCircle;

public class SpinKitView extends ProgressBar {
    public SpinKitView(Context context) {
        this(context, null);
    }

    public SpinKitView(Context context, AttributeSet attrs) {
        // Unlike the library, this stub ignores SpinKit's style and colour attributes.
        super(context, attrs);
        setIndeterminate(true);
        setIndeterminateDrawable(new FadingCircle());
    }
}
