/*
 * Static mutable fields shared by the whole process, with no synchronisation.
 */
package loan.kmmob.com.loan2.bean;

public class ParamContents {
    public static String agreementUrl;
    public static String mMemberId;
    public static String mTerminalId;
    public static String userId;
}
