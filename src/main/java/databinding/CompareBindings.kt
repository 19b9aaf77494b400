/*
 * Aliases, not new classes: code that names any of the three compiles to
 * ActivityResultPersonalCompareBinding, so a change to that class affects every compare screen.
 */
package databinding

// The auto, business and mortgage compare screens have the personal compare screen's views: back,
// replace, the card pager and its dots.
typealias AutoCompareBinding = ActivityResultPersonalCompareBinding
typealias BusinessCompareBinding = ActivityResultPersonalCompareBinding
typealias MortgagesCompareBinding = ActivityResultPersonalCompareBinding
