/*
 * Carries only an integer code read from a decoded JSON result.
 */
package loan.kmmob.com.loan2.bean;

public class XYResult {
    private int code;

    public int getCode() { return code; }
}
