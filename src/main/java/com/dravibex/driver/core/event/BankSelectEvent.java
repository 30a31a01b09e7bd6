/*
 * Holds one bank item, set in the constructor and exposed only through its getter, since no setter
 * exists.
 */
package com.dravibex.driver.core.event;

import com.dravibex.driver.data.entity.BankListItemBean;

/**
 * Carries the bank chosen in ChooseBankActivity back to the withdrawal screen.
 */
public class BankSelectEvent {
    private BankListItemBean bankItem;

    public BankSelectEvent(BankListItemBean bankItem) {
        this.bankItem = bankItem;
    }

    public BankListItemBean getBankItem() {
        return bankItem;
    }
}
