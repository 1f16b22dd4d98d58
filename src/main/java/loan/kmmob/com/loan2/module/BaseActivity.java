/*
 * Plain Activity base whose initData hook does nothing unless overridden.
 */
package loan.kmmob.com.loan2.module;

import android.app.Activity;

public class BaseActivity extends Activity {
    public void initData() {
    }
}
