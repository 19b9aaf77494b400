/*
 * Outcome of a schema check; expectedFoundMsg carries the mismatch text that OpenCallback puts in
 * its error.
 */
package roomdb

class ValidationResult(@JvmField val isValid: Boolean, @JvmField val expectedFoundMsg: String?)
