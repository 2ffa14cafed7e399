/*
 * Lays out the home screen: after scaling the views at rate 0.3, it centers homeloading in the
 * layout. It then gives pageind1, menupnl, home_sld, tippnl, save, menu, helpbb and c1bbtext
 * positions or sizes as fractions of the layout width _w or height _h. menu takes its height from
 * _w as well, so it stays square. The four buttons infobtn, viewbtn, storebtn and logbtn get a
 * left offset from menupnl's width, so their steps must stay after the one that sets that width.
 * Every name looked up must be a key in _vww.
 */
package dsds.zing.designerscripts;

import android.view.View;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.LayoutBuilder;
import anywheresoftware.b4a.keywords.LayoutValues;

import java.util.Map;

/**
 * Holds one static routine and no fields; the routine touches only the views in _vww and the scale
 * rate it hands to LayoutBuilder. The fractions put tippnl from 0.800 to 0.990 of the height and
 * save from 0.896 to 0.990, inside tippnl's band, while home_sld runs from 0.065 to 0.815 and
 * helpbb from 0.083 to 0.750.
 */
public class LS_frm_home {

	/**
	 * Each value is computed as a double and cast to int, which drops the fraction, and halving a
	 * view's width or height is integer division. With _w = 720 and _h = 1280, a 100-wide
	 * homeloading gets left 360 - 50 = 310. menu becomes 0.094*720 = 67.68, so it is 67 by 67.
	 * menupnl becomes 166 wide (166.32), so a 60-wide infobtn gets left 83 - 30 = 53. pageind1
	 * spans 0.141 to 0.860 of _w, and menupnl spans 0.750 to 0.981.
	 */
	public static void LS_general(BA ba, View _parent, LayoutValues _la, Map _cs, Map<String, LayoutBuilder.ViewWrapperAndAnchor> _vww, int _w, int _h, float _sc) throws Exception{
		//BA.debugLine="LayoutBuilder.setScaleRate(0.3)"
		LayoutBuilder.setScaleRate((double) 0.3);
		//BA.debugLine="LayoutBuilder.scaleAll(Holder)"
		LayoutBuilder.scaleAll(_vww);
		//BA.debugLine="homeloading.Left = 0.5 * Width - homeloading.width/2"
		(_vww.get("homeloading").vw).setLeft((int) (double)(0.5*_w-(_vww.get("homeloading").vw).getWidth()/2)-(int) (0));
		//BA.debugLine="homeloading.Top = 0.5 * Height - homeloading.Height/2"
		(_vww.get("homeloading").vw).setTop((int) (double)(0.5*_h-(_vww.get("homeloading").vw).getHeight()/2)-(int) (0));
		//BA.debugLine="pageind1.Top = 0 * Height"
		(_vww.get("pageind1").vw).setTop((int) (double)(0*_h)-(int) (0));
		//BA.debugLine="pageind1.Left = 0.141 * Width"
		(_vww.get("pageind1").vw).setLeft((int) (double)(0.141*_w)-(int) (0));
		//BA.debugLine="pageind1.Width = 0.719 * Width"
		(_vww.get("pageind1").vw).setWidth((int) (double)(0.7190000000000001*_w)-(int) (0));
		//BA.debugLine="pageind1.Height = 0.063 * Height"
		(_vww.get("pageind1").vw).setHeight((int) (double)(0.063*_h)-(int) (0));
		//BA.debugLine="menupnl.Top = 0.050 * Height"
		(_vww.get("menupnl").vw).setTop((int) (double)(0.050*_h)-(int) (0));
		//BA.debugLine="menupnl.Left = 0.750 * Width"
		(_vww.get("menupnl").vw).setLeft((int) (double)(0.750*_w)-(int) (0));
		//BA.debugLine="menupnl.Width = 0.231 * Width"
		(_vww.get("menupnl").vw).setWidth((int) (double)(0.231*_w)-(int) (0));
		//BA.debugLine="menupnl.Height = 0.380 * Height"
		(_vww.get("menupnl").vw).setHeight((int) (double)(0.380*_h)-(int) (0));
		//BA.debugLine="home_sld.Top = 0.065 * Height"
		(_vww.get("home_sld").vw).setTop((int) (double)(0.065*_h)-(int) (0));
		//BA.debugLine="home_sld.Left = 0 * Width"
		(_vww.get("home_sld").vw).setLeft((int) (double)(0*_w)-(int) (0));
		//BA.debugLine="home_sld.Width = 1 * Width"
		(_vww.get("home_sld").vw).setWidth((int) (double)(1*_w)-(int) (0));
		//BA.debugLine="home_sld.Height = 0.750 * Height"
		(_vww.get("home_sld").vw).setHeight((int) (double)(0.750*_h)-(int) (0));
		//BA.debugLine="tippnl.Top = 0.800 * Height"
		(_vww.get("tippnl").vw).setTop((int) (double)(0.800*_h)-(int) (0));
		//BA.debugLine="tippnl.Left = 0.013 * Width"
		(_vww.get("tippnl").vw).setLeft((int) (double)(0.013000000000000001*_w)-(int) (0));
		//BA.debugLine="tippnl.Width = 0.969 * Width"
		(_vww.get("tippnl").vw).setWidth((int) (double)(0.9690000000000001*_w)-(int) (0));
		//BA.debugLine="tippnl.Height = 0.190 * Height"
		(_vww.get("tippnl").vw).setHeight((int) (double)(0.190*_h)-(int) (0));
		//BA.debugLine="save.Top = 0.896 * Height"
		(_vww.get("save").vw).setTop((int) (double)(0.8959999999999999*_h)-(int) (0));
		//BA.debugLine="save.Left = 0.313 * Width"
		(_vww.get("save").vw).setLeft((int) (double)(0.313*_w)-(int) (0));
		//BA.debugLine="save.Width = 0.375 * Width"
		(_vww.get("save").vw).setWidth((int) (double)(0.375*_w)-(int) (0));
		//BA.debugLine="save.Height = 0.094 * Height"
		(_vww.get("save").vw).setHeight((int) (double)(0.094*_h)-(int) (0));
		//BA.debugLine="menu.Top = 0 * Height"
		(_vww.get("menu").vw).setTop((int) (double)(0*_h)-(int) (0));
		//BA.debugLine="menu.Left = 0.844 * Width"
		(_vww.get("menu").vw).setLeft((int) (double)(0.8440000000000001*_w)-(int) (0));
		//BA.debugLine="menu.Width = 0.094 * Width"
		(_vww.get("menu").vw).setWidth((int) (double)(0.094*_w)-(int) (0));
		//BA.debugLine="menu.Height = 0.094 * Width"
		(_vww.get("menu").vw).setHeight((int) (double)(0.094*_w)-(int) (0));
		//BA.debugLine="infobtn.Left = menupnl.Width / 2 - infobtn.Width/2"
		(_vww.get("infobtn").vw).setLeft((int) (double)(0.5*(_vww.get("menupnl").vw).getWidth()-(_vww.get("infobtn").vw).getWidth()/2)-(int) (0));
		//BA.debugLine="viewbtn.Left = menupnl.Width / 2 - viewbtn.Width/2"
		(_vww.get("viewbtn").vw).setLeft((int) (double)(0.5*(_vww.get("menupnl").vw).getWidth()-(_vww.get("viewbtn").vw).getWidth()/2)-(int) (0));
		//BA.debugLine="storebtn.Left = menupnl.Width / 2 - storebtn.Width/2"
		(_vww.get("storebtn").vw).setLeft((int) (double)(0.5*(_vww.get("menupnl").vw).getWidth()-(_vww.get("storebtn").vw).getWidth()/2)-(int) (0));
		//BA.debugLine="logbtn.Left = menupnl.Width / 2 - logbtn.Width/2"
		(_vww.get("logbtn").vw).setLeft((int) (double)(0.5*(_vww.get("menupnl").vw).getWidth()-(_vww.get("logbtn").vw).getWidth()/2)-(int) (0));
		//BA.debugLine="helpbb.Top = 0.083 * Height"
		(_vww.get("helpbb").vw).setTop((int) (double)(0.083*_h)-(int) (0));
		//BA.debugLine="helpbb.Left = 0.063 * Width"
		(_vww.get("helpbb").vw).setLeft((int) (double)(0.063*_w)-(int) (0));
		//BA.debugLine="helpbb.Width = 0.875 * Width"
		(_vww.get("helpbb").vw).setWidth((int) (double)(0.875*_w)-(int) (0));
		//BA.debugLine="helpbb.Height = 0.667 * Height"
		(_vww.get("helpbb").vw).setHeight((int) (double)(0.667*_h)-(int) (0));
		//BA.debugLine="c1bbtext.Width = 0.944 * Width"
		(_vww.get("c1bbtext").vw).setWidth((int) (double)(0.9440000000000001*_w)-(int) (0));
		//BA.debugLine="c1bbtext.Height = 0.190 * Height"
		(_vww.get("c1bbtext").vw).setHeight((int) (double)(0.190*_h)-(int) (0));
	}
}
