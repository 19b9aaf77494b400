/*
 * Reads and writes a nullable long as a JSON number, turning parse failures into
 * JsonSyntaxException.
 */
package app.json.adapters;

import java.io.IOException;

public final class LongTypeAdapter extends com.google.gson.TypeAdapter {
	@Override
	public final Object read(jsonstream.JsonReader reader) {
		if (reader.peek() == 9) {
			reader.nextNull();
			return null;
		}
		try {
			return reader.nextLong();
		} catch (NumberFormatException e) {
			throw new com.google.gson.JsonSyntaxException(e);
		}
	}

	@Override
	public final void write(jsonstream.JsonWriter writer, Object value) throws IOException {
		Number number = (Number) value;
		if (number == null) {
			writer.nullValue();
		} else {
			// longValue truncates fractions, so a Double 2.9 is written as 2.
			writer.value(number.longValue());
		}
	}
}
