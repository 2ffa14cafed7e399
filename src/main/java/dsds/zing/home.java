/*
 * Runs the home page of a B4XPages app. The page is an editable profile spread over five swipeable
 * cards, with a QR code and share actions. B4XPage_Created loads the layouts and the country list,
 * and B4XPage_Appear labels the views and starts Load_profile. Load_profile copies `_mp._my_data`
 * into the views while `_mp._lding` is set. Each focus-lost, list-click and delete handler writes
 * one field of `_my_data` and calls `_save_check`, which compares it with `_mp._orig_data`, keeps
 * the counter `_mp._chgcnt` and switches between the save button and the tip panel. `_save_click`
 * posts every field to the server and, on an "OK" reply, copies `_my_data` into `_orig_data`.
 * Network calls, dialogs, uploads and deletes run as nested ResumableSub state machines: each one
 * stores its position in `state`, returns at every Wait For and is resumed with the event's
 * arguments.
 */
package dsds.zing;

import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.objects.B4XViewWrapper;
import anywheresoftware.b4a.objects.ButtonWrapper;
import anywheresoftware.b4a.objects.LabelWrapper;
import anywheresoftware.b4a.objects.PanelWrapper;
import anywheresoftware.b4a.objects.collections.List;
import anywheresoftware.b4a.objects.collections.Map;
import anywheresoftware.b4a.phone.Phone;
import b4a.example3.customlistview;
import anywheresoftware.b4a.keywords.StringBuilderWrapper;
import anywheresoftware.b4a.objects.IntentWrapper;
import anywheresoftware.b4a.objects.streams.File;
import de.donmanfred.PDFRendererwrapper;
import android.graphics.Bitmap;
import anywheresoftware.b4a.keywords.Regex;
import android.text.Layout;
import anywheresoftware.b4a.keywords.DateTime;
import anywheresoftware.b4a.objects.drawable.CanvasWrapper;
import anywheresoftware.b4a.objects.collections.JSONParser;
import anywheresoftware.b4a.objects.ImageViewWrapper;
public class home extends B4AClass.ImplB4AClass implements BA.SubDelegator{
    
           /**
            * One reflection table shared by every instance of this page, mapping sub names to
            * their methods for event dispatch; it is filled by `loadHtSubs` the first time any
            * instance initializes and is reused afterwards.
            */
           private static java.util.HashMap<String, java.lang.reflect.Method> htSubs;
    	
        /**
         * Builds this instance's BA only when none exists, so a second initialize call keeps the
         * existing BA and the subs table. It then runs `_class_globals`, the only place where the
         * fields get their first objects.
         */
        private void innerInitialize(BA ba) throws Exception {
            if (this.ba == null) {
                this.ba = new BA(ba, this, htSubs, "dsds.zing.home");
                if (htSubs == null) {
                    this.ba.loadHtSubs(this.getClass());
                    htSubs = this.ba.htSubs;
                }
                
            }
            // in shell mode the class globals are set up by reflection, otherwise through an event
            if (BA.isShellModeRuntimeCheck(this.ba)) 
			   this.getClass().getMethod("_class_globals", dsds.zing.home.class).invoke(this, new Object[] {null});
            else
                this.ba.raiseEvent2(null, true, "class_globals", false);
        }

        

        /**
         * Builds one swipe page and appends it to `_home_sld`. `_b4xpage_created` calls it five
         * times, so page positions 0 to 4 follow the call order, and `_home_sld_pagechanged`
         * relies on that order.
         */
        public java.lang.String  _addpage(String _id) throws Exception{
anywheresoftware.b4a.objects.B4XViewWrapper _p = null;
_p = new anywheresoftware.b4a.objects.B4XViewWrapper();
_p = _xui.CreatePanel(ba,"");
// Opaque random background. `Rnd(1,255)` excludes its upper bound, so each of red, green and blue
// falls in 1..254.
_p.setColor(_xui.Color_ARGB((int) (255),anywheresoftware.b4a.keywords.Common.Rnd((int) (1),(int) (255)),anywheresoftware.b4a.keywords.Common.Rnd((int) (1),(int) (255)),anywheresoftware.b4a.keywords.Common.Rnd((int) (1),(int) (255))));
// The panel gets the slider's full size before the layout is loaded, so the layout's anchors and
// scripts resolve against that size and not against a zero-sized panel.
_p.SetLayoutAnimated((int) (0),(int) (0),(int) (0),_home_sld._getbase().getWidth(),_home_sld._getbase().getHeight());
_p.LoadLayout(_id,ba);
// The empty string is the page title given to the slider.
_home_sld._addpage(_p,"");
return "";
    }
/**
 * Same pattern as every text-field handler here: while loading, skip; on focus lost, copy the text
 * into `_my_data` and hand the new and saved values to `_save_check`.
 */
public java.lang.String  _altname_focuschanged(boolean _hasfocus) throws Exception{
// `_mp._lding` stays true until Load_profile finishes, so texts the loader writes into the fields
// never reach `_save_check` or count as changes.
if (_mp._lding) { 
if (true) return "";};
if (__c.Not(_hasfocus)) { 
// `_my_data.aname` is the third part of the vCard N line built by `_make_qr` and `_share1_click`,
// and it is posted as "an" by Save_Click.
_mp._my_data.aname = _altname._gettext();
_save_check(_mp._my_data.aname,_mp._orig_data.aname);
 };
return "";
    }
/**
 * `_mp._ftype` must be set before the chooser opens. ResumableSub_CC_Result reads it to pick the
 * photo branch (400x400 JPEG) once the chooser reports back through `_cc_result`.
 */
public java.lang.String  _avbtn_click() throws Exception{
_mp._ftype = "photo";
_mp._cc.Show(ba,"image/jpeg",_mp._loc._localize("Choose JPEG"));
return "";
    }
/**
 * Runs on every appearance of the page, not only the first one. It relabels every hint and caption
 * from `_mp._loc`, repaints the panels with `_mp._bgcol` and then reloads the whole profile
 * through `_load_profile`.
 */
public java.lang.String  _b4xpage_appear() throws Exception{
_qrlbl.setText(BA.ObjectToCharSequence(_mp._loc._localize("qrtext")));
_logolbl.setText(BA.ObjectToCharSequence(_mp._loc._localize("size")));
// Changing a hint's Text only updates its data. The `_refresh` calls below redraw each field, so
// they must follow the hint assignments.
_firstname._gethint().Text = _mp._loc._localize("firstn");
_lastname._gethint().Text = _mp._loc._localize("lastn");
_altname._gethint().Text = _mp._loc._localize("aname");
_firstname._refresh();
_lastname._refresh();
_altname._refresh();
_email._gethint().Text = _mp._loc._localize("email");
_mobile._gethint().Text = _mp._loc._localize("mobile");
_whatsapp._gethint().Text = _mp._loc._localize("chat");
_social1._gethint().Text = _mp._loc._localize("social1");
_social2._gethint().Text = _mp._loc._localize("social1");
_social3._gethint().Text = _mp._loc._localize("social1");
_email._refresh();
_mobile._refresh();
_whatsapp._refresh();
_social1._refresh();
_social2._refresh();
_social3._refresh();
_company._gethint().Text = _mp._loc._localize("company");
_title._gethint().Text = _mp._loc._localize("title");
_website._gethint().Text = _mp._loc._localize("website");
_license1._gethint().Text = _mp._loc._localize("license1");
_license2._gethint().Text = _mp._loc._localize("license1");
_license3._gethint().Text = _mp._loc._localize("license1");
_company._refresh();
_title._refresh();
_website._refresh();
_license1._refresh();
_license2._refresh();
_license3._refresh();
_f1slbl._gethint().Text = _mp._loc._localize("file1");
_f2slbl._gethint().Text = _mp._loc._localize("file1");
_f3slbl._gethint().Text = _mp._loc._localize("file1");
_f1slbl._refresh();
_f2slbl._refresh();
_f3slbl._refresh();
// The combo box's text is set to a fixed dark grey (97,97,97) and does not follow `_mp._bgcol`
// like the panels below.
_count_cbo._cmbbox.setTextColor(_xui.Color_RGB((int) (97),(int) (97),(int) (97)));
_rvlbl.setText(BA.ObjectToCharSequence(_mp._loc._localize("reviews")));
_revbtn.setText(BA.ObjectToCharSequence(_mp._loc._localize("reviews2")));
_revadd._gethint().Text = _mp._loc._localize("reviews1");
_revadd._refresh();
_rev1lbl.setText(BA.ObjectToCharSequence(_mp._loc._localize("card1")));
_rev2lbl.setText(BA.ObjectToCharSequence(_mp._loc._localize("card2")));
_rev3lbl.setText(BA.ObjectToCharSequence(_mp._loc._localize("card3")));
// all panels take the page's background colour
_c1p1.setColor(_xui.Color_ARGB(_mp._bgcol.alpha,_mp._bgcol.Red,_mp._bgcol.Green,_mp._bgcol.Blue));
_fnpnl.setColor(_xui.Color_ARGB(_mp._bgcol.alpha,_mp._bgcol.Red,_mp._bgcol.Green,_mp._bgcol.Blue));
_anpnl.setColor(_xui.Color_ARGB(_mp._bgcol.alpha,_mp._bgcol.Red,_mp._bgcol.Green,_mp._bgcol.Blue));
_c2p1.setColor(_xui.Color_ARGB(_mp._bgcol.alpha,_mp._bgcol.Red,_mp._bgcol.Green,_mp._bgcol.Blue));
_empnl.setColor(_xui.Color_ARGB(_mp._bgcol.alpha,_mp._bgcol.Red,_mp._bgcol.Green,_mp._bgcol.Blue));
_mopnl.setColor(_xui.Color_ARGB(_mp._bgcol.alpha,_mp._bgcol.Red,_mp._bgcol.Green,_mp._bgcol.Blue));
_wapnl.setColor(_xui.Color_ARGB(_mp._bgcol.alpha,_mp._bgcol.Red,_mp._bgcol.Green,_mp._bgcol.Blue));
_so1pnl.setColor(_xui.Color_ARGB(_mp._bgcol.alpha,_mp._bgcol.Red,_mp._bgcol.Green,_mp._bgcol.Blue));
_so2pnl.setColor(_xui.Color_ARGB(_mp._bgcol.alpha,_mp._bgcol.Red,_mp._bgcol.Green,_mp._bgcol.Blue));
_so3pnl.setColor(_xui.Color_ARGB(_mp._bgcol.alpha,_mp._bgcol.Red,_mp._bgcol.Green,_mp._bgcol.Blue));
_c3p1.setColor(_xui.Color_ARGB(_mp._bgcol.alpha,_mp._bgcol.Red,_mp._bgcol.Green,_mp._bgcol.Blue));
_copnl.setColor(_xui.Color_ARGB(_mp._bgcol.alpha,_mp._bgcol.Red,_mp._bgcol.Green,_mp._bgcol.Blue));
_cntpnl.setColor(_xui.Color_ARGB(_mp._bgcol.alpha,_mp._bgcol.Red,_mp._bgcol.Green,_mp._bgcol.Blue));
_tipnl.setColor(_xui.Color_ARGB(_mp._bgcol.alpha,_mp._bgcol.Red,_mp._bgcol.Green,_mp._bgcol.Blue));
_webpnl.setColor(_xui.Color_ARGB(_mp._bgcol.alpha,_mp._bgcol.Red,_mp._bgcol.Green,_mp._bgcol.Blue));
_lc1pnl.setColor(_xui.Color_ARGB(_mp._bgcol.alpha,_mp._bgcol.Red,_mp._bgcol.Green,_mp._bgcol.Blue));
_lc2pnl.setColor(_xui.Color_ARGB(_mp._bgcol.alpha,_mp._bgcol.Red,_mp._bgcol.Green,_mp._bgcol.Blue));
_lc3pnl.setColor(_xui.Color_ARGB(_mp._bgcol.alpha,_mp._bgcol.Red,_mp._bgcol.Green,_mp._bgcol.Blue));
_file_pnl.setColor(_xui.Color_ARGB(_mp._bgcol.alpha,_mp._bgcol.Red,_mp._bgcol.Green,_mp._bgcol.Blue));
_f1pnl.setColor(_xui.Color_ARGB(_mp._bgcol.alpha,_mp._bgcol.Red,_mp._bgcol.Green,_mp._bgcol.Blue));
_f2pnl.setColor(_xui.Color_ARGB(_mp._bgcol.alpha,_mp._bgcol.Red,_mp._bgcol.Green,_mp._bgcol.Blue));
_f3pnl.setColor(_xui.Color_ARGB(_mp._bgcol.alpha,_mp._bgcol.Red,_mp._bgcol.Green,_mp._bgcol.Blue));
_c5p1.setColor(_xui.Color_ARGB(_mp._bgcol.alpha,_mp._bgcol.Red,_mp._bgcol.Green,_mp._bgcol.Blue));
// `_revadd` is a text field, not a panel, so its colour goes through its own setter and needs
// `_refresh` to take effect.
_revadd._setbackgroundcolor(_xui.Color_ARGB(_mp._bgcol.alpha,_mp._bgcol.Red,_mp._bgcol.Green,_mp._bgcol.Blue));
_revadd._refresh();
_rev1pnl.setColor(_xui.Color_ARGB(_mp._bgcol.alpha,_mp._bgcol.Red,_mp._bgcol.Green,_mp._bgcol.Blue));
_rev2pnl.setColor(_xui.Color_ARGB(_mp._bgcol.alpha,_mp._bgcol.Red,_mp._bgcol.Green,_mp._bgcol.Blue));
_rev3pnl.setColor(_xui.Color_ARGB(_mp._bgcol.alpha,_mp._bgcol.Red,_mp._bgcol.Green,_mp._bgcol.Blue));
// Started last, so captions and colours are in place before values arrive. The call returns at
// Load_profile's first Wait For, and the rest of the load runs later.
_load_profile();
return "";
    }
/**
 * Runs once, when the page is created. The order matters: the layout binds the view fields, `_mp`
 * must be known before any `_mp` call, and the text engine must exist before the page indicator
 * uses it.
 */
public java.lang.String  _b4xpage_created(anywheresoftware.b4a.objects.B4XViewWrapper _root1) throws Exception{
_root = _root1;
// Loading "frm_home" points the view fields (`_home_sld`, `_clv1`..`_clv5`, `_pageind1`,
// `_count_cbo`, ...) at real views. The lines below use them.
_root.LoadLayout("frm_home",ba);
// `_mp` is the main page and holds the shared state (`_my_data`, `_orig_data`, `_loc`,
// `_mediamanager`, connection flag). Every handler reads it, so no handler can work before this
// assignment.
_mp = _b4xpages._mainpage(ba);
// The shared text engine is bound to this page's root. `_pageind1` and `_c1bbtext` render BBCode
// through it.
_mp._te._initialize(ba,_root);
_longtexttemplate._initialize(ba);
// Five pages at positions 0..4: `_home_sld_pagechanged` maps position 0 to the user card through 4
// to the reviews card, matching these layout names.
_addpage("card_1");
_addpage("card_2");
_addpage("card_3");
_addpage("card_4");
_addpage("card_5");
// Each list holds a single tall card (full width, 1200 dip) as item 1, so the card scrolls
// vertically inside its page. Its views are bound by the card layouts loaded in
// `_createcard1`..`_createcard5`.
_clv1._add(_createcard1(),(Object)(1));
_clv2._add(_createcard2(),(Object)(1));
_clv3._add(_createcard3(),(Object)(1));
_clv4._add(_createcard4(),(Object)(1));
_clv5._add(_createcard5(),(Object)(1));
_pageind1._settextengine(_mp._te);
// Starting indicator for page 0. The first icon is wider (40 against 30) and has no "2" suffix. It
// is the same string `_home_sld_pagechanged` sets for position 0.
_pageind1._settext("[img FileName="+anywheresoftware.b4a.keywords.Common.QUOTE+"user.png"+anywheresoftware.b4a.keywords.Common.QUOTE+" width=40/] [img FileName="+anywheresoftware.b4a.keywords.Common.QUOTE+"phone2.png"+anywheresoftware.b4a.keywords.Common.QUOTE+" width=30/] [img FileName="+anywheresoftware.b4a.keywords.Common.QUOTE+"job2.png"+anywheresoftware.b4a.keywords.Common.QUOTE+" width=30/] [img FileName="+anywheresoftware.b4a.keywords.Common.QUOTE+"files2.png"+anywheresoftware.b4a.keywords.Common.QUOTE+" width=30/] [img FileName="+anywheresoftware.b4a.keywords.Common.QUOTE+"review2.png"+anywheresoftware.b4a.keywords.Common.QUOTE+" width=30/]");
// The Initialize is replaced by the list from `_executelist`: the first column of each row of
// `countries` (the names). Null arguments mean no query parameters, and a limit of 0 means no row
// limit.
_countries.Initialize();
_countries = _dbutils._executelist(ba,_mp._sql_zing,"SELECT name FROM countries",(String[])(anywheresoftware.b4a.keywords.Common.Null),(int) (0));
// The combo items keep the table's row order. `_indexof` and Load_profile rely on this list to
// turn a stored country back into an index.
_count_cbo._setitems(_countries);
return "";
    }
/**
 * Resets the fixed icon sizes after a resize. The chat and three social icons are 38 dip squares,
 * and the company logo is 190 dip wide.
 */
public java.lang.String  _b4xpage_resize(int _width,int _height) throws Exception{
_chativ.setWidth(anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (38)));
_chativ.setHeight(anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (38)));
_soc1icon.setWidth(anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (38)));
_soc1icon.setHeight(anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (38)));
_soc2icon.setWidth(anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (38)));
_soc2icon.setHeight(anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (38)));
_soc3icon.setWidth(anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (38)));
_soc3icon.setHeight(anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (38)));
_comlogo.setWidth(anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (190)));
// keep the logo's aspect ratio
_comlogo.setHeight((int) (_comlogo.getWidth()/(double)2.11));
return "";
    }
/**
 * Event raised when the content chooser returns. It only starts ResumableSub_CC_Result, and this
 * call returns when that state machine first suspends or ends.
 */
public void  _cc_result(boolean _success,String _filepath,String _mimetype) throws Exception{
ResumableSub_CC_Result rsub = new ResumableSub_CC_Result(this,_success,_filepath,_mimetype);
rsub.resume(ba, null);
}
/**
 * A chat-app row was picked. The row panel's first child holds the views of "card_chat", and that
 * child's first view is the label carrying the app name, which is used as the key.
 */
public java.lang.String  _chatclv_itemclick(int _index,Object _item) throws Exception{
anywheresoftware.b4a.objects.B4XViewWrapper _p = null;
anywheresoftware.b4a.objects.B4XViewWrapper _waicon = null;
_p = new anywheresoftware.b4a.objects.B4XViewWrapper();
_p = _chatclv._getpanel(_index);
_waicon = new anywheresoftware.b4a.objects.B4XViewWrapper();
_waicon = _p.GetView((int) (0));
// The popup list is hidden before the icon changes, so the chosen icon shows at once in `_chativ`.
_chatclvpnl.setVisible(__c.False);
// Icon URL is `_mp._strurl` + "logos/" + name + ".png". Example: name "X" gives the server path
// logos/X.png.
_mp._mediamanager._setmedia((anywheresoftware.b4a.objects.B4XViewWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.B4XViewWrapper(), _chativ.getObject()),_mp._strurl+"logos/"+_waicon.GetView((int) (0)).getText()+".png");
// The name is stored in `_my_data.wayes`. Load_profile shows it through `_loadimg` with cache file
// "wa.png", and Save_Click posts it as "waq".
_mp._my_data.wayes = _waicon.GetView((int) (0)).getText();
_save_check(_mp._my_data.wayes,_mp._orig_data.wayes);
return "";
    }
/**
 * Runtime keyword helpers (Not, True, False, File, Chr ...). The field is assigned by the runtime
 * and used through `__c` in the state machines.
 */
public anywheresoftware.b4a.keywords.Common __c = null;
/**
 * The page root handed to `_b4xpage_created`. "frm_home" is loaded into it.
 */
public anywheresoftware.b4a.objects.B4XViewWrapper _root = null;
/**
 * XUI helper for colours, panels, dialogs, bitmaps and the default folder. Its DefaultFolder is
 * where local image and PDF copies are written.
 */
public anywheresoftware.b4a.objects.B4XViewWrapper.XUI _xui = null;
/**
 * Main page, looked up in `_b4xpage_created`. Until then it is only the empty object made by
 * `_class_globals`.
 */
public b4xmainpage _mp = null;
public anywheresoftware.b4a.phone.Phone.PhoneIntents _ph = null;
public dsds.zing.as_textfieldadvanced _firstname = null;
public dsds.zing.as_textfieldadvanced _lastname = null;
public dsds.zing.as_textfieldadvanced _altname = null;
public dsds.zing.as_textfieldadvanced _email = null;
public dsds.zing.as_textfieldadvanced _mobile = null;
public dsds.zing.as_textfieldadvanced _company = null;
public dsds.zing.as_textfieldadvanced _title = null;
public dsds.zing.as_textfieldadvanced _license1 = null;
public dsds.zing.as_textfieldadvanced _social2 = null;
public dsds.zing.as_textfieldadvanced _social1 = null;
public dsds.zing.as_textfieldadvanced _social3 = null;
public dsds.zing.as_textfieldadvanced _website = null;
public dsds.zing.as_textfieldadvanced _whatsapp = null;
public dsds.zing.as_textfieldadvanced _license2 = null;
public dsds.zing.as_textfieldadvanced _license3 = null;
public dsds.zing.as_textfieldadvanced _f1slbl = null;
public dsds.zing.as_textfieldadvanced _f2slbl = null;
public dsds.zing.as_textfieldadvanced _f3slbl = null;
	/**
	 * Text field created in `_class_globals`. `_revbtn2_click` reads its text as a URL to open.
	 */
	public as_textfieldadvanced _review;
public dsds.zing.b4xlongtexttemplate _longtexttemplate = null;
/**
 * Country names for `_count_cbo`, filled once from the `countries` table in `_b4xpage_created`.
 */
public anywheresoftware.b4a.objects.collections.List _countries = null;
/**
 * Name of the photo or logo being replaced. CC_Result sets it before overwriting `_my_data`, and
 * file_upload passes it to `_del_img` after a successful upload.
 */
public String _old_img = "";
/**
 * Server id that goes with `_old_img`, parsed from `photoid` or `clogoid`. `_del_img` posts it as
 * "id".
 */
public int _old_imgid = 0;
public anywheresoftware.b4a.objects.PanelWrapper _avatar = null;
public anywheresoftware.b4a.objects.ButtonWrapper _file1 = null;
public anywheresoftware.b4a.objects.ButtonWrapper _file2 = null;
/**
 * QR target. `_make_qr` sizes the generator to this view's width and draws the bitmap into it.
 */
public anywheresoftware.b4a.objects.B4XViewWrapper _qrcode = null;
/**
 * Save button. It is shown while there are unsaved changes and swapped with `_tippnl` by
 * `_save_check`, Save_Click and `_clearprofile`.
 */
public anywheresoftware.b4a.objects.ButtonWrapper _save = null;
public anywheresoftware.b4a.objects.ButtonWrapper _menu = null;
/**
 * Slide-in menu toggled by `_menu_click`. It is hidden by a tap on itself, by logout, by the store
 * button and by the info button.
 */
public anywheresoftware.b4a.objects.PanelWrapper _menupnl = null;
public anywheresoftware.b4a.objects.ButtonWrapper _avbtn = null;
public dsds.zing.bbcodeview _c2bbtext = null;
public dsds.zing.bbcodeview _c1bbtext = null;
public dsds.zing.bbcodeview _c3bbtext = null;
	public bbcodeview _c4bbtext;
