package dsds.zing;

import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;

/**
 * B4XPage for the home screen: a swipeable slider of five card pages, each holding profile fields
 * whose edits are compared against the originally loaded values.
 */
public class home extends B4AClass.ImplB4AClass implements BA.SubDelegator{
    
           /**
            * Shared by every instance: the first instance to initialize fills it, and later
            * instances reuse it instead of scanning the class again.
            */
           private static java.util.HashMap<String, java.lang.reflect.Method> htSubs;
    	
        private void innerInitialize(BA ba) throws Exception {
            if (this.ba == null) {
                this.ba = new BA(ba, this, htSubs, "dsds.zing.home");
                // Only the first instance loads the sub table; afterwards the static copy is
                // handed to each new BA.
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
         * Builds one slider page from the named layout file and appends it to _home_sld, so pages
         * appear in the order this is called.
         */
        public java.lang.String  _addpage(String _id) throws Exception{
anywheresoftware.b4a.objects.B4XViewWrapper _p = null;
_p = new anywheresoftware.b4a.objects.B4XViewWrapper();
_p = _xui.CreatePanel(ba,"");
// The alpha is fixed at 255, so the panel is always opaque. Rnd excludes its upper bound, so each
// colour channel falls between 1 and 254.
_p.setColor(_xui.Color_ARGB((int) (255),anywheresoftware.b4a.keywords.Common.Rnd((int) (1),(int) (255)),anywheresoftware.b4a.keywords.Common.Rnd((int) (1),(int) (255)),anywheresoftware.b4a.keywords.Common.Rnd((int) (1),(int) (255))));
// The size must be set before LoadLayout, because the layout is arranged against the panel's
// current size.
_p.SetLayoutAnimated((int) (0),(int) (0),(int) (0),_home_sld._getbase().getWidth(),_home_sld._getbase().getHeight());
_p.LoadLayout(_id,ba);
_home_sld._addpage(_p,"");
return "";
    }
public java.lang.String  _altname_focuschanged(boolean _hasfocus) throws Exception{
// While the main page is loading data, focus changes come from filling the field, not from the
// user, so they must not be treated as edits.
if (_mp._lding) { 
if (true) return "";};
// The value is only taken when focus leaves the field, so typing alone does not trigger a save
// check.
if (__c.Not(_hasfocus)) { 
_mp._my_data.aname = _altname._gettext();
// Compares the edited value with the value first loaded, so the change state follows this field.
_save_check(_mp._my_data.aname,_mp._orig_data.aname);
 };
return "";
    }
/**
 * The file type is recorded before the chooser opens, so the result handler can tell that the
 * picked file is the photo.
 */
public java.lang.String  _avbtn_click() throws Exception{
_mp._ftype = "photo";
_mp._cc.Show(ba,"image/jpeg",_mp._loc._localize("Choose JPEG"));
return "";
    }
/**
 * Runs each time the page is shown. It relocalizes every label and hint and repaints the panels,
 * then loads the profile last, so the fields are set up before values are written into them.
 */
public java.lang.String  _b4xpage_appear() throws Exception{
_qrlbl.setText(BA.ObjectToCharSequence(_mp._loc._localize("qrtext")));
_logolbl.setText(BA.ObjectToCharSequence(_mp._loc._localize("size")));
_firstname._gethint().Text = _mp._loc._localize("firstn");
_lastname._gethint().Text = _mp._loc._localize("lastn");
_altname._gethint().Text = _mp._loc._localize("aname");
// Hint text changes take effect only after _refresh, so every field whose hint is set above is
// refreshed.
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
// The combo box text colour is a fixed grey and does not follow the localized or background
// settings.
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
// This field is a custom view, so it takes its colour through its own setter and needs a _refresh,
// unlike the plain panels around it.
_revadd._setbackgroundcolor(_xui.Color_ARGB(_mp._bgcol.alpha,_mp._bgcol.Red,_mp._bgcol.Green,_mp._bgcol.Blue));
_revadd._refresh();
_rev1pnl.setColor(_xui.Color_ARGB(_mp._bgcol.alpha,_mp._bgcol.Red,_mp._bgcol.Green,_mp._bgcol.Blue));
_rev2pnl.setColor(_xui.Color_ARGB(_mp._bgcol.alpha,_mp._bgcol.Red,_mp._bgcol.Green,_mp._bgcol.Blue));
_rev3pnl.setColor(_xui.Color_ARGB(_mp._bgcol.alpha,_mp._bgcol.Red,_mp._bgcol.Green,_mp._bgcol.Blue));
// Must stay after the localization and colouring above, so loaded values land in fully prepared
// fields.
_load_profile();
return "";
    }
/**
 * Called once, when the page is first created.
 */
public java.lang.String  _b4xpage_created(anywheresoftware.b4a.objects.B4XViewWrapper _root1) throws Exception{
_root = _root1;
_root.LoadLayout("frm_home",ba);
// _mp must be fetched here, because everything below and most handlers read through it. Until this
// line it is null.
_mp = _b4xpages._mainpage(ba);
// The text engine needs initializing before it is handed to the page indicator below.
_mp._te._initialize(ba,_root);
_longtexttemplate._initialize(ba);
// Page order here sets the slider order: card_1 becomes the first page.
_addpage("card_1");
_addpage("card_2");
_addpage("card_3");
_addpage("card_4");
_addpage("card_5");
// Each list view gets a single item, its whole card, with 1 as the item value.
_clv1._add(_createcard1(),(Object)(1));
_clv2._add(_createcard2(),(Object)(1));
_clv3._add(_createcard3(),(Object)(1));
_clv4._add(_createcard4(),(Object)(1));
_clv5._add(_createcard5(),(Object)(1));
_pageind1._settextengine(_mp._te);
// Five icons, one for each page added above, in the same order. The first is drawn wider than the
// rest.
_pageind1._settext("[img FileName="+anywheresoftware.b4a.keywords.Common.QUOTE+"user.png"+anywheresoftware.b4a.keywords.Common.QUOTE+" width=40/] [img FileName="+anywheresoftware.b4a.keywords.Common.QUOTE+"phone2.png"+anywheresoftware.b4a.keywords.Common.QUOTE+" width=30/] [img FileName="+anywheresoftware.b4a.keywords.Common.QUOTE+"job2.png"+anywheresoftware.b4a.keywords.Common.QUOTE+" width=30/] [img FileName="+anywheresoftware.b4a.keywords.Common.QUOTE+"files2.png"+anywheresoftware.b4a.keywords.Common.QUOTE+" width=30/] [img FileName="+anywheresoftware.b4a.keywords.Common.QUOTE+"review2.png"+anywheresoftware.b4a.keywords.Common.QUOTE+" width=30/]");
_countries.Initialize();
// DBUtils returns the first column of each row. Null means no query arguments, and a limit of 0
// means every row is returned.
_countries = _dbutils._executelist(ba,_mp._sql_zing,"SELECT name FROM countries",(String[])(anywheresoftware.b4a.keywords.Common.Null),(int) (0));
// The country combo box is filled from the database once at creation, not on each appearance.
_count_cbo._setitems(_countries);
return "";
    }
/**
 * Icon and logo sizes are given in dip, so they scale with screen density and stay the same
 * physical size whatever the page size.
 */
public java.lang.String  _b4xpage_resize(int _width,int _height) throws Exception{
_chativ.setWidth(anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (38)));
_chativ.setHeight(anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (38)));
_soc1icon.setWidth(anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (38)));
_soc1icon.setWidth(anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (38)));
_soc2icon.setWidth(anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (38)));
_soc2icon.setWidth(anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (38)));
_soc3icon.setWidth(anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (38)));
_soc3icon.setWidth(anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (38)));
_comlogo.setWidth(anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (190)));
// keep the logo's aspect ratio
_comlogo.setHeight((int) (_comlogo.getWidth()/(double)2.11));
return "";
    }
