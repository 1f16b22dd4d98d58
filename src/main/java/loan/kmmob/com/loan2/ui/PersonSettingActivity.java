/*
 * The same TopBar-only screen as FeedBackActivity, titled by its own activity label.
 */
package loan.kmmob.com.loan2.ui;

public class PersonSettingActivity extends FeedBackActivity {
}
