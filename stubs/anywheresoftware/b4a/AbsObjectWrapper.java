// Replacement of the B4A runtime's AbsObjectWrapper (a wrapper holding one object), written from its callers.
package anywheresoftware.b4a;

public abstract class AbsObjectWrapper<T> {
	private T object;

	public T getObject() {
		if (object == null)
			throw new RuntimeException("Object should first be initialized (" + getClass().getSimpleName() + ").");
		return object;
	}

	public T getObjectOrNull() {
		return object;
	}

	public void setObject(T object) {
		this.object = object;
	}

	public boolean IsInitialized() {
		return object != null;
	}

	@SuppressWarnings("unchecked")
	public static AbsObjectWrapper ConvertToWrapper(AbsObjectWrapper w, Object o) {
		w.setObject(o instanceof AbsObjectWrapper ? ((AbsObjectWrapper) o).getObjectOrNull() : o);
		return w;
	}

	/**
	 * Gives the wrapped object's text or "null"; B4A wrappers print the type and "Not initialized"
	 * instead.
	 */
	@Override
	public String toString() {
		return String.valueOf(object);
	}

	@Override
	public boolean equals(Object o) {
		return o instanceof AbsObjectWrapper ? ((AbsObjectWrapper<?>) o).object == object : o == object;
	}

	@Override
	public int hashCode() {
		return object == null ? 0 : object.hashCode();
	}
}
