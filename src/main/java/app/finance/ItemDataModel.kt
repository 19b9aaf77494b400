/*
 * Holds one selectable list entry; selected sits outside the constructor and starts false.
 */
package app.finance

class ItemDataModel(
    val id: Int = 0,
    var index: Int = -1,
    var data: String = "",
    var selectedIndex: Int = -1,
) {
    var selected: Boolean = false
}
