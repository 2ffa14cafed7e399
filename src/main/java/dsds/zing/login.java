/*
 * Runs a login page. On creation it loads the layout and, if a user name is stored, either signs
 * in automatically (when the connection flag is set) or goes straight to the home page. A sign-in
 * runs SubmitAuth, then GetUserID, then GetUserMeta. SubmitAuth builds a Basic authorization value
 * and waits on GetUserID, which checks the credentials, looks up the numeric user id, stores the
 * credentials and starts GetUserMeta. GetUserMeta copies the profile rows into the main page's
 * data records and opens the home page. All shared state is reached through _mp, which
 * _b4xpage_created sets, so creation must run before any click handler or sign-in step.
 */
package dsds.zing;

import android.graphics.Bitmap;
import android.text.Layout;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.objects.B4XViewWrapper;
import anywheresoftware.b4a.objects.StringUtils;
import anywheresoftware.b4a.objects.collections.JSONParser;
import anywheresoftware.b4a.objects.collections.List;
import anywheresoftware.b4a.objects.collections.Map;
import anywheresoftware.b4a.objects.drawable.CanvasWrapper;

import java.lang.reflect.Method;
import java.util.HashMap;

/**
 * Each asynchronous step below is a nested state machine: a state sets its successor before doing
 * its work, and a return from resume suspends it until the framework calls resume again after a
 * WaitFor or Sleep.
 */
public class login extends B4AClass.ImplB4AClass implements BA.SubDelegator{
    /**
     * Static, so the method table is loaded by the first instance to initialize and shared by
     * every later instance.
     */
    private static HashMap<String, Method> htSubs;
    /**
     * The BA is created only when ba is still null, so a second call keeps the existing one.
     * _class_globals runs on every call, though, and replaces every view field with a fresh
     * wrapper.
     */
    private void innerInitialize(BA _ba) throws Exception {
        if (ba == null) {
            ba = new BA(_ba, this, htSubs, "dsds.zing.login");
            if (htSubs == null) {
                ba.loadHtSubs(this.getClass());
                htSubs = ba.htSubs;
            }
            
        }
        // In shell mode _class_globals is invoked by reflection; otherwise it is raised as an
        // event. Both paths run the same method.
        if (BA.isShellModeRuntimeCheck(ba)) {
			this.getClass().getMethod("_class_globals", dsds.zing.login.class).invoke(this, new Object[] {null});
        }
        else
            ba.raiseEvent2(null, true, "class_globals", false);
    }

 public anywheresoftware.b4a.keywords.Common __c = null;
public anywheresoftware.b4a.objects.B4XViewWrapper _root = null;
public anywheresoftware.b4a.objects.B4XViewWrapper.XUI _xui = null;
public anywheresoftware.b4a.phone.Phone.PhoneIntents _ph = null;
public dsds.zing.as_textfieldadvanced _loginuser = null;
public dsds.zing.as_textfieldadvanced _loginpw = null;
/**
 * Shared by GetUserID and GetUserMeta, and replaced with a new parser for every response body they
 * read.
 */
public anywheresoftware.b4a.objects.collections.JSONParser _parser = null;
/**
 * Holds the instance made in _class_globals until _b4xpage_created overwrites it with the shared
 * main page. The key-value store, connection flag, localizer, user id and data records are all
 * reached through it.
 */
public dsds.zing.b4xmainpage _mp = null;
public dsds.zing.b4xgifview _login_gif = null;
public anywheresoftware.b4a.objects.ButtonWrapper _loginbtn = null;
public anywheresoftware.b4a.objects.ButtonWrapper _regbtn = null;
public anywheresoftware.b4a.objects.PanelWrapper _loginpnl2 = null;
public anywheresoftware.b4a.objects.ButtonWrapper _logsub = null;
public dsds.zing.sd_loadingindicator _loginloading = null;
public anywheresoftware.b4a.objects.LabelWrapper _resetpw = null;
public b4a.example.dateutils _dateutils = null;
public dsds.zing.main _main = null;
public dsds.zing.starter _starter = null;
public dsds.zing.b4xpages _b4xpages = null;
public dsds.zing.b4xcollections _b4xcollections = null;
public dsds.zing.httputils2service _httputils2service = null;
public dsds.zing.dbutils _dbutils = null;
public dsds.zing.xuiviewsutils _xuiviewsutils = null;
/**
 * Runs each time the page is shown. When a user name is stored, the login and register buttons are
 * hidden because auto-login handles the sign-in. All captions are localized again on every
 * appearance rather than once at creation.
 */
public String  _b4xpage_appear() throws Exception{
if ((_mp._kvs._get("un")).equals("") == false) { 
_loginbtn.setVisible(anywheresoftware.b4a.keywords.Common.False);
_regbtn.setVisible(anywheresoftware.b4a.keywords.Common.False);
 }else {
_loginbtn.setVisible(anywheresoftware.b4a.keywords.Common.True);
_regbtn.setVisible(anywheresoftware.b4a.keywords.Common.True);
 };
// Hints are set through the text fields' hint objects, while buttons and the label take a
// CharSequence.
_loginuser._gethint().Text = _mp._loc._localize("Username");
_loginpw._gethint().Text = _mp._loc._localize("Password");
_logsub.setText(BA.ObjectToCharSequence(_mp._loc._localize("GO")));
_resetpw.setText(BA.ObjectToCharSequence(_mp._loc._localize("reset")));
_loginbtn.setText(BA.ObjectToCharSequence(_mp._loc._localize("LOGIN2")));
_regbtn.setText(BA.ObjectToCharSequence(_mp._loc._localize("REGISTER")));
return "";
}
/**
 * Starts the creation state machine. It returns to the caller at the first Sleep, or at the end if
 * nothing suspends.
 */
public void  _b4xpage_created(anywheresoftware.b4a.objects.B4XViewWrapper _root1) throws Exception{
ResumableSub_B4XPage_Created rsub = new ResumableSub_B4XPage_Created(this,_root1);
rsub.resume(ba, null);
}
/**
 * Path: state 0 loads the page, state 1 checks for a stored name, state 4 branches on the
 * connection flag, state 6 signs in, states 8 and 11 go to the home page offline, and state 10
 * ends.
 */
public static class ResumableSub_B4XPage_Created extends BA.ResumableSub {
public ResumableSub_B4XPage_Created(dsds.zing.login parent,anywheresoftware.b4a.objects.B4XViewWrapper _root1) {
this.parent = parent;
this._root1 = _root1;
}
dsds.zing.login parent;
anywheresoftware.b4a.objects.B4XViewWrapper _root1;

@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
        switch (state) {
            case -1:
return;

case 0:
this.state = 1;
parent._root = _root1;
// The layout must be loaded before any view field is used, because loading the layout is what
// binds those wrappers to real views.
parent._root.LoadLayout("frm_login",ba);
parent._login_gif._setgif(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"ani5.gif");
// _mp must be replaced here, before state 1 reads _mp._kvs; until then it is the unconnected
// instance from _class_globals.
parent._mp = parent._b4xpages._mainpage(ba);
if (true) break;

case 1:
this.state = 10;
// only auto-login when a user name has been stored
if ((parent._mp._kvs._get("un")).equals("") == false) { 
this.state = 3;
}if (true) break;

case 3:
this.state = 4;
if (true) break;

case 4:
this.state = 9;
// The flag is a boolean, so exactly one of the two branches is taken once a stored name exists.
if (parent._mp._myconnection==anywheresoftware.b4a.keywords.Common.True) { 
this.state = 6;
}else if(parent._mp._myconnection==anywheresoftware.b4a.keywords.Common.False) { 
this.state = 8;
}if (true) break;

case 6:
this.state = 9;
parent._loginloading._show();
parent._loginbtn.setVisible(anywheresoftware.b4a.keywords.Common.False);
parent._regbtn.setVisible(anywheresoftware.b4a.keywords.Common.False);
// The fields are filled as well as passed as arguments because GetUserID reads the user-name field
// for its get_user request, and reads both fields when it stores the credentials.
parent._loginuser._settext(BA.ObjectToString(parent._mp._kvs._get("un")));
parent._loginpw._settext(BA.ObjectToString(parent._mp._kvs._get("pw")));
parent._submitauth(BA.ObjectToString(parent._mp._kvs._get("un")),BA.ObjectToString(parent._mp._kvs._get("pw")));
 if (true) break;

case 8:
this.state = 9;
parent._mp._ime.HideKeyboard(ba);
// Pauses 100 ms after the keyboard is hidden. Returning here suspends the machine, and it resumes
// at state 11 to switch pages.
anywheresoftware.b4a.keywords.Common.Sleep(ba,this,(int) (100));
this.state = 11;
return;
case 11:
this.state = 9;
// Replaces the page stack with the home page, so this login page is no longer the previous page.
parent._b4xpages._showpageandremovepreviouspages(ba,"home");
 if (true) break;

case 9:
this.state = 10;
if (true) break;

case 10:
this.state = -1;
if (true) break;

default:
if (true) break;
            }
        }
    }
}
/**
 * Runs from innerInitialize and gives every view and helper field a new, unbound wrapper.
 * LoadLayout later binds the views.
 */
