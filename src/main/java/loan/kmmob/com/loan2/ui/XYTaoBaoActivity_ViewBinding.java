/*
 * Same pattern for XYTaoBaoActivity: two required views go into its fields, and clicks on the
 * start button go, debounced, to target.onClick. unbind undoes both, and a second call throws
 * IllegalStateException.
 */
package loan.kmmob.com.loan2.ui;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.kmmob.altsdk.widget.TopBar;

import loan.kmmob.com.loan2.R;
import loan.kmmob.com.loan2.ui.widget.ProgressTip;

public class XYTaoBaoActivity_ViewBinding<T extends XYTaoBaoActivity> implements Unbinder {
  protected T target;

  /**
   * The start button has no field on the activity, so it is kept here for unbind to detach its
   * listener.
   */
  private View startView;

  @UiThread
  public XYTaoBaoActivity_ViewBinding(final T target, View source) {
    this.target = target;

    target.tb = Utils.findRequiredViewAsType(source, R.id.tb, "field 'tb'", TopBar.class);
    target.ptTip = Utils.findRequiredViewAsType(source, R.id.pt_tip, "field 'ptTip'", ProgressTip.class);
    startView = Utils.findRequiredView(source, R.id.bt_xy_taobao_start, "method 'onClick'");
    startView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tb = null;
    target.ptTip = null;

    startView.setOnClickListener(null);
    startView = null;

    this.target = null;
  }
}
