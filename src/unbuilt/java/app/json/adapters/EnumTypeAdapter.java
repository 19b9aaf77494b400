/*
 * Acts as one of two adapters selected by kind. Kind 1 maps enum constants to JSON strings through
 * three maps filled once in the constructor. Kind 0 wraps a delegate adapter and, on write only,
 * may switch to the adapter Gson gives for the value's runtime class.
 */
package app.json.adapters;

import java.io.IOException;
import java.lang.reflect.Field;
import java.lang.reflect.Type;
import java.lang.reflect.TypeVariable;
import java.net.MalformedURLException;
import java.net.UnknownHostException;
import java.security.AccessController;
import java.util.HashMap;
import java.util.Map;

public final class EnumTypeAdapter extends com.google.gson.TypeAdapter {
	// 0: adapter that picks the runtime type's adapter on write, 1: enum adapter
	public final int kind;
	/**
	 * The field names describe kind 1; for kind 0 they hold the Gson instance, the delegate
	 * adapter and the declared Type, so every use casts according to kind.
	 */
	public final Object nameToConstant;
	public final Object toStringToConstant;
	public final Object constantToName;

	public EnumTypeAdapter(com.google.gson.Gson gson, com.google.gson.TypeAdapter delegate, Type type) {
		this.kind = 0;
		this.nameToConstant = gson;
		this.toStringToConstant = delegate;
		this.constantToName = type;
	}

	public EnumTypeAdapter(Class<?> classOfT) {
		this.kind = 1;
		this.nameToConstant = new HashMap<>();
		this.toStringToConstant = new HashMap<>();
		this.constantToName = new HashMap<>();
		try {
			// Each field returned must hold an enum constant, since f.get(null) reads a static
			// value that is then cast to Enum. For RED annotated with value "r" and alternate
			// "red", nameToConstant gets "red" and "r", constantToName maps RED to "r", and
			// toStringToConstant maps RED's toString ("RED" unless overridden) to RED. A later
			// constant with the same key replaces an earlier one.
			Field[] fields = (Field[]) AccessController.doPrivileged(new EnumFieldsAction(classOfT));
			for (Field f : fields) {
				Enum<?> constant = (Enum<?>) f.get(null);
				String name = constant.name();
				String toStr = constant.toString();
				jsonannotations.SerializedName annotation = f.getAnnotation(jsonannotations.SerializedName.class);
				Object map = this.nameToConstant;
				if (annotation != null) {
					name = annotation.value();
					for (String alternate : annotation.alternate()) {
						((Map<String, Enum<?>>) map).put(alternate, constant);
					}
				}
				((Map<String, Enum<?>>) map).put(name, constant);
				((Map<String, Enum<?>>) this.toStringToConstant).put(toStr, constant);
				((Map<Enum<?>, String>) this.constantToName).put(constant, name);
			}
		} catch (IllegalAccessException e) {
			throw new AssertionError(e);
		}
	}

	@Override
	public final Object read(jsonstream.JsonReader reader) throws MalformedURLException, UnknownHostException {
		switch (this.kind) {
			case 0:
				return ((com.google.gson.TypeAdapter) this.toStringToConstant).read(reader);
			default:
				if (reader.peek() == 9) {
					reader.nextNull();
					return null;
				}
				// The lookup is case-sensitive and tries serialized names and alternates first,
				// then toString values. In the example above, "r" gives RED through the first map,
				// "RED" through the second, and an unknown string gives null rather than an error.
				String key = reader.nextString();
				Enum<?> result = (Enum<?>) ((Map<String, Enum<?>>) this.nameToConstant).get(key);
				if (result == null) {
					result = (Enum<?>) ((Map<String, Enum<?>>) this.toStringToConstant).get(key);
				}
				return result;
		}
	}

	@Override
	public final void write(jsonstream.JsonWriter writer, Object value) throws IOException {
		switch (this.kind) {
			case 0: {
				com.google.gson.TypeAdapter adapter = (com.google.gson.TypeAdapter) this.toStringToConstant;
				Type type = (Type) this.constantToName;
				Type runtimeType = type;
				// The runtime class is used only for a non-null value whose declared type is a
				// Class or TypeVariable. runtimeType != type compares references, so a value of
				// exactly the declared class keeps the delegate.
				if (value != null && (type instanceof Class || type instanceof TypeVariable)) {
					runtimeType = value.getClass();
				}
				if (runtimeType != type) {
					com.google.gson.TypeAdapter newAdapter = ((com.google.gson.Gson) this.nameToConstant).getAdapter(new jsonreflect.TypeToken<>(runtimeType));
					// A reflective runtime adapter replaces the delegate only when the unwrapped
					// delegate is reflective as well, so a custom delegate outranks reflection; a
					// non-reflective runtime adapter always replaces it.
					if (newAdapter instanceof ReflectiveTypeAdapter) {
						com.google.gson.TypeAdapter base = adapter;
						while (base instanceof SerializationDelegatingTypeAdapter) {
							com.google.gson.TypeAdapter inner = ((SerializationDelegatingTypeAdapter) base).getSerializationDelegate();
							// Stops when a wrapper returns itself, which would otherwise loop
							// forever.
							if (inner == base) {
								break;
							}
							base = inner;
						}
						if (base instanceof ReflectiveTypeAdapter) {
							adapter = newAdapter;
						}
					} else {
						adapter = newAdapter;
					}
				}
				adapter.write(writer, value);
				return;
			}
			default:
				Enum<?> e = (Enum<?>) value;
				// Writes the serialized name from constantToName; a null value, or a constant
				// missing from the map, passes null to writer.value.
				writer.value(e == null ? null : (String) ((Map<Enum<?>, String>) this.constantToName).get(e));
				return;
		}
	}
}
