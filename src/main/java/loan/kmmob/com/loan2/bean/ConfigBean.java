/*
 * Read-only holder for the config reply that ConfigDao decodes. It has no setters, so only a
 * decoder that writes fields directly can fill it, and yz is the step list YzDao walks in order.
 */
package loan.kmmob.com.loan2.bean;

import java.util.List;

public class ConfigBean {
    private String cdn, tel_400, kf_type, kf_contact;
    private boolean upload;
    private List<YzConfig> yz;

    public String getCdn() { return cdn; }

    public String getTel_400() { return tel_400; }

    public String getKf_type() { return kf_type; }

    public String getKf_contact() { return kf_contact; }

    public boolean isUpload() { return upload; }

    public List<YzConfig> getYz() { return yz; }
}
