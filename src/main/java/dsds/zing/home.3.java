package dsds.zing;

import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.objects.B4XViewWrapper;

/**
 * Fills the home screen views from the current data. It builds list and card panels and handles
 * file and license slots.
 */
public class home extends B4AClass.ImplB4AClass implements BA.SubDelegator {
/**
 * The view fields are assigned by LoadLayout. Each card creator that loads a layout rebinds the
 * matching fields to the views of the card it just built.
 */
public b4xmainpage _mp = null;
public as_textfieldadvanced _email = null;
public as_textfieldadvanced _license1 = null;
public as_textfieldadvanced _license2 = null;
public as_textfieldadvanced _license3 = null;
public as_textfieldadvanced _f1slbl = null;
public as_textfieldadvanced _f3slbl = null;
public anywheresoftware.b4a.objects.ButtonWrapper _file1 = null;
public anywheresoftware.b4a.objects.ButtonWrapper _file2 = null;
public anywheresoftware.b4a.objects.PanelWrapper _lic1logo = null;
public anywheresoftware.b4a.objects.ButtonWrapper _file3 = null;
public anywheresoftware.b4a.objects.PanelWrapper _f2pnl = null;
public anywheresoftware.b4a.objects.PanelWrapper _f3pnl = null;
public anywheresoftware.b4a.objects.LabelWrapper _socname = null;
public anywheresoftware.b4a.objects.PanelWrapper _chlogo = null;
public anywheresoftware.b4a.objects.LabelWrapper _chname = null;
public anywheresoftware.b4a.objects.PanelWrapper _soclogo = null;
public anywheresoftware.b4a.objects.PanelWrapper _lc2pnl = null;
public anywheresoftware.b4a.objects.PanelWrapper _lc3pnl = null;
public anywheresoftware.b4a.objects.PanelWrapper _lic2logo = null;
public anywheresoftware.b4a.objects.PanelWrapper _lic3logo = null;
public anywheresoftware.b4a.objects.PanelWrapper _liclogo = null;
public anywheresoftware.b4a.objects.LabelWrapper _liccname = null;
public anywheresoftware.b4a.objects.PanelWrapper _pdf1 = null;
public anywheresoftware.b4a.objects.PanelWrapper _pdf2 = null;
public anywheresoftware.b4a.objects.PanelWrapper _pdf3 = null;
public anywheresoftware.b4a.objects.ButtonWrapper _licdel1 = null;
public anywheresoftware.b4a.objects.ButtonWrapper _licdel2 = null;
public anywheresoftware.b4a.objects.ButtonWrapper _licdel3 = null;
public anywheresoftware.b4a.objects.PanelWrapper _rev1icon = null;
public anywheresoftware.b4a.objects.PanelWrapper _rev2icon = null;
public anywheresoftware.b4a.objects.PanelWrapper _rvlogo = null;
public anywheresoftware.b4a.objects.LabelWrapper _rvname = null;
public anywheresoftware.b4a.objects.PanelWrapper _rev3icon = null;

public anywheresoftware.b4a.objects.B4XViewWrapper  _createcard3() throws Exception{
anywheresoftware.b4a.objects.B4XViewWrapper _cp = null;
_cp = new anywheresoftware.b4a.objects.B4XViewWrapper();
_cp = B4XViewWrapper.XUI.CreatePanel(ba,"");
// The panel is sized before LoadLayout: full screen width (100%) by 1200 dip. This gives the
// layout's anchors a real size to resolve against.
_cp.SetLayoutAnimated((int) (0),(int) (0),(int) (0),Common.PerXToCurrent((float) (100),ba),Common.DipToCurrent((int) (1200)));
_cp.LoadLayout("card_3-1",ba);
return _cp;
}
public anywheresoftware.b4a.objects.B4XViewWrapper  _createcard4() throws Exception{
anywheresoftware.b4a.objects.B4XViewWrapper _cp = null;
_cp = new anywheresoftware.b4a.objects.B4XViewWrapper();
_cp = B4XViewWrapper.XUI.CreatePanel(ba,"");
_cp.SetLayoutAnimated((int) (0),(int) (0),(int) (0),Common.PerXToCurrent((float) (100),ba),Common.DipToCurrent((int) (1200)));
_cp.LoadLayout("card_4-1",ba);
return _cp;
}
public anywheresoftware.b4a.objects.B4XViewWrapper  _createcard5() throws Exception{
anywheresoftware.b4a.objects.B4XViewWrapper _cp = null;
_cp = new anywheresoftware.b4a.objects.B4XViewWrapper();
_cp = B4XViewWrapper.XUI.CreatePanel(ba,"");
_cp.SetLayoutAnimated((int) (0),(int) (0),(int) (0),Common.PerXToCurrent((float) (100),ba),Common.DipToCurrent((int) (1200)));
_cp.LoadLayout("card_5-1",ba);
return _cp;
}
public anywheresoftware.b4a.objects.B4XViewWrapper  _createchatlist(String _cname) throws Exception{
anywheresoftware.b4a.objects.B4XViewWrapper _cp = null;
_cp = new anywheresoftware.b4a.objects.B4XViewWrapper();
_cp = B4XViewWrapper.XUI.CreatePanel(ba,"");
_cp.SetLayoutAnimated((int) (0),(int) (0),(int) (0),Common.DipToCurrent((int) (60)),Common.DipToCurrent((int) (40)));
_cp.LoadLayout("card_chat",ba);
// _chname and _chlogo point to the views of the layout loaded just above. They must be read before
// another card_chat is loaded, which would rebind them.
_chname.setText(BA.ObjectToCharSequence(_cname));
// The name goes into the URL unchanged. With _cname "abc", the URL is _strurl + "logos/abc.png",
// so the name must already be a usable file name on the server.
_mp._mediamanager._setmedia((anywheresoftware.b4a.objects.B4XViewWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.B4XViewWrapper(), (java.lang.Object)(_chlogo.getObject()))),_mp._strurl+"logos/"+_cname+".png");
return _cp;
}
public anywheresoftware.b4a.objects.B4XViewWrapper  _createliclist(String _cname) throws Exception{
anywheresoftware.b4a.objects.B4XViewWrapper _cp = null;
_cp = new anywheresoftware.b4a.objects.B4XViewWrapper();
_cp = B4XViewWrapper.XUI.CreatePanel(ba,"");
_cp.SetLayoutAnimated((int) (0),(int) (0),(int) (0),Common.DipToCurrent((int) (110)),Common.DipToCurrent((int) (40)));
_cp.LoadLayout("card_lic",ba);
// _liccname and _liclogo refer to the card_lic layout that was just loaded. Build one card fully
// before starting the next.
_liccname.setText(BA.ObjectToCharSequence(_cname));
_mp._mediamanager._setmedia((anywheresoftware.b4a.objects.B4XViewWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.B4XViewWrapper(), (java.lang.Object)(_liclogo.getObject()))),_mp._strurl+"logos/"+_cname+".png");
return _cp;
}
public anywheresoftware.b4a.objects.B4XViewWrapper  _createreviewslist(String _cname) throws Exception{
anywheresoftware.b4a.objects.B4XViewWrapper _cp = null;
_cp = new anywheresoftware.b4a.objects.B4XViewWrapper();
_cp = B4XViewWrapper.XUI.CreatePanel(ba,"");
_cp.SetLayoutAnimated((int) (0),(int) (0),(int) (0),Common.DipToCurrent((int) (60)),Common.DipToCurrent((int) (40)));
_cp.LoadLayout("card_review",ba);
// _rvname and _rvlogo are rebound by every card_review load, so set them right after it.
_rvname.setText(BA.ObjectToCharSequence(_cname));
_mp._mediamanager._setmedia((anywheresoftware.b4a.objects.B4XViewWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.B4XViewWrapper(), (java.lang.Object)(_rvlogo.getObject()))),_mp._strurl+"logos/"+_cname+".png");
return _cp;
}
public anywheresoftware.b4a.objects.B4XViewWrapper  _createsociallist(String _cname) throws Exception{
anywheresoftware.b4a.objects.B4XViewWrapper _cp = null;
_cp = new anywheresoftware.b4a.objects.B4XViewWrapper();
_cp = B4XViewWrapper.XUI.CreatePanel(ba,"");
_cp.SetLayoutAnimated((int) (0),(int) (0),(int) (0),Common.DipToCurrent((int) (60)),Common.DipToCurrent((int) (40)));
_cp.LoadLayout("card_social",ba);
// _socname and _soclogo are rebound by every card_social load, so set them right after it.
_socname.setText(BA.ObjectToCharSequence(_cname));
_mp._mediamanager._setmedia((anywheresoftware.b4a.objects.B4XViewWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.B4XViewWrapper(), (java.lang.Object)(_soclogo.getObject()))),_mp._strurl+"logos/"+_cname+".png");
return _cp;
}
public void  _del_file(String _file,int _fnum,int _pag) throws Exception{
// Starting the resumable sub returns to the caller at its first wait, so the deletion may not be
// finished when this method returns.
new ResumableSub_del_file(this,_file,_fnum,_pag).resume(ba,null);
}
public void  _del_img(String _ldr,int _pag) throws Exception{
// Returns at the resumable sub's first wait, so the image deletion may still be pending
// afterwards.
new ResumableSub_del_img(this,_ldr,_pag).resume(ba,null);
}
public void  _del_photo(String _ldr) throws Exception{
// Returns at the resumable sub's first wait, so callers cannot rely on the photo being gone yet.
new ResumableSub_del_photo(this,_ldr).resume(ba,null);
}
public String  _email_focuschanged(boolean _hasfocus) throws Exception{
// While _lding is set, nothing is copied. This keeps text set during loading from being treated as
// a user edit.
if (_mp._lding) { 
return "";};
// Text is copied only when the field loses focus. A field that still has focus has not been stored
// yet.
if (anywheresoftware.b4a.keywords.Common.Not(_hasfocus)) { 
_mp._my_data.email = _email._gettext();
_save_check(_mp._my_data.email,_mp._orig_data.email);
 };
return "";
}
public String  _f1slbl_focuschanged(boolean _hasfocus) throws Exception{
if (_mp._lding) { 
return "";};
if (anywheresoftware.b4a.keywords.Common.Not(_hasfocus)) { 
_mp._my_data.d1tit = _f1slbl._gettext();
_save_check(_mp._my_data.d1tit,_mp._orig_data.d1tit);
 };
return "";
}
public String  _f2slbl_focuschanged(boolean _hasfocus) throws Exception{
if (_mp._lding) { 
return "";};
if (anywheresoftware.b4a.keywords.Common.Not(_hasfocus)) { 
_mp._my_data.d3tit = _f3slbl._gettext();
_save_check(_mp._my_data.d3tit,_mp._orig_data.d3tit);
 };
return "";
}
public String  _f3slbl_focuschanged(boolean _hasfocus) throws Exception{
if (_mp._lding) { 
return "";};
if (anywheresoftware.b4a.keywords.Common.Not(_hasfocus)) { 
_mp._my_data.d3tit = _f3slbl._gettext();
_save_check(_mp._my_data.d3tit,_mp._orig_data.d3tit);
 };
return "";
}
public void  _file_upload(String _tfile) throws Exception{
// The upload runs as a resumable sub, and this method returns as soon as the sub first waits.
new ResumableSub_file_upload(this,_tfile).resume(ba,null);
}
public void  _file1_click() throws Exception{
// Returns at the resumable sub's first wait, before the file pick and the work after it complete.
new ResumableSub_file1_Click(this).resume(ba,null);
}
public void  _file2_click() throws Exception{
new ResumableSub_file2_Click(this).resume(ba,null);
}
public void  _file3_click() throws Exception{
new ResumableSub_file3_Click(this).resume(ba,null);
}
public String  _fill_files() throws Exception{
 // icon font glyphs: 57669 marks an empty slot, 57691 a filled one
if (_mp._my_data.doc1.equals("")) { 
_file1.setText(BA.ObjectToCharSequence(anywheresoftware.b4a.keywords.Common.Chr((int) (57669))));
_pdf1.setVisible(anywheresoftware.b4a.keywords.Common.False);
 }else {
_file1.setText(BA.ObjectToCharSequence(anywheresoftware.b4a.keywords.Common.Chr((int) (57691))));
_pdf1.setVisible(anywheresoftware.b4a.keywords.Common.True);
// With no thumbnail name, the bundled pdf-file.png asset is shown. Otherwise the thumbnail is
// loaded from _ulfolder plus the stored name.
if (_mp._my_data.d1thm.equals("")) { 
_mp._mediamanager._setmediafromfile((anywheresoftware.b4a.objects.B4XViewWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.B4XViewWrapper(), (java.lang.Object)(_pdf1.getObject()))),anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"pdf-file.png","image/*",(anywheresoftware.b4a.objects.collections.Map)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.collections.Map(), (java.util.Map)(anywheresoftware.b4a.keywords.Common.Null))));
 }else {
_loadimg(_pdf1,_mp._ulfolder+_mp._my_data.d1thm,"pdf1.png");
 };
 };
