/*
 * Scales the card's views at rate 0.3, then makes chlogo square by setting its width to its
 * height.
 */
package dsds.zing.designerscripts;

import android.view.View;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.LayoutBuilder;
import anywheresoftware.b4a.keywords.LayoutValues;

import java.util.Map;

public class LS_card_chat {

	/**
	 * chlogo's width copies the height that scaleAll left, so this step must come after scaling. A
	 * height of 96 gives a width of 96.
	 */
	public static void LS_general(BA ba, View _parent, LayoutValues _la, Map _cs, Map<String, LayoutBuilder.ViewWrapperAndAnchor> _vww, int _w, int _h, float _sc) throws Exception{
		//BA.debugLine="LayoutBuilder.setScaleRate(0.3)"
		LayoutBuilder.setScaleRate((double) 0.3);
		//BA.debugLine="LayoutBuilder.scaleAll(Holder)"
		LayoutBuilder.scaleAll(_vww);
		//BA.debugLine="chlogo.Width = chlogo.Height"
		(_vww.get("chlogo").vw).setWidth((int) (double)(_vww.get("chlogo").vw).getHeight()-(int) (0));
	}
}
