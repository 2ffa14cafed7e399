/*
 * Builds and runs the app's main page: _initialize wires the page to the B4A runtime, and
 * B4XPage_Created then drives startup as a resumable state machine. Startup loads the layout,
 * seeds missing keys in the key-value store, picks background colours from the stored theme, and
 * localizes the views. It also copies the bundled SQLite file, configures the media manager and
 * registers three pages. It then pings to decide between two paths. Offline, it restores cached
 * profile and lists from the store and shows a warning. Online, it runs five HTTP downloads one
 * after another, each started only if the previous one returned True, and shows the login page
 * when all five succeed. The resumable subs share state through this instance's fields: the lists,
 * the socials map, _dl_state, the shared _cs builder and _loadinglbl.
 */
package dsds.zing;

import anywheresoftware.b4a.BA;

/**
 * callSub further down answers SubNotFound for every name it is given.
 */
public class b4xmainpage extends anywheresoftware.b4a.B4AClass.ImplB4AClass implements BA.SubDelegator {
	/**
	 * Static, so one reflection table of this class's subs serves every instance once the first
	 * instance has loaded it.
	 */
	private static java.util.HashMap<String, java.lang.reflect.Method> htSubs;
	private void innerInitialize(BA _ba) throws Exception {
        // The null check makes repeated _initialize calls keep the existing BA instead of building
        // a new one.
        if (ba == null) {
            ba = new anywheresoftware.b4a.BA(_ba, this, htSubs, "dsds.zing.b4xmainpage");
            // Only the first instance to initialize scans the class; later instances pass the
            // cached table into the BA constructor above.
            if (htSubs == null) {
                ba.loadHtSubs(this.getClass());
                htSubs = ba.htSubs;
            }
            
        }
        // Both branches end up running _class_globals, which gives every field a fresh default
        // before the page is created.
        if (BA.isShellModeRuntimeCheck(ba))
			this.getClass().getMethod("_class_globals", dsds.zing.b4xmainpage.class).invoke(this, new Object[] {null});
        else
            ba.raiseEvent2(null, true, "class_globals", false);
    }