public String  _class_globals() throws Exception{
_root = new anywheresoftware.b4a.objects.B4XViewWrapper();
_xui = new anywheresoftware.b4a.objects.B4XViewWrapper.XUI();
_ph = new anywheresoftware.b4a.phone.Phone.PhoneIntents();
_loginuser = new dsds.zing.as_textfieldadvanced();
_loginpw = new dsds.zing.as_textfieldadvanced();
_parser = new anywheresoftware.b4a.objects.collections.JSONParser();
_mp = new dsds.zing.b4xmainpage();
_login_gif = new dsds.zing.b4xgifview();
_loginbtn = new anywheresoftware.b4a.objects.ButtonWrapper();
_regbtn = new anywheresoftware.b4a.objects.ButtonWrapper();
_loginpnl2 = new anywheresoftware.b4a.objects.PanelWrapper();
_logsub = new anywheresoftware.b4a.objects.ButtonWrapper();
_loginloading = new dsds.zing.sd_loadingindicator();
_resetpw = new anywheresoftware.b4a.objects.LabelWrapper();
return "";
}
/**
 * Starts the machine and returns a wrapper right away, so SubmitAuth can WaitFor its "complete"
 * event. The value passed back is _result, which this code sets to an empty string.
 */
public anywheresoftware.b4a.keywords.Common.ResumableSubWrapper  _getuserid(String _url,String _authorization) throws Exception{
ResumableSub_GetUserID rsub = new ResumableSub_GetUserID(this,_url,_authorization);
rsub.resume(ba, null);
return (anywheresoftware.b4a.keywords.Common.ResumableSubWrapper) AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.keywords.Common.ResumableSubWrapper(), rsub);
}
/**
 * First a GET to _url with the Basic header; only the success flag of that request is used. On
 * success, a get_user request returns rows whose id becomes the user id, the credentials are
 * stored and GetUserMeta starts. On failure, the stored credentials are cleared and a message box
 * is shown.
 */
