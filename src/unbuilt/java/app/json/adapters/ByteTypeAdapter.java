/*
 * Reads and writes a nullable byte as a JSON number, wrapping number parse failures in
 * JsonSyntaxException.
 */
package app.json.adapters;

import java.io.IOException;

public final class ByteTypeAdapter extends com.google.gson.TypeAdapter {
	@Override
	public final Object read(jsonstream.JsonReader reader) {
		// For peek code 9, nextNull is called and null is returned without reading a number.
		if (reader.peek() == 9) {
			reader.nextNull();
			return null;
		}
		try {
			int n = reader.nextInt();
			if (n <= 255 && n >= -128) {
				return (byte) n;
			}
			throw new com.google.gson.JsonSyntaxException("Lossy conversion from " + n + " to byte; at path " + reader.getPath(true));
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
			// byteValue keeps the low eight bits, so an Integer 300 is written as 44.
			writer.value(number.byteValue());
		}
	}
}
