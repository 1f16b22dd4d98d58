/*
 * Decoded login reply; UserDao keeps it, and holding one is what marks the user as logged in.
 */
package loan.kmmob.com.loan2.bean;

public class UserData {
    private String tel;
    private double credit_money, withdraw_money;

    public String getTel() { return tel; }

    public double getCredit_money() { return credit_money; }

    public double getWithdraw_money() { return withdraw_money; }
}