public dsds.zing.bblabel _pageind1 = null;
public anywheresoftware.b4a.objects.ButtonWrapper _clsbtn = null;
public anywheresoftware.b4a.objects.ButtonWrapper _storebtn = null;
public anywheresoftware.b4a.objects.ButtonWrapper _infobtn = null;
public anywheresoftware.b4a.objects.ButtonWrapper _button3 = null;
public anywheresoftware.b4a.objects.PanelWrapper _lic1logo = null;
public anywheresoftware.b4a.objects.ButtonWrapper _logbtn = null;
public anywheresoftware.b4a.objects.PanelWrapper _comlogo = null;
public anywheresoftware.b4a.objects.ButtonWrapper _file3 = null;
public anywheresoftware.b4a.objects.PanelWrapper _so2pnl = null;
public anywheresoftware.b4a.objects.PanelWrapper _so3pnl = null;
public anywheresoftware.b4a.objects.ButtonWrapper _socdel1 = null;
public anywheresoftware.b4a.objects.ButtonWrapper _socdel2 = null;
public anywheresoftware.b4a.objects.ButtonWrapper _socdel3 = null;
public anywheresoftware.b4a.objects.ButtonWrapper _button1 = null;
public anywheresoftware.b4a.objects.PanelWrapper _f1pnl = null;
public anywheresoftware.b4a.objects.PanelWrapper _f2pnl = null;
public anywheresoftware.b4a.objects.PanelWrapper _f3pnl = null;
public anywheresoftware.b4a.objects.ButtonWrapper _comlbtn = null;
public anywheresoftware.b4a.objects.PanelWrapper _socicon = null;
public anywheresoftware.b4a.objects.LabelWrapper _socname = null;
public anywheresoftware.b4a.objects.PanelWrapper _so1pnl = null;
public anywheresoftware.b4a.objects.PanelWrapper _soc1icon = null;
public anywheresoftware.b4a.objects.PanelWrapper _soc2icon = null;
public anywheresoftware.b4a.objects.PanelWrapper _soc3icon = null;
public anywheresoftware.b4a.objects.LabelWrapper _qrlbl = null;
public anywheresoftware.b4a.objects.LabelWrapper _logolbl = null;
public anywheresoftware.b4a.objects.ButtonWrapper _refer1 = null;
public anywheresoftware.b4a.objects.PanelWrapper _wapnl = null;
public anywheresoftware.b4a.objects.PanelWrapper _chlogo = null;
public anywheresoftware.b4a.objects.LabelWrapper _chname = null;
public b4a.example3.customlistview _chatclv = null;
public anywheresoftware.b4a.objects.PanelWrapper _chatclvpnl = null;
public anywheresoftware.b4a.objects.PanelWrapper _chativ = null;
public anywheresoftware.b4a.objects.PanelWrapper _soclogo = null;
public b4a.example3.customlistview _soc1clv = null;
public anywheresoftware.b4a.objects.PanelWrapper _soc1dwn = null;
public anywheresoftware.b4a.objects.PanelWrapper _soc2dwn = null;
public b4a.example3.customlistview _soc2clv = null;
public b4a.example3.customlistview _soc3clv = null;
public anywheresoftware.b4a.objects.PanelWrapper _soc3dwn = null;
public anywheresoftware.b4a.objects.PanelWrapper _c1p1 = null;
public anywheresoftware.b4a.objects.PanelWrapper _c2p1 = null;
public anywheresoftware.b4a.objects.PanelWrapper _c3p1 = null;
public anywheresoftware.b4a.objects.PanelWrapper _file_pnl = null;
public anywheresoftware.b4a.objects.PanelWrapper _anpnl = null;
public anywheresoftware.b4a.objects.PanelWrapper _fnpnl = null;
public anywheresoftware.b4a.objects.PanelWrapper _mopnl = null;
public anywheresoftware.b4a.objects.PanelWrapper _empnl = null;
public anywheresoftware.b4a.objects.PanelWrapper _copnl = null;
public anywheresoftware.b4a.objects.PanelWrapper _cntpnl = null;
public anywheresoftware.b4a.objects.PanelWrapper _tipnl = null;
public anywheresoftware.b4a.objects.PanelWrapper _webpnl = null;
public anywheresoftware.b4a.objects.PanelWrapper _licpnl = null;
	public PanelWrapper _lc1pnl;
/**
 * Country picker. Its items come from `_countries`, and its selection is stored as a country code
 * in `_my_data.count`.
 */
public dsds.zing.b4xcombobox _count_cbo = null;
public anywheresoftware.b4a.objects.PanelWrapper _lc2pnl = null;
public anywheresoftware.b4a.objects.PanelWrapper _lc3pnl = null;
public anywheresoftware.b4a.objects.PanelWrapper _lic2logo = null;
public anywheresoftware.b4a.objects.PanelWrapper _lic3logo = null;
public b4a.example3.customlistview _lic1clv = null;
public b4a.example3.customlistview _lic2clv = null;
public b4a.example3.customlistview _lic3clv = null;
public anywheresoftware.b4a.objects.PanelWrapper _liclogo = null;
public anywheresoftware.b4a.objects.LabelWrapper _liccname = null;
public anywheresoftware.b4a.objects.PanelWrapper _lic1dwn = null;
public anywheresoftware.b4a.objects.PanelWrapper _lic2dwn = null;
public anywheresoftware.b4a.objects.PanelWrapper _lic3dwn = null;
public anywheresoftware.b4a.objects.PanelWrapper _pdf1 = null;
public anywheresoftware.b4a.objects.PanelWrapper _pdf2 = null;
public anywheresoftware.b4a.objects.PanelWrapper _pdf3 = null;
public dsds.zing.b4ximageview _pdfview1 = null;
public anywheresoftware.b4a.objects.ButtonWrapper _licdel1 = null;
public anywheresoftware.b4a.objects.ButtonWrapper _licdel2 = null;
public anywheresoftware.b4a.objects.ButtonWrapper _licdel3 = null;
public dsds.zing.b4ximageview _b4ximageview1 = null;
/**
 * Tip panel. It is visible exactly when `_save` is hidden, in every place in this class that
 * changes either one.
 */
public anywheresoftware.b4a.objects.PanelWrapper _tippnl = null;
public b4a.example3.customlistview _clv1 = null;
public b4a.example3.customlistview _clv2 = null;
public b4a.example3.customlistview _clv3 = null;
public b4a.example3.customlistview _clv4 = null;
/**
 * Loading overlay shown around uploads and server deletes. Each path in those state machines hides
 * it again.
 */
public dsds.zing.sd_loadingindicator _homeloading = null;
public b4a.example3.customlistview _clv5 = null;
public anywheresoftware.b4a.objects.PanelWrapper _rvpnl = null;
public anywheresoftware.b4a.objects.PanelWrapper _reviewiv = null;
public anywheresoftware.b4a.objects.PanelWrapper _pnl5 = null;
public anywheresoftware.b4a.objects.PanelWrapper _c5p1 = null;
public anywheresoftware.b4a.objects.ButtonWrapper _viewbtn = null;
public anywheresoftware.b4a.objects.LabelWrapper _rvlbl = null;
public anywheresoftware.b4a.objects.ButtonWrapper _share1 = null;
public anywheresoftware.b4a.objects.ButtonWrapper _revbtn = null;
public anywheresoftware.b4a.objects.ButtonWrapper _sochelp = null;
/**
 * Swipe container holding the five card pages added by `_addpage`.
 */
public dsds.zing.asviewpagernative _home_sld = null;
public anywheresoftware.b4a.objects.PanelWrapper _pnl1 = null;
public anywheresoftware.b4a.objects.PanelWrapper _helppnl = null;
public dsds.zing.bbcodeview _helpbb = null;
public anywheresoftware.b4a.objects.ButtonWrapper _revbtn2 = null;
public anywheresoftware.b4a.objects.PanelWrapper _rev3dwn = null;
public anywheresoftware.b4a.objects.PanelWrapper _rev2dwn = null;
public anywheresoftware.b4a.objects.PanelWrapper _rev1dwn = null;
public b4a.example3.customlistview _rev1clv = null;
public b4a.example3.customlistview _rev2clv = null;
public b4a.example3.customlistview _rev3clv = null;
public anywheresoftware.b4a.objects.PanelWrapper _rev1icon = null;
public anywheresoftware.b4a.objects.PanelWrapper _rev2icon = null;
public anywheresoftware.b4a.objects.PanelWrapper _rev3pnl = null;
public anywheresoftware.b4a.objects.PanelWrapper _rev2pnl = null;
public anywheresoftware.b4a.objects.PanelWrapper _rev1pnl = null;
public anywheresoftware.b4a.objects.PanelWrapper _rvlogo = null;
public anywheresoftware.b4a.objects.LabelWrapper _rvname = null;
public anywheresoftware.b4a.objects.PanelWrapper _rev3icon = null;
public dsds.zing.as_textfieldadvanced _revadd = null;
public anywheresoftware.b4a.objects.LabelWrapper _rev3lbl = null;
public anywheresoftware.b4a.objects.LabelWrapper _rev2lbl = null;
public anywheresoftware.b4a.objects.LabelWrapper _rev1lbl = null;
/**
 * Module references filled by the runtime. `_b4xpages`, `_dbutils` and `_starter` are used through
 * them or statically below.
 */
public b4a.example.dateutils _dateutils = null;
public dsds.zing.main _main = null;
public dsds.zing.starter _starter = null;
public dsds.zing.b4xpages _b4xpages = null;
public dsds.zing.b4xcollections _b4xcollections = null;
public dsds.zing.httputils2service _httputils2service = null;
public dsds.zing.dbutils _dbutils = null;
public dsds.zing.xuiviewsutils _xuiviewsutils = null;

	/**
	 * A tap on the chat icon opens the chat-app picker. `_chatclv_itemclick` closes it again.
	 */
	public String _chativ_click() throws Exception {
		_chatclvpnl.setVisible(true);
		return "";
	}

	public boolean _checksocial(String profile) throws Exception {
		if (profile.trim().equals("")) return false;
		if (profile.length() < 3) return false;
		// Prefix tests run on a lowercased copy, so "HTTP" and "Www" are rejected too. The
		// `contains` tests below are case-sensitive, but ":/" and "//" have no case.
		if (profile.toLowerCase().startsWith("http")) return false;
		if (profile.toLowerCase().startsWith("www")) return false;
		if (profile.contains(":/")) return false;
		if (profile.contains("//")) return false;
		return true;
	}

	/**
	 * Gives every field an empty wrapper, so nothing is null before `_b4xpage_created`. Loading a
	 * layout later rebinds each view field whose name matches a designer view, replacing these
	 * placeholders.
	 */
	public String _class_globals() throws Exception {
		_root = new B4XViewWrapper();
		_xui = new B4XViewWrapper.XUI();
		// A stand-alone main page object. It is replaced by the real main page in
		// `_b4xpage_created`.
		_mp = new b4xmainpage();
		_ph = new Phone.PhoneIntents();
		_firstname = new as_textfieldadvanced();
		_lastname = new as_textfieldadvanced();
		_altname = new as_textfieldadvanced();
		_email = new as_textfieldadvanced();
		_mobile = new as_textfieldadvanced();
		_company = new as_textfieldadvanced();
		_title = new as_textfieldadvanced();
		_license1 = new as_textfieldadvanced();
		_social2 = new as_textfieldadvanced();
		_social1 = new as_textfieldadvanced();
		_social3 = new as_textfieldadvanced();
		_website = new as_textfieldadvanced();
		_whatsapp = new as_textfieldadvanced();
		_license2 = new as_textfieldadvanced();
		_license3 = new as_textfieldadvanced();
		_f1slbl = new as_textfieldadvanced();
		_f2slbl = new as_textfieldadvanced();
		_f3slbl = new as_textfieldadvanced();
		_review = new as_textfieldadvanced();
		_longtexttemplate = new b4xlongtexttemplate();
		// An empty, initialized list, so `_countries` can be read before the database query
		// replaces it.
		_countries = new List();
		_old_img = "";
		_old_imgid = 0;
		_avatar = new PanelWrapper();
		_file1 = new ButtonWrapper();
		_file2 = new ButtonWrapper();
		_qrcode = new B4XViewWrapper();
		_save = new ButtonWrapper();
		_menu = new ButtonWrapper();
		_menupnl = new PanelWrapper();
		_avbtn = new ButtonWrapper();
		_c2bbtext = new bbcodeview();
		_c1bbtext = new bbcodeview();
		_c3bbtext = new bbcodeview();
		_c4bbtext = new bbcodeview();
		_pageind1 = new bblabel();
		_clsbtn = new ButtonWrapper();
		_storebtn = new ButtonWrapper();
		_infobtn = new ButtonWrapper();
		_button3 = new ButtonWrapper();
		_lic1logo = new PanelWrapper();
		_logbtn = new ButtonWrapper();
		_comlogo = new PanelWrapper();
		_file3 = new ButtonWrapper();
		_so2pnl = new PanelWrapper();
		_so3pnl = new PanelWrapper();
		_socdel1 = new ButtonWrapper();
		_socdel2 = new ButtonWrapper();
		_socdel3 = new ButtonWrapper();
		_button1 = new ButtonWrapper();
		_f1pnl = new PanelWrapper();
		_f2pnl = new PanelWrapper();
		_f3pnl = new PanelWrapper();
		_comlbtn = new ButtonWrapper();
		_socicon = new PanelWrapper();
		_socname = new LabelWrapper();
		_so1pnl = new PanelWrapper();
		_soc1icon = new PanelWrapper();
		_soc2icon = new PanelWrapper();
		_soc3icon = new PanelWrapper();
		_qrlbl = new LabelWrapper();
		_logolbl = new LabelWrapper();
		_refer1 = new ButtonWrapper();
		_wapnl = new PanelWrapper();
		_chlogo = new PanelWrapper();
		_chname = new LabelWrapper();
		_chatclv = new customlistview();
		_chatclvpnl = new PanelWrapper();
		_chativ = new PanelWrapper();
		_soclogo = new PanelWrapper();
		_soc1clv = new customlistview();
		_soc1dwn = new PanelWrapper();
		_soc2dwn = new PanelWrapper();
		_soc2clv = new customlistview();
		_soc3clv = new customlistview();
		_soc3dwn = new PanelWrapper();
		_c1p1 = new PanelWrapper();
		_c2p1 = new PanelWrapper();
		_c3p1 = new PanelWrapper();
		_file_pnl = new PanelWrapper();
		_anpnl = new PanelWrapper();
		_fnpnl = new PanelWrapper();
		_mopnl = new PanelWrapper();
		_empnl = new PanelWrapper();
		_copnl = new PanelWrapper();
		_cntpnl = new PanelWrapper();
		_tipnl = new PanelWrapper();
		_webpnl = new PanelWrapper();
		_licpnl = new PanelWrapper();
		_lc1pnl = new PanelWrapper();
		_count_cbo = new b4xcombobox();
		_lc2pnl = new PanelWrapper();
		_lc3pnl = new PanelWrapper();
		_lic2logo = new PanelWrapper();
		_lic3logo = new PanelWrapper();
		_lic1clv = new customlistview();
		_lic2clv = new customlistview();
		_lic3clv = new customlistview();
		_liclogo = new PanelWrapper();
		_liccname = new LabelWrapper();
		_lic1dwn = new PanelWrapper();
		_lic2dwn = new PanelWrapper();
		_lic3dwn = new PanelWrapper();
		_pdf1 = new PanelWrapper();
		_pdf2 = new PanelWrapper();
		_pdf3 = new PanelWrapper();
		_pdfview1 = new b4ximageview();
		_licdel1 = new ButtonWrapper();
		_licdel2 = new ButtonWrapper();
		_licdel3 = new ButtonWrapper();
		_b4ximageview1 = new b4ximageview();
		_tippnl = new PanelWrapper();
		_clv1 = new customlistview();
		_clv2 = new customlistview();
		_clv3 = new customlistview();
		_clv4 = new customlistview();
		_homeloading = new sd_loadingindicator();
		_clv5 = new customlistview();
		_rvpnl = new PanelWrapper();
		_reviewiv = new PanelWrapper();
		_pnl5 = new PanelWrapper();
		_c5p1 = new PanelWrapper();
		_viewbtn = new ButtonWrapper();
		_rvlbl = new LabelWrapper();
		_share1 = new ButtonWrapper();
		_revbtn = new ButtonWrapper();
		_sochelp = new ButtonWrapper();
		_home_sld = new asviewpagernative();
		_pnl1 = new PanelWrapper();
		_helppnl = new PanelWrapper();
		_helpbb = new bbcodeview();
		_revbtn2 = new ButtonWrapper();
		_rev3dwn = new PanelWrapper();
		_rev2dwn = new PanelWrapper();
		_rev1dwn = new PanelWrapper();
		_rev1clv = new customlistview();
		_rev2clv = new customlistview();
		_rev3clv = new customlistview();
		_rev1icon = new PanelWrapper();
		_rev2icon = new PanelWrapper();
		_rev3pnl = new PanelWrapper();
		_rev2pnl = new PanelWrapper();
		_rev1pnl = new PanelWrapper();
		_rvlogo = new PanelWrapper();
		_rvname = new LabelWrapper();
		_rev3icon = new PanelWrapper();
		_revadd = new as_textfieldadvanced();
		_rev3lbl = new LabelWrapper();
		_rev2lbl = new LabelWrapper();
		_rev1lbl = new LabelWrapper();
		return "";
	}

	/**
	 * Resets every field and image to its empty look, using the asset placeholders (no-photo,
	 * no-icon, no-logo, no-lic). It changes only views. `_my_data` is reset separately by the
	 * caller (`_logbtn_click`).
	 */
	public String _clearprofile() throws Exception {
		// `Common.Null` wrapped as a Map means no extra options are passed to the media manager.
		// The same pattern is used for every local placeholder load in this class.
		_mp._mediamanager._setmediafromfile((B4XViewWrapper) AbsObjectWrapper.ConvertToWrapper(new B4XViewWrapper(), _avatar.getObject()), Common.File.getDirAssets(), "no-photo.png", "image/*", (Map) AbsObjectWrapper.ConvertToWrapper(new Map(), (java.util.Map) Common.Null));
		
		_firstname._settext("");
		_lastname._settext("");
		_altname._settext("");
		_email._settext("");
		_mobile._settext("");
		_whatsapp._settext("");
		
		_mp._mediamanager._setmediafromfile((B4XViewWrapper) AbsObjectWrapper.ConvertToWrapper(new B4XViewWrapper(), _chativ.getObject()), Common.File.getDirAssets(), "no-icon.png", "image/*", (Map) AbsObjectWrapper.ConvertToWrapper(new Map(), (java.util.Map) Common.Null));
		_social1._settext("");
		_mp._mediamanager._setmediafromfile((B4XViewWrapper) AbsObjectWrapper.ConvertToWrapper(new B4XViewWrapper(), _soc1icon.getObject()), Common.File.getDirAssets(), "no-icon.png", "image/*", (Map) AbsObjectWrapper.ConvertToWrapper(new Map(), (java.util.Map) Common.Null));
		
		_social2._settext("");
		_mp._mediamanager._setmediafromfile((B4XViewWrapper) AbsObjectWrapper.ConvertToWrapper(new B4XViewWrapper(), _soc2icon.getObject()), Common.File.getDirAssets(), "no-icon.png", "image/*", (Map) AbsObjectWrapper.ConvertToWrapper(new Map(), (java.util.Map) Common.Null));

		_social3._settext("");
		_mp._mediamanager._setmediafromfile((B4XViewWrapper) AbsObjectWrapper.ConvertToWrapper(new B4XViewWrapper(), _soc3icon.getObject()), Common.File.getDirAssets(), "no-icon.png", "image/*", (Map) AbsObjectWrapper.ConvertToWrapper(new Map(), (java.util.Map) Common.Null));
		
		_mp._mediamanager._setmediafromfile((B4XViewWrapper) AbsObjectWrapper.ConvertToWrapper(new B4XViewWrapper(), _comlogo.getObject()), Common.File.getDirAssets(), "no-logo.png", "image/*", (Map) AbsObjectWrapper.ConvertToWrapper(new Map(), (java.util.Map) Common.Null));
		
		_company._settext("");
		_title._settext("");
		_website._settext("");
		
		_license1._settext("");
		_mp._mediamanager._setmediafromfile((B4XViewWrapper) AbsObjectWrapper.ConvertToWrapper(new B4XViewWrapper(), _lic1logo.getObject()), Common.File.getDirAssets(), "no-lic.png", "image/*", (Map) AbsObjectWrapper.ConvertToWrapper(new Map(), (java.util.Map) Common.Null));
		
		_license2._settext("");
		_mp._mediamanager._setmediafromfile((B4XViewWrapper) AbsObjectWrapper.ConvertToWrapper(new B4XViewWrapper(), _lic2logo.getObject()), Common.File.getDirAssets(), "no-lic.png", "image/*", (Map) AbsObjectWrapper.ConvertToWrapper(new Map(), (java.util.Map) Common.Null));
		
		_license3._settext("");
		_mp._mediamanager._setmediafromfile((B4XViewWrapper) AbsObjectWrapper.ConvertToWrapper(new B4XViewWrapper(), _lic3logo.getObject()), Common.File.getDirAssets(), "no-lic.png", "image/*", (Map) AbsObjectWrapper.ConvertToWrapper(new Map(), (java.util.Map) Common.Null));
		
		_f1slbl._settext("");
		_f2slbl._settext("");
		_f3slbl._settext("");
		
		_mp._mediamanager._setmediafromfile((B4XViewWrapper) AbsObjectWrapper.ConvertToWrapper(new B4XViewWrapper(), _pdf1.getObject()), Common.File.getDirAssets(), "no-lic.png", "image/*", (Map) AbsObjectWrapper.ConvertToWrapper(new Map(), (java.util.Map) Common.Null));
		_mp._mediamanager._setmediafromfile((B4XViewWrapper) AbsObjectWrapper.ConvertToWrapper(new B4XViewWrapper(), _pdf2.getObject()), Common.File.getDirAssets(), "no-lic.png", "image/*", (Map) AbsObjectWrapper.ConvertToWrapper(new Map(), (java.util.Map) Common.Null));
		_mp._mediamanager._setmediafromfile((B4XViewWrapper) AbsObjectWrapper.ConvertToWrapper(new B4XViewWrapper(), _pdf3.getObject()), Common.File.getDirAssets(), "no-lic.png", "image/*", (Map) AbsObjectWrapper.ConvertToWrapper(new Map(), (java.util.Map) Common.Null));
		
		// Hiding `_save` and showing `_tippnl` is the no-pending-changes state, the same pair
		// `_save_check` and Save_Click set.
		_save.setVisible(false);
		_tippnl.setVisible(true);

		return "";
	}

	/**
	 * Same as `_avbtn_click`, but `_ftype` "logo" sends CC_Result to its PNG branch (400x180, also
	 * copied to logo.png).
	 */
	public String _comlbtn_click() throws Exception {
		_mp._ftype = "logo";
		_mp._cc.Show(ba, "image/png", _mp._loc._localize("Choose PNG"));
		return "";
	}

	/**
	 * Stores the company name in `_my_data.comp`, which feeds the ORG line of the vCard and the
	 * "cp" field of the save post.
	 */
	public String _company_focuschanged(boolean hasFocus) throws Exception {
		if (_mp._lding == true) return "";
		if (hasFocus == false)
		{
			_mp._my_data.comp = _company._gettext();
			_save_check(_mp._my_data.comp, _mp._orig_data.comp);
		}
		return "";
	}

	/**
	 * Turns the chosen name into its code with a query on `countries`. The code, not the name, is
	 * stored and posted as "ct". Load_profile does the reverse lookup.
	 */
	public String _count_cbo_selectedindexchanged(int Index) throws Exception {
		_mp._my_data.count = _mp._sql_zing.ExecQuerySingleResult2("SELECT code FROM countries WHERE name = ?;", new String[] {_count_cbo._getselecteditem()});
		// Arguments come in (saved, new) order here. `_save_check` only tests the two with
		// `equals`, so the swap does not change the outcome.
		_save_check(_mp._orig_data.count, _mp._my_data.count);
		return "";
	}

	/**
	 * Card 1 panel: 100% of the screen width (`PerXToCurrent` 100) by 1200 dip, with "card_1-1"
	 * loaded into it. The size is set before the layout so anchors use it.
	 */
	public B4XViewWrapper _createcard1() throws Exception {
		B4XViewWrapper p1 = new B4XViewWrapper();
		p1 = B4XViewWrapper.XUI.CreatePanel(ba, "");
		p1.SetLayoutAnimated(0, 0, 0, Common.PerXToCurrent(100.0F, ba), Common.DipToCurrent(1200));
		p1.LoadLayout("card_1-1", ba);
		return p1;
	}

	/**
	 * Same as _createcard1, but loads "card_2-1". Any change to the size must be made in all five
	 * card creators to keep the cards matching.
	 */
	public B4XViewWrapper _createcard2() throws Exception {
		B4XViewWrapper p2 = new B4XViewWrapper();
		p2 = B4XViewWrapper.XUI.CreatePanel(ba, "");
		p2.SetLayoutAnimated(0, 0, 0, Common.PerXToCurrent(100.0F, ba), Common.DipToCurrent(1200));
		p2.LoadLayout("card_2-1", ba);
		return p2;
	}

