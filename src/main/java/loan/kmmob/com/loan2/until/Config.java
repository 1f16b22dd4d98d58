/*
 * Mutable settings; HOST must end in "/" because DAOs append paths directly.
 */
package loan.kmmob.com.loan2.until;

public class Config {
    public static String CDN = "";
    public static String HOST = System.getProperty("loan.host", "http://localhost:8080/");
    public static final String VERIFY_ZMXY = "VERIFY_ZMXY";
}