 public anywheresoftware.b4a.keywords.Common __c = null;
public anywheresoftware.b4a.objects.B4XViewWrapper _root = null;
public anywheresoftware.b4a.objects.B4XViewWrapper.XUI _xui = null;
public anywheresoftware.b4a.objects.IME _ime = null;
public anywheresoftware.b4a.phone.Phone.ContentChooser _cc = null;
/**
 * Used only for _len and _right when trimming the leading separator from the joined download
 * strings.
 */
public ADR.stringdemo.stringfunctions _strf = null;
public dsds.zing.simplemediamanager _mediamanager = null;
/**
 * Persistent store opened on kvs.dat. It holds the keys un, pw, lang, col, prof, agen, tips,
 * socials, chats and reviews.
 */
public dsds.zing.keyvaluestore _kvs = null;
public dsds.zing.bctoast _bc = null;
/**
 * Opened on the copy of the bundled database in the default folder, never on the asset itself.
 */
public anywheresoftware.b4a.sql.SQL _sql_zing = null;
/**
 * The same name serves as both the asset source and the copy target.
 */
public String _zingdb = "";
public String _ulfolder = "";
public int _pdfsize = 0;
public dsds.zing.bctextengine _te = null;
public int _sbzone = 0;
/**
 * Each successful download adds 20. All five succeeding take it from 0 to 100, and a chain that
 * stops after the second success leaves it at 40.
 */
public int _dl_state = 0;
/**
 * Set to False on the offline path and True on the online path during page creation.
 */
public boolean _myconnection = false;
public dsds.zing.localizator _loc = null;
public String _ftype = "";
/**
 * A single rich-text builder shared by the offline message and every download's error branch. Each
 * use calls Initialize again, so earlier content is discarded.
 */
public anywheresoftware.b4a.objects.CSBuilder _cs = null;
public dsds.zing.b4xdialog _my_dialog = null;
public int _chgcnt = 0;
public dsds.zing.home _home_pg = null;
public dsds.zing.login _login_pg = null;
public dsds.zing.settings2 _settings2_pg = null;
/**
 * Base address of the server; every request appends app_func.php to it.
 */
public String _strurl = "";
public int _pos = 0;
public boolean _lding = false;
/**
 * The agency, tips, chats and reviews lists are filled by their downloads on the online path. On
 * the offline path the agency, chats and tips lists are replaced with lists rebuilt from the
 * stored strings.
 */
public anywheresoftware.b4a.objects.collections.List _agen_list = null;
public anywheresoftware.b4a.objects.collections.List _tips_list = null;
/**
 * Filled by _get_socials with name keys and url values.
 */
public dsds.zing.b4xorderedmap _socials_map = null;
public anywheresoftware.b4a.objects.collections.List _chats_list = null;
public anywheresoftware.b4a.objects.collections.List _reviews_list = null;
public int _user_id = 0;
public String _user_email = "";
/**
 * Profile record. On the offline path it is swapped for the stored "prof" value, but only when
 * that value is a _userdata.
 */
public dsds.zing.b4xmainpage._userdata _my_data = null;
/**
 * Has the same fields as _userdata under its own type; this class only creates and initializes it.
 */
public dsds.zing.b4xmainpage._olddata _orig_data = null;
/**
 * Holds the background ARGB parts chosen from the "col" theme during page creation.
 */
public dsds.zing.b4xmainpage._coldata _bgcol = null;
/**
 * Status text that grows as startup runs: the version line, then the localized loading text, then
 * one line for each failed download.
 */
public anywheresoftware.b4a.objects.LabelWrapper _loadinglbl = null;
public b4a.example.dateutils _dateutils = null;
public dsds.zing.main _main = null;
public dsds.zing.starter _starter = null;
public dsds.zing.b4xpages _b4xpages = null;
public dsds.zing.b4xcollections _b4xcollections = null;
public dsds.zing.httputils2service _httputils2service = null;
public dsds.zing.dbutils _dbutils = null;
public dsds.zing.xuiviewsutils _xuiviewsutils = null;
/**
 * Holds four colour channels as separate ints, for the theme-dependent background.
 */
public static class _coldata{
public boolean IsInitialized;
public int alpha;
public int Red;
public int Green;
public int Blue;
/**
 * After Initialize every channel, alpha included, is 0; an unrecognised theme leaves it that way.
 */
public void Initialize() {
IsInitialized = true;
alpha = 0;
Red = 0;
Green = 0;
Blue = 0;
}
@Override
		public String toString() {
			// Formats the record with BA.TypeToString, the same way all four nested types do.
			return BA.TypeToString(this, false);
		}}
/**
 * Profile record made only of strings: identity, contact, company, three document slots, three
 * agency and licence pairs, review and social entries, and a URL.
 */
public static class _userdata{
public boolean IsInitialized;
public String user;
public String email;
public String nickname;
public String firstn;
public String lastn;
public String aname;
public String photoid;
public String photo;
public String mob;
public String wanum;
public String wayes;
public String comp;
public String title;
public String clogoid;
public String clogo;
public String count;
public String doc1id;
public String doc1;
public String d1tit;
public String d1thm;
public String doc2id;
public String doc2;
public String d2tit;
public String d2thm;
public String doc3id;
public String doc3;
public String d3tit;
public String d3thm;
public String agency1;
public String lice1;
public String agency2;
public String lice2;
public String agency3;
public String lice3;
public String rev1;
public String rev2;
public String rev3;
public String revadd;
public String soc1;
public String soc2;
public String soc3;
public String socPr1;
public String socPr2;
public String socPr3;
public String URL;
/**
 * Sets every string to "", so no field reads as null after Initialize.
 */
public void Initialize() {
IsInitialized = true;
user = "";
email = "";
nickname = "";
firstn = "";
lastn = "";
aname = "";
photoid = "";
photo = "";
mob = "";
wanum = "";
wayes = "";
comp = "";
title = "";
clogoid = "";
clogo = "";
count = "";
doc1id = "";
doc1 = "";
d1tit = "";
d1thm = "";
doc2id = "";
doc2 = "";
d2tit = "";
d2thm = "";
doc3id = "";
doc3 = "";
d3tit = "";
d3thm = "";
agency1 = "";
lice1 = "";
agency2 = "";
lice2 = "";
agency3 = "";
lice3 = "";
rev1 = "";
rev2 = "";
rev3 = "";
revadd = "";
soc1 = "";
soc2 = "";
soc3 = "";
socPr1 = "";
socPr2 = "";
socPr3 = "";
URL = "";
}
@Override
		public String toString() {
			return BA.TypeToString(this, false);
		}}
/**
 * Field for field the same as _userdata, but a separate type, so a value of one cannot be cast to
 * the other.
 */
public static class _olddata{
public boolean IsInitialized;
public String user;
public String email;
public String nickname;
public String firstn;
public String lastn;
public String aname;
public String photoid;
public String photo;
public String mob;
public String wanum;
public String wayes;
public String comp;
public String title;
public String clogoid;
public String clogo;
public String count;
public String doc1id;
public String doc1;
public String d1tit;
public String d1thm;
public String doc2id;
public String doc2;
public String d2tit;
public String d2thm;
public String doc3id;
public String doc3;
public String d3tit;
public String d3thm;
public String agency1;
public String lice1;
public String agency2;
public String lice2;
public String agency3;
public String lice3;
public String rev1;
public String rev2;
public String rev3;
public String revadd;
public String soc1;
public String soc2;
public String soc3;
public String socPr1;
public String socPr2;
public String socPr3;
public String URL;
public void Initialize() {
IsInitialized = true;
user = "";
email = "";
nickname = "";
firstn = "";
lastn = "";
aname = "";
photoid = "";
photo = "";
mob = "";
wanum = "";
wayes = "";
comp = "";
title = "";
clogoid = "";
clogo = "";
count = "";
doc1id = "";
doc1 = "";
d1tit = "";
d1thm = "";
doc2id = "";
doc2 = "";
d2tit = "";
d2thm = "";
doc3id = "";
doc3 = "";
d3tit = "";
d3thm = "";
agency1 = "";
lice1 = "";
agency2 = "";
lice2 = "";
agency3 = "";
lice3 = "";
rev1 = "";
rev2 = "";
rev3 = "";
revadd = "";
soc1 = "";
soc2 = "";
soc3 = "";
socPr1 = "";
socPr2 = "";
socPr3 = "";
URL = "";
}
@Override
		public String toString() {
			return BA.TypeToString(this, false);
		}}
/**
 * Two strings, social and url, both emptied by Initialize.
 */
public static class _socialdata{
public boolean IsInitialized;
public String social;
public String url;
public void Initialize() {
IsInitialized = true;
social = "";
url = "";
}
@Override
		public String toString() {
			return BA.TypeToString(this, false);
		}}

// The device counts as online when a single ping gets its reply and writes nothing to the error output.
public boolean _checkconnection() throws Exception{
// The check runs synchronously on the calling thread, so page creation waits until ping exits.
anywheresoftware.b4a.phone.Phone phone = new anywheresoftware.b4a.phone.Phone();
anywheresoftware.b4a.keywords.StringBuilderWrapper sb = new anywheresoftware.b4a.keywords.StringBuilderWrapper();
anywheresoftware.b4a.keywords.StringBuilderWrapper sb_err = new anywheresoftware.b4a.keywords.StringBuilderWrapper();
sb.Initialize();
sb_err.Initialize();
// The target host comes from the system property zing.ping when it is set, otherwise from the
// built-in default. Shell returns ping's exit code and fills sb and sb_err. An unreachable host
// gives a non-zero exit code, so the result is False.
int exitcode = phone.Shell("ping -c 1 "+System.getProperty("zing.ping", "8.8.8.8"),(String[])(anywheresoftware.b4a.keywords.Common.Null),(java.lang.StringBuilder)(sb.getObject()),(java.lang.StringBuilder)(sb_err.getObject()));
if (exitcode==0 && (sb_err.ToString()).equals("")) { 
// Returns True only when ping got its reply (exit code 0) and the error buffer stays empty. The
// normal output in sb is never examined.
if (true) return anywheresoftware.b4a.keywords.Common.True;
 }else {
if (true) return anywheresoftware.b4a.keywords.Common.False;
 };
return false;
}
/**
 * Runs from innerInitialize before the page is created. It resets every field to a new,
 * uninitialized object or a literal default; objects that need a BA are initialized later in
 * B4XPage_Created.
 */
public String  _class_globals() throws Exception{
_root = new anywheresoftware.b4a.objects.B4XViewWrapper();
_xui = new anywheresoftware.b4a.objects.B4XViewWrapper.XUI();
_ime = new anywheresoftware.b4a.objects.IME();
_cc = new anywheresoftware.b4a.phone.Phone.ContentChooser();
_strf = new ADR.stringdemo.stringfunctions();
_mediamanager = new dsds.zing.simplemediamanager();
_kvs = new dsds.zing.keyvaluestore();
_bc = new dsds.zing.bctoast();
_sql_zing = new anywheresoftware.b4a.sql.SQL();
_zingdb = "zing_db.db";
_ulfolder = "wp-content/uploads/";
_pdfsize = (int) (500000);
_te = new dsds.zing.bctextengine();
_sbzone = (int) (0);
_dl_state = 0;
_myconnection = anywheresoftware.b4a.keywords.Common.False;
_loc = new dsds.zing.localizator();
_ftype = "";
_cs = new anywheresoftware.b4a.objects.CSBuilder();
_my_dialog = new dsds.zing.b4xdialog();
_chgcnt = 0;
_home_pg = new dsds.zing.home();
_login_pg = new dsds.zing.login();
_settings2_pg = new dsds.zing.settings2();
// Every download sub concatenates "app_func.php" onto this value, so it must end with a slash.
_strurl = "https://acme-studio.example/";
_pos = 0;
_lding = false;
_agen_list = new anywheresoftware.b4a.objects.collections.List();
_tips_list = new anywheresoftware.b4a.objects.collections.List();
_socials_map = new dsds.zing.b4xorderedmap();
_chats_list = new anywheresoftware.b4a.objects.collections.List();
_reviews_list = new anywheresoftware.b4a.objects.collections.List();
_user_id = 0;
_user_email = "";
_my_data = new dsds.zing.b4xmainpage._userdata();
_orig_data = new dsds.zing.b4xmainpage._olddata();
_bgcol = new dsds.zing.b4xmainpage._coldata();
_loadinglbl = new anywheresoftware.b4a.objects.LabelWrapper();
return "";
}
/**
 * Starts the startup state machine; this call returns at the first WaitFor, and the rest of the
 * work continues when the awaited event arrives.
 */
public void  _b4xpage_created(anywheresoftware.b4a.objects.B4XViewWrapper _root1) throws Exception{
		ResumableSub_B4XPage_Created rsub = new ResumableSub_B4XPage_Created(this,_root1);
		rsub.resume(ba, null);
}
/**
 * Each case is one step of startup, and state holds the next step to run. The loop keeps running
 * steps until a WaitFor returns out of resume or state reaches -1. Results of awaited calls arrive
 * in the result array when the runtime calls resume again.
 */
public static class ResumableSub_B4XPage_Created extends BA.ResumableSub {
public ResumableSub_B4XPage_Created(dsds.zing.b4xmainpage parent,anywheresoftware.b4a.objects.B4XViewWrapper _root1) {
this.parent = parent;
this._root1 = _root1;
}
/**
 * Locals are kept as fields because they must survive between suspensions of resume.
 */
dsds.zing.b4xmainpage parent;
anywheresoftware.b4a.objects.B4XViewWrapper _root1;
String _tmp = "";
anywheresoftware.b4a.objects.B4XViewWrapper.B4XBitmapWrapper _icon = null;
Object _sf = null;
int _result = 0;
boolean _res1 = false;
boolean _res2 = false;
boolean _res3 = false;
boolean _res4 = false;
boolean _res5 = false;

@Override
public void resume(BA ba, Object[] result) throws Exception {

    while (true) {
        switch (state) {
            case -1:
return;
case 0:
this.state = 1;
parent._root = _root1;
parent._root.LoadLayout("frm_main",ba);
// The localizer reads strings.db from the assets. It is initialized before anything calls
// _localize, which the offline message and the download errors rely on.
parent._loc._initialize(ba,anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"strings.db");
parent._bc._initialize(ba,parent._root);
parent._agen_list.Initialize();
parent._tips_list.Initialize();
parent._socials_map._initialize(ba);
parent._chats_list.Initialize();
parent._reviews_list.Initialize();
parent._my_data.Initialize();
parent._orig_data.Initialize();
parent._bgcol.Initialize();
// The default folder name is set before kvs.dat is opened there. The database copy below uses the
// same folder.
parent._xui.SetDataFolder("kvs");
parent._kvs._initialize(ba,parent._xui.getDefaultFolder(),"kvs.dat");
if (true) break;

case 1:
this.state = 6;
// Each key that is missing receives a default; a key that is already present keeps its stored
// value, so earlier settings survive restarts. Only "lang" ("en") and "col" ("light") get
// non-empty defaults, and "reviews" is not seeded here.
if (parent._kvs._containskey("un")==anywheresoftware.b4a.keywords.Common.False) { 
this.state = 3;
}if (true) break;

case 3:
this.state = 6;
parent._kvs._put("un","");
if (true) break;

// The states with only a state change are join points; they lead straight on to the next key
// check.
case 6:
this.state = 7;
if (true) break;

case 7:
this.state = 12;
if (parent._kvs._containskey("pw")==anywheresoftware.b4a.keywords.Common.False) { 
this.state = 9;
}if (true) break;

case 9:
this.state = 12;
parent._kvs._put("pw","");
if (true) break;

case 12:
this.state = 13;
if (true) break;

case 13:
this.state = 18;
if (parent._kvs._containskey("lang")==anywheresoftware.b4a.keywords.Common.False) { 
this.state = 15;
}if (true) break;

case 15:
this.state = 18;
parent._kvs._put("lang","en");
if (true) break;

case 18:
this.state = 19;
if (true) break;

case 19:
this.state = 24;
if (parent._kvs._containskey("col")==anywheresoftware.b4a.keywords.Common.False) { 
this.state = 21;
}if (true) break;

case 21:
this.state = 24;
parent._kvs._put("col","light");
if (true) break;

case 24:
this.state = 25;
if (true) break;

case 25:
this.state = 30;
if (parent._kvs._containskey("prof")==anywheresoftware.b4a.keywords.Common.False) { 
this.state = 27;
}if (true) break;

case 27:
this.state = 30;
parent._kvs._put("prof","");
if (true) break;

case 30:
this.state = 31;
if (true) break;

case 31:
this.state = 36;
if (parent._kvs._containskey("agen")==anywheresoftware.b4a.keywords.Common.False) { 
this.state = 33;
}if (true) break;

case 33:
this.state = 36;
parent._kvs._put("agen","");
if (true) break;

case 36:
this.state = 37;
if (true) break;

case 37:
this.state = 42;
if (parent._kvs._containskey("tips")==anywheresoftware.b4a.keywords.Common.False) { 
this.state = 39;
}if (true) break;

case 39:
this.state = 42;
parent._kvs._put("tips","");
if (true) break;

case 42:
this.state = 43;
if (true) break;

case 43:
this.state = 48;
if (parent._kvs._containskey("socials")==anywheresoftware.b4a.keywords.Common.False) { 
this.state = 45;
}if (true) break;

case 45:
this.state = 48;
parent._kvs._put("socials","");
if (true) break;

case 48:
this.state = 49;
if (true) break;

case 49:
this.state = 54;
if (parent._kvs._containskey("chats")==anywheresoftware.b4a.keywords.Common.False) { 
this.state = 51;
}if (true) break;

case 51:
this.state = 54;
parent._kvs._put("chats","");
if (true) break;

case 54:
this.state = 55;
if (true) break;

case 55:
// Background colour follows the stored theme
this.state = 60;
// With "light" the colour is ARGB 224,255,255,255 and with "dark" it is 224,0,0,0. Alpha 224 of
// 255 is about 88% opaque. Any other value skips both branches and keeps the all-zero colour from
// Initialize.
if ((parent._kvs._get("col")).equals((Object)("light"))) { 
this.state = 57;
}else if((parent._kvs._get("col")).equals((Object)("dark"))) { 
this.state = 59;
}if (true) break;

case 57:
this.state = 60;
parent._bgcol.alpha = (int) (224);
parent._bgcol.Red = (int) (255);
parent._bgcol.Green = (int) (255);
parent._bgcol.Blue = (int) (255);
if (true) break;

case 59:
this.state = 60;
parent._bgcol.alpha = (int) (224);
parent._bgcol.Red = (int) (0);
parent._bgcol.Green = (int) (0);
parent._bgcol.Blue = (int) (0);
if (true) break;

case 60:
this.state = 61;
// The root view is wrapped as a panel so the localizer can walk the whole loaded layout. The
// stored language is then forced on the localizer.
parent._loc._localizelayout((anywheresoftware.b4a.objects.PanelWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.PanelWrapper(), (android.view.ViewGroup)(parent._root.getObject()))));
_tmp = BA.ObjectToString(parent._kvs._get("lang"));
parent._loc._forcelocale(_tmp);
// The dialog needs the root view as its parent, so it is set up only after the layout has been
// loaded.
parent._my_dialog._initialize(ba,parent._root);
parent._my_dialog._title = "Acme Studio";
parent._my_dialog._blurbackground = anywheresoftware.b4a.keywords.Common.True;
parent._cc.Initialize("CC");
// The copy runs on every page creation. The SQL connection opens right after it with
// create-if-missing set to False, so it depends on this copy having put the file in place.
anywheresoftware.b4a.keywords.Common.File.Copy(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),parent._zingdb,parent._xui.getDefaultFolder(),parent._zingdb);
parent._sql_zing.Initialize(parent._xui.getDefaultFolder(),parent._zingdb,anywheresoftware.b4a.keywords.Common.False);
parent._mediamanager._initialize(ba);
// The media manager gets an error image (error.jpg on a transparent background) and an animated
// loading image (loading.gif). It also uses FIT resizing and no fade by default.
parent._mediamanager._addlocalmedia(parent._mediamanager._key_default_error,(android.graphics.Bitmap)(parent._xui.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"error.jpg").getObject()),"image/*");
parent._mediamanager._defaultbackgroundcolor = parent._xui.Color_Transparent;
parent._mediamanager._defaulterrorrequest.Extra.Put((Object)(parent._mediamanager._request_background),(Object)(parent._xui.Color_Transparent));
parent._mediamanager._addlocalmedia(parent._mediamanager._key_default_loading,anywheresoftware.b4a.keywords.Common.File.ReadBytes(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"loading.gif"),"image/gif");
parent._mediamanager._defaultresizemode = "FIT";
parent._mediamanager._defaultfadeanimationduration = (int) (0);
// Each page is initialized before it is registered under its id; the ids "login" and the others
// are what _showpage uses later.
parent._home_pg._initialize(ba);
parent._b4xpages._addpage(ba,"home",(Object)(parent._home_pg));
parent._login_pg._initialize(ba);
parent._b4xpages._addpage(ba,"login",(Object)(parent._login_pg));
parent._settings2_pg._initialize(ba);
parent._b4xpages._addpage(ba,"settings2",(Object)(parent._settings2_pg));
 if (true) break;

case 61:
this.state = 90;
// A False result from the ping check leads to the offline branch at state 63, anything else to the
// online branch at state 69; both branches end in state 90.
if (parent._checkconnection()==anywheresoftware.b4a.keywords.Common.False) { 
this.state = 63;
}else {
this.state = 69;
}if (true) break;

case 63:
// Offline: fall back to the cached values and warn the user
this.state = 64;
parent._myconnection = anywheresoftware.b4a.keywords.Common.False;
// Reads the profile, agencies, chats and tips cached under their keys. The lists are rebuilt with
// _kvstolist, which splits on "|".
// Before the first login (or after a logout) "prof" holds "", and the empty profile stays.
if (parent._kvs._get("prof") instanceof dsds.zing.b4xmainpage._userdata) { 
parent._my_data = (dsds.zing.b4xmainpage._userdata)(parent._kvs._get("prof"));};
parent._agen_list = parent._kvstolist(BA.ObjectToString(parent._kvs._get("agen")));
parent._chats_list = parent._kvstolist(BA.ObjectToString(parent._kvs._get("chats")));
parent._tips_list = parent._kvstolist(BA.ObjectToString(parent._kvs._get("tips")));
_icon = new anywheresoftware.b4a.objects.B4XViewWrapper.B4XBitmapWrapper();
// The warning icon is scaled to a 60 dip square, and the True argument keeps its aspect ratio.
_icon = parent._xui.LoadBitmapResize(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"warning.png",anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (60)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (60)),anywheresoftware.b4a.keywords.Common.True);
// The message is centred and joins three localized strings: "NO", then "connection" followed by
// two line breaks, then "function".
parent._cs.Initialize().Alignment(BA.getEnumFromString(android.text.Layout.Alignment.class,"ALIGN_CENTER")).Append(BA.ObjectToCharSequence(parent._loc._localize("NO"))).Append(BA.ObjectToCharSequence(parent._loc._localize("connection")+anywheresoftware.b4a.keywords.Common.CRLF+anywheresoftware.b4a.keywords.Common.CRLF)).Append(BA.ObjectToCharSequence(parent._loc._localize("function"))).PopAll();
// Only the positive button has text, so the dialog offers a single "O K" choice; the returned
// object is what the WaitFor below waits on.
_sf = parent._xui.Msgbox2Async(ba,BA.ObjectToCharSequence(parent._cs.getObject()),BA.ObjectToCharSequence("Acme Profiles"),"O K","","",(anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper(), (android.graphics.Bitmap)(_icon.getObject()))));
// Suspends here and resumes at state 91, where the button code is read from the event result.
anywheresoftware.b4a.keywords.Common.WaitFor("msgbox_result", ba, this, _sf);
this.state = 91;
return;
case 91:
this.state = 64;
_result = (Integer) result[0];
if (true) break;

