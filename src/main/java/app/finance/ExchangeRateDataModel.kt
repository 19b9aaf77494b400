package app.finance

data class ExchangeRateDataModel(
    val success: Boolean,
    val result: Double,
    val rate: Double,
    val time: String
) {
    /**
     * The no-arg form reports failure with zero result and zero rate.
     */
    constructor() : this(false, 0.0, 0.0, "")

    override fun toString(): String {
        return "ExchangeRateDataModel(success=$success, result=$result, rate=$rate, time=$time)"
    }
}
