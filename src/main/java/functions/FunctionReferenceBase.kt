package functions

/**
 * What a function reference object records of the function it names (arity, owner, name, JVM
 * signature, flags).
 */
open class FunctionReferenceBase(
    val arity: Int,
    val owner: Class<*>,
    val name: String,
    val signature: String,
    val flags: Int
)
