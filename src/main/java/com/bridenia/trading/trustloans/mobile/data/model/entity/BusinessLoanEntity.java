/*
 * Plain row holder for a saved business loan: principal, rate, term, the monthly and yearly
 * payments, a monthly flag and a unit string. All fields are public and are set once by the
 * constructor in declaration order.
 */
package com.bridenia.trading.trustloans.mobile.data.model.entity;

import java.math.BigDecimal;

/** A row of business_loan: p principal, r rate, t term. */
public class BusinessLoanEntity {
    public int id;
    public String name;
    public BigDecimal p;
    public double r;
    public int t;
    public BigDecimal monthlyPayment;
    public BigDecimal yearlyPayment;
    public boolean isMonthly;
    public String typeUnit;

    /**
     * Arguments are positional. monthlyPayment and yearlyPayment are adjacent BigDecimals, so
     * swapping them compiles silently.
     */
    public BusinessLoanEntity(int id, String name, BigDecimal p, double r, int t, BigDecimal monthlyPayment,
            BigDecimal yearlyPayment, boolean isMonthly, String typeUnit) {
        this.id = id;
        this.name = name;
        this.p = p;
        this.r = r;
        this.t = t;
        this.monthlyPayment = monthlyPayment;
        this.yearlyPayment = yearlyPayment;
        this.isMonthly = isMonthly;
        this.typeUnit = typeUnit;
    }
}
