package app.finance

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey
import androidx.room.TypeConverters
import java.math.BigDecimal

@Entity(tableName = "am_table")
@TypeConverters(DataConverter::class)
class AmortizationRow(

    @PrimaryKey()
    @ColumnInfo("am_table_id")
    var id: Int = 0,

    @ColumnInfo("am_table_name_result")
    var nameResult: String = "",

    @ColumnInfo("periods_per_year")
    var periodsPerYear: Int = 1,

    @ColumnInfo("type_interest")
    val typeInterest: String = "Year",

    @ColumnInfo("loan_amount")
    var loanAmount: BigDecimal = BigDecimal.ZERO,

    @ColumnInfo("interest_rate_percent")
    var interestRate: BigDecimal = BigDecimal.ZERO,

    @ColumnInfo("loan_term")
    var loanTerm: Int = 0,

    @ColumnInfo("am_table_date")
    var date: String = "",

    @ColumnInfo("monthly_payment")
    var monthlyPayment: BigDecimal = BigDecimal.ZERO,

    @ColumnInfo("total_payment")
    var totalPayment: BigDecimal = BigDecimal.ZERO,

    @ColumnInfo("total_interest_paid")
    var totalInterestPaid: BigDecimal = BigDecimal.ZERO,

    @ColumnInfo("pay_off_date")
    var payOffDate: String = "",

    @ColumnInfo("interest")
    var interest: BigDecimal = BigDecimal.ZERO,

    @ColumnInfo("principal")
    var principal: BigDecimal = BigDecimal.ZERO,

    @ColumnInfo("balance")
    var balance: BigDecimal = BigDecimal.ZERO,

    @ColumnInfo("type_unit")
    var typeUnit: String = "$"
) {
    /**
     * Declared in the body rather than the constructor, so every new instance starts with false
     * whatever constructor arguments are passed.
     */
    var paidOff: Boolean = false

    /**
     * Prints only a subset of fields, leaving out periodsPerYear, typeInterest, both dates,
     * totalInterestPaid, typeUnit and paidOff.
     */
    override fun toString(): String {
        return "id: $id \n" +
                "nameResult: $nameResult\n" +
                "loanAmount: $loanAmount,\n" +
                "interestRate: $interestRate,\n" +
                "loanTerm: $loanTerm,\n" +
                "monthlyPayment: $monthlyPayment,\n" +
                "totalPayment: $totalPayment\n" +
                "interest: $interest\n" +
                "principal: $principal\n" +
                "balance: $balance"
    }
}
