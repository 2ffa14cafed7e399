// Replacement of the B4A runtime's LayoutValues (the screen a layout is loaded on), written from its callers.
package anywheresoftware.b4a.keywords;

public class LayoutValues {
	public int Width, Height;
	public float Scale;
}