/**
 * Card 3 builder, with the same size as the other four. Loading "card_3-1" binds that card's views
 * to the fields.
 */
public anywheresoftware.b4a.objects.B4XViewWrapper  _createcard3() throws Exception{
anywheresoftware.b4a.objects.B4XViewWrapper _cp = null;
_cp = new anywheresoftware.b4a.objects.B4XViewWrapper();
_cp = B4XViewWrapper.XUI.CreatePanel(ba,"");
_cp.SetLayoutAnimated((int) (0),(int) (0),(int) (0),Common.PerXToCurrent((float) (100),ba),Common.DipToCurrent((int) (1200)));
_cp.LoadLayout("card_3-1",ba);
return _cp;
}
/**
 * Card 4 builder, loading "card_4-1" at the shared full-width by 1200 dip size.
 */
public anywheresoftware.b4a.objects.B4XViewWrapper  _createcard4() throws Exception{
anywheresoftware.b4a.objects.B4XViewWrapper _cp = null;
_cp = new anywheresoftware.b4a.objects.B4XViewWrapper();
_cp = B4XViewWrapper.XUI.CreatePanel(ba,"");
_cp.SetLayoutAnimated((int) (0),(int) (0),(int) (0),Common.PerXToCurrent((float) (100),ba),Common.DipToCurrent((int) (1200)));
_cp.LoadLayout("card_4-1",ba);
return _cp;
}
/**
 * Card 5 builder for the reviews page, loading "card_5-1" at the same size.
 */
public anywheresoftware.b4a.objects.B4XViewWrapper  _createcard5() throws Exception{
anywheresoftware.b4a.objects.B4XViewWrapper _cp = null;
_cp = new anywheresoftware.b4a.objects.B4XViewWrapper();
_cp = B4XViewWrapper.XUI.CreatePanel(ba,"");
_cp.SetLayoutAnimated((int) (0),(int) (0),(int) (0),Common.PerXToCurrent((float) (100),ba),Common.DipToCurrent((int) (1200)));
_cp.LoadLayout("card_5-1",ba);
return _cp;
}
/**
 * Builds one 60x40 dip chat-app row. Loading "card_chat" rebinds `_chname` and `_chlogo` to this
 * row's views, so both must be set right after LoadLayout and before the next row is built.
 */
public anywheresoftware.b4a.objects.B4XViewWrapper  _createchatlist(String _cname) throws Exception{
anywheresoftware.b4a.objects.B4XViewWrapper _cp = null;
_cp = new anywheresoftware.b4a.objects.B4XViewWrapper();
_cp = B4XViewWrapper.XUI.CreatePanel(ba,"");
_cp.SetLayoutAnimated((int) (0),(int) (0),(int) (0),Common.DipToCurrent((int) (60)),Common.DipToCurrent((int) (40)));
_cp.LoadLayout("card_chat",ba);
_chname.setText(BA.ObjectToCharSequence(_cname));
// Each row fetches its own icon from the server path logos/<name>.png through the media manager.
_mp._mediamanager._setmedia((anywheresoftware.b4a.objects.B4XViewWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.B4XViewWrapper(), (java.lang.Object)(_chlogo.getObject()))),_mp._strurl+"logos/"+_cname+".png");
return _cp;
}
/**
 * Same pattern as the chat rows, but 110 dip wide with the "card_lic" layout. `_liccname` and
 * `_liclogo` point at the newest row only until the next call.
 */
public anywheresoftware.b4a.objects.B4XViewWrapper  _createliclist(String _cname) throws Exception{
anywheresoftware.b4a.objects.B4XViewWrapper _cp = null;
_cp = new anywheresoftware.b4a.objects.B4XViewWrapper();
_cp = B4XViewWrapper.XUI.CreatePanel(ba,"");
_cp.SetLayoutAnimated((int) (0),(int) (0),(int) (0),Common.DipToCurrent((int) (110)),Common.DipToCurrent((int) (40)));
_cp.LoadLayout("card_lic",ba);
_liccname.setText(BA.ObjectToCharSequence(_cname));
_mp._mediamanager._setmedia((anywheresoftware.b4a.objects.B4XViewWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.B4XViewWrapper(), (java.lang.Object)(_liclogo.getObject()))),_mp._strurl+"logos/"+_cname+".png");
return _cp;
}
/**
 * Review-site row (60x40 dip, "card_review"). The name label written here is what
 * `_rev1clv_itemclick` and its siblings read back as the selection.
 */
public anywheresoftware.b4a.objects.B4XViewWrapper  _createreviewslist(String _cname) throws Exception{
anywheresoftware.b4a.objects.B4XViewWrapper _cp = null;
_cp = new anywheresoftware.b4a.objects.B4XViewWrapper();
_cp = B4XViewWrapper.XUI.CreatePanel(ba,"");
_cp.SetLayoutAnimated((int) (0),(int) (0),(int) (0),Common.DipToCurrent((int) (60)),Common.DipToCurrent((int) (40)));
_cp.LoadLayout("card_review",ba);
_rvname.setText(BA.ObjectToCharSequence(_cname));
_mp._mediamanager._setmedia((anywheresoftware.b4a.objects.B4XViewWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.B4XViewWrapper(), (java.lang.Object)(_rvlogo.getObject()))),_mp._strurl+"logos/"+_cname+".png");
return _cp;
}
/**
 * Social-network row (60x40 dip, "card_social"). The social item-click handlers read the name from
 * the holder's second child (GetView(1)), so that order in the layout matters.
 */
public anywheresoftware.b4a.objects.B4XViewWrapper  _createsociallist(String _cname) throws Exception{
anywheresoftware.b4a.objects.B4XViewWrapper _cp = null;
_cp = new anywheresoftware.b4a.objects.B4XViewWrapper();
_cp = B4XViewWrapper.XUI.CreatePanel(ba,"");
_cp.SetLayoutAnimated((int) (0),(int) (0),(int) (0),Common.DipToCurrent((int) (60)),Common.DipToCurrent((int) (40)));
_cp.LoadLayout("card_social",ba);
_socname.setText(BA.ObjectToCharSequence(_cname));
_mp._mediamanager._setmedia((anywheresoftware.b4a.objects.B4XViewWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.B4XViewWrapper(), (java.lang.Object)(_soclogo.getObject()))),_mp._strurl+"logos/"+_cname+".png");
return _cp;
}
/**
 * Starts ResumableSub_del_file. `_fnum` is the slot (1..3) and `_pag` is the numeric document id
 * posted as "id".
 */
public void  _del_file(String _file,int _fnum,int _pag) throws Exception{
new ResumableSub_del_file(this,_file,_fnum,_pag).resume(ba,null);
}
/**
 * Starts ResumableSub_del_img, which deletes a replaced photo or logo on the server and saves on
 * success.
 */
public void  _del_img(String _ldr,int _pag) throws Exception{
new ResumableSub_del_img(this,_ldr,_pag).resume(ba,null);
}
/**
 * Starts ResumableSub_del_photo, which asks the server to delete a photo by file name and shows
 * the outcome.
 */
public void  _del_photo(String _ldr) throws Exception{
new ResumableSub_del_photo(this,_ldr).resume(ba,null);
}
/**
 * Stores the e-mail in `_my_data.email`. Save_Click checks it with `_validate_email` before
 * posting.
 */
public String  _email_focuschanged(boolean _hasfocus) throws Exception{
if (_mp._lding) { 
return "";};
if (anywheresoftware.b4a.keywords.Common.Not(_hasfocus)) { 
_mp._my_data.email = _email._gettext();
_save_check(_mp._my_data.email,_mp._orig_data.email);
 };
return "";
}
/**
 * Title of document slot 1, stored as `d1tit` and posted as "d1t". ResumableSub_del_file clears it
 * when the document is deleted.
 */
public String  _f1slbl_focuschanged(boolean _hasfocus) throws Exception{
if (_mp._lding) { 
return "";};
if (anywheresoftware.b4a.keywords.Common.Not(_hasfocus)) { 
_mp._my_data.d1tit = _f1slbl._gettext();
_save_check(_mp._my_data.d1tit,_mp._orig_data.d1tit);
 };
return "";
}
/**
 * Title of document slot 2, stored as `d2tit` and posted as "d2t".
 */
public String  _f2slbl_focuschanged(boolean _hasfocus) throws Exception{
if (_mp._lding) { 
return "";};
if (anywheresoftware.b4a.keywords.Common.Not(_hasfocus)) { 
_mp._my_data.d2tit = _f2slbl._gettext();
_save_check(_mp._my_data.d2tit,_mp._orig_data.d2tit);
 };
return "";
}
/**
 * Title of document slot 3, stored as `d3tit` and posted as "d3t".
 */
public String  _f3slbl_focuschanged(boolean _hasfocus) throws Exception{
if (_mp._lding) { 
return "";};
if (anywheresoftware.b4a.keywords.Common.Not(_hasfocus)) { 
_mp._my_data.d3tit = _f3slbl._gettext();
_save_check(_mp._my_data.d3tit,_mp._orig_data.d3tit);
 };
return "";
}
/**
 * Starts ResumableSub_file_upload for a file in the XUI default folder. The caller continues as
 * soon as the upload suspends.
 */
public void  _file_upload(String _tfile) throws Exception{
new ResumableSub_file_upload(this,_tfile).resume(ba,null);
}
/**
 * Starts ResumableSub_file1_Click, which either picks a PDF for slot 1 or asks before deleting it.
 */
public void  _file1_click() throws Exception{
new ResumableSub_file1_Click(this).resume(ba,null);
}
public void  _file2_click() throws Exception{
new ResumableSub_file2_Click(this).resume(ba,null);
}
public void  _file3_click() throws Exception{
new ResumableSub_file3_Click(this).resume(ba,null);
}
/**
 * Redraws the three document slots from `_my_data`. A slot with a document gets the filled glyph
 * and a visible thumbnail. An empty slot gets the add glyph, and slot 2's or slot 3's panel shows
 * only when the slot before it holds a document. Example: doc1 "a.pdf", doc2 "", doc3 "" gives
 * slot 1 filled, `_f2pnl` shown with an add button, and `_f3pnl` hidden.
 */
public String  _fill_files() throws Exception{
 // icon font glyphs: 57669 marks an empty slot, 57691 a filled one
if (_mp._my_data.doc1.equals("")) { 
_file1.setText(BA.ObjectToCharSequence(anywheresoftware.b4a.keywords.Common.Chr((int) (57669))));
_pdf1.setVisible(anywheresoftware.b4a.keywords.Common.False);
 }else {
_file1.setText(BA.ObjectToCharSequence(anywheresoftware.b4a.keywords.Common.Chr((int) (57691))));
_pdf1.setVisible(anywheresoftware.b4a.keywords.Common.True);
// Without a thumbnail name the generic "pdf-file.png" asset is shown. Otherwise `_loadimg` fetches
// `_ulfolder` + thumbnail and caches it as "pdf1.png" for offline use.
if (_mp._my_data.d1thm.equals("")) { 
_mp._mediamanager._setmediafromfile((anywheresoftware.b4a.objects.B4XViewWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.B4XViewWrapper(), (java.lang.Object)(_pdf1.getObject()))),anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"pdf-file.png","image/*",(anywheresoftware.b4a.objects.collections.Map)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.collections.Map(), (java.util.Map)(anywheresoftware.b4a.keywords.Common.Null))));
 }else {
_loadimg(_pdf1,_mp._ulfolder+_mp._my_data.d1thm,"pdf1.png");
 };
 };
// When slot 2 has a document, its panel's visibility is not touched here. It was set earlier, for
// example by Load_profile when `doc1id` was known.
if (_mp._my_data.doc2.equals("")) { 
if (anywheresoftware.b4a.keywords.Common.Not(_mp._my_data.doc1.equals(""))) { 
_file2.setText(BA.ObjectToCharSequence(anywheresoftware.b4a.keywords.Common.Chr((int) (57669))));
_pdf2.setVisible(anywheresoftware.b4a.keywords.Common.False);
_f2pnl.setVisible(anywheresoftware.b4a.keywords.Common.True);
 }else {
_f2pnl.setVisible(anywheresoftware.b4a.keywords.Common.False);
 };
 }else {
_file2.setText(BA.ObjectToCharSequence(anywheresoftware.b4a.keywords.Common.Chr((int) (57691))));
_pdf2.setVisible(anywheresoftware.b4a.keywords.Common.True);
if (_mp._my_data.d2thm.equals("")) { 
_mp._mediamanager._setmediafromfile((anywheresoftware.b4a.objects.B4XViewWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.B4XViewWrapper(), (java.lang.Object)(_pdf2.getObject()))),anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"pdf-file.png","image/*",(anywheresoftware.b4a.objects.collections.Map)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.collections.Map(), (java.util.Map)(anywheresoftware.b4a.keywords.Common.Null))));
 }else {
_loadimg(_pdf2,_mp._ulfolder+_mp._my_data.d2thm,"pdf2.png");
 };
 };
// Slot 3 follows slot 2 the same way slot 2 follows slot 1.
if (_mp._my_data.doc3.equals("")) { 
if (anywheresoftware.b4a.keywords.Common.Not(_mp._my_data.doc2.equals(""))) { 
_file3.setText(BA.ObjectToCharSequence(anywheresoftware.b4a.keywords.Common.Chr((int) (57669))));
_pdf3.setVisible(anywheresoftware.b4a.keywords.Common.False);
_f3pnl.setVisible(anywheresoftware.b4a.keywords.Common.True);
 }else {
_f3pnl.setVisible(anywheresoftware.b4a.keywords.Common.False);
 };
 }else {
_file3.setText(BA.ObjectToCharSequence(anywheresoftware.b4a.keywords.Common.Chr((int) (57691))));
_pdf3.setVisible(anywheresoftware.b4a.keywords.Common.True);
if (_mp._my_data.d3thm.equals("")) { 
_mp._mediamanager._setmediafromfile((anywheresoftware.b4a.objects.B4XViewWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.B4XViewWrapper(), (java.lang.Object)(_pdf3.getObject()))),anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"pdf-file.png","image/*",(anywheresoftware.b4a.objects.collections.Map)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.collections.Map(), (java.util.Map)(anywheresoftware.b4a.keywords.Common.Null))));
 }else {
_loadimg(_pdf3,_mp._ulfolder+_mp._my_data.d3thm,"pdf3.png");
 };
 };
return "";
}
/**
 * Redraws the three license slots. An agency of "None" or "" means an empty slot. Each later block
 * can change buttons set by an earlier one, so the block order matters. Example: agency1 "A",
 * agency2 "", agency3 "" gives `licdel1` set to remove, `licdel2` set to add and visible,
 * `_lc2pnl` hidden, and `_licdel3` first shown by block two and then hidden by block three.
 */
public String  _fill_licenses() throws Exception{
// Empty slot 1 shows the "no-lic" asset and an add button (57669, the same value as 0xe145).
// `_licdel2` is hidden because slot 2 cannot be added before slot 1.
if (_mp._my_data.agency1.equals("None") || _mp._my_data.agency1.equals("")) { 
_mp._mediamanager._setmediafromfile((anywheresoftware.b4a.objects.B4XViewWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.B4XViewWrapper(), (java.lang.Object)(_lic1logo.getObject()))),anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"no-lic.png","image/*",(anywheresoftware.b4a.objects.collections.Map)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.collections.Map(), (java.util.Map)(anywheresoftware.b4a.keywords.Common.Null))));
// The license number is written even for an empty slot, so a number typed without an agency stays
// visible.
_license1._settext(_mp._my_data.lice1);
_licdel1.setVisible(anywheresoftware.b4a.keywords.Common.True);
_licdel1.setText(BA.ObjectToCharSequence(anywheresoftware.b4a.keywords.Common.Chr((int) (57669))));
_licdel2.setVisible(anywheresoftware.b4a.keywords.Common.False);
 }else {
_license1._settext(_mp._my_data.lice1);
// A filled slot loads the agency logo from logos/<agency>.png, cached as lic1.png. The glyph 57691
// equals 0xe15b, the remove glyph that `_licdel1_click` tests for.
_loadimg(_lic1logo,"logos/"+_mp._my_data.agency1+".png","lic1.png");
// Writes the same text as the line above the logo load. The field shows `lice1` either way.
_license1._settext(_mp._my_data.lice1);
_licdel1.setText(BA.ObjectToCharSequence(anywheresoftware.b4a.keywords.Common.Chr((int) (57691))));
_licdel2.setText(BA.ObjectToCharSequence(anywheresoftware.b4a.keywords.Common.Chr((int) (57669))));
_licdel2.setVisible(anywheresoftware.b4a.keywords.Common.True);
 };
if (_mp._my_data.agency2.equals("None") || _mp._my_data.agency2.equals("")) { 
_mp._mediamanager._setmediafromfile((anywheresoftware.b4a.objects.B4XViewWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.B4XViewWrapper(), (java.lang.Object)(_lic2logo.getObject()))),anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"no-lic.png","image/*",(anywheresoftware.b4a.objects.collections.Map)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.collections.Map(), (java.util.Map)(anywheresoftware.b4a.keywords.Common.Null))));
_license2._settext(_mp._my_data.lice2);
_lc2pnl.setVisible(anywheresoftware.b4a.keywords.Common.False);
_licdel3.setVisible(anywheresoftware.b4a.keywords.Common.True);
_licdel3.setText(BA.ObjectToCharSequence(anywheresoftware.b4a.keywords.Common.Chr((int) (57669))));
// `_licdel2`'s final state depends on slot 1: hidden if slot 1 is empty, otherwise shown as add.
// This overrides what the first block set.
if (_mp._my_data.agency1.equals("None") || _mp._my_data.agency1.equals("")) { 
_licdel2.setVisible(anywheresoftware.b4a.keywords.Common.False);
 }else {
_licdel2.setVisible(anywheresoftware.b4a.keywords.Common.True);
_licdel2.setText(BA.ObjectToCharSequence(anywheresoftware.b4a.keywords.Common.Chr((int) (57669))));
 };
 }else {
_lc2pnl.setVisible(anywheresoftware.b4a.keywords.Common.True);
_loadimg(_lic2logo,"logos/"+_mp._my_data.agency2+".png","lic2.png");
_license2._settext(_mp._my_data.lice2);
_licdel2.setVisible(anywheresoftware.b4a.keywords.Common.True);
_licdel2.setText(BA.ObjectToCharSequence(anywheresoftware.b4a.keywords.Common.Chr((int) (57691))));
_licdel3.setText(BA.ObjectToCharSequence(anywheresoftware.b4a.keywords.Common.Chr((int) (57669))));
_licdel3.setVisible(anywheresoftware.b4a.keywords.Common.True);
 };
// Slot 3 mirrors slot 2. When it is empty, `_licdel3` is shown as add only if slot 2 is filled.
if (_mp._my_data.agency3.equals("None") || _mp._my_data.agency3.equals("")) { 
_mp._mediamanager._setmediafromfile((anywheresoftware.b4a.objects.B4XViewWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.B4XViewWrapper(), (java.lang.Object)(_lic3logo.getObject()))),anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"no-lic.png","image/*",(anywheresoftware.b4a.objects.collections.Map)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.collections.Map(), (java.util.Map)(anywheresoftware.b4a.keywords.Common.Null))));
_license3._settext(_mp._my_data.lice3);
_lc3pnl.setVisible(anywheresoftware.b4a.keywords.Common.False);
_licdel3.setVisible(anywheresoftware.b4a.keywords.Common.True);
_licdel3.setText(BA.ObjectToCharSequence(anywheresoftware.b4a.keywords.Common.Chr((int) (57669))));
if (_mp._my_data.agency2.equals("None") || _mp._my_data.agency2.equals("")) { 
_licdel3.setVisible(anywheresoftware.b4a.keywords.Common.False);
 }else {
_licdel3.setVisible(anywheresoftware.b4a.keywords.Common.True);
_licdel3.setText(BA.ObjectToCharSequence(anywheresoftware.b4a.keywords.Common.Chr((int) (57669))));
 };
 }else {
_lc3pnl.setVisible(anywheresoftware.b4a.keywords.Common.True);
_loadimg(_lic3logo,"logos/"+_mp._my_data.agency3+".png","lic3.png");
_license3._settext(_mp._my_data.lice3);
_licdel3.setVisible(anywheresoftware.b4a.keywords.Common.True);
_licdel3.setText(BA.ObjectToCharSequence(anywheresoftware.b4a.keywords.Common.Chr((int) (57691))));
 };
return "";
}
/**
 * Sets each review-site icon from `rev1`..`rev3`: the "no-icon" asset for "None" or "", otherwise
 * logos/<name>.png cached as rev1icon.png to rev3icon.png.
 */
public String  _fill_reviews() throws Exception{
if (_mp._my_data.rev1.equals("None") || _mp._my_data.rev1.equals("")) { 
_mp._mediamanager._setmediafromfile((anywheresoftware.b4a.objects.B4XViewWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.B4XViewWrapper(), (java.lang.Object)(_rev1icon.getObject()))),anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"no-icon.png","image/*",(anywheresoftware.b4a.objects.collections.Map)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.collections.Map(), (java.util.Map)(anywheresoftware.b4a.keywords.Common.Null))));
 }else {
_loadimg(_rev1icon,"logos/"+_mp._my_data.rev1+".png","rev1icon.png");
};
if (_mp._my_data.rev2.equals("None") || _mp._my_data.rev2.equals("")) { 
_mp._mediamanager._setmediafromfile((anywheresoftware.b4a.objects.B4XViewWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.B4XViewWrapper(), (java.lang.Object)(_rev2icon.getObject()))),anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"no-icon.png","image/*",(anywheresoftware.b4a.objects.collections.Map)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.collections.Map(), (java.util.Map)(anywheresoftware.b4a.keywords.Common.Null))));
 }else {
_loadimg(_rev2icon,"logos/"+_mp._my_data.rev2+".png","rev2icon.png");
};
if (_mp._my_data.rev3.equals("None") || _mp._my_data.rev3.equals("")) { 
_mp._mediamanager._setmediafromfile((anywheresoftware.b4a.objects.B4XViewWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.B4XViewWrapper(), (java.lang.Object)(_rev3icon.getObject()))),anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"no-icon.png","image/*",(anywheresoftware.b4a.objects.collections.Map)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.collections.Map(), (java.util.Map)(anywheresoftware.b4a.keywords.Common.Null))));
 }else {
_loadimg(_rev3icon,"logos/"+_mp._my_data.rev3+".png","rev3icon.png");
 };
return "";
}

