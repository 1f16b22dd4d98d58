/*
 * Robolectric tests that run the app's screens against a LoanServer started for each test on a
 * free port. The DAO singletons outlive a test, so setUp nulls their cached user and config by
 * reflection before building MainActivity. Replies are posted to the main looper, so tests wait
 * with await, which idles that looper while it polls.
 */
package loan.kmmob.com.loan2.ui;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import org.junit.*;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.lang.reflect.Field;
import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;

import loan.kmmob.com.loan2.R;
import loan.kmmob.com.loan2.dao.*;
import loan.kmmob.com.loan2.until.Config;
import server.LoanServer;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.*;
import static org.robolectric.Robolectric.setupActivity;
import static org.robolectric.Shadows.shadowOf;
import static org.robolectric.shadows.ShadowAlertDialog.getLatestAlertDialog;
import static org.robolectric.shadows.ShadowToast.*;

@RunWith(RobolectricTestRunner.class)
public class JobsTest {
    LoanServer server;
    ActivityController<MainActivity> main;
    UserFragment user;
    XYTaoBaoActivity xy;

    @Before
    public void setUp() throws Exception {
        start();
        clear(UserDao.getInstance(), "userData");
        clear(ConfigDao.getInstance(), "configs");
        // setup runs the activity from create through resume, so UserFragment's view exists before
        // it is looked up.
        main = Robolectric.buildActivity(MainActivity.class).setup();
        user = (UserFragment) main.get().getFragmentManager().findFragmentById(android.R.id.content);
    }

    @After
    public void tearDown() {
        idle();
        server.stop();
    }

    void start() throws Exception {
        // Port 0 picks a free port, so each restart gets a new HOST.
        server = new LoanServer(0);
        Config.HOST = "http://localhost:" + server.port() + "/";
    }

    /**
     * Renaming a cleared field makes getDeclaredField throw, which fails every test in setUp.
     */
    static void clear(Object dao, String name) throws Exception {
        Field field = dao.getClass().getDeclaredField(name);
        field.setAccessible(true);
        field.set(dao, null);
    }

    static void idle() {
        shadowOf(getMainLooper()).idle();
    }

    /**
     * Up to 250 rounds of 20 ms, about five seconds, idling the looper each round; the final
     * assert fails if the condition never held.
     */
    static void await(BooleanSupplier done) throws Exception {
        for (int i = 0; i < 250 && !done.getAsBoolean(); i++) {
            Thread.sleep(20);
            idle();
        }
        assertTrue(done.getAsBoolean());
    }

    static void awaitToast(String text) throws Exception {
        await(() -> showedToast(text));
    }

    /**
     * Rewrites the served config by text replacement, drops the cached copy and refetches until it
     * is cached; equal arguments just refetch it unchanged.
     */
    void config(String from, String to) throws Exception {
        server.data.setProperty("config", server.data.getProperty("config").replace(from, to));
        clear(ConfigDao.getInstance(), "configs");
        ConfigDao.getInstance().getConfig(user);
        await(ConfigDao.getInstance()::isConfig);
    }

    /**
     * Idles first so that posted work has run; returns null when the click started nothing.
     */
    Intent click(int id) {
        idle();
        user.getView().findViewById(id).performClick();
        return shadowOf(main.get()).getNextStartedActivity();
    }

    static String screen(Intent intent) {
        return intent.getComponent().getShortClassName();
    }

    static String text(View view) {
        return ((TextView) view).getText().toString();
    }

    @Test
    public void splashOpensMainOnceNoSoonerThanOneSecond() throws Exception {
        SplashActivity splash = setupActivity(SplashActivity.class);
        await(ConfigDao.getInstance()::isConfig);
        // After 300 ms the countdown must still show its first value.
        Thread.sleep(300);
        idle();
        assertEquals("3S", text(splash.btTime));
        assertNull(shadowOf(splash).getNextStartedActivity());
        // One more second of looper time must start MainActivity exactly once, as the next
        // assertNull checks.
        shadowOf(getMainLooper()).idleFor(1, TimeUnit.SECONDS);
        assertEquals(".ui.MainActivity", screen(shadowOf(splash).getNextStartedActivity()));
        assertNull(shadowOf(splash).getNextStartedActivity());
        assertEquals("http://localhost:8080/cdn/", Config.CDN);
    }

