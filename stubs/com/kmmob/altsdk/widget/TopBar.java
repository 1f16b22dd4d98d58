// Stand-in for the maker's SDK: a title bar with a back button.
package com.kmmob.altsdk.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * Adds back then title, children 0 and 1; back clicks call the listener's back.
 */
public class TopBar extends LinearLayout {
    public interface TopBarLisener {
        void more();

        void back();
    }

    private final TextView title;
    private TopBarLisener lisener;

    public TopBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        Button back = new Button(context);
        back.setText("返回");
        back.setOnClickListener(v -> lisener.back());
        title = new TextView(context);
        addView(back);
        addView(title);
    }

    public void setTitle(String text) {
        title.setText(text);
    }

    public void setTopBarLisener(TopBarLisener lisener) {
        this.lisener = lisener;
    }
}