// Button glyphs: 0xe15b marks "remove", 0xe145 marks "add".
public String  _fill_socials() throws Exception{
// Redraws the three social slots with the same chaining rule as the licenses: a slot counts as
// filled when its name is neither "None" nor "". Example: soc1 "A", soc2 "", soc3 "" gives
// `socdel1` set to remove, `socdel2` set to add and visible, `so2pnl` hidden, and `socdel3`
// hidden. The hex glyphs equal the decimal ones the socdel handlers test: 0xe15b is 57691 and
// 0xe145 is 57669.
if ((_mp._my_data.soc1.equals("None") == false && _mp._my_data.soc1.equals("")==false)) { 
// The profile handle `socPr1` is shown, not the network name. This replaces any text an item-click
// handler wrote into `_social1` just before calling here.
_social1._settext(_mp._my_data.socPr1);
_loadimg(_soc1icon,"logos/"+_mp._my_data.soc1+".png","soc1icon.png");
// In this branch only the glyph is changed. `_socdel1`'s visibility keeps whatever value it had.
_socdel1.setText(BA.ObjectToCharSequence(Common.Chr((int) (0xe15b))));
 }else {
_mp._mediamanager._setmediafromfile((B4XViewWrapper)(AbsObjectWrapper.ConvertToWrapper(new B4XViewWrapper(), (android.view.View)(_soc1icon.getObject()))),File.getDirAssets(),"no-icon.png","image/*",(Map)(AbsObjectWrapper.ConvertToWrapper(new Map(), (java.util.Map)(Common.Null))));
// An empty slot 1 shows a localized placeholder text instead of leaving the field blank, unlike
// slots 2 and 3.
_social1._settext(_mp._loc._localize("No Social"));
_socdel1.setVisible(Common.True);
_socdel1.setText(BA.ObjectToCharSequence(Common.Chr((int) (0xe145))));
_socdel2.setVisible(Common.False);
 };
// Slot 2 is shown and loaded only when `soc2` holds a name. Its icon is cached as soc2icon.png.
if ((_mp._my_data.soc2.equals("None") == false && _mp._my_data.soc2.equals("")==false)) { 
_so2pnl.setVisible(Common.True);
_loadimg(_soc2icon,"logos/"+_mp._my_data.soc2+".png","soc2icon.png");
_social2._settext(_mp._my_data.socPr2);
_socdel2.setVisible(Common.True);
_socdel2.setText(BA.ObjectToCharSequence(Common.Chr((int) (0xe15b))));
 }else {
_mp._mediamanager._setmediafromfile((B4XViewWrapper)(AbsObjectWrapper.ConvertToWrapper(new B4XViewWrapper(), (android.view.View)(_soc2icon.getObject()))),File.getDirAssets(),"no-icon.png","image/*",(Map)(AbsObjectWrapper.ConvertToWrapper(new Map(), (java.util.Map)(Common.Null))));
_so2pnl.setVisible(Common.False);
// Made visible first, then decided by slot 1 below. The second assignment is the one that holds.
_socdel2.setVisible(Common.True);
// The add button for slot 2 appears only after slot 1 is filled, so slots are added in order.
if ((_mp._my_data.soc1.equals("None") == false && _mp._my_data.soc1.equals("")==false)) { 
_socdel2.setVisible(Common.True);
_socdel2.setText(BA.ObjectToCharSequence(Common.Chr((int) (0xe145))));
 }else {
_socdel2.setVisible(Common.False);
 };
 };
// Slot 3 follows slot 2: when it is empty, `socdel3` is shown as add only if `soc2` is filled.
if ((_mp._my_data.soc3.equals("None") == false && _mp._my_data.soc3.equals("")==false)) { 
_so3pnl.setVisible(Common.True);
_loadimg(_soc3icon,"logos/"+_mp._my_data.soc3+".png","soc3icon.png");
_social3._settext(_mp._my_data.socPr3);
_socdel3.setVisible(Common.True);
_socdel3.setText(BA.ObjectToCharSequence(Common.Chr((int) (0xe15b))));
 }else {
_mp._mediamanager._setmediafromfile((B4XViewWrapper)(AbsObjectWrapper.ConvertToWrapper(new B4XViewWrapper(), (android.view.View)(_soc3icon.getObject()))),File.getDirAssets(),"no-icon.png","image/*",(Map)(AbsObjectWrapper.ConvertToWrapper(new Map(), (java.util.Map)(Common.Null))));
_so3pnl.setVisible(Common.False);
if ((_mp._my_data.soc2.equals("None") == false && _mp._my_data.soc2.equals("")==false)) { 
_socdel3.setVisible(Common.True);
_socdel3.setText(BA.ObjectToCharSequence(Common.Chr((int) (0xe145))));
 }else {
_socdel3.setVisible(Common.False);
 };
 };
return "";
}
/**
 * Stores the first name in `_my_data.firstn`, which feeds the vCard N and FN lines and the "fn"
 * field of the save post.
 */
public String  _firstname_focuschanged(boolean hasfocus) throws Exception{
// ignore focus changes while the profile is being loaded
if (_mp._lding==Common.True) { 
if (true) return "";};
// on losing focus, store the new value
if (hasfocus==Common.False) { 
_mp._my_data.firstn = _firstname._gettext();
_save_check(_mp._my_data.firstn,_mp._orig_data.firstn);
 };
return "";
}
/**
 * Any touch action, whether down, move or up, hides the help overlay opened by `_sochelp_click`.
 */
public String  _helppnl_touch(int action,float x,float y) throws Exception{
_helppnl.setVisible(Common.False);
return "";
}
/**
 * Redraws the page indicator for the new position: the current page's icon uses the file without
 * the "2" suffix and is 40 wide, the others are 30. It also shows the matching entry of
 * `_mp._tips_list` in `_c1bbtext` when that entry is not null. Positions outside 0..4 change
 * nothing.
 */
public String  _home_sld_pagechanged(int position) throws Exception{
if (position==0) { 
_pageind1._settext("[img FileName=\"user.png\" width=40/] [img FileName=\"phone2.png\" width=30/] [img FileName=\"job2.png\" width=30/] [img FileName=\"files2.png\" width=30/] [img FileName=\"review2.png\" width=30/]");
// `Get` needs an index inside the list, so `_tips_list` must hold at least position+1 entries for
// each page reached. A null entry just leaves the previous tip.
if (_mp._tips_list.Get((int) (0))!= null) { 
// `SmartStringFormatter` with an empty format turns the tip object into its text, which the BBCode
// view then renders.
_c1bbtext._settext("" +Common.SmartStringFormatter("",_mp._tips_list.Get((int) (0)))+"");
 };
 };
if (position==1) { 
_pageind1._settext("[img FileName=\"user2.png\" width=30/] [img FileName=\"phone.png\" width=40/] [img FileName=\"job2.png\" width=30/] [img FileName=\"files2.png\" width=30/] [img FileName=\"review2.png\" width=30/]");
if (_mp._tips_list.Get((int) (1))!= null) { 
_c1bbtext._settext("" +Common.SmartStringFormatter("",_mp._tips_list.Get((int) (1)))+"");
 };
 };
if (position==2) { 
_pageind1._settext("[img FileName=\"user2.png\" width=30/] [img FileName=\"phone2.png\" width=30/] [img FileName=\"job.png\" width=40/] [img FileName=\"files2.png\" width=30/] [img FileName=\"review2.png\" width=30/]");
if (_mp._tips_list.Get((int) (2))!= null) { 
_c1bbtext._settext("" +Common.SmartStringFormatter("",_mp._tips_list.Get((int) (2)))+"");
 };
 };
if (position==3) { 
_pageind1._settext("[img FileName=\"user2.png\" width=30/] [img FileName=\"phone2.png\" width=30/] [img FileName=\"job2.png\" width=30/] [img FileName=\"files.png\" width=40/] [img FileName=\"review2.png\" width=30/]");
if (_mp._tips_list.Get((int) (3))!= null) { 
_c1bbtext._settext("" +Common.SmartStringFormatter("",_mp._tips_list.Get((int) (3)))+"");
 };
 };
if (position==4) { 
_pageind1._settext("[img FileName=\"user2.png\" width=30/] [img FileName=\"phone2.png\" width=30/] [img FileName=\"job2.png\" width=30/] [img FileName=\"files2.png\" width=30/] [img FileName=\"review.png\" width=40/]");
if (_mp._tips_list.Get((int) (4))!= null) { 
_c1bbtext._settext("" +Common.SmartStringFormatter("",_mp._tips_list.Get((int) (4)))+"");
 };
 };
return "";
}
/**
 * Thin wrapper: looks up a country name in `_count_cbo`'s items and returns its index, as used by
 * Load_profile.
 */
public int  _indexof(String v) throws Exception{
return _count_cbo._indexof(v);
}
/**
 * Closes the menu without animation and opens the page registered as "settings2".
 */
public String  _infobtn_click() throws Exception{
_menupnl.setVisible(Common.False);
b4xpages._showpage(ba,"settings2");
return "";
}
/**
 * Entry point called by the framework. It delegates to `innerInitialize` and returns this
 * instance.
 */
public Object _initialize(BA ba) throws Exception{
innerInitialize(ba);
return this;
}
/**
 * Stores the last name in `_my_data.lastn`, the first part of the vCard N line.
 */
public String  _lastname_focuschanged(boolean hasfocus) throws Exception{
// ignore focus changes while the profile is being loaded
if (_mp._lding==Common.True) { 
if (true) return "";};
// on losing focus, store the new value
if (hasfocus==Common.False) { 
_mp._my_data.lastn = _lastname._gettext();
_save_check(_mp._my_data.lastn,_mp._orig_data.lastn);
 };
return "";
}
/**
 * A license agency was picked for slot 1. The row index selects from `_mp._agen_list`, which lines
 * up because Load_profile adds the rows to `_lic1clv` in that list's order.
 */
public String  _lic1clv_itemclick(int index,Object value) throws Exception{
_lic1dwn.setVisible(Common.False);
// The logo is fetched straight from the server here without caching. The `_fill_licenses` call
// below loads it again through `_loadimg`, which caches it.
_mp._mediamanager._setmedia((B4XViewWrapper)(AbsObjectWrapper.ConvertToWrapper(new B4XViewWrapper(), (android.view.View)(_lic1logo.getObject()))),_mp._strurl+"logos/"+BA.ObjectToString(_mp._agen_list.Get(index))+".png");
_mp._my_data.agency1 = BA.ObjectToString(_mp._agen_list.Get(index));
// Arguments are in (saved, new) order, which `_save_check` treats the same as (new, saved).
_save_check(_mp._orig_data.agency1,_mp._my_data.agency1);
_licdel1.setText(BA.ObjectToCharSequence(Common.Chr((int) (0xe15b))));
// The redraw recomputes every license button from `_my_data`, so the glyph set just above is
// confirmed or replaced by the same rules.
_fill_licenses();
return "";
}
/**
 * A tap on slot 1's logo opens the agency list, the same list the add button opens.
 */
public String  _lic1logo_click() throws Exception{
_lic1dwn.setVisible(Common.True);
return "";
}
public String  _lic2clv_itemclick(int index,Object value) throws Exception{
_lic2dwn.setVisible(Common.False);
_mp._mediamanager._setmedia((B4XViewWrapper)(AbsObjectWrapper.ConvertToWrapper(new B4XViewWrapper(), (android.view.View)(_lic2logo.getObject()))),_mp._strurl+"logos/"+BA.ObjectToString(_mp._agen_list.Get(index))+".png");
_mp._my_data.agency2 = BA.ObjectToString(_mp._agen_list.Get(index));
_save_check(_mp._orig_data.agency2,_mp._my_data.agency2);
_licdel2.setText(BA.ObjectToCharSequence(Common.Chr((int) (0xe15b))));
_fill_licenses();
return "";
}
public String  _lic2logo_click() throws Exception{
_lic2dwn.setVisible(Common.True);
return "";
}
public String  _lic3clv_itemclick(int index,Object value) throws Exception{
_lic3dwn.setVisible(Common.False);
_mp._mediamanager._setmedia((B4XViewWrapper)(AbsObjectWrapper.ConvertToWrapper(new B4XViewWrapper(), (android.view.View)(_lic3logo.getObject()))),_mp._strurl+"logos/"+BA.ObjectToString(_mp._agen_list.Get(index))+".png");
_mp._my_data.agency3 = BA.ObjectToString(_mp._agen_list.Get(index));
_save_check(_mp._orig_data.agency3,_mp._my_data.agency3);
_licdel3.setText(BA.ObjectToCharSequence(Common.Chr((int) (0xe15b))));
_fill_licenses();
return "";
}
public String  _lic3logo_click() throws Exception{
_lic3dwn.setVisible(Common.True);
return "";
}
/**
 * Acts on the current glyph, not on stored state. A button showing neither glyph does nothing.
 */
public String  _licdel1_click() throws Exception{
// "add" glyph opens the agency list, "remove" glyph clears the license
if (_licdel1.getText().equals(BA.ObjectToString(Common.Chr((int) (0xe145))))) { 
_lic1dwn.setVisible(Common.True);
 }else if(_licdel1.getText().equals(BA.ObjectToString(Common.Chr((int) (0xe15b))))) { 
// An empty agency is what `_fill_licenses` treats as an empty slot, so both fields are cleared
// before the redraw.
_mp._my_data.lice1 = "";
_mp._my_data.agency1 = "";
// Hidden while slot 1 is reset, then shown again as "add" for slot 2, until the redraw below.
_licdel2.setVisible(Common.False);
_license1._settext(_mp._my_data.lice1);
_mp._mediamanager._setmediafromfile((B4XViewWrapper)(AbsObjectWrapper.ConvertToWrapper(new B4XViewWrapper(), (android.view.View)(_lic1logo.getObject()))),File.getDirAssets(),"no-lic.png","image/*",(Map)(AbsObjectWrapper.ConvertToWrapper(new Map(), (java.util.Map)(Common.Null))));
_save_check(_mp._my_data.lice1,_mp._orig_data.lice1);
_save_check(_mp._my_data.agency1,_mp._orig_data.agency1);
_licdel2.setText(BA.ObjectToCharSequence(Common.Chr((int) (0xe145))));
_licdel2.setVisible(Common.True);
// The redraw gives slot 1 its "add" glyph back and keeps the slots in order.
_fill_licenses();
 };
return "";
}
/**
 * Slot 2 button. Add opens the picker and shows slot 2's panel and slot 3's button. Remove clears
 * `lice2` and `agency2`, hides the panel and slot 3's button, and turns this button back to add.
 * Unlike slots 1 and 3 there is no redraw, so the views are set directly.
 */
public String  _licdel2_click() throws Exception{
if (_licdel2.getText().equals(BA.ObjectToString(Common.Chr((int) (0xe145))))) { 
_lic2dwn.setVisible(Common.True);
_lc2pnl.setVisible(Common.True);
_licdel3.setVisible(Common.True);
 }else if(_licdel2.getText().equals(BA.ObjectToString(Common.Chr((int) (0xe15b))))) { 
_mp._my_data.lice2 = "";
_mp._my_data.agency2 = "";
_save_check(_mp._my_data.lice2,_mp._orig_data.lice2);
_save_check(_mp._my_data.agency2,_mp._orig_data.agency2);
_lc2pnl.setVisible(Common.False);
_licdel2.setText(BA.ObjectToCharSequence(Common.Chr((int) (0xe145))));
_licdel3.setVisible(Common.False);
 };
return "";
}
/**
 * Slot 3 button. Add opens the picker and shows the panel, and remove clears `lice3` and
 * `agency3`. On both paths `_fill_licenses` then sets the final visibility from `_my_data`, so a
 * slot 3 with no agency yet ends with `_lc3pnl` hidden after the redraw.
 */
public String  _licdel3_click() throws Exception{
if (_licdel3.getText().equals(BA.ObjectToString(Common.Chr((int) (0xe145))))) { 
_lic3dwn.setVisible(Common.True);
_lc3pnl.setVisible(Common.True);
 }else if(_licdel3.getText().equals(BA.ObjectToString(Common.Chr((int) (0xe15b))))) { 
_mp._my_data.lice3 = "";
_mp._my_data.agency3 = "";
_save_check(_mp._my_data.lice3,_mp._orig_data.lice3);
_save_check(_mp._my_data.agency3,_mp._orig_data.agency3);
_lc3pnl.setVisible(Common.False);
_licdel3.setText(BA.ObjectToCharSequence(Common.Chr((int) (0xe145))));
 };
_fill_licenses();
return "";
}
/**
 * Stores license number 1 as `lice1`. `_licdel1_click` also clears it, and it is posted as "li1".
 */
public String  _license1_focuschanged(boolean hasfocus) throws Exception{
// ignore focus changes while the profile is being loaded
if (_mp._lding==Common.True) { 
if (true) return "";};
// on losing focus, store the new value
if (hasfocus==Common.False) { 
_mp._my_data.lice1 = _license1._gettext();
_save_check(_mp._my_data.lice1,_mp._orig_data.lice1);
 };
return "";
}
/**
 * Stores license number 2 as `lice2`, posted as "li2".
 */
public String  _license2_focuschanged(boolean hasfocus) throws Exception{
// ignore focus changes while the profile is being loaded
if (_mp._lding==Common.True) { 
if (true) return "";};
// on losing focus, store the new value
if (hasfocus==Common.False) { 
_mp._my_data.lice2 = _license2._gettext();
_save_check(_mp._my_data.lice2,_mp._orig_data.lice2);
 };
return "";
}
/**
 * Stores license number 3 as `lice3`, posted as "li3".
 */
public String  _license3_focuschanged(boolean hasfocus) throws Exception{
// ignore focus changes while the profile is being loaded
if (_mp._lding==Common.True) { 
if (true) return "";};
// on losing focus, store the new value
if (hasfocus==Common.False) { 
_mp._my_data.lice3 = _license3._gettext();
_save_check(_mp._my_data.lice3,_mp._orig_data.lice3);
 };
return "";
}
/**
 * Starts ResumableSub_Load_profile. Control comes back here at its first Wait For, and the rest of
 * the load runs later.
 */
public void  _load_profile() throws Exception{
ResumableSub_Load_profile rsub = new ResumableSub_Load_profile(this);
rsub.resume(ba, null);
}
/**
 * Starts ResumableSub_loadIMG for one panel. `_xpath` is relative to `_mp._strurl`, and `_xfn` is
 * the local cache file used when there is no connection.
 */
public void  _loadimg(PanelWrapper _xlogoimg,String _xpath,String _xfn) throws Exception{
ResumableSub_loadIMG rsub = new ResumableSub_loadIMG(this,_xlogoimg,_xpath,_xfn);
rsub.resume(ba, null);
}
/**
 * Logout. The menu slides away over 500 ms while the stored credentials and cached profile are
 * blanked.
 */
public String  _logbtn_click() throws Exception{
_menupnl.SetVisibleAnimated((int) (500),Common.False);
// forget the stored credentials and profile
_mp._kvs._put("un","");
// Each key is overwritten with an empty string rather than removed, so later reads see "" and not
// a missing key.
_mp._kvs._put("pw","");
_mp._kvs._put("prof","");
// Views are reset before `_my_data` is reinitialized. The login page then replaces this page and
// every earlier one in the page stack.
_clearprofile();
_mp._my_data.Initialize();
b4xpages._showpageandremovepreviouspages(ba,"login");
return "";
}
/**
 * Builds a vCard 3.0 text from `_my_data` and draws it as a QR code into `_qrcode`. Each line ends
 * with Chr(10), a line feed. Example: firstn "A", lastn "B", aname "" gives "N:B;A;" and "FN:A B".
 */
public String  _make_qr() throws Exception{
qrgenerator _q = null;
StringBuilderWrapper _qdata = null;
_qdata = new StringBuilderWrapper();
_qdata.Initialize();
// vCard content encoded in the QR code
_qdata.Append("BEGIN:VCARD"+BA.ObjectToString(Common.Chr((int) (10)))+"");
_qdata.Append("VERSION:3.0"+BA.ObjectToString(Common.Chr((int) (10)))+"");
// N lists last name, first name, then the alternate name, separated by semicolons.
_qdata.Append("N:"+_mp._my_data.lastn+";"+_mp._my_data.firstn+";"+_mp._my_data.aname+BA.ObjectToString(Common.Chr((int) (10)))+"");
_qdata.Append("FN:"+_mp._my_data.firstn+" "+_mp._my_data.lastn+BA.ObjectToString(Common.Chr((int) (10)))+"");
_qdata.Append("ORG:"+_mp._my_data.comp+BA.ObjectToString(Common.Chr((int) (10)))+"");
_qdata.Append("TITLE:"+_mp._my_data.title+BA.ObjectToString(Common.Chr((int) (10)))+"");
_qdata.Append("URL:"+_mp._my_data.URL+BA.ObjectToString(Common.Chr((int) (10)))+"");
_qdata.Append("EMAIL;TYPE=work:"+_mp._my_data.email+BA.ObjectToString(Common.Chr((int) (10)))+"");
_qdata.Append("TEL;TYPE=mobile:"+_mp._my_data.mob+BA.ObjectToString(Common.Chr((int) (10)))+"");
// Last line with no trailing line feed. The same ten lines are written by `_share1_click`.
_qdata.Append("End:VCARD");
_q = new qrgenerator();
// The generator is sized to `_qrcode`'s current width in pixels, so the view must already be laid
// out.
_q._initialize(ba,_qrcode.getWidth());
_qrcode.SetBitmap(_q._create(_qdata.ToString()).getObject());
return "";
}
/**
 * Toggles the menu with a 500 ms fade. BringToFront runs on both paths so the panel is drawn above
 * the card views.
 */
public String  _menu_click() throws Exception{
if (_menupnl.getVisible()==Common.False) { 
_menupnl.SetVisibleAnimated((int) (500),Common.True);
 }else {
_menupnl.SetVisibleAnimated((int) (500),Common.False);
 };
_menupnl.BringToFront();
return "";
}
/**
 * A tap anywhere on the open menu panel closes it.
 */
public String  _menupnl_click() throws Exception{
_menupnl.SetVisibleAnimated((int) (500),Common.False);
return "";
}
/**
 * Stores the mobile number as `_my_data.mob`, used in the vCard TEL line and posted as "mob".
 */
public String  _mobile_focuschanged(boolean hasfocus) throws Exception{
// ignore focus changes while the profile is being loaded
if (_mp._lding==Common.True) { 
if (true) return "";};
// on losing focus, store the new value
if (hasfocus==Common.False) { 
_mp._my_data.mob = _mobile._gettext();
_save_check(_mp._my_data.mob,_mp._orig_data.mob);
 };
return "";
}
/**
 * Opens a PDF from the XUI default folder in an outside viewer. The viewer gets it through the
 * file provider's shared folder, so the copy must exist there before the intent is built.
 */
public String  _openpdf(String xfn) throws Exception{
IntentWrapper _x = null;
// copy into the shared folder so the file provider can expose it to a viewer
File.Copy(B4XViewWrapper.XUI.getDefaultFolder(),xfn,starter._provider._sharedfolder,xfn);
// The intent is sent only if the copy landed. Otherwise nothing opens and no message is shown.
if (File.Exists(starter._provider._sharedfolder,xfn)) { 
_x = new IntentWrapper();
_x.Initialize("android.intent.action.VIEW","");
starter._provider._setfileuriasintentdata(_x,xfn);
_x.SetType("application/pdf");
Common.StartActivity(ba,(Object)(_x.getObject()));
 };
return "";
}
/**
 * Opens slot 1's document by file name through `_view_file`, which downloads it first.
 */
public String  _pdf1_click() throws Exception{
_view_file(_mp._my_data.doc1);
return "";
}
public String  _pdf2_click() throws Exception{
_view_file(_mp._my_data.doc2);
return "";
}
public String  _pdf3_click() throws Exception{
_view_file(_mp._my_data.doc3);
return "";
}
/**
 * Renders the first page of a PDF as a bitmap. The file is copied into the internal cache first
 * and opened there by the renderer.
 */
public B4XViewWrapper.B4XBitmapWrapper  _pdftoimage(String xpath,String xfn) throws Exception{
PDFRendererwrapper pdf = new PDFRendererwrapper();
File.Copy(xpath,xfn,File.getDirInternalCache(),xfn);
pdf.Initialize(ba,"pdf",File.getDirInternalCache(),xfn);
// Logs the page count only. Rendering below always asks for page index 0.
Common.LogImpl("06750212",BA.NumberToString(pdf.getPageCount()),0);
// first page as a bitmap; the renderer is closed once it is drawn
B4XViewWrapper.B4XBitmapWrapper bmp = (B4XViewWrapper.B4XBitmapWrapper)(AbsObjectWrapper.ConvertToWrapper(new B4XViewWrapper.B4XBitmapWrapper(), pdf.renderPageforDisplay(0)));
pdf.Close();
return bmp;
}
/**
 * Shares a referral link: `_mp._strurl` + "?ref=" + the user's nickname, sent as plain text with a
 * fixed subject.
 */