public static class ResumableSub_GetUserID extends BA.ResumableSub {
public ResumableSub_GetUserID(dsds.zing.login parent,String _url,String _authorization) {
this.parent = parent;
this._url = _url;
this._authorization = _authorization;
}
dsds.zing.login parent;
String _url;
String _authorization;
String _result = "";
dsds.zing.httpjob _job1 = null;
dsds.zing.httpjob _job1z = null;
String _ret = "";
anywheresoftware.b4a.objects.collections.List _item_root = null;
anywheresoftware.b4a.objects.collections.Map _colroot = null;
anywheresoftware.b4a.objects.B4XViewWrapper.B4XBitmapWrapper _icon = null;
Object _sf = null;
int _result1 = 0;
/**
 * The loop cursor is kept in fields rather than local variables, so that it survives across resume
 * calls.
 */
BA.IterableList group23;
int index23;
int groupLen23;

@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
        try {
            switch (state) {
            case -1:
Common.ReturnFromResumableSub(this, null);
return;

case 0:
this.state = 1;
_result = "";
_job1 = new dsds.zing.httpjob();
if (true) break;

case 1:
// catchState 31 sends any exception thrown in the outer try region to state 31. The assignment of
// 32 is immediately replaced by 3.
this.state = 32;
this.catchState = 31;
this.state = 3;
if (true) break;

case 3:
this.state = 4;
this.catchState = 31;
// The empty name and parent as target make the job report to this page. The "jobdone" event is
// taken by the WaitFor below, so the empty _jobdone is never needed for the result.
_job1._initialize(ba,"",parent);
_job1._download(_url);
// Headers are added after _download because _getrequest returns the request that _download built;
// they must be in place before the wait lets the job run.
_job1._getrequest().SetHeader("Authorization","Basic "+_authorization);
_job1._getrequest().SetHeader("Content-Type","application/json");
// 30000 ms gives a 30-second timeout.
_job1._getrequest().setTimeout((int) (30000));
anywheresoftware.b4a.keywords.Common.WaitFor("jobdone", ba, this, (Object)(_job1));
this.state = 33;
return;
case 33:
this.state = 4;
// result[0] is the finished job delivered with the jobdone event.
_job1 = (dsds.zing.httpjob) result[0];
if (true) break;

case 4:
this.state = 29;
// Only the success flag decides this branch; the body of the first response is never read.
if (_job1._success) { 
this.state = 6;
}else {
this.state = 24;
}if (true) break;

case 6:
this.state = 7;
_job1z = new dsds.zing.httpjob();
if (true) break;

case 7:
this.state = 22;
// Inner try region: exceptions from here go to state 21 instead of the outer handler at 31.
this.catchState = 21;
this.state = 9;
if (true) break;

case 9:
this.state = 10;
this.catchState = 21;
_job1z._initialize(ba,"",parent);
// Sends Action=get_user and un=<current user-name field text>. The field, not the _un argument of
// SubmitAuth, supplies the name.
_job1z._download2(parent._mp._strurl+"app_func.php",new String[]{"Action","get_user","un",parent._loginuser._gettext()});
anywheresoftware.b4a.keywords.Common.WaitFor("jobdone", ba, this, (Object)(_job1z));
this.state = 34;
return;
case 34:
this.state = 10;
_job1z = (dsds.zing.httpjob) result[0];
if (true) break;

case 10:
this.state = 19;
if (_job1z._success) { 
this.state = 12;
}else {
this.state = 18;
}if (true) break;

case 12:
this.state = 13;
_ret = "";
_ret = _job1z._getstring();
anywheresoftware.b4a.keywords.Common.LogImpl("01769491",_ret,0);
parent._parser = new JSONParser();
parent._parser.Initialize(_ret);
_item_root = new anywheresoftware.b4a.objects.collections.List();
// Expects a top-level JSON array. Any other shape throws, and the inner handler at state 21
// catches it.
_item_root = parent._parser.NextArray();
if (true) break;

case 13:
this.state = 16;
_colroot = new anywheresoftware.b4a.objects.collections.Map();
// States 35, 15 and 36 form a loop over the rows. With an empty array, nothing below runs: no id,
// no stored credentials and no meta fetch.
group23 = _item_root;
index23 = 0;
groupLen23 = group23.getSize();
this.state = 35;
if (true) break;

case 15:
this.state = 36;
// Each row's id overwrites the user id, and the body runs once per row. With rows {"id":"7"} and
// {"id":"9"}, the user id ends as 9 and GetUserMeta is started twice.
parent._mp._user_id = (int) (BA.ObjectToNumber(_colroot.Get((Object)("id"))));
anywheresoftware.b4a.keywords.Common.LogImpl("01769497","USER ID : "+BA.NumberToString(parent._mp._user_id),anywheresoftware.b4a.keywords.Common.Colors.Red);
parent._mp._kvs._put("un",(Object)(parent._loginuser._gettext()));
parent._mp._kvs._put("pw",(Object)(parent._loginpw._gettext()));
parent._mp._my_data.user = parent._loginuser._gettext();
parent._loginuser._settext("");
parent._loginpw._settext("");
// Not awaited. GetUserMeta runs on its own while this machine moves on to release the jobs and
// return.
parent._getusermeta(BA.NumberToString(parent._mp._user_id));
 if (true) break;

case 16:
this.state = 19;
if (true) break;

// The second request failed. Only the indicator is hidden; the stored credentials are left as they
// were, unlike after a failure of the first request.
case 18:
this.state = 19;
parent._loginloading._hide();
 if (true) break;

case 19:
this.state = 22;
if (true) break;

// Inner catch. It restores catchState 31 so that later steps are covered by the outer handler
// again.
case 21:
this.state = 22;
this.catchState = 31;
parent._loginloading._hide();
anywheresoftware.b4a.keywords.Common.LogImpl("01769510",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(ba)),0);
 if (true) break;

// Reached after the inner success, failure or catch. It releases both jobs and returns directly,
// so state 32 is not visited on this path.
case 22:
this.state = 29;
this.catchState = 31;
_job1z._release();
_job1._release();
Common.ReturnFromResumableSub(this, _result);
return;

// The first request failed. The stored name and password are cleared, so the next page creation
// will not try to sign in automatically.
case 24:
this.state = 25;
parent._loginloading._hide();
parent._mp._kvs._put("un",(Object)(""));
parent._mp._kvs._put("pw",(Object)(""));
_icon = new anywheresoftware.b4a.objects.B4XViewWrapper.B4XBitmapWrapper();
// A 60-dip square icon from the assets; the final True keeps the aspect ratio inside that box.
_icon = B4XViewWrapper.XUI.LoadBitmapResize(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"warning.png",anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (60)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (60)),anywheresoftware.b4a.keywords.Common.True);
// Only the first localized line sits inside the centered span, because Pop closes the alignment.
// Two line breaks then separate the second line from the third, and PopAll closes whatever remains
// open.
parent._mp._cs.Initialize().Alignment(BA.getEnumFromString(Layout.Alignment.class,"ALIGN_CENTER")).Append(BA.ObjectToCharSequence(parent._mp._loc._localize("error1"))).Pop().Append(BA.ObjectToCharSequence(parent._mp._loc._localize("login")+anywheresoftware.b4a.keywords.Common.CRLF+anywheresoftware.b4a.keywords.Common.CRLF)).Append(BA.ObjectToCharSequence(parent._mp._loc._localize("unpw"))).PopAll();
// Only the positive button has text; empty cancel and negative labels leave a single button.
_sf = B4XViewWrapper.XUI.Msgbox2Async(ba,BA.ObjectToCharSequence(parent._mp._cs.getObject()),BA.ObjectToCharSequence("Card App"),"O K","","",(CanvasWrapper.BitmapWrapper) AbsObjectWrapper.ConvertToWrapper(new CanvasWrapper.BitmapWrapper(), (Bitmap) _icon.getObject()));
anywheresoftware.b4a.keywords.Common.WaitFor("msgbox_result", ba, this, _sf);
this.state = 37;
return;
case 37:
this.state = 25;
// result[0] is the button code from the msgbox_result event. A positive answer leads to an empty
// branch, so every answer ends the same way.
_result1 = (Integer) result[0];
if (true) break;

case 25:
this.state = 28;
if (_result1==parent._xui.DialogResponse_Positive) { 
this.state = 27;
}if (true) break;

case 27:
this.state = 28;
if (true) break;

case 28:
this.state = 29;
if (true) break;

case 29:
this.state = 32;
if (true) break;

// Outer catch. catchState 0 means any exception raised from here on is rethrown to the caller of
// resume.
case 31:
this.state = 32;
this.catchState = 0;
parent._loginloading._hide();
anywheresoftware.b4a.keywords.Common.LogImpl("01769532",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(ba)),0);
 if (true) break;

