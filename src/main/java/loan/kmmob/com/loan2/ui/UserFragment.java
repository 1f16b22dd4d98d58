/*
 * Account tab that shows the phone number and rounded-up credit and repayment amounts from
 * UserDao, or blank labels when ConfigDao.isUpLoad() is true. initView runs on view creation and
 * again on every resume, so a login made elsewhere shows when the user returns. Taps send the user
 * to login, feedback, settings, a phone call or a customer-service contact chosen by the config's
 * kf_type. The progress dialog is shown only while a config fetch started by the phone item runs,
 * and netDone and netFail both close it.
 */
package loan.kmmob.com.loan2.ui;

import android.Manifest;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.app.ActivityCompat;
import android.text.ClipboardManager;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.facebook.drawee.view.SimpleDraweeView;
import com.kmmob.altsdk.Permission.PermissionTool;
import com.kmmob.altsdk.module.BaseFragment;
import com.kmmob.altsdk.net.BackRest;
import com.kmmob.altsdk.tools.Qq;
import com.kmmob.altsdk.tools.Ui;
import com.kmmob.altsdk.until.ToastUtil;

import loan.kmmob.com.loan2.R;
import loan.kmmob.com.loan2.dao.ConfigDao;
import loan.kmmob.com.loan2.dao.UserDao;
import loan.kmmob.com.loan2.until.MyDialog;

import okhttp3.Call;

public class UserFragment extends BaseFragment implements BackRest.DoInView {
    @BindView(R.id.sd_head)
    SimpleDraweeView sdHead;
    @BindView(R.id.tv_edu)
    TextView tvEdu;
    @BindView(R.id.tv_daihuan)
    TextView tvDaihuan;
    @BindView(R.id.bt_edit)
    Button btEdit;
    @BindView(R.id.tv_account)
    TextView tvAccount;
    @BindView(R.id.ll_tip)
    LinearLayout llTip;
    @BindView(R.id.tv_tx_daihuan)
    TextView tvTxDaihuan;
    @BindView(R.id.tv_tx_edu)
    TextView tvTxEdu;


    /**
     * Created in onCreateView before any request can call back into netDone or netFail, which
     * dismiss it.
     */
    ProgressDialog pd;

    public UserFragment() {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_user, container, false);
        ButterKnife.bind(this, view);