    @Test
    public void splashToastsAnotherCodeAndRetriesAfterNetworkFailure() throws Exception {
        // Appending x/ makes the server answer not_found for x/config, and the splash must toast
        // that summary.
        Config.HOST += "x/";
        setupActivity(SplashActivity.class);
        awaitToast("未知接口 x/config");
        // With the server stopped, the call fails at the network level and the retry button shows.
        server.stop();
        SplashActivity splash = setupActivity(SplashActivity.class);
        awaitToast("获取配置失败");
        assertEquals(View.VISIBLE, splash.btFr.getVisibility());
        start();
        splash.btFr.performClick();
        await(ConfigDao.getInstance()::isConfig);
    }

    @Test
    public void userPageAsksForLoginThenShowsTheAccountAndEntries() throws Exception {
        assertEquals("未登陆", text(user.tvAccount));
        assertEquals(".ui.LoginActivity", screen(click(R.id.user_yijian)));
        assertEquals(".ui.LoginActivity", screen(click(R.id.user_setting)));
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class, click(R.id.tv_account)).setup().get();
        login.etPhone.setText("13800138000");
        login.etPassword.setText("654321");
        login.findViewById(R.id.bt_login).performClick();
        // A wrong password toasts the server's summary and keeps the screen open.
        awaitToast("手机号或密码错误");
        login.etPassword.setText("123456");
        login.findViewById(R.id.bt_login).performClick();
        await(login::isFinishing);
        // The fragment is expected to pick up the stored user on resume.
        main.pause().resume();
        assertEquals("13800138000", text(user.tvAccount));
        assertEquals("￥ 5001", text(user.tvEdu));
        assertEquals("￥ 1201", text(user.tvDaihuan));
        assertEquals(".ui.FeedBackActivity", screen(click(R.id.user_yijian)));
        assertEquals(".ui.PersonSettingActivity", screen(click(R.id.user_setting)));
        assertNull(click(R.id.sd_head));
        // Turning upload on must hide llTip and empty tvEdu after the next resume.
        config("\"upload\":false", "\"upload\":true");
        main.pause().resume();
        assertEquals(View.GONE, user.llTip.getVisibility());
        assertEquals("", text(user.tvEdu));
    }

    @Test
    public void hotlineFetchesTheConfigThenAsksForThePermissionThenCalls() throws Exception {
        server.stop();
        click(R.id.user_phone);
        assertTrue(user.pd.isShowing());
        awaitToast("网络出错");
        assertFalse(user.pd.isShowing());
        start();
        // With a server, the first click only fetches the config; the second requests CALL_PHONE
        // with request code 1, and only a click after the grant starts the call.
        click(R.id.user_phone);
        await(() -> !user.pd.isShowing());
        click(R.id.user_phone);
        assertEquals(1, shadowOf(main.get()).getLastRequestedPermission().requestCode);
        shadowOf(main.get().getApplication()).grantPermissions("android.permission.CALL_PHONE");
        Intent call = click(R.id.user_phone);
        assertEquals(Intent.ACTION_CALL, call.getAction());
        assertEquals("tel:4008001234", call.getDataString());
    }

    @Test
    public void customerServiceFollowsKfTypeAndUploadMode() throws Exception {
        config("", "");
        assertTrue(click(R.id.user_qq).getDataString().endsWith("uin=800012345"));
        config("\"kf_type\":\"1\"", "\"kf_type\":\"2\"");
        click(R.id.user_qq);
        // getButton(-1) is DialogInterface.BUTTON_POSITIVE.
        getLatestAlertDialog().getButton(-1).performClick();
        awaitToast("复制成功");
        config("\"kf_type\":\"2\"", "\"kf_type\":\"3\"");
        click(R.id.user_qq);
        assertEquals("800012345", shadowOf(getLatestAlertDialog()).getMessage().toString());
        assertFalse(shadowOf(getLatestAlertDialog()).isCancelableOnTouchOutside());
        config("\"upload\":false", "\"upload\":true");
        assertTrue(click(R.id.user_qq).getDataString().endsWith("uin=123456789"));
    }

    @Test
    public void webPageShowsTitleLoadsUrlAndBackCloses() {
        Intent intent = new Intent().putExtra("url", "http://localhost/guide").putExtra("title", "新手指南");
        WebActivity web = Robolectric.buildActivity(WebActivity.class, intent).setup().get();
        // Children 0 and 1 are the back button and the title, in the order TopBar adds them.
        assertEquals("新手指南", text(web.tb.getChildAt(1)));
        assertEquals("http://localhost/guide", shadowOf((WebView) web.wbZm.getView()).getLastLoadedUrl());
        web.tb.getChildAt(0).performClick();
        assertTrue(web.isFinishing());
    }

    /**
     * Answers the verification screen that the activity started with RESULT_OK (-1) and a JSON
     * code. With recommit, the id the activity will report, "TB" plus the tradeNo extra, is first
     * put in notified, so the server refuses the notify as a repeat.
     */
    String answer(int code, boolean recommit) throws Exception {
        await(() -> shadowOf(xy).peekNextStartedActivityForResult() != null);
        Intent started = shadowOf(xy).getNextStartedActivityForResult().intent;
        String taobaoId = "TB" + started.getStringExtra("tradeNo");
        if (recommit) server.notified.add(taobaoId);
        shadowOf(xy).receiveResult(started, -1, new Intent().putExtra("result", "{\"code\":" + code + "}"));
        return taobaoId;
    }

    @Test
    public void verificationSendsNothingOnCancelAndNotifiesTheStepOnConfirm() throws Exception {
        config("", "");
        ActivityController<XYTaoBaoActivity> open = Robolectric.buildActivity(XYTaoBaoActivity.class).setup();
        xy = open.get();
        assertEquals("认证进度 0/1", text(xy.ptTip));
        // Code -1 must count as a cancel and notify nothing.
        answer(-1, false);
        assertEquals("用户取消验证", getTextOfLatestToast());
        xy.findViewById(R.id.bt_xy_taobao_start).performClick();
        await(() -> shadowOf(xy).peekNextStartedActivityForResult() != null);
        // State is saved mid-verification and the activity is rebuilt with the server down, so the
        // new one must take the attempt from the Bundle.
        Bundle state = new Bundle();
        open.saveInstanceState(state);
        clear(xy, "xYTaobao");
        server.stop();
        xy = Robolectric.buildActivity(XYTaoBaoActivity.class).setup(state).get();
        start();
        String taobaoId = answer(1, false);
        assertEquals("验证成功", getTextOfLatestToast());
        await(YzDao.getInstance().getYzConfig().get(0)::isDone);
        assertEquals("[" + taobaoId + "]", server.notified.toString());
        assertFalse(xy.isFinishing());
    }

    @Test
    public void verificationMovesOnToTheNextStepAfterARefusedRecommit() throws Exception {
        // Prepends a second necessary VERIFY_ZMXY step, so settling the first leaves another step
        // for XYTaoBaoActivity.
        config("[", "[{\"type\":\"VERIFY_ZMXY\",\"provider\":\"taobao\",\"necessary\":true},");
        xy = setupActivity(XYTaoBaoActivity.class);
        // The notify is refused as a recommit, yet the step must still count as done, so the
        // screen finishes and opens the next one.
        answer(1, true);
        await(xy::isFinishing);
        assertEquals(".ui.XYTaoBaoActivity", screen(shadowOf(xy).getNextStartedActivity()));
    }
}