// Releases only the first job. The second job was either released in state 22 or never created on
// this path.
case 32:
this.state = -1;
this.catchState = 0;
_job1._release();
Common.ReturnFromResumableSub(this, _result);
return;

case 35:
this.state = 16;
// Loop test. While rows remain, the next row is wrapped as a Map and the body runs at state 15;
// otherwise the loop exits to state 16.
if (index23 < groupLen23) {
this.state = 15;
_colroot = (Map) AbsObjectWrapper.ConvertToWrapper(new Map(), (java.util.Map) group23.Get(index23));}
if (true) break;

case 36:
this.state = 35;
index23++;
if (true) break;

default:
if (true) break;
            }
        } 
        catch (Exception e) {
			// With no handler active the exception propagates. Otherwise control jumps to the
			// handler state, and the exception is recorded so LastException can log it.
			if (catchState == 0) throw e;
			state = catchState;
			ba.setLastException(e);
        }
    }
}
}

/**
 * Starts the meta fetch and returns a wrapper to wait on. GetUserID does not wait on it, so the
 * sign-in flow continues here on its own.
 */
public anywheresoftware.b4a.keywords.Common.ResumableSubWrapper  _getusermeta(String _id) throws Exception{
ResumableSub_GetUserMeta rsub = new ResumableSub_GetUserMeta(this,_id);
rsub.resume(ba, null);
return (anywheresoftware.b4a.keywords.Common.ResumableSubWrapper) AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.keywords.Common.ResumableSubWrapper(), rsub);
}
/**
 * Sets the loading flag and requests get_meta for _mp._user_id. On success it copies the rows into
 * the data records; then, if online and a photo id is known, it fetches the photo, and finally it
 * hides the login panel and opens the home page. A failure of the meta request is only logged.
 */
