/*
 * Shows a full-screen splash with a seconds countdown while it requests the config and the article
 * list, then opens MainActivity once the "config" request succeeds. firstTime, set in onCreate, is
 * compared in netDone so the splash stays up for at least waitTime milliseconds. A failed request
 * reveals a retry button that requests only the config again. onDestroy cancels the countdown and
 * any pending delayed start.
 */
package loan.kmmob.com.loan2.ui;

import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.kmmob.altsdk.net.BackRest;
import com.kmmob.altsdk.until.ToastUtil;

import loan.kmmob.com.loan2.R;
import loan.kmmob.com.loan2.dao.ArticleDao;
import loan.kmmob.com.loan2.dao.ConfigDao;
import loan.kmmob.com.loan2.module.BaseActivity;
import loan.kmmob.com.loan2.until.Config;

import okhttp3.Call;

/**
 * 启动页
 */
public class SplashActivity extends BaseActivity implements BackRest.DoInView {

    @BindView(R.id.bt_time)
    Button btTime;
    @BindView(R.id.bt_fr)
    Button btFr;


    /**
     * Set in onCreate; netDone subtracts it from secondTime to get how long the config request
     * took.
     */
    private long firstTime = 0;
    private long secondTime = 0;
    /**
     * Minimum splash display time in milliseconds.
     */
    long waitTime = 1000;

    TimeCount mytime = null;
    /**
     * Seconds label shown on each tick, decremented after it is drawn.
     */
    int timetx=3;
    Handler handler = new Handler();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Window features must be requested before setContentView adds content.
        this.requestWindowFeature(Window.FEATURE_NO_TITLE);
        this.getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_splash);
        ButterKnife.bind(this);
        firstTime = System.currentTimeMillis();
        // 4000 ms total with 1000 ms ticks: the label reads 3S, 2S, 1S in turn as timetx counts
        // down, and onFinish replaces it.
        mytime  = new TimeCount(4000, 1000);
        mytime.start();
        initData();
    }

    @Override
    public void initData() {
        super.initData();
        // Both requests report to this activity's netDone; only the config reply can lead to the
        // main screen.
        ConfigDao.getInstance().getConfig(this);
        ArticleDao.getInstance().getArticle(this);
    }

    @Override
    public void netDone(String mark, String summary, String code, Object arg) {
        switch (code) {
            case "success":
                // A success for any mark other than "config" is ignored here.
                if (!"config".equals(mark)) break;
                secondTime = System.currentTimeMillis();
                // Example: a reply 400 ms after firstTime posts startNext with a 600 ms delay, so
                // the splash shows for 1000 ms; a reply after 1500 ms starts at once.
                if (secondTime - firstTime > waitTime) {
                    startNext();
                } else {
                    handler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            startNext();
                        }
                    }, waitTime - (secondTime - firstTime));
                }


                // Config.CDN is replaced only by a non-null, non-empty value; otherwise it keeps
                // its earlier value.
                if(ConfigDao.getInstance().getConfigs().getCdn()!=null&&!ConfigDao.getInstance().getConfigs().getCdn().equals("")){
                    Config.CDN=ConfigDao.getInstance().getConfigs().getCdn();
                }

                break;

            default:
                // Any non-success code, for any mark, only shows the server summary; the retry
                // button stays hidden.
                ToastUtil.show(summary);
                break;
        }
    }

    @Override
    public void netFail(Call call) {
       ToastUtil.show("获取配置失败");
        // The retry button appears only here, after a network failure.
        btFr.setVisibility(View.VISIBLE);
    }

    void startNext(){
        startActivity(new Intent(SplashActivity.this, MainActivity.class));
        finish();
    }

    @OnClick(R.id.bt_fr)
    public void onClick() {
        // Re-requests the config alone; the reply goes through netDone as before.
        ConfigDao.getInstance().getConfig(this);
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stops ticks from writing to btTime after the activity is gone.
        mytime.cancel();
        // Drops a still-pending delayed startNext so MainActivity isn't opened after this screen
        // is destroyed.
        handler.removeCallbacksAndMessages(null);
    }



    class TimeCount extends CountDownTimer {
        public TimeCount(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);//参数依次为总时长,和计时的时间间隔
        }

        @Override
        public void onFinish() {//计时完毕时触发
            btTime.setText("请稍后");
        }

        @Override
        public void onTick(long millisUntilFinished) {//计时过程显示
            btTime.setText(timetx+"S");
            timetx--;
        }
    }


}
