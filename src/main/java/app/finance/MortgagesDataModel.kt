package app.finance

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey
import androidx.room.TypeConverters
import java.math.BigDecimal

@Entity(tableName = "mortgages")
@TypeConverters(DataConverter::class)
data class MortgagesDataModel(
    @PrimaryKey(autoGenerate = true)
    @ColumnInfo("mortgages_id")
    var id: Int = 0,

    @ColumnInfo("mortgages_name")
    var name: String = "",

    @ColumnInfo("mortgages_home_price")
    var homePrice: BigDecimal = BigDecimal.ZERO,

    @ColumnInfo("mortgages_down_payment")
    var downPayment: BigDecimal = BigDecimal.ZERO,

    @ColumnInfo("mortgages_loan_term")
    var loanTerm: Int = 0,

    @ColumnInfo("mortgages_interest_rate")
    var interestRate: Double = 0.0,

    @ColumnInfo("mortgages_property_tax")
    var propertyTax: BigDecimal = BigDecimal.ZERO,

    @ColumnInfo("mortgages_pmi")
    var pmi: BigDecimal = BigDecimal.ZERO,

    @ColumnInfo("mortgages_insurance")
    var insurance: BigDecimal = BigDecimal.ZERO,

    @ColumnInfo("mortgages_hoa_fees")
    var hoaFees: BigDecimal = BigDecimal.ZERO,

    @ColumnInfo("mortgages_mortgages")
    var mortgages: BigDecimal = BigDecimal.ZERO,

    @ColumnInfo("mortgages_type_unit")
    var typeUnit: String = "$",

    @ColumnInfo("mortgages_date")
    var date: String = "",
) {
    /**
     * Sums the payment and the recurring charges but not homePrice or downPayment, e.g. 1000 + 200
     * + 50 + 80 + 0 gives 1330. BigDecimal addition is exact, and the result takes the largest
     * scale among the operands.
     */
    fun totalCost(): BigDecimal {
        return mortgages.add(propertyTax).add(pmi).add(insurance).add(hoaFees)
    }
}
