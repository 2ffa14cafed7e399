/*
 * Scales the views of this card layout at rate 0.3, adding no size or position rules of its own.
 */
package dsds.zing.designerscripts;

import android.view.View;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.LayoutBuilder;
import anywheresoftware.b4a.keywords.LayoutValues;

import java.util.Map;

public class LS_card_social {

	/**
	 * The rate is set before scaleAll so that the views in _vww are resized at 0.3 rather than at
	 * any rate left from an earlier call.
	 */
	public static void LS_general(BA ba, View _parent, LayoutValues _la, Map _cs, Map<String, LayoutBuilder.ViewWrapperAndAnchor> _vww, int _w, int _h, float _sc) throws Exception{
		//BA.debugLine="LayoutBuilder.setScaleRate(0.3)"
		LayoutBuilder.setScaleRate((double) 0.3);
		//BA.debugLine="LayoutBuilder.scaleAll(Holder)"
		LayoutBuilder.scaleAll(_vww);
	}
}
