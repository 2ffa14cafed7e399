// Small stand-in for AHViewPager: a panel that shows only the current page of its container; a horizontal swipe steps a page. Written from its callers.
package de.amberhome.viewpager;

import android.content.Context;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.AbsoluteLayout;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;

@SuppressWarnings("deprecation")
public class AHViewPager extends AbsObjectWrapper<ViewGroup> {
	BA ba;
	String eventName;
	AHPageContainer container;
	int current = -1;

	/** Page changes raise <eventName>_PageChanged(index) on ba. */
	public void Initialize(BA ba, String eventName) {
		this.ba = ba;
		this.eventName = eventName;
		Context ctx = BA.activity != null ? BA.activity : BA.applicationContext;
		setObject(new Pager(ctx));
	}

	/** Takes a mainly horizontal drag from its pages; at its end a drag of a sixth of the width steps one page. */
	class Pager extends AbsoluteLayout {
		final int slop;
		float downX, downY;
		boolean dragging;

		Pager(Context c) {
			super(c);
			slop = ViewConfiguration.get(c).getScaledTouchSlop();
		}

		public boolean onInterceptTouchEvent(MotionEvent e) {
			if (e.getActionMasked() == MotionEvent.ACTION_DOWN) {
				downX = e.getX();
				downY = e.getY();
				dragging = false;
			} else if (e.getActionMasked() == MotionEvent.ACTION_MOVE) {
				float dx = Math.abs(e.getX() - downX), dy = Math.abs(e.getY() - downY);
				if (dx > slop && dx > 2 * dy)
					dragging = true;
			}
			return dragging;
		}

		public boolean onTouchEvent(MotionEvent e) {
			if (e.getActionMasked() == MotionEvent.ACTION_DOWN) {
				downX = e.getX();
				downY = e.getY();
			} else if (e.getActionMasked() == MotionEvent.ACTION_UP) {
				float dx = e.getX() - downX;
				dragging = false;
				if (Math.abs(dx) > Math.max(2 * slop, getWidth() / 6))
					GotoPage(current + (dx < 0 ? 1 : -1), true);
			} else if (e.getActionMasked() == MotionEvent.ACTION_CANCEL)
				dragging = false;
			return true;
		}
	}

	/** Shows the container's pages; the current page stays (the first one when there was none). */
	public void setPageContainer(AHPageContainer pc) {
		container = pc;
		ViewGroup g = getObject();
		for (View p : pc.pages) {
			if (p.getParent() == g)
				continue;
			if (p.getParent() != null)
				((ViewGroup) p.getParent()).removeView(p);
			g.addView(p, new AbsoluteLayout.LayoutParams(-1, -1, 0, 0));
		}
		if (current < 0 || current >= pc.pages.size())
			current = pc.pages.isEmpty() ? -1 : 0;
		show();
	}

	void show() {
		for (int i = 0; i < container.pages.size(); i++)
			container.pages.get(i).setVisibility(i == current ? View.VISIBLE : View.GONE);
	}

	/** Makes the page current (smooth or not, the change is immediate) and raises PageChanged when it changes. */
	public void GotoPage(int index, boolean smooth) {
		if (container == null || index < 0 || index >= container.pages.size() || index == current)
			return;
		current = index;
		show();
		ba.raiseEvent(getObject(), eventName + "_PageChanged", index);
	}

	public void setWidth(int width) {
		ViewGroup.LayoutParams lp = getObject().getLayoutParams();
		if (lp != null) {
			lp.width = width;
			getObject().setLayoutParams(lp);
		}
	}

	public void setHeight(int height) {
		ViewGroup.LayoutParams lp = getObject().getLayoutParams();
		if (lp != null) {
			lp.height = height;
			getObject().setLayoutParams(lp);
		}
	}
}
