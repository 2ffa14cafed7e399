/*
 * Scales the card's views at rate 0.3, then makes avatar and qrcode square and places qrcode by
 * c1p1's width. It also sizes c1p1, pnl1, firstname and lastname as fractions of the layout width
 * _w or height _h.
 */
package dsds.zing.designerscripts;

import android.view.View;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.LayoutBuilder;
import anywheresoftware.b4a.keywords.LayoutValues;

import java.util.Map;

public class LS_card_1_1 {

	/**
	 * Order matters here: avatar's height copies its width as scaleAll left it, and qrcode's left
	 * reads the width set just before it. With _w = 720 and c1p1 720 wide, qrcode is 450 by 450
	 * and its left is 0.4*720 - 450/2 = 288 - 225 = 63. The halving is integer division, and each
	 * double result is cast to int, which drops the fraction.
	 */
	public static void LS_general(BA ba, View _parent, LayoutValues _la, Map _cs, Map<String, LayoutBuilder.ViewWrapperAndAnchor> _vww, int _w, int _h, float _sc) throws Exception{
		//BA.debugLine="LayoutBuilder.setScaleRate(0.3)"
		LayoutBuilder.setScaleRate((double) 0.3);
		//BA.debugLine="LayoutBuilder.scaleAll(Holder)"
		LayoutBuilder.scaleAll(_vww);
		//BA.debugLine="avatar.Height = avatar.Width"
		(_vww.get("avatar").vw).setHeight((int) ((_vww.get("avatar").vw).getWidth())-(int) (0));
		//BA.debugLine="qrcode.Width = 0.625 * Width"
		(_vww.get("qrcode").vw).setWidth((int) (double)(0.625*_w)-(int) (0));
		//BA.debugLine="qrcode.Height = 0.625 * Width"
		(_vww.get("qrcode").vw).setHeight((int) (double)(0.625*_w)-(int) (0));
		//BA.debugLine="qrcode.Left = 0.4 * c1p1.Width - qrcode.Width / 2"
		(_vww.get("qrcode").vw).setLeft((int) (double)(0.4*(_vww.get("c1p1").vw).getWidth()-(_vww.get("qrcode").vw).getWidth()/2)-(int) (0));
		//BA.debugLine="c1p1.Height = 0.72 * Height"
		(_vww.get("c1p1").vw).setHeight((int) (double)(0.72*_h)-(int) (0));
		//BA.debugLine="pnl1.Width = 1.00 * Width"
		(_vww.get("pnl1").vw).setWidth((int) (double)(1.00*_w)-(int) (0));
		//BA.debugLine="pnl1.Height = 0.74 * Height"
		(_vww.get("pnl1").vw).setHeight((int) (double)(0.74*_h)-(int) (0));
		//BA.debugLine="firstname.Left = 0.125 * Width"
		(_vww.get("firstname").vw).setLeft((int) (double)(0.125*_w)-(int) (0));
		//BA.debugLine="firstname.Width = 0.320 * Width"
		(_vww.get("firstname").vw).setWidth((int) (double)(0.320*_w)-(int) (0));
		//BA.debugLine="lastname.Left = 0.450 * Width"
		(_vww.get("lastname").vw).setLeft((int) (double)(0.450*_w)-(int) (0));
		//BA.debugLine="lastname.Width = 0.456 * Width"
		(_vww.get("lastname").vw).setWidth((int) (double)(0.456*_w)-(int) (0));
	}
}
