// Replacement of the B4A runtime's ViewWrapper (position, size and state of a view), written from its callers.
package anywheresoftware.b4a.objects;

import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsoluteLayout;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;

@SuppressWarnings("deprecation")
public class ViewWrapper<T extends View> extends AbsObjectWrapper<T> {

	/** Sends clicks and touches of the view to the subs <eventName>_Click and <eventName>_Touch of ba's target. */
	public static void setEvents(final BA ba, final View v, final String eventName) {
		// Only Click and Touch are wired up here; B4A views also raise LongClick, which this stub
		// never sends.
		if (ba.subExists(eventName + "_click"))
			v.setOnClickListener(new View.OnClickListener() {
				public void onClick(View view) {
					ba.raiseEvent(v, eventName + "_click");
				}
			});
		if (ba.subExists(eventName + "_touch"))
			v.setOnTouchListener(new View.OnTouchListener() {
				public boolean onTouch(View view, MotionEvent e) {
					ba.raiseEvent(v, eventName + "_touch", e.getAction(), e.getX(), e.getY());
					return true;
				}
			});
	}

	/** Views in a panel are placed by AbsoluteLayout params; any other view only takes a size. */
	public void SetLayout(int left, int top, int width, int height) {
		ViewGroup.LayoutParams lp = getObject().getLayoutParams();
		if (lp instanceof AbsoluteLayout.LayoutParams) {
			((AbsoluteLayout.LayoutParams) lp).x = left;
			((AbsoluteLayout.LayoutParams) lp).y = top;
		} else if (lp == null)
			lp = new AbsoluteLayout.LayoutParams(width, height, left, top);
		lp.width = width;
		lp.height = height;
		getObject().setLayoutParams(lp);
	}

	public void SetLayoutAnimated(int duration, int left, int top, int width, int height) {
		// The duration is ignored and the view jumps to its new place at once, where B4A moves it
		// over that many milliseconds.
		SetLayout(left, top, width, height);
	}

	public int getLeft() {
		ViewGroup.LayoutParams lp = getObject().getLayoutParams();
		return lp instanceof AbsoluteLayout.LayoutParams ? ((AbsoluteLayout.LayoutParams) lp).x : getObject().getLeft();
	}

	public int getTop() {
		ViewGroup.LayoutParams lp = getObject().getLayoutParams();
		return lp instanceof AbsoluteLayout.LayoutParams ? ((AbsoluteLayout.LayoutParams) lp).y : getObject().getTop();
	}

	public int getWidth() {
		ViewGroup.LayoutParams lp = getObject().getLayoutParams();
		return lp != null && lp.width >= 0 ? lp.width : getObject().getWidth();
	}

	public int getHeight() {
		ViewGroup.LayoutParams lp = getObject().getLayoutParams();
		return lp != null && lp.height >= 0 ? lp.height : getObject().getHeight();
	}

	public void setLeft(int left) {
		SetLayout(left, getTop(), getWidth(), getHeight());
	}

	public void setTop(int top) {
		SetLayout(getLeft(), top, getWidth(), getHeight());
	}

	public void setWidth(int width) {
		SetLayout(getLeft(), getTop(), width, getHeight());
	}

	public void setHeight(int height) {
		SetLayout(getLeft(), getTop(), getWidth(), height);
	}

	public boolean getVisible() {
		return getObject().getVisibility() == View.VISIBLE;
	}

	public void setVisible(boolean visible) {
		getObject().setVisibility(visible ? View.VISIBLE : View.GONE);
	}

	public void SetVisibleAnimated(int duration, boolean visible) {
		// The duration is ignored and visibility changes at once, where B4A fades the view over
		// that time.
		setVisible(visible);
	}

	public void setEnabled(boolean enabled) {
		getObject().setEnabled(enabled);
	}

	public void setColor(int color) {
		getObject().setBackgroundColor(color);
	}

	public Object getTag() {
		return getObject().getTag();
	}

	public void setTag(Object tag) {
		getObject().setTag(tag);
	}

	public void BringToFront() {
		getObject().bringToFront();
	}

	public void RemoveView() {
		ViewGroup p = (ViewGroup) getObject().getParent();
		if (p != null)
			p.removeView(getObject());
	}
}
