/*
 * Eager singleton that posts phone and password as form fields and, through Relay, stores the
 * reply's UserData only on a "success" code, before the caller's netDone runs. Being logged in
 * means only that a UserData is held, and no method here clears it.
 */
package loan.kmmob.com.loan2.dao;

import com.kmmob.altsdk.net.BackRest;

import loan.kmmob.com.loan2.bean.UserData;
import loan.kmmob.com.loan2.until.Config;

public class UserDao {
    private static final UserDao instance = new UserDao();
    private UserData userData;

    public static UserDao getInstance() {
        return instance;
    }

    public boolean isLogin() {
        return userData != null;
    }

    public UserData getUserData() {
        return userData;
    }

    public void login(String phone, String password, BackRest.DoInView view) {
        BackRest.post(Config.HOST + "login", "login", UserData.class, new Relay(view) {
            @Override
            void keep(String code, Object arg) {
                if ("success".equals(code)) userData = (UserData) arg;
            }
        }, "phone", phone, "password", password);
    }
}
