/*
 * Screen built in code whose only content is a TopBar titled with the activity label; back
 * finishes the screen and the more action does nothing.
 */
package loan.kmmob.com.loan2.ui;

import android.os.Bundle;

import com.kmmob.altsdk.widget.TopBar;

import loan.kmmob.com.loan2.module.BaseActivity;

public class FeedBackActivity extends BaseActivity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // No layout is inflated, so the bar is created with null attributes.
        TopBar tb = new TopBar(this, null);
        setContentView(tb);
        tb.setTitle(getTitle().toString());
        tb.setTopBarLisener(new TopBar.TopBarLisener() {
            @Override
            public void more() {
            }

            @Override
            public void back() {
                finish();
            }
        });
    }
}
