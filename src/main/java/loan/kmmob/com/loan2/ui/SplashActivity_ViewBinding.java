/*
 * Binds SplashActivity's two buttons from a view and sends bt_fr clicks to the activity's onClick
 * through a debouncing listener; unbind clears the fields and that listener again.
 */
package loan.kmmob.com.loan2.ui;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import loan.kmmob.com.loan2.R;

public class SplashActivity_ViewBinding<T extends SplashActivity> implements Unbinder {
  protected T target;

  private View btFrView;

  @UiThread
  public SplashActivity_ViewBinding(final T target, View source) {
    this.target = target;

    target.btTime = Utils.findRequiredViewAsType(source, R.id.bt_time, "field 'btTime'", Button.class);
    View view;
    // The raw view is kept in btFrView so unbind can remove its click listener later.
    target.btFr = Utils.castView(view = Utils.findRequiredView(source, R.id.bt_fr, "field 'btFr' and method 'onClick'"), R.id.bt_fr, "field 'btFr'", Button.class);
    btFrView = view;
    // The debouncing listener drops a click that arrives while an earlier one is still being
    // handled.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // target is nulled at the end of unbind, so a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.btTime = null;
    target.btFr = null;

    // Removing the listener stops the view from holding the activity through the anonymous class.
    btFrView.setOnClickListener(null);
    btFrView = null;

    this.target = null;
  }
}