case 64:
this.state = 67;
// Only a positive answer opens the login page; any other result leaves the main page showing.
if (_result==parent._xui.DialogResponse_Positive) { 
this.state = 66;
}if (true) break;

case 66:
this.state = 67;
parent._b4xpages._showpage(ba,"login");
 if (true) break;

case 67:
this.state = 90;
if (true) break;

case 69:
// Online: download agencies, tips, socials, chats and reviews in turn
this.state = 70;
parent._myconnection = anywheresoftware.b4a.keywords.Common.True;
// The label first shows "V" followed by the app's version name and a line break, and then gets the
// localized loading text appended.
parent._loadinglbl.setText(BA.ObjectToCharSequence("V"+anywheresoftware.b4a.keywords.Common.Application.getVersionName()+anywheresoftware.b4a.keywords.Common.CRLF));
parent._loadinglbl.setText(BA.ObjectToCharSequence(parent._loadinglbl.getText()+parent._loc._localize("loading")));
// Each get_ sub returns a wrapper that raises "complete" with a Boolean. The result lands in _res1
// to _res5 when resume is called again.
anywheresoftware.b4a.keywords.Common.WaitFor("complete", ba, this, parent._get_agencies());
this.state = 92;
return;
case 92:
this.state = 70;
_res1 = (Boolean) result[0];
if (true) break;

