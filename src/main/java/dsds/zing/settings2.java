/*
 * Runs a settings page that reflects the stored colour and language choices in its controls and
 * writes user changes back. Most state lives on the main page fetched at creation: its key-value
 * store (keys "col" and "lang"), its background colour, its database, its localizer and its text
 * engine. B4XPage_Created loads the layout and fills the language list, Appear syncs the controls
 * from the store, and the change handlers update the store before recolouring panels or
 * re-localizing text.
 */
package dsds.zing;

import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;

public class settings2 extends B4AClass.ImplB4AClass implements BA.SubDelegator{
    /**
     * Static, so every instance shares one sub table, filled by the first instance to initialize.
     */
    private static java.util.HashMap<String, java.lang.reflect.Method> htSubs;
    private void innerInitialize(BA _ba) throws Exception {
        // Creates the BA context only on the first call, so re-initializing keeps the existing
        // one.
        if (ba == null) {
            ba = new BA(_ba, this, htSubs, "dsds.zing.settings2");
            if (htSubs == null) {
                ba.loadHtSubs(this.getClass());
                htSubs = ba.htSubs;
            }
            
        }
        // Both branches run class_globals; shell mode reaches it by reflection, otherwise it is
        // raised as an event.
        if (BA.isShellModeRuntimeCheck(ba)) {
			this.getClass().getMethod("_class_globals", dsds.zing.settings2.class).invoke(this, new Object[] {null});
        }
        else
            ba.raiseEvent2(null, true, "class_globals", false);
    }

 
    public anywheresoftware.b4a.keywords.Common __c = null;
    public anywheresoftware.b4a.objects.B4XViewWrapper _root = null;
    public anywheresoftware.b4a.objects.B4XViewWrapper.XUI _xui = null;
    public dsds.zing.b4xmainpage _mp = null;
    public anywheresoftware.b4a.objects.ButtonWrapper _settingsback = null;
    public dsds.zing.bbcodeview _setcontact = null;
    public dsds.zing.b4xplusminus _setlang = null;
    public dsds.zing.bbcodeview _setmisson = null;
    public dsds.zing.asradiobutton _setcol1 = null;
    public dsds.zing.asradiobutton _setcol2 = null;
    public anywheresoftware.b4a.objects.PanelWrapper _mispnl = null;
    public anywheresoftware.b4a.objects.PanelWrapper _colpnl = null;
    public anywheresoftware.b4a.objects.PanelWrapper _langpnl = null;
    public anywheresoftware.b4a.objects.PanelWrapper _conpnl = null;
    public anywheresoftware.b4a.objects.LabelWrapper _setcol1lbl = null;
    public anywheresoftware.b4a.objects.LabelWrapper _setcol2lbl = null;
    public b4a.example.dateutils _dateutils = null;
    public dsds.zing.main _main = null;
    public dsds.zing.starter _starter = null;
    public dsds.zing.b4xpages _b4xpages = null;
    public dsds.zing.b4xcollections _b4xcollections = null;
    public dsds.zing.httputils2service _httputils2service = null;
    public dsds.zing.dbutils _dbutils = null;
    public dsds.zing.xuiviewsutils _xuiviewsutils = null;
    public String  _b4xpage_appear() throws Exception{
_refreshtext();
return "";
}
/**
 * Must run before the handlers and refreshtext, because they all read _mp, which is set here.
 */
public String  _b4xpage_created(anywheresoftware.b4a.objects.B4XViewWrapper _root1) throws Exception{
_root = _root1;
_root.LoadLayout("frm_settings",ba);
_mp = (dsds.zing.b4xmainpage)(dsds.zing.b4xpages._mainpage(ba));
new anywheresoftware.b4a.objects.collections.List().Initialize();
// Fill the language selector with all language names from the database
_setlang._setstringitems(dsds.zing.dbutils._executelist(ba,_mp._sql_zing,"SELECT name FROM languages",(String[])(anywheresoftware.b4a.keywords.Common.Null),(int)(0)));
return "";
}
public String  _class_globals() throws Exception{
_root = new anywheresoftware.b4a.objects.B4XViewWrapper();
_xui = new anywheresoftware.b4a.objects.B4XViewWrapper.XUI();
_mp = new dsds.zing.b4xmainpage();
_settingsback = new anywheresoftware.b4a.objects.ButtonWrapper();
_setcontact = new dsds.zing.bbcodeview();
_setlang = new dsds.zing.b4xplusminus();
_setmisson = new dsds.zing.bbcodeview();
_setcol1 = new dsds.zing.asradiobutton();
_setcol2 = new dsds.zing.asradiobutton();
_mispnl = new anywheresoftware.b4a.objects.PanelWrapper();
_colpnl = new anywheresoftware.b4a.objects.PanelWrapper();
_langpnl = new anywheresoftware.b4a.objects.PanelWrapper();
_conpnl = new anywheresoftware.b4a.objects.PanelWrapper();
_setcol1lbl = new anywheresoftware.b4a.objects.LabelWrapper();
_setcol2lbl = new anywheresoftware.b4a.objects.LabelWrapper();
return "";
}
public Object  _initialize(anywheresoftware.b4a.BA _ba) throws Exception{
 innerInitialize(_ba);
return this;
}
/**
 * Re-reads the stored choices and current locale, so it is called on each appearance and after a
 * language change.
 */
public String  _refreshtext() throws Exception{
String _code = "";
String _name = "";
// Requires a value stored under "col", since equals is called on it. A value other than "light" or
// "dark" leaves both radio buttons as they were.
if ((_mp._kvs._get("col")).equals((Object)("light"))) { 
_setcol1._setchecked(anywheresoftware.b4a.keywords.Common.True);}
else if((_mp._kvs._get("col")).equals((Object)("dark"))) { 
_setcol2._setchecked(anywheresoftware.b4a.keywords.Common.True);};
_code = BA.ObjectToString(_mp._kvs._get("lang"));
// Turns the stored language code back into the display name the selector lists.
_name = _mp._sql_zing.ExecQuerySingleResult2("SELECT name FROM languages WHERE code = ?;",new String[] {_code});
_setlang._setselectedvalue((Object)(_name));
_setcontact._settextengine(_mp._te);
// Two blank-line-separated localized paragraphs; the text engine is set first so the view has it
// before the text is applied.
_setcontact._settext(_mp._loc._localize("info1")+anywheresoftware.b4a.keywords.Common.CRLF+anywheresoftware.b4a.keywords.Common.CRLF+_mp._loc._localize("info2"));
_setmisson._settextengine(_mp._te);
_setmisson._settext(_mp._loc._localize("mission1")+anywheresoftware.b4a.keywords.Common.CRLF+anywheresoftware.b4a.keywords.Common.CRLF+_mp._loc._localize("mission2"));
return "";
}
/**
 * Paints all four panels with the main page's current background colour, so _bgcol must be updated
 * before this is called.
 */
public String  _set_color(String _col1) throws Exception{
_mispnl.setColor(_xui.Color_ARGB(_mp._bgcol.alpha,_mp._bgcol.Red,_mp._bgcol.Green,_mp._bgcol.Blue));
_colpnl.setColor(_xui.Color_ARGB(_mp._bgcol.alpha,_mp._bgcol.Red,_mp._bgcol.Green,_mp._bgcol.Blue));
_langpnl.setColor(_xui.Color_ARGB(_mp._bgcol.alpha,_mp._bgcol.Red,_mp._bgcol.Green,_mp._bgcol.Blue));
_conpnl.setColor(_xui.Color_ARGB(_mp._bgcol.alpha,_mp._bgcol.Red,_mp._bgcol.Green,_mp._bgcol.Blue));
return "";
}
public String  _setcol1_checkedchange(boolean _checked) throws Exception{
// Acts only when the button becomes checked and the stored colour differs. For example, with
// "dark" stored, checking it sets ARGB(224,255,255,255), stores "light" and recolours the panels.
if (_checked && (_mp._kvs._get("col")).equals((Object)("light")) == false) { 
_mp._bgcol.alpha = (int) (224);
_mp._bgcol.Red = (int) (255);
_mp._bgcol.Green = (int) (255);
_mp._bgcol.Blue = (int) (255);
_mp._kvs._put("col","light");
_set_color("light");
 };
return "";
}
public String  _setcol2_checkedchange(boolean _checked) throws Exception{
// Mirror of the light handler: with "light" stored, checking it sets ARGB(224,0,0,0) and stores
// "dark".
if (_checked && (_mp._kvs._get("col")).equals((Object)("dark")) == false) { 
_mp._bgcol.alpha = (int) (224);
_mp._bgcol.Red = (int) (0);
_mp._bgcol.Green = (int) (0);
_mp._bgcol.Blue = (int) (0);
_mp._kvs._put("col","dark");
_set_color("dark");
 };
return "";
}
public String  _setlang_valuechanged(Object _value) throws Exception{
String _code = "";
// Maps the chosen display name back to its language code.
_code = _mp._sql_zing.ExecQuerySingleResult2("SELECT code FROM languages WHERE name = ?;",new String[] {BA.ObjectToString(_value)});
_mp._kvs._put("lang",(Object)(_code));
// The locale is forced before refreshtext so the texts it localizes come out in the new language.
_mp._loc._forcelocale(_code);
_refreshtext();
return "";
}
public String  _settingsback_click() throws Exception{
// Going home removes the earlier pages, so the page stack holds only the home page.
dsds.zing.b4xpages._showpageandremovepreviouspages(ba,"home");
return "";
}
@Override
public Object callSub(String sub, Object sender, Object[] args) throws Exception {
BA.senderHolder.set(sender);
if (BA.fastSubCompare(sub, "B4XPAGE_CREATED")) {
return _b4xpage_created((anywheresoftware.b4a.objects.B4XViewWrapper) args[0]);
}
return BA.SubDelegator.SubNotFound;
}
}
