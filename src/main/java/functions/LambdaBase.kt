package functions

/**
 * What a compiled lambda object records: the number of parameters it takes.
 */
open class LambdaBase(val arity: Int)