/**
 * Handling continues in a resumable sub, which may pause and resume later. This method returns as
 * soon as that sub first yields.
 */
public void  _cc_result(boolean _success,String _filepath,String _mimetype) throws Exception{
ResumableSub_CC_Result rsub = new ResumableSub_CC_Result(this,_success,_filepath,_mimetype);
rsub.resume(ba, null);
}
/**
 * Each row's panel has the icon holder as its first child, and the text of that holder's first
 * child is the chat app name.
 */
public java.lang.String  _chatclv_itemclick(int _index,Object _item) throws Exception{
anywheresoftware.b4a.objects.B4XViewWrapper _p = null;
anywheresoftware.b4a.objects.B4XViewWrapper _waicon = null;
_p = new anywheresoftware.b4a.objects.B4XViewWrapper();
_p = _chatclv._getpanel(_index);
_waicon = new anywheresoftware.b4a.objects.B4XViewWrapper();
_waicon = _p.GetView((int) (0));
// The picker list is hidden once a choice is made.
_chatclvpnl.setVisible(__c.False);
// The logo is loaded from the server path, e.g. name "abc" gives _strurl + "logos/abc.png", so the
// name must match a logo file there.
_mp._mediamanager._setmedia((anywheresoftware.b4a.objects.B4XViewWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.B4XViewWrapper(), _chativ.getObject()),_mp._strurl+"logos/"+_waicon.GetView((int) (0)).getText()+".png");
// The displayed name itself is stored as the chosen chat app.
_mp._my_data.wayes = _waicon.GetView((int) (0)).getText();
_save_check(_mp._my_data.wayes,_mp._orig_data.wayes);
return "";
    }
