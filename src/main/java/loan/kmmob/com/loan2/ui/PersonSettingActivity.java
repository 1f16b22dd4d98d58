package loan.kmmob.com.loan2.ui;

/** A plain screen, like FeedBackActivity, under its own title. */
public class PersonSettingActivity extends FeedBackActivity {
}
