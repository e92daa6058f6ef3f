/*
 * Describes one payment line of a loyalty burn request: the payment type, the amount and a cheque
 * date, all kept as plain strings with no parsing or checks.
 */
package com.kk.farmstore.model.loyalty;

public class PaymentDetail {

    private String PaymentType;
    private String PaymentAmt;
    private String ChequeDate;

    public String getPaymentType() {
        return PaymentType;
    }

    public void setPaymentType(String paymentType) {
        PaymentType = paymentType;
    }

    public String getPaymentAmt() {
        return PaymentAmt;
    }

    public void setPaymentAmt(String paymentAmt) {
        PaymentAmt = paymentAmt;
    }

    public String getChequeDate() {
        return ChequeDate;
    }

    public void setChequeDate(String chequeDate) {
        ChequeDate = chequeDate;
    }
}
