/*
 * Shows the page whose address and title arrive as the "url" and "title" intent extras, in an
 * X5WebView under a TopBar. The bar's back button closes the activity, and its more button does
 * nothing.
 */
package loan.kmmob.com.loan2.ui;

import android.content.Intent;
import android.os.Bundle;

import com.kmmob.altsdk.widget.TopBar;

import loan.kmmob.com.loan2.R;
import loan.kmmob.com.loan2.module.BaseActivity;
import loan.kmmob.com.loan2.ui.widget.X5WebView;

public class WebActivity extends BaseActivity {

    X5WebView wbZm;
    TopBar tb;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_article_detail);
        String url,title;

        Intent intent=getIntent();
        url=intent.getStringExtra("url");
        title=intent.getStringExtra("title");

        tb= findViewById(R.id.tb);
        wbZm= findViewById(R.id.mywb);

        tb.setTitle(title);
        tb.setTopBarLisener(new TopBar.TopBarLisener() {
            @Override
            public void more() {

            }

            @Override
            public void back() {
                // Back ends the whole activity instead of going back through earlier pages.
                finish();
            }


        });

        // The page is loaded once, in onCreate.
        wbZm.loadUrl(url);

    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
    }
}
