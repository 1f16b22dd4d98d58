/*
 * Hosts UserFragment as its content, adding it only on a fresh start so that a restored activity
 * doesn't gain a second copy.
 */
package loan.kmmob.com.loan2.ui;

import android.os.Bundle;

import loan.kmmob.com.loan2.module.BaseActivity;

public class MainActivity extends BaseActivity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (savedInstanceState == null) {
            getFragmentManager().beginTransaction().add(android.R.id.content, new UserFragment()).commit();
        }
    }
}
