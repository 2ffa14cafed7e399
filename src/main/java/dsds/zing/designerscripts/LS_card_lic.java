/*
 * Scales the card's views at rate 0.3, then sets liclogo's width to 2.825 times its height.
 */
package dsds.zing.designerscripts;

import android.view.View;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.LayoutBuilder;
import anywheresoftware.b4a.keywords.LayoutValues;

import java.util.Map;

public class LS_card_lic {

	/**
	 * Reads the height as scaleAll left it, and the int cast truncates: a height of 40 gives
	 * 113.0, and 41 gives 115.825, stored as 115.
	 */
	public static void LS_general(BA ba, View _parent, LayoutValues _la, Map _cs, Map<String, LayoutBuilder.ViewWrapperAndAnchor> _vww, int _w, int _h, float _sc) throws Exception{
		//BA.debugLine="LayoutBuilder.setScaleRate(0.3)"
		LayoutBuilder.setScaleRate((double) 0.3);
		//BA.debugLine="LayoutBuilder.scaleAll(Holder)"
		LayoutBuilder.scaleAll(_vww);
		//BA.debugLine="liclogo.Width = 2.825 * liclogo.Height"
		(_vww.get("liclogo").vw).setWidth((int) (double)(2.825*(_vww.get("liclogo").vw).getHeight())-(int) (0));
	}
}
