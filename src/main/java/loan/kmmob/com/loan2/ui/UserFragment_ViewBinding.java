/*
 * Binds UserFragment's views and clicks to its root view, and unbind undoes the binding. The
 * constructor fills eight fields by id; each lookup fails with an exception when the id is absent
 * or the view has another type. It then sends clicks on six views to target.onClick. unbind nulls
 * those fields, detaches the listeners and drops the target, so a second call throws
 * IllegalStateException.
 */
package loan.kmmob.com.loan2.ui;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.facebook.drawee.view.SimpleDraweeView;

import loan.kmmob.com.loan2.R;

public class UserFragment_ViewBinding<T extends UserFragment> implements Unbinder {
  protected T target;

  /**
   * Kept so unbind can remove the listeners from the same six views, four of which are looked up
   * only for their clicks.
   */
  private View[] clickViews;

  @UiThread
  public UserFragment_ViewBinding(final T target, View source) {
    this.target = target;

    target.sdHead = Utils.findRequiredViewAsType(source, R.id.sd_head, "field 'sdHead'", SimpleDraweeView.class);
    target.tvEdu = Utils.findRequiredViewAsType(source, R.id.tv_edu, "field 'tvEdu'", TextView.class);
    target.tvDaihuan = Utils.findRequiredViewAsType(source, R.id.tv_daihuan, "field 'tvDaihuan'", TextView.class);
    target.btEdit = Utils.findRequiredViewAsType(source, R.id.bt_edit, "field 'btEdit'", Button.class);
    target.tvAccount = Utils.findRequiredViewAsType(source, R.id.tv_account, "field 'tvAccount'", TextView.class);
    target.llTip = Utils.findRequiredViewAsType(source, R.id.ll_tip, "field 'llTip'", LinearLayout.class);
    target.tvTxDaihuan = Utils.findRequiredViewAsType(source, R.id.tv_tx_daihuan, "field 'tvTxDaihuan'", TextView.class);
    target.tvTxEdu = Utils.findRequiredViewAsType(source, R.id.tv_tx_edu, "field 'tvTxEdu'", TextView.class);
    // sdHead and tvAccount are both bound fields and click targets, so they appear here as well.
    clickViews = new View[]{target.sdHead, target.tvAccount, Utils.findRequiredView(source, R.id.user_qq, "method 'onClick'"),
        Utils.findRequiredView(source, R.id.user_phone, "method 'onClick'"), Utils.findRequiredView(source, R.id.user_yijian, "method 'onClick'"),
        Utils.findRequiredView(source, R.id.user_setting, "method 'onClick'")};
    for (View view : clickViews) {
      // DebouncingOnClickListener ignores further clicks until a runnable it posts to the view has
      // run, so a quick double tap reaches onClick once.
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClick(p0);
        }
      });
    }
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.sdHead = null;
    target.tvEdu = null;
    target.tvDaihuan = null;
    target.btEdit = null;
    target.tvAccount = null;
    target.llTip = null;
    target.tvTxDaihuan = null;
    target.tvTxEdu = null;

    for (View view : clickViews) view.setOnClickListener(null);
    clickViews = null;

    this.target = null;
  }
}