public String  _refer1_click() throws Exception{
IntentWrapper _lin = null;
_lin = new IntentWrapper();
_lin.Initialize("android.intent.action.SEND","");
_lin.SetType("text/plain");
_lin.PutExtra("android.intent.extra.TEXT",(Object)(_mp._strurl+"?ref="+_mp._my_data.nickname));
_lin.PutExtra("android.intent.extra.SUBJECT",(Object)("My ZING Referal Link"));
Common.StartActivity(ba,(Object)(_lin.getObject()));
return "";
}

    /**
     * A review site was picked for slot 1. The name is the text of the holder's first child (the
     * label written by `_createreviewslist`), so the first row's "no-icon" text can be chosen like
     * any other name.
     */
    public String _rev1clv_itemclick(int index, Object value) throws Exception {
        B4XViewWrapper row = _rev1clv._getpanel(index);
        B4XViewWrapper holder = row.GetView(0);
        _rev1dwn.setVisible(false);
        _mp._mediamanager._setmedia((B4XViewWrapper) AbsObjectWrapper.ConvertToWrapper(new B4XViewWrapper(),
                _rev1icon.getObject()), _mp._strurl + "logos/" + holder.GetView(0).getText() + ".png");
        // `_fill_reviews` below treats "None" and "" as empty. Any other text, including
        // "no-icon", is loaded as logos/<text>.png.
        _mp._my_data.rev1 = holder.GetView(0).getText();
        _save_check(_mp._orig_data.rev1, _mp._my_data.rev1);
        _fill_reviews();
        return "";
    }

    /**
     * Opens slot 1's review-site list.
     */
    public String _rev1icon_click() throws Exception {
        _rev1dwn.setVisible(true);
        return "";
    }

    public String _rev2clv_itemclick(int index, Object value) throws Exception {
        B4XViewWrapper row = _rev2clv._getpanel(index);
        B4XViewWrapper holder = row.GetView(0);
        _rev2dwn.setVisible(false);
        _mp._mediamanager._setmedia((B4XViewWrapper) AbsObjectWrapper.ConvertToWrapper(new B4XViewWrapper(),
                _rev2icon.getObject()), _mp._strurl + "logos/" + holder.GetView(0).getText() + ".png");
        _mp._my_data.rev2 = holder.GetView(0).getText();
        _save_check(_mp._orig_data.rev2, _mp._my_data.rev2);
        _fill_reviews();
        return "";
    }

    public String _rev2icon_click() throws Exception {
        _rev2dwn.setVisible(true);
        return "";
    }

    public String _rev3clv_itemclick(int index, Object value) throws Exception {
        B4XViewWrapper row = _rev3clv._getpanel(index);
        B4XViewWrapper holder = row.GetView(0);
        _rev3dwn.setVisible(false);
        _mp._mediamanager._setmedia((B4XViewWrapper) AbsObjectWrapper.ConvertToWrapper(new B4XViewWrapper(),
                _rev3icon.getObject()), _mp._strurl + "logos/" + holder.GetView(0).getText() + ".png");
        _mp._my_data.rev3 = holder.GetView(0).getText();
        _save_check(_mp._orig_data.rev3, _mp._my_data.rev3);
        _fill_reviews();
        return "";
    }

    public String _rev3icon_click() throws Exception {
        _rev3dwn.setVisible(true);
        return "";
    }

    /**
     * Stores the extra review text as `revadd`, posted as "rad" by Save_Click.
     */
    public String _revadd_focuschanged(boolean hasFocus) throws Exception {
        if (_mp._lding) {
            return "";
        }
        // Only losing focus (hasFocus false) commits the text; gaining focus does nothing.
        if (!hasFocus) {
            _mp._my_data.revadd = _revadd._gettext();
            _save_check(_mp._my_data.revadd, _mp._orig_data.revadd);
        }
        return "";
    }

    /**
     * Opens the reviews shop page in the browser, a fixed path under `_mp._strurl`.
     */
    public String _revbtn_click() throws Exception {
        Common.StartActivity(ba, Phone.PhoneIntents.OpenBrowser(_mp._strurl + "shop/reviews1/"));
        return "";
    }

    /**
     * Opens the text of `_review` as a browser URL when it is non-empty. An empty field does
     * nothing.
     */
    public String _revbtn2_click() throws Exception {
        if (!_review._gettext().equals("")) {
            Common.StartActivity(ba, Phone.PhoneIntents.OpenBrowser(_review._gettext()));
        }
        return "";
    }

    /**
     * Called after each edit with the new value and the saved one. Only `equals` decides between
     * the changed and unchanged paths, so argument order does not matter.
     */
    public void _save_check(String _chg, String _orig) throws Exception {
        new ResumableSub_save_check(this, _chg, _orig).resume(ba, null);
    }

    /**
     * Starts ResumableSub_Save_Click. Several callers start it right after other state machines,
     * so more than one save can be in flight.
     */
    public void _save_click() throws Exception {
        new ResumableSub_Save_Click(this).resume(ba, null);
    }

    // Builds a vCard from the current data and shares it through the file provider.
    public String _share1_click() throws Exception {
        // B4X Map keeps insertion order, so Key1..Key10 only serve to give the ten vCard lines
        // their order. The keys themselves are not written.
        Map vcard = new Map();
        vcard.Initialize();
        vcard.Put("Key1", "BEGIN:VCARD");
        vcard.Put("Key2", "VERSION:3.0");
        vcard.Put("Key3", "N:" + _mp._my_data.lastn + ";" + _mp._my_data.firstn + ";" + _mp._my_data.aname);
        vcard.Put("Key4", "FN:" + _mp._my_data.firstn + " " + _mp._my_data.lastn);
        vcard.Put("Key5", "ORG:" + _mp._my_data.comp);
        vcard.Put("Key6", "TITLE:" + _mp._my_data.title);
        vcard.Put("Key7", "URL:" + _mp._my_data.URL);
        vcard.Put("Key8", "EMAIL;TYPE=work:" + _mp._my_data.email);
        vcard.Put("Key9", "TEL;TYPE=mobile:" + _mp._my_data.mob);
        vcard.Put("Key10", "End:VCARD");
        List lines = new List();
        lines.Initialize();
        BA.IterableList keys = vcard.Keys();
        int size = keys.getSize();
        for (int i = 0; i < size; i++) {
            String key = BA.ObjectToString(keys.Get(i));
            Common.LogImpl("07995409", "Value = " + BA.ObjectToString(vcard.Get(key)), 0);
            lines.Add(vcard.Get(key));
        }
        // `WriteList` writes each list item as one line of vcard.vcf in the default folder.
        File.WriteList(B4XViewWrapper.XUI.getDefaultFolder(), "vcard.vcf", lines);
        // The provider is initialized here, before its shared folder and file URI are used by the
        // next lines.
        starter._provider._initialize(ba);
        File.Copy(B4XViewWrapper.XUI.getDefaultFolder(), "vcard.vcf", starter._provider._sharedfolder, "vcard.vcf");
        IntentWrapper share = new IntentWrapper();
        share.Initialize("android.intent.action.SEND", "");
        share.PutExtra("android.intent.extra.SUBJECT", "vcard.vcf");
        share.SetType("text/plain");
        share.PutExtra("android.intent.extra.STREAM", starter._provider._getfileuri("vcard.vcf"));
        // FLAG_GRANT_READ_URI_PERMISSION
        share.setFlags(1);
        Common.StartActivity(ba, share.getObject());
        return "";
    }

    // Writes a snapshot of the view to the default folder; the format depends on the kind.
    public String _snapshot(B4XViewWrapper view, String fname, String kind) throws Exception {
        // The file is opened for overwrite (append false) before the kind is tested, so any kind
        // other than icon, photo or logo leaves an empty file. `_loadimg` always passes "icon",
        // which is written as PNG at quality 100.
        File.OutputStreamWrapper out = File.OpenOutput(B4XViewWrapper.XUI.getDefaultFolder(), fname, false);
        // The snapshot captures what the view shows at this moment, including any placeholder.
        B4XViewWrapper.B4XBitmapWrapper bmp = view.Snapshot();
        if (kind.equals("icon")) {
            bmp.WriteToStream(out.getObject(), 100, BA.getEnumFromString(Bitmap.CompressFormat.class, "PNG"));
        }
        if (kind.equals("photo")) {
            bmp.WriteToStream(out.getObject(), 100, BA.getEnumFromString(Bitmap.CompressFormat.class, "JPEG"));
        }
        if (kind.equals("logo")) {
            bmp.WriteToStream(out.getObject(), 100, BA.getEnumFromString(Bitmap.CompressFormat.class, "PNG"));
        }
        out.Close();
        return "";
    }

    /**
     * A social network was picked for slot 1. The name comes from the holder's second child
     * (GetView(1)) of a "card_social" row and is used both for the icon URL and as `soc1`.
     */
    public String _soc1clv_itemclick(int index, Object value) throws Exception {
        B4XViewWrapper row = _soc1clv._getpanel(index);
        B4XViewWrapper holder = row.GetView(0);
        _soc1dwn.setVisible(false);
        _mp._mediamanager._setmedia((B4XViewWrapper) AbsObjectWrapper.ConvertToWrapper(new B4XViewWrapper(),
                _soc1icon.getObject()), _mp._strurl + "logos/" + holder.GetView(1).getText() + ".png");
        // Arguments to `_save_check` are (saved, new) here. The outcome is the same either way.
        _mp._my_data.soc1 = holder.GetView(1).getText();
        _save_check(_mp._orig_data.soc1, _mp._my_data.soc1);
        // 57691: delete glyph
        _socdel1.setText(BA.ObjectToCharSequence(Common.Chr(57691)));
        // The same index selects both the list row and the socials_map key. This only lines up
        // while the list rows are built in the map's key order.
        _social1._settext(BA.ObjectToString(_mp._socials_map._get(_mp._socials_map._getkeys().Get(index))));
        _fill_socials();
        return "";
    }

    /**
     * Opens slot 1's social-network list.
     */
    public String _soc1icon_click() throws Exception {
        _soc1dwn.setVisible(true);
        return "";
    }

    /**
     * Slot 2 version of `_soc1clv_itemclick`. The same index also selects the `socials_map` key,
     * and `_fill_socials` then sets the text from `socPr2`.
     */
    public String _soc2clv_itemclick(int index, Object value) throws Exception {
        B4XViewWrapper row = _soc2clv._getpanel(index);
        B4XViewWrapper holder = row.GetView(0);
        _soc2dwn.setVisible(false);
        _mp._mediamanager._setmedia((B4XViewWrapper) AbsObjectWrapper.ConvertToWrapper(new B4XViewWrapper(),
                _soc2icon.getObject()), _mp._strurl + "logos/" + holder.GetView(1).getText() + ".png");
        _mp._my_data.soc2 = holder.GetView(1).getText();
        _save_check(_mp._orig_data.soc2, _mp._my_data.soc2);
        _socdel2.setText(BA.ObjectToCharSequence(Common.Chr(57691)));
        _social2._settext(BA.ObjectToString(_mp._socials_map._get(_mp._socials_map._getkeys().Get(index))));
        _fill_socials();
        return "";
    }

    public String _soc2icon_click() throws Exception {
        _soc2dwn.setVisible(true);
        return "";
    }

    /**
     * Slot 3 version, with the same index pairing and the same redraw.
     */
    public String _soc3clv_itemclick(int index, Object value) throws Exception {
        B4XViewWrapper row = _soc3clv._getpanel(index);
        B4XViewWrapper holder = row.GetView(0);
        _soc3dwn.setVisible(false);
        _mp._mediamanager._setmedia((B4XViewWrapper) AbsObjectWrapper.ConvertToWrapper(new B4XViewWrapper(),
                _soc3icon.getObject()), _mp._strurl + "logos/" + holder.GetView(1).getText() + ".png");
        _mp._my_data.soc3 = holder.GetView(1).getText();
        _save_check(_mp._orig_data.soc3, _mp._my_data.soc3);
        _socdel3.setText(BA.ObjectToCharSequence(Common.Chr(57691)));
        _social3._settext(BA.ObjectToString(_mp._socials_map._get(_mp._socials_map._getkeys().Get(index))));
        _fill_socials();
        return "";
    }

    public String _soc3icon_click() throws Exception {
        _soc3dwn.setVisible(true);
        return "";
    }

    // 57669 is the add glyph, 57691 the delete glyph.
    public String _socdel1_click() throws Exception {
        // Add opens the picker. Remove clears the network and handle, resets the icon, records
        // both changes and turns the button back to add. The other slot buttons are left as they
        // are.
        if (_socdel1.getText().equals(BA.ObjectToString(Common.Chr(57669)))) {
            _soc1dwn.setVisible(true);
        } else if (_socdel1.getText().equals(BA.ObjectToString(Common.Chr(57691)))) {
            _mp._my_data.soc1 = "";
            _mp._my_data.socPr1 = "";
            // `soc1` was cleared on the line above, so this writes an empty string into the field.
            _social1._settext(_mp._my_data.soc1);
            _mp._mediamanager._setmediafromfile((B4XViewWrapper) AbsObjectWrapper.ConvertToWrapper(new B4XViewWrapper(),
                    _soc1icon.getObject()), File.getDirAssets(), "no-icon.png", "image/*",
                    (Map) AbsObjectWrapper.ConvertToWrapper(new Map(), (java.util.Map) Common.Null));
            _save_check(_mp._my_data.soc1, _mp._orig_data.soc1);
            _save_check(_mp._my_data.socPr1, _mp._orig_data.socPr1);
            _socdel1.setText(BA.ObjectToCharSequence(Common.Chr(57669)));
        }
        return "";
    }

    /**
     * Add opens the picker, shows slot 2's panel and reveals slot 3's button. Remove clears `soc2`
     * and `socPr2`, hides the panel and slot 3's button, and turns this button back to add.
     */
    public String _socdel2_click() throws Exception {
        if (_socdel2.getText().equals(BA.ObjectToString(Common.Chr(57669)))) {
            _soc2dwn.setVisible(true);
            _so2pnl.setVisible(true);
            _socdel3.setVisible(true);
        } else if (_socdel2.getText().equals(BA.ObjectToString(Common.Chr(57691)))) {
            _mp._my_data.soc2 = "";
            _mp._my_data.socPr2 = "";
            _save_check(_mp._my_data.soc2, _mp._orig_data.soc2);
            _save_check(_mp._my_data.socPr2, _mp._orig_data.socPr2);
            _so2pnl.setVisible(false);
            _socdel2.setText(BA.ObjectToCharSequence(Common.Chr(57669)));
            _socdel3.setVisible(false);
        }
        return "";
    }

    /**
     * Slot 3 button, the same as slot 2 but with no later slot to show or hide.
     */
    public String _socdel3_click() throws Exception {
        if (_socdel3.getText().equals(BA.ObjectToString(Common.Chr(57669)))) {
            _soc3dwn.setVisible(true);
            _so3pnl.setVisible(true);
        } else if (_socdel3.getText().equals(BA.ObjectToString(Common.Chr(57691)))) {
            _mp._my_data.soc3 = "";
            _mp._my_data.socPr3 = "";
            _save_check(_mp._my_data.soc3, _mp._orig_data.soc3);
            _save_check(_mp._my_data.socPr3, _mp._orig_data.socPr3);
            _so3pnl.setVisible(false);
            _socdel3.setText(BA.ObjectToCharSequence(Common.Chr(57669)));
        }
        return "";
    }

    /**
     * Opens the help overlay and fills it with five localized paragraphs separated by blank lines.
     * The text engine is attached before the text so the BBCode renders.
     */
    public String _sochelp_click() throws Exception {
        _helppnl.setVisible(true);
        _helpbb._settextengine(_mp._te);
        _helpbb._settext(_mp._loc._localize("help1") + "\n\n" + _mp._loc._localize("help2") + "\n\n"
                + _mp._loc._localize("help3") + "\n\n" + _mp._loc._localize("help4") + "\n\n"
                + _mp._loc._localize("help5"));
        return "";
    }

    /**
     * Stores the slot 1 handle as `socPr1`. Save_Click checks it with `_checksocial` when it is
     * not empty.
     */
    public String _social1_focuschanged(boolean hasFocus) throws Exception {
        if (_mp._lding) {
            return "";
        }
        if (!hasFocus) {
            _mp._my_data.socPr1 = _social1._gettext();
            _save_check(_mp._my_data.socPr1, _mp._orig_data.socPr1);
        }
        return "";
    }

    /**
     * Stores the slot 2 handle as `socPr2`, which Save_Click checks the same way.
     */
    public String _social2_focuschanged(boolean hasFocus) throws Exception {
        if (_mp._lding) {
            return "";
        }
        if (!hasFocus) {
            _mp._my_data.socPr2 = _social2._gettext();
            _save_check(_mp._my_data.socPr2, _mp._orig_data.socPr2);
        }
        return "";
    }

    /**
     * Stores the slot 3 handle as `socPr3`, which Save_Click checks the same way.
     */
    public String _social3_focuschanged(boolean hasFocus) throws Exception {
        if (_mp._lding) {
            return "";
        }
        if (!hasFocus) {
            _mp._my_data.socPr3 = _social3._gettext();
            _save_check(_mp._my_data.socPr3, _mp._orig_data.socPr3);
        }
        return "";
    }

    /**
     * Hides the menu without animation and opens the shop path under `_mp._strurl` in the browser.
     */
    public String _storebtn_click() throws Exception {
        _menupnl.setVisible(false);
        Common.StartActivity(ba, Phone.PhoneIntents.OpenBrowser(_mp._strurl + "shop/"));
        return "";
    }

    /**
     * Stores the job title as `_my_data.title`, the vCard TITLE line and the "tt" field.
     */
    public String _title_focuschanged(boolean hasFocus) throws Exception {
        if (_mp._lding) {
            return "";
        }
        if (!hasFocus) {
            _mp._my_data.title = _title._gettext();
            _save_check(_mp._my_data.title, _mp._orig_data.title);
        }
        return "";
    }

    public boolean _validate_email(String address) throws Exception {
        Regex.MatcherWrapper matcher = Regex.Matcher("^(?i)[a-z0-9!#$%&'*+/=?^_`{|}~-]+(?:\\.[a-z0-9!#$%&'*+/=?^_`{|}~-]+)*@(?:[a-z0-9](?:[a-z0-9-]*[a-z0-9])?\\.)+[a-z0-9](?:[a-z0-9-]*[a-z0-9])$",
                address);
        // On a match the matched text, which is the whole address, is logged.
        if (matcher.Find()) {
            Common.LogImpl("07864323", matcher.getMatch(), 0);
            return true;
        }
        Common.LogImpl("07864326", "Oops, please double check your email address...", 0);
        return false;
    }

    /**
     * Starts ResumableSub_view_file, which downloads the named upload and opens it in a PDF
     * viewer.
     */
    public void _view_file(String _fname) throws Exception {
        new ResumableSub_view_file(this, _fname).resume(ba, null);
    }

    /**
     * Opens the public card page for `_my_data.user` in the browser.
     */
    public String _viewbtn_click() throws Exception {
        Common.StartActivity(ba,
                Phone.PhoneIntents.OpenBrowser(_mp._strurl + "view.php?id=" + _mp._my_data.user));
        return "";
    }

    /**
     * Stores the website as `_my_data.URL`, the vCard URL line and the "url" field.
     */
    public String _website_focuschanged(boolean hasFocus) throws Exception {
        if (_mp._lding) {
            return "";
        }
        if (!hasFocus) {
            _mp._my_data.URL = _website._gettext();
            _save_check(_mp._my_data.URL, _mp._orig_data.URL);
        }
        return "";
    }

    /**
     * Stores the chat number as `wanum`, posted as "wa". The chosen chat app is kept separately in
     * `wayes`.
     */
    public String _whatsapp_focuschanged(boolean hasFocus) throws Exception {
        if (_mp._lding) {
            return "";
        }
        if (!hasFocus) {
            _mp._my_data.wanum = _whatsapp._gettext();
            _save_check(_mp._my_data.wanum, _mp._orig_data.wanum);
        }
        return "";
    }

    /**
     * Direct dispatch for the framework. Only B4XPAGE_CREATED is routed here, and any other name
     * returns SubNotFound. The sender is stored first so code reading the sender sees the caller.
     */
    @Override
    public Object callSub(String sub, Object sender, Object[] args) throws Exception {
        BA.senderHolder.set(sender);
        if (BA.fastSubCompare(sub, "B4XPAGE_CREATED")) {
            return _b4xpage_created((B4XViewWrapper) args[0]);
        }
        return BA.SubDelegator.SubNotFound;
    }

    /**
     * Empty. The names of these four subs match the events the state machines wait for: complete,
     * jobdone, msgbox_result and smm_mediaready.
     */
    public void _complete(int result) throws Exception {}

    public void _jobdone(httpjob job) throws Exception {}

    public void _msgbox_result(int result) throws Exception {}

    public void _smm_mediaready(boolean success, simplemediamanager._smmedia media) throws Exception {}

    // Downloads the file, stores it in the default folder and opens it.
    public static class ResumableSub_view_file extends BA.ResumableSub {
        /**
         * Fields instead of locals, because the state machine returns at each Wait For and must
         * find the job again when resumed.
         */
        httpjob _job = null;
        File.OutputStreamWrapper _out = null;
        home parent;
        String _fname;

        public ResumableSub_view_file(home parent, String _fname) {
            this.parent = parent;
            this._fname = _fname;
        }

        /**
         * States run 0 (start the download and wait), 5 (take the finished job), 1 (branch on
         * success), 3 (write the file and open it) and 4 (release), then end. A failed download
         * skips straight to release with no message.
         */
        @Override
        public void resume(BA ba, Object[] result) throws Exception {
            while (true) {
                switch (state) {
                    case -1:
                        return;

                    case 0:
                        this.state = 1;
                        _job = new httpjob();
                        _job._initialize(ba, "", parent);
                        // URL is `_mp._strurl` + `_mp._ulfolder` + file name, the same place
                        // `_loadimg` reads thumbnails from.
                        _job._download(parent._mp._strurl + parent._mp._ulfolder + _fname);
                        Common.WaitFor("jobdone", ba, this, _job);
                        this.state = 5;
                        return;

                    case 5:
                        this.state = 1;
                        _job = (httpjob) result[0];
                        break;

                    case 1:
                        this.state = 4;
                        if (_job._success) {
                            this.state = 3;
                        }
                        break;

                    case 3:
                        this.state = 4;
                        // The body is saved under the same name in the default folder, where
                        // `_openpdf` expects it before copying it to the shared folder.
                        _out = File.OpenOutput(B4XViewWrapper.XUI.getDefaultFolder(), _fname, false);
                        File.Copy2(_job._getinputstream().getObject(), _out.getObject());
                        _out.Close();
                        parent._openpdf(_fname);
                        break;

                    case 4:
                        this.state = -1;
                        _job._release();
                        break;
                }
            }
        }
    }

	/**
	 * Validates the profile, then posts every field to the server. Each warning dialog can end the
	 * save: a positive answer (OK) returns at once, while dismissing the dialog continues to the
	 * next check. On an "OK" reply the data is marked as saved and the QR code is redrawn.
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
// Checks the e-mail only when it is non-empty. An invalid address shows a warning and suspends
// until the dialog answers (state 48 stores the result, then state 4).
if ((parent._mp._my_data.email).equals("") == false && parent.__c.True != parent._validate_email(parent._mp._my_data.email)) { 
this.state = 3;
}if (true) break;

case 3:
this.state = 4;
_icon = new anywheresoftware.b4a.objects.B4XViewWrapper.B4XBitmapWrapper();
_icon = parent._xui.LoadBitmapResize(parent.__c.File.getDirAssets(),"warning.png",parent.__c.DipToCurrent((int) (60)),parent.__c.DipToCurrent((int) (60)),parent.__c.True);
parent._mp._cs.Initialize().Alignment(BA.getEnumFromString(Layout.Alignment.class,"ALIGN_CENTER")).Append(BA.ObjectToCharSequence(parent._mp._loc._localize("error1")+":")).Pop().Append(BA.ObjectToCharSequence(parent._mp._loc._localize("email2"))).PopAll();
_sf = parent._xui.Msgbox2Async(ba,BA.ObjectToCharSequence(parent._mp._cs.getObject()),BA.ObjectToCharSequence("Zing Card"),"O K","","",(CanvasWrapper.BitmapWrapper) AbsObjectWrapper.ConvertToWrapper(new CanvasWrapper.BitmapWrapper(),(Bitmap)(_icon.getObject())));
parent.__c.WaitFor("msgbox_result", ba, this, _sf);
this.state = 48;
return;

case 4:
//if
this.state = 7;
// Tapping OK (the only button) ends the save in state 6 without posting anything. Closing the
// dialog another way gives a different result and moves on to the social checks.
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
// Same check for social handle 1 with `_checksocial`: blank handles are skipped, and a rejected
// one shows its own localized message.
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
// Same check for social handle 2, resuming through state 50.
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
// Same check for social handle 3, resuming through state 51.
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
// Sets the date format for the whole app, not just this call, so later `DateTime.Date` calls
// elsewhere also use this pattern.
DateTime.setDateFormat("yyyy-MM-dd HH:mm:ss");
_dt = DateTime.Date(DateTime.getNow());
_job9 = new dsds.zing.httpjob();
if (true) break;

case 30:
//try
this.state = 47;
// From here until state 47, an exception jumps to state 46, which logs it, and then to 47, which
// still releases the job.
this.catchState = 46;
this.state = 32;
if (true) break;

case 32:
this.state = 33;
this.catchState = 46;
_job9._initialize(ba,"",parent);
// The array alternates name and value, so it must keep an even length. A new profile field needs a
// pair here and a copy line in state 38, or it would never count as saved.
_job9._download2(parent._mp._strurl+"app_func.php",new String[]{"Action","save","id",BA.NumberToString(parent._mp._user_id),"eml",parent._mp._my_data.email,"fn",parent._mp._my_data.firstn,"ln",parent._mp._my_data.lastn,"cp",parent._mp._my_data.comp,"tt",parent._mp._my_data.title,"lg",parent._mp._my_data.clogoid,"an",parent._mp._my_data.aname,"ph",parent._mp._my_data.photoid,"ct",parent._mp._my_data.count,"mob",parent._mp._my_data.mob,"d1",parent._mp._my_data.doc1id,"d2",parent._mp._my_data.doc2id,"d3",parent._mp._my_data.doc3id,"d1t",parent._mp._my_data.d1tit,"d2t",parent._mp._my_data.d2tit,"d3t",parent._mp._my_data.d3tit,"ag1",parent._mp._my_data.agency1,"li1",parent._mp._my_data.lice1,"ag2",parent._mp._my_data.agency2,"li2",parent._mp._my_data.lice2,"ag3",parent._mp._my_data.agency3,"li3",parent._mp._my_data.lice3,"wa",parent._mp._my_data.wanum,"waq",parent._mp._my_data.wayes,"s1",parent._mp._my_data.soc1,"s2",parent._mp._my_data.soc2,"s3",parent._mp._my_data.soc3,"sp1",parent._mp._my_data.socPr1,"sp2",parent._mp._my_data.socPr2,"sp3",parent._mp._my_data.socPr3,"url",parent._mp._my_data.URL,"dt",_dt,"phfn",parent._mp._my_data.photo,"lgfn",parent._mp._my_data.clogo,"d1fn",parent._mp._my_data.doc1,"d2fn",parent._mp._my_data.doc2,"d3fn",parent._mp._my_data.doc3,"d1nm",parent._mp._my_data.d1thm,"d2nm",parent._mp._my_data.d2thm,"d3nm",parent._mp._my_data.d3thm,"rv1",parent._mp._my_data.rev1,"rv2",parent._mp._my_data.rev2,"rv3",parent._mp._my_data.rev3,"rad",parent._mp._my_data.revadd});
parent.__c.WaitFor("jobdone", ba, this, _job9);
this.state = 52;
return;

case 33:
//if
this.state = 44;
// A transport failure goes to state 43, which only logs. `_orig_data` stays as it was, so the save
// button stays visible.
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
// The expected body is OK wrapped in double quotes, a JSON string. A bare OK without quotes counts
// as a failure.
if ((_ret).equals(BA.ObjectToString("\"OK\""))) { 
this.state = 38;
}else {
this.state = 40;
}if (true) break;

case 38:
this.state = 41;
parent.__c.LogImpl("06094928","SAVED!",0);
parent._mp._bc._show("[Color=#ADFF2F][TextSize=20][plain]"+parent.__c.SmartStringFormatter("",(Object)(parent._mp._loc._localize("Saved")))+"[/plain][/TextSize][/color]");
// Switches to the no-pending-changes view, the same pair `_save_check` uses.
parent._save.setVisible(parent.__c.False);
parent._tippnl.setVisible(parent.__c.True);
// Copies each posted field into `_orig_data`, so later `_save_check` calls compare against what
// the server now holds.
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
parent._mp._orig_data.revadd = parent._mp._my_data.revadd;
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
// The QR is rebuilt only after a confirmed save, so it shows the saved data.
parent._make_qr();
if (true) break;

case 40:
this.state = 41;
// The server answered, but not with "OK". A red toast is shown and the saved copy is left
// unchanged.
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
this.state = -1;
this.catchState = 0;
// Reached on success, on failure and after a caught exception, so the job is always released once
// it exists.
_job9._release();
if (true) break;

case 48:
this.state = 4;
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
_job9 = (dsds.zing.httpjob) result[0];
if (true) break;

        }
}
catch (Exception e) {
// `catchState` 0 means no try block is active and the exception propagates. Otherwise execution
// moves to the catch state, and the exception is kept for LastException.
if (catchState == 0) {
    throw e;
}
state = catchState;
ba.setLastException(e);
}
    }
}
}

/**
 * Records whether one field differs from its saved value and updates the save button. A difference
 * with a connection raises `_mp._chgcnt` and shows the save button. A difference without a
 * connection shows a warning and hides it. A match lowers the counter and hides the button once it
 * drops below 1.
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
// The keyboard is hidden first, on every call, because this runs when a field loses focus.
parent._mp._ime.HideKeyboard(ba);
 if (true) break;

case 1:
                this.state = 20;
                // A changed value goes on to state 4: counted with a connection, else a warning.
                // An unchanged one goes to state 15 and lowers the change counter.
                if (_orig.equals(_chg)==false) { 
                this.state = 3;
                }else {
                this.state = 15;
                }if (true) break;

case 3:
                this.state = 4;
                 if (true) break;

case 4:
                this.state = 13;
                // Only the connected path counts the change. Offline, the edit stays in `_my_data`
                // but the save button is hidden, so it cannot be posted from here.
                if (parent._mp._myconnection) { 
                this.state = 6;
                }else {
                this.state = 8;
                }if (true) break;

case 6:
                this.state = 13;
// Each changed call adds one, even when the same field was already counted. Example: editing the
// name twice gives `_chgcnt` 2.
parent._mp._chgcnt = (int) (parent._mp._chgcnt+1);
parent._tippnl.setVisible(parent.__c.False);
parent._save.setVisible(parent.__c.True);
 if (true) break;

case 8:
                this.state = 9;
_icon = new B4XViewWrapper.B4XBitmapWrapper();
_icon = parent._xui.LoadBitmapResize(parent.__c.File.getDirAssets(),"warning.png",parent.__c.DipToCurrent((int) (60)),parent.__c.DipToCurrent((int) (60)),parent.__c.True);
parent._mp._cs.Initialize().Alignment(BA.getEnumFromString(Layout.Alignment.class,"ALIGN_CENTER")).Append(BA.ObjectToCharSequence(parent._mp._loc._localize("NO"))).Pop().Append(BA.ObjectToCharSequence(parent._mp._loc._localize("connection")+parent.__c.CRLF)).Append(BA.ObjectToCharSequence(parent._mp._loc._localize("changes"))).PopAll();
// The warning has only an OK button. Whatever the answer, states 9, 11 and 12 all reach state 12.
_sf = parent._xui.Msgbox2Async(ba,BA.ObjectToCharSequence(parent._mp._cs.getObject()),BA.ObjectToCharSequence("Zing Card"),"O K","","",(CanvasWrapper.BitmapWrapper) AbsObjectWrapper.ConvertToWrapper(new CanvasWrapper.BitmapWrapper(), (Bitmap) _icon.getObject()));
parent.__c.WaitFor("msgbox_result", ba, this, _sf);
this.state = 21;
return;
case 21:
this.state = 9;
_result = (Integer) result[0];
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
// Reached after any answer to the offline warning: the save button is hidden and the tip shown.
parent._save.setVisible(parent.__c.False);
parent._tippnl.setVisible(parent.__c.True);
 if (true) break;

case 13:
                this.state = 20;
                ;
 if (true) break;

case 15:
                this.state = 16;
// An unchanged value lowers the counter even if it was never raised. Example: from 0, a field left
// unedited gives -1. A later change raises it to 0 and shows the save button, since the changed
// path does not test the count.
parent._mp._chgcnt = (int) (parent._mp._chgcnt-1);
 if (true) break;

case 16:
                this.state = 19;
                // Hidden only when the count is below 1. With 2 pending changes, one field
                // restored to its saved value leaves the button visible.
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
 * Shows a server image in a panel and keeps a local copy for offline use. With a connection it
 * loads `_mp._strurl` + `_img`, waits until the media is ready, then snapshots the panel to
 * `_targ` in the default folder. Without one it shows the `_targ` saved by an earlier online load.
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
/**
 * Holds the ready event's arguments. The snapshot below runs whatever the success flag is, so a
 * failed load caches the panel as it then appears.
 */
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
// The extra map names this page as the request callback, so the media-ready event is raised in
// this class where the Wait For below listens.
parent._mp._mediamanager._setmediawithextra((B4XViewWrapper) AbsObjectWrapper.ConvertToWrapper(new B4XViewWrapper(), _mypnl.getObject()),parent._mp._strurl+_img,"",parent.__c.createMap(new Object[]{(Object)(parent._mp._mediamanager._request_callback),(Object)(parent)}));
// The panel itself is the sender filter, so loads started at once for different panels each resume
// their own state machine.
parent.__c.WaitFor("smm_mediaready", ba, this, (Object)(_mypnl.getObject()));
this.state = 7;
return;
case 7:
this.state = 6;
_success = (Boolean) result[0];
_media = (dsds.zing.simplemediamanager._smmedia) result[1];
// "icon" makes `_snapshot` write PNG. The cache file name comes from the caller, for example
// "photo.png" or "lic1.png".
parent._snapshot((B4XViewWrapper) AbsObjectWrapper.ConvertToWrapper(new B4XViewWrapper(), _mypnl.getObject()),_targ,"icon");
 if (true) break;