public static class ResumableSub_GetUserMeta extends BA.ResumableSub {
public ResumableSub_GetUserMeta(dsds.zing.login parent,String _id) {
this.parent = parent;
this._id = _id;
}
dsds.zing.login parent;
String _id;
String _result = "";
dsds.zing.httpjob _job3 = null;
String _ret = "";
anywheresoftware.b4a.objects.collections.List _item_root = null;
anywheresoftware.b4a.objects.collections.Map _colroot = null;
dsds.zing.httpjob _job3e = null;
BA.IterableList group59;
int index59;
int groupLen59;
BA.IterableList group93;
int index93;
int groupLen93;

@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
        try {
            switch (state) {
            case -1:
Common.ReturnFromResumableSub(this, null);
return;

case 0:
this.state = 1;
_result = "";
_job3 = new dsds.zing.httpjob();
if (true) break;

case 1:
this.state = 157;
this.catchState = 156;
this.state = 3;
if (true) break;

case 3:
this.state = 4;
this.catchState = 156;
// The flag is set before the request, so it is already true while the request is pending.
parent._mp._lding = anywheresoftware.b4a.keywords.Common.True;
_job3._initialize(ba,"",parent);
_job3._download2(parent._mp._strurl+"app_func.php",new String[]{"Action","get_meta","id",BA.NumberToString(parent._mp._user_id)});
anywheresoftware.b4a.keywords.Common.WaitFor("jobdone", ba, this, (Object)(_job3));
this.state = 158;
return;
case 158:
this.state = 4;
_job3 = (dsds.zing.httpjob) result[0];
if (true) break;

case 4:
this.state = 154;
if (_job3._success) { 
this.state = 6;
}else {
this.state = 153;
}if (true) break;

case 6:
this.state = 7;
// The indicator is hidden as soon as the response arrives, before parsing; the photo step may show
// it again.
parent._loginloading._hide();
_ret = "";
_ret = _job3._getstring();
anywheresoftware.b4a.keywords.Common.LogImpl("01835020",_ret,0);
parent._parser = new JSONParser();
parent._parser.Initialize(_ret);
_item_root = new anywheresoftware.b4a.objects.collections.List();
_item_root = parent._parser.NextArray();
if (true) break;

case 7:
// copy each meta_key / meta_value row into the user data
this.state = 128;
// States 159, 9 through 127, and 160 loop over the rows. An empty array goes straight to the photo
// step at 128.
_colroot = new anywheresoftware.b4a.objects.collections.Map();
group59 = _item_root;
index59 = 0;
groupLen59 = group59.getSize();
this.state = 159;
if (true) break;

case 9:
this.state = 10;
if (true) break;

case 10:
this.state = 13;
// Every row is tested against every key in turn, with no early exit. Keys not listed are ignored,
// and a later row with the same key overwrites an earlier one. A row without meta_key makes this
// equals call throw, which the outer handler at 156 catches.
if ((_colroot.Get((Object)("meta_key"))).equals((Object)("nickname"))) { 
this.state = 12;
}if (true) break;

case 12:
this.state = 13;
// Only my_data receives the nickname. Most later keys are written to both my_data and orig_data,
// so both records start with the same values.
parent._mp._my_data.nickname = BA.ObjectToString(_colroot.Get((Object)("meta_value")));
 if (true) break;

case 13:
this.state = 16;
if ((_colroot.Get((Object)("meta_key"))).equals((Object)("first_name"))) { 
this.state = 15;
}if (true) break;

case 15:
this.state = 16;
parent._mp._my_data.firstn = BA.ObjectToString(_colroot.Get((Object)("meta_value")));
parent._mp._orig_data.firstn = BA.ObjectToString(_colroot.Get((Object)("meta_value")));
 if (true) break;

case 16:
this.state = 19;
if ((_colroot.Get((Object)("meta_key"))).equals((Object)("last_name"))) { 
this.state = 18;
}if (true) break;

case 18:
this.state = 19;
parent._mp._my_data.lastn = BA.ObjectToString(_colroot.Get((Object)("meta_value")));
parent._mp._orig_data.lastn = BA.ObjectToString(_colroot.Get((Object)("meta_value")));
 if (true) break;

case 19:
this.state = 22;
if ((_colroot.Get((Object)("meta_key"))).equals((Object)("zg_alt_name"))) { 
this.state = 21;
}if (true) break;

case 21:
this.state = 22;
parent._mp._my_data.aname = BA.ObjectToString(_colroot.Get((Object)("meta_value")));
parent._mp._orig_data.aname = BA.ObjectToString(_colroot.Get((Object)("meta_value")));
 if (true) break;

case 22:
this.state = 25;
if ((_colroot.Get((Object)("meta_key"))).equals((Object)("zg_user_email"))) { 
this.state = 24;
}if (true) break;

case 24:
this.state = 25;
parent._mp._my_data.email = BA.ObjectToString(_colroot.Get((Object)("meta_value")));
parent._mp._orig_data.email = BA.ObjectToString(_colroot.Get((Object)("meta_value")));
 if (true) break;

case 25:
this.state = 28;
if ((_colroot.Get((Object)("meta_key"))).equals((Object)("zg_user_comp"))) { 
this.state = 27;
}if (true) break;

case 27:
this.state = 28;
parent._mp._my_data.comp = BA.ObjectToString(_colroot.Get((Object)("meta_value")));
parent._mp._orig_data.comp = BA.ObjectToString(_colroot.Get((Object)("meta_value")));
 if (true) break;

case 28:
this.state = 31;
if ((_colroot.Get((Object)("meta_key"))).equals((Object)("zg_user_logo"))) { 
this.state = 30;
}if (true) break;

case 30:
this.state = 31;
// Like the nickname, the logo id is written to my_data only.
parent._mp._my_data.clogoid = BA.ObjectToString(_colroot.Get((Object)("meta_value")));
 if (true) break;

case 31:
this.state = 34;
if ((_colroot.Get((Object)("meta_key"))).equals((Object)("zg_user_job"))) { 
this.state = 33;
}if (true) break;

case 33:
this.state = 34;
parent._mp._my_data.title = BA.ObjectToString(_colroot.Get((Object)("meta_value")));
parent._mp._orig_data.title = BA.ObjectToString(_colroot.Get((Object)("meta_value")));
 if (true) break;

case 34:
this.state = 37;
if ((_colroot.Get((Object)("meta_key"))).equals((Object)("zg_user_photo"))) { 
this.state = 36;
}if (true) break;

case 36:
this.state = 37;
// The photo id goes to my_data only, and it is what state 131 checks before fetching the photo.
parent._mp._my_data.photoid = BA.ObjectToString(_colroot.Get((Object)("meta_value")));
 if (true) break;

case 37:
this.state = 40;
if ((_colroot.Get((Object)("meta_key"))).equals((Object)("zg_user_count"))) { 
this.state = 39;
}if (true) break;

case 39:
this.state = 40;
parent._mp._my_data.count = BA.ObjectToString(_colroot.Get((Object)("meta_value")));
parent._mp._orig_data.count = BA.ObjectToString(_colroot.Get((Object)("meta_value")));
 if (true) break;

case 40:
this.state = 43;
if ((_colroot.Get((Object)("meta_key"))).equals((Object)("zg_user_mob"))) { 
this.state = 42;
}if (true) break;

case 42:
this.state = 43;
parent._mp._my_data.mob = BA.ObjectToString(_colroot.Get((Object)("meta_value")));
parent._mp._orig_data.mob = BA.ObjectToString(_colroot.Get((Object)("meta_value")));
 if (true) break;

case 43:
this.state = 46;
if ((_colroot.Get((Object)("meta_key"))).equals((Object)("zg_user_lic1"))) { 
this.state = 45;
}if (true) break;

case 45:
this.state = 46;
parent._mp._my_data.lice1 = BA.ObjectToString(_colroot.Get((Object)("meta_value")));
parent._mp._orig_data.lice1 = BA.ObjectToString(_colroot.Get((Object)("meta_value")));
 if (true) break;

case 46:
this.state = 49;
if ((_colroot.Get((Object)("meta_key"))).equals((Object)("zg_user_lictype1"))) { 
this.state = 48;
}if (true) break;

case 48:
this.state = 49;
parent._mp._my_data.agency1 = BA.ObjectToString(_colroot.Get((Object)("meta_value")));
parent._mp._orig_data.agency1 = BA.ObjectToString(_colroot.Get((Object)("meta_value")));
 if (true) break;

case 49:
this.state = 52;
if ((_colroot.Get((Object)("meta_key"))).equals((Object)("zg_user_lic2"))) { 
this.state = 51;
}if (true) break;

case 51:
this.state = 52;
parent._mp._my_data.lice2 = BA.ObjectToString(_colroot.Get((Object)("meta_value")));
parent._mp._orig_data.lice2 = BA.ObjectToString(_colroot.Get((Object)("meta_value")));
 if (true) break;

case 52:
this.state = 55;
if ((_colroot.Get((Object)("meta_key"))).equals((Object)("zg_user_lictype2"))) { 
this.state = 54;
}if (true) break;

case 54:
this.state = 55;
parent._mp._my_data.agency2 = BA.ObjectToString(_colroot.Get((Object)("meta_value")));
parent._mp._orig_data.agency2 = BA.ObjectToString(_colroot.Get((Object)("meta_value")));
 if (true) break;

case 55:
this.state = 58;
if ((_colroot.Get((Object)("meta_key"))).equals((Object)("zg_user_lic3"))) { 
this.state = 57;
}if (true) break;

case 57:
this.state = 58;
parent._mp._my_data.lice3 = BA.ObjectToString(_colroot.Get((Object)("meta_value")));
parent._mp._orig_data.lice3 = BA.ObjectToString(_colroot.Get((Object)("meta_value")));
 if (true) break;

case 58:
this.state = 61;
if ((_colroot.Get((Object)("meta_key"))).equals((Object)("zg_user_lictype3"))) { 
this.state = 60;
}if (true) break;

case 60:
this.state = 61;
parent._mp._my_data.agency3 = BA.ObjectToString(_colroot.Get((Object)("meta_value")));
parent._mp._orig_data.agency3 = BA.ObjectToString(_colroot.Get((Object)("meta_value")));
 if (true) break;

case 61:
this.state = 64;
if ((_colroot.Get((Object)("meta_key"))).equals((Object)("zg_user_doc1"))) { 
this.state = 63;
}if (true) break;

case 63:
this.state = 64;
parent._mp._my_data.doc1id = BA.ObjectToString(_colroot.Get((Object)("meta_value")));
parent._mp._orig_data.doc1id = BA.ObjectToString(_colroot.Get((Object)("meta_value")));
 if (true) break;

case 64:
this.state = 67;
if ((_colroot.Get((Object)("meta_key"))).equals((Object)("zg_user_doc2"))) { 
this.state = 66;
}if (true) break;

case 66:
this.state = 67;
parent._mp._my_data.doc2id = BA.ObjectToString(_colroot.Get((Object)("meta_value")));
parent._mp._orig_data.doc2id = BA.ObjectToString(_colroot.Get((Object)("meta_value")));
 if (true) break;

case 67:
this.state = 70;
if ((_colroot.Get((Object)("meta_key"))).equals((Object)("zg_user_doc3"))) { 
this.state = 69;
}if (true) break;

case 69:
this.state = 70;
parent._mp._my_data.doc3id = BA.ObjectToString(_colroot.Get((Object)("meta_value")));
parent._mp._orig_data.doc3id = BA.ObjectToString(_colroot.Get((Object)("meta_value")));
 if (true) break;

case 70:
this.state = 73;
if ((_colroot.Get((Object)("meta_key"))).equals((Object)("zg_user_d1tit"))) { 
this.state = 72;
}if (true) break;

case 72:
this.state = 73;
parent._mp._my_data.d1tit = BA.ObjectToString(_colroot.Get((Object)("meta_value")));
parent._mp._orig_data.d1tit = BA.ObjectToString(_colroot.Get((Object)("meta_value")));
 if (true) break;

case 73:
this.state = 76;
if ((_colroot.Get((Object)("meta_key"))).equals((Object)("zg_user_d2tit"))) { 
this.state = 75;
}if (true) break;

case 75:
this.state = 76;
parent._mp._my_data.d2tit = BA.ObjectToString(_colroot.Get((Object)("meta_value")));
parent._mp._orig_data.d2tit = BA.ObjectToString(_colroot.Get((Object)("meta_value")));
 if (true) break;

case 76:
this.state = 79;
if ((_colroot.Get((Object)("meta_key"))).equals((Object)("zg_user_d3tit"))) { 
this.state = 78;
}if (true) break;

case 78:
this.state = 79;
parent._mp._my_data.d3tit = BA.ObjectToString(_colroot.Get((Object)("meta_value")));
parent._mp._orig_data.d3tit = BA.ObjectToString(_colroot.Get((Object)("meta_value")));
 if (true) break;

case 79:
this.state = 82;
if ((_colroot.Get((Object)("meta_key"))).equals((Object)("zg_user_d1thumb"))) { 
this.state = 81;
}if (true) break;

case 81:
this.state = 82;
parent._mp._my_data.d1thm = BA.ObjectToString(_colroot.Get((Object)("meta_value")));
parent._mp._orig_data.d1thm = BA.ObjectToString(_colroot.Get((Object)("meta_value")));
 if (true) break;

case 82:
this.state = 85;
if ((_colroot.Get((Object)("meta_key"))).equals((Object)("zg_user_d2thumb"))) { 
this.state = 84;
}if (true) break;

case 84:
this.state = 85;
parent._mp._my_data.d2thm = BA.ObjectToString(_colroot.Get((Object)("meta_value")));
parent._mp._orig_data.d2thm = BA.ObjectToString(_colroot.Get((Object)("meta_value")));
 if (true) break;

case 85:
this.state = 88;
if ((_colroot.Get((Object)("meta_key"))).equals((Object)("zg_user_d3thumb"))) { 
this.state = 87;
}if (true) break;

case 87:
this.state = 88;
parent._mp._my_data.d3thm = BA.ObjectToString(_colroot.Get((Object)("meta_value")));
parent._mp._orig_data.d3thm = BA.ObjectToString(_colroot.Get((Object)("meta_value")));
 if (true) break;

case 88:
this.state = 91;
if ((_colroot.Get((Object)("meta_key"))).equals((Object)("zg_user_wayes"))) { 
this.state = 90;
}if (true) break;

case 90:
this.state = 91;
parent._mp._my_data.wayes = BA.ObjectToString(_colroot.Get((Object)("meta_value")));
parent._mp._orig_data.wayes = BA.ObjectToString(_colroot.Get((Object)("meta_value")));
 if (true) break;

case 91:
this.state = 94;
if ((_colroot.Get((Object)("meta_key"))).equals((Object)("zg_user_whatsapp"))) { 
this.state = 93;
}if (true) break;

case 93:
this.state = 94;
parent._mp._my_data.wanum = BA.ObjectToString(_colroot.Get((Object)("meta_value")));
parent._mp._orig_data.wanum = BA.ObjectToString(_colroot.Get((Object)("meta_value")));
 if (true) break;

case 94:
this.state = 97;
if ((_colroot.Get((Object)("meta_key"))).equals((Object)("zg_user_revw1"))) { 
this.state = 96;
}if (true) break;

case 96:
this.state = 97;
parent._mp._my_data.rev1 = BA.ObjectToString(_colroot.Get((Object)("meta_value")));
parent._mp._orig_data.rev1 = BA.ObjectToString(_colroot.Get((Object)("meta_value")));
 if (true) break;

case 97:
this.state = 100;
if ((_colroot.Get((Object)("meta_key"))).equals((Object)("zg_user_revw2"))) { 
this.state = 99;
}if (true) break;

case 99:
this.state = 100;
parent._mp._my_data.rev2 = BA.ObjectToString(_colroot.Get((Object)("meta_value")));
parent._mp._orig_data.rev2 = BA.ObjectToString(_colroot.Get((Object)("meta_value")));
 if (true) break;

case 100:
this.state = 103;
if ((_colroot.Get((Object)("meta_key"))).equals((Object)("zg_user_revw3"))) { 
this.state = 102;
}if (true) break;

case 102:
this.state = 103;
parent._mp._my_data.rev3 = BA.ObjectToString(_colroot.Get((Object)("meta_value")));
parent._mp._orig_data.rev3 = BA.ObjectToString(_colroot.Get((Object)("meta_value")));
 if (true) break;

case 103:
this.state = 106;
if ((_colroot.Get((Object)("meta_key"))).equals((Object)("zg_user_rad"))) { 
this.state = 105;
}if (true) break;

case 105:
this.state = 106;
parent._mp._my_data.revadd = BA.ObjectToString(_colroot.Get((Object)("meta_value")));
parent._mp._orig_data.revadd = BA.ObjectToString(_colroot.Get((Object)("meta_value")));
 if (true) break;

case 106:
this.state = 109;
if ((_colroot.Get((Object)("meta_key"))).equals((Object)("zg_user_sm1"))) { 
this.state = 108;
}if (true) break;

case 108:
this.state = 109;
parent._mp._my_data.soc1 = BA.ObjectToString(_colroot.Get((Object)("meta_value")));
parent._mp._orig_data.soc1 = BA.ObjectToString(_colroot.Get((Object)("meta_value")));
 if (true) break;

case 109:
this.state = 112;
if ((_colroot.Get((Object)("meta_key"))).equals((Object)("zg_user_pr1"))) { 
this.state = 111;
}if (true) break;

case 111:
this.state = 112;
parent._mp._my_data.socPr1 = BA.ObjectToString(_colroot.Get((Object)("meta_value")));
parent._mp._orig_data.socPr1 = BA.ObjectToString(_colroot.Get((Object)("meta_value")));
 if (true) break;

case 112:
this.state = 115;
if ((_colroot.Get((Object)("meta_key"))).equals((Object)("zg_user_sm2"))) { 
this.state = 114;
}if (true) break;

case 114:
this.state = 115;
parent._mp._my_data.soc2 = BA.ObjectToString(_colroot.Get((Object)("meta_value")));
parent._mp._orig_data.soc2 = BA.ObjectToString(_colroot.Get((Object)("meta_value")));
 if (true) break;

case 115:
this.state = 118;
if ((_colroot.Get((Object)("meta_key"))).equals((Object)("zg_user_pr2"))) { 
this.state = 117;
}if (true) break;

case 117:
this.state = 118;
parent._mp._my_data.socPr2 = BA.ObjectToString(_colroot.Get((Object)("meta_value")));
parent._mp._orig_data.socPr2 = BA.ObjectToString(_colroot.Get((Object)("meta_value")));
 if (true) break;

case 118:
this.state = 121;
if ((_colroot.Get((Object)("meta_key"))).equals((Object)("zg_user_sm3"))) { 
this.state = 120;
}if (true) break;

case 120:
this.state = 121;
parent._mp._my_data.soc3 = BA.ObjectToString(_colroot.Get((Object)("meta_value")));
parent._mp._orig_data.soc3 = BA.ObjectToString(_colroot.Get((Object)("meta_value")));
 if (true) break;

case 121:
this.state = 124;
if ((_colroot.Get((Object)("meta_key"))).equals((Object)("zg_user_pr3"))) { 
this.state = 123;
}if (true) break;

case 123:
this.state = 124;
parent._mp._my_data.socPr3 = BA.ObjectToString(_colroot.Get((Object)("meta_value")));
parent._mp._orig_data.socPr3 = BA.ObjectToString(_colroot.Get((Object)("meta_value")));
 if (true) break;

case 124:
this.state = 127;
if ((_colroot.Get((Object)("meta_key"))).equals((Object)("zg_user_url"))) { 
this.state = 126;
}if (true) break;

case 126:
this.state = 127;
parent._mp._my_data.URL = BA.ObjectToString(_colroot.Get((Object)("meta_value")));
parent._mp._orig_data.URL = BA.ObjectToString(_colroot.Get((Object)("meta_value")));
 if (true) break;

// Ends the row; state 160 advances the index and returns to the loop test.
case 127:
this.state = 160;
if (true) break;

case 128:
this.state = 151;
// Offline, the photo step is skipped and the machine goes straight to hiding the panel and opening
// the home page.
if (parent._mp._myconnection==anywheresoftware.b4a.keywords.Common.True) { 
this.state = 130;
}if (true) break;

case 130:
this.state = 131;
if (true) break;

case 131:
this.state = 150;
// An empty photo id, such as when no zg_user_photo row arrived, also skips the download.
if ((parent._mp._my_data.photoid).equals("") == false) { 
this.state = 133;
}if (true) break;

case 133:
this.state = 134;
_job3e = new dsds.zing.httpjob();
// Shows the indicator again for the photo download, after it was hidden at state 6.
parent._loginloading._show();
if (true) break;

case 134:
this.state = 149;
// Exceptions in the photo region go to state 148, so a photo failure still reaches the page switch
// at 151.
this.catchState = 148;
this.state = 136;
if (true) break;

case 136:
this.state = 137;
this.catchState = 148;
_job3e._initialize(ba,"",parent);
// Requests the file record for the photo id with the same script and parameter style as the other
// calls.
_job3e._download2(parent._mp._strurl+"app_func.php",new String[]{"Action","get_file","id",parent._mp._my_data.photoid});
anywheresoftware.b4a.keywords.Common.WaitFor("jobdone", ba, this, (Object)(_job3e));
this.state = 161;
return;
case 161:
this.state = 137;
_job3e = (dsds.zing.httpjob) result[0];
if (true) break;

case 137:
this.state = 146;
if (_job3e._success) { 
this.state = 139;
}else {
this.state = 145;
}if (true) break;

case 139:
this.state = 140;
_ret = "";
_ret = _job3e._getstring();
parent._parser = new JSONParser();
parent._parser.Initialize(_ret);
_item_root = new anywheresoftware.b4a.objects.collections.List();
_item_root = parent._parser.NextArray();
if (true) break;

case 140:
this.state = 143;
_colroot = new anywheresoftware.b4a.objects.collections.Map();
group93 = _item_root;
index93 = 0;
groupLen93 = group93.getSize();
this.state = 162;
if (true) break;

case 142:
this.state = 163;
// Each row overwrites the photo value in both records, so the last row wins; an empty array leaves
// it unchanged.
parent._mp._my_data.photo = BA.ObjectToString(_colroot.Get((Object)("meta_value")));
parent._mp._orig_data.photo = BA.ObjectToString(_colroot.Get((Object)("meta_value")));
 if (true) break;

case 143:
this.state = 146;
// Waits 500 ms after parsing before hiding the indicator. Resume re-enters at state 164.
anywheresoftware.b4a.keywords.Common.Sleep(ba,this,(int) (500));
this.state = 164;
return;
case 164:
this.state = 146;
parent._loginloading._hide();
if (true) break;

case 145:
this.state = 146;
parent._loginloading._hide();
// The localized error text is logged together with whatever body the failed job returned.
anywheresoftware.b4a.keywords.Common.LogImpl("01835203",parent._mp._loc._localize("error1")+_job3e._getstring(),0);
 if (true) break;

case 146:
this.state = 149;
if (true) break;

case 148:
this.state = 149;
this.catchState = 156;
parent._loginloading._hide();
anywheresoftware.b4a.keywords.Common.LogImpl("01835207",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(ba)),0);
 if (true) break;

case 149:
this.state = 150;
this.catchState = 156;
// Releases the photo job on success, failure and caught exception alike, since all three paths
// pass through here.
_job3e._release();
 if (true) break;

case 150:
this.state = 151;
if (true) break;

case 151:
this.state = 154;
// Reached after a successful meta response whatever the photo step did. A failed meta request at
// 153 skips the page switch.
parent._loginpnl2.setVisible(anywheresoftware.b4a.keywords.Common.False);
parent._b4xpages._showpageandremovepreviouspages(ba,"home");
 if (true) break;

case 153:
this.state = 154;
parent._loginloading._hide();
anywheresoftware.b4a.keywords.Common.LogImpl("01835217",parent._mp._loc._localize("error1")+_job3._getstring(),0);
 if (true) break;

case 154:
this.state = 157;
if (true) break;

case 156:
this.state = 157;
this.catchState = 0;
parent._loginloading._hide();
anywheresoftware.b4a.keywords.Common.LogImpl("01835222",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(ba)),0);
 if (true) break;

case 157:
this.state = -1;
this.catchState = 0;
// Releases the meta job on every exit, including after the outer catch.
_job3._release();
Common.ReturnFromResumableSub(this, _result);
return;

case 159:
this.state = 128;
if (index59 < groupLen59) {
this.state = 9;
_colroot = (Map) AbsObjectWrapper.ConvertToWrapper(new Map(), (java.util.Map) group59.Get(index59));}
if (true) break;

case 160:
this.state = 159;
index59++;
if (true) break;

case 162:
this.state = 143;
if (index93 < groupLen93) {
this.state = 142;
_colroot = (Map) AbsObjectWrapper.ConvertToWrapper(new Map(), (java.util.Map) group93.Get(index93));}
if (true) break;

case 163:
this.state = 162;
index93++;
if (true) break;

default:
if (true) break;
            }
        } 
        catch (Exception e) {
			if (catchState == 0) throw e;
			state = catchState;
			ba.setLastException(e);
        }
    }
}
}

