package dsds.zing;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.objects.B4XViewWrapper;
import anywheresoftware.b4a.objects.ButtonWrapper;
import anywheresoftware.b4a.objects.LabelWrapper;
import anywheresoftware.b4a.objects.PanelWrapper;
import anywheresoftware.b4a.objects.collections.List;
import anywheresoftware.b4a.objects.collections.Map;
import anywheresoftware.b4a.phone.Phone;
import b4a.example3.customlistview;

/**
 * Code behind the home page. Every field starts as an empty wrapper from _class_globals, and most
 * of the work is delegated to the shared b4xmainpage held in _mp.
 */
public class home extends B4AClass.ImplB4AClass implements BA.SubDelegator
{
	public B4XViewWrapper _root;
	public B4XViewWrapper.XUI _xui;
	public b4xmainpage _mp;
	public Phone.PhoneIntents _ph;
	public as_textfieldadvanced _firstname, _lastname, _altname, _email, _mobile, _company, _title, _license1, _social2, _social1, _social3, _website, _whatsapp, _license2, _license3, _f1slbl, _f2slbl, _f3slbl, _review;
	public b4xlongtexttemplate _longtexttemplate;
	public List _countries;
	public String _old_img = "";
	public int _old_imgid = 0;
	public PanelWrapper _avatar;
	public ButtonWrapper _file1, _file2;
	public B4XViewWrapper _qrcode;
	public ButtonWrapper _save, _menu;
	public PanelWrapper _menupnl;
	public ButtonWrapper _avbtn;
	public bbcodeview _c2bbtext, _c1bbtext, _c3bbtext, _c4bbtext;
	public bblabel _pageind1;
	public ButtonWrapper _clsbtn, _storebtn, _infobtn, _button3;
	public PanelWrapper _lic1logo, _comlogo;
	public ButtonWrapper _logbtn;
	public ButtonWrapper _file3;
	public PanelWrapper _so2pnl, _so3pnl;
	public ButtonWrapper _socdel1, _socdel2, _socdel3, _button1;
	public PanelWrapper _f1pnl, _f2pnl, _f3pnl;
	public ButtonWrapper _comlbtn;
	public PanelWrapper _socicon;
	public LabelWrapper _socname;
	public PanelWrapper _so1pnl, _soc1icon, _soc2icon, _soc3icon;
	public LabelWrapper _qrlbl, _logolbl;
	public ButtonWrapper _refer1;
	public PanelWrapper _wapnl, _chlogo;
	public LabelWrapper _chname;
	public customlistview _chatclv;
	public PanelWrapper _chatclvpnl, _chativ, _soclogo;
	public customlistview _soc1clv;
	public PanelWrapper _soc1dwn, _soc2dwn;
	public customlistview _soc2clv, _soc3clv;
	public PanelWrapper _soc3dwn, _c1p1, _c2p1, _c3p1, _file_pnl, _anpnl, _fnpnl, _mopnl, _empnl, _copnl, _cntpnl, _tipnl, _webpnl, _licpnl, _lc1pnl;
	public b4xcombobox _count_cbo;
	public PanelWrapper _lc2pnl, _lc3pnl, _lic2logo, _lic3logo;
	public customlistview _lic1clv, _lic2clv, _lic3clv;
	public PanelWrapper _liclogo;
	public LabelWrapper _liccname;
	public PanelWrapper _lic1dwn, _lic2dwn, _lic3dwn;

	public String _chativ_click() throws Exception {
		_chatclvpnl.setVisible(true);
		return "";
	}

	public boolean _checksocial(String s1) throws Exception {
		if (s1.trim().equals("")) return false;
		// This checks the untrimmed length, so "  a" passes this step even though its trimmed
		// length is 1.
		if (s1.length() < 3) return false;
		if (s1.toLowerCase().startsWith("http")) return false;
		if (s1.toLowerCase().startsWith("www")) return false;
		// Catches schemes that do not start with http, such as "ftp:/x". The next check catches
		// "//" anywhere in the string.
		if (s1.contains(":/")) return false;
		if (s1.contains("//")) return false;
		return true;
	}

