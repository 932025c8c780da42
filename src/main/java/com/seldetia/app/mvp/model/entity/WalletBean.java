/*
 * Four read-only amount strings: balance, cash_in, withdrawals and total_return. No relation among
 * them is computed or checked here.
 */
package com.seldetia.app.mvp.model.entity;

public class WalletBean {

    private String balance;
    private String cash_in;
    private String withdrawals;
    private String total_return;

    public String getBalance() {
        return balance;
    }

    public String getCash_in() {
        return cash_in;
    }

    public String getWithdrawals() {
        return withdrawals;
    }

    public String getTotal_return() {
        return total_return;
    }
}