/**
 * Returns this so the caller can keep the initialized object.
 */
public Object _initialize(BA _ba) throws Exception{
innerInitialize(_ba);
return this;
}
/**
 * Body is empty; SubmitAuth's WaitFor consumes the "complete" event.
 */
public void  _complete(String _dataresult) throws Exception{
}
/**
 * Body is empty; each job's result is taken through WaitFor("jobdone") in the state machines.
 */
public void  _jobdone(dsds.zing.httpjob _job) throws Exception{
}
/**
 * Only reveals the panel holding the fields; the sign-in itself starts from _logsub_click.
 */
public String  _loginbtn_click() throws Exception{
_loginpnl2.setVisible(anywheresoftware.b4a.keywords.Common.True);
return "";
}
/**
 * Online, it validates the lengths and submits. With user "ab", invalid1 is shown; with user "abc"
 * and password "1234", invalid2 is shown. The user name is checked first, so when both are short
 * only invalid1 appears.
 */
public String  _logsub_click() throws Exception{
_mp._ime.HideKeyboard(ba);
if (_mp._myconnection==anywheresoftware.b4a.keywords.Common.True) { 
if (_loginuser._gettext().length()<3) { 
// The localized message is wrapped in red, size-20 markup before it is passed to _bc; the return
// stops the submit.
_mp._bc._show("[Color=#ff0000][TextSize=20][plain]"+anywheresoftware.b4a.keywords.Common.SmartStringFormatter("",(Object)(_mp._loc._localize("invalid1")))+"[/plain][/TextSize][/color]");
if (true) return "";
}else if(_loginpw._gettext().length()<5) { 
_mp._bc._show("[Color=#ff0000][TextSize=20][plain]"+anywheresoftware.b4a.keywords.Common.SmartStringFormatter("",(Object)(_mp._loc._localize("invalid2")))+"[/plain][/TextSize][/color]");
if (true) return "";
 };
_loginloading._show();
// Brings the indicator in front of the other views so it is drawn above the panel.
_loginloading._bringtofront();
// Fire and forget: it returns at SubmitAuth's first WaitFor, leaving the indicator showing until a
// later step hides it.
_submitauth(_loginuser._gettext(),_loginpw._gettext());
 }else {
// offline: continue with the stored credentials, if any
if ((_mp._kvs._get("un")).equals("") == false && (_mp._kvs._get("pw")).equals("") == false) { 
_getusermeta(BA.ObjectToString(_mp._kvs._get("un")));
_b4xpages._showpageandremovepreviouspages(ba,"home");
_mp._ime.HideKeyboard(ba);
 };
 };
return "";
}
public void  _msgbox_result(int _result) throws Exception{
}
public String  _regbtn_click() throws Exception{
// Opens a browser intent at the site's register path, built from _mp._strurl.
anywheresoftware.b4a.keywords.Common.StartActivity(ba,(Object)(_ph.OpenBrowser(_mp._strurl+"register/")));
return "";
}
public String  _resetpw_click() throws Exception{
// Opens the recovery path in the browser the same way the register button does.
anywheresoftware.b4a.keywords.Common.StartActivity(ba,(Object)(_ph.OpenBrowser(_mp._strurl+"recovery/")));
return "";
}
/**
 * Starts the sign-in chain and returns as soon as the machine first waits.
 */