	/**
	 * Resets every member to a new, unbound wrapper and clears _old_img and _old_imgid. No view is
	 * usable until it is bound to a native object, so calling this again drops every existing
	 * binding.
	 */
	public String _class_globals() throws Exception {
		_root = new B4XViewWrapper();
		_xui = new B4XViewWrapper.XUI();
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
		_home_sld = new asviewpager();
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
	 * Resets only what is on screen. Text fields are emptied and image panels are set back to
	 * placeholders from the assets folder. _mp._my_data, _review and _count_cbo are not touched
	 * here.
	 */
	public String _clearprofile() throws Exception {
		// The Null map is passed as the extra-options argument, so each placeholder loads with the
		// media manager's defaults.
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
		
		// The three pdf panels reuse the licence placeholder "no-lic.png". There is no separate
		// file placeholder.
		_mp._mediamanager._setmediafromfile((B4XViewWrapper) AbsObjectWrapper.ConvertToWrapper(new B4XViewWrapper(), _pdf1.getObject()), Common.File.getDirAssets(), "no-lic.png", "image/*", (Map) AbsObjectWrapper.ConvertToWrapper(new Map(), (java.util.Map) Common.Null));
		_mp._mediamanager._setmediafromfile((B4XViewWrapper) AbsObjectWrapper.ConvertToWrapper(new B4XViewWrapper(), _pdf2.getObject()), Common.File.getDirAssets(), "no-lic.png", "image/*", (Map) AbsObjectWrapper.ConvertToWrapper(new Map(), (java.util.Map) Common.Null));
		_mp._mediamanager._setmediafromfile((B4XViewWrapper) AbsObjectWrapper.ConvertToWrapper(new B4XViewWrapper(), _pdf3.getObject()), Common.File.getDirAssets(), "no-lic.png", "image/*", (Map) AbsObjectWrapper.ConvertToWrapper(new Map(), (java.util.Map) Common.Null));
		
		// This runs last, so the save button is hidden only after all fields are cleared, and the
		// tip panel replaces it.
		_save.setVisible(false);
		_tippnl.setVisible(true);

		return "";
	}

	public String _comlbtn_click() throws Exception {
		// _ftype is set before the chooser opens, because the chooser's result arrives later and
		// this value is the only thing here that marks the pick as "logo".
		_mp._ftype = "logo";
		_mp._cc.Show(ba, "image/jpeg", _mp._loc._localize("Choose PNG"));
		return "";
	}

	/**
	 * Updates _mp._my_data.comp only when focus leaves the field, not on every keystroke.
	 */
	public String _company_focuschanged(boolean hasFocus) throws Exception {
		// While _mp._lding is true the event is ignored, so focus changes during loading never
		// write into _mp._my_data or trigger _save_check.
		if (_mp._lding == true) return "";
		if (hasFocus == false)
		{
			_mp._my_data.comp = _company._gettext();
			_save_check(_mp._my_data.comp, _mp._orig_data.comp);
		}
		return "";
	}

	/**
	 * Index is not used. The country is looked up by the selected display name, so two rows with
	 * the same name would resolve to whichever code the query returns first.
	 */
	public String _count_cbo_selectedindexchanged(int Index) throws Exception {
		// The name is bound as a parameter, so names with quotes do not break the SQL.
		_mp._my_data.count = _mp._sql_zing.ExecQuerySingleResult2("SELECT code FROM countries WHERE name = ?;", new String[] {_count_cbo._getselecteditem()});
		// The arguments are passed as (original, current), the reverse of the order used in
		// _company_focuschanged.
		_save_check(_mp._orig_data.count, _mp._my_data.count);
		return "";
	}

	/**
	 * Builds a detached panel for the first card. The width is 100% of the current screen and the
	 * height is 1200dip. For example, on a 360dip-wide screen it is 360×1200dip.
	 */
	public B4XViewWrapper _createcard1() throws Exception {
		B4XViewWrapper p1 = new B4XViewWrapper();
		p1 = B4XViewWrapper.XUI.CreatePanel(ba, "");
		// The size is set before LoadLayout, so the layout's anchors resolve against the final
		// panel size rather than a zero-sized panel.
		p1.SetLayoutAnimated(0, 0, 0, Common.PerXToCurrent(100.0F, ba), Common.DipToCurrent(1200));
		p1.LoadLayout("card_1-1", ba);
		return p1;
	}

	/**
	 * Same as _createcard1, but loads "card_2-1". Any change to the size must be made in both
	 * methods to keep the cards matching.
	 */
	public B4XViewWrapper _createcard2() throws Exception {
		B4XViewWrapper p2 = new B4XViewWrapper();
		p2 = B4XViewWrapper.XUI.CreatePanel(ba, "");
		p2.SetLayoutAnimated(0, 0, 0, Common.PerXToCurrent(100.0F, ba), Common.DipToCurrent(1200));
		p2.LoadLayout("card_2-1", ba);
		return p2;
	}
	
}
