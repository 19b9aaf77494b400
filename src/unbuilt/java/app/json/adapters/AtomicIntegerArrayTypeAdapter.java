/*
 * Converts between a JSON array of integers and an AtomicIntegerArray, writing the elements back
 * in index order.
 */
package app.json.adapters;

import java.io.IOException;
import java.util.ArrayList;
import java.util.concurrent.atomic.AtomicIntegerArray;

public final class AtomicIntegerArrayTypeAdapter extends com.google.gson.TypeAdapter {

	@Override
	public final Object read(jsonstream.JsonReader reader) {
		// AtomicIntegerArray has a fixed length, so values are collected until endArray and copied
		// afterwards; [4, 9] yields a length-2 array holding 4 and 9, and [] yields length 0.
		ArrayList<Integer> list = new ArrayList<>();
		reader.beginArray();
		while (reader.hasNext()) {
			try {
				list.add(reader.nextInt());
			} catch (NumberFormatException e) {
				throw new com.google.gson.JsonSyntaxException(e);
			}
		}
		reader.endArray();
		int size = list.size();
		AtomicIntegerArray array = new AtomicIntegerArray(size);
		for (int i = 0; i < size; i++) {
			array.set(i, list.get(i).intValue());
		}
		return array;
	}

	@Override
	public final void write(jsonstream.JsonWriter writer, Object value) throws IOException {
		AtomicIntegerArray array = (AtomicIntegerArray) value;
		writer.beginArray();
		int len = array.length();
		for (int i = 0; i < len; i++) {
			writer.value(array.get(i));
		}
		writer.endArray();
	}
}
