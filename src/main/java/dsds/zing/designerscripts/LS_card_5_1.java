/*
 * Scales the card's views at rate 0.3, then sets c5p1's height to 0.72 of the layout height _h and
 * gives pnl5 the full width _w and 0.74 of _h.
 */
package dsds.zing.designerscripts;

import android.view.View;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.LayoutBuilder;
import anywheresoftware.b4a.keywords.LayoutValues;

import java.util.Map;

public class LS_card_5_1 {

	/**
	 * The int casts drop fractions: for _h = 1080, c5p1 becomes 777 tall (777.6) and pnl5 799
	 * (799.2).
	 */
	public static void LS_general(BA ba, View _parent, LayoutValues _la, Map _cs, Map<String, LayoutBuilder.ViewWrapperAndAnchor> _vww, int _w, int _h, float _sc) throws Exception{
		//BA.debugLine="LayoutBuilder.setScaleRate(0.3)"
		LayoutBuilder.setScaleRate((double) 0.3);
		//BA.debugLine="LayoutBuilder.scaleAll(Holder)"
		LayoutBuilder.scaleAll(_vww);
		//BA.debugLine="c5p1.Height = 0.72 * Height"
		(_vww.get("c5p1").vw).setHeight((int) (double)(0.72*_h)-(int) (0));
		//BA.debugLine="pnl5.Width = 1.00 * Width"
		(_vww.get("pnl5").vw).setWidth((int) (double)(1.00*_w)-(int) (0));
		//BA.debugLine="pnl5.Height = 0.74 * Height"
		(_vww.get("pnl5").vw).setHeight((int) (double)(0.74*_h)-(int) (0));
	}
}