case 70:
this.state = 89;
// The downloads form a chain: agencies, tips, socials, chats, reviews. The first False skips every
// later download and the login page; the state then runs through the join states 85 to 89 to the
// end.
if (_res1) { 
this.state = 72;
}if (true) break;

case 72:
this.state = 73;
anywheresoftware.b4a.keywords.Common.WaitFor("complete", ba, this, parent._get_tips());
this.state = 93;
return;
case 93:
this.state = 73;
_res2 = (Boolean) result[0];
if (true) break;

case 73:
this.state = 88;
if (_res2) { 
this.state = 75;
}if (true) break;

case 75:
this.state = 76;
anywheresoftware.b4a.keywords.Common.WaitFor("complete", ba, this, parent._get_socials());
this.state = 94;
return;
case 94:
this.state = 76;
_res3 = (Boolean) result[0];
if (true) break;

case 76:
this.state = 87;
if (_res3) { 
this.state = 78;
}if (true) break;

case 78:
this.state = 79;
anywheresoftware.b4a.keywords.Common.WaitFor("complete", ba, this, parent._get_chats());
this.state = 95;
return;
case 95:
this.state = 79;
_res4 = (Boolean) result[0];
if (true) break;

case 79:
this.state = 86;
if (_res4) { 
this.state = 81;
}if (true) break;

case 81:
this.state = 82;
anywheresoftware.b4a.keywords.Common.WaitFor("complete", ba, this, parent._get_reviews());
this.state = 96;
return;
case 96:
this.state = 82;
_res5 = (Boolean) result[0];
if (true) break;

