// Stand-in for the Taobao verification SDK's screen: its result's code is 1 (confirm) or -1 (cancel).
package verify;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.os.Bundle;

public class TaobaoVerifyActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        new AlertDialog.Builder(this).setMessage("淘宝验证 " + getIntent().getStringExtra("tradeNo")).setCancelable(false)
                .setPositiveButton("确认", (d, w) -> end(1)).setNegativeButton("取消", (d, w) -> end(-1)).show();
    }

    private void end(int code) {
        setResult(RESULT_OK, new Intent().putExtra("result", "{\"code\":" + code + "}"));
        finish();
    }
}
