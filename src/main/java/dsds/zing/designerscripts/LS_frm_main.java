/*
 * Lays out the main screen. All views are scaled through LayoutBuilder, obloading is centered
 * horizontally only, and imageview1 is sized from the screen height and centered on both axes.
 */
package dsds.zing.designerscripts;

import anywheresoftware.b4a.keywords.LayoutBuilder;

import java.util.Map;

public class LS_frm_main{
 
public static void LS_general(anywheresoftware.b4a.BA ba, android.view.View parent, anywheresoftware.b4a.keywords.LayoutValues la, java.util.Map vwrs, Map<String, anywheresoftware.b4a.keywords.LayoutBuilder.ViewWrapperAndAnchor> views, int width, int height, float scale) throws Exception{
LayoutBuilder.setScaleRate(0.3);
anywheresoftware.b4a.keywords.LayoutBuilder.scaleAll(views);
   views.get("obloading").vw.setLeft((int)(0.5d*width - views.get("obloading").vw.getWidth()/2));

    views.get("imageview1").vw.setHeight((int)((0.13d)*height));
// Width comes from the height just set, before centering, because both centering lines read these
// new sizes.
views.get("imageview1").vw.setWidth((int)((2.17d)*views.get("imageview1").vw.getHeight()));
views.get("imageview1").vw.setLeft((int)(0.5d*width - views.get("imageview1").vw.getWidth()/2));
views.get("imageview1").vw.setTop((int)(0.5d*height - views.get("imageview1").vw.getHeight()/2));
}
}