case 82:
this.state = 85;
if (_res5) { 
this.state = 84;
}if (true) break;

case 84:
this.state = 85;
// Reached only when all five downloads returned True, by which point _dl_state has grown by 100.
parent._b4xpages._showpage(ba,"login");
 if (true) break;

case 85:
this.state = 86;
 if (true) break;

case 86:
this.state = 87;
 if (true) break;

case 87:
this.state = 88;
 if (true) break;

case 88:
this.state = 89;
 if (true) break;

case 89:
this.state = 90;
 if (true) break;

case 90:
this.state = -1;
if (true) break;

            }
        }
    }
}
/**
 * The sender is stored for the runtime before the not-found answer is returned.
 */
public Object callSub(String sub, Object sender, Object[] args) throws Exception {
BA.senderHolder.set(sender);
return BA.SubDelegator.SubNotFound;
}
/**
 * Must be called before any other method here, since every resumable sub uses the ba field that
 * innerInitialize creates.
 */
public String  _initialize(anywheresoftware.b4a.BA _ba) throws Exception{
innerInitialize(_ba);
return "";
}
/**
 * The state machine runs up to its first WaitFor before the wrapper is returned, so the caller can
 * then wait for the wrapper's "complete" event.
 */
public anywheresoftware.b4a.keywords.Common.ResumableSubWrapper  _get_agencies() throws Exception{
		ResumableSub_get_agencies rsub = new ResumableSub_get_agencies(this);
		rsub.resume(ba, null);
		return (anywheresoftware.b4a.keywords.Common.ResumableSubWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.keywords.Common.ResumableSubWrapper(), rsub);
}
/**
 * Fetches agency names, appends them to _agen_list, and stores them as one "|"-joined string under
 * "agen". It returns True on success and False on an HTTP failure or an exception.
 */
public static class ResumableSub_get_agencies extends BA.ResumableSub {
public ResumableSub_get_agencies(dsds.zing.b4xmainpage parent) {
this.parent = parent;
}
dsds.zing.b4xmainpage parent;
dsds.zing.httpjob _job4 = null;
String _ret = "";
anywheresoftware.b4a.objects.collections.JSONParser _parser = null;
String _tmp = "";
anywheresoftware.b4a.objects.collections.List _item_root = null;
anywheresoftware.b4a.objects.collections.Map _colroot = null;
anywheresoftware.b4a.BA.IterableList group13;
int index13;
int groupLen13;

@Override
public void resume(BA ba, Object[] result) throws Exception {

    while (true) {
        try {
        switch (state) {
            case -1:
anywheresoftware.b4a.keywords.Common.ReturnFromResumableSub(this,null);
return;
case 0:
this.state = 1;
_job4 = new dsds.zing.httpjob();
if (true) break;

case 1:
this.state = 16;
// Setting catchState to 15 makes any exception thrown while states 3 to 13 run jump to the handler
// at state 15.
this.catchState = 15;
this.state = 3;
if (true) break;

case 3:
this.state = 4;
this.catchState = 15;
_job4._initialize(ba,"",parent);
// Sends a GET request to app_func.php with the query parameter Action=get_agencys.
_job4._download2(parent._strurl+"app_func.php",new String[]{"Action","get_agencys"});
// Resumes at state 17 once the job finishes, with the finished job as the event's first argument.
anywheresoftware.b4a.keywords.Common.WaitFor("jobdone", ba, this, _job4);
this.state = 17;
return;
case 17:
this.state = 4;
_job4 = (dsds.zing.httpjob) result[0];
if (true) break;

case 4:
this.state = 13;
if (_job4._success) { 
this.state = 6;
}else {
this.state = 12;
}if (true) break;

case 6:
this.state = 7;
_ret = "";
_ret = _job4._getstring();
_parser = new anywheresoftware.b4a.objects.collections.JSONParser();
_parser.Initialize(_ret);
_tmp = "";
_item_root = new anywheresoftware.b4a.objects.collections.List();
// The response must be a JSON array of objects. A response that is not an array makes NextArray
// throw, which leads to state 15 and a False result.
_item_root = _parser.NextArray();
if (true) break;

case 7:
this.state = 10;
_colroot = new anywheresoftware.b4a.objects.collections.Map();
group13 = _item_root;
index13 = 0;
groupLen13 = group13.getSize();
this.state = 18;
if (true) break;

case 9:
this.state = 19;
parent._agen_list.Add(_colroot.Get((Object)("name")));
// Each name gets a "|" in front of it, so names A and B give "|A|B"; the leading "|" is dropped
// before the names are stored.
_tmp = _tmp+"|"+BA.ObjectToString(_colroot.Get((Object)("name")));
if (true) break;

case 19:
this.state = 18;
index13++;
if (true) break;

case 18:
this.state = 10;
// The index loop runs states 18, 9 and 19 once for each array element, wrapping each element's map
// before state 9 reads from it.
if (index13 < groupLen13) {
this.state = 9;
_colroot = (anywheresoftware.b4a.objects.collections.Map) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.collections.Map(), (java.util.Map)(group13.Get(index13)));}
if (true) break;

case 10:
this.state = 13;
// Counted only on success, once the whole array has been read.
parent._dl_state = (int) (parent._dl_state+20);
// _right keeps all but the first character. For example, "|A|B" has length 4, so the 3 rightmost
// characters "A|B" are stored.
_tmp = parent._strf._right(_tmp,parent._strf._len(_tmp)-(long) (1));
parent._kvs._put("agen",(Object)(_tmp));
_job4._release();
anywheresoftware.b4a.keywords.Common.ReturnFromResumableSub(this,anywheresoftware.b4a.keywords.Common.True);
return;

case 12:
this.state = 13;
// On HTTP failure the error text is shown in red: it is appended to the loading label and, in this
// sub only, also shown as a toast. The job is then released and False is returned.
parent._cs.Initialize().Alignment(BA.getEnumFromString(android.text.Layout.Alignment.class,"ALIGN_CENTER")).Color(parent._xui.Color_Red).Append(BA.ObjectToCharSequence(parent._loc._localize("error1")+_job4._getstring())).PopAll();
parent._loadinglbl.setText(BA.ObjectToCharSequence(parent._loadinglbl.getText()+anywheresoftware.b4a.keywords.Common.CRLF+BA.ObjectToString(parent._cs)));
parent._bc._show("[Color=#ff0000][plain]"+anywheresoftware.b4a.keywords.Common.SmartStringFormatter("",(Object)(parent._loc._localize("error1")+_job4._getstring()))+"[/plain][/color]");
anywheresoftware.b4a.keywords.Common.LogImpl("0852002",parent._loc._localize("error1")+_job4._getstring(),0);
_job4._release();
anywheresoftware.b4a.keywords.Common.ReturnFromResumableSub(this,anywheresoftware.b4a.keywords.Common.False);
return;

case 13:
this.state = 16;
if (true) break;

// Exceptions end the same way an HTTP failure does: the last exception is logged and False is
// returned, so the caller's chain stops.
case 15:
this.state = 16;
this.catchState = 0;
anywheresoftware.b4a.keywords.Common.LogImpl("0852006",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(ba)),0);
anywheresoftware.b4a.keywords.Common.ReturnFromResumableSub(this,anywheresoftware.b4a.keywords.Common.False);
return;

case 16:
this.state = -1;
this.catchState = 0;
if (true) break;

            }
        } catch (Exception e) {
            // catchState 0 means the failure happened outside a guarded region, so it propagates.
            // Otherwise the loop jumps to the handler state, and the exception is recorded so that
            // LastException can report it.
            if (catchState == 0)
                throw e;
            else {
                state = catchState;
                ba.setLastException(e);
            }
        }
    }
}
}
public void  _jobdone(dsds.zing.httpjob _job) throws Exception{
}
public void  _complete(boolean _res) throws Exception{
}
/**
 * Works like _get_agencies, but it also sends the stored language and reads each element's "text"
 * field into _tips_list and the "tips" key.
 */