case 5:
                this.state = 6;
// Offline, the file is read from the default folder as PNG. It exists only if an earlier online
// load of the same target wrote it.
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
	 * Copies the profile in `_mp._my_data` into every view, rebuilds the picker lists, and, when
	 * online, asks the server for the logo and document file names by id. Each request sets both
	 * `_my_data` and `_orig_data`, so loaded values never count as edits. It ends by drawing the
	 * file slots, storing the profile under "prof" and clearing `_mp._lding`.
	 */
	public static class ResumableSub_Load_profile extends BA.ResumableSub {
		public ResumableSub_Load_profile(dsds.zing.home parent) {
			this.parent = parent;
		}
		/**
		 * Loop counters, limits and row lists live in fields because the state machine returns at
		 * each Wait For and must resume its loops where they stopped.
		 */
		BA.IterableList doc1Rows;
		BA.IterableList doc2Rows;
		BA.IterableList doc3Rows;
		BA.IterableList logoRows;
		int doc1Count;
		int doc2Count;
		int doc3Count;
		int logoCount;
		int doc1Index;
		int doc2Index;
		int doc3Index;
		int logoIndex;
		int chatLimit;
		int reviewLimit;
		int socialLimit;
		int licenseLimit;
		int chatStep;
		int reviewStep;
		int socialStep;
		int licenseStep;
		/**
		 * Country name found for the stored code, and its index in the combo box.
		 */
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
		dsds.zing.home parent;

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
this.state = 6;
// A stored photo name loads from `_mp._ulfolder` with cache "photo.png". No photo shows the asset
// placeholder.
if ((parent._mp._my_data.photo).equals("") == false) { 
this.state = 3;
}
else {
this.state = 5;
}if (true) break;

case 3:
this.state = 6;
parent._loadimg(parent._avatar,parent._mp._ulfolder+parent._mp._my_data.photo,"photo.png");
 if (true) break;

case 5:
this.state = 6;
parent._mp._mediamanager._setmediafromfile((anywheresoftware.b4a.objects.B4XViewWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.B4XViewWrapper(), (java.lang.Object)(parent._avatar.getObject()))),parent.__c.File.getDirAssets(),"no-photo.png","image/*",(anywheresoftware.b4a.objects.collections.Map)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.collections.Map(), (java.util.Map)(parent.__c.Null))));
 if (true) break;

case 6:
//if
this.state = 11;
// Referral and share need the server, so both buttons are hidden offline and shown online.
if (parent._mp._myconnection==parent.__c.False) { 
this.state = 8;
}
else {
this.state = 10;
}if (true) break;

case 8:
this.state = 11;
parent._refer1.setVisible(parent.__c.False);
parent._share1.setVisible(parent.__c.False);
 if (true) break;

case 10:
this.state = 11;
parent._refer1.setVisible(parent.__c.True);
parent._share1.setVisible(parent.__c.True);
 if (true) break;

case 11:
this.state = 12;
// These `_settext` calls fire no saves because `_mp._lding` is still true until state 140.
parent._firstname._settext(parent._mp._my_data.firstn);
parent._lastname._settext(parent._mp._my_data.lastn);
parent._altname._settext(parent._mp._my_data.aname);
parent._email._settext(parent._mp._my_data.email);
parent._mobile._settext(parent._mp._my_data.mob);
parent._company._settext(parent._mp._my_data.comp);
parent._title._settext(parent._mp._my_data.title);
parent._website._settext(parent._mp._my_data.URL);
// The stored value is a country code. It is turned back into its name, then into the combo index.
// Example: code "C" whose row name is "N" selects the index of "N" in `_countries`.
_tmp_cnt = parent._mp._sql_zing.ExecQuerySingleResult2("SELECT name FROM countries WHERE code = ?;",new String[]{BA.ObjectToString(parent._mp._my_data.count)});
_tmp = parent._indexof(_tmp_cnt);
parent._count_cbo._setselectedindex(_tmp);
// The three fill methods read only `_my_data`, so they can run before any server reply.
parent._fill_reviews();
parent._fill_licenses();
parent._fill_socials();
// The text engine is attached before the tip text in state 14 is set.
parent._c1bbtext._settextengine(parent._mp._te);
if (true) break;

case 12:
//if
this.state = 17;
// At load the page-0 tip is shown. Later pages update it through `_home_sld_pagechanged`.
if ( parent._mp._tips_list.Get((int) (0))!= null) { 
this.state = 14;
}
if (true) break;

case 14:
this.state = 17;
parent._c1bbtext._settext(""+parent.__c.SmartStringFormatter("",parent._mp._tips_list.Get((int) (0))));
 if (true) break;

case 17:
this.state = 18;
// The QR is drawn from the loaded data before the server lookups below finish.
parent._make_qr();
parent._whatsapp._settext(parent._mp._my_data.wanum);
if (true) break;

case 18:
//if
this.state = 23;
// A chosen chat app loads its icon through `_loadimg` with cache "wa.png". Otherwise the "no-icon"
// asset is shown.
if ((parent._mp._my_data.wayes).equals("") == false) { 
this.state = 20;
}
else {
this.state = 22;
}if (true) break;

case 20:
this.state = 23;
parent._loadimg(parent._chativ,"logos/"+parent._mp._my_data.wayes+".png","wa.png");
 if (true) break;

case 22:
this.state = 23;
parent._mp._mediamanager._setmediafromfile((anywheresoftware.b4a.objects.B4XViewWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.B4XViewWrapper(), (java.lang.Object)(parent._chativ.getObject()))),parent.__c.File.getDirAssets(),"no-icon.png","image/*",(anywheresoftware.b4a.objects.collections.Map)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.collections.Map(), (java.util.Map)(parent.__c.Null))));
 if (true) break;

case 23:
this.state = 24;
// The list is cleared first, since this runs on every appearance and would otherwise add the chat
// rows again.
parent._chatclv._clear();
if (true) break;

case 24:
//for
this.state = 27;
// A counted for loop spread over states: 24 sets it up, 141 tests, 26 is the body and 142 steps.
// Example: an empty `chats_list` gives a limit of -1, and 0 <= -1 fails, so no row is added.
chatStep = 1;
chatLimit = (int) (parent._mp._chats_list.getSize()-1);
_i = (int) (0) ;
this.state = 141;
if (true) break;

case 26:
this.state = 142;
parent._chatclv._add(parent._createchatlist(BA.ObjectToString(parent._mp._chats_list.Get(_i))),_i);
 if (true) break;

case 142:
this.state = 141;
_i = ((int)(0 + _i + chatStep));
if (true) break;

case 27:
this.state = 28;
parent._rev1clv._clear();
parent._rev2clv._clear();
parent._rev3clv._clear();
// Each review list starts with a "no-icon" row with value 0. Real sites follow with value i+1, so
// row n holds `reviews_list` entry n-1.
parent._rev1clv._add(parent._createreviewslist("no-icon"),(int) (0));
parent._rev2clv._add(parent._createreviewslist("no-icon"),(int) (0));
parent._rev3clv._add(parent._createreviewslist("no-icon"),(int) (0));
if (true) break;

case 28:
//for
this.state = 31;
reviewStep = 1;
reviewLimit = (int) (parent._mp._reviews_list.getSize()-1);
_i = (int) (0) ;
this.state = 143;
if (true) break;

case 30:
this.state = 144;
// The same site list goes into all three slot pickers, so each slot can pick any site.
parent._rev1clv._add(parent._createreviewslist(BA.ObjectToString(parent._mp._reviews_list.Get(_i))),(int) (_i+1));
parent._rev2clv._add(parent._createreviewslist(BA.ObjectToString(parent._mp._reviews_list.Get(_i))),(int) (_i+1));
parent._rev3clv._add(parent._createreviewslist(BA.ObjectToString(parent._mp._reviews_list.Get(_i))),(int) (_i+1));
 if (true) break;

case 144:
this.state = 143;
_i = ((int)(0 + _i + reviewStep));
if (true) break;

case 31:
this.state = 32;
// The extra review text is set here, after the review lists are built.
parent._revadd._settext(parent._mp._my_data.revadd);
parent._soc1clv._clear();
parent._soc2clv._clear();
parent._soc3clv._clear();
if (true) break;

case 32:
//for
this.state = 35;
socialStep = 1;
// Rows follow the key order of `socials_map`. The social item-click handlers rely on this when
// they use the row index as a key index.
socialLimit = (int) (parent._mp._socials_map._getsize()-1);
_i = (int) (0) ;
this.state = 145;
if (true) break;

case 34:
this.state = 146;
parent._soc1clv._add(parent._createsociallist(BA.ObjectToString(parent._mp._socials_map._getkeys().Get(_i))),_i);
parent._soc2clv._add(parent._createsociallist(BA.ObjectToString(parent._mp._socials_map._getkeys().Get(_i))),_i);
parent._soc3clv._add(parent._createsociallist(BA.ObjectToString(parent._mp._socials_map._getkeys().Get(_i))),_i);
 if (true) break;

case 146:
this.state = 145;
_i = ((int)(0 + _i + socialStep));
if (true) break;

case 35:
this.state = 36;
// The agency lists are rebuilt from `_agen_list` in its order, which the license item-click
// handlers index into.
parent._lic1clv._clear();
parent._lic2clv._clear();
parent._lic3clv._clear();
if (true) break;

case 36:
//for
this.state = 39;
licenseStep = 1;
licenseLimit = (int) (parent._mp._agen_list.getSize()-1);
_i = (int) (0) ;
this.state = 147;
if (true) break;

case 38:
this.state = 148;
parent._lic1clv._add(parent._createliclist(BA.ObjectToString(parent._mp._agen_list.Get(_i))),_i);
parent._lic2clv._add(parent._createliclist(BA.ObjectToString(parent._mp._agen_list.Get(_i))),_i);
parent._lic3clv._add(parent._createliclist(BA.ObjectToString(parent._mp._agen_list.Get(_i))),_i);
 if (true) break;

case 148:
this.state = 147;
_i = ((int)(0 + _i + licenseStep));
if (true) break;

case 39:
this.state = 40;
// The logo placeholder is set first. State 71 replaces it when a logo name is known.
parent._mp._mediamanager._setmediafromfile((anywheresoftware.b4a.objects.B4XViewWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.B4XViewWrapper(), (java.lang.Object)(parent._comlogo.getObject()))),parent.__c.File.getDirAssets(),"no-logo.png","image/*",(anywheresoftware.b4a.objects.collections.Map)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.collections.Map(), (java.util.Map)(parent.__c.Null))));
if (true) break;

case 40:
//if
this.state = 69;
// The logo lookup runs only online and only when `clogoid` is set. Offline, the logo name already
// in `_my_data` is used.
if (parent._mp._myconnection==parent.__c.True) { 
this.state = 42;
}if (true) break;

case 42:
this.state = 43;
if (true) break;

case 43:
//if
this.state = 68;
if ((parent._mp._my_data.clogoid).equals("") == false) { 
this.state = 45;
}if (true) break;

case 45:
this.state = 46;
// Sets the logo button's glyph when a logo id is known.
parent._comlbtn.setText(BA.ObjectToCharSequence(parent.__c.Chr((int) (0xe3c9))));
if (true) break;

case 46:
//if
this.state = 67;
if (parent._mp._myconnection==parent.__c.True) { 
this.state = 48;
}else {
this.state = 66;
}if (true) break;

case 48:
this.state = 49;
_job3a = new dsds.zing.httpjob();
if (true) break;

case 49:
//try
this.state = 64;
this.catchState = 63;
this.state = 51;
if (true) break;

case 51:
this.state = 52;
this.catchState = 63;
_job3a._initialize(ba,"",parent);
// Asks the server for the file name behind the logo id. The reply is parsed as a JSON array of
// rows.
_job3a._download2(parent._mp._strurl+"app_func.php",new String[]{"Action","get_file","id",parent._mp._my_data.clogoid});
parent.__c.WaitFor("jobdone", ba, this, _job3a);
this.state = 149;
return;
case 149:
this.state = 52;
_job3a = (dsds.zing.httpjob) result[0];
if (true) break;

case 52:
//if
this.state = 61;
if (_job3a._success) { 
this.state = 54;
}else {
this.state = 60;
}if (true) break;

case 54:
this.state = 55;
_ret = "";
_ret = _job3a._getstring();
_parser = new JSONParser();
_parser.Initialize(_ret);
_item_root = new List();
// `NextArray` expects the body to start with an array. Anything else throws, and the try block
// turns that into a log line in state 63.
_item_root = _parser.NextArray();
if (true) break;

case 55:
//for
this.state = 58;
_colroot = new Map();
logoRows = _item_root;
logoIndex = 0;
logoCount = logoRows.getSize();
this.state = 150;
if (true) break;

case 150:
//for
this.state = 58;
// Each row overwrites the previous one, so with several rows the last row's `meta_value` wins. An
// empty array leaves the logo name unchanged.
if (logoIndex < logoCount) {
this.state = 57;
_colroot = (Map) AbsObjectWrapper.ConvertToWrapper(new Map(), (java.util.Map) logoRows.Get(logoIndex));
}
if (true) break;

case 57:
this.state = 151;
// Written into both copies so the loaded name does not register as an unsaved change.
parent._mp._my_data.clogo = BA.ObjectToString(_colroot.Get((Object)("meta_value")));
parent._mp._orig_data.clogo = BA.ObjectToString(_colroot.Get((Object)("meta_value")));
parent._comlogo.setVisible(parent.__c.True);
 if (true) break;

case 151:
this.state = 150;
logoIndex++;
if (true) break;

case 58:
this.state = 61;
 if (true) break;

case 60:
this.state = 61;
parent.__c.LogImpl("02359407",parent._mp._loc._localize("error1")+_job3a._getstring(),0);
 if (true) break;

case 61:
this.state = 64;
 if (true) break;

case 63:
this.state = 64;
this.catchState = 0;
parent.__c.LogImpl("02359410",BA.ObjectToString(parent.__c.LastException(ba)),0);
 if (true) break;

case 64:
this.state = 67;
this.catchState = 0;
_job3a._release();
 if (true) break;

case 66:
this.state = 67;
parent._comlbtn.setText(BA.ObjectToCharSequence(parent.__c.Chr((int) (0xe864))));
parent._comlogo.setVisible(parent.__c.False);
 if (true) break;

case 67:
this.state = 68;
 if (true) break;

case 68:
this.state = 69;
 if (true) break;

case 69:
//if
this.state = 74;
// Loads the company logo from `_ulfolder` when a name is known, from the server or from earlier
// data, with cache "logo.png".
if ((parent._mp._my_data.clogo).equals("") == false) { 
this.state = 71;
}if (true) break;

case 71:
this.state = 74;
parent._loadimg(parent._comlogo,parent._mp._ulfolder+parent._mp._my_data.clogo,"logo.png");
 if (true) break;

case 74:
this.state = 75;
// The slot titles are filled before the document lookups. `_mp._lding` keeps these writes from
// reaching `_save_check`.
parent._f1slbl._settext(parent._mp._my_data.d1tit);
parent._f2slbl._settext(parent._mp._my_data.d2tit);
parent._f3slbl._settext(parent._mp._my_data.d3tit);
// Counts document lookups whose reply was read. A failed or skipped lookup does not add to it.
_fcnt = 0;
if (true) break;

case 75:
//if
this.state = 140;
if (parent._mp._myconnection==parent.__c.True) { 
this.state = 77;
}if (true) break;