/**
 * Holds the B4A Common keywords, used for constants such as False and Not.
 */
public anywheresoftware.b4a.keywords.Common __c = null;
public anywheresoftware.b4a.objects.B4XViewWrapper _root = null;
public anywheresoftware.b4a.objects.B4XViewWrapper.XUI _xui = null;
/**
 * Main page reference. It is set in _b4xpage_created, so handlers that read it must not run before
 * creation.
 */
public dsds.zing.b4xmainpage _mp = null;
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
public dsds.zing.as_textfieldadvanced _review = null;
public dsds.zing.b4xlongtexttemplate _longtexttemplate = null;
/**
 * Country names from the database, the item source for _count_cbo.
 */
public anywheresoftware.b4a.objects.collections.List _countries = null;
public String _old_img = "";
public int _old_imgid = 0;
public anywheresoftware.b4a.objects.PanelWrapper _avatar = null;
public anywheresoftware.b4a.objects.ButtonWrapper _file1 = null;
public anywheresoftware.b4a.objects.ButtonWrapper _file2 = null;
public anywheresoftware.b4a.objects.B4XViewWrapper _qrcode = null;
public anywheresoftware.b4a.objects.ButtonWrapper _save = null;
public anywheresoftware.b4a.objects.ButtonWrapper _menu = null;
public anywheresoftware.b4a.objects.PanelWrapper _menupnl = null;
public anywheresoftware.b4a.objects.ButtonWrapper _avbtn = null;
public dsds.zing.bbcodeview _c2bbtext = null;
public dsds.zing.bbcodeview _c1bbtext = null;
public dsds.zing.bbcodeview _c3bbtext = null;
public dsds.zing.bbcodeview _c4bbtext = null;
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
public anywheresoftware.b4a.objects.PanelWrapper _lc1pnl = null;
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
public anywheresoftware.b4a.objects.PanelWrapper _tippnl = null;
public b4a.example3.customlistview _clv1 = null;
public b4a.example3.customlistview _clv2 = null;
public b4a.example3.customlistview _clv3 = null;
public b4a.example3.customlistview _clv4 = null;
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
public dsds.zing.asviewpager _home_sld = null;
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
public b4a.example.dateutils _dateutils = null;
public dsds.zing.main _main = null;
public dsds.zing.starter _starter = null;
public dsds.zing.b4xpages _b4xpages = null;
public dsds.zing.b4xcollections _b4xcollections = null;
public dsds.zing.httputils2service _httputils2service = null;
public dsds.zing.dbutils _dbutils = null;
public dsds.zing.xuiviewsutils _xuiviewsutils = null;
}