public anywheresoftware.b4a.keywords.Common.ResumableSubWrapper  _get_tips() throws Exception{
		ResumableSub_get_tips rsub = new ResumableSub_get_tips(this);
		rsub.resume(ba, null);
		return (anywheresoftware.b4a.keywords.Common.ResumableSubWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.keywords.Common.ResumableSubWrapper(), rsub);
}
public static class ResumableSub_get_tips extends BA.ResumableSub {
public ResumableSub_get_tips(dsds.zing.b4xmainpage parent) {
this.parent = parent;
}
dsds.zing.b4xmainpage parent;
dsds.zing.httpjob _job5 = null;
String _tmp = "";
String _ret = "";
anywheresoftware.b4a.objects.collections.JSONParser _parser = null;
anywheresoftware.b4a.objects.collections.List _item_root = null;
anywheresoftware.b4a.objects.collections.Map _colroot = null;
anywheresoftware.b4a.BA.IterableList group14;
int index14;
int groupLen14;

@Override
public void resume(BA ba, Object[] result) throws Exception {

    while (true) {
        try {
        switch (state) {
            case -1:
anywheresoftware.b4a.keywords.Common.ReturnFromResumableSub(this,null);
return;
case 0:
this.state = 1;
_job5 = new dsds.zing.httpjob();
if (true) break;

case 1:
this.state = 16;
this.catchState = 15;
this.state = 3;
if (true) break;

case 3:
this.state = 4;
this.catchState = 15;
// The stored language, such as "en" by default, goes out as the "lan" parameter, so the server can
// return tips in that language.
_tmp = BA.ObjectToString(parent._kvs._get("lang"));
_job5._initialize(ba,"",parent);
_job5._download2(parent._strurl+"app_func.php",new String[]{"Action","get_tips","lan",_tmp});
anywheresoftware.b4a.keywords.Common.WaitFor("jobdone", ba, this, _job5);
this.state = 17;
return;
case 17:
this.state = 4;
_job5 = (dsds.zing.httpjob) result[0];
if (true) break;

case 4:
this.state = 13;
if (_job5._success) { 
this.state = 6;
}else {
this.state = 12;
}if (true) break;

case 6:
this.state = 7;
_ret = "";
_ret = _job5._getstring();
_parser = new anywheresoftware.b4a.objects.collections.JSONParser();
_parser.Initialize(_ret);
_tmp = "";
_item_root = new anywheresoftware.b4a.objects.collections.List();
_item_root = _parser.NextArray();
if (true) break;

case 7:
this.state = 10;
_colroot = new anywheresoftware.b4a.objects.collections.Map();
group14 = _item_root;
index14 = 0;
groupLen14 = group14.getSize();
this.state = 18;
if (true) break;

case 9:
this.state = 19;
parent._tips_list.Add(_colroot.Get((Object)("text")));
_tmp = _tmp+"|"+BA.ObjectToString(_colroot.Get((Object)("text")));
if (true) break;

case 19:
this.state = 18;
index14++;
if (true) break;

case 18:
this.state = 10;
if (index14 < groupLen14) {
this.state = 9;
_colroot = (anywheresoftware.b4a.objects.collections.Map) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.collections.Map(), (java.util.Map)(group14.Get(index14)));}
if (true) break;

case 10:
this.state = 13;
parent._dl_state = (int) (parent._dl_state+20);
_tmp = parent._strf._right(_tmp,parent._strf._len(_tmp)-(long) (1));
parent._kvs._put("tips",(Object)(_tmp));
_job5._release();
anywheresoftware.b4a.keywords.Common.ReturnFromResumableSub(this,anywheresoftware.b4a.keywords.Common.True);
return;

case 12:
this.state = 13;
// Unlike the agencies sub, a failure here only updates the loading label and the log; no toast is
// shown.
parent._cs.Initialize().Alignment(BA.getEnumFromString(android.text.Layout.Alignment.class,"ALIGN_CENTER")).Color(parent._xui.Color_Red).Append(BA.ObjectToCharSequence(parent._loc._localize("error1")+_job5._getstring())).PopAll();
parent._loadinglbl.setText(BA.ObjectToCharSequence(parent._loadinglbl.getText()+anywheresoftware.b4a.keywords.Common.CRLF+BA.ObjectToString(parent._cs)));
anywheresoftware.b4a.keywords.Common.LogImpl("0917533",parent._loc._localize("error1")+_job5._getstring(),0);
_job5._release();
anywheresoftware.b4a.keywords.Common.ReturnFromResumableSub(this,anywheresoftware.b4a.keywords.Common.False);
return;

case 13:
this.state = 16;
if (true) break;

case 15:
this.state = 16;
this.catchState = 0;
anywheresoftware.b4a.keywords.Common.LogImpl("0917537",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(ba)),0);
anywheresoftware.b4a.keywords.Common.ReturnFromResumableSub(this,anywheresoftware.b4a.keywords.Common.False);
return;

case 16:
this.state = -1;
this.catchState = 0;
if (true) break;

            }
        } catch (Exception e) {
            if (catchState == 0)
                throw e;
            else {
                state = catchState;
                ba.setLastException(e);
            }
        }
    }
}
}
/**
 * Works like _get_agencies, but it fills _socials_map from each element's "name" and "url" fields.
 */