case 77:
this.state = 78;
if (true) break;

case 78:
//if
this.state = 101;
// Slot 1's name is requested only when its id is known. The lookups for slots 2 and 3 follow one
// after another, each waiting for the previous reply.
if ((parent._mp._my_data.doc1id).equals("") == false) { 
this.state = 80;
}if (true) break;

case 80:
this.state = 81;
// A known id for document 1 reveals slot 2's panel before the reply arrives. `_fill_files` sets
// the final state at the end.
parent._f2pnl.setVisible(parent.__c.True);
if (true) break;

case 81:
//if
this.state = 100;
if (parent._mp._myconnection==parent.__c.True) { 
this.state = 83;
}if (true) break;

case 83:
this.state = 84;
_job3b = new dsds.zing.httpjob();
if (true) break;

case 84:
//try
this.state = 99;
this.catchState = 98;
this.state = 86;
if (true) break;

case 86:
this.state = 87;
this.catchState = 98;
_job3b._initialize(ba,"",parent);
_job3b._download2(parent._mp._strurl+"app_func.php",new String[]{"Action","get_file","id",parent._mp._my_data.doc1id});
parent.__c.WaitFor("jobdone", ba, this, _job3b);
this.state = 152;
return;
case 152:
this.state = 87;
_job3b = (dsds.zing.httpjob) result[0];
if (true) break;

case 87:
//if
this.state = 96;
if (_job3b._success) { 
this.state = 89;
}else {
this.state = 95;
}if (true) break;

case 89:
this.state = 90;
_ret = "";
_ret = _job3b._getstring();
_parser = new JSONParser();
_parser.Initialize(_ret);
_item_root = new List();
_item_root = _parser.NextArray();
if (true) break;

case 90:
//for
this.state = 93;
_colroot = new Map();
doc1Rows = _item_root;
doc1Index = 0;
doc1Count = doc1Rows.getSize();
this.state = 153;
if (true) break;

case 153:
//for
this.state = 93;
if (doc1Index < doc1Count) {
this.state = 92;
_colroot = (Map) AbsObjectWrapper.ConvertToWrapper(new Map(), (java.util.Map) doc1Rows.Get(doc1Index));
}
if (true) break;

case 92:
this.state = 154;
// Same last-row-wins rule as the logo. Name and thumbnail are set together so slot 1's thumbnail
// matches its document.
parent._mp._my_data.doc1 = BA.ObjectToString(_colroot.Get((Object)("meta_value")));
parent._mp._orig_data.doc1 = BA.ObjectToString(_colroot.Get((Object)("meta_value")));
// thumbnail name: the document name without its 4-character extension
parent._mp._my_data.d1thm = parent._mp._strf._left(parent._mp._my_data.doc1,(long) (parent._mp._strf._len(parent._mp._my_data.doc1)-4))+"-pdf.jpg";
 if (true) break;

case 154:
this.state = 153;
doc1Index++;
if (true) break;

case 93:
this.state = 96;
_fcnt++;
 if (true) break;

case 95:
this.state = 96;
parent.__c.LogImpl("02359453",parent._mp._loc._localize("error1")+_job3b._getstring(),0);
 if (true) break;

case 96:
this.state = 99;
 if (true) break;

case 98:
this.state = 99;
this.catchState = 0;
parent.__c.LogImpl("02359456",BA.ObjectToString(parent.__c.LastException(ba)),0);
 if (true) break;

case 99:
this.state = 100;
this.catchState = 0;
_job3b._release();
 if (true) break;

case 100:
this.state = 101;
 if (true) break;

case 101:
//if
this.state = 120;
// Document 2 is requested the same way, and a known id reveals slot 3's panel.
if ((parent._mp._my_data.doc2id).equals("") == false) { 
this.state = 103;
}if (true) break;

case 103:
this.state = 104;
parent._f3pnl.setVisible(parent.__c.True);
_job3c = new dsds.zing.httpjob();
if (true) break;

case 104:
//try
this.state = 119;
this.catchState = 118;
this.state = 106;
if (true) break;

case 106:
this.state = 107;
this.catchState = 118;
_job3c._initialize(ba,"",parent);
_job3c._download2(parent._mp._strurl+"app_func.php",new String[]{"Action","get_file","id",parent._mp._my_data.doc2id});
parent.__c.WaitFor("jobdone", ba, this, _job3c);
this.state = 155;
return;
case 155:
this.state = 107;
_job3c = (dsds.zing.httpjob) result[0];
if (true) break;

case 107:
//if
this.state = 116;
if (_job3c._success) { 
this.state = 109;
}else {
this.state = 115;
}if (true) break;

case 109:
this.state = 110;
_ret = "";
_ret = _job3c._getstring();
_parser = new JSONParser();
_parser.Initialize(_ret);
_item_root = new List();
_item_root = _parser.NextArray();
if (true) break;

case 110:
//for
this.state = 113;
_colroot = new Map();
doc2Rows = _item_root;
doc2Index = 0;
doc2Count = doc2Rows.getSize();
this.state = 156;
if (true) break;

case 156:
//for
this.state = 113;
if (doc2Index < doc2Count) {
this.state = 112;
_colroot = (Map) AbsObjectWrapper.ConvertToWrapper(new Map(), (java.util.Map) doc2Rows.Get(doc2Index));
}
if (true) break;

case 112:
this.state = 157;
parent._mp._my_data.doc2 = BA.ObjectToString(_colroot.Get((Object)("meta_value")));
parent._mp._orig_data.doc2 = BA.ObjectToString(_colroot.Get((Object)("meta_value")));
// The thumbnail name is the document name minus its last four characters plus "-pdf.jpg". Example:
// "123.pdf" (7 chars) keeps "123" and gives "123-pdf.jpg", the same name CC_Result builds when
// uploading.
parent._mp._my_data.d2thm = parent._mp._strf._left(parent._mp._my_data.doc2,(long) (parent._mp._strf._len(parent._mp._my_data.doc2)-4))+"-pdf.jpg";
 if (true) break;

case 157:
this.state = 156;
doc2Index++;
if (true) break;

case 113:
this.state = 116;
_fcnt++;
 if (true) break;

case 115:
this.state = 116;
parent.__c.LogImpl("02359486",parent._mp._loc._localize("error1")+_job3c._getstring(),0);
 if (true) break;

case 116:
this.state = 119;
 if (true) break;

case 118:
this.state = 119;
this.catchState = 0;
parent.__c.LogImpl("02359489",BA.ObjectToString(parent.__c.LastException(ba)),0);
 if (true) break;

case 119:
this.state = 120;
this.catchState = 0;
_job3c._release();
 if (true) break;

case 120:
//if
this.state = 139;
// Document 3 is requested last. No later panel depends on it.
if ((parent._mp._my_data.doc3id).equals("") == false) { 
this.state = 122;
}if (true) break;

case 122:
this.state = 123;
_job3d = new dsds.zing.httpjob();
if (true) break;

case 123:
//try
this.state = 138;
this.catchState = 137;
this.state = 125;
if (true) break;

case 125:
this.state = 126;
this.catchState = 137;
_job3d._initialize(ba,"",parent);
_job3d._download2(parent._mp._strurl+"app_func.php",new String[]{"Action","get_file","id",parent._mp._my_data.doc3id});
parent.__c.WaitFor("jobdone", ba, this, _job3d);
this.state = 158;
return;
case 158:
this.state = 126;
_job3d = (dsds.zing.httpjob) result[0];
if (true) break;

case 126:
//if
this.state = 135;
if (_job3d._success) { 
this.state = 128;
}else {
this.state = 134;
}if (true) break;

case 128:
this.state = 129;
_ret = "";
_ret = _job3d._getstring();
_parser = new JSONParser();
_parser.Initialize(_ret);
_item_root = new List();
_item_root = _parser.NextArray();
if (true) break;

case 129:
//for
this.state = 132;
_colroot = new Map();
doc3Rows = _item_root;
doc3Index = 0;
doc3Count = doc3Rows.getSize();
this.state = 159;
if (true) break;

case 159:
//for
this.state = 132;
if (doc3Index < doc3Count) {
this.state = 131;
_colroot = (Map) AbsObjectWrapper.ConvertToWrapper(new Map(), (java.util.Map) doc3Rows.Get(doc3Index));
}
if (true) break;

case 131:
this.state = 160;
parent._mp._my_data.doc3 = BA.ObjectToString(_colroot.Get((Object)("meta_value")));
parent._mp._orig_data.doc3 = BA.ObjectToString(_colroot.Get((Object)("meta_value")));
parent._mp._my_data.d3thm = parent._mp._strf._left(parent._mp._my_data.doc3,(long) (parent._mp._strf._len(parent._mp._my_data.doc3)-4))+"-pdf.jpg";
 if (true) break;

case 160:
this.state = 159;
doc3Index++;
if (true) break;

case 132:
this.state = 135;
_fcnt++;
 if (true) break;

case 134:
this.state = 135;
parent.__c.LogImpl("02359517",parent._mp._loc._localize("error1")+_job3d._getstring(),0);
 if (true) break;

case 135:
this.state = 138;
 if (true) break;

case 137:
this.state = 138;
this.catchState = 0;
parent.__c.LogImpl("02359520",BA.ObjectToString(parent.__c.LastException(ba)),0);
 if (true) break;

case 138:
this.state = 139;
this.catchState = 0;
_job3d._release();
 if (true) break;

case 139:
this.state = 140;
 if (true) break;

case 140:
this.state = -1;
// The file slots are drawn only here, after every lookup has finished or been skipped, so they
// reflect the names just read.
parent._fill_files();
// The loaded profile is stored under "prof", the key that logout clears.
parent._mp._kvs._put("prof",(Object)(parent._mp._my_data));
// Cleared last: from here on, focus-lost handlers record edits again.
parent._mp._lding = parent.__c.False;
if (true) break;

case 141:
//for
this.state = 27;
// Loop test shared by both step directions. With step 1 it keeps going while `_i` <= limit, then
// falls out to state 27.
if (chatStep > 0 && _i <= chatLimit || chatStep < 0 && _i >= chatLimit) this.state = 26;
if (true) break;

case 143:
//for
this.state = 31;
if (reviewStep > 0 && _i <= reviewLimit || reviewStep < 0 && _i >= reviewLimit) this.state = 30;
if (true) break;

case 145:
//for
this.state = 35;
if (socialStep > 0 && _i <= socialLimit || socialStep < 0 && _i >= socialLimit) this.state = 34;
if (true) break;

