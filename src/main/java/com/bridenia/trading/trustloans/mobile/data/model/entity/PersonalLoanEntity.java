/*
 * Mutable holder of one saved personal loan calculation, with the same sixteen fields in the same
 * order as the auto loan row: inputs, payment results, the interest, principal and balance
 * figures, and a unit string. Every field is public and set by the constructor. toItemListModel
 * returns this same object rather than a converted one.
 */
package com.bridenia.trading.trustloans.mobile.data.model.entity;

import java.math.BigDecimal;

/** A row of personal_loan. */
public class PersonalLoanEntity {
    public int id;
    public String nameResult;
    public int modeCalculate;
    public String typeInterest;
    public BigDecimal loanAmount;
    public BigDecimal interestRate;
    public int loanTerm;
    public String date;
    public BigDecimal monthlyPayment;
    public BigDecimal totalPayment;
    public BigDecimal totalInterestPaid;
    public String payOffDate;
    public BigDecimal interest;
    public BigDecimal principal;
    public BigDecimal balance;
    public String typeUnit;

    /**
     * Arguments are positional, and runs of same-typed values (the payment BigDecimals, the date
     * strings) make a swap compile silently. Callers must keep this exact order.
     */
    public PersonalLoanEntity(int id, String nameResult, int modeCalculate, String typeInterest, BigDecimal loanAmount,
            BigDecimal interestRate, int loanTerm, String date, BigDecimal monthlyPayment, BigDecimal totalPayment,
            BigDecimal totalInterestPaid, String payOffDate, BigDecimal interest, BigDecimal principal,
            BigDecimal balance, String typeUnit) {
        this.id = id;
        this.nameResult = nameResult;
        this.modeCalculate = modeCalculate;
        this.typeInterest = typeInterest;
        this.loanAmount = loanAmount;
        this.interestRate = interestRate;
        this.loanTerm = loanTerm;
        this.date = date;
        this.monthlyPayment = monthlyPayment;
        this.totalPayment = totalPayment;
        this.totalInterestPaid = totalInterestPaid;
        this.payOffDate = payOffDate;
        this.interest = interest;
        this.principal = principal;
        this.balance = balance;
        this.typeUnit = typeUnit;
    }

    /** The compare and history screens use the row as is. */
    public PersonalLoanEntity toItemListModel() {
        // This is the same instance, not a copy, so a change made through the returned reference
        // changes this row.
        return this;
    }
}
