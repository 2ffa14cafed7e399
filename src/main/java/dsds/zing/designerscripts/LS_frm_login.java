/*
 * Lays out the login screen from the screen width and height. It first scales every view through
 * LayoutBuilder, then sizes named views as fractions of the screen and centers them horizontally,
 * and it centers the loading views vertically. Each name must exist in views, or the .vw access
 * throws a NullPointerException.
 */
package dsds.zing.designerscripts;

import anywheresoftware.b4a.keywords.LayoutBuilder;

import java.util.Map;

public class LS_frm_login{
 
public static void LS_general(anywheresoftware.b4a.BA ba, android.view.View parent, anywheresoftware.b4a.keywords.LayoutValues la, java.util.Map vwrs, Map<String, anywheresoftware.b4a.keywords.LayoutBuilder.ViewWrapperAndAnchor> views, int width, int height, float scale) throws Exception{
LayoutBuilder.setScaleRate(0.3);
anywheresoftware.b4a.keywords.LayoutBuilder.scaleAll(views);
   // Centering runs after scaling because it reads each view's current size: left = width/2 -
   // viewWidth/2, so a width of 1080 and a 200 px view give 440.
   views.get("loginloading").vw.setLeft((int)(0.5d*width - views.get("loginloading").vw.getWidth()/2));
views.get("loginloading").vw.setTop((int)(0.5d*height - views.get("loginloading").vw.getHeight()/2));

    views.get("imageview1").vw.setHeight((int)((0.13d)*height));
// Width follows the new height at a ratio of 2.17, so a height of 1920 gives 249 and then 540.
views.get("imageview1").vw.setWidth((int)((2.17d)*views.get("imageview1").vw.getHeight()));
views.get("imageview1").vw.setLeft((int)(0.5d*width - views.get("imageview1").vw.getWidth()/2));
      views.get("panel1").vw.setWidth((int)((0.8d)*width));
views.get("panel1").vw.setLeft((int)(0.5d*width - views.get("panel1").vw.getWidth()/2));
    views.get("loginuser").vw.setWidth((int)((0.7d)*width));
    views.get("panel2").vw.setWidth((int)((0.8d)*width));
views.get("panel2").vw.setLeft((int)(0.5d*width - views.get("panel2").vw.getWidth()/2));
    views.get("loginpw").vw.setWidth((int)((0.7d)*width));
    views.get("logsub").vw.setWidth((int)((0.25d)*width));
      views.get("logsub").vw.setLeft((int)(0.5d*width - views.get("logsub").vw.getWidth()/2));
views.get("login_gif").vw.setTop((int)(0.5d*height - views.get("login_gif").vw.getHeight()/2));
    views.get("loginbtn").vw.setWidth((int)((0.4d)*width));
  views.get("loginbtn").vw.setLeft((int)(0.5d*width - views.get("loginbtn").vw.getWidth()/2));
  
    views.get("regbtn").vw.setWidth((int)((0.4d)*width));
  views.get("regbtn").vw.setLeft((int)(0.5d*width - views.get("regbtn").vw.getWidth()/2));
    
    views.get("resetpw").vw.setWidth((int)((0.4d)*width));
  views.get("resetpw").vw.setLeft((int)(0.5d*width - views.get("resetpw").vw.getWidth()/2));
 
}
}