public void  _submitauth(String _un,String _pw) throws Exception{
ResumableSub_SubmitAuth rsub = new ResumableSub_SubmitAuth(this,_un,_pw);
rsub.resume(ba, null);
}
/**
 * State 0 builds the header value and waits for GetUserID; state 1 takes its returned string and
 * ends.
 */
public static class ResumableSub_SubmitAuth extends BA.ResumableSub {
public ResumableSub_SubmitAuth(dsds.zing.login parent,String _un,String _pw) {
this.parent = parent;
this._un = _un;
this._pw = _pw;
}
dsds.zing.login parent;
String _un;
String _pw;
String _auth = "";
String _link = "";
anywheresoftware.b4a.objects.StringUtils _su = null;
String _dataresult = "";

@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
        switch (state) {
            case -1:
return;

case 0:
this.state = -1;
// HTTP basic authentication value: base64 of "user:password"
_auth = anywheresoftware.b4a.keywords.Common.SmartStringFormatter("",(Object)(_un))+":"+anywheresoftware.b4a.keywords.Common.SmartStringFormatter("",(Object)(_pw));
// The endpoint for the credential check is fixed here and does not depend on _mp._strurl.
_link = "https://www.cardapp.example/wp-json/wp/v2/posts";
_su = new StringUtils();
// Encodes the UTF-8 bytes in base64: "ab:cd" becomes "YWI6Y2Q=". "UTF8" is a charset alias Java
// accepts.
_auth = _su.EncodeBase64(_auth.getBytes("UTF8"));
// _getuserid runs until its first WaitFor and hands back its wrapper, so this WaitFor registers
// before GetUserID can finish.
anywheresoftware.b4a.keywords.Common.WaitFor("complete", ba, this, parent._getuserid(_link,_auth));
this.state = 1;
return;
case 1:
this.state = -1;
// result[0] is the value GetUserID passed to ReturnFromResumableSub.
_dataresult = (String) result[0];
 if (true) break;

default:
if (true) break;
}
}
}
}

/**
 * Records the sender and always reports SubNotFound, so no event is handled by name in this
 * method.
 */
@Override
public Object callSub(String sub, Object sender, Object[] args) throws Exception {
BA.senderHolder.set(sender);
return BA.SubDelegator.SubNotFound;
}
}
