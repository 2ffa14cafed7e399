package dsds.zing;

import android.graphics.Bitmap;
import android.text.Layout;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.objects.B4XViewWrapper;
import anywheresoftware.b4a.objects.ButtonWrapper;
import anywheresoftware.b4a.objects.PanelWrapper;
import anywheresoftware.b4a.objects.collections.Map;
import anywheresoftware.b4a.objects.drawable.CanvasWrapper;

public class home extends B4AClass.ImplB4AClass implements BA.SubDelegator{
public Common __c = null;
public B4XViewWrapper.XUI _xui = null;
public b4xmainpage _mp = null;
public ButtonWrapper _save = null;
public PanelWrapper _tippnl = null;

/**
 * Resumable state machine for checking an edited value. Each case sets the next state before
 * running, so a resume after a wait continues at the stored state. State -1 ends it.
 */
public static class ResumableSub_save_check extends BA.ResumableSub {
public ResumableSub_save_check(dsds.zing.home parent,String _chg,String _orig) {
this.parent = parent;
this._chg = _chg;
this._orig = _orig;
}
dsds.zing.home parent;
String _chg;
String _orig;
B4XViewWrapper.B4XBitmapWrapper _icon = null;
Object _sf = null;
int _result = 0;

@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
        switch (state) {
            case -1:
                return;
            case 0:
                this.state = 1;
parent._mp._ime.HideKeyboard(ba);
 // Breaks out of the switch only. The enclosing while loop then dispatches the state just set.
 if (true) break;

case 1:
                this.state = 20;
                // An edit only counts when the value changed and a connection exists. Otherwise
                // the flow goes to state 15 and lowers the change counter.
                if (_orig.equals(_chg)==false && parent._mp._myconnection) { 
                this.state = 3;
                }else {
                this.state = 15;
                }if (true) break;

case 3:
                this.state = 4;
                 if (true) break;

case 4:
                this.state = 13;
                if (parent._mp._myconnection) { 
                this.state = 6;
                }else {
                this.state = 8;
                }if (true) break;

case 6:
                this.state = 13;
parent._mp._chgcnt = (int) (parent._mp._chgcnt+1);
parent._tippnl.setVisible(parent.__c.False);
parent._save.setVisible(parent.__c.True);
 if (true) break;

case 8:
                this.state = 9;
_icon = new B4XViewWrapper.B4XBitmapWrapper();
_icon = parent._xui.LoadBitmapResize(parent.__c.File.getDirAssets(),"warning.png",parent.__c.DipToCurrent((int) (60)),parent.__c.DipToCurrent((int) (60)),parent.__c.True);
parent._mp._cs.Initialize().Alignment(BA.getEnumFromString(Layout.Alignment.class,"ALIGN_CENTER")).Append(BA.ObjectToCharSequence(parent._mp._loc._localize("NO"))).Pop().Append(BA.ObjectToCharSequence(parent._mp._loc._localize("connection")+parent.__c.CRLF)).Append(BA.ObjectToCharSequence(parent._mp._loc._localize("changes"))).PopAll();
_sf = parent._xui.Msgbox2Async(ba,BA.ObjectToCharSequence(parent._mp._cs.getObject()),BA.ObjectToCharSequence("Zing Card"),"O K","","",(CanvasWrapper.BitmapWrapper) AbsObjectWrapper.ConvertToWrapper(new CanvasWrapper.BitmapWrapper(), (Bitmap) _icon.getObject()));
// Suspends until the message box reports a result. Resume re-enters at state 21 with the dialog
// response in result[0].
parent.__c.WaitFor("msgbox_result", ba, this, _sf);
this.state = 21;
return;
case 21:
this.state = 9;
// The response arrives as a boxed Number. It is read as a double and narrowed to int so it can be
// compared with DialogResponse_Positive.
_result = (int) (double)(((Number)result[0]).doubleValue());
;
 if (true) break;

case 9:
                this.state = 12;
                if (_result==parent._xui.DialogResponse_Positive) { 
                this.state = 11;
                }if (true) break;

case 11:
                this.state = 12;
                 if (true) break;

case 12:
                this.state = 13;
parent._save.setVisible(parent.__c.False);
parent._tippnl.setVisible(parent.__c.True);
 if (true) break;

case 13:
                this.state = 20;
                ;
 if (true) break;

case 15:
                this.state = 16;
parent._mp._chgcnt = (int) (parent._mp._chgcnt-1);
 if (true) break;

case 16:
                this.state = 19;
                // The test is below 1, not equal to 0, so repeated decrements that push the
                // counter negative still hide Save and bring back the tip panel.
                if (parent._mp._chgcnt<1) { 
                this.state = 18;
                }if (true) break;

case 18:
                this.state = 19;
parent._save.setVisible(parent.__c.False);
parent._tippnl.setVisible(parent.__c.True);
 if (true) break;

case 19:
                this.state = 20;
                ;
 if (true) break;

case 20:
                this.state = -1;
                ;
 if (true) break;
            }
        }
    }
}
/**
 * Online, this downloads the image and snapshots the panel to the target name. Offline, it shows
 * the file stored under that target name in the default folder.
 */
