package com.valrizo.rymall.model;

import java.io.Serializable;

/**
 * One pay way of the list in AppConfig.payWayList().
 */
public class PaywayCheck implements Serializable {
    public String payname;
    public String paydesc;
    /**
     * "" for the card (asks for the pay password), "sybweixinapp" or "alipay_app".
     */
    public String paytag;
    public int paytype;
    public int payicon;

    public PaywayCheck(String payname, String paydesc, String paytag, int paytype, int payicon) {
        this.payname = payname;
        this.paydesc = paydesc;
        this.paytag = paytag;
        this.paytype = paytype;
        this.payicon = payicon;
    }
}
