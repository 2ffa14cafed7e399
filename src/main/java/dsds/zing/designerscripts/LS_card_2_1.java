/*
 * Scales the card's views at rate 0.3 and sizes c2p1 and pnl2 from the layout height _h and width
 * _w. It then places sochelp above so1pnl, aligned with its left edge, as a square whose side is
 * so1pnl's height.
 */
package dsds.zing.designerscripts;

import android.view.View;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.LayoutBuilder;
import anywheresoftware.b4a.keywords.LayoutValues;

import java.util.Map;

public class LS_card_2_1 {

	/**
	 * sochelp's top uses its own height as it stands before the last step resizes it. With
	 * so1pnl.Top = 1000, _h = 1280 and that height 80, the top is 1000 - 32 - 80 = 888. The int
	 * casts drop any fraction.
	 */
	public static void LS_general(BA ba, View _parent, LayoutValues _la, Map _cs, Map<String, LayoutBuilder.ViewWrapperAndAnchor> _vww, int _w, int _h, float _sc) throws Exception{
		//BA.debugLine="LayoutBuilder.setScaleRate(0.3)"
		LayoutBuilder.setScaleRate((double) 0.3);
		//BA.debugLine="LayoutBuilder.scaleAll(Holder)"
		LayoutBuilder.scaleAll(_vww);
		//BA.debugLine="c2p1.Height = 0.72 * Height"
		(_vww.get("c2p1").vw).setHeight((int) (double)(0.72*_h)-(int) (0));
		//BA.debugLine="pnl2.Width = 1.00 * Width"
		(_vww.get("pnl2").vw).setWidth((int) (double)(1.00*_w)-(int) (0));
		//BA.debugLine="pnl2.Height = 0.74 * Height"
		(_vww.get("pnl2").vw).setHeight((int) (double)(0.74*_h)-(int) (0));
		//BA.debugLine="sochelp.Top = so1pnl.Top - 0.025 * Height - sochelp.Height"
		(_vww.get("sochelp").vw).setTop((int) (double)((_vww.get("so1pnl").vw).getTop()-0.025*_h-(_vww.get("sochelp").vw).getHeight())-(int) (0));
		//BA.debugLine="sochelp.Left = so1pnl.Left"
		(_vww.get("sochelp").vw).setLeft((int) (double)(_vww.get("so1pnl").vw).getLeft()-(int) (0));
		//BA.debugLine="sochelp.Width = so1pnl.Height"
		(_vww.get("sochelp").vw).setWidth((int) (double)(_vww.get("so1pnl").vw).getHeight()-(int) (0));
		//BA.debugLine="sochelp.Height = so1pnl.Height"
		(_vww.get("sochelp").vw).setHeight((int) (double)(_vww.get("so1pnl").vw).getHeight()-(int) (0));
	}
}
