/*
 * Constructing one at once starts TaobaoVerifyActivity for a result with request code 1 and
 * tradeNo as an extra, so the answer comes back to the activity's onActivityResult.
 */
package loan.kmmob.com.loan2.bean;

import android.app.Activity;
import android.content.Intent;

import verify.TaobaoVerifyActivity;

public class PreOrderParams {
    public PreOrderParams(Activity activity, String memberId, String terminalId, String userName, String bizType,
                          String certNo, String tradeNo, String orderType) {
        activity.startActivityForResult(new Intent(activity, TaobaoVerifyActivity.class).putExtra("tradeNo", tradeNo), 1);
    }
}
