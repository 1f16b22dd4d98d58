/*
 * One step of the config's yz list; done is its only writable field, and YzDao sets it after an
 * accepted notify.
 */
package loan.kmmob.com.loan2.bean;

public class YzConfig {
    private String type, provider;
    private boolean necessary, done;

    public String getType() { return type; }

    public String getProvider() { return provider; }

    public boolean isNecessary() { return necessary; }

    public boolean isDone() { return done; }

    public void setDone(boolean done) { this.done = done; }
}
