/*
 * Walks the verification steps in ConfigDao's cached config; the list order is the step order, and
 * the done flags are the only progress kept. Every step method reads that cache, so the config
 * must have been fetched successfully first. Otherwise getConfigs() returns null and the call
 * throws NullPointerException.
 */
package loan.kmmob.com.loan2.dao;

import com.kmmob.altsdk.net.BackRest;

import java.util.List;

import loan.kmmob.com.loan2.bean.XYTaobao;
import loan.kmmob.com.loan2.bean.YzConfig;
import loan.kmmob.com.loan2.ui.XYTaoBaoActivity;
import loan.kmmob.com.loan2.until.Config;

public class YzDao {
    private static final YzDao instance = new YzDao();

    public static YzDao getInstance() {
        return instance;
    }

    public void getXYTbCreate(BackRest.DoInView view) {
        BackRest.post(Config.HOST + "xytb/create", "getxytb", XYTaobao.class, view);
    }

    public void XYTbNotify(BackRest.DoInView view, String taobaoId, String status, String type, String provider) {
        BackRest.post(Config.HOST + "xytb/notify", "xytbnotify", null, new Relay(view) {
            @Override
            void keep(String code, Object arg) {
                // A refused recommit is handled like success, so the step is still marked done.
                if ("success".equals(code) || "failure_recommit_is_not_allow_exception".equals(code)) {
                    getYzConfig().get(WhereAreYou(type)).setDone(true);
                }
            }
        }, "taobaoId", taobaoId, "status", status, "type", type, "provider", provider);
    }

    public List<YzConfig> getYzConfig() {
        return ConfigDao.getInstance().getConfigs().getYz();
    }

    public int WhereAreYou(String type) {
        for (int i = 0; i < getYzConfig().size(); i++) {
            if (getYzConfig().get(i).getType().equals(type)) return i;
        }
        return -1;
    }

    /**
     * Picks the first step that is not done and is necessary, or the first step not done when
     * necessaryOnly is false. Only VERIFY_ZMXY maps to a screen, so any other type in that spot
     * gives null, and so does having no pending step.
     */
    public Class nextNecAc(boolean necessaryOnly) {
        for (YzConfig step : getYzConfig()) {
            if (!step.isDone() && (step.isNecessary() || !necessaryOnly)) {
                return Config.VERIFY_ZMXY.equals(step.getType()) ? XYTaoBaoActivity.class : null;
            }
        }
        return null;
    }

    public String getPtData() {
        int done = 0;
        for (YzConfig step : getYzConfig()) {
            if (step.isDone()) done++;
        }
        return "认证进度 " + done + "/" + getYzConfig().size();
    }
}
