/*
 * TextView whose frView replaces the whole text, such as YzDao's progress line.
 */
package loan.kmmob.com.loan2.ui.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

public class ProgressTip extends TextView {
    public ProgressTip(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void frView(String progress) {
        setText(progress);
    }
}
