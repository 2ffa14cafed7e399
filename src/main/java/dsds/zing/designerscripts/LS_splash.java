/*
 * Lays out the splash screen. Every view is scaled through LayoutBuilder, then imageview1 is
 * centered on both axes, so the layout must contain a view named imageview1.
 */
package dsds.zing.designerscripts;

import anywheresoftware.b4a.keywords.LayoutBuilder;

import java.util.Map;

public class LS_splash{
 
public static void LS_general(anywheresoftware.b4a.BA ba, android.view.View parent, anywheresoftware.b4a.keywords.LayoutValues la, java.util.Map vwrs, Map<String, anywheresoftware.b4a.keywords.LayoutBuilder.ViewWrapperAndAnchor> views, int width, int height, float scale) throws Exception{
LayoutBuilder.setScaleRate(0.3);
anywheresoftware.b4a.keywords.LayoutBuilder.scaleAll(views);
   // Centering runs after scaling so that it uses the scaled size.
   views.get("imageview1").vw.setLeft((int)(0.5d*width - views.get("imageview1").vw.getWidth()/2));
views.get("imageview1").vw.setTop((int)(0.5d*height - views.get("imageview1").vw.getHeight()/2));

}
}
