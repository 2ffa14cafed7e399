// Small stand-in for AHViewPager's page container: an ordered list of page views, written from its callers.
package de.amberhome.viewpager;

import android.view.View;

import anywheresoftware.b4a.BA;

import java.util.ArrayList;

public class AHPageContainer {
	final ArrayList<View> pages = new ArrayList<View>();
	boolean initialized;

	public void Initialize(BA ba) {
		pages.clear();
		initialized = true;
	}

	public boolean IsInitialized() {
		return initialized;
	}

	public void AddPage(View page, CharSequence title) {
		// The title is dropped, where the real container keeps it for page titles.
		pages.add(page);
	}
}
