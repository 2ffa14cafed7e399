package dsds.zing;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.keywords.StringBuilderWrapper;
import anywheresoftware.b4a.objects.B4XViewWrapper;
import anywheresoftware.b4a.objects.ButtonWrapper;
import anywheresoftware.b4a.objects.IntentWrapper;
import anywheresoftware.b4a.objects.PanelWrapper;
import anywheresoftware.b4a.objects.collections.Map;
import anywheresoftware.b4a.objects.streams.File;

import de.donmanfred.PDFRendererwrapper;

/**
 * Profile home page. Edits go into _mp._my_data and are checked against _mp._orig_data through
 * _save_check, so both must hold the same profile.
 */
public class home extends B4AClass.ImplB4AClass implements BA.SubDelegator {
public b4xmainpage _mp;
public as_textfieldadvanced _firstname;
public as_textfieldadvanced _lastname;
public as_textfieldadvanced _mobile;
public as_textfieldadvanced _license1;
public as_textfieldadvanced _social2;
public as_textfieldadvanced _social1;
public as_textfieldadvanced _social3;
public as_textfieldadvanced _license2;
public as_textfieldadvanced _license3;
public B4XViewWrapper _qrcode;
public PanelWrapper _menupnl;
public bbcodeview _c1bbtext;
public bblabel _pageind1;
public PanelWrapper _lic1logo;
public PanelWrapper _so2pnl;
public PanelWrapper _so3pnl;
public ButtonWrapper _socdel1;
public ButtonWrapper _socdel2;
public ButtonWrapper _socdel3;
public PanelWrapper _soc1icon;
public PanelWrapper _soc2icon;
public PanelWrapper _soc3icon;
public b4xcombobox _count_cbo;
public PanelWrapper _lc2pnl;
public PanelWrapper _lc3pnl;
public PanelWrapper _lic2logo;
public PanelWrapper _lic3logo;
public PanelWrapper _lic1dwn;
public PanelWrapper _lic2dwn;
public PanelWrapper _lic3dwn;
public ButtonWrapper _licdel1;
public ButtonWrapper _licdel2;
public ButtonWrapper _licdel3;
public PanelWrapper _helppnl;

// Button glyphs: 0xe15b marks "remove", 0xe145 marks "add".
public String  _fill_socials() throws Exception{
// A social slot counts as empty when its name is "None" or "". Slots 2 and 3 are shown only when
// filled, and slot N+1 gets an "add" button only when slot N is filled, so links are added in
// order.
if ((_mp._my_data.soc1.equals("None") == false && _mp._my_data.soc1.equals("")==false)) { 
_social1._settext(_mp._my_data.socPr1);
_loadimg(_soc1icon,"logos/"+_mp._my_data.soc1+".png","soc1icon.png");
_socdel1.setText(BA.ObjectToCharSequence(Common.Chr((int) (0xe15b))));
 }else {
_mp._mediamanager._setmediafromfile((B4XViewWrapper)(AbsObjectWrapper.ConvertToWrapper(new B4XViewWrapper(), (android.view.View)(_soc1icon.getObject()))),File.getDirAssets(),"no-icon.png","image/*",(Map)(AbsObjectWrapper.ConvertToWrapper(new Map(), (java.util.Map)(Common.Null))));
_social1._settext(_mp._loc._localize("No Social"));
_socdel1.setVisible(Common.True);
_socdel1.setText(BA.ObjectToCharSequence(Common.Chr((int) (0xe145))));
_socdel2.setVisible(Common.False);
 };
if ((_mp._my_data.soc2.equals("None") == false && _mp._my_data.soc2.equals("")==false)) { 
_so2pnl.setVisible(Common.True);
_loadimg(_soc2icon,"logos/"+_mp._my_data.soc2+".png","soc2icon.png");
_social2._settext(_mp._my_data.socPr2);
_socdel2.setVisible(Common.True);
_socdel2.setText(BA.ObjectToCharSequence(Common.Chr((int) (0xe15b))));
 }else {
_mp._mediamanager._setmediafromfile((B4XViewWrapper)(AbsObjectWrapper.ConvertToWrapper(new B4XViewWrapper(), (android.view.View)(_soc2icon.getObject()))),File.getDirAssets(),"no-icon.png","image/*",(Map)(AbsObjectWrapper.ConvertToWrapper(new Map(), (java.util.Map)(Common.Null))));
_so2pnl.setVisible(Common.False);
// This may be hidden again just below. The "add" button on slot 2 stays only if slot 1 holds a
// link.
_socdel2.setVisible(Common.True);
if ((_mp._my_data.soc1.equals("None") == false && _mp._my_data.soc1.equals("")==false)) { 
_socdel2.setVisible(Common.True);
_socdel2.setText(BA.ObjectToCharSequence(Common.Chr((int) (0xe145))));
 }else {
_socdel2.setVisible(Common.False);
 };
 };
if ((_mp._my_data.soc3.equals("None") == false && _mp._my_data.soc3.equals("")==false)) { 
_so3pnl.setVisible(Common.True);
_loadimg(_soc3icon,"logos/"+_mp._my_data.soc3+".png","soc3icon.png");
_social3._settext(_mp._my_data.socPr3);
_socdel3.setVisible(Common.True);
_socdel3.setText(BA.ObjectToCharSequence(Common.Chr((int) (0xe15b))));
 }else {
_mp._mediamanager._setmediafromfile((B4XViewWrapper)(AbsObjectWrapper.ConvertToWrapper(new B4XViewWrapper(), (android.view.View)(_soc3icon.getObject()))),File.getDirAssets(),"no-icon.png","image/*",(Map)(AbsObjectWrapper.ConvertToWrapper(new Map(), (java.util.Map)(Common.Null))));
_so3pnl.setVisible(Common.False);
// Same rule for slot 3: offer "add" only after slot 2 is filled.
if ((_mp._my_data.soc2.equals("None") == false && _mp._my_data.soc2.equals("")==false)) { 
_socdel3.setVisible(Common.True);
_socdel3.setText(BA.ObjectToCharSequence(Common.Chr((int) (0xe145))));
 }else {
_socdel3.setVisible(Common.False);
 };
 };
return "";
}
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
 * Any touch action, including down, hides the help overlay.
 */
public String  _helppnl_touch(int action,float x,float y) throws Exception{
_helppnl.setVisible(Common.False);
return "";
}
public String  _home_sld_pagechanged(int position) throws Exception{
if (position==0) { 
// The current page's icon is drawn at width 40 and the others at 30. Each branch differs only in
// which icon gets 40.
_pageind1._settext("[img FileName=\"user.png\" width=40/] [img FileName=\"phone2.png\" width=30/] [img FileName=\"job2.png\" width=30/] [img FileName=\"files2.png\" width=30/] [img FileName=\"review2.png\" width=30/]");
// Tip index matches page position. A null entry leaves the previous tip text in place. Positions
// outside 0 to 4 change nothing.
if (_mp._tips_list.Get((int) (0))!= null) { 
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
public int  _indexof(String v) throws Exception{
// Returns whatever the combo box's own _indexof returns for v.
return _count_cbo._indexof(v);
}
public String  _infobtn_click() throws Exception{
_menupnl.setVisible(Common.False);
// Hide the menu first so it is not left open when this page is shown again.
b4xpages._showpage(ba,"settings2");
return "";
}
public Object _initialize(BA ba) throws Exception{
innerInitialize(ba);
return this;
}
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
public String  _lic1clv_itemclick(int index,Object value) throws Exception{
_lic1dwn.setVisible(Common.False);
// The logo is fetched from the server as _strurl + "logos/" + name + ".png". The list index is
// used directly as the index into _agen_list.
_mp._mediamanager._setmedia((B4XViewWrapper)(AbsObjectWrapper.ConvertToWrapper(new B4XViewWrapper(), (android.view.View)(_lic1logo.getObject()))),_mp._strurl+"logos/"+BA.ObjectToString(_mp._agen_list.Get(index))+".png");
_mp._my_data.agency1 = BA.ObjectToString(_mp._agen_list.Get(index));
_save_check(_mp._orig_data.agency1,_mp._my_data.agency1);
_licdel1.setText(BA.ObjectToCharSequence(Common.Chr((int) (0xe15b))));
// Redraw all license slots so the visibility of the next slot follows the new agency.
_fill_licenses();
return "";
}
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
 * The button's glyph is its state. 0xe145 means the slot is empty and opens the agency list.
 * 0xe15b means it is filled and clears it.
 */
public String  _licdel1_click() throws Exception{
// "add" glyph opens the agency list, "remove" glyph clears the license
if (_licdel1.getText().equals(BA.ObjectToString(Common.Chr((int) (0xe145))))) { 
_lic1dwn.setVisible(Common.True);
 }else if(_licdel1.getText().equals(BA.ObjectToString(Common.Chr((int) (0xe15b))))) { 
_mp._my_data.lice1 = "";
_mp._my_data.agency1 = "";
// Hidden while slot 1 is reset, then shown again as "add" for slot 2.
_licdel2.setVisible(Common.False);
_license1._settext(_mp._my_data.lice1);
_mp._mediamanager._setmediafromfile((B4XViewWrapper)(AbsObjectWrapper.ConvertToWrapper(new B4XViewWrapper(), (android.view.View)(_lic1logo.getObject()))),File.getDirAssets(),"no-lic.png","image/*",(Map)(AbsObjectWrapper.ConvertToWrapper(new Map(), (java.util.Map)(Common.Null))));
_save_check(_mp._my_data.lice1,_mp._orig_data.lice1);
_save_check(_mp._my_data.agency1,_mp._orig_data.agency1);
_licdel2.setText(BA.ObjectToCharSequence(Common.Chr((int) (0xe145))));
_licdel2.setVisible(Common.True);
 };
return "";
}
public String  _licdel2_click() throws Exception{
if (_licdel2.getText().equals(BA.ObjectToString(Common.Chr((int) (0xe145))))) { 
_lic2dwn.setVisible(Common.True);
// Adding slot 2 also reveals slot 3's button, so a third license can follow.
_lc2pnl.setVisible(Common.True);
_licdel3.setVisible(Common.True);
 }else if(_licdel2.getText().equals(BA.ObjectToString(Common.Chr((int) (0xe15b))))) { 
_mp._my_data.lice2 = "";
_mp._my_data.agency2 = "";
_save_check(_mp._my_data.lice2,_mp._orig_data.lice2);
_save_check(_mp._my_data.agency2,_mp._orig_data.agency2);
_lc2pnl.setVisible(Common.False);
_licdel2.setText(BA.ObjectToCharSequence(Common.Chr((int) (0xe145))));
// With slot 2 cleared, slot 3 is hidden, so licenses cannot skip a slot.
_licdel3.setVisible(Common.False);
 };
return "";
}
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
// Runs for either glyph, unlike the other two remove buttons.
_fill_licenses();
return "";
}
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
public void  _load_profile() throws Exception{
// Starts a resumable sub. This returns at its first wait, before the profile is fully loaded.
ResumableSub_Load_profile rsub = new ResumableSub_Load_profile(this);
rsub.resume(ba, null);
}
public void  _loadimg(PanelWrapper _xlogoimg,String _xpath,String _xfn) throws Exception{
// Asynchronous. The image may appear after this call returns.
ResumableSub_loadIMG rsub = new ResumableSub_loadIMG(this,_xlogoimg,_xpath,_xfn);
rsub.resume(ba, null);
}
public String  _logbtn_click() throws Exception{
// Uses the same 500 ms animation as the menu toggle.
_menupnl.SetVisibleAnimated((int) (500),Common.False);
// forget the stored credentials and profile
_mp._kvs._put("un","");
_mp._kvs._put("pw","");
_mp._kvs._put("prof","");
_clearprofile();
_mp._my_data.Initialize();
// Earlier pages are removed, so going back cannot return to this profile after logout.
b4xpages._showpageandremovepreviouspages(ba,"login");
return "";
}
public String  _make_qr() throws Exception{
qrgenerator _q = null;
StringBuilderWrapper _qdata = null;
_qdata = new StringBuilderWrapper();
_qdata.Initialize();
// vCard content encoded in the QR code
_qdata.Append("BEGIN:VCARD"+BA.ObjectToString(Common.Chr((int) (10)))+"");
_qdata.Append("VERSION:3.0"+BA.ObjectToString(Common.Chr((int) (10)))+"");
// The N field is family name, given name, then additional name, separated by ';'.
_qdata.Append("N:"+_mp._my_data.lastn+";"+_mp._my_data.firstn+";"+_mp._my_data.aname+BA.ObjectToString(Common.Chr((int) (10)))+"");
_qdata.Append("FN:"+_mp._my_data.firstn+" "+_mp._my_data.lastn+BA.ObjectToString(Common.Chr((int) (10)))+"");
_qdata.Append("ORG:"+_mp._my_data.comp+BA.ObjectToString(Common.Chr((int) (10)))+"");
_qdata.Append("TITLE:"+_mp._my_data.title+BA.ObjectToString(Common.Chr((int) (10)))+"");
_qdata.Append("URL:"+_mp._my_data.URL+BA.ObjectToString(Common.Chr((int) (10)))+"");
_qdata.Append("EMAIL;TYPE=work:"+_mp._my_data.email+BA.ObjectToString(Common.Chr((int) (10)))+"");
_qdata.Append("TEL;TYPE=mobile:"+_mp._my_data.mob+BA.ObjectToString(Common.Chr((int) (10)))+"");
_qdata.Append("End:VCARD");
_q = new qrgenerator();
// The QR bitmap is sized to the current width of the view, so this must run after layout has given
// the view its size.
_q._initialize(ba,_qrcode.getWidth());
_qrcode.SetBitmap(_q._create(_qdata.ToString()).getObject());
return "";
}
public String  _menu_click() throws Exception{
if (_menupnl.getVisible()==Common.False) { 
_menupnl.SetVisibleAnimated((int) (500),Common.True);
 }else {
_menupnl.SetVisibleAnimated((int) (500),Common.False);
 };
// Called after both show and hide so the panel stays above views added later.
_menupnl.BringToFront();
return "";
}
public String  _menupnl_click() throws Exception{
_menupnl.SetVisibleAnimated((int) (500),Common.False);
return "";
}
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
public String  _openpdf(String xfn) throws Exception{
IntentWrapper _x = null;
// copy into the shared folder so the file provider can expose it to a viewer
File.Copy(B4XViewWrapper.XUI.getDefaultFolder(),xfn,starter._provider._sharedfolder,xfn);
// If the copy did not produce the file, no viewer is started.
if (File.Exists(starter._provider._sharedfolder,xfn)) { 
_x = new IntentWrapper();
_x.Initialize("android.intent.action.VIEW","");
starter._provider._setfileuriasintentdata(_x,xfn);
_x.SetType("application/pdf");
Common.StartActivity(ba,(Object)(_x.getObject()));
 };
return "";
}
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
public B4XViewWrapper.B4XBitmapWrapper  _pdftoimage(String xpath,String xfn) throws Exception{
PDFRendererwrapper pdf = new PDFRendererwrapper();
// The renderer opens the file from a folder, so it is first copied into the internal cache under
// the same name.
File.Copy(xpath,xfn,File.getDirInternalCache(),xfn);
pdf.Initialize(ba,"pdf",File.getDirInternalCache(),xfn);
Common.LogImpl("06750212",BA.NumberToString(pdf.getPageCount()),0);
// first page as a bitmap
return (B4XViewWrapper.B4XBitmapWrapper)(AbsObjectWrapper.ConvertToWrapper(new B4XViewWrapper.B4XBitmapWrapper(), pdf.renderPageforDisplay(0)));
}
public String  _refer1_click() throws Exception{
IntentWrapper _lin = null;
_lin = new IntentWrapper();
_lin.Initialize("android.intent.action.SEND","");
_lin.SetType("text/plain");
// The referral link is the server URL with the nickname in the "ref" query parameter, e.g. a
// nickname of "ann" gives _strurl + "?ref=ann".
_lin.PutExtra("android.intent.extra.TEXT",(Object)(_mp._strurl+"?ref="+_mp._my_data.nickname));
_lin.PutExtra("android.intent.extra.SUBJECT",(Object)("My ZING Referal Link"));
Common.StartActivity(ba,(Object)(_lin.getObject()));
return "";
}
}
