/*
 * Read-only reply of YzDao.getXYTbCreate. It is Serializable, so it can travel in an Intent or a
 * saved Bundle.
 */
package loan.kmmob.com.loan2.bean;

public class XYTaobao implements java.io.Serializable {
    private String agreementUrl, memberId, terminalId, userId, tradeNo, taobaoId;

    public String getAgreementUrl() { return agreementUrl; }

    public String getMemberId() { return memberId; }

    public String getTerminalId() { return terminalId; }

    public String getUserId() { return userId; }

    public String getTradeNo() { return tradeNo; }

    public String getTaobaoId() { return taobaoId; }
}