        pd = Ui.getPDnoTouch(getActivity(), "获取数据中...");
        initData();
        initView();
        return view;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Refreshes the labels after returning from login or settings; on first display initView
        // has already run in onCreateView as well.
        initView();
    }

    @Override
    public void initView() {
        super.initView();

        String tel = "";
        // Defaults used when logged out: both amounts 0 and an empty tel, which shows "未登陆".
        int money = 0, withdraw = 0;
        if (UserDao.getInstance().isLogin()) {
            tel = UserDao.getInstance().getUserData().getTel();
            // Rounded up to whole units, e.g. 1234.01 becomes 1235 and 0.2 becomes 1.
            money = (int) Math.ceil(UserDao.getInstance().getUserData().getCredit_money());
            withdraw = (int) Math.ceil(UserDao.getInstance().getUserData().getWithdraw_money());
        }

        // When isUpLoad is true the tip is hidden and all four amount labels are emptied;
        // otherwise the captions and amounts are filled and llTip is left as it is.
        if (ConfigDao.getInstance().isUpLoad()) {
            llTip.setVisibility(View.GONE);
            tvEdu.setText("");
            tvDaihuan.setText("");
            tvTxEdu.setText("");
            tvTxDaihuan.setText("");

        } else {
            tvTxEdu.setText("信用额度");
            tvTxDaihuan.setText("待还金额");
            tvEdu.setText("￥ "+money);
            tvDaihuan.setText("￥ "+withdraw);

        }


        // TextUtils.isEmpty treats null and "" alike; the number is trimmed only for display.
        if (!TextUtils.isEmpty(tel)) {
            tvAccount.setText(tel.trim());
        } else {
            tvAccount.setText("未登陆");
        }
    }

    @Override
    public void initData() {
        super.initData();
    }

    @OnClick({R.id.sd_head, R.id.tv_account, R.id.user_qq,R.id.user_phone, R.id.user_yijian, R.id.user_setting})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.user_yijian:
                if (UserDao.getInstance().isLogin()) {
                    startActivity(new Intent(getActivity(), FeedBackActivity.class));
                }else{
                    startActivity(new Intent(getActivity(), LoginActivity.class));
                }
                break;
            case R.id.user_phone:
                // The call is placed only on a tap made while CALL_PHONE is already granted; a tap
                // without it just asks for it with request code 1.
                if (ConfigDao.getInstance().isConfig()) {
                    String permission[] = new String[]{Manifest.permission.CALL_PHONE};
                    if (!PermissionTool.checkPermission(permission)) {
                        ActivityCompat.requestPermissions(getActivity(), permission, 1);
                    } else {
                        Intent intent = new Intent(Intent.ACTION_CALL, Uri.parse("tel:" + ConfigDao.getInstance().getConfigs().getTel_400()));
                        startActivity(intent);
                    }
                } else {
                    // Config not loaded yet: fetch it behind the dialog; netDone only dismisses,
                    // so the user must tap again to call.
                    pd.show();
                    ConfigDao.getInstance().getConfig(this);
                }
                break;

            case R.id.user_qq:
                // In upload mode a fixed contact is opened and kf_type is never read.
                if (ConfigDao.getInstance().isUpLoad()) {
                    new Qq().openConnect(getActivity(), "123456789");
                    return;
                }
                // kf_type "1" opens the contact, "2" shows it in a dialog whose button copies it,
                // and any other value shows kf_contact itself as the message.
                if (ConfigDao.getInstance().getConfigs().getKf_type().equals("1")) {
                    new Qq().openConnect(getActivity(), "" + ConfigDao.getInstance().getConfigs().getKf_contact());
                } else if (ConfigDao.getInstance().getConfigs().getKf_type().equals("2")) {
                    Dialog myDialog=MyDialog.createMessageDialog(getActivity(),"系统提示","请联系微信号 "+ ConfigDao.getInstance().getConfigs().getKf_contact() + " 。" ,"点击复制微信号",new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialogInterface, int i) {
                            // Uses the older android.text.ClipboardManager, whose setText puts
                            // plain text on the clipboard.
                            ClipboardManager cm = (ClipboardManager) getActivity().
                                    getSystemService(Context.CLIPBOARD_SERVICE);
                            cm.setText(ConfigDao.getInstance().getConfigs().getKf_contact());
                            dialogInterface.dismiss();
                            ToastUtil.show("复制成功");
                        }
                    });
                    myDialog.show();

                } else {
                    Dialog myDialog=MyDialog.createMessageDialog(getActivity(),"系统提示",ConfigDao.getInstance().getConfigs().getKf_contact(),"知道了",new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialogInterface, int i) {
                            dialogInterface.dismiss();
                        }
                    });
                    // This dialog ignores taps outside it and closes through its button.
                    myDialog.setCanceledOnTouchOutside(false);
                    myDialog.show();
                }

                break;
            case R.id.user_setting:
                if (UserDao.getInstance().isLogin()) {
                    startActivity(new Intent(getActivity(), PersonSettingActivity.class));
                }else{
                    startActivity(new Intent(getActivity(), LoginActivity.class));
                }
                break;
            // Head and account taps only do something when logged out, by opening login.
            case R.id.sd_head:
            case R.id.tv_account:
                if (!UserDao.getInstance().isLogin()) {
                    startActivity(new Intent(getActivity(), LoginActivity.class));
                }
                break;
        }
    }

    @Override
    public void netDone(String mark, String summary, String code, Object arg) {
        // Dismisses for any mark and code; the phone action is not retried automatically.
        pd.dismiss();
    }

    @Override
    public void netFail(Call call) {
        pd.dismiss();
        ToastUtil.show("网络出错");

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();

    }
}