public anywheresoftware.b4a.keywords.Common.ResumableSubWrapper  _get_socials() throws Exception{
		ResumableSub_get_socials rsub = new ResumableSub_get_socials(this);
		rsub.resume(ba, null);
		return (anywheresoftware.b4a.keywords.Common.ResumableSubWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.keywords.Common.ResumableSubWrapper(), rsub);
}
public static class ResumableSub_get_socials extends BA.ResumableSub {
public ResumableSub_get_socials(dsds.zing.b4xmainpage parent) {
this.parent = parent;
}
dsds.zing.b4xmainpage parent;
dsds.zing.httpjob _job6 = null;
String _ret = "";
anywheresoftware.b4a.objects.collections.JSONParser _parser = null;
String _tmp = "";
anywheresoftware.b4a.objects.collections.List _item_root = null;
anywheresoftware.b4a.objects.collections.Map _colroot = null;
anywheresoftware.b4a.BA.IterableList group13;
int index13;
int groupLen13;

@Override
public void resume(BA ba, Object[] result) throws Exception {

    while (true) {
        try {
        switch (state) {
            case -1:
anywheresoftware.b4a.keywords.Common.ReturnFromResumableSub(this,null);
return;
case 0:
this.state = 1;
_job6 = new dsds.zing.httpjob();
if (true) break;

case 1:
this.state = 16;
this.catchState = 15;
this.state = 3;
if (true) break;

case 3:
this.state = 4;
this.catchState = 15;
_job6._initialize(ba,"",parent);
_job6._download2(parent._strurl+"app_func.php",new String[]{"Action","get_socials"});
anywheresoftware.b4a.keywords.Common.WaitFor("jobdone", ba, this, _job6);
this.state = 17;
return;
case 17:
this.state = 4;
_job6 = (dsds.zing.httpjob) result[0];
if (true) break;

case 4:
this.state = 13;
if (_job6._success) { 
this.state = 6;
}else {
this.state = 12;
}if (true) break;

case 6:
this.state = 7;
_ret = "";
_ret = _job6._getstring();
_parser = new anywheresoftware.b4a.objects.collections.JSONParser();
_parser.Initialize(_ret);
_tmp = "";
_item_root = new anywheresoftware.b4a.objects.collections.List();
_item_root = _parser.NextArray();
if (true) break;

case 7:
this.state = 10;
_colroot = new anywheresoftware.b4a.objects.collections.Map();
group13 = _item_root;
index13 = 0;
groupLen13 = group13.getSize();
this.state = 18;
if (true) break;

case 9:
this.state = 19;
// The map keeps both name and url, while the string stored under "socials" below holds only the
// names.
parent._socials_map._put(_colroot.Get((Object)("name")),_colroot.Get((Object)("url")));
_tmp = _tmp+"|"+BA.ObjectToString(_colroot.Get((Object)("name")));
if (true) break;

case 19:
this.state = 18;
index13++;
if (true) break;

case 18:
this.state = 10;
if (index13 < groupLen13) {
this.state = 9;
_colroot = (anywheresoftware.b4a.objects.collections.Map) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.collections.Map(), (java.util.Map)(group13.Get(index13)));}
if (true) break;

case 10:
this.state = 13;
parent._dl_state = (int) (parent._dl_state+20);
_tmp = parent._strf._right(_tmp,parent._strf._len(_tmp)-(long) (1));
parent._kvs._put("socials",(Object)(_tmp));
_job6._release();
anywheresoftware.b4a.keywords.Common.ReturnFromResumableSub(this,anywheresoftware.b4a.keywords.Common.True);
return;

case 12:
this.state = 13;
parent._cs.Initialize().Alignment(BA.getEnumFromString(android.text.Layout.Alignment.class,"ALIGN_CENTER")).Color(parent._xui.Color_Red).Append(BA.ObjectToCharSequence(parent._loc._localize("error1")+_job6._getstring())).PopAll();
parent._loadinglbl.setText(BA.ObjectToCharSequence(parent._loadinglbl.getText()+anywheresoftware.b4a.keywords.Common.CRLF+BA.ObjectToString(parent._cs)));
anywheresoftware.b4a.keywords.Common.LogImpl("0983074",parent._loc._localize("error1")+_job6._getstring(),0);
_job6._release();
anywheresoftware.b4a.keywords.Common.ReturnFromResumableSub(this,anywheresoftware.b4a.keywords.Common.False);
return;

case 13:
this.state = 16;
if (true) break;

case 15:
this.state = 16;
this.catchState = 0;
anywheresoftware.b4a.keywords.Common.LogImpl("0983078",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(ba)),0);
anywheresoftware.b4a.keywords.Common.ReturnFromResumableSub(this,anywheresoftware.b4a.keywords.Common.False);
return;

case 16:
this.state = -1;
this.catchState = 0;
if (true) break;

            }
        } catch (Exception e) {
            if (catchState == 0)
                throw e;
            else {
                state = catchState;
                ba.setLastException(e);
            }
        }
    }
}
}
/**
 * Works like _get_agencies, but it sends Action=get_chats and stores the "|"-joined names under
 * "chats".
 */
public anywheresoftware.b4a.keywords.Common.ResumableSubWrapper  _get_chats() throws Exception{
		ResumableSub_get_chats rsub = new ResumableSub_get_chats(this);
		rsub.resume(ba, null);
		return (anywheresoftware.b4a.keywords.Common.ResumableSubWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.keywords.Common.ResumableSubWrapper(), rsub);
}
public static class ResumableSub_get_chats extends BA.ResumableSub {
public ResumableSub_get_chats(dsds.zing.b4xmainpage parent) {
this.parent = parent;
}
dsds.zing.b4xmainpage parent;
dsds.zing.httpjob _job10 = null;
String _ret = "";
anywheresoftware.b4a.objects.collections.JSONParser _parser = null;
String _tmp = "";
anywheresoftware.b4a.objects.collections.List _item_root = null;
anywheresoftware.b4a.objects.collections.Map _colroot = null;
anywheresoftware.b4a.BA.IterableList group13;
int index13;
int groupLen13;

@Override
public void resume(BA ba, Object[] result) throws Exception {

    while (true) {
        try {
        switch (state) {
            case -1:
anywheresoftware.b4a.keywords.Common.ReturnFromResumableSub(this,null);
return;
case 0:
this.state = 1;
_job10 = new dsds.zing.httpjob();
if (true) break;

case 1:
this.state = 16;
this.catchState = 15;
this.state = 3;
if (true) break;

case 3:
this.state = 4;
this.catchState = 15;
_job10._initialize(ba,"",parent);
_job10._download2(parent._strurl+"app_func.php",new String[]{"Action","get_chats"});
anywheresoftware.b4a.keywords.Common.WaitFor("jobdone", ba, this, _job10);
this.state = 17;
return;
case 17:
this.state = 4;
_job10 = (dsds.zing.httpjob) result[0];
if (true) break;

case 4:
this.state = 13;
if (_job10._success) { 
this.state = 6;
}else {
this.state = 12;
}if (true) break;

case 6:
this.state = 7;
_ret = "";
_ret = _job10._getstring();
_parser = new anywheresoftware.b4a.objects.collections.JSONParser();
_parser.Initialize(_ret);
_tmp = "";
_item_root = new anywheresoftware.b4a.objects.collections.List();
_item_root = _parser.NextArray();
if (true) break;

case 7:
this.state = 10;
_colroot = new anywheresoftware.b4a.objects.collections.Map();
group13 = _item_root;
index13 = 0;
groupLen13 = group13.getSize();
this.state = 18;
if (true) break;

case 9:
this.state = 19;
parent._chats_list.Add(_colroot.Get((Object)("name")));
_tmp = _tmp+"|"+BA.ObjectToString(_colroot.Get((Object)("name")));
if (true) break;

case 19:
this.state = 18;
index13++;
if (true) break;

case 18:
this.state = 10;
if (index13 < groupLen13) {
this.state = 9;
_colroot = (anywheresoftware.b4a.objects.collections.Map) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.collections.Map(), (java.util.Map)(group13.Get(index13)));}
if (true) break;

case 10:
this.state = 13;
parent._dl_state = (int) (parent._dl_state+20);
_tmp = parent._strf._right(_tmp,parent._strf._len(_tmp)-(long) (1));
parent._kvs._put("chats",(Object)(_tmp));
_job10._release();
anywheresoftware.b4a.keywords.Common.ReturnFromResumableSub(this,anywheresoftware.b4a.keywords.Common.True);
return;

case 12:
this.state = 13;
parent._cs.Initialize().Alignment(BA.getEnumFromString(android.text.Layout.Alignment.class,"ALIGN_CENTER")).Color(parent._xui.Color_Red).Append(BA.ObjectToCharSequence(parent._loc._localize("error1")+_job10._getstring())).PopAll();
parent._loadinglbl.setText(BA.ObjectToCharSequence(parent._loadinglbl.getText()+anywheresoftware.b4a.keywords.Common.CRLF+BA.ObjectToString(parent._cs)));
anywheresoftware.b4a.keywords.Common.LogImpl("01048609",parent._loc._localize("error1")+_job10._getstring(),0);
_job10._release();
anywheresoftware.b4a.keywords.Common.ReturnFromResumableSub(this,anywheresoftware.b4a.keywords.Common.False);
return;

case 13:
this.state = 16;
if (true) break;

case 15:
this.state = 16;
this.catchState = 0;
anywheresoftware.b4a.keywords.Common.LogImpl("01048614",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(ba)),0);
anywheresoftware.b4a.keywords.Common.ReturnFromResumableSub(this,anywheresoftware.b4a.keywords.Common.False);
return;

case 16:
this.state = -1;
this.catchState = 0;
if (true) break;

            }
        } catch (Exception e) {
            if (catchState == 0)
                throw e;
            else {
                state = catchState;
                ba.setLastException(e);
            }
        }
    }
}
}
/**
 * Works like _get_agencies, but it sends Action=get_reviews and stores the names under "reviews".
 */
