/*
 * Reads and writes a nullable short as a JSON number. On read, the error message includes the
 * reader's path, and NumberFormatException becomes JsonSyntaxException.
 */
package app.json.adapters;

import java.io.IOException;

public final class ShortTypeAdapter extends com.google.gson.TypeAdapter {
	@Override
	public final Object read(jsonstream.JsonReader reader) {
		if (reader.peek() == 9) {
			reader.nextNull();
			return null;
		}
		try {
			int n = reader.nextInt();
			if (n <= 65535 && n >= -32768) {
				return (short) n;
			}
			throw new com.google.gson.JsonSyntaxException("Lossy conversion from " + n + " to short; at path " + reader.getPath(true));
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
			// shortValue keeps the low 16 bits, so an Integer 70000 is written as 4464.
			writer.value(number.shortValue());
		}
	}
}
