/*
 * Runs the Taobao verification step. On creation, and on each start-button tap, it asks YzDao for
 * a verification record. A successful "getxytb" reply stores it in the static xYTaobao and in
 * ParamContents, then starts the external flow through XY_Taobao. The outcome comes back in
 * onActivityResult as JSON under "result". Codes 1 and 2 are reported with XYTbNotify, and a
 * successful "xytbnotify" reply opens the next activity from YzDao.nextNecAc. xYTaobao also goes
 * into the saved instance state, so the notify call still has its taobaoId if the activity is
 * recreated.
 */
package loan.kmmob.com.loan2.ui;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.kmmob.altsdk.AltSdk;
import com.kmmob.altsdk.net.BackRest;
import com.kmmob.altsdk.until.ToastUtil;
import com.kmmob.altsdk.widget.TopBar;

import loan.kmmob.com.loan2.R;
import loan.kmmob.com.loan2.bean.ParamContents;
import loan.kmmob.com.loan2.bean.PreOrderParams;
import loan.kmmob.com.loan2.bean.XYResult;
import loan.kmmob.com.loan2.bean.XYTaobao;
import loan.kmmob.com.loan2.bean.YzConfig;
import loan.kmmob.com.loan2.dao.YzDao;
import loan.kmmob.com.loan2.module.BaseActivity;
import loan.kmmob.com.loan2.ui.widget.ProgressTip;
import loan.kmmob.com.loan2.until.Config;

import okhttp3.Call;

public class XYTaoBaoActivity extends BaseActivity implements BackRest.DoInView {

    @BindView(R.id.tb)
    TopBar tb;
    @BindView(R.id.pt_tip)
    ProgressTip ptTip;
    /**
     * Static, so every instance shares it; onActivityResult reads its taobaoId for the notify
     * call.
     */
    private static XYTaobao xYTaobao;//阿里淘宝信息，包含阿里淘宝验证相关信息


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_xy_taobao);
        ButterKnife.bind(this);
        // Restores the record before a new request is sent; a later "getxytb" success overwrites
        // it.
        if (savedInstanceState != null) xYTaobao = (XYTaobao) savedInstanceState.getSerializable("xYTaobao");
        // Each successful create reply restarts the external flow through XY_Taobao.
        YzDao.getInstance().getXYTbCreate(this);
        tb.setTopBarLisener(new TopBar.TopBarLisener() {
            @Override
            public void more() {

            }

            @Override
            public void back() {
                XYTaoBaoActivity.this.finish();
            }
        });
        initData();
    }

    @Override
    public void initData() {
        // Fills the step indicator from YzDao's progress data before the base class's initData
        // runs.
        ptTip.frView(YzDao.getInstance().getPtData());
        super.initData();
    }




    @OnClick(R.id.bt_xy_taobao_start)
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.bt_xy_taobao_start:
                YzDao.getInstance().getXYTbCreate(this);
                break;
        }
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putSerializable("xYTaobao", xYTaobao);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Only resultCode is checked; any RESULT_OK result carrying a "result" extra is parsed as
        // this flow's outcome.
        switch (resultCode) {
            case RESULT_OK:
                String str = data.getExtras().getString("result");
                XYResult xyResult = AltSdk.gson.fromJson(str, XYResult.class);

                // Position of the Config.VERIFY_ZMXY entry in YzDao's config list; that entry's
                // type and provider go with the notify call.
                int i= YzDao.getInstance().WhereAreYou(Config.VERIFY_ZMXY);//获取该位置

                YzConfig yzConfig= YzDao.getInstance().getYzConfig().get(i);
                // 1 and 2 both count as success and are reported with status "1"; 0 and -3 show
                // the same message; any other code does nothing.
                switch (xyResult.getCode()) {
                    case 0:
                        ToastUtil.show("数据服务异常");
                        break;
                    case 1:
                    case 2:
                        ToastUtil.show("验证成功");
                        YzDao.getInstance().XYTbNotify(this, xYTaobao.getTaobaoId(), "1",yzConfig.getType(),yzConfig.getProvider());

                        break;
                    case -1:
                        ToastUtil.show("用户取消验证");
                        break;
                    case -2:
                        ToastUtil.show("平台方服务问题");
                        break;
                    case -3:
                        ToastUtil.show("数据服务异常");
                        break;
                    case -4:
                        ToastUtil.show("用户输入出错");
                        break;
                }
                break;
        }
    }


    @Override
    public void netDone(String mark, String summary, String code, Object arg) {
        if ("getxytb".equals(mark)) {
            switch (code) {
                case "success":
                    // A success without a payload leaves everything unchanged.
                    if(arg!=null){
                        xYTaobao= (XYTaobao) arg;
                        // XY_Taobao reads these static ParamContents fields, so they must be set
                        // before it is called.
                        ParamContents.agreementUrl = xYTaobao.getAgreementUrl();
                        ParamContents.mMemberId = xYTaobao.getMemberId();
                        ParamContents.mTerminalId = xYTaobao.getTerminalId();
                        ParamContents.userId = xYTaobao.getUserId();
                        XY_Taobao(xYTaobao.getTradeNo(),"002");
                    }
                    break;
                default:
                    ToastUtil.show(summary);
                    break;
            }
        }
        // Checked separately from the block above; a mark can match only one of them.
        if ("xytbnotify".equals(mark)) {
            Class start;
            switch (code) {

                // A "recommit not allowed" reply advances just like success, so a repeated notify
                // still moves on.
                case "failure_recommit_is_not_allow_exception":
                case "success":
                    // A null from nextNecAc(true) leaves the user on this screen.
                    start = YzDao.getInstance().nextNecAc(true);
                    if (start != null) {
                        Intent intent = new Intent(this, start);
                        startActivity(intent);
                        finish();
                    }
                    break;
                default:
                    ToastUtil.show(summary);
                    break;
            }
        }
    }

    @Override
    public void netFail(Call call) {
        ToastUtil.show("淘宝验证失败，请重新尝试");
    }


    /**
     * 阿里淘宝验证接口
     *
     * @param tradNo    订单号
     * @param orderType 请求单类型
     */
    public void XY_Taobao(final String tradNo, final String orderType) {

        // The new object is not stored; whatever it does happens in its constructor, which gets
        // this activity, the member and terminal ids, and empty strings for two arguments.
        new PreOrderParams( this, ParamContents.mMemberId, ParamContents.mTerminalId, "", "taobao", "", tradNo, orderType);
    }


}