public anywheresoftware.b4a.keywords.Common.ResumableSubWrapper  _get_reviews() throws Exception{
		ResumableSub_get_reviews rsub = new ResumableSub_get_reviews(this);
		rsub.resume(ba, null);
		return (anywheresoftware.b4a.keywords.Common.ResumableSubWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.keywords.Common.ResumableSubWrapper(), rsub);
}
public static class ResumableSub_get_reviews extends BA.ResumableSub {
public ResumableSub_get_reviews(dsds.zing.b4xmainpage parent) {
this.parent = parent;
}
dsds.zing.b4xmainpage parent;
dsds.zing.httpjob _job11 = null;
String _ret = "";
anywheresoftware.b4a.objects.collections.JSONParser _parser = null;
String _tmp = "";
anywheresoftware.b4a.objects.collections.List _item_root = null;
anywheresoftware.b4a.objects.collections.Map _colroot = null;
anywheresoftware.b4a.BA.IterableList group13;
int index13;
int groupLen13;

@Override
public void resume(BA ba, Object[] result) throws Exception {

    while (true) {
        try {
        switch (state) {
            case -1:
anywheresoftware.b4a.keywords.Common.ReturnFromResumableSub(this,null);
return;
case 0:
this.state = 1;
_job11 = new dsds.zing.httpjob();
if (true) break;

case 1:
this.state = 16;
this.catchState = 15;
this.state = 3;
if (true) break;

case 3:
this.state = 4;
this.catchState = 15;
_job11._initialize(ba,"",parent);
_job11._download2(parent._strurl+"app_func.php",new String[]{"Action","get_reviews"});
anywheresoftware.b4a.keywords.Common.WaitFor("jobdone", ba, this, _job11);
this.state = 17;
return;
case 17:
this.state = 4;
_job11 = (dsds.zing.httpjob) result[0];
if (true) break;

case 4:
this.state = 13;
if (_job11._success) { 
this.state = 6;
}else {
this.state = 12;
}if (true) break;

case 6:
this.state = 7;
_ret = "";
_ret = _job11._getstring();
_parser = new anywheresoftware.b4a.objects.collections.JSONParser();
_parser.Initialize(_ret);
_tmp = "";
_item_root = new anywheresoftware.b4a.objects.collections.List();
_item_root = _parser.NextArray();
if (true) break;

case 7:
this.state = 10;
_colroot = new anywheresoftware.b4a.objects.collections.Map();
group13 = _item_root;
index13 = 0;
groupLen13 = group13.getSize();
this.state = 18;
if (true) break;

case 9:
this.state = 19;
parent._reviews_list.Add(_colroot.Get((Object)("name")));
// Reviews are joined with "," instead of "|". The leading-character trim below still applies:
// ",A,B" becomes "A,B".
_tmp = _tmp+","+BA.ObjectToString(_colroot.Get((Object)("name")));
if (true) break;

case 19:
this.state = 18;
index13++;
if (true) break;

case 18:
this.state = 10;
if (index13 < groupLen13) {
this.state = 9;
_colroot = (anywheresoftware.b4a.objects.collections.Map) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.collections.Map(), (java.util.Map)(group13.Get(index13)));}
if (true) break;

case 10:
this.state = 13;
parent._dl_state = (int) (parent._dl_state+20);
_tmp = parent._strf._right(_tmp,parent._strf._len(_tmp)-(long) (1));
parent._kvs._put("reviews",(Object)(_tmp));
_job11._release();
anywheresoftware.b4a.keywords.Common.ReturnFromResumableSub(this,anywheresoftware.b4a.keywords.Common.True);
return;

case 12:
this.state = 13;
parent._cs.Initialize().Alignment(BA.getEnumFromString(android.text.Layout.Alignment.class,"ALIGN_CENTER")).Color(parent._xui.Color_Red).Append(BA.ObjectToCharSequence(parent._loc._localize("error1")+_job11._getstring())).PopAll();
parent._loadinglbl.setText(BA.ObjectToCharSequence(parent._loadinglbl.getText()+anywheresoftware.b4a.keywords.Common.CRLF+BA.ObjectToString(parent._cs)));
anywheresoftware.b4a.keywords.Common.LogImpl("01114145",parent._loc._localize("error1")+_job11._getstring(),0);
_job11._release();
anywheresoftware.b4a.keywords.Common.ReturnFromResumableSub(this,anywheresoftware.b4a.keywords.Common.False);
return;

case 13:
this.state = 16;
if (true) break;

case 15:
this.state = 16;
this.catchState = 0;
anywheresoftware.b4a.keywords.Common.LogImpl("01114149",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(ba)),0);
anywheresoftware.b4a.keywords.Common.ReturnFromResumableSub(this,anywheresoftware.b4a.keywords.Common.False);
return;

case 16:
this.state = -1;
this.catchState = 0;
if (true) break;

            }
        } catch (Exception e) {
            if (catchState == 0)
                throw e;
            else {
                state = catchState;
                ba.setLastException(e);
            }
        }
    }
}
}
// Splits a "|"-separated string from the key-value store into a list.
public anywheresoftware.b4a.objects.collections.List  _kvstolist(String _kvs1) throws Exception{
anywheresoftware.b4a.objects.collections.List _l1 = null;
String[] _l2 = null;
int _i = 0;
_l1 = new anywheresoftware.b4a.objects.collections.List();
_l1.Initialize();
_l2 = anywheresoftware.b4a.keywords.Common.Regex.Split("\\|",_kvs1);
{
final int step10 = 1;
final int limit10 = (int) (_l2.length-1);
// The step is fixed at 1, so the general loop test reduces to i <= length - 1, which visits each
// split piece exactly once.
for (_i = (int) (0); (step10 > 0 && _i <= limit10) || (step10 < 0 && _i >= limit10); _i = ((int)(0 + _i + step10)) ) {
_l1.Add((Object)(_l2[_i]));
 }
};
return _l1;
}
public void  _msgbox_result(int _result) throws Exception{
}
}
