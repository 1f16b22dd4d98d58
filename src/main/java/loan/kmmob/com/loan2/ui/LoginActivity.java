/*
 * Login screen that acts as its own DoInView for UserDao.login. The button sends the trimmed phone
 * and the password as typed. A "success" code finishes the screen, and by then UserDao already
 * holds the user through Relay. Any other code toasts the server's summary and leaves the fields
 * for another try, while a network failure toasts a fixed message.
 */
package loan.kmmob.com.loan2.ui;

import android.os.Bundle;
import android.view.View;
import android.widget.EditText;

import com.kmmob.altsdk.net.BackRest;
import com.kmmob.altsdk.until.ToastUtil;

import loan.kmmob.com.loan2.R;
import loan.kmmob.com.loan2.dao.UserDao;
import loan.kmmob.com.loan2.module.BaseActivity;

import okhttp3.Call;

public class LoginActivity extends BaseActivity implements BackRest.DoInView {

    EditText etPhone, etPassword;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_login);
        etPhone = findViewById(R.id.et_phone);
        etPassword = findViewById(R.id.et_password);
        findViewById(R.id.bt_login).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                UserDao.getInstance().login(etPhone.getText().toString().trim(), etPassword.getText().toString(), LoginActivity.this);
            }
        });
    }

    @Override
    public void netDone(String mark, String summary, String code, Object arg) {
        if ("success".equals(code)) {
            finish();
        } else {
            ToastUtil.show(summary);
        }
    }

    @Override
    public void netFail(Call call) {
        ToastUtil.show("网络出错");
    }
}