// Slot 2's add panel is shown only once doc1 is filled, so documents fill in order. With doc1
// filled and doc2 empty, _f2pnl shows with the empty glyph. With both empty, it stays hidden. When
// doc2 is filled, _f2pnl is left as it was.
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
// Same chaining for slot 3: _f3pnl is shown only when doc2 is filled and doc3 is empty.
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
public String  _fill_licenses() throws Exception{
// Both "None" and an empty string mean the slot has no agency. The delete button of the next slot
// is shown only after this slot has one, so licenses fill in order 1, 2, 3.
if (_mp._my_data.agency1.equals("None") || _mp._my_data.agency1.equals("")) { 
_mp._mediamanager._setmediafromfile((anywheresoftware.b4a.objects.B4XViewWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.B4XViewWrapper(), (java.lang.Object)(_lic1logo.getObject()))),anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"no-lic.png","image/*",(anywheresoftware.b4a.objects.collections.Map)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.collections.Map(), (java.util.Map)(anywheresoftware.b4a.keywords.Common.Null))));
_license1._settext(_mp._my_data.lice1);
_licdel1.setVisible(anywheresoftware.b4a.keywords.Common.True);
_licdel1.setText(BA.ObjectToCharSequence(anywheresoftware.b4a.keywords.Common.Chr((int) (57669))));
_licdel2.setVisible(anywheresoftware.b4a.keywords.Common.False);
 }else {
_license1._settext(_mp._my_data.lice1);
// The logo path is built from the agency name as given, so "abc" loads "logos/abc.png".
_loadimg(_lic1logo,"logos/"+_mp._my_data.agency1+".png","lic1.png");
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
// The three license blocks must run in this order: each later block re-decides the _licdel2 and
// _licdel3 visibility set by the one before it. For example, with agency1 set and agency2 empty,
// block one shows _licdel2, this check keeps it shown, and block three then hides _licdel3.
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
// When slot 3 is empty, _licdel3 stays visible only if slot 2 has an agency, matching the
// fill-in-order rule.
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
public String  _fill_reviews() throws Exception{
// "None" or an empty string shows the bundled no-icon.png. Any other value loads
// "logos/<value>.png". The review slots are independent, with none of the chaining used for
// licenses.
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
}
