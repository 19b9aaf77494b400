/*
 * Row holder for a saved mortgage calculation. It keeps the home price, down payment, term, rate,
 * property tax, PMI, insurance and HOA fees, the computed mortgages amount and a unit string. All
 * fields are public and set once by the constructor.
 */
package com.bridenia.trading.trustloans.mobile.data.model.entity;

import java.math.BigDecimal;

/** A row of mortgages. */
public class MortgagesEntity {
    public int id;
    public String name;
    public BigDecimal homePrice;
    public BigDecimal downPayment;
    public int loanTerm;
    public double interestRate;
    public BigDecimal propertyTax;
    public BigDecimal pmi;
    public BigDecimal insurance;
    public BigDecimal hoaFees;
    public BigDecimal mortgages;
    public String typeUnit;

    /**
     * Seven of the twelve arguments are BigDecimal and are told apart only by position. A swap
     * such as pmi with insurance compiles, so callers must keep this order.
     */
    public MortgagesEntity(int id, String name, BigDecimal homePrice, BigDecimal downPayment, int loanTerm,
            double interestRate, BigDecimal propertyTax, BigDecimal pmi, BigDecimal insurance, BigDecimal hoaFees,
            BigDecimal mortgages, String typeUnit) {
        this.id = id;
        this.name = name;
        this.homePrice = homePrice;
        this.downPayment = downPayment;
        this.loanTerm = loanTerm;
        this.interestRate = interestRate;
        this.propertyTax = propertyTax;
        this.pmi = pmi;
        this.insurance = insurance;
        this.hoaFees = hoaFees;
        this.mortgages = mortgages;
        this.typeUnit = typeUnit;
    }
}