public static class ResumableSub_loadIMG extends BA.ResumableSub {
public ResumableSub_loadIMG(dsds.zing.home parent,anywheresoftware.b4a.objects.PanelWrapper _mypnl,String _img,String _targ) {
this.parent = parent;
this._mypnl = _mypnl;
this._img = _img;
this._targ = _targ;
}
dsds.zing.home parent;
anywheresoftware.b4a.objects.PanelWrapper _mypnl;
String _img;
String _targ;
boolean _success = false;
dsds.zing.simplemediamanager._smmedia _media = null;

@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
        switch (state) {
            case -1:
                return;
            case 0:
                this.state = 1;
 if (true) break;

case 1:
                this.state = 6;
                if (parent._mp._myconnection) { 
                this.state = 3;
                }else {
                this.state = 5;
                }if (true) break;

case 3:
                this.state = 6;
// The request map routes the ready event back to this home instance.
parent._mp._mediamanager._setmediawithextra((B4XViewWrapper) AbsObjectWrapper.ConvertToWrapper(new B4XViewWrapper(), _mypnl.getObject()),parent._mp._strurl+_img,"",parent.__c.createMap(new Object[]{(Object)(parent._mp._mediamanager._request_callback),(Object)(parent)}));
// The wait is keyed on the panel object, so only that panel's media-ready event resumes this sub.
parent.__c.WaitFor("smm_mediaready", ba, this, (Object)(_mypnl.getObject()));
this.state = 7;
return;
case 7:
this.state = 6;
_success = (Boolean) result[0];
_media = (dsds.zing.simplemediamanager._smmedia) result[1];
parent._snapshot((B4XViewWrapper) AbsObjectWrapper.ConvertToWrapper(new B4XViewWrapper(), _mypnl.getObject()),_targ,"icon");
 if (true) break;

case 5:
                this.state = 6;
parent._mp._mediamanager._setmediafromfile((B4XViewWrapper) AbsObjectWrapper.ConvertToWrapper(new B4XViewWrapper(), _mypnl.getObject()),parent._xui.getDefaultFolder(),_targ,"image/png",(Map) AbsObjectWrapper.ConvertToWrapper(new Map(), (java.util.Map) parent.__c.Null));
 if (true) break;

case 6:
                this.state = -1;
                ;
 if (true) break;
            }
        }
    }
}
/**
 * Holds the profile-loading locals and loop bounds so they survive across suspensions.
 */
public static class ResumableSub_Load_profile extends BA.ResumableSub {
public ResumableSub_Load_profile(dsds.zing.home parent) {
this.parent = parent;
}
dsds.zing.home parent;
String _tmp_cnt = "";
int _tmp = 0;
int _i = 0;
dsds.zing.httpjob _job3a = null;
String _ret = "";
anywheresoftware.b4a.objects.collections.JSONParser _parser = null;
anywheresoftware.b4a.objects.collections.List _item_root = null;
anywheresoftware.b4a.objects.collections.Map _colroot = null;
int _fcnt = 0;
dsds.zing.httpjob _job3b = null;
dsds.zing.httpjob _job3c = null;
dsds.zing.httpjob _job3d = null;
int limit37;
int step37;
int groupLen84;
int index84;
BA.IterableList group84;
int limit46;
int step46;
int groupLen122;
int index122;
BA.IterableList group122;
int limit55;
int step55;
int groupLen150;
int index150;
BA.IterableList group150;
int limit63;
int step63;
int groupLen176;
int index176;
BA.IterableList group176;
}
}
