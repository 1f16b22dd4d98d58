/*
 * Eager singleton that fetches the config and caches it only on a "success" code. Relay stores it
 * before the caller's netDone runs, so that callback can already read it. Until then getConfigs
 * returns null and both checks return false.
 */
package loan.kmmob.com.loan2.dao;

import com.kmmob.altsdk.net.BackRest;

import loan.kmmob.com.loan2.bean.ConfigBean;
import loan.kmmob.com.loan2.until.Config;

public class ConfigDao {
    private static final ConfigDao instance = new ConfigDao();
    private ConfigBean configs;

    public static ConfigDao getInstance() {
        return instance;
    }

    public void getConfig(BackRest.DoInView view) {
        BackRest.post(Config.HOST + "config", "config", ConfigBean.class, new Relay(view) {
            @Override
            void keep(String code, Object arg) {
                // Any other code keeps the earlier config.
                if ("success".equals(code)) configs = (ConfigBean) arg;
            }
        });
    }

    public ConfigBean getConfigs() {
        return configs;
    }

    public boolean isConfig() {
        return configs != null;
    }

    public boolean isUpLoad() {
        return isConfig() && configs.isUpload();
    }
}
