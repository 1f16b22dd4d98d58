/*
 * Lets a DAO record a reply before its caller sees it: netDone calls keep first and then passes
 * the same four values on, while netFail is passed on without calling keep.
 */
package loan.kmmob.com.loan2.dao;

import com.kmmob.altsdk.net.BackRest;

import okhttp3.Call;

abstract class Relay implements BackRest.DoInView {
    private final BackRest.DoInView view;

    Relay(BackRest.DoInView view) {
        this.view = view;
    }

    abstract void keep(String code, Object arg);

    @Override
    public void netDone(String mark, String summary, String code, Object arg) {
        keep(code, arg);
        view.netDone(mark, summary, code, arg);
    }

    @Override
    public void netFail(Call call) {
        view.netFail(call);
    }
}