case 147:
//for
this.state = 39;
if (licenseStep > 0 && _i <= licenseLimit || licenseStep < 0 && _i >= licenseLimit) this.state = 38;
if (true) break;
			}
		} catch (Exception e) {
			// Same try handling as Save_Click: without an active catch state the exception is
			// rethrown, otherwise the sub jumps to the catch state.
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
 * Button for document slot 1. The add glyph opens a PDF chooser for slot 1. The filled glyph asks
 * for confirmation and then deletes the stored document through `_del_file`.
 */
public static class ResumableSub_file1_Click extends BA.ResumableSub {
public ResumableSub_file1_Click(dsds.zing.home parent) {
this.parent = parent;
}
dsds.zing.home parent;
anywheresoftware.b4a.objects.B4XViewWrapper.B4XBitmapWrapper _icon = null;
Object _sf = null;
int _result = 0;

@Override
public void resume(anywheresoftware.b4a.BA ba, Object[] result) throws Exception{

    while (true) {
        switch (state) {
            case -1:
return;

case 0:
this.state = 1;
if (true) break;

case 1:
// the button's glyph decides between picking a PDF and deleting the stored one
this.state = 12;
if ((parent._file1.getText()).equals(BA.ObjectToString(parent.__c.Chr((int) (57669))))) { 
this.state = 3;
}else if((parent._file1.getText()).equals(BA.ObjectToString(parent.__c.Chr((int) (57691))))) { 
this.state = 5;
}if (true) break;

case 3:
this.state = 12;
parent._mp._ftype = "pdf";
// `_pos` tells CC_Result which slot receives the chosen file, and file_upload which thumbnail to
// reload.
parent._mp._pos = (int) (1);
parent._mp._cc.Show(ba,"application/pdf","Choose PDF");
 if (true) break;

case 5:
this.state = 6;
_icon = new anywheresoftware.b4a.objects.B4XViewWrapper.B4XBitmapWrapper();
_icon = parent._xui.LoadBitmapResize(parent.__c.File.getDirAssets(),"warning.png",parent.__c.DipToCurrent((int) (60)),parent.__c.DipToCurrent((int) (60)),parent.__c.True);
parent._mp._cs.Initialize().Alignment(BA.getEnumFromString(android.text.Layout.Alignment.class,"ALIGN_CENTER")).Append(BA.ObjectToCharSequence(parent._mp._loc._localize("delete1"))).PopAll();
// Confirmation dialog with a positive and a negative button. The answer arrives through
// msgbox_result in state 13.
_sf = parent._xui.Msgbox2Async(ba,BA.ObjectToCharSequence(parent._mp._cs.getObject()),BA.ObjectToCharSequence("Zing Card"),"Y E S","","N O",(CanvasWrapper.BitmapWrapper) AbsObjectWrapper.ConvertToWrapper(new CanvasWrapper.BitmapWrapper(), (Bitmap)(_icon.getObject())));
parent.__c.WaitFor("msgbox_result", ba, this, _sf);
this.state = 13;
return;
case 13:
this.state = 6;
_result = (Integer) result[0];
;
if (true) break;

case 6:
this.state = 11;
if (_result==parent._xui.DialogResponse_Positive) { 
this.state = 8;
}else {
this.state = 10;
}if (true) break;

case 8:
this.state = 11;
// The id is parsed as a double and cut to an int, for example "42" gives 42. `doc1id` must hold a
// number, since an empty or non-numeric id throws NumberFormatException.
parent._del_file(parent._mp._my_data.doc1,(int) (1),(int)(Double.parseDouble(parent._mp._my_data.doc1id)));
 if (true) break;

case 10:
this.state = 11;
 // Any answer other than positive ends the sub with nothing deleted.
 return;

case 11:
this.state = 12;
;
 if (true) break;

case 12:
this.state = -1;
;
if (true) break;
}
}
}
}
/**
 * Slot 2 version of `file1_Click`, with `_pos` 2 and `doc2` and `doc2id`.
 */
public static class ResumableSub_file2_Click extends BA.ResumableSub {
public ResumableSub_file2_Click(dsds.zing.home parent) {
this.parent = parent;
}
dsds.zing.home parent;
anywheresoftware.b4a.objects.B4XViewWrapper.B4XBitmapWrapper _icon = null;
Object _sf = null;
int _result = 0;

@Override
public void resume(anywheresoftware.b4a.BA ba, Object[] result) throws Exception{

    while (true) {
        switch (state) {
            case -1:
return;

case 0:
this.state = 1;
if (true) break;

case 1:
// the button's glyph decides between picking a PDF and deleting the stored one
this.state = 12;
if ((parent._file2.getText()).equals(BA.ObjectToString(parent.__c.Chr((int) (57669))))) { 
this.state = 3;
}else if((parent._file2.getText()).equals(BA.ObjectToString(parent.__c.Chr((int) (57691))))) { 
this.state = 5;
}if (true) break;

case 3:
this.state = 12;
parent._mp._ftype = "pdf";
// Slot 2 is the target of the chooser's result.
parent._mp._pos = (int) (2);
parent._mp._cc.Show(ba,"application/pdf","Choose PDF");
 if (true) break;

case 5:
this.state = 6;
_icon = new anywheresoftware.b4a.objects.B4XViewWrapper.B4XBitmapWrapper();
_icon = parent._xui.LoadBitmapResize(parent.__c.File.getDirAssets(),"warning.png",parent.__c.DipToCurrent((int) (60)),parent.__c.DipToCurrent((int) (60)),parent.__c.True);
parent._mp._cs.Initialize().Alignment(BA.getEnumFromString(android.text.Layout.Alignment.class,"ALIGN_CENTER")).Append(BA.ObjectToCharSequence(parent._mp._loc._localize("delete1"))).PopAll();
_sf = parent._xui.Msgbox2Async(ba,BA.ObjectToCharSequence(parent._mp._cs.getObject()),BA.ObjectToCharSequence("Zing Card"),"Y E S","","N O",(CanvasWrapper.BitmapWrapper) AbsObjectWrapper.ConvertToWrapper(new CanvasWrapper.BitmapWrapper(), (Bitmap)(_icon.getObject())));
parent.__c.WaitFor("msgbox_result", ba, this, _sf);
this.state = 13;
return;
case 13:
this.state = 6;
_result = (Integer) result[0];
;
if (true) break;

case 6:
this.state = 11;
if (_result==parent._xui.DialogResponse_Positive) { 
this.state = 8;
}else {
this.state = 10;
}if (true) break;

case 8:
this.state = 11;
// `doc2id` must be numeric, the same as in slot 1.
parent._del_file(parent._mp._my_data.doc2,(int) (2),(int)(Double.parseDouble(parent._mp._my_data.doc2id)));
 if (true) break;

case 10:
this.state = 11;
 return;

case 11:
this.state = 12;
;
 if (true) break;

case 12:
this.state = -1;
;
if (true) break;
}
}
}
}
/**
 * Slot 3 version, with `_pos` 3 and `doc3` and `doc3id`.
 */
public static class ResumableSub_file3_Click extends BA.ResumableSub {
public ResumableSub_file3_Click(dsds.zing.home parent) {
this.parent = parent;
}
dsds.zing.home parent;
anywheresoftware.b4a.objects.B4XViewWrapper.B4XBitmapWrapper _icon = null;
Object _sf = null;
int _result = 0;

@Override
public void resume(anywheresoftware.b4a.BA ba, Object[] result) throws Exception{

    while (true) {
        switch (state) {
            case -1:
return;

case 0:
this.state = 1;
if (true) break;

case 1:
// the button's glyph decides between picking a PDF and deleting the stored one
this.state = 12;
if ((parent._file3.getText()).equals(BA.ObjectToString(parent.__c.Chr((int) (57669))))) { 
this.state = 3;
}else if((parent._file3.getText()).equals(BA.ObjectToString(parent.__c.Chr((int) (57691))))) { 
this.state = 5;
}if (true) break;

case 3:
this.state = 12;
parent._mp._ftype = "pdf";
parent._mp._pos = (int) (3);
parent._mp._cc.Show(ba,"application/pdf","Choose PDF");
 if (true) break;

case 5:
this.state = 6;
_icon = new anywheresoftware.b4a.objects.B4XViewWrapper.B4XBitmapWrapper();
_icon = parent._xui.LoadBitmapResize(parent.__c.File.getDirAssets(),"warning.png",parent.__c.DipToCurrent((int) (60)),parent.__c.DipToCurrent((int) (60)),parent.__c.True);
parent._mp._cs.Initialize().Alignment(BA.getEnumFromString(android.text.Layout.Alignment.class,"ALIGN_CENTER")).Append(BA.ObjectToCharSequence(parent._mp._loc._localize("delete1"))).PopAll();
_sf = parent._xui.Msgbox2Async(ba,BA.ObjectToCharSequence(parent._mp._cs.getObject()),BA.ObjectToCharSequence("Zing Card"),"Y E S","","N O",(CanvasWrapper.BitmapWrapper) AbsObjectWrapper.ConvertToWrapper(new CanvasWrapper.BitmapWrapper(), (Bitmap)(_icon.getObject())));
parent.__c.WaitFor("msgbox_result", ba, this, _sf);
this.state = 13;
return;
case 13:
this.state = 6;
_result = (Integer) result[0];
;
if (true) break;

case 6:
this.state = 11;
if (_result==parent._xui.DialogResponse_Positive) { 
this.state = 8;
}else {
this.state = 10;
}if (true) break;

case 8:
this.state = 11;
// `doc3id` must be numeric for the parse to succeed.
parent._del_file(parent._mp._my_data.doc3,(int) (3),(int)(Double.parseDouble(parent._mp._my_data.doc3id)));
 if (true) break;

case 10:
this.state = 11;
 return;

case 11:
this.state = 12;
;
 if (true) break;

case 12:
this.state = -1;
;
if (true) break;
}
}
}
}
/**
 * Uploads one file from the default folder as a multipart post and treats the upload as good only
 * if the server echoes the file name back. On success it reloads the affected view by `_mp._ftype`
 * (and `_pos` for PDFs), deletes the replaced photo or logo, removes the local file, saves and
 * redraws the file slots. Otherwise it shows an error dialog.
 */
public static class ResumableSub_file_upload extends BA.ResumableSub {
public ResumableSub_file_upload(dsds.zing.home parent,String _fname) {
this.parent = parent;
this._fname = _fname;
}
dsds.zing.home parent;
String _fname;
dsds.zing.httpjob _job7 = null;
dsds.zing.httpjob._multipartfiledata _fd = null;
Object _dlg = null;
anywheresoftware.b4a.objects.B4XViewWrapper _content = null;
int _result = 0;

@Override
public void resume(anywheresoftware.b4a.BA ba, Object[] result) throws Exception{

    while (true) {
        switch (state) {
            case -1:
return;

case 0:
this.state = 1;
// The overlay is shown before the post, and every later path hides it.
parent._homeloading._show();
_job7 = new dsds.zing.httpjob();
_job7._initialize(ba,"",parent);
_fd = new dsds.zing.httpjob._multipartfiledata();
_fd.Initialize();
// The file must already sit in the default folder. CC_Result writes it there before calling this.
_fd.Dir = parent._xui.getDefaultFolder();
_fd.FileName = _fname;
// Form part name "file" and a generic binary content type, used for images and PDFs alike.
_fd.KeyName = "file";
_fd.ContentType = "Application/octet-stream";
// A null Map means the post carries no text fields, only the file part.
_job7._postmultipart(parent._mp._strurl+"upload.php",(Map) AbsObjectWrapper.ConvertToWrapper(new Map(), (java.util.Map) parent.__c.Null),parent.__c.ArrayToList(new Object[]{(Object)(_fd)}));
parent.__c.WaitFor("jobdone", ba, this, _job7);
this.state = 39;
return;
case 39:
this.state = 1;
_job7 = (dsds.zing.httpjob) result[0];
;
if (true) break;

case 1:
this.state = 32;
// A failed job hides the loading indicator and goes to the error dialog in state 32.
if (_job7._success) { 
this.state = 3;
;}else { 
parent._homeloading._hide();}if (true) break;

case 3:
this.state = 4;
parent._homeloading._hide();
parent.__c.LogImpl("04194318",_job7._getstring(),0);
if (true) break;

case 4:
// the server answers with the file name when the upload succeeded
this.state = 37;
// Example: uploading "123.jpg" succeeds only if the body is exactly 123.jpg. A quoted or padded
// reply counts as failure and goes to the error dialog.
if ((_fname).equals(_job7._getstring())) { 
this.state = 6;
}else {
this.state = 32;
}if (true) break;

case 6:
this.state = 7;
 if (true) break;

case 7:
this.state = 10;
// The `_ftype` checks run one after another. Only the one matching the chooser branch that started
// this upload does anything.
if ((parent._mp._ftype).equals("logo")) { 
this.state = 9;
;}if (true) break;

case 9:
this.state = 10;
// The new logo is reloaded from the server with cache "logo.png", then the previous logo recorded
// in `_old_img` and `_old_imgid` is deleted there.
parent._loadimg(parent._comlogo,parent._mp._ulfolder+parent._mp._my_data.clogo,"logo.png");
// Relies on CC_Result having stored the old name and id before the upload started.
parent._del_img(parent._old_img,parent._old_imgid);
 if (true) break;

case 10:
this.state = 13;
if ((parent._mp._ftype).equals("photo")) { 
this.state = 12;
;}if (true) break;

case 12:
this.state = 13;
parent._loadimg(parent._avatar,parent._mp._ulfolder+parent._mp._my_data.photo,"photo.png");
parent._del_img(parent._old_img,parent._old_imgid);
 if (true) break;

case 13:
this.state = 18;
// For a PDF, only the chosen slot's thumbnail is reloaded. The thumbnail file name comes from the
// `d1thm`..`d3thm` fields set in CC_Result.
if ((parent._mp._ftype).equals("pdf") && parent._mp._pos==1) { 
this.state = 15;
;}if (true) break;

case 15:
this.state = 18;
parent._loadimg(parent._pdf1,parent._mp._ulfolder+parent._mp._my_data.d1thm,"pdf1.png");
if (true) break;

case 18:
this.state = 19;
;
if (true) break;

case 19:
this.state = 24;
if ((parent._mp._ftype).equals("pdf") && parent._mp._pos==2) { 
this.state = 21;
;}if (true) break;

case 21:
this.state = 24;
parent._loadimg(parent._pdf2,parent._mp._ulfolder+parent._mp._my_data.d2thm,"pdf2.png");
if (true) break;

case 24:
this.state = 25;
;
if (true) break;

case 25:
this.state = 30;
if ((parent._mp._ftype).equals("pdf") && parent._mp._pos==3) { 
this.state = 27;
;}if (true) break;

case 27:
this.state = 30;
parent._loadimg(parent._pdf3,parent._mp._ulfolder+parent._mp._my_data.d3thm,"pdf3.png");
if (true) break;

case 30:
this.state = 37;
;
// The local copy is removed once the server has it. Offline display then depends on the cache
// files `_loadimg` writes.
parent.__c.File.Delete(parent._xui.getDefaultFolder(),_fname);
parent.__c.LogImpl("04194332",_fname+" upload, complete",0);
// Starts another save, so the server record holds the new file name even if the save started by
// CC_Result already ran.
parent._save_click();
parent._fill_files();
if (true) break;

case 32:
this.state = 33;
// Error dialog with red and white localized text and a single OK button. It resumes through the
// "complete" event in state 40.
_dlg = parent._mp._my_dialog._show((Object)(parent._mp._cs.Initialize().Color(parent.__c.Colors.Red).Append(BA.ObjectToCharSequence(parent._mp._loc._localize("error1"))).Pop().Color(parent.__c.Colors.White).Append(BA.ObjectToCharSequence("\n")).Append(BA.ObjectToCharSequence(parent._mp._loc._localize("error3"))).PopAll().getObject()),"OK","","");
_content = new anywheresoftware.b4a.objects.B4XViewWrapper();
// The last child of the dialog's base is taken as the content view, and its first child, the text,
// is centered.
_content = parent._mp._my_dialog._base.GetView((int) (parent._mp._my_dialog._base.getNumberOfViews()-1));
_content.GetView((int) (0)).SetTextAlignment("CENTER","CENTER");
parent.__c.WaitFor("complete", ba, this, _dlg);
this.state = 40;
return;
case 40:
this.state = 33;
_result = (Integer) result[0];
;
if (true) break;

case 33:
this.state = 36;
if (_result==parent._xui.DialogResponse_Positive) { 
this.state = 35;
;}if (true) break;

case 35:
this.state = 36;
_job7._release();
 if (true) break;

case 36:
this.state = 37;
;
// The error path logs the file name with the last stored exception, which may be from earlier if
// none was raised here.
parent.__c.LogImpl("04194349",_fname+" upload error, "+BA.ObjectToString(parent.__c.LastException(ba)),0);
 if (true) break;

case 37:
this.state = 38;
;
// Shared end of the success and error paths, where the job is released.
_job7._release();
 if (true) break;

case 38:
this.state = -1;
;
if (true) break;
}
}
}
}

    // Asks the server to delete a photo and reports the outcome in a toast.
    public static class ResumableSub_del_photo extends BA.ResumableSub {
        /**
         * Fields instead of locals, since the state machine resumes after its Wait For.
         */
        httpjob _job13 = null;
        String _ret = "";
        home parent;
        String _fname;

        public ResumableSub_del_photo(home parent, String fname) {
            this.parent = parent;
            _fname = fname;
        }

        @Override
        public void resume(BA ba, Object[] result) throws Exception {
            // Each `continue` runs the next state at once. A `break` leaves the switch and reaches
            // the `return` below, which is how state 0 suspends and state -1 ends.
            while (true) {
                switch (state) {
                    case -1:
                        break;
                    case 0:
                        state = 1;
                        (_job13 = new httpjob())._initialize(ba, "", parent);
                        // The request names the photo only by file name, with no id.
                        _job13._download2(parent._mp._strurl + "delete.php",
                                new String[]{"Action", "Photo", "fn", _fname});
                        // The overlay is shown before waiting. Both the success path (state 3) and
                        // the failure path (state 11) hide it.
                        parent._homeloading._show();
                        Common.WaitFor("jobdone", ba, this, _job13);
                        state = 13;
                        break;
                    case 1:
                        state = 12;
                        if (_job13._success) {
                            state = 3;
                            continue;
                        }
                        state = 11;
                        continue;
                    case 3:
                        state = 4;
                        parent._homeloading._hide();
                        _ret = "";
                        _ret = _job13._getstring();
                        continue;
                    case 4:
                        state = 9;
                        // Same quoted "OK" reply that Save_Click expects. Anything else shows the
                        // `error4` toast.
                        if (_ret.equals("\"OK\"")) {
                            state = 6;
                            continue;
                        }
                        state = 8;
                        continue;
                    case 6:
                        state = 9;
                        parent._mp._bc._show("[Color=#ADFF2F][TextSize=20][plain]"
                                + Common.SmartStringFormatter("", parent._mp._loc._localize("Item deleted"))
                                + "[/plain][/TextSize][/color]");
                        continue;
                    case 8:
                        state = 9;
                        parent._mp._bc._show("[Color=#ff0000][TextSize=20][plain]"
                                + Common.SmartStringFormatter("", parent._mp._loc._localize("error4"))
                                + "[/plain][/TextSize][/color]");
                        continue;
                    case 9:
                        state = 12;
                        continue;
                    case 11:
                        state = 12;
                        parent._homeloading._hide();
                        // On transport failure, the job's error message is shown directly in the
                        // toast.
                        parent._mp._bc._show("[Color=#ff0000][TextSize=20]Error: [plain]"
                                + Common.SmartStringFormatter("", _job13._errormessage)
                                + "[/plain][/TextSize][/color]");
                        continue;
                    case 12:
                        state = -1;
                        // Reached on every path, so the job is released once.
                        _job13._release();
                        continue;
                    case 13:
                        // resumed after jobdone
                        state = 1;
                        _job13 = (httpjob) result[0];
                        continue;
                    default:
                        continue;
                }
                return;
            }
        }
    }

    // Asks the server to delete an image of a document, then saves the page on success.
    public static class ResumableSub_del_img extends BA.ResumableSub {
        httpjob _job14 = null;
        String _ret = "";
        home parent;
        String _fname;
        int _docid;

        public ResumableSub_del_img(home parent, String fname, int docid) {
            this.parent = parent;
            _fname = fname;
            _docid = docid;
        }

        @Override
        public void resume(BA ba, Object[] result) throws Exception {
            while (true) {
                switch (state) {
                    case -1:
                        break;
                    case 0:
                        state = 1;
                        (_job14 = new httpjob())._initialize(ba, "", parent);
                        _job14._download2(parent._mp._strurl + "delete.php",
                                new String[]{"Action", "Image", "fn", _fname, "id", BA.NumberToString(_docid)});
                        parent._homeloading._show();
                        Common.WaitFor("jobdone", ba, this, _job14);
                        state = 13;
                        break;
                    case 1:
                        state = 12;
                        if (_job14._success) {
                            state = 3;
                            continue;
                        }
                        state = 11;
                        continue;
                    case 3:
                        state = 4;
                        parent._homeloading._hide();
                        _ret = "";
                        _ret = _job14._getstring();
                        continue;
                    case 4:
                        state = 9;
                        if (_ret.equals("\"OK\"")) {
                            state = 6;
                            continue;
                        }
                        state = 8;
                        continue;
                    case 6:
                        state = 9;
                        parent._mp._bc._show("[Color=#ADFF2F][TextSize=20][plain]"
                                + Common.SmartStringFormatter("", parent._mp._loc._localize("Item deleted"))
                                + "[/plain][/TextSize][/color]");
                        // Only a confirmed delete triggers a save. A failed delete leaves the data
                        // unchanged.
                        parent._save_click();
                        continue;
                    case 8:
                        state = 9;
                        parent._mp._bc._show("[Color=#ff0000][TextSize=20][plain]"
                                + Common.SmartStringFormatter("", parent._mp._loc._localize("error4"))
                                + "[/plain][/TextSize][/color]");
                        continue;
                    case 9:
                        state = 12;
                        continue;
                    case 11:
                        state = 12;
                        parent._homeloading._hide();
                        parent._mp._bc._show("[Color=#ff0000][TextSize=20]Error: [plain]"
                                + Common.SmartStringFormatter("", _job14._errormessage)
                                + "[/plain][/TextSize][/color]");
                        continue;
                    case 12:
                        state = -1;
                        _job14._release();
                        continue;
                    case 13:
                        // resumed after jobdone
                        state = 1;
                        _job14 = (httpjob) result[0];
                        continue;
                    default:
                        continue;
                }
                return;
            }
        }
    }

    // Asks the server to delete an attached file, clears the matching slot (1..3) and refreshes the file list.
    public static class ResumableSub_del_file extends BA.ResumableSub {
        httpjob _job12 = null;
        String _ret = "";
        home parent;
        String _fname;
        int _pos;
        /**
         * Same suspend and continue scheme as the other delete state machines. States 9, 11 and 13
         * clear slot 1, 2 or 3.
         */
        int _docid;

        public ResumableSub_del_file(home parent, String fname, int pos, int docid) {
            this.parent = parent;
            _fname = fname;
            _pos = pos;
            _docid = docid;
        }

        @Override
        public void resume(BA ba, Object[] result) throws Exception {
            while (true) {
                switch (state) {
                    case -1:
                        break;
                    case 0:
                        state = 1;
                        (_job12 = new httpjob())._initialize(ba, "", parent);
                        _job12._download2(parent._mp._strurl + "delete.php",
                                new String[]{"Action", "File", "fn", _fname, "id", BA.NumberToString(_docid)});
                        parent._homeloading._show();
                        Common.WaitFor("jobdone", ba, this, _job12);
                        state = 21;
                        break;
                    case 1:
                        state = 20;
                        if (_job12._success) {
                            state = 3;
                            continue;
                        }
                        state = 19;
                        continue;
                    case 3:
                        state = 4;
                        parent._homeloading._hide();
                        _ret = "";
                        _ret = _job12._getstring();
                        continue;
                    case 4:
                        state = 17;
                        if (_ret.equals("\"OK\"")) {
                            state = 6;
                            continue;
                        }
                        state = 16;
                        continue;
                    case 6:
                        state = 7;
                        parent._mp._bc._show("[Color=#ADFF2F][TextSize=20][plain]"
                                + Common.SmartStringFormatter("", parent._mp._loc._localize("Item deleted"))
                                + "[/plain][/TextSize][/color]");
                        continue;
                    case 7:
                        state = 14;
                        // `_pos` picks the slot to clear. A value outside 1..3 clears nothing but
                        // still saves.
                        if (_pos == 1) {
                            state = 9;
                            continue;
                        }
                        if (_pos == 2) {
                            state = 11;
                            continue;
                        }
                        if (_pos == 3) {
                            state = 13;
                        }
                        continue;
                    case 9:
                        state = 14;
                        // Clears the document name, title and thumbnail name, so `_fill_files`
                        // treats the slot as empty. The document id in `_my_data` is left as it
                        // was.
                        parent._mp._my_data.doc1 = "";
                        parent._mp._my_data.d1tit = "";
                        parent._mp._my_data.d1thm = "";
                        parent._f1slbl._settext("");
                        continue;
                    case 11:
                        state = 14;
                        parent._mp._my_data.doc2 = "";
                        parent._mp._my_data.d2tit = "";
                        parent._mp._my_data.d2thm = "";
                        parent._f2slbl._settext("");
                        continue;
                    case 13:
                        state = 14;
                        parent._mp._my_data.doc3 = "";
                        parent._mp._my_data.d3tit = "";
                        parent._mp._my_data.d3thm = "";
                        parent._f3slbl._settext("");
                        continue;
                    case 14:
                        state = 17;
                        // The save posts the cleared fields and, on "OK", copies them into
                        // `_orig_data`.
                        parent._save_click();
                        continue;
                    case 16:
                        state = 17;
                        parent._mp._bc._show("[Color=#ff0000][TextSize=20][plain]"
                                + Common.SmartStringFormatter("", parent._mp._loc._localize("error4"))
                                + "[/plain][/TextSize][/color]");
                        continue;
                    case 17:
                        state = 20;
                        continue;
                    case 19:
                        state = 20;
                        parent._homeloading._hide();
                        parent._mp._bc._show("[Color=#ff0000][TextSize=20]Error: [plain]"
                                + Common.SmartStringFormatter("", _job12._errormessage)
                                + "[/plain][/TextSize][/color]");
                        continue;
                    case 20:
                        state = -1;
                        _job12._release();
                        // Runs on every ending, success or failure, so the slot glyphs always
                        // match `_my_data` afterwards.
                        parent._fill_files();
                        continue;
                    case 21:
                        // resumed after jobdone
                        state = 1;
                        _job12 = (httpjob) result[0];
                        continue;
                    default:
                        continue;
                }
                return;
            }
        }
    }

    // Handles the result of a content chooser: stores a photo, a logo or a PDF document.
    public static class ResumableSub_CC_Result extends BA.ResumableSub {
        /**
         * The event's `_filepath` and `_mimetype` become `_dir` and `_filename`, and they are used
         * as a folder and file pair in the `LoadBitmap` and `File.Copy` calls below.
         */
        public ResumableSub_CC_Result(dsds.zing.home parent,boolean _success,String _dir,String _filename) {
            this.parent = parent;
            this._success = _success;
            this._dir = _dir;
            this._filename = _filename;
        }
        /**
         * State machine fields. `_fname` is the new base name shared by the file and its
         * thumbnail, and `_result` holds the dialog answer.
         */
        dsds.zing.home parent;
        boolean _success;
        String _dir;
        String _filename;
        String _fname = "";
        String _fname2 = "";
        ImageViewWrapper _iv = null;
        CanvasWrapper.BitmapWrapper _bmp2 = null;
        File.OutputStreamWrapper _out = null;
        B4XViewWrapper.B4XBitmapWrapper _bmp = null;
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
// The base name is the current time in ticks, so each pick gets a fresh name. Example: ticks 123
// give "123.jpg", or "123.pdf" with thumbnail "123-pdf.jpg".
_fname = BA.NumberToString(parent.__c.DateTime.getNow());
_fname2 = "";
if (true) break;

case 1:
this.state = 31;
// A failed or cancelled choice only shows the "No file" toast in state 30.
if (_success) { 
this.state = 3;
}else {
this.state = 30;
}if (true) break;

case 3:
this.state = 4;
parent._homeloading._show();
_iv = new ImageViewWrapper();
_iv.Initialize(ba,"");
if (true) break;

case 4:
this.state = 28;
// Branches on the `_ftype` set by the button that opened the chooser. Any other value just hides
// the overlay.
if (parent._mp._ftype.equals("photo")) { 
this.state = 6;
}else if(parent._mp._ftype.equals("logo")) { 
this.state = 8;
}else if(parent._mp._ftype.equals("pdf")) { 
this.state = 10;
}if (true) break;

case 6:
this.state = 28;
// The current photo name and id are kept before being replaced, so file_upload can delete the old
// photo on the server. `photoid` must be numeric or the parse throws.
parent._old_img = parent._mp._my_data.photo;
parent._old_imgid = (int) (Double.parseDouble(parent._mp._my_data.photoid));
_iv.setBitmap((Bitmap)(parent.__c.LoadBitmap(_dir,_filename).getObject()));
_bmp2 = new CanvasWrapper.BitmapWrapper();
_bmp2 = (CanvasWrapper.BitmapWrapper) AbsObjectWrapper.ConvertToWrapper(new CanvasWrapper.BitmapWrapper(), _iv.getBitmap());
// Scales to fit within 400x400 while keeping the aspect ratio. Example: 800x600 becomes 400x300.
_bmp2 = _bmp2.Resize((float) (400),(float) (400),parent.__c.True);
_out = new File.OutputStreamWrapper();
_out = parent.__c.File.OpenOutput(parent._xui.getDefaultFolder(),_fname+".jpg",parent.__c.False);
_bmp2.WriteToStream((java.io.OutputStream)(_out.getObject()),(int) (100),BA.getEnumFromString(Bitmap.CompressFormat.class,"JPEG"));
_out.Close();
// The new name is stored before the upload, so the save started next already posts it as "phfn".
parent._mp._my_data.photo = _fname+".jpg";
// The upload and the save run side by side. Each returns at its first Wait For, so the save is
// sent without waiting for the upload.
parent._file_upload(parent._mp._my_data.photo);
parent._save_click();
 if (true) break;

case 8:
this.state = 28;
parent._old_img = parent._mp._my_data.clogo;
parent._old_imgid = (int) (Double.parseDouble(parent._mp._my_data.clogoid));
_iv.setBitmap((Bitmap)(parent.__c.LoadBitmap(_dir,_filename).getObject()));
_bmp2 = new CanvasWrapper.BitmapWrapper();
_bmp2 = (CanvasWrapper.BitmapWrapper) AbsObjectWrapper.ConvertToWrapper(new CanvasWrapper.BitmapWrapper(), _iv.getBitmap());
_bmp2 = _bmp2.Resize((float) (400),(float) (180),parent.__c.True);
_out = new File.OutputStreamWrapper();
_out = parent.__c.File.OpenOutput(parent._xui.getDefaultFolder(),_fname+".png",parent.__c.False);
_bmp2.WriteToStream((java.io.OutputStream)(_out.getObject()),(int) (100),BA.getEnumFromString(Bitmap.CompressFormat.class,"PNG"));
_out.Close();
// The copy named "logo.png" is the cache file `_loadimg` uses for `_comlogo`, so the new logo also
// shows offline.
parent.__c.File.Copy(parent._xui.getDefaultFolder(),_fname+".png",parent._xui.getDefaultFolder(),"logo.png");
parent._mp._my_data.clogo = _fname+".png";
parent._file_upload(parent._mp._my_data.clogo);
parent._save_click();
 if (true) break;

case 10:
this.state = 11;
// The chosen PDF is copied under the new name. Its first page is rendered into `_pdfview1`, which
// is then snapshotted as the thumbnail.
parent.__c.File.Copy(_dir,_filename,parent._xui.getDefaultFolder(),_fname+".pdf");
parent._pdfview1._setbitmap(parent._pdftoimage(parent._xui.getDefaultFolder(),_fname+".pdf"));
_bmp = new B4XViewWrapper.B4XBitmapWrapper();
_bmp = parent._pdfview1._mbase.Snapshot();
_out = new File.OutputStreamWrapper();
_fname2 = _fname+"-pdf";
_out = parent.__c.File.OpenOutput(parent._xui.getDefaultFolder(),_fname2+".jpg",parent.__c.False);
// The thumbnail is JPEG at quality 70, unlike the quality 100 used for photos and logos.
_bmp.WriteToStream((java.io.OutputStream)(_out.getObject()),(int) (70),BA.getEnumFromString(Bitmap.CompressFormat.class,"JPEG"));
_out.Close();
 if (true) break;

case 11:
this.state = 18;
// the copied PDF is larger than allowed
if (parent.__c.File.Size(parent._xui.getDefaultFolder(),_fname+".pdf") > parent._mp._pdfsize) {
this.state = 13;
}if (true) break;

case 13:
this.state = 14;
_icon = new B4XViewWrapper.B4XBitmapWrapper();
_icon = parent._xui.LoadBitmapResize(parent.__c.File.getDirAssets(),"warning.png",parent.__c.DipToCurrent((int) (60)),parent.__c.DipToCurrent((int) (60)),parent.__c.True);
parent._mp._cs.Initialize().Alignment(BA.getEnumFromString(Layout.Alignment.class,"ALIGN_CENTER")).Append(BA.ObjectToCharSequence(parent._mp._loc._localize("ERROR"))).Pop().Append(BA.ObjectToCharSequence(parent._mp._loc._localize("pdf1")+"\n")).Append(BA.ObjectToCharSequence(parent._mp._loc._localize("pdf2"))).PopAll();
_sf = parent._xui.Msgbox2Async(ba,BA.ObjectToCharSequence(parent._mp._cs.getObject()),BA.ObjectToCharSequence("Zing Card"),"O K","","",(CanvasWrapper.BitmapWrapper)(AbsObjectWrapper.ConvertToWrapper(new CanvasWrapper.BitmapWrapper(), (Bitmap)(_icon.getObject()))));
parent.__c.WaitFor("msgbox_result", ba, this, _sf);
this.state = 32;
return;
case 32:
this.state = 14;
_result = (Integer) result[0];
if (true) break;

case 14:
this.state = 17;
// A dialog dismissed with back or a tap outside answers Cancel
if (_result == parent._xui.DialogResponse_Positive || _result == parent._xui.DialogResponse_Cancel) { 
this.state = 16;
}if (true) break;

case 16:
this.state = 17;
// Both the oversized PDF and its thumbnail are removed, and the sub returns before any slot is
// updated or anything is uploaded.
parent.__c.File.Delete(parent._xui.getDefaultFolder(),_fname+".pdf");
parent.__c.File.Delete(parent._xui.getDefaultFolder(),_fname2+".jpg");
parent._homeloading._hide();
return;

case 17:
this.state = 18;
 if (true) break;

case 18:
this.state = 21;
// `_pos` from the file button picks the slot. The names are stored, the thumbnail is shown from
// the local file and the change is recorded through `_save_check`.
if (parent._mp._pos == 1) {
this.state = 20;
}if (true) break;

case 20:
this.state = 21;
parent._mp._my_data.doc1 = _fname+".pdf";
parent._mp._my_data.d1thm = _fname2+".jpg";
parent._mp._mediamanager._setmediafromfile((B4XViewWrapper) (AbsObjectWrapper.ConvertToWrapper(new B4XViewWrapper(), (java.lang.Object)(parent._pdf1.getObject()))),parent._xui.getDefaultFolder(),_fname2+".jpg","image/*",(Map) (AbsObjectWrapper.ConvertToWrapper(new Map(), (java.util.Map)(parent.__c.Null))));
parent._save_check(parent._mp._my_data.doc1,parent._mp._orig_data.doc1);
 if (true) break;

case 21:
this.state = 24;
if (parent._mp._pos == 2) {
this.state = 23;
}if (true) break;

case 23:
this.state = 24;
parent._mp._my_data.doc2 = _fname+".pdf";
parent._mp._my_data.d2thm = _fname2+".jpg";
parent._mp._mediamanager._setmediafromfile((B4XViewWrapper) (AbsObjectWrapper.ConvertToWrapper(new B4XViewWrapper(), (java.lang.Object)(parent._pdf2.getObject()))),parent._xui.getDefaultFolder(),_fname2+".jpg","image/*",(Map) (AbsObjectWrapper.ConvertToWrapper(new Map(), (java.util.Map)(parent.__c.Null))));
parent._save_check(parent._mp._my_data.doc2,parent._mp._orig_data.doc2);
 if (true) break;

case 24:
this.state = 27;
if (parent._mp._pos == 3) {
this.state = 26;
}if (true) break;

case 26:
this.state = 27;
parent._mp._my_data.doc3 = _fname+".pdf";
parent._mp._my_data.d3thm = _fname2+".jpg";
parent._mp._mediamanager._setmediafromfile((B4XViewWrapper) (AbsObjectWrapper.ConvertToWrapper(new B4XViewWrapper(), (java.lang.Object)(parent._pdf3.getObject()))),parent._xui.getDefaultFolder(),_fname2+".jpg","image/*",(Map) (AbsObjectWrapper.ConvertToWrapper(new Map(), (java.util.Map)(parent.__c.Null))));
parent._save_check(parent._mp._my_data.doc3,parent._mp._orig_data.doc3);
 if (true) break;

case 27:
this.state = 28;
// The PDF and its thumbnail are uploaded separately, each with its own echo check, and a save
// follows straight away.
parent._file_upload(_fname+".pdf");
parent._file_upload(_fname2+".jpg");
parent._save_click();
 if (true) break;

case 28:
this.state = 31;
// Every path that passed the chooser check ends here, hiding the overlay shown in state 3.
parent._homeloading._hide();
 if (true) break;

case 30:
this.state = 31;
// Reached when the chooser reports no success. Nothing is written and no upload starts.
parent._mp._bc._show("[Color=#ff0000][TextSize=20][plain]"+parent.__c.SmartStringFormatter("",(Object)(parent._mp._loc._localize("No file")))+"[/plain][/TextSize][/color]");
 if (true) break;

case 31:
this.state = -1;
if (true) break;
}
}
}
}

}
