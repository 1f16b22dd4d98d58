/*
 * Initialises AltSdk and Fresco once per process in Application.onCreate, before any activity
 * starts.
 */
package loan.kmmob.com.loan2;

import android.app.Application;

import com.facebook.drawee.backends.pipeline.Fresco;
import com.kmmob.altsdk.AltSdk;

public class MyApplication extends Application {
    @Override
    public void onCreate() {
        super.onCreate();
        AltSdk.init(this);
        Fresco.initialize(this);
    }
}
