/*
 * Holds one saved history record: an id, two integer columns and a data string. All fields are
 * public and set by the constructor.
 */
package com.bridenia.trading.trustloans.mobile.data.model.entity;

/** A row of history: index is the typeHistory column, selectedIndex the typeInsert column. */
public class HistoryEntity {
    public int id;
    public int index;
    public String data;
    public int selectedIndex;

    /**
     * index and selectedIndex are both int, so swapping them compiles without error.
     */
    public HistoryEntity(int id, int index, String data, int selectedIndex) {
        this.id = id;
        this.index = index;
        this.data = data;
        this.selectedIndex = selectedIndex;
    }
}
