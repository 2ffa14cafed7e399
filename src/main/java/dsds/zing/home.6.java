package dsds.zing;

import android.graphics.Bitmap;
import android.text.Layout;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.keywords.DateTime;
import anywheresoftware.b4a.objects.B4XViewWrapper;
import anywheresoftware.b4a.objects.drawable.CanvasWrapper;

public class home extends B4AClass.ImplB4AClass implements BA.SubDelegator{
public Common __c = null;
public B4XViewWrapper.XUI _xui = null;
public dsds.zing.b4xmainpage _mp = null;
public anywheresoftware.b4a.objects.ButtonWrapper _save = null;
public anywheresoftware.b4a.objects.PanelWrapper _tippnl = null;

	/**
	 * Save_Click as a resumable state machine. Each Wait For stores the state to resume at and
	 * returns, and the next resume() call continues from that state. State -1 means finished.
	 */
	public static class ResumableSub_Save_Click extends BA.ResumableSub {
public ResumableSub_Save_Click(dsds.zing.home parent) {
this.parent = parent;
}
dsds.zing.home parent;
anywheresoftware.b4a.objects.B4XViewWrapper.B4XBitmapWrapper _icon = null;
Object _sf = null;
int _result = 0;
String _dt = "";
dsds.zing.httpjob _job9 = null;
String _ret = "";

// Each Wait For suspends the sub; resume() is called again and continues at the saved state.
@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
try {
        switch (state) {
            case -1:
return;

case 0:
this.state = 1;
if (true) break;

case 1:
//if
this.state = 8;
// An empty email skips validation. Only a non-empty address that fails _validate_email shows the
// warning.
if ((parent._mp._my_data.email).equals("") == false && parent.__c.True != parent._validate_email(parent._mp._my_data.email)) { 
this.state = 3;
}if (true) break;

case 3:
this.state = 4;
_icon = new anywheresoftware.b4a.objects.B4XViewWrapper.B4XBitmapWrapper();
_icon = parent._xui.LoadBitmapResize(parent.__c.File.getDirAssets(),"warning.png",parent.__c.DipToCurrent((int) (60)),parent.__c.DipToCurrent((int) (60)),parent.__c.True);
parent._mp._cs.Initialize().Alignment(BA.getEnumFromString(Layout.Alignment.class,"ALIGN_CENTER")).Append(BA.ObjectToCharSequence(parent._mp._loc._localize("error1")+":")).Pop().Append(BA.ObjectToCharSequence(parent._mp._loc._localize("email2"))).PopAll();
// Msgbox2Async returns a sender object. Wait For matches msgbox_result events from this dialog
// only.
_sf = parent._xui.Msgbox2Async(ba,BA.ObjectToCharSequence(parent._mp._cs.getObject()),BA.ObjectToCharSequence("Zing Card"),"O K","","",(CanvasWrapper.BitmapWrapper) AbsObjectWrapper.ConvertToWrapper(new CanvasWrapper.BitmapWrapper(),(Bitmap)(_icon.getObject())));
parent.__c.WaitFor("msgbox_result", ba, this, _sf);
// State 48 stores the button result and then moves on to state 4.
this.state = 48;
return;

case 4:
//if
this.state = 7;
// Only a positive answer ("O K") ends the sub here without saving. Any other result falls through
// to the next check.
if (_result==parent._xui.DialogResponse_Positive) { 
this.state = 6;
}if (true) break;

case 6:
this.state = 7;
return;

case 7:
this.state = 8;
if (true) break;

case 8:
//if
this.state = 15;
// Each social profile is checked only when non-empty, so blank slots never block saving.
if ((parent._mp._my_data.socPr1).equals("") == false && parent.__c.True != parent._checksocial(parent._mp._my_data.socPr1)) { 
this.state = 10;
}if (true) break;

case 10:
this.state = 11;
_icon = new anywheresoftware.b4a.objects.B4XViewWrapper.B4XBitmapWrapper();
_icon = parent._xui.LoadBitmapResize(parent.__c.File.getDirAssets(),"warning.png",parent.__c.DipToCurrent((int) (60)),parent.__c.DipToCurrent((int) (60)),parent.__c.True);
parent._mp._cs.Initialize().Alignment(BA.getEnumFromString(Layout.Alignment.class,"ALIGN_CENTER")).Append(BA.ObjectToCharSequence(parent._mp._loc._localize("error1")+":")).Pop().Append(BA.ObjectToCharSequence(parent._mp._loc._localize("social2a"))).PopAll();
_sf = parent._xui.Msgbox2Async(ba,BA.ObjectToCharSequence(parent._mp._cs.getObject()),BA.ObjectToCharSequence("Zing Card"),"O K","","",(CanvasWrapper.BitmapWrapper) AbsObjectWrapper.ConvertToWrapper(new CanvasWrapper.BitmapWrapper(),(Bitmap)(_icon.getObject())));
parent.__c.WaitFor("msgbox_result", ba, this, _sf);
this.state = 49;
return;

case 11:
//if
this.state = 14;
if (_result==parent._xui.DialogResponse_Positive) { 
this.state = 13;
}if (true) break;

case 13:
this.state = 14;
return;

case 14:
this.state = 15;
if (true) break;

case 15:
//if
this.state = 22;
if ((parent._mp._my_data.socPr2).equals("") == false && parent.__c.True != parent._checksocial(parent._mp._my_data.socPr2)) { 
this.state = 17;
}if (true) break;

case 17:
this.state = 18;
_icon = new anywheresoftware.b4a.objects.B4XViewWrapper.B4XBitmapWrapper();
_icon = parent._xui.LoadBitmapResize(parent.__c.File.getDirAssets(),"warning.png",parent.__c.DipToCurrent((int) (60)),parent.__c.DipToCurrent((int) (60)),parent.__c.True);
parent._mp._cs.Initialize().Alignment(BA.getEnumFromString(Layout.Alignment.class,"ALIGN_CENTER")).Append(BA.ObjectToCharSequence(parent._mp._loc._localize("error1")+":")).Pop().Append(BA.ObjectToCharSequence(parent._mp._loc._localize("social2b"))).PopAll();
_sf = parent._xui.Msgbox2Async(ba,BA.ObjectToCharSequence(parent._mp._cs.getObject()),BA.ObjectToCharSequence("Zing Card"),"O K","","",(CanvasWrapper.BitmapWrapper) AbsObjectWrapper.ConvertToWrapper(new CanvasWrapper.BitmapWrapper(),(Bitmap)(_icon.getObject())));
parent.__c.WaitFor("msgbox_result", ba, this, _sf);
this.state = 50;
return;

case 18:
//if
this.state = 21;
if (_result==parent._xui.DialogResponse_Positive) { 
this.state = 20;
}if (true) break;

case 20:
this.state = 21;
return;

case 21:
this.state = 22;
if (true) break;

case 22:
//if
this.state = 29;
if ((parent._mp._my_data.socPr3).equals("") == false && parent.__c.True != parent._checksocial(parent._mp._my_data.socPr3)) { 
this.state = 24;
}if (true) break;

case 24:
this.state = 25;
_icon = new anywheresoftware.b4a.objects.B4XViewWrapper.B4XBitmapWrapper();
_icon = parent._xui.LoadBitmapResize(parent.__c.File.getDirAssets(),"warning.png",parent.__c.DipToCurrent((int) (60)),parent.__c.DipToCurrent((int) (60)),parent.__c.True);
parent._mp._cs.Initialize().Alignment(BA.getEnumFromString(Layout.Alignment.class,"ALIGN_CENTER")).Append(BA.ObjectToCharSequence(parent._mp._loc._localize("error1")+":")).Pop().Append(BA.ObjectToCharSequence(parent._mp._loc._localize("social2c"))).PopAll();
_sf = parent._xui.Msgbox2Async(ba,BA.ObjectToCharSequence(parent._mp._cs.getObject()),BA.ObjectToCharSequence("Zing Card"),"O K","","",(CanvasWrapper.BitmapWrapper) AbsObjectWrapper.ConvertToWrapper(new CanvasWrapper.BitmapWrapper(),(Bitmap)(_icon.getObject())));
parent.__c.WaitFor("msgbox_result", ba, this, _sf);
this.state = 51;
return;

case 25:
//if
this.state = 28;
if (_result==parent._xui.DialogResponse_Positive) { 
this.state = 27;
}if (true) break;

case 27:
this.state = 28;
return;

case 28:
this.state = 29;
if (true) break;

case 29:
this.state = 30;
// The date format is global in DateTime. It stays in effect for any later DateTime.Date call
// elsewhere in the app.
DateTime.setDateFormat("yyyy-MM-dd hh:mm:ss");
_dt = DateTime.Date(DateTime.getNow());
_job9 = new dsds.zing.httpjob();
if (true) break;

case 30:
//try
this.state = 47;
// From here until state 47, a thrown exception goes to state 46, which logs it instead of ending
// the sub.
this.catchState = 46;
this.state = 32;
if (true) break;

case 32:
this.state = 33;
this.catchState = 46;
_job9._initialize(ba,"",parent);
// Parameters alternate name, value. Removing or adding one without its partner shifts every later
// pair. The short names must match what app_func.php reads.
_job9._download2(parent._mp._strurl+"app_func.php",new String[]{"Action","save","id",BA.NumberToString(parent._mp._user_id),"eml",parent._mp._my_data.email,"fn",parent._mp._my_data.firstn,"ln",parent._mp._my_data.lastn,"cp",parent._mp._my_data.comp,"tt",parent._mp._my_data.title,"lg",parent._mp._my_data.clogoid,"an",parent._mp._my_data.aname,"ph",parent._mp._my_data.photoid,"ct",parent._mp._my_data.count,"mob",parent._mp._my_data.mob,"d1",parent._mp._my_data.doc1id,"d2",parent._mp._my_data.doc2id,"d3",parent._mp._my_data.doc3id,"d1t",parent._mp._my_data.d1tit,"d2t",parent._mp._my_data.d2tit,"d3t",parent._mp._my_data.d3tit,"ag1",parent._mp._my_data.agency1,"li1",parent._mp._my_data.lice1,"ag2",parent._mp._my_data.agency2,"li2",parent._mp._my_data.lice2,"ag3",parent._mp._my_data.agency3,"li3",parent._mp._my_data.lice3,"wa",parent._mp._my_data.wanum,"waq",parent._mp._my_data.wayes,"s1",parent._mp._my_data.soc1,"s2",parent._mp._my_data.soc2,"s3",parent._mp._my_data.soc3,"sp1",parent._mp._my_data.socPr1,"sp2",parent._mp._my_data.socPr2,"sp3",parent._mp._my_data.socPr3,"url",parent._mp._my_data.URL,"dt",_dt,"phfn",parent._mp._my_data.photo,"lgfn",parent._mp._my_data.clogo,"d1fn",parent._mp._my_data.doc1,"d2fn",parent._mp._my_data.doc2,"d3fn",parent._mp._my_data.doc3,"d1nm",parent._mp._my_data.d1thm,"d2nm",parent._mp._my_data.d2thm,"d3nm",parent._mp._my_data.d3thm,"rv1",parent._mp._my_data.rev1,"rv2",parent._mp._my_data.rev2,"rv3",parent._mp._my_data.rev3,"rad",parent._mp._my_data.revadd});
parent.__c.WaitFor("jobdone", ba, this, _job9);
this.state = 52;
return;

case 33:
//if
this.state = 44;
if (_job9._success) { 
this.state = 35;
}else {
this.state = 43;
}if (true) break;

case 35:
this.state = 36;
_ret = "";
_ret = _job9._getstring();
if (true) break;

case 36:
//if
this.state = 41;
// The body must equal "OK" including the double quotes. A bare OK without quotes is treated as an
// error.
if ((_ret).equals(BA.ObjectToString("\"OK\""))) { 
this.state = 38;
}else {
this.state = 40;
}if (true) break;

case 38:
this.state = 41;
parent.__c.LogImpl("06094928","SAVED!",0);
parent._mp._bc._show("[Color=#ADFF2F][TextSize=20][plain]"+parent.__c.SmartStringFormatter("",(Object)(parent._mp._loc._localize("Saved")))+"[/plain][/TextSize][/color]");
// A successful save hides the Save button and shows the tip panel.
parent._save.setVisible(parent.__c.False);
parent._tippnl.setVisible(parent.__c.True);
// After a successful save, orig_data becomes a copy of the values just sent. Only the fields
// listed here are copied, so a new my_data field needs its own line.
parent._mp._orig_data.agency1 = parent._mp._my_data.agency1;
parent._mp._orig_data.agency2 = parent._mp._my_data.agency2;
parent._mp._orig_data.agency3 = parent._mp._my_data.agency3;
parent._mp._orig_data.aname = parent._mp._my_data.aname;
parent._mp._orig_data.clogo = parent._mp._my_data.clogo;
parent._mp._orig_data.clogoid = parent._mp._my_data.clogoid;
parent._mp._orig_data.comp = parent._mp._my_data.comp;
parent._mp._orig_data.count = parent._mp._my_data.count;
parent._mp._orig_data.d1thm = parent._mp._my_data.d1thm;
parent._mp._orig_data.d1tit = parent._mp._my_data.d1tit;
parent._mp._orig_data.d2thm = parent._mp._my_data.d2thm;
parent._mp._orig_data.d2tit = parent._mp._my_data.d2tit;
parent._mp._orig_data.d3thm = parent._mp._my_data.d3thm;
parent._mp._orig_data.d3tit = parent._mp._my_data.d3tit;
parent._mp._orig_data.doc1 = parent._mp._my_data.doc1;
parent._mp._orig_data.doc1id = parent._mp._my_data.doc1id;
parent._mp._orig_data.doc2 = parent._mp._my_data.doc2;
parent._mp._orig_data.doc2id = parent._mp._my_data.doc2id;
parent._mp._orig_data.doc3 = parent._mp._my_data.doc3;
parent._mp._orig_data.doc3id = parent._mp._my_data.doc3id;
parent._mp._orig_data.email = parent._mp._my_data.email;
parent._mp._orig_data.firstn = parent._mp._my_data.firstn;
parent._mp._orig_data.lastn = parent._mp._my_data.lastn;
parent._mp._orig_data.lice1 = parent._mp._my_data.lice1;
parent._mp._orig_data.lice2 = parent._mp._my_data.lice2;
parent._mp._orig_data.lice3 = parent._mp._my_data.lice3;
parent._mp._orig_data.mob = parent._mp._my_data.mob;
parent._mp._orig_data.photo = parent._mp._my_data.photo;
parent._mp._orig_data.photoid = parent._mp._my_data.photoid;
parent._mp._orig_data.rev1 = parent._mp._my_data.rev1;
parent._mp._orig_data.rev2 = parent._mp._my_data.rev2;
parent._mp._orig_data.rev3 = parent._mp._my_data.rev3;
parent._mp._orig_data.soc1 = parent._mp._my_data.soc1;
parent._mp._orig_data.soc2 = parent._mp._my_data.soc2;
parent._mp._orig_data.soc3 = parent._mp._my_data.soc3;
parent._mp._orig_data.socPr1 = parent._mp._my_data.socPr1;
parent._mp._orig_data.socPr2 = parent._mp._my_data.socPr2;
parent._mp._orig_data.socPr3 = parent._mp._my_data.socPr3;
parent._mp._orig_data.title = parent._mp._my_data.title;
parent._mp._orig_data.URL = parent._mp._my_data.URL;
parent._mp._orig_data.wanum = parent._mp._my_data.wanum;
parent._mp._orig_data.wayes = parent._mp._my_data.wayes;
// The QR is rebuilt after the snapshot, so it reflects the saved data.
parent._make_qr();
if (true) break;

case 40:
this.state = 41;
// A reply other than "OK" shows the localized error5 message in red. The data is not marked as
// saved.
parent._mp._bc._show("[Color=#ff0000][TextSize=20][plain]"+parent.__c.SmartStringFormatter("",(Object)(parent._mp._loc._localize("error5")))+"[/plain][/TextSize][/color]");
if (true) break;

case 41:
this.state = 44;
if (true) break;

case 43:
this.state = 44;
parent.__c.LogImpl("06094980",parent._mp._loc._localize("error1")+_job9._getstring(),0);
if (true) break;

case 44:
this.state = 47;
if (true) break;

case 46:
this.state = 47;
this.catchState = 0;
parent.__c.LogImpl("06094983",BA.ObjectToString(parent.__c.LastException(ba)),0);
if (true) break;

case 47:
// Success, a server error and a caught exception all end here, so the job is released exactly once
// on every path that created it.
this.state = -1;
this.catchState = 0;
_job9._release();
if (true) break;

case 48:
this.state = 4;
// For msgbox_result, result[0] is the DialogResponse value.
_result = (Integer) result[0];
if (true) break;

case 49:
this.state = 11;
_result = (Integer) result[0];
if (true) break;

case 50:
this.state = 18;
_result = (Integer) result[0];
if (true) break;

case 51:
this.state = 25;
_result = (Integer) result[0];
if (true) break;

case 52:
this.state = 33;
// jobdone hands back the finished job, which carries _success and the response body.
_job9 = (dsds.zing.httpjob) result[0];
if (true) break;

        }
}
catch (Exception e) {
// catchState 0 means the failing step was outside the Try, so the exception propagates. Otherwise
// control jumps to the handler state and the exception is kept for LastException.
if (catchState == 0) {
    throw e;
}
state = catchState;
ba.setLastException(e);
}
    }
}
}
}
